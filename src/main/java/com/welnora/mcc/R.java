package com.welnora.mcc;

public final class R {

  public static final class anim {

    public static final int fade_in = 0x7f010022;

    public static final int fade_in_scale = 0x7f010023;

    public static final int fade_out = 0x7f010024;

    public static final int fade_out_scale = 0x7f010025;

    public static final int fall_down = 0x7f010026;

    public static final int fall_down_animation = 0x7f010027;

    public static final int gift_wobble = 0x7f010029;

    public static final int layout_animation_fall_down = 0x7f01002a;

    public static final int layout_animation_slide_up = 0x7f01002b;

    public static final int new_badge_anim = 0x7f01003b;

    public static final int scale_anim = 0x7f010057;

    public static final int slide_up_animation = 0x7f01005a;
  }

  public static final class array {

    public static final int com_google_android_gms_fonts_certs = 0x7f030000;

    public static final int com_google_android_gms_fonts_certs_dev = 0x7f030001;

    public static final int com_google_android_gms_fonts_certs_prod = 0x7f030002;

    public static final int preloaded_fonts = 0x7f030004;
  }

  public static final class attr {

    public static final int civ_border_color = 0x7f040135;

    public static final int civ_border_overlay = 0x7f040136;

    public static final int civ_border_width = 0x7f040137;

    public static final int civ_circle_background_color = 0x7f040138;

    public static final int layout_cornerRadius = 0x7f040392;

    public static final int layout_duration = 0x7f040394;

    public static final int layout_scale = 0x7f0403a2;
  }

  public static final class color {

    public static final int amp_gray = 0x7f06001b;

    public static final int amp_light_gray = 0x7f06001c;

    public static final int amp_light_gray_2 = 0x7f06001d;

    public static final int amp_transparent = 0x7f06001e;

    public static final int away = 0x7f060021;

    public static final int background = 0x7f060022;

    public static final int colorAccent = 0x7f06003b;

    public static final int colorAccent2 = 0x7f06003c;

    public static final int colorAccent3 = 0x7f06003d;

    public static final int colorAccentTrans = 0x7f06003e;

    public static final int colorBlack = 0x7f06003f;

    public static final int colorGrey = 0x7f060040;

    public static final int colorGreyDark = 0x7f060041;

    public static final int colorOrange = 0x7f060042;

    public static final int colorPink = 0x7f060043;

    public static final int colorPrimary = 0x7f060044;

    public static final int colorPrimaryDark = 0x7f060045;

    public static final int colorPrimaryRipple = 0x7f060046;

    public static final int colorWhite = 0x7f060047;

    public static final int colorWhiteAlpha = 0x7f060048;

    public static final int gray = 0x7f0600a1;

    public static final int green = 0x7f0600a2;

    public static final int green_dark = 0x7f0600a3;

    public static final int lightGreen = 0x7f0600a6;

    public static final int purple_transparent = 0x7f060e00;
    public static final int red = 0x7f0603f1;

    public static final int redDark = 0x7f0603f2;

    public static final int smokeColor = 0x7f0603fa;

    public static final int switch_thumb_selector = 0x7f060401;

    public static final int switch_track_selector = 0x7f060402;

    public static final int textColor = 0x7f060404;

    public static final int yellow = 0x7f060431;

    public static final int yellowSecondary = 0x7f060432;
  }

  public static final class dimen {

    public static final int activityPadding = 0x7f070051;

    public static final int activity_horizontal_margin = 0x7f070052;

    public static final int activity_vertical_margin = 0x7f070053;

    public static final int app_bar_height = 0x7f070054;

    public static final int fab_margin = 0x7f0700d0;

    public static final int font_size = 0x7f0700dc;

    public static final int margin_s = 0x7f07035a;

    public static final int padding_10 = 0x7f070455;

    public static final int placeholderImage = 0x7f070456;

    public static final int placeholderTextHeight = 0x7f070457;

    public static final int text_margin = 0x7f07045d;

    public static final int viewpager_current_item_horizontal_margin = 0x7f070480;

    public static final int viewpager_next_item_visible = 0x7f070481;
  }

  public static final class drawable {

    public static final int accept_call_bg = 0x7f0800d0;

    public static final int action_accept = 0x7f0800d1;

    public static final int action_chat_call = 0x7f0800d2;

    public static final int action_chat_more = 0x7f0800d3;

    public static final int action_end = 0x7f0800d4;

    public static final int action_gift = 0x7f0800d5;

    public static final int action_send = 0x7f0800d6;

    public static final int add_bal_bg = 0x7f0800d7;

    public static final int add_user_menu = 0x7f0800d8;

    public static final int all_offer_coupons = 0x7f0800dc;

    public static final int app_bg_round = 0x7f0800dd;

    public static final int app_button_bg = 0x7f0800de;

    public static final int app_button_bg_green = 0x7f0800df;

    public static final int arrow_next = 0x7f0800e0;

    public static final int arrow_up_45 = 0x7f0800e1;

    public static final int banner_bg = 0x7f0800e5;

    public static final int benifits_1 = 0x7f0800e6;

    public static final int benifits_2 = 0x7f0800e7;

    public static final int benifits_3 = 0x7f0800e8;

    public static final int bg_calling = 0x7f0800e9;

    public static final int bg_mask = 0x7f0800ea;

    public static final int bg_my_profile = 0x7f0800eb;

    public static final int bg_rec = 0x7f0800ec;

    public static final int bg_setting = 0x7f0800ed;

    public static final int bg_splash = 0x7f0800ee;

    public static final int ble_permission = 0x7f0800ef;

    public static final int block_user_menu = 0x7f0800f0;

    public static final int blocked_permission = 0x7f0800f1;

    public static final int bos_v2 = 0x7f0800f2;

    public static final int both_circle = 0x7f0800f3;

    public static final int btn_bg_outline = 0x7f0800f4;

    public static final int btn_create_room = 0x7f0800f9;

    public static final int btn_white_rounded = 0x7f0800fe;

    public static final int buttom_sheet_bg = 0x7f0800ff;

    public static final int button_bg = 0x7f080100;

    public static final int buy_credit_bg = 0x7f080101;

    public static final int buy_credit_bg1 = 0x7f080102;

    public static final int buy_credit_item_bg = 0x7f080103;

    public static final int chat_edit_bg = 0x7f080105;

    public static final int chat_send = 0x7f080106;

    public static final int chip_bg_selector = 0x7f080107;

    public static final int chip_text_selector = 0x7f080108;

    public static final int ci_gift_coupons = 0x7f080109;

    public static final int circle = 0x7f08010a;

    public static final int circle_bg = 0x7f08010b;

    public static final int circle_male_profile = 0x7f08010c;

    public static final int circle_noti = 0x7f08010d;

    public static final int circle_purple = 0x7f08010e;

    public static final int connecting_room = 0x7f080135;

    public static final int control_bg = 0x7f080136;

    public static final int coupon_view = 0x7f080137;

    public static final int create_room_btn = 0x7f080138;

    public static final int credit_bal_bg = 0x7f080139;

    public static final int credit_bg = 0x7f08013a;

    public static final int credit_bg_1 = 0x7f08013b;

    public static final int credit_history_bg = 0x7f08013c;

    public static final int credit_item_bg = 0x7f08013d;

    public static final int custom_switch_thumb = 0x7f08013e;

    public static final int custom_switch_track = 0x7f08013f;

    public static final int dash_cir = 0x7f080140;

    public static final int date_bg = 0x7f080141;

    public static final int delete_chat = 0x7f080142;

    public static final int edit_bg = 0x7f080149;

    public static final int edit_text_bg = 0x7f08014a;

    public static final int empty_chat = 0x7f08014b;

    public static final int end_call_bg = 0x7f08014c;

    public static final int female_18 = 0x7f0801a1;

    public static final int female_18_bg = 0x7f0801a2;

    public static final int female_26 = 0x7f0801a3;

    public static final int female_26_bg = 0x7f0801a4;

    public static final int female_41 = 0x7f0801a5;

    public static final int female_41_bg = 0x7f0801a6;

    public static final int female_55 = 0x7f0801a7;

    public static final int female_55_bg = 0x7f0801a8;

    public static final int female_avatar = 0x7f0801a9;

    public static final int female_circle = 0x7f0801aa;

    public static final int fill_circle = 0x7f0801ab;

    public static final int flag_ind = 0x7f08020d;

    public static final int follow_fb = 0x7f0802a4;

    public static final int follow_insta = 0x7f0802a5;

    public static final int follow_twitter = 0x7f0802a6;

    public static final int follow_youtube = 0x7f0802a7;

    public static final int fr_request_send = 0x7f0802a8;

    public static final int friendship_in_a_new_way__ = 0x7f0802a9;

    public static final int game_party_room_bg = 0x7f0802aa;

    public static final int gender_confirmation_bg = 0x7f0802ab;

    public static final int gif_gift = 0x7f0802ac;

    public static final int gif_lt_coupons = 0x7f0802ad;

    public static final int gif_lt_frc = 0x7f0802ae;

    public static final int gif_lt_gift = 0x7f0802af;

    public static final int gif_rt_coupon = 0x7f0802b0;

    public static final int gif_rt_frc = 0x7f0802b1;

    public static final int gif_rt_gift = 0x7f0802b2;

    public static final int grad_bg = 0x7f0802e4;

    public static final int gradiant_mask_purple = 0x7f0802e5;

    public static final int gs_1 = 0x7f0802e7;

    public static final int heart = 0x7f0802e8;

    public static final int hert_fill = 0x7f0802e9;

    public static final int hert_like_profile = 0x7f0802ea;

    public static final int hert_liked_profile = 0x7f0802eb;

    public static final int ic_accept = 0x7f0802ec;

    public static final int ic_action_name = 0x7f0802ed;

    public static final int ic_add_club = 0x7f0802ee;

    public static final int ic_add_firend_rating = 0x7f0802ef;

    public static final int ic_add_user = 0x7f0802f0;

    public static final int ic_age = 0x7f0802f1;

    public static final int ic_app_bar_bg = 0x7f0802f3;

    public static final int ic_app_language = 0x7f0802f4;

    public static final int ic_app_logo_background = 0x7f0802f5;

    public static final int ic_app_notification = 0x7f0802f6;

    public static final int ic_applied = 0x7f0802f7;

    public static final int ic_applied_black = 0x7f0802f8;

    public static final int ic_aud_in = 0x7f0802fa;

    public static final int ic_aud_out = 0x7f0802fb;

    public static final int ic_back = 0x7f0802fc;

    public static final int ic_back_desable = 0x7f0802fd;

    public static final int ic_back_enable = 0x7f0802fe;

    public static final int ic_back_round = 0x7f0802ff;

    public static final int ic_bal_meter = 0x7f080301;

    public static final int ic_bell = 0x7f080302;

    public static final int ic_bell2 = 0x7f080303;

    public static final int ic_ble = 0x7f080304;

    public static final int ic_block_user = 0x7f080305;

    public static final int ic_bluetooth = 0x7f080306;

    public static final int ic_bonus_flag = 0x7f080307;

    public static final int ic_both_new = 0x7f080308;

    public static final int ic_buy_coins = 0x7f080309;

    public static final int ic_buy_credits_bg = 0x7f08030a;

    public static final int ic_cake = 0x7f08030b;

    public static final int ic_calendar = 0x7f08030c;

    public static final int ic_call_answer_color = 0x7f08030e;

    public static final int ic_call_answer_normal = 0x7f080310;

    public static final int ic_call_chat = 0x7f080313;

    public static final int ic_call_decline_normal = 0x7f080316;

    public static final int ic_call_end_hangup_color = 0x7f080317;

    public static final int ic_call_handle = 0x7f080318;

    public static final int ic_call_history = 0x7f080319;

    public static final int ic_call_price = 0x7f08031a;

    public static final int ic_calling = 0x7f08031b;

    public static final int ic_camera = 0x7f08031c;

    public static final int ic_camera_profile = 0x7f08031d;

    public static final int ic_change_pass = 0x7f08031e;

    public static final int ic_change_password = 0x7f08031f;

    public static final int ic_chat = 0x7f080324;

    public static final int ic_chat_nav = 0x7f080325;

    public static final int ic_chat_new = 0x7f080326;

    public static final int ic_chat_price = 0x7f080327;

    public static final int ic_chat_settings = 0x7f080328;

    public static final int ic_checked = 0x7f080329;

    public static final int ic_chevron = 0x7f08032a;

    public static final int ic_chronometer = 0x7f08032b;

    public static final int ic_circle_profile = 0x7f08032c;

    public static final int ic_circle_profile_busy = 0x7f08032d;

    public static final int ic_circle_profile_offline = 0x7f08032e;

    public static final int ic_circle_profile_online = 0x7f08032f;

    public static final int ic_city = 0x7f080330;

    public static final int ic_close = 0x7f080334;

    public static final int ic_club_accepted = 0x7f080335;

    public static final int ic_coin = 0x7f080336;

    public static final int ic_coin2 = 0x7f080337;

    public static final int ic_coin_bag = 0x7f080338;

    public static final int ic_coin_offer = 0x7f080339;

    public static final int ic_coin_sm = 0x7f08033a;

    public static final int ic_coin_token = 0x7f08033b;

    public static final int ic_coin_token2 = 0x7f08033c;

    public static final int ic_comma = 0x7f08033d;

    public static final int ic_comma2 = 0x7f08033e;

    public static final int ic_confirm = 0x7f08033f;

    public static final int ic_congrats = 0x7f080340;

    public static final int ic_conversation = 0x7f080341;

    public static final int ic_coupon = 0x7f080342;

    public static final int ic_credit_bg_1 = 0x7f080d00;

    public static final int ic_credit_bg_2 = 0x7f080d01;

    public static final int ic_credit_bg_3 = 0x7f080d02;

    public static final int ic_credit_bg_4 = 0x7f080d03;

    public static final int ic_credit_bg_5 = 0x7f080d04;

    public static final int ic_credit_bg_6 = 0x7f080d05;

    public static final int ic_dashboard_black_24dp = 0x7f080343;

    public static final int ic_delete = 0x7f080344;

    public static final int ic_delete_22 = 0x7f080345;

    public static final int ic_delete_outline = 0x7f080346;

    public static final int ic_dialog_close = 0x7f080347;

    public static final int ic_discount = 0x7f080348;

    public static final int ic_done = 0x7f080349;

    public static final int ic_download = 0x7f08034a;

    public static final int ic_dropdown = 0x7f08034b;

    public static final int ic_edit = 0x7f08034c;

    public static final int ic_edit_2 = 0x7f08034d;

    public static final int ic_edit_photo = 0x7f08034e;

    public static final int ic_edit_verify = 0x7f08034f;

    public static final int ic_email = 0x7f080350;

    public static final int ic_en = 0x7f080351;

    public static final int ic_end_call = 0x7f080352;

    public static final int ic_error = 0x7f080353;

    public static final int ic_facebook = 0x7f080356;

    public static final int ic_faq = 0x7f080357;

    public static final int ic_female = 0x7f080358;

    public static final int ic_female_new = 0x7f080359;

    public static final int ic_female_new2 = 0x7f08035a;

    public static final int ic_forword_1 = 0x7f08035b;

    public static final int ic_forword_2 = 0x7f08035c;

    public static final int ic_frame__3_new = 0x7f08035d;

    public static final int ic_frc = 0x7f08035e;

    public static final int ic_free_ribben = 0x7f08035f;

    public static final int ic_friend = 0x7f080360;

    public static final int ic_fun = 0x7f080361;

    public static final int ic_game = 0x7f080362;

    public static final int ic_game_new = 0x7f080363;

    public static final int ic_gender = 0x7f080364;

    public static final int ic_gender_both = 0x7f080365;

    public static final int ic_gift = 0x7f080366;

    public static final int ic_gift_temp = 0x7f080367;

    public static final int ic_globe = 0x7f080368;

    public static final int ic_globe_white = 0x7f080369;

    public static final int ic_gmes_new = 0x7f08036a;

    public static final int ic_google = 0x7f08036b;

    public static final int ic_group = 0x7f08036c;

    public static final int ic_group_in = 0x7f08036d;

    public static final int ic_group_out = 0x7f08036e;

    public static final int ic_hert_boarding = 0x7f08036f;

    public static final int ic_hi = 0x7f080370;

    public static final int ic_hint_arrow_down = 0x7f080371;

    public static final int ic_hint_calendar = 0x7f080372;

    public static final int ic_hint_gender = 0x7f080373;

    public static final int ic_hint_group = 0x7f080374;

    public static final int ic_hint_language = 0x7f080375;

    public static final int ic_hint_location = 0x7f080376;

    public static final int ic_hint_phone = 0x7f080377;

    public static final int ic_hint_sms = 0x7f080378;

    public static final int ic_hint_user = 0x7f080379;

    public static final int ic_hint_world = 0x7f08037a;

    public static final int ic_history = 0x7f08037b;

    public static final int ic_hold = 0x7f08037c;

