package com.alviren.booking.ui.epspayment.landing;

/**
 * A currency the payment can be made in: its code and its display name.
 */
public class PaymentCurrency {

    private final String currencyCode;
    private final String currencyName;

    public PaymentCurrency(String currencyCode, String currencyName) {
        this.currencyCode = currencyCode;
        this.currencyName = currencyName;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getCurrencyName() {
        return currencyName;
    }
}
