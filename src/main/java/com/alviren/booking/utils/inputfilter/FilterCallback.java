package com.alviren.booking.utils.inputfilter;

/**
 * Told by {@link InputFilterForRange} whether the typed value lies in its range.
 */
public interface FilterCallback<T> {

    void inRange(T source, T max, T min);

    void outOfRange(T source, T max, T min);
}
