/*
 * Shows one passenger of a retrieved booking at a time and lets the user add a loyalty number or
 * travel document details for that passenger. The booking comes from the host through
 * PassengersFragmentListener when the view is created, and refresh replaces it later. The
 * presenter derives every shown value from the booking and sends the requests. A successful add
 * runs a chain of callbacks: the presenter saves the reservation, the success message is shown,
 * the booking is retrieved again, and the new booking goes to this page and to the host. Country
 * and dialling code pickers are separate activities whose results come back through
 * onActivityResult.
 */
package com.alviren.booking.ui.modify.retrievePnr.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alviren.booking.R;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.models.MetaItem;
import com.alviren.booking.api.models.PassengerList;
import com.alviren.booking.api.requests.AddAPISRequest;
import com.alviren.booking.api.requests.AddFFPRequest;
import com.alviren.booking.api.responses.AddAPISResponse;
import com.alviren.booking.api.responses.NewCountryListResponse;
import com.alviren.booking.api.responses.RetrievePnrResponse;
import com.alviren.booking.databinding.PassengerDetailsShortNameListItemBinding;
import com.alviren.booking.ui.activities.CodeListActivity;
import com.alviren.booking.ui.activities.CountryListActivity;
import com.alviren.booking.ui.fragments.BaseFragment;
import com.alviren.booking.ui.modify.retrievePnr.presenter.PassengersFragmentPresenterImpl;
import com.alviren.booking.ui.modify.retrievePnr.presenter.interfaces.PassengersFragmentPresenter;
import com.alviren.booking.ui.modify.retrievePnr.view.UpdateContactDialogActivity;
import com.alviren.booking.ui.modify.retrievePnr.view.interfaces.PassengersFragmentView;
import com.alviren.booking.ui.views.ErrorPopUpDialog;
import com.alviren.booking.utils.ViewUtils;
import com.google.android.material.textfield.TextInputLayout;
import com.vcb.edit.datefield.DateField;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * The passengers page of the manage booking screen: one passenger at a time (picked from the row
 * of short names) with their loyalty number, travel documents (APIS) and contact details. A
 * loyalty number or documents added here are sent, the reservation is saved, and the booking is
 * retrieved again so the overview shows them too.
 */
public class PassengersFragment extends BaseFragment implements PassengersFragmentView, ErrorPopUpDialog.ErrorPopUpDialogListener {

    /**
     * Request codes tell onActivityResult which picker answered. The two country codes share one
     * branch and the two dialling codes share another.
     */
    private static final int REQUEST_NATIONALITY = 501;
    private static final int REQUEST_ISSUING_COUNTRY = 502;
    private static final int REQUEST_MOBILE_CODE = 503;
    private static final int REQUEST_WSP_MOBILE_CODE = 504;
    /**
     * One of these is stored in pendingFlow before an add request. It is then passed to the
     * booking retrieval that follows the save.
     */
    private static final String FLOW_FFP = "flow_ffp";
    private static final String FLOW_APIS = "flow_apis";
    private static final String DATE_FORMAT = "dd/MM/yyyy";

