/*
 * Calls one of three static z0 methods on the stored z0 instance, chosen by the opcode. Only 0 and
 * 1 are explicit, and all others fall to llIIlIlili.
 */
package com.applovin.impl;

public final /* synthetic */ class Ilii_2
  implements Runnable
{
  public final int i11I1l;
  public final z0 iI11I;
  
  public Ilii_2(z0 target, int opcode)
  {
    this.i11I1l = opcode;this.iI11I = target;
  }
  
  public final void run()
  {
    switch (i11I1l)
    {
    case 0: 
      z0.l111ll(iI11I);
      break;
    case 1: 
      z0.iI111(iI11I);
      break;
    default: 
      z0.llIIlIlili(iI11I);
    }
  }
}
