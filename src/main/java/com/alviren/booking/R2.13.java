package com.alviren.booking;

import androidx.annotation.IdRes;

/**
 * Holds view id constants as plain static final ints. Because they are compile-time constants, any
 * class that reads them gets the value copied in when it is built, so changing a value here only
 * reaches other classes once those are rebuilt too. Being constants, they can also serve as switch
 * case labels and annotation arguments.
 */
public final class R2 {
  public static final class id {
    /**
     * The values rise by exactly one per field, from 0x1802 here to 0x1972 at the end, with no
     * gaps or repeats. Adding, removing or reordering a field without renumbering would break that
     * run.
     */
    @IdRes
    public static final int item_headerTV = 0x1802;

    @IdRes
    public static final int item_header_chooseTV = 0x1803;

    @IdRes
    public static final int item_touch_helper_previous_elevation = 0x1804;

    @IdRes
    public static final int itinenary = 0x1805;

    @IdRes
    public static final int itineraryDivider = 0x1806;

    @IdRes
    public static final int itineraryLayout = 0x1807;

    @IdRes
    public static final int itineraryRightLayout = 0x1808;

    @IdRes
    public static final int ivBackground = 0x1809;

    @IdRes
    public static final int ivBaggageExtra = 0x180a;

    @IdRes
    public static final int ivCabin = 0x180b;

    @IdRes
    public static final int ivCheckin = 0x180c;

    @IdRes
    public static final int ivClose = 0x180d;

    @IdRes
    public static final int ivContact = 0x180e;

    @IdRes
    public static final int ivCurvedArrow = 0x180f;

    @IdRes
    public static final int ivDropDownIcon = 0x1810;

    @IdRes
    public static final int ivEntertainment = 0x1811;

    @IdRes
    public static final int ivEntertainmentExtra = 0x1812;

    @IdRes
    public static final int ivExpand = 0x1813;

    @IdRes
    public static final int ivExpoBanner = 0x1814;

    @IdRes
    public static final int ivFlight = 0x1815;

    @IdRes
    public static final int ivGeoLocation = 0x1816;

    @IdRes
    public static final int ivItemIcon = 0x1817;

    @IdRes
    public static final int ivMealExtra = 0x1818;

    @IdRes
    public static final int ivMeals = 0x1819;

    @IdRes
    public static final int ivPaymentStatusIcon = 0x181a;

    @IdRes
    public static final int ivPlus = 0x181b;

    @IdRes
    public static final int ivPlusPaymentDetails = 0x181c;

    @IdRes
    public static final int ivRightArrow = 0x181d;

    @IdRes
    public static final int ivSeatExtra = 0x181e;

    @IdRes
    public static final int ivSelectSeat = 0x181f;

    /**
     * ivWarningIcon (0x1820) sorts ahead of iv_close (0x1821) because 'W' is below '_' in ASCII.
     * Inserting a new "iv..." name means placing it by that rule and shifting every later value up
     * by one.
     */
    @IdRes
    public static final int ivWarningIcon = 0x1820;

    /**
     * iv_close and ivClose (0x180d) are separate constants with different values. A layout lookup
     * must use the one whose name matches the id actually declared on the view.
     */
    @IdRes
    public static final int iv_close = 0x1821;

    @IdRes
    public static final int iv_close_manage_checkout = 0x1822;

    @IdRes
    public static final int iv_icon = 0x1823;

    @IdRes
    public static final int journeyAirportRL = 0x1824;

    @IdRes
    public static final int journeyClassLbl = 0x1825;

    @IdRes
    public static final int journeyDate = 0x1826;

    @IdRes
    public static final int journeyDateRL = 0x1827;

    @IdRes
    public static final int journeyDateTV = 0x1828;

    @IdRes
    public static final int journeyFare = 0x1829;

    @IdRes
    public static final int journeyOriginDestination = 0x182a;

    @IdRes
    public static final int journeyTimeSortBtn = 0x182b;

