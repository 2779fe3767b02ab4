/*
 * A dialog that lists the preferred and the other payment currencies in two lists, each row
 * showing the code and its English name. The chosen code lives in selectedCurrency, which starts
 * as the caller's currency and changes when a row is tapped. Continue hands that code, with its
 * name, to the host activity and then closes. Tapping any row turns highlighting on, even if the
 * caller opened the dialog with it off.
 */
package com.alviren.booking.ui.epspayment.landing.view.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alviren.booking.api.responses.eps.GetPaymentCurrenciesResponse;
import com.alviren.booking.databinding.EpsPaymentCurrencyItemRowBinding;
import com.alviren.booking.databinding.LayoutChoosePaymentCurrencyBinding;
import com.alviren.booking.ui.epspayment.landing.PaymentCurrency;
import com.alviren.booking.utils.StringUtils;
import com.alviren.booking.utils.ViewUtils;

import java.util.ArrayList;
import java.util.Currency;
import java.util.List;
import java.util.Locale;

/**
 * Lets the payer choose the currency to pay in, from the preferred and the other currencies of
 * the payment-currencies answer. The current currency is marked when the caller asks for it;
 * "continue" hands the chosen one to the host (ChoosePaymentCurrencyListener).
 */
public class ChoosePaymentCurrencyFragment extends DialogFragment {

    /**
     * Argument keys. The currency lists are stored as ArrayLists because Bundle only takes that
     * list type.
     */
    private static final String ARG_PREFERRED_CURRENCIES = "arg_preferred_currencies";
    private static final String ARG_OTHER_CURRENCIES = "arg_other_currencies";
    private static final String ARG_SELECTED_CURRENCY = "arg_selected_currency";
    private static final String ARG_HIGHLIGHT_SELECTED = "arg_highlight_selected";

    private ChoosePaymentCurrencyListener listener;
    private String selectedCurrency;
    /**
     * Defaults to true when the argument is absent.
     */
    private boolean highlightSelected = true;
    private LayoutChoosePaymentCurrencyBinding binding;

