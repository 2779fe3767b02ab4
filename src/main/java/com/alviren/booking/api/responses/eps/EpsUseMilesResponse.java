package com.alviren.booking.api.responses.eps;

public class EpsUseMilesResponse {
    public P_EpsUseMilesResponse__getAmountDue getAmountDue() { return null; }
    public static class P_EpsUseMilesResponse__getAmountDue {}
    public P_EpsUseMilesResponse__getCurrency getCurrency() { return null; }
    public static class P_EpsUseMilesResponse__getCurrency {}
    public P_EpsUseMilesResponse__getMilesBalance getMilesBalance() { return null; }
    public static class P_EpsUseMilesResponse__getMilesBalance {}
    public P_EpsUseMilesResponse__getMilesUsed getMilesUsed() { return null; }
    public static class P_EpsUseMilesResponse__getMilesUsed {}
}
