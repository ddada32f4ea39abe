/*
 * Maps view names to integer IDs in the 0x7f0a range. Code finds a view by passing one of these
 * IDs to a lookup on an inflated layout. The names fall into prefix groups: act_, frag_1 to
 * frag_3, item_, pop_show_eps_, notify_ and root_tab_. IDs rise in the text order of the names, so
 * related views with a shared prefix sit next to each other.
 */
package com.zenvovia.vivid;

/**
 * The fields are static but not final, so code that branches on a view ID has to compare with
 * if-else rather than use switch case labels.
 */
public final class R$id {
  public static int act_basic_fl = 0x7f0a0030;

  public static int act_browser_title = 0x7f0a0031;

  public static int act_browser_web = 0x7f0a0032;

  public static int act_language_rv = 0x7f0a0033;

  public static int act_language_title_tv = 0x7f0a0034;

  public static int act_list_rv = 0x7f0a0035;

  public static int act_list_title_tv = 0x7f0a0036;

  /**
   * The act_player_ group has eleven IDs, running from act_player_add_list at 0x7f0a0037 to
   * act_player_title_tv at 0x7f0a0041 with no gaps.
   */
  public static int act_player_add_list = 0x7f0a0037;

  public static int act_player_add_list_icon = 0x7f0a0038;

  public static int act_player_eps = 0x7f0a0039;

  public static int act_player_loading = 0x7f0a003a;

  public static int act_player_next_hint = 0x7f0a003b;

  public static int act_player_pause_btn = 0x7f0a003c;

  public static int act_player_player = 0x7f0a003d;

  public static int act_player_player_progress = 0x7f0a003e;

  public static int act_player_pure = 0x7f0a003f;

  public static int act_player_pure_icon = 0x7f0a0040;

  public static int act_player_title_tv = 0x7f0a0041;

  /**
   * The act_you_may_like_ group has nine consecutive IDs, from des at 0x7f0a0042 to vp at
   * 0x7f0a004a.
   */
  public static int act_you_may_like_des = 0x7f0a0042;

  public static int act_you_may_like_ep = 0x7f0a0043;

  public static int act_you_may_like_icon = 0x7f0a0044;

  public static int act_you_may_like_name = 0x7f0a0045;

  public static int act_you_may_like_rating = 0x7f0a0046;

  public static int act_you_may_like_time = 0x7f0a0047;

  public static int act_you_may_like_title_tv = 0x7f0a0048;

  public static int act_you_may_like_username = 0x7f0a0049;

  public static int act_you_may_like_vp = 0x7f0a004a;

  public static int bg_card_you_may_like_btn = 0x7f0a0094;

  public static int bg_card_you_may_like_card = 0x7f0a0095;

  public static int coverImage = 0x7f0a00cd;

  public static int explore_more_btn = 0x7f0a0131;

  public static int explore_more_hint = 0x7f0a0132;

  public static int explore_more_parent = 0x7f0a0133;

  public static int explore_popular_rv = 0x7f0a0134;

  public static int explore_popular_title = 0x7f0a0135;

  /**
   * The frag_ IDs run without gaps from 0x7f0a0148 to 0x7f0a015b, covering frag_1 through frag_3
   * and then frag_explore_vp_pointer. fragment_container follows at 0x7f0a015c.
   */
  public static int frag_1_rv = 0x7f0a0148;

  public static int frag_1_title = 0x7f0a0149;

  public static int frag_1_vp = 0x7f0a014a;

  public static int frag_1_vp_pointer = 0x7f0a014b;

  public static int frag_2_add_list = 0x7f0a014c;

  public static int frag_2_add_list_icon = 0x7f0a014d;

  public static int frag_2_media_info = 0x7f0a014e;

  public static int frag_2_media_info_des = 0x7f0a014f;

  public static int frag_2_media_info_name = 0x7f0a0150;

  public static int frag_2_watch_btn = 0x7f0a0151;

