package com.alviren.booking;

import androidx.annotation.AnimRes;
import androidx.annotation.ArrayRes;
import androidx.annotation.AttrRes;
import androidx.annotation.BoolRes;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.IntegerRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.annotation.StyleableRes;

// Styleable attribute constants for the ActionBar, AppBar, AppCompat and Badge views.
public final class R2 {
    /**
     * Every field is a static final int set to a literal, so it is a compile-time constant. javac
     * copies the number into each class that reads it. Changing a value here does not reach
     * already compiled callers until they are rebuilt as well.
     */
    /**
     * Every field here is a static final int set from a literal, so it is a compile-time constant.
     * Java copies such values into each class that uses them. If a number here changes, every class
     * that reads it must be recompiled, or it keeps the old value.
     */
    /**
     * Holds int constants only and is final, so it cannot be subclassed. Each field is public static
     * final with a constant initializer, so it is a compile-time constant. The Java compiler copies
     * the number into every class that reads it. If a value changes here, any class that was not
     * recompiled keeps the old number. Because the fields are constants, they can also appear in
     * switch case labels and annotation arguments; dropping final would break those uses.
     */
    /**
     * One constant per group-and-attribute pair, named Group_attribute. There are 267 fields here,
     * and their values cover 13108 to 13374 exactly once each with no gaps (13374 - 13108 + 1 =
     * 267). Two names must never share a value, or code that tells attributes apart by number
     * cannot distinguish them.
     */
    /**
     * Every field in this class is a static final int with a literal value, so each is a compile-time
     * constant. javac copies the number into any class that reads it, which lets the fields appear in
     * annotation arguments and switch labels. The catch is that a changed value reaches a caller only
     * after that caller is recompiled.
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

        /**
         * Within a group, the entries sharing the prefix before the attribute name use consecutive
         * numbers. The android_ entries take the lowest numbers, and the other entries follow in
         * name order.
         */
        @StyleableRes public static final int FloatingActionButton_shapeAppearanceOverlay = 12837;

        @StyleableRes public static final int FloatingActionButton_showMotionSpec = 12838;

        @StyleableRes public static final int FloatingActionButton_useCompatPadding = 12839;

        /**
         * FlowLayout covers 12841 and 12842, two entries. FloatingActionButton_useCompatPadding
         * above ends at 12839.
         */
        @StyleableRes public static final int FlowLayout_itemSpacing = 12841;

        @StyleableRes public static final int FlowLayout_lineSpacing = 12842;

        /**
         * FontFamilyFont runs from 12850 to 12859, ten entries. The five android_ entries come
         * first: font 12850, fontWeight 12851, fontStyle 12852, ttcIndex 12853 and
         * fontVariationSettings 12854. That order is not name order. The unprefixed font through
         * ttcIndex then take 12855 to 12859.
         */
        @StyleableRes public static final int FontFamilyFont_android_font = 12850;

        @StyleableRes public static final int FontFamilyFont_android_fontStyle = 12852;

        @StyleableRes public static final int FontFamilyFont_android_fontVariationSettings = 12854;

        @StyleableRes public static final int FontFamilyFont_android_fontWeight = 12851;

        @StyleableRes public static final int FontFamilyFont_android_ttcIndex = 12853;

        @StyleableRes public static final int FontFamilyFont_font = 12855;

        @StyleableRes public static final int FontFamilyFont_fontStyle = 12856;

        @StyleableRes public static final int FontFamilyFont_fontVariationSettings = 12857;

        @StyleableRes public static final int FontFamilyFont_fontWeight = 12858;

        @StyleableRes public static final int FontFamilyFont_ttcIndex = 12859;

        /**
         * FontFamily is listed after FontFamilyFont but numbered below it, at 12843 to 12849,
         * seven entries.
         */
        @StyleableRes public static final int FontFamily_fontProviderAuthority = 12843;

        @StyleableRes public static final int FontFamily_fontProviderCerts = 12844;

        @StyleableRes public static final int FontFamily_fontProviderFetchStrategy = 12845;

        @StyleableRes public static final int FontFamily_fontProviderFetchTimeout = 12846;

        @StyleableRes public static final int FontFamily_fontProviderPackage = 12847;

        @StyleableRes public static final int FontFamily_fontProviderQuery = 12848;

        @StyleableRes public static final int FontFamily_fontProviderSystemFontFamily = 12849;

        /**
         * ForegroundLinearLayout runs from 12860 to 12862. Its two android_ entries come before
         * foregroundInsidePadding.
         */
        @StyleableRes public static final int ForegroundLinearLayout_android_foreground = 12860;

        @StyleableRes public static final int ForegroundLinearLayout_android_foregroundGravity = 12861;

        @StyleableRes public static final int ForegroundLinearLayout_foregroundInsidePadding = 12862;

        /**
         * In Fragment, name is 12863 and comes before id 12864 and tag 12865.
         */
        @StyleableRes public static final int Fragment_android_id = 12864;

        @StyleableRes public static final int Fragment_android_name = 12863;

        @StyleableRes public static final int Fragment_android_tag = 12865;

        @StyleableRes public static final int FragmentContainerView_android_name = 12866;

        @StyleableRes public static final int FragmentContainerView_android_tag = 12867;

        /**
         * GradientColorItem is numbered after GradientColor, at 12880 and 12881, although it is
         * listed first.
         */
        @StyleableRes public static final int GradientColorItem_android_color = 12880;

        @StyleableRes public static final int GradientColorItem_android_offset = 12881;

        /**
         * GradientColor runs from 12868 (startColor) to 12879 (endY), twelve entries, all
         * android_. The order follows neither the listing nor the names.
         */
        @StyleableRes public static final int GradientColor_android_centerColor = 12875;

        @StyleableRes public static final int GradientColor_android_centerX = 12871;

        @StyleableRes public static final int GradientColor_android_centerY = 12872;

        @StyleableRes public static final int GradientColor_android_endColor = 12869;

        @StyleableRes public static final int GradientColor_android_endX = 12878;

        @StyleableRes public static final int GradientColor_android_endY = 12879;

        @StyleableRes public static final int GradientColor_android_gradientRadius = 12873;

        @StyleableRes public static final int GradientColor_android_startColor = 12868;

        @StyleableRes public static final int GradientColor_android_startX = 12876;

        @StyleableRes public static final int GradientColor_android_startY = 12877;

        @StyleableRes public static final int GradientColor_android_tileMode = 12874;

        @StyleableRes public static final int GradientColor_android_type = 12870;

        @StyleableRes public static final int HeightSpecRecyclerview_maxHeight = 12882;

        @StyleableRes public static final int ImageFilterView_altSrc = 12883;

        @StyleableRes public static final int ImageFilterView_blendSrc = 12884;

        @StyleableRes public static final int ImageFilterView_brightness = 12885;

        @StyleableRes public static final int ImageFilterView_contrast = 12886;

        @StyleableRes public static final int ImageFilterView_crossfade = 12887;

        @StyleableRes public static final int ImageFilterView_imagePanX = 12888;

        @StyleableRes public static final int ImageFilterView_imagePanY = 12889;

        @StyleableRes public static final int ImageFilterView_imageRotate = 12890;

        @StyleableRes public static final int ImageFilterView_imageZoom = 12891;

        @StyleableRes public static final int ImageFilterView_overlay = 12892;

        @StyleableRes public static final int ImageFilterView_round = 12893;

        @StyleableRes public static final int ImageFilterView_roundPercent = 12894;

        @StyleableRes public static final int ImageFilterView_saturation = 12895;

        @StyleableRes public static final int ImageFilterView_warmth = 12896;

        @StyleableRes public static final int Insets_marginLeftSystemWindowInsets = 12897;

        @StyleableRes public static final int Insets_marginRightSystemWindowInsets = 12898;

        @StyleableRes public static final int Insets_marginTopSystemWindowInsets = 12899;

        @StyleableRes public static final int Insets_paddingBottomSystemWindowInsets = 12900;

        @StyleableRes public static final int Insets_paddingLeftSystemWindowInsets = 12901;

        @StyleableRes public static final int Insets_paddingRightSystemWindowInsets = 12902;

        @StyleableRes public static final int Insets_paddingTopSystemWindowInsets = 12903;

        /**
         * KeyAttribute runs from 12904 to 12922, nineteen entries. The twelve android_ entries use
         * 12904 to 12915 and curveFit starts the rest at 12916.
         */
        @StyleableRes public static final int KeyAttribute_android_alpha = 12904;

        @StyleableRes public static final int KeyAttribute_android_elevation = 12915;

        @StyleableRes public static final int KeyAttribute_android_rotation = 12911;

        @StyleableRes public static final int KeyAttribute_android_rotationX = 12912;

        @StyleableRes public static final int KeyAttribute_android_rotationY = 12913;

        @StyleableRes public static final int KeyAttribute_android_scaleX = 12909;

        @StyleableRes public static final int KeyAttribute_android_scaleY = 12910;

        @StyleableRes public static final int KeyAttribute_android_transformPivotX = 12905;

        @StyleableRes public static final int KeyAttribute_android_transformPivotY = 12906;

        @StyleableRes public static final int KeyAttribute_android_translationX = 12907;

        @StyleableRes public static final int KeyAttribute_android_translationY = 12908;

        @StyleableRes public static final int KeyAttribute_android_translationZ = 12914;

        @StyleableRes public static final int KeyAttribute_curveFit = 12916;

        @StyleableRes public static final int KeyAttribute_framePosition = 12917;

        @StyleableRes public static final int KeyAttribute_motionProgress = 12918;

        @StyleableRes public static final int KeyAttribute_motionTarget = 12919;

        @StyleableRes public static final int KeyAttribute_transformPivotTarget = 12920;

        @StyleableRes public static final int KeyAttribute_transitionEasing = 12921;

        @StyleableRes public static final int KeyAttribute_transitionPathRotate = 12922;

        /**
         * KeyCycle runs from 12923 to 12943, twenty-one entries. It has the same android_ set as
         * KeyAttribute apart from the two transformPivot entries, so its android_ part is ten
         * long: 12923 to 12932.
         */
        @StyleableRes public static final int KeyCycle_android_alpha = 12923;

        @StyleableRes public static final int KeyCycle_android_elevation = 12932;

        @StyleableRes public static final int KeyCycle_android_rotation = 12928;

        @StyleableRes public static final int KeyCycle_android_rotationX = 12929;

        @StyleableRes public static final int KeyCycle_android_rotationY = 12930;

        @StyleableRes public static final int KeyCycle_android_scaleX = 12926;

        @StyleableRes public static final int KeyCycle_android_scaleY = 12927;

        @StyleableRes public static final int KeyCycle_android_translationX = 12924;

        @StyleableRes public static final int KeyCycle_android_translationY = 12925;

        @StyleableRes public static final int KeyCycle_android_translationZ = 12931;

        @StyleableRes public static final int KeyCycle_curveFit = 12933;

        @StyleableRes public static final int KeyCycle_framePosition = 12934;

        @StyleableRes public static final int KeyCycle_motionProgress = 12935;

        @StyleableRes public static final int KeyCycle_motionTarget = 12936;

        @StyleableRes public static final int KeyCycle_transitionEasing = 12937;

        @StyleableRes public static final int KeyCycle_transitionPathRotate = 12938;

        @StyleableRes public static final int KeyCycle_waveOffset = 12939;

        @StyleableRes public static final int KeyCycle_wavePeriod = 12940;

        @StyleableRes public static final int KeyCycle_wavePhase = 12941;

        @StyleableRes public static final int KeyCycle_waveShape = 12942;

        @StyleableRes public static final int KeyCycle_waveVariesBy = 12943;

        @StyleableRes public static final int KeyPosition_curveFit = 12944;

        @StyleableRes public static final int KeyPosition_drawPath = 12945;

        @StyleableRes public static final int KeyPosition_framePosition = 12946;

        @StyleableRes public static final int KeyPosition_keyPositionType = 12947;

        @StyleableRes public static final int KeyPosition_motionTarget = 12948;

        @StyleableRes public static final int KeyPosition_pathMotionArc = 12949;

        @StyleableRes public static final int KeyPosition_percentHeight = 12950;

        @StyleableRes public static final int KeyPosition_percentWidth = 12951;

        @StyleableRes public static final int KeyPosition_percentX = 12952;

        @StyleableRes public static final int KeyPosition_percentY = 12953;

        @StyleableRes public static final int KeyPosition_sizePercent = 12954;

        @StyleableRes public static final int KeyPosition_transitionEasing = 12955;

        /**
         * KeyTimeCycle uses the same ten android_ entries, from 12956 to 12965. It has waveDecay
         * where KeyCycle has waveVariesBy, so the group also ends after twenty-one entries, at
         * 12976.
         */
        @StyleableRes public static final int KeyTimeCycle_android_alpha = 12956;

        @StyleableRes public static final int KeyTimeCycle_android_elevation = 12965;

        @StyleableRes public static final int KeyTimeCycle_android_rotation = 12961;

        @StyleableRes public static final int KeyTimeCycle_android_rotationX = 12962;

        @StyleableRes public static final int KeyTimeCycle_android_rotationY = 12963;

        @StyleableRes public static final int KeyTimeCycle_android_scaleX = 12959;

        @StyleableRes public static final int KeyTimeCycle_android_scaleY = 12960;

        @StyleableRes public static final int KeyTimeCycle_android_translationX = 12957;

        @StyleableRes public static final int KeyTimeCycle_android_translationY = 12958;

        @StyleableRes public static final int KeyTimeCycle_android_translationZ = 12964;

        @StyleableRes public static final int KeyTimeCycle_curveFit = 12966;

        @StyleableRes public static final int KeyTimeCycle_framePosition = 12967;

        @StyleableRes public static final int KeyTimeCycle_motionProgress = 12968;

        @StyleableRes public static final int KeyTimeCycle_motionTarget = 12969;

        @StyleableRes public static final int KeyTimeCycle_transitionEasing = 12970;

        @StyleableRes public static final int KeyTimeCycle_transitionPathRotate = 12971;

        @StyleableRes public static final int KeyTimeCycle_waveDecay = 12972;

        @StyleableRes public static final int KeyTimeCycle_waveOffset = 12973;

        @StyleableRes public static final int KeyTimeCycle_wavePeriod = 12974;

        @StyleableRes public static final int KeyTimeCycle_wavePhase = 12975;

        @StyleableRes public static final int KeyTimeCycle_waveShape = 12976;

        /**
         * In KeyTrigger, motionTarget 12978 comes before motion_postLayoutCollision 12979.
         * Character-code order puts 'T' before '_'.
         */
        @StyleableRes public static final int KeyTrigger_framePosition = 12977;

        @StyleableRes public static final int KeyTrigger_motionTarget = 12978;

        @StyleableRes public static final int KeyTrigger_motion_postLayoutCollision = 12979;

        @StyleableRes public static final int KeyTrigger_motion_triggerOnCollision = 12980;

        @StyleableRes public static final int KeyTrigger_onCross = 12981;

        @StyleableRes public static final int KeyTrigger_onNegativeCross = 12982;

        @StyleableRes public static final int KeyTrigger_onPositiveCross = 12983;

        @StyleableRes public static final int KeyTrigger_triggerId = 12984;

        @StyleableRes public static final int KeyTrigger_triggerReceiver = 12985;

        @StyleableRes public static final int KeyTrigger_triggerSlack = 12986;

        @StyleableRes public static final int KeyTrigger_viewTransitionOnCross = 12987;

        @StyleableRes public static final int KeyTrigger_viewTransitionOnNegativeCross = 12988;

        @StyleableRes public static final int KeyTrigger_viewTransitionOnPositiveCross = 12989;

        /**
         * Layout is the largest group here. It runs from 12990 to 13065: 13065 - 12990 + 1 = 76
         * entries. The nine android_ entries use 12990 to 12998, starting with orientation rather
         * than layout_height.
         */
        @StyleableRes public static final int Layout_android_layout_height = 12992;

        @StyleableRes public static final int Layout_android_layout_marginBottom = 12996;

        @StyleableRes public static final int Layout_android_layout_marginEnd = 12998;

        @StyleableRes public static final int Layout_android_layout_marginLeft = 12993;

        @StyleableRes public static final int Layout_android_layout_marginRight = 12995;

        @StyleableRes public static final int Layout_android_layout_marginStart = 12997;

        @StyleableRes public static final int Layout_android_layout_marginTop = 12994;

        @StyleableRes public static final int Layout_android_layout_width = 12991;

        @StyleableRes public static final int Layout_android_orientation = 12990;

        @StyleableRes public static final int Layout_barrierAllowsGoneWidgets = 12999;

        @StyleableRes public static final int Layout_barrierDirection = 13000;

        @StyleableRes public static final int Layout_barrierMargin = 13001;

        @StyleableRes public static final int Layout_chainUseRtl = 13002;

        @StyleableRes public static final int Layout_constraint_referenced_ids = 13003;

        @StyleableRes public static final int Layout_constraint_referenced_tags = 13004;

        @StyleableRes public static final int Layout_guidelineUseRtl = 13005;

        @StyleableRes public static final int Layout_layout_constrainedHeight = 13006;

        @StyleableRes public static final int Layout_layout_constrainedWidth = 13007;

        @StyleableRes public static final int Layout_layout_constraintBaseline_creator = 13008;

        @StyleableRes public static final int Layout_layout_constraintBaseline_toBaselineOf = 13009;

        @StyleableRes public static final int Layout_layout_constraintBaseline_toBottomOf = 13010;

        @StyleableRes public static final int Layout_layout_constraintBaseline_toTopOf = 13011;

        @StyleableRes public static final int Layout_layout_constraintBottom_creator = 13012;

        @StyleableRes public static final int Layout_layout_constraintBottom_toBottomOf = 13013;

        @StyleableRes public static final int Layout_layout_constraintBottom_toTopOf = 13014;

        @StyleableRes public static final int Layout_layout_constraintCircle = 13015;

        @StyleableRes public static final int Layout_layout_constraintCircleAngle = 13016;

        @StyleableRes public static final int Layout_layout_constraintCircleRadius = 13017;

        @StyleableRes public static final int Layout_layout_constraintDimensionRatio = 13018;

        @StyleableRes public static final int Layout_layout_constraintEnd_toEndOf = 13019;

        @StyleableRes public static final int Layout_layout_constraintEnd_toStartOf = 13020;

        @StyleableRes public static final int Layout_layout_constraintGuide_begin = 13021;

        @StyleableRes public static final int Layout_layout_constraintGuide_end = 13022;

        @StyleableRes public static final int Layout_layout_constraintGuide_percent = 13023;

        @StyleableRes public static final int Layout_layout_constraintHeight = 13024;

        @StyleableRes public static final int Layout_layout_constraintHeight_default = 13025;

        @StyleableRes public static final int Layout_layout_constraintHeight_max = 13026;

        @StyleableRes public static final int Layout_layout_constraintHeight_min = 13027;

        @StyleableRes public static final int Layout_layout_constraintHeight_percent = 13028;

        @StyleableRes public static final int Layout_layout_constraintHorizontal_bias = 13029;

        @StyleableRes public static final int Layout_layout_constraintHorizontal_chainStyle = 13030;

        @StyleableRes public static final int Layout_layout_constraintHorizontal_weight = 13031;

        @StyleableRes public static final int Layout_layout_constraintLeft_creator = 13032;

        @StyleableRes public static final int Layout_layout_constraintLeft_toLeftOf = 13033;

        @StyleableRes public static final int Layout_layout_constraintLeft_toRightOf = 13034;

        @StyleableRes public static final int Layout_layout_constraintRight_creator = 13035;

        @StyleableRes public static final int Layout_layout_constraintRight_toLeftOf = 13036;

        @StyleableRes public static final int Layout_layout_constraintRight_toRightOf = 13037;

        @StyleableRes public static final int Layout_layout_constraintStart_toEndOf = 13038;

        @StyleableRes public static final int Layout_layout_constraintStart_toStartOf = 13039;

        @StyleableRes public static final int Layout_layout_constraintTop_creator = 13040;

        @StyleableRes public static final int Layout_layout_constraintTop_toBottomOf = 13041;

        @StyleableRes public static final int Layout_layout_constraintTop_toTopOf = 13042;

        @StyleableRes public static final int Layout_layout_constraintVertical_bias = 13043;

        @StyleableRes public static final int Layout_layout_constraintVertical_chainStyle = 13044;

        @StyleableRes public static final int Layout_layout_constraintVertical_weight = 13045;

        @StyleableRes public static final int Layout_layout_constraintWidth = 13046;

        @StyleableRes public static final int Layout_layout_constraintWidth_default = 13047;

        @StyleableRes public static final int Layout_layout_constraintWidth_max = 13048;

        @StyleableRes public static final int Layout_layout_constraintWidth_min = 13049;

        @StyleableRes public static final int Layout_layout_constraintWidth_percent = 13050;

        @StyleableRes public static final int Layout_layout_editor_absoluteX = 13051;

        @StyleableRes public static final int Layout_layout_editor_absoluteY = 13052;

        @StyleableRes public static final int Layout_layout_goneMarginBaseline = 13053;

        @StyleableRes public static final int Layout_layout_goneMarginBottom = 13054;

        @StyleableRes public static final int Layout_layout_goneMarginEnd = 13055;

        @StyleableRes public static final int Layout_layout_goneMarginLeft = 13056;

        @StyleableRes public static final int Layout_layout_goneMarginRight = 13057;

        @StyleableRes public static final int Layout_layout_goneMarginStart = 13058;

        @StyleableRes public static final int Layout_layout_goneMarginTop = 13059;

        @StyleableRes public static final int Layout_layout_marginBaseline = 13060;

        @StyleableRes public static final int Layout_layout_wrapBehaviorInParent = 13061;

        @StyleableRes public static final int Layout_maxHeight = 13062;

        @StyleableRes public static final int Layout_maxWidth = 13063;

        @StyleableRes public static final int Layout_minHeight = 13064;

        @StyleableRes public static final int Layout_minWidth = 13065;

        /**
         * LinearLayoutCompat_Layout, 13075 to 13078, is numbered after LinearLayoutCompat, 13066
         * to 13074, although it is listed first. Its width 13076 comes before height 13077 and
         * after gravity 13075.
         */
        @StyleableRes public static final int LinearLayoutCompat_Layout_android_layout_gravity = 13075;

        @StyleableRes public static final int LinearLayoutCompat_Layout_android_layout_height = 13077;

        @StyleableRes public static final int LinearLayoutCompat_Layout_android_layout_weight = 13078;

        @StyleableRes public static final int LinearLayoutCompat_Layout_android_layout_width = 13076;

        @StyleableRes public static final int LinearLayoutCompat_android_baselineAligned = 13068;

        @StyleableRes public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 13069;

        @StyleableRes public static final int LinearLayoutCompat_android_gravity = 13066;

        @StyleableRes public static final int LinearLayoutCompat_android_orientation = 13067;

        @StyleableRes public static final int LinearLayoutCompat_android_weightSum = 13070;

        @StyleableRes public static final int LinearLayoutCompat_divider = 13071;

        @StyleableRes public static final int LinearLayoutCompat_dividerPadding = 13072;

        @StyleableRes public static final int LinearLayoutCompat_measureWithLargestChild = 13073;

        @StyleableRes public static final int LinearLayoutCompat_showDividers = 13074;

        @StyleableRes public static final int LinearProgressIndicator_indeterminateAnimationType = 13079;

        @StyleableRes public static final int LinearProgressIndicator_indicatorDirectionLinear = 13080;

        @StyleableRes public static final int ListPopupWindow_android_dropDownHorizontalOffset = 13081;

        @StyleableRes public static final int ListPopupWindow_android_dropDownVerticalOffset = 13082;

        @StyleableRes public static final int LoadingImageView_circleCrop = 13083;

        @StyleableRes public static final int LoadingImageView_imageAspectRatio = 13084;

        @StyleableRes public static final int LoadingImageView_imageAspectRatioAdjust = 13085;

        /**
         * MapAttrs runs from 13086 to 13107, twenty-two entries, all unprefixed and numbered in
         * name order.
         */
        @StyleableRes public static final int MapAttrs_ambientEnabled = 13086;

        @StyleableRes public static final int MapAttrs_backgroundColor = 13087;

        @StyleableRes public static final int MapAttrs_cameraBearing = 13088;

        @StyleableRes public static final int MapAttrs_cameraMaxZoomPreference = 13089;

        @StyleableRes public static final int MapAttrs_cameraMinZoomPreference = 13090;

        @StyleableRes public static final int MapAttrs_cameraTargetLat = 13091;

        @StyleableRes public static final int MapAttrs_cameraTargetLng = 13092;

        @StyleableRes public static final int MapAttrs_cameraTilt = 13093;

        @StyleableRes public static final int MapAttrs_cameraZoom = 13094;

        @StyleableRes public static final int MapAttrs_latLngBoundsNorthEastLatitude = 13095;

        @StyleableRes public static final int MapAttrs_latLngBoundsNorthEastLongitude = 13096;

        @StyleableRes public static final int MapAttrs_latLngBoundsSouthWestLatitude = 13097;

        @StyleableRes public static final int MapAttrs_latLngBoundsSouthWestLongitude = 13098;

        @StyleableRes public static final int MapAttrs_liteMode = 13099;

        @StyleableRes public static final int MapAttrs_mapId = 13100;

        @StyleableRes public static final int MapAttrs_mapType = 13101;

        @StyleableRes public static final int MapAttrs_uiCompass = 13102;

        @StyleableRes public static final int MapAttrs_uiMapToolbar = 13103;

        @StyleableRes public static final int MapAttrs_uiRotateGestures = 13104;

        @StyleableRes public static final int MapAttrs_uiScrollGestures = 13105;

        @StyleableRes public static final int MapAttrs_uiScrollGesturesDuringRotateOrZoom = 13106;

        @StyleableRes public static final int MapAttrs_uiTiltGestures = 13107;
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

    /**
     * R2 holds style resource IDs as plain static final ints, so they are compile-time constants.
     * Unlike fields that are not constant, they can appear in annotation arguments and switch case
     * labels. The compiler copies each value into every class that reads it, so any class using these
     * fields must be rebuilt whenever a value changes. Otherwise it keeps the old number.
     */
    /**
     * Field names follow the Android convention that a dotted style name is written with
     * underscores. For example, the style Base.Widget.AppCompat.Toolbar.Button.Navigation appears as
     * Base_Widget_AppCompat_Toolbar_Button_Navigation. Each value must be unique within this class.
     * If two names shared a number, a switch over both would not compile, and lookups could not tell
     * them apart.
     */
    /**
     * Holds style resource IDs as plain int constants, read as R2.style.Name. Each field is static
     * final with a literal initializer, so it is a constant expression. The compiler copies the number
     * into every class that reads it, and the field may be used in annotation arguments and switch
     * case labels. Changing a value here has no effect on a caller until that caller is recompiled
     * too.
     */
    /**
     * The lowercase name matches the Android resource type "style", so call sites read
     * R2.style.Name. Renaming it would break every such reference.
     */
    // Resource IDs, including the style IDs for text appearances, theme overlays and themes.
    /**
     * Style IDs only. Every value here is a compile-time constant, so code that reads one gets the
     * number copied in when it compiles. After a value changes, every class that uses it has to be
     * recompiled too, or it keeps the old number.
     */
    /**
     * Holds every value as a static final int, so each is a compile-time constant. It can be used
     * where Java requires one, such as annotation arguments and switch case labels. Callers get the
     * number copied in when they compile, so changing a value here means recompiling every class that
     * reads it. The class is final and has only static members, so it is never subclassed and needs no
     * instance.
     */
    /**
     * Style resource ids live under this nested class, so callers write R2.style.Name. The class
     * is final, so nothing can be added by extending it.
     */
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
        @StyleRes
        public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation=10606;

        @StyleRes
        public static final int Base_Widget_Design_TabLayout=10607;

        @StyleRes
        public static final int Base_Widget_Material3_ActionBar_Solid=10608;

        @StyleRes
        public static final int Base_Widget_Material3_ActionMode=10609;

        @StyleRes
        public static final int Base_Widget_Material3_BottomNavigationView=10610;

        @StyleRes
        public static final int Base_Widget_Material3_CardView=10611;

        @StyleRes
        public static final int Base_Widget_Material3_Chip=10612;

        @StyleRes
        public static final int Base_Widget_Material3_CollapsingToolbar=10613;

        @StyleRes
        public static final int Base_Widget_Material3_CompoundButton_CheckBox=10614;

        @StyleRes
        public static final int Base_Widget_Material3_CompoundButton_RadioButton=10615;

        @StyleRes
        public static final int Base_Widget_Material3_CompoundButton_Switch=10616;

        @StyleRes
        public static final int Base_Widget_Material3_ExtendedFloatingActionButton=10617;

        @StyleRes
        public static final int Base_Widget_Material3_ExtendedFloatingActionButton_Icon=10618;

        @StyleRes
        public static final int Base_Widget_Material3_FloatingActionButton=10619;

        @StyleRes
        public static final int Base_Widget_Material3_FloatingActionButton_Large=10620;

        @StyleRes
        public static final int Base_Widget_Material3_FloatingActionButton_Small=10621;

        @StyleRes
        public static final int Base_Widget_Material3_Light_ActionBar_Solid=10622;

        @StyleRes
        public static final int Base_Widget_Material3_MaterialCalendar_NavigationButton=10623;

        @StyleRes
        public static final int Base_Widget_Material3_Snackbar=10624;

        @StyleRes
        public static final int Base_Widget_Material3_TabLayout=10625;

        @StyleRes
        public static final int Base_Widget_Material3_TabLayout_OnSurface=10626;

        @StyleRes
        public static final int Base_Widget_Material3_TabLayout_Secondary=10627;

        @StyleRes
        public static final int Base_Widget_MaterialComponents_AutoCompleteTextView=10628;

        @StyleRes
        public static final int Base_Widget_MaterialComponents_CheckedTextView=10629;

        @StyleRes
        public static final int Base_Widget_MaterialComponents_Chip=10630;

        @StyleRes
        public static final int Base_Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton=10631;

        @StyleRes
        public static final int Base_Widget_MaterialComponents_MaterialCalendar_NavigationButton=10632;

        @StyleRes
        public static final int Base_Widget_MaterialComponents_PopupMenu=10633;

        @StyleRes
        public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu=10634;

        @StyleRes
        public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow=10635;

        @StyleRes
        public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow=10636;

        @StyleRes
        public static final int Base_Widget_MaterialComponents_Slider=10637;

        @StyleRes
        public static final int Base_Widget_MaterialComponents_Snackbar=10638;

        @StyleRes
        public static final int Base_Widget_MaterialComponents_TextInputEditText=10639;

        @StyleRes
        public static final int Base_Widget_MaterialComponents_TextInputLayout=10640;

        @StyleRes
        public static final int Base_Widget_MaterialComponents_TextView=10641;

        /**
         * The numbering jumps from 10641 to 10647 here, so 10642 through 10646 are not used by any
         * field in this class. Code must not assume the values form one unbroken range or compute one
         * ID from another by adding an offset.
         */
        @StyleRes
        public static final int BookingActionImageStyle=10647;

        @StyleRes
        public static final int BookingActionInnerLayoutStyle=10648;

        @StyleRes
        public static final int BookingActionLayoutStyle=10649;

        @StyleRes
        public static final int BookingActionLayoutStyle_End=10650;

        @StyleRes
        public static final int BookingActionLayoutStyle_PaymentConfirmation=10651;

        @StyleRes
        public static final int BookingActionTextStyle=10652;

        @StyleRes
        public static final int BottomActionButton=10653;

        /**
         * Button
         */
        @StyleRes
        public static final int Button=10654;

        /**
         * Button_Type1 and the fields that follow share a prefix with Button. The shared prefix is
         * only a naming pattern in this class and says nothing about which values are close. Here they
         * happen to be consecutive, from 10655 to 10662.
         */
        @StyleRes
        public static final int Button_Type1=10655;

        @StyleRes
        public static final int Button_Type1_Bold=10656;

        @StyleRes
        public static final int Button_Type1_Medium=10657;

        @StyleRes
        public static final int Button_Type3=10658;

        @StyleRes
        public static final int Button_Type3_OLCIOffer=10659;

        @StyleRes
        public static final int Button_Type3_PayNow=10660;

        @StyleRes
        public static final int Button_Type3_PayNow_PayByMiles=10661;

        @StyleRes
        public static final int Button_Type3_PayNow_UPI=10662;

        @StyleRes
        public static final int CalendarButtonStyle=10663;

        @StyleRes
        public static final int CalendarButtonStyle_AllCaps=10664;

        @StyleRes
        public static final int CalendarCell=10665;

