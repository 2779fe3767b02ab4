package com.alviren.booking.ui.epspayment.landing.view;
import android.os.Handler;
import android.util.Pair;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;
import com.alviren.booking.AlviRenApp;
import com.alviren.booking.R;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.manage.interfaces.BaseManageView;
import com.alviren.booking.api.manage.models.PNRInitResponse;
import com.alviren.booking.api.manage.pnr.modify.interfaces.ManageItineraryView;
import com.alviren.booking.api.models.ErrorResponse;
import com.alviren.booking.api.models.OlciError;
import com.alviren.booking.api.models.eps.EPSPaymentMethod;
import com.alviren.booking.api.models.farerules.FareListRequest;
import com.alviren.booking.api.models.farerules.FareListResponse;
import com.alviren.booking.api.responses.eps.EPSFeeAndDiscountResponse;
import com.alviren.booking.api.responses.eps.EPSPaymentResponse;
import com.alviren.booking.api.responses.eps.EPSSession;
import com.alviren.booking.api.responses.eps.EPSValidatePaymentResponse;
import com.alviren.booking.api.responses.eps.EPSVerifyAuthenticationResponse;
import com.alviren.booking.api.responses.eps.GetPaymentCurrenciesResponse;
import com.alviren.booking.api.responses.eps.InetBank;
import com.alviren.booking.api.responses.eps.InetBankListResponse;
import com.alviren.booking.api.responses.eps.InitCardAuthResponse;
import com.alviren.booking.ui.activities.BaseFragmentTransactionNavActivity;
import com.alviren.booking.ui.activities.BaseNavDrawerActivity;
import com.alviren.booking.ui.common.IChildViewScrollHelper;
import com.alviren.booking.ui.epspayment.aepg.views.fragments.EpsAEPGFragment;
import com.alviren.booking.ui.epspayment.card.view.fargment.EPSCardFragment;
import com.alviren.booking.ui.epspayment.cliq.views.fragments.EpsCLIQFragment;
import com.alviren.booking.ui.epspayment.gpay.EpsGPayFragment;
import com.alviren.booking.ui.epspayment.itpy.views.fragments.EpsITPYFragment;
import com.alviren.booking.ui.epspayment.itpy.views.fragments.fop.ITPYFOPUPIFragment;
import com.alviren.booking.ui.epspayment.landing.presenter.interfaces.EPSPaymentPresenter;
import com.alviren.booking.ui.epspayment.landing.view.fragments.ChoosePaymentCurrencyFragment;
import com.alviren.booking.ui.epspayment.landing.view.fragments.CurrencyChangeWarningFragment;
import com.alviren.booking.ui.epspayment.landing.view.interfaces.EPSPaymentView;
import com.alviren.booking.ui.epspayment.landing.view.interfaces.FOPViewListener;
import com.alviren.booking.ui.epspayment.miles.view.fragments.EpsMilesFragment;
import com.alviren.booking.ui.epspayment.mobilemoney.EpsMobileMoneyFragment;
import com.alviren.booking.ui.epspayment.mobilemoney.MobileMoneyTimerDialogFragment;
import com.alviren.booking.ui.epspayment.paybycash.view.fragments.PayByCashFragment;
import com.alviren.booking.ui.epspayment.pyru.EpsRussianPaymentFragment;
import com.alviren.booking.ui.epspayment.qiwi.views.fragments.EpsQIWIFragment;
import com.alviren.booking.ui.epspayment.sadadknet.view.fragment.SadadKnetFragment;
import com.alviren.booking.ui.epspayment.spay.EpsSPayFragment;
import com.alviren.booking.ui.epspayment.upi.EpsUpiFragment;
import com.alviren.booking.ui.epspayment.voucher.view.fragments.EPSVoucherFragment;
import com.alviren.booking.ui.mcc.MCCConversionObjectFetcher;
import com.alviren.booking.ui.mcc.view.MCCView;
import com.alviren.booking.ui.olci.base.view.interfaces.OLCIBaseView;
import com.alviren.booking.ui.payment.adapters.PaymentModeAdaptor;
import com.alviren.booking.ui.payment.termsandconditions.TermsAndConditionsFragment;
import com.alviren.booking.ui.payment.termsandconditions.TermsAndConditionsPagerFragment;
import com.alviren.booking.ui.popups.popupview.FareRulesView;
import com.alviren.booking.ui.summary.SummaryViewFragment;
import com.alviren.booking.ui.views.CustomGridView;
import com.alviren.booking.ui.views.ErrorPopUpDialog;
import com.alviren.booking.ui.views.PaymentFailurePopUp;
import com.alviren.booking.ui.views.dialog.DialogActionListener;
import com.alviren.booking.utils.AnimUtils;
import com.alviren.booking.utils.StringUtils;
import com.alviren.booking.utils.ViewUtils;
import com.alviren.booking.utils.collection.CollectionUtil;
import java.util.ArrayList;
import java.util.List;
import support.ConfirmChangeResultHandler;

