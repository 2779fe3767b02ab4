package com.alviren.booking;

import androidx.annotation.StyleRes;

/**
 * Holds style resource IDs as plain int constants, read as R2.style.Name. Each field is static
 * final with a literal initializer, so it is a constant expression. The compiler copies the number
 * into every class that reads it, and the field may be used in annotation arguments and switch
 * case labels. Changing a value here has no effect on a caller until that caller is recompiled
 * too.
 */
public final class R2 {

  /**
   * The lowercase name matches the Android resource type "style", so call sites read
   * R2.style.Name. Renaming it would break every such reference.
   */
  public static final class style {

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
  }
}
