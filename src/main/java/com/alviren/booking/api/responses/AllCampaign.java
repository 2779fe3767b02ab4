package com.alviren.booking.api.responses;

public class AllCampaign {
    public P_AllCampaign__getKey getKey() { return null; }
    public static class P_AllCampaign__getKey {}
    public P_AllCampaign__getValue getValue() { return null; }
    public static class P_AllCampaign__getValue {}
}
