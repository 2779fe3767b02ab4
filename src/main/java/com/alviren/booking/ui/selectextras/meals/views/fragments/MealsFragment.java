/*
 * Shows the meal choices of a meal quote and reports the user's picks to the hosting activity.
 * onCreateView binds the views, reads the pax details, quote and pager position from the
 * arguments, and builds a MealsFragmentPresenterImpl around this view. It asks the presenter for
 * the meal list and then shows one of three states: a route message, the list, or a no-meal
 * message. A tap on a list item keeps at most one item selected and stamps the quote's flight ids
 * onto that meal. It then either passes the meal to the presenter or tells the host it was
 * deselected. The host is cast to MealFragmentListener in onAttach; it receives selections and the
 * done event and supplies currency, leg and progress data.
 */
package com.alviren.booking.ui.selectextras.meals.views.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alviren.booking.R;
import com.alviren.booking.api.models.MealQuote;
import com.alviren.booking.api.models.MealsInfo;
import com.alviren.booking.api.responses.ConvertCurrencyResponse;
import com.alviren.booking.api.responses.PaxDetailsResponse;
import com.alviren.booking.ui.adapters.BaseAdapter;
import com.alviren.booking.ui.base.ProgressView;
import com.alviren.booking.ui.listeners.VectorDrawableInterface;
import com.alviren.booking.ui.selectextras.meals.presenter.MealsFragmentPresenterImpl;
import com.alviren.booking.ui.selectextras.meals.presenter.interfaces.MealsFragmentPresenter;
import com.alviren.booking.ui.selectextras.meals.viewholders.MealsBusinessViewHolder;
import com.alviren.booking.ui.selectextras.meals.viewholders.MealsEconomyViewHolder;
import com.alviren.booking.ui.selectextras.meals.views.Interfaces.MealsDetailsView;
import com.alviren.booking.ui.views.ErrorPopUpDialog;
import com.alviren.booking.utils.ViewUtils;
import com.alviren.booking.utils.collection.CollectionUtil;

import java.util.List;
import java.util.Map;

