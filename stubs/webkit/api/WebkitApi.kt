/* Plain stand-ins for renamed library internals that the merged library fragments reach: members called only, no behaviour. */
package webkit.api

import webkit.port.CompatMessagePort

class CompatMessage(private val data: String?, @JvmField val ports: Array<CompatMessagePort>?) {
    fun getData(): String? = data
}

interface MessageCallback {
    fun onMessage(port: CompatMessagePort, message: CompatMessage)
}

interface VisualStateListener {
    fun onComplete(requestId: Long)
}

abstract class SafeBrowsingResponseBase

abstract class ResourceErrorBase

object WebkitState {
    @JvmField var level = 0
}
