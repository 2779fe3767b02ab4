package com.alviren.booking.api.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Passenger {

    @SerializedName("allFieldsFilled")
    private boolean allFieldsFilled;
    @SerializedName("expand")
    private boolean expand;
    @SerializedName("selectFlag")
    private boolean selectFlag;
    @SerializedName("boardingpassIssued")
    private String boardingpassIssued;
    @SerializedName("FFNum")
    private String FFNum;
    @SerializedName("firstName")
    private String firstName;
    @SerializedName("isBPRestricted")
    private Boolean isBPRestricted;
    @SerializedName("isCheckinDisabled")
    private Boolean isCheckinDisabled;
    @SerializedName("isPrimaryPassenger")
    private String isPrimaryPassenger;
    @SerializedName("lastName")
    private String lastName;
    @SerializedName("MACSCheckInStatus")
    private String MACSCheckInStatus;
    @SerializedName("optionalExtras")
    private OptionalExtras optionalExtras;
    @SerializedName("passengerContactInfos")
    private List<PassengerContactInfo> passengerContactInfos;
    @SerializedName("passengerId")
    private String passengerId;
    @SerializedName("passengerType")
    private String passengerType;
    @SerializedName("radixxCheckInStatus")
    private String radixxCheckInStatus;
    @SerializedName("seatOptionalExtras")
    private List<SeatOptionalExtra> seatOptionalExtras;
    @SerializedName("tier")
    private String tier;
    @SerializedName("travelsWithPassengerId")
    private String travelsWithPassengerId;

    public Passenger() {
    }

    public void setAllFieldsFilled(boolean allFieldsFilled) {
        this.allFieldsFilled = allFieldsFilled;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setSelectFlag(boolean selectFlag) {
        this.selectFlag = selectFlag;
    }

    public boolean getSelectFlag() {
        return selectFlag;
    }

    public String getBoardingpassIssued() {
        return boardingpassIssued;
    }

    public String getFFNum() {
        return FFNum;
    }

    public String getFirstName() {
        return firstName;
    }

    public Boolean getIsBPRestricted() {
        return isBPRestricted;
    }

    public Boolean getIsCheckinDisabled() {
        return isCheckinDisabled;
    }

    public String getIsPrimaryPassenger() {
        return isPrimaryPassenger;
    }

    public String getLastName() {
        return lastName;
    }

    public String getMACSCheckInStatus() {
        return MACSCheckInStatus;
    }

    public OptionalExtras getOptionalExtras() {
        return optionalExtras;
    }

    public List<PassengerContactInfo> getPassengerContactInfos() {
        return passengerContactInfos;
    }

    public String getPassengerId() {
        return passengerId;
    }

    public String getPassengerType() {
        return passengerType;
    }

    public String getRadixxCheckInStatus() {
        return radixxCheckInStatus;
    }

    public List<SeatOptionalExtra> getSeatOptionalExtras() {
        return seatOptionalExtras;
    }

    public String getTier() {
        return tier;
    }

    public String getTravelsWithPassengerId() {
        return travelsWithPassengerId;
    }
}
