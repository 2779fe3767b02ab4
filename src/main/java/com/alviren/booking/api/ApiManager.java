package com.alviren.booking.api;

import android.os.Handler;
import android.os.Looper;

import com.alviren.booking.api.helpers.GatewayHostInterceptor;
import com.alviren.booking.api.helpers.JSONObjectConverterFactory;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Holds the one {@link AlviRenApiInterface} of the app: {@link AlviRenApiImpl} over the Retrofit
 * {@link AlviRenApiService}. Every service method takes its full URL (@Url), so the Retrofit base
 * is only the gateway's root.
 */
public class ApiManager {

    private static ApiManager instance;

    private final AlviRenApiInterface api;

    private ApiManager() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new GatewayHostInterceptor(HttpUrl.get(AlviRenApiService.BASE_URL).host()))
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build();
        // Scalars first (String and boxed primitives), then org.json's JSONObject, then Gson for
        // JsonElement and the models.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(HttpUrl.get(AlviRenApiService.BASE_URL).resolve("/"))
                .client(client)
                // Answers reach the callbacks on the main thread, as Retrofit does on a device
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(JSONObjectConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        api = new AlviRenApiImpl(retrofit.create(AlviRenApiService.class));
    }

    public static synchronized ApiManager getInstance() {
        if (instance == null) {
            instance = new ApiManager();
        }
        return instance;
    }

    public AlviRenApiInterface getAPI() {
        return api;
    }
}
