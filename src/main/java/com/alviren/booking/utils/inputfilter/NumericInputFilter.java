/*
 * Drops each character of the inserted text that is not a digit.
 */
package com.alviren.booking.utils.inputfilter;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Keeps only digits of what is typed or pasted.
 */
public class NumericInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = new StringBuilder();
        boolean changed = false;
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (Character.isDigit(c)) {
                kept.append(c);
            } else {
                changed = true;
            }
        }
        // Null tells Android to accept the input as typed; otherwise the kept digits replace it,
        // so pasting "12-34 5" gives "12345".
        return changed ? kept.toString() : null;
    }
}
