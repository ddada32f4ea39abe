/* Plain stand-ins for short-play SDK internals (the SDK is not served; see the PSSDK stand-in) that the SDK fragments under core/ and episode/ reach: members called only, no behaviour. */
package com.bytedance.sdk.shortplay.core;

import com.bytedance.sdk.shortplay.api.ShortPlay;
import org.json.JSONObject;

public final class EventReporter$3 {
    public EventReporter$3(JSONObject eventData, ShortPlay shortPlay) {
    }
}
