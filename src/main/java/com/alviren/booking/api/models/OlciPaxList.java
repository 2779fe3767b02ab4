/*
 * Holds one passenger's data as Gson maps it from JSON, plus screen state that other code sets
 * through the setters, and carries it through a Parcel or Java serialization. The parcel
 * constructor and writeToParcel form a pair that must list fields in the same order with matching
 * read and write calls, because a Parcel stores values by position and not by name. Boxed types go
 * through writeValue/readValue so null survives, while primitive flags travel as single bytes.
 * getName builds a display name from the three name parts.
 */
package com.alviren.booking.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Implements both Parcelable and Serializable, and the two paths carry different field sets: Java
 * serialization takes every non-static, non-transient field, while the parcel methods pick fields
 * by hand and leave out olciSelectedSSRList and shouldShowFFPField.
 */
public class OlciPaxList implements Parcelable, Serializable {

    /**
     * Android finds this static CREATOR field by name to rebuild instances; createFromParcel
     * delegates to the parcel constructor, and newArray only allocates an array of nulls.
     */
    public static final Creator<OlciPaxList> CREATOR = new Creator<OlciPaxList>() {
        @Override
        public OlciPaxList createFromParcel(Parcel in) {
            return new OlciPaxList(in);
        }

        @Override
        public OlciPaxList[] newArray(int size) {
            return new OlciPaxList[size];
        }
    };

