/*
 * Runs a date-range picker for flight search: a CalendarPickerView fills the screen, with a
 * departure box and a return box above it that show the chosen dates and which one is being
 * edited. The activity gathers the availability request and flight schedules from its intent or
 * saved state and hands them to a CalendarPresenter. From then on, calendar taps and box taps go
 * to the presenter, which calls back through the CalendarView methods to redraw the calendar and
 * fill the two boxes. The flags hasUserManuallySelectedADate, isDepartureViewSelected and
 * isDepartureDateChange are the state that the activity and the presenter both read and change. On
 * finish, the request goes back to FlightSearchActivity, or close leads to HomeActivity.
 */
package com.alviren.booking.ui.flightsearch.calendar.view;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alviren.booking.R;
import com.alviren.booking.api.models.SearchCriterium;
import com.alviren.booking.api.requests.AvailabilityRequest;
import com.alviren.booking.api.responses.DateRestrictions;
import com.alviren.booking.api.responses.FlightSchedulesResponse;
import com.alviren.booking.ui.activities.BaseActivity;
import com.alviren.booking.ui.flightsearch.calendar.presenter.CalendarPresenterImpl;
import com.alviren.booking.ui.flightsearch.calendar.presenter.interfaces.CalendarPresenter;
import com.alviren.booking.ui.flightsearch.calendar.view.interfaces.CalendarView;
import com.alviren.booking.ui.flightsearch.searchflight.FlightSearchActivity;
import com.alviren.booking.ui.home.view.HomeActivity;
import com.alviren.booking.ui.views.ErrorPopUpDialog;
import com.alviren.booking.utils.DateUtils;
import com.alviren.booking.utils.Logger;
import com.alviren.booking.utils.ViewUtils;
import com.alviren.booking.utils.collection.CollectionUtil;
import com.squareup.timessquare.CalendarPickerView;
import com.squareup.timessquare.DefaultDayViewAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the presenter's view and as the listener for its own error pop-up, so that pop-up's OK
 * button reaches onErrorOkButtonClicked.
 */
public class CalendarActivity extends BaseActivity implements CalendarView, ErrorPopUpDialog.ErrorPopUpDialogListener {

    /**
     * Pattern used to show dates in the departure and return boxes and to parse them back when the
     * departure box is tapped.
     */
    public static final String CALENDAR_DISPLAY_DATE_FORMAT = "dd MMMM yyyy";
    public static final String EXTRA_AVAILABILITY_API_REQUEST = "extra_availability_api_request";
    public static final String EXTRA_IS_FROM_FLIGHT_SEARCH = "extra_is_from_flight_search";
    public static final String EXTRA_IS_FROM_HISTORY = "extra_is_from_history";
    public static final String EXTRA_FLIGHT_SCHEDULES = "extra_flight_schedules";
    public static final String EXTRA_CHANGE_DEPARTURE_DATE = "extra_change_departure_date";
    public static final String EXTRA_IS_ONE_WAY = "extra_is_one_way";
    @BindView(R.id.calendarView)
    CalendarPickerView calendar;
    @BindView(R.id.departureView)
    ConstraintLayout departureView;
    @BindView(R.id.departureUnderLineView)
    View departureUnderLineView;
    @BindView(R.id.returnView)
    ConstraintLayout returnView;
    @BindView(R.id.returnUnderLineView)
    View returnUnderLineView;
    @BindView(R.id.view)
    View departureReturnDivider;
    private TextView departureHintTopTV;
    private TextView departureHintCenterTV;
    private TextView departureTV;
    private TextView returnHintTopTV;
    private TextView returnHintCenterTV;
    private TextView returnTV;
    /**
     * Cached request: it is filled once from the intent and then reused, so later intent changes
     * reach it only through onNewIntent or restoreInstanceState.
     */
    private AvailabilityRequest availabilityRequest;
    /**
     * A separate request built from the one this screen was opened with, handed back unchanged
     * when the close button returns to flight search.
     */
    private AvailabilityRequest availabilityRequestFromFlightSearchScreen;
    @BindView(R.id.skipBtn)
    Button skipBtn;
    private CalendarPickerView.FluentInitializer fluentInitializer;
    private ErrorPopUpDialog errorDialog;
    /**
     * False routes the next calendar selection to the presenter's first-selection handler; true
     * routes it to the range handler.
     */
    private boolean hasUserManuallySelectedADate = false;
    private CalendarPresenter presenter;
    private boolean isFromFlightSearchScreen;
    /**
     * Read from the intent with a default of true, so a caller that omits the extra is treated as
     * changing the departure date.
     */
    private boolean isDepartureDateChange;
    @BindView(R.id.leftBtn)
    AppCompatImageButton leftIB;
    @BindView(R.id.rightBtn)
    AppCompatImageButton rightIB;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitleTV;
    private FlightSchedulesResponse flightSchedulesResponse;
    private boolean isOneWay;
    /**
     * Analytics event names passed to logEvent when a departure date is set, a return date is set,
     * or return is skipped.
     */
    private String flightDateSelectDeparture = "flight_date_select_departure";
    private String flightDateSelectReturn = "flight_date_select_return";
    private String flightDateSkipReturn = "flight_date_skip_return";
    /**
     * Tells the presenter which box the user last tapped; departure starts selected when there are
     * no previous dates.
     */
    private boolean isDepartureViewSelected = false;