    public static final int ic_home = 0x7f08037d;

    public static final int ic_home_1 = 0x7f08037e;

    public static final int ic_home_black_24dp = 0x7f08037f;

    public static final int ic_home_new = 0x7f080380;

    public static final int ic_house_rule = 0x7f080381;

    public static final int ic_illustration_welcome = 0x7f080382;

    public static final int ic_incomming = 0x7f080383;

    public static final int ic_info = 0x7f080384;

    public static final int ic_info2 = 0x7f080385;

    public static final int ic_info_txt_2 = 0x7f080386;

    public static final int ic_invalid = 0x7f080387;

    public static final int ic_invite = 0x7f080388;

    public static final int ic_item_chat = 0x7f080389;

    public static final int ic_item_female = 0x7f08038a;

    public static final int ic_item_male = 0x7f08038b;

    public static final int ic_item_phone = 0x7f08038c;

    public static final int ic_launcher_background = 0x7f08038e;

    public static final int ic_launcher_foreground = 0x7f08038f;

    public static final int ic_line_txt = 0x7f080390;

    public static final int ic_live = 0x7f080391;

    public static final int ic_lng_check = 0x7f080392;

    public static final int ic_log_out = 0x7f080393;

    public static final int ic_logo_welnora = 0x7f080394;

    public static final int ic_logout = 0x7f080395;

    public static final int ic_logout_header = 0x7f080396;

    public static final int ic_logout_left = 0x7f080397;

    public static final int ic_logout_right = 0x7f080398;

    public static final int ic_low_alert = 0x7f080399;

    public static final int ic_low_bal_close = 0x7f08039a;

    public static final int ic_male = 0x7f08039e;

    public static final int ic_male_2_new = 0x7f08039f;

    public static final int ic_male_new = 0x7f0803a0;

    public static final int ic_mask = 0x7f0803a1;

    public static final int ic_message = 0x7f0803a2;

    public static final int ic_mic = 0x7f0803a3;

    public static final int ic_mic_off = 0x7f0803a4;

    public static final int ic_mic_on = 0x7f0803a5;

    public static final int ic_missed_call = 0x7f0803a6;

    public static final int ic_mul_permissions = 0x7f0803ac;

    public static final int ic_mute_off = 0x7f0803ad;

    public static final int ic_mute_red = 0x7f0803ae;

    public static final int ic_my_chat_new = 0x7f0803af;

    public static final int ic_my_club_new = 0x7f0803b0;

    public static final int ic_my_friend = 0x7f0803b1;

    public static final int ic_myclub = 0x7f0803b2;

    public static final int ic_myclub_light = 0x7f0803b3;

    public static final int ic_net_full = 0x7f0803b4;

    public static final int ic_net_good = 0x7f0803b5;

    public static final int ic_net_low = 0x7f0803b6;

    public static final int ic_net_moderate = 0x7f0803b7;

    public static final int ic_net_none = 0x7f0803b8;

    public static final int ic_net_poor = 0x7f0803b9;

    public static final int ic_net_strong = 0x7f0803ba;

    public static final int ic_new_badge = 0x7f0803bb;

    public static final int ic_new_friend = 0x7f0803bc;

    public static final int ic_next = 0x7f0803bd;

    public static final int ic_next_2 = 0x7f0803be;

    public static final int ic_next_circle = 0x7f0803bf;

    public static final int ic_next_desable = 0x7f0803c0;

    public static final int ic_next_enable = 0x7f0803c1;

    public static final int ic_night = 0x7f0803c2;

    public static final int ic_no_internet = 0x7f0803c3;

    public static final int ic_no_net = 0x7f0803c4;

    public static final int ic_no_video = 0x7f0803c5;

    public static final int ic_notification_icon = 0x7f0803c7;

    public static final int ic_notifications_black_24dp = 0x7f0803c8;

    public static final int ic_offer_coins = 0x7f0803c9;

    public static final int ic_ok = 0x7f0803ca;

    public static final int ic_outgoing = 0x7f0803cb;

    public static final int ic_participants = 0x7f0803cc;

    public static final int ic_password = 0x7f0803cd;

    public static final int ic_password_mask_off = 0x7f0803ce;

    public static final int ic_password_mask_on = 0x7f0803cf;

    public static final int ic_pending_friend = 0x7f0803d0;

    public static final int ic_person = 0x7f0803d1;

    public static final int ic_phone = 0x7f0803d2;

    public static final int ic_plan_coin = 0x7f0803d5;

    public static final int ic_play = 0x7f0803d6;

    public static final int ic_price_bg = 0x7f0803d7;

    public static final int ic_profile_hert = 0x7f0803d8;

    public static final int ic_profile_ring = 0x7f0803d9;

    public static final int ic_random_call = 0x7f0803da;

    public static final int ic_random_calls = 0x7f0803db;

    public static final int ic_recommended = 0x7f0803dc;

    public static final int ic_rect_rounded = 0x7f0803dd;

    public static final int ic_rect_rounded_blue = 0x7f0803de;

    public static final int ic_rect_rounded_grey = 0x7f0803df;

    public static final int ic_rect_rounded_pink = 0x7f0803e0;

    public static final int ic_refresh = 0x7f0803e1;

    public static final int ic_remove_firend = 0x7f0803e2;

    public static final int ic_remove_friend_new = 0x7f0803e3;

    public static final int ic_remove_frnd = 0x7f0803e4;

    public static final int ic_report_user = 0x7f0803e5;

    public static final int ic_report_user_new = 0x7f0803e6;

    public static final int ic_review_like = 0x7f0803e8;

    public static final int ic_reward = 0x7f0803e9;

    public static final int ic_reward_ribben = 0x7f0803ea;

    public static final int ic_room_coin = 0x7f0803eb;

    public static final int ic_room_full = 0x7f0803ec;

    public static final int ic_room_game = 0x7f0803ed;

    public static final int ic_room_gift = 0x7f0803ee;

    public static final int ic_room_waiting = 0x7f0803ef;

    public static final int ic_rule_point = 0x7f0803f0;

    public static final int ic_safety = 0x7f0803f1;

    public static final int ic_screenshot = 0x7f0803f2;

    public static final int ic_search = 0x7f0803f3;

    public static final int ic_seen = 0x7f0803f5;

    public static final int ic_select = 0x7f0803f6;

    public static final int ic_send = 0x7f0803f7;

    public static final int ic_sent = 0x7f0803f8;

    public static final int ic_setting = 0x7f0803f9;

    public static final int ic_setting_1 = 0x7f0803fa;

    public static final int ic_setting_nav = 0x7f0803fb;

    public static final int ic_share = 0x7f0803fc;

    public static final int ic_sm_coingif = 0x7f0803fd;

    public static final int ic_sound_offf = 0x7f0803fe;

    public static final int ic_sound_on = 0x7f0803ff;

    public static final int ic_speaker_off = 0x7f080400;

    public static final int ic_speaker_on = 0x7f080401;

    public static final int ic_star = 0x7f080402;

    public static final int ic_star2 = 0x7f080403;

    public static final int ic_state = 0x7f080404;

    public static final int ic_stress = 0x7f080405;

    public static final int ic_support = 0x7f080406;

    public static final int ic_swipe_cam = 0x7f080407;

    public static final int ic_term = 0x7f080408;

    public static final int ic_thumb_audio = 0x7f080409;

    public static final int ic_tips = 0x7f08040b;

    public static final int ic_to_next = 0x7f08040c;

    public static final int ic_unhold = 0x7f08040d;

    public static final int ic_user = 0x7f08040e;

    public static final int ic_user_accept = 0x7f08040f;

    public static final int ic_user_pending = 0x7f080410;

    public static final int ic_user_reject = 0x7f080411;

    public static final int ic_user_status = 0x7f080412;

    public static final int ic_verified_new = 0x7f080414;

    public static final int ic_verified_rj = 0x7f080415;

    public static final int ic_verify_user = 0x7f080416;

    public static final int ic_vid_in = 0x7f080417;

    public static final int ic_vid_out = 0x7f080418;

    public static final int ic_video = 0x7f080419;

    public static final int ic_video_call = 0x7f08041a;

    public static final int ic_video_off = 0x7f08041b;

    public static final int ic_video_outline = 0x7f08041c;

    public static final int ic_view = 0x7f08041d;

    public static final int ic_voucher = 0x7f08041e;

    public static final int ic_wait_clock = 0x7f08041f;

    public static final int ic_waiting = 0x7f080420;

    public static final int ic_want_to_talk = 0x7f080421;

    public static final int ic_warning = 0x7f080422;

    public static final int ic_whatsapp = 0x7f080423;

    public static final int ic_you_did_it = 0x7f080424;

    public static final int ic_yt = 0x7f080425;

    public static final int icc_pp = 0x7f080426;

    public static final int icon_female_new = 0x7f080427;

    public static final int image_choose_avatar_femal = 0x7f080428;

    public static final int img = 0x7f080432;

    public static final int img_1 = 0x7f080433;

    public static final int img_app_setting_over = 0x7f080434;

    public static final int img_asamee = 0x7f080435;

    public static final int img_bengali = 0x7f080436;

    public static final int img_bg = 0x7f080437;

    public static final int img_bond = 0x7f080438;

    public static final int img_both_bg = 0x7f080439;

    public static final int img_choose_avatar = 0x7f08043a;

    public static final int img_delete_acc = 0x7f08043b;

    public static final int img_english = 0x7f08043c;

    public static final int img_faq_footer = 0x7f08043d;

    public static final int img_female_new = 0x7f08043e;

    public static final int img_followme = 0x7f08043f;

    public static final int img_gender = 0x7f080440;

    public static final int img_gender_unselected = 0x7f080441;

    public static final int img_gift_redeem = 0x7f080442;

    public static final int img_googlepay = 0x7f080443;

    public static final int img_gpay = 0x7f080444;

    public static final int img_gujrati = 0x7f080445;

    public static final int img_hindi = 0x7f080446;

    public static final int img_int = 0x7f080447;

    public static final int img_int_male = 0x7f080448;

    public static final int img_int_male_selected = 0x7f080449;

    public static final int img_kannad = 0x7f08044a;

    public static final int img_login = 0x7f08044b;

    public static final int img_low_bal_bg = 0x7f08044c;

    public static final int img_malayalam = 0x7f08044d;

    public static final int img_male_int_selected = 0x7f08044e;

    public static final int img_male_new = 0x7f08044f;

    public static final int img_male_selected = 0x7f080450;

    public static final int img_marathi = 0x7f080451;

    public static final int img_mobile_illusation = 0x7f080452;

    public static final int img_my_room_bg = 0x7f080453;

    public static final int img_nick_name = 0x7f080454;

    public static final int img_no_friends = 0x7f080455;

    public static final int img_no_pending_friends = 0x7f080456;

    public static final int img_oriya = 0x7f080457;

    public static final int img_otp = 0x7f080458;

    public static final int img_overlay = 0x7f080459;

    public static final int img_profile_mask = 0x7f08045a;

    public static final int img_punjabi = 0x7f08045b;

    public static final int img_respect = 0x7f08045c;

    public static final int img_room_bg = 0x7f08045d;

    public static final int img_room_bg_1 = 0x7f08045e;

    public static final int img_room_bg_2 = 0x7f08045f;

    public static final int img_room_bg_3 = 0x7f080460;

    public static final int img_room_loading = 0x7f080461;

    public static final int img_room_rules = 0x7f080462;

    public static final int img_selected_gender = 0x7f080463;

    public static final int img_spark_gift = 0x7f080464;

    public static final int img_start_page = 0x7f080465;

    public static final int img_stop_entry = 0x7f080466;

    public static final int img_tamil = 0x7f080467;

    public static final int img_telgu = 0x7f080468;

    public static final int img_tick = 0x7f080469;

    public static final int img_unselected_male = 0x7f08046a;

    public static final int img_user_net = 0x7f08046b;

    public static final int img_welcome = 0x7f08046c;

    public static final int info_1 = 0x7f08046d;

    public static final int info_2 = 0x7f08046e;

    public static final int info_3 = 0x7f08046f;

    public static final int info_4 = 0x7f080470;

    public static final int info_subtxt_1 = 0x7f080471;

    public static final int info_subtxt_2 = 0x7f080472;

    public static final int info_subtxt_3 = 0x7f080473;

    public static final int info_subtxt_4 = 0x7f080474;

    public static final int info_txt_1 = 0x7f080475;

    public static final int info_txt_2 = 0x7f080476;

    public static final int info_txt_3 = 0x7f080477;

    public static final int info_txt_4 = 0x7f080478;

    public static final int input_bg = 0x7f080479;

    public static final int input_rate_bg = 0x7f08047a;

    public static final int input_rate_selected_bg = 0x7f08047b;

    public static final int language_circle = 0x7f08047c;

    public static final int like_bg = 0x7f08047d;

    public static final int line = 0x7f08047e;

    public static final int lng_hindi = 0x7f08047f;

    public static final int login_bg = 0x7f080480;

    public static final int login_bg_mask = 0x7f080481;

    public static final int login_txt_google = 0x7f080482;

    public static final int logo_welnora_2 = 0x7f080483;

    public static final int logout_bg = 0x7f080484;

    public static final int love = 0x7f080485;

    public static final int low_bal_bg = 0x7f080486;

    public static final int low_balance_img = 0x7f080487;

    public static final int male_18 = 0x7f080494;

    public static final int male_18_bg = 0x7f080495;

    public static final int male_26 = 0x7f080496;

    public static final int male_41 = 0x7f080497;

    public static final int male_55 = 0x7f080498;

    public static final int male_avatar = 0x7f080499;

    public static final int male_circle = 0x7f08049a;

    public static final int male_comp = 0x7f08049b;

    public static final int menu_bg = 0x7f0804f2;

    public static final int mm = 0x7f0804f3;

    public static final int msg_bg_receive = 0x7f0804f4;

    public static final int msg_bg_send = 0x7f0804f5;

    public static final int my_reward_bg = 0x7f08051b;

    public static final int my_room_bg = 0x7f08051c;

    public static final int welnora = 0x7f08051d;

    public static final int no_live_rooms = 0x7f08051f;

    public static final int offer_gift_bg = 0x7f08052f;

    public static final int online_games_bg = 0x7f080532;

    public static final int order_success = 0x7f080533;

    public static final int otp_bg = 0x7f080534;

    public static final int otp_bg_mask = 0x7f080535;

    public static final int outline_btn_bg = 0x7f080536;

    public static final int outline_circle = 0x7f080537;

    public static final int pay_check = 0x7f08053a;

    public static final int payment_item_bg = 0x7f08053b;

    public static final int payment_item_bg2 = 0x7f08053c;

    public static final int pending_face = 0x7f08053d;

    public static final int permission_mic = 0x7f08053e;

    public static final int permission_phone = 0x7f08053f;

    public static final int permission_storage = 0x7f080540;

    public static final int premium_voice_chat_app = 0x7f080546;

    public static final int price_bg2 = 0x7f080547;

    public static final int private_aud_room_card_bg = 0x7f080548;

    public static final int private_vid_room_bg = 0x7f080549;

    public static final int profile_calling = 0x7f08054a;

    public static final int profile_card_view = 0x7f08054b;

    public static final int profile_chat = 0x7f08054c;

    public static final int profile_gradiant_pink = 0x7f08054d;

    public static final int profile_mask_gradiant_blue = 0x7f08054e;

    public static final int profile_mask_male = 0x7f08054f;

    public static final int profile_pic_female = 0x7f080550;

    public static final int profile_pic_icon_bg = 0x7f080551;

    public static final int profile_pic_mask = 0x7f080552;

    public static final int profile_txt = 0x7f080553;

    public static final int progress_bg = 0x7f080554;

    public static final int qr_sample = 0x7f080555;

    public static final int qr_sample1 = 0x7f080556;

    public static final int random_call_imoji = 0x7f080557;

    public static final int razorpay = 0x7f080558;

    public static final int rec_dash = 0x7f080559;

    public static final int rec_dash_trans = 0x7f08055a;

    public static final int rec_white_dash = 0x7f08055b;

    public static final int rect_profile = 0x7f08055c;

    public static final int rect_refer = 0x7f08055d;

    public static final int rectangle_40414 = 0x7f08055e;

    public static final int rectangle_curve = 0x7f08055f;

    public static final int rectangle_mask_trans = 0x7f080560;

    public static final int rectangle_profile_mask = 0x7f080561;

    public static final int rectangle_profile_mask_blue = 0x7f080562;

    public static final int rectangle_profile_mask_purple = 0x7f080563;

    public static final int refer_bg = 0x7f080565;

    public static final int refer_bg2 = 0x7f080566;

    public static final int refer_earn_txt = 0x7f080567;

    public static final int reject_button_bg = 0x7f080568;

    public static final int remove_friend = 0x7f080569;

    public static final int review_bg = 0x7f08056b;

    public static final int review_like = 0x7f08056c;

