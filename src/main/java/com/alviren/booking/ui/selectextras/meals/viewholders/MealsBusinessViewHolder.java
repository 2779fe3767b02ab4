/*
 * Shows one meal row and sends taps on it to the adapter's listener. The adapter must be set
 * before render, because filling the views reads the listener from it; render stores the meal and
 * fills the row, and every later click reads that stored meal. The holder never changes the meal's
 * selected flag itself, so the box only shows a new choice once the row is rendered again with
 * updated data.
 */
package com.alviren.booking.ui.selectextras.meals.viewholders;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.alviren.booking.R;
import com.alviren.booking.api.models.Flight;
import com.alviren.booking.api.models.MealsInfo;
import com.alviren.booking.api.responses.ConvertCurrencyResponse;
import com.alviren.booking.ui.adapters.BaseAdapter;
import com.alviren.booking.ui.listeners.OnListItemClickListener;
import com.alviren.booking.ui.viewholders.BaseViewHolder;
import com.alviren.booking.utils.Utils;
import com.alviren.booking.utils.ViewUtils;

import java.util.Map;

/**
 * One meal of a meal menu outside the economy cabin: its name, its price (or points), and a box
 * that chooses it. A tap on the row or the box asks the adapter's listener to change the choice.
 */
public class MealsBusinessViewHolder extends BaseViewHolder implements View.OnClickListener {

    private final CheckBox mealSelectCB;
    private final TextView tvCategoryMealsType;
    private final TextView tvMealFare;

    /**
     * Set by render and read by setUpViews and onClick; a click before the first render has no
     * meal to act on.
     */
    private MealsInfo mealsInfo;
    private BaseAdapter adapter;

    public MealsBusinessViewHolder(View itemView) {
        super(itemView);
        mealSelectCB = itemView.findViewById(R.id.mealSelectCB);
        tvCategoryMealsType = itemView.findViewById(R.id.tvCategoryMealsType);
        tvMealFare = itemView.findViewById(R.id.tvMealFare);
        itemView.setOnClickListener(this);
        mealSelectCB.setOnClickListener(this);
    }

    private void setUpViews() {
        mealSelectCB.setChecked(mealsInfo.isSelected());
        tvCategoryMealsType.setText(mealsInfo.getMealName());
        MealsBusinessViewHolderListener listener = (MealsBusinessViewHolderListener) adapter.getOnListItemClickListener();
        // The first matching case wins: included or zero, then points, then converted currency,
        // then the raw amount. For example, an amount of "0" shows as included even when points
        // are present.
        if (mealsInfo.isIncluded() || Utils.valueAsDoubleFrom(mealsInfo.getAmount()) <= 0) {
            tvMealFare.setText(ViewUtils.getResourceValue("Extras_included"));
        } else if (!Flight.isFareTypeCash() && mealsInfo.getRedeemMiles() != null) {
            // longValue drops any fraction of the points.
            tvMealFare.setText(mealsInfo.getRedeemMiles().longValue() + " " + ViewUtils.getResourceValue("SKY_Confirm_points"));
        } else if (listener != null && listener.getCurrencyResponse() != null && listener.isCurrencyChanged()) {
            tvMealFare.setText(Utils.getFareBasedOnCurrency(mealsInfo.getCurrency(), mealsInfo.getAmount(), listener.getCurrencyResponse()));
        } else {
            tvMealFare.setText(mealsInfo.getCurrency() + " " + mealsInfo.getAmount());
        }
    }

    /**
     * A chosen meal can always be given up; another one only while meals remain, else the
     * listener shows that meals are sold on board.
     */
    @Override
    public void onClick(View view) {
        MealsBusinessViewHolderListener listener = (MealsBusinessViewHolderListener) adapter.getOnListItemClickListener();
        if (listener == null) {
            // Tapping the box toggles it on its own, so with no listener it is put back to the
            // meal's state.
            mealSelectCB.setChecked(mealsInfo.isSelected());
            return;
        }
        if (mealsInfo.isSelected() || listener.isMealsRemaining(mealsInfo)) {
            // Asks for the opposite of the current state: a chosen meal is given up and an
            // unchosen one is taken.
            listener.onBusinessMealItemClicked(mealsInfo, getAdapterPosition(), !mealsInfo.isSelected());
        } else {
            // Undoes the box's own toggle, because the meal stays unchosen.
            mealSelectCB.setChecked(false);
            listener.showMealsNotAvailablePopup();
        }
    }

    @Override
    public void render(Object object) {
        mealsInfo = (MealsInfo) object;
        setUpViews();
    }

    @Override
    public void setListeners() {
    }

    @Override
    public void setAdapter(BaseAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Implemented by whatever the adapter returns as its list item click listener, which the
     * holder casts to this type.
     */
    public interface MealsBusinessViewHolderListener extends OnListItemClickListener {

        void onBusinessMealItemClicked(MealsInfo mealsInfo, int position, boolean isSelected);

        boolean isMealsRemaining(MealsInfo mealsInfo);

        void showMealsNotAvailablePopup();

        Map getConversions();

        boolean isCurrencyChanged();

        ConvertCurrencyResponse getCurrencyResponse();
    }
}
