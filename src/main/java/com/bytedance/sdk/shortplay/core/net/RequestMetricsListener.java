/*
 * Gathers timing and size figures for an OkHttp call from its event callbacks and sends them once
 * as a request_monitor event. callStart records the URL and start time only when the request
 * carries an sdk-version header, so other calls leave url empty and report sends nothing for them.
 * Each start callback stamps SystemClock.elapsedRealtime, and its matching end callback turns that
 * stamp into a duration. Whichever of callEnd and callFailed arrives first runs report, and the
 * reported flag stops any later trigger from sending again.
 */
package com.bytedance.sdk.shortplay.core.net;

import android.os.SystemClock;
import android.text.TextUtils;

import com.bytedance.sdk.shortplay.core.EventReporter;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 请求日志收集
 */
public final class RequestMetricsListener extends EventListener {
  public String url;
  private boolean reported;
  private boolean fromNetwork = true;
  private long connectDuration;
  private long dnsDuration;
  private long requestBodySize;
  private long responseBodySize;
  private long waitResponseTime;
  private long startTime;
  private long responseBodyStartTime;
  private long responseBodyReadDuration;
  private long serverTiming;
  private long connectStartTime;
  private long dnsStartTime;
  private int encryptType;
  private IOException error;
  /**
   * The whole header value must match: for 'inner; dur=35;desc=x' group 1 is '35', and anything
   * after the digits is accepted.
   */
  private static final Pattern SERVER_TIMING_PATTERN = Pattern.compile("inner; dur=(\\d+).*");

  @Override
  public final void callEnd(Call call) {
    super.callEnd(call);
    // 把监测事件结果发出去
    this.report();
  }

  @Override
  public final void callFailed(Call call, IOException ioe) {
    super.callFailed(call, ioe);
    error = ioe;
    report();
  }

  private void report() {
    if (reported) {
      return;
    }
    // Set before the url check, so a call skipped for lacking the sdk-version header still counts
    // as reported.
    reported = true;
    if (TextUtils.isEmpty(url)) {
      return;
    }
    JSONObject json = new JSONObject();
    try {
      json.put("url", url);
      // elapsedRealtime is monotonic, so wall-clock changes during the call do not distort this
      // duration.
      json.put("duration", SystemClock.elapsedRealtime() - startTime);
      json.put("dns_used_time", dnsDuration); // DNS 耗时
      json.put("connect_used_time", connectDuration); // 连接耗时 (TCP + TLS连接) (不含DNS)
      json.put("request_body_size", requestBodySize); // 请求包大小
      json.put("response_body_size", responseBodySize); // 回包大小
      json.put("wait_response_time", waitResponseTime); // 发送请求到接收到回包的时间间隔 (wait_rsp_time)
      json.put("server_inner_timing", serverTiming); // 服务端自身的处理耗时
      json.put("response_body_read_used_time", responseBodyReadDuration); // 接收回包
      json.put("encrypt_type", encryptType); // 请求使用的加密方式
      // Failed calls carry error_code -1 and the exception message, and omit response_from.
      if (error != null) {
        json.put("error_msg", error.getMessage());
        json.put("error_code", -1);
      } else {
        json.put("error_code", 0);
        json.put("response_from", fromNetwork ? 1 : 0); // 回包来源
      }
    } catch (JSONException e) {
    }
    // Sent even if a put threw, with only the fields added before it.
    EventReporter.report("request_monitor", json);
  }

  @Override
  public final void callStart(Call call) {
    super.callStart(call);
    Request request = call.request();
    if (TextUtils.isEmpty(request.header("sdk-version"))) {
      return;
    }
    url = request.url().toString();
    startTime = SystemClock.elapsedRealtime();
  }

  @Override
  public final void connectEnd(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol) {
    super.connectEnd(call, inetSocketAddress, proxy, protocol);
    // If a call opens more than one connection, each connectEnd overwrites this, so only the last
    // attempt's time is kept.
    connectDuration = SystemClock.elapsedRealtime() - connectStartTime;
  }

  @Override
  public final void connectStart(Call call, InetSocketAddress inetSocketAddress, Proxy proxy) {
    super.connectStart(call, inetSocketAddress, proxy);
    connectStartTime = SystemClock.elapsedRealtime();
  }

  @Override
  public final void dnsEnd(Call call, String domainName, List<InetAddress> inetAddressList) {
    super.dnsEnd(call, domainName, inetAddressList);
    dnsDuration = SystemClock.elapsedRealtime() - dnsStartTime;
  }

  @Override
  public final void dnsStart(Call call, String domainName) {
    super.dnsStart(call, domainName);
    dnsStartTime = SystemClock.elapsedRealtime();
  }

  @Override
  public final void requestBodyEnd(Call call, long byteCount) {
    super.requestBodyEnd(call, byteCount);
    requestBodySize = byteCount;
  }

  @Override
  public final void requestHeadersEnd(Call call, Request request) {
    super.requestHeadersEnd(call, request);
    try {
      // parseInt throws NumberFormatException for a missing header (null) as well as for
      // non-numeric text, so both cases record 1.
      encryptType = Integer.parseInt(request.header("x-pgli18n"));
    } catch (NumberFormatException e) {
      encryptType = 1;
    }
  }

  @Override
  public final void responseBodyEnd(Call call, long byteCount) {
    super.responseBodyEnd(call, byteCount);
    responseBodySize = byteCount;
    responseBodyReadDuration = SystemClock.elapsedRealtime() - responseBodyStartTime;
  }

  @Override
  public final void responseBodyStart(Call call) {
    super.responseBodyStart(call);
    responseBodyStartTime = SystemClock.elapsedRealtime();
  }

  @Override
  public final void responseHeadersEnd(Call call, Response response) {
    super.responseHeadersEnd(call, response);
    // Any call that receives response headers reports response_from 0; a successful call keeps 1
    // only if this callback never ran.
    fromNetwork = false;
    // Uses the send and receive stamps OkHttp sets on the response, so connection setup and body
    // reading are excluded.
    waitResponseTime = response.receivedResponseAtMillis() - response.sentRequestAtMillis();
    // Errors such as a dur too large for a long are swallowed, leaving serverTiming at its
    // previous value.
    try {
      for (String s : response.headers("Server-Timing")) {
        // Only the first value starting with inner is examined; the loop stops there even when the
        // pattern fails, leaving serverTiming at 0.
        if (s.startsWith("inner")) {
          Matcher matcher = SERVER_TIMING_PATTERN.matcher(s);
          if (matcher.matches() && matcher.groupCount() > 0) {
            serverTiming = Long.parseLong(matcher.group(1));
          }
          break;
        }
      }
    } catch (Exception e) {
    }
  }
}
