package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads (an ad service, not rebuilt here); see MobileAds. */
public abstract class FullScreenContentCallback {
    public void onAdClicked() {}

    public void onAdDismissedFullScreenContent() {}

    public void onAdFailedToShowFullScreenContent(AdError adError) {}

    public void onAdImpression() {}

    public void onAdShowedFullScreenContent() {}

    /** What a full-screen ad's show() reports here: shown, an impression, then dismissed. */
    public static void showAndDismiss(FullScreenContentCallback callback) {
        if (callback == null) return;
        callback.onAdShowedFullScreenContent();
        callback.onAdImpression();
        // Real ads dismiss only when the user closes them.
        callback.onAdDismissedFullScreenContent();
    }
}
