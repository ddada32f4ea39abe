/*
 * Handles the result of a consent-info update for the splash screen. On success the User Messaging
 * Platform loads and shows a consent form only if one is required, and ConsentDismissListener
 * takes over afterward. On failure the form is skipped and loading starts directly.
 */
package app.splash;

import com.zenvovia.vivid.view.act.SplashActivity;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

public final class ConsentInfoListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener, ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final SplashActivity activity;

    public ConsentInfoListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
        activity.startLoading();
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        SplashActivity splashActivity = activity;
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(splashActivity, new ConsentDismissListener(splashActivity));
    }
}
