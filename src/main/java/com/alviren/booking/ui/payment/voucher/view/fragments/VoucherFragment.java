/*
 * Runs the voucher part of a payment screen. The user enters a code and PIN, and validateFields
 * checks both and asks the presenter to verify them. A verified voucher with a nonzero usable
 * balance is then applied, and each applied voucher is appended to voucherList, reported to the
 * host and redrawn with the amount still due. When the due amount reaches zero, the card button's
 * label switches to the pay-now text, so the same button opens the host's terms dialog instead of
 * the card path. callPayByVoucherApi starts payment, which chains to payment confirmation. Any
 * failure opens an ErrorPopUpDialog, and isPaymentFailure decides whether its OK button reports a
 * payment failure to the host.
 */
package com.alviren.booking.ui.payment.voucher.view.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alviren.booking.R;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.models.CostOfTravel;
import com.alviren.booking.api.requests.VerifyVoucherRequest;
import com.alviren.booking.api.responses.PayByVoucherResponse;
import com.alviren.booking.api.responses.PaymentConfirmationResponse;
import com.alviren.booking.api.responses.RetrievePnrResponse;
import com.alviren.booking.api.responses.SelectExtrasResponse;
import com.alviren.booking.api.responses.UseVoucherResponse;
import com.alviren.booking.api.responses.VerifyVoucherResponse;
import com.alviren.booking.ui.activities.NoInternetActivity;
import com.alviren.booking.ui.payment.voucher.listeners.VoucherFocusChangeListener;
import com.alviren.booking.ui.payment.voucher.listeners.VoucherTextChangeListener;
import com.alviren.booking.ui.payment.voucher.presenter.VoucherPresenterImpl;
import com.alviren.booking.ui.payment.voucher.presenter.interfaces.VoucherPresenter;
import com.alviren.booking.ui.payment.voucher.view.interfaces.VoucherView;
import com.alviren.booking.ui.views.ErrorPopUpDialog;
import com.alviren.booking.utils.NetworkUtils;
import com.alviren.booking.utils.NumberUtils;
import com.alviren.booking.utils.ViewUtils;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Receives the presenter's results through VoucherView, and the error dialog's OK press through
 * ErrorPopUpDialogListener.
 */
public class VoucherFragment extends Fragment implements VoucherView, ErrorPopUpDialog.ErrorPopUpDialogListener {

    /**
     * Argument key written by newInstance and read back by getSelectExtrasResponse.
     */
    public static final String EXTRA_SELECT_EXTRAS_RESPONSE = "select_extras_response";

    @BindView(R.id.paymentVoucherTV)
    TextView paymentVoucherTV;

    @BindView(R.id.paymentVoucherKnowMoreTV)
    TextView paymentVoucherKnowMoreTV;

    @BindView(R.id.voucherCodeInputLayout)
    TextInputLayout voucherCodeInputLayout;

    @BindView(R.id.voucherCodeET)
    EditText voucherCodeET;

    @BindView(R.id.voucherCodeErrorTV)
    TextView voucherCodeErrorTV;

    @BindView(R.id.voucherPinInputLayout)
    TextInputLayout voucherPinInputLayout;

    @BindView(R.id.voucherpinET)
    EditText voucherpinET;

    @BindView(R.id.voucherPinErrorTV)
    TextView voucherPinErrorTV;

    @BindView(R.id.paymentReedeem)
    Button verifyVoucherBtn;

    /**
     * Container for the applied-voucher rows; setUsedVoucherViews empties and refills it from
     * voucherList each time.
     */
    @BindView(R.id.voucherItemLL)
    LinearLayout voucherItemLL;

    /**
     * Shows the "Voucher_to_pay" template with its {AED} token replaced by a currency code and an
     * amount.
     */
    @BindView(R.id.paymentToPay)
    TextView paymentToPay;

    @BindView(R.id.progressBarRL)
    RelativeLayout progressBarRL;

    /**
     * Its current label also serves as a mode flag: onPayByVoucherClicked compares the text to
     * choose between the terms dialog and the card path.
     */
    @BindView(R.id.btnPayRemainingByCard)
    Button btnPayRemainingByCard;

