/*
 * Renders one passenger's meal row on one page of the meals pager in the economy layout, and turns
 * taps on its check box or edit icon into changes to that passenger's selected-meal list. The
 * adapter builds the holder with the page index, the row index, the offered meals, the meal quotes
 * and the booking details. setAdapter and render then supply the listener source and the
 * passenger, and every later method reads those two fields, so both must be set first. The
 * passenger's selected-meal list is indexed by pagerPosition, and null there means no meal on that
 * page. Clicks and updateViewHolderWithSelectedItem edit that list and report back through the
 * adapter's ExtraItemListener, and updateView redraws the row from it.
 */
package com.alviren.booking.ui.selectextras.landing.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alviren.booking.R;
import com.alviren.booking.api.models.FareType;
import com.alviren.booking.api.models.MealQuote;
import com.alviren.booking.api.models.MealsInfo;
import com.alviren.booking.api.models.PassengerList;
import com.alviren.booking.api.responses.PaxDetailsResponse;
import com.alviren.booking.ui.adapters.BasePagerAdapter;
import com.alviren.booking.ui.listeners.OnListItemClickListener;
import com.alviren.booking.ui.selectextras.landing.adapters.MealsPagerAdapter;
import com.alviren.booking.ui.selectextras.landing.interfaces.ExtraItemListener;
import com.alviren.booking.ui.viewholders.BasePagerViewHolder;
import com.alviren.booking.utils.FlightUtils;
import com.alviren.booking.utils.Logger;
import com.alviren.booking.utils.StringUtils;
import com.alviren.booking.utils.Utils;
import com.alviren.booking.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MealsViewHolderEconomy extends BasePagerViewHolder {
    @BindView(R.id.nameTV)
    TextView nameTV;
    @BindView(R.id.infantNameTV)
    TextView infantNameTV;
    @BindView(R.id.addMealBtn)
    CheckBox addMealBtn;
    @BindView(R.id.editMealsIV)
    ImageView editMealsIV;
    @BindView(R.id.infantDescriptionTV)
    TextView infantDescriptionTV;
    private final Context context;
    private FareType fareType;
    /**
     * Row index in the list; together with pagerPosition it decides whether an
     * updateViewHolderWithSelectedItem call is meant for this holder.
     */
    private int itemPosition;
    private PassengerList passenger;
    private MealsPagerAdapter adapter;
    /**
     * Page index, used both into the passenger's selected meals and into mealQuotes.
     */
    private int pagerPosition;
    private List<MealsInfo> mealsInfoList;
    private List<MealQuote> mealQuotes;
    private PaxDetailsResponse paxDetailsResponse;
    /**
     * When true, a selected meal whose isAssignedFromAncillary flag is false is shown locked as
     * included (see updateView).
     */
    private boolean isAllowOnlyManageAncillary;

    public MealsViewHolderEconomy(View view, FareType fareType, int itemPosition, Context context, int pagerPosition, List<MealsInfo> mealsInfoList, List<MealQuote> mealQuotes, PaxDetailsResponse paxDetailsResponse, boolean isAllowOnlyManageAncillary) {
        super(view);
        this.context = context;
        this.fareType = fareType;
        this.itemPosition = itemPosition;
        this.pagerPosition = pagerPosition;
        this.mealsInfoList = mealsInfoList;
        this.mealQuotes = mealQuotes;
        this.paxDetailsResponse = paxDetailsResponse;
        ButterKnife.bind(this, view);
        this.isAllowOnlyManageAncillary = isAllowOnlyManageAncillary;
    }

    /**
     * Formats the selected meal's amount as a string and looks it up in the listener's conversion
     * map, returning the mapped string, or null when there is no map or no matching key. The meal
     * at pagerPosition must be non-null, and the adapter's listener must implement
     * MealsViewHolder's listener type or the cast throws.
     */
    private String getCalculatedPoint() {
        MealsViewHolder.MealsItemHolderListener listener = (MealsViewHolder.MealsItemHolderListener) adapter.getExtraItemListener();

        String key = String.format("%s", passenger.getSelectedMealsInfos().get(pagerPosition).getAmount());
        if (listener.getConversions() != null) {
            return (String) listener.getConversions().get(key);
        }
        return null;
    }

    /**
     * Checks the box only when this page has a selected meal and its amount, with commas removed
     * and read as a number, is above zero; an amount that reads as 0 leaves it unchecked.
     */
    private void getFare() {

        if (passenger.getSelectedMealsInfos().get(pagerPosition) != null && Utils.valueAsDoubleFrom(StringUtils.removeComma(passenger.getSelectedMealsInfos().get(pagerPosition).getAmount())) > 0) {
            addMealBtn.setChecked(true);
        } else {
            addMealBtn.setChecked(false);
        }
    }

    /**
     * Shows the included-in-fare label and leaves the box checked but disabled, so the meal cannot
     * be removed from this row.
     */
    private void markAsIncluded(){
        addMealBtn.setText(ViewUtils.getResourceValue("Fare_meal_subtitle"));
        addMealBtn.setChecked(true);
        addMealBtn.setEnabled(false);
    }

    private void setInfantName() {
        // Infants are recognised only by the exact string "Infant"; any other type hides the
        // label, and a null type throws.
        if (passenger.getPassengerType().equals("Infant")) {
            infantNameTV.setText(ViewUtils.getResourceValue("Pax_Infants"));
            infantNameTV.setVisibility(View.VISIBLE);
        } else {
            infantNameTV.setVisibility(View.GONE);
        }
    }

    /**
     * Redraws the whole row on each render: the name is the first and last name joined by a space,
     * then the default button text and the infant label are set before the state-dependent part.
     */
    private void setViews() {

        nameTV.setText(String.format("%s %s", passenger.getFirstName(), passenger.getLastName()));
        addMealBtn.setText(ViewUtils.getResourceValue("Fare_select"));

        setInfantName();

        updateView();
    }

    /**
     * Infants get no button or edit icon, only an explanatory text. For everyone else, getFare
     * sets a first checked state and the branch below sets the final text, checked state and
     * enabled state: a meal included in the fare for this leg locks the row, a selected meal shows
     * the remove text, and an empty slot shows the select text.
     */
    private void updateView() {
        if (passenger.getPassengerType().equals("Infant")) {
            addMealBtn.setVisibility(View.GONE);
            editMealsIV.setVisibility(View.GONE);

            infantDescriptionTV.setText(ViewUtils.getResourceValue("Extras_meal_infant"));
            infantDescriptionTV.setVisibility(View.VISIBLE);
        } else {
            infantDescriptionTV.setVisibility(View.GONE);
            getFare();
            // The leg is taken from the quote at the same page index, so mealQuotes needs an entry
            // for every page.
            if(FlightUtils.checkIfMealIncludedForParticularLeg(mealQuotes.get(pagerPosition).getLogicalFlightId(), paxDetailsResponse.getSelectedFlights())){
                markAsIncluded();
            } else {
                // Re-enabled because markAsIncluded may have disabled the box on an earlier call.
                addMealBtn.setEnabled(true);
                // This replaces the state getFare set: any selected meal, even one with amount
                // zero, checks the box here.
                addMealBtn.setChecked(passenger.getSelectedMealsInfos().get(pagerPosition) != null);
                if (passenger.getSelectedMealsInfos().get(pagerPosition) == null){
                    addMealBtn.setText(ViewUtils.getResourceValue("Fare_select"));
                } else {
                    addMealBtn.setText(ViewUtils.getResourceValue("Extras_remove"));
                    // When only ancillary management is allowed, a meal not added through this
                    // screen is locked, and markAsIncluded overwrites the remove text just set.
                    if((!passenger.getSelectedMealsInfos().get(pagerPosition).isAssignedFromAncillary()) && isAllowOnlyManageAncillary){
                        markAsIncluded();
                    }
                }
            }
            addMealBtn.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.addMealBtn, R.id.editMealsIV})
    public void onAddMealsClicked() {
        ExtraItemListener extraItemListener = adapter.getExtraItemListener();
        if (extraItemListener != null) {
            if(passenger.getSelectedMealsInfos().get(pagerPosition) != null) {
                // The flag is cleared before the slot is emptied.
                passenger.getSelectedMealsInfos().get(pagerPosition).setIsAssignedFromAncillary(false);
                passenger.getSelectedMealsInfos().set(pagerPosition,null);
            }else{
                // A copy of the first offered meal is stored for this passenger, and an empty
                // mealsInfoList throws here. The flag records that it came from this screen, so
                // updateView does not lock it.
                MealsInfo mealsInfoCopy = new MealsInfo(mealsInfoList.get(0));
                mealsInfoCopy.setPassengerId(passenger.getPassengerId());
                passenger.getSelectedMealsInfos().set(pagerPosition, mealsInfoCopy);
                passenger.getSelectedMealsInfos().get(pagerPosition).setIsAssignedFromAncillary(isAllowOnlyManageAncillary);
            }
            extraItemListener.updateMealsViewHolder(passenger.getSelectedMealsInfos(), itemPosition);
        }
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
     * Applies a selection made elsewhere, but only in the holder whose page and row match
     * applyPosition and viewHolderPosition; all other holders ignore the call.
     */
    public void updateViewHolderWithSelectedItem(List<MealsInfo> selectedMealsInfo, boolean[] applyAll, int applyPosition, int viewHolderPosition) {
        if (applyPosition == pagerPosition && viewHolderPosition == itemPosition) {
            // Builds a new list of copies stamped with this passenger's id and keeps null slots so
            // each index still matches its page; for example, [A, null] becomes [A', null].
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
            final ExtraItemListener extraItemListener = adapter.getExtraItemListener();
            // An empty slot on the applied page means the meal was removed: with [A, null] and
            // applyPosition 1, the listener gets onMealsRemoved and the row redraws. An empty list
            // skips both this branch and the apply-all branch, so the row redraws and a selection
            // is reported.
            if (!selectedMealsInfo.isEmpty() && selectedMealsInfo.get(applyPosition) == null) {
                extraItemListener.onMealsRemoved(passenger);
                updateView();
            } else {
                // When apply-all is set for this page, the meal goes to applyMealsToAll and this
                // row is not redrawn here. In both cases onMealsSelected follows, and applyAll
                // must be longer than applyPosition.
                if (!selectedMealsInfo.isEmpty() && applyAll[applyPosition]) {
                    extraItemListener.applyMealsToAll(selectedMealsInfo.get(applyPosition), applyPosition);
                } else {
                    updateView();
                }

                extraItemListener.onMealsSelected(passenger);
                Logger.d("receiver got message");

            }

        }
    }

    /**
     * Extends the list-item click listener with an untyped conversions map.
     */
    public interface MealsItemHolderListener extends OnListItemClickListener {
        Map getConversions();
    }
}
