package com.alviren.booking.ui.epspayment.card.view;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.alviren.booking.AlviRenApp;
import com.alviren.booking.R;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.manage.models.PNRChangeResponse;
import com.alviren.booking.api.manage.pnr.modify.interfaces.ManageItineraryView;
import com.alviren.booking.api.models.MetaItem;
import com.alviren.booking.api.models.OlciError;
import com.alviren.booking.api.models.StateList;
import com.alviren.booking.api.responses.ConvertCurrencyResponse;
import com.alviren.booking.api.responses.NewCountryListResponse;
import com.alviren.booking.api.responses.eps.EPSFeeAndDiscountResponse;
import com.alviren.booking.api.responses.eps.EPSPaymentResponse;
import com.alviren.booking.api.responses.eps.EPSSession;
import com.alviren.booking.api.responses.eps.EPSValidatePaymentResponse;
import com.alviren.booking.api.responses.eps.EPSVerifyAuthenticationResponse;
import com.alviren.booking.api.responses.eps.EpsClearSessionResponse;
import com.alviren.booking.api.responses.eps.GetPaymentCurrenciesResponse;
import com.alviren.booking.api.responses.eps.InetBankListResponse;
import com.alviren.booking.api.responses.eps.InitCardAuthResponse;
import com.alviren.booking.preferences.AlviRenPreferenceManager;
import com.alviren.booking.ui.activities.BaseActivity;
import com.alviren.booking.ui.epspayment.constants.APIFlowType;
import com.alviren.booking.ui.epspayment.landing.presenter.interfaces.EPSPaymentPresenter;
import com.alviren.booking.ui.epspayment.landing.view.interfaces.EPSPaymentView;
import com.alviren.booking.ui.listeners.VectorDrawableInterface;
import com.alviren.booking.ui.mcc.view.MCCView;
import com.alviren.booking.ui.olci.base.view.interfaces.OLCIBaseView;
import com.alviren.booking.ui.views.ErrorPopUpDialog;
import com.alviren.booking.ui.views.dialog.DialogActionListener;
import com.alviren.booking.utils.DateUtils;
import com.alviren.booking.utils.Utils;
import com.alviren.booking.utils.ViewUtils;
import com.alviren.booking.utils.collection.CollectionUtil;
import com.google.android.material.textfield.TextInputLayout;
import com.vcb.edit.datefield.base.MenuDisabledEditText;
import java.util.List;

import checkinview.CheckInCancelPaymentDefaults;
import paymentview.PaymentViewDefaults;

/**
 * Screen for entering a new card during EPS payment. It collects the billing country, state,
 * postcode and mobile code, then drives card authentication, payment, validation and confirmation
 * through the presenter. It also undoes an automatic MIR currency switch when the user leaves.
 */
public class EPSAddNewCardActivity extends BaseActivity implements VectorDrawableInterface, ErrorPopUpDialog.ErrorPopUpDialogListener, EPSPaymentView, OLCIBaseView, ManageItineraryView, DialogActionListener, MCCView
{
    private PNRChangeResponse pnrChangeResponse;
    private boolean isModify, isPaymentFailed, isFromBackOrClose;
    /**
     * An empty code means no billing country has been selected yet.
     */
    private String countryCode = "";
    private InitCardAuthResponse initCardAuthResponse;
    private String mobileCode, stateCode, deviceCollectionEventData;
    private EPSPaymentPresenter presenter;
    private String pnr = null;
    private String milesStat, voucherStat;
    private boolean isNavigateToSearchPage = false;
    private EPSPaymentResponse paymentResponse;
    private boolean hasUserDoneAnyPartialPayment = false;
    private ErrorPopUpDialog errorDialog;
    private boolean isFromRupayCardAdd = false;
    private String currentYear;

