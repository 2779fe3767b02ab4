package com.alviren.booking.api.requests;

public class ValidateMemberRequest {
    public void setMemberProfiles(P_ValidateMemberRequest__setMemberProfiles v) { }
    public static class P_ValidateMemberRequest__setMemberProfiles {}
}
