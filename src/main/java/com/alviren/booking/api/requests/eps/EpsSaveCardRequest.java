package com.alviren.booking.api.requests.eps;

public class EpsSaveCardRequest {
    public void setBillToDto(P_EpsSaveCardRequest__setBillToDto v) { }
    public static class P_EpsSaveCardRequest__setBillToDto {}
    public void setCardHolderName(P_EpsSaveCardRequest__setCardHolderName v) { }
    public static class P_EpsSaveCardRequest__setCardHolderName {}
    public void setCardType(P_EpsSaveCardRequest__setCardType v) { }
    public static class P_EpsSaveCardRequest__setCardType {}
    public void setCurrency(P_EpsSaveCardRequest__setCurrency v) { }
    public static class P_EpsSaveCardRequest__setCurrency {}
}
