/*
 * Nine colour names mapped to integer resource IDs that share the 0x7f06 prefix and are looked up
 * at run time through the Android resource system.
 */
package com.zenvovia.vivid;

public final class R$color {
  public static int black = 0x7f060036;

  public static int color_tab_select = 0x7f06004c;

  public static int purple_200 = 0x7f060390;

  public static int purple_500 = 0x7f060391;

  public static int purple_700 = 0x7f060392;

  public static int teal_200 = 0x7f06039f;

  public static int teal_700 = 0x7f0603a0;

  public static int transparent = 0x7f0603a3;

  public static int white = 0x7f0603b3;

  private R$color() {}
}
