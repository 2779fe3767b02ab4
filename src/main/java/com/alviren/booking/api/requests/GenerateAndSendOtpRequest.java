package com.alviren.booking.api.requests;

public class GenerateAndSendOtpRequest {
    public void setOtpRequestFrom(P_GenerateAndSendOtpRequest__setOtpRequestFrom v) { }
    public static class P_GenerateAndSendOtpRequest__setOtpRequestFrom {}
}