    /**
     * Set in onAttach from the host context.
     */
    private VoucherFragmentListener voucherFragmentListener;

    private VoucherPresenter presenter;

    /**
     * Vouchers applied so far, in the order they were used; refreshViews swaps in a new empty
     * list.
     */
    private List<UseVoucherResponse> voucherList = new ArrayList<>();

    private UseVoucherResponse useVoucherResponse;

    /**
     * Holds the dialog currently shown; each error replaces it, and onErrorOkButtonClicked
     * dismisses it.
     */
    private ErrorPopUpDialog errorDialog;

    /**
     * Set true by pay-by-voucher and confirmation failures and false by verify/use errors, then
     * read when the dialog's OK is pressed.
     */
    private boolean isPaymentFailure = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement VoucherFragmentListener makes this cast throw
        // ClassCastException.
        voucherFragmentListener = (VoucherFragmentListener) context;
    }

    /**
     * Stores the response in the fragment arguments, so it is still there when the framework
     * recreates the fragment.
     */
    public static VoucherFragment newInstance(SelectExtrasResponse selectExtrasResponse) {
        VoucherFragment fragment = new VoucherFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(EXTRA_SELECT_EXTRAS_RESPONSE, selectExtrasResponse);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Callbacks that the host activity supplies: progress display, amount updates, payment
     * outcomes, PNR access and failure logging.
     */
    public interface VoucherFragmentListener {
        void showProgress();

        void hideProgress();

        void onTotalAmountCoveredByVoucherValues();

        SelectExtrasResponse getSelectExtrasResponse();

        void onConfirmPaymentSuccess(PaymentConfirmationResponse paymentConfirmationResponse);

        void onShowTermsAndConditionsDialog(String voucher);

        void onPayByCardClicked();

        void onPaymentFailure();

        void onResetVoucherViewHeight();

        void onSaveReservationSuccess();

        void onSaveReservationFailure();

        /**
         * Receives the amount still due, the trip currency and the admin fee after each voucher is
         * applied.
         */
        void getBalanceAmount(Double amount, String currencyCode, String adminFee);

        void retrieveSuccess(RetrievePnrResponse retrievePnrResponse);

        RetrievePnrResponse getRetrievePnrResponse();

        String getPnr();

        void setPnr(String pnr);

        boolean isModify();

        boolean isfromPayNowValue();

        Map<String, Object> getPaymentFailureEventMap(String pnr, String failureEvent);

        void logPaymentFailure(Map<String,Object> eventAttributes);

        void showProgressBarMessage();

        void hideProgressBarMessage();
    }

    /**
     * Reads the argument again on every call; nothing is cached.
     */
    public SelectExtrasResponse getSelectExtrasResponse() {
        return getArguments().getParcelable(EXTRA_SELECT_EXTRAS_RESPONSE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The views are bound before the presenter and the setup methods run, because all three
        // touch bound views.
        View view = inflater.inflate(R.layout.payment_vouchers, container, false);
        ButterKnife.bind(this, view);
        presenter = new VoucherPresenterImpl(this);
        setViews();
        setCMSLabels();
        setListeners();
        return view;
    }


    /**
     * Both fields share the same callback logic; each field gets its own listener instance.
     */
    private void setListeners() {
        paymentVoucherKnowMoreTV.setOnClickListener(getKnowMoreClickListener());
        voucherCodeET.setOnFocusChangeListener(new VoucherFocusChangeListener(getVoucherFocusChangeListenerCallback()));
        voucherpinET.setOnFocusChangeListener(new VoucherFocusChangeListener(getVoucherFocusChangeListenerCallback()));
        voucherCodeET.addTextChangedListener(new VoucherTextChangeListener(voucherCodeET.getId(), getVoucherTextChangeListenerCallback()));
        voucherpinET.addTextChangedListener(new VoucherTextChangeListener(voucherpinET.getId(), getVoucherTextChangeListenerCallback()));
    }

    private VoucherFocusChangeListener.VoucherFocusChangeListenerCallback getVoucherFocusChangeListenerCallback() {
        return new VoucherFocusChangeListener.VoucherFocusChangeListenerCallback() {
            @Override
            public void setVoucherCodeErrorVisibility(boolean visible) {
                // A true flag clears the code field's error state; a false flag checks the trimmed
                // text again and shows the error only when it is empty.
                if (visible) {
                    voucherCodeErrorTV.setVisibility(View.GONE);
                    voucherCodeET.setBackgroundResource(R.drawable.email_ediitext_bg_selector);
                } else {
                    // Trimming means text made only of spaces counts as empty.
                    String vCodeText = voucherCodeET.getText().toString().trim();
                    voucherCodeErrorTV.setVisibility(vCodeText == null || vCodeText.isEmpty() ? View.VISIBLE : View.GONE);
                    voucherCodeET.setBackgroundResource(vCodeText == null || vCodeText.isEmpty() ? R.drawable.ediitext_divider_selector : R.drawable.email_ediitext_bg_selector);
                }

            }

            @Override
            public void setVoucherPinErrorVisibility(boolean visible) {
                // Same rule as the code field, applied to the PIN field.
                if (visible) {
                    voucherPinErrorTV.setVisibility(View.GONE);
                    voucherpinET.setBackgroundResource(R.drawable.email_ediitext_bg_selector);
                } else {
                    String pinText = voucherpinET.getText().toString().trim();
                    voucherPinErrorTV.setVisibility(pinText == null || pinText.isEmpty() ? View.VISIBLE : View.GONE);
                    voucherpinET.setBackgroundResource(pinText == null || pinText.isEmpty() ? R.drawable.ediitext_divider_selector : R.drawable.email_ediitext_bg_selector);
                }
            }
        };
    }

    /**
     * Labels and hints are looked up through ViewUtils.getResourceValue by key, not taken from
     * layout resources.
     */
    private void setCMSLabels() {
        paymentVoucherTV.setText(ViewUtils.getResourceValue("Voucher_view_title"));
        paymentVoucherKnowMoreTV.setText(ViewUtils.getResourceValue("Card_know_more"));
        voucherCodeInputLayout.setHint(ViewUtils.getResourceValue("Voucher_code"));
        voucherCodeErrorTV.setText(ViewUtils.getResourceValue("Voucher_code_empty"));
        voucherPinInputLayout.setHint(ViewUtils.getResourceValue("Voucher_pin"));
        voucherPinErrorTV.setText(ViewUtils.getResourceValue("Voucher_pin_empty"));
        verifyVoucherBtn.setText(ViewUtils.getResourceValue("Voucher_add"));
        btnPayRemainingByCard.setText(ViewUtils.getResourceValue("Voucher_pay_card"));
    }

    /**
     * Also called by refreshViews to restore the full trip amount after the vouchers are cleared.
     */
    private void setViews() {
        Typeface regularTypeFace = ViewUtils.getRegularTypeface(getActivity());
        voucherPinInputLayout.setTypeface(regularTypeFace);
        CostOfTravel costOfTravel = null;
        if (getSelectExtrasResponse() != null) {
            costOfTravel = getSelectExtrasResponse().getCostOfTravel();
        }
        // A missing cost, amount or currency falls back to an empty string, so the label can still
        // be built.
        String amount = "", currencyCode = "";
        if (costOfTravel != null) {
            if (costOfTravel.getAmount() != null) {
                amount = costOfTravel.getAmount();
            }
            if (costOfTravel.getCurrencyCode() != null) {
                currencyCode = costOfTravel.getCurrencyCode();
            }
        }
        // Example: currency "USD" and amount "250" turn the {AED} token into "USD 250".
        paymentToPay.setText(ViewUtils.getResourceValue("Voucher_to_pay").replace("{AED}", currencyCode + " " + amount));

    }

    /**
     * Both callbacks ignore the Editable they receive and read the field's current text directly.
     */
    private VoucherTextChangeListener.VoucherTextChangeListenerCallback getVoucherTextChangeListenerCallback() {
        return new VoucherTextChangeListener.VoucherTextChangeListenerCallback() {
            @Override
            public void setVoucherCodeErrorVisibility(Editable s) {

                // An empty or blank code shows the error text and the error background; any other
                // text hides them.
                String vCodeText = voucherCodeET.getText().toString().trim();
                voucherCodeErrorTV.setVisibility(vCodeText == null || vCodeText.isEmpty() ? View.VISIBLE : View.GONE);
                voucherCodeET.setBackgroundResource(vCodeText == null || vCodeText.isEmpty() ? R.drawable.ediitext_divider_selector : R.drawable.email_ediitext_bg_selector);
            }

            @Override
            public void setVoucherPinErrorVisibility(Editable s) {
                String pinText = voucherpinET.getText().toString().trim();
                voucherPinErrorTV.setVisibility(pinText == null || pinText.isEmpty() ? View.VISIBLE : View.GONE);
                voucherpinET.setBackgroundResource(pinText == null || pinText.isEmpty() ? R.drawable.ediitext_divider_selector : R.drawable.email_ediitext_bg_selector);
            }
        };

    }

    private View.OnClickListener getKnowMoreClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the terms page in whatever app handles ACTION_VIEW for the URI.
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("https://www.alviren.com/en/information/policies/terms-and-conditions"));
                startActivity(i);
            }
        };
    }

    /**
     * Forwards to the host only when a listener is set.
     */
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

    /**
     * Zero usable balance counts as a failure, the same as a null response. Only a positive result
     * moves on to applying the voucher.
     */
    @Override
    public void onVerifyVoucherSuccess(VerifyVoucherResponse verifyVoucherResponse) {
        if (verifyVoucherResponse != null && verifyVoucherResponse.getUsableBalanceAmount() != 0) {
            // Checks the network before the next server call and sends the user to the no-internet
            // screen if it is down.
            if (!NetworkUtils.isNetworkAvailable(getActivity())) {
                ViewUtils.goToNoInternetActivity(getActivity(), NoInternetActivity.class);
                return;
            }
            presenter.useVoucher();
        } else {
            // The verify-then-use chain stops here, so both progress indicators are hidden before
            // the error is shown. isPaymentFailure is left unchanged.
            voucherFragmentListener.hideProgressBarMessage();
            voucherFragmentListener.hideProgress();
            errorDialog = new ErrorPopUpDialog(getActivity(), this, ViewUtils.getExceptionValue("ERR3415"));
            errorDialog.show();
        }
    }

    @Override
    public void onVerifyVoucherError(AlviRenError alviRenError) {

        // False, so OK on this dialog only closes it and does not report a payment failure.
        isPaymentFailure = false;

        // Uses the CMS key from the error details when there is one; otherwise it uses the general
        // message.
        String message = alviRenError.getErrorDetails() != null && alviRenError.getErrorDetails().getCmsKey() != null ?
                ViewUtils.getExceptionValue(alviRenError.getErrorDetails().getCmsKey()) :
                ViewUtils.getExceptionValue("GeneralExceptionMessage");
        errorDialog = new ErrorPopUpDialog(getActivity(), this, message);
        errorDialog.show();
    }

    @Override
    public void onUseVoucherSuccess(UseVoucherResponse useVoucherResponse) {
        if (useVoucherResponse != null) {
            Gson gson = new Gson();

            String json = gson.toJson(useVoucherResponse);
            // Clears the fields so another voucher can be entered. setText fires the fields' text
            // watchers, which can raise empty-field errors, and the lines below hide them again.
            voucherpinET.setText("");
            voucherCodeET.setText("");
            voucherList.add(useVoucherResponse);
            voucherFragmentListener.onResetVoucherViewHeight();

            // A null due amount becomes 0.0, which setUseVoucherViews then treats as fully
            // covered.
            Double paymentDueValue = useVoucherResponse.getPaymentDueAfterVoucher() != null ? useVoucherResponse.getPaymentDueAfterVoucher() : 0.0;

            String currencyCode = getSelectExtrasResponse() != null && getSelectExtrasResponse().getCostOfTravel() != null && getSelectExtrasResponse().getCostOfTravel().getCurrencyCode() != null ? getSelectExtrasResponse().getCostOfTravel().getCurrencyCode() : "";
            // The admin fee is passed as a string and defaults to "0".
            String adminFee = useVoucherResponse.getAdminFeeOnPaymentDueAfterVoucher() != null ? useVoucherResponse.getAdminFeeOnPaymentDueAfterVoucher() : "0";
            voucherFragmentListener.getBalanceAmount(paymentDueValue, currencyCode, adminFee);

            // Updates the due amount and the button first, then rebuilds the list of every applied
            // voucher.
            setUseVoucherViews(useVoucherResponse);
            setUsedVoucherViews(voucherList);

            voucherCodeErrorTV.setVisibility(View.GONE);
            voucherCodeET.setBackgroundResource(R.drawable.email_ediitext_bg_selector);
            voucherPinErrorTV.setVisibility(View.GONE);
            voucherpinET.setBackgroundResource(R.drawable.email_ediitext_bg_selector);
            clearEditTextFocus();
        }
    }

    /**
     * Clearing focus can fire the focus listener with false, which would show empty-field errors,
     * so each branch resets both fields' error state after clearing.
     */
    private void clearEditTextFocus() {
        if (voucherCodeET.hasFocus()) {
            voucherCodeET.clearFocus();
            voucherCodeErrorTV.setVisibility(View.GONE);
            voucherCodeET.setBackgroundResource(R.drawable.email_ediitext_bg_selector);
            voucherPinErrorTV.setVisibility(View.GONE);
            voucherpinET.setBackgroundResource(R.drawable.email_ediitext_bg_selector);
        }
        if (voucherpinET.hasFocus()) {
            voucherpinET.clearFocus();
            voucherCodeErrorTV.setVisibility(View.GONE);
            voucherCodeET.setBackgroundResource(R.drawable.email_ediitext_bg_selector);
            voucherPinErrorTV.setVisibility(View.GONE);
            voucherpinET.setBackgroundResource(R.drawable.email_ediitext_bg_selector);
        }
    }

    @Override
    public void onUseVoucherError(AlviRenError alviRenError) {
        isPaymentFailure = false;
        // Same message choice as the verify error, and it also handles a null error object.
        String message = alviRenError != null && alviRenError.getErrorDetails() != null && alviRenError.getErrorDetails().getCmsKey() != null ?
                ViewUtils.getExceptionValue(alviRenError.getErrorDetails().getCmsKey()) :
                ViewUtils.getExceptionValue("GeneralExceptionMessage");
        errorDialog = new ErrorPopUpDialog(getActivity(), this, message);
        errorDialog.show();
    }

    /**
     * A non-null response moves on to payment confirmation after a network check.
     */
    @Override
    public void onPayByVoucherSuccess(PayByVoucherResponse payByVoucherResponse) {
        if (payByVoucherResponse != null) {
            if (!NetworkUtils.isNetworkAvailable(getActivity())) {
                ViewUtils.goToNoInternetActivity(getActivity(), NoInternetActivity.class);
                return;
            }
            presenter.paymentConfirm();
        } else {
            // A null response counts as a payment failure, so OK on this dialog notifies the host.
            String message = ViewUtils.getExceptionValue("GeneralExceptionMessage");

            isPaymentFailure = true;

            if (payByVoucherResponse != null) {
                if (payByVoucherResponse.getCmsKey() != null) {
                    message = ViewUtils.getExceptionValue(payByVoucherResponse.getCmsKey());
                } else {
                    message = ViewUtils.getExceptionValue("GeneralExceptionMessage");
                }
            }
            errorDialog = new ErrorPopUpDialog(getActivity(), this, message);
            errorDialog.show();
        }
    }

    /**
     * Marks a payment failure and builds the message from the CMS key, or the general message if
     * there is none.
     */
    @Override
    public void onPayByVoucherError(AlviRenError alviRenError) {
        // payment fails
        isPaymentFailure = true;

        String message = alviRenError != null && alviRenError.getErrorDetails() != null && alviRenError.getErrorDetails().getCmsKey() != null ?
                ViewUtils.getExceptionValue(alviRenError.getErrorDetails().getCmsKey()) :
                ViewUtils.getExceptionValue("GeneralExceptionMessage");

        // Example: message "Ref {{PNR}}" with PNR "ABC123" becomes "Ref ABC123". With no PNR
        // available it becomes "Ref ", and nothing is logged.
        if (voucherFragmentListener != null && voucherFragmentListener.getPnr() != null) {
            if (message.contains("{{PNR}}")) {
                message = message.replace("{{PNR}}", voucherFragmentListener.getPnr());
            }
            // The event map comes from the host; this branch runs only when the listener exists.
            logPaymentFailure(getPaymentFailureEventMap(voucherFragmentListener.getPnr(), "EPS Voucher - Pay by voucher error"));
        } else if (message.contains("{{PNR}}")) {
            message = message.replace("{{PNR}}", "");
        }

        errorDialog = new ErrorPopUpDialog(getActivity(), this, message);
        errorDialog.show();
    }

    /**
     * A null response and a missing listener both lead to the failure dialog.
     */
    @Override
    public void onPaymentConfirmationSuccess(PaymentConfirmationResponse paymentConfirmationResponse) {
        // if paymentConfirmationResponse is not null then success screen
        if (paymentConfirmationResponse != null && voucherFragmentListener != null) {
            voucherFragmentListener.onConfirmPaymentSuccess(paymentConfirmationResponse);
        } else {
            isPaymentFailure = true;
            String message = ViewUtils.getExceptionValue("GeneralExceptionMessage");
            errorDialog = new ErrorPopUpDialog(getActivity(), this, message);
            errorDialog.show();
        }
    }

    @Override
    public void onPaymentConfirmationError(AlviRenError alviRenError) {
        isPaymentFailure = true;

        String message = alviRenError != null && alviRenError.getErrorDetails() != null && alviRenError.getErrorDetails().getCmsKey() != null ?
                ViewUtils.getExceptionValue(alviRenError.getErrorDetails().getCmsKey()) :
                ViewUtils.getExceptionValue("GeneralExceptionMessage");
        errorDialog = new ErrorPopUpDialog(getActivity(), this, message);
        errorDialog.show();
    }

    /**
     * Dismisses the dialog first, then tells the host about the failure only when the last error
     * was marked as a payment failure.
     */
    @Override
    public void onErrorOkButtonClicked() {
        errorDialog.dismiss();
        if (isPaymentFailure) {
            if (voucherFragmentListener != null) {
                voucherFragmentListener.onPaymentFailure();
            }
        }
    }

    @Override
    public void onSaveReservationSuccess() {
        if (voucherFragmentListener != null) {
            voucherFragmentListener.onSaveReservationSuccess();
        }
    }

    /**
     * Returns null when no listener is attached.
     */
    private Map<String, Object> getPaymentFailureEventMap(String pnr, String event) {
        if (voucherFragmentListener != null) {
            return voucherFragmentListener.getPaymentFailureEventMap(pnr, event);
        }
        return null;
    }

    private void logPaymentFailure(Map<String,Object> eventAttributes) {
        if (voucherFragmentListener != null) {
            voucherFragmentListener.logPaymentFailure(eventAttributes);
        }
    }

    @Override
    public void onSaveReservationFailure() {
        if (voucherFragmentListener != null) {
            voucherFragmentListener.onSaveReservationFailure();
        }
    }

    /**
     * Verification is reached only through validateFields.
     */
    @OnClick(R.id.paymentReedeem)
    public void onVerifyVoucherClicked() {
        validateFields();
    }

    /**
     * The label check compares the trimmed text with the "Payment_pay_now" value that
     * setUseVoucherViews sets once the due amount is zero. In that case the host shows the terms
     * dialog; any other label sends the user to card payment.
     */
    @OnClick(R.id.btnPayRemainingByCard)
    public void onPayByVoucherClicked() {

        if (voucherFragmentListener != null) {
            if (btnPayRemainingByCard.getText().toString().trim().equals(ViewUtils.getResourceValue("Payment_pay_now"))) {
                voucherFragmentListener.onShowTermsAndConditionsDialog(ViewUtils.getResourceValue("Payment_voucher"));
            } else {
                voucherFragmentListener.onPayByCardClicked();
            }
        }
    }

    /**
     * Checks both fields before deciding, so both errors can appear at once. A field's value goes
     * into the request only when it is non-blank, and the request is sent only when both are
     * present and the network is up.
     */
    private void validateFields() {
        boolean isValid = true;
        VerifyVoucherRequest verifyVoucherRequest = new VerifyVoucherRequest();
        String vCodeText = voucherCodeET.getText().toString().trim();
        String pinText = voucherpinET.getText().toString().trim();
        if (vCodeText == null || vCodeText.isEmpty()) {
            voucherCodeErrorTV.setVisibility(View.VISIBLE);
            voucherCodeET.setBackgroundResource(R.drawable.ediitext_divider_selector);
            isValid = false;
        } else {
            voucherCodeErrorTV.setVisibility(View.GONE);
            voucherCodeET.setBackgroundResource(R.drawable.email_ediitext_bg_selector);
            verifyVoucherRequest.setVoucherRefNo(vCodeText);
        }

        if (pinText == null || pinText.isEmpty()) {
            voucherPinErrorTV.setVisibility(View.VISIBLE);
            voucherpinET.setBackgroundResource(R.drawable.ediitext_divider_selector);
            isValid = false;
        } else {
            voucherPinErrorTV.setVisibility(View.GONE);
            voucherpinET.setBackgroundResource(R.drawable.email_ediitext_bg_selector);
            verifyVoucherRequest.setVoucherPin(pinText);
        }

        if (isValid) {
            if (!NetworkUtils.isNetworkAvailable(getActivity())) {
                ViewUtils.goToNoInternetActivity(getActivity(), NoInternetActivity.class);
                return;
            }
            presenter.verifyVoucher(verifyVoucherRequest);
        }

    }

    /**
     * Rebuilds every row from scratch on each call; the TextView arrays are local and exist only
     * for this build.
     */
    private void setUsedVoucherViews(List<UseVoucherResponse> voucherList) {
        voucherItemLL.setVisibility(View.VISIBLE);
        voucherItemLL.removeAllViews();
        TextView[] votherBal = new TextView[voucherList.size()];
        TextView[] votherId = new TextView[voucherList.size()];
        TextView[] voucherCurr = new TextView[voucherList.size()];

        for (int i = 0; i < voucherList.size(); i++) {
            UseVoucherResponse useVoucherResponse = voucherList.get(i);
            // Inflated without attaching, so that addView below adds it exactly once.
            View voucher = LayoutInflater.from(getActivity()).inflate(R.layout.layout_applied_voucher_item, voucherItemLL, false);
            votherBal[i] = voucher.findViewById(R.id.voucherBal);
            votherId[i] = voucher.findViewById(R.id.voucherId);
            voucherCurr[i] = voucher.findViewById(R.id.voucherCurr);
            // The tag holds the row's index in voucherList.
            voucher.setTag(i);
            votherId[i].setText(useVoucherResponse.getVoucherRefNo());
            // The balance uses the voucher's own currency. BigDecimal.valueOf(...).toPlainString
            // avoids exponent form: for example, 1.0E7 becomes "10000000" before NumberUtils
            // formats it.
            votherBal[i].setText(String.format("%s %s %s", ViewUtils.getResourceValue("Voucher_balance"), useVoucherResponse.getCurrency(), NumberUtils.getValueWithRequiredDecimalNumbers(BigDecimal.valueOf(useVoucherResponse.getRemainingVoucherValue()).toPlainString())));
            // The amount paid uses the trip's currency code, not the voucher's currency.
            voucherCurr[i].setText(String.format("%s %s", getSelectExtrasResponse().getCostOfTravel().getCurrencyCode(), NumberUtils.getValueWithRequiredDecimalNumbers(BigDecimal.valueOf(useVoucherResponse.getVoucherPaymentAmount()).toPlainString())));
            voucherItemLL.addView(voucher);
        }
    }

    /**
     * Switches the screen between fully paid and partly paid according to the due amount returned
     * after the voucher was used.
     */
    private void setUseVoucherViews(UseVoucherResponse useVoucherResponse) {
        if (useVoucherResponse != null) {


            // A due amount of zero, or a null one, means the vouchers cover everything. The redeem
            // button is disabled and the host is told.
            if ((useVoucherResponse.getPaymentDueAfterVoucher() != null ? useVoucherResponse.getPaymentDueAfterVoucher() : 0.0) == 0) {
                // the vouchers cover the whole amount
                btnPayRemainingByCard.setText(ViewUtils.getResourceValue("Payment_pay_now"));
                verifyVoucherBtn.setEnabled(false);
                voucherFragmentListener.onTotalAmountCoveredByVoucherValues();
                String currencyCode = getSelectExtrasResponse() != null && getSelectExtrasResponse().getCostOfTravel() != null && getSelectExtrasResponse().getCostOfTravel().getCurrencyCode() != null ? getSelectExtrasResponse().getCostOfTravel().getCurrencyCode() : "";
                Double paymentDueValue = useVoucherResponse.getPaymentDueAfterVoucher() != null ? useVoucherResponse.getPaymentDueAfterVoucher() : 0.0;
                // If the due amount is null, the label is cleared instead of showing a formatted
                // zero.
                paymentToPay.setText(useVoucherResponse.getPaymentDueAfterVoucher() != null ?
                        ViewUtils.getResourceValue("Voucher_to_pay").replace("{AED}", currencyCode + " " + NumberUtils.getValueWithRequiredDecimalNumbers(Double.toString(paymentDueValue))) : "");
            }else {
                // Partly covered: the card label is restored so the button leads to card payment.
                // Example: due 35.5 is passed to NumberUtils as "35.5".
                btnPayRemainingByCard.setText(ViewUtils.getResourceValue("Voucher_pay_card"));
                // Only this branch sets visibility, so the label shows again if it was hidden
                // elsewhere.
                paymentToPay.setVisibility(View.VISIBLE);
                String currencyCode = getSelectExtrasResponse() != null && getSelectExtrasResponse().getCostOfTravel() != null && getSelectExtrasResponse().getCostOfTravel().getCurrencyCode() != null ? getSelectExtrasResponse().getCostOfTravel().getCurrencyCode() : "";
                Double paymentDueValue = useVoucherResponse.getPaymentDueAfterVoucher() != null ? useVoucherResponse.getPaymentDueAfterVoucher() : 0.0;
                paymentToPay.setText(useVoucherResponse.getPaymentDueAfterVoucher() != null ?
                        ViewUtils.getResourceValue("Voucher_to_pay").replace("{AED}", currencyCode + " " + NumberUtils.getValueWithRequiredDecimalNumbers(Double.toString(paymentDueValue))) : "");
            }
        }
    }

    /**
     * Public entry point for paying with the applied vouchers; it checks the network first and
     * does nothing else when offline.
     */
    public void callPayByVoucherApi() {
        if (!NetworkUtils.isNetworkAvailable(getActivity())) {
            ViewUtils.goToNoInternetActivity(getActivity(), NoInternetActivity.class);
            return;
        }
        presenter.payByVoucher();
    }

    /**
     * Returns to the initial state: no rows, empty voucher list, redeem enabled, card label (so
     * the button goes to the card path again) and the full trip amount from setViews.
     */
    public void refreshViews() {
        voucherItemLL.removeAllViews();
        voucherList = new ArrayList<>();
        verifyVoucherBtn.setEnabled(true);
        btnPayRemainingByCard.setText(ViewUtils.getResourceValue("Voucher_pay_card"));
        setViews();
    }

    /**
     * Passes the result straight to the host.
     */
    @Override
    public void retrieveSuccess(RetrievePnrResponse retrievePnrResponse) {
        voucherFragmentListener.retrieveSuccess(retrievePnrResponse);
    }

    /**
     * A null balance clears the label. The currency code is inserted exactly as given.
     */
    public void setBalanceAmount(Double balanceValue, String currencyCode) {
        paymentToPay.setText(balanceValue != null ?
                ViewUtils.getResourceValue("Voucher_to_pay").replace("{AED}", currencyCode + " " + NumberUtils.getValueWithRequiredDecimalNumbers(Double.toString(balanceValue))) : "");
    }

    /**
     * Forwards to the host only when a listener is set.
     */
    @Override
    public void showProgressBarMsg() {
        if (voucherFragmentListener != null) {
            voucherFragmentListener.showProgressBarMessage();
        }
    }


    /**
     * Forwards to the host only when a listener is set.
     */
    @Override
    public void hideProgressBarMsg() {
        if (voucherFragmentListener != null) {
            voucherFragmentListener.hideProgressBarMessage();
        }
    }
}
