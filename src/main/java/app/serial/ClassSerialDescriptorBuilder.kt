/*
 * Collects element definitions in parallel lists, where position i in every list describes the
 * same element, for ClassSerialDescriptor to copy.
 */
package app.serial

class ClassSerialDescriptorBuilder(
    val serialName: String
) {
    var annotations = emptyList<Annotation>()
    val elementNames = ArrayList<String>()
    val elementNameSet = HashSet<String>()
    val elementDescriptors = ArrayList<SerialDescriptor>()
    val elementAnnotations = ArrayList<List<Annotation>>()
    val elementOptionals = ArrayList<Boolean>()

    fun addElement(
        elementName: String,
        descriptor: SerialDescriptor,
    ) {
        // Every element added here gets empty annotations and is marked not optional.
        val annotations = emptyList<Annotation>()
        // HashSet.add returns false for a name already present, so a duplicate throws before any
        // list changes and the lists stay equal in length.
        if (!elementNameSet.add(elementName)) {
            val message = StringBuilder("Element with name '").append(elementName).append("' is already registered in ")
            message.append(this.serialName)
            throw IllegalArgumentException(message.toString())
        } else {
            elementNames.add(elementName)
            elementDescriptors.add(descriptor)
            elementAnnotations.add(annotations)
            elementOptionals.add(false)
        }
    }
}
