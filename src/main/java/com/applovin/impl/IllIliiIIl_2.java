/*
 * Captures an adview.l object and a long, and on run passes both, unchanged, to one of two static
 * w1 methods.
 */
package com.applovin.impl;

public final /* synthetic */ class IllIliiIIl_2
  implements Runnable
{
  public final int i11I1l;
  public final com.applovin.impl.adview.l iI11I;
  public final long Illli1IiII;
  
  public IllIliiIIl_2(com.applovin.impl.adview.l view, long timestamp, int opcode)
  {
    this.i11I1l = opcode;this.iI11I = view;this.Illli1IiII = timestamp;
  }
  
  public final void run()
  {
    // Opcode 0 goes to w1.llIIlIlili, and any other value, such as 1, goes to w1.iiII.
    switch (i11I1l)
    {
    case 0: 
      w1.llIIlIlili(iI11I, Illli1IiII);
      break;
    default: 
      w1.iiII(iI11I, Illli1IiII);
    }
  }
}
