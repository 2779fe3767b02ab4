package com.alviren.booking.api.responses;

public class SelectExtrasResponse {
    public P_SelectExtrasResponse__getCostOfTravel getCostOfTravel() { return null; }
    public static class P_SelectExtrasResponse__getCostOfTravel {}
    public P_SelectExtrasResponse__getFrequentFlyerMember getFrequentFlyerMember() { return null; }
    public static class P_SelectExtrasResponse__getFrequentFlyerMember {}
    public P_SelectExtrasResponse__getPassengerList getPassengerList() { return null; }
    public static class P_SelectExtrasResponse__getPassengerList {}
    public P_SelectExtrasResponse__getPciURLtoRedirect getPciURLtoRedirect() { return null; }
    public static class P_SelectExtrasResponse__getPciURLtoRedirect {}
    public P_SelectExtrasResponse__getPnrInformation getPnrInformation() { return null; }
    public static class P_SelectExtrasResponse__getPnrInformation {}
    public P_SelectExtrasResponse__getPricingKeyInfo getPricingKeyInfo() { return null; }
    public static class P_SelectExtrasResponse__getPricingKeyInfo {}
    public P_SelectExtrasResponse__getSearchRequest getSearchRequest() { return null; }
    public static class P_SelectExtrasResponse__getSearchRequest {}
    public P_SelectExtrasResponse__getSelectedFlights getSelectedFlights() { return null; }
    public static class P_SelectExtrasResponse__getSelectedFlights {}
    public P_SelectExtrasResponse__getSelectedinsuranceQuotes getSelectedinsuranceQuotes() { return null; }
    public static class P_SelectExtrasResponse__getSelectedinsuranceQuotes {}
    public P_SelectExtrasResponse__getSessionExpiryGMT getSessionExpiryGMT() { return null; }
    public static class P_SelectExtrasResponse__getSessionExpiryGMT {}
    public P_SelectExtrasResponse__getValidationRules getValidationRules() { return null; }
    public static class P_SelectExtrasResponse__getValidationRules {}
    public boolean isPciFlow() { return false; }
    public void setPciFlow(P_SelectExtrasResponse__setPciFlow v) { }
    public static class P_SelectExtrasResponse__setPciFlow {}
}
