/*
 * Checks a mobile number typed as digits only; the payer picks its country separately in the base
 * class's country chooser.
 */
package com.alviren.booking.ui.epspayment.cliq.views.fragments.content;

import com.alviren.booking.api.models.eps.EPSPaymentMethod;
import com.alviren.booking.ui.epspayment.common.BaseFOPWithIDFragment;

/**
 * CLIQ paid by the payer's mobile number, with the country of the number.
 */
public class CLIQPaymentWithMobileFragment extends BaseFOPWithIDFragment {

    public static CLIQPaymentWithMobileFragment newInstance(EPSPaymentMethod paymentMethod) {
        CLIQPaymentWithMobileFragment fragment = new CLIQPaymentWithMobileFragment();
        fragment.setArguments(getArgs(paymentMethod));
        return fragment;
    }

    @Override
    protected boolean isCountryCodeRequired() {
        // Makes the base class show the country field and require a selected country before the
        // input counts as valid.
        return true;
    }

    /**
     * A mobile number: 6 to 15 digits.
     */
    @Override
    protected boolean isValidID(String id) {
        // Digits only, so "0791234567" passes, while "+12345678" (plus sign) and a 5-digit number
        // fail.
        return id != null && id.matches("\\d{6,15}");
    }

    @Override
    protected String getIDHint() {
        return getResourceValueOf("CLIQ_mobile_number");
    }
}
