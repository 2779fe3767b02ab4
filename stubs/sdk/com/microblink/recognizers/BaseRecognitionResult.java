// Stand-in for the Microblink SDK's com.microblink.recognizers.BaseRecognitionResult (the SDK's
// core is not served): the base of every recognition result. Its values sit in a result holder (a
// Bundle), keyed by the names the recognizers use, and travel through a Parcel with it.
package com.microblink.recognizers;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import java.util.Set;
import java.util.TreeSet;

public abstract class BaseRecognitionResult implements Parcelable {

    private final BundleResultHolder resultHolder;

    /**
     * A result of the native engine. There is no engine here, so the result holds no values; the
     * two flags are the engine's own (ownership, validity or scanning state, per recognizer).
     */
    protected BaseRecognitionResult(long nativeContext, boolean firstFlag, boolean secondFlag) {
        resultHolder = new BundleResultHolder(new Bundle());
    }

    /** A result whose values are in the given bundle. */
    protected BaseRecognitionResult(Bundle values) {
        resultHolder = new BundleResultHolder(values != null ? new Bundle(values) : new Bundle());
    }

    protected BaseRecognitionResult(Parcel in) {
        Bundle values = in.readBundle(getClass().getClassLoader());
        resultHolder = new BundleResultHolder(values != null ? values : new Bundle());
    }

    /** The key under which the encoded (JPEG) copy of the named image is kept. */
    public static String getEncodedImageName(String imageName) {
        return imageName + ".Encoded";
    }

    public IResultHolder getResultHolder() {
        return resultHolder;
    }

    protected boolean getBooleanElement(String key) {
        return resultHolder.getBoolean(key, false);
    }

    /** True when the result holds no value. */
    public boolean isEmpty() {
        return resultHolder.isEmpty();
    }

    public String getTitle() {
        return getClass().getSimpleName();
    }

    @Override
    public String toString() {
        return resultHolder.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(resultHolder.values);
    }

    private static final class BundleResultHolder implements IResultHolder {

        private final Bundle values;

        BundleResultHolder(Bundle values) {
            this.values = values;
        }

        @Override
        public String getString(String key) {
            Object value = values.get(key);
            return value != null ? value.toString() : null;
        }

        @Override
        public boolean getBoolean(String key, boolean defaultValue) {
            return values.getBoolean(key, defaultValue);
        }

        @Override
        public int getInt(String key, int defaultValue) {
            return values.getInt(key, defaultValue);
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T> T getObject(String key) {
            return (T) values.get(key);
        }

        @Override
        public <T extends Parcelable> T getParcelable(String key) {
            return values.getParcelable(key);
        }

        @Override
        public Set<String> keySet() {
            return values.keySet();
        }

        @Override
        public boolean isEmpty() {
            return values.isEmpty();
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            for (String key : new TreeSet<>(values.keySet())) {
                sb.append(key).append(": ").append(values.get(key)).append('\n');
            }
            return sb.toString();
        }
    }
}