    public static final int ribbon_view_bg = 0x7f08056d;

    public static final int room_bg = 0x7f080570;

    public static final int room_frien_bg = 0x7f080571;

    public static final int room_gift_bg = 0x7f080572;

    public static final int room_gift_bg_selected = 0x7f080573;

    public static final int room_mask = 0x7f080574;

    public static final int room_mask_2 = 0x7f080575;

    public static final int room_profile_bg = 0x7f080576;

    public static final int room_speaker_indicator = 0x7f080577;

    public static final int room_waitlist_bg = 0x7f080578;

    public static final int room_wires = 0x7f080579;

    public static final int rounded_shape = 0x7f08057a;

    public static final int selected_background = 0x7f080584;

    public static final int setting_help = 0x7f080585;

    public static final int setting_history = 0x7f080586;

    public static final int setting_info = 0x7f080587;

    public static final int setting_invite = 0x7f080588;

    public static final int setting_next = 0x7f080589;

    public static final int setting_privacy = 0x7f08058a;

    public static final int setting_terms = 0x7f08058b;

    public static final int setting_user = 0x7f08058c;

    public static final int shadow = 0x7f08058d;

    public static final int spring_bottom = 0x7f08058e;

    public static final int spring_top = 0x7f080591;

    public static final int tab_color = 0x7f080592;

    public static final int tab_indicator = 0x7f080593;

    public static final int tap_female = 0x7f080594;

    public static final int tap_male = 0x7f080595;

    public static final int trust_checked = 0x7f080599;

    public static final int txt_on = 0x7f08059a;

    public static final int unread_bg = 0x7f0805ae;

    public static final int user_accept = 0x7f0805af;

    public static final int user_add_user = 0x7f0805b0;

    public static final int user_pending = 0x7f0805b1;

    public static final int user_reject = 0x7f0805b2;

    public static final int user_remove = 0x7f0805b3;

    public static final int usr_calling_mask = 0x7f0805b4;

    public static final int vec_google = 0x7f0805b5;

    public static final int vector_52 = 0x7f0805b6;

    public static final int vid_bk = 0x7f0805b7;

    public static final int vid_timer_bg = 0x7f0805b8;

    public static final int wait_list_bg = 0x7f0805b9;

    public static final int white_circle = 0x7f0805ba;
  }

  public static final class font {

    public static final int amaranth = 0x7f090000;

    public static final int anonymous_pro = 0x7f090001;

    public static final int anonymous_pro_bold = 0x7f090002;

    public static final int app_bold = 0x7f090003;

    public static final int app_regular = 0x7f090004;

    public static final int app_semi_bold = 0x7f090005;

    public static final int app_thin = 0x7f090006;

    public static final int be_vietnam = 0x7f090007;

    public static final int be_vietnam_bold = 0x7f090008;

    public static final int be_vietnam_pro_bold = 0x7f090009;

    public static final int be_vietnam_pro_medium = 0x7f09000a;

    public static final int be_vietnam_pro_regular = 0x7f09000b;

    public static final int be_vietnam_semibold = 0x7f09000c;

    public static final int font_logo_regular = 0x7f09000d;

    public static final int inter = 0x7f09000e;

    public static final int inter_bold = 0x7f09000f;

    public static final int inter_medium = 0x7f090010;

    public static final int inter_semibold = 0x7f090011;

    public static final int montserrat = 0x7f090012;

    public static final int proxima_nova = 0x7f090013;

    public static final int vietnam_bold = 0x7f090015;

    public static final int vietnam_bold_italic = 0x7f090016;

    public static final int vietnam_italic = 0x7f090017;

    public static final int vietnam_normal = 0x7f090018;

    public static final int vietnam_pro_bold_italic = 0x7f090019;

    public static final int vietnam_regular = 0x7f09001a;
  }

  public static final class id {

    public static final int acceptButton = 0x7f0a0069;

    public static final int actionView = 0x7f0a0099;

    public static final int action_settings = 0x7f0a00aa;

    public static final int activeCallView = 0x7f0a00af;

    public static final int activeRoomView = 0x7f0a00b0;

    public static final int adCardFrame = 0x7f0a00b2;

    public static final int adFrame = 0x7f0a00b3;

    public static final int adViewExit = 0x7f0a00b4;

    public static final int addFriend = 0x7f0a00b6;

    public static final int alertView = 0x7f0a00bb;

    public static final int amountView = 0x7f0a00c1;

    public static final int appCompatImageView = 0x7f0a00cb;

    public static final int appCompatImageView3 = 0x7f0a00cc;

    public static final int appCompatTextView2 = 0x7f0a00cd;

    public static final int appCompatTextView3 = 0x7f0a00ce;

    public static final int attachMask = 0x7f0a00d2;

    public static final int audioView = 0x7f0a00d4;

    public static final int avatarIndicator = 0x7f0a00e1;

    public static final int bannerViewPager = 0x7f0a00e5;

    public static final int bgImageView = 0x7f0a00ec;

    public static final int block = 0x7f0a00ed;

    public static final int bothView = 0x7f0a00f1;

    public static final int btnInvite = 0x7f0a0d00;

    public static final int btNotNow = 0x7f0a00fd;

    public static final int btnAccept = 0x7f0a00fe;

    public static final int btnAdd = 0x7f0a00ff;

    public static final int btnAddFemaleFriend = 0x7f0a0100;

    public static final int btnAddFriend = 0x7f0a0101;

    public static final int btnAddMaleFriend = 0x7f0a0102;

    public static final int btnAddNew = 0x7f0a0103;

    public static final int btnAddPendingFriend = 0x7f0a0104;

    public static final int btnAgree = 0x7f0a0105;

    public static final int btnAllCoupons = 0x7f0a0106;

    public static final int btnAllow = 0x7f0a0107;

    public static final int btnAnswerCall = 0x7f0a0108;

    public static final int btnApply = 0x7f0a0109;

    public static final int btnAwesome = 0x7f0a010a;

    public static final int btnBack = 0x7f0a010b;

    public static final int btnBecomeTrainer = 0x7f0a010c;

    public static final int btnBlePermission = 0x7f0a010d;

    public static final int btnBleSetting = 0x7f0a010e;

    public static final int btnBuyCredit = 0x7f0a010f;

    public static final int btnCall = 0x7f0a0110;

    public static final int btnCamera = 0x7f0a0111;

    public static final int btnCancel = 0x7f0a0112;

    public static final int btnChangePassword = 0x7f0a0113;

    public static final int btnChat = 0x7f0a0114;

    public static final int btnClose = 0x7f0a0115;

    public static final int btnCloseAlert = 0x7f0a0116;

    public static final int btnCloseRoom = 0x7f0a0117;

    public static final int btnCoinNotRx = 0x7f0a0118;

    public static final int btnContinue = 0x7f0a0119;

    public static final int btnCopy = 0x7f0a011a;

    public static final int btnCreateRoom = 0x7f0a011b;

    public static final int btnDeclineCall = 0x7f0a011c;

    public static final int btnDelete = 0x7f0a011d;

    public static final int btnDeleteAcc = 0x7f0a011e;

    public static final int btnEdit = 0x7f0a011f;

    public static final int btnEditProfile = 0x7f0a0120;

    public static final int btnEnd2 = 0x7f0a0121;

    public static final int btnEndCall = 0x7f0a0122;

    public static final int btnExit = 0x7f0a0123;

    public static final int btnExtendTime = 0x7f0a0124;

    public static final int btnFeed = 0x7f0a0125;

    public static final int btnGifts = 0x7f0a0126;

    public static final int btnGoLive = 0x7f0a0127;

    public static final int btnHostMic = 0x7f0a0128;

    public static final int btnHowToBuy = 0x7f0a0129;

    public static final int btnIgnore = 0x7f0a012a;

    public static final int btnJoinWaitlist = 0x7f0a012b;

    public static final int btnLogout = 0x7f0a012c;

    public static final int btnMic = 0x7f0a012d;

    public static final int btnMore = 0x7f0a012e;

    public static final int btnMoreDetails = 0x7f0a012f;

    public static final int btnMyRewards = 0x7f0a0130;

    public static final int btnNext = 0x7f0a0131;

    public static final int btnNo = 0x7f0a0132;

    public static final int btnOk = 0x7f0a0133;

    public static final int btnOkay = 0x7f0a0134;

    public static final int btnOption = 0x7f0a0135;

    public static final int btnPay = 0x7f0a0136;

    public static final int btnPayAmount = 0x7f0a0137;

    public static final int btnProcceed = 0x7f0a0138;

    public static final int btnRateUs = 0x7f0a0139;

    public static final int btnRecharge = 0x7f0a013a;

    public static final int btnRedeem = 0x7f0a013b;

    public static final int btnReject = 0x7f0a013c;

    public static final int btnReport = 0x7f0a013d;

    public static final int btnRequestAccess = 0x7f0a013e;

    public static final int btnSave = 0x7f0a013f;

    public static final int btnSearch = 0x7f0a0140;

    public static final int btnSend = 0x7f0a0141;

    public static final int btnSendGifts = 0x7f0a0142;

    public static final int btnSendMessage = 0x7f0a0143;

    public static final int btnSendRequest = 0x7f0a0144;

    public static final int btnSpeaker = 0x7f0a0145;

    public static final int btnStartChat = 0x7f0a0146;

    public static final int btnStartRoom = 0x7f0a0147;

    public static final int btnSubmit = 0x7f0a0148;

    public static final int btnSupport = 0x7f0a0149;

    public static final int btnTechnicalIssue = 0x7f0a014a;

    public static final int btnTxt = 0x7f0a014b;

    public static final int btnUnBlock = 0x7f0a014c;

    public static final int btnUnfriend = 0x7f0a014d;

    public static final int btnUpdate = 0x7f0a014e;

    public static final int btnVid = 0x7f0a014f;

    public static final int btnVideo = 0x7f0a0150;

    public static final int btnVideoCall = 0x7f0a0151;

    public static final int btnView = 0x7f0a0152;

    public static final int btnWaitlist = 0x7f0a0153;

    public static final int button3 = 0x7f0a0156;

    public static final int button5 = 0x7f0a0157;

    public static final int buy = 0x7f0a0d01;

    public static final int buyCoins = 0x7f0a015b;

    public static final int callDisplayName = 0x7f0a0160;

    public static final int callIcon = 0x7f0a0161;

    public static final int callPriceTxt = 0x7f0a0163;

    public static final int callPriorityView = 0x7f0a0164;

    public static final int callSettings = 0x7f0a0165;

    public static final int callStatus = 0x7f0a0166;

    public static final int callTime = 0x7f0a0167;

    public static final int callerName = 0x7f0a0168;

    public static final int callerPhoto = 0x7f0a0169;

    public static final int callingOption = 0x7f0a016a;

    public static final int cardRoot = 0x7f0a016e;

    public static final int cardView = 0x7f0a016f;

    public static final int cardView2 = 0x7f0a0170;

    public static final int chatRecyclerView = 0x7f0a0180;

    public static final int checkFemale = 0x7f0a0a00;

    public static final int checkMale = 0x7f0a0a01;

    public static final int checkSelect = 0x7f0a0181;

    public static final int chipGroup = 0x7f0a0185;

    public static final int chk1 = 0x7f0a0186;

    public static final int chk2 = 0x7f0a0187;

    public static final int chk3 = 0x7f0a0188;

    public static final int chk4 = 0x7f0a0189;

    public static final int chkBlockUser = 0x7f0a018a;

    public static final int chkFemale = 0x7f0a018b;

    public static final int chkMale = 0x7f0a018c;

    public static final int circleImageView = 0x7f0a018e;

    public static final int circleImageView2 = 0x7f0a018f;

    public static final int claimView = 0x7f0a0191;

    public static final int commentInput = 0x7f0a0b09;

    public static final int constraintLayout = 0x7f0a01a9;

    public static final int constraintLayout2 = 0x7f0a01aa;

    public static final int constraintLayout3 = 0x7f0a01ab;

    public static final int constraintLayout4 = 0x7f0a01ac;

    public static final int container = 0x7f0a01ae;

    public static final int controlView = 0x7f0a01b3;

    public static final int countryCodeTxt = 0x7f0a01bb;

    public static final int countryFlag = 0x7f0a01bc;

    public static final int countryNameCodeTxt = 0x7f0a01bd;

    public static final int countryPickerBtn = 0x7f0a01be;

    public static final int couponCopiedMessage = 0x7f0a0d02;

    public static final int couponDescTxt = 0x7f0a01bf;

    public static final int couponView = 0x7f0a01c0;

    public static final int createAudioRoomFragment = 0x7f0a0e00;
    public static final int creditRecyclerView = 0x7f0a01c2;

    public static final int creditView = 0x7f0a01c3;

    public static final int creditsHolder = 0x7f0a01c4;

    public static final int detailsView = 0x7f0a01d7;

    public static final int discountView = 0x7f0a0d03;

    public static final int dots_indicator = 0x7f0a01e6;

    public static final int editText = 0x7f0a01f6;

    public static final int editText2 = 0x7f0a01f7;

    public static final int ef = 0x7f0a01fb;

    public static final int elasticButton = 0x7f0a01fd;

    public static final int elasticButton2 = 0x7f0a01fe;

    public static final int elasticButton3 = 0x7f0a01ff;

    public static final int elasticButton4 = 0x7f0a0200;

    public static final int elasticImageView = 0x7f0a0201;

    public static final int elasticImageView2 = 0x7f0a0202;

    public static final int elasticLayout = 0x7f0a0d04;

    public static final int elasticLayout10 = 0x7f0a0203;

    public static final int elasticLayout4 = 0x7f0a0204;

    public static final int elasticLayout5 = 0x7f0a0205;

    public static final int elasticLayout7 = 0x7f0a0206;

    public static final int elasticLayout8 = 0x7f0a0207;

    public static final int elasticLayout9 = 0x7f0a0208;

    public static final int emailInput = 0x7f0a0b08;

    public static final int emptChatView = 0x7f0a020a;

    public static final int emptyClub = 0x7f0a020b;

    public static final int emptyFriendsView = 0x7f0a020c;

    public static final int emptyPendingFriendsView = 0x7f0a020d;

    public static final int emptyText = 0x7f0a020e;

    public static final int enableVideoCallView = 0x7f0a020f;

    public static final int et1 = 0x7f0a0219;

    public static final int et2 = 0x7f0a021a;

    public static final int et3 = 0x7f0a021b;

    public static final int et4 = 0x7f0a021c;

    public static final int etAgeGroup = 0x7f0a021d;

    public static final int etAmount = 0x7f0a021e;

    public static final int etCallRate = 0x7f0a021f;

    public static final int etCity = 0x7f0a0220;

    public static final int etComment = 0x7f0a0221;

    public static final int etCountry = 0x7f0a0222;

    public static final int etCoupon = 0x7f0a0223;

    public static final int etDescription = 0x7f0a0224;

    public static final int etDisplayName = 0x7f0a0225;

    public static final int etDob = 0x7f0a0226;

    public static final int etEmail = 0x7f0a0227;

    public static final int etFreeMin = 0x7f0a0228;

    public static final int etGender = 0x7f0a0229;

    public static final int etLanguage = 0x7f0a022a;

    public static final int etLocation = 0x7f0a022b;

    public static final int etMessage = 0x7f0a022c;

    public static final int etMobileNumber = 0x7f0a022d;

    public static final int etName = 0x7f0a022e;

    public static final int etNickName = 0x7f0a022f;

    public static final int etOtherTxt = 0x7f0a0230;

    public static final int etPhone = 0x7f0a0231;

    public static final int etPhoneNumber = 0x7f0a0b01;

    public static final int etRoomName = 0x7f0a0232;

    public static final int etState = 0x7f0a0233;

    public static final int etTransactionId = 0x7f0a0b02;

    public static final int etTrx = 0x7f0a0234;

    public static final int et_mobileNumber = 0x7f0a0235;

    public static final int et_password = 0x7f0a0236;

    public static final int etfName = 0x7f0a0237;

    public static final int etlName = 0x7f0a0238;

    public static final int extendTimeMessage = 0x7f0a0272;

    public static final int femaleMic = 0x7f0a0275;

    public static final int femaleNetRes = 0x7f0a0276;

    public static final int femaleRoomTimer = 0x7f0a0277;

    public static final int femaleSeat = 0x7f0a0278;

    public static final int femaleTimerView = 0x7f0a0279;

    public static final int femaleUserMic = 0x7f0a027a;

    public static final int femaleView = 0x7f0a027b;

    public static final int firstIssueRadio = 0x7f0a0b0b;

    public static final int flagNew = 0x7f0a028b;

    public static final int flyView = 0x7f0a028e;

    public static final int frRatingHint = 0x7f0a0293;

    public static final int fragment_container = 0x7f0a0294;

    public static final int frameLayout = 0x7f0a0296;

    public static final int frameLayout2 = 0x7f0a0297;

    public static final int frameLayout3 = 0x7f0a0298;

