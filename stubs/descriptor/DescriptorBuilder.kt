/* Plain stand-in for a renamed kotlinx.serialization internal that a merged library case reaches: members called only, no behaviour. */
package descriptor

class DescriptorBuilder {
    var metadata: Any? = null

    companion object {
        fun addElement(builder: DescriptorBuilder, name: String, descriptor: Any?) {}
    }
}
