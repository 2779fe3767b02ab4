/*
 * Request body made of a secure hash, a code type, an availability flag and a passenger-journey
 * id. Gson writes each value under its annotated key.
 */
package com.alviren.booking.api.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddAssistRequest {

    @SerializedName("secureHash")
    @Expose
    private String secureHash;

    @SerializedName("codeType")
    @Expose
    private String codeType;

    /**
     * A primitive boolean cannot be null, so an unset flag is sent as false rather than left out.
     */
    @SerializedName("isAvailable")
    @Expose
    private boolean isAvailable;

    @SerializedName("paxJourneyId")
    @Expose
    private String paxJourneyId;

    /**
     * No args constructor for use in serialization
     *
     */
    public AddAssistRequest() {
    }

    public void setSecureHash(String secureHash) {
        this.secureHash = secureHash;
    }

    public void setCodeType(String codeType) {
        this.codeType = codeType;
    }

    public void setIsAvailable(boolean isAvailable) {
        this.isAvailable = isAvailable;
    }

    public void setPaxJourneyId(String paxJourneyId) {
        this.paxJourneyId = paxJourneyId;
    }
}
