/*
 * Summary of a booking for one flight: confirmation number, flight number and type, departure and
 * arrival cities, airports and times, check-in and payment status and the list of PaxDetail
 * passengers, filled from JSON through Gson. Only flightType, arrivalCity and departingCity have
 * setters; the rest have getters only. It is Parcelable, with writeToParcel and the Parcel
 * constructor sharing one fixed order of fourteen fields.
 */
package com.alviren.booking.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BookingDetails implements Parcelable {

    @SerializedName("flightType")
    private String flightType;
    @SerializedName("arrTime")
    private String arrTime;
    @SerializedName("arrivalCity")
    private String arrivalCity;
    @SerializedName("boardAirport")
    private String boardAirport;
    @SerializedName("confirmationNum")
    private String confirmationNum;
    @SerializedName("depTime")
    private String depTime;
    @SerializedName("departingCity")
    private String departingCity;
    @SerializedName("flightNumber")
    private String flightNumber;
    @SerializedName("offAirport")
    private String offAirport;
    /**
     * openForCheckin and payByCash are wrapper Booleans, so a missing key leaves null; callers
     * unboxing them must check for null first.
     */
    @SerializedName("openForCheckin")
    private Boolean openForCheckin;
    @SerializedName("paxDetails")
    private List<PaxDetail> paxDetails;
    @SerializedName("payByCash")
    private Boolean payByCash;
    @SerializedName("paymentStatus")
    private String paymentStatus;
    @SerializedName("status")
    private String status;

    public BookingDetails() {
    }

    public void setFlightType(String flightType) {
        this.flightType = flightType;
    }

    public String getFlightType() {
        return flightType;
    }

    public String getArrTime() {
        return arrTime;
    }

    public void setArrivalCity(String arrivalCity) {
        this.arrivalCity = arrivalCity;
    }

    public String getArrivalCity() {
        return arrivalCity;
    }

    public String getBoardAirport() {
        return boardAirport;
    }

    public String getConfirmationNum() {
        return confirmationNum;
    }

    public String getDepTime() {
        return depTime;
    }

    public void setDepartingCity(String departingCity) {
        this.departingCity = departingCity;
    }

    public String getDepartingCity() {
        return departingCity;
    }

    public String getFlightNumber() {
        return flightNumber;
    }

    public String getOffAirport() {
        return offAirport;
    }

    public Boolean getOpenForCheckin() {
        return openForCheckin;
    }

    public List<PaxDetail> getPaxDetails() {
        return paxDetails;
    }

    public Boolean getPayByCash() {
        return payByCash;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public String getStatus() {
        return status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.flightType);
        dest.writeString(this.arrTime);
        dest.writeString(this.arrivalCity);
        dest.writeString(this.boardAirport);
        dest.writeString(this.confirmationNum);
        dest.writeString(this.depTime);
        dest.writeString(this.departingCity);
        dest.writeString(this.flightNumber);
        dest.writeString(this.offAirport);
        // Nullable Booleans go through writeValue so null survives; readValue at the same position
        // in the constructor returns a Boolean or null.
        dest.writeValue(this.openForCheckin);
        // Pairs with createTypedArrayList(PaxDetail.CREATOR) in the constructor; writeTypedList
        // calls each PaxDetail's own writeToParcel.
        dest.writeTypedList(this.paxDetails);
        dest.writeValue(this.payByCash);
        dest.writeString(this.paymentStatus);
        // Adding a field means writing and reading it at the same position; a mismatch shifts
        // every following read.
        dest.writeString(this.status);
    }

    protected BookingDetails(Parcel in) {
        this.flightType = in.readString();
        this.arrTime = in.readString();
        this.arrivalCity = in.readString();
        this.boardAirport = in.readString();
        this.confirmationNum = in.readString();
        this.depTime = in.readString();
        this.departingCity = in.readString();
        this.flightNumber = in.readString();
        this.offAirport = in.readString();
        this.openForCheckin = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // A passenger list written as null is read back as null rather than as an empty list.
        this.paxDetails = in.createTypedArrayList(PaxDetail.CREATOR);
        this.payByCash = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.paymentStatus = in.readString();
        this.status = in.readString();
    }

    /**
     * Static CREATOR field Android looks up by name to rebuild BookingDetails from a Parcel;
     * newArray serves typed arrays.
     */
    public static final Creator<BookingDetails> CREATOR = new Creator<BookingDetails>() {
        @Override
        public BookingDetails createFromParcel(Parcel source) {
            return new BookingDetails(source);
        }

        @Override
        public BookingDetails[] newArray(int size) {
            return new BookingDetails[size];
        }
    };
}