        @StyleRes
        public static final int CalendarCell_CalendarDate=10666;

        @StyleRes
        public static final int CalendarCell_DayHeader=10667;

        @StyleRes
        public static final int CalendarItemTextStyle=10668;

        @StyleRes
        public static final int CalendarTextAppearanceMessage=10669;

        @StyleRes
        public static final int CalendarTextAppearanceTitle=10670;

        @StyleRes
        public static final int CalendarTitle=10671;

        @StyleRes
        public static final int CardErrorView=10672;

        /**
         * CardView
         */
        @StyleRes
        public static final int CardView=10673;

        @StyleRes
        public static final int CardView_Dark=10674;

        @StyleRes
        public static final int CardView_Light=10675;

        @StyleRes
        public static final int CardViewInput=10676;

        @StyleRes
        public static final int CardViewInput_Code=10677;

        @StyleRes
        public static final int CardViewInput_Email=10678;

        @StyleRes
        public static final int CardViewInput_Mobile=10679;

        @StyleRes
        public static final int CellDivider=10680;

        @StyleRes
        public static final int CellDivider_ExpoLayout=10681;

        @StyleRes
        public static final int ClearBGActionButtonBaseStyle=10682;

        @StyleRes
        public static final int DateFieldInputStyle=10683;

        @StyleRes
        public static final int DateFieldInputStyle_Large=10684;

        @StyleRes
        public static final int DateFieldInputStyle_Large_OLCI=10685;

        @StyleRes
        public static final int DateFieldInputStyle_Large_OLCI_UpdatePax=10686;

        @StyleRes
        public static final int DateFieldInputStyle_Large_PersonalProfile=10687;

        @StyleRes
        public static final int DatePickerThemeDOB=10688;

        @StyleRes
        public static final int DialogCorners=10689;

        @StyleRes
        public static final int ErrorAppearance=10690;

        @StyleRes
        public static final int ErrorBaseStyle=10691;

        /**
         * FOP Related Style
         */
        @StyleRes
        public static final int FOP=10692;

        /**
         * The FOP_ group runs from 10692 to 10763 without gaps in the listing. That ordering comes
         * only from sorting by name, so inserting a new FOP_ name may shift where later fields sit in
         * the file but not their meaning.
         */
        @StyleRes
        public static final int FOP_Background=10693;

        @StyleRes
        public static final int FOP_CLIQ=10694;

        @StyleRes
        public static final int FOP_CLIQ_RadioButton=10695;

        @StyleRes
        public static final int FOP_CLIQ_Text=10696;

        @StyleRes
        public static final int FOP_CLIQ_Text_Description=10697;

        @StyleRes
        public static final int FOP_CardContainer_Miles=10698;

        @StyleRes
        public static final int FOP_CardView=10699;

        @StyleRes
        public static final int FOP_CardView_BottomPadding=10700;

        @StyleRes
        public static final int FOP_CardView_NoPadding=10701;

        @StyleRes
        public static final int FOP_ContainerCLIQFopView=10702;

        @StyleRes
        public static final int FOP_ErrorLabel=10703;

        @StyleRes
        public static final int FOP_ErrorLabel_Bizum=10704;

        @StyleRes
        public static final int FOP_ErrorLabel_UPI=10705;

        @StyleRes
        public static final int FOP_ExceedsLimitContainerStyle=10706;

        @StyleRes
        public static final int FOP_Header=10707;

        @StyleRes
        public static final int FOP_Header_CLIQ=10708;

        @StyleRes
        public static final int FOP_Header_Card=10709;

        @StyleRes
        public static final int FOP_Header_ITPY=10710;

        @StyleRes
        public static final int FOP_Header_Miles=10711;

        @StyleRes
        public static final int FOP_ITPY=10712;

        @StyleRes
        public static final int FOP_ITPY_AmountInfoContainer=10713;

        @StyleRes
        public static final int FOP_ITPY_CardContainer=10714;

        @StyleRes
        public static final int FOP_ITPY_EditTextBottomDrawable=10715;

        @StyleRes
        public static final int FOP_ITPY_EditTextBottomDrawable_MobileMoneyCountry=10716;

        @StyleRes
        public static final int FOP_ITPY_Input=10717;

        @StyleRes
        public static final int FOP_ITPY_Input_EditText=10718;

        @StyleRes
        public static final int FOP_ITPY_Input_EditText_Bizum=10719;

        @StyleRes
        public static final int FOP_ITPY_Input_EditText_Bizum_Code=10720;

        @StyleRes
        public static final int FOP_ITPY_Input_EditText_Bizum_ID=10721;

        @StyleRes
        public static final int FOP_ITPY_Input_EditText_MobileMoney=10722;

        @StyleRes
        public static final int FOP_ITPY_Input_EditText_MobileMoney_CountryInput=10723;

        @StyleRes
        public static final int FOP_ITPY_Input_EditText_UPI=10724;

        @StyleRes
        public static final int FOP_ITPY_Input_Layout=10725;

        @StyleRes
        public static final int FOP_ITPY_Input_Layout_Bizum=10726;

        @StyleRes
        public static final int FOP_ITPY_Input_Layout_Bizum_Code=10727;

        @StyleRes
        public static final int FOP_ITPY_Input_Layout_Bizum_ID=10728;

        @StyleRes
        public static final int FOP_ITPY_Input_Layout_MobileMoney=10729;

        @StyleRes
        public static final int FOP_ITPY_Input_Layout_MobileMoney_Country=10730;

        @StyleRes
        public static final int FOP_ITPY_Input_Layout_UPI=10731;

        @StyleRes
        public static final int FOP_ITPY_MainContainer=10732;

        @StyleRes
        public static final int FOP_ITPY_MobileMoneyCountryDropDown=10733;

        @StyleRes
        public static final int FOP_ITPY_Text=10734;

        @StyleRes
        public static final int FOP_ITPY_Text_AdminFeeInfo=10735;

        @StyleRes
        public static final int FOP_ITPY_Text_Amount=10736;

        @StyleRes
        public static final int FOP_ITPY_Text_Amount_ToPayLabel=10737;

        @StyleRes
        public static final int FOP_ITPY_Text_Amount_ToPayValue=10738;

        @StyleRes
        public static final int FOP_ITPY_Text_Amount_ToPayValue_Common=10739;

        @StyleRes
        public static final int FOP_ITPY_Text_Amount_TotalLabel=10740;

        @StyleRes
        public static final int FOP_ITPY_Text_EquivalentAmount=10741;

        @StyleRes
        public static final int FOP_ITPY_Text_Header=10742;

        @StyleRes
        public static final int FOP_ITPY_Text_Info=10743;

        @StyleRes
        public static final int FOP_ITPY_Text_Info_GPay=10744;

        @StyleRes
        public static final int FOP_ITPY_Text_Info_MobileMoney=10745;

        @StyleRes
        public static final int FOP_ITPY_Text_MobileMoney=10746;

        @StyleRes
        public static final int FOP_ITPY_Text_MobileMoney_ChooseFOP=10747;

        @StyleRes
        public static final int FOP_ITPY_UPI=10748;

        @StyleRes
        public static final int FOP_ITPY_UPI_Input=10749;

        @StyleRes
        public static final int FOP_MainContainer=10750;

        @StyleRes
        public static final int FOP_MainContainer_Card=10751;

        @StyleRes
        public static final int FOP_MainContainer_UPI=10752;

        @StyleRes
        public static final int FOP_MilesUseInfo=10753;

        @StyleRes
        public static final int FOP_OtherPaymentOptionsLabel=10754;

        @StyleRes
        public static final int FOP_OtherPaymentOptionsLabel_PayByMiles=10755;

        @StyleRes
        public static final int FOP_OtherPaymentOptionsLabel_UPI=10756;

        @StyleRes
        public static final int FOP_PaymentInfoItemContainer=10757;

        @StyleRes
        public static final int FOP_TotalAmountInfoContainer=10758;

        @StyleRes
        public static final int FOP_TotalAmountInfoContainer_AddNewCard=10759;

        @StyleRes
        public static final int FOP_TotalAmountInfoContainer_MilesSummary=10760;

        @StyleRes
        public static final int FOP_TotalAmountInfoContainer_UPI=10761;

        @StyleRes
        public static final int FOP_Voucher=10762;

        @StyleRes
        public static final int FOP_Voucher_CardView=10763;

        @StyleRes
        public static final int FareDetails=10764;

        @StyleRes
        public static final int FareDetails_Icons=10765;

        @StyleRes
        public static final int FareDetails_Item=10766;

        @StyleRes
        public static final int FareDetails_Text=10767;

        @StyleRes
        public static final int FareDetails_Text_Main=10768;

        @StyleRes
        public static final int FareDetails_Text_Sub=10769;

        @StyleRes
        public static final int FareDetails_Text_Sub_FareDetails=10770;

        @StyleRes
        public static final int FareDetails_Text_Sub_Green=10771;

        @StyleRes
        public static final int FlightListTheme=10772;

        @StyleRes
        public static final int FlightListTheme_Base=10773;

        @StyleRes
        public static final int FlightRouteHeaderOLCI=10774;

        @StyleRes
        public static final int FlightRouteHeaderOLCI_Container=10775;

        @StyleRes
        public static final int FlightRouteHeaderOLCI_FlightIcon=10776;

        @StyleRes
        public static final int FlightRouteHeaderOLCI_FlightIconLayout=10777;

        @StyleRes
        public static final int FlightRouteHeaderOLCI_Text=10778;

        @StyleRes
        public static final int FlightRouteHeaderOLCI_Text_AirportCode=10779;

        @StyleRes
        public static final int FlightRouteHeaderOLCI_Text_AirportName=10780;

        @StyleRes
        public static final int FloatingLabelBase=10781;

        @StyleRes
        public static final int HoldMyFarePopupStyle=10782;

        @StyleRes
        public static final int IncludedFareHeaderText=10783;

        @StyleRes
        public static final int IncludedFareItemView=10784;

        @StyleRes
        public static final int Insurance_popup=10785;

        @StyleRes
        public static final int LargeBlackBoldTextStyle=10786;

        @StyleRes
        public static final int LargeBlackTextStyle=10787;

        @StyleRes
        public static final int LargeBlueBoldTextStyle=10788;

        @StyleRes
        public static final int LargeBlueTextStyle=10789;

        @StyleRes
        public static final int LinearProgress=10790;

        /**
         * The MaterialAlertDialog_ fields cover both the Material3 and MaterialComponents families.
         * Each is a distinct value, so code that picks a dialog style must pass the exact field rather
         * than mix a prefix from one family with a suffix from the other.
         */
        @StyleRes
        public static final int MaterialAlertDialog_Material3=10791;

        @StyleRes
        public static final int MaterialAlertDialog_Material3_Animation=10792;

        @StyleRes
        public static final int MaterialAlertDialog_Material3_Body_Text=10793;

        @StyleRes
        public static final int MaterialAlertDialog_Material3_Body_Text_CenterStacked=10794;

        @StyleRes
        public static final int MaterialAlertDialog_Material3_Title_Icon=10795;

        @StyleRes
        public static final int MaterialAlertDialog_Material3_Title_Icon_CenterStacked=10796;

        @StyleRes
        public static final int MaterialAlertDialog_Material3_Title_Panel=10797;

        @StyleRes
        public static final int MaterialAlertDialog_Material3_Title_Panel_CenterStacked=10798;

        @StyleRes
        public static final int MaterialAlertDialog_Material3_Title_Text=10799;

        @StyleRes
        public static final int MaterialAlertDialog_Material3_Title_Text_CenterStacked=10800;

        @StyleRes
        public static final int MaterialAlertDialog_MaterialComponents=10801;

        @StyleRes
        public static final int MaterialAlertDialog_MaterialComponents_Body_Text=10802;

        @StyleRes
        public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar=10803;

        @StyleRes
        public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner=10804;

        @StyleRes
        public static final int MaterialAlertDialog_MaterialComponents_Title_Icon=10805;

        @StyleRes
        public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked=10806;

        @StyleRes
        public static final int MaterialAlertDialog_MaterialComponents_Title_Panel=10807;

        @StyleRes
        public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked=10808;

        @StyleRes
        public static final int MaterialAlertDialog_MaterialComponents_Title_Text=10809;

        @StyleRes
        public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked=10810;

        @StyleRes
        public static final int MaterialAlertDialog_rounded=10811;

        @StyleRes
        public static final int MediumBlackBoldTextStyle=10812;

        @StyleRes
        public static final int MediumBlackTextStyle=10813;

        @StyleRes
        public static final int MediumBlueBoldTextStyle=10814;

        @StyleRes
        public static final int MediumBlueTextStyle=10815;

        @StyleRes
        public static final int MediumGrayBoldTextMediumFontStyle=10816;

        @StyleRes
        public static final int MediumGrayBoldTextStyle=10817;

        @StyleRes
        public static final int MenuDividerView=10818;

        @StyleRes
        public static final int MenuItemExpandIcon=10819;

        /**
         * Menu Item
         */
        @StyleRes
        public static final int MenuItemRowContainerStyle=10820;

        @StyleRes
        public static final int MenuItemRowLayoutStyle=10821;

        @StyleRes
        public static final int MenuItemTextStyle=10822;

        @StyleRes
        public static final int MenuItemTextStyle_Promotion=10823;

        @StyleRes
        public static final int NoListDataLabel=10824;

        @StyleRes
        public static final int NoStatusBar=10825;

        @StyleRes
        public static final int NormalBlackTextStyle=10826;

        @StyleRes
        public static final int NormalBlueBoldTextStyle=10827;

        @StyleRes
        public static final int NormalBlueTextStyle=10828;

        @StyleRes
        public static final int NormalBoldBlackTextStyle=10829;

        @StyleRes
        public static final int NormalClearBGActionButton=10830;

        @StyleRes
        public static final int NormalClearBGRoundedBlueBorderActionButton=10831;

        @StyleRes
        public static final int NormalGrayTextStyle=10832;

        @StyleRes
        public static final int OLCIUpgradeText=10833;

        @StyleRes
        public static final int OLCIUpgradeText_Black=10834;

        @StyleRes
        public static final int OLCIUpgradeText_Black_Regular=10835;

        @StyleRes
        public static final int OLCIUpgradeText_Description=10836;

        @StyleRes
        public static final int OLCIUpgradeText_White=10837;

        @StyleRes
        public static final int OLCIUpgradeText_White_Bold=10838;

        @StyleRes
        public static final int OLCIUpgradeText_White_Bold_FareDetails=10839;

        @StyleRes
        public static final int OLCIUpgradeText_White_Regular=10840;

        @StyleRes
        public static final int OLCIUpgradeTravelDetailsText=10841;

        @StyleRes
        public static final int OLCIUpgradeTravelDetailsText_Black=10842;

        @StyleRes
        public static final int OLCIUpgradeTravelDetailsText_Black_Bold=10843;

        @StyleRes
        public static final int OLCIUpgradeTravelDetailsText_Black_Bold_Left=10844;

        @StyleRes
        public static final int OLCIUpgradeTravelDetailsText_Black_Bold_Right=10845;

        @StyleRes
        public static final int OLCIUpgradeTravelDetailsText_Black_Regular=10846;

        @StyleRes
        public static final int OLCIUpgradeTravelDetailsText_Black_Regular_Left=10847;

        @StyleRes
        public static final int OLCIUpgradeTravelDetailsText_Black_Regular_Right=10848;

        @StyleRes
        public static final int OLCIUpgradeTravelDetailsText_Black_SemiBold=10849;

        @StyleRes
        public static final int OLCIUpgradeTravelDetailsText_Black_SemiBold_Duration=10850;

        @StyleRes
        public static final int OLCIUpgradeTravelDetailsText_Black_SemiBold_Left=10851;

        @StyleRes
        public static final int OLCIUpgradeTravelDetailsText_Black_SemiBold_Right=10852;

        @StyleRes
        public static final int OLCIUpgradeTravelDetailsText_Bold_Blue=10853;

        @StyleRes
        public static final int OLCIUpgradeTravelDetailsText_Bold_Blue_Left=10854;

        @StyleRes
        public static final int OLCIUpgradeTravelDetailsText_Bold_Blue_Right=10855;

        @StyleRes
        public static final int OLCIUpgradeTravelDetailsText_LightBlack_Regular_Left=10856;

        @StyleRes
        public static final int OLCIUpgradeTravelDetailsText_LightBlack_Regular_Right=10857;

        @StyleRes
        public static final int OLCIUpgradeTravelDetailsText_SemiBold_LightBlack=10858;

        @StyleRes
        public static final int OriginDestinationStackedTextLabel=10859;

        @StyleRes
        public static final int OriginDestinationStackedTextLabelBase=10860;

        @StyleRes
        public static final int OriginDestinationStackedTextLabelTheme=10861;

        @StyleRes
        public static final int OriginDestinationStackedTextLabelThemeBase=10862;

        @StyleRes
        public static final int Passenger=10863;

        @StyleRes
        public static final int Passenger_Wrapper=10864;

        @StyleRes
        public static final int Passenger_Wrapper_AssignTo=10865;

        @StyleRes
        public static final int PayButtonGenericDarkTheme=10866;

        @StyleRes
        public static final int PayButtonGenericLightTheme=10867;

        /**
         * PayByMiles Style
         */
        @StyleRes
        public static final int PayByMiles=10868;

        /**
         * Fields are ordered by name, not by value. "PayByMilesA..." sorts before "PayByMiles_..."
         * because uppercase letters come before the underscore in character order. That puts 10899
         * between 10868 and 10869. Neighbouring fields therefore need not hold neighbouring numbers:
         * here the gap is 31.
         */
        @StyleRes
        public static final int PayByMilesAcceptanceCheckBox=10899;

        /**
         * The PayByMiles_ entries continue at 10869, one above PayByMiles at 10868, and run up to
         * 10873. Any loop or range check over this group must use the listed fields, not the span from
         * 10868 to 10899.
         */
        @StyleRes
        public static final int PayByMiles_AmountDetailsContainer=10869;

        @StyleRes
        public static final int PayByMiles_CloseImage=10870;

        @StyleRes
        public static final int PayByMiles_ErrorDescription=10871;

        @StyleRes
        public static final int PayByMiles_InputFieldsContainer=10872;

        @StyleRes
        public static final int PayByMiles_LoggedInCommonContainer=10873;

        @StyleRes public static final int PayByMiles_MainContainer = 10874;

        @StyleRes public static final int PayByMiles_PassengerInfoContainer = 10875;

        @StyleRes public static final int PayByMiles_Text = 10876;

        @StyleRes public static final int PayByMiles_Text_AcceptanceDeclarationLabel = 10877;

        @StyleRes public static final int PayByMiles_Text_AmountDetails = 10878;

        @StyleRes public static final int PayByMiles_Text_AmountDetails_Label = 10879;

        @StyleRes public static final int PayByMiles_Text_AmountDetails_Label_AmountToPay = 10880;

        @StyleRes public static final int PayByMiles_Text_AmountDetails_Label_BookingTotal = 10881;

        @StyleRes public static final int PayByMiles_Text_AmountDetails_Label_Item = 10882;

        @StyleRes public static final int PayByMiles_Text_AmountDetails_Label_RedeemedMiles = 10883;

        @StyleRes public static final int PayByMiles_Text_AmountDetails_Label_Total = 10884;

        @StyleRes public static final int PayByMiles_Text_AmountDetails_Label_TotalTitleOnly = 10885;

        @StyleRes public static final int PayByMiles_Text_AmountDetails_Value = 10886;

        @StyleRes public static final int PayByMiles_Text_AmountDetails_Value_AmountToPay = 10887;

        @StyleRes public static final int PayByMiles_Text_AmountDetails_Value_BookingTotal = 10888;

        @StyleRes public static final int PayByMiles_Text_AmountDetails_Value_Item = 10889;

        @StyleRes public static final int PayByMiles_Text_AmountDetails_Value_Item_Extra = 10890;

        @StyleRes public static final int PayByMiles_Text_AmountDetails_Value_RedeemedMiles = 10891;

        @StyleRes public static final int PayByMiles_Text_AmountDetails_Value_Total = 10892;

        @StyleRes public static final int PayByMiles_Text_FOP_HeaderLabel = 10893;

        @StyleRes public static final int PayByMiles_Text_FareOffInfo = 10894;

        @StyleRes public static final int PayByMiles_Text_MilesInfo = 10895;

        @StyleRes public static final int PayByMiles_Text_MilesPaymentHeadingInfo = 10896;

        @StyleRes public static final int PayByMiles_Text_NameInfo = 10897;

        /**
         * The numbering jumps from 10898 to 10900, and no field in this class holds 10899. Nothing
         * here relies on the values being contiguous, so a lookup that walks from the first value to
         * the last by steps of one would hit a number with no field.
         */
        @StyleRes public static final int PayByMiles_Text_TotalLabel = 10898;

        /**
         * From here the fields keep counting up one per field without another break through the end of
         * the class. Inserting a field in the middle would shift the numbers of every field after it.
         * Any caller compiled against the old numbers would still hold the old values until it is
         * recompiled.
         */
        @StyleRes public static final int Platform_AppCompat = 10900;

        @StyleRes public static final int Platform_AppCompat_Light = 10901;

        @StyleRes public static final int Platform_MaterialComponents = 10902;

        @StyleRes public static final int Platform_MaterialComponents_Dialog = 10903;

        @StyleRes public static final int Platform_MaterialComponents_Light = 10904;

        @StyleRes public static final int Platform_MaterialComponents_Light_Dialog = 10905;

        @StyleRes public static final int Platform_ThemeOverlay_AppCompat = 10906;

        @StyleRes public static final int Platform_ThemeOverlay_AppCompat_Dark = 10907;

        @StyleRes public static final int Platform_ThemeOverlay_AppCompat_Light = 10908;

        @StyleRes public static final int Platform_V21_AppCompat = 10909;

        @StyleRes public static final int Platform_V21_AppCompat_Light = 10910;

        @StyleRes public static final int Platform_V25_AppCompat = 10911;

        @StyleRes public static final int Platform_V25_AppCompat_Light = 10912;

        @StyleRes public static final int Platform_Widget_AppCompat_Spinner = 10913;

        @StyleRes public static final int ProgressBar = 10914;

        @StyleRes public static final int RadioButtonStyle = 10915;

        @StyleRes public static final int RouteSelection = 10916;

        @StyleRes public static final int RouteSelection_AirportDummyView = 10917;

        @StyleRes public static final int RouteSelection_AirportDummyView_CenterVerticalGuideLine = 10918;

        @StyleRes public static final int RouteSelection_AirportDummyView_Container = 10919;

        @StyleRes public static final int RouteSelection_AirportDummyView_Text = 10920;

        @StyleRes public static final int RouteSelection_AirportDummyView_Text_City = 10921;

        @StyleRes public static final int RouteSelection_AirportDummyView_Text_Value = 10922;

        @StyleRes public static final int RouteSelection_CloseIcon = 10923;

        @StyleRes public static final int RouteSelection_InputEditText = 10924;

        @StyleRes public static final int RouteSelection_InputEditText_Destination = 10925;

        @StyleRes public static final int RouteSelection_InputEditText_Origin = 10926;

        @StyleRes public static final int RouteSelection_InputLayout = 10927;

        @StyleRes public static final int RouteSelection_InputLayout_Destination = 10928;

        @StyleRes public static final int RouteSelection_InputLayout_Origin = 10929;

        @StyleRes public static final int RouteSelection_Item = 10930;

        @StyleRes public static final int RouteSelection_Item_AirportList = 10931;

        @StyleRes public static final int RouteSelection_Item_AirportList_Metro = 10932;

        @StyleRes public static final int RouteSelection_Item_Radio = 10933;

        @StyleRes public static final int RouteSelection_Item_Radio_Button = 10934;

        @StyleRes public static final int RouteSelection_Item_Radio_Button_1 = 10935;

        @StyleRes public static final int RouteSelection_Item_Radio_Button_2 = 10936;

        @StyleRes public static final int RouteSelection_Item_Radio_Group = 10937;

        @StyleRes public static final int RouteSelection_Item_Text = 10938;

        @StyleRes public static final int RouteSelection_Item_Text_Description = 10939;

        @StyleRes public static final int RouteSelection_Item_Text_MultiCityLabel = 10940;

        @StyleRes public static final int RouteSelection_Item_Text_Title = 10941;

        @StyleRes public static final int RtlOverlay_DialogWindowTitle_AppCompat = 10942;

        @StyleRes public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 10943;

        @StyleRes public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 10944;

        @StyleRes public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 10945;

        @StyleRes public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 10946;

        @StyleRes public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 10947;

        @StyleRes public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 10948;

        @StyleRes public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 10949;

        @StyleRes public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 10950;

        @StyleRes public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 10951;

        @StyleRes public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 10952;

        @StyleRes public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 10953;

        @StyleRes public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 10954;

        @StyleRes public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 10955;

        @StyleRes public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 10956;

        @StyleRes public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 10957;

        @StyleRes public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 10958;

        /**
         * Names are used exactly as declared. Each field name is what callers spell after R2.style, so
         * renaming one breaks every reference to it at compile time. The number is unaffected by a
         * rename.
         */
        @StyleRes public static final int SaveToGoogleButton = 10959;

        @StyleRes public static final int ScrollbarRecyclerView = 10960;

        @StyleRes public static final int SearchWidgetList = 10961;

        @StyleRes public static final int SearchWidgetList_Container = 10962;

        @StyleRes public static final int SearchWidgetList_DividerView = 10963;

        @StyleRes public static final int SearchWidgetList_ErrorLabel = 10964;

        @StyleRes public static final int SearchWidgetList_Header = 10965;

        @StyleRes public static final int SearchWidgetList_Input = 10966;

        @StyleRes public static final int SearchWidgetList_List = 10967;

        @StyleRes public static final int SearchWidgetList_UnsupportedCurrencyErrorView = 10968;

        @StyleRes public static final int SearchWidgetList_UnsupportedCurrencyErrorView_CLIQ = 10969;

        @StyleRes public static final int SevenDayButtonLayout = 10970;

        @StyleRes public static final int SevenDayButtonLayout_Next = 10971;

        @StyleRes public static final int SevenDayButtonLayout_Previous = 10972;

        @StyleRes public static final int SevenDayView = 10973;

        @StyleRes public static final int SevenDayView_ImageViewNext = 10974;

        @StyleRes public static final int SevenDayView_ImageViewPrevious = 10975;

        @StyleRes public static final int SevenDayView_Text = 10976;

        @StyleRes public static final int SevenDayView_Text_Next = 10977;

        @StyleRes public static final int SevenDayView_Text_Previous = 10978;

        /**
         * The ShapeAppearance fields follow the same plain-int pattern as the rest. Each carries its
         * own number even where names differ only in their last part, as with the corner sizes.
         * Neighbouring values carry no relation beyond being one apart.
         */
        @StyleRes public static final int ShapeAppearance_M3_Comp_BottomAppBar_Container_Shape = 10979;

        @StyleRes public static final int ShapeAppearance_M3_Comp_FilledButton_Container_Shape = 10980;

        @StyleRes public static final int ShapeAppearance_M3_Comp_NavigationBar_ActiveIndicator_Shape = 10981;

        @StyleRes public static final int ShapeAppearance_M3_Comp_NavigationDrawer_ActiveIndicator_Shape = 10982;

        @StyleRes public static final int ShapeAppearance_M3_Comp_NavigationRail_ActiveIndicator_Shape = 10983;

        @StyleRes public static final int ShapeAppearance_M3_Comp_SearchBar_Avatar_Shape = 10984;

        @StyleRes public static final int ShapeAppearance_M3_Comp_SearchBar_Container_Shape = 10985;

        @StyleRes public static final int ShapeAppearance_M3_Comp_SearchView_FullScreen_Container_Shape = 10986;

        @StyleRes public static final int ShapeAppearance_M3_Comp_Sheet_Side_Docked_Container_Shape = 10987;

        @StyleRes public static final int ShapeAppearance_M3_Comp_Switch_Handle_Shape = 10988;

        @StyleRes public static final int ShapeAppearance_M3_Comp_Switch_StateLayer_Shape = 10989;

        @StyleRes public static final int ShapeAppearance_M3_Comp_Switch_Track_Shape = 10990;

        @StyleRes public static final int ShapeAppearance_M3_Comp_TextButton_Container_Shape = 10991;

        @StyleRes public static final int ShapeAppearance_M3_Sys_Shape_Corner_ExtraLarge = 10992;

        @StyleRes public static final int ShapeAppearance_M3_Sys_Shape_Corner_ExtraSmall = 10993;

        @StyleRes public static final int ShapeAppearance_M3_Sys_Shape_Corner_Full = 10994;

        @StyleRes public static final int ShapeAppearance_M3_Sys_Shape_Corner_Large = 10995;

        @StyleRes public static final int ShapeAppearance_M3_Sys_Shape_Corner_Medium = 10996;

        @StyleRes public static final int ShapeAppearance_M3_Sys_Shape_Corner_None = 10997;

        @StyleRes public static final int ShapeAppearance_M3_Sys_Shape_Corner_Small = 10998;

        @StyleRes public static final int ShapeAppearance_Material3_Corner_ExtraLarge = 10999;

        @StyleRes public static final int ShapeAppearance_Material3_Corner_ExtraSmall = 11000;

        @StyleRes public static final int ShapeAppearance_Material3_Corner_Full = 11001;

        @StyleRes public static final int ShapeAppearance_Material3_Corner_Large = 11002;

        @StyleRes public static final int ShapeAppearance_Material3_Corner_Medium = 11003;

        @StyleRes public static final int ShapeAppearance_Material3_Corner_None = 11004;

        @StyleRes public static final int ShapeAppearance_Material3_Corner_Small = 11005;

        @StyleRes public static final int ShapeAppearance_Material3_LargeComponent = 11006;

        @StyleRes public static final int ShapeAppearance_Material3_MediumComponent = 11007;

        @StyleRes public static final int ShapeAppearance_Material3_NavigationBarView_ActiveIndicator = 11008;

        @StyleRes public static final int ShapeAppearance_Material3_SmallComponent = 11009;

        @StyleRes public static final int ShapeAppearance_Material3_Tooltip = 11010;

        @StyleRes public static final int ShapeAppearance_MaterialComponents = 11011;

        @StyleRes public static final int ShapeAppearance_MaterialComponents_LargeComponent = 11012;

        @StyleRes public static final int ShapeAppearance_MaterialComponents_MediumComponent = 11013;

        @StyleRes public static final int ShapeAppearance_MaterialComponents_SmallComponent = 11014;

        @StyleRes public static final int ShapeAppearance_MaterialComponents_Tooltip = 11015;

        @StyleRes public static final int ShapeAppearanceOverlay_Material3_Button = 11016;

        @StyleRes public static final int ShapeAppearanceOverlay_Material3_Chip = 11017;

        /**
         * The four corner overlays hold four separate values, 11018 to 11021. A caller choosing one by
         * side must name the field rather than compute it from another.
         */
        @StyleRes public static final int ShapeAppearanceOverlay_Material3_Corner_Bottom = 11018;

        @StyleRes public static final int ShapeAppearanceOverlay_Material3_Corner_Left = 11019;

        @StyleRes public static final int ShapeAppearanceOverlay_Material3_Corner_Right = 11020;

        @StyleRes public static final int ShapeAppearanceOverlay_Material3_Corner_Top = 11021;

        @StyleRes public static final int ShapeAppearanceOverlay_Material3_FloatingActionButton = 11022;

        @StyleRes public static final int ShapeAppearanceOverlay_Material3_NavigationView_Item = 11023;

        @StyleRes public static final int ShapeAppearanceOverlay_Material3_SearchBar = 11024;

        @StyleRes public static final int ShapeAppearanceOverlay_Material3_SearchView = 11025;

        @StyleRes public static final int ShapeAppearanceOverlay_MaterialAlertDialog_Material3 = 11026;

        @StyleRes public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet = 11027;

        @StyleRes public static final int ShapeAppearanceOverlay_MaterialComponents_Chip = 11028;

        @StyleRes public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton = 11029;

        @StyleRes public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton = 11030;

        @StyleRes public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 11031;

        @StyleRes public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen = 11032;

        @StyleRes public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year = 11033;

        @StyleRes public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox = 11034;

        @StyleRes public static final int SmallBlackBoldTextStyle = 11035;

        @StyleRes public static final int SmallBlackTextStyle = 11036;

        @StyleRes public static final int SmallBlueBoldTextStyle = 11037;

        @StyleRes public static final int SmallBlueTextStyle = 11038;

        @StyleRes public static final int SmallClearBGRoundedBlueBorderActionButton = 11039;

