package com.alviren.booking.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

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
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Response;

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
        Result<AppVersionAndUrlResponse> result = new Result<>();
        ApiManager.getInstance().getAPI().getAppVersionAndUrl(result);
        AppVersionAndUrlResponse answer = result.await().response.body();

        assertEquals("6.8.14", answer.getLatestVersion());
        assertNotNull(answer.getResourceVersion());
        assertNotNull(answer.getUrls().getVersion());
        assertTrue(backend.state().requests().contains("GET /mobile/v1/getURL/6.8.14"));
    }

    @Test
    public void masterAirportsAreDownloadedAndParsed() throws Exception {
        // As the splash does: keep the version answer, read the base URLs from it, download.
        Result<AppVersionAndUrlResponse> version = new Result<>();
        ApiManager.getInstance().getAPI().getAppVersionAndUrl(version);
        AlviRenPreferenceManager.getInstance().saveAppStringData(AppConfig.APP_URL_RESOURCE_VERSION,
                new Gson().toJson(version.await().response.body()));
        new AppConfig();
        assertEquals(backend.baseUrl() + "/offers", AppConfig.BASEURL_OFFERS);

        Result<JsonElement> file = new Result<>();
        ApiManager.getInstance().getAPI().downloadFile(AppConfig.BASEURL_OFFERS + MasterResourceFile.MASTER_AIRPORTS.getResourcePath(), file);
        List<MasterAirport> airports = new Gson().fromJson(file.await().response.body().toString(),
                new TypeToken<List<MasterAirport>>() { }.getType());

        assertTrue(airports.size() > 1);
        assertEquals("DXB", airports.get(0).getAirportCode());
    }

    @Test
    public void errorAnswerReachesTheCallbackAsAlviRenError() throws Exception {
        Result<JsonElement> result = new Result<>();
        ApiManager.getInstance().getAPI().downloadFile(backend.baseUrl() + "/cms-content/cms/master/noSuchFile.json", result);
        AlviRenError error = result.await().error;

        assertNull(result.response);
        assertEquals(Integer.valueOf(404), error.getStatusCode());
        assertEquals("CMS_FILE_NOT_FOUND", error.getErrorDetails().getCmsKey());
    }

    /** Waits for one callback. */
    private static final class Result<T> extends AlviRenCallback<T> {
        private final CountDownLatch done = new CountDownLatch(1);
        Response<T> response;
        AlviRenError error;

        @Override
        public void onSuccess(Call<T> call, Response<T> response) {
            this.response = response;
            done.countDown();
        }

        @Override
        public void onFailure(Call<T> call, AlviRenError error) {
            this.error = error;
            done.countDown();
        }

        Result<T> await() throws InterruptedException {
            // The answer is posted to the main thread (this test's thread): run it while waiting.
            long deadline = System.currentTimeMillis() + 20_000;
            while (done.getCount() > 0 && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle();
                done.await(10, TimeUnit.MILLISECONDS);
            }
            assertTrue("no answer in time", done.getCount() == 0);
            return this;
        }
    }
}
