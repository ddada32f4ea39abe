/* Stand-in for a Google Mobile Ads mediation interface (an ad service, not rebuilt here): type only. */
package com.google.android.gms.ads.mediation

interface InitializationCompleteCallback
