/*
 * Tracks a backoff level for sending: downgrade steps the level up and recover steps it down, and
 * each change saves its time and level in SharedPreferences. Both methods do nothing while
 * congestion control is disabled in config.
 */
package app.logging;

import android.content.SharedPreferences;

public final class CongestionController {

    public SenderSettings settings;
    public int state;
    public int level;
    public long lastChangeTime;
    public int probeCount;
    public long downgradeTime;

    // one row per level; column 1 is the count threshold checked by recover()
    public static final long[][] LEVEL_TABLE = {
            {60000L, 0, 10},
            {120000L, 5, 1},
            {240000L, 5, 1},
            {480000L, 4, 1},
            {960000L, 2, 1}
    };

    public final void downgrade() {
        if (!settings.config.isCongestionControlEnable()) {
            return;
        }
        // The level stops at the last table row, index 4; there a downgrade only resets the probe
        // count.
        if (level >= LEVEL_TABLE.length - 1) {
            probeCount = 0;
            return;
        }
        long now = System.currentTimeMillis();
        level++;
        state = 1;
        probeCount = 0;
        downgradeTime = now;
        lastChangeTime = now;
        // apply saves the new time and level without blocking the caller.
        SharedPreferences.Editor editor = settings.preferences.edit();
        editor.putLong("sender_downgrade_time", now).putInt("sender_downgrade_index", level).apply();
    }

    public final void recover() {
        if (!settings.config.isCongestionControlEnable()) {
            return;
        }
        long now = System.currentTimeMillis();
        // 未超过探测次数, 计数增加后返回
        if (probeCount < LEVEL_TABLE[level][1] && now - lastChangeTime <= 1800000L) {
            probeCount++;
            return;
        }
        if (level > 0) {
            long tick = System.currentTimeMillis();
            level--;
            state = 1;
            probeCount = 1;
            downgradeTime = tick;
            lastChangeTime = tick;
            SharedPreferences.Editor editor = settings.preferences.edit();
            editor.putLong("sender_downgrade_time", tick).putInt("sender_downgrade_index", level).apply();
        }
    }
}
