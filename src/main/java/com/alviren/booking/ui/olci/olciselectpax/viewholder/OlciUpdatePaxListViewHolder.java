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
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.alviren.booking.AlviRenApp;
import com.alviren.booking.api.models.MetaItem;
import com.alviren.booking.api.models.OlciApisFileds;
import com.alviren.booking.api.models.OlciValidationRules;
import com.alviren.booking.api.models.PassportListItem;
import com.alviren.booking.api.models.StateList;
import com.alviren.booking.api.responses.NewCountryListResponse;
import com.alviren.booking.ui.common.model.ScrollInfo;
import com.alviren.booking.ui.listeners.OnListItemClickListener;
import com.alviren.booking.ui.olci.olciselectpax.adapter.OlciUpdatePaxDetailsListAdapter;
import com.alviren.booking.utils.AnimUtils;
import com.alviren.booking.utils.DateUtils;
import com.alviren.booking.utils.Logger;
import com.alviren.booking.utils.StringUtils;
import com.alviren.booking.utils.Utils;
import com.alviren.booking.utils.ViewUtils;
import com.alviren.booking.utils.collection.CollectionUtil;
import com.vcb.edit.datefield.constants.StatusType;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;
import org.apache.commons.lang3.text.WordUtils;

/*
 * Declares the constants and the bound views and strings used to show and
 * edit a passenger's details in the OLCI update list.
 */
