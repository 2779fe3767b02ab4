package com.alviren.booking;

import androidx.annotation.LayoutRes;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

/**
 * Every field below is a static final int set from a literal, so it is a compile-time constant.
 * That lets it be used where Java demands a constant, such as annotation arguments and switch case
 * labels.
 */
public final class R2 {

  /**
   * Layout constants run from 8322 to 8384, which is 63 values. Each one is exactly one above the
   * previous, and the names are in alphabetical order, so abc_ entries come before activity_
   * entries.
   */
  public static final class layout {
    @LayoutRes
    public static final int abc_action_bar_title_item = 8322;

    @LayoutRes
    public static final int abc_action_bar_up_container = 8323;

    @LayoutRes
    public static final int abc_action_menu_item_layout = 8324;

    @LayoutRes
    public static final int abc_action_menu_layout = 8325;

    @LayoutRes
    public static final int abc_action_mode_bar = 8326;

    @LayoutRes
    public static final int abc_action_mode_close_item_material = 8327;

    @LayoutRes
    public static final int abc_activity_chooser_view = 8328;

    @LayoutRes
    public static final int abc_activity_chooser_view_list_item = 8329;

    @LayoutRes
    public static final int abc_alert_dialog_button_bar_material = 8330;

    @LayoutRes
    public static final int abc_alert_dialog_material = 8331;

    @LayoutRes
    public static final int abc_alert_dialog_title_material = 8332;

    @LayoutRes
    public static final int abc_cascading_menu_item_layout = 8333;

    @LayoutRes
    public static final int abc_dialog_title_material = 8334;

    @LayoutRes
    public static final int abc_expanded_menu_layout = 8335;

    @LayoutRes
    public static final int abc_list_menu_item_checkbox = 8336;

    @LayoutRes
    public static final int abc_list_menu_item_icon = 8337;

    @LayoutRes
    public static final int abc_list_menu_item_layout = 8338;

    @LayoutRes
    public static final int abc_list_menu_item_radio = 8339;

    @LayoutRes
    public static final int abc_popup_menu_header_item_layout = 8340;

    @LayoutRes
    public static final int abc_popup_menu_item_layout = 8341;

    @LayoutRes
    public static final int abc_screen_content_include = 8342;

    @LayoutRes
    public static final int abc_screen_simple = 8343;

    @LayoutRes
    public static final int abc_screen_simple_overlay_action_mode = 8344;

    @LayoutRes
    public static final int abc_screen_toolbar = 8345;

    @LayoutRes
    public static final int abc_search_dropdown_item_icons_2line = 8346;

    @LayoutRes
    public static final int abc_search_view = 8347;

    @LayoutRes
    public static final int abc_select_dialog_material = 8348;

    @LayoutRes
    public static final int abc_tooltip = 8349;

    /**
     * The activity_ entries continue the same count straight after abc_tooltip (8349). Inserting a
     * name in the middle would shift every later number by one unless the numbers are set by hand.
     */
    @LayoutRes
    public static final int activity_assist = 8350;

    @LayoutRes
    public static final int activity_baggage_list = 8351;

    @LayoutRes
    public static final int activity_base_nav_drawer = 8352;

    @LayoutRes
    public static final int activity_base_toolbar = 8353;

    @LayoutRes
    public static final int activity_boarding_pass = 8354;

    /**
     * The field name must match its resource name exactly, spelling included. Correcting the
     * spelling here alone would break the link between the two.
     */
    @LayoutRes
    public static final int activity_book_ahotel_actiivty = 8355;

    @LayoutRes
    public static final int activity_calendar = 8356;

    @LayoutRes
    public static final int activity_cancel_voucher_details = 8357;

    @LayoutRes
    public static final int activity_cancelation = 8358;

    @LayoutRes
    public static final int activity_cancelation_sector = 8359;

    @LayoutRes
    public static final int activity_change_date_confirm = 8360;

    @LayoutRes
    public static final int activity_change_password = 8361;

    @LayoutRes
    public static final int activity_checkin = 8362;

    @LayoutRes
    public static final int activity_checkin_confirmation = 8363;

    @LayoutRes
    public static final int activity_checkin_disclaimer = 8364;

    @LayoutRes
    public static final int activity_checkin_editpax = 8365;

    @LayoutRes
    public static final int activity_checkin_goods = 8366;

    @LayoutRes
    public static final int activity_checkin_selectpax = 8367;