    /**
     * Starts as today's date, but every updateDepartureDateUI call overwrites it, including the
     * empty string written by setDepartureSelectInitially.
     */
    private String previouslySelectedDepDate  = DateUtils.getFormattedDate(CALENDAR_DISPLAY_DATE_FORMAT, new Date());


    /**
     * Lazily reads the request from the intent only while the field is null, so a value already
     * set by restore or onNewIntent takes priority.
     */
    private AvailabilityRequest getAvailabilityrequestExtra() {
        if (availabilityRequest == null) {
            availabilityRequest = getIntent().getParcelableExtra(EXTRA_AVAILABILITY_API_REQUEST);
        }
        return availabilityRequest;
    }

    /**
     * Builds a filter that leaves each date's selectability to the presenter, checked against the
     * given list of priced dates.
     */
    private CalendarPickerView.DateSelectableFilter getDateSelectableFilter(final List<String> datesWithPrices) {
        return new CalendarPickerView.DateSelectableFilter() {
            @Override
            public boolean isDateSelectable(Date date) {
                return presenter.isSelectableDate(date, datesWithPrices);
            }
        };
    }

    /**
     * Reads every launch extra into fields; onCreate calls it and onNewIntent calls it again, so
     * the flags are re-read from each new intent.
     */
    private void getExtras() {

        getAvailabilityrequestExtra();
        getFlightSchedulesExtra();
        isFromFlightSearchScreen = getIntent().getBooleanExtra(EXTRA_IS_FROM_FLIGHT_SEARCH, false);
        isDepartureDateChange = getIntent().getBooleanExtra(EXTRA_CHANGE_DEPARTURE_DATE, true);
        isOneWay = getIntent().getBooleanExtra(EXTRA_IS_ONE_WAY, false);

        // The copy for the close button is made only for flight-search launches and only when a
        // request exists.
        if (isFromFlightSearchScreen) {
            if(getAvailabilityrequestExtra() == null) {
                return;
            }
            availabilityRequestFromFlightSearchScreen = new AvailabilityRequest(getAvailabilityrequestExtra());

        }
    }

    /**
     * Unlike the request getter, this always reads the intent again, which is why
     * restoreInstanceState writes the restored schedules back into the intent.
     */
    private FlightSchedulesResponse getFlightSchedulesExtra() {
        flightSchedulesResponse = getIntent().getParcelableExtra(EXTRA_FLIGHT_SCHEDULES);
        return flightSchedulesResponse;
    }

    /**
     * First selection after a reset goes to onUserManuallySelectedDateFirstTime; each later one
     * reports how many dates the picker now holds, which in RANGE mode covers the whole span.
     */
    private CalendarPickerView.OnDateSelectedListener getOnDateSelectedListener() {
        return new CalendarPickerView.OnDateSelectedListener() {
            @Override
            public void onDateSelected(Date selectedDate) {

                if (hasUserManuallySelectedADate) {
                    presenter.onDateRangeSelected(calendar.getSelectedDates().size(), selectedDate);
                } else {

                    presenter.onUserManuallySelectedDateFirstTime(selectedDate);
                    hasUserManuallySelectedADate = true;

                }
            }

            @Override
            public void onDateUnselected(Date date) {

            }
        };
    }

