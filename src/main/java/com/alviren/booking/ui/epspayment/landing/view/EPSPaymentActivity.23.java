package com.alviren.booking.ui.epspayment.landing.view;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import com.alviren.booking.R;
import com.alviren.booking.api.manage.interfaces.BaseManageView;
import com.alviren.booking.api.manage.models.PNRChangeResponse;
import com.alviren.booking.api.manage.pnr.modify.interfaces.ManageItineraryView;
import com.alviren.booking.api.models.CheckinBoardingPass;
import com.alviren.booking.api.models.OlciSelectedSSRList;
import com.alviren.booking.api.models.eps.EPSPaymentMethod;
import com.alviren.booking.api.responses.OlciCheckinResponse;
import com.alviren.booking.api.responses.SelectExtrasResponse;
import com.alviren.booking.api.responses.eps.EPSFeeAndDiscountResponse;
import com.alviren.booking.api.responses.eps.EPSSystemConfigurations;
import com.alviren.booking.api.responses.eps.EPSValidatePaymentResponse;
import com.alviren.booking.ui.activities.BaseFragmentTransactionNavActivity;
import com.alviren.booking.ui.activities.BaseNavDrawerActivity;
import com.alviren.booking.ui.common.IChildViewScrollHelper;
import com.alviren.booking.ui.common.OnTaskCompletionListener;
import com.alviren.booking.ui.epspayment.FeeAndDiscountsFlow;
import com.alviren.booking.ui.epspayment.aepg.views.fragments.EpsAEPGFragment;
import com.alviren.booking.ui.epspayment.card.view.fargment.EPSCardFragment;
import com.alviren.booking.ui.epspayment.cliq.views.fragments.EpsCLIQFragment;
import com.alviren.booking.ui.epspayment.constants.Appearance;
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
import com.alviren.booking.ui.epspayment.models.GPaySPayStatus;
import com.alviren.booking.ui.epspayment.models.PaymentInfo;
import com.alviren.booking.ui.epspayment.models.Styling;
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
import com.alviren.booking.ui.popups.farerules.presenter.interfaces.FareRulesPresenter;
import com.alviren.booking.ui.popups.popupview.FareRulesView;
import com.alviren.booking.ui.summary.SummaryViewFragment;
import com.alviren.booking.ui.views.CustomGridView;
import com.alviren.booking.ui.views.ErrorPopUpDialog;
import com.alviren.booking.ui.views.PaymentFailurePopUp;
import com.alviren.booking.ui.views.dialog.DialogActionListener;
import com.alviren.booking.utils.AnimUtils;
import com.alviren.booking.utils.DisplayUtils;
import com.alviren.booking.utils.Logger;
import com.alviren.booking.utils.ScrollUtils;
import com.alviren.booking.utils.ViewUtils;
import com.alviren.booking.utils.collection.CollectionUtil;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.jetbrains.annotations.NotNull;
import scroll.ScrollHelper;

