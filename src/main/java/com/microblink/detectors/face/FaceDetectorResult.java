/*
 * Holds the quadrilaterals that face detection found on a document, along with the frame size and
 * transform matrix kept by the base result. The constructor used by native code slices a flat
 * float array into quadrilaterals. The transformed copies are computed on first request and then
 * cached. Parceling carries only the untransformed quadrilaterals plus the base fields.
 */
package com.microblink.detectors.face;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.Keep;
import androidx.annotation.Size;

import com.microblink.detectors.DetectorResult;
import com.microblink.geometry.Quadrilateral;

import java.util.Arrays;

/**
 * Class that encapsulates result of document face detection.
 */
public class FaceDetectorResult extends DetectorResult {

    public static final Parcelable.Creator<FaceDetectorResult> CREATOR = new Parcelable.Creator<FaceDetectorResult>() {

        @Override
        public final FaceDetectorResult createFromParcel(Parcel in) {
            return new FaceDetectorResult(in);
        }

        @Override
        public final FaceDetectorResult[] newArray(int size) {
            return new FaceDetectorResult[size];
        }
    };

    /**
     * Null when no quadrilateral was supplied or unparceled, so callers of the getter must handle
     * null rather than an empty array.
     */
    private Quadrilateral[] detectionLocations = null;

    private Quadrilateral[] transformedDetectionLocations = null;

    @Keep
    public FaceDetectorResult(int width, int height, @Size(9) float[] transformMatrix, float[] quadrilaterals) {
        super(width, height, transformMatrix);
        // Each quadrilateral takes eight floats, four x,y pairs, and integer division drops any
        // trailing partial group: 20 floats give a count of 2, and floats 16 to 19 are ignored.
        int count = quadrilaterals.length / 8;
        if (count > 0) {
            detectionLocations = new Quadrilateral[count];
            for (int i = 0; i < count; ++i) {
                // create new Quad from relevant 4 points
                detectionLocations[i] = new Quadrilateral(
                        Arrays.copyOfRange(
                                quadrilaterals,
                                i * 8,
                                (i + 1) * 8
                        )
                );
            }
        }
    }

    /**
     * Constructs this class from Parcel
     *
     * @param in input parcel
     */
    public FaceDetectorResult(Parcel in) {
        super(in);
        // Reads in the order writeToParcel wrote, after the base fields; a null array written when
        // there were no detections comes back as null, leaving the field null.
        Parcelable[] parcelables = in.readParcelableArray(FaceDetectorResult.class.getClassLoader());

        if (parcelables != null) {
            detectionLocations = new Quadrilateral[parcelables.length];

            for (int i = 0; i < parcelables.length; i++) {
                detectionLocations[i] = (Quadrilateral) parcelables[i];
            }
        }
    }

    /**
     * Gets the found document face coordinates.
     *
     * @return found quadrilateral document face coordinates
     */
    public Quadrilateral[] getDetectionLocations() {
        return detectionLocations;
    }

    /**
     * Gets the document face location coordinates transformed by the result's transform matrix.
     *
     * @return found and transformed quadrilateral document face coordinates
     */
    public Quadrilateral[] getTransformedDetectionLocations() {
        // Computed once and cached. Each quadrilateral is flattened to eight floats, mapped
        // through the inherited transform matrix and rebuilt, so the untransformed array is left
        // untouched. The result stays null when there are no detections.
        if (transformedDetectionLocations == null && detectionLocations != null) {
            transformedDetectionLocations = new Quadrilateral[detectionLocations.length];
            for (int i = 0; i < detectionLocations.length; i++) {
                float[] dstPoints = new float[8];
                detectionLocations[i].toFloatArray(dstPoints);
                mTransformMatrix.mapPoints(dstPoints);
                transformedDetectionLocations[i] = new Quadrilateral(dstPoints);
            }
        }

        return transformedDetectionLocations;
    }

    @Override
    public String toString() {
        return super.toString() + "; Detections: " + Arrays.toString(detectionLocations);
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Only the untransformed locations are written; the transformed ones are rebuilt lazily
        // after unparceling.
        dest.writeParcelableArray(detectionLocations, 0);
    }

}
