package com.alviren.booking;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;

/**
 * Every field below is a static final int with a constant initializer, so Java treats each one as
 * a compile-time constant. That is what lets these fields appear where only constants are allowed,
 * such as annotation arguments and switch case labels. It also means javac copies the number into
 * every class that reads it. After any value here changes, each class that uses it has to be
 * recompiled, or it keeps the old number.
 */
public final class R2 {

    /**
     * The nested class is lowercase and named after the resource type, so references read
     * R2.color.name. It holds only constants. Nothing in it resolves an id to an actual color, and
     * nothing here prevents two names from later being defined with the same color.
     */
    public static final class color {
        /**
         * Values in this class run one apart from 1391 to 1700, which is 310 colors, with no value
         * repeated. Neighbouring values are related only by name order. black + 1 gives 1454,
         * which is black_opacity_10 only because that name sorts right after black. Code should
         * refer to each entry by its name and never compute one id from another or store the raw
         * number.
         */
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_dark = 1391;
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_light = 1392;
        @ColorRes
        public static final int abc_btn_colored_borderless_text_material = 1393;
        @ColorRes
        public static final int abc_btn_colored_text_material = 1394;
        @ColorRes
        public static final int abc_color_highlight_material = 1395;
        @ColorRes
        public static final int abc_decor_view_status_guard = 1396;
        @ColorRes
        public static final int abc_decor_view_status_guard_light = 1397;
        @ColorRes
        public static final int abc_hint_foreground_material_dark = 1398;
        @ColorRes
        public static final int abc_hint_foreground_material_light = 1399;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_dark = 1400;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_light = 1401;
        @ColorRes
        public static final int abc_primary_text_material_dark = 1402;
        @ColorRes
        public static final int abc_primary_text_material_light = 1403;
        @ColorRes
        public static final int abc_search_url_text = 1404;
        @ColorRes
        public static final int abc_search_url_text_normal = 1405;
        @ColorRes
        public static final int abc_search_url_text_pressed = 1406;
        @ColorRes
        public static final int abc_search_url_text_selected = 1407;
        @ColorRes
        public static final int abc_secondary_text_material_dark = 1408;
        @ColorRes
        public static final int abc_secondary_text_material_light = 1409;
        @ColorRes
        public static final int abc_tint_btn_checkable = 1410;
        @ColorRes
        public static final int abc_tint_default = 1411;
        @ColorRes
        public static final int abc_tint_edittext = 1412;
        @ColorRes
        public static final int abc_tint_seek_thumb = 1413;
        @ColorRes
        public static final int abc_tint_spinner = 1414;
        @ColorRes
        public static final int abc_tint_switch_track = 1415;
        @ColorRes
        public static final int accent_material_dark = 1416;
        @ColorRes
        public static final int accent_material_light = 1417;
        @ColorRes
        public static final int actionbar_sub_heading_color = 1418;
        @ColorRes
        public static final int aepg_header = 1419;
        @ColorRes
        public static final int aepg_search_list_divider = 1420;
        @ColorRes
        public static final int aepg_search_opacity_31 = 1421;
        @ColorRes
        public static final int airport_list_item_description_color = 1422;
        @ColorRes
        public static final int airport_list_item_header_background = 1423;
        @ColorRes
        public static final int airport_list_item_header_text_color = 1424;
        @ColorRes
        public static final int alice_blue = 1425;
        @ColorRes
        public static final int androidx_core_ripple_material_light = 1426;
        @ColorRes
        public static final int androidx_core_secondary_text_default_material_light = 1427;
        @ColorRes
        public static final int app_hyper_link_color = 1428;
        @ColorRes
        public static final int app_switchBtn_color_Accent = 1429;
        @ColorRes
        public static final int assist_apply_to_all_text_color = 1430;
        @ColorRes
        public static final int assist_choose_time_slot_text_color = 1431;
        @ColorRes
        public static final int assist_paxlist_time_slot_time_color = 1432;
        @ColorRes
        public static final int background_dim = 1433;
        @ColorRes
        public static final int background_floating_material_dark = 1434;
        @ColorRes
        public static final int background_floating_material_light = 1435;
        @ColorRes
        public static final int background_material_dark = 1436;
        @ColorRes
        public static final int background_material_light = 1437;
        @ColorRes
        public static final int baggage_header_bg = 1438;
        @ColorRes
        public static final int baggage_list_business_background = 1439;
        @ColorRes
        public static final int baggage_list_economy_background = 1440;
        @ColorRes
        public static final int bg_color_notification_icon = 1441;
        @ColorRes
        public static final int bg_green = 1442;
        @ColorRes
        public static final int bg_grey = 1443;
        @ColorRes
        public static final int bg_layout_grey = 1444;
        @ColorRes
        public static final int bg_olci_group_item_bg_add = 1445;
        @ColorRes
        public static final int bg_olci_group_item_bg_remove = 1446;
        @ColorRes
        public static final int bg_olci_group_pnr_header = 1447;
        @ColorRes
        public static final int bg_olci_self_checkout_popup_list_header = 1448;
        @ColorRes
        public static final int bg_olci_self_checkout_popup_stroke = 1449;
        @ColorRes
        public static final int bg_olci_self_checkout_popup_title = 1450;
        @ColorRes
        public static final int bg_orange = 1451;
        @ColorRes
        public static final int bg_red = 1452;
        @ColorRes
        public static final int black = 1453;
        @ColorRes
        public static final int black_opacity_10 = 1454;
        @ColorRes
        public static final int black_opacity_57 = 1455;
        @ColorRes
        public static final int black_opacity_65 = 1456;
        @ColorRes
        public static final int black_opacity_85 = 1457;
        @ColorRes
        public static final int blue_slategrey_color_selector = 1458;
        @ColorRes
        public static final int boarder_grey = 1459;
        @ColorRes
        public static final int boarding_pass_divider = 1460;
        @ColorRes
        public static final int book_flight_description_text_color = 1461;
        @ColorRes
        public static final int book_recent_search_radio_group_selected_color = 1462;
        @ColorRes
        public static final int booking_action_options_text_color_selector = 1463;
        @ColorRes
        public static final int booking_under_review_orange_color = 1464;
        @ColorRes
        public static final int border_hint_color = 1465;
        @ColorRes
        public static final int bordercolor = 1466;
        @ColorRes
        public static final int box_stroke_grey = 1467;
        @ColorRes
        public static final int bright_foreground_disabled_material_dark = 1468;
        @ColorRes
        public static final int bright_foreground_disabled_material_light = 1469;
        @ColorRes
        public static final int bright_foreground_inverse_material_dark = 1470;
        @ColorRes
        public static final int bright_foreground_inverse_material_light = 1471;
        @ColorRes
        public static final int bright_foreground_material_dark = 1472;
        @ColorRes
        public static final int bright_foreground_material_light = 1473;
        @ColorRes
        public static final int button_disabled = 1474;
        @ColorRes
        public static final int button_material_dark = 1475;
        @ColorRes
        public static final int button_material_light = 1476;
        @ColorRes
        public static final int calendar_active_month_bg = 1477;
        @ColorRes
        public static final int calendar_bg = 1478;
        @ColorRes
        public static final int calendar_card_rectangle_bg_color_blue = 1479;
        @ColorRes
        public static final int calendar_card_rectangle_bg_color_grey = 1480;
        @ColorRes
        public static final int calendar_divider = 1481;
        @ColorRes
        public static final int calendar_header_color = 1482;
        @ColorRes
        public static final int calendar_highlighted_day_bg = 1483;
        @ColorRes
        public static final int calendar_inactive_month_bg = 1484;
        @ColorRes
        public static final int calendar_previous_and_next_color = 1485;
        @ColorRes
        public static final int calendar_selected_day_bg = 1486;
        @ColorRes
        public static final int calendar_selected_range_bg = 1487;
        @ColorRes
        public static final int calendar_text_active = 1488;
        @ColorRes
        public static final int calendar_text_header = 1489;
        @ColorRes
        public static final int calendar_text_highlighted = 1490;
        @ColorRes
        public static final int calendar_text_inactive = 1491;
        @ColorRes
        public static final int calendar_text_selected = 1492;
        @ColorRes
        public static final int calendar_text_selector = 1493;
        @ColorRes
        public static final int calendar_text_unselectable = 1494;
        @ColorRes
        public static final int calendar_today_bg = 1495;
        @ColorRes
        public static final int call_notification_answer_color = 1496;
        @ColorRes
        public static final int call_notification_decline_color = 1497;
        @ColorRes
        public static final int cardview_dark_background = 1498;
        @ColorRes
        public static final int cardview_light_background = 1499;
        @ColorRes
        public static final int cardview_shadow_end_color = 1500;
        @ColorRes
        public static final int cardview_shadow_start_color = 1501;
        @ColorRes
        public static final int checkin_bp_msg = 1502;
        @ColorRes
        public static final int checkin_disclaimer = 1503;
        @ColorRes
        public static final int checkin_olci_bg = 1504;
        @ColorRes
        public static final int checkinred = 1505;
        @ColorRes
        public static final int colorAccent = 1506;
        @ColorRes
        public static final int colorBottomBarBackground = 1507;
        @ColorRes
        public static final int colorBottomBarSelected = 1508;
        @ColorRes
        public static final int colorBottomBarUnSelected = 1509;
        @ColorRes
        public static final int colorPrimary = 1510;
        @ColorRes
        public static final int colorPrimaryActionMode = 1511;
        @ColorRes
        public static final int colorPrimaryDark = 1512;
        @ColorRes
        public static final int colorPrimaryDarkActionMode = 1513;
        @ColorRes
        public static final int common_google_signin_btn_text_dark = 1514;
        @ColorRes
        public static final int common_google_signin_btn_text_dark_default = 1515;
        @ColorRes
        public static final int common_google_signin_btn_text_dark_disabled = 1516;
        @ColorRes
        public static final int common_google_signin_btn_text_dark_focused = 1517;
        @ColorRes
        public static final int common_google_signin_btn_text_dark_pressed = 1518;
        @ColorRes
        public static final int common_google_signin_btn_text_light = 1519;
        @ColorRes
        public static final int common_google_signin_btn_text_light_default = 1520;
        @ColorRes
        public static final int common_google_signin_btn_text_light_disabled = 1521;
        @ColorRes
        public static final int common_google_signin_btn_text_light_focused = 1522;
        @ColorRes
        public static final int common_google_signin_btn_text_light_pressed = 1523;
        @ColorRes
        public static final int common_google_signin_btn_tint = 1524;
        @ColorRes
        public static final int conf_grey = 1525;
        @ColorRes
        public static final int confirm_fare_header_end_color = 1526;
        @ColorRes
        public static final int confirm_fare_header_start_color = 1527;
        @ColorRes
        public static final int confirmation_card_payment = 1528;
        @ColorRes
        public static final int connection_airport_text_color = 1529;
        @ColorRes
        public static final int continue_check_in_button_text_color_selector = 1530;
        @ColorRes
        public static final int cookie_consent_small_bg_color = 1531;
        @ColorRes
        public static final int dark = 1532;
        @ColorRes
        public static final int dark_blue = 1533;
        @ColorRes
        public static final int dark_grey = 1534;
        @ColorRes
        public static final int dark_grey_opacity_50 = 1535;
        @ColorRes
        public static final int dark_opacity = 1536;
        @ColorRes
        public static final int dark_opacity_23 = 1537;
        @ColorRes
        public static final int dark_opacity_36 = 1538;
        @ColorRes
        public static final int dark_opacity_40 = 1539;
        @ColorRes
        public static final int dark_opacity_43 = 1540;
        @ColorRes
        public static final int dark_opacity_49 = 1541;
        @ColorRes
        public static final int dark_opacity_50 = 1542;
        @ColorRes
        public static final int dark_opacity_51 = 1543;
        @ColorRes
        public static final int dark_opacity_53 = 1544;
        @ColorRes
        public static final int dark_opacity_54 = 1545;
        @ColorRes
        public static final int dark_opacity_55 = 1546;
        @ColorRes
        public static final int dark_opacity_56 = 1547;
        @ColorRes
        public static final int dark_opacity_57 = 1548;
        @ColorRes
        public static final int dark_opacity_59 = 1549;
        @ColorRes
        public static final int dark_opacity_60 = 1550;
        @ColorRes
        public static final int dark_opacity_61 = 1551;
        @ColorRes
        public static final int dark_opacity_63 = 1552;
        @ColorRes
        public static final int dark_opacity_70 = 1553;
        @ColorRes
        public static final int dark_opacity_74 = 1554;
        @ColorRes
        public static final int dark_opacity_77 = 1555;
        @ColorRes
        public static final int dark_opacity_80 = 1556;
        @ColorRes
        public static final int dark_opacity_82 = 1557;
        @ColorRes
        public static final int dark_opacity_85 = 1558;
        @ColorRes
        public static final int deep_dark = 1559;
        @ColorRes
        public static final int defaultBackground = 1560;
        @ColorRes
        public static final int defaultTextColorBlack = 1561;
        @ColorRes
        public static final int defaultTextColorDark = 1562;
        @ColorRes
        public static final int defaultTextColorLabel = 1563;
        @ColorRes
        public static final int defaultTextColorLight = 1564;
        @ColorRes
        public static final int defaultTextColorWhite = 1565;
        @ColorRes
        public static final int delay_in_days_color = 1566;
        @ColorRes
        public static final int design_bottom_navigation_shadow_color = 1567;
        @ColorRes
        public static final int design_box_stroke_color = 1568;
        @ColorRes
        public static final int design_dark_default_color_background = 1569;
        @ColorRes
        public static final int design_dark_default_color_error = 1570;
        @ColorRes
        public static final int design_dark_default_color_on_background = 1571;
        @ColorRes
        public static final int design_dark_default_color_on_error = 1572;
        @ColorRes
        public static final int design_dark_default_color_on_primary = 1573;
        @ColorRes
        public static final int design_dark_default_color_on_secondary = 1574;
        @ColorRes
        public static final int design_dark_default_color_on_surface = 1575;
        @ColorRes
        public static final int design_dark_default_color_primary = 1576;
        @ColorRes
        public static final int design_dark_default_color_primary_dark = 1577;
        @ColorRes
        public static final int design_dark_default_color_primary_variant = 1578;
        @ColorRes
        public static final int design_dark_default_color_secondary = 1579;
        @ColorRes
        public static final int design_dark_default_color_secondary_variant = 1580;
        @ColorRes
        public static final int design_dark_default_color_surface = 1581;
        @ColorRes
        public static final int design_default_color_background = 1582;
        @ColorRes
        public static final int design_default_color_error = 1583;
        @ColorRes
        public static final int design_default_color_on_background = 1584;
        @ColorRes
        public static final int design_default_color_on_error = 1585;
        @ColorRes
        public static final int design_default_color_on_primary = 1586;
        @ColorRes
        public static final int design_default_color_on_secondary = 1587;
        @ColorRes
        public static final int design_default_color_on_surface = 1588;
        @ColorRes
        public static final int design_default_color_primary = 1589;
        @ColorRes
        public static final int design_default_color_primary_dark = 1590;
        @ColorRes
        public static final int design_default_color_primary_variant = 1591;
        @ColorRes
        public static final int design_default_color_secondary = 1592;
        @ColorRes
        public static final int design_default_color_secondary_variant = 1593;
        @ColorRes
        public static final int design_default_color_surface = 1594;
        @ColorRes
        public static final int design_error = 1595;
        @ColorRes
        public static final int design_fab_shadow_end_color = 1596;
        @ColorRes
        public static final int design_fab_shadow_mid_color = 1597;
        @ColorRes
        public static final int design_fab_shadow_start_color = 1598;
        @ColorRes
        public static final int design_fab_stroke_end_inner_color = 1599;
        @ColorRes
        public static final int design_fab_stroke_end_outer_color = 1600;
        @ColorRes
        public static final int design_fab_stroke_top_inner_color = 1601;
        @ColorRes
        public static final int design_fab_stroke_top_outer_color = 1602;
        @ColorRes
        public static final int design_icon_tint = 1603;
        @ColorRes
        public static final int design_snackbar_background_color = 1604;
        @ColorRes
        public static final int dim_foreground_disabled_material_dark = 1605;
        @ColorRes
        public static final int dim_foreground_disabled_material_light = 1606;
        @ColorRes
        public static final int dim_foreground_material_dark = 1607;
        @ColorRes
        public static final int dim_foreground_material_light = 1608;
        @ColorRes
        public static final int dim_grey = 1609;
        @ColorRes
        public static final int dim_grey1 = 1610;
        /**
         * Entries follow ordinal character comparison of their names, and the values follow the
         * same order. dim_grey1 (1610) and dim_grey1_opacity_20 (1611) come before
         * dim_grey_opacity_20 (1612) because the digit '1' sorts ahead of the underscore. For the
         * same reason colorPrimary (1510) comes before colorPrimaryActionMode (1511) and
         * colorPrimaryDark (1512). A shorter name that is a prefix of a longer one always comes
         * first.
         */
        @ColorRes
        public static final int dim_grey1_opacity_20 = 1611;
        @ColorRes
        public static final int dim_grey_opacity_20 = 1612;
        @ColorRes
        public static final int dim_grey_opacity_80 = 1613;
        @ColorRes
        public static final int disable_grey = 1614;
        @ColorRes
        public static final int discount_applied = 1615;
        @ColorRes
        public static final int discount_view_background_color = 1616;
        @ColorRes
        public static final int discover_more_blue = 1617;
        @ColorRes
        public static final int dob_calendar_cancel_color = 1618;
        @ColorRes
        public static final int dob_picker_divider_color = 1619;
        @ColorRes
        public static final int dotted_border_color = 1620;
        @ColorRes
        public static final int email_password_divider = 1621;
        @ColorRes
        public static final int emergency_contact_details_header = 1622;
        @ColorRes
        public static final int eps_accept_debit_money_checkbox_error_color = 1623;
        @ColorRes
        public static final int eps_additional_amount_color = 1624;
        @ColorRes
        public static final int eps_change_currency_authorization_text_color = 1625;
        @ColorRes
        public static final int eps_change_currency_continue_btn_bg = 1626;
        @ColorRes
        public static final int eps_change_currency_continue_btn_disabled_color = 1627;
        @ColorRes
        public static final int eps_change_currency_text_color = 1628;
        @ColorRes
        public static final int eps_choose_currency_rectangle_border_color = 1629;
        @ColorRes
        public static final int eps_choose_currency_title_color = 1630;
        @ColorRes
        public static final int eps_currency_code_rectangle_border_color = 1631;
        @ColorRes
        public static final int eps_sdad_knet_omannet_currency_not_supported_error_view_border = 1632;
        @ColorRes
        public static final int error_color_material_dark = 1633;
        @ColorRes
        public static final int error_color_material_light = 1634;
        @ColorRes
        public static final int eu_disclaimer_bg_color = 1635;
        @ColorRes
        public static final int extra_item_divider = 1636;
        @ColorRes
        public static final int fare_list_divider = 1637;
        @ColorRes
        public static final int fare_list_tab_color = 1638;
        @ColorRes
        public static final int fare_list_tab_unselected = 1639;
        @ColorRes
        public static final int fare_points_divider_color = 1640;
        @ColorRes
        public static final int flightListColorAccent = 1641;
        @ColorRes
        public static final int flightListColorPrimary = 1642;
        @ColorRes
        public static final int flightListColorPrimaryDark = 1643;
        @ColorRes
        public static final int flightListTextColorPrimary = 1644;
        @ColorRes
        public static final int flight_itenary = 1645;
        @ColorRes
        public static final int flight_operator_text = 1646;
        @ColorRes
        public static final int flight_screen_line = 1647;
        @ColorRes
        public static final int flight_search_background_opacity_63 = 1648;
        @ColorRes
        public static final int flight_search_radio_button_background = 1649;
        @ColorRes
        public static final int flight_status_bg = 1650;
        @ColorRes
        public static final int flight_status_date_unselected_color = 1651;
        @ColorRes
        public static final int flight_status_list_divider = 1652;
        @ColorRes
        public static final int flight_status_separator_opacity_17 = 1653;
        @ColorRes
        public static final int alviren_logo_blue = 1654;
        @ColorRes
        public static final int fop_amount_black = 1655;
        @ColorRes
        public static final int foreground_material_dark = 1656;
        @ColorRes
        public static final int foreground_material_light = 1657;
        @ColorRes
        public static final int free_meals_bg_opacity_50 = 1658;
        @ColorRes
        public static final int golden = 1659;
        @ColorRes
        public static final int green = 1660;
        @ColorRes
        public static final int green_type1 = 1661;
        @ColorRes
        public static final int greenlight = 1662;
        @ColorRes
        public static final int grey = 1663;
        @ColorRes
        public static final int grey_88 = 1664;
        @ColorRes
        public static final int grey_destination = 1665;
        @ColorRes
        public static final int grey_nickel = 1666;
        @ColorRes
        public static final int grey_opacity = 1667;
        @ColorRes
        public static final int grey_opacity_22 = 1668;
        @ColorRes
        public static final int grey_opacity_50 = 1669;
        @ColorRes
        public static final int grey_opacity_54 = 1670;
        @ColorRes
        public static final int grey_opacity_55 = 1671;
        @ColorRes
        public static final int grey_opacity_63 = 1672;
        @ColorRes
        public static final int grey_with_opacity_22 = 1673;
        @ColorRes
        public static final int grey_with_opacity_32 = 1674;
        @ColorRes
        public static final int grey_with_opacity_50 = 1675;
        @ColorRes
        public static final int grey_with_opacity_51 = 1676;
        @ColorRes
        public static final int grey_with_opacity_53 = 1677;
        @ColorRes
        public static final int grey_with_opacity_63 = 1678;
        @ColorRes
        public static final int grey_with_opacity_75 = 1679;
        @ColorRes
        public static final int grey_with_opacity_80 = 1680;
        @ColorRes
        public static final int gunmetal = 1681;
        @ColorRes
        public static final int hicolor = 1682;
        @ColorRes
        public static final int highlighted_text_material_dark = 1683;
        @ColorRes
        public static final int highlighted_text_material_light = 1684;
        @ColorRes
        public static final int hint_dark = 1685;
        @ColorRes
        public static final int hint_focused_blue = 1686;
        @ColorRes
        public static final int hold_my_fare_content_bg_color = 1687;
        @ColorRes
        public static final int hold_my_fare_view_text_color = 1688;
        @ColorRes
        public static final int home_color = 1689;
        @ColorRes
        public static final int home_divider = 1690;
        @ColorRes
        public static final int home_page_bg_opacity_67 = 1691;
        @ColorRes
        public static final int home_screen_background = 1692;
        @ColorRes
        public static final int ic_launcher_background = 1693;
        @ColorRes
        public static final int ice_blue = 1694;
        @ColorRes
        public static final int ice_blue_opacity69 = 1695;
        @ColorRes
        public static final int infant_message_text_color = 1696;
        @ColorRes
        public static final int interline_yellow_color = 1697;
        @ColorRes
        public static final int light_blue = 1698;
        @ColorRes
        public static final int light_cyan = 1699;
        @ColorRes
        public static final int light_dark_section_color = 1700;
    }