        @StyleRes public static final int SocialMediaContactDimView = 11040;

        @StyleRes public static final int SplashVideoViewStyle = 11041;

        @StyleRes public static final int StatusBarVisible = 11042;

        @StyleRes public static final int SubMenuItemLayout = 11043;

        @StyleRes public static final int SubMenuItemTextStyle = 11044;

        @StyleRes public static final int SummaryExtrasDivider = 11045;

        @StyleRes public static final int SummaryExtrasDivider_Cancel = 11046;

        @StyleRes public static final int SummaryView = 11047;

        @StyleRes public static final int SummaryView_DividerEnd = 11048;

        @StyleRes public static final int SummaryView_Icon = 11049;

        @StyleRes public static final int SummaryView_OuterLayout = 11050;

        @StyleRes public static final int SummaryView_OuterLayoutCancel = 11051;

        @StyleRes public static final int SummaryView_Text = 11052;

        @StyleRes public static final int SummaryView_Text_BesidesIcon = 11053;

        @StyleRes public static final int SummaryView_Text_CancelPassenger = 11054;

        @StyleRes public static final int SummaryView_Text_CancelPassenger_Name = 11055;

        @StyleRes public static final int SummaryView_Text_TermsAndConditions = 11056;

        @StyleRes public static final int TabLayoutStyle = 11057;

        @StyleRes public static final int TabLayoutStyle_RouteSelection = 11058;

        @StyleRes public static final int TabTextAppearance = 11059;

        @StyleRes public static final int TabTextAppearance_Bold = 11060;

        @StyleRes public static final int TabTextAppearance_Bold_RouteSelection = 11061;

        @StyleRes public static final int TabTextAppearance_Medium = 11062;

        @StyleRes public static final int TabTextAppearance_Medium_RouteSelection = 11063;

        /**
         * The TextAppearance fields also take consecutive numbers. Their order in the class is not a
         * ranking or priority, so no code should read meaning into one value being larger than
         * another.
         */
        @StyleRes public static final int TextAppearance_AppCompat = 11064;

        @StyleRes public static final int TextAppearance_AppCompat_Body1 = 11065;

        @StyleRes public static final int TextAppearance_AppCompat_Body2 = 11066;

        @StyleRes public static final int TextAppearance_AppCompat_Button = 11067;

        @StyleRes public static final int TextAppearance_AppCompat_Caption = 11068;

        @StyleRes public static final int TextAppearance_AppCompat_Display1 = 11069;

        @StyleRes public static final int TextAppearance_AppCompat_Display2 = 11070;

        @StyleRes public static final int TextAppearance_AppCompat_Display3 = 11071;

        @StyleRes public static final int TextAppearance_AppCompat_Display4 = 11072;

        @StyleRes public static final int TextAppearance_AppCompat_Headline = 11073;

        @StyleRes public static final int TextAppearance_AppCompat_Inverse = 11074;

        @StyleRes public static final int TextAppearance_AppCompat_Large = 11075;

        @StyleRes public static final int TextAppearance_AppCompat_Large_Inverse = 11076;

        @StyleRes public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 11077;

        @StyleRes public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 11078;

        @StyleRes public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 11079;

        @StyleRes public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 11080;

        @StyleRes public static final int TextAppearance_AppCompat_Medium = 11081;

        @StyleRes public static final int TextAppearance_AppCompat_Medium_Inverse = 11082;

        @StyleRes public static final int TextAppearance_AppCompat_Menu = 11083;

        @StyleRes public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 11084;

        @StyleRes public static final int TextAppearance_AppCompat_SearchResult_Title = 11085;

        @StyleRes public static final int TextAppearance_AppCompat_Small = 11086;

        @StyleRes public static final int TextAppearance_AppCompat_Small_Inverse = 11087;

        @StyleRes public static final int TextAppearance_AppCompat_Subhead = 11088;

        @StyleRes public static final int TextAppearance_AppCompat_Subhead_Inverse = 11089;

        @StyleRes public static final int TextAppearance_AppCompat_Title = 11090;

        @StyleRes public static final int TextAppearance_AppCompat_Title_Inverse = 11091;

        @StyleRes public static final int TextAppearance_AppCompat_Tooltip = 11092;

        @StyleRes public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 11093;

        @StyleRes public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 11094;

        @StyleRes public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 11095;

        @StyleRes public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 11096;

        @StyleRes public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 11097;

        @StyleRes public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 11098;

        @StyleRes public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 11099;

        @StyleRes public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 11100;

        @StyleRes public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 11101;

        @StyleRes public static final int TextAppearance_AppCompat_Widget_Button = 11102;

        @StyleRes public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 11103;

        @StyleRes public static final int TextAppearance_AppCompat_Widget_Button_Colored = 11104;

        @StyleRes public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 11105;

        @StyleRes public static final int TextAppearance_AppCompat_Widget_DropDownItem = 11106;

        @StyleRes public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 11107;

        @StyleRes public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 11108;

        @StyleRes public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 11109;

        @StyleRes public static final int TextAppearance_AppCompat_Widget_Switch = 11110;

        @StyleRes public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 11111;

        @StyleRes public static final int TextAppearance_Compat_Notification = 11112;

        @StyleRes public static final int TextAppearance_Compat_Notification_Info = 11113;

        /**
         * This is the last and highest value, 11114. A new field must take a number no other field
         * here already holds. If two fields shared a value, a switch with both as case labels would
         * fail to compile with a duplicate label, and equality checks could no longer tell them apart.
         */
        @StyleRes public static final int TextAppearance_Compat_Notification_Info_Media = 11114;
        @StyleRes
        public static final int TextAppearance_Compat_Notification_Line2=11115;

        /**
         * Values must stay unique within this class. If two fields shared a number, a switch that used
         * both as case labels would not compile, because of the duplicate label. An ID lookup would
         * also not be able to tell the two styles apart.
         */
        @StyleRes
        public static final int TextAppearance_Compat_Notification_Line2_Media=11116;

        @StyleRes
        public static final int TextAppearance_Compat_Notification_Media=11117;

        @StyleRes
        public static final int TextAppearance_Compat_Notification_Time=11118;

        @StyleRes
        public static final int TextAppearance_Compat_Notification_Time_Media=11119;

        @StyleRes
        public static final int TextAppearance_Compat_Notification_Title=11120;

        @StyleRes
        public static final int TextAppearance_Compat_Notification_Title_Media=11121;

        @StyleRes
        public static final int TextAppearance_Design_CollapsingToolbar_Expanded=11122;

        @StyleRes
        public static final int TextAppearance_Design_Counter=11123;

        @StyleRes
        public static final int TextAppearance_Design_Counter_Overflow=11124;

        @StyleRes
        public static final int TextAppearance_Design_Error=11125;

        @StyleRes
        public static final int TextAppearance_Design_HelperText=11126;

        @StyleRes
        public static final int TextAppearance_Design_Hint=11127;

        @StyleRes
        public static final int TextAppearance_Design_Placeholder=11128;

        @StyleRes
        public static final int TextAppearance_Design_Prefix=11129;

        @StyleRes
        public static final int TextAppearance_Design_Snackbar_Message=11130;

        @StyleRes
        public static final int TextAppearance_Design_Suffix=11131;

        @StyleRes
        public static final int TextAppearance_Design_Tab=11132;

        /**
         * The M3_Sys_Typescale block (11133 to 11147) comes before the Material3 block (11148 onward)
         * because its names sort first. That is naming order, not a link between the two sets of
         * styles.
         */
        @StyleRes
        public static final int TextAppearance_M3_Sys_Typescale_BodyLarge=11133;

        @StyleRes
        public static final int TextAppearance_M3_Sys_Typescale_BodyMedium=11134;

        @StyleRes
        public static final int TextAppearance_M3_Sys_Typescale_BodySmall=11135;

        @StyleRes
        public static final int TextAppearance_M3_Sys_Typescale_DisplayLarge=11136;

        @StyleRes
        public static final int TextAppearance_M3_Sys_Typescale_DisplayMedium=11137;

        @StyleRes
        public static final int TextAppearance_M3_Sys_Typescale_DisplaySmall=11138;

        @StyleRes
        public static final int TextAppearance_M3_Sys_Typescale_HeadlineLarge=11139;

        @StyleRes
        public static final int TextAppearance_M3_Sys_Typescale_HeadlineMedium=11140;

        @StyleRes
        public static final int TextAppearance_M3_Sys_Typescale_HeadlineSmall=11141;

        @StyleRes
        public static final int TextAppearance_M3_Sys_Typescale_LabelLarge=11142;

        @StyleRes
        public static final int TextAppearance_M3_Sys_Typescale_LabelMedium=11143;

        @StyleRes
        public static final int TextAppearance_M3_Sys_Typescale_LabelSmall=11144;

        @StyleRes
        public static final int TextAppearance_M3_Sys_Typescale_TitleLarge=11145;

        @StyleRes
        public static final int TextAppearance_M3_Sys_Typescale_TitleMedium=11146;

        @StyleRes
        public static final int TextAppearance_M3_Sys_Typescale_TitleSmall=11147;

        @StyleRes
        public static final int TextAppearance_Material3_ActionBar_Subtitle=11148;

        @StyleRes
        public static final int TextAppearance_Material3_ActionBar_Title=11149;

        @StyleRes
        public static final int TextAppearance_Material3_BodyLarge=11150;

        @StyleRes
        public static final int TextAppearance_Material3_BodyMedium=11151;

        @StyleRes
        public static final int TextAppearance_Material3_BodySmall=11152;

        @StyleRes
        public static final int TextAppearance_Material3_DisplayLarge=11153;

        @StyleRes
        public static final int TextAppearance_Material3_DisplayMedium=11154;

        @StyleRes
        public static final int TextAppearance_Material3_DisplaySmall=11155;

        @StyleRes
        public static final int TextAppearance_Material3_HeadlineLarge=11156;

        @StyleRes
        public static final int TextAppearance_Material3_HeadlineMedium=11157;

        @StyleRes
        public static final int TextAppearance_Material3_HeadlineSmall=11158;

        @StyleRes
        public static final int TextAppearance_Material3_LabelLarge=11159;

        @StyleRes
        public static final int TextAppearance_Material3_LabelMedium=11160;

        @StyleRes
        public static final int TextAppearance_Material3_LabelSmall=11161;

        @StyleRes
        public static final int TextAppearance_Material3_MaterialTimePicker_Title=11162;

        @StyleRes
        public static final int TextAppearance_Material3_SearchBar=11163;

        @StyleRes
        public static final int TextAppearance_Material3_SearchView=11164;

        @StyleRes
        public static final int TextAppearance_Material3_SearchView_Prefix=11165;

        @StyleRes
        public static final int TextAppearance_Material3_TitleLarge=11166;

        @StyleRes
        public static final int TextAppearance_Material3_TitleMedium=11167;

        @StyleRes
        public static final int TextAppearance_Material3_TitleSmall=11168;

        @StyleRes
        public static final int TextAppearance_MaterialComponents_Badge=11169;

        @StyleRes
        public static final int TextAppearance_MaterialComponents_Body1=11170;

        @StyleRes
        public static final int TextAppearance_MaterialComponents_Body2=11171;

        @StyleRes
        public static final int TextAppearance_MaterialComponents_Button=11172;

        @StyleRes
        public static final int TextAppearance_MaterialComponents_Caption=11173;

        @StyleRes
        public static final int TextAppearance_MaterialComponents_Chip=11174;

        @StyleRes
        public static final int TextAppearance_MaterialComponents_Headline1=11175;

        @StyleRes
        public static final int TextAppearance_MaterialComponents_Headline2=11176;

        @StyleRes
        public static final int TextAppearance_MaterialComponents_Headline3=11177;

        @StyleRes
        public static final int TextAppearance_MaterialComponents_Headline4=11178;

        @StyleRes
        public static final int TextAppearance_MaterialComponents_Headline5=11179;

        @StyleRes
        public static final int TextAppearance_MaterialComponents_Headline6=11180;

        @StyleRes
        public static final int TextAppearance_MaterialComponents_Overline=11181;

        @StyleRes
        public static final int TextAppearance_MaterialComponents_Subtitle1=11182;

        @StyleRes
        public static final int TextAppearance_MaterialComponents_Subtitle2=11183;

        @StyleRes
        public static final int TextAppearance_MaterialComponents_TimePicker_Title=11184;

        @StyleRes
        public static final int TextAppearance_MaterialComponents_Tooltip=11185;

        @StyleRes
        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item=11186;

        @StyleRes
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle=11187;

        @StyleRes
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Title=11188;

        /**
         * These unprefixed names (TextInputLayout, TextLabel and the TextLabel variants) take the last
         * numbers of the text run, 11189 to 11193. Theme_AppCompat picks up right after, at 11194.
         */
        @StyleRes
        public static final int TextInputLayout=11189;

        @StyleRes
        public static final int TextLabel=11190;

        @StyleRes
        public static final int TextLabelCalender=11191;

        @StyleRes
        public static final int TextLabelEmail=11192;

        @StyleRes
        public static final int TextLabelOriginDestination=11193;

        /**
         * Declared before the Theme_ fields because "ThemeOverlay" sorts before "Theme_" ('O' comes
         * before '_'). The numbers go the other way: this block starts at 11297, above every Theme_ ID
         * below. Read values from the numbers, not from where a field sits in the file.
         */
        @StyleRes
        public static final int ThemeOverlay_App_CircularProgressIndicatorFlightSearch=11297;

        /**
         * The 112 overlay IDs run without a gap from 11297 to 11408. A count check follows from that:
         * 11408 - 11297 + 1 = 112.
         */
        @StyleRes
        public static final int ThemeOverlay_AppCompat=11298;

        @StyleRes
        public static final int ThemeOverlay_AppCompat_ActionBar=11299;

        @StyleRes
        public static final int ThemeOverlay_AppCompat_Dark=11300;

        @StyleRes
        public static final int ThemeOverlay_AppCompat_Dark_ActionBar=11301;

        @StyleRes
        public static final int ThemeOverlay_AppCompat_DayNight=11302;

        @StyleRes
        public static final int ThemeOverlay_AppCompat_DayNight_ActionBar=11303;

        @StyleRes
        public static final int ThemeOverlay_AppCompat_Dialog=11304;

        @StyleRes
        public static final int ThemeOverlay_AppCompat_Dialog_Alert=11305;

        @StyleRes
        public static final int ThemeOverlay_AppCompat_Light=11306;

        @StyleRes
        public static final int ThemeOverlay_Design_TextInputEditText=11307;

        @StyleRes
        public static final int ThemeOverlay_Material3=11308;

        @StyleRes
        public static final int ThemeOverlay_Material3_ActionBar=11309;

        @StyleRes
        public static final int ThemeOverlay_Material3_AutoCompleteTextView=11310;

        @StyleRes
        public static final int ThemeOverlay_Material3_AutoCompleteTextView_FilledBox=11311;

        @StyleRes
        public static final int ThemeOverlay_Material3_AutoCompleteTextView_FilledBox_Dense=11312;

        @StyleRes
        public static final int ThemeOverlay_Material3_AutoCompleteTextView_OutlinedBox=11313;

        @StyleRes
        public static final int ThemeOverlay_Material3_AutoCompleteTextView_OutlinedBox_Dense=11314;

        @StyleRes
        public static final int ThemeOverlay_Material3_BottomAppBar=11315;

        @StyleRes
        public static final int ThemeOverlay_Material3_BottomAppBar_Legacy=11316;

        @StyleRes
        public static final int ThemeOverlay_Material3_BottomSheetDialog=11317;

        @StyleRes
        public static final int ThemeOverlay_Material3_Button=11318;

        @StyleRes
        public static final int ThemeOverlay_Material3_Button_ElevatedButton=11319;

        @StyleRes
        public static final int ThemeOverlay_Material3_Button_IconButton=11320;

        @StyleRes
        public static final int ThemeOverlay_Material3_Button_IconButton_Filled=11321;

        @StyleRes
        public static final int ThemeOverlay_Material3_Button_IconButton_Filled_Tonal=11322;

        @StyleRes
        public static final int ThemeOverlay_Material3_Button_TextButton=11323;

        @StyleRes
        public static final int ThemeOverlay_Material3_Button_TextButton_Snackbar=11324;

        @StyleRes
        public static final int ThemeOverlay_Material3_Button_TonalButton=11325;

        @StyleRes
        public static final int ThemeOverlay_Material3_Chip=11326;

        @StyleRes
        public static final int ThemeOverlay_Material3_Chip_Assist=11327;

        @StyleRes
        public static final int ThemeOverlay_Material3_Dark=11328;

        @StyleRes
        public static final int ThemeOverlay_Material3_Dark_ActionBar=11329;

        @StyleRes
        public static final int ThemeOverlay_Material3_DayNight_BottomSheetDialog=11330;

        @StyleRes
        public static final int ThemeOverlay_Material3_DayNight_SideSheetDialog=11331;

        @StyleRes
        public static final int ThemeOverlay_Material3_Dialog=11332;

        @StyleRes
        public static final int ThemeOverlay_Material3_Dialog_Alert=11333;

        @StyleRes
        public static final int ThemeOverlay_Material3_Dialog_Alert_Framework=11334;

        @StyleRes
        public static final int ThemeOverlay_Material3_DynamicColors_Dark=11335;

        @StyleRes
        public static final int ThemeOverlay_Material3_DynamicColors_DayNight=11336;

        @StyleRes
        public static final int ThemeOverlay_Material3_DynamicColors_Light=11337;

        @StyleRes
        public static final int ThemeOverlay_Material3_ExtendedFloatingActionButton_Primary=11338;

        @StyleRes
        public static final int ThemeOverlay_Material3_ExtendedFloatingActionButton_Secondary=11339;

        @StyleRes
        public static final int ThemeOverlay_Material3_ExtendedFloatingActionButton_Surface=11340;

        @StyleRes
        public static final int ThemeOverlay_Material3_ExtendedFloatingActionButton_Tertiary=11341;

        @StyleRes
        public static final int ThemeOverlay_Material3_FloatingActionButton_Primary=11342;

        @StyleRes
        public static final int ThemeOverlay_Material3_FloatingActionButton_Secondary=11343;

        @StyleRes
        public static final int ThemeOverlay_Material3_FloatingActionButton_Surface=11344;

        @StyleRes
        public static final int ThemeOverlay_Material3_FloatingActionButton_Tertiary=11345;

        @StyleRes
        public static final int ThemeOverlay_Material3_HarmonizedColors=11346;

        /**
         * The _Empty suffix is part of the resource name as it stands. It carries no meaning this
         * class relies on.
         */
        @StyleRes
        public static final int ThemeOverlay_Material3_HarmonizedColors_Empty=11347;

        @StyleRes
        public static final int ThemeOverlay_Material3_Light=11348;

        @StyleRes
        public static final int ThemeOverlay_Material3_Light_Dialog_Alert_Framework=11349;

        @StyleRes
        public static final int ThemeOverlay_Material3_MaterialAlertDialog=11350;

        @StyleRes
        public static final int ThemeOverlay_Material3_MaterialAlertDialog_Centered=11351;

        @StyleRes
        public static final int ThemeOverlay_Material3_MaterialCalendar=11352;

        @StyleRes
        public static final int ThemeOverlay_Material3_MaterialCalendar_Fullscreen=11353;

        @StyleRes
        public static final int ThemeOverlay_Material3_MaterialCalendar_HeaderCancelButton=11354;

        @StyleRes
        public static final int ThemeOverlay_Material3_MaterialTimePicker=11355;

        @StyleRes
        public static final int ThemeOverlay_Material3_MaterialTimePicker_Display_TextInputEditText=11356;

        @StyleRes
        public static final int ThemeOverlay_Material3_NavigationView=11357;

        @StyleRes
        public static final int ThemeOverlay_Material3_PersonalizedColors=11358;

        @StyleRes
        public static final int ThemeOverlay_Material3_Search=11359;

        @StyleRes
        public static final int ThemeOverlay_Material3_SideSheetDialog=11360;

        @StyleRes
        public static final int ThemeOverlay_Material3_Snackbar=11361;

        @StyleRes
        public static final int ThemeOverlay_Material3_TextInputEditText=11362;

        @StyleRes
        public static final int ThemeOverlay_Material3_TextInputEditText_FilledBox=11363;

        @StyleRes
        public static final int ThemeOverlay_Material3_TextInputEditText_FilledBox_Dense=11364;

        @StyleRes
        public static final int ThemeOverlay_Material3_TextInputEditText_OutlinedBox=11365;

        @StyleRes
        public static final int ThemeOverlay_Material3_TextInputEditText_OutlinedBox_Dense=11366;

        @StyleRes
        public static final int ThemeOverlay_Material3_Toolbar_Surface=11367;

        @StyleRes
        public static final int ThemeOverlay_MaterialAlertDialog_Material3_Title_Icon=11368;

        @StyleRes
        public static final int ThemeOverlay_MaterialComponents=11369;

        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_ActionBar=11370;

        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary=11371;

        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface=11372;

        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView=11373;

        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox=11374;

        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense=11375;

        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox=11376;

        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense=11377;

        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary=11378;

        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface=11379;

        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog=11380;

        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_Dark=11381;

        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar=11382;

        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog=11383;

        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_Dialog=11384;

        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert=11385;

        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert_Framework=11386;

        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_Light=11387;

        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework=11388;

        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog=11389;

        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered=11390;

        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date=11391;

        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar=11392;

        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text=11393;

        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day=11394;

        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner=11395;

        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar=11396;

        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen=11397;

        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText=11398;

        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox=11399;

        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense=11400;

        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox=11401;

        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense=11402;

        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_TimePicker=11403;

        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_TimePicker_Display=11404;

        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_TimePicker_Display_TextInputEditText=11405;

        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_Toolbar_Popup_Primary=11406;

        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_Toolbar_Primary=11407;

        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface=11408;

        /**
         * Declared after the overlays, but numbered lower: 11194 comes directly after
         * TextLabelOriginDestination at 11193. The 38 Theme_ entries shown run from 11194 to 11231
         * with no gap.
         */
        @StyleRes
        public static final int Theme_AppCompat=11194;

        @StyleRes
        public static final int Theme_AppCompat_CompactMenu=11195;

        @StyleRes
        public static final int Theme_AppCompat_DayNight=11196;

        @StyleRes
        public static final int Theme_AppCompat_DayNight_DarkActionBar=11197;

        @StyleRes
        public static final int Theme_AppCompat_DayNight_Dialog=11198;

        /**
         * Numbers here do not follow field order. DialogWhenLarge is 11201, yet it sits above
         * Dialog_Alert at 11199 and Dialog_MinWidth at 11200. The value of one field cannot be worked
         * out from the field above it.
         */
        @StyleRes
        public static final int Theme_AppCompat_DayNight_DialogWhenLarge=11201;

        @StyleRes
        public static final int Theme_AppCompat_DayNight_Dialog_Alert=11199;

        @StyleRes
        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth=11200;

        @StyleRes
        public static final int Theme_AppCompat_DayNight_NoActionBar=11202;

        @StyleRes
        public static final int Theme_AppCompat_Dialog=11203;

        /**
         * Same split as the DayNight group. DialogWhenLarge is 11206, after Dialog_Alert at 11204 and
         * Dialog_MinWidth at 11205, even though it is declared before them.
         */
        @StyleRes
        public static final int Theme_AppCompat_DialogWhenLarge=11206;

        @StyleRes
        public static final int Theme_AppCompat_Dialog_Alert=11204;

        @StyleRes
        public static final int Theme_AppCompat_Dialog_MinWidth=11205;

        @StyleRes
        public static final int Theme_AppCompat_Empty=11207;

        @StyleRes
        public static final int Theme_AppCompat_Light=11208;

        @StyleRes
        public static final int Theme_AppCompat_Light_DarkActionBar=11209;

        @StyleRes
        public static final int Theme_AppCompat_Light_Dialog=11210;

        /**
         * Same split again. Light_DialogWhenLarge is 11213, numbered after Light_Dialog_Alert at 11211
         * and Light_Dialog_MinWidth at 11212.
         */
        @StyleRes
        public static final int Theme_AppCompat_Light_DialogWhenLarge=11213;

        @StyleRes
        public static final int Theme_AppCompat_Light_Dialog_Alert=11211;

        @StyleRes
        public static final int Theme_AppCompat_Light_Dialog_MinWidth=11212;

        @StyleRes
        public static final int Theme_AppCompat_Light_NoActionBar=11214;

        @StyleRes
        public static final int Theme_AppCompat_NoActionBar=11215;

        @StyleRes
        public static final int Theme_Design=11216;

        @StyleRes
        public static final int Theme_Design_BottomSheetDialog=11217;

        @StyleRes
        public static final int Theme_Design_Light=11218;

        @StyleRes
        public static final int Theme_Design_Light_BottomSheetDialog=11219;

        @StyleRes
        public static final int Theme_Design_Light_NoActionBar=11220;

        @StyleRes
        public static final int Theme_Design_NoActionBar=11221;

        @StyleRes
        public static final int Theme_Material3_Dark=11222;

        @StyleRes
        public static final int Theme_Material3_Dark_BottomSheetDialog=11223;

        @StyleRes
        public static final int Theme_Material3_Dark_Dialog=11224;

        /**
         * Same split in the Material3 dark group. Dark_DialogWhenLarge is 11227, numbered after
         * Dark_Dialog_Alert at 11225 and Dark_Dialog_MinWidth at 11226.
         */
        @StyleRes
        public static final int Theme_Material3_Dark_DialogWhenLarge=11227;

        @StyleRes
        public static final int Theme_Material3_Dark_Dialog_Alert=11225;

        @StyleRes
        public static final int Theme_Material3_Dark_Dialog_MinWidth=11226;

        @StyleRes
        public static final int Theme_Material3_Dark_NoActionBar=11228;

        @StyleRes
        public static final int Theme_Material3_Dark_SideSheetDialog=11229;

        @StyleRes
        public static final int Theme_Material3_DayNight=11230;

        /**
         * Highest Theme_ ID in this class, at 11231. The ThemeOverlay block begins at 11297, so new
         * Theme_ values cannot simply be counted on past this one without checking against that block.
         */
        @StyleRes
        public static final int Theme_Material3_DayNight_BottomSheetDialog=11231;

        @StyleRes
        public static final int Theme_Material3_DayNight_Dialog = 11232;

        /**
         * Declaration order is not value order. DialogWhenLarge is declared second but holds
         * 11235, after Dialog = 11232, Dialog_Alert = 11233 and Dialog_MinWidth = 11234. Never
         * work out an id from a field's position or from its neighbour plus one.
         */
        @StyleRes
        public static final int Theme_Material3_DayNight_DialogWhenLarge = 11235;

        @StyleRes
        public static final int Theme_Material3_DayNight_Dialog_Alert = 11233;

        @StyleRes
        public static final int Theme_Material3_DayNight_Dialog_MinWidth = 11234;

        @StyleRes
        public static final int Theme_Material3_DayNight_NoActionBar = 11236;

        @StyleRes
        public static final int Theme_Material3_DayNight_SideSheetDialog = 11237;

        @StyleRes
        public static final int Theme_Material3_DynamicColors_Dark = 11238;

        @StyleRes
        public static final int Theme_Material3_DynamicColors_DayNight = 11239;

        @StyleRes
        public static final int Theme_Material3_DynamicColors_Light = 11240;

        @StyleRes
        public static final int Theme_Material3_Light = 11241;

        @StyleRes
        public static final int Theme_Material3_Light_BottomSheetDialog = 11242;

        @StyleRes
        public static final int Theme_Material3_Light_Dialog = 11243;

        @StyleRes
        public static final int Theme_Material3_Light_DialogWhenLarge = 11246;

        @StyleRes
        public static final int Theme_Material3_Light_Dialog_Alert = 11244;

        @StyleRes
        public static final int Theme_Material3_Light_Dialog_MinWidth = 11245;

        @StyleRes
        public static final int Theme_Material3_Light_NoActionBar = 11247;

        @StyleRes
        public static final int Theme_Material3_Light_SideSheetDialog = 11248;

        @StyleRes
        public static final int Theme_MaterialComponents = 11249;

        @StyleRes
        public static final int Theme_MaterialComponents_BottomSheetDialog = 11250;

        @StyleRes
        public static final int Theme_MaterialComponents_Bridge = 11251;

        @StyleRes
        public static final int Theme_MaterialComponents_CompactMenu = 11252;

        @StyleRes
        public static final int Theme_MaterialComponents_DayNight = 11253;

        @StyleRes
        public static final int Theme_MaterialComponents_DayNight_BottomSheetDialog = 11254;

        @StyleRes
        public static final int Theme_MaterialComponents_DayNight_Bridge = 11255;

        @StyleRes
        public static final int Theme_MaterialComponents_DayNight_DarkActionBar = 11256;

        @StyleRes
        public static final int Theme_MaterialComponents_DayNight_DarkActionBar_Bridge = 11257;

        @StyleRes
        public static final int Theme_MaterialComponents_DayNight_Dialog = 11258;

        /**
         * Same split as in the Material3 block. DialogWhenLarge is 11266, while the eight Dialog_*
         * variants declared after it fill 11258 to 11265.
         */
        @StyleRes
        public static final int Theme_MaterialComponents_DayNight_DialogWhenLarge = 11266;

        @StyleRes
        public static final int Theme_MaterialComponents_DayNight_Dialog_Alert = 11259;

        @StyleRes
        public static final int Theme_MaterialComponents_DayNight_Dialog_Alert_Bridge = 11260;

        @StyleRes
        public static final int Theme_MaterialComponents_DayNight_Dialog_Bridge = 11261;

        @StyleRes
        public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize = 11262;

        @StyleRes
        public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize_Bridge = 11263;

        @StyleRes
        public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth = 11264;

        @StyleRes
        public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth_Bridge = 11265;

        @StyleRes
        public static final int Theme_MaterialComponents_DayNight_NoActionBar = 11267;

        @StyleRes
        public static final int Theme_MaterialComponents_DayNight_NoActionBar_Bridge = 11268;

        @StyleRes
        public static final int Theme_MaterialComponents_Dialog = 11269;

        @StyleRes
        public static final int Theme_MaterialComponents_DialogWhenLarge = 11277;

        @StyleRes
        public static final int Theme_MaterialComponents_Dialog_Alert = 11270;

        @StyleRes
        public static final int Theme_MaterialComponents_Dialog_Alert_Bridge = 11271;

        @StyleRes
        public static final int Theme_MaterialComponents_Dialog_Bridge = 11272;

        @StyleRes
        public static final int Theme_MaterialComponents_Dialog_FixedSize = 11273;

        @StyleRes
        public static final int Theme_MaterialComponents_Dialog_FixedSize_Bridge = 11274;

        @StyleRes
        public static final int Theme_MaterialComponents_Dialog_MinWidth = 11275;

        @StyleRes
        public static final int Theme_MaterialComponents_Dialog_MinWidth_Bridge = 11276;

        @StyleRes
        public static final int Theme_MaterialComponents_Light = 11278;

        @StyleRes
        public static final int Theme_MaterialComponents_Light_BottomSheetDialog = 11279;

        @StyleRes
        public static final int Theme_MaterialComponents_Light_Bridge = 11280;

        @StyleRes
        public static final int Theme_MaterialComponents_Light_DarkActionBar = 11281;

        @StyleRes
        public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge = 11282;

        @StyleRes
        public static final int Theme_MaterialComponents_Light_Dialog = 11283;

        @StyleRes
        public static final int Theme_MaterialComponents_Light_DialogWhenLarge = 11291;

        @StyleRes
        public static final int Theme_MaterialComponents_Light_Dialog_Alert = 11284;

        @StyleRes
        public static final int Theme_MaterialComponents_Light_Dialog_Alert_Bridge = 11285;

        @StyleRes
        public static final int Theme_MaterialComponents_Light_Dialog_Bridge = 11286;

        @StyleRes
        public static final int Theme_MaterialComponents_Light_Dialog_FixedSize = 11287;

        @StyleRes
        public static final int Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge = 11288;

        @StyleRes
        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth = 11289;

        @StyleRes
        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge = 11290;

        @StyleRes
        public static final int Theme_MaterialComponents_Light_NoActionBar = 11292;

        @StyleRes
        public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge = 11293;

        @StyleRes
        public static final int Theme_MaterialComponents_NoActionBar = 11294;

        @StyleRes
        public static final int Theme_MaterialComponents_NoActionBar_Bridge = 11295;

        /**
         * Values from here on jump from 11296 to 11409. Any range check that assumes one unbroken
         * run of style ids would wrongly reject everything from TimePickerTheme onward.
         */
        @StyleRes
        public static final int Theme_PlayCore_Transparent = 11296;

