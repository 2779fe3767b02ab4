package com.alviren.booking.api;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback of every {@link AlviRenApiInterface} call. A 2xx answer goes to
 * {@link #onSuccess(Call, Response)}; any other status, and a call that got no answer, go to
 * {@link #onFailure(Call, AlviRenError)}.
 */
public abstract class AlviRenCallback<T> implements Callback<T> {

    public abstract void onSuccess(Call<T> call, Response<T> response);

    public abstract void onFailure(Call<T> call, AlviRenError error);

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful()) {
            onSuccess(call, response);
        } else {
            onFailure(call, AlviRenError.fromResponse(call, response));
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        onFailure(call, AlviRenError.fromThrowable(call, t));
    }
}
