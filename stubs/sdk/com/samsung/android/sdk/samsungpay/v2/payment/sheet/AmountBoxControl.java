// Stand-in for com.samsung.android.sdk.samsungpay.v2.payment.sheet.AmountBoxControl (Samsung Pay SDK,
// not served): the amount shown on the payment sheet, in its currency.
package com.samsung.android.sdk.samsungpay.v2.payment.sheet;

public class AmountBoxControl {

    private final String controlId;
    private final String currencyCode;
    private double amountTotal;
    private String displayOption;

    public AmountBoxControl(String controlId, String currencyCode) {
        this.controlId = controlId;
        this.currencyCode = currencyCode;
    }

    public void setAmountTotal(double amountTotal, String displayOption) {
        this.amountTotal = amountTotal;
        this.displayOption = displayOption;
    }
}
