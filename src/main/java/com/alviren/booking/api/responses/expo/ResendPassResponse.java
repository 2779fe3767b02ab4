/*
 * Gson model of the pass resend answer: a cmsKey String and a success flag, which reads false when
 * the JSON has no success key.
 */
package com.alviren.booking.api.responses.expo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResendPassResponse {

    @SerializedName("cmsKey")
    @Expose
    private String cmsKey;

    @SerializedName("success")
    @Expose
    private boolean success;

    /**
     * No args constructor for use in serialization
     *
     */
    public ResendPassResponse() {
    }

    public String getCmsKey() {
        return cmsKey;
    }

    public boolean isSuccess() {
        return success;
    }
}
