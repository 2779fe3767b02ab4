package com.alviren.booking.ui.epspayment.landing.view;

import java.util.List;

public final class ImmutableListArgs {
    /**
     * Always builds a seven-element unmodifiable list. Any null argument throws
     * NullPointerException.
     */
    public static List listOf(Object e0, Object e1, Object e2, Object e3, Object e4, Object e5, Object e6) {
        Object[] elements = new Object[7];
        elements[0] = e0;
        elements[1] = e1;
        elements[2] = e2;
        elements[3] = e3;
        elements[4] = e4;
        elements[5] = e5;
        elements[6] = e6;
        return ImmutableLists.copyOf(elements);
    }
}
