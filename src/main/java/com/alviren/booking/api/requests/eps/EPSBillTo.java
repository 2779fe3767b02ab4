package com.alviren.booking.api.requests.eps;

public class EPSBillTo {
    public void setCity(P_EPSBillTo__setCity v) { }
    public static class P_EPSBillTo__setCity {}
    public void setCountry(P_EPSBillTo__setCountry v) { }
    public static class P_EPSBillTo__setCountry {}
    public void setEmailId(P_EPSBillTo__setEmailId v) { }
    public static class P_EPSBillTo__setEmailId {}
    public void setFirstName(P_EPSBillTo__setFirstName v) { }
    public static class P_EPSBillTo__setFirstName {}
    public void setLastName(P_EPSBillTo__setLastName v) { }
    public static class P_EPSBillTo__setLastName {}
    public void setPhoneNumber(P_EPSBillTo__setPhoneNumber v) { }
    public static class P_EPSBillTo__setPhoneNumber {}
    public void setPostalCode(P_EPSBillTo__setPostalCode v) { }
    public static class P_EPSBillTo__setPostalCode {}
    public void setState(P_EPSBillTo__setState v) { }
    public static class P_EPSBillTo__setState {}
    public void setStreet(P_EPSBillTo__setStreet v) { }
    public static class P_EPSBillTo__setStreet {}
}
