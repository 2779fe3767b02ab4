/*
 * Binds one passenger row of the check-in details list and writes the user's edits straight back
 * into that passenger and its emergency contact. render keeps the passenger and looks up its
 * contact through the listener. It then fills the header, expansion, document, emergency contact
 * and error views, in that order, while the binding flag is set. That flag makes the text watchers
 * and date listeners, created once in the constructor, ignore the holder's own setText calls.
 * Country rules, dates, contact sharing and error state come from the screen through
 * CheckinPaxDetailsListViewHolderListener; without one, most controls stay inert. The contact
 * checkboxes ask the listener to change contacts and then refresh the whole list.
 */
package com.alviren.booking.ui.checkin.editdetails.viewholders;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alviren.booking.AlviRenApp;
import com.alviren.booking.R;
import com.alviren.booking.api.models.EmergencyContactDetail;
import com.alviren.booking.api.models.GCCCountry;
import com.alviren.booking.api.models.MetaItem;
import com.alviren.booking.api.models.Passenger;
import com.alviren.booking.api.models.PassengerContactInfo;
import com.alviren.booking.api.responses.CountryListResponse;
import com.alviren.booking.ui.adapters.BaseAdapter;
import com.alviren.booking.ui.checkin.editdetails.presenter.EditDetailsPresenterImpl;
import com.alviren.booking.ui.checkin.editdetails.view.EditDetailsActivity;
import com.alviren.booking.ui.listeners.OnListItemClickListener;
import com.alviren.booking.ui.viewholders.BaseViewHolder;
import com.alviren.booking.utils.ViewUtils;
import com.google.android.material.textfield.TextInputLayout;
import com.vcb.edit.datefield.DateField;
import com.vcb.edit.datefield.constants.StatusType;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * One passenger of the older check-in's details screen: a header (name, type, frequent flyer
 * number, e-mail, document) that opens and closes the passenger, the travel document (passport,
 * or national id for a GCC citizen travelling within the GCC) and the emergency contact, which
 * may be shared by all the passengers. Edits go straight into the passenger and its contact; the
 * field errors of the last validation (EditDetailsActivity.listErrors) show after Continue.
 */
public class CheckinPaxDetailsListViewHolder extends BaseViewHolder {

    /**
     * Document type codes stored on the passenger; setDocumentViews turns a national id back into
     * a passport whenever the national id is not allowed.
     */
    public static final int DOCUMENT_TYPE_PASSPORT = 0;
    public static final int DOCUMENT_TYPE_NATIONAL_ID = 1;
    /**
     * Request codes handed to the listener with a picker request; the issuing country uses
     * EditDetailsActivity.ISSUING_COUNTRY_REQUEST_CODE instead.
     */
    private static final int NATIONALITY_REQUEST_CODE = 1;
    private static final int MOBILE_CODE_REQUEST_CODE = 4;
    /**
     * Values of passenger.getPassengerType(); getPassengerType shows any value other than INFANT
     * or CHILD as adult.
     */
    private static final int ADULT = 1;
    private static final int CHILD = 6;
    private static final int INFANT = 5;

