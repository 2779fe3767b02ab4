package com.alviren.booking.api.requests;

public class MulticityUpdateFlightRequest {
    public class OriginDestination {
    }
    public void setLastselectedflights(P_MulticityUpdateFlightRequest__setLastselectedflights v) { }
    public static class P_MulticityUpdateFlightRequest__setLastselectedflights {}
}
