package com.alviren.booking;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;

/**
 * Resource identifier constants for view IDs and drawables.
 */
public final class R2 {
  /**
   * Drawable values run without gaps from 3604 to 3718, one per field in declaration order, which
   * gives 115 constants. Keep each value unique inside this class. Two equal constants used as
   * case labels in one switch are a compile error, and a shared value would make two drawables
   * indistinguishable by ID.
   */
  public static final class drawable {
    @DrawableRes
    public static final int abc_ab_share_pack_mtrl_alpha=3604;

    @DrawableRes
    public static final int abc_action_bar_item_background_material=3605;

    @DrawableRes
    public static final int abc_btn_borderless_material=3606;

    @DrawableRes
    public static final int abc_btn_check_material=3607;

    @DrawableRes
    public static final int abc_btn_check_material_anim=3608;

    @DrawableRes
    public static final int abc_btn_check_to_on_mtrl_000=3609;

    @DrawableRes
    public static final int abc_btn_check_to_on_mtrl_015=3610;

    @DrawableRes
    public static final int abc_btn_colored_material=3611;

    @DrawableRes
    public static final int abc_btn_default_mtrl_shape=3612;

    @DrawableRes
    public static final int abc_btn_radio_material=3613;

    @DrawableRes
    public static final int abc_btn_radio_material_anim=3614;

    @DrawableRes
    public static final int abc_btn_radio_to_on_mtrl_000=3615;

    @DrawableRes
    public static final int abc_btn_radio_to_on_mtrl_015=3616;

    @DrawableRes
    public static final int abc_btn_switch_to_on_mtrl_00001=3617;

    @DrawableRes
    public static final int abc_btn_switch_to_on_mtrl_00012=3618;

    @DrawableRes
    public static final int abc_cab_background_internal_bg=3619;

    @DrawableRes
    public static final int abc_cab_background_top_material=3620;

    @DrawableRes
    public static final int abc_cab_background_top_mtrl_alpha=3621;

    @DrawableRes
    public static final int abc_control_background_material=3622;

    @DrawableRes
    public static final int abc_dialog_material_background=3623;

    @DrawableRes
    public static final int abc_edit_text_material=3624;

    @DrawableRes
    public static final int abc_ic_ab_back_material=3625;

    @DrawableRes
    public static final int abc_ic_arrow_drop_right_black_24dp=3626;

    @DrawableRes
    public static final int abc_ic_clear_material=3627;

    @DrawableRes
    public static final int abc_ic_commit_search_api_mtrl_alpha=3628;

    @DrawableRes
    public static final int abc_ic_go_search_api_material=3629;

    @DrawableRes
    public static final int abc_ic_menu_copy_mtrl_am_alpha=3630;

    @DrawableRes
    public static final int abc_ic_menu_cut_mtrl_alpha=3631;

    @DrawableRes
    public static final int abc_ic_menu_overflow_material=3632;

    @DrawableRes
    public static final int abc_ic_menu_paste_mtrl_am_alpha=3633;

    @DrawableRes
    public static final int abc_ic_menu_selectall_mtrl_alpha=3634;

    @DrawableRes
    public static final int abc_ic_menu_share_mtrl_alpha=3635;

    @DrawableRes
    public static final int abc_ic_search_api_material=3636;

    @DrawableRes
    public static final int abc_ic_voice_search_api_material=3637;

    @DrawableRes
    public static final int abc_item_background_holo_dark=3638;

    @DrawableRes
    public static final int abc_item_background_holo_light=3639;

    @DrawableRes
    public static final int abc_list_divider_material=3640;

    @DrawableRes
    public static final int abc_list_divider_mtrl_alpha=3641;

    @DrawableRes
    public static final int abc_list_focused_holo=3642;

    @DrawableRes
    public static final int abc_list_longpressed_holo=3643;

    @DrawableRes
    public static final int abc_list_pressed_holo_dark=3644;

    @DrawableRes
    public static final int abc_list_pressed_holo_light=3645;

    @DrawableRes
    public static final int abc_list_selector_background_transition_holo_dark=3646;

