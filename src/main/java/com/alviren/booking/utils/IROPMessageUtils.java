package com.alviren.booking.utils;

/**
 * The CMS key of the message about a disrupted (cancelled or changed) flight.
 */
public final class IROPMessageUtils {

    private IROPMessageUtils() {
    }

    /**
     * The message key of the disruption: the backend's key, with the variant for staff bookings
     * or for unpaid bookings when the CMS has one ("KEY_STAFF", "KEY_UNPAID").
     */
    public static String getIROPSCancelMessageKey(String disruptionStatus, String cmsKey, boolean isStaffBooking, boolean isPaidBooking) {
        if (StringUtils.isNullOrEmptyWhileTrim(cmsKey)) {
            return null;
        }
        String variant = isStaffBooking ? cmsKey + "_STAFF" : !isPaidBooking ? cmsKey + "_UNPAID" : null;
        if (variant != null && ViewUtils.getResourceValueAsNullIfKeyNotPresent(variant) != null) {
            return variant;
        }
        return cmsKey;
    }
}
