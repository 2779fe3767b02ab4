/*
 * Builds an unmodifiable list of exactly seven elements by packing them into an array and copying
 * it through ImmutableLists.copyOf, which rejects any null.
 */
package com.alviren.booking.ui.epspayment.landing.view;

import java.util.List;

public final class ImmutableListArgs {
    public static <E> List<E> listOf(E e0, E e1, E e2, E e3, E e4, E e5, E e6) {
        Object[] elements = new Object[7];
        elements[0] = e0;
        elements[1] = e1;
        elements[2] = e2;
        elements[3] = e3;
        elements[4] = e4;
        elements[5] = e5;
        elements[6] = e6;
        return (List<E>) ImmutableLists.copyOf(elements);
    }
}
