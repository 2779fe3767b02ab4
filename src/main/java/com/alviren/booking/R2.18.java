package com.alviren.booking;

import androidx.annotation.AttrRes;
import androidx.annotation.BoolRes;
import androidx.annotation.ColorRes;

@SuppressWarnings("ALL")
public final class R2 {

  /**
   * IDs of boolean resources. The three values 1388, 1389 and 1390 run on without gaps, in the
   * character order of the field names.
   */
  @SuppressWarnings("ALL")
  public static final class bool {
    @BoolRes
    public static final int abc_action_bar_embed_tabs = 1388;

    @BoolRes
    public static final int abc_config_actionMenuItemAllCaps = 1389;

    @BoolRes
    public static final int mtrl_btn_textappearance_all_caps = 1390;
  }

  /**
   * IDs of theme attributes, numbered 50 to 65 with no gaps. Names sort by raw character code, so
   * those starting with an uppercase letter come first: SharedValue (50) and SharedValueId (51)
   * sit ahead of actionBarDivider (52).
   */
  @SuppressWarnings("ALL")
  public static final class attr {
    @AttrRes
    public static final int SharedValue = 50;

    @AttrRes
    public static final int SharedValueId = 51;

    @AttrRes
    public static final int actionBarDivider = 52;

    @AttrRes
    public static final int actionBarItemBackground = 53;

    @AttrRes
    public static final int actionBarPopupTheme = 54;

    @AttrRes
    public static final int actionBarSize = 55;

    @AttrRes
    public static final int actionBarSplitStyle = 56;

    @AttrRes
    public static final int actionBarStyle = 57;

    @AttrRes
    public static final int actionBarTabBarStyle = 58;

    @AttrRes
    public static final int actionBarTabStyle = 59;

    @AttrRes
    public static final int actionBarTabTextStyle = 60;

    @AttrRes
    public static final int actionBarTheme = 61;

    @AttrRes
    public static final int actionBarWidgetTheme = 62;

    @AttrRes
    public static final int actionButtonStyle = 63;

    @AttrRes
    public static final int actionDropDownStyle = 64;

    @AttrRes
    public static final int actionLayout = 65;
  }

  /**
   * IDs of color resources, running from 2249 to 2537 with each entry one above the one before.
   * That gives 2537 - 2249 + 1 = 289 fields, ordered by the character codes of their names.
   */
  @SuppressWarnings("ALL")
  public static final class color {
    @ColorRes
    public static final int material_personalized_color_surface_dim = 2249;

    @ColorRes
    public static final int material_personalized_color_surface_inverse = 2250;

    @ColorRes
    public static final int material_personalized_color_surface_variant = 2251;

    @ColorRes
    public static final int material_personalized_color_tertiary = 2252;

    @ColorRes
    public static final int material_personalized_color_tertiary_container = 2253;

    @ColorRes
    public static final int material_personalized_color_text_hint_foreground_inverse = 2254;

    @ColorRes
    public static final int material_personalized_color_text_primary_inverse = 2255;

    @ColorRes
    public static final int material_personalized_color_text_primary_inverse_disable_only = 2256;

    @ColorRes
    public static final int material_personalized_color_text_secondary_and_tertiary_inverse = 2257;

    @ColorRes
    public static final int material_personalized_color_text_secondary_and_tertiary_inverse_disabled = 2258;

    @ColorRes
    public static final int material_personalized_hint_foreground = 2259;

    @ColorRes
    public static final int material_personalized_hint_foreground_inverse = 2260;

    @ColorRes
    public static final int material_personalized_primary_inverse_text_disable_only = 2261;

    @ColorRes
    public static final int material_personalized_primary_text_disable_only = 2262;

    @ColorRes
    public static final int material_slider_active_tick_marks_color = 2263;

    @ColorRes
    public static final int material_slider_active_track_color = 2264;

    @ColorRes
    public static final int material_slider_halo_color = 2265;

    @ColorRes
    public static final int material_slider_inactive_tick_marks_color = 2266;

    @ColorRes
    public static final int material_slider_inactive_track_color = 2267;

    @ColorRes
    public static final int material_slider_thumb_color = 2268;

