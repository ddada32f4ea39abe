/*
 * Logging processor that, when constructed, builds one LogInfo entry for the context's app id at
 * level 1 and passes it straight to onLog, which branches on the entry's level.
 */
package app.logging;

import app.util.CompatUtils;

import com.bytedance.applog.log.ILogProcessor;
import com.bytedance.applog.log.LogInfo;

public final class ConsoleLogProcessor implements ILogProcessor {
    public ConsoleLogProcessor(AppContext appContext) {
        LogInfo.Builder appId = LogInfo.builder().appId(appContext.appId);
        LogInfo.Builder level = appId.level(1);
        Thread currentThread = Thread.currentThread();
        // The message is the prefix text followed by the literal false.
        level.thread(currentThread.getName()).message(CompatUtils.createBuilder("Console logger debug is:").append(false).toString());
        LogInfo createInfo = appId.build();
        onLog(createInfo);
    }

    @Override
    public final void onLog(LogInfo logInfo) {
        int level = logInfo.getLevel();
        if (level != 2) {
            // Levels 3, 4 and 5 also read the attached throwable; level 2 and every other level
            // only format the lite string.
            if (!(level == 3 || level == 4 || level == 5)) {
                logInfo.toLiteString();
                return;
            }
            logInfo.toLiteString();
            logInfo.getThrowable();
            return;
        }
        logInfo.toLiteString();
    }
}
