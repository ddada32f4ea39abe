/*
 * Resumes the splash activity once the consent form is dismissed: startLoading is called whether
 * or not ads can be requested, and any form error goes unread.
 */
package app.splash

import com.zenvovia.vivid.view.act.SplashActivity
import com.google.android.ump.ConsentForm
import com.google.android.ump.FormError

internal class ConsentDismissListener(private val activity: SplashActivity) : ConsentForm.OnConsentFormDismissedListener {
    override fun onConsentFormDismissed(formError: FormError?) {
        if (activity.consentInformation.canRequestAds()) {
            activity.startLoading()
        } else {
            activity.startLoading()
        }
    }
}
