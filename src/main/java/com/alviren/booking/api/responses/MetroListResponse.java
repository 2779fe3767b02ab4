/*
 * Wraps the MetroCategory list that Gson reads from the JSON key category. The class implements
 * Serializable, so Java serialization also needs each listed MetroCategory to be serializable.
 */
package com.alviren.booking.api.responses;

import com.alviren.booking.api.models.MetroCategory;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MetroListResponse implements Serializable {

    @SerializedName("category")
    @Expose
    private List<MetroCategory> category;

    /**
     * No args constructor for use in serialization
     *
     */
    public MetroListResponse() {
    }

    public List<MetroCategory> getCategory() {
        return category;
    }
}
