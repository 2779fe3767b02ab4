package com.alviren.booking;

import androidx.annotation.IdRes;
import androidx.annotation.IntegerRes;

/**
 * Every field in this class is a static final int set from a literal, which makes each one a
 * compile-time constant. javac copies the number into every class that reads it, and such a class
 * keeps the old number until it is recompiled after a value here changes. Being constants also
 * lets these fields appear in annotation arguments and as switch case labels. A static field read
 * only at run time could not be used there.
 */
public final class R2 {
    /**
     * The values run without gaps from 4408 to 4635, one per field in declaration order, 228 in
     * all. No two are equal, so any of them can share one switch statement as case labels without
     * a duplicate-label error. The sequence is tied to the declaration order. If a name is
     * inserted mid-list and the run kept gapless, every later value moves up by one. Classes
     * compiled against the old numbers would then refer to the neighbouring id.
     */
    public static final class id {
        @IdRes
        public static final int ALT = 4408;
        @IdRes
        public static final int BOTTOM_END = 4409;
        @IdRes
        public static final int BOTTOM_START = 4410;
        @IdRes
        public static final int BaggageDoneBtn = 4411;
        @IdRes
        public static final int CTRL = 4412;
        @IdRes
        public static final int EXTRA_SADAD_KNET = 4413;
        @IdRes
        public static final int EstimatedDestinationTextView = 4414;
        @IdRes
        public static final int EstimatedOriginTextView = 4415;
        @IdRes
        public static final int EstimatedTimeEndTextView = 4416;
        @IdRes
        public static final int EstimatedTimeStartTextView = 4417;
        @IdRes
        public static final int FUNCTION = 4418;
        @IdRes
        public static final int IV = 4419;
        @IdRes
        public static final int LeftLL = 4420;
        @IdRes
        public static final int LinearLayout01 = 4421;
        @IdRes
        public static final int META = 4422;
        @IdRes
        public static final int NO_DEBUG = 4423;
        @IdRes
        public static final int OTPAmountTV = 4424;
        @IdRes
        public static final int OTPBottomtTV = 4425;
        @IdRes
        public static final int OTPET = 4426;
        @IdRes
        public static final int OTPLogoIV = 4427;
        @IdRes
        public static final int OTPMainTV = 4428;
        @IdRes
        public static final int OTPSubTV = 4429;
        @IdRes
        public static final int RightLL = 4430;
        @IdRes
        public static final int SHIFT = 4431;
        @IdRes
        public static final int SHOW_ALL = 4432;
        @IdRes
        public static final int SHOW_PATH = 4433;
        @IdRes
        public static final int SHOW_PROGRESS = 4434;
        @IdRes
        public static final int SYM = 4435;
        @IdRes
        public static final int TOP_END = 4436;
        @IdRes
        public static final int TOP_START = 4437;
        /**
         * Upper-case names sort before lower-case ones by character code. So aSeatTV (4438)
         * follows TOP_START (4437), and BaggageDoneBtn (4411) falls between BOTTOM_START (4410)
         * and CTRL (4412).
         */
        @IdRes
        public static final int aSeatTV = 4438;
        @IdRes
        public static final int accelerate = 4439;
        @IdRes
        public static final int acceptBtn = 4440;
        @IdRes
        public static final int acceptSocialMediaUpdatesCB = 4441;
        @IdRes
        public static final int acceptSocialMediaUpdatesRL = 4442;
        @IdRes
        public static final int acceptSocialMediaUpdatesTV = 4443;
        @IdRes
        public static final int accept_random_seat_btn = 4444;
        @IdRes
        public static final int accept_reject_divider = 4445;
        @IdRes
        public static final int accessibility_action_clickable_span = 4446;
        @IdRes
        public static final int accessibility_custom_action_0 = 4447;
        @IdRes
        public static final int accessibility_custom_action_1 = 4448;
        @IdRes
        public static final int accessibility_custom_action_10 = 4449;
        @IdRes
        public static final int accessibility_custom_action_11 = 4450;
        @IdRes
        public static final int accessibility_custom_action_12 = 4451;
        @IdRes
        public static final int accessibility_custom_action_13 = 4452;
        @IdRes
        public static final int accessibility_custom_action_14 = 4453;
        @IdRes
        public static final int accessibility_custom_action_15 = 4454;
        @IdRes
        public static final int accessibility_custom_action_16 = 4455;
        @IdRes
        public static final int accessibility_custom_action_17 = 4456;
        @IdRes
        public static final int accessibility_custom_action_18 = 4457;
        @IdRes
        public static final int accessibility_custom_action_19 = 4458;
        /**
         * Names are ordered as strings, not as numbers. So accessibility_custom_action_2 (4459)
         * comes after _19 (4458) and before _20 (4460). The number at the end of a name says
         * nothing about where its value falls.
         */
        @IdRes
        public static final int accessibility_custom_action_2 = 4459;
        @IdRes
        public static final int accessibility_custom_action_20 = 4460;
        @IdRes
        public static final int accessibility_custom_action_21 = 4461;
        @IdRes
        public static final int accessibility_custom_action_22 = 4462;
        @IdRes
        public static final int accessibility_custom_action_23 = 4463;
        @IdRes
        public static final int accessibility_custom_action_24 = 4464;
        @IdRes
        public static final int accessibility_custom_action_25 = 4465;
        @IdRes
        public static final int accessibility_custom_action_26 = 4466;
        @IdRes
        public static final int accessibility_custom_action_27 = 4467;
        @IdRes
        public static final int accessibility_custom_action_28 = 4468;
        @IdRes
        public static final int accessibility_custom_action_29 = 4469;
        @IdRes
        public static final int accessibility_custom_action_3 = 4470;
        @IdRes
        public static final int accessibility_custom_action_30 = 4471;
        @IdRes
        public static final int accessibility_custom_action_31 = 4472;
        @IdRes
        public static final int accessibility_custom_action_4 = 4473;
        @IdRes
        public static final int accessibility_custom_action_5 = 4474;
        @IdRes
        public static final int accessibility_custom_action_6 = 4475;
        @IdRes
        public static final int accessibility_custom_action_7 = 4476;
        @IdRes
        public static final int accessibility_custom_action_8 = 4477;
        @IdRes
        public static final int accessibility_custom_action_9 = 4478;
        @IdRes
        public static final int action0 = 4479;
        @IdRes
        public static final int actionDown = 4480;
        @IdRes
        public static final int actionDownUp = 4481;
        @IdRes
        public static final int actionUp = 4482;
        @IdRes
        public static final int action_bar = 4483;
        @IdRes
        public static final int action_bar_activity_content = 4484;
        @IdRes
        public static final int action_bar_container = 4485;
        @IdRes
        public static final int action_bar_root = 4486;
        @IdRes
        public static final int action_bar_spinner = 4487;
        @IdRes
        public static final int action_bar_subtitle = 4488;
        @IdRes
        public static final int action_bar_title = 4489;
        @IdRes
        public static final int action_container = 4490;
        @IdRes
        public static final int action_context_bar = 4491;
        @IdRes
        public static final int action_divider = 4492;
        @IdRes
        public static final int action_image = 4493;
        @IdRes
        public static final int action_menu_divider = 4494;
        @IdRes
        public static final int action_menu_presenter = 4495;
        @IdRes
        public static final int action_mode_bar = 4496;
        @IdRes
        public static final int action_mode_bar_stub = 4497;
        @IdRes
        public static final int action_mode_close_button = 4498;
        @IdRes
        public static final int action_text = 4499;
        @IdRes
        public static final int actions = 4500;
        @IdRes
        public static final int activity_chooser_view_content = 4501;
        @IdRes
        public static final int activity_content = 4502;
        @IdRes
        public static final int activity_main_layout = 4503;
        @IdRes
        public static final int add = 4504;
        @IdRes
        public static final int addAPIDateOfBirthErrorTV = 4505;
        @IdRes
        public static final int addAPIDateOfExpiryErrorTV = 4506;
        @IdRes
        public static final int addAPIDateOfIssueErrorTV = 4507;
        @IdRes
        public static final int addAPINationalityErrorTV = 4508;
        @IdRes
        public static final int addAPIPassportErrorTV = 4509;
        @IdRes
        public static final int addAPIPlaceOfIssueErrorTV = 4510;
        @IdRes
        public static final int addAnotherFlightBtn = 4511;
        @IdRes
        public static final int addBtn = 4512;
        @IdRes
        public static final int addContactIcon = 4513;
        @IdRes
        public static final int addDestMainLayout = 4514;
        @IdRes
        public static final int addDestinationLabel = 4515;
        @IdRes
        public static final int addDestinationLayout = 4516;
        @IdRes
        public static final int addExtraBtn = 4517;
        @IdRes
        public static final int addFFPErrorTV = 4518;
        @IdRes
        public static final int addFFPInputLayout = 4519;
        @IdRes
        public static final int addFFPLL = 4520;
        @IdRes
        public static final int addFFPView = 4521;
        @IdRes
        public static final int addFfpBtn = 4522;
        @IdRes
        public static final int addIfeTv = 4523;
        @IdRes
        public static final int addInsuranceBtn = 4524;
        @IdRes
        public static final int addLL = 4525;
        @IdRes
        public static final int addMealBtn = 4526;
        @IdRes
        public static final int addMealTv = 4527;
        @IdRes
        public static final int addNewCardRL = 4528;
        @IdRes
        public static final int addNewCardTV = 4529;
        @IdRes
        public static final int addNewContainerLL = 4530;
        @IdRes
        public static final int addNewPassenger = 4531;
        @IdRes
        public static final int addNewPassengerIV = 4532;
        @IdRes
        public static final int addNewPassengerSeparator = 4533;
        @IdRes
        public static final int addOriginLabel = 4534;
        @IdRes
        public static final int addOriginLayout = 4535;
        @IdRes
        public static final int addOriginMainLayout = 4536;
        @IdRes
        public static final int addSeatTv = 4537;
        @IdRes
        public static final int addVoucherDetailsTV = 4538;
        @IdRes
        public static final int addVoucherMainLayout = 4539;
        @IdRes
        public static final int additionalAmount = 4540;
        @IdRes
        public static final int additionalAmountCL = 4541;
        @IdRes
        public static final int additionalFieldCL = 4542;
        @IdRes
        public static final int additionalFieldsLL = 4543;
        @IdRes
        public static final int addressDividerView = 4544;
        @IdRes
        public static final int addressErrorTV = 4545;
        @IdRes
        public static final int addressLine1ET = 4546;
        @IdRes
        public static final int addressLine1TextInputLayout = 4547;
        @IdRes
        public static final int addressLine2ET = 4548;
        @IdRes
        public static final int addressLine2TextInputLayout = 4549;
        @IdRes
        public static final int addressTypeDivider = 4550;
        @IdRes
        public static final int addressTypeET = 4551;
        @IdRes
        public static final int addressTypeTextInputLayout = 4552;
        @IdRes
        public static final int adjust_height = 4553;
        @IdRes
        public static final int adjust_width = 4554;
        @IdRes
        public static final int adminChargeTV = 4555;
        @IdRes
        public static final int adults_view = 4556;
        @IdRes
        public static final int advExpiryDateRL = 4557;
        @IdRes
        public static final int advIssueDateRL = 4558;
        @IdRes
        public static final int advPassNationalityErrorTV = 4559;
        @IdRes
        public static final int advPassengerInfoLayout = 4560;
        @IdRes
        public static final int advPassengerInfoTV = 4561;
        @IdRes
        public static final int advPassengerNationalityDivider = 4562;
        @IdRes
        public static final int advPassengerNationalityET = 4563;
        @IdRes
        public static final int advPassengerNationalityTextInputLayout = 4564;
        @IdRes
        public static final int advPassengerRL = 4565;
        @IdRes
        public static final int advancedPassengerInfoExpandIV = 4566;
        @IdRes
        public static final int advancedPassengerInformationTV = 4567;
        @IdRes
        public static final int advdateOfBirthET = 4568;
        @IdRes
        public static final int advdobDivider = 4569;
        @IdRes
        public static final int advdobErrorTV = 4570;
        @IdRes
        public static final int advdobRL = 4571;
        @IdRes
        public static final int advdobTextInputLayout = 4572;
        @IdRes
        public static final int adventureHolidayView = 4573;
        @IdRes
        public static final int advise_layout_second = 4574;
        @IdRes
        public static final int advise_list_rv = 4575;
        @IdRes
        public static final int advise_textView = 4576;
        @IdRes
        public static final int advise_title = 4577;
        @IdRes
        public static final int agreeBtn = 4578;
        @IdRes
        public static final int agreeCB = 4579;
        @IdRes
        public static final int agreeErrorTV = 4580;
        @IdRes
        public static final int agreeRL = 4581;
        @IdRes
        public static final int agreeTV = 4582;
        @IdRes
        public static final int airport_code = 4583;
        @IdRes
        public static final int airport_list_item_layout = 4584;
        @IdRes
        public static final int airport_loc = 4585;
        @IdRes
        public static final int airport_name = 4586;
        @IdRes
        public static final int alertIconIV = 4587;
        @IdRes
        public static final int alertTitle = 4588;
        @IdRes
        public static final int aligned = 4589;
        @IdRes
        public static final int all = 4590;
        @IdRes
        public static final int allContactsList = 4591;
        @IdRes
        public static final int allStates = 4592;
        @IdRes
        public static final int alternateFlightTitle = 4593;
        @IdRes
        public static final int alternativeFlightDate = 4594;
        @IdRes
        public static final int always = 4595;
        @IdRes
        public static final int amount = 4596;
        @IdRes
        public static final int android_pay = 4597;
        @IdRes
        public static final int android_pay_dark = 4598;
        @IdRes
        public static final int android_pay_light = 4599;
        @IdRes
        public static final int android_pay_light_with_border = 4600;
        @IdRes
        public static final int animateToEnd = 4601;
        @IdRes
        public static final int animateToStart = 4602;
        @IdRes
        public static final int antiClockwise = 4603;
        @IdRes
        public static final int anticipate = 4604;
        @IdRes
        public static final int appBar = 4605;
        @IdRes
        public static final int applyBtn = 4606;
        @IdRes
        public static final int applyLL = 4607;
        @IdRes
        public static final int applySortBtn = 4608;
        @IdRes
        public static final int applyTV = 4609;
        @IdRes
        public static final int applyToAll = 4610;
        @IdRes
        public static final int applyToAllBtn = 4611;
        @IdRes
        public static final int applyToAllCB = 4612;
        @IdRes
        public static final int applyToAllRL = 4613;
        @IdRes
        public static final int applyToAllTV = 4614;
        @IdRes
        public static final int arc = 4615;
        @IdRes
        public static final int arrivalAirportNameTV = 4616;
        @IdRes
        public static final int arrivalAirportTV = 4617;
        @IdRes
        public static final int arrivalAirportTerminal = 4618;
        @IdRes
        public static final int arrivalCityTV = 4619;
        @IdRes
        public static final int arrivalDateTv = 4620;
        @IdRes
        public static final int arrivalDelayTV = 4621;
        @IdRes
        public static final int arrivalDepartureToggleView = 4622;
        @IdRes
        public static final int arrivalHeaderTV = 4623;
        @IdRes
        public static final int arrivalTerminalNameTV = 4624;
        @IdRes
        public static final int arrivalTimeRL = 4625;
        @IdRes
        public static final int arrivalTimeSortBtn = 4626;
        @IdRes
        public static final int arrivalTimeTV = 4627;
        @IdRes
        public static final int arrowDown = 4628;
        @IdRes
        public static final int arrowIV = 4629;
        @IdRes
        public static final int arrowUp = 4630;
        @IdRes
        public static final int arrow_random = 4631;
        @IdRes
        public static final int arrow_seat_choice = 4632;
        @IdRes
        public static final int asConfigured = 4633;
        @IdRes
        public static final int assignedToDivider = 4634;
        @IdRes
        public static final int assignedToET = 4635;
    }

