/* Plain stand-in for a renamed Firebase internal that a merged library case reaches: members called only, no behaviour. */
package com.google.firebase.datastorage

import android.content.Context

class JavaDataStorage {
    companion object {
        fun iiII(storage: JavaDataStorage, context: Context): Any? = null
    }
}
