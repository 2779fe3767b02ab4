package com.alviren.booking.api.responses;

public class MulticityFlightResponse {
    public P_MulticityFlightResponse__getBanners getBanners() { return null; }
    public static class P_MulticityFlightResponse__getBanners {}
    public P_MulticityFlightResponse__getCombinables getCombinables() { return null; }
    public static class P_MulticityFlightResponse__getCombinables {}
    public P_MulticityFlightResponse__getConnectingODs getConnectingODs() { return null; }
    public static class P_MulticityFlightResponse__getConnectingODs {}
    public P_MulticityFlightResponse__getConversions getConversions() { return null; }
    public static class P_MulticityFlightResponse__getConversions {}
    public P_MulticityFlightResponse__getMessages getMessages() { return null; }
    public static class P_MulticityFlightResponse__getMessages {}
    public P_MulticityFlightResponse__getSearchRequest getSearchRequest() { return null; }
    public static class P_MulticityFlightResponse__getSearchRequest {}
    public P_MulticityFlightResponse__getSegments getSegments() { return null; }
    public static class P_MulticityFlightResponse__getSegments {}
    public P_MulticityFlightResponse__getValidationRules getValidationRules() { return null; }
    public static class P_MulticityFlightResponse__getValidationRules {}
}
