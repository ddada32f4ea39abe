package com.google.android.ump;

/** Stand-in for Google's User Messaging Platform; see UserMessagingPlatform. */
public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
