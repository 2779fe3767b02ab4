package com.alviren.booking.api.responses;

public class MulticitySelectFlightResponse {
    public P_MulticitySelectFlightResponse__getFlightGroups getFlightGroups() { return null; }
    public static class P_MulticitySelectFlightResponse__getFlightGroups {}
    public class FlightGroup {
    }
}