    public static final int frameLayout4 = 0x7f0a0299;

    public static final int frameLayout6 = 0x7f0a029a;

    public static final int frameLayout7 = 0x7f0a029b;

    public static final int frameLayout8 = 0x7f0a029c;

    public static final int frameLayout9 = 0x7f0a029d;

    public static final int framePriceDetails = 0x7f0a029e;

    public static final int friendView = 0x7f0a029f;

    public static final int gameView = 0x7f0a02a2;

    public static final int genderFemale = 0x7f0a02a3;

    public static final int genderMale = 0x7f0a02a4;

    public static final int gifView = 0x7f0a02b1;

    public static final int gifView1 = 0x7f0a02b2;

    public static final int gifView2 = 0x7f0a02b3;

    public static final int giftIcon = 0x7f0a02b4;

    public static final int giftImageView = 0x7f0a02b5;

    public static final int giftPrice = 0x7f0a02b6;

    public static final int giftSendView = 0x7f0a02b7;

    public static final int groupBg = 0x7f0a02d9;

    public static final int headerView = 0x7f0a02e0;

    public static final int hostConStatus = 0x7f0a02ee;

    public static final int hostNetRes = 0x7f0a02ef;

    public static final int hostNetStatus = 0x7f0a02f0;

    public static final int hostNetView = 0x7f0a02f1;

    public static final int hostSeat = 0x7f0a02f2;

    public static final int hostTimerView = 0x7f0a02f3;

    public static final int hostUserMic = 0x7f0a02f4;

    public static final int icBack = 0x7f0a02f6;

    public static final int idProofMask = 0x7f0a02fa;

    public static final int idProofPlaceholder = 0x7f0a0b00;

    public static final int idProofView = 0x7f0a02fb;

    public static final int image = 0x7f0a02ff;

    public static final int imageMyFriend = 0x7f0a0300;

    public static final int imageView = 0x7f0a0301;

    public static final int imageView11 = 0x7f0a0302;

    public static final int imageView13 = 0x7f0a0303;

    public static final int imageView14 = 0x7f0a0304;

    public static final int imageView15 = 0x7f0a0305;

    public static final int imageView16 = 0x7f0a0306;

    public static final int imageView17 = 0x7f0a0307;

    public static final int imageView18 = 0x7f0a0308;

    public static final int imageView19 = 0x7f0a0309;

    public static final int imageView192 = 0x7f0a030a;

    public static final int imageView2 = 0x7f0a030b;

    public static final int imageView20 = 0x7f0a030c;

    public static final int imageView21 = 0x7f0a030d;

    public static final int imageView23 = 0x7f0a030e;

    public static final int imageView25 = 0x7f0a030f;

    public static final int imageView26 = 0x7f0a0310;

    public static final int imageView27 = 0x7f0a0311;

    public static final int imageView28 = 0x7f0a0312;

    public static final int imageView29 = 0x7f0a0313;

    public static final int imageView3 = 0x7f0a0314;

    public static final int imageView30 = 0x7f0a0315;

    public static final int imageView31 = 0x7f0a0316;

    public static final int imageView32 = 0x7f0a0317;

    public static final int imageView33 = 0x7f0a0318;

    public static final int imageView34 = 0x7f0a0319;

    public static final int imageView35 = 0x7f0a031a;

    public static final int imageView36 = 0x7f0a031b;

    public static final int imageView37 = 0x7f0a031c;

    public static final int imageView39 = 0x7f0a031d;

    public static final int imageView4 = 0x7f0a031e;

    public static final int imageView40 = 0x7f0a031f;

    public static final int imageView41 = 0x7f0a0320;

    public static final int imageView42 = 0x7f0a0321;

    public static final int imageView43 = 0x7f0a0322;

    public static final int imageView44 = 0x7f0a0323;

    public static final int imageView45 = 0x7f0a0324;

    public static final int imageView46 = 0x7f0a0325;

    public static final int imageView47 = 0x7f0a0326;

    public static final int imageView48 = 0x7f0a0327;

    public static final int imageView49 = 0x7f0a0328;

    public static final int imageView5 = 0x7f0a0329;

    public static final int imageView52 = 0x7f0a032a;

    public static final int imageView53 = 0x7f0a032b;

    public static final int imageView54 = 0x7f0a032c;

    public static final int imageView55 = 0x7f0a032d;

    public static final int imageView56 = 0x7f0a032e;

    public static final int imageView57 = 0x7f0a032f;

    public static final int imageView58 = 0x7f0a0330;

    public static final int imageView6 = 0x7f0a0331;

    public static final int imageView60 = 0x7f0a0332;

    public static final int imageView61 = 0x7f0a0333;

    public static final int imageView7 = 0x7f0a0334;

    public static final int imageView8 = 0x7f0a0335;

    public static final int imageView9 = 0x7f0a0336;

    public static final int imageViewDefault = 0x7f0a0337;

    public static final int imageViewDefault2 = 0x7f0a0338;

    public static final int imageViewFlag = 0x7f0a0339;

    public static final int imageViewProfile = 0x7f0a033a;

    public static final int imgAttachment = 0x7f0a0342;

    public static final int imgAvatar = 0x7f0a0343;

    public static final int imgBanner = 0x7f0a0344;

    public static final int imgBonusFlag = 0x7f0a0345;

    public static final int imgBoth = 0x7f0a0346;

    public static final int imgCall = 0x7f0a0347;

    public static final int imgCamera = 0x7f0a0348;

    public static final int imgChat = 0x7f0a0349;

    public static final int imgChecked = 0x7f0a034a;

    public static final int imgClose = 0x7f0a034b;

    public static final int imgCoin = 0x7f0a034c;

    public static final int imgDidIt = 0x7f0a034d;

    public static final int imgErrorIcon = 0x7f0a034e;

    public static final int imgFemale = 0x7f0a034f;

    public static final int imgFemaleUser = 0x7f0a0350;

    public static final int imgFemaleUserPic = 0x7f0a0351;

    public static final int imgFrame = 0x7f0a0352;

    public static final int imgGender = 0x7f0a0353;

    public static final int imgGenderFemale = 0x7f0a0354;

    public static final int imgGenderMale = 0x7f0a0355;

    public static final int imgGenderSign = 0x7f0a0356;

    public static final int imgGift = 0x7f0a0357;

    public static final int imgGiftView = 0x7f0a0358;

    public static final int imgGroup = 0x7f0a0359;

    public static final int imgHostUser = 0x7f0a035a;

    public static final int imgHouseRule = 0x7f0a035b;

    public static final int imgIc = 0x7f0a035c;

    public static final int imgIcon = 0x7f0a035d;

    public static final int imgIdProof = 0x7f0a035e;

    public static final int imgLike = 0x7f0a035f;

    public static final int imgLogo = 0x7f0a0360;

    public static final int imgMale = 0x7f0a0361;

    public static final int imgMaleUser = 0x7f0a0362;

    public static final int imgMaleUserPic = 0x7f0a0363;

    public static final int imgMask = 0x7f0a0364;

    public static final int imgMic = 0x7f0a0365;

    public static final int imgNext = 0x7f0a0366;

    public static final int imgNextTip = 0x7f0a0367;

    public static final int imgNoVideo = 0x7f0a0368;

    public static final int imgNxt = 0x7f0a0369;

    public static final int imgPay = 0x7f0a036a;

    public static final int imgPipRoom = 0x7f0a036b;

    public static final int imgPre = 0x7f0a036c;

    public static final int imgProfile = 0x7f0a036d;

    public static final int imgProfileMask = 0x7f0a036e;

    public static final int imgRecommended = 0x7f0a036f;

    public static final int imgSafety = 0x7f0a0370;

    public static final int imgSpark = 0x7f0a0371;

    public static final int imgSpeaker = 0x7f0a0372;

    public static final int imgStatus = 0x7f0a0373;

    public static final int imgTipClose = 0x7f0a0374;

    public static final int imgTips = 0x7f0a0375;

    public static final int imgUserImage = 0x7f0a0376;

    public static final int imgVideoCall = 0x7f0a0377;

    public static final int img_placeHolder = 0x7f0a037a;

    public static final int img_profilePic = 0x7f0a037b;

    public static final int imhCheck = 0x7f0a037c;

    public static final int inAppUpdateContainer = 0x7f0a037e;

    public static final int includeCoupon = 0x7f0a037f;

    public static final int incomingCallLayout = 0x7f0a0381;

    public static final int incomingCallView = 0x7f0a0382;

    public static final int itemView = 0x7f0a038e;

    public static final int ivScreenshot = 0x7f0a0b05;

    public static final int jitsiMeetView = 0x7f0a0391;

    public static final int jitsiView = 0x7f0a0392;

    public static final int linearLayout = 0x7f0a03a4;

    public static final int linearLayout10 = 0x7f0a03a5;

    public static final int linearLayout11 = 0x7f0a03a6;

    public static final int linearLayout12 = 0x7f0a03a7;

    public static final int linearLayout13 = 0x7f0a03a8;

    public static final int linearLayout14 = 0x7f0a03a9;

    public static final int linearLayout15 = 0x7f0a03aa;

    public static final int linearLayout16 = 0x7f0a03ab;

    public static final int linearLayout17 = 0x7f0a03ac;

    public static final int linearLayout18 = 0x7f0a03ad;

    public static final int linearLayout19 = 0x7f0a03ae;

    public static final int linearLayout190 = 0x7f0a03af;

    public static final int linearLayout2 = 0x7f0a03b0;

    public static final int linearLayout20 = 0x7f0a03b1;

    public static final int linearLayout21 = 0x7f0a03b2;

    public static final int linearLayout22 = 0x7f0a03b3;

    public static final int linearLayout23 = 0x7f0a03b4;

    public static final int linearLayout24 = 0x7f0a03b5;

    public static final int linearLayout25 = 0x7f0a03b6;

    public static final int linearLayout26 = 0x7f0a03b7;

    public static final int linearLayout27 = 0x7f0a03b8;

    public static final int linearLayout28 = 0x7f0a03b9;

    public static final int linearLayout29 = 0x7f0a03ba;

    public static final int linearLayout3 = 0x7f0a03bb;

    public static final int linearLayout30 = 0x7f0a03bc;

    public static final int linearLayout32 = 0x7f0a03bd;

    public static final int linearLayout33 = 0x7f0a03be;

    public static final int linearLayout35 = 0x7f0a03bf;

    public static final int linearLayout36 = 0x7f0a03c0;

    public static final int linearLayout37 = 0x7f0a03c1;

    public static final int linearLayout38 = 0x7f0a03c2;

    public static final int linearLayout39 = 0x7f0a03c3;

    public static final int linearLayout4 = 0x7f0a03c4;

    public static final int linearLayout40 = 0x7f0a03c5;

    public static final int linearLayout41 = 0x7f0a03c6;

    public static final int linearLayout42 = 0x7f0a03c7;

    public static final int linearLayout5 = 0x7f0a03c8;

    public static final int linearLayout6 = 0x7f0a03c9;

    public static final int linearLayout7 = 0x7f0a03ca;

    public static final int linearLayout8 = 0x7f0a03cb;

    public static final int linearLayout9 = 0x7f0a03cc;

    public static final int listCount = 0x7f0a03cf;

    public static final int liveFlag = 0x7f0a03d2;

    public static final int llRating = 0x7f0a03d3;

    public static final int lngEn = 0x7f0a03d5;

    public static final int lngHi = 0x7f0a03d6;

    public static final int lngName = 0x7f0a03d7;

    public static final int loadTermsAndConditions = 0x7f0a03d8;

    public static final int loadingTxt = 0x7f0a03db;

    public static final int localVideoView = 0x7f0a03dc;

    public static final int loginWithGoogle = 0x7f0a03dd;

    public static final int loginWithMobile = 0x7f0a03de;

    public static final int loginWthFacebook = 0x7f0a03df;

    public static final int lowBalanceAlertView = 0x7f0a03e2;

    public static final int main = 0x7f0a03e6;

    public static final int mainSwitchView = 0x7f0a03e8;

    public static final int mainView = 0x7f0a03e9;

    public static final int maleMic = 0x7f0a03ea;

    public static final int maleNetRes = 0x7f0a03eb;

    public static final int maleRoomTimer = 0x7f0a03ec;

    public static final int maleSeat = 0x7f0a03ed;

    public static final int maleTimerView = 0x7f0a03ee;

    public static final int maleUserMic = 0x7f0a03ef;

    public static final int maleView = 0x7f0a03f0;

    public static final int maskingEye = 0x7f0a03f3;

    public static final int message1 = 0x7f0a0411;

    public static final int message2 = 0x7f0a0412;

    public static final int messageAlert = 0x7f0a0413;

    public static final int messageInput = 0x7f0a0b10;

    public static final int messageInputLayout = 0x7f0a0414;

    public static final int messagePriceTxt = 0x7f0a0415;

    public static final int messageText = 0x7f0a0416;

    public static final int messageTxt = 0x7f0a0417;

    public static final int moodRecyclerView = 0x7f0a0422;

    public static final int msgChargeTxt = 0x7f0a0426;

    public static final int msgReceiveView = 0x7f0a0427;

    public static final int msgSendView = 0x7f0a0428;

    public static final int msgStatusIcon = 0x7f0a0429;

    public static final int muteIcon = 0x7f0a0441;

    public static final int muteRemoteVideoView = 0x7f0a0442;

    public static final int myCreditsBalTxt = 0x7f0a0443;

    public static final int nav_chat = 0x7f0a0444;

    public static final int nav_games = 0x7f0a0445;

    public static final int nav_home = 0x7f0a0446;

    public static final int nav_myclub = 0x7f0a0447;

    public static final int nav_settings = 0x7f0a0448;

    public static final int nav_view = 0x7f0a0449;

    public static final int newPassword1 = 0x7f0a045a;

    public static final int newPassword1Eye = 0x7f0a045b;

    public static final int newPassword2 = 0x7f0a045c;

    public static final int newPassword2Eye = 0x7f0a045d;

    public static final int noDetailsView = 0x7f0a045e;

    public static final int noFemaleView = 0x7f0a045f;

    public static final int noMaleView = 0x7f0a0460;

    public static final int noRoomsView = 0x7f0a0461;

    public static final int offerText = 0x7f0a046b;

    public static final int oldPassword = 0x7f0a046f;

    public static final int oldPasswordEye = 0x7f0a0470;

    public static final int option1 = 0x7f0a0486;

    public static final int option2 = 0x7f0a0487;

    public static final int option3 = 0x7f0a0488;

    public static final int option4 = 0x7f0a0489;

    public static final int otherIssueInput = 0x7f0a0b0f;

    public static final int otherIssueRadio = 0x7f0a0b0e;

    public static final int outgoingCallLayout = 0x7f0a048a;

    public static final int outgoingCallView = 0x7f0a048b;

    public static final int parentView = 0x7f0a0495;

    public static final int payImg = 0x7f0a049a;

    public static final int payTxt = 0x7f0a049b;

    public static final int paytmLine = 0x7f0a049c;

    public static final int phoneNumberInput = 0x7f0a0b07;

    public static final int pipView = 0x7f0a04a4;

    public static final int priceView = 0x7f0a04ad;

    public static final int priceView2 = 0x7f0a04ae;

    public static final int priceViewTemp = 0x7f0a04af;

    public static final int profileImgBg = 0x7f0a04b1;

    public static final int progress = 0x7f0a04b2;

    public static final int progressBar = 0x7f0a04b3;

    public static final int progressHome = 0x7f0a04b4;

    public static final int promotionalView = 0x7f0a04b8;

    public static final int rTxt = 0x7f0a04b9;

    public static final int radioBtn = 0x7f0a04bb;

    public static final int radioGroup = 0x7f0a04bc;

    public static final int randomCalls = 0x7f0a04bd;

    public static final int randomPriceText = 0x7f0a04be;

    public static final int ratingBar = 0x7f0a04bf;

    public static final int rd1 = 0x7f0a04c1;

    public static final int rd2 = 0x7f0a04c2;

    public static final int rd3 = 0x7f0a04c3;

    public static final int rd4 = 0x7f0a04c4;

    public static final int rd5 = 0x7f0a04c5;

    public static final int rd6 = 0x7f0a04c6;

    public static final int rdCheck = 0x7f0a04c7;

    public static final int recyclerView = 0x7f0a04ca;

    public static final int recyclerView2 = 0x7f0a04cb;

    public static final int recyclerView3 = 0x7f0a04cc;

    public static final int recyclerView4 = 0x7f0a04cd;

    public static final int recyclerView5 = 0x7f0a04ce;

    public static final int recyclerViewAgeGroup = 0x7f0a04cf;

    public static final int recyclerViewAllRooms = 0x7f0a04d0;

    public static final int recyclerViewAvatar = 0x7f0a04d1;

    public static final int recyclerViewCallHistory = 0x7f0a04d2;

    public static final int recyclerViewCoupons = 0x7f0a04d3;

