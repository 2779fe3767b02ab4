/*
 * Generic callback: onComplete delivers a T result, and onFailed signals failure without detail.
 */
package com.alviren.booking.utils;

public interface TaskListener<T> {

    void onComplete(T data);

    void onFailed();
}
