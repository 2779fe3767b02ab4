package com.alviren.booking;

import androidx.annotation.StyleRes;

/**
 * Holds every value as a static final int, so each is a compile-time constant. It can be used
 * where Java requires one, such as annotation arguments and switch case labels. Callers get the
 * number copied in when they compile, so changing a value here means recompiling every class that
 * reads it. The class is final and has only static members, so it is never subclassed and needs no
 * instance.
 */
public final class R2 {
    /**
     * Style resource ids live under this nested class, so callers write R2.style.Name. The class
     * is final, so nothing can be added by extending it.
     */
    public final static class style {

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
}
