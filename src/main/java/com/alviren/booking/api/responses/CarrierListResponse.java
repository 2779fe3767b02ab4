package com.alviren.booking.api.responses;

public class CarrierListResponse {
    public P_CarrierListResponse__getCarriers getCarriers() { return null; }
    public static class P_CarrierListResponse__getCarriers {}
}
