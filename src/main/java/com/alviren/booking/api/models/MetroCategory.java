/*
 * Wraps the JSON item array as a list of MetroItem; both types are Serializable, so a whole
 * category can be written out at once.
 */
package com.alviren.booking.api.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MetroCategory implements Serializable {

    @SerializedName("item")
    private List<MetroItem> item;

    public MetroCategory() {
    }

    public List<MetroItem> getItem() {
        return item;
    }
}