    @IdRes
    public static final int journeyTypeDivider = 0x182c;

    @IdRes
    public static final int journey_class_text = 0x182d;

    @IdRes
    public static final int journey_class_view = 0x182e;

    @IdRes
    public static final int journey_details_layout = 0x182f;

    @IdRes
    public static final int journey_fares = 0x1830;

    @IdRes
    public static final int journey_fares_view = 0x1831;

    @IdRes
    public static final int journey_time_divider = 0x1832;

    @IdRes
    public static final int journey_time_layout = 0x1833;

    @IdRes
    public static final int journey_type_layout = 0x1834;

    @IdRes
    public static final int journey_type_view = 0x1835;

    @IdRes
    public static final int jumpToEnd = 0x1836;

    @IdRes
    public static final int jumpToStart = 0x1837;

    @IdRes
    public static final int knowMoreLayout = 0x1838;

    @IdRes
    public static final int knowYourFlightStatusTextView = 0x1839;

    @IdRes
    public static final int label_travel_protection = 0x183a;

    @IdRes
    public static final int labeled = 0x183b;

    @IdRes
    public static final int languageET = 0x183c;

    @IdRes
    public static final int languageInputLayout = 0x183d;

    @IdRes
    public static final int lastNameDivider = 0x183e;

    @IdRes
    public static final int lastNameET = 0x183f;

    @IdRes
    public static final int lastNameErrorTV = 0x1840;

    @IdRes
    public static final int lastNameInputLayout = 0x1841;

    @IdRes
    public static final int lastNameTextInputLayout = 0x1842;

    @IdRes
    public static final int lastNameView = 0x1843;

    /**
     * last_name (0x1844) sits between lastNameView (0x1843) and lastnameErrorTV (0x1845). The
     * lowercase 'n' sorts after '_', which in turn sorts after uppercase 'N'.
     */
    @IdRes
    public static final int last_name = 0x1844;

    /**
     * lastnameErrorTV and lastNameErrorTV (0x1840) differ only in letter case. Java keeps them as
     * two fields with two values, so a caller that swaps one for the other compiles but refers to
     * a different id.
     */
    @IdRes
    public static final int lastnameErrorTV = 0x1845;

    @IdRes
    public static final int lastnameView = 0x1846;

    @IdRes
    public static final int layout = 0x1847;

    @IdRes
    public static final int layoutDots = 0x1848;

    @IdRes
    public static final int layout_holder = 0x1849;

    @IdRes
    public static final int left = 0x184a;

    @IdRes
    public static final int leftBtn = 0x184b;

    @IdRes
    public static final int leftGuideline = 0x184c;

    @IdRes
    public static final int leftLL = 0x184d;

    @IdRes
    public static final int leftTabDivider = 0x184e;

    @IdRes
    public static final int leftTabRL = 0x184f;

    @IdRes
    public static final int leftTabTV = 0x1850;

    @IdRes
    public static final int leftToRight = 0x1851;

    @IdRes
    public static final int legacy = 0x1852;

    @IdRes
    public static final int light = 0x1853;

    @IdRes
    public static final int limitExceedWarningCL = 0x1854;

    @IdRes
    public static final int line = 0x1855;

    @IdRes
    public static final int line1 = 0x1856;

    @IdRes
    public static final int line3 = 0x1857;

    @IdRes
    public static final int lineBetweenTodayAndTomorrowDate = 0x1858;

    @IdRes
    public static final int lineBetweenTodayAndTomorrowDateWithFlightNumber = 0x1859;

    @IdRes
    public static final int lineBetweenYesterdayAndTodayDate = 0x185a;

    @IdRes
    public static final int lineBetweenYesterdayAndTodayDateWithFlightNumber = 0x185b;

    @IdRes
    public static final int linear = 0x185c;

    @IdRes
    public static final int linearAmmunitionLL = 0x185d;

    @IdRes
    public static final int linearCompressedLL = 0x185e;

