package com.alviren.booking.ui.olci.olciselectpax.viewholder;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.BindView;
import com.alviren.booking.R;
import com.alviren.booking.ui.listeners.DatePickerListener;
import com.alviren.booking.ui.listeners.VectorDrawableInterface;
import com.alviren.booking.ui.viewholders.BaseViewHolder;
import com.alviren.booking.utils.StringUtils;
import com.alviren.booking.utils.ViewUtils;
import com.alviren.booking.utils.datefield.DateFieldHelper;
import com.vcb.edit.datefield.DateField;

/**
 * View holder for one passenger's editable form in the check-in passenger list. Each edit is
 * written straight into the item returned by getPassengerItem. Nothing is held locally, so the
 * bound item is the single source of truth for the form's values.
 */
public class OlciUpdatePaxListViewHolder extends BaseViewHolder implements View.OnClickListener, DatePickerListener, VectorDrawableInterface, DateFieldHelper.DateFieldInputListener {


    /**
     * These fields are filled by Butter Knife binding. setTextChangeListener must run only after
     * binding, or the first addTextChangedListener call dereferences null.
     */
    @BindView(R.id.lastnameView)
    View lastnameView;
    @BindView(R.id.genderLineView)
    View genderLineView;
    /**
     * dobET, doiET and doeET are DateField views. isValidInput on them decides whether a date is
     * reformatted before it is stored.
     */
    @BindView(R.id.dobET)
    DateField dobET;
    @BindView(R.id.doiET)
    DateField doiET;
    @BindView(R.id.dosET)
    EditText dosET;
    @BindView(R.id.dosErrorTV)
    TextView dosErrorTV;


    @BindView(R.id.fnmET)
    EditText fnmET;
    @BindView(R.id.fnmErrorTV)
    TextView fnmErrorTV;
    @BindView(R.id.mnmET)
    EditText mnmET;
    @BindView(R.id.mnmErrorTV)
    TextView mnmErrorTV;
    @BindView(R.id.donET)
    EditText donET;
    @BindView(R.id.donErrorTV)
    TextView donErrorTV;
    @BindView(R.id.coiET)
    EditText coiET;
    @BindView(R.id.coiErrorTV)
    TextView coiErrorTV;
    @BindView(R.id.lnmET)
    EditText lnmET;
    @BindView(R.id.lnmErrorTV)
    TextView lnmErrorTV;
    @BindView(R.id.genET)
    EditText genET;
    @BindView(R.id.genErrorTV)
    TextView genErrorTV;
    @BindView(R.id.doeET)
    DateField doeET;

    @BindView(R.id.donView)
    View donView;
    @BindView(R.id.coiView)
    View coiView;

    @BindView(R.id.dosView)
    View dosView;
    @BindView(R.id.fnmNameView)
    View fnmNameView;
    @BindView(R.id.middleNameView)
    View middleNameView;


    @BindView(R.id.cobErrorTV)
    TextView cobErrorTV;


    @BindView(R.id.cobsLineView)
    View cobsLineView;


    @BindView(R.id.corET)
    EditText corET;
    @BindView(R.id.corErrorTV)
    TextView corErrorTV;
    @BindView(R.id.cobET)
    EditText cobET;
    @BindView(R.id.cobLineView)
    View cobLineView;

    @BindView(R.id.destAddrdivider)
    View destAddrdivider;
    @BindView(R.id.destAddress)
    EditText destAddress;
    @BindView(R.id.destAddressErrorTV)
    TextView destAddressErrorTV;
    @BindView(R.id.destCity)
    EditText destCity;
    @BindView(R.id.destCityErrorTV)
    TextView destCityErrorTV;
    @BindView(R.id.destCitydivider)
    View destCitydivider;
    @BindView(R.id.destContdivider)
    View destContdivider;
    @BindView(R.id.destCountry)
    EditText destCountry;
    @BindView(R.id.destCountryDivider)
    View destCountryDivider;
    @BindView(R.id.destCountryErrorTV)
    TextView destCountryErrorTV;
    @BindView(R.id.destState)
    EditText destState;
    @BindView(R.id.destStateErrorTV)
    TextView destStateErrorTV;
    @BindView(R.id.destStatedivider)
    View destStatedivider;
    @BindView(R.id.destZipCode)
    EditText destZipCode;
    @BindView(R.id.destZipCodeErrorTV)
    TextView destZipCodeErrorTV;
    @BindView(R.id.destZipdivider)
    View destZipdivider;
    @BindView(R.id.destinationContactNum)
    EditText destinationContactNum;
    @BindView(R.id.destinationContactNumErrorTV)
    TextView destinationContactNumErrorTV;

