/*
 * Holds one offer card's image URL, heading and description, each with a getter and a setter. For
 * Parcelable support, writeToParcel writes the three strings as imageURL, heading, description,
 * and the Parcel constructor reads them in that same order. Reordering either side swaps values
 * between fields without any error. CREATOR builds single instances from a Parcel and also creates
 * typed arrays.
 */
package com.alviren.booking.api.responses;

import android.os.Parcel;
import android.os.Parcelable;

public class OLCIOffersLandingOffersItem implements Parcelable {
    private String imageURL;
    private String heading;
    private String description;

    public final static Parcelable.Creator<OLCIOffersLandingOffersItem> CREATOR = new Creator<OLCIOffersLandingOffersItem>() {


        @SuppressWarnings({
                "unchecked"
        })
        public OLCIOffersLandingOffersItem createFromParcel(Parcel in) {
            return new OLCIOffersLandingOffersItem(in);
        }

        public OLCIOffersLandingOffersItem[] newArray(int size) {
            return (new OLCIOffersLandingOffersItem[size]);
        }

    };

    /**
     * No args constructor for use in serialization
     *
     */
    public OLCIOffersLandingOffersItem() {
    }


    /**
     * Reads the strings in exactly the order writeToParcel writes them, and a null string comes
     * back as null.
     */
    protected OLCIOffersLandingOffersItem(Parcel in) {
        this.imageURL = in.readString();
        this.heading = in.readString();
        this.description = in.readString();
    }

    public String getDescription() {
        return description;
    }

    public String getHeading() {
        return heading;
    }

    public String getImageURL() {
        return imageURL;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the constructor: image URL first, then heading, then description.
        dest.writeString(imageURL);
        dest.writeString(heading);
        dest.writeString(description);
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields is a special object such as a file descriptor.
        return 0;
    }

}
