/*
 * Declares the contract of the payment landing screen. It covers queries over the booking's
 * payment methods and asynchronous server steps whose outcomes arrive later on the view. It also
 * has helpers that rework or build data without a network call, and onDestroy to detach.
 */
package com.alviren.booking.ui.payment.landing.presenter.interfaces;

import com.alviren.booking.api.models.Flight;
import com.alviren.booking.api.models.PassengerList;
import com.alviren.booking.api.models.PaymentMethod;
import com.alviren.booking.api.models.farerules.PricingKeyInfo;
import com.alviren.booking.api.models.farerules.FareListRequest;
import com.alviren.booking.api.requests.AvailabilityRequest;
import com.alviren.booking.api.requests.PayLaterRequest;
import com.alviren.booking.api.requests.PaymentConvertCurrencyRequest;
import com.alviren.booking.api.requests.SaveCardRequest;
import com.alviren.booking.api.responses.PaymentConfirmationResponse;
import com.alviren.booking.api.responses.SelectExtrasResponse;

import java.util.List;

/**
 * Payment landing: payment options of the booking, pay later, confirmation, the itinerary reload
 * after a failed payment, and saving a changed reservation before it is paid.
 */
public interface PaymentPresenter {
    List<PaymentMethod> availablePaymentMethods();

    boolean isPayLaterAvailable();

    boolean isCardOptionAvailable();

    boolean isVoucherOptionAvailable();

    void callItinerary();

    void callItineraryForCancelPoints();

    /**
     * These calls return at once; each result comes back later through a view callback.
     */
    void callSaveReservation(String pnr, String paymentMethod);

    void payLater(PayLaterRequest payLaterRequest);

    /**
     * The flag only picks which view callback receives the confirmation.
     */
    void paymentConfirm(boolean isCardPayment);

    void saveCardDetails(SaveCardRequest saveCardRequest);

    void callCurrencyConvert(PaymentConvertCurrencyRequest paymentConvertCurrencyRequest);

    PaymentConfirmationResponse getUpdatedResponse(PaymentConfirmationResponse response);

    SelectExtrasResponse updateSelectExtrasResponse(SelectExtrasResponse selectExtrasResponse);

    String getRemainingTime(String payLaterTime);

    /**
     * Builds the request locally from flights, pricing keys and passengers the caller already
     * holds.
     */
    FareListRequest prepareFareListRequest(boolean isMultiCity, List<Flight> selectedFlights, AvailabilityRequest availabilityRequest, List<PricingKeyInfo> pricingKeyInfos, List<PassengerList> passengers);

    /**
     * After this call the presenter drops every later answer instead of reaching the screen.
     */
    void onDestroy();
}