    @BindView(R.id.homeAddress)
    EditText homeAddress;
    @BindView(R.id.homeAddressErrorTV)
    TextView homeAddressErrorTV;
    @BindView(R.id.homeCity)
    EditText homeCity;
    @BindView(R.id.homeCityDivider)
    View homeCityDivider;
    @BindView(R.id.homeCityErrorTV)
    TextView homeCityErrorTV;
    @BindView(R.id.homeCountryDivider)
    View homeCountryDivider;
    @BindView(R.id.homeCounty)
    EditText homeCounty;
    @BindView(R.id.homeCountyErrorTV)
    TextView homeCountyErrorTV;
    @BindView(R.id.homeDivider)
    View homeDivider;
    @BindView(R.id.homeState)
    EditText homeState;
    @BindView(R.id.homeStateDivider)
    View homeStateDivider;
    @BindView(R.id.homeStateErrorTV)
    TextView homeStateErrorTV;
    @BindView(R.id.homeZipDivider)
    View homeZipDivider;

    @BindView(R.id.openffpId)
    EditText openffpId;
    @BindView(R.id.permanentResDivider)
    View permanentResDivider;
    @BindView(R.id.permanentResidentNumber)
    EditText permanentResidentNumber;
    @BindView(R.id.permanentResidentNumberErrorTV)
    TextView permanentResidentNumberErrorTV;
    @BindView(R.id.pobET)
    EditText pobET;
    @BindView(R.id.pobErrorTV)
    TextView pobErrorTV;
    @BindView(R.id.pobView)
    View pobView;


    protected Context context;



