/*
 * Lists the fares of one flight, read from navigation extras under "FARE_LISTING", with one
 * FareListFragment tab per cabin below a flight card. Tapping a fare or its know-more link fills
 * the details panel and swaps fareTypeDetailsRL in for fareListRL. Continuing stores the fare on
 * the flight. Then it either returns flight and fare as the activity result (modify), saves
 * flight-list extras and opens the return flight list (departure leg of a return search), or saves
 * review-page extras and opens FareConfirmationActivity. Nearly everything reads the extras set
 * once in onCreate.
 */
package com.alviren.booking.ui.farelisting.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alviren.booking.R;
import com.alviren.booking.api.models.CodeTypeList;
import com.alviren.booking.api.models.FareType;
import com.alviren.booking.api.models.Flight;
import com.alviren.booking.api.responses.ConvertCurrencyResponse;
import com.alviren.booking.navigation.NavigationExtrasHelper;
import com.alviren.booking.navigation.model.WrapperModelFareList;
import com.alviren.booking.navigation.model.WrapperModelFlightList;
import com.alviren.booking.navigation.model.WrapperModelReviewPage;
import com.alviren.booking.ui.activities.BaseActivity;
import com.alviren.booking.ui.adapters.BaseFragmentPagerAdapter;
import com.alviren.booking.ui.fareconfirmation.view.FareConfirmationActivity;
import com.alviren.booking.ui.farelisting.adapters.FareIncludedItemsAdapter;
import com.alviren.booking.ui.farelisting.model.IncludedItem;
import com.alviren.booking.ui.farelisting.presenter.FareListPresenterImpl;
import com.alviren.booking.ui.farelisting.presenter.interfaces.FareListPresenter;
import com.alviren.booking.ui.farelisting.view.fragments.FareListFragment;
import com.alviren.booking.ui.flightlisting.view.FlightListActivity;
import com.alviren.booking.ui.mcc.MCCConversionObjectFetcher;
import com.alviren.booking.utils.DateUtils;
import com.alviren.booking.utils.FlightUtils;
import com.alviren.booking.utils.Utils;
import com.alviren.booking.utils.ViewUtils;
import com.google.android.material.tabs.TabLayout;
import org.apache.commons.lang3.StringUtils;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * The fares of the flight chosen in the flight list, a tab a cabin. A fare's details open over the
 * list. Continuing with a fare goes on to the return flights (the outbound leg of a return
 * search), back to the change in progress (modify), or to the fare confirmation.
 */
public class FareListingActivity extends BaseActivity implements FareListFragment.FareListFragmentListener, MCCConversionObjectFetcher {

    /**
     * The pattern that API times are parsed with; the header pattern is for display only.
     */
    private static final String API_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";
    private static final String HEADER_DATE_FORMAT = "dd MMM yyyy, HH:mm";

    /**
     * These views are set when onCreate binds the activity, and every later method reads them from
     * there.
     */
    TextView tvHeader;
    LinearLayout headerLL;
    TabLayout fareListTabLayout;
    RelativeLayout fareListTabLL;
    ViewPager fareListViewPager;
    RelativeLayout topRL;
    ConstraintLayout clTotalLayout;
    RelativeLayout fareListMainRL;
    RelativeLayout fareTypeDetailsRL;
    RelativeLayout fareListRL;
    ImageView btnCloseFareDetails;
    TextView tvFareTitle;
    TextView tvTotalFare;
    TextView tvTirepoints;
    TextView tvTirePointsText;
    TextView tvBaggage;
    TextView tvModificationsDesc;
    TextView tvBonusPoints;
    TextView tvBonusPointsText;
    TextView tvRewardPoints;
    TextView tvRewardPointsText;
    TextView tvIncludedBonusMiles;
    RelativeLayout pointsRL;
    TextView tvCmsMessage;
    Button btnSelectContinue;
    TextView upgradeToBusinessHeaderTV;
    LinearLayout bonusPointsView;
    View rewardPointsDivider;
    ImageView skywardsPromoIV;
    RecyclerView rvFareDetailsList;
    TextView tvOriginAirport;
    TextView tvDestinationAirport;
    TextView dateTimeTV;
    TextView flightNumberTV;
    TextView operatingCarrierTV;
    TextView tvOldFare;
    ImageView btnCloseFareList;

