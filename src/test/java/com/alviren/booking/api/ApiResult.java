package com.alviren.booking.api;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Response;

/** Waits for one answer of the app's api. */
public final class ApiResult<T> extends AlviRenCallback<T> {
    private final CountDownLatch done = new CountDownLatch(1);
    public Response<T> response;
    public AlviRenError error;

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

    public ApiResult<T> await() throws InterruptedException {
        // The answer is posted to the main thread (the test's thread): run it while waiting.
        long deadline = System.currentTimeMillis() + 20_000;
        while (done.getCount() > 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            done.await(10, TimeUnit.MILLISECONDS);
        }
        assertTrue("no answer in time", done.getCount() == 0);
        return this;
    }

    /** Waits for the answer and gives its body; an error fails the test. */
    public T body() throws InterruptedException {
        await();
        assertTrue("api error: " + (error == null ? "" : error.getErrorDetails()), error == null);
        return response.body();
    }
}
