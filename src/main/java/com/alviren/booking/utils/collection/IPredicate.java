package com.alviren.booking.utils.collection;

/**
 * A test on one item, for {@link CollectionUtil#filter}.
 */
public interface IPredicate<T> {

    boolean apply(T item);
}
