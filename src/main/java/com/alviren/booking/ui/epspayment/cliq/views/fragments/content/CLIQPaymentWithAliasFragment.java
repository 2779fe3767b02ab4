/*
 * Checks the payer's CLIQ alias and hides the country field; the base class handles the input, its
 * hint and the pay button.
 */
package com.alviren.booking.ui.epspayment.cliq.views.fragments.content;

import com.alviren.booking.api.models.eps.EPSPaymentMethod;
import com.alviren.booking.ui.epspayment.common.BaseFOPWithIDFragment;

/**
 * CLIQ paid by the payer's CLIQ alias.
 */
public class CLIQPaymentWithAliasFragment extends BaseFOPWithIDFragment {

    public static CLIQPaymentWithAliasFragment newInstance(EPSPaymentMethod paymentMethod) {
        CLIQPaymentWithAliasFragment fragment = new CLIQPaymentWithAliasFragment();
        fragment.setArguments(getArgs(paymentMethod));
        return fragment;
    }

    @Override
    protected boolean isCountryCodeRequired() {
        return false;
    }

    /**
     * An alias: 1 to 10 letters and digits.
     */
    @Override
    protected boolean isValidID(String id) {
        // The whole trimmed text must match, so "ab12" passes, while "ab-12" (dash) and an
        // 11-character alias fail. Null counts as invalid.
        return id != null && id.matches("[A-Za-z0-9]{1,10}");
    }

    @Override
    protected String getIDHint() {
        return getResourceValueOf("CLIQ_alias");
    }
}
