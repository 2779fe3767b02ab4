package com.alviren.booking.ui.olci.olciselectpax.viewholder;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindString;
import butterknife.BindView;
import com.alviren.booking.R;
import com.alviren.booking.api.models.MetaItem;
import com.alviren.booking.api.models.OlciApisFileds;
import com.alviren.booking.api.models.OlciPaxList;
import com.alviren.booking.ui.listeners.DatePickerListener;
import com.alviren.booking.ui.listeners.VectorDrawableInterface;
import com.alviren.booking.ui.viewholders.BaseViewHolder;
import com.alviren.booking.utils.ViewUtils;
import com.alviren.booking.utils.datefield.DateFieldHelper;
import java.util.List;

/**
 * Holds one passenger's check-in details form. Which field layouts and sections appear depends on
 * the required and optional key lists, matched against the bound strings below.
 */
public class OlciUpdatePaxListViewHolder extends BaseViewHolder implements View.OnClickListener, DatePickerListener, VectorDrawableInterface, DateFieldHelper.DateFieldInputListener {

    @BindView(R.id.fnmLayout)
    LinearLayout fnmLayout;
    @BindView(R.id.mnmLayout)
    LinearLayout mnmLayout;
    @BindView(R.id.lnmLayout)
    LinearLayout lnmLayout;
    @BindView(R.id.doeLayout)
    LinearLayout doeLayout;
    @BindView(R.id.dobLayout)
    LinearLayout dobLayout;
    @BindView(R.id.genLayout)
    LinearLayout genLayout;
    @BindView(R.id.natLayout)
    LinearLayout natLayout;
    @BindView(R.id.coiLayout)
    LinearLayout coiLayout;
    @BindView(R.id.donLayout)
    LinearLayout donLayout;
    @BindView(R.id.redressLayout)
    LinearLayout redressLayout;

    // Passport (or) NAtional ID
    @BindView(R.id.dosLayout)
    LinearLayout dosLayout;
    @BindView(R.id.dosET)
    EditText dosET;
    @BindView(R.id.poiLayout)
    LinearLayout poiLayout;
    @BindView(R.id.soiLayout)
    LinearLayout soiLayout;
    @BindView(R.id.doiLayout)
    LinearLayout doiLayout;
    @BindView(R.id.pobLayout)
    LinearLayout pobLayout;
    @BindView(R.id.cobLayout)
    LinearLayout cobLayout;
    @BindView(R.id.sobLayout)
    LinearLayout sobLayout;
    @BindView(R.id.corLayout)
    LinearLayout corLayout;
    @BindView(R.id.visa_type)
    EditText visaType;

    /**
     * Section containers like this one are made visible by the visibility methods whenever any
     * field inside them is listed.
     */
    @BindView(R.id.permanentResidenceMainLayout)
    RelativeLayout permanentResidenceMainLayout;
    @BindView(R.id.permanentResidentNumberLayout)
    LinearLayout permanentResidentNumberLayout;
    @BindView(R.id.prCountryOfIssueLayout)
    LinearLayout prCountryOfIssueLayout;
    @BindView(R.id.prPlaceOfIssueLayout)
    LinearLayout prPlaceOfIssueLayout;
    @BindView(R.id.prIssuingStateLayout)
    LinearLayout prIssuingStateLayout;
    @BindView(R.id.prDateOfIssueLayout)
    LinearLayout prDateOfIssueLayout;
    @BindView(R.id.prExpiryDateLayout)
    LinearLayout prExpiryDateLayout;

    @BindView(R.id.homeContactMainLayout)
    RelativeLayout homeContactMainLayout;
    @BindView(R.id.homeAddressLayout)
    LinearLayout homeAddressLayout;
    @BindView(R.id.homeCityLayout)
    LinearLayout homeCityLayout;
    @BindView(R.id.homeStateLayout)
    LinearLayout homeStateLayout;
    @BindView(R.id.homeCountryLayout)
    LinearLayout homeCountryLayout;

    @BindView(R.id.destinationContactMainLayout)
    RelativeLayout destinationContactMainLayout;
    @BindView(R.id.destAddressLayout)
    LinearLayout destAddressLayout;
    @BindView(R.id.destCityLayout)
    LinearLayout destCityLayout;
    @BindView(R.id.destStateLayout)
    LinearLayout destStateLayout;
    @BindView(R.id.destCountryLayout)
    LinearLayout destCountryLayout;
    @BindView(R.id.destZipCodeLayout)
    LinearLayout destZipCodeLayout;
    @BindView(R.id.destContactNumberLayout)
    RelativeLayout destContactNumberLayout;

    /**
     * Passenger whose APIS info this holder reads and, for the visa type, writes back. Apart from
     * setRadioButtonItems, the methods call getApisInfo() without a null check, so they need a
     * passenger with APIS info bound.
     */
    private OlciPaxList passengerItem;

    /**
     * These strings are the keys searched for in the required and optional lists, not only labels.
     * Changing a resource value changes which list entries match.
     */
    @BindString(R.string.olci_update_fnm)
    String str_first_name;
    @BindString(R.string.olci_update_doe)
    String str_expiry_date;
    @BindString(R.string.olci_update_dob)
    String str_date_of_birth;
    @BindString(R.string.olci_update_gen)
    String str_gender;
    @BindString(R.string.olci_update_don)
    String str_doc_number;
    @BindString(R.string.olci_update_had)
    String str_home_address;
    @BindString(R.string.olci_update_hct)
    String str_home_city;
    @BindString(R.string.olci_update_hco)
    String str_home_country;
    @BindString(R.string.olci_update_dot)
    String str_doc_type;
    @BindString(R.string.olci_update_dos)
    String str_doc_subtype;
    @BindString(R.string.olci_update_doi)
    String str_date_of_issue;
    @BindString(R.string.olci_update_cor)
    String str_country_residence;
    @BindString(R.string.olci_update_pob)
    String str_birth_place;
    @BindString(R.string.olci_update_cob)
    String str_birth_country;
    @BindString(R.string.olci_update_sob)
    String str_birth_state;
    @BindString(R.string.olci_update_dzp)
    String str_dest_zip_code;
    @BindString(R.string.olci_update_dct)
    String str_dest_city;
    @BindString(R.string.olci_update_dst)
    String str_dest_state;
    @BindString(R.string.olci_update_dco)
    String str_dest_country;
    @BindString(R.string.olci_update_dad)
    String str_dest_address;
    @BindString(R.string.olci_update_dno)
    String str_dest_contact_num;

