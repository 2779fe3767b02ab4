package com.alviren.booking.api.responses;

public class OlciSelectUpdateResponse {
    public P_OlciSelectUpdateResponse__getPaxDetails getPaxDetails() { return null; }
    public static class P_OlciSelectUpdateResponse__getPaxDetails {}
}
