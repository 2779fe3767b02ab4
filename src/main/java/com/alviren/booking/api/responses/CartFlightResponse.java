package com.alviren.booking.api.responses;

public class CartFlightResponse {
    public P_CartFlightResponse__getDisruptedFlight getDisruptedFlight() { return null; }
    public static class P_CartFlightResponse__getDisruptedFlight {}
    public P_CartFlightResponse__getSearchRequest getSearchRequest() { return null; }
    public static class P_CartFlightResponse__getSearchRequest {}
}
