package com.alviren.booking.api.responses;

public class PointListResponse {
    public P_PointListResponse__getActivityRedemption getActivityRedemption() { return null; }
    public static class P_PointListResponse__getActivityRedemption {}
}
