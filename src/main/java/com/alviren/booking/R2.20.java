package com.alviren.booking;

import androidx.annotation.AnimRes;
import androidx.annotation.ArrayRes;
import androidx.annotation.AttrRes;

/**
 * Every field here is a static final int with a literal value, so it is a compile-time constant.
 * javac copies the number into each class that reads it, which also lets these fields serve as
 * switch case labels and annotation arguments. Changing or shifting a value has no effect on
 * already-compiled callers until they are rebuilt. No value repeats anywhere in this file, so any
 * two constants from different nested classes can share one switch without a duplicate-label
 * error.
 */
public final class R2 {

    /**
     * Array values 47 to 49 continue straight after the last animation value, 46, even though this
     * class is declared first. The numbering follows the type names, with anim before array, not
     * the order in the file. Adding an animation name therefore shifts all three array values as
     * well.
     */
    public static final class array {

        /**
         * The three names sort as adult_, child_, first_, which is why they take 47, 48 and 49. A
         * new array name is slotted in by the same rule and moves every name that sorts after it
         * up by one.
         */
        @ArrayRes
        public static final int adult_first_name_title_types = 47;

        @ArrayRes
        public static final int child_infant_first_name_title = 48;

        @ArrayRes
        public static final int first_name_title = 49;
    }

    /**
     * Animation values start at 1 and run to 46 in name order, one per field. Zero is never
     * assigned in this file, so a zero int can still mean "no resource", as Android's resource
     * APIs treat it.
     */
    public static final class anim {

        /**
         * The annotation is only a hint for lint; the field stays a plain int that javac accepts
         * anywhere an int goes. Lint uses it to flag passing, for example, an attribute constant
         * where an animation one is expected.
         */
        @AnimRes
        public static final int abc_fade_in = 1;

        @AnimRes
        public static final int abc_fade_out = 2;

        @AnimRes
        public static final int abc_grow_fade_in_from_bottom = 3;

        @AnimRes
        public static final int abc_popup_enter = 4;

        @AnimRes
        public static final int abc_popup_exit = 5;

        @AnimRes
        public static final int abc_shrink_fade_out_from_bottom = 6;

        @AnimRes
        public static final int abc_slide_in_bottom = 7;

        @AnimRes
        public static final int abc_slide_in_top = 8;

        @AnimRes
        public static final int abc_slide_out_bottom = 9;

        @AnimRes
        public static final int abc_slide_out_top = 10;

        @AnimRes
        public static final int abc_tooltip_enter = 11;

        @AnimRes
        public static final int abc_tooltip_exit = 12;

        @AnimRes
        public static final int bottom_down = 13;

        @AnimRes
        public static final int bottom_down_seat_assign = 14;

        @AnimRes
        public static final int bottom_up = 15;

        @AnimRes
        public static final int bottom_up_seat_assign = 16;

        @AnimRes
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 17;

        @AnimRes
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 18;

        @AnimRes
        public static final int btn_checkbox_to_checked_icon_null_animation = 19;

        @AnimRes
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 20;

        @AnimRes
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 21;

        @AnimRes
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 22;

        @AnimRes
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 23;

        @AnimRes
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 24;

        @AnimRes
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 25;

        @AnimRes
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 26;

        @AnimRes
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 27;

        @AnimRes
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 28;

        @AnimRes
        public static final int design_bottom_sheet_slide_in = 29;

        @AnimRes
        public static final int design_bottom_sheet_slide_out = 30;

        @AnimRes
        public static final int design_snackbar_in = 31;

        @AnimRes
        public static final int design_snackbar_out = 32;

        @AnimRes
        public static final int fragment_fast_out_extra_slow_in = 33;

        @AnimRes
        public static final int linear_indeterminate_line1_head_interpolator = 34;

        @AnimRes
        public static final int linear_indeterminate_line1_tail_interpolator = 35;

        @AnimRes
        public static final int linear_indeterminate_line2_head_interpolator = 36;

        @AnimRes
        public static final int linear_indeterminate_line2_tail_interpolator = 37;

        @AnimRes
        public static final int m3_bottom_sheet_slide_in = 38;

        @AnimRes
        public static final int m3_bottom_sheet_slide_out = 39;

        @AnimRes
        public static final int m3_motion_fade_enter = 40;

