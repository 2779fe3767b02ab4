package com.microblink.recognizers.blinkid.mrtd;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.microblink.results.date.Date;
import com.microblink.results.date.DateResult;
import com.microblink.results.ocr.OcrResult;
import com.microblink.secured.TemplatingRecognitionResult;

/**
 * Result of MRTD Recognizer.
 */
@Keep
public class MRTDRecognitionResult extends TemplatingRecognitionResult {

    /**
     * Creator object that is used to create {@link MRTDRecognitionResult} from {@link Parcel}.
     */
    public static final Parcelable.Creator<MRTDRecognitionResult> CREATOR = new Parcelable.Creator<MRTDRecognitionResult>() {
        /**
         * Creates an array of a particular size
         * @param size The number of elements in the array.
         * @return an array of objects with the specified size.
         */
        public final MRTDRecognitionResult[] newArray(int size) {
            return new MRTDRecognitionResult[size];
        }

        /**
         * Creates a new object of the desired class from a {@link Parcel}.
         * @param in {@link Parcel} from which the object should be read.
         * @return newly created object from the {@link Parcel} data.
         */
        public final MRTDRecognitionResult createFromParcel(Parcel in) {
            // Delegates to the Parcel constructor, which leaves all reading to the base class
            // because this class adds no fields of its own.
            return new MRTDRecognitionResult(in);
        }
    };

    /**
     * Native constructor that MUST be called to correctly create the object.
     * @param arn native context of the result object.
     * @param arc flag passed on to the base result.
     * @param arv flag passed on to the base result.
     */
    public MRTDRecognitionResult(long arn, boolean arc, boolean arv) {
        super(arn, arc, arv);
    }

    /**
     * Parcelable constructor.
     * @param in {@link Parcel} from which the result is read.
     */
    protected MRTDRecognitionResult(Parcel in) {
        super(in);
    }

    /**
     * Return alien number from MRZ. If not present on document or not scanned,
     * null is returned.
     */
    @Nullable
    public String getAlienNumber() {
        return getResultHolder().getString("AlienNumber");
    }

    /**
     * Return the application receipt number from the MRZ. This field is optional so can return null
     * even if result is not empty
     */
    @Nullable
    public String getApplicationReceiptNumber() {
        return getResultHolder().getString("ApplicationRecieptNumber");
    }

    /**
     * Return date of birth.
     * @return Date object containing date of birth, or null if it is not available
     */
    @Nullable
    public Date getDateOfBirth() {
        // Both date getters read the same DateResult entry. This one returns the parsed date,
        // while getRawDateOfBirth returns the text as it stood in the MRZ.
        DateResult res = (DateResult) getResultHolder().getObject("DateOfBirth");
        if (res == null) {
            return null;
        }
        return res.getDate();
    }

    /**
     * Return date of document expiry date.
     * @return Date object containing date of document expiry date or null if it is not available
     */
    @Nullable
    public Date getDateOfExpiry() {
        DateResult res = (DateResult) getResultHolder().getObject("DateOfExpiry");
        if (res == null) {
            return null;
        }
        return res.getDate();
    }

    /**
     * Classification result of the document.
     * @return classification result as String
     */
    @Override
    @Nullable
    public String getDocumentClassificationResult() {
        // This override only adds @Nullable to the inherited getter. The value comes unchanged
        // from the base class.
        return super.getDocumentClassificationResult();
    }

    /**
     * Return document code from MRZ.
     */
    @Nullable
    public String getDocumentCode() {
        return getResultHolder().getString("DocumentCode");
    }

    /**
     * Document id (Can be null if not present)
     */
    @Nullable
    public String getDocumentNumber() {
        return getResultHolder().getString("DocumentNumber");
    }

