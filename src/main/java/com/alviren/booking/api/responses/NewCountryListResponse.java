package com.alviren.booking.api.responses;

public class NewCountryListResponse {
    public P_NewCountryListResponse__getCountryCode2Letters getCountryCode2Letters() { return null; }
    public static class P_NewCountryListResponse__getCountryCode2Letters {}
    public P_NewCountryListResponse__getCountryName getCountryName() { return null; }
    public static class P_NewCountryListResponse__getCountryName {}
    public P_NewCountryListResponse__getShowStateandZipforPaymentBillingCountry getShowStateandZipforPaymentBillingCountry() { return null; }
    public static class P_NewCountryListResponse__getShowStateandZipforPaymentBillingCountry {}
    public P_NewCountryListResponse__getStateList getStateList() { return null; }
    public static class P_NewCountryListResponse__getStateList {}
}
