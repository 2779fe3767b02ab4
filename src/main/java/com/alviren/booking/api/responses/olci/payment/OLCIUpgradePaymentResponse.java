package com.alviren.booking.api.responses.olci.payment;

public class OLCIUpgradePaymentResponse {
    public P_OLCIUpgradePaymentResponse__getErrors getErrors() { return null; }
    public static class P_OLCIUpgradePaymentResponse__getErrors {}
    public P_OLCIUpgradePaymentResponse__getUpgradePaymentDetails getUpgradePaymentDetails() { return null; }
    public static class P_OLCIUpgradePaymentResponse__getUpgradePaymentDetails {}
    public boolean isSuccess() { return false; }
}
