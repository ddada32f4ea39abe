/*
 * Builds a request tag whose key is the prefix followed by a digest of the JSON params, computed
 * on first success and then reused.
 */
package com.bytedance.sdk.shortplay.core.net;

import android.text.TextUtils;

import com.bytedance.sdk.shortplay.core.DeviceUtils;

import org.json.JSONObject;

/**
 * 用于构建请求 tag：CacheKey
 * 格式：prefix + digest(params)
 */
public class CacheKey {
  private final JSONObject params;
  public final String prefix;
  private String cachedKey;

  public CacheKey(String prefix, JSONObject params) {
    this.prefix = prefix;
    this.params = params;
  }

  public final String buildKey() {
    // Only a successful result is remembered; null params, empty text or an empty digest return
    // null and are tried again on the next call.
    if (cachedKey == null) {
      if (params == null) {
        return null;
      }
      String paramString = params.toString();
      if (paramString.isEmpty()) {
        return null;
      }
      String md5 = DeviceUtils.digest(paramString);
      if (TextUtils.isEmpty(md5)) {
        return null;
      }
      cachedKey = prefix + md5;
    }
    return cachedKey;
  }
}
