/*
 * Keeps one lazily created StrategyCenter that fetches remote configuration and answers typed
 * lookups, plus event sampling rates read from that configuration. The first lookup creates the
 * center with a provider supplying the executor, store name, URL, encrypted request body, headers
 * and response decryption. That same lookup also starts a fetch, at once if an access token exists
 * or after one is obtained. Lookups return the given default while the center has no config
 * values. A listener reports each fetch as a request_monitor event and, on success, clears the
 * cached rates so isReportEnabled reparses them.
 */
package com.bytedance.sdk.shortplay.core.strategy;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.bytedance.sdk.strategy.center.ConfigValues;
import com.bytedance.sdk.strategy.center.RequestListener;
import com.bytedance.sdk.strategy.center.StrategyCenter;
import com.bytedance.sdk.strategy.center.StrategyProvider;
import com.bytedance.sdk.shortplay.core.ApiHelper;
import com.bytedance.sdk.shortplay.core.DeviceUtils;
import com.bytedance.sdk.shortplay.core.EventReporter;
import com.bytedance.sdk.shortplay.core.SaltGenerator;
import com.bytedance.sdk.shortplay.core.SdkContext;
import com.bytedance.sdk.shortplay.core.SdkLog;
import com.bytedance.sdk.shortplay.core.ThreadPools;
import com.bytedance.sdk.shortplay.core.TokenManager;
import com.bytedance.sdk.shortplay.core.connection.ConnectionInfo;
import com.bytedance.sdk.shortplay.api.PSSDK;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutorService;

import org.json.JSONException;
import org.json.JSONObject;

public class StrategyConfig {

  /**
   * volatile so the double-checked creation in initCenter publishes a fully built center to other
   * threads.
   */
  private static volatile StrategyCenter center;
  /**
   * Filled once by the provider's getUrl and then reused, also as the url in fetch metrics.
   */
  private static String configUrl;
  /**
   * null means the rates are reparsed from config on the next isReportEnabled call.
   */
  private static JSONObject reportRates;
  private static final Random random = new Random();

  /**
   * 获取: int 类型的配置项
   *
   * @param key      key
   * @param defValue 默认值
   * @return 配置项内容、或者默认值
   */
  public static int getInt(String key, int defValue) {
    Context context = SdkContext.getContext();
    // initCenter may create the center and start a fetch; defValue is returned until the center
    // exposes config values.
    ConfigValues config = initCenter(context).config;
    if (config == null) {
      return defValue;
    }
    return config.getInt(key, defValue);
  }

  public static StrategyCenter getCenter() {
    return center;
  }

