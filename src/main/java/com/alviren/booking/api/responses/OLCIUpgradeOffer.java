package com.alviren.booking.api.responses;

public class OLCIUpgradeOffer {
    public P_OLCIUpgradeOffer__getLogicalFlightId getLogicalFlightId() { return null; }
    public static class P_OLCIUpgradeOffer__getLogicalFlightId {}
    public P_OLCIUpgradeOffer__getOfferInfo getOfferInfo() { return null; }
    public static class P_OLCIUpgradeOffer__getOfferInfo {}
    public P_OLCIUpgradeOffer__getSsrType getSsrType() { return null; }
    public static class P_OLCIUpgradeOffer__getSsrType {}
}
