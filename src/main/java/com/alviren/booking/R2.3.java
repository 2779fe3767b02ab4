package com.alviren.booking;

import androidx.annotation.StyleableRes;

/**
 * Holds int constants only and is final, so it cannot be subclassed. Each field is public static
 * final with a constant initializer, so it is a compile-time constant. The Java compiler copies
 * the number into every class that reads it. If a value changes here, any class that was not
 * recompiled keeps the old number. Because the fields are constants, they can also appear in
 * switch case labels and annotation arguments; dropping final would break those uses.
 */
public final class R2 {
    /**
     * One constant per group-and-attribute pair, named Group_attribute. There are 267 fields here,
     * and their values cover 13108 to 13374 exactly once each with no gaps (13374 - 13108 + 1 =
     * 267). Two names must never share a value, or code that tells attributes apart by number
     * cannot distinguish them.
     */
    public static final class styleable {
        /**
         * The annotation lets lint flag an int of another resource kind where a styleable
         * reference is expected. It does not change the value or the runtime behaviour.
         */
        @StyleableRes
        public static final int MapAttrs_uiZoomControls = 13108;
        @StyleableRes
        public static final int MapAttrs_uiZoomGestures = 13109;
        @StyleableRes
        public static final int MapAttrs_useViewLifecycle = 13110;
        @StyleableRes
        public static final int MapAttrs_zOrderOnTop = 13111;
        /**
         * MaterialAlertDialog and MaterialAlertDialogTheme are separate groups despite the shared
         * prefix. The group ends at the first underscore, so these four constants (13112 to 13115)
         * belong only to the first group.
         */
        @StyleableRes
        public static final int MaterialAlertDialog_backgroundInsetBottom = 13112;
        @StyleableRes
        public static final int MaterialAlertDialog_backgroundInsetEnd = 13113;
        @StyleableRes
        public static final int MaterialAlertDialog_backgroundInsetStart = 13114;
        @StyleableRes
        public static final int MaterialAlertDialog_backgroundInsetTop = 13115;
        @StyleableRes
        public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 13116;
        @StyleableRes
        public static final int MaterialAlertDialogTheme_materialAlertDialogButtonSpacerVisibility = 13117;
        @StyleableRes
        public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 13118;
        @StyleableRes
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 13119;
        @StyleableRes
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 13120;
        @StyleableRes
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 13121;
        @StyleableRes
        public static final int MaterialAutoCompleteTextView_android_inputType = 13122;
        @StyleableRes
        public static final int MaterialAutoCompleteTextView_android_popupElevation = 13123;
        @StyleableRes
        public static final int MaterialAutoCompleteTextView_simpleItemLayout = 13124;
        @StyleableRes
        public static final int MaterialAutoCompleteTextView_simpleItemSelectedColor = 13125;
        @StyleableRes
        public static final int MaterialAutoCompleteTextView_simpleItemSelectedRippleColor = 13126;
        @StyleableRes
        public static final int MaterialAutoCompleteTextView_simpleItems = 13127;
        /**
         * Within a group, the android_ attributes take the lowest numbers, but not in name order.
         * Here background is 13128, insetLeft 13129, insetRight 13130, insetTop 13131, insetBottom
         * 13132 and checkable 13133. Code that assumes alphabetical order means ascending value
         * will pick the wrong attribute.
         */
        @StyleableRes
        public static final int MaterialButton_android_background = 13128;
        @StyleableRes
        public static final int MaterialButton_android_checkable = 13133;
        @StyleableRes
        public static final int MaterialButton_android_insetBottom = 13132;
        @StyleableRes
        public static final int MaterialButton_android_insetLeft = 13129;
        @StyleableRes
        public static final int MaterialButton_android_insetRight = 13130;
        @StyleableRes
        public static final int MaterialButton_android_insetTop = 13131;
        /**
         * The group's own attributes continue from 13134 up to 13149. That makes 22 MaterialButton
         * constants in all: 6 android_ ones plus 16 others.
         */
        @StyleableRes
        public static final int MaterialButton_backgroundTint = 13134;
        @StyleableRes
        public static final int MaterialButton_backgroundTintMode = 13135;
        @StyleableRes
        public static final int MaterialButton_cornerRadius = 13136;
        /**
         * MaterialButton_elevation (13137) is a different number from NavigationBarView_elevation
         * (13334) and NavigationView_elevation (13360). Each group needs its own constant even
         * when the attribute name matches.
         */
        @StyleableRes
        public static final int MaterialButton_elevation = 13137;
        @StyleableRes
        public static final int MaterialButton_icon = 13138;
        @StyleableRes
        public static final int MaterialButton_iconGravity = 13139;
        @StyleableRes
        public static final int MaterialButton_iconPadding = 13140;
        @StyleableRes
        public static final int MaterialButton_iconSize = 13141;
        @StyleableRes
        public static final int MaterialButton_iconTint = 13142;
        @StyleableRes
        public static final int MaterialButton_iconTintMode = 13143;
        /**
         * The same holds for rippleColor. This one is 13144, while MaterialCardView_rippleColor is
         * 13181, so the group prefix must match the group being read.
         */
        @StyleableRes
        public static final int MaterialButton_rippleColor = 13144;
        @StyleableRes
        public static final int MaterialButton_shapeAppearance = 13145;
        @StyleableRes
        public static final int MaterialButton_shapeAppearanceOverlay = 13146;
        @StyleableRes
        public static final int MaterialButton_strokeColor = 13147;
        @StyleableRes
        public static final int MaterialButton_strokeWidth = 13148;
        @StyleableRes
        public static final int MaterialButton_toggleCheckedStateOnClick = 13149;
        @StyleableRes
        public static final int MaterialButtonToggleGroup_android_enabled = 13150;
        @StyleableRes
        public static final int MaterialButtonToggleGroup_checkedButton = 13151;
        @StyleableRes
        public static final int MaterialButtonToggleGroup_selectionRequired = 13152;
        @StyleableRes
        public static final int MaterialButtonToggleGroup_singleSelection = 13153;
        @StyleableRes
        public static final int MaterialCalendar_android_windowFullscreen = 13154;
        @StyleableRes
        public static final int MaterialCalendar_dayInvalidStyle = 13155;
        @StyleableRes
        public static final int MaterialCalendar_daySelectedStyle = 13156;
        @StyleableRes
        public static final int MaterialCalendar_dayStyle = 13157;
        @StyleableRes
        public static final int MaterialCalendar_dayTodayStyle = 13158;
        @StyleableRes
        public static final int MaterialCalendar_nestedScrollable = 13159;
        @StyleableRes
        public static final int MaterialCalendar_rangeFillColor = 13160;
        @StyleableRes
        public static final int MaterialCalendar_yearSelectedStyle = 13161;
        @StyleableRes
        public static final int MaterialCalendar_yearStyle = 13162;
        @StyleableRes
        public static final int MaterialCalendar_yearTodayStyle = 13163;
        /**
         * insetBottom is listed first but numbered last of the four insets. Left, right and top
         * are 13164 to 13166, and bottom is 13167. The item attributes then run 13168 to 13173.
         */
        @StyleableRes
        public static final int MaterialCalendarItem_android_insetBottom = 13167;
        @StyleableRes
        public static final int MaterialCalendarItem_android_insetLeft = 13164;
        @StyleableRes
        public static final int MaterialCalendarItem_android_insetRight = 13165;
        @StyleableRes
        public static final int MaterialCalendarItem_android_insetTop = 13166;
        @StyleableRes
        public static final int MaterialCalendarItem_itemFillColor = 13168;
        @StyleableRes
        public static final int MaterialCalendarItem_itemShapeAppearance = 13169;
        @StyleableRes
        public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 13170;
        @StyleableRes
        public static final int MaterialCalendarItem_itemStrokeColor = 13171;
        @StyleableRes
        public static final int MaterialCalendarItem_itemStrokeWidth = 13172;
        @StyleableRes
        public static final int MaterialCalendarItem_itemTextColor = 13173;
        /**
         * android_checkable takes the group's lowest value, 13174, and the card attributes follow
         * up to 13186.
         */
        @StyleableRes
        public static final int MaterialCardView_android_checkable = 13174;
        @StyleableRes
        public static final int MaterialCardView_cardForegroundColor = 13175;
        @StyleableRes
        public static final int MaterialCardView_checkedIcon = 13176;
        @StyleableRes
        public static final int MaterialCardView_checkedIconGravity = 13177;
        @StyleableRes
        public static final int MaterialCardView_checkedIconMargin = 13178;
        @StyleableRes
        public static final int MaterialCardView_checkedIconSize = 13179;
        @StyleableRes
        public static final int MaterialCardView_checkedIconTint = 13180;
        @StyleableRes
        public static final int MaterialCardView_rippleColor = 13181;
        @StyleableRes
        public static final int MaterialCardView_shapeAppearance = 13182;
        @StyleableRes
        public static final int MaterialCardView_shapeAppearanceOverlay = 13183;
        @StyleableRes
        public static final int MaterialCardView_state_dragged = 13184;
        @StyleableRes
        public static final int MaterialCardView_strokeColor = 13185;
        @StyleableRes
        public static final int MaterialCardView_strokeWidth = 13186;
        @StyleableRes
        public static final int MaterialCheckBox_android_button = 13187;
        @StyleableRes
        public static final int MaterialCheckBox_buttonCompat = 13188;
        @StyleableRes
        public static final int MaterialCheckBox_buttonIcon = 13189;
        @StyleableRes
        public static final int MaterialCheckBox_buttonIconTint = 13190;
        @StyleableRes
        public static final int MaterialCheckBox_buttonIconTintMode = 13191;
        @StyleableRes
        public static final int MaterialCheckBox_buttonTint = 13192;
        @StyleableRes
        public static final int MaterialCheckBox_centerIfNoTextEnabled = 13193;
        @StyleableRes
        public static final int MaterialCheckBox_checkedState = 13194;
        @StyleableRes
        public static final int MaterialCheckBox_errorAccessibilityLabel = 13195;
        @StyleableRes
        public static final int MaterialCheckBox_errorShown = 13196;
        @StyleableRes
        public static final int MaterialCheckBox_useMaterialThemeColors = 13197;
        /**
         * MaterialCheckBoxStates is its own group of two (13198 and 13199), separate from the
         * MaterialCheckBox constants just above.
         */
        @StyleableRes
        public static final int MaterialCheckBoxStates_state_error = 13198;
        @StyleableRes
        public static final int MaterialCheckBoxStates_state_indeterminate = 13199;
        @StyleableRes
        public static final int MaterialDivider_dividerColor = 13200;
        @StyleableRes
        public static final int MaterialDivider_dividerInsetEnd = 13201;
        @StyleableRes
        public static final int MaterialDivider_dividerInsetStart = 13202;
        @StyleableRes
        public static final int MaterialDivider_dividerThickness = 13203;
        @StyleableRes
        public static final int MaterialDivider_lastItemDecorated = 13204;
        @StyleableRes
        public static final int MaterialRadioButton_buttonTint = 13205;
        @StyleableRes
        public static final int MaterialRadioButton_useMaterialThemeColors = 13206;
        @StyleableRes
        public static final int MaterialShape_shapeAppearance = 13207;
        @StyleableRes
        public static final int MaterialShape_shapeAppearanceOverlay = 13208;
        @StyleableRes
        public static final int MaterialSwitch_thumbIcon = 13209;
        @StyleableRes
        public static final int MaterialSwitch_thumbIconTint = 13210;
        @StyleableRes
        public static final int MaterialSwitch_thumbIconTintMode = 13211;
        @StyleableRes
        public static final int MaterialSwitch_trackDecoration = 13212;
        @StyleableRes
        public static final int MaterialSwitch_trackDecorationTint = 13213;
        @StyleableRes
        public static final int MaterialSwitch_trackDecorationTintMode = 13214;
        @StyleableRes
        public static final int MaterialTextAppearance_android_letterSpacing = 13215;
        @StyleableRes
        public static final int MaterialTextAppearance_android_lineHeight = 13216;
        @StyleableRes
        public static final int MaterialTextAppearance_lineHeight = 13217;
        /**
         * android_lineHeight (13219) is listed before android_textAppearance but numbered after it
         * (13218). The group's own lineHeight comes last at 13220.
         */
        @StyleableRes
        public static final int MaterialTextView_android_lineHeight = 13219;
        @StyleableRes
        public static final int MaterialTextView_android_textAppearance = 13218;
        @StyleableRes
        public static final int MaterialTextView_lineHeight = 13220;
        @StyleableRes
        public static final int MaterialTimePicker_clockIcon = 13221;
        @StyleableRes
        public static final int MaterialTimePicker_keyboardIcon = 13222;
        @StyleableRes
        public static final int MaterialToolbar_logoAdjustViewBounds = 13223;
        @StyleableRes
        public static final int MaterialToolbar_logoScaleType = 13224;
        @StyleableRes
        public static final int MaterialToolbar_navigationIconTint = 13225;
        @StyleableRes
        public static final int MaterialToolbar_subtitleCentered = 13226;
        @StyleableRes
        public static final int MaterialToolbar_titleCentered = 13227;
        /**
         * The MenuGroup values span 13228 to 13233 in an order unrelated to the names.
         * checkableBehavior is listed first but holds the highest value, and visible (13230) sits
         * between id and menuCategory.
         */
        @StyleableRes
        public static final int MenuGroup_android_checkableBehavior = 13233;
        @StyleableRes
        public static final int MenuGroup_android_enabled = 13228;
        @StyleableRes
        public static final int MenuGroup_android_id = 13229;
        @StyleableRes
        public static final int MenuGroup_android_menuCategory = 13231;
        @StyleableRes
        public static final int MenuGroup_android_orderInCategory = 13232;
        @StyleableRes
        public static final int MenuGroup_android_visible = 13230;
        /**
         * The names sort the group's own attributes partly ahead of the android_ ones, but by
         * value every android_ attribute (13234 to 13246) comes before them (13247 to 13256).
         * Sorting these constants by name or by value gives two different orders.
         */
        @StyleableRes
        public static final int MenuItem_actionLayout = 13247;
        @StyleableRes
        public static final int MenuItem_actionProviderClass = 13248;
        @StyleableRes
        public static final int MenuItem_actionViewClass = 13249;
        @StyleableRes
        public static final int MenuItem_alphabeticModifiers = 13250;
        @StyleableRes
        public static final int MenuItem_android_alphabeticShortcut = 13243;
        @StyleableRes
        public static final int MenuItem_android_checkable = 13245;
        @StyleableRes
        public static final int MenuItem_android_checked = 13237;
        @StyleableRes
        public static final int MenuItem_android_enabled = 13235;
        /**
         * android_icon has the lowest MenuItem value, 13234, although it is listed well below the
         * start of the group.
         */
        @StyleableRes
        public static final int MenuItem_android_icon = 13234;
        @StyleableRes
        public static final int MenuItem_android_id = 13236;
        @StyleableRes
        public static final int MenuItem_android_menuCategory = 13239;
        @StyleableRes
        public static final int MenuItem_android_numericShortcut = 13244;
        @StyleableRes
        public static final int MenuItem_android_onClick = 13246;
        @StyleableRes
        public static final int MenuItem_android_orderInCategory = 13240;
        @StyleableRes
        public static final int MenuItem_android_title = 13241;
        @StyleableRes
        public static final int MenuItem_android_titleCondensed = 13242;
        @StyleableRes
        public static final int MenuItem_android_visible = 13238;
        @StyleableRes
        public static final int MenuItem_contentDescription = 13251;
        @StyleableRes
        public static final int MenuItem_iconTint = 13252;
        @StyleableRes
        public static final int MenuItem_iconTintMode = 13253;
        @StyleableRes
        public static final int MenuItem_numericModifiers = 13254;
        @StyleableRes
        public static final int MenuItem_showAsAction = 13255;
        @StyleableRes
        public static final int MenuItem_tooltipText = 13256;
        /**
         * The MenuView android_ values run 13257 to 13263 in an order unrelated to the names:
         * windowAnimationStyle is lowest and itemIconDisabledAlpha highest. preserveIconSpacing
         * and subMenuArrow follow at 13264 and 13265.
         */
        @StyleableRes
        public static final int MenuView_android_headerBackground = 13261;
        @StyleableRes
        public static final int MenuView_android_horizontalDivider = 13259;
        @StyleableRes
        public static final int MenuView_android_itemBackground = 13262;
        @StyleableRes
        public static final int MenuView_android_itemIconDisabledAlpha = 13263;
        @StyleableRes
        public static final int MenuView_android_itemTextAppearance = 13258;
        @StyleableRes
        public static final int MenuView_android_verticalDivider = 13260;
        @StyleableRes
        public static final int MenuView_android_windowAnimationStyle = 13257;
        @StyleableRes
        public static final int MenuView_preserveIconSpacing = 13264;
        @StyleableRes
        public static final int MenuView_subMenuArrow = 13265;
        @StyleableRes
        public static final int MockView_mock_diagonalsColor = 13266;
        @StyleableRes
        public static final int MockView_mock_label = 13267;
        @StyleableRes
        public static final int MockView_mock_labelBackgroundColor = 13268;
        @StyleableRes
        public static final int MockView_mock_labelColor = 13269;
        @StyleableRes
        public static final int MockView_mock_showDiagonals = 13270;
        @StyleableRes
        public static final int MockView_mock_showLabel = 13271;
        /**
         * The Motion group runs 13272 to 13281 in name order. Here declaration order and value
         * order happen to match.
         */
        @StyleableRes
        public static final int Motion_animateCircleAngleTo = 13272;
        @StyleableRes
        public static final int Motion_animateRelativeTo = 13273;
        @StyleableRes
        public static final int Motion_drawPath = 13274;
        @StyleableRes
        public static final int Motion_motionPathRotate = 13275;
        @StyleableRes
        public static final int Motion_motionStagger = 13276;
        @StyleableRes
        public static final int Motion_pathMotionArc = 13277;
        @StyleableRes
        public static final int Motion_quantizeMotionInterpolator = 13278;
        @StyleableRes
        public static final int Motion_quantizeMotionPhase = 13279;
        @StyleableRes
        public static final int Motion_quantizeMotionSteps = 13280;
        @StyleableRes
        public static final int Motion_transitionEasing = 13281;
        @StyleableRes
        public static final int MotionEffect_motionEffect_alpha = 13282;
        @StyleableRes
        public static final int MotionEffect_motionEffect_end = 13283;
        @StyleableRes
        public static final int MotionEffect_motionEffect_move = 13284;
        @StyleableRes
        public static final int MotionEffect_motionEffect_start = 13285;
        @StyleableRes
        public static final int MotionEffect_motionEffect_strict = 13286;
        @StyleableRes
        public static final int MotionEffect_motionEffect_translationX = 13287;
        @StyleableRes
        public static final int MotionEffect_motionEffect_translationY = 13288;
        @StyleableRes
        public static final int MotionEffect_motionEffect_viewTransition = 13289;
        @StyleableRes
        public static final int MotionHelper_onHide = 13290;
        @StyleableRes
        public static final int MotionHelper_onShow = 13291;
        /**
         * The MotionLabel android_ attributes occupy 13292 to 13300 in a scattered order. textSize
         * is 13292, typeface 13293, textStyle 13294, textColor 13295, gravity 13296, text 13297,
         * shadowRadius 13298, fontFamily 13299 and autoSizeTextType 13300. The group's own
         * attributes continue from 13301 to 13316.
         */
        @StyleableRes
        public static final int MotionLabel_android_autoSizeTextType = 13300;
        @StyleableRes
        public static final int MotionLabel_android_fontFamily = 13299;
        @StyleableRes
        public static final int MotionLabel_android_gravity = 13296;
        @StyleableRes
        public static final int MotionLabel_android_shadowRadius = 13298;
        @StyleableRes
        public static final int MotionLabel_android_text = 13297;
        @StyleableRes
        public static final int MotionLabel_android_textColor = 13295;
        @StyleableRes
        public static final int MotionLabel_android_textSize = 13292;
        @StyleableRes
        public static final int MotionLabel_android_textStyle = 13294;
        @StyleableRes
        public static final int MotionLabel_android_typeface = 13293;
        @StyleableRes
        public static final int MotionLabel_borderRound = 13301;
        @StyleableRes
        public static final int MotionLabel_borderRoundPercent = 13302;
        @StyleableRes
        public static final int MotionLabel_scaleFromTextSize = 13303;
        @StyleableRes
        public static final int MotionLabel_textBackground = 13304;
        @StyleableRes
        public static final int MotionLabel_textBackgroundPanX = 13305;
        @StyleableRes
        public static final int MotionLabel_textBackgroundPanY = 13306;
        @StyleableRes
        public static final int MotionLabel_textBackgroundRotate = 13307;
        @StyleableRes
        public static final int MotionLabel_textBackgroundZoom = 13308;
        @StyleableRes
        public static final int MotionLabel_textOutlineColor = 13309;
        @StyleableRes
        public static final int MotionLabel_textOutlineThickness = 13310;
        @StyleableRes
        public static final int MotionLabel_textPanX = 13311;
        @StyleableRes
        public static final int MotionLabel_textPanY = 13312;
        @StyleableRes
        public static final int MotionLabel_textureBlurFactor = 13313;
        @StyleableRes
        public static final int MotionLabel_textureEffect = 13314;
        @StyleableRes
        public static final int MotionLabel_textureHeight = 13315;
        @StyleableRes
        public static final int MotionLabel_textureWidth = 13316;
        @StyleableRes
        public static final int MotionLayout_applyMotionScene = 13317;
        @StyleableRes
        public static final int MotionLayout_currentState = 13318;
        @StyleableRes
        public static final int MotionLayout_layoutDescription = 13319;
        @StyleableRes
        public static final int MotionLayout_motionDebug = 13320;
        @StyleableRes
        public static final int MotionLayout_motionProgress = 13321;
        @StyleableRes
        public static final int MotionLayout_showPaths = 13322;
        @StyleableRes
        public static final int MotionScene_defaultDuration = 13323;
        @StyleableRes
        public static final int MotionScene_layoutDuringTransition = 13324;
        @StyleableRes
        public static final int MotionTelltales_telltales_tailColor = 13325;
        @StyleableRes
        public static final int MotionTelltales_telltales_tailScale = 13326;
        @StyleableRes
        public static final int MotionTelltales_telltales_velocityMode = 13327;
        /**
         * height is 13328 and width 13329, ahead of color at 13330, even though color is listed
         * first. marginHorizontal and shapeAppearance follow at 13331 and 13332.
         */
        @StyleableRes
        public static final int NavigationBarActiveIndicator_android_color = 13330;
        @StyleableRes
        public static final int NavigationBarActiveIndicator_android_height = 13328;
        @StyleableRes
        public static final int NavigationBarActiveIndicator_android_width = 13329;
        @StyleableRes
        public static final int NavigationBarActiveIndicator_marginHorizontal = 13331;
        @StyleableRes
        public static final int NavigationBarActiveIndicator_shapeAppearance = 13332;
        @StyleableRes
        public static final int NavigationBarView_backgroundTint = 13333;
        @StyleableRes
        public static final int NavigationBarView_elevation = 13334;
        @StyleableRes
        public static final int NavigationBarView_itemActiveIndicatorStyle = 13335;
        @StyleableRes
        public static final int NavigationBarView_itemBackground = 13336;
        @StyleableRes
        public static final int NavigationBarView_itemIconSize = 13337;
        @StyleableRes
        public static final int NavigationBarView_itemIconTint = 13338;
        @StyleableRes
        public static final int NavigationBarView_itemPaddingBottom = 13339;
        @StyleableRes
        public static final int NavigationBarView_itemPaddingTop = 13340;
        @StyleableRes
        public static final int NavigationBarView_itemRippleColor = 13341;
        @StyleableRes
        public static final int NavigationBarView_itemTextAppearanceActive = 13342;
        @StyleableRes
        public static final int NavigationBarView_itemTextAppearanceInactive = 13343;
        @StyleableRes
        public static final int NavigationBarView_itemTextColor = 13344;
        @StyleableRes
        public static final int NavigationBarView_labelVisibilityMode = 13345;
        @StyleableRes
        public static final int NavigationBarView_menu = 13346;
        /**
         * NavigationRailView_headerLayout (13347) is a different constant from
         * NavigationView_headerLayout (13361). Only the prefix tells which group is meant.
         */
        @StyleableRes
        public static final int NavigationRailView_headerLayout = 13347;
        @StyleableRes
        public static final int NavigationRailView_itemMinHeight = 13348;
        @StyleableRes
        public static final int NavigationRailView_menuGravity = 13349;
        @StyleableRes
        public static final int NavigationRailView_paddingBottomSystemWindowInsets = 13350;
        @StyleableRes
        public static final int NavigationRailView_paddingTopSystemWindowInsets = 13351;
        /**
         * android_layout_gravity is the lowest NavigationView value, 13352, although it is listed
         * third. It is followed by background 13353, fitsSystemWindows 13354 and maxWidth 13355.
         */
        @StyleableRes
        public static final int NavigationView_android_background = 13353;
        @StyleableRes
        public static final int NavigationView_android_fitsSystemWindows = 13354;
        @StyleableRes
        public static final int NavigationView_android_layout_gravity = 13352;
        @StyleableRes
        public static final int NavigationView_android_maxWidth = 13355;
        @StyleableRes
        public static final int NavigationView_bottomInsetScrimEnabled = 13356;
        @StyleableRes
        public static final int NavigationView_dividerInsetEnd = 13357;
        @StyleableRes
        public static final int NavigationView_dividerInsetStart = 13358;
        @StyleableRes
        public static final int NavigationView_drawerLayoutCornerSize = 13359;
        @StyleableRes
        public static final int NavigationView_elevation = 13360;
        @StyleableRes
        public static final int NavigationView_headerLayout = 13361;
        @StyleableRes
        public static final int NavigationView_itemBackground = 13362;
        @StyleableRes
        public static final int NavigationView_itemHorizontalPadding = 13363;
        @StyleableRes
        public static final int NavigationView_itemIconPadding = 13364;
        @StyleableRes
        public static final int NavigationView_itemIconSize = 13365;
        @StyleableRes
        public static final int NavigationView_itemIconTint = 13366;
        @StyleableRes
        public static final int NavigationView_itemMaxLines = 13367;
        @StyleableRes
        public static final int NavigationView_itemRippleColor = 13368;
        @StyleableRes
        public static final int NavigationView_itemShapeAppearance = 13369;
        @StyleableRes
        public static final int NavigationView_itemShapeAppearanceOverlay = 13370;
        @StyleableRes
        public static final int NavigationView_itemShapeFillColor = 13371;
        @StyleableRes
        public static final int NavigationView_itemShapeInsetBottom = 13372;
        @StyleableRes
        public static final int NavigationView_itemShapeInsetEnd = 13373;
        /**
         * This is the highest value in the class, 13374. A new constant needs a number not already
         * used here, such as 13375, so that the one-value-per-name rule still holds.
         */
        @StyleableRes
        public static final int NavigationView_itemShapeInsetStart = 13374;
    }
}
