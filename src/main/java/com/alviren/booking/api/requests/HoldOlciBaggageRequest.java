/*
 * Request body of flight, passenger and code details sent under the annotated keys. It mixes one
 * primitive flag with boxed number types, and that changes how unset values are written.
 */
package com.alviren.booking.api.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HoldOlciBaggageRequest {

    /**
     * A primitive boolean is never null, so an unset flag is written as false.
     */
    @SerializedName("isAvailable")
    @Expose
    private boolean isAvailable;

    @SerializedName("codeType")
    @Expose
    private String codeType;

    /**
     * The amount is a string, so no number formatting or rounding happens here.
     */
    @SerializedName("amount")
    @Expose
    private String amount;

    @SerializedName("paxJourneyId")
    @Expose
    private String paxJourneyId;

    @SerializedName("logicalFlightId")
    @Expose
    private String logicalFlightId;

    @SerializedName("physicalFlightId")
    @Expose
    private String physicalFlightId;

    /**
     * Boxed Integer and Long fields can be null, and a default Gson leaves their keys out when
     * they are unset, unlike the primitive flag above.
     */
    @SerializedName("recordNumber")
    @Expose
    private Integer recordNumber;

    /**
     * A Long, so values beyond the int range are kept; Gson writes it as a plain JSON number.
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
    public HoldOlciBaggageRequest() {
    }

    public void setIsAvailable(boolean isAvailable) {
        this.isAvailable = isAvailable;
    }

    public void setCodeType(String codeType) {
        this.codeType = codeType;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setPaxJourneyId(String paxJourneyId) {
        this.paxJourneyId = paxJourneyId;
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
