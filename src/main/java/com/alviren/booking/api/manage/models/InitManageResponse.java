/*
 * Gson model of the manage-booking init answer, mapping webSessionId, pnr and lastName.
 * BaseManagePresenterImpl reads the web session id from it, saves it in the preferences and passes
 * it to the view.
 */
package com.alviren.booking.api.manage.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Answer of the manage-booking init call: the web session that the later calls carry.
 */
public class InitManageResponse implements Serializable {

    /**
     * Null when the answer lacks the field, and the presenter saves and passes on the value as it
     * comes.
     */
    @SerializedName("webSessionId")
    private String webSessionId;

    @SerializedName("pnr")
    private String pnr;

    @SerializedName("lastName")
    private String lastName;

    public String getWebSessionId() {
        return webSessionId;
    }

    public void setWebSessionId(String webSessionId) {
        this.webSessionId = webSessionId;
    }

    public String getPnr() {
        return pnr;
    }

    public void setPnr(String pnr) {
        this.pnr = pnr;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }
}
