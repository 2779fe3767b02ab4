/*
 * Wraps one private SharedPreferences file, reached through a process-wide instance from
 * getInstance. The file holds both the signed-in session (tokens, member details, points) and
 * app-wide settings. Every typed getter reads with a fixed default. Every setter writes through a
 * fresh editor with apply, so the in-memory value changes at once and the disk write follows in
 * the background. clearData drops the session keys in one edit. The generic getApp and saveApp
 * methods read and write any key in the same file.
 */
package com.alviren.booking.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.alviren.booking.AlviRenApp;

import java.util.UUID;

/**
 * The app's settings and session values, kept in one SharedPreferences file. String values
 * default to "", so callers may compare them without a null check.
 */
public class AlviRenPreferenceManager {

    /**
     * Changing this name, or any key string below, leaves values saved under the old string
     * unreadable by this class; nothing migrates them.
     */
    private static final String PREFERENCE_NAME = "alviren_booking_preferences";

    private static final String KEY_SECURITY_TOKEN = "security_token";
    private static final String KEY_CHECK_IN_SECURITY_TOKEN = "check_in_security_token";
    private static final String KEY_MEMBER_ID = "member_id";
    private static final String KEY_FIRST_NAME = "first_name";
    private static final String KEY_LAST_NAME = "last_name";
    private static final String KEY_TIER_NAME = "tier_name";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_WEB_SESSION_ID = "web_session_id";
    private static final String KEY_USER_POINTS = "user_points";
    private static final String KEY_ALLOW_REDEMPTION = "allow_redemption";
    private static final String KEY_PRIMARY_PAX_NAME = "primary_pax_name";
    private static final String KEY_DESIRED_DECIMAL_COUNT = "desired_decimal_count";
    private static final String KEY_NOTIFICATION_ALLOWED = "notification_allowed";
    private static final String KEY_FIRST_PURCHASE = "first_purchase";
    private static final String KEY_TUTORIAL_SHOWN = "tutorial_shown";
    private static final String KEY_LAST_NO_FORCE_POPUP_VERSION = "app_last_no_force_popup_version";
    private static final String KEY_USER_UNIQUE_ID = "user_unique_id";
    private static final String KEY_FIREBASE_REG_ID = "firebase_reg_id";
    private static final String KEY_USER_ID = "user_id";

    /**
     * The cached manager; getInstance replaces it whenever it sees a different application
     * context.
     */
    private static AlviRenPreferenceManager instance;

    private final Context context;
    private final SharedPreferences preferences;

