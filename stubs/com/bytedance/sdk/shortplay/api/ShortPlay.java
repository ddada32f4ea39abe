package com.bytedance.sdk.shortplay.api;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the short-play SDK's drama item (its server can't be had): the fields the app reads.
 */
public class ShortPlay {
    public long id;
    public String title;
    public String desc;
    public String coverImage;
    public int total;
    public int progressState;
    public List<ShortPlayCategory> categories = new ArrayList<>();
    public List<EpisodeData> episodes = new ArrayList<>();

    public static class ShortPlayCategory {
        public long id;
        public String name;
    }
}
