package com.alviren.booking.ui.epspayment.cliq.views.interfaces;

import com.alviren.booking.ui.epspayment.cliq.constants.CLIQPaymentOption;

/**
 * What the CLIQ options step asks of the CLIQ fragment: show the input for the chosen option and
 * the title that goes with it.
 */
public interface CLIQPaymentOptionsContract {

    void loadContentFragmentFor(CLIQPaymentOption paymentOption);

    void setTitle(String title);
}
