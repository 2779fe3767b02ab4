/*
 * Gson body of the call that starts adding passengers to a booking: the web session id and how
 * many adults, children and infants to add, each under the JSON name in its SerializedName.
 */
package com.alviren.booking.api.manage.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Body of the call that starts adding passengers to a booking.
 */
public class AddPaxInitRequest implements Serializable {

    @SerializedName("webSessionId")
    private String webSessionId;

    /**
     * The counts are primitive ints, so an unset count is still written to the JSON as 0 and is
     * never left out.
     */
    @SerializedName("adultCount")
    private int adultCount;

    @SerializedName("childCount")
    private int childCount;

    @SerializedName("infantCount")
    private int infantCount;

    public String getWebSessionId() {
        return webSessionId;
    }

    public void setWebSessionId(String webSessionId) {
        this.webSessionId = webSessionId;
    }

    public int getAdultCount() {
        return adultCount;
    }

    public void setAdultCount(int adultCount) {
        this.adultCount = adultCount;
    }

    public int getChildCount() {
        return childCount;
    }

    public void setChildCount(int childCount) {
        this.childCount = childCount;
    }

    public int getInfantCount() {
        return infantCount;
    }

    public void setInfantCount(int infantCount) {
        this.infantCount = infantCount;
    }
}
