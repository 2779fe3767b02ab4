package com.alviren.booking.ui.olci.olciselectpax.viewholder;

import android.view.View;
import android.widget.EditText;
import butterknife.BindView;
import com.alviren.booking.R;
import com.alviren.booking.api.models.MetaItem;
import com.alviren.booking.api.models.OlciPaxList;
import com.alviren.booking.ui.listeners.DatePickerListener;
import com.alviren.booking.ui.listeners.VectorDrawableInterface;
import com.alviren.booking.ui.viewholders.BaseViewHolder;
import com.alviren.booking.utils.DateUtils;
import com.alviren.booking.utils.StringUtils;
import com.alviren.booking.utils.ViewUtils;
import com.alviren.booking.utils.datefield.DateFieldHelper;
import com.vcb.edit.datefield.DateField;

/**
 * Row holder for one passenger's check-in form. It binds every form field and, through
 * setVisibleValues, fills them from the passenger's stored data.
 */
public class OlciUpdatePaxListViewHolder extends BaseViewHolder implements View.OnClickListener,
        DatePickerListener, VectorDrawableInterface, DateFieldHelper.DateFieldInputListener {

    @BindView(R.id.genET)
    EditText genET;
    @BindView(R.id.fnmET)
    EditText fnmET;
    @BindView(R.id.mnmET)
    EditText mnmET;
    @BindView(R.id.lnmET)
    EditText lnmET;
    @BindView(R.id.dosET)
    EditText dosET;
    @BindView(R.id.dobET)
    DateField dobET;
    @BindView(R.id.doeET)
    DateField doeET;
    @BindView(R.id.coiET)
    EditText coiET;
    @BindView(R.id.corET)
    EditText corET;
    @BindView(R.id.poiET)
    EditText poiET;
    @BindView(R.id.doiET)
    DateField doiET;
    @BindView(R.id.visaNumber)
    EditText visaNumber;
    @BindView(R.id.visaCountryOfIssueText)
    EditText visaCountryOfIssueText;
    @BindView(R.id.visaPlaceOfIssueText)
    EditText visaPlaceOfIssueText;
    @BindView(R.id.visaIssuingStateText)
    EditText visaIssuingStateText;
    @BindView(R.id.visaExpiryDate)
    DateField visaExpiryDate;
    @BindView(R.id.visaIssueDate)
    DateField visaIssueDate;
    @BindView(R.id.permanentResidentNumber)
    EditText permanentResidentNumber;
    @BindView(R.id.prCountryOfIssueText)
    EditText prCountryOfIssueText;
    @BindView(R.id.prPlaceOfIssueText)
    EditText prPlaceOfIssueText;
    @BindView(R.id.prIssuingStateText)
    EditText prIssuingStateText;
    @BindView(R.id.prExpiryDate)
    DateField prExpiryDate;
    @BindView(R.id.prIssueDate)
    DateField prIssueDate;
    @BindView(R.id.homeAddress)
    EditText homeAddress;
    @BindView(R.id.homeCity)
    EditText homeCity;
    @BindView(R.id.homeState)
    EditText homeState;
    @BindView(R.id.zipCode)
    EditText zipCode;
    @BindView(R.id.homeCounty)
    EditText homeCounty;
    @BindView(R.id.pobET)
    EditText pobET;
    @BindView(R.id.cobET)
    EditText cobET;
    @BindView(R.id.sobET)
    EditText sobET;
    @BindView(R.id.destinationContactNum)
    EditText destinationContactNum;
    @BindView(R.id.destAddress)
    EditText destAddress;
    @BindView(R.id.destCity)
    EditText destCity;
    @BindView(R.id.destState)
    EditText destState;
    @BindView(R.id.destZipCode)
    EditText destZipCode;
    @BindView(R.id.destCountry)
    EditText destCountry;
    @BindView(R.id.redress)
    EditText redress;
    @BindView(R.id.donET)
    EditText donET;
    @BindView(R.id.natET)
    EditText natET;

    private OlciPaxList passengerItem;

    // Fills the passenger's APIS form fields from the stored passenger data.
    private void setVisibleValues() {
        // Gender stays empty unless a non-blank value is found. The passenger's own gender takes
        // priority over the one in the APIS info.
        String gender = "";
        if (passengerItem != null) {
            if (!StringUtils.isNullOrEmptyWhileTrim(passengerItem.getGender())) {
                gender = passengerItem.getGender();
            } else if (passengerItem.getApisInfo() != null && !StringUtils.isNullOrEmptyWhileTrim(passengerItem.getApisInfo().getGEN())) {
                gender = passengerItem.getApisInfo().getGEN();
            }
            // Only single-letter codes are turned into words, and case is ignored, so "m" also
            // becomes "Male". Any other non-blank value is shown exactly as stored.
            if ("M".equalsIgnoreCase(gender)) {
                gender = "Male";
            } else if ("F".equalsIgnoreCase(gender)) {
                gender = "Female";
            }
        }
        genET.setText(gender);
        fnmET.setText(passengerItem.getApisInfo().getFNM());
        mnmET.setText(passengerItem.getApisInfo().getMNM());
        lnmET.setText(passengerItem.getApisInfo().getLNM());

        // DON is filled the same way in both branches. The branches differ only in whether the
        // stored DOT is kept or replaced.
        if (passengerItem.getApisInfo().getDOT() != null) {
            setDOTViews();
            donET.setText(passengerItem.getApisInfo().getDON() != null ? passengerItem.getApisInfo().getDON() : "");
        } else {
            // This writes 1 back into the passenger's APIS info, not just into the view. A later
            // bind of the same passenger therefore sees a non-null DOT and goes through
            // setDOTViews instead.
            passengerItem.getApisInfo().setDOT(1);
            donET.setText(passengerItem.getApisInfo().getDON() != null ? passengerItem.getApisInfo().getDON() : "");
            // showPassViews runs after DON is filled, so the document-number field already holds
            // its text when that section is shown.
            showPassViews();
        }

        // A null or empty NAT clears the field. The on-file marker is shown as its resource text.
        // Any other value is treated as a country code.
        if (passengerItem.getApisInfo().getNAT() != null && !passengerItem.getApisInfo().getNAT().equalsIgnoreCase("")) {
            if (passengerItem.getApisInfo().getNAT().equalsIgnoreCase(getResourceValueOf("olci_apis_onfile"))) {
                // The nationality listener is taken off around each programmatic setText. Without
                // this, filling the form would fire nationality-change handling as if the user had
                // typed.
                removeNationalityTextChangeListener();
                natET.setText(getResourceValueOf("olci_apis_onfile"));
                addNationalityTextChangeListener();
                // The document-type views are applied again after the on-file nationality text is
                // set.
                if (passengerItem.getApisInfo().getDOT() != null) {
                    setDOTViews();
                } else {
                    showPassViews();
                }
            } else {
                // The field's tag keeps the country code and its text shows the description. If no
                // country matches, the field keeps whatever text and tag it already had.
                MetaItem metaItem = getCountryMeta(passengerItem.getApisInfo().getNAT());
                if (metaItem != null) {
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
        // A null DOS leaves the field untouched. Only the on-file marker is shown verbatim. Any
        // other value goes through setPassportDocumentTypeValue.
        if (passengerItem.getApisInfo().getDOS() != null && passengerItem.getApisInfo().getDOS().equalsIgnoreCase(getResourceValueOf("olci_apis_onfile"))) {
            dosET.setText(getResourceValueOf("olci_apis_onfile"));
        } else if (passengerItem.getApisInfo().getDOS() != null) {
            setPassportDocumentTypeValue();
        }


        // Dates come in three cases. The on-file marker is shown as is. A full timestamp such as
        // "1990-05-14T00:00:00.000+0400", which matches the pattern, is reformatted for display.
        // Anything else, including null, is passed to setText raw.
        if (passengerItem.getApisInfo().getDOB() != null && passengerItem.getApisInfo().getDOB().equalsIgnoreCase(getResourceValueOf("olci_apis_onfile"))) {
            dobET.setText(getResourceValueOf("olci_apis_onfile"));
        } else if (DateUtils.isThisDateValid(passengerItem.getApisInfo().getDOB(), "yyyy-MM-dd'T'HH:mm:ss.SSSZ")) {
            dobET.setText(dateToViewFormat(passengerItem.getApisInfo().getDOB(), dobET));
        } else {
            dobET.setText(passengerItem.getApisInfo().getDOB());
        }


        if (passengerItem.getApisInfo().getDOE() != null && passengerItem.getApisInfo().getDOE().equalsIgnoreCase(getResourceValueOf("olci_apis_onfile"))) {
            doeET.setText(getResourceValueOf("olci_apis_onfile"));
        } else if (DateUtils.isThisDateValid(passengerItem.getApisInfo().getDOE(), "yyyy-MM-dd'T'HH:mm:ss.SSSZ")) {
            doeET.setText(dateToViewFormat(passengerItem.getApisInfo().getDOE(), doeET));
        } else {
            doeET.setText(passengerItem.getApisInfo().getDOE());
        }


        // This is the pattern for every country-coded field. A blank value clears the field, and
        // the on-file marker is shown as is. Otherwise the code is looked up in the country
        // metadata. The blank check comes first, so equalsIgnoreCase is never called on null.
        if (StringUtils.isNullOrEmptyWhileTrim(passengerItem.getApisInfo().getCOI())) {
            coiET.setText("");
        } else if (passengerItem.getApisInfo().getCOI().equalsIgnoreCase(getResourceValueOf("olci_apis_onfile"))) {
            coiET.setText(getResourceValueOf("olci_apis_onfile"));
        } else {
            MetaItem metaItem = getCountryMeta(passengerItem.getApisInfo().getCOI());
            if (metaItem != null) {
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

        // Unlike DOB and DOE, these dates get no on-file or pattern check. They go straight to
        // dateToViewFormat.
        doiET.setText(dateToViewFormat(passengerItem.getApisInfo().getDOI(), doiET));
        // Plain text fields are copied without lookup, so null or blank values are passed to
        // setText as they are.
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
        // HCO is resolved as a country code, the same way as the other country fields.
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

        // This runs last, after every field has been filled from the passenger data.
        setVisaTypeDropDownVisibility();
    }

}
