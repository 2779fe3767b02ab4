package com.alviren.booking.api.requests;

public class ByPassOTPRequest {
    public void setHostOtp(P_ByPassOTPRequest__setHostOtp v) { }
    public static class P_ByPassOTPRequest__setHostOtp {}
}
