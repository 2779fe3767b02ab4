/*
 * Baggage offer for one flight, grouping its BaggageInfo options with currency, a cut-off flag,
 * codeshare and interline route flags and their messages, filled from JSON through Gson. Unlike
 * the options it holds, it is only Serializable, not Parcelable.
 */
package com.alviren.booking.api.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BaggageQuote implements Serializable {

    @SerializedName("physicalFlightId")
    private String physicalFlightId;
    @SerializedName("interLineCmsMsg")
    private String interLineCmsMsg;
    @SerializedName("codeShareCmsMsg")
    private String codeShareCmsMsg;
    @SerializedName("currency")
    private String currency;
    /**
     * Primitive, so a missing withInCutOff key reads as false.
     */
    @SerializedName("withInCutOff")
    private boolean withInCutOff;
    @SerializedName("baggageInfo")
    private List<BaggageInfo> baggageInfo;
    @SerializedName("logicalFlightId")
    private String logicalFlightId;
    /**
     * Public fields with matching accessors; the JSON keys keep the is prefix, while
     * setCodeShareRoute and setInterLineRoute drop it.
     */
    @SerializedName("isCodeShareRoute")
    public boolean isCodeShareRoute;
    @SerializedName("isInterLineRoute")
    public boolean isInterLineRoute;

    public BaggageQuote() {
    }

    public String getPhysicalFlightId() {
        return physicalFlightId;
    }

    /**
     * The two message fields have setters only; nothing in this class reads them back.
     */
    public void setInterLineCmsMsg(String interLineCmsMsg) {
        this.interLineCmsMsg = interLineCmsMsg;
    }

    public void setCodeShareCmsMsg(String codeShareCmsMsg) {
        this.codeShareCmsMsg = codeShareCmsMsg;
    }

    public String getCurrency() {
        return currency;
    }

    public boolean isWithInCutOff() {
        return withInCutOff;
    }

    public List<BaggageInfo> getBaggageInfo() {
        return baggageInfo;
    }

    public String getLogicalFlightId() {
        return logicalFlightId;
    }

    public void setCodeShareRoute(boolean isCodeShareRoute) {
        this.isCodeShareRoute = isCodeShareRoute;
    }

    public boolean isCodeShareRoute() {
        return isCodeShareRoute;
    }

    public void setInterLineRoute(boolean isInterLineRoute) {
        this.isInterLineRoute = isInterLineRoute;
    }

    public boolean isInterLineRoute() {
        return isInterLineRoute;
    }
}
