/*
 * Builds the UPI input card, checks a typed UPI id against a local pattern when Verify is pressed,
 * and reports the result to the hosting activity if it implements EpsUpiFragmentListener.
 * verifiedId and the id last reported to the listener move together. A successful verify sets both
 * to the trimmed id. A failed verify or any edit of the field sets verifiedId to null and reports
 * an empty string. clearViews empties the field, which goes through the same watcher. The host
 * switches between the verify card and the currency warning through setPayButtonViews and
 * showCurrencyUnSupportedErrorView. Both do nothing once the view is destroyed.
 */
package com.alviren.booking.ui.epspayment.upi;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alviren.booking.api.models.eps.EPSPaymentMethod;
import com.alviren.booking.api.responses.eps.EPSFeeAndDiscountResponse;
import com.alviren.booking.databinding.FragmentUpiBinding;
import com.alviren.booking.ui.epspayment.BaseFOPFragment;
import com.alviren.booking.ui.epspayment.landing.view.fragments.ChoosePaymentCurrencyFragment;
import com.alviren.booking.ui.epspayment.landing.view.interfaces.FOPViewListener;
import com.alviren.booking.utils.NumberUtils;

/**
 * UPI paid directly (not through IATA Pay): the payer enters a UPI id and verifies it; the host
 * keeps the verified id for the payment request. Only Indian rupees are taken: another selected
 * currency shows the unsupported-currency warning instead.
 */
public class EpsUpiFragment extends BaseFOPFragment {

    /**
     * A static holder that gives callers the EpsUpiFragment.Companion.newInstance form.
     */
    public static final Companion Companion = new Companion();

    /**
     * This is only a local format check: 2 to 256 letters, digits, dots, underscores or hyphens,
     * then an @, then 2 to 64 letters. For example, ab.c@bank passes, a@bank fails (only one
     * character before the @), and ab@bank1 fails (a digit after the @).
     */
    private static final String UPI_ID_PATTERN = "[A-Za-z0-9._-]{2,256}@[A-Za-z]{2,64}";

    private FragmentUpiBinding binding;
    private EpsUpiFragmentListener listener;
    /**
     * Null while the id is unverified. After Verify accepts the id, this holds the trimmed id.
     */
    private String verifiedId;

    public static final class Companion {

        private Companion() {
        }

