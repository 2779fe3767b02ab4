/*
 * One selected service entry: amount and delta amount, assist choice and slot bounds, code and ssr
 * type, flight, passenger, row and seat. Gson fills it from JSON, and it can travel through Java
 * serialization.
 */
package com.alviren.booking.api.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OlciSelectedSSRList implements Serializable {

    /**
     * Every field here is a boxed type or String, so a key missing from the JSON leaves null
     * instead of 0 or false; for example getRow().intValue() throws when "row" was absent.
     */
    @SerializedName("amount")
    private Double amount;
    @SerializedName("assistOpted")
    private Boolean assistOpted;
    @SerializedName("assistSlotFrom")
    private String assistSlotFrom;
    @SerializedName("assistSlotTo")
    private String assistSlotTo;
    @SerializedName("codeType")
    private String codeType;
    @SerializedName("deltaAmount")
    private Double deltaAmount;
    /**
     * The JSON key ends in a capital ID, and Gson matches keys case-sensitively.
     */
    @SerializedName("physicalFlightID")
    private String physicalFlightID;
    @SerializedName("resPaxId")
    private Long resPaxId;
    @SerializedName("row")
    private Integer row;
    @SerializedName("seat")
    private String seat;
    @SerializedName("ssrType")
    private String ssrType;

    public OlciSelectedSSRList() {
    }

    public Double getAmount() {
        return amount;
    }

    public Boolean getAssistOpted() {
        return assistOpted;
    }

    public String getAssistSlotFrom() {
        return assistSlotFrom;
    }

    public String getAssistSlotTo() {
        return assistSlotTo;
    }

    public String getCodeType() {
        return codeType;
    }

    public Double getDeltaAmount() {
        return deltaAmount;
    }

    public String getPhysicalFlightID() {
        return physicalFlightID;
    }

    public Long getResPaxId() {
        return resPaxId;
    }

    public Integer getRow() {
        return row;
    }

    public String getSeat() {
        return seat;
    }

    public String getSsrType() {
        return ssrType;
    }
}
