package com.alviren.booking.api.requests;

public class SaveCardRequest {
    public void setBillToDto(P_SaveCardRequest__setBillToDto v) { }
    public static class P_SaveCardRequest__setBillToDto {}
    public void setCardHolderName(P_SaveCardRequest__setCardHolderName v) { }
    public static class P_SaveCardRequest__setCardHolderName {}
    public void setCardNumber(P_SaveCardRequest__setCardNumber v) { }
    public static class P_SaveCardRequest__setCardNumber {}
    public void setCardType(P_SaveCardRequest__setCardType v) { }
    public static class P_SaveCardRequest__setCardType {}
}
