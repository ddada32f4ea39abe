/*
 * Resource IDs for four weights of one font family, in the 0x7f09 range.
 */
package com.zenvovia.vivid;

public final class R$font {
  public static int urbanist_bold = 0x7f090001;

  public static int urbanist_extrabold = 0x7f090002;

  public static int urbanist_medium = 0x7f090003;

  public static int urbanist_regular = 0x7f090004;

  private R$font() {}
}