    @ColorRes
    public static final int material_timepicker_button_background = 2269;

    @ColorRes
    public static final int material_timepicker_button_stroke = 2270;

    @ColorRes
    public static final int material_timepicker_clock_text_color = 2271;

    @ColorRes
    public static final int material_timepicker_clockface = 2272;

    @ColorRes
    public static final int material_timepicker_modebutton_tint = 2273;

    @ColorRes
    public static final int mcc_currency_list_divider_color = 2274;

    @ColorRes
    public static final int menu_item_divider_color = 2275;

    @ColorRes
    public static final int menu_item_text_color = 2276;

    @ColorRes
    public static final int message_divider_color = 2277;

    @ColorRes
    public static final int message_unselected_dot_color = 2278;

    @ColorRes
    public static final int miles_use_info_color = 2279;

    @ColorRes
    public static final int mobile_warning_info_color = 2280;

    @ColorRes
    public static final int modify_overview_share_icons_disabled = 2281;

    @ColorRes
    public static final int modify_payment_history_divider = 2282;

    @ColorRes
    public static final int modify_select_extra_reward_points = 2283;

    @ColorRes
    public static final int momo_timer_dialog_placeholder_item_color = 2284;

    @ColorRes
    public static final int mtrl_btn_bg_color_selector = 2285;

    @ColorRes
    public static final int mtrl_btn_ripple_color = 2286;

    @ColorRes
    public static final int mtrl_btn_stroke_color_selector = 2287;

    @ColorRes
    public static final int mtrl_btn_text_btn_bg_color_selector = 2288;

    @ColorRes
    public static final int mtrl_btn_text_btn_ripple_color = 2289;

    @ColorRes
    public static final int mtrl_btn_text_color_disabled = 2290;

    @ColorRes
    public static final int mtrl_btn_text_color_selector = 2291;

    @ColorRes
    public static final int mtrl_btn_transparent_bg_color = 2292;

    @ColorRes
    public static final int mtrl_calendar_item_stroke_color = 2293;

    @ColorRes
    public static final int mtrl_calendar_selected_range = 2294;

    @ColorRes
    public static final int mtrl_card_view_foreground = 2295;

    @ColorRes
    public static final int mtrl_card_view_ripple = 2296;

    @ColorRes
    public static final int mtrl_chip_background_color = 2297;

    @ColorRes
    public static final int mtrl_chip_close_icon_tint = 2298;

    @ColorRes
    public static final int mtrl_chip_surface_color = 2299;

    @ColorRes
    public static final int mtrl_chip_text_color = 2300;

    @ColorRes
    public static final int mtrl_choice_chip_background_color = 2301;

    @ColorRes
    public static final int mtrl_choice_chip_ripple_color = 2302;

    @ColorRes
    public static final int mtrl_choice_chip_text_color = 2303;

    @ColorRes
    public static final int mtrl_error = 2304;

    @ColorRes
    public static final int mtrl_fab_bg_color_selector = 2305;

    @ColorRes
    public static final int mtrl_fab_icon_text_color_selector = 2306;

    @ColorRes
    public static final int mtrl_fab_ripple_color = 2307;

    @ColorRes
    public static final int mtrl_filled_background_color = 2308;

    @ColorRes
    public static final int mtrl_filled_icon_tint = 2309;

    @ColorRes
    public static final int mtrl_filled_stroke_color = 2310;

    @ColorRes
    public static final int mtrl_indicator_text_color = 2311;

    @ColorRes
    public static final int mtrl_navigation_bar_colored_item_tint = 2312;

    @ColorRes
    public static final int mtrl_navigation_bar_colored_ripple_color = 2313;

    @ColorRes
    public static final int mtrl_navigation_bar_item_tint = 2314;

    @ColorRes
    public static final int mtrl_navigation_bar_ripple_color = 2315;

    @ColorRes
    public static final int mtrl_navigation_item_background_color = 2316;

    @ColorRes
    public static final int mtrl_navigation_item_icon_tint = 2317;

    @ColorRes
    public static final int mtrl_navigation_item_text_color = 2318;

    @ColorRes
    public static final int mtrl_on_primary_text_btn_text_color_selector = 2319;

