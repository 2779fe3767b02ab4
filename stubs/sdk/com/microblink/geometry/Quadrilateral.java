// Stand-in for the Microblink SDK's com.microblink.geometry.Quadrilateral (the SDK's core is not
// served): four corner points in a frame.
package com.microblink.geometry;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.Arrays;

public class Quadrilateral implements Parcelable {

    /** The four corners as x,y pairs: upper left, upper right, lower left, lower right. */
    private final float[] points;

    public Quadrilateral(float[] points) {
        if (points == null || points.length < 8) {
            throw new IllegalArgumentException("A quadrilateral needs 8 coordinates");
        }
        this.points = Arrays.copyOf(points, 8);
    }

    protected Quadrilateral(Parcel in) {
        points = new float[8];
        in.readFloatArray(points);
    }

    /** Copies the eight coordinates into dst. */
    public void toFloatArray(float[] dst) {
        System.arraycopy(points, 0, dst, 0, 8);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloatArray(points);
    }

    @Override
    public String toString() {
        return "Quadrilateral" + Arrays.toString(points);
    }

    public static final Creator<Quadrilateral> CREATOR = new Creator<Quadrilateral>() {
        @Override
        public Quadrilateral createFromParcel(Parcel in) {
            return new Quadrilateral(in);
        }

        @Override
        public Quadrilateral[] newArray(int size) {
            return new Quadrilateral[size];
        }
    };
}
