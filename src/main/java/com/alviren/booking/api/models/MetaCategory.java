/*
 * Wraps the JSON item array as a list of MetaItem, Serializable along with its elements.
 */
package com.alviren.booking.api.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MetaCategory implements Serializable {

    @SerializedName("item")
    private List<MetaItem> item;

    public MetaCategory() {
    }

    public List<MetaItem> getItem() {
        return item;
    }
}
