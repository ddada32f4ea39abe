/* Plain stand-ins for renamed library internals that the merged library fragments reach: members called only, no behaviour. */
package fontfile

import android.content.Context
import android.net.Uri
import java.nio.MappedByteBuffer

object FontFileMapper {
    fun mapFile(context: Context, uri: Uri?): MappedByteBuffer? = null
}