        @AnimRes
        public static final int m3_motion_fade_exit = 41;

        @AnimRes
        public static final int m3_side_sheet_slide_in = 42;

        @AnimRes
        public static final int m3_side_sheet_slide_out = 43;

        @AnimRes
        public static final int mtrl_bottom_sheet_slide_in = 44;

        @AnimRes
        public static final int mtrl_bottom_sheet_slide_out = 45;

        @AnimRes
        public static final int mtrl_card_lowers_interpolator = 46;
    }

    /**
     * Attribute values form one unbroken sequence ordered by name, comparing character by
     * character with case taken into account, so every uppercase letter sorts before every
     * lowercase one. Inserting or removing a name moves every later value by one. For example,
     * adding a name between stackFromEnd and staggered would turn staggered from 1112 into 1113
     * and push zOrderOnTop from 1387 to 1388.
     */
    public static final class attr {

        /**
         * springBoundary holds the lowest attribute value, 1105. From there the values climb by
         * exactly one per field up to zOrderOnTop at 1387, which makes 283 fields (1387 − 1105 +
         * 1) with no gaps.
         */
        @AttrRes
        public static final int springBoundary = 1105;

        @AttrRes
        public static final int springDamping = 1106;

        @AttrRes
        public static final int springMass = 1107;

        @AttrRes
        public static final int springStiffness = 1108;

        @AttrRes
        public static final int springStopThreshold = 1109;

        @AttrRes
        public static final int srcCompat = 1110;

        @AttrRes
        public static final int stackFromEnd = 1111;

        @AttrRes
        public static final int staggered = 1112;

        @AttrRes
        public static final int startIconCheckable = 1113;

        @AttrRes
        public static final int startIconContentDescription = 1114;

        @AttrRes
        public static final int startIconDrawable = 1115;

        @AttrRes
        public static final int startIconMinSize = 1116;

        @AttrRes
        public static final int startIconScaleType = 1117;

        @AttrRes
        public static final int startIconTint = 1118;

        @AttrRes
        public static final int startIconTintMode = 1119;

        @AttrRes
        public static final int state_above_anchor = 1120;

        @AttrRes
        public static final int state_collapsed = 1121;

        @AttrRes
        public static final int state_collapsible = 1122;

        @AttrRes
        public static final int state_dragged = 1123;

        @AttrRes
        public static final int state_error = 1124;

        @AttrRes
        public static final int state_indeterminate = 1125;

        @AttrRes
        public static final int state_liftable = 1126;

        @AttrRes
        public static final int state_lifted = 1127;

        @AttrRes
        public static final int state_with_icon = 1128;

        @AttrRes
        public static final int statusBarBackground = 1129;

        @AttrRes
        public static final int statusBarForeground = 1130;

        @AttrRes
        public static final int statusBarScrim = 1131;

        @AttrRes
        public static final int stretchToContentHeight = 1132;

        @AttrRes
        public static final int strokeColor = 1133;

        @AttrRes
        public static final int strokeWidth = 1134;

        /**
         * subMenuArrow takes 1135, ahead of subheaderColor at 1136, because uppercase M sorts
         * before lowercase h. An ordering that ignored case would swap the two.
         */
        @AttrRes
        public static final int subMenuArrow = 1135;

        @AttrRes
        public static final int subheaderColor = 1136;

        @AttrRes
        public static final int subheaderInsetEnd = 1137;

        @AttrRes
        public static final int subheaderInsetStart = 1138;

        @AttrRes
        public static final int subheaderTextAppearance = 1139;

        @AttrRes
        public static final int submitBackground = 1140;

        @AttrRes
        public static final int subtitle = 1141;

        @AttrRes
        public static final int subtitleCentered = 1142;

        @AttrRes
        public static final int subtitleTextAppearance = 1143;

        @AttrRes
        public static final int subtitleTextColor = 1144;

        @AttrRes
        public static final int subtitleTextStyle = 1145;

        @AttrRes
        public static final int suffixText = 1146;

        @AttrRes
        public static final int suffixTextAppearance = 1147;

        @AttrRes
        public static final int suffixTextColor = 1148;

        @AttrRes
        public static final int suggestionRowLayout = 1149;

        @AttrRes
        public static final int switchMinWidth = 1150;

        @AttrRes
        public static final int switchPadding = 1151;

