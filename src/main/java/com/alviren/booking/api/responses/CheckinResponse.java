package com.alviren.booking.api.responses;

public class CheckinResponse {
    public P_CheckinResponse__getBoardingPass getBoardingPass() { return null; }
    public static class P_CheckinResponse__getBoardingPass {}
    public P_CheckinResponse__getJourneyDetails getJourneyDetails() { return null; }
    public static class P_CheckinResponse__getJourneyDetails {}
    public void setBoardingPass(P_CheckinResponse__setBoardingPass v) { }
    public static class P_CheckinResponse__setBoardingPass {}
}
