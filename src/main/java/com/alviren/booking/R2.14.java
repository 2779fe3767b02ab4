package com.alviren.booking;

import androidx.annotation.IdRes;

/**
 * Every member here is a static final int set from a literal, so each is a compile-time constant.
 * Callers get the number itself copied in, not a read of this field. Changing a value here
 * therefore only reaches code that is recompiled against this class.
 */
public final class R2 {
    /**
     * The lowercase nested class keeps references in the form R2.id.someName. Every field belongs
     * to this one nested class.
     */
    public static final class id {

        @IdRes
        public static final int seatsLeftTV = 7270;
        @IdRes
        public static final int secialDealsListView = 7271;
        @IdRes
        public static final int secondLL = 7272;
        @IdRes
        public static final int sectorTopView = 7273;
        @IdRes
        public static final int selectArrowIV = 7274;
        @IdRes
        public static final int selectBankET = 7275;
        @IdRes
        public static final int selectBankRL = 7276;
        @IdRes
        public static final int selectBankTV = 7277;
        @IdRes
        public static final int selectBtn = 7278;
        @IdRes
        public static final int selectButton = 7279;
        @IdRes
        public static final int selectDiffCurrencyTV = 7280;
        @IdRes
        public static final int selectFarePager = 7281;
        @IdRes
        public static final int selectFlightBtn = 7282;
        @IdRes
        public static final int selectSeatRL = 7283;
        @IdRes
        public static final int select_dialog_listview = 7284;
        @IdRes
        public static final int select_randomTV = 7285;
        @IdRes
        public static final int select_seat_choiceTV = 7286;
        @IdRes
        public static final int selected = 7287;
        @IdRes
        public static final int selectedCountTv = 7288;
        @IdRes
        public static final int selectedFare = 7289;
        @IdRes
        public static final int selectedItemBox = 7290;
        @IdRes
        public static final int selectedSSRImage = 7291;
        @IdRes
        public static final int selectedSSRLinkTV = 7292;
        @IdRes
        public static final int selectedSSRListLL = 7293;
        @IdRes
        public static final int selectedSSRSubText = 7294;
        @IdRes
        public static final int selectedSSRtext = 7295;
        @IdRes
        public static final int selectedSsrGridView = 7296;
        @IdRes
        public static final int selected_currency_text_view = 7297;
        @IdRes
        public static final int selectionDetails = 7298;
        @IdRes
        public static final int selection_type = 7299;
        @IdRes
        public static final int semiTransparentBgLinearLayout = 7300;
        @IdRes
        public static final int sendEmailBtn = 7301;
        @IdRes
        public static final int sendEmailLL = 7302;
        @IdRes
        public static final int sendEmailLayout = 7303;
        @IdRes
        public static final int separator = 7304;
        @IdRes
        public static final int separator1 = 7305;
        /**
         * separator (7304), separator1 (7305), seperator (7306) and seperatorView (7307) are four
         * distinct constants. Each must be referenced exactly as spelled, and folding them
         * together would change which view a lookup finds.
         */
        @IdRes
        public static final int seperator = 7306;
        @IdRes
        public static final int seperatorView = 7307;
        @IdRes
        public static final int seqHeaderTV = 7308;
        @IdRes
        public static final int seqInfoTV = 7309;
        @IdRes
        public static final int seqLL = 7310;
        @IdRes
        public static final int seqNoTV = 7311;
        @IdRes
        public static final int seqTV = 7312;
        @IdRes
        public static final int seqValueTV = 7313;
        @IdRes
        public static final int servicesHeaderTV = 7314;
        @IdRes
        public static final int servicesInfoTv = 7315;
        /**
         * The seat entries, 7258 to 7269, are declared after servicesInfoTv (7315) but sit
         * numerically just below seatsLeftTV (7270). Declaration order has no effect on a static
         * final value, so moving these lines changes nothing. Only editing a literal does.
         */
        @IdRes
        public static final int seatNumberTV = 7258;
        @IdRes
        public static final int seatOptionListHeaderTV = 7259;
        @IdRes
        public static final int seatOptionsRV = 7260;
        @IdRes
        public static final int seatPreferenceET = 7261;
        @IdRes
        public static final int seatPreferenceTIL = 7262;
        @IdRes
        public static final int seatSelectionRL = 7263;
        @IdRes
        public static final int seatTV = 7264;
        @IdRes
        public static final int seatTxt = 7265;
        @IdRes
        public static final int seatTypeDividerView = 7266;
        @IdRes
        public static final int seatValue = 7267;
        @IdRes
        public static final int seat_infoTV = 7268;
        @IdRes
        public static final int seat_selection_headerTV = 7269;
        @IdRes
        public static final int settingInfoLayout = 7316;
        @IdRes
        public static final int settingInfoTV = 7317;
        @IdRes
        public static final int settingList = 7318;
        @IdRes
        public static final int sevenDayCalendarRL = 7319;
        @IdRes
        public static final int shareImg = 7320;
        @IdRes
        public static final int shareOutsideRL = 7321;
        @IdRes
        public static final int shareOutsideTV = 7322;
        @IdRes
        public static final int shareRL = 7323;
        @IdRes
        public static final int shareTV = 7324;
        /**
         * sharedValueSet (7325) and sharedValueUnset (7326) are two independent constants. Neither
         * one is derived from the other.
         */
        @IdRes
        public static final int sharedValueSet = 7325;
        @IdRes
        public static final int sharedValueUnset = 7326;
        @IdRes
        public static final int shimmerLayout = 7327;
        @IdRes
        public static final int shimmerPlaceholder = 7328;
        @IdRes
        public static final int shortcut = 7329;
        @IdRes
        public static final int showCustom = 7330;
        @IdRes
        public static final int showHome = 7331;
        @IdRes
        public static final int showTitle = 7332;
        @IdRes
        public static final int signUpBtn = 7333;
        @IdRes
        public static final int signup_logo = 7334;
        @IdRes
        public static final int sin = 7335;
        @IdRes
        public static final int skipBtn = 7336;
        @IdRes
        public static final int skipCollapsed = 7337;
        @IdRes
        public static final int skipTV = 7338;
        @IdRes
        public static final int skip_next_page_indicator_layout = 7339;
        @IdRes
        public static final int skipped = 7340;
        @IdRes
        public static final int skywardsFrameLayout = 7341;
        @IdRes
        public static final int skywardsHeaderTV = 7342;
        @IdRes
        public static final int skywardsLogoutCL = 7343;
        @IdRes
        public static final int skywardsLogoutWebView = 7344;
        @IdRes
        public static final int skywardsNumberTV = 7345;
        @IdRes
        public static final int skywardsPromoIV = 7346;
        @IdRes
        public static final int slDescription = 7347;
        @IdRes
        public static final int slide = 7348;
        @IdRes
        public static final int snackbar_action = 7349;
        @IdRes
        public static final int snackbar_text = 7350;
        @IdRes
        public static final int snap = 7351;
        @IdRes
        public static final int snapMargins = 7352;
        @IdRes
        public static final int sobET = 7353;
        @IdRes
        public static final int sobErrorTV = 7354;
        @IdRes
        public static final int sobLayout = 7355;
        @IdRes
        public static final int sobTextInputLayout = 7356;
        @IdRes
        public static final int sobView = 7357;
        @IdRes
        public static final int socialMediaInputLayout = 7358;
        @IdRes
        public static final int socialMediaMainLayoutLL = 7359;
        @IdRes
        public static final int socialMediaNumberDivider = 7360;
        @IdRes
        public static final int socialMediaNumberET = 7361;
        @IdRes
        public static final int socialMediaNumberErrorTV = 7362;
        @IdRes
        public static final int socialMediaNumberTextInputLayout = 7363;
        @IdRes
        public static final int soiET = 7364;
        @IdRes
        public static final int soiErrorTV = 7365;
        @IdRes
        public static final int soiLayout = 7366;
        @IdRes
        public static final int soiTextInputLayout = 7367;
        @IdRes
        public static final int soiView = 7368;
        @IdRes
        public static final int sortBtn = 7369;
        @IdRes
        public static final int sortByLbl = 7370;
        @IdRes
        public static final int sort_by = 7371;
        @IdRes
        public static final int sortingBtn = 7372;
        @IdRes
        public static final int sourceAndDestinationTV = 7373;
        @IdRes
        public static final int south = 7374;
        @IdRes
        public static final int space_around = 7375;
        @IdRes
        public static final int space_between = 7376;
        @IdRes
        public static final int space_evenly = 7377;
        @IdRes
        public static final int spacer = 7378;
        @IdRes
        public static final int specialDealHeadingTextView = 7379;
        @IdRes
        public static final int specialDealImage = 7380;
        @IdRes
        public static final int specialDealTitle = 7381;
        @IdRes
        public static final int specialOfferCityTextView = 7382;
        @IdRes
        public static final int specialRequestDetailsTV = 7383;
        @IdRes
        public static final int specialRequestTV = 7384;
        @IdRes
        public static final int special_effects_controller_view_tag = 7385;
        @IdRes
        public static final int splash_background_layout = 7386;
        @IdRes
        public static final int splash_background_view = 7387;
        @IdRes
        public static final int spline = 7388;
        @IdRes
        public static final int split_action_bar = 7389;
        @IdRes
        public static final int spread = 7390;
        @IdRes
        public static final int spread_inside = 7391;
        @IdRes
        public static final int spring = 7392;
        @IdRes
        public static final int square = 7393;
        @IdRes
        public static final int src_atop = 7394;
        @IdRes
        public static final int src_in = 7395;
        @IdRes
        public static final int src_over = 7396;
        @IdRes
        public static final int srl_notification = 7397;
        @IdRes
        public static final int ssrAmount = 7398;
        @IdRes
        public static final int ssrQuantity = 7399;
        @IdRes
        public static final int ssrType = 7400;
        @IdRes
        public static final int standard = 7401;
        @IdRes
        public static final int starIV = 7402;
        @IdRes
        public static final int star_logo = 7403;
        @IdRes
        public static final int start = 7404;
        @IdRes
        public static final int startHorizontal = 7405;
        @IdRes
        public static final int startToEnd = 7406;
        @IdRes
        public static final int startVertical = 7407;
        @IdRes
        public static final int stateCL = 7408;
        @IdRes
        public static final int stateDividerView = 7409;
        @IdRes
        public static final int stateET = 7410;
        @IdRes
        public static final int stateErrorTV = 7411;
        @IdRes
        public static final int stateTextInputLayout = 7412;
        @IdRes
        public static final int stateView = 7413;
        @IdRes
        public static final int staticLayout = 7414;
        @IdRes
        public static final int staticPostLayout = 7415;
        @IdRes
        public static final int statusButton = 7416;
        @IdRes
        public static final int statusFlightDetRightView = 7417;
        @IdRes
        public static final int statusListItemRightView = 7418;
        @IdRes
        public static final int statusTextView = 7419;
        @IdRes
        public static final int statusTitleTextView = 7420;
        @IdRes
        public static final int status_bar_latest_event_content = 7421;
        @IdRes
        public static final int stop = 7422;
        @IdRes
        public static final int stopsNumberTV = 7423;
        @IdRes
        public static final int stopsSortBtn = 7424;
        @IdRes
        public static final int stretch = 7425;
        @IdRes
        public static final int strict_sandbox = 7426;
        @IdRes
        public static final int stripHeaderContainer = 7427;
        @IdRes
        public static final int subAlertTV = 7428;
        @IdRes
        public static final int subMenuItemLL = 7429;
        @IdRes
        public static final int subSection = 7430;
        @IdRes
        public static final int subSectionDetailsTv = 7431;
        @IdRes
        public static final int subSectionTitleTv = 7432;
        @IdRes
        public static final int subTV = 7433;
        @IdRes
        public static final int subTitle = 7434;
        @IdRes
        public static final int submenuarrow = 7435;
        @IdRes
        public static final int submitBtn = 7436;
        @IdRes
        public static final int submit_area = 7437;
        @IdRes
        public static final int subsectionsLL = 7438;
        @IdRes
        public static final int successMessageTv = 7439;
        @IdRes
        public static final int successTv = 7440;
        @IdRes
        public static final int summaryCartUpArrow = 7441;
        @IdRes
        public static final int summaryCartView = 7442;
        @IdRes
        public static final int summaryDetails = 7443;
        @IdRes
        public static final int summaryFL = 7444;
        @IdRes
        public static final int summaryFLReturn = 7445;
        @IdRes
        public static final int summaryHeaderRL = 7446;
        @IdRes
        public static final int summaryRL = 7447;
        @IdRes
        public static final int summaryStripRL = 7448;
        @IdRes
        public static final int summaryTxt = 7449;
        @IdRes
        public static final int supportScrollUp = 7450;
        @IdRes
        public static final int svPaxContainer = 7451;
        @IdRes
        public static final int svgRL = 7452;
        /**
         * The sw_ entries, 7453 to 7457, are five separate ids. Each one can be found on its own,
         * and none of them stands for the group.
         */
        @IdRes
        public static final int sw_analytics = 7453;
        @IdRes
        public static final int sw_essential = 7454;
        @IdRes
        public static final int sw_marketing = 7455;
        @IdRes
        public static final int sw_opt_out = 7456;
        @IdRes
        public static final int sw_personalization = 7457;
        @IdRes
        public static final int switchBtn = 7458;
        /**
         * The tIE and tIL entries pair up by suffix. For example, tIECountryCode is 7459 and
         * tILCountryCode is 7465, six apart, because all six tIE names come first. Nothing in the
         * values links a pair beyond the shared suffix.
         */
        @IdRes
        public static final int tIECountryCode = 7459;
        @IdRes
        public static final int tIECountrySelection = 7460;
        @IdRes
        public static final int tIEDestination = 7461;
        @IdRes
        public static final int tIEID = 7462;
        @IdRes
        public static final int tIEOrigin = 7463;
        @IdRes
        public static final int tIEPaymentID = 7464;
        @IdRes
        public static final int tILCountryCode = 7465;
        @IdRes
        public static final int tILCountrySelection = 7466;
        @IdRes
        public static final int tILDestination = 7467;
        @IdRes
        public static final int tILID = 7468;
        @IdRes
        public static final int tILOrigin = 7469;
        @IdRes
        public static final int tILPaymentID = 7470;
        @IdRes
        public static final int tab = 7471;
        @IdRes
        public static final int tabBarLayout = 7472;
        @IdRes
        public static final int tabContainerRL = 7473;
        @IdRes
        public static final int tabDivider = 7474;
        @IdRes
        public static final int tabHeaderRL = 7475;
        @IdRes
        public static final int tabLayout = 7476;
        @IdRes
        public static final int tabMode = 7477;
        @IdRes
        public static final int tabParent = 7478;
        @IdRes
        public static final int tabRL = 7479;
        @IdRes
        public static final int tabText = 7480;
        @IdRes
        public static final int tab_title = 7481;
        @IdRes
        public static final int tab_view = 7482;
        @IdRes
        public static final int tabs = 7483;
        /**
         * The tag_ entries, 7484 to 7496, are plain ints like the rest. Being in this class gives
         * them no behaviour beyond carrying a unique number.
         */
        @IdRes
        public static final int tag_accessibility_actions = 7484;
        @IdRes
        public static final int tag_accessibility_clickable_spans = 7485;
        @IdRes
        public static final int tag_accessibility_heading = 7486;
        @IdRes
        public static final int tag_accessibility_pane_title = 7487;
        @IdRes
        public static final int tag_on_apply_window_listener = 7488;
        @IdRes
        public static final int tag_on_receive_content_listener = 7489;
        @IdRes
        public static final int tag_on_receive_content_mime_types = 7490;
        @IdRes
        public static final int tag_screen_reader_focusable = 7491;
        @IdRes
        public static final int tag_state_description = 7492;
        @IdRes
        public static final int tag_transition_group = 7493;
        @IdRes
        public static final int tag_unhandled_key_event_manager = 7494;
        @IdRes
        public static final int tag_unhandled_key_listeners = 7495;
        @IdRes
        public static final int tag_window_insets_animation_callback = 7496;
        @IdRes
        public static final int takeActionBtn = 7497;
        @IdRes
        public static final int taxPointsTV = 7498;
        @IdRes
        public static final int taxesTxt = 7499;
        @IdRes
        public static final int taxesValue = 7500;
        /**
         * teFirstName (7501) and teLastName (7502) are separate from tlFirstName (7557) and
         * tlLastName (7558). Swapping a te prefix for tl selects a different view.
         */
        @IdRes
        public static final int teFirstName = 7501;
        @IdRes
        public static final int teLastName = 7502;
        @IdRes
        public static final int termsAndConditionsLL = 7503;
        @IdRes
        public static final int termsDivider = 7504;
        @IdRes
        public static final int terms_and_conditions_layout = 7505;
        @IdRes
        public static final int terrain = 7506;
        @IdRes
        public static final int test = 7507;
        /**
         * text (7508) and text2 (7509) are distinct ids. The trailing digit is part of the name,
         * not an index that code can compute.
         */
        @IdRes
        public static final int text = 7508;
        @IdRes
        public static final int text2 = 7509;
        @IdRes
        public static final int textEnd = 7510;
        @IdRes
        public static final int textSpacerNoButtons = 7511;
        @IdRes
        public static final int textSpacerNoTitle = 7512;
        @IdRes
        public static final int textStart = 7513;
        @IdRes
        public static final int textTV = 7514;
        @IdRes
        public static final int textTop = 7515;
        @IdRes
        public static final int textView = 7516;
        @IdRes
        public static final int text_input_end_icon = 7517;
        @IdRes
        public static final int text_input_error_icon = 7518;
        @IdRes
        public static final int text_input_start_icon = 7519;
        @IdRes
        public static final int textinput_counter = 7520;
        @IdRes
        public static final int textinput_error = 7521;
        @IdRes
        public static final int textinput_helper_text = 7522;
        @IdRes
        public static final int textinput_placeholder = 7523;
        @IdRes
        public static final int textinput_prefix_text = 7524;
        @IdRes
        public static final int textinput_suffix_text = 7525;
        @IdRes
        public static final int thirdLL = 7526;
        @IdRes
        public static final int tickRL = 7527;
        @IdRes
        public static final int tierHeaderTV = 7528;
        @IdRes
        public static final int tierInfoTv = 7529;
        @IdRes
        public static final int tileIV = 7530;
        @IdRes
        public static final int tileImageContainer = 7531;
        @IdRes
        public static final int tile_mr_view = 7532;
        @IdRes
        public static final int time = 7533;
        @IdRes
        public static final int timeHeaderDivider = 7534;
        @IdRes
        public static final int timeSlot = 7535;
        @IdRes
        public static final int timeStatus = 7536;
        @IdRes
        public static final int timerTV = 7537;
        @IdRes
        public static final int tirePointsDescriptionTV = 7538;
        @IdRes
        public static final int tirePointsDivider = 7539;
        @IdRes
        public static final int tirePointsPB = 7540;
        @IdRes
        public static final int tirePointsTV = 7541;
        @IdRes
        public static final int tirePointsTextTV = 7542;
        @IdRes
        public static final int tirePointsView = 7543;
        @IdRes
        public static final int title = 7544;
        @IdRes
        public static final int titleDivider = 7545;
        @IdRes
        public static final int titleDividerNoCustom = 7546;
        @IdRes
        public static final int titleRL = 7547;
        @IdRes
        public static final int titleTV = 7548;
        /**
         * Java identifiers are case-sensitive, so titleTV (7548) and titleTv (7549) are separate
         * constants with separate values, not one name spelled two ways.
         */
        @IdRes
        public static final int titleTv = 7549;
        /**
         * title_divider (7550) is a separate constant from titleDivider (7545). The suffixed
         * title_divider2 and title_divider3 follow it at 7551 and 7552.
         */
        @IdRes
        public static final int title_divider = 7550;
        @IdRes
        public static final int title_divider2 = 7551;
        @IdRes
        public static final int title_divider3 = 7552;
        @IdRes
        public static final int title_miss_view = 7553;
        @IdRes
        public static final int title_mrs_view = 7554;
        @IdRes
        public static final int title_ms_view = 7555;
        @IdRes
        public static final int title_template = 7556;
        @IdRes
        public static final int tlFirstName = 7557;
        @IdRes
        public static final int tlLastName = 7558;
        @IdRes
        public static final int toAirportCityTextView = 7559;
        @IdRes
        public static final int toAirportKeyTextView = 7560;
        @IdRes
        public static final int to_airport = 7561;
        @IdRes
        public static final int todayDate = 7562;
        @IdRes
        public static final int todayDateWithFlightNumber = 7563;
        @IdRes
        public static final int toggle = 7564;
        @IdRes
        public static final int toggleErrorTV = 7565;
        @IdRes
        public static final int toggleRL = 7566;
        @IdRes
        public static final int toggleView = 7567;
        @IdRes
        public static final int tomorrowDate = 7568;
        @IdRes
        public static final int tomorrowDateWithFlightNumber = 7569;
        /**
         * toolbar (7570) is its own id, separate from toolbarParentRL, toolbarSubTitle and
         * toolbarTitle, which follow at 7571 to 7573.
         */
        @IdRes
        public static final int toolbar = 7570;
        @IdRes
        public static final int toolbarParentRL = 7571;
        @IdRes
        public static final int toolbarSubTitle = 7572;
        @IdRes
        public static final int toolbarTitle = 7573;
        /**
         * toolbarTitle (7573) and toolbar_title (7574) differ only in style of spelling but are
         * separate ids. Code that looks up one will not find a view tagged with the other.
         */
        @IdRes
        public static final int toolbar_title = 7574;
        @IdRes
        public static final int toolbartitleLL = 7575;
        @IdRes
        public static final int top = 7576;
        @IdRes
        public static final int topBar = 7577;
        @IdRes
        public static final int topCL = 7578;
        @IdRes
        public static final int topFlightCL = 7579;
        @IdRes
        public static final int topGuideline = 7580;
        @IdRes
        public static final int topLayout = 7581;
        @IdRes
        public static final int topPanel = 7582;
        @IdRes
        public static final int topParent = 7583;
        @IdRes
        public static final int topRL = 7584;
        @IdRes
        public static final int topSection = 7585;
        @IdRes
        public static final int topViewCL = 7586;
        @IdRes
        public static final int totalAmountDueForPayLater = 7587;
        @IdRes
        public static final int totalAmountUIWrapper = 7588;
        @IdRes
        public static final int totalCR = 7589;
        @IdRes
        public static final int totalDurationTV = 7590;
        @IdRes
        public static final int totalFareCC = 7591;
        @IdRes
        public static final int totalFareRL = 7592;
        @IdRes
        public static final int totalFareTV = 7593;
        @IdRes
        public static final int totalRL = 7594;
        @IdRes
        public static final int totalTextTV = 7595;
        @IdRes
        public static final int totalTimeTV = 7596;
        @IdRes
        public static final int totalTxt = 7597;
        @IdRes
        public static final int totalValue = 7598;
        @IdRes
        public static final int touch_outside = 7599;
        @IdRes
        public static final int transitCountriesDesTv = 7600;
        @IdRes
        public static final int transitCountriesLL = 7601;
        @IdRes
        public static final int transitCountryDivider = 7602;
        @IdRes
        public static final int transitCountryET = 7603;
        @IdRes
        public static final int transitCountryRL = 7604;
        @IdRes
        public static final int transitionToEnd = 7605;
        @IdRes
        public static final int transitionToStart = 7606;
        @IdRes
        public static final int transition_current_scene = 7607;
        @IdRes
        public static final int transition_layout_save = 7608;
        @IdRes
        public static final int transition_position = 7609;
        @IdRes
        public static final int transition_scene_layoutid_cache = 7610;
        @IdRes
        public static final int transition_transform = 7611;
        @IdRes
        public static final int travelAdvisoryMessageRL = 7612;
        @IdRes
        public static final int travelAdvisoryTitle = 7613;
        @IdRes
        public static final int travelDate = 7614;
        /**
         * This identifier is used as it stands. Any reference to it has to match this exact
         * spelling, and renaming it means updating every user.
         */
        @IdRes
        public static final int travelDocExpiryDtaeErrorTV = 7615;
        @IdRes
        public static final int travelDocIssuingCountryErrorTV = 7616;
        @IdRes
        public static final int travelDocNumberErrorTV = 7617;
        @IdRes
        public static final int travelDocTypeErrorTV = 7618;
        @IdRes
        public static final int travelDocumentsView = 7619;
        @IdRes
        public static final int travelInfoLayout = 7620;
        @IdRes
        public static final int travelInsuranceET = 7621;
        @IdRes
        public static final int travelInsuranceTIL = 7622;
        @IdRes
        public static final int travelMobileCodeET = 7623;
        @IdRes
        public static final int travelMobileCodeTextInputLayout = 7624;
        @IdRes
        public static final int travelMobileDivider = 7625;
        @IdRes
        public static final int travelMobileErrorTV = 7626;
        @IdRes
        public static final int travelMobileLL = 7627;
        @IdRes
        public static final int travelMobileNumberET = 7628;
        @IdRes
        public static final int travelMobileRL = 7629;
        @IdRes
        public static final int travelMobileTextInputLayout = 7630;
        @IdRes
        public static final int travelNumberLayout = 7631;
        @IdRes
        public static final int travelNumberTV = 7632;
        @IdRes
        public static final int travel_protection_amount = 7633;
        @IdRes
        public static final int travel_protection_amount_desc = 7634;
        @IdRes
        public static final int travellingToDivider = 7635;
        @IdRes
        public static final int travellingToET = 7636;
        @IdRes
        public static final int travellingToErrorTV = 7637;
        @IdRes
        public static final int travellingToTextInputLayout = 7638;
        @IdRes
        public static final int triangle = 7639;
        @IdRes
        public static final int tripDetailsLL = 7640;

    }
}