  public static int frag_3_item_his = 0x7f0a0152;

  public static int frag_3_item_language = 0x7f0a0153;

  public static int frag_3_item_privacy = 0x7f0a0154;

  public static int frag_3_list_container = 0x7f0a0155;

  public static int frag_3_list_more = 0x7f0a0156;

  public static int frag_3_list_more_tv = 0x7f0a0157;

  public static int frag_3_list_rv = 0x7f0a0158;

  public static int frag_3_list_title = 0x7f0a0159;

  public static int frag_3_title = 0x7f0a015a;

  public static int frag_explore_vp_pointer = 0x7f0a015b;

  public static int fragment_container = 0x7f0a015c;

  /**
   * gesture_added and gesture_added_popular are separate views with neighbouring IDs.
   */
  public static int gesture_added = 0x7f0a015f;

  public static int gesture_added_popular = 0x7f0a0160;

  public static int icon_back = 0x7f0a0199;

  public static int item_des_tv = 0x7f0a01af;

  public static int item_img = 0x7f0a01b0;

  public static int item_language_name = 0x7f0a01b1;

  public static int item_language_select_icon = 0x7f0a01b2;

  public static int item_media_list_card = 0x7f0a01b3;

  public static int item_media_list_iv = 0x7f0a01b4;

  public static int item_media_list_state = 0x7f0a01b5;

  public static int item_media_list_tag = 0x7f0a01b6;

  public static int item_media_list_tv = 0x7f0a01b7;

  public static int item_play_iv = 0x7f0a01b8;

  public static int item_pop_show_eps_tv = 0x7f0a01b9;

  public static int item_title_tv = 0x7f0a01ba;

  public static int ll_more_parent = 0x7f0a01cb;

  /**
   * The notify_ group has three IDs: one cover image and two text views.
   */
  public static int notify_iv_cover = 0x7f0a02de;

  public static int notify_tv_content = 0x7f0a02df;

  public static int notify_tv_title = 0x7f0a02e0;

  public static int playerView = 0x7f0a0305;

  /**
   * The five pop_show_eps_ IDs are separate from item_pop_show_eps_tv, which belongs to the item_
   * group at 0x7f0a01b9.
   */
  public static int pop_show_eps_des = 0x7f0a0306;

  public static int pop_show_eps_eps = 0x7f0a0307;

  public static int pop_show_eps_iv = 0x7f0a0308;

  public static int pop_show_eps_name = 0x7f0a0309;

  public static int pop_show_eps_rv = 0x7f0a030a;

  public static int recycler_view = 0x7f0a0323;

  /**
   * Each tab has a container, an _iv and a _tv on three consecutive IDs. Tab 1 uses 0x7f0a032f,
   * 0x7f0a0330 and 0x7f0a0331, so in these values tab N's container is 0x7f0a032f plus 3 times (N
   * minus 1). For example, tab 3 is 0x7f0a0335.
   */
  public static int root_tab_1 = 0x7f0a032f;

  public static int root_tab_1_iv = 0x7f0a0330;

  public static int root_tab_1_tv = 0x7f0a0331;

  public static int root_tab_2 = 0x7f0a0332;

  public static int root_tab_2_iv = 0x7f0a0333;

  public static int root_tab_2_tv = 0x7f0a0334;

  public static int root_tab_3 = 0x7f0a0335;

  public static int root_tab_3_iv = 0x7f0a0336;

  public static int root_tab_3_tv = 0x7f0a0337;

  public static int rv_horizontal_list = 0x7f0a033a;

  public static int tab_layout = 0x7f0a037b;

  public static int tab_text_view = 0x7f0a037c;

  public static int tv_category_title = 0x7f0a03b2;

  public static int view_pager = 0x7f0a03c0;

  public static int vp_pager_drama = 0x7f0a03c8;

  public static int vp_view = 0x7f0a03c9;

  private R$id() {}
}
