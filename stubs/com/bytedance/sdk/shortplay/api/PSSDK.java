/*
 * Every call shares static state: ready gates each request, and catalogue holds the dramas that
 * markReadyForTests parses. init always clears ready, so calling it after markReadyForTests makes
 * requests fail again. Once ready, requestPopularDrama and requestFeedListByCategoryIds pick from
 * catalogue and cut one page through page(), and createDetailFragment hands the drama, config and
 * listener to ShortPlayFragment. Each listener is called back at once, on the caller's thread.
 */
package com.bytedance.sdk.shortplay.api;

import android.content.Context;

import android.view.View;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the short-play SDK (its server can't be had). Its init takes a licence file, and
 * that check stays in force: init always answers failure and no licence is written. Until the SDK
 * is ready, every request fails through its listener, as the real SDK does without init.
 * Tests and tries that begin behind the licence check call markReadyForTests(); the SDK then
 * answers from stubs/shortplay/dramas.json with real paging and filtering. The app never calls it.
 */
public final class PSSDK {
    private static boolean ready;
    private static final List<ShortPlay> catalogue = new ArrayList<>();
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

    /** Only for tests and tries behind the licence check: marks the SDK ready and loads its dramas. */
    public static void markReadyForTests() throws IOException {
        // The catalogue is read from this file, resolved against the working directory, rather
        // than from the SDK's server. Cover and episode URLs are built from the vivid.api.base
        // system property, which defaults to loopback, so a drama with id 7 and total 3 gets
        // media/7/1.mp4 to media/7/3.mp4.
        JsonObject json = JsonParser.parseString(new String(Files.readAllBytes(new File("stubs/shortplay/dramas.json").toPath()), "UTF-8")).getAsJsonObject();
        String base = System.getProperty("vivid.api.base", "http://127.0.0.1/");
        catalogue.clear();
        for (JsonElement element : json.getAsJsonArray("dramas")) {
            JsonObject d = element.getAsJsonObject();
            ShortPlay play = new ShortPlay();
            play.id = d.get("id").getAsLong();
            play.title = d.get("title").getAsString();
            play.desc = d.get("desc").getAsString();
            play.total = d.get("total").getAsInt();
            play.progressState = d.get("progressState").getAsInt();
            play.coverImage = base + "cover/" + play.id + ".png";
            for (JsonElement id : d.getAsJsonArray("categories")) {
                ShortPlay.ShortPlayCategory category = new ShortPlay.ShortPlayCategory();
                category.id = id.getAsLong();
                category.name = json.getAsJsonObject("categories").get(id.getAsString()).getAsString();
                play.categories.add(category);
            }
            for (int i = 1; i <= play.total; i++) {
                EpisodeData episode = new EpisodeData(i);
                episode.playUrl = base + "media/" + play.id + "/" + i + ".mp4";
                play.episodes.add(episode);
            }
            catalogue.add(play);
        }
        ready = true;
    }

    /** One page (1-based) of the list, with whether more follow. */
    private static FeedListLoadResult page(List<ShortPlay> plays, int page, int count) {
        FeedListLoadResult result = new FeedListLoadResult();
        // For 25 dramas with count 10, page 2 gives from 10, to 20 and hasMore true, and page 3
        // gives 20 to 25 and hasMore false. A page of zero or less is clamped to the first page,
        // and a page past the end gives an empty list.
        int from = Math.min(plays.size(), Math.max(0, (page - 1) * count));
        int to = Math.min(plays.size(), from + count);
        result.dataList = new ArrayList<>(plays.subList(from, to));
        result.hasMore = to < plays.size();
        return result;
    }

    /** The catalogue is kept in popularity order. */
    public static void requestPopularDrama(int page, int count, FeedListResultListener listener) {
        if (!ready) listener.onFail(notReady()); else listener.onSuccess(page(catalogue, page, count));
    }

    /** The dramas in any of the given categories. */
    public static void requestFeedListByCategoryIds(List<Long> categoryIds, String language, int page, int count,
                                                    FeedListResultListener listener) {
        if (!ready) { listener.onFail(notReady()); return; }
        List<ShortPlay> matching = new ArrayList<>();
        for (ShortPlay play : catalogue) {
            for (ShortPlay.ShortPlayCategory category : play.categories) {
                if (categoryIds.contains(category.id)) { matching.add(play); break; }
            }
        }
        listener.onSuccess(page(matching, page, count));
    }
}
