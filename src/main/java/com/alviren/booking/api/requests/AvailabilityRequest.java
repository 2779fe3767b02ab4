package com.alviren.booking.api.requests;

public class AvailabilityRequest {
    public P_AvailabilityRequest__getCabinClass getCabinClass() { return null; }
    public static class P_AvailabilityRequest__getCabinClass {}
    public P_AvailabilityRequest__getCampaignCode getCampaignCode() { return null; }
    public static class P_AvailabilityRequest__getCampaignCode {}
    public P_AvailabilityRequest__getDestMetro getDestMetro() { return null; }
    public static class P_AvailabilityRequest__getDestMetro {}
    public P_AvailabilityRequest__getJourneyType getJourneyType() { return null; }
    public static class P_AvailabilityRequest__getJourneyType {}
    public P_AvailabilityRequest__getOriginMetro getOriginMetro() { return null; }
    public static class P_AvailabilityRequest__getOriginMetro {}
    public P_AvailabilityRequest__getPaxInfo getPaxInfo() { return null; }
    public static class P_AvailabilityRequest__getPaxInfo {}
    public P_AvailabilityRequest__getPromoCode getPromoCode() { return null; }
    public static class P_AvailabilityRequest__getPromoCode {}
    public P_AvailabilityRequest__getSearchCriteria getSearchCriteria() { return null; }
    public static class P_AvailabilityRequest__getSearchCriteria {}
    public void setCabinClass(P_AvailabilityRequest__setCabinClass v) { }
    public static class P_AvailabilityRequest__setCabinClass {}
    public void setCampaignCode(P_AvailabilityRequest__setCampaignCode v) { }
    public static class P_AvailabilityRequest__setCampaignCode {}
    public void setDestMetro(P_AvailabilityRequest__setDestMetro v) { }
    public static class P_AvailabilityRequest__setDestMetro {}
    public void setJourneyType(P_AvailabilityRequest__setJourneyType v) { }
    public static class P_AvailabilityRequest__setJourneyType {}
    public void setOriginMetro(P_AvailabilityRequest__setOriginMetro v) { }
    public static class P_AvailabilityRequest__setOriginMetro {}
    public void setPaxInfo(P_AvailabilityRequest__setPaxInfo v) { }
    public static class P_AvailabilityRequest__setPaxInfo {}
    public void setPromoCode(P_AvailabilityRequest__setPromoCode v) { }
    public static class P_AvailabilityRequest__setPromoCode {}
    public void setSearchCriteria(P_AvailabilityRequest__setSearchCriteria v) { }
    public static class P_AvailabilityRequest__setSearchCriteria {}
}
