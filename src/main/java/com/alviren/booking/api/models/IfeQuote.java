/*
 * Carries a quote for one flight: dropped items, validation messages, origin and destination,
 * flight number, logical and physical flight ids, and whether the route is interline or codeshare,
 * with the matching message text. Gson maps each field through its serialized name, so the Java
 * field names, several of them public, do not affect the JSON keys. The class is Serializable but
 * not Parcelable.
 */
package com.alviren.booking.api.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class IfeQuote implements Serializable {

    /**
     * Both lists come only from JSON and have no setters, so they stay null unless the response
     * carries the key.
     */
    @SerializedName("droppedItemInfo")
    private List<DroppedItemInfo> droppedItemInfo;
    @SerializedName("validationMessages")
    private List<ValidationMessage> validationMessages;
    @SerializedName("origin")
    public String origin;
    @SerializedName("destination")
    public String destination;
    @SerializedName("flightNumber")
    private String flightNumber;
    @SerializedName("logicalFlightId")
    private String logicalFlightId;
    @SerializedName("physicalFlightId")
    private String physicalFlightId;
    /**
     * isInterLineRoute and isCodeShareRoute are public and also have accessors, so they can be
     * read or changed either directly or through the is and set methods; both paths touch the same
     * field.
     */
    @SerializedName("isInterLineRoute")
    public boolean isInterLineRoute;
    @SerializedName("isCodeShareRoute")
    public boolean isCodeShareRoute;
    @SerializedName("interLineCmsMsg")
    private String interLineCmsMsg;
    @SerializedName("codeShareCmsMsg")
    private String codeShareCmsMsg;

    public IfeQuote() {
    }

    public List<DroppedItemInfo> getDroppedItemInfo() {
        return droppedItemInfo;
    }

    public List<ValidationMessage> getValidationMessages() {
        return validationMessages;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public void setFlightNumber(String flightNumber) {
        this.flightNumber = flightNumber;
    }

    public String getFlightNumber() {
        return flightNumber;
    }

    public void setLogicalFlightId(String logicalFlightId) {
        this.logicalFlightId = logicalFlightId;
    }

    public String getLogicalFlightId() {
        return logicalFlightId;
    }

    public void setPhysicalFlightId(String physicalFlightId) {
        this.physicalFlightId = physicalFlightId;
    }

    public String getPhysicalFlightId() {
        return physicalFlightId;
    }

    public void setInterLineRoute(boolean isInterLineRoute) {
        this.isInterLineRoute = isInterLineRoute;
    }

    public boolean isInterLineRoute() {
        return isInterLineRoute;
    }

    public void setCodeShareRoute(boolean isCodeShareRoute) {
        this.isCodeShareRoute = isCodeShareRoute;
    }

    public boolean isCodeShareRoute() {
        return isCodeShareRoute;
    }

    public void setInterLineCmsMsg(String interLineCmsMsg) {
        this.interLineCmsMsg = interLineCmsMsg;
    }

    public void setCodeShareCmsMsg(String codeShareCmsMsg) {
        this.codeShareCmsMsg = codeShareCmsMsg;
    }
}