    @BindView(R.id.signup_logo)
    ImageView signup_logo;
    @BindView(R.id.expansionClick)
    ImageView expansionClick;
    @BindView(R.id.profileImageTV)
    TextView profileImageTV;
    @BindView(R.id.checkinMemberName)
    TextView checkinMemberName;
    @BindView(R.id.checkinMemberffp)
    TextView checkinMemberffp;
    @BindView(R.id.checkinEmail)
    TextView checkinEmail;
    @BindView(R.id.checkinPassport)
    TextView checkinPassport;
    @BindView(R.id.emergencyContact)
    TextView emergencyContact;
    @BindView(R.id.editDetails)
    TextView editDetails;
    @BindView(R.id.messageTV)
    TextView messageTV;
    @BindView(R.id.checkinEditMsg)
    TextView checkinEditMsg;
    @BindView(R.id.nationality)
    EditText nationality;
    @BindView(R.id.date_of_birth)
    DateField date_of_birth;
    @BindView(R.id.passportId)
    EditText passportId;
    @BindView(R.id.issuingCountry)
    EditText issuingCountry;
    @BindView(R.id.expiry)
    DateField expiry;
    @BindView(R.id.contactName)
    EditText contactName;
    @BindView(R.id.contactEmail)
    EditText contactEmail;
    @BindView(R.id.mobileCodeET)
    EditText mobileCodeET;
    @BindView(R.id.mobileNumberET)
    EditText mobileNumberET;
    @BindView(R.id.contactnameErrorTV)
    TextView contactnameErrorTV;
    /**
     * Shows the relation error (key CommentError), since the contactEmail field holds the
     * relation.
     */
    @BindView(R.id.emailErrorTV)
    TextView emailErrorTV;
    @BindView(R.id.codeErrorTV)
    TextView codeErrorTV;
    /**
     * Shows the mobile number error (key phoneError).
     */
    @BindView(R.id.pwdconfErrorTV)
    TextView pwdconfErrorTV;
    @BindView(R.id.checkinSelectorHeader)
    RelativeLayout checkinSelectorHeader;
    @BindView(R.id.expansionRL)
    RelativeLayout expansionRL;
    @BindView(R.id.checkinDetailRL)
    RelativeLayout checkinDetailRL;
    @BindView(R.id.extrasLL)
    LinearLayout extrasRL;
    @BindView(R.id.emerDetRL)
    RelativeLayout emerDetRL;
    @BindView(R.id.applyToAll)
    LinearLayout applyToAll;
    @BindView(R.id.infoCheckboxPrimaryPax)
    RelativeLayout infoCheckboxPrimaryPax;
    @BindView(R.id.infoCheckPax)
    RelativeLayout infoCheckPax;
    @BindView(R.id.emerDetails)
    RelativeLayout emerDetails;
    @BindView(R.id.checkinToggle)
    View checkinToggle;
    @BindView(R.id.nationalityTextInputLayout)
    TextInputLayout nationalityTextInputLayout;
    @BindView(R.id.dobTextInputLayout)
    TextInputLayout dobTextInputLayout;
    @BindView(R.id.passportNoTextInputLayout)
    TextInputLayout passportNoTextInputLayout;
    @BindView(R.id.issuingCountryTextInputLayout)
    TextInputLayout issuingCountryTextInputLayout;
    @BindView(R.id.expiryTextInputLayout)
    TextInputLayout expiryTextInputLayout;
    @BindView(R.id.contactNameLayout)
    TextInputLayout contactNameLayout;
    @BindView(R.id.contactEmailLayout)
    TextInputLayout contactEmailLayout;
    @BindView(R.id.mobileCodeTextInputLayout)
    TextInputLayout mobileCodeTextInputLayout;
    @BindView(R.id.mobileTextInputLayout)
    TextInputLayout mobileTextInputLayout;
    @BindView(R.id.rbCategory1)
    RadioButton rbCategory1;
    @BindView(R.id.rbCategory2)
    RadioButton rbCategory2;
    @BindView(R.id.chkboxApply)
    CheckBox chkboxApply;
    @BindView(R.id.chkboxAlone)
    CheckBox chkboxAlone;
    @BindView(R.id.chkboxAllPax)
    CheckBox chkboxAllPax;
    @BindView(R.id.emer_title)
    TextView emer_title;
    @BindView(R.id.emer_subtitle)
    TextView emer_subtitle;
    @BindView(R.id.emer_chkalone)
    TextView emer_chkalone;
    @BindView(R.id.emer_allpax)
    TextView emer_allpax;
    @BindView(R.id.emer_apply)
    TextView emer_apply;
    @BindView(R.id.documentNumberErrorTV)
    TextView documentNumberErrorTV;
    @BindView(R.id.issuingCountryErrorTV)
    TextView issuingCountryErrorTV;
    @BindView(R.id.dobErrorTV)
    TextView dobErrorTV;
    @BindView(R.id.expiryDateErrorTV)
    TextView expiryDateErrorTV;
    @BindView(R.id.advPassNationalityErrorTV)
    TextView advPassNationalityErrorTV;
    @BindView(R.id.documentNumberDivider)
    View documentNumberDivider;
    @BindView(R.id.issuingCountryDivider)
    View issuingCountryDivider;
    @BindView(R.id.dobDivider)
    View dobDivider;
    @BindView(R.id.expiryDateDivider)
    View expiryDateDivider;
    @BindView(R.id.nationalityDivider)
    View nationalityDivider;
    @BindString(R.string.checkin_edit_toggle_national)
    String strNational;
    @BindString(R.string.checkin_edit_toggle_passport)
    String strPassport;
    @BindString(R.string.checkin_email)
    String checkin_email;
    @BindString(R.string.checkin_ffp)
    String checkin_ffp;
    @BindString(R.string.checkin_passport)
    String checkin_passport;
    @BindString(R.string.adult)
    String adult;
    @BindString(R.string.child)
    String child;
    @BindString(R.string.infant)
    String infant;
    @BindString(R.string.relation)
    String relation;
    /**
     * These four strings serve both as the emergency contact hints and as the error texts under
     * those fields.
     */
    @BindString(R.string.name)
    String name;
    @BindString(R.string.code)
    String code;
    @BindString(R.string.number)
    String number;

