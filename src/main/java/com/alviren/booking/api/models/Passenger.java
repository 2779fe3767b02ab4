/*
 * Passenger record mapped by Gson. It holds identity and travel-document fields, check-in and
 * boarding-pass flags, contact details, optional and seat extras, and another passenger's id.
 * Setters cover the document and citizenship fields, the selection, expand and all-fields-filled
 * state, and the contact list, so a caller can change those in place. Gson alone sets the
 * remaining fields. Unlike several sibling models, it is neither Parcelable nor Serializable.
 */
package com.alviren.booking.api.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Passenger {

    @SerializedName("dateOfBirth")
    private String dateOfBirth;
    @SerializedName("documentNumber")
    private String documentNumber;
    /**
     * Primitive int, so a missing or null key leaves 0.
     */
    @SerializedName("documentType")
    private int documentType;
    @SerializedName("expiryDate")
    private String expiryDate;
    /**
     * This flag and allFieldsFilled have only setters; their values show up only when Gson
     * serializes this object.
     */
    @SerializedName("isSelectedForCheckIn")
    private boolean isSelectedForCheckIn;
    @SerializedName("citizenship")
    private String citizenship;
    @SerializedName("issuingCountry")
    private String issuingCountry;
    @SerializedName("allFieldsFilled")
    private boolean allFieldsFilled;
    @SerializedName("expand")
    private boolean expand;
    /**
     * The boxed Boolean fields selectFlag, isBPRestricted, isCheckinDisabled and
     * isPrimaryPassenger stay null when absent, unlike the primitive booleans, which default to
     * false; unboxing one without a null check throws.
     */
    @SerializedName("selectFlag")
    private Boolean selectFlag;
    @SerializedName("boardingpassIssued")
    private boolean boardingpassIssued;
    /**
     * The keys FFNum and MACSCheckInStatus start with capitals, and Gson matches them exactly.
     */
    @SerializedName("FFNum")
    private String FFNum;
    @SerializedName("firstName")
    private String firstName;
    @SerializedName("isBPRestricted")
    private Boolean isBPRestricted;
    @SerializedName("isCheckinDisabled")
    private Boolean isCheckinDisabled;
    @SerializedName("isPrimaryPassenger")
    private Boolean isPrimaryPassenger;
    @SerializedName("lastName")
    private String lastName;
    @SerializedName("MACSCheckInStatus")
    private boolean MACSCheckInStatus;
    @SerializedName("optionalExtras")
    private OptionalExtras optionalExtras;
    @SerializedName("passengerContactInfos")
    private List<PassengerContactInfo> passengerContactInfos;
    /**
     * passengerId and travelsWithPassengerId are Long and can be null; travelsWithPassengerId is a
     * plain id value, not a Passenger reference.
     */
    @SerializedName("passengerId")
    private Long passengerId;
    /**
     * Primitive int, so it reads 0 when the key is absent.
     */
    @SerializedName("passengerType")
    private int passengerType;
    @SerializedName("radixxCheckInStatus")
    private boolean radixxCheckInStatus;
    @SerializedName("seatOptionalExtras")
    private List<SeatOptionalExtra> seatOptionalExtras;
    @SerializedName("tier")
    private String tier;
    @SerializedName("travelsWithPassengerId")
    private Long travelsWithPassengerId;

    public Passenger() {
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDocumentNumber(String documentNumber) {
        this.documentNumber = documentNumber;
    }

    public String getDocumentNumber() {
        return documentNumber;
    }

    public void setDocumentType(int documentType) {
        this.documentType = documentType;
    }

    public int getDocumentType() {
        return documentType;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setIsSelectedForCheckIn(boolean isSelectedForCheckIn) {
        this.isSelectedForCheckIn = isSelectedForCheckIn;
    }

    public void setCitizenship(String citizenship) {
        this.citizenship = citizenship;
    }

    public String getCitizenship() {
        return citizenship;
    }

    public void setIssuingCountry(String issuingCountry) {
        this.issuingCountry = issuingCountry;
    }

    public String getIssuingCountry() {
        return issuingCountry;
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

    public void setSelectFlag(Boolean selectFlag) {
        this.selectFlag = selectFlag;
    }

    public Boolean getSelectFlag() {
        return selectFlag;
    }

    public boolean getBoardingpassIssued() {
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

    public Boolean getIsPrimaryPassenger() {
        return isPrimaryPassenger;
    }

    public String getLastName() {
        return lastName;
    }

    public boolean getMACSCheckInStatus() {
        return MACSCheckInStatus;
    }

    public OptionalExtras getOptionalExtras() {
        return optionalExtras;
    }

    /**
     * Stores the given list reference without copying, so later changes the caller makes to that
     * list show up here.
     */
    public void setPassengerContactInfos(List<PassengerContactInfo> passengerContactInfos) {
        this.passengerContactInfos = passengerContactInfos;
    }

    public List<PassengerContactInfo> getPassengerContactInfos() {
        return passengerContactInfos;
    }

    public Long getPassengerId() {
        return passengerId;
    }

    public int getPassengerType() {
        return passengerType;
    }

    public boolean getRadixxCheckInStatus() {
        return radixxCheckInStatus;
    }

    public List<SeatOptionalExtra> getSeatOptionalExtras() {
        return seatOptionalExtras;
    }

    public String getTier() {
        return tier;
    }

    public Long getTravelsWithPassengerId() {
        return travelsWithPassengerId;
    }
}
