package app.bootstrap;

import com.tencent.mmkv.MMKV;

/**
 * 应用级配置的本地存取（MMKV）
 */
public abstract class AppConfigManager {
    public static final MMKV appConfigStore = MMKV.mmkvWithID("AppConfigManager");

    /**
     * 当前剧集是否已展示“下一集”提示
     * @param dramaId 剧集ID
     * @return true 表示已经展示过提示，否则为 false
     */
    public static boolean isShowNextHintShown(int dramaId) {
        // Keys are made per drama, and an unset key reads as false.
        return appConfigStore.decodeBool("DramaShowNextHint_" + dramaId, false);
    }

    /**
     * 标记指定剧集已经展示过“下一集”提示
     * @param dramaId 剧集ID
     */
    public static void markShowNextHint(int dramaId) {
        appConfigStore.encode("DramaShowNextHint_" + dramaId, true);
    }
}
