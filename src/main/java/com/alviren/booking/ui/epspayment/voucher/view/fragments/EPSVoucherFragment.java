/*
 * Drives the voucher form of payment as a small state machine over one button: the code and pin
 * fields feed a verify request, a verified voucher is shown with its balances, and using it
 * reports the new amount due to the host. The current step is held in currentActiveButton, which
 * onVerifyVoucherClicked reads and which the presenter callbacks (verify and use success) and
 * setAddNewVoucherViews advance or reset. The host activity supplies session, currency,
 * authorization and progress through EPSVoucherFragmentListener, which onAttach captures. Redeemed
 * vouchers are written as rows into the inherited payment info list and the screen's remaining
 * amount is pushed back through the listener.
 */
package com.alviren.booking.ui.epspayment.voucher.view.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alviren.booking.R;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.models.ErrorResponse;
import com.alviren.booking.api.models.UsedVoucher;
import com.alviren.booking.api.models.eps.EPSPaymentMethod;
import com.alviren.booking.api.requests.eps.EPSVerifyVoucherRequest;
import com.alviren.booking.api.responses.eps.EPSUseVoucherResponse;
import com.alviren.booking.api.responses.eps.EPSVerifyVoucherResponse;
import com.alviren.booking.ui.epspayment.BaseFOPFragment;
import com.alviren.booking.ui.epspayment.constants.Appearance;
import com.alviren.booking.ui.epspayment.landing.view.interfaces.FOPViewListener;
import com.alviren.booking.ui.epspayment.models.PaymentInfo;
import com.alviren.booking.ui.epspayment.models.Styling;
import com.alviren.booking.ui.epspayment.voucher.listeners.EPSVoucherFocusChangeListener;
import com.alviren.booking.ui.epspayment.voucher.listeners.EPSVoucherTextChangeListener;
import com.alviren.booking.ui.epspayment.voucher.presenter.EPSVoucherPresenterImpl;
import com.alviren.booking.ui.epspayment.voucher.presenter.interfaces.EPSVoucherPresenter;
import com.alviren.booking.ui.epspayment.voucher.view.interfaces.EPSVoucherView;
import com.alviren.booking.ui.views.ErrorPopUpDialog;
import com.alviren.booking.utils.Logger;
import com.alviren.booking.utils.NumberUtils;
import com.alviren.booking.utils.StringUtils;
import com.alviren.booking.utils.Utils;
import com.alviren.booking.utils.ViewUtils;
import com.alviren.booking.utils.collection.CollectionUtil;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class EPSVoucherFragment extends BaseFOPFragment implements EPSVoucherView, ErrorPopUpDialog.ErrorPopUpDialogListener {
    @BindView(R.id.verifyVoucherBtn)
    Button verifyVoucherBtn;
    @BindView(R.id.cancelTV)
    TextView cancelTV;
    @BindView(R.id.voucherCodeET)
    TextInputEditText voucherCodeET;
    @BindView(R.id.voucherCodeErrorTV)
    TextView voucherCodeErrorTV;
    @BindView(R.id.voucherCodeInputLayout)
    TextInputLayout voucherCodeInputLayout;
    @BindView(R.id.voucherpinET)
    TextInputEditText voucherpinET;
    @BindView(R.id.paymentVoucherTV)
    TextView paymentVoucherTV;
    @BindView(R.id.paymentVoucherKnowMoreTV)
    TextView paymentVoucherKnowMoreTV;
    @BindView(R.id.voucherPinInputLayout)
    TextInputLayout voucherPinInputLayout;
    @BindView(R.id.voucherPinErrorTV)
    TextView voucherPinErrorTV;
    @BindView(R.id.addVoucherDetailsTV)
    TextView addVoucherDetailsTV;
    @BindView(R.id.feildsMandatoryTV)
    TextView feildsMandatoryTV;
    @BindView(R.id.verifiedVoucherTV)
    TextView verifiedVoucherTV;
    @BindView(R.id.rlVerifiedHeaderLayout)
    RelativeLayout rlVerifiedHeaderLayout;
    @BindView(R.id.verifiedMsgTV)
    TextView verifiedMsgTV;
    @BindView(R.id.redeemedTV)
    TextView redeemedTV;
    @BindView(R.id.voucherBalanceTV)
    TextView voucherBalanceTV;
    @BindView(R.id.voucherBalanceAmountTV)
    TextView voucherBalanceAmountTV;
    @BindView(R.id.usableBalanceDesTV)
    TextView usableBalanceDesTV;
    @BindView(R.id.usableAmountTV)
    TextView usableAmountTV;
    @BindView(R.id.useVoucherMessageTV)
    TextView useVoucherMessageTV;
    @BindView(R.id.addVoucherMainLayout)
    ConstraintLayout addVoucherMainLayout;
    @BindView(R.id.verifyVoucherMainLayout)
    ConstraintLayout verifyVoucherMainLayout;
    @BindView(R.id.bottomLayout)
    ConstraintLayout bottomLayout;

    private static final String BUTTON_VERIFY_VOUCHER = "verify_voucher";
    private static final String BUTTON_USE_VOUCHER = "use_voucher";
    private static final String BUTTON_ADD_NEW_VOUCHER = "add_new_voucher";
    /**
     * Holds one of the three BUTTON_ constants and decides what a click on verifyVoucherBtn does;
     * it is compared with equalsIgnoreCase, so it must be set before the first click, which
     * setViews does.
     */
    private String currentActiveButton;
    private EPSVoucherPresenter presenter;
    /**
     * Last response whose usable balance parsed to a non-zero value; setVerifiedVoucherViews reads
     * it and onUseVoucherSuccess copies its usable balance into the use response, so a use must
     * follow a successful verify.
     */
    private EPSVerifyVoucherResponse verifyVoucherResponse;
    /**
     * Host callbacks, assigned in onAttach; most methods guard against null, but several call it
     * directly and rely on the fragment being attached.
     */
    private EPSVoucherFragmentListener voucherFragmentListener;
    /**
     * Most recent error dialog; onErrorOkButtonClicked dismisses this one, so each new error
     * replaces the reference.
     */
    private ErrorPopUpDialog errorDialog;
    /**
     * Collects every successful use response in order; setViews replaces it with a fresh list, so
     * refreshViews also discards the collected vouchers.
     */
    private List<EPSUseVoucherResponse> voucherList;
    private boolean isPaymentFailure = false;

    /**
     * Contract the host activity must implement; the voucher screen asks it for session and
     * currency data and tells it about progress, amount due, payment button state and closing.
     */
    public interface EPSVoucherFragmentListener extends FOPViewListener {
        String getSelectedPaymentMethod();

        String getSelectedCurrency();

        String getSessionId();

        void showAuthorizeCheckBoxUncheckedErrorVoucherFrag();

        boolean hasUserAuthorizedForAmountDebitVoucherFrag();

        boolean isMCCEnabledVoucherFrag();

        boolean isCurrencyChangedVoucherFrag();

        void onResetVoucherViewHeight();

        void updatePaymentDue(Double paymentDue);

        void onPayByCardClicked();

        void refreshGridForPayByCash();

        void disablePaymentButtons(String paymentType);

        void callDiscountApi(String... paymentType);

        void updateUserPartialPaymentStatus(boolean status);

        void setAmountToPay();

        void showProgress();

        void hideProgress();

        void showProgressBarMessage();

        void hideProgressBarMessage();

        void doPayNowAction();

    }

    /**
     * Stores the payment method in the fragment arguments through the inherited putPaymentMethod
     * so it survives recreation by the framework.
     */
    public static EPSVoucherFragment newInstance(EPSPaymentMethod paymentMethod) {
        EPSVoucherFragment epsVoucherFragment = new EPSVoucherFragment();
        Bundle bundle = new Bundle();
        putPaymentMethod(bundle, paymentMethod);
        epsVoucherFragment.setArguments(bundle);
        return epsVoucherFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views must be bound by ButterKnife before the helpers below run, because every one of
        // them touches bound fields; labels are applied after setViews and listeners are attached
        // last.
        View view = inflater.inflate(R.layout.eps_payment_voucher_new, container, false);

        ButterKnife.bind(this, view);

        initialize();
        setViews();
        setCMSLabels();
        setListeners();
        return view;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host activity must implement EPSVoucherFragmentListener; any other context makes
        // this cast throw ClassCastException at attach time.
        voucherFragmentListener = (EPSVoucherFragmentListener) context;
    }

    @Override
    public void showProgress() {
        if (voucherFragmentListener != null) {
            voucherFragmentListener.showProgress();
        }
    }

    @Override
    public void hideProgress() {
        if (voucherFragmentListener != null) {
            voucherFragmentListener.hideProgress();
        }
    }

    @Override
    public void showProgressBarMsg() {
        voucherFragmentListener.showProgressBarMessage();
    }

    @Override
    public void hideProgressBarMsg() {
        voucherFragmentListener.hideProgressBarMessage();
    }

    private void initialize() {
        // The presenter gets this fragment as its view and reports verify and use results back
        // through the EPSVoucherView callbacks below.
        presenter = new EPSVoucherPresenterImpl(this);
        // The admin fee line is hidden and its text cleared, since nothing on the voucher path
        // fills it.
        tvAdminFeeInfo.setVisibility(View.GONE);
        setAdminFeeInfo("");
    }

    private void setViews() {
        // Starting state: the first click verifies, the entry form is visible and the button stays
        // disabled until both fields hold text.
        currentActiveButton = BUTTON_VERIFY_VOUCHER;
        addVoucherMainLayout.setVisibility(View.VISIBLE);
        verifyVoucherBtn.setEnabled(false);
        voucherList = new ArrayList<>();

        // The pin layout gets the regular typeface explicitly, so its hint and floating label
        // match the other text.
        Typeface mFont = ViewUtils.getRegularTypeface(getActivity());

        voucherPinInputLayout.setTypeface(mFont);
    }

    private void setCMSLabels() {
        // The header title is built from the selected currency plus the voucher key pair; an empty
        // currency is passed when no listener is attached yet.
        tvFOPHeaderLabel.setText(ViewUtils.getPaymentTitle(voucherFragmentListener == null ? "" : voucherFragmentListener.getSelectedCurrency(), "VCHR", "Payment_voucher"));
        paymentVoucherTV.setText(ViewUtils.getResourceValue("Voucher_view_title"));
        paymentVoucherKnowMoreTV.setText(ViewUtils.getResourceValue("Card_know_more"));
        // Both input hints get a trailing asterisk, e.g. a label "Voucher code" becomes "Voucher
        // code*", to mark the fields as required.
        voucherCodeInputLayout.setHint(String.format("%s*", ViewUtils.getResourceValue("Voucher_code")));
        voucherCodeErrorTV.setText(ViewUtils.getResourceValue("Voucher_code_empty"));
        voucherPinInputLayout.setHint(String.format("%s*", ViewUtils.getResourceValue("Voucher_pin")));
        voucherPinErrorTV.setText(ViewUtils.getResourceValue("Voucher_pin_empty"));
        verifyVoucherBtn.setText(ViewUtils.getResourceValue("Voucher_add"));
        btnPayNow.setText(ViewUtils.getResourceValue("Voucher_pay_card"));
        useVoucherMessageTV.setText(ViewUtils.getResourceValue("Voucher_addNew_text"));
        addVoucherDetailsTV.setText(ViewUtils.getResourceValue("Voucher_add_title"));
        feildsMandatoryTV.setText(ViewUtils.getResourceValue("Voucher_mandatory_text"));
        verifiedMsgTV.setText(ViewUtils.getResourceValue("Voucher_verify_title"));
        redeemedTV.setText(ViewUtils.getResourceValue("Voucher_redeemed_text"));
        voucherBalanceTV.setText(ViewUtils.getResourceValue("Voucher_balance"));

        tvOtherPaymentOptions.setText(getResourceValueOf("Payment_use_another_fop"));
        String str = ViewUtils.getResourceValue("Voucher_cancel_btn");
        SpannableString spannableString = new SpannableString(str);
        // The underline span covers the whole cancel label, from index 0 to the length of the same
        // resource text.
        spannableString.setSpan(new UnderlineSpan(), 0, ViewUtils.getResourceValue("Voucher_cancel_btn").length(), 0);
        cancelTV.setText(spannableString);
    }

    private void setListeners() {
        paymentVoucherKnowMoreTV.setOnClickListener(getKnowMoreClickListener());
        // Both fields share the same callbacks, so a focus change or an edit in either field
        // recomputes the button state from both values.
        voucherCodeET.setOnFocusChangeListener(new EPSVoucherFocusChangeListener(getVoucherFocusChangeListenerCallback()));
        voucherpinET.setOnFocusChangeListener(new EPSVoucherFocusChangeListener(getVoucherFocusChangeListenerCallback()));
        voucherCodeET.addTextChangedListener(new EPSVoucherTextChangeListener(voucherCodeET.getId(),getVoucherTextChangeListenerCallback()));
        voucherpinET.addTextChangedListener(new EPSVoucherTextChangeListener(voucherpinET.getId(),getVoucherTextChangeListenerCallback()));
    }

    private View.OnClickListener getKnowMoreClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String url = "https://www.airline.example/en/information/policies/terms-and-conditions";
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                // Opens the terms page in whatever app handles ACTION_VIEW for the parsed URI.
                startActivity(i);
            }
        };
    }

    private EPSVoucherFocusChangeListener.EPSVoucherFocusChangeListenerCallback getVoucherFocusChangeListenerCallback() {
        return new EPSVoucherFocusChangeListener.EPSVoucherFocusChangeListenerCallback() {
            @Override
            public void setVoucherCodeErrorVisibility(boolean hasFocus) {
                final String voucherCode = voucherCodeET.getText().toString().trim();
                final String voucherPin  = voucherpinET.getText().toString().trim();
                // The button is enabled only when both trimmed values are non-empty; e.g. code
                // "AB12" with pin "   " trims the pin to empty and keeps the button disabled. The
                // focus flag itself is not consulted.
                verifyVoucherBtn.setEnabled(!StringUtils.isNullOrEmpty(voucherCode) && !StringUtils.isNullOrEmpty(voucherPin));
            }

            @Override
            public void setVoucherPinErrorVisibility(boolean hasFocus) {
                final String voucherCode = voucherCodeET.getText().toString().trim();
                final String voucherPin  = voucherpinET.getText().toString().trim();
                verifyVoucherBtn.setEnabled(!StringUtils.isNullOrEmpty(voucherCode) && !StringUtils.isNullOrEmpty(voucherPin));
            }
        };
    }

    private EPSVoucherTextChangeListener.EPSVoucherTextChangeListenerCallback getVoucherTextChangeListenerCallback() {
        return new EPSVoucherTextChangeListener.EPSVoucherTextChangeListenerCallback() {
            @Override
            public void setVoucherCodeErrorVisibility(Editable editable) {
                final String voucherCode = voucherCodeET.getText().toString().trim();
                final String voucherPin  = voucherpinET.getText().toString().trim();
                // Same rule as the focus callbacks, run on every edit so the button reacts while
                // typing.
                verifyVoucherBtn.setEnabled(!StringUtils.isNullOrEmpty(voucherCode) && !StringUtils.isNullOrEmpty(voucherPin));
            }

            @Override
            public void setVoucherPinErrorVisibility(Editable editable) {
                final String voucherCode = voucherCodeET.getText().toString().trim();
                final String voucherPin  = voucherpinET.getText().toString().trim();
                verifyVoucherBtn.setEnabled(!StringUtils.isNullOrEmpty(voucherCode) && !StringUtils.isNullOrEmpty(voucherPin));
            }
        };
    }



    @OnClick(R.id.verifyVoucherBtn)
    public void onVerifyVoucherClicked() {
        // Dispatches on the current step: verify sends the typed code and pin, use sends the same
        // fields again to redeem, and add new only returns the form to its empty verify state
        // without a network call.
        if (currentActiveButton.equalsIgnoreCase(BUTTON_VERIFY_VOUCHER))
                presenter.verifyVoucher(getVoucherRequest());
        else if (currentActiveButton.equalsIgnoreCase(BUTTON_USE_VOUCHER))
                presenter.useVoucher(getVoucherRequest());
        else if (currentActiveButton.equalsIgnoreCase(BUTTON_ADD_NEW_VOUCHER))
                setAddNewVoucherViews();
    }

    @OnClick({R.id.btnPayNow})
    public void onPayByVoucherClicked() {
        // When ViewUtils.handleNetwork returns true the click is dropped before any listener call.
        if (ViewUtils.handleNetwork(getActivity())){
            return;
        }
        if (voucherFragmentListener != null) {
            // The debit authorization must be given first; otherwise the host shows its
            // unchecked-box error and nothing else happens.
            if (voucherFragmentListener.hasUserAuthorizedForAmountDebitVoucherFrag()) {
                // The button's visible text selects the action: only when it equals the pay-now
                // label is payment started; any other text, such as the label set in setCMSLabels,
                // closes this form of payment instead.
                if (btnPayNow.getText().toString().trim().equals(ViewUtils.getResourceValue("Payment_pay_now"))) {
                    voucherFragmentListener.doPayNowAction();
                } else {
                    onCloseButton();
                }
            } else {
                voucherFragmentListener.showAuthorizeCheckBoxUncheckedErrorVoucherFrag();
            }
        }
    }

    @OnClick(R.id.tv_imageButton)
    public void onCloseButton() {
        // With no listener attached neither the form reset nor the close notice happens.
        if (voucherFragmentListener != null) {
            // The form is reset before the host is told to close, so a reopened voucher panel
            // starts at the verify step.
            setAddNewVoucherViews();
            voucherFragmentListener.onCloseFOP(getCurrentPaymentMethod());
        }
    }

    @OnClick(R.id.cancelTV)
    public void onCancelButtonClicked() {
        // Cancel discards the verified voucher shown and returns to empty entry fields without
        // notifying the host.
        setAddNewVoucherViews();
    }

    @Override
    public void onErrorOkButtonClicked() {
        errorDialog.dismiss();
    }

    /**
     * Error labels are hidden only when one of the two fields had focus; if neither did, their
     * visibility is left as it is.
     */
    private void clearEditTextFocus() {
        if (voucherCodeET.hasFocus()) {
            voucherCodeET.clearFocus();
            voucherCodeErrorTV.setVisibility(View.GONE);
            voucherPinErrorTV.setVisibility(View.GONE);
        }
        if (voucherpinET.hasFocus()) {
            voucherpinET.clearFocus();
            voucherCodeErrorTV.setVisibility(View.GONE);
            voucherPinErrorTV.setVisibility(View.GONE);
        }
    }

    private void resetViews() {
        // Returns to the verify step with a disabled button and the entry layout shown, but keeps
        // the typed text.
        currentActiveButton = BUTTON_VERIFY_VOUCHER;
        verifyVoucherBtn.setEnabled(false);
        addVoucherMainLayout.setVisibility(View.VISIBLE);
        verifyVoucherMainLayout.setVisibility(View.GONE);
        clearEditTextFocus();
    }

    /**
     * Public full reset: empties both fields, hides both error labels, then applies the add-new
     * state, which also clears the fields again.
     */
    public void clearViews() {
        voucherCodeET.setText("");
        voucherpinET.setText("");
        voucherCodeErrorTV.setVisibility(View.GONE);
        voucherPinErrorTV.setVisibility(View.GONE);
        setAddNewVoucherViews();
    }

    private void setAddNewVoucherViews() {
        // Restores the verify step: the entry layout replaces the verified layout, cancel and the
        // add-new message are hidden, fields are emptied and the button label goes back to the add
        // text.
        currentActiveButton = BUTTON_VERIFY_VOUCHER;
        verifyVoucherMainLayout.setVisibility(View.GONE);
        addVoucherMainLayout.setVisibility(View.VISIBLE);
        cancelTV.setVisibility(View.GONE);
        useVoucherMessageTV.setVisibility(View.GONE);
        voucherCodeET.setText("");
        voucherpinET.setText("");
        verifyVoucherBtn.setText(ViewUtils.getResourceValue("Voucher_add"));
    }

    /**
     * Code and pin are trimmed and upper-cased with Locale.ROOT before sending.
     * voucherFragmentListener must be non-null here.
     */
    private EPSVerifyVoucherRequest getVoucherRequest() {
        EPSVerifyVoucherRequest voucherRequest = new EPSVerifyVoucherRequest();
        final String voucherNo = voucherCodeET.getText().toString().trim();
        // E.g. a code typed as " ab12 " is sent as "AB12"; Locale.ROOT keeps the upper-casing
        // independent of the device language.
        voucherRequest.setVoucherPin(voucherpinET.getText().toString().trim().toUpperCase(Locale.ROOT));
        voucherRequest.setVoucherNo(voucherNo.toUpperCase(Locale.ROOT));
        voucherRequest.setSessionId(voucherFragmentListener.getSessionId());

        // A currency is put on the request only when the host reports both MCC enabled and a
        // changed currency; otherwise the field is left unset.
        if(voucherFragmentListener.isMCCEnabledVoucherFrag() && voucherFragmentListener.isCurrencyChangedVoucherFrag()){
            voucherRequest.setSelectedCurrency(voucherFragmentListener.getSelectedCurrency());
        }
        return voucherRequest;
    }

    public void setPaymentAmount(String paymentCurrency, String paymentAmount, boolean equivalentAmountEnabled, String equivalentAmount) {
        FragmentActivity fragmentActivity = getActivity();
        // The call is ignored when the fragment is detached, since the views and resource lookups
        // below need a live activity.
        if (!isAdded() || fragmentActivity == null)
            return;

        // Commas are stripped before parsing, so "1,250.00" counts as 1250.0; the equivalent
        // amount is stored only for a positive amount and cleared otherwise.
        if (equivalentAmountEnabled && paymentAmount != null && Utils.parseDouble(StringUtils.removeComma(paymentAmount)) > 0) {
            tvEquivalentAmount.setText(equivalentAmount);
            setEquivalentAmount(equivalentAmount);
            tvEquivalentAmount.setVisibility(View.GONE);
        } else {
            setEquivalentAmount("");
            tvEquivalentAmount.setVisibility(View.GONE);
        }

        // A due amount that parses to exactly zero disables the verify button, since nothing is
        // left to pay with a voucher.
        if(paymentAmount!=null && Utils.parseDouble(StringUtils.removeComma(paymentAmount))==0){
            verifyVoucherBtn.setEnabled(false);
        }

        // The amount is shown as currency, a space, then the value with commas removed and
        // decimals fixed by NumberUtils for that currency, e.g. "USD" with "1,250.5".
        String payAmount = String.format("%s %s", paymentCurrency, NumberUtils.getValueWithRequiredDecimalNumbers((paymentAmount.replace(",", "")),paymentCurrency));
        // The amount-to-pay row is written only in partial payment mode, which
        // updatePaymentInfoListWithRedeemedVouchers switches on after a voucher is used.
        if (getPaymentOption() == PaymentOption.PARTIAL) {
            updateBalanceAmountDue(getResourceValueOf("SKY_Miles_Amount_To_Pay"), payAmount);
        }
        updatePaymentAmountState(paymentCurrency, paymentAmount);
    }

    public void disablePaymentOptions() {
        // Disables both the pay button and the verify/use button; nothing here enables them again.
        btnPayNow.setEnabled(false);
        this.verifyVoucherBtn.setEnabled(false);
    }

    public void refreshViews(){
        // Re-runs the initial view state, which also resets the step to verify and starts a new
        // voucher list.
        setViews();
    }

    @Override
    public void onVerifyVoucherSuccess(EPSVerifyVoucherResponse verifyVoucherResponse) {
        try {
            // A voucher counts as verified only when its usable balance is present and parses to
            // non-zero after removing commas; e.g. "1,000.50" becomes 1000.5 and proceeds, while
            // "0.00" shows the error dialog.
            if (verifyVoucherResponse!=null && verifyVoucherResponse.getUsableBalanceAmount()!= null &&
                    Utils.parseDouble(StringUtils.removeComma(verifyVoucherResponse.getUsableBalanceAmount())) != 0.0) {
                // The response is stored before setVerifiedVoucherViews, which reads this field
                // rather than the parameter.
                this.verifyVoucherResponse = verifyVoucherResponse;
                hideProgressBarMsg();
                hideProgress();
                setVerifiedVoucherViews();
            } else {
                hideProgressBarMsg();
                hideProgress();
                errorDialog = new ErrorPopUpDialog(getActivity(), this,
                        ViewUtils.getExceptionValue("ERR3415"));
                errorDialog.show();
            }
        } catch (Exception ex) {
            hideProgressBarMsg();
            hideProgress();
            Logger.e("onVerifyVoucherSuccess" + ex.getMessage());
        }
    }

    @Override
    public void onVerifyVoucherError(AlviRenError error) {
        String exceptionMsg;
        // Message precedence: the EPS text for the first error detail's internal message, else the
        // EPS GENERIC text, else the literal "GENERIC"; without error details, the CMS key's
        // exception text, else a general alert.
        if(error != null && error.getErrorDetails() != null
                && error.getErrorDetails().getErrorDet() != null
        && error.getErrorDetails().getErrorDet().size() > 0) {
            ErrorResponse errorResponse;
            errorResponse = error.getErrorDetails().getErrorDet().get(0);
            if(errorResponse != null && errorResponse.getInternalMessage() != null && !errorResponse.getInternalMessage().isEmpty()){
                if(ViewUtils.getEpsExceptionValue(errorResponse.getInternalMessage()) != null) {
                    exceptionMsg = ViewUtils.getEpsExceptionValue(errorResponse.getInternalMessage());
                } else if(ViewUtils.getEpsExceptionValue("GENERIC") != null) {
                    exceptionMsg = ViewUtils.getEpsExceptionValue("GENERIC");
                } else {
                    exceptionMsg = "GENERIC";
                }
            } else {
                exceptionMsg = ViewUtils.getEpsExceptionValue("GENERIC") != null
                        ? ViewUtils.getEpsExceptionValue("GENERIC")
                        : "GENERIC";
            }
        } else {
            if (error != null && error.getErrorDetails()!=null && error.getErrorDetails().getCmsKey()!=null) {
                exceptionMsg = ViewUtils.getExceptionValue(error.getErrorDetails().getCmsKey());
            } else {
                exceptionMsg = ViewUtils.getResourceValue("Alert_flight_general_error");
            }
        }
        // The PNR placeholder is removed from the resolved text, since no booking reference is
        // known at this step.
        if(exceptionMsg.contains("{{PNR}}")){
            exceptionMsg = exceptionMsg.replace("{{PNR}}", "");
        }

        errorDialog = new ErrorPopUpDialog(getActivity(), this, exceptionMsg);
        errorDialog.show();
    }

    @Override
    public void onUseVoucherSuccess(EPSUseVoucherResponse response) {
        // The use response carries no usable balance of its own here, so the one from the
        // preceding verify is copied in before it is stored and displayed.
        response.setUsableBalanceAmount(verifyVoucherResponse.getUsableBalanceAmount());
        // After a successful use the next click offers adding another voucher, and the fields are
        // emptied for it.
        currentActiveButton = BUTTON_ADD_NEW_VOUCHER;
        voucherpinET.setText("");
        voucherCodeET.setText("");
        voucherList.add(response);
        voucherFragmentListener.onResetVoucherViewHeight();
        // The button stays enabled only while money is still due; e.g. a due of 50.0 keeps it
        // active, while 0.0 or less disables it.
        verifyVoucherBtn.setEnabled(response.getPaymentDue()>0);

        // The host is told the new amount due and that the user is now paying partially, before
        // the payment buttons are adjusted.
        voucherFragmentListener.updatePaymentDue(response.getPaymentDue());
        voucherFragmentListener.updateUserPartialPaymentStatus(true);

        // When the due reaches zero or less the voucher fully covers the booking, so the voucher
        // payment buttons are disabled and the bottom bar is hidden.
        if(response.getPaymentDue()<=0){
            voucherFragmentListener.disablePaymentButtons("VCHR");
            if(this.bottomLayout!=null) {
                this.bottomLayout.setVisibility(View.GONE);
            }
        }

        // The host grid is refreshed before the used-voucher view is drawn, then the discount call
        // is made for the voucher type and the redeemed vouchers are added to the payment summary.
        voucherFragmentListener.refreshGridForPayByCash();
        setUseVoucherViews(response);
        voucherCodeErrorTV.setVisibility(View.GONE);
        voucherPinErrorTV.setVisibility(View.GONE);
        clearEditTextFocus();
        voucherFragmentListener.callDiscountApi("VCHR");
        updatePaymentInfoListWithRedeemedVouchers(response.getUsedVoucherList());
    }

    @Override
    public void onUseVoucherError(AlviRenError error) {
        String exceptionMsg;
        // Same precedence as the verify error, except that a missing internal message maps
        // straight to the EPS GENERIC text, and a CMS key is looked up in the EPS table with
        // GENERIC as its fallback.
        if(error.getErrorDetails()!= null && error.getErrorDetails().getErrorDet()!= null
                &&error.getErrorDetails().getErrorDet().size()>0){
            ErrorResponse errorResponse = error.getErrorDetails().getErrorDet().get(0);
            if(errorResponse!= null && errorResponse.getInternalMessage()!= null && !errorResponse.getInternalMessage().isEmpty()){
                if(ViewUtils.getEpsExceptionValue(errorResponse.getInternalMessage()) != null) {
                    exceptionMsg = ViewUtils.getEpsExceptionValue(errorResponse.getInternalMessage());
                } else if(ViewUtils.getEpsExceptionValue("GENERIC") != null){
                    exceptionMsg = ViewUtils.getEpsExceptionValue("GENERIC");
                } else {
                    exceptionMsg = "GENERIC";
                }
            } else {
                exceptionMsg = ViewUtils.getEpsExceptionValue("GENERIC");
            }
        } else {
            if (error.getErrorDetails()!= null && error.getErrorDetails().getCmsKey()!= null) {
                exceptionMsg = ViewUtils.getEpsExceptionValue(error.getErrorDetails().getCmsKey()) != null
                        ? ViewUtils.getEpsExceptionValue(error.getErrorDetails().getCmsKey())
                        : ViewUtils.getEpsExceptionValue("GENERIC");
            } else {
                exceptionMsg = ViewUtils.getResourceValue("Alert_flight_general_error");
            }
        }
        errorDialog = new ErrorPopUpDialog(getActivity(), this, exceptionMsg);
        errorDialog.show();
    }

    private void setUseVoucherViews(EPSUseVoucherResponse response) {
        // Switches the summary to its redeemed look: the voucher title turns dark, the usable
        // amount green and the redeemed label appears.
        verifiedVoucherTV.setTextColor(ContextCompat.getColor(getActivity(), R.color.dark));
        usableAmountTV.setTextColor(ContextCompat.getColor(getActivity(), R.color.text_color_green));
        redeemedTV.setVisibility(View.VISIBLE);
        verifyVoucherBtn.setText(ViewUtils.getResourceValue("Voucher_addNew_btn"));
        usableBalanceDesTV.setText(ViewUtils.getResourceValue("Voucher_used_balance_text"));
        useVoucherMessageTV.setVisibility(View.VISIBLE);
        cancelTV.setVisibility(View.GONE);
        // INVISIBLE rather than GONE keeps the header's space, so the layout does not shift
        // between the verified and redeemed looks.
        rlVerifiedHeaderLayout.setVisibility(View.INVISIBLE);
        verifiedVoucherTV.setText(String.format("%s %s", ViewUtils.getResourceValue("Payment_voucher"), response.getVoucherNo()));
        // BigDecimal.valueOf(...).toPlainString() keeps large values out of scientific notation,
        // e.g. 1.0E7 becomes "10000000.0", before NumberUtils fixes the decimals for the voucher
        // currency.
        voucherBalanceAmountTV.setText(String.format("%s %s", response.getVchrCurrency(), NumberUtils.getValueWithRequiredDecimalNumbers(BigDecimal.valueOf(response.getRemainingValueInVchrCurrency()).toPlainString(), response.getVchrCurrency())));
        // The usable amount text comes from the presenter, which is given the response and its
        // voucher number.
        String useableBalanceAmount = presenter.getUseableBalanceAmount(response, response.getVoucherNo());
        usableAmountTV.setText(useableBalanceAmount);
    }

    private void setVerifiedVoucherViews() {
        // Switches to the verified look: the summary replaces the entry form, cancel is offered
        // and the next click uses the voucher.
        addVoucherMainLayout.setVisibility(View.GONE);
        redeemedTV.setVisibility(View.GONE);
        verifyVoucherMainLayout.setVisibility(View.VISIBLE);
        rlVerifiedHeaderLayout.setVisibility(View.VISIBLE);
        cancelTV.setVisibility(View.VISIBLE);
        verifyVoucherBtn.setText(ViewUtils.getResourceValue("Voucher_use_btn"));
        usableBalanceDesTV.setText(ViewUtils.getResourceValue("Voucher_verify_balance_text"));
        currentActiveButton = BUTTON_USE_VOUCHER;
        verifiedVoucherTV.setText(String.format("%s %s", ViewUtils.getResourceValue("Payment_voucher"), verifyVoucherResponse.getVoucherNo()));
        verifiedVoucherTV.setTextColor(ContextCompat.getColor(getActivity(), R.color.text_blue));
        usableAmountTV.setTextColor(ContextCompat.getColor(getActivity(), R.color.dark));
        voucherBalanceAmountTV.setText(String.format("%s %s",verifyVoucherResponse.getCurrency(), NumberUtils.getValueWithRequiredDecimalNumbers(BigDecimal.valueOf(verifyVoucherResponse.getRemainingVoucherValue()).toPlainString(), verifyVoucherResponse.getCurrency())));
        // The usable balance string is cleaned, parsed and reformatted, e.g. "1,000.50" becomes
        // 1000.5 and is then shown with the decimals NumberUtils picks for the currency.
        usableAmountTV.setText(String.format("%s %s", verifyVoucherResponse.getCurrency(), NumberUtils.getValueWithRequiredDecimalNumbers(BigDecimal.valueOf(Utils.parseDouble(StringUtils.removeComma(verifyVoucherResponse.getUsableBalanceAmount()))).toPlainString(), verifyVoucherResponse.getCurrency())));
    }

    private void validateFields() {
        // Counts how many of the two fields are filled, showing each field's error label when that
        // field is empty.
        int validationNumber = 0;
        String voucherCode = voucherCodeET.getText().toString().trim();
        String voucherPin = voucherpinET.getText().toString().trim();
        if (voucherCode != null && !voucherCode.isEmpty()) {
            validationNumber += 1;
            voucherCodeErrorTV.setVisibility(View.GONE);
        } else {
            voucherCodeErrorTV.setVisibility(View.VISIBLE);
        }
        if (voucherPin != null && !voucherPin.isEmpty()) {
            validationNumber += 1;
            voucherPinErrorTV.setVisibility(View.GONE);
        } else {
            voucherPinErrorTV.setVisibility(View.VISIBLE);
        }

        // Verify only when both code and pin are filled in
        if (validationNumber == 2) {
            presenter.verifyVoucher(getVoucherRequest());
        }
    }

    private void updateBalanceAmountDue(String itemName, String amountString) {
        // The inherited list is created when absent or empty, so the lookup and add below always
        // have a list to work on.
        if(CollectionUtil.isNullOrEmpty(getPaymentInfoList())) {
            initPaymentInfoList();
        }
        // The row is found and named by the localized amount-to-pay label, so repeated calls
        // update one row instead of adding another.
        PaymentInfo existingItem = findPaymentInfo(getResourceValueOf("SKY_Miles_Amount_To_Pay"));
        if(existingItem == null) {
            PaymentInfo paymentInfo = new PaymentInfo();
            paymentInfo.setItemName(getResourceValueOf("SKY_Miles_Amount_To_Pay"));
            paymentInfo.setValue(amountString);
            paymentInfo.setStyling(new Styling(Appearance.AMOUNT));
            getPaymentInfoList().add(paymentInfo);
        } else {
            existingItem.setValue(amountString);
        }
        // The list is redrawn after each change so the summary shows the new value.
        refreshPaymentInfoList();
    }

    private void updateBookingTotalLabel() {
        if(CollectionUtil.isNullOrEmpty(getPaymentInfoList())) {
            initPaymentInfoList();
        }
        // Upserts a single booking total row with plain item styling, its value taken from the
        // base class each time.
        PaymentInfo paymentInfo = findPaymentInfo(getResourceValueOf("SKY_Miles_Booking_Total"));
        if(paymentInfo == null ) {
            PaymentInfo info = new PaymentInfo();
            info.setItemName(getResourceValueOf("SKY_Miles_Booking_Total"));
            info.setValue(getBookingTotalAmount());
            info.setStyling(new Styling(Appearance.ITEM));
            getPaymentInfoList().add(info);
        } else {
            paymentInfo.setValue(getBookingTotalAmount());
        }
        refreshPaymentInfoList();
    }

    private void updatePaymentInfoListWithRedeemedVouchers(List<UsedVoucher> usedVoucherList) {
        if(CollectionUtil.isNullOrEmpty(getPaymentInfoList())) {
            initPaymentInfoList();
        }
        // Marks the payment as partial by voucher before writing rows, so later setPaymentAmount
        // calls also refresh the amount-to-pay row.
        setPaymentOption(PaymentOption.PARTIAL);
        setSelectedPaymentType("VCHR");
        updateBookingTotalLabel();
        if(!CollectionUtil.isNullOrEmpty(usedVoucherList)) {
            // Each voucher with an account number is appended as a new green row without matching
            // existing rows; entries that are null or lack an account number are skipped.
            for(UsedVoucher voucher: usedVoucherList) {
                if(voucher != null && voucher.getAccountNumber() != null) {
                    // The row label is the template text with "{#}" replaced by the voucher's
                    // account number.
                    String paymentTypeStr = ViewUtils.getResourceValue("Total_voucher_redeem_text").replace("{#}", voucher.getAccountNumber());
                    PaymentInfo paymentInfo = new PaymentInfo();
                    paymentInfo.setItemName(paymentTypeStr);
                    // The amount string is parsed with Double.parseDouble, so a value with a comma
                    // or a non-numeric value throws here; e.g. "25.5" is shown as the currency
                    // followed by the NumberUtils form of "25.5".
                    paymentInfo.setValue(String.format("%s %s", voucher.getCurrency(), NumberUtils.getValueWithRequiredDecimalNumbers(BigDecimal.valueOf(Double.parseDouble(voucher.getAmount())).toPlainString(), voucher.getCurrency())));
                    paymentInfo.setStyling(new Styling(Appearance.ITEM_GREEN));
                    paymentInfo.setPaymentType("VCHR");
                    getPaymentInfoList().add(paymentInfo);
                }
            }
        }
        refreshPaymentInfoList();
    }
}
