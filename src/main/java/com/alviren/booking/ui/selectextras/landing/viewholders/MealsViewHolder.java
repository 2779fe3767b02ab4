package com.alviren.booking.ui.selectextras.landing.viewholders;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alviren.booking.api.models.MealQuote;
import com.alviren.booking.api.models.MealsInfo;
import com.alviren.booking.api.models.PassengerList;
import com.alviren.booking.ui.adapters.BasePagerAdapter;
import com.alviren.booking.ui.listeners.OnListItemClickListener;
import com.alviren.booking.ui.selectextras.landing.adapters.MealsPagerAdapter;
import com.alviren.booking.ui.selectextras.landing.interfaces.ExtraItemListener;
import com.alviren.booking.ui.viewholders.BasePagerViewHolder;
import com.alviren.booking.utils.NumberUtils;
import com.alviren.booking.utils.Utils;
import com.alviren.booking.utils.ViewUtils;
import com.alviren.booking.utils.collection.CollectionUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * One passenger's row on a meals page outside the economy cabin: the chosen meal and its price,
 * and a button (or the edit icon once a meal is chosen) that opens the meal menu of the page's
 * flight. Views are filled in by ButterKnife.bind in the constructor.
 */
public class MealsViewHolder extends BasePagerViewHolder {

    private static final String PASSENGER_TYPE_INFANT = "Infant";

    TextView nameTV;
    TextView infantNameTV;
    TextView mealNameTV;
    TextView fareTV;
    Button addMealBtn;
    ImageView editMealsIV;
    TextView infantDescriptionTV;

    private final int itemPosition;
    private final int pagerPosition;
    private final boolean isAllowOnlyManageAncillary;
    private PassengerList passenger;
    private MealsPagerAdapter adapter;

    public MealsViewHolder(View view, int itemPosition, int pagerPosition, boolean isAllowOnlyManageAncillary) {
        super(view);
        this.itemPosition = itemPosition;
        this.pagerPosition = pagerPosition;
        this.isAllowOnlyManageAncillary = isAllowOnlyManageAncillary;
        ButterKnife.bind(this, view);
    }

    private MealsInfo getSelectedMeal() {
        List<MealsInfo> selectedMealsInfos = passenger.getSelectedMealsInfos();
        if (selectedMealsInfos == null || pagerPosition >= selectedMealsInfos.size()) {
            return null;
        }
        return selectedMealsInfos.get(pagerPosition);
    }

    /**
     * The price in the meal's currency, or its points when the listener converts the amount and the
     * fare is not paid in cash. A meal without a price shows as included.
     */
    private String getFareText(MealsInfo mealsInfo) {
        if (mealsInfo.isIncluded() || Utils.valueAsDoubleFrom(mealsInfo.getAmount()) <= 0) {
            return ViewUtils.getResourceValue("Extras_included");
        }
        MealsItemHolderListener listener = (MealsItemHolderListener) adapter.getExtraItemListener();
        if (listener != null && listener.getConversions() != null && listener.getConversions().get(mealsInfo.getAmount()) != null) {
            return listener.getConversions().get(mealsInfo.getAmount()) + " " + ViewUtils.getResourceValue("SKY_Confirm_points");
        }
        return String.format("%s %s", mealsInfo.getCurrency(), NumberUtils.getValueWithRequiredDecimalNumbers(mealsInfo.getAmount()));
    }

    private void setInfantName() {
        if (PASSENGER_TYPE_INFANT.equals(passenger.getPassengerType())) {
            infantNameTV.setText(ViewUtils.getResourceValue("Pax_Infants"));
            infantNameTV.setVisibility(View.VISIBLE);
        } else {
            infantNameTV.setVisibility(View.GONE);
        }
    }

    private void setViews() {
        nameTV.setText(String.format("%s %s", passenger.getFirstName(), passenger.getLastName()));
        addMealBtn.setText(ViewUtils.getResourceValue("Fare_select"));
        setInfantName();
        updateView();
    }

