/*
 * Holds the application-wide state of the booking app. At process start it wipes member data left
 * over from an earlier install, opens the ORMLite database, sets the locale and notification
 * channel, tags Firebase Analytics with the stored member id, starts AppsFlyer attribution, and
 * gives WebView its own data directory in secondary processes. Most of the class is a static cache
 * of master and member data: each getter loads its field from a file through FileUtils, while the
 * booking, profile and relations getters and their save methods keep member data in step with its
 * files. clearData empties most of these fields so the next getter call reloads from disk, and
 * because every field is static, all callers in the process share one copy.
 */
package com.alviren.booking;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;

import androidx.multidex.MultiDexApplication;

import com.alviren.booking.analytics.appsflyer.AppsFlyerUtil;
import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.alviren.booking.api.models.MemberProfile;
import com.alviren.booking.api.models.OpenResourceFile;
import com.alviren.booking.api.responses.AircraftTypeResponse;
import com.alviren.booking.api.responses.AirportListResponse;
import com.alviren.booking.api.responses.CarrierListResponse;
import com.alviren.booking.api.responses.CheckGCCResponse;
import com.alviren.booking.api.responses.CodeTypeListResponse;
import com.alviren.booking.api.responses.CountryListResponse;
import com.alviren.booking.api.responses.CurrencyListResponse;
import com.alviren.booking.api.responses.FareBrandResponse;
import com.alviren.booking.api.responses.MasterAirport;
import com.alviren.booking.api.responses.MealListResponse;
import com.alviren.booking.api.responses.MenuItemsResponse;
import com.alviren.booking.api.responses.MetroListResponse;
import com.alviren.booking.api.responses.MyBookingResponse;
import com.alviren.booking.api.responses.NewCountryListResponse;
import com.alviren.booking.api.responses.OlciQuestionaireResponse;
import com.alviren.booking.api.responses.PassportTypeResponse;
import com.alviren.booking.api.responses.ProfileDetailsResponse;
import com.alviren.booking.api.responses.RelationsResponse;
import com.alviren.booking.api.responses.TerminalListResponse;
import com.alviren.booking.app.notification.CloudMessagingUtil;
import com.alviren.booking.database.DatabaseHelper;
import com.alviren.booking.preferences.AlviRenPreferenceManager;
import com.alviren.booking.utils.FileUtils;
import com.alviren.booking.utils.LocaleHelper;
import com.alviren.booking.utils.Logger;
import com.alviren.booking.utils.NotificationUtils;
import com.alviren.booking.utils.SecurityUtils;
import com.alviren.booking.utils.resource.AppResourceFile;
import com.alviren.booking.utils.resource.MasterResourceFile;
import com.alviren.booking.utils.taskcallback.Failure;
import com.alviren.booking.utils.taskcallback.TaskListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.j256.ormlite.android.apptools.OpenHelperManager;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONObject;

public class AlviRenApp extends MultiDexApplication {
    private static final String TAG = "AlviRenApp";
    /**
     * Set in onCreate and returned by getInstance; null until the platform has created the
     * application.
     */
    private static AlviRenApp instance;
    /**
     * ORMLite helper obtained in setDatabase; getHelper returns null until onCreate has run.
     */
    private static DatabaseHelper helper;
    /**
     * Held weakly so the garbage collector can drop these large lists; the two airport-list
     * getters reload from file whenever the reference is null, cleared or holds an empty list.
     */
    private static WeakReference<List<MasterAirport>> masterAirportListNew;
    private static WeakReference<List<MasterAirport>> masterAirportListMultiCityNew;

