package com.alviren.booking.ui.olci.olciselectpax.viewholder;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import com.alviren.booking.R;
import com.alviren.booking.api.models.OlciPaxList;
import com.alviren.booking.ui.listeners.DatePickerListener;
import com.alviren.booking.ui.listeners.VectorDrawableInterface;
import com.alviren.booking.ui.olci.olciselectpax.adapter.OlciUpdatePaxDetailsListAdapter;
import com.alviren.booking.ui.viewholders.BaseViewHolder;
import com.alviren.booking.utils.AnimUtils;
import com.alviren.booking.utils.Logger;
import com.alviren.booking.utils.ViewUtils;
import com.alviren.booking.utils.datefield.DateFieldHelper;
import com.google.android.material.textfield.TextInputLayout;
import java.util.Objects;

/**
 * View holder for one passenger row in the OLCI update list. It sets field hints from CMS text,
 * expands or collapses the detail section, shows date-field errors and manages focus on the FFP
 * field.
 */
public class OlciUpdatePaxListViewHolder extends BaseViewHolder implements View.OnClickListener, DatePickerListener, VectorDrawableInterface, DateFieldHelper.DateFieldInputListener {

    @BindView(R.id.fnmTextInputLayout)
    TextInputLayout fnmTextInputLayout;

    @BindView(R.id.mnmTextInputLayout)
    TextInputLayout mnmTextInputLayout;

    @BindView(R.id.lnmTextInputLayout)
    TextInputLayout lnmTextInputLayout;

    @BindView(R.id.dosTextInputLayout)
    TextInputLayout dosTextInputLayout;

    @BindView(R.id.coiTextInputLayout)
    TextInputLayout coiTextInputLayout;

    @BindView(R.id.doeTextInputLayout)
    TextInputLayout doeTextInputLayout;

    @BindView(R.id.natTextInputLayout)
    TextInputLayout natTextInputLayout;

    @BindView(R.id.dobTextInputLayout)
    TextInputLayout dobTextInputLayout;

    @BindView(R.id.genTextInputLayout)
    TextInputLayout genTextInputLayout;

    @BindView(R.id.poiTextInputLayout)
    TextInputLayout poiTextInputLayout;

    @BindView(R.id.soiTextInputLayout)
    TextInputLayout soiTextInputLayout;

    @BindView(R.id.doiTextInputLayout)
    TextInputLayout doiTextInputLayout;

    @BindView(R.id.corTextInputLayout)
    TextInputLayout corTextInputLayout;

    @BindView(R.id.pobTextInputLayout)
    TextInputLayout pobTextInputLayout;

    @BindView(R.id.sobTextInputLayout)
    TextInputLayout sobTextInputLayout;

    @BindView(R.id.cobTextInputLayout)
    TextInputLayout cobTextInputLayout;

    @BindView(R.id.permanentResidentNumberTextInputLayout)
    TextInputLayout permanentResidentNumberTextInputLayout;

    @BindView(R.id.prCountryOfIssueTextInputLayout)
    TextInputLayout prCountryOfIssueTextInputLayout;

    @BindView(R.id.prPlaceOfIssueTextInputLayout)
    TextInputLayout prPlaceOfIssueTextInputLayout;

    @BindView(R.id.prIssuingStateTextInputLayout)
    TextInputLayout prIssuingStateTextInputLayout;

    @BindView(R.id.prExpiryDateTextInputLayout)
    TextInputLayout prExpiryDateTextInputLayout;

    @BindView(R.id.prIssueDateTextInputLayout)
    TextInputLayout prIssueDateTextInputLayout;

    @BindView(R.id.homeAddressTextInputLayout)
    TextInputLayout homeAddressTextInputLayout;

    @BindView(R.id.homeCityTextInputLayout)
    TextInputLayout homeCityTextInputLayout;

    @BindView(R.id.homeStateTextInputLayout)
    TextInputLayout homeStateTextInputLayout;

    @BindView(R.id.homeCountyTextInputLayout)
    TextInputLayout homeCountyTextInputLayout;

    @BindView(R.id.destinationContactNumTextInputLayout)
    TextInputLayout destinationContactNumTextInputLayout;