  public static StrategyCenter initCenter(final Context context) {
    if (center == null) {
      synchronized (StrategyConfig.class) {
        if (center == null) {
          StrategyProvider provider = new StrategyProvider() {

            // Shared with parseResponse, which reads the Salt kept here to decrypt the reply, so
            // both work from the same header build.
            private final HashMap<String, String> headers = new HashMap<>();
            // Encrypted parameters from getHeaders; getRequestBody returns null until getHeaders
            // has built them once.
            private JSONObject cachedConfig;
            private long lastFetchTime;

            @Override
            public final ExecutorService getExecutor() {
              return ThreadPools.getExecutor();
            }

            @Override
            public final Context getContext() {
              if (context != null) {
                return context;
              }
              return SdkContext.getContext();
            }

            @Override
            public final String getStoreName() {
              return "pssdk_strategy_center";
            }

            @Override
            public final Handler getHandler() {
              return new Handler(Looper.getMainLooper());
            }

            @Override
            public final String getUrl() {
              // Built once and cached in configUrl, so app_id and the base URL reflect the state
              // at the first call.
              if (!TextUtils.isEmpty(StrategyConfig.getConfigUrl())) {
                return StrategyConfig.getConfigUrl();
              }
              String app_id = SdkContext.getConfig().appId;
              ApiHelper.init();
              Uri uri = Uri.parse(ApiHelper.buildUrl("/ps/shortplay/config"));
              // 缓存当前地址
              StrategyConfig.setConfigUrl(uri.buildUpon()
                      .appendQueryParameter("app_id", app_id)
                      .build().toString());
              return StrategyConfig.getConfigUrl();
            }

            @Override
            public final JSONObject getRequestBody() {
              return cachedConfig;
            }

            @Override
            public final Map<String, String> getHeaders() {
              // 获取服务端请求参数
              if (lastFetchTime == 0 || SystemClock.elapsedRealtime() - lastFetchTime >= 60 * 1000) {
                // Rebuilt only when never built or at least 60000 ms have passed since the last
                // build: a call 30 s later reuses the previous headers and body, same ts and Salt
                // included.
                headers.clear();
                try {
                  JSONObject params = new JSONObject();
                  params.put("aos_api_level", Build.VERSION.SDK_INT);
                  params.put("app_id", SdkContext.getConfig().appId);
                  params.put("app_version", DeviceUtils.getAppVersion());
                  params.put("conn_type", ConnectionInfo.getConnType());
                  params.put("device_city", DeviceUtils.getDeviceCity());
                  params.put("gaid", DeviceUtils.getGaid());
                  params.put("language", DeviceUtils.getLanguage());
                  params.put("locale_language", DeviceUtils.getLocaleLanguage());
                  params.put("model", Build.MODEL);
                  params.put("os", 1);
                  params.put("os_version", Build.VERSION.RELEASE);
                  params.put("package_name", SdkContext.getContext().getPackageName());
                  params.put("sdk_version", "1.6.0.1");
                  params.put("time_zone", DeviceUtils.getTimeZone());
                  params.put("ts", System.currentTimeMillis() / 1000);
                  params.put("uuid", DeviceUtils.getUuid());
                  params.put("vendor", Build.MANUFACTURER);
                  // When encrypt returns null, the fallback encrypts with a new salt and sends it
                  // in a Salt header; when encrypt succeeds no Salt is set and parseResponse
                  // passes null.
                  cachedConfig = ApiHelper.encrypt(params);
                  if (cachedConfig != null) {
                    headers.put("x-pgli18n", "4");
                  } else {
                    String salt = SaltGenerator.generate();
                    String enc = ApiHelper.encryptWithSalt(params, salt);
                    cachedConfig = new JSONObject(enc);
                    headers.put("Salt", salt);
                  }
                  // Set only after encryption finished; an exception before it leaves
                  // lastFetchTime unchanged, so the next getHeaders call tries again.
                  lastFetchTime = SystemClock.elapsedRealtime();
                  headers.put("sdk-version", PSSDK.getVersion());
                  headers.put("os", "android");
                  headers.put("User-Agent", DeviceUtils.getUserAgent());
                  // 传送token
                  String token = TokenManager.getAccessToken();
                  if (!TextUtils.isEmpty(token)) {
                    headers.put("accesstoken", token);
                  }
                } catch (Exception e) {
                  SdkLog.error("", e);
                }
              }
              return headers;
            }

            @Override
            public final JSONObject parseResponse(JSONObject resp) {
              // 解密数据
              try {
                String enc = resp.toString();
                String salt = headers.get("Salt");
                String app_id = SdkContext.getConfig().appId;
                String realData = ApiHelper.decrypt(enc, salt, app_id);
                // Only the data object of the decrypted payload is passed on; any failure is
                // rethrown as a RuntimeException.
                return new JSONObject(realData).getJSONObject("data");
              } catch (Exception e) {
                throw new RuntimeException(e);
              }
            }
          };
          center = new StrategyCenter(provider);
          center.listener = new RequestListener() {
            private long startTime;

            @Override
            public final void onStart() {
              startTime = SystemClock.elapsedRealtime();
            }

            @Override
            public final void onSuccess() {
              // Makes the next isReportEnabled reparse event_report_rate from the newly fetched
              // config.
              StrategyConfig.setReportRates((JSONObject) null);
              this.report(0, null);
            }

            @Override
            public final void onFail(int errorCode, String errorMessage) {
              this.report(errorCode, errorMessage);
            }

            private void report(int errorCode, String errorMessage) {
              // startTime is 0 when no fetch is in progress; resetting it after each report keeps
              // a second callback for the same fetch from sending again.
              if (startTime == 0L) { // 未开始
                return;
              }
              JSONObject metric = new JSONObject();
              try {
                metric.put("url", StrategyConfig.getConfigUrl());
                metric.put("duration", SystemClock.elapsedRealtime() - startTime);
                startTime = 0L; // 未开始
                // A failure with no message is reported with error_code 0 and no error_msg.
                if (TextUtils.isEmpty(errorMessage)) {
                  errorCode = 0;
                } else {
                  metric.put("error_msg", errorMessage);
                }
                metric.put("error_code", errorCode);
              } catch (JSONException e) {
              }
              EventReporter.report("request_monitor", metric);
            }
          };
        }
      }
      // Reached only by a call that found center null on entry, so later lookups never start
      // another fetch from here.
      if (!TextUtils.isEmpty(TokenManager.getAccessToken())) {
        center.fetch();
      } else {
        // 暂无 token，获取成功后再拉取
        TokenManager.requestToken(new PSSDK.ActionResultListener() {
          // A failed token request starts no fetch, and since center now exists, initCenter will
          // not reach this branch again.
          @Override
          public final void onFail(PSSDK.ErrorInfo error) {
          }

          @Override
          public final void onSuccess() {
            StrategyConfig.getCenter().fetch();
          }
        });
      }
    }
    return center;
  }

  public static String setConfigUrl(String url) {
    configUrl = url;
    return url;
  }

  public static String getConfigUrl() {
    return configUrl;
  }

  /**
   * 获取: String 类型的配置项
   *
   * @param key       key
   * @param defValue  默认值
   * @return 配置项内容、或者默认值
   */
  public static String getString(String key, String defValue) {
    Context context = SdkContext.getContext();
    ConfigValues config = initCenter(context).config;
    if (config == null) {
      return defValue;
    }
    return config.getString(key, defValue);
  }

  public static JSONObject setReportRates(JSONObject rates) {
    reportRates = rates;
    return rates;
  }

  public static boolean isReportEnabled(String eventName) {
    if (reportRates == null) {
      // 读取上报比例配置
      String rateStr = StrategyConfig.getString("event_report_rate", "{\"request_monitor\":10}");
      if (!TextUtils.isEmpty(rateStr)) {
        try {
          reportRates = new JSONObject(rateStr);
        } catch (Exception e) {
        }
      }
    }
    if (reportRates == null) { // 防空
      reportRates = new JSONObject();
    }
    // 判断 eventName 是否在上报名单里面
    int rate = reportRates.optInt(eventName, 100);
    // 判断随机数是否满足比例
    if (rate >= 100) { // 全量
      return true;
    }
    // With rate 10, only values 1 to 10 pass, about one call in ten; a rate of 0 or below never
    // passes.
    int value = random.nextInt(100) + 1; // [1,100]
    return value <= rate;
  }
}
