package com.alviren.booking;

import androidx.annotation.StyleRes;

// Resource IDs, including the style IDs for text appearances, theme overlays and themes.
public final class R2 {
  /**
   * Style IDs only. Every value here is a compile-time constant, so code that reads one gets the
   * number copied in when it compiles. After a value changes, every class that uses it has to be
   * recompiled too, or it keeps the old number.
   */
  public static final class style {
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

  }
}
