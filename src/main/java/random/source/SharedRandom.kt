/*
 * Singleton RandomSource that keeps no state and passes its nextInt, nextBits and nextLong() calls
 * to RandomSource.platformDefault. Java serialization writes SharedRandomProxy.INSTANCE in its
 * place, and readObject refuses to rebuild the object directly.
 */
package random.source

import java.io.InvalidObjectException
import java.io.ObjectInputStream
import java.io.Serializable

object SharedRandom : RandomSource(), Serializable {

    // Java deserialization only goes through the proxy returned by writeReplace.
    private fun readObject(ois: ObjectInputStream): Unit = throw InvalidObjectException("Deserialization is supported via proxy only")

    /**
     * Serialization stores the proxy instead of this object, so a stream never carries
     * SharedRandom itself.
     */
    private fun writeReplace(): Any = SharedRandomProxy.INSTANCE

    override fun nextInt(from: Int, until: Int): Int = RandomSource.platformDefault.nextInt(from, until)

    override fun nextBits(bitCount: Int): Int = RandomSource.platformDefault.nextBits(bitCount)

    override fun nextInt(until: Int): Int = RandomSource.platformDefault.nextInt(until)

    override fun nextLong(): Long = RandomSource.platformDefault.nextLong()

    override fun nextInt(): Int = RandomSource.platformDefault.nextInt()

    override fun nextLong(from: Long, until: Long): Long = throw NullPointerException()
}
