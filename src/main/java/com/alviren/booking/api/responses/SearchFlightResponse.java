package com.alviren.booking.api.responses;

public class SearchFlightResponse {
    public P_SearchFlightResponse__getBanners getBanners() { return null; }
    public static class P_SearchFlightResponse__getBanners {}
    public P_SearchFlightResponse__getConversions getConversions() { return null; }
    public static class P_SearchFlightResponse__getConversions {}
    public P_SearchFlightResponse__getMessages getMessages() { return null; }
    public static class P_SearchFlightResponse__getMessages {}
    public P_SearchFlightResponse__getRepricingKey getRepricingKey() { return null; }
    public static class P_SearchFlightResponse__getRepricingKey {}
    public P_SearchFlightResponse__getSegments getSegments() { return null; }
    public static class P_SearchFlightResponse__getSegments {}
    public P_SearchFlightResponse__getValidationRules getValidationRules() { return null; }
    public static class P_SearchFlightResponse__getValidationRules {}
    public boolean isCombinabilityStrictMode() { return false; }
}
