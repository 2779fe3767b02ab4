package com.alviren.booking.api.requests;

public class MulticitySelectFlightRequest {
    public class Flight {
    }
    public class FlightGroup {
    }
}