    /**
     * Lazily filled caches: each stays null until its getter reads the file, and a read that
     * throws leaves it null, so the next call tries again.
     */
    private static AirportListResponse airportListResponse;
    private static CarrierListResponse carrierList;
    private static List<NewCountryListResponse> newCountryList;
    private static List<TerminalListResponse> terminalList;
    private static MetroListResponse metroList;
    private static FareBrandResponse fareBrandList;
    private static MyBookingResponse bookingDetailsResponse;
    private static ProfileDetailsResponse profileDetailsResponse;
    private static OpenResourceFile openResourceList;
    private static CountryListResponse countryList;
    private static MealListResponse mealList;
    private static JSONObject appResourceJson;
    private static JSONObject exceptionMessageJson;
    private static JSONObject epsExceptionMessageJson;
    private static JSONObject olciExceptionMessageJson;
    private static RelationsResponse relationDetailsResponse;
    private static JSONObject inetBankListResponseJson;
    private static JSONObject paymentCodesResponseJson;
    private static JSONObject aepgBankListResponseJson;
    private static CurrencyListResponse currencyListResponse;
    private static JSONObject holdFarePopupContentJson;
    private static AircraftTypeResponse aircraftTypeResponse;
    private static JSONObject randomSeatPopupContentJson;
    private static JSONObject routeMessageJson;
    private static AppsFlyerLib appsFlyerLibInstance;
    private static AppsFlyerUtil appsFlyerUtil;
    /**
     * Kept only in memory through setConversionValue and getConversionValue; it is never written
     * to a file and clearData does not reset it.
     */
    private static String conversionValue;
    private static CheckGCCResponse gccList;
    private static PassportTypeResponse passportTypeResponse;
    private static CodeTypeListResponse codeTypeResponse;
    /**
     * Kept only in memory through its setter; clearData does not reset it.
     */
    private static String homePageImageURL;
    private static JSONArray ifrBannerDetailsJsonArray;
    private static JSONArray mawagifBannerDetailsJsonArray;
    private static JSONObject announcementJson;
    private static List<MenuItemsResponse> menuItemsList;
    /**
     * Key passed to AppsFlyerLib.init in startAppsFlyerTracking.
     */
    private static final String AF_DEV_KEY = "YOUR_APPSFLYER_DEV_KEY";
    /**
     * Reflects whichever of activityPaused or activityResumed ran last; false until
     * activityResumed is first called.
     */
    private static boolean activityVisible;

    public static void activityPaused() {
        activityVisible = false;
    }

    public static void activityResumed() {
        activityVisible = true;
    }

