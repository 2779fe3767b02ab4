/*
 * Holds a person's additional travel data as a flat bean that Gson maps to and from JSON through
 * @SerializedName keys: identifiers, names, birth details, a main travel document, home and
 * destination addresses, and prCard and visa details. Every field has a plain setter and getter
 * and the class has no other behaviour, so it enforces no rule on the values. Gson sets and reads
 * the private fields directly by reflection, so the setters are not invoked during parsing.
 * Renaming a Java field leaves its JSON key unchanged while the annotation stays.
 */
package com.alviren.booking.api.models;

import com.google.gson.annotations.SerializedName;

public class OlciAdditionalPaxInfo {

    /**
     * dos is kept as a plain string with no parsing or checks; whatever the caller sets is what
     * Gson would write.
     */
    @SerializedName("dos")
    private String dos;
    @SerializedName("gender")
    private String gender;
    @SerializedName("paxJourneyId")
    private String paxJourneyId;
    /**
     * recordNumber, resPaxId and docType are boxed, so a key missing from JSON, or a field never
     * set, stays null, which is distinct from 0; unboxing that null into an int or long throws
     * NullPointerException.
     */
    @SerializedName("recordNumber")
    private Integer recordNumber;
    /**
     * Being a Long, resPaxId can hold ids above 2147483647, the largest value the Integer fields
     * recordNumber and docType can take.
     */
    @SerializedName("resPaxId")
    private Long resPaxId;
    /**
     * The three country fields are separate keys for birth, document issue and residence; nothing
     * keeps them consistent with nationality or with each other.
     */
    @SerializedName("countryOfBirth")
    private String countryOfBirth;
    @SerializedName("countryOfIssue")
    private String countryOfIssue;
    @SerializedName("countryOfResidence")
    private String countryOfResidence;
    /**
     * Dates of birth and issue are strings; nothing parses them or checks their format, so "" and
     * null are both stored as given.
     */
    @SerializedName("dateOfBirth")
    private String dateOfBirth;
    @SerializedName("dateOfIssue")
    private String dateOfIssue;
    /**
     * The destination group mirrors the home group field for field (address, city, country, state,
     * zip code), plus a contact number that the home group lacks.
     */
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
    /**
     * docNumber, docType, expiryDate, issuingState, placeOfIssue, countryOfIssue and dateOfIssue
     * are independent fields. Setting one does not clear or change the others, so values from an
     * earlier document stay unless overwritten.
     */
    @SerializedName("docNumber")
    private String docNumber;
    @SerializedName("docType")
    private Integer docType;
    @SerializedName("expiryDate")
    private String expiryDate;
    /**
     * firstName, middleName and lastName are stored apart and never joined here; a null middle
     * name stays null.
     */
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
    /**
     * The six pr-prefixed fields are kept apart from the main document fields, each under its own
     * JSON key, so filling them does not affect docNumber or expiryDate.
     */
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
    /**
     * The six visa fields likewise stand alone; nothing ties visaExpiryDate to visaIssueDate or
     * checks their order.
     */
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

    /**
     * Gson uses this no-argument constructor to create an instance before setting fields, which
     * leaves every field null for keys absent from the JSON.
     */
    public OlciAdditionalPaxInfo() {
    }

    /**
     * Each setter replaces its field unchanged, with no copying, trimming or validation, and each
     * getter returns the stored value.
     */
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

    /**
     * paxJourneyId is a String even though resPaxId is numeric, so its contents are never
     * range-checked or parsed.
     */
    public void setPaxJourneyId(String paxJourneyId) {
        this.paxJourneyId = paxJourneyId;
    }

    public String getPaxJourneyId() {
        return paxJourneyId;
    }

    /**
     * Passing null clears the record number; the setter accepts it because the field is an
     * Integer.
     */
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

    public void setCountryOfBirth(String countryOfBirth) {
        this.countryOfBirth = countryOfBirth;
    }

    public String getCountryOfBirth() {
        return countryOfBirth;
    }

    public void setCountryOfIssue(String countryOfIssue) {
        this.countryOfIssue = countryOfIssue;
    }

    public String getCountryOfIssue() {
        return countryOfIssue;
    }

    /**
     * countryOfResidence and homeCountry are separate keys, so one instance can hold different
     * values in each.
     */
    public void setCountryOfResidence(String countryOfResidence) {
        this.countryOfResidence = countryOfResidence;
    }

