/*
 * Extends the USDL barcode scan result with encoded face and front full-document images and a flag
 * for whether the document data matched, as CombinedRecognitionResult requires. The images are
 * read from the inherited result holder under keys derived from the USDLCombinedRecognizerSettings
 * image names. Parceling is left entirely to the superclass.
 */
package com.microblink.recognizers.blinkid.usdl.combined;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.microblink.recognizers.blinkbarcode.usdl.USDLScanResult;
import com.microblink.recognizers.blinkid.CombinedRecognitionResult;

/**
 * Result of the USDL scan for the combined document and face recognizer.
 */
public class USDLCombinedRecognitionResult extends USDLScanResult implements CombinedRecognitionResult {

    public static final Parcelable.Creator<USDLCombinedRecognitionResult> CREATOR = new Parcelable.Creator<USDLCombinedRecognitionResult>() {
        @Override
        public USDLCombinedRecognitionResult createFromParcel(Parcel in) {
            return new USDLCombinedRecognitionResult(in);
        }

        @Override
        public USDLCombinedRecognitionResult[] newArray(int size) {
            return new USDLCombinedRecognitionResult[size];
        }
    };

    /**
     * Keys are computed once at class load from the settings constants, which alias the
     * DocumentFaceRecognizerSettings names, so the lookups share those names.
     */
    private static final String ID_COMBINED_FACE_IMAGE_ENCODED = getEncodedImageName(USDLCombinedRecognizerSettings.FACE_IMAGE_NAME);
    private static final String ID_COMBINED_FULL_FRONT_IMAGE_ENCODED = getEncodedImageName(USDLCombinedRecognizerSettings.FULL_DOCUMENT_IMAGE_FRONT);

    @Keep
    public USDLCombinedRecognitionResult(long pointer, boolean alreadyDisposed, boolean createdAsCopy) {
        super(pointer, alreadyDisposed, createdAsCopy);
    }

    protected USDLCombinedRecognitionResult(Parcel in) {
        super(in);
    }

   @Nullable
    public byte[] getEncodedFaceImage() {
        // The holder returns an object, which is cast to byte[]; a null from the holder stays null
        // through the cast.
        return (byte[]) getResultHolder().getObject(ID_COMBINED_FACE_IMAGE_ENCODED);
    }

    @Nullable
    public byte[] getEncodedFrontFullDocumentImage() {
        return (byte[]) getResultHolder().getObject(ID_COMBINED_FULL_FRONT_IMAGE_ENCODED);
    }

    @Override
    public String getTitle() {
        return "USDL Combined";
    }

    @Override
    public boolean isDocumentDataMatch() {
        // Passes false as the fallback, so a holder without a documentBothSidesMatch entry should
        // read as no match.
        return getResultHolder().getBoolean("documentBothSidesMatch", false);
    }
}
