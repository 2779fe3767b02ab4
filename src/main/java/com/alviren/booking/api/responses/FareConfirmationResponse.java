package com.alviren.booking.api.responses;

public class FareConfirmationResponse {
    public P_FareConfirmationResponse__getCostOfTravel getCostOfTravel() { return null; }
    public static class P_FareConfirmationResponse__getCostOfTravel {}
    public P_FareConfirmationResponse__getCurrency getCurrency() { return null; }
    public static class P_FareConfirmationResponse__getCurrency {}
    public P_FareConfirmationResponse__getFrequentFlyerMember getFrequentFlyerMember() { return null; }
    public static class P_FareConfirmationResponse__getFrequentFlyerMember {}
    public P_FareConfirmationResponse__getPassengerList getPassengerList() { return null; }
    public static class P_FareConfirmationResponse__getPassengerList {}
    public P_FareConfirmationResponse__getPreferences getPreferences() { return null; }
    public static class P_FareConfirmationResponse__getPreferences {}
    public P_FareConfirmationResponse__getSearchRequest getSearchRequest() { return null; }
    public static class P_FareConfirmationResponse__getSearchRequest {}
    public P_FareConfirmationResponse__getSelectedFlights getSelectedFlights() { return null; }
    public static class P_FareConfirmationResponse__getSelectedFlights {}
    public P_FareConfirmationResponse__getSelectedinsuranceQuotes getSelectedinsuranceQuotes() { return null; }
    public static class P_FareConfirmationResponse__getSelectedinsuranceQuotes {}
    public P_FareConfirmationResponse__getValidationRules getValidationRules() { return null; }
    public static class P_FareConfirmationResponse__getValidationRules {}
    public void setPassengerList(P_FareConfirmationResponse__setPassengerList v) { }
    public static class P_FareConfirmationResponse__setPassengerList {}
    public void setSelectedinsuranceQuotes(P_FareConfirmationResponse__setSelectedinsuranceQuotes v) { }
    public static class P_FareConfirmationResponse__setSelectedinsuranceQuotes {}
}
