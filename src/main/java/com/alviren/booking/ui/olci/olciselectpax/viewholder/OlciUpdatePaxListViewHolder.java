package com.alviren.booking.ui.olci.olciselectpax.viewholder;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import com.alviren.booking.R;
import com.alviren.booking.api.models.OlciAdditionalPaxInfo;
import com.alviren.booking.api.models.OlciPaxList;
import com.alviren.booking.api.responses.OlciCheckinResponse;
import com.alviren.booking.ui.adapters.BaseAdapter;
import com.alviren.booking.ui.listeners.DatePickerListener;
import com.alviren.booking.ui.listeners.VectorDrawableInterface;
import com.alviren.booking.ui.viewholders.BaseViewHolder;
import com.alviren.booking.utils.datefield.DateFieldHelper;
import com.google.android.material.textfield.TextInputLayout;
import com.vcb.edit.datefield.DateField;

/*
 * Declares the constants and the bound views and strings used to show and
 * edit a passenger's details in the OLCI update list.
 */
public class OlciUpdatePaxListViewHolder extends BaseViewHolder implements View.OnClickListener, DatePickerListener,
        VectorDrawableInterface, DateFieldHelper.DateFieldInputListener {
    /**
     * As a public static final int, this is a compile-time constant. Other classes that use it get
     * the value copied in when they compile, so changing it means recompiling those classes too.
     */
    public static final int POP_UP_WINDOW_SIZE = 300;
    /**
     * The passport and national ID codes must stay distinct because the two document types are
     * told apart by their value. They are 1 and 23, not neighbouring numbers, so compare against
     * these constants rather than checking whether a value falls in a range.
     */
    public static final int PASSPORT_CODE = 1;
    public static final int NATIONAL_ID_CODE = 23;
    /**
     * Each DateFieldHelper belongs to one DateField. These two are not set at declaration and stay
     * null until assigned, so any use before setup has to check for null.
     */
    private DateFieldHelper prIssueDateHelper;
    private DateFieldHelper prExpiryDateHelper;
    private BaseAdapter adapter;
    private OlciAdditionalPaxInfo paxInfo;
    /**
     * The dob, doi and doe helpers follow the same rule: they are null until assigned, one per
     * matching DateField.
     */
    private DateFieldHelper dobDateHelper;
    private DateFieldHelper doiDateHelper;
    private DateFieldHelper doeDateHelper;
    /**
     * This is null until it is obtained, so keyboard show or hide calls made before then must
     * check for null.
     */
    private InputMethodManager imm;
    /**
     * This is a SimpleDateFormat-style pattern. The capital MM means month, while lowercase mm
     * would mean minutes. It is fixed-width and dash-separated, so 5 March 1990 becomes
     * "05-03-1990". Text in any other layout will not parse against it.
     */
    public static final String REQ_DOB_FORMAT = "dd-MM-yyyy";
    /**
     * Comparing this constant with String.equals is case-sensitive, so "checkin" would not match.
     */
    public static final String CHECKIN_FLOW = "Checkin";
    private OlciPaxList passengerItem;
    private OlciCheckinResponse checkinResponse;
    /**
     * The passenger type codes are ADULT = 1, INFANT = 5 and CHILD = 6, which is not in age order.
     * Do not compare them with < or >. Map each code explicitly, for example to the adult, child
     * and infant labels below.
     */
    public static final int ADULT = 1, CHILD = 6, INFANT = 5;
    @BindString(R.string.checkin_adult)
    String adult;
    @BindString(R.string.checkin_child)
    String child;
    @BindString(R.string.checkin_infant)
    String infant;
    @BindView(R.id.profileImageTV)
    TextView profileImageTV;
    @BindView(R.id.selectedItemBox)
    CheckBox selectedItemBox;
    @BindString(R.string.notapplicable)
    String notapplicable;
    @BindString(R.string.checkin_edit_toggle_passport)
    String strPassport;
    @BindString(R.string.checkin_edit_toggle_national)
    String strNational;

    // Strings
    @BindString(R.string.olci_update_fnm)
    String str_first_name;
    @BindString(R.string.olci_update_mnm)
    String str_middle_name;
    @BindString(R.string.olci_update_lnm)
    String str_last_name;
    @BindString(R.string.olci_update_dot)
    String str_doc_type;
    @BindString(R.string.olci_update_dos)
    String str_doc_subtype;
    @BindString(R.string.olci_update_don)
    String str_doc_number;
    @BindString(R.string.olci_update_doe)
    String str_expiry_date;
    @BindString(R.string.olci_update_coi)
    String str_issuing_country;
    @BindString(R.string.olci_update_poi)
    String str_issuing_place;
    @BindString(R.string.olci_update_soi)
    String str_issuing_state;
    @BindString(R.string.olci_update_nat)
    String str_nationality;
    @BindString(R.string.olci_update_doi)
    String str_date_of_issue;
    @BindString(R.string.olci_update_gen)
    String str_gender;
    @BindString(R.string.olci_update_dob)
    String str_date_of_birth;
    @BindString(R.string.olci_update_pob)
    String str_birth_place;
    @BindString(R.string.olci_update_sob)
    String str_birth_state;
    @BindString(R.string.olci_update_cob)
    String str_birth_country;

    @BindString(R.string.olci_update_cor)
    String str_country_residence;
    @BindString(R.string.olci_update_had)
    String str_home_address;
    @BindString(R.string.olci_update_hco)
    String str_home_country;
    @BindString(R.string.olci_update_hst)
    String str_home_state;
    @BindString(R.string.olci_update_hct)
    String str_home_city;
    @BindString(R.string.olci_update_hzp)
    String str_home_zip_code;
    @BindString(R.string.olci_update_dad)
    String str_dest_address;
    @BindString(R.string.olci_update_dco)
    String str_dest_country;
    @BindString(R.string.olci_update_dst)
    String str_dest_state;
    @BindString(R.string.olci_update_dct)
    String str_dest_city;
    @BindString(R.string.olci_update_dzp)
    String str_dest_zip_code;
    @BindString(R.string.olci_update_dno)
    String str_dest_contact_num;
    @BindString(R.string.olci_update_pci)
    String str_pr_issuing_country;
    @BindString(R.string.olci_update_prn)
    String str_pr_card_number;
    @BindString(R.string.olci_update_pde)
    String str_pr_expiry_date;

    // Passenger Details
    @BindView(R.id.ffpMemberLayout)
    LinearLayout ffpMemberLayout;
    @BindView(R.id.fnmTitleTextInputLayout)
    TextInputLayout fnmTitleTextInputLayout;
    @BindView(R.id.first_name_title)
    EditText first_name_title;
    @BindView(R.id.fnmNameView)
    View fnmNameView;
    @BindView(R.id.fnmTextInputLayout)
    TextInputLayout fnmTextInputLayout;
    @BindView(R.id.fnmET)
    EditText fnmET;
    @BindView(R.id.mnmTextInputLayout)
    TextInputLayout mnmTextInputLayout;
    @BindView(R.id.mnmET)
    EditText mnmET;
    @BindView(R.id.middleNameView)
    View middleNameView;
    @BindView(R.id.lnmTextInputLayout)
    TextInputLayout lnmTextInputLayout;
    @BindView(R.id.lnmET)
    EditText lnmET;
    @BindView(R.id.lastnameView)
    View lastnameView;

    // Passport Details
    @BindView(R.id.rgFlightSearch)
    RadioGroup idRdGroup;
    @BindView(R.id.rbCategory1)
    RadioButton rbCategory1;
    @BindView(R.id.rbCategory2)
    RadioButton rbCategory2;
    @BindView(R.id.dosTextInputLayout)
    TextInputLayout dosTextInputLayout;
    @BindView(R.id.dosET)
    EditText dosET;
    @BindView(R.id.dosView)
    View dosView;
    @BindView(R.id.donTextInputLayout)
    TextInputLayout donTextInputLayout;
    @BindView(R.id.donET)
    EditText donET;
    @BindView(R.id.donView)
    View donView;
    @BindView(R.id.doeTextInputLayout)
    TextInputLayout doeTextInputLayout;
    /**
     * This field is declared as a DateField, not an EditText. The layout must therefore place a
     * DateField at doeET, or the cast fails at bind time. The same applies to dobET, doiET,
     * prIssueDate and prExpiryDate.
     */
    @BindView(R.id.doeET)
    DateField doeET;
    @BindView(R.id.doeView)
    View doeView;
    @BindView(R.id.coiTextInputLayout)
    TextInputLayout coiTextInputLayout;
    @BindView(R.id.coiET)
    EditText coiET;
    @BindView(R.id.coiView)
    View coiView;
    @BindView(R.id.poiTextInputLayout)
    TextInputLayout poiTextInputLayout;
    @BindView(R.id.poiET)
    EditText poiET;
    @BindView(R.id.poiView)
    View poiView;
    @BindView(R.id.soiTextInputLayout)
    TextInputLayout soiTextInputLayout;
    @BindView(R.id.soiET)
    EditText soiET;
    @BindView(R.id.soiView)
    View soiView;
    @BindView(R.id.genTextInputLayout)
    TextInputLayout genTextInputLayout;
    @BindView(R.id.genET)
    EditText genET;
    @BindView(R.id.genderLineView)
    View genderLineView;
    @BindView(R.id.natTextInputLayout)
    TextInputLayout natTextInputLayout;
    @BindView(R.id.natET)
    EditText natET;
    @BindView(R.id.natView)
    View natView;
    @BindView(R.id.dobTextInputLayout)
    TextInputLayout dobTextInputLayout;
    /**
     * The date-of-birth field is a DateField. Its text has to match REQ_DOB_FORMAT wherever it is
     * parsed with that pattern.
     */
    @BindView(R.id.dobET)
    DateField dobET;
    @BindView(R.id.dobLineView)
    View dobLineView;
    @BindView(R.id.doiTextInputLayout)
    TextInputLayout doiTextInputLayout;
    @BindView(R.id.doiET)
    DateField doiET;
    @BindView(R.id.doiLineView)
    View doiLineView;
    @BindView(R.id.pobTextInputLayout)
    TextInputLayout pobTextInputLayout;
    @BindView(R.id.pobET)
    EditText pobET;
    @BindView(R.id.pobView)
    View pobView;
    @BindView(R.id.sobTextInputLayout)
    TextInputLayout sobTextInputLayout;
    @BindView(R.id.sobET)
    EditText sobET;
    @BindView(R.id.sobView)
    View sobView;
    @BindView(R.id.cobTextInputLayout)
    TextInputLayout cobTextInputLayout;
    @BindView(R.id.cobET)
    EditText cobET;
    @BindView(R.id.cobLineView)
    View cobLineView;
    /**
     * cobLineView and cobsLineView are two separate ids. Showing or hiding the country-of-birth
     * row means handling both.
     */
    @BindView(R.id.cobsLineView)
    View cobsLineView;

    // Additional Info
    @BindView(R.id.corTextInputLayout)
    TextInputLayout corTextInputLayout;
    /**
     * The country-of-residence input sits under Additional Info, apart from the home and
     * destination blocks that follow. Its error text is corErrorTV and its row is corLayout.
     */
    @BindView(R.id.corET)
    EditText corET;
    // Home Contact Details
    @BindView(R.id.homeContactMainLayout)
    RelativeLayout homeContactMainLayout;
    @BindView(R.id.homeDivider)
    View homeDivider;
    @BindView(R.id.homeAddressTextInputLayout)
    TextInputLayout homeAddressTextInputLayout;
    @BindView(R.id.homeAddress)
    EditText homeAddress;
    @BindView(R.id.homeCountryLayout)
    LinearLayout homeCountryLayout;
    @BindView(R.id.homeCountyTextInputLayout)
    TextInputLayout homeCountyTextInputLayout;
    @BindView(R.id.homeCounty)
    EditText homeCounty;
    @BindView(R.id.homeCountryDivider)
    View homeCountryDivider;
    @BindView(R.id.homeStateTextInputLayout)
    TextInputLayout homeStateTextInputLayout;
    @BindView(R.id.homeState)
    EditText homeState;
    @BindView(R.id.homeStateDivider)
    View homeStateDivider;
    @BindView(R.id.homeCityTextInputLayout)
    TextInputLayout homeCityTextInputLayout;
    @BindView(R.id.homeCity)
    EditText homeCity;
    @BindView(R.id.homeCityDivider)
    View homeCityDivider;
    @BindView(R.id.homeZipDivider)
    View homeZipDivider;
    // Destination Address Details
    @BindView(R.id.destinationContactMainLayout)
    RelativeLayout destinationContactMainLayout;
    @BindView(R.id.destdivider)
    View destdivider;
    @BindView(R.id.destAddressTextInputLayout)
    TextInputLayout destAddressTextInputLayout;
    @BindView(R.id.destAddress)
    EditText destAddress;
    @BindView(R.id.destAddrdivider)
    View destAddrdivider;
    @BindView(R.id.destCountryTextInputLayout)
    TextInputLayout destCountryTextInputLayout;
    @BindView(R.id.destCountry)
    EditText destCountry;
    @BindView(R.id.destCountryDivider)
    View destCountryDivider;
    @BindView(R.id.destStateTextInputLayout)
    TextInputLayout destStateTextInputLayout;
    @BindView(R.id.destState)
    EditText destState;
    @BindView(R.id.destStatedivider)
    View destStatedivider;
    @BindView(R.id.destCityTextInputLayout)
    TextInputLayout destCityTextInputLayout;
    @BindView(R.id.destCity)
    EditText destCity;
    @BindView(R.id.destCitydivider)
    View destCitydivider;
    @BindView(R.id.destContactNumberLayout)
    RelativeLayout destContactNumberLayout;

    /**
     * The destination contact divider is bound separately from destContactNumberLayout, so hiding
     * the layout does not hide this divider.
     */
    @BindView(R.id.destContdivider)
    View destContdivider;

    // Permanent Resident Details
    @BindView(R.id.permanentResidenceMainLayout)
    RelativeLayout permanentResidenceMainLayout;
    @BindView(R.id.permanentResDivider)
    View permanentResDivider;

    // CheckIn Members
    @BindView(R.id.checkinExpandRL)
    RelativeLayout checkinExpandRL;
    @BindView(R.id.checkinMemberName)
    TextView checkinMemberName;
    @BindView(R.id.checkinMemberffp)
    TextView checkinMemberffp;
    @BindView(R.id.imgDown)
    ImageView imgDown;
    // Save Cancel Buttons
    @BindView(R.id.btnAddFFP)
    Button btnAddFFP;
    @BindView(R.id.addFFPView)
    View addFFPView;
    @BindView(R.id.addFFPLL)
    LinearLayout addFFPLL;
    @BindView(R.id.saveBtn)
    Button saveBtn;
    @BindView(R.id.cancelBtn)
    Button cancelBtn;
    @BindView(R.id.mainContent)
    RelativeLayout mainContent;
    /**
     * The field name differs from its id, openffpTextTitle. A layout rename has to update the id
     * here, not the field name.
     */
    @BindView(R.id.openffpTextTitle)
    TextView openffpText;
    @BindView(R.id.openffpId)
    EditText openffpId;
    /**
     * saveFfpBtn is declared as a TextView, not a Button, so the layout view at this id only needs
     * to be a TextView or subclass.
     */
    @BindView(R.id.saveFfpBtn)
    TextView saveFfpBtn;
    @BindView(R.id.saveffpView)
    View saveffpView;
    @BindView(R.id.checkToggle)
    RelativeLayout checkToggle;

    // Validations
    // Passenger Details
    @BindView(R.id.fnmLayout)
    LinearLayout fnmLayout;
    @BindView(R.id.fnmErrorTV)
    TextView fnmErrorTV;
    @BindView(R.id.mnmLayout)
    LinearLayout mnmLayout;
    @BindView(R.id.mnmErrorTV)
    TextView mnmErrorTV;
    @BindView(R.id.lnmLayout)
    LinearLayout lnmLayout;
    @BindView(R.id.lnmErrorTV)
    TextView lnmErrorTV;

    // Passport Details
    @BindView(R.id.dosLayout)
    LinearLayout dosLayout;
    @BindView(R.id.dosErrorTV)
    TextView dosErrorTV;
    @BindView(R.id.donLayout)
    LinearLayout donLayout;
    @BindView(R.id.donErrorTV)
    TextView donErrorTV;
    @BindView(R.id.doeLayout)
    LinearLayout doeLayout;
    @BindView(R.id.doeErrorTV)
    TextView doeErrorTV;
    @BindView(R.id.coiErrorTV)
    TextView coiErrorTV;
    @BindView(R.id.poiErrorTV)
    TextView poiErrorTV;
    @BindView(R.id.soiErrorTV)
    TextView soiErrorTV;
    @BindView(R.id.genErrorTV)
    TextView genErrorTV;
    @BindView(R.id.natErrorTV)
    TextView natErrorTV;
    @BindView(R.id.dobErrorTV)
    TextView dobErrorTV;
    @BindView(R.id.doiErrorTV)
    TextView doiErrorTV;
    @BindView(R.id.pobErrorTV)
    TextView pobErrorTV;
    @BindView(R.id.sobErrorTV)
    TextView sobErrorTV;
    @BindView(R.id.cobLayout)
    LinearLayout cobLayout;
    @BindView(R.id.cobErrorTV)
    TextView cobErrorTV;

    // Home Contact Details
    @BindView(R.id.homeAddressErrorTV)
    TextView homeAddressErrorTV;
    @BindView(R.id.homeCountyErrorTV)
    TextView homeCountyErrorTV;
    @BindView(R.id.homeStateErrorTV)
    TextView homeStateErrorTV;
    @BindView(R.id.homeCityErrorTV)
    TextView homeCityErrorTV;
    @BindView(R.id.corErrorTV)
    TextView corErrorTV;

    // Destination Contact Details
    @BindView(R.id.destAddressErrorTV)
    TextView destAddressErrorTV;
    @BindView(R.id.destCountryErrorTV)
    TextView destCountryErrorTV;
    @BindView(R.id.destStateErrorTV)
    TextView destStateErrorTV;
    @BindView(R.id.destCityErrorTV)
    TextView destCityErrorTV;

    // Permanent Resident Details
    @BindView(R.id.prIssueDateErrorTV)
    TextView prIssueDateErrorTV;
    @BindView(R.id.prExpiryDateErrorTV)
    TextView prExpiryDateErrorTV;
    /**
     * The id really contains the doubled "e". R.id names come from the layout, so renaming here
     * alone breaks compilation, and the layout id must change with it.
     */
    @BindView(R.id.prIssuingStateeErrorTV)
    TextView prIssuingStateeErrorTV;

    // GCC
    @BindView(R.id.gccMessageTV)
    TextView gccMessageTV;

    // Redress

    @BindView(R.id.redress)
    EditText redress;
    @BindView(R.id.redressLayout)
    LinearLayout redressLayout;
    @BindView(R.id.redressTextInputLayout)
    TextInputLayout redressTextInputLayout;
    @BindView(R.id.redressDivider)
    View redressDivider;
    @BindView(R.id.redressErrorTV)
    TextView redressErrorTV;
    @BindView(R.id.homeAddressLayout)
    LinearLayout homeAddressLayout;
    @BindView(R.id.homeCityLayout)
    LinearLayout homeCityLayout;
    @BindView(R.id.homeStateLayout)
    LinearLayout homeStateLayout;
    @BindView(R.id.destAddressLayout)
    LinearLayout destAddressLayout;
    @BindView(R.id.destCountryLayout)
    LinearLayout destCountryLayout;
    @BindView(R.id.destZipCodeLayout)
    LinearLayout destZipCodeLayout;
    @BindView(R.id.destCityLayout)
    LinearLayout destCityLayout;
    @BindView(R.id.destStateLayout)
    LinearLayout destStateLayout;
    @BindView(R.id.star_logo)
    ImageView star_logo;
    @BindView(R.id.coiLayout)
    LinearLayout coiLayout;
    @BindView(R.id.poiLayout)
    LinearLayout poiLayout;
    @BindView(R.id.soiLayout)
    LinearLayout soiLayout;
    @BindView(R.id.genLayout)
    LinearLayout genLayout;
    @BindView(R.id.natLayout)
    LinearLayout natLayout;
    @BindView(R.id.dobLayout)
    LinearLayout dobLayout;
    @BindView(R.id.doiLayout)
    LinearLayout doiLayout;
    @BindView(R.id.pobLayout)
    LinearLayout pobLayout;
    @BindView(R.id.sobLayout)
    LinearLayout sobLayout;
    @BindView(R.id.corLayout)
    LinearLayout corLayout;
    @BindView(R.id.destZipCodeTextInputLayout)
    TextInputLayout destZipCodeTextInputLayout;
    @BindView(R.id.destZipCodeErrorTV)
    TextView destZipCodeErrorTV;
    /**
     * The destination contact code and number are separate inputs. Only the number has its own
     * error text and input layout bound here.
     */
    @BindView(R.id.destContactCode)
    EditText destContactCode;

    @BindView(R.id.destinationContactNum)
    EditText destinationContactNum;
    @BindView(R.id.destinationContactNumErrorTV)
    TextView destinationContactNumErrorTV;
    @BindView(R.id.destinationContactNumTextInputLayout)
    TextInputLayout destinationContactNumTextInputLayout;
    @BindView(R.id.destZipdivider)
    View destZipdivider;
    @BindView(R.id.destZipCode)
    EditText destZipCode;
    @BindView(R.id.prDateOfIssueLayout)
    LinearLayout prDateOfIssueLayout;
    @BindView(R.id.prIssuingStateLayout)
    LinearLayout prIssuingStateLayout;
    @BindView(R.id.prIssueDateTextInputLayout)
    TextInputLayout prIssueDateTextInputLayout;
    @BindView(R.id.prIssueDateDivider)
    View prIssueDateDivider;
    /**
     * The permanent-resident issue and expiry dates are DateFields handled by prIssueDateHelper
     * and prExpiryDateHelper, which stay null until assigned.
     */
    @BindView(R.id.prIssueDate)
    DateField prIssueDate;
    @BindView(R.id.prExpiryDateLayout)
    LinearLayout prExpiryDateLayout;
    @BindView(R.id.prExpiryDateTextInputLayout)
    TextInputLayout prExpiryDateTextInputLayout;
    @BindView(R.id.prExpiryDate)
    DateField prExpiryDate;
    @BindView(R.id.prExpiryDateDivider)
    View prExpiryDateDivider;
    @BindView(R.id.prIssuingStateTextInputLayout)
    TextInputLayout prIssuingStateTextInputLayout;
    @BindView(R.id.prIssuingStateText)
    EditText prIssuingStateText;
    @BindView(R.id.prIssuingStateDivider)
    View prIssuingStateDivider;
    @BindView(R.id.prCountryOfIssueLayout)
    LinearLayout prCountryOfIssueLayout;
    @BindView(R.id.prPlaceOfIssueLayout)
    LinearLayout prPlaceOfIssueLayout;
    @BindView(R.id.prCountryOfIssueTextInputLayout)
    TextInputLayout prCountryOfIssueTextInputLayout;
    @BindView(R.id.prCountryOfIssueText)
    EditText prCountryOfIssueText;
    @BindView(R.id.prCountryOfIssueDivider)
    View prCountryOfIssueDivider;
    @BindView(R.id.prPlaceOfIssueTextInputLayout)
    TextInputLayout prPlaceOfIssueTextInputLayout;
    @BindView(R.id.prPlaceOfIssueText)
    EditText prPlaceOfIssueText;
    @BindView(R.id.prPlaceOfIssueDivider)
    View prPlaceOfIssueDivider;
    @BindView(R.id.permanentResidentNumber)
    EditText permanentResidentNumber;
    @BindView(R.id.permanentResidentNumberErrorTV)
    TextView permanentResidentNumberErrorTV;
    @BindView(R.id.permanentResidentNumberTextInputLayout)
    TextInputLayout permanentResidentNumberTextInputLayout;
    @BindView(R.id.permanentResidentNumberLayout)
    LinearLayout permanentResidentNumberLayout;
    @BindView(R.id.prCountryOfIssueErrorTV)
    TextView prCountryOfIssueErrorTV;
    @BindView(R.id.prPlaceOfIssueErrorTV)
    TextView prPlaceOfIssueErrorTV;

}
