package com.alviren.booking.ui.olci.olciselectpax.viewholder;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.BindView;
import com.alviren.booking.R;
import com.alviren.booking.api.models.OlciPaxList;
import com.alviren.booking.ui.listeners.DatePickerListener;
import com.alviren.booking.ui.listeners.VectorDrawableInterface;
import com.alviren.booking.ui.viewholders.BaseViewHolder;
import com.alviren.booking.utils.DateUtils;
import com.alviren.booking.utils.StringUtils;
import com.alviren.booking.utils.ViewUtils;
import com.alviren.booking.utils.datefield.DateFieldHelper;
import com.vcb.edit.datefield.DateField;
import java.util.List;

/**
 * View holder for one passenger's editable check-in details. Each field's error state pairs a
 * message TextView, made VISIBLE or GONE, with a divider View coloured vermilion on error and
 * grey22 otherwise.
 */
public class OlciUpdatePaxListViewHolder extends BaseViewHolder implements View.OnClickListener, DatePickerListener, VectorDrawableInterface, DateFieldHelper.DateFieldInputListener {
    @BindView(R.id.fnmET)
    EditText fnmET;
    @BindView(R.id.fnmErrorTV)
    TextView fnmErrorTV;
    @BindView(R.id.fnmNameView)
    View fnmNameView;
    @BindView(R.id.lastnameView)
    View lastnameView;
    @BindView(R.id.doeET)
    DateField doeET;
    @BindView(R.id.mnmErrorTV)
    TextView mnmErrorTV;
    @BindView(R.id.middleNameView)
    View middleNameView;
    @BindView(R.id.lnmErrorTV)
    TextView lnmErrorTV;
    @BindView(R.id.lnmET)
    EditText lnmET;
    @BindView(R.id.mnmET)
    EditText mnmET;
    @BindView(R.id.dobET)
    DateField dobET;
    @BindView(R.id.genderLineView)
    View genderLineView;
    @BindView(R.id.genET)
    EditText genET;
    @BindView(R.id.genErrorTV)
    TextView genErrorTV;
    @BindView(R.id.natView)
    View natView;
    @BindView(R.id.natErrorTV)
    TextView natErrorTV;
    @BindView(R.id.natET)
    EditText natET;
    @BindView(R.id.pobET)
    EditText pobET;
    @BindView(R.id.doiET)
    DateField doiET;
    @BindView(R.id.doiErrorTV)
    TextView doiErrorTV;
    @BindView(R.id.cobsLineView)
    View cobsLineView;
    @BindView(R.id.cobErrorTV)
    TextView cobErrorTV;
    @BindView(R.id.cobET)
    EditText cobET;
    @BindView(R.id.cobLineView)
    View cobLineView;
    @BindView(R.id.corErrorTV)
    TextView corErrorTV;
    @BindView(R.id.corET)
    EditText corET;
    @BindView(R.id.coiET)
    EditText coiET;
    @BindView(R.id.coiErrorTV)
    TextView coiErrorTV;
    @BindView(R.id.coiView)
    View coiView;
    @BindView(R.id.donET)
    EditText donET;
    @BindView(R.id.donView)
    View donView;
    @BindView(R.id.donErrorTV)
    TextView donErrorTV;
    @BindView(R.id.permanentResidentNumber)
    EditText permanentResidentNumber;
    @BindView(R.id.permanentResidentNumberErrorTV)
    TextView permanentResidentNumberErrorTV;
    @BindView(R.id.permanentResDivider)
    View permanentResDivider;
    @BindView(R.id.homeAddress)
    EditText homeAddress;
    @BindView(R.id.homeAddressErrorTV)
    TextView homeAddressErrorTV;
    @BindView(R.id.homeDivider)
    View homeDivider;
    @BindView(R.id.homeCity)
    EditText homeCity;
    @BindView(R.id.homeCityErrorTV)
    TextView homeCityErrorTV;
    @BindView(R.id.homeCityDivider)
    View homeCityDivider;
    @BindView(R.id.homeState)
    EditText homeState;
    @BindView(R.id.homeStateErrorTV)
    TextView homeStateErrorTV;
    @BindView(R.id.homeStateDivider)
    View homeStateDivider;
    @BindView(R.id.homeCounty)
    EditText homeCounty;
    @BindView(R.id.homeCountyErrorTV)
    TextView homeCountyErrorTV;
    @BindView(R.id.homeCountryDivider)
    View homeCountryDivider;
    @BindView(R.id.destinationContactNum)
    EditText destinationContactNum;
    @BindView(R.id.destinationContactNumErrorTV)
    TextView destinationContactNumErrorTV;
    @BindView(R.id.destContdivider)
    View destContdivider;
    @BindView(R.id.destAddressErrorTV)
    TextView destAddressErrorTV;
    @BindView(R.id.destAddress)
    EditText destAddress;
    @BindView(R.id.destAddrdivider)
    View destAddrdivider;
    @BindView(R.id.destCity)
    EditText destCity;
    @BindView(R.id.destCityErrorTV)
    TextView destCityErrorTV;
    @BindView(R.id.destCitydivider)
    View destCitydivider;
    @BindView(R.id.destStateErrorTV)
    TextView destStateErrorTV;
    @BindView(R.id.destStatedivider)
    View destStatedivider;
    @BindView(R.id.destCountry)
    EditText destCountry;
    @BindView(R.id.destCountryErrorTV)
    TextView destCountryErrorTV;
    @BindView(R.id.destCountryDivider)
    View destCountryDivider;
    @BindView(R.id.homeZipDivider)
    View homeZipDivider;

