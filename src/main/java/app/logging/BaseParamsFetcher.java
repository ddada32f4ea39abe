/*
 * Supplies data to the event bus on demand. Each fetch builds a fresh JSONObject from params and
 * tags it with the app's appId.
 */
package app.logging;

import com.bytedance.applog.log.EventBus;

import org.json.JSONObject;

public final class BaseParamsFetcher implements EventBus.DataFetcher {

    public final AppContext app;
    public final JSONObject params;

    public BaseParamsFetcher(AppContext app, JSONObject params) {
        this.app = app;
        this.params = params;
    }

    @Override
    public Object fetch() {
        JSONObject json = new JSONObject();
        JsonUtil.copy(params, json);
        // If adding appId fails, the copied params are still returned without it.
        try {
            json.put("appId", app.appLog.appId);
        } catch (Throwable ignored) {
        }
        return json;
    }
}
