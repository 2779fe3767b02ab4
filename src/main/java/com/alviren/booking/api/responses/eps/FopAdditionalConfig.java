package com.alviren.booking.api.responses.eps;

public class FopAdditionalConfig {
    public P_FopAdditionalConfig__getFopBanks getFopBanks() { return null; }
    public static class P_FopAdditionalConfig__getFopBanks {}
    public P_FopAdditionalConfig__getFopCountries getFopCountries() { return null; }
    public static class P_FopAdditionalConfig__getFopCountries {}
    public P_FopAdditionalConfig__getFopCurrency getFopCurrency() { return null; }
    public static class P_FopAdditionalConfig__getFopCurrency {}
    public P_FopAdditionalConfig__getPaymentMethod getPaymentMethod() { return null; }
    public static class P_FopAdditionalConfig__getPaymentMethod {}
}
