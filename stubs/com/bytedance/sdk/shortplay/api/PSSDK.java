package com.bytedance.sdk.shortplay.api;

import android.content.Context;

import android.view.View;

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

    public interface ActionResultListener {
        void onFail(ErrorInfo info);

        void onSuccess();
    }

    public interface ShortPlayBlockResultListener {
        void onShortPlayBlockResult(boolean block);
    }

    public interface ShortPlayDetailPageCloseListener {
        boolean onCloseClicked();
    }

    public static final class VideoPlayInfo {
        public int width;
        public int height;
        public long duration;
    }

    /** What a detail page reports; the app's player control views are laid over the page. */
    public interface ShortPlayDetailPageListener {
        enum ItemType { EPISODE, AD }

        boolean isNeedBlock(ShortPlay shortPlay, int indexFromZero);

        void showAdIfNeed(ShortPlay shortPlay, int index, ShortPlayBlockResultListener listener);

        void onProgressChange(ShortPlay shortPlay, int indexFromZero, int currentTime, int duration);

        void onVideoInfoFetched(ShortPlay shortPlay, int indexFromZero, VideoPlayInfo videoPlayInfo);

        void onEnterImmersiveMode();

        void onExitImmersiveMode();

        boolean onPlayFailed(ErrorInfo errorInfo);

        void onShortPlayPlayed(ShortPlay shortPlay, int indexFromZero);

        void onVideoPlayStateChanged(ShortPlay shortPlay, int indexFromZero, int playState);

        void onVideoPlayCompleted(ShortPlay shortPlay, int indexFromZero);

        void onItemSelected(int totalSize, ItemType itemType, int currentIndex);

        List<View> onObtainPlayerControlViews();
    }

    public static final class DetailPageConfig {
        public boolean playSingleItem;
        public int startPlayIndex = 1;
        public boolean enableAutoPlayNext;
        public boolean displayBottomExtraView = true;
        public boolean displayProgressBar = true;
        public int videoDisplayMode;
        public int progressBarMarginToBottom;
        public boolean hideLeftTopCloseAndTitle;
        public ShortPlayDetailPageCloseListener closeListener;

        public static final class Builder {
            private final DetailPageConfig config = new DetailPageConfig();

            public Builder playSingleItem(boolean single) { config.playSingleItem = single; return this; }

            public Builder startPlayIndex(int index) { config.startPlayIndex = index; return this; }

            public Builder enableAutoPlayNext(boolean enable) { config.enableAutoPlayNext = enable; return this; }

            public Builder displayBottomExtraView(boolean display) { config.displayBottomExtraView = display; return this; }

            public Builder displayProgressBar(boolean display) { config.displayProgressBar = display; return this; }

            public Builder displayTextVisibility(int which, boolean visible) { return this; }

            public Builder setVideoDisplayMode(int mode) { config.videoDisplayMode = mode; return this; }

            public Builder progressBarMarginToBottom(int margin) { config.progressBarMarginToBottom = margin; return this; }

            public Builder hideLeftTopCloseAndTitle(boolean hide, ShortPlayDetailPageCloseListener listener) {
                config.hideLeftTopCloseAndTitle = hide;
                config.closeListener = listener;
                return this;
            }

            public DetailPageConfig build() { return config; }
        }
    }

    /** The detail page of one drama, or null while the SDK is not ready. */
    public static ShortPlayFragment createDetailFragment(ShortPlay shortPlay, DetailPageConfig config,
                                                         ShortPlayDetailPageListener listener) {
        if (!ready) return null;
        return ShortPlayFragment.newInstance(shortPlay, config, listener);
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

    public static String getVersion() {
        return "stand-in";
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
