/*
 * Gives read access to the carrier list Gson fills from the "carriers" key; the list stays null
 * when that key is absent.
 */
package com.alviren.booking.api.responses;

import com.alviren.booking.api.models.Carrier;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AppResourceListResponse implements Serializable {

    @SerializedName("carriers")
    private List<Carrier> carriers = null;

    /**
     * @return The carriers
     */
    public List<Carrier> getCarriers() {
        return carriers;
    }


}