public class OlciUpdatePaxListViewHolder extends BaseViewHolder implements View.OnClickListener, DatePickerListener,
        VectorDrawableInterface, DateFieldHelper.DateFieldInputListener {
    public static final int POP_UP_WINDOW_SIZE = 300;
    /**
     * Document-type code for passport. showPassViews stores it in the APIS DOT value, setDOTViews
     * and showErrors read it back, and setVisibleValues writes it as the default when a passenger
     * has no DOT at all.
     */
    public static final int PASSPORT_CODE = 1;
    /**
     * Document-type code for national ID. showNationalViews stores it, and showErrors uses it to
     * choose the document-id message instead of the passport message for the document number.
     */
    public static final int NATIONAL_ID_CODE = 23;
    /**
     * Date helpers are created lazily by the getter of the same name and kept for the holder's
     * lifetime. Each wraps one DateField and reports its validation result back to this holder
     * through onDateSet.
     */
    private DateFieldHelper prIssueDateHelper;
    private DateFieldHelper prExpiryDateHelper;
    /**
     * Set by setAdapter before render. Most members cast it to OlciUpdatePaxDetailsListAdapter for
     * colours, country lookups, FFP focus state and scrolling, and fetch the row listener from it
     * again on each use instead of caching the listener.
     */
    private BaseAdapter adapter;
    private OlciAdditionalPaxInfo paxInfo;
    private DateFieldHelper dobDateHelper;
    private DateFieldHelper doiDateHelper;
    private DateFieldHelper doeDateHelper;
    /**
     * Input manager cached by showSoftKeyboard; onCancelFFPClicked toggles the soft keyboard only
     * when this has already been set, so a cancel with no cached manager leaves the keyboard
     * alone.
     */
    private InputMethodManager imm;
    /**
     * Dash-separated day-month-year pattern, e.g. 31-12-2030; showErrors uses it as one of the
     * patterns it accepts for a filled expiry date.
     */
    public static final String REQ_DOB_FORMAT = "dd-MM-yyyy";
    public static final String CHECKIN_FLOW = "Checkin";
    /**
     * Item bound by the latest render. The watchers reach it through getPassengerItem at the
     * moment of each edit, so a recycled holder writes into its current passenger rather than one
     * it showed earlier.
     */
    private OlciPaxList passengerItem;
    /**
     * Refreshed from the listener on each render. Its validation rules give the APIS field lists,
     * the GCC country list that checkGCCCountriesList scans, and the EU list read by
     * setVisaTypeDropDownVisibility.
     */
    private OlciCheckinResponse checkinResponse;
    /**
     * Passenger-type codes compared with getPassengerType(). They choose the type label under the
     * name, the passenger-type word in the DOB picker arguments, the infant-only minimum-age
     * argument and the infant handling of the FFP line in setViews and setFfpVisibility.
     */
    public static final int ADULT = 1, CHILD = 6, INFANT = 5;
    /**
     * Localized type labels that getTypeName returns; getDisplayName puts the chosen one in grey
     * on a second line under the name.
     */
    @BindString(R.string.checkin_adult)
    String adult;
    @BindString(R.string.checkin_child)
    String child;
    @BindString(R.string.checkin_infant)
    String infant;
    /**
     * Shows the passenger's initials, built in setViews, over the oval background that
     * setVectorDrawables applies.
     */
    @BindView(R.id.profileImageTV)
    TextView profileImageTV;
    /**
     * Mirrors the item's selected flag. tickSelected and untickSelected change the flag and this
     * box together, and its background is the two-state drawable built by getCheckBoxBg.
     */
    @BindView(R.id.selectedItemBox)
    CheckBox selectedItemBox;
    /**
     * Appended after the open-id label for infants by setFfpVisibility.
     */
    @BindString(R.string.notapplicable)
    String notapplicable;
    /**
     * Texts placed on the passport and national-ID radio buttons by setRadioButtonItems on every
     * render.
     */
    @BindString(R.string.checkin_edit_toggle_passport)
    String strPassport;
    @BindString(R.string.checkin_edit_toggle_national)
    String strNational;

    // Strings
    @BindString(R.string.olci_update_fnm)
    String str_first_name;
    /**
     * These field-key strings are matched with contains() against the entries of the required and
     * optional APIS lists. An entry containing a key shows that field's layout and sets an
     * asterisk on its hint; for required entries it also makes showErrors check the field.
     */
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
    /**
     * rbCategory1 is the passport option and rbCategory2 the national-ID option. The group's
     * listener chooses between the two view sets from rbCategory1's checked state alone, not from
     * the checked id it receives.
     */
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
     * doeET, dobET and doiET are DateField views. Their view ids are the tags that onDateSet,
     * onDateSelected(String, int) and setErrorMessage compare to find which field a helper is
     * reporting on.
     */
    @BindView(R.id.doeET)
    DateField doeET;
    @BindView(R.id.doeView)
    View doeView;
    @BindView(R.id.coiTextInputLayout)
    TextInputLayout coiTextInputLayout;
    /**
     * Country fields such as this one show a country description while the country key sits in the
     * view's tag, set through ViewUtils.setTag and read back with ViewUtils.getKeyFromView by the
     * watchers.
     */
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
    /**
     * Filled with a gender word by the gender pop-up or by setVisibleValues; its watcher stores
     * that word as the passenger's gender on the item itself.
     */
    @BindView(R.id.genET)
    EditText genET;
    @BindView(R.id.genderLineView)
    View genderLineView;
    @BindView(R.id.natTextInputLayout)
    TextInputLayout natTextInputLayout;
    /**
     * Nationality field. Its watcher is the nationalityTextWatcher field, so setVisibleValues can
     * detach it while filling the field from stored data and attach it again afterwards.
     */
    @BindView(R.id.natET)
    EditText natET;
    @BindView(R.id.natView)
    View natView;
    @BindView(R.id.dobTextInputLayout)
    TextInputLayout dobTextInputLayout;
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
    /**
     * Divider that both showErrors and the corET watcher recolour for country-of-residence errors;
     * country-of-birth errors use cobsLineView instead.
     */
    @BindView(R.id.cobLineView)
    View cobLineView;
    @BindView(R.id.cobsLineView)
    View cobsLineView;

    // Additional Info
    @BindView(R.id.corTextInputLayout)
    TextInputLayout corTextInputLayout;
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
    /**
     * Home-country field; its watcher stores a country code in HCO, and showErrors checks it under
     * the home-country key.
     */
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
    /**
     * FFP line under the name. setViews fills it with the open-id label, the number and the tier,
     * or hides it when the passenger has no number.
     */
    @BindView(R.id.checkinMemberffp)
    TextView checkinMemberffp;
    @BindView(R.id.imgDown)
    ImageView imgDown;
    // Save Cancel Buttons
    @BindView(R.id.btnAddFFP)
    Button btnAddFFP;
    /**
     * Entry panel shown while the item is in FFP open mode; addFFPLL is the link row that opens it
     * and cancelBtn closes it again.
     */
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
    @BindView(R.id.openffpTextTitle)
    TextView openffpText;
    /**
     * Frequent-flyer number input. Its watcher enables saveBtn at exactly nine characters, and
     * tapping it runs onLayoutToggleClicked.
     */
    @BindView(R.id.openffpId)
    EditText openffpId;
    @BindView(R.id.saveFfpBtn)
    TextView saveFfpBtn;
    @BindView(R.id.saveffpView)
    View saveffpView;
    /**
     * Container of the passport/national-ID toggle. handleGCC and setDocumentTypeToggleVisibility
     * show it only when the passenger counts as GCC.
     */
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
    /**
     * Star shown only for the primary passenger; setViews decides it from getIsPrimaryPassenger(),
     * treating null as not primary.
     */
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


	/**
	 * Taken from the item view in the constructor; used to inflate pop-ups, read string and
	 * integer resources and build the selection dialogs.
	 */
	protected Context context;
	@BindView(R.id.updatePaxInfoInclude)
	RelativeLayout updatePaxInfoInclude;
	/**
	 * Taken from checkinResponse on each render; setVisaTypeDropDownVisibility reads its field
	 * lists and EU list directly from it.
	 */
	OlciValidationRules validationRules;
	/**
	 * Required and optional field lists from the validation rules. isRequiredFeild, setVisibility
	 * and showErrors all read it, so render must set it before any of them run.
	 */
	OlciApisFileds apisFields;
	/**
	 * Result of the listener's checkActivity; when true, render runs showErrors. If the listener
	 * is null, the value from the previous render is kept.
	 */
	boolean activityChecked;
	@BindView(R.id.zipCodeTextInputLayout)
	TextInputLayout zipCodeTextInputLayout;
	/**
	 * Field keys for visa, permanent-resident and redress entries, matched against the field lists
	 * in the same substring way as the keys above.
	 */
	@BindString(R.string.olci_update_vin)
	String str_visa_number;
	@BindString(R.string.olci_update_vit)
	String str_vit;
	@BindString(R.string.olci_update_vci)
	String str_visa_issuing_country;
	@BindString(R.string.olci_update_vsi)
	String str_visa_issuing_state;
	@BindString(R.string.olci_update_vpi)
	String str_visa_issuing_place;
	@BindString(R.string.olci_update_vdi)
	String str_visa_issuing_date;
	@BindString(R.string.olci_update_vde)
	String str_visa_expiry_date;
	@BindString(R.string.olci_update_psi)
	String str_pr_issuing_state;
	@BindString(R.string.olci_update_ppi)
	String str_pr_issuing_place;
	@BindString(R.string.olci_update_pdi)
	String str_pr_issuing_date;
	@BindString(R.string.olci_update_rno)
	String str_redress_num;


	@BindView(R.id.visaDateOfIssueLayout)
	LinearLayout visaDateOfIssueLayout;

	@BindView(R.id.zipCode)
	EditText zipCode;


	@BindView(R.id.zipCodeLayout)
	LinearLayout zipCodeLayout;
	/**
	 * Disclaimer shown with the visa type, set from an HTML resource in setCms.
	 */
	@BindView(R.id.eu_disclaimer_txt)
	TextView visaTypeDisclaimerText;
	/**
	 * elapsedRealtime, in milliseconds, of the last accepted date-placeholder tap; a tap less than
	 * 1000 ms later is ignored by the guarded handlers.
	 */
	private long mLastClickTime = 0;
	private boolean fromDob = false;
	@BindView(R.id.zipCodeErrorTV)
	TextView zipCodeErrorTV;
	/**
	 * Picks which field the next onDateSelected(String) writes to; placeholder taps set it. It
	 * starts at 0, the value of EXPIRY_DATE, so a picker result before any tap goes to the expiry
	 * field.
	 */
	private int DATE_FIELD = 0;
	/**
	 * Index values for DATE_FIELD, one per date placeholder; onDateSelected(String) compares
	 * DATE_FIELD with them to choose the target field.
	 */
	private int EXPIRY_DATE = 0;
	private int DATE_OF_BIRTH = 1;
	private int VISA_DATE_OF_EXPIRY = 2;
	private int VISA_DATE_OF_ISSUE = 3;
	private int PR_DATE_OF_EXPIRY = 4;
	private int PR_DATE_OF_ISSUE = 5;
	private int DOI_DATE_OF_ISSUE = 6;
	/**
	 * Whether the chosen nationality's code is in the GCC list. checkingGCC recomputes it,
	 * showPassViews may raise it for on-file GCC nationals, and handleGCC and
	 * setDocumentTypeToggleVisibility read it.
	 */
	private boolean isGCC = false;
	/**
	 * Lets setRequestFocusToEditField focus only the first empty field of one showErrors pass;
	 * showErrors clears it at the end of the pass.
	 */
	private boolean isFocusForErrorSet = false;
	/**
	 * Show or hide details label; setCms picks its text from isExpand() on each render.
	 */
	@BindView(R.id.viewDetails)
	TextView viewDetails;
	/**
	 * Visa section container; the field-list methods and setVisaTypeDropDownVisibility only ever
	 * make it visible.
	 */
	@BindView(R.id.visaMainLayout)
	RelativeLayout visaMainLayout;

	@BindView(R.id.visaNumber)
	EditText visaNumber;
	@BindView(R.id.visaNumberDivider)
	View visaNumberDivider;
	@BindView(R.id.visaNumberErrorTV)
	TextView visaNumberErrorTV;
	@BindView(R.id.visaNumberLayout)
	LinearLayout visaNumberLayout;
	@BindView(R.id.visaNumberTextInputLayout)
	TextInputLayout visaNumberTextInputLayout;

	/**
	 * Shows a visa type's display value while its key is stored as VIT; the choice comes from
	 * showVisaTypeDialog.
	 */
	@BindView(R.id.visa_type)
	EditText visaType;
	@BindView(R.id.visa_type_input_layout)
	TextInputLayout visaTypeInputLayout;
	@BindView(R.id.visa_type_line_view)
	View visaTypeDivider;

	@BindView(R.id.visaTypeErrorTV)
	TextView visaTypeErrorTV;
	/**
	 * Row holding the visa type, shown or hidden by setVisaTypeVisibility.
	 */
	@BindView(R.id.visa_type_layout)
	RelativeLayout visaTypeLayout;

	@BindView(R.id.visaCountryOfIssueText)
	EditText visaCountryOfIssueText;
	@BindView(R.id.visaCountryOfIssueTextInputLayout)
	TextInputLayout visaCountryOfIssueTextInputLayout;
	@BindView(R.id.visaCountryDivider)
	View visaCountryDivider;
	@BindView(R.id.visaCountryErrorTV)
	TextView visaCountryErrorTV;
	@BindView(R.id.visaCountryOfIssueLayout)
	LinearLayout visaCountryOfIssueLayout;

	@BindView(R.id.visaIssuingStateText)
	EditText visaIssuingStateText;
	@BindView(R.id.visaIssuingStateTextInputLayout)
	TextInputLayout visaIssuingStateTextInputLayout;
	@BindView(R.id.visaIssuingStateDivider)
	View visaIssuingStateDivider;
	@BindView(R.id.visaIssuingStateErrorTV)
	TextView visaIssuingStateErrorTV;
	@BindView(R.id.visaIssuingStateLayout)
	LinearLayout visaIssuingStateLayout;

	@BindView(R.id.visaPlaceOfIssueText)
	EditText visaPlaceOfIssueText;
	@BindView(R.id.visaPlaceOfIssueTextInputLayout)
	TextInputLayout visaPlaceOfIssueTextInputLayout;
	@BindView(R.id.visaPlaceOfIssueDivider)
	View visaPlaceOfIssueDivider;
	@BindView(R.id.visaPlaceOfIssueErrorTV)
	TextView visaPlaceOfIssueErrorTV;
	@BindView(R.id.visaPlaceOfIssueLayout)
	LinearLayout visaPlaceOfIssueLayout;


	@BindView(R.id.visaIssueDate)
	DateField visaIssueDate;
	@BindView(R.id.visaIssueDateTextInputLayout)
	TextInputLayout visaIssueDateTextInputLayout;
	@BindView(R.id.visaIssueDateDivider)
	View visaIssueDateDivider;
	@BindView(R.id.visaIssueDateErrorTV)
	TextView visaIssueDateErrorTV;
	@BindView(R.id.visaExpiryDateLayout)
	LinearLayout visaExpiryDateLayout;


	@BindView(R.id.visaExpiryDate)
	DateField visaExpiryDate;
	@BindView(R.id.visaExpiryDateTextInputLayout)
	TextInputLayout visaExpiryDateTextInputLayout;
	@BindView(R.id.visaExpiryDateDivider)
	View visaExpiryDateDivider;
	@BindView(R.id.visaExpiryDateErrorTV)
	TextView visaExpiryDateErrorTV;
	private DateFieldHelper visaIssueDateHelper;
	private DateFieldHelper visaExpiryDateHelper;

	/**
	 * Binds the views, then sets up the six date helpers that do not depend on the passenger, the
	 * default date error texts and all text watchers. The DOB helper waits for render because its
	 * arguments depend on the bound passenger.
	 */
	public OlciUpdatePaxListViewHolder(View view) {
		super(view);
		// Taps on the row background reach onClick, which reports the row to the list listener.
		view.setOnClickListener(this);
		// Binding has to come first: every call below touches bound views or bound strings.
		ButterKnife.bind(this, itemView);
		context = view.getContext();
		// Each call creates its helper on first use and hands it a bundle whose single entry names
		// the picker field; all expiry helpers share one tag and all issue-date helpers another.
		updateDOEDateFieldArgs();
		updateDOIDateFieldArgs();
		updateVisaExpiryDateFieldArgs();
		updateVisaIssueDateFieldArgs();
		updatePRExpiryDateFieldArgs();
		updatePRIssueDateFieldArgs();
		// Only seven date error views get a text here; setDOBError and setDOEError later choose
		// between empty-field and invalid-date texts themselves.
		setErrorMessagesForDateFields();
		// Watchers are added once per holder, not per render, so rebinding a recycled holder does
		// not stack duplicate listeners on the same field.
		setTextChangeListener();

	}

	private void checkSelection() {
		if (!passengerItem.isSelected()) {
			tickSelected();
		} else {
			untickSelected();
		}
		final OlciPaxListViewHolderListener onListItemClickListener = (OlciPaxListViewHolderListener) this.adapter.getOnListItemClickListener();

		if (passengerItem.getPassengerType() == INFANT) {
			// Keep the linked parent's selection in step with this passenger.
			if (onListItemClickListener != null) {
				onListItemClickListener.onListItemClicked(passengerItem, getAdapterPosition() - 1);
				onListItemClickListener.selectParent(passengerItem.getTravelsWithPassengerId(), passengerItem.isSelected());
			}
		}
		if (passengerItem.getPassengerType() == ADULT) {
			// Keep the linked infant's selection in step with this passenger.
			if (onListItemClickListener != null) {
				onListItemClickListener.onListItemClicked(passengerItem, getAdapterPosition() - 1);
				onListItemClickListener.selectInfant(passengerItem.getResPaxId(), passengerItem.isSelected());
			}
		}
		if (onListItemClickListener != null) {
			onListItemClickListener.onListItemClicked(passengerItem, getAdapterPosition() - 1);
		}

	}

	/**
	 * Asks the listener whether to validate on this bind and, if so, marks every empty or invalid
	 * required field through showErrors.
	 */
	private void checking() {
		final OlciPaxListViewHolderListener onListItemClickListener = (OlciPaxListViewHolderListener) this.adapter.getOnListItemClickListener();
		if (onListItemClickListener != null) {
			activityChecked = onListItemClickListener.checkActivity();
		}
		if (activityChecked) {
			showErrors();
		}
	}

	/**
	 * Pattern of stored APIS dates, e.g. 2030-12-31T00:00:00.000+0000; dateToViewFormat uses it,
	 * and setVisibleValues tests stored dates with the same pattern.
	 */
	private String checkInFormat() {
		return "yyyy-MM-dd'T'HH:mm:ss.SSSZ";
	}

	private void clearDOBError() {
		clearError(dobErrorTV, dobLineView);
	}

	private void clearDOEError() {
		clearError(doeErrorTV, doeView);
	}

	private void clearDOIError() {
		clearError(doiErrorTV, doiLineView);
	}

	// Hides the error text and resets the divider colour.
	private void clearError(TextView errorView, View divider) {
		errorView.setVisibility(View.GONE);
		divider.setBackgroundColor(getGrey22Color());
	}

	private void clearPRExpiryDateError() {
		clearError(prExpiryDateErrorTV, prExpiryDateDivider);
	}

	private void clearPRIssueDateError() {
		clearError(prIssueDateErrorTV, prIssueDateDivider);
	}

	private void clearVisaExpiryDateError() {
		clearError(visaExpiryDateErrorTV, visaExpiryDateDivider);
	}

	private void clearVisaIssueDateError() {
		clearError(visaIssueDateErrorTV, visaIssueDateDivider);
	}

	// Gives the inner listeners the passenger item that this holder shows.
	static OlciPaxList getPassengerItem(OlciUpdatePaxListViewHolder holder) {
		return holder.passengerItem;
	}

	/**
	 * Turns the DateField's shown text into the stored form: the pattern string from the field's
	 * date format parses the text and getDateTimeInGMT rewrites it, e.g. 31-12-2030 under
	 * dd-MM-yyyy becomes 2030-12-31T00:00:00.000+0000. Any failure, including one while reading
	 * the format, gives an empty string.
	 */
	private String dateToObjectFormat(DateField date) {
		String format = null;
		try {
			format = date.getDateFormat().format();
			return getDateTimeInGMT(format, date.getText().toString());
		} catch (Exception e) {
			e.printStackTrace();

		}
		return "";
	}

	/**
	 * Reverse of dateToObjectFormat: DateField.format receives a stored value and the stored
	 * pattern and returns display text. If it throws, the result is an empty string.
	 */
	private String dateToViewFormat(String date, DateField dateField) {
		String value = "";
		try {
			value = dateField.format(date, checkInFormat());
		} catch (ParseException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return value;
	}

	/**
	 * Kept in a field, unlike the other watchers, so setVisibleValues can detach it while filling
	 * natET from stored data; otherwise that fill would reset the visa type and rerun the GCC
	 * check.
	 */
	TextWatcher nationalityTextWatcher = new TextWatcher() {
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {

		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {

		}

		@Override
		public void afterTextChanged(Editable s) {
			// Blank or whitespace-only text stores null, not an empty code.
			if (StringUtils.isNullOrEmptyWhileTrim(natET.getText())) {
				passengerItem.getApisInfo().setNAT(null);
			} else {
				// The error is cleared only once text is present; a blank field keeps any error
				// already shown.
				if (natErrorTV.getVisibility() == View.VISIBLE) {
					natErrorTV.setVisibility(View.GONE);
					natView.setBackgroundColor(getGrey22Color());
				}
				// The code lookup uses the key held in natET's tag, not the visible country name.
				String iso3 = getCountryCode(ViewUtils.getKeyFromView(natET));

				// The on-file marker is stored as getKeyFromView returns it and skips the GCC and
				// visa steps, since it names no country to check.
				if (natET.getText().toString().equalsIgnoreCase(getResourceValueOf("olci_apis_onfile"))) {
					passengerItem.getApisInfo().setNAT(ViewUtils.getKeyFromView(natET));
				} else {
					passengerItem.getApisInfo().setNAT(iso3);
					// Order matters: the GCC check sets isGCC before handleGCC reads it, and
					// resetVisaType clears VIT before setVisaTypeDropDownVisibility refills the
					// visa type from it, so the visa-type row starts empty for the new
					// nationality.
					checkGCCCountriesList(ViewUtils.getKeyFromView(natET));
					handleGCC();
					resetVisaType();
					setVisaTypeDropDownVisibility();
				}
			}
		}
	};

	private void addNationalityTextChangeListener() {
		natET.addTextChangedListener(nationalityTextWatcher);
	}

	/**
	 * Used by showPassViews for a passenger whose stored nationality is the on-file marker, where
	 * no country code exists to test against the GCC list.
	 */
	private boolean checkAlreadySavedNationalityGCC() {
		boolean gccValue = false;
		// True when the saved nationality is "on file" and the passenger is a GCC national.
		if ((passengerItem != null && passengerItem.getApisInfo() != null && passengerItem.getApisInfo().getNAT() != null) && (passengerItem.getApisInfo().getNAT().equalsIgnoreCase(ViewUtils.getResourceValue("olci_apis_onfile")) && passengerItem.isGCCNational())) {
			gccValue = true;
		}
		return gccValue;
	}

	/**
	 * Opens the gender pop-up under the tapped view: inflates it, wires its rows through
	 * initGenderLayout and shows it at full width; the focusable, outside-touchable window closes
	 * on an outside touch.
	 */
	private void displayGenderList(View view) {
		LayoutInflater inflater;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View layout = inflater.inflate(R.layout.gender_popup, null);
		layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

		final PopupWindow pw = new PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, true);
		ButterKnife.bind(layout);
		pw.setContentView(layout);
		// Replaces the wrap-content width given to the constructor, so the list spans the parent's
		// width.
		pw.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		initGenderLayout(layout, pw);

		pw.setOutsideTouchable(true);
		pw.setFocusable(true);
		pw.showAsDropDown(view);
	}

	/**
	 * checkinResponse must already be set by render, as its validation rules hold the GCC list.
	 */
	private void checkGCCCountriesList(String code) {
		checkingGCC(code, checkinResponse.getValidationRules().getGccList());
	}

	/**
	 * Resets isGCC, then sets it when the code looked up for the key equals a list entry ignoring
	 * case, and shows the GCC message. With no match it hides the message and sets the passport
	 * hint, with an asterisk when the document number is required.
	 */
	private void checkingGCC(String code, List<String> list) {
		//now check for gcc country list
		isGCC = false;

		String isoCode = getCountryCode(code);

		// Stops at the first match, so repeated entries change nothing; an empty list leaves isGCC
		// false.
		for (int i = 0; i < list.size(); i++) {
			if (list.get(i).toString().equalsIgnoreCase(isoCode)) {
				isGCC = true;
				gccMessageTV.setText(getResourceValueOf("Checkin_Apis_seg_message"));
				gccMessageTV.setVisibility(View.VISIBLE);
				break;
			}
		}
		if (!isGCC) {
			gccMessageTV.setVisibility(View.GONE);
			// Same passport hint that handleGCC sets for non-GCC passengers.
			String str_doc_number_label = String.format("%s%s", getResourceValueOf("Checkin_Apis_passport"), isRequiredFeild(str_doc_number) ? "*" : "");
			donTextInputLayout.setHint(str_doc_number_label);
		}
	}

    /**
     * Contract for the adapter's click listener. Every listener use in this holder casts
     * getOnListItemClickListener() to this type, so a listener of another type throws
     * ClassCastException at that cast.
     */
    public interface OlciPaxListViewHolderListener extends OnListItemClickListener {

        /**
         * The flight date and the return flight date go into the DOB picker bundle in
         * updateDOBDateFieldArgs.
         */
        String getFlightDate();

        /**
         * Count subtracted from the adapter position before the layout-toggle, add-FFP and
         * save-FFP callbacks, so the index they receive leaves out that many leading rows.
         */
        int getFlightSize();

        String getRTFlightDate();


        boolean isPreLollipop();

        /**
         * Receives the passenger index with the flight rows already subtracted by the caller.
         */
        void onPassengerListLayoutToggleClicked(int adapterPosition);

        void selectInfant(long itemID, boolean isChecked);

        void selectParent(long itemID, boolean isChecked);

        /**
         * Opens a country list for this passenger; the int is the list type code chosen by the
         * click handler and passed through as it stands, and the title is the localized list
         * heading.
         */
        void onNationalityClicked(int adapterPosition, OlciPaxList passengerItem, int position, String title);

        void callBoardingIntent(long itemID);

        /**
         * Same shape as onNationalityClicked; used by the visa, permanent-resident, home,
         * destination and birth country placeholders.
         */
        void onVisaIssuedCountryClicked(int adapterPosition, OlciPaxList passengerItem, int position, String title);

        /**
         * Receives the state list from getStateList, a null title and a code from 102 to 107 that
         * each click handler passes through unchanged.
         */
        void onVisaIssuedStateClicked(int adapterPosition, OlciPaxList passengerItem, int position, String title, List<StateList> stateResponse);

        /**
         * Minimum infant age in days, added to the DOB picker arguments only for infants.
         */
        int getInfantMinDays();

        /**
         * Decides whether render runs showErrors for this row.
         */
        boolean checkActivity();

        /**
         * Source of the check-in response that render reads on each bind.
         */
        OlciCheckinResponse getOlciCheckinResp();

        /**
         * Gets the passenger index with flight rows subtracted, the typed number and the bound
         * item.
         */
        void addffpBtnClicked(int adapterPosition, String id, OlciPaxList passengerItem);

        boolean getExtrasbtnClick();
    }

        /**
         * Clears the shown visa type and the stored VIT key together, so a change of nationality
         * does not carry over a type chosen for the previous one.
         */
        private void resetVisaType() {
        visaType.setText("");
        passengerItem.getApisInfo().setVIT(null);
    }
    /**
     * Issue-date tag shared by the document, visa and permanent-resident issue-date helpers.
     */
    private Bundle getIssuingDateBundle() {
        return  getDateBundleArgFor("Issuing Date");
    }
    /**
     * Expiry-date tag shared by the passport, visa and permanent-resident expiry helpers alike.
     */
    private Bundle getExpiryDateBundle() {
        return  getDateBundleArgFor("Passport Expiry Date");
    }
    private void removeNationalityTextChangeListener() {
        natET.removeTextChangedListener(nationalityTextWatcher);
    }


    /**
     * Shows the chosen item's value and stores its key; which indexes the same list the dialog
     * items were built from, in the same order, so the two stay aligned.
     */
    private void onVisaTypeSelected(List types, DialogInterface dialog, int which) {
        visaType.setText(((PassportListItem) types.get(which)).getValue());
        passengerItem.getApisInfo().setVIT(((PassportListItem) types.get(which)).getKey());
    }

    /**
     * Stores a date that a helper reported as VALID: tag is the reporting DateField's id, the
     * matching APIS date is rebuilt from that field's own text through dateToObjectFormat, and the
     * field's error is cleared. An id that matches none of the fields does nothing.
     */
    private void onDateSelected(String dateInString, int tag) {
        try {
            if (tag == doeET.getId()) {
                passengerItem.getApisInfo().setDOE(dateToObjectFormat(doeET));
                clearDOEError();

            } else if (tag == dobET.getId()) {
                passengerItem.getApisInfo().setDOB(dateToObjectFormat(dobET));
                clearDOBError();

            } else if (tag == doiET.getId()) {
                passengerItem.getApisInfo().setDOI(dateToObjectFormat(doiET));
                clearDOIError();

            } else if (tag == visaExpiryDate.getId()) {
                passengerItem.getApisInfo().setVDE(dateToObjectFormat(visaExpiryDate));
                clearVisaExpiryDateError();

            } else if (tag == visaIssueDate.getId()) {
                passengerItem.getApisInfo().setVDI(dateToObjectFormat(visaIssueDate));
                clearVisaIssueDateError();

            } else if (tag == prExpiryDate.getId()) {
                passengerItem.getApisInfo().setPDE(dateToObjectFormat(prExpiryDate));
                clearPRExpiryDateError();

            } else if (tag == prIssueDate.getId()) {
                passengerItem.getApisInfo().setPDI(dateToObjectFormat(prIssueDate));
                clearPRIssueDateError();
            }
        } catch (Exception e) {
        }
    }


    /**
     * Returns the state list of the country whose two-letter code equals US, compared
     * case-sensitively, and falls back to the first country in the cached list; every state picker
     * in this holder uses it.
     */
    private List<StateList> getStateList() {
        List<NewCountryListResponse> stateList = AlviRenApp.getNewCountryList();
        for (NewCountryListResponse newCountryListResponse : stateList) {
            if (newCountryListResponse.getCountryCode2Letters().equals("US")) return newCountryListResponse.getStateList();
        }
        return stateList.get(0).getStateList();
    }

    private ViewPager.OnPageChangeListener getOnPageChangeListener() {
        return new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                //Do nothing
            }

            @Override
            public void onPageSelected(int position) {
                setUpTabs(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                //Do nothing
            }
        };
    }


    /**
     * Parses the text with the given pattern and formats it in the stored pattern, both in GMT, so
     * the calendar date does not shift with the device time zone; e.g. dd-MM-yyyy and 05-03-2031
     * give 2031-03-05T00:00:00.000+0000. SimpleDateFormat parses leniently by default, so
     * 31-02-2030 becomes 2030-03-03. Any failure prints the trace and returns an empty string.
     */
    private String getDateTimeInGMT(String format, String date) {
        try {
            SimpleDateFormat sourceDateFormat = new SimpleDateFormat(format, Locale.getDefault());
            sourceDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.getDefault());
            sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
            Date expectedDate = sourceDateFormat.parse(date);
            return sdf.format(expectedDate);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Builds picker arguments with the tag under extra_date_piker_feild, the same key the DOB
     * bundle uses for the passenger-type word.
     */
    private Bundle getDateBundleArgFor(String tag) {
        Bundle bundle = new Bundle();
        bundle.putString("extra_date_piker_feild", tag);
        return bundle;
    }

    /**
     * get the display name of the passengers
     *
     * @param paxlabel the label shown in grey on a new line below the name
     * @return the formatted display name.
     */
    private SpannableString getDisplayName(String paxlabel) {
        try {
            // Names come in any case and are lowercased, then capitalised word by word, e.g. ALPHA
            // BETA becomes Alpha Beta; a null or empty name becomes an empty string.
            String firstName = passengerItem == null || StringUtils.isNullOrEmpty(passengerItem.getFirstName())
                    ? "" : passengerItem.getFirstName().toLowerCase();
            firstName = WordUtils.capitalize(firstName);

            String lastName = passengerItem == null || StringUtils.isNullOrEmpty(passengerItem.getLastName()) ? ""
                    : passengerItem.getLastName().toLowerCase();
            lastName = WordUtils.capitalize(lastName);
            StringBuilder sb = new StringBuilder();
            // Both names are non-null here, so both appends run; an empty first name still leaves
            // a leading space before the last name.
            if (firstName != null) {
                sb.append(firstName).append(" ");
            }
            if (lastName != null) {
                sb.append(lastName);
            }
            // The grey span starts right after the name, so only the line break and label are
            // grey; e.g. Alpha Beta is 10 characters and a five-letter label gives a span from 10
            // to 16. With a null label the span is empty.
            int nameLength = sb.length();
            if (paxlabel != null) {
                sb.append("\n").append(paxlabel);
            }
            SpannableString spannableString = new SpannableString(sb.toString());
            spannableString.setSpan(new ForegroundColorSpan(getGreyColor()), nameLength, spannableString.length(), 0);

            return spannableString;
        } catch (Exception e) {

            // Any exception yields null instead of the spannable.
            return null;
        }
    }

    /**
     * Unknown codes give an empty string, which getDisplayName still appends after a line break.
     */
    private String getTypeName(int paxType) {
        switch (paxType) {
            case ADULT:
                return adult;
            case CHILD:
                return child;
            case INFANT:
                return infant;
        }
        return "";
    }

    private void setFfpCursor() {
        openffpId.requestFocus();
        openffpId.setSelection(StringUtils.isNullOrEmpty(openffpId.getText()) ? 0 : openffpId.getText().length());
        showSoftKeyboard(openffpId);
        int padding = saveBtn == null ? Utils.getDimensionPixelSize(R.dimen.fourty_dp) : saveBtn.getBottom();
        ((OlciUpdatePaxDetailsListAdapter) adapter).scrollToView(getBindingAdapterPosition(), mainContent, padding);
    }


    /**
     * Error colour from the adapter; this and the two grey getters fall back to white when no
     * adapter is set.
     */
    private int getVermilionColor() {
        if (adapter == null) return Color.WHITE;
        return ((OlciUpdatePaxDetailsListAdapter) adapter).getVermilionColor();
    }

    private int getLogoBlueColor() {
        if (adapter == null) return Color.WHITE;
        return ((OlciUpdatePaxDetailsListAdapter) adapter).getLogoBlueColor();
    }

    private int getGreyColor() {
        if (adapter == null) return Color.WHITE;
        return ((OlciUpdatePaxDetailsListAdapter) adapter).getGreyColor();
    }

    /**
     * Neutral divider colour, used wherever an error is cleared.
     */
    private int getGrey22Color() {
        if (adapter == null) return Color.WHITE;
        return ((OlciUpdatePaxDetailsListAdapter) adapter).getGrey22Color();
    }

    /**
     * Switches document views on each change. It reads rbCategory1 rather than the checked id, so
     * any state without the passport option checked gives the national-ID views.
     */
    private RadioGroup.OnCheckedChangeListener getRadioGroupChangeListener() {
        return new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (rbCategory1.isChecked()) {
                    showPassViews();
                } else {
                    showNationalViews();
                }
            }
        };
    }

    /**
     * Looks up display text by key through ViewUtils; hints, labels, error texts and the on-file
     * marker all come from here.
     */
    private String getResourceValueOf(String key) {
        return ViewUtils.getResourceValue(key);
    }

    /**
     * The checked state gets the green drawable and every other state the grey one; the empty
     * state set goes last because StateListDrawable uses the first set that matches.
     */
    @NonNull
    private StateListDrawable getCheckBoxBg() {
        StateListDrawable states = new StateListDrawable();
        states.addState(
                new int[]{android.R.attr.state_checked},
                getVectorDrawable(R.drawable.svg_checkbox_green));
        states.addState(
                new int[]{},
                getVectorDrawable(R.drawable.svg_check_grey));
        return states;
    }

    /**
     * Suffix used instead of the asterisk on hints of fields that are not in the required list.
     */
    private String getOptionalPlaceHolder() {
        return getResourceValueOf("Checkin_Apis_controller_optional_lbl");
    }
    /**
     * Finds a visa type's display value by key, ignoring case. A missing or empty list or no match
     * gives null, which setText shows as empty text; key must be non-null.
     */
    private String getVisaTypeValue(String key) {
        List<PassportListItem> visaTypes = Utils.getVisaTypes();
        if (visaTypes == null || CollectionUtil.isNullOrEmpty(visaTypes)) return null;
        for (PassportListItem visaType : visaTypes) {
            if (key.equalsIgnoreCase(visaType.getKey())) return(visaType.getValue());
        }
        return null;
    }
    /**
     * Same lookup over passport types for the stored DOS key; callers make sure the key is
     * non-null before calling.
     */
    private String getPassportTypeValue(String key) {
        List<PassportListItem> passportTypes = Utils.getPassportTypes();
        if (passportTypes == null || CollectionUtil.isNullOrEmpty(passportTypes)) return null;
        for (PassportListItem passportType : passportTypes) {
            if (key.equalsIgnoreCase(passportType.getKey())) return(passportType.getValue());
        }
        return null;
    }
    /**
     * True when any required entry contains the key as a substring, not only when it equals it.
     * apisFields must be set, so this only works once render has run.
     */
    private boolean isRequiredFeild(String key){
        List<String> requiredFields =  apisFields.getRequired();
        for (int i = 0; i < requiredFields.size(); i++) {
            String requiredField = requiredFields.get(i);
            if(requiredField.contains(key)){
                return  true;
            }
        }
        return false;
    }

    /**
     * Applies isGCC to the document toggle. Non-GCC hides the toggle and message, makes
     * rbCategory1 unclickable and sets the passport hint; GCC shows both, makes rbCategory1
     * clickable and sets the passport or national-ID hint by which option is checked, with the
     * asterisk depending on the document-number key.
     */
    private void handleGCC(){
        if(!isGCC){
            rbCategory1.setClickable(false);
            gccMessageTV.setVisibility(View.GONE);
            checkToggle.setVisibility(View.GONE);
            donTextInputLayout.setHint(String.format("%s%s", getResourceValueOf("Checkin_Apis_passport"), !isRequiredFeild(str_doc_number) ? "" : "*"));
        }else {
            checkToggle.setVisibility(View.VISIBLE);
            rbCategory1.setClickable(true);
            gccMessageTV.setVisibility(View.VISIBLE);
            donTextInputLayout.setHint(
                    rbCategory1.isChecked() ? String.format("%s%s", getResourceValueOf("Checkin_Apis_passport"), !isRequiredFeild(str_doc_number) ? "" : "*")
                            : String.format("%s%s", getResourceValueOf("Checkin_Apis_national_id"), !isRequiredFeild(str_doc_number) ? "" : "*"));
        }
    }

    private void displayTitleList(final View anchor, String[] title) {
        TextView[] titleTextView = new TextView[title.length];
        RelativeLayout[] titleRL = new RelativeLayout[title.length];
        CheckBox[] typeSelect = new CheckBox[title.length];

        //titles list dynamic linear layout
        LinearLayout layout = new LinearLayout(context);
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        layout.setOrientation(LinearLayout.VERTICAL);

        final PopupWindow popup = new PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        // initializing titles
        for (int i = 0; i < title.length; i++) {
            final View lay = LayoutInflater.from(context).inflate(R.layout.first_name_title_item, layout, false);
            lay.setTag(i);
            titleTextView[i] = (TextView) lay.findViewById(R.id.title);
            titleRL[i] = (RelativeLayout) lay.findViewById(R.id.titleRL);
            typeSelect[i] = (CheckBox) lay.findViewById(R.id.btn_select);
            typeSelect[i].setTag(i);
            titleTextView[i].setText(title[i]);

            if(passengerItem.getTitle() != null && passengerItem.getTitle().equals(title[i])){
                typeSelect[i].setChecked(true);
            }

            titleRL[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int index = (int) v.getTag();
                    first_name_title.setText(title[index]);
                    getPassengerItem(OlciUpdatePaxListViewHolder.this).setTitle(title[index]);
                    popup.dismiss();
                }
            });
            typeSelect[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int index = (int) v.getTag();
                    first_name_title.setText(title[index]);
                    getPassengerItem(OlciUpdatePaxListViewHolder.this).setTitle(title[index]);
                    popup.dismiss();
                }
            });
            layout.addView(lay);
        }
        popup.setContentView(layout);
        // Set content width
        popup.setWidth(POP_UP_WINDOW_SIZE);

        // Closes the popup window when touch outside of it - when looses focus
        popup.setOutsideTouchable(true);
        popup.setFocusable(true);
        // Show anchored to the given view
        popup.showAsDropDown(anchor);
    }
    /**
     * Labels the two rows from string resources, pre-checks the one equal to genET's text, and
     * makes each row and each checkbox put its word in genET and close the pop-up; the genET
     * watcher then stores the word on the item.
     */
    private void initGenderLayout(final View anchor, final PopupWindow popup) {
        String gender = genET.getText().toString();

        View maleParentR = anchor.findViewById(R.id.gender_male);
        View femaleParentR = anchor.findViewById(R.id.gender_female);

        TextView maleGenderTv = (TextView) maleParentR.findViewById(R.id.title);
        TextView femaleGenderTv = (TextView) femaleParentR.findViewById(R.id.title);


        CheckBox maleCB = (CheckBox) maleParentR.findViewById(R.id.btn_select);
        CheckBox femaleCB = (CheckBox) femaleParentR.findViewById(R.id.btn_select);

        // set gender
        maleGenderTv.setText(context.getResources().getString(R.string.male));
        femaleGenderTv.setText(context.getResources().getString(R.string.female));

        // Text matching neither resource, such as a raw code, leaves both boxes unchecked.
        if(!gender.isEmpty()){
            if( gender.equals(context.getResources().getString(R.string.male))){
                maleCB.setChecked(true);
            }else if( gender.equals(context.getResources().getString(R.string.female))){
                femaleCB.setChecked(true);
            }
        }

        maleParentR.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                genET.setText(context.getResources().getString(R.string.male));
                popup.dismiss();
            }
        });

        femaleParentR.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                genET.setText(context.getResources().getString(R.string.female));
                popup.dismiss();
            }
        });

        maleCB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                genET.setText(context.getResources().getString(R.string.male));
                popup.dismiss();
            }
        });

        femaleCB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                genET.setText(context.getResources().getString(R.string.female));
                popup.dismiss();
            }
        });

    }


    /**
     * Helpers are built on first use and reused, so renders only replace their arguments and never
     * create a second helper for the same field.
     */
    private DateFieldHelper dobDateHelper() {
        if (null == dobDateHelper) {
            dobDateHelper = new DateFieldHelper(dobET, this);
        }
        return dobDateHelper;
    }
    private DateFieldHelper doeDateHelper() {
        if (null == doeDateHelper) {
            doeDateHelper = new DateFieldHelper(doeET, this);
        }
        return doeDateHelper;
    }
    private DateFieldHelper doiDateHelper() {
        if (null == doiDateHelper) {
            doiDateHelper = new DateFieldHelper(doiET, this);
        }
        return doiDateHelper;
    }
    private DateFieldHelper prExpiryDateHelper() {
        if (null == prExpiryDateHelper) {
            prExpiryDateHelper = new DateFieldHelper(prExpiryDate, this);
        }
        return prExpiryDateHelper;
    }
    private DateFieldHelper prIssueDateHelper() {
        if (null == prIssueDateHelper) {
            prIssueDateHelper = new DateFieldHelper(prIssueDate, this);
        }
        return prIssueDateHelper;
    }

    /**
     * Sets each field's hint to its label plus an asterisk when required or the optional suffix
     * otherwise, and sets the button and details labels. The document-number hint is left to
     * setRadioButtonItems and the GCC and document-view methods.
     */
    private void setCms() {
        fnmTextInputLayout.setHint(
                String.format(
                        "%s%s",
                        getResourceValueOf("Checkin_first_name"),
                        isRequiredFeild(str_first_name) ? "*" : getOptionalPlaceHolder()
                )
        );
        mnmTextInputLayout.setHint(
                String.format(
                        "%s%s",
                        getResourceValueOf("Checkin_middle_name"),
                        isRequiredFeild(str_middle_name) ? "*" : getOptionalPlaceHolder()
                )
        );
        lnmTextInputLayout.setHint(
                String.format(
                        "%s%s",
                        getResourceValueOf("Checkin_last_name"),
                        isRequiredFeild(str_last_name) ? "*" : getOptionalPlaceHolder()
                )
        );
        // The sub-type hint depends on the sub-type key; the document-type key has no hint of its
        // own.
        dosTextInputLayout.setHint(
                String.format(
                        "%s%s",
                        getResourceValueOf("Checkin_Apis_Docs"),
                        isRequiredFeild(str_doc_subtype) ? "*" : getOptionalPlaceHolder()
                )
        );
        coiTextInputLayout.setHint(
                String.format(
                        "%s%s",
                        getResourceValueOf("Checkin_Apis_issuing_country"),
                        isRequiredFeild(str_issuing_country) ? "*" : getOptionalPlaceHolder()
                )
        );
        doeTextInputLayout.setHint(
                String.format(
                        "%s%s",
                        getResourceValueOf("Checkin_Apis_expiry_date"),
                        isRequiredFeild(str_expiry_date) ? "*" : getOptionalPlaceHolder()
                )
        );
        natTextInputLayout.setHint(
                String.format(
                        "%s%s",
                        getResourceValueOf("Checkin_Apis_nationality"),
                        isRequiredFeild(str_nationality) ? "*" : getOptionalPlaceHolder()
                )
        );
        dobTextInputLayout.setHint(
                String.format(
                        "%s%s",
                        getResourceValueOf("Checkin_Apis_dob"),
                        isRequiredFeild(str_date_of_birth) ? "*" : getOptionalPlaceHolder()
                )
        );
        genTextInputLayout.setHint(
                String.format(
                        "%s%s",
                        getResourceValueOf("Checkin_gender"),
                        isRequiredFeild(str_gender) ? "*" : getOptionalPlaceHolder()
                )
        );
        poiTextInputLayout.setHint(
                String.format(
                        "%s%s",
                        getResourceValueOf("Checkin_Apis_place_of_issue"),
                        isRequiredFeild(str_issuing_place) ? "*" : getOptionalPlaceHolder()
                )
        );
        soiTextInputLayout.setHint(
                String.format(
                        "%s%s",
                        getResourceValueOf("Checkin_Apis_state_issue"),
                        isRequiredFeild(str_issuing_state) ? "*" : getOptionalPlaceHolder()
                )
        );
        doiTextInputLayout.setHint(
                String.format(
                        "%s%s",
                        getResourceValueOf("Checkin_Apis_date_issue"),
                        isRequiredFeild(str_date_of_issue) ? "*" : getOptionalPlaceHolder()
                )
        );
        corTextInputLayout.setHint(
                String.format(
                        "%s%s",
                        getResourceValueOf("Checkin_Apis_country_of_residence"),
                        isRequiredFeild(str_country_residence) ? "*" : getOptionalPlaceHolder()
                )
        );
        pobTextInputLayout.setHint(
                String.format(
                        "%s%s",
                        getResourceValueOf("Checkin_Apis_place_of_birth"),
                        isRequiredFeild(str_birth_place) ? "*" : getOptionalPlaceHolder()
                )
        );
        sobTextInputLayout.setHint(
                String.format(
                        "%s%s",
                        getResourceValueOf("Checkin_Apis_state_of_birth"),
                        isRequiredFeild(str_birth_state) ? "*" : getOptionalPlaceHolder()
                )
        );
        cobTextInputLayout.setHint(
                String.format(
                        "%s%s",
                        getResourceValueOf("Checkin_Apis_country_of_birth"),
                        isRequiredFeild(str_birth_country) ? "*" : getOptionalPlaceHolder()
                )
        );
        visaNumberTextInputLayout.setHint(
                String.format(
                        "%s%s",
                        getResourceValueOf("Checkin_Apis_visa_number"),
                        isRequiredFeild(str_visa_number) ? "*" : getOptionalPlaceHolder()
                )
        );
        visaCountryOfIssueTextInputLayout.setHint(
                String.format(
                        "%s%s",
                        getResourceValueOf("Checkin_Apis_visa_country_issue"),
                        isRequiredFeild(str_visa_issuing_country) ? "*" : getOptionalPlaceHolder()
                )
        );
        visaPlaceOfIssueTextInputLayout.setHint(
                String.format(
                        "%s%s",
                        getResourceValueOf("Checkin_Apis_place_issue"),
                        isRequiredFeild(str_visa_issuing_place) ? "*" : getOptionalPlaceHolder()
                )
        );
        visaIssuingStateTextInputLayout.setHint(
                String.format(
                        "%s%s",
                        getResourceValueOf("Checkin_Apis_visa_state_issue"),
                        isRequiredFeild(str_visa_issuing_state) ? "*" : getOptionalPlaceHolder()
                )
        );
        visaExpiryDateTextInputLayout.setHint(
                String.format(
                        "%s%s",
                        getResourceValueOf("Checkin_Apis_visa_expiry"),
                        isRequiredFeild(str_visa_expiry_date) ? "*" : getOptionalPlaceHolder()
                )
        );
        visaIssueDateTextInputLayout.setHint(
                String.format(
                        "%s%s",
                        getResourceValueOf("Checkin_Apis_visa_issue_date"),
                        isRequiredFeild(str_visa_issuing_date) ? "*" : getOptionalPlaceHolder()
                )
        );
        permanentResidentNumberTextInputLayout.setHint(
                String.format(
                        "%s%s",
                        getResourceValueOf("Checkin_Apis_pr_number"),
                        isRequiredFeild(str_pr_card_number) ? "*" : getOptionalPlaceHolder()
                )
        );
        prCountryOfIssueTextInputLayout.setHint(
                String.format(
                        "%s%s",
                        getResourceValueOf("Checkin_Apis_pr_country_issue"),
                        isRequiredFeild(str_pr_issuing_country) ? "*" : getOptionalPlaceHolder()
                )
        );
        prPlaceOfIssueTextInputLayout.setHint(
                String.format(
                        "%s%s",
                        getResourceValueOf("Checkin_Apis_pr_place_issue"),
                        isRequiredFeild(str_pr_issuing_place) ? "*" : getOptionalPlaceHolder()
                )
        );
        prIssuingStateTextInputLayout.setHint(
                String.format(
                        "%s%s",
                        getResourceValueOf("Checkin_Apis_pr_state_issue"),
                        isRequiredFeild(str_pr_issuing_state) ? "*" : getOptionalPlaceHolder()
                )
        );
        prExpiryDateTextInputLayout.setHint(
                String.format(
                        "%s%s",
                        getResourceValueOf("Checkin_Apis_pr_expiry"),
                        isRequiredFeild(str_pr_expiry_date) ? "*" : getOptionalPlaceHolder()
                )
        );
        prIssueDateTextInputLayout.setHint(
                String.format(
                        "%s%s",
                        getResourceValueOf("Checkin_Apis_pr_issue_date"),
                        isRequiredFeild(str_pr_issuing_date) ? "*" : getOptionalPlaceHolder()
                )
        );
        homeAddressTextInputLayout.setHint(
                String.format(
                        "%s%s",
                        getResourceValueOf("Checkin_Apis_home_addr"),
                        isRequiredFeild(str_home_address) ? "*" : getOptionalPlaceHolder()
                )
        );
        homeCityTextInputLayout.setHint(
                String.format(
                        "%s%s",
                        getResourceValueOf("Checkin_Apis_home_city"),
                        isRequiredFeild(str_home_city) ? "*" : getOptionalPlaceHolder()
                )
        );
        homeStateTextInputLayout.setHint(
                String.format(
                        "%s%s",
                        getResourceValueOf("Checkin_Apis_home_state"),
                        isRequiredFeild(str_home_state) ? "*" : getOptionalPlaceHolder()
                )
        );
        zipCodeTextInputLayout.setHint(
                String.format(
                        "%s%s",
                        getResourceValueOf("Checkin_Apis_home_zip"),
                        isRequiredFeild(str_home_zip_code) ? "*" : getOptionalPlaceHolder()
                )
        );
        homeCountyTextInputLayout.setHint(
                String.format(
                        "%s%s",
                        getResourceValueOf("Checkin_Apis_home_country"),
                        isRequiredFeild(str_home_country) ? "*" : getOptionalPlaceHolder()
                )
        );
        destinationContactNumTextInputLayout.setHint(
                String.format(
                        "%s%s",
                        getResourceValueOf("Checkin_Apis_destination_number"),
                        isRequiredFeild(str_dest_contact_num) ? "*" : getOptionalPlaceHolder()
                )
        );
        destAddressTextInputLayout.setHint(
                String.format(
                        "%s%s",
                        getResourceValueOf("Checkin_Apis_destination_address"),
                        isRequiredFeild(str_dest_address) ? "*" : getOptionalPlaceHolder()
                )
        );
        destCityTextInputLayout.setHint(
                String.format(
                        "%s%s",
                        getResourceValueOf("Checkin_Apis_destination_city"),
                        isRequiredFeild(str_dest_city) ? "*" : getOptionalPlaceHolder()
                )
        );
        destStateTextInputLayout.setHint(
                String.format(
                        "%s%s",
                        getResourceValueOf("Checkin_Apis_destination_state"),
                        isRequiredFeild(str_dest_state) ? "*" : getOptionalPlaceHolder()
                )
        );
        destZipCodeTextInputLayout.setHint(
                String.format(
                        "%s%s",
                        getResourceValueOf("Checkin_Apis_destination_zip"),
                        isRequiredFeild(str_dest_zip_code) ? "*" : getOptionalPlaceHolder()
                )
        );
        destCountryTextInputLayout.setHint(
                String.format(
                        "%s%s",
                        getResourceValueOf("Checkin_Apis_destination_country"),
                        isRequiredFeild(str_dest_country) ? "*" : getOptionalPlaceHolder()
                )
        );
        redressTextInputLayout.setHint(
                String.format(
                        "%s%s",
                        getResourceValueOf("Checkin_Apis_redress_number"),
                        isRequiredFeild(str_redress_num) ? "*" : getOptionalPlaceHolder()
                )
        );
        // The FFP save link and the main save button share one label.
        saveFfpBtn.setText(getResourceValueOf("OLCI_PaxList_Pax_ffp_save"));
        // Follows the stored expand state, so a row rebound while expanded offers hiding the
        // details.
        if (passengerItem.isExpand())
            viewDetails.setText(getResourceValueOf("OLCI_PaxList_hide_details"));
        else
            viewDetails.setText(getResourceValueOf("OLCI_PaxList_show_details"));
        btnAddFFP.setText(getResourceValueOf("OLCI_PaxList_Pax_add_ffp"));
        saveBtn.setText(getResourceValueOf("OLCI_PaxList_Pax_ffp_save"));
        cancelBtn.setText(getResourceValueOf("Alert_cancel"));
        visaTypeInputLayout.setHint(
                String.format(
                        "%s%s",
                        getResourceValueOf("Checkin_Apis_visa_type"),
                        isRequiredFeild(str_vit) ? "*" : getOptionalPlaceHolder()
                )
        );
        // The resource is parsed as HTML, so tags in it render as styling rather than as text.
        visaTypeDisclaimerText.setText(Html.fromHtml(
                getResourceValueOf("Checkin_Apis_visa_type_disclaimer")
        ));
    }

    /**
     * Empty text gets the empty-date message and any other text the invalid-date message, then the
     * error is shown with the divider in the error colour.
     */
    private void setDOBError() {
        if (Objects.requireNonNull(dobET.getText()).toString().isEmpty()) {
            dobErrorTV.setText(getResourceValueOf("PaxD_empty_dob"));
        } else {
            dobErrorTV.setText(getResourceValueOf("Checkin_Apis_dob_error"));
        }
        setError(dobErrorTV, dobLineView);
    }

    /**
     * Same choice as setDOBError, using the passport expiry messages.
     */
    private void setDOEError() {
        if (Objects.requireNonNull(doeET.getText()).toString().isEmpty()) {
            doeErrorTV.setText(getResourceValueOf("PaxD_empty_passportDate"));
        } else {
            doeErrorTV.setText(getResourceValueOf("Checkin_Apis_expiry_date_error"));
        }
        setError(doeErrorTV, doeView);
    }

    /**
     * Unlike the DOB and expiry versions, keeps whatever text the error view already has, set at
     * construction or by showErrors.
     */
    private void setDOIError() {
        setError(doiErrorTV, doiLineView);
    }

    /**
     * Shows the views for a passport or national-ID DOT; other codes, 0 included, change nothing.
     * getDOT() is an Integer compared with an int, so callers check it for null first.
     */
    private void setDOTViews() {
        if (passengerItem.getApisInfo().getDOT() == PASSPORT_CODE) {
            showPassViews();
        } else if (passengerItem.getApisInfo().getDOT() == NATIONAL_ID_CODE) {
            showNationalViews();
        }
    }

    /**
     * A stored nationality code makes the toggle follow isGCC; no nationality or the on-file
     * marker makes it follow the item's GCC-national flag. render calls this after the other
     * toggle changes, so its result is the one that shows.
     */
    private void setDocumentTypeToggleVisibility() {
        if (passengerItem != null && passengerItem.getApisInfo() != null && passengerItem.getApisInfo().getNAT() != null && !passengerItem.getApisInfo().getNAT().equalsIgnoreCase(ViewUtils.getResourceValue("olci_apis_onfile"))) {
            checkToggle.setVisibility(isGCC ? View.VISIBLE : View.GONE);
        } else {
            checkToggle.setVisibility(((passengerItem == null) || !passengerItem.isGCCNational()) ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Counterpart of clearError: shows the error view and paints the divider in the error colour.
     */
    private void setError(TextView errorTV, View lineView) {
        errorTV.setVisibility(View.VISIBLE);
        lineView.setBackgroundColor(getVermilionColor());
    }

    /**
     * Handles INVALID and out-of-range results: shows the matching field's error and blanks its
     * stored APIS date so a rejected value is not kept. DOB is the exception and keeps what its
     * watcher already stored.
     */
    private void setErrorMessage(String message, String errorCode, int viewId) {
        if (viewId == doeET.getId()) {
            setDOEError();
            passengerItem.getApisInfo().setDOE("");
        } else if (viewId == dobET.getId()) {
            setDOBError();
        } else if (viewId == doiET.getId()) {
            setDOIError();
            passengerItem.getApisInfo().setDOI("");
        } else if (viewId == visaExpiryDate.getId()) {
            setVisaExpiryDateError();
            passengerItem.getApisInfo().setVDE("");
        } else if (viewId == visaIssueDate.getId()) {
            setVisaIssueDateError();
            passengerItem.getApisInfo().setVDI("");
        } else if (viewId == prExpiryDate.getId()) {
            setPRExpiryDateError();
            passengerItem.getApisInfo().setPDE("");
        } else if (viewId == prIssueDate.getId()) {
            setPRIssueDateError();
            passengerItem.getApisInfo().setPDI("");
        }
    }

    /**
     * Default error texts for seven date fields; showErrors sets the same keys for empty dates,
     * and only setDOBError and setDOEError switch to separate empty-field texts.
     */
    private void setErrorMessagesForDateFields() {
        doeErrorTV.setText(getResourceValueOf("Checkin_Apis_expiry_date_error"));
        doiErrorTV.setText(getResourceValueOf("Checkin_Apis_date_issue_error"));
        dobErrorTV.setText(getResourceValueOf("Checkin_Apis_dob_error"));
        visaExpiryDateErrorTV.setText(getResourceValueOf("Checkin_Apis_visa_expiry_error"));
        visaIssueDateErrorTV.setText(getResourceValueOf("Checkin_Apis_visa_issue_date_error"));
        prExpiryDateErrorTV.setText(getResourceValueOf("Checkin_Apis_pr_expiry_error"));
        prIssueDateErrorTV.setText(getResourceValueOf("Checkin_Apis_pr_issue_date_error"));
    }

    /**
     * Runs on each render, so a recycled holder matches the new item's expand state.
     */
    private void setExpandViews() {

        if (passengerItem.isExpand()) {
            AnimUtils.expand(checkinExpandRL, imgDown, R.drawable.svg_selectpax_downarrow);
        } else if (!passengerItem.isExpand()) {
            AnimUtils.collapse(checkinExpandRL, imgDown, R.drawable.svg_selectpax_downarrow);
        }
    }

    /**
     * Clears the FFP input on every bind. When this row is the one whose add-FFP link was last
     * tapped and the input is visible and enabled, it resets the adapter's marker to -1 and
     * focuses the input with the cursor at the end; the reset keeps later binds from taking focus
     * again.
     */
    private void setFFPCursor() {
        openffpId.getText().clear();
        try {
            if (adapter instanceof OlciUpdatePaxDetailsListAdapter) {
                if (((OlciUpdatePaxDetailsListAdapter) adapter).getClickedFFPPosition() > -1 &&
                        ((OlciUpdatePaxDetailsListAdapter) adapter).getClickedFFPPosition() == getLayoutPosition()) {

                    if (openffpId != null && openffpId.getVisibility() == View.VISIBLE && openffpId.isEnabled()) {
                        ((OlciUpdatePaxDetailsListAdapter) adapter).clickedFFPPosition(-1);
                        // Posted so focus is requested after the current binding pass returns.
                        itemView.post(() -> {
                            openffpId.requestFocus();
                            openffpId.setSelection(openffpId.length());
                        });
                    }
                }
            }
        } catch (Exception ex) {
            Logger.e(ex.getMessage());
        }
    }

    /**
     * Sets the infant FFP text; setViews, which runs before this in render, has already made that
     * line invisible for infants.
     */
    private void setFfpVisibility() {
        if (passengerItem.getPassengerType() == INFANT) {
            checkinMemberffp.setText(getResourceValueOf("OLCI_PaxList_Pax_open_id") + " " + notapplicable);
        }
    }

    /**
     * Shows the display value for the stored VIT key, or empty text when no key is stored or the
     * key is not in the visa-type list; the key itself is written back unchanged.
     */
    private void setInitialVisaTypeValue() {
        String visaType = passengerItem.getApisInfo().getVIT() != null ? passengerItem.getApisInfo().getVIT() : "";
        if (visaType.isEmpty()) {
            this.visaType.setText("");
        } else {
            String visaTypeValue = getVisaTypeValue(visaType);
            passengerItem.getApisInfo().setVIT(visaType);
            this.visaType.setText(visaTypeValue);
        }
    }

    /**
     * For each optional entry, shows the first field layout whose key the entry contains, then the
     * section container for visa, permanent-resident, home or destination keys. The else-if chain
     * lets one entry reveal at most one field, so key order decides which field wins when an entry
     * contains several keys; layouts are only made visible here.
     */
    private void setOptionalVisibility(OlciApisFileds olciApisFileds) {
        List<String> optional = olciApisFileds.getOptional();

        for (int i = 0; i < optional.size(); i++) {

            if (optional.get(i).contains(str_first_name)) {
                fnmLayout.setVisibility(View.VISIBLE);
            } else if (optional.get(i).contains(str_middle_name)) {
                mnmLayout.setVisibility(View.VISIBLE);
            } else if (optional.get(i).contains(str_last_name)) {
                lnmLayout.setVisibility(View.VISIBLE);
            } else if (optional.get(i).contains(str_doc_type)) {
                // document type has no layout of its own here
            } else if (optional.get(i).contains(str_doc_subtype)) {
                dosLayout.setVisibility(View.VISIBLE);
            } else if (optional.get(i).contains(str_doc_number)) {
                donLayout.setVisibility(View.VISIBLE);
            } else if (optional.get(i).contains(str_issuing_country)) {
                coiLayout.setVisibility(View.VISIBLE);
            } else if (optional.get(i).contains(str_expiry_date)) {
                doeLayout.setVisibility(View.VISIBLE);
            } else if (optional.get(i).contains(str_nationality)) {
                natLayout.setVisibility(View.VISIBLE);
            } else if (optional.get(i).contains(str_date_of_birth)) {
                dobLayout.setVisibility(View.VISIBLE);
            } else if (optional.get(i).contains(str_gender)) {
                genLayout.setVisibility(View.VISIBLE);
            } else if (optional.get(i).contains(str_issuing_place)) {
                poiLayout.setVisibility(View.VISIBLE);
            } else if (optional.get(i).contains(str_issuing_state)) {
                soiLayout.setVisibility(View.VISIBLE);
            } else if (optional.get(i).contains(str_date_of_issue)) {
                doiLayout.setVisibility(View.VISIBLE);
            } else if (optional.get(i).contains(str_country_residence)) {
                corLayout.setVisibility(View.VISIBLE);
            } else if (optional.get(i).contains(str_visa_number)) {
                visaNumberLayout.setVisibility(View.VISIBLE);
            } else if (optional.get(i).contains(str_visa_issuing_country)) {
                visaCountryOfIssueLayout.setVisibility(View.VISIBLE);
            } else if (optional.get(i).contains(str_visa_issuing_place)) {
                visaPlaceOfIssueLayout.setVisibility(View.VISIBLE);
            } else if (optional.get(i).contains(str_visa_issuing_state)) {
                visaIssuingStateLayout.setVisibility(View.VISIBLE);
            } else if (optional.get(i).contains(str_visa_expiry_date)) {
                visaExpiryDateLayout.setVisibility(View.VISIBLE);
            } else if (optional.get(i).contains(str_visa_issuing_date)) {
                visaDateOfIssueLayout.setVisibility(View.VISIBLE);
            } else if (optional.get(i).contains(str_pr_card_number)) {
                permanentResidentNumberLayout.setVisibility(View.VISIBLE);
            } else if (optional.get(i).contains(str_pr_issuing_country)) {
                prCountryOfIssueLayout.setVisibility(View.VISIBLE);
            } else if (optional.get(i).contains(str_pr_issuing_place)) {
                prPlaceOfIssueLayout.setVisibility(View.VISIBLE);
            } else if (optional.get(i).contains(str_pr_issuing_state)) {
                prIssuingStateLayout.setVisibility(View.VISIBLE);
            } else if (optional.get(i).contains(str_pr_expiry_date)) {
                prExpiryDateLayout.setVisibility(View.VISIBLE);
            } else if (optional.get(i).contains(str_pr_issuing_date)) {
                prDateOfIssueLayout.setVisibility(View.VISIBLE);
            } else if (optional.get(i).contains(str_home_address)) {
                homeAddressLayout.setVisibility(View.VISIBLE);
            } else if (optional.get(i).contains(str_home_city)) {
                homeCityLayout.setVisibility(View.VISIBLE);
            } else if (optional.get(i).contains(str_home_state)) {
                homeStateLayout.setVisibility(View.VISIBLE);
            } else if (optional.get(i).contains(str_home_zip_code)) {
                zipCodeLayout.setVisibility(View.VISIBLE);
            } else if (optional.get(i).contains(str_home_country)) {
                homeCountryLayout.setVisibility(View.VISIBLE);
            } else if (optional.get(i).contains(str_birth_place)) {
                pobLayout.setVisibility(View.VISIBLE);
            } else if (optional.get(i).contains(str_birth_country)) {
                cobLayout.setVisibility(View.VISIBLE);
            } else if (optional.get(i).contains(str_birth_state)) {
                sobLayout.setVisibility(View.VISIBLE);
            } else if (optional.get(i).contains(str_dest_contact_num)) {
                destContactNumberLayout.setVisibility(View.VISIBLE);
            } else if (optional.get(i).contains(str_dest_address)) {
                destAddressLayout.setVisibility(View.VISIBLE);
            } else if (optional.get(i).contains(str_dest_city)) {
                destCityLayout.setVisibility(View.VISIBLE);
            } else if (optional.get(i).contains(str_dest_state)) {
                destStateLayout.setVisibility(View.VISIBLE);
            } else if (optional.get(i).contains(str_dest_zip_code)) {
                destZipCodeLayout.setVisibility(View.VISIBLE);
            } else if (optional.get(i).contains(str_dest_country)) {
                destCountryLayout.setVisibility(View.VISIBLE);
            } else if (optional.get(i).contains(str_redress_num)) {
                redressLayout.setVisibility(View.VISIBLE);
            }

            // Birth keys open the home section and the redress key opens the destination section.
            if (optional.get(i).contains(str_visa_number) || optional.get(i).contains(str_visa_issuing_country) ||
                    optional.get(i).contains(str_visa_issuing_place) || optional.get(i).contains(str_visa_issuing_state) ||
                    optional.get(i).contains(str_visa_expiry_date) || optional.get(i).contains(str_visa_issuing_date)) {
                visaMainLayout.setVisibility(View.VISIBLE);
            } else if (optional.get(i).contains(str_pr_card_number) || optional.get(i).contains(str_pr_issuing_country) ||
                    optional.get(i).contains(str_pr_issuing_place) || optional.get(i).contains(str_pr_issuing_state) ||
                    optional.get(i).contains(str_pr_expiry_date) || optional.get(i).contains(str_pr_issuing_date)) {
                permanentResidenceMainLayout.setVisibility(View.VISIBLE);
            } else if (optional.get(i).contains(str_home_address) || optional.get(i).contains(str_home_city) ||
                    optional.get(i).contains(str_home_state) || optional.get(i).contains(str_home_zip_code) ||
                    optional.get(i).contains(str_home_country) || optional.get(i).contains(str_birth_place) ||
                    optional.get(i).contains(str_birth_country) || optional.get(i).contains(str_birth_state)) {
                homeContactMainLayout.setVisibility(View.VISIBLE);
            } else if (optional.get(i).contains(str_dest_contact_num) || optional.get(i).contains(str_dest_address) ||
                    optional.get(i).contains(str_dest_city) || optional.get(i).contains(str_dest_state) ||
                    optional.get(i).contains(str_dest_zip_code) || optional.get(i).contains(str_dest_country) ||
                    optional.get(i).contains(str_redress_num)) {
                destinationContactMainLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    private void setPRExpiryDateError() {
        setError(prExpiryDateErrorTV, prExpiryDateDivider);
    }

    private void setPRIssueDateError() {
        setError(prIssueDateErrorTV, prIssueDateDivider);
    }

    /**
     * Shows the display value for the stored DOS key; callers check DOS for null first.
     */
    private void setPassportDocumentTypeValue() {
        String passTypeValue = getPassportTypeValue(passengerItem.getApisInfo().getDOS());
        dosET.setText(passTypeValue);
    }

    /**
     * Labels the radio buttons, recomputes GCC status from a stored nationality code (the on-file
     * marker is skipped), shows the stored document type's views or the passport views when DOT is
     * null or 0, and ends by setting the passport hint for the document number.
     */
    private void setRadioButtonItems() {
        rbCategory1.setText(strPassport);
        rbCategory2.setText(strNational);

        if (passengerItem != null && passengerItem.getApisInfo() != null && passengerItem.getApisInfo().getNAT() != null &&
                !passengerItem.getApisInfo().getNAT().equalsIgnoreCase(ViewUtils.getResourceValue("olci_apis_onfile"))) {
            // The stored code is looked up to its country entry, whose value is the key form the
            // view tags hold, and that value goes to the GCC check.
            MetaItem metaItem = getCountryMeta(passengerItem.getApisInfo().getNAT());
            if (metaItem != null) {
                checkGCCCountriesList(metaItem.getValue());
            }
        }

        if (passengerItem != null && passengerItem.getApisInfo() != null &&
                passengerItem.getApisInfo().getDOT() != null && passengerItem.getApisInfo().getDOT() != 0) {
            setDOTViews();
        } else {
            showPassViews();
        }
        // Runs after setDOTViews, so a national-ID passenger briefly gets the passport hint;
        // setVisibleValues calls setDOTViews again later in render and restores the national-ID
        // hint.
        donTextInputLayout.setHint(String.format("%s%s",
                getResourceValueOf("Checkin_Apis_passport"), isRequiredFeild(str_doc_number) ? "*" : ""));
    }

    /**
     * Installed on every render after setRadioButtonItems, so on the first bind the setChecked
     * calls made while filling happen before any listener is attached.
     */
    private void setRadioButtonListeners() {
        idRdGroup.setOnCheckedChangeListener(getRadioGroupChangeListener());
    }

    /**
     * Focuses only the first field passed in a showErrors pass; later calls do nothing until
     * showErrors resets the flag.
     */
    private void setRequestFocusToEditField(EditText editText) {
        if (!isFocusForErrorSet) {
            editText.requestFocus();
            isFocusForErrorSet = true;
        }
    }

    /**
     * Same mapping as setOptionalVisibility, applied to required entries; here the birth keys are
     * tested before country of residence.
     */
    private void setRequiredVisibility(OlciApisFileds olciApisFileds) {
        List<String> required = olciApisFileds.getRequired();

        for (int i = 0; i < required.size(); i++) {

            if (required.get(i).contains(str_first_name)) {
                fnmLayout.setVisibility(View.VISIBLE);
            } else if (required.get(i).contains(str_middle_name)) {
                mnmLayout.setVisibility(View.VISIBLE);
            } else if (required.get(i).contains(str_last_name)) {
                lnmLayout.setVisibility(View.VISIBLE);
            } else if (required.get(i).contains(str_doc_type)) {
                // document type has no layout of its own here
            } else if (required.get(i).contains(str_doc_subtype)) {
                dosLayout.setVisibility(View.VISIBLE);
            } else if (required.get(i).contains(str_doc_number)) {
                donLayout.setVisibility(View.VISIBLE);
            } else if (required.get(i).contains(str_issuing_country)) {
                coiLayout.setVisibility(View.VISIBLE);
            } else if (required.get(i).contains(str_expiry_date)) {
                doeLayout.setVisibility(View.VISIBLE);
            } else if (required.get(i).contains(str_nationality)) {
                natLayout.setVisibility(View.VISIBLE);
            } else if (required.get(i).contains(str_date_of_birth)) {
                dobLayout.setVisibility(View.VISIBLE);
            } else if (required.get(i).contains(str_gender)) {
                genLayout.setVisibility(View.VISIBLE);
            } else if (required.get(i).contains(str_issuing_place)) {
                poiLayout.setVisibility(View.VISIBLE);
            } else if (required.get(i).contains(str_issuing_state)) {
                soiLayout.setVisibility(View.VISIBLE);
            } else if (required.get(i).contains(str_date_of_issue)) {
                doiLayout.setVisibility(View.VISIBLE);
            } else if (required.get(i).contains(str_birth_place)) {
                pobLayout.setVisibility(View.VISIBLE);
            } else if (required.get(i).contains(str_birth_country)) {
                cobLayout.setVisibility(View.VISIBLE);
            } else if (required.get(i).contains(str_birth_state)) {
                sobLayout.setVisibility(View.VISIBLE);
            } else if (required.get(i).contains(str_country_residence)) {
                corLayout.setVisibility(View.VISIBLE);
            } else if (required.get(i).contains(str_visa_number)) {
                visaNumberLayout.setVisibility(View.VISIBLE);
            } else if (required.get(i).contains(str_visa_issuing_country)) {
                visaCountryOfIssueLayout.setVisibility(View.VISIBLE);
            } else if (required.get(i).contains(str_visa_issuing_place)) {
                visaPlaceOfIssueLayout.setVisibility(View.VISIBLE);
            } else if (required.get(i).contains(str_visa_issuing_state)) {
                visaIssuingStateLayout.setVisibility(View.VISIBLE);
            } else if (required.get(i).contains(str_visa_expiry_date)) {
                visaExpiryDateLayout.setVisibility(View.VISIBLE);
            } else if (required.get(i).contains(str_visa_issuing_date)) {
                visaDateOfIssueLayout.setVisibility(View.VISIBLE);
            } else if (required.get(i).contains(str_pr_card_number)) {
                permanentResidentNumberLayout.setVisibility(View.VISIBLE);
            } else if (required.get(i).contains(str_pr_issuing_country)) {
                prCountryOfIssueLayout.setVisibility(View.VISIBLE);
            } else if (required.get(i).contains(str_pr_issuing_place)) {
                prPlaceOfIssueLayout.setVisibility(View.VISIBLE);
            } else if (required.get(i).contains(str_pr_issuing_state)) {
                prIssuingStateLayout.setVisibility(View.VISIBLE);
            } else if (required.get(i).contains(str_pr_expiry_date)) {
                prExpiryDateLayout.setVisibility(View.VISIBLE);
            } else if (required.get(i).contains(str_pr_issuing_date)) {
                prDateOfIssueLayout.setVisibility(View.VISIBLE);
            } else if (required.get(i).contains(str_home_address)) {
                homeAddressLayout.setVisibility(View.VISIBLE);
            } else if (required.get(i).contains(str_home_city)) {
                homeCityLayout.setVisibility(View.VISIBLE);
            } else if (required.get(i).contains(str_home_state)) {
                homeStateLayout.setVisibility(View.VISIBLE);
            } else if (required.get(i).contains(str_home_zip_code)) {
                zipCodeLayout.setVisibility(View.VISIBLE);
            } else if (required.get(i).contains(str_home_country)) {
                homeCountryLayout.setVisibility(View.VISIBLE);
            } else if (required.get(i).contains(str_dest_contact_num)) {
                destContactNumberLayout.setVisibility(View.VISIBLE);
            } else if (required.get(i).contains(str_dest_address)) {
                destAddressLayout.setVisibility(View.VISIBLE);
            } else if (required.get(i).contains(str_dest_city)) {
                destCityLayout.setVisibility(View.VISIBLE);
            } else if (required.get(i).contains(str_dest_state)) {
                destStateLayout.setVisibility(View.VISIBLE);
            } else if (required.get(i).contains(str_dest_zip_code)) {
                destZipCodeLayout.setVisibility(View.VISIBLE);
            } else if (required.get(i).contains(str_dest_country)) {
                destCountryLayout.setVisibility(View.VISIBLE);
            } else if (required.get(i).contains(str_redress_num)) {
                redressLayout.setVisibility(View.VISIBLE);
            }

            if (required.get(i).contains(str_visa_number) || required.get(i).contains(str_visa_issuing_country) ||
                    required.get(i).contains(str_visa_issuing_place) || required.get(i).contains(str_visa_issuing_state) ||
                    required.get(i).contains(str_visa_expiry_date) || required.get(i).contains(str_visa_issuing_date)) {
                visaMainLayout.setVisibility(View.VISIBLE);
            } else if (required.get(i).contains(str_pr_card_number) || required.get(i).contains(str_pr_issuing_country) ||
                    required.get(i).contains(str_pr_issuing_place) || required.get(i).contains(str_pr_issuing_state) ||
                    required.get(i).contains(str_pr_expiry_date) || required.get(i).contains(str_pr_issuing_date)) {
                permanentResidenceMainLayout.setVisibility(View.VISIBLE);
            } else if (required.get(i).contains(str_home_address) || required.get(i).contains(str_home_city) ||
                    required.get(i).contains(str_home_state) || required.get(i).contains(str_home_zip_code) ||
                    required.get(i).contains(str_home_country) || required.get(i).contains(str_birth_place) ||
                    required.get(i).contains(str_birth_country) || required.get(i).contains(str_birth_state)) {
                homeContactMainLayout.setVisibility(View.VISIBLE);
            } else if (required.get(i).contains(str_dest_contact_num) || required.get(i).contains(str_dest_address) ||
                    required.get(i).contains(str_dest_city) || required.get(i).contains(str_dest_state) ||
                    required.get(i).contains(str_dest_zip_code) || required.get(i).contains(str_dest_country) ||
                    required.get(i).contains(str_redress_num)) {
                destinationContactMainLayout.setVisibility(View.VISIBLE);
            }
        }
    }



    // Wires up the text-change listeners of the passenger form fields, which copy edited values into
    // the APIS info and clear or recolour the related error views.
    private void setTextChangeListener() {



        // Save is enabled only at exactly nine characters, e.g. nine enables it and ten disables
        // it; below nine the current state is left alone, and addFFPButtonClicked disables it when
        // the panel opens.
        openffpId.addTextChangedListener( new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s != null && !s.toString().isEmpty()) {
                    if (openffpId.getText().length() >= 9) {
                        saveBtn.setEnabled(openffpId.getText().length() == 9);
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Added through its field so setVisibleValues can detach and reattach it.
        addNationalityTextChangeListener();
        // Name watchers clear a shown error once text is present and then store the current text,
        // empty included, in the APIS info.
        fnmET.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String fnm=fnmET.getText().toString();
                if (fnm!=null&&!fnm.isEmpty()){
                    if (fnmErrorTV.getVisibility()==View.VISIBLE){
                        fnmErrorTV.setVisibility(View.GONE);

                        fnmNameView.setBackgroundColor(getGrey22Color());
                    }

                }
                // The item is read at edit time, so the write goes to whichever passenger the
                // holder is bound to now.
                getPassengerItem(OlciUpdatePaxListViewHolder.this).getApisInfo().setFNM(fnmET.getText().toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }


        });
        // Middle name follows the same pattern and is stored as MNM.
        mnmET.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String mnm=mnmET.getText().toString();
                if (mnm!=null&&!mnm.isEmpty()){
                    if (mnmErrorTV.getVisibility()==View.VISIBLE){
                        mnmErrorTV.setVisibility(View.GONE);
                        middleNameView.setBackgroundColor(getGrey22Color());
                    }

                }
                getPassengerItem(OlciUpdatePaxListViewHolder.this).getApisInfo().setMNM(mnmET.getText().toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }


        });
        // Last name follows the same pattern and is stored as LNM.
        lnmET.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String lnm=lnmET.getText().toString();
               if (lnm!=null&&!lnm.isEmpty()){
                   if (lnmErrorTV.getVisibility()==View.VISIBLE){
                       lnmErrorTV.setVisibility(View.GONE);
                       lastnameView.setBackgroundColor(getGrey22Color());
                   }

               }
                getPassengerItem(OlciUpdatePaxListViewHolder.this).getApisInfo().setLNM(lnmET.getText().toString());

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }


        });
        // Stores the gender text on the item itself rather than the APIS info; setVisibleValues
        // reads it from there before falling back to GEN.
        genET.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {

                String gen=genET.getText().toString();
                if (gen!=null&&!gen.isEmpty()){
                    if (genErrorTV.getVisibility()==View.VISIBLE){
                        genErrorTV.setVisibility(View.GONE);
                        genderLineView.setBackgroundColor(getGrey22Color());
                    }

                }

                getPassengerItem(OlciUpdatePaxListViewHolder.this).setGender(genET.getText().toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }


        });
        // onTextChanged clears the DOB error on every keystroke, before afterTextChanged stores
        // the value.
        dobET.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Blank or whitespace-only text stores an empty string, not null.
                if (StringUtils.isNullOrEmptyWhileTrim(dobET.getText() == null ? "" : dobET.getText().toString())) {
                    getPassengerItem(OlciUpdatePaxListViewHolder.this).getApisInfo().setDOB("");

                } else {
                    // Only input that passes isValidInput is reformatted through dateToObjectFormat.
                    // A partial or invalid entry is stored exactly as typed, so the stored date
                    // can be unformatted text until the field is complete.
                    getPassengerItem(OlciUpdatePaxListViewHolder.this).getApisInfo().setDOB(dobET.isValidInput() ? dateToObjectFormat(dobET) : dobET.getText().toString());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                clearDOBError();
            }
        });
        // Only clears the stored issue date when the field goes blank; any other value reaches DOI
        // through onDateSelected(String, int) once the helper reports it valid.
        doiET.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {

                if (StringUtils.isNullOrEmptyWhileTrim(doiET.getText() == null ? "" : doiET.getText().toString())) {
                    getPassengerItem(OlciUpdatePaxListViewHolder.this).getApisInfo().setDOI("");

                }


            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                clearDOIError();
            }
        });
        // Only hides the error; the DOS key is stored by the passport-type dialog, not from this
        // text.
        dosET.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String dos=dosET.getText().toString();
                if (dos!=null&&!dos.isEmpty()){
                    if (dosErrorTV.getVisibility()==View.VISIBLE){
                        dosErrorTV.setVisibility(View.GONE);
                        dosView.setBackgroundColor(getGrey22Color());
                    }

                }


            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }


        });
        // The text is already uppercased and length-capped by the filters setViews installs, so
        // DON holds the filtered value.
        donET.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String don=donET.getText().toString();
                if (don!=null&&!don.isEmpty()){
                    if (donErrorTV.getVisibility()==View.VISIBLE){
                        donErrorTV.setVisibility(View.GONE);
                        donView.setBackgroundColor(getGrey22Color());
                    }

                }
                getPassengerItem(OlciUpdatePaxListViewHolder.this).getApisInfo().setDON(donET.getText().toString());

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }


        });
        // Country watchers share one rule: blank stores null, the on-file marker is stored as
        // getKeyFromView returns it, and any other text stores the country code for the key in the
        // view's tag.
        coiET.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (StringUtils.isNullOrEmptyWhileTrim(coiET.getText())) {
                    getPassengerItem(OlciUpdatePaxListViewHolder.this).getApisInfo().setCOI(null);
                } else {
                    if (coiErrorTV.getVisibility() == View.VISIBLE) {
                        coiErrorTV.setVisibility(View.GONE);
                        coiView.setBackgroundColor(getGrey22Color());
                    }
                    if (!coiET.getText().toString().equalsIgnoreCase(getResourceValueOf("olci_apis_onfile"))) {
                        getPassengerItem(OlciUpdatePaxListViewHolder.this).getApisInfo().setCOI(getCountryCode(ViewUtils.getKeyFromView(coiET)));
                    }else {
                        getPassengerItem(OlciUpdatePaxListViewHolder.this).getApisInfo().setCOI(ViewUtils.getKeyFromView(coiET));
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }


        });
        // Like the DOB watcher: blank stores an empty string, valid input the converted timestamp,
        // anything else the raw text; onTextChanged clears the error first.
        doeET.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (StringUtils.isNullOrEmptyWhileTrim(doeET.getText() == null ? "" : doeET.getText().toString())) {
                    getPassengerItem(OlciUpdatePaxListViewHolder.this).getApisInfo().setDOE("");
                } else {
                    getPassengerItem(OlciUpdatePaxListViewHolder.this).getApisInfo().setDOE(doeET.isValidInput() ? dateToObjectFormat(doeET) : doeET.getText().toString());
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                clearDOEError();
            }
        });
        // Place of issue is handled as a country, so POI gets a code rather than the typed text.
        poiET.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {

                if (StringUtils.isNullOrEmptyWhileTrim(poiET.getText())) {
                    getPassengerItem(OlciUpdatePaxListViewHolder.this).getApisInfo().setPOI(null);
                } else {
                    if (poiErrorTV.getVisibility() == View.VISIBLE) {
                        poiErrorTV.setVisibility(View.GONE);
                        poiView.setBackgroundColor(getGrey22Color());
                    }
                    if (!poiET.getText().toString().equalsIgnoreCase(getResourceValueOf("olci_apis_onfile"))) {
                        getPassengerItem(OlciUpdatePaxListViewHolder.this).getApisInfo().setPOI(getCountryCode(ViewUtils.getKeyFromView(poiET)));
                    } else {
                        getPassengerItem(OlciUpdatePaxListViewHolder.this).getApisInfo().setPOI(ViewUtils.getKeyFromView(poiET));
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }


        });
        // State of issue is stored as the raw text in SOI, empty included.
        soiET.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String soi=soiET.getText().toString();
                if (soi!=null&&!soi.isEmpty()){
                    if (soiErrorTV.getVisibility()==View.VISIBLE){
                        soiErrorTV.setVisibility(View.GONE);
                        soiView.setBackgroundColor(getGrey22Color());
                    }

                }
                getPassengerItem(OlciUpdatePaxListViewHolder.this).getApisInfo().setSOI(soiET.getText().toString());
            }


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }


        });
        // Country of residence follows the same blank, on-file and code rule as the other country
        // fields and is stored in COR.
        corET.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (StringUtils.isNullOrEmptyWhileTrim(corET.getText())) {
                    getPassengerItem(OlciUpdatePaxListViewHolder.this).getApisInfo().setCOR(null);
                } else {
                    if (corErrorTV.getVisibility() == View.VISIBLE) {
                        corErrorTV.setVisibility(View.GONE);
                        // For this field, the divider reset is cobLineView.
                        cobLineView.setBackgroundColor(getGrey22Color());
                    }
                    if (!corET.getText().toString().equalsIgnoreCase(getResourceValueOf("olci_apis_onfile"))) {
                        getPassengerItem(OlciUpdatePaxListViewHolder.this).getApisInfo().setCOR(getCountryCode(ViewUtils.getKeyFromView(corET)));
                    }else {
                        getPassengerItem(OlciUpdatePaxListViewHolder.this).getApisInfo().setCOR(ViewUtils.getKeyFromView(corET));
                    }
                }
            }


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }


        });



        // The visa number text is stored as VIN on every change, empty included.
        visaNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String visaNumberStr=visaNumber.getText().toString();
                if (visaNumberStr!=null&&!visaNumberStr.isEmpty()){
                    if (visaNumberErrorTV.getVisibility()==View.VISIBLE){
                        visaNumberErrorTV.setVisibility(View.GONE);
                        visaNumberDivider.setBackgroundColor(getGrey22Color());
                    }
                }
                    getPassengerItem(OlciUpdatePaxListViewHolder.this).getApisInfo().setVIN(visaNumber.getText().toString());
            }


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }


        });
        // Visa country of issue follows the country rule and is stored in VCI.
        visaCountryOfIssueText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (StringUtils.isNullOrEmptyWhileTrim(visaCountryOfIssueText.getText())) {
                    getPassengerItem(OlciUpdatePaxListViewHolder.this).getApisInfo().setVCI(null);
                } else {
                    if (visaCountryErrorTV.getVisibility() == View.VISIBLE) {
                        visaCountryErrorTV.setVisibility(View.GONE);
                        visaCountryDivider.setBackgroundColor(getGrey22Color());
                    }

                    if (!visaCountryOfIssueText.getText().toString().equalsIgnoreCase(getResourceValueOf("olci_apis_onfile"))) {
                        getPassengerItem(OlciUpdatePaxListViewHolder.this).getApisInfo().setVCI(getCountryCode(ViewUtils.getKeyFromView(visaCountryOfIssueText)));
                    }else {
                        getPassengerItem(OlciUpdatePaxListViewHolder.this).getApisInfo().setVCI(ViewUtils.getKeyFromView(visaCountryOfIssueText));
                    }

                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }


        });
        // Stores getKeyFromView's result rather than the text, even when the field is empty, while
        // setVisibleValues fills the field from VPI as plain text.
        visaPlaceOfIssueText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String visaPoiStr=visaPlaceOfIssueText.getText().toString();
                if (visaPoiStr!=null&&!visaPoiStr.isEmpty()){
                    if (visaPlaceOfIssueErrorTV.getVisibility()==View.VISIBLE){
                        visaPlaceOfIssueErrorTV.setVisibility(View.GONE);
                        visaPlaceOfIssueDivider.setBackgroundColor(getGrey22Color());
                    }
                }
                getPassengerItem(OlciUpdatePaxListViewHolder.this).getApisInfo().setVPI(ViewUtils.getKeyFromView(visaPlaceOfIssueText));
            }


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }


        });
        // Visa issuing state is stored as raw text in VSI.
        visaIssuingStateText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String visaissStr=visaIssuingStateText.getText().toString();
                if (visaissStr!=null&&!visaissStr.isEmpty()){
                    if (visaIssuingStateErrorTV.getVisibility()==View.VISIBLE){
                        visaIssuingStateErrorTV.setVisibility(View.GONE);
                        visaIssuingStateDivider.setBackgroundColor(getGrey22Color());
                    }
                }
                getPassengerItem(OlciUpdatePaxListViewHolder.this).getApisInfo().setVSI(visaIssuingStateText.getText().toString());
            }


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }


        });
        // Clears VDE only when the field goes blank; a valid date is stored by
        // onDateSelected(String, int).
        visaExpiryDate.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {

                if (StringUtils.isNullOrEmptyWhileTrim(visaExpiryDate.getText() == null ? "" : visaExpiryDate.getText().toString())) {
                    getPassengerItem(OlciUpdatePaxListViewHolder.this).getApisInfo().setVDE("");
                }


            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                clearVisaExpiryDateError();
            }


        });
        // Clears VDI only when the field goes blank; a valid date is stored by
        // onDateSelected(String, int).
        visaIssueDate.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (StringUtils.isNullOrEmptyWhileTrim(visaIssueDate.getText() == null ? "" : visaIssueDate.getText().toString())) {
                    getPassengerItem(OlciUpdatePaxListViewHolder.this).getApisInfo().setVDI("");
                }


            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                clearVisaIssueDateError();
            }


        });
        // Permanent-resident number, stored as PRN; its error clears on permanentResDivider.
        permanentResidentNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String prrStr=permanentResidentNumber.getText().toString();
                if (prrStr!=null&&!prrStr.isEmpty()){
                    if (permanentResidentNumberErrorTV.getVisibility()==View.VISIBLE){
                        permanentResidentNumberErrorTV.setVisibility(View.GONE);
                        permanentResDivider.setBackgroundColor(getGrey22Color());
                    }
                }
                getPassengerItem(OlciUpdatePaxListViewHolder.this).getApisInfo().setPRN(permanentResidentNumber.getText().toString());
            }


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }


        });
        // Permanent-resident card country follows the country rule and is stored in PCI.
        prCountryOfIssueText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (StringUtils.isNullOrEmptyWhileTrim(prCountryOfIssueText.getText())) {
                    getPassengerItem(OlciUpdatePaxListViewHolder.this).getApisInfo().setPCI(null);
                } else {
                    if (prCountryOfIssueErrorTV.getVisibility() == View.VISIBLE) {
                        prCountryOfIssueErrorTV.setVisibility(View.GONE);
                        prCountryOfIssueDivider.setBackgroundColor(getGrey22Color());
                    }


                    if (!prCountryOfIssueText.getText().toString().equalsIgnoreCase(getResourceValueOf("olci_apis_onfile"))) {
                        getPassengerItem(OlciUpdatePaxListViewHolder.this).getApisInfo().setPCI(getCountryCode(ViewUtils.getKeyFromView(prCountryOfIssueText)));
                    }else {
                        getPassengerItem(OlciUpdatePaxListViewHolder.this).getApisInfo().setPCI(ViewUtils.getKeyFromView(prCountryOfIssueText));
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }


        });
        // Place of issue for the permanent-resident card is stored as raw text in PPI.
        prPlaceOfIssueText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String prpoiStr=prPlaceOfIssueText.getText().toString();
                if (prpoiStr!=null&&!prpoiStr.isEmpty()){
                    if (prPlaceOfIssueErrorTV.getVisibility()==View.VISIBLE){
                        prPlaceOfIssueErrorTV.setVisibility(View.GONE);
                        prPlaceOfIssueDivider.setBackgroundColor(getGrey22Color());
                    }
                }
                getPassengerItem(OlciUpdatePaxListViewHolder.this).getApisInfo().setPPI(prPlaceOfIssueText.getText().toString());
            }


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }


        });
        // Its error view is prIssuingStateeErrorTV; the value is stored as raw text in PSI.
        prIssuingStateText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String prissuingStr=prIssuingStateText.getText().toString();
                if (prissuingStr!=null&&!prissuingStr.isEmpty()){
                    if (prIssuingStateeErrorTV.getVisibility()==View.VISIBLE){
                        prIssuingStateeErrorTV.setVisibility(View.GONE);
                        prIssuingStateDivider.setBackgroundColor(getGrey22Color());
                    }
                }
                getPassengerItem(OlciUpdatePaxListViewHolder.this).getApisInfo().setPSI(prIssuingStateText.getText().toString());
            }


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }


        });
        // Clears PDE only when the field goes blank; valid dates come through
        // onDateSelected(String, int).
        prExpiryDate.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (StringUtils.isNullOrEmptyWhileTrim(prExpiryDate.getText() == null ? "" : prExpiryDate.getText().toString())) {
                    getPassengerItem(OlciUpdatePaxListViewHolder.this).getApisInfo().setPDE("");
                }
            }


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                clearPRExpiryDateError();
            }


        });
        // Clears PDI only when the field goes blank; valid dates come through
        // onDateSelected(String, int).
        prIssueDate.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                if (StringUtils.isNullOrEmptyWhileTrim(prIssueDate.getText() == null ? "" : prIssueDate.getText().toString())) {
                    getPassengerItem(OlciUpdatePaxListViewHolder.this).getApisInfo().setPDI("");
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                clearPRIssueDateError();
            }


        });
        // Home address, stored as HAD.
        homeAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String hApiStr=homeAddress.getText().toString();
                if (hApiStr!=null&&!hApiStr.isEmpty()){
                    if (homeAddressErrorTV.getVisibility()==View.VISIBLE){
                        homeAddressErrorTV.setVisibility(View.GONE);
                        homeDivider.setBackgroundColor(getGrey22Color());
                    }
                }
                getPassengerItem(OlciUpdatePaxListViewHolder.this).getApisInfo().setHAD(homeAddress.getText().toString());
            }


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }


        });
        // Home city, stored as HCT.
        homeCity.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String hapicStr=homeCity.getText().toString();
                if (hapicStr!=null&&!hapicStr.isEmpty()){
                    if (homeCityErrorTV.getVisibility()==View.VISIBLE){
                        homeCityErrorTV.setVisibility(View.GONE);
                        homeCityDivider.setBackgroundColor(getGrey22Color());
                    }
                }
                getPassengerItem(OlciUpdatePaxListViewHolder.this).getApisInfo().setHCT(homeCity.getText().toString());
            }


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }


        });
        // Home state text, stored as HST.
        homeState.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String hApiStateStr=homeState.getText().toString();
                if (hApiStateStr!=null&&!hApiStateStr.isEmpty()){
                    if (homeStateErrorTV.getVisibility()==View.VISIBLE){
                        homeStateErrorTV.setVisibility(View.GONE);
                        homeStateDivider.setBackgroundColor(getGrey22Color());
                    }
                }
                getPassengerItem(OlciUpdatePaxListViewHolder.this).getApisInfo().setHST(homeState.getText().toString());
            }


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }


        });
        // Home zip code, stored as HZP; its divider is homeZipDivider.
        zipCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String zcodeStr=zipCode.getText().toString();
                if (zcodeStr!=null&&!zcodeStr.isEmpty()){
                    if (zipCodeErrorTV.getVisibility()==View.VISIBLE){
                        zipCodeErrorTV.setVisibility(View.GONE);
                        homeZipDivider.setBackgroundColor(getGrey22Color());
                    }
                }

                getPassengerItem(OlciUpdatePaxListViewHolder.this).getApisInfo().setHZP(zipCode.getText().toString());
            }


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }


        });
        // Home country follows the country rule and is stored in HCO.
        homeCounty.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (StringUtils.isNullOrEmptyWhileTrim(homeCounty.getText())) {
                    getPassengerItem(OlciUpdatePaxListViewHolder.this).getApisInfo().setHCO(null);
                } else {
                    if (homeCountyErrorTV.getVisibility() == View.VISIBLE) {
                        homeCountyErrorTV.setVisibility(View.GONE);
                        homeCountryDivider.setBackgroundColor(getGrey22Color());
                    }

                    if (!homeCounty.getText().toString().equalsIgnoreCase(getResourceValueOf("olci_apis_onfile"))) {
                        getPassengerItem(OlciUpdatePaxListViewHolder.this).getApisInfo().setHCO(getCountryCode(ViewUtils.getKeyFromView(homeCounty)));
                    }else {
                        getPassengerItem(OlciUpdatePaxListViewHolder.this).getApisInfo().setHCO(ViewUtils.getKeyFromView(homeCounty));
                    }

                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }


        });
        // Place of birth is stored as raw text in POB, unlike place of issue.
        pobET.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String pob=pobET.getText().toString();
                if (pob!=null&&!pob.isEmpty()){
                    if (pobErrorTV.getVisibility()==View.VISIBLE){
                        pobErrorTV.setVisibility(View.GONE);
                        pobView.setBackgroundColor(getGrey22Color());
                    }

                }
                getPassengerItem(OlciUpdatePaxListViewHolder.this).getApisInfo().setPOB(pobET.getText().toString());


            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }


        });
        // Country of birth follows the country rule and is stored in COB; its divider is
        // cobsLineView.
        cobET.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (StringUtils.isNullOrEmptyWhileTrim(cobET.getText())) {
                    getPassengerItem(OlciUpdatePaxListViewHolder.this).getApisInfo().setCOB(null);
                } else {
                    if (cobErrorTV.getVisibility() == View.VISIBLE) {
                        cobErrorTV.setVisibility(View.GONE);
                        cobsLineView.setBackgroundColor(getGrey22Color());
                    }


                    if (!cobET.getText().toString().equalsIgnoreCase(getResourceValueOf("olci_apis_onfile"))) {
                        getPassengerItem(OlciUpdatePaxListViewHolder.this).getApisInfo().setCOB(getCountryCode(ViewUtils.getKeyFromView(cobET)));
                    }else {
                        getPassengerItem(OlciUpdatePaxListViewHolder.this).getApisInfo().setCOB(ViewUtils.getKeyFromView(cobET));
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }


        });
        // State of birth, stored as raw text in SOB.
        sobET.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String sob=sobET.getText().toString();
                if (sob!=null&&!sob.isEmpty()){
                    if (sobErrorTV.getVisibility()==View.VISIBLE){
                        sobErrorTV.setVisibility(View.GONE);
                        sobView.setBackgroundColor(getGrey22Color());
                    }

                }
                getPassengerItem(OlciUpdatePaxListViewHolder.this).getApisInfo().setSOB(sobET.getText().toString());


            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }


        });
        // Destination contact number, stored as DNO; destContactCode is not part of this value.
        destinationContactNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String dCont=destinationContactNum.getText().toString();
                if (dCont!=null&&!dCont.isEmpty()){
                    if (destinationContactNumErrorTV.getVisibility()==View.VISIBLE){
                        destinationContactNumErrorTV.setVisibility(View.GONE);
                        destContdivider.setBackgroundColor(getGrey22Color());
                    }

                }
                getPassengerItem(OlciUpdatePaxListViewHolder.this).getApisInfo().setDNO(destinationContactNum.getText().toString());

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }


        });
        // Destination address, stored as DAD.
        destAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String dAdd=destAddress.getText().toString();
                if (dAdd!=null&&!dAdd.isEmpty()){
                    if (destAddressErrorTV.getVisibility()==View.VISIBLE){
                        destAddressErrorTV.setVisibility(View.GONE);
                        destAddrdivider.setBackgroundColor(getGrey22Color());
                    }

                }
                getPassengerItem(OlciUpdatePaxListViewHolder.this).getApisInfo().setDAD(destAddress.getText().toString());

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }


        });
        // Destination city, stored as DCT.
        destCity.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String dct=destCity.getText().toString();
                if (dct!=null&&!dct.isEmpty()){
                    if (destCityErrorTV.getVisibility()==View.VISIBLE){
                        destCityErrorTV.setVisibility(View.GONE);
                        destCitydivider.setBackgroundColor(getGrey22Color());
                    }

                }
                getPassengerItem(OlciUpdatePaxListViewHolder.this).getApisInfo().setDCT(destCity.getText().toString());

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }


        });
        // Destination state, stored as DST.
        destState.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String dest=destState.getText().toString();
                if (dest!=null&&!dest.isEmpty()){
                    if (destStateErrorTV.getVisibility()==View.VISIBLE){
                        destStateErrorTV.setVisibility(View.GONE);
                        destStatedivider.setBackgroundColor(getGrey22Color());
                    }

                }
                getPassengerItem(OlciUpdatePaxListViewHolder.this).getApisInfo().setDST(destState.getText().toString());

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }


        });
        // Destination zip code, stored as DZP.
        destZipCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String zcd=destZipCode.getText().toString();
                if (zcd!=null&&!zcd.isEmpty()){
                    if (destZipCodeErrorTV.getVisibility()==View.VISIBLE){
                        destZipCodeErrorTV.setVisibility(View.GONE);
                        destZipdivider.setBackgroundColor(getGrey22Color());
                    }

                }
                getPassengerItem(OlciUpdatePaxListViewHolder.this).getApisInfo().setDZP(destZipCode.getText().toString());

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }


        });
        // Destination country follows the country rule and is stored in DCO.
        destCountry.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (StringUtils.isNullOrEmptyWhileTrim(destCountry.getText())) {
                    getPassengerItem(OlciUpdatePaxListViewHolder.this).getApisInfo().setDCO(null);
                } else {
                    if (destCountryErrorTV.getVisibility() == View.VISIBLE) {
                        destCountryErrorTV.setVisibility(View.GONE);
                        destCountryDivider.setBackgroundColor(getGrey22Color());
                    }

                    if (!destCountry.getText().toString().equalsIgnoreCase(getResourceValueOf("olci_apis_onfile"))) {
                        getPassengerItem(OlciUpdatePaxListViewHolder.this).getApisInfo().setDCO(getCountryCode(ViewUtils.getKeyFromView(destCountry)));
                    }else {
                        getPassengerItem(OlciUpdatePaxListViewHolder.this).getApisInfo().setDCO(ViewUtils.getKeyFromView(destCountry));
                    }

                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }


        });
        // Redress number, stored as RNO.
        redress.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String red=redress.getText().toString();
                if (red!=null&&!red.isEmpty()){
                    if (redressErrorTV.getVisibility()==View.VISIBLE){
                        redressErrorTV.setVisibility(View.GONE);
                        redressDivider.setBackgroundColor(getGrey22Color());
                    }

                }
                getPassengerItem(OlciUpdatePaxListViewHolder.this).getApisInfo().setRNO(redress.getText().toString());

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }


        });
        // Only hides the error; VIT is stored by onVisaTypeSelected and cleared by resetVisaType.
        visaType.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String vts=visaType.getText().toString();
                if (!vts.isEmpty()){
                    if (visaTypeErrorTV.getVisibility()==View.VISIBLE){
                        visaTypeErrorTV.setVisibility(View.GONE);
                        visaTypeDivider.setBackgroundColor(getGrey22Color());
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }


        });


    }

    private void setUpTabs(int i) {
    }

    private void setViewPager() {
        OlciPaxListViewHolderListener pax = (OlciPaxListViewHolderListener) adapter.getOnListItemClickListener();
        if (pax != null) {
            pax.onListItemClicked(passengerItem, getAdapterPosition());
        }
    }

    /**
     * Fills the row header and FFP area, rebuilds the document-number filters, applies field
     * visibility and values, and finishes with the infant overrides; a null item stops it at once.
     */
    private void setViews() {
        if (passengerItem == null) return;
        // The FFP line and member layout start hidden; the branches below decide what shows.
        checkinMemberffp.setTextColor(getGreyColor());
        ffpMemberLayout.setVisibility(View.GONE);
        checkinMemberffp.setVisibility(View.GONE);
        if (passengerItem.getIsPrimaryPassenger() != null && passengerItem.getIsPrimaryPassenger()) {
            star_logo.setVisibility(View.VISIBLE);
        } else {
            star_logo.setVisibility(View.GONE);
        }
        // Initials are the first character of each name, e.g. Alpha Beta gives AB; a missing name
        // adds nothing.
        profileImageTV.setText(String.format("%s%s", passengerItem != null && passengerItem.getFirstName() != null &&
                        !passengerItem.getFirstName().isEmpty() ? passengerItem.getFirstName().charAt(0) : "",
                passengerItem != null && passengerItem.getLastName() != null &&
                        !passengerItem.getLastName().isEmpty() ? passengerItem.getLastName().charAt(0) : ""));

        // Document numbers are forced to upper case and capped at the max_length_twenty integer
        // resource; the filter array is rebuilt on each bind.
        InputFilter.AllCaps caps = new InputFilter.AllCaps();
        InputFilter.LengthFilter lengthFilter = new InputFilter.LengthFilter(context.getResources().getInteger(R.integer.max_length_twenty));
        donET.setFilters(new InputFilter[]{caps, lengthFilter});

        checkinMemberName.setText(getDisplayName(getTypeName(passengerItem.getPassengerType())));
        // No FFP number: open mode shows the entry panel; otherwise the add link shows only while
        // the row is expanded.
        if (passengerItem.getfFNum() == null || passengerItem.getfFNum().equalsIgnoreCase("")) {

            checkinMemberffp.setVisibility(View.GONE);

            if (passengerItem.isFfpOpenMode()) {
                ffpMemberLayout.setVisibility(View.GONE);
                addFFPView.setVisibility(View.VISIBLE);
                addFFPLL.setVisibility(View.GONE);
            } else {
                ffpMemberLayout.setVisibility(View.GONE);
                addFFPView.setVisibility(View.GONE);
                if (passengerItem.isExpand()) {
                    int visibility = StringUtils.isNullOrEmpty(passengerItem.getfFNum()) ? View.VISIBLE : View.GONE;
                    addFFPLL.setVisibility(visibility);
                } else {
                    addFFPLL.setVisibility(View.GONE);
                    addFFPView.setVisibility(View.GONE);
                }
            }

        } else {
            // A number with a dash shows its second dash-separated part, e.g. AB-123456 shows
            // 123456, followed by the tier as stored.
            if (passengerItem.getfFNum().contains("-")) {
                String[] num = passengerItem.getfFNum().split("-");
                checkinMemberffp.setText(String.format("%s\n%s (%s)", getResourceValueOf("OLCI_PaxList_Pax_open_id"),
                        num[1], passengerItem.getTier()));
            } else {
                // Otherwise the number gets a fixed two-letter prefix and the tier keeps only its
                // first letter upper case, e.g. ALPHA becomes Alpha; an empty tier leaves empty
                // parentheses.
                checkinMemberffp.setText(String.format("%s\n%s (%s)",
                        getResourceValueOf("OLCI_PaxList_Pax_open_id"),
                        "EK" + passengerItem.getfFNum(),
                        !StringUtils.isNullOrEmpty(passengerItem.getTier()) ? passengerItem.getTier()
                                .substring(0, 1).toUpperCase() + passengerItem.getTier()
                                .substring(1).toLowerCase() : ""));
            }
            // The FFP line is display-only once a number exists.
            checkinMemberffp.setClickable(false);
            checkinMemberffp.setEnabled(false);
            checkinMemberffp.setVisibility(View.VISIBLE);
            addFFPView.setVisibility(View.GONE);
            addFFPLL.setVisibility(View.GONE);
            ffpMemberLayout.setVisibility(View.GONE);
            checkinMemberffp.setTextColor(getGreyColor());
        }

        // Visibility comes first: it hides every field layout and re-shows those in the lists, and
        // setVisibleValues then fills values and decides the visa-type row.
        setVisibility(apisFields);

        setVisibleValues();

        // Infants end with the FFP line invisible, its space kept, and no add link, whatever the
        // branches above set.
        if (passengerItem.getPassengerType() == INFANT) {
            checkinMemberffp.setVisibility(View.INVISIBLE);
            addFFPLL.setVisibility(View.GONE);
        }
    }

    private void setVisaExpiryDateError() {
        setError(visaExpiryDateErrorTV, visaExpiryDateDivider);
    }

    private void setVisaIssueDateError() {
        setError(visaIssueDateErrorTV, visaIssueDateDivider);
    }

    /**
     * Hides the visa-type row, then shows it only when a nationality is stored and VIT is an exact
     * entry of the required or optional list, except when the nationality is a chosen country
     * whose code is in the EU list. Showing it also opens the visa section and fills the stored
     * visa type.
     */
    private void setVisaTypeDropDownVisibility() {
        setVisaTypeVisibility(false);
        if (passengerItem.getApisInfo().getNAT() != null) {
            // List.contains needs an entry equal to VIT, unlike the substring matching used for
            // the other keys.
            if (validationRules.getApisFileds().getOptional().contains("VIT") ||
                    validationRules.getApisFileds().getRequired().contains("VIT")) {
                // The EU test uses the code from natET's tag, so natET must already hold the
                // current nationality; setVisibleValues and the nationality watcher both run this
                // after natET is set.
                String tempNative = getCountryCode(ViewUtils.getKeyFromView(natET));
                // Taken together these tests hide the row only when NAT is not the on-file marker
                // and the EU list contains tempNative; e.g. an on-file nationality keeps the row
                // even for an EU national.
                if (passengerItem.getEUNational() || !passengerItem.getApisInfo().getNAT().
                        equalsIgnoreCase(ViewUtils.getResourceValue("olci_apis_onfile"))) {
                    if (!validationRules.euList.isEmpty() && validationRules.euList.contains(tempNative) &&
                            !passengerItem.getApisInfo().getNAT()
                                    .equalsIgnoreCase(ViewUtils.getResourceValue("olci_apis_onfile"))) {
                        setVisaTypeVisibility(false);
                        return;
                    }
                }
                visaMainLayout.setVisibility(View.VISIBLE);
                setVisaTypeVisibility(true);
                setInitialVisaTypeValue();
            } else {
                setVisaTypeVisibility(false);
            }
        } else {
            setVisaTypeVisibility(false);
        }
    }

    private void setVisaTypeVisibility(boolean visible) {
        if (visible) {
            visaTypeLayout.setVisibility(View.VISIBLE);
        } else {
            visaTypeLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Hides every field layout, then lets the required and optional lists re-show theirs, so a
     * field in neither list stays hidden. The section containers are not hidden here and keep
     * their earlier visibility.
     */
    private void setVisibility(OlciApisFileds apisFields) {
        fnmLayout.setVisibility(View.GONE);
        mnmLayout.setVisibility(View.GONE);
        lnmLayout.setVisibility(View.GONE);
        dosLayout.setVisibility(View.GONE);
        donLayout.setVisibility(View.GONE);
        coiLayout.setVisibility(View.GONE);
        doeLayout.setVisibility(View.GONE);
        natLayout.setVisibility(View.GONE);
        dobLayout.setVisibility(View.GONE);
        genLayout.setVisibility(View.GONE);
        poiLayout.setVisibility(View.GONE);
        soiLayout.setVisibility(View.GONE);
        doiLayout.setVisibility(View.GONE);
        corLayout.setVisibility(View.GONE);
        visaNumberLayout.setVisibility(View.GONE);
        visaCountryOfIssueLayout.setVisibility(View.GONE);
        visaPlaceOfIssueLayout.setVisibility(View.GONE);
        visaIssuingStateLayout.setVisibility(View.GONE);
        visaExpiryDateLayout.setVisibility(View.GONE);
        visaDateOfIssueLayout.setVisibility(View.GONE);
        permanentResidentNumberLayout.setVisibility(View.GONE);
        prCountryOfIssueLayout.setVisibility(View.GONE);
        prPlaceOfIssueLayout.setVisibility(View.GONE);
        prIssuingStateLayout.setVisibility(View.GONE);
        prExpiryDateLayout.setVisibility(View.GONE);
        prDateOfIssueLayout.setVisibility(View.GONE);
        homeAddressLayout.setVisibility(View.GONE);
        homeCityLayout.setVisibility(View.GONE);
        homeStateLayout.setVisibility(View.GONE);
        zipCodeLayout.setVisibility(View.GONE);
        homeCountryLayout.setVisibility(View.GONE);
        pobLayout.setVisibility(View.GONE);
        cobLayout.setVisibility(View.GONE);
        sobLayout.setVisibility(View.GONE);
        destContactNumberLayout.setVisibility(View.GONE);
        destAddressLayout.setVisibility(View.GONE);
        destCityLayout.setVisibility(View.GONE);
        destStateLayout.setVisibility(View.GONE);
        destZipCodeLayout.setVisibility(View.GONE);
        destCountryLayout.setVisibility(View.GONE);
        redressLayout.setVisibility(View.GONE);
        setRequiredVisibility(apisFields);
        setOptionalVisibility(apisFields);
    }

    // Fills the passenger's APIS form fields from the stored passenger data.
    private void setVisibleValues() {
        // Gender comes from the item first, then from the APIS GEN value, and M or F become Male
        // or Female ignoring case; other values are shown as they are.
        String gender = "";
        if (passengerItem != null) {
            if (!StringUtils.isNullOrEmptyWhileTrim(passengerItem.getGender())) {
                gender = passengerItem.getGender();
            } else if (passengerItem.getApisInfo() != null && !StringUtils.isNullOrEmptyWhileTrim(passengerItem.getApisInfo().getGEN())) {
                gender = passengerItem.getApisInfo().getGEN();
            }
            if ("M".equalsIgnoreCase(gender)) {
                gender = "Male";
            } else if ("F".equalsIgnoreCase(gender)) {
                gender = "Female";
            }
        }
        // genET's watcher then stores this text back as the item's gender, so a value found only
        // in GEN is copied onto the item.
        genET.setText(gender);
        // Each setText fires the field's watcher, which writes the same value back into the APIS
        // info.
        fnmET.setText(passengerItem.getApisInfo().getFNM());
        mnmET.setText(passengerItem.getApisInfo().getMNM());
        lnmET.setText(passengerItem.getApisInfo().getLNM());

        // A missing DOT becomes the passport code and is written to the item, so DOT is non-null
        // once this step has run.
        if (passengerItem.getApisInfo().getDOT() != null) {
            setDOTViews();
            donET.setText(passengerItem.getApisInfo().getDON() != null ? passengerItem.getApisInfo().getDON() : "");
        } else {
            passengerItem.getApisInfo().setDOT(PASSPORT_CODE);
            donET.setText(passengerItem.getApisInfo().getDON() != null ? passengerItem.getApisInfo().getDON() : "");
            showPassViews();
        }

        // The nationality watcher is detached around these setText calls so filling stored data
        // does not reset the visa type or rerun the GCC check.
        if (passengerItem.getApisInfo().getNAT() != null && !passengerItem.getApisInfo().getNAT().equalsIgnoreCase("")) {
            if (passengerItem.getApisInfo().getNAT().equalsIgnoreCase(getResourceValueOf("olci_apis_onfile"))) {
                removeNationalityTextChangeListener();
                natET.setText(getResourceValueOf("olci_apis_onfile"));
                addNationalityTextChangeListener();
                if (passengerItem.getApisInfo().getDOT() != null) {
                    setDOTViews();
                } else {
                    showPassViews();
                }
            } else {
                // A stored code is looked up to its country entry; when there is none, natET keeps
                // its current text.
                MetaItem metaItem = getCountryMeta(passengerItem.getApisInfo().getNAT());
                if (metaItem != null) {
                    // Tag first, so the key is in place whenever the text is read.
                    ViewUtils.setTag(natET,metaItem.getValue());
                    removeNationalityTextChangeListener();
                    natET.setText(metaItem.getDescription());
                    addNationalityTextChangeListener();
                }
            }
        } else {
            removeNationalityTextChangeListener();
            natET.setText("");
            addNationalityTextChangeListener();
        }
        // DOS is shown as the on-file marker or through its display value; a null DOS leaves dosET
        // as it is.
        if (passengerItem.getApisInfo().getDOS() != null && passengerItem.getApisInfo().getDOS().equalsIgnoreCase(getResourceValueOf("olci_apis_onfile"))) {
            dosET.setText(getResourceValueOf("olci_apis_onfile"));
        } else if (passengerItem.getApisInfo().getDOS() != null) {
            setPassportDocumentTypeValue();
        }


        // DOB is shown as the on-file marker, converted when it matches the stored timestamp
        // pattern, or raw otherwise, such as partial text its watcher kept.
        if (passengerItem.getApisInfo().getDOB() != null && passengerItem.getApisInfo().getDOB().equalsIgnoreCase(getResourceValueOf("olci_apis_onfile"))) {
            dobET.setText(getResourceValueOf("olci_apis_onfile"));
        } else if (DateUtils.isThisDateValid(passengerItem.getApisInfo().getDOB(), "yyyy-MM-dd'T'HH:mm:ss.SSSZ")) {
            // The dobET watcher fires on this setText and stores the value again.
            dobET.setText(dateToViewFormat(passengerItem.getApisInfo().getDOB(), dobET));
        } else {
            dobET.setText(passengerItem.getApisInfo().getDOB());
        }


        // DOE follows the same three cases as DOB.
        if (passengerItem.getApisInfo().getDOE() != null && passengerItem.getApisInfo().getDOE().equalsIgnoreCase(getResourceValueOf("olci_apis_onfile"))) {
            doeET.setText(getResourceValueOf("olci_apis_onfile"));
        } else if (DateUtils.isThisDateValid(passengerItem.getApisInfo().getDOE(), "yyyy-MM-dd'T'HH:mm:ss.SSSZ")) {
            doeET.setText(dateToViewFormat(passengerItem.getApisInfo().getDOE(), doeET));
        } else {
            doeET.setText(passengerItem.getApisInfo().getDOE());
        }


        // Country fields: blank shows empty, the on-file marker shows as itself, and a code shows
        // its country name with the key in the tag.
        if (StringUtils.isNullOrEmptyWhileTrim(passengerItem.getApisInfo().getCOI())) {
            coiET.setText("");
        } else if (passengerItem.getApisInfo().getCOI().equalsIgnoreCase(getResourceValueOf("olci_apis_onfile"))) {
            coiET.setText(getResourceValueOf("olci_apis_onfile"));
        } else {
            MetaItem metaItem = getCountryMeta(passengerItem.getApisInfo().getCOI());
            if (metaItem != null) {
                // Tag before text: the coiET watcher fires on setText, reads the key from the tag
                // and stores its code.
                ViewUtils.setTag(coiET, metaItem.getValue());
                coiET.setText(metaItem.getDescription());
            }
        }
        if (StringUtils.isNullOrEmptyWhileTrim(passengerItem.getApisInfo().getCOR())) {
            corET.setText("");
        } else if (passengerItem.getApisInfo().getCOR().equalsIgnoreCase(getResourceValueOf("olci_apis_onfile"))) {
            corET.setText(getResourceValueOf("olci_apis_onfile"));
        } else {
            MetaItem metaItem = getCountryMeta(passengerItem.getApisInfo().getCOR());
            if (metaItem != null) {
                ViewUtils.setTag(corET, metaItem.getValue());
                corET.setText(metaItem.getDescription());
            }
        }
        if (StringUtils.isNullOrEmptyWhileTrim(passengerItem.getApisInfo().getPOI())) {
            poiET.setText("");
        } else if (passengerItem.getApisInfo().getPOI().equalsIgnoreCase(getResourceValueOf("olci_apis_onfile"))) {
            poiET.setText(getResourceValueOf("olci_apis_onfile"));
        } else {
            MetaItem metaItem = getCountryMeta(passengerItem.getApisInfo().getPOI());
            if (metaItem != null) {
                ViewUtils.setTag(poiET, metaItem.getValue());
                poiET.setText(metaItem.getDescription());
            }
        }

        // These dates are converted without an on-file check; if conversion fails the field is set
        // empty, and the watcher on that field then blanks the stored date.
        doiET.setText(dateToViewFormat(passengerItem.getApisInfo().getDOI(), doiET));
        visaNumber.setText(passengerItem.getApisInfo().getVIN());
        if (StringUtils.isNullOrEmptyWhileTrim(passengerItem.getApisInfo().getVCI())) {
            visaCountryOfIssueText.setText("");
        } else if (passengerItem.getApisInfo().getVCI().equalsIgnoreCase(getResourceValueOf("olci_apis_onfile"))) {
            visaCountryOfIssueText.setText(getResourceValueOf("olci_apis_onfile"));
        } else {
            MetaItem metaItem = getCountryMeta(passengerItem.getApisInfo().getVCI());
            if (metaItem != null) {
                ViewUtils.setTag(visaCountryOfIssueText, metaItem.getValue());
                visaCountryOfIssueText.setText(metaItem.getDescription());
            }
        }
        // VPI is set here as plain text.
        visaPlaceOfIssueText.setText(passengerItem.getApisInfo().getVPI());
        visaIssuingStateText.setText(passengerItem.getApisInfo().getVSI());
        visaExpiryDate.setText(dateToViewFormat(passengerItem.getApisInfo().getVDE(), visaExpiryDate));
        visaIssueDate.setText(dateToViewFormat(passengerItem.getApisInfo().getVDI(), visaIssueDate));
        permanentResidentNumber.setText(passengerItem.getApisInfo().getPRN());

        if (StringUtils.isNullOrEmptyWhileTrim(passengerItem.getApisInfo().getPCI())) {
            prCountryOfIssueText.setText("");
        } else if (passengerItem.getApisInfo().getPCI().equalsIgnoreCase(getResourceValueOf("olci_apis_onfile"))) {
            prCountryOfIssueText.setText(getResourceValueOf("olci_apis_onfile"));
        } else {
            MetaItem metaItem = getCountryMeta(passengerItem.getApisInfo().getPCI());
            if (metaItem != null) {
                ViewUtils.setTag(prCountryOfIssueText, metaItem.getValue());
                prCountryOfIssueText.setText(metaItem.getDescription());
            }
        }
        prPlaceOfIssueText.setText(passengerItem.getApisInfo().getPPI());
        prIssuingStateText.setText(passengerItem.getApisInfo().getPSI());
        prExpiryDate.setText(dateToViewFormat(passengerItem.getApisInfo().getPDE(), prExpiryDate));
        prIssueDate.setText(dateToViewFormat(passengerItem.getApisInfo().getPDI(), prIssueDate));
        homeAddress.setText(passengerItem.getApisInfo().getHAD());
        homeCity.setText(passengerItem.getApisInfo().getHCT());
        homeState.setText(passengerItem.getApisInfo().getHST());
        zipCode.setText(passengerItem.getApisInfo().getHZP());
        if (StringUtils.isNullOrEmptyWhileTrim(passengerItem.getApisInfo().getHCO())) {
            homeCounty.setText("");
        } else if (passengerItem.getApisInfo().getHCO().equalsIgnoreCase(getResourceValueOf("olci_apis_onfile"))) {
            homeCounty.setText(getResourceValueOf("olci_apis_onfile"));
        } else {
            MetaItem metaItem = getCountryMeta(passengerItem.getApisInfo().getHCO());
            if (metaItem != null) {
                ViewUtils.setTag(homeCounty, metaItem.getValue());
                homeCounty.setText(metaItem.getDescription());
            }
        }

        pobET.setText(passengerItem.getApisInfo().getPOB());
        if (StringUtils.isNullOrEmptyWhileTrim(passengerItem.getApisInfo().getCOB())) {
            cobET.setText("");
        } else if (passengerItem.getApisInfo().getCOB().equalsIgnoreCase(getResourceValueOf("olci_apis_onfile"))) {
            cobET.setText(getResourceValueOf("olci_apis_onfile"));
        } else {
            MetaItem metaItem = getCountryMeta(passengerItem.getApisInfo().getCOB());
            if (metaItem != null) {
                ViewUtils.setTag(cobET, metaItem.getValue());
                cobET.setText(metaItem.getDescription());
            }
        }


        sobET.setText(passengerItem.getApisInfo().getSOB());
        destinationContactNum.setText(passengerItem.getApisInfo().getDNO());
        destAddress.setText(passengerItem.getApisInfo().getDAD());
        destCity.setText(passengerItem.getApisInfo().getDCT());
        destState.setText(passengerItem.getApisInfo().getDST());
        destZipCode.setText(passengerItem.getApisInfo().getDZP());
        if (StringUtils.isNullOrEmptyWhileTrim(passengerItem.getApisInfo().getDCO())) {
            destCountry.setText("");
        } else if (passengerItem.getApisInfo().getDCO().equalsIgnoreCase(getResourceValueOf("olci_apis_onfile"))) {
            destCountry.setText(getResourceValueOf("olci_apis_onfile"));
        } else {
            MetaItem metaItem = getCountryMeta(passengerItem.getApisInfo().getDCO());
            if (metaItem != null) {
                ViewUtils.setTag(destCountry, metaItem.getValue());
                destCountry.setText(metaItem.getDescription());
            }
        }
        redress.setText(passengerItem.getApisInfo().getRNO());

        // Runs last so it sees natET's tag and the stored nationality set above.
        setVisaTypeDropDownVisibility();
    }

    // Marks every required APIS field that is empty or invalid.
    private void showErrors() {
        // One pass over the required list; separate ifs check each entry against every key, so an
        // entry containing several keys marks each of those fields.
        List<String> requiredList = apisFields.getRequired();
        for (int apisData = 0; apisData < requiredList.size(); apisData++) {

            if (requiredList.get(apisData).contains(str_first_name)) {
                if (fnmET.getText().toString().trim().equalsIgnoreCase("")) {
                    fnmErrorTV.setText(getResourceValueOf("Checkin_first_name_error"));
                    fnmErrorTV.setVisibility(View.VISIBLE);
                    fnmNameView.setBackgroundColor(getVermilionColor());
                    // Only the first empty field of the pass takes focus.
                    setRequestFocusToEditField(fnmET);
                } else {
                    fnmErrorTV.setVisibility(View.GONE);
                    fnmNameView.setBackgroundColor(getGrey22Color());
                }
            }


            if (requiredList.get(apisData).contains(str_middle_name)) {

                if (mnmET.getText().toString().trim().equalsIgnoreCase("")) {
                    mnmErrorTV.setText(getResourceValueOf("Checkin_middle_name_error"));
                    mnmErrorTV.setVisibility(View.VISIBLE);
                    middleNameView.setBackgroundColor(getVermilionColor());
                    setRequestFocusToEditField(mnmET);
                } else {
                    mnmErrorTV.setVisibility(View.GONE);
                    middleNameView.setBackgroundColor(getGrey22Color());
                }
            }

            if (requiredList.get(apisData).contains(str_last_name)) {

                if (lnmET.getText().toString().trim().equalsIgnoreCase("")) {
                    lnmErrorTV.setText(getResourceValueOf("Checkin_last_name_error"));
                    lnmErrorTV.setVisibility(View.VISIBLE);
                    lastnameView.setBackgroundColor(getVermilionColor());
                    setRequestFocusToEditField(lnmET);
                } else {
                    lnmErrorTV.setVisibility(View.GONE);
                    lastnameView.setBackgroundColor(getGrey22Color());
                }
            }

            if (requiredList.get(apisData).contains(str_doc_subtype)) {

                // The sub-type is only required for the passport type; with national ID or a null
                // DOT its error is cleared.
                if (passengerItem != null && passengerItem.getApisInfo() != null && passengerItem.getApisInfo().getDOT() != null && PASSPORT_CODE == passengerItem.getApisInfo().getDOT().intValue() && dosET.getText().toString().trim().equalsIgnoreCase("")) {

                    dosErrorTV.setText(getResourceValueOf("TravelDoc_error_document_type"));
                    dosErrorTV.setVisibility(View.VISIBLE);
                    dosView.setBackgroundColor(getVermilionColor());
                } else {
                    dosErrorTV.setVisibility(View.GONE);
                    dosView.setBackgroundColor(getGrey22Color());
                }
            }

            if (requiredList.get(apisData).contains(str_doc_number)) {

                // The message depends on DOT, which is unboxed here; setVisibleValues has set it
                // by the time render calls this. The national-ID branch focuses donET directly,
                // outside the first-field rule, and has no branch that clears the error on a
                // filled field.
                if (passengerItem.getApisInfo().getDOT().intValue() == NATIONAL_ID_CODE) {
                    if (StringUtils.isNullOrEmpty(donET.getText().toString().trim())) {
                        donErrorTV.setText(getResourceValueOf("Checkin_Apis_document_id_error"));
                        donErrorTV.setVisibility(View.VISIBLE);
                        donView.setBackgroundColor(getVermilionColor());
                        donET.requestFocus();
                    }
                } else {
                    if (StringUtils.isNullOrEmpty(donET.getText().toString().trim())) {
                        donErrorTV.setText(getResourceValueOf("Checkin_Apis_passport_error"));
                        donErrorTV.setVisibility(View.VISIBLE);
                        donView.setBackgroundColor(getVermilionColor());
                    } else {
                        donErrorTV.setVisibility(View.GONE);
                    }

                }
            }

            // Visa type is checked by its shown text, not by the stored VIT.
            if (requiredList.get(apisData).contains(str_vit)) {

                if (visaType.getText().toString().trim().equalsIgnoreCase("")) {
                    visaTypeErrorTV.setText(getResourceValueOf("Checkin_Apis_visa_type_error"));
                    visaTypeErrorTV.setVisibility(View.VISIBLE);
                    visaTypeDivider.setBackgroundColor(getVermilionColor());
                    setRequestFocusToEditField(visaType);
                } else {
                    visaTypeErrorTV.setVisibility(View.GONE);
                    visaTypeDivider.setBackgroundColor(getGrey22Color());
                }

            }


            if (requiredList.get(apisData).contains(str_issuing_country)) {

                if (coiET.getText().toString().trim().equalsIgnoreCase("")) {
                    coiErrorTV.setText(getResourceValueOf("Checkin_Apis_issuing_country_error"));
                    coiErrorTV.setVisibility(View.VISIBLE);
                    coiView.setBackgroundColor(getVermilionColor());
                } else {
                    coiErrorTV.setVisibility(View.GONE);
                    coiView.setBackgroundColor(getGrey22Color());
                }
            }


            if (requiredList.get(apisData).contains(str_expiry_date)) {
                // Expiry date passes when it is non-blank and valid as dd/MM/yyyy or dd-MM-yyyy
                // under the year check, in the shape 31/12/2030 or 31-12-2030. It also passes when
                // it equals the olci_apis_onfile resource text, ignoring case after trimming.
                // Anything else, blank included, sets the expiry error.
                if ((!doeET.getText().toString().trim().equalsIgnoreCase("") && (DateUtils.isThisDateValidWithYearCheck(doeET.getText().toString().trim(), "dd/MM/yyyy") || DateUtils.isThisDateValidWithYearCheck(doeET.getText().toString().trim(), REQ_DOB_FORMAT)))
                        || doeET.getText().toString().trim().equalsIgnoreCase(ViewUtils.getResourceValue("olci_apis_onfile"))) {
                    clearDOEError();
                } else {
                    setDOEError();
                }
            }


            // DOT 0 selects the nationality message and any other DOT the passport message.
            if (requiredList.get(apisData).contains(str_nationality)) {
                if (natET.getText().toString().trim().equalsIgnoreCase("")) {
                    if (passengerItem.getApisInfo().getDOT().intValue() == 0) {
                        natErrorTV.setText(getResourceValueOf("Checkin_Apis_nationality_error"));
                    } else {
                        natErrorTV.setText(getResourceValueOf("Checkin_Apis_passport_error"));
                    }
                    natErrorTV.setVisibility(View.VISIBLE);
                    natView.setBackgroundColor(getVermilionColor());
                } else {
                    natErrorTV.setVisibility(View.GONE);
                    natView.setBackgroundColor(getGrey22Color());
                }
            }
            if (requiredList.get(apisData).contains(str_date_of_birth)) {

                // Passes when non-blank and accepted by the DateField's own validation, or equal
                // to the on-file marker; otherwise setDOBError shows the empty or invalid text.
                if ((!StringUtils.isNullOrEmptyWhileTrim(dobET.getText()) && dobET.isValidInput()) || dobET.getText().toString().trim().equalsIgnoreCase(ViewUtils.getResourceValue("olci_apis_onfile"))) {
                    clearDOBError();
                } else {
                    setDOBError();
                }

            }


            if (requiredList.get(apisData).contains(str_gender)) {
                if (StringUtils.isNullOrEmptyWhileTrim(genET.getText())) {
                    genErrorTV.setText(getResourceValueOf("Checkin_gender_error"));
                    genErrorTV.setVisibility(View.VISIBLE);
                    genderLineView.setBackgroundColor(getVermilionColor());
                } else {
                    genErrorTV.setVisibility(View.GONE);
                    genderLineView.setBackgroundColor(getGrey22Color());
                }
            }


            if (requiredList.get(apisData).contains(str_issuing_place)) {

                if (StringUtils.isNullOrEmptyWhileTrim(poiET.getText())) {
                    poiErrorTV.setText(getResourceValueOf("Checkin_Apis_place_of_issue_error"));
                    poiErrorTV.setVisibility(View.VISIBLE);
                    poiView.setBackgroundColor(getVermilionColor());
                } else {
                    poiErrorTV.setVisibility(View.GONE);
                    poiView.setBackgroundColor(getGrey22Color());
                }

            }


            if (requiredList.get(apisData).contains(str_issuing_state)) {
                if (StringUtils.isNullOrEmptyWhileTrim(soiET.getText())) {
                    soiErrorTV.setText(getResourceValueOf("Checkin_Apis_state_issue_error"));
                    soiErrorTV.setVisibility(View.VISIBLE);
                    soiView.setBackgroundColor(getVermilionColor());
                } else {
                    soiErrorTV.setVisibility(View.GONE);
                    soiView.setBackgroundColor(getGrey22Color());
                }

            }

            if (requiredList.get(apisData).contains(str_date_of_issue)) {

                // Issue, visa and permanent-resident dates are only checked for blank text here;
                // their validity comes from the helpers through onDateSet.
                if (doiET.getText().toString().trim().equalsIgnoreCase("")) {
                    doiErrorTV.setText(getResourceValueOf("Checkin_Apis_date_issue_error"));
                    setDOIError();
                } else {
                    clearDOIError();
                }

            }


            if (requiredList.get(apisData).contains(str_country_residence)) {

                if (corET.getText().toString().trim().equalsIgnoreCase("")) {
                    corErrorTV.setText(getResourceValueOf("Checkin_Apis_country_of_residence_error"));
                    corErrorTV.setVisibility(View.VISIBLE);
                    // Country-of-residence errors paint cobLineView.
                    cobLineView.setBackgroundColor(getVermilionColor());
                } else {
                    corErrorTV.setVisibility(View.GONE);
                    cobLineView.setBackgroundColor(getGrey22Color());
                }

            }


            if (requiredList.get(apisData).contains(str_visa_number)) {
                if (visaNumber.getText().toString().trim().equalsIgnoreCase("")) {
                    visaNumberErrorTV.setText(getResourceValueOf("Checkin_Apis_visa_number_error"));
                    visaNumberErrorTV.setVisibility(View.VISIBLE);
                    visaNumberDivider.setBackgroundColor(getVermilionColor());
                    setRequestFocusToEditField(visaNumber);
                } else {
                    visaNumberErrorTV.setVisibility(View.GONE);
                    visaNumberDivider.setBackgroundColor(getGrey22Color());
                }
            }

            if (requiredList.get(apisData).contains(str_visa_issuing_country)) {

                if (visaCountryOfIssueText.getText().toString().trim().equalsIgnoreCase("")) {
                    visaCountryErrorTV.setText(getResourceValueOf("Checkin_Apis_visa_country_issue_error"));
                    visaCountryErrorTV.setVisibility(View.VISIBLE);
                    visaCountryDivider.setBackgroundColor(getVermilionColor());
                } else {
                    visaCountryErrorTV.setVisibility(View.GONE);
                    visaCountryDivider.setBackgroundColor(getGrey22Color());
                }

            }


            if (requiredList.get(apisData).contains(str_visa_issuing_place)) {

                if (visaPlaceOfIssueText.getText().toString().trim().equalsIgnoreCase("")) {
                    visaPlaceOfIssueErrorTV.setText(getResourceValueOf("Checkin_Apis_place_issue_error"));
                    visaPlaceOfIssueErrorTV.setVisibility(View.VISIBLE);
                    visaPlaceOfIssueDivider.setBackgroundColor(getVermilionColor());
                } else {
                    visaPlaceOfIssueErrorTV.setVisibility(View.GONE);
                    visaPlaceOfIssueDivider.setBackgroundColor(getGrey22Color());
                }

            }


            if (requiredList.get(apisData).contains(str_visa_issuing_state)) {

                if (visaIssuingStateText.getText().toString().trim().equalsIgnoreCase("")) {
                    visaIssuingStateErrorTV.setText(getResourceValueOf("Checkin_Apis_visa_state_issue_error"));
                    visaIssuingStateErrorTV.setVisibility(View.VISIBLE);
                    visaIssuingStateDivider.setBackgroundColor(getVermilionColor());
                } else {
                    visaIssuingStateErrorTV.setVisibility(View.GONE);
                    visaIssuingStateDivider.setBackgroundColor(getGrey22Color());
                }

            }


            if (requiredList.get(apisData).contains(str_visa_expiry_date)) {
                if (visaExpiryDate.getText().toString().trim().equalsIgnoreCase("")) {
                    visaExpiryDateErrorTV.setText(getResourceValueOf("Checkin_Apis_visa_expiry_error"));
                    setVisaExpiryDateError();
                } else {
                    clearVisaExpiryDateError();
                }

            }


            if (requiredList.get(apisData).contains(str_visa_issuing_date)) {

                if (visaIssueDate.getText().toString().trim().equalsIgnoreCase("")) {
                    visaIssueDateErrorTV.setText(getResourceValueOf("Checkin_Apis_visa_issue_date_error"));
                    setVisaIssueDateError();
                } else {
                    clearVisaIssueDateError();
                }

            }

            if (requiredList.get(apisData).contains(str_pr_card_number)) {
                if (permanentResidentNumber.getText().toString().trim().equalsIgnoreCase("")) {
                    permanentResidentNumberErrorTV.setText(getResourceValueOf("Checkin_Apis_pr_number_error"));
                    permanentResidentNumberErrorTV.setVisibility(View.VISIBLE);
                    permanentResDivider.setBackgroundColor(getVermilionColor());
                } else {
                    permanentResidentNumberErrorTV.setVisibility(View.GONE);
                    permanentResDivider.setBackgroundColor(getGrey22Color());
                }
            }

            if (requiredList.get(apisData).contains(str_pr_issuing_country)) {
                if (prCountryOfIssueText.getText().toString().trim().equalsIgnoreCase("")) {
                    prCountryOfIssueErrorTV.setText(getResourceValueOf("Checkin_Apis_pr_country_issue_error"));
                    prCountryOfIssueErrorTV.setVisibility(View.VISIBLE);
                    prCountryOfIssueDivider.setBackgroundColor(getVermilionColor());
                } else {
                    prCountryOfIssueErrorTV.setVisibility(View.GONE);
                    prCountryOfIssueDivider.setBackgroundColor(getGrey22Color());
                }
            }

            if (requiredList.get(apisData).contains(str_pr_issuing_place)) {

                if (prPlaceOfIssueText.getText().toString().trim().equalsIgnoreCase("")) {
                    prPlaceOfIssueErrorTV.setText(getResourceValueOf("Checkin_Apis_pr_place_issue_error"));
                    prPlaceOfIssueErrorTV.setVisibility(View.VISIBLE);
                    prPlaceOfIssueDivider.setBackgroundColor(getVermilionColor());
                } else {
                    prPlaceOfIssueErrorTV.setVisibility(View.GONE);
                    prPlaceOfIssueDivider.setBackgroundColor(getGrey22Color());
                }
            }


            if (requiredList.get(apisData).contains(str_pr_issuing_state)) {
                if (prIssuingStateText.getText().toString().trim().equalsIgnoreCase("")) {
                    prIssuingStateeErrorTV.setText(getResourceValueOf("Checkin_Apis_pr_state_issue_error"));
                    prIssuingStateeErrorTV.setVisibility(View.VISIBLE);
                    prIssuingStateDivider.setBackgroundColor(getVermilionColor());
                } else {
                    prIssuingStateeErrorTV.setVisibility(View.GONE);
                    prIssuingStateDivider.setBackgroundColor(getGrey22Color());
                }
            }

            if (requiredList.get(apisData).contains(str_pr_expiry_date)) {

                if (prExpiryDate.getText().toString().trim().equalsIgnoreCase("")) {
                    prExpiryDateErrorTV.setText(getResourceValueOf("Checkin_Apis_pr_expiry_error"));
                    setPRExpiryDateError();
                } else {
                    clearPRExpiryDateError();
                }

            }

            if (requiredList.get(apisData).contains(str_pr_issuing_date)) {

                if (prIssueDate.getText().toString().trim().equalsIgnoreCase("")) {
                    prIssueDateErrorTV.setText(getResourceValueOf("Checkin_Apis_pr_issue_date_error"));
                    setPRIssueDateError();
                } else {
                    clearPRIssueDateError();
                }

            }


            if (requiredList.get(apisData).contains(str_home_address)) {

                if (homeAddress.getText().toString().trim().equalsIgnoreCase("")) {
                    homeAddressErrorTV.setText(getResourceValueOf("Checkin_Apis_home_addr_error"));
                    homeAddressErrorTV.setVisibility(View.VISIBLE);
                    homeDivider.setBackgroundColor(getVermilionColor());
                    setRequestFocusToEditField(homeAddress);
                } else {
                    homeAddressErrorTV.setVisibility(View.GONE);
                    homeDivider.setBackgroundColor(getGrey22Color());
                }
            }


            if (requiredList.get(apisData).contains(str_home_city)) {

                if (homeCity.getText().toString().trim().equalsIgnoreCase("")) {
                    homeCityErrorTV.setText(getResourceValueOf("Checkin_Apis_home_city_error"));
                    homeCityErrorTV.setVisibility(View.VISIBLE);
                    homeCityDivider.setBackgroundColor(getVermilionColor());
                } else {
                    homeCityErrorTV.setVisibility(View.GONE);
                    homeCityDivider.setBackgroundColor(getGrey22Color());
                }
            }


            if (requiredList.get(apisData).contains(str_home_state)) {
                if (homeState.getText().toString().trim().equalsIgnoreCase("")) {
                    homeStateErrorTV.setText(getResourceValueOf("Checkin_Apis_home_state_error"));
                    homeStateErrorTV.setVisibility(View.VISIBLE);
                    homeStateDivider.setBackgroundColor(getVermilionColor());
                } else {
                    homeStateErrorTV.setVisibility(View.GONE);
                    homeStateDivider.setBackgroundColor(getGrey22Color());
                }
            }


            if (requiredList.get(apisData).contains(str_home_zip_code)) {

                if (zipCode.getText().toString().trim().equalsIgnoreCase("")) {
                    zipCodeErrorTV.setText(getResourceValueOf("Checkin_Apis_home_zip_error"));
                    zipCodeErrorTV.setVisibility(View.VISIBLE);
                    homeZipDivider.setBackgroundColor(getVermilionColor());
                    setRequestFocusToEditField(zipCode);
                } else {
                    zipCodeErrorTV.setVisibility(View.GONE);
                    homeZipDivider.setBackgroundColor(getGrey22Color());
                }
            }


            if (requiredList.get(apisData).contains(str_home_country)) {

                if (homeCounty.getText().toString().trim().equalsIgnoreCase("")) {
                    homeCountyErrorTV.setText(getResourceValueOf("Checkin_Apis_home_country_error"));
                    homeCountyErrorTV.setVisibility(View.VISIBLE);
                    homeCountryDivider.setBackgroundColor(getVermilionColor());
                } else {
                    homeCountyErrorTV.setVisibility(View.GONE);
                    homeCountryDivider.setBackgroundColor(getGrey22Color());
                }
            }

            if (requiredList.get(apisData).contains(str_birth_place)) {
                if (pobET.getText().toString().trim().equalsIgnoreCase("")) {
                    pobErrorTV.setText(getResourceValueOf("Checkin_Apis_place_of_birth_error"));
                    pobErrorTV.setVisibility(View.VISIBLE);
                    pobView.setBackgroundColor(getVermilionColor());
                } else {
                    pobErrorTV.setVisibility(View.GONE);
                    pobView.setBackgroundColor(getGrey22Color());
                }
            }

            if (requiredList.get(apisData).contains(str_birth_country)) {

                // Country-of-birth errors paint cobsLineView.
                if (cobET.getText().toString().trim().equalsIgnoreCase("")) {
                    cobErrorTV.setText(getResourceValueOf("Checkin_Apis_country_of_birth_error"));
                    cobErrorTV.setVisibility(View.VISIBLE);
                    cobsLineView.setBackgroundColor(getVermilionColor());
                } else {
                    cobErrorTV.setVisibility(View.GONE);
                    cobsLineView.setBackgroundColor(getGrey22Color());
                }

            }


            if (requiredList.get(apisData).contains(str_birth_state)) {
                if (sobET.getText().toString().trim().equalsIgnoreCase("")) {
                    sobErrorTV.setText(getResourceValueOf("Checkin_Apis_state_of_birth_error"));
                    sobErrorTV.setVisibility(View.VISIBLE);
                    sobView.setBackgroundColor(getVermilionColor());
                } else {
                    sobErrorTV.setVisibility(View.GONE);
                    sobView.setBackgroundColor(getGrey22Color());
                }
            }


            if (requiredList.get(apisData).contains(str_dest_contact_num)) {

                // The else branch only restores the divider colour; the message stays until the
                // field's watcher hides it on input.
                if (destinationContactNum.getText().toString().trim().equalsIgnoreCase("")) {
                    destinationContactNumErrorTV.setVisibility(View.VISIBLE);
                    destinationContactNumErrorTV.setText(getResourceValueOf("Checkin_Apis_destination_number_error"));
                    destContdivider.setBackgroundColor(getVermilionColor());
                    setRequestFocusToEditField(destinationContactNum);
                } else {
                    destContdivider.setBackgroundColor(getGrey22Color());
                }
            }


            if (requiredList.get(apisData).contains(str_dest_address)) {
                if (destAddress.getText().toString().trim().equalsIgnoreCase("")) {
                    destAddressErrorTV.setText(getResourceValueOf("Checkin_Apis_destination_address_error"));
                    destAddressErrorTV.setVisibility(View.VISIBLE);
                    destAddrdivider.setBackgroundColor(getVermilionColor());
                    setRequestFocusToEditField(destAddress);
                } else {
                    destAddressErrorTV.setVisibility(View.GONE);
                    destAddrdivider.setBackgroundColor(getGrey22Color());
                }
            }

            if (requiredList.get(apisData).contains(str_dest_city)) {
                if (destCity.getText().toString().trim().equalsIgnoreCase("")) {
                    destCityErrorTV.setText(getResourceValueOf("Checkin_Apis_destination_city_error"));
                    destCityErrorTV.setVisibility(View.VISIBLE);
                    destCitydivider.setBackgroundColor(getVermilionColor());
                } else {
                    destCityErrorTV.setVisibility(View.GONE);
                    destCitydivider.setBackgroundColor(getGrey22Color());
                }
            }


            if (requiredList.get(apisData).contains(str_dest_state)) {
                if (destState.getText().toString().trim().equalsIgnoreCase("")) {
                    destStateErrorTV.setText(getResourceValueOf("Checkin_Apis_destination_state_error"));
                    destStateErrorTV.setVisibility(View.VISIBLE);
                    destStatedivider.setBackgroundColor(getVermilionColor());
                } else {
                    destStateErrorTV.setVisibility(View.GONE);
                    destStatedivider.setBackgroundColor(getGrey22Color());
                }
            }

            if (requiredList.get(apisData).contains(str_dest_zip_code)) {
                if (destZipCode.getText().toString().trim().equalsIgnoreCase("")) {
                    destZipCodeErrorTV.setText(getResourceValueOf("Checkin_Apis_destination_zip_error"));
                    destZipCodeErrorTV.setVisibility(View.VISIBLE);
                    destZipdivider.setBackgroundColor(getVermilionColor());
                    setRequestFocusToEditField(destZipCode);
                } else {
                    destZipCodeErrorTV.setVisibility(View.GONE);
                    destZipdivider.setBackgroundColor(getGrey22Color());
                }
            }

            if (requiredList.get(apisData).contains(str_dest_country)) {
                if (destCountry.getText().toString().trim().equalsIgnoreCase("")) {
                    destCountryErrorTV.setText(getResourceValueOf("Checkin_Apis_destination_country_error"));
                    destCountryErrorTV.setVisibility(View.VISIBLE);
                    destCountryDivider.setBackgroundColor(getVermilionColor());
                } else {
                    destCountryErrorTV.setVisibility(View.GONE);
                    destCountryDivider.setBackgroundColor(getGrey22Color());
                }
            }

            if (requiredList.get(apisData).contains(str_redress_num)) {
                if (redress.getText().toString().trim().equalsIgnoreCase("")) {
                    redressErrorTV.setText(getResourceValueOf("Checkin_Apis_redress_number_error"));
                    redressErrorTV.setVisibility(View.VISIBLE);
                    redressDivider.setBackgroundColor(getVermilionColor());
                    setRequestFocusToEditField(redress);
                } else {
                    redressErrorTV.setVisibility(View.GONE);
                    redressDivider.setBackgroundColor(getGrey22Color());
                }
            }
        }
        // Reset so the next pass again focuses its first empty field.
        isFocusForErrorSet = false;

    }

    /**
     * Forwards a country-list request with the caller's type code and title, using the raw adapter
     * position.
     */
    private void showNationalityList(int type, String title) {
        OlciPaxListViewHolderListener listener = (OlciPaxListViewHolderListener) adapter.getOnListItemClickListener();
        if (listener != null) {
            listener.onNationalityClicked(getAdapterPosition(), passengerItem, type, title);
        }
    }

    /**
     * Switches to national ID: checks rbCategory2, stores the national-ID DOT, swaps the hint and
     * any shown error text, and hides the sub-type field and its error.
     */
    private void showNationalViews() {
        // The GCC message is shown whenever this view set is chosen, whatever isGCC holds.
        gccMessageTV.setVisibility(View.VISIBLE);
        rbCategory2.setChecked(true);
        rbCategory1.setChecked(false);
        rbCategory2.setClickable(true);
        passengerItem.getApisInfo().setDOT(NATIONAL_ID_CODE);
        donTextInputLayout.setHint(String.format("%s%s", getResourceValueOf("Checkin_Apis_national_id"), isRequiredFeild(str_doc_number) ? "*" : ""));
        if (donErrorTV.getVisibility() == View.VISIBLE) {
            donErrorTV.setText(getResourceValueOf("Checkin_Apis_document_id_error"));
        }
        dosTextInputLayout.setVisibility(View.GONE);
        dosView.setVisibility(View.GONE);
        dosErrorTV.setVisibility(View.GONE);
    }

    /**
     * Switches to passport: reapplies the GCC toggle, stores the passport DOT, swaps the hint and
     * any shown error text, then shows the sub-type field and fills it from a stored DOS.
     */
    private void showPassViews() {
        rbCategory1.setChecked(true);
        rbCategory2.setChecked(false);
        // Only raises isGCC: an on-file GCC national has no code to test, so the saved flag
        // counts; otherwise the current value stays.
        isGCC = checkAlreadySavedNationalityGCC() ? checkAlreadySavedNationalityGCC() : isGCC;
        handleGCC();
        this.passengerItem.getApisInfo().setDOT(PASSPORT_CODE);
        // Repeats the passport hint; with rbCategory1 checked, handleGCC has just set the same
        // label.
        donTextInputLayout.setHint(String.format("%s%s", getResourceValueOf("Checkin_Apis_passport"), isRequiredFeild(str_doc_number) ? "*" : ""));
        if (donErrorTV.getVisibility() == View.VISIBLE) {
            donErrorTV.setText(getResourceValueOf("Checkin_Apis_passport_error"));
        }

        if (this.passengerItem != null && this.passengerItem.getApisInfo() != null && this.passengerItem.getApisInfo().getDOS() != null) {
            if (this.passengerItem.getApisInfo().getDOS() != null)
                setPassportDocumentTypeValue();
        }

        dosTextInputLayout.setVisibility(View.VISIBLE);
        dosView.setVisibility(View.VISIBLE);
    }

    /**
     * Lists passport types by display value; a choice shows its value and stores its key as DOS,
     * and the dosET watcher clears the error. Nothing opens when the list is missing or empty.
     */
    private void showPassportTypeDialog() {
        final List<PassportListItem> passportTypes = Utils.getPassportTypes();

        if (passportTypes != null && !CollectionUtil.isNullOrEmpty(passportTypes)) {
            List<String> documents = getDocumentNameList(passportTypes);

            final CharSequence[] itemsArray = documents.toArray(new CharSequence[documents.size()]);
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setItems(itemsArray, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dosET.setText(passportTypes.get(which).getValue());
                    passengerItem.getApisInfo().setDOS(passportTypes.get(which).getKey());
                }
            });
            builder.show();
        }
    }

    private void showSoftKeyboard(View view) {
        if (view != null) {
            try {
                imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
                }
            } catch (Exception e) {
                Logger.e(e.getMessage());
            }
        }

    }

    /**
     * Like showNationalityList, but through onVisaIssuedCountryClicked.
     */
    private void showVisaNationalityList(int type, String title) {
        OlciPaxListViewHolderListener listener = (OlciPaxListViewHolderListener) adapter.getOnListItemClickListener();
        if (listener != null) {
            listener.onVisaIssuedCountryClicked(getAdapterPosition(), passengerItem, type, title);
        }
    }

    /**
     * Lists visa types by display value; a choice goes to onVisaTypeSelected. Nothing opens when
     * the list is missing or empty.
     */
    private void showVisaTypeDialog() {
        final List<PassportListItem> visaList = Utils.getVisaTypes();

        if (visaList != null && !CollectionUtil.isNullOrEmpty(visaList)) {
            List<String> documents = getDocumentNameList(visaList);

            final CharSequence[] itemsArray = documents.toArray(new CharSequence[documents.size()]);
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setItems(itemsArray, (dialog, which) -> onVisaTypeSelected(visaList, dialog, which));
            builder.show();
        }
    }


    /**
     * Keeps the item's selected flag and the checkbox in step.
     */
    private void tickSelected() {
        passengerItem.setSelected(true);
        selectedItemBox.setChecked(true);
    }

    private void untickSelected() {
        passengerItem.setSelected(false);
        selectedItemBox.setChecked(false);
    }

    /**
     * Rebuilt on each render because the DOB picker depends on the passenger: the type word, a
     * Modify=Checkin entry, the listener's flight and return dates, and for infants the minimum
     * age in days. The dates and infant limit are skipped when there is no listener.
     */
    private void updateDOBDateFieldArgs() {
        if (passengerItem == null) {
            return;
        }
        OlciPaxListViewHolderListener listener = (OlciPaxListViewHolderListener) adapter.getOnListItemClickListener();
        // Type codes map to fixed English words, not the localized labels; an unknown code gives
        // an empty string.
        String paxType = passengerItem.getPassengerType().equals(Integer.valueOf(ADULT)) ? "Adult"
                : passengerItem.getPassengerType().equals(Integer.valueOf(CHILD)) ? "Child"
                : passengerItem.getPassengerType().equals(Integer.valueOf(INFANT)) ? "Infant" : "";
        Bundle bundle = new Bundle();
        bundle.putString("extra_date_piker_feild", paxType);
        bundle.putString("Modify", "Checkin");
        if (listener != null) {
            bundle.putString("flight_date", listener.getFlightDate());
            bundle.putString("rt_flight_date", listener.getRTFlightDate());
            // equals(INFANT) autoboxes to Integer 5, the same type code mapped to "Infant" above. Only
            // infants get a minimum age in days.
            if (passengerItem.getPassengerType().equals(INFANT)) {
                bundle.putInt("infant_min_days", listener.getInfantMinDays());
            }
        }
        dobDateHelper().updateArguments(bundle);
    }

    private void updateDOEDateFieldArgs() {
        doeDateHelper().updateArguments(getExpiryDateBundle());
    }

    private void updateDOIDateFieldArgs() {
        doiDateHelper().updateArguments(getIssuingDateBundle());
    }

    private void updatePRExpiryDateFieldArgs() {
        prExpiryDateHelper().updateArguments(getExpiryDateBundle());
    }

    private void updatePRIssueDateFieldArgs() {
        prIssueDateHelper().updateArguments(getIssuingDateBundle());
    }

    private void updateVisaExpiryDateFieldArgs() {
        visaExpiryDateHelper().updateArguments(getExpiryDateBundle());
    }

    private void updateVisaIssueDateFieldArgs() {
        visaIssueDateHelper().updateArguments(getIssuingDateBundle());
    }

    private DateFieldHelper visaExpiryDateHelper() {
        if (visaExpiryDateHelper == null) {
            visaExpiryDateHelper = new DateFieldHelper(visaExpiryDate, this);
        }
        return visaExpiryDateHelper;
    }

    private DateFieldHelper visaIssueDateHelper() {
        if (visaIssueDateHelper == null) {
            visaIssueDateHelper = new DateFieldHelper(visaIssueDate, this);
        }
        return visaIssueDateHelper;
    }

    /**
     * Marks this row for focus on its next bind, clears the input, disables save until nine
     * characters are typed, toggles open mode and calls the listener's layout toggle with the row
     * index less the flight count.
     */
    @OnClick(R.id.addFFPLL)
    public void addFFPButtonClicked() {
        if (adapter instanceof OlciUpdatePaxDetailsListAdapter) {
            ((OlciUpdatePaxDetailsListAdapter) adapter).clickedFFPPosition(getLayoutPosition());
        }
        OlciPaxListViewHolderListener listener = (OlciPaxListViewHolderListener) adapter.getOnListItemClickListener();
        if (listener != null) {

            openffpId.getText().clear();
            saveBtn.setEnabled(false);
            if (passengerItem.getSkyWordNumber() == null)
                openffpId.getText().clear();
            // Toggled rather than set, and the FFP field is flagged to show.
            passengerItem.setFfpOpenMode(!passengerItem.isFfpOpenMode());
            passengerItem.setShouldShowFFPField(true);
            int flightCount = listener.getFlightSize();
            listener.onPassengerListLayoutToggleClicked(getAdapterPosition() - flightCount);
        }
    }

    /**
     * Reports the row, then calls callBoardingIntent with the passenger's res-pax id.
     */
    public void clickCheckViewPassBtn() {
        OlciPaxListViewHolderListener listener = (OlciPaxListViewHolderListener) adapter.getOnListItemClickListener();
        if (listener != null) {
            listener.onListItemClicked(passengerItem, getAdapterPosition());
            listener.callBoardingIntent(passengerItem.getResPaxId());
        }
    }

    /**
     * function to get country code
     */
    public String getCountryCode(String country) {
        // The watchers pass the key from a view's tag; the adapter must be an
        // OlciUpdatePaxDetailsListAdapter.
        return ((OlciUpdatePaxDetailsListAdapter) adapter).getCountryCode(country);
    }

    /**
     * function to get metaItem
     */
    public MetaItem getCountryMeta(String country) {
        // Callers treat null as no matching country and leave the field untouched.
        return ((OlciUpdatePaxDetailsListAdapter) adapter).getCountryMeta(country);
    }

    /**
     * function to get each document name type
     */
    public List<String> getDocumentNameList(List<PassportListItem> documentTypes) {
        // Keeps list order, so dialog index i is item i of the source list.
        List<String> documentNames = new ArrayList<>();
        for (int i = 0; i < documentTypes.size(); i++) {
            documentNames.add(documentTypes.get(i).getValue());
        }
        return documentNames;
    }

    /**
     * Leaves open mode, hides the panel and shows the add link again; the keyboard is toggled only
     * if imm has been cached before.
     */
    @OnClick(R.id.cancelBtn)
    public void onCancelFFPClicked() {
        passengerItem.setFfpOpenMode(false);
        passengerItem.setShouldShowFFPField(false);
        addFFPView.setVisibility(View.GONE);
        addFFPLL.setVisibility(View.VISIBLE);
        if (imm != null)
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
    }

    /**
     * Row taps report the item with the raw adapter position, unlike the toggles, which subtract
     * the flight count.
     */
    @Override
    public void onClick(View view) {
        OnListItemClickListener listItemClickListener = adapter.getOnListItemClickListener();
        if (listItemClickListener != null) {
            listItemClickListener.onListItemClicked(passengerItem, getAdapterPosition());
        }
    }

    /**
     * Country placeholders pass their own list type code, here 10, to the listener unchanged, with
     * the localized country-list title.
     */
    @OnClick(R.id.correspAddressCountryPlaceHolder)
    public void onCorCountry() {
        showVisaNationalityList(10, getResourceValueOf("Selection_List_country"));
    }

    /**
     * Country of birth uses code 8.
     */
    @OnClick(R.id.countryOfBirthPlaceHolder)
    public void onCountryOfBirth() {
        showVisaNationalityList(8, getResourceValueOf("Selection_List_country"));
    }

    /**
     * Country of residence goes through onNationalityClicked with code 1.
     */
    @OnClick(R.id.countryOfResidencePlaceHolder)
    public void onCountryOfResidenceClicked() {
        showNationalityList(1, getResourceValueOf("Selection_List_country"));
    }

    /**
     * Date placeholders ignore a tap within 1000 ms of the last accepted one; otherwise they
     * record the time and set DATE_FIELD for the picker result.
     */
    @OnClick(R.id.visaExpiryDate)
    public void onDateOVisaExpiryClicked() {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        fromDob = false;
        DATE_FIELD = VISA_DATE_OF_EXPIRY;
    }

    /**
     * Sets DATE_FIELD to the DOB index after the same 1000 ms guard.
     */
    @OnClick(R.id.dateOfBirthPlaceHolder)
    public void onDateOfBirthClicked() {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000)
            return;
        mLastClickTime = SystemClock.elapsedRealtime();
        fromDob = true;
        DATE_FIELD = DATE_OF_BIRTH;
    }

    /**
     * Sets DATE_FIELD to the document issue-date index after the 1000 ms guard.
     */
    @OnClick(R.id.doiPlaceHolder)
    public void onDateOfIssueClicked() {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000)
            return;
        mLastClickTime = SystemClock.elapsedRealtime();
        fromDob = false;
        DATE_FIELD = DOI_DATE_OF_ISSUE;

    }

    /**
     * Sets DATE_FIELD to the permanent-resident expiry index after the 1000 ms guard.
     */
    @OnClick(R.id.prExpiryDatePlaceHolder)
    public void onDateOfPrExpiryClicked() {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000)
            return;
        mLastClickTime = SystemClock.elapsedRealtime();
        fromDob = false;
        DATE_FIELD = PR_DATE_OF_EXPIRY;
    }

    /**
     * Sets DATE_FIELD to the permanent-resident issue-date index after the 1000 ms guard.
     */
    @OnClick(R.id.prIssueDatePlaceHolder)
    public void onDateOfPrIssueClicked() {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000)
            return;
        mLastClickTime = SystemClock.elapsedRealtime();
        fromDob = true;
        DATE_FIELD = PR_DATE_OF_ISSUE;
    }

    /**
     * Unlike the other date placeholders, this one has no 1000 ms guard and leaves mLastClickTime
     * unchanged.
     */
    @OnClick(R.id.visaIssueDate)
    public void onDateOfVisaIssueClicked() {
        fromDob = true;
        DATE_FIELD = VISA_DATE_OF_ISSUE;
    }
    /**
     * Helper callback: VALID stores the date, the three failure statuses show the error and blank
     * the stored date, and other statuses do nothing; id is the reporting field's view id.
     */
    @Override
    public void onDateSet(String inputValue, StatusType statusType, String statusMsg, int id) {
        switch (statusType) {

            case VALID:
                onDateSelected(inputValue, id);
                break;
            case INVALID:
            case OUT_OF_MIN_RANGE:
            case OUT_OF_MAX_RANGE:
                setErrorMessage(inputValue, statusMsg, id);
                break;
        }
    }

    /**
     * Destination country uses code 9.
     */
    @OnClick(R.id.destCountryPlaceHolder)
    public void onDestCountry() {
        showVisaNationalityList(9, getResourceValueOf("Selection_List_country"));
    }

    /**
     * State pickers pass the list from getStateList, no title and their own code, here 105.
     */
    @OnClick(R.id.destAddressStatePlaceHolder)
    public void onDestinationAddressStateClicked() {
        OlciPaxListViewHolderListener listener = (OlciPaxListViewHolderListener) adapter.getOnListItemClickListener();
        if (listener != null) {
            listener.onVisaIssuedStateClicked(getAdapterPosition(), passengerItem, 105, null, getStateList());
        }
    }

    /**
     * Sets DATE_FIELD to the passport expiry index after the 1000 ms guard.
     */
    @OnClick(R.id.expiryDatePlaceHolder)
    public void onExpiryClicked() {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000)
            return;
        mLastClickTime = SystemClock.elapsedRealtime();
        fromDob = false;
        DATE_FIELD = EXPIRY_DATE;
    }

    /**
     * Home address state uses code 104.
     */
    @OnClick(R.id.homeAddressStatePlaceHolder)
    public void onHomeAddressStateClicked() {
        OlciPaxListViewHolderListener listener = (OlciPaxListViewHolderListener) adapter.getOnListItemClickListener();
        if (listener != null) {
            listener.onVisaIssuedStateClicked(getAdapterPosition(), passengerItem, 104, null, getStateList());
        }
    }

    /**
     * Home country uses code 4.
     */
    @OnClick(R.id.homeCountryPlaceHolder)
    public void onHomeCountry() {
        showVisaNationalityList(4, getResourceValueOf("Selection_List_country"));
    }


    /**
     * ID place of issue goes through onNationalityClicked with code 108.
     */
    @OnClick(R.id.idPlaceOfIssuePlaceHolder)
    public void onIdPlaceOfIssueClicked() {
        showNationalityList(108, getResourceValueOf("Selection_List_country"));
    }

    /**
     * ID state of issue uses code 106.
     */
    @OnClick(R.id.idStateOfIssuePlaceHolder)
    public void onIdStateOfIssueClicked() {
        OlciPaxListViewHolderListener listener = (OlciPaxListViewHolderListener) adapter.getOnListItemClickListener();
        if (listener != null) {
            listener.onVisaIssuedStateClicked(getAdapterPosition(), passengerItem, 106, null, getStateList());
        }
    }

    /**
     * Issuing country goes through onNationalityClicked with code 7.
     */
    @OnClick(R.id.issuingCountryPlaceHolder)
    public void onIssuingCountryClicked() {
        showNationalityList(7, getResourceValueOf("Selection_List_country"));
    }

    /**
     * Tapping the FFP input leaves open mode and toggles the row like the main toggle: it stores a
     * scroll target at this row when the FFP field is to show or the row is collapsed, clears it
     * otherwise, then calls the listener with the index less the flight count.
     */
    @OnClick(R.id.openffpId)
    public void onLayoutToggleClicked() {
        OlciPaxListViewHolderListener listener = (OlciPaxListViewHolderListener) adapter.getOnListItemClickListener();
        if (listener != null) {
            passengerItem.setFfpOpenMode(false);
            int flightCount = listener.getFlightSize();

            if (passengerItem != null && (passengerItem.shouldShowFFPField() || !passengerItem.isExpand())
                    && adapter instanceof OlciUpdatePaxDetailsListAdapter)
                setScrollInfo(new ScrollInfo(getBindingAdapterPosition(), 0));
            else
                setScrollInfo(null);
            listener.onPassengerListLayoutToggleClicked(getAdapterPosition() - flightCount);
        }
    }

    /**
     * Main row toggle; same steps as onLayoutToggleClicked.
     */
    @OnClick(R.id.passengerItemLayoutBtn)
    public void onPassengerListLayoutToggleClicked() {
        OlciPaxListViewHolderListener listener = (OlciPaxListViewHolderListener) adapter.getOnListItemClickListener();
        if (listener != null) {
            passengerItem.setFfpOpenMode(false);
            int flightCount = listener.getFlightSize();

            if (passengerItem != null && (passengerItem.shouldShowFFPField() || !passengerItem.isExpand())
                    && adapter instanceof OlciUpdatePaxDetailsListAdapter)
                setScrollInfo(new ScrollInfo(getBindingAdapterPosition(), 0));
            else
                setScrollInfo(null);
            listener.onPassengerListLayoutToggleClicked(getAdapterPosition() - flightCount);
        }
    }

    /**
     * Binding entry point, in a fixed order: the check-in response before its rules, rules before
     * hints and visibility, the DOB picker once the item is known, values before the error check,
     * and the toggle visibility and FFP focus last.
     */
    @Override
    public void render(Object data) {
        // The cast assumes the adapter hands this holder OlciPaxList items.
        passengerItem = (OlciPaxList) data;
        OlciPaxListViewHolderListener listener = (OlciPaxListViewHolderListener) adapter.getOnListItemClickListener();
        if (listener != null) {
            // With no listener, checkinResponse keeps its value from an earlier render.
            checkinResponse = listener.getOlciCheckinResp();
        }
        validationRules=checkinResponse.getValidationRules();
        apisFields=validationRules.getApisFileds();
        updateDOBDateFieldArgs();
        setRadioButtonItems();
        setCms();
        setVectorDrawables();
        setViews();
        // Runs after setViews, so errors are judged on the values just filled.
        checking();
        setExpandViews();
        setRadioButtonListeners();
        setFfpVisibility();
        setDocumentTypeToggleVisibility();
        setFFPCursor();
    }


    /**
     * Must run before render; the holder reads the listener from the adapter on each use instead
     * of keeping it.
     */
    @Override
    public void setAdapter(BaseAdapter adapter) {
        this.adapter = adapter;
    }


    @Override
    public void setListeners() {

    }

    /**
     * Passes the scroll target to the adapter, null clearing it; other adapter types ignore it.
     */
    public void setScrollInfo(@Nullable ScrollInfo scrollInfo) {
        if (adapter instanceof OlciUpdatePaxDetailsListAdapter) {
            ((OlciUpdatePaxDetailsListAdapter) adapter).setScrollInfo(scrollInfo);
        }
    }




    public void setUpViewPager(int salutationId) {
    }


    /**
     * Applied on each render: the oval behind the initials, the checkbox state drawable, and a
     * trailing down arrow on each listed field.
     */
    @Override
    public void setVectorDrawables() {
        profileImageTV.setBackground(getVectorDrawable(R.drawable.svg_blue_oval));
        selectedItemBox.setBackground(getCheckBoxBg());
        natET.setCompoundDrawablesWithIntrinsicBounds(null, null, getVectorDrawable(R.drawable.svg_selectpax_downarrow), null);
        dosET.setCompoundDrawablesWithIntrinsicBounds(null, null, getVectorDrawable(R.drawable.svg_selectpax_downarrow), null);
        coiET.setCompoundDrawablesWithIntrinsicBounds(null, null, getVectorDrawable(R.drawable.svg_selectpax_downarrow), null);
        first_name_title.setCompoundDrawablesWithIntrinsicBounds(null, null, getVectorDrawable(R.drawable.svg_arrow_down_black), null);
        genET.setCompoundDrawablesWithIntrinsicBounds(null, null, getVectorDrawable(R.drawable.svg_arrow_down_black), null);
        cobET.setCompoundDrawablesWithIntrinsicBounds(null, null, getVectorDrawable(R.drawable.svg_arrow_down_black), null);
        corET.setCompoundDrawablesWithIntrinsicBounds(null, null, getVectorDrawable(R.drawable.svg_arrow_down_black), null);
        soiET.setCompoundDrawablesWithIntrinsicBounds(null, null, getVectorDrawable(R.drawable.svg_arrow_down_black), null);
        poiET.setCompoundDrawablesWithIntrinsicBounds(null, null, getVectorDrawable(R.drawable.svg_arrow_down_black), null);
        sobET.setCompoundDrawablesWithIntrinsicBounds(null, null, getVectorDrawable(R.drawable.svg_arrow_down_black), null);

        visaCountryOfIssueText.setCompoundDrawablesWithIntrinsicBounds(null, null, getVectorDrawable(R.drawable.svg_arrow_down_black), null);
        visaPlaceOfIssueText.setCompoundDrawablesWithIntrinsicBounds(null, null, getVectorDrawable(R.drawable.svg_arrow_down_black), null);
        prCountryOfIssueText.setCompoundDrawablesWithIntrinsicBounds(null, null, getVectorDrawable(R.drawable.svg_arrow_down_black), null);
        prIssuingStateText.setCompoundDrawablesWithIntrinsicBounds(null, null, getVectorDrawable(R.drawable.svg_arrow_down_black), null);

        homeState.setCompoundDrawablesWithIntrinsicBounds(null, null, getVectorDrawable(R.drawable.svg_arrow_down_black), null);
        homeCounty.setCompoundDrawablesWithIntrinsicBounds(null, null, getVectorDrawable(R.drawable.svg_arrow_down_black), null);
        destContactCode.setCompoundDrawablesWithIntrinsicBounds(null, null, getVectorDrawable(R.drawable.svg_arrow_down_black), null);
        destState.setCompoundDrawablesWithIntrinsicBounds(null, null, getVectorDrawable(R.drawable.svg_arrow_down_black), null);
        destCountry.setCompoundDrawablesWithIntrinsicBounds(null, null, getVectorDrawable(R.drawable.svg_arrow_down_black), null);
        visaType.setCompoundDrawablesWithIntrinsicBounds(null, null, getVectorDrawable(R.drawable.svg_arrow_down_black), null);
    }

    @OnClick(R.id.selectIssStateView)
    public void selectIssuingState(){
        adapter.getOnListItemClickListener();
    }

    /**
     * Only ticks the row; this tap never clears the selection.
     */
    @OnClick(R.id.selectionToggle)
    public void selectionToggle() {
        tickSelected();
    }




    /**
     * Permanent-resident card country uses code 3.
     */
    @OnClick(R.id.prCountryOfIssueLayer)
    public void onPrCardCountryOfIssue() {
        showVisaNationalityList(3,getResourceValueOf("Selection_List_country"));
    }
    /**
     * Visa issuing country uses code 2.
     */
    @OnClick(R.id.visaIssuedCountryLayer)
    public void onVisaIssuedCountry() {
        showVisaNationalityList(2,getResourceValueOf("Selection_List_country"));
    }

    /**
     * Visa issuing state uses code 102.
     */
    @OnClick(R.id.visaIssuedStateLayer)
    public void onVisaIssuedStatee() {
        OlciPaxListViewHolderListener listener = (OlciPaxListViewHolderListener) adapter.getOnListItemClickListener();
        if (listener != null) {
            listener.onVisaIssuedStateClicked(this.getAdapterPosition(), passengerItem,102, null,getStateList());
        }

    }

    /**
     * Visa issuing place goes through onNationalityClicked with code 109.
     */
    @OnClick(R.id.visaIssuingPlaceLayer)
    public void onVisaIssuingPlaceClicked() {
        showNationalityList(109,getResourceValueOf("Selection_List_country"));
    }
    /**
     * State of birth uses code 107.
     */
    @OnClick(R.id.stateOfBirthLayer)
    public void onStateOfBirthClicked() {
        OlciPaxListViewHolderListener listener = (OlciPaxListViewHolderListener) adapter.getOnListItemClickListener();
        if (listener != null) {
            listener.onVisaIssuedStateClicked(this.getAdapterPosition(), passengerItem,107, null,getStateList());
        }
    }

    /**
     * Permanent-address issuing state uses code 103.
     */
    @OnClick(R.id.permanentAddressVisaIssuedStateLayer)
    public void onPemanentAddressVisaIssuedStateClicked() {
        OlciPaxListViewHolderListener listener = (OlciPaxListViewHolderListener) adapter.getOnListItemClickListener();
        if (listener != null) {
            listener.onVisaIssuedStateClicked(this.getAdapterPosition(), passengerItem,103, null,getStateList());
        }
    }




    /**
     * Sends the typed number with the row index less the flight count.
     */
    @OnClick(R.id.save_ffp_card)
    public void saveFFPBtnClick() {
        OlciPaxListViewHolderListener listener = (OlciPaxListViewHolderListener) adapter.getOnListItemClickListener();
        int flightSize = listener.getFlightSize();
        String ffpid = openffpId.getText().toString();
        listener.addffpBtnClicked(this.getAdapterPosition() - flightSize, ffpid, passengerItem);
    }



    /**
     * Opens the gender pop-up under the tapped view.
     */
    @OnClick(R.id.ttlSelection)
    public void showGenderPopup(View view) {
        displayGenderList(view);
    }

    /**
     * Opens the passport-type list.
     */
    @OnClick(R.id.documentSubTypeSelector)
    public void showDocumentSubType(View view) {
        showPassportTypeDialog();
    }

    /**
     * Opens the visa-type list.
     */
    @OnClick(R.id.visaTypeLayer)
    public void showVisaTypePopup(View view) {
        showVisaTypeDialog();
    }




    /**
     * Picker callback: converts yyyy-MM-dd to dd-MM-yyyy, e.g. 2030-12-31 to 31-12-2030, and puts
     * it in the field that DATE_FIELD names. The expiry and DOB watchers then store it; the other
     * date watchers only act on blank text. Only the expiry branch clears its error here.
     */
    @Override
    public void onDateSelected(String data) {
        if (DATE_FIELD==EXPIRY_DATE){
            doeET.setText(DateUtils.getDate(data,"yyyy-MM-dd","dd-MM-yyyy"));
            doeErrorTV.setVisibility(View.GONE);
            doeView.setBackgroundColor(getGrey22Color());
        }else if (DATE_FIELD==DATE_OF_BIRTH){
            dobET.setText(DateUtils.getDate(data,"yyyy-MM-dd","dd-MM-yyyy"));
        }else if (DATE_FIELD==VISA_DATE_OF_ISSUE){
            visaIssueDate.setText(DateUtils.getDate(data,"yyyy-MM-dd","dd-MM-yyyy"));
        }else if (DATE_FIELD==VISA_DATE_OF_EXPIRY){
            visaExpiryDate.setText(DateUtils.getDate(data,"yyyy-MM-dd","dd-MM-yyyy"));
        }
       else if (DATE_FIELD==PR_DATE_OF_ISSUE){
            prIssueDate.setText(DateUtils.getDate(data,"yyyy-MM-dd","dd-MM-yyyy"));
        }else if (DATE_FIELD==PR_DATE_OF_EXPIRY){
            prExpiryDate.setText(DateUtils.getDate(data,"yyyy-MM-dd","dd-MM-yyyy"));
        }else if (DATE_FIELD==DOI_DATE_OF_ISSUE){
            doiET.setText(DateUtils.getDate(data,"yyyy-MM-dd","dd-MM-yyyy"));
        }
    }
}
