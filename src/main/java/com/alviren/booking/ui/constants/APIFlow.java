package com.alviren.booking.ui.constants;

/**
 * The screen a PNR retrieval was started from, so that its answer is handled for that screen.
 */
public enum APIFlow {
    RETRIEVE_PNR_NOTIFICATION,
    RETRIEVE_PNR_NOTIFICATION_PAY_NOW,
    RETRIEVE_PNR_PROFILE,
    RETRIEVE_PNR_PROFILE_PAY_NOW
}
