package com.alviren.booking.api.responses;

public class PaymentConfirmationResponse {
    public P_PaymentConfirmationResponse__getCmsKey getCmsKey() { return null; }
    public static class P_PaymentConfirmationResponse__getCmsKey {}
    public P_PaymentConfirmationResponse__getCostOfTravel getCostOfTravel() { return null; }
    public static class P_PaymentConfirmationResponse__getCostOfTravel {}
    public P_PaymentConfirmationResponse__getFrequentFlyerMember getFrequentFlyerMember() { return null; }
    public static class P_PaymentConfirmationResponse__getFrequentFlyerMember {}
    public P_PaymentConfirmationResponse__getPassengerFareDetails getPassengerFareDetails() { return null; }
    public static class P_PaymentConfirmationResponse__getPassengerFareDetails {}
    public P_PaymentConfirmationResponse__getPassengerList getPassengerList() { return null; }
    public static class P_PaymentConfirmationResponse__getPassengerList {}
    public P_PaymentConfirmationResponse__getPayLaterRemainingTime getPayLaterRemainingTime() { return null; }
    public static class P_PaymentConfirmationResponse__getPayLaterRemainingTime {}
    public P_PaymentConfirmationResponse__getPaymentFailureReasonKey getPaymentFailureReasonKey() { return null; }
    public static class P_PaymentConfirmationResponse__getPaymentFailureReasonKey {}
    public P_PaymentConfirmationResponse__getPaymentStatus getPaymentStatus() { return null; }
    public static class P_PaymentConfirmationResponse__getPaymentStatus {}
    public P_PaymentConfirmationResponse__getPnrInformation getPnrInformation() { return null; }
    public static class P_PaymentConfirmationResponse__getPnrInformation {}
    public P_PaymentConfirmationResponse__getSearchRequest getSearchRequest() { return null; }
    public static class P_PaymentConfirmationResponse__getSearchRequest {}
    public P_PaymentConfirmationResponse__getSelectedFlights getSelectedFlights() { return null; }
    public static class P_PaymentConfirmationResponse__getSelectedFlights {}
    public P_PaymentConfirmationResponse__getSelectedinsuranceQuotes getSelectedinsuranceQuotes() { return null; }
    public static class P_PaymentConfirmationResponse__getSelectedinsuranceQuotes {}
    public P_PaymentConfirmationResponse__getTransactionStatus getTransactionStatus() { return null; }
    public static class P_PaymentConfirmationResponse__getTransactionStatus {}
}
