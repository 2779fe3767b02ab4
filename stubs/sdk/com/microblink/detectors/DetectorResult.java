// Stand-in for the Microblink SDK's com.microblink.detectors.DetectorResult (the SDK's core is not
// served): the base of every detector's result: the detection code and the matrix from the frame to
// the view.
package com.microblink.detectors;

import android.graphics.Matrix;
import android.os.Parcel;
import android.os.Parcelable;
import com.microblink.view.recognition.DetectionStatus;

public abstract class DetectorResult implements Parcelable {

    /** The outcome of a detection; subclasses may use further codes after these. */
    public enum DetectionCode {
        FAIL,
        FALLBACK,
        SUCCESS
    }

    protected DetectionCode mDetectionCode = DetectionCode.FAIL;

    /** Maps points of the detection frame into the view (relative coordinates, 0 to 1). */
    protected Matrix mTransformMatrix = new Matrix();

    private int width;
    private int height;

    protected DetectorResult(int width, int height, float[] transformMatrix) {
        this.width = width;
        this.height = height;
        setTransformMatrix(transformMatrix);
    }

    protected DetectorResult(int detectionCode) {
        setDetectionCode(detectionCode);
    }

    protected DetectorResult(Parcel in) {
        width = in.readInt();
        height = in.readInt();
        setTransformMatrix(in.createFloatArray());
        setDetectionCode(in.readInt());
    }

    private void setTransformMatrix(float[] values) {
        mTransformMatrix = new Matrix();
        if (values != null && values.length >= 9) {
            mTransformMatrix.setValues(values);
        }
    }

    protected void setDetectionCode(int detectionCode) {
        DetectionCode[] codes = DetectionCode.values();
        mDetectionCode = detectionCode >= 0 && detectionCode < codes.length ? codes[detectionCode] : DetectionCode.FAIL;
    }

    protected String getDetectionCodeName() {
        return mDetectionCode.name();
    }

    protected int getDetectionCodeOrdinal() {
        return mDetectionCode.ordinal();
    }

    public DetectionStatus getDetectionStatus() {
        return mDetectionCode == DetectionCode.FAIL ? DetectionStatus.FAIL : DetectionStatus.SUCCESS;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        float[] values = new float[9];
        mTransformMatrix.getValues(values);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeFloatArray(values);
        dest.writeInt(getDetectionCodeOrdinal());
    }

    @Override
    public String toString() {
        return "Detection code: " + getDetectionCodeName();
    }
}
