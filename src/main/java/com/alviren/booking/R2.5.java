package com.alviren.booking;

import androidx.annotation.StyleRes;

/**
 * R2 holds style resource IDs as plain static final ints, so they are compile-time constants.
 * Unlike fields that are not constant, they can appear in annotation arguments and switch case
 * labels. The compiler copies each value into every class that reads it, so any class using these
 * fields must be rebuilt whenever a value changes. Otherwise it keeps the old number.
 */
public final class R2 {
  /**
   * Field names follow the Android convention that a dotted style name is written with
   * underscores. For example, the style Base.Widget.AppCompat.Toolbar.Button.Navigation appears as
   * Base_Widget_AppCompat_Toolbar_Button_Navigation. Each value must be unique within this class.
   * If two names shared a number, a switch over both would not compile, and lookups could not tell
   * them apart.
   */
  public static final class style {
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

  }
}
