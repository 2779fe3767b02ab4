package com.alviren.booking.api.requests;

public class SkywardsLoginRequest {
    public void setCode(P_SkywardsLoginRequest__setCode v) { }
    public static class P_SkywardsLoginRequest__setCode {}
    public void setRegister(P_SkywardsLoginRequest__setRegister v) { }
    public static class P_SkywardsLoginRequest__setRegister {}
    public void setState(P_SkywardsLoginRequest__setState v) { }
    public static class P_SkywardsLoginRequest__setState {}
    public void setToken(P_SkywardsLoginRequest__setToken v) { }
    public static class P_SkywardsLoginRequest__setToken {}
}
