/*
 * Inflates the unsupported-currency layout and fills its subtitle from the localized template
 * "Currency_unsupported". Three placeholders are replaced with bold HTML: the selected currency
 * (its name and code), the method name, and the rouble as the allowed currency. The selected
 * currency is stored in the fragment arguments next to the payment method that getArgs stores, so
 * the fragment has to be made through newInstance for the text to be filled. As a content child it
 * answers the parent's calls without taking part: it never passes validation, has nothing to clear
 * and leaves the request as it is.
 */
package com.alviren.booking.ui.epspayment.qiwi.views.fragments.content;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alviren.booking.AppConstants;
import com.alviren.booking.api.models.eps.EPSPaymentMethod;
import com.alviren.booking.api.requests.eps.EPSPaymentRequest;
import com.alviren.booking.databinding.FragmentUnSupportedCurrencyBinding;
import com.alviren.booking.ui.epspayment.common.BaseFOPContentChildFragment;
import com.alviren.booking.ui.epspayment.landing.view.fragments.ChoosePaymentCurrencyFragment;

/**
 * Shown in place of the QIWI input while the selected currency is not the one QIWI takes: it
 * tells the payer that the payment goes on in roubles. No payment can be made from it (the QIWI
 * fragment switches the currency instead).
 */
public class QIWIMessageFragment extends BaseFOPContentChildFragment {

    /**
     * Argument key written by newInstance and read back with the same key in onCreateView.
     */
    private static final String ARG_SELECTED_CURRENCY = "arg_selected_currency";

    public static QIWIMessageFragment newInstance(EPSPaymentMethod paymentMethod, String selectedCurrency) {
        QIWIMessageFragment fragment = new QIWIMessageFragment();
        // The base arguments are extended rather than replaced, so getPaymentMethod still finds
        // the method stored by getArgs.
        Bundle args = getArgs(paymentMethod);
        args.putString(ARG_SELECTED_CURRENCY, selectedCurrency);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentUnSupportedCurrencyBinding binding = FragmentUnSupportedCurrencyBinding.inflate(inflater, container, false);
        // Missing arguments or a missing key fall back to an empty code rather than null, so the
        // message never shows the word null.
        String selectedCurrency = getArguments() == null ? "" : getArguments().getString(ARG_SELECTED_CURRENCY, "");
        // Uses a localized fallback name when no method is in the arguments; otherwise the
        // method's name() is shown unchanged.
        String fopName = getPaymentMethod() == null ? getResourceValueOf("Payment_qiwi") : getPaymentMethod().name();
        String message = getResourceValueOf("Currency_unsupported")
                .replace("{{selectedCurrency}}", "<b>" + ChoosePaymentCurrencyFragment.getCurrencyNameFromCode(selectedCurrency) + " " + selectedCurrency + "</b>")
                .replace("{{fopName}}", "<b>" + fopName + "</b>")
                .replace("{{allowedCurrency}}", "<b>" + ChoosePaymentCurrencyFragment.getCurrencyNameFromCode(AppConstants.RUBLE) + " " + AppConstants.RUBLE + "</b>");
        // The b tags added above are rendered as bold by Html.fromHtml.
        binding.warningMessageSubTitle.setText(Html.fromHtml(message));
        return binding.getRoot();
    }

    @Override
    public boolean isValidToProceed() {
        // The parent's proceed check fails for as long as this notice is the shown child.
        return false;
    }

    /**
     * The notice has no input, so there is nothing to reset.
     */
    @Override
    public void clearViews() {
    }

    @Override
    public EPSPaymentRequest getUpdatedPaymentRequest(EPSPaymentRequest request) {
        // Returned unchanged because the notice adds no payment fields.
        return request;
    }
}
