package com.alviren.booking.api.responses;

public class UpgradeBusinessBannerResponse {
    public P_UpgradeBusinessBannerResponse__getBannerUrlKey getBannerUrlKey() { return null; }
    public static class P_UpgradeBusinessBannerResponse__getBannerUrlKey {}
    public P_UpgradeBusinessBannerResponse__getNavigationUrl getNavigationUrl() { return null; }
    public static class P_UpgradeBusinessBannerResponse__getNavigationUrl {}
    public boolean isStatusEligible() { return false; }
}
