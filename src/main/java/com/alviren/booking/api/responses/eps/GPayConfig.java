package com.alviren.booking.api.responses.eps;

public class GPayConfig {
    public P_GPayConfig__getEnvironment getEnvironment() { return null; }
    public static class P_GPayConfig__getEnvironment {}
    public P_GPayConfig__getWalletProvider getWalletProvider() { return null; }
    public static class P_GPayConfig__getWalletProvider {}
}
