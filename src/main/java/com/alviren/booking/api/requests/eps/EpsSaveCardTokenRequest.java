package com.alviren.booking.api.requests.eps;

public class EpsSaveCardTokenRequest {
    public void setToken(P_EpsSaveCardTokenRequest__setToken v) { }
    public static class P_EpsSaveCardTokenRequest__setToken {}
}
