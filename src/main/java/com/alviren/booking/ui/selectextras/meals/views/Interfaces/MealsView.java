package com.alviren.booking.ui.selectextras.meals.views.Interfaces;

import com.alviren.booking.api.models.MealsInfo;
import com.alviren.booking.api.responses.OptionalExtrasResponse;
import com.alviren.booking.api.responses.PaxDetailsResponse;

import java.util.List;

/**
 * The meal menu screen, as its presenter sees it: the booking and the optional extras it was
 * started with.
 */
public interface MealsView {

    OptionalExtrasResponse getOptionalExtras();

    boolean getIsPrimaryUserExtra();

    PaxDetailsResponse getPaxDetailsExtra();

    List<MealsInfo> getMealseInfoListExtra();

    int getPagerPositionExtra();
}
