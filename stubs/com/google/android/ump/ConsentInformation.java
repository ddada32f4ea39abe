package com.google.android.ump;

import android.app.Activity;

/** Stand-in for Google's User Messaging Platform; see UserMessagingPlatform. */
public final class ConsentInformation {
    private boolean updated;

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }

    ConsentInformation() {}

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters parameters,
                                         OnConsentInfoUpdateSuccessListener success,
                                         OnConsentInfoUpdateFailureListener failure) {
        // Always succeeds synchronously; the failure listener is never called.
        updated = true;
        success.onConsentInfoUpdateSuccess();
    }

    /** Ads may be requested once consent information has been updated. */
    public boolean canRequestAds() {
        return updated;
    }
}
