/*
 * Questions the overview page asks of a retrieved booking. Every member but validateApi takes the
 * RetrievePnrResponse and gives back text, a flag or a list of payment options to show.
 * validateApi takes a booking reference and last name and returns nothing, so its outcome must
 * reach the page some other way.
 */
package com.alviren.booking.ui.modify.retrievePnr.presenter.interfaces;

import com.alviren.booking.api.models.PaymentOption;
import com.alviren.booking.api.responses.RetrievePnrResponse;

import java.util.List;

/**
 * The manage overview page: what it shows of the booking's payments, insurance and cancellation,
 * and whether check-in is open for it.
 */
public interface OverviewFragmentPresenter {
    void validateApi(String bookingReference, String lastName);

    String getPaymentDueDate(RetrievePnrResponse retrievePnrResponse);

    String getPaymentDueAmount(RetrievePnrResponse retrievePnrResponse);

    List<PaymentOption> getPaymentHistoryItems(RetrievePnrResponse retrievePnrResponse);

    boolean getCancelTripVisibility(RetrievePnrResponse retrievePnrResponse);

    boolean getInsurancePriceVisibility(RetrievePnrResponse retrievePnrResponse);

    String getInsurancePrice(RetrievePnrResponse retrievePnrResponse);

    boolean getPaymentDueVisibility(RetrievePnrResponse retrievePnrResponse);

    String getPaymentDueText(RetrievePnrResponse retrievePnrResponse);

    boolean getPayNowLayoutVisibility(RetrievePnrResponse retrievePnrResponse);

    String getPayNowMsg(RetrievePnrResponse retrievePnrResponse);

    boolean isPaidBooking(RetrievePnrResponse retrievePnrResponse);

    String getRussianPayPendingAmountInfo(RetrievePnrResponse retrievePnrResponse);
}
