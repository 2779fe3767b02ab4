package com.alviren.booking;

import androidx.annotation.StyleRes;
import androidx.annotation.StyleableRes;

/**
 * Every field in this class is a static final int with a literal value, so each is a compile-time
 * constant. javac copies the number into any class that reads it, which lets the fields appear in
 * annotation arguments and switch labels. The catch is that a changed value reaches a caller only
 * after that caller is recompiled.
 */
public final class R2 {
    public static final class styleable {
        /**
         * Names are sorted by character code, not by value, and the two orders often disagree.
         * Never derive one entry's value from a neighbour's position in this list.
         */
        @StyleableRes
        public static final int TextAppearance_fontVariationSettings = 0x00003551;
        @StyleableRes
        public static final int TextAppearance_textAllCaps = 0x00003552;
        @StyleableRes
        public static final int TextAppearance_textLocale = 0x00003553;
        /**
         * Within TextEffects the android_ entries are not numbered in name order. textSize has the
         * lowest value, 0x3554, while fontFamily, listed first, has 0x355c. The entries without
         * the android_ prefix then follow from 0x355d to 0x3561.
         */
        @StyleableRes
        public static final int TextEffects_android_fontFamily = 0x0000355c;
        @StyleableRes
        public static final int TextEffects_android_shadowColor = 0x00003558;
        @StyleableRes
        public static final int TextEffects_android_shadowDx = 0x00003559;
        @StyleableRes
        public static final int TextEffects_android_shadowDy = 0x0000355a;
        @StyleableRes
        public static final int TextEffects_android_shadowRadius = 0x0000355b;
        @StyleableRes
        public static final int TextEffects_android_text = 0x00003557;
        @StyleableRes
        public static final int TextEffects_android_textSize = 0x00003554;
        @StyleableRes
        public static final int TextEffects_android_textStyle = 0x00003556;
        @StyleableRes
        public static final int TextEffects_android_typeface = 0x00003555;
        @StyleableRes
        public static final int TextEffects_borderRound = 0x0000355d;
        @StyleableRes
        public static final int TextEffects_borderRoundPercent = 0x0000355e;
        @StyleableRes
        public static final int TextEffects_textFillColor = 0x0000355f;
        @StyleableRes
        public static final int TextEffects_textOutlineColor = 0x00003560;
        @StyleableRes
        public static final int TextEffects_textOutlineThickness = 0x00003561;
        @StyleableRes
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 0x00003562;
        /**
         * The seven android_ entries of TextInputLayout take 0x3563 to 0x3569, again out of name
         * order: enabled is 0x3563, textColorHint 0x3564, hint 0x3567. The remaining
         * TextInputLayout entries then climb without gaps from 0x356a to 0x35aa.
         */
        @StyleableRes
        public static final int TextInputLayout_android_enabled = 0x00003563;
        @StyleableRes
        public static final int TextInputLayout_android_hint = 0x00003567;
        @StyleableRes
        public static final int TextInputLayout_android_maxEms = 0x00003568;
        @StyleableRes
        public static final int TextInputLayout_android_maxWidth = 0x00003565;
        @StyleableRes
        public static final int TextInputLayout_android_minEms = 0x00003569;
        @StyleableRes
        public static final int TextInputLayout_android_minWidth = 0x00003566;
        @StyleableRes
        public static final int TextInputLayout_android_textColorHint = 0x00003564;
        @StyleableRes
        public static final int TextInputLayout_boxBackgroundColor = 0x0000356a;
        @StyleableRes
        public static final int TextInputLayout_boxBackgroundMode = 0x0000356b;
        @StyleableRes
        public static final int TextInputLayout_boxCollapsedPaddingTop = 0x0000356c;
        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 0x0000356d;
        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 0x0000356e;
        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 0x0000356f;
        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusTopStart = 0x00003570;
        @StyleableRes
        public static final int TextInputLayout_boxStrokeColor = 0x00003571;
        @StyleableRes
        public static final int TextInputLayout_boxStrokeErrorColor = 0x00003572;
        @StyleableRes
        public static final int TextInputLayout_boxStrokeWidth = 0x00003573;
        @StyleableRes
        public static final int TextInputLayout_boxStrokeWidthFocused = 0x00003574;
        @StyleableRes
        public static final int TextInputLayout_counterEnabled = 0x00003575;
        @StyleableRes
        public static final int TextInputLayout_counterMaxLength = 0x00003576;
        @StyleableRes
        public static final int TextInputLayout_counterOverflowTextAppearance = 0x00003577;
        @StyleableRes
        public static final int TextInputLayout_counterOverflowTextColor = 0x00003578;
        @StyleableRes
        public static final int TextInputLayout_counterTextAppearance = 0x00003579;
        @StyleableRes
        public static final int TextInputLayout_counterTextColor = 0x0000357a;
        @StyleableRes
        public static final int TextInputLayout_endIconCheckable = 0x0000357b;
        @StyleableRes
        public static final int TextInputLayout_endIconContentDescription = 0x0000357c;
        @StyleableRes
        public static final int TextInputLayout_endIconDrawable = 0x0000357d;
        @StyleableRes
        public static final int TextInputLayout_endIconMinSize = 0x0000357e;
        @StyleableRes
        public static final int TextInputLayout_endIconMode = 0x0000357f;
        @StyleableRes
        public static final int TextInputLayout_endIconScaleType = 0x00003580;
        @StyleableRes
        public static final int TextInputLayout_endIconTint = 0x00003581;
        @StyleableRes
        public static final int TextInputLayout_endIconTintMode = 0x00003582;
        @StyleableRes
        public static final int TextInputLayout_errorAccessibilityLiveRegion = 0x00003583;
        @StyleableRes
        public static final int TextInputLayout_errorContentDescription = 0x00003584;
        @StyleableRes
        public static final int TextInputLayout_errorEnabled = 0x00003585;
        @StyleableRes
        public static final int TextInputLayout_errorIconDrawable = 0x00003586;
        @StyleableRes
        public static final int TextInputLayout_errorIconTint = 0x00003587;
        @StyleableRes
        public static final int TextInputLayout_errorIconTintMode = 0x00003588;
        @StyleableRes
        public static final int TextInputLayout_errorTextAppearance = 0x00003589;
        @StyleableRes
        public static final int TextInputLayout_errorTextColor = 0x0000358a;
        @StyleableRes
        public static final int TextInputLayout_expandedHintEnabled = 0x0000358b;
        @StyleableRes
        public static final int TextInputLayout_helperText = 0x0000358c;
        @StyleableRes
        public static final int TextInputLayout_helperTextEnabled = 0x0000358d;
        @StyleableRes
        public static final int TextInputLayout_helperTextTextAppearance = 0x0000358e;
        @StyleableRes
        public static final int TextInputLayout_helperTextTextColor = 0x0000358f;
        @StyleableRes
        public static final int TextInputLayout_hintAnimationEnabled = 0x00003590;
        @StyleableRes
        public static final int TextInputLayout_hintEnabled = 0x00003591;
        @StyleableRes
        public static final int TextInputLayout_hintTextAppearance = 0x00003592;
        @StyleableRes
        public static final int TextInputLayout_hintTextColor = 0x00003593;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleContentDescription = 0x00003594;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleDrawable = 0x00003595;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleEnabled = 0x00003596;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleTint = 0x00003597;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleTintMode = 0x00003598;
        @StyleableRes
        public static final int TextInputLayout_placeholderText = 0x00003599;
        @StyleableRes
        public static final int TextInputLayout_placeholderTextAppearance = 0x0000359a;
        @StyleableRes
        public static final int TextInputLayout_placeholderTextColor = 0x0000359b;
        @StyleableRes
        public static final int TextInputLayout_prefixText = 0x0000359c;
        @StyleableRes
        public static final int TextInputLayout_prefixTextAppearance = 0x0000359d;
        @StyleableRes
        public static final int TextInputLayout_prefixTextColor = 0x0000359e;
        @StyleableRes
        public static final int TextInputLayout_shapeAppearance = 0x0000359f;
        @StyleableRes
        public static final int TextInputLayout_shapeAppearanceOverlay = 0x000035a0;
        @StyleableRes
        public static final int TextInputLayout_startIconCheckable = 0x000035a1;
        @StyleableRes
        public static final int TextInputLayout_startIconContentDescription = 0x000035a2;
        @StyleableRes
        public static final int TextInputLayout_startIconDrawable = 0x000035a3;
        @StyleableRes
        public static final int TextInputLayout_startIconMinSize = 0x000035a4;
        @StyleableRes
        public static final int TextInputLayout_startIconScaleType = 0x000035a5;
        @StyleableRes
        public static final int TextInputLayout_startIconTint = 0x000035a6;
        @StyleableRes
        public static final int TextInputLayout_startIconTintMode = 0x000035a7;
        @StyleableRes
        public static final int TextInputLayout_suffixText = 0x000035a8;
        @StyleableRes
        public static final int TextInputLayout_suffixTextAppearance = 0x000035a9;
        @StyleableRes
        public static final int TextInputLayout_suffixTextColor = 0x000035aa;
        /**
         * Because '_' sorts after every uppercase letter, ThemeEnforcement_ and Toolbar_ come
         * after all TextInputLayout_ names, and here the values happen to keep rising as well.
         */
        @StyleableRes
        public static final int ThemeEnforcement_android_textAppearance = 0x000035ab;
        @StyleableRes
        public static final int ThemeEnforcement_enforceMaterialTheme = 0x000035ac;
        @StyleableRes
        public static final int ThemeEnforcement_enforceTextAppearance = 0x000035ad;
        @StyleableRes
        public static final int Toolbar_android_gravity = 0x000035ae;
        @StyleableRes
        public static final int Toolbar_android_minHeight = 0x000035af;
        @StyleableRes
        public static final int Toolbar_buttonGravity = 0x000035b0;
        @StyleableRes
        public static final int Toolbar_collapseContentDescription = 0x000035b1;
        @StyleableRes
        public static final int Toolbar_collapseIcon = 0x000035b2;
        @StyleableRes
        public static final int Toolbar_contentInsetEnd = 0x000035b3;
        @StyleableRes
        public static final int Toolbar_contentInsetEndWithActions = 0x000035b4;
        @StyleableRes
        public static final int Toolbar_contentInsetLeft = 0x000035b5;
        @StyleableRes
        public static final int Toolbar_contentInsetRight = 0x000035b6;
        @StyleableRes
        public static final int Toolbar_contentInsetStart = 0x000035b7;
        @StyleableRes
        public static final int Toolbar_contentInsetStartWithNavigation = 0x000035b8;
        @StyleableRes
        public static final int Toolbar_logo = 0x000035b9;
        @StyleableRes
        public static final int Toolbar_logoDescription = 0x000035ba;
        @StyleableRes
        public static final int Toolbar_maxButtonHeight = 0x000035bb;
        @StyleableRes
        public static final int Toolbar_menu = 0x000035bc;
        @StyleableRes
        public static final int Toolbar_navigationContentDescription = 0x000035bd;
        @StyleableRes
        public static final int Toolbar_navigationIcon = 0x000035be;
        @StyleableRes
        public static final int Toolbar_popupTheme = 0x000035bf;
        @StyleableRes
        public static final int Toolbar_subtitle = 0x000035c0;
        @StyleableRes
        public static final int Toolbar_subtitleTextAppearance = 0x000035c1;
        @StyleableRes
        public static final int Toolbar_subtitleTextColor = 0x000035c2;
        @StyleableRes
        public static final int Toolbar_title = 0x000035c3;
        @StyleableRes
        public static final int Toolbar_titleMargin = 0x000035c4;
        @StyleableRes
        public static final int Toolbar_titleMarginBottom = 0x000035c5;
        @StyleableRes
        public static final int Toolbar_titleMarginEnd = 0x000035c6;
        @StyleableRes
        public static final int Toolbar_titleMarginStart = 0x000035c7;
        @StyleableRes
        public static final int Toolbar_titleMarginTop = 0x000035c8;
        @StyleableRes
        public static final int Toolbar_titleMargins = 0x000035c9;
        @StyleableRes
        public static final int Toolbar_titleTextAppearance = 0x000035ca;
        @StyleableRes
        public static final int Toolbar_titleTextColor = 0x000035cb;
        /**
         * Tooltip's android_ entries are numbered out of name order, from 0x35cc for
         * textAppearance to 0x35d2 for text. backgroundTint follows at 0x35d3.
         */
        @StyleableRes
        public static final int Tooltip_android_layout_margin = 0x000035cf;
        @StyleableRes
        public static final int Tooltip_android_minHeight = 0x000035d1;
        @StyleableRes
        public static final int Tooltip_android_minWidth = 0x000035d0;
        @StyleableRes
        public static final int Tooltip_android_padding = 0x000035ce;
        @StyleableRes
        public static final int Tooltip_android_text = 0x000035d2;
        @StyleableRes
        public static final int Tooltip_android_textAppearance = 0x000035cc;
        @StyleableRes
        public static final int Tooltip_android_textColor = 0x000035cd;
        @StyleableRes
        public static final int Tooltip_backgroundTint = 0x000035d3;
        /**
         * The Transform android_ entries fill 0x35d4 to 0x35de in an order unrelated to their
         * names. For example, transformPivotX is 0x35d4 and elevation is 0x35de.
         * transformPivotTarget comes last at 0x35df.
         */
        @StyleableRes
        public static final int Transform_android_elevation = 0x000035de;
        @StyleableRes
        public static final int Transform_android_rotation = 0x000035da;
        @StyleableRes
        public static final int Transform_android_rotationX = 0x000035db;
        @StyleableRes
        public static final int Transform_android_rotationY = 0x000035dc;
        @StyleableRes
        public static final int Transform_android_scaleX = 0x000035d8;
        @StyleableRes
        public static final int Transform_android_scaleY = 0x000035d9;
        @StyleableRes
        public static final int Transform_android_transformPivotX = 0x000035d4;
        @StyleableRes
        public static final int Transform_android_transformPivotY = 0x000035d5;
        @StyleableRes
        public static final int Transform_android_translationX = 0x000035d6;
        @StyleableRes
        public static final int Transform_android_translationY = 0x000035d7;
        @StyleableRes
        public static final int Transform_android_translationZ = 0x000035dd;
        @StyleableRes
        public static final int Transform_transformPivotTarget = 0x000035df;
        @StyleableRes
        public static final int Transition_android_id = 0x000035e0;
        @StyleableRes
        public static final int Transition_autoTransition = 0x000035e1;
        @StyleableRes
        public static final int Transition_constraintSetEnd = 0x000035e2;
        @StyleableRes
        public static final int Transition_constraintSetStart = 0x000035e3;
        @StyleableRes
        public static final int Transition_duration = 0x000035e4;
        @StyleableRes
        public static final int Transition_layoutDuringTransition = 0x000035e5;
        @StyleableRes
        public static final int Transition_motionInterpolator = 0x000035e6;
        @StyleableRes
        public static final int Transition_pathMotionArc = 0x000035e7;
        @StyleableRes
        public static final int Transition_staggered = 0x000035e8;
        @StyleableRes
        public static final int Transition_transitionDisable = 0x000035e9;
        @StyleableRes
        public static final int Transition_transitionFlags = 0x000035ea;
        @StyleableRes
        public static final int Variant_constraints = 0x000035eb;
        @StyleableRes
        public static final int Variant_region_heightLessThan = 0x000035ec;
        @StyleableRes
        public static final int Variant_region_heightMoreThan = 0x000035ed;
        @StyleableRes
        public static final int Variant_region_widthLessThan = 0x000035ee;
        @StyleableRes
        public static final int Variant_region_widthMoreThan = 0x000035ef;
        /**
         * The View group below is declared after ViewTransition, since '_' sorts after 'T'. Its
         * values 0x35f0 to 0x35f4 still sit just below ViewBackgroundHelper_android_background at
         * 0x35f5. So a value range cannot be found from where a group appears in this file.
         */
        @StyleableRes
        public static final int ViewBackgroundHelper_android_background = 0x000035f5;
        @StyleableRes
        public static final int ViewBackgroundHelper_backgroundTint = 0x000035f6;
        @StyleableRes
        public static final int ViewBackgroundHelper_backgroundTintMode = 0x000035f7;
        @StyleableRes
        public static final int ViewPager2_android_orientation = 0x000035f8;
        /**
         * Here inflatedId (0x35fb) is listed before layout (0x35fa) even though its value is
         * higher.
         */
        @StyleableRes
        public static final int ViewStubCompat_android_id = 0x000035f9;
        @StyleableRes
        public static final int ViewStubCompat_android_inflatedId = 0x000035fb;
        @StyleableRes
        public static final int ViewStubCompat_android_layout = 0x000035fa;
        @StyleableRes
        public static final int ViewTransition_SharedValue = 0x000035fd;
        @StyleableRes
        public static final int ViewTransition_SharedValueId = 0x000035fe;
        /**
         * ViewTransition_android_id holds the lowest value of its group, 0x35fc, although it is
         * declared third. The other ViewTransition entries follow from 0x35fd to 0x360a.
         */
        @StyleableRes
        public static final int ViewTransition_android_id = 0x000035fc;
        @StyleableRes
        public static final int ViewTransition_clearsTag = 0x000035ff;
        @StyleableRes
        public static final int ViewTransition_duration = 0x00003600;
        @StyleableRes
        public static final int ViewTransition_ifTagNotSet = 0x00003601;
        @StyleableRes
        public static final int ViewTransition_ifTagSet = 0x00003602;
        @StyleableRes
        public static final int ViewTransition_motionInterpolator = 0x00003603;
        @StyleableRes
        public static final int ViewTransition_motionTarget = 0x00003604;
        @StyleableRes
        public static final int ViewTransition_onStateTransition = 0x00003605;
        @StyleableRes
        public static final int ViewTransition_pathMotionArc = 0x00003606;
        @StyleableRes
        public static final int ViewTransition_setsTag = 0x00003607;
        @StyleableRes
        public static final int ViewTransition_transitionDisable = 0x00003608;
        @StyleableRes
        public static final int ViewTransition_upDuration = 0x00003609;
        @StyleableRes
        public static final int ViewTransition_viewTransitionMode = 0x0000360a;
        /**
         * This group's values start at 0x35f0 with theme, not with focusable, which is listed
         * first.
         */
        @StyleableRes
        public static final int View_android_focusable = 0x000035f1;
        @StyleableRes
        public static final int View_android_theme = 0x000035f0;
        @StyleableRes
        public static final int View_paddingEnd = 0x000035f2;
        @StyleableRes
        public static final int View_paddingStart = 0x000035f3;
        @StyleableRes
        public static final int View_theme = 0x000035f4;
        @StyleableRes
        public static final int WalletFragmentOptions_appTheme = 0x0000360b;
        @StyleableRes
        public static final int WalletFragmentOptions_environment = 0x0000360c;
        @StyleableRes
        public static final int WalletFragmentOptions_fragmentMode = 0x0000360d;
        @StyleableRes
        public static final int WalletFragmentOptions_fragmentStyle = 0x0000360e;
        @StyleableRes
        public static final int WalletFragmentStyle_buyButtonAppearance = 0x0000360f;
        @StyleableRes
        public static final int WalletFragmentStyle_buyButtonHeight = 0x00003610;
        @StyleableRes
        public static final int WalletFragmentStyle_buyButtonText = 0x00003611;
        @StyleableRes
        public static final int WalletFragmentStyle_buyButtonWidth = 0x00003612;
        @StyleableRes
        public static final int WalletFragmentStyle_maskedWalletDetailsBackground = 0x00003613;
        @StyleableRes
        public static final int WalletFragmentStyle_maskedWalletDetailsButtonBackground = 0x00003614;
        @StyleableRes
        public static final int WalletFragmentStyle_maskedWalletDetailsButtonTextAppearance = 0x00003615;
        @StyleableRes
        public static final int WalletFragmentStyle_maskedWalletDetailsHeaderTextAppearance = 0x00003616;
        @StyleableRes
        public static final int WalletFragmentStyle_maskedWalletDetailsLogoImageType = 0x00003617;
        @StyleableRes
        public static final int WalletFragmentStyle_maskedWalletDetailsLogoTextColor = 0x00003618;
        @StyleableRes
        public static final int WalletFragmentStyle_maskedWalletDetailsTextAppearance = 0x00003619;
        /**
         * Names starting with a lowercase letter sort after every uppercase one, which is why
         * calendar_cell_ and include_ close the list.
         */
        @StyleableRes
        public static final int calendar_cell_tsquare_state_current_month = 0x0000361a;
        @StyleableRes
        public static final int calendar_cell_tsquare_state_highlighted = 0x0000361b;
        @StyleableRes
        public static final int calendar_cell_tsquare_state_range_first = 0x0000361c;
        @StyleableRes
        public static final int calendar_cell_tsquare_state_range_first_and_last = 0x0000361d;
        @StyleableRes
        public static final int calendar_cell_tsquare_state_range_last = 0x0000361e;
        @StyleableRes
        public static final int calendar_cell_tsquare_state_range_middle = 0x0000361f;
        @StyleableRes
        public static final int calendar_cell_tsquare_state_selectable = 0x00003620;
        @StyleableRes
        public static final int calendar_cell_tsquare_state_today = 0x00003621;
        /**
         * This is the highest styleable value in the class. Adding an entry without a fresh unused
         * value risks a clash with one of the values above.
         */
        @StyleableRes
        public static final int include_constraintSet = 0x00003622;
    }

