package com.alviren.booking.deviceprofiling;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alviren.booking.deviceprofiling.interfaces.ProfilerCallback;
import com.alviren.booking.utils.Logger;

/**
 * Device profiling (fraud screening) before login and miles payments. The profiling SDK is not
 * part of this build, so profiling is off: {@link #isProfilingEnabled()} is false and a started
 * profile ends at once, so the flows go on without a profile.
 */
public class ProfilingManager {

    private static final String TAG = "ProfilingManager";

    private final Context context;

    public ProfilingManager(Context context) {
        this.context = context;
    }

    public boolean isProfilingEnabled() {
        return false;
    }

    public void startProfile(ProfilerCallback callback) {
        startProfile(new ProfilingParams(), callback);
    }

    /** Ends at once (no profiling SDK) and tells the callback on the main thread. */
    public void startProfile(ProfilingParams params, final ProfilerCallback callback) {
        Logger.d(TAG, "no device profiling in this build; session " + (params == null ? null : params.getSession()));
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(callback::onFinished);
        }
    }
}
