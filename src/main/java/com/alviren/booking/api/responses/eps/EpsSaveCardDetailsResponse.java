package com.alviren.booking.api.responses.eps;

public class EpsSaveCardDetailsResponse {
    public P_EpsSaveCardDetailsResponse__getCardToken getCardToken() { return null; }
    public static class P_EpsSaveCardDetailsResponse__getCardToken {}
}
