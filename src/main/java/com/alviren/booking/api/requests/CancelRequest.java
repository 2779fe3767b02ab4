package com.alviren.booking.api.requests;

public class CancelRequest {
    public void setCancelType(P_CancelRequest__setCancelType v) { }
    public static class P_CancelRequest__setCancelType {}
    public void setConfirmationNumber(P_CancelRequest__setConfirmationNumber v) { }
    public static class P_CancelRequest__setConfirmationNumber {}
}