        @StyleRes
        public static final int TimePickerTheme = 11409;

        @StyleRes
        public static final int Transparent = 11410;

        @StyleRes
        public static final int Transparent_Download = 11411;

        @StyleRes
        public static final int UpdateContactDivider = 11412;

        @StyleRes
        public static final int UpdateContactDivider_Horizontal = 11413;

        @StyleRes
        public static final int UpdateContactDivider_Vertical = 11414;

        @StyleRes
        public static final int UpdateContactErrorView = 11415;

        @StyleRes
        public static final int UpdateContactInput = 11416;

        @StyleRes
        public static final int UpdateContactInput_Code = 11417;

        @StyleRes
        public static final int UpdateContactInput_Code_Mobile = 11418;

        @StyleRes
        public static final int UpdateContactInput_Code_Mobile_SocialMedia = 11419;

        @StyleRes
        public static final int UpdateContactInput_Email = 11420;

        @StyleRes
        public static final int UpdateContactInput_Home = 11421;

        @StyleRes
        public static final int UpdateContactInput_Mobile = 11422;

        @StyleRes
        public static final int UpdateContactInput_Mobile_SocialMedia = 11423;

        @StyleRes
        public static final int UpdateContactTitle = 11424;

        @StyleRes
        public static final int UpdateContactTitleCloseImage = 11425;

        @StyleRes
        public static final int VerticalDivider = 11426;

        @StyleRes
        public static final int VerticalDivider_Bizum = 11427;

        @StyleRes
        public static final int VisaPopupEditTextStyle = 11428;

        @StyleRes
        public static final int VoucherViewInputStyle = 11429;

        @StyleRes
        public static final int VoucherViewInputStyle_VoucherPin = 11430;

        @StyleRes
        public static final int VoucherViewInputStyle_VoucherRefrence = 11431;

        @StyleRes
        public static final int VoucherViewTextInputLayoutStyle = 11432;

        @StyleRes
        public static final int WalletFragmentDefaultButtonTextAppearance = 11433;

        @StyleRes
        public static final int WalletFragmentDefaultDetailsHeaderTextAppearance = 11434;

        @StyleRes
        public static final int WalletFragmentDefaultDetailsTextAppearance = 11435;

        @StyleRes
        public static final int WalletFragmentDefaultStyle = 11436;

        @StyleRes
        public static final int Widget_ActionMode = 11437;

        @StyleRes
        public static final int Widget_App_CircularProgressIndicatorFlightSearch = 11438;

        @StyleRes
        public static final int Widget_AppCompat_ActionBar = 11439;

        @StyleRes
        public static final int Widget_AppCompat_ActionBar_Solid = 11440;

        @StyleRes
        public static final int Widget_AppCompat_ActionBar_TabBar = 11441;

        @StyleRes
        public static final int Widget_AppCompat_ActionBar_TabText = 11442;

        @StyleRes
        public static final int Widget_AppCompat_ActionBar_TabView = 11443;

        @StyleRes
        public static final int Widget_AppCompat_ActionButton = 11444;

        @StyleRes
        public static final int Widget_AppCompat_ActionButton_CloseMode = 11445;

        @StyleRes
        public static final int Widget_AppCompat_ActionButton_Overflow = 11446;

        @StyleRes
        public static final int Widget_AppCompat_ActionMode = 11447;

        @StyleRes
        public static final int Widget_AppCompat_ActivityChooserView = 11448;

        @StyleRes
        public static final int Widget_AppCompat_AutoCompleteTextView = 11449;

        @StyleRes
        public static final int Widget_AppCompat_Button = 11450;

        /**
         * ButtonBar = 11456 is declared before the Button_* variants but numbered after them.
         * Widget_AppCompat_Button is 11450, and the five variants from Button_Borderless to
         * Button_Small take 11451 to 11455.
         */
        @StyleRes
        public static final int Widget_AppCompat_ButtonBar = 11456;

        @StyleRes
        public static final int Widget_AppCompat_ButtonBar_AlertDialog = 11457;

        @StyleRes
        public static final int Widget_AppCompat_Button_Borderless = 11451;

        @StyleRes
        public static final int Widget_AppCompat_Button_Borderless_Colored = 11452;

        @StyleRes
        public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 11453;

        @StyleRes
        public static final int Widget_AppCompat_Button_Colored = 11454;

        @StyleRes
        public static final int Widget_AppCompat_Button_Small = 11455;

        @StyleRes
        public static final int Widget_AppCompat_CompoundButton_CheckBox = 11458;

        @StyleRes
        public static final int Widget_AppCompat_CompoundButton_RadioButton = 11459;

        @StyleRes
        public static final int Widget_AppCompat_CompoundButton_Switch = 11460;

        @StyleRes
        public static final int Widget_AppCompat_DrawerArrowToggle = 11461;

        @StyleRes
        public static final int Widget_AppCompat_DropDownItem_Spinner = 11462;

        @StyleRes
        public static final int Widget_AppCompat_EditText = 11463;

        @StyleRes
        public static final int Widget_AppCompat_ImageButton = 11464;

        @StyleRes
        public static final int Widget_AppCompat_Light_ActionBar = 11465;

        @StyleRes
        public static final int Widget_AppCompat_Light_ActionBar_Solid = 11466;

        @StyleRes
        public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 11467;

        @StyleRes
        public static final int Widget_AppCompat_Light_ActionBar_TabBar = 11468;

        @StyleRes
        public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 11469;

        @StyleRes
        public static final int Widget_AppCompat_Light_ActionBar_TabText = 11470;

        @StyleRes
        public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 11471;

        @StyleRes
        public static final int Widget_AppCompat_Light_ActionBar_TabView = 11472;

        @StyleRes
        public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 11473;

        @StyleRes
        public static final int Widget_AppCompat_Light_ActionButton = 11474;

        @StyleRes
        public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 11475;

        @StyleRes
        public static final int Widget_AppCompat_Light_ActionButton_Overflow = 11476;

        @StyleRes
        public static final int Widget_AppCompat_Light_ActionMode_Inverse = 11477;

        @StyleRes
        public static final int Widget_AppCompat_Light_ActivityChooserView = 11478;

        @StyleRes
        public static final int Widget_AppCompat_Light_AutoCompleteTextView = 11479;

        @StyleRes
        public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 11480;

        @StyleRes
        public static final int Widget_AppCompat_Light_ListPopupWindow = 11481;

        @StyleRes
        public static final int Widget_AppCompat_Light_ListView_DropDown = 11482;

        @StyleRes
        public static final int Widget_AppCompat_Light_PopupMenu = 11483;

        @StyleRes
        public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 11484;

        @StyleRes
        public static final int Widget_AppCompat_Light_SearchView = 11485;

        @StyleRes
        public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 11486;

        @StyleRes
        public static final int Widget_AppCompat_ListMenuView = 11487;

        @StyleRes
        public static final int Widget_AppCompat_ListPopupWindow = 11488;

        @StyleRes
        public static final int Widget_AppCompat_ListView = 11489;

        @StyleRes
        public static final int Widget_AppCompat_ListView_DropDown = 11490;

        @StyleRes
        public static final int Widget_AppCompat_ListView_Menu = 11491;

        @StyleRes
        public static final int Widget_AppCompat_PopupMenu = 11492;

        @StyleRes
        public static final int Widget_AppCompat_PopupMenu_Overflow = 11493;

        @StyleRes
        public static final int Widget_AppCompat_PopupWindow = 11494;

        @StyleRes
        public static final int Widget_AppCompat_ProgressBar = 11495;

        @StyleRes
        public static final int Widget_AppCompat_ProgressBar_Horizontal = 11496;

        @StyleRes
        public static final int Widget_AppCompat_RatingBar = 11497;

        @StyleRes
        public static final int Widget_AppCompat_RatingBar_Indicator = 11498;

        @StyleRes
        public static final int Widget_AppCompat_RatingBar_Small = 11499;

        @StyleRes
        public static final int Widget_AppCompat_SearchView = 11500;

        @StyleRes
        public static final int Widget_AppCompat_SearchView_ActionBar = 11501;

        @StyleRes
        public static final int Widget_AppCompat_SeekBar = 11502;

        @StyleRes
        public static final int Widget_AppCompat_SeekBar_Discrete = 11503;

        @StyleRes
        public static final int Widget_AppCompat_Spinner = 11504;

        @StyleRes
        public static final int Widget_AppCompat_Spinner_DropDown = 11505;

        @StyleRes
        public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 11506;

        @StyleRes
        public static final int Widget_AppCompat_Spinner_Underlined = 11507;

        @StyleRes
        public static final int Widget_AppCompat_TextView = 11508;

        @StyleRes
        public static final int Widget_AppCompat_TextView_SpinnerItem = 11509;

        @StyleRes
        public static final int Widget_AppCompat_Toolbar = 11510;

        @StyleRes
        public static final int Widget_AppCompat_Toolbar_Button_Navigation = 11511;

        @StyleRes
        public static final int Widget_Compat_NotificationActionContainer = 11512;

        @StyleRes
        public static final int Widget_Compat_NotificationActionText = 11513;

        @StyleRes
        public static final int Widget_Design_AppBarLayout = 11514;

        @StyleRes
        public static final int Widget_Design_BottomNavigationView = 11515;

        @StyleRes
        public static final int Widget_Design_BottomSheet_Modal = 11516;

        @StyleRes
        public static final int Widget_Design_CollapsingToolbar = 11517;

        @StyleRes
        public static final int Widget_Design_FloatingActionButton = 11518;

        @StyleRes
        public static final int Widget_Design_NavigationView = 11519;

        @StyleRes
        public static final int Widget_Design_ScrimInsetsFrameLayout = 11520;

        @StyleRes
        public static final int Widget_Design_Snackbar = 11521;

        @StyleRes
        public static final int Widget_Design_TabLayout = 11522;

        @StyleRes
        public static final int Widget_Design_TextInputEditText = 11523;

        @StyleRes
        public static final int Widget_Design_TextInputLayout = 11524;

        @StyleRes
        public static final int Widget_Material3_ActionBar_Solid = 11525;

        @StyleRes
        public static final int Widget_Material3_ActionMode = 11526;

        @StyleRes
        public static final int Widget_Material3_AppBarLayout = 11527;

        @StyleRes
        public static final int Widget_Material3_AutoCompleteTextView_FilledBox = 11528;

        @StyleRes
        public static final int Widget_Material3_AutoCompleteTextView_FilledBox_Dense = 11529;

        @StyleRes
        public static final int Widget_Material3_AutoCompleteTextView_OutlinedBox = 11530;

        @StyleRes
        public static final int Widget_Material3_AutoCompleteTextView_OutlinedBox_Dense = 11531;

        @StyleRes
        public static final int Widget_Material3_Badge = 11532;

        @StyleRes
        public static final int Widget_Material3_BottomAppBar = 11533;

        @StyleRes
        public static final int Widget_Material3_BottomAppBar_Button_Navigation = 11534;

        @StyleRes
        public static final int Widget_Material3_BottomAppBar_Legacy = 11535;

        @StyleRes
        public static final int Widget_Material3_BottomNavigationView = 11536;

        @StyleRes
        public static final int Widget_Material3_BottomNavigationView_ActiveIndicator = 11537;

        @StyleRes
        public static final int Widget_Material3_BottomSheet = 11538;

        @StyleRes
        public static final int Widget_Material3_BottomSheet_DragHandle = 11539;

        @StyleRes
        public static final int Widget_Material3_BottomSheet_Modal = 11540;

        @StyleRes
        public static final int Widget_Material3_Button = 11541;

        @StyleRes
        public static final int Widget_Material3_Button_ElevatedButton = 11542;

        @StyleRes
        public static final int Widget_Material3_Button_ElevatedButton_Icon = 11543;

        @StyleRes
        public static final int Widget_Material3_Button_Icon = 11544;

        @StyleRes
        public static final int Widget_Material3_Button_IconButton = 11545;

        @StyleRes
        public static final int Widget_Material3_Button_IconButton_Filled = 11546;

        @StyleRes
        public static final int Widget_Material3_Button_IconButton_Filled_Tonal = 11547;

        @StyleRes
        public static final int Widget_Material3_Button_IconButton_Outlined = 11548;

        @StyleRes
        public static final int Widget_Material3_Button_OutlinedButton = 11549;

        @StyleRes
        public static final int Widget_Material3_Button_OutlinedButton_Icon = 11550;

        @StyleRes
        public static final int Widget_Material3_Button_TextButton = 11551;

        @StyleRes
        public static final int Widget_Material3_Button_TextButton_Dialog = 11552;

        @StyleRes
        public static final int Widget_Material3_Button_TextButton_Dialog_Flush = 11553;

        @StyleRes
        public static final int Widget_Material3_Button_TextButton_Dialog_Icon = 11554;

        @StyleRes
        public static final int Widget_Material3_Button_TextButton_Icon = 11555;

        @StyleRes
        public static final int Widget_Material3_Button_TextButton_Snackbar = 11556;

        @StyleRes
        public static final int Widget_Material3_Button_TonalButton = 11557;

        @StyleRes
        public static final int Widget_Material3_Button_TonalButton_Icon = 11558;

        @StyleRes
        public static final int Widget_Material3_Button_UnelevatedButton = 11559;

        @StyleRes
        public static final int Widget_Material3_CardView_Elevated = 11560;

        @StyleRes
        public static final int Widget_Material3_CardView_Filled = 11561;

        @StyleRes
        public static final int Widget_Material3_CardView_Outlined = 11562;

        @StyleRes
        public static final int Widget_Material3_CheckedTextView = 11563;

        /**
         * ChipGroup = 11574 is declared ahead of the ten Chip_* styles, which run from 11564 to
         * 11573. The two orders disagree here as well, so look each constant up by name.
         */
        @StyleRes
        public static final int Widget_Material3_ChipGroup = 11574;

        @StyleRes
        public static final int Widget_Material3_Chip_Assist = 11564;

        @StyleRes
        public static final int Widget_Material3_Chip_Assist_Elevated = 11565;

        @StyleRes
        public static final int Widget_Material3_Chip_Filter = 11566;

        @StyleRes
        public static final int Widget_Material3_Chip_Filter_Elevated = 11567;

        @StyleRes
        public static final int Widget_Material3_Chip_Input = 11568;

        @StyleRes
        public static final int Widget_Material3_Chip_Input_Elevated = 11569;

        @StyleRes
        public static final int Widget_Material3_Chip_Input_Icon = 11570;

        @StyleRes
        public static final int Widget_Material3_Chip_Input_Icon_Elevated = 11571;

        @StyleRes
        public static final int Widget_Material3_Chip_Suggestion = 11572;

        @StyleRes
        public static final int Widget_Material3_Chip_Suggestion_Elevated = 11573;

        @StyleRes
        public static final int Widget_Material3_CircularProgressIndicator = 11575;

        @StyleRes
        public static final int Widget_Material3_CircularProgressIndicator_ExtraSmall = 11576;

        @StyleRes
        public static final int Widget_Material3_CircularProgressIndicator_Medium = 11577;

        @StyleRes
        public static final int Widget_Material3_CircularProgressIndicator_Small = 11578;

        @StyleRes
        public static final int Widget_Material3_CollapsingToolbar = 11579;

        @StyleRes
        public static final int Widget_Material3_CollapsingToolbar_Large = 11580;

        @StyleRes
        public static final int Widget_Material3_CollapsingToolbar_Medium = 11581;

        @StyleRes
        public static final int Widget_Material3_CompoundButton_CheckBox = 11582;

        @StyleRes
        public static final int Widget_Material3_CompoundButton_MaterialSwitch = 11583;

        @StyleRes
        public static final int Widget_Material3_CompoundButton_RadioButton = 11584;

        @StyleRes
        public static final int Widget_Material3_CompoundButton_Switch = 11585;

        @StyleRes
        public static final int Widget_Material3_DrawerLayout = 11586;

        @StyleRes
        public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Primary = 11587;

        @StyleRes
        public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Secondary = 11588;

