package com.alviren.booking.ui.selectextras.meals.presenter;

import com.alviren.booking.ui.selectextras.meals.presenter.interfaces.MealsPresenter;
import com.alviren.booking.ui.selectextras.meals.views.Interfaces.MealsView;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter of the meal menu screen: one page per meal quote of the optional extras, in the
 * quotes' order, so page i shows quote i.
 */
public class MealsPresenterImpl implements MealsPresenter {

    private final MealsView view;

    public MealsPresenterImpl(MealsView view) {
        this.view = view;
    }

    @Override
    public int getTabCount() {
        return getUpdatedMealQuotes().size();
    }

    @Override
    public List getUpdatedMealQuotes() {
        if (view.getOptionalExtras() == null || view.getOptionalExtras().getMealQuotes() == null) {
            return new ArrayList();
        }
        return view.getOptionalExtras().getMealQuotes();
    }
}
