package com.alviren.booking.api.requests;

public class HoldOlciSeatRequest {
    public P_HoldOlciSeatRequest__getDeltaAmount getDeltaAmount() { return null; }
    public static class P_HoldOlciSeatRequest__getDeltaAmount {}
    public void setDeltaAmount(P_HoldOlciSeatRequest__setDeltaAmount v) { }
    public static class P_HoldOlciSeatRequest__setDeltaAmount {}
    public void setIsBusiness(P_HoldOlciSeatRequest__setIsBusiness v) { }
    public static class P_HoldOlciSeatRequest__setIsBusiness {}
    public void setLogicalFlightId(P_HoldOlciSeatRequest__setLogicalFlightId v) { }
    public static class P_HoldOlciSeatRequest__setLogicalFlightId {}
    public void setPhysicalFlightId(P_HoldOlciSeatRequest__setPhysicalFlightId v) { }
    public static class P_HoldOlciSeatRequest__setPhysicalFlightId {}
    public void setRecordNumber(P_HoldOlciSeatRequest__setRecordNumber v) { }
    public static class P_HoldOlciSeatRequest__setRecordNumber {}
    public void setResPaxId(P_HoldOlciSeatRequest__setResPaxId v) { }
    public static class P_HoldOlciSeatRequest__setResPaxId {}
    public void setSsrType(P_HoldOlciSeatRequest__setSsrType v) { }
    public static class P_HoldOlciSeatRequest__setSsrType {}
}
