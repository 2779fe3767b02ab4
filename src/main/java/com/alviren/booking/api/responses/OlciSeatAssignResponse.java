package com.alviren.booking.api.responses;

public class OlciSeatAssignResponse {
    public P_OlciSeatAssignResponse__getStatusCode getStatusCode() { return null; }
    public static class P_OlciSeatAssignResponse__getStatusCode {}
}