    @DrawableRes
    public static final int abc_list_selector_background_transition_holo_light=3647;

    @DrawableRes
    public static final int abc_list_selector_disabled_holo_dark=3648;

    @DrawableRes
    public static final int abc_list_selector_disabled_holo_light=3649;

    @DrawableRes
    public static final int abc_list_selector_holo_dark=3650;

    @DrawableRes
    public static final int abc_list_selector_holo_light=3651;

    @DrawableRes
    public static final int abc_menu_hardkey_panel_mtrl_mult=3652;

    @DrawableRes
    public static final int abc_popup_background_mtrl_mult=3653;

    @DrawableRes
    public static final int abc_ratingbar_indicator_material=3654;

    @DrawableRes
    public static final int abc_ratingbar_material=3655;

    @DrawableRes
    public static final int abc_ratingbar_small_material=3656;

    @DrawableRes
    public static final int abc_scrubber_control_off_mtrl_alpha=3657;

    @DrawableRes
    public static final int abc_scrubber_control_to_pressed_mtrl_000=3658;

    @DrawableRes
    public static final int abc_scrubber_control_to_pressed_mtrl_005=3659;

    @DrawableRes
    public static final int abc_scrubber_primary_mtrl_alpha=3660;

    @DrawableRes
    public static final int abc_scrubber_track_mtrl_alpha=3661;

    @DrawableRes
    public static final int abc_seekbar_thumb_material=3662;

    @DrawableRes
    public static final int abc_seekbar_tick_mark_material=3663;

    @DrawableRes
    public static final int abc_seekbar_track_material=3664;

    @DrawableRes
    public static final int abc_spinner_mtrl_am_alpha=3665;

    @DrawableRes
    public static final int abc_spinner_textfield_background_material=3666;

    @DrawableRes
    public static final int abc_star_black_48dp=3667;

    @DrawableRes
    public static final int abc_star_half_black_48dp=3668;

    @DrawableRes
    public static final int abc_switch_thumb_material=3669;

    @DrawableRes
    public static final int abc_switch_track_mtrl_alpha=3670;

    @DrawableRes
    public static final int abc_tab_indicator_material=3671;

    @DrawableRes
    public static final int abc_tab_indicator_mtrl_alpha=3672;

    @DrawableRes
    public static final int abc_text_cursor_material=3673;

    @DrawableRes
    public static final int abc_text_select_handle_left_mtrl=3674;

    @DrawableRes
    public static final int abc_text_select_handle_middle_mtrl=3675;

    @DrawableRes
    public static final int abc_text_select_handle_right_mtrl=3676;

    @DrawableRes
    public static final int abc_textfield_activated_mtrl_alpha=3677;

    @DrawableRes
    public static final int abc_textfield_default_mtrl_alpha=3678;

    @DrawableRes
    public static final int abc_textfield_search_activated_mtrl_alpha=3679;

    @DrawableRes
    public static final int abc_textfield_search_default_mtrl_alpha=3680;

    @DrawableRes
    public static final int abc_textfield_search_material=3681;

    @DrawableRes
    public static final int abc_vector_test=3682;

    @DrawableRes
    public static final int accept_random_seat_btn_bg=3683;

    @DrawableRes
    public static final int add_new_card_button_selector=3684;

    @DrawableRes
    public static final int add_skyward_number_button_bg=3685;

    @DrawableRes
    public static final int add_voucher_background=3686;

    @DrawableRes
    public static final int aepg_list_item_selector=3687;

    @DrawableRes
    public static final int amex_logo=3688;

    @DrawableRes
    public static final int arrow=3689;

    @DrawableRes
    public static final int arrow_up_black=3690;

    @DrawableRes
    public static final int avd_hide_password=3691;

    @DrawableRes
    public static final int avd_show_password=3692;

    @DrawableRes
    public static final int background_orange_round_rectangle=3693;

    @DrawableRes
    public static final int background_round_rect_polling_dialog=3694;

    @DrawableRes
    public static final int background_white_round_rectangle=3695;

