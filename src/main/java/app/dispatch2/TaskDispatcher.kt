/*
 * Runs one of many small deferred actions chosen by caseId, casting the stored payload to the type
 * that case expects and either acting on it or building and returning a new object from it.
 * Instances are no-argument functions, so a caller captures a payload and a case number once and
 * invokes later. A payload of the wrong type for its case fails with a ClassCastException only at
 * invocation. Case 11 does the most work: it lists classpath roots from a class loader, keeping
 * plain directories as paths and opening each local jar that holds a manifest as a zip file
 * system. That zip file system is built from the end of central directory record, an optional
 * zip64 record and the central directory entries. Any caseId outside 0 to 17 falls through to
 * closing a WebSocketWriter.
 */
package app.dispatch2

import app.drama.ui.ShortPlayHandler
import app.splash.MayLikeCallback
import app.splash.ShortPlayMapper
import home.adapter.VideoPreviewAdapter
import home.adapter.MediaListAdapter
import home.adapter.ShortPlayListAdapter
import androidx.activity.ComponentActivity
import com.bumptech.glide.il11i_2
import com.bytedance.sdk.shortplay.api.ShortPlayFragment
import com.zenvovia.vivid.view.act.ShortDramaDetailActivity
import com.zenvovia.vivid.view.act.ShortDramaMayLikeActivity
import com.zenvovia.vivid.view.act.YouMayLikeActivity
import fileio.Path
import fileio.Sources
import fileio.ZipFileSystem
import app.drama.lambda.LambdaAdapter
import paths.PathFactory
import polymorphic.PolymorphicHost
import records.EocdRecord
import reflect.KTypeRef
import app.serial.ClassSerialDescriptor
import serial.ObjectKind
import serial.OpenKind
import serial.PolymorphicDescriptor
import serial.SerialDescriptor
import serializers.SerialBuilderHost
import serializers.SerializerLookup
import splash.CaseLambda
import app.splash.DramaMayLikeAdapter
import app.drama.ui.CategoryFragment
import app.drama.ui.DramaPagerAdapter
import app.drama.ui.ExploreTabFragment
import app.drama.ui.ShortDramaFragment
import zip.ClassLoaderSource
import zip.ZipEntry
import zip.ZipFiles
import java.io.File
import java.io.IOException
import java.net.URI
import java.net.URL
import java.util.ArrayList
import java.util.Collections
import okhttp3.Handshake
import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.ws.RealWebSocket
import okhttp3.internal.ws.WebSocketWriter

/**
 * payload is read only through casts inside invoke, so nothing checks its type until the matching
 * case runs; caseId picks the case.
 */
