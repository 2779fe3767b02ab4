/*
 * Wraps a JSONArray so it can be handed around as a Serializable or Parcelable object and read
 * back through getObj.
 */
package com.alviren.booking.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import org.json.JSONArray;

public class GTMItems implements Serializable, Parcelable {

    private JSONArray obj;

    public GTMItems(JSONArray obj) {
        this.obj = obj;
    }


    /**
     * Reads nothing from the Parcel, so an instance rebuilt through CREATOR has obj null and
     * getObj returns null.
     */
    protected GTMItems(Parcel in) {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

    }

    public static final Creator<GTMItems> CREATOR = new Creator<GTMItems>() {
        @Override
        public GTMItems createFromParcel(Parcel in) {
            return new GTMItems(in);
        }

        @Override
        public GTMItems[] newArray(int size) {
            return new GTMItems[size];
        }
    };

    public JSONArray getObj() {
        return obj;
    }
}
