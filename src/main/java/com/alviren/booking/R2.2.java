package com.alviren.booking;

import androidx.annotation.StyleableRes;

/**
 * Every field here is a static final int set from a literal, so it is a compile-time constant.
 * Java copies such values into each class that uses them. If a number here changes, every class
 * that reads it must be recompiled, or it keeps the old value.
 */
public final class R2 {
    public static final class styleable {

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
    }
}
