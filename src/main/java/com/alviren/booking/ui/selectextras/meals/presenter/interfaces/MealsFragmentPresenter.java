package com.alviren.booking.ui.selectextras.meals.presenter.interfaces;

import com.alviren.booking.api.models.MealsInfo;
import com.alviren.booking.api.responses.PaxDetailsResponse;

import java.util.List;

/**
 * The rules of one flight's meal menu: which meals it offers, which one is chosen, and when the
 * choice is offered for every passenger.
 */
public interface MealsFragmentPresenter {

    boolean isEconomy(PaxDetailsResponse paxDetailsResponse);

    List<MealsInfo> getUpdatedMealsInfo(boolean isEconomy, int pagerPosition, MealsInfo originalSelectedMealInfo);

    boolean isOverLayNeeded(MealsInfo mealsInfo, PaxDetailsResponse paxDetailsResponse);

    void onMealSelected(MealsInfo mealsInfo, PaxDetailsResponse paxDetailsResponse);

    boolean isMealsRemaining(MealsInfo mealsInfo, int legPosition, int itemPosition);
}
