package com.alviren.booking.api.manage.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Body of the payment of a change: the URL that the payment page returns to when it is done.
 */
public class PaymentRequest implements Serializable {

    @SerializedName("webSessionId")
    private String webSessionId;

    @SerializedName("changeId")
    private String changeId;

    @SerializedName("confirmUrl")
    private String confirmUrl;

    public String getWebSessionId() {
        return webSessionId;
    }

    public void setWebSessionId(String webSessionId) {
        this.webSessionId = webSessionId;
    }

    public String getChangeId() {
        return changeId;
    }

    public void setChangeId(String changeId) {
        this.changeId = changeId;
    }

    public String getConfirmUrl() {
        return confirmUrl;
    }

    public void setConfirmUrl(String confirmUrl) {
        this.confirmUrl = confirmUrl;
    }
}
