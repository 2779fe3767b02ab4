/*
 * Request body describing one seat choice: row and seat, prices as strings, flags, and the flight
 * and passenger ids it applies to, all sent under the annotated keys. It mixes primitive booleans,
 * which Gson always writes, with boxed Boolean, Integer and Long fields, which a default Gson
 * omits when null. deltaAmount is the one value that can be read back.
 */
package com.alviren.booking.api.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HoldOlciSeatRequest {

    @SerializedName("isAvailable")
    @Expose
    private boolean isAvailable;

    @SerializedName("secureHash")
    @Expose
    private String secureHash;

    @SerializedName("codeType")
    @Expose
    private String codeType;

    /**
     * A boxed Boolean, unlike isAvailable and isBusiness, so it has three states: true, false, or
     * unset and left out.
     */
    @SerializedName("isRestrictedSeat")
    @Expose
    private Boolean isRestrictedSeat;

    /**
     * Row is sent as a JSON number and seat as a string. For row 12 and seat "C", the body holds
     * "row":12 and "seat":"C" under separate keys.
     */
    @SerializedName("row")
    @Expose
    private Integer row;

    @SerializedName("amount")
    @Expose
    private String amount;

    @SerializedName("paxJourneyId")
    @Expose
    private String paxJourneyId;

    @SerializedName("seat")
    @Expose
    private String seat;

    /**
     * The one field with a getter, so callers can read back the delta amount they set. Like
     * amount, it is a string with no parsing.
     */
    @SerializedName("deltaAmount")
    @Expose
    private String deltaAmount;

    @SerializedName("isBusiness")
    @Expose
    private boolean isBusiness;

    @SerializedName("logicalFlightId")
    @Expose
    private String logicalFlightId;

    @SerializedName("physicalFlightId")
    @Expose
    private String physicalFlightId;

    @SerializedName("recordNumber")
    @Expose
    private Integer recordNumber;

    /**
     * Long keeps ids beyond the int range; a null value leaves the key out.
     */
    @SerializedName("resPaxId")
    @Expose
    private Long resPaxId;

    @SerializedName("ssrType")
    @Expose
    private String ssrType;

    /**
     * No args constructor for use in serialization
     *
     */
    public HoldOlciSeatRequest() {
    }

    public void setIsAvailable(boolean isAvailable) {
        this.isAvailable = isAvailable;
    }

    public void setSecureHash(String secureHash) {
        this.secureHash = secureHash;
    }

    public void setCodeType(String codeType) {
        this.codeType = codeType;
    }

    public void setIsRestrictedSeat(Boolean isRestrictedSeat) {
        this.isRestrictedSeat = isRestrictedSeat;
    }

    public void setRow(Integer row) {
        this.row = row;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setPaxJourneyId(String paxJourneyId) {
        this.paxJourneyId = paxJourneyId;
    }

    public void setSeat(String seat) {
        this.seat = seat;
    }

    public String getDeltaAmount() {
        return deltaAmount;
    }

    public void setDeltaAmount(String deltaAmount) {
        this.deltaAmount = deltaAmount;
    }

    public void setIsBusiness(boolean isBusiness) {
        this.isBusiness = isBusiness;
    }

    public void setLogicalFlightId(String logicalFlightId) {
        this.logicalFlightId = logicalFlightId;
    }

    public void setPhysicalFlightId(String physicalFlightId) {
        this.physicalFlightId = physicalFlightId;
    }

    public void setRecordNumber(Integer recordNumber) {
        this.recordNumber = recordNumber;
    }

    public void setResPaxId(Long resPaxId) {
        this.resPaxId = resPaxId;
    }

    public void setSsrType(String ssrType) {
        this.ssrType = ssrType;
    }
}