    /**
     * Used only to refresh the whole list after a contact checkbox changes the shared contacts.
     */
    private BaseAdapter adapter;
    /**
     * The bound item itself; the watchers and radio buttons change it in place.
     */
    private Passenger passenger;
    /**
     * The listener's emergency contact entry whose pax id equals this passenger's id, or null;
     * while it is null, edits to the contact fields are dropped.
     */
    private EmergencyContactDetail contact;
    /**
     * Null when the adapter's click listener is not of this type; every method then falls back to
     * hidden or unchecked views.
     */
    private CheckinPaxDetailsListViewHolderListener listener;
    /**
     * True only inside render, so the watchers skip the text that render itself sets.
     */
    private boolean binding;

    public CheckinPaxDetailsListViewHolder(View itemView) {
        super(itemView);
        // Binding must come first, because setTextWatchers attaches to the bound fields. The
        // watchers are added once per holder, not per render, so a recycled holder does not stack
        // listeners.
        ButterKnife.bind(this, itemView);
        setTextWatchers();
    }

    @Override
    public void setAdapter(BaseAdapter adapter) {
        this.adapter = adapter;
        OnListItemClickListener onListItemClickListener = adapter.getOnListItemClickListener();
        // The listener is re-read on each setAdapter; a click listener of any other type leaves it
        // null.
        listener = onListItemClickListener instanceof CheckinPaxDetailsListViewHolderListener
                ? (CheckinPaxDetailsListViewHolderListener) onListItemClickListener : null;
    }

    @Override
    public void render(Object data) {
        passenger = (Passenger) data;
        // The contact must be looked up before the watchers can fire for this passenger, otherwise
        // edits would go to the previous passenger's contact.
        contact = findContact();
        binding = true;
        setHeader();
        setExpansion();
        // setDocumentViews comes before setErrors because it may reset the document type, and
        // setErrors picks the document error text from that type.
        setDocumentViews();
        setEmergencyContactViews();
        setErrors();
        binding = false;
    }

    @Override
    public void setListeners() {
    }

    private void setHeader() {
        // Null names become empty so the header never prints "null". For example, "Sara" with no
        // last name shows the initials "S" and "Sara  (" followed by the type text and ")".
        String firstName = passenger.getFirstName() == null ? "" : passenger.getFirstName();
        String lastName = passenger.getLastName() == null ? "" : passenger.getLastName();
        profileImageTV.setText(getInitials(firstName, lastName));
        checkinMemberName.setText(String.format("%s %s (%s)", firstName, lastName, getPassengerType()));
        if (!TextUtils.isEmpty(passenger.getFFNum())) {
            checkinMemberffp.setVisibility(View.VISIBLE);
            checkinMemberffp.setText(checkin_ffp + " " + passenger.getFFNum());
        } else {
            checkinMemberffp.setVisibility(View.GONE);
        }
        String email = getEmail();
        // Only a null e-mail hides the line; an empty e-mail entry still shows the label.
        checkinEmail.setVisibility(email == null ? View.GONE : View.VISIBLE);
        checkinEmail.setText(email == null ? "" : checkin_email + " " + email);
        if (!TextUtils.isEmpty(passenger.getDocumentNumber())) {
            checkinPassport.setVisibility(View.VISIBLE);
            checkinPassport.setText(checkin_passport + " " + passenger.getDocumentNumber());
        } else {
            checkinPassport.setVisibility(View.GONE);
        }
    }

