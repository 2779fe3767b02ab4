package com.alviren.booking.api.requests;

public class HoldSeatRequest {
    public void setCurrency(P_HoldSeatRequest__setCurrency v) { }
    public static class P_HoldSeatRequest__setCurrency {}
    public void setPassengerList(P_HoldSeatRequest__setPassengerList v) { }
    public static class P_HoldSeatRequest__setPassengerList {}
    public void setPreferences(P_HoldSeatRequest__setPreferences v) { }
    public static class P_HoldSeatRequest__setPreferences {}
    public void setSearchRequest(P_HoldSeatRequest__setSearchRequest v) { }
    public static class P_HoldSeatRequest__setSearchRequest {}
    public void setSelectedFlights(P_HoldSeatRequest__setSelectedFlights v) { }
    public static class P_HoldSeatRequest__setSelectedFlights {}
    public void setSelectedinsuranceQuotes(P_HoldSeatRequest__setSelectedinsuranceQuotes v) { }
    public static class P_HoldSeatRequest__setSelectedinsuranceQuotes {}
}
