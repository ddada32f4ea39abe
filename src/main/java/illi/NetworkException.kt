package illi

import java.io.IOException

class NetworkException : IOException {

    /**
     * This form always leaves the cause null.
     */
    constructor(message: String, code: Int) : super(message, null) // the code is not stored

    constructor(s: String?, e: Throwable?) : super(s, e)
}
