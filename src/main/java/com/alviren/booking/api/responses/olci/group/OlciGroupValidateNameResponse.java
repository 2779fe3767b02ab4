package com.alviren.booking.api.responses.olci.group;

public class OlciGroupValidateNameResponse {
    public P_OlciGroupValidateNameResponse__getPassengerType getPassengerType() { return null; }
    public static class P_OlciGroupValidateNameResponse__getPassengerType {}
    public P_OlciGroupValidateNameResponse__getPaxJourneyID getPaxJourneyID() { return null; }
    public static class P_OlciGroupValidateNameResponse__getPaxJourneyID {}
    public P_OlciGroupValidateNameResponse__getValid getValid() { return null; }
    public static class P_OlciGroupValidateNameResponse__getValid {}
}
