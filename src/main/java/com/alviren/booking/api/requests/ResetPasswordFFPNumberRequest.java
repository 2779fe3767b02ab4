package com.alviren.booking.api.requests;

public class ResetPasswordFFPNumberRequest {
    public void setSendExpirableLinkReq(P_ResetPasswordFFPNumberRequest__setSendExpirableLinkReq v) { }
    public static class P_ResetPasswordFFPNumberRequest__setSendExpirableLinkReq {}
}
