/*
 * Exposes the fields decoded from a US driver's licence barcode, all read from the key/value
 * result holder that the base class provides. The string constants are lookup keys: getField
 * passes any of them to the holder. The other accessors read fixed keys for the full decoded text,
 * the raw barcode bytes and an uncertainty flag. toString builds a text dump from the same holder.
 * Parceling is left entirely to the base class, and CREATOR rebuilds instances through the parcel
 * constructor.
 */
package com.microblink.recognizers.blinkbarcode.usdl;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.microblink.recognizers.BaseRecognitionResult;
import com.microblink.recognizers.IResultHolder;
import com.microblink.results.barcode.BarcodeDetailedData;

public class USDLScanResult extends BaseRecognitionResult {

    // Standard fields
    public static final String kAddressCity = "Address - City";
    /**
     * The holder is looked up by each constant's value, not its name, so values must match its
     * keys character for character, including case and spelling; editing a value's text silently
     * makes getField return whatever the holder gives for an unknown key.
     */
    public static final String kAddressJurisdictionCode = "Address - Jurisdiction Code";
    public static final String kAddressStreet = "Address - Street 1";
    public static final String kAddressStreet2 = "Address - Street 2";
    public static final String kAddressPostalCode = "Address - Postal Code";
    public static final String kCustomerFullName = "Customer Name";
    public static final String kCustomerFamilyName = "Customer Family Name";
    public static final String kCustomerFirstName = "Customer First Name";
    public static final String kCustomerMiddleName = "Customer Middle Name";
    public static final String kDateOfBirth = "Date of Birth";
    public static final String kDocumentIssueDate = "Document Issue Date";
    public static final String kDocumentExpirationDate = "Document Expiration Date";
    public static final String kSex = "Sex";
    public static final String kEyeColor = "Eye Color";
    public static final String kHairColor = "Hair color";
    public static final String kHeight = "Height";
    public static final String kDocumentType = "Document Type";
    public static final String kCountryIdentification = "Country Identification";
    public static final String kFullAddress = "Full Address";
    public static final String kCustomerIdNumber = "Customer ID Number";
    public static final String kUnder18 = "Under 18 Until";
    public static final String kUnder19 = "Under 19 Until";
    public static final String kUnder21 = "Under 21 Until";
    public static final String kDocumentDiscriminator = "Document Discriminator";
    public static final String kWeightRange = "Weight Range";
    public static final String kIssuingJurisdiction = "Issuing jurisdiction";
    public static final String kIssuerIdentificationNumber = "Issuer Identification Number";
    public static final String kIssuingJurisdictionName = "Issuing jurisdiction name";
    public static final String kHAZMATExpirationDate = "HAZMAT Endorsement Expiration Date";
    public static final String kIssueTimestamp = "Issue Timestamp";
    public static final String kMedicalIndicator = "Medical Indicator/Codes";
    public static final String kDocumentExpirationMonth = "Document Expiration Month";
    public static final String kVeteran = "Veteran Indicator";
    public static final String kWeightKilograms = "Weight (kilograms)";
    public static final String kWeightPounds = "Weight (pounds)";
    public static final String kPermitIdentifier = "Permit Identifier";
    public static final String kPermitExpirationDate = "Driver Permit Expiration Date";
    public static final String kPermitIssueDate = "Driver Permit Issue Date";
    public static final String kDocumentNonexpiring = "Document Nonexpiring";
    public static final String kRaceEthnicity = "Race / ethnicity";
    public static final String kFederalCommercialVehicleCodes = "Federal Commercial Vehicle Codes";
    public static final String kOrganDonor = "Organ Donor Indicator";
    public static final String kHeightCm = "Height cm";
    public static final String kHeightIn = "Height in";
    public static final String kLimitedDurationDocument = "Limited Duration Document Indicator";
    public static final String kSocialSecurityNumber = "Social Security Number";
    public static final String kNamePrefix = "Name Prefix";
    public static final String kNameSuffix = "Name Suffix";
    public static final String kResidenceCity = "Driver Residence City";
    public static final String kResidenceFullAddress = "Driver Residence Full Address";
    public static final String kResidenceJurisdictionCode = "Driver Residence Jurisdiction Code";
    public static final String kResidencePostalCode = "Driver Residence Postal Code";
    public static final String kResidenceStreetAddress = "Driver Residence Street Address";
    public static final String kResidenceStreetAddress2 = "Driver Residence Street Address 2";
    public static final String kJurisdictionVehicleClass = "Jurisdiction-specific vehicle class";
    public static final String kJurisdictionRestrictionCodes = "Jurisdiction-specific restriction codes";
    public static final String kJurisdictionEndorsementCodes = "Jurisdiction-specific endorsement codes";
    public static final String kJurisdictionVehicleClassificationDescription = "Jurisdiction-specific vehicle classification description";
    public static final String kJurisdictionRestrictionCodeDescription = "Jurisdiction-spacific restriction code description";
    public static final String kJurisdictionEndorsmentCodeDescription = "Jurisdiction-specific endorsment code description";
    public static final String kAKAFullName = "Alias / AKA Name";
    public static final String kAKASuffixName = "Alias / AKA Suffix Name";
    public static final String kAKAGivenName = "Alias / AKA Given Name";
    public static final String kAKAFamilyName = "Alias / AKA Family Name";
    public static final String kAKAMiddleName = "Alias / AKA Middle Name";
    public static final String kAKAPrefixName = "Alias / AKA Prefix Name";
    public static final String kAKASocialSecurityNumber = "Alias / AKA Social Security Number";
    public static final String kAKADateOfBirth = "Alias / AKA Date of Birth";
    public static final String kAuditInformation = "Audit information";
    public static final String kFamilyNameTruncation = "Family name truncation";
    public static final String kFirstNameTruncation = "First name truncation";
    public static final String kMiddleNameTruncation = "Middle name truncation";
    public static final String kInventoryControlNumber = "Inventory control number";
    public static final String kPlaceOfBirth = "Place of birth";
    public static final String kNumberOfDuplicates = "Number of Duplicates";
    public static final String kUniqueCustomerId = "Unique Customer Identifier";
    public static final String kStandardVersionNumber = "Standard Version Number";
    public static final String kJurisdictionVersionNumber = "Jurisdiction Version Number";
    public static final String kNonResident = "Non-Resident Indicator";
    public static final String kSecurityVersion = "Security Version";
    public static final String kStandardVehicleClassification = "Standard vehicle classification";
    public static final String kStandardEndorsementCode = "Standard endorsement code";
    public static final String kStandardRestrictionCode = "Standard restriction code";
    public static final String kCardRevisionDate = "Card Revision Date";

