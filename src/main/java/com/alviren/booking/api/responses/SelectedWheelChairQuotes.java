package com.alviren.booking.api.responses;

public class SelectedWheelChairQuotes {
    public P_SelectedWheelChairQuotes__getCodeType getCodeType() { return null; }
    public static class P_SelectedWheelChairQuotes__getCodeType {}
    public P_SelectedWheelChairQuotes__getPassengerId getPassengerId() { return null; }
    public static class P_SelectedWheelChairQuotes__getPassengerId {}
}
