/*
 * One code entry deserialised by Gson: codeID, codeName, a quantity, and resolved full and short
 * names, all as strings exposed through getters.
 */
package com.alviren.booking.api.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CodeTypeList implements Serializable {

    @SerializedName("codeID")
    private String codeID;
    @SerializedName("codeName")
    private String codeName;
    /**
     * qty is kept as a string, so numeric use needs parsing, and a missing key yields null.
     */
    @SerializedName("qty")
    private String qty;
    @SerializedName("resolvedCodeName")
    private String resolvedCodeName;
    @SerializedName("resolvedShortCodeName")
    private String resolvedShortCodeName;

    public CodeTypeList() {
    }

    public String getCodeID() {
        return codeID;
    }

    public String getCodeName() {
        return codeName;
    }

    public String getQty() {
        return qty;
    }

    public String getResolvedCodeName() {
        return resolvedCodeName;
    }

    public String getResolvedShortCodeName() {
        return resolvedShortCodeName;
    }
}
