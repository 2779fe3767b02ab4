/*
 * Builds the shared id input: onCreateView inflates the binding, and setViews configures it from
 * the subclass's three hooks and the parent fragment's countries. Validity is recomputed on each
 * text change and each country pick and pushed to the parent's pay button. isValidToProceed also
 * shows the error line. The binding exists only between onCreateView and onDestroyView, and
 * getTypedID, isValidToProceed and clearViews check it for null.
 */
package com.alviren.booking.ui.epspayment.common;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alviren.booking.api.requests.eps.EPSPaymentRequest;
import com.alviren.booking.databinding.FragmentFopPaymentWithIdBinding;
import com.alviren.booking.ui.epspayment.itpy.model.FOPSearchItem;
import com.alviren.booking.utils.StringUtils;
import com.alviren.booking.utils.collection.CollectionUtil;

import java.util.List;

/**
 * Input of a form of payment that identifies the payer by an id (a mobile number, a CLIQ alias, a
 * wallet number), optionally with the country of that number chosen from the method's countries.
 * The pay button of the parent is on only while the input is valid.
 */
public abstract class BaseFOPWithIDFragment extends BaseFOPContentChildFragment {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment keeps no views after its
     * view is destroyed.
     */
    private FragmentFopPaymentWithIdBinding binding;

    /**
     * Whether the payer also picks the country (code) of the id.
     */
    protected abstract boolean isCountryCodeRequired();

    /**
     * Whether the typed id has the form the method takes.
     */
    protected abstract boolean isValidID(String id);

    /**
     * The hint of the id field.
     */
    protected abstract String getIDHint();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentFopPaymentWithIdBinding.inflate(inflater, container, false);
        // Must follow the inflate, since setViews reads the binding's fields.
        setViews();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    private void setViews() {
        binding.tILPaymentID.setHint(getIDHint());
        binding.tvErrorInput.setVisibility(View.GONE);
        boolean countryCodeRequired = isCountryCodeRequired();
        // The country field, its underline and the divider are shown or hidden together.
        binding.tILCountryCode.setVisibility(countryCodeRequired ? View.VISIBLE : View.GONE);
        binding.viewCodeBottomDrawable.setVisibility(countryCodeRequired ? View.VISIBLE : View.GONE);
        binding.viewVerticalDivider.setVisibility(countryCodeRequired ? View.VISIBLE : View.GONE);
        if (getPaymentMethod() != null && !StringUtils.isNullOrEmptyWhileTrim(getPaymentMethod().getTitle())) {
            // The method's title is rendered as HTML; when it is missing or blank, the WebView is
            // hidden instead.
            binding.wvDescription.loadDataWithBaseURL(null, getPaymentMethod().getTitle(), "text/html", "UTF-8", null);
        } else {
            binding.wvDescription.setVisibility(View.GONE);
        }
        if (countryCodeRequired) {
            // Not focusable, so a tap opens the chooser instead of the keyboard.
            binding.tIECountryCode.setFocusable(false);
            binding.tIECountryCode.setOnClickListener(v -> showCountryChooser());
            List<FOPSearchItem> items = getParentFOPFragment() == null ? null : getParentFOPFragment().getItems();
            FOPSearchItem selected = getParentFOPFragment() == null ? null : getParentFOPFragment().getSelectedItem();
            // With exactly one country and none selected, that country is selected at once; e.g. a
            // one-entry list "JO" fills the field with "JO" without a tap.
            if (selected == null && items != null && items.size() == 1) {
                selected = items.get(0);
                select(selected);
            }
            // Shows the item's key, not the display value that the chooser lists.
            binding.tIECountryCode.setText(selected == null ? "" : selected.getKey());
        }
        binding.tIEPaymentID.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing hides any error left by an earlier isValidToProceed and re-checks the
                // input on every change.
                binding.tvErrorInput.setVisibility(View.GONE);
                setPayButtonEnable(hasValidInput());
            }
        });
        // Sets the pay button for the initial state (e.g. off for an empty field), since the
        // watcher fires only on later edits.
        setPayButtonEnable(hasValidInput());
    }

    /**
     * Lets the payer pick the country of the id from the method's countries.
     */
    private void showCountryChooser() {
        final List<FOPSearchItem> items = getParentFOPFragment() == null ? null : getParentFOPFragment().getItems();
        // With no countries or no context, the tap has no effect.
        if (CollectionUtil.isNullOrEmpty(items) || getContext() == null) {
            return;
        }
        String[] names = new String[items.size()];
        for (int i = 0; i < items.size(); i++) {
            // The chooser lists display values; the picked index maps back into the same items
            // list.
            names[i] = items.get(i).getValue();
        }
        new AlertDialog.Builder(getContext())
                .setItems(names, (dialog, which) -> {
                    // select clears the parent's previous selection before marking this item, so
                    // only one country stays selected.
                    select(items.get(which));
                    binding.tIECountryCode.setText(items.get(which).getKey());
                    setPayButtonEnable(hasValidInput());
                })
                .show();
    }

    private String getTypedID() {
        // Trimmed, and empty once the view is gone, so " 0791 " is checked as "0791".
        return binding == null || binding.tIEPaymentID.getText() == null ? "" : binding.tIEPaymentID.getText().toString().trim();
    }

    private boolean hasValidInput() {
        // When a country is required but none is selected, the check fails before the id is looked
        // at.
        if (isCountryCodeRequired() && (getParentFOPFragment() == null || getParentFOPFragment().getSelectedItem() == null)) {
            return false;
        }
        return isValidID(getTypedID());
    }

    @Override
    public boolean isValidToProceed() {
        boolean valid = hasValidInput();
        if (binding != null) {
            // The error line is shown only here, when the payer tries to proceed; typing hides it
            // again.
            binding.tvErrorInput.setVisibility(valid ? View.GONE : View.VISIBLE);
        }
        return valid;
    }

    @Override
    public void clearViews() {
        if (binding != null) {
            // setText fires the watcher, which recomputes the pay button for the now empty field.
            binding.tIEPaymentID.setText("");
            binding.tvErrorInput.setVisibility(View.GONE);
        }
    }

    /**
     * The id goes into the request as the payer's online payment id.
     */
    @Override
    public EPSPaymentRequest getUpdatedPaymentRequest(EPSPaymentRequest request) {
        if (request != null) {
            // Only the trimmed id is set here; the selected country is not written into the
            // request by this method.
            request.setOlpId(getTypedID());
        }
        return request;
    }
}
