package com.alviren.booking.api.responses;

public class CountryListResponse {
    public P_CountryListResponse__getCategory getCategory() { return null; }
    public static class P_CountryListResponse__getCategory {}
}
