/*
 * Pairs a bank id and name, fixed at construction, with a selected flag that code can change.
 */
package com.alviren.booking.api.models;

public class AepgBankInfo {

    private String bankId;
    private String bankName;
    /**
     * Starts false. No field here has a Gson annotation.
     */
    private boolean selected;

    public AepgBankInfo(String bankId, String bankName) {
        this.bankId = bankId;
        this.bankName = bankName;
    }

    public String getBankId() {
        return bankId;
    }

    public String getBankName() {
        return bankName;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSelected() {
        return selected;
    }
}
