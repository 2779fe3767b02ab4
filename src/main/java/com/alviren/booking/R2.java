package com.alviren.booking;

import androidx.annotation.StyleableRes;

// Styleable attribute constants for the ActionBar, AppBar, AppCompat and Badge views.
public final class R2 {
    /**
     * Every field is a static final int set to a literal, so it is a compile-time constant. javac
     * copies the number into each class that reads it. Changing a value here does not reach
     * already compiled callers until they are rebuilt as well.
     */
    public static final class styleable {
        @StyleableRes public static final int ActionBar_background = 11847;
        @StyleableRes public static final int ActionBar_backgroundSplit = 11848;
        @StyleableRes public static final int ActionBar_backgroundStacked = 11849;
        @StyleableRes public static final int ActionBar_contentInsetEnd = 11850;
        @StyleableRes public static final int ActionBar_contentInsetEndWithActions = 11851;
        @StyleableRes public static final int ActionBar_contentInsetLeft = 11852;
        @StyleableRes public static final int ActionBar_contentInsetRight = 11853;
        @StyleableRes public static final int ActionBar_contentInsetStart = 11854;
        @StyleableRes public static final int ActionBar_contentInsetStartWithNavigation = 11855;
        @StyleableRes public static final int ActionBar_customNavigationLayout = 11856;
        @StyleableRes public static final int ActionBar_displayOptions = 11857;
        @StyleableRes public static final int ActionBar_divider = 11858;
        @StyleableRes public static final int ActionBar_elevation = 11859;
        @StyleableRes public static final int ActionBar_height = 11860;
        @StyleableRes public static final int ActionBar_hideOnContentScroll = 11861;
        @StyleableRes public static final int ActionBar_homeAsUpIndicator = 11862;
        @StyleableRes public static final int ActionBar_homeLayout = 11863;
        @StyleableRes public static final int ActionBar_icon = 11864;
        @StyleableRes public static final int ActionBar_indeterminateProgressStyle = 11865;
        @StyleableRes public static final int ActionBar_itemPadding = 11866;
        @StyleableRes public static final int ActionBar_logo = 11867;
        @StyleableRes public static final int ActionBar_navigationMode = 11868;
        @StyleableRes public static final int ActionBar_popupTheme = 11869;
        @StyleableRes public static final int ActionBar_progressBarPadding = 11870;
        @StyleableRes public static final int ActionBar_progressBarStyle = 11871;
        @StyleableRes public static final int ActionBar_subtitle = 11872;
        @StyleableRes public static final int ActionBar_subtitleTextStyle = 11873;
        @StyleableRes public static final int ActionBar_title = 11874;
        @StyleableRes public static final int ActionBar_titleTextStyle = 11875;
        /**
         * Group boundaries do not break the numbering. The last ActionBar field is 11875 and this
         * one is 11876, so the groups share one sequence rather than each starting from its own
         * base.
         */
        @StyleableRes public static final int ActionBarLayout_android_layout_gravity = 11876;
        @StyleableRes public static final int ActionMenuItemView_android_minWidth = 11877;
        @StyleableRes public static final int ActionMode_background = 11878;
        @StyleableRes public static final int ActionMode_backgroundSplit = 11879;
        @StyleableRes public static final int ActionMode_closeItemLayout = 11880;
        @StyleableRes public static final int ActionMode_height = 11881;
        @StyleableRes public static final int ActionMode_subtitleTextStyle = 11882;
        @StyleableRes public static final int ActionMode_titleTextStyle = 11883;
        @StyleableRes public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 11884;
        @StyleableRes public static final int ActivityChooserView_initialActivityCount = 11885;
        /**
         * AlertDialog_android_layout and the six AlertDialog fields after it take 11886 to 11892,
         * plus 11893 for the last. A lookup between groups therefore depends only on the exact
         * number, never on the group name.
         */
        @StyleableRes public static final int AlertDialog_android_layout = 11886;
        @StyleableRes public static final int AlertDialog_buttonIconDimen = 11887;
        @StyleableRes public static final int AlertDialog_buttonPanelSideLayout = 11888;
        @StyleableRes public static final int AlertDialog_listItemLayout = 11889;
        @StyleableRes public static final int AlertDialog_listLayout = 11890;
        @StyleableRes public static final int AlertDialog_multiChoiceItemLayout = 11891;
        @StyleableRes public static final int AlertDialog_showTitle = 11892;
        @StyleableRes public static final int AlertDialog_singleChoiceItemLayout = 11893;
        /**
         * The six fields in this group are not in alphabetical order by name. Only the numeric
         * value identifies an entry, so finding a neighbour by name order is not reliable here.
         */
        @StyleableRes public static final int AnimatedStateListDrawableCompat_android_dither = 11894;
        @StyleableRes public static final int AnimatedStateListDrawableCompat_android_visible = 11895;
        @StyleableRes public static final int AnimatedStateListDrawableCompat_android_variablePadding = 11896;
        @StyleableRes public static final int AnimatedStateListDrawableCompat_android_constantSize = 11897;
        @StyleableRes public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 11898;
        @StyleableRes public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 11899;
        @StyleableRes public static final int AnimatedStateListDrawableItem_android_id = 11900;
        @StyleableRes public static final int AnimatedStateListDrawableItem_android_drawable = 11901;
        @StyleableRes public static final int AnimatedStateListDrawableTransition_android_drawable = 11902;
        @StyleableRes public static final int AnimatedStateListDrawableTransition_android_toId = 11903;
        @StyleableRes public static final int AnimatedStateListDrawableTransition_android_fromId = 11904;
        @StyleableRes public static final int AnimatedStateListDrawableTransition_android_reversible = 11905;
        /**
         * The nine AppBarLayout fields cover 11906 to 11914. The numbering then carries straight
         * on into AppBarLayoutStates and AppBarLayout_Layout.
         */
        @StyleableRes public static final int AppBarLayout_android_background = 11906;
        @StyleableRes public static final int AppBarLayout_android_touchscreenBlocksFocus = 11907;
        @StyleableRes public static final int AppBarLayout_android_keyboardNavigationCluster = 11908;
        @StyleableRes public static final int AppBarLayout_elevation = 11909;
        @StyleableRes public static final int AppBarLayout_expanded = 11910;
        @StyleableRes public static final int AppBarLayout_liftOnScroll = 11911;
        @StyleableRes public static final int AppBarLayout_liftOnScrollColor = 11912;
        @StyleableRes public static final int AppBarLayout_liftOnScrollTargetViewId = 11913;
        @StyleableRes public static final int AppBarLayout_statusBarForeground = 11914;
        /**
         * This group sits between the AppBarLayout and AppBarLayout_Layout entries, and the values
         * keep rising by one across both boundaries. A field added anywhere inside the run needs a
         * number nobody else uses; reusing a neighbour's value would make two names collide in any
         * switch or lookup.
         */
        @StyleableRes public static final int AppBarLayoutStates_state_collapsed = 11915;
        @StyleableRes public static final int AppBarLayoutStates_state_collapsible = 11916;
        @StyleableRes public static final int AppBarLayoutStates_state_liftable = 11917;
        @StyleableRes public static final int AppBarLayoutStates_state_lifted = 11918;
        @StyleableRes public static final int AppBarLayout_Layout_layout_scrollEffect = 11919;
        @StyleableRes public static final int AppBarLayout_Layout_layout_scrollFlags = 11920;
        @StyleableRes public static final int AppBarLayout_Layout_layout_scrollInterpolator = 11921;
        /**
         * From here the AppCompat groups continue the same sequence. AppCompatImageView takes
         * 11922 to 11925 and AppCompatSeekBar takes 11926 to 11929.
         */
        @StyleableRes public static final int AppCompatImageView_android_src = 11922;
        @StyleableRes public static final int AppCompatImageView_srcCompat = 11923;
        @StyleableRes public static final int AppCompatImageView_tint = 11924;
        @StyleableRes public static final int AppCompatImageView_tintMode = 11925;
        @StyleableRes public static final int AppCompatSeekBar_android_thumb = 11926;
        @StyleableRes public static final int AppCompatSeekBar_tickMark = 11927;
        @StyleableRes public static final int AppCompatSeekBar_tickMarkTint = 11928;
        @StyleableRes public static final int AppCompatSeekBar_tickMarkTintMode = 11929;
        @StyleableRes public static final int AppCompatTextHelper_android_textAppearance = 11930;
        @StyleableRes public static final int AppCompatTextHelper_android_drawableTop = 11931;
        @StyleableRes public static final int AppCompatTextHelper_android_drawableBottom = 11932;
        @StyleableRes public static final int AppCompatTextHelper_android_drawableLeft = 11933;
        @StyleableRes public static final int AppCompatTextHelper_android_drawableRight = 11934;
        @StyleableRes public static final int AppCompatTextHelper_android_drawableStart = 11935;
        @StyleableRes public static final int AppCompatTextHelper_android_drawableEnd = 11936;
        /**
         * AppCompatTextView_android_textAppearance is 11937, while
         * AppCompatTextHelper_android_textAppearance just above it is 11930. Fields that end in
         * the same attribute name are still separate constants, so one cannot stand in for the
         * other.
         */
        @StyleableRes public static final int AppCompatTextView_android_textAppearance = 11937;
        @StyleableRes public static final int AppCompatTextView_autoSizeMaxTextSize = 11938;
        @StyleableRes public static final int AppCompatTextView_autoSizeMinTextSize = 11939;
        @StyleableRes public static final int AppCompatTextView_autoSizePresetSizes = 11940;
        @StyleableRes public static final int AppCompatTextView_autoSizeStepGranularity = 11941;
        @StyleableRes public static final int AppCompatTextView_autoSizeTextType = 11942;
        @StyleableRes public static final int AppCompatTextView_drawableBottomCompat = 11943;
        @StyleableRes public static final int AppCompatTextView_drawableEndCompat = 11944;
        @StyleableRes public static final int AppCompatTextView_drawableLeftCompat = 11945;
        @StyleableRes public static final int AppCompatTextView_drawableRightCompat = 11946;
        @StyleableRes public static final int AppCompatTextView_drawableStartCompat = 11947;
        @StyleableRes public static final int AppCompatTextView_drawableTint = 11948;
        @StyleableRes public static final int AppCompatTextView_drawableTintMode = 11949;
        @StyleableRes public static final int AppCompatTextView_drawableTopCompat = 11950;
        @StyleableRes public static final int AppCompatTextView_emojiCompatEnabled = 11951;
        @StyleableRes public static final int AppCompatTextView_firstBaselineToTopHeight = 11952;
        @StyleableRes public static final int AppCompatTextView_fontFamily = 11953;
        @StyleableRes public static final int AppCompatTextView_fontVariationSettings = 11954;
        @StyleableRes public static final int AppCompatTextView_lastBaselineToBottomHeight = 11955;
        @StyleableRes public static final int AppCompatTextView_lineHeight = 11956;
        @StyleableRes public static final int AppCompatTextView_textAllCaps = 11957;
        @StyleableRes public static final int AppCompatTextView_textLocale = 11958;
        /**
         * AppCompatTheme is the largest group here. It takes 11959 to 12085, which is 12085 -
         * 11959 + 1 = 127 fields, more than half of the 253 in this class.
         */
        @StyleableRes public static final int AppCompatTheme_android_windowIsFloating = 11959;
        @StyleableRes public static final int AppCompatTheme_android_windowAnimationStyle = 11960;
        @StyleableRes public static final int AppCompatTheme_actionBarDivider = 11961;
        @StyleableRes public static final int AppCompatTheme_actionBarItemBackground = 11962;
        @StyleableRes public static final int AppCompatTheme_actionBarPopupTheme = 11963;
        @StyleableRes public static final int AppCompatTheme_actionBarSize = 11964;
        @StyleableRes public static final int AppCompatTheme_actionBarSplitStyle = 11965;
        @StyleableRes public static final int AppCompatTheme_actionBarStyle = 11966;
        @StyleableRes public static final int AppCompatTheme_actionBarTabBarStyle = 11967;
        @StyleableRes public static final int AppCompatTheme_actionBarTabStyle = 11968;
        @StyleableRes public static final int AppCompatTheme_actionBarTabTextStyle = 11969;
        @StyleableRes public static final int AppCompatTheme_actionBarTheme = 11970;
        @StyleableRes public static final int AppCompatTheme_actionBarWidgetTheme = 11971;
        @StyleableRes public static final int AppCompatTheme_actionButtonStyle = 11972;
        @StyleableRes public static final int AppCompatTheme_actionDropDownStyle = 11973;
        @StyleableRes public static final int AppCompatTheme_actionMenuTextAppearance = 11974;
        @StyleableRes public static final int AppCompatTheme_actionMenuTextColor = 11975;
        @StyleableRes public static final int AppCompatTheme_actionModeBackground = 11976;
        @StyleableRes public static final int AppCompatTheme_actionModeCloseButtonStyle = 11977;
        @StyleableRes public static final int AppCompatTheme_actionModeCloseContentDescription = 11978;
        @StyleableRes public static final int AppCompatTheme_actionModeCloseDrawable = 11979;
        @StyleableRes public static final int AppCompatTheme_actionModeCopyDrawable = 11980;
        @StyleableRes public static final int AppCompatTheme_actionModeCutDrawable = 11981;
        @StyleableRes public static final int AppCompatTheme_actionModeFindDrawable = 11982;
        @StyleableRes public static final int AppCompatTheme_actionModePasteDrawable = 11983;
        @StyleableRes public static final int AppCompatTheme_actionModePopupWindowStyle = 11984;
        @StyleableRes public static final int AppCompatTheme_actionModeSelectAllDrawable = 11985;
        @StyleableRes public static final int AppCompatTheme_actionModeShareDrawable = 11986;
        @StyleableRes public static final int AppCompatTheme_actionModeSplitBackground = 11987;
        @StyleableRes public static final int AppCompatTheme_actionModeStyle = 11988;
        @StyleableRes public static final int AppCompatTheme_actionModeTheme = 11989;
        @StyleableRes public static final int AppCompatTheme_actionModeWebSearchDrawable = 11990;
        @StyleableRes public static final int AppCompatTheme_actionOverflowButtonStyle = 11991;
        @StyleableRes public static final int AppCompatTheme_actionOverflowMenuStyle = 11992;
        @StyleableRes public static final int AppCompatTheme_activityChooserViewStyle = 11993;
        @StyleableRes public static final int AppCompatTheme_alertDialogButtonGroupStyle = 11994;
        @StyleableRes public static final int AppCompatTheme_alertDialogCenterButtons = 11995;
        @StyleableRes public static final int AppCompatTheme_alertDialogStyle = 11996;
        @StyleableRes public static final int AppCompatTheme_alertDialogTheme = 11997;
        @StyleableRes public static final int AppCompatTheme_autoCompleteTextViewStyle = 11998;
        @StyleableRes public static final int AppCompatTheme_borderlessButtonStyle = 11999;
        /**
         * The numbering passes from four to five digits inside the AppCompatTheme group without
         * any jump. 11999 is followed by 12000, so nothing treats the digit count as meaningful.
         */
        @StyleableRes public static final int AppCompatTheme_buttonBarButtonStyle = 12000;
        @StyleableRes public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 12001;
        @StyleableRes public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 12002;
        @StyleableRes public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 12003;
        @StyleableRes public static final int AppCompatTheme_buttonBarStyle = 12004;
        @StyleableRes public static final int AppCompatTheme_buttonStyle = 12005;
        @StyleableRes public static final int AppCompatTheme_buttonStyleSmall = 12006;
        @StyleableRes public static final int AppCompatTheme_checkboxStyle = 12007;
        @StyleableRes public static final int AppCompatTheme_checkedTextViewStyle = 12008;
        @StyleableRes public static final int AppCompatTheme_colorAccent = 12009;
        @StyleableRes public static final int AppCompatTheme_colorBackgroundFloating = 12010;
        @StyleableRes public static final int AppCompatTheme_colorButtonNormal = 12011;
        @StyleableRes public static final int AppCompatTheme_colorControlActivated = 12012;
        @StyleableRes public static final int AppCompatTheme_colorControlHighlight = 12013;
        @StyleableRes public static final int AppCompatTheme_colorControlNormal = 12014;
        @StyleableRes public static final int AppCompatTheme_colorError = 12015;
        @StyleableRes public static final int AppCompatTheme_colorPrimary = 12016;
        @StyleableRes public static final int AppCompatTheme_colorPrimaryDark = 12017;
        @StyleableRes public static final int AppCompatTheme_colorSwitchThumbNormal = 12018;
        @StyleableRes public static final int AppCompatTheme_controlBackground = 12019;
        @StyleableRes public static final int AppCompatTheme_dialogCornerRadius = 12020;
        @StyleableRes public static final int AppCompatTheme_dialogPreferredPadding = 12021;
        @StyleableRes public static final int AppCompatTheme_dialogTheme = 12022;
        @StyleableRes public static final int AppCompatTheme_dividerHorizontal = 12023;
        @StyleableRes public static final int AppCompatTheme_dividerVertical = 12024;
        @StyleableRes public static final int AppCompatTheme_dropDownListViewStyle = 12025;
        @StyleableRes public static final int AppCompatTheme_dropdownListPreferredItemHeight = 12026;
        @StyleableRes public static final int AppCompatTheme_editTextBackground = 12027;
        @StyleableRes public static final int AppCompatTheme_editTextColor = 12028;
        @StyleableRes public static final int AppCompatTheme_editTextStyle = 12029;
        /**
         * AppCompatTheme_homeAsUpIndicator (12030) and ActionBar_homeAsUpIndicator (11862) share
         * the trailing name but not the value. Code reading one of them cannot use the other in
         * its place.
         */
        @StyleableRes public static final int AppCompatTheme_homeAsUpIndicator = 12030;
        @StyleableRes public static final int AppCompatTheme_imageButtonStyle = 12031;
        @StyleableRes public static final int AppCompatTheme_listChoiceBackgroundIndicator = 12032;
        @StyleableRes public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 12033;
        @StyleableRes public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 12034;
        @StyleableRes public static final int AppCompatTheme_listDividerAlertDialog = 12035;
        @StyleableRes public static final int AppCompatTheme_listMenuViewStyle = 12036;
        @StyleableRes public static final int AppCompatTheme_listPopupWindowStyle = 12037;
        @StyleableRes public static final int AppCompatTheme_listPreferredItemHeight = 12038;
        @StyleableRes public static final int AppCompatTheme_listPreferredItemHeightLarge = 12039;
        @StyleableRes public static final int AppCompatTheme_listPreferredItemHeightSmall = 12040;
        @StyleableRes public static final int AppCompatTheme_listPreferredItemPaddingEnd = 12041;
        @StyleableRes public static final int AppCompatTheme_listPreferredItemPaddingLeft = 12042;
        @StyleableRes public static final int AppCompatTheme_listPreferredItemPaddingRight = 12043;
        @StyleableRes public static final int AppCompatTheme_listPreferredItemPaddingStart = 12044;
        @StyleableRes public static final int AppCompatTheme_panelBackground = 12045;
        @StyleableRes public static final int AppCompatTheme_panelMenuListTheme = 12046;
        @StyleableRes public static final int AppCompatTheme_panelMenuListWidth = 12047;
        @StyleableRes public static final int AppCompatTheme_popupMenuStyle = 12048;
        @StyleableRes public static final int AppCompatTheme_popupWindowStyle = 12049;
        @StyleableRes public static final int AppCompatTheme_radioButtonStyle = 12050;
        @StyleableRes public static final int AppCompatTheme_ratingBarStyle = 12051;
        @StyleableRes public static final int AppCompatTheme_ratingBarStyleIndicator = 12052;
        @StyleableRes public static final int AppCompatTheme_ratingBarStyleSmall = 12053;
        @StyleableRes public static final int AppCompatTheme_searchViewStyle = 12054;
        @StyleableRes public static final int AppCompatTheme_seekBarStyle = 12055;
        @StyleableRes public static final int AppCompatTheme_selectableItemBackground = 12056;
        @StyleableRes public static final int AppCompatTheme_selectableItemBackgroundBorderless = 12057;
        @StyleableRes public static final int AppCompatTheme_spinnerDropDownItemStyle = 12058;
        @StyleableRes public static final int AppCompatTheme_spinnerStyle = 12059;
        @StyleableRes public static final int AppCompatTheme_switchStyle = 12060;
        @StyleableRes public static final int AppCompatTheme_textAppearanceLargePopupMenu = 12061;
        @StyleableRes public static final int AppCompatTheme_textAppearanceListItem = 12062;
        @StyleableRes public static final int AppCompatTheme_textAppearanceListItemSecondary = 12063;
        @StyleableRes public static final int AppCompatTheme_textAppearanceListItemSmall = 12064;
        @StyleableRes public static final int AppCompatTheme_textAppearancePopupMenuHeader = 12065;
        @StyleableRes public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 12066;
        @StyleableRes public static final int AppCompatTheme_textAppearanceSearchResultTitle = 12067;
        @StyleableRes public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 12068;
        @StyleableRes public static final int AppCompatTheme_textColorAlertDialogListItem = 12069;
        @StyleableRes public static final int AppCompatTheme_textColorSearchUrl = 12070;
        @StyleableRes public static final int AppCompatTheme_toolbarNavigationButtonStyle = 12071;
        @StyleableRes public static final int AppCompatTheme_toolbarStyle = 12072;
        @StyleableRes public static final int AppCompatTheme_tooltipForegroundColor = 12073;
        @StyleableRes public static final int AppCompatTheme_tooltipFrameBackground = 12074;
        @StyleableRes public static final int AppCompatTheme_viewInflaterClass = 12075;
        @StyleableRes public static final int AppCompatTheme_windowActionBar = 12076;
        @StyleableRes public static final int AppCompatTheme_windowActionBarOverlay = 12077;
        @StyleableRes public static final int AppCompatTheme_windowActionModeOverlay = 12078;
        @StyleableRes public static final int AppCompatTheme_windowFixedHeightMajor = 12079;
        @StyleableRes public static final int AppCompatTheme_windowFixedHeightMinor = 12080;
        @StyleableRes public static final int AppCompatTheme_windowFixedWidthMajor = 12081;
        @StyleableRes public static final int AppCompatTheme_windowFixedWidthMinor = 12082;
        @StyleableRes public static final int AppCompatTheme_windowMinWidthMajor = 12083;
        @StyleableRes public static final int AppCompatTheme_windowMinWidthMinor = 12084;
        @StyleableRes public static final int AppCompatTheme_windowNoTitle = 12085;
        /**
         * The Badge group closes the sequence with 14 fields, 12086 to 12099.
         */
        @StyleableRes public static final int Badge_backgroundColor = 12086;
        @StyleableRes public static final int Badge_badgeGravity = 12087;
        @StyleableRes public static final int Badge_badgeRadius = 12088;
        @StyleableRes public static final int Badge_badgeTextAppearance = 12089;
        @StyleableRes public static final int Badge_badgeTextColor = 12090;
        @StyleableRes public static final int Badge_badgeWidePadding = 12091;
        @StyleableRes public static final int Badge_badgeWithTextRadius = 12092;
        @StyleableRes public static final int Badge_horizontalOffset = 12093;
        @StyleableRes public static final int Badge_horizontalOffsetWithText = 12094;
        @StyleableRes public static final int Badge_maxCharacterCount = 12095;
        @StyleableRes public static final int Badge_number = 12096;
        @StyleableRes public static final int Badge_offsetAlignmentMode = 12097;
        @StyleableRes public static final int Badge_verticalOffset = 12098;
        /**
         * 12099 is the highest value in this class. A new field added at the end can take 12100
         * without renumbering any existing field or breaking callers compiled against the current
         * values.
         */
        @StyleableRes public static final int Badge_verticalOffsetWithText = 12099;
    }
}
