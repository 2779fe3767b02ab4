package com.alviren.booking.api.responses.eps;

public class EpsGetMilesResponse {
    public P_EpsGetMilesResponse__getAmountDue getAmountDue() { return null; }
    public static class P_EpsGetMilesResponse__getAmountDue {}
    public P_EpsGetMilesResponse__getConvertedPaymentDueBefore getConvertedPaymentDueBefore() { return null; }
    public static class P_EpsGetMilesResponse__getConvertedPaymentDueBefore {}
    public P_EpsGetMilesResponse__getCurrency getCurrency() { return null; }
    public static class P_EpsGetMilesResponse__getCurrency {}
    public P_EpsGetMilesResponse__getMilesAmount getMilesAmount() { return null; }
    public static class P_EpsGetMilesResponse__getMilesAmount {}
    public P_EpsGetMilesResponse__getMilesUsed getMilesUsed() { return null; }
    public static class P_EpsGetMilesResponse__getMilesUsed {}
    public P_EpsGetMilesResponse__getPaymentDueBefore getPaymentDueBefore() { return null; }
    public static class P_EpsGetMilesResponse__getPaymentDueBefore {}
    public P_EpsGetMilesResponse__getRedeemableMiles getRedeemableMiles() { return null; }
    public static class P_EpsGetMilesResponse__getRedeemableMiles {}
}