    @ColorRes
    public static final int mtrl_on_surface_ripple_color = 2320;

    @ColorRes
    public static final int mtrl_outlined_icon_tint = 2321;

    @ColorRes
    public static final int mtrl_outlined_stroke_color = 2322;

    @ColorRes
    public static final int mtrl_popupmenu_overlay_color = 2323;

    @ColorRes
    public static final int mtrl_scrim_color = 2324;

    @ColorRes
    public static final int mtrl_switch_thumb_icon_tint = 2325;

    @ColorRes
    public static final int mtrl_switch_thumb_tint = 2326;

    @ColorRes
    public static final int mtrl_switch_track_decoration_tint = 2327;

    @ColorRes
    public static final int mtrl_switch_track_tint = 2328;

    @ColorRes
    public static final int mtrl_tabs_colored_ripple_color = 2329;

    @ColorRes
    public static final int mtrl_tabs_icon_color_selector = 2330;

    @ColorRes
    public static final int mtrl_tabs_icon_color_selector_colored = 2331;

    @ColorRes
    public static final int mtrl_tabs_legacy_text_color_selector = 2332;

    @ColorRes
    public static final int mtrl_tabs_ripple_color = 2333;

    @ColorRes
    public static final int mtrl_text_btn_text_color_selector = 2334;

    @ColorRes
    public static final int mtrl_textinput_default_box_stroke_color = 2335;

    @ColorRes
    public static final int mtrl_textinput_disabled_color = 2336;

    @ColorRes
    public static final int mtrl_textinput_filled_box_default_background_color = 2337;

    @ColorRes
    public static final int mtrl_textinput_focused_box_stroke_color = 2338;

    @ColorRes
    public static final int mtrl_textinput_hovered_box_stroke_color = 2339;

    @ColorRes
    public static final int multicity_flight_city_label = 2340;

    @ColorRes
    public static final int multicity_flight_grey_label = 2341;

    @ColorRes
    public static final int multicity_link_text_color = 2342;

    @ColorRes
    public static final int multicity_select_fare_flight_city_label = 2343;

    @ColorRes
    public static final int my_bookings_tab_bg_opacity_25 = 2344;

    @ColorRes
    public static final int nav_drawer_divider_color = 2345;

    @ColorRes
    public static final int nav_drawer_phone_color = 2346;

    @ColorRes
    public static final int nav_drawer_profile_divider = 2347;

    @ColorRes
    public static final int nav_view_bg = 2348;

    @ColorRes
    public static final int nav_view_dimblue = 2349;

    @ColorRes
    public static final int nav_view_divider = 2350;

    @ColorRes
    public static final int nav_view_grey = 2351;

    /**
     * The underscore sorts before lowercase letters, so every nav_view_ entry (2348 to 2351) comes
     * ahead of navigationBarColor at 2352.
     */
    @ColorRes
    public static final int navigationBarColor = 2352;

    @ColorRes
    public static final int notification_action_color_filter = 2353;

    @ColorRes
    public static final int notification_icon_bg_color = 2354;

    @ColorRes
    public static final int notification_material_background_media_default_color = 2355;

    @ColorRes
    public static final int off_white = 2356;

    @ColorRes
    public static final int olci_black = 2357;

    @ColorRes
    public static final int olci_bp_yellow = 2358;

    @ColorRes
    public static final int olci_light_green = 2359;

    @ColorRes
    public static final int olci_light_orange = 2360;

    @ColorRes
    public static final int olci_payment_confirmation_black = 2361;

    @ColorRes
    public static final int olci_payment_confirmation_grey = 2362;

    @ColorRes
    public static final int olci_payment_failed_black = 2363;

    @ColorRes
    public static final int olci_payment_pending_amount_text_color = 2364;

    @ColorRes
    public static final int olci_review_background_color = 2365;

    @ColorRes
    public static final int olci_review_footer_description_color = 2366;

    @ColorRes
    public static final int olci_review_footer_total_color = 2367;

    @ColorRes
    public static final int olci_seat_selection_popup_background = 2368;

    @ColorRes
    public static final int olci_self_checkout_popup_list_item_status = 2369;

    @ColorRes
    public static final int olci_upgrade_green_text_color = 2370;