    public static final int recyclerViewCreditHistory = 0x7f0a04d4;

    public static final int recyclerViewGift = 0x7f0a04d5;

    public static final int recyclerViewNotification = 0x7f0a04d6;

    public static final int recyclerViewPaymentGateways = 0x7f0a04d7;

    public static final int recyclerViewRecentCall = 0x7f0a04d8;

    public static final int recyclerViewReview = 0x7f0a04d9;

    public static final int rejectButton = 0x7f0a04db;

    public static final int remoteMic = 0x7f0a04dc;

    public static final int remoteVideoContainer = 0x7f0a04dd;

    public static final int remoteVideoView = 0x7f0a04de;

    public static final int removeFemaleUser = 0x7f0a04df;

    public static final int removeMaleUser = 0x7f0a04e0;

    public static final int reportDesc = 0x7f0a04e1;

    public static final int rewardBanner = 0x7f0a04e8;

    public static final int ribbonView = 0x7f0a04ea;

    public static final int roomCategory = 0x7f0a04fc;

    public static final int roomLimitProgress = 0x7f0a04fd;

    public static final int roomName = 0x7f0a04fe;

    public static final int roomProgress = 0x7f0a04ff;

    public static final int roomRateView = 0x7f0a0500;

    public static final int rootBg = 0x7f0a0501;

    public static final int rootView = 0x7f0a0502;

    public static final int rvAvtar = 0x7f0a0506;

    public static final int rvCalls = 0x7f0a0507;

    public static final int rvCoupons = 0x7f0a0508;

    public static final int rvGateways = 0x7f0a0509;

    public static final int rvGifts = 0x7f0a050a;

    public static final int rvMyClub = 0x7f0a050b;

    public static final int rvRequests = 0x7f0a050c;

    public static final int rvRomGifts = 0x7f0a050d;

    public static final int rvRooms = 0x7f0a050e;

    public static final int rvSetting = 0x7f0a050f;

    public static final int rvThread = 0x7f0a0510;

    public static final int rvUserLanguage = 0x7f0a0511;

    public static final int screenShotView = 0x7f0a051e;

    public static final int screenshotPlaceholder = 0x7f0a0b06;

    public static final int scrollView2 = 0x7f0a0523;

    public static final int scrollView3 = 0x7f0a0524;

    public static final int secondIssueRadio = 0x7f0a0b0c;

    public static final int selectedView = 0x7f0a0534;

    public static final int spGender = 0x7f0a054e;

    public static final int spLanguage = 0x7f0a054f;

    public static final int specialOfferView = 0x7f0a0551;

    public static final int spinKitView2 = 0x7f0a0554;

    public static final int spinProgress = 0x7f0a0555;

    public static final int spin_kit = 0x7f0a0556;

    public static final int spinnerCause = 0x7f0a0557;

    public static final int spnCategory = 0x7f0a055a;

    public static final int spnLanguage = 0x7f0a055b;

    public static final int startMakingFriends = 0x7f0a0567;

    public static final int statusView = 0x7f0a0570;

    public static final int swTxt = 0x7f0a0580;

    public static final int swipeRefreshLayout = 0x7f0a0581;

    public static final int switchFrame = 0x7f0a0582;

    public static final int switchState = 0x7f0a0583;

    public static final int switchVideo = 0x7f0a0584;

    public static final int switchVideoView = 0x7f0a0585;

    public static final int switchVoice = 0x7f0a0586;

    public static final int switchVoiceView = 0x7f0a0587;

    public static final int tabIndicator = 0x7f0a0588;

    public static final int tab_layout_club = 0x7f0a058a;

    public static final int text1 = 0x7f0a059d;

    public static final int textCounter = 0x7f0a059f;

    public static final int textCredits = 0x7f0a05a0;

    public static final int textDate = 0x7f0a05a1;

    public static final int textDesc = 0x7f0a05a2;

    public static final int textDuration = 0x7f0a05a3;

    public static final int textLanguages = 0x7f0a05a5;

    public static final int textMobileNumber = 0x7f0a05a6;

    public static final int textRatings = 0x7f0a05a7;

    public static final int textResend = 0x7f0a05a8;

    public static final int textTime1 = 0x7f0a05ac;

    public static final int textTime2 = 0x7f0a05ad;

    public static final int textTimer = 0x7f0a05ae;

    public static final int textTitle = 0x7f0a05af;

    public static final int textView = 0x7f0a05b1;

    public static final int textView10 = 0x7f0a05b2;

    public static final int textView11 = 0x7f0a05b3;

    public static final int textView12 = 0x7f0a05b4;

    public static final int textView13 = 0x7f0a05b5;

    public static final int textView14 = 0x7f0a05b6;

    public static final int textView16 = 0x7f0a05b7;

    public static final int textView2 = 0x7f0a05b8;

    public static final int textView20 = 0x7f0a05b9;

    public static final int textView23 = 0x7f0a05ba;

    public static final int textView24 = 0x7f0a05bb;

    public static final int textView25 = 0x7f0a05bc;

    public static final int textView27 = 0x7f0a05bd;

    public static final int textView28 = 0x7f0a05be;

    public static final int textView29 = 0x7f0a05bf;

    public static final int textView3 = 0x7f0a05c0;

    public static final int textView30 = 0x7f0a05c1;

    public static final int textView31 = 0x7f0a05c2;

    public static final int textView32 = 0x7f0a05c3;

    public static final int textView33 = 0x7f0a05c4;

    public static final int textView34 = 0x7f0a05c5;

    public static final int textView35 = 0x7f0a05c6;

    public static final int textView36 = 0x7f0a05c7;

    public static final int textView37 = 0x7f0a05c8;

    public static final int textView38 = 0x7f0a05c9;

    public static final int textView39 = 0x7f0a05ca;

    public static final int textView4 = 0x7f0a05cb;

    public static final int textView40 = 0x7f0a05cc;

    public static final int textView41 = 0x7f0a05cd;

    public static final int textView42 = 0x7f0a05ce;

    public static final int textView43 = 0x7f0a05cf;

    public static final int textView44 = 0x7f0a05d0;

    public static final int textView45 = 0x7f0a05d1;

    public static final int textView46 = 0x7f0a05d2;

    public static final int textView47 = 0x7f0a05d3;

    public static final int textView48 = 0x7f0a05d4;

    public static final int textView49 = 0x7f0a05d5;

    public static final int textView5 = 0x7f0a05d6;

    public static final int textView50 = 0x7f0a05d7;

    public static final int textView51 = 0x7f0a05d8;

    public static final int textView52 = 0x7f0a05d9;

    public static final int textView53 = 0x7f0a05da;

    public static final int textView54 = 0x7f0a05db;

    public static final int textView55 = 0x7f0a05dc;

    public static final int textView56 = 0x7f0a05dd;

    public static final int textView57 = 0x7f0a05de;

    public static final int textView59 = 0x7f0a05df;

    public static final int textView6 = 0x7f0a05e0;

    public static final int textView60 = 0x7f0a05e1;

    public static final int textView61 = 0x7f0a05e2;

    public static final int textView62 = 0x7f0a05e3;

    public static final int textView63 = 0x7f0a05e4;

    public static final int textView64 = 0x7f0a05e5;

    public static final int textView65 = 0x7f0a05e6;

    public static final int textView66 = 0x7f0a05e7;

    public static final int textView67 = 0x7f0a05e8;

    public static final int textView68 = 0x7f0a05e9;

    public static final int textView69 = 0x7f0a05ea;

    public static final int textView7 = 0x7f0a05eb;

    public static final int textView8 = 0x7f0a05ec;

    public static final int textView9 = 0x7f0a05ed;

    public static final int textViewAgeGroup = 0x7f0a05ee;

    public static final int textViewAmount = 0x7f0a05ef;

    public static final int textViewAmount2 = 0x7f0a05f0;

    public static final int textViewBtn = 0x7f0a05f1;

    public static final int textViewBtnNo = 0x7f0a05f2;

    public static final int textViewCode = 0x7f0a05f3;

    public static final int textViewCount = 0x7f0a05f4;

    public static final int textViewCredName = 0x7f0a05f5;

    public static final int textViewCredits = 0x7f0a05f6;

    public static final int textViewDateSeparator = 0x7f0a05f7;

    public static final int textViewDesc = 0x7f0a05f8;

    public static final int textViewLang = 0x7f0a05f9;

    public static final int textViewMessage = 0x7f0a05fa;

    public static final int textViewMsgCount = 0x7f0a05fb;

    public static final int textViewName = 0x7f0a05fc;

    public static final int textViewName2 = 0x7f0a05fd;

    public static final int textViewPrice = 0x7f0a05fe;

    public static final int textViewRating = 0x7f0a05ff;

    public static final int textViewStatus = 0x7f0a0600;

    public static final int textViewSymbol = 0x7f0a0d05;

    public static final int textViewSymbol2 = 0x7f0a0d06;

    public static final int textViewTID = 0x7f0a0601;

    public static final int textViewTag = 0x7f0a0602;

    public static final int textViewTime = 0x7f0a0603;

    public static final int textViewTyping = 0x7f0a0604;

    public static final int textViewUserName = 0x7f0a0605;

    public static final int thirdIssueRadio = 0x7f0a0b0d;

    public static final int tickTimer = 0x7f0a0618;

    public static final int timeText = 0x7f0a0b04;

    public static final int timeTickView = 0x7f0a061a;

    public static final int tipContainer = 0x7f0a061b;

    public static final int tipTitle = 0x7f0a061c;

    public static final int titleTxt = 0x7f0a061f;

    public static final int toastClose = 0x7f0a0622;

    public static final int toast_icon = 0x7f0a0623;

    public static final int toast_text = 0x7f0a0624;

    public static final int tt = 0x7f0a063a;

    public static final int tvAgeGroup = 0x7f0a063b;

    public static final int tvBoth = 0x7f0a063c;

    public static final int tvCity = 0x7f0a063d;

    public static final int tvCountry = 0x7f0a063e;

    public static final int tvCredits = 0x7f0a063f;

    public static final int tvDate = 0x7f0a0640;

    public static final int tvDesc = 0x7f0a0641;

    public static final int tvDob = 0x7f0a0642;

    public static final int tvEmail = 0x7f0a0643;

    public static final int tvFemale = 0x7f0a0644;

    public static final int tvGender = 0x7f0a0645;

    public static final int tvGroupName = 0x7f0a0646;

    public static final int tvIssueDate = 0x7f0a0b0a;

    public static final int tvLanguages = 0x7f0a0647;

    public static final int tvMail = 0x7f0a0648;

    public static final int tvMale = 0x7f0a0649;

    public static final int tvMobile = 0x7f0a064a;

    public static final int tvName = 0x7f0a064b;

    public static final int tvPaymentDate = 0x7f0a0b03;

    public static final int tvState = 0x7f0a064c;

    public static final int tvTime = 0x7f0a064d;

    public static final int tvTimer = 0x7f0a064e;

    public static final int tvUserId = 0x7f0a064f;

    public static final int tvUserName = 0x7f0a0650;

    public static final int txt1 = 0x7f0a0653;

    public static final int txt2 = 0x7f0a0654;

    public static final int txtAbout = 0x7f0a0655;

    public static final int txtAboutMe = 0x7f0a0656;

    public static final int txtActualPrice = 0x7f0a0657;

    public static final int txtAge = 0x7f0a0658;

    public static final int txtAmt = 0x7f0a0659;

    public static final int txtAmt2 = 0x7f0a065a;

    public static final int txtAudMinutes = 0x7f0a065b;

    public static final int txtBalance = 0x7f0a065c;

    public static final int txtBonusCoins = 0x7f0a065d;

    public static final int txtBonusCoinsDesc = 0x7f0a065e;

    public static final int txtCat = 0x7f0a065f;

    public static final int txtCode = 0x7f0a0660;

    public static final int txtCoin = 0x7f0a0661;

    public static final int txtCoins = 0x7f0a0662;

    public static final int txtCount = 0x7f0a0663;

    public static final int txtCoupon = 0x7f0a0664;

    public static final int txtCredit = 0x7f0a0665;

    public static final int txtCredits = 0x7f0a0666;

    public static final int txtDesc = 0x7f0a0667;

    public static final int txtDiscount = 0x7f0a0668;

    public static final int txtDuration = 0x7f0a0669;

    public static final int txtEmail = 0x7f0a066a;

    public static final int txtExperience = 0x7f0a066b;

    public static final int txtFemale = 0x7f0a066c;

    public static final int txtFemaleMuted = 0x7f0a066d;

    public static final int txtFemaleName = 0x7f0a066e;

    public static final int txtGameMinutes = 0x7f0a066f;

    public static final int txtGender = 0x7f0a0670;

    public static final int txtGiftDesc = 0x7f0a0671;

    public static final int txtGifts = 0x7f0a0672;

    public static final int txtGst = 0x7f0a0673;

    public static final int txtGstLabel = 0x7f0a0674;

    public static final int txtGuest = 0x7f0a0675;

    public static final int txtGuestUserCount = 0x7f0a0676;

    public static final int txtHostName = 0x7f0a0677;

    public static final int txtInfo = 0x7f0a0678;

    public static final int txtL = 0x7f0a0679;

    public static final int txtLanguage = 0x7f0a067a;

    public static final int txtM = 0x7f0a067b;

    public static final int txtMale = 0x7f0a067c;

    public static final int txtMaleMuted = 0x7f0a067d;

    public static final int txtMaleName = 0x7f0a067e;

    public static final int txtMessage = 0x7f0a067f;

    public static final int txtMyCredit = 0x7f0a0680;

    public static final int txtName = 0x7f0a0681;

    public static final int txtNext = 0x7f0a0682;

    public static final int txtNo = 0x7f0a0683;

    public static final int txtNoPlans = 0x7f0a0684;

    public static final int txtNxt = 0x7f0a0685;

    public static final int txtPendingBadge = 0x7f0a0686;

    public static final int txtPipHostName = 0x7f0a0687;

    public static final int txtPipName = 0x7f0a0688;

    public static final int txtPipTimer = 0x7f0a0689;

    public static final int txtPrice = 0x7f0a068a;

    public static final int txtPriceAfterDiscount = 0x7f0a068b;

    public static final int txtPriceRate = 0x7f0a068c;

    public static final int txtR = 0x7f0a068d;

    public static final int txtRating = 0x7f0a068e;

    public static final int txtRoomCoin = 0x7f0a068f;

    public static final int txtRoomExpiry = 0x7f0a0690;

    public static final int txtRoomFull = 0x7f0a0691;

    public static final int txtRoomLevel = 0x7f0a0692;

    public static final int txtRoomLinit = 0x7f0a0693;

    public static final int txtRoomMinutes = 0x7f0a0694;

    public static final int txtRoomName = 0x7f0a0695;

    public static final int txtRoomTimer = 0x7f0a0696;

    public static final int txtStop = 0x7f0a0697;

    public static final int txtSubMessage = 0x7f0a0698;

    public static final int txtSubText = 0x7f0a0699;

    public static final int txtSubject = 0x7f0a069a;

    public static final int txtTimer = 0x7f0a069b;

    public static final int txtTips = 0x7f0a069c;

    public static final int txtTitle = 0x7f0a069d;

    public static final int txtTotalParticipants = 0x7f0a069e;

    public static final int txtTotalPay = 0x7f0a069f;

    public static final int txtUserName = 0x7f0a06a0;

    public static final int txtVidMinutes = 0x7f0a06a1;

    public static final int txtVideoDisabledLocal = 0x7f0a06a2;

    public static final int txtVideoDisabledRemote = 0x7f0a06a3;

    public static final int txtView = 0x7f0a06a4;

    public static final int txtWaitlist = 0x7f0a06a5;

    public static final int txtWrong = 0x7f0a06a6;

    public static final int txtYes = 0x7f0a06a7;

    public static final int txt_1 = 0x7f0a06a8;

    public static final int txt_10 = 0x7f0a06a9;

    public static final int txt_2 = 0x7f0a06aa;

    public static final int txt_3 = 0x7f0a06ab;

    public static final int txt_4 = 0x7f0a06ac;

    public static final int txt_5 = 0x7f0a06ad;

    public static final int txt_6 = 0x7f0a06ae;

    public static final int txt_7 = 0x7f0a06af;

    public static final int txt_8 = 0x7f0a06b0;

    public static final int txt_9 = 0x7f0a06b1;

    public static final int unFriend = 0x7f0a06b5;

    public static final int unblockView = 0x7f0a06b6;

    public static final int updateProgressBar = 0x7f0a06bc;

    public static final int userCredits = 0x7f0a06c1;

    public static final int userCredits2 = 0x7f0a06c2;

    public static final int userName = 0x7f0a06c3;

    public static final int usrCreditView = 0x7f0a06c4;

    public static final int vidCallPriceTxt = 0x7f0a06c8;

    public static final int videoPriceView = 0x7f0a06cb;

    public static final int view10 = 0x7f0a06cd;