    /**
     * Dates the picker rejects are only logged, with their epoch milliseconds.
     */
    private CalendarPickerView.OnInvalidDateSelectedListener getOnInvalidDateSelectedListener() {
        return new CalendarPickerView.OnInvalidDateSelectedListener() {
            @Override
            public void onInvalidDateSelected(Date date) {
                Logger.v(String.format("%s%s", "Invalid date selected", date.getTime()));
            }
        };
    }

    /**
     * Turns each search criterion's date text (parsed as month/day/year, 12-hour time and AM/PM)
     * into a Date, skipping null criteria and blank dates.
     */
    private List<Date> getPreviousSelectedDates(AvailabilityRequest request) {

        List<Date> selectedDates = new ArrayList<>();

        if(request != null) {

            if (!CollectionUtil.isNullOrEmpty(request.getSearchCriteria())) {
                for (SearchCriterium searchCriterium : request.getSearchCriteria()) {
                    //Date can't be empty
                    if (searchCriterium != null && !TextUtils.isEmpty(searchCriterium.getDate()))
                        selectedDates.add(DateUtils.getDate(searchCriterium.getDate(), "M/d/yyyy hh:mm aa"));
                }
            }
        }

        // Returns null rather than an empty list, so callers test with isNullOrEmpty.
        return selectedDates.isEmpty() ? null : selectedDates;

    }

    /**
     * The two boxes reuse one layout, so each lookup is scoped to its own container to get
     * distinct views with the same ids.
     */
    private void initViews() {

        departureHintTopTV = departureView.findViewById(R.id.hintTopTV);
        departureHintCenterTV = departureView.findViewById(R.id.hintCenterTV);
        departureTV = departureView.findViewById(R.id.textTV);



        returnHintTopTV = returnView.findViewById(R.id.hintTopTV);
        returnHintCenterTV = returnView.findViewById(R.id.hintCenterTV);
        returnTV = returnView.findViewById(R.id.textTV);

        // INVISIBLE keeps the skip button's space in the layout until a return date is in play.
        skipBtn.setVisibility(View.INVISIBLE);

    }


    /**
     * Copies saved values into both the fields and, when missing there, the intent, so getExtras
     * and the getters that read the intent see them.
     */
    private void restoreInstanceState(Bundle savedInstanceState) {

        try {
            if (savedInstanceState != null) {
                if (savedInstanceState.containsKey(CalendarActivity.EXTRA_AVAILABILITY_API_REQUEST)) {
                    availabilityRequest = savedInstanceState.getParcelable(CalendarActivity.EXTRA_AVAILABILITY_API_REQUEST);
                    if(getIntent().getParcelableExtra(CalendarActivity.EXTRA_AVAILABILITY_API_REQUEST) == null) {
                        getIntent().putExtra(CalendarActivity.EXTRA_AVAILABILITY_API_REQUEST, (Parcelable) availabilityRequest);
                    }
                }

                if(savedInstanceState.containsKey(CalendarActivity.EXTRA_FLIGHT_SCHEDULES)) {
                    flightSchedulesResponse = savedInstanceState.getParcelable(CalendarActivity.EXTRA_FLIGHT_SCHEDULES);
                    if(getIntent().getParcelableExtra(CalendarActivity.EXTRA_FLIGHT_SCHEDULES) == null) {
                        getIntent().putExtra(CalendarActivity.EXTRA_FLIGHT_SCHEDULES, flightSchedulesResponse);
                    }
                }
            }
        }
        catch(Exception e) {
        }

    }

    /**
     * Reads the swap map under "extra_swap_map" so it can be forwarded unchanged; a null bundle
     * gives null.
     */
    private HashMap<String,Boolean> retrieveSwapMap(Bundle bundle) {

        return (bundle==null) ? null : (HashMap<String, Boolean>) bundle.getSerializable("extra_swap_map");
    }

