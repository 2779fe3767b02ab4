package com.alviren.booking.api.requests;

public class OlciGroupValidateNameRequest {
    public void setPaxJourneyIDS(P_OlciGroupValidateNameRequest__setPaxJourneyIDS v) { }
    public static class P_OlciGroupValidateNameRequest__setPaxJourneyIDS {}
}
