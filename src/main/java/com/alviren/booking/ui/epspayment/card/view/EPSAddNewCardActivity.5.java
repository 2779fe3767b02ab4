package com.alviren.booking.ui.epspayment.card.view;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import butterknife.BindView;

import com.alviren.booking.AppConstants;
import com.alviren.booking.R;
import com.alviren.booking.api.manage.models.PNRChangeResponse;
import com.alviren.booking.api.manage.pnr.modify.interfaces.ManageItineraryView;
import com.alviren.booking.api.models.eps.ThreeDSecureInfo;
import com.alviren.booking.api.responses.OlciCheckinResponse;
import com.alviren.booking.api.responses.OlciQuestionaireResponse;
import com.alviren.booking.api.responses.RetrievePnrResponse;
import com.alviren.booking.api.responses.eps.EPSPaymentResponse;
import com.alviren.booking.api.responses.eps.EPSSession;
import com.alviren.booking.api.responses.olci.payment.OLCIUpgradeNavigationObject;
import com.alviren.booking.ui.activities.BaseActivity;
import com.alviren.booking.ui.activities.CodeListActivity;
import com.alviren.booking.ui.activities.CountryListActivity;
import com.alviren.booking.ui.epspayment.common.MCCType;
import com.alviren.booking.ui.epspayment.landing.presenter.interfaces.EPSPaymentPresenter;
import com.alviren.booking.ui.epspayment.landing.view.interfaces.EPSPaymentView;
import com.alviren.booking.ui.epspayment.models.PaymentInfo;
import com.alviren.booking.ui.flightsearch.searchflight.FlightSearchActivity;
import com.alviren.booking.ui.listeners.VectorDrawableInterface;
import com.alviren.booking.ui.mcc.view.MCCView;
import com.alviren.booking.ui.modify.retrievePnr.view.ModifyActivity;
import com.alviren.booking.ui.olci.base.view.interfaces.OLCIBaseView;
import com.alviren.booking.ui.olci.offerslanding.OLCIUpgradeTaskStatus;
import com.alviren.booking.ui.olci.olcilanding.view.OlciActivity;
import com.alviren.booking.ui.olci.olciselectpax.view.OlciSelectPaxActivity;
import com.alviren.booking.ui.paymentconfirmation.model.PaymentDiversionModel;
import com.alviren.booking.ui.views.ErrorPopUpDialog;
import com.alviren.booking.ui.views.dialog.DialogActionListener;
import com.alviren.booking.utils.DisplayUtils;
import com.alviren.booking.utils.Logger;
import com.alviren.booking.utils.PopularCountry;
import com.alviren.booking.utils.ScrollUtils;
import com.alviren.booking.utils.StringUtils;
import com.alviren.booking.utils.ViewUtils;
import com.alviren.booking.utils.collection.CollectionUtil;
import com.google.android.material.textfield.TextInputLayout;
import com.vcb.edit.datefield.base.MenuDisabledEditText;
import java.util.ArrayList;
import java.util.List;

/**
 * User card entry screen
 */

public class EPSAddNewCardActivity extends BaseActivity implements VectorDrawableInterface, ErrorPopUpDialog.ErrorPopUpDialogListener, EPSPaymentView,OLCIBaseView,ManageItineraryView,DialogActionListener,MCCView {
    @BindView(R.id.scrollView)
    ScrollView  scrollView;
    @BindView(R.id.cardNumberET)
    EditText    cardNumberET;
    @BindView(R.id.validityYearET)
    MenuDisabledEditText validityYearET;
    @BindView(R.id.cvvET)
    MenuDisabledEditText cvvET;
    @BindView(R.id.fullNameTitleET)
    EditText    fullNameET;
    @BindView(R.id.cardAddressET)
    EditText    addressET;
    @BindView(R.id.cardCityET)
    EditText    cityET;
    @BindView(R.id.cardCountryET)
    EditText    countryET;
    @BindView(R.id.payment_card_payer_checkBox)
    CheckBox    payerIsTravelling;
    @BindView(R.id.payment_card_save_checkbox)
    CheckBox    saveDetailsCB;
    @BindView(R.id.cardStateET)
    EditText    stateET;
    @BindView(R.id.cardPostalET)
    EditText    postCodeET;
    @BindView(R.id.cardStateTextInputLayout)
    TextInputLayout stateTextInputLayout;
    @BindView(R.id.cardPostalTextInputLayout)
    TextInputLayout postCodeTextInputLayout;
    @BindView(R.id.emailDividerView)
    View        emailDividerView;
    @BindView(R.id.emailErrorTV)
    TextView    emailErrorTV;
    @BindView(R.id.mobileNumberDividerView)
    View        mobileNumberDividerView;
    @BindView(R.id.mobileErrorTV)
    TextView    mobileErrorTV;
    @BindView(R.id.additionalFieldCL)
    ConstraintLayout additionalFieldCL;
    private EPSPaymentResponse  paymentResponse;
    private EPSPaymentPresenter presenter;
    private OlciCheckinResponse checkinResponse;
    private EPSSession          session;

