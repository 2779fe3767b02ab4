package com.alviren.booking.api.responses;

public class GenerateAndSendOTPResponse {
    public P_GenerateAndSendOTPResponse__getOTPResendAttemptRem getOTPResendAttemptRem() { return null; }
    public static class P_GenerateAndSendOTPResponse__getOTPResendAttemptRem {}
}
