/*
 * Holds three timing values in seconds, kept as strings, and a list of MobileMoneyItem entries
 * read from the JSON key mnoMapping, and passes them as a Parcelable. All fields are final and
 * there are no setters, so values come only from Gson or the Parcel constructor. The constructor
 * reads in the order writeToParcel writes.
 */
package com.alviren.booking.api.responses.eps;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MobileMoneyConfig implements Parcelable, Serializable {
    private final String pollingIntervalInSec;
    private final String pollingInitialDelayInSec;
    private final String orderExpiryInSec;
    @SerializedName("mnoMapping")
    private final List<MobileMoneyItem> mobileMoneyItems;

    protected MobileMoneyConfig(Parcel in) {
        pollingIntervalInSec = in.readString();
        pollingInitialDelayInSec = in.readString();
        orderExpiryInSec = in.readString();
        // The list is rebuilt with MobileMoneyItem.CREATOR to match writeTypedList below. A null
        // list stays null.
        mobileMoneyItems = in.createTypedArrayList(MobileMoneyItem.CREATOR);
    }

    public static final Creator<MobileMoneyConfig> CREATOR = new Creator<MobileMoneyConfig>() {
        @Override
        public MobileMoneyConfig createFromParcel(Parcel in) {
            return new MobileMoneyConfig(in);
        }

        @Override
        public MobileMoneyConfig[] newArray(int size) {
            return new MobileMoneyConfig[size];
        }
    };

    public List<MobileMoneyItem> getMobileMoneyItems() {
        return mobileMoneyItems;
    }

    public String getOrderExpiryInSec() {
        return orderExpiryInSec;
    }

    public String getPollingInitialDelayInSec() {
        return pollingInitialDelayInSec;
    }

    public String getPollingIntervalInSec() {
        return pollingIntervalInSec;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The timing strings are written unparsed, so callers must convert them to numbers
        // themselves.
        dest.writeString(pollingIntervalInSec);
        dest.writeString(pollingInitialDelayInSec);
        dest.writeString(orderExpiryInSec);
        dest.writeTypedList(mobileMoneyItems);
    }
}
