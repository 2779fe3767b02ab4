/*
 * Runs a tabbed seat map with one SeatMapFragment per flight leg, for both the booking or manage
 * flow and the check-in (olci) flow, and returns the updated passenger and extras objects to the
 * screen that started it. onCreate reads the launch intent, filters seat quotes, creates a
 * SeatMapPresenterImpl and calls its setUpPager; the pages themselves are built in setUpViewPager
 * or setUpOlciViewPager. Seat callbacks from the fragments update the presenter, refresh the
 * current page's fragment and recompute its seat count. Leaving by back, done or the last leg's
 * button either shows one of two random-seat dialogs in the check-in flow or calls
 * navigateToSelectExtrasLandingScreen, which logs analytics, sets the result intent and finishes.
 * Most per-page work goes through pagerAdapter.getItem(pager.getCurrentItem()), so the pager must
 * be set up before any fragment callback arrives.
 */
package com.alviren.booking.ui.selectextras.seat.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alviren.booking.AlviRenApp;
import com.alviren.booking.R;
import com.alviren.booking.analytics.AnalyticsUtils;
import com.alviren.booking.api.models.Flight;
import com.alviren.booking.api.models.Leg;
import com.alviren.booking.api.models.OlciCheckInFlight;
import com.alviren.booking.api.models.OlciCheckInLeg;
import com.alviren.booking.api.models.OlciPassengerList;
import com.alviren.booking.api.models.OlciSelectExtrasResponse;
import com.alviren.booking.api.models.PassengerList;
import com.alviren.booking.api.models.SeatInfo;
import com.alviren.booking.api.models.SeatQuote;
import com.alviren.booking.api.models.seatselection.CustomDividerItemDecoration;
import com.alviren.booking.api.models.seatselection.FlightPassengerItemDecoration;
import com.alviren.booking.api.responses.ConvertCurrencyResponse;
import com.alviren.booking.api.responses.OlciCheckinResponse;
import com.alviren.booking.api.responses.OlciSelectUpdateResponse;
import com.alviren.booking.api.responses.OptionalExtrasResponse;
import com.alviren.booking.api.responses.PaxDetailsResponse;
import com.alviren.booking.ui.activities.BaseToolbarActivity;
import com.alviren.booking.ui.adapters.BaseFragmentPagerAdapter;
import com.alviren.booking.ui.selectextras.landing.view.olci.adapters.FlightPassengerListAdapter;
import com.alviren.booking.ui.selectextras.landing.view.olci.adapters.RandomContentListAdapter;
import com.alviren.booking.ui.selectextras.seat.presenter.SeatMapPresenterImpl;
import com.alviren.booking.ui.selectextras.seat.presenter.interfaces.SeatMapPresenter;
import com.alviren.booking.ui.selectextras.seat.view.fragments.SeatAssignFragment;
import com.alviren.booking.ui.selectextras.seat.view.fragments.SeatMapFragment;
import com.alviren.booking.ui.selectextras.seat.view.interfaces.SeatMapView;
import com.alviren.booking.ui.views.ErrorPopUpDialog;
import com.alviren.booking.utils.DisplayUtils;
import com.alviren.booking.utils.Logger;
import com.alviren.booking.utils.ViewUtils;
import com.alviren.booking.utils.collection.CollectionUtil;
import com.alviren.booking.utils.collection.PredicatePassengerNew;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * The fragments, the toolbar, the base activity's inflation step and the error pop-up all call
 * back into this one activity through the interfaces it implements.
 */
