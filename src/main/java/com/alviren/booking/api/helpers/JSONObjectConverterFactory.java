/*
 * Lets Retrofit read and write org.json JSONObject bodies. For any other type both methods return
 * null, so Retrofit asks the next factory, which in ApiManager is Gson. A response body is read
 * whole and parsed, and a request body is sent as the object's toString with a UTF-8 JSON media
 * type.
 */
package com.alviren.booking.api.helpers;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Retrofit converter for org.json's {@link JSONObject} bodies, both ways.
 */
public final class JSONObjectConverterFactory extends Converter.Factory {

    private static final MediaType JSON = MediaType.parse("application/json; charset=UTF-8");

    public static JSONObjectConverterFactory create() {
        return new JSONObjectConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The check is on the exact class, so only parameters and results declared as JSONObject
        // come here.
        if (type != JSONObject.class) {
            return null;
        }
        // A JSONException is wrapped in an IOException, the one checked exception convert may
        // throw, and the finally closes the body whether parsing worked or not.
        return (Converter<ResponseBody, JSONObject>) body -> {
            try {
                return new JSONObject(body.string());
            } catch (org.json.JSONException e) {
                throw new java.io.IOException(e);
            } finally {
                body.close();
            }
        };
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        if (type != JSONObject.class) {
            return null;
        }
        return (Converter<JSONObject, RequestBody>) value -> RequestBody.create(JSON, value.toString());
    }
}