    @BindView(R.id.destAddressTextInputLayout)
    TextInputLayout destAddressTextInputLayout;

    @BindView(R.id.destCityTextInputLayout)
    TextInputLayout destCityTextInputLayout;

    @BindView(R.id.destStateTextInputLayout)
    TextInputLayout destStateTextInputLayout;

    @BindView(R.id.destZipCodeTextInputLayout)
    TextInputLayout destZipCodeTextInputLayout;

    @BindView(R.id.destCountryTextInputLayout)
    TextInputLayout destCountryTextInputLayout;

    @BindView(R.id.redressTextInputLayout)
    TextInputLayout redressTextInputLayout;

    @BindView(R.id.saveFfpBtn)
    TextView saveFfpBtn;

    /**
     * Set per bind. Most methods here dereference it without a null check; only the toggle
     * visibility logic guards against null.
     */
    private OlciPaxList passengerItem;

    @BindString(R.string.olci_update_dos)
    String str_doc_subtype;

    @BindString(R.string.olci_update_doi)
    String str_date_of_issue;

    @BindString(R.string.olci_update_cor)
    String str_country_residence;

    @BindString(R.string.olci_update_pob)
    String str_birth_place;

    @BindString(R.string.olci_update_sob)
    String str_birth_state;

    @BindString(R.string.olci_update_cob)
    String str_birth_country;

    @BindString(R.string.olci_update_dob)
    String str_date_of_birth;

    @BindView(R.id.btnAddFFP)
    Button btnAddFFP;

    @BindView(R.id.saveBtn)
    Button saveBtn;

    @BindView(R.id.cancelBtn)
    Button cancelBtn;

    @BindString(R.string.olci_update_dno)
    String str_dest_contact_num;

    @BindString(R.string.olci_update_dad)
    String str_dest_address;

    @BindString(R.string.olci_update_dct)
    String str_dest_city;

    @BindString(R.string.olci_update_dst)
    String str_dest_state;

    @BindString(R.string.olci_update_dzp)
    String str_dest_zip_code;

    @BindString(R.string.olci_update_dco)
    String str_dest_country;

    /**
     * Starts false. It decides the document-type toggle only when NAT holds a value other than the
     * on-file marker.
     */
    private boolean isGCC = false;

    /**
     * Each hint is the label followed by "*" when the field is required, or by the optional
     * placeholder otherwise. For a required field labelled "Gender", the hint reads "Gender*".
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
                        isRequiredFeild(str_issuing_place) ? "*" : getOptionalPlaceHolder()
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
                        isRequiredFeild(str_visa_issuing_state) ? "*" : getOptionalPlaceHolder()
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
        saveFfpBtn.setText(getResourceValueOf("OLCI_PaxList_Pax_ffp_save"));
        // The show/hide label follows the same isExpand flag that setExpandViews uses, so the two
        // must be set from the same state. passengerItem must be non-null here.
        if (passengerItem.isExpand())
            viewDetails.setText(getResourceValueOf("OLCI_PaxList_hide_details"));
        else
            viewDetails.setText(getResourceValueOf("OLCI_PaxList_show_details"));
        btnAddFFP.setText(getResourceValueOf("OLCI_PaxList_Pax_add_ffp"));
        // This button uses the same text key as the FFP save view above.
        saveBtn.setText(getResourceValueOf("OLCI_PaxList_Pax_ffp_save"));
        cancelBtn.setText(getResourceValueOf("Alert_cancel"));
        visaTypeInputLayout.setHint(
                String.format(
                        "%s%s",
                        getResourceValueOf("Checkin_Apis_visa_type"),
                        isRequiredFeild(str_vit) ? "*" : getOptionalPlaceHolder()
                )
        );
        // The disclaimer resource is parsed as HTML, so tags in it render as formatting rather
        // than literal text.
        visaTypeDisclaimerText.setText(Html.fromHtml(
                getResourceValueOf("Checkin_Apis_visa_type_disclaimer")
        ));
    }

    /**
     * Throws NullPointerException if the field returns null text. Blank input gets the empty-date
     * message, and anything else gets the invalid-date message.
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
     * Same split as date of birth: blank input gets the empty passport-date message, and anything
     * else gets the expiry-date error.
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
     * Issue date has no blank-versus-invalid split. It shows whatever text
     * setErrorMessagesForDateFields put on its error view.
     */
    private void setDOIError() {
        setError(doiErrorTV, doiLineView);
    }

