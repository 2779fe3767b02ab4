package com.alviren.booking.api.responses;

public class RetrievePnrResponse {
    public P_RetrievePnrResponse__getCancelFareDetails getCancelFareDetails() { return null; }
    public static class P_RetrievePnrResponse__getCancelFareDetails {}
    public P_RetrievePnrResponse__getCancelRefundDetails getCancelRefundDetails() { return null; }
    public static class P_RetrievePnrResponse__getCancelRefundDetails {}
    public P_RetrievePnrResponse__getConversions getConversions() { return null; }
    public static class P_RetrievePnrResponse__getConversions {}
    public P_RetrievePnrResponse__getCostOfTravel getCostOfTravel() { return null; }
    public static class P_RetrievePnrResponse__getCostOfTravel {}
    public P_RetrievePnrResponse__getFrequentFlyerMember getFrequentFlyerMember() { return null; }
    public static class P_RetrievePnrResponse__getFrequentFlyerMember {}
    public P_RetrievePnrResponse__getPassengerList getPassengerList() { return null; }
    public static class P_RetrievePnrResponse__getPassengerList {}
    public P_RetrievePnrResponse__getPnrInformation getPnrInformation() { return null; }
    public static class P_RetrievePnrResponse__getPnrInformation {}
    public P_RetrievePnrResponse__getPreferences getPreferences() { return null; }
    public static class P_RetrievePnrResponse__getPreferences {}
    public P_RetrievePnrResponse__getSearchRequest getSearchRequest() { return null; }
    public static class P_RetrievePnrResponse__getSearchRequest {}
    public P_RetrievePnrResponse__getSelectedFlights getSelectedFlights() { return null; }
    public static class P_RetrievePnrResponse__getSelectedFlights {}
    public P_RetrievePnrResponse__getSelectedinsuranceQuotes getSelectedinsuranceQuotes() { return null; }
    public static class P_RetrievePnrResponse__getSelectedinsuranceQuotes {}
    public P_RetrievePnrResponse__getSessionExpiryGMT getSessionExpiryGMT() { return null; }
    public static class P_RetrievePnrResponse__getSessionExpiryGMT {}
    public P_RetrievePnrResponse__getTransactionStatus getTransactionStatus() { return null; }
    public static class P_RetrievePnrResponse__getTransactionStatus {}
}
