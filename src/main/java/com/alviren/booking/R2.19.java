package com.alviren.booking;

/**
 * Holds resource identifiers as compile-time constants in nested classes, grouped by resource
 * type. Every field here is static final with a constant initializer, so javac copies the value
 * into each class that reads it. A change to any number only reaches callers once they are
 * recompiled too. Being constant expressions, the fields can also serve as annotation arguments
 * and switch case labels.
 */
public final class R2 {
    /**
     * Attribute identifiers. Values run from 66 to 419, one per field, with no gaps and no
     * repeats. They rise in the order of the field names compared character by character by code
     * point. Uppercase letters sort before '_', and '_' sorts before lowercase letters. Adding,
     * removing or renaming an entry in the middle shifts the value of every entry after it. Any
     * code or serialized data holding an old number then points at a different attribute.
     */
    public static final class attr {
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
    }
}
