/*
 * Declares an empty MealsAdapter class with no fields or methods.
 */
package com.alviren.booking.ui.selectextras.meals.adapter;

public class MealsAdapter {
}
