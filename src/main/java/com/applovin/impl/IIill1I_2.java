/*
 * Carries an ad-view event listener, an ad and the ad view. On run it passes them in that order to
 * one of three static methods of l2, picked by the opcode.
 */
package com.applovin.impl;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.sdk.AppLovinAd;

public final /* synthetic */ class IIill1I_2
  implements Runnable
{
  public final int i11I1l;
  public final AppLovinAdViewEventListener iI11I;
  public final AppLovinAd Illli1IiII;
  public final AppLovinAdView iIilIii1;
  
  public IIill1I_2(AppLovinAdViewEventListener listener, AppLovinAd ad, AppLovinAdView view, int opcode)
  {
    this.i11I1l = opcode;this.iI11I = listener;this.Illli1IiII = ad;this.iIilIii1 = view;
  }
  
  public final void run()
  {
    // Only 0 and 1 are matched explicitly, so every other opcode, such as 2 or -1, ends in
    // l2.iIli11.
    switch (i11I1l)
    {
    case 0: 
      l2.i1ll11(iI11I, Illli1IiII, iIilIii1);
      break;
    case 1: 
      l2.iI11I(iI11I, Illli1IiII, iIilIii1);
      break;
    default: 
      l2.iIli11(iI11I, Illli1IiII, iIilIii1);
    }
  }
}