public class MealsFragment extends Fragment implements MealsDetailsView, MealsEconomyViewHolder.MealsItemViewHolderListener,
        MealsBusinessViewHolder.MealsBusinessViewHolderListener, VectorDrawableInterface, ErrorPopUpDialog.ErrorPopUpDialogListener
{
    /**
     * These constants are the argument keys read by getExtras and the getters below, so callers
     * must build the Bundle with these exact constants.
     */
    public static final String EXTRA_PAX_DETAILS = "extra_pax_details";
    public static final String EXTRA_OPTIONAL_EXTRAS_MEAL_QUOTE = "extra_optional_extras_meal_quote ";
    public static final String EXTRA_ORIGINAL_SELECTED_MEAL_INFO= "extra_original_selected_meal_info";
    public static final String EXTRA_ALREADY_SELECTED_MEAL_INFO = "extra_selected_meal_info";
    public static final String EXTRA_PRIMARY_PASSENGER = "extra_primary_passenger";
    public static final String EXTRA_ALREADY_SELECTED_MEAL = "extra_already_selected_meal";
    /**
     * Filled by ButterKnife.bind in onCreateView and null before it runs.
     */
    @BindView(R.id.closeButton) Button btnClose;
    @BindView(R.id.selectButton) Button btnSelect;
    @BindView(R.id.overLayLayout) FrameLayout overLay;
    @BindView(R.id.tvOverlayMessage) TextView tvOverLayMsg;
    @BindView(R.id.done) Button btnDone;
    @BindView(R.id.mealsDetailsRecyclerView)
    RecyclerView mealsDetailsRecyclerView;
    @BindView(R.id.mealsInterLineOrCodeshareMsgTV)
    TextView mealsInterLineOrCodeshareMsgTV;
    @BindView(R.id.mealsItemRL)
    RelativeLayout mealsItemRL;
    private Context context;
    /**
     * Column count for the grid layout manager that the economy adapter uses.
     */
    public static final int NUMBER_OF_GRIDS = 2;
    private PaxDetailsResponse paxDetailsResponse;
    private MealQuote mealQuote;
    private LinearLayoutManager mLayoutManager;
    /**
     * Falls back to 0 when the argument is absent; it is handed to the presenter when the meal
     * list is built.
     */
    private int pagerPosition = 0;
    /**
     * The meal picked by the last item tap, or null after a deselection. The overlay buttons
     * report it and the overlay message reads its name.
     */
    private MealsInfo mealsInfoSelected;
    private MealFragmentListener mealFragmentListener;
    /**
     * The click handlers index this list by adapter position. It is the same list passed to the
     * adapter in setAdapters, so positions and items line up.
     */
    private List<MealsInfo> mealsInfoList;
    /**
     * Each adapter is created on its first use; later calls only replace its data.
     */
    private BaseAdapter economyAdapter, businessAdapter;
    private MealsFragmentPresenter presenter;
    private ErrorPopUpDialog erroDialog;
    /**
     * The hosting activity must implement this interface. It extends ProgressView, which gives the
     * fragment showProgress and hideProgress.
     */
    public interface MealFragmentListener extends ProgressView
    {
        void onDoneButtonClicked();
        void onMealsInfoSelected(MealsInfo mealsInfo, boolean isSelected);
        void onMealsInfoSelected(MealsInfo mealsInfo, boolean isSelected, int position);
        Map getConversions();
        int getCurrentLegPosition();
        int getItemPositionExtra();
        boolean isPreLollipop();
        boolean getIsManageAncillary();
        boolean isCurrencyChanged();
        ConvertCurrencyResponse getCurrencyResponse();
    }

    public MealsFragment() { }

    public static MealsFragment newInstance(Bundle args) {
        MealsFragment fragment = new MealsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Route flags take priority over meal data. If either the code-share or the interline flag is
     * set, the list is hidden even when meals exist. With both flags set, the interline message
     * wins.
     */
    private void setViews() {
        // getMealQuote() is dereferenced without a null check, so the meal quote argument must be
        // present.
        if (getMealQuote().isCodeShareRoute || getMealQuote().isInterLineRoute) { //Code share or interline route
            mealsItemRL.setVisibility(View.GONE);
            mealsInterLineOrCodeshareMsgTV.setText((getMealQuote().isInterLineRoute) ? getMealQuote().interLineCmsMsg : getMealQuote().codeShareCmsMsg);
            mealsInterLineOrCodeshareMsgTV.setVisibility(View.VISIBLE);
        } else if (getMealQuote().getMealsInfo() != null && !getMealQuote().getMealsInfo().isEmpty()) {
            mealsItemRL.setVisibility(View.VISIBLE);
            mealsInterLineOrCodeshareMsgTV.setVisibility(View.GONE);
            setAdapters();
        } else {
            // The first validation message's CMS key is used only when every link in the chain is
            // non-null. Otherwise the text comes from the "Alert_no_meal" resource. For example,
            // an empty validation list shows the "Alert_no_meal" text.
            String valMsg = mealQuote != null && mealQuote.getValidationMessages() != null && !mealQuote.getValidationMessages().isEmpty() && mealQuote.getValidationMessages().get(0) != null && mealQuote.getValidationMessages().get(0).getCmsKey() != null ?
                    ViewUtils.getExceptionValue(mealQuote.getValidationMessages().get(0).getCmsKey()) :
                    ViewUtils.getResourceValue("Alert_no_meal");
            mealsItemRL.setVisibility(View.GONE);
            mealsInterLineOrCodeshareMsgTV.setText(valMsg);
            mealsInterLineOrCodeshareMsgTV.setVisibility(View.VISIBLE);
        }
    }
    /**
     * getArguments() is used without a null check, so the fragment must be created through
     * newInstance or otherwise given arguments.
     */
    private void getExtras() {
        paxDetailsResponse = getArguments().getParcelable(EXTRA_PAX_DETAILS);
        mealQuote = (MealQuote) getArguments().getSerializable(EXTRA_OPTIONAL_EXTRAS_MEAL_QUOTE);
        pagerPosition = getArguments().getInt("extra_pager_position", 0);
    }
    private MealsInfo getOriginalSelectedMealInfo() {
        return (MealsInfo) getArguments().getParcelable(EXTRA_ORIGINAL_SELECTED_MEAL_INFO);
    }
    private MealsInfo getSelectedMealInfo() {
        return (MealsInfo) getArguments().getParcelable(EXTRA_ALREADY_SELECTED_MEAL_INFO);
    }
    /**
     * Builds only the linear business-style list, and only when the presenter returned at least
     * one meal.
     */
    private void setAdapters() {
        if (!CollectionUtil.isNullOrEmpty(mealsInfoList)) {
            setBusinessAdapter(mealsInfoList);
        }
    }

    @OnClick(R.id.selectButton)
    public void onSelectButtonClicked() {
        // Reports the meal picked before the overlay appeared as chosen, then hides the overlay.
        mealFragmentListener.onMealsInfoSelected(mealsInfoSelected, true);
        hideOverLay();
    }

    @OnClick(R.id.closeButton)
    public void onCloseOverlayButtonClicked()
    {
        // Reports the same meal as not chosen, then hides the overlay.
        mealFragmentListener.onMealsInfoSelected(mealsInfoSelected, false);
        hideOverLay();

    }

    private void hideOverLay() {
        overLay.setVisibility(View.GONE);
        // Reverses showBusinessOverLay, which made the overlay clickable.
        overLay.setClickable(false);
    }

    @OnClick(R.id.done)
    public void onDoneButtonClick() {
        mealFragmentListener.onDoneButtonClicked();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the grid layout manager and the error dialog, both of which need a Context.
        this.context = context;
        // Throws ClassCastException if the host does not implement MealFragmentListener.
        mealFragmentListener = (MealFragmentListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.meals_detail_grid_view,container,false);
        // Binding must come before setViews, because setViews writes into the bound views.
        ButterKnife.bind(this,v);
        // The extras must be read before the presenter is used, since isEconomy receives the pax
        // details loaded here.
        getExtras();
        presenter = new MealsFragmentPresenterImpl(this);
        // The presenter gets the economy flag, the pager position and the original selection, and
        // returns the list that the adapters show.
        mealsInfoList = presenter.getUpdatedMealsInfo(presenter.isEconomy(getPaxDetailsResponse()), pagerPosition, getOriginalSelectedMealInfo());
        setViews();
        setVectorDrawables();
        return v;
    }
    /**
     * On the first call this creates a two-column grid and attaches the adapter. Later calls swap
     * in new data and leave the layout manager as it is.
     */
    private void setEconomyAdapter(List<MealsInfo> mealsInfoList) {
        if(economyAdapter == null) {
            economyAdapter = new BaseAdapter<MealsInfo>(mealsInfoList,BaseAdapter.MEALS_ITEM_VIEW_HOLDER, R.layout.meals_economy_item, null);
            economyAdapter.setOnListItemClickListener(this);
            mealsDetailsRecyclerView.setLayoutManager(new GridLayoutManager(context,NUMBER_OF_GRIDS));
            mealsDetailsRecyclerView.setAdapter(economyAdapter);
        }
        else {
            economyAdapter.setData(mealsInfoList);
        }
    }
    /**
     * Like the economy path, but with a vertical LinearLayoutManager. The manager is kept in
     * mLayoutManager.
     */
    private void setBusinessAdapter(List<MealsInfo> mealsInfoList) {
        if(businessAdapter == null) {
            businessAdapter = new BaseAdapter<MealsInfo>(mealsInfoList,BaseAdapter.MEALS_CATEGORY_VIEW_HOLDER,R.layout.meals_business_item, null);
            businessAdapter.setOnListItemClickListener(this);
            mLayoutManager = new LinearLayoutManager(getActivity());
            mealsDetailsRecyclerView.setLayoutManager(mLayoutManager);
            mealsDetailsRecyclerView.setAdapter(businessAdapter);
        }
        else {
            businessAdapter.setData(mealsInfoList);
        }
    }
    @Override
    public void onListItemClicked(Object view, Object o) {
    }
    @Override
    public void onListItemLongClicked(Object view, Object o) {
    }

    @Override
    public ConvertCurrencyResponse getCurrencyResponse() {
        // Returns null when no host is attached instead of throwing.
        return mealFragmentListener == null ? null : mealFragmentListener.getCurrencyResponse();
    }

    @Override
    public void onEconomyMealItemClicked(MealsInfo mealsInfo, int position, boolean isSelected) {
        // Keeps at most one item selected. For a list of 3 with position 1 and isSelected true,
        // item 1 becomes selected and items 0 and 2 are cleared. With isSelected false, all three
        // end up cleared.
        for (int index=0;index< mealsInfoList.size();index++) {
            mealsInfoList.get(index).setSelected(index == position ? isSelected : false);
            // The presenter check depends only on the clicked meal and the pax details. So the
            // apply-to-all flags are either set for the whole list or left untouched.
            if(presenter.isOverLayNeeded(mealsInfo, paxDetailsResponse)) {
                mealsInfoList.get(index).setApplyToAllVisibility(index == position ? isSelected : false);
            }
        }
        economyAdapter.refreshList();
        // Deselection clears mealsInfoSelected, but the flight ids are still stamped onto the
        // tapped meal.
        mealsInfoSelected = isSelected ? mealsInfo : null;
        updatePF_ID_LF_ID(mealsInfo);
        // to change meals
        if (isSelected) {
            // A selection goes to the presenter with the pax details. A deselection goes straight
            // to the host with a null meal.
            presenter.onMealSelected(mealsInfo, getPaxDetailsResponse());
        } else {
            mealFragmentListener.onMealsInfoSelected(null, isSelected);
        }
    }

    @Override
    public void onBusinessMealItemClicked(MealsInfo mealsInfo, int position, boolean isSelected) {
        // Same single-selection rule as the economy handler, without the apply-to-all flag
        // handling.
        for (int index=0;index< mealsInfoList.size();index++) {
            mealsInfoList.get(index).setSelected(index == position ? isSelected : false);
        }
        businessAdapter.refreshList();
        mealsInfoSelected = isSelected ? mealsInfo : null;
        updatePF_ID_LF_ID(mealsInfo);
        if (isSelected) {
            presenter.onMealSelected(mealsInfo, getPaxDetailsResponse());
        } else {
            mealFragmentListener.onMealsInfoSelected(null, isSelected);
        }
    }

    /**
     * Writes the quote's logical and physical flight ids into the list item itself. It does
     * nothing if either the meal or the quote is null.
     */
    private void updatePF_ID_LF_ID(MealsInfo mealsInfo) {
        if(mealsInfo != null && mealQuote != null) {
            mealsInfo.setLogicalFlightId(mealQuote.getLogicalFlightId());
            mealsInfo.setPhysicalFlightId(mealQuote.getPhysicalFlightId());
        }
    }

    @Override
    public void showProgressView() {
        // The listener check means progress calls made before onAttach do nothing.
        if (mealFragmentListener != null) {
            mealFragmentListener.showProgress();
        }
    }

    @Override
    public void hideProgressView() {
        if (mealFragmentListener != null) {
            mealFragmentListener.hideProgress();
        }
    }

    @Override
    public void setSelectedMealItem(MealsInfo mealsInfo, boolean isSelected) {
        mealFragmentListener.onMealsInfoSelected(mealsInfo, isSelected);
    }

    @Override
    public void setDefaultSelectedMealItem(MealsInfo mealsInfo, boolean isSelected, int position) {
        mealFragmentListener.onMealsInfoSelected(mealsInfo, isSelected, position);
    }

    @Override
    public MealQuote getMealQuote() {
        return mealQuote;
    }

    @Override
    public PaxDetailsResponse getPaxDetailsResponse() {
        return paxDetailsResponse;
    }
    @Override
    public boolean isPrimaryPassenger() {
        // Defaults to false when the argument is missing.
        return getArguments().getBoolean(EXTRA_PRIMARY_PASSENGER, false);
    }

    @Override
    public boolean isMealsRemaining(MealsInfo mealsInfo) {
        // The host supplies the current leg position and the item position; the presenter decides
        // from these together with the meal.
        return presenter.isMealsRemaining(mealsInfo, mealFragmentListener.getCurrentLegPosition(), mealFragmentListener.getItemPositionExtra());
    }

    @Override
    public String getAlreadySelectedMealCode() {
        // Returns null when the argument was not supplied.
        return getArguments().getString(EXTRA_ALREADY_SELECTED_MEAL);
    }

    @Override
    public boolean getIsManageAncillary() {
        if(mealFragmentListener != null) {
            return mealFragmentListener.getIsManageAncillary();
        }
        return false;
    }
    @Override
    public boolean isMealChangeAllowedForAncillary() {
        // A change is refused only when managing ancillaries and the already-selected meal is
        // marked non-refundable. For example, manage mode with nonRefundable true gives false. If
        // any part is false or null, the result is true.
        return !(getIsManageAncillary() && getSelectedMealInfo() !=null &&
                getSelectedMealInfo().getNonRefundable() != null && getSelectedMealInfo().getNonRefundable());
    }
    @Override
    public boolean isPreLollipop() {
        return mealFragmentListener.isPreLollipop();
    }

    @Override
    public void showMealsNotAvailablePopup() {
        String msg = "Snacks and refreshments to buy on board.";
        // The dialog is kept in erroDialog so onErrorOkButtonClicked can dismiss it.
        erroDialog = new ErrorPopUpDialog(context,this,msg);
        erroDialog.show();
    }

    @Override
    public void showEconomyOverlay() {
        // Only redraws the list, so the apply-to-all flags set in onEconomyMealItemClicked become
        // visible.
        economyAdapter.refreshList();
    }

    @Override
    public void showBusinessOverLay(MealsInfo mInfo) {
        overLay.setVisibility(View.VISIBLE);
        // The "{#}" placeholder is replaced with the name of mealsInfoSelected, so a meal must
        // already be selected when this runs.
        tvOverLayMsg.setText(ViewUtils.getResourceValue(("Extras_meal_add_all")).replace("{#}",mealsInfoSelected.getMealName()));
        // A clickable overlay takes the taps itself, so the list beneath does not receive them
        // while it is shown.
        overLay.setClickable(true);
    }
    @Override
    public void setVectorDrawables() {
        mealFragmentListener.isPreLollipop();
    }
    @Override
    public void onErrorOkButtonClicked() {
        // Assumes showMealsNotAvailablePopup has already created the dialog.
        erroDialog.dismiss();
    }
    @Override
    public Map getConversions() {
        // Delegates without a null check, so a host must be attached.
        return mealFragmentListener.getConversions();
    }
    @Override
    public boolean isCurrencyChanged() {
        // Returns false when no host is attached.
        return mealFragmentListener == null ? false : mealFragmentListener.isCurrencyChanged();
    }
}
