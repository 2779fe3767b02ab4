/*
 * Declares no data: writeToParcel writes nothing and the Parcel constructor reads nothing, so a
 * parcel round trip yields a new empty instance. It still implements Parcelable and Serializable,
 * so it can be put in bundles or serialized alongside other models.
 */
package com.alviren.booking.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class ValidationMessages implements Parcelable, Serializable {

    public ValidationMessages() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected ValidationMessages(Parcel in) {
    }

    public static final Creator<ValidationMessages> CREATOR = new Creator<ValidationMessages>() {
        @Override
        public ValidationMessages createFromParcel(Parcel source) {
            return new ValidationMessages(source);
        }

        @Override
        public ValidationMessages[] newArray(int size) {
            return new ValidationMessages[size];
        }
    };
}