    /**
     * Used when no earlier dates exist: both boxes are emptied, so their center hints show, and
     * departure is highlighted.
     */
    private void setDepartureSelectInitially() {

        isDepartureViewSelected = true;
        updateDepartureDateUI(true, "");
        updateReturnDateUI(false, "");
    }

    private void setUpListeners() {
        calendar.setOnDateSelectedListener(getOnDateSelectedListener());
        calendar.setOnInvalidDateSelectedListener(getOnInvalidDateSelectedListener());
    }


    /**
     * Labels come from ViewUtils resource keys; the same hint text is used in both boxes.
     */
    private void setUpUI() {

        toolbarTitleTV.setText(ViewUtils.getResourceValue("Dep_Title"));
        departureHintTopTV.setText(ViewUtils.getResourceValue("Dep_Label"));
        departureHintCenterTV.setText(ViewUtils.getResourceValue("Multi_select_date"));
        returnHintTopTV.setText(ViewUtils.getResourceValue("Ret_Label"));
        returnHintCenterTV.setText(ViewUtils.getResourceValue("Multi_select_date"));
        skipBtn.setText(ViewUtils.getResourceValue("Skip_Return"));

    }


    /**
     * Besides the departure box, this also sets the toolbar title; when called after
     * updateReturnDateUI its title choice wins.
     */
    private void updateDepartureDateUI(boolean isSelected, String depDate) {

        previouslySelectedDepDate = depDate;
        departureUnderLineView.setSelected(isSelected);
        departureHintTopTV.setSelected(isSelected);
        departureHintTopTV.setVisibility(View.VISIBLE);
        departureHintCenterTV.setVisibility(TextUtils.isEmpty(depDate) ? View.VISIBLE : View.INVISIBLE);
        departureTV.setText(depDate);
        toolbarTitleTV.setText(isSelected ? ViewUtils.getResourceValue("Dep_Title") : ViewUtils.getResourceValue("Ret_Title"));

    }

    /**
     * Mirrors updateDepartureDateUI for the return box; the toolbar title is Ret_Title only when
     * this box is selected.
     */
    private void updateReturnDateUI(boolean isSelected, String returnDate) {

        returnUnderLineView.setSelected(isSelected);
        returnHintTopTV.setSelected(isSelected);
        returnHintTopTV.setVisibility(View.VISIBLE);
        returnHintCenterTV.setVisibility(TextUtils.isEmpty(returnDate) ? View.VISIBLE : View.INVISIBLE);
        returnTV.setText(returnDate);
        toolbarTitleTV.setText(isSelected ? ViewUtils.getResourceValue("Ret_Title") : ViewUtils.getResourceValue("Dep_Title"));


    }

    /**
     * Resets the picker to the single given date, then reports the new selection count to the
     * presenter as a range step.
     */
    @Override
    public void clearCalendarAndSelectDate(Date selectedDate) {
        calendar.clearSelectedDates();
        calendar.selectUserSelectedDate(selectedDate);
        presenter.onDateRangeSelected(calendar.getSelectedDates().size(), selectedDate);
    }

    @Override
    public boolean getIsDepartureDateChange() {
        return isDepartureDateChange;
    }

    @Override
    public boolean getIsDepartureViewSelected() {
        return isDepartureViewSelected;
    }

    @Override
    public boolean getIsFromFlightSearchScreen() {
        return isFromFlightSearchScreen;
    }

    @Override
    public boolean getIsOneWay() {
        return isOneWay;
    }

    /**
     * No progress layout is supplied to the base view.
     */
    @Override
    public ViewGroup getProgressLayout() {
        return null;
    }

    /**
     * Sends the request back to flight search; finish() removes this screen so Back does not
     * return to it.
     */
    @Override
    public void navigateToFlightSearchActivity(AvailabilityRequest availabilityRequest) {

        Intent flightSearchActivityIntent = new Intent(this, FlightSearchActivity.class);
        flightSearchActivityIntent.putExtra(EXTRA_AVAILABILITY_API_REQUEST, (Parcelable) availabilityRequest);

        if(getIsFromFlightSearchScreen()) {
            flightSearchActivityIntent.putExtra("extra_change_date", true);
        }

        if(getIntent() != null) {
            // The swap map from this screen's own launch extras is passed through, or null when
            // there are none.
            flightSearchActivityIntent.putExtra("extra_swap_map", retrieveSwapMap(getIntent().getExtras()));
        }

        this.startActivity(flightSearchActivityIntent);
        this.finish();
    }

