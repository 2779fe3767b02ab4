/*
 * Java-serializable holder for the MetaCategory list parsed from the key category; getCategory
 * returns that list itself or null, and serializing needs MetaCategory to be serializable.
 */
package com.alviren.booking.api.responses;

import com.alviren.booking.api.models.MetaCategory;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CountryListResponse implements Serializable {

    @SerializedName("category")
    @Expose
    private List<MetaCategory> category;

    /**
     * No args constructor for use in serialization
     *
     */
    public CountryListResponse() {
    }

    public List<MetaCategory> getCategory() {
        return category;
    }
}
