/* Plain stand-ins for renamed library internals (kotlinx.serialization and others) that merged library cases of LambdaAdapter reach: members called only, no behaviour. */
package app.files

class PathEntry

class PathSearcher {
    fun onPathResult(entry: PathEntry, action: String): Any? = null
}
