/*
 * Holds one passenger's booking details in a single object that Gson fills from JSON, Room stores
 * as a row, and Android passes between components as a Parcelable. The persisted fields carry
 * names, documents, contacts, member and tier data, mostly as strings. The @Ignore fields hold
 * screen state such as expand and selection flags, plus the passenger's BaggageInfo, MealsInfo,
 * IfeInfo and SeatInfo selections. The copy constructor builds an independent object with fresh
 * copies of each selected item, and the Parcel constructor rebuilds one from the exact sequence
 * writeToParcel produces. The isValid methods each test one field, so callers can combine them to
 * decide whether a form is complete.
 */
package com.alviren.booking.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;

import com.alviren.booking.utils.ValidationUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Entity(tableName = "passenger", primaryKeys = {"first_name","last_name"})
public class PassengerList implements Parcelable, Serializable {

    // Android rebuilds objects from a Parcel through CREATOR; each call here delegates to the
    // Parcel constructor, and newArray only allocates an array of nulls of the requested size.
    public static final Creator<PassengerList> CREATOR = new Creator<PassengerList>() {
        @Override
        public PassengerList createFromParcel(Parcel in) {
            return new PassengerList(in);
        }

        @Override
        public PassengerList[] newArray(int size) {
            return new PassengerList[size];
        }
    };
    @SerializedName("passengerId")
    @ColumnInfo(name = "passengerId")
    private String passengerId;
    @SerializedName("passengerType")
    @ColumnInfo(name = "passengerType")
    private String passengerType;
    @SerializedName("title")
    @ColumnInfo(name = "title")
    private String title;
    @SerializedName("firstName")
    @NonNull
    @ColumnInfo(name = "first_name")
    private String firstName;
    @SerializedName("middleName")
    @ColumnInfo(name = "middleName")
    private String middleName;
    @SerializedName("lastName")
    @NonNull
    @ColumnInfo(name = "last_name")
    private String lastName;
    @SerializedName("dob")
    @ColumnInfo(name = "dob")
    private String dob;
    // Boxed so JSON or a row can leave it null; isPrimaryPassenger() reads null as false, while
    // getPrimaryPassenger() returns the stored value unchanged.
    @SerializedName("isPrimaryPassenger")
    @ColumnInfo(name = "isPrimaryPassenger")
    private Boolean isPrimaryPassenger;
    @SerializedName("emailAddress")
    @ColumnInfo(name = "emailAddress")
    private String emailAddress;
    @SerializedName("nationality")
    @ColumnInfo(name = "nationality")
    private String nationality;
    @SerializedName("documentNumber")
    @ColumnInfo(name = "documentNumber")
    private String documentNumber;
    @SerializedName("documentExpiryDate")
    @ColumnInfo(name = "documentExpiryDate")
    private String documentExpiryDate;
    @SerializedName("passportIssuingCountry")
    @ColumnInfo(name = "passportIssuingCountry")
    private String passportIssuingCountry;
    @SerializedName("countryOfResidence")
    @ColumnInfo(name = "countryOfResidence")
    private String countryOfResidence;
    @SerializedName("contactMobileContryCode")
    @ColumnInfo(name = "contactMobileContryCode")
    private String contactMobileContryCode;
    @SerializedName("contactMobileNumber")
    @ColumnInfo(name = "contactMobileNumber")
    private String contactMobileNumber;
    @SerializedName("contactTelephoneContryCode")
    @ColumnInfo(name = "contactTelephoneContryCode")
    private String contactTelephoneContryCode;
    @SerializedName("contactTelephoneNumber")
    @ColumnInfo(name = "contactTelephoneNumber")
    private String contactTelephoneNumber;
    // The JSON key is spelled socialMediaMobileContryCode while the column is
    // socialMediaMobileCountryCode, so renaming one does not rename the other.
    @SerializedName("socialMediaMobileContryCode")
    @ColumnInfo(name = "socialMediaMobileCountryCode")
    private String socialMediaMobileCountryCode;
    @SerializedName("socialMediaMobileNumber")
    @ColumnInfo(name = "socialMediaMobileNumber")
    private String socialMediaMobileNumber;
    @SerializedName("accompanyingAdult")
    @ColumnInfo(name = "accompanyingAdult")
    private String accompanyingAdult;
    @SerializedName("memberId")
    @ColumnInfo(name = "memberId")
    private String memberId;
    @SerializedName("tierInfo")
    @ColumnInfo(name = "tierInfo")
    private String tierInfo;
    // These five are public and held as strings exactly as received, so any test on them,
    // including isMinor and ffpEnabled, is a string comparison.
    @SerializedName("tierId")
    @ColumnInfo(name = "tierId")
    public String tierId;
    @SerializedName("tierName")
    @ColumnInfo(name = "tierName")
    public String tierName;
    @SerializedName("deleteEnabled")
    @ColumnInfo(name = "deleteEnabled")
    public String deleteEnabled;
    @SerializedName("isMinor")
    @ColumnInfo(name = "isMinor")
    public String isMinor;
    @SerializedName("ffpEnabled")
    @ColumnInfo(name = "ffpEnabled")
    public String ffpEnabled;
    @SerializedName("countryName")
    @ColumnInfo(name = "countryName")
    private String countryName;
    @SerializedName("issuingCountryName")
    @ColumnInfo(name = "issuingCountryName")
    private String issuingCountryName;
    @SerializedName("advPassengerNationality")
    @ColumnInfo(name = "advPassengerNationality")
    private String advPassengerNationality;
    @SerializedName("passengerDefaultName")
    @ColumnInfo(name = "passengerDefaultName")
    private String passengerDefaultName;
    @SerializedName("documentIssueDate")
    @ColumnInfo(name = "documentIssueDate")
    private String documentIssueDate;
    // Stored by Room like the other columns, but every constructor starts it at false and only
    // setHasCorError changes it.
    @ColumnInfo(name = "hasCorError")
    private boolean hasCorError;

