package com.alviren.booking.ui.selectextras.meals.presenter;

import com.alviren.booking.api.models.Flight;
import com.alviren.booking.api.models.MealsInfo;
import com.alviren.booking.api.models.PassengerList;
import com.alviren.booking.api.responses.PaxDetailsResponse;
import com.alviren.booking.ui.selectextras.meals.presenter.interfaces.MealsFragmentPresenter;
import com.alviren.booking.ui.selectextras.meals.views.Interfaces.MealsDetailsView;
import com.alviren.booking.utils.collection.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter of one flight's meal menu. It lists the meals of the quote with the passenger's meal
 * marked, and on a choice either hands it to the screen or, for the primary passenger of a
 * booking with several passengers, first offers it for everyone.
 */
public class MealsFragmentPresenterImpl implements MealsFragmentPresenter {

    private static final String CABIN_ECONOMY = "economy";
    private static final String PASSENGER_TYPE_INFANT = "Infant";

    private final MealsDetailsView view;
    private boolean isEconomy;

    public MealsFragmentPresenterImpl(MealsDetailsView view) {
        this.view = view;
    }

    @Override
    public boolean isEconomy(PaxDetailsResponse paxDetailsResponse) {
        if (paxDetailsResponse == null || CollectionUtil.isNullOrEmpty(paxDetailsResponse.getSelectedFlights())) {
            return true;
        }
        Flight flight = paxDetailsResponse.getSelectedFlights().get(0);
        return flight.getSelectedFare() == null || CABIN_ECONOMY.equalsIgnoreCase(flight.getSelectedFare().getCabin());
    }

    /**
     * The quote's meals, each a copy, with the passenger's meal marked as chosen. In the
     * manage-ancillary flow a meal bought before that the menu no longer offers is listed first.
     */
    @Override
    public List<MealsInfo> getUpdatedMealsInfo(boolean isEconomy, int pagerPosition, MealsInfo originalSelectedMealInfo) {
        this.isEconomy = isEconomy;
        List<MealsInfo> mealsInfoList = new ArrayList<>();
        if (view.getMealQuote() == null || view.getMealQuote().getMealsInfo() == null) {
            return mealsInfoList;
        }
        String selectedCode = view.getAlreadySelectedMealCode();
        boolean isOriginalOffered = false;
        for (MealsInfo mealsInfo : view.getMealQuote().getMealsInfo()) {
            if (mealsInfo == null) {
                continue;
            }
            MealsInfo copy = new MealsInfo(mealsInfo);
            copy.setSelected(selectedCode != null && selectedCode.equals(copy.getCodeType()));
            copy.setApplyToAllVisibility(false);
            mealsInfoList.add(copy);
            isOriginalOffered = isOriginalOffered || (originalSelectedMealInfo != null
                    && originalSelectedMealInfo.getCodeType() != null && originalSelectedMealInfo.getCodeType().equals(copy.getCodeType()));
        }
        if (view.getIsManageAncillary() && originalSelectedMealInfo != null && !isOriginalOffered) {
            MealsInfo original = new MealsInfo(originalSelectedMealInfo);
            original.setSelected(selectedCode != null && selectedCode.equals(original.getCodeType()));
            mealsInfoList.add(0, original);
        }
        return mealsInfoList;
    }

    /**
     * Only the primary passenger of a booking with more than one passenger who eats (infants do
     * not) is offered to take the meal for everyone.
     */
    @Override
    public boolean isOverLayNeeded(MealsInfo mealsInfo, PaxDetailsResponse paxDetailsResponse) {
        if (mealsInfo == null || !view.isPrimaryPassenger() || paxDetailsResponse == null || paxDetailsResponse.getPassengerList() == null) {
            return false;
        }
        int eatingPassengers = 0;
        for (PassengerList passenger : paxDetailsResponse.getPassengerList()) {
            if (!PASSENGER_TYPE_INFANT.equalsIgnoreCase(passenger.getPassengerType())) {
                eatingPassengers++;
            }
        }
        return eatingPassengers > 1;
    }

    /**
     * A non-refundable meal of the manage-ancillary flow stays as it is. Otherwise the choice
     * goes to the screen at once, or after the apply-to-all offer.
     */
    @Override
    public void onMealSelected(MealsInfo mealsInfo, PaxDetailsResponse paxDetailsResponse) {
        if (!view.isMealChangeAllowedForAncillary()) {
            return;
        }
        if (isOverLayNeeded(mealsInfo, paxDetailsResponse)) {
            if (isEconomy) {
                view.showEconomyOverlay();
            } else {
                view.showBusinessOverLay(mealsInfo);
            }
        } else {
            view.setSelectedMealItem(mealsInfo, true);
        }
    }

    /**
     * Meal quotes carry no stock, so every meal offered on a leg can be chosen.
     */
    @Override
    public boolean isMealsRemaining(MealsInfo mealsInfo, int legPosition, int itemPosition) {
        return mealsInfo != null;
    }
}