    @BindView(R.id.destZipdivider)
    View destZipdivider;
    @BindView(R.id.destZipCodeErrorTV)
    TextView destZipCodeErrorTV;
    @BindView(R.id.destZipCode)
    EditText destZipCode;

    @BindView(R.id.dosErrorTV)
    TextView dosErrorTV;
    @BindView(R.id.dosET)
    EditText dosET;
    @BindView(R.id.dosView)
    View dosView;

    /**
     * Read by the DOT-dependent checks in showErrors; only the subtype check tolerates a null
     * here.
     */
    private OlciPaxList passengerItem;

    // Marks every required APIS field that is empty or invalid.
    private void showErrors() {
        // Only keys found in the required list are checked. Fields whose keys are absent keep
        // whatever error state they already show. An empty list changes nothing except resetting
        // isFocusForErrorSet at the end.
        List<String> requiredList = apisFields.getRequired();
        for (int apisData = 0; apisData < requiredList.size(); apisData++) {

            // Each entry is matched with String.contains, not equals. It is tested against every
            // key instead of stopping at the first match, so one entry whose text holds several
            // keys triggers several checks. Duplicate entries repeat a check and reach the same
            // result.
            if (requiredList.get(apisData).contains(str_first_name)) {
                // Trimming before comparing with "" makes whitespace-only input count as empty.
                // The ignore-case comparison adds nothing when matching against an empty string.
                if (fnmET.getText().toString().trim().equalsIgnoreCase("")) {
                    fnmErrorTV.setText(getResourceValueOf("Checkin_first_name_error"));
                    fnmErrorTV.setVisibility(View.VISIBLE);
                    fnmNameView.setBackgroundColor(getVermilionColor());
                    // Only some fields move focus on error: first, middle and last name, visa type
                    // and number, home address and zip, destination contact number, address and
                    // zip, and redress. The rest mark the field without requesting focus.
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

                // The subtype error shows only when passengerItem, its APIS info and DOT are all
                // present, DOT equals 1, and dosET is blank after trimming. Any other DOT value,
                // or a missing passenger or APIS info, clears the error even when dosET is empty.
                if (passengerItem != null && passengerItem.getApisInfo() != null && passengerItem.getApisInfo().getDOT() != null && 1 == passengerItem.getApisInfo().getDOT().intValue() && dosET.getText().toString().trim().equalsIgnoreCase("")) {

                    dosErrorTV.setText(getResourceValueOf("TravelDoc_error_document_type"));
                    dosErrorTV.setVisibility(View.VISIBLE);
                    dosView.setBackgroundColor(getVermilionColor());
                } else {
                    dosErrorTV.setVisibility(View.GONE);
                    dosView.setBackgroundColor(getGrey22Color());
                }
            }

            if (requiredList.get(apisData).contains(str_doc_number)) {

                // Whenever the doc number key is required, passengerItem, its APIS info and DOT
                // must all be non-null, because DOT is unboxed here directly. DOT 23 selects the
                // document id message; every other value selects the passport message.
                if (passengerItem.getApisInfo().getDOT().intValue() == 23) {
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
                // Expiry date passes when it is non-blank and valid as dd/MM/yyyy under the year
                // check, in the shape 31/12/2030. It also passes when it equals the
                // olci_apis_onfile resource text, ignoring case after trimming. Anything else,
                // blank included, sets the expiry error.
                if ((!doeET.getText().toString().trim().equalsIgnoreCase("") && DateUtils.isThisDateValidWithYearCheck(doeET.getText().toString().trim(), "dd/MM/yyyy"))
                        || doeET.getText().toString().trim().equalsIgnoreCase(ViewUtils.getResourceValue("olci_apis_onfile"))) {
                    clearDOEError();
                } else {
                    setDOEError();
                }
            }


            if (requiredList.get(apisData).contains(str_nationality)) {
                if (natET.getText().toString().trim().equalsIgnoreCase("")) {
                    // With nationality blank, DOT 0 shows the nationality message and any other
                    // DOT value shows the passport message. DOT must be non-null here as well,
                    // since it is unboxed directly.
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

                // Birth date relies on the DateField's own isValidInput instead of a fixed
                // pattern. It also accepts the olci_apis_onfile resource text, compared ignoring
                // case after trimming.
                if ((!StringUtils.isNullOrEmptyWhileTrim(dobET.getText()) && dobET.isValidInput()) || dobET.getText().toString().trim().equalsIgnoreCase(ViewUtils.getResourceValue("olci_apis_onfile"))) {
                    clearDOBError();
                } else {
                    setDOBError();
                }

            }


            if (requiredList.get(apisData).contains(str_gender)) {
                // Gender, place of issue and state of issue test the Editable directly with
                // isNullOrEmptyWhileTrim, without first converting and trimming it as a String.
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

                // Issue date is checked for blankness only, with no date parsing, unlike expiry
                // and birth date. The message is set here because setDOIError is given none. The
                // visa and PR date checks below follow the same pattern with their own set and
                // clear helpers.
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
                    // The residence error colours cobLineView, while the birth country check
                    // further down colours cobsLineView, so the two dividers are not
                    // interchangeable.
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
                if (destCity.getText().toString().trim().equalsIgnoreCase("")) {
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
        // Cleared after every pass, whatever the required list held, so the next call starts with
        // it false.
        isFocusForErrorSet = false;

    }

}
