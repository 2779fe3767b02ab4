/*
 * Wraps a single SendExpirableLinkRequest object under the key "sendExpirableLinkReq", so the JSON
 * has one nested object.
 */
package com.alviren.booking.api.requests;

import com.alviren.booking.api.models.SendExpirableLinkRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResetPasswordFFPNumberRequest {

    /**
     * If this is left null, Gson's defaults omit the key entirely and send an empty JSON object.
     */
    @SerializedName("sendExpirableLinkReq")
    @Expose
    private SendExpirableLinkRequest sendExpirableLinkReq;

    /**
     * No args constructor for use in serialization
     *
     */
    public ResetPasswordFFPNumberRequest() {
    }

    public void setSendExpirableLinkReq(SendExpirableLinkRequest sendExpirableLinkReq) {
        this.sendExpirableLinkReq = sendExpirableLinkReq;
    }
}
