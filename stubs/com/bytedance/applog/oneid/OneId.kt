/* Stand-ins for ByteDance AppLog interfaces (bundled with the short-play SDK, not served): members called only. */
package com.bytedance.applog.oneid

class IDBindResult

interface IDBindCallback {
    fun onSuccess(result: IDBindResult?)
}