    @ColorRes
    public static final int olci_upgrade_link_blue_color = 2371;

    @ColorRes
    public static final int olci_upgrade_payment_blue_text_color = 2372;

    @ColorRes
    public static final int olci_upgrade_payment_trip_text_color = 2373;

    @ColorRes
    public static final int olci_upgrade_to_business_description_text_color = 2374;

    @ColorRes
    public static final int olci_upgrade_to_business_flag_color = 2375;

    @ColorRes
    public static final int olci_upgrade_to_business_flag_text_color = 2376;

    @ColorRes
    public static final int olci_upgrade_to_business_pager_selected_color = 2377;

    @ColorRes
    public static final int olci_upgrade_to_business_pager_un_selected_color = 2378;

    @ColorRes
    public static final int olci_upgrade_to_business_ribbon_color = 2379;

    @ColorRes
    public static final int or_text_color = 2380;

    @ColorRes
    public static final int orange_button_text_color_selector = 2381;

    @ColorRes
    public static final int origin_dest_text_history_color = 2382;

    @ColorRes
    public static final int origin_destination_divider_end_color = 2383;

    @ColorRes
    public static final int origin_destination_hint_color = 2384;

    @ColorRes
    public static final int origin_destination_text_color = 2385;

    @ColorRes
    public static final int osano_black = 2386;

    @ColorRes
    public static final int osano_blue = 2387;

    @ColorRes
    public static final int osano_gray = 2388;

    @ColorRes
    public static final int osano_green = 2389;

    @ColorRes
    public static final int osano_light_blue = 2390;

    @ColorRes
    public static final int osano_light_gray = 2391;

    @ColorRes
    public static final int osano_purple = 2392;

    @ColorRes
    public static final int osano_white = 2393;

    @ColorRes
    public static final int overview_seat_info_color = 2394;

    @ColorRes
    public static final int passengers_add_travel_documents_view_bg = 2395;

    @ColorRes
    public static final int pay_button_generic_background_color_dark = 2396;

    @ColorRes
    public static final int pay_button_generic_background_color_light = 2397;

    @ColorRes
    public static final int pay_button_generic_background_outline_color_dark = 2398;

    @ColorRes
    public static final int pay_button_generic_background_outline_color_light = 2399;

    @ColorRes
    public static final int pay_button_generic_ripple_color_dark = 2400;

    @ColorRes
    public static final int pay_button_generic_ripple_color_light = 2401;

    @ColorRes
    public static final int payment_add_voucher_stroke_color = 2402;

    @ColorRes
    public static final int payment_add_voucher_stroke_color_focused = 2403;

    @ColorRes
    public static final int payment_add_voucher_stroke_color_not_focused = 2404;

    @ColorRes
    public static final int payment_fop_background = 2405;

    @ColorRes
    public static final int payment_summary_card_bg = 2406;

    @ColorRes
    public static final int payment_verified_voucher_view_bg_color = 2407;

    @ColorRes
    public static final int payment_verified_voucher_view_text_color = 2408;

    @ColorRes
    public static final int payment_voucher_field_text_color = 2409;

    @ColorRes
    public static final int peacockBlue = 2410;

    @ColorRes
    public static final int points_earned_header_opactity_33 = 2411;

    @ColorRes
    public static final int pointsactivitybg = 2412;

    @ColorRes
    public static final int primary_dark_material_dark = 2413;

    @ColorRes
    public static final int primary_dark_material_light = 2414;

    @ColorRes
    public static final int primary_material_dark = 2415;

    @ColorRes
    public static final int primary_material_light = 2416;

    @ColorRes
    public static final int primary_text_default_material_dark = 2417;

    @ColorRes
    public static final int primary_text_default_material_light = 2418;

    @ColorRes
    public static final int primary_text_disabled_material_dark = 2419;

    @ColorRes
    public static final int primary_text_disabled_material_light = 2420;

    @ColorRes
    public static final int profile_activity_header_text_color_green = 2421;

    @ColorRes
    public static final int profile_divider_color = 2422;

    @ColorRes
    public static final int progressbar_background_color = 2423;

    @ColorRes
    public static final int promo_check_box_disabled = 2424;

