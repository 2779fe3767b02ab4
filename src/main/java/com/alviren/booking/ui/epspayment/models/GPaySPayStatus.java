package com.alviren.booking.ui.epspayment.models;

/**
 * Whether Google Pay and Samsung Pay can be offered on this device, filled in by the readiness
 * checks before the payment grid is built.
 */
public class GPaySPayStatus {

    private boolean gPayAvailable;
    private boolean sPayAvailable;

    public GPaySPayStatus(boolean gPayAvailable, boolean sPayAvailable) {
        this.gPayAvailable = gPayAvailable;
        this.sPayAvailable = sPayAvailable;
    }

    public boolean isGPayAvailable() {
        return gPayAvailable;
    }

    public void setGPayAvailable(boolean gPayAvailable) {
        this.gPayAvailable = gPayAvailable;
    }

    public boolean isSPayAvailable() {
        return sPayAvailable;
    }

    public void setSPayAvailable(boolean sPayAvailable) {
        this.sPayAvailable = sPayAvailable;
    }
}
