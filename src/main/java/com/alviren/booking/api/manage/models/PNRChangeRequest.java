package com.alviren.booking.api.manage.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Identifies one change of a booking: its web session and the change id that the init call gave.
 */
public class PNRChangeRequest implements Serializable {

    @SerializedName("webSessionId")
    private String webSessionId;

    @SerializedName("changeId")
    private String changeId;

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
}
