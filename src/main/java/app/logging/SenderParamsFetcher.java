/*
 * Supplies sender parameters to the event bus. Each fetch copies params into a new JSONObject and
 * adds appId from the owning sender context.
 */
package app.logging;

import com.bytedance.applog.log.EventBus;

import org.json.JSONObject;

public final class SenderParamsFetcher implements EventBus.DataFetcher {

    public final SenderContext owner;
    public final JSONObject params;

    public SenderParamsFetcher(SenderContext owner, JSONObject params) {
        this.owner = owner;
        this.params = params;
    }

    @Override
    public Object fetch() {
        JSONObject json = new JSONObject();
        JsonUtil.copy(params, json);
        // If the put fails, the copy is returned without appId.
        try {
            json.put("appId", owner.appLog.appId);
        } catch (Throwable ignored) {
        }
        return json;
    }
}
