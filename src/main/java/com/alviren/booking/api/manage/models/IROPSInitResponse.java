/*
 * Gson model of the IROPS init answer: the change id and web session id, the pair of values that
 * InstanceFactory.getPNRChangeRequest takes.
 */
package com.alviren.booking.api.manage.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Answer of the IROPS init call.
 */
public class IROPSInitResponse implements Serializable {

    @SerializedName("changeId")
    private String changeId;

    @SerializedName("webSessionId")
    private String webSessionId;

    public String getChangeId() {
        return changeId;
    }

    public void setChangeId(String changeId) {
        this.changeId = changeId;
    }

    public String getWebSessionId() {
        return webSessionId;
    }

    public void setWebSessionId(String webSessionId) {
        this.webSessionId = webSessionId;
    }
}
