package com.alviren.booking.api.responses;

public class LoginUserResponse {
    public P_LoginUserResponse__getAllowRedemption getAllowRedemption() { return null; }
    public static class P_LoginUserResponse__getAllowRedemption {}
    public P_LoginUserResponse__getMemberID getMemberID() { return null; }
    public static class P_LoginUserResponse__getMemberID {}
}