        @AttrRes
        public static final int switchStyle = 1152;

        @AttrRes
        public static final int switchTextAppearance = 1153;

        @AttrRes
        public static final int tabBackground = 1154;

        @AttrRes
        public static final int tabContentStart = 1155;

        @AttrRes
        public static final int tabGravity = 1156;

        @AttrRes
        public static final int tabIconTint = 1157;

        @AttrRes
        public static final int tabIconTintMode = 1158;

        /**
         * tabIndicator at 1159 comes before tabIndicatorAnimationDuration at 1160 because a name
         * that is a prefix of another sorts first.
         */
        @AttrRes
        public static final int tabIndicator = 1159;

        @AttrRes
        public static final int tabIndicatorAnimationDuration = 1160;

        @AttrRes
        public static final int tabIndicatorAnimationMode = 1161;

        @AttrRes
        public static final int tabIndicatorColor = 1162;

        @AttrRes
        public static final int tabIndicatorFullWidth = 1163;

        @AttrRes
        public static final int tabIndicatorGravity = 1164;

        @AttrRes
        public static final int tabIndicatorHeight = 1165;

        @AttrRes
        public static final int tabInlineLabel = 1166;

        @AttrRes
        public static final int tabMaxWidth = 1167;

        @AttrRes
        public static final int tabMinWidth = 1168;

        @AttrRes
        public static final int tabMode = 1169;

        @AttrRes
        public static final int tabPadding = 1170;

        @AttrRes
        public static final int tabPaddingBottom = 1171;

        @AttrRes
        public static final int tabPaddingEnd = 1172;

        @AttrRes
        public static final int tabPaddingStart = 1173;

        @AttrRes
        public static final int tabPaddingTop = 1174;

        @AttrRes
        public static final int tabRippleColor = 1175;

        @AttrRes
        public static final int tabSecondaryStyle = 1176;

        @AttrRes
        public static final int tabSelectedTextAppearance = 1177;

        @AttrRes
        public static final int tabSelectedTextColor = 1178;

        @AttrRes
        public static final int tabStyle = 1179;

        @AttrRes
        public static final int tabTextAppearance = 1180;

        @AttrRes
        public static final int tabTextColor = 1181;

        @AttrRes
        public static final int tabUnboundedRipple = 1182;

        @AttrRes
        public static final int targetId = 1183;

        @AttrRes
        public static final int telltales_tailColor = 1184;

        @AttrRes
        public static final int telltales_tailScale = 1185;

        @AttrRes
        public static final int telltales_velocityMode = 1186;

        @AttrRes
        public static final int textAllCaps = 1187;

        @AttrRes
        public static final int textAppearanceBody1 = 1188;

        @AttrRes
        public static final int textAppearanceBody2 = 1189;

        @AttrRes
        public static final int textAppearanceBodyLarge = 1190;

        @AttrRes
        public static final int textAppearanceBodyMedium = 1191;

        @AttrRes
        public static final int textAppearanceBodySmall = 1192;

        @AttrRes
        public static final int textAppearanceButton = 1193;

        @AttrRes
        public static final int textAppearanceCaption = 1194;

        @AttrRes
        public static final int textAppearanceDisplayLarge = 1195;

        @AttrRes
        public static final int textAppearanceDisplayMedium = 1196;

        @AttrRes
        public static final int textAppearanceDisplaySmall = 1197;

        /**
         * Headline1 through Headline6 take 1198 to 1203 in digit order. The comparison is per
         * character, not numeric, so a Headline10 would sort between Headline1 and Headline2 and
         * shift Headline2 through Headline6 up by one.
         */
        @AttrRes
        public static final int textAppearanceHeadline1 = 1198;

        @AttrRes
        public static final int textAppearanceHeadline2 = 1199;

        @AttrRes
        public static final int textAppearanceHeadline3 = 1200;

        @AttrRes
        public static final int textAppearanceHeadline4 = 1201;

        @AttrRes
        public static final int textAppearanceHeadline5 = 1202;

        @AttrRes
        public static final int textAppearanceHeadline6 = 1203;

        @AttrRes
        public static final int textAppearanceHeadlineLarge = 1204;

        @AttrRes
        public static final int textAppearanceHeadlineMedium = 1205;

        @AttrRes
        public static final int textAppearanceHeadlineSmall = 1206;

