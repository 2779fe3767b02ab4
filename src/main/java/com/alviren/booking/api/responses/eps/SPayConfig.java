package com.alviren.booking.api.responses.eps;

public class SPayConfig {
    public P_SPayConfig__getAllowedBrands getAllowedBrands() { return null; }
    public static class P_SPayConfig__getAllowedBrands {}
    public P_SPayConfig__getInAppServiceId getInAppServiceId() { return null; }
    public static class P_SPayConfig__getInAppServiceId {}
    public P_SPayConfig__getMerchantName getMerchantName() { return null; }
    public static class P_SPayConfig__getMerchantName {}
    public P_SPayConfig__getWalletProvider getWalletProvider() { return null; }
    public static class P_SPayConfig__getWalletProvider {}
}
