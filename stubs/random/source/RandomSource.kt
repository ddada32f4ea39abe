/* Plain stand-ins for renamed library internals that the merged library fragments reach: members called only, no behaviour. */
package random.source

import java.io.Serializable
import kotlin.random.Random

abstract class RandomSource : Random() {
    companion object {
        val platformDefault: Random = Random.Default
    }
}

abstract class PlatformRandomSource {
    abstract val random: java.util.Random
}

class SharedRandomProxy : Serializable {
    companion object {
        val INSTANCE = SharedRandomProxy()
    }
}
