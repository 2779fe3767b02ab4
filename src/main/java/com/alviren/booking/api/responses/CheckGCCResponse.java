package com.alviren.booking.api.responses;

public class CheckGCCResponse {
    public P_CheckGCCResponse__getGCCCountries getGCCCountries() { return null; }
    public static class P_CheckGCCResponse__getGCCCountries {}
}
