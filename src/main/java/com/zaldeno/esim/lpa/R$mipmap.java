package com.zaldeno.esim.lpa;

/**
 * Image resource IDs, consecutive in declaration order from 2131492864 for ic_back to 2131492887
 * for ic_splash_bg, 24 entries. The fields are not final, so reassigning one redirects every
 * lookup of that image.
 */
public final class R$mipmap {
  private R$mipmap() {}

  public static int ic_back = 2131492864;
  public static int ic_copy = 2131492865;
  public static int ic_device_not_support = 2131492866;
  public static int ic_edit = 2131492867;
  public static int ic_home_bg = 2131492868;
  public static int ic_home_bottom_tab_e_sim_normal = 2131492869;
  public static int ic_home_bottom_tab_e_sim_selected = 2131492870;
  public static int ic_home_bottom_tab_phone_normal = 2131492871;
  public static int ic_home_bottom_tab_phone_selected = 2131492872;
  public static int ic_home_floating_action = 2131492873;
  public static int ic_home_logo = 2131492874;
  public static int ic_home_sim_tab_normal = 2131492875;
  public static int ic_home_sim_tab_selected = 2131492876;
  public static int ic_input = 2131492877;
  public static int ic_launcher = 2131492878;
  public static int ic_launcher_round = 2131492879;
  public static int ic_loading = 2131492880;
  public static int ic_pick_photo = 2131492881;
  public static int ic_scan = 2131492882;
  public static int ic_scan_qr_code = 2131492883;
  public static int ic_sim = 2131492884;
  public static int ic_sim_tab_bg = 2131492885;
  public static int ic_slot_empty = 2131492886;
  public static int ic_splash_bg = 2131492887;
}
