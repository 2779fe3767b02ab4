/*
 * A named group of OpenResorceFileItem entries that Gson reads from JSON. The list is null if the
 * JSON has no item field, and getItem returns it as it is.
 */
package com.alviren.booking.api.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Resources implements Serializable {

    @SerializedName("name")
    private String name;
    @SerializedName("item")
    private List<OpenResorceFileItem> item;

    public Resources() {
    }

    public String getName() {
        return name;
    }

    public List<OpenResorceFileItem> getItem() {
        return item;
    }
}
