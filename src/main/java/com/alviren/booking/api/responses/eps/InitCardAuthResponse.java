package com.alviren.booking.api.responses.eps;

public class InitCardAuthResponse {
    public P_InitCardAuthResponse__getAuthentication getAuthentication() { return null; }
    public static class P_InitCardAuthResponse__getAuthentication {}
    public P_InitCardAuthResponse__getDiversionValue getDiversionValue() { return null; }
    public static class P_InitCardAuthResponse__getDiversionValue {}
    public P_InitCardAuthResponse__getEnableEventListener getEnableEventListener() { return null; }
    public static class P_InitCardAuthResponse__getEnableEventListener {}
    public P_InitCardAuthResponse__getEventListenerTimeout getEventListenerTimeout() { return null; }
    public static class P_InitCardAuthResponse__getEventListenerTimeout {}
    public boolean isDiversionRequired() { return false; }
    public boolean isSwitchPaymentMethod() { return false; }
}
