/*
 * Runs a timed ad gate for two startup screens: a once-per-second countdown that tries to show a
 * splash ad early and otherwise waits for an interstitial before moving on. One constructor binds
 * a MiddleActivity with a 15-second budget and mode 0. The other binds a SplashActivity with 16
 * seconds and mode 1. The mode picks which branch onTick and onFinish run and which cast they use.
 * Progress lives in flags on the activity, which the ticks read and set so that a show or preload
 * is not repeated on later ticks. onFinish forces the exit if no tick already did.
 */
package app.splash;

import android.os.CountDownTimer;

import app.ads.AdManager;
import app.drama.lambda.LambdaAdapter;
import com.zenvovia.vivid.BasicApp;
import com.zenvovia.vivid.databean.AdSplashDataBean;
import com.zenvovia.vivid.databean.AdSplashDataBeanKt;
import com.zenvovia.vivid.view.act.MiddleActivity;
import com.zenvovia.vivid.view.act.SplashActivity;
import com.zenvovia.vivid.view.base.BasicActivity;

public final class AdCountDownTimer extends CountDownTimer {
    /**
     * 0 selects MiddleActivity handling and any other value selects SplashActivity handling; only
     * the constructors set it, so it always matches the activity's runtime type and the casts
     * below hold.
     */
    public final int mode;
    public final BasicActivity activity;

    public AdCountDownTimer(MiddleActivity middleActivity) {
        super(15000, 1000);
        this.mode = 0;
        this.activity = middleActivity;
    }

    public AdCountDownTimer(SplashActivity splashActivity) {
        super(16000, 1000);
        this.mode = 1;
        this.activity = splashActivity;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        switch (mode) {
            case 0:
                MiddleActivity middle = (MiddleActivity) activity;
                // Once a splash ad has been started, every later tick does nothing, leaving the
                // exit to the ad's state handler or to onFinish.
                if (middle.isStarted) {
                    return;
                }
                AdManager ads = AdManager.INSTANCE;
                // While more than 6 seconds remain and no ad has played, only a splash ad is
                // tried, and with none usable the tick just waits; on the 15000 ms timer, ticks
                // from about 15 s down to 7 s only poll for a splash ad.
                if (millisUntilFinished > 6000L && !middle.adPlayed) {
                    AdSplashDataBean splashAd = AdSplashDataBeanKt.canUse(AdManager.splashAd) ? AdManager.splashAd : null;
                    if (splashAd != null) {
                        middle.isStarted = true;
                        ads.showSplashAd(middle, 1947545449704329216L, new MiddleAdStateHandler(middle, 1));
                    }
                } else if (middle.adPlayed) {
                    if (AdManager.getInsertAd() != null) {
                        middle.finishWithAd(true);
                    } else if (!middle.isAdShowing) {
                        middle.isAdShowing = true;
                        AdManager.preloadInsertAd(ads, middle, 1947542056852262912L);
                    }
                } else if ((AdSplashDataBeanKt.canUse(AdManager.splashAd) ? AdManager.splashAd : null) != null) {
                    middle.isStarted = true;
                    ads.showSplashAd(middle, 1947545449704329216L, new MiddleAdStateHandler(middle, 1));
                } else if (AdManager.getInsertAd() != null) {
                    middle.finishWithAd(true);
                } else if (!middle.isAdShowing) {
                    middle.isAdShowing = true;
                    AdManager.preloadInsertAd(ads, middle, 1947542056852262912L);
                }
                break;
            default:
                SplashActivity splash = (SplashActivity) activity;
                // Splash mode ignores ticks until app startup has completed, but those ticks still
                // count down toward onFinish.
                if (BasicApp.startupDone) {
                    // consentRequested is set just before showSplashAd, so once a splash ad starts
                    // it stops all later ticks.
                    if (splash.consentRequested) {
                        return;
                    }
                    AdManager ads2 = AdManager.INSTANCE;
                    // Same schedule as mode 0, with isStarted in the role adPlayed has above and
                    // adsChecked guarding the single preload request.
                    if (millisUntilFinished > 6000L && !splash.isStarted) {
                        AdSplashDataBean splashAd2 = AdSplashDataBeanKt.canUse(AdManager.splashAd) ? AdManager.splashAd : null;
                        if (splashAd2 != null) {
                            splash.consentRequested = true;
                            ads2.showSplashAd(splash, 1947542183201083392L, new LambdaAdapter(splash, 11));
                        }
                    } else if (splash.isStarted) {
                        if (AdManager.getInsertAd() != null) {
                            splash.navigateToMain(true);
                        } else if (!splash.adsChecked) {
                            splash.adsChecked = true;
                            AdManager.preloadInsertAd(ads2, splash, 1947542056852262912L);
                        }
                    } else if ((AdSplashDataBeanKt.canUse(AdManager.splashAd) ? AdManager.splashAd : null) != null) {
                        splash.consentRequested = true;
                        ads2.showSplashAd(splash, 1947542183201083392L, new LambdaAdapter(splash, 11));
                    } else if (AdManager.getInsertAd() != null) {
                        splash.navigateToMain(true);
                    } else if (!splash.adsChecked) {
                        splash.adsChecked = true;
                        AdManager.preloadInsertAd(ads2, splash, 1947542056852262912L);
                    }
                }
                break;
        }
    }

    @Override
    public final void onFinish() {
        // Time ran out, so leave whatever the ad state is, passing true as the ticks do.
        switch (mode) {
            case 0:
                MiddleActivity middle = (MiddleActivity) activity;
                middle.finishWithAd(true);
                break;
            default:
                SplashActivity splash = (SplashActivity) activity;
                splash.navigateToMain(true);
                break;
        }
    }

}
