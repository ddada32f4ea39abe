/* Plain stand-ins for renamed library internals that the merged library fragments reach: members called only, no behaviour. */
package zip

import fileio.FileSystem
import fileio.Path
import okio.BufferedSource

class ClassLoaderSource(val classLoader: ClassLoader, val fileSystem: FileSystem) {
    companion object {
        @JvmField val ROOT = Path(java.io.File("/"))
    }
}

class ZipEntry(val offset: Long)

object ZipFiles {
    fun toHexString(value: Int): String = "0x" + Integer.toHexString(value)
    /**
     * Ignores source, unlike Okio, which parses a central-directory entry.
     */
    fun readEntry(source: BufferedSource): ZipEntry = ZipEntry(0L)
    fun buildIndex(entries: List<ZipEntry>): Map<Path, Any> = emptyMap()
}
