package com.alviren.booking.ui.olci.offerslanding;

/**
 * Where an upsell offer of the upgrade landing screen shows: the banner on top, or the carousel.
 */
public enum UpsellType {
    HEADER,
    CAROUSEL;

    /**
     * The type that the api's text names, ignoring case; null for any other text.
     */
    public static UpsellType fromValue(String value) {
        for (UpsellType upsellType : values()) {
            if (upsellType.name().equalsIgnoreCase(value)) {
                return upsellType;
            }
        }
        return null;
    }
}
