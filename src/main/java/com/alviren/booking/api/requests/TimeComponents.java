package com.alviren.booking.api.requests;

public class TimeComponents {
    public P_TimeComponents__getHours getHours() { return null; }
    public static class P_TimeComponents__getHours {}
    public P_TimeComponents__getMinutes getMinutes() { return null; }
    public static class P_TimeComponents__getMinutes {}
}