    // Room neither stores nor loads the @Ignore fields below; they exist only on the object and,
    // for some of them, in the Parcel.
    @Ignore
    private boolean expand;
    @Ignore
    private boolean travelMobileExpand;
    @Ignore
    private boolean advPassengerInfoExpand;
    // Starts true in every constructor and is never computed from memberId; only setValidMemberId
    // or a Parcel changes it.
    @Ignore
    private boolean validMemberId;
    @Ignore
    private boolean isSelected;
    @Ignore
    private String accompanyingAdultName;
    @Ignore
    private List<BaggageInfo> selectedBaggageInfos;
    @Ignore
    private List<MealsInfo> selectedMealsInfos;
    @Ignore
    private List<IfeInfo> selectedIfeInfos;
    @Ignore
    private List<SeatInfo> selectedSeatInfos;
    @Ignore
    private boolean allowEditing;
    // A nested PassengerList that writeToParcel writes inside this passenger's Parcel, so the
    // infant's own fields and selections travel with it.
    @Ignore
    private PassengerList accompanyingInfant;
    @Ignore
    private boolean isFilledWithFavContact;
    // Both consent flags are boxed so that null can mean unset; the is... accessors fold null into
    // false.
    @Ignore
    private Boolean acceptForSocialMediaUpdates;
    @Ignore
    private Boolean isSubscribedToPromotions;

    // Not part of the primary key, which stays the two name columns.
    private int uid;

    // Sets every UI flag to its starting state: nothing expanded or selected, the member id
    // treated as valid, editing allowed, and hasCorError false.
    public PassengerList() {
        this.expand = false;
        this.travelMobileExpand = false;
        this.advPassengerInfoExpand = false;
        this.validMemberId = true;
        this.isSelected = false;
        this.isFilledWithFavContact = false;
        this.allowEditing = true;
        this.hasCorError = false;
    }

