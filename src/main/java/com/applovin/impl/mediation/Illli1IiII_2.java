/*
 * Passes its stored object to a static method, casting it to h.b for opcode 0 and to h for any
 * other opcode.
 */
package com.applovin.impl.mediation;

public final /* synthetic */ class Illli1IiII_2
  implements Runnable
{
  public final int i11I1l;
  public final Object iI11I;
  
  public Illli1IiII_2(Object target, int opcode)
  {
    this.i11I1l = opcode;this.iI11I = target;
  }
  
  public final void run()
  {
    switch (i11I1l)
    {
    case 0: 
      h.b.ilIliIi1((h.b)iI11I);
      break;
    default: 
      h.I111l((h)iI11I);
    }
  }
}
