package com.alviren.booking.api.manage.models;

import com.alviren.booking.api.models.ErrorResponse;
import com.alviren.booking.api.responses.RetrievePnrResponse;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Answer of the calls that update, confirm or pay a change of a booking: the booking as it stands after the change (as a retrieved
 * booking, which the manage screens show), and where the payment goes on; an error answer names its CMS key and messages.
 */
public class PNRChangeResponse extends RetrievePnrResponse {

    @SerializedName("cmsKey")
    private String cmsKey;

    @SerializedName("errorMsg")
    private List<ErrorResponse> errorMsg;

    @SerializedName("currency")
    private String currency;

    public String getCmsKey() {
        return cmsKey;
    }

    public void setCmsKey(String cmsKey) {
        this.cmsKey = cmsKey;
    }

    public List<ErrorResponse> getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(List<ErrorResponse> errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }
}
