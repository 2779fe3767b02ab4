/*
 * Shows flight status results for one search split across three day tabs (left, middle and right,
 * named "Yesterday", "Today" and "Tomorrow"). It requests each tab's data through the presenter,
 * caches each non-empty result per day and rebuilds the list adapter from it. The first flight
 * fills the route header and is saved as a recent search. Routes gathered from each response are
 * used to fetch background images on demand. A background thread, restarted after each successful
 * response, updates the "last refreshed" text every ten seconds.
 */
package com.alviren.booking.ui.flightstatusenhance.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.OnClick;

import com.apollographql.apollo.exception.ApolloException;
import com.alviren.booking.FlightStatusWithFlightNumberQuery;
import com.alviren.booking.R;
import com.alviren.booking.api.helpers.AppURLHelper;
import com.alviren.booking.api.models.FlightStatusReqNew;
import com.alviren.booking.api.models.RecentFlightStatusSearchInfo;
import com.alviren.booking.api.requests.TimeComponents;
import com.alviren.booking.database.DatabaseHelper;
import com.alviren.booking.ui.activities.BaseNavDrawerActivity;
import com.alviren.booking.ui.activities.BaseToolbarActivity;
import com.alviren.booking.ui.adapters.BaseAdapter;
import com.alviren.booking.ui.flightstatusenhance.adapters.FlightStatusResultListAdapterNew;
import com.alviren.booking.ui.flightstatusenhance.presenter.FlightStatusResultPresenterImpl;
import com.alviren.booking.ui.flightstatusenhance.presenter.interfaces.FlightStatusResultPresenter;
import com.alviren.booking.ui.flightstatusenhance.view.interfaces.FlightStatusResultListView;
import com.alviren.booking.ui.flightstatusenhance.view.viewholders.FlightStatusResultViewHolder;
import com.alviren.booking.ui.modify.enterPnr.view.EnterPnrActivity;
import com.alviren.booking.ui.views.ErrorPopUpDialog;
import com.alviren.booking.utils.DateUtils;
import com.alviren.booking.utils.ImageUtils;
import com.alviren.booking.utils.Utils;
import com.alviren.booking.utils.ViewUtils;
import com.j256.ormlite.dao.Dao;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class FlightStatusResultActivityNew extends BaseNavDrawerActivity implements BaseToolbarActivity.ToolbarItemClickListener, BaseNavDrawerActivity.ContentVIewInflationListener, FlightStatusResultListView, FlightStatusResultViewHolder.FlightStatusResultViewHolderListener, ErrorPopUpDialog.ErrorPopUpDialogListener, FlightStatusResultListAdapterNew.FlightStatusResultAdapterListener {

    /**
     * Intent extra keys read by getExtras: the initial day name, the parcelable request, and the
     * flight-number and arrival-mode flags.
     */
    public static final String EXTRA_SEARCH_DAY = "searchDay";
    public static final String EXTRA_FLIGHT_STATUS_REQUEST_NEW = "flightStatusRequestNew";
    public static final String EXTRA_FLIGHT_NUMBER_CHECKED = "flightNumberChecked";
    public static final String EXTRA_FLIGHT_ARRIVAL_BUTTON_CHECKED = "flightArrivalButtonChecked";

    /**
     * Supplies tab titles and tab dates, runs the flight status and image requests, and looks up
     * terminal and aircraft names for the adapter.
     */
    private FlightStatusResultPresenter presenter;
    private DatabaseHelper dbHelper;

    /**
     * Most recent non-empty flight list from a successful response, handed to each new adapter.
     */
    private List<FlightStatusWithFlightNumberQuery.FlightStatus> filteredList;
    /**
     * Per-day caches; a non-null list lets a tab switch reuse the data instead of calling the API
     * again, and each one only ever holds a non-empty list.
     */
    private List<FlightStatusWithFlightNumberQuery.FlightStatus> flightStatusResponseYesterdayList;
    private List<FlightStatusWithFlightNumberQuery.FlightStatus> flightStatusResponseTodayList;
    private List<FlightStatusWithFlightNumberQuery.FlightStatus> flightStatusResponseTomorrowList;

    private String searchDay;
    private FlightStatusReqNew flightStatusRequestNew;
    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView rvFlightStatusList;
    private ImageView logoImage;
    private TextView refreshTime, refreshTv, leftTabTV, middleTabTV, rightTabTV, toolBarTitle;
    private RelativeLayout leftTabRL, rightTabRL, middleTabRL, bottomRL, routeRL;
    private LinearLayoutManager mLayoutManager;
    private BaseAdapter adapter;
    private View leftTabDivider, rightTabDivider, middleTabDivider;
    private AppCompatImageButton upButton;
    private TextView originCityTV, originCodeTV, destCityTV, destCodeTV;

    private boolean isFlightNumberChecked;
    private boolean isArrivalButtonChecked;

    private ErrorPopUpDialog errorDialog;

    /**
     * Name of the active tab, matched case-insensitively against "Yesterday", "Today" and
     * "Tomorrow"; it chooses the tab date and which cache a response fills.
     */
    private String selectedDay;

    /**
     * Distinct "ORIGIN-DESTINATION" keys collected from every successful response; it is never
     * cleared, so routes from earlier days stay in it.
     */
    private List<String> flightsRouteList = new ArrayList<>();

    /**
     * Route key to background image URL, filled by onDisplayPicUrlFetched and read by
     * getBackgroundImageUrl.
     */
    private Map<String, String> flightStatusBackgroundImgUrlCollection;

    /**
     * Current refresh-timer thread; it is replaced on each successful response and interrupted
     * before replacement and in onDestroy.
     */
    private Thread thread;
    /**
     * Time of the last successful response; the timer measures elapsed time from it.
     */
    private Date updatedDateTime;

    public FlightStatusResultActivityNew() {
        flightStatusBackgroundImgUrlCollection = new HashMap<>();
    }


    /**
     * The order matters: the presenter must exist before setViews asks it for tab titles;
     * getExtras must set searchDay before setViews copies it into selectedDay; setFlightListViews
     * then opens the matching tab.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewInflationListener(this);
        setContentView(R.layout.activity_flight_status_result_landing);
        presenter = new FlightStatusResultPresenterImpl(FlightStatusResultActivityNew.this);
        dbHelper = new DatabaseHelper(FlightStatusResultActivityNew.this);
        // Placeholder that is never started; interrupting an unstarted thread has no effect, so
        // the first successful response can interrupt it and setRefreshTimer can replace it.
        thread = new Thread();
        updatedDateTime = new Date();
        setNavBarItems();
        getExtras();
        setClickListeners();
        setViews();
        setFlightListViews();
    }

    /**
     * Interrupting the timer ends its loop, so it stops posting text updates once the screen is
     * gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (thread != null) {
            thread.interrupt();
        }
    }

    /**
     * upButton is assigned only in findViews, so the view lookup must have run by this point.
     */
    private void setNavBarItems() {
        upButton.setVisibility(View.VISIBLE);
    }



    /**
     * Hides the soft keyboard using the toolbar title's window token, then goes back as the system
     * back action does.
     */
    @OnClick(R.id.upBtn)
    public void onBackButtonClicked() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(toolBarTitle.getWindowToken(), 0);
        }

        onBackPressed();

    }

    /**
     * With no intent or no extras, every field here keeps its default: searchDay stays null, so no
     * tab is opened, and flightStatusRequestNew stays null.
     */
    private void getExtras() {
        Intent intent = getIntent();
        if (intent == null || intent.getExtras() == null) {
            return;
        }
        searchDay = intent.getStringExtra(EXTRA_SEARCH_DAY);
        flightStatusRequestNew = intent.getExtras().getParcelable(EXTRA_FLIGHT_STATUS_REQUEST_NEW);
        isFlightNumberChecked = intent.getBooleanExtra(EXTRA_FLIGHT_NUMBER_CHECKED, false);
        isArrivalButtonChecked = intent.getBooleanExtra(EXTRA_FLIGHT_ARRIVAL_BUTTON_CHECKED, false);
    }

    /**
     * Makes the refresh label underlined text and shows "0" minutes as the elapsed time until the
     * timer's first tick. It then sets the tab titles.
     */
    private void setViews() {

        selectedDay = searchDay;
        logoImage.setVisibility(View.GONE);
        String refreshText = ViewUtils.getResourceValue("flight_status_result_refresh");
        SpannableString spanString = new SpannableString(refreshText);
        spanString.setSpan(new UnderlineSpan(), 0, refreshText.length(), 0);
        refreshTv.setText(spanString);
        // The {time} placeholder in the refresh message is filled with the count and the minutes
        // label taken from resources.
        String refreshTimeDefaultText = ViewUtils.getResourceValue("flight_status_refresh_msg").replace("{time}", "0 " + ViewUtils.getResourceValue("Aavilability_min"));
        refreshTime.setText(refreshTimeDefaultText);
        setTabViews();
    }

    /**
     * The three tabs and the refresh label share one listener that branches on the view id;
     * pulling the list down triggers the same refresh as the label.
     */
    private void setClickListeners() {
        leftTabRL.setOnClickListener(getClickListener());
        rightTabRL.setOnClickListener(getClickListener());
        middleTabRL.setOnClickListener(getClickListener());
        refreshTv.setOnClickListener(getClickListener());
        swipeRefreshLayout.setOnRefreshListener(getSwipeClickListener());
    }

    /**
     * Any other value, including null, opens no tab and sends no request, so the screen stays
     * empty.
     */
    private void setFlightListViews() {
        if (selectedDay != null && selectedDay.equalsIgnoreCase("Today")) {
            doMiddleTabAction();
        } else if (selectedDay != null && selectedDay.equalsIgnoreCase("Yesterday")) {
            doLeftTabAction();
        } else if (selectedDay != null && selectedDay.equalsIgnoreCase("Tomorrow")) {
            doRightTabAction();
        }
    }

    /**
     * Each tab case updates selectedDay before running its action, so the tab date and the cache
     * filled by the response both follow the new tab.
     */
    private View.OnClickListener getClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.leftTabRL:
                        selectedDay = "Yesterday";
                        doLeftTabAction();
                        break;
                    case R.id.middleTabRL:
                        selectedDay = "Today";
                        doMiddleTabAction();
                        break;
                    case R.id.rightTabRL:
                        selectedDay = "Tomorrow";
                        doRightTabAction();
                        break;
                    case R.id.refreshTv:
                        // A refresh always calls the API for the active tab's date, ignoring its
                        // cache; the response then overwrites that day's cached list.
                        String currentDate = presenter.getCurrentPagerTabDate(selectedDay);
                        callFlightStatusApi(getFlightStatusRequestNew(currentDate));
                    default:
                        break;
                }
            }
        };
    }

    /**
     * The pull indicator is cleared right after the request is sent, without waiting for the
     * response.
     */
    private SwipeRefreshLayout.OnRefreshListener getSwipeClickListener() {
        return new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                String currentDate = presenter.getCurrentPagerTabDate(selectedDay);
                callFlightStatusApi(getFlightStatusRequestNew(currentDate));
                swipeRefreshLayout.setRefreshing(false);
            }
        };
    }


    /**
     * Mutates and returns the single request object from the extras, so it needs that extra to be
     * present. Arrival mode sets the arrival date and departure mode sets the departure date; the
     * other date is left as it was. Example: arrival mode on the "Tomorrow" tab sets only the
     * arrival date, to the presenter's date for "Tomorrow".
     */
    private FlightStatusReqNew getFlightStatusRequestNew(String currentDate) {
        if (isArrivalButtonChecked) {
            flightStatusRequestNew.setArrDate(currentDate);
        } else {
            flightStatusRequestNew.setDeptDate(currentDate);
        }
        return flightStatusRequestNew;
    }

    /**
     * Highlights the left tab and shows only its divider, then shows cached data or fetches it.
     * The middle and right actions follow the same pattern for their own tab and cache.
     */
    private void doLeftTabAction() {
        leftTabTV.setEnabled(true);
        rightTabTV.setEnabled(false);
        middleTabTV.setEnabled(false);

        leftTabDivider.setVisibility(View.VISIBLE);
        rightTabDivider.setVisibility(View.GONE);
        middleTabDivider.setVisibility(View.GONE);

        String currentDate = presenter.getCurrentPagerTabDate(selectedDay);
        // The cache is only used once an adapter exists, so the first visit to any tab always goes
        // to the API. A non-empty cache is pushed into the current adapter and the request is
        // skipped.
        if (adapter != null && flightStatusResponseYesterdayList != null) {
            if (flightStatusResponseYesterdayList.size() > 0) {
                adapter.setData(flightStatusResponseYesterdayList);
                rvFlightStatusList.setVisibility(View.VISIBLE);
            }
            return;
        }
        // Reached when nothing is cached for this day; the result comes back through
        // onFlightStatusApiSuccess or onFlightStatusNewError.
        callFlightStatusApi(getFlightStatusRequestNew(currentDate));

    }


    private void doMiddleTabAction() {
        leftTabTV.setEnabled(false);
        rightTabTV.setEnabled(false);
        middleTabTV.setEnabled(true);

        leftTabDivider.setVisibility(View.GONE);
        rightTabDivider.setVisibility(View.GONE);
        middleTabDivider.setVisibility(View.VISIBLE);

        String currentDate = presenter.getCurrentPagerTabDate(selectedDay);
        if (adapter != null && flightStatusResponseTodayList != null) {
            if (flightStatusResponseTodayList.size() > 0) {
                adapter.setData(flightStatusResponseTodayList);
                rvFlightStatusList.setVisibility(View.VISIBLE);
            }
            return;
        }
        callFlightStatusApi(getFlightStatusRequestNew(currentDate));

    }

    private void doRightTabAction() {
        leftTabTV.setEnabled(false);
        rightTabTV.setEnabled(true);
        middleTabTV.setEnabled(false);

        leftTabDivider.setVisibility(View.GONE);
        rightTabDivider.setVisibility(View.VISIBLE);
        middleTabDivider.setVisibility(View.GONE);

        String currentDate = presenter.getCurrentPagerTabDate(selectedDay);
        if (adapter != null && flightStatusResponseTomorrowList != null) {
            if (flightStatusResponseTomorrowList.size() > 0) {
                adapter.setData(flightStatusResponseTomorrowList);
                rvFlightStatusList.setVisibility(View.VISIBLE);
            }
            return;
        }
        callFlightStatusApi(getFlightStatusRequestNew(currentDate));
    }

    /**
     * Looks up every view this activity uses from the inflated drawer layout; the other setup
     * steps read these fields.
     */
    @Override
    public void findViews(DrawerLayout layout) {
        toolBarTitle = layout.findViewById(R.id.toolbar_title);
        upButton = layout.findViewById(R.id.upBtn);
        logoImage = layout.findViewById(R.id.logo);
        refreshTime = layout.findViewById(R.id.refreshTime);
        refreshTv = layout.findViewById(R.id.refreshTv);
        leftTabRL = layout.findViewById(R.id.leftTabRL);
        middleTabRL = layout.findViewById(R.id.middleTabRL);
        rightTabRL = layout.findViewById(R.id.rightTabRL);
        rvFlightStatusList = layout.findViewById(R.id.rvFlightStatusList);
        leftTabDivider = layout.findViewById(R.id.leftTabDivider);
        rightTabDivider = layout.findViewById(R.id.rightTabDivider);
        middleTabDivider = layout.findViewById(R.id.middleTabDivider);
        leftTabTV = layout.findViewById(R.id.leftTabTV);
        rightTabTV = layout.findViewById(R.id.rightTabTV);
        middleTabTV = layout.findViewById(R.id.middleTabTV);
        swipeRefreshLayout = layout.findViewById(R.id.refreshLayout);
        upButton = layout.findViewById(R.id.upBtn);
        bottomRL = layout.findViewById(R.id.bottomRL);
        routeRL = layout.findViewById(R.id.routeRL);
        originCityTV = layout.findViewById(R.id.originCityTV);
        originCodeTV = layout.findViewById(R.id.originCodeTV);
        destCityTV = layout.findViewById(R.id.destCityTV);
        destCodeTV = layout.findViewById(R.id.destCodeTV);
    }

    @Override
    public void onToolbarLeftButtonClicked() {

    }

    @Override
    public void onToolbarRightButtonCLicked() {

    }

    /**
     * Needs at least three titles from the presenter: index 0 labels the left tab, 1 the middle
     * and 2 the right. The middle tab starts highlighted, and setFlightListViews then changes this
     * to the selected day.
     */
    private void setTabViews() {
        List<String> pagerTitles = presenter.getPagerTitles();
        leftTabTV.setText(pagerTitles.get(0));
        middleTabTV.setText(pagerTitles.get(1));
        rightTabTV.setText(pagerTitles.get(2));
        middleTabTV.setEnabled(true);
        leftTabTV.setEnabled(false);
        rightTabTV.setEnabled(false);
    }

    /**
     * Opens the PNR entry screen as a new activity on top of this one.
     */
    @Override
    public void navigateToModifyFlow() {
        Intent intent = new Intent(this, EnterPnrActivity.class);
        startActivity(intent);
    }

    /**
     * Only starts the presenter request; the outcome arrives later through the success or error
     * callback.
     */
    public void callFlightStatusApi(FlightStatusReqNew requestPayload) {
        presenter.callFlightStatusApi(requestPayload);
    }

    /**
     * The callbacks wrap their view work in runOnUiThread, so they can be invoked from any thread.
     */
    @Override
    public void onFlightStatusApiSuccess(final FlightStatusWithFlightNumberQuery.Data response) {
        // A null response, a null compose object or a null flight list all show the same error
        // dialog as a request failure; its OK button closes the screen.
        if (response == null || response.flightStatusCompose() == null || response.flightStatusCompose().flightStatus() == null) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    hideProgress();
                    errorDialog = new ErrorPopUpDialog(FlightStatusResultActivityNew.this, FlightStatusResultActivityNew.this, ViewUtils.getResourceValue(isFlightNumberChecked ? "Flight_Status_error_flight_number_seg" : "Flight_Status_error_route_seg"));
                    if (!isFinishing()) {
                        errorDialog.show();
                        rvFlightStatusList.setVisibility(View.GONE);
                    }
                }
            });

        } else {

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    hideProgress();

                    // Interrupting the old timer and starting a new one resets the elapsed time to
                    // zero from this response.
                    if (thread != null) {
                        updatedDateTime = new Date();
                        thread.interrupt();
                    }
                    setRefreshTimer();
                    // Both variables hold the same list returned by the response.
                    List<FlightStatusWithFlightNumberQuery.FlightStatus> flightStatusResponseList = response.flightStatusCompose().flightStatus();
                    filteredList = response.flightStatusCompose().flightStatus();

                    // An empty list is not cached, so opening that day's tab again sends a new
                    // request.
                    if (filteredList.isEmpty()) {
                        errorDialog = new ErrorPopUpDialog(FlightStatusResultActivityNew.this, FlightStatusResultActivityNew.this, ViewUtils.getResourceValue(isFlightNumberChecked ? "Flight_Status_error_flight_number_seg" : "Flight_Status_error_route_seg"));
                        if (!isFinishing()) {
                            errorDialog.show();
                            rvFlightStatusList.setVisibility(View.GONE);
                        }
                        return;
                    } else {
                        // The list is filed under the tab that is active when the response
                        // arrives, which can differ from the tab that sent the request.
                        if (selectedDay != null && selectedDay.equalsIgnoreCase("Yesterday")) {
                            flightStatusResponseYesterdayList = filteredList;
                        } else if (selectedDay != null && selectedDay.equalsIgnoreCase("Today")) {
                            flightStatusResponseTodayList = filteredList;
                        } else if (selectedDay != null && selectedDay.equalsIgnoreCase("Tomorrow")) {
                            flightStatusResponseTomorrowList = filteredList;
                        }
                        setFlightStatusListAdapter(response.flightStatusCompose());
                    }

                    // The route header and the saved recent search both come from the first
                    // flight. It only happens when that flight has both an origin and a
                    // destination.
                    if (flightStatusResponseList != null && flightStatusResponseList.get(0).org() != null && flightStatusResponseList.get(0).dest() != null) {
                        setOriginDestinationViews(flightStatusResponseList.get(0).org(), getDestinationToDisplayInToolBar(flightStatusResponseList));
                        updateSearchInDatabase(flightStatusResponseList.get(0));
                    }
                    // Flights without an origin, destination or status add no route. An actual
                    // destination, when non-empty, replaces the scheduled one.
                    for (FlightStatusWithFlightNumberQuery.FlightStatus singleFlightStatus : flightStatusResponseList) {
                        if (singleFlightStatus.org() == null || singleFlightStatus.dest() == null || singleFlightStatus.status() == null) {
                            continue;
                        }
                        String destination;
                        if (singleFlightStatus.actualDest() != null && !singleFlightStatus.actualDest().isEmpty()) {
                            destination = singleFlightStatus.actualDest();
                        } else {
                            destination = singleFlightStatus.dest();
                        }
                        // The origin is trimmed but the destination is not. Example: origin " JFK"
                        // with an empty actual destination and destination "LAX" gives "JFK-LAX";
                        // a repeated key is not added twice.
                        String route = singleFlightStatus.org().trim() + "-" + destination;
                        if (!flightsRouteList.contains(route)) {
                            flightsRouteList.add(route);
                        }
                    }

                    // Runs after the route list has been extended, so routes from this response
                    // are included.
                    getBackgroundImageForRoutes();


                }
            });
        }
    }

    /**
     * Asks the presenter for an image for each collected route that is not found in the image map;
     * each result arrives through onDisplayPicUrlFetched.
     */
    private void getBackgroundImageForRoutes() {
        if (!flightsRouteList.isEmpty()) {
            for (String route : flightsRouteList) {
                if (!isRouteAlreadyPresentInImagesMap(route)) {
                    presenter.getDisplayPicUrl(route);
                }
            }
        }
    }

    private boolean isRouteAlreadyPresentInImagesMap(String route) {
        boolean isPresent = false;
        for (Map.Entry<String, String> imgMap : flightStatusBackgroundImgUrlCollection.entrySet()) {
            if (route == imgMap.getKey()) {
                isPresent = true;
            }
        }
        return isPresent;
    }

    /**
     * Expects a non-empty list. The first flight that was not re-routed decides: a diverted flight
     * gives its actual destination, any other, including one without a status, its scheduled
     * one. If every flight was re-routed, the first flight's scheduled destination is used.
     * Example: [re-routed to X, diverted with actual destination Y] gives Y.
     */
    private String getDestinationToDisplayInToolBar(List<FlightStatusWithFlightNumberQuery.FlightStatus> response) {
        String dest = "";
        for (FlightStatusWithFlightNumberQuery.FlightStatus flightStatusResp : response) {
            if ("FLIGHT_DIVERT".equals(flightStatusResp.status())) {
                dest = flightStatusResp.actualDest();
                return dest;
            } else if ("FLIGHT_RE_ROUTED".equals(flightStatusResp.status())) {
                continue;
            }
            dest = flightStatusResp.dest();
            return dest;
        }
        return response.get(0).dest();
    }

    /**
     * A new adapter and layout manager are created on each successful response, replacing the
     * previous ones. Cached lists shown later on a tab switch are pushed into whichever adapter
     * was built last.
     */
    private void setFlightStatusListAdapter(FlightStatusWithFlightNumberQuery.FlightStatusCompose response) {
        if (response == null)
            return;

        // The adapter gets the latest list, the response's weather data and this activity, which
        // answers its image, terminal and aircraft lookups.
        adapter = new FlightStatusResultListAdapterNew(filteredList, response.weather(), this);
        ((FlightStatusResultListAdapterNew) adapter).setOnListItemClickListener(this);
        mLayoutManager = new LinearLayoutManager(this);
        rvFlightStatusList.setLayoutManager(mLayoutManager);
        rvFlightStatusList.setAdapter(adapter);
        rvFlightStatusList.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the route header with the city name looked up from each airport code and the code
     * itself in parentheses, for example "(JFK)".
     */
    private void setOriginDestinationViews(String origin, String destination) {
        routeRL.setVisibility(View.VISIBLE);
        originCityTV.setText(Utils.getAirportCityFromCode(origin));
        originCodeTV.setText(String.format("(%s)", origin));
        destCityTV.setText(Utils.getAirportCityFromCode(destination));
        destCodeTV.setText(String.format("(%s)", destination));
    }

    /**
     * A failed request shows the same message as an empty result, chosen by search mode (flight
     * number or route).
     */
    @Override
    public void onFlightStatusNewError(ApolloException e) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideProgress();
                errorDialog = new ErrorPopUpDialog(FlightStatusResultActivityNew.this, FlightStatusResultActivityNew.this, ViewUtils.getResourceValue(isFlightNumberChecked ? "Flight_Status_error_flight_number_seg" : "Flight_Status_error_route_seg"));
                if (!isFinishing()) {
                    errorDialog.show();
                    rvFlightStatusList.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Dismissing the error also finishes the activity, so every error path leaves this screen;
     * nothing happens if it is already finishing.
     */
    @Override
    public void onErrorOkButtonClicked() {
        if (!isFinishing()) {
            errorDialog.dismiss();
            finish();
        }
    }

    /**
     * Called by the adapter for each flight. A null or empty origin or destination, or a route
     * with no map entry, gives the default image URL.
     */
    @Override
    public String getBackgroundImageUrl(String origin, String destination) {
        if (origin == null || destination == null || origin.isEmpty() || destination.isEmpty()) {
            return AppURLHelper.getAbsoluteImageURLFor(ImageUtils.getDefaultImageURL());
        }
        String route = origin + "-" + destination;
        String img ;
        for (Map.Entry<String, String> imgMap : flightStatusBackgroundImgUrlCollection.entrySet()) {
             img = imgMap.getValue();
            // The key must match exactly, in the same "ORIGIN-DESTINATION" form that the success
            // handler builds. A stored URL is returned as is, even if the fetch stored null or an
            // empty string.
            if (imgMap.getKey().equals(route)) {
                return img;
            }
        }
        return img = AppURLHelper.getAbsoluteImageURLFor(ImageUtils.getDefaultImageURL());
    }

    /**
     * The URL is stored under its route even when it is null or empty. The list is only redrawn
     * for a non-empty URL, so rows can pick up the new image through getBackgroundImageUrl.
     */
    @Override
    public void onDisplayPicUrlFetched(String imgURL, String route) {
        flightStatusBackgroundImgUrlCollection.put(route, imgURL);
        if (imgURL != null && !imgURL.isEmpty()) {
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public int getFlightListSize() {
        return 0;
    }

    /**
     * Both lookups are used by the adapter and are delegated to the presenter.
     */
    @Override
    public String getTerminalName(String airportCode, String terminalCode) {
        return presenter.getTerminalName(airportCode, terminalCode);
    }

    @Override
    public String getAircraftType(String airCraftCode) {
        return presenter.getAircraftType(airCraftCode);
    }

    @Override
    public void onListItemClicked(Object o, Object o2) {

    }

    @Override
    public void onListItemLongClicked(Object o, Object o2) {

    }

    /**
     * Passes the expanded row's position on to the adapter; the cast holds because this activity
     * only ever assigns a FlightStatusResultListAdapterNew.
     */
    @Override
    public void onFlightExpanded(int position) {
        ((FlightStatusResultListAdapterNew) adapter).setCurrentlySelectedFlightPosition(position);
    }

    /**
     * Saves the first flight of a response as a recent search, keyed by search date, flight
     * number, origin and destination. A repeated search updates its earlier row instead of adding
     * a new one.
     */
    private void updateSearchInDatabase(FlightStatusWithFlightNumberQuery.FlightStatus flightStatus) {

        try {

            RecentFlightStatusSearchInfo recentFlightStatusSearchInfo = new RecentFlightStatusSearchInfo();
            recentFlightStatusSearchInfo.setAirportFrom(flightStatus.org());
            recentFlightStatusSearchInfo.setAirportTo(flightStatus.dest());
            recentFlightStatusSearchInfo.setFlightNumber(flightStatus.flightNo());
            // The search date is the date of the active day's tab, in either mode.
            recentFlightStatusSearchInfo.setSearchDate(presenter.getCurrentPagerTabDate(selectedDay));
            recentFlightStatusSearchInfo.setAirportFromCity(Utils.getAirportCityFromCode(flightStatus.org()));
            recentFlightStatusSearchInfo.setAirportToCity(Utils.getAirportCityFromCode(flightStatus.dest()));
            // Stored as epoch milliseconds, so the locale passed to Calendar does not change the
            // value.
            recentFlightStatusSearchInfo.setUpdatedDate(Calendar.getInstance(Locale.US).getTime().getTime());
            if (flightStatus.scheduled() != null) {
                recentFlightStatusSearchInfo.setDepartureTime(flightStatus.scheduled().depTime());
                recentFlightStatusSearchInfo.setArrivalTime(flightStatus.scheduled().arrTime());
            }

            // if the same search was stored before, reuse its record id so it gets updated
            List<String> result = dbHelper.getRecentFlightStatusSearchByOriginDestination(recentFlightStatusSearchInfo.getSearchDate(),
                    recentFlightStatusSearchInfo.getFlightNumber(),
                    recentFlightStatusSearchInfo.getAirportFrom(),
                    recentFlightStatusSearchInfo.getAirportTo());

            // Only the first matching id is used, parsed from its string form.
            if (result != null && result.size() > 0) {
                recentFlightStatusSearchInfo.setId(Integer.valueOf(result.get(0)));
            }

            Dao.CreateOrUpdateStatus createOrUpdateStatus = dbHelper.createOrUpdateRecentFlightStatusSearch(recentFlightStatusSearchInfo);

            if (createOrUpdateStatus.isCreated() || createOrUpdateStatus.isUpdated()) {
                List<RecentFlightStatusSearchInfo> recentFlightStatusSearchInfos = dbHelper.getRecentFlightStatusSearchList();
                System.out.print(recentFlightStatusSearchInfos);
            }
        } catch (Exception ex) {
            // Any failure, such as a database error or an id that cannot be parsed, is only
            // printed; the results screen carries on unaffected.
            ex.printStackTrace();
        }
    }

    /**
     * Each run waits ten seconds, then posts a UI update that shows the bottom bar and the time
     * elapsed since updatedDateTime.
     */
    private void setRefreshTimer() {
        thread = new Thread() {
            @Override
            public void run() {
                try {
                    // This checks the thread the field points to, which may already be a newer
                    // timer. An old timer still stops, because its interrupt makes the next or
                    // current Thread.sleep throw.
                    while (!thread.isInterrupted()) {
                        Thread.sleep(10000);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                bottomRL.setVisibility(View.VISIBLE);
                                Date currentDateTime = new Date();
                                // The elapsed time is split into hours and minutes; the text shows
                                // both when hours are above zero. Example: updated at 10:00 and
                                // now 11:25 fills {time} with 1, the hours label, 25 and the
                                // minutes label; at 10:07 it fills 7 and the minutes label only.
                                TimeComponents timeDiffInHourAndMin = DateUtils.getTimeDifferenceComponentsInHoursAndMinutes(updatedDateTime, currentDateTime);
                                String updatedTime;

                                if (timeDiffInHourAndMin != null && timeDiffInHourAndMin.getHours() > 0) {
                                    updatedTime = ViewUtils.getResourceValue("flight_status_refresh_msg").replace("{time}", timeDiffInHourAndMin.getHours() + " " + ViewUtils.getResourceValue("Aavilability_h") + " " + timeDiffInHourAndMin.getMinutes() + " " + ViewUtils.getResourceValue("Aavilability_min"));
                                } else {
                                    updatedTime = ViewUtils.getResourceValue("flight_status_refresh_msg").replace("{time}", timeDiffInHourAndMin.getMinutes() + " " + ViewUtils.getResourceValue("Aavilability_min"));
                                }
                                refreshTime.setText(updatedTime);
                            }
                        });
                    }
                } catch (InterruptedException e) {

                }
            }
        };

        // Starting the thread here lets the next success or onDestroy interrupt the thread that is
        // actually running.
        thread.start();
    }
}
