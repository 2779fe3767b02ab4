package com.microblink.recognizers.blinkid.mrtd;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Size;

import com.microblink.detectors.DecodingInfo;
import com.microblink.detectors.quad.mrtd.MRTDSpecification;
import com.microblink.recognizers.templating.TemplatingRecognizerSettings;

/**
 * Settings for the {@link MRTDRecognizer}.
 */
public class MRTDRecognizerSettings extends TemplatingRecognizerSettings {

    private static native long nativeConstruct();
    private static native void nativeSetShowFullDocument(long nativeContext, boolean show);
    private static native boolean nativeIsShowingFullDocument(long nativeContext);
    private static native void nativeSetFullDocumentDPI(long nativeContext, int dpi);
    private static native int nativeGetFullDocumentDPI(long nativeContext);
    private static native void nativeSetShowMRZ(long nativeContext, boolean showMRZ);
    private static native boolean nativeIsShowingMRZ(long nativeContext);
    private static native void nativeSetDocumentClassifier(long nativeContext, MRTDDocumentClassifier documentClassifier);
    private static native void nativeDisposeDocumentClassifier(long nativeContext);
    private static native void nativeSetMRZFilter(long nativeContext, MRZFilter mrzFilter);
    private static native void nativeDisposeMRZFilter(long nativeContext);
    private static native void nativeSetAllowUnverifiedResults(long nativeContext, boolean allowUnverifiedResult);
    private static native boolean nativeGetAllowUnverifiedResults(long nativeContext);
    private static native void nativeSetAllowUnparsedResults(long nativeContext, boolean parseResult);
    private static native boolean nativeGetAllowUnparsedResults(long nativeContext);
    private static native void nativeSetMRTDSpecifications(long nativeContext, long[] mrtdSpecification);


    /** Full document image setting string key */
    public static final String FULL_DOCUMENT_IMAGE = fullDocumentImageName("MRZ");
    /** MRZ image setting string key */
    public static final String MRZ_IMAGE = "MRZ" + ".MachineReadableZone";


    /**
     * Name of the decoding info set used by the single-argument setParserDecodingInfos, both when
     * setting and when removing.
     */
    public static final String kDefaultDecodingInfoSet = "defaultDecodingInfoSet";

    /**
     * The classifier, the filter and the specifications are also kept in Java fields.
     * writeToParcel reads them from here, since no native getter exists for them, and finalize
     * checks the first two to decide what to dispose.
     */
    private MRTDDocumentClassifier documentClassifier;

    private MRZFilter mrzFilter;

    private MRTDSpecification[] mrtdSpecifications;

    /**
     * The native context is created first, because every setter and getter passes nativeHandle
     * to native code.
     */
    public MRTDRecognizerSettings() {
        super();
        nativeHandle = nativeConstruct();
    }

    @Override
    protected void finalize() throws Throwable {
        // Native disposal happens only when a Java classifier is held. Clearing the field
        // afterwards keeps a second finalize pass from disposing twice.
        if (documentClassifier != null) {
            nativeDisposeDocumentClassifier(nativeHandle);
            documentClassifier = null;
        }
        if (mrzFilter != null) {
            nativeDisposeMRZFilter(nativeHandle);
            mrzFilter = null;
        }
        super.finalize();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        
        // The write order must match the Parcel constructor exactly. The order is: full-document
        // flag, DPI, MRZ flag, classifier, filter, unverified flag, unparsed flag, then the
        // specification marker, count and array.
        dest.writeByte(nativeIsShowingFullDocument(nativeHandle) ? (byte)1 : (byte)0);
        dest.writeInt(nativeGetFullDocumentDPI(nativeHandle));
        dest.writeByte(nativeIsShowingMRZ(nativeHandle) ? (byte)1 : (byte)0);
        dest.writeParcelable(documentClassifier, flags);
        dest.writeParcelable(mrzFilter, flags);
        dest.writeByte(nativeGetAllowUnverifiedResults(nativeHandle) ? (byte)1 : (byte)0);
        dest.writeByte(nativeGetAllowUnparsedResults(nativeHandle) ? (byte)1 : (byte)0);

        // A marker byte of 0 means no specifications were set, so the reader leaves the native
        // default untouched.
        if (mrtdSpecifications != null) {
            dest.writeByte((byte)1);
            // The count is written separately because the reader must allocate an array of that
            // size before calling readTypedArray, which requires a matching length.
            dest.writeInt(mrtdSpecifications.length);
            dest.writeTypedArray(mrtdSpecifications, 0);
        } else {
            dest.writeByte((byte)0);
        }
    }
    
