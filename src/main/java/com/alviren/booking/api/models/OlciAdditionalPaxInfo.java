package com.alviren.booking.api.models;

import com.google.gson.annotations.SerializedName;

public class OlciAdditionalPaxInfo {

    @SerializedName("dos")
    private String dos;
    @SerializedName("gender")
    private String gender;
    @SerializedName("paxJourneyId")
    private String paxJourneyId;
    @SerializedName("recordNumber")
    private Integer recordNumber;
    @SerializedName("resPaxId")
    private Long resPaxId;
    @SerializedName("countryOfBirth")
    private String countryOfBirth;
    @SerializedName("countryOfIssue")
    private String countryOfIssue;
    @SerializedName("countryOfResidence")
    private String countryOfResidence;
    @SerializedName("dateOfBirth")
    private String dateOfBirth;
    @SerializedName("dateOfIssue")
    private String dateOfIssue;
    @SerializedName("destinationAddress")
    private String destinationAddress;
    @SerializedName("destinationCity")
    private String destinationCity;
    @SerializedName("destinationContactNumber")
    private String destinationContactNumber;
    @SerializedName("destinationCountry")
    private String destinationCountry;
    @SerializedName("destinationState")
    private String destinationState;
    @SerializedName("destinationZipCode")
    private String destinationZipCode;
    @SerializedName("docNumber")
    private String docNumber;
    @SerializedName("docType")
    private String docType;
    @SerializedName("expiryDate")
    private String expiryDate;
    @SerializedName("firstName")
    private String firstName;
    @SerializedName("homeAddress")
    private String homeAddress;
    @SerializedName("homeCity")
    private String homeCity;
    @SerializedName("homeCountry")
    private String homeCountry;
    @SerializedName("homeState")
    private String homeState;
    @SerializedName("homeZipCode")
    private String homeZipCode;
    @SerializedName("issuingState")
    private String issuingState;
    @SerializedName("lastName")
    private String lastName;
    @SerializedName("middleName")
    private String middleName;
    @SerializedName("nationality")
    private String nationality;
    @SerializedName("placeOfBirth")
    private String placeOfBirth;
    @SerializedName("placeOfBirthState")
    private String placeOfBirthState;
    @SerializedName("placeOfIssue")
    private String placeOfIssue;
    @SerializedName("prCardCountryOfIssue")
    private String prCardCountryOfIssue;
    @SerializedName("prCardDateOfIssue")
    private String prCardDateOfIssue;
    @SerializedName("prCardExpiryDate")
    private String prCardExpiryDate;
    @SerializedName("prCardIssuingState")
    private String prCardIssuingState;
    @SerializedName("prCardNumber")
    private String prCardNumber;
    @SerializedName("prPlaceOfIssue")
    private String prPlaceOfIssue;
    @SerializedName("redressNumber")
    private String redressNumber;
    @SerializedName("visaCountryOfIssue")
    private String visaCountryOfIssue;
    @SerializedName("visaExpiryDate")
    private String visaExpiryDate;
    @SerializedName("visaIssueDate")
    private String visaIssueDate;
    @SerializedName("visaIssuingState")
    private String visaIssuingState;
    @SerializedName("visaNumber")
    private String visaNumber;
    @SerializedName("visaPlaceOfIssue")
    private String visaPlaceOfIssue;
    @SerializedName("vit")
    private String vit;

    public OlciAdditionalPaxInfo() {
    }

    public void setDos(String dos) {
        this.dos = dos;
    }

    public String getDos() {
        return dos;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getGender() {
        return gender;
    }

    public void setPaxJourneyId(String paxJourneyId) {
        this.paxJourneyId = paxJourneyId;
    }

    public String getPaxJourneyId() {
        return paxJourneyId;
    }

    public void setRecordNumber(Integer recordNumber) {
        this.recordNumber = recordNumber;
    }

    public Integer getRecordNumber() {
        return recordNumber;
    }

    public void setResPaxId(Long resPaxId) {
        this.resPaxId = resPaxId;
    }

    public Long getResPaxId() {
        return resPaxId;
    }

    public String getCountryOfBirth() {
        return countryOfBirth;
    }

    public String getCountryOfIssue() {
        return countryOfIssue;
    }

    public String getCountryOfResidence() {
        return countryOfResidence;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getDateOfIssue() {
        return dateOfIssue;
    }

    public String getDestinationAddress() {
        return destinationAddress;
    }

    public String getDestinationCity() {
        return destinationCity;
    }

    public String getDestinationContactNumber() {
        return destinationContactNumber;
    }

    public String getDestinationCountry() {
        return destinationCountry;
    }

    public String getDestinationState() {
        return destinationState;
    }

    public String getDestinationZipCode() {
        return destinationZipCode;
    }

    public String getDocNumber() {
        return docNumber;
    }

    public String getDocType() {
        return docType;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getHomeAddress() {
        return homeAddress;
    }

    public String getHomeCity() {
        return homeCity;
    }

    public String getHomeCountry() {
        return homeCountry;
    }

    public String getHomeState() {
        return homeState;
    }

    public String getHomeZipCode() {
        return homeZipCode;
    }

    public String getIssuingState() {
        return issuingState;
    }

    public String getLastName() {
        return lastName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public String getNationality() {
        return nationality;
    }

    public String getPlaceOfBirth() {
        return placeOfBirth;
    }

    public String getPlaceOfBirthState() {
        return placeOfBirthState;
    }

    public String getPlaceOfIssue() {
        return placeOfIssue;
    }

    public String getPrCardCountryOfIssue() {
        return prCardCountryOfIssue;
    }

    public String getPrCardDateOfIssue() {
        return prCardDateOfIssue;
    }

    public String getPrCardExpiryDate() {
        return prCardExpiryDate;
    }

    public String getPrCardIssuingState() {
        return prCardIssuingState;
    }

    public String getPrCardNumber() {
        return prCardNumber;
    }

    public String getPrPlaceOfIssue() {
        return prPlaceOfIssue;
    }

    public String getRedressNumber() {
        return redressNumber;
    }

    public String getVisaCountryOfIssue() {
        return visaCountryOfIssue;
    }

    public String getVisaExpiryDate() {
        return visaExpiryDate;
    }

    public String getVisaIssueDate() {
        return visaIssueDate;
    }

    public String getVisaIssuingState() {
        return visaIssuingState;
    }

    public String getVisaNumber() {
        return visaNumber;
    }

    public String getVisaPlaceOfIssue() {
        return visaPlaceOfIssue;
    }

    public String getVit() {
        return vit;
    }
}
