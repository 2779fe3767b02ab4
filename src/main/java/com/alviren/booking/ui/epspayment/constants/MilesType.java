package com.alviren.booking.ui.epspayment.constants;

/**
 * The miles quote a get-miles answer belongs to: the member's current miles, the most miles that
 * can be redeemed, or the miles the member chose.
 */
public enum MilesType {
    CURRENT_MILES,
    MAX_MILES,
    CHOOSE_MILES
}
