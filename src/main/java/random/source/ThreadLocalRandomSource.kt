/*
 * Platform random source that fetches the calling thread's own Random on each access.
 */
package random.source

import java.util.Random

class ThreadLocalRandomSource : PlatformRandomSource() {
    private val randomHolder = RandomThreadLocal()

    override val random: Random
        get() = randomHolder.get()
}