/**
 * Hosts the EPS payment screen and acts as the listener for every payment-method fragment and
 * popup it shows, so their callbacks all land here.
 */
public class EPSPaymentActivity extends BaseFragmentTransactionNavActivity implements BaseNavDrawerActivity.ContentVIewInflationListener,EPSPaymentView,OLCIBaseView, EPSCardFragment.EPSCardFragmentListener, EPSVoucherFragment.EPSVoucherFragmentListener, SadadKnetFragment.SadadKnetFragmentListener, TermsAndConditionsFragment.TermsAndConditionsListener, TermsAndConditionsPagerFragment.TermsAndConditionsPagerFragmentListener, ErrorPopUpDialog.ErrorPopUpDialogListener, SummaryViewFragment.SummaryFragmentViewListener, SummaryViewFragment.SummaryFragmentFareSetListener, EpsMilesFragment.MilesFragmentListener, EpsAEPGFragment.EpsAEPGFragmentListener, PaymentFailurePopUp.PaymentFailurePopUpListener, FareRulesView, ChoosePaymentCurrencyFragment.ChoosePaymentCurrencyListener, CurrencyChangeWarningFragment.CurrencyChangeWarningFragmentListener,EpsUpiFragment.EpsUpiFragmentListener, BaseManageView, ManageItineraryView, MCCView, MCCConversionObjectFetcher, EpsITPYFragment.EpsITPYFragmentListener, FOPViewListener, EpsQIWIFragment.EpsQIWIFragmentListener, DialogActionListener, IChildViewScrollHelper, ITPYFOPUPIFragment.ITPYFOPUPIListener, PayByCashFragment.PayByCashFragmentListener,EpsCLIQFragment.EpsCLIQFragmentListener, EpsGPayFragment.EpsGPayFragmentListener, EpsSPayFragment.EpsSPayFragmentListener, EpsRussianPaymentFragment.EpsRussianPaymentFragmentListener, EpsMobileMoneyFragment.EpsMobileMoneyFragmentListener, MobileMoneyTimerDialogFragment.MobileMoneyTimerDialogListener {
    private boolean isApiSuccess;
    private FareListResponse fareListResponse;
    private FareListRequest req;
    /**
     * Counts the initial calls that have returned, whether they succeeded or failed. The screen is
     * populated only when the count equals exactly 3, so any later increment will not populate it
     * again.
     */
    private int totalSuccessApiCount = 0;
    private boolean isNavigateToSSRPage = false;
    private boolean isNavigateToSearchPage = false;

    private GetPaymentCurrenciesResponse getPaymentCurrenciesResponse;

    private EPSSession session;

    private EPSPaymentPresenter presenter;
    private EPSPaymentMethod selectedMethod;

    private CustomGridView gridView;
    private PaymentModeAdaptor adaptor;

    private EPSCardFragment cardView;
    private EPSCardFragment rupayCardView;
    private EpsAEPGFragment inetView;
    private FrameLayout payViewFL;
    private LinearLayout payLaterLL;
    private ImageView payLaterIV;
    private boolean isModify;

    private ConstraintLayout chooseCurrencyPanel;

    private EPSPaymentResponse paymentResponse;

    /**
     * Each onFaresSet call appends one entry here.
     */
    List<Pair<String, String>> refIdAmountPairs = new ArrayList<>();

    private InitCardAuthResponse initCardAuthResponse;
    private EPSFeeAndDiscountResponse rupayCardFeeAndDiscount;

    private String paymentTimeLimitTime;

    private String paymentDue;

    /**
     * This is a one-shot flag. It is set when the currency changed before the fare summary is
     * built, and the first onFaresSet clears it and converts the cart total.
     */
    private boolean shouldCallConvertCurrencyApiForTotalAmountInCart =  false;
    private String deviceCollectionEventData;

    private List<InetBank> inetBankList = new ArrayList<>();

