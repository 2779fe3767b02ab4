package com.alviren.booking.api.responses;

public class CallByPassResponse {
    public P_CallByPassResponse__getAction getAction() { return null; }
    public static class P_CallByPassResponse__getAction {}
}