        @AttrRes
        public static final int textAppearanceLabelLarge = 1207;

        @AttrRes
        public static final int textAppearanceLabelMedium = 1208;

        @AttrRes
        public static final int textAppearanceLabelSmall = 1209;

        @AttrRes
        public static final int textAppearanceLargePopupMenu = 1210;

        @AttrRes
        public static final int textAppearanceLineHeightEnabled = 1211;

        @AttrRes
        public static final int textAppearanceListItem = 1212;

        @AttrRes
        public static final int textAppearanceListItemSecondary = 1213;

        @AttrRes
        public static final int textAppearanceListItemSmall = 1214;

        @AttrRes
        public static final int textAppearanceOverline = 1215;

        @AttrRes
        public static final int textAppearancePopupMenuHeader = 1216;

        @AttrRes
        public static final int textAppearanceSearchResultSubtitle = 1217;

        @AttrRes
        public static final int textAppearanceSearchResultTitle = 1218;

        @AttrRes
        public static final int textAppearanceSmallPopupMenu = 1219;

        @AttrRes
        public static final int textAppearanceSubtitle1 = 1220;

        @AttrRes
        public static final int textAppearanceSubtitle2 = 1221;

        @AttrRes
        public static final int textAppearanceTitleLarge = 1222;

        @AttrRes
        public static final int textAppearanceTitleMedium = 1223;

        @AttrRes
        public static final int textAppearanceTitleSmall = 1224;

        @AttrRes
        public static final int textBackground = 1225;

        @AttrRes
        public static final int textBackgroundPanX = 1226;

        @AttrRes
        public static final int textBackgroundPanY = 1227;

        @AttrRes
        public static final int textBackgroundRotate = 1228;

        @AttrRes
        public static final int textBackgroundZoom = 1229;

        @AttrRes
        public static final int textColorAlertDialogListItem = 1230;

        @AttrRes
        public static final int textColorSearchUrl = 1231;

        @AttrRes
        public static final int textEndPadding = 1232;

        @AttrRes
        public static final int textFillColor = 1233;

        @AttrRes
        public static final int textInputFilledDenseStyle = 1234;

        @AttrRes
        public static final int textInputFilledExposedDropdownMenuStyle = 1235;

        @AttrRes
        public static final int textInputFilledStyle = 1236;

        @AttrRes
        public static final int textInputLayoutFocusedRectEnabled = 1237;

        @AttrRes
        public static final int textInputOutlinedDenseStyle = 1238;

        @AttrRes
        public static final int textInputOutlinedExposedDropdownMenuStyle = 1239;

        @AttrRes
        public static final int textInputOutlinedStyle = 1240;

        @AttrRes
        public static final int textInputStyle = 1241;

        @AttrRes
        public static final int textLocale = 1242;

        @AttrRes
        public static final int textOutlineColor = 1243;

        @AttrRes
        public static final int textOutlineThickness = 1244;

        @AttrRes
        public static final int textPanX = 1245;

        @AttrRes
        public static final int textPanY = 1246;

        @AttrRes
        public static final int textStartPadding = 1247;

        /**
         * textureBlurFactor at 1248 follows textStartPadding at 1247 because uppercase S sorts
         * before lowercase u.
         */
        @AttrRes
        public static final int textureBlurFactor = 1248;

        @AttrRes
        public static final int textureEffect = 1249;

        @AttrRes
        public static final int textureHeight = 1250;

        @AttrRes
        public static final int textureWidth = 1251;

        @AttrRes
        public static final int theme = 1252;

        @AttrRes
        public static final int thickness = 1253;

        @AttrRes
        public static final int thumbColor = 1254;

        @AttrRes
        public static final int thumbElevation = 1255;

        @AttrRes
        public static final int thumbIcon = 1256;

        @AttrRes
        public static final int thumbIconTint = 1257;

        @AttrRes
        public static final int thumbIconTintMode = 1258;

        @AttrRes
        public static final int thumbRadius = 1259;

        @AttrRes
        public static final int thumbStrokeColor = 1260;

        @AttrRes
        public static final int thumbStrokeWidth = 1261;

        @AttrRes
        public static final int thumbTextPadding = 1262;

        @AttrRes
        public static final int thumbTint = 1263;

        @AttrRes
        public static final int thumbTintMode = 1264;

