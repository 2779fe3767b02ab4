package com.alviren.booking.api.responses.expo;

public class ResendPassResponse {
    public P_ResendPassResponse__getCmsKey getCmsKey() { return null; }
    public static class P_ResendPassResponse__getCmsKey {}
    public boolean isSuccess() { return false; }
}
