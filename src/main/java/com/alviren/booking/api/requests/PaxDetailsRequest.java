package com.alviren.booking.api.requests;

public class PaxDetailsRequest {
    public P_PaxDetailsRequest__getPassengerList getPassengerList() { return null; }
    public static class P_PaxDetailsRequest__getPassengerList {}
}
