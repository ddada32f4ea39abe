/*
 * Wraps a boolean, a MaxAdListener and a MaxAd with an opcode, so that a later run hands all
 * three, in that order, to one of four static methods of l2.
 */
package com.applovin.impl;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

public final /* synthetic */ class I11i1i1lii_2
  implements Runnable
{
  public final int i11I1l;
  public final boolean iI11I;
  public final MaxAdListener Illli1IiII;
  public final MaxAd iIilIii1;
  
  public I11i1i1lii_2(boolean flag, MaxAdListener listener, MaxAd ad, int opcode)
  {
    this.i11I1l = opcode;this.iI11I = flag;this.Illli1IiII = listener;this.iIilIii1 = ad;
  }
  
  public final void run()
  {
    // Opcodes 0 to 2 each pick a fixed target, and any other value, such as 3 or -1, falls to
    // l2.il11i.
    switch (i11I1l)
    {
    case 0: 
      l2.iI111(iI11I, Illli1IiII, iIilIii1);
      break;
    case 1: 
      l2.l1IIl1i(iI11I, Illli1IiII, iIilIii1);
      break;
    case 2: 
      l2.Ilii1lili1(iI11I, Illli1IiII, iIilIii1);
      break;
    default: 
      l2.il11i(iI11I, Illli1IiII, iIilIii1);
    }
  }
}
