package random.source

import kotlin.random.Random

/** The Random behind the app's random picks (tags, rating cards), and the feed's start index. */
object PageIndexConfig {
    val random: Random = Random.Default
    /**
     * This is the same instance as random, under a second name.
     */
    val sharedRandom: Random get() = random
    const val defaultIndex = 0
}