    /**
     * Removes every WebView cookie. From API 22 the asynchronous removeAllCookies is called with a
     * null callback, and flush pushes the change to storage. Older releases go through
     * CookieSyncManager, which is started before the removal and synced after it so the deletion
     * reaches storage. Any exception is swallowed, so callers get no signal of failure.
     */
    public static void clearCookies(Context context) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                CookieManager.getInstance().removeAllCookies(null);
                CookieManager.getInstance().flush();
            } else {
                CookieSyncManager cookieSyncMngr = CookieSyncManager.createInstance(context);
                cookieSyncMngr.startSync();
                CookieManager cookieManager = CookieManager.getInstance();
                cookieManager.removeAllCookie();
                cookieManager.removeSessionCookie();
                cookieSyncMngr.stopSync();
                cookieSyncMngr.sync();
            }
        } catch (Exception e) {}
    }

    /**
     * Drops most cached master and member objects so the next getter call reloads them from file.
     * The two airport WeakReferences are nulled outright, and the airport getters treat that like
     * a collected reference. Fields not listed here keep their values, among them terminalList,
     * the INET bank list, payment codes, both popup contents, the banner arrays, conversionValue
     * and homePageImageURL.
     */
    public static void clearData() {
        try {
            airportListResponse = null;
            masterAirportListNew = null;
            masterAirportListMultiCityNew = null;
            newCountryList = null;
            carrierList = null;
            metroList = null;
            fareBrandList = null;
            bookingDetailsResponse = null;
            relationDetailsResponse = null;
            appResourceJson = null;
            exceptionMessageJson = null;
            epsExceptionMessageJson = null;
            olciExceptionMessageJson = null;
            codeTypeResponse = null;
            routeMessageJson = null;
            openResourceList = null;
            countryList = null;
            mealList = null;
            profileDetailsResponse = null;
            aircraftTypeResponse = null;
            gccList = null;
            aepgBankListResponseJson = null;
            currencyListResponse = null;
            passportTypeResponse = null;
            announcementJson = null;
            menuItemsList = null;
        } catch (Exception e) {}
    }

    /**
     * Resets member state when stored data has outlived a reinstall. The member id is blanked,
     * preferences are cleared, the booking, profile and relations files are deleted, and cookies
     * are removed. Each of the three save methods is then called with null, which only nulls its
     * cached field because a null response writes nothing.
     */
    private void clearUnclearedData() {
        AlviRenPreferenceManager.getInstance().saveMemberId("");
        AlviRenPreferenceManager.getInstance().clearData();
        deleteFileWithName(AppResourceFile.BOOKING_LIST.getFileName());
        deleteFileWithName(AppResourceFile.PROFILE_DETAILS.getFileName());
        deleteFileWithName(AppResourceFile.RELATIONS.getFileName());
        clearCookies(this);
        AlviRenApp.saveProfileDetailsResponse(null);
        AlviRenApp.saveBookingDetailsResponse(null);
        AlviRenApp.saveRelationsDetailsResponse(null);
    }

    /**
     * Any exception from the check or the cleanup is swallowed so startup continues. This includes
     * one thrown by getAirportList, whose file read is not wrapped.
     */
    private void clearUnclearedDataIfNotCleared() {
        try {
            if (isDataNotClearedOnUninstall()) {
                clearUnclearedData();
            }
        } catch (Exception e) {}
    }

    /**
     * Any exception from FileUtils.delete is ignored, so the cleanup carries on to the next file.
     */
    private void deleteFileWithName(String filename) {
        try {
            FileUtils.delete(filename);
        } catch (Exception e) {}
    }

    /**
     * Reads the stored text once and parses it into a JSONObject. If reading or parsing throws,
     * the stack trace is printed, the field stays null, and the next call retries the file.
     */
    public static JSONObject getAepgBankListJson() {
        try {
            if (aepgBankListResponseJson == null) {
                Gson gson = new Gson();
                String jsonString = FileUtils.readObjectFromFile(MasterResourceFile.AEPG_BANK_LIST.getFileName());
                aepgBankListResponseJson = new JSONObject(jsonString);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return aepgBankListResponseJson;
    }

    /**
     * Unlike most getters here, the read is not wrapped in try/catch, so an exception from
     * FileUtils reaches the caller.
     */
    public static AircraftTypeResponse getAircraftType() {
        if (aircraftTypeResponse == null) {
            aircraftTypeResponse = FileUtils.readObjectFromFile(MasterResourceFile.AIRCRAFT_TYPE.getFileName());
        }
        return aircraftTypeResponse;
    }

    /**
     * The read is not wrapped, so failures propagate to the caller. isDataNotClearedOnUninstall
     * treats a null result from this getter as missing master data.
     */
    public static AirportListResponse getAirportList() {
        if (airportListResponse == null) {
            airportListResponse = FileUtils.readObjectFromFile(MasterResourceFile.AIRPORT_LIST.getFileName());
        }
        return airportListResponse;
    }

    /**
     * Uses the same load-once pattern as the other JSON getters. A parse failure leaves the field
     * null, so a malformed file is reread and reparsed on every call until one parse succeeds.
     */
    public static JSONObject getAnnouncementJson() {
        try {
            if (announcementJson == null) {
                String jsonString = FileUtils.readObjectFromFile(MasterResourceFile.ANNOUNCEMENTS.getFileName());
                announcementJson = new JSONObject(jsonString);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return announcementJson;
    }

    public static JSONObject getAppResourcedJson() {
        try {
            if (appResourceJson == null) {
                Gson gson = new Gson();
                String jsonString = FileUtils.readObjectFromFile(MasterResourceFile.APP_RESOURCES.getFileName());
                appResourceJson = new JSONObject(jsonString);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return appResourceJson;
    }

    /**
     * Caches the AppsFlyerLib singleton in a static field. startAppsFlyerTracking itself calls
     * AppsFlyerLib.getInstance directly rather than going through this getter.
     */
    public static AppsFlyerLib getAppsFlyerInstance() {
        if (appsFlyerLibInstance == null) {
            appsFlyerLibInstance = AppsFlyerLib.getInstance();
        }
        return appsFlyerLibInstance;
    }

    /**
     * An instance method because the utility is built with this application. The result is stored
     * in a static field, so all callers share the first one created.
     */
    public AppsFlyerUtil getAppsFlyerUtil() {
        if (appsFlyerUtil == null) {
            appsFlyerUtil = new AppsFlyerUtil(this);
        }
        return appsFlyerUtil;
    }

    /**
     * Rereads and parses the booking file on every call rather than checking the cache. If the
     * read or the Gson parse throws, the previously held value is returned, which may be an older
     * response or null.
     */
    public static MyBookingResponse getBookingDetailsResponse() {
        try {
            Gson gson = new Gson();
            String jsonString = FileUtils.readObjectFromFile(AppResourceFile.BOOKING_LIST.getFileName());
            bookingDetailsResponse = gson.fromJson(jsonString, MyBookingResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bookingDetailsResponse;
    }

    public static CarrierListResponse getCarrierData() {
        try {
            if (carrierList == null) {
                carrierList = FileUtils.readObjectFromFile(MasterResourceFile.CARRIER_LIST.getFileName());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return carrierList;
    }

    /**
     * Not cached: the questionnaire is read from file on each call, and null is returned if the
     * read throws.
     */
    public static OlciQuestionaireResponse getCheckInQuestionnaire() {
        try {
            return FileUtils.readObjectFromFile(MasterResourceFile.CHECK_IN_QUESTIONNAIRE.getFileName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The read is not wrapped, so an exception from FileUtils reaches the caller.
     */
    public static CodeTypeListResponse getCodeTypeResponse() {
        if (codeTypeResponse == null) {
            codeTypeResponse = FileUtils.readObjectFromFile(MasterResourceFile.CODE_TYPE_LIST.getFileName());
        }
        return codeTypeResponse;
    }

    public static String getConversionValue() {
        return conversionValue;
    }

    public static CountryListResponse getCountryList() {
        try {
            if (countryList == null) {
                countryList = FileUtils.readObjectFromFile(MasterResourceFile.COUNTRY_LIST.getFileName());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return countryList;
    }

    public static CurrencyListResponse getCurrencyList() {
        try {
            if (currencyListResponse == null) {
                currencyListResponse = FileUtils.readObjectFromFile(MasterResourceFile.CURRENCY_LIST.getFileName());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return currencyListResponse;
    }

    public static JSONObject getEpsExceptionMessagesJson() {
        try {
            if (epsExceptionMessageJson == null) {
                Gson gson = new Gson();
                String jsonString = FileUtils.readObjectFromFile(MasterResourceFile.EPS_EXCEPTION_MESSAGES.getFileName());
                epsExceptionMessageJson = new JSONObject(jsonString);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return epsExceptionMessageJson;
    }

    public static JSONObject getExceptionMessagesJson() {
        try {
            if (exceptionMessageJson == null) {
                Gson gson = new Gson();
                String jsonString = FileUtils.readObjectFromFile(MasterResourceFile.EXCEPTION_MESSAGES.getFileName());
                exceptionMessageJson = new JSONObject(jsonString);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return exceptionMessageJson;
    }

    public static FareBrandResponse getFareBrandData() {
        try {
            if (fareBrandList == null) {
                fareBrandList = FileUtils.readObjectFromFile(MasterResourceFile.FARE_BRANDS.getFileName());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fareBrandList;
    }

    /**
     * Only returns the field. No method here loads it, and clearData resets it to null.
     */
    public static CheckGCCResponse getGccList() {
        return gccList;
    }

    /**
     * Null until setDatabase has run in onCreate.
     */
    public static DatabaseHelper getHelper() {
        return helper;
    }

    public static JSONObject getHoldFArePopupContent() {
        try {
            if (holdFarePopupContentJson == null) {
                String jsonString = FileUtils.readObjectFromFile(MasterResourceFile.HOLD_FARE_POPUP_CONTENT.getFileName());
                holdFarePopupContentJson = new JSONObject(jsonString);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return holdFarePopupContentJson;
    }

    public static String getHomePageImageURL() {
        return homePageImageURL;
    }

    /**
     * Parsed as a JSONArray, so the file must hold a top-level array. Text that starts with an
     * object throws, is caught, and leaves the field null.
     */
    public static JSONArray getIFRBannerDetailsJsonArray() {
        try {
            if (ifrBannerDetailsJsonArray == null) {
                String jsonString = FileUtils.readObjectFromFile(MasterResourceFile.IFR_BANNER_DETAILS.getFileName());
                ifrBannerDetailsJsonArray = new JSONArray(jsonString);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ifrBannerDetailsJsonArray;
    }

    public static JSONObject getINETBankListJson() {
        try {
            if (inetBankListResponseJson == null) {
                Gson gson = new Gson();
                String jsonString = FileUtils.readObjectFromFile(MasterResourceFile.INET_BANK_LIST.getFileName());
                inetBankListResponseJson = new JSONObject(jsonString);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return inetBankListResponseJson;
    }

    /**
     * Returns null if called before onCreate has assigned instance.
     */
    public static synchronized AlviRenApp getInstance() {
        return instance;
    }

    /**
     * Takes the list from the weak reference if it is still reachable; otherwise the fresh list is
     * wrapped in a new WeakReference. The local variable keeps the list strongly reachable until
     * it is returned, so the collector cannot clear it during the call.
     */
    public static List<MasterAirport> getMasterAirportList() {
        List<MasterAirport> list = masterAirportListNew == null ? null : masterAirportListNew.get();
        try {
            // An empty list counts as absent, so a file that yields an empty list is reread on
            // every call.
            if (list == null || list.isEmpty()) {
                list = (List<MasterAirport>) FileUtils.readObjectFromFile(MasterResourceFile.MASTER_AIRPORTS.getFileName());
                masterAirportListNew = new WeakReference<>(list);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Parsed as a top-level JSONArray, like the other banner array, with the same
     * retry-on-next-call behaviour when parsing fails.
     */
    public static JSONArray getMawagifBannerDetailsJsonArray() {
        try {
            if (mawagifBannerDetailsJsonArray == null) {
                String jsonString = FileUtils.readObjectFromFile(MasterResourceFile.MAWAGIF_BANNERS.getFileName());
                mawagifBannerDetailsJsonArray = new JSONArray(jsonString);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mawagifBannerDetailsJsonArray;
    }

    public static MealListResponse getMealList() {
        try {
            if (mealList == null) {
                mealList = FileUtils.readObjectFromFile(MasterResourceFile.MEAL_LIST.getFileName());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mealList;
    }

    public static List<MenuItemsResponse> getMenuItemsList() {
        try {
            if (menuItemsList == null) {
                menuItemsList = FileUtils.readObjectFromFile(MasterResourceFile.MENU_ITEMS.getFileName());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return menuItemsList;
    }

    public static MetroListResponse getMetroListData() {
        try {
            if (metroList == null) {
                metroList = FileUtils.readObjectFromFile(MasterResourceFile.METRO_LIST.getFileName());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return metroList;
    }

    /**
     * Uses the same weak-reference scheme as getMasterAirportList but with its own file and
     * reference, so the two lists are cached and collected independently.
     */
    public static List<MasterAirport> getMultiCityMasterAirportList() {
        List<MasterAirport> list = masterAirportListMultiCityNew == null ? null : masterAirportListMultiCityNew.get();
        try {
            if (list == null || list.isEmpty()) {
                list = (List<MasterAirport>) FileUtils.readObjectFromFile(MasterResourceFile.MULTI_CITY_MASTER_AIRPORTS_NEW.getFileName());
                masterAirportListMultiCityNew = new WeakReference<>(list);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    public static List<NewCountryListResponse> getNewCountryList() {
        try {
            if (newCountryList == null) {
                newCountryList = FileUtils.readObjectFromFile(MasterResourceFile.NEW_COUNTRY_LIST.getFileName());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return newCountryList;
    }

    public static JSONObject getOlciExceptionMessagesJson() {
        try {
            if (olciExceptionMessageJson == null) {
                Gson gson = new Gson();
                String jsonString = FileUtils.readObjectFromFile(MasterResourceFile.OLCI_EXCEPTION_MESSAGES.getFileName());
                olciExceptionMessageJson = new JSONObject(jsonString);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return olciExceptionMessageJson;
    }

    public static OpenResourceFile getOpenResource() {
        try {
            if (openResourceList == null) {
                openResourceList = FileUtils.readObjectFromFile(MasterResourceFile.OPEN_RESOURCE.getFileName());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return openResourceList;
    }

    public static PassportTypeResponse getPassportTypeJson() {
        try {
            if (passportTypeResponse == null) {
                passportTypeResponse = FileUtils.readObjectFromFile(MasterResourceFile.PASSPORT_TYPE.getFileName());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return passportTypeResponse;
    }

    public static JSONObject getPaymentCodesJson() {
        try {
            if (paymentCodesResponseJson == null) {
                String jsonString = FileUtils.readObjectFromFile(MasterResourceFile.PAYMENT_CODES.getFileName());
                paymentCodesResponseJson = new JSONObject(jsonString);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return paymentCodesResponseJson;
    }

    /**
     * Finds this process's name by matching the current pid against the running app processes.
     * Returns null for a null context or when no entry matches.
     */
    private String getProcessName(Context context) {
        if (context == null) return null;

        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo processInfo : manager.getRunningAppProcesses()) {
            if (processInfo.pid == android.os.Process.myPid()) {
                return processInfo.processName;
            }
        }
        return null;
    }

    /**
     * Decrypts the stored profile bytes with SecurityUtils using the AppConstants.CONST alias,
     * then parses the JSON with Gson. The result stays cached until saveProfileDetailsResponse or
     * clearData nulls it. Any failure prints the stack trace and returns the cached value, which
     * is null on a first call.
     */
    public static ProfileDetailsResponse getProfileDetailsResponse() {
        try {
            String alias = AppConstants.CONST;
            if (profileDetailsResponse == null) {
                Gson gson = new Gson();
                byte[] encryptedContent = FileUtils.readObjectFromFile(AppResourceFile.PROFILE_DETAILS.getFileName());
                String decryptedData = SecurityUtils.decrypt(encryptedContent, alias);
                profileDetailsResponse = gson.fromJson(decryptedData, ProfileDetailsResponse.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return profileDetailsResponse;
    }

    public static JSONObject getRandomSeatPopUpContent() {
        try {
            if (randomSeatPopupContentJson == null) {
                String jsonString = FileUtils.readObjectFromFile(MasterResourceFile.RANDOM_SEAT_POPUP_CONTENT.getFileName());
                randomSeatPopupContentJson = new JSONObject(jsonString);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return randomSeatPopupContentJson;
    }

    /**
     * Like getBookingDetailsResponse, this rereads the relations file on every call and falls back
     * to the previous value if reading or parsing throws.
     */
    public static RelationsResponse getRelationsDetailsResponse() {
        try {
            Gson gson = new Gson();
            String jsonString = FileUtils.readObjectFromFile(AppResourceFile.RELATIONS.getFileName());
            relationDetailsResponse = gson.fromJson(jsonString, RelationsResponse.class);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return relationDetailsResponse;
    }

    public static JSONObject getRouteMessageJson() {
        try {
            if (routeMessageJson == null) {
                String jsonString = FileUtils.readObjectFromFile(MasterResourceFile.ROUTE_MESSAGE.getFileName());
                routeMessageJson = new JSONObject(jsonString);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return routeMessageJson;
    }

    public static List<TerminalListResponse> getTerminalList() {
        try {
            if (terminalList == null) {
                terminalList = FileUtils.readObjectFromFile(MasterResourceFile.TERMINAL_LIST.getFileName());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return terminalList;
    }

    public static boolean isActivityVisible() {
        return activityVisible;
    }

    // Master data is gone but a member id is still stored: user data survived a reinstall
    private boolean isDataNotClearedOnUninstall() {
        // Both halves must hold: master data must be missing, with either airport getter returning
        // null, and a member id must be stored. A fresh install with no member id leaves stored
        // data alone, and so does a normal start where the master files are present.
        return (getAirportList() == null ||
                getMasterAirportList() == null) &&
                !TextUtils.isEmpty(AlviRenPreferenceManager.getInstance().getMemberId());
    }

    /**
     * A guest is a stored member id equal to the empty string, which is the value
     * clearUnclearedData saves.
     */
    public boolean isGusetUser() {
        return AlviRenPreferenceManager.getInstance().getMemberId().isEmpty();
    }

    /**
     * Always returns false, so setUserIdForAnalytics always goes on to Firebase.
     */
    public static boolean isHuaweiBuild() {
        return false;
    }

    /**
     * Always returns true; it gates both startAppsFlyerTracking and registerUninstallTracking.
     */
    private boolean isEnableAppsFlyer() {
        return true;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs before the database is opened and before setUserIdForAnalytics reads the profile,
        // so a leftover member's data is removed before analytics can pick up its id.
        clearUnclearedDataIfNotCleared();
        // Assigned after the cleanup step, so getInstance still returns null while that step runs.
        instance = this;
        setDatabase();
        LocaleHelper.setLocale(this, "en");
        NotificationUtils.createNotificationChannel(this);
        setUserIdForAnalytics();
        startAppsFlyerTracking();
        // WebView.setDataDirectorySuffix must be called before any WebView is used in the process,
        // which is why this step stays in onCreate.
        setWebDataDirectory();
    }

    /**
     * Fetches the messaging device token asynchronously and, on success, hands it to AppsFlyer for
     * uninstall tracking. A failed fetch, or any exception thrown while starting the fetch, is
     * ignored.
     */
    private void registerUninstallTracking() {
        if (!isEnableAppsFlyer()) return;
        try {
            CloudMessagingUtil.fetchDeviceToken(new TaskListener<String>() {
                @Override
                public void onFailed(@NotNull Failure failure) {
                }

                @Override
                public void onSuccess(@NotNull String data) {
                    Logger.d("AppsFlyer_6.3.2", "AppsFlyer_6.3.2 registerUninstallTracking");
                    AppsFlyerLib.getInstance().updateServerUninstallToken(getApplicationContext(), data);
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Clears the cache and writes the Gson JSON only for a non-null response;
     * getBookingDetailsResponse then reads the new file back. Passing null clears only the
     * in-memory field and leaves any existing file in place.
     */
    public static void saveBookingDetailsResponse(MyBookingResponse response) {
        try {
            Gson gson = new Gson();
            String bookingDetails = gson.toJson(response);
            bookingDetailsResponse = null;
            if (response != null) {
                FileUtils.writeObjectToFile(AppResourceFile.BOOKING_LIST.getFileName(), bookingDetails);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Encrypts the JSON with the same alias getProfileDetailsResponse decrypts with, so both must
     * keep using AppConstants.CONST. The cache is nulled first so the next get decrypts the new
     * file, and a null response writes nothing.
     */
    public static void saveProfileDetailsResponse(ProfileDetailsResponse response) {
        try {
            String alias = AppConstants.CONST;
            Gson gson = new Gson();
            String profiledata = gson.toJson(response);
            profileDetailsResponse = null;
            if (response != null) {
                FileUtils.writeObjectToFile(AppResourceFile.PROFILE_DETAILS.getFileName(), SecurityUtils.encrypt(profiledata, alias));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Follows the same pattern as saveBookingDetailsResponse: the cache is nulled, and the file is
     * written only for a non-null response.
     */
    public static void saveRelationsDetailsResponse(RelationsResponse response) {
        try {
            Gson gson = new Gson();
            String relationDetails = gson.toJson(response);
            relationDetailsResponse = null;
            if (response != null) {
                FileUtils.writeObjectToFile(AppResourceFile.RELATIONS.getFileName(), relationDetails);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setConversionValue(String conversionValue) {
        AlviRenApp.conversionValue = conversionValue;
    }

    /**
     * getWritableDatabase forces the database to be opened, and created or upgraded if needed,
     * during startup rather than on the first query.
     */
    private void setDatabase() {
        helper = OpenHelperManager.getHelper(getApplicationContext(), DatabaseHelper.class);
        if (helper != null) {

            helper.getWritableDatabase();
        }
    }

    public static void setHomePageImageURL(String homePageImageURL) {
        AlviRenApp.homePageImageURL = homePageImageURL;
    }

    /**
     * Sets the Firebase user id to the stored member profile id, or to an empty string when there
     * is no profile or member profile, as for a guest or after the startup cleanup. Exceptions are
     * swallowed so a failure here does not stop onCreate.
     */
    private void setUserIdForAnalytics() {
        try {
            if (isHuaweiBuild()) {
                return;
            }
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
            if (firebaseAnalytics == null) return;
            ProfileDetailsResponse profileDetails = AlviRenApp.getProfileDetailsResponse();
            MemberProfile memberProfile = profileDetails != null ? profileDetails.getMemberProfile() : null;
            firebaseAnalytics.setUserId(memberProfile == null ? "" : memberProfile.getId());
        } catch (Exception e) {
        }
    }

    /**
     * Android calls onTerminate only in emulated process environments, so on real devices this
     * clearData does not run when the process ends.
     */
    @Override
    public void onTerminate() {
        super.onTerminate();
        clearData();
    }

    /**
     * From Android P, WebView cannot share one data directory across processes, so a process other
     * than the main one is given a suffix taken from its own process name. Errors are swallowed.
     */
    private void setWebDataDirectory() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                String process = getProcessName(this);
                String packageName = getPackageName();
                // The main process, whose name equals the package name, keeps the default
                // directory, and a null package name skips the call.
                if (packageName != null && !packageName.equals(process)) {
                    WebView.setDataDirectorySuffix(process);
                }
            }
        } catch (Exception e) {}
    }

    /**
     * The listener only logs conversion and attribution data, so nothing is stored and
     * conversionValue is not set here. init runs before start, and the uninstall token is
     * registered only after start has been called.
     */
    private void startAppsFlyerTracking() {
        if (!isEnableAppsFlyer()) return;

        AppsFlyerConversionListener conversionListener = new AppsFlyerConversionListener() {

            @Override
            public void onConversionDataSuccess(Map<String, Object> conversionData) {
                for (String attrName : conversionData.keySet())
                    Logger.d("LOG_TAG", "attribute: " + attrName + " = " + conversionData.get(attrName));
            }

            @Override
            public void onConversionDataFail(String errorMessage) {
                Logger.d("LOG_TAG", "error getting conversion data: " + errorMessage);
            }

            @Override
            public void onAppOpenAttribution(Map<String, String> conversionData) {
                for (String attrName : conversionData.keySet())
                    Logger.d("LOG_TAG", "attribute: " + attrName + " = " + conversionData.get(attrName));
            }

            @Override
            public void onAttributionFailure(String errorMessage) {
                Logger.d("LOG_TAG", "error onAttributionFailure : " + errorMessage);
            }
        };
        Logger.d("AppsFlyer_6.3.2 ", "AppsFlyer_6.3.2 startAppsFlyerTracking");
        // Turns off AppsFlyer debug logging before the library is initialised.
        AppsFlyerLib.getInstance().setDebugLog(false);
        AppsFlyerLib.getInstance().init(AF_DEV_KEY, conversionListener, getApplicationContext());

        AppsFlyerLib.getInstance().start(this);
        registerUninstallTracking();
    }
}