        @StyleRes
        public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Surface = 11589;
    }

    /**
     * Every field below is a static final int set from a literal, so it is a compile-time constant.
     * That lets it be used where Java demands a constant, such as annotation arguments and switch case
     * labels.
     */
    /**
     * Layout constants run from 8322 to 8384, which is 63 values. Each one is exactly one above the
     * previous, and the names are in alphabetical order, so abc_ entries come before activity_
     * entries.
     */
    public static final class layout {
        @LayoutRes
        public static final int abc_action_bar_title_item = 8322;

        @LayoutRes
        public static final int abc_action_bar_up_container = 8323;

        @LayoutRes
        public static final int abc_action_menu_item_layout = 8324;

        @LayoutRes
        public static final int abc_action_menu_layout = 8325;

        @LayoutRes
        public static final int abc_action_mode_bar = 8326;

        @LayoutRes
        public static final int abc_action_mode_close_item_material = 8327;

        @LayoutRes
        public static final int abc_activity_chooser_view = 8328;

        @LayoutRes
        public static final int abc_activity_chooser_view_list_item = 8329;

        @LayoutRes
        public static final int abc_alert_dialog_button_bar_material = 8330;

        @LayoutRes
        public static final int abc_alert_dialog_material = 8331;

        @LayoutRes
        public static final int abc_alert_dialog_title_material = 8332;

        @LayoutRes
        public static final int abc_cascading_menu_item_layout = 8333;

        @LayoutRes
        public static final int abc_dialog_title_material = 8334;

        @LayoutRes
        public static final int abc_expanded_menu_layout = 8335;

        @LayoutRes
        public static final int abc_list_menu_item_checkbox = 8336;

        @LayoutRes
        public static final int abc_list_menu_item_icon = 8337;

        @LayoutRes
        public static final int abc_list_menu_item_layout = 8338;

        @LayoutRes
        public static final int abc_list_menu_item_radio = 8339;

        @LayoutRes
        public static final int abc_popup_menu_header_item_layout = 8340;

        @LayoutRes
        public static final int abc_popup_menu_item_layout = 8341;

        @LayoutRes
        public static final int abc_screen_content_include = 8342;

        @LayoutRes
        public static final int abc_screen_simple = 8343;

        @LayoutRes
        public static final int abc_screen_simple_overlay_action_mode = 8344;

        @LayoutRes
        public static final int abc_screen_toolbar = 8345;

        @LayoutRes
        public static final int abc_search_dropdown_item_icons_2line = 8346;

        @LayoutRes
        public static final int abc_search_view = 8347;

        @LayoutRes
        public static final int abc_select_dialog_material = 8348;

        @LayoutRes
        public static final int abc_tooltip = 8349;

        /**
         * The activity_ entries continue the same count straight after abc_tooltip (8349). Inserting a
         * name in the middle would shift every later number by one unless the numbers are set by hand.
         */
        @LayoutRes
        public static final int activity_assist = 8350;

        @LayoutRes
        public static final int activity_baggage_list = 8351;

        @LayoutRes
        public static final int activity_base_nav_drawer = 8352;

        @LayoutRes
        public static final int activity_base_toolbar = 8353;

        @LayoutRes
        public static final int activity_boarding_pass = 8354;

        /**
         * The field name must match its resource name exactly, spelling included. Correcting the
         * spelling here alone would break the link between the two.
         */
        @LayoutRes
        public static final int activity_book_ahotel_actiivty = 8355;

        @LayoutRes
        public static final int activity_calendar = 8356;

        @LayoutRes
        public static final int activity_cancel_voucher_details = 8357;

        @LayoutRes
        public static final int activity_cancelation = 8358;

        @LayoutRes
        public static final int activity_cancelation_sector = 8359;

        @LayoutRes
        public static final int activity_change_date_confirm = 8360;

        @LayoutRes
        public static final int activity_change_password = 8361;

        @LayoutRes
        public static final int activity_checkin = 8362;

        @LayoutRes
        public static final int activity_checkin_confirmation = 8363;

        @LayoutRes
        public static final int activity_checkin_disclaimer = 8364;

        @LayoutRes
        public static final int activity_checkin_editpax = 8365;

        @LayoutRes
        public static final int activity_checkin_goods = 8366;

        @LayoutRes
        public static final int activity_checkin_selectpax = 8367;

        @LayoutRes
        public static final int activity_claim_points = 8368;

        @LayoutRes
        public static final int activity_code_list = 8369;

        @LayoutRes
        public static final int activity_confirm_fare = 8370;

        @LayoutRes
        public static final int activity_contactless_boarding_pass = 8371;

        @LayoutRes
        public static final int activity_cookie_consent = 8372;

        @LayoutRes
        public static final int activity_departing_airport = 8373;

        @LayoutRes
        public static final int activity_download_and_print = 8374;

        @LayoutRes
        public static final int activity_enter_pnr = 8375;

        @LayoutRes
        public static final int activity_eps_secure_page = 8376;

        @LayoutRes
        public static final int activity_faq = 8377;

        @LayoutRes
        public static final int activity_fare_list = 8378;

        @LayoutRes
        public static final int activity_find_contatcs = 8379;

        @LayoutRes
        public static final int activity_flight_list = 8380;

        @LayoutRes
        public static final int activity_flight_search = 8381;

        @LayoutRes
        public static final int activity_flight_status = 8382;

        @LayoutRes
        public static final int activity_flight_status_result = 8383;

        @LayoutRes
        public static final int activity_flight_status_result_landing = 8384;
    }

    /**
     * String constants run from 10057 to 10319, which is 263 values, in the same strict +1
     * alphabetical order. This range does not overlap the layout or plurals ranges shown in this
     * file.
     */
    public static final class string {
        /**
         * The rate_dialog_ names carry suffixes such as _es, _pt and _zh_cn. Each suffix is a separate
         * constant with its own number, not a locale qualifier. The caller must pick one by name,
         * because nothing here selects a variant from the device language.
         */
        @StringRes
        public static final int rate_dialog_cancel_es = 10057;

        @StringRes
        public static final int rate_dialog_cancel_gr_el = 10058;

        @StringRes
        public static final int rate_dialog_cancel_he_iw = 10059;

        @StringRes
        public static final int rate_dialog_cancel_in_id = 10060;

        @StringRes
        public static final int rate_dialog_cancel_pt = 10061;

        @StringRes
        public static final int rate_dialog_cancel_zh_cn = 10062;

        @StringRes
        public static final int rate_dialog_cancel_zh_tw = 10063;

        /**
         * The bare rate_dialog_message (10064) and rate_dialog_message_en (10065) are distinct ids.
         * Code that reads one gets nothing from changes made to the other.
         */
        @StringRes
        public static final int rate_dialog_message = 10064;

        @StringRes
        public static final int rate_dialog_message_en = 10065;

        @StringRes
        public static final int rate_dialog_message_es = 10066;

        @StringRes
        public static final int rate_dialog_message_gr_el = 10067;

        @StringRes
        public static final int rate_dialog_message_he_iw = 10068;

        @StringRes
        public static final int rate_dialog_message_in_id = 10069;

        @StringRes
        public static final int rate_dialog_message_pt = 10070;

        @StringRes
        public static final int rate_dialog_message_zh_cn = 10071;

        @StringRes
        public static final int rate_dialog_message_zh_tw = 10072;

        /**
         * The rate_dialog_no, rate_dialog_ok and rate_dialog_title groups repeat the same suffix set
         * in the same order. Each group therefore spans nine consecutive numbers, for example 10073 to
         * 10081 for rate_dialog_no.
         */
        @StringRes
        public static final int rate_dialog_no = 10073;

        @StringRes
        public static final int rate_dialog_no_en = 10074;

        @StringRes
        public static final int rate_dialog_no_es = 10075;

        @StringRes
        public static final int rate_dialog_no_gr_el = 10076;

        @StringRes
        public static final int rate_dialog_no_he_iw = 10077;

        @StringRes
        public static final int rate_dialog_no_in_id = 10078;

        @StringRes
        public static final int rate_dialog_no_pt = 10079;

        @StringRes
        public static final int rate_dialog_no_zh_cn = 10080;

        @StringRes
        public static final int rate_dialog_no_zh_tw = 10081;

        @StringRes
        public static final int rate_dialog_ok = 10082;

        @StringRes
        public static final int rate_dialog_ok_en = 10083;

        @StringRes
        public static final int rate_dialog_ok_es = 10084;

        @StringRes
        public static final int rate_dialog_ok_gr_el = 10085;

        @StringRes
        public static final int rate_dialog_ok_he_iw = 10086;

        @StringRes
        public static final int rate_dialog_ok_in_id = 10087;

        @StringRes
        public static final int rate_dialog_ok_pt = 10088;

        @StringRes
        public static final int rate_dialog_ok_zh_cn = 10089;

        @StringRes
        public static final int rate_dialog_ok_zh_tw = 10090;

        @StringRes
        public static final int rate_dialog_title = 10091;

        @StringRes
        public static final int rate_dialog_title_en = 10092;

        @StringRes
        public static final int rate_dialog_title_es = 10093;

        @StringRes
        public static final int rate_dialog_title_gr_el = 10094;

        @StringRes
        public static final int rate_dialog_title_he_iw = 10095;

        @StringRes
        public static final int rate_dialog_title_in_id = 10096;

        @StringRes
        public static final int rate_dialog_title_pt = 10097;

        @StringRes
        public static final int rate_dialog_title_zh_cn = 10098;

        @StringRes
        public static final int rate_dialog_title_zh_tw = 10099;

        @StringRes
        public static final int reaccom_accepted = 10100;

        @StringRes
        public static final int receive_promotion = 10101;

        @StringRes
        public static final int receive_whatsapp_notification = 10102;

        @StringRes
        public static final int reference_no_sample = 10103;

        @StringRes
        public static final int refund_voucher_amount_placeholder = 10104;

        @StringRes
        public static final int register = 10105;

        @StringRes
        public static final int register_check = 10106;

        @StringRes
        public static final int register_check_error = 10107;

        @StringRes
        public static final int relation = 10108;

        @StringRes
        public static final int relation_error = 10109;

        @StringRes
        public static final int relation_hint = 10110;

        @StringRes
        public static final int remove = 10111;

        @StringRes
        public static final int remove_flight = 10112;

        @StringRes
        public static final int remove_passenger = 10113;

        @StringRes
        public static final int repeat_booking = 10114;

        @StringRes
        public static final int reset = 10115;

        @StringRes
        public static final int restart = 10116;

        @StringRes
        public static final int return_text = 10117;

        @StringRes
        public static final int return_trip = 10118;

        @StringRes
        public static final int returning_flight = 10119;

        @StringRes
        public static final int reward_points = 10120;

        @StringRes
        public static final int reward_points_small = 10121;

        @StringRes
        public static final int rewards = 10122;

        @StringRes
        public static final int route = 10123;

        @StringRes
        public static final int route_formatter = 10124;

        /**
         * The name alone does not mark this entry as sample text. Any code that references it will
         * still compile and run with whatever text the resource holds.
         */
        @StringRes
        public static final int route_message_details_dummy_text = 10125;

        @StringRes
        public static final int safari = 10126;

        @StringRes
        public static final int sample_date = 10127;

        @StringRes
        public static final int sat = 10128;

        @StringRes
        public static final int save = 10129;

        @StringRes
        public static final int search = 10130;

        @StringRes
        public static final int search_flights = 10131;

        @StringRes
        public static final int search_menu_title = 10132;

        @StringRes
        public static final int search_text = 10133;

        @StringRes
        public static final int searchbar_scrolling_view_behavior = 10134;

        @StringRes
        public static final int searchview_clear_text_content_description = 10135;

        @StringRes
        public static final int searchview_navigation_content_description = 10136;

        @StringRes
        public static final int seat = 10137;

        @StringRes
        public static final int seat_available = 10138;

        @StringRes
        public static final int seat_extra = 10139;

        @StringRes
        public static final int seat_map_error = 10140;

        @StringRes
        public static final int seat_number = 10141;

        @StringRes
        public static final int seat_preference = 10142;

        @StringRes
        public static final int seat_reserved = 10143;

        @StringRes
        public static final int seat_selected = 10144;

        @StringRes
        public static final int seat_selection_confirmation = 10145;

        @StringRes
        public static final int seat_selection_olci_or_txt = 10146;

        @StringRes
        public static final int seats_available = 10147;

        @StringRes
        public static final int second_name_hint = 10148;

        @StringRes
        public static final int select = 10149;

        @StringRes
        public static final int select_address_type = 10150;

        @StringRes
        public static final int select_and_continue = 10151;

        @StringRes
        public static final int select_baggage_cap = 10152;

        @StringRes
        public static final int select_car_hire = 10153;

        @StringRes
        public static final int select_checkbox = 10154;

        @StringRes
        public static final int select_departure_flight = 10155;

        @StringRes
        public static final int select_document_type = 10156;

        @StringRes
        public static final int select_drink_preference = 10157;

        @StringRes
        public static final int select_extra_header = 10158;

        @StringRes
        public static final int select_extra_msg = 10159;

        @StringRes
        public static final int select_extra_msgs = 10160;

        @StringRes
        public static final int select_extras = 10161;

        @StringRes
        public static final int select_extras_trans = 10162;

        @StringRes
        public static final int select_favourite_hotel = 10163;

        @StringRes
        public static final int select_flight_class = 10164;

        @StringRes
        public static final int select_gender = 10165;

        @StringRes
        public static final int select_language = 10166;

        @StringRes
        public static final int select_marital_status = 10167;

        @StringRes
        public static final int select_meal_preference = 10168;

        @StringRes
        public static final int select_nationality = 10169;

        @StringRes
        public static final int select_pax = 10170;

        @StringRes
        public static final int select_return_flight = 10171;

        @StringRes
        public static final int select_seat = 10172;

        @StringRes
        public static final int select_seat_of_your_choice = 10173;

        @StringRes
        public static final int select_seat_preference = 10174;

        @StringRes
        public static final int select_seats = 10175;

        @StringRes
        public static final int selected = 10176;

        @StringRes
        public static final int selected_seat = 10177;

        @StringRes
        public static final int send = 10178;

        @StringRes
        public static final int sequence = 10179;

        @StringRes
        public static final int sequence_no = 10180;

        @StringRes
        public static final int share = 10181;

        @StringRes
        public static final int short_cut_book_flight = 10182;

        @StringRes
        public static final int short_cut_book_flight_long = 10183;

        @StringRes
        public static final int short_cut_check_in = 10184;

        @StringRes
        public static final int short_cut_disabled = 10185;

        @StringRes
        public static final int short_cut_flight_status = 10186;

        @StringRes
        public static final int short_cut_flight_status_long = 10187;

        @StringRes
        public static final int short_cut_manage_booking = 10188;

        @StringRes
        public static final int short_cut_manage_booking_long = 10189;

        @StringRes
        public static final int show_all = 10190;

        @StringRes
        public static final int side_sheet_accessibility_pane_title = 10191;

        @StringRes
        public static final int side_sheet_behavior = 10192;

        @StringRes
        public static final int sign_up = 10193;

        @StringRes
        public static final int skip = 10194;

        @StringRes
        public static final int skip_return = 10195;

        @StringRes
        public static final int skip_to_payment = 10196;

        @StringRes
        public static final int sold_out = 10197;

        /**
         * This name is used as it stands. Referencing code must spell it the same way or it will not
         * compile.
         */
        @StringRes
        public static final int some_error_occoured_error_message = 10198;

        @StringRes
        public static final int sort_by = 10199;

        @StringRes
        public static final int special_deals = 10200;

        @StringRes
        public static final int special_fares_from_dubai = 10201;

        @StringRes
        public static final int special_request = 10202;

        @StringRes
        public static final int ssr_ife = 10203;

        @StringRes
        public static final int state = 10204;

        @StringRes
        public static final int state_error = 10205;

        @StringRes
        public static final int status = 10206;

        @StringRes
        public static final int status_bar_notification_info_overflow = 10207;

        @StringRes
        public static final int status_of_todays = 10208;

        @StringRes
        public static final int stop = 10209;

        @StringRes
        public static final int stops = 10210;

        @StringRes
        public static final int store_card = 10211;

        @StringRes
        public static final int subtype_error = 10212;

        @StringRes
        public static final int success = 10213;

        @StringRes
        public static final int success_ffp = 10214;

        @StringRes
        public static final int summary = 10215;

        @StringRes
        public static final int sun = 10216;

        @StringRes
        public static final int taxes = 10217;

        @StringRes
        public static final int tel = 10218;

        @StringRes
        public static final int telephone_code = 10219;

        @StringRes
        public static final int terms_and_conditions = 10220;

        @StringRes
        public static final int this_flight_is_operated_by = 10221;

        @StringRes
        public static final int thu = 10222;

        @StringRes
        public static final int tire_points = 10223;

        @StringRes
        public static final int tire_points_to = 10224;

        @StringRes
        public static final int tire_points_to_achieve_gold_status = 10225;

        @StringRes
        public static final int tire_points_to_retain_gold_status = 10226;

        @StringRes
        public static final int title = 10227;

        @StringRes
        public static final int title_activity_base_nav_drawer = 10228;

        @StringRes
        public static final int title_activity_book_a_car_activity = 10229;

        @StringRes
        public static final int title_activity_book_ahotel_actiivty = 10230;

        @StringRes
        public static final int title_activity_flight_status = 10231;

        @StringRes
        public static final int title_activity_flight_status_result = 10232;

        @StringRes
        public static final int title_activity_irops_flight_list = 10233;

        @StringRes
        public static final int title_activity_login = 10234;

        @StringRes
        public static final int title_activity_multicity_calender = 10235;

        @StringRes
        public static final int title_activity_multicity_flight_listing = 10236;

        @StringRes
        public static final int title_activity_multicity_search = 10237;

        @StringRes
        public static final int title_activity_multicity_select_fare = 10238;

        @StringRes
        public static final int title_activity_notification_listing = 10239;

        @StringRes
        public static final int title_activity_offer_details = 10240;

        @StringRes
        public static final int title_activity_offers = 10241;

        @StringRes
        public static final int title_activity_passenger_overview = 10242;

        @StringRes
        public static final int title_activity_splash = 10243;

        @StringRes
        public static final int title_noti_text = 10244;

        @StringRes
        public static final int title_notification = 10245;

        @StringRes
        public static final int to = 10246;

        @StringRes
        public static final int to_pay = 10247;

        @StringRes
        public static final int to_text = 10248;

        @StringRes
        public static final int total = 10249;

        @StringRes
        public static final int total_for = 10250;

        @StringRes
        public static final int total_for_plus = 10251;

        @StringRes
        public static final int total_points_earned = 10252;

        @StringRes
        public static final int travel_club = 10253;

        @StringRes
        public static final int travel_clubs = 10254;

        @StringRes
        public static final int travel_documents = 10255;

        @StringRes
        public static final int travel_insurance = 10256;

        @StringRes
        public static final int travel_insurance_cap = 10257;

        @StringRes
        public static final int travel_number = 10258;

        @StringRes
        public static final int trip_details = 10259;

        @StringRes
        public static final int tue = 10260;

        @StringRes
        public static final int upcoming_flights = 10261;

        @StringRes
        public static final int upcoming_trip = 10262;

        @StringRes
        public static final int upcoming_trips = 10263;

        @StringRes
        public static final int upcoming_tv = 10264;

        @StringRes
        public static final int update = 10265;

        @StringRes
        public static final int update_flight = 10266;

        @StringRes
        public static final int update_pax_details = 10267;

        @StringRes
        public static final int updated_ok = 10268;

        @StringRes
        public static final int updated_successfully = 10269;

        @StringRes
        public static final int upgrade_to_business_class = 10270;

        @StringRes
        public static final int use_another_number_during_travel = 10271;

        @StringRes
        public static final int use_points = 10272;

        @StringRes
        public static final int username_empty = 10273;

        @StringRes
        public static final int valid_password_error = 10274;

        @StringRes
        public static final int validation_failed = 10275;

        @StringRes
        public static final int verify_voucher = 10276;

        @StringRes
        public static final int via = 10277;

        @StringRes
        public static final int view_all_booking = 10278;

        @StringRes
        public static final int view_complete_policy_details = 10279;

        @StringRes
        public static final int view_dangerous_content = 10280;

        @StringRes
        public static final int view_fare_in = 10281;

        @StringRes
        public static final int view_fares = 10282;

        @StringRes
        public static final int view_requirements = 10283;

        @StringRes
        public static final int visa_expiry = 10284;

        @StringRes
        public static final int visa_info_text = 10285;

        @StringRes
        public static final int visa_issued_at = 10286;

        @StringRes
        public static final int visa_number = 10287;

        @StringRes
        public static final int visa_place_of_issue = 10288;

        @StringRes
        public static final int visa_state = 10289;

        @StringRes
        public static final int vouch_msg = 10290;

        @StringRes
        public static final int voucher = 10291;

        @StringRes
        public static final int voucher_amount = 10292;

        @StringRes
        public static final int voucher_descrip = 10293;

        @StringRes
        public static final int voucher_exp = 10294;

        @StringRes
        public static final int voucher_expired = 10295;

        @StringRes
        public static final int voucher_message = 10296;

        @StringRes
        public static final int voucher_no_msg = 10297;

        @StringRes
        public static final int voucher_refno = 10298;

        @StringRes
        public static final int voucher_send = 10299;

        @StringRes
        public static final int voucher_title = 10300;

        @StringRes
        public static final int voucher_valid = 10301;

        @StringRes
        public static final int waiting_time = 10302;

        @StringRes
        public static final int wallet_buy_button_place_holder = 10303;

        @StringRes
        public static final int warning = 10304;

        @StringRes
        public static final int wed = 10305;

        @StringRes
        public static final int when_are_you_returning = 10306;

        @StringRes
        public static final int when_are_you_travelling = 10307;

        @StringRes
        public static final int where_are_you_travelling = 10308;

        @StringRes
        public static final int winter_gateway = 10309;

        @StringRes
        public static final int yes = 10310;

        @StringRes
        public static final int you_can_choose_to_pay_at_a_alviren_travel_shop = 10311;

        @StringRes
        public static final int you_can_make_your_payment_via = 10312;

        @StringRes
        public static final int you_have_free_meals = 10313;

        @StringRes
        public static final int your_booking_is_on_hold = 10314;

        /**
         * zero, zero_amt, zero_percent_complete and zero_points_earned are string resource ids (10315
         * to 10318), not the numbers they name. Passing one where a count or amount is expected
         * compiles, because every field here is a plain int.
         */
        @StringRes
        public static final int zero = 10315;

        @StringRes
        public static final int zero_amt = 10316;

        @StringRes
        public static final int zero_percent_complete = 10317;

        @StringRes
        public static final int zero_points_earned = 10318;

        @StringRes
        public static final int zone = 10319;
    }

    /**
     * Plurals constants run from 8976 to 9001, which is 26 values. They sit between the layout block
     * and the string block, and no range shown here overlaps another.
     */
    public static final class plurals {
        @PluralsRes
        public static final int adult_count = 8976;

        @PluralsRes
        public static final int children_count = 8977;

        @PluralsRes
        public static final int connections_count = 8978;

        @PluralsRes
        public static final int days_count = 8979;

        @PluralsRes
        public static final int infant_count = 8980;

        /**
         * The joda_time_android_ entries form one consecutive run, 8981 to 8999. The abbrev_ forms
         * sort ahead of the full forms, so adding an entry inside the run shifts the numbers that
         * follow it.
         */
        @PluralsRes
        public static final int joda_time_android_abbrev_in_num_days = 8981;

        @PluralsRes
        public static final int joda_time_android_abbrev_in_num_hours = 8982;

        @PluralsRes
        public static final int joda_time_android_abbrev_in_num_minutes = 8983;

        @PluralsRes
        public static final int joda_time_android_abbrev_in_num_seconds = 8984;

        @PluralsRes
        public static final int joda_time_android_abbrev_num_days_ago = 8985;

        @PluralsRes
        public static final int joda_time_android_abbrev_num_hours_ago = 8986;

        @PluralsRes
        public static final int joda_time_android_abbrev_num_minutes_ago = 8987;

        @PluralsRes
        public static final int joda_time_android_abbrev_num_seconds_ago = 8988;

        @PluralsRes
        public static final int joda_time_android_duration_hours = 8989;

        @PluralsRes
        public static final int joda_time_android_duration_minutes = 8990;

        @PluralsRes
        public static final int joda_time_android_duration_seconds = 8991;

        @PluralsRes
        public static final int joda_time_android_in_num_days = 8992;

        @PluralsRes
        public static final int joda_time_android_in_num_hours = 8993;

        @PluralsRes
        public static final int joda_time_android_in_num_minutes = 8994;

        @PluralsRes
        public static final int joda_time_android_in_num_seconds = 8995;

        @PluralsRes
        public static final int joda_time_android_num_days_ago = 8996;

        @PluralsRes
        public static final int joda_time_android_num_hours_ago = 8997;

        @PluralsRes
        public static final int joda_time_android_num_minutes_ago = 8998;

        @PluralsRes
        public static final int joda_time_android_num_seconds_ago = 8999;

        /**
         * mtrl_badge_content_description and stops_count close the block at 9000 and 9001. A new
         * plurals entry sorting after stops_count would take 9002.
         */
        @PluralsRes
        public static final int mtrl_badge_content_description = 9000;

        @PluralsRes
        public static final int stops_count = 9001;
    }

    /**
     * Every field in this class is a static final int set from a literal, which makes each one a
     * compile-time constant. javac copies the number into every class that reads it, and such a class
     * keeps the old number until it is recompiled after a value here changes. Being constants also
     * lets these fields appear in annotation arguments and as switch case labels. A static field read
     * only at run time could not be used there.
     */
    /**
     * The values run without gaps from 4408 to 4635, one per field in declaration order, 228 in
     * all. No two are equal, so any of them can share one switch statement as case labels without
     * a duplicate-label error. The sequence is tied to the declaration order. If a name is
     * inserted mid-list and the run kept gapless, every later value moves up by one. Classes
     * compiled against the old numbers would then refer to the neighbouring id.
     */
    /**
     * Holds int constants only and is final, so it is never extended; code reads the values as
     * R2.id.name.
     */
    /**
     * Every value here is a compile-time constant, so javac copies the literal into each class
     * that uses it. A changed value only takes effect in classes compiled again against the new
     * one. Because they are constants, they can also be used as switch case labels and as
     * annotation arguments. The values run from 4636 to 5010, one step apart, which gives 375 ids,
     * and no value repeats. Two names that share a value would make such a switch fail to compile.
     */
    /**
     * Generated holder of view ID constants.
     */
    /**
     * Each constant below is a static final int set to a literal, so it is a compile-time
     * constant. The compiler copies the number into every class that reads it, rather than looking
     * it up at run time. If a value changes here, callers compiled earlier keep the old number
     * until they are recompiled. Being constants, these fields can also serve as switch case
     * labels and annotation arguments, which plain int fields could not.
     */
    /**
     * Holds view id constants as plain static final ints. Because they are compile-time constants, any
     * class that reads them gets the value copied in when it is built, so changing a value here only
     * reaches other classes once those are rebuilt too. Being constants, they can also serve as switch
     * case labels and annotation arguments.
     */
    /**
     * Every member here is a static final int set from a literal, so each is a compile-time constant.
     * Callers get the number itself copied in, not a read of this field. Changing a value here
     * therefore only reaches code that is recompiled against this class.
     */
    /**
     * The lowercase nested class keeps references in the form R2.id.someName. Every field belongs
     * to this one nested class.
     */
    /**
     * View ID values run without gaps from 8002 to 8212 in declaration order, which gives 211
     * constants, and they stay clear of the drawable range above. Because each is a constant
     * expression, it can be used as an annotation argument or a switch case label.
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
        /**
         * Names are listed in ASCII order: capitals before '_', and '_' before small letters. Each
         * value is 4636 plus the entry's position. For example, btnClose is 113 entries after
         * assignedToError, so its value is 4636 + 113 = 4749. A name added in this order moves the
         * value of every entry after it.
         */
        @androidx.annotation.IdRes
        public static final int assignedToError=4636;
        @androidx.annotation.IdRes
        public static final int assignedToTextInputLayout=4637;
        @androidx.annotation.IdRes
        public static final int assistCL=4638;
        @androidx.annotation.IdRes
        public static final int assistDetailsLL=4639;
        @androidx.annotation.IdRes
        public static final int assistInfoDesTv=4640;
        @androidx.annotation.IdRes
        public static final int assistInfoRV=4641;
        @androidx.annotation.IdRes
        public static final int assistInfoSelectCB=4642;
        @androidx.annotation.IdRes
        public static final int assistInfoTabLayout=4643;
        @androidx.annotation.IdRes
        public static final int assistInfoViewPager=4644;
        @androidx.annotation.IdRes
        public static final int assistItemRL=4645;
        @androidx.annotation.IdRes
        public static final int assistItemView=4646;
        @androidx.annotation.IdRes
        public static final int assistLL=4647;
        @androidx.annotation.IdRes
        public static final int assistMainLayout=4648;
        @androidx.annotation.IdRes
        public static final int assistRL=4649;
        @androidx.annotation.IdRes
        public static final int assistTL=4650;
        @androidx.annotation.IdRes
        public static final int assistVP=4651;
        @androidx.annotation.IdRes
        public static final int async=4652;
        @androidx.annotation.IdRes
        public static final int auto=4653;
        @androidx.annotation.IdRes
        public static final int autoComplete=4654;
        @androidx.annotation.IdRes
        public static final int autoCompleteToEnd=4655;
        @androidx.annotation.IdRes
        public static final int autoCompleteToStart=4656;
        @androidx.annotation.IdRes
        public static final int bSeatTV=4657;
        @androidx.annotation.IdRes
        public static final int backgroundLL=4658;
        @androidx.annotation.IdRes
        public static final int baggageBarCodeRecyclerView=4659;
        @androidx.annotation.IdRes
        public static final int baggageCL=4660;
        @androidx.annotation.IdRes
        public static final int baggageDetailsLL=4661;
        @androidx.annotation.IdRes
        public static final int baggageDetailsRecyclerView=4662;
        @androidx.annotation.IdRes
        public static final int baggageDetailsTabLayout=4663;
        @androidx.annotation.IdRes
        public static final int baggageDetailsViewPager=4664;
        @androidx.annotation.IdRes
        public static final int baggageExtra=4665;
        @androidx.annotation.IdRes
        public static final int baggageHeaderCabinContainer=4666;
        @androidx.annotation.IdRes
        public static final int baggageHeaderCheckinContainer=4667;
        @androidx.annotation.IdRes
        public static final int baggageHeadingOne=4668;
        @androidx.annotation.IdRes
        public static final int baggageHolderNameTV=4669;
        @androidx.annotation.IdRes
        public static final int baggageHolderTV=4670;
        @androidx.annotation.IdRes
        public static final int baggageImageView=4671;
        @androidx.annotation.IdRes
        public static final int baggageImageViewCabin=4672;
        @androidx.annotation.IdRes
        public static final int baggageImageViewCheckin=4673;
        @androidx.annotation.IdRes
        public static final int baggageIncludedCL=4674;
        @androidx.annotation.IdRes
        public static final int baggageInfoLayout=4675;
        @androidx.annotation.IdRes
        public static final int baggageInfoTV=4676;
        @androidx.annotation.IdRes
        public static final int baggageItemBtnSelect=4677;
        @androidx.annotation.IdRes
        public static final int baggageItemRL=4678;
        @androidx.annotation.IdRes
        public static final int baggageLL=4679;
        @androidx.annotation.IdRes
        public static final int baggageRL=4680;
        @androidx.annotation.IdRes
        public static final int baggageTL=4681;
        @androidx.annotation.IdRes
        public static final int baggageTagButton=4682;
        @androidx.annotation.IdRes
        public static final int baggageTxt=4683;
        @androidx.annotation.IdRes
        public static final int baggageVP=4684;
        @androidx.annotation.IdRes
        public static final int baggageValue=4685;
        @androidx.annotation.IdRes
        public static final int bannerExpoView=4686;
        @androidx.annotation.IdRes
        public static final int bannerIV=4687;
        @androidx.annotation.IdRes
        public static final int bannerViewLL=4688;
        @androidx.annotation.IdRes
        public static final int barCodeIV=4689;
        @androidx.annotation.IdRes
        public static final int barrier=4690;
        /**
         * Only the name separates this id from other entries with similar wording; nothing in this
         * class ties it to a layout rule.
         */
        @androidx.annotation.IdRes
        public static final int baseline=4691;
        @androidx.annotation.IdRes
        public static final int beachHolidayView=4692;
        @androidx.annotation.IdRes
        public static final int beginOnFirstDraw=4693;
        @androidx.annotation.IdRes
        public static final int beginning=4694;
        @androidx.annotation.IdRes
        public static final int bestChoice=4695;
        @androidx.annotation.IdRes
        public static final int bgShimmerLayout=4696;
        @androidx.annotation.IdRes
        public static final int blocking=4697;
        @androidx.annotation.IdRes
        public static final int bnAddMore=4698;
        @androidx.annotation.IdRes
        public static final int bnVerify=4699;
        @androidx.annotation.IdRes
        public static final int boardingDateTV=4700;
        @androidx.annotation.IdRes
        public static final int boardingHeaderTV=4701;
        @androidx.annotation.IdRes
        public static final int boardingLayout=4702;
        @androidx.annotation.IdRes
        public static final int boardingPasTV=4703;
        @androidx.annotation.IdRes
        public static final int boardingPassCodeTV=4704;
        @androidx.annotation.IdRes
        public static final int boardingPassRL=4705;
        @androidx.annotation.IdRes
        public static final int boardingPassRV=4706;
        @androidx.annotation.IdRes
        public static final int boardingRL=4707;
        @androidx.annotation.IdRes
        public static final int bonusPointsView=4708;
        @androidx.annotation.IdRes
        public static final int bookAHotelWebView=4709;
        /**
         * book_now sorts after bookAHotelWebView because 'A' (65) comes before '_' (95). Any new
         * name has to follow the same byte order to keep the values rising.
         */
        @androidx.annotation.IdRes
        public static final int book_now=4710;
        @androidx.annotation.IdRes
        public static final int bookingDescriptionRL=4711;
        @androidx.annotation.IdRes
        public static final int bookingRV=4712;
        @androidx.annotation.IdRes
        public static final int bookingRefErrorTV=4713;
        @androidx.annotation.IdRes
        public static final int bookingRefInfoTv=4714;
        @androidx.annotation.IdRes
        public static final int bookingRefInputLayout=4715;
        @androidx.annotation.IdRes
        public static final int bookingRefNo=4716;
        @androidx.annotation.IdRes
        public static final int bookingRefTV=4717;
        @androidx.annotation.IdRes
        public static final int bookingReferenceHeaderTV=4718;
        @androidx.annotation.IdRes
        public static final int bookingReferenceNoTV=4719;
        @androidx.annotation.IdRes
        public static final int bookingReferenceTV=4720;
        @androidx.annotation.IdRes
        public static final int bookingUnderReviewLayout=4721;
        @androidx.annotation.IdRes
        public static final int bookingUnderReviewMessage=4722;
        @androidx.annotation.IdRes
        public static final int bookingUnderReviewTitle=4723;
        @androidx.annotation.IdRes
        public static final int bottom=4724;
        @androidx.annotation.IdRes
        public static final int bottomFlightCL=4725;
        @androidx.annotation.IdRes
        public static final int bottomFlightLL=4726;
        @androidx.annotation.IdRes
        public static final int bottomLayout=4727;
        @androidx.annotation.IdRes
        public static final int bottomRL=4728;
        @androidx.annotation.IdRes
        public static final int bottomSpaceLayout=4729;
        @androidx.annotation.IdRes
        public static final int bottomSummaryCartLayout=4730;
        @androidx.annotation.IdRes
        public static final int bottomSummaryCartMainLayout=4731;
        @androidx.annotation.IdRes
        public static final int bottom_divider=4732;
        @androidx.annotation.IdRes
        public static final int bounce=4733;
        @androidx.annotation.IdRes
        public static final int bounceBoth=4734;
        @androidx.annotation.IdRes
        public static final int bounceEnd=4735;
        @androidx.annotation.IdRes
        public static final int bounceStart=4736;
        @androidx.annotation.IdRes
        public static final int bpMsg=4737;
        @androidx.annotation.IdRes
        public static final int bplistcolor=4738;
        @androidx.annotation.IdRes
        public static final int bpll=4739;
        @androidx.annotation.IdRes
        public static final int btnAddFFP=4740;
        @androidx.annotation.IdRes
        public static final int btnAddInsurance=4741;
        @androidx.annotation.IdRes
        public static final int btnAgreeAndContinue=4742;
        @androidx.annotation.IdRes
        public static final int btnArrow=4743;
        @androidx.annotation.IdRes
        public static final int btnAssign=4744;
        @androidx.annotation.IdRes
        public static final int btnBack=4745;
        /**
         * btnCancel (4746), cancelBtn (4833), cancel_btn (4856) and cancel_button (4857) are four
         * separate ids. A lookup with one of them never finds a view tagged with another.
         */
        @androidx.annotation.IdRes
        public static final int btnCancel=4746;
        @androidx.annotation.IdRes
        public static final int btnCheckIn=4747;
        @androidx.annotation.IdRes
        public static final int btnCheckLL=4748;
        /**
         * btnClose is 4749 and btn_close is 4784. The two are not aliases, so code and layout have
         * to use the same spelling.
         */
        @androidx.annotation.IdRes
        public static final int btnClose=4749;
        @androidx.annotation.IdRes
        public static final int btnCloseFareDetails=4750;
        @androidx.annotation.IdRes
        public static final int btnCloseFareList=4751;
        @androidx.annotation.IdRes
        public static final int btnContinue=4752;
        @androidx.annotation.IdRes
        public static final int btnContinueCheckIn=4753;
        @androidx.annotation.IdRes
        public static final int btnContinueToPassengerDetails=4754;
        @androidx.annotation.IdRes
        public static final int btnContinueToPayment=4755;
        @androidx.annotation.IdRes
        public static final int btnDestinationHistory=4756;
        @androidx.annotation.IdRes
        public static final int btnEdit=4757;
        @androidx.annotation.IdRes
        public static final int btnFareSelect=4758;
        @androidx.annotation.IdRes
        public static final int btnGPay=4759;
        @androidx.annotation.IdRes
        public static final int btnLogin=4760;
        @androidx.annotation.IdRes
        public static final int btnOne=4761;
        @androidx.annotation.IdRes
        public static final int btnPayByCard=4762;
        @androidx.annotation.IdRes
        public static final int btnPayNow=4763;
        @androidx.annotation.IdRes
        public static final int btnPayNowRuPay=4764;
        @androidx.annotation.IdRes
        public static final int btnPayRemainingByCard=4765;
        @androidx.annotation.IdRes
        public static final int btnRL=4766;
        @androidx.annotation.IdRes
        public static final int btnRemove=4767;
        @androidx.annotation.IdRes
        public static final int btnSPay=4768;
        @androidx.annotation.IdRes
        public static final int btnSearchFlightStatus=4769;
        @androidx.annotation.IdRes
        public static final int btnSelectContinue=4770;
        @androidx.annotation.IdRes
        public static final int btnSend=4771;
        @androidx.annotation.IdRes
        public static final int btnShowAll=4772;
        @androidx.annotation.IdRes
        public static final int btnSkipInsurance=4773;
        @androidx.annotation.IdRes
        public static final int btnStatus=4774;
        @androidx.annotation.IdRes
        public static final int btnTwo=4775;
        @androidx.annotation.IdRes
        public static final int btnVerify=4776;
        @androidx.annotation.IdRes
        public static final int btnViewBookings=4777;
        /**
         * The snake_case btn_ names start here, after btnViewBookings (4777), because 'V' (86)
         * sorts before '_' (95).
         */
        @androidx.annotation.IdRes
        public static final int btn_add_passenger=4778;
        @androidx.annotation.IdRes
        public static final int btn_arrow=4779;
        @androidx.annotation.IdRes
        public static final int btn_camera=4780;
        @androidx.annotation.IdRes
        public static final int btn_cancel_check_in=4781;
        @androidx.annotation.IdRes
        public static final int btn_cancel_check_in_manage=4782;
        @androidx.annotation.IdRes
        public static final int btn_choose_seat=4783;
        @androidx.annotation.IdRes
        public static final int btn_close=4784;
        @androidx.annotation.IdRes
        public static final int btn_continue_checkin=4785;
        @androidx.annotation.IdRes
        public static final int btn_continue_pax=4786;
        @androidx.annotation.IdRes
        public static final int btn_done=4787;
        @androidx.annotation.IdRes
        public static final int btn_login=4788;
        @androidx.annotation.IdRes
        public static final int btn_negative_action=4789;
        @androidx.annotation.IdRes
        public static final int btn_positive_action=4790;
        @androidx.annotation.IdRes
        public static final int btn_proceed=4791;
        @androidx.annotation.IdRes
        public static final int btn_random_seat=4792;
        @androidx.annotation.IdRes
        public static final int btn_register=4793;
        @androidx.annotation.IdRes
        public static final int btn_remove_passenger=4794;
        @androidx.annotation.IdRes
        public static final int btn_reset=4795;
        @androidx.annotation.IdRes
        public static final int btn_search=4796;
        @androidx.annotation.IdRes
        public static final int btn_search_flights=4797;
        @androidx.annotation.IdRes
        public static final int btn_select=4798;
        @androidx.annotation.IdRes
        public static final int btn_settings=4799;
        @androidx.annotation.IdRes
        public static final int btn_toggle_origin_destination=4800;
        @androidx.annotation.IdRes
        public static final int btn_view_booking=4801;
        @androidx.annotation.IdRes
        public static final int btn_view_pass=4802;
        @androidx.annotation.IdRes
        public static final int bulletPointIV=4803;
        @androidx.annotation.IdRes
        public static final int bulletPointIV2=4804;
        @androidx.annotation.IdRes
        public static final int businessButton=4805;
        @androidx.annotation.IdRes
        public static final int businessIndicator=4806;
        @androidx.annotation.IdRes
        public static final int businessLoungeInviteTV=4807;
        @androidx.annotation.IdRes
        public static final int buttonLL=4808;
        @androidx.annotation.IdRes
        public static final int buttonLayout=4809;
        @androidx.annotation.IdRes
        public static final int buttonPanel=4810;
        @androidx.annotation.IdRes
        public static final int buttonRL=4811;
        @androidx.annotation.IdRes
        public static final int button_divider=4812;
        @androidx.annotation.IdRes
        public static final int buyButton=4813;
        @androidx.annotation.IdRes
        public static final int buyOnBoardTV=4814;
        @androidx.annotation.IdRes
        public static final int buy_now=4815;
        @androidx.annotation.IdRes
        public static final int buy_with=4816;
        @androidx.annotation.IdRes
        public static final int buy_with_google=4817;
        @androidx.annotation.IdRes
        public static final int cSeatTV=4818;
        @androidx.annotation.IdRes
        public static final int cabinClass=4819;
        @androidx.annotation.IdRes
        public static final int cabinNoTv=4820;
        @androidx.annotation.IdRes
        public static final int cabinRL=4821;
        @androidx.annotation.IdRes
        public static final int cabinTV=4822;
        @androidx.annotation.IdRes
        public static final int cabinWeightLL=4823;
        @androidx.annotation.IdRes
        public static final int cabinWeightTV=4824;
        @androidx.annotation.IdRes
        public static final int cache_measures=4825;
        @androidx.annotation.IdRes
        public static final int calendarGridView=4826;
        @androidx.annotation.IdRes
        public static final int calendarView=4827;
        @androidx.annotation.IdRes
        public static final int calendar_grid=4828;
        @androidx.annotation.IdRes
        public static final int callIV=4829;
        @androidx.annotation.IdRes
        public static final int callMeasure=4830;
        @androidx.annotation.IdRes
        public static final int callRL=4831;
        @androidx.annotation.IdRes
        public static final int cancelBookingLL=4832;
        @androidx.annotation.IdRes
        public static final int cancelBtn=4833;
        @androidx.annotation.IdRes
        public static final int cancelContactDetailsBtn=4834;
        @androidx.annotation.IdRes
        public static final int cancelDate=4835;
        @androidx.annotation.IdRes
        public static final int cancelFareExpandLayout=4836;
        @androidx.annotation.IdRes
        public static final int cancelFlightTitle=4837;
        @androidx.annotation.IdRes
        public static final int cancelHeaderTV=4838;
        @androidx.annotation.IdRes
        public static final int cancelIdLL=4839;
        @androidx.annotation.IdRes
        public static final int cancelLL=4840;
        @androidx.annotation.IdRes
        public static final int cancelLay=4841;
        @androidx.annotation.IdRes
        public static final int cancelMsgTV=4842;
        @androidx.annotation.IdRes
        public static final int cancelPassMsg=4843;
        @androidx.annotation.IdRes
        public static final int cancelPaxNumb=4844;
        @androidx.annotation.IdRes
        public static final int cancelPaymentTotal=4845;
        @androidx.annotation.IdRes
        public static final int cancelRL=4846;
        @androidx.annotation.IdRes
        public static final int cancelRefundView=4847;
        @androidx.annotation.IdRes
        public static final int cancelReturn=4848;
        @androidx.annotation.IdRes
        public static final int cancelSectorPnrPass=4849;
        @androidx.annotation.IdRes
        public static final int cancelTV=4850;
        @androidx.annotation.IdRes
        public static final int cancelTitle=4851;
        @androidx.annotation.IdRes
        public static final int cancelTripBtn=4852;
        @androidx.annotation.IdRes
        public static final int cancelTxt=4853;
        @androidx.annotation.IdRes
        public static final int cancelViewBtn=4854;
        /**
         * cancel_action (4855) sits after cancelViewBtn (4854), since '_' sorts after every
         * capital letter.
         */
        @androidx.annotation.IdRes
        public static final int cancel_action=4855;
        @androidx.annotation.IdRes
        public static final int cancel_btn=4856;
        @androidx.annotation.IdRes
        public static final int cancel_button=4857;
        @androidx.annotation.IdRes
        public static final int carHirePreference1ET=4858;
        @androidx.annotation.IdRes
        public static final int carHirePreference1TIL=4859;
        @androidx.annotation.IdRes
        public static final int carHirePreference2ET=4860;
        @androidx.annotation.IdRes
        public static final int carHirePreference2TIL=4861;
        @androidx.annotation.IdRes
        public static final int carHirePreference3ET=4862;
        @androidx.annotation.IdRes
        public static final int carHirePreference3TIL=4863;
        @androidx.annotation.IdRes
        public static final int cardAddressDivider=4864;
        @androidx.annotation.IdRes
        public static final int cardAddressET=4865;
        @androidx.annotation.IdRes
        public static final int cardAddressTextInputLayout=4866;
        /**
         * cardAuthWebView (4867) and cardAuthWebview (4868) differ only in the case of one letter.
         * They are still two distinct ids, so swapping them points at a different view, or at
         * none.
         */
        @androidx.annotation.IdRes
        public static final int cardAuthWebView=4867;
        @androidx.annotation.IdRes
        public static final int cardAuthWebview=4868;
        @androidx.annotation.IdRes
        public static final int cardCB=4869;
        @androidx.annotation.IdRes
        public static final int cardCityDivider=4870;
        @androidx.annotation.IdRes
        public static final int cardCityET=4871;
        @androidx.annotation.IdRes
        public static final int cardCityTextInputLayout=4872;
        @androidx.annotation.IdRes
        public static final int cardCountryDivider=4873;
        @androidx.annotation.IdRes
        public static final int cardCountryET=4874;
        @androidx.annotation.IdRes
        public static final int cardCountryTextInputLayout=4875;
        @androidx.annotation.IdRes
        public static final int cardDetailsRL=4876;
        @androidx.annotation.IdRes
        public static final int cardEquivalentPriceTV=4877;
        @androidx.annotation.IdRes
        public static final int cardExpiryTV=4878;
        @androidx.annotation.IdRes
        public static final int cardFieldView=4879;
        @androidx.annotation.IdRes
        public static final int cardHolderNameTV=4880;
        @androidx.annotation.IdRes
        public static final int cardIconIV=4881;
        @androidx.annotation.IdRes
        public static final int cardNoDivider=4882;
        @androidx.annotation.IdRes
        public static final int cardNumberDividerView=4883;
        @androidx.annotation.IdRes
        public static final int cardNumberET=4884;
        @androidx.annotation.IdRes
        public static final int cardNumberErrorTV=4885;
        @androidx.annotation.IdRes
        public static final int cardNumberTV=4886;
        @androidx.annotation.IdRes
        public static final int cardNumberTextInputLayout=4887;
        @androidx.annotation.IdRes
        public static final int cardPostalET=4888;
        @androidx.annotation.IdRes
        public static final int cardPostalTextInputLayout=4889;
        @androidx.annotation.IdRes
        public static final int cardPriceTV=4890;
        @androidx.annotation.IdRes
        public static final int cardStateET=4891;
        @androidx.annotation.IdRes
        public static final int cardStateTextInputLayout=4892;
        @androidx.annotation.IdRes
        public static final int cardTypeIV=4893;
        /**
         * cardView is 4894 and card_view is 4897. Each matches only a view declared with that
         * exact name.
         */
        @androidx.annotation.IdRes
        public static final int cardView=4894;
        @androidx.annotation.IdRes
        public static final int cardViewHeaderTV=4895;
        @androidx.annotation.IdRes
        public static final int cardViewWrapperLayout=4896;
        @androidx.annotation.IdRes
        public static final int card_view=4897;
        @androidx.annotation.IdRes
        public static final int cardsCL=4898;
        @androidx.annotation.IdRes
        public static final int carousel_view=4899;
        @androidx.annotation.IdRes
        public static final int carryVelocity=4900;
        @androidx.annotation.IdRes
        public static final int cartContainerCL=4901;
        @androidx.annotation.IdRes
        public static final int cashAmountTV=4902;
        @androidx.annotation.IdRes
        public static final int cashBtn=4903;
        @androidx.annotation.IdRes
        public static final int cashEqPriceTV=4904;
        @androidx.annotation.IdRes
        public static final int cb_select_all=4905;
        @androidx.annotation.IdRes
        public static final int cb_select_item=4906;
        @androidx.annotation.IdRes
        public static final int cb_terms_and_conditions=4907;
        @androidx.annotation.IdRes
        public static final int center=4908;
        @androidx.annotation.IdRes
        public static final int centerCrop=4909;
        @androidx.annotation.IdRes
        public static final int centerInside=4910;
        @androidx.annotation.IdRes
        public static final int center_horizontal=4911;
        @androidx.annotation.IdRes
        public static final int center_vertical=4912;
        @androidx.annotation.IdRes
        public static final int chain=4913;
        @androidx.annotation.IdRes
        public static final int chain2=4914;
        @androidx.annotation.IdRes
        public static final int chains=4915;
        @androidx.annotation.IdRes
        public static final int changeDateTV=4916;
        @androidx.annotation.IdRes
        public static final int changePasswordDivider=4917;
        @androidx.annotation.IdRes
        public static final int change_currency_warning_description=4918;
        @androidx.annotation.IdRes
        public static final int changepassword=4919;
        @androidx.annotation.IdRes
        public static final int changing_payment_currency_title=4920;
        /**
         * checkBoxUncheckedError (4921) and checkbox_unchecked_error (4939) are different ids
         * despite naming the same idea.
         */
        @androidx.annotation.IdRes
        public static final int checkBoxUncheckedError=4921;
        @androidx.annotation.IdRes
        public static final int checkClass=4922;
        @androidx.annotation.IdRes
        public static final int checkDisclaimer=4923;
        @androidx.annotation.IdRes
        public static final int checkEmergency=4924;
        @androidx.annotation.IdRes
        public static final int checkInBtn=4925;
        @androidx.annotation.IdRes
        public static final int checkInDate=4926;
        @androidx.annotation.IdRes
        public static final int checkInLastName=4927;
        @androidx.annotation.IdRes
        public static final int checkInMsg=4928;
        @androidx.annotation.IdRes
        public static final int checkInMsgTV=4929;
        @androidx.annotation.IdRes
        public static final int checkInMsgs=4930;
        @androidx.annotation.IdRes
        public static final int checkInPassengers=4931;
        @androidx.annotation.IdRes
        public static final int checkInSelectAll=4932;
        @androidx.annotation.IdRes
        public static final int checkInToggle=4933;
        @androidx.annotation.IdRes
        public static final int checkInView=4934;
        @androidx.annotation.IdRes
        public static final int checkLL=4935;
        @androidx.annotation.IdRes
        public static final int checkToggle=4936;
        /**
         * checkbox (4937) sorts after checkToggle (4936), because small 'b' follows capital 'T' in
         * byte order.
         */
        @androidx.annotation.IdRes
        public static final int checkbox=4937;
        @androidx.annotation.IdRes
        public static final int checkboxRL=4938;
        @androidx.annotation.IdRes
        public static final int checkbox_unchecked_error=4939;
        @androidx.annotation.IdRes
        public static final int checked=4940;
        @androidx.annotation.IdRes
        public static final int checkedIn=4941;
        @androidx.annotation.IdRes
        public static final int checkedinViewPass=4942;
        @androidx.annotation.IdRes
        public static final int checkinBannerBtn=4943;
        @androidx.annotation.IdRes
        public static final int checkinBannerHeaderTV=4944;
        @androidx.annotation.IdRes
        public static final int checkinBannerMsgTV=4945;
        @androidx.annotation.IdRes
        public static final int checkinBtn=4946;
        @androidx.annotation.IdRes
        public static final int checkinDate=4947;
        @androidx.annotation.IdRes
        public static final int checkinDetailLL=4948;
        @androidx.annotation.IdRes
        public static final int checkinDetailRL=4949;
        @androidx.annotation.IdRes
        public static final int checkinDisclaimer=4950;
        @androidx.annotation.IdRes
        public static final int checkinEditMsg=4951;
        @androidx.annotation.IdRes
        public static final int checkinEmail=4952;
        @androidx.annotation.IdRes
        public static final int checkinEntertainmentInfo=4953;
        @androidx.annotation.IdRes
        public static final int checkinExpandLL=4954;
        @androidx.annotation.IdRes
        public static final int checkinExpandListHeader=4955;
        @androidx.annotation.IdRes
        public static final int checkinExpandRL=4956;
        @androidx.annotation.IdRes
        public static final int checkinLL=4957;
        @androidx.annotation.IdRes
        public static final int checkinMealInfo=4958;
        @androidx.annotation.IdRes
        public static final int checkinMemberEmail=4959;
        @androidx.annotation.IdRes
        public static final int checkinMemberName=4960;
        @androidx.annotation.IdRes
        public static final int checkinMemberffp=4961;
        @androidx.annotation.IdRes
        public static final int checkinMemeberPassport=4962;
        @androidx.annotation.IdRes
        public static final int checkinPassView=4963;
        @androidx.annotation.IdRes
        public static final int checkinPassport=4964;
        @androidx.annotation.IdRes
        public static final int checkinRL=4965;
        @androidx.annotation.IdRes
        public static final int checkinScroll=4966;
        @androidx.annotation.IdRes
        public static final int checkinSeatBaggageInfo=4967;
        @androidx.annotation.IdRes
        public static final int checkinSeatInfo=4968;
        @androidx.annotation.IdRes
        public static final int checkinSelectorHeader=4969;
        @androidx.annotation.IdRes
        public static final int checkinSelectorLL=4970;
        @androidx.annotation.IdRes
        public static final int checkinSelectorRL=4971;
        @androidx.annotation.IdRes
        public static final int checkinStatus=4972;
        @androidx.annotation.IdRes
        public static final int checkinTV=4973;
        @androidx.annotation.IdRes
        public static final int checkinToggle=4974;
        @androidx.annotation.IdRes
        public static final int checkinView=4975;
        @androidx.annotation.IdRes
        public static final int checkinViewRL=4976;
        @androidx.annotation.IdRes
        public static final int checkinWeightLL=4977;
        @androidx.annotation.IdRes
        public static final int checkinWeightTV=4978;
        @androidx.annotation.IdRes
        public static final int checkout_section=4979;
        @androidx.annotation.IdRes
        public static final int childrens_view=4980;
        @androidx.annotation.IdRes
        public static final int chkboxAllPax=4981;
        @androidx.annotation.IdRes
        public static final int chkboxAlone=4982;
        @androidx.annotation.IdRes
        public static final int chkboxApply=4983;
        @androidx.annotation.IdRes
        public static final int chooseFaresTV=4984;
        @androidx.annotation.IdRes
        public static final int chooseFromContactLL=4985;
        @androidx.annotation.IdRes
        public static final int chooseSeatRL=4986;
        @androidx.annotation.IdRes
        public static final int choose_currency_description=4987;
        @androidx.annotation.IdRes
        public static final int choose_currency_panel=4988;
        @androidx.annotation.IdRes
        public static final int choose_currency_panel_title=4989;
        @androidx.annotation.IdRes
        public static final int choose_currency_rectangle_view=4990;
        @androidx.annotation.IdRes
        public static final int choose_currency_title=4991;
        @androidx.annotation.IdRes
        public static final int choose_seatTV=4992;
        @androidx.annotation.IdRes
        public static final int choose_seat_btn=4993;
        @androidx.annotation.IdRes
        public static final int choseFlightAndContinueTV=4994;
        @androidx.annotation.IdRes
        public static final int chronometer=4995;
        /**
         * circleEnd (4996), circleStart (4998), circle_end (5000) and circle_start (5001) form two
         * independent pairs of ids.
         */
        @androidx.annotation.IdRes
        public static final int circleEnd=4996;
        @androidx.annotation.IdRes
        public static final int circleRL=4997;
        @androidx.annotation.IdRes
        public static final int circleStart=4998;
        @androidx.annotation.IdRes
        public static final int circle_center=4999;
        /**
         * circle_end is 5000, the first value in this class with four digits followed by three
         * zeros. Nothing in this class relies on that number.
         */
        @androidx.annotation.IdRes
        public static final int circle_end=5000;
        @androidx.annotation.IdRes
        public static final int circle_start=5001;
        @androidx.annotation.IdRes
        public static final int circularInterCodeShareMsgLayout=5002;
        @androidx.annotation.IdRes
        public static final int circularInterCodeShareMsgTV=5003;
        @androidx.annotation.IdRes
        public static final int cityBreakView=5004;
        @androidx.annotation.IdRes
        public static final int cityDividerView=5005;
        @androidx.annotation.IdRes
        public static final int cityET=5006;
        @androidx.annotation.IdRes
        public static final int cityErrorTV=5007;
        @androidx.annotation.IdRes
        public static final int cityNames=5008;
        @androidx.annotation.IdRes
        public static final int cityTextInputLayout=5009;
        /**
         * This is the last entry, at 5010 = 4636 + 374. A new id placed after it in byte order
         * would continue at 5011.
         */
        @androidx.annotation.IdRes
        public static final int clAmountInfo=5010;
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

    /**
     * Resource identifier constants for view IDs and drawables.
     */
    /**
     * Drawable values run without gaps from 3604 to 3718, one per field in declaration order, which
     * gives 115 constants. Keep each value unique inside this class. Two equal constants used as
     * case labels in one switch are a compile error, and a shared value would make two drawables
     * indistinguishable by ID.
     */
    /**
     * Declares the drawable and dimen resource identifier constants for a range of resources.
     */
    /**
     * Holds the drawable identifiers as one gap-free run, from 4324 (svg_promo_icon) to 4407
     * (zero_px_transparent). That is 84 entries, one number per name, rising in name order. Each
     * entry is therefore 4324 plus its position counted from zero; the fifth, svg_radio_btn_grey,
     * is 4324 + 4 = 4328. Being a static nested class, it is reached as R2.drawable.name without
     * any R2 instance.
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

        /**
         * Each field is a static final int set from a literal, which makes it a compile-time
         * constant. It can appear in annotation elements and switch case labels. The compiler also
         * copies the number into every class that uses it, so a changed value reaches callers only
         * when they are recompiled.
         */
        @androidx.annotation.DrawableRes
        public static final int svg_promo_icon=4324;
        @androidx.annotation.DrawableRes
        public static final int svg_prpy_logo=4325;
        /**
         * While this ascending, gap-free numbering is kept, a name added or removed in the middle
         * moves every later name by one. Referring to entries by name survives that. A number
         * stored elsewhere, for instance in saved state, would afterwards identify a different
         * entry.
         */
        @androidx.annotation.DrawableRes
        public static final int svg_qr_code=4326;
        @androidx.annotation.DrawableRes
        public static final int svg_radio_btn_checked_blue=4327;
        @androidx.annotation.DrawableRes
        public static final int svg_radio_btn_grey=4328;
        @androidx.annotation.DrawableRes
        public static final int svg_reassign_grey=4329;
        @androidx.annotation.DrawableRes
        public static final int svg_rectangle_grey=4330;
        @androidx.annotation.DrawableRes
        public static final int svg_remove_blue=4331;
        @androidx.annotation.DrawableRes
        public static final int svg_repeat_icon=4332;
        @androidx.annotation.DrawableRes
        public static final int svg_repeat_icon_grayed_out=4333;
        @androidx.annotation.DrawableRes
        public static final int svg_right_arrow=4334;
        @androidx.annotation.DrawableRes
        public static final int svg_round_up_arrow=4335;
        @androidx.annotation.DrawableRes
        public static final int svg_rupay=4336;
        @androidx.annotation.DrawableRes
        public static final int svg_rupay_logo=4337;
        @androidx.annotation.DrawableRes
        public static final int svg_search_grey=4338;
        @androidx.annotation.DrawableRes
        public static final int svg_search_icon=4339;
        @androidx.annotation.DrawableRes
        public static final int svg_seat_assign_edit_close=4340;
        @androidx.annotation.DrawableRes
        public static final int svg_seat_assign_hide_icon=4341;
        @androidx.annotation.DrawableRes
        public static final int svg_seat_category_available=4342;
        @androidx.annotation.DrawableRes
        public static final int svg_seat_category_extra=4343;
        @androidx.annotation.DrawableRes
        public static final int svg_seat_category_reserved=4344;
        @androidx.annotation.DrawableRes
        public static final int svg_seat_category_selected=4345;
        @androidx.annotation.DrawableRes
        public static final int svg_seat_edit_assignee=4346;
        @androidx.annotation.DrawableRes
        public static final int svg_seat_reassign=4347;
        @androidx.annotation.DrawableRes
        public static final int svg_select_pax_down_arrow_selector=4348;
        /**
         * Names are ordered by character code, and the underscore sorts before lower-case letters.
         * That is why svg_select_seat (4349) comes before svg_selectpax_blue_edit (4350), though
         * "pax" reads as part of the earlier word.
         */
        @androidx.annotation.DrawableRes
        public static final int svg_select_seat=4349;
        @androidx.annotation.DrawableRes
        public static final int svg_selectpax_blue_edit=4350;
        @androidx.annotation.DrawableRes
        public static final int svg_selectpax_blue_minus=4351;
        @androidx.annotation.DrawableRes
        public static final int svg_selectpax_blue_plus=4352;
        @androidx.annotation.DrawableRes
        public static final int svg_selectpax_downarrow=4353;
        @androidx.annotation.DrawableRes
        public static final int svg_selectpax_downarrow_disabled=4354;
        @androidx.annotation.DrawableRes
        public static final int svg_selectpax_minus=4355;
        @androidx.annotation.DrawableRes
        public static final int svg_selectpax_plus=4356;
        @androidx.annotation.DrawableRes
        public static final int svg_settings_icon=4357;
        @androidx.annotation.DrawableRes
        public static final int svg_share_icon=4358;
        @androidx.annotation.DrawableRes
        public static final int svg_share_icon_grayed_out=4359;
        @androidx.annotation.DrawableRes
        public static final int svg_skywards_promo_image_1=4360;
        @androidx.annotation.DrawableRes
        public static final int svg_skywards_promo_image_2=4361;
        @androidx.annotation.DrawableRes
        public static final int svg_splash_bg_gradient=4362;
        @androidx.annotation.DrawableRes
        public static final int svg_tab_underline=4363;
        @androidx.annotation.DrawableRes
        public static final int svg_tick_green=4364;
        @androidx.annotation.DrawableRes
        public static final int svg_toggle_origin_destination=4365;
        @androidx.annotation.DrawableRes
        public static final int svg_up_arrow=4366;
        @androidx.annotation.DrawableRes
        public static final int svg_up_arrow_grey=4367;
        @androidx.annotation.DrawableRes
        public static final int svg_update_contact_plus=4368;
        @androidx.annotation.DrawableRes
        public static final int svg_upi_logo=4369;
        @androidx.annotation.DrawableRes
        public static final int svg_voucher=4370;
        @androidx.annotation.DrawableRes
        public static final int svg_voucher_send=4371;
        @androidx.annotation.DrawableRes
        public static final int svg_warning_icon_white=4372;
        /**
         * Names without the svg_ prefix continue the same sequence at 4373. A prefix has no effect
         * on numbering beyond its place in the sort.
         */
        @androidx.annotation.DrawableRes
        public static final int tab_city_text_color_selector=4373;
        @androidx.annotation.DrawableRes
        public static final int tab_date_text_color_selector=4374;
        @androidx.annotation.DrawableRes
        public static final int tab_selector=4375;
        @androidx.annotation.DrawableRes
        public static final int target_icon=4376;
        @androidx.annotation.DrawableRes
        public static final int test_level_drawable=4377;
        @androidx.annotation.DrawableRes
        public static final int textview_bg_grey_selector=4378;
        @androidx.annotation.DrawableRes
        public static final int tooltip_frame_dark=4379;
        @androidx.annotation.DrawableRes
        public static final int tooltip_frame_light=4380;
        @androidx.annotation.DrawableRes
        public static final int transparent_bg_left_rb_selector=4381;
        @androidx.annotation.DrawableRes
        public static final int transparent_bg_right_rb_selector=4382;
        @androidx.annotation.DrawableRes
        public static final int uapg_logo=4383;
        @androidx.annotation.DrawableRes
        public static final int up_arrow_bg=4384;
        @androidx.annotation.DrawableRes
        public static final int verified_voucher_header_bg=4385;
        @androidx.annotation.DrawableRes
        public static final int verify_voucher_btn_bg_disabled=4386;
        @androidx.annotation.DrawableRes
        public static final int verify_voucher_btn_bg_enabled=4387;
        @androidx.annotation.DrawableRes
        public static final int verify_voucher_button_bg_selector=4388;
        @androidx.annotation.DrawableRes
        public static final int view_pass_button_bg=4389;
        @androidx.annotation.DrawableRes
        public static final int viewing_currency_not_supported_icon=4390;
        @androidx.annotation.DrawableRes
        public static final int visa_logo=4391;
        @androidx.annotation.DrawableRes
        public static final int voucher_gradiant_blue_updated=4392;
        @androidx.annotation.DrawableRes
        public static final int voucher_redeemed_button_bg=4393;
        @androidx.annotation.DrawableRes
        public static final int voucher_textfield_bg=4394;
        @androidx.annotation.DrawableRes
        public static final int voucher_view_half_circle_left=4395;
        @androidx.annotation.DrawableRes
        public static final int voucher_view_half_circle_right=4396;
        @androidx.annotation.DrawableRes
        public static final int warning_red=4397;
        @androidx.annotation.DrawableRes
        public static final int white_bg_radius_12=4398;
        @androidx.annotation.DrawableRes
        public static final int white_gradient=4399;
        @androidx.annotation.DrawableRes
        public static final int white_rectangle_bg=4400;
        @androidx.annotation.DrawableRes
        public static final int white_rectangle_bg_with_bottom_radius=4401;
        @androidx.annotation.DrawableRes
        public static final int white_rectangle_bg_with_corner_radius=4402;
        @androidx.annotation.DrawableRes
        public static final int white_rectangle_nopadding_corner_radius=4403;
        @androidx.annotation.DrawableRes
        public static final int white_rectangle_thin_border=4404;
        @androidx.annotation.DrawableRes
        public static final int white_rounded_bg=4405;
        @androidx.annotation.DrawableRes
        public static final int yellow_rectangle_curved=4406;
        /**
         * Last drawable entry, at 4407. The two nested classes use separate ranges that do not
         * meet: dimen stops at 2762, below the first drawable number 4324.
         */
        @androidx.annotation.DrawableRes
        public static final int zero_px_transparent=4407;
    }

    /**
     * Holds the dimen identifiers as one gap-free run, from 2538
     * (abc_action_bar_content_inset_material) to 2762 (fifty_nine_dp). That is 225 entries, rising
     * in name order. For example, fifty_nine_dp is 2538 + 224 = 2762. No dimen number here equals
     * any drawable number above.
     */
    public static final class dimen {
        @androidx.annotation.DimenRes
        public static final int abc_action_bar_content_inset_material=2538;
        @androidx.annotation.DimenRes
        public static final int abc_action_bar_content_inset_with_nav=2539;
        @androidx.annotation.DimenRes
        public static final int abc_action_bar_default_height_material=2540;
        @androidx.annotation.DimenRes
        public static final int abc_action_bar_default_padding_end_material=2541;
        @androidx.annotation.DimenRes
        public static final int abc_action_bar_default_padding_start_material=2542;
        @androidx.annotation.DimenRes
        public static final int abc_action_bar_elevation_material=2543;
        @androidx.annotation.DimenRes
        public static final int abc_action_bar_icon_vertical_padding_material=2544;
        @androidx.annotation.DimenRes
        public static final int abc_action_bar_overflow_padding_end_material=2545;
        @androidx.annotation.DimenRes
        public static final int abc_action_bar_overflow_padding_start_material=2546;
        @androidx.annotation.DimenRes
        public static final int abc_action_bar_stacked_max_height=2547;
        @androidx.annotation.DimenRes
        public static final int abc_action_bar_stacked_tab_max_width=2548;
        @androidx.annotation.DimenRes
        public static final int abc_action_bar_subtitle_bottom_margin_material=2549;
        @androidx.annotation.DimenRes
        public static final int abc_action_bar_subtitle_top_margin_material=2550;
        @androidx.annotation.DimenRes
        public static final int abc_action_button_min_height_material=2551;
        @androidx.annotation.DimenRes
        public static final int abc_action_button_min_width_material=2552;
        @androidx.annotation.DimenRes
        public static final int abc_action_button_min_width_overflow_material=2553;
        @androidx.annotation.DimenRes
        public static final int abc_alert_dialog_button_bar_height=2554;
        @androidx.annotation.DimenRes
        public static final int abc_alert_dialog_button_dimen=2555;
        @androidx.annotation.DimenRes
        public static final int abc_button_inset_horizontal_material=2556;
        @androidx.annotation.DimenRes
        public static final int abc_button_inset_vertical_material=2557;
        @androidx.annotation.DimenRes
        public static final int abc_button_padding_horizontal_material=2558;
        @androidx.annotation.DimenRes
        public static final int abc_button_padding_vertical_material=2559;
        @androidx.annotation.DimenRes
        public static final int abc_cascading_menus_min_smallest_width=2560;
        @androidx.annotation.DimenRes
        public static final int abc_config_prefDialogWidth=2561;
        @androidx.annotation.DimenRes
        public static final int abc_control_corner_material=2562;
        @androidx.annotation.DimenRes
        public static final int abc_control_inset_material=2563;
        @androidx.annotation.DimenRes
        public static final int abc_control_padding_material=2564;
        @androidx.annotation.DimenRes
        public static final int abc_dialog_corner_radius_material=2565;
        @androidx.annotation.DimenRes
        public static final int abc_dialog_fixed_height_major=2566;
        @androidx.annotation.DimenRes
        public static final int abc_dialog_fixed_height_minor=2567;
        @androidx.annotation.DimenRes
        public static final int abc_dialog_fixed_width_major=2568;
        @androidx.annotation.DimenRes
        public static final int abc_dialog_fixed_width_minor=2569;
        @androidx.annotation.DimenRes
        public static final int abc_dialog_list_padding_bottom_no_buttons=2570;
        @androidx.annotation.DimenRes
        public static final int abc_dialog_list_padding_top_no_title=2571;
        @androidx.annotation.DimenRes
        public static final int abc_dialog_min_width_major=2572;
        @androidx.annotation.DimenRes
        public static final int abc_dialog_min_width_minor=2573;
        @androidx.annotation.DimenRes
        public static final int abc_dialog_padding_material=2574;
        @androidx.annotation.DimenRes
        public static final int abc_dialog_padding_top_material=2575;
        @androidx.annotation.DimenRes
        public static final int abc_dialog_title_divider_material=2576;
        @androidx.annotation.DimenRes
        public static final int abc_disabled_alpha_material_dark=2577;
        @androidx.annotation.DimenRes
        public static final int abc_disabled_alpha_material_light=2578;
        @androidx.annotation.DimenRes
        public static final int abc_dropdownitem_icon_width=2579;
        @androidx.annotation.DimenRes
        public static final int abc_dropdownitem_text_padding_left=2580;
        @androidx.annotation.DimenRes
        public static final int abc_dropdownitem_text_padding_right=2581;
        @androidx.annotation.DimenRes
        public static final int abc_edit_text_inset_bottom_material=2582;
        @androidx.annotation.DimenRes
        public static final int abc_edit_text_inset_horizontal_material=2583;
        @androidx.annotation.DimenRes
        public static final int abc_edit_text_inset_top_material=2584;
        @androidx.annotation.DimenRes
        public static final int abc_floating_window_z=2585;
        @androidx.annotation.DimenRes
        public static final int abc_list_item_height_large_material=2586;
        @androidx.annotation.DimenRes
        public static final int abc_list_item_height_material=2587;
        @androidx.annotation.DimenRes
        public static final int abc_list_item_height_small_material=2588;
        @androidx.annotation.DimenRes
        public static final int abc_list_item_padding_horizontal_material=2589;
        @androidx.annotation.DimenRes
        public static final int abc_panel_menu_list_width=2590;
        @androidx.annotation.DimenRes
        public static final int abc_progress_bar_height_material=2591;
        @androidx.annotation.DimenRes
        public static final int abc_search_view_preferred_height=2592;
        @androidx.annotation.DimenRes
        public static final int abc_search_view_preferred_width=2593;
        @androidx.annotation.DimenRes
        public static final int abc_seekbar_track_background_height_material=2594;
        @androidx.annotation.DimenRes
        public static final int abc_seekbar_track_progress_height_material=2595;
        @androidx.annotation.DimenRes
        public static final int abc_select_dialog_padding_start_material=2596;
        @androidx.annotation.DimenRes
        public static final int abc_star_big=2597;
        @androidx.annotation.DimenRes
        public static final int abc_star_medium=2598;
        @androidx.annotation.DimenRes
        public static final int abc_star_small=2599;
        @androidx.annotation.DimenRes
        public static final int abc_switch_padding=2600;
        @androidx.annotation.DimenRes
        public static final int abc_text_size_body_1_material=2601;
        @androidx.annotation.DimenRes
        public static final int abc_text_size_body_2_material=2602;
        @androidx.annotation.DimenRes
        public static final int abc_text_size_button_material=2603;
        @androidx.annotation.DimenRes
        public static final int abc_text_size_caption_material=2604;
        @androidx.annotation.DimenRes
        public static final int abc_text_size_display_1_material=2605;
        @androidx.annotation.DimenRes
        public static final int abc_text_size_display_2_material=2606;
        @androidx.annotation.DimenRes
        public static final int abc_text_size_display_3_material=2607;
        @androidx.annotation.DimenRes
        public static final int abc_text_size_display_4_material=2608;
        @androidx.annotation.DimenRes
        public static final int abc_text_size_headline_material=2609;
        @androidx.annotation.DimenRes
        public static final int abc_text_size_large_material=2610;
        @androidx.annotation.DimenRes
        public static final int abc_text_size_medium_material=2611;
        @androidx.annotation.DimenRes
        public static final int abc_text_size_menu_header_material=2612;
        @androidx.annotation.DimenRes
        public static final int abc_text_size_menu_material=2613;
        @androidx.annotation.DimenRes
        public static final int abc_text_size_small_material=2614;
        @androidx.annotation.DimenRes
        public static final int abc_text_size_subhead_material=2615;
        @androidx.annotation.DimenRes
        public static final int abc_text_size_subtitle_material_toolbar=2616;
        @androidx.annotation.DimenRes
        public static final int abc_text_size_title_material=2617;
        @androidx.annotation.DimenRes
        public static final int abc_text_size_title_material_toolbar=2618;
        /**
         * Names with prefixes such as abc_, compat_, design_ and cardview_ share one sequence with
         * all other names. actionbar_title_size follows abc_text_size_title_material_toolbar,
         * taking 2619, because 'b' sorts before 'c' in the third character.
         */
        @androidx.annotation.DimenRes
        public static final int actionbar_title_size=2619;
        @androidx.annotation.DimenRes
        public static final int activity_horizontal_margin=2620;
        @androidx.annotation.DimenRes
        public static final int activity_vertical_margin=2621;
        @androidx.annotation.DimenRes
        public static final int add_insurance_btn_height=2622;
        @androidx.annotation.DimenRes
        public static final int add_insurance_btn_width=2623;
        @androidx.annotation.DimenRes
        public static final int airport_code_btn_height=2624;
        @androidx.annotation.DimenRes
        public static final int airport_code_btn_width=2625;
        @androidx.annotation.DimenRes
        public static final int app_promotion_banner_height=2626;
        @androidx.annotation.DimenRes
        public static final int appbar_padding_top=2627;
        @androidx.annotation.DimenRes
        public static final int appcompat_dialog_background_inset=2628;
        @androidx.annotation.DimenRes
        public static final int arrow_gap_seven_day=2629;
        @androidx.annotation.DimenRes
        public static final int bizum_id_margin_start=2630;
        @androidx.annotation.DimenRes
        public static final int boarding_pass_qr_code_dimension=2631;
        @androidx.annotation.DimenRes
        public static final int bottom_dialog_height=2632;
        @androidx.annotation.DimenRes
        public static final int bottom_padding_flight_list=2633;
        @androidx.annotation.DimenRes
        public static final int bottom_padding_flight_list_with_summary_cart=2634;
        @androidx.annotation.DimenRes
        public static final int button_cancel_height=2635;
        @androidx.annotation.DimenRes
        public static final int button_type1_height=2636;
        @androidx.annotation.DimenRes
        public static final int button_type1_points=2637;
        @androidx.annotation.DimenRes
        public static final int button_type1_width=2638;
        @androidx.annotation.DimenRes
        public static final int button_type1_width_points=2639;
        @androidx.annotation.DimenRes
        public static final int button_type2_height=2640;
        @androidx.annotation.DimenRes
        public static final int button_type2_width=2641;
        @androidx.annotation.DimenRes
        public static final int button_type3_height=2642;
        @androidx.annotation.DimenRes
        public static final int button_type4_height=2643;
        @androidx.annotation.DimenRes
        public static final int button_type4_width=2644;
        @androidx.annotation.DimenRes
        public static final int button_width_seven_day=2645;
        @androidx.annotation.DimenRes
        public static final int calendar_day_headers_paddingbottom=2646;
        @androidx.annotation.DimenRes
        public static final int calendar_month_title_bottommargin=2647;
        @androidx.annotation.DimenRes
        public static final int calendar_month_topmargin=2648;
        @androidx.annotation.DimenRes
        public static final int calendar_text_date=2649;
        @androidx.annotation.DimenRes
        public static final int calendar_text_medium=2650;
        @androidx.annotation.DimenRes
        public static final int calendar_text_small=2651;
        @androidx.annotation.DimenRes
        public static final int cancel_checkout_confirmation_dialog_height=2652;
        @androidx.annotation.DimenRes
        public static final int cancel_checkout_dialog_height=2653;
        @androidx.annotation.DimenRes
        public static final int cardview_compat_inset_shadow=2654;
        @androidx.annotation.DimenRes
        public static final int cardview_default_elevation=2655;
        @androidx.annotation.DimenRes
        public static final int cardview_default_radius=2656;
        @androidx.annotation.DimenRes
        public static final int checkin_item_height=2657;
        @androidx.annotation.DimenRes
        public static final int checkin_view_height=2658;
        @androidx.annotation.DimenRes
        public static final int clock_face_margin_start=2659;
        @androidx.annotation.DimenRes
        public static final int close_icon_dimension=2660;
        @androidx.annotation.DimenRes
        public static final int compat_button_inset_horizontal_material=2661;
        @androidx.annotation.DimenRes
        public static final int compat_button_inset_vertical_material=2662;
        @androidx.annotation.DimenRes
        public static final int compat_button_padding_horizontal_material=2663;
        @androidx.annotation.DimenRes
        public static final int compat_button_padding_vertical_material=2664;
        @androidx.annotation.DimenRes
        public static final int compat_control_corner_material=2665;
        @androidx.annotation.DimenRes
        public static final int compat_notification_large_icon_max_height=2666;
        @androidx.annotation.DimenRes
        public static final int compat_notification_large_icon_max_width=2667;
        @androidx.annotation.DimenRes
        public static final int custom_tab_layout_height=2668;
        @androidx.annotation.DimenRes
        public static final int def_drawer_elevation=2669;
        @androidx.annotation.DimenRes
        public static final int design_appbar_elevation=2670;
        @androidx.annotation.DimenRes
        public static final int design_bottom_navigation_active_item_max_width=2671;
        @androidx.annotation.DimenRes
        public static final int design_bottom_navigation_active_item_min_width=2672;
        @androidx.annotation.DimenRes
        public static final int design_bottom_navigation_active_text_size=2673;
        @androidx.annotation.DimenRes
        public static final int design_bottom_navigation_elevation=2674;
        @androidx.annotation.DimenRes
        public static final int design_bottom_navigation_height=2675;
        @androidx.annotation.DimenRes
        public static final int design_bottom_navigation_icon_size=2676;
        @androidx.annotation.DimenRes
        public static final int design_bottom_navigation_item_max_width=2677;
        @androidx.annotation.DimenRes
        public static final int design_bottom_navigation_item_min_width=2678;
        @androidx.annotation.DimenRes
        public static final int design_bottom_navigation_label_padding=2679;
        @androidx.annotation.DimenRes
        public static final int design_bottom_navigation_margin=2680;
        @androidx.annotation.DimenRes
        public static final int design_bottom_navigation_shadow_height=2681;
        @androidx.annotation.DimenRes
        public static final int design_bottom_navigation_text_size=2682;
        @androidx.annotation.DimenRes
        public static final int design_bottom_sheet_elevation=2683;
        @androidx.annotation.DimenRes
        public static final int design_bottom_sheet_modal_elevation=2684;
        @androidx.annotation.DimenRes
        public static final int design_bottom_sheet_peek_height_min=2685;
        @androidx.annotation.DimenRes
        public static final int design_fab_border_width=2686;
        @androidx.annotation.DimenRes
        public static final int design_fab_elevation=2687;
        @androidx.annotation.DimenRes
        public static final int design_fab_image_size=2688;
        @androidx.annotation.DimenRes
        public static final int design_fab_size_mini=2689;
        @androidx.annotation.DimenRes
        public static final int design_fab_size_normal=2690;
        @androidx.annotation.DimenRes
        public static final int design_fab_translation_z_hovered_focused=2691;
        @androidx.annotation.DimenRes
        public static final int design_fab_translation_z_pressed=2692;
        @androidx.annotation.DimenRes
        public static final int design_navigation_elevation=2693;
        @androidx.annotation.DimenRes
        public static final int design_navigation_icon_padding=2694;
        @androidx.annotation.DimenRes
        public static final int design_navigation_icon_size=2695;
        @androidx.annotation.DimenRes
        public static final int design_navigation_item_horizontal_padding=2696;
        @androidx.annotation.DimenRes
        public static final int design_navigation_item_icon_padding=2697;
        @androidx.annotation.DimenRes
        public static final int design_navigation_item_vertical_padding=2698;
        @androidx.annotation.DimenRes
        public static final int design_navigation_max_width=2699;
        @androidx.annotation.DimenRes
        public static final int design_navigation_padding_bottom=2700;
        @androidx.annotation.DimenRes
        public static final int design_navigation_separator_vertical_padding=2701;
        @androidx.annotation.DimenRes
        public static final int design_snackbar_action_inline_max_width=2702;
        @androidx.annotation.DimenRes
        public static final int design_snackbar_action_text_color_alpha=2703;
        @androidx.annotation.DimenRes
        public static final int design_snackbar_background_corner_radius=2704;
        @androidx.annotation.DimenRes
        public static final int design_snackbar_elevation=2705;
        @androidx.annotation.DimenRes
        public static final int design_snackbar_extra_spacing_horizontal=2706;
        @androidx.annotation.DimenRes
        public static final int design_snackbar_max_width=2707;
        @androidx.annotation.DimenRes
        public static final int design_snackbar_min_width=2708;
        @androidx.annotation.DimenRes
        public static final int design_snackbar_padding_horizontal=2709;
        @androidx.annotation.DimenRes
        public static final int design_snackbar_padding_vertical=2710;
        @androidx.annotation.DimenRes
        public static final int design_snackbar_padding_vertical_2lines=2711;
        @androidx.annotation.DimenRes
        public static final int design_snackbar_text_size=2712;
        @androidx.annotation.DimenRes
        public static final int design_tab_max_width=2713;
        @androidx.annotation.DimenRes
        public static final int design_tab_scrollable_min_width=2714;
        @androidx.annotation.DimenRes
        public static final int design_tab_text_size=2715;
        @androidx.annotation.DimenRes
        public static final int design_tab_text_size_2line=2716;
        @androidx.annotation.DimenRes
        public static final int design_textinput_caption_translate_y=2717;
        @androidx.annotation.DimenRes
        public static final int dialog_hold_my_fare_height=2718;
        /**
         * Declared as a dimen resource although the name mentions alpha. The constant only
         * identifies the entry; what it holds comes from the resource itself.
         */
        @androidx.annotation.DimenRes
        public static final int disabled_alpha_material_dark=2719;
        @androidx.annotation.DimenRes
        public static final int disabled_alpha_material_light=2720;
        @androidx.annotation.DimenRes
        public static final int divider_margin=2721;
        @androidx.annotation.DimenRes
        public static final int dob_date_text_size=2722;
        @androidx.annotation.DimenRes
        public static final int edit_text_bottom_padding=2723;
        @androidx.annotation.DimenRes
        public static final int edit_text_padding=2724;
        /**
         * Unit words in names like eight_dp (2725) and eight_sp (2727) are only part of the name.
         * The int is an identifier, not a size, so any size and its unit come from looking the
         * resource up.
         */
        @androidx.annotation.DimenRes
        public static final int eight_dp=2725;
        /**
         * eight_half sits between eight_dp and eight_sp at 2726 purely by spelling. 'h' sorts
         * after 'd' and before 's'.
         */
        @androidx.annotation.DimenRes
        public static final int eight_half=2726;
        @androidx.annotation.DimenRes
        public static final int eight_sp=2727;
        @androidx.annotation.DimenRes
        public static final int eighteen_and_half_dp=2728;
        @androidx.annotation.DimenRes
        public static final int eighteen_dp=2729;
        @androidx.annotation.DimenRes
        public static final int eighteen_sp=2730;
        /**
         * Order is by spelling, not by the number a name spells out. eighty_dp, eighty_five_dp,
         * eighty_one_dp and eighty_three_dp (2731 to 2734) come before eightyfour_dp and
         * eightytwo_dp (2735 and 2736). The underscore sorts before 'f' and 't', and within each
         * group the words are in letter order.
         */
        @androidx.annotation.DimenRes
        public static final int eighty_dp=2731;
        @androidx.annotation.DimenRes
        public static final int eighty_five_dp=2732;
        @androidx.annotation.DimenRes
        public static final int eighty_one_dp=2733;
        @androidx.annotation.DimenRes
        public static final int eighty_three_dp=2734;
        @androidx.annotation.DimenRes
        public static final int eightyfour_dp=2735;
        @androidx.annotation.DimenRes
        public static final int eightytwo_dp=2736;
        @androidx.annotation.DimenRes
        public static final int eleven_dp=2737;
        @androidx.annotation.DimenRes
        public static final int eleven_sp=2738;
        @androidx.annotation.DimenRes
        public static final int email_text_size=2739;
        @androidx.annotation.DimenRes
        public static final int eps_card_postal_layout_height=2740;
        @androidx.annotation.DimenRes
        public static final int eps_pager_card_layout_height=2741;
        @androidx.annotation.DimenRes
        public static final int eps_pager_voucher_layout_height=2742;
        @androidx.annotation.DimenRes
        public static final int error_message_height=2743;
        @androidx.annotation.DimenRes
        public static final int expo_banner_icon_height=2744;
        @androidx.annotation.DimenRes
        public static final int expo_banner_icon_width=2745;
        @androidx.annotation.DimenRes
        public static final int extra_item_additional_message_height=2746;
        @androidx.annotation.DimenRes
        public static final int extra_item_height=2747;
        @androidx.annotation.DimenRes
        public static final int extra_item_ife_header_height=2748;
        @androidx.annotation.DimenRes
        public static final int extra_seat_size=2749;
        @androidx.annotation.DimenRes
        public static final int fab_margin=2750;
        @androidx.annotation.DimenRes
        public static final int fare_list_message_panel_height=2751;
        @androidx.annotation.DimenRes
        public static final int fastscroll_default_thickness=2752;
        @androidx.annotation.DimenRes
        public static final int fastscroll_margin=2753;
        @androidx.annotation.DimenRes
        public static final int fastscroll_minimum_range=2754;
        /**
         * fifteen_dp (2755) and fifteen_sp (2756) sit next to each other because their names
         * differ only after the shared "fifteen_" part.
         */
        @androidx.annotation.DimenRes
        public static final int fifteen_dp=2755;
        @androidx.annotation.DimenRes
        public static final int fifteen_sp=2756;
        /**
         * fifty_dp, fifty_eight_dp, fifty_eight_sp, fifty_five_dp, fifty_four_dp and fifty_nine_dp
         * (2757 to 2762) again follow letter order. A larger spoken number does not imply a larger
         * constant.
         */
        @androidx.annotation.DimenRes
        public static final int fifty_dp=2757;
        @androidx.annotation.DimenRes
        public static final int fifty_eight_dp=2758;
        @androidx.annotation.DimenRes
        public static final int fifty_eight_sp=2759;
        @androidx.annotation.DimenRes
        public static final int fifty_five_dp=2760;
        @androidx.annotation.DimenRes
        public static final int fifty_four_dp=2761;
        @androidx.annotation.DimenRes
        public static final int fifty_nine_dp=2762;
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

    /**
     * Every field below is a static final int with a constant initializer, so Java treats each one as
     * a compile-time constant. That is what lets these fields appear where only constants are allowed,
     * such as annotation arguments and switch case labels. It also means javac copies the number into
     * every class that reads it. After any value here changes, each class that uses it has to be
     * recompiled, or it keeps the old number.
     */
    /**
     * The nested class is lowercase and named after the resource type, so references read
     * R2.color.name. It holds only constants. Nothing in it resolves an id to an actual color, and
     * nothing here prevents two names from later being defined with the same color.
     */
    /**
     * IDs of color resources, running from 2249 to 2537 with each entry one above the one before.
     * That gives 2537 - 2249 + 1 = 289 fields, ordered by the character codes of their names.
     */
    @SuppressWarnings("ALL")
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
        @ColorRes
        public static final int material_personalized_color_surface_dim = 2249;

        @ColorRes
        public static final int material_personalized_color_surface_inverse = 2250;

        @ColorRes
        public static final int material_personalized_color_surface_variant = 2251;

        @ColorRes
        public static final int material_personalized_color_tertiary = 2252;

        @ColorRes
        public static final int material_personalized_color_tertiary_container = 2253;

        @ColorRes
        public static final int material_personalized_color_text_hint_foreground_inverse = 2254;

        @ColorRes
        public static final int material_personalized_color_text_primary_inverse = 2255;

        @ColorRes
        public static final int material_personalized_color_text_primary_inverse_disable_only = 2256;

        @ColorRes
        public static final int material_personalized_color_text_secondary_and_tertiary_inverse = 2257;

        @ColorRes
        public static final int material_personalized_color_text_secondary_and_tertiary_inverse_disabled = 2258;

        @ColorRes
        public static final int material_personalized_hint_foreground = 2259;

        @ColorRes
        public static final int material_personalized_hint_foreground_inverse = 2260;

        @ColorRes
        public static final int material_personalized_primary_inverse_text_disable_only = 2261;

        @ColorRes
        public static final int material_personalized_primary_text_disable_only = 2262;

        @ColorRes
        public static final int material_slider_active_tick_marks_color = 2263;

        @ColorRes
        public static final int material_slider_active_track_color = 2264;

        @ColorRes
        public static final int material_slider_halo_color = 2265;

        @ColorRes
        public static final int material_slider_inactive_tick_marks_color = 2266;

        @ColorRes
        public static final int material_slider_inactive_track_color = 2267;

        @ColorRes
        public static final int material_slider_thumb_color = 2268;

        @ColorRes
        public static final int material_timepicker_button_background = 2269;

        @ColorRes
        public static final int material_timepicker_button_stroke = 2270;

        @ColorRes
        public static final int material_timepicker_clock_text_color = 2271;

        @ColorRes
        public static final int material_timepicker_clockface = 2272;

        @ColorRes
        public static final int material_timepicker_modebutton_tint = 2273;

        @ColorRes
        public static final int mcc_currency_list_divider_color = 2274;

        @ColorRes
        public static final int menu_item_divider_color = 2275;

        @ColorRes
        public static final int menu_item_text_color = 2276;

        @ColorRes
        public static final int message_divider_color = 2277;

        @ColorRes
        public static final int message_unselected_dot_color = 2278;

        @ColorRes
        public static final int miles_use_info_color = 2279;

        @ColorRes
        public static final int mobile_warning_info_color = 2280;

        @ColorRes
        public static final int modify_overview_share_icons_disabled = 2281;

        @ColorRes
        public static final int modify_payment_history_divider = 2282;

        @ColorRes
        public static final int modify_select_extra_reward_points = 2283;

        @ColorRes
        public static final int momo_timer_dialog_placeholder_item_color = 2284;

        @ColorRes
        public static final int mtrl_btn_bg_color_selector = 2285;

        @ColorRes
        public static final int mtrl_btn_ripple_color = 2286;

        @ColorRes
        public static final int mtrl_btn_stroke_color_selector = 2287;

        @ColorRes
        public static final int mtrl_btn_text_btn_bg_color_selector = 2288;

        @ColorRes
        public static final int mtrl_btn_text_btn_ripple_color = 2289;

        @ColorRes
        public static final int mtrl_btn_text_color_disabled = 2290;

        @ColorRes
        public static final int mtrl_btn_text_color_selector = 2291;

        @ColorRes
        public static final int mtrl_btn_transparent_bg_color = 2292;

        @ColorRes
        public static final int mtrl_calendar_item_stroke_color = 2293;

        @ColorRes
        public static final int mtrl_calendar_selected_range = 2294;

        @ColorRes
        public static final int mtrl_card_view_foreground = 2295;

        @ColorRes
        public static final int mtrl_card_view_ripple = 2296;

        @ColorRes
        public static final int mtrl_chip_background_color = 2297;

        @ColorRes
        public static final int mtrl_chip_close_icon_tint = 2298;

        @ColorRes
        public static final int mtrl_chip_surface_color = 2299;

        @ColorRes
        public static final int mtrl_chip_text_color = 2300;

        @ColorRes
        public static final int mtrl_choice_chip_background_color = 2301;

        @ColorRes
        public static final int mtrl_choice_chip_ripple_color = 2302;

        @ColorRes
        public static final int mtrl_choice_chip_text_color = 2303;

        @ColorRes
        public static final int mtrl_error = 2304;

        @ColorRes
        public static final int mtrl_fab_bg_color_selector = 2305;

        @ColorRes
        public static final int mtrl_fab_icon_text_color_selector = 2306;

        @ColorRes
        public static final int mtrl_fab_ripple_color = 2307;

        @ColorRes
        public static final int mtrl_filled_background_color = 2308;

        @ColorRes
        public static final int mtrl_filled_icon_tint = 2309;

        @ColorRes
        public static final int mtrl_filled_stroke_color = 2310;

        @ColorRes
        public static final int mtrl_indicator_text_color = 2311;

        @ColorRes
        public static final int mtrl_navigation_bar_colored_item_tint = 2312;

        @ColorRes
        public static final int mtrl_navigation_bar_colored_ripple_color = 2313;

        @ColorRes
        public static final int mtrl_navigation_bar_item_tint = 2314;

        @ColorRes
        public static final int mtrl_navigation_bar_ripple_color = 2315;

        @ColorRes
        public static final int mtrl_navigation_item_background_color = 2316;

        @ColorRes
        public static final int mtrl_navigation_item_icon_tint = 2317;

        @ColorRes
        public static final int mtrl_navigation_item_text_color = 2318;

        @ColorRes
        public static final int mtrl_on_primary_text_btn_text_color_selector = 2319;

        @ColorRes
        public static final int mtrl_on_surface_ripple_color = 2320;

        @ColorRes
        public static final int mtrl_outlined_icon_tint = 2321;

        @ColorRes
        public static final int mtrl_outlined_stroke_color = 2322;

        @ColorRes
        public static final int mtrl_popupmenu_overlay_color = 2323;

        @ColorRes
        public static final int mtrl_scrim_color = 2324;

        @ColorRes
        public static final int mtrl_switch_thumb_icon_tint = 2325;

        @ColorRes
        public static final int mtrl_switch_thumb_tint = 2326;

        @ColorRes
        public static final int mtrl_switch_track_decoration_tint = 2327;

        @ColorRes
        public static final int mtrl_switch_track_tint = 2328;

        @ColorRes
        public static final int mtrl_tabs_colored_ripple_color = 2329;

        @ColorRes
        public static final int mtrl_tabs_icon_color_selector = 2330;

        @ColorRes
        public static final int mtrl_tabs_icon_color_selector_colored = 2331;

        @ColorRes
        public static final int mtrl_tabs_legacy_text_color_selector = 2332;

        @ColorRes
        public static final int mtrl_tabs_ripple_color = 2333;

        @ColorRes
        public static final int mtrl_text_btn_text_color_selector = 2334;

        @ColorRes
        public static final int mtrl_textinput_default_box_stroke_color = 2335;

        @ColorRes
        public static final int mtrl_textinput_disabled_color = 2336;

        @ColorRes
        public static final int mtrl_textinput_filled_box_default_background_color = 2337;

        @ColorRes
        public static final int mtrl_textinput_focused_box_stroke_color = 2338;

        @ColorRes
        public static final int mtrl_textinput_hovered_box_stroke_color = 2339;

        @ColorRes
        public static final int multicity_flight_city_label = 2340;

        @ColorRes
        public static final int multicity_flight_grey_label = 2341;

        @ColorRes
        public static final int multicity_link_text_color = 2342;

        @ColorRes
        public static final int multicity_select_fare_flight_city_label = 2343;

        @ColorRes
        public static final int my_bookings_tab_bg_opacity_25 = 2344;

        @ColorRes
        public static final int nav_drawer_divider_color = 2345;

        @ColorRes
        public static final int nav_drawer_phone_color = 2346;

        @ColorRes
        public static final int nav_drawer_profile_divider = 2347;

        @ColorRes
        public static final int nav_view_bg = 2348;

        @ColorRes
        public static final int nav_view_dimblue = 2349;

        @ColorRes
        public static final int nav_view_divider = 2350;

        @ColorRes
        public static final int nav_view_grey = 2351;

        /**
         * The underscore sorts before lowercase letters, so every nav_view_ entry (2348 to 2351) comes
         * ahead of navigationBarColor at 2352.
         */
        @ColorRes
        public static final int navigationBarColor = 2352;

        @ColorRes
        public static final int notification_action_color_filter = 2353;

        @ColorRes
        public static final int notification_icon_bg_color = 2354;

        @ColorRes
        public static final int notification_material_background_media_default_color = 2355;

        @ColorRes
        public static final int off_white = 2356;

        @ColorRes
        public static final int olci_black = 2357;

        @ColorRes
        public static final int olci_bp_yellow = 2358;

        @ColorRes
        public static final int olci_light_green = 2359;

        @ColorRes
        public static final int olci_light_orange = 2360;

        @ColorRes
        public static final int olci_payment_confirmation_black = 2361;

        @ColorRes
        public static final int olci_payment_confirmation_grey = 2362;

        @ColorRes
        public static final int olci_payment_failed_black = 2363;

        @ColorRes
        public static final int olci_payment_pending_amount_text_color = 2364;

        @ColorRes
        public static final int olci_review_background_color = 2365;

        @ColorRes
        public static final int olci_review_footer_description_color = 2366;

        @ColorRes
        public static final int olci_review_footer_total_color = 2367;

        @ColorRes
        public static final int olci_seat_selection_popup_background = 2368;

        @ColorRes
        public static final int olci_self_checkout_popup_list_item_status = 2369;

        @ColorRes
        public static final int olci_upgrade_green_text_color = 2370;

        @ColorRes
        public static final int olci_upgrade_link_blue_color = 2371;

        @ColorRes
        public static final int olci_upgrade_payment_blue_text_color = 2372;

        @ColorRes
        public static final int olci_upgrade_payment_trip_text_color = 2373;

        @ColorRes
        public static final int olci_upgrade_to_business_description_text_color = 2374;

        @ColorRes
        public static final int olci_upgrade_to_business_flag_color = 2375;

        @ColorRes
        public static final int olci_upgrade_to_business_flag_text_color = 2376;

        @ColorRes
        public static final int olci_upgrade_to_business_pager_selected_color = 2377;

        @ColorRes
        public static final int olci_upgrade_to_business_pager_un_selected_color = 2378;

        @ColorRes
        public static final int olci_upgrade_to_business_ribbon_color = 2379;

        @ColorRes
        public static final int or_text_color = 2380;

        @ColorRes
        public static final int orange_button_text_color_selector = 2381;

        @ColorRes
        public static final int origin_dest_text_history_color = 2382;

        @ColorRes
        public static final int origin_destination_divider_end_color = 2383;

        @ColorRes
        public static final int origin_destination_hint_color = 2384;

        @ColorRes
        public static final int origin_destination_text_color = 2385;

        @ColorRes
        public static final int osano_black = 2386;

        @ColorRes
        public static final int osano_blue = 2387;

        @ColorRes
        public static final int osano_gray = 2388;

        @ColorRes
        public static final int osano_green = 2389;

        @ColorRes
        public static final int osano_light_blue = 2390;

        @ColorRes
        public static final int osano_light_gray = 2391;

        @ColorRes
        public static final int osano_purple = 2392;

        @ColorRes
        public static final int osano_white = 2393;

        @ColorRes
        public static final int overview_seat_info_color = 2394;

        @ColorRes
        public static final int passengers_add_travel_documents_view_bg = 2395;

        @ColorRes
        public static final int pay_button_generic_background_color_dark = 2396;

        @ColorRes
        public static final int pay_button_generic_background_color_light = 2397;

        @ColorRes
        public static final int pay_button_generic_background_outline_color_dark = 2398;

        @ColorRes
        public static final int pay_button_generic_background_outline_color_light = 2399;

        @ColorRes
        public static final int pay_button_generic_ripple_color_dark = 2400;

        @ColorRes
        public static final int pay_button_generic_ripple_color_light = 2401;

        @ColorRes
        public static final int payment_add_voucher_stroke_color = 2402;

        @ColorRes
        public static final int payment_add_voucher_stroke_color_focused = 2403;

        @ColorRes
        public static final int payment_add_voucher_stroke_color_not_focused = 2404;

        @ColorRes
        public static final int payment_fop_background = 2405;

        @ColorRes
        public static final int payment_summary_card_bg = 2406;

        @ColorRes
        public static final int payment_verified_voucher_view_bg_color = 2407;

        @ColorRes
        public static final int payment_verified_voucher_view_text_color = 2408;

        @ColorRes
        public static final int payment_voucher_field_text_color = 2409;

        @ColorRes
        public static final int peacockBlue = 2410;

        @ColorRes
        public static final int points_earned_header_opactity_33 = 2411;

        @ColorRes
        public static final int pointsactivitybg = 2412;

        @ColorRes
        public static final int primary_dark_material_dark = 2413;

        @ColorRes
        public static final int primary_dark_material_light = 2414;

        @ColorRes
        public static final int primary_material_dark = 2415;

        @ColorRes
        public static final int primary_material_light = 2416;

        @ColorRes
        public static final int primary_text_default_material_dark = 2417;

        @ColorRes
        public static final int primary_text_default_material_light = 2418;

        @ColorRes
        public static final int primary_text_disabled_material_dark = 2419;

        @ColorRes
        public static final int primary_text_disabled_material_light = 2420;

        @ColorRes
        public static final int profile_activity_header_text_color_green = 2421;

        @ColorRes
        public static final int profile_divider_color = 2422;

        @ColorRes
        public static final int progressbar_background_color = 2423;

        @ColorRes
        public static final int promo_check_box_disabled = 2424;

        @ColorRes
        public static final int promo_code_color = 2425;

        @ColorRes
        public static final int promo_code_color_opacity_30 = 2426;

        @ColorRes
        public static final int promo_text_color = 2427;

        @ColorRes
        public static final int promo_view_background_color = 2428;

        @ColorRes
        public static final int pumpkin_orange = 2429;

        @ColorRes
        public static final int pumpkin_orange_pressed = 2430;

        @ColorRes
        public static final int pumpkin_orange_updated = 2431;

        @ColorRes
        public static final int purple_menu = 2432;

        @ColorRes
        public static final int random_seat_title = 2433;

        @ColorRes
        public static final int red = 2434;

        @ColorRes
        public static final int review_change_confirmation_title_color = 2435;

        @ColorRes
        public static final int review_orange = 2436;

        @ColorRes
        public static final int ripple_material_dark = 2437;

        @ColorRes
        public static final int ripple_material_light = 2438;

        @ColorRes
        public static final int route_message_info_text_color = 2439;

        @ColorRes
        public static final int route_message_text_color = 2440;

        @ColorRes
        public static final int route_selection_box_stroke_color_selector = 2441;

        @ColorRes
        public static final int route_selection_grey = 2442;

        @ColorRes
        public static final int route_selection_hint_color = 2443;

        @ColorRes
        public static final int route_selection_tab_text_color_selector = 2444;

        @ColorRes
        public static final int russian_pay_payment_status_text_color = 2445;

        @ColorRes
        public static final int russian_pay_payment_status_text_color_opacity = 2446;

        @ColorRes
        public static final int save_button_disabled = 2447;

        @ColorRes
        public static final int screen_bg = 2448;

        @ColorRes
        public static final int scroll_color_green = 2449;

        @ColorRes
        public static final int search_list_divider = 2450;

        @ColorRes
        public static final int search_widget_hint_text_color = 2451;

        @ColorRes
        public static final int seat_bottom_selection_bg = 2452;

        @ColorRes
        public static final int seat_info_bg = 2453;

        @ColorRes
        public static final int seat_info_divider_color = 2454;

        @ColorRes
        public static final int seat_info_header_color = 2455;

        @ColorRes
        public static final int seat_options_border_color = 2456;

        @ColorRes
        public static final int seat_options_header_bg = 2457;

        @ColorRes
        public static final int seat_selection = 2458;

        @ColorRes
        public static final int secondary_text_default_material_dark = 2459;

        @ColorRes
        public static final int secondary_text_default_material_light = 2460;

        @ColorRes
        public static final int secondary_text_disabled_material_dark = 2461;

        @ColorRes
        public static final int secondary_text_disabled_material_light = 2462;

        @ColorRes
        public static final int select_pax_color = 2463;

        @ColorRes
        public static final int selected_meals_amount_color = 2464;

        @ColorRes
        public static final int self_checkout_cancel_button_text_color_selector = 2465;

        @ColorRes
        public static final int shimmer_background = 2466;

        @ColorRes
        public static final int slate_grey = 2467;

        @ColorRes
        public static final int social_media_input_hint_color_selector = 2468;

        @ColorRes
        public static final int social_media_input_text_color_selector = 2469;

        @ColorRes
        public static final int sort_button_disabled = 2470;

        @ColorRes
        public static final int splash_progress = 2471;

        @ColorRes
        public static final int ssr_disabled_color = 2472;

        @ColorRes
        public static final int status_blue = 2473;

        @ColorRes
        public static final int sub_menu_layout_bg_color = 2474;

        @ColorRes
        public static final int sunFlowerYellow = 2475;

        @ColorRes
        public static final int sunFlowerYellow_opacity_50 = 2476;

        @ColorRes
        public static final int switch_thumb_disabled_material_dark = 2477;

        @ColorRes
        public static final int switch_thumb_disabled_material_light = 2478;

        @ColorRes
        public static final int switch_thumb_material_dark = 2479;

        @ColorRes
        public static final int switch_thumb_material_light = 2480;

        @ColorRes
        public static final int switch_thumb_normal_material_dark = 2481;

        @ColorRes
        public static final int switch_thumb_normal_material_light = 2482;

        @ColorRes
        public static final int tab_layout_bottom_strip = 2483;

        @ColorRes
        public static final int tab_line_olor = 2484;

        @ColorRes
        public static final int text_blue = 2485;

        @ColorRes
        public static final int text_color_green = 2486;

        @ColorRes
        public static final int textback = 2487;

        @ColorRes
        public static final int timber_wolf = 2488;

        @ColorRes
        public static final int tooltip_background_dark = 2489;

        @ColorRes
        public static final int tooltip_background_light = 2490;

        @ColorRes
        public static final int total_fare_bg_end_color = 2491;

        @ColorRes
        public static final int total_fare_bg_start_color = 2492;

        @ColorRes
        public static final int transparent = 2493;

        @ColorRes
        public static final int transparent_opacity_65 = 2494;

        @ColorRes
        public static final int transparent_opacity_70 = 2495;

        @ColorRes
        public static final int transparent_opacity_bottom_sheet = 2496;

        @ColorRes
        public static final int tripscolor = 2497;

        @ColorRes
        public static final int tutorial_background = 2498;

        @ColorRes
        public static final int tutorial_bullet_unselected = 2499;

        @ColorRes
        public static final int upcoming_trips_header_color = 2500;

        @ColorRes
        public static final int update_contact_whatsapp_disable_color = 2501;

        @ColorRes
        public static final int verify_voucher_button_text_color_selector = 2502;

        @ColorRes
        public static final int vermillion = 2503;

        @ColorRes
        public static final int view_color = 2504;

        @ColorRes
        public static final int visa_requirement_tab_color = 2505;

        @ColorRes
        public static final int voucher_text_field_hint_color = 2506;

        @ColorRes
        public static final int voucher_textfeild_stroke_color_selector = 2507;

        @ColorRes
        public static final int wallet_bright_foreground_disabled_holo_light = 2508;

        @ColorRes
        public static final int wallet_bright_foreground_holo_dark = 2509;

        @ColorRes
        public static final int wallet_bright_foreground_holo_light = 2510;

        @ColorRes
        public static final int wallet_dim_foreground_disabled_holo_dark = 2511;

        @ColorRes
        public static final int wallet_dim_foreground_holo_dark = 2512;

        @ColorRes
        public static final int wallet_highlighted_text_holo_dark = 2513;

        @ColorRes
        public static final int wallet_highlighted_text_holo_light = 2514;

        @ColorRes
        public static final int wallet_hint_foreground_holo_dark = 2515;

        @ColorRes
        public static final int wallet_hint_foreground_holo_light = 2516;

        @ColorRes
        public static final int wallet_holo_blue_light = 2517;

        @ColorRes
        public static final int wallet_link_text_light = 2518;

        @ColorRes
        public static final int wallet_primary_text_holo_light = 2519;

        @ColorRes
        public static final int wallet_secondary_text_holo_dark = 2520;

        @ColorRes
        public static final int warning_red = 2521;

        @ColorRes
        public static final int wheel_chair_info_color = 2522;

        @ColorRes
        public static final int white = 2523;

        @ColorRes
        public static final int white_mask = 2524;

        @ColorRes
        public static final int white_opacity_50 = 2525;

        @ColorRes
        public static final int white_opacity_60 = 2526;

        @ColorRes
        public static final int white_opacity_63 = 2527;

        @ColorRes
        public static final int white_opacity_67 = 2528;

        @ColorRes
        public static final int white_opacity_69 = 2529;

        @ColorRes
        public static final int white_opacity_70 = 2530;

        @ColorRes
        public static final int white_opacity_76 = 2531;

        @ColorRes
        public static final int white_opacity_80 = 2532;

        /**
         * Digits sort before letters, which places white_opacity_80 (2532) just ahead of
         * white_opacity_eighty (2533). The two names are separate fields with separate IDs.
         */
        @ColorRes
        public static final int white_opacity_eighty = 2533;

        @ColorRes
        public static final int windowBackground = 2534;

        @ColorRes
        public static final int yellow = 2535;

        @ColorRes
        public static final int yellow_light = 2536;

        @ColorRes
        public static final int yellow_opacity_50 = 2537;
    }

    /**
     * IDs of boolean resources. The three values 1388, 1389 and 1390 run on without gaps, in the
     * character order of the field names.
     */
    @SuppressWarnings("ALL")
    public static final class bool {
        @BoolRes
        public static final int abc_action_bar_embed_tabs = 1388;

        @BoolRes
        public static final int abc_config_actionMenuItemAllCaps = 1389;

        @BoolRes
        public static final int mtrl_btn_textappearance_all_caps = 1390;
    }

    /**
     * IDs of theme attributes, numbered 50 to 65 with no gaps. Names sort by raw character code, so
     * those starting with an uppercase letter come first: SharedValue (50) and SharedValueId (51)
     * sit ahead of actionBarDivider (52).
     */
    /**
     * Holds resource identifiers as compile-time constants in nested classes, grouped by resource
     * type. Every field here is static final with a constant initializer, so javac copies the value
     * into each class that reads it. A change to any number only reaches callers once they are
     * recompiled too. Being constant expressions, the fields can also serve as annotation arguments
     * and switch case labels.
     */
    /**
     * Attribute identifiers. Values run from 66 to 419, one per field, with no gaps and no
     * repeats. They rise in the order of the field names compared character by character by code
     * point. Uppercase letters sort before '_', and '_' sorts before lowercase letters. Adding,
     * removing or renaming an entry in the middle shifts the value of every entry after it. Any
     * code or serialized data holding an old number then points at a different attribute.
     */
    /**
     * Attribute values form one unbroken sequence ordered by name, comparing character by
     * character with case taken into account, so every uppercase letter sorts before every
     * lowercase one. Inserting or removing a name moves every later value by one. For example,
     * adding a name between stackFromEnd and staggered would turn staggered from 1112 into 1113
     * and push zOrderOnTop from 1387 to 1388.
     */
    @SuppressWarnings("ALL")
    public static final class attr {
        @AttrRes
        public static final int SharedValue = 50;

        @AttrRes
        public static final int SharedValueId = 51;

        @AttrRes
        public static final int actionBarDivider = 52;

        @AttrRes
        public static final int actionBarItemBackground = 53;

        @AttrRes
        public static final int actionBarPopupTheme = 54;

        @AttrRes
        public static final int actionBarSize = 55;

        @AttrRes
        public static final int actionBarSplitStyle = 56;

        @AttrRes
        public static final int actionBarStyle = 57;

        @AttrRes
        public static final int actionBarTabBarStyle = 58;

        @AttrRes
        public static final int actionBarTabStyle = 59;

        @AttrRes
        public static final int actionBarTabTextStyle = 60;

        @AttrRes
        public static final int actionBarTheme = 61;

        @AttrRes
        public static final int actionBarWidgetTheme = 62;

        @AttrRes
        public static final int actionButtonStyle = 63;

        @AttrRes
        public static final int actionDropDownStyle = 64;

        @AttrRes
        public static final int actionLayout = 65;
        /**
         * The AttrRes annotation only lets lint flag an int used where an attribute reference is
         * expected, or the other way round. It changes nothing at run time. Every field in this
         * class carries it, and a new field should carry it too.
         */
        @androidx.annotation.AttrRes
        public static final int actionMenuTextAppearance=66;
        @androidx.annotation.AttrRes
        public static final int actionMenuTextColor=67;
        @androidx.annotation.AttrRes
        public static final int actionModeBackground=68;
        @androidx.annotation.AttrRes
        public static final int actionModeCloseButtonStyle=69;
        @androidx.annotation.AttrRes
        public static final int actionModeCloseContentDescription=70;
        @androidx.annotation.AttrRes
        public static final int actionModeCloseDrawable=71;
        @androidx.annotation.AttrRes
        public static final int actionModeCopyDrawable=72;
        @androidx.annotation.AttrRes
        public static final int actionModeCutDrawable=73;
        @androidx.annotation.AttrRes
        public static final int actionModeFindDrawable=74;
        @androidx.annotation.AttrRes
        public static final int actionModePasteDrawable=75;
        @androidx.annotation.AttrRes
        public static final int actionModePopupWindowStyle=76;
        @androidx.annotation.AttrRes
        public static final int actionModeSelectAllDrawable=77;
        @androidx.annotation.AttrRes
        public static final int actionModeShareDrawable=78;
        @androidx.annotation.AttrRes
        public static final int actionModeSplitBackground=79;
        @androidx.annotation.AttrRes
        public static final int actionModeStyle=80;
        @androidx.annotation.AttrRes
        public static final int actionModeTheme=81;
        @androidx.annotation.AttrRes
        public static final int actionModeWebSearchDrawable=82;
        @androidx.annotation.AttrRes
        public static final int actionOverflowButtonStyle=83;
        @androidx.annotation.AttrRes
        public static final int actionOverflowMenuStyle=84;
        @androidx.annotation.AttrRes
        public static final int actionProviderClass=85;
        @androidx.annotation.AttrRes
        public static final int actionTextColorAlpha=86;
        @androidx.annotation.AttrRes
        public static final int actionViewClass=87;
        @androidx.annotation.AttrRes
        public static final int activityChooserViewStyle=88;
        @androidx.annotation.AttrRes
        public static final int addElevationShadow=89;
        @androidx.annotation.AttrRes
        public static final int alertDialogButtonGroupStyle=90;
        @androidx.annotation.AttrRes
        public static final int alertDialogCenterButtons=91;
        @androidx.annotation.AttrRes
        public static final int alertDialogStyle=92;
        @androidx.annotation.AttrRes
        public static final int alertDialogTheme=93;
        @androidx.annotation.AttrRes
        public static final int alignContent=94;
        @androidx.annotation.AttrRes
        public static final int alignItems=95;
        @androidx.annotation.AttrRes
        public static final int allowStacking=96;
        @androidx.annotation.AttrRes
        public static final int alpha=97;
        @androidx.annotation.AttrRes
        public static final int alphabeticModifiers=98;
        @androidx.annotation.AttrRes
        public static final int altSrc=99;
        @androidx.annotation.AttrRes
        public static final int ambientEnabled=100;
        @androidx.annotation.AttrRes
        public static final int angle=101;
        @androidx.annotation.AttrRes
        public static final int animateCircleAngleTo=102;
        @androidx.annotation.AttrRes
        public static final int animateMenuItems=103;
        @androidx.annotation.AttrRes
        public static final int animateNavigationIcon=104;
        @androidx.annotation.AttrRes
        public static final int animateRelativeTo=105;
        @androidx.annotation.AttrRes
        public static final int animationMode=106;
        @androidx.annotation.AttrRes
        public static final int appBarLayoutStyle=107;
        @androidx.annotation.AttrRes
        public static final int appTheme=108;
        @androidx.annotation.AttrRes
        public static final int applyMotionScene=109;
        @androidx.annotation.AttrRes
        public static final int arcMode=110;
        @androidx.annotation.AttrRes
        public static final int arrowHeadLength=111;
        @androidx.annotation.AttrRes
        public static final int arrowShaftLength=112;
        @androidx.annotation.AttrRes
        public static final int attributeName=113;
        @androidx.annotation.AttrRes
        public static final int autoCompleteMode=114;
        @androidx.annotation.AttrRes
        public static final int autoCompleteTextViewStyle=115;
        @androidx.annotation.AttrRes
        public static final int autoShowKeyboard=116;
        @androidx.annotation.AttrRes
        public static final int autoSizeMaxTextSize=117;
        @androidx.annotation.AttrRes
        public static final int autoSizeMinTextSize=118;
        @androidx.annotation.AttrRes
        public static final int autoSizePresetSizes=119;
        @androidx.annotation.AttrRes
        public static final int autoSizeStepGranularity=120;
        @androidx.annotation.AttrRes
        public static final int autoSizeTextType=121;
        @androidx.annotation.AttrRes
        public static final int autoTransition=122;
        /**
         * Follows autoTransition and precedes automatePaddingEnd because '_' sorts above uppercase
         * 'T' but below lowercase 'm'. Mixed underscore and camel-case names follow this
         * code-point order throughout the class.
         */
        @androidx.annotation.AttrRes
        public static final int auto_start=123;
        @androidx.annotation.AttrRes
        public static final int automatePaddingEnd=124;
        @androidx.annotation.AttrRes
        public static final int background=125;
        @androidx.annotation.AttrRes
        public static final int backgroundColor=126;
        @androidx.annotation.AttrRes
        public static final int backgroundInsetBottom=127;
        @androidx.annotation.AttrRes
        public static final int backgroundInsetEnd=128;
        @androidx.annotation.AttrRes
        public static final int backgroundInsetStart=129;
        @androidx.annotation.AttrRes
        public static final int backgroundInsetTop=130;
        @androidx.annotation.AttrRes
        public static final int backgroundOverlayColorAlpha=131;
        @androidx.annotation.AttrRes
        public static final int backgroundSplit=132;
        @androidx.annotation.AttrRes
        public static final int backgroundStacked=133;
        @androidx.annotation.AttrRes
        public static final int backgroundTint=134;
        @androidx.annotation.AttrRes
        public static final int backgroundTintMode=135;
        @androidx.annotation.AttrRes
        public static final int badgeGravity=136;
        @androidx.annotation.AttrRes
        public static final int badgeRadius=137;
        @androidx.annotation.AttrRes
        public static final int badgeStyle=138;
        @androidx.annotation.AttrRes
        public static final int badgeTextAppearance=139;
        @androidx.annotation.AttrRes
        public static final int badgeTextColor=140;
        @androidx.annotation.AttrRes
        public static final int badgeWidePadding=141;
        @androidx.annotation.AttrRes
        public static final int badgeWithTextRadius=142;
        @androidx.annotation.AttrRes
        public static final int barLength=143;
        @androidx.annotation.AttrRes
        public static final int barrierAllowsGoneWidgets=144;
        @androidx.annotation.AttrRes
        public static final int barrierDirection=145;
        @androidx.annotation.AttrRes
        public static final int barrierMargin=146;
        /**
         * Placed after barrierMargin because "bas" sorts after "bar". The behavior_ entries follow
         * because 'e' sorts after 'a'.
         */
        @androidx.annotation.AttrRes
        public static final int base_alpha=147;
        @androidx.annotation.AttrRes
        public static final int behavior_autoHide=148;
        @androidx.annotation.AttrRes
        public static final int behavior_autoShrink=149;
        @androidx.annotation.AttrRes
        public static final int behavior_draggable=150;
        @androidx.annotation.AttrRes
        public static final int behavior_expandedOffset=151;
        @androidx.annotation.AttrRes
        public static final int behavior_fitToContents=152;
        @androidx.annotation.AttrRes
        public static final int behavior_halfExpandedRatio=153;
        @androidx.annotation.AttrRes
        public static final int behavior_hideable=154;
        @androidx.annotation.AttrRes
        public static final int behavior_overlapTop=155;
        @androidx.annotation.AttrRes
        public static final int behavior_peekHeight=156;
        @androidx.annotation.AttrRes
        public static final int behavior_saveFlags=157;
        @androidx.annotation.AttrRes
        public static final int behavior_significantVelocityThreshold=158;
        @androidx.annotation.AttrRes
        public static final int behavior_skipCollapsed=159;
        @androidx.annotation.AttrRes
        public static final int blendSrc=160;
        @androidx.annotation.AttrRes
        public static final int borderRound=161;
        @androidx.annotation.AttrRes
        public static final int borderRoundPercent=162;
        @androidx.annotation.AttrRes
        public static final int borderWidth=163;
        @androidx.annotation.AttrRes
        public static final int borderlessButtonStyle=164;
        @androidx.annotation.AttrRes
        public static final int bottomAppBarStyle=165;
        @androidx.annotation.AttrRes
        public static final int bottomInsetScrimEnabled=166;
        @androidx.annotation.AttrRes
        public static final int bottomNavigationStyle=167;
        @androidx.annotation.AttrRes
        public static final int bottomSheetDialogTheme=168;
        @androidx.annotation.AttrRes
        public static final int bottomSheetDragHandleStyle=169;
        @androidx.annotation.AttrRes
        public static final int bottomSheetStyle=170;
        @androidx.annotation.AttrRes
        public static final int boxBackgroundColor=171;
        @androidx.annotation.AttrRes
        public static final int boxBackgroundMode=172;
        @androidx.annotation.AttrRes
        public static final int boxCollapsedPaddingTop=173;
        @androidx.annotation.AttrRes
        public static final int boxCornerRadiusBottomEnd=174;
        @androidx.annotation.AttrRes
        public static final int boxCornerRadiusBottomStart=175;
        @androidx.annotation.AttrRes
        public static final int boxCornerRadiusTopEnd=176;
        @androidx.annotation.AttrRes
        public static final int boxCornerRadiusTopStart=177;
        @androidx.annotation.AttrRes
        public static final int boxStrokeColor=178;
        @androidx.annotation.AttrRes
        public static final int boxStrokeErrorColor=179;
        @androidx.annotation.AttrRes
        public static final int boxStrokeWidth=180;
        @androidx.annotation.AttrRes
        public static final int boxStrokeWidthFocused=181;
        @androidx.annotation.AttrRes
        public static final int brightness=182;
        @androidx.annotation.AttrRes
        public static final int buttonBarButtonStyle=183;
        @androidx.annotation.AttrRes
        public static final int buttonBarNegativeButtonStyle=184;
        @androidx.annotation.AttrRes
        public static final int buttonBarNeutralButtonStyle=185;
        @androidx.annotation.AttrRes
        public static final int buttonBarPositiveButtonStyle=186;
        @androidx.annotation.AttrRes
        public static final int buttonBarStyle=187;
        @androidx.annotation.AttrRes
        public static final int buttonCompat=188;
        @androidx.annotation.AttrRes
        public static final int buttonGravity=189;
        @androidx.annotation.AttrRes
        public static final int buttonIcon=190;
        @androidx.annotation.AttrRes
        public static final int buttonIconDimen=191;
        @androidx.annotation.AttrRes
        public static final int buttonIconTint=192;
        @androidx.annotation.AttrRes
        public static final int buttonIconTintMode=193;
        @androidx.annotation.AttrRes
        public static final int buttonPanelSideLayout=194;
        @androidx.annotation.AttrRes
        public static final int buttonSize=195;
        @androidx.annotation.AttrRes
        public static final int buttonStyle=196;
        @androidx.annotation.AttrRes
        public static final int buttonStyleSmall=197;
        @androidx.annotation.AttrRes
        public static final int buttonTheme=198;
        @androidx.annotation.AttrRes
        public static final int buttonTint=199;
        @androidx.annotation.AttrRes
        public static final int buttonTintMode=200;
        @androidx.annotation.AttrRes
        public static final int buyButtonAppearance=201;
        @androidx.annotation.AttrRes
        public static final int buyButtonHeight=202;
        @androidx.annotation.AttrRes
        public static final int buyButtonText=203;
        @androidx.annotation.AttrRes
        public static final int buyButtonWidth=204;
        @androidx.annotation.AttrRes
        public static final int cameraBearing=205;
        @androidx.annotation.AttrRes
        public static final int cameraMaxZoomPreference=206;
        @androidx.annotation.AttrRes
        public static final int cameraMinZoomPreference=207;
        @androidx.annotation.AttrRes
        public static final int cameraTargetLat=208;
        @androidx.annotation.AttrRes
        public static final int cameraTargetLng=209;
        @androidx.annotation.AttrRes
        public static final int cameraTilt=210;
        @androidx.annotation.AttrRes
        public static final int cameraZoom=211;
        @androidx.annotation.AttrRes
        public static final int cardBackgroundColor=212;
        @androidx.annotation.AttrRes
        public static final int cardCornerRadius=213;
        @androidx.annotation.AttrRes
        public static final int cardElevation=214;
        @androidx.annotation.AttrRes
        public static final int cardForegroundColor=215;
        @androidx.annotation.AttrRes
        public static final int cardMaxElevation=216;
        @androidx.annotation.AttrRes
        public static final int cardPreventCornerOverlap=217;
        @androidx.annotation.AttrRes
        public static final int cardUseCompatPadding=218;
        @androidx.annotation.AttrRes
        public static final int cardViewStyle=219;
        @androidx.annotation.AttrRes
        public static final int carousel_backwardTransition=220;
        @androidx.annotation.AttrRes
        public static final int carousel_emptyViewsBehavior=221;
        @androidx.annotation.AttrRes
        public static final int carousel_firstView=222;
        @androidx.annotation.AttrRes
        public static final int carousel_forwardTransition=223;
        @androidx.annotation.AttrRes
        public static final int carousel_infinite=224;
        @androidx.annotation.AttrRes
        public static final int carousel_nextState=225;
        @androidx.annotation.AttrRes
        public static final int carousel_previousState=226;
        @androidx.annotation.AttrRes
        public static final int carousel_touchUpMode=227;
        @androidx.annotation.AttrRes
        public static final int carousel_touchUp_dampeningFactor=228;
        @androidx.annotation.AttrRes
        public static final int carousel_touchUp_velocityThreshold=229;
        @androidx.annotation.AttrRes
        public static final int centerIfNoTextEnabled=230;
        @androidx.annotation.AttrRes
        public static final int chainUseRtl=231;
        @androidx.annotation.AttrRes
        public static final int checkMarkCompat=232;
        @androidx.annotation.AttrRes
        public static final int checkMarkTint=233;
        @androidx.annotation.AttrRes
        public static final int checkMarkTintMode=234;
        @androidx.annotation.AttrRes
        public static final int checkboxStyle=235;
        @androidx.annotation.AttrRes
        public static final int checkedButton=236;
        @androidx.annotation.AttrRes
        public static final int checkedChip=237;
        @androidx.annotation.AttrRes
        public static final int checkedIcon=238;
        @androidx.annotation.AttrRes
        public static final int checkedIconEnabled=239;
        @androidx.annotation.AttrRes
        public static final int checkedIconGravity=240;
        @androidx.annotation.AttrRes
        public static final int checkedIconMargin=241;
        @androidx.annotation.AttrRes
        public static final int checkedIconSize=242;
        @androidx.annotation.AttrRes
        public static final int checkedIconTint=243;
        @androidx.annotation.AttrRes
        public static final int checkedIconVisible=244;
        @androidx.annotation.AttrRes
        public static final int checkedState=245;
        @androidx.annotation.AttrRes
        public static final int checkedTextViewStyle=246;
        @androidx.annotation.AttrRes
        public static final int childOrientation=247;
        @androidx.annotation.AttrRes
        public static final int chipBackgroundColor=248;
        @androidx.annotation.AttrRes
        public static final int chipCornerRadius=249;
        @androidx.annotation.AttrRes
        public static final int chipEndPadding=250;
        @androidx.annotation.AttrRes
        public static final int chipGroupStyle=251;
        @androidx.annotation.AttrRes
        public static final int chipIcon=252;
        @androidx.annotation.AttrRes
        public static final int chipIconEnabled=253;
        @androidx.annotation.AttrRes
        public static final int chipIconSize=254;
        @androidx.annotation.AttrRes
        public static final int chipIconTint=255;
        @androidx.annotation.AttrRes
        public static final int chipIconVisible=256;
        @androidx.annotation.AttrRes
        public static final int chipMinHeight=257;
        @androidx.annotation.AttrRes
        public static final int chipMinTouchTargetSize=258;
        @androidx.annotation.AttrRes
        public static final int chipSpacing=259;
        @androidx.annotation.AttrRes
        public static final int chipSpacingHorizontal=260;
        @androidx.annotation.AttrRes
        public static final int chipSpacingVertical=261;
        @androidx.annotation.AttrRes
        public static final int chipStandaloneStyle=262;
        @androidx.annotation.AttrRes
        public static final int chipStartPadding=263;
        @androidx.annotation.AttrRes
        public static final int chipStrokeColor=264;
        @androidx.annotation.AttrRes
        public static final int chipStrokeWidth=265;
        @androidx.annotation.AttrRes
        public static final int chipStyle=266;
        @androidx.annotation.AttrRes
        public static final int chipSurfaceColor=267;
        @androidx.annotation.AttrRes
        public static final int circleCrop=268;
        @androidx.annotation.AttrRes
        public static final int circleRadius=269;
        @androidx.annotation.AttrRes
        public static final int circularProgressIndicatorStyle=270;
        /**
         * The lowercase 'f' in circularflow sorts after the uppercase 'P' in
         * circularProgressIndicatorStyle. That is why these five entries come after it and not
         * before.
         */
        @androidx.annotation.AttrRes
        public static final int circularflow_angles=271;
        @androidx.annotation.AttrRes
        public static final int circularflow_defaultAngle=272;
        @androidx.annotation.AttrRes
        public static final int circularflow_defaultRadius=273;
        @androidx.annotation.AttrRes
        public static final int circularflow_radiusInDP=274;
        @androidx.annotation.AttrRes
        public static final int circularflow_viewCenter=275;
        @androidx.annotation.AttrRes
        public static final int clearsTag=276;
        @androidx.annotation.AttrRes
        public static final int clickAction=277;
        @androidx.annotation.AttrRes
        public static final int clockFaceBackgroundColor=278;
        @androidx.annotation.AttrRes
        public static final int clockHandColor=279;
        @androidx.annotation.AttrRes
        public static final int clockIcon=280;
        @androidx.annotation.AttrRes
        public static final int clockNumberTextColor=281;
        @androidx.annotation.AttrRes
        public static final int closeIcon=282;
        @androidx.annotation.AttrRes
        public static final int closeIconEnabled=283;
        @androidx.annotation.AttrRes
        public static final int closeIconEndPadding=284;
        @androidx.annotation.AttrRes
        public static final int closeIconSize=285;
        @androidx.annotation.AttrRes
        public static final int closeIconStartPadding=286;
        @androidx.annotation.AttrRes
        public static final int closeIconTint=287;
        @androidx.annotation.AttrRes
        public static final int closeIconVisible=288;
        @androidx.annotation.AttrRes
        public static final int closeItemLayout=289;
        @androidx.annotation.AttrRes
        public static final int collapseContentDescription=290;
        @androidx.annotation.AttrRes
        public static final int collapseIcon=291;
        @androidx.annotation.AttrRes
        public static final int collapsedSize=292;
        @androidx.annotation.AttrRes
        public static final int collapsedTitleGravity=293;
        @androidx.annotation.AttrRes
        public static final int collapsedTitleTextAppearance=294;
        @androidx.annotation.AttrRes
        public static final int collapsedTitleTextColor=295;
        @androidx.annotation.AttrRes
        public static final int collapsingToolbarLayoutLargeSize=296;
        @androidx.annotation.AttrRes
        public static final int collapsingToolbarLayoutLargeStyle=297;
        @androidx.annotation.AttrRes
        public static final int collapsingToolbarLayoutMediumSize=298;
        @androidx.annotation.AttrRes
        public static final int collapsingToolbarLayoutMediumStyle=299;
        @androidx.annotation.AttrRes
        public static final int collapsingToolbarLayoutStyle=300;
        /**
         * Single-word names such as color, content and constraints come before or after their
         * longer relatives by plain prefix rules. A name that is a prefix of another always gets
         * the smaller value, as color does relative to colorAccent.
         */
        @androidx.annotation.AttrRes
        public static final int color=301;
        @androidx.annotation.AttrRes
        public static final int colorAccent=302;
        @androidx.annotation.AttrRes
        public static final int colorBackgroundFloating=303;
        @androidx.annotation.AttrRes
        public static final int colorButtonNormal=304;
        @androidx.annotation.AttrRes
        public static final int colorContainer=305;
        @androidx.annotation.AttrRes
        public static final int colorControlActivated=306;
        @androidx.annotation.AttrRes
        public static final int colorControlHighlight=307;
        @androidx.annotation.AttrRes
        public static final int colorControlNormal=308;
        @androidx.annotation.AttrRes
        public static final int colorError=309;
        @androidx.annotation.AttrRes
        public static final int colorErrorContainer=310;
        @androidx.annotation.AttrRes
        public static final int colorOnBackground=311;
        @androidx.annotation.AttrRes
        public static final int colorOnContainer=312;
        @androidx.annotation.AttrRes
        public static final int colorOnContainerUnchecked=313;
        @androidx.annotation.AttrRes
        public static final int colorOnError=314;
        @androidx.annotation.AttrRes
        public static final int colorOnErrorContainer=315;
        @androidx.annotation.AttrRes
        public static final int colorOnPrimary=316;
        @androidx.annotation.AttrRes
        public static final int colorOnPrimaryContainer=317;
        @androidx.annotation.AttrRes
        public static final int colorOnPrimaryFixed=318;
        @androidx.annotation.AttrRes
        public static final int colorOnPrimaryFixedVariant=319;
        @androidx.annotation.AttrRes
        public static final int colorOnPrimarySurface=320;
        @androidx.annotation.AttrRes
        public static final int colorOnSecondary=321;
        @androidx.annotation.AttrRes
        public static final int colorOnSecondaryContainer=322;
        @androidx.annotation.AttrRes
        public static final int colorOnSecondaryFixed=323;
        @androidx.annotation.AttrRes
        public static final int colorOnSecondaryFixedVariant=324;
        @androidx.annotation.AttrRes
        public static final int colorOnSurface=325;
        @androidx.annotation.AttrRes
        public static final int colorOnSurfaceInverse=326;
        @androidx.annotation.AttrRes
        public static final int colorOnSurfaceVariant=327;
        @androidx.annotation.AttrRes
        public static final int colorOnTertiary=328;
        @androidx.annotation.AttrRes
        public static final int colorOnTertiaryContainer=329;
        @androidx.annotation.AttrRes
        public static final int colorOnTertiaryFixed=330;
        @androidx.annotation.AttrRes
        public static final int colorOnTertiaryFixedVariant=331;
        @androidx.annotation.AttrRes
        public static final int colorOutline=332;
        @androidx.annotation.AttrRes
        public static final int colorOutlineVariant=333;
        @androidx.annotation.AttrRes
        public static final int colorPrimary=334;
        @androidx.annotation.AttrRes
        public static final int colorPrimaryContainer=335;
        @androidx.annotation.AttrRes
        public static final int colorPrimaryDark=336;
        @androidx.annotation.AttrRes
        public static final int colorPrimaryFixed=337;
        @androidx.annotation.AttrRes
        public static final int colorPrimaryFixedDim=338;
        @androidx.annotation.AttrRes
        public static final int colorPrimaryInverse=339;
        @androidx.annotation.AttrRes
        public static final int colorPrimarySurface=340;
        @androidx.annotation.AttrRes
        public static final int colorPrimaryVariant=341;
        @androidx.annotation.AttrRes
        public static final int colorScheme=342;
        @androidx.annotation.AttrRes
        public static final int colorSecondary=343;
        @androidx.annotation.AttrRes
        public static final int colorSecondaryContainer=344;
        @androidx.annotation.AttrRes
        public static final int colorSecondaryFixed=345;
        @androidx.annotation.AttrRes
        public static final int colorSecondaryFixedDim=346;
        @androidx.annotation.AttrRes
        public static final int colorSecondaryVariant=347;
        @androidx.annotation.AttrRes
        public static final int colorSurface=348;
        @androidx.annotation.AttrRes
        public static final int colorSurfaceBright=349;
        @androidx.annotation.AttrRes
        public static final int colorSurfaceContainer=350;
        @androidx.annotation.AttrRes
        public static final int colorSurfaceContainerHigh=351;
        @androidx.annotation.AttrRes
        public static final int colorSurfaceContainerHighest=352;
        @androidx.annotation.AttrRes
        public static final int colorSurfaceContainerLow=353;
        @androidx.annotation.AttrRes
        public static final int colorSurfaceContainerLowest=354;
        @androidx.annotation.AttrRes
        public static final int colorSurfaceDim=355;
        @androidx.annotation.AttrRes
        public static final int colorSurfaceInverse=356;
        @androidx.annotation.AttrRes
        public static final int colorSurfaceVariant=357;
        @androidx.annotation.AttrRes
        public static final int colorSwitchThumbNormal=358;
        @androidx.annotation.AttrRes
        public static final int colorTertiary=359;
        @androidx.annotation.AttrRes
        public static final int colorTertiaryContainer=360;
        @androidx.annotation.AttrRes
        public static final int colorTertiaryFixed=361;
        @androidx.annotation.AttrRes
        public static final int colorTertiaryFixedDim=362;
        @androidx.annotation.AttrRes
        public static final int commitIcon=363;
        @androidx.annotation.AttrRes
        public static final int compatShadowEnabled=364;
        @androidx.annotation.AttrRes
        public static final int constraintRotate=365;
        @androidx.annotation.AttrRes
        public static final int constraintSet=366;
        @androidx.annotation.AttrRes
        public static final int constraintSetEnd=367;
        @androidx.annotation.AttrRes
        public static final int constraintSetStart=368;
        /**
         * constraint_referenced_ids sorts after constraintSetStart because uppercase 'S' is below
         * '_'. The plural constraints then comes after both tags entries because lowercase 's' is
         * above '_'.
         */
        @androidx.annotation.AttrRes
        public static final int constraint_referenced_ids=369;
        @androidx.annotation.AttrRes
        public static final int constraint_referenced_tags=370;
        @androidx.annotation.AttrRes
        public static final int constraints=371;
        /**
         * content is a prefix of contentDescription and every contentInset and contentPadding
         * name, so it gets the smallest value among them.
         */
        @androidx.annotation.AttrRes
        public static final int content=372;
        @androidx.annotation.AttrRes
        public static final int contentDescription=373;
        @androidx.annotation.AttrRes
        public static final int contentInsetEnd=374;
        @androidx.annotation.AttrRes
        public static final int contentInsetEndWithActions=375;
        @androidx.annotation.AttrRes
        public static final int contentInsetLeft=376;
        @androidx.annotation.AttrRes
        public static final int contentInsetRight=377;
        @androidx.annotation.AttrRes
        public static final int contentInsetStart=378;
        @androidx.annotation.AttrRes
        public static final int contentInsetStartWithNavigation=379;
        @androidx.annotation.AttrRes
        public static final int contentPadding=380;
        @androidx.annotation.AttrRes
        public static final int contentPaddingBottom=381;
        @androidx.annotation.AttrRes
        public static final int contentPaddingEnd=382;
        @androidx.annotation.AttrRes
        public static final int contentPaddingLeft=383;
        @androidx.annotation.AttrRes
        public static final int contentPaddingRight=384;
        @androidx.annotation.AttrRes
        public static final int contentPaddingStart=385;
        @androidx.annotation.AttrRes
        public static final int contentPaddingTop=386;
        @androidx.annotation.AttrRes
        public static final int contentScrim=387;
        @androidx.annotation.AttrRes
        public static final int contrast=388;
        @androidx.annotation.AttrRes
        public static final int controlBackground=389;
        @androidx.annotation.AttrRes
        public static final int coordinatorLayoutStyle=390;
        @androidx.annotation.AttrRes
        public static final int coplanarSiblingViewId=391;
        @androidx.annotation.AttrRes
        public static final int cornerFamily=392;
        @androidx.annotation.AttrRes
        public static final int cornerFamilyBottomLeft=393;
        @androidx.annotation.AttrRes
        public static final int cornerFamilyBottomRight=394;
        @androidx.annotation.AttrRes
        public static final int cornerFamilyTopLeft=395;
        @androidx.annotation.AttrRes
        public static final int cornerFamilyTopRight=396;
        @androidx.annotation.AttrRes
        public static final int cornerRadius=397;
        @androidx.annotation.AttrRes
        public static final int cornerSize=398;
        @androidx.annotation.AttrRes
        public static final int cornerSizeBottomLeft=399;
        @androidx.annotation.AttrRes
        public static final int cornerSizeBottomRight=400;
        @androidx.annotation.AttrRes
        public static final int cornerSizeTopLeft=401;
        @androidx.annotation.AttrRes
        public static final int cornerSizeTopRight=402;
        @androidx.annotation.AttrRes
        public static final int counterEnabled=403;
        @androidx.annotation.AttrRes
        public static final int counterMaxLength=404;
        @androidx.annotation.AttrRes
        public static final int counterOverflowTextAppearance=405;
        @androidx.annotation.AttrRes
        public static final int counterOverflowTextColor=406;
        @androidx.annotation.AttrRes
        public static final int counterTextAppearance=407;
        @androidx.annotation.AttrRes
        public static final int counterTextColor=408;
        @androidx.annotation.AttrRes
        public static final int crossfade=409;
        @androidx.annotation.AttrRes
        public static final int currentState=410;
        @androidx.annotation.AttrRes
        public static final int curveDepth=411;
        @androidx.annotation.AttrRes
        public static final int curveFit=412;
        @androidx.annotation.AttrRes
        public static final int customBoolean=413;
        @androidx.annotation.AttrRes
        public static final int customColorDrawableValue=414;
        @androidx.annotation.AttrRes
        public static final int customColorValue=415;
        @androidx.annotation.AttrRes
        public static final int customDimension=416;
        @androidx.annotation.AttrRes
        public static final int customFloatValue=417;
        @androidx.annotation.AttrRes
        public static final int customIntegerValue=418;
        /**
         * Highest value. A new attribute whose name sorts after this one can take 420 without
         * renumbering anything above. An attribute that sorts earlier forces every later value to
         * move up by one.
         */
        @androidx.annotation.AttrRes
        public static final int customNavigationLayout=419;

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

    /**
     * Every field here is a static final int with a literal value, so it is a compile-time constant.
     * javac copies the number into each class that reads it, which also lets these fields serve as
     * switch case labels and annotation arguments. Changing or shifting a value has no effect on
     * already-compiled callers until they are rebuilt. No value repeats anywhere in this file, so any
     * two constants from different nested classes can share one switch without a duplicate-label
     * error.
     */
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
}
