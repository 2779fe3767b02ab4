package com.alviren.booking.api.responses;

public class PaymentByCardResponse {
    public P_PaymentByCardResponse__getGatewayAction getGatewayAction() { return null; }
    public static class P_PaymentByCardResponse__getGatewayAction {}
    public P_PaymentByCardResponse__getGatewayPage getGatewayPage() { return null; }
    public static class P_PaymentByCardResponse__getGatewayPage {}
    public P_PaymentByCardResponse__getPnr getPnr() { return null; }
    public static class P_PaymentByCardResponse__getPnr {}
    public P_PaymentByCardResponse__getRetryCount getRetryCount() { return null; }
    public static class P_PaymentByCardResponse__getRetryCount {}
    public P_PaymentByCardResponse__getStatus getStatus() { return null; }
    public static class P_PaymentByCardResponse__getStatus {}
    public P_PaymentByCardResponse__getTimeOut getTimeOut() { return null; }
    public static class P_PaymentByCardResponse__getTimeOut {}
}