    private CountDownTimer  sessionTimer;
    private ErrorPopUpDialog errorDialog;

    private String  sessionTime;
    private String  milesStat, voucherStat;
    private boolean isPaymentFailed;
    private boolean isFromPayNow;
    private boolean isModify;
    private PNRChangeResponse pnrChangeResponse;
    private boolean isMccEnabled = false;
    private boolean hasUserDoneAnyPartialPayment = false;

    // isFromRupayCardAdd denotes the card added can be RUPAY card
    private boolean isFromRupayCardAdd = false;

    private ArrayList<PaymentInfo> paymentInfoList;
  
    /**
     * Starts the 3-D Secure page with request code 2, so the result comes back to this screen's
     * result handler under that code. The session timer is cancelled first so it cannot expire
     * while the secure page is in front.
     */
    private void navigateToSecurePage(ThreeDSecureInfo threeDSecureInfo) {
        if (sessionTimer != null) {
            sessionTimer.cancel();
        }

        Intent intent = new Intent(this, EPSSecurePageActivity.class);


        intent.putExtra("extras_is_check_in_upgrade", isOLCIUpgradeToBusiness());
        intent.putExtra("extras_is_check_in_pay_later_payment_flow",isOLCIPayLaterPaymentFlow());
        intent.putExtra("extra_gateway_page", threeDSecureInfo);
        intent.putExtra("extra_checkin", checkinResponse);
        // Assumes this activity was started with extras. The session id is read from
        // "extra_session_id" and forwarded under the key "sessionId".
        intent.putExtra("sessionId", getIntent().getExtras().getString("extra_session_id"));
        intent.putExtra("extra_select_extra_response", getSelectExtrasResponse());
        intent.putExtra("extra_optional_extra", getOptionalExtrasResponse());
        intent.putExtra("extra_insurance", getInsuranceResponse());
        intent.putExtra("extra_is_modify", isModify());
        intent.putExtra("from_paynow", isPayNow());
        intent.putExtra("extra_card_response", paymentResponse);
        intent.putExtra("extra_is_bypassflow_allowed", getIntent().getExtras().getString("extra_is_bypassflow_allowed"));
        intent.putExtra("extra_bypass_flow_time", getIntent().getExtras().getString("extra_bypass_flow_time"));
        intent.putExtra("extra_system_id", session.getSystemId());
        intent.putExtra("extra_session_time", sessionTime);
        // A card added as RUPAY is sent with payment method "RPAY"; every other card is sent as
        // "CARD".
        intent.putExtra("extra_payment_method", isFromRupayCardAdd ?
                "RPAY" : "CARD");
        intent.putExtra("extra_card_response", paymentResponse);
        intent.putExtra("is_mcc_enabled",isMccEnabled);
        intent.putExtra("extra_theme_id", getThemeId());

        // A save-card request is attached only when the user ticked the save box.
        if(saveDetailsCB.isChecked()){
            intent.putExtra("extra_save_card_request", getSaveCardRequest());
        }
        // The booking reference is forwarded only in the pay-now flow, and only when the
        // select-extras response carries PNR information.
        if (isFromPayNow && getSelectExtrasResponse() != null && getSelectExtrasResponse().getPnrInformation() != null) {
            intent.putExtra("conf_pnr", getSelectExtrasResponse().getPnrInformation().getBookingReference());
        }
        // Modify and pay-now flows also need the retrieved PNR response on the secure page.
        if(isModify || isFromPayNow) {
            intent.putExtra("extra_retrieve_pnr_response", getExtraRetrievePnrResponse());
        }
        intent.putExtra("change_id", getChangeId());

        startActivityForResult(intent, 2);
    }

