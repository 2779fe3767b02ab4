package com.alviren.booking.api.requests;

public class UpdateMemberProfileRequest {
    public void setMemberProfile(P_UpdateMemberProfileRequest__setMemberProfile v) { }
    public static class P_UpdateMemberProfileRequest__setMemberProfile {}
}
