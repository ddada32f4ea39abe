/*
 * Defers a call on an ad-view listener: run hands the stored flag, listener and ad to one of two
 * static methods of l2.
 */
package com.applovin.impl;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;

public final /* synthetic */ class Ilii1lili1_2
  implements Runnable
{
  public final int i11I1l;
  public final boolean iI11I;
  public final MaxAdViewAdListener Illli1IiII;
  public final MaxAd iIilIii1;
  
  public Ilii1lili1_2(boolean flag, MaxAdViewAdListener listener, MaxAd ad, int opcode)
  {
    this.i11I1l = opcode;this.iI11I = flag;this.Illli1IiII = listener;this.iIilIii1 = ad;
  }
  
  public final void run()
  {
    // Opcode 0 selects l2.IlI1, and any nonzero opcode, negative ones included, selects
    // l2.ill11l1.
    switch (i11I1l)
    {
    case 0: 
      l2.IlI1(iI11I, Illli1IiII, iIilIii1);
      break;
    default: 
      l2.ill11l1(iI11I, Illli1IiII, iIilIii1);
    }
  }
}
