package com.zaldeno.esim.lpa;

/**
 * String resource IDs, ordered by name with uppercase first, so eSIM comes before edit_nickname.
 * They are not consecutive: loading is 2131558494 and matching_id is 2131558551. Never derive one
 * ID from another. The fields are not final, so reassigning one redirects every lookup.
 */
public final class R$string {
  private R$string() {}

  public static int app_name = 2131558430;
  public static int camera_permission_disabled = 2131558439;
  public static int camera_permission_require_for_scan_qr_code = 2131558440;
  public static int camera_permission_required = 2131558441;
  public static int cancel = 2131558442;
  public static int common_copied = 2131558449;
  public static int common_delete = 2131558450;
  public static int confirm = 2131558469;
  public static int confirm_code = 2131558470;
  public static int delete_sim_dialog_headline = 2131558474;
  public static int delete_sim_dialog_supporting_text = 2131558475;
  public static int deleting = 2131558476;
  public static int device_not_supported = 2131558478;
  public static int disable_provider = 2131558479;
  public static int disable_sim = 2131558480;
  public static int disabled = 2131558481;
  public static int disabling = 2131558482;
  public static int eSIM = 2131558484;
  public static int edit_nickname = 2131558485;
  public static int eid = 2131558486;
  public static int enabled = 2131558487;
  public static int enabling = 2131558488;
  public static int error = 2131558489;
  public static int iccid = 2131558490;
  public static int input_add = 2131558493;
  public static int loading = 2131558494;
  public static int matching_id = 2131558551;
  public static int network_error = 2131558553;
  public static int nickname = 2131558554;
  public static int phone = 2131558557;
  public static int placeholder_confirm_code = 2131558558;
  public static int please_enter = 2131558559;
  public static int please_insert_plane_sim_card = 2131558560;
  public static int qr_code_invalid = 2131558561;
  public static int qr_code_not_found = 2131558562;
  public static int share_logs = 2131558569;
  public static int sim_card_added = 2131558570;
  public static int sim_card_is_busy = 2131558571;
  public static int sim_card_name = 2131558572;
  public static int sim_card_provider = 2131558573;
  public static int sim_card_screen_title = 2131558574;
  public static int sim_card_type = 2131558575;
  public static int sim_card_type_operational = 2131558576;
  public static int sim_card_type_provisioning = 2131558577;
  public static int sim_card_type_test = 2131558578;
  public static int slot_state = 2131558579;
  public static int smdp_plus_address = 2131558580;
  public static int status = 2131558584;
  public static int step_one = 2131558589;
  public static int step_three = 2131558590;
  public static int step_two = 2131558591;
  public static int subscribe = 2131558592;
  public static int switch_sim = 2131558594;
  public static int switch_to_provider = 2131558595;
  public static int try_to_fix_issue = 2131558601;
  public static int unknown_error = 2131558602;
  public static int view_logs = 2131558603;
}
