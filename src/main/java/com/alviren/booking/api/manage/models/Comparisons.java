/*
 * Gson model of the price comparison of a booking change, with one AmountDetails for each cost
 * item, from the fare and taxes through the extras to the penalty. Each item is read from the JSON
 * name in its SerializedName. An item the server leaves out stays null, so a reader checks each
 * getter before reading its amount.
 */
package com.alviren.booking.api.manage.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The amounts of a booking change, item by item.
 */
public class Comparisons implements Serializable {

    /**
     * All items share one type, so a single row layout can show any of them, and each may be null
     * on its own.
     */
    @SerializedName("airFare")
    private AmountDetails airFare;

    @SerializedName("taxesAndSurcharges")
    private AmountDetails taxesAndSurcharges;

    @SerializedName("checkedBaggageAmount")
    private AmountDetails checkedBaggageAmount;

    @SerializedName("seatAmount")
    private AmountDetails seatAmount;

    @SerializedName("mealAmount")
    private AmountDetails mealAmount;

    @SerializedName("entertainmentAmount")
    private AmountDetails entertainmentAmount;

    @SerializedName("insuranceAmount")
    private AmountDetails insuranceAmount;

    /**
     * The penalty has the same AmountDetails shape, so its figure also sits in refundAmount: a
     * penalty of 50 in EUR arrives as refundAmount "50" with currency "EUR".
     */
    @SerializedName("penaltyAmount")
    private AmountDetails penaltyAmount;

    public AmountDetails getAirFare() {
        return airFare;
    }

    public void setAirFare(AmountDetails airFare) {
        this.airFare = airFare;
    }

    public AmountDetails getTaxesAndSurcharges() {
        return taxesAndSurcharges;
    }

    public void setTaxesAndSurcharges(AmountDetails taxesAndSurcharges) {
        this.taxesAndSurcharges = taxesAndSurcharges;
    }

    public AmountDetails getCheckedBaggageAmount() {
        return checkedBaggageAmount;
    }

    public void setCheckedBaggageAmount(AmountDetails checkedBaggageAmount) {
        this.checkedBaggageAmount = checkedBaggageAmount;
    }

    public AmountDetails getSeatAmount() {
        return seatAmount;
    }

    public void setSeatAmount(AmountDetails seatAmount) {
        this.seatAmount = seatAmount;
    }

    public AmountDetails getMealAmount() {
        return mealAmount;
    }

    public void setMealAmount(AmountDetails mealAmount) {
        this.mealAmount = mealAmount;
    }

    public AmountDetails getEntertainmentAmount() {
        return entertainmentAmount;
    }

    public void setEntertainmentAmount(AmountDetails entertainmentAmount) {
        this.entertainmentAmount = entertainmentAmount;
    }

    public AmountDetails getInsuranceAmount() {
        return insuranceAmount;
    }

    public void setInsuranceAmount(AmountDetails insuranceAmount) {
        this.insuranceAmount = insuranceAmount;
    }

    public AmountDetails getPenaltyAmount() {
        return penaltyAmount;
    }

    public void setPenaltyAmount(AmountDetails penaltyAmount) {
        this.penaltyAmount = penaltyAmount;
    }
}