public class SeatMapActivity extends BaseToolbarActivity implements SeatMapView, BaseToolbarActivity.ContentVIewInflationListener,
        BaseToolbarActivity.ToolbarItemClickListener, SeatMapFragment.SeatMapFragmentListener, SeatAssignFragment.SeatAssignFragmentListener, ErrorPopUpDialog.ErrorPopUpDialogListener {

    /**
     * Used both to read the launch intent and to write the result intent, so the caller reads the
     * returned passenger details under this same key.
     */
    public static final String EXTRA_PAX_DETAILS = "extra_pax_details";
    public static final String EXTRA_OPTIONAL_EXTRAS = "extra_optional_extras";
    /**
     * Optional extra. Its map is keyed by ViewUtils.getSeatKey(logicalId, physicalId), and
     * processSeatQuotes drops every seat quote whose key has an entry.
     */
    public static final String EXTRA_SEAT_SEGMENTS_TO_EXCLUDE = "extra_seat_segments_to_exclude";
    public static final String EXTRA_IS_MODIFY_FLOW = "extra_is_modify_flow";
    /**
     * With a limit of 10 on each side of the current page, every page stays alive as long as there
     * are at most 11 legs.
     */
    private static final int PAGER_OFFSCREEN_LIMIT = 10;
    private static final int ONE = 1;
    /**
     * Read from the intent in getExtras. It picks between the check-in branch and the booking
     * branch in the back, done and next-leg paths.
     */
    private boolean isModify;
    private boolean isOlci = false;
    private String changeID;
    /**
     * Filled only by processSeatQuotes and left null in the check-in flow. setUpViewPager indexes
     * it by page position.
     */
    private List<SeatQuote> seatQuotes;

    private FrameLayout frameLayout;
    private TabLayout tabLayout;
    private ViewPager pager;
    private BaseFragmentPagerAdapter pagerAdapter;

    private BottomSheetBehavior bottomSheetBehavior;
    private BottomSheetDialogFragment bottomSheetDialogFragment;

    private PaxDetailsResponse paxDetailsResponse;
    private OptionalExtrasResponse optionalExtrasResponse;
    private OlciSelectUpdateResponse olciSelectUpdateResponse;
    private OlciSelectExtrasResponse olciSelectExtrasResponse;

    private OlciCheckinResponse checkinResponse;

    private SeatMapPresenter presenter;

    private ErrorPopUpDialog dialog;

    private Map<String, Boolean> seatInclusiveMap = new HashMap<>();

    /**
     * When true, updateSeatCountValues counts seats for the current leg only, using its logical
     * and physical flight ids, instead of the overall total.
     */
    private boolean isAllowOnlyManageAncillary;

    /**
     * Null when the launch intent has no EXTRA_SEAT_SEGMENTS_TO_EXCLUDE. Only whether a key is
     * present matters, not the inner map's contents.
     */
    HashMap<String, Map<String, String>> segmentsToExclude;

    /**
     * Becomes true only when the user accepts a random seat in either pop-up. It is returned to
     * the caller as extra_random_seat_consent_status.
     */
    private boolean isRandomSeatConsentShown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The listeners are registered before setContentView. findViews, the inflation callback,
        // is where tabLayout, pager and frameLayout get assigned.
        super.setToolbarItemClickListener(this);
        super.setContentViewInflationListener(this);
        setContentView(R.layout.activity_seat_map);
        setToolbarTitle(ViewUtils.getResourceValue("Seat_view_title"));
        // Must run first: the button visibility needs isOlci, and processSeatQuotes needs the
        // optional extras and the exclusion map read here.
        getExtras();
        handleCloseAndDoneButtonVisibility();
        processSeatQuotes();
        // The presenter is built only after every extra is read, so any getter it calls on this
        // view already returns the launch data.
        presenter = new SeatMapPresenterImpl(this);
        presenter.setUpPager();
        setClickListeners();
    }

    /**
     * In the check-in flow this returns at once and seatQuotes stays null, because check-in pages
     * take their quotes from olciSelectExtrasResponse.
     */
    private void processSeatQuotes() {
        if (isOlci)
            return;
        try {
            // Filters only when the exclusion map has at least one entry. For example, with quotes
            // for legs A and B and an entry only for leg A's key, seatQuotes becomes [B].
            if (segmentsToExclude != null && segmentsToExclude.size() > 0) {
                seatQuotes = new ArrayList<>();
                for (SeatQuote se : getOptionalExtra().getSeatQuotes()) {
                    String logicalFlighKey = "";
                    String phyFlighKey = "";
                    Map<String, String> segData = null;
                    // String.valueOf is applied to both ids so they can be passed to
                    // ViewUtils.getSeatKey as strings.
                    if (!TextUtils.isEmpty(String.valueOf(se.getLogicalFlightId())) && !TextUtils.isEmpty(String.valueOf(se.getPhysicalFlightId()))) {
                        logicalFlighKey = String.valueOf(se.getLogicalFlightId());
                        phyFlighKey = String.valueOf(se.getPhysicalFlightId());
                        segData = getSegmentsToExclude().get(ViewUtils.getSeatKey(logicalFlighKey, phyFlighKey));
                        if (segData == null)
                            seatQuotes.add(se);
                    }
                }
            } else {
                // With nothing to exclude, the list from the optional extras is used as it is, not
                // a copy of it.
                seatQuotes = getOptionalExtra().getSeatQuotes();
            }

        } catch (Exception e) {
            //do nothing
        }
    }

    /**
     * The check-in extras use literal keys here. Whoever starts this screen must use those exact
     * strings.
     */
    private void getExtras() {
        isAllowOnlyManageAncillary = getIntent().getBooleanExtra("extra_allow_only_manage_ancillary", false);
        paxDetailsResponse = getIntent().getParcelableExtra(EXTRA_PAX_DETAILS);
        optionalExtrasResponse = (OptionalExtrasResponse) getIntent().getSerializableExtra(EXTRA_OPTIONAL_EXTRAS);
        if (getIntent().hasExtra(EXTRA_SEAT_SEGMENTS_TO_EXCLUDE))
            segmentsToExclude = (HashMap<String, Map<String, String>>) getIntent().getSerializableExtra(EXTRA_SEAT_SEGMENTS_TO_EXCLUDE);
        isOlci = getIntent().getBooleanExtra("is_checkin", false);
        checkinResponse = getIntent().getParcelableExtra("extra_checkin");
        olciSelectUpdateResponse = getIntent().getParcelableExtra("olci_pax");
        olciSelectExtrasResponse = getIntent().getParcelableExtra("extras_ssr");
        isModify = getIntent().getBooleanExtra(EXTRA_IS_MODIFY_FLOW, false);
        changeID = getIntent().getStringExtra("extra_change_id");
    }

    /**
     * rightBtn and doneBtn belong to the base toolbar activity. In check-in the right button is
     * shown instead of done, and pressing it reaches doDoneButtonAction through
     * onToolbarRightButtonCLicked.
     */
    private void handleCloseAndDoneButtonVisibility() {
        if (getIsOlci()) {
            rightBtn.setVisibility(View.VISIBLE);
            doneBtn.setVisibility(View.GONE);
        } else {
            showDoneButton();
        }
    }

    private void setClickListeners() {
    }

    private View.OnClickListener getNextLegNavigationClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Nothing to do here
            }
        };
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is released after the base class has finished its own teardown.
        presenter.onDestroy();
    }

    @Override
    public void findViews(ViewGroup contentView) {
        tabLayout = contentView.findViewById(R.id.tabLayout);
        pager = contentView.findViewById(R.id.viewPager);
        frameLayout = contentView.findViewById(R.id.seatAssignContainer);
    }

    /**
     * Title i is paired with seat quote i. A title list longer than getSeatQuotes() throws
     * IndexOutOfBoundsException, and in the check-in flow, where seatQuotes is null, this method
     * throws NullPointerException.
     */
    @Override
    public void setUpViewPager(List<String> listOfTitle) {
        pagerAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager());

        for (int i = 0; i < listOfTitle.size(); i++) {
            // The page index is passed as the fragment's position, so in this flow position and
            // page are the same number.
            pagerAdapter.addFragment(SeatMapFragment.newInstance(getSeatQuotes().get(i), i, isAllowOnlyManageAncillary),
                    listOfTitle.get(i));
        }

        pager.setAdapter(pagerAdapter);
        pager.setOffscreenPageLimit(PAGER_OFFSCREEN_LIMIT);
        tabLayout.setupWithViewPager(pager);
        // Both pager and tab listeners are attached after setupWithViewPager, so they take effect
        // for every page selection and tab change from here on.
        pager.addOnPageChangeListener(getOnPageChangeListener());
        setTabPageChangeListener();

        DisplayUtils.setTabFont(this, tabLayout);
    }

    /**
     * Unlike setUpViewPager, each fragment here gets the index of its flight rather than its page,
     * so all legs of one flight share a position.
     */
    @Override
    public void setUpOlciViewPager(List<String> listOfTitle) {
        List<OlciCheckInFlight> flightList = checkinResponse.getFlights();
        List<Integer> flightPos = getFlightPosition(flightList);
        // The presenter is handed the selected names and seats before any fragment is created, so
        // the fragments can already see them when they are built.
        presenter.setSelectedNameandSeat(getOlciSelectExtrasResponse());
        pagerAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager());
        for (int i = 0; i < listOfTitle.size(); i++) {
            int position = getFlightPos(flightPos, i);
            // Quotes are read by page index. The check-in response must have at least as many seat
            // quotes as there are titles.
            SeatQuote seatMapQuote = getOlciSelectExtrasResponse().getSeatQuotes().get(i);
            pagerAdapter.addFragment(SeatMapFragment.newInstance(seatMapQuote, position, isAllowOnlyManageAncillary), listOfTitle.get(i));
        }
        pager.setAdapter(pagerAdapter);
        pager.setOffscreenPageLimit(PAGER_OFFSCREEN_LIMIT);
        tabLayout.setupWithViewPager(pager);
        pager.addOnPageChangeListener(getOnPageChangeListener());
        setTabPageChangeListener();
        DisplayUtils.setTabFont(this, tabLayout);
    }

    /**
     * Picking a tab moves the pager to that page. Leaving a tab closes the seat-assign panel on
     * the page being left, so no panel stays open on a page that is no longer shown.
     */
    private void setTabPageChangeListener() {
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                pager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ((SeatMapFragment) pagerAdapter.getItem(tab.getPosition())).closeSeatAssignFragment();
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private ViewPager.OnPageChangeListener getOnPageChangeListener() {
        return new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                ((SeatMapFragment) pagerAdapter.getItem(pager.getCurrentItem())).setContinueButtonVisibility();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
    }

    @Override
    public void showSeatAssignFragment() {

    }

    @Override
    public void onBackPressed() {
        // An open seat-assign panel on the current page takes priority: back only closes it.
        // Checking getCount first skips this when the adapter has no pages.
        if (pagerAdapter.getCount() > pager.getCurrentItem() &&
                ((SeatMapFragment) pagerAdapter.getItem(pager.getCurrentItem())).isAssignFragmentVisible()) {
            ((SeatMapFragment) pagerAdapter.getItem(pager.getCurrentItem())).closeSeatAssignFragment();
        } else if (getIsOlci()) {
            // The same pricing check as done and next-leg: if any passenger on a leg can still
            // pick a seat, a dialog is shown instead of leaving. It is the random-seat pop-up when
            // all of them can, and the choose-seat pop-up otherwise.
            if (presenter.isSeatPricingFlowEnabled(olciSelectExtrasResponse, checkinResponse)) {
                int totalCheckInPax = presenter.getCheckInPaxCount(olciSelectExtrasResponse);
                int totalLegCount = presenter.getEligibleLegCountForRandomSeat(olciSelectExtrasResponse, checkinResponse);
                Map<String, List<OlciPassengerList>> paxListPerLegMap = presenter.getPassengerListMapForSeat(olciSelectExtrasResponse, checkinResponse);
                boolean allPaxAvailableForanySeat = presenter.isAllPaxAvailableForSeatSelection(totalCheckInPax, totalLegCount, paxListPerLegMap);
                boolean anyPaxAvailableforSeatSelection = presenter.isAnyPaxAvailableForSeatSelection(paxListPerLegMap);
                if (anyPaxAvailableforSeatSelection) {
                    if (allPaxAvailableForanySeat)
                        showRandomSeatSelectionPopUpDialog();
                    else
                        showChooseSeatPopUpDialog();
                } else {
                    // Before returning, the pending unassigned selection is undone on every page.
                    // Back then opens the landing screen without the baggage section.
                    undoLastClickedItemSelectionOfUnAssignedItem();
                    navigateToSelectExtrasLandingScreen(false);
                }
            } else {
                undoLastClickedItemSelectionOfUnAssignedItem();
                navigateToSelectExtrasLandingScreen(false);
            }
        } else {
            undoLastClickedItemSelectionOfUnAssignedItem();
            navigateToSelectExtrasLandingScreen(false);
        }
    }

    @Override
    public void onToolbarRightButtonCLicked() {
        // Done from the toolbar takes the same path as the done action on the last leg in the
        // booking flow.
        doDoneButtonAction();
    }

    @Override
    public void onToolbarLeftButtonClicked() {
        //Nothing to do here
    }

    @Override
    public ConvertCurrencyResponse getCurrencyResponse() {
        // Returns null rather than throwing when there is no intent.
        return getIntent() == null ? null : (ConvertCurrencyResponse) getIntent().getParcelableExtra("extra_currency_conversion");
    }

    @Override
    public boolean isCurrencyChanged() {
        return getIntent() == null ? false : getIntent().getBooleanExtra("extra_currency_changed", false);
    }

    @Override
    public void onNextLegButtonClicked(boolean isDone) {
        // isDone false just moves to the next page. True means the last leg's button was used.
        if (isDone) {
            if (getIsOlci()) {
                if (presenter.isSeatPricingFlowEnabled(olciSelectExtrasResponse, checkinResponse)) {
                    int totalCheckInPax = presenter.getCheckInPaxCount(olciSelectExtrasResponse);
                    int totalLegCount = presenter.getEligibleLegCountForRandomSeat(olciSelectExtrasResponse, checkinResponse);
                    Map<String, List<OlciPassengerList>> paxListPerLegMap = presenter.getPassengerListMapForSeat(olciSelectExtrasResponse, checkinResponse);
                    boolean allPaxAvailableForanySeat = presenter.isAllPaxAvailableForSeatSelection(totalCheckInPax, totalLegCount, paxListPerLegMap);
                    boolean anyPaxAvailableforSeatSelection = presenter.isAnyPaxAvailableForSeatSelection(paxListPerLegMap);
                    if (anyPaxAvailableforSeatSelection) {
                        if (allPaxAvailableForanySeat)
                            showRandomSeatSelectionPopUpDialog();
                        else
                            showChooseSeatPopUpDialog();
                    } else {
                        // Unlike back, this path opens the landing screen on the baggage section
                        // and leaves pending selections as they are.
                        navigateToSelectExtrasLandingScreen(true);
                    }
                } else {
                    navigateToSelectExtrasLandingScreen(true);
                }
            } else {
                doDoneButtonAction();
            }
        } else {
            pager.setCurrentItem(pager.getCurrentItem() + 1);
        }
    }

    private void doDoneButtonAction() {
        if (!isOlci) {
            // The passenger details are read again from the intent into a local variable, which
            // hides the paxDetailsResponse field inside this branch.
            PaxDetailsResponse paxDetailsResponse = (PaxDetailsResponse) getIntent().getParcelableExtra(EXTRA_PAX_DETAILS);
            // When isSelectedSeatQuoteNull is true, no validation runs and the screen closes.
            if (!presenter.isSelectedSeatQuoteNull(paxDetailsResponse.getPassengerList())) {

                presenter.validateSeatInfo(paxDetailsResponse.getPassengerList(), paxDetailsResponse.getSelectedFlights().get(0));

                // Only the first two selected flights are checked one by one. Any further flights
                // are checked only by validateSeatInfoForAllSelectedFlight below.
                if (paxDetailsResponse.getSelectedFlights().size() == 2)
                    presenter.validateSeatInfo(paxDetailsResponse.getPassengerList(), paxDetailsResponse.getSelectedFlights().get(1));

                if (!presenter.validateSeatInfoForAllSelectedFlight(paxDetailsResponse.getPassengerList(), paxDetailsResponse.getSelectedFlights())) {
                    // The dialog is shown only while the activity is not finishing, since showing
                    // a window for a finishing activity can fail. If validation fails, the user
                    // stays on the seat map.
                    if (!isFinishing()) {
                        dialog = new ErrorPopUpDialog(this, this, ViewUtils.getResourceValue("Alert_seat_connection"));
                        dialog.show();
                    }
                } else {
                    undoLastClickedItemSelectionOfUnAssignedItem();
                    navigateToSelectExtrasLandingScreen(false);
                }

            } else {
                undoLastClickedItemSelectionOfUnAssignedItem();
                navigateToSelectExtrasLandingScreen(false);
            }

        } else {

            // Check-in validation runs over the first flight, the second flight when there are
            // exactly two, and then all flights. After that, the same pricing dialog decision as
            // back decides whether to leave.
            if (!presenter.isSelectedOlciSeatQuoteNull(getOlciSelectExtrasResponse().getPassengerList())) {

                presenter.validateOlciSeatInfo(getOlciSelectExtrasResponse().getPassengerList(), getOlciRetrieveResponse().getFlights().get(0));

                if (getOlciRetrieveResponse().getFlights().size() == 2) {
                    presenter.validateOlciSeatInfo(getOlciSelectExtrasResponse().getPassengerList(), getOlciRetrieveResponse().getFlights().get(1));
                }
                presenter.validateOlciSeatInfoForAllSelectedFlight(getOlciSelectExtrasResponse().getPassengerList(), getOlciRetrieveResponse().getFlights());
            }


            if (presenter.isSeatPricingFlowEnabled(olciSelectExtrasResponse, checkinResponse)) {
                int totalCheckInPax = presenter.getCheckInPaxCount(olciSelectExtrasResponse);
                int totalLegCount = presenter.getEligibleLegCountForRandomSeat(olciSelectExtrasResponse, checkinResponse);
                Map<String, List<OlciPassengerList>> paxListPerLegMap = presenter.getPassengerListMapForSeat(olciSelectExtrasResponse, checkinResponse);
                boolean allPaxAvailableForanySeat = presenter.isAllPaxAvailableForSeatSelection(totalCheckInPax, totalLegCount, paxListPerLegMap);
                boolean anyPaxAvailableforSeatSelection = presenter.isAnyPaxAvailableForSeatSelection(paxListPerLegMap);
                if (anyPaxAvailableforSeatSelection) {
                    if (allPaxAvailableForanySeat)
                        showRandomSeatSelectionPopUpDialog();
                    else
                        showChooseSeatPopUpDialog();
                } else {
                    undoLastClickedItemSelectionOfUnAssignedItem();
                    navigateToSelectExtrasLandingScreen(false);
                }
            } else {
                undoLastClickedItemSelectionOfUnAssignedItem();
                navigateToSelectExtrasLandingScreen(false);
            }
        }

    }

    @Override
    public void onErrorOkButtonClicked() {
        // dialog is the field set in doDoneButtonAction. The pop-up dialogs further down use local
        // variables with the same name and never touch it.
        dialog.dismiss();
    }

    @Override
    public SeatQuote getSeatQuote() {
        // The quote shown on the current page, read from its fragment.
        return ((SeatMapFragment) pagerAdapter.getItem(pager.getCurrentItem())).getSeatQuote();
    }


    @Override
    public List<SeatQuote> getSeatQuotes() {
        return seatQuotes;
    }

    @Override
    public Map<String, Map<String, String>> getSegmentsToExclude() {
        return segmentsToExclude;
    }

    @Override
    public PaxDetailsResponse getPaxDetailsExtra() {
        return paxDetailsResponse;
    }

    @Override
    public boolean getIsModifyFlow() {
        return this.isModify;
    }

    @Override
    public String getChangeId() {
        return changeID;
    }

    /**
     * Analytics are logged before the result is built. Check-in logs only add-to-cart, while the
     * booking flow also logs one event per selected seat.
     */
    private void navigateToSelectExtrasLandingScreen(boolean isBaggageSection) {
        if (getIsOlci()) {
            logOlciSeatAddToCart();
        } else {
            logSeatSelectionEvent();
            logSeatAddToCart();
        }
        Intent intent = new Intent();
        // The Parcelable cast selects the Parcelable overload of putExtra. Objects for both flows
        // are put whichever flow is active, so some of them may be null.
        intent.putExtra(EXTRA_PAX_DETAILS, (Parcelable) getPaxDetailsExtra());
        intent.putExtra(EXTRA_OPTIONAL_EXTRAS, getOptionalExtra());
        intent.putExtra("extra_open_baggage_section", isBaggageSection);
        intent.putExtra("extra_checkin", getOlciRetrieveResponse());
        intent.putExtra("extras_ssr", (Parcelable) getOlciSelectExtrasResponse());
        intent.putExtra("is_checkin", getIsOlci());
        intent.putExtra("extra_random_seat_consent_status", isRandomSeatConsentShown());
        // The caller receives RESULT_OK with this intent, and the activity then finishes.
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public OptionalExtrasResponse getOptionalExtra() {
        return optionalExtrasResponse;
    }


    @Override
    public void seatAssigned(SeatInfo seatInfo) {
        Log.e(SeatMapActivity.class.getSimpleName(), "SeatAssigned");
        // The presenter records the seat first, so the count and all-passengers checks below
        // already see it.
        presenter.setSelectedSeatInfo(seatInfo);
        Log.e(SeatMapActivity.class.getSimpleName(), "Seat Info : " + seatInfo);
        ((SeatMapFragment) pagerAdapter.getItem(pager.getCurrentItem())).refreshDefaultSeatMap();
        ((SeatMapFragment) pagerAdapter.getItem(pager.getCurrentItem())).onSeatAssigned(seatInfo);
        ((SeatMapFragment) pagerAdapter.getItem(pager.getCurrentItem())).refreshSeatMap();
        ((SeatMapFragment) pagerAdapter.getItem(pager.getCurrentItem())).setSelectedSeatInfo(null);
        // The button label depends on the page. For example, with 3 pages and page 2 showing, it
        // reads Seat_select_bag; on pages 0 and 1 it reads Seat_select_next.
        String nextLegText = pager.getCurrentItem() == pagerAdapter.getCount() - 1 ? ViewUtils.getResourceValue("Seat_select_bag") : ViewUtils.getResourceValue("Seat_select_next");
        ((SeatMapFragment) pagerAdapter.getItem(pager.getCurrentItem())).showNextLegNavigationButton(nextLegText);
        updateSeatCountValues();
        // Once every passenger on this page has a seat, the panel closes. closeSeatAssignFragment
        // also runs onBackPressed.
        if (presenter.didAllPassengersSelectSeats(pager.getCurrentItem()))
            closeSeatAssignFragment();
    }

    @Override
    public void seatRemoved(SeatInfo seatInfo) {
        ((SeatMapFragment) pagerAdapter.getItem(pager.getCurrentItem())).undoLastClickedItemSelectionOfUnAssignedItem();
        ((SeatMapFragment) pagerAdapter.getItem(pager.getCurrentItem())).onSeatRemoved(seatInfo);
        ((SeatMapFragment) pagerAdapter.getItem(pager.getCurrentItem())).refreshSeatMap();
        ((SeatMapFragment) pagerAdapter.getItem(pager.getCurrentItem())).setSelectedSeatInfo(null);
        ((SeatMapFragment) pagerAdapter.getItem(pager.getCurrentItem())).setContinueButtonVisibility();
        // Recomputed after the fragment has applied the removal, so the displayed count drops by
        // that seat.
        updateSeatCountValues();
    }

    @Override
    public int getSeatCount() {
        // While finishing, 0 is returned without asking the presenter.
        if (isFinishing()) {
            return 0;
        }
        return presenter.getSelectedSeatCount();
    }

    @Override
    public int getSeatCount(String logicalId, String physicalId) {
        if (isFinishing()) {
            return 0;
        }
        return presenter.getSelectedSeatCount(logicalId, physicalId);
    }

    @Override
    public int getSeatCount(int pageIndex) {
        if (isFinishing()) {
            return 0;
        }
        return presenter.getSelectedSeatCount(pageIndex);
    }

    @Override
    public int getPageIndex() {
        return pager.getCurrentItem();
    }

    @Override
    public boolean isLastItem() {
        // True on the final page. For example, with 3 pages that is page 2.
        return pager.getCurrentItem() == pagerAdapter.getCount() - 1;
    }

    @Override
    public String getDate(SeatQuote sq) {
        return presenter.getHeaderDate(sq);
    }


    @Override
    public String getOrgDestText(int pageindex) {
        return presenter.getOrgDestText(pageindex);
    }

    @Override
    public boolean isAllowOnlyManageAncillary() {
        return isAllowOnlyManageAncillary;
    }

    @Override
    public boolean isSeatPricingEnabled() {
        // Read from the intent on every call, not cached.
        return getIntent().getBooleanExtra("extra_seat_pricing_enabled", false);
    }

    private void updateSelectedSeatCount(int seatCount) {
        ((SeatMapFragment) pagerAdapter.getItem(pager.getCurrentItem())).updateSelectedSeatCount(seatCount);
    }

    @Override
    public void allCleared() {
        ((SeatMapFragment) pagerAdapter.getItem(pager.getCurrentItem())).onClearAll();
        ((SeatMapFragment) pagerAdapter.getItem(pager.getCurrentItem())).refreshSeatMap();
        ((SeatMapFragment) pagerAdapter.getItem(pager.getCurrentItem())).setContinueButtonVisibility();
    }

    @Override
    public Map<String, SeatInfo> getDefaultSeatMap() {
        return ((SeatMapFragment) pagerAdapter.getItem(pager.getCurrentItem())).getDefaultSeatMap();
    }

    /**
     * Counts are updated before closing, because closing runs onBackPressed, which may finish the
     * screen.
     */
    @Override
    public void closeAssignFragment() {
        updateSeatCountValues();
        closeSeatAssignFragment();
    }

    /**
     * Returns true when a passenger already holds a seat at the same seat letter, compared
     * ignoring case, and the same row on the current page, and that seat has an assigned passenger
     * name.
     */
    @Override
    public boolean isSeatAlreadyAssigned(SeatInfo seatInfo) {
        if (getIsOlci()) {
            for (OlciPassengerList passList : getOlciSelectExtrasResponse().getPassengerList()) {
                // Each passenger's selectedSeatInfos is indexed by page, so a non-empty list must
                // have an entry at the current page index.
                if (!CollectionUtil.isNullOrEmpty(passList.getSelectedSeatInfos()) && passList.getSelectedSeatInfos().get(getPageIndex()) != null) {
                    SeatInfo seatUnassign = passList.getSelectedSeatInfos().get(getPageIndex());
                    if (seatInfo != null) {
                        if (seatUnassign != null && seatInfo.getSeat().equalsIgnoreCase(seatUnassign.getSeat())
                                && seatInfo.getRow() == seatUnassign.getRow() && seatUnassign.getAssignedPassengerName() != null) {
                            return true;
                        }
                    } else {
                        // A null seatInfo returns false as soon as the first passenger with a seat
                        // on this page is reached.
                        return false;
                    }
                }
            }
        } else {

            List<PassengerList> passengerList;

            List<PassengerList> passengerListNew = getPaxDetailsExtra().getPassengerList();

            // During an AddPax change, only the passengers accepted by PredicatePassengerNew are
            // checked for clashes.
            if ("AddPax".equalsIgnoreCase(getPaxDetailsExtra().getCurrentChangeInProgress())) {

                passengerList = CollectionUtil.filter(passengerListNew, new PredicatePassengerNew());

            } else {
                passengerList = getPaxDetailsExtra().getPassengerList();
            }

            for (PassengerList passList : passengerList) {
                if (!CollectionUtil.isNullOrEmpty(passList.getSelectedSeatInfos()) && passList.getSelectedSeatInfos().get(getPageIndex()) != null) {
                    SeatInfo seatUnassign = passList.getSelectedSeatInfos().get(getPageIndex());
                    if (seatUnassign != null && seatInfo.getSeat().equalsIgnoreCase(seatUnassign.getSeat())
                            && Objects.equals(seatInfo.getRow(), seatUnassign.getRow()) && seatUnassign.getAssignedPassengerName() != null) {
                        return true;
                    }
                }
            }
        }
        return false;
    }


    @Override
    public void removePassengerFromDialog(int paxPos, SeatInfo seatInfoUnassign) {
        // Only the seat is passed on to the presenter. paxPos is not used here.
        presenter.setSelectedSeatInfo(seatInfoUnassign);
    }

    @Override
    public SeatInfo getSelectedSeatInfo() {
        return ((SeatMapFragment) pagerAdapter.getItem(pager.getCurrentItem())).getSelectedSeatInfo();
    }


    @Override
    public void onSeatAlreadyAssigned(SeatInfo selectedInfoToRemove) {
        ((SeatMapFragment) pagerAdapter.getItem(pager.getCurrentItem())).onSeatRemoved(selectedInfoToRemove);
        // After the fragment removes the seat, it is marked unavailable, so the refreshed map
        // shows it as taken.
        selectedInfoToRemove.setAvailable(false);
        ((SeatMapFragment) pagerAdapter.getItem(pager.getCurrentItem())).refreshSeatMap();
        ((SeatMapFragment) pagerAdapter.getItem(pager.getCurrentItem())).setSelectedSeatInfo(null);
        updateSeatCountValues();
        if (presenter.didAllPassengersSelectSeats(pager.getCurrentItem()))
            closeSeatAssignFragment();
    }

    private void updateSeatCountValues() {
        if (isFinishing()) {
            return;
        }
        // In manage-ancillary mode the count is per leg, and nothing happens when the current page
        // has no quote.
        if (isAllowOnlyManageAncillary()) {
            if (getSeatQuote() == null) {
                return;
            }
            updateSelectedSeatCount(getSeatCount(String.valueOf(getSeatQuote().getLogicalFlightId()),
                    String.valueOf(getSeatQuote().getPhysicalFlightId())));
        } else {
            updateSelectedSeatCount(getSeatCount());
        }
    }


    /**
     * Slides the panel out and then runs onBackPressed. Whether that also leaves the screen
     * depends on what isAssignFragmentVisible reports afterwards.
     */
    private void closeSeatAssignFragment() {
        if (isFinishing()) {
            return;
        }
        ((SeatMapFragment) pagerAdapter.getItem(pager.getCurrentItem())).slideOutSeatAssignListView();
        onBackPressed();
    }

    @Override
    public OlciSelectUpdateResponse getOlciUpdateResponse() {
        return olciSelectUpdateResponse;
    }

    @Override
    public OlciCheckinResponse getOlciRetrieveResponse() {
        return checkinResponse;
    }

    @Override
    public OlciSelectExtrasResponse getOlciSelectExtrasResponse() {
        return olciSelectExtrasResponse;
    }

    @Override
    public List<OlciPassengerList> getOlciPaxResponse() {
        return olciSelectExtrasResponse.getPassengerList();
    }

    @Override
    public boolean isSeatChange() {
        // The flag is read from the intent on every call.
        return (getIntent().getBooleanExtra("is_seatchange", false)) ? true : false;
    }

    // Flight index of every leg, in leg order
    private List<Integer> getFlightPosition(List<OlciCheckInFlight> flightList) {
        // For example, flights with 2 legs and 1 leg give [0, 0, 1], one entry per seat map page.
        List<Integer> pos = new ArrayList<>();
        for (int i = 0; i < flightList.size(); i++) {
            List<OlciCheckInLeg> list1 = flightList.get(i).getLegs();
            for (int j = 0; j < list1.size(); j++) {
                pos.add(i);
            }
        }
        return pos;
    }

    /**
     * Returns flightPosition.get(i) when i is in range, otherwise 0. For example, with [0, 0, 1],
     * i = 2 gives 1 and i = 5 gives 0.
     */
    private int getFlightPos(List<Integer> flightPosition, int i) {
        int find = 0;
        for (int k = 0; k < flightPosition.size(); k++) {
            if (k == i) {
                find = flightPosition.get(k);
            }
        }
        return find;
    }

    private String getCabinCode(Flight src) {
        String cabin;
        try {
            String c = src.getSelectedFare().getCabin();
            // "economy" in any case maps to Y and every other cabin maps to J. A missing fare or
            // cabin throws, which is caught and gives an empty string.
            if ("economy".equalsIgnoreCase(c.toLowerCase())) {
                cabin = "Y";
            } else {
                cabin = "J";
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            return "";
        }
        return cabin;
    }

    @Override
    public boolean getIsOlci() {
        return this.isOlci;
    }

    @Override
    public void olciSeatRemoved() {
        ((SeatMapFragment) pagerAdapter.getItem(pager.getCurrentItem())).undoLastClickedItemSelectionOfUnAssignedItem();
        ((SeatMapFragment) pagerAdapter.getItem(pager.getCurrentItem())).refreshSeatMap();
        ((SeatMapFragment) pagerAdapter.getItem(pager.getCurrentItem())).setSelectedSeatInfo(null);
        ((SeatMapFragment) pagerAdapter.getItem(pager.getCurrentItem())).setContinueButtonVisibility();
        updateSeatCountValues();
    }

    @Override
    public int getPagePosition() {
        return getPageIndex();
    }

    /**
     * Any failure while refreshing the current page for the removed passenger is printed and then
     * ignored.
     */
    public void refreshSeatMap(Long paxId, int paxPos){
        try {
            ((SeatMapFragment) pagerAdapter.getItem(pager.getCurrentItem())).refreshSeatMapForSeatRemoval(paxId, paxPos);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Acts on every page, not only the current one. A failure on one page is logged and skips the
     * pages after it.
     */
    public void undoLastClickedItemSelectionOfUnAssignedItem() {
        try {
            if (pagerAdapter != null && pagerAdapter.getCount() > 0) {
                for (int pagerCurrentItem = 0; pagerCurrentItem < pagerAdapter.getCount(); pagerCurrentItem++) {
                    ((SeatMapFragment) pagerAdapter.getItem(pagerCurrentItem)).undoLastClickedItemSelectionOfUnAssignedItem();
                }
            }
        } catch (Exception e) {
            Logger.e("undoLastClickedItemSelectionOfUnAssignedItem " + e.getMessage());
        }
    }

    @SuppressLint("LongLogTag")
    private void showChooseSeatPopUpDialog() {
        Dialog dialog = new Dialog(this, R.style.MaterialAlertDialog_rounded);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.choose_seat_popup_dialog);

        // The transparent window background lets the layout's own shape show through the dialog
        // style.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        WindowManager.LayoutParams wm = new WindowManager.LayoutParams();
        wm.copyFrom(dialog.getWindow().getAttributes());

        double widthPercentage = 0.92;
        // The dialog is 92 percent of the screen width. For example, 1080 px gives (int) 993.6,
        // which is 993 px.
        wm.width = (int) (getResources().getDisplayMetrics().widthPixels * widthPercentage);
        wm.height = WindowManager.LayoutParams.WRAP_CONTENT;

        dialog.getWindow().setAttributes(wm);

        // Max height constraint as a percentage of the screen height
        View scrollView = dialog.findViewById(R.id.dialog_scroll_view);
        // Caps the list at half the screen height. For example, a 2000 px screen gives a 1000 px
        // cap.
        int maxHeightInPixels = (int) (getResources().getDisplayMetrics().heightPixels * 0.5);

        // Programmatically set the height constraint if needed
        scrollView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            if (scrollView.getHeight() > maxHeightInPixels) {
                ViewGroup.LayoutParams layoutParamsForScrollView = scrollView.getLayoutParams();
                layoutParamsForScrollView.height = maxHeightInPixels;
                scrollView.setLayoutParams(layoutParamsForScrollView);
            }
        });

        // Dialog views
        TextView chooseSeatBtn = (TextView) dialog.findViewById(R.id.choose_seat_btn);
        TextView acceptRandomSeatBtn = (TextView) dialog.findViewById(R.id.accept_random_seat_btn);

        RecyclerView adviseListRv = (RecyclerView) dialog.findViewById(R.id.advise_list_rv);
        RecyclerView retAdviseListRv = (RecyclerView) dialog.findViewById(R.id.return_advise_list_rv);
        TextView departureDestinationTV = (TextView) dialog.findViewById(R.id.departure_destination_tv);
        TextView returnDepartureDestinationTV = (TextView) dialog.findViewById(R.id.return_departure_destination_tv);

        TextView randomSeatSelectionTitle = (TextView) dialog.findViewById(R.id.random_seat_selection_title);
        TextView adviseTitle = (TextView) dialog.findViewById(R.id.advise_title);

        //Label Binding
        randomSeatSelectionTitle.setText(ViewUtils.getResourceValue("OLCI_seatSelectionConfirmation"));
        adviseTitle.setText(ViewUtils.getResourceValue("OLCI_priceSeatNotSelectionHeader"));
        acceptRandomSeatBtn.setText(ViewUtils.getResourceValue("OLCI_randomSeatSelection"));
        chooseSeatBtn.setText(ViewUtils.getResourceValue("OLCI_chooseSeatSelection"));

        // The same per-leg passenger map used in the dialog decision is flattened into the rows of
        // the list.
        Map<String, List<OlciPassengerList>> perLegZeroSslMap = presenter.getPassengerListMapForSeat(olciSelectExtrasResponse, checkinResponse);

        List contentList = presenter.getFlatListForRandomSeatPopup(perLegZeroSslMap);

        // The dialog is shown before the adapter is attached, so the list fills in after it
        // appears.
        dialog.show();

        // Setting Advise Contents
        FlightPassengerListAdapter adviseListAdapter = new FlightPassengerListAdapter(new ArrayList<>(contentList));
        adviseListRv.setLayoutManager(new LinearLayoutManager(this));
        adviseListRv.setAdapter(adviseListAdapter);
        adviseListRv.addItemDecoration(new FlightPassengerItemDecoration(this, adviseListAdapter));

        chooseSeatBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Choosing a seat only closes the dialog, and the user stays on the seat map.
                dialog.dismiss();
            }
        });

        acceptRandomSeatBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Accepting records consent, undoes pending selections on all pages and returns
                // without the baggage section.
                setRandomSeatConsentShown(true);
                dialog.dismiss();
                undoLastClickedItemSelectionOfUnAssignedItem();
                navigateToSelectExtrasLandingScreen(false);
            }
        });
    }

    private void showRandomSeatSelectionPopUpDialog() {
        Dialog dialog = new Dialog(this, R.style.MaterialAlertDialog_rounded);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.random_or_seat_selection_confirmation_popup_dialog);

        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        WindowManager.LayoutParams wm = new WindowManager.LayoutParams();
        wm.copyFrom(dialog.getWindow().getAttributes());

        double widthPercentage = 0.90;
        // The dialog is 90 percent of the screen width. For example, 1080 px gives 972 px.
        wm.width = (int) (getResources().getDisplayMetrics().widthPixels * widthPercentage);
        wm.height = WindowManager.LayoutParams.WRAP_CONTENT;

        dialog.getWindow().setAttributes(wm);

        // Dialog views
        TextView randomSeatSelectionTitle = (TextView) dialog.findViewById(R.id.random_seat_selection_title);
        TextView adviseTitle = (TextView) dialog.findViewById(R.id.advise_title);

        RecyclerView randomContentRv = (RecyclerView) dialog.findViewById(R.id.randomContent_rv);
        TextView chooseSeatBtn = (TextView) dialog.findViewById(R.id.choose_seat_btn);
        TextView acceptRandomSeatBtn = (TextView) dialog.findViewById(R.id.accept_random_seat_btn);
        TextView randomSeatNote = (TextView) dialog.findViewById(R.id.random_seat_note);

        //Label Binding
        randomSeatSelectionTitle.setText(ViewUtils.getResourceValue("OLCI_randomSeatSelection"));
        adviseTitle.setText(ViewUtils.getResourceValue("OLCI_priceSeatSelectionHeader"));
        randomSeatNote.setText(ViewUtils.getResourceValue("OLCI_priceSeatSelectionWarning"));
        chooseSeatBtn.setText(ViewUtils.getResourceValue("OLCI_chooseSeatSelection"));
        acceptRandomSeatBtn.setText(ViewUtils.getResourceValue("OLCI_randomSeatSelection"));

        dialog.show();

        // Setting Random Content List
        List<String> contentList = presenter.getRandomSeatPopupContent();
        Log.d("ContentList", contentList.toString());
        RandomContentListAdapter randomContentListAdapter = new RandomContentListAdapter(new ArrayList<>(contentList));
        randomContentRv.setLayoutManager(new LinearLayoutManager(this));
        randomContentRv.setAdapter(randomContentListAdapter);
        randomContentRv.addItemDecoration(new CustomDividerItemDecoration(this));

        chooseSeatBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        acceptRandomSeatBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike the choose-seat dialog, this one dismisses only after the result is set
                // and finish is called.
                setRandomSeatConsentShown(true);
                undoLastClickedItemSelectionOfUnAssignedItem();
                navigateToSelectExtrasLandingScreen(false);
                dialog.dismiss();
            }
        });
    }


    private boolean isRandomSeatConsentShown() {
        return isRandomSeatConsentShown;
    }

    private void setRandomSeatConsentShown(boolean shown) {
        isRandomSeatConsentShown = shown;
    }

    private void logOlciSeatAddToCart() {
        // Skipped when AlviRenApp.isHuaweiBuild() is true, and when there are no passengers.
        if (AlviRenApp.isHuaweiBuild()) {
            return;
        }

        // This local hides the field of the same name. The background thread below captures it.
        OlciSelectExtrasResponse olciSelectExtrasResponse = getOlciSelectExtrasResponse();
        if (olciSelectExtrasResponse == null || CollectionUtil.isNullOrEmpty(olciSelectExtrasResponse.getPassengerList())) {
            return;
        }

        try {
            // The try only covers creating and starting the thread. Exceptions thrown inside the
            // thread are not caught here.
            new Thread(() -> {
                String recordName = "add_to_cart";
                String flow = "olci";
                Bundle items = AnalyticsUtils.getItemsParamForOlciAddToCartSeat(checkinResponse, olciSelectExtrasResponse, flow);
                logAnalyticsEvent(recordName, items);
            }).start();
        } catch (Exception ex) {
            Logger.e(ex.getMessage());
        }
    }

    private void logSeatAddToCart() {
        if (AlviRenApp.isHuaweiBuild()) {
            return;
        }
        // Only reached from navigateToSelectExtrasLandingScreen when getIsOlci() is false, so flow
        // comes from AnalyticsUtils.getFlow.
        PaxDetailsResponse paxDetailsResponse = getPaxDetailsExtra();
        if (paxDetailsResponse == null || CollectionUtil.isNullOrEmpty(paxDetailsResponse.getPassengerList())) {
            return;
        }

        try {
            new Thread(() -> {
                String flow = AnalyticsUtils.getFlow(paxDetailsResponse);
                String event = "add_to_cart";
                if (isOlci) {
                    flow = "olci";
                }
                Bundle items = AnalyticsUtils.getItemsParamForAddToCartSeat(paxDetailsResponse, flow);
                logAnalyticsEvent(event, items);
            }).start();
        } catch (Exception e) {
            Logger.e(e.getMessage());
        }
    }

    private void logSeatEvent(SeatInfo seatInfo, PaxDetailsResponse paxDetailsResponse) {
        Bundle bundle = new Bundle();
        // A null seat logs nothing. A failure while filling the bundle is ignored, and whatever
        // was already put in it is still logged.
        if (seatInfo == null) {
            return;
        }
        try {
            // The item id joins row and seat. For example, row 12 and seat "A" give "12A".
            bundle.putString("item_id", seatInfo.getRow() + seatInfo.getSeat());
            bundle.putString("item_category", "Seating");
            bundle.putString("item_variant", seatInfo.getCodeType());
            bundle.putString("price", seatInfo.getAmount());
            bundle.putString("quantity", "1");
            bundle = setFlightInfo(bundle, seatInfo.getLegId(), paxDetailsResponse);
        } catch (Exception ignored) {
        }
        final Bundle finalBundle = bundle;
        // The Handler uses the calling thread's looper, so the thread is started after the current
        // message is handled. The event is then logged off that thread.
        Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                new Thread() {
                    public void run() {
                        try {
                            String recordName = "manage_flow_modify_update_extras";
                            logAnalyticsEvent(recordName, finalBundle);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }.start();
            }
        });
    }

    private Bundle setFlightInfo(Bundle bundle, String legId, PaxDetailsResponse paxDetailsResponse) {
        try {
            try {
                for (Flight flight : paxDetailsResponse.getSelectedFlights()) {
                    for (Leg leg : flight.getLegs()) {
                        // Matches the seat's leg id against each leg's pfId, ignoring case. If
                        // several legs match, the last match's values win.
                        if (legId.equalsIgnoreCase(leg.getPfId())) {
                            bundle.putString("currency", flight.getCurrencyCode());
                            // For example, origin ABC, destination DEF and an economy fare give
                            // "ABCDEF-Y".
                            bundle.putString("item_name", leg.getOrigin() + leg.getDestination() + "-" + getCabinCode(flight));
                            bundle.putString("item_brand", flight.getSelectedFare().getFareTypeName());
                        }
                    }
                }
            } catch (Exception e) {
                // A null legId or missing flight data stops the loop here, and the bundle is
                // returned as built so far.
                e.printStackTrace();
            }
        } catch (Throwable ignored) {
        }
        return bundle;
    }

    private void logSeatSelectionEvent() {
        PaxDetailsResponse paxDetailsResponse = getPaxDetailsExtra();
        if (paxDetailsResponse == null || paxDetailsResponse.getPassengerList() == null) {
            return;
        }

        // One analytics event per seat entry per passenger. Null entries are dropped inside
        // logSeatEvent.
        for (PassengerList passengerList : paxDetailsResponse.getPassengerList())
            if (passengerList.getSelectedSeatInfos() != null) {
                for (SeatInfo seatInfo : passengerList.getSelectedSeatInfos()) {
                    logSeatEvent(seatInfo, paxDetailsResponse);
                }
            }
    }

}
