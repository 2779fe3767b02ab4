package com.alviren.booking.api.common;

import com.alviren.booking.api.AlviRenCallback;

/**
 * Callback of a call that its caller may repeat or cancel (polling): it keeps the
 * {@link retrofit2.Call} in both results, so it can be passed to the api as it is.
 */
public abstract class ApiCallbackRetry<T> extends AlviRenCallback<T> {
}
