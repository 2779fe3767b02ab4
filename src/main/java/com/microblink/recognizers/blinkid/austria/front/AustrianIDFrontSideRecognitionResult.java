package com.microblink.recognizers.blinkid.austria.front;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.microblink.recognizers.detector.DetectorRecognitionResult;
import com.microblink.results.date.Date;

/**
 * Front side result of the Austrian ID. All field data comes from the parsed results kept by
 * DetectorRecognitionResult, and each getter returns null when its field is absent.
 */
public class AustrianIDFrontSideRecognitionResult extends DetectorRecognitionResult {

    public static final Parcelable.Creator<AustrianIDFrontSideRecognitionResult> CREATOR = new Parcelable.Creator<AustrianIDFrontSideRecognitionResult>() {
        public AustrianIDFrontSideRecognitionResult createFromParcel(Parcel in) {
            return new AustrianIDFrontSideRecognitionResult(in);
        }

        public AustrianIDFrontSideRecognitionResult[] newArray(int size) {
            return new AustrianIDFrontSideRecognitionResult[size];
        }
    };

    @Keep
    public AustrianIDFrontSideRecognitionResult(long nativeContext, boolean notifyFrameDecoder, boolean notifyPixelBuffersReleased) {
        super(nativeContext, notifyFrameDecoder, notifyPixelBuffersReleased);
    }

    /**
     * Only base class state is restored. This class adds nothing to the parcel.
     */
    private AustrianIDFrontSideRecognitionResult(Parcel in) {
        super(in);
    }

    /**
     * Writes only the base class state, so the layout matches what the Parcel constructor reads
     * back through super.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Get the first name of the owner of the document, if present.
     *
     * @return owner's first name, or <code>null</code> if not available.
     */
    @Nullable
    public String getFirstName() {
        // Each lookup passes an "AusID"-prefixed key together with a plain field name. Both
        // strings must match what the recognizer stores.
        return getParsedResult("AusIDFirstName", "FirstName");
    }

    /**
     * Get the last name of the owner of the document, if present.
     *
     * @return owner's last name, or <code>null</code> if not available.
     */
    @Nullable
    public String getLastName() {
        return getParsedResult("AusIDLastName", "LastName");
    }

    /**
     * Get the date of birth of the owner of the document, if present.
     *
     * @return owner's date of birth, or <code>null</code> if not available
     */
    @Nullable
    public Date getDateOfBirth() {
        // The stored object is cast to Date. A null result casts to null, but an object of another
        // type would throw ClassCastException here.
        return (Date) getSpecificParsedResult("AusIDDateOfBirth", "DateOfBirth");
    }

    /**
     * Get sex of the owner of the document, if present.
     *
     * @return owner's sex, or <code>null</code> if not available.
     */
    @Nullable
    public String getSex() {
        return getParsedResult("AusIDSex", "Sex");
    }

    /**
     * Return the identity card number
     *
     * @return identity card number, or <code>null</code> if it was not recognized
     */
    @Nullable
    public String getIdentityCardNumber() {
        return getParsedResult("AusIDDocumentNumber", "DocumentNumber");
    }

    @Override
    public String getTitle() {
        return "Austrian ID Front Side";
    }

}