    public static final int view11 = 0x7f0a06ce;

    public static final int view12 = 0x7f0a06cf;

    public static final int view13 = 0x7f0a06d0;

    public static final int view14 = 0x7f0a06d1;

    public static final int view15 = 0x7f0a06d2;

    public static final int view3 = 0x7f0a06d3;

    public static final int view4 = 0x7f0a06d4;

    public static final int view5 = 0x7f0a06d5;

    public static final int view6 = 0x7f0a06d6;

    public static final int view7 = 0x7f0a06d7;

    public static final int view8 = 0x7f0a06d8;

    public static final int view9 = 0x7f0a06d9;

    public static final int viewPagerAvatar = 0x7f0a06db;

    public static final int viewPagerPromo = 0x7f0a06dc;

    public static final int view_pager_club = 0x7f0a06df;

    public static final int webTitle = 0x7f0a06eb;

    public static final int webView = 0x7f0a06ec;

    public static final int welcomePageView = 0x7f0a06ee;

  }

  public static final class layout {

    public static final int activity_age_group = 0x7f0d001c;

    public static final int activity_agent_auth = 0x7f0d001d;

    public static final int activity_app_language = 0x7f0d001e;

    public static final int activity_app_review = 0x7f0d001f;

    public static final int activity_audio_room = 0x7f0d0020;

    public static final int activity_available_coupons = 0x7f0d0021;

    public static final int activity_become_trainer = 0x7f0d0022;

    public static final int activity_bio = 0x7f0d0a00;

    public static final int activity_buy_credits = 0x7f0d0023;

    public static final int activity_call_history = 0x7f0d0024;

    public static final int activity_call_rating = 0x7f0d0025;

    public static final int activity_calling = 0x7f0d0026;

    public static final int activity_change_password = 0x7f0d0027;

    public static final int activity_chat = 0x7f0d0028;

    public static final int activity_choose_avatar = 0x7f0d0029;

    public static final int activity_choose_language = 0x7f0d002a;

    public static final int activity_choose_room_avatar = 0x7f0d002b;

    public static final int activity_coint_not_received = 0x7f0d002c;

    public static final int activity_create_room = 0x7f0d002d;

    public static final int activity_credit_history = 0x7f0d002e;

    public static final int activity_edit_profile = 0x7f0d002f;

    public static final int activity_gender = 0x7f0d0030;

    public static final int activity_gender_interested = 0x7f0d0031;

    public static final int activity_get_started = 0x7f0d0032;

    public static final int activity_help = 0x7f0d0033;

    public static final int activity_home = 0x7f0d0034;

    public static final int activity_host_audio_room_details = 0x7f0d0035;

    public static final int activity_image_view = 0x7f0d0036;

    public static final int activity_invite_help_support = 0x7f0d0d00;

    public static final int activity_login = 0x7f0d0038;

    public static final int activity_low_balance_alert = 0x7f0d0039;

    public static final int activity_mobile_number = 0x7f0d003a;

    public static final int activity_my_audio_room_details = 0x7f0d003b;

    public static final int activity_my_profile_new = 0x7f0d003c;

    public static final int activity_my_rewards_layout = 0x7f0d003d;

    public static final int activity_name_upi_id = 0x7f0d0d01;

    public static final int activity_nick_name = 0x7f0d003e;

    public static final int activity_notification = 0x7f0d003f;

    public static final int activity_otp = 0x7f0d0040;

    public static final int activity_payment_gateway = 0x7f0d0041;

    public static final int activity_private_call = 0x7f0d0042;

    public static final int activity_profile_view_new = 0x7f0d0043;

    public static final int activity_promo_info = 0x7f0d0044;

    public static final int activity_redeem_coin = 0x7f0d0045;

    public static final int activity_respect_others = 0x7f0d0046;

    public static final int activity_review_order = 0x7f0d0047;

    public static final int activity_room_summary = 0x7f0d0048;

    public static final int activity_select_issue = 0x7f0d0049;

    public static final int activity_submit_issue = 0x7f0d004a;

    public static final int activity_technical_issue = 0x7f0d004b;

    public static final int activity_user_audio_room = 0x7f0d004c;

    public static final int activity_user_intent = 0x7f0d004d;

    public static final int activity_video_call = 0x7f0d004e;

    public static final int activity_wallet = 0x7f0d0d02;

    public static final int activity_web = 0x7f0d004f;

    public static final int add_my_club_alert = 0x7f0d0050;

    public static final int add_wait_list_user_layout = 0x7f0d0051;

    public static final int age_group_item_layoit = 0x7f0d0053;

    public static final int all_coupons_dialog_layout = 0x7f0d0055;

    public static final int allow_blockwed_permission_dialog_layout = 0x7f0d0056;

    public static final int app_alert_layout = 0x7f0d0057;

    public static final int app_review_item_layout = 0x7f0d0058;

    public static final int app_review_layout_dialog = 0x7f0d0059;

    public static final int appinfo_alert_layout = 0x7f0d005a;

    public static final int benifit_layout = 0x7f0d005c;

    public static final int ble_alert_layout = 0x7f0d005d;

    public static final int ble_permission_alert_layout = 0x7f0d005e;

    public static final int buttom_menu = 0x7f0d0061;

    public static final int buy_credit_item_layout = 0x7f0d0062;

    public static final int call_history_item_layout = 0x7f0d0063;

    public static final int call_rating_dialog_layout = 0x7f0d0064;

    public static final int chat_gift_item_layout = 0x7f0d0065;

    public static final int chat_item_row_layout = 0x7f0d0066;

    public static final int close_room_dialog_layout = 0x7f0d0067;

    public static final int confirm_alert_layout = 0x7f0d006d;

    public static final int credit_history_item_layout = 0x7f0d006e;

    public static final int dailog_discount_offer_layout = 0x7f0d0070;

    public static final int delete_account_alert_layout = 0x7f0d0071;

    public static final int delete_chat_layout = 0x7f0d0072;

    public static final int delete_room_layout = 0x7f0d0073;

    public static final int dialog_exit = 0x7f0d0085;

    public static final int dialog_first_recharge_offer = 0x7f0d0086;

    public static final int dialog_low_balance_layout = 0x7f0d0087;

    public static final int dialog_safety = 0x7f0d0088;

    public static final int earn_money_alert_layout = 0x7f0d008a;

    public static final int empty_chat_layout = 0x7f0d008b;

    public static final int empty_friends_layout = 0x7f0d008c;

    public static final int empty_pending_friends_layout = 0x7f0d008d;

    public static final int exit_room_dialog_layout = 0x7f0d008e;

    public static final int extend_time_room_dialog_layout = 0x7f0d0099;

    public static final int first_recharge_dialog_layout = 0x7f0d009b;

    public static final int fragment_home_list_item_layout = 0x7f0d009d;

    public static final int fragment_live_room_layout = 0x7f0d009e;

    public static final int fragment_my_chat = 0x7f0d009f;

    public static final int fragment_my_friends = 0x7f0d00a0;

    public static final int fragment_myclub_list_item_layout = 0x7f0d00a1;

    public static final int fragment_myclub_list_request_item_layout = 0x7f0d00a2;

    public static final int fraud_call_alert_layout = 0x7f0d00a3;

    public static final int gift_bottom_dialog_layout = 0x7f0d00a4;

    public static final int home_fragment = 0x7f0d00b6;

    public static final int home_fragment_header_view = 0x7f0d00b7;

    public static final int item_mood = 0x7f0d00bc;

    public static final int join_room_dailog_layout = 0x7f0d00bd;

    public static final int language_item_layout_new = 0x7f0d00be;

    public static final int language_layout_item_home = 0x7f0d00bf;

    public static final int launch_host_room_dialog_layout = 0x7f0d00c0;

    public static final int layout_available_coupons_item = 0x7f0d00c2;

    public static final int layout_avatar_item = 0x7f0d00c3;

    public static final int layout_bonus_coupon_item = 0x7f0d00c4;

    public static final int layout_coupon_view = 0x7f0d00c6;

    public static final int layout_error_dialog = 0x7f0d00c7;

    public static final int layout_error_message_dialog = 0x7f0d00c8;

    public static final int layout_gallery_item = 0x7f0d00ca;

    public static final int layout_gift = 0x7f0d00cb;

    public static final int layout_item_gift = 0x7f0d00cc;

    public static final int layout_missed_call_snackbar = 0x7f0d00cd;

    public static final int layout_online_user_alert = 0x7f0d00ce;

    public static final int layout_promo_info_1 = 0x7f0d00d0;

    public static final int layout_promotion_alert = 0x7f0d00d1;

    public static final int layout_promotional_banner_item = 0x7f0d00d2;

    public static final int layout_unfriend_dailog = 0x7f0d00d4;

    public static final int logout_alert_layout = 0x7f0d00d5;

    public static final int mobile_number_dialog_layout = 0x7f0d00f4;

    public static final int my_games_fragment = 0x7f0d0115;

    public static final int my_room_dialog_layout = 0x7f0d0116;

    public static final int mychat_item_layout = 0x7f0d0117;

    public static final int myclub_fragment = 0x7f0d0118;

    public static final int notification_incoming_call = 0x7f0d011b;

    public static final int notification_item_layout = 0x7f0d011c;

    public static final int overlay_alert_layout = 0x7f0d012b;

    public static final int overlay_permission_alert_layout = 0x7f0d012c;

    public static final int payment_gateway_layout = 0x7f0d012e;

    public static final int payment_option_dialog = 0x7f0d012f;

    public static final int payment_success_alert_layout = 0x7f0d0130;

    public static final int paymentgateway_item_layout = 0x7f0d0131;

    public static final int permission_alert_layout = 0x7f0d0132;

    public static final int popupmenu_layout = 0x7f0d0135;

    public static final int popupmenu_layout_2 = 0x7f0d0136;

    public static final int price_view = 0x7f0d0137;

    public static final int progress_layout = 0x7f0d0138;

    public static final int redeam_layout = 0x7f0d013c;

    public static final int report_user_alert_layout = 0x7f0d013d;

    public static final int request_extend_room_time_dialog_layout = 0x7f0d013e;

    public static final int room_gift_layout = 0x7f0d013f;

    public static final int room_item_home_layout = 0x7f0d0140;

    public static final int room_item_layout = 0x7f0d0141;

    public static final int room_rating_dialog_layout = 0x7f0d0142;

    public static final int room_rules_dialog_layout = 0x7f0d0143;

    public static final int room_summary_dialog_layout = 0x7f0d0144;

    public static final int setting_fragment = 0x7f0d014b;

    public static final int setting_item_layout = 0x7f0d014c;

    public static final int user_name_dialog_layout = 0x7f0d0157;

    public static final int wait_list_layout = 0x7f0d0158;

    public static final int welcome_alert_layout = 0x7f0d015a;
  }

  public static final class menu {

    public static final int action_chat_menu = 0x7f0f0000;

    public static final int action_chat_menu2 = 0x7f0f0001;

    public static final int bottom_nav_menu = 0x7f0f0002;

    public static final int menu_scrolling = 0x7f0f0003;
  }

  public static final class mipmap {

    public static final int app_icon = 0x7f100000;

    public static final int ic_app_logo = 0x7f100001;

    public static final int ic_app_logo_foreground = 0x7f100002;

    public static final int ic_app_logo_round = 0x7f100003;

    public static final int ic_launcher = 0x7f100004;

    public static final int ic_launcher_round = 0x7f100005;
  }

  public static final class raw {

    public static final int error_ring = 0x7f120031;

    public static final int extend_time_alert = 0x7f120032;

    public static final int gift_tone = 0x7f120035;

    public static final int mcc_outgoing_ring = 0x7f120037;

    public static final int outgoing_ring = 0x7f120039;

    public static final int phone_hangup = 0x7f12003a;

    public static final int request_join_room_alert = 0x7f12003b;

    public static final int telephone_ring = 0x7f12003d;

    public static final int xoutgoing_ring = 0x7f12003f;
  }

  public static final class string {

    public static final int _0_not_likely = 0x7f130000;

    public static final int _10_extremely_likely = 0x7f130001;

    public static final int _cancel = 0x7f130002;

    public static final int _continue = 0x7f130003;

    public static final int a_new_update_is_available_now = 0x7f130004;

    public static final int a_user_has_paid_for_this_session_so_you_cannot_close_the_room_now = 0x7f130005;

    public static final int about_me = 0x7f130021;

    public static final int about_us = 0x7f130022;

    public static final int accept = 0x7f130023;

    public static final int accept_legal_terms = 0x7f130024;

    public static final int accept_terms_y = 0x7f130025;

    public static final int actual_price = 0x7f130027;

    public static final int add_coins = 0x7f130028;

    public static final int add_coins_to_unlock = 0x7f130029;

    public static final int add_friend = 0x7f13002a;

    public static final int add_friend_menu = 0x7f13002b;

    public static final int add_friends = 0x7f13002c;

    public static final int add_more_minutes = 0x7f13002d;

    public static final int age = 0x7f13002e;

    public static final int age_group = 0x7f13002f;

    public static final int age_group_sub_title = 0x7f130030;

    public static final int agree = 0x7f130031;

    public static final int alert = 0x7f130032;

    public static final int all_fields_are_required = 0x7f130e00;
    public static final int all_right_reserved_by_welnora_2020 = 0x7f130034;

    public static final int allow = 0x7f130035;

    public static final int allow_manage_phone_calls_access = 0x7f130036;

    public static final int allow_microphone_access = 0x7f130037;

    public static final int allow_permission = 0x7f130038;

    public static final int allow_permissions = 0x7f130039;

    public static final int amt_pay = 0x7f13003a;

    public static final int answer_call = 0x7f13003c;

    public static final int answered_elsewhere = 0x7f13003d;

    public static final int app_alert = 0x7f13003e;

    public static final int app_name = 0x7f13003f;

    public static final int applicable_on_all_coin_packs = 0x7f130041;

    public static final int apply = 0x7f130042;

    public static final int are_you_sure = 0x7f130043;

    public static final int are_you_sure_you_want_to_block = 0x7f130044;

    public static final int are_you_sure_you_want_to_delete_this_chat = 0x7f130045;

    public static final int are_you_sure_you_want_to_delete_this_room = 0x7f130046;

    public static final int are_you_sure_you_want_to_delete_your_account = 0x7f130047;

    public static final int are_you_sure_you_want_to_exit = 0x7f130048;

    public static final int at_least_one_recharge_is_required = 0x7f130a00;

    public static final int audio_call_minutes = 0x7f130049;

    public static final int audio_room = 0x7f13004a;

    public static final int audio_rooms = 0x7f13004b;

    public static final int available_bonus_coupons = 0x7f13004d;

    public static final int available_free_gift_coins = 0x7f13004e;

    public static final int avatar_text = 0x7f13004f;

    public static final int awesome = 0x7f130050;

    public static final int benefits_of_mcc_coins = 0x7f130051;

    public static final int ble_text = 0x7f130052;

    public static final int block = 0x7f130053;

    public static final int block_friend = 0x7f130054;

    public static final int block_user = 0x7f130055;

    public static final int bluetooth_permission = 0x7f130056;

    public static final int bonus_auto_credited_as_soon_as_payment_completes = 0x7f130057;

    public static final int bonus_coins_will_be_added = 0x7f130058;

    public static final int bonus_coupons_amp_free_gift_coins = 0x7f130059;

    public static final int bonus_offer = 0x7f13005a;

    public static final int both = 0x7f13005b;

    public static final int breaking_rules_permanent_ban = 0x7f130061;

    public static final int breaking_up_is_hard_to_do = 0x7f130062;

    public static final int busy_another_call = 0x7f130063;

    public static final int buy_coin_footer_text = 0x7f130064;

    public static final int buy_coins = 0x7f130065;

    public static final int buy_coins_first = 0x7f130066;

    public static final int buy_now = 0x7f130067;

    public static final int call = 0x7f130068;

    public static final int call_alert_text = 0x7f130069;

    public static final int call_history = 0x7f13006a;

    public static final int call_incoming_accept = 0x7f13006b;

    public static final int call_incoming_answer = 0x7f13006c;

    public static final int call_incoming_decline = 0x7f13006d;

    public static final int call_incoming_expanded = 0x7f13006e;

    public static final int call_incoming_video_expanded = 0x7f13006f;

    public static final int call_request_failed = 0x7f130077;

    public static final int call_will_end_in_x_sec = 0x7f130078;

    public static final int callnotification_active_call = 0x7f130079;

    public static final int callnotification_dialing = 0x7f13007a;

    public static final int callnotification_incoming_call = 0x7f13007b;

    public static final int callnotification_on_hold = 0x7f13007c;

    public static final int can_t_make_call_already_active_in_room = 0x7f13007d;

    public static final int cancel = 0x7f13007e;

    public static final int category = 0x7f130099;

    public static final int change_age_group = 0x7f13009a;

    public static final int change_language = 0x7f13009b;

    public static final int change_photo = 0x7f13009c;