    @IdRes
    public static final int linearCorrosivesLL = 0x185f;

    @IdRes
    public static final int linearDryLL = 0x1860;

    @IdRes
    public static final int linearExplosivesLL = 0x1861;

    @IdRes
    public static final int linearFireLL = 0x1862;

    @IdRes
    public static final int linearFlammableLL = 0x1863;

    @IdRes
    public static final int linearFlammableLiqLL = 0x1864;

    @IdRes
    public static final int linearInfectiousLL = 0x1865;

    @IdRes
    public static final int linearL = 0x1866;

    @IdRes
    public static final int linearLL = 0x1867;

    @IdRes
    public static final int linearLayout = 0x1868;

    @IdRes
    public static final int linearLayout2 = 0x1869;

    @IdRes
    public static final int linearLayout3 = 0x186a;

    @IdRes
    public static final int linearLithiumLL = 0x186b;

    @IdRes
    public static final int linearMagnetLL = 0x186c;

    @IdRes
    public static final int linearOxiLL = 0x186d;

    @IdRes
    public static final int linearOxygenLL = 0x186e;

    @IdRes
    public static final int linearPoisonLL = 0x186f;

    @IdRes
    public static final int linearRadioLL = 0x1870;

    @IdRes
    public static final int linearsLL = 0x1871;

    @IdRes
    public static final int linkButtonLayout = 0x1872;

    @IdRes
    public static final int listColor = 0x1873;

    @IdRes
    public static final int listColor_checkout = 0x1874;

    @IdRes
    public static final int listMode = 0x1875;

    @IdRes
    public static final int listParentCL = 0x1876;

    @IdRes
    public static final int list_item = 0x1877;

    @IdRes
    public static final int listview_background_shape = 0x1878;

    @IdRes
    public static final int llBaggageBlock = 0x1879;

    @IdRes
    public static final int llEcpand = 0x187a;

    @IdRes
    public static final int llEdit = 0x187b;

    @IdRes
    public static final int llIconWrapper1 = 0x187c;

    @IdRes
    public static final int llIconWrapper2 = 0x187d;

    @IdRes
    public static final int llMaskView = 0x187e;

    @IdRes
    public static final int llOnwardBlock = 0x187f;

    @IdRes
    public static final int llSeatBlock = 0x1880;

    @IdRes
    public static final int llShimmerChildContainer = 0x1881;

    @IdRes
    public static final int ll_icon = 0x1882;

    @IdRes
    public static final int ll_icon_seat = 0x1883;

    @IdRes
    public static final int ll_voucher = 0x1884;

    @IdRes
    public static final int ll_warning_layout = 0x1885;

    @IdRes
    public static final int lnmET = 0x1886;

    @IdRes
    public static final int lnmErrorTV = 0x1887;

    @IdRes
    public static final int lnmLayout = 0x1888;

    @IdRes
    public static final int lnmTextInputLayout = 0x1889;

    @IdRes
    public static final int lnrBtn = 0x188a;

    @IdRes
    public static final int lnr_btn_close = 0x188b;

    @IdRes
    public static final int loadMoreBtn = 0x188c;

    @IdRes
    public static final int loader = 0x188d;

    @IdRes
    public static final int loginBtn = 0x188e;

    @IdRes
    public static final int loginRL = 0x188f;

    @IdRes
    public static final int loginSignUpLL = 0x1890;

    @IdRes
    public static final int logo = 0x1891;

    @IdRes
    public static final int logoIV = 0x1892;

    @IdRes
    public static final int logo_only = 0x1893;

    @IdRes
    public static final int logoutBtn = 0x1894;

    @IdRes
    public static final int logoutIV = 0x1895;

    @IdRes
    public static final int logoutRL = 0x1896;

    @IdRes
    public static final int logoutTV = 0x1897;

    @IdRes
    public static final int m3_side_sheet = 0x1898;

    @IdRes
    public static final int mailErrorTV = 0x1899;

