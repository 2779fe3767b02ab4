package com.alviren.booking.ui.epspayment.models;

/**
 * What a wallet payment (Google Pay, Samsung Pay) is asked to charge: the order, the amount, the
 * payment currency and the currency of the amount.
 */
public class PaymentDetails {

    private final String orderId;
    private final String amount;
    private final String paymentCurrency;
    private final String currency;

    public PaymentDetails(String orderId, String amount, String paymentCurrency, String currency) {
        this.orderId = orderId;
        this.amount = amount;
        this.paymentCurrency = paymentCurrency;
        this.currency = currency;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getAmount() {
        return amount;
    }

    public String getPaymentCurrency() {
        return paymentCurrency;
    }

    public String getCurrency() {
        return currency;
    }
}
