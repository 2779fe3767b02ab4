package com.alviren.booking.ui.payment.card.presenter.interfaces;

import com.alviren.booking.api.requests.DiscountRequest;
import com.alviren.booking.api.requests.PaymentByCardRequest;
import com.alviren.booking.api.requests.SaveCardRequest;
import com.alviren.booking.api.responses.PaymentConfirmationResponse;
import com.alviren.booking.api.responses.SelectExtrasResponse;

/**
 * Pays by a new card: discount for the card's BIN, payment, confirmation, saving the card and
 * saving a changed reservation; plus the small formatting rules of the card form.
 */
public interface CardFragmentPresenter {
    void getDiscount(DiscountRequest discountRequest);

    void payByCard(PaymentByCardRequest paymentByCardRequest);

    void paymentConfirm();

    void saveCardDetails(SaveCardRequest saveCardRequest);

    void saveReservation(String pnr);

    String formattedMonthInfo(String month);

    String getExpiryInfo(String month, String year);

    String getBinNumber(String cardNumber);

    String getFopType(String cardType);

    String getCreditCardTypeFromGetUrl();

    PaymentConfirmationResponse getUpdatedResponse(PaymentConfirmationResponse response, SelectExtrasResponse selectExtrasResponse);
}
