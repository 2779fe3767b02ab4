package com.alviren.booking.api.requests;

public class ChangeMemberPinRequest {
    public void setChangePinReq(P_ChangeMemberPinRequest__setChangePinReq v) { }
    public static class P_ChangeMemberPinRequest__setChangePinReq {}
}
