package com.alviren.booking.api.helpers;

import com.alviren.booking.utils.AppConfig;

/**
 * Builds absolute URLs from the base URLs of {@link AppConfig} and a resource path.
 */
public final class AppURLHelper {

    private AppURLHelper() {
    }

    public static String getAbsoluteURLFor(String path) {
        return AppConfig.BASEURL_BOOKING + path;
    }

    /**
     * Manage-booking resources take the booking's PNR and last name as the last path segments.
     */
    public static String getAbsoluteManageURLFor(String path, String pnr, String lastName) {
        return AppConfig.BASEURL_BOOKING + path + "/" + pnr + "/" + lastName;
    }

    public static String getAbsoluteOLCIURLFor(String path) {
        return AppConfig.BASEURL_OLCI + path;
    }

    public static String getAbsoluteOffersURLFor(String path) {
        return AppConfig.BASEURL_OFFERS + path;
    }

    public static String getAbsoluteOpenURLFor(String path) {
        return AppConfig.BASEURL_OPEN + path;
    }

    /**
     * An image path from the CMS is relative to the image base; an absolute URL stays as it is.
     */
    public static String getAbsoluteImageURLFor(String path) {
        if (path == null || URLHelper.isValidURL(path)) {
            return path;
        }
        return AppConfig.BASEURL_ALVIREN_IMG + path;
    }
}
