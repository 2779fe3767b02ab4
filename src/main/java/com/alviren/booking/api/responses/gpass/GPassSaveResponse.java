package com.alviren.booking.api.responses.gpass;

public class GPassSaveResponse {
    public P_GPassSaveResponse__getSaveUri getSaveUri() { return null; }
    public static class P_GPassSaveResponse__getSaveUri {}
}
