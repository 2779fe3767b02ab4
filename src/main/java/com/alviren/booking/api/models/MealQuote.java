package com.alviren.booking.api.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MealQuote implements Serializable {

    @SerializedName("mandatorySelectionDone")
    private boolean mandatorySelectionDone;
    @SerializedName("mealsMandatoryRoute")
    private boolean mealsMandatoryRoute;
    @SerializedName("codeShareCmsMsg")
    public String codeShareCmsMsg;
    @SerializedName("currency")
    private String currency;
    @SerializedName("destination")
    private String destination;
    @SerializedName("logicalFlightId")
    private String logicalFlightId;
    @SerializedName("mealsInfo")
    private List<MealsInfo> mealsInfo;
    @SerializedName("origin")
    private String origin;
    @SerializedName("physicalFlightId")
    private String physicalFlightId;
    @SerializedName("validationMessages")
    private List<ValidationMessages> validationMessages;
    @SerializedName("interLineCmsMsg")
    public String interLineCmsMsg;
    @SerializedName("isCodeShareRoute")
    public boolean isCodeShareRoute;
    @SerializedName("isInterLineRoute")
    public boolean isInterLineRoute;

    public MealQuote() {
    }

    public void setMandatorySelectionDone(boolean mandatorySelectionDone) {
        this.mandatorySelectionDone = mandatorySelectionDone;
    }

    public void setMealsMandatoryRoute(boolean mealsMandatoryRoute) {
        this.mealsMandatoryRoute = mealsMandatoryRoute;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDestination() {
        return destination;
    }

    public String getLogicalFlightId() {
        return logicalFlightId;
    }

    public List<MealsInfo> getMealsInfo() {
        return mealsInfo;
    }

    public String getOrigin() {
        return origin;
    }

    public String getPhysicalFlightId() {
        return physicalFlightId;
    }

    public List<ValidationMessages> getValidationMessages() {
        return validationMessages;
    }
}
