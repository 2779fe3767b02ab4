package com.alviren.booking.api.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MetroCategory {

    @SerializedName("item")
    private List<MetroItem> item;

    public MetroCategory() {
    }

    public List<MetroItem> getItem() {
        return item;
    }
}