        public EpsUpiFragment newInstance(EPSPaymentMethod paymentMethod) {
            EpsUpiFragment fragment = new EpsUpiFragment();
            Bundle args = new Bundle();
            // putPaymentMethod stores the method where getPaymentMethod reads it.
            putPaymentMethod(args, paymentMethod);
            fragment.setArguments(args);
            return fragment;
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A host that does not implement the listener is accepted without error. Verification then
        // only updates the status on screen, and the admin fee ignores MCC.
        if (context instanceof EpsUpiFragmentListener) {
            listener = (EpsUpiFragmentListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared on detach so that no call reaches a detached activity.
        listener = null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentUpiBinding.inflate(inflater, container, false);
        binding.cardViewHeaderTV.setText(getPaymentMethod() == null ? getResourceValueOf("UPI_title") : getPaymentMethod().name());
        binding.upiIdInputLayout.setHint(getResourceValueOf("UPI_id"));
        binding.verifyBtn.setText(getResourceValueOf("UPI_verify"));
        // The status and the warning start hidden. The verify card stays as the layout defines it
        // until the host calls one of the switching methods.
        binding.upiCodeStatusTextView.setVisibility(View.GONE);
        binding.unSupportedCurrencyWarningMessageCL.setVisibility(View.GONE);
        binding.verifyBtn.setOnClickListener(v -> onVerifyClicked());
        binding.upiIdET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A changed id has to be verified again.
                verifiedId = null;
                // The host's copy is cleared as well, with an empty string rather than null.
                binding.upiCodeStatusTextView.setVisibility(View.GONE);
                if (listener != null) {
                    listener.verifiedUpiId("");
                }
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Released together with the view. The public methods below check binding before they
        // touch any view.
        binding = null;
    }

    private String getTypedID() {
        // Returns an empty string rather than null when the view or its text is missing.
        // Surrounding spaces are removed, so " ab@bank " is verified as "ab@bank".
        return binding == null || binding.upiIdET.getText() == null ? "" : binding.upiIdET.getText().toString().trim();
    }

    private void onVerifyClicked() {
        String id = getTypedID();
        // matches requires the whole string to fit the pattern, so extra text before or after the
        // id fails.
        boolean valid = id.matches(UPI_ID_PATTERN);
        verifiedId = valid ? id : null;
        binding.upiCodeStatusTextView.setText(getResourceValueOf(valid ? "UPI_verified" : "UPI_invalid_id"));
        binding.upiCodeStatusTextView.setVisibility(View.VISIBLE);
        if (listener != null) {
            listener.verifiedUpiId(valid ? id : "");
        }
    }

    public boolean isVerified() {
        return verifiedId != null;
    }

    public void clearViews() {
        verifiedId = null;
        if (binding != null) {
            // Setting empty text also runs the watcher above, which reports an empty id to the
            // listener.
            binding.upiIdET.setText("");
            binding.upiCodeStatusTextView.setVisibility(View.GONE);
        }
    }

    /**
     * The admin fee of the method, in the converted currency when MCC converted it.
     */
    public void setAdminFee(EPSFeeAndDiscountResponse response) {
        if (response == null) {
            setAdminFeeText("");
            return;
        }
        // Converted amounts are used only when the host says MCC is on and both the converted fee
        // and the converted currency are present. Otherwise the original fee and currency are
        // shown.
        boolean converted = listener != null && listener.isMCCEnabledUpiFragment()
                && response.getConvertedFeeAmount() != null && response.getConvertedCurrency() != null;
        String currency = converted ? response.getConvertedCurrency() : response.getCurrency();
        Number fee = converted ? response.getConvertedFeeAmount() : response.getFeeAmount();
        // A null fee gives an empty text. Otherwise the {AED} placeholder of the template is
        // replaced with the currency, a space, and the fee formatted by NumberUtils for that
        // currency.
        setAdminFeeText(fee == null ? "" : getResourceValueOf("Card_admin_fee").replace("{AED}",
                currency + " " + NumberUtils.getValueWithRequiredDecimalNumbers(Double.toString(fee.doubleValue()), currency)));
    }

    /**
     * Shows the amount to pay; the equivalent in the booking currency is added when it differs.
     */
    public void setPayButtonViews(Double value, String currency, Double localValue, String localCurrency) {
        // Nothing changes without a view or an amount.
        if (binding == null || value == null) {
            return;
        }
        binding.unSupportedCurrencyWarningMessageCL.setVisibility(View.GONE);
        binding.verifyUpiConstraintLayout.setVisibility(View.VISIBLE);
        // Negative amounts are shown as zero: a value of -3.0 is formatted from 0.0.
        setAmountText(String.format("%s %s", currency, NumberUtils.getValueWithRequiredDecimalNumbers(
                String.valueOf(value < 0 ? 0.0 : value), currency)));
        // The equivalent line appears only when both local values exist and the currencies differ
        // ignoring case. For example, INR and inr give no line.
        if (localValue != null && localCurrency != null && !localCurrency.equalsIgnoreCase(currency)) {
            setEquivalentAmount(getResourceValueOf("Payment_equivalent").replace("{#}", String.format("%s %s",
                    localCurrency, NumberUtils.getValueWithRequiredDecimalNumbers(Double.toString(localValue), localCurrency))));
        } else {
            setEquivalentAmount("");
        }
    }

    /**
     * UPI takes only Indian rupees: the input is hidden and the warning names the selected and
     * the allowed currency.
     */
    public void showCurrencyUnSupportedErrorView(String selectedCurrency) {
        if (binding == null) {
            return;
        }
        // The input card and the warning are switched in the opposite direction to
        // setPayButtonViews.
        binding.verifyUpiConstraintLayout.setVisibility(View.GONE);
        binding.unSupportedCurrencyWarningMessageCL.setVisibility(View.VISIBLE);
        // Uses the localized title as the fallback name when no method is in the arguments.
        String fopName = getPaymentMethod() == null ? getResourceValueOf("UPI_title") : getPaymentMethod().name();
        String message = getResourceValueOf("Currency_unsupported")
                .replace("{{selectedCurrency}}", "<b>" + ChoosePaymentCurrencyFragment.getCurrencyNameFromCode(selectedCurrency) + " " + selectedCurrency + "</b>")
                .replace("{{fopName}}", "<b>" + fopName + "</b>")
                .replace("{{allowedCurrency}}", "<b>" + ChoosePaymentCurrencyFragment.getCurrencyNameFromCode("INR") + " INR</b>");
        binding.warningMessageSubTitle.setText(Html.fromHtml(message));
    }

    public interface EpsUpiFragmentListener extends FOPViewListener {

        /**
         * Asked again each time setAdminFee runs, so a change of MCC state shows on the next fee
         * update.
         */
        boolean isMCCEnabledUpiFragment();

        /**
         * Receives the verified id, or an empty string whenever the id is not verified or is no
         * longer verified.
         */
        void verifiedUpiId(String upiId);
    }
}