    public static ChoosePaymentCurrencyFragment newInstance(GetPaymentCurrenciesResponse response, String selectedCurrency,
                                                            boolean highlightSelectedCurrency) {
        ChoosePaymentCurrencyFragment fragment = new ChoosePaymentCurrencyFragment();
        Bundle args = new Bundle();
        // A null response or a null list becomes an empty list, so the dialog still opens and just
        // hides that section.
        args.putStringArrayList(ARG_PREFERRED_CURRENCIES, response == null || response.getPreferredCurrencies() == null
                ? new ArrayList<>() : new ArrayList<>(response.getPreferredCurrencies()));
        args.putStringArrayList(ARG_OTHER_CURRENCIES, response == null || response.getOtherCurrencies() == null
                ? new ArrayList<>() : new ArrayList<>(response.getOtherCurrencies()));
        args.putString(ARG_SELECTED_CURRENCY, selectedCurrency);
        args.putBoolean(ARG_HIGHLIGHT_SELECTED, highlightSelectedCurrency);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The English name of an ISO 4217 currency code ("AED" gives "UAE Dirham"); the code itself
     * when it is unknown, and "" for no code.
     */
    public static String getCurrencyNameFromCode(String currencyCode) {
        if (StringUtils.isNullOrEmptyWhileTrim(currencyCode)) {
            return "";
        }
        try {
            // " aed " is trimmed and upper-cased to "AED" before lookup. An unknown code such as
            // "XYZ1" makes getInstance throw, and the original untrimmed text is returned.
            return Currency.getInstance(currencyCode.trim().toUpperCase(Locale.ENGLISH)).getDisplayName(Locale.ENGLISH);
        } catch (IllegalArgumentException e) {
            return currencyCode;
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof ChoosePaymentCurrencyListener) {
            listener = (ChoosePaymentCurrencyListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = LayoutChoosePaymentCurrencyBinding.inflate(inflater, container, false);
        // Without arguments an empty Bundle is used, so every read below returns null or its
        // default.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        selectedCurrency = args.getString(ARG_SELECTED_CURRENCY);
        highlightSelected = args.getBoolean(ARG_HIGHLIGHT_SELECTED, true);
        List<String> preferred = args.getStringArrayList(ARG_PREFERRED_CURRENCIES);
        List<String> other = args.getStringArrayList(ARG_OTHER_CURRENCIES);

        binding.chooseCurrencyTitle.setText(ViewUtils.getResourceValue("Payment_currency_choose"));
        binding.chooseCurrencyDescription.setText(ViewUtils.getResourceValue("Payment_currency_choose_description"));
        binding.preferredCurrencyTxtView.setText(ViewUtils.getResourceValue("Payment_currency_preferred"));
        binding.otherCurrencyHeaderTxtView.setText(ViewUtils.getResourceValue("Payment_currency_other"));
        binding.continueBtn.setText(ViewUtils.getResourceValue("Confirm_continue"));
        // The header of a list is hidden when the list is empty, so an empty section leaves no
        // title behind.
        binding.preferredCurrencyTxtView.setVisibility(preferred == null || preferred.isEmpty() ? View.GONE : View.VISIBLE);
        binding.otherCurrencyHeaderTxtView.setVisibility(other == null || other.isEmpty() ? View.GONE : View.VISIBLE);

        setUpList(binding.preferredCurrenciesRecyclerView, preferred);
        setUpList(binding.otherCurrenciesRecyclerView, other);

        // Closing does not notify the host; only continue does.
        binding.close.setOnClickListener(v -> dismissAllowingStateLoss());
        binding.continueBtn.setOnClickListener(v -> onContinueClicked());
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    private void setUpList(RecyclerView recyclerView, List<String> currencies) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new CurrencyAdapter(currencies == null ? new ArrayList<>() : currencies));
    }

    private void onContinueClicked() {
        // A blank selection dismisses without calling the host. Continuing without tapping a row
        // returns the caller's own currency, even when it was not highlighted.
        if (listener != null && !StringUtils.isNullOrEmptyWhileTrim(selectedCurrency)) {
            listener.onContinueButtonTapped(new PaymentCurrency(selectedCurrency, getCurrencyNameFromCode(selectedCurrency)));
        }
        dismissAllowingStateLoss();
    }

    private void onCurrencySelected(String currencyCode) {
        // Both adapters are refreshed, since the old mark may be in one list and the new one in
        // the other.
        selectedCurrency = currencyCode;
        highlightSelected = true;
        if (binding != null) {
            // getAdapter() is never null here, because setUpList set both adapters in
            // onCreateView.
            binding.preferredCurrenciesRecyclerView.getAdapter().notifyDataSetChanged();
            binding.otherCurrenciesRecyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    private boolean isHighlighted(String currencyCode) {
        // The comparison ignores case, so a row "usd" is marked when "USD" is selected.
        return highlightSelected && currencyCode != null && currencyCode.equalsIgnoreCase(selectedCurrency);
    }

    private class CurrencyAdapter extends RecyclerView.Adapter<CurrencyViewHolder> {

        /**
         * Holds the list given by setUpList, never null because setUpList swaps in an empty one.
         */
        private final List<String> currencies;

        CurrencyAdapter(List<String> currencies) {
            this.currencies = currencies;
        }

        @NonNull
        @Override
        public CurrencyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new CurrencyViewHolder(EpsPaymentCurrencyItemRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull CurrencyViewHolder holder, int position) {
            final String code = currencies.get(position);
            holder.binding.currencyCode.setText(code);
            holder.binding.currencyName.setText(getCurrencyNameFromCode(code));
            // INVISIBLE rather than GONE keeps the row the same size whether or not it is marked.
            holder.binding.currencyCodeBorder.setVisibility(isHighlighted(code) ? View.VISIBLE : View.INVISIBLE);
            holder.binding.getRoot().setSelected(isHighlighted(code));
            // The listener captures this row's code, so a recycled holder gets a new listener on
            // each bind.
            holder.binding.getRoot().setOnClickListener(v -> onCurrencySelected(code));
        }

        @Override
        public int getItemCount() {
            return currencies.size();
        }
    }

    private static class CurrencyViewHolder extends RecyclerView.ViewHolder {

        /**
         * The row binding is kept so binding a row needs no view lookups.
         */
        final EpsPaymentCurrencyItemRowBinding binding;

        CurrencyViewHolder(EpsPaymentCurrencyItemRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * The host hears the currency the payer chose.
     */
    public interface ChoosePaymentCurrencyListener {
        void onContinueButtonTapped(PaymentCurrency currency);
    }
}