    @DrawableRes
    public static final int badge_count_view=3696;

    @DrawableRes
    public static final int baggage_tag_white_rectangle_border=3697;

    @DrawableRes
    public static final int bg_add_insurance=3698;

    @DrawableRes
    public static final int bg_button_insurance=3699;

    @DrawableRes
    public static final int bg_cancel_check_in_manage=3700;

    @DrawableRes
    public static final int blue_circle_bg=3701;

    @DrawableRes
    public static final int blue_rectangle_border=3702;

    @DrawableRes
    public static final int blue_rectangle_border_curved=3703;

    @DrawableRes
    public static final int blue_rectangle_button=3704;

    @DrawableRes
    public static final int blue_rectangle_button_background=3705;

    @DrawableRes
    public static final int blue_round_border_trans_bg=3706;

    @DrawableRes
    public static final int boarding_pass_blue_bg=3707;

    @DrawableRes
    public static final int boarding_pass_line=3708;

    @DrawableRes
    public static final int boarding_plane=3709;

    @DrawableRes
    public static final int book_recent_search_radio_button_textcolor_selector=3710;

    @DrawableRes
    public static final int border_blue=3711;

    @DrawableRes
    public static final int border_grey=3712;

    @DrawableRes
    public static final int btn_checkbox_checked_mtrl=3713;

    @DrawableRes
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation=3714;

    @DrawableRes
    public static final int btn_checkbox_unchecked_mtrl=3715;

    @DrawableRes
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation=3716;

    @DrawableRes
    public static final int btn_peacock_blue_bg=3717;

    /**
     * This is the last drawable constant. A new drawable that keeps the sequence would take 3719.
     */
    @DrawableRes
    public static final int btn_radio_off_mtrl=3718;

  }
  /**
   * View ID values run without gaps from 8002 to 8212 in declaration order, which gives 211
   * constants, and they stay clear of the drawable range above. Because each is a constant
   * expression, it can be used as an annotation argument or a switch case label.
   */
  public static final class id {
    @IdRes
    public static final int updatedHeaderTV=8002;

    @IdRes
    public static final int updatedMsgTV=8003;

    @IdRes
    public static final int upgradeTV=8004;

    @IdRes
    public static final int upgradeToBusinessHeaderTV=8005;

    @IdRes
    public static final int upiCodeStatusTextView=8006;

    @IdRes
    public static final int upiIdET=8007;

    @IdRes
    public static final int upiIdInputLayout=8008;

    @IdRes
    public static final int usableAmountTV=8009;

    @IdRes
    public static final int usableBalanceDesTV=8010;

    @IdRes
    public static final int useAnotherNumberTV=8011;

    @IdRes
    public static final int useLogo=8012;

    @IdRes
    public static final int useVoucherMessageTV=8013;

    @IdRes
    public static final int userDetailsRL=8014;

    @IdRes
    public static final int userName=8015;

    @IdRes
    public static final int userNameTV=8016;

    /**
     * This is a separate constant from userName (8015). Names that differ only by case or
     * underscores are distinct IDs, so the wrong spelling refers to a different view.
     */
    @IdRes
    public static final int user_name=8017;

    @IdRes
    public static final int vCountrySelectionClickView=8018;

    @IdRes
    public static final int vInfoDivider=8019;

    @IdRes
    public static final int vPartialInfoDivider=8020;

    @IdRes
    public static final int v_divider_analytics=8021;

    @IdRes
    public static final int v_divider_essential=8022;

    @IdRes
    public static final int v_divider_opt_out=8023;

    @IdRes
    public static final int v_divider_personalization=8024;

    @IdRes
    public static final int v_title_background=8025;

    @IdRes
    public static final int validThroughErrorTV=8026;

    @IdRes
    public static final int validThruTV=8027;

    @IdRes
    public static final int validityMonthET=8028;

    @IdRes
    public static final int validityRL=8029;

    @IdRes
    public static final int validityYearET=8030;

    @IdRes
    public static final int verifiedMsgTV=8031;

