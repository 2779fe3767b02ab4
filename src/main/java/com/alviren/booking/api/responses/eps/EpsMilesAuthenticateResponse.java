package com.alviren.booking.api.responses.eps;

public class EpsMilesAuthenticateResponse {
    public P_EpsMilesAuthenticateResponse__getProcessCode getProcessCode() { return null; }
    public static class P_EpsMilesAuthenticateResponse__getProcessCode {}
}
