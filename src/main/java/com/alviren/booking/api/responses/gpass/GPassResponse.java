package com.alviren.booking.api.responses.gpass;

public class GPassResponse {
    public P_GPassResponse__getSaveUri getSaveUri() { return null; }
    public static class P_GPassResponse__getSaveUri {}
}
