package com.alviren.booking.api.requests.gpass;

public class GPassSaveRequest {
    public void setCarrierCode(P_GPassSaveRequest__setCarrierCode v) { }
    public static class P_GPassSaveRequest__setCarrierCode {}
    public void setSeatClass(P_GPassSaveRequest__setSeatClass v) { }
    public static class P_GPassSaveRequest__setSeatClass {}
    public void setSeatNumber(P_GPassSaveRequest__setSeatNumber v) { }
    public static class P_GPassSaveRequest__setSeatNumber {}
    public void setSequenceNumber(P_GPassSaveRequest__setSequenceNumber v) { }
    public static class P_GPassSaveRequest__setSequenceNumber {}
}
