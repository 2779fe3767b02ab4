/*
 * Adapts the shared id form of its base class to Bizum. No country code is asked for, the hint
 * comes from a localized resource, and a typed id is accepted only when it is exactly nine digits.
 */
package com.alviren.booking.ui.epspayment.itpy.views.fragments.fop;

import com.alviren.booking.api.models.eps.EPSPaymentMethod;
import com.alviren.booking.ui.epspayment.common.BaseFOPWithIDFragment;

/**
 * Bizum (through IATA Pay), paid by the payer's mobile number.
 */
public class ITPYFOPBizumFragment extends BaseFOPWithIDFragment {

    /**
     * The payment method travels in the fragment arguments built by the base class, so it is still
     * there when the system recreates the fragment.
     */
    public static ITPYFOPBizumFragment newInstance(EPSPaymentMethod paymentMethod) {
        ITPYFOPBizumFragment fragment = new ITPYFOPBizumFragment();
        fragment.setArguments(getArgs(paymentMethod));
        return fragment;
    }

    @Override
    protected boolean isCountryCodeRequired() {
        return false;
    }

    /**
     * A Spanish mobile number: 9 digits.
     */
    @Override
    protected boolean isValidID(String id) {
        // matches() needs the whole string to fit, so "612345678" passes while "61234567" or
        // "+34612345678" fail; null fails before the regex runs.
        return id != null && id.matches("\\d{9}");
    }

    @Override
    protected String getIDHint() {
        return getResourceValueOf("BIZM_mobile_number");
    }
}
