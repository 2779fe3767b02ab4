package com.alviren.booking.deviceprofiling.interfaces;

/**
 * Told when device profiling is over (done or not possible); the flow then goes on.
 */
public interface ProfilerCallback {

    void onFinished();
}
