package com.bytedance.sdk.shortplay.api;

/** Stand-in for the short-play SDK's episode entry (1-based index) with its video URL. */
public class EpisodeData {
    public int index;
    public String playUrl;

    public EpisodeData(int index) {
        this.index = index;
    }
}
