/*
 * Shows a single-date picker for one leg of a multi-city trip and returns the chosen date to the
 * launching screen as an activity result. onCreate reads the date bounds, the previous leg's date
 * and a flight schedule from the intent, wires the picker listeners and label texts, then builds
 * the presenter with this view and hands it the parsed start date. The activity implements the
 * view interface that presenter is built with. showCalendar computes the selectable range and
 * initialises the picker, and setDepartureDate records a pick and reveals the continue button,
 * which sends the formatted date back.
 */
package com.alviren.booking.ui.multicity.calender.view;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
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
import com.alviren.booking.api.models.Route;
import com.alviren.booking.ui.activities.BaseActivity;
import com.alviren.booking.ui.multicity.calender.presenter.MulticityCalendarPresenterImpl;
import com.alviren.booking.ui.multicity.calender.presenter.interfaces.MulticityCalendarPresenter;
import com.alviren.booking.ui.multicity.calender.view.interfaces.MulticityCalenderView;
import com.alviren.booking.utils.DateUtils;
import com.alviren.booking.utils.Logger;
import com.alviren.booking.utils.ViewUtils;
import com.squareup.timessquare.CalendarPickerView;
import com.squareup.timessquare.DefaultDayViewAdapter;

import java.util.Calendar;
import java.util.Collections;
import java.util.Date;

public class MulticityCalenderActivity extends BaseActivity implements MulticityCalenderView {

    public static String EXTRA_MULTICITY_START_DATE = "multicity_start_date";
    public static String EXTRA_MULTICITY_END_DATE = "multicity_end_date";
    public static String EXTRA_FLIGHT_SCHEDULES = "multicity_flight_schedules";
    public static String EXTRA_MULTICITY_PREV_SELECTED_DATE = "multicity_prev_selected_date";
    public static String EXTRA_IS_FROM_MULTICITY = "from-multicity";

    public static final String CALENDAR_DISPLAY_DATE_FORMAT = "dd MMMM yyyy";
    private TextView departureHintCenterTV, departureHintTopTV;
    private MulticityCalendarPresenter presenter;
    @BindView(R.id.calendarView)
    CalendarPickerView calendar;
    @BindView(R.id.continueBtn)
    Button continueBtn;
    @BindView(R.id.departureUnderLineView)
    View departureUnderLineView;
    @BindView(R.id.returnUnderLineView)
    View returnUnderLineView;
    @BindView(R.id.leftBtn)
    AppCompatImageButton leftIB;
    @BindView(R.id.rightBtn)
    AppCompatImageButton rightIB;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitleTV;
    @BindView(R.id.departureView)
    ConstraintLayout departureView;
    @BindView(R.id.returnView)
    ConstraintLayout returnView;
    private TextView departureTV;
    /**
     * Raw strings from the intent; both stay null when the start-date extra is absent, and a null
     * end date makes showCalendar end the range at the month's last day.
     */
    private String multiCityStartDate = null;
    private String multiCityEndDate = null;
    /**
     * Bounds read by the selectable-date filter each time it is called; showCalendar sets them
     * before the picker is initialised.
     */
    private Date selectableEndDate;
    private Date selectableStartDate;
    /**
     * Expected in the "EEE, dd MMM yyyy" pattern that showCalendar parses it with.
     */
    private String multiCityLegDepartureDatePrevious = null;
    /**
     * Result value, stored in the same "EEE, dd MMM yyyy" pattern showCalendar uses to parse the
     * previous-leg extra.
     */
    private String selectedMulticityDepartureDate = null;

