/*
 * Runs the splash screen's startup. It asks the interactor for the app version and URL data, then
 * chooses one path: block on a minimum version, show a one-time update prompt, stop for
 * maintenance, reuse files already on disk, or download every master resource file again. When
 * data is ready it tells the view to finish its progress bar and move on. The version response
 * stored in preferences is shared state: each new response is compared with its resourceVersion
 * and urls.version, and any failed file clears resourceVersion so the next launch downloads
 * everything. Fetching the profile is a separate entry point that saves member points and profile
 * data before notifying the view.
 */
package com.alviren.booking.ui.Splash.presenter;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.alviren.booking.AlviRenApp;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.common.ApiCallback;
import com.alviren.booking.api.models.DestinationDataListItem;
import com.alviren.booking.api.models.MemberProfile;
import com.alviren.booking.api.models.OpenResourceFile;
import com.alviren.booking.api.models.PopularDestinationData;
import com.alviren.booking.api.responses.AircraftTypeResponse;
import com.alviren.booking.api.responses.AirportListResponse;
import com.alviren.booking.api.responses.AppVersionAndUrlResponse;
import com.alviren.booking.api.responses.CarrierListResponse;
import com.alviren.booking.api.responses.CodeTypeListResponse;
import com.alviren.booking.api.responses.CountryListResponse;
import com.alviren.booking.api.responses.CurrencyListResponse;
import com.alviren.booking.api.responses.FareBrandResponse;
import com.alviren.booking.api.responses.MasterAirport;
import com.alviren.booking.api.responses.MealListResponse;
import com.alviren.booking.api.responses.MenuItemsResponse;
import com.alviren.booking.api.responses.MetroListResponse;
import com.alviren.booking.api.responses.NewCountryListResponse;
import com.alviren.booking.api.responses.OlciQuestionaireResponse;
import com.alviren.booking.api.responses.PassportTypeResponse;
import com.alviren.booking.api.responses.ProfileDetailsResponse;
import com.alviren.booking.api.responses.TerminalListResponse;
import com.alviren.booking.preferences.AlviRenPreferenceManager;
import com.alviren.booking.ui.Splash.presenter.interfaces.SplashInteractor;
import com.alviren.booking.ui.Splash.presenter.interfaces.SplashPresenter;
import com.alviren.booking.ui.Splash.view.interfaces.SplashView;
import com.alviren.booking.utils.AppConfig;
import com.alviren.booking.utils.FileUtils;
import com.alviren.booking.utils.Logger;
import com.alviren.booking.utils.StringUtils;
import com.alviren.booking.utils.Utils;
import com.alviren.booking.utils.resource.MasterResourceFile;
import com.alviren.booking.utils.resource.ResourceFile;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Response;

public class SplashPresenterImpl implements SplashPresenter {


    /**
     * View that receives every outcome. The interactor callbacks call it directly, so they assume
     * it is still usable when they fire.
     */
    private SplashView splashView;
    /**
     * Set to true when data is ready but the view reports its animation unfinished. The view reads
     * it later through canNavigateToNextScreen().
     */
    private boolean canNavigateToNextScreen = false;
    private final SplashInteractor splashInteractor;

    public SplashPresenterImpl(SplashView splashView) {
        this.splashView = splashView;
        // The presenter builds its own interactor, so each presenter instance issues its own
        // network calls.
        splashInteractor = new SplashInteractorImpl();
    }

    @Override
    public void fetchData() {
        // Every startup path begins with the version request; file downloads only start from its
        // success callback.
        getAppVersionAndUrl();
    }

    @Override
    public void setCanNavigateToNextScreen(boolean can) {
        canNavigateToNextScreen = can;
    }

    @Override
    public boolean canNavigateToNextScreen() {
        return canNavigateToNextScreen;
    }

    private void getAppVersionAndUrl() {
        splashInteractor.getAppVersionAndUrl(getAppVersionAndUrlListener());
    }

