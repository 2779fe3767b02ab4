package com.alviren.booking.api.responses;

public class PaxDetailsResponse {
    public P_PaxDetailsResponse__getCostOfTravel getCostOfTravel() { return null; }
    public static class P_PaxDetailsResponse__getCostOfTravel {}
    public P_PaxDetailsResponse__getCurrentChangeInProgress getCurrentChangeInProgress() { return null; }
    public static class P_PaxDetailsResponse__getCurrentChangeInProgress {}
    public P_PaxDetailsResponse__getFrequentFlyerMember getFrequentFlyerMember() { return null; }
    public static class P_PaxDetailsResponse__getFrequentFlyerMember {}
    public P_PaxDetailsResponse__getPassengerList getPassengerList() { return null; }
    public static class P_PaxDetailsResponse__getPassengerList {}
    public P_PaxDetailsResponse__getPnrInformation getPnrInformation() { return null; }
    public static class P_PaxDetailsResponse__getPnrInformation {}
    public P_PaxDetailsResponse__getSearchRequest getSearchRequest() { return null; }
    public static class P_PaxDetailsResponse__getSearchRequest {}
    public P_PaxDetailsResponse__getSelectedFlights getSelectedFlights() { return null; }
    public static class P_PaxDetailsResponse__getSelectedFlights {}
    public P_PaxDetailsResponse__getSelectedinsuranceQuotes getSelectedinsuranceQuotes() { return null; }
    public static class P_PaxDetailsResponse__getSelectedinsuranceQuotes {}
    public P_PaxDetailsResponse__getValidationRules getValidationRules() { return null; }
    public static class P_PaxDetailsResponse__getValidationRules {}
    public void setPassengerList(P_PaxDetailsResponse__setPassengerList v) { }
    public static class P_PaxDetailsResponse__setPassengerList {}
    public void setPreferences(P_PaxDetailsResponse__setPreferences v) { }
    public static class P_PaxDetailsResponse__setPreferences {}
}
