package com.alviren.booking.api.requests;

public class FareConfirmationRequest {
    public P_FareConfirmationRequest__getSelectedFlights getSelectedFlights() { return null; }
    public static class P_FareConfirmationRequest__getSelectedFlights {}
}
