package com.alviren.booking.api.responses;

public class CancelCheckInResponse {
    public P_CancelCheckInResponse__getStatusCode getStatusCode() { return null; }
    public static class P_CancelCheckInResponse__getStatusCode {}
}
