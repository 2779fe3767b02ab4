package com.alviren.booking.api.requests.eps;

public class EPSFeeAndDiscountRequest {
    public P_EPSFeeAndDiscountRequest__getRefId getRefId() { return null; }
    public static class P_EPSFeeAndDiscountRequest__getRefId {}
}