    @LayoutRes
    public static final int activity_claim_points = 8368;

    @LayoutRes
    public static final int activity_code_list = 8369;

    @LayoutRes
    public static final int activity_confirm_fare = 8370;

    @LayoutRes
    public static final int activity_contactless_boarding_pass = 8371;

    @LayoutRes
    public static final int activity_cookie_consent = 8372;

    @LayoutRes
    public static final int activity_departing_airport = 8373;

    @LayoutRes
    public static final int activity_download_and_print = 8374;

    @LayoutRes
    public static final int activity_enter_pnr = 8375;

    @LayoutRes
    public static final int activity_eps_secure_page = 8376;

    @LayoutRes
    public static final int activity_faq = 8377;

    @LayoutRes
    public static final int activity_fare_list = 8378;

    @LayoutRes
    public static final int activity_find_contatcs = 8379;

    @LayoutRes
    public static final int activity_flight_list = 8380;

    @LayoutRes
    public static final int activity_flight_search = 8381;

    @LayoutRes
    public static final int activity_flight_status = 8382;

    @LayoutRes
    public static final int activity_flight_status_result = 8383;

    @LayoutRes
    public static final int activity_flight_status_result_landing = 8384;

  }

  /**
   * String constants run from 10057 to 10319, which is 263 values, in the same strict +1
   * alphabetical order. This range does not overlap the layout or plurals ranges shown in this
   * file.
   */
  public static final class string {
    /**
     * The rate_dialog_ names carry suffixes such as _es, _pt and _zh_cn. Each suffix is a separate
     * constant with its own number, not a locale qualifier. The caller must pick one by name,
     * because nothing here selects a variant from the device language.
     */
    @StringRes
    public static final int rate_dialog_cancel_es = 10057;

    @StringRes
    public static final int rate_dialog_cancel_gr_el = 10058;

    @StringRes
    public static final int rate_dialog_cancel_he_iw = 10059;

    @StringRes
    public static final int rate_dialog_cancel_in_id = 10060;

    @StringRes
    public static final int rate_dialog_cancel_pt = 10061;

    @StringRes
    public static final int rate_dialog_cancel_zh_cn = 10062;

    @StringRes
    public static final int rate_dialog_cancel_zh_tw = 10063;

    /**
     * The bare rate_dialog_message (10064) and rate_dialog_message_en (10065) are distinct ids.
     * Code that reads one gets nothing from changes made to the other.
     */
    @StringRes
    public static final int rate_dialog_message = 10064;

    @StringRes
    public static final int rate_dialog_message_en = 10065;

    @StringRes
    public static final int rate_dialog_message_es = 10066;

    @StringRes
    public static final int rate_dialog_message_gr_el = 10067;

    @StringRes
    public static final int rate_dialog_message_he_iw = 10068;

    @StringRes
    public static final int rate_dialog_message_in_id = 10069;

    @StringRes
    public static final int rate_dialog_message_pt = 10070;

    @StringRes
    public static final int rate_dialog_message_zh_cn = 10071;

    @StringRes
    public static final int rate_dialog_message_zh_tw = 10072;

    /**
     * The rate_dialog_no, rate_dialog_ok and rate_dialog_title groups repeat the same suffix set
     * in the same order. Each group therefore spans nine consecutive numbers, for example 10073 to
     * 10081 for rate_dialog_no.
     */
    @StringRes
    public static final int rate_dialog_no = 10073;

    @StringRes
    public static final int rate_dialog_no_en = 10074;

    @StringRes
    public static final int rate_dialog_no_es = 10075;

    @StringRes
    public static final int rate_dialog_no_gr_el = 10076;

    @StringRes
    public static final int rate_dialog_no_he_iw = 10077;

    @StringRes
    public static final int rate_dialog_no_in_id = 10078;

    @StringRes
    public static final int rate_dialog_no_pt = 10079;

    @StringRes
    public static final int rate_dialog_no_zh_cn = 10080;

    @StringRes
    public static final int rate_dialog_no_zh_tw = 10081;

    @StringRes
    public static final int rate_dialog_ok = 10082;

    @StringRes
    public static final int rate_dialog_ok_en = 10083;

    @StringRes
    public static final int rate_dialog_ok_es = 10084;

    @StringRes
    public static final int rate_dialog_ok_gr_el = 10085;

    @StringRes
    public static final int rate_dialog_ok_he_iw = 10086;

