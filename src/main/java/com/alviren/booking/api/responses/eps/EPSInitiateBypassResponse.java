package com.alviren.booking.api.responses.eps;

public class EPSInitiateBypassResponse {
    public P_EPSInitiateBypassResponse__getAmount getAmount() { return null; }
    public static class P_EPSInitiateBypassResponse__getAmount {}
    public P_EPSInitiateBypassResponse__getBypassEligible getBypassEligible() { return null; }
    public static class P_EPSInitiateBypassResponse__getBypassEligible {}
    public P_EPSInitiateBypassResponse__getCurrency getCurrency() { return null; }
    public static class P_EPSInitiateBypassResponse__getCurrency {}
    public P_EPSInitiateBypassResponse__getNoOfResendsRemaining getNoOfResendsRemaining() { return null; }
    public static class P_EPSInitiateBypassResponse__getNoOfResendsRemaining {}
    public P_EPSInitiateBypassResponse__getNoOfRetriesRemaining getNoOfRetriesRemaining() { return null; }
    public static class P_EPSInitiateBypassResponse__getNoOfRetriesRemaining {}
    public P_EPSInitiateBypassResponse__getPhoneNumber getPhoneNumber() { return null; }
    public static class P_EPSInitiateBypassResponse__getPhoneNumber {}
    public P_EPSInitiateBypassResponse__getRedirectionRequired getRedirectionRequired() { return null; }
    public static class P_EPSInitiateBypassResponse__getRedirectionRequired {}
    public P_EPSInitiateBypassResponse__getRedirectionUrl getRedirectionUrl() { return null; }
    public static class P_EPSInitiateBypassResponse__getRedirectionUrl {}
    public P_EPSInitiateBypassResponse__getSuccess getSuccess() { return null; }
    public static class P_EPSInitiateBypassResponse__getSuccess {}
}