    @IdRes
    public static final int verifiedTickIV=8032;

    @IdRes
    public static final int verifiedVoucherTV=8033;

    @IdRes
    public static final int verifyBtn=8034;

    @IdRes
    public static final int verifyUpiConstraintLayout=8035;

    @IdRes
    public static final int verifyVoucherBtn=8036;

    @IdRes
    public static final int verifyVoucherMainLayout=8037;

    @IdRes
    public static final int vertical=8038;

    @IdRes
    public static final int vertical_only=8039;

    @IdRes
    public static final int viaTvPartialPayAndPayLater=8040;

    @IdRes
    public static final int view=8041;

    @IdRes
    public static final int viewAllTV=8042;

    @IdRes
    public static final int viewBtn=8043;

    @IdRes
    public static final int viewCodeBottomDrawable=8044;

    @IdRes
    public static final int viewCountryBottomDrawable=8045;

    @IdRes
    public static final int viewDangerousContentTv=8046;

    @IdRes
    public static final int viewDetails=8047;

    @IdRes
    public static final int viewDetailsParentLL=8048;

    @IdRes
    public static final int viewEditTextBottomDrawable=8049;

    @IdRes
    public static final int viewFareInLbl=8050;

    @IdRes
    public static final int viewInCashBtn=8051;

    @IdRes
    public static final int viewLL=8052;

    @IdRes
    public static final int viewLineBottom=8053;

    @IdRes
    public static final int viewLineTop=8054;

    @IdRes
    public static final int viewMoreFlightTV=8055;

    @IdRes
    public static final int viewNumberBottomDrawable=8056;

    @IdRes
    public static final int viewPager=8057;

    @IdRes
    public static final int viewPagerFlightList=8058;

    @IdRes
    public static final int viewRequirementsTV=8059;

    @IdRes
    public static final int viewTwo=8060;

    @IdRes
    public static final int viewVerticalDivider=8061;

    @IdRes
    public static final int view_fare_in=8062;

    @IdRes
    public static final int view_horizontal_gradient_start=8063;

    @IdRes
    public static final int view_offset_helper=8064;

    /**
     * This is a separate constant from viewPager (8057) and viewpager (8077). All three spellings
     * carry their own values.
     */
    @IdRes
    public static final int view_pager=8065;

    @IdRes
    public static final int view_status_horiz=8066;

    @IdRes
    public static final int view_status_horizone=8067;

    @IdRes
    public static final int view_transition=8068;

    @IdRes
    public static final int view_tree_lifecycle_owner=8069;

    @IdRes
    public static final int view_tree_on_back_pressed_dispatcher_owner=8070;

    @IdRes
    public static final int view_tree_saved_state_registry_owner=8071;

    @IdRes
    public static final int view_tree_view_model_store_owner=8072;

    @IdRes
    public static final int viewinPointsBtn=8073;

    @IdRes
    public static final int viewingCurrencyNotSupportedIcon=8074;

    @IdRes
    public static final int viewingCurrencyNotSupportedTV=8075;

    @IdRes
    public static final int viewingCurrencyNotSupportedView=8076;

    /**
     * This is the third pager spelling, and its value 8077 differs from both viewPager and
     * view_pager.
     */
    @IdRes
    public static final int viewpager=8077;

    @IdRes
    public static final int viewsLL=8078;

    @IdRes
    public static final int viewssLL=8079;

    @IdRes
    public static final int visa=8080;

    @IdRes
    public static final int visaCountryDivider=8081;

    @IdRes
    public static final int visaCountryErrorTV=8082;

    @IdRes
    public static final int visaCountryOfIssueLayout=8083;

    @IdRes
    public static final int visaCountryOfIssueText=8084;

    @IdRes
    public static final int visaCountryOfIssueTextInputLayout=8085;

    @IdRes
    public static final int visaDateOfIssueLayout=8086;

    @IdRes
    public static final int visaDetailsRL=8087;

    @IdRes
    public static final int visaExpiryDate=8088;

    @IdRes
    public static final int visaExpiryDateDivider=8089;

