package com.alviren.booking.api.responses;

public class ReaccomPrepareResponse {
    public P_ReaccomPrepareResponse__getDisruptedFlight getDisruptedFlight() { return null; }
    public static class P_ReaccomPrepareResponse__getDisruptedFlight {}
    public P_ReaccomPrepareResponse__getPassengerList getPassengerList() { return null; }
    public static class P_ReaccomPrepareResponse__getPassengerList {}
    public P_ReaccomPrepareResponse__getPreferences getPreferences() { return null; }
    public static class P_ReaccomPrepareResponse__getPreferences {}
    public P_ReaccomPrepareResponse__getSearchRequest getSearchRequest() { return null; }
    public static class P_ReaccomPrepareResponse__getSearchRequest {}
    public P_ReaccomPrepareResponse__getSelectedFlights getSelectedFlights() { return null; }
    public static class P_ReaccomPrepareResponse__getSelectedFlights {}
    public P_ReaccomPrepareResponse__getSelectedinsuranceQuotes getSelectedinsuranceQuotes() { return null; }
    public static class P_ReaccomPrepareResponse__getSelectedinsuranceQuotes {}
}