    /**
     * Hands state back to whichever screen started this one, with RESULT_OK, and closes this
     * screen. The payment info list and the miles and voucher messages travel back unchanged.
     */
    private void navigateToPaymentPage(boolean mccSwitchHappened) {
        Intent intent = new Intent();
        intent.putExtra("extra_session_time", sessionTime);
        intent.putExtra("miles_error_msg", milesStat);
        intent.putExtra("voucher_error_msg", voucherStat);
        intent.putParcelableArrayListExtra("extra_payment_info_list", paymentInfoList);
        intent.putExtra("extra_mcc_switch_happened", mccSwitchHappened);
        intent.putExtra("extra_is_payment_failed", isPaymentFailed());
        setResult(RESULT_OK, intent);

        finish();
    }
    
    private void navigateToSelectPaxActivity(OlciCheckinResponse response, OLCIUpgradeTaskStatus status,
                                             OlciQuestionaireResponse questionaireResponse) {
        // The purchase event is logged for the pay-later and upgrade flows even when the response
        // is null, because logging happens before the null check.
        if(isOLCIPayLaterPaymentFlow()||isOLCIUpgradeToBusiness()) {
            logOlciPurchaseEvents(isOLCIPayLaterPaymentFlow() ? "olci_paylater" : "olci_upgrade");
        }
        if (response == null) return;

        Intent intent = new Intent(this, OlciSelectPaxActivity.class);
        intent.putExtra("is_checkin", isOLCI());
        intent.putExtra("extras_is_check_upgrade_flow", isOLCIUpgradeToBusiness());
        intent.putExtra("extras_is_check_in_pay_later_payment_flow", isOLCIPayLaterPaymentFlow());
        intent.putExtra("extra_checkin", response);
        intent.putExtra("extras_upgrade_navigation_object", new OLCIUpgradeNavigationObject(getEpsValidatePaymentResponse()));
        if (questionaireResponse != null) {
            intent.putExtra("checkin_questionaire", questionaireResponse);
        }
        startActivity(intent);
    }

    private void scrollToView(View view) {
        try {
            // Keeps a 20dp gap above the target view. Scroll failures are only logged, so a failed
            // scroll never interrupts validation.
            int topGap = (int) DisplayUtils.convertDpToPixel(this.scrollView.getContext(), 20.0F);
            ScrollUtils.scrollToView(this.scrollView, view, topGap);
        } catch (Exception e) {
            Logger.e("EPSAddNewCardActivity scrollToView", "scrollToView " + e.getMessage());
        }
    }

    /**
     * Checks run in on-screen order, so the first invalid field gets focus. State and post code
     * count only while their layouts are visible.
     */
    private void scrollToErrorView() {
        try {
            EditText editText = null;
            if (!isValidCardNumber()) {
                editText = cardNumberET;
            } else if (!isValidExpiryData()) {
                editText = validityYearET;
            } else if (!isValidCvv()) {
                editText = cvvET;
            } else if (!isValidName()) {
                editText = fullNameET;
            } else if (!isValidAddress()) {
                editText = addressET;
            } else if (!isValidCity()) {
                editText = cityET;
            } else if (!isValidCountry()) {
                // The country field is scrolled to directly and gets no cursor placement.
                scrollToView(countryET);
            } else if (stateTextInputLayout.getVisibility() == View.VISIBLE && !isValidState()) {
                editText = stateET;
            } else if (postCodeTextInputLayout.getVisibility() == View.VISIBLE && !isValidPostCode()) {
                editText = postCodeET;
            }
            if (null != editText) {
                scrollToView(editText);
                ViewUtils.setCursorSelectionEnd(editText);
            }
        } catch (Exception e) {
            Logger.e("EPSAddNewCardActivity scrollToErrorView", "scrollToErrorView " + e.getMessage());
        }
    }

