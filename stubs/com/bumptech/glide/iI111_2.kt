/* Plain stand-ins for renamed library internals that the merged library fragments reach: members called only, no behaviour. */
package com.bumptech.glide

open class iI111_2 {
    companion object {
        fun illi(buffer: java.nio.ByteBuffer): Any? = null
    }
}
