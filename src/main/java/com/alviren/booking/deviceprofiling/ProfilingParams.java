package com.alviren.booking.deviceprofiling;

/**
 * What a profiling run is tied to: the payment or login session.
 */
public class ProfilingParams {

    private String session;

    public String getSession() {
        return session;
    }

    public void setSession(String session) {
        this.session = session;
    }
}
