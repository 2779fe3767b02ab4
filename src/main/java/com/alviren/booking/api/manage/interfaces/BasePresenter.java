package com.alviren.booking.api.manage.interfaces;

import retrofit2.Response;

/**
 * Checks that every presenter of the api's answers makes.
 */
public interface BasePresenter {

    default boolean isNull(Object o) {
        return o == null;
    }

    /**
     * True for a missing answer, a non-2xx status, or a 2xx answer without a body.
     */
    default boolean isResponseNotValid(Response response) {
        return response == null || !response.isSuccessful() || response.body() == null;
    }
}