    private Unbinder unbinder;
    private WrapperModelFareList extras;
    private FareListPresenter presenter;
    /**
     * The fare whose details panel was last opened; it stays null until then, and
     * selectFareAndContinue does nothing while it is null.
     */
    private FareType detailsFareType;
    /**
     * Filled in tab order, so pager page i is fareListFragments.get(i).
     */
    private final List<FareListFragment> fareListFragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fare_list);
        unbinder = ButterKnife.bind(this);
        presenter = new FareListPresenterImpl();
        // Missing extras or a missing flight close the screen at once and skip the rest of setup.
        extras = new NavigationExtrasHelper<WrapperModelFareList>().getExtras("FARE_LISTING");
        if (extras == null || extras.getFlight() == null) {
            finish();
            return;
        }
        setFlightCard(extras.getFlight());
        setFareTabs(extras.getFlight());
        // The screen opens on the list, with the details panel hidden.
        fareTypeDetailsRL.setVisibility(View.GONE);
        fareListRL.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    private void setFlightCard(Flight flight) {
        // isUpgradeToBusiness returns false in this class, so the header uses the
        // "Fare_select_fare" key and the upgrade header stays hidden.
        tvHeader.setText(ViewUtils.getResourceValue(isUpgradeToBusiness() ? "Manage_upgrade" : "Fare_select_fare"));
        tvOriginAirport.setText(String.format("%s (%s)", Utils.getAirportCityFromCode(flight.getOrigin()), flight.getOrigin()));
        tvDestinationAirport.setText(String.format("%s (%s)", Utils.getAirportCityFromCode(flight.getDest()), flight.getDest()));
        dateTimeTV.setText(DateUtils.getDate(flight.getDepartureTime(), API_DATE_FORMAT, HEADER_DATE_FORMAT));
        flightNumberTV.setText(flight.getFlightNum());
        // Interline wins when both interline and codeshare are set. Neither gives null, and null
        // or empty text hides the line.
        String operator = isInterlineOrCodeshare(flight) ? (Boolean.TRUE.equals(flight.getInterline())
                ? FlightUtils.getInterlineOperatorMessage(flight) : FlightUtils.getCodeShareOperatorMessage(flight)) : null;
        operatingCarrierTV.setText(operator);
        operatingCarrierTV.setVisibility(operator == null || operator.isEmpty() ? View.GONE : View.VISIBLE);
        tvOldFare.setVisibility(View.GONE);
        upgradeToBusinessHeaderTV.setVisibility(isUpgradeToBusiness() ? View.VISIBLE : View.GONE);
    }

    private static boolean isInterlineOrCodeshare(Flight flight) {
        return Boolean.TRUE.equals(flight.getInterline()) || Boolean.TRUE.equals(flight.getCodeShare());
    }

    private void setFareTabs(Flight flight) {
        // A null fare list is treated as empty, which gives no tabs.
        List<FareType> fareTypes = flight.getFareTypes() == null ? new ArrayList<FareType>() : flight.getFareTypes();
        BaseFragmentPagerAdapter pagerAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager());
        String headerMessage = ViewUtils.getResourceValue("Fare_header");
        for (String cabin : presenter.getCabins(fareTypes)) {
            // Each cabin's fares go to the fragment as a new list. The tab title is capitalized by
            // commons-lang3, so "economy" becomes "Economy", and the "" cabin gets an empty title.
            FareListFragment fragment = FareListFragment.newInstance(new ArrayList<>(presenter.getFareTypesOfCabin(fareTypes, cabin)), headerMessage, isInterlineOrCodeshare(flight));
            fareListFragments.add(fragment);
            pagerAdapter.addFragment(fragment, StringUtils.capitalize(cabin));
        }
        fareListViewPager.setAdapter(pagerAdapter);
        fareListTabLayout.setupWithViewPager(fareListViewPager);
        // The tab strip is shown only for two or more cabins; one cabin shows its list alone.
        fareListTabLL.setVisibility(pagerAdapter.getCount() > 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public ConvertCurrencyResponse getCurrencyResponse() {
        // Null before the extras are set or when they carry no conversion; prices in the details
        // panel go through this.
        return extras == null ? null : extras.getCurrencyResponse();
    }

    @Override
    public void onSelectButtonClicked() {
        // One fare is chosen at a time: a choice in one cabin clears the others.
        int current = fareListViewPager.getCurrentItem();
        for (int i = 0; i < fareListFragments.size(); i++) {
            if (i != current) {
                fareListFragments.get(i).unselectAllItems();
            }
        }
    }

    @Override
    public void onFareListItemClicked(FareType fareType) {
        // Tapping a row opens the same details panel as the know-more link.
        onKnowMoreClicked(fareType);
    }

    @Override
    public void onKnowMoreClicked(FareType fareType) {
        // Remembered so the continue button in the panel acts on this fare.
        detailsFareType = fareType;
        tvFareTitle.setText(fareType.getFareTypeName());
        // Without a nested fare, the total and change-cost views are not set here.
        if (fareType.getFare() != null) {
            // The FareType's currency code comes first, then the nested fare's. A null change cost
            // shows an empty string.
            String currencyCode = fareType.getCurrencyCode() != null ? fareType.getCurrencyCode() : fareType.getFare().getCurrencyCode();
            tvTotalFare.setText(Utils.getFormattedFareBasedOnCurrency(currencyCode, fareType.getFare().getTotalFare(), getCurrencyResponse()));
            tvModificationsDesc.setText(fareType.getFare().getChangeCost() == null ? ""
                    : Utils.getFormattedFareBasedOnCurrency(currencyCode, fareType.getFare().getChangeCost(), getCurrencyResponse()));
        }
        tvBaggage.setText(fareType.getBaggageDescription());
        // The points section shows only for non-null, non-empty fare points. The bonus and reward
        // rows are always hidden here.
        boolean hasPoints = fareType.getFarePoints() != null && !fareType.getFarePoints().isEmpty();
        pointsRL.setVisibility(hasPoints ? View.VISIBLE : View.GONE);
        tvTirepoints.setText(fareType.getFarePoints());
        tvTirePointsText.setText(ViewUtils.getResourceValue("SKY_Availability_points"));
        bonusPointsView.setVisibility(View.GONE);
        rewardPointsDivider.setVisibility(View.GONE);
        skywardsPromoIV.setVisibility(presenter.isRedemptionPromoNeeded(fareType) ? View.VISIBLE : View.GONE);
        tvCmsMessage.setText(ViewUtils.getResourceValue("Fare_details_message"));
        btnSelectContinue.setText(ViewUtils.getResourceValue(isUpgradeToBusiness() ? "Manage_upgrade" : "Fare_continue"));
        // A new layout manager and adapter on each opening rebuild the rows from this fare.
        rvFareDetailsList.setLayoutManager(new LinearLayoutManager(this));
        rvFareDetailsList.setAdapter(new FareIncludedItemsAdapter(getIncludedItems(fareType)));
        fareListRL.setVisibility(View.GONE);
        fareTypeDetailsRL.setVisibility(View.VISIBLE);
    }

    /**
     * Items come in a fixed order: hand baggage, checked baggage, seat, meals, entertainment. A
     * null includes object gives an empty list, and codes that resolve to nothing are skipped.
     */
    private List<IncludedItem> getIncludedItems(FareType fareType) {
        List<IncludedItem> items = new ArrayList<>();
        if (fareType.getIncludes() == null) {
            return items;
        }
        addIncludedItem(items, R.drawable.svg_cabin, fareType.getIncludes().getHandBaggage());
        addIncludedItem(items, R.drawable.svg_checkin, fareType.getIncludes().getCheckinBaggage());
        addIncludedItem(items, R.drawable.svg_select_seat, fareType.getIncludes().getSeatSelection());
        addIncludedItem(items, R.drawable.svg_extra_meals, fareType.getIncludes().getMeals());
        addIncludedItem(items, R.drawable.svg_entertainment, fareType.getIncludes().getInflighEntertainment());
        return items;
    }

    private void addIncludedItem(List<IncludedItem> items, int icon, String code) {
        // Blank codes come back null from the presenter, so they never become rows.
        CodeTypeList codeType = presenter.getBaggageDetails(code);
        if (codeType != null) {
            items.add(new IncludedItem(icon, codeType.getResolvedCodeName(), codeType.getResolvedShortCodeName()));
        }
    }

    /**
     * Returns to the list but keeps detailsFareType.
     */
    public void closeFareDetails() {
        showFareList();
    }

    public void showFareList() {
        fareTypeDetailsRL.setVisibility(View.GONE);
        fareListRL.setVisibility(View.VISIBLE);
    }

    public void selectFareAndContinue() {
        if (detailsFareType != null) {
            onContinueButtonClicked(detailsFareType);
        }
    }

    /**
     * Closing the list or the flight card both just finish the activity.
     */
    public void closeFareList() {
        finish();
    }

    public void closeFlightCard() {
        finish();
    }

    @Override
    public boolean isUpgradeToBusiness() {
        return false;
    }

    @Override
    public boolean isModify() {
        // All three read from the extras and fall back to false or null when there are none.
        return extras != null && extras.isModify();
    }

    @Override
    public boolean isCombinabilityStrictMode() {
        return extras != null && extras.isCombinabilityStrictMode();
    }

    @Override
    public List<String> getCombinableList() {
        return extras == null ? null : extras.getCombinableList();
    }

    /**
     * A return search needs journey type "rt" in any letter case and at least two search criteria.
     * The extras are dereferenced directly, so this is only reached after onCreate found them.
     */
    private boolean isReturnSearch() {
        return extras.getAvailabilityRequest() != null && "rt".equalsIgnoreCase(extras.getAvailabilityRequest().getJourneyType())
                && extras.getAvailabilityRequest().getSearchCriteria() != null && extras.getAvailabilityRequest().getSearchCriteria().size() > 1;
    }

    @Override
    public void onContinueButtonClicked(FareType fareType) {
        Flight flight = extras.getFlight();
        // The fare is written onto the flight object from the extras, so whichever branch follows
        // carries the chosen fare with the flight.
        flight.setSelectedFare(fareType);
        // Modify takes precedence over the other branches. The flight and fare go back as
        // Parcelable extras with RESULT_OK, so both types must implement Parcelable or the casts
        // fail.
        if (isModify()) {
            Intent data = new Intent();
            data.putExtra(FlightListActivity.EXTRA_MODIFY_SELECTED_FLIGHT, (Parcelable) flight);
            data.putExtra(FlightListActivity.EXTRA_MODIFY_SELECTED_FARE_TYPE, (Parcelable) fareType);
            setResult(RESULT_OK, data);
            finish();
        } else if (extras.isDeparture() && isReturnSearch()) {
            goToReturnFlights(flight, fareType);
        } else {
            goToFareConfirmation(flight, fareType);
        }
    }

    private void goToReturnFlights(Flight departureFlight, FareType fareType) {
        // Progress stays up until the asynchronous save reports back. A finishing activity skips
        // the rest. A failed save hides progress and starts nothing.
        showProgress();
        WrapperModelFlightList flightList = new WrapperModelFlightList();
        flightList.setDeparture(false);
        // Position 1 is the second search criterion, the return leg. The departure flight and fare
        // travel along so the return leg can build the review page.
        flightList.setFlightPosition(1);
        flightList.setAvailabilityRequest(extras.getAvailabilityRequest());
        flightList.setDepartureFlight(departureFlight);
        flightList.setSelectedFareType(fareType);
        flightList.setCurrencyResponse(getCurrencyResponse());
        flightList.setSelectedCurrencyCode(extras.getSelectedCurrencyCode());
        flightList.setSortType(extras.getSortType());
        flightList.setFromMulticityRTFlow(extras.isFromMulticityRTFlow());
        flightList.setBlockInsurancePreselection(extras.isBlockInsurancePreselection());
        final Intent intent = new Intent(this, FlightListActivity.class);
        new NavigationExtrasHelper<WrapperModelFlightList>().saveExtrasAsync("FLIGHT_LISTING", flightList, (key, status) -> {
            if (isFinishing()) return;
            hideProgress();
            if (status) {
                startActivity(intent);
            }
        });
    }

    /**
     * The review page always gets the departure first, then the return when this is the return
     * leg.
     */
    private void goToFareConfirmation(Flight flight, FareType fareType) {
        showProgress();
        WrapperModelReviewPage reviewPage = new WrapperModelReviewPage();
        List<Flight> flights = new ArrayList<>();
        // On the departure leg, the current flight and fare are the departure. On the return leg,
        // both come from the extras, and the fare is written back onto that flight, since each
        // flight in the list carries its fare.
        Flight departureFlight = extras.isDeparture() ? flight : extras.getDepartureFlight();
        FareType departureFareType = extras.isDeparture() ? fareType : extras.getSelectedFareType();
        // A null departure flight is left out of the list but is still passed as the departure
        // extra.
        if (departureFlight != null) {
            departureFlight.setSelectedFare(departureFareType);
            flights.add(departureFlight);
        }
        // On the return leg the list is [departure, return]; on a departure-only journey it is
        // [flight].
        if (!extras.isDeparture()) {
            flights.add(flight);
            reviewPage.setExtraSelectedReturnFlight(flight);
            reviewPage.setExtraReturnFareType(fareType);
        }
        reviewPage.setExtraSelectedDepartureFlight(departureFlight);
        reviewPage.setExtraDepartureFareType(departureFareType);
        reviewPage.setExtraFlightsWithFareList(flights);
        reviewPage.setExtraAvailabilityRequest(extras.getAvailabilityRequest());
        // The one availability request fills both the availability and search-request extras.
        reviewPage.setExtraSearchRequest(extras.getAvailabilityRequest());
        reviewPage.setExtraMesages(extras.getMessages());
        reviewPage.setExtraSegmentList(extras.getSegments());
        reviewPage.setCurrencyResponse(getCurrencyResponse());
        reviewPage.setUserSelectedCurrency(extras.getSelectedCurrencyCode());
        reviewPage.setFlightPosition(extras.getFlightPosition());
        reviewPage.setFromMulticityRTFlow(extras.isFromMulticityRTFlow());
        reviewPage.setBlockInsurancePreselection(extras.isBlockInsurancePreselection());
        final Intent intent = new Intent(this, FareConfirmationActivity.class);
        // Same sequence as the return-list save: the intent is built first, and it is started only
        // if the save succeeds and the activity is not finishing.
        new NavigationExtrasHelper<WrapperModelReviewPage>().saveExtrasAsync("FARE_CONFIRMATION", reviewPage, (key, status) -> {
            if (isFinishing()) return;
            hideProgress();
            if (status) {
                startActivity(intent);
            }
        });
    }
}
