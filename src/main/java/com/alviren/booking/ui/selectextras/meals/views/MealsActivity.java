/*
 * Shows and edits one passenger's meal choice for each leg of the selected flights, with one
 * MealsFragment tab per meal quote in a ViewPager under a header that shows the passenger's name
 * and the current leg's meal and price. onCreate reads the pax details, optional extras and
 * per-leg meal lists from the launching Intent, snapshots them, binds the views and builds the
 * pager, in an order where each step needs the one before it. Fragments report selections through
 * the MealFragmentListener callbacks, which write into selectedMealsInfoList and applyToAllList at
 * a leg index and then redraw the header. Done and close both hand those lists back to the caller
 * with setResult before finishing; close first restores the snapshots, and done first logs
 * analytics events on background threads.
 */
package com.alviren.booking.ui.selectextras.meals.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alviren.booking.AlviRenApp;
import com.alviren.booking.R;
import com.alviren.booking.analytics.AnalyticsUtils;
import com.alviren.booking.api.models.Flight;
import com.alviren.booking.api.models.Leg;
import com.alviren.booking.api.models.MealQuote;
import com.alviren.booking.api.models.MealsInfo;
import com.alviren.booking.api.models.PassengerList;
import com.alviren.booking.api.responses.ConvertCurrencyResponse;
import com.alviren.booking.api.responses.OptionalExtrasResponse;
import com.alviren.booking.api.responses.PaxDetailsResponse;
import com.alviren.booking.ui.activities.BaseActivity;
import com.alviren.booking.ui.adapters.BaseFragmentPagerAdapter;
import com.alviren.booking.ui.base.ProgressView;
import com.alviren.booking.ui.selectextras.meals.presenter.MealsPresenterImpl;
import com.alviren.booking.ui.selectextras.meals.presenter.interfaces.MealsPresenter;
import com.alviren.booking.ui.selectextras.meals.views.Interfaces.MealsView;
import com.alviren.booking.ui.selectextras.meals.views.fragments.MealsFragment;
import com.alviren.booking.utils.CustomTypeFaceSpan;
import com.alviren.booking.utils.DisplayUtils;
import com.alviren.booking.utils.Logger;
import com.alviren.booking.utils.NumberUtils;
import com.alviren.booking.utils.StringUtils;
import com.alviren.booking.utils.Utils;
import com.alviren.booking.utils.ViewUtils;
import com.alviren.booking.utils.collection.CollectionUtil;
import com.google.android.material.tabs.TabLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MealsActivity extends BaseActivity implements MealsView, MealsFragment.MealFragmentListener, ViewPager.OnPageChangeListener, ProgressView {

    /**
     * Passed to setOffscreenPageLimit, so up to ten pages on each side of the shown one stay
     * attached and keep their fragment state while the user swipes between legs.
     */
    private static final int PAGER_OFFSCREEN_LIMIT = 10;
    /**
     * Intent keys shared with callers; EXTRA_SELECTED_MEALS_LIST and EXTRA_APPLY_TO_ALL_LIST also
     * name the result extras written by doDoneButtonAction.
     */
    public static final String EXTRA_PAX_DETAILS = "extra_pax_details";
    public static final String EXTRA_IS_PRIMARY_PASSENGER = "extra_primary_passenger";
    public static final String EXTRA_OPTIONAL_EXTRAS = "extra_optional_extras";
    public static final String EXTRA_SELECTED_MEALS_LIST = "extra_selected_meals_list";
    public static final String EXTRA_ORIGINAL_SELECTED_MEALS_LIST = "extra_original_selected_meals_list";
    public static final String EXTRA_APPLY_TO_ALL_LIST = "extra_apply_to_all_list";
    /**
     * Holds encoded image bytes that getBitmapFromExtra decodes for the background image.
     */
    public static final String EXTRA_BITMAP = "extra_bitmap";

    /**
     * The annotated views stay null until ButterKnife.bind runs in onCreate.
     */
    @BindView(R.id.addMealBtn)
    Button addMealBtn;
    @BindView(R.id.nameTV)
    TextView nameTV;

    @BindView(R.id.infantNameTV)
    TextView infantNameTV;

    @BindView(R.id.infantDescriptionTV)
    TextView infantDescriptionTV;

    @BindView(R.id.mealNameTV)
    TextView mealNameTV;

    @BindView(R.id.fareTV)
    TextView fareTV;

    @BindView(R.id.editMealsIV)
    ImageView editMealsIV;

    /**
     * The panel that slideInBottomFareListView and slideOutBottomFareListView animate.
     */
    @BindView(R.id.mealsRL)
    RelativeLayout mealsDetailsRL;

    @BindView(R.id.topRL)
    RelativeLayout topRL;

    @BindView(R.id.mealsDetailsViewPager)
    ViewPager mealsDetailsViewPager;

    @BindView(R.id.mealsDetailsTabLayout)
    TabLayout mealsDetailsTabLayout;

    @BindView(R.id.closeRL)
    RelativeLayout closeRL;

    /**
     * Handed out through getProgressLayout to meet the ProgressView contract.
     */
    @BindView(R.id.progressBarRL)
    protected RelativeLayout progressBarRL;

    /**
     * Holds one fragment per tab, added in setUpViewPager so that page i matches meal quote i.
     */
    BaseFragmentPagerAdapter pagerAdapter;


    /*Total selected meals list -- each item is for a leg (journey) of Selected Flights*/
    private List<MealsInfo> selectedMealsInfoList;
    /**
     * Per-leg entries handed to each fragment as its original selection; an empty list when the
     * Intent has no such extra.
     */
    private List<MealsInfo> originalSelectedMealsInfoList;
    /*Marks which item from selectedMealsInfoList is going to be applied to other journeys*/
    private boolean[] applyToAllList;
    /**
     * Deep copies taken in setInitialList before any edit, restored by onCloseBtnClicked;
     * initialPassengerList stays null when there are no passengers.
     */
    private List<MealsInfo> initialSelectedMealInfoList;
    private List<PassengerList> initialPassengerList;


    private OptionalExtrasResponse optionalExtrasResponse;
    private PaxDetailsResponse paxDetailsResponse;
    private MealsPresenter mealsPresenter;
    /**
     * Set once in setUpViewPager from the quote of the tab shown first, then used for all fare
     * text, including text for other tabs.
     */
    String currency = "";

    /**
     * In dp; converted to pixels for the bottom margin of the background image.
     */
    public static final int SCREENSHOT_VIEW_MIN_BOTTOM_MARGIN = 16;

    @Override
    public boolean isPreLollipop() {
        return super.isPreLollipop();
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back behaviour: the panel slides down and the activity finishes
        // only when that animation ends.
        slideOutBottomFareListView();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.meals_main_layout);
        // Must run first, because sizing applyToAllList and setInitialList both read the lists it
        // fills.
        getExtra();
        // One apply-to-all flag per leg, all false at the start.
        applyToAllList = new boolean[selectedMealsInfoList.size()];
        // The presenter's tab count and meal quotes drive how many pages setUpViewPager builds.
        mealsPresenter = new MealsPresenterImpl(this);
        setInitialList();
        // Binding has to come before setUpViewPager, which uses the bound pager, tab layout and
        // header views.
        ButterKnife.bind(this);
        // Any exception from pager setup or the orientation request is only printed, so the screen
        // stays as far as it got.
        try {
            setUpViewPager();
            setOrient();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void setOrient() {
        //Portrait orientation is only requested below Android O
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }


    private void setInitialList() {
        // A deep clone, so that later set() calls and fragment edits to the live objects leave
        // this snapshot unchanged for the close path.
        initialSelectedMealInfoList = (ArrayList) Utils.deepClone(selectedMealsInfoList);
        if (paxDetailsResponse != null && !CollectionUtil.isNullOrEmpty(paxDetailsResponse.getPassengerList())) {
            initialPassengerList = (ArrayList) Utils.deepClone(paxDetailsResponse.getPassengerList());
        }
    }

    private void getExtra() {
        paxDetailsResponse = getIntent().getParcelableExtra(EXTRA_PAX_DETAILS);
        optionalExtrasResponse = (OptionalExtrasResponse) getIntent().getSerializableExtra(EXTRA_OPTIONAL_EXTRAS);
        // Falls back to a new empty list when the extra is missing, which makes applyToAllList
        // zero length.
        selectedMealsInfoList = getIntent() == null || getIntent().getSerializableExtra(EXTRA_SELECTED_MEALS_LIST) == null ? new ArrayList<>() : (List<MealsInfo>) getIntent().getSerializableExtra(EXTRA_SELECTED_MEALS_LIST);
        originalSelectedMealsInfoList = getIntent() == null || getIntent().getSerializableExtra(EXTRA_ORIGINAL_SELECTED_MEALS_LIST) == null ? new ArrayList<>() : (List<MealsInfo>) getIntent().getSerializableExtra(EXTRA_ORIGINAL_SELECTED_MEALS_LIST);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Zero enter and exit animations suppress the default window transition while the activity
        // is leaving.
        overridePendingTransition(0, 0);
    }

    private void setUpViewPager() {
        pagerAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager());
        // selectedMealsInfoList must hold an entry, which may be null, for every tab index, and so
        // must originalSelectedMealsInfoList when it is not empty; otherwise get(i) throws and the
        // exception is caught in onCreate.
        for (int i = 0; i < mealsPresenter.getTabCount(); i++) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("extra_optional_extras_meal_quote ", (Serializable) mealsPresenter.getUpdatedMealQuotes().get(i));
            bundle.putParcelable(EXTRA_PAX_DETAILS, getPaxDetailsExtra());
            bundle.putBoolean(EXTRA_IS_PRIMARY_PASSENGER, getIntent().getBooleanExtra(EXTRA_IS_PRIMARY_PASSENGER, false));
            // A leg with no selection passes a null code and null meal info, so its fragment
            // starts with nothing chosen.
            bundle.putString("extra_already_selected_meal", getMealseInfoListExtra().get(i) != null ? getMealseInfoListExtra().get(i).getCodeType() : null);
            bundle.putParcelable("extra_selected_meal_info", getMealseInfoListExtra().get(i) != null ? getMealseInfoListExtra().get(i) : null);
            bundle.putParcelable("extra_original_selected_meal_info", CollectionUtil.isNullOrEmpty(originalSelectedMealsInfoList) || originalSelectedMealsInfoList.get(i) == null ? null : originalSelectedMealsInfoList.get(i));
            bundle.putInt("extra_pager_position", i);
            MealsFragment mealsFragment = MealsFragment.newInstance(bundle);
            getOptionalExtras().getMealQuotes().get(i).getLogicalFlightId();
            // The tab title comes from getTabHeader; for example, an origin of ABC and a
            // destination of XYZ give the title ABC-XYZ.
            pagerAdapter.addFragment(mealsFragment, getTabHeader(i));
        }

        mealsDetailsViewPager.setAdapter(pagerAdapter);
        mealsDetailsViewPager.setOffscreenPageLimit(PAGER_OFFSCREEN_LIMIT);
        mealsDetailsTabLayout.setupWithViewPager(mealsDetailsViewPager);
        // getPagerPositionExtra returns -1 when the extra is absent, and ViewPager clamps a
        // negative index to the first page.
        mealsDetailsViewPager.setCurrentItem(getPagerPositionExtra());
        // Fonts are applied only after setupWithViewPager, because the tab views it walks exist
        // only from then on.
        setTabFontFont(this, mealsDetailsTabLayout);
        // The listener is added after setCurrentItem, so the initial jump fires no onPageSelected;
        // updateMealsData is called directly below instead.
        mealsDetailsViewPager.addOnPageChangeListener(this);
        currency = (((MealQuote) mealsPresenter.getUpdatedMealQuotes().get(mealsDetailsViewPager.getCurrentItem())).getCurrency());
        updateMealsData(mealsDetailsViewPager.getCurrentItem());
    }

    @NonNull
    private String getTabHeader(int i) {
        // getPagerPosAccordingToRoute also compares tab titles against this string to map a tab
        // back to its quote index.
        return ((MealQuote) mealsPresenter.getUpdatedMealQuotes().get(i)).getOrigin() + "-" + ((MealQuote) mealsPresenter.getUpdatedMealQuotes().get(i)).getDestination();
    }

    @Override
    public OptionalExtrasResponse getOptionalExtras() {
        return optionalExtrasResponse;
    }

    @Override
    public boolean getIsPrimaryUserExtra() {
        return getIntent().getBooleanExtra(EXTRA_IS_PRIMARY_PASSENGER, false);
    }

    @Override
    public PaxDetailsResponse getPaxDetailsExtra() {
        return paxDetailsResponse;
    }

    @Override
    public List<MealsInfo> getMealseInfoListExtra() {
        return selectedMealsInfoList;
    }

    @Override
    public boolean getIsManageAncillary() {
        // True only when the pax details and their PNR information are both present and the
        // manage-ancillary flag is set.
        return paxDetailsResponse != null && paxDetailsResponse.getPnrInformation() != null && paxDetailsResponse.getPnrInformation().getIsAllowOnlyManageAncillary();
    }

    @Override
    public int getPagerPositionExtra() {
        // Defaults to -1 when the caller did not pass a tab position.
        return getIntent().getIntExtra("extra_pager_position", -1);
    }

    @Override
    public int getItemPositionExtra() {
        // Selects which passenger in the pax details list this screen shows; defaults to -1 when
        // absent.
        return getIntent().getIntExtra("extra_item_position", -1);
    }

    @Override
    public ConvertCurrencyResponse getCurrencyResponse() {
        // Null when there is no Intent; getFare converts amounts with this response only when
        // isCurrencyChanged is also true.
        return getIntent() == null ? null : (ConvertCurrencyResponse) getIntent().getParcelableExtra("extra_currency_conversion");
    }

    @Override
    public boolean isCurrencyChanged() {
        return getIntent() == null ? false : getIntent().getBooleanExtra("extra_currency_changed", false);
    }

    /**
     * Returns the redeemed miles of the selected meal at the given position, or null when there are none.
     */
    private String getCalculatedPoint(int fragmentPosition) {
        String calculatedPoints = null;
        if (selectedMealsInfoList.get(fragmentPosition) != null) {
            String.format(NumberUtils.getValueWithRequiredDecimalNumbers(selectedMealsInfoList.get(fragmentPosition).getAmount()));
            if (selectedMealsInfoList.get(fragmentPosition).getRedeemMiles() != null) {
                // longValue drops any fractional part, so 1500.7 miles become the string "1500".
                calculatedPoints = Long.toString(selectedMealsInfoList.get(fragmentPosition).getRedeemMiles().longValue());
            }
        }
        return calculatedPoints;
    }

    /**
     * Commas are stripped before the amount is parsed. A positive amount is formatted in the
     * stored currency, and converted through the currency response only when one exists, the
     * currency changed and the fare type is cash. An amount of zero or less gives the included
     * label when the meal is marked included, and otherwise an empty string.
     */
    private String getFare(PassengerList passengerListInfo, int fragmentPosition) {
        String fareString = "";
        if (selectedMealsInfoList.get(fragmentPosition) != null) {
            MealsInfo mealsInfo = selectedMealsInfoList.get(fragmentPosition);
            double finalAmount = Utils.valueAsDoubleFrom(StringUtils.removeComma(mealsInfo.getAmount()));
            if (finalAmount > 0) {
                if (getCurrencyResponse() != null && isCurrencyChanged() && Flight.isFareTypeCash())
                    fareString = Utils.getFormattedFareBasedOnCurrency(currency, finalAmount, getCurrencyResponse());
                else
                    fareString = Utils.getFormattedFareBasedOnCurrency(currency, finalAmount);
            } else if (selectedMealsInfoList.get(fragmentPosition).getIncluded()) {
                fareString = ViewUtils.getResourceValue("Meal_Included_NotSelected");
            }
        }
        return fareString;
    }

    private void setInfantName(PassengerList passengerListInfo) {
        // A case-sensitive match against the passenger type "Infant".
        if (passengerListInfo.getPassengerType().equals("Infant")) {
            infantNameTV.setText(ViewUtils.getResourceValue("Pax_Infants"));
            infantNameTV.setVisibility(View.VISIBLE);
        } else {
            infantNameTV.setVisibility(View.GONE);

        }
    }

    private void setMealName(PassengerList passengerListInfo, int fragmentPosition) {
        // A leg with no selected meal shows an empty name.
        String mealDetailsString = selectedMealsInfoList.get(fragmentPosition) != null ? selectedMealsInfoList.get(fragmentPosition).getMealName() : "";
        mealNameTV.setText(mealDetailsString);
        mealNameTV.setVisibility(selectedMealsInfoList != null ? View.VISIBLE : View.GONE);
    }


    /**
     * fragmentPosition is the leg index, and the passenger comes from the item position extra, so
     * one screen always shows the same passenger.
     */
    private void updateMealsData(int fragmentPosition) {
        int itemPosition = getItemPositionExtra();
        PassengerList passengerListInfo = getPaxDetailsExtra().getPassengerList().get(itemPosition);
        // Shows the name as "first last" separated by one space.
        nameTV.setText(String.format("%s %s", passengerListInfo.getFirstName(), passengerListInfo.getLastName()));
        setInfantName(passengerListInfo);
        updateView(passengerListInfo, fragmentPosition);
    }


    private void updateView(PassengerList passengerListInfo, int fragmentPosition) {
        //infants get a description instead of meal details
        if (passengerListInfo.getPassengerType().equals("Infant")) {
            mealNameTV.setVisibility(View.GONE);
            fareTV.setVisibility(View.GONE);
            addMealBtn.setVisibility(View.GONE);
            editMealsIV.setVisibility(View.GONE);
            infantDescriptionTV.setText(ViewUtils.getResourceValue("Extras_meal_infant"));
            infantDescriptionTV.setVisibility(View.VISIBLE);

        } else {
            infantDescriptionTV.setVisibility(View.GONE);
            setMealName(passengerListInfo, fragmentPosition);
            // Set before the fare-type branch; in points mode this text stays only when neither
            // the points branch nor the included branch replaces it.
            fareTV.setText(getFare(passengerListInfo, fragmentPosition));

            // Cash fares are shown in bold and hidden when getFare returns an empty string.
            if (Flight.isFareTypeCash()) {
                Typeface boldTypeface = ViewUtils.getBoldTypeface(MealsActivity.this);
                fareTV.setText(getFare(passengerListInfo, fragmentPosition));
                fareTV.setTypeface(boldTypeface);
                fareTV.setVisibility(getFare(passengerListInfo, fragmentPosition).isEmpty() ? View.GONE : View.VISIBLE);
            } else {
                /**
                 *  Display points when they are greater than zero,
                 *  otherwise show "Meal Included - Not Selected" for included meals.
                 */
                if (!StringUtils.isNullOrEmpty(getCalculatedPoint(fragmentPosition)) && Integer.parseInt(getCalculatedPoint(fragmentPosition)) > 0) {
                    // With 1500 points, a currency of USD and an amount formatted as 12.00, this
                    // gives "1500 " plus the points label, followed by " ( USD 12.00 )".
                    String points = getCalculatedPoint(fragmentPosition) + " " + ViewUtils.getResourceValue("SKY_Confirm_points");
                    String transaction = String.format(" %s %s %s", "(", currency + " " + NumberUtils.getValueWithRequiredDecimalNumbers(selectedMealsInfoList.get(fragmentPosition).getAmount()), ")");
                    int pointTextSize = getResources().getDimensionPixelSize(R.dimen.thirteen_sp);
                    int transactionTextSize = getResources().getDimensionPixelSize(R.dimen.eleven_sp);
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.dark));
                    ForegroundColorSpan foregroundColorSpanGray;
                    foregroundColorSpanGray = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.grey));
                    SpannableString finalstrSppanPrice = new SpannableString(points);
                    Typeface boldTypeface = ViewUtils.getBoldTypeface(this);
                    Typeface typeface = ViewUtils.getRegularTypeface(this);
                    // The points part is given the larger size, a bold face and the dark colour,
                    // and the amount part the smaller size, a regular face and grey, before
                    // concatenation, so both styles survive in one TextView.
                    finalstrSppanPrice.setSpan(new AbsoluteSizeSpan(pointTextSize), 0, points.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    finalstrSppanPrice.setSpan(new CustomTypeFaceSpan("", boldTypeface), 0, points.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    finalstrSppanPrice.setSpan(foregroundColorSpan, 0, points.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

                    SpannableString finalstrSppanFare = new SpannableString(transaction);
                    finalstrSppanFare.setSpan(new AbsoluteSizeSpan(transactionTextSize), 0, transaction.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    finalstrSppanFare.setSpan(new CustomTypeFaceSpan("", typeface), 0, finalstrSppanFare.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    finalstrSppanFare.setSpan(foregroundColorSpanGray, 0, transaction.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    Spanned finalpointandtransaction = (Spanned) TextUtils.concat(finalstrSppanPrice, finalstrSppanFare);
                    SpannableStringBuilder builder = new SpannableStringBuilder(finalpointandtransaction);
                    fareTV.setText(builder, TextView.BufferType.SPANNABLE);
                    fareTV.setVisibility(View.VISIBLE);
                } else {
                    // With no points to show, an included meal gets the bold included label and
                    // any other meal hides the fare; a null entry leaves the fare as set above.
                    if (selectedMealsInfoList != null && selectedMealsInfoList.get(fragmentPosition) != null) {
                        if (selectedMealsInfoList.get(fragmentPosition).getIncluded()) {
                            Typeface boldTypeface = ViewUtils.getBoldTypeface(MealsActivity.this);
                            fareTV.setText(ViewUtils.getResourceValue("Meal_Included_NotSelected"));
                            fareTV.setTypeface(boldTypeface);
                        } else {
                            fareTV.setVisibility(View.GONE);
                        }
                    }
                }
            }

            // For every non-infant passenger the button reads Edit and stays visible.
            addMealBtn.setText("Edit");
            addMealBtn.setVisibility(View.VISIBLE);
        }

    }



    @Override
    public int getCurrentLegPosition() {
        return mealsDetailsViewPager.getCurrentItem();
    }

    @OnClick(R.id.closeRL)
    public void onCloseBtnClicked() {
        // Puts back the snapshots from setInitialList and clears every apply-to-all flag, then
        // returns them with RESULT_OK like done, but without logging.
        getPaxDetailsExtra().setPassengerList(initialPassengerList);
        selectedMealsInfoList = initialSelectedMealInfoList;
        applyToAllList = new boolean[selectedMealsInfoList.size()];
        doDoneButtonAction();
    }

    @Override
    public void onDoneButtonClicked() {
        // Both analytics calls run before the result is set and the activity finishes.
        logMealsSelectionEvent();
        logMealsAddToCart();
        doDoneButtonAction();
    }

    @Override
    public Map getConversions() {
        return getOptionalExtras().getConversions();
    }

    /**
     * The item and pager positions are echoed back so the caller knows which passenger and tab the
     * returned lists belong to.
     */
    private void doDoneButtonAction() {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_SELECTED_MEALS_LIST, (Serializable) selectedMealsInfoList);
        intent.putExtra(EXTRA_APPLY_TO_ALL_LIST, applyToAllList);
        intent.putExtra("extra_item_position", getItemPositionExtra());
        intent.putExtra("extra_pager_position", getPagerPositionExtra());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onMealsInfoSelected(MealsInfo mealsInfo, boolean applyToAllSelected) {
        // The leg index is worked out from the current tab's title each time it is needed, and the
        // apply-to-all flag is stored at that same index.
        selectedMealsInfoList.set(getPagerPosAccordingToRoute(), mealsInfo);
        applyToAllList[getPagerPosAccordingToRoute()] = applyToAllSelected;
        updateMealsData(getPagerPosAccordingToRoute());
    }


    @Override
    public void onMealsInfoSelected(MealsInfo mealsInfo, boolean applyToAllSelected, int currentLegPosition) {
        selectedMealsInfoList.set(currentLegPosition, mealsInfo);
        // The meal and its apply-to-all flag are stored at the leg passed in; the header is
        // refreshed only when that leg is the one on screen.
        applyToAllList[currentLegPosition] = applyToAllSelected;
        if (getPagerPosAccordingToRoute() == currentLegPosition)
            updateMealsData(currentLegPosition);
    }


    //Maps the title of the current tab back to the index of its meal quote
    private int getPagerPosAccordingToRoute() {
        // Walks the TabLayout's internal views: its first child is the tab strip, the child at the
        // current item is the tab view, and that view's second child is read as the title text.
        String title = ((TextView)((LinearLayout)((ViewGroup) mealsDetailsTabLayout.getChildAt(0)).getChildAt(mealsDetailsViewPager.getCurrentItem())).getChildAt(1)).getText().toString();
        for (int i = 0; i < optionalExtrasResponse.getMealQuotes().size(); i++) {
            // The first quote whose header matches wins, so two legs with the same route title
            // both map to the lower index; with no match the pager's current item is used.
            if (title.equalsIgnoreCase(getTabHeader(i))) {
                return i;
            }
        }
        return mealsDetailsViewPager.getCurrentItem();
    }


    /**
     * Returns an empty string when any step throws, for example when the search request is null.
     */
    private String getVariant(PaxDetailsResponse mPaxDetailsResponse) {
        try {
            return mPaxDetailsResponse.getSearchRequest().getVariant();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Redraws the header for the newly selected leg.
        updateMealsData(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public ViewGroup getProgressLayout() {
        return progressBarRL;
    }

    /**
     * A null meal logs nothing. The bundle is filled inside a try, so a failure partway through
     * still logs whatever fields were set.
     */
    private void logMealsEvent(MealsInfo mealsInfo, PaxDetailsResponse mPaxDetailsResponse) {
        Bundle bundle = new Bundle();
        if (mealsInfo == null)
            return;

        try {
            bundle.putString("item_id", mealsInfo.getCodeType());
            bundle.putString("item_category", "Meals");
            bundle.putString("item_variant", getVariant(mPaxDetailsResponse));
            bundle.putString("price", mealsInfo.getAmount());
            bundle.putString("quantity", "1");
            setFlightInfo(bundle, mealsInfo.getPhysicalFlightId(), mPaxDetailsResponse);
        } catch (Exception ignored) {
        }
        Handler handler = new Handler();
        // Posted to a Handler on the calling thread's looper, and each post then starts its own
        // thread, so every meal gets a separate thread that sends the event.
        handler.post(new Runnable() {
            @Override
            public void run() {
                Thread thread = new Thread() {
                    @Override
                    public void run() {
                        try {

                            logEvent("manage_flow_modify_update_extras", bundle);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                };
                thread.start();
            }
        });
    }

    private void setScreenshotView() {
        // Waits for the first layout pass of topRL before adding the image and starting the
        // slide-in.
        topRL.getViewTreeObserver().addOnGlobalLayoutListener(getGlobalLayoutListener());
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private ViewTreeObserver.OnGlobalLayoutListener getGlobalLayoutListener() {
        return new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Adds the decoded image at the bottom of topRL, above a 16 dp margin, slides the
                // panel in, and removes itself so this runs only once.
                ImageView backgroundImage = new ImageView(MealsActivity.this);
                backgroundImage.setImageBitmap(getBitmapFromExtra());
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                layoutParams.bottomMargin = ((int) DisplayUtils.convertDpToPixel(MealsActivity.this, SCREENSHOT_VIEW_MIN_BOTTOM_MARGIN));
                backgroundImage.setLayoutParams(layoutParams);
                topRL.addView(backgroundImage);
                slideInBottomFareListView();
                topRL.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        };
    }

    private Bitmap getBitmapFromExtra() {
        // Decodes the whole byte array from the Intent extra.
        return BitmapFactory.decodeByteArray(getIntent().getByteArrayExtra(EXTRA_BITMAP), 0, getIntent().getByteArrayExtra(EXTRA_BITMAP).length);
    }

    private void slideInBottomFareListView() {
        Animation slideUpAnimation;
        slideUpAnimation = AnimationUtils.loadAnimation(this, R.anim.bottom_up);
        mealsDetailsRL.startAnimation(slideUpAnimation);
        mealsDetailsRL.setVisibility(View.VISIBLE);
    }

    private void slideOutBottomFareListView() {
        Animation slideDownAnimation;
        slideDownAnimation = AnimationUtils.loadAnimation(this, R.anim.bottom_down);
        mealsDetailsRL.startAnimation(slideDownAnimation);
        // When the slide-down ends, the listener hides the panel and finishes the activity without
        // setting a result.
        slideDownAnimation.setAnimationListener(getBottomDownAnimatorListener());
    }

    @NonNull
    private Animation.AnimationListener getBottomDownAnimatorListener() {
        return new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mealsDetailsRL.setVisibility(View.INVISIBLE);
                finish();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        };
    }

    /**
     * Logs one event for each selected meal of every passenger in the pax details, not only the
     * passenger shown on this screen.
     */
    private void logMealsSelectionEvent() {
        PaxDetailsResponse mPaxDetailsResponse = getPaxDetailsExtra();
        if (mPaxDetailsResponse != null && mPaxDetailsResponse.getPassengerList() != null) {
            for (PassengerList passenger : mPaxDetailsResponse.getPassengerList()) {
                if (passenger.getSelectedMealsInfos() != null)
                    for (MealsInfo mealsInfo : passenger.getSelectedMealsInfos()) {
                        logMealsEvent(mealsInfo, mPaxDetailsResponse);
                    }
            }
        }
    }

    /**
     * Every leg whose physical flight id matches, ignoring case, writes the currency, name and
     * brand, so a later match overwrites an earlier one. For example, origin ABC, destination XYZ
     * and an economy cabin give the item name ABCXYZ-Y. Any exception leaves the bundle as filled
     * so far.
     */
    private Bundle setFlightInfo(Bundle bundle, String physicalFlightId, PaxDetailsResponse mPaxDetailsResponse) {
        try {
            List<Flight> selectedFlightList = mPaxDetailsResponse.getSelectedFlights();
            for (Flight flight : selectedFlightList) {
                List<Leg> mLegList = flight.getLegs();
                for (Leg leg : mLegList) {
                    if (physicalFlightId.equalsIgnoreCase(leg.getPfId())) {
                        bundle.putString("currency", flight.getCurrencyCode());
                        bundle.putString("item_name", leg.getOrigin() + leg.getDestination() + "-" + getCabinCode(flight));
                        bundle.putString("item_brand", flight.getSelectedFare().getFareTypeName());
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return bundle;
    }

    private String getCabinCode(Flight flight) {
        try {
            // An economy cabin maps to Y and any other cabin to J; the empty string is returned
            // when reading the cabin throws, for example when it is null.
            return "economy".equalsIgnoreCase(flight.getSelectedFare().getCabin().toLowerCase()) ? "Y" : "J";
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return "";
    }
    /**
     * Walks each tab view inside the tab strip and gives every TextView child the regular
     * typeface.
     */
    public void setTabFontFont(Context context, TabLayout tabLayout) {
        ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
        int tabsCount = vg.getChildCount();
        for (int j = 0; j < tabsCount; j++) {
            ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);
            int tabChildsCount = vgTab.getChildCount();
            for (int i = 0; i < tabChildsCount; i++) {
                View tabViewChild = vgTab.getChildAt(i);
                if (tabViewChild instanceof TextView) {
                    ((TextView) tabViewChild).setTypeface(ViewUtils.getRegularTypeface(context));
                }
            }
        }
    }
    private void logMealsAddToCart() {
        // Nothing is logged when the app's build check returns true.
        if (AlviRenApp.isHuaweiBuild())
            return;
        // while requested addToCart from meals screen
        PaxDetailsResponse paxDetails = getPaxDetailsExtra();
        if (paxDetails != null && !CollectionUtil.isNullOrEmpty(paxDetails.getPassengerList())) {
            try {

                // The add_to_cart event is built and sent on a new thread, using the items built
                // from all passengers and the flow worked out from the same pax details.
                new Thread(() -> logEvent("add_to_cart", AnalyticsUtils.getItemsParamForAddToCartMeals(paxDetails, AnalyticsUtils.getFlow(paxDetails)))).start();
            } catch (Exception ex) {
                Logger.e(ex.getMessage());
            }
        }
    }
}
