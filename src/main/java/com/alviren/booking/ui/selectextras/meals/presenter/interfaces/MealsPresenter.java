package com.alviren.booking.ui.selectextras.meals.presenter.interfaces;

import java.util.List;

/**
 * The meal menu screen's pages: one per meal quote of the booking.
 */
public interface MealsPresenter {

    int getTabCount();

    List getUpdatedMealQuotes();
}
