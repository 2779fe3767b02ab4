/*
 * Holds a card payment response from Gson and can be passed between Android components as a
 * Parcelable. The Parcel constructor reads the six fields with readString and readInt in the same
 * order that writeToParcel writes them. Any field added, removed or reordered in one method must
 * be matched in the other, or later values will be read into the wrong fields.
 */
package com.alviren.booking.api.responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentByCardResponse implements Parcelable {

    @SerializedName("gatewayAction")
    @Expose
    private String gatewayAction;

    @SerializedName("gatewayPage")
    @Expose
    private String gatewayPage;

    @SerializedName("pnr")
    @Expose
    private String pnr;

    /**
     * A primitive int, so a missing key leaves 0 rather than null, and writeInt and readInt carry
     * it without boxing.
     */
    @SerializedName("retryCount")
    @Expose
    private int retryCount;

    @SerializedName("status")
    @Expose
    private String status;

    /**
     * Kept as a String; this class never parses it as a number or a duration.
     */
    @SerializedName("timeOut")
    @Expose
    private String timeOut;

    /**
     * No args constructor for use in serialization
     *
     */
    public PaymentByCardResponse() {
    }

    /**
     * Android looks up this static field by name to rebuild instances. createFromParcel hands the
     * parcel to the protected constructor.
     */
    public final static Parcelable.Creator<PaymentByCardResponse> CREATOR = new Creator<PaymentByCardResponse>() {

        public PaymentByCardResponse createFromParcel(Parcel in) {
            return new PaymentByCardResponse(in);
        }

        public PaymentByCardResponse[] newArray(int size) {
            return (new PaymentByCardResponse[size]);
        }
    };

    /**
     * writeString and readString both accept null, so a string missing from the JSON survives the
     * parcel round trip as null.
     */
    protected PaymentByCardResponse(Parcel in) {
        this.gatewayAction = in.readString();
        this.gatewayPage = in.readString();
        this.pnr = in.readString();
        this.retryCount = in.readInt();
        this.status = in.readString();
        this.timeOut = in.readString();
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(gatewayAction);
        dest.writeString(gatewayPage);
        dest.writeString(pnr);
        dest.writeInt(retryCount);
        dest.writeString(status);
        dest.writeString(timeOut);
    }

    /**
     * Zero means the parcelled contents hold no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public String getGatewayAction() {
        return gatewayAction;
    }

    public String getGatewayPage() {
        return gatewayPage;
    }

    public String getPnr() {
        return pnr;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public String getStatus() {
        return status;
    }

    public String getTimeOut() {
        return timeOut;
    }
}
