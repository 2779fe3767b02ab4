package com.alviren.booking.api.requests;

public class ReaccomPrepareRequest {
    public void setCurrency(P_ReaccomPrepareRequest__setCurrency v) { }
    public static class P_ReaccomPrepareRequest__setCurrency {}
    public void setDisruptedFlight(P_ReaccomPrepareRequest__setDisruptedFlight v) { }
    public static class P_ReaccomPrepareRequest__setDisruptedFlight {}
    public void setItineraryAction(P_ReaccomPrepareRequest__setItineraryAction v) { }
    public static class P_ReaccomPrepareRequest__setItineraryAction {}
    public void setPassengerList(P_ReaccomPrepareRequest__setPassengerList v) { }
    public static class P_ReaccomPrepareRequest__setPassengerList {}
    public void setPreferences(P_ReaccomPrepareRequest__setPreferences v) { }
    public static class P_ReaccomPrepareRequest__setPreferences {}
    public void setReaccomAction(P_ReaccomPrepareRequest__setReaccomAction v) { }
    public static class P_ReaccomPrepareRequest__setReaccomAction {}
    public void setSearchRequest(P_ReaccomPrepareRequest__setSearchRequest v) { }
    public static class P_ReaccomPrepareRequest__setSearchRequest {}
    public void setSelectedFlights(P_ReaccomPrepareRequest__setSelectedFlights v) { }
    public static class P_ReaccomPrepareRequest__setSelectedFlights {}
    public void setSelectedinsuranceQuotes(P_ReaccomPrepareRequest__setSelectedinsuranceQuotes v) { }
    public static class P_ReaccomPrepareRequest__setSelectedinsuranceQuotes {}
}