    /**
     * These two keys are looked up through getField like the ones above.
     */
    public static final String kComplianceType = "Compliance Type";
    public static final String kDataDiscriminator = "Data discriminator";

    @Keep
    public USDLScanResult(long nativeContext, boolean deserialized, boolean dataDelivered) {
        super(nativeContext, deserialized, dataDelivered);
    }

    @Nullable
    public String getField(String fieldKey) {
        // Any string can be passed, not only the constants; the result is whatever the holder's
        // getString returns for that key, which is why the method is marked nullable.
        return getResultHolder().getString(fieldKey);
    }

    @Nullable
    public BarcodeDetailedData getRawData() {
        // The object stored under "Rawpdf417" is cast directly, so a null entry passes through as
        // null, while a value of another type would throw ClassCastException here.
        return (BarcodeDetailedData) getResultHolder().getParcelable("Rawpdf417");
    }

    public boolean isUncertain() {
        // When the "uncertain" key is absent the default false is returned, so a result with no
        // flag reads as certain.
        return getResultHolder().getBoolean("uncertain", false);
    }

    @Nullable
    public String getStringData() {
        // The full decoded text sits under "pdf417", the same key that toString deliberately
        // leaves out of its dump.
        return getResultHolder().getString("pdf417");
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        IResultHolder resultHolder = getResultHolder();
        // Entries appear in whatever order the holder's keySet yields them.
        for (String key : resultHolder.keySet()) {
            // The full decoded text and "PaymentDataType" are skipped so the dump lists only the
            // individual fields.
            if (!"pdf417".equals(key) && !"PaymentDataType".equals(key)) {
                Object value = resultHolder.getObject(key);
                // Only String values are printed, so non-string entries such as the raw data under
                // "Rawpdf417" or the boolean "uncertain" are left out. For example, a holder with
                // "Customer Name" = "A B", "pdf417" = long text and "uncertain" = true yields just
                // "Customer Name: A B\n", and an empty holder yields "".
                if (value != null && value instanceof String) {
                    sb.append(key);
                    sb.append(": ");
                    sb.append(value);
                    sb.append("\n");
                }
            }
        }
        return sb.toString();
    }

    @Override
    public String getTitle() {
        // The title is fixed and does not depend on any field in the holder.
        return "US Driver's Licence Scan Result";
    }

    /**
     * Used only by CREATOR; the base class reads back everything that writeToParcel wrote.
     */
    protected USDLScanResult(Parcel source) {
        super(source);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This class keeps no state of its own, so writing only the base class's data stays in
        // step with the parcel constructor, which likewise reads only through super.
        super.writeToParcel(parcel, i);
    }

    /**
     * Android looks up this public static field named CREATOR to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<USDLScanResult> CREATOR = new Parcelable.Creator<USDLScanResult>() {
        @Override
        public USDLScanResult createFromParcel(Parcel source) {
            // Each parcel read goes through the protected constructor, so any state added to this
            // class must be written in writeToParcel and read back there in the same order.
            return new USDLScanResult(source);
        }

        @Override
        public USDLScanResult[] newArray(int size) {
            // The returned array holds only nulls; Android fills it in afterwards.
            return new USDLScanResult[size];
        }
    };
}
