package com.alviren.booking.api.responses;

public class ProfileDetailsResponse {
    public P_ProfileDetailsResponse__getMemberProfile getMemberProfile() { return null; }
    public static class P_ProfileDetailsResponse__getMemberProfile {}
}
