package com.alviren.booking.ui.epspayment.landing.view.interfaces;

import com.alviren.booking.api.models.eps.EPSPaymentMethod;

/**
 * What every form-of-payment fragment asks of the payment screen that hosts it.
 */
public interface FOPViewListener {

    /**
     * Closes the fragment of the given method and shows the payment grid again.
     */
    void onCloseFOP(EPSPaymentMethod epsPaymentMethod);

    String getSelectedCurrency();

    String getPaymentDue();
}
