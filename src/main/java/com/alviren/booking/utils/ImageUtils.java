package com.alviren.booking.utils;

import com.alviren.booking.api.helpers.AppURLHelper;

/**
 * Images of the CMS.
 */
public final class ImageUtils {

    private ImageUtils() {
    }

    /** The image shown where a destination has none of its own. */
    public static String getDefaultImageURL() {
        return AppURLHelper.getAbsoluteImageURLFor(ViewUtils.getResourceValue("Default_destination_image"));
    }
}
