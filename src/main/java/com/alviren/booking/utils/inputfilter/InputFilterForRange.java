package com.alviren.booking.utils.inputfilter;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets the user type digits only, and tells its callbacks whether the resulting number lies
 * between min and max (the text is not blocked when it is out of range, so the screen can say so).
 */
public class InputFilterForRange<T extends Comparable<T>> implements InputFilter {

    /** Reads typed text as a number. */
    public interface Parser<T> {
        T parse(String text);
    }

    private final T min;
    private final T max;
    private final Parser<T> parser;
    private final List<FilterCallback<T>> callbacks = new ArrayList<>();

    public InputFilterForRange(T min, T max, Parser<T> parser) {
        this.min = min;
        this.max = max;
        this.parser = parser;
    }

    public T getMin() {
        return min;
    }

    public T getMax() {
        return max;
    }

    public void addCallback(FilterCallback<T> callback) {
        callbacks.add(callback);
    }

    public void removeAllCallbacks() {
        callbacks.clear();
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        for (int i = start; i < end; i++) {
            if (!Character.isDigit(source.charAt(i))) {
                return "";
            }
        }
        String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString() + dest.subSequence(dend, dest.length());
        if (result.isEmpty()) {
            return null;
        }
        T value;
        try {
            value = parser.parse(result);
        } catch (NumberFormatException e) {
            return "";
        }
        boolean inRange = value.compareTo(min) >= 0 && value.compareTo(max) <= 0;
        for (FilterCallback<T> callback : callbacks) {
            if (inRange) {
                callback.inRange(value, max, min);
            } else {
                callback.outOfRange(value, max, min);
            }
        }
        return null;
    }
}