    @IdRes
    public static final int mainAlertTV = 0x189a;

    @IdRes
    public static final int mainContent = 0x189b;

    @IdRes
    public static final int mainRL = 0x189c;

    @IdRes
    public static final int manageImg = 0x189d;

    @IdRes
    public static final int manageRL = 0x189e;

    @IdRes
    public static final int manageTV = 0x189f;

    @IdRes
    public static final int manage_booking_heldview = 0x18a0;

    @IdRes
    public static final int marquee = 0x18a1;

    @IdRes
    public static final int masked = 0x18a2;

    @IdRes
    public static final int match_constraint = 0x18a3;

    @IdRes
    public static final int match_parent = 0x18a4;

    @IdRes
    public static final int material = 0x18a5;

    @IdRes
    public static final int material_clock_display = 0x18a6;

    @IdRes
    public static final int material_clock_display_and_toggle = 0x18a7;

    @IdRes
    public static final int material_clock_face = 0x18a8;

    @IdRes
    public static final int material_clock_hand = 0x18a9;

    @IdRes
    public static final int material_clock_level = 0x18aa;

    @IdRes
    public static final int material_clock_period_am_button = 0x18ab;

    @IdRes
    public static final int material_clock_period_pm_button = 0x18ac;

    @IdRes
    public static final int material_clock_period_toggle = 0x18ad;

    @IdRes
    public static final int material_hour_text_input = 0x18ae;

    @IdRes
    public static final int material_hour_tv = 0x18af;

    @IdRes
    public static final int material_label = 0x18b0;

    @IdRes
    public static final int material_minute_text_input = 0x18b1;

    @IdRes
    public static final int material_minute_tv = 0x18b2;

    @IdRes
    public static final int material_textinput_timepicker = 0x18b3;

    @IdRes
    public static final int material_timepicker_cancel_button = 0x18b4;

    @IdRes
    public static final int material_timepicker_container = 0x18b5;

    @IdRes
    public static final int material_timepicker_mode_button = 0x18b6;

    @IdRes
    public static final int material_timepicker_ok_button = 0x18b7;

    @IdRes
    public static final int material_timepicker_view = 0x18b8;

    @IdRes
    public static final int material_value_index = 0x18b9;

    @IdRes
    public static final int matrix = 0x18ba;

    @IdRes
    public static final int mealExtra = 0x18bb;

    @IdRes
    public static final int mealInfoLayout = 0x18bc;

    @IdRes
    public static final int mealInfoTV = 0x18bd;

    @IdRes
    public static final int mealLayout = 0x18be;

    @IdRes
    public static final int mealName = 0x18bf;

    @IdRes
    public static final int mealNameTV = 0x18c0;

    @IdRes
    public static final int mealPreferenceET = 0x18c1;

    @IdRes
    public static final int mealPreferenceTIL = 0x18c2;

    @IdRes
    public static final int mealPrice = 0x18c3;

    @IdRes
    public static final int mealSelectCB = 0x18c4;

    @IdRes
    public static final int mealsCL = 0x18c5;

    @IdRes
    public static final int mealsDetailsLL = 0x18c6;

    @IdRes
    public static final int mealsDetailsRecyclerView = 0x18c7;

    @IdRes
    public static final int mealsDetailsTabLayout = 0x18c8;

    @IdRes
    public static final int mealsDetailsViewPager = 0x18c9;

    @IdRes
    public static final int mealsExcludedCL = 0x18ca;

    @IdRes
    public static final int mealsIncludedCL = 0x18cb;

    @IdRes
    public static final int mealsIncludedTV = 0x18cc;

    @IdRes
    public static final int mealsInterLineOrCodeshareMsgTV = 0x18cd;

    @IdRes
    public static final int mealsItemBtnSelect = 0x18ce;

    @IdRes
    public static final int mealsItemCloseButton = 0x18cf;

    @IdRes
    public static final int mealsItemContentLayout = 0x18d0;

