/*
 * Runs one of several startup actions, chosen by the mode given at construction, using the stored
 * context. Mode 0 may show a reminder notification, and mode 1 restores stored app locales on API
 * 33 and later when none are set. Mode 2 hands the context to IiiI1l1llI_2.llII, and mode 3 queues
 * a mode 4 task on a background thread. Mode 4 and any other unlisted mode install AppInitializer
 * with a fresh executor.
 */
package app.bootstrap;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.LocaleList;
import android.app.LocaleManager;

import androidx.appcompat.app.IiiI1l1llI_2;
import androidx.core.os.LocaleListCompat;

import app.i18n.LocaleHelper;
import app.startup.AppInitializer;
import util.ActivityTracker;

import com.zenvovia.vivid.BasicApp;
import com.zenvovia.vivid.view.act.MiddleActivity;
import com.zenvovia.vivid.view.act.SplashActivity;
import com.google.android.gms.ads.AdActivity;

import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class StartupTask implements Runnable {
    public final int mode;
    public final Context context;

    public StartupTask(Context context, int mode) {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public final void run() {
        int n = this.mode;
        Context context = this.context;
        switch (n) {
            default: {
                // Reached by mode 4 and by any mode without its own case; the executor is passed
                // to AppInitializer.install along with the default callback and false.
                androidx.arch.core.executor.iiII_2 executor = new androidx.arch.core.executor.iiII_2(3);
                AppInitializer.install(context, executor, AppInitializer.defaultCallback, false);
                return;
            }
            case 3: {
                // Zero core threads, at most one thread, zero keep-alive and an unbounded queue:
                // the task runs on a single worker thread that ends once idle, so the caller does
                // not block on initialization.
                ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue());
                threadPoolExecutor.execute(new StartupTask(context, 4));
                return;
            }
            case 2: {
                IiiI1l1llI_2.llII(context);
                return;
            }
            case 1: {
                int sdkInt = Build.VERSION.SDK_INT;
                if (sdkInt >= 33) {
                    // The service component's enabled state serves as a run-once marker: it is
                    // enabled at the end of this block, so later runs skip the locale restore.
                    ComponentName componentName = new ComponentName(context, "androidx.appcompat.app.AppLocalesMetadataHolderService");
                    PackageManager packageManager = context.getPackageManager();
                    int enabledSetting = packageManager.getComponentEnabledSetting(componentName);
                    if (enabledSetting != PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
                        String storedLocales;
                        LocaleListCompat holder;
                        if (sdkInt >= 33) {
                            Object object = IiiI1l1llI_2.llIIlIlili();
                            if (object != null) {
                                LocaleList localeList = ((LocaleManager) object).getApplicationLocales();
                                holder = LocaleListCompat.wrap(localeList);
                            } else {
                                holder = LocaleListCompat.getEmptyLocaleList();
                            }
                        } else {
                            holder = IiiI1l1llI_2.Illli1IiII;
                            holder = holder == null ? LocaleListCompat.getEmptyLocaleList() : holder;
                        }
                        // Stored locales are applied only when the app has no locales set, so an
                        // existing app-level choice is not overwritten.
                        boolean noLocales = holder.isEmpty();
                        if (noLocales) {
                            // No locales applied yet: restore the stored ones
                            storedLocales = LocaleHelper.readStoredLocales(context);
                            Object object2 = context.getSystemService(Context.LOCALE_SERVICE);
                            if (object2 != null) {
                                ((LocaleManager) object2).setApplicationLocales(LocaleList.forLanguageTags(storedLocales));
                            }
                        }
                        // DONT_KILL_APP asks the package manager not to kill the app when the
                        // component is enabled.
                        context.getPackageManager().setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
                    }
                }
                // Set on every run of mode 1, whatever the API level or component state.
                IiiI1l1llI_2.ill11l1 = true;
                return;
            }
            case 0: 
        }
        List textPairs = ReminderNotifier.notifyTextPairs;
        try {
            Object activity = ActivityTracker.currentActivity();
            boolean bl = activity instanceof AdActivity;
            // No reminder is shown while AdActivity is the current activity or while
            // MiddleActivity or SplashActivity is open.
            if (bl || (bl = ActivityTracker.isActivityOpen(MiddleActivity.class)) || (bl = ActivityTracker.isActivityOpen(SplashActivity.class))) return;
            // Nothing is shown until BasicApp.appReady is true.
            bl = BasicApp.appReady;
            if (bl) {
                n = Build.VERSION.SDK_INT;
                if (n >= 33) {
                    String string3 = "android.permission.POST_NOTIFICATIONS";
                    // On API 33 and later the reminder needs POST_NOTIFICATIONS granted (0 is
                    // PERMISSION_GRANTED); without it the task just returns.
                    if (context.checkSelfPermission(string3) == 0) {
                        ReminderNotifier.showReminderNotification(this.context);
                    }
                    return;
                }
                // Below API 33 no runtime notification permission is checked.
                ReminderNotifier.showReminderNotification(context);
            }
        } catch (Exception e) {
            // Showing the reminder is best effort
        }
    }
}
