/* Plain stand-ins for renamed library internals (kotlinx.serialization and others) that merged library cases of LambdaAdapter reach: members called only, no behaviour. */
package app.drama.lambda

import app.tree.Node

class NodeCollector(val tags: List<String>) {
    fun putElement(tag: String, node: Node): Any? = null
}
