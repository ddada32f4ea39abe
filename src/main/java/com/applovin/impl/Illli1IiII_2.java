/*
 * A dialog click listener that forwards the clicked dialog and button index, together with its
 * stored object, to f3 or p0.
 */
package com.applovin.impl;

import android.content.DialogInterface;
import android.net.Uri;

public final /* synthetic */ class Illli1IiII_2
  implements DialogInterface.OnClickListener
{
  public final int i11I1l;
  public final Object iI11I;
  
  public Illli1IiII_2(Object target, int opcode)
  {
    this.i11I1l = opcode;this.iI11I = target;
  }
  
  public final void onClick(DialogInterface dialog, int which)
  {
    // The stored object is cast according to the opcode, so it must be an f3 for 0 and a Uri
    // otherwise, or the click throws ClassCastException.
    switch (i11I1l)
    {
    case 0: 
      f3.llIIlIlili((f3)iI11I, dialog, which);
      break;
    default: 
      p0.l1l11liii((Uri)iI11I, dialog, which);
    }
  }
}
