/*
 * Check-in result pairing a CheckinBoarding boarding pass with JourneyDetails, parsed by Gson and
 * passed between Android components as a Parcelable; the Parcel constructor reads the two values
 * in the order writeToParcel writes them, boarding pass first.
 */
package com.alviren.booking.api.responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.alviren.booking.api.models.JourneyDetails;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckinResponse implements Parcelable {

    @SerializedName("boardingPass")
    @Expose
    private CheckinBoarding boardingPass;

    @SerializedName("journeyDetails")
    @Expose
    private JourneyDetails journeyDetails;

    public final static Parcelable.Creator<CheckinResponse> CREATOR = new Creator<CheckinResponse>() {

        @SuppressWarnings({
                "unchecked"
        })
        public CheckinResponse createFromParcel(Parcel in) {
            return new CheckinResponse(in);
        }

        public CheckinResponse[] newArray(int size) {
            return (new CheckinResponse[size]);
        }

    };

    @SuppressWarnings({
            "unchecked"
    })
    protected CheckinResponse(Parcel in) {
        // Reading in another order than writeToParcel would cast the wrong object and throw; the
        // CheckinBoarding loader lets readValue find that Parcelable class and its CREATOR.
        this.boardingPass = ((CheckinBoarding) in.readValue((CheckinBoarding.class.getClassLoader())));
        this.journeyDetails = ((JourneyDetails) in.readValue((JourneyDetails.class.getClassLoader())));
    }

    /**
     * No args constructor for use in serialization
     *
     */
    public CheckinResponse() {
    }

    public CheckinBoarding getBoardingPass() {
        return boardingPass;
    }

    /**
     * The only setter, so the boarding pass can be replaced after parsing, while journeyDetails
     * comes only from JSON or a Parcel.
     */
    public void setBoardingPass(CheckinBoarding boardingPass) {
        this.boardingPass = boardingPass;
    }

    public JourneyDetails getJourneyDetails() {
        return journeyDetails;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(boardingPass);
        dest.writeValue(journeyDetails);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