    @StringRes
    public static final int rate_dialog_ok_in_id = 10087;

    @StringRes
    public static final int rate_dialog_ok_pt = 10088;

    @StringRes
    public static final int rate_dialog_ok_zh_cn = 10089;

    @StringRes
    public static final int rate_dialog_ok_zh_tw = 10090;

    @StringRes
    public static final int rate_dialog_title = 10091;

    @StringRes
    public static final int rate_dialog_title_en = 10092;

    @StringRes
    public static final int rate_dialog_title_es = 10093;

    @StringRes
    public static final int rate_dialog_title_gr_el = 10094;

    @StringRes
    public static final int rate_dialog_title_he_iw = 10095;

    @StringRes
    public static final int rate_dialog_title_in_id = 10096;

    @StringRes
    public static final int rate_dialog_title_pt = 10097;

    @StringRes
    public static final int rate_dialog_title_zh_cn = 10098;

    @StringRes
    public static final int rate_dialog_title_zh_tw = 10099;

    @StringRes
    public static final int reaccom_accepted = 10100;

    @StringRes
    public static final int receive_promotion = 10101;

    @StringRes
    public static final int receive_whatsapp_notification = 10102;

    @StringRes
    public static final int reference_no_sample = 10103;

    @StringRes
    public static final int refund_voucher_amount_placeholder = 10104;

    @StringRes
    public static final int register = 10105;

    @StringRes
    public static final int register_check = 10106;

    @StringRes
    public static final int register_check_error = 10107;

    @StringRes
    public static final int relation = 10108;

    @StringRes
    public static final int relation_error = 10109;

    @StringRes
    public static final int relation_hint = 10110;

    @StringRes
    public static final int remove = 10111;

    @StringRes
    public static final int remove_flight = 10112;

    @StringRes
    public static final int remove_passenger = 10113;

    @StringRes
    public static final int repeat_booking = 10114;

    @StringRes
    public static final int reset = 10115;

    @StringRes
    public static final int restart = 10116;

    @StringRes
    public static final int return_text = 10117;

    @StringRes
    public static final int return_trip = 10118;

    @StringRes
    public static final int returning_flight = 10119;

    @StringRes
    public static final int reward_points = 10120;

    @StringRes
    public static final int reward_points_small = 10121;

    @StringRes
    public static final int rewards = 10122;

    @StringRes
    public static final int route = 10123;

    @StringRes
    public static final int route_formatter = 10124;

    /**
     * The name alone does not mark this entry as sample text. Any code that references it will
     * still compile and run with whatever text the resource holds.
     */
    @StringRes
    public static final int route_message_details_dummy_text = 10125;

    @StringRes
    public static final int safari = 10126;

    @StringRes
    public static final int sample_date = 10127;

    @StringRes
    public static final int sat = 10128;

    @StringRes
    public static final int save = 10129;

    @StringRes
    public static final int search = 10130;

    @StringRes
    public static final int search_flights = 10131;

    @StringRes
    public static final int search_menu_title = 10132;

    @StringRes
    public static final int search_text = 10133;

    @StringRes
    public static final int searchbar_scrolling_view_behavior = 10134;

    @StringRes
    public static final int searchview_clear_text_content_description = 10135;

    @StringRes
    public static final int searchview_navigation_content_description = 10136;

    @StringRes
    public static final int seat = 10137;

    @StringRes
    public static final int seat_available = 10138;

    @StringRes
    public static final int seat_extra = 10139;

    @StringRes
    public static final int seat_map_error = 10140;

    @StringRes
    public static final int seat_number = 10141;

    @StringRes
    public static final int seat_preference = 10142;

    @StringRes
    public static final int seat_reserved = 10143;

    @StringRes
    public static final int seat_selected = 10144;

    @StringRes
    public static final int seat_selection_confirmation = 10145;

    @StringRes
    public static final int seat_selection_olci_or_txt = 10146;

    @StringRes
    public static final int seats_available = 10147;

    @StringRes
    public static final int second_name_hint = 10148;

    @StringRes
    public static final int select = 10149;

    @StringRes
    public static final int select_address_type = 10150;

    @StringRes
    public static final int select_and_continue = 10151;

    @StringRes
    public static final int select_baggage_cap = 10152;

    @StringRes
    public static final int select_car_hire = 10153;

    @StringRes
    public static final int select_checkbox = 10154;

