/*
 * Holds one entry built in code, not from JSON or a parcel. Two constructors fill different
 * subsets of fields, and only deltaAmount can change afterwards, through its setter.
 */
package com.alviren.booking.api.models;

public class OlciSelectedSSR {

    private String selectedSsrString;
    private String ssrType;
    private String link;
    private String quantity;
    private String popupDescription;
    private String popupTitle;
    private String ssrTitle;
    private boolean isIncluded;
    private Double amount;
    private Double deltaAmount;
    private int recordNo;
    private boolean isEnabled;

    /**
     * Link-and-popup form: sets type, title, text, link, record number, enabled flag and popup
     * texts. amount and deltaAmount stay null, and isIncluded stays false.
     */
    public OlciSelectedSSR(String ssrType, String ssrTitle, String selectedSsrString, String link, int recordNo, boolean isEnabled, String popupTitle, String popupDescription) {
        this.selectedSsrString = selectedSsrString;
        this.ssrType = ssrType;
        this.link = link;
        this.recordNo = recordNo;
        this.isEnabled = isEnabled;
        this.popupTitle = popupTitle;
        this.popupDescription = popupDescription;
        this.ssrTitle = ssrTitle;
    }

    /**
     * Priced form: sets type, title, text, amount, included flag and record number. link and the
     * popup texts stay null, and isEnabled stays false.
     */
    public OlciSelectedSSR(String ssrType, String ssrTitle, String selectedSsrString, Double amount, boolean isIncluded, int recordNo) {
        this.selectedSsrString = selectedSsrString;
        this.ssrType = ssrType;
        this.ssrTitle = ssrTitle;
        this.isIncluded = isIncluded;
        this.amount = amount;
        this.recordNo = recordNo;
    }

    public Double getAmount() {
        return amount;
    }

    /**
     * Null until setDeltaAmount is called; neither constructor sets it.
     */
    public Double getDeltaAmount() {
        return deltaAmount;
    }

    public void setDeltaAmount(Double deltaAmount) {
        this.deltaAmount = deltaAmount;
    }

    public String getLink() {
        return link;
    }

    public String getPopupDescription() {
        return popupDescription;
    }

    public String getPopupTitle() {
        return popupTitle;
    }

    public String getQuantity() {
        return quantity;
    }

    public int getRecordNo() {
        return recordNo;
    }

    public String getSelectedSsrString() {
        return selectedSsrString;
    }

    public String getSsrTitle() {
        return ssrTitle;
    }

    public String getSsrType() {
        return ssrType;
    }

    public boolean isEnabled() {
        return isEnabled;
    }

    public boolean isIncluded() {
        return isIncluded;
    }
}
