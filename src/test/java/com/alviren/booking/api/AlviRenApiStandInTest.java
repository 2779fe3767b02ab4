package com.alviren.booking.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alviren.booking.AlviRenApp;
import com.alviren.booking.api.responses.AppVersionAndUrlResponse;
import com.alviren.booking.api.responses.MasterAirport;
import com.alviren.booking.backend.BackendStandIn;
import com.alviren.booking.preferences.AlviRenPreferenceManager;
import com.alviren.booking.utils.AppConfig;
import com.alviren.booking.utils.resource.MasterResourceFile;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * The app's own api (ApiManager → AlviRenApiImpl → Retrofit) against the backend stand-in, reached
 * through the gateway setting.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AlviRenApp.class)
public class AlviRenApiStandInTest {

    private static BackendStandIn backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = BackendStandIn.startAsGateway();
    }

    @AfterClass
    public static void stopBackend() {
        backend.close();
    }

    @Test
    public void versionAnswerComesFromTheStandIn() throws Exception {
        ApiResult<AppVersionAndUrlResponse> result = new ApiResult<>();
        ApiManager.getInstance().getAPI().getAppVersionAndUrl(result);
        AppVersionAndUrlResponse answer = result.body();

        assertEquals("6.8.14", answer.getLatestVersion());
        assertNotNull(answer.getResourceVersion());
        assertNotNull(answer.getUrls().getVersion());
        assertTrue(backend.state().requests().contains("GET /mobile/v1/getURL/6.8.14"));
    }

    @Test
    public void masterAirportsAreDownloadedAndParsed() throws Exception {
        // As the splash does: keep the version answer, read the base URLs from it, download.
        ApiResult<AppVersionAndUrlResponse> version = new ApiResult<>();
        ApiManager.getInstance().getAPI().getAppVersionAndUrl(version);
        AlviRenPreferenceManager.getInstance().saveAppStringData(AppConfig.APP_URL_RESOURCE_VERSION,
                new Gson().toJson(version.body()));
        new AppConfig();
        assertEquals(backend.baseUrl() + "/offers", AppConfig.BASEURL_OFFERS);

        ApiResult<JsonElement> file = new ApiResult<>();
        ApiManager.getInstance().getAPI().downloadFile(AppConfig.BASEURL_OFFERS + MasterResourceFile.MASTER_AIRPORTS.getResourcePath(), file);
        List<MasterAirport> airports = new Gson().fromJson(file.body().toString(),
                new TypeToken<List<MasterAirport>>() { }.getType());

        assertTrue(airports.size() > 1);
        assertEquals("DXB", airports.get(0).getAirportCode());
    }

    @Test
    public void errorAnswerReachesTheCallbackAsAlviRenError() throws Exception {
        ApiResult<JsonElement> result = new ApiResult<>();
        ApiManager.getInstance().getAPI().downloadFile(backend.baseUrl() + "/cms-content/cms/master/noSuchFile.json", result);
        AlviRenError error = result.await().error;

        assertNull(result.response);
        assertEquals(Integer.valueOf(404), error.getStatusCode());
        assertEquals("CMS_FILE_NOT_FOUND", error.getErrorDetails().getCmsKey());
    }
}