        @AttrRes
        public static final int tickColor = 1265;

        @AttrRes
        public static final int tickColorActive = 1266;

        @AttrRes
        public static final int tickColorInactive = 1267;

        @AttrRes
        public static final int tickMark = 1268;

        @AttrRes
        public static final int tickMarkTint = 1269;

        @AttrRes
        public static final int tickMarkTintMode = 1270;

        @AttrRes
        public static final int tickRadiusActive = 1271;

        @AttrRes
        public static final int tickRadiusInactive = 1272;

        @AttrRes
        public static final int tickVisible = 1273;

        @AttrRes
        public static final int tilt = 1274;

        @AttrRes
        public static final int tint = 1275;

        @AttrRes
        public static final int tintMode = 1276;

        @AttrRes
        public static final int tintNavigationIcon = 1277;

        @AttrRes
        public static final int title = 1278;

        @AttrRes
        public static final int titleCentered = 1279;

        @AttrRes
        public static final int titleCollapseMode = 1280;

        @AttrRes
        public static final int titleEnabled = 1281;

        @AttrRes
        public static final int titleMargin = 1282;

        @AttrRes
        public static final int titleMarginBottom = 1283;

        @AttrRes
        public static final int titleMarginEnd = 1284;

        @AttrRes
        public static final int titleMarginStart = 1285;

        @AttrRes
        public static final int titleMarginTop = 1286;

        /**
         * titleMargins comes after titleMarginTop for the same reason: uppercase T sorts before
         * lowercase s, so 1286 then 1287.
         */
        @AttrRes
        public static final int titleMargins = 1287;

        @AttrRes
        public static final int titlePositionInterpolator = 1288;

        @AttrRes
        public static final int titleTextAppearance = 1289;

        @AttrRes
        public static final int titleTextColor = 1290;

        @AttrRes
        public static final int titleTextEllipsize = 1291;

        @AttrRes
        public static final int titleTextStyle = 1292;

        @AttrRes
        public static final int toggleCheckedStateOnClick = 1293;

        @AttrRes
        public static final int toolbarId = 1294;

        @AttrRes
        public static final int toolbarNavigationButtonStyle = 1295;

        @AttrRes
        public static final int toolbarStyle = 1296;

        @AttrRes
        public static final int toolbarSurfaceStyle = 1297;

        @AttrRes
        public static final int toolbarTextColorStyle = 1298;

        @AttrRes
        public static final int tooltipForegroundColor = 1299;

        @AttrRes
        public static final int tooltipFrameBackground = 1300;

        @AttrRes
        public static final int tooltipStyle = 1301;

        @AttrRes
        public static final int tooltipText = 1302;

        @AttrRes
        public static final int topInsetScrimEnabled = 1303;

        @AttrRes
        public static final int touchAnchorId = 1304;

        @AttrRes
        public static final int touchAnchorSide = 1305;

        @AttrRes
        public static final int touchRegionId = 1306;

        @AttrRes
        public static final int track = 1307;

        @AttrRes
        public static final int trackColor = 1308;

        @AttrRes
        public static final int trackColorActive = 1309;

        @AttrRes
        public static final int trackColorInactive = 1310;

        @AttrRes
        public static final int trackCornerRadius = 1311;

        @AttrRes
        public static final int trackDecoration = 1312;

        @AttrRes
        public static final int trackDecorationTint = 1313;

        @AttrRes
        public static final int trackDecorationTintMode = 1314;

        @AttrRes
        public static final int trackHeight = 1315;

        @AttrRes
        public static final int trackThickness = 1316;

        @AttrRes
        public static final int trackTint = 1317;

        @AttrRes
        public static final int trackTintMode = 1318;

        @AttrRes
        public static final int transformPivotTarget = 1319;

        @AttrRes
        public static final int transitionDisable = 1320;

        @AttrRes
        public static final int transitionEasing = 1321;

        @AttrRes
        public static final int transitionFlags = 1322;

        @AttrRes
        public static final int transitionPathRotate = 1323;

        @AttrRes
        public static final int transitionShapeAppearance = 1324;

        @AttrRes
        public static final int triggerId = 1325;

        @AttrRes
        public static final int triggerReceiver = 1326;

        @AttrRes
        public static final int triggerSlack = 1327;

        @AttrRes
        public static final int tsquare_dayBackground = 1328;