    /**
     * Reads fields in the exact order writeToParcel wrote them; adding, removing or moving a field
     * on one side without the other shifts every later read and gives wrong values or a
     * ClassCastException. olciSelectedSSRList and shouldShowFFPField are neither written nor read,
     * so a copy rebuilt from a parcel has them as null and false.
     */
    protected OlciPaxList(Parcel in) {
        title = in.readString();
        middleName = in.readString();
        lastName = in.readString();
        // readValue returns the boxed value or null, and the cast must match the type writeValue
        // stored, here Integer.
        passengerType = (Integer) in.readValue(Integer.class.getClassLoader());
        gender = in.readString();
        firstName = in.readString();
        fFNum = in.readString();
        isPrimaryPassenger = (Boolean) in.readValue(Boolean.class.getClassLoader());
        travelsWithPassengerId = (Long) in.readValue(Long.class.getClassLoader());
        tier = in.readString();
        // readParcelable uses the nested type's class loader to find its CREATOR; a null written
        // by writeParcelable comes back as null.
        emergencyContact = in.readParcelable(OlciEmergencyContact.class.getClassLoader());
        isApisOk = (Boolean) in.readValue(Boolean.class.getClassLoader());
        apisInfo = in.readParcelable(OlciApisInfo.class.getClassLoader());
        // Pairs with writeTypedList: a null list is written as a marker and read back as null, and
        // an empty list comes back as an empty ArrayList.
        contactInfo = in.createTypedArrayList(OlciContactInfo.CREATOR);
        paxJourneyId = in.readString();
        resPaxId = (Long) in.readValue(Long.class.getClassLoader());
        recordNumber = (Integer) in.readValue(Integer.class.getClassLoader());
        // Primitive flags were written as one byte each, 1 for true and 0 for false; any non-zero
        // byte reads as true.
        expand = in.readByte() != 0;
        isSelected = in.readByte() != 0;
        accompanyingInfant = in.readString();
        allPaxDisclosedEmergencyContact = in.readByte() != 0;
        isApplyToAllSelected = in.readByte() != 0;
        disclosedEmergencyContact = (Boolean) in.readValue(Boolean.class.getClassLoader());
        ffpOpenMode = in.readByte() != 0;
        isGCCNational = (Boolean) in.readValue(Boolean.class.getClassLoader());
        isEUNational = (Boolean) in.readValue(Boolean.class.getClassLoader());
        logicalFlightID = in.readString();
        physicalFlightID = in.readString();
        skyWordNumber = in.readString();
        sprintRefId = (Long) in.readValue(Long.class.getClassLoader());
        parentID = (Integer) in.readValue(Integer.class.getClassLoader());
        visaRunPax = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    /**
     * Gson and callers that fill the object through setters use this; every field starts null or
     * false.
     */
    public OlciPaxList() {
    }

    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("middleName")
    private String middleName;
    @Expose
    @SerializedName("lastName")
    private String lastName;
    @Expose
    @SerializedName("passengerType")
    private Integer passengerType;
    @Expose
    @SerializedName("gender")
    private String gender;
    @Expose
    @SerializedName("firstName")
    private String firstName;
    @Expose
    @SerializedName("fFNum")
    private String fFNum;
    @Expose
    @SerializedName("isPrimaryPassenger")
    private Boolean isPrimaryPassenger;
    @Expose
    @SerializedName("travelsWithPassengerId")
    private Long travelsWithPassengerId;
    @Expose
    @SerializedName("tier")
    private String tier;
    @Expose
    @SerializedName("emergencyContact")
    private OlciEmergencyContact emergencyContact;
    @Expose
    @SerializedName("isApisOk")
    private Boolean isApisOk;
    @Expose
    @SerializedName("apisInfo")
    private OlciApisInfo apisInfo;
    /**
     * Gson leaves this null when the JSON has no contactInfo key, so readers must check for null
     * before iterating.
     */
    @Expose
    @SerializedName("contactInfo")
    private List<OlciContactInfo> contactInfo = null;
    @Expose
    @SerializedName("paxJourneyId")
    private String paxJourneyId;
    @Expose
    @SerializedName("resPaxId")
    private Long resPaxId;
    @Expose
    @SerializedName("recordNumber")
    private Integer recordNumber;
    private List<OlciSelectedSSRList> olciSelectedSSRList = null;
    private boolean expand;
    private boolean isSelected;
    private String accompanyingInfant;
    private boolean allPaxDisclosedEmergencyContact;
    private boolean isApplyToAllSelected;
    /**
     * Boxed, unlike the primitive flags around it, so it can be null as well as true or false;
     * writeValue keeps that null across a parcel.
     */
    private Boolean disclosedEmergencyContact;
    private boolean ffpOpenMode;
    @Expose
    @SerializedName("isGCCNational")
    private Boolean isGCCNational;
    @Expose
    @SerializedName("isEUNational")
    private Boolean isEUNational;
    private String logicalFlightID;
    private String physicalFlightID;
    private boolean shouldShowFFPField;
    private String skyWordNumber;
    @Expose
    @SerializedName("sprintRefId")
    private Long sprintRefId;

    @Expose
    @SerializedName("parentID")
    private Integer parentID;

    /**
     * Set and read only in code; the flag is not in the parcel, so it resets to false when the
     * object is rebuilt from one.
     */
    public boolean shouldShowFFPField() {
        return shouldShowFFPField;
    }

    public void setShouldShowFFPField(boolean shouldShowFFPField) {
        this.shouldShowFFPField = shouldShowFFPField;
    }

    /**
     * Folds the nullable Boolean into a primitive: null and false both give false. getEUNational,
     * by contrast, returns the raw Boolean, which may be null.
     */
    public boolean isGCCNational() {
        return isGCCNational != null && isGCCNational;
    }

    public boolean isFfpOpenMode() {
        return ffpOpenMode;
    }

    public void setFfpOpenMode(boolean ffpOpenMode) {
        this.ffpOpenMode = ffpOpenMode;
    }

    public Boolean getDisclosedEmergencyContact() {
        return disclosedEmergencyContact;
    }

    public void setDisclosedEmergencyContact(Boolean disclosedEmergencyContact) {
        this.disclosedEmergencyContact = disclosedEmergencyContact;
    }

    public boolean isApplyToAllSelected() {
        return isApplyToAllSelected;
    }

    public void setApplyToAllSelected(boolean applyToAllSelected) {
        isApplyToAllSelected = applyToAllSelected;
    }

    public boolean getAllPaxDisclosedEmergencyContact() {
        return allPaxDisclosedEmergencyContact;
    }

    public void setAllPaxDisclosedEmergencyContact(boolean allPaxDisclosedEmergencyContact) {
        this.allPaxDisclosedEmergencyContact = allPaxDisclosedEmergencyContact;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getAccompanyingInfant() {
        return accompanyingInfant;
    }

    public void setAccompanyingInfant(String accompanyingInfant) {
        this.accompanyingInfant = accompanyingInfant;
    }

    public List<OlciSelectedSSRList> getOlciSelectedSSRList() {
        return olciSelectedSSRList;
    }

    public void setOlciSelectedSSRList(List<OlciSelectedSSRList> olciSelectedSSRList) {
        this.olciSelectedSSRList = olciSelectedSSRList;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMiddleName() {
        return middleName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public Integer getPassengerType() {
        return passengerType;
    }

    public void setPassengerType(Integer passengerType) {
        this.passengerType = passengerType;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getfFNum() {
        return fFNum;
    }

    public void setfFNum(String fFNum) {
        this.fFNum = fFNum;
    }

    /**
     * getPrimaryPassenger, getIsPrimaryPassenger and both setters share the isPrimaryPassenger
     * field; isApisOk has the same pairing, so either name reads or writes the same value.
     */
    public Boolean getPrimaryPassenger() {
        return isPrimaryPassenger;
    }

    public void setPrimaryPassenger(Boolean primaryPassenger) {
        isPrimaryPassenger = primaryPassenger;
    }

    public Long getTravelsWithPassengerId() {
        return travelsWithPassengerId;
    }

    public void setTravelsWithPassengerId(Long travelsWithPassengerId) {
        this.travelsWithPassengerId = travelsWithPassengerId;
    }

    public String getTier() {
        return tier;
    }

    public void setTier(String tier) {
        this.tier = tier;
    }

    public OlciEmergencyContact getEmergencyContact() {
        return emergencyContact;
    }

    public void setEmergencyContact(OlciEmergencyContact emergencyContact) {
        this.emergencyContact = emergencyContact;
    }

    public Boolean getIsApisOk() {
        return isApisOk;
    }

    public void setIsApisOk(Boolean isApisOk) {
        this.isApisOk = isApisOk;
    }

    public OlciApisInfo getApisInfo() {
        return apisInfo;
    }

    public void setApisInfo(OlciApisInfo apisInfo) {
        this.apisInfo = apisInfo;
    }

    public List<OlciContactInfo> getContactInfo() {
        return contactInfo;
    }

    public void setContactInfo(List<OlciContactInfo> contactInfo) {
        this.contactInfo = contactInfo;
    }

    public String getPaxJourneyId() {
        return paxJourneyId;
    }

    public void setPaxJourneyId(String paxJourneyId) {
        this.paxJourneyId = paxJourneyId;
    }

    public Long getResPaxId() {
        return resPaxId;
    }

    public void setResPaxId(Long resPaxId) {
        this.resPaxId = resPaxId;
    }

    public Integer getRecordNumber() {
        return recordNumber;
    }

    public void setRecordNumber(Integer recordNumber) {
        this.recordNumber = recordNumber;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public Boolean getIsPrimaryPassenger() {
        return isPrimaryPassenger;
    }

    public void setIsPrimaryPassenger(Boolean isPrimaryPassenger) {
        this.isPrimaryPassenger = isPrimaryPassenger;
    }

    public Boolean getApisOk() {
        return isApisOk;
    }

    public void setApisOk(Boolean apisOk) {
        this.isApisOk = apisOk;
    }

    public Boolean getEUNational() {
        return isEUNational;
    }

    public void setEUNational(Boolean EUNational) {
        isEUNational = EUNational;
    }

    public String getLogicalFlightID() {
        return logicalFlightID;
    }

    public void setLogicalFlightID(String logicalFlightID) {
        this.logicalFlightID = logicalFlightID;
    }

    public String getPhysicalFlightID() {
        return physicalFlightID;
    }

    public void setPhysicalFlightID(String physicalFlightID) {
        this.physicalFlightID = physicalFlightID;
    }


    public String getSkyWordNumber() {
        return skyWordNumber;
    }

    public void setSkyWordNumber(String skyWordNumber) {
        this.skyWordNumber = skyWordNumber;
    }



    /**
     * sprintRefId, parentID and visaRunPax have getters only; their values come from JSON or from
     * a parcel.
     */
    public Long getSprintRefId() {
        return sprintRefId;
    }

    public Integer getParentID() {
        return parentID;
    }

    public static Creator<OlciPaxList> getCREATOR() {
        return CREATOR;
    }

    /**
     * Joins the trimmed first, middle and last names with single spaces, skipping any part that is
     * null or blank. For firstName " Ana ", middleName null and lastName "Lee" the result is "Ana
     * Lee". With all three blank it returns "". With only lastName "Lee" it returns " Lee",
     * because the space goes before each later part whether or not an earlier one was present.
     */
    public String getName() {
        String fin = "";
        if (firstName != null && !firstName.trim().isEmpty())
            fin = firstName.trim();
        if (middleName != null && !middleName.trim().isEmpty()) {
            // String.format("%s%s", " ", x) yields the same text as " " + x.
            fin = fin + String.format("%s%s", " ", middleName.trim());
        }
        if (lastName != null && !lastName.trim().isEmpty()) {
            fin = fin + String.format("%s%s", " ", lastName.trim());
        }
        return fin;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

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
        // A null nested object is written as a null marker and read back as null; flags is passed
        // on so nested types see the same write context.
        dest.writeParcelable(emergencyContact, flags);
        dest.writeValue(isApisOk);
        dest.writeParcelable(apisInfo, flags);
        dest.writeTypedList(contactInfo);
        dest.writeString(paxJourneyId);
        dest.writeValue(resPaxId);
        dest.writeValue(recordNumber);
        // Primitive booleans go as one byte, 1 or 0, which the constructor reads back with
        // readByte() != 0.
        dest.writeByte((byte) (expand ? 1 : 0));
        dest.writeByte((byte) (isSelected ? 1 : 0));
        dest.writeString(accompanyingInfant);
        dest.writeByte((byte) (allPaxDisclosedEmergencyContact ? 1 : 0));
        dest.writeByte((byte) (isApplyToAllSelected ? 1 : 0));
        dest.writeValue(disclosedEmergencyContact);
        dest.writeByte((byte) (ffpOpenMode ? 1 : 0));
        dest.writeValue(isGCCNational);
        dest.writeValue(isEUNational);
        dest.writeString(logicalFlightID);
        dest.writeString(physicalFlightID);
        dest.writeString(skyWordNumber);
        dest.writeValue(sprintRefId);
        dest.writeValue(parentID);
        // visaRunPax is last on both sides; new fields appended at the end of both methods keep
        // every earlier position unchanged.
        dest.writeValue(visaRunPax);
    }

    @SerializedName("visaRunPax")
    private Boolean visaRunPax;

    public Boolean getVisaRunPax() {
        return visaRunPax;
    }
}
