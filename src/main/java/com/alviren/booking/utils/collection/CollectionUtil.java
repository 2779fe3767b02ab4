package com.alviren.booking.utils.collection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Collection helpers.
 */
public final class CollectionUtil {

    private CollectionUtil() {
    }

    public static boolean isNullOrEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNullOrEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    /**
     * The items that pass the predicate, in their order; an empty list for a null collection.
     */
    public static <T> List<T> filter(Collection<T> collection, IPredicate<? super T> predicate) {
        List<T> result = new ArrayList<>();
        if (collection == null) {
            return result;
        }
        for (T item : collection) {
            if (predicate.apply(item)) {
                result.add(item);
            }
        }
        return result;
    }
}
