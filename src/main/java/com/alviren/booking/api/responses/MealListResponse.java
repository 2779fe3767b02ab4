package com.alviren.booking.api.responses;

public class MealListResponse {
    public P_MealListResponse__getMeals getMeals() { return null; }
    public static class P_MealListResponse__getMeals {}
}
