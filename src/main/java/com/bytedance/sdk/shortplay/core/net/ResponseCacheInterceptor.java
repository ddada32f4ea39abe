/*
 * Serves and stores whole response bodies as files in the app cache directory, keyed by the
 * CacheKey tag on a request. Rules map a key prefix to an expire time in seconds and a file count,
 * and are rebuilt whenever the config string changes. intercept answers from a fresh file with a
 * synthetic 200 response and otherwise passes the request on. saveResponse, called with the body
 * text, writes the file after trimming older files of that prefix to keep within the count.
 * Requests without a CacheKey tag bypass both paths.
 */
package com.bytedance.sdk.shortplay.core.net;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.shortplay.core.ApiHelper;
import com.bytedance.sdk.shortplay.core.DeviceUtils;
import com.bytedance.sdk.shortplay.core.SdkContext;
import com.bytedance.sdk.shortplay.core.strategy.StrategyConfig;

import streams.StreamUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Interceptor;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * 响应缓存
 * 基于配置项 req_cache_strategy，对回包内容进行本地存储，
 * 在规则规定的时间内，直接用本地内容响应对应的请求。
 */
public final class ResponseCacheInterceptor implements Interceptor {

  private File cacheDir;
  private String cachedStrategy;
  private final ConcurrentHashMap<String, CacheRule> rules = new ConcurrentHashMap<>(); // prefix -> rule

  public static ResponseCacheInterceptor getInstance() {
    // Holder.instance is created when Holder is first loaded, which happens on first access such
    // as this call.
    return Holder.instance;
  }

  public static final class Holder {
    public static ResponseCacheInterceptor instance = new ResponseCacheInterceptor();
  }

  /**
   * Reparses only when the config string differs from the last one seen. An empty string leaves no
   * rules, so nothing is cached. A parse error keeps the rules read before it. A second caller
   * waits until the rules are rebuilt.
   */
  private synchronized void refreshRules() {
    String str = StrategyConfig.getString("req_cache_strategy", "");
    if (cachedStrategy == null || !cachedStrategy.equals(str)) {
      cachedStrategy = str;
      rules.clear();
      if (!TextUtils.isEmpty(str)) {
        try {
          JSONObject jsonObj = new JSONObject(str);
          for (Iterator<String> it = jsonObj.keys(); it.hasNext(); ) {
            String key = it.next();
            CacheRule rule = new CacheRule(jsonObj.getJSONObject(key));
            rules.put(key, rule);
          }
        } catch (Exception e) {
        }
      }
    }
  }

  @Override
  public final Response intercept(Chain chain) throws IOException {
    Request request = chain.request();
    request.url();
    CacheKey tag = request.tag(CacheKey.class);
    if (tag != null) {
      refreshRules();
      CacheRule rule = rules.get(tag.prefix);
      // A missing count or expire_time reads as 0, which turns caching off for that prefix.
      if (rule != null && rule.maxCount > 0 && rule.expireMillis > 0) { // 配置项存在
        // If buildKey returns null, getCacheFile returns null too, so a tag without usable params
        // is never served from cache.
        File cacheFile = getCacheFile(tag.buildKey());
        if (cacheFile != null && cacheFile.exists()) { // 存在缓存文件
          // Freshness counts from the file's last write: expire_time 300 gives 300000 ms, so a
          // file written at time T answers requests until T+300000.
          if (cacheFile.lastModified() + rule.expireMillis > System.currentTimeMillis()) { // 文件还在有效期内
            // Built without sent or received timestamps, this response has
            // receivedResponseAtMillis 0, which saveResponse checks to avoid writing cached
            // content back.
            return new Response.Builder()
                .code(200)
                .request(request)
                .protocol(Protocol.HTTP_1_1)
                .message("OK")
                .addHeader("X-From-Cache", "1")
                .body(ResponseBody.create(StreamUtils.buffer(StreamUtils.source(new FileInputStream(cacheFile))), ApiHelper.MEDIA_TYPE, cacheFile.length()))
                .build();
          }
          // 缓存过期，删除文件
          cacheFile.delete();
        }
      }
    }
    try {
      // Any Throwable from the rest of the chain, Errors included, reaches the caller as an
      // IOException.
      return chain.proceed(chain.request());
    } catch (Throwable ex) {
      if (ex instanceof IOException) {
        throw (IOException) ex;
      }
      IOException e = new IOException(ex);
      throw e;
    }
  }

  private File getCacheFile(String cacheKey) {
    if (TextUtils.isEmpty(cacheKey)) {
      return null;
    }
    // Resolved on first use; while SdkContext has no context this returns null and nothing is read
    // or written.
    if (cacheDir == null) {
      Context ctx = SdkContext.getContext();
      if (ctx != null) {
        cacheDir = new File(ctx.getCacheDir(), "pssdk" + File.separator + "rq");
      }
    }
    if (cacheDir == null) {
      return null;
    }
    if (!cacheDir.exists()) {
      cacheDir.mkdirs();
    }
    return new File(cacheDir, cacheKey);
  }

  public final void saveResponse(Response response, String bodyStr) {
    if (response.receivedResponseAtMillis() == 0L) { // 没有真实通信过（可能是缓存），不缓存。
      return;
    }
    // deviceId 未就绪时不缓存
    if (TextUtils.isEmpty(DeviceUtils.getDeviceId())) {
      return;
    }
    CacheKey tag = response.request().tag(CacheKey.class);
    if (tag != null) {
      refreshRules();
      CacheRule rule = rules.get(tag.prefix);
      // 没有配置规则，不缓存。
      if (rule == null || rule.maxCount <= 0 || rule.expireMillis <= 0) {
        return;
      }
      File file = getCacheFile(tag.buildKey());
      if (file != null) {
        // 缓存文件数量检测，排除当前即将写入的文件，最终文件数量不能超过 maxCount
        File parent = file.getParentFile();
        if (parent != null && parent.exists() && parent.isDirectory()) {
          // Only files named with this prefix are counted, so each prefix keeps its own quota in
          // the shared directory.
          File[] files = parent.listFiles(new FilenameFilter() {
            @Override
            public boolean accept(File dir, String name) {
              return name.startsWith(tag.prefix);
            }
          });
          if (files != null && files.length >= rule.maxCount) { // 缓存文件数量已经满了，删掉最久的文件
            Arrays.sort(files, new Comparator<File>() {
              @Override
              public int compare(File f1, File f2) {
                return Long.compare(f1.lastModified(), f2.lastModified());
              }
            });
            // Files are deleted oldest first until fewer than maxCount remain: with maxCount 3 and
            // 5 files, indexes 0, 1 and 2 are deleted, leaving 2 plus the new file.
            for (int i = 0; i < files.length; i++) {
              if (files.length - i < rule.maxCount) { // 还要排除当前即将写入的文件
                break;
              }
              files[i].delete();
            }
          }
        }
        // 写入缓存
        try (FileOutputStream fos = new FileOutputStream(file)) {
          // getBytes uses the platform default charset, which is UTF-8 on Android.
          fos.write(bodyStr.getBytes());
        } catch (IOException e) {
          file.delete(); // a partial file would be served as a cached response
        }
      }
    }
  }

  public static final class CacheRule {
    public final long expireMillis; // 过期时间，单位：毫秒
    public final int maxCount; // 最大允许缓存多少个文件

    public CacheRule(JSONObject json) {
      // expire_time is in seconds: a value of 60 becomes 60000 ms.
      expireMillis = json.optLong("expire_time", 0L) * 1000;
      maxCount = json.optInt("count", 0);
    }

    @Override
    public final String toString() {
      return super.toString();
    }
  }
}
