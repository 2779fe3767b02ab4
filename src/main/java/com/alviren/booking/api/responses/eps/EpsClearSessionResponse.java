package com.alviren.booking.api.responses.eps;

public class EpsClearSessionResponse {
    public P_EpsClearSessionResponse__getSuccess getSuccess() { return null; }
    public static class P_EpsClearSessionResponse__getSuccess {}
}
