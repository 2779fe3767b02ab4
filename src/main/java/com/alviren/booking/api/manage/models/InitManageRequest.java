/*
 * Gson body of the manage-booking init call. BaseManagePresenterImpl fills it through
 * getInitRequestFor and reuses its PNR and last name as the last path segments of the retrieve
 * URL.
 */
package com.alviren.booking.api.manage.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Body of the manage-booking init call: the booking to open.
 */
public class InitManageRequest implements Serializable {

    @SerializedName("pnr")
    private String pnr;

    @SerializedName("lastName")
    private String lastName;

    public String getPnr() {
        return pnr;
    }

    public void setPnr(String pnr) {
        this.pnr = pnr;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }
}
