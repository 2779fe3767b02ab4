/*
 * Describes one passenger as returned in a response: title and name parts, gender, passengerType,
 * tier, fFNum, isPrimaryPassenger, travelsWithPassengerId, an emergency contact, apis data and
 * contact details, plus paxJourneyId, resPaxId and recordNumber. Gson fills the fields from the
 * JSON keys named by @SerializedName, and the object can cross component boundaries as a
 * Parcelable or through Java serialization. Nested objects are parceled through their own
 * writeToParcel and rebuilt with their class loader or CREATOR, so OlciEmergencyContact,
 * OlciApisInfo and OlciContactInfo must stay Parcelable. The constructor and writeToParcel share
 * one fixed field order, which differs from the declaration order.
 */
package com.alviren.booking.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class OlciFFPPax implements Serializable, Parcelable {

    public static final Creator<OlciFFPPax> CREATOR = new Creator<OlciFFPPax>() {
        @Override
        public OlciFFPPax createFromParcel(Parcel in) {
            return new OlciFFPPax(in);
        }

        @Override
        public OlciFFPPax[] newArray(int size) {
            return new OlciFFPPax[size];
        }
    };
    @SerializedName("contactInfo")
    private List<OlciContactInfo> contactInfo = null;
    @SerializedName("title")
    private String title;
    @SerializedName("middleName")
    private String middleName;
    @SerializedName("lastName")
    private String lastName;
    /**
     * Kept as an Integer code that this class does not interpret.
     */
    @SerializedName("passengerType")
    private Integer passengerType;
    @SerializedName("gender")
    private String gender;
    @SerializedName("firstName")
    private String firstName;
    @SerializedName("fFNum")
    private String fFNum;
    @SerializedName("isPrimaryPassenger")
    private Boolean isPrimaryPassenger;
    @SerializedName("travelsWithPassengerId")
    private Integer travelsWithPassengerId;
    @SerializedName("tier")
    private String tier;
    @SerializedName("emergencyContact")
    private OlciEmergencyContact emergencyContact;
    @SerializedName("isApisOk")
    private Boolean isApisOk;
    @SerializedName("apisInfo")
    private OlciApisInfo apisInfo;
    @SerializedName("paxJourneyId")
    private String paxJourneyId;
    @SerializedName("resPaxId")
    private Long resPaxId;
    @SerializedName("recordNumber")
    private Integer recordNumber;

    public OlciFFPPax() {
    }

    /**
     * Reads the seventeen fields in the order writeToParcel writes them. Any change to one side
     * must be mirrored on the other, or every later field is read from the wrong slot.
     */
    protected OlciFFPPax(Parcel in) {
        title = in.readString();
        middleName = in.readString();
        lastName = in.readString();
        passengerType = (Integer) in.readValue(Integer.class.getClassLoader());
        gender = in.readString();
        firstName = in.readString();
        fFNum = in.readString();
        isPrimaryPassenger = (Boolean) in.readValue(Boolean.class.getClassLoader());
        travelsWithPassengerId = (Integer) in.readValue(Integer.class.getClassLoader());
        tier = in.readString();
        // readParcelable needs the nested class's loader to find its CREATOR; a null written by
        // writeParcelable reads back as null.
        emergencyContact = in.readParcelable(OlciEmergencyContact.class.getClassLoader());
        isApisOk = (Boolean) in.readValue(Boolean.class.getClassLoader());
        apisInfo = in.readParcelable(OlciApisInfo.class.getClassLoader());
        // createTypedArrayList uses OlciContactInfo.CREATOR directly and pairs with
        // writeTypedList; a null list round-trips as null.
        contactInfo = in.createTypedArrayList(OlciContactInfo.CREATOR);
        paxJourneyId = in.readString();
        resPaxId = (Long) in.readValue(Long.class.getClassLoader());
        recordNumber = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public OlciApisInfo getApisInfo() {
        return apisInfo;
    }

    public List<OlciContactInfo> getContactInfo() {
        return contactInfo;
    }

    public OlciEmergencyContact getEmergencyContact() {
        return emergencyContact;
    }

    /**
     * The getter and setter use the capitalised form FFNum, while the JSON key stays fFNum as set
     * on the field.
     */
    public String getFFNum() {
        return fFNum;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getGender() {
        return gender;
    }

    /**
     * Boxed Boolean getters return null when the key was absent, so unboxing needs a null check
     * first.
     */
    public Boolean getIsApisOk() {
        return isApisOk;
    }

    public Boolean getIsPrimaryPassenger() {
        return isPrimaryPassenger;
    }

    public String getLastName() {
        return lastName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public Integer getPassengerType() {
        return passengerType;
    }

    public String getPaxJourneyId() {
        return paxJourneyId;
    }

    public Integer getRecordNumber() {
        return recordNumber;
    }

    public Long getResPaxId() {
        return resPaxId;
    }

    public String getTier() {
        return tier;
    }

    public String getTitle() {
        return title;
    }

    public Integer getTravelsWithPassengerId() {
        return travelsWithPassengerId;
    }

    public void setApisInfo(OlciApisInfo apisInfo) {
        this.apisInfo = apisInfo;
    }

    public void setContactInfo(List<OlciContactInfo> contactInfo) {
        this.contactInfo = contactInfo;
    }

    public void setEmergencyContact(OlciEmergencyContact emergencyContact) {
        this.emergencyContact = emergencyContact;
    }

    public void setFFNum(String fFNum) {
        this.fFNum = fFNum;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setIsApisOk(Boolean isApisOk) {
        this.isApisOk = isApisOk;
    }

    public void setIsPrimaryPassenger(Boolean isPrimaryPassenger) {
        this.isPrimaryPassenger = isPrimaryPassenger;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public void setPassengerType(Integer passengerType) {
        this.passengerType = passengerType;
    }

    public void setPaxJourneyId(String paxJourneyId) {
        this.paxJourneyId = paxJourneyId;
    }

    public void setRecordNumber(Integer recordNumber) {
        this.recordNumber = recordNumber;
    }

    public void setResPaxId(Long resPaxId) {
        this.resPaxId = resPaxId;
    }

    public void setTier(String tier) {
        this.tier = tier;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTravelsWithPassengerId(Integer travelsWithPassengerId) {
        this.travelsWithPassengerId = travelsWithPassengerId;
    }

    /**
     * Write order: title, middleName, lastName, passengerType, gender, firstName, fFNum,
     * isPrimaryPassenger, travelsWithPassengerId, tier, emergencyContact, isApisOk, apisInfo,
     * contactInfo, then the three ids.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(middleName);
        dest.writeString(lastName);
        dest.writeValue(passengerType);
        dest.writeString(gender);
        dest.writeString(firstName);
        dest.writeString(fFNum);
        dest.writeValue(isPrimaryPassenger);
        dest.writeValue(travelsWithPassengerId);
        dest.writeString(tier);
        // flags are passed on, so the nested contact writes itself under the same parcelling flags
        // as this object.
        dest.writeParcelable(emergencyContact, flags);
        dest.writeValue(isApisOk);
        dest.writeParcelable(apisInfo, flags);
        // writeTypedList writes the list size and then each element through its own writeToParcel,
        // or writes -1 for a null list.
        dest.writeTypedList(contactInfo);
        dest.writeString(paxJourneyId);
        dest.writeValue(resPaxId);
        dest.writeValue(recordNumber);
    }
}