    @IdRes
    public static final int visaExpiryDateErrorTV=8090;

    @IdRes
    public static final int visaExpiryDateLayout=8091;

    @IdRes
    public static final int visaExpiryDateTextInputLayout=8092;

    @IdRes
    public static final int visaHeaderDivider=8093;

    @IdRes
    public static final int visaHeaderRL=8094;

    @IdRes
    public static final int visaInfo=8095;

    @IdRes
    public static final int visaInfoInclude=8096;

    @IdRes
    public static final int visaIssueDate=8097;

    @IdRes
    public static final int visaIssueDateDivider=8098;

    @IdRes
    public static final int visaIssueDateErrorTV=8099;

    @IdRes
    public static final int visaIssueDateTextInputLayout=8100;

    @IdRes
    public static final int visaIssuingStateDivider=8101;

    @IdRes
    public static final int visaIssuingStateErrorTV=8102;

    @IdRes
    public static final int visaIssuingStateLayout=8103;

    @IdRes
    public static final int visaIssuingStateText=8104;

    @IdRes
    public static final int visaIssuingStateTextInputLayout=8105;

    @IdRes
    public static final int visaMainLayout=8106;

    @IdRes
    public static final int visaNumber=8107;

    @IdRes
    public static final int visaNumberDivider=8108;

    @IdRes
    public static final int visaNumberErrorTV=8109;

    @IdRes
    public static final int visaNumberLayout=8110;

    @IdRes
    public static final int visaNumberTextInputLayout=8111;

    @IdRes
    public static final int visaPlaceOfIssueDivider=8112;

    @IdRes
    public static final int visaPlaceOfIssueErrorTV=8113;

    @IdRes
    public static final int visaPlaceOfIssueLayout=8114;

    @IdRes
    public static final int visaPlaceOfIssueText=8115;

    @IdRes
    public static final int visaPlaceOfIssueTextInputLayout=8116;

    @IdRes
    public static final int visaRequirementTV=8117;

    @IdRes
    public static final int visaRequirementsLL=8118;

    @IdRes
    public static final int visaRequirementsTabLayout=8119;

    @IdRes
    public static final int visaRequirementsViewPager=8120;

    @IdRes
    public static final int visaTypeErrorTV=8121;

    @IdRes
    public static final int visa_type=8122;

    @IdRes
    public static final int visa_type_input_layout=8123;

    @IdRes
    public static final int visa_type_layout=8124;

    @IdRes
    public static final int visa_type_line_view=8125;

    @IdRes
    public static final int visible=8126;

    @IdRes
    public static final int visible_removing_fragment_view_tag=8127;

    @IdRes
    public static final int voucherBal=8128;

    @IdRes
    public static final int voucherBalanceAmountTV=8129;

    @IdRes
    public static final int voucherBalanceTV=8130;

    @IdRes
    public static final int voucherCodeET=8131;

    @IdRes
    public static final int voucherCodeErrorTV=8132;

    @IdRes
    public static final int voucherCodeInputLayout=8133;

    @IdRes
    public static final int voucherCurr=8134;

    @IdRes
    public static final int voucherEqPriceTV=8135;

    @IdRes
    public static final int voucherId=8136;

    @IdRes
    public static final int voucherItemLL=8137;

    @IdRes
    public static final int voucherLL=8138;

    @IdRes
    public static final int voucherNumberTV=8139;

    @IdRes
    public static final int voucherPinErrorTV=8140;

    @IdRes
    public static final int voucherPinInputLayout=8141;

    @IdRes
    public static final int voucherPriceTV=8142;

    @IdRes
    public static final int voucherToggle=8143;

    @IdRes
    public static final int voucher_amtTV=8144;

    @IdRes
    public static final int voucher_descrip=8145;

    @IdRes
    public static final int voucher_exp=8146;

    @IdRes
    public static final int voucher_gradLL=8147;

    @IdRes
    public static final int voucher_messageTV=8148;

    @IdRes
    public static final int voucher_name=8149;

    @IdRes
    public static final int voucher_refNo=8150;

