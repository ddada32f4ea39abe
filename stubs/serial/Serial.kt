/* Plain stand-ins for renamed library internals that the merged library fragments reach: members called only, no behaviour. */
package serial

interface SerialDescriptor

class ObjectKind {
    companion object {
        val INSTANCE = ObjectKind()
    }
}

class OpenKind {
    companion object {
        val INSTANCE = OpenKind()
    }
}

class PolymorphicDescriptor(val kind: Any?, val context: Any?)
