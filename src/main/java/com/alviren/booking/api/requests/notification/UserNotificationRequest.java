/*
 * Carries the parameters of a request as a Gson-mapped object: each value is stored through its
 * setter and written under the JSON key named in its SerializedName annotation. Fields have no
 * defaults, so any field never set stays null, and Gson's default settings leave null fields out
 * of the JSON.
 */
package com.alviren.booking.api.requests.notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Expose on every field matters only when the Gson instance excludes unexposed fields; with that
 * setting, a field added without Expose is skipped.
 */
public class UserNotificationRequest {

    /**
     * Wrapper types let a field stay null and be omitted, instead of being sent as 0 or false.
     */
    @SerializedName("offset")
    @Expose
    private Integer offset;
    @SerializedName("limit")
    @Expose
    private Integer limit;
    @SerializedName("unread")
    @Expose
    private Boolean unread;
    @SerializedName("channelType")
    @Expose
    private String channelType;
    @SerializedName("target")
    @Expose
    private String target;
    @SerializedName("sortColumn")
    @Expose
    private String sortColumn;
    /**
     * Typed as String, so Gson writes it as a JSON string such as "true", not a JSON boolean.
     */
    @SerializedName("sortDescending")
    @Expose
    private String sortDescending;

    /**
     * 
     * @return
     *     The offset
     */
    public Integer getOffset() {
        return offset;
    }

    /**
     * 
     * @return
     *     The limit
     */
    public Integer getLimit() {
        return limit;
    }

    /**
     * 
     * @return
     *     The unread
     */
    public Boolean getUnread() {
        return unread;
    }

    /**
     * 
     * @return
     *     The channelType
     */
    public String getChannelType() {
        return channelType;
    }

    /**
     * 
     * @return
     *     The target
     */
    public String getTarget() {
        return target;
    }

    /**
     * 
     * @return
     *     The sortColumn
     */
    public String getSortColumn() {
        return sortColumn;
    }

    /**
     * 
     * @return
     *     The sortDescending
     */
    public String getSortDescending() {
        return sortDescending;
    }

    /**
     * 
     * @param offset
     *     The offset
     */
    public void setOffset(Integer offset) {
        // Passing null removes the key from output under default Gson settings.
        this.offset = offset;
    }

    /**
     * 
     * @param limit
     *     The limit
     */
    public void setLimit(Integer limit) {
        this.limit = limit;
    }

    /**
     * 
     * @param unread
     *     The unread
     */
    public void setUnread(Boolean unread) {
        this.unread = unread;
    }

    /**
     * 
     * @param channelType
     *     The channelType
     */
    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    /**
     * 
     * @param target
     *     The target
     */
    public void setTarget(String target) {
        this.target = target;
    }

    /**
     * 
     * @param sortColumn
     *     The sortColumn
     */
    public void setSortColumn(String sortColumn) {
        this.sortColumn = sortColumn;
    }

    /**
     * 
     * @param sortDescending
     *     The sortDescending
     */
    public void setSortDescending(String sortDescending) {
        // Stores the string unchecked and independent of sortColumn.
        this.sortDescending = sortDescending;
    }

}