    @IdRes
    public static final int voucher_send=8151;

    @IdRes
    public static final int voucher_sendsvg=8152;

    @IdRes
    public static final int voucher_type_view=8153;

    @IdRes
    public static final int voucherpinET=8154;

    @IdRes
    public static final int waitingTimeCL=8155;

    @IdRes
    public static final int waitingTimeTV=8156;

    @IdRes
    public static final int waringIV=8157;

    @IdRes
    public static final int waringRL=8158;

    @IdRes
    public static final int warningIcon=8159;

    @IdRes
    public static final int warningLabelTextView=8160;

    @IdRes
    public static final int warningMessage=8161;

    @IdRes
    public static final int warningMessageSubTitle=8162;

    @IdRes
    public static final int warningMessageTitle=8163;

    @IdRes
    public static final int warningMessageTv=8164;

    @IdRes
    public static final int warningTV=8165;

    /**
     * This differs from warningTV (8165) only in case. Java names are case-sensitive, so each name
     * has its own value.
     */
    @IdRes
    public static final int warningTv=8166;

    @IdRes
    public static final int weatherTV=8167;

    @IdRes
    public static final int webView=8168;

    @IdRes
    public static final int webViewDescription=8169;

    /**
     * This is a separate constant from webView (8168).
     */
    @IdRes
    public static final int web_view=8170;

    @IdRes
    public static final int weekView=8171;

    @IdRes
    public static final int welcomeTV=8172;

    @IdRes
    public static final int west=8173;

    @IdRes
    public static final int wheelchairLL=8174;

    @IdRes
    public static final int wide=8175;

    @IdRes
    public static final int winterGateWayView=8176;

    @IdRes
    public static final int withText=8177;

    @IdRes
    public static final int with_icon=8178;

    @IdRes
    public static final int withinBounds=8179;

    @IdRes
    public static final int wrap=8180;

    @IdRes
    public static final int wrap_content=8181;

    @IdRes
    public static final int wrap_content_constrained=8182;

    @IdRes
    public static final int wrap_reverse=8183;

    @IdRes
    public static final int wrapperAssignToDivider=8184;

    @IdRes
    public static final int wrapperAssignedTo=8185;

    @IdRes
    public static final int wrapperRestOfLayout=8186;

    @IdRes
    public static final int wspCodeDivider=8187;

    @IdRes
    public static final int wspConfirmCheckBox=8188;

    @IdRes
    public static final int wspConfirmMessageTV=8189;

    @IdRes
    public static final int wspCountryCodeET=8190;

    @IdRes
    public static final int wspCountryCodeTextInputLayout=8191;

    @IdRes
    public static final int wspNumberDivider=8192;

    @IdRes
    public static final int wspNumberET=8193;

    @IdRes
    public static final int wspNumberTextInputLayout=8194;

    @IdRes
    public static final int wspPhoneNumberErrorTV=8195;

    @IdRes
    public static final int wvDescription=8196;

    /**
     * This is a separate constant from wvDescription (8196).
     */
    @IdRes
    public static final int wv_description=8197;

    @IdRes
    public static final int x_left=8198;

    @IdRes
    public static final int x_right=8199;

    @IdRes
    public static final int year=8200;

    @IdRes
    public static final int yes=8201;

    @IdRes
    public static final int yesterdayDate=8202;

    @IdRes
    public static final int yesterdayDateWithFlightNumber=8203;

    @IdRes
    public static final int youPaidTV=8204;

    @IdRes
    public static final int zipCode=8205;

    @IdRes
    public static final int zipCodeErrorTV=8206;

    @IdRes
    public static final int zipCodeLayout=8207;

    @IdRes
    public static final int zipCodeTextInputLayout=8208;

    @IdRes
    public static final int zoneDetailLL=8209;

    @IdRes
    public static final int zoneHeaderTV=8210;

    @IdRes
    public static final int zoneInfoTV=8211;

    /**
     * This is the last view ID constant. A new ID that keeps the sequence would take 8213.
     */
    @IdRes
    public static final int zoneLL=8212;

  }
}
