package com.alviren.booking.api.responses;

public class OffersResponse {
    public P_OffersResponse__getAllCampaigns getAllCampaigns() { return null; }
    public static class P_OffersResponse__getAllCampaigns {}
    public P_OffersResponse__getCampaigns getCampaigns() { return null; }
    public static class P_OffersResponse__getCampaigns {}
    public P_OffersResponse__getUserCountry getUserCountry() { return null; }
    public static class P_OffersResponse__getUserCountry {}
}