    private AlviRenPreferenceManager(Context context) {
        this.context = context;
        // MODE_PRIVATE makes the file readable only by this app's own user id.
        preferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The preferences of the running application: only valid once {@link AlviRenApp#onCreate()}
     * has run.
     */
    public static synchronized AlviRenPreferenceManager getInstance() {
        Context application = AlviRenApp.getInstance().getApplicationContext();
        // Compares contexts by reference. The cached manager is kept only while it was built on
        // the very same application context; otherwise a new one is made, and both read the same
        // named file.
        if (instance == null || instance.context != application) {
            instance = new AlviRenPreferenceManager(application);
        }
        return instance;
    }

    private String getString(String key) {
        return preferences.getString(key, "");
    }

    private void putString(String key, String value) {
        // apply updates the in-memory map before returning and writes to disk asynchronously, so a
        // read right after sees the new value. A null value removes the key, after which getString
        // gives "".
        preferences.edit().putString(key, value).apply();
    }

    /**
     * Removes the session's values: tokens and the member's data. Settings (notifications,
     * tutorial, unique id, stored app data) stay.
     */
    public void clearData() {
        // All removals go through one editor and one apply, so readers never see some session keys
        // gone and others left. Besides the settings named above, the decimal count,
        // first-purchase flag, Firebase registration id and last popup version also survive.
        preferences.edit()
                .remove(KEY_SECURITY_TOKEN)
                .remove(KEY_CHECK_IN_SECURITY_TOKEN)
                .remove(KEY_MEMBER_ID)
                .remove(KEY_FIRST_NAME)
                .remove(KEY_LAST_NAME)
                .remove(KEY_TIER_NAME)
                .remove(KEY_TOKEN)
                .remove(KEY_WEB_SESSION_ID)
                .remove(KEY_USER_POINTS)
                .remove(KEY_ALLOW_REDEMPTION)
                .remove(KEY_PRIMARY_PAX_NAME)
                .remove(KEY_USER_ID)
                .apply();
    }

    /**
     * The generic accessors share the file and key space with the named keys. For example,
     * saveAppStringData("token", v) overwrites the value getToken returns, and clearData removes
     * it.
     */
    public String getAppStringData(String key) {
        return getString(key);
    }

    public void saveAppStringData(String key, String value) {
        putString(key, value);
    }

    /**
     * Each key must keep one type: calling getLong on a key stored as a String throws
     * ClassCastException. A missing key gives 0.
     */
    public long getAppLongData(String key) {
        return preferences.getLong(key, 0L);
    }

    public void saveAppLongData(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    /**
     * Gives false for a missing key, the same as for a stored false, so the two cannot be told
     * apart.
     */
    public boolean getAppBooleanData(String key) {
        return preferences.getBoolean(key, false);
    }

    public void saveAppBooleanData(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public String getSecurityToken() {
        return getString(KEY_SECURITY_TOKEN);
    }

    public void saveSecurityToken(String token) {
        putString(KEY_SECURITY_TOKEN, token);
    }

    public String getCheckInSecurityToken() {
        return getString(KEY_CHECK_IN_SECURITY_TOKEN);
    }

    public void saveCheckInSecurityToken(String token) {
        putString(KEY_CHECK_IN_SECURITY_TOKEN, token);
    }

    public String getMemberId() {
        return getString(KEY_MEMBER_ID);
    }

    public void saveMemberId(String memberId) {
        putString(KEY_MEMBER_ID, memberId);
    }

    public String getFirstName() {
        return getString(KEY_FIRST_NAME);
    }

    public void saveFirstName(String firstName) {
        putString(KEY_FIRST_NAME, firstName);
    }

    public String getLastName() {
        return getString(KEY_LAST_NAME);
    }

    public void saveLastName(String lastName) {
        putString(KEY_LAST_NAME, lastName);
    }

    public String getTierName() {
        return getString(KEY_TIER_NAME);
    }

    public void saveTierName(String tierName) {
        putString(KEY_TIER_NAME, tierName);
    }

    public String getToken() {
        return getString(KEY_TOKEN);
    }

    public void saveToken(String token) {
        putString(KEY_TOKEN, token);
    }

    public String getWebSessionId() {
        return getString(KEY_WEB_SESSION_ID);
    }

    public void saveWebSessionId(String webSessionId) {
        putString(KEY_WEB_SESSION_ID, webSessionId);
    }

    public String getUserPoints() {
        return getString(KEY_USER_POINTS);
    }

    public void setUserPoints(String points) {
        putString(KEY_USER_POINTS, points);
    }

    public boolean getAllowRedemption() {
        return preferences.getBoolean(KEY_ALLOW_REDEMPTION, false);
    }

    public void setAllowRedemption(boolean allowRedemption) {
        preferences.edit().putBoolean(KEY_ALLOW_REDEMPTION, allowRedemption).apply();
    }

    public String getPrimaryPaxName() {
        return getString(KEY_PRIMARY_PAX_NAME);
    }

    public void savePrimaryPaxName(String name) {
        putString(KEY_PRIMARY_PAX_NAME, name);
    }

    /**
     * Decimal places of the selected currency; "2" until a currency sets it.
     */
    public String getDesiredDecimalCount() {
        // Always stored as a String, even when set from an int. clearData leaves it in place, and
        // saving null removes it so the getter falls back to "2".
        return preferences.getString(KEY_DESIRED_DECIMAL_COUNT, "2");
    }

    public void setDesiredDecimalCount(String count) {
        putString(KEY_DESIRED_DECIMAL_COUNT, count);
    }

    public void setDesiredDecimalCount(int count) {
        // Converts before storing, so setDesiredDecimalCount(3) and setDesiredDecimalCount("3")
        // both leave "3".
        setDesiredDecimalCount(String.valueOf(count));
    }

    public boolean getIsNotificationAllowed() {
        return preferences.getBoolean(KEY_NOTIFICATION_ALLOWED, false);
    }

    public void setNotificationAllowed(boolean allowed) {
        preferences.edit().putBoolean(KEY_NOTIFICATION_ALLOWED, allowed).apply();
    }

    public boolean isFirstPurchase() {
        // false until set; clearData does not reset it.
        return preferences.getBoolean(KEY_FIRST_PURCHASE, false);
    }

    public void setFirstPurchaseStatus(boolean status) {
        preferences.edit().putBoolean(KEY_FIRST_PURCHASE, status).apply();
    }

    public boolean isTutorialShown() {
        return preferences.getBoolean(KEY_TUTORIAL_SHOWN, false);
    }

    public void setTutorialShownStatus(boolean shown) {
        preferences.edit().putBoolean(KEY_TUTORIAL_SHOWN, shown).apply();
    }

    public String getAppLastNoForcePopupVersion() {
        return getString(KEY_LAST_NO_FORCE_POPUP_VERSION);
    }

    public void saveAppLastNoForcePopupVersion(String version) {
        putString(KEY_LAST_NO_FORCE_POPUP_VERSION, version);
    }

    public String getUserUniqueId() {
        return getString(KEY_USER_UNIQUE_ID);
    }

    /**
     * Makes, stores and returns a new random id for this installation.
     */
    public String createUserUniqueId() {
        // Each call overwrites the stored id: after two calls only the second id remains, and
        // getUserUniqueId returns "" only before the first call.
        String id = UUID.randomUUID().toString();
        putString(KEY_USER_UNIQUE_ID, id);
        return id;
    }

    public String getFirebaseRegId() {
        return getString(KEY_FIREBASE_REG_ID);
    }

    public void setFirebaseRegId(String regId) {
        putString(KEY_FIREBASE_REG_ID, regId);
    }

    /** The id that analytics know the signed-in user by; "" for a guest. */
    public String getUserId() {
        return getString(KEY_USER_ID);
    }

    public void setUserId(String userId) {
        putString(KEY_USER_ID, userId);
    }
}
