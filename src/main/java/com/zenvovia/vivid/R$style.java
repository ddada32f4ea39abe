/*
 * Three style IDs in the 0x7f14 range: two app themes and one rating style.
 */
package com.zenvovia.vivid;

public final class R$style {
  public static int Theme_VividDrama = 0x7f1402b1;

  public static int Theme_VividDrama_Splash = 0x7f1402b2;

  public static int may_you_like_rating = 0x7f1404d7;

  private R$style() {}
}
