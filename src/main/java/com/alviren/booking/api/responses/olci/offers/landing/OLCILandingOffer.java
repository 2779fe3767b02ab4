package com.alviren.booking.api.responses.olci.offers.landing;

public class OLCILandingOffer {
    public P_OLCILandingOffer__getImage getImage() { return null; }
    public static class P_OLCILandingOffer__getImage {}
    public P_OLCILandingOffer__getTitle getTitle() { return null; }
    public static class P_OLCILandingOffer__getTitle {}
}
