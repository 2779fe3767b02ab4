package com.alviren.booking.api.helpers;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * Checks and parses URL strings.
 */
public final class URLHelper {

    private URLHelper() {
    }

    /**
     * The URL of the string, or null when it is not an absolute URL.
     */
    public static URL getURLOf(String url) {
        if (url == null) {
            return null;
        }
        try {
            return new URL(url.trim());
        } catch (MalformedURLException e) {
            return null;
        }
    }

    /**
     * True for an absolute http or https URL with a host.
     */
    public static boolean isValidURL(String url) {
        URL parsed = getURLOf(url);
        return parsed != null && ("http".equalsIgnoreCase(parsed.getProtocol()) || "https".equalsIgnoreCase(parsed.getProtocol()))
                && parsed.getHost() != null && !parsed.getHost().isEmpty();
    }
}
