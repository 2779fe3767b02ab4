package com.alviren.booking.api.responses.eps;

public class InetBankListResponse {
    public P_InetBankListResponse__getBanks getBanks() { return null; }
    public static class P_InetBankListResponse__getBanks {}
}