    /**
     * Example: "Ann" and "Lee" give "AL"; an empty name adds nothing.
     */
    private static String getInitials(String firstName, String lastName) {
        return (firstName.isEmpty() ? "" : firstName.substring(0, 1)) + (lastName.isEmpty() ? "" : lastName.substring(0, 1));
    }

    private String getPassengerType() {
        switch (passenger.getPassengerType()) {
            case INFANT:
                return infant;
            case CHILD:
                return child;
            default:
                return adult;
        }
    }

    /**
     * The passenger's last e-mail contact, or null.
     */
    private String getEmail() {
        // The match on the contact type ignores case.
        String email = null;
        if (passenger.getPassengerContactInfos() != null) {
            for (PassengerContactInfo contactInfo : passenger.getPassengerContactInfos()) {
                if ("Email".equalsIgnoreCase(contactInfo.getContactType())) {
                    email = contactInfo.getContactField();
                }
            }
        }
        return email;
    }

    /**
     * An open passenger shows its details; a closed one whose data is incomplete shows the
     * message instead.
     */
    private void setExpansion() {
        boolean expanded = passenger.isExpand();
        checkinDetailRL.setVisibility(expanded ? View.VISIBLE : View.GONE);
        emerDetRL.setVisibility(expanded ? View.VISIBLE : View.GONE);
        expansionClick.setRotation(expanded ? 180 : 0);
        // The message is shown only for a collapsed passenger that the listener flags. Its text is
        // set even while it is hidden.
        boolean showMessage = !expanded && listener != null && listener.isMsgToBeDisplayed(passenger);
        messageTV.setVisibility(showMessage ? View.VISIBLE : View.GONE);
        checkinEditMsg.setVisibility(showMessage ? View.VISIBLE : View.GONE);
        messageTV.setText(ViewUtils.getResourceValue("Checkin_Apis_Docs"));
    }

    private void setDocumentViews() {
        rbCategory1.setText(strNational);
        rbCategory2.setText(strPassport);
        boolean nationalIdAllowed = isNationalIdAllowed();
        checkinToggle.setVisibility(nationalIdAllowed ? View.VISIBLE : View.GONE);
        // Example: a citizen of a GCC country flying to a country outside the list loses the
        // toggle, and a stored type 1 is written back to 0 on the passenger itself.
        if (!nationalIdAllowed && passenger.getDocumentType() == DOCUMENT_TYPE_NATIONAL_ID) {
            passenger.setDocumentType(DOCUMENT_TYPE_PASSPORT);
        }
        setDocumentType(passenger.getDocumentType());

        nationalityTextInputLayout.setHint(ViewUtils.getResourceValue("Checkin_Apis_nationality"));
        dobTextInputLayout.setHint(ViewUtils.getResourceValue("Checkin_Apis_dob"));
        issuingCountryTextInputLayout.setHint(ViewUtils.getResourceValue("Checkin_Apis_issuing_country"));
        expiryTextInputLayout.setHint(ViewUtils.getResourceValue("Checkin_Apis_expiry_date"));

        // These setText calls run while binding is true, so the watchers do not write the shown
        // values back.
        nationality.setText(getCountryName(passenger.getCitizenship()));
        issuingCountry.setText(getCountryName(passenger.getIssuingCountry()));
        passportId.setText(passenger.getDocumentNumber());
        date_of_birth.setText(toFieldDate(date_of_birth, passenger.getDateOfBirth()));
        expiry.setText(toFieldDate(expiry, passenger.getExpiryDate()));

        // An unparseable or missing flight date gives null, and the limits below then count from
        // now.
        Date flightDate = parseApiDate(listener == null ? null : listener.getFlightDate());
        Calendar maxBirthDate = Calendar.getInstance();
        // For a non-infant, the latest birth date is simply now. For an infant, it is the flight
        // date minus getInfantMinDays, or now minus those days. Example: a flight on the 20th with
        // 14 days allows a birth no later than the 6th.
        if (passenger.getPassengerType() == INFANT && listener != null) {
            // An infant must be some days old on the day of the flight.
            if (flightDate != null) {
                maxBirthDate.setTime(flightDate);
            }
            maxBirthDate.add(Calendar.DAY_OF_MONTH, -listener.getInfantMinDays());
        }
        date_of_birth.setMaxDate(maxBirthDate.getTime());
        // The document must not expire before the flight date, or before now when that date is
        // unknown.
        expiry.setMinDate(flightDate != null ? flightDate : new Date());
    }

