package com.alviren.booking.api.responses.eps;

public class GetPaymentCurrenciesResponse {
    public P_GetPaymentCurrenciesResponse__getOtherCurrencies getOtherCurrencies() { return null; }
    public static class P_GetPaymentCurrenciesResponse__getOtherCurrencies {}
    public P_GetPaymentCurrenciesResponse__getPreferredCurrencies getPreferredCurrencies() { return null; }
    public static class P_GetPaymentCurrenciesResponse__getPreferredCurrencies {}
}
