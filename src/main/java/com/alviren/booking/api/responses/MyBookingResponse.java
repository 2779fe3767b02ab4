package com.alviren.booking.api.responses;

public class MyBookingResponse {
    public P_MyBookingResponse__getDetails getDetails() { return null; }
    public static class P_MyBookingResponse__getDetails {}
}
