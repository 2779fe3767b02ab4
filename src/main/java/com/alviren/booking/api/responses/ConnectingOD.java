/*
 * Pair of strings parsed from the keys LFID1 and LFID2 and returned unchanged by two getters; the
 * class is Java-serializable, and each value is null when its key is absent.
 */
package com.alviren.booking.api.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ConnectingOD implements Serializable {

    @SerializedName("LFID1")
    @Expose
    private String LFID1;

    @SerializedName("LFID2")
    @Expose
    private String LFID2;

    /**
     * No args constructor for use in serialization
     *
     */
    public ConnectingOD() {
    }

    public String getLFID1() {
        return LFID1;
    }

    public String getLFID2() {
        return LFID2;
    }
}
