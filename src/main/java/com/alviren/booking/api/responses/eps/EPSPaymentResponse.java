package com.alviren.booking.api.responses.eps;

public class EPSPaymentResponse {
    public P_EPSPaymentResponse__getEntityId getEntityId() { return null; }
    public static class P_EPSPaymentResponse__getEntityId {}
    public P_EPSPaymentResponse__getLinks getLinks() { return null; }
    public static class P_EPSPaymentResponse__getLinks {}
    public P_EPSPaymentResponse__getRedirectionURL getRedirectionURL() { return null; }
    public static class P_EPSPaymentResponse__getRedirectionURL {}
    public P_EPSPaymentResponse__getThreeDSecureInfo getThreeDSecureInfo() { return null; }
    public static class P_EPSPaymentResponse__getThreeDSecureInfo {}
    public P_EPSPaymentResponse__getUaePgRequestForm getUaePgRequestForm() { return null; }
    public static class P_EPSPaymentResponse__getUaePgRequestForm {}
}