    public static final int change_your_password = 0x7f13009d;

    public static final int chat = 0x7f1300a1;

    public static final int chat_history = 0x7f1300a2;

    public static final int chat_responsibly_and_grow_your_ncommunity = 0x7f1300a3;

    public static final int chat_with_support_team = 0x7f1300a4;

    public static final int choose_room_avatar = 0x7f1300a5;

    public static final int choose_your_navatar = 0x7f1300a6;

    public static final int choose_your_payment_gateway = 0x7f1300a7;

    public static final int choose_your_payment_option = 0x7f1300a8;

    public static final int city = 0x7f1300a9;

    public static final int city_name = 0x7f1300aa;

    public static final int click_extend_to_pay_amp_continue = 0x7f1300ad;

    public static final int click_ok_to_start = 0x7f1300ae;

    public static final int close = 0x7f1300af;

    public static final int coin_not_received = 0x7f1300b2;

    public static final int coins_will_be_added_once_it_is_complete = 0x7f1300b3;

    public static final int com_google_firebase_crashlytics_mapping_file_id = 0x7f1300b4;

    public static final int com_google_firebase_crashlytics_version_control_info = 0x7f1300b5;

    public static final int come_back_soon_and_join_the_fun_again = 0x7f1300ce;

    public static final int confirm_chat_deletion = 0x7f1300e1;

    public static final int confirm_delete_room = 0x7f1300e2;

    public static final int confirm_password = 0x7f1300e3;

    public static final int confirmation = 0x7f1300e4;

    public static final int congratulation = 0x7f1300e5;

    public static final int congratulations = 0x7f1300e6;

    public static final int connect_with_people_in_one_to_one_voice_chat_privately = 0x7f1300e7;

    public static final int connected = 0x7f1300e8;

    public static final int connecting = 0x7f1300e9;

    public static final int contact_us_payment_query = 0x7f1300ea;

    public static final int continue_btn = 0x7f1300eb;

    public static final int continue_with_google = 0x7f1300ec;

    public static final int continue_with_mobile = 0x7f1300ed;

    public static final int copied_txt = 0x7f1300ee;

    public static final int copy_txt = 0x7f1300f0;

    public static final int country = 0x7f1300f1;

    public static final int coupon_applied_successfully = 0x7f1300f2;

    public static final int coupons_are_not_available_for_this_plan_you_can_explore_other_plans_to_get_discounts = 0x7f1300f3;

    public static final int create_room = 0x7f1300f4;

    public static final int credit_history = 0x7f1300f5;

    public static final int daily_limit_20_idle_rooms_nuse_wisely = 0x7f1300f6;

    public static final int daily_limit_idle_rooms = 0x7f1300f7;

    public static final int date_of_birth = 0x7f1300f8;

    public static final int decline = 0x7f1300f9;

    public static final int default_gift_url = 0x7f130f00;

    public static final int default_notification_channel_id = 0x7f1300fb;

    public static final int default_web_client_id = 0x7f1300fe;

    public static final int delete = 0x7f1300ff;

    public static final int delete_account = 0x7f130100;

    public static final int delete_photo = 0x7f130101;

    public static final int describe_your_experience = 0x7f130102;

    public static final int describe_your_self = 0x7f130103;

    public static final int description = 0x7f130104;

    public static final int disconnect = 0x7f130105;

    public static final int disconnect_call = 0x7f130106;

    public static final int discount_if_any = 0x7f130107;

    public static final int discount_offer = 0x7f130108;

    public static final int display_name = 0x7f13010a;

    public static final int display_over_other_apps_permission_required = 0x7f13010b;

    public static final int do_not_ask_or_share_gifts_or_money_directly_outside_welnora_platform = 0x7f13010c;

    public static final int do_not_flood_chats_share_ads_or_promote_external_links_apps = 0x7f13010d;

    public static final int do_not_record_or_misuse_conversations = 0x7f13010e;

    public static final int do_not_share_or_ask_for_personal_details_like_phone_numbers_or_social_media = 0x7f13010f;

    public static final int do_you_want_to_accept = 0x7f130110;

    public static final int do_you_want_to_end_the_call = 0x7f130111;

    public static final int do_you_want_to_exit_the_room = 0x7f130112;

    public static final int don_t_miss_the_fun = 0x7f130113;

    public static final int don_t_worry_we_ve_got_your_covered = 0x7f130114;

    public static final int downloading_update = 0x7f130115;

    public static final int dtmf_received = 0x7f130118;

    public static final int earn_money_txt = 0x7f130119;

    public static final int edit_profile = 0x7f13011a;

    public static final int email_address = 0x7f13011b;

    public static final int email_id_optional = 0x7f13011c;

    public static final int empty_chat_text = 0x7f13011d;

    public static final int empty_fr_text = 0x7f13011e;

    public static final int english = 0x7f13011f;

    public static final int enjoy_voice_calls_chat_with_verified_users_gender = 0x7f130120;

    public static final int enjoying_app_text = 0x7f130121;

    public static final int enjoying_our_app = 0x7f130122;

    public static final int enter_amount = 0x7f130123;

    public static final int enter_confirm_password = 0x7f130124;

    public static final int enter_new_password = 0x7f130125;

    public static final int enter_room_name = 0x7f130126;

    public static final int enter_the_4_digit_code_sent_to_your = 0x7f130127;

    public static final int enter_transactiona_id = 0x7f130128;

    public static final int enter_your_email_id = 0x7f130129;

    public static final int enter_your_issue = 0x7f13012a;

    public static final int enter_your_message = 0x7f13012b;

    public static final int enter_your_mobile_number = 0x7f13012c;

    public static final int enter_your_name = 0x7f13012d;

    public static final int enter_your_password = 0x7f13012e;

    public static final int enter_your_phone_number_to_ncreate_account = 0x7f13012f;

    public static final int error = 0x7f130130;

    public static final int error_busy_in_call = 0x7f130132;

    public static final int error_busy_in_room = 0x7f130133;

    public static final int exclusive_offers_just_for_you = 0x7f130153;

    public static final int exit = 0x7f130154;

    public static final int exit_call = 0x7f130155;

    public static final int exit_room = 0x7f130156;

    public static final int explore_private_audio_calls = 0x7f13018b;

    public static final int explore_private_audio_video_calls = 0x7f13018c;

    public static final int explore_private_video_calls = 0x7f13018d;

    public static final int extend = 0x7f13018f;

    public static final int extend_room_time_by_x_minutes = 0x7f130190;

    public static final int extend_time = 0x7f130191;

    public static final int extending_your_room_time_please_wait = 0x7f130192;

    public static final int facebook_app_id = 0x7f130195;

    public static final int facebook_client_token = 0x7f130196;

    public static final int facing_technical_issue_in_app = 0x7f130197;

    public static final int faq = 0x7f13019b;

    public static final int faq_0 = 0x7f13019c;

    public static final int faq_1 = 0x7f13019d;

    public static final int faq_1_1_text = 0x7f13019e;

    public static final int faq_1_text = 0x7f13019f;

    public static final int faq_3 = 0x7f1301a0;

    public static final int faq_3_text = 0x7f1301a1;

    public static final int faq_4 = 0x7f1301a2;

    public static final int faq_4_text = 0x7f1301a3;

    public static final int faq_5 = 0x7f1301a4;

    public static final int faq_5_text = 0x7f1301a5;

    public static final int faq_6 = 0x7f1301a6;

    public static final int faq_6_text = 0x7f1301a7;

    public static final int faq_header_text = 0x7f1301a8;

    public static final int faq_s = 0x7f1301a9;

    public static final int faq_support_text = 0x7f1301aa;

    public static final int fb_login_protocol_scheme = 0x7f1301ab;

    public static final int feedback_header_text = 0x7f1301ad;

    public static final int feel_free_to_reach_out_our_support_team_at = 0x7f1301ae;

    public static final int female = 0x7f1301af;

    public static final int firebase_database_url = 0x7f1301b0;

    public static final int first_name = 0x7f1301b1;

    public static final int first_recharge_coupons = 0x7f1301b2;

    public static final int first_recharge_offer = 0x7f1301b3;

    public static final int follow_rules = 0x7f1301b4;

    public static final int free_coins = 0x7f1301b5;

    public static final int free_random_call = 0x7f1301b6;

    public static final int friend_request_already_sent = 0x7f1301b7;

    public static final int friend_request_has_been_removed = 0x7f1301b8;

    public static final int game_party_rooms = 0x7f1301b9;

    public static final int gcm_defaultSenderId = 0x7f1301ba;

    public static final int gender = 0x7f1301bb;

    public static final int gender_conf = 0x7f1301bc;

    public static final int get_extra_bonus_coins = 0x7f1301bd;

    public static final int get_extra_bonus_coins_non_every_recharge = 0x7f1301be;

    public static final int gift_claimed_successfully = 0x7f1301bf;

    public static final int gift_received = 0x7f1301c0;

    public static final int gifts = 0x7f1301c1;

    public static final int go_live = 0x7f1301c2;

    public static final int go_premium_no_ads_if_you_have_more_than_10 = 0x7f1301c3;

    public static final int good_network = 0x7f130f01;

    public static final int google_api_key = 0x7f1301c4;

    public static final int google_app_id = 0x7f1301c5;

    public static final int google_client_id = 0x7f1301c6;

    public static final int google_crash_reporting_api_key = 0x7f1301c7;

    public static final int google_storage_bucket = 0x7f1301c8;

    public static final int great_you_re_now_ = 0x7f1301e6;

    public static final int have_a_discount_code = 0x7f1301e7;

    public static final int have_a_promo_code_discount_coupon = 0x7f1301e8;

    public static final int help = 0x7f1301ea;

    public static final int hindi = 0x7f1301ec;

    public static final int how_satisfied_are_you_with = 0x7f1301ed;

    public static final int how_satisfied_are_you_with_customer_support = 0x7f1301ee;

    public static final int how_to_buy_coins = 0x7f1301ef;

    public static final int how_to_recharge_video_link = 0x7f1301f0;

    public static final int how_user_friendly = 0x7f1301f1;

    public static final int how_was_your_call = 0x7f1301f2;

    public static final int hurray_free_coins_added = 0x7f1301f3;

    public static final int i_agree = 0x7f1301f4;

    public static final int i_confirm_my_gender = 0x7f1301f5;

    public static final int idle_room_counter = 0x7f1301f7;

    public static final int if_no_users_join_within_2_minutes = 0x7f1301f8;

    public static final int if_you_believe_that = 0x7f1301f9;

    public static final int if_you_leave_this_screen_the_call_will_be_disconnected = 0x7f1301fa;

    public static final int important_rules_for_audio_rooms = 0x7f1301fe;

    public static final int incoming_audio = 0x7f130200;

    public static final int incoming_call = 0x7f130201;

    public static final int incoming_video = 0x7f130202;

    public static final int info_txt_1 = 0x7f130204;

    public static final int info_txt_2 = 0x7f130205;

    public static final int info_txt_3 = 0x7f130206;

    public static final int info_txt_4 = 0x7f130207;

    public static final int install = 0x7f130208;

    public static final int insufficient_credits = 0x7f130209;

    public static final int invalid_coupon_code = 0x7f13020a;

    public static final int invite = 0x7f13020b;

    public static final int invite_friend = 0x7f13020c;

    public static final int invite_to_welnora = 0x7f13020d;

    public static final int is_running_tap_to_go_back_to_the_active_room = 0x7f13020e;

    public static final int issue_date = 0x7f13020f;

    public static final int issue_time = 0x7f130210;

    public static final int join_this_room_for_just_ = 0x7f130212;

    public static final int join_waitlist = 0x7f130213;

    public static final int language = 0x7f130214;

    public static final int language_expert = 0x7f130215;

    public static final int last_name = 0x7f130216;

    public static final int later = 0x7f130217;

    public static final int leave_call = 0x7f130218;

    public static final int leave_your_comment_here = 0x7f130219;

    public static final int let_s_start = 0x7f13021a;

    public static final int let_the_fun_begin = 0x7f13021b;

    public static final int limited = 0x7f13021c;

    public static final int limited_offer = 0x7f13021d;

    public static final int location = 0x7f13021f;

    public static final int login = 0x7f130220;

    public static final int logout = 0x7f130221;

    public static final int lonely_at_the_club = 0x7f130222;

    public static final int low_balance = 0x7f130223;

    public static final int low_balance_alert = 0x7f130224;

    public static final int male = 0x7f13026f;

    public static final int maybe = 0x7f130286;

    public static final int mcc_invitation_failed = 0x7f130287;

    public static final int mcc_user = 0x7f130288;

    public static final int message = 0x7f130296;

    public static final int message_support_tickets_allowed_today = 0x7f130297;

    public static final int min = 0x7f130298;

    public static final int missed_call = 0x7f130299;

    public static final int mobile_number = 0x7f13029a;

    public static final int mood_fun_time = 0x7f13029b;

    public static final int mood_just_talk = 0x7f13029c;

    public static final int mood_late_night = 0x7f13029d;

    public static final int mood_looking_friend = 0x7f13029e;

    public static final int mood_play_games = 0x7f13029f;

    public static final int mood_stress_relief = 0x7f1302a0;

    public static final int more_packages = 0x7f1302a1;

    public static final int most_active_users = 0x7f1302a2;

    public static final int msg = 0x7f1302a3;

    public static final int msg_token_fmt = 0x7f1302a4;

    public static final int my_chat = 0x7f1302e7;

    public static final int my_club = 0x7f1302e8;

    public static final int my_club_friends = 0x7f1302e9;

    public static final int my_club_pending_request = 0x7f1302ea;

    public static final int my_club_pending_requests = 0x7f1302eb;

    public static final int my_credit_history = 0x7f1302ec;

    public static final int my_friends = 0x7f1302ed;

    public static final int my_games = 0x7f1302ee;

    public static final int my_noffers = 0x7f1302ef;

    public static final int my_offers = 0x7f1302f0;

    public static final int my_profile = 0x7f1302f1;

    public static final int my_rewards = 0x7f1302f2;

    public static final int welnora_feedback = 0x7f1302f3;

    public static final int welnora_recommends_that_you_update_to_the_latest_version = 0x7f1302f4;

    public static final int native_call_in_progress = 0x7f1302f6;

    public static final int need_help_email_us = 0x7f1302fc;

    public static final int need_help_we_re_here_for_you = 0x7f1302fd;

    public static final int need_more_details = 0x7f1302fe;

    public static final int network_error = 0x7f1302ff;

    public static final int new_password = 0x7f130300;

    public static final int new_password_and_confirm_password_does_not_match = 0x7f130301;

    public static final int new_update_text = 0x7f130302;

    public static final int new_users_ke_liye_pehli_recharge_par_turant_bonus = 0x7f130303;

    public static final int next = 0x7f130304;

    public static final int no = 0x7f130305;

    public static final int no_abuse_hate_speech_or_bullying_keep_the_conversation_friendly = 0x7f130306;

    public static final int no_active_chat_found = 0x7f130307;

    public static final int no_adult_or_illegal_content = 0x7f130308;

    public static final int no_internet_connection = 0x7f130309;

    public static final int no_nudity_sexual_abusive_talk_or_promotion_of_gambling_or_violence = 0x7f13030a;

    public static final int no_recording_or_misuse = 0x7f13030b;

    public static final int no_room_available = 0x7f13030d;

    public static final int no_spamming_or_promotions = 0x7f13030e;

    public static final int no_upi_app_found_on_your_device = 0x7f13030f;

    public static final int not_now = 0x7f130310;

    public static final int notification_channel_calls = 0x7f130312;

    public static final int notification_channel_id = 0x7f130313;

    public static final int notification_channel_incoming_calls = 0x7f130314;

    public static final int notification_channel_incoming_video_calls = 0x7f130315;

    public static final int notification_channel_media_button = 0x7f130316;

    public static final int notifications = 0x7f130319;

    public static final int number = 0x7f13031d;

    public static final int offer_only_for_new_users_one_time_use_per_account_device_t_amp_cs_apply = 0x7f13031e;

    public static final int oh_no_you_are_low_on_coins = 0x7f130327;

    public static final int ok = 0x7f130328;

    public static final int old_password = 0x7f130329;

    public static final int online_games = 0x7f130330;

    public static final int or = 0x7f130331;

    public static final int order_completed_successfully = 0x7f130332;

    public static final int order_summary = 0x7f130333;

    public static final int other = 0x7f130334;

    public static final int otp_verification = 0x7f130335;

    public static final int participants_room_duration = 0x7f130336;

    public static final int password = 0x7f130337;

    public static final int password_changed_successfully = 0x7f130338;

    public static final int password_error = 0x7f130339;

    public static final int password_must_be_6_12_characters = 0x7f13033a;

    public static final int password_rules = 0x7f13033b;

    public static final int pay = 0x7f130341;

    public static final int payment_date = 0x7f130342;

    public static final int payment_failed = 0x7f130343;

    public static final int payment_failed_message = 0x7f130344;

