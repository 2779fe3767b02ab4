package com.alviren.booking;

import androidx.annotation.IdRes;

/**
 * Generated holder of view ID constants.
 */
public final class R2 {
    /**
     * Each constant below is a static final int set to a literal, so it is a compile-time
     * constant. The compiler copies the number into every class that reads it, rather than looking
     * it up at run time. If a value changes here, callers compiled earlier keep the old number
     * until they are recompiled. Being constants, these fields can also serve as switch case
     * labels and annotation arguments, which plain int fields could not.
     */
    public static final class id {
        @IdRes
        public static final int flightDetailsMainRL = 0x1689;
        @IdRes
        public static final int flightDetailsRightRL = 0x168a;
        @IdRes
        public static final int flightDurationTV = 0x168b;
        @IdRes
        public static final int flightEmail = 0x168c;
        @IdRes
        public static final int flightEmailLayout = 0x168d;
        @IdRes
        public static final int flightErrorTV = 0x168e;
        @IdRes
        public static final int flightHeaderRL = 0x168f;
        @IdRes
        public static final int flightIV = 0x1690;
        @IdRes
        public static final int flightImageFour = 0x1691;
        @IdRes
        public static final int flightImageOne = 0x1692;
        @IdRes
        public static final int flightImageThree = 0x1693;
        @IdRes
        public static final int flightImageTwo = 0x1694;
        @IdRes
        public static final int flightImg = 0x1695;
        @IdRes
        public static final int flightInfoTabs = 0x1696;
        @IdRes
        public static final int flightInfoViewPager = 0x1697;
        @IdRes
        public static final int flightItemRL = 0x1698;
        @IdRes
        public static final int flightItenaryHeaderLayout = 0x1699;
        @IdRes
        public static final int flightItenaryTV = 0x169a;
        @IdRes
        public static final int flightItineraryFL = 0x169b;
        @IdRes
        public static final int flightLL = 0x169c;
        @IdRes
        public static final int flightLevelMessageLayout = 0x169d;
        @IdRes
        public static final int flightLevelMessageTextView = 0x169e;
        @IdRes
        public static final int flightLevelMessageTitleTextView = 0x169f;
        @IdRes
        public static final int flightLinear = 0x16a0;
        @IdRes
        public static final int flightListError = 0x16a1;
        @IdRes
        public static final int flightName = 0x16a2;
        @IdRes
        public static final int flightNo = 0x16a3;
        @IdRes
        public static final int flightNotAvailableTextView = 0x16a4;
        @IdRes
        public static final int flightNotificationRL = 0x16a5;
        @IdRes
        public static final int flightNumber = 0x16a6;
        @IdRes
        public static final int flightNumberEditText = 0x16a7;
        @IdRes
        public static final int flightNumberErrorTextView = 0x16a8;
        @IdRes
        public static final int flightNumberHeaderTV = 0x16a9;
        @IdRes
        public static final int flightNumberLabel = 0x16aa;
        @IdRes
        public static final int flightNumberTV = 0x16ab;
        @IdRes
        public static final int flightNumberTextView = 0x16ac;
        @IdRes
        public static final int flightNumberTitleTextView = 0x16ad;
        @IdRes
        public static final int flightOperatedBy = 0x16ae;
        @IdRes
        public static final int flightOperatorTV = 0x16af;
        @IdRes
        public static final int flightOriginTV = 0x16b0;
        @IdRes
        public static final int flightPassengerDivider = 0x16b1;
        @IdRes
        public static final int flightRL = 0x16b2;
        @IdRes
        public static final int flightScheduledDepartureTV = 0x16b3;
        @IdRes
        public static final int flightScheduledDepartureTimeTV = 0x16b4;
        @IdRes
        public static final int flightStatusBtn = 0x16b5;
        @IdRes
        public static final int flightStatusDateTextView = 0x16b6;
        @IdRes
        public static final int flightStatusFlightNumberLayout = 0x16b7;
        @IdRes
        public static final int flightStatusRouteLayout = 0x16b8;
        @IdRes
        public static final int flightStatusScroll = 0x16b9;
        @IdRes
        public static final int flightStatusTV = 0x16ba;
        @IdRes
        public static final int flightTV = 0x16bb;
        @IdRes
        public static final int flightTVEmail = 0x16bc;
        @IdRes
        public static final int flightTVPhone = 0x16bd;
        @IdRes
        public static final int flightTimeDetails = 0x16be;
        @IdRes
        public static final int flightView = 0x16bf;
        /**
         * The fields are sorted by plain character code, not by a case-blind alphabetical order.
         * Uppercase letters sort before the underscore, and the underscore sorts before lowercase
         * letters. So flightView sorts ahead of flight_search_sub_text, which sorts ahead of
         * flightcodeLayout. A field added by hand in a different order would break the one-step
         * climb of the values.
         */
        @IdRes
        public static final int flight_search_sub_text = 0x16c0;
        @IdRes
        public static final int flight_search_text = 0x16c1;
        @IdRes
        public static final int flight_search_top_layout = 0x16c2;
        @IdRes
        public static final int flight_status_list_divider = 0x16c3;
        /**
         * Lowercase-after-prefix names such as flightcodeLayout come after the underscore names,
         * by the ordering noted above. Their values continue the same sequence, here 0x16c4.
         */
        @IdRes
        public static final int flightcodeLayout = 0x16c4;
        @IdRes
        public static final int flightemailErrorTV = 0x16c5;
        @IdRes
        public static final int flightmobileCodeET = 0x16c6;
        @IdRes
        public static final int flightmobileCodeTextInputLayout = 0x16c7;
        @IdRes
        public static final int flightmobileNumberET = 0x16c8;
        @IdRes
        public static final int flightmobileTextInputLayout = 0x16c9;
        @IdRes
        public static final int flightnotiBtn = 0x16ca;
        @IdRes
        public static final int flightnotiMsg = 0x16cb;
        @IdRes
        public static final int flightnotiName = 0x16cc;
        @IdRes
        public static final int flightnotificationTV = 0x16cd;
        @IdRes
        public static final int flightphoneView = 0x16ce;
        @IdRes
        public static final int flightsRecyclerview = 0x16cf;
        @IdRes
        public static final int flip = 0x16d0;
        @IdRes
        public static final int floating = 0x16d1;
        @IdRes
        public static final int alviRenIV = 0x16d2;
        @IdRes
        public static final int flyingDateTextView = 0x16d3;
        @IdRes
        public static final int flyingET = 0x16d4;
        @IdRes
        public static final int flyingFromCityTextView = 0x16d5;
        @IdRes
        public static final int flyingFromEditText = 0x16d6;
        @IdRes
        public static final int flyingFromErrorTextView = 0x16d7;
        @IdRes
        public static final int flyingFromInputLayout = 0x16d8;
        @IdRes
        public static final int flyingFromTV = 0x16d9;
        @IdRes
        public static final int flyingFromTextView = 0x16da;
        @IdRes
        public static final int flyingToCityTextView = 0x16db;
        @IdRes
        public static final int flyingToEditText = 0x16dc;
        @IdRes
        public static final int flyingToErrorTextView = 0x16dd;
        @IdRes
        public static final int flyingToTV = 0x16de;
        @IdRes
        public static final int flying_time = 0x16df;
        @IdRes
        public static final int fnmET = 0x16e0;
        @IdRes
        public static final int fnmErrorTV = 0x16e1;
        @IdRes
        public static final int fnmLayout = 0x16e2;
        @IdRes
        public static final int fnmNameView = 0x16e3;
        @IdRes
        public static final int fnmTextInputLayout = 0x16e4;
        @IdRes
        public static final int fnmTitleTextInputLayout = 0x16e5;
        @IdRes
        public static final int foodDetailLayout = 0x16e6;
        @IdRes
        public static final int footerDescriptionTV = 0x16e7;
        @IdRes
        public static final int footerHeaderTV = 0x16e8;
        @IdRes
        public static final int footerView = 0x16e9;
        @IdRes
        public static final int forever = 0x16ea;
        @IdRes
        public static final int forgotpwdTV = 0x16eb;
        @IdRes
        public static final int fragmentHolder = 0x16ec;
        @IdRes
        public static final int fragment_container = 0x16ed;
        @IdRes
        public static final int fragment_container_view_tag = 0x16ee;
        @IdRes
        public static final int frame1 = 0x16ef;
        @IdRes
        public static final int frequent_destination_desc = 0x16f0;
        @IdRes
        public static final int fromAirportCityTextView = 0x16f1;
        @IdRes
        public static final int fromAirportKeyTextView = 0x16f2;
        @IdRes
        public static final int fromTV = 0x16f3;
        @IdRes
        public static final int from_airport = 0x16f4;
        @IdRes
        public static final int frost = 0x16f5;
        @IdRes
        public static final int fullNameDivider = 0x16f6;
        @IdRes
        public static final int fullNameTitleET = 0x16f7;
        @IdRes
        public static final int fullNameTitleTextInputLayout = 0x16f8;
        @IdRes
        public static final int fullscreen_header = 0x16f9;
        @IdRes
        public static final int fundTxt = 0x16fa;
        @IdRes
        public static final int fzLogo = 0x16fb;
        @IdRes
        public static final int gateHeaderTV = 0x16fc;
        @IdRes
        public static final int gateInfoTV = 0x16fd;
        @IdRes
        public static final int gateLL = 0x16fe;
        @IdRes
        public static final int gateNoTv = 0x16ff;
        /**
         * The sequence carries straight from 0x16ff to 0x1700 with no gap. The numbers are a plain
         * running count and not split into separate high and low byte fields.
         */
        @IdRes
        public static final int gateTV = 0x1700;
        @IdRes
        public static final int gccMessageTV = 0x1701;
        @IdRes
        public static final int genET = 0x1702;
        @IdRes
        public static final int genErrorTV = 0x1703;
        @IdRes
        public static final int genLayout = 0x1704;
        @IdRes
        public static final int genTextInputLayout = 0x1705;
        @IdRes
        public static final int gender = 0x1706;
        @IdRes
        public static final int genderET = 0x1707;
        @IdRes
        public static final int genderErrorTV = 0x1708;
        @IdRes
        public static final int genderLayout2 = 0x1709;
        @IdRes
        public static final int genderLineView = 0x170a;
        @IdRes
        public static final int genderTV = 0x170b;
        @IdRes
        public static final int genderTextInputLayout = 0x170c;
        @IdRes
        public static final int genderToggle = 0x170d;
        @IdRes
        public static final int gender_female = 0x170e;
        @IdRes
        public static final int gender_male = 0x170f;
        @IdRes
        public static final int getStartedBtn = 0x1710;
        @IdRes
        public static final int ghost_view = 0x1711;
        @IdRes
        public static final int ghost_view_holder = 0x1712;
        @IdRes
        public static final int glHorizontal = 0x1713;
        @IdRes
        public static final int gl_center = 0x1714;
        @IdRes
        public static final int gl_end = 0x1715;
        @IdRes
        public static final int gl_start = 0x1716;
        @IdRes
        public static final int glide_custom_view_target_tag = 0x1717;
        @IdRes
        public static final int go_back_btn = 0x1718;
        @IdRes
        public static final int gone = 0x1719;
        @IdRes
        public static final int goodsList = 0x171a;
        @IdRes
        public static final int goodsMsg = 0x171b;
        @IdRes
        public static final int goodsMsgAmmunition = 0x171c;
        @IdRes
        public static final int goodsMsgCompressed = 0x171d;
        @IdRes
        public static final int goodsMsgCorrosive = 0x171e;
        @IdRes
        public static final int goodsMsgDry = 0x171f;
        @IdRes
        public static final int goodsMsgExplosives = 0x1720;
        @IdRes
        public static final int goodsMsgFire = 0x1721;
        @IdRes
        public static final int goodsMsgFlammable = 0x1722;
        @IdRes
        public static final int goodsMsgFlammableLiq = 0x1723;
        @IdRes
        public static final int goodsMsgInfec = 0x1724;
        @IdRes
        public static final int goodsMsgLithium = 0x1725;
        @IdRes
        public static final int goodsMsgMagnet = 0x1726;
        @IdRes
        public static final int goodsMsgOxi = 0x1727;
        @IdRes
        public static final int goodsMsgOxygen = 0x1728;
        @IdRes
        public static final int goodsMsgPoison = 0x1729;
        @IdRes
        public static final int goodsMsgRadio = 0x172a;
        @IdRes
        public static final int googleMaterial2 = 0x172b;
        @IdRes
        public static final int google_wallet_classic = 0x172c;
        @IdRes
        public static final int google_wallet_grayscale = 0x172d;
        @IdRes
        public static final int google_wallet_monochrome = 0x172e;
        @IdRes
        public static final int graph = 0x172f;
        @IdRes
        public static final int graph_wrap = 0x1730;
        @IdRes
        public static final int grayscale = 0x1731;
        @IdRes
        public static final int gridView = 0x1732;
        @IdRes
        public static final int group_divider = 0x1733;
        @IdRes
        public static final int grouping = 0x1734;
        @IdRes
        public static final int groups = 0x1735;
        @IdRes
        public static final int guestTV = 0x1736;
        @IdRes
        public static final int guideline = 0x1737;
        @IdRes
        public static final int guideline1 = 0x1738;
        @IdRes
        public static final int guideline10 = 0x1739;
        @IdRes
        public static final int guideline11 = 0x173a;
        @IdRes
        public static final int guideline15 = 0x173b;
        @IdRes
        public static final int guideline16 = 0x173c;
        @IdRes
        public static final int guideline17 = 0x173d;
        @IdRes
        public static final int guideline2 = 0x173e;
        @IdRes
        public static final int guideline3 = 0x173f;
        @IdRes
        public static final int guideline4 = 0x1740;
        @IdRes
        public static final int guideline5 = 0x1741;
        @IdRes
        public static final int guideline6 = 0x1742;
        @IdRes
        public static final int guideline7 = 0x1743;
        @IdRes
        public static final int guideline8 = 0x1744;
        @IdRes
        public static final int guideline9 = 0x1745;
        @IdRes
        public static final int guidelineDestination = 0x1746;
        @IdRes
        public static final int guidelineOrigin = 0x1747;
        @IdRes
        public static final int guideline_vertical = 0x1748;
        @IdRes
        public static final int guideline_vertical_travel_details = 0x1749;
        @IdRes
        public static final int gusetTV = 0x174a;
        @IdRes
        public static final int headerCL = 0x174b;
        @IdRes
        public static final int headerContainer = 0x174c;
        @IdRes
        public static final int headerDivider = 0x174d;
        @IdRes
        public static final int headerLL = 0x174e;
        @IdRes
        public static final int headerLinearLayout = 0x174f;
        @IdRes
        public static final int headerRL = 0x1750;
        @IdRes
        public static final int headerSecondDivider = 0x1751;
        @IdRes
        public static final int headerSectionRL = 0x1752;
        @IdRes
        public static final int headerTV = 0x1753;
        @IdRes
        public static final int headerTitle = 0x1754;
        @IdRes
        public static final int header_id = 0x1755;
        @IdRes
        public static final int header_title = 0x1756;
        @IdRes
        public static final int headingTv = 0x1757;
        @IdRes
        public static final int hideable = 0x1758;
        @IdRes
        public static final int hintCenterTV = 0x1759;
        @IdRes
        public static final int hintTopTV = 0x175a;
        @IdRes
        public static final int historyAndCultureView = 0x175b;
        @IdRes
        public static final int holdBannerView = 0x175c;
        @IdRes
        public static final int holdFareBtn = 0x175d;
        @IdRes
        public static final int holdFareHeaderTV = 0x175e;
        @IdRes
        public static final int holdFareIV = 0x175f;
        @IdRes
        public static final int holdFareLL = 0x1760;
        @IdRes
        public static final int holdFareSubTV = 0x1761;
        @IdRes
        public static final int holdFareView = 0x1762;
        @IdRes
        public static final int hold_view = 0x1763;
        @IdRes
        public static final int holo_dark = 0x1764;
        @IdRes
        public static final int holo_light = 0x1765;
        @IdRes
        public static final int home = 0x1766;
        @IdRes
        public static final int homeAddress = 0x1767;
        @IdRes
        public static final int homeAddressErrorTV = 0x1768;
        @IdRes
        public static final int homeAddressLayout = 0x1769;
        @IdRes
        public static final int homeAddressTextInputLayout = 0x176a;
        @IdRes
        public static final int homeAsUp = 0x176b;
        @IdRes
        public static final int homeBook = 0x176c;
        @IdRes
        public static final int homeCheckin = 0x176d;
        @IdRes
        public static final int homeCity = 0x176e;
        @IdRes
        public static final int homeCityDivider = 0x176f;
        @IdRes
        public static final int homeCityErrorTV = 0x1770;
        @IdRes
        public static final int homeCityLayout = 0x1771;
        @IdRes
        public static final int homeCityTextInputLayout = 0x1772;
        @IdRes
        public static final int homeContactInclude = 0x1773;
        @IdRes
        public static final int homeContactMainLayout = 0x1774;
        @IdRes
        public static final int homeCountryDivider = 0x1775;
        @IdRes
        public static final int homeCountryLayout = 0x1776;
        @IdRes
        public static final int homeCounty = 0x1777;
        @IdRes
        public static final int homeCountyErrorTV = 0x1778;
        @IdRes
        public static final int homeCountyTextInputLayout = 0x1779;
        @IdRes
        public static final int homeDivider = 0x177a;
        @IdRes
        public static final int homeManage = 0x177b;
        @IdRes
        public static final int homeNumberDivider = 0x177c;
        @IdRes
        public static final int homeNumberET = 0x177d;
        @IdRes
        public static final int homeNumberErrorTV = 0x177e;
        @IdRes
        public static final int homeNumberTextInputLayout = 0x177f;
        @IdRes
        public static final int homeOffers = 0x1780;
        @IdRes
        public static final int homeReward = 0x1781;
        @IdRes
        public static final int homeState = 0x1782;
        @IdRes
        public static final int homeStateDivider = 0x1783;
        @IdRes
        public static final int homeStateErrorTV = 0x1784;
        @IdRes
        public static final int homeStateLayout = 0x1785;
        @IdRes
        public static final int homeStateTextInputLayout = 0x1786;
        @IdRes
        public static final int homeStatus = 0x1787;
        @IdRes
        public static final int homeZipDivider = 0x1788;
        @IdRes
        public static final int honorRequest = 0x1789;
        @IdRes
        public static final int horizontal = 0x178a;
        @IdRes
        public static final int horizontal_line_end = 0x178b;
        @IdRes
        public static final int horizontal_line_start = 0x178c;
        @IdRes
        public static final int horizontal_only = 0x178d;
        @IdRes
        public static final int hotelCB = 0x178e;
        @IdRes
        public static final int hotelNameTV = 0x178f;
        @IdRes
        public static final int hotelsAdvRV = 0x1790;
        @IdRes
        public static final int hybrid = 0x1791;
        @IdRes
        public static final int icon = 0x1792;
        @IdRes
        public static final int iconIV = 0x1793;
        @IdRes
        public static final int iconImage = 0x1794;
        @IdRes
        public static final int iconView = 0x1795;
        @IdRes
        public static final int icon_checkedin = 0x1796;
        @IdRes
        public static final int icon_group = 0x1797;
        @IdRes
        public static final int icon_notcheckedin = 0x1798;
        @IdRes
        public static final int icon_only = 0x1799;
        @IdRes
        public static final int iconsRL = 0x179a;
        @IdRes
        public static final int idRecyclerViewHorizontalList = 0x179b;
        @IdRes
        public static final int ifRoom = 0x179c;
        @IdRes
        public static final int ifeExcludedCL = 0x179d;
        @IdRes
        public static final int ifeFareTV = 0x179e;
        @IdRes
        public static final int ifeIncludedCL = 0x179f;
        @IdRes
        public static final int ifeIncludedTV = 0x17a0;
        @IdRes
        public static final int ifeInfoTV = 0x17a1;
        @IdRes
        public static final int ifeItemRL = 0x17a2;
        @IdRes
        public static final int ifeTypeIV = 0x17a3;
        @IdRes
        public static final int ifeTypeTV = 0x17a4;
        @IdRes
        public static final int ignore = 0x17a5;
        @IdRes
        public static final int ignoreRequest = 0x17a6;
        @IdRes
        public static final int image = 0x17a7;
        @IdRes
        public static final int imageMealsItemView = 0x17a8;
        @IdRes
        public static final int imageText = 0x17a9;
        @IdRes
        public static final int imageView = 0x17aa;
        @IdRes
        public static final int image_closeDialog = 0x17ab;
        @IdRes
        public static final int imgBoardingDown = 0x17ac;
        @IdRes
        public static final int imgClose = 0x17ad;
        @IdRes
        public static final int imgDown = 0x17ae;
        @IdRes
        public static final int imgDownTxt = 0x17af;
        @IdRes
        public static final int imgPayCash = 0x17b0;
        @IdRes
        public static final int imgPayCash_info = 0x17b1;
        @IdRes
        public static final int imgPayshop = 0x17b2;
        @IdRes
        public static final int imgPayshop_info = 0x17b3;
        @IdRes
        public static final int img_hours = 0x17b4;
        @IdRes
        public static final int img_paymentIcon = 0x17b5;
        @IdRes
        public static final int immediateStop = 0x17b6;
        @IdRes
        public static final int imvBanner = 0x17b7;
        @IdRes
        public static final int imvClose = 0x17b8;
        @IdRes
        public static final int imvIcon = 0x17b9;
        @IdRes
        public static final int imvInFlightRetailBanner = 0x17ba;
        @IdRes
        public static final int imvMawaGifBanner = 0x17bb;
        @IdRes
        public static final int imvScrollMore = 0x17bc;
        @IdRes
        public static final int imv_banner_image = 0x17bd;
        @IdRes
        public static final int imv_dash_to_left_of_arrival_time = 0x17be;
        @IdRes
        public static final int imv_dash_to_right_of_departure_time = 0x17bf;
        @IdRes
        public static final int imv_full_length_dash = 0x17c0;
        @IdRes
        public static final int imv_horizontal_gradient_end = 0x17c1;
        @IdRes
        public static final int imv_icon = 0x17c2;
        @IdRes
        public static final int imv_icon_seat = 0x17c3;
        @IdRes
        public static final int imv_payment_option = 0x17c4;
        @IdRes
        public static final int imv_save_to_gpay = 0x17c5;
        @IdRes
        public static final int imv_tick_icon = 0x17c6;
        @IdRes
        public static final int inFlightRetailView = 0x17c7;
        @IdRes
        public static final int in_flight = 0x17c8;
        @IdRes
        public static final int include = 0x17c9;
        @IdRes
        public static final int includeLayouts = 0x17ca;
        @IdRes
        public static final int includeRL = 0x17cb;
        @IdRes
        public static final int included = 0x17cc;
        @IdRes
        public static final int includedMealTV = 0x17cd;
        @IdRes
        public static final int includedTV = 0x17ce;
        @IdRes
        public static final int indeterminate = 0x17cf;
        @IdRes
        public static final int infantDescriptionTV = 0x17d0;
        @IdRes
        public static final int infantMessageTV = 0x17d1;
        @IdRes
        public static final int infantNameTV = 0x17d2;
        @IdRes
        public static final int infants_view = 0x17d3;
        @IdRes
        public static final int info = 0x17d4;
        @IdRes
        public static final int infoCheckPax = 0x17d5;
        @IdRes
        public static final int infoCheckboxPrimaryPax = 0x17d6;
        @IdRes
        public static final int informationLL = 0x17d7;
        @IdRes
        public static final int innerLeftGuideline = 0x17d8;
        @IdRes
        public static final int innerRightGuideline = 0x17d9;
        @IdRes
        public static final int insuranceCB = 0x17da;
        @IdRes
        public static final int insuranceDescriptionTV = 0x17db;
        @IdRes
        public static final int insuranceHeaderTV = 0x17dc;
        @IdRes
        public static final int insuranceLL = 0x17dd;
        @IdRes
        public static final int insuranceLinkTV = 0x17de;
        @IdRes
        public static final int insuranceMsgTV = 0x17df;
        @IdRes
        public static final int insurancePriceRL = 0x17e0;
        @IdRes
        public static final int insurancePriceTV = 0x17e1;
        @IdRes
        public static final int insuranceRL = 0x17e2;
        @IdRes
        public static final int insuranceTV = 0x17e3;
        @IdRes
        public static final int insuranceTxt = 0x17e4;
        @IdRes
        public static final int insuranceValue = 0x17e5;
        @IdRes
        public static final int insuranceView = 0x17e6;
        @IdRes
        public static final int insurance_desc = 0x17e7;
        @IdRes
        public static final int insurance_dialog_descTV = 0x17e8;
        @IdRes
        public static final int insurance_dialog_headerTV = 0x17e9;
        /**
         * This name and the next differ only in the letter case of one character. Java treats them
         * as two separate fields with separate values, 0x17ea and 0x17eb. A reference that mixes
         * up the two compiles without error but points at a different view.
         */
        @IdRes
        public static final int interLineOrCodeShareMsgTV = 0x17ea;
        @IdRes
        public static final int interLineOrCodeshareMsgTV = 0x17eb;
        @IdRes
        public static final int interlineHeaderTV = 0x17ec;
        @IdRes
        public static final int invisible = 0x17ed;
        @IdRes
        public static final int inward = 0x17ee;
        @IdRes
        public static final int is_pooling_container_tag = 0x17ef;
        @IdRes
        public static final int issue = 0x17f0;
        @IdRes
        public static final int issueDateDivider = 0x17f1;
        @IdRes
        public static final int issueDateET = 0x17f2;
        @IdRes
        public static final int issueDateErrorTV = 0x17f3;
        @IdRes
        public static final int issueDateTextInputLayout = 0x17f4;
        @IdRes
        public static final int issueTextInputLayout = 0x17f5;
        @IdRes
        public static final int issuingCountry = 0x17f6;
        @IdRes
        public static final int issuingCountryDivider = 0x17f7;
        @IdRes
        public static final int issuingCountryET = 0x17f8;
        @IdRes
        public static final int issuingCountryErrorTV = 0x17f9;
        @IdRes
        public static final int issuingCountryTextInputLayout = 0x17fa;
        @IdRes
        public static final int issuingDateET = 0x17fb;
        @IdRes
        public static final int issuingDateTextInputLayout = 0x17fc;
        @IdRes
        public static final int italic = 0x17fd;
        @IdRes
        public static final int itemContainer = 0x17fe;
        @IdRes
        public static final int itemDetails = 0x17ff;
        @IdRes
        public static final int itemEditContainerLl = 0x1800;
        /**
         * This is the last and highest value, 0x1801 (6145). With the first at 0x1689 (5769), the
         * class holds 6145 - 5769 + 1 = 377 constants, one per field and with no value skipped.
         */
        @IdRes
        public static final int itemLayout = 0x1801;
    }

}