    /**
     * Infants get no meal. A meal already held on the booking's flight in the modify flow, or one
     * not added through this screen in ancillary-only mode, cannot be changed here.
     */
    private void updateView() {
        if (PASSENGER_TYPE_INFANT.equals(passenger.getPassengerType())) {
            addMealBtn.setVisibility(View.GONE);
            editMealsIV.setVisibility(View.GONE);
            mealNameTV.setVisibility(View.GONE);
            fareTV.setVisibility(View.GONE);
            infantDescriptionTV.setText(ViewUtils.getResourceValue("Extras_meal_infant"));
            infantDescriptionTV.setVisibility(View.VISIBLE);
            return;
        }
        infantDescriptionTV.setVisibility(View.GONE);
        MealsInfo selectedMeal = getSelectedMeal();
        if (selectedMeal == null) {
            mealNameTV.setVisibility(View.GONE);
            fareTV.setVisibility(View.GONE);
            editMealsIV.setVisibility(View.GONE);
            addMealBtn.setVisibility(View.VISIBLE);
        } else {
            mealNameTV.setText(selectedMeal.getMealName());
            mealNameTV.setVisibility(View.VISIBLE);
            fareTV.setText(getFareText(selectedMeal));
            fareTV.setVisibility(View.VISIBLE);
            addMealBtn.setVisibility(View.GONE);
            editMealsIV.setVisibility(isLocked(selectedMeal) ? View.GONE : View.VISIBLE);
        }
    }

    private boolean isLocked(MealsInfo selectedMeal) {
        MealsItemHolderListener listener = (MealsItemHolderListener) adapter.getExtraItemListener();
        MealQuote mealQuote = listener == null ? null : listener.getMealQuote(pagerPosition);
        if (mealQuote != null && listener.getMealQuoteAvailable(mealQuote)) {
            return true;
        }
        return isAllowOnlyManageAncillary && !selectedMeal.isAssignedFromAncillary();
    }

    /**
     * Opens the meal menu of this page's flight for this passenger. A flight without a meal menu
     * shows that meals are only sold on board.
     */
    public void onAddMealsClicked() {
        MealsItemHolderListener listener = (MealsItemHolderListener) adapter.getExtraItemListener();
        if (listener == null) {
            return;
        }
        MealQuote mealQuote = listener.getMealQuote(pagerPosition);
        if (mealQuote == null || CollectionUtil.isNullOrEmpty(mealQuote.getMealsInfo())) {
            listener.showMealsNotAvailablePopup();
            return;
        }
        CharSequence segment = adapter.getPageTitle(pagerPosition);
        listener.onAddMealsClicked(passenger, itemPosition, itemView, segment == null ? null : segment.toString());
    }

    @Override
    public void render(Object data) {
        passenger = (PassengerList) data;
        setViews();
    }

    @Override
    public void setAdapter(BasePagerAdapter adapter) {
        this.adapter = (MealsPagerAdapter) adapter;
    }

    /**
     * Acts only for the pager page and passenger row this holder shows. Each meal is copied and
     * stamped with this passenger's id; null entries keep the slots in line with the pages.
     */
    public void updateViewHolderWithSelectedItem(List<MealsInfo> selectedMealsInfo, boolean[] applyAll, int applyPosition, int viewHolderPosition) {
        if (applyPosition != pagerPosition || viewHolderPosition != itemPosition) {
            return;
        }
        List<MealsInfo> selectedMealsInfos = new ArrayList<>();
        for (MealsInfo mealsInfo : selectedMealsInfo) {
            if (mealsInfo != null) {
                MealsInfo mealsInfoCopy = new MealsInfo(mealsInfo);
                mealsInfoCopy.setPassengerId(passenger.getPassengerId());
                selectedMealsInfos.add(mealsInfoCopy);
            } else {
                selectedMealsInfos.add(null);
            }
        }
        passenger.setSelectedMealsInfos(selectedMealsInfos);
        ExtraItemListener extraItemListener = adapter.getExtraItemListener();
        if (!selectedMealsInfo.isEmpty() && selectedMealsInfo.get(applyPosition) == null) {
            extraItemListener.onMealsRemoved(passenger);
            updateView();
        } else {
            if (!selectedMealsInfo.isEmpty() && applyAll != null && applyAll[applyPosition]) {
                extraItemListener.applyMealsToAll(selectedMealsInfo.get(applyPosition), applyPosition);
            } else {
                updateView();
            }
            extraItemListener.onMealsSelected(passenger);
        }
    }

    /**
     * What a meals row asks of its screen: the price conversions, the meal quote of a page, and
     * opening the meal menu.
     */
    public interface MealsItemHolderListener extends OnListItemClickListener {

        Map getConversions();

        MealQuote getMealQuote(int index);

        boolean getMealQuoteAvailable(MealQuote mealQuote);

        void onAddMealsClicked(PassengerList passengerList, int position, View anchor, String segmentToDisplay);

        void showMealsNotAvailablePopup();
    }
}
