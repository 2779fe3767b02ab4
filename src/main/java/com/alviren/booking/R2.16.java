package com.alviren.booking;

/**
 * Declares the drawable and dimen resource identifier constants for a range of resources.
 */
public final class R2 {
    /**
     * Holds the drawable identifiers as one gap-free run, from 4324 (svg_promo_icon) to 4407
     * (zero_px_transparent). That is 84 entries, one number per name, rising in name order. Each
     * entry is therefore 4324 plus its position counted from zero; the fifth, svg_radio_btn_grey,
     * is 4324 + 4 = 4328. Being a static nested class, it is reached as R2.drawable.name without
     * any R2 instance.
     */
    public static final class drawable {
        /**
         * Each field is a static final int set from a literal, which makes it a compile-time
         * constant. It can appear in annotation elements and switch case labels. The compiler also
         * copies the number into every class that uses it, so a changed value reaches callers only
         * when they are recompiled.
         */
        @androidx.annotation.DrawableRes
        public static final int svg_promo_icon=4324;
        @androidx.annotation.DrawableRes
        public static final int svg_prpy_logo=4325;
        /**
         * While this ascending, gap-free numbering is kept, a name added or removed in the middle
         * moves every later name by one. Referring to entries by name survives that. A number
         * stored elsewhere, for instance in saved state, would afterwards identify a different
         * entry.
         */
        @androidx.annotation.DrawableRes
        public static final int svg_qr_code=4326;
        @androidx.annotation.DrawableRes
        public static final int svg_radio_btn_checked_blue=4327;
        @androidx.annotation.DrawableRes
        public static final int svg_radio_btn_grey=4328;
        @androidx.annotation.DrawableRes
        public static final int svg_reassign_grey=4329;
        @androidx.annotation.DrawableRes
        public static final int svg_rectangle_grey=4330;
        @androidx.annotation.DrawableRes
        public static final int svg_remove_blue=4331;
        @androidx.annotation.DrawableRes
        public static final int svg_repeat_icon=4332;
        @androidx.annotation.DrawableRes
        public static final int svg_repeat_icon_grayed_out=4333;
        @androidx.annotation.DrawableRes
        public static final int svg_right_arrow=4334;
        @androidx.annotation.DrawableRes
        public static final int svg_round_up_arrow=4335;
        @androidx.annotation.DrawableRes
        public static final int svg_rupay=4336;
        @androidx.annotation.DrawableRes
        public static final int svg_rupay_logo=4337;
        @androidx.annotation.DrawableRes
        public static final int svg_search_grey=4338;
        @androidx.annotation.DrawableRes
        public static final int svg_search_icon=4339;
        @androidx.annotation.DrawableRes
        public static final int svg_seat_assign_edit_close=4340;
        @androidx.annotation.DrawableRes
        public static final int svg_seat_assign_hide_icon=4341;
        @androidx.annotation.DrawableRes
        public static final int svg_seat_category_available=4342;
        @androidx.annotation.DrawableRes
        public static final int svg_seat_category_extra=4343;
        @androidx.annotation.DrawableRes
        public static final int svg_seat_category_reserved=4344;
        @androidx.annotation.DrawableRes
        public static final int svg_seat_category_selected=4345;
        @androidx.annotation.DrawableRes
        public static final int svg_seat_edit_assignee=4346;
        @androidx.annotation.DrawableRes
        public static final int svg_seat_reassign=4347;
        @androidx.annotation.DrawableRes
        public static final int svg_select_pax_down_arrow_selector=4348;
        /**
         * Names are ordered by character code, and the underscore sorts before lower-case letters.
         * That is why svg_select_seat (4349) comes before svg_selectpax_blue_edit (4350), though
         * "pax" reads as part of the earlier word.
         */
        @androidx.annotation.DrawableRes
        public static final int svg_select_seat=4349;
        @androidx.annotation.DrawableRes
        public static final int svg_selectpax_blue_edit=4350;
        @androidx.annotation.DrawableRes
        public static final int svg_selectpax_blue_minus=4351;
        @androidx.annotation.DrawableRes
        public static final int svg_selectpax_blue_plus=4352;
        @androidx.annotation.DrawableRes
        public static final int svg_selectpax_downarrow=4353;
        @androidx.annotation.DrawableRes
        public static final int svg_selectpax_downarrow_disabled=4354;
        @androidx.annotation.DrawableRes
        public static final int svg_selectpax_minus=4355;
        @androidx.annotation.DrawableRes
        public static final int svg_selectpax_plus=4356;
        @androidx.annotation.DrawableRes
        public static final int svg_settings_icon=4357;
        @androidx.annotation.DrawableRes
        public static final int svg_share_icon=4358;
        @androidx.annotation.DrawableRes
        public static final int svg_share_icon_grayed_out=4359;
        @androidx.annotation.DrawableRes
        public static final int svg_skywards_promo_image_1=4360;
        @androidx.annotation.DrawableRes
        public static final int svg_skywards_promo_image_2=4361;
        @androidx.annotation.DrawableRes
        public static final int svg_splash_bg_gradient=4362;
        @androidx.annotation.DrawableRes
        public static final int svg_tab_underline=4363;
        @androidx.annotation.DrawableRes
        public static final int svg_tick_green=4364;
        @androidx.annotation.DrawableRes
        public static final int svg_toggle_origin_destination=4365;
        @androidx.annotation.DrawableRes
        public static final int svg_up_arrow=4366;
        @androidx.annotation.DrawableRes
        public static final int svg_up_arrow_grey=4367;
        @androidx.annotation.DrawableRes
        public static final int svg_update_contact_plus=4368;
        @androidx.annotation.DrawableRes
        public static final int svg_upi_logo=4369;
        @androidx.annotation.DrawableRes
        public static final int svg_voucher=4370;
        @androidx.annotation.DrawableRes
        public static final int svg_voucher_send=4371;
        @androidx.annotation.DrawableRes
        public static final int svg_warning_icon_white=4372;
        /**
         * Names without the svg_ prefix continue the same sequence at 4373. A prefix has no effect
         * on numbering beyond its place in the sort.
         */
        @androidx.annotation.DrawableRes
        public static final int tab_city_text_color_selector=4373;
        @androidx.annotation.DrawableRes
        public static final int tab_date_text_color_selector=4374;
        @androidx.annotation.DrawableRes
        public static final int tab_selector=4375;
        @androidx.annotation.DrawableRes
        public static final int target_icon=4376;
        @androidx.annotation.DrawableRes
        public static final int test_level_drawable=4377;
        @androidx.annotation.DrawableRes
        public static final int textview_bg_grey_selector=4378;
        @androidx.annotation.DrawableRes
        public static final int tooltip_frame_dark=4379;
        @androidx.annotation.DrawableRes
        public static final int tooltip_frame_light=4380;
        @androidx.annotation.DrawableRes
        public static final int transparent_bg_left_rb_selector=4381;
        @androidx.annotation.DrawableRes
        public static final int transparent_bg_right_rb_selector=4382;
        @androidx.annotation.DrawableRes
        public static final int uapg_logo=4383;
        @androidx.annotation.DrawableRes
        public static final int up_arrow_bg=4384;
        @androidx.annotation.DrawableRes
        public static final int verified_voucher_header_bg=4385;
        @androidx.annotation.DrawableRes
        public static final int verify_voucher_btn_bg_disabled=4386;
        @androidx.annotation.DrawableRes
        public static final int verify_voucher_btn_bg_enabled=4387;
        @androidx.annotation.DrawableRes
        public static final int verify_voucher_button_bg_selector=4388;
        @androidx.annotation.DrawableRes
        public static final int view_pass_button_bg=4389;
        @androidx.annotation.DrawableRes
        public static final int viewing_currency_not_supported_icon=4390;
        @androidx.annotation.DrawableRes
        public static final int visa_logo=4391;
        @androidx.annotation.DrawableRes
        public static final int voucher_gradiant_blue_updated=4392;
        @androidx.annotation.DrawableRes
        public static final int voucher_redeemed_button_bg=4393;
        @androidx.annotation.DrawableRes
        public static final int voucher_textfield_bg=4394;
        @androidx.annotation.DrawableRes
        public static final int voucher_view_half_circle_left=4395;
        @androidx.annotation.DrawableRes
        public static final int voucher_view_half_circle_right=4396;
        @androidx.annotation.DrawableRes
        public static final int warning_red=4397;
        @androidx.annotation.DrawableRes
        public static final int white_bg_radius_12=4398;
        @androidx.annotation.DrawableRes
        public static final int white_gradient=4399;
        @androidx.annotation.DrawableRes
        public static final int white_rectangle_bg=4400;
        @androidx.annotation.DrawableRes
        public static final int white_rectangle_bg_with_bottom_radius=4401;
        @androidx.annotation.DrawableRes
        public static final int white_rectangle_bg_with_corner_radius=4402;
        @androidx.annotation.DrawableRes
        public static final int white_rectangle_nopadding_corner_radius=4403;
        @androidx.annotation.DrawableRes
        public static final int white_rectangle_thin_border=4404;
        @androidx.annotation.DrawableRes
        public static final int white_rounded_bg=4405;
        @androidx.annotation.DrawableRes
        public static final int yellow_rectangle_curved=4406;
        /**
         * Last drawable entry, at 4407. The two nested classes use separate ranges that do not
         * meet: dimen stops at 2762, below the first drawable number 4324.
         */
        @androidx.annotation.DrawableRes
        public static final int zero_px_transparent=4407;
    }
    /**
     * Holds the dimen identifiers as one gap-free run, from 2538
     * (abc_action_bar_content_inset_material) to 2762 (fifty_nine_dp). That is 225 entries, rising
     * in name order. For example, fifty_nine_dp is 2538 + 224 = 2762. No dimen number here equals
     * any drawable number above.
     */
    public static final class dimen {
        @androidx.annotation.DimenRes
        public static final int abc_action_bar_content_inset_material=2538;
        @androidx.annotation.DimenRes
        public static final int abc_action_bar_content_inset_with_nav=2539;
        @androidx.annotation.DimenRes
        public static final int abc_action_bar_default_height_material=2540;
        @androidx.annotation.DimenRes
        public static final int abc_action_bar_default_padding_end_material=2541;
        @androidx.annotation.DimenRes
        public static final int abc_action_bar_default_padding_start_material=2542;
        @androidx.annotation.DimenRes
        public static final int abc_action_bar_elevation_material=2543;
        @androidx.annotation.DimenRes
        public static final int abc_action_bar_icon_vertical_padding_material=2544;
        @androidx.annotation.DimenRes
        public static final int abc_action_bar_overflow_padding_end_material=2545;
        @androidx.annotation.DimenRes
        public static final int abc_action_bar_overflow_padding_start_material=2546;
        @androidx.annotation.DimenRes
        public static final int abc_action_bar_stacked_max_height=2547;
        @androidx.annotation.DimenRes
        public static final int abc_action_bar_stacked_tab_max_width=2548;
        @androidx.annotation.DimenRes
        public static final int abc_action_bar_subtitle_bottom_margin_material=2549;
        @androidx.annotation.DimenRes
        public static final int abc_action_bar_subtitle_top_margin_material=2550;
        @androidx.annotation.DimenRes
        public static final int abc_action_button_min_height_material=2551;
        @androidx.annotation.DimenRes
        public static final int abc_action_button_min_width_material=2552;
        @androidx.annotation.DimenRes
        public static final int abc_action_button_min_width_overflow_material=2553;
        @androidx.annotation.DimenRes
        public static final int abc_alert_dialog_button_bar_height=2554;
        @androidx.annotation.DimenRes
        public static final int abc_alert_dialog_button_dimen=2555;
        @androidx.annotation.DimenRes
        public static final int abc_button_inset_horizontal_material=2556;
        @androidx.annotation.DimenRes
        public static final int abc_button_inset_vertical_material=2557;
        @androidx.annotation.DimenRes
        public static final int abc_button_padding_horizontal_material=2558;
        @androidx.annotation.DimenRes
        public static final int abc_button_padding_vertical_material=2559;
        @androidx.annotation.DimenRes
        public static final int abc_cascading_menus_min_smallest_width=2560;
        @androidx.annotation.DimenRes
        public static final int abc_config_prefDialogWidth=2561;
        @androidx.annotation.DimenRes
        public static final int abc_control_corner_material=2562;
        @androidx.annotation.DimenRes
        public static final int abc_control_inset_material=2563;
        @androidx.annotation.DimenRes
        public static final int abc_control_padding_material=2564;
        @androidx.annotation.DimenRes
        public static final int abc_dialog_corner_radius_material=2565;
        @androidx.annotation.DimenRes
        public static final int abc_dialog_fixed_height_major=2566;
        @androidx.annotation.DimenRes
        public static final int abc_dialog_fixed_height_minor=2567;
        @androidx.annotation.DimenRes
        public static final int abc_dialog_fixed_width_major=2568;
        @androidx.annotation.DimenRes
        public static final int abc_dialog_fixed_width_minor=2569;
        @androidx.annotation.DimenRes
        public static final int abc_dialog_list_padding_bottom_no_buttons=2570;
        @androidx.annotation.DimenRes
        public static final int abc_dialog_list_padding_top_no_title=2571;
        @androidx.annotation.DimenRes
        public static final int abc_dialog_min_width_major=2572;
        @androidx.annotation.DimenRes
        public static final int abc_dialog_min_width_minor=2573;
        @androidx.annotation.DimenRes
        public static final int abc_dialog_padding_material=2574;
        @androidx.annotation.DimenRes
        public static final int abc_dialog_padding_top_material=2575;
        @androidx.annotation.DimenRes
        public static final int abc_dialog_title_divider_material=2576;
        @androidx.annotation.DimenRes
        public static final int abc_disabled_alpha_material_dark=2577;
        @androidx.annotation.DimenRes
        public static final int abc_disabled_alpha_material_light=2578;
        @androidx.annotation.DimenRes
        public static final int abc_dropdownitem_icon_width=2579;
        @androidx.annotation.DimenRes
        public static final int abc_dropdownitem_text_padding_left=2580;
        @androidx.annotation.DimenRes
        public static final int abc_dropdownitem_text_padding_right=2581;
        @androidx.annotation.DimenRes
        public static final int abc_edit_text_inset_bottom_material=2582;
        @androidx.annotation.DimenRes
        public static final int abc_edit_text_inset_horizontal_material=2583;
        @androidx.annotation.DimenRes
        public static final int abc_edit_text_inset_top_material=2584;
        @androidx.annotation.DimenRes
        public static final int abc_floating_window_z=2585;
        @androidx.annotation.DimenRes
        public static final int abc_list_item_height_large_material=2586;
        @androidx.annotation.DimenRes
        public static final int abc_list_item_height_material=2587;
        @androidx.annotation.DimenRes
        public static final int abc_list_item_height_small_material=2588;
        @androidx.annotation.DimenRes
        public static final int abc_list_item_padding_horizontal_material=2589;
        @androidx.annotation.DimenRes
        public static final int abc_panel_menu_list_width=2590;
        @androidx.annotation.DimenRes
        public static final int abc_progress_bar_height_material=2591;
        @androidx.annotation.DimenRes
        public static final int abc_search_view_preferred_height=2592;
        @androidx.annotation.DimenRes
        public static final int abc_search_view_preferred_width=2593;
        @androidx.annotation.DimenRes
        public static final int abc_seekbar_track_background_height_material=2594;
        @androidx.annotation.DimenRes
        public static final int abc_seekbar_track_progress_height_material=2595;
        @androidx.annotation.DimenRes
        public static final int abc_select_dialog_padding_start_material=2596;
        @androidx.annotation.DimenRes
        public static final int abc_star_big=2597;
        @androidx.annotation.DimenRes
        public static final int abc_star_medium=2598;
        @androidx.annotation.DimenRes
        public static final int abc_star_small=2599;
        @androidx.annotation.DimenRes
        public static final int abc_switch_padding=2600;
        @androidx.annotation.DimenRes
        public static final int abc_text_size_body_1_material=2601;
        @androidx.annotation.DimenRes
        public static final int abc_text_size_body_2_material=2602;
        @androidx.annotation.DimenRes
        public static final int abc_text_size_button_material=2603;
        @androidx.annotation.DimenRes
        public static final int abc_text_size_caption_material=2604;
        @androidx.annotation.DimenRes
        public static final int abc_text_size_display_1_material=2605;
        @androidx.annotation.DimenRes
        public static final int abc_text_size_display_2_material=2606;
        @androidx.annotation.DimenRes
        public static final int abc_text_size_display_3_material=2607;
        @androidx.annotation.DimenRes
        public static final int abc_text_size_display_4_material=2608;
        @androidx.annotation.DimenRes
        public static final int abc_text_size_headline_material=2609;
        @androidx.annotation.DimenRes
        public static final int abc_text_size_large_material=2610;
        @androidx.annotation.DimenRes
        public static final int abc_text_size_medium_material=2611;
        @androidx.annotation.DimenRes
        public static final int abc_text_size_menu_header_material=2612;
        @androidx.annotation.DimenRes
        public static final int abc_text_size_menu_material=2613;
        @androidx.annotation.DimenRes
        public static final int abc_text_size_small_material=2614;
        @androidx.annotation.DimenRes
        public static final int abc_text_size_subhead_material=2615;
        @androidx.annotation.DimenRes
        public static final int abc_text_size_subtitle_material_toolbar=2616;
        @androidx.annotation.DimenRes
        public static final int abc_text_size_title_material=2617;
        @androidx.annotation.DimenRes
        public static final int abc_text_size_title_material_toolbar=2618;
        /**
         * Names with prefixes such as abc_, compat_, design_ and cardview_ share one sequence with
         * all other names. actionbar_title_size follows abc_text_size_title_material_toolbar,
         * taking 2619, because 'b' sorts before 'c' in the third character.
         */
        @androidx.annotation.DimenRes
        public static final int actionbar_title_size=2619;
        @androidx.annotation.DimenRes
        public static final int activity_horizontal_margin=2620;
        @androidx.annotation.DimenRes
        public static final int activity_vertical_margin=2621;
        @androidx.annotation.DimenRes
        public static final int add_insurance_btn_height=2622;
        @androidx.annotation.DimenRes
        public static final int add_insurance_btn_width=2623;
        @androidx.annotation.DimenRes
        public static final int airport_code_btn_height=2624;
        @androidx.annotation.DimenRes
        public static final int airport_code_btn_width=2625;
        @androidx.annotation.DimenRes
        public static final int app_promotion_banner_height=2626;
        @androidx.annotation.DimenRes
        public static final int appbar_padding_top=2627;
        @androidx.annotation.DimenRes
        public static final int appcompat_dialog_background_inset=2628;
        @androidx.annotation.DimenRes
        public static final int arrow_gap_seven_day=2629;
        @androidx.annotation.DimenRes
        public static final int bizum_id_margin_start=2630;
        @androidx.annotation.DimenRes
        public static final int boarding_pass_qr_code_dimension=2631;
        @androidx.annotation.DimenRes
        public static final int bottom_dialog_height=2632;
        @androidx.annotation.DimenRes
        public static final int bottom_padding_flight_list=2633;
        @androidx.annotation.DimenRes
        public static final int bottom_padding_flight_list_with_summary_cart=2634;
        @androidx.annotation.DimenRes
        public static final int button_cancel_height=2635;
        @androidx.annotation.DimenRes
        public static final int button_type1_height=2636;
        @androidx.annotation.DimenRes
        public static final int button_type1_points=2637;
        @androidx.annotation.DimenRes
        public static final int button_type1_width=2638;
        @androidx.annotation.DimenRes
        public static final int button_type1_width_points=2639;
        @androidx.annotation.DimenRes
        public static final int button_type2_height=2640;
        @androidx.annotation.DimenRes
        public static final int button_type2_width=2641;
        @androidx.annotation.DimenRes
        public static final int button_type3_height=2642;
        @androidx.annotation.DimenRes
        public static final int button_type4_height=2643;
        @androidx.annotation.DimenRes
        public static final int button_type4_width=2644;
        @androidx.annotation.DimenRes
        public static final int button_width_seven_day=2645;
        @androidx.annotation.DimenRes
        public static final int calendar_day_headers_paddingbottom=2646;
        @androidx.annotation.DimenRes
        public static final int calendar_month_title_bottommargin=2647;
        @androidx.annotation.DimenRes
        public static final int calendar_month_topmargin=2648;
        @androidx.annotation.DimenRes
        public static final int calendar_text_date=2649;
        @androidx.annotation.DimenRes
        public static final int calendar_text_medium=2650;
        @androidx.annotation.DimenRes
        public static final int calendar_text_small=2651;
        @androidx.annotation.DimenRes
        public static final int cancel_checkout_confirmation_dialog_height=2652;
        @androidx.annotation.DimenRes
        public static final int cancel_checkout_dialog_height=2653;
        @androidx.annotation.DimenRes
        public static final int cardview_compat_inset_shadow=2654;
        @androidx.annotation.DimenRes
        public static final int cardview_default_elevation=2655;
        @androidx.annotation.DimenRes
        public static final int cardview_default_radius=2656;
        @androidx.annotation.DimenRes
        public static final int checkin_item_height=2657;
        @androidx.annotation.DimenRes
        public static final int checkin_view_height=2658;
        @androidx.annotation.DimenRes
        public static final int clock_face_margin_start=2659;
        @androidx.annotation.DimenRes
        public static final int close_icon_dimension=2660;
        @androidx.annotation.DimenRes
        public static final int compat_button_inset_horizontal_material=2661;
        @androidx.annotation.DimenRes
        public static final int compat_button_inset_vertical_material=2662;
        @androidx.annotation.DimenRes
        public static final int compat_button_padding_horizontal_material=2663;
        @androidx.annotation.DimenRes
        public static final int compat_button_padding_vertical_material=2664;
        @androidx.annotation.DimenRes
        public static final int compat_control_corner_material=2665;
        @androidx.annotation.DimenRes
        public static final int compat_notification_large_icon_max_height=2666;
        @androidx.annotation.DimenRes
        public static final int compat_notification_large_icon_max_width=2667;
        @androidx.annotation.DimenRes
        public static final int custom_tab_layout_height=2668;
        @androidx.annotation.DimenRes
        public static final int def_drawer_elevation=2669;
        @androidx.annotation.DimenRes
        public static final int design_appbar_elevation=2670;
        @androidx.annotation.DimenRes
        public static final int design_bottom_navigation_active_item_max_width=2671;
        @androidx.annotation.DimenRes
        public static final int design_bottom_navigation_active_item_min_width=2672;
        @androidx.annotation.DimenRes
        public static final int design_bottom_navigation_active_text_size=2673;
        @androidx.annotation.DimenRes
        public static final int design_bottom_navigation_elevation=2674;
        @androidx.annotation.DimenRes
        public static final int design_bottom_navigation_height=2675;
        @androidx.annotation.DimenRes
        public static final int design_bottom_navigation_icon_size=2676;
        @androidx.annotation.DimenRes
        public static final int design_bottom_navigation_item_max_width=2677;
        @androidx.annotation.DimenRes
        public static final int design_bottom_navigation_item_min_width=2678;
        @androidx.annotation.DimenRes
        public static final int design_bottom_navigation_label_padding=2679;
        @androidx.annotation.DimenRes
        public static final int design_bottom_navigation_margin=2680;
        @androidx.annotation.DimenRes
        public static final int design_bottom_navigation_shadow_height=2681;
        @androidx.annotation.DimenRes
        public static final int design_bottom_navigation_text_size=2682;
        @androidx.annotation.DimenRes
        public static final int design_bottom_sheet_elevation=2683;
        @androidx.annotation.DimenRes
        public static final int design_bottom_sheet_modal_elevation=2684;
        @androidx.annotation.DimenRes
        public static final int design_bottom_sheet_peek_height_min=2685;
        @androidx.annotation.DimenRes
        public static final int design_fab_border_width=2686;
        @androidx.annotation.DimenRes
        public static final int design_fab_elevation=2687;
        @androidx.annotation.DimenRes
        public static final int design_fab_image_size=2688;
        @androidx.annotation.DimenRes
        public static final int design_fab_size_mini=2689;
        @androidx.annotation.DimenRes
        public static final int design_fab_size_normal=2690;
        @androidx.annotation.DimenRes
        public static final int design_fab_translation_z_hovered_focused=2691;
        @androidx.annotation.DimenRes
        public static final int design_fab_translation_z_pressed=2692;
        @androidx.annotation.DimenRes
        public static final int design_navigation_elevation=2693;
        @androidx.annotation.DimenRes
        public static final int design_navigation_icon_padding=2694;
        @androidx.annotation.DimenRes
        public static final int design_navigation_icon_size=2695;
        @androidx.annotation.DimenRes
        public static final int design_navigation_item_horizontal_padding=2696;
        @androidx.annotation.DimenRes
        public static final int design_navigation_item_icon_padding=2697;
        @androidx.annotation.DimenRes
        public static final int design_navigation_item_vertical_padding=2698;
        @androidx.annotation.DimenRes
        public static final int design_navigation_max_width=2699;
        @androidx.annotation.DimenRes
        public static final int design_navigation_padding_bottom=2700;
        @androidx.annotation.DimenRes
        public static final int design_navigation_separator_vertical_padding=2701;
        @androidx.annotation.DimenRes
        public static final int design_snackbar_action_inline_max_width=2702;
        @androidx.annotation.DimenRes
        public static final int design_snackbar_action_text_color_alpha=2703;
        @androidx.annotation.DimenRes
        public static final int design_snackbar_background_corner_radius=2704;
        @androidx.annotation.DimenRes
        public static final int design_snackbar_elevation=2705;
        @androidx.annotation.DimenRes
        public static final int design_snackbar_extra_spacing_horizontal=2706;
        @androidx.annotation.DimenRes
        public static final int design_snackbar_max_width=2707;
        @androidx.annotation.DimenRes
        public static final int design_snackbar_min_width=2708;
        @androidx.annotation.DimenRes
        public static final int design_snackbar_padding_horizontal=2709;
        @androidx.annotation.DimenRes
        public static final int design_snackbar_padding_vertical=2710;
        @androidx.annotation.DimenRes
        public static final int design_snackbar_padding_vertical_2lines=2711;
        @androidx.annotation.DimenRes
        public static final int design_snackbar_text_size=2712;
        @androidx.annotation.DimenRes
        public static final int design_tab_max_width=2713;
        @androidx.annotation.DimenRes
        public static final int design_tab_scrollable_min_width=2714;
        @androidx.annotation.DimenRes
        public static final int design_tab_text_size=2715;
        @androidx.annotation.DimenRes
        public static final int design_tab_text_size_2line=2716;
        @androidx.annotation.DimenRes
        public static final int design_textinput_caption_translate_y=2717;
        @androidx.annotation.DimenRes
        public static final int dialog_hold_my_fare_height=2718;
        /**
         * Declared as a dimen resource although the name mentions alpha. The constant only
         * identifies the entry; what it holds comes from the resource itself.
         */
        @androidx.annotation.DimenRes
        public static final int disabled_alpha_material_dark=2719;
        @androidx.annotation.DimenRes
        public static final int disabled_alpha_material_light=2720;
        @androidx.annotation.DimenRes
        public static final int divider_margin=2721;
        @androidx.annotation.DimenRes
        public static final int dob_date_text_size=2722;
        @androidx.annotation.DimenRes
        public static final int edit_text_bottom_padding=2723;
        @androidx.annotation.DimenRes
        public static final int edit_text_padding=2724;
        /**
         * Unit words in names like eight_dp (2725) and eight_sp (2727) are only part of the name.
         * The int is an identifier, not a size, so any size and its unit come from looking the
         * resource up.
         */
        @androidx.annotation.DimenRes
        public static final int eight_dp=2725;
        /**
         * eight_half sits between eight_dp and eight_sp at 2726 purely by spelling. 'h' sorts
         * after 'd' and before 's'.
         */
        @androidx.annotation.DimenRes
        public static final int eight_half=2726;
        @androidx.annotation.DimenRes
        public static final int eight_sp=2727;
        @androidx.annotation.DimenRes
        public static final int eighteen_and_half_dp=2728;
        @androidx.annotation.DimenRes
        public static final int eighteen_dp=2729;
        @androidx.annotation.DimenRes
        public static final int eighteen_sp=2730;
        /**
         * Order is by spelling, not by the number a name spells out. eighty_dp, eighty_five_dp,
         * eighty_one_dp and eighty_three_dp (2731 to 2734) come before eightyfour_dp and
         * eightytwo_dp (2735 and 2736). The underscore sorts before 'f' and 't', and within each
         * group the words are in letter order.
         */
        @androidx.annotation.DimenRes
        public static final int eighty_dp=2731;
        @androidx.annotation.DimenRes
        public static final int eighty_five_dp=2732;
        @androidx.annotation.DimenRes
        public static final int eighty_one_dp=2733;
        @androidx.annotation.DimenRes
        public static final int eighty_three_dp=2734;
        @androidx.annotation.DimenRes
        public static final int eightyfour_dp=2735;
        @androidx.annotation.DimenRes
        public static final int eightytwo_dp=2736;
        @androidx.annotation.DimenRes
        public static final int eleven_dp=2737;
        @androidx.annotation.DimenRes
        public static final int eleven_sp=2738;
        @androidx.annotation.DimenRes
        public static final int email_text_size=2739;
        @androidx.annotation.DimenRes
        public static final int eps_card_postal_layout_height=2740;
        @androidx.annotation.DimenRes
        public static final int eps_pager_card_layout_height=2741;
        @androidx.annotation.DimenRes
        public static final int eps_pager_voucher_layout_height=2742;
        @androidx.annotation.DimenRes
        public static final int error_message_height=2743;
        @androidx.annotation.DimenRes
        public static final int expo_banner_icon_height=2744;
        @androidx.annotation.DimenRes
        public static final int expo_banner_icon_width=2745;
        @androidx.annotation.DimenRes
        public static final int extra_item_additional_message_height=2746;
        @androidx.annotation.DimenRes
        public static final int extra_item_height=2747;
        @androidx.annotation.DimenRes
        public static final int extra_item_ife_header_height=2748;
        @androidx.annotation.DimenRes
        public static final int extra_seat_size=2749;
        @androidx.annotation.DimenRes
        public static final int fab_margin=2750;
        @androidx.annotation.DimenRes
        public static final int fare_list_message_panel_height=2751;
        @androidx.annotation.DimenRes
        public static final int fastscroll_default_thickness=2752;
        @androidx.annotation.DimenRes
        public static final int fastscroll_margin=2753;
        @androidx.annotation.DimenRes
        public static final int fastscroll_minimum_range=2754;
        /**
         * fifteen_dp (2755) and fifteen_sp (2756) sit next to each other because their names
         * differ only after the shared "fifteen_" part.
         */
        @androidx.annotation.DimenRes
        public static final int fifteen_dp=2755;
        @androidx.annotation.DimenRes
        public static final int fifteen_sp=2756;
        /**
         * fifty_dp, fifty_eight_dp, fifty_eight_sp, fifty_five_dp, fifty_four_dp and fifty_nine_dp
         * (2757 to 2762) again follow letter order. A larger spoken number does not imply a larger
         * constant.
         */
        @androidx.annotation.DimenRes
        public static final int fifty_dp=2757;
        @androidx.annotation.DimenRes
        public static final int fifty_eight_dp=2758;
        @androidx.annotation.DimenRes
        public static final int fifty_eight_sp=2759;
        @androidx.annotation.DimenRes
        public static final int fifty_five_dp=2760;
        @androidx.annotation.DimenRes
        public static final int fifty_four_dp=2761;
        @androidx.annotation.DimenRes
        public static final int fifty_nine_dp=2762;
    }
}
