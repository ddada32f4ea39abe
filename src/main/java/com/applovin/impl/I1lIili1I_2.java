/*
 * Holds two untyped references, an int and an opcode. On run it casts the references to the types
 * the chosen target expects before calling it.
 */
package com.applovin.impl;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinPostbackListener;

public final /* synthetic */ class I1lIili1I_2
  implements Runnable
{
  public final int i11I1l;
  public final Object Illli1IiII;
  public final Object iIilIii1;
  public final int iI11I;
  
  public I1lIili1I_2(Object target, Object arg, int intArg, int opcode)
  {
    this.i11I1l = opcode;this.Illli1IiII = target;this.iIilIii1 = arg;this.iI11I = intArg;
  }
  
  public final void run()
  {
    // Opcode 0 goes to w0, 1 to a reward-listener call in l2, and anything else to a postback call
    // in l2. A mismatched argument type throws ClassCastException only when run, not at
    // construction.
    switch (i11I1l)
    {
    case 0: 
      w0.iiII((w0)Illli1IiII, (w0.c)iIilIii1, iI11I);
      break;
    case 1: 
      l2.i11ii1il((AppLovinAdRewardListener)Illli1IiII, (AppLovinAd)iIilIii1, iI11I);
      break;
    default: 
      l2.llII((AppLovinPostbackListener)Illli1IiII, (String)iIilIii1, iI11I);
    }
  }
}
