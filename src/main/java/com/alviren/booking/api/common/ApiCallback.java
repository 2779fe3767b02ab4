package com.alviren.booking.api.common;

import com.alviren.booking.api.AlviRenError;

import retrofit2.Response;

/**
 * Result of one api call as interactors hand it to their presenters.
 */
public interface ApiCallback<T> {

    void onSuccess(Response<T> response);

    void onFailure(AlviRenError error);
}