    public static final class dimen {
        @DimenRes
        public static final int twenty_sp = 3590;
        @DimenRes
        public static final int twenty_three_dp = 3591;
        @DimenRes
        public static final int twenty_two_dp = 3592;
        @DimenRes
        public static final int twenty_two_sp = 3593;
        @DimenRes
        public static final int two_dp = 3594;
        @DimenRes
        public static final int two_eighty_four_dp = 3595;
        @DimenRes
        public static final int two_hundred_dp = 3596;
        @DimenRes
        public static final int two_hundred_fifty_dp = 3597;
        @DimenRes
        public static final int two_ninety_five_dp = 3598;
        @DimenRes
        public static final int verify_voucher_btn_height = 3599;
        @DimenRes
        public static final int verify_voucher_btn_width = 3600;
        @DimenRes
        public static final int voucher_item_height = 3601;
        /**
         * zero_dp holds 3602, an id like every other entry here, not a size of zero. Likewise
         * twenty_sp holds 3590, not 20, and two_dp holds 3594, not 2. The real dimension only
         * comes from looking the id up through Resources, which also applies the dp or sp scaling
         * for the current display and font settings.
         */
        @DimenRes
        public static final int zero_dp = 3602;
        @DimenRes
        public static final int zero_sp = 3603;
    }

}
