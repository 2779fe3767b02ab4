package com.alviren.booking.ui.olci;

import com.alviren.booking.R;

/**
 * A passenger's check-in status as the check-in api spells it, with the colour that the
 * passenger rows show for it.
 */
public enum CheckInStatus {
    NOT_CHECKED_IN("NOTCHECKEDIN", R.color.grey),
    CHECK_IN_OPEN("CHECKEDINOPEN", R.color.grey),
    CHECKED_IN("CHECKEDIN", R.color.green),
    BOARDED("BOARDED", R.color.green),
    TRANSIT_BOARDED("TRANSITBOARDED", R.color.green),
    TRANSIT_CHECKED_IN("TRANSITCHECKEDIN", R.color.green),
    OFFLOAD("OFFLOAD", R.color.vermillion),
    STANDBY("STANDBY", R.color.pumpkin_orange),
    STANDBY_ID50("STANDBYID50", R.color.pumpkin_orange),
    STANDBY_ID90("STANDBYID90", R.color.pumpkin_orange);

    private final String status;
    private final int colorRes;

    CheckInStatus(String status, int colorRes) {
        this.status = status;
        this.colorRes = colorRes;
    }

    public String getStatus() {
        return status;
    }

    public int getColorRes() {
        return colorRes;
    }

    /**
     * Compares ignoring case; a null status matches nothing.
     */
    public boolean isStatusSameAs(String status) {
        return this.status.equalsIgnoreCase(status);
    }

    /**
     * The status that the text names; an unknown or null text counts as not checked in.
     */
    public static CheckInStatus getInstanceOf(String status) {
        for (CheckInStatus checkInStatus : values()) {
            if (checkInStatus.isStatusSameAs(status)) {
                return checkInStatus;
            }
        }
        return NOT_CHECKED_IN;
    }
}
