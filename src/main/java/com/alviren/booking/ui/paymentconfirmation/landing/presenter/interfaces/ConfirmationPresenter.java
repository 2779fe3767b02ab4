/*
 * Formats the confirmation screen's texts from the payment confirmation answer and drives the
 * check-in steps. The activity calls validateApi, retrieveCheckinPnr, getBoardingPasses and
 * callQuestionaire in that order. It makes each call only from the view callback that reports the
 * previous step succeeded. Results come back through ConfirmationView rather than as return
 * values.
 */
package com.alviren.booking.ui.paymentconfirmation.landing.presenter.interfaces;

import android.text.SpannableString;

import com.alviren.booking.api.models.Flight;
import com.alviren.booking.api.models.FrequentFlyerMember;
import com.alviren.booking.api.models.Leg;
import com.alviren.booking.api.models.PaymentOption;
import com.alviren.booking.api.models.PnrInformation;
import com.alviren.booking.api.responses.PaymentConfirmationResponse;
import com.alviren.booking.ui.paymentconfirmation.landing.constants.OLCIFlow;

import java.util.List;
import java.util.Set;

/**
 * The payment confirmation screen's texts (amounts paid and due, payment methods, hold details)
 * and its check-in calls.
 */
public interface ConfirmationPresenter {
    SpannableString checkIndices(int startIndex, int endIndex, String text, SpannableString ss);

    void getBoardingPasses();

    /**
     * The activity passes the booking reference and the first non-empty passenger last name here.
     * It passes OLCIFlow.USER_ACTION after a tap on the check-in banner and null for the check
     * made when the screen loads.
     */
    void validateApi(String passengerFirstName, String passengerLastName, OLCIFlow flow);

    void retrieveCheckinPnr();

    void callQuestionaire();

    Set<String> getDistinctPaymentOptionsWithoutPayLater(List<PaymentOption> paymentOptions);

    Set<String> getDistinctPaymentOptions(List<PaymentOption> paymentOptions);

    String getPaidAmount(PnrInformation pnrInformationPojo);

    long getTotalEarnedPoints(List<FrequentFlyerMember> frequentFlyerMember);

    boolean isPointsAvailable(List<PaymentOption> paymentOptions);

    String getAmountPaid(String searchCurrencyCode, PnrInformation pnrInformationPojo, boolean isPaidInCurrency);

    String getTotalAmountDue(PnrInformation pnrInformation);

    boolean isAnyPartialPaymentDone(PnrInformation pnrInformationPojo);

    boolean isApisInfoDesVisible(PaymentConfirmationResponse paymentConfirmationResponse);

    String getInterlineOrCodeShareFlightNumber(Flight flight);

    String getPaymentDueDate(PaymentConfirmationResponse paymentConfirmationResponse);

    List<Leg> getUniqueLegs(Flight flight);

    String getHoldFareFeeAmount(PaymentConfirmationResponse paymentConfirmationResponse, boolean isPL);

    SpannableString getBookingHoldInfo(PaymentConfirmationResponse paymentConfirmationResponse);

    /**
     * The activity passes the currency code and the set from
     * getDistinctPaymentOptionsWithoutPayLater, then places the returned text after
     * getPaidAmount's text.
     */
    String getPaymentOptionsAsString(String currencyPaid, Set<String> paymentList);
}
