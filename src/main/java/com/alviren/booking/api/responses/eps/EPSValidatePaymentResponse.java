package com.alviren.booking.api.responses.eps;

public class EPSValidatePaymentResponse {
    public P_EPSValidatePaymentResponse__getErrors getErrors() { return null; }
    public static class P_EPSValidatePaymentResponse__getErrors {}
    public P_EPSValidatePaymentResponse__getPaymentRef getPaymentRef() { return null; }
    public static class P_EPSValidatePaymentResponse__getPaymentRef {}
    public boolean isSuccess() { return false; }
}
