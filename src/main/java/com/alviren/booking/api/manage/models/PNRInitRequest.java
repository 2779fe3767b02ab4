package com.alviren.booking.api.manage.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Body of the calls that start a change of a booking (extras, itinerary): the web session of the booking.
 */
public class PNRInitRequest implements Serializable {

    @SerializedName("webSessionId")
    private String webSessionId;

    public String getWebSessionId() {
        return webSessionId;
    }

    public void setWebSessionId(String webSessionId) {
        this.webSessionId = webSessionId;
    }
}