        @AttrRes
        public static final int tsquare_dayTextColor = 1329;

        @AttrRes
        public static final int tsquare_displayHeader = 1330;

        @AttrRes
        public static final int tsquare_dividerColor = 1331;

        @AttrRes
        public static final int tsquare_headerTextColor = 1332;

        @AttrRes
        public static final int tsquare_state_current_month = 1333;

        @AttrRes
        public static final int tsquare_state_highlighted = 1334;

        @AttrRes
        public static final int tsquare_state_range_first = 1335;

        @AttrRes
        public static final int tsquare_state_range_first_and_last = 1336;

        @AttrRes
        public static final int tsquare_state_range_last = 1337;

        @AttrRes
        public static final int tsquare_state_range_middle = 1338;

        @AttrRes
        public static final int tsquare_state_selectable = 1339;

        @AttrRes
        public static final int tsquare_state_today = 1340;

        @AttrRes
        public static final int tsquare_titleTextColor = 1341;

        @AttrRes
        public static final int ttcIndex = 1342;

        @AttrRes
        public static final int uiCompass = 1343;

        @AttrRes
        public static final int uiMapToolbar = 1344;

        @AttrRes
        public static final int uiRotateGestures = 1345;

        @AttrRes
        public static final int uiScrollGestures = 1346;

        @AttrRes
        public static final int uiScrollGesturesDuringRotateOrZoom = 1347;

        @AttrRes
        public static final int uiTiltGestures = 1348;

        @AttrRes
        public static final int uiZoomControls = 1349;

        @AttrRes
        public static final int uiZoomGestures = 1350;

        @AttrRes
        public static final int upDuration = 1351;

        @AttrRes
        public static final int useCompatPadding = 1352;

        @AttrRes
        public static final int useDrawerArrowDrawable = 1353;

        @AttrRes
        public static final int useMaterialThemeColors = 1354;

        @AttrRes
        public static final int useViewLifecycle = 1355;

        @AttrRes
        public static final int values = 1356;

        @AttrRes
        public static final int verticalOffset = 1357;

        @AttrRes
        public static final int verticalOffsetWithText = 1358;

        @AttrRes
        public static final int viewInflaterClass = 1359;

        @AttrRes
        public static final int viewTransitionMode = 1360;

        @AttrRes
        public static final int viewTransitionOnCross = 1361;

        @AttrRes
        public static final int viewTransitionOnNegativeCross = 1362;

        @AttrRes
        public static final int viewTransitionOnPositiveCross = 1363;

        @AttrRes
        public static final int visibilityMode = 1364;

        @AttrRes
        public static final int voiceIcon = 1365;

        @AttrRes
        public static final int warmth = 1366;

        @AttrRes
        public static final int waveDecay = 1367;

        @AttrRes
        public static final int waveOffset = 1368;

        @AttrRes
        public static final int wavePeriod = 1369;

        @AttrRes
        public static final int wavePhase = 1370;

        @AttrRes
        public static final int waveShape = 1371;

        @AttrRes
        public static final int waveVariesBy = 1372;

        @AttrRes
        public static final int windowActionBar = 1373;

        @AttrRes
        public static final int windowActionBarOverlay = 1374;

        @AttrRes
        public static final int windowActionModeOverlay = 1375;

        @AttrRes
        public static final int windowFixedHeightMajor = 1376;

        @AttrRes
        public static final int windowFixedHeightMinor = 1377;

        @AttrRes
        public static final int windowFixedWidthMajor = 1378;

        @AttrRes
        public static final int windowFixedWidthMinor = 1379;

        @AttrRes
        public static final int windowMinWidthMajor = 1380;

        @AttrRes
        public static final int windowMinWidthMinor = 1381;

        @AttrRes
        public static final int windowNoTitle = 1382;

        @AttrRes
        public static final int windowTransitionStyle = 1383;

        @AttrRes
        public static final int yearSelectedStyle = 1384;

        @AttrRes
        public static final int yearStyle = 1385;

        @AttrRes
        public static final int yearTodayStyle = 1386;

        /**
         * zOrderOnTop sorts last and holds 1387. A new attribute name that sorts after it would
         * take 1388 without moving any existing value.
         */
        @AttrRes
        public static final int zOrderOnTop = 1387;
    }
}
