/*
 * Gives each thread its own lazily created java.util.Random instance.
 */
package random.source

import java.util.Random

internal class RandomThreadLocal : ThreadLocal<Random>() {
    override fun initialValue(): Random {
        return Random()
    }
}
