package com.alviren.booking.api.requests;

public class ForgotPasswordRequest {
    public void setResetpinRequest(P_ForgotPasswordRequest__setResetpinRequest v) { }
    public static class P_ForgotPasswordRequest__setResetpinRequest {}
}