    // Copies a passenger so the new object can be edited without touching the source's selections.
    // Scalar fields are assigned through setPersonalDetails, and each non-null selection item is
    // rebuilt through its own copy constructor. UI flags are reset to defaults rather than copied,
    // so a copy starts collapsed and unselected. The source and all four of its selection lists
    // must be non-null, since the loops iterate them directly.
    public PassengerList(PassengerList passengerList) {
        this.expand = false;
        this.travelMobileExpand = false;
        this.advPassengerInfoExpand = false;
        this.validMemberId = true;
        this.isSelected = false;
        this.isFilledWithFavContact = false;
        this.allowEditing = true;
        this.hasCorError = false;
        setPersonalDetails(passengerList);
        List<IfeInfo> ifeInfos = new ArrayList<>();
        for (IfeInfo ifeInfo : passengerList.getSelectedIfeInfos()) {
            // Null entries are kept as null rather than dropped, so positions line up: a seat list
            // of [A, null, C] copies to [copy of A, null, copy of C].
            if (ifeInfo != null) {
                ifeInfo = new IfeInfo(ifeInfo);
            }
            ifeInfos.add(ifeInfo);
        }
        List<SeatInfo> seatInfos = new ArrayList<>();
        for (SeatInfo seatInfo : passengerList.getSelectedSeatInfos()) {
            if (seatInfo != null) {
                seatInfo = new SeatInfo(seatInfo);
            }
            seatInfos.add(seatInfo);
        }
        List<BaggageInfo> baggageInfos = new ArrayList<>();
        for (BaggageInfo baggageInfo : passengerList.getSelectedBaggageInfos()) {
            if (baggageInfo != null) {
                baggageInfo = new BaggageInfo(baggageInfo);
            }
            baggageInfos.add(baggageInfo);
        }
        List<MealsInfo> mealsInfos = new ArrayList<>();
        for (MealsInfo mealsInfo : passengerList.getSelectedMealsInfos()) {
            if (mealsInfo != null) {
                mealsInfo = new MealsInfo(mealsInfo);
            }
            mealsInfos.add(mealsInfo);
        }
        // Each setter replaces an independent field, so the order of these four calls does not
        // affect the result.
        this.setSelectedMealsInfos(mealsInfos);
        this.setSelectedBaggageInfos(baggageInfos);
        this.setSelectedSeatInfos(seatInfos);
        this.setSelectedIfeInfos(ifeInfos);
    }

    // Reads fields in exactly the order writeToParcel writes them; adding, removing or reordering
    // a read on one side without the other shifts every later value into the wrong field. Fields
    // the Parcel does not carry, such as hasCorError and isFilledWithFavContact, keep the defaults
    // set first.
    protected PassengerList(Parcel in) {
        this.expand = false;
        this.travelMobileExpand = false;
        this.advPassengerInfoExpand = false;
        this.validMemberId = true;
        this.isSelected = false;
        this.isFilledWithFavContact = false;
        this.allowEditing = true;
        this.hasCorError = false;
        passengerId = in.readString();
        passengerType = in.readString();
        title = in.readString();
        firstName = in.readString();
        middleName = in.readString();
        lastName = in.readString();
        dob = in.readString();
        // readValue pairs with writeValue, so a null isPrimaryPassenger arrives as null instead of
        // false.
        isPrimaryPassenger = (Boolean) in.readValue(Boolean.class.getClassLoader());
        emailAddress = in.readString();
        nationality = in.readString();
        documentNumber = in.readString();
        documentExpiryDate = in.readString();
        passportIssuingCountry = in.readString();
        countryOfResidence = in.readString();
        contactMobileContryCode = in.readString();
        contactMobileNumber = in.readString();
        contactTelephoneContryCode = in.readString();
        contactTelephoneNumber = in.readString();
        socialMediaMobileCountryCode = in.readString();
        socialMediaMobileNumber = in.readString();
        accompanyingAdult = in.readString();
        memberId = in.readString();
        tierInfo = in.readString();
        tierId = in.readString();
        tierName = in.readString();
        deleteEnabled = in.readString();
        isMinor = in.readString();
        ffpEnabled = in.readString();
        countryName = in.readString();
        issuingCountryName = in.readString();
        advPassengerNationality = in.readString();
        passengerDefaultName = in.readString();
        // Each flag travels as one byte, 1 for true and 0 for false, and any nonzero byte reads
        // back as true.
        expand = in.readByte() != 0;
        travelMobileExpand = in.readByte() != 0;
        advPassengerInfoExpand = in.readByte() != 0;
        accompanyingAdultName = in.readString();
        validMemberId = in.readByte() != 0;
        // createTypedArrayList returns null when writeTypedList was given a null list, so a
        // passenger sent without selections arrives with null lists, not empty ones; the copy
        // constructor's loops need non-null lists.
        selectedBaggageInfos = in.createTypedArrayList(BaggageInfo.CREATOR);
        selectedMealsInfos = in.createTypedArrayList(MealsInfo.CREATOR);
        selectedIfeInfos = in.createTypedArrayList(IfeInfo.CREATOR);
        selectedSeatInfos = in.createTypedArrayList(SeatInfo.CREATOR);
        // Uses this class's loader to find the CREATOR for the nested infant; a null infant reads
        // back as null.
        accompanyingInfant = in.readParcelable(PassengerList.class.getClassLoader());
        isSelected = in.readByte() != 0;
        // allowEditing is written as an int, not a byte, so this must stay readInt to keep the
        // following documentIssueDate aligned.
        allowEditing = in.readInt() == 1;
        documentIssueDate = in.readString();
    }

