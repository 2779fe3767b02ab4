package com.alviren.booking.api.requests.eps;

public class EPSPaymentRequest {
    public void setAccountHolderCountry(P_EPSPaymentRequest__setAccountHolderCountry v) { }
    public static class P_EPSPaymentRequest__setAccountHolderCountry {}
    public void setBankId(P_EPSPaymentRequest__setBankId v) { }
    public static class P_EPSPaymentRequest__setBankId {}
    public void setBillTo(P_EPSPaymentRequest__setBillTo v) { }
    public static class P_EPSPaymentRequest__setBillTo {}
    public void setCardDetails(P_EPSPaymentRequest__setCardDetails v) { }
    public static class P_EPSPaymentRequest__setCardDetails {}
    public void setDevice(P_EPSPaymentRequest__setDevice v) { }
    public static class P_EPSPaymentRequest__setDevice {}
    public void setDeviceCollectionEventData(P_EPSPaymentRequest__setDeviceCollectionEventData v) { }
    public static class P_EPSPaymentRequest__setDeviceCollectionEventData {}
    public void setDevicePaymentDetails(P_EPSPaymentRequest__setDevicePaymentDetails v) { }
    public static class P_EPSPaymentRequest__setDevicePaymentDetails {}
    public void setGatewayFallbackConfirm(P_EPSPaymentRequest__setGatewayFallbackConfirm v) { }
    public static class P_EPSPaymentRequest__setGatewayFallbackConfirm {}
    public void setOlpId(P_EPSPaymentRequest__setOlpId v) { }
    public static class P_EPSPaymentRequest__setOlpId {}
    public void setPaymentMethod(P_EPSPaymentRequest__setPaymentMethod v) { }
    public static class P_EPSPaymentRequest__setPaymentMethod {}
    public void setRequestType(P_EPSPaymentRequest__setRequestType v) { }
    public static class P_EPSPaymentRequest__setRequestType {}
    public void setSelectedCurrency(P_EPSPaymentRequest__setSelectedCurrency v) { }
    public static class P_EPSPaymentRequest__setSelectedCurrency {}
    public void setSessionId(P_EPSPaymentRequest__setSessionId v) { }
    public static class P_EPSPaymentRequest__setSessionId {}
    public void setSystemId(P_EPSPaymentRequest__setSystemId v) { }
    public static class P_EPSPaymentRequest__setSystemId {}
    public void setUpi(P_EPSPaymentRequest__setUpi v) { }
    public static class P_EPSPaymentRequest__setUpi {}
    public void setVpaID(P_EPSPaymentRequest__setVpaID v) { }
    public static class P_EPSPaymentRequest__setVpaID {}
}
