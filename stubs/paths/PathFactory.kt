/* Plain stand-ins for renamed library internals that the merged library fragments reach: members called only, no behaviour. */
package paths

import fileio.Path

object PathFactory {
    fun fromFile(file: java.io.File): Path = Path(file)
}