    /**
     * Expects APIS info to be non-null. Values of DOT other than 1 and 23 leave the document views
     * as they are.
     */
    private void setDOTViews() {
        if (passengerItem.getApisInfo().getDOT() == 1) {
            showPassViews();
        } else if (passengerItem.getApisInfo().getDOT() == 23) {
            showNationalViews();
        }
    }

    /**
     * When NAT is present and is not the on-file marker (compared ignoring case), the toggle
     * follows the isGCC flag. In every other case (no item, no APIS info, null NAT or the on-file
     * marker), it follows isGCCNational, and a null passenger hides it.
     */
    private void setDocumentTypeToggleVisibility() {
        if (passengerItem != null && passengerItem.getApisInfo() != null && passengerItem.getApisInfo().getNAT() != null && !passengerItem.getApisInfo().getNAT().equalsIgnoreCase(ViewUtils.getResourceValue("olci_apis_onfile"))) {
            checkToggle.setVisibility(isGCC ? View.VISIBLE : View.GONE);
        } else {
            checkToggle.setVisibility(((passengerItem == null) || !passengerItem.isGCCNational()) ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Only shows the error text and colours the underline. Nothing here hides the error again or
     * restores the line colour.
     */
    private void setError(TextView errorTV, View lineView) {
        errorTV.setVisibility(View.VISIBLE);
        lineView.setBackgroundColor(getVermilionColor());
    }

    /**
     * Picks the error display by comparing the view id with each date field. For every field
     * except date of birth, it also blanks the stored value in the APIS info so a rejected date is
     * not kept. An id that matches no field does nothing.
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
     * Presets every date error view with its invalid-date text. The date-of-birth and expiry
     * handlers replace that text with the empty-field message when their input is blank.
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
     * Expands or collapses the detail section with animation, passing the same down-arrow drawable
     * in both cases.
     */
    private void setExpandViews() {

        if (passengerItem.isExpand()) {
            AnimUtils.expand(checkinExpandRL, imgDown, R.drawable.svg_selectpax_downarrow);
        } else if (!passengerItem.isExpand()) {
            AnimUtils.collapse(checkinExpandRL, imgDown, R.drawable.svg_selectpax_downarrow);
        }
    }

    private void setFFPCursor() {
        // The FFP field is emptied on every call, before the row-position check, so every bound
        // row loses its typed text, not only the clicked one.
        openffpId.getText().clear();
        // Any exception from the adapter lookup or the focus steps is logged by message only and
        // then swallowed, so binding carries on without moving focus.
        try {
            if (adapter instanceof OlciUpdatePaxDetailsListAdapter) {
                // Focus moves only when the adapter is an OlciUpdatePaxDetailsListAdapter and its
                // recorded FFP click matches this row's layout position. A value of -1 means no
                // row was clicked.
                if (((OlciUpdatePaxDetailsListAdapter) adapter).getClickedFFPPosition() > -1 &&
                        ((OlciUpdatePaxDetailsListAdapter) adapter).getClickedFFPPosition() == getLayoutPosition()) {

                    if (openffpId != null && openffpId.getVisibility() == View.VISIBLE && openffpId.isEnabled()) {
                        ((OlciUpdatePaxDetailsListAdapter) adapter).clickedFFPPosition(-1);
                        // The focus request and cursor move are posted to run after the current
                        // bind has finished. The cursor is placed at the end of the text, so a
                        // 6-character ID leaves the caret at index 6.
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

    private void setFfpVisibility() {
        // Only passenger type 5 gets the open-ID label with the not-applicable text joined by one
        // space, as in label + " " + notapplicable. Other types keep their existing text.
        if (passengerItem.getPassengerType() == 5) {
            checkinMemberffp.setText(getResourceValueOf("OLCI_PaxList_Pax_open_id") + " " + notapplicable);
        }
    }
}