    private void setInitialVisaTypeValue() {
        // A null VIT is treated as empty, so the field is cleared instead of passing null to
        // getVisaTypeValue.
        String visaType = passengerItem.getApisInfo().getVIT() != null ? passengerItem.getApisInfo().getVIT() : "";
        if (visaType.isEmpty()) {
            this.visaType.setText("");
        } else {
            // visaType here is the local code string, which shadows the EditText field of the same
            // name. The field is reached as this.visaType.
            String visaTypeValue = getVisaTypeValue(visaType);
            // Writes back the same VIT value that was just read, now known to be non-null.
            passengerItem.getApisInfo().setVIT(visaType);
            this.visaType.setText(visaTypeValue);
        }
    }

    /**
     * Shows the field layout for each key found in the optional list. It only ever sets VISIBLE,
     * so a layout shown by an earlier call stays visible even if a later list leaves its key out.
     * A null list or a null entry throws.
     */
    private void setOptionalVisibility(OlciApisFileds olciApisFileds) {
        List<String> optional = olciApisFileds.getOptional();

        for (int i = 0; i < optional.size(); i++) {

            // Entries are matched with contains, not equals, and the chain stops at the first hit.
            // An entry holding more than one key shows only the earliest layout in this order, so
            // moving a branch changes which layout such an entry opens.
            if (optional.get(i).contains(str_first_name)) {
                fnmLayout.setVisibility(View.VISIBLE);
            } else if (optional.get(i).contains(str_middle_name)) {
                mnmLayout.setVisibility(View.VISIBLE);
            } else if (optional.get(i).contains(str_last_name)) {
                lnmLayout.setVisibility(View.VISIBLE);
            } else if (optional.get(i).contains(str_doc_type)) {
                // document type has no layout of its own here
            } else if (optional.get(i).contains(str_doc_subtype)) {
                // An entry containing str_doc_type never reaches this branch, even if it also
                // contains str_doc_subtype, because the empty branch above ends the chain for it.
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
                // Here country of residence is tested before the birth fields.
                // setRequiredVisibility tests it after them, so with substring matching the two
                // lists can resolve the same entry to different layouts.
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

            // Section containers are checked apart from the field chain above, so a matched field
            // also opens the section that holds it. Birth place, country and state open the home
            // contact section, and the redress number opens the destination section.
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

    private void setPassportDocumentTypeValue() {
        // The field shows the display text for the DOS value, and the DOS value in the model is
        // not changed here.
        String passTypeValue = getPassportTypeValue(passengerItem.getApisInfo().getDOS());
        dosET.setText(passTypeValue);
    }

    private void setRadioButtonItems() {
        rbCategory1.setText(strPassport);
        rbCategory2.setText(strNational);

        // The country lookup runs only for a usable nationality. It is skipped for null and for a
        // value equal to the "olci_apis_onfile" resource in any letter case, and
        // checkGCCCountriesList is skipped when getCountryMeta finds nothing.
        if (passengerItem != null && passengerItem.getApisInfo() != null && passengerItem.getApisInfo().getNAT() != null &&
                !passengerItem.getApisInfo().getNAT().equalsIgnoreCase(ViewUtils.getResourceValue("olci_apis_onfile"))) {
            MetaItem metaItem = getCountryMeta(passengerItem.getApisInfo().getNAT());
            if (metaItem != null) {
                // checkGCCCountriesList receives the meta item's value, not the raw NAT string.
                checkGCCCountriesList(metaItem.getValue());
            }
        }

        // The null test has to come first. getDOT() returns a wrapper type, and comparing a null
        // wrapper with 0 would unbox it and throw. A null or zero DOT falls back to the passport
        // views.
        if (passengerItem != null && passengerItem.getApisInfo() != null &&
                passengerItem.getApisInfo().getDOT() != null && passengerItem.getApisInfo().getDOT() != 0) {
            setDOTViews();
        } else {
            showPassViews();
        }
        // The hint is the passport label with "*" appended only when the document number is
        // required. A label "A" gives "A*" when required and "A" otherwise.
        donTextInputLayout.setHint(String.format("%s%s",
                getResourceValueOf("Checkin_Apis_passport"), isRequiredFeild(str_doc_number) ? "*" : ""));
    }

    private void setRadioButtonListeners() {
        idRdGroup.setOnCheckedChangeListener(getRadioGroupChangeListener());
    }

    private void setRequestFocusToEditField(EditText editText) {
        // Only the first field passed in while the flag is unset takes focus. Later calls leave
        // focus where it is, so the first error reported keeps it.
        if (!isFocusForErrorSet) {
            editText.requestFocus();
            isFocusForErrorSet = true;
        }
    }

    /**
     * Same mapping as setOptionalVisibility, applied to the required list. Neither method hides
     * anything, so a field named in either list ends up visible.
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

            // Same section rules as setOptionalVisibility: birth fields open the home contact
            // section and the redress number opens the destination section.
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
}