    public static final class style {
        @StyleRes
        public static final int AcceptanceCheckBox = 0x00002850;
        @StyleRes
        public static final int AcceptanceCheckBox_AddPaxUser = 0x00002851;
        @StyleRes
        public static final int AcceptanceCheckBox_OLCIOffer = 0x00002852;
        /**
         * ActionBarBaseStyle is listed before ActionBar_MenuTextStyle because 'B' sorts before
         * '_'. Its value, 0x2855, is nonetheless higher than both ActionBar_ entries, 0x2853 and
         * 0x2854.
         */
        @StyleRes
        public static final int ActionBarBaseStyle = 0x00002855;
        @StyleRes
        public static final int ActionBar_MenuTextStyle = 0x00002853;
        @StyleRes
        public static final int ActionBar_TitleTextStyle = 0x00002854;
        @StyleRes
        public static final int AddPaxUserAcceptanceLabel = 0x00002856;
        @StyleRes
        public static final int AddPaxUserAcceptanceLayout = 0x00002857;
        @StyleRes
        public static final int AddPaxUserAcceptanceLayout_UpdateContact = 0x00002858;
        @StyleRes
        public static final int AirportListItem = 0x00002859;
        @StyleRes
        public static final int AirportListItem_Container = 0x0000285a;
        @StyleRes
        public static final int AirportListItem_Container_AirportItem = 0x0000285b;
        @StyleRes
        public static final int AirportListItem_Container_Header = 0x0000285c;
        @StyleRes
        public static final int AirportListItem_Container_LocationLabel = 0x0000285d;
        @StyleRes
        public static final int AirportListItem_Icon = 0x0000285e;
        @StyleRes
        public static final int AirportListItem_Icon_CurvedArrow = 0x0000285f;
        @StyleRes
        public static final int AirportListItem_Icon_Location = 0x00002860;
        @StyleRes
        public static final int AirportListItem_Text = 0x00002861;
        @StyleRes
        public static final int AirportListItem_Text_AirportCode = 0x00002862;
        @StyleRes
        public static final int AirportListItem_Text_AirportDescription = 0x00002863;
        @StyleRes
        public static final int AirportListItem_Text_AirportName = 0x00002864;
        @StyleRes
        public static final int AirportListItem_Text_HeaderLabel = 0x00002865;
        @StyleRes
        public static final int AirportListItem_Text_LocationLabel = 0x00002866;
        @StyleRes
        public static final int AirportListItem_Text_MetroLabel = 0x00002867;
        @StyleRes
        public static final int AirportListMetroHeaderItemDivider = 0x00002868;
        @StyleRes
        public static final int AlertDialog_AppCompat = 0x00002869;
        @StyleRes
        public static final int AlertDialog_AppCompat_Light = 0x0000286a;
        @StyleRes
        public static final int Animation_AppCompat_Dialog = 0x0000286b;
        @StyleRes
        public static final int Animation_AppCompat_DropDownUp = 0x0000286c;
        @StyleRes
        public static final int Animation_AppCompat_Tooltip = 0x0000286d;
        @StyleRes
        public static final int Animation_Design_BottomSheetDialog = 0x0000286e;
        @StyleRes
        public static final int Animation_Material3_BottomSheetDialog = 0x0000286f;
        @StyleRes
        public static final int Animation_Material3_SideSheetDialog = 0x00002870;
        @StyleRes
        public static final int Animation_MaterialComponents_BottomSheetDialog = 0x00002871;
        @StyleRes
        public static final int AppCompatLightBaseStyle = 0x00002872;
        @StyleRes
        public static final int AppCompatLightDarkActionBaseStyle = 0x00002873;
        @StyleRes
        public static final int AppSwitchBtnTheme = 0x00002874;
        @StyleRes
        public static final int AppSwitchBtnTheme_Base = 0x00002875;
        @StyleRes
        public static final int AppTheme = 0x00002876;
        @StyleRes
        public static final int AppTheme_AppBarOverlay = 0x00002877;
        @StyleRes
        public static final int AppTheme_NoActionBar = 0x00002878;
        @StyleRes
        public static final int AppTheme_PopupOverlay = 0x00002879;
        @StyleRes
        public static final int AssignPassenger = 0x0000287a;
        @StyleRes
        public static final int AssignPassenger_CardContainer = 0x0000287b;
        @StyleRes
        public static final int AssignPassenger_ItemContainer = 0x0000287c;
        @StyleRes
        public static final int AssignPassenger_LabelName = 0x0000287d;
        @StyleRes
        public static final int AssignPassenger_List = 0x0000287e;
        @StyleRes
        public static final int AssignPassenger_ViewContainer = 0x0000287f;
        @StyleRes
        public static final int BannerPromotionStyle = 0x00002880;
        @StyleRes
        public static final int BannerPromotionStyle_XLGR = 0x00002881;
        /**
         * These five Base... names without an underscore after "Base" jump to 0x2992 through
         * 0x2996. The Base_ entries declared after them drop back to 0x2882. Values along the list
         * are therefore not monotonic.
         */
        @StyleRes
        public static final int BaseCheckInTextStyle = 0x00002992;
        @StyleRes
        public static final int BaseTabLayout = 0x00002993;
        @StyleRes
        public static final int BaseTextAppearanceTabStyle = 0x00002994;
        @StyleRes
        public static final int BaseTextStyle = 0x00002995;
        @StyleRes
        public static final int BaseTimePickerTheme = 0x00002996;
        @StyleRes
        public static final int Base_AlertDialog_AppCompat = 0x00002882;
        @StyleRes
        public static final int Base_AlertDialog_AppCompat_Light = 0x00002883;
        @StyleRes
        public static final int Base_Animation_AppCompat_Dialog = 0x00002884;
        @StyleRes
        public static final int Base_Animation_AppCompat_DropDownUp = 0x00002885;
        @StyleRes
        public static final int Base_Animation_AppCompat_Tooltip = 0x00002886;
        @StyleRes
        public static final int Base_CardView = 0x00002887;
        /**
         * DialogWindowTitleBackground (0x2889) is declared before DialogWindowTitle (0x2888)
         * because 'B' sorts before '_'. Its value is still one higher.
         */
        @StyleRes
        public static final int Base_DialogWindowTitleBackground_AppCompat = 0x00002889;
        @StyleRes
        public static final int Base_DialogWindowTitle_AppCompat = 0x00002888;
        /**
         * The last entry listed here is 0x288b. Values between 0x288b and 0x2992 are not used by
         * any entry listed in this class.
         */
        @StyleRes
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 0x0000288a;
        @StyleRes
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 0x0000288b;
    }
}