    /**
     * Changes only the views; callers that mean a real change also set the type on the passenger.
     */
    private void setDocumentType(int documentType) {
        boolean nationalId = documentType == DOCUMENT_TYPE_NATIONAL_ID;
        rbCategory1.setChecked(nationalId);
        rbCategory2.setChecked(!nationalId);
        // The document number hint follows the type, so the same field holds either the passport
        // or the id number.
        passportNoTextInputLayout.setHint(ViewUtils.getResourceValue(nationalId ? "Checkin_Apis_national_id" : "Checkin_Apis_passport"));
    }

    /**
     * A GCC citizen travelling between GCC countries may travel on the national id.
     */
    private boolean isNationalIdAllowed() {
        // With no listener there is no GCC data, so the toggle stays hidden.
        if (listener == null) {
            return false;
        }
        List<GCCCountry> gccCountries = listener.checkGCCCountriesList();
        // All three must be in the list: the passenger's citizenship, the origin and the
        // destination. An empty code fails the check.
        return gccCountries != null && isGccCountry(gccCountries, passenger.getCitizenship())
                && isGccCountry(gccCountries, listener.getOriginCountry())
                && isGccCountry(gccCountries, listener.getDestinationCountry());
    }

    /**
     * A linear scan that ignores case.
     */
    private static boolean isGccCountry(List<GCCCountry> gccCountries, String countryCode) {
        if (TextUtils.isEmpty(countryCode)) {
            return false;
        }
        for (GCCCountry gccCountry : gccCountries) {
            if (countryCode.equalsIgnoreCase(gccCountry.getCountryCode())) {
                return true;
            }
        }
        return false;
    }

    /**
     * The name of the country whose alpha-3 code is given; the code itself when the list does
     * not have it.
     */
    private static String getCountryName(String alpha3Code) {
        // Only the first category of the app's country list is searched, and items without meta
        // are skipped. If that list is not loaded, the code itself is shown.
        if (TextUtils.isEmpty(alpha3Code)) {
            return "";
        }
        CountryListResponse countryList = AlviRenApp.getCountryList();
        if (countryList != null && countryList.getCategory() != null && !countryList.getCategory().isEmpty()) {
            for (MetaItem item : countryList.getCategory().get(0).getItem()) {
                if (item.getMeta() != null && alpha3Code.equalsIgnoreCase(item.getMeta().getAlphaNumeric3())) {
                    return item.getDescription();
                }
            }
        }
        return alpha3Code;
    }

    /**
     * Converts a date from EditDetailsPresenterImpl.API_DATE_FORMAT into the field's own format.
     * An empty or unparseable value leaves the field blank.
     */
    private static String toFieldDate(DateField dateField, String apiDate) {
        if (TextUtils.isEmpty(apiDate)) {
            return "";
        }
        try {
            return dateField.format(apiDate, EditDetailsPresenterImpl.API_DATE_FORMAT);
        } catch (ParseException e) {
            return "";
        }
    }

