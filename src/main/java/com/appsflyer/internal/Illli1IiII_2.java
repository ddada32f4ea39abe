/*
 * Pairs an AFj1uSDK instance with another Runnable and, on run, hands both to one of four static
 * AFj1uSDK methods. The wrapped task is never run here directly, only passed along.
 */
package com.appsflyer.internal;

public final /* synthetic */ class Illli1IiII_2
  implements Runnable
{
  public final int i11I1l;
  public final AFj1uSDK iI11I;
  public final Runnable Illli1IiII;
  
  public Illli1IiII_2(AFj1uSDK sdk, Runnable task, int opcode)
  {
    this.i11I1l = opcode;this.iI11I = sdk;this.Illli1IiII = task;
  }
  
  public final void run()
  {
    // Opcodes 0 to 2 are explicit, so 3 or any other value reaches iliIiI.
    switch (i11I1l)
    {
    case 0: 
      AFj1uSDK.iiII(iI11I, Illli1IiII);
      break;
    case 1: 
      AFj1uSDK.llIIlIlili(iI11I, Illli1IiII);
      break;
    case 2: 
      AFj1uSDK.l1l11liii(iI11I, Illli1IiII);
      break;
    default: 
      AFj1uSDK.iliIiI(iI11I, Illli1IiII);
    }
  }
}
