/*
 * Holds a description, key, value and nested Meta for one entry parsed from JSON, and can move
 * between Android components as a Parcelable or by Java serialization.
 */
package com.alviren.booking.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MetaItem implements Serializable, Parcelable {

    @SerializedName("description")
    private String description;
    @SerializedName("key")
    private String key;
    @SerializedName("meta")
    private Meta meta;
    @SerializedName("value")
    private String value;

    public static final Creator<MetaItem> CREATOR = new Creator<MetaItem>() {
        @Override
        public MetaItem createFromParcel(Parcel in) {
            return new MetaItem(in);
        }

        @Override
        public MetaItem[] newArray(int size) {
            return new MetaItem[size];
        }
    };

    public MetaItem() {
    }

    protected MetaItem(Parcel in) {
        description = in.readString();
        key = in.readString();
        // Meta is not Parcelable, so it travels inside the parcel through Java serialization, and
        // writeToParcel must write it at this same position.
        meta = (Meta) in.readSerializable();
        value = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(description);
        dest.writeString(key);
        dest.writeSerializable(meta);
        dest.writeString(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getDescription() {
        return description;
    }

    public String getKey() {
        return key;
    }

    public Meta getMeta() {
        return meta;
    }

    public String getValue() {
        return value;
    }

    /**
     * Two items are the same when their keys are equal; a null key matches nothing.
     */
    public boolean isSame(MetaItem other) {
        // Only keys are compared: two items with key "A" match even when description, value and
        // meta differ. equals is not overridden, so contains and hash lookups still compare by
        // identity.
        return other != null && key != null && key.equals(other.getKey());
    }
}
