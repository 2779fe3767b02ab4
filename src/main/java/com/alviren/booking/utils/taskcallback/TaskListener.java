package com.alviren.booking.utils.taskcallback;

/**
 * Result of an asynchronous task: the data, or why it failed.
 */
public interface TaskListener<T> {

    void onSuccess(T data);

    void onFailed(Failure failure);
}
