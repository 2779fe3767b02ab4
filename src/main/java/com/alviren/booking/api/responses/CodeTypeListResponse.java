/*
 * Java-serializable holder for the list Gson parses from the key codeTypeList; getCodeTypeList
 * returns that list itself or null, and serializing needs CodeTypeList to be serializable.
 */
package com.alviren.booking.api.responses;

import com.alviren.booking.api.models.CodeTypeList;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CodeTypeListResponse implements Serializable {

    @SerializedName("codeTypeList")
    @Expose
    private List<CodeTypeList> codeTypeList;

    /**
     * No args constructor for use in serialization
     *
     */
    public CodeTypeListResponse() {
    }

    public List<CodeTypeList> getCodeTypeList() {
        return codeTypeList;
    }
}
