/* Plain stand-ins for renamed Okio file-system internals (Path, ZipFileSystem) that a merged library case reaches; buffering hands on to the served Okio. */
package fileio

import okio.BufferedSource
import okio.Source
import okio.buffer

class Path(val file: java.io.File) {
    companion object {
        @JvmField val SEPARATOR: String = java.io.File.separator
    }
}

object Sources {
    fun buffer(source: Source): BufferedSource = source.buffer()
}

class ReadHandle {
    fun size(): Long = 0L
    fun source(offset: Long): Source = okio.Buffer()
    fun close() {}
}

open class FileSystem {
    /**
     * Unlike Okio, no file opens; size is 0.
     */
    fun openReadOnly(path: Path): ReadHandle = ReadHandle()
}

class ZipFileSystem(val zipPath: Path, val fileSystem: FileSystem, val entries: Map<Path, Any>) : FileSystem()
