package com.alviren.booking.ui.paymentconfirmation.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A payment that the backend diverts to another page (e.g. a pending bank payment): whether the
 * booking is in that flow, and the page to pay on.
 */
public class PaymentDiversionModel implements Parcelable {

    private final boolean diversionFlow;
    private final String diversionFlowUrl;

    /**
     * A null flag counts as no diversion.
     */
    public PaymentDiversionModel(Boolean diversionFlow, String diversionFlowUrl) {
        this.diversionFlow = diversionFlow != null && diversionFlow;
        this.diversionFlowUrl = diversionFlowUrl;
    }

    protected PaymentDiversionModel(Parcel in) {
        diversionFlow = in.readByte() != 0;
        diversionFlowUrl = in.readString();
    }

    public boolean isDiversionFlow() {
        return diversionFlow;
    }

    public String getDiversionFlowUrl() {
        return diversionFlowUrl;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (diversionFlow ? 1 : 0));
        dest.writeString(diversionFlowUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PaymentDiversionModel> CREATOR = new Creator<PaymentDiversionModel>() {
        @Override
        public PaymentDiversionModel createFromParcel(Parcel in) {
            return new PaymentDiversionModel(in);
        }

        @Override
        public PaymentDiversionModel[] newArray(int size) {
            return new PaymentDiversionModel[size];
        }
    };
}