    public String getCountryOfResidence() {
        return countryOfResidence;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfIssue(String dateOfIssue) {
        this.dateOfIssue = dateOfIssue;
    }

    public String getDateOfIssue() {
        return dateOfIssue;
    }

    public void setDestinationAddress(String destinationAddress) {
        this.destinationAddress = destinationAddress;
    }

    public String getDestinationAddress() {
        return destinationAddress;
    }

    public void setDestinationCity(String destinationCity) {
        this.destinationCity = destinationCity;
    }

    public String getDestinationCity() {
        return destinationCity;
    }

    /**
     * The contact number is a string, so leading zeros and a plus sign are kept as given.
     */
    public void setDestinationContactNumber(String destinationContactNumber) {
        this.destinationContactNumber = destinationContactNumber;
    }

    public String getDestinationContactNumber() {
        return destinationContactNumber;
    }

    public void setDestinationCountry(String destinationCountry) {
        this.destinationCountry = destinationCountry;
    }

    public String getDestinationCountry() {
        return destinationCountry;
    }

    public void setDestinationState(String destinationState) {
        this.destinationState = destinationState;
    }

    public String getDestinationState() {
        return destinationState;
    }

    public void setDestinationZipCode(String destinationZipCode) {
        this.destinationZipCode = destinationZipCode;
    }

    public String getDestinationZipCode() {
        return destinationZipCode;
    }

    public void setDocNumber(String docNumber) {
        this.docNumber = docNumber;
    }

    public String getDocNumber() {
        return docNumber;
    }

    /**
     * docType is an Integer code, unlike the string document fields around it; its values are not
     * defined in this class.
     */
    public void setDocType(Integer docType) {
        this.docType = docType;
    }

    public Integer getDocType() {
        return docType;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setHomeAddress(String homeAddress) {
        this.homeAddress = homeAddress;
    }

    public String getHomeAddress() {
        return homeAddress;
    }

    public void setHomeCity(String homeCity) {
        this.homeCity = homeCity;
    }

    public String getHomeCity() {
        return homeCity;
    }

    public void setHomeCountry(String homeCountry) {
        this.homeCountry = homeCountry;
    }

    public String getHomeCountry() {
        return homeCountry;
    }

    public void setHomeState(String homeState) {
        this.homeState = homeState;
    }

    public String getHomeState() {
        return homeState;
    }

    /**
     * Zip codes are strings, so leading zeros, as in "01234", survive both setting and JSON round
     * trips.
     */
    public void setHomeZipCode(String homeZipCode) {
        this.homeZipCode = homeZipCode;
    }

    public String getHomeZipCode() {
        return homeZipCode;
    }

    public void setIssuingState(String issuingState) {
        this.issuingState = issuingState;
    }

    public String getIssuingState() {
        return issuingState;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public String getMiddleName() {
        return middleName;
    }

    /**
     * nationality sits apart from countryOfBirth and countryOfIssue, and setting it changes
     * neither.
     */
    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public String getNationality() {
        return nationality;
    }

    /**
     * placeOfBirth and placeOfBirthState split one place across two keys, and either may be set
     * alone.
     */
    public void setPlaceOfBirth(String placeOfBirth) {
        this.placeOfBirth = placeOfBirth;
    }

    public String getPlaceOfBirth() {
        return placeOfBirth;
    }

    public void setPlaceOfBirthState(String placeOfBirthState) {
        this.placeOfBirthState = placeOfBirthState;
    }

    public String getPlaceOfBirthState() {
        return placeOfBirthState;
    }

    public void setPlaceOfIssue(String placeOfIssue) {
        this.placeOfIssue = placeOfIssue;
    }

    public String getPlaceOfIssue() {
        return placeOfIssue;
    }

    public void setPrCardCountryOfIssue(String prCardCountryOfIssue) {
        this.prCardCountryOfIssue = prCardCountryOfIssue;
    }

    public String getPrCardCountryOfIssue() {
        return prCardCountryOfIssue;
    }

    public void setPrCardDateOfIssue(String prCardDateOfIssue) {
        this.prCardDateOfIssue = prCardDateOfIssue;
    }

    public String getPrCardDateOfIssue() {
        return prCardDateOfIssue;
    }

    public void setPrCardExpiryDate(String prCardExpiryDate) {
        this.prCardExpiryDate = prCardExpiryDate;
    }

    public String getPrCardExpiryDate() {
        return prCardExpiryDate;
    }

    public void setPrCardIssuingState(String prCardIssuingState) {
        this.prCardIssuingState = prCardIssuingState;
    }

    public String getPrCardIssuingState() {
        return prCardIssuingState;
    }

    public void setPrCardNumber(String prCardNumber) {
        this.prCardNumber = prCardNumber;
    }

    public String getPrCardNumber() {
        return prCardNumber;
    }

    public void setPrPlaceOfIssue(String prPlaceOfIssue) {
        this.prPlaceOfIssue = prPlaceOfIssue;
    }

    public String getPrPlaceOfIssue() {
        return prPlaceOfIssue;
    }

    /**
     * redressNumber is kept outside the document and visa groups, and nothing in this class
     * derives it from them.
     */
    public void setRedressNumber(String redressNumber) {
        this.redressNumber = redressNumber;
    }

    public String getRedressNumber() {
        return redressNumber;
    }

    public void setVisaCountryOfIssue(String visaCountryOfIssue) {
        this.visaCountryOfIssue = visaCountryOfIssue;
    }

    public String getVisaCountryOfIssue() {
        return visaCountryOfIssue;
    }

    public void setVisaExpiryDate(String visaExpiryDate) {
        this.visaExpiryDate = visaExpiryDate;
    }

    public String getVisaExpiryDate() {
        return visaExpiryDate;
    }

    public void setVisaIssueDate(String visaIssueDate) {
        this.visaIssueDate = visaIssueDate;
    }

    public String getVisaIssueDate() {
        return visaIssueDate;
    }

    public void setVisaIssuingState(String visaIssuingState) {
        this.visaIssuingState = visaIssuingState;
    }

    public String getVisaIssuingState() {
        return visaIssuingState;
    }

    public void setVisaNumber(String visaNumber) {
        this.visaNumber = visaNumber;
    }

    public String getVisaNumber() {
        return visaNumber;
    }

    public void setVisaPlaceOfIssue(String visaPlaceOfIssue) {
        this.visaPlaceOfIssue = visaPlaceOfIssue;
    }

    public String getVisaPlaceOfIssue() {
        return visaPlaceOfIssue;
    }

    /**
     * Like every other field, vit gets no parsing or defaulting; a null set here is stored as
     * null.
     */
    public void setVit(String vit) {
        this.vit = vit;
    }

    public String getVit() {
        return vit;
    }
}
