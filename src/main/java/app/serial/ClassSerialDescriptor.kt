/*
 * Copies a builder's element lists into fixed arrays and answers lookups by position, plus
 * name-to-position lookups through a map. Two descriptors are equal when they share serial name,
 * type parameter descriptors, element count and, at each position, the element descriptor's serial
 * name and kind. The hash is computed once, on first request, from the type parameter descriptors.
 */
package app.serial

import com.bumptech.glide.iI111_2
import common.DescriptorMarker
import common.DescriptorUtils
import util.LazyFactory

class ClassSerialDescriptor(
    override val serialName: String,
    override val kind: iI111_2,
    private val elementCount: Int,
    typeParameters: List<SerialDescriptor>,
    builder: ClassSerialDescriptorBuilder
) : SerialDescriptor, DescriptorMarker {
    override val annotations: List<Annotation> = builder.annotations
    /**
     * Because the builder rejects duplicate names in addElement, this set normally holds exactly
     * one entry per array slot.
     */
    private val elementNameSet: HashSet<String> = builder.elementNames.toHashSet()
    private val elementNames: Array<String> = builder.elementNames.toTypedArray()
    private val elementDescriptors: Array<SerialDescriptor> = DescriptorUtils.toDescriptorArray(builder.elementDescriptors)
    private val elementAnnotations: Array<List<Annotation>> = builder.elementAnnotations.toTypedArray()
    private val elementOptionals: BooleanArray = builder.elementOptionals.toBooleanArray()
    /**
     * Maps each name to its position, so names [a, b] give {a=0, b=1}; if a name appeared twice,
     * toMap would keep the later index.
     */
    private val elementIndices: Map<String, Int> = elementNames.withIndex().map { it.value to it.index }.toMap()
    val typeParameterDescriptors: Array<SerialDescriptor> = DescriptorUtils.toDescriptorArray(typeParameters)
    private val hashCodeLazy = LazyFactory.lazy {
        hashCodeImpl(typeParameterDescriptors)
    }

    /**
     * Taken from the constructor argument rather than from the arrays' length; equals and toString
     * loop up to it, so a larger value makes the getters throw ArrayIndexOutOfBoundsException.
     */
    override val elementsCount: Int
        get() = elementCount

    override fun getElementNames(): Set<String> {
        return elementNameSet
    }

    override fun getElementIndex(name: String): Int {
        // -3 marks an unknown name
        return elementIndices[name] ?: -3
    }

    /**
     * Each per-index getter reads its array directly, so an index outside 0 until the array size
     * throws instead of returning a default.
     */
    override fun getElementOptional(index: Int): Boolean {
        return elementOptionals[index]
    }

    override fun getElementAnnotations(index: Int): List<Annotation> {
        return elementAnnotations[index]
    }

    override fun getElementDescriptor(index: Int): SerialDescriptor {
        return elementDescriptors[index]
    }

    override fun getElementName(index: Int): String {
        return elementNames[index]
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClassSerialDescriptor) return false
        if (serialName != other.serialName) return false
        if (!typeParameterDescriptors.contentEquals(other.typeParameterDescriptors)) return false
        if (elementCount != other.elementsCount) return false
        // Element names, annotations and optional flags are not compared; only each element
        // descriptor's serial name and kind are.
        for (i in 0 until elementCount) {
            if (elementDescriptors[i].serialName != other.getElementDescriptor(i).serialName) return false
            if (elementDescriptors[i].kind != other.getElementDescriptor(i).kind) return false
        }
        return true
    }

    /**
     * Computed at most once, after which the same value is returned.
     */
    override fun hashCode(): Int {
        return hashCodeLazy.value
    }

    override fun isNullable()
            : Boolean = false
    override fun isInline(): Boolean = false
    /**
     * For serial name "Point" with elements x and y this yields "Point(x, y)".
     */
    override fun toString(): String {
        return (0 until elementCount).joinToString(", ", serialName + "(", ")") {
            getElementName(it)
        }
    }
}
