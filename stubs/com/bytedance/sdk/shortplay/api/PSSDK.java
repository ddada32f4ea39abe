package com.bytedance.sdk.shortplay.api;

import android.content.Context;

import java.util.List;

/**
 * Stand-in for the short-play SDK (its server can't be had). Its init takes a licence file, and
 * that check stays in force: init always answers failure and no licence is written. Until the SDK
 * is ready, every request fails through its listener, as the real SDK does without init.
 */
public final class PSSDK {
    private static boolean ready;
    private static List<String> contentLanguages;
    private static boolean eligibleAudience;

    private PSSDK() {}

    public static final class ErrorInfo {
        public final int code;
        public final String msg;

        public ErrorInfo(int code, String msg) {
            this.code = code;
            this.msg = msg;
        }

        @Override
        public String toString() {
            return "ErrorInfo{" + code + ", " + msg + "}";
        }
    }

    public interface PSSDKInitListener {
        void onInitFinished(boolean success, ErrorInfo info);
    }

    public enum ServiceAvailableResult { SUPPORT, NOT_SUPPORT }

    public interface ServiceCheckResultListener {
        void onCheckResult(ServiceAvailableResult result);
    }

    public static final class FeedListLoadResult {
        public List<ShortPlay> dataList;
        public boolean hasMore;
    }

    public interface FeedListResultListener {
        void onFail(ErrorInfo info);

        void onSuccess(FeedListLoadResult result);
    }

    public static final class Config {
        final String licenseAssertPath;

        private Config(Builder builder) {
            this.licenseAssertPath = builder.licenseAssertPath;
        }

        public static final class Builder {
            private String licenseAssertPath;

            public Builder appId(String appId) { return this; }

            public Builder vodAppId(String vodAppId) { return this; }

            public Builder securityKey(String securityKey) { return this; }

            public Builder licenseAssertPath(String path) { this.licenseAssertPath = path; return this; }

            public Builder debug(boolean debug) { return this; }

            public Config build() { return new Config(this); }
        }
    }

    /** The licence is never valid here, so init always reports failure. */
    public static void init(Context context, Config config, PSSDKInitListener listener) {
        ready = false;
        listener.onInitFinished(false, new ErrorInfo(-1, "invalid licence: " + config.licenseAssertPath));
    }

    public static void setContentLanguages(List<String> languages) { contentLanguages = languages; }

    public static void setEligibleAudience(boolean eligible) { eligibleAudience = eligible; }

    private static ErrorInfo notReady() {
        return new ErrorInfo(-2, "PSSDK is not initialised");
    }

    public static void checkPlayStatus(ServiceCheckResultListener listener) {
        listener.onCheckResult(ready ? ServiceAvailableResult.SUPPORT : ServiceAvailableResult.NOT_SUPPORT);
    }

    public static void requestPopularDrama(int page, int count, FeedListResultListener listener) {
        listener.onFail(notReady());
    }

    public static void requestFeedListByCategoryIds(List<Long> categoryIds, String language, int page, int count,
                                                    FeedListResultListener listener) {
        listener.onFail(notReady());
    }
}
