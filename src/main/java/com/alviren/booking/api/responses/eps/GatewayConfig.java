package com.alviren.booking.api.responses.eps;

public class GatewayConfig {
    public P_GatewayConfig__getGateway getGateway() { return null; }
    public static class P_GatewayConfig__getGateway {}
    public P_GatewayConfig__getPaymentMethod getPaymentMethod() { return null; }
    public static class P_GatewayConfig__getPaymentMethod {}
}
