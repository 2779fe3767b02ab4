package com.alviren.booking.ui.paymentconfirmation.landing.constants;

/**
 * Why the confirmation screen validates a booking for check-in; USER_ACTION is a tap of the
 * user's, which gets its own result callbacks.
 */
public enum OLCIFlow {
    USER_ACTION
}