    /**
     * The values run without gaps from 8213 to 8321, 109 fields in declaration order. This range
     * does not overlap the id range above, so no value in one class equals a value in the other.
     * Each name still follows the same string ordering, with upper case before lower case.
     */
    public static final class integer {
        @IntegerRes
        public static final int abc_config_activityDefaultDur = 8213;
        @IntegerRes
        public static final int abc_config_activityShortDur = 8214;
        @IntegerRes
        public static final int app_bar_elevation_anim_duration = 8215;
        /**
         * Every *_length and *_max_length field holds a reference number (8216 here), not a
         * character count. Checking an input's length against the field itself checks it against
         * 8216.
         */
        @IntegerRes
        public static final int bizum_id_length = 8216;
        @IntegerRes
        public static final int bottom_sheet_slide_duration = 8217;
        @IntegerRes
        public static final int cancel_button_image_alpha = 8218;
        @IntegerRes
        public static final int char_max_length = 8219;
        @IntegerRes
        public static final int cliq_via_alias_max_length = 8220;
        @IntegerRes
        public static final int cliq_via_mobile_max_length = 8221;
        @IntegerRes
        public static final int config_tooltipAnimTime = 8222;
        @IntegerRes
        public static final int country_code_width_percent = 8223;
        @IntegerRes
        public static final int design_snackbar_text_max_lines = 8224;
        @IntegerRes
        public static final int design_tab_indicator_anim_duration_ms = 8225;
        @IntegerRes
        public static final int email_max_length = 8226;
        /**
         * fifty holds 8227, four holds 8230 and one holds 8304. None of them equals the number in
         * its name, and this class does not store those numbers anywhere. Arithmetic done on the
         * field itself works on the reference value.
         */
        @IntegerRes
        public static final int fifty = 8227;
        @IntegerRes
        public static final int flight_route_icon_weight = 8228;
        @IntegerRes
        public static final int flight_route_weight = 8229;
        @IntegerRes
        public static final int four = 8230;
        @IntegerRes
        public static final int fourteen = 8231;
        /**
         * The value here is 8232 like its neighbours. It is a reference, so reading the field does
         * not give a version number to compare against.
         */
        @IntegerRes
        public static final int google_play_services_version = 8232;
        @IntegerRes
        public static final int half = 8233;
        @IntegerRes
        public static final int hide_password_duration = 8234;
        /**
         * The layout weight fields (8235 to 8239) are reference numbers too. Used as a weight
         * directly, a value of 8235 would outweigh any sibling with a real weight.
         */
        @IntegerRes
        public static final int layout_weight_one = 8235;
        @IntegerRes
        public static final int layout_weight_sum_five = 8236;
        @IntegerRes
        public static final int layout_weight_sum_four = 8237;
        @IntegerRes
        public static final int layout_weight_sum_three = 8238;
        @IntegerRes
        public static final int layout_weight_sum_two = 8239;
        @IntegerRes
        public static final int m3_btn_anim_delay_ms = 8240;
        @IntegerRes
        public static final int m3_btn_anim_duration_ms = 8241;
        @IntegerRes
        public static final int m3_card_anim_delay_ms = 8242;
        @IntegerRes
        public static final int m3_card_anim_duration_ms = 8243;
        @IntegerRes
        public static final int m3_chip_anim_duration = 8244;
        @IntegerRes
        public static final int m3_sys_motion_duration_extra_long1 = 8245;
        @IntegerRes
        public static final int m3_sys_motion_duration_extra_long2 = 8246;
        @IntegerRes
        public static final int m3_sys_motion_duration_extra_long3 = 8247;
        @IntegerRes
        public static final int m3_sys_motion_duration_extra_long4 = 8248;
        @IntegerRes
        public static final int m3_sys_motion_duration_long1 = 8249;
        @IntegerRes
        public static final int m3_sys_motion_duration_long2 = 8250;
        @IntegerRes
        public static final int m3_sys_motion_duration_long3 = 8251;
        @IntegerRes
        public static final int m3_sys_motion_duration_long4 = 8252;
        @IntegerRes
        public static final int m3_sys_motion_duration_medium1 = 8253;
        @IntegerRes
        public static final int m3_sys_motion_duration_medium2 = 8254;
        @IntegerRes
        public static final int m3_sys_motion_duration_medium3 = 8255;
        @IntegerRes
        public static final int m3_sys_motion_duration_medium4 = 8256;
        @IntegerRes
        public static final int m3_sys_motion_duration_short1 = 8257;
        @IntegerRes
        public static final int m3_sys_motion_duration_short2 = 8258;
        @IntegerRes
        public static final int m3_sys_motion_duration_short3 = 8259;
        @IntegerRes
        public static final int m3_sys_motion_duration_short4 = 8260;
        @IntegerRes
        public static final int m3_sys_motion_path = 8261;
        @IntegerRes
        public static final int m3_sys_shape_corner_extra_large_corner_family = 8262;
        @IntegerRes
        public static final int m3_sys_shape_corner_extra_small_corner_family = 8263;
        @IntegerRes
        public static final int m3_sys_shape_corner_full_corner_family = 8264;
        @IntegerRes
        public static final int m3_sys_shape_corner_large_corner_family = 8265;
        @IntegerRes
        public static final int m3_sys_shape_corner_medium_corner_family = 8266;
        @IntegerRes
        public static final int m3_sys_shape_corner_small_corner_family = 8267;
        @IntegerRes
        public static final int material_motion_duration_long_1 = 8268;
        @IntegerRes
        public static final int material_motion_duration_long_2 = 8269;
        @IntegerRes
        public static final int material_motion_duration_medium_1 = 8270;
        @IntegerRes
        public static final int material_motion_duration_medium_2 = 8271;
        @IntegerRes
        public static final int material_motion_duration_short_1 = 8272;
        @IntegerRes
        public static final int material_motion_duration_short_2 = 8273;
        @IntegerRes
        public static final int material_motion_path = 8274;
        /**
         * The max_length_* fields run from 8275 to 8280 in name order, not in the order of the
         * lengths their names describe. So max_length_hundred (8276) is smaller than
         * max_length_seven (8277).
         */
        @IntegerRes
        public static final int max_length_fifteen = 8275;
        @IntegerRes
        public static final int max_length_hundred = 8276;
        @IntegerRes
        public static final int max_length_seven = 8277;
        @IntegerRes
        public static final int max_length_sixty_four = 8278;
        @IntegerRes
        public static final int max_length_ten = 8279;
        @IntegerRes
        public static final int max_length_twenty = 8280;
        @IntegerRes
        public static final int mtrl_badge_max_character_count = 8281;
        @IntegerRes
        public static final int mtrl_btn_anim_delay_ms = 8282;
        @IntegerRes
        public static final int mtrl_btn_anim_duration_ms = 8283;
        @IntegerRes
        public static final int mtrl_calendar_header_orientation = 8284;
        @IntegerRes
        public static final int mtrl_calendar_selection_text_lines = 8285;
        @IntegerRes
        public static final int mtrl_calendar_year_selector_span = 8286;
        @IntegerRes
        public static final int mtrl_card_anim_delay_ms = 8287;
        @IntegerRes
        public static final int mtrl_card_anim_duration_ms = 8288;
        @IntegerRes
        public static final int mtrl_chip_anim_duration = 8289;
        @IntegerRes
        public static final int mtrl_switch_thumb_motion_duration = 8290;
        @IntegerRes
        public static final int mtrl_switch_thumb_post_morphing_duration = 8291;
        @IntegerRes
        public static final int mtrl_switch_thumb_pre_morphing_duration = 8292;
        @IntegerRes
        public static final int mtrl_switch_thumb_pressed_duration = 8293;
        @IntegerRes
        public static final int mtrl_switch_thumb_viewport_center_coordinate = 8294;
        @IntegerRes
        public static final int mtrl_switch_thumb_viewport_size = 8295;
        @IntegerRes
        public static final int mtrl_switch_track_viewport_height = 8296;
        @IntegerRes
        public static final int mtrl_switch_track_viewport_width = 8297;
        @IntegerRes
        public static final int mtrl_tab_indicator_anim_duration_ms = 8298;
        /**
         * mtrl_view_gone, mtrl_view_invisible and mtrl_view_visible hold 8299, 8300 and 8301.
         * These are not View.GONE (8), View.INVISIBLE (4) and View.VISIBLE (0). Handing one of
         * these fields straight to setVisibility is not the same as handing it the visibility it
         * names.
         */
        @IntegerRes
        public static final int mtrl_view_gone = 8299;
        @IntegerRes
        public static final int mtrl_view_invisible = 8300;
        @IntegerRes
        public static final int mtrl_view_visible = 8301;
        @IntegerRes
        public static final int name_max_length = 8302;
        @IntegerRes
        public static final int nine = 8303;
        @IntegerRes
        public static final int one = 8304;
        @IntegerRes
        public static final int pay_by_miles_guide_percentage = 8305;
        @IntegerRes
        public static final int qiwi_id_length = 8306;
        @IntegerRes
        public static final int quarter = 8307;
        @IntegerRes
        public static final int show_password_duration = 8308;
        @IntegerRes
        public static final int six = 8309;
        /**
         * The fields hold resource references, not the numbers their names describe. Here the
         * "maximum" holds 8310 and the "minimum" holds 8311, so comparing the two fields directly
         * gives the opposite of what the names promise. Both bounds have to be resolved through
         * the resources first.
         */
        @IntegerRes
        public static final int splash_progress_maximum = 8310;
        @IntegerRes
        public static final int splash_progress_minimum = 8311;
        @IntegerRes
        public static final int status_bar_notification_info_maxnum = 8312;
        @IntegerRes
        public static final int ten = 8313;
        @IntegerRes
        public static final int thirteen = 8314;
        @IntegerRes
        public static final int three = 8315;
        @IntegerRes
        public static final int tutorial_view_pager_indicator_size = 8316;
        @IntegerRes
        public static final int two = 8317;
        @IntegerRes
        public static final int update_contact_code_weight = 8318;
        @IntegerRes
        public static final int update_contact_number_weight = 8319;
        @IntegerRes
        public static final int upi_id_max_length = 8320;
        @IntegerRes
        public static final int upi_id_max_length_iata = 8321;
    }
}
