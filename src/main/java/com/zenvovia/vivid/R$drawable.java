/*
 * Maps each drawable name to an integer resource ID in the 0x7f08 range. Code passes these IDs to
 * the resource system to load banner images, backgrounds, icons, rating badges, video tags, tab
 * icons and pointers. The values rise with the names in text order, so the number inside a name
 * need not match the order of its ID.
 */
package com.zenvovia.vivid;

/**
 * Final with a private constructor, so the class serves only as a namespace of static fields. The
 * fields are not final, so they are not compile-time constants and cannot be used as switch case
 * labels.
 */
public final class R$drawable {
  /**
   * The five banner images take consecutive IDs, 0x7f0800b8 through 0x7f0800bc.
   */
  public static int banner_img_1 = 0x7f0800b8;

  public static int banner_img_2 = 0x7f0800b9;

  public static int banner_img_3 = 0x7f0800ba;

  public static int banner_img_4 = 0x7f0800bb;

  public static int banner_img_5 = 0x7f0800bc;

  public static int bg_act_splash = 0x7f0800bd;

  public static int bg_card_you_may_like = 0x7f0800be;

  public static int bg_explore_more = 0x7f0800bf;

  public static int bg_explore_more_btn = 0x7f0800c0;

  public static int bg_frag_1_banner = 0x7f0800c1;

  public static int bg_frag_3_item = 0x7f0800c2;

  public static int bg_item_language_select = 0x7f0800c3;

  public static int bg_item_language_un_select = 0x7f0800c4;

  public static int bg_item_pop_show_eps = 0x7f0800c5;

  public static int bg_item_pop_show_eps_2 = 0x7f0800c6;

  public static int bg_notify = 0x7f0800c7;

  public static int bg_notify_btn = 0x7f0800c8;

  public static int bg_pop_show_eps = 0x7f0800c9;

  public static int bg_tab_container = 0x7f0800ca;

  public static int bg_tab_container_xml = 0x7f0800cb;

  public static int bg_tab_select = 0x7f0800cc;

  public static int bg_tab_selector = 0x7f0800cd;

  public static int ic_launcher_background = 0x7f08017a;

  public static int icon_act_player_eps = 0x7f080183;

  public static int icon_act_player_pause = 0x7f080184;

  public static int icon_act_player_pure = 0x7f080185;

  public static int icon_act_player_pure_2 = 0x7f080186;

  public static int icon_act_splash = 0x7f080187;

  public static int icon_arrow_his_right = 0x7f080188;

  public static int icon_arrow_white_left = 0x7f080189;

  public static int icon_btn_big = 0x7f08018a;

  public static int icon_btn_small = 0x7f08018b;

  public static int icon_empty = 0x7f08018c;

  public static int icon_explore_more = 0x7f08018d;

  public static int icon_frag_1_arrow = 0x7f08018e;

  public static int icon_frag_2_btn = 0x7f08018f;

  public static int icon_frag_2_like = 0x7f080190;

  public static int icon_frag_2_like_select = 0x7f080191;

  public static int icon_frag_3_his = 0x7f080192;

  public static int icon_frag_3_language = 0x7f080193;

  public static int icon_frag_3_logo = 0x7f080194;

  public static int icon_frag_3_privacy = 0x7f080195;

  public static int icon_item_language_select = 0x7f080196;

  public static int icon_item_language_un_select = 0x7f080197;

  public static int icon_notify_play = 0x7f080198;

  public static int icon_placeholder = 0x7f080199;

  /**
   * Text ordering puts icon_rating_10 at 0x7f08019b, between icon_rating_1 (0x7f08019a) and
   * icon_rating_2 (0x7f08019c). Adding the rating minus one to the first ID therefore gives the
   * wrong drawable for every rating from 2 to 10. For example, rating 2 gives 0x7f08019b, which is
   * icon_rating_10.
   */
  public static int icon_rating_1 = 0x7f08019a;

  public static int icon_rating_10 = 0x7f08019b;

  public static int icon_rating_2 = 0x7f08019c;

  public static int icon_rating_3 = 0x7f08019d;

  public static int icon_rating_4 = 0x7f08019e;

  public static int icon_rating_5 = 0x7f08019f;

  public static int icon_rating_6 = 0x7f0801a0;

  public static int icon_rating_7 = 0x7f0801a1;

  public static int icon_rating_8 = 0x7f0801a2;

  public static int icon_rating_9 = 0x7f0801a3;

  /**
   * Each of the three tabs has an icon and a grey variant, and the grey one is always the next ID
   * up. For example, 0x7f0801a4 is followed by 0x7f0801a5.
   */
  public static int icon_tab_1 = 0x7f0801a4;

  public static int icon_tab_1_grey = 0x7f0801a5;

  public static int icon_tab_2 = 0x7f0801a6;

  public static int icon_tab_2_grey = 0x7f0801a7;

  public static int icon_tab_3 = 0x7f0801a8;

  public static int icon_tab_3_grey = 0x7f0801a9;

  /**
   * The same text ordering as the rating icons applies here: icon_tag_video_10 is 0x7f0801ab,
   * directly after icon_tag_video_1, and the hot and new tags follow tag 9.
   */
  public static int icon_tag_video_1 = 0x7f0801aa;

  public static int icon_tag_video_10 = 0x7f0801ab;

  public static int icon_tag_video_2 = 0x7f0801ac;

  public static int icon_tag_video_3 = 0x7f0801ad;

  public static int icon_tag_video_4 = 0x7f0801ae;

  public static int icon_tag_video_5 = 0x7f0801af;

  public static int icon_tag_video_6 = 0x7f0801b0;

  public static int icon_tag_video_7 = 0x7f0801b1;

  public static int icon_tag_video_8 = 0x7f0801b2;

  public static int icon_tag_video_9 = 0x7f0801b3;

  public static int icon_tag_video_hot = 0x7f0801b4;

  public static int icon_tag_video_new = 0x7f0801b5;

  public static int icon_video_mask = 0x7f0801b6;

  public static int icon_vp_img_play = 0x7f0801b7;

  /**
   * The two pointer drawables sit at 0x7f0802a6 and 0x7f0802a7, well above the other IDs in this
   * class.
   */
  public static int pointer_1 = 0x7f0802a6;

  public static int pointer_2 = 0x7f0802a7;

  private R$drawable() {}
}
