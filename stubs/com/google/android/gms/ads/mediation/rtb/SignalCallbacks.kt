/* Stand-in for Google Mobile Ads mediation (an ad service, not rebuilt here): the type only. */
package com.google.android.gms.ads.mediation.rtb

interface SignalCallbacks