    @StringRes
    public static final int select_departure_flight = 10155;

    @StringRes
    public static final int select_document_type = 10156;

    @StringRes
    public static final int select_drink_preference = 10157;

    @StringRes
    public static final int select_extra_header = 10158;

    @StringRes
    public static final int select_extra_msg = 10159;

    @StringRes
    public static final int select_extra_msgs = 10160;

    @StringRes
    public static final int select_extras = 10161;

    @StringRes
    public static final int select_extras_trans = 10162;

    @StringRes
    public static final int select_favourite_hotel = 10163;

    @StringRes
    public static final int select_flight_class = 10164;

    @StringRes
    public static final int select_gender = 10165;

    @StringRes
    public static final int select_language = 10166;

    @StringRes
    public static final int select_marital_status = 10167;

    @StringRes
    public static final int select_meal_preference = 10168;

    @StringRes
    public static final int select_nationality = 10169;

    @StringRes
    public static final int select_pax = 10170;

    @StringRes
    public static final int select_return_flight = 10171;

    @StringRes
    public static final int select_seat = 10172;

    @StringRes
    public static final int select_seat_of_your_choice = 10173;

    @StringRes
    public static final int select_seat_preference = 10174;

    @StringRes
    public static final int select_seats = 10175;

    @StringRes
    public static final int selected = 10176;

    @StringRes
    public static final int selected_seat = 10177;

    @StringRes
    public static final int send = 10178;

    @StringRes
    public static final int sequence = 10179;

    @StringRes
    public static final int sequence_no = 10180;

    @StringRes
    public static final int share = 10181;

    @StringRes
    public static final int short_cut_book_flight = 10182;

    @StringRes
    public static final int short_cut_book_flight_long = 10183;

    @StringRes
    public static final int short_cut_check_in = 10184;

    @StringRes
    public static final int short_cut_disabled = 10185;

    @StringRes
    public static final int short_cut_flight_status = 10186;

    @StringRes
    public static final int short_cut_flight_status_long = 10187;

    @StringRes
    public static final int short_cut_manage_booking = 10188;

    @StringRes
    public static final int short_cut_manage_booking_long = 10189;

    @StringRes
    public static final int show_all = 10190;

    @StringRes
    public static final int side_sheet_accessibility_pane_title = 10191;

    @StringRes
    public static final int side_sheet_behavior = 10192;

    @StringRes
    public static final int sign_up = 10193;

    @StringRes
    public static final int skip = 10194;

    @StringRes
    public static final int skip_return = 10195;

    @StringRes
    public static final int skip_to_payment = 10196;

    @StringRes
    public static final int sold_out = 10197;

    /**
     * This name is used as it stands. Referencing code must spell it the same way or it will not
     * compile.
     */
    @StringRes
    public static final int some_error_occoured_error_message = 10198;

    @StringRes
    public static final int sort_by = 10199;

    @StringRes
    public static final int special_deals = 10200;

    @StringRes
    public static final int special_fares_from_dubai = 10201;

    @StringRes
    public static final int special_request = 10202;

    @StringRes
    public static final int ssr_ife = 10203;

    @StringRes
    public static final int state = 10204;

    @StringRes
    public static final int state_error = 10205;

    @StringRes
    public static final int status = 10206;

    @StringRes
    public static final int status_bar_notification_info_overflow = 10207;

    @StringRes
    public static final int status_of_todays = 10208;

    @StringRes
    public static final int stop = 10209;

    @StringRes
    public static final int stops = 10210;

    @StringRes
    public static final int store_card = 10211;

    @StringRes
    public static final int subtype_error = 10212;

    @StringRes
    public static final int success = 10213;

    @StringRes
    public static final int success_ffp = 10214;

    @StringRes
    public static final int summary = 10215;

    @StringRes
    public static final int sun = 10216;

    @StringRes
    public static final int taxes = 10217;

    @StringRes
    public static final int tel = 10218;

    @StringRes
    public static final int telephone_code = 10219;

    @StringRes
    public static final int terms_and_conditions = 10220;

    @StringRes
    public static final int this_flight_is_operated_by = 10221;

    @StringRes
    public static final int thu = 10222;

    @StringRes
    public static final int tire_points = 10223;

    @StringRes
    public static final int tire_points_to = 10224;

    @StringRes
    public static final int tire_points_to_achieve_gold_status = 10225;

