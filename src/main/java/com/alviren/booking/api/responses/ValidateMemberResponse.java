package com.alviren.booking.api.responses;

public class ValidateMemberResponse {
    public P_ValidateMemberResponse__getMemberProfiles getMemberProfiles() { return null; }
    public static class P_ValidateMemberResponse__getMemberProfiles {}
}
