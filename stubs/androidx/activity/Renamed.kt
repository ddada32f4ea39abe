/* Plain stand-ins for renamed library internals that the merged library fragments reach: members called only, no behaviour. */
package androidx.activity

class Illli1IiII_2 {
    var iI11I: Runnable? = null
}

class iIilIii1_2 {
    companion object {
        fun iiII(target: iIilIii1_2) {}
    }
}
