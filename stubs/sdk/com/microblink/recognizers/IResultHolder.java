// Stand-in for the Microblink SDK's com.microblink.recognizers.IResultHolder (the SDK's core is not
// served): the values of a recognition result, by key.
package com.microblink.recognizers;

import android.os.Parcelable;

import java.util.Set;

public interface IResultHolder {

    String getString(String key);

    boolean getBoolean(String key, boolean defaultValue);

    int getInt(String key, int defaultValue);

    <T> T getObject(String key);

    <T extends Parcelable> T getParcelable(String key);

    Set<String> keySet();

    boolean isEmpty();
}
