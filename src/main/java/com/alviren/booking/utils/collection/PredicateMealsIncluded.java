/*
 * Passes a meal only when it is non-null and getIncluded reports true, for use with filtering.
 */
package com.alviren.booking.utils.collection;

import com.alviren.booking.api.models.MealsInfo;

/**
 * Meals that the fare includes.
 */
public class PredicateMealsIncluded implements IPredicate<MealsInfo> {

    @Override
    public boolean apply(MealsInfo meal) {
        return meal != null && meal.getIncluded();
    }
}
