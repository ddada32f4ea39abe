/* Stand-in for a ByteDance AppLog interface (bundled with the short-play SDK, not served): members called only. */
package com.bytedance.applog

import org.json.JSONException
import org.json.JSONObject

interface IDataObserver {
    fun onAbVidsChange(vids: String?, extVids: String?)
    fun onIdLoaded(did: String?, iid: String?, ssid: String?)
    fun onRemoteAbConfigGet(changed: Boolean, abConfig: JSONObject?)
    fun onRemoteConfigGet(changed: Boolean, config: JSONObject?)
    @Throws(JSONException::class)
    fun onRemoteIdGet(changed: Boolean, oldDid: String?, newDid: String?, oldIid: String?, newIid: String?, oldSsid: String?, newSsid: String?)
}