    /**
     * The ButterKnife binding made in onCreateView assigns these view fields, and onDestroyView
     * nulls them when it unbinds. They are only usable between those two calls.
     */
    TextView tvEmergencyContact;
    TextView tvOptional;
    LinearLayout updateContactLL;
    TextView addContactIcon;
    TextView update_contactTV;
    EditText emailET;
    TextView codeET;
    EditText phoneNumberET;
    Button updateContactDetailsBtn;
    Button updateProfileBtn;
    TextView optionalExtraLabel;
    LinearLayout addNewContainerLL;
    TextView btnRemove;
    TextView memberNameTV;
    TextView memberffpTV;
    EditText memberffpET;
    TextView emailTV;
    TextView milesTV;
    TextView passportTV;
    ImageView primaryPassengerIndicator;
    TextView shortNameTV;
    DateField date_of_birth;
    EditText nationality;
    EditText nationalId;
    EditText issuingCountry;
    DateField expiry;
    RadioGroup radioGroup;
    TextView checkinEditMsg;
    LinearLayout updatePassengerDetailsLL;
    TextView voucherMessageTV;
    RecyclerView passengerRecyclerView;
    Button addFfpBtn;
    DateField issue;
    TextView addAPINationalityErrorTV;
    TextView addAPIDateOfBirthErrorTV;
    TextView addAPIPassportErrorTV;
    TextView addAPIPlaceOfIssueErrorTV;
    TextView addAPIDateOfExpiryErrorTV;
    TextView addFFPErrorTV;
    TextView addAPIDateOfIssueErrorTV;
    TextView wspPhoneNumberErrorTV;
    TextView phoneNumberErrorTV;
    TextInputLayout emailTextInputLayout;
    TextInputLayout codeTextInputLayout;
    TextInputLayout phoneNumberTextInputLayout;
    TextInputLayout nationalityTextInputLayout;
    TextInputLayout nameTextInputLayout;
    TextInputLayout homeNumberTextInputLayout;
    TextInputLayout mobileNumberTextInputLayout;
    TextInputLayout prefNumberTextInputLayout;
    TextInputLayout dobTextInputLayout;
    TextInputLayout nationalIdNoTextInputLayout;
    TextInputLayout issuingCountryTextInputLayout;
    TextInputLayout expiryTextInputLayout;
    TextInputLayout issueTextInputLayout;
    TextInputLayout addFFPInputLayout;
    LinearLayout addLL;
    LinearLayout ffpLL;
    EditText nameET;
    EditText emailCancelET;
    EditText homeNumberET;
    EditText mobileNumberET;
    EditText prefNumberET;
    Button cancelContactDetailsBtn;
    TextView cancelPassMsg;
    LinearLayout optionalExtrasContainer;
    TextView addNewPassenger;
    TextView fareRulesTextView;
    LinearLayout socialMediaMainLayoutLL;
    CheckBox wspConfirmCheckBox;
    TextView wspConfirmMessageTV;
    TextInputLayout wspCountryCodeTextInputLayout;
    TextInputLayout wspNumberTextInputLayout;
    EditText wspNumberET;
    EditText wspCountryCodeET;
    LinearLayout docDetailRL;
    ImageView expandButtonIV;
    TextView advPassengerInfoTV;
    LinearLayout passengerOptionalExtraLayout;
    View addNewPassengerSeparator;
    View remPass;
    View recyclerPass;
    View retrievePass;
    View cancelSectorPnrPass;
    View emailDivider;
    View codeDivider;
    View phoneNumberDivider;
    View wspNumberDivider;
    View nationalityDivider;
    View dobDivider;
    View nationalIdDivider;
    View placeofIssueDivider;
    View dateofExpiryDivider;
    View nameDivider;
    View emailsDivider;
    View homeDivider;
    View mobileDivider;
    View prefNumberDivider;
    View dateofIssueDivider;

    private PassengersFragmentListener listener;
    private PassengersFragmentPresenter presenter;
    private Unbinder unbinder;
    /**
     * The booking being shown. When it or its passenger list is null, getPassengers treats the
     * list as empty.
     */
    private RetrievePnrResponse retrievePnrResponse;
    /**
     * Index of the shown passenger. It is kept across refresh so the same position stays shown,
     * and showPassenger clamps it to the list.
     */
    private int selectedPassengerIndex = 0;
    /**
     * Two-letter codes of the chosen nationality and issuing country. The text fields show only
     * the names, so validation and the documents request use these codes.
     */
    private String nationalityCode;
    private String issuingCountryCode;
    /**
     * Names the add request that led to the current save. It is forwarded when the booking is
     * retrieved again.
     */
    private String pendingFlow;
    /**
     * The latest error dialog, kept so its OK button can dismiss it.
     */
    private ErrorPopUpDialog errorDialog;

