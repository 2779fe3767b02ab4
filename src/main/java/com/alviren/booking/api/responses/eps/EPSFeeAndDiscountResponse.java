package com.alviren.booking.api.responses.eps;

public class EPSFeeAndDiscountResponse {
    public P_EPSFeeAndDiscountResponse__getConvertedCurrency getConvertedCurrency() { return null; }
    public static class P_EPSFeeAndDiscountResponse__getConvertedCurrency {}
    public P_EPSFeeAndDiscountResponse__getConvertedFeeAmount getConvertedFeeAmount() { return null; }
    public static class P_EPSFeeAndDiscountResponse__getConvertedFeeAmount {}
    public P_EPSFeeAndDiscountResponse__getConvertedFeeCurrency getConvertedFeeCurrency() { return null; }
    public static class P_EPSFeeAndDiscountResponse__getConvertedFeeCurrency {}
    public P_EPSFeeAndDiscountResponse__getConvertedPaymentDue getConvertedPaymentDue() { return null; }
    public static class P_EPSFeeAndDiscountResponse__getConvertedPaymentDue {}
    public P_EPSFeeAndDiscountResponse__getConvertedPaymentDueBefore getConvertedPaymentDueBefore() { return null; }
    public static class P_EPSFeeAndDiscountResponse__getConvertedPaymentDueBefore {}
    public P_EPSFeeAndDiscountResponse__getCurrency getCurrency() { return null; }
    public static class P_EPSFeeAndDiscountResponse__getCurrency {}
    public P_EPSFeeAndDiscountResponse__getDiscountAmount getDiscountAmount() { return null; }
    public static class P_EPSFeeAndDiscountResponse__getDiscountAmount {}
    public P_EPSFeeAndDiscountResponse__getFeeAmount getFeeAmount() { return null; }
    public static class P_EPSFeeAndDiscountResponse__getFeeAmount {}
    public P_EPSFeeAndDiscountResponse__getLowerLimit getLowerLimit() { return null; }
    public static class P_EPSFeeAndDiscountResponse__getLowerLimit {}
    public P_EPSFeeAndDiscountResponse__getPaymentDue getPaymentDue() { return null; }
    public static class P_EPSFeeAndDiscountResponse__getPaymentDue {}
    public P_EPSFeeAndDiscountResponse__getPaymentDueBefore getPaymentDueBefore() { return null; }
    public static class P_EPSFeeAndDiscountResponse__getPaymentDueBefore {}
    public P_EPSFeeAndDiscountResponse__getRefId getRefId() { return null; }
    public static class P_EPSFeeAndDiscountResponse__getRefId {}
    public P_EPSFeeAndDiscountResponse__getUpperLimit getUpperLimit() { return null; }
    public static class P_EPSFeeAndDiscountResponse__getUpperLimit {}
    public boolean isSwitchToConvertedCurrency() { return false; }
}
