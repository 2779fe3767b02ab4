package com.alviren.booking.api.requests;

public class OlciVisaRequirementRequest {
    public void setDestCtry(P_OlciVisaRequirementRequest__setDestCtry v) { }
    public static class P_OlciVisaRequirementRequest__setDestCtry {}
    public void setNationality(P_OlciVisaRequirementRequest__setNationality v) { }
    public static class P_OlciVisaRequirementRequest__setNationality {}
    public void setTransitPoints(P_OlciVisaRequirementRequest__setTransitPoints v) { }
    public static class P_OlciVisaRequirementRequest__setTransitPoints {}
}
