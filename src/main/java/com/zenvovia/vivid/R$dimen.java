/*
 * Three dimension IDs: one for indicator dot spacing and two for the selected and unselected tab
 * text sizes.
 */
package com.zenvovia.vivid;

public final class R$dimen {
  public static int indicator_dot_margin = 0x7f070101;

  public static int tab_selected_text_size = 0x7f07038e;

  public static int tab_unselected_text_size = 0x7f07038f;

  private R$dimen() {}
}