    /**
     * The reverse of toFieldDate, from the field's display format back to the API format. It
     * returns null on a ParseException, which clears the passenger's date.
     */
    private static String toApiDate(DateField dateField, String fieldDate) {
        try {
            return dateField.format(fieldDate, dateField.getDateFormat().format(), EditDetailsPresenterImpl.API_DATE_FORMAT);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Uses a fixed English locale, so parsing the flight date does not depend on the device
     * locale.
     */
    private static Date parseApiDate(String apiDate) {
        if (TextUtils.isEmpty(apiDate)) {
            return null;
        }
        try {
            return new java.text.SimpleDateFormat(EditDetailsPresenterImpl.API_DATE_FORMAT, java.util.Locale.ENGLISH).parse(apiDate);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * The first entry whose pax id equals the passenger id wins. Entries with no pax id are
     * skipped.
     */
    private EmergencyContactDetail findContact() {
        List<EmergencyContactDetail> contacts = listener == null ? null : listener.getEmergencyData();
        if (contacts == null) {
            return null;
        }
        for (EmergencyContactDetail detail : contacts) {
            if (detail.getPaxRadixxId() != null && detail.getPaxRadixxId().equals(passenger.getPassengerId())) {
                return detail;
            }
        }
        return null;
    }

    private void setEmergencyContactViews() {
        // The contact fields are filled only when a contact exists; otherwise the block is hidden.
        emerDetails.setVisibility(contact == null ? View.GONE : View.VISIBLE);
        contactNameLayout.setHint(name);
        // The field named contactEmail holds the relation (contact type), not an address.
        contactEmailLayout.setHint(relation);
        mobileCodeTextInputLayout.setHint(code);
        mobileTextInputLayout.setHint(number);
        if (contact != null) {
            contactName.setText(contact.getContactName());
            contactEmail.setText(contact.getContactType());
            // Any '+' is stripped and one is put in front, so both "44" and "+44" show "+44". The
            // watcher strips it again before storing.
            mobileCodeET.setText(TextUtils.isEmpty(contact.getCountryCode()) ? "" : "+" + contact.getCountryCode().replace("+", ""));
            mobileNumberET.setText(contact.getContactNumber());
        }
        boolean multiplePax = listener != null && listener.isMultiplePax();
        applyToAll.setVisibility(multiplePax ? View.VISIBLE : View.GONE);
        // With several passengers, the primary passenger sees one info panel and every other
        // passenger sees the other.
        boolean primary = Boolean.TRUE.equals(passenger.getIsPrimaryPassenger());
        infoCheckboxPrimaryPax.setVisibility(multiplePax && primary ? View.VISIBLE : View.GONE);
        infoCheckPax.setVisibility(multiplePax && !primary ? View.VISIBLE : View.GONE);
        boolean shared = listener != null && listener.sameDataComparison();
        chkboxAllPax.setChecked(shared);
        // The own-contact box is checked only when a contact exists, the contacts are not all
        // shared, and the contact is not marked as using the same contact.
        chkboxAlone.setChecked(contact != null && !shared && !contact.getUseSameContact());
        // Always reset, so the box works as a one-shot action: each check sends the contact to
        // all, and the refresh clears it again.
        chkboxApply.setChecked(false);
    }

    /**
     * The errors of the last validation, once Continue has been pressed.
     */
    private void setErrors() {
        HashMap<String, String> errors = null;
        // The adapter position indexes EditDetailsActivity.listErrors, one map per passenger. The
        // range check covers positions beyond that list.
        int position = getAdapterPosition();
        if (listener != null && listener.checkActivity() && EditDetailsActivity.listErrors != null
                && position >= 0 && position < EditDetailsActivity.listErrors.size()) {
            errors = EditDetailsActivity.listErrors.get(position);
        }
        // The document error text depends on the document type, so a national id shows the id
        // error and a passport shows the passport error.
        showError(errors, "documentError", documentNumberErrorTV, documentNumberDivider,
                ViewUtils.getResourceValue(passenger.getDocumentType() == DOCUMENT_TYPE_NATIONAL_ID ? "Checkin_Apis_document_id_error" : "Checkin_Apis_passport_error"));
        showError(errors, "issuingCountryError", issuingCountryErrorTV, issuingCountryDivider, ViewUtils.getResourceValue("Checkin_Apis_issuing_country_error"));
        showError(errors, "dobError", dobErrorTV, dobDivider, ViewUtils.getResourceValue("Checkin_Apis_dob_error"));
        showError(errors, "ExpiryError", expiryDateErrorTV, expiryDateDivider, ViewUtils.getResourceValue("Checkin_Apis_expiry_date_error"));
        showError(errors, "nationalityError", advPassNationalityErrorTV, nationalityDivider, ViewUtils.getResourceValue("Checkin_Apis_nationality_error"));
        // The contact fields have no divider to colour, hence null.
        showError(errors, "FnameError", contactnameErrorTV, null, name);
        showError(errors, "CommentError", emailErrorTV, null, relation);
        showError(errors, "codeError", codeErrorTV, null, code);
        showError(errors, "phoneError", pwdconfErrorTV, null, number);
    }

    private void showError(HashMap<String, String> errors, String key, TextView errorView, View divider, String message) {
        // An error shows only when the key maps to EditDetailsPresenterImpl.ERROR; a missing map
        // or key means no error.
        boolean isError = errors != null && EditDetailsPresenterImpl.ERROR.equals(errors.get(key));
        errorView.setText(message);
        // INVISIBLE keeps the space of a hidden error, so the layout does not jump when errors
        // appear.
        errorView.setVisibility(isError ? View.VISIBLE : View.INVISIBLE);
        if (divider != null) {
            divider.setBackgroundColor(ContextCompat.getColor(context, isError ? R.color.warning_red : R.color.grey_destination));
        }
    }

    /**
     * What is typed goes straight into the passenger and its emergency contact.
     */
    private void setTextWatchers() {
        passportId.addTextChangedListener(new FieldWatcher() {
            @Override
            void onChanged(String text) {
                // The trimmed text goes into the passenger at once. The header line is refreshed
                // only on the next render.
                passenger.setDocumentNumber(text);
            }
        });
        contactName.addTextChangedListener(new FieldWatcher() {
            @Override
            void onChanged(String text) {
                if (contact != null) {
                    contact.setContactName(text);
                }
            }
        });
        contactEmail.addTextChangedListener(new FieldWatcher() {
            @Override
            void onChanged(String text) {
                if (contact != null) {
                    contact.setContactType(text);
                }
            }
        });
        mobileCodeET.addTextChangedListener(new FieldWatcher() {
            @Override
            void onChanged(String text) {
                if (contact != null) {
                    // The '+' shown in the field is stripped, so "+44" is stored as "44".
                    contact.setCountryCode(text.replace("+", ""));
                }
            }
        });
        mobileNumberET.addTextChangedListener(new FieldWatcher() {
            @Override
            void onChanged(String text) {
                if (contact != null) {
                    contact.setContactNumber(text);
                }
            }
        });
        date_of_birth.setOnDateSetListener((inputValue, statusType, statusMessage) -> {
            // A date the field reports as invalid sets the passenger's date to null, so the
            // passenger holds no half-typed date.
            if (!binding && passenger != null) {
                passenger.setDateOfBirth(statusType == StatusType.VALID ? toApiDate(date_of_birth, inputValue) : null);
            }
        });
        expiry.setOnDateSetListener((inputValue, statusType, statusMessage) -> {
            if (!binding && passenger != null) {
                passenger.setExpiryDate(statusType == StatusType.VALID ? toApiDate(expiry, inputValue) : null);
            }
        });
    }

    /**
     * Hears the user's edits only, not the holder's own setText while it binds.
     */
    private abstract class FieldWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Skips the holder's own setText during render, and any text change before the first
            // passenger is bound. The stored text is trimmed.
            if (!binding && passenger != null) {
                onChanged(s.toString().trim());
            }
        }

        abstract void onChanged(String text);
    }

    @OnClick(R.id.expansionClick)
    public void onPassengerListLayoutToggleClicked() {
        if (listener != null) {
            // The screen receives the adapter position, so it can toggle the right passenger's
            // expanded flag.
            listener.onPassengerListLayoutToggleClicked(getAdapterPosition());
        }
    }

    @OnClick(R.id.emergencyContact)
    public void editEmergencyContact() {
        if (listener != null) {
            listener.emergencyContactClicked(getAdapterPosition(), passenger, EditDetailsActivity.EMERGENCYCODE);
        }
    }

    @OnClick(R.id.editDetails)
    public void editProfileDetails() {
        if (listener != null) {
            listener.editProfileClicked(getAdapterPosition(), passenger, EditDetailsActivity.EDITCODE);
        }
    }

    @OnClick(R.id.nationality)
    public void onCountryOfResidenceClicked() {
        if (listener != null) {
            // Nationality and issuing country open the same picker, told apart by the request code
            // and the last flag (false here, true for the issuing country).
            listener.onNationalityClicked(getAdapterPosition(), passenger, NATIONALITY_REQUEST_CODE, false);
        }
    }

    @OnClick(R.id.date_of_birth)
    public void onDateOfBirthClicked() {
        // Only focuses the field; the DateField takes the input itself.
        date_of_birth.requestFocus();
    }

    @OnClick(R.id.issuingCountry)
    public void showIssuingCountryClicked() {
        if (listener != null) {
            listener.onNationalityClicked(getAdapterPosition(), passenger, EditDetailsActivity.ISSUING_COUNTRY_REQUEST_CODE, true);
        }
    }

    @OnClick(R.id.expiry)
    public void onExpiryDateClicked() {
        expiry.requestFocus();
    }

    @OnClick(R.id.mobileCodeET)
    public void onMobileCodeClicked() {
        if (listener != null) {
            listener.onMobileCodeClicked(getAdapterPosition(), passenger, MOBILE_CODE_REQUEST_CODE);
        }
    }

    @OnClick(R.id.rbCategory1)
    public void onNationalIdTVClicked() {
        // Writes the type to the passenger and updates the views. The error text below the number
        // keeps the previous wording until the next render.
        passenger.setDocumentType(DOCUMENT_TYPE_NATIONAL_ID);
        setDocumentType(DOCUMENT_TYPE_NATIONAL_ID);
    }

    @OnClick(R.id.rbCategory2)
    public void onPassportClicked() {
        passenger.setDocumentType(DOCUMENT_TYPE_PASSPORT);
        setDocumentType(DOCUMENT_TYPE_PASSPORT);
    }

    /**
     * This passenger's emergency contact goes to the other passengers.
     */
    @OnClick(R.id.chkboxApply)
    public void applyToAll() {
        // Acts only when the box is being checked. refreshList re-renders every row, which
        // unchecks the box again.
        if (listener != null && chkboxApply.isChecked()) {
            listener.applyToAllPax(getAdapterPosition(), passenger, false);
            adapter.refreshList();
        }
    }

    /**
     * The passenger has an emergency contact of its own.
     */
    @OnClick(R.id.chkboxAlone)
    public void eachPaxEmerContact() {
        // Unchecking goes to eachPaxUncheck, the same call used when the all-passengers box is
        // cleared.
        if (listener == null) {
            return;
        }
        if (chkboxAlone.isChecked()) {
            listener.eachPaxContact(passenger);
        } else {
            listener.eachPaxUncheck(passenger);
        }
        adapter.refreshList();
    }

    /**
     * All the passengers share this passenger's emergency contact.
     */
    @OnClick(R.id.chkboxAllPax)
    public void allPaxEmerContact() {
        if (listener == null) {
            return;
        }
        if (chkboxAllPax.isChecked()) {
            // Checking shares this passenger's contact with the others, and the refresh re-reads
            // the listener's contact list for every row.
            listener.allPaxContact(getAdapterPosition(), passenger);
        } else {
            listener.eachPaxUncheck(passenger);
        }
        adapter.refreshList();
    }

    /**
     * The screen's side of the row. checkActivity gates the errors, sameDataComparison checks the
     * all-passengers box, getFlightDate is read in EditDetailsPresenterImpl.API_DATE_FORMAT, and
     * getInfantMinDays is counted in days.
     */
    public interface CheckinPaxDetailsListViewHolderListener extends OnListItemClickListener {

        boolean checkActivity();

        boolean sameDataComparison();

        void editProfileClicked(int position, Passenger passenger, int requestCode);

        void emergencyContactClicked(int position, Passenger passenger, int requestCode);

        void onNationalityClicked(int position, Passenger passenger, int requestCode, boolean readOnly);

        void onMobileCodeClicked(int position, Passenger passenger, int requestCode);

        void allPaxContact(int position, Passenger passenger);

        void eachPaxUncheck(Passenger passenger);

        void applyToAllPax(int position, Passenger passenger, boolean readOnly);

        void eachPaxContact(Passenger passenger);

        String getFlightDate();

        boolean isMultiplePax();

        int getInfantMinDays();

        List<GCCCountry> checkGCCCountriesList();

        String getOriginCountry();

        String getDestinationCountry();

        List<EmergencyContactDetail> getEmergencyData();

        boolean isMsgToBeDisplayed(Passenger passenger);

        void onPassengerListLayoutToggleClicked(int position);
    }
}
