/*
 * Packages one HTTP response for the event bus. fetch turns the request id, status, body bytes,
 * body text and time, plus the connection's headers, into a JSONObject tagged with appId.
 */
package app.logging;

import com.bytedance.applog.log.EventBus;

import java.net.HttpURLConnection;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class ResponseFetcher implements EventBus.DataFetcher {

    public final SenderContext owner;
    public final String requestId;
    public final int statusCode;
    public final byte[] responseBytes;
    public final String responseString;
    public final long timeMillis;
    public final HttpURLConnection connection;

    public ResponseFetcher(SenderContext owner, String requestId, int statusCode,
                           byte[] responseBytes, String responseString,
                           long timeMillis, HttpURLConnection connection) {
        this.owner = owner;
        this.requestId = requestId;
        this.statusCode = statusCode;
        this.responseBytes = responseBytes;
        this.responseString = responseString;
        this.timeMillis = timeMillis;
        this.connection = connection;
    }

    @Override
    public Object fetch() {
        JSONObject json = new JSONObject();
        // Any failure stops filling the object, and the partly built JSON is still returned.
        try {
            json.put("appId", owner.appLog.appId);
            json.put("nid", requestId);
            json.put("statusCode", statusCode);
            json.put("responseByte", responseBytes);
            json.put("responseString", responseString);
            json.put("time", timeMillis);

            JSONObject headers = null;
            // Headers are collected only when a connection exists and reports at least one field.
            // Keys that JsonUtil.isValidKey rejects are left out.
            if (connection != null) {
                Map<String, List<String>> headerFields = connection.getHeaderFields();
                if (!headerFields.isEmpty()) {
                    headers = new JSONObject();
                    for (String key : headerFields.keySet()) {
                        if (JsonUtil.isValidKey(key)) {
                            try {
                                // getHeaderField returns only the last value of a repeated header.
                                // A key that fails is skipped without affecting the rest.
                                headers.put(key, connection.getHeaderField(key));
                            } catch (Throwable ignored) {
                            }
                        }
                    }
                }
            }
            // org.json drops the key when the value is null, so a response without headers has no
            // header entry.
            json.put("header", headers);
        } catch (Throwable ignored) {
        }
        return json;
    }
}