    /**
     * The listeners are removed before navigating, so a later dismiss or cancel of the same dialog
     * cannot start the OLCI screen a second time.
     */
    DialogInterface.OnDismissListener dismissListener = dialog -> {
            removeDismissAndCancelListenerForOLCIDialog();
            onOLCIUpgradeToBusinessFailure();
        };

    /**
     * Contact fields are shown only when the payer is not travelling. Their error labels and
     * dividers are reset each time the visibility changes.
     */
    private void setAdditionalFieldsVisibility() {
        setContactDetails();
        emailErrorTV.setVisibility(View.GONE);
        mobileErrorTV.setVisibility(View.GONE);
        setDividerBackgroundColor(emailDividerView, Boolean.TRUE);
        setDividerBackgroundColor(mobileNumberDividerView, Boolean.TRUE);
        additionalFieldCL.setVisibility(!payerIsTravelling.isChecked() ? View.VISIBLE : View.GONE);
    }

    private void navigateToModify(boolean isSaveCardSuccess) {
        RetrievePnrResponse retrievePNRDetailResponse = getIntent().getParcelableExtra("extra_retrieve_pnr_response");
        Intent intent = new Intent(this, ModifyActivity.class);
        // CLEAR_TOP together with SINGLE_TOP returns to an existing ModifyActivity instead of
        // stacking a new one. That activity receives the refresh and success flags.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("extra_modify_refresh", true);
        intent.putExtra("extra_modify_success", true);
        intent.putExtra("extra_modify_save_reservation_success", isSaveCardSuccess);
        intent.putExtra("extra_retrieve_pnr_response", retrievePNRDetailResponse);

        PaymentDiversionModel paymentDiversionModel = getDiversionFlowObject(pnrChangeResponse);

        // Diversion details are attached only when the change response describes a diversion flow.
        if (paymentDiversionModel != null && paymentDiversionModel.isDiversionFlow()) {
            intent.putExtra("extra_payment_diversion_details", paymentDiversionModel);
        }

        startActivity(intent);
    }

