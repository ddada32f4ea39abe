/* Okio's stream helpers under the name the short-play SDK fragment uses; hands on to the served Okio. */
package streams

import java.io.InputStream
import okio.BufferedSource
import okio.Source
import okio.buffer
import okio.source

object StreamUtils {
    @JvmStatic fun buffer(source: Source): BufferedSource = source.buffer()
    @JvmStatic fun source(input: InputStream): Source = input.source()
}
