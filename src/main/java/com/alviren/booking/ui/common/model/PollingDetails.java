/*
 * Holds three optional timings, in seconds, for polling: the interval, the initial delay and the
 * order expiry. It carries them across Android Parcel boundaries. Each field is written as a
 * presence byte, followed by the float only when the field is non-null. The Parcel constructor
 * reads the same three pairs in the same order, so null values survive the round trip.
 */
package com.alviren.booking.ui.common.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PollingDetails implements Parcelable{

    private final Float pollingIntervalInSec;
    private final Float pollingInitialDelayInSec;
    private final Float orderExpiryInSec;

    public PollingDetails(final Float pollingIntervalInSec, final Float pollingInitialDelayInSec, final Float orderExpiryInSec) {
        this.pollingIntervalInSec = pollingIntervalInSec;
        this.pollingInitialDelayInSec = pollingInitialDelayInSec;
        this.orderExpiryInSec = orderExpiryInSec;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    public Float getExpiry() {
        return orderExpiryInSec;
    }

    public Float getInitialDelay() {
        return pollingInitialDelayInSec;
    }

    public Float getInterval() {
        return pollingIntervalInSec;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A presence byte of 0 means null and no float follows; 1 means a float follows. For
        // example, an interval of 2.5 writes 1 then 2.5f, while a null interval writes only 0.
        if (pollingIntervalInSec == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeFloat(this.pollingIntervalInSec);
        }
        if (pollingInitialDelayInSec == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeFloat(this.pollingInitialDelayInSec);
        }
        if (orderExpiryInSec == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeFloat(this.orderExpiryInSec);
        }
    }

    /**
     * Must read in exactly the order writeToParcel writes (interval, delay, expiry). Changing the
     * order on one side would assign values to the wrong fields or misread the following bytes.
     */
    protected PollingDetails(Parcel in) {
        if (in.readByte() == 0) {
            pollingIntervalInSec = null;
        } else {
            pollingIntervalInSec = in.readFloat();
        }
        if (in.readByte() == 0) {
            pollingInitialDelayInSec = null;
        } else {
            pollingInitialDelayInSec = in.readFloat();
        }
        if (in.readByte() == 0) {
            orderExpiryInSec = null;
        } else {
            orderExpiryInSec = in.readFloat();
        }
    }

    /**
     * Parcelable requires this creator to rebuild instances from a Parcel through the protected
     * constructor.
     */
    public static final Parcelable.Creator<PollingDetails> CREATOR = new Parcelable.Creator<PollingDetails>() {
        @Override
        public PollingDetails createFromParcel(Parcel source) {
            return new PollingDetails(source);
        }

        @Override
        public PollingDetails[] newArray(int size) {
            return new PollingDetails[size];
        }
    };
}