public class EPSPaymentActivity extends BaseFragmentTransactionNavActivity implements BaseNavDrawerActivity.ContentVIewInflationListener,
        EPSPaymentView,
        OLCIBaseView,
        EPSCardFragment.EPSCardFragmentListener,
        EPSVoucherFragment.EPSVoucherFragmentListener,
        SadadKnetFragment.SadadKnetFragmentListener,
        TermsAndConditionsFragment.TermsAndConditionsListener,
        TermsAndConditionsPagerFragment.TermsAndConditionsPagerFragmentListener,
        ErrorPopUpDialog.ErrorPopUpDialogListener,
        SummaryViewFragment.SummaryFragmentViewListener,
        SummaryViewFragment.SummaryFragmentFareSetListener,
        EpsMilesFragment.MilesFragmentListener,
        EpsAEPGFragment.EpsAEPGFragmentListener,
        PaymentFailurePopUp.PaymentFailurePopUpListener,
        FareRulesView,
        ChoosePaymentCurrencyFragment.ChoosePaymentCurrencyListener,
        CurrencyChangeWarningFragment.CurrencyChangeWarningFragmentListener,
        EpsUpiFragment.EpsUpiFragmentListener, BaseManageView, ManageItineraryView,
        MCCView, MCCConversionObjectFetcher, EpsITPYFragment.EpsITPYFragmentListener, FOPViewListener, EpsQIWIFragment.EpsQIWIFragmentListener,
        DialogActionListener, IChildViewScrollHelper, ITPYFOPUPIFragment.ITPYFOPUPIListener,
        PayByCashFragment.PayByCashFragmentListener, EpsCLIQFragment.EpsCLIQFragmentListener,
        EpsGPayFragment.EpsGPayFragmentListener,
        EpsSPayFragment.EpsSPayFragmentListener,
        EpsRussianPaymentFragment.EpsRussianPaymentFragmentListener,
        EpsMobileMoneyFragment.EpsMobileMoneyFragmentListener,
        MobileMoneyTimerDialogFragment.MobileMoneyTimerDialogListener {

    private EPSPaymentPresenter presenter;
    private String paymentDue;


    private SelectExtrasResponse selectExtrasResponse;
    private String pnr;
    private String changeId;
    private String diversionFlow;


    private EPSCardFragment cardView;
    private EPSCardFragment madaView;
    private EPSCardFragment onetView;
    private EPSCardFragment rupayCardView;
    private EPSSystemConfigurations systemConfigurations;
    private List<PaymentInfo> paymentInfoList;
    private AlertDialog dialogInterline;
    private PaymentModeAdaptor adaptor;
    private FrameLayout payViewFL;
    private CustomGridView gridView;
    private FareRulesPresenter fareRulesPresenter;
    private boolean isOlci;
    private EPSValidatePaymentResponse epsValidatePaymentResponse;

    private EPSFeeAndDiscountResponse cardFeeAndDiscount;
    private EPSFeeAndDiscountResponse rupayCardFeeAndDiscount;
    private EPSFeeAndDiscountResponse madaFeeAndDiscount;
    private EPSFeeAndDiscountResponse onetFeeAndDiscount;
    // Fee and discount responses are looked up by currency through the presenter, in
    // getConvertedPaymentDue.
    Map<String, EPSFeeAndDiscountResponse> feeAndDiscountMap = new HashMap<>();

    //Error Dialog
    private ErrorPopUpDialog errorDialog;

    private CheckinBoardingPass checkInConfirmation;
    private OlciCheckinResponse checkinResponse;
    private NestedScrollView scrollView;
    private ImageView currencyDeductionAuthorizationCheckbox;
    private TextView checkBoxUnCheckedErrorTextView;
    private EPSPaymentMethod selectedMethod;
    private boolean isNavigateToSearchPage = false;
    // Height in pixels, set by updateCardViewHeight.
    private int additionalCardPageHeight = 0;
    private boolean hasUserDoneAnyPartialPayment = false;
    // Empty until verifiedUpiId is called.
    private String verifiedUpiId="";


    public void setChangeId(String changeId) {
        this.changeId = changeId;
    }

    public void setDiversionFlow(String diversionFlow) {
        this.diversionFlow = diversionFlow;
    }


    public void setEpsValidatePaymentResponse(EPSValidatePaymentResponse epsValidatePaymentResponse) {
        this.epsValidatePaymentResponse = epsValidatePaymentResponse;
    }

    public void setGridViewAdaptor() {
        // Without system configurations the grid and the current list are left untouched.
        if (systemConfigurations == null) {
            return;
        }

        /*First clear the list*/
        clearPaymentMethodsList();

        // The grid is filled asynchronously, after the GPay/SPay availability check completes. The
        // list is cleared first so old methods do not remain while waiting.
        final String[] paymentMethods = presenter.getPaymentMethods(systemConfigurations);
        getGPaySPayAvailability(systemConfigurations, paymentMethods, new OnTaskCompletionListener<GPaySPayStatus>() {
            @Override
            public void onComplete(GPaySPayStatus s) {
                EPSPaymentActivity activity = EPSPaymentActivity.this;
                // A null status treats both GPay and SPay as unavailable.
                boolean isGpay = s != null && s.isGPayAvailable();
                boolean isSPay = s != null && s.isSPayAvailable();
                EPSPaymentActivity.setModes(activity, EPSPaymentActivity.invokeConstructPaymentOptions(activity, paymentMethods, isGpay, isSPay));
                EPSPaymentActivity.setGridViewResized(EPSPaymentActivity.this, false);
                EPSPaymentActivity.this.setUpPaymentGrid();
            }
        });
    }


    @Override
    public void setInitialPaymentInfoList() {

        if (CollectionUtil.isNullOrEmpty(paymentInfoList)) {
            paymentInfoList = new ArrayList<>();
        }

        // Rows are found by their localized label, so the total row is added once no matter how
        // often this runs.
        if (getPaymentInfoItemWithName(getResourceValueOf("Confirm_total")) == null) {
            final PaymentInfo totalItem = new PaymentInfo();
            totalItem.setItemName(getResourceValueOf("Confirm_total"));
            totalItem.setStyling(new Styling(Appearance.TOTAL));
            paymentInfoList.add(totalItem);
        }
    }

    public void setPNR(String pnr) {
        this.pnr = pnr;
    }

    // This override leaves pnr unchanged; setPNR is the one that stores it.
    @Override
    public void setPnr(String pnr) {

    }

    @Override
    public void showAuthorizeCheckBoxUnCheckedError() {
        // The error text is shown and the view scrolls to the authorization checkbox so the user
        // can see it. The fragment-specific variants below all delegate here.
        checkBoxUnCheckedErrorTextView.setVisibility(View.VISIBLE);
        ScrollUtils.scrollToView(scrollView, currencyDeductionAuthorizationCheckbox);
    }

    @Override
    public void showAuthorizeCheckBoxUncheckedError() {
        showAuthorizeCheckBoxUnCheckedError();
    }

    @Override
    public void showAuthorizeCheckBoxUncheckedErrorAepgFrag() {
        showAuthorizeCheckBoxUnCheckedError();
    }

    @Override
    public void showAuthorizeCheckBoxUncheckedErrorCardFrag() {
        showAuthorizeCheckBoxUnCheckedError();
    }

    @Override
    public void showAuthorizeCheckBoxUncheckedErrorMilesFrag() {
        showAuthorizeCheckBoxUnCheckedError();
    }

    @Override
    public void showAuthorizeCheckBoxUncheckedErrorVoucherFrag() {
        showAuthorizeCheckBoxUnCheckedError();
    }

    @Override
    public void showBoardingPass(CheckinBoardingPass checkInConfirmation) {
        // The progress indicator is hidden and shown again so it stays visible while events are
        // logged and the confirmation screen opens. The boarding pass is stored before
        // confirmation is called.
        hideProgress();
        this.checkInConfirmation = checkInConfirmation;
        showProgress();
        logOlciPurchaseEvents("olci");
        checkForFirstPurchaseEvent("checkin");
        callConfirmationScreen();
    }

    @Override
    public void showError(String message, boolean cancelable) {
        hideProgress();
        // When cancelable is true the message goes through ViewUtils.getExceptionValue. Otherwise
        // it is shown exactly as given.
        showErrorDialog(cancelable ? ViewUtils.getExceptionValue(message) : message);
    }

    @Override
    public void showErrorMsg() {
        showErrorDialog(getResourceValueOf("FareRules_error"));
    }

    @Override
    public void showProgressBarMessage() {
        // Only interline or codeshare bookings get this blocking loader. It cannot be cancelled,
        // and FLAG_NOT_TOUCHABLE stops its window from receiving touches. Each call creates a new
        // dialog and overwrites the dialogInterline reference.
        if(isInterlineOrCodeShare()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setCancelable(false);
            LayoutInflater inflater = LayoutInflater.from(this);
            View view = inflater.inflate(R.layout.custom_progress_bar_view_opaque, null, false);
            TextView textView = view.findViewById(R.id.progressBarMsg);
            textView.setText(getResourceValueOf("Payment_loader_message"));
            textView.setVisibility(View.VISIBLE);
            builder.setView(view);
            dialogInterline = builder.create();
            dialogInterline.show();
            final Window window = dialogInterline.getWindow();
            if (window != null) {
                window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            }
        }
    }

    @Override
    public void showRetrieveSuccess(OlciCheckinResponse olciCheckinResponse) {
        final List<OlciSelectedSSRList> selectedSSRListInMem;
        // The selected SSR list from the previous response is carried over onto the new one. If
        // there was no previous response, or its list was null, the new response keeps its own
        // list. Boarding passes are requested only after this merge.
        if(this.checkinResponse != null) {
            selectedSSRListInMem = this.checkinResponse.getSelectedSSRList();
        } else {
            selectedSSRListInMem = null;
        }
        this.checkinResponse = olciCheckinResponse;
        if(selectedSSRListInMem != null) {
            this.checkinResponse.setSelectedSSRList(selectedSSRListInMem);
        }
        presenter.getBoardingPasses();
    }

    public void showTermsAndConditionsDialog(EPSPaymentMethod epsPaymentMethod) {
        // Outside OLCI the fare-rules request is sent, but only when selectExtrasResponse exists.
        // The modify flow asks for fare rules alone, while other flows also ask for terms and
        // conditions.
        if (!isOlci) {
            if (!isFinishing() && selectExtrasResponse != null) {
                showProgress();
                if (getIsModifyFlow()) {
                    fareRulesPresenter.getFareRules(presenter.prepareFareListRequest(isComingFromMultiCity(),
                            selectExtrasResponse.getSelectedFlights(), selectExtrasResponse.getSearchRequest(),
                            selectExtrasResponse.getPricingKeyInfo(), selectExtrasResponse.getPassengerList()), null);
                } else {
                    fareRulesPresenter.getFareRulesAndTermsCondition(presenter.prepareFareListRequest(isComingFromMultiCity(),
                            selectExtrasResponse.getSelectedFlights(), selectExtrasResponse.getSearchRequest(),
                            selectExtrasResponse.getPricingKeyInfo(), selectExtrasResponse.getPassengerList()));
                }
            }
        } else {
            // In OLCI the terms dialog is shown directly for the given method. It cannot be
            // dismissed without a choice.
            if (!isFinishing()) {
                final FragmentManager fragmentManager = getSupportFragmentManager();
                final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                final DialogFragment termsAndConditionsFragment = TermsAndConditionsFragment.newInstance(epsPaymentMethod);
                termsAndConditionsFragment.setCancelable(false);
                termsAndConditionsFragment.show(fragmentTransaction, "terms_and_conditions_fragment");
            }
        }
    }

    @Override
    public void updateAmountToPayToPaymentInfoList(String totalAmount) {

        // A null or empty list is rebuilt with just the total row, already carrying the amount.
        if (CollectionUtil.isNullOrEmpty(paymentInfoList)) {
            paymentInfoList = new ArrayList<>();
            final PaymentInfo totalItem = new PaymentInfo();
            totalItem.setItemName(getResourceValueOf("Confirm_total"));
            totalItem.setValue(totalAmount);
            totalItem.setStyling(new Styling(Appearance.TOTAL));
            paymentInfoList.add(totalItem);
        } else {
            // With more than one row in the list, the amount goes into a separate
            // "SKY_Miles_Amount_To_Pay" row. That row is created on the first call and updated on
            // later ones. The total row is left as it is.
            if (paymentInfoList.size() > 1) {
                PaymentInfo totalItem = getPaymentInfoItemWithName(getResourceValueOf("SKY_Miles_Amount_To_Pay"));
                if (totalItem == null) {
                    totalItem = new PaymentInfo();
                    totalItem.setItemName(getResourceValueOf("SKY_Miles_Amount_To_Pay"));
                    totalItem.setValue(totalAmount);
                    totalItem.setStyling(new Styling(Appearance.AMOUNT));
                    paymentInfoList.add(totalItem);
                } else {
                    totalItem.setValue(totalAmount);
                }
            } else {
                // With exactly one row, only the total row is updated and restyled as TOTAL_TITLE.
                // If that single row has a different name, nothing changes.
                PaymentInfo totalItem = getPaymentInfoItemWithName(getResourceValueOf("Confirm_total"));

                if (totalItem != null) {

                    totalItem.setValue(totalAmount);
                    totalItem.setStyling(new Styling(Appearance.TOTAL_TITLE));

                }
            }
        }
    }

    @Override
    public void updateCardViewHeight(int heightInPixel) {
        additionalCardPageHeight = heightInPixel;
    }

    @Override
    public void updateDiscountObject() {
        // Only the cached fee/discount of the selected method is cleared, and that method's card
        // view is reset with null. With no selection, or a method other than these four, nothing
        // happens.
        if (selectedMethod != null && isPaymentMethodSameAsOf("CARD", selectedMethod)) {
            if (cardFeeAndDiscount != null) {
                // CARD is cleared through setCardFeesAndDiscount rather than by direct assignment.
                setCardFeesAndDiscount(null);
            }
            setCardDiscountAndAmountBasedOn(cardView, null);
        } else if (selectedMethod != null && isPaymentMethodSameAsOf("RPAY", selectedMethod)) {
            if (rupayCardFeeAndDiscount != null) {
                rupayCardFeeAndDiscount = null;
            }
            setCardDiscountAndAmountBasedOn(rupayCardView, null);
        } else if (selectedMethod != null && isPaymentMethodSameAsOf("MADA", selectedMethod)) {
            if (madaFeeAndDiscount != null) {
                madaFeeAndDiscount = null;
            }
            setCardDiscountAndAmountBasedOn(madaView, null);
        } else if (selectedMethod != null && isPaymentMethodSameAsOf("ONET", selectedMethod)) {
            if (onetFeeAndDiscount != null) {
                onetFeeAndDiscount = null;
            }
            setCardDiscountAndAmountBasedOn(onetView, null);
        }
    }

    @Override
    public void updatePaymentDue(Double paymentDueTempVar) {
        // The boxed argument must not be null, since unboxing null throws NullPointerException.
        // Double.toString gives, for example, "1250.5" for 1250.5 and "100.0" for 100.
        paymentDue = Double.toString(paymentDueTempVar);
        setAmountToPay();
    }

    @Override
    public void updateUserPartialPaymentStatus(boolean hasUserDoneAnyPartialPayment) {
        // The flag is stored and then pushed to the payment fragment, so both hold the same
        // partial-payment state.
        this.hasUserDoneAnyPartialPayment = hasUserDoneAnyPartialPayment;
        updatePaymentFragmentWithPatialPaymentStatus(hasUserDoneAnyPartialPayment);
    }

    @Override
    public void updateUserPartialPaymentStatusFromMilesFragment(boolean hasUserDoneAnyPartialPayment) {
        // Same handling as updateUserPartialPaymentStatus, here reported from the miles fragment.
        this.hasUserDoneAnyPartialPayment = hasUserDoneAnyPartialPayment;
        updatePaymentFragmentWithPatialPaymentStatus(hasUserDoneAnyPartialPayment);
    }

    @Override
    public void verifiedUpiId(@NotNull String upiId) {
        verifiedUpiId = upiId;
    }

    // The warning cannot be dismissed without a choice. The position and extras are passed on to
    // the fragment.
    private void showCurrencyChangeWarningPopUp(int position, @Nullable Bundle extras) {
        final FragmentManager fragmentManager = getSupportFragmentManager();
        final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        final DialogFragment currencyChangeWarningFragment = CurrencyChangeWarningFragment.newInstance(position, extras);
        currencyChangeWarningFragment.setCancelable(false);
        currencyChangeWarningFragment.show(fragmentTransaction, "currency_change_warning_fragment");
    }

    private void showErrorDialog(String message, ErrorPopUpDialog.ErrorPopUpDialogListener dialogListener, DialogInterface.OnDismissListener onDismissListener, DialogInterface.OnCancelListener onCancelListener) {
        // Exceptions while building or showing the dialog are swallowed. A failure leaves no
        // dialog and reports nothing. A finishing activity also gets no dialog.
        try {
            if (!isFinishing()) {
                // Any open dialog is dismissed first, so at most one error dialog is on screen.
                dismissDialog();
                errorDialog = new ErrorPopUpDialog(this, dialogListener, message);
                errorDialog.setOnDismissListener(onDismissListener);
                errorDialog.setOnCancelListener(onCancelListener);
                errorDialog.show();
            }
        } catch (Exception e) {
            // Ignored
        }
    }

    @Override
    public void scrollToView(final int scrolly, final View header, final int headerHeight, final OnTaskCompletionListener onTaskCompletionListener) {
        ScrollHelper.scrollToView(this, scrolly, header, headerHeight, onTaskCompletionListener);
    }


    @Override
    public void scrollToView(final View viewToScroll) {
        try {
            // The 20 dp offset is converted to pixels, e.g. 40 px at density 2.0. Any exception is
            // logged, not rethrown.
            int yOffset = (int) DisplayUtils.convertDpToPixel(scrollView.getContext(), 20.0f);
            EPSPaymentActivity activity = this;
            // Scroll once the scroll view has been laid out
            scrollView.post(() -> activity.performScrollToView(viewToScroll, yOffset));
        } catch (Exception e) {
            Logger.e("EPSPaymentActivity scrollToView", "scrollToView " + e.getMessage());
        }
    }

    // Returns 0 when no response is cached for the currency, or when its converted amount is null
    // or not positive.
    public double getConvertedPaymentDue(String currency) {
        EPSFeeAndDiscountResponse responseFromMap = presenter.getResponseFromMap(feeAndDiscountMap, currency);
        double convertedPaymentDue = 0;
        if (responseFromMap != null) {
            if (responseFromMap.getConvertedPaymentDue() != null && responseFromMap.getConvertedPaymentDue() > 0) {
                convertedPaymentDue = responseFromMap.getConvertedPaymentDue();
            }
        }
        return convertedPaymentDue;
    }

    private void doConfirmDataProcess(PNRChangeResponse pnrResponse) {
        // A null response clears the navigate-to-search flag and shows the general error instead
        // of confirming.
        if(pnrResponse == null) {
            isNavigateToSearchPage = false;
            showErrorDialogWithMessage(getResourceValueOf("Alert_flight_general_error"));
            return;
        }
        final String transactionStatus = pnrResponse.getTransactionStatus();
        doConfirmDataProcess(pnrResponse.getPnrInformation(), "", transactionStatus, true);
    }

    private void callDiscountApi(FeeAndDiscountsFlow feeAndDiscountsFlow, String...excludeArgs) {
        // The fetch list is rebuilt on every call: cleared, then the default items, then the
        // varargs. Entries from earlier calls therefore never carry over.
        clearFeesFetchList();
        addDefaultItemsToFeesFetchList();
        addToFeesFetchList(excludeArgs);
        callDiscountApi(getFeesFetchList(), feeAndDiscountsFlow);
    }

    private void callFeesAndDiscountOfMethod(final EPSPaymentMethod selectedMethodTav, final FeeAndDiscountsFlow feeAndDiscountsFlow) {
        // Returns silently when the presenter or the method is null. Otherwise the current MCC
        // currency is used.
        if (presenter == null) {
            return;
        }

        if (selectedMethodTav == null) {
            return;
        }

        callFeesAndDiscountOfMethod(selectedMethodTav, getMCCCurrency(), feeAndDiscountsFlow);
    }

    private void onCloseFOP(String currencyCode) {
        try {
            // Selection is cleared in both the activity and the adapter before the form collapses
            // and the grid reappears. Listeners are then told, through paymentOptionSelected, that
            // nothing is selected.
            selectedMethod = null;
            if (adaptor != null) {
                adaptor.setSelectedMethod(null);
                adaptor.notifyDataSetChanged();
            }
            AnimUtils.collapseWithoutAnim(payViewFL);
            if (gridView != null) {
                gridView.setVisibility(View.VISIBLE);
            }
            paymentOptionSelected(selectedMethod);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
