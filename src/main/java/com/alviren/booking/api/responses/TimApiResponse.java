package com.alviren.booking.api.responses;

public class TimApiResponse {
    public P_TimApiResponse__getStatusDetails getStatusDetails() { return null; }
    public static class P_TimApiResponse__getStatusDetails {}
}