    /**
     * Decides what happens after payment validation. Saving card details is tried only for card
     * payments by a signed-in user who ticked save. OLCI upgrade, pay-later and cancel flows
     * re-fetch the PNR. Every other flow confirms.
     */
    @Override
    public void onEpsValidatePaymentSuccess(EPSValidatePaymentResponse validatePaymentResponse) {
        setEpsValidatePaymentResponse(validatePaymentResponse);
        if (null != validatePaymentResponse && validatePaymentResponse.isSuccess()) {
            showProgress();
            if (isPaymentByCards() && !AlviRenApp.getInstance().isGusetUser() && isSaveDetailsChecked()) {
                callSaveCardDetailsApi();
            } else if (isOLCIUpgradeOrPayLaterOrCancelPaymentFlow()){
                callOLCIRetrievePNR();
            }
            else {
                presenter.callConfirmApi();
            }
        } else {
            // Uses the CMS key of the first returned error, which must be an OlciError or the cast
            // fails. With no errors listed, the general alert text is shown.
            String errorMessage =  (null!=validatePaymentResponse && null!=validatePaymentResponse.getErrors() && validatePaymentResponse.getErrors().size()>0) ? ViewUtils.getExceptionValue(((OlciError) validatePaymentResponse.getErrors().get(0)).getCmskey()) : getResourceValueOf("Alert_flight_general_error");
            // OLCI-type flows re-fetch the PNR even after a failed validation, instead of showing
            // an error. Other flows show the error and close the screen when OK is pressed.
            if (isOLCIUpgradeOrPayLaterOrCancelPaymentFlow()){
                callOLCIRetrievePNR();
            } else{
                isNavigateToSSRPage = true;
                showErrorDialogWithMessage(errorMessage);
            }
        }
    }

    @Override
    public void onEpsValidateRedirectUrlError(AlviRenError error) {
        // A redirect URL error does not stop the flow. The booking is still confirmed through the
        // manage or the normal path.
        if (isModify() || isPayNow()) {
            callManageFlowConfirm();
        } else {
          callConfirmApi();
        }
    }

