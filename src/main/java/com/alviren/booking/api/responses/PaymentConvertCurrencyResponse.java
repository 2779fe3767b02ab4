package com.alviren.booking.api.responses;

public class PaymentConvertCurrencyResponse {
    public P_PaymentConvertCurrencyResponse__getApmName getApmName() { return null; }
    public static class P_PaymentConvertCurrencyResponse__getApmName {}
}