    private void navigateToOLCIActivityForOLCIUpgradeBusinessFlowError() {
        Intent intent = new Intent(this, OlciActivity.class);
        // The OLCI screen is opened with back navigation disabled after an upgrade failure.
        intent.putExtra(OlciActivity.EXTRA_DISABLE_BACK_NAVIGATION, true);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    private void navigateToSearchPage() {
        Intent intent = new Intent(this, FlightSearchActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        this.finish();
    }

    private void onActionContinueMIRCard() {
        handleAutomaticCurrencySwitchMIR(AppConstants.RUBLE);
    }

    /**
     * A partial payment with a MIR card takes the same ruble currency switch as a full payment.
     */
    private void onActionContinueMIRCardPartial() {
        onActionContinueMIRCard();
    }

    /**
     * New bookings in the OLCI upgrade or pay-later flow re-fetch the PNR. Other new bookings on
     * theme "3" call the confirm API, and the rest confirm locally. Modify and pay-now confirm
     * using the PNR change response. getThemeId() must not be null here.
     */
    private void onAfterSaveCardAPI() {
        if (!isModify() && !isPayNow()) {
            if (isOLCIUpgradeOrPayLaterFlow()) {
                callOLCIRetrievePNR();
                return;
            }
            if (getThemeId().equalsIgnoreCase("3")) {
                presenter.callConfirmApi();
            } else {
                hideProgress();
                hideProgressBarMessage();
                doPaymentConfirmationDataProcess();
            }
            return;
        }
        hideProgress();
        hideProgressBarMessage();
        doPaymentConfirmationDataProcess(pnrChangeResponse);
    }

    private void onCloseOfRussiaPayDialog() {
        Intent intent = new Intent();
        intent.putExtra("extra_is_from_on_close_russia_pay_popup", true);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void onOLCIUpgradeToBusinessFailure() {
        navigateToOLCIActivityForOLCIUpgradeBusinessFlowError();
    }

    private void removeDismissAndCancelListenerForOLCIDialog() {
        try {
            // Nothing to detach when no error dialog was created. Exceptions are printed and
            // swallowed.
            if (null == errorDialog) return;

            errorDialog.setOnDismissListener(null);
            errorDialog.setOnCancelListener(null);
        } catch (Exception ex) { ex.printStackTrace(); }
    }
    private void registerTotalFareSetBroadcastReceiver() {
        try {
            // Registers only when a receiver exists. It listens for the local "event_fare_set"
            // broadcast.
            if (null != totalFareSetReceiver) {
                LocalBroadcastManager.getInstance(getContext()).registerReceiver(totalFareSetReceiver,
                        new IntentFilter("event_fare_set"));
            }
        } catch (Exception e) {
            Logger.e("registerTotalFareSetBroadcastReceiver " + e.getMessage());
        }
    }

    /**
     * Acts only in the auto-without-FOP-UI-refresh MCC state. It restores the saved currency when
     * one is set, then clears the saved currency and the pending payment method so they are used
     * once.
     */
    private void resetMIRRefreshParams() {
        if (isMCCStateAutoWithoutFOPUIRefresh()) {
            setMccType(MCCType.DEFAULT);
            if (!StringUtils.isNullOrEmptyWhileTrim(getResetToCurrency())) {
                setToCurrencyCode(getResetToCurrency());
            }
            setResetToCurrency("");
            setPendingPaymentMethod(null);
        }
    }

    private void revertAutomaticCurrencySwitchOfMIR(String currencyCode) {
        // Does nothing when ViewUtils.handleNetwork returns true.
        if (ViewUtils.handleNetwork(this)) {
            return;
        }
        // A blank currency code leaves the MCC state and the currency untouched.
        if (!StringUtils.isNullOrEmptyWhileTrim(currencyCode)) {
            revertMIRRefreshParams();
            setToCurrencyCode(currencyCode);
            // A partial payment has to be revoked before the currency can change
            if (hasUserDoneAnyPartialPayment) {
                presenter.clearSessionToRevokePartialPaymentForCurrencyChange(getSessionId());
            } else {
                callCurrencyConversionAPI(currencyCode);
            }
        }
    }

    /**
     * Same as the reset, except the MCC type becomes REVERT_AUTO_WITHOUT_FOP_UI_REFRESH instead of
     * DEFAULT.
     */
    private void revertMIRRefreshParams() {
        if (isMCCStateAutoWithoutFOPUIRefresh()) {
            setMccType(MCCType.REVERT_AUTO_WITHOUT_FOP_UI_REFRESH);
            if (!StringUtils.isNullOrEmptyWhileTrim(getResetToCurrency())) {
                setToCurrencyCode(getResetToCurrency());
            }
            setResetToCurrency("");
            setPendingPaymentMethod(null);
        }
    }

    /**
     * Country picker result returns under request code 1.
     */
    private void onCountryClicked() {
        Intent intent = new Intent(this, CountryListActivity.class);
        if (popularCountryListAvailable()) {
            List<String> popularCountryCodes = session.getPreferredCountries();
            intent.putExtra("key_show_popular_code", true);
            intent.putExtra("key_popular_country_code_type", PopularCountry.BY_LIST);
            // The cast requires getPreferredCountries() to return an ArrayList.
            intent.putStringArrayListExtra("key_popular_country_list", (ArrayList) popularCountryCodes);
        }
        intent.putExtra("page_heading", ViewUtils.getResourceValue("Selection_List_country"));
        startActivityForResult(intent, 1);
    }
    /**
     * Mobile code picker result returns under request code 4. Popular countries use the same
     * session list as the country picker.
     */
    private void onMobileCodeClicked() {
        Intent intent = new Intent(this, CodeListActivity.class);
        if (popularCountryListAvailable()) {
            List<String> popularCountryCodes = session.getPreferredCountries();
            intent.putExtra("key_show_popular_code", true);
            intent.putExtra("key_popular_country_code_type", PopularCountry.BY_LIST);
            intent.putStringArrayListExtra("key_popular_country_list", (ArrayList) popularCountryCodes);
        }
        startActivityForResult(intent, 4);
    }

    /**
     * False when there is no session or when it lists no preferred countries. In that case the
     * pickers open without a popular section.
     */
    private boolean popularCountryListAvailable() {
        return session != null && !CollectionUtil.isNullOrEmpty(session.getPreferredCountries());
    }

}