    @IdRes
    public static final int mealsItemOverLayLayout = 0x18d1;

    @IdRes
    public static final int mealsItemRL = 0x18d2;

    @IdRes
    public static final int mealsItemSelectButton = 0x18d3;

    @IdRes
    public static final int mealsItemView = 0x18d4;

    @IdRes
    public static final int mealsLL = 0x18d5;

    @IdRes
    public static final int mealsListMainLayout = 0x18d6;

    @IdRes
    public static final int mealsRL = 0x18d7;

    @IdRes
    public static final int mealsTL = 0x18d8;

    @IdRes
    public static final int mealsTxt = 0x18d9;

    @IdRes
    public static final int mealsVP = 0x18da;

    @IdRes
    public static final int mealsValue = 0x18db;

    @IdRes
    public static final int media_actions = 0x18dc;

    @IdRes
    public static final int memberIdDivider = 0x18dd;

    @IdRes
    public static final int memberIdTV = 0x18de;

    @IdRes
    public static final int memberNameTV = 0x18df;

    @IdRes
    public static final int memberRL = 0x18e0;

    @IdRes
    public static final int memberTypeBtn = 0x18e1;

    @IdRes
    public static final int memberffpNumberET = 0x18e2;

    @IdRes
    public static final int memberffpNumberTV = 0x18e3;

    @IdRes
    public static final int membershipErrorTV = 0x18e4;

    @IdRes
    public static final int membershipNumberET = 0x18e5;

    @IdRes
    public static final int membershipNumberTextInputLayout = 0x18e6;

    @IdRes
    public static final int menuItemsContainerLL = 0x18e7;

    @IdRes
    public static final int menuItemsScrollView = 0x18e8;

    @IdRes
    public static final int message = 0x18e9;

    @IdRes
    public static final int messageCL = 0x18ea;

    @IdRes
    public static final int messageDetailsTextView = 0x18eb;

    @IdRes
    public static final int messageIconIV = 0x18ec;

    @IdRes
    public static final int messageLL = 0x18ed;

    @IdRes
    public static final int messageSubtitle = 0x18ee;

    @IdRes
    public static final int messageTV = 0x18ef;

    @IdRes
    public static final int messageTextView = 0x18f0;

    @IdRes
    public static final int messageTitle = 0x18f1;

    @IdRes
    public static final int messageTitleTextView = 0x18f2;

    @IdRes
    public static final int messageViewPager = 0x18f3;

    @IdRes
    public static final int messagesWebView = 0x18f4;

    @IdRes
    public static final int middle = 0x18f5;

    @IdRes
    public static final int middleLL = 0x18f6;

    @IdRes
    public static final int middleNameTextInputLayout = 0x18f7;

    @IdRes
    public static final int middleNameView = 0x18f8;

    @IdRes
    public static final int middleTabDivider = 0x18f9;

    @IdRes
    public static final int middleTabRL = 0x18fa;

    @IdRes
    public static final int middleTabTV = 0x18fb;

    @IdRes
    public static final int middle_name = 0x18fc;

    @IdRes
    public static final int milesErrorDescription = 0x18fd;

    @IdRes
    public static final int milesErrorDescription1 = 0x18fe;

    @IdRes
    public static final int milesHistoryPointsTV = 0x18ff;

    /**
     * The count carries from 0x18ff to 0x1900 here. The step is still exactly one, so the run
     * stays gap-free across the byte boundary.
     */
    @IdRes
    public static final int milesMainRL = 0x1900;

    @IdRes
    public static final int milesNameTV = 0x1901;

    @IdRes
    public static final int milesTV = 0x1902;

    @IdRes
    public static final int milesToUseTV = 0x1903;

    @IdRes
    public static final int milestPriceTV = 0x1904;

    @IdRes
    public static final int mini = 0x1905;

    @IdRes
    public static final int mnmET = 0x1906;

    @IdRes
    public static final int mnmErrorTV = 0x1907;

