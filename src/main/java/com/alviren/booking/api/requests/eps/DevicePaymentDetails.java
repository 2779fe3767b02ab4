package com.alviren.booking.api.requests.eps;

public class DevicePaymentDetails {
    public void setCardType(P_DevicePaymentDetails__setCardType v) { }
    public static class P_DevicePaymentDetails__setCardType {}
    public void setDeviceModel(P_DevicePaymentDetails__setDeviceModel v) { }
    public static class P_DevicePaymentDetails__setDeviceModel {}
    public void setFrequency(P_DevicePaymentDetails__setFrequency v) { }
    public static class P_DevicePaymentDetails__setFrequency {}
    public void setPaymentToken(P_DevicePaymentDetails__setPaymentToken v) { }
    public static class P_DevicePaymentDetails__setPaymentToken {}
    public void setPaymentType(P_DevicePaymentDetails__setPaymentType v) { }
    public static class P_DevicePaymentDetails__setPaymentType {}
    public void setSource(P_DevicePaymentDetails__setSource v) { }
    public static class P_DevicePaymentDetails__setSource {}
}