class TaskDispatcher(val payload: Any?, val caseId: Int) : () -> Any? {
    override fun invoke():Any?{
        // Each case returns directly; only an unmatched caseId reaches the statement after the
        // when.
        when(caseId){
            0-> {
                // The observer is built around the same owner it is registered on, so it can reach
                // its host.
                val owner = this.payload as LifecycleHost
                owner.lifecycle.addObserver(LifecycleHostObserver(owner))
                return Unit
            }
            1-> {
                val activity = this.payload as ComponentActivity
                // Returns null rather than Unit, unlike cases 0 and 2.
                activity.reportFullyDrawn()
                return null
            }
            2-> {
                val owner = this.payload as ShortDramaDetailActivity
                // When the fragment is not yet set, nothing plays and the case still returns Unit.
                val fragment: ShortPlayFragment? = owner.playFragment
                if (fragment != null) {
                    fragment.startPlay()
                }
                return Unit
            }

            3-> {
                val owner = this.payload as ShortDramaMayLikeActivity
                // Both callbacks share the owner and differ only by the index 0 or 1; they become
                // the second and third adapter arguments.
                val leftCallback = MayLikeCallback(owner, 0)
                val rightCallback = MayLikeCallback(owner, 1)
                return DramaMayLikeAdapter(owner, leftCallback, rightCallback)
            }
            4-> {
                val owner = this.payload as YouMayLikeActivity
                val result = YouMayLikeActivity.defaultPosition
                return VideoPreviewAdapter(owner)
            }
            5-> {
                val host = this.payload as SerialBuilderHost
                // Builds a descriptor named kotlin.Unit with object kind and no element
                // descriptors, passing the host to LambdaAdapter with the number 13.
                return il11i_2.l111ll(
                    "kotlin.Unit",
                    ObjectKind.INSTANCE,
                    emptyArray<SerialDescriptor>(),
                    LambdaAdapter(host, 13)
                )
            }
            6-> {
                val host = this.payload as ShortDramaFragment
                // Handlers 3 and 4 both wrap the fragment, while the middle mapper is built from
                // the number 2 alone and takes no host.
                val onPageSelected = ShortPlayHandler(host, 3)
                val onSeek = ShortPlayMapper(2)
                val onVideoEnded = ShortPlayHandler(host, 4)
                return DramaPagerAdapter(host, onPageSelected, onSeek, onVideoEnded)
            }
            7-> {
                val owner = this.payload as ExploreTabFragment
                // The adapter receives the fragment's listUpdateHandler as it is when this case
                // runs.
                val listener = owner.listUpdateHandler
                val result = ShortPlayListAdapter(listener)
                return result
            }
            8-> {
                val owner = this.payload as CategoryFragment
                // itemSpacing is read once here; the adapter's lambda calls that captured function
                // for each argument, so a later change to the property does not reach this
                // adapter.
                val center = owner.itemSpacing
                return MediaListAdapter { center(it) }
            }
            9-> {
                val descriptor = this.payload as ClassSerialDescriptor
                // Resolution takes the descriptor together with its own type parameter
                // descriptors.
                return SerializerLookup.resolve(descriptor, descriptor.typeParameterDescriptors)
            }
            // An empty array gives an iterator with no elements.
            10-> return (this.payload as Array<*>).iterator()
            11-> {
                val source = this.payload as ClassLoaderSource
                val classLoader = source.classLoader
                val sourceFileSystem = source.fileSystem
                // Resources named by the empty string are the class loader's root locations; only
                // those with the file protocol are kept, so jar roots enter through the manifest
                // scan below.
                val directoryHandles = classLoader.getResources("")
                val directoryHandles1 = Collections.list(directoryHandles)
                val tuples = ArrayList<Any>()
                for (element in directoryHandles1) {
                    if ((element as URL).getProtocol() == "file") {
                        val separator = Path.SEPARATOR
                        val path = PathFactory.fromFile(File(element.toURI()))
                        // Each directory root pairs the source file system with the directory
                        // path.
                        tuples.add(Pair(sourceFileSystem, path))
                    }
                }
                val resources = classLoader.getResources("META-INF/MANIFEST.MF")
                val resources1 = Collections.list(resources)
                val tuples1 = ArrayList<Any>()
                for (element in resources1) {
                    val element1 = element as URL
                    val string = element1.toString()
                    // Only jar URLs over local files are opened; other manifest locations are
                    // skipped.
                    if (string.startsWith("jar:file:")) {
                        val assertEqual = string.indexOf("!")
                        if (assertEqual != -1) {
                            val separator = Path.SEPARATOR
                            // Drops the leading jar: and keeps up to the exclamation mark, so
                            // jar:file:/lib/a.jar!/META-INF/MANIFEST.MF yields file:/lib/a.jar for
                            // URI.create and File; a URL without the mark is skipped.
                            val root = string.substring(4, assertEqual)
                            val zipPath = PathFactory.fromFile(File(URI.create(root)))
                            // Only central directory entries for which this predicate returns true
                            // go into the index.
                            val predicate = CaseLambda(10)
                            val fileHandle = sourceFileSystem.openReadOnly(zipPath)
                            val zipFileSystem = try {
                                // The end of central directory record is at least 22 bytes, so the
                                // scan starts 22 bytes before the end; a shorter file fails at
                                // once.
                                var scanOffset = fileHandle.size() - 22
                                if (scanOffset < 0L) {
                                    throw IOException("not a zip: size=" + fileHandle.size())
                                }
                                // The trailing comment is at most 65535 bytes, so the scan goes
                                // back no further than 65536 bytes; a 1000-byte file starts at 978
                                // and stops at 0.
                                val stopOffset = Math.max(scanOffset - 65536L, 0L)
                                lateinit var record: EocdRecord
                                var commentByteCount = 0
                                // Scan backwards for the end of central directory record
                                while (true) {
                                    // A fresh buffered source is opened at each candidate offset
                                    // and closed in the finally block whether or not the signature
                                    // matches.
                                    val eocdSource = Sources.buffer(fileHandle.source(scanOffset))
                                    try {
                                        if (eocdSource.readIntLe() == 101010256) {
                                            // Two-byte fields are masked with 0xffff so they read
                                            // as unsigned, turning a stored -1 into 65535.
                                            val diskNumber = eocdSource.readShortLe().toInt() and 0xffff
                                            val diskWithCentralDir = eocdSource.readShortLe().toInt() and 0xffff
                                            val entryCount = (eocdSource.readShortLe().toInt() and 0xffff).toLong()
                                            // The entry count on this disk must equal the total
                                            // and both disk numbers must be zero; anything else is
                                            // a multi-disk archive and is rejected.
                                            if (entryCount != (eocdSource.readShortLe().toInt() and 0xffff).toLong()
                                                || diskNumber != 0 || diskWithCentralDir != 0) {
                                                throw IOException("unsupported zip: spanned")
                                            }
                                            // Skips the four-byte central directory size, which
                                            // nothing here uses.
                                            eocdSource.skip(4L)
                                            val centralDirectoryOffset = eocdSource.readIntLe().toLong() and 0xffffffffL
                                            commentByteCount = eocdSource.readShortLe().toInt() and 0xffff
                                            record = EocdRecord(entryCount, centralDirectoryOffset, commentByteCount)
                                            // Consumes the comment bytes; only their count is kept
                                            // in the record.
                                            eocdSource.readUtf8(commentByteCount.toLong())
                                            break
                                        }
                                    } finally {
                                        eocdSource.close()
                                    }
                                    // Moves back one byte per try; at scanOffset 0 with no match
                                    // it becomes -1, drops below the stop offset and throws.
                                    scanOffset--
                                    if (scanOffset < stopOffset) {
                                        throw IOException("not a zip: end of central directory signature not found")
                                    }
                                }
                                // A zip64 locator, if present, sits just before the end of central directory record
                                val zip64LocatorOffset = scanOffset - 20
                                // The locator is 20 bytes, so it is checked only when there is
                                // room before the record; otherwise the 32-bit record stands.
                                if (zip64LocatorOffset > 0L) {
                                    Sources.buffer(fileHandle.source(zip64LocatorOffset)).use { locatorSource ->
                                        if (locatorSource.readIntLe() == 117853008) {
                                            val diskWithCentralDir = locatorSource.readIntLe()
                                            val zip64RecordOffset = locatorSource.readLongLe()
                                            // The total disk count must be 1 and the central
                                            // directory must sit on disk 0.
                                            if (locatorSource.readIntLe() != 1 || diskWithCentralDir != 0) {
                                                throw IOException("unsupported zip: spanned")
                                            }
                                            Sources.buffer(fileHandle.source(zip64RecordOffset)).use { zip64Source ->
                                                val signature = zip64Source.readIntLe()
                                                // The offset from the locator must point at a zip64
                                                // record; a mismatch reports both signatures in hex.
                                                if (signature != 101075792) {
                                                    throw IOException(
                                                        "bad zip: expected " + ZipFiles.toHexString(101075792) +
                                                            " but was " + ZipFiles.toHexString(signature)
                                                    )
                                                }
                                                // Skips the record size and the two version fields.
                                                zip64Source.skip(12L)
                                                val diskNumber = zip64Source.readIntLe()
                                                val diskWithCentralDirStart = zip64Source.readIntLe()
                                                val entryCount = zip64Source.readLongLe()
                                                // Same single-disk rule as the 32-bit record, now on
                                                // 64-bit counts.
                                                if (entryCount != zip64Source.readLongLe() || diskNumber != 0
                                                    || diskWithCentralDirStart != 0) {
                                                    throw IOException("unsupported zip: spanned")
                                                }
                                                // Skips the 64-bit central directory size.
                                                zip64Source.skip(8L)
                                                val centralDirectoryOffset = zip64Source.readLongLe()
                                                // Replaces the 32-bit record so the 64-bit count and
                                                // offset win, keeping the comment length read
                                                // earlier.
                                                record = EocdRecord(entryCount, centralDirectoryOffset, commentByteCount)
                                            }
                                        }
                                    }
                                }
                                val entries = ArrayList<ZipEntry>()
                                // Entries are read back to back from the central directory start,
                                // exactly entryCount times; a count of zero yields an empty index.
                                Sources.buffer(fileHandle.source(record.centralDirectoryOffset)).use { directorySource ->
                                    for (index in 0L until record.entryCount) {
                                        val entry = ZipFiles.readEntry(directorySource)
                                        // A local header cannot lie at or after the central
                                        // directory, so such an entry marks the archive as
                                        // corrupt.
                                        if (entry.offset >= record.centralDirectoryOffset) {
                                            throw IOException("bad zip: local file header offset >= central directory offset")
                                        }
                                        if (predicate.invoke(entry) as Boolean) {
                                            entries.add(entry)
                                        }
                                    }
                                }
                                // The file system is built from the path, the source file system
                                // and the filtered index, not from this handle.
                                ZipFileSystem(zipPath, sourceFileSystem, ZipFiles.buildIndex(entries))
                            } catch (e: Throwable) {
                                // On any failure the handle is closed before rethrowing; a close
                                // failure is attached as suppressed so the first error stays
                                // primary.
                                try {
                                    fileHandle.close()
                                } catch (closeError: Throwable) {
                                    e.addSuppressed(closeError)
                                }
                                throw e
                            }
                            // After a successful build the handle is closed and a close failure is
                            // ignored, as the index is already built.
                            try {
                                fileHandle.close()
                            } catch (ignored: Throwable) {
                            }
                            // Jar roots pair their zip file system with ClassLoaderSource.ROOT
                            // instead of a directory path.
                            tuples1.add(Pair(zipFileSystem, ClassLoaderSource.ROOT))
                        }
                    }
                }
                // Directory roots come first, then jar roots, each group in the order the class
                // loader reported them.
                return tuples + tuples1
            }
            12-> {
                val descriptor = this.payload as PolymorphicHost
                // Builds an open-kind descriptor named kotlinx.serialization.Polymorphic with no
                // element descriptors, then wraps it with the host's context.
                val serialKind = il11i_2.l111ll(
                    "kotlinx.serialization.Polymorphic",
                    OpenKind.INSTANCE,
                    emptyArray<SerialDescriptor>(),
                    LambdaAdapter(descriptor, 24)
                )
                val context = descriptor.context
                return PolymorphicDescriptor(serialKind, context)
            }

            // An empty list fails on get(0), and a first element of another type fails the cast.
            13-> return ((this.payload as ArrayList<*>).get(0) as KTypeRef)
                .classifier
            // Returns the wrapped function's result; an SSLPeerUnverifiedException becomes an
            // empty list, while any other exception propagates.
            14-> return try { (this.payload as () -> Any?)() } catch (e: javax.net.ssl.SSLPeerUnverifiedException) { listOf<Any>() }
            // Each peer certificate is cast to X509Certificate; one of another type throws
            // ClassCastException.
            15-> return (this.payload as Handshake).peerCertificates.map { it as java.security.cert.X509Certificate }
            16-> return (this.payload as Http2Connection).flush()
            17-> return (this.payload as RealWebSocket).cancel()
        }
        // Reached for every caseId outside 0 to 17, negative ones included, so such a payload must
        // be a WebSocketWriter.
        return (this.payload as WebSocketWriter).close()
    }
}
