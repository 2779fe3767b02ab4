/*
 * Wraps the list of Meal entries that Gson reads from the JSON key meals. The getter returns that
 * list itself, or null when the key is absent.
 */
package com.alviren.booking.api.responses;

import com.alviren.booking.api.models.Meal;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MealListResponse implements Serializable {

    @SerializedName("meals")
    @Expose
    private List<Meal> meals;

    /**
     * No args constructor for use in serialization
     *
     */
    public MealListResponse() {
    }

    public List<Meal> getMeals() {
        return meals;
    }
}
