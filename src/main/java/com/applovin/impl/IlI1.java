/*
 * Defers a call on a native-ad listener: run hands the stored flag, listener and ad to one of two
 * static methods of l2.
 */
package com.applovin.impl;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;

public final /* synthetic */ class IlI1
  implements Runnable
{
  public final int i11I1l;
  public final boolean iI11I;
  public final MaxNativeAdListener Illli1IiII;
  public final MaxAd iIilIii1;
  
  public IlI1(boolean flag, MaxNativeAdListener listener, MaxAd ad, int opcode)
  {
    this.i11I1l = opcode;this.iI11I = flag;this.Illli1IiII = listener;this.iIilIii1 = ad;
  }
  
  public final void run()
  {
    // Opcode 0 selects l2.Illli1IiII, and any nonzero opcode, negative ones included, selects
    // l2.I111IlIi.
    switch (i11I1l)
    {
    case 0: 
      l2.Illli1IiII(iI11I, Illli1IiII, iIilIii1);
      break;
    default: 
      l2.I111IlIi(iI11I, Illli1IiII, iIilIii1);
    }
  }
}