    public static final int payment_gateway_not_found = 0x7f130345;

    public static final int payment_gateways = 0x7f130346;

    public static final int payment_proof_screenshot = 0x7f130347;

    public static final int payment_request_failed = 0x7f130348;

    public static final int payment_success_text = 0x7f130349;

    public static final int payment_time = 0x7f13034a;

    public static final int pending_req_text = 0x7f13034b;

    public static final int pending_requests = 0x7f13034c;

    public static final int people_can_not_see_your_email_id = 0x7f13034d;

    public static final int people_can_not_see_your_first_and_last_name = 0x7f13034e;

    public static final int people_can_not_see_your_mobile_number = 0x7f13034f;

    public static final int people_can_see_your_display_name = 0x7f130350;

    public static final int permission_access_required = 0x7f130351;

    public static final int permission_alert = 0x7f130352;

    public static final int permission_message = 0x7f130354;

    public static final int permission_message_manually = 0x7f130355;

    public static final int permission_text = 0x7f130356;

    public static final int personal_information = 0x7f13035e;

    public static final int phone_number = 0x7f13035f;

    public static final int photo_id_proof = 0x7f130360;

    public static final int please_allow_this_permission_for_managing_your_mcc_call = 0x7f130362;

    public static final int please_attach_a_screenshot_of = 0x7f130363;

    public static final int please_choose_you_are_interested_in = 0x7f130364;

    public static final int please_click_back_again_to_exit = 0x7f130365;

    public static final int please_enter_a_valid_room_name_with_at_least_5_characters = 0x7f130366;

    public static final int please_enter_new_password = 0x7f130367;

    public static final int please_enter_the_password = 0x7f130368;

    public static final int please_enter_valid_otp = 0x7f130369;

    public static final int please_enter_your_current_password = 0x7f13036a;

    public static final int please_enter_your_display_name = 0x7f13036b;

    public static final int please_enter_your_issue = 0x7f13036c;

    public static final int please_enter_your_message = 0x7f13036d;

    public static final int please_give_all_rating_answer = 0x7f13036e;

    public static final int please_restart_your_app = 0x7f13036f;

    public static final int please_select_at_least_one_issue = 0x7f130370;

    public static final int please_select_your_age_group = 0x7f130371;

    public static final int please_select_your_gender = 0x7f130372;

    public static final int please_take_a_screenshot_of = 0x7f130373;

    public static final int please_wait = 0x7f130374;

    public static final int please_wait_connecting_to_the_room = 0x7f130375;

    public static final int price_after_discount = 0x7f130376;

    public static final int privacy_policy = 0x7f130377;

    public static final int private_audio_calls = 0x7f130378;

    public static final int private_calls = 0x7f130379;

    public static final int private_video_rooms = 0x7f13037a;

    public static final int proceed = 0x7f13037b;

    public static final int processing = 0x7f13037c;

    public static final int profile_header_text = 0x7f13037d;

    public static final int project_id = 0x7f13037f;

    public static final int protect_privacy = 0x7f130380;

    public static final int rate_us = 0x7f130384;

    public static final int ready_to_chat = 0x7f130385;

    public static final int recharge_now = 0x7f130386;

    public static final int recommended = 0x7f130387;

    public static final int redeem = 0x7f130388;

    public static final int redeem_gift_coins = 0x7f130389;

    public static final int redeem_now = 0x7f13038a;

    public static final int reject = 0x7f13038b;

    public static final int remove = 0x7f13038c;

    public static final int remove_friend_menu = 0x7f13038d;

    public static final int remove_from_friend_list = 0x7f13038e;

    public static final int report = 0x7f13038f;

    public static final int resend_otp = 0x7f130390;

    public static final int respect_everyone = 0x7f130391;

    public static final int respect_others = 0x7f130392;

    public static final int restart = 0x7f130393;

    public static final int resume = 0x7f130394;

    public static final int review_order = 0x7f130395;

    public static final int review_your_order_and_pay = 0x7f130396;

    public static final int ringing = 0x7f130397;

    public static final int room_closure_not_allowed = 0x7f130399;

    public static final int room_ended = 0x7f13039a;

    public static final int room_is_ready_to_start = 0x7f13039b;

    public static final int room_is_stopped_no_one_can_join_the_room = 0x7f13039c;

    public static final int room_language = 0x7f13039d;

    public static final int room_name = 0x7f13039e;

    public static final int rooms_where_no_users_join_within = 0x7f13039f;

    public static final int rule_1 = 0x7f1303a0;

    public static final int rule_2 = 0x7f1303a1;

    public static final int rule_3 = 0x7f1303a2;

    public static final int rule_4 = 0x7f1303a3;

    public static final int rule_5 = 0x7f1303a4;

    public static final int running = 0x7f1303a5;

    public static final int rupee = 0x7f1303a6;

    public static final int safety = 0x7f1303ae;

    public static final int safety_title = 0x7f1303af;

    public static final int save = 0x7f1303b0;

    public static final int secured_by_trusted_indian_banks = 0x7f1303b7;

    public static final int select_issue = 0x7f1303b9;

    public static final int select_your_issue_to_contact_our_support_team = 0x7f1303bb;

    public static final int select_your_language = 0x7f1303bc;

    public static final int select_your_plan_amount = 0x7f1303bd;

    public static final int send_gifts_to_nyour_friends = 0x7f1303bf;

    public static final int send_request = 0x7f1303c0;

    public static final int send_your_issue_with_our_support_team = 0x7f1303c1;

    public static final int settings = 0x7f1303c2;

    public static final int skip = 0x7f1303c5;

    public static final int skip_waitlist = 0x7f1303c6;

    public static final int special_offers_inside = 0x7f1303c8;

    public static final int start_chat_message = 0x7f1303ca;

    public static final int start_chatting = 0x7f1303cb;

    public static final int start_free_chat = 0x7f1303cc;

    public static final int start_fun_with_buy_coins = 0x7f1303cd;

    public static final int start_room = 0x7f1303ce;

    public static final int state = 0x7f1303cf;

    public static final int state_name = 0x7f1303d5;

    public static final int stay_safe_community_guidelines = 0x7f1303dc;

    public static final int still_have_issues = 0x7f1303dd;

    public static final int stop_entry = 0x7f1303de;

    public static final int stop_room = 0x7f1303df;

    public static final int submit = 0x7f1303e0;

    public static final int success = 0x7f1303e1;

    public static final int support_welnora_com = 0x7f1303e3;

    public static final int tap_claim_and_grab_your_free_coins_now = 0x7f1303e7;

    public static final int tap_to_attach_id_proof = 0x7f1303e8;

    public static final int tap_to_attach_nscreenshot = 0x7f1303e9;

    public static final int tap_to_return_active_call = 0x7f1303ea;

    public static final int taxes = 0x7f1303eb;

    public static final int taxes_extra_as_applicable = 0x7f1303ec;

    public static final int taxes_gst_18 = 0x7f1303ed;

    public static final int tech_issue_screenshot = 0x7f1303ee;

    public static final int tell_us_more_about_your_issue_n_max_500_chars = 0x7f1303ef;

    public static final int terms_amp_conditions = 0x7f1303f1;

    public static final int thank_you_for_your_purchase = 0x7f1303f2;

    public static final int the_art_of_chatistry = 0x7f1303f3;

    public static final int the_call_is_in_progress_exiting_now = 0x7f1303f4;

    public static final int this_chat_will_not_be_recovered_once_deleted = 0x7f1303f5;

    public static final int this_permission_is_required_to_receive_incoming_call = 0x7f1303f6;

    public static final int this_room_will_not_be_recovered_once_deleted = 0x7f1303f7;

    public static final int time_extend_request = 0x7f1303f8;

    public static final int time_running_out = 0x7f1303f9;

    public static final int tips = 0x7f1303fb;

    public static final int title_chat = 0x7f1303fd;

    public static final int title_home = 0x7f130400;

    public static final int title_myClub = 0x7f130401;

    public static final int title_settings = 0x7f130402;

    public static final int to_add_verified_users = 0x7f130403;

    public static final int to_close_the_room_after_the = 0x7f130404;

    public static final int to_initiate_a_chat = 0x7f130405;

    public static final int to_provide_you_with_the_best_service = 0x7f130406;

    public static final int to_start_voice_call = 0x7f130a01;

    public static final int total_coins_balance = 0x7f13040a;

    public static final int total_gift_value = 0x7f13040b;

    public static final int total_payable_amount = 0x7f13040c;

    public static final int total_payable_amount_0 = 0x7f13040d;

    public static final int transaction_cancelled = 0x7f13040e;

    public static final int transaction_failed_please_try_again = 0x7f13040f;

    public static final int transaction_id_optional = 0x7f130410;

    public static final int try_after_some_time = 0x7f130a02;

    public static final int turn_off_bluetooth = 0x7f130411;

    public static final int type_message_here = 0x7f130412;

    public static final int type_your_answer_here = 0x7f130413;

    public static final int unable_to_accept_payment_payment_gateway_is_not_found = 0x7f13041c;

    public static final int unable_to_connect_room_please_try_again = 0x7f13041d;

    public static final int unable_to_load_profile = 0x7f13041e;

    public static final int unable_to_make_share_the_app_please_try_after_some_time = 0x7f13041f;

    public static final int unblock = 0x7f130420;

    public static final int unblock_user = 0x7f130421;

    public static final int unblock_user_text = 0x7f130422;

    public static final int unfriend = 0x7f130423;

    public static final int unknown_payment_request_unable_to_initiate_payment = 0x7f130424;

    public static final int update = 0x7f130426;

    public static final int update_downloaded_restart_to_install = 0x7f130427;

    public static final int update_fount_text = 0x7f130428;

    public static final int update_password = 0x7f130429;

    public static final int update_room = 0x7f13042a;

    public static final int upload_your_photo = 0x7f13042b;

    public static final int user_already_added_in_your_myclub = 0x7f13042c;

    public static final int user_not_avail = 0x7f130a03;

    public static final int valid_on_your_first_successful_recharge_only = 0x7f13042d;

    public static final int validation_error = 0x7f13042e;

    public static final int video = 0x7f13042f;

    public static final int video_call_minutes = 0x7f130430;

    public static final int video_call_off_message = 0x7f130431;

    public static final int video_disabled = 0x7f130432;

    public static final int view_all_coupons = 0x7f130433;

    public static final int view_photo = 0x7f130434;

    public static final int violation_of_these_rules_will_result_in_a_permanent_ban = 0x7f130435;

    public static final int voice = 0x7f130436;

    public static final int voice_call_off_message = 0x7f130437;

    public static final int want_more = 0x7f130439;

    public static final int want_to_receive_call_as_trainer = 0x7f13043a;

    public static final int warning = 0x7f13043b;

    public static final int watch_video_nhow_to_recharge_coins = 0x7f13043c;

    public static final int we_are_having_technical_difficulties = 0x7f13043e;

    public static final int we_hate_to_see_you_go = 0x7f13043f;

    public static final int we_need_access_to_your_microphone = 0x7f130440;

    public static final int we_re_excited_to_enhance_your_experience = 0x7f130441;

    public static final int we_re_heartbroken = 0x7f130442;

    public static final int weak_network = 0x7f130f02;

    public static final int web_title = 0x7f130443;

    public static final int welcome_bonus = 0x7f130444;

    public static final int welcome_to_mcc = 0x7f130445;

    public static final int what_should_people_call_you = 0x7f130446;

    public static final int what_went_wrong = 0x7f130447;

    public static final int who_are_you = 0x7f130448;

    public static final int why_are_you_here = 0x7f130449;

    public static final int wish_me_on = 0x7f13044a;

    public static final int would_you_like_to_disconnect_your_running_call = 0x7f13044b;

    public static final int would_you_like_to_unblock = 0x7f13044c;

    public static final int write_about_your_room = 0x7f13044d;

    public static final int write_about_your_self = 0x7f13044e;

    public static final int write_your_comment = 0x7f13044f;

    public static final int yes = 0x7f130450;

    public static final int yipee = 0x7f130451;

    public static final int you_are_interested_in = 0x7f130452;

    public static final int you_are_purchasing = 0x7f130453;

    public static final int you_are_ready = 0x7f130454;

    public static final int you_can_choose_only_3_languages = 0x7f130455;

    public static final int you_can_t_delete_acc_right_now_ = 0x7f130456;

    public static final int you_can_t_go_live_while_you_re_on_a_call = 0x7f130457;

    public static final int you_can_t_log_out_right_now_ = 0x7f130458;

    public static final int you_cannot_delete_the_room_while_you_are_currently_in_it = 0x7f130459;

    public static final int you_cannot_make_an_mcc_call_while_a_native_call_is_active = 0x7f13045a;

    public static final int you_don_t_have_any_notifications = 0x7f13045b;

    public static final int you_don_t_have_enough_credits_to_extend_the_room_time = 0x7f13045c;

    public static final int you_don_t_have_enough_credits_to_send_the_gifts = 0x7f13045d;

    public static final int you_got_10_coins_free = 0x7f13045e;

    public static final int you_may_turn_off_your_bluetooth = 0x7f13045f;

    public static final int you_sure_you_want_to_logout = 0x7f130460;

    public static final int you_ve_received_x_free_coins = 0x7f130461;

    public static final int you_will_be_charged_instantly = 0x7f130462;

    public static final int your_age_group = 0x7f130463;

    public static final int your_coins = 0x7f130464;

    public static final int your_coins_balance_is_low = 0x7f130465;

    public static final int your_comment = 0x7f130466;

    public static final int your_display_name = 0x7f130467;

    public static final int your_face_is_not_detected = 0x7f130468;

    public static final int your_free_minutes_per_users = 0x7f130469;

    public static final int your_gender = 0x7f13046a;

    public static final int your_location = 0x7f13046b;

    public static final int your_mobile_number = 0x7f13046c;

    public static final int your_name = 0x7f13046d;

    public static final int your_per_minute_price = 0x7f13046e;

    public static final int your_preferred_languages = 0x7f13046f;

    public static final int your_room = 0x7f130470;

    public static final int your_safety_is_our_priority = 0x7f130471;

    public static final int your_session_will_end_in_1_minute_extend = 0x7f130472;

    public static final int your_transaction_is_being_verified = 0x7f130473;

    public static final int your_username_is = 0x7f130474;

    public static final int your_wallet_balance = 0x7f130475;

    public static final int zero_pending_requests = 0x7f130476;
  }

  public static final class style {

    public static final int AlertDialogTheme = 0x7f140002;

    public static final int AppTheme = 0x7f14000e;

    public static final int AppTheme_AppBarOverlay = 0x7f14000f;

    public static final int AppTheme_NoActionBar = 0x7f140010;

    public static final int AppTheme_PopupOverlay = 0x7f140011;

    public static final int BSDTheme = 0x7f140012;

    public static final int BaseBottomSheetDialog = 0x7f14012a;

    public static final int BottomSheet = 0x7f14012b;

    public static final int BottomSheetDialogTheme = 0x7f14012c;

    public static final int DarkTheme = 0x7f140133;

    public static final int FullScreen = 0x7f14015b;

    public static final int FullScreenHome = 0x7f14015c;

    public static final int FullScreenTranslucent = 0x7f14015d;

    public static final int HomeTheme = 0x7f140164;

    public static final int LowBalanceAlertTheme = 0x7f140166;

    public static final int NegativeButtonStyle = 0x7f140181;

    public static final int PositiveButtonStyle = 0x7f140192;

    public static final int RatingBar = 0x7f140193;

    public static final int ShapeAppearanceOverlay_App_Card_Media = 0x7f1401ed;

    public static final int ShapeAppearanceOverlay_App_Card_Media_Large = 0x7f1401ee;

    public static final int ShapeAppearanceOverlay_App_Card_Media_Small = 0x7f1401ef;

    public static final int ShapeAppearanceOverlay_App_Card_Small = 0x7f1401f0;

    public static final int Theme_Transparent = 0x7f14034a;

    public static final int app_button = 0x7f14056b;

    public static final int registration_subject = 0x7f140573;

    public static final int registration_title = 0x7f140574;

    public static final int tab_text = 0x7f140575;
  }

  public static final class styleable {

    public static final int[] CircleImageView = { 0x7f040135, 0x7f040136, 0x7f040137, 0x7f040138 };

    public static final int CircleImageView_civ_border_color = 0;

    public static final int CircleImageView_civ_border_overlay = 1;

    public static final int CircleImageView_civ_border_width = 2;

    public static final int CircleImageView_civ_circle_background_color = 3;

    public static final int[] ElasticLayout = { 0x7f040392, 0x7f040394, 0x7f0403a2 };

    public static final int ElasticLayout_layout_cornerRadius = 0;

    public static final int ElasticLayout_layout_duration = 1;

    public static final int ElasticLayout_layout_scale = 2;
  }

  public static final class xml {

    public static final int data_extraction_rules = 0x7f160002;

    public static final int file_paths = 0x7f160003;
  }
}
