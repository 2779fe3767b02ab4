package com.alviren.booking.ui.epspayment.landing.view.interfaces;

import com.alviren.booking.api.models.eps.EPSPaymentMethod;
import com.alviren.booking.ui.epspayment.models.PaymentInfo;

import java.util.List;

/**
 * What every form-of-payment fragment asks of the payment screen that hosts it: closing the
 * fragment, the selected currency and amount due, and the payment split-up that the screen keeps.
 */
public interface FOPViewListener {

    /**
     * Closes the fragment of the given method and shows the payment grid again.
     */
    void onCloseFOP(EPSPaymentMethod epsPaymentMethod);

    String getSelectedCurrency();

    String getPaymentDue();

    String getTotalJourneyFare();

    List<PaymentInfo> getPaymentInfoList();

    PaymentInfo getPaymentInfoItemWithName(String itemName);

    void setInitialPaymentInfoList();

    void updateAmountToPayToPaymentInfoList(String totalAmount);
}
