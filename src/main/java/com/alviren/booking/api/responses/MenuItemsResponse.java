/*
 * Describes one menu entry that Gson reads from JSON, with four strings and two flags. It travels
 * by Parcel or by Java serialization. expand is the only field with a setter, so it is the one
 * value callers can change after parsing, and writeToParcel carries that change on.
 */
package com.alviren.booking.api.responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MenuItemsResponse implements Parcelable, Serializable {

    @SerializedName("gtmId")
    @Expose
    private String gtmId;

    @SerializedName("key")
    @Expose
    private String key;

    @SerializedName("link")
    @Expose
    private String link;

    @SerializedName("title")
    @Expose
    private String title;

    /**
     * This field is primitive, so a missing JSON key leaves it false rather than null.
     */
    @SerializedName("expand")
    @Expose
    private boolean expand;

    @SerializedName("newWindow")
    @Expose
    private boolean newWindow;

    public final static Parcelable.Creator<MenuItemsResponse> CREATOR = new Creator<MenuItemsResponse>() {

        @SuppressWarnings({
                "unchecked"
        })
        public MenuItemsResponse createFromParcel(Parcel in) {
            return new MenuItemsResponse(in);
        }

        public MenuItemsResponse[] newArray(int size) {
            return (new MenuItemsResponse[size]);
        }

    };

    @SuppressWarnings({
            "unchecked"
    })
    protected MenuItemsResponse(Parcel in) {
        this.gtmId = ((String) in.readValue((String.class.getClassLoader())));
        this.key = ((String) in.readValue((String.class.getClassLoader())));
        this.link = ((String) in.readValue((String.class.getClassLoader())));
        this.title = ((String) in.readValue((String.class.getClassLoader())));
        // The booleans go through single bytes, not writeValue, so these two readByte calls must
        // come after the four strings, as written. Any non-zero byte reads as true, so 1 gives
        // true and 0 gives false.
        this.expand = in.readByte() != 0;
        this.newWindow = in.readByte() != 0;
    }

    /**
     * No args constructor for use in serialization
     *
     */
    public MenuItemsResponse() {
    }

    public String getGtmId() {
        return gtmId;
    }

    public String getKey() {
        return key;
    }

    public String getLink() {
        return link;
    }

    public String getTitle() {
        return title;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public boolean isNewWindow() {
        return newWindow;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(gtmId);
        dest.writeValue(key);
        dest.writeValue(link);
        dest.writeValue(title);
        // Writes 1 for true and 0 for false. These two bytes must stay after the strings and in
        // this order, expand then newWindow, to match the constructor.
        dest.writeByte((byte) (expand ? 1 : 0));
        dest.writeByte((byte) (newWindow ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
