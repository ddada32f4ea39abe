/*
 * Maps each layout name to an ID in the 0x7f0d range, and a screen or row is built by inflating
 * the layout for its ID. The names fall into act_, frag_, fragment_, item_, notify_ and pop_
 * groups. The values rise in the text order of the names.
 */
package com.zenvovia.vivid;

public final class R$layout {
  public static int act_browser = 0x7f0d001c;

  public static int act_language = 0x7f0d001d;

  public static int act_list = 0x7f0d001e;

  public static int act_middle = 0x7f0d001f;

  public static int act_more_tab = 0x7f0d0020;

  public static int act_player = 0x7f0d0021;

  public static int act_root = 0x7f0d0022;

  public static int act_splash = 0x7f0d0023;

  public static int act_you_may_like = 0x7f0d0024;

  /**
   * activity_short_drama_detail follows act_you_may_like directly, at 0x7f0d0025, because the
   * names sort as text.
   */
  public static int activity_short_drama_detail = 0x7f0d0025;

  public static int empty_media_list = 0x7f0d0043;

  /**
   * frag_1 to frag_3 take 0x7f0d004f to 0x7f0d0051. The fragment_ layouts follow at once, because
   * an underscore sorts before the letter m.
   */
  public static int frag_1 = 0x7f0d004f;

  public static int frag_2 = 0x7f0d0050;

  public static int frag_3 = 0x7f0d0051;

  public static int fragment_placehold = 0x7f0d0052;

  public static int fragment_short_drama_list = 0x7f0d0053;

  public static int fragment_short_drama_player = 0x7f0d0054;

  public static int fragment_tab_explore = 0x7f0d0055;

  public static int fragment_tab_list = 0x7f0d0056;

  public static int item_drama_img_list = 0x7f0d0065;

  public static int item_home_category = 0x7f0d0066;

  public static int item_hor_drama = 0x7f0d0067;

  public static int item_img_list = 0x7f0d0068;

  public static int item_language = 0x7f0d0069;

  public static int item_media_list = 0x7f0d006a;

  public static int item_my_list = 0x7f0d006b;

  public static int item_pop_show_eps_adapter = 0x7f0d006c;

  public static int item_you_may_like = 0x7f0d006d;

  /**
   * notify_pop and notify_service are consecutive, at 0x7f0d00f9 and 0x7f0d00fa.
   */
  public static int notify_pop = 0x7f0d00f9;

  public static int notify_service = 0x7f0d00fa;

  public static int pop_show_eps = 0x7f0d00fc;

  public static int tab_custom_view = 0x7f0d0104;

  private R$layout() {}
}
