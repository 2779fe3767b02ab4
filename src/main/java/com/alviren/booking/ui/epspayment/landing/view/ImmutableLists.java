/*
 * Copies an array into a new ArrayList, throwing NullPointerException on any null element, and
 * returns an unmodifiable view of that copy, so later array changes don't show.
 */
package com.alviren.booking.ui.epspayment.landing.view;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class ImmutableLists {
    public static List copyOf(Object[] elements) {
        ArrayList<Object> list = new ArrayList(elements.length);
        int length = elements.length;
        for (int index = 0; index < length; index++) {
            list.add(Objects.requireNonNull(elements[index]));
        }
        return Collections.unmodifiableList(list);
    }
}