    @BindView(R.id.payment_card_save_checkbox)
    CheckBox saveDetailsCB;
    @BindView(R.id.progressBarRL)
    RelativeLayout progressBarRL;
    @BindView(R.id.mobileCodeET)
    EditText mobileCodeET;
    @BindView(R.id.cardPostalTextInputLayout)
    TextInputLayout postCodeTextInputLayout;
    @BindView(R.id.cardStateTextInputLayout)
    TextInputLayout stateTextInputLayout;
    @BindView(R.id.cardStateET)
    EditText stateET;
    @BindView(R.id.cardCountryET)
    EditText countryET;
    @BindView(R.id.cardCityET)
    EditText cityET;
    @BindView(R.id.validityYearET)
    MenuDisabledEditText validityYearET;
    @BindView(R.id.stateDividerView)
    View stateDividerView;
    @BindView(R.id.stateErrorTV)
    TextView stateErrorTV;
    @BindView(R.id.postalErrorTV)
    TextView postCodeErrorTV;
    @BindView(R.id.postCodeDivider)
    View postCodeDivider;
    private CountDownTimer sessionTimer;
    private NewCountryListResponse selectedCountry;
    private EPSFeeAndDiscountResponse cardFeeAndDiscount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_add_new_card);
        // Binding must happen before any step below that touches the bound views.
        ButterKnife.bind(this);
        initialize();
        registerTotalFareSetBroadcastReceiver();
        getExtras();
        currentYear = DateUtils.getCurrentYear();
        setViews();
        setListeners();
        setCMSLabels();
        setFonts();
        this.setVectorDrawables();
    }

    @Override
    protected void onDestroy() {
        // The timer is cancelled first, so no tick runs after the presenter is released.
        cancelTimer(sessionTimer);
        presenter.onDestroy();
        super.onDestroy();
        unregisterTotalFareSetBroadcastReceiver();
    }


    /**
     * Closing a 126 or 127 dialog discards the entered card number. Closing a 129 dialog clears
     * the form and runs the Russia pay close handling.
     */
    @Override
    public void onActionClose(int dialogFlags, @Nullable Bundle arguments) {
        if (126 == dialogFlags || 127 == dialogFlags) {
            clearCardNumber();
        }
        if (129 == dialogFlags) {
            clearViews();
            onCloseOfRussiaPayDialog();
        }
    }

    @Override
    public void onActionNegative(int dialogFlags, @Nullable Bundle arguments) {
        if (dialogFlags == 126 || dialogFlags == 127) {
            clearCardNumber();
        }
    }

    /**
     * For flags 126 and 127, fees and discount from the dialog arguments are applied before
     * continuing, in full or partial mode. The currency switch popup is then marked as shown.
     */
    @Override
    public void onActionPositive(int dialogFlags, @Nullable Bundle arguments) {
        switch (dialogFlags) {
            case 126:
                if (arguments != null && arguments.containsKey("dialog_argument_fees_and_discount")) {
                    setCardFeesAndDiscount(arguments.getParcelable("dialog_argument_fees_and_discount"));
                }
                onActionContinueMIRCard();
                setCurrencySwitchPopupShown(true);
                break;
            case 127:
                if (arguments != null && arguments.containsKey("dialog_argument_fees_and_discount")) {
                    setCardFeesAndDiscount(arguments.getParcelable("dialog_argument_fees_and_discount"));
                }
                onActionContinueMIRCardPartial();
                setCurrencySwitchPopupShown(true);
                break;
            case 129:
                // Payment is retried with the diversion value only when the argument holds a
                // non-null string.
                if (arguments != null && arguments.containsKey("dialog_argument_diversion_value") && arguments.getString("dialog_argument_diversion_value") != null) {
                    callPaymentApi(arguments.getString("dialog_argument_diversion_value"));
                }
        }
    }

    /**
     * In the automatic MCC state, the MIR currency switch is reverted first. The back/close flag
     * then makes the conversion callback, success or error, open the payment page.
     */
    @OnClick(R.id.closeButton)
    public void onCloseButtonClicked() {
        if (isMCCStateAutoWithoutFOPUIRefresh()) {
            setFromBackOrClose(true);
            revertAutomaticCurrencySwitchOfMIR(getResetToCurrency());
        } else {
            navigateToPaymentPage(false);
        }
    }

    @Override
    public void onBackPressed() {
        // Back is ignored while the progress overlay is visible, so an in-flight request is not
        // abandoned.
        if (progressBarRL.getVisibility() != View.VISIBLE) {
            if (isMCCStateAutoWithoutFOPUIRefresh()) {
                setFromBackOrClose(true);
                revertAutomaticCurrencySwitchOfMIR(getResetToCurrency());
            } else {
                navigateToPaymentPage(false);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                if (resultCode == RESULT_OK) {
                    // on new country selection the already selected state is cleared
                    stateET.setText("");
                    stateCode = "";
                    selectedCountry = getExtra(data);
                    if (selectedCountry != null) {
                        countryET.setText(selectedCountry.getCountryName());
                        countryCode = getExtra(data).getCountryCode2Letters();
                        // A null flag counts as false. Without state and zip, the city field
                        // becomes the last field, so its keyboard action becomes Done.
                        if (selectedCountry.getShowStateandZipforPaymentBillingCountry() != null
                                && selectedCountry.getShowStateandZipforPaymentBillingCountry()) {
                            showStateAndPOBox();
                        } else {
                            cityET.setImeOptions(EditorInfo.IME_ACTION_DONE);
                            stateTextInputLayout.setVisibility(View.GONE);
                            postCodeTextInputLayout.setVisibility(View.GONE);
                            postCodeDivider.setVisibility(View.GONE);
                            stateDividerView.setVisibility(View.GONE);
                            stateErrorTV.setVisibility(View.GONE);
                            postCodeErrorTV.setVisibility(View.GONE);
                        }
                    }
                }
                break;
            case 2:
                // Request 2 passes the payment-failed result back to the caller with -1, which is
                // RESULT_OK, and closes this screen.
                if (resultCode == RESULT_OK) {
                    setPaymentFailed(true);
                    data.putExtra("extra_is_payment_failed", isPaymentFailed());
                    setResult(-1, data);
                    finish();
                }
                break;
            case 3:
                if (resultCode == RESULT_OK && data != null) {
                    StateList stateList = data.getParcelableExtra("selected_state");
                    if (stateList != null) {
                        stateET.setText(stateList.getStateName());
                        stateCode = stateList.getStateCode();
                    }
                }
                break;
            case 4:
                if (resultCode == RESULT_OK) {
                    MetaItem metaItem = getCodeListExtra(data);
                    // The code is shown with a leading "+" but stored without it.
                    mobileCodeET.setText(String.format("+%s", metaItem.getMeta().getTelephoneCode()));
                    mobileCode = metaItem.getMeta().getTelephoneCode();
                }
                break;
        }

    }

    @Override
    public void onGetPaymentCurrenciesSuccess(GetPaymentCurrenciesResponse response) {

    }

    @Override
    public void onGetPaymentCurrenciesError(AlviRenError error) {

    }

    @Override
    public void onGetSessionDetailsSuccess(EPSSession epsSession) {

    }

    @Override
    public void onGetSessionDetailsError(AlviRenError alviRenError) {

    }

    @Override
    public void onErrorFeeAndDiscount(AlviRenError error, String amountToPayServer) {

    }

    /**
     * The card discount is dropped and the amounts are recomputed without it.
     */
    @Override
    public void onErrorFeeAndDiscountCard(AlviRenError error) {
        setMIRRefreshParamsError();
        cardFeeAndDiscount = null;
        setDisCountViews(null);
        setAmountViews();
    }

    @Override
    public void onErrorFeeAndDiscountNoLoader(AlviRenError error, String amountToPayServer) {

    }

    @Override
    public void onErrorFeeAndDiscountItemSelection(AlviRenError error) {

    }

    /**
     * Only the exact string "true" counts as success. The partial-payment flag is reset before
     * converting to the target currency.
     */
    @Override
    public void onClearSessionToRevokePaymentForCurrencyChangeSuccess(EpsClearSessionResponse response) {
        hideProgress();
        if (response != null && response.getSuccess() != null && response.getSuccess().equals("true")) {
            hasUserDoneAnyPartialPayment = false;
            callCurrencyConversionAPI(getToCurrencyCode());
        }
    }

    @Override
    public void onClearSessionToRevokePaymentForCurrencyChangeError(AlviRenError error) {
        hideProgress();
        setMIRRefreshParamsError();
    }

    /**
     * A state made only of whitespace is treated as missing.
     */
    public boolean isValidState() {
        return !(stateET.getText() == null || stateET.getText().toString().trim().isEmpty());
    }

    /**
     * A year is valid only when it is non-blank and isFutureDate() returns false.
     */
    public boolean isValidYear() {
        return !(validityYearET.getText() == null || validityYearET.getText().toString().trim().isEmpty()) && !isFutureDate();
    }


    /**
     * A redirect URL takes priority over 3-D Secure HTML. If neither is present, a general error
     * is shown. Miles and voucher status are cleared after every outcome.
     */
    @Override
    public void onEpsPaymentSuccess(EPSPaymentResponse epsPaymentResponse) {
        paymentResponse = epsPaymentResponse;
        // The entity ID becomes the PNR used in later failure messages and failure logging.
        if (paymentResponse.getEntityId() != null && !epsPaymentResponse.getEntityId().isEmpty()) {
            pnr = epsPaymentResponse.getEntityId();
        }

        if (paymentResponse != null && paymentResponse.getRedirectionURL() != null && paymentResponse.getRedirectionURL().length() > 0) {
            // Theme "3" validates the payment straight from the redirect URL. Other themes first
            // record the "diversionFlow" query parameter, then ask the presenter to validate the
            // URL.
            if (getThemeId().equalsIgnoreCase("3")) {
                callPaymentValidateApi(epsPaymentResponse.getRedirectionURL());
            } else {
                setDiversionFlow(Utils.getQueryParameter(paymentResponse.getRedirectionURL(), "diversionFlow"));
                presenter.validateRedirectUrl(paymentResponse.getRedirectionURL());
            }
        } else if (paymentResponse != null && paymentResponse.getThreeDSecureInfo() != null && paymentResponse.getThreeDSecureInfo().getHtmlBodyContent() != null && paymentResponse.getThreeDSecureInfo().getHtmlBodyContent().length() > 0) {
            navigateToSecurePage(epsPaymentResponse.getThreeDSecureInfo());
            hideProgress();
            hideProgressBarMessage();

        } else {
            showErrorDialogWithMessage(getResourceValueOf("Alert_flight_general_error"));
        }
        voucherStat = null;
        milesStat = null;
    }

    /**
     * Only the first error detail is read. The message starts as the "GENERIC" key and falls back
     * to its mapped text when the internal message has no mapping.
     */
    @Override
    public void onEpsPaymentError(AlviRenError error) {
        isNavigateToSearchPage = false;
        String errorMessage = "GENERIC";
        setPaymentFailed(true);
        if (error.getErrorDetails().getErrorDet() != null && error.getErrorDetails().getErrorDet().size() > 0) {
            if (error.getErrorDetails().getErrorDet().get(0).getEntityId() != null && !error.getErrorDetails().getErrorDet().get(0).getEntityId().isEmpty()) {
                pnr = error.getErrorDetails().getErrorDet().get(0).getEntityId();
            }
            if (error.getErrorDetails().getErrorDet().get(0).getInternalMessage() != null && !error.getErrorDetails().getErrorDet().get(0).getInternalMessage().isEmpty()) {
                if (ViewUtils.getEpsExceptionValue(error.getErrorDetails().getErrorDet().get(0).getInternalMessage()) != null) {
                    errorMessage = ViewUtils.getEpsExceptionValue(error.getErrorDetails().getErrorDet().get(0).getInternalMessage());
                } else if (ViewUtils.getEpsExceptionValue(errorMessage) != null) {
                    errorMessage = ViewUtils.getEpsExceptionValue(errorMessage);
                }
            } else {
                errorMessage = ViewUtils.getEpsExceptionValue(errorMessage);
            }

            if (error.getErrorDetails().getErrorDet().get(0).getMilesStatus() != null) {
                milesStat = error.getErrorDetails().getErrorDet().get(0).getMilesStatus();
            }
            if (error.getErrorDetails().getErrorDet().get(0).getVoucherStatus() != null) {
                voucherStat = error.getErrorDetails().getErrorDet().get(0).getVoucherStatus();
            }
        } else if (error.getErrorDetails() != null && error.getErrorDetails().getCmsKey() != null) {
            if (ViewUtils.getEpsExceptionValue(error.getErrorDetails().getCmsKey()) != null) {
                errorMessage = ViewUtils.getEpsExceptionValue(error.getErrorDetails().getCmsKey());
            } else {
                errorMessage = ViewUtils.getEpsExceptionValue(errorMessage);
            }
        } else {
            errorMessage = getResourceValueOf("Alert_flight_general_error");
        }
        // The PNR keeps any value set by an earlier response, so a failure can still be logged
        // against it. "{{PNR}}" is filled with the PNR when one is known, and removed otherwise.
        if (pnr != null && !pnr.isEmpty()) {
            if (errorMessage.contains("{{PNR}}")) {
                errorMessage = errorMessage.replace("{{PNR}}", pnr);
            }
            logPaymentFailure(getPaymentFailureEventMap(pnr, "Saved card - on EPS payment error"));
        } else {
            if (errorMessage.contains("{{PNR}}")) {
                errorMessage = errorMessage.replace("{{PNR}}", "");
            }
        }
        showErrorDialogWithMessage(errorMessage);
    }

    /**
     * Guests, and users who leave the save box unchecked, skip saving the card. The OLCI upgrade
     * and pay-later flows retrieve the PNR, and every other flow confirms directly.
     */
    @Override
    public void onEpsValidatePaymentSuccess(EPSValidatePaymentResponse response) {
        if (response != null && response.isSuccess()) {
            setEpsValidatePaymentResponse(response);
            showProgress();
            if (AlviRenApp.getInstance().isGusetUser() || !saveDetailsCB.isChecked()) {
                if (isOLCIUpgradeOrPayLaterFlow()) {
                    callOLCIRetrievePNR();
                } else {
                    presenter.callConfirmApi();
                }
            } else {
                callSaveCardDetailsApi();
            }
        } else {
            String errorMessage;
            if (response != null && response.getErrors() != null && response.getErrors().size() > 0) {
                // The first error is read as an OlciError so that its CMS key can be mapped to a
                // message.
                errorMessage = ViewUtils.getExceptionValue(((OlciError) response.getErrors().get(0)).getCmskey());
            } else {
                errorMessage = getResourceValueOf("Alert_flight_general_error");
            }
            // A failure in the OLCI flows returns the user to the OLCI landing screen. Other flows
            // show the error and stay here.
            if (isOLCIUpgradeOrPayLaterFlow()) {
                showErrorDialogAndNavigateToOLCILanding(errorMessage);
            } else {
                isNavigateToSearchPage = false;
                showErrorDialogWithMessage(errorMessage);
            }
        }
    }

    @Override
    public void onEpsValidatePaymentError(AlviRenError error) {
        String errorMessage;
        if (error.getErrorDetails().getErrorDet() != null && error.getErrorDetails().getErrorDet().size() > 0) {
            if (error.getErrorDetails().getErrorDet().get(0).getEntityId() != null && !error.getErrorDetails().getErrorDet().get(0).getEntityId().isEmpty()) {
                pnr = error.getErrorDetails().getErrorDet().get(0).getEntityId();
            }

            if (error.getErrorDetails().getErrorDet().get(0).getInternalMessage() != null && !error.getErrorDetails().getErrorDet().get(0).getInternalMessage().isEmpty()) {
                errorMessage = ViewUtils.getExceptionValue(error.getErrorDetails().getErrorDet().get(0).getInternalMessage());
            } else {
                errorMessage = getResourceValueOf("Alert_flight_general_error");
            }
        } else if (error.getErrorDetails() != null && error.getErrorDetails().getCmsKey() != null) {
            errorMessage = ViewUtils.getExceptionValue(error.getErrorDetails().getCmsKey());
        } else {
            errorMessage = getResourceValueOf("Alert_flight_general_error");
        }
        if (pnr != null && !pnr.isEmpty()) {
            if (errorMessage.contains("{{PNR}}")) {
                errorMessage = errorMessage.replace("{{PNR}}", pnr);
            }
            logPaymentFailure(getPaymentFailureEventMap(pnr, "Saved card - EPS validate payment error"));
        } else {
            if (errorMessage.contains("{{PNR}}")) {
                errorMessage = errorMessage.replace("{{PNR}}", "");
            }
        }
        if (isOLCIUpgradeOrPayLaterFlow()) {
            showErrorDialogAndNavigateToOLCILanding(errorMessage);
        } else {
            isNavigateToSearchPage = false;
            showErrorDialogWithMessage(errorMessage);
        }
    }

    /**
     * A failed redirect URL check still moves on to confirmation. Plain bookings use the standard
     * confirm call. Modify and pay-now flows use the manage-flow confirm.
     */
    @Override
    public void onEpsValidateRedirectUrlError(AlviRenError error) {
        if (!isModify() && !isPayNow()) {
            callConfirmApi();
        } else {
            callManageFlowConfirm();
        }
    }

    @Override
    public void onEpsVerifyAuthenticationSuccess(EPSVerifyAuthenticationResponse response) {
        PaymentViewDefaults.onEpsVerifyAuthenticationSuccess(this, response);
    }

    @Override
    public void onEpsVerifyAuthenticationError(AlviRenError error) {
        PaymentViewDefaults.onEpsVerifyAuthenticationError(this, error);
    }


    /**
     * The branch order matters. Diversion wins only when it is required, a method switch is
     * allowed and a diversion value is present. Next comes card authentication, when the response
     * carries auth HTML. With neither, payment starts at once.
     */
    @Override
    public void onInitCardAuthSuccess(InitCardAuthResponse initCardAuthResponse) {

        if (initCardAuthResponse != null && initCardAuthResponse.isDiversionRequired() && initCardAuthResponse.isSwitchPaymentMethod() && initCardAuthResponse.getDiversionValue() != null) {
            showPaymentDiversionPopup(initCardAuthResponse.getDiversionValue());
            hideProgress();

        } else if (initCardAuthResponse != null && initCardAuthResponse.getAuthentication() != null && initCardAuthResponse.getAuthentication().getHtmlBodyContent() != null) {
            this.initCardAuthResponse = initCardAuthResponse;
            // Cleared so that device collection data from an earlier authentication attempt is
            // never sent with this one.
            deviceCollectionEventData = null;
            // With the event listener enabled, the HTML is rewritten before loading and a timer
            // watches the authentication. Without it, payment simply follows after a fixed delay.
            if (initCardAuthResponse.getEnableEventListener() != null && initCardAuthResponse.getEnableEventListener()) {
                setAuthWebView(updateHtmlContent(initCardAuthResponse.getAuthentication().getHtmlBodyContent()));
                setAuthTimer();
            } else {
                setAuthWebView(initCardAuthResponse.getAuthentication().getHtmlBodyContent());
                // The delay comes from the presenter in milliseconds. It gives the auth page time
                // to run before payment is started. The posted runnable keeps a reference to this
                // activity until it fires.
                final int paymentAuthDelay = presenter.getPaymentAuthDelayInMilliSeconds();
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        EPSAddNewCardActivity.relayInitiatePayment(EPSAddNewCardActivity.this);
                    }
                }, paymentAuthDelay);
            }
        } else {
            initiatePayment();
        }
    }

    @Override
    public void onInitCardAuthFailure(AlviRenError error) {
        handleCardError(error);
    }

    @Override
    public void onErrorFeeAndDiscountRefresh(AlviRenError error, String amountToPayServer) {
        PaymentViewDefaults.onErrorFeeAndDiscountRefresh(this, error, amountToPayServer);
    }

    @Override
    public void onClearSessionError(AlviRenError error) {

    }

    @Override
    public void onClearSessionSuccess(EpsClearSessionResponse pnrClearSessionResponse) {

    }

    @Override
    public void onCheckInCancelPaymentError(AlviRenError alviRenError) {
        CheckInCancelPaymentDefaults.onCheckInCancelPaymentError(this, alviRenError);
    }

    @Override
    public void onCheckInCancelPaymentSuccess(EPSPaymentResponse paymentResponseWithRedirectUrl) {
        CheckInCancelPaymentDefaults.onCheckInCancelPaymentSuccess(this, paymentResponseWithRedirectUrl);
    }

    @Override
    public void onGetInetBankListSuccess(InetBankListResponse inetBankListResponse) {

    }

    @Override
    public void onGetInetBanListError(AlviRenError error) {

    }

    @Override
    public void onConfirmSuccess(PNRChangeResponse pnrChangeResponse) {
        this.pnrChangeResponse = pnrChangeResponse;
        afterNewManageFlowConfirmationSuccess(pnrChangeResponse);
    }

    @Override
    public void onConfirmFailure(AlviRenError error) {
        this.handleError(error);
    }

    @Override
    public void onErrorOkButtonClicked() {
        errorDialog.dismiss();
        // Error paths set this to false, so OK only leaves for search when another path has set
        // it.
        if (isNavigateToSearchPage)
            navigateToSearchPage();
    }

    /**
     * The decimal count comes from the first conversion result and is stored before the payment
     * info list is rebuilt. An empty or null list changes nothing, including the back/close flag.
     */
    @Override
    public void onConvertCurrencySuccess(List<ConvertCurrencyResponse> convertCurrencyResponses, APIFlowType apiFlowType) {
        if (!CollectionUtil.isNullOrEmpty(convertCurrencyResponses)) {
            AlviRenPreferenceManager.getInstance().setDesiredDecimalCount(String.valueOf(Utils.getCurrencyDecimalPlaces(convertCurrencyResponses.get(0))));
            setCurrencyResponse(convertCurrencyResponses.get(0));
            clearPaymentInfoList();
            setInitialPaymentInfoList();
            if (isFromBackOrClose()) {
                setFromBackOrClose(false);
                navigateToPaymentPage(true);
            } else {
                // After a revert, the MIR refresh parameters are reset. In the partial case, a new
                // discount request follows unless the card came from the Rupay add path. Otherwise
                // only the amounts are recomputed.
                if (isMCCWithoutFOPUIRefreshForRevert()) {
                    resetMIRRefreshParams();
                }
                if (isMCCWithoutFOPUIRefreshPartial()) {
                    if (!isFromRupayCardAdd) {
                        setDiscountRequest();
                    }
                } else {
                    setAmountViews();
                }
            }
        }
    }

    /**
     * On a conversion error after back/close, the flag is reset and the user still leaves for the
     * payment page.
     */
    @Override
    public void onConvertCurrencyError(AlviRenError alviRenError, APIFlowType apiFlowType) {
        if (isFromBackOrClose()) {
            setFromBackOrClose(false);
            navigateToPaymentPage(true);
        }
    }
}