    // Assigns every scalar field of the source onto this object; a null source returns early and
    // leaves this object unchanged.
    private void setPersonalDetails(PassengerList passengerList) {
        if (passengerList == null) {
            return;
        }
        this.passengerId = passengerList.getPassengerId();
        this.passengerType = passengerList.getPassengerType();
        this.title = passengerList.getTitle();
        this.firstName = passengerList.getFirstName();
        this.middleName = passengerList.getMiddleName();
        this.lastName = passengerList.getLastName();
        this.dob = passengerList.getDob();
        this.isPrimaryPassenger = passengerList.getPrimaryPassenger();
        this.emailAddress = passengerList.getEmailAddress();
        this.nationality = passengerList.getNationality();
        this.documentNumber = passengerList.getDocumentNumber();
        this.documentExpiryDate = passengerList.getDocumentExpiryDate();
        this.passportIssuingCountry = passengerList.getPassportIssuingCountry();
        this.countryOfResidence = passengerList.getCountryOfResidence();
        this.contactMobileContryCode = passengerList.getContactMobileContryCode();
        this.contactMobileNumber = passengerList.getContactMobileNumber();
        this.contactTelephoneContryCode = passengerList.getContactTelephoneContryCode();
        this.contactTelephoneNumber = passengerList.getContactTelephoneNumber();
        this.socialMediaMobileCountryCode = passengerList.getSocialMediaMobileCountryCode();
        this.socialMediaMobileNumber = passengerList.getSocialMediaMobileNumber();
        this.accompanyingAdult = passengerList.getAccompanyingAdult();
        this.memberId = passengerList.getMemberId();
        this.tierInfo = passengerList.getTierInfo();
        this.tierId = passengerList.getTierId();
        this.tierName = passengerList.getTierName();
        this.deleteEnabled = passengerList.getDeleteEnabled();
        this.isMinor = passengerList.getIsMinor();
        this.ffpEnabled = passengerList.getFfpEnabled();
        this.countryName = passengerList.getCountryName();
        this.issuingCountryName = passengerList.getIssuingCountryName();
        this.advPassengerNationality = passengerList.getAdvPassengerNationality();
        this.passengerDefaultName = passengerList.getPassengerDefaultName();
        this.documentIssueDate = passengerList.getDocumentIssueDate();
        // Reads through isAcceptedForSocialMediaUpdates, which turns null into false, so a source
        // with the flag unset yields a copy holding Boolean.FALSE rather than null.
        this.acceptForSocialMediaUpdates = passengerList.isAcceptedForSocialMediaUpdates();
    }

    @Override
    public int describeContents() {
        // Zero tells Android the Parcel carries no file descriptors.
        return 0;
    }

    // Returns the raw Boolean, which may be null; isAcceptedForSocialMediaUpdates gives the
    // null-safe primitive.
    public Boolean getAcceptedForSocialMediaUpdates() {
        return acceptForSocialMediaUpdates;
    }

    public String getAccompanyingAdult() {
        return accompanyingAdult;
    }

    public String getAccompanyingAdultName() {
        return accompanyingAdultName;
    }

    public PassengerList getAccompanyingInfant() {
        return accompanyingInfant;
    }

    public String getAdvPassengerNationality() {
        return advPassengerNationality;
    }

    public String getContactMobileContryCode() {
        return contactMobileContryCode;
    }

    public String getContactMobileNumber() {
        return contactMobileNumber;
    }

    public String getContactTelephoneContryCode() {
        return contactTelephoneContryCode;
    }

