/*
 * Declares the callbacks a card payment screen receives. Each server step (discount, saved-card
 * discount, card payment, confirmation and card saving) has a success handler and an error
 * handler. The screen also has two separate progress indicators and a getter that hands the
 * booking in session back to whoever drives the screen.
 */
package com.alviren.booking.ui.payment.card.view.interfaces;

import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.responses.PaymentByCardResponse;
import com.alviren.booking.api.responses.PaymentConfirmationResponse;
import com.alviren.booking.api.responses.RetrievePnrResponse;
import com.alviren.booking.api.responses.SaveCardDetailsResponse;
import com.alviren.booking.api.responses.SelectExtrasResponse;

/**
 * The new-card payment screen: card discount, payment by card, confirmation and saving the card.
 */
public interface CardFragmentView {
    void showProgress();

    void hideProgress();

    /**
     * A second indicator, shown and hidden on its own, apart from showProgress and hideProgress.
     */
    void showProgressBarMsg();

    void hideProgressBarMsg();

    void onDiscountSuccess(SelectExtrasResponse selectExtrasResponse);

    void onDiscountError(AlviRenError error);

    void onSavedCardDiscountSuccess(SelectExtrasResponse selectExtrasResponse);

    void onSavedCardDiscountError(AlviRenError error);

    void onPayByCardSuccess(PaymentByCardResponse paymentByCardResponse);

    void onPayByCardError(AlviRenError error);

    void onPaymentConfirmationSuccess(PaymentConfirmationResponse paymentConfirmationResponse);

    void onPaymentConfirmationError(AlviRenError error);

    void onSaveCardDetailsSuccess(SaveCardDetailsResponse saveCardDetailsResponse);

    void onSaveCardDetailsError(AlviRenError error);

    /**
     * Unlike the other steps, retrieving the PNR has no error callback here.
     */
    void retrieveSuccess(RetrievePnrResponse retrieveResponse);

    SelectExtrasResponse getSelectExtrasResponseExtra();
}
