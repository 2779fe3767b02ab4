package com.alviren.booking.api.responses;

public class InsuranceResponse {
    public P_InsuranceResponse__getCurrencyCode getCurrencyCode() { return null; }
    public static class P_InsuranceResponse__getCurrencyCode {}
    public P_InsuranceResponse__getPrice getPrice() { return null; }
    public static class P_InsuranceResponse__getPrice {}
}
