/* Stand-ins for ByteDance AppLog interfaces (bundled with the short-play SDK, not served): members called only. */
package com.bytedance.applog

import org.json.JSONObject

interface IHeaderCustomTimelyCallback {
    fun updateHeader(header: JSONObject?)
}
