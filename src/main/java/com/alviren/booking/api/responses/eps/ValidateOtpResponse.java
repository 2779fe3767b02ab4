package com.alviren.booking.api.responses.eps;

public class ValidateOtpResponse {
    public P_ValidateOtpResponse__getNoOfResendsRemaining getNoOfResendsRemaining() { return null; }
    public static class P_ValidateOtpResponse__getNoOfResendsRemaining {}
    public P_ValidateOtpResponse__getNoOfRetriesRemaining getNoOfRetriesRemaining() { return null; }
    public static class P_ValidateOtpResponse__getNoOfRetriesRemaining {}
    public P_ValidateOtpResponse__getRedirectionURL getRedirectionURL() { return null; }
    public static class P_ValidateOtpResponse__getRedirectionURL {}
    public P_ValidateOtpResponse__getSuccess getSuccess() { return null; }
    public static class P_ValidateOtpResponse__getSuccess {}
}
