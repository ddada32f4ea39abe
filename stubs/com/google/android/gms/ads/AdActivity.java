package com.google.android.gms.ads;

import android.app.Activity;

/** Stand-in for Google Mobile Ads (an ad service, not rebuilt here); see MobileAds. */
public class AdActivity extends Activity {
}