    /**
     * Creator object that is used to create {@link MRTDRecognizerSettings} from {@link Parcel}.
     */
    public static final Parcelable.Creator<MRTDRecognizerSettings> CREATOR = new Parcelable.Creator<MRTDRecognizerSettings>() {
        
        /**
         * Creates an array of a particular size
         * @param pSize The number of elements in the array.
         * @return an array of objects with the specified size.
         */
        public final MRTDRecognizerSettings[] newArray(int pSize) {
            return new MRTDRecognizerSettings[pSize];
        }
        
        /**
         * Creates a new object of the desired class from a {@link Parcel}.
         * @param pIn {@link Parcel} from which the object should be read.
         * @return newly created object from the {@link Parcel} data.
         */
        public final MRTDRecognizerSettings createFromParcel(Parcel pIn) {
            return new MRTDRecognizerSettings(pIn);
        }
    };
    
    /**
     * The native context must exist before any value is read, because each value read is pushed
     * straight into it. The base class wrote its state first, so it is also read first.
     */
    private MRTDRecognizerSettings(Parcel dest) {
        super();
        nativeHandle = nativeConstruct();
        
        super.readFromParcel(dest);
        
        // copy properties from parcel to this object
        nativeSetShowFullDocument(nativeHandle, dest.readByte() == 1);
        nativeSetFullDocumentDPI(nativeHandle, dest.readInt());
        nativeSetShowMRZ(nativeHandle, dest.readByte() == 1);
        // This class's loader is used so that the concrete classifier and filter Parcelable
        // classes can be resolved.
        final ClassLoader classLoader = getClass().getClassLoader();
        documentClassifier = dest.readParcelable(classLoader);
        // Passed on even when null, which is the same as calling setDocumentClassifier(null).
        nativeSetDocumentClassifier(nativeHandle, documentClassifier);
        mrzFilter = dest.readParcelable(classLoader);
        nativeSetMRZFilter(nativeHandle, mrzFilter);
        nativeSetAllowUnverifiedResults(nativeHandle, dest.readByte() == 1);
        nativeSetAllowUnparsedResults(nativeHandle, dest.readByte() == 1);

        // This mirrors setMRTDSpecifications. The field is only ever assigned there or here, so a
        // written array always held 1 to 3 elements.
        if (dest.readByte() == 1) {
            // mrtdSpecifications is not null
            mrtdSpecifications = new MRTDSpecification[dest.readInt()];
            dest.readTypedArray(mrtdSpecifications, MRTDSpecification.CREATOR);

            long[] nativeContexts = new long[mrtdSpecifications.length];
            for (int i = 0; i < mrtdSpecifications.length; i++) {
                nativeContexts[i] = mrtdSpecifications[i].getNativeContext();
            }
            nativeSetMRTDSpecifications(nativeHandle, nativeContexts);
        }
    }

    /**
     * Call this method on MRTDRecognizerSettings if you want the document image to be returned
     * in the result object as well. In order to set DPI of the image,
     * use {@link #setFullDocumentImageDPI(int)} method.
     *
     * @param showFullDocument
     *      if you want to create MRTDRecognitionResult that contains the full document image.
     */
    public void setShowFullDocument(boolean showFullDocument) {
        nativeSetShowFullDocument(nativeHandle, showFullDocument);
    }

    /**
     * @return true if MRTDRecognizer will create result that contains full document image.
     */
    public boolean isShowingFullDocument() {
        return nativeIsShowingFullDocument(nativeHandle);
    }

    /**
     * Sets the DPI to be used when encoding the full document image.
     * @param dpi
     *      set dpi for returned image. It must be in interval [100, 400].
     */
    public void setFullDocumentImageDPI(@IntRange(from = 100, to = 400) int dpi) {
        // The [100, 400] range is only declared by the annotation. No Java-side check happens here
        // before the value reaches native code.
        nativeSetFullDocumentDPI(nativeHandle, dpi);
    }

    /**
     * @return dpi that will be used for full image extraction
     */
    public int getFullDocumentImageDPI() {
        return nativeGetFullDocumentDPI(nativeHandle);
    }
    /**
     * Call this method on MRTDRecognizerSettings if you want MRTDRecognizer to create MRTDRecognitionResult that contains information extracted from MRTD Machine Readable Zone.
     * @param showMRZ
     *      if you want to create MRTDRecognitionResult that contains information extracted from MRTD Machine Readable Zone.
     */
    public void setShowMRZ(boolean showMRZ) {
        nativeSetShowMRZ(nativeHandle, showMRZ);
    }

    /**
     * @return true if MRTDRecognizer will create result that contains MRZ OCR data.
     */
    public boolean isShowingMRZ() {
        return nativeIsShowingMRZ(nativeHandle);
    }