    private SplashInteractor.OnAppVersionAndUrlFinishedListener getAppVersionAndUrlListener() {
        return new SplashInteractor.OnAppVersionAndUrlFinishedListener() {
            @Override
            public void onSuccess(Response<AppVersionAndUrlResponse> response) {
                String currentAppVersion = getStoredAppResourceVersion();
                String currentResourceVersion = getStoredResourceVersion();

                // The whole response body is saved as JSON under one key. It is saved even when
                // later checks fail, so later reads see the newest server values.
                AlviRenPreferenceManager.getInstance().saveAppStringData("app_url_resource_version", new Gson().toJson(response.body()));

                AppVersionAndUrlResponse appVersionAndUrlResponse = response.body();

                if (appVersionAndUrlResponse != null && appVersionAndUrlResponse.getUrls() != null && appVersionAndUrlResponse.getResourceVersion() != null && appVersionAndUrlResponse.getUrls().getVersion() != null) {

                    // CHECK VERSION
                    String mimVersion = appVersionAndUrlResponse.getMinimumSupportedVersion();

                    // versionCompare returns 1 when the first version is higher. For minimum "6.9"
                    // against "6.8.14", index 0 matches and 9 beats 8, giving 1, so startup stops
                    // with the forced-update error.
                    if (mimVersion != null && !mimVersion.isEmpty() && versionCompare(mimVersion, "6.8.14") > 0) {
                        new AppConfig();
                        splashView.showMinAppVersionError();
                        return;
                    }

                    // LATEST VERSION
                    String latestVersion = appVersionAndUrlResponse.getLatestVersion();
                    // Only a latest version above 6.8.14 can trigger the optional update prompt.
                    // Equal or lower values fall through to the maintenance check.
                    if(!StringUtils.isNullOrEmptyWhileTrim(latestVersion) && versionCompare(latestVersion, "6.8.14") > 0) {
                        String lastForcePopupVersion = AlviRenPreferenceManager.getInstance().getAppLastNoForcePopupVersion();
                        // The prompt shows once per latest version. With latest "6.9.0" and
                        // nothing stored, it shows and "6.9.0" is saved. On the next launch the
                        // comparison gives 0, so startup continues instead.
                        if(StringUtils.isNullOrEmptyWhileTrim(lastForcePopupVersion) || versionCompare(latestVersion, lastForcePopupVersion) > 0) {
                            new AppConfig();
                            splashView.showMinAppVersionErrorNoForceUpdate();
                            AlviRenPreferenceManager.getInstance().saveAppLastNoForcePopupVersion(latestVersion);
                            return;
                        }
                    }

                    // CHECK APP ACTIVE STATUS
                    boolean appMaintenance = Utils.getBlockFlag("blockApp");

                    if (appMaintenance) {
                        splashView.showAppMaintenanceError();
                        return;
                    }

                    // GET APP VERSION AND URL VERSION
                    String newAppVersion = appVersionAndUrlResponse.getResourceVersion();
                    String newResourceVersion = appVersionAndUrlResponse.getUrls().getVersion();

                    // Cached files are reused only when both versions match the stored ones,
                    // ignoring case, and every required file exists on disk. Any mismatch takes
                    // the else branch and downloads all files again.
                    if (currentAppVersion != "" && currentResourceVersion != "" && newAppVersion.equalsIgnoreCase(currentAppVersion) && newResourceVersion.equalsIgnoreCase(currentResourceVersion) && checkIfAllDataDownloaded()) {

                        // CHECK SAVED FILE SIGNATURES IN A WORKER THREAD, THEN CONTINUE ON THE MAIN THREAD
                        Thread masterDataLoadingThread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // The signature check runs off the main thread. Its result is then
                                // posted to the main looper, because Android view methods must be
                                // called on the UI thread.
                                boolean isAnyFileChanged = FileUtils.isAnyObjectChangedSignatureAfterFileSaved();

                                Handler mainHandler = new Handler(Looper.getMainLooper());
                                Runnable runnable = new Runnable() {
                                    @Override
                                    public void run() {
                                        // If any saved file's signature changed, the cache is
                                        // discarded and every file is downloaded as if the
                                        // versions differed.
                                        if (isAnyFileChanged){
                                            new AppConfig();
                                            callCMS();
                                        } else {
                                            splashView.updateCompleteProgressBar();
                                            // Navigation happens now only if the animation has
                                            // ended. Otherwise the flag records that the data is
                                            // ready.
                                            if (splashView.isAnimationFinished()) {
                                                splashView.navigateToNextScreen();
                                            }
                                            else
                                                setCanNavigateToNextScreen(true);
                                        }
                                    }
                                };
                                mainHandler.post(runnable);

                            }
                        });
                        masterDataLoadingThread.start();


                    } else {
                        // FETCH CMS DATA
                        new AppConfig();
                        callCMS();
                    }

                } else if (checkIfAllDataDownloaded()){
                    splashView.updateCompleteProgressBar();
                    if (splashView.isAnimationFinished()) {
                        splashView.navigateToNextScreen();
                    }
                    else
                        setCanNavigateToNextScreen(true);
                } else {
                    splashView.showGetAppVersionError();
                }
            }

            @Override
            public void onFailure(AlviRenError error) {
                // A failed version request is tolerated the same way when all files are already on
                // disk. Unlike the success path, the progress bar is not completed first.
                if (checkIfAllDataDownloaded())  {
                    if (splashView.isAnimationFinished()) {
                        splashView.navigateToNextScreen();
                    }
                    else
                        setCanNavigateToNextScreen(true);
                } else {
                    splashView.showGetAppVersionError();
                }
            }
        };
    }

    @Override
    public boolean checkIfAllDataDownloaded() {
        // Starts false, so an exception while scanning, such as a null list, reports the data as
        // not downloaded.
        boolean isAllDataHaveDownloaded = false;
        List<ResourceFile> masterResourceFileList = FileUtils.getMasterResourceFileList();

        try {
            boolean allFilesExist = true;
            for (ResourceFile resourceFile : masterResourceFileList) {
                // Null entries and default items are skipped, so an empty list or one holding only
                // default items yields true.
                if (resourceFile != null && !resourceFile.isDefaultItem()) {
                    if (!FileUtils.isFileExists(resourceFile.getFileName())) {
                        allFilesExist = false;
                    }
                }
            }
            isAllDataHaveDownloaded = allFilesExist;
        } catch (Exception e) {

        }

        return isAllDataHaveDownloaded;
    }

    public void callCMS() {

        // One request is issued per non-default resource, and each has its own callback. The files
        // complete independently and in any order, and each success advances the progress bar
        // once.
        for (ResourceFile resourceFile : MasterResourceFile.values()) {

            if (!resourceFile.isDefaultItem()) {
                try {
                    downloadFile(resourceFile, getFileDownloadCallback(resourceFile));
                } catch (Exception e) {
                    logAPIFailure(resourceFile.getName() + " " + resourceFile.getResourcePath());
                    e.printStackTrace();
                }
            }

        }
    }


    private void downloadFile(@NonNull ResourceFile resourceFile, ApiCallback<JsonElement> callback) {
        // Chooses the base URL by file name. The new country list uses the booking base URL,
        // converted to a string by the concatenation. Four destination and airport files use the
        // offers base URL. All others use the interactor's single-argument overload.
        if (MasterResourceFile.NEW_COUNTRY_LIST.isFileNameSameAs(resourceFile.getFileName())) {
            splashInteractor.downloadFile("" + AppConfig.BASEURL_BOOKING, resourceFile.getResourcePath(), callback);
        } else if (MasterResourceFile.DESTINATION_DATA.isFileNameSameAs(resourceFile.getFileName()) ||
                MasterResourceFile.POPULAR_DESTINATION.isFileNameSameAs(resourceFile.getFileName()) ||
                MasterResourceFile.MASTER_AIRPORTS.isFileNameSameAs(resourceFile.getFileName()) ||
                MasterResourceFile.MULTI_CITY_MASTER_AIRPORTS_NEW.isFileNameSameAs(resourceFile.getFileName())) {

            splashInteractor.downloadFile(AppConfig.BASEURL_OFFERS, resourceFile.getResourcePath(), callback);
        } else {
            splashInteractor.downloadFile(resourceFile.getResourcePath(), callback);
        }
    }

    private ApiCallback<JsonElement> getFileDownloadCallback(@NonNull ResourceFile resourceFile) {
        // Captures the resource so the shared success and failure handlers know which file the
        // response belongs to.
        return new ApiCallback<JsonElement>() {
            @Override
            public void onSuccess(final Response<JsonElement> response) {
                onSuccessOfFileDownload(resourceFile, response);
            }

            @Override
            public void onFailure(AlviRenError error) {
                onFailureOfFileDownload(resourceFile, error);
            }
        };
    }


    public void onSuccessOfFileDownload(@NonNull ResourceFile resourceFile, Response<JsonElement> response) {
        try {
            // A null response, a non-2xx status or a null body takes the same path as a network
            // failure. The stored resource version is cleared so the next launch downloads
            // everything again.
            if (isResponseNotValid(response)) {
                clearStoredResourceVersion();
                splashView.onSplashApiError();
                logAPIFailure(resourceFile.getName() + " " + resourceFile.getResourcePath());
                return;
            }
            // Stays null for any file not listed below. That file's JSON is then written as raw
            // text instead of a parsed object.
            Type type = null;

            if (MasterResourceFile.AIRPORT_LIST.isFileNameSameAs(resourceFile.getFileName())) {
                type = new TypeToken<AirportListResponse>() {
                }.getType();

            } else if (MasterResourceFile.DESTINATION_DATA.isFileNameSameAs(resourceFile.getFileName())) {
                type = new TypeToken<List<DestinationDataListItem>>() {
                }.getType();

            } else if (MasterResourceFile.POPULAR_DESTINATION.isFileNameSameAs(resourceFile.getFileName())) {
                type = new TypeToken<PopularDestinationData>() {
                }.getType();

            } else if (MasterResourceFile.METRO_LIST.isFileNameSameAs(resourceFile.getFileName())) {
                type = new TypeToken<MetroListResponse>() {
                }.getType();
            } else if (MasterResourceFile.MASTER_AIRPORTS.isFileNameSameAs(resourceFile.getFileName())) {
                type = new TypeToken<List<MasterAirport>>() {
                }.getType();
            } else if (MasterResourceFile.MEAL_LIST.isFileNameSameAs(resourceFile.getFileName())) {
                type = new TypeToken<MealListResponse>() {
                }.getType();
            }
            else if (MasterResourceFile.CODE_TYPE_LIST.isFileNameSameAs(resourceFile.getFileName())) {
                type = new TypeToken<CodeTypeListResponse>() {
                }.getType();
            }
            else if (MasterResourceFile.COUNTRY_LIST.isFileNameSameAs(resourceFile.getFileName())) {
                type = new TypeToken<CountryListResponse>() {
                }.getType();
            } else if (MasterResourceFile.FARE_BRANDS.isFileNameSameAs(resourceFile.getFileName())) {
                type = new TypeToken<FareBrandResponse>() {
                }.getType();
            } else if (MasterResourceFile.CARRIER_LIST.isFileNameSameAs(resourceFile.getFileName())) {
                type = new TypeToken<CarrierListResponse>() {
                }.getType();
            } else if (MasterResourceFile.OPEN_RESOURCE.isFileNameSameAs(resourceFile.getFileName())) {
                type = new TypeToken<OpenResourceFile>() {
                }.getType();
            } else if (MasterResourceFile.MULTI_CITY_MASTER_AIRPORTS_NEW.isFileNameSameAs(resourceFile.getFileName())) {
                type = new TypeToken<List<MasterAirport>>() {
                }.getType();
            } else if (MasterResourceFile.AIRCRAFT_TYPE.isFileNameSameAs(resourceFile.getFileName())) {
                type = new TypeToken<AircraftTypeResponse>() {
                }.getType();
            } else if (MasterResourceFile.CURRENCY_LIST.isFileNameSameAs(resourceFile.getFileName())) {
                type = new TypeToken<CurrencyListResponse>() {
                }.getType();
            } else if (MasterResourceFile.NEW_COUNTRY_LIST.isFileNameSameAs(resourceFile.getFileName())) {
                type = new TypeToken<List<NewCountryListResponse>>() {
                }.getType();
            } else if (MasterResourceFile.TERMINAL_LIST.isFileNameSameAs(resourceFile.getFileName())) {
                type = new TypeToken<List<TerminalListResponse>>() {
                }.getType();
            } else if (MasterResourceFile.PASSPORT_TYPE.isFileNameSameAs(resourceFile.getFileName())) {
                type = new TypeToken<PassportTypeResponse>() {
                }.getType();
            } else if (MasterResourceFile.CHECK_IN_QUESTIONNAIRE.isFileNameSameAs(resourceFile.getFileName())) {
                type = new TypeToken<OlciQuestionaireResponse>() {
                }.getType();
            } else if (MasterResourceFile.MENU_ITEMS.isFileNameSameAs(resourceFile.getFileName())) {
                type = new TypeToken<List<MenuItemsResponse>>() {
                }.getType();
            }


            if (type == null) {
                // Writes the JsonElement's JSON text unchanged.
                FileUtils.writeObjectToFile(resourceFile.getFileName(), response.body().toString());
            } else {
                // Round-trips the JSON text through Gson into the chosen type, so the typed object
                // is what gets saved.
                FileUtils.writeObjectToFile(resourceFile.getFileName(), new Gson().fromJson(response.body().toString(), type));
            }

            splashView.updateProgressBar();
            logAPISuccess(resourceFile.getName() + " " + resourceFile.getResourcePath());
        } catch (Exception e) {
            clearStoredResourceVersion();
            splashView.onSplashApiError();
            logAPIFailure(resourceFile.getName() + " " + resourceFile.getResourcePath() + " " + e.getMessage());
        }
    }


    public void onFailureOfFileDownload(@NonNull ResourceFile resourceFile, AlviRenError error) {
        // Clearing resourceVersion makes the stored value differ from the server's on the next
        // launch, which forces a full download.
        clearStoredResourceVersion();
        splashView.onSplashApiError();

        logAPIFailure(resourceFile.getName() + " " + resourceFile.getResourcePath());
    }


    /**
     * Fetch Profile details
     */

    @Override
    public void getProfile() {
        splashInteractor.getProfile(getProfileListener());
    }

    private SplashInteractor.OnGetProfileFinishedListener getProfileListener() {
        return new SplashInteractor.OnGetProfileFinishedListener() {
            @Override
            public void onSuccess(Response<ProfileDetailsResponse> response) {
                try {
                    // A null body leaves mProfile null, so nothing is saved, but the view is still
                    // told the fetch succeeded.
                    MemberProfile mProfile = (response.body() != null) ? response.body().getMemberProfile() : null;
                    if (mProfile != null) {
                        // Points and profile are saved only when the process code is "00". A null
                        // process code throws, the empty catch swallows it, and the view is still
                        // told of success.
                        if (mProfile.getProcessCode().equals("00")) {
                            if (mProfile.getMemberCard() != null && mProfile.getMemberCard().getAwardMiles() != null) {
                                // Award miles are stored as a whole-number string; any fractional
                                // part is dropped by longValue().
                                AlviRenPreferenceManager.getInstance().setUserPoints(Long.toString(mProfile.getMemberCard().getAwardMiles().longValue()));
                            }
                            AlviRenApp.saveProfileDetailsResponse(response.body());
                        }
                    }
                } catch (Exception exp) {

                }
                // Called on every successful HTTP callback, whether or not the profile was saved.
                splashView.getProfileSuccess();
            }

            @Override
            public void onFailure(AlviRenError error) {
                splashView.getProfileError();
            }
        };
    }

    @Override
    public void onDestroy() {

    }


    private void log(String type, String resourcePath) {
        Logger.v("Splash", "SplashPresenterImpl API " + type + " " + resourcePath);
    }

    private String getStoredResourceVersion() {
        try {
            String appData = AlviRenPreferenceManager.getInstance().getAppStringData("app_url_resource_version");
            // A null stored value throws here; the catch below then returns "".
            if (appData.equalsIgnoreCase("")) {
                return "";
            } else {
                JSONObject jsonObject = new JSONObject(appData);
                // Reads the nested urls.version. A missing key throws JSONException and yields "".
                return jsonObject.getJSONObject("urls").getString("version");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    private String getStoredAppResourceVersion() {
        try {
            String appData = AlviRenPreferenceManager.getInstance().getAppStringData("app_url_resource_version");
            if (appData != null && !appData.isEmpty()) {
                JSONObject jsonObject = new JSONObject(appData);
                return jsonObject.getString("resourceVersion");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    private String getMinResourceVersion() {
        try {
            String appData = AlviRenPreferenceManager.getInstance().getAppStringData("app_url_resource_version");
            if (appData.equalsIgnoreCase("")) {
                return "";
            } else {
                JSONObject jsonObject = new JSONObject(appData);
                return jsonObject.getString("minimumSupportedVersion");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * Compares dot-separated numeric versions and returns -1, 0 or 1. A non-numeric part at the
     * first differing position throws NumberFormatException.
     */
    public static Integer versionCompare(String onlineVersion, String localVersion) {
        String[] oVersions = onlineVersion.split("\\.");
        String[] lVersions = localVersion.split("\\.");

        int i = 0;
        // Skips the leading parts that match as text. For "6.10.0" against "6.8.14", i stops at 1.
        while (i < oVersions.length && i < lVersions.length && oVersions[i].equals(lVersions[i])) {
            i++;
        }

        if (i < oVersions.length && i < lVersions.length) {
            // Compares the first differing parts as integers: 10 against 8 gives 1, not the text
            // order that would put "10" before "8".
            int diff = Integer.valueOf(oVersions[i]).compareTo(Integer.valueOf(lVersions[i]));
            return Integer.signum(diff);
        }

        // One version is a prefix of the other, so the longer one counts as higher. For "6.8"
        // against "6.8.14", 2 minus 3 gives -1.
        return Integer.signum(oVersions.length - lVersions.length);
    }

    private <T> boolean isResponseNotValid(Response<T> response) {
        return null == response || !response.isSuccessful() || null == response.body();
    }

    private void logAPIFailure(String path) {
        log("FAILURE", path);
    }

    private void logAPISuccess(String path) {
        log("SUCCESS", path);
    }

    /**
     * Forgets only the stored resource version, so the next launch downloads the files again; the
     * stored URLs and settings that other screens read stay.
     */
    private void clearStoredResourceVersion() {
        try {
            String appData = AlviRenPreferenceManager.getInstance().getAppStringData("app_url_resource_version");
            // Only the resourceVersion key is removed. urls.version and the other stored fields
            // stay, so later reads of the stored URLs still work.
            if (appData != null && !appData.isEmpty()) {
                JSONObject jsonObject = new JSONObject(appData);
                jsonObject.remove("resourceVersion");
                AlviRenPreferenceManager.getInstance().saveAppStringData("app_url_resource_version", jsonObject.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
