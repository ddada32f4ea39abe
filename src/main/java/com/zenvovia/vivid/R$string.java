/*
 * Maps each string name to an ID in the 0x7f13 range. Code passes an ID to the resource system to
 * read the text for the current locale, and this lookup is how UI labels, category names,
 * notification texts and sample ratings are fetched. The values rise in the text order of the
 * names, which keeps numbered families together.
 */
package com.zenvovia.vivid;

public final class R$string {
  public static int admob_online = 0x7f13001c;

  public static int admob_test = 0x7f13001d;

  public static int aff_id = 0x7f13001e;

  public static int all_serise = 0x7f13001f;

  public static int app_name = 0x7f130021;

  public static int browser = 0x7f130034;

  /**
   * Fourteen category label IDs run consecutively from 0x7f13003f (category_action) to 0x7f13004c
   * (category_urban).
   */
  public static int category_action = 0x7f13003f;

  public static int category_anime = 0x7f130040;

  public static int category_comedy = 0x7f130041;

  public static int category_explore = 0x7f130042;

  public static int category_fantasy = 0x7f130043;

  public static int category_female = 0x7f130044;

  public static int category_historical = 0x7f130045;

  public static int category_history = 0x7f130046;

  public static int category_male = 0x7f130047;

  public static int category_military = 0x7f130048;

  public static int category_modern = 0x7f130049;

  public static int category_passionate = 0x7f13004a;

  public static int category_suspense = 0x7f13004b;

  public static int category_urban = 0x7f13004c;

  public static int click_to_explore_more_classifications = 0x7f130051;

  public static int com_google_firebase_crashlytics_mapping_file_id = 0x7f130052;

  public static int com_google_firebase_crashlytics_version_control_info = 0x7f130053;

  public static int eps = 0x7f130090;

  public static int explore_more = 0x7f1300c8;

  public static int facebook_id = 0x7f1300cc;

  public static int facebook_token = 0x7f1300cd;

  public static int for_you = 0x7f1300d1;

  public static int gcm_defaultSenderId = 0x7f1300d2;

  public static int google_api_key = 0x7f1300d3;

  public static int google_app_id = 0x7f1300d4;

  public static int google_crash_reporting_api_key = 0x7f1300d5;

  public static int google_storage_bucket = 0x7f1300d6;

  public static int history = 0x7f1300d8;

  public static int home = 0x7f1300d9;

  public static int language = 0x7f1300e7;

  public static int more = 0x7f130140;

  public static int more_little = 0x7f130141;

  public static int my_list = 0x7f130180;

  /**
   * notify_content_N and notify_title_N form nine numbered pairs. The contents take 0x7f130187 to
   * 0x7f13018f and the titles take 0x7f130190 to 0x7f130198, so title N is always content N plus
   * nine. For example, 0x7f130187 plus 9 gives 0x7f130190.
   */
  public static int notify_content_1 = 0x7f130187;

  public static int notify_content_2 = 0x7f130188;

  public static int notify_content_3 = 0x7f130189;

  public static int notify_content_4 = 0x7f13018a;

  public static int notify_content_5 = 0x7f13018b;

  public static int notify_content_6 = 0x7f13018c;

  public static int notify_content_7 = 0x7f13018d;

  public static int notify_content_8 = 0x7f13018e;

  public static int notify_content_9 = 0x7f13018f;

  public static int notify_title_1 = 0x7f130190;

  public static int notify_title_2 = 0x7f130191;

  public static int notify_title_3 = 0x7f130192;

  public static int notify_title_4 = 0x7f130193;

  public static int notify_title_5 = 0x7f130194;

  public static int notify_title_6 = 0x7f130195;

  public static int notify_title_7 = 0x7f130196;

  public static int notify_title_8 = 0x7f130197;

  public static int notify_title_9 = 0x7f130198;

  public static int play_now = 0x7f1301a6;

  public static int popular = 0x7f1301a7;

  public static int privacy = 0x7f1301a8;

  public static int privacy_policy = 0x7f1301a9;

  public static int project_id = 0x7f1301aa;

  public static int pure = 0x7f1301b3;

  /**
   * Ratings 1 to 4 each have des, time and user entries in that ID order. Rating 5 has only des
   * and user, so rating_5_user is 0x7f1301c1, one above rating_5_des.
   */
  public static int rating_1_des = 0x7f1301b4;

  public static int rating_1_time = 0x7f1301b5;

  public static int rating_1_user = 0x7f1301b6;

  public static int rating_2_des = 0x7f1301b7;

  public static int rating_2_time = 0x7f1301b8;

  public static int rating_2_user = 0x7f1301b9;

  public static int rating_3_des = 0x7f1301ba;

  public static int rating_3_time = 0x7f1301bb;

  public static int rating_3_user = 0x7f1301bc;

  public static int rating_4_des = 0x7f1301bd;

  public static int rating_4_time = 0x7f1301be;

  public static int rating_4_user = 0x7f1301bf;

  public static int rating_5_des = 0x7f1301c0;

  public static int rating_5_user = 0x7f1301c1;

  public static int swipe_for_next = 0x7f1301d2;

  /**
   * watch_now and you_may_like are the two highest IDs here, 0x7f130252 and 0x7f130254.
   */
  public static int watch_now = 0x7f130252;

  public static int you_may_like = 0x7f130254;

  private R$string() {}
}