    @StringRes
    public static final int tire_points_to_retain_gold_status = 10226;

    @StringRes
    public static final int title = 10227;

    @StringRes
    public static final int title_activity_base_nav_drawer = 10228;

    @StringRes
    public static final int title_activity_book_a_car_activity = 10229;

    @StringRes
    public static final int title_activity_book_ahotel_actiivty = 10230;

    @StringRes
    public static final int title_activity_flight_status = 10231;

    @StringRes
    public static final int title_activity_flight_status_result = 10232;

    @StringRes
    public static final int title_activity_irops_flight_list = 10233;

    @StringRes
    public static final int title_activity_login = 10234;

    @StringRes
    public static final int title_activity_multicity_calender = 10235;

    @StringRes
    public static final int title_activity_multicity_flight_listing = 10236;

    @StringRes
    public static final int title_activity_multicity_search = 10237;

    @StringRes
    public static final int title_activity_multicity_select_fare = 10238;

    @StringRes
    public static final int title_activity_notification_listing = 10239;

    @StringRes
    public static final int title_activity_offer_details = 10240;

    @StringRes
    public static final int title_activity_offers = 10241;

    @StringRes
    public static final int title_activity_passenger_overview = 10242;

    @StringRes
    public static final int title_activity_splash = 10243;

    @StringRes
    public static final int title_noti_text = 10244;

    @StringRes
    public static final int title_notification = 10245;

    @StringRes
    public static final int to = 10246;

    @StringRes
    public static final int to_pay = 10247;

    @StringRes
    public static final int to_text = 10248;

    @StringRes
    public static final int total = 10249;

    @StringRes
    public static final int total_for = 10250;

    @StringRes
    public static final int total_for_plus = 10251;

    @StringRes
    public static final int total_points_earned = 10252;

    @StringRes
    public static final int travel_club = 10253;

    @StringRes
    public static final int travel_clubs = 10254;

    @StringRes
    public static final int travel_documents = 10255;

    @StringRes
    public static final int travel_insurance = 10256;

    @StringRes
    public static final int travel_insurance_cap = 10257;

    @StringRes
    public static final int travel_number = 10258;

    @StringRes
    public static final int trip_details = 10259;

    @StringRes
    public static final int tue = 10260;

    @StringRes
    public static final int upcoming_flights = 10261;

    @StringRes
    public static final int upcoming_trip = 10262;

    @StringRes
    public static final int upcoming_trips = 10263;

    @StringRes
    public static final int upcoming_tv = 10264;

    @StringRes
    public static final int update = 10265;

    @StringRes
    public static final int update_flight = 10266;

    @StringRes
    public static final int update_pax_details = 10267;

    @StringRes
    public static final int updated_ok = 10268;

    @StringRes
    public static final int updated_successfully = 10269;

    @StringRes
    public static final int upgrade_to_business_class = 10270;

    @StringRes
    public static final int use_another_number_during_travel = 10271;

    @StringRes
    public static final int use_points = 10272;

    @StringRes
    public static final int username_empty = 10273;

    @StringRes
    public static final int valid_password_error = 10274;

    @StringRes
    public static final int validation_failed = 10275;

    @StringRes
    public static final int verify_voucher = 10276;

    @StringRes
    public static final int via = 10277;

    @StringRes
    public static final int view_all_booking = 10278;

    @StringRes
    public static final int view_complete_policy_details = 10279;

    @StringRes
    public static final int view_dangerous_content = 10280;

    @StringRes
    public static final int view_fare_in = 10281;

    @StringRes
    public static final int view_fares = 10282;

    @StringRes
    public static final int view_requirements = 10283;

    @StringRes
    public static final int visa_expiry = 10284;

    @StringRes
    public static final int visa_info_text = 10285;

    @StringRes
    public static final int visa_issued_at = 10286;

    @StringRes
    public static final int visa_number = 10287;

    @StringRes
    public static final int visa_place_of_issue = 10288;

    @StringRes
    public static final int visa_state = 10289;

    @StringRes
    public static final int vouch_msg = 10290;

    @StringRes
    public static final int voucher = 10291;

    @StringRes
    public static final int voucher_amount = 10292;

    @StringRes
    public static final int voucher_descrip = 10293;

    @StringRes
    public static final int voucher_exp = 10294;

    @StringRes
    public static final int voucher_expired = 10295;

    @StringRes
    public static final int voucher_message = 10296;

