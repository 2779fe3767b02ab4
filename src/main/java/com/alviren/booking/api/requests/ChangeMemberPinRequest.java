/*
 * Wrapper whose whole body is one ChangePinReq object nested under the "changePinReq" key, stored
 * by reference.
 */
package com.alviren.booking.api.requests;

import com.alviren.booking.api.models.ChangePinReq;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChangeMemberPinRequest {

    @SerializedName("changePinReq")
    @Expose
    private ChangePinReq changePinReq;

    /**
     * No args constructor for use in serialization
     *
     */
    public ChangeMemberPinRequest() {
    }

    public void setChangePinReq(ChangePinReq changePinReq) {
        this.changePinReq = changePinReq;
    }
}