    public String getContactTelephoneNumber() {
        return contactTelephoneNumber;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getCountryOfResidence() {
        return countryOfResidence;
    }

    public String getDeleteEnabled() {
        return deleteEnabled;
    }

    public String getDob() {
        return dob;
    }

    public String getDocumentExpiryDate() {
        return documentExpiryDate;
    }

    public String getDocumentIssueDate() {
        return documentIssueDate;
    }

    public String getDocumentNumber() {
        return documentNumber;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public String getFfpEnabled() {
        return ffpEnabled;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getIsMinor() {
        return isMinor;
    }

    public String getIssuingCountryName() {
        return issuingCountryName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getMiddleName() {
        return middleName;
    }

    public String getNationality() {
        return nationality;
    }

    public String getPassengerDefaultName() {
        return passengerDefaultName;
    }

    public String getPassengerId() {
        return passengerId;
    }

    public String getPassengerType() {
        return passengerType;
    }

    public String getPassportIssuingCountry() {
        return passportIssuingCountry;
    }

    // Returns the raw Boolean, which may be null; isPrimaryPassenger() is the null-safe form.
    public Boolean getPrimaryPassenger() {
        return isPrimaryPassenger;
    }

    // Returns the stored list itself, so changes made through it change this passenger's
    // selection; the same holds for the other three selection getters.
    public List<BaggageInfo> getSelectedBaggageInfos() {
        return selectedBaggageInfos;
    }

    public List<IfeInfo> getSelectedIfeInfos() {
        return selectedIfeInfos;
    }

    public List<MealsInfo> getSelectedMealsInfos() {
        return selectedMealsInfos;
    }

    public List<SeatInfo> getSelectedSeatInfos() {
        return selectedSeatInfos;
    }

    public String getSocialMediaMobileCountryCode() {
        return socialMediaMobileCountryCode;
    }

    public String getSocialMediaMobileNumber() {
        return socialMediaMobileNumber;
    }

    // Returns the raw Boolean, which may be null; isSubscribedToPromotions gives the null-safe
    // primitive.
    public Boolean getSubscribedToPromotions() {
        return isSubscribedToPromotions;
    }

    public String getTierId() {
        return tierId;
    }

    public String getTierInfo() {
        return tierInfo;
    }

    public String getTierName() {
        return tierName;
    }

    public String getTitle() {
        return title;
    }

    public int getUid() {
        return this.uid;
    }

    // Only a stored true gives true; both null and false give false.
    public boolean isAcceptedForSocialMediaUpdates() {
        return this.acceptForSocialMediaUpdates != null && this.acceptForSocialMediaUpdates;
    }

    public boolean isAdvPassengerInfoExpand() {
        return advPassengerInfoExpand;
    }

    public boolean isAllowEditing() {
        return allowEditing;
    }

    public boolean isExpand() {
        return expand;
    }

    public boolean isFilledWithFavContact() {
        return isFilledWithFavContact;
    }

    public boolean isHasCorError() {
        return hasCorError;
    }

    @Ignore
    public boolean isPrimaryPassenger() {
        // Folds null into false, unlike getPrimaryPassenger, which returns the stored Boolean as
        // is.
        return isPrimaryPassenger != null && isPrimaryPassenger;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public boolean isSubscribedToPromotions() {
        return this.isSubscribedToPromotions != null && this.isSubscribedToPromotions;
    }

    public boolean isTravelMobileExpand() {
        return travelMobileExpand;
    }

    // Checks presence only: null or text that is blank after trim fails, and any other text passes
    // without a format check.
    public boolean isValidDob() {
        return this.dob != null && !this.dob.toString().trim().isEmpty();
    }

    // Same presence rule as isValidDob: null or blank after trim fails.
    public boolean isValidDocumentNumber() {
        return this.documentNumber != null && !this.documentNumber.toString().trim().isEmpty();
    }

    // A true argument skips the check entirely and passes even a null address; otherwise null
    // fails and any other text is judged by ValidationUtils.isValidEmail.
    public boolean isValidEmail(boolean isEmailExceptionProviderId) {
        if (isEmailExceptionProviderId) {
            return true;
        }
        return this.emailAddress != null && ValidationUtils.isValidEmail(this.emailAddress);
    }

    // Presence only; the text is not parsed as a date.
    public boolean isValidExpiryDate() {
        return this.documentExpiryDate != null && !this.documentExpiryDate.toString().trim().isEmpty();
    }

    // Presence only; the text is not parsed as a date.
    public boolean isValidIssueDate() {
        return this.documentIssueDate != null && !this.documentIssueDate.toString().trim().isEmpty();
    }

    // Presence only; the text is not matched against any list of countries.
    public boolean isValidIssuingCountry() {
        return this.passportIssuingCountry != null && !this.passportIssuingCountry.toString().trim().isEmpty();
    }

    // First and last name together may be at most 63 characters long
    public boolean isValidLength() {
        // Counts raw characters with no trimming, so spaces count toward the limit: 30 + 33 = 63
        // passes and 30 + 34 = 64 fails. Both names must be non-null, or length() throws.
        return this.firstName.length() + this.lastName.length() <= 63;
    }

    // Reports the stored flag only; memberId itself is not examined here.
    public boolean isValidMemberId() {
        return validMemberId;
    }

    // Presence only: null or blank after trim fails.
    public boolean isValidNationality() {
        return this.nationality != null && !this.nationality.toString().trim().isEmpty();
    }

    // Presence only: null or blank after trim fails.
    public boolean isValidTitle() {
        return this.title != null && !this.title.toString().trim().isEmpty();
    }

    // Stores the value as given, including null, which the is... accessor then reads as false.
    public void setAcceptForSocialMediaUpdates(Boolean acceptForSocialMediaUpdates) {
        this.acceptForSocialMediaUpdates = acceptForSocialMediaUpdates;
    }

    public void setAccompanyingAdult(String accompanyingAdult) {
        this.accompanyingAdult = accompanyingAdult;
    }

    public void setAccompanyingAdultName(String accompanyingAdultName) {
        this.accompanyingAdultName = accompanyingAdultName;
    }

    // Held by reference rather than copied, and written as a nested Parcelable by writeToParcel.
    public void setAccompanyingInfant(PassengerList accompanyingInfant) {
        this.accompanyingInfant = accompanyingInfant;
    }

    public void setAdvPassengerInfoExpand(boolean advPassengerInfoExpand) {
        this.advPassengerInfoExpand = advPassengerInfoExpand;
    }

    public void setAdvPassengerNationality(String advPassengerNationality) {
        this.advPassengerNationality = advPassengerNationality;
    }

    public void setAllowEditing(boolean allowEditing) {
        this.allowEditing = allowEditing;
    }

    public void setContactMobileContryCode(String contactMobileContryCode) {
        this.contactMobileContryCode = contactMobileContryCode;
    }

    public void setContactMobileNumber(String contactMobileNumber) {
        this.contactMobileNumber = contactMobileNumber;
    }

    public void setContactTelephoneContryCode(String contactTelephoneContryCode) {
        this.contactTelephoneContryCode = contactTelephoneContryCode;
    }

    public void setContactTelephoneNumber(String contactTelephoneNumber) {
        this.contactTelephoneNumber = contactTelephoneNumber;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setCountryOfResidence(String countryOfResidence) {
        this.countryOfResidence = countryOfResidence;
    }

    public void setDeleteEnabled(String deleteEnabled) {
        this.deleteEnabled = deleteEnabled;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public void setDocumentExpiryDate(String documentExpiryDate) {
        this.documentExpiryDate = documentExpiryDate;
    }

    public void setDocumentIssueDate(String documentIssueDate) {
        this.documentIssueDate = documentIssueDate;
    }

    public void setDocumentNumber(String documentNumber) {
        this.documentNumber = documentNumber;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public void setFfpEnabled(String ffpEnabled) {
        this.ffpEnabled = ffpEnabled;
    }

    public void setFilledWithFavContact(boolean filledWithFavContact) {
        this.isFilledWithFavContact = filledWithFavContact;
    }

    // The first name is part of the Room key, so changing it on a stored passenger changes which
    // row the object matches.
    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setHasCorError(boolean hasCorError) {
        this.hasCorError = hasCorError;
    }

    public void setIsMinor(String isMinor) {
        this.isMinor = isMinor;
    }

    public void setIssuingCountryName(String issuingCountryName) {
        this.issuingCountryName = issuingCountryName;
    }

    // The last name is the other half of the Room key; isValidLength also reads it and throws on
    // null.
    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public void setPassengerDefaultName(String passengerDefaultName) {
        this.passengerDefaultName = passengerDefaultName;
    }

    public void setPassengerId(String passengerId) {
        this.passengerId = passengerId;
    }

    public void setPassengerType(String passengerType) {
        this.passengerType = passengerType;
    }

    public void setPassportIssuingCountry(String passportIssuingCountry) {
        this.passportIssuingCountry = passportIssuingCountry;
    }

    // Accepts null, which isPrimaryPassenger() then reports as false.
    public void setPrimaryPassenger(Boolean primaryPassenger) {
        this.isPrimaryPassenger = primaryPassenger;
    }

    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }

    // Stores the reference itself; a null here makes the copy constructor throw and is written to
    // a Parcel as a null list.
    public void setSelectedBaggageInfos(List<BaggageInfo> selectedBaggageInfos) {
        this.selectedBaggageInfos = selectedBaggageInfos;
    }

    public void setSelectedIfeInfos(List<IfeInfo> selectedIfeInfos) {
        this.selectedIfeInfos = selectedIfeInfos;
    }

    public void setSelectedMealsInfos(List<MealsInfo> selectedMealsInfos) {
        this.selectedMealsInfos = selectedMealsInfos;
    }

    public void setSelectedSeatInfos(List<SeatInfo> selectedSeatInfos) {
        this.selectedSeatInfos = selectedSeatInfos;
    }

    public void setSocialMediaMobileCountryCode(String socialMediaMobileCountryCode) {
        this.socialMediaMobileCountryCode = socialMediaMobileCountryCode;
    }

    public void setSocialMediaMobileNumber(String socialMediaMobileNumber) {
        this.socialMediaMobileNumber = socialMediaMobileNumber;
    }

    public void setSubscribedToPromotions(Boolean subscribedToPromotions) {
        this.isSubscribedToPromotions = subscribedToPromotions;
    }

    public void setTierId(String tierId) {
        this.tierId = tierId;
    }

    public void setTierInfo(String tierInfo) {
        this.tierInfo = tierInfo;
    }

    public void setTierName(String tierName) {
        this.tierName = tierName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTravelMobileExpand(boolean travelMobileExpand) {
        this.travelMobileExpand = travelMobileExpand;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    // Stores the flag directly; no check against memberId is made here or elsewhere in this class.
    public void setValidMemberId(boolean validMemberId) {
        this.validMemberId = validMemberId;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(passengerId);
        parcel.writeString(passengerType);
        parcel.writeString(title);
        parcel.writeString(firstName);
        parcel.writeString(middleName);
        parcel.writeString(lastName);
        parcel.writeString(dob);
        // writeValue records a type tag alongside the value, which lets a null Boolean be written
        // and read back as null.
        parcel.writeValue(isPrimaryPassenger);
        parcel.writeString(emailAddress);
        parcel.writeString(nationality);
        parcel.writeString(documentNumber);
        parcel.writeString(documentExpiryDate);
        parcel.writeString(passportIssuingCountry);
        parcel.writeString(countryOfResidence);
        parcel.writeString(contactMobileContryCode);
        parcel.writeString(contactMobileNumber);
        parcel.writeString(contactTelephoneContryCode);
        parcel.writeString(contactTelephoneNumber);
        parcel.writeString(socialMediaMobileCountryCode);
        parcel.writeString(socialMediaMobileNumber);
        parcel.writeString(accompanyingAdult);
        parcel.writeString(memberId);
        parcel.writeString(tierInfo);
        parcel.writeString(tierId);
        parcel.writeString(tierName);
        parcel.writeString(deleteEnabled);
        parcel.writeString(isMinor);
        parcel.writeString(ffpEnabled);
        parcel.writeString(countryName);
        parcel.writeString(issuingCountryName);
        parcel.writeString(advPassengerNationality);
        parcel.writeString(passengerDefaultName);
        // Each flag is written as one byte, 1 for true and 0 for false, matching the readByte
        // calls.
        parcel.writeByte((byte) (expand ? 1 : 0));
        parcel.writeByte((byte) (travelMobileExpand ? 1 : 0));
        parcel.writeByte((byte) (advPassengerInfoExpand ? 1 : 0));
        parcel.writeString(accompanyingAdultName);
        parcel.writeByte((byte) (validMemberId ? 1 : 0));
        // writeTypedList writes a length of -1 for a null list, which createTypedArrayList turns
        // back into null.
        parcel.writeTypedList(selectedBaggageInfos);
        parcel.writeTypedList(selectedMealsInfos);
        parcel.writeTypedList(selectedIfeInfos);
        parcel.writeTypedList(selectedSeatInfos);
        // flags is passed through unchanged so the nested infant is written under the same
        // conditions as its parent.
        parcel.writeParcelable(accompanyingInfant, flags);
        parcel.writeByte((byte) (isSelected ? 1 : 0));
        // Written as an int, unlike the byte flags above, to match readInt in the Parcel
        // constructor.
        parcel.writeInt(allowEditing ? 1 : 0);
        parcel.writeString(documentIssueDate);

    }


}
