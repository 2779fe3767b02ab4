/*
 * Shows one date page of flight results for the outbound or return leg, or a seven-day fare
 * calendar when that date has nothing to book. The host activity supplies
 * FlightListFragmentListener and a shared AvailabilityRequest; this fragment writes page or
 * calendar dates into that request before every call. The presenter answers through the success
 * and error callbacks, which store segments, messages, conversions and the strict-mode flag, then
 * hand flights to setAdapter, which may trim the list behind a show-all footer. A local currency
 * broadcast redraws the list, or defers the redraw until onResume when the fragment is not
 * resumed.
 */
package com.alviren.booking.ui.flightlisting.view.fragments;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alviren.booking.AlviRenApp;
import com.alviren.booking.R;
import com.alviren.booking.analytics.appsflyer.AppsFlyerUtil;
import com.alviren.booking.analytics.presenter.AnalyticsPresenter;
import com.alviren.booking.analytics.presenter.AnalyticsPresenterImpl;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.models.DisruptedFlight;
import com.alviren.booking.api.models.Flight;
import com.alviren.booking.api.models.Message;
import com.alviren.booking.api.models.Notification;
import com.alviren.booking.api.models.PaxInfo;
import com.alviren.booking.api.models.SearchCriterium;
import com.alviren.booking.api.models.Segment;
import com.alviren.booking.api.requests.AvailabilityRequest;
import com.alviren.booking.api.requests.GetCartFlightRequest;
import com.alviren.booking.api.responses.ConvertCurrencyResponse;
import com.alviren.booking.api.responses.CurrenciesResponse;
import com.alviren.booking.api.responses.RetrievePnrResponse;
import com.alviren.booking.api.responses.SearchFlightResponse;
import com.alviren.booking.api.responses.eps.GetPaymentCurrenciesResponse;
import com.alviren.booking.preferences.AlviRenPreferenceManager;
import com.alviren.booking.ui.activities.BaseActivity;
import com.alviren.booking.ui.adapters.BaseAdapter;
import com.alviren.booking.ui.expo.ExpoBannerHelper;
import com.alviren.booking.ui.flightlisting.adapters.FlightListAdapter;
import com.alviren.booking.ui.flightlisting.adapters.SevenDayCalendarAdapter;
import com.alviren.booking.ui.flightlisting.presenter.FlightListFragmentPresenterImpl;
import com.alviren.booking.ui.flightlisting.presenter.interfaces.FlightListFragmentPresenter;
import com.alviren.booking.ui.flightlisting.view.interfaces.FlightListFragmentView;
import com.alviren.booking.ui.flightlisting.viewholders.FlightListFooterViewHolder;
import com.alviren.booking.ui.flightlisting.viewholders.FlightListHeaderViewHolder;
import com.alviren.booking.ui.flightlisting.viewholders.FlightListViewHolder;
import com.alviren.booking.ui.fragments.FlightItineraryDialogFragment;
import com.alviren.booking.ui.mcc.MCCConversionObjectFetcher;
import com.alviren.booking.ui.views.ErrorPopUpDialog;
import com.alviren.booking.utils.AppConfig;
import com.alviren.booking.utils.DateUtils;
import com.alviren.booking.utils.DisplayUtils;
import com.alviren.booking.utils.FlightUtils;
import com.alviren.booking.utils.Logger;
import com.alviren.booking.utils.NumberUtils;
import com.alviren.booking.utils.StringUtils;
import com.alviren.booking.utils.Utils;
import com.alviren.booking.utils.ViewUtils;
import com.alviren.booking.utils.collection.CollectionUtil;
import com.alviren.booking.utils.collection.PredicateAvailableFlight;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Takes several listener roles, so the presenter, the list's view holders, the error popup and the
 * calendar grid all call back into this one fragment and share its fields.
 */
