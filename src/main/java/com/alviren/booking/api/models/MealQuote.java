/*
 * Carries a meal quote for one flight: currency, origin, destination, logical and physical flight
 * ids, the list of meal options and validation messages. It also holds flags for mandatory meals,
 * completed mandatory selection and interline and codeshare routes, along with their messages.
 * Gson maps fields by serialized name, so the Java field isMealsMandoryRoute still reads the JSON
 * key mealsMandatoryRoute. Some fields are public and others private behind getters and setters,
 * and both styles change the same stored value.
 */
package com.alviren.booking.api.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MealQuote implements Serializable {

    /**
     * mandatorySelectionDone has a setter as well as a getter, so it can be changed after
     * deserialization. Without a JSON value it starts false.
     */
    @SerializedName("mandatorySelectionDone")
    private boolean mandatorySelectionDone;
    @SerializedName("mealsMandatoryRoute")
    public boolean isMealsMandatoryRoute;
    @SerializedName("codeShareCmsMsg")
    public String codeShareCmsMsg;
    @SerializedName("currency")
    private String currency;
    @SerializedName("destination")
    private String destination;
    @SerializedName("logicalFlightId")
    private String logicalFlightId;
    /**
     * setMealsInfo can replace the whole meal list. The getter returns that same list object, so
     * edits to it change this quote.
     */
    @SerializedName("mealsInfo")
    private List<MealsInfo> mealsInfo;
    @SerializedName("origin")
    private String origin;
    @SerializedName("physicalFlightId")
    private String physicalFlightId;
    /**
     * validationMessages has only a getter and is set solely by Gson. It is null when the JSON has
     * no such key.
     */
    @SerializedName("validationMessages")
    private List<ValidationMessage> validationMessages;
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

    public boolean isMandatorySelectionDone() {
        return mandatorySelectionDone;
    }

    public void setMealsMandatoryRoute(boolean isMealsMandatoryRoute) {
        this.isMealsMandatoryRoute = isMealsMandatoryRoute;
    }

    public void setCodeShareCmsMsg(String codeShareCmsMsg) {
        this.codeShareCmsMsg = codeShareCmsMsg;
    }

    public String getCurrency() {
        return currency;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public String getDestination() {
        return destination;
    }

    public void setLogicalFlightId(String logicalFlightId) {
        this.logicalFlightId = logicalFlightId;
    }

    public String getLogicalFlightId() {
        return logicalFlightId;
    }

    public void setMealsInfo(List<MealsInfo> mealsInfo) {
        this.mealsInfo = mealsInfo;
    }

    public List<MealsInfo> getMealsInfo() {
        return mealsInfo;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public String getOrigin() {
        return origin;
    }

    public void setPhysicalFlightId(String physicalFlightId) {
        this.physicalFlightId = physicalFlightId;
    }

    public String getPhysicalFlightId() {
        return physicalFlightId;
    }

    public List<ValidationMessage> getValidationMessages() {
        return validationMessages;
    }

    public void setInterLineCmsMsg(String interLineCmsMsg) {
        this.interLineCmsMsg = interLineCmsMsg;
    }

    public void setCodeShareRoute(boolean isCodeShareRoute) {
        this.isCodeShareRoute = isCodeShareRoute;
    }

    public void setInterLineRoute(boolean isInterLineRoute) {
        this.isInterLineRoute = isInterLineRoute;
    }
}
