/* Plain stand-ins for renamed library internals that the merged library fragments reach: members called only, no behaviour. */
package common

import app.serial.SerialDescriptor

interface DescriptorMarker

object DescriptorUtils {
    fun toDescriptorArray(list: List<SerialDescriptor>): Array<SerialDescriptor> = list.toTypedArray()
}

class Event
