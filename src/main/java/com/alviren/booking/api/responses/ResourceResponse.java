/*
 * Holds two text strings read by Gson from keys with the same names as the fields. Each getter
 * returns null for a key the response lacks.
 */
package com.alviren.booking.api.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResourceResponse {

    @SerializedName("processingMessageText")
    @Expose
    private String processingMessageText;

    @SerializedName("processingText")
    @Expose
    private String processingText;

    /**
     * No args constructor for use in serialization
     *
     */
    public ResourceResponse() {
    }

    public String getProcessingMessageText() {
        return processingMessageText;
    }

    public String getProcessingText() {
        return processingText;
    }
}
