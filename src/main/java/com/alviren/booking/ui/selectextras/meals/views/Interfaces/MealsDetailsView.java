package com.alviren.booking.ui.selectextras.meals.views.Interfaces;

import com.alviren.booking.api.models.MealQuote;
import com.alviren.booking.api.models.MealsInfo;
import com.alviren.booking.api.responses.PaxDetailsResponse;

/**
 * One flight's meal menu, as its presenter sees it: the meal quote, the passenger and the meal
 * already chosen, and the selection it shows.
 */
public interface MealsDetailsView {

    void showProgressView();

    void hideProgressView();

    void setSelectedMealItem(MealsInfo mealsInfo, boolean isSelected);

    void setDefaultSelectedMealItem(MealsInfo mealsInfo, boolean isSelected, int position);

    MealQuote getMealQuote();

    PaxDetailsResponse getPaxDetailsResponse();

    boolean isPrimaryPassenger();

    String getAlreadySelectedMealCode();

    boolean getIsManageAncillary();

    boolean isMealChangeAllowedForAncillary();

    void showEconomyOverlay();

    void showBusinessOverLay(MealsInfo mInfo);
}