public class FlightListFragment extends Fragment implements
        FlightListFragmentView, FlightListViewHolder.FlightListViewHolderListener
        , FlightListFooterViewHolder.FlightListFooterViewHolderListener,
        FlightListHeaderViewHolder.FlightListHeaderViewHolderListener, ErrorPopUpDialog.ErrorPopUpDialogListener,
        AdapterView.OnItemClickListener {
    /**
     * Pattern the change-date-offers call expects; callApis reformats the page date from "M/d/yyyy
     * hh:mm aa" into it before calling presenter.changeDateOffers.
     */
    private static final String CHANGE_DATE_OFFERS_API_DATE_FORMAT = "yyyy/MM/dd";
    /**
     * Index of the outbound leg, both in the request's search criteria and as the leg flag passed
     * to searchSevenDayFlights.
     */
    public static final int ORIGIN_FLIGHT_LIST_INDEX = 0;
    /**
     * Index of the return leg; the normal-search success callback also reads the return flights
     * from segment 1.
     */
    public static final int DESTINATION_FLIGHT_LIST_INDEX = 1;
    /**
     * Argument key holding this page's offset in days from listener.getStartDate(); getDate adds
     * it to build the page date.
     */
    public static final String PAGE_NUMBER = "page_number";
    /**
     * Static and mutable: every search response that carries numberOfFlightsShown overwrites it,
     * and the new value then applies to every instance. setAdapter trims any list longer than
     * this.
     */
    public static int INITIAL_FLIGHT_LIST_DISPLAY_COUNT = 8;
    /**
     * Grid of the seven-day calendar; setSevenDayCalendarAdapter gives it a fresh adapter per
     * response and routes taps to onItemClick.
     */
    @BindView(R.id.calendarGridView)
    GridView calendarGridView;
    /**
     * Fare types that can be combined with the chosen departure; refreshed by
     * getSelectedDepartureFareTypeCombinable and forwarded by onChooseFareClicked.
     */
    private List<String> combinableList;
    private Context context;
    /**
     * Created in onCreateView, so it is null before the view exists, and callApis and the sort
     * methods need the view to have been created.
     */
    private FlightListFragmentPresenter presenter;
    private AnalyticsPresenter analyticsPresenter;
    /**
     * Conversion map from the most recent search response; onFlightSearchSuccess and the repricer
     * callback overwrite it.
     */
    private Map<String, String> conversions;
    private List<Message> messages;
    /**
     * Host activity, cast in onAttach; most methods dereference it without a null check, so they
     * must run only while attached.
     */
    private FlightListFragmentListener listener;
    private Dialog routeMessageDialog;
    /**
     * Assigned in showDialog just before setDescriptionView loads HTML into it; it points at the
     * most recently built dialog.
     */
    WebView descriptionWebView;
    /**
     * Replaced on every error shown; onErrorOkButtonClicked dismisses whichever instance is
     * current.
     */
    private ErrorPopUpDialog errorPopUpDialog;
    private Flight flight;
    /**
     * Set from each search response; getResolvedCombinabilityStrictMode applies it only on the
     * return leg.
     */
    private boolean isCombinabilityStrictMode = false;

    /**
     * Contract the host activity must implement: it owns the shared request, the selected
     * departure, the sort type and page state, and it receives tab, sort, progress and background
     * updates.
     */
    public interface FlightListFragmentListener {
        void setSortType(boolean connectionRoute);

        void callModifyActivity();

        void showProgress();

        void hideProgress();

        /**
         * Used as a segment index: onFlightSearchRePricerSuccess reads the departure flights from
         * segment getFlightPos() - 1 when it is above zero, and setOriginDestinationViews uses it
         * as the criterion index in the modify flow.
         */
        int getFlightPos();

        Flight getSelectedDepartureFlightExtra();

        /**
         * Base date that getDate adds this page's offset to.
         */
        Date getStartDate();

        /**
         * Shared request object; getApiRequest, updateAvailabilityRequest and onItemClick write
         * dates into it in place, so the host sees each change.
         */
        AvailabilityRequest getExtraAvailabilityRequest();

        RetrievePnrResponse getExtraRetrievePnr();

        int getSortType();

        /**
         * This fragment always passes null for the bitmap and the bottom edge of the tapped row as
         * the y value.
         */
        void onChooseFareClicked(Bitmap resBitMap, int relativeLayoutFareLocationY, Flight flight, List<Message> messages, List<Segment> segments, AvailabilityRequest availabilityRequest, boolean combinabilityStrictMode, List<String> combinableList);

        boolean isModify();

        boolean isComingFromModifyIROPS();

        String getChangeID();

        boolean isDeparture();

        void onUpdateBottomView(Flight item);

        boolean isInterline(List<Flight> flights);

        boolean isSummaryCartVisible();

        /**
         * Called on every getDate call with the offset-adjusted time before the clock fields are
         * cleared.
         */
        void onCurrentScreenDateCalculated(Date calculatedDate, int index);

        void setRepricingKey(String repricingKey);

        void passCurrencyCodeToActivityForDeparture(String currencyCode);

        void updateInterline(boolean interline);

        int getFareType();

        String getLogicalFlightId();

        boolean isPastDepartureDate();

        String getModifyIROPWindowStartDate();

        String getModifyIROPWindowEndDate();

        DisruptedFlight getModifyIROPSExtraDisruptedFlight();

        String getModifyIROPSelectedDate();

        void updateCodeShare(boolean codeShare);

        AvailabilityRequest getRetrievePnrSearchRequest();

        boolean hasUserChangedViewingCurrency();

        String getUserSelectedViewingCurrency();

        void showCurrencyListFragment(GetPaymentCurrenciesResponse fetchedGetPaymentCurrenciesResponse);

        /**
         * Its answer is kept in combinableList so later fare choices forward the same list.
         */
        List<String> getSelectedDepartureFareTypeCombinable(List<Flight> selectedFlights);

        /**
         * Receives diffFromCurrentTabToAvailableTab, the day offset to the nearest tab that has
         * flights.
         */
        boolean shouldShowAvailableLink(int diff);

        /**
         * Given the same day offset, for example -1 to move one tab back.
         */
        void switchTab(int diff);

        void updateTabBarLayoutVisibility(boolean isVisible);

        void updateSortButtonVisibility(boolean isVisible);

        void updateTabsWithSelectedDateFromSevenDayCalendar(AvailabilityRequest availabilityRequest);

        String getSelectedCabin();

        String getAppliedPromoCode();

        void updateMainLayoutBackgroundColor(boolean isLightGrayColor);
    }

    /**
     * Starts true and becomes false once the user taps show all, so later setAdapter calls skip
     * trimming.
     */
    private boolean showAllNeeded = true;
    //If there is an available flight for selected date -1,
    // then it will have a value of -1 for previous or tomorrow it will have a value of 1
    private int diffFromCurrentTabToAvailableTab = 0;
    /**
     * True while the visible list is trimmed; while it is true no null promo placeholder row is
     * appended.
     */
    private boolean showAllFooter = false;
    /**
     * Set only when the host implements MCCConversionObjectFetcher and cleared in onDetach; when
     * null, getCurrencyResponse returns null and prices are not converted.
     */
    private MCCConversionObjectFetcher mccConversionObjectFetcher;

    @BindView(R.id.rvFlightList)
    RecyclerView flightListRecyclerView;
    @BindView(R.id.flightListError)
    TextView flightListError;

    @BindView(R.id.journeyAirportRL)
    RelativeLayout journeyAirportRL;
    @BindView(R.id.tvOriginAirport)
    TextView tvOriginAirport;
    @BindView(R.id.tvDestinationAirport)
    TextView tvDestinationAirport;

    /**
     * Created once by createAdapter; later results reuse it through setData.
     */
    private BaseAdapter adapter;

    private LinearLayoutManager mLayoutManager;

    /**
     * Outbound-leg flights kept while the return leg is shown, so the presenter can check
     * availability and combinability against them.
     */
    private List<Flight> departureFlights;
    /**
     * Available flights filtered from the first long list; cached while non-empty and re-sorted
     * rather than rebuilt on later calls.
     */
    private List<Flight> totalFlights;
    /**
     * Flights currently on screen, possibly trimmed; null until a result arrives, which is what
     * callApis checks to load a page only once.
     */
    private List<Flight> flights;
    private List<Segment> segments;
    private CurrenciesResponse currenciesResponse;
    /**
     * Cached currency list; viewInDifferentCurrencyLinkTapped reuses it instead of calling the API
     * again.
     */
    private GetPaymentCurrenciesResponse getPaymentCurrenciesResponse;
    /**
     * Marks a seven-day fetch started by the next or previous buttons, so the success callback can
     * jump to the chosen date if it has flights.
     */
    private boolean isNextOrPrevClicked = false;

    private boolean isExpoBannerAvailabilityPresent = false;
    private boolean isHoldBannerAvailabilityPresent = false;
    /**
     * Set when the currency broadcast arrives while the fragment is not resumed; onResume redraws
     * and clears it.
     */
    private boolean redrawListWhenResumes = false;

    @BindView(R.id.previousRL)
    RelativeLayout previousRL;
    @BindView(R.id.previousTV)
    TextView previousTV;
    @BindView(R.id.nextRL)
    RelativeLayout nextRL;
    @BindView(R.id.nextTV)
    TextView nextTV;
    @BindView(R.id.sevenDayCalendarRL)
    RelativeLayout sevenDayCalendarRL;
    @BindView(R.id.progressBarRL)
    RelativeLayout progressBarRL;
    /**
     * Calendar day tapped last; only enabled days change the tabs.
     */
    private Segment selectedSevenDaySegment;
    private SevenDayCalendarAdapter sevenDayAdapter;

    /**
     * Call this method only after updating listener
     */
    public void callApis() {
        // The null check makes loading one-shot per page: once any result has set flights, even an
        // empty list, later calls do nothing. The IROPS path goes to callGetCartFlightApi, plain
        // modify asks for date-change offers, and every other case runs a normal search.
        if (flights == null) {
            if (listener.isComingFromModifyIROPS()) {
                callGetCartFlightApi();
            } else if (listener.isModify()) {
                String chdate = getCurrentPageDate();
                // Converts the page date into the offers API format before the offers request is
                // made.
                String currDate = DateUtils.getDate(chdate, "M/d/yyyy hh:mm aa", CHANGE_DATE_OFFERS_API_DATE_FORMAT);
                presenter.changeDateOffers(listener.getChangeID(), currDate);
            } else {
                callFlightSearchApi();
            }
        }
    }

    private void callFlightSearchApi() {
        // getApiRequest writes this page's date into the shared request before the presenter sends
        // it.
        presenter.searchFlight(getApiRequest());
    }

    private void callGetCartFlightApi() {
        // intentionally does nothing
    }

    @Override
    public void onAttach(Context context) {
        // The listener cast throws ClassCastException if the host does not implement
        // FlightListFragmentListener; the currency fetcher is optional and simply stays null.
        super.onAttach(context);
        this.context = context;
        listener = (FlightListFragmentListener) context;

        if (context instanceof MCCConversionObjectFetcher) {
            mccConversionObjectFetcher = (MCCConversionObjectFetcher) context;
        }
    }

    public void changeFareTypeInListItem() {
        // Feeds the adapter a deep clone of flights so the null promo placeholder never enters the
        // flights field. With 5 flights, no footer and a promo fare, the clone holds 6 items and
        // setListSize gets 6.
        if (adapter != null) {
            ((FlightListAdapter) adapter).showPromoView(isSkywardPromoNeeded(flights));
            ArrayList<Flight> ar = (ArrayList<Flight>) Utils.deepClone(flights);
            if (!showAllFooter && isSkywardPromoNeeded(ar))
                ar.add(ar.size(), null);
            ((FlightListAdapter) adapter).setListSize(ar.size());
            adapter.setData(ar);
        }

    }

    /**
     * In cash mode, true when any fare type's fare has its accrual promo flag set; in points mode,
     * true when any fare's points redemption passes Utils.isRedeemMilesLessOf. Null or empty
     * lists, null flights and fares without the field are skipped, and the result is false if
     * nothing matches.
     */
    private boolean isSkywardPromoNeeded(List<Flight> flights1) {

        if (Flight.isFareTypeCash()) {
            if (flights1 != null && flights1.size() > 0) {
                for (int i = 0; i < flights1.size(); i++) {
                    Flight flight = flights1.get(i);
                    if (flight != null && flight.getFareTypes() != null && flight.getFareTypes().size() > 0) {
                        for (int j = 0; j < flight.getFareTypes().size(); j++) {
                            if (flight.getFareTypes().get(j).getFare() != null && flight.getFareTypes().get(j).getFare().getAccuralPromoFare() != null) {
                                if (flight.getFareTypes().get(j).getFare().getAccuralPromoFare()) {
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
        } else {
            if (flights1 != null && flights1.size() > 0) {
                for (int i = 0; i < flights1.size(); i++) {
                    Flight flight = flights1.get(i);
                    if (flight != null && flight.getFareTypes() != null && flight.getFareTypes().size() > 0) {
                        for (int j = 0; j < flight.getFareTypes().size(); j++) {
                            if (flight.getFareTypes().get(j).getFare() != null && flight.getFareTypes().get(j).getFare().getPointsRedemption() != null) {
                                if (Utils.isRedeemMilesLessOf(flight.getFareTypes().get(j).getFare().getPointsRedemption())) {
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * When the host reports a past departure date, the request is returned untouched; otherwise
     * this page's date is written into criterion 0 for the outbound leg or criterion 1 for the
     * return leg, mutating the host's object, which is then returned.
     */
    private AvailabilityRequest getApiRequest() {
        if (listener != null && listener.isPastDepartureDate()) {
            return listener.getExtraAvailabilityRequest();
        }
        String tabDate = getCurrentPageDate();
        // Rewrites lower-case dotted meridiem markers, which some locales produce, into AM and PM
        // so the string matches the "M/d/yyyy hh:mm aa" form.
        tabDate = tabDate.replace("a.m.","AM");
        tabDate = tabDate.replace("p.m.","PM");
        AvailabilityRequest extraAvailabilityRequest = listener.getExtraAvailabilityRequest();
        if (listener.isDeparture()) {
            if (extraAvailabilityRequest != null && extraAvailabilityRequest.getSearchCriteria() != null)
                extraAvailabilityRequest.getSearchCriteria().get(0).setDate(tabDate);
        } else {
            if (extraAvailabilityRequest != null && extraAvailabilityRequest.getSearchCriteria() != null)
                extraAvailabilityRequest.getSearchCriteria().get(1).setDate(tabDate);
        }

        Logger.print(extraAvailabilityRequest);
        return extraAvailabilityRequest;
    }

    /**
     * Builds a cart-flight request from the host's IROPS selected date and disrupted flight.
     */
    private GetCartFlightRequest getCartFlightSearchRequest() {
        GetCartFlightRequest request = new GetCartFlightRequest();
        request.setDateToFilter(listener.getModifyIROPSelectedDate());
        request.setDisruptedFlight(listener.getModifyIROPSExtraDisruptedFlight());
        return request;
    }

    private List<String> getCombinableList() {
        return combinableList;
    }

    public Map<String, String> getConversions() {
        return conversions;
    }

    public Date getDate() {
        // Needs the PAGE_NUMBER argument; getArguments() must have been set when the fragment was
        // created.
        int currentPage = getArguments().getInt(PAGE_NUMBER);

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(listener.getStartDate());
        calendar.add(Calendar.DATE, currentPage);

        // The host is told the time before the clock is cleared, so it receives the start date's
        // time of day shifted by the offset.
        listener.onCurrentScreenDateCalculated(calendar.getTime(), currentPage);

        // HOUR is the 12-hour field, so HOUR 0 with AM gives midnight. For page 2 the result is
        // two days after the start date at 12:00 AM; seconds and milliseconds are left as they
        // were.
        calendar.set(Calendar.HOUR, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.AM_PM, Calendar.AM);
        return calendar.getTime();
    }

    public List<Flight> getDepartureFlights() {
        return departureFlights;
    }

    /**
     * Applies the same cash-mode and points-mode tests as isSkywardPromoNeeded, but to the flights
     * field.
     */
    @Override
    public boolean getPromoFlag() {

        if (Flight.isFareTypeCash()) {
            for (int i = 0; i < flights.size(); i++) {
                Flight flight = flights.get(i);
                if (flight != null && flight.getFareTypes() != null && flight.getFareTypes().size() > 0) {
                    for (int j = 0; j < flight.getFareTypes().size(); j++) {
                        if (flight.getFareTypes().get(j).getFare() != null && flight.getFareTypes().get(j).getFare().getAccuralPromoFare() != null) {
                            if (flight.getFareTypes().get(j).getFare().getAccuralPromoFare()) {
                                return true;
                            }
                        }
                    }
                }
            }
        } else {
            if (flights == null || flights.size() <= 0) {
                return false;
            } else {
                for (int i = 0; i < flights.size(); i++) {
                    Flight flight = flights.get(i);
                    if (flight != null && flight.getFareTypes() != null && flight.getFareTypes().size() > 0) {
                        for (int j = 0; j < flight.getFareTypes().size(); j++) {
                            if (flight.getFareTypes().get(j).getFare() != null && flight.getFareTypes().get(j).getFare().getPointsRedemption() != null) {
                                if (Utils.isRedeemMilesLessOf(flight.getFareTypes().get(j).getFare().getPointsRedemption())) {
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public List<String> getSelectedDepartureFareTypeCombinable(List<Flight> selectedFlights) {
        // A null listener stores null, and the stored value is what onChooseFareClicked later
        // forwards.
        setCombinableList(listener==null?null:listener.getSelectedDepartureFareTypeCombinable(selectedFlights));
        return getCombinableList();
    }

    @Override
    public boolean getShowAllFlag() {
        return showAllFooter;
    }

    @Override
    public String getUserSelectedViewingCurrency() {
        return listener.getUserSelectedViewingCurrency();
    }

    @Override
    public boolean hasUserSelectedViewingCurrency() {
        return listener.hasUserChangedViewingCurrency();
    }

    @Override
    public void hideProgress() {
        if (listener != null) {
            listener.hideProgress();
        }
    }

    @Override
    public boolean isFareTypeCash() {
        return Flight.isFareTypeCash();
    }

    @Override
    public boolean isInterline() {
        return listener.isInterline(flights);
    }

    @Override
    public boolean isModify() {
        return listener.isModify();
    }

    @OnClick(R.id.nextRL)
    public void nextClicked(View view) {
        // The next date is the current criterion date plus seven days; the flag lets the seven-day
        // success callback switch tabs straight to that date.
        String nextDateStr = getNextOrPreviousDate(true);
        isNextOrPrevClicked = true;
        callSevenDayApi(nextDateStr);
    }

    private String getCurrentPageDate() {
        // Formats getDate() in the pattern the shared request stores dates in; getDate also
        // notifies the host.
        return DateUtils.getFormattedDate("M/d/yyyy hh:mm aa", getDate());
    }

    /**
     * Shifts the leg's current criterion date by seven days forward or back in "M/d/yyyy hh:mm aa"
     * form; returns null when the request or its criteria are missing.
     */
    private String getNextOrPreviousDate(boolean isNext) {
        AvailabilityRequest extraAvailabilityRequest = listener.getExtraAvailabilityRequest();
        if (listener.isDeparture()) {
            if (extraAvailabilityRequest != null && extraAvailabilityRequest.getSearchCriteria() != null) {
                if (isNext) {
                    return DateUtils.getIncrementedDate(extraAvailabilityRequest.getSearchCriteria().get(0).getDate(), +7, "M/d/yyyy hh:mm aa");
                } else {
                    return DateUtils.getIncrementedDate(extraAvailabilityRequest.getSearchCriteria().get(0).getDate(), -7, "M/d/yyyy hh:mm aa");
                }
            }
        } else {
            if (extraAvailabilityRequest != null && extraAvailabilityRequest.getSearchCriteria() != null) {
                if (isNext) {
                    return DateUtils.getIncrementedDate(extraAvailabilityRequest.getSearchCriteria().get(1).getDate(), +7, "M/d/yyyy hh:mm aa");
                } else {
                    return DateUtils.getIncrementedDate(extraAvailabilityRequest.getSearchCriteria().get(1).getDate(), -7, "M/d/yyyy hh:mm aa");
                }
            }
        }
        return null;
    }

    @Override
    public void onAvailableFlightsExists(int diffFromCurrentTabToAvailableTab, boolean shouldUpdateDiff) {
        // The offset is kept for the next-available link, for example 1 when tomorrow has flights.
        // An empty list is then installed, so shouldShowNoFlightAvailableMessage returns true.
        if (shouldUpdateDiff) {
            this.diffFromCurrentTabToAvailableTab = diffFromCurrentTabToAvailableTab;
        }
        flights = new ArrayList<>();
        createAdapter(flights, getResolvedCombinabilityStrictMode());
    }

    @Override
    public void onChooseFareClicked(View view, Flight flight) {
        // Taps are ignored while the app reports its activity as not visible.
        if (!AlviRenApp.getInstance().isActivityVisible())
            return;
        // Pads the bottom of the list by half the screen height so the tapped row can scroll clear
        // of the fare panel that opens.
        setPaddingToList();
        this.flight = flight;

        // Screen y of the row's bottom edge; this is what the host receives as the fare location.
        int viewLocationY = getViewBottomLocation(view);
        int relativeLayoutFareLocationY = (DisplayUtils.getScreenHeight(context) / 2);
        float margin = 16.0F;
        DisplayUtils.convertDpToPixel(context, margin);
        // getApiRequest is called again here, so the request forwarded carries this page's date
        // even if another page wrote its own date in the meantime.
        listener.onChooseFareClicked(null, viewLocationY, flight, messages, segments, getApiRequest(),
                getResolvedCombinabilityStrictMode(), getCombinableList());
    }

    private boolean getResolvedCombinabilityStrictMode() {
        // Strict combinability applies only when choosing the return leg; on the outbound leg this
        // always yields false.
        return !listener.isDeparture() && isCombinabilityStrictMode();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.fragment_flight_list, container, false);
        // Views must be bound before setCmsLabels writes the next and previous labels.
        ButterKnife.bind(this, fragmentView);
        presenter = new FlightListFragmentPresenterImpl(this);
        analyticsPresenter = new AnalyticsPresenterImpl();
        // Registered on every view creation and unregistered in onDestroyView, so a back-stacked
        // fragment stops receiving broadcasts.
        registerCurrencySelectionBroadcastReceiver();
        setCmsLabels();
        // Runs after the presenter exists, but the event itself is built on a background thread.
        logAppsFlyerEventContentView();
        return fragmentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration made in onCreateView.
        unregisterCurrencySelectionBroadcastReceiver();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Once cleared, getCurrencyResponse yields null and adapters built afterwards show prices
        // without conversion.
        mccConversionObjectFetcher = null;
    }

    @Override
    public void onErrorOkButtonClicked() {
        // In the modify flow, OK also returns the user to the modify screen through the host.
        errorPopUpDialog.dismiss();
        if (isModify()) {
            listener.callModifyActivity();
        }
    }

    @Override
    public void onFlightSearchError(AlviRenError alviRenError) {
        // Modify and IROPS flows just show the no-flights text; the create flow falls back to a
        // seven-day search for this leg so the user can pick another date.
        if (listener.isModify() || listener.isComingFromModifyIROPS()) {
            flightListError.setText(ViewUtils.getResourceValue("Aavilability_no_flights"));
            flightListError.setVisibility(View.VISIBLE);
        } else {
            if (listener.isDeparture())
                presenter.searchSevenDayFlights(getApiRequest(),ORIGIN_FLIGHT_LIST_INDEX);
            else {
                presenter.searchSevenDayFlights(getApiRequest(),DESTINATION_FLIGHT_LIST_INDEX);
            }
        }
    }

    @Override
    public void onFlightSearchRePricerError(AlviRenError alviRenError) {
        // Skipped when the activity is gone or finishing, since the dialog needs a live window.
        if (getActivity() == null || getActivity().isFinishing())
            return;
        String errorMessageToDisplay;
        // Uses the error's CMS key for the message when present, otherwise the generic flight
        // error text.
        if (alviRenError != null && alviRenError.getErrorDetails() != null && !TextUtils.isEmpty(alviRenError.getErrorDetails().getCmsKey()))
            errorMessageToDisplay = ViewUtils.getExceptionValue(alviRenError.getErrorDetails().getCmsKey());
        else
            errorMessageToDisplay = ViewUtils.getResourceValue("Alert_flight_general_error");
        errorPopUpDialog = new ErrorPopUpDialog(context, this, errorMessageToDisplay);
        errorPopUpDialog.show();
    }

    @Override
    public void onFlightSearchRePricerSuccess(SearchFlightResponse
                                                      searchFlightResponse, String searchFlightResponseAsString) {
        // The strict-mode and expo flags are set first so the adapter built later sees them.
        setCombinabilityStrictMode(searchFlightResponse);
        setExpoFlag(searchFlightResponse);
        conversions = searchFlightResponse.getConversions();
        messages = searchFlightResponse.getMessages();
        segments = searchFlightResponse.getSegments();
        // The sort type is only initialized when the host's value is negative, meaning unset, and
        // the first segment has flights; it depends on whether those flights are connections.
        if (listener.getSortType() < 0 && !CollectionUtil.isNullOrEmpty(segments) && !CollectionUtil.isNullOrEmpty(segments.get(0).getFlights())) {
            setSortType(searchFlightResponse);
        }
        // Overrides the static display count whenever the response carries validation rules with a
        // count.
        if (searchFlightResponse.getValidationRules() != null
                && searchFlightResponse.getValidationRules().getNumberOfFlightsShown() != null)
            INITIAL_FLIGHT_LIST_DISPLAY_COUNT = searchFlightResponse.getValidationRules().getNumberOfFlightsShown();
        Segment segment;
        // The repriced response keeps the flights to show in segment 0.
        segment = searchFlightResponse.getSegments().get(0);
        //if it is return journey then save departure flight for later usages.
        if (listener.getFlightPos() > 0) {
            // On a return leg the preceding segment holds the outbound flights, and availability
            // of the shown flights is updated against the chosen departure.
            departureFlights = searchFlightResponse.getSegments().get(listener.getFlightPos() - 1).getFlights();
            presenter.updateFlightAvailability(segment.getFlights(), listener.getSelectedDepartureFlightExtra(), listener.isModify());
        }
        // The repricing key is forwarded only when present; an absent key leaves the host's stored
        // value unchanged.
        if (searchFlightResponse.getRepricingKey() != null) {
            listener.setRepricingKey(searchFlightResponse.getRepricingKey());
        }
        // Attaches conversions, fare-type points and the security token from the raw response
        // string before the adapter is built.
        presenter.updateListWithFareTypePointsAndSecurityToken(searchFlightResponse.getConversions(), segment.getFlights(), searchFlightResponseAsString);

        // The presenter sorts and filters the flights, then calls back into setAdapter.
        presenter.setUpAdapter(listener.getSortType(), segment.getFlights(), listener.isDeparture(), departureFlights, listener.isModify(), getResolvedCombinabilityStrictMode());
    }

    @Override
    public void onFlightSearchSuccess(SearchFlightResponse
                                              searchFlightResponse, String searchFlightResponseAsString) {
        setCombinabilityStrictMode(searchFlightResponse);
        conversions = searchFlightResponse.getConversions();
        messages = searchFlightResponse.getMessages();
        segments = searchFlightResponse.getSegments();
        // A successful search hides the calendar and restores the normal background.
        sevenDayCalendarRL.setVisibility(View.GONE);
        listener.updateMainLayoutBackgroundColor(false);
        if (searchFlightResponse.getValidationRules() != null
                && searchFlightResponse.getValidationRules().getNumberOfFlightsShown() != null)
            INITIAL_FLIGHT_LIST_DISPLAY_COUNT = searchFlightResponse.getValidationRules().getNumberOfFlightsShown();

        setExpoFlag(searchFlightResponse);
        setHoldBannerFlag(searchFlightResponse);

        if (listener.getSortType() < 0 && !CollectionUtil.isNullOrEmpty(segments) && !CollectionUtil.isNullOrEmpty(segments.get(0).getFlights())) {
            setSortType(searchFlightResponse);
        }
        Segment segment;
        if (listener.isDeparture()) {
            // if departure journey, pass the currency to the activity
            segment = searchFlightResponse.getSegments().get(0);
            // Currency priority for the outbound leg: the first fare of the first flight, then the
            // segment's own code; if neither exists the host is not told.
            if (!CollectionUtil.isNullOrEmpty(searchFlightResponse.getSegments())) {
                if (searchFlightResponse.getSegments().get(0) != null &&
                        !CollectionUtil.isNullOrEmpty(searchFlightResponse.getSegments().get(0).getFlights()) &&
                        !CollectionUtil.isNullOrEmpty(searchFlightResponse.getSegments().get(0).getFlights().get(0).getFareTypes())) {
                    listener.passCurrencyCodeToActivityForDeparture(searchFlightResponse.getSegments().get(0).getFlights().get(0).getFareTypes().get(0).getFare().getCurrencyCode());
                } else if (searchFlightResponse.getSegments().get(0).getCurrencyCode() != null) {
                    listener.passCurrencyCodeToActivityForDeparture(searchFlightResponse.getSegments().get(0).getCurrencyCode());
                }
            }
        } else {
            // if not departure journey, update the availability of flights based on the departure flight.
            departureFlights = searchFlightResponse.getSegments().get(0).getFlights();
            // The outbound list also receives conversions and the token so availability checks on
            // the return leg see consistent fares.
            presenter.updateListWithFareTypePointsAndSecurityToken(searchFlightResponse.getConversions(), departureFlights, searchFlightResponseAsString);
            segment = searchFlightResponse.getSegments().get(1);
            // On the return leg, segment 1 is the list that is shown.
            presenter.updateFlightAvailability(segment.getFlights(), listener.getSelectedDepartureFlightExtra(), listener.isModify());
        }
        // For either leg, the shown segment's flights get conversions and token before the adapter
        // is set up.
        presenter.updateListWithFareTypePointsAndSecurityToken(searchFlightResponse.getConversions(), segment.getFlights(), searchFlightResponseAsString);
        presenter.setUpAdapter(listener.getSortType(), segment.getFlights(), listener.isDeparture(), departureFlights, listener.isModify(), getResolvedCombinabilityStrictMode());
    }

    @Override
    public void onGetCurrenciesError(AlviRenError alviRenError) {
        // Any failure to fetch currencies shows the generic error dialog.
        showGeneralErrorDialog();
    }

    @Override
    public void onGetCurrenciesSuccess
            (GetPaymentCurrenciesResponse fetchedGetPaymentCurrenciesResponse) {
        // Progress is hidden first so the spinner clears on every outcome.
        hideProgress();
        if (fetchedGetPaymentCurrenciesResponse != null) {
            this.getPaymentCurrenciesResponse = fetchedGetPaymentCurrenciesResponse;
            // The currency list opens when either the preferred or the other currencies are
            // non-empty; a response with both lists empty is cached but shown as an error.
            if (!CollectionUtil.isNullOrEmpty(getPaymentCurrenciesResponse.getPreferredCurrencies()) || !CollectionUtil.isNullOrEmpty(getPaymentCurrenciesResponse.getOtherCurrencies())) {
                listener.showCurrencyListFragment(getPaymentCurrenciesResponse);
            } else {
                showGeneralErrorDialog();
            }
        } else {
            showGeneralErrorDialog();
        }
    }

    /**
     * Logs an "af_content_view" event on a new thread with journey type, cabin, passenger info,
     * promo code and whether this is a modify flow; empty strings stand in when no request exists.
     */
    private void logAppsFlyerEventContentView() {
        try {
            if (getActivity() != null && getActivity() instanceof BaseActivity) {
                final BaseActivity activity = (BaseActivity) getActivity();
                // The analytics event is built and logged on a separate thread. The listener is
                // read there, after this method has returned.
                new Thread(() -> {
                    AvailabilityRequest mAvailabilityRequest = listener == null ? null : listener.getExtraAvailabilityRequest();
                    String appliedPromoCode = listener == null ? null : listener.getAppliedPromoCode();
                    PaxInfo mPaxInfo = null;
                    String mJourneyType = "";
                    String mCabinClass = "";
                    // isModify reads the listener, so the event reflects the host's state when the
                    // thread runs.
                    String milesEarnedType = isModify() ? "modify" : "create";
                    if (mAvailabilityRequest != null) {
                        mJourneyType = mAvailabilityRequest.getJourneyType();
                        mCabinClass = mAvailabilityRequest.getCabinClass();
                        mPaxInfo = mAvailabilityRequest.getPaxInfo();
                    }
                    activity.logAppsFlyerEvent("af_content_view",
                            AppsFlyerUtil.getContentViewEventObject(mJourneyType,
                                    mCabinClass, isModify(), false, appliedPromoCode,
                                    mPaxInfo, mAvailabilityRequest, milesEarnedType));
                }).start();
            }
        } catch (Exception ignore) {
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View selectedView, int position, long id) {

        // Disabled days, such as ones with no fare, are ignored.
        selectedSevenDaySegment = (Segment) adapterView.getItemAtPosition(position);
        if(selectedSevenDaySegment.isEnabled()) {
            // The segment's departure date arrives as "yyyy-MM-dd'T'HH:mm:ss" and is reformatted
            // into the request's date pattern, with the meridiem markers normalized as in
            // getApiRequest.
            Date dateSelected = DateUtils.getDate(selectedSevenDaySegment.getDepartureDate(), "yyyy-MM-dd'T'HH:mm:ss");
            String tabDate = DateUtils.getFormattedDate("M/d/yyyy hh:mm aa", dateSelected);
            tabDate = tabDate.replace("a.m.","AM");
            tabDate = tabDate.replace("p.m.","PM");
            // Writes the chosen date into the shared request, then the host rebuilds its tabs
            // around it.
            listener.updateTabsWithSelectedDateFromSevenDayCalendar(updateAvailabilityRequest(tabDate));
        }
    }

    @Override
    public void onItineraryClicked(Flight flight) {
        // Same visibility guard as fare selection, so no dialog is started while the activity is
        // hidden.
        if (!AlviRenApp.getInstance().isActivityVisible()) {
            return;
        }
        showFlightItinerary(flight);
    }

    @Override
    public void onListItemClicked(Object object, Object o1) {
        // Assumes the clicked item is a Flight; the second argument is not used.
        Flight flight = (Flight) object;
        listener.onUpdateBottomView(flight);
    }

    @Override
    public void onListItemLongClicked(
            Object object, Object o1) {

    }

    @Override
    public void onNextAvailableFLightLinkClicked() {
        // Moves the host by the stored day offset to the nearest tab with flights.
        listener.switchTab(diffFromCurrentTabToAvailableTab);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resets the bottom padding to fit whether the summary cart is showing.
        dragListup(listener.isSummaryCartVisible());
        // Applies a currency change that arrived while this fragment was not resumed.
        if (redrawListWhenResumes) {
            redrawListWhenResumes = false;
            redrawListWithCurrentCurrency();
        }
    }

    @Override
    public void onSevenDayAvailabilityError(AlviRenError alviRenError) {
        // If the calendar is already visible the error is dropped so the existing calendar stays.
        if (sevenDayCalendarRL.getVisibility() == View.VISIBLE) {
            return;
        }
        // With no calendar to fall back to, shows the no-flights text, hides sorting and switches
        // to the gray background.
        flightListError.setText(ViewUtils.getResourceValue("Aavilability_no_flights"));
        flightListError.setVisibility(View.VISIBLE);
        listener.updateSortButtonVisibility(false);
        listener.updateMainLayoutBackgroundColor(true);
    }

    private void setSortType(SearchFlightResponse searchFlightResponse) {
        if (!CollectionUtil.isNullOrEmpty(searchFlightResponse.getSegments())) {
            // The host's sort type depends on whether the first segment's flights form a
            // connection route.
            listener.setSortType(FlightUtils.isConnectionRoute(searchFlightResponse.getSegments().get(0).getFlights()));
        }
    }

    private void setCombinabilityStrictMode(SearchFlightResponse searchFlightResponse) {
        // A null response counts as non-strict.
        setCombinabilityStrictMode(searchFlightResponse != null && searchFlightResponse.isCombinabilityStrictMode());
    }

    private void setCombinabilityStrictMode(boolean combinabilityStrictMode) {
        isCombinabilityStrictMode = combinabilityStrictMode;
    }

    private boolean isCombinabilityStrictMode() {
        return isCombinabilityStrictMode;
    }

    @Override
    public void onSevenDayAvailabilitySuccess(SearchFlightResponse searchFlightResponse) {
        setCombinabilityStrictMode(searchFlightResponse);

        setExpoFlag(searchFlightResponse);
        setHoldBannerFlag(searchFlightResponse);

        // The no-flights text and route header are shown even when the calendar follows, so they
        // sit above it.
        setFlightListErrorAndRouteViews();

        if (searchFlightResponse != null && searchFlightResponse.getSegments() != null && searchFlightResponse.getSegments().size() > 0) {
            sevenDayCalendarRL.setVisibility(View.VISIBLE);
            listener.updateMainLayoutBackgroundColor(true);
            // Keeps only the segments that belong to this leg.
            List<Segment> filteredSegments = presenter.filterSegmentsBasedOnJourneyType(searchFlightResponse.getSegments(), listener.isDeparture());
            if (filteredSegments != null && !CollectionUtil.isNullOrEmpty(filteredSegments)) {
                // Lets the presenter mark each day against the selected dates before the grid is
                // built.
                presenter.updateSegmentsBasedOnSelectedDates(filteredSegments, listener.getExtraAvailabilityRequest(), listener.isDeparture(), listener.isModify());
                if (isNextOrPrevClicked) {
                    // The request's criterion date is already the date callSevenDayApi wrote, so
                    // this is the date the user paged to; if the new week has it, the host
                    // switches tabs and the calendar is not drawn.
                    String selectedDate = getSelectedDateFromAvailabilityRequest();
                    isNextOrPrevClicked = false;
                    if (presenter.isSelectedDateAvailable(selectedDate, filteredSegments)) {
                        listener.updateTabsWithSelectedDateFromSevenDayCalendar(updateAvailabilityRequest(selectedDate));
                        return;
                    }
                }
                // Without a currency conversion, the number of decimals shown follows the first
                // day's lowest adult fare.
                if (getCurrencyResponse() == null) {
                    AlviRenPreferenceManager.getInstance().setDesiredDecimalCount
                            (NumberUtils.getDecimalNumbersCount(filteredSegments.get(0).getLowestAdultFarePerPax()));
                }
                setNextAndPreviousButtonViews(filteredSegments);
                setSevenDayCalendarAdapter(filteredSegments);
            }
        } else {
            // An empty response hides the calendar but keeps the gray background.
            sevenDayCalendarRL.setVisibility(View.GONE);
            listener.updateMainLayoutBackgroundColor(true);
        }
    }

    private void setExpoFlag(SearchFlightResponse searchFlightResponse) {
        // The expo banner is allowed on the outbound leg, in modify or IROPS flows, and only when
        // the response configures it.
        setExpoBannerAvailability(listener!=null &&
                (listener.isDeparture() || listener.isModify() || listener.isComingFromModifyIROPS()) &&
                ExpoBannerHelper.isExpoAvailabilityBannerConfigured(searchFlightResponse));
    }

    /**
     * Returns the outbound criterion date on the outbound leg, the return criterion date on a
     * non-modify return leg, and null otherwise.
     */
    private String getSelectedDateFromAvailabilityRequest() {
        String date = null;
        AvailabilityRequest extraAvailabilityRequest = listener.getExtraAvailabilityRequest();
        if (listener.isDeparture()) {
            if (extraAvailabilityRequest != null && extraAvailabilityRequest.getSearchCriteria() != null)
                date = extraAvailabilityRequest.getSearchCriteria().get(ORIGIN_FLIGHT_LIST_INDEX).getDate();
        } else if (!listener.isDeparture() && !listener.isModify()) {
            date = extraAvailabilityRequest.getSearchCriteria().get(DESTINATION_FLIGHT_LIST_INDEX).getDate();
        }
        return date;
    }

    @Override
    public void onShowAllClicked() {
        // From now on setAdapter will not trim again, and the full available list becomes the
        // shown list.
        showAllNeeded = false;
        flights = totalFlights;
        ((FlightListAdapter) adapter).showFooter(false);
        showAllFooter = false;
        ((FlightListAdapter) adapter).showPromoView(isSkywardPromoNeeded(flights));
        // Modify flows keep only fares that match the selected cabin.
        if (listener.isModify()) {
            presenter.filterFareAccordingToCabinClass(listener.getSelectedCabin(), flights);
        }
        // Feeds a clone plus the optional null promo row, as in changeFareTypeInListItem.
        ArrayList<Flight> ar = (ArrayList<Flight>) Utils.deepClone(flights);
        if (!showAllFooter && isSkywardPromoNeeded(ar))
            ar.add(ar.size(), null);
        ((FlightListAdapter) adapter).setListSize(ar.size());
        adapter.setData(ar);
    }

    @OnClick(R.id.previousRL)
    public void previousClicked(View view) {
        // Pages back seven days; the flag is set after the presenter call starts.
        callSevenDayApi(getNextOrPreviousDate(false));
        isNextOrPrevClicked = true;
    }

    @Override
    public void setAdapter(List<Flight> selectedFlights, int selectedSortType, boolean isCombinabilityStrictMode) {

        // Error text and route header are hidden first; the empty-list path shows them again if
        // needed.
        flightListError.setVisibility(View.GONE);
        journeyAirportRL.setVisibility(View.GONE);
        // Proceeds only when the list is non-empty and the presenter finds at least one available
        // flight; otherwise the empty-list fallback runs.
        if (!CollectionUtil.isNullOrEmpty(selectedFlights) && !presenter.isAllFlightNotAvailable(selectedFlights)) {
            // Starts the currency conversion lookup from the first flight's currency.
            callConversionAPI(selectedFlights);
            hideProgress();
            listener.updateTabBarLayoutVisibility(true);
            listener.updateSortButtonVisibility(true);
            // Trims when the list is longer than the display count and the user has not tapped
            // show all.
            if (selectedFlights.size() > INITIAL_FLIGHT_LIST_DISPLAY_COUNT && showAllNeeded) {
                showAllFooter = true;
                // The available-flight filter runs only for the first long list; later calls
                // re-sort the cached list with the new sort type and ignore the flights passed in.
                if (totalFlights == null || totalFlights.isEmpty()) {
                    totalFlights = CollectionUtil.filter(selectedFlights, new PredicateAvailableFlight());
                } else {
                    presenter.sortList(selectedSortType, totalFlights);
                }
                flights = new ArrayList<>();
                // Copies up to count + 1 flights: with a count of 8 and 12 available flights, 9
                // are shown; with only 5 available, all 5 are shown.
                int loopEnd = Math.min(totalFlights.size(), INITIAL_FLIGHT_LIST_DISPLAY_COUNT + 1);
                for (int i = 0; i < loopEnd; i++) {
                    flights.add(totalFlights.get(i));
                }
            } else {
                showAllFooter = false;
                flights = selectedFlights;
            }
            // Filtering out unavailable flights can leave nothing, which then follows the
            // empty-list path.
            if (CollectionUtil.isNullOrEmpty(flights)) {
                handleEmptyFlightList();
                return;
            }
            if (listener.isModify()) {
                presenter.filterFareAccordingToCabinClass(listener.getSelectedCabin(), flights);
            }
            // The first result builds the adapter and reports the first flight's interline and
            // codeshare flags to the host; later results reuse the adapter with the currency and
            // strict mode refreshed, and pass flights without the promo placeholder.
            if (adapter == null) {
                createAdapter(flights, isCombinabilityStrictMode);
                if (!CollectionUtil.isNullOrEmpty(flights) && flights.get(0) != null) {
                    listener.updateInterline(flights.get(0).getInterline());
                    listener.updateCodeShare(flights.get(0).getCodeShare());
                }
            } else {
                setCurrencyResponseToAdapter();
                updateCombinabilityModeOfAdapter(isCombinabilityStrictMode);
                adapter.setData(flights);
            }
            // Without a currency conversion, the decimal count follows the first fare's base fare;
            // the method returns early if the first flight has no fare types or no base fare.
            if (getCurrencyResponse() == null && !CollectionUtil.isNullOrEmpty(flights) && flights.get(0) != null) {

                if (CollectionUtil.isNullOrEmpty(flights.get(0).getFareTypes())) {
                    //if no fare types
                    return;
                }
                if (flights.get(0).getFareTypes().get(0) == null || flights.get(0).getFareTypes().get(0).getFare() == null ||
                        flights.get(0).getFareTypes().get(0).getFare().getBaseFare() == null)
                    return;

                AlviRenPreferenceManager.getInstance().setDesiredDecimalCount(
                        NumberUtils.getDecimalNumbersCount(flights.get(0).getFareTypes().get(0).getFare().getBaseFare()));
            }
        } else {
            handleEmptyFlightList();
        }
    }

    @Override
    public boolean shouldShowCurrencyChangeView() {
        // allowed only when MCC is enabled in the app config
        String mccEnabledValue = AppConfig.MCC_ENABLED;
        // The config value must equal "true" ignoring case; a null value also hides the currency
        // change view.
        if (mccEnabledValue == null || !mccEnabledValue.equalsIgnoreCase("true")) {
            return false;
        }

        // Beyond the config flag, the currency view needs an attached listener, the outbound leg,
        // cash fares, and a flow that is neither modify nor IROPS.
        if (listener == null || !listener.isDeparture() || !Flight.isFareTypeCash() || listener.isModify() || listener.isComingFromModifyIROPS()) {
            return false;
        }
        return true;
    }

    @Override
    public boolean shouldShowNextAvailableFLightLink() {
        // The host decides from the stored day offset whether a next-available link makes sense.
        return listener.shouldShowAvailableLink(diffFromCurrentTabToAvailableTab);
    }

    @Override
    public boolean shouldShowNoFlightAvailableMessage() {
        // True both before any result arrives and after an empty result.
        return flights == null || flights.isEmpty();
    }

    @Override
    public void showFareInfoDialog(AvailabilityRequest availabilityRequest) {
        showDialog(availabilityRequest);
    }

    @Override
    public void showProgress() {
        if (listener != null) {
            listener.showProgress();
        }
    }

    public void showSortedList(int selectedSortType) {
        // Ignored until a result has set flights; the presenter re-sorts the shown list.
        if (flights != null) {
            presenter.doSortList(selectedSortType, flights, getResolvedCombinabilityStrictMode());
        }
    }

    public void sortAlreadyLoadedList() {
        // Re-sorts with whatever sort type the host currently holds.
        if (flights != null) {
            presenter.doSortList(listener.getSortType(), flights, getResolvedCombinabilityStrictMode());
        }
    }

    public void updateSelectedCurrencyTextView(String currencyCode) {
        // Only updates the label when the adapter exists; before that there is no list to update.
        if (adapter != null) {
            ((FlightListAdapter) adapter).updateChosenCurrencyTextView(currencyCode);
        }
    }

    @Override
    public void viewInDifferentCurrencyLinkTapped() {
        //check if currencies list already fetched
        if (isDifferentCurrencyNotAvailable()) {
            // Fetches when nothing is cached or when the cached response has no currencies.
            getCurrenciesFromAPI();
        } else {
            listener.showCurrencyListFragment(getPaymentCurrenciesResponse);
        }
    }

    private void getCurrenciesFromAPI() {
        AvailabilityRequest availabilityRequest = listener.getExtraAvailabilityRequest();
        if (availabilityRequest != null && !CollectionUtil.isNullOrEmpty(availabilityRequest.getSearchCriteria())) {
            // Uses the first criterion's origin and destination; empty strings go to the presenter
            // when no request or criteria exist.
            presenter.getCurrencies(availabilityRequest.getSearchCriteria().get(0).getOrigin(), availabilityRequest.getSearchCriteria().get(0).getDest());
        } else {
            presenter.getCurrencies("", "");
        }
    }

    private boolean isDifferentCurrencyNotAvailable() {
        // && binds tighter than ||, so this is true when the response is null or when both
        // currency lists are empty.
        return getPaymentCurrenciesResponse == null ||
                CollectionUtil.isNullOrEmpty(getPaymentCurrenciesResponse.getPreferredCurrencies()) &&
                        CollectionUtil.isNullOrEmpty(getPaymentCurrenciesResponse.getOtherCurrencies());
    }

    private void createAdapter(List<Flight> flights, boolean isCombinabilityStrictMode) {
        try {
            String endPointURL = null;
            // Works on a deep clone so the trailing null promo row stays out of the flights the
            // caller holds; the clone's size includes that row.
            ArrayList<Flight> ar = (ArrayList<Flight>) Utils.deepClone(flights);
            if (!showAllFooter && isSkywardPromoNeeded(flights))
                ar.add(flights.size(), null);
            // The hold banner URL is passed only when the response configured a hold banner on the
            // create-flow outbound leg; otherwise the adapter gets null.
            if (isHoldBannerAvailabilityPresent()) {
                endPointURL = FlightUtils.getHoldAvailabilityBannerURL();
            }

            // The adapter receives getApiRequest(), which again writes this page's date into the
            // shared request.
            adapter = new FlightListAdapter(ar, getApiRequest(), endPointURL, getCurrencyResponse(), listener.isDeparture(), isCombinabilityStrictMode);
            ((FlightListAdapter) adapter).setOnListItemClickListener(this);
            ((FlightListAdapter) adapter).setFlightListFragmentListener(listener);
            ((FlightListAdapter) adapter).showFooter(true);
            ((FlightListAdapter) adapter).setListSize(ar.size());
            ((FlightListAdapter) adapter).showPromoView(isSkywardPromoNeeded(flights));
            // A new layout manager is attached with every adapter; any exception leaves the
            // previous adapter in place.
            mLayoutManager = new LinearLayoutManager(getActivity());
            flightListRecyclerView.setLayoutManager(mLayoutManager);
            flightListRecyclerView.setAdapter(adapter);
        }catch(Exception e){}
    }

    private boolean isHoldBannerAvailabilityPresent() {
        return isHoldBannerAvailabilityPresent;
    }

    private void setCombinableList(List<String> combinableList) {
        this.combinableList = combinableList;
    }

    private ConvertCurrencyResponse getCurrencyResponse() {
        // Null when the host does not provide conversions or the fragment is detached.
        return mccConversionObjectFetcher == null ? null : mccConversionObjectFetcher.getCurrencyResponse();

    }

    private void setCurrencyResponseToAdapter() {
        ((FlightListAdapter) adapter).setCurrencyResponse(getCurrencyResponse());
    }

    /**
     * Prefers the first fare's currency code when non-blank, else the first flight's own code;
     * null when there are no flights or the first one is null.
     */
    public String getBaseCurrency() {
        String currencyCodeFromResponse = null;
        if (!CollectionUtil.isNullOrEmpty(flights) &&
                flights.get(0) != null) {
            if (!CollectionUtil.isNullOrEmpty(flights.get(0).getFareTypes()) && flights.get(0).getFareTypes().get(0) != null &&
                    flights.get(0).getFareTypes().get(0).getFare() != null && !StringUtils.isNullOrEmptyWhileTrim(flights.get(0).getFareTypes().get(0).getFare().getCurrencyCode()))
                currencyCodeFromResponse = flights.get(0).getFareTypes().get(0).getFare().getCurrencyCode();
            else
                currencyCodeFromResponse = flights.get(0).getCurrencyCode();
        }
        return currencyCodeFromResponse;
    }

    private void handleEmptyFlightList() {
        try {
            hideProgress();
            // Modify and IROPS flows stop at a message and route header; they never fall back to
            // the calendar.
            if ((listener.isModify() || listener.isComingFromModifyIROPS())) {
                listener.updateSortButtonVisibility(false);
                flightListError.setText(ViewUtils.getResourceValue("Aavilability_no_flights"));
                flightListError.setVisibility(View.VISIBLE);
                setOriginDestinationViews();
            } else {
                // In the create flow a new-route notice takes priority; otherwise a seven-day
                // search runs for this leg.
                if (isHandledNormalCreateFlowForNewRoute(segments)) {
                    return;
                }

                if (listener.isDeparture()) {
                    presenter.searchSevenDayFlights(getApiRequest(),ORIGIN_FLIGHT_LIST_INDEX);
                } else {
                    presenter.searchSevenDayFlights(getApiRequest(),DESTINATION_FLIGHT_LIST_INDEX);
                }
            }
        }
        catch (Exception e) {
            // Any exception is logged, so a failure here leaves the screen as it was.
            Logger.e("FlightListFragment","FlightListFragment-> handleEmptyFlightList() -> "+e.getMessage());
        }

    }

    private static final String NEW_ROUTE_REMARK = "NEWROUTE";

    /**
     * Serializes the first notification's extra properties with Gson and reads "remarks" from the
     * first JSON object; a case-insensitive match with NEW_ROUTE_REMARK shows the notice text,
     * hides calendar, tabs and sort, and returns true so no seven-day search runs. A parse error,
     * a missing notification or any other remark gives false.
     */
    private boolean isHandledNormalCreateFlowForNewRoute(List<Segment> segments) {
        if (!CollectionUtil.isNullOrEmpty(segments)) {
            Segment segment = segments.get(0);
            if (segment != null && !CollectionUtil.isNullOrEmpty(segment.getNotifications())) {
                Notification notification = segment.getNotifications().get(0);
                if (notification != null && notification.getLstExtraProperties() != null) {
                    try {
                        JSONArray jsonArray = new JSONArray(new Gson().toJson(notification.getLstExtraProperties()));
                        if (jsonArray != null) {
                            JSONObject jsonObject = jsonArray.getJSONObject(0);
                            if (jsonObject != null && !jsonObject.isNull("remarks")
                                    && !TextUtils.isEmpty(jsonObject.getString("remarks"))
                                    && NEW_ROUTE_REMARK.equalsIgnoreCase(jsonObject.getString("remarks"))) {
                                sevenDayCalendarRL.setVisibility(View.GONE);
                                flightListError.setText(ViewUtils.getExceptionValue(notification.getCmsKey()));
                                flightListError.setVisibility(View.VISIBLE);
                                setOriginDestinationViews();
                                listener.updateTabBarLayoutVisibility(false);
                                listener.updateSortButtonVisibility(false);
                                listener.updateMainLayoutBackgroundColor(true);
                                return true;
                            } else {
                                return false;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return false;
    }

    private void showErrorDialogWithMessage(String message) {
        // Skipped while the activity is finishing; any open popup is dismissed first so only one
        // is visible.
        if (getActivity() != null && getActivity().isFinishing())
            return;
        if (errorPopUpDialog != null && errorPopUpDialog.isShowing())
            errorPopUpDialog.dismiss();
        errorPopUpDialog = new ErrorPopUpDialog(context, this, message);
        errorPopUpDialog.show();
    }

    private void showGeneralErrorDialog() {
        // Shows the generic flight error text through the same single-popup rule.
        showErrorDialogWithMessage(ViewUtils.getResourceValue("Alert_flight_general_error"));
    }

    public void showDialog(AvailabilityRequest availabilityRequest) {

        // A new dialog is built each time; it has no title and cannot be cancelled, so only the
        // close icon dismisses it.
        routeMessageDialog = new Dialog(context);
        routeMessageDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        routeMessageDialog.setCancelable(false);
        routeMessageDialog.setContentView(R.layout.layout_fare_message);
        descriptionWebView = (WebView) routeMessageDialog.findViewById(R.id.webViewDescription);
        ImageView imageViewCloseBt = (ImageView) routeMessageDialog.findViewById(R.id.closeImage);

        TextView tvTitle = routeMessageDialog.findViewById(R.id.routeMsgTitleLbl);
        tvTitle.setText(ViewUtils.getResourceValue("RouteMSG_title"));

        // descriptionWebView was found just above, which setDescriptionView depends on.
        setDescriptionView(availabilityRequest);
        imageViewCloseBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                routeMessageDialog.dismiss();
            }
        });

        // Dims the screen behind at 0.6, anchors the dialog at the top center with 400 pixel
        // offsets, and makes it full width with height fitting its content.
        if (routeMessageDialog.getWindow() != null) {
            routeMessageDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            WindowManager.LayoutParams params = routeMessageDialog.getWindow().getAttributes();
            params.dimAmount = 0.6f;
            params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
            params.x = 400;
            params.y = 400;

            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;

            routeMessageDialog.getWindow().setAttributes(params);
        }

        routeMessageDialog.show();
    }

    public void showFlightItinerary(Flight selectedFlight) {
        // Shows the itinerary as a non-cancelable dialog fragment under the "itinerary_fragment"
        // tag.
        FragmentManager supportFragmentManager = getFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        DialogFragment itineraryFragment =
                FlightItineraryDialogFragment.newInstance(selectedFlight);
        itineraryFragment.setCancelable(false);
        itineraryFragment.show(transaction, "itinerary_fragment");
    }


    private void callSevenDayApi(final String dateFrom) {
        // Writes dateFrom into this leg's criterion first, so the seven-day search and the later
        // selected-date check both use it.
        if (listener.isDeparture()) {
            presenter.searchSevenDayFlights(updateAvailabilityRequest(dateFrom),ORIGIN_FLIGHT_LIST_INDEX);
        } else {
            presenter.searchSevenDayFlights(updateAvailabilityRequest(dateFrom),DESTINATION_FLIGHT_LIST_INDEX);
        }
    }

    /**
     * Mutates the host's request in place: criterion 0 on the outbound leg, criterion 1 on the
     * return leg; nothing changes when the request or criteria are missing.
     */
    private AvailabilityRequest updateAvailabilityRequest(String selectedDate) {
        AvailabilityRequest extraAvailabilityRequest = listener.getExtraAvailabilityRequest();
        if (listener.isDeparture()) {
            if (extraAvailabilityRequest != null && extraAvailabilityRequest.getSearchCriteria() != null)
                extraAvailabilityRequest.getSearchCriteria().get(ORIGIN_FLIGHT_LIST_INDEX).setDate(selectedDate);
        } else {
            if (extraAvailabilityRequest != null && extraAvailabilityRequest.getSearchCriteria() != null)
                extraAvailabilityRequest.getSearchCriteria().get(DESTINATION_FLIGHT_LIST_INDEX).setDate(selectedDate);
        }
        Logger.print(extraAvailabilityRequest);
        return extraAvailabilityRequest;
    }

    private void dragListup(boolean mIsBottomCartShowing) {
        // The bottom padding is larger while the summary cart is showing, so the last rows stay
        // above it.
        int paddding = mIsBottomCartShowing ? (int) context.getResources().getDimension(R.dimen.bottom_padding_flight_list_with_summary_cart) : (int) context.getResources().getDimension(R.dimen.bottom_padding_flight_list);
        flightListRecyclerView.setPadding(0, 0, 0, paddding);

    }

    /**
     * Screen top of the view plus its height minus the inner container's bottom margin: a row at y
     * 600 with height 200 and a margin of 16 yields 784. The inner view must use ConstraintLayout
     * params.
     */
    private int getViewBottomLocation(View view) {
        View mainView = view.findViewById(R.id.screenShotCL);
        int margin = ((ConstraintLayout.LayoutParams)mainView.getLayoutParams()).bottomMargin;
        int location[] = DisplayUtils.getLocationOnScreen(view);
        return location[1] + view.getHeight() - margin;
    }

    private void setOriginDestinationViews() {
        // Each label reads "City (CODE)", built from the criterion's airport codes.
        journeyAirportRL.setVisibility(View.VISIBLE);
        if (listener.isDeparture()) {
            SearchCriterium searchCriterium = listener.getExtraAvailabilityRequest().getSearchCriteria().get(0);
            String origin = String.format("%s%s%s%s",Utils.getAirportCityFromCode(searchCriterium.getOrigin())," (",searchCriterium.getOrigin(),")");
            String destination = String.format("%s%s%s%s",Utils.getAirportCityFromCode(searchCriterium.getDest())," (",searchCriterium.getDest(),")");
            tvOriginAirport.setText(origin);
            tvDestinationAirport.setText(destination);
        } else {
            // The return leg uses criterion 1, or the host's flight position in modify flows.
            int index = 1;
            if (listener.isModify()) {
                index = listener.getFlightPos();
            }
            SearchCriterium searchCriterium = listener.getExtraAvailabilityRequest().getSearchCriteria().get(index);
            String origin = String.format("%s%s%s%s",Utils.getAirportCityFromCode(searchCriterium.getOrigin())," (",searchCriterium.getOrigin(),")");
            String destination = String.format("%s%s%s%s",Utils.getAirportCityFromCode(searchCriterium.getDest())," (",searchCriterium.getDest(),")");
            tvOriginAirport.setText(origin);
            tvDestinationAirport.setText(destination);
        }
    }
    private void setPaddingToList() {
        // Pads by half the screen height, for example 1000 pixels on a 2000-pixel-tall screen.
        int relativeLayoutFareLocationY = (DisplayUtils.getScreenHeight(context) / 2);
        flightListRecyclerView.setPadding(0,0,0,relativeLayoutFareLocationY);
    }

    private void setHoldBannerFlag(SearchFlightResponse searchFlightResponse) {
        // The hold banner is allowed only on the create-flow outbound leg and only when the
        // response's banners configure it.
        setHoldBannerAvailability(listener!=null && listener.isDeparture() && !listener.isModify() && !listener.isComingFromModifyIROPS() &&
                FlightUtils.isHoldBannerConfigured(searchFlightResponse.getBanners()));
    }

    private void setExpoBannerAvailability(boolean isExpoBannerAvailabilityPresent) {
        this.isExpoBannerAvailabilityPresent = isExpoBannerAvailabilityPresent;
    }

    private boolean isExpoBannerAvailabilityPresent() {
        return isExpoBannerAvailabilityPresent;
    }

    private void setHoldBannerAvailability(boolean isHoldBannerAvailabilityPresent) {
        this.isHoldBannerAvailabilityPresent = isHoldBannerAvailabilityPresent;
    }

    /**
     * Prefers the first flight's own currency code and falls back to its first fare's code, the
     * reverse order of getBaseCurrency; a blank result skips the lookup and exceptions are
     * ignored.
     */
    private void callConversionAPI(List<Flight> flights) {
        try {
            if (!CollectionUtil.isNullOrEmpty(flights) && flights.get(0) != null) {
                String currencyCodeFromResponse = "";
                if (!StringUtils.isNullOrEmptyWhileTrim(flights.get(0).getCurrencyCode())) {
                    currencyCodeFromResponse = flights.get(0).getCurrencyCode();
                }else if((CollectionUtil.isNullOrEmpty(flights.get(0).getFareTypes()) || flights.get(0).getFareTypes().get(0) == null ||
                        flights.get(0).getFareTypes().get(0).getFare() == null ||
                        StringUtils.isNullOrEmptyWhileTrim(flights.get(0).getFareTypes().get(0).getFare().getCurrencyCode()))) {
                    //skip if no fare currency is available
                }else{
                    currencyCodeFromResponse = flights.get(0).getFareTypes().get(0).getFare().getCurrencyCode();
                }
                if(!StringUtils.isNullOrEmptyWhileTrim(currencyCodeFromResponse))
                    callConversionAPI(currencyCodeFromResponse);
            }
        }catch (Exception e){}

    }

    private void callConversionAPI(String baseCurrencyCode) {
        try {
            // Hands the currency to the analytics presenter; any exception is ignored.
            analyticsPresenter.getConversionValue(baseCurrencyCode);
        } catch (Exception ignored) {

        }
    }

    private void setDescriptionView(AvailabilityRequest availabilityRequest) {
        String html = "";
        // Builds an HTML bullet list: a metro note when either end is a metro area, then the
        // price, tax and time disclaimers, and an interline note when the host reports an
        // interline itinerary.
        if (availabilityRequest.getDestMetro() || availabilityRequest.getOriginMetro()) {
            html = "<html><style type='text/css'>@font-face { font-family: spqr; src: url('fonts/Effra-Regular.ttf'); } body  {font-family: spqr;} </style><body ><ul style=\"margin:0px;font-size: 12px; font-family: spqr; \">" + "<li>" + ViewUtils.getResourceValue("Aavilability_metro_message") + "</li>";
        } else {
            html = "<html><style type='text/css'>@font-face { font-family: spqr; src: url('fonts/Effra-Regular.ttf'); } body  {font-family: spqr;} </style><body ><ul style=\"margin:0px;font-size: 12px; font-family: spqr; \">";
        }
        html += "<li>" + ViewUtils.getResourceValue("Aavilability_price_disclaimer") + "</li>";
        html += "<li>" + ViewUtils.getResourceValue("Aavilability_tax_surcharge") + "</li>";
        html += "<li>" + ViewUtils.getResourceValue("Aavilability_time_disclaimer") + "</li>";
        if (isInterline()) {
            html += "<li>" + ViewUtils.getResourceValue("SKY_Availability_interline_message") + "</li>";
        }
        html += "</ul></body></html>";

        // Transparent background and a software layer let the dialog show behind the HTML.
        descriptionWebView.setBackgroundColor(Color.TRANSPARENT);
        descriptionWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // The asset base URL lets the stylesheet's relative font path load from app assets.
        descriptionWebView.loadDataWithBaseURL("file:///android_asset/", html, "text/html",
                "utf-8", null);
    }

    private void registerCurrencySelectionBroadcastReceiver() {
        try {
            // Listens for the "currency_conversion_finished" action; registration errors are
            // ignored.
            if (currencySelectedReceiver != null)
                LocalBroadcastManager.getInstance(getContext()).registerReceiver(currencySelectedReceiver, new IntentFilter("currency_conversion_finished"));
        } catch (Exception e) {
        }
    }

    private void unregisterCurrencySelectionBroadcastReceiver() {
        try {
            if (currencySelectedReceiver != null)
                LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(currencySelectedReceiver);
        } catch (Exception e) {
        }

    }

    /**
     * Initialized with the fragment, so it is non-null by the time onCreateView registers it.
     */
    private BroadcastReceiver currencySelectedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A resumed fragment redraws right away; otherwise the flag defers the redraw to
            // onResume.
            if (FlightListFragment.this.isResumed()) {
                redrawListWithCurrentCurrency();
            } else {
                redrawListWhenResumes = true;
            }
        }
    };

    private void redrawListWithCurrentCurrency() {
        try {
            // Pushes the latest conversion into the adapter and rebinds every row; when no adapter
            // exists yet the exception is only logged.
            setCurrencyResponseToAdapter();
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            Logger.d(e.getMessage());
        }
    }

    private void updateCombinabilityModeOfAdapter(boolean isCombinabilityStrictMode) {
        // Does nothing until an adapter exists.
        if (adapter != null)
            if (adapter instanceof FlightListAdapter)
                ((FlightListAdapter) adapter).updateCombinabilityStrictMode(isCombinabilityStrictMode);
    }

    private boolean isEnableNextLayout(List<Segment> segmentList) {
        Date nextDate = null;
        // calculate by adding 7.
        // if the date exceeds the return date(if journey type is RT), hide the next button
        Date segmentDate = DateUtils.getDate(segmentList.get(segmentList.size() - 1).getDepartureDate(), "yyyy-MM-dd'T'HH:mm:ss");
        AvailabilityRequest extraAvailabilityRequest = listener.getExtraAvailabilityRequest();
        // Only a round-trip outbound leg is limited; one-way trips and return legs always show the
        // next button.
        if (listener.isDeparture() && extraAvailabilityRequest.getJourneyType().equalsIgnoreCase("rt")) {
            if (extraAvailabilityRequest != null && extraAvailabilityRequest.getSearchCriteria() != null) {
                nextDate = DateUtils.getDate(getNextOrPreviousDate(true), "M/d/yyyy hh:mm aa");
                Date returnDate = DateUtils.getDate(extraAvailabilityRequest.getSearchCriteria().get(DESTINATION_FLIGHT_LIST_INDEX).getDate(), "M/d/yyyy hh:mm aa");
                // Hidden when either the date seven days ahead or the week's last day falls after
                // the return date; for example, a return five days after the current date hides
                // it.
                if (nextDate.after(returnDate))
                    return false;
                if(segmentDate.after(returnDate))
                    return  false;
            }
        }
        return true;
    }

    private boolean isEnablePreviousLayout(List<Segment> segmentList) {
        // calculate by subtracting 7.
        // only if minus 7 is greater than today
        Date previousTime = DateUtils.getDate(segmentList.get(0).getDepartureDate(), "yyyy-MM-dd'T'HH:mm:ss");
        Date currentTime = DateUtils.getDate(DateUtils.getFormattedCurrentDay("yyyy-MM-dd'T'HH:mm:ss"), "yyyy-MM-dd'T'HH:mm:ss");
        if (previousTime.before(currentTime))
            return false;

        // On the return leg the button is also hidden when going back seven days, or the week's
        // first day, would fall before the outbound date.
        if (!listener.isDeparture()) {
            AvailabilityRequest extraAvailabilityRequest = listener.getExtraAvailabilityRequest();
            if (extraAvailabilityRequest != null && extraAvailabilityRequest.getSearchCriteria() != null) {
                Date previousDate = DateUtils.getDate(getNextOrPreviousDate(false), "M/d/yyyy hh:mm aa");
                Date departureDate = DateUtils.getDate(extraAvailabilityRequest.getSearchCriteria().get(ORIGIN_FLIGHT_LIST_INDEX).getDate(), "M/d/yyyy hh:mm aa");
                if (previousDate.before(departureDate))
                    return false;
                if(previousTime.before(departureDate))
                    return  false;
            }
        }
        return true;
    }

    private void setNextAndPreviousButtonViews(List<Segment> filteredSegments) {
        // Each button is shown or removed from layout independently based on the week just loaded.
        nextRL.setVisibility(isEnableNextLayout(filteredSegments) ? View.VISIBLE : View.GONE);
        previousRL.setVisibility(isEnablePreviousLayout(filteredSegments) ? View.VISIBLE : View.GONE);
    }

    private void setCmsLabels() {
        // Labels come from CMS resources looked up by key.
        nextTV.setText(ViewUtils.getResourceValue("next_7_days"));
        previousTV.setText(ViewUtils.getResourceValue("previous_7_days"));
    }

    private void setSevenDayCalendarAdapter(List<Segment> filteredSegments) {
        // A new adapter is built for each response, carrying the leg, request and currency
        // conversion.
        sevenDayAdapter = new SevenDayCalendarAdapter(getActivity(), filteredSegments, listener.isDeparture(), listener.getExtraAvailabilityRequest(), getCurrencyResponse());
        calendarGridView.setAdapter(sevenDayAdapter);
        calendarGridView.setOnItemClickListener(this);
        // Tabs and sorting are hidden while the calendar replaces the list.
        listener.updateTabBarLayoutVisibility(false);
        listener.updateSortButtonVisibility(false);

    }

    /**
     * Uses the first notification's CMS key from the stored segments when one exists, else the
     * no-flights text, then shows the route header.
     */
    private void setFlightListErrorAndRouteViews() {
        flightListError.setVisibility(View.VISIBLE);
        if (segments != null && segments.get(0) != null && !CollectionUtil.isNullOrEmpty(segments.get(0).getNotifications()) && segments.get(0).getNotifications().get(0).getCmsKey() != null) {
            String key = segments.get(0).getNotifications().get(0).getCmsKey();
            flightListError.setText(ViewUtils.getExceptionValue(key));
        } else {
            flightListError.setText(ViewUtils.getResourceValue("Aavilability_no_flights"));
        }
        setOriginDestinationViews();
    }
}
