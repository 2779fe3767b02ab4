/*
 * Holds the app's base URLs and feature switches in shared static fields, filled from the
 * configuration answer stored in preferences under APP_URL_RESOURCE_VERSION. The static
 * initializer loads once when the class is first used, and every new AppConfig() loads again, so
 * an answer stored later reaches the fields only through a construction. Keys are read from two
 * nested objects, urls and config; whatever is absent keeps its current value, and nothing stored
 * leaves the fields as they are.
 */
package com.alviren.booking.utils;

import com.alviren.booking.preferences.AlviRenPreferenceManager;

import org.json.JSONObject;

import java.util.Locale;

/**
 * The app's configuration from the gateway's getURL answer: base URLs and feature switches.
 * The answer is stored under "app_url_resource_version" by the splash; each {@code new AppConfig()}
 * reads the stored answer again into these fields. Keys missing from the answer keep their value.
 */
public class AppConfig {

    /**
     * Preference key of the stored answer; it has to match the key under which the answer is
     * saved.
     */
    public static final String APP_URL_RESOURCE_VERSION = "app_url_resource_version";

    public static String BASEURL_BOOKING = "";
    public static String BASEURL_OFFERS = "";
    public static String BASEURL_OLCI = "";
    public static String BASEURL_OPEN = "";
    public static String BASEURL_CMS = "";
    public static String BASEURL_ALVIREN_IMG = "";
    public static String BASEURL_BOOKING_IMG = "";
    public static String EPS_SECURE_PAGE_REDIRECT_URL = "";
    public static String PCI_FAILURE_URL = "";
    public static String FAQ_URL = "";
    public static String SKYWARDS_CALLBACK = "";
    public static String SKYWARDS_DISCOVERME = "";
    public static String SKYWARDS_FORGOT_PASSWORD = "";
    public static String SKYWARDS_LOGOUT = "";
    public static String SKYWARDS_PROFILE = "";
    /**
     * Kept as text and read with optString, unlike the boolean switches below.
     */
    public static String MCC_ENABLED = "false";
    public static boolean IS_IFE_ENABLED = false;
    public static boolean SHOW_CAMPAIGN_CODE = false;
    public static boolean SHOW_SAVE_CARD_EXPIRY = false;
    public static boolean SOCIAL_MEDIA_ENABLED = false;

    static {
        // Runs on first use of the class, so fields read before any answer is stored stay empty or
        // false.
        load();
    }

    public AppConfig() {
        // Re-reads the stored answer into the shared static fields; the instance itself holds no
        // state.
        load();
    }

    private static void load() {
        try {
            String stored = AlviRenPreferenceManager.getInstance().getAppStringData(APP_URL_RESOURCE_VERSION);
            // With nothing usable stored (as StringUtils judges it) the fields keep their current
            // values.
            if (StringUtils.isNullOrEmptyWhileTrim(stored)) {
                return;
            }
            JSONObject answer = new JSONObject(stored);
            // A missing or non-object urls entry skips all fifteen URL fields. Example: urls
            // holding only booking updates BASEURL_BOOKING and leaves the other fourteen as they
            // were.
            JSONObject urls = answer.optJSONObject("urls");
            if (urls != null) {
                BASEURL_BOOKING = urls.optString("booking", BASEURL_BOOKING);
                BASEURL_OFFERS = urls.optString("offers", BASEURL_OFFERS);
                BASEURL_OLCI = urls.optString("olci", BASEURL_OLCI);
                BASEURL_OPEN = urls.optString("open", BASEURL_OPEN);
                BASEURL_CMS = urls.optString("cms", BASEURL_CMS);
                BASEURL_ALVIREN_IMG = urls.optString("image", BASEURL_ALVIREN_IMG);
                BASEURL_BOOKING_IMG = urls.optString("bookingImage", BASEURL_BOOKING_IMG);
                EPS_SECURE_PAGE_REDIRECT_URL = urls.optString("epsSecurePageRedirect", EPS_SECURE_PAGE_REDIRECT_URL);
                PCI_FAILURE_URL = urls.optString("pciFailure", PCI_FAILURE_URL);
                FAQ_URL = urls.optString("faq", FAQ_URL);
                SKYWARDS_CALLBACK = urls.optString("skywardsCallback", SKYWARDS_CALLBACK);
                SKYWARDS_DISCOVERME = urls.optString("skywardsDiscoverMe", SKYWARDS_DISCOVERME);
                SKYWARDS_FORGOT_PASSWORD = urls.optString("skywardsForgotPassword", SKYWARDS_FORGOT_PASSWORD);
                SKYWARDS_LOGOUT = urls.optString("skywardsLogout", SKYWARDS_LOGOUT);
                SKYWARDS_PROFILE = urls.optString("skywardsProfile", SKYWARDS_PROFILE);
            }
            JSONObject config = answer.optJSONObject("config");
            if (config != null) {
                MCC_ENABLED = config.optString("mccEnabled", MCC_ENABLED);
                IS_IFE_ENABLED = config.optBoolean("ifeEnabled", IS_IFE_ENABLED);
                SHOW_CAMPAIGN_CODE = config.optBoolean("showCampaignCode", SHOW_CAMPAIGN_CODE);
                SHOW_SAVE_CARD_EXPIRY = config.optBoolean("showSaveCardExpiry", SHOW_SAVE_CARD_EXPIRY);
                SOCIAL_MEDIA_ENABLED = config.optBoolean("socialMediaEnabled", SOCIAL_MEDIA_ENABLED);
            }
        } catch (Exception e) {
            // Only the read and parse steps before any assignment can throw here, so an unreadable
            // answer leaves every field unchanged.
            Logger.e("AppConfig", "stored getURL answer unreadable: " + e.getMessage());
        }
    }

    /**
     * Locale for the formats that the backend reads (dates, amounts): always English, whatever the
     * device's language.
     */
    public static Locale getAppDefaultLocale() {
        return Locale.ENGLISH;
    }
}
