package com.alviren.booking.api.responses;

public class AppVersionAndUrlResponse {
    public P_AppVersionAndUrlResponse__getLatestVersion getLatestVersion() { return null; }
    public static class P_AppVersionAndUrlResponse__getLatestVersion {}
    public P_AppVersionAndUrlResponse__getMinimumSupportedVersion getMinimumSupportedVersion() { return null; }
    public static class P_AppVersionAndUrlResponse__getMinimumSupportedVersion {}
    public P_AppVersionAndUrlResponse__getResourceVersion getResourceVersion() { return null; }
    public static class P_AppVersionAndUrlResponse__getResourceVersion {}
    public P_AppVersionAndUrlResponse__getUrls getUrls() { return null; }
    public static class P_AppVersionAndUrlResponse__getUrls {}
}