    @Override
    public void onEpsVerifyAuthenticationError(AlviRenError error) {
        // This starts as a lookup key, not display text. It becomes text only when it is resolved
        // through getEpsExceptionValue.
        String message = "GENERIC";
        // The PNR from the payment response takes priority. The error's entity id is used only
        // when this one is blank.
        String pnr = (null!=paymentResponse && !StringUtils.isNullOrEmptyWhileTrim(paymentResponse.getEntityId())) ? paymentResponse.getEntityId() : null;
        setPNR(pnr);
        if(null!=error && null!=error.getErrorDetails() && !CollectionUtil.isNullOrEmpty(error.getErrorDetails().getErrorDet())){
            List<ErrorResponse> listOfErrors = error.getErrorDetails().getErrorDet();
            ErrorResponse errorResponse = listOfErrors.get(0);
            String errorPnr = null;
            if(null != errorResponse){
                errorPnr = (!StringUtils.isNullOrEmptyWhileTrim(errorResponse.getEntityId())) ? errorResponse.getEntityId() : null;
                if(null != errorResponse && !StringUtils.isNullOrEmptyWhileTrim(errorResponse.getPaymentTimeLimitTime())){
                    this.paymentTimeLimitTime = errorResponse.getPaymentTimeLimitTime();
                    setWarningMessage(errorResponse.getPaymentTimeLimitTime());
                }
                // Marks the payment as failed before the views are reset. The pay-by-cash grid is
                // refreshed to reflect the failure.
                setPaymentFailed(true);
                refreshGridForPayByCash();
                boolean isCurrencySupportToBeRestricted = false;
                if(!StringUtils.isNullOrEmptyWhileTrim(errorResponse.getMilesStatus())){
                    setMilesMessage();
                    isCurrencySupportToBeRestricted = true;
                }
                //Vouchers
                if(!StringUtils.isNullOrEmptyWhileTrim(errorResponse.getVoucherStatus())){
                    setVoucherMessage((null!=errorResponse.getDebitedVouchers()) ? errorResponse.getDebitedVouchers() : "");
                    isCurrencySupportToBeRestricted = true;
                }
                // If miles or vouchers were already taken, the currency is locked so the remaining
                // balance is not charged in a different currency.
                if (isCurrencySupportToBeRestricted) {
                    disableMCCCurrencyChange();
                }
                // A failure while clearing the views is ignored so that the error dialog is still
                // reached.
                try {
                    clearViews();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            // The internal message is shown only if it has a mapped text. If not, the mapped
            // "GENERIC" text is used, because message still holds "GENERIC" at that point.
            if(null!=errorResponse && null!=errorResponse.getInternalMessage() && !errorResponse.getInternalMessage().isEmpty()){
                if(null!=ViewUtils.getEpsExceptionValue(errorResponse.getInternalMessage())){
                    message = errorResponse.getInternalMessage();
                    message = ViewUtils.getEpsExceptionValue(message);
                }
                else if(null!=ViewUtils.getEpsExceptionValue("GENERIC")){
                    message = ViewUtils.getEpsExceptionValue(message);
                }
            }
            else{
                message = ViewUtils.getEpsExceptionValue("GENERIC");
            }
            if(StringUtils.isNullOrEmptyWhileTrim(pnr)){
                pnr = (!StringUtils.isNullOrEmptyWhileTrim(errorPnr)) ? errorPnr : null;
            }
            setPNR(pnr);
            // The gateway fallback flag is matched against "Y" ignoring case. When set, the
            // alternate-channel popup replaces the error dialog and the failure is not logged
            // here.
            boolean eligible = (null!=errorResponse  && "Y".equalsIgnoreCase(errorResponse.getGatewayFallbackEligible())) ? true : false;
            if(eligible){
                showAlternatePaymentChannelPopup(pnr, message);
                return;
            }
        }
        else{
            if(null!=error.getErrorDetails() && null!= error.getErrorDetails().getCmsKey()){
                message = (null != ViewUtils.getEpsExceptionValue(error.getErrorDetails().getCmsKey())) ? ViewUtils.getEpsExceptionValue(error.getErrorDetails().getCmsKey()): ViewUtils.getEpsExceptionValue("GENERIC");
            }
            else{
                message = getResourceValueOf("Alert_flight_general_error");
            }
        }
        // The {{PNR}} placeholder is filled with the PNR, or removed when there is none. A failure
        // is logged only when a PNR is known.
        if(StringUtils.isNullOrEmptyWhileTrim(pnr)){
            if (message.contains("{{PNR}}")) {
                message = message.replace("{{PNR}}", "");
            }
        } else {
            if (message.contains("{{PNR}}")) {
                message = message.replace("{{PNR}}", pnr);
            }
            logPaymentFailure(getPaymentFailureEventMap(pnr, "Secure page - EPS verify authentication error"));
        }
        showErrorDialogWithMessage(message);
    }

    @Override
    public void onEpsVerifyAuthenticationSuccess(EPSVerifyAuthenticationResponse response) {
        if (null != response && !StringUtils.isNullOrEmptyWhileTrim(response.getRedirectionURL())) {
            String redirectTo = response.getRedirectionURL();
            // For the OLCI theme, the redirect URL is validated before confirming. Other themes
            // confirm straight away. A blank URL falls through to the general error.
            if(isOLCIThemeID()){
                callPaymentValidateApi(redirectTo);
            } else {
                if (isModify() || isPayNow()) {
                    callManageFlowConfirm();
                } else {
                    callConfirmApi();
                }
            }
        } else {
            String message = getResourceValueOf("Alert_flight_general_error");
            showErrorDialogWithMessage(message);
        }
    }

    @Override
    public void onErrorFeeAndDiscount(AlviRenError error,String requestId) {
        // The failed request leaves the in-flight fee list and is recorded as failed. The QIWI,
        // MIR and MOMO refresh states are also flagged as failed.
        removeFromFeesFetchList(requestId);
        addToMapForError(requestId);
        setQIWIRefreshParamsError();
        setMIRRefreshParamsError();
        setMOMORefreshParamsError();
    }

    @Override
    public void onErrorFeeAndDiscountCard(AlviRenError error) {
        // Only the fees of the card type currently selected are cleared. The other card view keeps
        // its values.
        if (isSelectedMethodSameAs("CARD")) {
            setCardFeesAndDiscount(null);
            setCardDiscountAndAmountBasedOn(cardView,null);
        } else if (isSelectedMethodSameAs("RPAY")) {
            rupayCardFeeAndDiscount = null;
            setCardDiscountAndAmountBasedOn(rupayCardView,null);
        }
    }

    @Override
    public void onErrorFeeAndDiscountItemSelection(AlviRenError error) {
        handleError(error);
    }

    @Override
    public void onErrorFeeAndDiscountNoLoader(AlviRenError error,String requestId) {
        // Unlike the other fee errors, this does not remove the request from the in-flight fee
        // list.
        addToMapForError(requestId);
    }

    @Override
    public void onErrorFeeAndDiscountRefresh(AlviRenError error,String requestId) {
        removeFromFeesFetchList(requestId);
        addToMapForError(requestId);
    }

    @Override
    public void onErrorOkButtonClicked() {
        dismissErrorDialog();
        // Returning to the SSR page takes priority over the search page when both flags are set.
        if (isNavigateToSSRPage) {
            finish();
        } else if(isNavigateToSearchPage) {
            navigateToSearchPage();
        }
    }

    @Override
    public void onFareRulesTermsConditionError(AlviRenError error) {
        if (!isFinishing()) {
            try {
                isApiSuccess = false;
                hideProgress();
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                DialogFragment newFragment = TermsAndConditionsFragment.newInstance(selectedMethod);
                newFragment.setCancelable(false);
                newFragment.show(ft, "terms_and_conditions_fragment");
            }catch (Exception ie) {

            }
        }
    }

    @Override
    public void onFareRulesTermsConditionSuccess(FareListResponse fareListResponse,FareListRequest request) {
        // isApiSuccess is set even when the response is null. In that case the response is not
        // stored and no dialog appears.
        isApiSuccess = true;
        if (!isFinishing()) {
            try {
                hideProgress();
                if (null != fareListResponse) {
                    this.fareListResponse = fareListResponse;
                    this.req = request;
                    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                    DialogFragment newFragment = TermsAndConditionsFragment.newInstance(selectedMethod);
                    newFragment.setCancelable(false);
                    newFragment.show(ft, "terms_and_conditions_fragment");
                }
            }catch(Exception ie){

            }
        }
    }

    @Override
    public void onFaresSet(Pair<String, String> refIdPair) {
        refIdAmountPairs.add(refIdPair);
        if(shouldCallConvertCurrencyApiForTotalAmountInCart){
            shouldCallConvertCurrencyApiForTotalAmountInCart = false;
            convertCartTotalAmount();
        }
    }

    @Override
    public void onFlightSummaryExpandButtonClicked(boolean isExpand) {
     // This resets the open QIWI or card form only when the summary is expanded after an earlier
     // MCC auto-refresh. The CARD case closes it through onCloseMIRFOP.
     if(isExpand && isToResetFOPUIBecauseOfPriorMCCAutoRefresh()){
         if (isSelectedMethodSameAs("QIWI")) {
            onCloseQIWIFOP(selectedMethod);
         } else if (isSelectedMethodSameAs("CARD")) {
             onCloseMIRFOP(selectedMethod);
         }
     }
        if(payViewFL.getVisibility() == View.VISIBLE){
            AnimUtils.collapseWithoutAnim(payViewFL);
            gridView.setVisibility(View.VISIBLE);
        }
        if(payLaterLL.getVisibility() == View.VISIBLE){
            AnimUtils.collapseWithoutAnim(payLaterLL,payLaterIV, R.drawable.ic_svg_down_arrow_black);
        }
        // The selection is cleared in both this activity and the adaptor so the grid shows no
        // method as chosen.
        selectedMethod = null;
        if(null!=adaptor) {
            adaptor.setSelectedMethod(null);
            adaptor.notifyDataSetChanged();
        }
    }

    @Override
    public void onGetInetBanListError(AlviRenError e) {
        hideProgress();
        String message = getResourceValueOf("Alert_flight_general_error");
        showErrorDialogWithMessage(message);
    }

    @Override
    public void onGetInetBankListSuccess(InetBankListResponse response) {
        hideProgress();
        // An empty bank list is treated the same as a failed call.
        if (null != response && null != response.getBanks() && !response.getBanks().isEmpty()) {
            inetBankList = response.getBanks();
            if (null != inetView) {
                showOnlyFragment(inetView);
                inetView.populateInetBanks();
            }
            setAmountToPay();
        } else {
            String message = getResourceValueOf("Alert_flight_general_error");
            showErrorDialogWithMessage(message);
        }
    }

    @Override
    public void onGetPaymentCurrenciesError(AlviRenError errorResponse) {
        // A failed currency call hides the currency chooser but still counts toward the three
        // calls.
        chooseCurrencyPanel.setVisibility(View.GONE);
        totalSuccessApiCount++;
        // The screen is populated once all three initial calls have returned
        if (totalSuccessApiCount == 3) {
            hideProgress();
            populatePaymentScreen();
        }
    }

    @Override
    public void onGetPaymentCurrenciesSuccess(GetPaymentCurrenciesResponse getPaymentCurrenciesResponse) {
        if (null != getPaymentCurrenciesResponse) {
            this.getPaymentCurrenciesResponse = getPaymentCurrenciesResponse;
        } else {
            chooseCurrencyPanel.setVisibility(View.GONE);
        }
        totalSuccessApiCount++;
        // The screen is populated once all three initial calls have returned
        if (totalSuccessApiCount == 3) {
            hideProgress();
            updateCurrencyChangeViewBasedOnViewingCurrencySupportStatus();

            if(isCurrencyChanged()){
                // The flag is set before setFareSummary so that the next onFaresSet converts the
                // cart total into the changed currency.
                shouldCallConvertCurrencyApiForTotalAmountInCart = true;
                setFareSummary();
            }
            populatePaymentScreen();
        }
    }

    @Override
    public void onGetSessionDetailsError(AlviRenError error) {

    }

    @Override
    public void onGetSessionDetailsSuccess(EPSSession session) {
        // A null session means the screen cannot continue. The general exception text is shown and
        // OK closes the activity.
        if (null != session) {
            this.session = session;
            // paymentDue keeps its previous value when the session has no amount due.
            if (null != session.getAmountDue()){
                paymentDue = session.getAmountDue();
            }
            hideProgress();
            // This populates the screen directly, without waiting for totalSuccessApiCount.
            populatePaymentScreen();
            if(null!=session.getSystemSessionRemainingTimeInMin()){
                setSessionTimeDetails(session.getSystemSessionRemainingTimeInMin());
            }
            checkAndCallMatrixURLs(session);
        } else {
            hideProgress();
            isNavigateToSSRPage = true;
            String message = getResourceValueOf("GeneralExceptionMessage");
            showErrorDialogWithMessage(message);
        }
    }

    @Override
    public void onInitCardAuthFailure(AlviRenError errorResponse) {
        // Device collection data from a failed attempt is dropped so it is not reused.
        deviceCollectionEventData = null;
        handleCardError(errorResponse);
    }

    @Override
    public void onInitCardAuthSuccess(InitCardAuthResponse initCardAuthResponse) {
        // The diversion popup appears only when a diversion is required, switching the method is
        // allowed, and a diversion value is present.
        if (null != initCardAuthResponse && initCardAuthResponse.isDiversionRequired() && initCardAuthResponse.isSwitchPaymentMethod() && initCardAuthResponse.getDiversionValue() != null) {
            showPaymentDiversionPopup(initCardAuthResponse.getDiversionValue());
            hideProgress();
        } else if (null != initCardAuthResponse && null != initCardAuthResponse.getAuthentication() && null != initCardAuthResponse.getAuthentication().getHtmlBodyContent()) {
            this.initCardAuthResponse = initCardAuthResponse;
            deviceCollectionEventData = null;
            // The flag is a Boolean, so null is treated as disabled. When enabled, the HTML is
            // adjusted and a timer is started instead of using a fixed delay.
            if(null != initCardAuthResponse.getEnableEventListener() &&  initCardAuthResponse.getEnableEventListener()){
                setAuthWebView(updateHtmlContent(initCardAuthResponse.getAuthentication().getHtmlBodyContent()));
                setAuthTimer();
            }else {
                setAuthWebView(initCardAuthResponse.getAuthentication().getHtmlBodyContent());
                int delayTime = presenter.getPaymentAuthDelayInMilliSeconds();
                // The no-argument Handler posts to the current thread's looper. Payment starts
                // after the delay supplied by the presenter.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        EPSPaymentActivity.invokeInitiatePayment(EPSPaymentActivity.this);
                    }
                }, delayTime);
            }
        } else {
            // With no authentication content, payment starts immediately.
            initiatePayment();
        }
    }

    @Override
    public void onInitFailure(AlviRenError error) {
        hideProgress();
        handleError(error);
    }

    @Override
    public void onInitPaymentFailure(AlviRenError error) {
        // Failures of the confirm-change payment are handed to ConfirmChangeResultHandler along
        // with this activity.
        ConfirmChangeResultHandler.handleFailure(this, error);
    }

    @Override
    public void onInitPaymentSuccess(PNRInitResponse pnrInit) {
        ConfirmChangeResultHandler.handleSuccess(this, pnrInit);
    }

    @Override
    public void onInitSuccess(String url) {

    }
}
