package com.alviren.booking.ui.epspayment.qiwi.models;

import com.alviren.booking.api.models.eps.EPSPaymentMethod;
import com.alviren.booking.ui.epspayment.common.MCCType;

/**
 * Form-of-payment state that the payment screens keep across currency switches: the MCC state,
 * the currency to go back to, the method waiting for the switch, the currency MCC converted to
 * and the visibility of the debit authorization checkbox.
 */
public class FOPModel {

    private MCCType mccType = MCCType.DEFAULT;
    private String resetToCurrency;
    private EPSPaymentMethod pendingEPSPaymentMethod;
    private String actualMCCCurrency;
    private Integer authorizeCheckboxVisibility;

    public MCCType getMccType() {
        return mccType;
    }

    public void setMccType(MCCType mccType) {
        this.mccType = mccType;
    }

    public String getResetToCurrency() {
        return resetToCurrency;
    }

    public void setResetToCurrency(String resetToCurrency) {
        this.resetToCurrency = resetToCurrency;
    }

    public EPSPaymentMethod getPendingEPSPaymentMethod() {
        return pendingEPSPaymentMethod;
    }

    public void setPendingEPSPaymentMethod(EPSPaymentMethod pendingEPSPaymentMethod) {
        this.pendingEPSPaymentMethod = pendingEPSPaymentMethod;
    }

    public String getActualMCCCurrency() {
        return actualMCCCurrency;
    }

    public void setActualMCCCurrency(String actualMCCCurrency) {
        this.actualMCCCurrency = actualMCCCurrency;
    }

    public Integer getAuthorizeCheckboxVisibility() {
        return authorizeCheckboxVisibility;
    }

    public void setAuthorizeCheckboxVisibility(Integer authorizeCheckboxVisibility) {
        this.authorizeCheckboxVisibility = authorizeCheckboxVisibility;
    }
}
