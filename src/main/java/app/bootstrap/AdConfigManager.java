/*
 * Keeps per-drama ad settings in one MMKV store, each key being a fixed prefix plus the drama ID.
 * isDramaShowAllowed checks the daily show and click counters against their limits,
 * resetDailyDramaCounters zeroes both counters, and getDramaAdmobId reads a stored ID.
 */
package app.bootstrap;

import com.tencent.mmkv.MMKV;

/**
 * AdConfigManager
 * 剧集广告配置的本地存取（MMKV）：展示/点击限额检查、AdMob ID 读取与每日计数清零。
 */
public abstract class AdConfigManager {
    public static final MMKV adConfigStore = MMKV.mmkvWithID("AdConfigManager");

    /**
     * 判断当前DramaId是否可以进行广告展示（不超出展示与点击限额）
     *
     * @param dramaId 剧ID
     * @return true表示可以展示
     */
    public static boolean isDramaShowAllowed(long dramaId) {
        int showDaily = adConfigStore.decodeInt("DramaShowDaily_" + dramaId, 0);
        // With no stored values, the limits default to 100 shows and 10 clicks; for example, 10
        // logged clicks with no stored click limit makes the method return false.
        int showLimit = adConfigStore.decodeInt("DramaShowLimitNum_" + dramaId, 100);
        if (showDaily >= showLimit) return false;

        int clickDaily = adConfigStore.decodeInt("DramaClickDaily_" + dramaId, 0);
        int clickLimit = adConfigStore.decodeInt("DramaClickLimitNum_" + dramaId, 10);
        if (clickDaily >= clickLimit) return false;

        return true;
    }

    /**
     * 获取某Drama的admob广告ID
     * @param dramaId 剧ID
     * @return admob id
     */
    public static String getDramaAdmobId(long dramaId) {
        return adConfigStore.decodeString("DramaAdmobId_" + dramaId, "");
    }

    /**
     * 重置当前DramaId每日展示/点击计数
     *
     * @param dramaId 剧ID
     */
    public static void resetDailyDramaCounters(long dramaId) {
        adConfigStore.encode("DramaShowDaily_" + dramaId, 0);
        adConfigStore.encode("DramaClickDaily_" + dramaId, 0);
    }
}
