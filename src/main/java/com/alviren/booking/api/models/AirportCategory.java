/*
 * Groups airport list items under the JSON key item. The list is null when the key is absent, and
 * the getter returns the same object rather than a copy.
 */
package com.alviren.booking.api.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AirportCategory implements Serializable {

    @SerializedName("item")
    private List<AirportListItem> item;

    public AirportCategory() {
    }

    public List<AirportListItem> getItem() {
        return item;
    }
}