    /**
     * From flight search, close returns the request as it was on entry rather than any dates
     * picked here.
     */
    @OnClick(R.id.toolbar_close_IB)
    void onCloseButtonClicked() {

        if(getIsFromFlightSearchScreen()) {
            Intent flightSearchIntent = new Intent(this, FlightSearchActivity.class);
            flightSearchIntent.putExtra(EXTRA_AVAILABILITY_API_REQUEST, (Parcelable) availabilityRequestFromFlightSearchScreen);
            flightSearchIntent.putExtra("extra_change_date", true);

            if (getIntent() != null) {
                flightSearchIntent.putExtra("extra_swap_map", retrieveSwapMap(getIntent().getExtras()));
            }
            CalendarActivity.this.startActivity(flightSearchIntent);
            CalendarActivity.this.finish();
        }
        else {
            Intent homeIntent = new Intent(this, HomeActivity.class);
            // CLEAR_TOP removes activities above an existing HomeActivity in the task instead of
            // stacking another one.
            homeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            CalendarActivity.this.startActivity(homeIntent);
            CalendarActivity.this.finish();
        }
    }

    /**
     * Order matters: bind before using views, restore before reading extras, and build the
     * presenter before asking it to select dates.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calendar);

        ButterKnife.bind(this);

        if (savedInstanceState != null) {
            restoreInstanceState(savedInstanceState);
        }
        getExtras();
        setUpListeners();
        initViews();
        setUpUI();
        // The presenter gets the cached request and freshly read schedules; the listeners set
        // earlier use it only when a date is tapped.
        presenter = new CalendarPresenterImpl(this, getAvailabilityrequestExtra(), getFlightSchedulesExtra());
        List<Date> selectedDates = getPreviousSelectedDates(getAvailabilityrequestExtra());
        if(CollectionUtil.isNullOrEmpty(selectedDates)) {
           setDepartureSelectInitially();
        }
        // This runs after ButterKnife has attached the click handler, so with no previous dates
        // the return box stays unclickable until dates exist.
        returnView.setClickable(!CollectionUtil.isNullOrEmpty(selectedDates));
        presenter.selectDates();


    }

    /**
     * From flight search this only switches the highlight and redraws; otherwise it rebuilds the
     * calendar for the first route and reselects the stored departure date.
     */
    @OnClick(R.id.departureView)
    void onDepartureViewClicked() {
        try {
        isDepartureViewSelected = true;
        if (isFromFlightSearchScreen) {
            isDepartureDateChange = true;
            updateDepartureDateUI(true, previouslySelectedDepDate);
            updateReturnDateUI(false, previouslySelectedDepDate);
            presenter.selectDates();
        } else {
            // Resetting the flag makes the next tap count as a first selection, which starts a new
            // range.
            hasUserManuallySelectedADate = false;
            Date selectedDate = TextUtils.isEmpty(previouslySelectedDepDate) ? null : DateUtils.getDate(previouslySelectedDepDate, CALENDAR_DISPLAY_DATE_FORMAT);
            DateRestrictions dateRestrictions = (flightSchedulesResponse == null) ? null : flightSchedulesResponse.getDateRestrictions();
            // Index 0 with route 0's origin and destination asks the presenter for the departure
            // leg's schedule map.
            presenter.setCalendar(null, (Date) null, 0, dateRestrictions, presenter.getScheduledDatesMap(presenter.getOriginOfIndex(availabilityRequest, 0), presenter.getDestinationOfIndex(availabilityRequest, 0)));
            calendar.clearSelectedDates();
            if (selectedDate != null) {
                calendar.selectDate(selectedDate);
            }

            if (!TextUtils.isEmpty(previouslySelectedDepDate)) {
                // Passing false for the skip flag hides the skip button while departure is being
                // edited.
                setDepartureDate(previouslySelectedDepDate, "", true, false);
            }
        }
        }
        catch(Exception e) {
            // Any parse or calendar failure shows the pop-up, unless the activity is already
            // finishing and a dialog could not be shown.
            if(!isFinishing()) {
                errorDialog = new ErrorPopUpDialog(this, CalendarActivity.this, "Please select a valid date");
                errorDialog.show();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    @Override
    public void onErrorOkButtonClicked() {
        errorDialog.dismiss();
    }

    /**
     * setIntent comes first so getExtras reads the new extras; the cached request is replaced only
     * when the new intent carries one.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        AvailabilityRequest newRequest = intent.getParcelableExtra(EXTRA_AVAILABILITY_API_REQUEST);
        if (newRequest != null) {
            availabilityRequest = newRequest;
        }
        getExtras();
        if(getAvailabilityrequestExtra() == null) {
            return;
        }
        // Unlike getExtras, the close-button copy is rebuilt here for any new request, whatever
        // the launch source.
        availabilityRequestFromFlightSearchScreen = new AvailabilityRequest(getAvailabilityrequestExtra());
        presenter.setAvailabilityRequest(getAvailabilityrequestExtra());
        presenter.selectDates();
    }

    /**
     * Switches editing to the return box; outside flight search it uses the second route's
     * schedule map when there are at least two routes.
     */
    @OnClick(R.id.returnView)
    void onReturnViewClicked() {
        try {
        isDepartureViewSelected = false;
            if (isFromFlightSearchScreen) {
                isDepartureDateChange = false;
                updateDepartureDateUI(false, previouslySelectedDepDate);
                updateReturnDateUI(true, previouslySelectedDepDate);
                presenter.selectDates();
            } else {
                DateRestrictions dateRestrictions = (flightSchedulesResponse == null) ? null : flightSchedulesResponse.getDateRestrictions();
                Map multiCityRouteScheduledDateMap = ((flightSchedulesResponse == null) || (CollectionUtil.isNullOrEmpty(flightSchedulesResponse.getRoutes())) || (flightSchedulesResponse.getRoutes().size() <= 1)) ? null : flightSchedulesResponse.getRoutes().get(1).getSchedulesMap();
                // With no departure date yet, the calendar is set up for index 1 directly;
                // otherwise the presenter redraws from its current state.
                if (TextUtils.isEmpty(previouslySelectedDepDate)) {
                    presenter.setCalendar(null, (Date) null, 1, dateRestrictions, multiCityRouteScheduledDateMap);

                } else {
                    presenter.selectDates();
                }

                // The empty return date makes setReturnDate show the skip button.
                setReturnDate("", previouslySelectedDepDate, true);
                // Marking a manual selection sends the next tap to the range handler, so it
                // extends from the departure date.
                hasUserManuallySelectedADate = true;
            }
        }
        catch(Exception e) {
            if(!isFinishing()) {
                errorDialog = new ErrorPopUpDialog(this, CalendarActivity.this, "Please select a valid date");
                errorDialog.show();
            }
        }
    }

    /**
     * Saves the request and schedules only when present, then calls super so the framework can add
     * view state too.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        try {
            AvailabilityRequest requestData = getAvailabilityrequestExtra();
            if (requestData != null) {
                outState.putParcelable(CalendarActivity.EXTRA_AVAILABILITY_API_REQUEST, requestData);
            }

            FlightSchedulesResponse schedulesData = getFlightSchedulesExtra();
            if (schedulesData != null) {
                outState.putParcelable(CalendarActivity.EXTRA_FLIGHT_SCHEDULES, schedulesData);
            }
        }
        catch(Exception e) {

        }
        super.onSaveInstanceState(outState);
    }

    /**
     * Logs the skip event off the main thread, then lets the presenter finish without a return
     * date.
     */
    @OnClick(R.id.skipBtn)
    void onSkipReturnButtonClicked() {
       // The post defers the work to the main looper; the runnable then starts a background thread
       // for logEvent.
       Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                Thread thread = new Thread() {
                    public void run() {
                        Bundle params = new Bundle();
                        CalendarActivity.this.logEvent(flightDateSkipReturn, params);

                    }
                };

                thread.start();
            }
        });
        presenter.onSkipReturnClicked();
    }

