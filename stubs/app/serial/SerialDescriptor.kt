/* Plain stand-ins for renamed library internals that the merged library fragments reach: members called only, no behaviour. */
package app.serial

interface SerialDescriptor {
    val serialName: String
    val kind: com.bumptech.glide.iI111_2
    val annotations: List<Annotation>
    val elementsCount: Int
    fun getElementNames(): Set<String>
    fun getElementIndex(name: String): Int
    fun getElementOptional(index: Int): Boolean
    fun getElementAnnotations(index: Int): List<Annotation>
    fun getElementDescriptor(index: Int): SerialDescriptor
    fun getElementName(index: Int): String
    fun isNullable(): Boolean
    fun isInline(): Boolean
}

fun SerialDescriptor.hashCodeImpl(typeParameters: Array<SerialDescriptor>): Int =
    31 * serialName.hashCode() + typeParameters.contentHashCode()
