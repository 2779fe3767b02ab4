package com.alviren.booking.api.responses.olci.group;

public class OlciValidateGroupResponse {
    public P_OlciValidateGroupResponse__getNew getNew() { return null; }
    public static class P_OlciValidateGroupResponse__getNew {}
    public P_OlciValidateGroupResponse__getStatusCode getStatusCode() { return null; }
    public static class P_OlciValidateGroupResponse__getStatusCode {}
}
