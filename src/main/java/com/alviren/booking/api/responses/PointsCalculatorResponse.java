package com.alviren.booking.api.responses;

public class PointsCalculatorResponse {
    public P_PointsCalculatorResponse__getConversions getConversions() { return null; }
    public static class P_PointsCalculatorResponse__getConversions {}
    public P_PointsCalculatorResponse__getCurrencyCode getCurrencyCode() { return null; }
    public static class P_PointsCalculatorResponse__getCurrencyCode {}
}
