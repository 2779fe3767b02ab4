package com.alviren.booking.api.responses;

public class MetroListResponse {
    public P_MetroListResponse__getCategory getCategory() { return null; }
    public static class P_MetroListResponse__getCategory {}
}
