/*
 * Configures a document detector through a native settings object. It keeps the
 * DocumentSpecification array in Java and passes their native handles to native code, while the
 * stable-detections threshold lives only in native code. Both constructors create the native
 * object before any setter runs, since every setter writes through nativeContext. The parcel form
 * is the threshold, then the specification count, then the typed specifications. Reading it
 * rebuilds the native object and re-sends the handles in the same order.
 */
package com.microblink.detectors.document;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Size;

import com.microblink.detectors.DetectorSettings;
import com.microblink.secured.NativeLibraryLoader;

/**
 * Holder for document detector settings
 */
public class DocumentDetectorSettings extends DetectorSettings {

    /**
     * Required field for making DocumentDetectorSettings Parcelable.
     */
    public static final Parcelable.Creator<DocumentDetectorSettings> CREATOR = new Creator<DocumentDetectorSettings>() {
        public DocumentDetectorSettings createFromParcel(final Parcel source) {
            return new DocumentDetectorSettings(source);
        }

        public DocumentDetectorSettings[] newArray(final int size) {
            return new DocumentDetectorSettings[size];
        }
    };

    /**
     * Kept in Java so writeToParcel can serialize the specifications; native code only receives
     * their handles.
     */
    private DocumentSpecification[] documentSpecifications;

    protected DocumentDetectorSettings(final Parcel source) {
        NativeLibraryLoader.ensureLoaded();
        nativeContext = nativeConstruct();
        // The threshold is read first to match writeToParcel and goes straight to native code,
        // without the positive check that setNumStableDetectionsThreshold applies.
        nativeSetNumStableDetectionsThreshold(nativeContext, source.readInt());
        // The count precedes the array so readTypedArray gets an array of the written size.
        documentSpecifications = new DocumentSpecification[source.readInt()];
        source.readTypedArray(documentSpecifications, DocumentSpecification.CREATOR);

        // Same handle collection as setDocumentSpecifications, but without its empty-array check.
        long[] docRefs = new long[documentSpecifications.length];
        for (int i = 0; i < docRefs.length; ++i) {
            docRefs[i] = documentSpecifications[i].getNativeContext();
        }

        nativeSetDocuments(nativeContext, docRefs);
    }


    /**
     * Constructor
     * @param documentSpecifications array of document specifications, at least one document specification needs to exist
     */
    public DocumentDetectorSettings(@NonNull @Size(min = 1) final DocumentSpecification[] documentSpecifications) {
        // The native object must exist before setDocumentSpecifications passes handles to it.
        nativeContext = nativeConstruct();
        setDocumentSpecifications(documentSpecifications);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // The parent writes nothing, so the threshold is the first value in the parcel.
        super.writeToParcel(dest, flags);
        // Read from native code, since no Java copy of the threshold is kept.
        dest.writeInt(nativeGetNumStableDetectionsThreshold(nativeContext));
        dest.writeInt(documentSpecifications.length);
        dest.writeTypedArray(documentSpecifications, 0);
    }

    public int getNumStableDetectionsThreshold() {
        return nativeGetNumStableDetectionsThreshold(nativeContext);
    }

    public void setDocumentSpecifications(@NonNull @Size(min = 1) final DocumentSpecification[] documentSpecifications) {
        if (documentSpecifications == null || documentSpecifications.length == 0) {
            // Null and empty arrays both throw IllegalArgumentException here, whereas
            // Specification throws NullPointerException for the same cases.
            throw new IllegalArgumentException("Documents array must contain at least one element!");
        }
        this.documentSpecifications = documentSpecifications;
        // Handles are taken in array order; for example, two specifications give a two-element
        // array for nativeSetDocuments.
        long[] docRefs = new long[documentSpecifications.length];
        for (int i = 0; i < docRefs.length; ++i) {
            docRefs[i] = documentSpecifications[i].getNativeContext();
        }

        nativeSetDocuments(nativeContext, docRefs);
    }

    public void setNumStableDetectionsThreshold(@IntRange(from = 1) final int numStableDetectionsThreshold) {
        // Rejects zero and negative values, so 1 is the smallest threshold accepted.
        if (numStableDetectionsThreshold <= 0) {
            throw new IllegalArgumentException("Minimum number of stable detections cannot be less than 1");
        }
        nativeSetNumStableDetectionsThreshold(nativeContext, numStableDetectionsThreshold);
    }

    private static native long nativeConstruct();
    private static native int nativeGetNumStableDetectionsThreshold(long nativeContext);
    private static native void nativeSetDocuments(long nativeContext, long[] documents);
    private static native void nativeSetNumStableDetectionsThreshold(long nativeContext, int numStableDetections);
}
