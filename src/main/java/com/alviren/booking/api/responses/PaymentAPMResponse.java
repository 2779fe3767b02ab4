package com.alviren.booking.api.responses;

public class PaymentAPMResponse {
    public P_PaymentAPMResponse__getApmPayStatus getApmPayStatus() { return null; }
    public static class P_PaymentAPMResponse__getApmPayStatus {}
    public P_PaymentAPMResponse__getApmRedirectionUrl getApmRedirectionUrl() { return null; }
    public static class P_PaymentAPMResponse__getApmRedirectionUrl {}
    public P_PaymentAPMResponse__getPnr getPnr() { return null; }
    public static class P_PaymentAPMResponse__getPnr {}
}