    @IdRes
    public static final int mnmLayout = 0x1908;

    @IdRes
    public static final int mnmTextInputLayout = 0x1909;

    @IdRes
    public static final int mobileCodeET = 0x190a;

    @IdRes
    public static final int mobileCodeTextInputLayout = 0x190b;

    @IdRes
    public static final int mobileDivider = 0x190c;

    @IdRes
    public static final int mobileErrorTV = 0x190d;

    @IdRes
    public static final int mobileLL = 0x190e;

    @IdRes
    public static final int mobileLayoutDivider = 0x190f;

    @IdRes
    public static final int mobileNumberDivider = 0x1910;

    @IdRes
    public static final int mobileNumberDividerView = 0x1911;

    @IdRes
    public static final int mobileNumberET = 0x1912;

    @IdRes
    public static final int mobileNumberErrorTV = 0x1913;

    @IdRes
    public static final int mobileNumberTextInputLayout = 0x1914;

    @IdRes
    public static final int mobileTextInputLayout = 0x1915;

    @IdRes
    public static final int mobile_code = 0x1916;

    @IdRes
    public static final int mobile_number = 0x1917;

    @IdRes
    public static final int modifyCancelCollapsingLL = 0x1918;

    @IdRes
    public static final int modifyCollapsingCC = 0x1919;

    @IdRes
    public static final int modifyIV = 0x191a;

    @IdRes
    public static final int modifyIconTV = 0x191b;

    @IdRes
    public static final int modifyLL = 0x191c;

    @IdRes
    public static final int modifyOverviewIconsView = 0x191d;

    @IdRes
    public static final int modifyUpdateCollapsingLL = 0x191e;

    @IdRes
    public static final int modify_Update_Details = 0x191f;

    @IdRes
    public static final int monochrome = 0x1920;

    @IdRes
    public static final int month = 0x1921;

    @IdRes
    public static final int monthNameTV = 0x1922;

    @IdRes
    public static final int month_grid = 0x1923;

    @IdRes
    public static final int month_navigation_bar = 0x1924;

    @IdRes
    public static final int month_navigation_fragment_toggle = 0x1925;

    @IdRes
    public static final int month_navigation_next = 0x1926;

    @IdRes
    public static final int month_navigation_previous = 0x1927;

    @IdRes
    public static final int month_title = 0x1928;

    @IdRes
    public static final int moreImage = 0x1929;

    @IdRes
    public static final int motion_base = 0x192a;

    @IdRes
    public static final int mtrl_anchor_parent = 0x192b;

    @IdRes
    public static final int mtrl_calendar_day_selector_frame = 0x192c;

    @IdRes
    public static final int mtrl_calendar_days_of_week = 0x192d;

    @IdRes
    public static final int mtrl_calendar_frame = 0x192e;

    @IdRes
    public static final int mtrl_calendar_main_pane = 0x192f;

    @IdRes
    public static final int mtrl_calendar_months = 0x1930;

    @IdRes
    public static final int mtrl_calendar_selection_frame = 0x1931;

    @IdRes
    public static final int mtrl_calendar_text_input_frame = 0x1932;

    @IdRes
    public static final int mtrl_calendar_year_selector_frame = 0x1933;

    @IdRes
    public static final int mtrl_card_checked_layer_id = 0x1934;

    @IdRes
    public static final int mtrl_child_content_container = 0x1935;

    @IdRes
    public static final int mtrl_internal_children_alpha_tag = 0x1936;

    @IdRes
    public static final int mtrl_motion_snapshot_view = 0x1937;

    @IdRes
    public static final int mtrl_picker_fullscreen = 0x1938;

    @IdRes
    public static final int mtrl_picker_header = 0x1939;

    @IdRes
    public static final int mtrl_picker_header_selection_text = 0x193a;

    @IdRes
    public static final int mtrl_picker_header_title_and_selection = 0x193b;

