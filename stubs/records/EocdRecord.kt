/* Plain stand-ins for renamed library internals that the merged library fragments reach: members called only, no behaviour. */
package records

class EocdRecord(val entryCount: Long, val centralDirectoryOffset: Long, val commentByteCount: Int)