    @StringRes
    public static final int voucher_no_msg = 10297;

    @StringRes
    public static final int voucher_refno = 10298;

    @StringRes
    public static final int voucher_send = 10299;

    @StringRes
    public static final int voucher_title = 10300;

    @StringRes
    public static final int voucher_valid = 10301;

    @StringRes
    public static final int waiting_time = 10302;

    @StringRes
    public static final int wallet_buy_button_place_holder = 10303;

    @StringRes
    public static final int warning = 10304;

    @StringRes
    public static final int wed = 10305;

    @StringRes
    public static final int when_are_you_returning = 10306;

    @StringRes
    public static final int when_are_you_travelling = 10307;

    @StringRes
    public static final int where_are_you_travelling = 10308;

    @StringRes
    public static final int winter_gateway = 10309;

    @StringRes
    public static final int yes = 10310;

    @StringRes
    public static final int you_can_choose_to_pay_at_a_alviren_travel_shop = 10311;

    @StringRes
    public static final int you_can_make_your_payment_via = 10312;

    @StringRes
    public static final int you_have_free_meals = 10313;

    @StringRes
    public static final int your_booking_is_on_hold = 10314;

    /**
     * zero, zero_amt, zero_percent_complete and zero_points_earned are string resource ids (10315
     * to 10318), not the numbers they name. Passing one where a count or amount is expected
     * compiles, because every field here is a plain int.
     */
    @StringRes
    public static final int zero = 10315;

    @StringRes
    public static final int zero_amt = 10316;

    @StringRes
    public static final int zero_percent_complete = 10317;

    @StringRes
    public static final int zero_points_earned = 10318;

    @StringRes
    public static final int zone = 10319;

  }

  /**
   * Plurals constants run from 8976 to 9001, which is 26 values. They sit between the layout block
   * and the string block, and no range shown here overlaps another.
   */
  public static final class plurals {
    @PluralsRes
    public static final int adult_count = 8976;

    @PluralsRes
    public static final int children_count = 8977;

    @PluralsRes
    public static final int connections_count = 8978;

    @PluralsRes
    public static final int days_count = 8979;

    @PluralsRes
    public static final int infant_count = 8980;

    /**
     * The joda_time_android_ entries form one consecutive run, 8981 to 8999. The abbrev_ forms
     * sort ahead of the full forms, so adding an entry inside the run shifts the numbers that
     * follow it.
     */
    @PluralsRes
    public static final int joda_time_android_abbrev_in_num_days = 8981;

    @PluralsRes
    public static final int joda_time_android_abbrev_in_num_hours = 8982;

    @PluralsRes
    public static final int joda_time_android_abbrev_in_num_minutes = 8983;

    @PluralsRes
    public static final int joda_time_android_abbrev_in_num_seconds = 8984;

    @PluralsRes
    public static final int joda_time_android_abbrev_num_days_ago = 8985;

    @PluralsRes
    public static final int joda_time_android_abbrev_num_hours_ago = 8986;

    @PluralsRes
    public static final int joda_time_android_abbrev_num_minutes_ago = 8987;

    @PluralsRes
    public static final int joda_time_android_abbrev_num_seconds_ago = 8988;

    @PluralsRes
    public static final int joda_time_android_duration_hours = 8989;

    @PluralsRes
    public static final int joda_time_android_duration_minutes = 8990;

    @PluralsRes
    public static final int joda_time_android_duration_seconds = 8991;

    @PluralsRes
    public static final int joda_time_android_in_num_days = 8992;

    @PluralsRes
    public static final int joda_time_android_in_num_hours = 8993;

    @PluralsRes
    public static final int joda_time_android_in_num_minutes = 8994;

    @PluralsRes
    public static final int joda_time_android_in_num_seconds = 8995;

    @PluralsRes
    public static final int joda_time_android_num_days_ago = 8996;

    @PluralsRes
    public static final int joda_time_android_num_hours_ago = 8997;

    @PluralsRes
    public static final int joda_time_android_num_minutes_ago = 8998;

    @PluralsRes
    public static final int joda_time_android_num_seconds_ago = 8999;

    /**
     * mtrl_badge_content_description and stops_count close the block at 9000 and 9001. A new
     * plurals entry sorting after stops_count would take 9002.
     */
    @PluralsRes
    public static final int mtrl_badge_content_description = 9000;

    @PluralsRes
    public static final int stops_count = 9001;

  }
}