    @IdRes
    public static final int mtrl_picker_header_toggle = 0x193c;

    @IdRes
    public static final int mtrl_picker_text_input_date = 0x193d;

    @IdRes
    public static final int mtrl_picker_text_input_range_end = 0x193e;

    @IdRes
    public static final int mtrl_picker_text_input_range_start = 0x193f;

    @IdRes
    public static final int mtrl_picker_title_text = 0x1940;

    @IdRes
    public static final int mtrl_view_tag_bottom_padding = 0x1941;

    @IdRes
    public static final int multiCityFlightLayout = 0x1942;

    @IdRes
    public static final int multiCityListView = 0x1943;

    @IdRes
    public static final int multicityDestinationsTextView = 0x1944;

    @IdRes
    public static final int multicityFlightListView = 0x1945;

    @IdRes
    public static final int multicityFlightSearchHeadingLbl = 0x1946;

    @IdRes
    public static final int multicityFlightSearchSubHeadingLbl = 0x1947;

    @IdRes
    public static final int multicityLabelTextView = 0x1948;

    @IdRes
    public static final int multicityRouteHeadingTV = 0x1949;

    @IdRes
    public static final int multicityRouteLayout = 0x194a;

    @IdRes
    public static final int multicityRouteTV = 0x194b;

    @IdRes
    public static final int multiply = 0x194c;

    @IdRes
    public static final int myBookingTL = 0x194d;

    @IdRes
    public static final int myBookingVP = 0x194e;

    @IdRes
    public static final int myBookingsView = 0x194f;

    @IdRes
    public static final int myInterestTV = 0x1950;

    @IdRes
    public static final int myVouchersView = 0x1951;

    @IdRes
    public static final int nameArrowBtn = 0x1952;

    @IdRes
    public static final int nameDivider = 0x1953;

    @IdRes
    public static final int nameDividerView = 0x1954;

    @IdRes
    public static final int nameET = 0x1955;

    @IdRes
    public static final int nameErrorTV = 0x1956;

    @IdRes
    public static final int nameInfoCl = 0x1957;

    @IdRes
    public static final int nameRL = 0x1958;

    @IdRes
    public static final int nameTV = 0x1959;

    @IdRes
    public static final int nameTextInputLayout = 0x195a;

    @IdRes
    public static final int natET = 0x195b;

    @IdRes
    public static final int natErrorTV = 0x195c;

    @IdRes
    public static final int natLayout = 0x195d;

    @IdRes
    public static final int natTextInputLayout = 0x195e;

    @IdRes
    public static final int natView = 0x195f;

    @IdRes
    public static final int nationalId = 0x1960;

    @IdRes
    public static final int nationalIdDivider = 0x1961;

    @IdRes
    public static final int nationalIdNoTextInputLayout = 0x1962;

    @IdRes
    public static final int nationality = 0x1963;

    @IdRes
    public static final int nationalityDivider = 0x1964;

    @IdRes
    public static final int nationalityET = 0x1965;

    @IdRes
    public static final int nationalityTextInputLayout = 0x1966;

    @IdRes
    public static final int nav_button_layout = 0x1967;

    @IdRes
    public static final int nav_tab = 0x1968;

    @IdRes
    public static final int nav_view = 0x1969;

    @IdRes
    public static final int navigation_bar_item_active_indicator_view = 0x196a;

    @IdRes
    public static final int navigation_bar_item_icon_container = 0x196b;

    @IdRes
    public static final int navigation_bar_item_icon_view = 0x196c;

    @IdRes
    public static final int navigation_bar_item_labels_group = 0x196d;

    @IdRes
    public static final int navigation_bar_item_large_label_view = 0x196e;

    @IdRes
    public static final int navigation_bar_item_small_label_view = 0x196f;

    @IdRes
    public static final int navigation_header_container = 0x1970;

    @IdRes
    public static final int never = 0x1971;

    @IdRes
    public static final int neverCompleteToEnd = 0x1972;
  }
}