    // Wires up the text-change listeners of the passenger form fields, which copy edited values into
    // the APIS info and clear or recolour the related error views.
    private void setTextChangeListener() {



        // The save button is only touched once the entry reaches 9 characters. At exactly 9 it is
        // enabled, and at 10 or more it is disabled. With 8 characters it is left in whatever
        // state it was last set to. For example, typing up to 9 enables it, and deleting back to 8
        // keeps it enabled.
        openffpId.addTextChangedListener( new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty sequence skips the length check entirely, so clearing the field never
                // changes the button state.
                if (s != null && !s.toString().isEmpty()) {
                    if (openffpId.getText().length() >= 9) {
                        // This runs in onTextChanged, not afterTextChanged, so the button reacts
                        // before later watchers see the same edit.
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
        // Registered before the per-field watchers. Its behaviour is defined in
        // addNationalityTextChangeListener.
        addNationalityTextChangeListener();
        // Text fields follow one pattern. Non-empty input hides a visible error and resets its
        // divider to grey. The current text is then stored on every change.
        fnmET.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String fnm=fnmET.getText().toString();
                if (fnm!=null&&!fnm.isEmpty()){
                    // The error is hidden only while text is present and the error is showing.
                    // Typing into a field with no error leaves the divider colour untouched.
                    if (fnmErrorTV.getVisibility()==View.VISIBLE){
                        fnmErrorTV.setVisibility(View.GONE);

                        fnmNameView.setBackgroundColor(invokeGetGrey22Color(OlciUpdatePaxListViewHolder.this));
                    }

                }
                // The store happens outside the non-empty check. Clearing the field writes an
                // empty string here, not null.
                getPassengerItem(OlciUpdatePaxListViewHolder.this).getApisInfo().setFNM(fnmET.getText().toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }


        });
        mnmET.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String mnm=mnmET.getText().toString();
                if (mnm!=null&&!mnm.isEmpty()){
                    if (mnmErrorTV.getVisibility()==View.VISIBLE){
                        mnmErrorTV.setVisibility(View.GONE);
                        middleNameView.setBackgroundColor(invokeGetGrey22Color(OlciUpdatePaxListViewHolder.this));
                    }

                }
                // The middle name is stored even when empty, so clearing it overwrites any earlier
                // value with "".
                getPassengerItem(OlciUpdatePaxListViewHolder.this).getApisInfo().setMNM(mnmET.getText().toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }


        });
        lnmET.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String lnm=lnmET.getText().toString();
               if (lnm!=null&&!lnm.isEmpty()){
                   if (lnmErrorTV.getVisibility()==View.VISIBLE){
                       lnmErrorTV.setVisibility(View.GONE);
                       lastnameView.setBackgroundColor(invokeGetGrey22Color(OlciUpdatePaxListViewHolder.this));
                   }

               }
                // The last name is stored on every change, including an empty string.
                getPassengerItem(OlciUpdatePaxListViewHolder.this).getApisInfo().setLNM(lnmET.getText().toString());

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }


        });
        genET.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {

                String gen=genET.getText().toString();
                if (gen!=null&&!gen.isEmpty()){
                    if (genErrorTV.getVisibility()==View.VISIBLE){
                        genErrorTV.setVisibility(View.GONE);
                        genderLineView.setBackgroundColor(invokeGetGrey22Color(OlciUpdatePaxListViewHolder.this));
                    }

                }

                // Gender is set on the passenger item itself, not on its APIS info like the other
                // fields.
                getPassengerItem(OlciUpdatePaxListViewHolder.this).setGender(genET.getText().toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }


        });
        dobET.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // A null Editable is treated like an empty one. Blank or whitespace-only input
                // stores "" rather than null, unlike the country fields.
                if (StringUtils.isNullOrEmptyWhileTrim(dobET.getText() == null ? "" : dobET.getText().toString())) {
                    getPassengerItem(OlciUpdatePaxListViewHolder.this).getApisInfo().setDOB("");

                } else {
                    // Only input that passes isValidInput is reformatted through formatDateInput.
                    // A partial or invalid entry is stored exactly as typed, so the stored date
                    // can be unformatted text until the field is complete.
                    getPassengerItem(OlciUpdatePaxListViewHolder.this).getApisInfo().setDOB(dobET.isValidInput() ? formatDateInput(OlciUpdatePaxListViewHolder.this, dobET) : dobET.getText().toString());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The error is cleared on every keystroke, before afterTextChanged stores the
                // value. An error therefore disappears as soon as the user starts editing, even if
                // the new text is still invalid.
                invokeClearDOBError(OlciUpdatePaxListViewHolder.this);
            }
        });
        doiET.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {

                // Only an emptied issue date is written back, as "". A non-empty value is not
                // copied by this watcher.
                if (StringUtils.isNullOrEmptyWhileTrim(doiET.getText() == null ? "" : doiET.getText().toString())) {
                    getPassengerItem(OlciUpdatePaxListViewHolder.this).getApisInfo().setDOI("");

                }


            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clears the issue-date error on each change, whatever the new text is.
                invokeClearDOIError(OlciUpdatePaxListViewHolder.this);
            }
        });
        dosET.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // This watcher only manages the error view and divider colour. It writes nothing
                // to the passenger item.
                String dos=dosET.getText().toString();
                if (dos!=null&&!dos.isEmpty()){
                    if (dosErrorTV.getVisibility()==View.VISIBLE){
                        dosErrorTV.setVisibility(View.GONE);
                        dosView.setBackgroundColor(invokeGetGrey22Color(OlciUpdatePaxListViewHolder.this));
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
        donET.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String don=donET.getText().toString();
                if (don!=null&&!don.isEmpty()){
                    if (donErrorTV.getVisibility()==View.VISIBLE){
                        donErrorTV.setVisibility(View.GONE);
                        donView.setBackgroundColor(invokeGetGrey22Color(OlciUpdatePaxListViewHolder.this));
                    }

                }
                // Stored on every change, including when the field is cleared.
                getPassengerItem(OlciUpdatePaxListViewHolder.this).getApisInfo().setDON(donET.getText().toString());

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }


        });
        coiET.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // A blank or whitespace-only country is stored as null, not as an empty string.
                // Clearing any country field therefore leaves the property unset.
                if (StringUtils.isNullOrEmptyWhileTrim(coiET.getText())) {
                    getPassengerItem(OlciUpdatePaxListViewHolder.this).getApisInfo().setCOI(null);
                } else {
                    // The error is hidden only for non-blank input. A blank country keeps any
                    // error already on screen.
                    if (coiErrorTV.getVisibility() == View.VISIBLE) {
                        coiErrorTV.setVisibility(View.GONE);
                        coiView.setBackgroundColor(invokeGetGrey22Color(OlciUpdatePaxListViewHolder.this));
                    }
                    // The field can hold the text of the "olci_apis_onfile" resource string,
                    // compared ignoring case. For that value, the view's key is stored unchanged.
                    // Every other value goes through getCountryCode first. Both branches read the
                    // key from the view, not the visible text, so the view's key must be set
                    // whenever the text is set.
                    if (!coiET.getText().toString().equalsIgnoreCase(invokeGetResourceValueOf(OlciUpdatePaxListViewHolder.this, "olci_apis_onfile"))) {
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
        // The expiry date follows the same rules as the birth date. Blank stores "", valid input
        // is formatted, and anything else is stored raw.
        doeET.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (StringUtils.isNullOrEmptyWhileTrim(doeET.getText() == null ? "" : doeET.getText().toString())) {
                    getPassengerItem(OlciUpdatePaxListViewHolder.this).getApisInfo().setDOE("");
                } else {
                    // Raw text is kept for incomplete input, so the formatted form only appears
                    // once the whole date is valid.
                    getPassengerItem(OlciUpdatePaxListViewHolder.this).getApisInfo().setDOE(doeET.isValidInput() ? formatDateInput(OlciUpdatePaxListViewHolder.this, doeET) : doeET.getText().toString());
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clears the expiry-date error on each keystroke.
                invokeClearDOEError(OlciUpdatePaxListViewHolder.this);
            }
        });
        // Same country rules as the issuing country. Blank stores null, the on-file text stores
        // its key unchanged, and other values are mapped through getCountryCode.
        poiET.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {

                if (StringUtils.isNullOrEmptyWhileTrim(poiET.getText())) {
                    getPassengerItem(OlciUpdatePaxListViewHolder.this).getApisInfo().setPOI(null);
                } else {
                    if (poiErrorTV.getVisibility() == View.VISIBLE) {
                        poiErrorTV.setVisibility(View.GONE);
                        poiView.setBackgroundColor(invokeGetGrey22Color(OlciUpdatePaxListViewHolder.this));
                    }
                    // Matching the on-file text ignores case.
                    if (!poiET.getText().toString().equalsIgnoreCase(invokeGetResourceValueOf(OlciUpdatePaxListViewHolder.this, "olci_apis_onfile"))) {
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
        soiET.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String soi=soiET.getText().toString();
                if (soi!=null&&!soi.isEmpty()){
                    if (soiErrorTV.getVisibility()==View.VISIBLE){
                        soiErrorTV.setVisibility(View.GONE);
                        soiView.setBackgroundColor(invokeGetGrey22Color(OlciUpdatePaxListViewHolder.this));
                    }

                }
                // Stored even when the field is empty.
                getPassengerItem(OlciUpdatePaxListViewHolder.this).getApisInfo().setSOI(soiET.getText().toString());
            }


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }


        });
        // Same country rules as the other country fields. Blank stores null, and the on-file text
        // keeps its key.
        corET.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (StringUtils.isNullOrEmptyWhileTrim(corET.getText())) {
                    getPassengerItem(OlciUpdatePaxListViewHolder.this).getApisInfo().setCOR(null);
                } else {
                    if (corErrorTV.getVisibility() == View.VISIBLE) {
                        corErrorTV.setVisibility(View.GONE);
                        // For this field, hiding the error also hides cobLineView rather than
                        // recolouring a divider.
                        cobLineView.setVisibility(View.GONE);
                    }
                    // Any value other than the on-file text is mapped through getCountryCode
                    // before it is stored.
                    if (!corET.getText().toString().equalsIgnoreCase(invokeGetResourceValueOf(OlciUpdatePaxListViewHolder.this, "olci_apis_onfile"))) {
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



        // The visa number is stored on every change, including an empty string after clearing.
        visaNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String visaNumberStr=visaNumber.getText().toString();
                if (visaNumberStr!=null&&!visaNumberStr.isEmpty()){
                    if (visaNumberErrorTV.getVisibility()==View.VISIBLE){
                        visaNumberErrorTV.setVisibility(View.GONE);
                        visaNumberDivider.setBackgroundColor(invokeGetGrey22Color(OlciUpdatePaxListViewHolder.this));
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
        // Blank stores null. The on-file text stores the view's key unchanged, and other countries
        // go through getCountryCode.
        visaCountryOfIssueText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (StringUtils.isNullOrEmptyWhileTrim(visaCountryOfIssueText.getText())) {
                    getPassengerItem(OlciUpdatePaxListViewHolder.this).getApisInfo().setVCI(null);
                } else {
                    if (visaCountryErrorTV.getVisibility() == View.VISIBLE) {
                        visaCountryErrorTV.setVisibility(View.GONE);
                        visaCountryDivider.setBackgroundColor(invokeGetGrey22Color(OlciUpdatePaxListViewHolder.this));
                    }

                    if (!visaCountryOfIssueText.getText().toString().equalsIgnoreCase(invokeGetResourceValueOf(OlciUpdatePaxListViewHolder.this, "olci_apis_onfile"))) {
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
        visaPlaceOfIssueText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String visaPoiStr=visaPlaceOfIssueText.getText().toString();
                if (visaPoiStr!=null&&!visaPoiStr.isEmpty()){
                    if (visaPlaceOfIssueErrorTV.getVisibility()==View.VISIBLE){
                        visaPlaceOfIssueErrorTV.setVisibility(View.GONE);
                        visaPlaceOfIssueDivider.setBackgroundColor(invokeGetGrey22Color(OlciUpdatePaxListViewHolder.this));
                    }
                }
                // Unlike the other free-text fields, the place of issue is stored from the view's
                // key, not from its visible text.
                getPassengerItem(OlciUpdatePaxListViewHolder.this).getApisInfo().setVPI(ViewUtils.getKeyFromView(visaPlaceOfIssueText));
            }


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }


        });
        visaIssuingStateText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String visaissStr=visaIssuingStateText.getText().toString();
                if (visaissStr!=null&&!visaissStr.isEmpty()){
                    if (visaIssuingStateErrorTV.getVisibility()==View.VISIBLE){
                        visaIssuingStateErrorTV.setVisibility(View.GONE);
                        visaIssuingStateDivider.setBackgroundColor(invokeGetGrey22Color(OlciUpdatePaxListViewHolder.this));
                    }
                }
                // The issuing state is stored as typed, even when empty.
                getPassengerItem(OlciUpdatePaxListViewHolder.this).getApisInfo().setVSI(visaIssuingStateText.getText().toString());
            }


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }


        });
        visaExpiryDate.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {

                // Only an emptied visa expiry date is written, as "". Non-empty input is not
                // stored by this watcher.
                if (StringUtils.isNullOrEmptyWhileTrim(visaExpiryDate.getText() == null ? "" : visaExpiryDate.getText().toString())) {
                    getPassengerItem(OlciUpdatePaxListViewHolder.this).getApisInfo().setVDE("");
                }


            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clears the visa expiry error on each keystroke.
                invokeClearVisaExpiryDateError(OlciUpdatePaxListViewHolder.this);
            }


        });
        visaIssueDate.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Only a blank visa issue date is written back, as "". Any other text is left to
                // other code.
                if (StringUtils.isNullOrEmptyWhileTrim(visaIssueDate.getText() == null ? "" : visaIssueDate.getText().toString())) {
                    getPassengerItem(OlciUpdatePaxListViewHolder.this).getApisInfo().setVDI("");
                }


            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clears the visa issue-date error on each change.
                invokeClearVisaIssueDateError(OlciUpdatePaxListViewHolder.this);
            }


        });
        // The resident number is stored on every change, including an empty string.
        permanentResidentNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String prrStr=permanentResidentNumber.getText().toString();
                if (prrStr!=null&&!prrStr.isEmpty()){
                    if (permanentResidentNumberErrorTV.getVisibility()==View.VISIBLE){
                        permanentResidentNumberErrorTV.setVisibility(View.GONE);
                        permanentResDivider.setBackgroundColor(invokeGetGrey22Color(OlciUpdatePaxListViewHolder.this));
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
        // Blank stores null. The on-file text keeps its key, and any other value is mapped through
        // getCountryCode.
        prCountryOfIssueText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (StringUtils.isNullOrEmptyWhileTrim(prCountryOfIssueText.getText())) {
                    getPassengerItem(OlciUpdatePaxListViewHolder.this).getApisInfo().setPCI(null);
                } else {
                    if (prCountryOfIssueErrorTV.getVisibility() == View.VISIBLE) {
                        prCountryOfIssueErrorTV.setVisibility(View.GONE);
                        prCountryOfIssueDivider.setBackgroundColor(invokeGetGrey22Color(OlciUpdatePaxListViewHolder.this));
                    }


                    if (!prCountryOfIssueText.getText().toString().equalsIgnoreCase(invokeGetResourceValueOf(OlciUpdatePaxListViewHolder.this, "olci_apis_onfile"))) {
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
        prPlaceOfIssueText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String prpoiStr=prPlaceOfIssueText.getText().toString();
                if (prpoiStr!=null&&!prpoiStr.isEmpty()){
                    if (prPlaceOfIssueErrorTV.getVisibility()==View.VISIBLE){
                        prPlaceOfIssueErrorTV.setVisibility(View.GONE);
                        prPlaceOfIssueDivider.setBackgroundColor(invokeGetGrey22Color(OlciUpdatePaxListViewHolder.this));
                    }
                }
                // Stored as typed, including empty.
                getPassengerItem(OlciUpdatePaxListViewHolder.this).getApisInfo().setPPI(prPlaceOfIssueText.getText().toString());
            }


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }


        });
        prIssuingStateText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String prissuingStr=prIssuingStateText.getText().toString();
                if (prissuingStr!=null&&!prissuingStr.isEmpty()){
                    if (prIssuingStateeErrorTV.getVisibility()==View.VISIBLE){
                        prIssuingStateeErrorTV.setVisibility(View.GONE);
                        prIssuingStateDivider.setBackgroundColor(invokeGetGrey22Color(OlciUpdatePaxListViewHolder.this));
                    }
                }
                // Stored as typed on every change.
                getPassengerItem(OlciUpdatePaxListViewHolder.this).getApisInfo().setPSI(prIssuingStateText.getText().toString());
            }


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }


        });
        prExpiryDate.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Only clears the stored expiry date, as "", when the field becomes blank.
                if (StringUtils.isNullOrEmptyWhileTrim(prExpiryDate.getText() == null ? "" : prExpiryDate.getText().toString())) {
                    getPassengerItem(OlciUpdatePaxListViewHolder.this).getApisInfo().setPDE("");
                }
            }


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clears the expiry-date error on each change.
                invokeClearPRExpiryDateError(OlciUpdatePaxListViewHolder.this);
            }


        });
        prIssueDate.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                // Only a blank issue date is written back, as "".
                if (StringUtils.isNullOrEmptyWhileTrim(prIssueDate.getText() == null ? "" : prIssueDate.getText().toString())) {
                    getPassengerItem(OlciUpdatePaxListViewHolder.this).getApisInfo().setPDI("");
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clears the issue-date error on each change.
                invokeClearPRIssueDateError(OlciUpdatePaxListViewHolder.this);
            }


        });
        // Home address fields store their text on every change. An emptied field overwrites the
        // earlier value with "".
        homeAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String hApiStr=homeAddress.getText().toString();
                if (hApiStr!=null&&!hApiStr.isEmpty()){
                    if (homeAddressErrorTV.getVisibility()==View.VISIBLE){
                        homeAddressErrorTV.setVisibility(View.GONE);
                        homeDivider.setBackgroundColor(invokeGetGrey22Color(OlciUpdatePaxListViewHolder.this));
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
        homeCity.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String hapicStr=homeCity.getText().toString();
                if (hapicStr!=null&&!hapicStr.isEmpty()){
                    if (homeCityErrorTV.getVisibility()==View.VISIBLE){
                        homeCityErrorTV.setVisibility(View.GONE);
                        homeCityDivider.setBackgroundColor(invokeGetGrey22Color(OlciUpdatePaxListViewHolder.this));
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
        homeState.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String hApiStateStr=homeState.getText().toString();
                if (hApiStateStr!=null&&!hApiStateStr.isEmpty()){
                    if (homeStateErrorTV.getVisibility()==View.VISIBLE){
                        homeStateErrorTV.setVisibility(View.GONE);
                        homeStateDivider.setBackgroundColor(invokeGetGrey22Color(OlciUpdatePaxListViewHolder.this));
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
        // The zip code is stored even when empty. Its divider is homeZipDivider.
        zipCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String zcodeStr=zipCode.getText().toString();
                if (zcodeStr!=null&&!zcodeStr.isEmpty()){
                    if (zipCodeErrorTV.getVisibility()==View.VISIBLE){
                        zipCodeErrorTV.setVisibility(View.GONE);
                        homeZipDivider.setBackgroundColor(invokeGetGrey22Color(OlciUpdatePaxListViewHolder.this));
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
        // This home country field follows the country rules. Blank stores null, the on-file text
        // keeps its key, and other values go through getCountryCode.
        homeCounty.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (StringUtils.isNullOrEmptyWhileTrim(homeCounty.getText())) {
                    getPassengerItem(OlciUpdatePaxListViewHolder.this).getApisInfo().setHCO(null);
                } else {
                    if (homeCountyErrorTV.getVisibility() == View.VISIBLE) {
                        homeCountyErrorTV.setVisibility(View.GONE);
                        // The divider reset here is homeCountryDivider.
                        homeCountryDivider.setBackgroundColor(invokeGetGrey22Color(OlciUpdatePaxListViewHolder.this));
                    }

                    if (!homeCounty.getText().toString().equalsIgnoreCase(invokeGetResourceValueOf(OlciUpdatePaxListViewHolder.this, "olci_apis_onfile"))) {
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
        // The place of birth is stored as typed on every change.
        pobET.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String pob=pobET.getText().toString();
                if (pob!=null&&!pob.isEmpty()){
                    if (pobErrorTV.getVisibility()==View.VISIBLE){
                        pobErrorTV.setVisibility(View.GONE);
                        pobView.setBackgroundColor(invokeGetGrey22Color(OlciUpdatePaxListViewHolder.this));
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
        // Blank stores null. The on-file text stores its key unchanged, and other countries are
        // mapped through getCountryCode.
        cobET.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (StringUtils.isNullOrEmptyWhileTrim(cobET.getText())) {
                    getPassengerItem(OlciUpdatePaxListViewHolder.this).getApisInfo().setCOB(null);
                } else {
                    if (cobErrorTV.getVisibility() == View.VISIBLE) {
                        cobErrorTV.setVisibility(View.GONE);
                        // The error reset recolours cobsLineView, not cobLineView.
                        cobsLineView.setBackgroundColor(invokeGetGrey22Color(OlciUpdatePaxListViewHolder.this));
                    }


                    if (!cobET.getText().toString().equalsIgnoreCase(invokeGetResourceValueOf(OlciUpdatePaxListViewHolder.this, "olci_apis_onfile"))) {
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
        sobET.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String sob=sobET.getText().toString();
                if (sob!=null&&!sob.isEmpty()){
                    if (sobErrorTV.getVisibility()==View.VISIBLE){
                        sobErrorTV.setVisibility(View.GONE);
                        sobView.setBackgroundColor(invokeGetGrey22Color(OlciUpdatePaxListViewHolder.this));
                    }

                }
                // Stored on every change, including when cleared.
                getPassengerItem(OlciUpdatePaxListViewHolder.this).getApisInfo().setSOB(sobET.getText().toString());


            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }


        });
        // Destination fields store their text on every change. An emptied field stores "".
        destinationContactNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String dCont=destinationContactNum.getText().toString();
                if (dCont!=null&&!dCont.isEmpty()){
                    if (destinationContactNumErrorTV.getVisibility()==View.VISIBLE){
                        destinationContactNumErrorTV.setVisibility(View.GONE);
                        destContdivider.setBackgroundColor(invokeGetGrey22Color(OlciUpdatePaxListViewHolder.this));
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
        destAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String dAdd=destAddress.getText().toString();
                if (dAdd!=null&&!dAdd.isEmpty()){
                    if (destAddressErrorTV.getVisibility()==View.VISIBLE){
                        destAddressErrorTV.setVisibility(View.GONE);
                        destAddrdivider.setBackgroundColor(invokeGetGrey22Color(OlciUpdatePaxListViewHolder.this));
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
        destCity.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String dct=destCity.getText().toString();
                if (dct!=null&&!dct.isEmpty()){
                    if (destCityErrorTV.getVisibility()==View.VISIBLE){
                        destCityErrorTV.setVisibility(View.GONE);
                        destCitydivider.setBackgroundColor(invokeGetGrey22Color(OlciUpdatePaxListViewHolder.this));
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
        destState.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String dest=destState.getText().toString();
                if (dest!=null&&!dest.isEmpty()){
                    if (destStateErrorTV.getVisibility()==View.VISIBLE){
                        destStateErrorTV.setVisibility(View.GONE);
                        destStatedivider.setBackgroundColor(invokeGetGrey22Color(OlciUpdatePaxListViewHolder.this));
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
        destZipCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String zcd=destZipCode.getText().toString();
                if (zcd!=null&&!zcd.isEmpty()){
                    if (destZipCodeErrorTV.getVisibility()==View.VISIBLE){
                        destZipCodeErrorTV.setVisibility(View.GONE);
                        destZipdivider.setBackgroundColor(invokeGetGrey22Color(OlciUpdatePaxListViewHolder.this));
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
        // Blank stores null. The on-file text keeps its key, and other values go through
        // getCountryCode.
        destCountry.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (StringUtils.isNullOrEmptyWhileTrim(destCountry.getText())) {
                    getPassengerItem(OlciUpdatePaxListViewHolder.this).getApisInfo().setDCO(null);
                } else {
                    if (destCountryErrorTV.getVisibility() == View.VISIBLE) {
                        destCountryErrorTV.setVisibility(View.GONE);
                        destCountryDivider.setBackgroundColor(invokeGetGrey22Color(OlciUpdatePaxListViewHolder.this));
                    }

                    if (!destCountry.getText().toString().equalsIgnoreCase(invokeGetResourceValueOf(OlciUpdatePaxListViewHolder.this, "olci_apis_onfile"))) {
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
        // The redress number is stored as typed, even when empty.
        redress.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String red=redress.getText().toString();
                if (red!=null&&!red.isEmpty()){
                    if (redressErrorTV.getVisibility()==View.VISIBLE){
                        redressErrorTV.setVisibility(View.GONE);
                        redressDivider.setBackgroundColor(invokeGetGrey22Color(OlciUpdatePaxListViewHolder.this));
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
        // This watcher only hides the error and resets the divider. It does not store the visa
        // type.
        visaType.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String vts=visaType.getText().toString();
                // The null check is skipped here because toString on the field's text does not
                // return null.
                if (!vts.isEmpty()){
                    if (visaTypeErrorTV.getVisibility()==View.VISIBLE){
                        visaTypeErrorTV.setVisibility(View.GONE);
                        visaTypeDivider.setBackgroundColor(invokeGetGrey22Color(OlciUpdatePaxListViewHolder.this));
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
}
