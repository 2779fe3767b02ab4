package com.alviren.booking.ui.epspayment.card.presenter.interfaces;

/**
 * Presenter of the card form of the payment hub (EPSCardFragment).
 */
public interface EPSCardFragmentPresenter {

    /**
     * Pads a one-digit month with a leading zero.
     */
    String formattedMonthInfo(String month);

    /**
     * A saved card's masked number, grouped as the card type prints it.
     */
    String getFormattedCardNumber(String maskedCardNumber, String cardType);

    /**
     * The card types the app accepts, comma separated, from the cached getURL answer.
     */
    String getCreditCardTypeFromGetUrl();
}
