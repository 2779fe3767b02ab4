package com.alviren.booking.ui.epspayment.qiwi.views.fragments.content;

import com.alviren.booking.api.models.eps.EPSPaymentMethod;
import com.alviren.booking.ui.epspayment.common.BaseFOPWithIDFragment;

/**
 * QIWI wallet paid by the wallet's phone number, with the country of the number.
 */
public class QIWIFOPViewFragment extends BaseFOPWithIDFragment {

    public static QIWIFOPViewFragment newInstance(EPSPaymentMethod paymentMethod) {
        QIWIFOPViewFragment fragment = new QIWIFOPViewFragment();
        fragment.setArguments(getArgs(paymentMethod));
        return fragment;
    }

    @Override
    protected boolean isCountryCodeRequired() {
        return true;
    }

    /**
     * A phone number: 6 to 15 digits.
     */
    @Override
    protected boolean isValidID(String id) {
        return id != null && id.matches("\\d{6,15}");
    }

    @Override
    protected String getIDHint() {
        return getResourceValueOf("QIWI_wallet_number");
    }
}
