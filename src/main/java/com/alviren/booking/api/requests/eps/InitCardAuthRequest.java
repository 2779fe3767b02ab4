package com.alviren.booking.api.requests.eps;

public class InitCardAuthRequest {
    public void setCardDetails(P_InitCardAuthRequest__setCardDetails v) { }
    public static class P_InitCardAuthRequest__setCardDetails {}
    public void setChannel(P_InitCardAuthRequest__setChannel v) { }
    public static class P_InitCardAuthRequest__setChannel {}
    public void setDevicePaymentDetails(P_InitCardAuthRequest__setDevicePaymentDetails v) { }
    public static class P_InitCardAuthRequest__setDevicePaymentDetails {}
    public void setGatewayFallbackConfirm(P_InitCardAuthRequest__setGatewayFallbackConfirm v) { }
    public static class P_InitCardAuthRequest__setGatewayFallbackConfirm {}
    public void setPaymentMethod(P_InitCardAuthRequest__setPaymentMethod v) { }
    public static class P_InitCardAuthRequest__setPaymentMethod {}
    public void setSelectedCurrency(P_InitCardAuthRequest__setSelectedCurrency v) { }
    public static class P_InitCardAuthRequest__setSelectedCurrency {}
    public void setSessionId(P_InitCardAuthRequest__setSessionId v) { }
    public static class P_InitCardAuthRequest__setSessionId {}
}