    /**
     * Get determined document type
     * @return document type detected
     */
    @Nullable
    public MRTDDocumentType getDocumentType() {
        // -1 is the default for a missing key, so it means "no type was stored". It cannot collide
        // with an enum index.
        int type = getResultHolder().getInt("MrtdDocumentType", -1);
        if (type != -1) {
            // The stored int is used as an ordinal into MRTDDocumentType.values(). Reordering or
            // inserting enum constants changes which type is returned for the same stored value. A
            // value outside 0..values().length-1 throws ArrayIndexOutOfBoundsException.
            return MRTDDocumentType.values()[type];
        } else {
            return null;
        }
    }

    /**
     * Return immigrant case number from MRZ. If not present on document or not scanned,
     * null is returned.
     */
    @Nullable
    public String getImmigrantCaseNumber() {
        return getResultHolder().getString("ImmigrantCaseNumber");
    }

    /**
     * Issuer of document.
     */
    @Nullable
    public String getIssuer() {
        return getResultHolder().getString("Issuer");
    }

    /**
     * Get raw, unparsed, MRTD data.
     */
    @Nullable
    public String getMRZText() {
        // The raw MRZ text has its own key apart from the parsed fields. It can be present when
        // isMRZParsed() is false.
        return getResultHolder().getString("MRTDRaw");
    }

    /**
     * Return nationality. Null will be returned if MRTD is not parsed.
     */
    @Nullable
    public String getNationality() {
        return getResultHolder().getString("Nationality");
    }

    /**
     * MRZ ocr result.
     * @return OcrResult object or null if MRZ is not scanned
     */
    @Override
    @Nullable
    public OcrResult getOcrResult() {
        // The OCR result is stored as a Parcelable entry, not through getObject, so it is cast
        // from getParcelable.
        return (OcrResult) getResultHolder().getParcelable("OCRResult");
    }

    /**
     * Return optional field 1 from MRZ
     */
    @Nullable
    public String getOpt1() {
        return getResultHolder().getString("Opt1");
    }

    /**
     * Return optional field 2 from MRZ
     */
    @Nullable
    public String getOpt2() {
        return getResultHolder().getString("Opt2");
    }

    /**
     * Return primary identifier, String can be null.
     */
    @Nullable
    public String getPrimaryId() {
        return getResultHolder().getString("PrimaryId");
    }

    /**
     * @return Date of birth of holder as written in MRZ. Null if it is not available.
     */
    @Nullable
    public String getRawDateOfBirth() {
        DateResult res = (DateResult) getResultHolder().getObject("DateOfBirth");
        if (res == null) {
            return null;
        }
        return res.getOriginalDateString();
    }

    /**
     * @return date of expiry of a document as written in MRZ. Null if it is not available.
     */
    @Nullable
    public String getRawDateOfExpiry() {
        // Reads the same DateOfExpiry entry as getDateOfExpiry, but returns the original string
        // rather than the parsed Date.
        DateResult res = (DateResult) getResultHolder().getObject("DateOfExpiry");
        if (res == null) {
            return null;
        }
        return res.getOriginalDateString();
    }

    /**
     * Return secondary identifier, String can be null.
     */
    @Nullable
    public String getSecondaryId() {
        return getResultHolder().getString("SecondaryId");
    }

    /**
     * @return sex parsed from MRZ. Null if MRZ is not parsed.
     */

    @Nullable
    public String getSex() {
        return getResultHolder().getString("Sex");
    }

    /**
     * Title of Result
     *
     * @return Title
     */
    @Override
    public String getTitle() {
        return "MRTD result";
    }

    /**
     * Returns if the result is parsed and the field values are valid.
     * If MRZ is not parsed, most fields are invalid/missing and this method returns false.
     * @return true if MRZ is successfully parsed, false otherwise
     */
    public boolean isMRZParsed() {
        // An absent key reads as false, so a result with nothing stored counts as not parsed.
        return getResultHolder().getBoolean("MrtdParsed", false);
    }

    /**
     * @return true if MRZ is verified, false otherwise
     */
    public boolean isMRZVerified() {
        // Like isMRZParsed, a missing flag defaults to false. Verified and parsed are separate
        // flags and are read independently.
        return getResultHolder().getBoolean("MrtdVerified", false);
    }

}
