package com.alviren.booking.api.responses;

public class AirportsResponse {
    public P_AirportsResponse__getCode getCode() { return null; }
    public static class P_AirportsResponse__getCode {}
}