    @ColorRes
    public static final int promo_code_color = 2425;

    @ColorRes
    public static final int promo_code_color_opacity_30 = 2426;

    @ColorRes
    public static final int promo_text_color = 2427;

    @ColorRes
    public static final int promo_view_background_color = 2428;

    @ColorRes
    public static final int pumpkin_orange = 2429;

    @ColorRes
    public static final int pumpkin_orange_pressed = 2430;

    @ColorRes
    public static final int pumpkin_orange_updated = 2431;

    @ColorRes
    public static final int purple_menu = 2432;

    @ColorRes
    public static final int random_seat_title = 2433;

    @ColorRes
    public static final int red = 2434;

    @ColorRes
    public static final int review_change_confirmation_title_color = 2435;

    @ColorRes
    public static final int review_orange = 2436;

    @ColorRes
    public static final int ripple_material_dark = 2437;

    @ColorRes
    public static final int ripple_material_light = 2438;

    @ColorRes
    public static final int route_message_info_text_color = 2439;

    @ColorRes
    public static final int route_message_text_color = 2440;

    @ColorRes
    public static final int route_selection_box_stroke_color_selector = 2441;

    @ColorRes
    public static final int route_selection_grey = 2442;

    @ColorRes
    public static final int route_selection_hint_color = 2443;

    @ColorRes
    public static final int route_selection_tab_text_color_selector = 2444;

    @ColorRes
    public static final int russian_pay_payment_status_text_color = 2445;

    @ColorRes
    public static final int russian_pay_payment_status_text_color_opacity = 2446;

    @ColorRes
    public static final int save_button_disabled = 2447;

    @ColorRes
    public static final int screen_bg = 2448;

    @ColorRes
    public static final int scroll_color_green = 2449;

    @ColorRes
    public static final int search_list_divider = 2450;

    @ColorRes
    public static final int search_widget_hint_text_color = 2451;

    @ColorRes
    public static final int seat_bottom_selection_bg = 2452;

    @ColorRes
    public static final int seat_info_bg = 2453;

    @ColorRes
    public static final int seat_info_divider_color = 2454;

    @ColorRes
    public static final int seat_info_header_color = 2455;

    @ColorRes
    public static final int seat_options_border_color = 2456;

    @ColorRes
    public static final int seat_options_header_bg = 2457;

    @ColorRes
    public static final int seat_selection = 2458;

    @ColorRes
    public static final int secondary_text_default_material_dark = 2459;

    @ColorRes
    public static final int secondary_text_default_material_light = 2460;

    @ColorRes
    public static final int secondary_text_disabled_material_dark = 2461;

    @ColorRes
    public static final int secondary_text_disabled_material_light = 2462;

    @ColorRes
    public static final int select_pax_color = 2463;

    @ColorRes
    public static final int selected_meals_amount_color = 2464;

    @ColorRes
    public static final int self_checkout_cancel_button_text_color_selector = 2465;

    @ColorRes
    public static final int shimmer_background = 2466;

    @ColorRes
    public static final int slate_grey = 2467;

    @ColorRes
    public static final int social_media_input_hint_color_selector = 2468;

    @ColorRes
    public static final int social_media_input_text_color_selector = 2469;

    @ColorRes
    public static final int sort_button_disabled = 2470;

    @ColorRes
    public static final int splash_progress = 2471;

    @ColorRes
    public static final int ssr_disabled_color = 2472;

    @ColorRes
    public static final int status_blue = 2473;

    @ColorRes
    public static final int sub_menu_layout_bg_color = 2474;

    @ColorRes
    public static final int sunFlowerYellow = 2475;

    @ColorRes
    public static final int sunFlowerYellow_opacity_50 = 2476;

    @ColorRes
    public static final int switch_thumb_disabled_material_dark = 2477;

    @ColorRes
    public static final int switch_thumb_disabled_material_light = 2478;

    @ColorRes
    public static final int switch_thumb_material_dark = 2479;

    @ColorRes
    public static final int switch_thumb_material_light = 2480;

    @ColorRes
    public static final int switch_thumb_normal_material_dark = 2481;

    @ColorRes
    public static final int switch_thumb_normal_material_light = 2482;

