package com.alviren.booking.ui.selectextras.landing.presenter;

import com.alviren.booking.ui.epspayment.landing.view.ImmutableLists;

import java.util.List;

/**
 * Wraps the element in a one-slot array before copying. Callers get a raw List and must cast
 * elements themselves.
 */
public final class SingletonListHelper {

    // Returns a list holding only the given element.
    public static List toSingletonList(Object element) {
        return ImmutableLists.copyOf(new Object[]{element});
    }
}