    @OnClick(R.id.toolbar_up_IB)
    void onUpButtonClicked() {
        onBackPressed();

    }

    @Override
    public void selectDate(Date date) {
        
    }

    /**
     * Highlights departure or return according to the flag; the other box gets the opposite state,
     * so exactly one is highlighted.
     */
    @Override
    public void setDepartureDate(String departureDate, String returnDate, boolean isDepartureDateSelected, boolean isSkipBtnVisible) {

        updateDepartureDateUI(isDepartureDateSelected, departureDate);
        updateReturnDateUI(!isDepartureDateSelected, returnDate);
        // GONE, unlike the INVISIBLE used elsewhere, also frees the button's layout space.
        skipBtn.setVisibility(isSkipBtnVisible ? View.VISIBLE : View.GONE);

        // The inner classes use departureDate, so the parameter must stay effectively final.
        Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                Thread thread = new Thread() {
                    public void run() {
                        Bundle params = new Bundle();
                        params.putString("date", departureDate);
                        CalendarActivity.this.logEvent(flightDateSelectDeparture, params);

                    }
                };

                thread.start();
            }
        });

        Logger.v(String.format("%s%s", "Departure date is ", departureDate));
    }

    @Override
    public void setIsDepartureDateChange(boolean departureDateChange) {
        this.isDepartureDateChange = departureDateChange;
    }

    /**
     * Like setDepartureDate with the roles reversed; the departure call runs last, so it also sets
     * the toolbar title.
     */
    @Override
    public void setReturnDate(String returnDate, String departureDate, boolean isReturnDateSelected) {

        updateReturnDateUI(isReturnDateSelected, returnDate);
        updateDepartureDateUI(!isReturnDateSelected, departureDate);
        // Skip is offered only while no return date is set.
        skipBtn.setVisibility(TextUtils.isEmpty(returnDate) ? View.VISIBLE : View.INVISIBLE);

        Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                Thread thread = new Thread() {
                    public void run() {
                        Bundle params = new Bundle();
                        params.putString("date", returnDate);
                        CalendarActivity.this.logEvent(flightDateSelectReturn, params);

                    }
                };

                thread.start();
            }
        });
        Logger.v(String.format("%s%s", "Return date is ", returnDate));
    }

    @Override
    public void setUserManuallySelectedADateFalse() {
        hasUserManuallySelectedADate = false;
    }

    @Override
    public void showCalendar(Calendar calendar, Date minDate, Map<String, String> scheduledDatesMap) {

    }

    @Override
    public void showDobValidationErrorDialog(String message) {

    }

    /**
     * Sets up the picker each time the presenter redraws: available-date map, default day cells,
     * no decorators, app fonts and weeks starting on Monday.
     */
    @Override
    public void showCalendar(Calendar calendar, List<Date> selectedDates, Date minDate, Map<String, String> scheduledDatesMap) {

        try {
            this.calendar.setAvailableDates(scheduledDatesMap);
            this.calendar.setCustomDayView(new DefaultDayViewAdapter());
            this.calendar.setDecorators(Collections.emptyList());
            Typeface regularFont = ViewUtils.getRegularTypeface(this);
            Typeface boldFont = ViewUtils.getBoldTypeface(this);
            this.calendar.setTypeface(regularFont, boldFont);
            this.calendar.setStartDayOfWeek(Calendar.MONDAY);
            // Changes the passed Calendar: setting the day to the month's maximum plus one rolls,
            // with a lenient Calendar, to the 1st of the next month, so a calendar in a 31-day
            // month moves from day 32 to the next month's 1st, used as the end bound.
            calendar.set(calendar.DATE, calendar.getActualMaximum(calendar.DATE) + 1);
            // Nothing before minDate can be chosen. RANGE mode means getSelectedDates() holds the
            // full span once a second date is picked.
            this.fluentInitializer =
                    this.calendar.init(minDate, calendar.getTime()).inMode(CalendarPickerView.SelectionMode.RANGE).withSelectedDates(selectedDates);
        }
        catch(Exception e) {
            // Setup failures surface as the same date pop-up rather than crashing the screen.
            if(!isFinishing()) {
                errorDialog = new ErrorPopUpDialog(this, CalendarActivity.this, "Please select a valid date");
                errorDialog.show();
            }
        }


    }
}
