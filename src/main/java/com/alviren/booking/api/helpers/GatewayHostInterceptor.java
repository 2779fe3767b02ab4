package com.alviren.booking.api.helpers;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the requests for the app's fixed gateway host to the gateway named by a setting, so that
 * the code's URLs stay as they are. The setting is the system property {@value #GATEWAY_PROPERTY}
 * or else the environment variable {@value #GATEWAY_ENV}, a URL such as
 * {@code http://127.0.0.1:8080}: its scheme, host and port replace the request's; path and query
 * stay. Without a setting the requests go out unchanged. The setting is read on every request.
 */
public class GatewayHostInterceptor implements Interceptor {

    public static final String GATEWAY_PROPERTY = "alviren.gateway.url";
    public static final String GATEWAY_ENV = "ALVIREN_GATEWAY_URL";

    private final String gatewayHost;

    public GatewayHostInterceptor(String gatewayHost) {
        this.gatewayHost = gatewayHost;
    }

    /**
     * The gateway that the setting names, or null when none is set.
     */
    public static HttpUrl getGatewaySetting() {
        String value = System.getProperty(GATEWAY_PROPERTY);
        if (value == null || value.trim().isEmpty()) {
            value = System.getenv(GATEWAY_ENV);
        }
        if (value == null || value.trim().isEmpty()) {
            return null;
        }
        return HttpUrl.parse(value.trim());
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl gateway = getGatewaySetting();
        if (gateway != null && request.url().host().equalsIgnoreCase(gatewayHost)) {
            HttpUrl url = request.url().newBuilder()
                    .scheme(gateway.scheme())
                    .host(gateway.host())
                    .port(gateway.port())
                    .build();
            request = request.newBuilder().url(url).build();
        }
        return chain.proceed(request);
    }
}
