/*
 * Gathers a member's profile: names, title, gender, birth date, nationality, communication
 * language and process code as strings, plus lists of addresses, documents, preferences, emails,
 * phones and simple content items, and one nested MemberCard. Gson fills it from JSON through the
 * @SerializedName keys, and writeToParcel with the Parcel constructor let it travel between
 * Android components. Each nested object is handed to its own type's parceling: lists go through
 * writeTypedList and createTypedArrayList with the element type's CREATOR, and the card through
 * writeParcelable and readParcelable. Several fields have only getters, so those values come from
 * parsing or unparceling.
 */
package com.alviren.booking.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MemberProfile implements Parcelable {

    /**
     * Gson sets these private fields by reflection and does not call the setters, so logic put in
     * a setter would not run for parsed profiles.
     */
    @SerializedName("address")
    private List<Address> address;
    @SerializedName("memberDocs")
    private List<MemberDoc> memberDocs;
    @SerializedName("preference")
    private List<Preference> preference;
    @SerializedName("title")
    private String title;
    @SerializedName("birthDate")
    private String birthDate;
    @SerializedName("commLanguage")
    private String commLanguage;
    @SerializedName("emails")
    private List<Email> emails;
    @SerializedName("gender")
    private String gender;
    @SerializedName("id")
    private String id;
    @SerializedName("memberCard")
    private MemberCard memberCard;
    @SerializedName("name")
    private String name;
    @SerializedName("nationality")
    private String nationality;
    @SerializedName("phones")
    private List<Phone> phones;
    @SerializedName("processCode")
    private String processCode;
    @SerializedName("simpleContent")
    private List<SimpleContent> simpleContent;
    @SerializedName("surname")
    private String surname;

    public MemberProfile() {
    }

    public void setAddress(List<Address> address) {
        this.address = address;
    }

    public List<Address> getAddress() {
        return address;
    }

    public void setMemberDocs(List<MemberDoc> memberDocs) {
        this.memberDocs = memberDocs;
    }

    public List<MemberDoc> getMemberDocs() {
        return memberDocs;
    }

    public void setPreference(List<Preference> preference) {
        this.preference = preference;
    }

    public List<Preference> getPreference() {
        return preference;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public void setCommLanguage(String commLanguage) {
        this.commLanguage = commLanguage;
    }

    public String getCommLanguage() {
        return commLanguage;
    }

    public List<Email> getEmails() {
        return emails;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getGender() {
        return gender;
    }

    public String getId() {
        return id;
    }

    public MemberCard getMemberCard() {
        return memberCard;
    }

    public String getName() {
        return name;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public String getNationality() {
        return nationality;
    }

    public List<Phone> getPhones() {
        return phones;
    }

    public String getProcessCode() {
        return processCode;
    }

    public List<SimpleContent> getSimpleContent() {
        return simpleContent;
    }

    public String getSurname() {
        return surname;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written with a negative length marker, which createTypedArrayList reads
        // back as null, so absent lists stay null rather than becoming empty.
        dest.writeTypedList(this.address);
        dest.writeTypedList(this.memberDocs);
        dest.writeTypedList(this.preference);
        dest.writeString(this.title);
        dest.writeString(this.birthDate);
        dest.writeString(this.commLanguage);
        dest.writeTypedList(this.emails);
        dest.writeString(this.gender);
        dest.writeString(this.id);
        // writeParcelable records the card's class name before its data, so readParcelable needs a
        // class loader that can find MemberCard; a null card comes back as null.
        dest.writeParcelable(this.memberCard, flags);
        dest.writeString(this.name);
        dest.writeString(this.nationality);
        dest.writeTypedList(this.phones);
        dest.writeString(this.processCode);
        dest.writeTypedList(this.simpleContent);
        dest.writeString(this.surname);
    }

    /**
     * Reads in exactly the order writeToParcel writes: three lists, three strings, a list, two
     * strings, the card, two strings, a list, a string, a list, a string. A change to one method
     * must be mirrored in the other, or every later field is read from the wrong position.
     */
    protected MemberProfile(Parcel in) {
        this.address = in.createTypedArrayList(Address.CREATOR);
        this.memberDocs = in.createTypedArrayList(MemberDoc.CREATOR);
        this.preference = in.createTypedArrayList(Preference.CREATOR);
        this.title = in.readString();
        this.birthDate = in.readString();
        this.commLanguage = in.readString();
        this.emails = in.createTypedArrayList(Email.CREATOR);
        this.gender = in.readString();
        this.id = in.readString();
        this.memberCard = in.readParcelable(MemberCard.class.getClassLoader());
        this.name = in.readString();
        this.nationality = in.readString();
        this.phones = in.createTypedArrayList(Phone.CREATOR);
        this.processCode = in.readString();
        this.simpleContent = in.createTypedArrayList(SimpleContent.CREATOR);
        this.surname = in.readString();
    }

    public static final Creator<MemberProfile> CREATOR = new Creator<MemberProfile>() {
        @Override
        public MemberProfile createFromParcel(Parcel source) {
            return new MemberProfile(source);
        }

        @Override
        public MemberProfile[] newArray(int size) {
            return new MemberProfile[size];
        }
    };
}
