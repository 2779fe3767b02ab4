package com.alviren.booking.api.responses;

public class AirportListResponse {
    public P_AirportListResponse__getCategory getCategory() { return null; }
    public static class P_AirportListResponse__getCategory {}
}