    public static PassengersFragment newInstance() {
        return new PassengersFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must implement PassengersFragmentListener.
        listener = (PassengersFragmentListener) context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_modify_passengers, container, false);
        // Binding must come before setLabels and showPassenger, which use the bound views. The
        // presenter must exist before showPassenger, which asks it for every displayed value.
        unbinder = ButterKnife.bind(this, view);
        presenter = new PassengersFragmentPresenterImpl(this);
        // The booking is read from the host each time a view is created, so any booking stored by
        // an earlier refresh is replaced here.
        retrievePnrResponse = listener.getRetrievePnrResponse();
        setLabels();
        setPassengerList();
        showPassenger(selectedPassengerIndex);
        return view;
    }

    @Override
    public void onDestroyView() {
        // The presenter is stopped while the views are still bound, and only then are the views
        // released.
        presenter.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }

    /**
     * Shows the booking again after it changed elsewhere (e.g. after contact details were
     * updated).
     */
    public void refresh(RetrievePnrResponse retrievePnrResponse) {
        this.retrievePnrResponse = retrievePnrResponse;
        // With no view, only the field is updated. onCreateView later reads the booking from the
        // host again, so this value is replaced then.
        if (getView() != null) {
            setPassengerList();
            showPassenger(selectedPassengerIndex);
        }
    }

    /**
     * Texts come from ViewUtils.getResourceValue by key, not from Android string resources.
     */
    private void setLabels() {
        advPassengerInfoTV.setText(ViewUtils.getResourceValue("Modify_Apis_title"));
        addFFPInputLayout.setHint(ViewUtils.getResourceValue("Modify_ffp_number"));
        addFfpBtn.setText(ViewUtils.getResourceValue("Modify_add_ffp"));
        nationalityTextInputLayout.setHint(ViewUtils.getResourceValue("Modify_Apis_nationality"));
        dobTextInputLayout.setHint(ViewUtils.getResourceValue("Modify_Apis_dob"));
        nationalIdNoTextInputLayout.setHint(ViewUtils.getResourceValue("Modify_Apis_passport_number"));
        issuingCountryTextInputLayout.setHint(ViewUtils.getResourceValue("Modify_Apis_issuing_country"));
        expiryTextInputLayout.setHint(ViewUtils.getResourceValue("Modify_Apis_expiry"));
        issueTextInputLayout.setHint(ViewUtils.getResourceValue("Modify_Apis_issue_date"));
        updateContactDetailsBtn.setText(ViewUtils.getResourceValue("Modify_update_contact"));
        updateProfileBtn.setText(ViewUtils.getResourceValue("Modify_Apis_save"));
        // All field errors start hidden.
        hideErrors();
    }

    private void hideErrors() {
        ViewUtils.hideViews(addAPINationalityErrorTV, addAPIDateOfBirthErrorTV, addAPIPassportErrorTV, addAPIPlaceOfIssueErrorTV,
                addAPIDateOfExpiryErrorTV, addFFPErrorTV, addAPIDateOfIssueErrorTV, wspPhoneNumberErrorTV, phoneNumberErrorTV);
    }

    /**
     * Never returns null, so callers only need to check isEmpty.
     */
    private List<PassengerList> getPassengers() {
        if (retrievePnrResponse == null || retrievePnrResponse.getPassengerList() == null) {
            return new ArrayList<>();
        }
        return retrievePnrResponse.getPassengerList();
    }

    /**
     * The row of passengers' short names; a tap shows that passenger.
     */
    private void setPassengerList() {
        // A new adapter is set on each call, holding the list as it is now. This is how a
        // refreshed booking reaches the row.
        passengerRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        passengerRecyclerView.setAdapter(new PassengerShortNameAdapter(getPassengers()));
    }

    /**
     * Fills every passenger field from the passenger at index, after clamping it. With three
     * passengers, an index of 5 shows the third passenger and -1 shows the first. On an empty list
     * nothing changes and earlier values stay. The loyalty input, the errors and both country
     * codes are reset from this passenger, so unsent edits made for another passenger are lost.
     */
    private void showPassenger(int index) {
        List<PassengerList> passengers = getPassengers();
        if (passengers.isEmpty()) {
            return;
        }
        selectedPassengerIndex = Math.min(Math.max(index, 0), passengers.size() - 1);
        PassengerList passenger = passengers.get(selectedPassengerIndex);
        // A missing first or last name becomes empty, and the trim removes the leftover space. A
        // passenger with only the last name Smith shows "Smith".
        memberNameTV.setText(String.format("%s %s", passenger.getFirstName() != null ? passenger.getFirstName() : "",
                passenger.getLastName() != null ? passenger.getLastName() : "").trim());
        shortNameTV.setText(presenter.getShortName(passenger));
        // The first passenger in the list is marked as primary, the same passenger whose last name
        // getPrimaryLastName uses.
        primaryPassengerIndicator.setVisibility(selectedPassengerIndex == 0 ? View.VISIBLE : View.GONE);
        emailTV.setText(presenter.getPassengerEmail(passenger));
        // Miles are looked up from the whole booking by the passenger id as a Long. The label is
        // hidden when the presenter returns empty or null.
        String miles = presenter.getPassengerMiles(retrievePnrResponse, passengerIdAsLong(passenger));
        milesTV.setText(miles);
        milesTV.setVisibility(TextUtils.isEmpty(miles) ? View.GONE : View.VISIBLE);
        String passportNumber = presenter.getPassengerPassportNumber(passenger);
        passportTV.setText(passportNumber);
        passportTV.setVisibility(TextUtils.isEmpty(passportNumber) ? View.GONE : View.VISIBLE);
        // The passport number fills both the summary label and the document number input.
        nationalId.setText(passportNumber);
        String dob = presenter.getPassengerDOB(passenger);
        date_of_birth.setText(dob != null ? dob : "");
        expiry.setText(nullToEmpty(presenter.getPassengerPassportExpiry(passenger)));
        issue.setText(nullToEmpty(presenter.getPassengerPassportIssueDate(passenger)));
        // Nationality and issuing country each come as a key and value. The value is the shown
        // name and the key becomes the code. Without one, the name is blank and the code is null,
        // so the documents check fails until a country is picked.
        nationality.setText(presenter.getPassengerNationality(passenger) != null ? presenter.getPassengerNationality(passenger).getValue() : "");
        nationalityCode = presenter.getPassengerNationality(passenger) != null ? presenter.getPassengerNationality(passenger).getKey() : null;
        issuingCountry.setText(presenter.getPassengerIssueingCountry(passenger) != null ? presenter.getPassengerIssueingCountry(passenger).getValue() : "");
        issuingCountryCode = presenter.getPassengerIssueingCountry(passenger) != null ? presenter.getPassengerIssueingCountry(passenger).getKey() : null;
        memberffpET.setText("");
        hideErrors();
    }

    private String nullToEmpty(String value) {
        return value != null ? value : "";
    }

    /**
     * Any exception from the conversion, such as an id that is not numeric, gives null instead of
     * breaking the display.
     */
    private Long passengerIdAsLong(PassengerList passenger) {
        try {
            return Long.valueOf(passenger.getPassengerId());
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns null when there are no passengers. Otherwise it reads the passenger at
     * selectedPassengerIndex as it stands.
     */
    private PassengerList getSelectedPassenger() {
        List<PassengerList> passengers = getPassengers();
        return passengers.isEmpty() ? null : passengers.get(selectedPassengerIndex);
    }

    /**
     * Returns null when the booking or its PNR information is missing. The add requests are then
     * built with a null confirmation number.
     */
    private String getBookingReference() {
        return retrievePnrResponse != null && retrievePnrResponse.getPnrInformation() != null
                ? retrievePnrResponse.getPnrInformation().getBookingReference() : null;
    }

    /**
     * The first passenger's last name is used with the booking reference to retrieve the booking
     * again after a save.
     */
    private String getPrimaryLastName() {
        List<PassengerList> passengers = getPassengers();
        return passengers.isEmpty() ? null : passengers.get(0).getLastName();
    }

    /* ---------------- clicks (bound in PassengersFragment_ViewBinding) ---------------- */

    public void showUpdateContactDetailsFields() {
        updateContactLL.setVisibility(updateContactLL.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    public void showMobileCode() {
        showCodeList(REQUEST_MOBILE_CODE);
    }

    public void showWspMobileCode() {
        showCodeList(REQUEST_WSP_MOBILE_CODE);
    }

    /**
     * Both dialling code fields open the same list. The request code tells onActivityResult which
     * field receives the chosen code.
     */
    private void showCodeList(int requestCode) {
        Intent codeIntent = new Intent(getActivity(), CodeListActivity.class);
        codeIntent.putExtra("key_show_popular_code", true);
        codeIntent.putExtra("key_is_modify", true);
        startActivityForResult(codeIntent, requestCode);
    }

    /**
     * Contact details are edited in their own dialog screen, for the whole booking.
     */
    public void onUpdateContactClicked() {
        Intent intent = new Intent(getActivity(), UpdateContactDialogActivity.class);
        // The whole booking goes to the dialog as a Parcelable extra, so the cast requires
        // RetrievePnrResponse to implement Parcelable. The dialog is started without asking for a
        // result.
        intent.putExtra(UpdateContactDialogActivity.EXTRA_RETRIEVE_PNR_RESPONSE, (Parcelable) retrievePnrResponse);
        startActivity(intent);
    }

    public void onFfpNumberClick() {
        ffpLL.setVisibility(ffpLL.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    /**
     * A loyalty number is letters and digits only; an empty one shows the error.
     */
    public void onAddFFPButtonClicked() {
        PassengerList passenger = getSelectedPassenger();
        String ffpNumber = memberffpET.getText().toString().trim();
        // Trimmed first: " AB12345 " passes, while "AB-123" or an empty field fails.
        boolean isValid = !TextUtils.isEmpty(ffpNumber) && ffpNumber.matches("[A-Za-z0-9]+");
        // The error text is set every time, and its visibility follows the check, so a valid entry
        // hides an earlier error.
        addFFPErrorTV.setText(ViewUtils.getResourceValue("Modify_ffp_number_error"));
        addFFPErrorTV.setVisibility(isValid ? View.GONE : View.VISIBLE);
        // Without a passenger, a valid number hides the error but nothing is sent.
        if (!isValid || passenger == null) {
            return;
        }
        AddFFPRequest request = new AddFFPRequest();
        request.setConfirmationNumber(getBookingReference());
        request.setPassengerId(passenger.getPassengerId());
        request.setFfpNumber(ffpNumber);
        // Recorded before the request so the later retrieval knows this came from the loyalty
        // path.
        pendingFlow = FLOW_FFP;
        presenter.addFFPRequest(request);
    }

    /**
     * Every document field is required: nationality, date of birth, passport number, issuing
     * country, expiry and issue dates. Each missing one shows its own error.
     */
    public void onAddAPISClicked() {
        PassengerList passenger = getSelectedPassenger();
        // Uses &= instead of &&, so every check runs and each invalid field shows its error at
        // once, not only the first. Nationality and issuing country are checked by their stored
        // codes, not by the shown text.
        boolean isValid = checkField(!TextUtils.isEmpty(nationalityCode), addAPINationalityErrorTV);
        isValid &= checkField(!TextUtils.isEmpty(date_of_birth.getText()), addAPIDateOfBirthErrorTV);
        // The document number must be 5 to 20 letters or digits after trimming. "AB12345" passes,
        // while "1234" or "AB 123" fails.
        isValid &= checkField(nationalId.getText().toString().trim().matches("[A-Za-z0-9]{5,20}"), addAPIPassportErrorTV);
        isValid &= checkField(!TextUtils.isEmpty(issuingCountryCode), addAPIPlaceOfIssueErrorTV);
        isValid &= checkField(!TextUtils.isEmpty(expiry.getText()), addAPIDateOfExpiryErrorTV);
        isValid &= checkField(!TextUtils.isEmpty(issue.getText()), addAPIDateOfIssueErrorTV);
        if (!isValid || passenger == null) {
            return;
        }
        AddAPISRequest request = new AddAPISRequest();
        request.setConfirmationNumber(getBookingReference());
        request.setPassengerId(passenger.getPassengerId());
        request.setDocumentNumber(nationalId.getText().toString().trim());
        request.setNationality(nationalityCode);
        request.setIssuingCountry(issuingCountryCode);
        // Dates are sent as the date fields' text, without conversion.
        request.setDateOfBirth(date_of_birth.getText().toString());
        request.setExpiryDate(expiry.getText().toString());
        request.setIssueDate(issue.getText().toString());
        pendingFlow = FLOW_APIS;
        presenter.addAPIsRequest(request);
    }

    /**
     * Shows the error view for an invalid value and hides it otherwise. It returns the same result
     * so the checks can be chained.
     */
    private boolean checkField(boolean isValid, TextView errorView) {
        errorView.setVisibility(isValid ? View.GONE : View.VISIBLE);
        return isValid;
    }

    public void addPax() {
        listener.onAddPassengerClicked();
    }

    public void removePax() {
        PassengerList passenger = getSelectedPassenger();
        if (passenger != null) {
            listener.onRemovePassengerClicked(passenger);
        }
    }

    public void showDatePicker(View view) {
        view.requestFocus();
    }

    public void showExpiryPicker(View view) {
        view.requestFocus();
    }

    public void showIssueDatePicker(View view) {
        view.requestFocus();
    }

    public void showNationalityList(View view) {
        launchCountryList(REQUEST_NATIONALITY);
    }

    public void showIssuingCountry(View view) {
        launchCountryList(REQUEST_ISSUING_COUNTRY);
    }

    private void launchCountryList(int requestCode) {
        Intent intent = new Intent(getActivity(), CountryListActivity.class);
        // The picker's heading is passed as text looked up by key.
        intent.putExtra("page_heading", ViewUtils.getResourceValue("Selection_List_country"));
        startActivityForResult(intent, requestCode);
    }

    public void onFareRulesTextViewClick(View view) {
        listener.onFareRulesClicked(getSelectedPassenger());
    }

    public void onExpandButtonClicked(View view) {
        // Toggles the document section. The tapped arrow is turned 180 degrees while the section
        // is open and back to 0 when it is closed.
        boolean expand = docDetailRL.getVisibility() != View.VISIBLE;
        docDetailRL.setVisibility(expand ? View.VISIBLE : View.GONE);
        view.setRotation(expand ? 180 : 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or missing data leaves every field unchanged.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_NATIONALITY || requestCode == REQUEST_ISSUING_COUNTRY) {
            // Both country pickers return the same extra. The request code decides which name and
            // code are filled, and that field's error is hidden because a value now exists.
            NewCountryListResponse country = data.getParcelableExtra("country_item");
            if (country == null) {
                return;
            }
            if (requestCode == REQUEST_NATIONALITY) {
                nationality.setText(country.getCountryName());
                nationalityCode = country.getCountryCode2Letters();
                addAPINationalityErrorTV.setVisibility(View.GONE);
            } else {
                issuingCountry.setText(country.getCountryName());
                issuingCountryCode = country.getCountryCode2Letters();
                addAPIPlaceOfIssueErrorTV.setVisibility(View.GONE);
            }
        } else if (requestCode == REQUEST_MOBILE_CODE || requestCode == REQUEST_WSP_MOBILE_CODE) {
            MetaItem codeListItem = data.getParcelableExtra(CodeListActivity.CODE_ITEM_EXTRA);
            if (codeListItem == null) {
                return;
            }
            // The main and WhatsApp dialling code fields share this branch.
            TextView codeView = requestCode == REQUEST_MOBILE_CODE ? codeET : wspCountryCodeET;
            // The code is shown with a leading plus, so a telephone code of 44 shows as +44.
            codeView.setText(String.format("+%s", codeListItem.getMeta().getTelephoneCode()));
        }
    }

    /* ---------------- presenter callbacks ---------------- */

    @Override
    public void showProgress() {
        // The host shows the progress. Nothing happens when there is no listener.
        if (listener != null) {
            listener.showProgressForFragment();
        }
    }

    @Override
    public void hideProgress() {
        if (listener != null) {
            listener.hideProgressForFragment();
        }
    }

    /**
     * The booking as it is now; the host shows it on every page.
     */
    @Override
    public void onRetrievePNRSuccess(RetrievePnrResponse retrievePnrResponse, String flow) {
        // The page is redrawn for the same passenger index before the host receives the new
        // booking.
        refresh(retrievePnrResponse);
        if (listener != null) {
            listener.onPassengerDetailsUpdated(retrievePnrResponse);
        }
    }

    @Override
    public void onRetrievePNRFailure(AlviRenError error) {
        showErrorPopUp(getErrorMessage(error));
    }

    /**
     * The loyalty number was added: the reservation is saved so it is kept.
     */
    @Override
    public void onAddFFPSuccess() {
        // Second step of the loyalty chain: the reservation is saved with the key of the success
        // message for this path.
        presenter.saveReservation(getBookingReference(), "Modify_ffp_added");
    }

    @Override
    public void onAddFFPError(AlviRenError error) {
        showErrorPopUp(getErrorMessage(error));
    }

    @Override
    public void onAddAPISuccess(AddAPISResponse addAPISResponse) {
        // Second step of the documents chain, the same as the loyalty path but with the documents'
        // message key.
        presenter.saveReservation(getBookingReference(), "Modify_apis_added");
    }

    @Override
    public void onAddApisError(AlviRenError error) {
        showErrorPopUp(getErrorMessage(error));
    }

    /**
     * After the save, the booking is retrieved again so every page shows the change.
     */
    @Override
    public void showSuccessPopIp(String successMsgKey) {
        // The message stays visible afterwards, because nothing on this page hides it again.
        voucherMessageTV.setText(ViewUtils.getResourceValue(successMsgKey));
        voucherMessageTV.setVisibility(View.VISIBLE);
        // pendingFlow is forwarded unchanged, so the retrieval carries the name of the add request
        // that started the chain.
        presenter.callRetrievePNR(getBookingReference(), getPrimaryLastName(), pendingFlow);
    }

    @Override
    public void showErrorPopUp(String message) {
        // Skipped when the fragment has no activity or the activity is finishing, since there is
        // nothing to attach a dialog to.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // A new dialog is made on each error. Only the latest one is kept, so only that one is
        // dismissed by onErrorOkButtonClicked.
        errorDialog = new ErrorPopUpDialog(getActivity(), this, message);
        errorDialog.show();
    }

    @Override
    public void onErrorOkButtonClicked() {
        if (errorDialog != null) {
            errorDialog.dismiss();
        }
    }

    private String getErrorMessage(AlviRenError error) {
        // Uses the error's CMS key when it is present. A null error, null details or an empty key
        // all fall back to the general message key.
        return error != null && error.getErrorDetails() != null && !TextUtils.isEmpty(error.getErrorDetails().getCmsKey())
                ? ViewUtils.getExceptionValue(error.getErrorDetails().getCmsKey())
                : ViewUtils.getExceptionValue("GeneralExceptionMessage");
    }

    /**
     * The passengers' short names ("JS" for John Smith); the shown one is selected.
     */
    private class PassengerShortNameAdapter extends RecyclerView.Adapter<PassengerShortNameAdapter.ShortNameHolder> {

        private final List<PassengerList> passengers;

        PassengerShortNameAdapter(List<PassengerList> passengers) {
            this.passengers = passengers;
        }

        @NonNull
        @Override
        public ShortNameHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ShortNameHolder(PassengerDetailsShortNameListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ShortNameHolder holder, int position) {
            // The row at selectedPassengerIndex is drawn selected, so the mark follows the shown
            // passenger.
            holder.itemView.setSelected(position == selectedPassengerIndex);
            holder.shortName.setText(presenter.getShortName(passengers.get(position)));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, not from the bound position. If it is
                    // -1, showPassenger clamps it to the first passenger. Redrawing every row then
                    // moves the selection mark.
                    showPassenger(holder.getAdapterPosition());
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return passengers.size();
        }

        class ShortNameHolder extends RecyclerView.ViewHolder {
            final TextView shortName;

            ShortNameHolder(PassengerDetailsShortNameListItemBinding binding) {
                super(binding.getRoot());
                shortName = binding.passengerShortNameTV;
            }
        }
    }

    /**
     * The manage booking screen that shows this page.
     */
    public interface PassengersFragmentListener {
        /**
         * Read each time the fragment's view is created.
         */
        RetrievePnrResponse getRetrievePnrResponse();

        void onPassengerDetailsUpdated(RetrievePnrResponse retrievePnrResponse);

        void showProgressForFragment();

        void hideProgressForFragment();

        void onAddPassengerClicked();

        /**
         * Both receive the shown passenger. removePax skips the call when there is none, but
         * onFareRulesClicked can receive null.
         */
        void onRemovePassengerClicked(PassengerList passengerList);

        void onFareRulesClicked(PassengerList passengerList);
    }
}