    /**
     * If set to true, {@link MRTDRecognizer} will provide result even if MRZ doesn't contain
     * "verified" text. False positive results might occur, due to OCR error rates.
     *
     * @param allowUnverifiedResults true if results should be provided even if MRZ doesn't contain
     *                               "verified" text which the best MRZ OCR result has. If false,
     *                               results will be provided only in case of verified text.
     */
    public void setAllowUnverifiedResults(boolean allowUnverifiedResults) {
        nativeSetAllowUnverifiedResults(nativeHandle, allowUnverifiedResults);
    }


    public boolean getAllowUnverifiedResults() {
        return nativeGetAllowUnverifiedResults(nativeHandle);
    }


    /**
     * If set to true, {@link MRTDRecognizer} will provide data even if MRZ is fully unparsed.
     * In that case, unparsed MRZ text can still be obtained. If false,
     * {@link MRTDRecognizer} will not return results unless MRZ is parsed fully.
     *
     * @param parse
     * if MRZ should be parsed at least partially, or
     * if results should be returned if only raw MRZ has been found
     */
    public void setAllowUnparsedResults(boolean parse) {
        nativeSetAllowUnparsedResults(nativeHandle, parse);
    }


    public boolean getAllowUnparsedResults() {
        return nativeGetAllowUnparsedResults(nativeHandle);
    }

    /**
     * Sets the document classifier that will be used to classify documents on document images.
     * You can provide an implementation of the DocumentClassifier to provide your own logic of
     * document classifications or you can use one of the provided classifiers.
     * If set to null, no classification will be applied to document images.
     *
     * @param documentClassifier
     *      concrete implementation of DocumentClassifier interface to be used when classifying
     *      MRTD images.
     */
    public void setDocumentClassifier(@Nullable MRTDDocumentClassifier documentClassifier) {
        this.documentClassifier = documentClassifier;
        nativeSetDocumentClassifier(nativeHandle, documentClassifier);
    }

    /**
     * Sets additional filter for selecting valid MRZ candidates.
     * If set to null, no additional filtering is done.
     * @param mrzFilter set concrete {@link MRZFilter} implementation.
     */
    public void setMRZFilter(@Nullable MRZFilter mrzFilter) {
        this.mrzFilter = mrzFilter;
        nativeSetMRZFilter(nativeHandle, mrzFilter);
    }

    /**
     * Specifies which MRTD specifications to use to parse data from document. MRTD specification
     * determines the structure of the MRZ text and allows parser to interpret its content.
     *
     * @param mrtdSpecifications parsers to use while parsing document data
     */
    public void setMRTDSpecifications(@NonNull @Size(min = 1, max = 3) MRTDSpecification[] mrtdSpecifications) {
        // The @NonNull and @Size annotations are not enforced at runtime, so the bounds are
        // checked here. For example, an empty array or one with 4 elements throws.
        if(mrtdSpecifications == null || mrtdSpecifications.length == 0 || mrtdSpecifications.length > 3) {
            throw new IllegalArgumentException("MRTD specifications array must contain at least one element and at most three elements!");
        }
        // The caller's array is stored, not copied, and it keeps the specification objects
        // referenced while native code holds their contexts. Later changes to that array affect
        // writeToParcel but not the contexts already passed to native code.
        this.mrtdSpecifications = mrtdSpecifications;

        long[] nativeContexts = new long[mrtdSpecifications.length];
        for (int i = 0; i < mrtdSpecifications.length; ++i) {
            nativeContexts[i] = mrtdSpecifications[i].getNativeContext();
        }

        nativeSetMRTDSpecifications(nativeHandle, nativeContexts);
    }

    /**
     * <p>
     * Sets the region of the image on document that will be decoded.
     *
     * @param decodingInfo
     *      set of decoding info blocks from concrete image are decoded
     * @param name
     *      the name of the parser decode info set
     */
    @Override
    public void setParserDecodingInfos(@NonNull @Size(min = 1) DecodingInfo[] decodingInfo,
                                       @NonNull String name) {
        // This override only restates the annotations of the base method. The call itself is
        // unchanged.
        super.setParserDecodingInfos(decodingInfo, name);
    }

    /**
     * <p>
     * Sets the region of the image on document that will be decoded. Passing null removes
     * the previously set decoding infos.
     *
     * <p>
     * This method uses the value of kDefaultDecodingInfoSet as name.
     *
     * @param decodingInfo set of decoding info blocks from concrete image are decoded
     */
    public void setParserDecodingInfos(@Nullable @Size(min = 1) DecodingInfo[] decodingInfo) {
        // Null removes only the set named by kDefaultDecodingInfoSet. Sets stored under other
        // names stay in place.
        if (decodingInfo == null) {
            super.removeParserDecodingInfoSet(kDefaultDecodingInfoSet);
        } else {
            super.setParserDecodingInfos(decodingInfo, kDefaultDecodingInfoSet);
        }
    }

}