    @ColorRes
    public static final int tab_layout_bottom_strip = 2483;

    @ColorRes
    public static final int tab_line_olor = 2484;

    @ColorRes
    public static final int text_blue = 2485;

    @ColorRes
    public static final int text_color_green = 2486;

    @ColorRes
    public static final int textback = 2487;

    @ColorRes
    public static final int timber_wolf = 2488;

    @ColorRes
    public static final int tooltip_background_dark = 2489;

    @ColorRes
    public static final int tooltip_background_light = 2490;

    @ColorRes
    public static final int total_fare_bg_end_color = 2491;

    @ColorRes
    public static final int total_fare_bg_start_color = 2492;

    @ColorRes
    public static final int transparent = 2493;

    @ColorRes
    public static final int transparent_opacity_65 = 2494;

    @ColorRes
    public static final int transparent_opacity_70 = 2495;

    @ColorRes
    public static final int transparent_opacity_bottom_sheet = 2496;

    @ColorRes
    public static final int tripscolor = 2497;

    @ColorRes
    public static final int tutorial_background = 2498;

    @ColorRes
    public static final int tutorial_bullet_unselected = 2499;

    @ColorRes
    public static final int upcoming_trips_header_color = 2500;

    @ColorRes
    public static final int update_contact_whatsapp_disable_color = 2501;

    @ColorRes
    public static final int verify_voucher_button_text_color_selector = 2502;

    @ColorRes
    public static final int vermillion = 2503;

    @ColorRes
    public static final int view_color = 2504;

    @ColorRes
    public static final int visa_requirement_tab_color = 2505;

    @ColorRes
    public static final int voucher_text_field_hint_color = 2506;

    @ColorRes
    public static final int voucher_textfeild_stroke_color_selector = 2507;

    @ColorRes
    public static final int wallet_bright_foreground_disabled_holo_light = 2508;

    @ColorRes
    public static final int wallet_bright_foreground_holo_dark = 2509;

    @ColorRes
    public static final int wallet_bright_foreground_holo_light = 2510;

    @ColorRes
    public static final int wallet_dim_foreground_disabled_holo_dark = 2511;

    @ColorRes
    public static final int wallet_dim_foreground_holo_dark = 2512;

    @ColorRes
    public static final int wallet_highlighted_text_holo_dark = 2513;

    @ColorRes
    public static final int wallet_highlighted_text_holo_light = 2514;

    @ColorRes
    public static final int wallet_hint_foreground_holo_dark = 2515;

    @ColorRes
    public static final int wallet_hint_foreground_holo_light = 2516;

    @ColorRes
    public static final int wallet_holo_blue_light = 2517;

    @ColorRes
    public static final int wallet_link_text_light = 2518;

    @ColorRes
    public static final int wallet_primary_text_holo_light = 2519;

    @ColorRes
    public static final int wallet_secondary_text_holo_dark = 2520;

    @ColorRes
    public static final int warning_red = 2521;

    @ColorRes
    public static final int wheel_chair_info_color = 2522;

    @ColorRes
    public static final int white = 2523;

    @ColorRes
    public static final int white_mask = 2524;

    @ColorRes
    public static final int white_opacity_50 = 2525;

    @ColorRes
    public static final int white_opacity_60 = 2526;

    @ColorRes
    public static final int white_opacity_63 = 2527;

    @ColorRes
    public static final int white_opacity_67 = 2528;

    @ColorRes
    public static final int white_opacity_69 = 2529;

    @ColorRes
    public static final int white_opacity_70 = 2530;

    @ColorRes
    public static final int white_opacity_76 = 2531;

    @ColorRes
    public static final int white_opacity_80 = 2532;

    /**
     * Digits sort before letters, which places white_opacity_80 (2532) just ahead of
     * white_opacity_eighty (2533). The two names are separate fields with separate IDs.
     */
    @ColorRes
    public static final int white_opacity_eighty = 2533;

    @ColorRes
    public static final int windowBackground = 2534;

    @ColorRes
    public static final int yellow = 2535;

    @ColorRes
    public static final int yellow_light = 2536;

    @ColorRes
    public static final int yellow_opacity_50 = 2537;
  }

}
