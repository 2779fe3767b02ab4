/*
 * Describes one saved card from JSON: token, masked number, card type, holder name and expiry,
 * plus a discount amount and three flags. The cvv, the discount amount and the selected, valid and
 * discountVisible flags have setters, so callers can change them after parsing. The card identity
 * fields are read-only. The class implements neither Parcelable nor Serializable.
 */
package com.alviren.booking.api.models;

import com.google.gson.annotations.SerializedName;

public class SavedCardDetails {

    @SerializedName("cvv")
    private String cvv;
    /**
     * These primitive flags default to false when the JSON leaves them out or before a setter
     * runs.
     */
    @SerializedName("discountVisible")
    private boolean discountVisible;
    @SerializedName("selected")
    private boolean selected;
    @SerializedName("valid")
    private boolean valid;
    @SerializedName("cardExpiry")
    private String cardExpiry;
    @SerializedName("cardHolderName")
    private String cardHolderName;
    @SerializedName("cardToken")
    private String cardToken;
    @SerializedName("cardType")
    private String cardType;
    @SerializedName("discountAmount")
    private String discountAmount;
    @SerializedName("maskedCardNum")
    private String maskedCardNum;

    public SavedCardDetails() {
    }

    public void setCvv(String cvv) {
        this.cvv = cvv;
    }

    public String getCvv() {
        return cvv;
    }

    public void setDiscountVisible(boolean discountVisible) {
        this.discountVisible = discountVisible;
    }

    public boolean isDiscountVisible() {
        return discountVisible;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    public boolean isValid() {
        return valid;
    }

    public String getCardExpiry() {
        return cardExpiry;
    }

    public String getCardHolderName() {
        return cardHolderName;
    }

    public String getCardToken() {
        return cardToken;
    }

    public String getCardType() {
        return cardType;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public String getMaskedCardNum() {
        return maskedCardNum;
    }
}
