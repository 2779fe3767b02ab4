package com.microblink.recognizers.blinkid.mrtd.combined;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.microblink.recognizers.blinkid.CombinedRecognitionResult;
import com.microblink.recognizers.blinkid.mrtd.MRTDRecognitionResult;

/**
 * Result of combined MRTD recognition. Encoded image keys are built from the image names in
 * MRTDCombinedRecognizerSettings, so renaming those names changes which entries these getters
 * find.
 */
public class MRTDCombinedRecognitionResult extends MRTDRecognitionResult implements CombinedRecognitionResult {

    /**
     * The front image key comes from the DocumentFaceRecognizerSettings image name and the back
     * key from the MRTDRecognizerSettings one (see the aliases in MRTDCombinedRecognizerSettings).
     */
    private static final String ID_COMBINED_FULL_FRONT_IMAGE_ENCODED = getEncodedImageName( MRTDCombinedRecognizerSettings.FULL_DOCUMENT_IMAGE_FRONT );
    private static final String ID_COMBINED_FULL_BACK_IMAGE_ENCODED = getEncodedImageName( MRTDCombinedRecognizerSettings.FULL_DOCUMENT_IMAGE_BACK );
    private static final String ID_COMBINED_FACE_IMAGE_ENCODED = getEncodedImageName( MRTDCombinedRecognizerSettings.FACE_IMAGE_NAME );
    private static final String ID_COMBINED_MRZ_IMAGE_ENCODED = getEncodedImageName( MRTDCombinedRecognizerSettings.MRZ_IMAGE_NAME );

    public static final Parcelable.Creator<MRTDCombinedRecognitionResult> CREATOR = new Parcelable.Creator<MRTDCombinedRecognitionResult>() {
        @Override
        public MRTDCombinedRecognitionResult createFromParcel(Parcel parcel) {
            return new MRTDCombinedRecognitionResult( parcel );
        }

        @Override
        public MRTDCombinedRecognitionResult[] newArray(int i) {
            return new MRTDCombinedRecognitionResult[i];
        }
    };

    @Keep
    public MRTDCombinedRecognitionResult( long structPtr, boolean shouldDispose, boolean isProxy ) {
        super(structPtr, shouldDispose, isProxy);
    }

    private MRTDCombinedRecognitionResult( Parcel parcel ) {
        super( parcel );
    }

    @Override
    public String getTitle() {
        return "MRTD Combined";
    }

    @Override
    public boolean isDocumentDataMatch() {
        // A missing "documentBothSidesMatch" entry reads as false, so a result without it reports
        // no match between the two sides.
        return getResultHolder().getBoolean("documentBothSidesMatch", false);
    }

    /**
     * <p>
     *     Returns encoded image of the front side of the document.
     * </p>
     *
     * @return encoded document image or null reference in case this image is not available
     * or image was not requested (see
     * {@link MRTDCombinedRecognizerSettings#setEncodeFullDocumentImag(boolean)})
     */
    @Nullable
    public byte[] getEncodedFrontFullDocumentImage() {
        // Returns null when no entry exists under the key. A stored value that is not a byte[]
        // makes this cast throw ClassCastException.
        return (byte[]) getResultHolder().getObject( ID_COMBINED_FULL_FRONT_IMAGE_ENCODED );
    }

    /**
     * <p>
     *     Returns encoded image of the back side of the document.
     * </p>
     *
     * @return encoded document image or null reference in case this image is not available
     * or image was not requested (see
     * {@link MRTDCombinedRecognizerSettings#setEncodeFullDocumentImag(boolean)})
     */
    @Nullable
    public byte[] getEncodedBackFullDocumentImage() {
        return (byte[]) getResultHolder().getObject( ID_COMBINED_FULL_BACK_IMAGE_ENCODED );
    }

    /**
     * <p>
     *     Returns encoded image of face from the document.
     * </p>
     *
     * @return face image or null reference in case this image is not available
     * or image was not requested (see
     * {@link MRTDCombinedRecognizerSettings#setEncodeFaceImage(boolean)})
     */
    @Nullable
    public byte[] getEncodedFaceImage() {
        return (byte[]) getResultHolder().getObject( ID_COMBINED_FACE_IMAGE_ENCODED );
    }

    /**
     * <p>
     *     Returns encoded image of the MRZ area of the document.
     * </p>
     *
     * @return MRZ image or null reference in case this image is not available
     * or image was not requested (see
     * {@link MRTDCombinedRecognizerSettings#setEncodeMRZImage(boolean)})
     */
    @Nullable
    public byte[] getEncodedMachineReadableZoneImage() {
        return (byte[]) getResultHolder().getObject( ID_COMBINED_MRZ_IMAGE_ENCODED );
    }

}