    public static final String EXTRA_AVAILABILITY_API_REQUEST = "extra_availability_api_request";
    private Route flightSchedule;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_multicity_calender);
        ButterKnife.bind(this);
        checkForIntent();
        setUpListeners();
        initViews();
        setUpUI();
        // Created after the listeners are attached; this works because the listeners and the
        // filter only dereference the presenter when the picker invokes them.
        presenter = new MulticityCalendarPresenterImpl(this);
        Date multicityCalFirstDate = DateUtils.getParsedStartDateForMulticiy(multiCityStartDate);
        presenter.setCalendar(multicityCalFirstDate);
    }


    private void checkForIntent() {
        Intent intent = getIntent();
        // Every extra is read only when the start-date key is present; otherwise all these fields
        // keep their null defaults.
        if(intent.getExtras() != null && intent.getExtras().containsKey(EXTRA_MULTICITY_START_DATE)){
            multiCityStartDate = intent.getStringExtra(EXTRA_MULTICITY_START_DATE);
            multiCityEndDate = intent.getStringExtra(EXTRA_MULTICITY_END_DATE);
            if(intent.getExtras().containsKey(EXTRA_MULTICITY_PREV_SELECTED_DATE)) {
                multiCityLegDepartureDatePrevious = intent.getStringExtra(EXTRA_MULTICITY_PREV_SELECTED_DATE);
            }
            flightSchedule = intent.getParcelableExtra(EXTRA_FLIGHT_SCHEDULES);

        }
    }

    private CalendarPickerView.DateSelectableFilter getDateSelectableFilter() {
        return new CalendarPickerView.DateSelectableFilter() {

            @Override
            public boolean isDateSelectable(Date date) {

              // Reads the range fields at call time, so it sees whatever showCalendar last stored.
              return   presenter.isSelectableDate(date, selectableStartDate, selectableEndDate);

            }
        };
    }


    private CalendarPickerView.OnDateSelectedListener getOnDateSelectedListener() {
        return new CalendarPickerView.OnDateSelectedListener() {
            @Override
            public void onDateSelected(Date date) {
                // Every tap on a selectable date goes to the presenter; unselection is ignored
                // because the picker runs in single-selection mode.
                presenter.onMulticityDateSelected(date);
            }

            @Override
            public void onDateUnselected(Date date) {

            }
        };
    }

    private CalendarPickerView.OnInvalidDateSelectedListener getOnInvalidDateSelectedListener() {
        return new CalendarPickerView.OnInvalidDateSelectedListener() {
            @Override
            public void onInvalidDateSelected(Date date) {
                // Taps the picker rejects, such as dates outside the range or refused by the
                // filter, are only logged.
                Logger.v(String.format("%s%s", "Invalid date selected", date.getTime()));
            }
        };
    }

    private void initViews(){
        departureHintTopTV = departureView.findViewById(R.id.hintTopTV);
        departureHintCenterTV = departureView.findViewById(R.id.hintCenterTV);
        departureTV = departureView.findViewById(R.id.textTV);
        // INVISIBLE views take no clicks, so no result can be returned until setDepartureDate
        // shows the button.
        continueBtn.setVisibility(View.INVISIBLE);
    }

    private void setUpListeners() {
        calendar.setOnDateSelectedListener(getOnDateSelectedListener());
        calendar.setOnInvalidDateSelectedListener(getOnInvalidDateSelectedListener());
    }

    private void setUpUI() {
        toolbarTitleTV.setText(ViewUtils.getResourceValue("Dep_Title"));
        departureHintTopTV.setText(ViewUtils.getResourceValue("Dep_Label"));
        departureHintCenterTV.setText(ViewUtils.getResourceValue("Multi_select_date"));
        continueBtn.setText(ViewUtils.getResourceValue("Mutli_calendar_continue"));
        leftIB.setVisibility(View.INVISIBLE);
        // An empty text keeps the centre hint visible as the placeholder.
        updateDepartureDateUI(true, "");
    }

    @OnClick(R.id.leftBtn)
    void onUpButtonClicked(){
        onBackPressed();
    }

    @OnClick(R.id.rightBtn)
    void onCloseButtonClicked(){
        finish();
    }

    @OnClick(R.id.continueBtn)
    void onContinueButtonClicked(){
        Intent data = new Intent();
        data.putExtra("multicity_departure_date", selectedMulticityDepartureDate);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public ViewGroup getProgressLayout() {
        return null;
    }
    private void updateDepartureDateUI(boolean selected, String departureText){
        departureUnderLineView.setSelected(selected);
        departureHintTopTV.setSelected(selected);
        departureHintTopTV.setVisibility(View.VISIBLE);
        // The centre hint and the date text share the same space: the hint shows only while no
        // date text is set.
        departureHintCenterTV.setVisibility(TextUtils.isEmpty(departureText) ? View.VISIBLE : View.INVISIBLE);
        departureTV.setText(departureText);
    }

    @Override
    public void clearCalendarAndSelectDate(Date date) {
        calendar.clearSelectedDates();
        // Passing true scrolls the picker to the date; the presenter is then called directly, the
        // same entry point a tap uses.
        calendar.selectDate(date, true);
        presenter.onMulticityDateSelected(date);
    }

    @Override
    public void setDepartureDate(String date) {
        updateDepartureDateUI(true, date);
        // Reformats the displayed date into the pattern returned by the continue button.
        selectedMulticityDepartureDate = DateUtils.getFormattedDateStringFromString(date, "EEE, dd MMM yyyy");
        continueBtn.setVisibility(View.VISIBLE);
        continueBtn.setText(ViewUtils.getResourceValue("Mutli_calendar_continue"));
    }

    @Override
    public void showCalendar(Calendar selectedMulticityDate, Date multicityDate) {
        calendar.setCustomDayView(new DefaultDayViewAdapter());
        calendar.setDecorators(Collections.emptyList());
        Typeface regularTF = ViewUtils.getRegularTypeface(MulticityCalenderActivity.this);
        Typeface mediumTF = ViewUtils.getMediumTypeface(MulticityCalenderActivity.this);
        calendar.setTypeface(regularTF, mediumTF);
        calendar.setStartDayOfWeek(Calendar.MONDAY);
        Date startDate;
        Date endDate = null;
        Date currentMonthNextDate = null;
        // Calendar is lenient by default, so a day past the month's maximum rolls over: for a date
        // in April (30 days) the day becomes 31, giving 1 May. This mutates the Calendar passed
        // in.
        if (multiCityEndDate == null) {
            // day after the last day of the given month
            selectedMulticityDate.set(Calendar.DATE, selectedMulticityDate.getActualMaximum(Calendar.DAY_OF_MONTH) + 1);
            startDate = selectedMulticityDate.getTime();
        } else {
            // day after the given end date
            Date nextDate = DateUtils.getParsedEndDateForMulticiy(multiCityEndDate);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(nextDate);
            calendar.add(Calendar.DATE, 1);
            startDate = calendar.getTime();
        }

        // Time is stripped so the lower bound falls at midnight and the first day itself stays
        // selectable.
        selectableStartDate = DateUtils.getParsedStartDateForMulticiy(multiCityStartDate);
        selectableStartDate = DateUtils.getDateWithoutTime(selectableStartDate);

        // To Set End Date
        if (multiCityEndDate == null) {
            //find current month end date
             selectableEndDate = startDate;
        } else {
            //find current month next date
            endDate = DateUtils.getParsedStartDateForMulticiy(multiCityEndDate);
            endDate = DateUtils.getDateWithoutTime(endDate);
            Calendar startCalendar = Calendar.getInstance();
            startCalendar.setTime(endDate);
            startCalendar.add(Calendar.DATE, 1);
            currentMonthNextDate = startCalendar.getTime();
            // Example: end date 10 June gives 11 June; the picker's max date is exclusive, so 10
            // June remains selectable.
            selectableEndDate = currentMonthNextDate;

        }

        // Set available dates only when a schedule is present
        if(flightSchedule != null && flightSchedule.getSchedulesMap() != null){
            // Without a schedule map, the picker is left with its default availability.
            calendar.setAvailableDates(flightSchedule.getSchedulesMap());
        }

        // Restrict selection to the selectable range
        calendar.setDateSelectableFilter(getDateSelectableFilter());

        Date selectedMulticityDateForPreviousLeg = null;
        if (!TextUtils.isEmpty(multiCityLegDepartureDatePrevious)) {

            //init scrolls to multicity previous selected start date
            selectedMulticityDateForPreviousLeg = DateUtils.getDateForFormat(multiCityLegDepartureDatePrevious,
                                                                "EEE, dd MMM yyyy",
                                                                "yyyy-MM-dd'T'HH:mm:ss");
            if (selectedMulticityDateForPreviousLeg != null) {

                // The picker's init rejects a minimum that is not before the maximum, so for an
                // empty or inverted range the picker is not initialised at all.
                if(selectableStartDate.before(selectableEndDate)){
                    calendar.init(selectableStartDate, selectableEndDate)
                            .inMode(CalendarPickerView.SelectionMode.SINGLE)
                            .withSelectedDate(selectedMulticityDateForPreviousLeg);
                }
            }
            else{

                if(selectableStartDate.before(selectableEndDate)){
                    calendar.init(selectableStartDate, selectableEndDate)
                            .inMode(CalendarPickerView.SelectionMode.SINGLE);
                }
            }
        } else {
            if(selectableStartDate.before(selectableEndDate)){
                calendar.init(selectableStartDate, selectableEndDate)
                        .inMode(CalendarPickerView.SelectionMode.SINGLE);
            }
        }

        // Runs even when init was skipped above, so the header still shows the previous leg's date
        // in the long "dd MMMM yyyy" form.
        if(selectedMulticityDateForPreviousLeg != null){
            updateDepartureDateUI(true, DateUtils.getFormattedDate(CALENDAR_DISPLAY_DATE_FORMAT, selectedMulticityDateForPreviousLeg));
        }
    }
}
