package com.alviren.booking.api.responses;

public class ContactLessBoardingPassResponse {
    public P_ContactLessBoardingPassResponse__getTextMap getTextMap() { return null; }
    public static class P_ContactLessBoardingPassResponse__getTextMap {}
}
