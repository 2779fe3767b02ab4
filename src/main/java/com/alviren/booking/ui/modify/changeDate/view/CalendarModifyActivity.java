/*
 * Lets the user pick a new date for one flight of an existing booking, then opens a flight listing
 * for that date. onCreate reads the booking response, flight index, schedules and date
 * restrictions from the intent or saved state, builds an availability request from the booking's
 * search request, and passes these to a CalendarPresenterImpl through setCalendar. The presenter
 * reaches the screen through the CalendarView methods: showCalendar sets up the picker and
 * preselects a date, and each selection goes through child and infant checks before the presenter
 * and the selected-date fields are updated. The check-availability button either opens the IROPS
 * flight list with the window dates, or runs insurance and passenger checks and saves a navigation
 * wrapper asynchronously before starting the regular flight list.
 */
package com.alviren.booking.ui.modify.changeDate.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alviren.booking.R;
import com.alviren.booking.api.models.DisruptedFlight;
import com.alviren.booking.api.models.InsuranceValidations;
import com.alviren.booking.api.models.Route;
import com.alviren.booking.api.requests.AvailabilityRequest;
import com.alviren.booking.api.responses.DateRestrictions;
import com.alviren.booking.api.responses.RetrievePnrResponse;
import com.alviren.booking.navigation.NavigationExtrasHelper;
import com.alviren.booking.navigation.model.WrapperModelFlightList;
import com.alviren.booking.ui.activities.BaseActivity;
import com.alviren.booking.ui.flightlisting.view.FlightListActivity;
import com.alviren.booking.ui.flightlisting.view.IropsFlightListActivity;
import com.alviren.booking.ui.flightsearch.calendar.presenter.CalendarPresenterImpl;
import com.alviren.booking.ui.flightsearch.calendar.presenter.interfaces.CalendarPresenter;
import com.alviren.booking.ui.flightsearch.calendar.view.interfaces.CalendarView;
import com.alviren.booking.ui.modify.retrievePnr.view.ModifyActivity;
import com.alviren.booking.ui.views.ErrorPopUpDialog;
import com.alviren.booking.ui.views.dialog.AppMessageFragment;
import com.alviren.booking.ui.views.dialog.DialogActionListener;
import com.alviren.booking.utils.DateUtils;
import com.alviren.booking.utils.Logger;
import com.alviren.booking.utils.StringUtils;
import com.alviren.booking.utils.Utils;
import com.alviren.booking.utils.ViewUtils;
import com.alviren.booking.utils.collection.CollectionUtil;
import com.squareup.timessquare.CalendarPickerView;
import com.squareup.timessquare.DefaultDayViewAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;

/**
 * Serves as the presenter's CalendarView, the error pop-up's listener and the message dialog's
 * listener; a positive answer in the insurance warning dialog continues to the regular listing
 * anyway.
 */
public class CalendarModifyActivity extends BaseActivity implements CalendarView, ErrorPopUpDialog.ErrorPopUpDialogListener, DialogActionListener {
    /**
     * Extra keys shared with other screens; onCreate reads the flight position under the same
     * literal "extra_flight_pos" that EXTRA_FLIGHT_POS holds.
     */
    public static final String EXTRA_FLIGHT_SCHEDULES = "extra_flight_schedules";
    public static final String EXTRA_FLIGHT_POS = "extra_flight_pos";
    public static final String EXTRA_IS_DEPARTURE = "extra_is_departure";
    public static final String EXTRA_DATE_RESTRICTIONS = "extra_date_restrictions";

    @BindView(R.id.rightBtn)
    AppCompatImageButton rightIB;
    @BindView(R.id.leftBtn)
    AppCompatImageButton leftIB;
    @BindView(R.id.departureView)
    ConstraintLayout departureView;
    @BindView(R.id.returnView)
    ConstraintLayout returnView;
    @BindView(R.id.departureUnderLineView)
    View departureUnderLineView;
    @BindView(R.id.returnUnderLineView)
    View returnUnderLineView;
    @BindView(R.id.skipBtn)
    Button skipBtn;
    @BindView(R.id.calendarView)
    CalendarPickerView calendar;
    /**
     * These three are found inside departureView by initViews rather than bound, so they stay null
     * until initViews runs in onCreate.
     */
    private TextView departureHintTopTV;
    private TextView departureHintCenterTV;
    private TextView departureTV;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitleTV;
    private CalendarPresenter presenter;
    /**
     * Pattern for the date text that updateDateUI shows under the departure field.
     */
    public static final String CALENDAR_DISPLAY_DATE_FORMAT = "dd MMMM yyyy";

    private RetrievePnrResponse retrievePnrResponse;
    /**
     * IROPS window bounds, set by getExtra only in the IROPS flow; the start is raised to today's
     * midnight when it lies in the past, and the date filter reads both on every check.
     */
    private Date windowStartDate;
    private Date windowEndDate;
    /**
     * Date sent on as extra_modifyirops_selected_date; it starts at the window start, moves to
     * each selection that passes the passenger checks, and replaces currentDate in showCalendar
     * for the IROPS flow.
     */
    private Date selectedWindowDate;
    private boolean isComingFromModifyIROPS = false;
    private AvailabilityRequest availabilityRequest;
    /**
     * Last date picked, stored before the child and infant checks run, whatever their outcome; the
     * insurance checks and onContinueNonIROPsFlow read it.
     */
    private Date selectedDate;
    /**
     * Index into the booking's selected flights; 0 is the departure leg, setUpUI labels any other
     * value as return, and isTripDurationOutOfRange treats only 1 as return.
     */
    private int flightPosition = 0;
    private ErrorPopUpDialog errorPopUpDialog;
    private Route flightSchedule;
    private DateRestrictions dateRestrictions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_calendar);
        ButterKnife.bind(this);
        // Restoring first puts the saved booking and restrictions back into the intent, so the
        // intent reads in getExtra below see them.
        if (savedInstanceState != null) {
            restoreInstanceState(savedInstanceState);
        }
        // Must follow ButterKnife.bind, because the IROPS branch of getExtra changes skipBtn's
        // visibility.
        getExtra();
        // Builds and caches availabilityRequest; getTravelDates reads that cached field, and the
        // presenter constructor below gets the same object.
        getAvailabilityRequest();
        setUpListeners();
        initViews();
        setUpUI();

        presenter = new CalendarPresenterImpl(this, getAvailabilityRequest(), null);

        // The current departure time is passed only when the list has a non-null entry at
        // flightPosition with non-empty departure time; for example position 1 with a one-flight
        // list fails the size check and takes the null branch.
        if (retrievePnrResponse != null
                && !CollectionUtil.isNullOrEmpty(retrievePnrResponse.getSelectedFlights())
                && retrievePnrResponse.getSelectedFlights().size() > flightPosition
                && retrievePnrResponse.getSelectedFlights().get(flightPosition) != null
                && !TextUtils.isEmpty(retrievePnrResponse.getSelectedFlights().get(flightPosition).getDepartureTime())) {
            presenter.setCalendar(
                getTravelDates(),
                retrievePnrResponse.getSelectedFlights().get(flightPosition).getDepartureTime(),
                flightPosition,
                dateRestrictions,
                flightSchedule != null
                    ? flightSchedule.getSchedulesMap()
                    : null);
        } else {
            // The casts choose the setCalendar overload whose parameters are a List of dates and a
            // Date, since bare null would not say which one.
            presenter.setCalendar(
                (List<Date>) null,
                (Date) null,
                flightPosition,
                dateRestrictions,
                flightSchedule != null
                    ? flightSchedule.getSchedulesMap()
                    : null);
        }
    }

    /**
     * IROPS extras are read from the intent on each call and forwarded unchanged to the IROPS
     * listing.
     */
    private DisruptedFlight getModifyIROPSExtraDisruptedFlight() {
        return getIntent().getParcelableExtra("extra_modify_disrupted_flight");
    }

    private String getIropsWindowEndDate() {
        return getIntent().getStringExtra("extra_modify_window_end_date");
    }

    private String getIropsWindowStartDate() {
        return getIntent().getStringExtra("extra_modify_window_start_date");
    }

    /**
     * Reads the intent only while the field is still null; after a restore the saved value is
     * kept.
     */
    private RetrievePnrResponse getRetrievePNRResponse() {
        if (retrievePnrResponse == null) {
            retrievePnrResponse = getIntent().getParcelableExtra("extra_retrieve_pnr_response");
        }
        return retrievePnrResponse;
    }

    private void getExtra() {
        getRetrievePNRResponse();
        flightPosition = getIntent().getIntExtra("extra_flight_pos", 0);
        isComingFromModifyIROPS = getIntent().getBooleanExtra("extra_modifyirops", false);
        flightSchedule = getIntent().getParcelableExtra(EXTRA_FLIGHT_SCHEDULES);
        dateRestrictions = getIntent().getParcelableExtra(EXTRA_DATE_RESTRICTIONS);
        if (isComingFromModifyIROPS) {
            // Window strings use the ISO-style pattern with a literal T and no zone.
            windowStartDate = DateUtils.getDate(getIropsWindowStartDate(), "yyyy-MM-dd'T'HH:mm:ss");

            // The window never starts before today
            Date current = Utils.getZeroTimeDate(DateUtils.getDate(DateTime.now().toString(), "yyyy-MM-dd'T'HH:mm:ss"));
            // Example: a window starting yesterday at 10:00 gives current after it, so the start
            // becomes today at midnight; a future start is kept.
            windowStartDate = current.after(windowStartDate) ? current : windowStartDate;
            windowEndDate = DateUtils.getDate(getIropsWindowEndDate(), "yyyy-MM-dd'T'HH:mm:ss");
            // Both branches preselect the window start; only the button differs, hidden when start
            // and end are the same instant.
            if (windowStartDate.equals(windowEndDate)) {
                selectedWindowDate = windowStartDate;
                skipBtn.setVisibility(View.INVISIBLE);
            } else {
                selectedWindowDate = windowStartDate;
                skipBtn.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Parses the dates of the first and, if present, second search criteria with the "M/d/yyyy
     * hh:mm aa" pattern; a one-criterion request yields one date.
     */
    private List<Date> getTravelDates() {
        if (availabilityRequest != null && !CollectionUtil.isNullOrEmpty(availabilityRequest.getSearchCriteria())) {
            List<Date> travelDates = new ArrayList<>();
            try {
                if (availabilityRequest.getSearchCriteria().get(0) != null) {
                    travelDates.add(DateUtils.getDate(availabilityRequest.getSearchCriteria().get(0).getDate(), "M/d/yyyy hh:mm aa"));
                }
                if (availabilityRequest.getSearchCriteria().size() > 1 &&
                        availabilityRequest.getSearchCriteria().get(1) != null) {
                    travelDates.add(DateUtils.getDate(availabilityRequest.getSearchCriteria().get(1).getDate(), "M/d/yyyy hh:mm aa"));
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            return travelDates;
        } else {
            // Null here means no request or no criteria, as opposed to the empty list from a
            // failed parse.
            return null;
        }
    }

    /**
     * In the IROPS flow the presenter judges each day against the window; otherwise against the
     * booking and flight position. The static accessors read the fields at each call, so later
     * changes are seen.
     */
    private CalendarPickerView.DateSelectableFilter getDateSelectableFilter() {
        return new CalendarPickerView.DateSelectableFilter() {
            @Override
            public boolean isDateSelectable(Date date) {
                if (isModifyIropsOf(CalendarModifyActivity.this)) {
                    return getPresenterOf(CalendarModifyActivity.this).isSelectableDate(date, getWindowStartDateOf(CalendarModifyActivity.this), getWindowEndDateOf(CalendarModifyActivity.this));
                } else {
                    return getPresenterOf(CalendarModifyActivity.this).isSelectableDate(date, getPnrResponseOf(CalendarModifyActivity.this), getFlightPositionOf(CalendarModifyActivity.this));
                }
            }
        };
    }

    /**
     * Each selection is passed to onDateSelectionMade; unselection does nothing.
     */
    private CalendarPickerView.OnDateSelectedListener getOnDateSelectedListener() {
        return new CalendarPickerView.OnDateSelectedListener() {
            @Override
            public void onDateSelected(Date date) {
                handleDateSelected(CalendarModifyActivity.this, date);
            }

            @Override
            public void onDateUnselected(Date date) {
            }

        };
    }

    /**
     * Taps on days rejected by the filter are only logged.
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
     * The selectable filter is not set here; showCalendar sets it just before initialising the
     * picker.
     */
    private void setUpListeners() {
        calendar.setOnDateSelectedListener(getOnDateSelectedListener());
        calendar.setOnInvalidDateSelectedListener(getOnInvalidDateSelectedListener());
    }

    private void initViews() {
        departureHintTopTV = departureView.findViewById(R.id.hintTopTV);
        departureHintCenterTV = departureView.findViewById(R.id.hintCenterTV);
        departureTV = departureView.findViewById(R.id.textTV);
    }

    private Context getContext() {
        return this;
    }

    /**
     * Title and top label depend on whether the departure leg is being changed; the texts come
     * from resource keys.
     */
    private void setUpUI() {
        if (flightPosition == 0) {
            departureHintTopTV.setText(getResourceValueOf("Dep_Label"));
            toolbarTitleTV.setText(getResourceValueOf("Dep_Title"));
        } else {
            departureHintTopTV.setText(getResourceValueOf("Ret_Label"));
            toolbarTitleTV.setText(getResourceValueOf("Ret_Title"));
        }
        skipBtn.setText(getResourceValueOf("Check_availability"));

        // The departure field is always shown as the active one, with its underline and top hint
        // selected.
        departureUnderLineView.setSelected(true);
        departureHintTopTV.setSelected(true);
        departureHintTopTV.setVisibility(View.VISIBLE);
        departureHintCenterTV.setText(getResourceValueOf("Multi_select_date"));
        departureHintCenterTV.setVisibility(View.VISIBLE);

    }

    /**
     * CLEAR_TOP with SINGLE_TOP brings back the ModifyActivity already on the stack, removing this
     * screen and anything above it instead of creating a new instance; the refresh flag travels
     * with it.
     */
    private void navigateToModify() {
        Intent intent = new Intent(this, ModifyActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("extra_modify_refresh", true);
        startActivity(intent);
    }

    /**
     * super is not called, so back always returns to ModifyActivity through navigateToModify
     * rather than simply finishing.
     */
    @Override
    public void onBackPressed() {
        navigateToModify();
    }

    @OnClick(R.id.closeButton)
    void onCloseButtonClicked() {
        navigateToModify();
    }

    @OnClick(R.id.upBtn)
    void onUpButtonClicked() {
        onBackPressed();
    }

    /**
     * Releases the presenter and closes any insurance dialog still showing under its tag.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();

        dismissMessageDialogFragment();
    }

    /**
     * Skipped while finishing, since a window cannot be shown for an activity on its way out.
     */
    @Override
    public void showDobValidationErrorDialog(String warningMessage) {
        if (!isFinishing()) {
            errorPopUpDialog = new ErrorPopUpDialog(this, this, warningMessage);
            errorPopUpDialog.show();
        }
    }

    @Override
    public void onErrorOkButtonClicked() {
        // Dismisses the pop-up most recently stored in errorPopUpDialog.
        errorPopUpDialog.dismiss();
    }

    @Override
    public void onActionPositive(int actionId, @Nullable Bundle extraArguments) {
        // The only positive action comes from the insurance warning, so the actionId is not
        // checked.
        onContinueNonIROPsFlow();
    }

    private boolean isRoundTrip() {
        // False when the presenter has not been built yet.
        return presenter != null && presenter.isRoundTrip(retrievePnrResponse);
    }

    private boolean isDepartureFlightModification() {
        return flightPosition == 0;
    }

    /**
     * Replaces the leg being changed with selectedDate and compares the gap with the limit in
     * days. Example: limit "30", kept outbound date, new return 31 days and 5 hours later gives 31
     * > 30, out of range; 30 days and 23 hours gives 30, within range.
     */
    private boolean isTripDurationOutOfRange(InsuranceValidations insuranceValidations) {
        boolean isOutOfRange = false;
        if (insuranceValidations != null && !StringUtils.isNullOrEmptyWhileTrim(insuranceValidations.getTripDurationWithINSU())) {
            Integer maxTripDurationDays = Utils.parseInteger(insuranceValidations.getTripDurationWithINSU());
            if (maxTripDurationDays != null) {
                List<Date> originalTravelDates = presenter.getInitialTravelDates(getRetrievePNRResponse());
                // Needs both original dates; one-way bookings and unparsable limits leave the
                // result false.
                if (!CollectionUtil.isNullOrEmpty(originalTravelDates) && originalTravelDates.size() > 1) {
                    Date outBoundDate = originalTravelDates.get(0);
                    Date inBoundDate = originalTravelDates.get(1);
                    if (outBoundDate != null && inBoundDate != null && selectedDate != null) {
                        Date selectedDepartureDate = flightPosition == 0 ? selectedDate : outBoundDate;
                        Date selectedReturnDate = flightPosition == 1 ? selectedDate : inBoundDate;
                        long timeLapsedInMillis = Math.abs(selectedDepartureDate.getTime() - selectedReturnDate.getTime());

                        // The conversion truncates, so partial days never count toward the limit.
                        long daysDifference = TimeUnit.DAYS.convert(timeLapsedInMillis, TimeUnit.MILLISECONDS);
                        isOutOfRange = daysDifference > maxTripDurationDays;
                    }
                }
            }
        }
        return isOutOfRange;
    }

    /**
     * Only a change of the departure leg is checked; the limit time is moved back to midnight of
     * its own day, so a selection at that exact midnight passes and any later instant is blocked.
     */
    private boolean isDepartureChangedBeyondInsuranceLimit(InsuranceValidations insuranceValidations) {
        if (isDepartureFlightModification()
                && insuranceValidations != null
                && !StringUtils.isNullOrEmptyWhileTrim(insuranceValidations.getInsuranceODValidTill())) {
            // The limit string carries seconds, unlike the search-criteria pattern.
            Date departureMaxLimitDate = DateUtils.getDate(insuranceValidations.getInsuranceODValidTill(), "M/d/yyyy hh:mm:ss aa");
            if (departureMaxLimitDate != null) {
                if (selectedDate != null) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(departureMaxLimitDate);
                    int dayBefore = 0;
                    calendar.set(Calendar.HOUR_OF_DAY, dayBefore);
                    calendar.set(Calendar.MINUTE, dayBefore);
                    calendar.set(Calendar.SECOND, dayBefore);
                    calendar.set(Calendar.MILLISECOND, dayBefore);
                    departureMaxLimitDate = calendar.getTime();
                    return selectedDate.after(departureMaxLimitDate);
                }
            }
        }
        return false;
    }

    @OnClick(R.id.skipBtn)
    void onCheckAvailabilityButtonClicked() {
        // In the IROPS flow no insurance or passenger checks run here; the window strings go on as
        // received and the chosen day is reformatted with the window pattern.
        if (isComingFromModifyIROPS) {
            Intent intent = new Intent(this, IropsFlightListActivity.class);
            intent.putExtra("extra_availability_api_request", (Parcelable) availabilityRequest);
            intent.putExtra(EXTRA_IS_DEPARTURE, flightPosition == 0);
            intent.putExtra(EXTRA_FLIGHT_POS, flightPosition);
            intent.putExtra("extra_is_modify", true);
            intent.putExtra("extra_logical_flight_id", retrievePnrResponse.getSelectedFlights().get(flightPosition).getLfId());
            intent.putExtra("extra_retrieve_pnr_response", (Parcelable) retrievePnrResponse);
            intent.putExtra("extra_modifyirops", isComingFromModifyIROPS);
            intent.putExtra("extra_modifyirops_selected_date", DateUtils.getFormattedDate("yyyy-MM-dd'T'HH:mm:ss", selectedWindowDate));
            intent.putExtra("extra_modify_window_start_date", getIropsWindowStartDate());
            intent.putExtra("extra_modify_window_end_date", getIropsWindowEndDate());
            intent.putExtra("extra_modify_disrupted_flight", (Parcelable) getModifyIROPSExtraDisruptedFlight());
            intent.putExtra("extra_change_id", getChangeId());
            intent.putExtra("extra_sort_type", getSortType());
            startActivity(intent);
        } else {
            // Insurance checks apply only when the booking has insurance validations and selected
            // insurance quotes; the departure limit is checked before trip length, and trip length
            // only for round trips.
            InsuranceValidations insuranceValidations = null;
            if (retrievePnrResponse != null && retrievePnrResponse.getPnrInformation() != null) {
                insuranceValidations = retrievePnrResponse.getPnrInformation().getInsuranceValidations();
            }
            if (insuranceValidations != null && retrievePnrResponse.getSelectedinsuranceQuotes() != null) {
                if (isDepartureChangedBeyondInsuranceLimit(insuranceValidations)) {
                    // Returning here leaves navigation to the dialog: its positive action
                    // continues to onContinueNonIROPsFlow.
                    showInsuranceNotAvailableDueToDepartureMaxLimit();
                    return;
                } else if (isRoundTrip() && isTripDurationOutOfRange(insuranceValidations)) {
                    showInsuranceNotAvailableDueToTripDuration();
                    return;
                }
            }
            onContinueNonIROPsFlow();
        }
    }

    /**
     * Repeats the passenger checks on selectedDate because the insurance dialog can lead here; the
     * infant check is skipped once the child check fails, and on failure nothing is started.
     */
    private void onContinueNonIROPsFlow() {

        boolean mIsChildValid = true;
        if (presenter.isChildAvailable(retrievePnrResponse)) {
            mIsChildValid = presenter.isChildValidationSuccess(selectedDate, retrievePnrResponse);
        }
        boolean mIsInfantValid = true;
        if (presenter.isInfantAvailable(retrievePnrResponse) && mIsChildValid) {
            mIsInfantValid = presenter.isInfantValidationSuccess(selectedDate, retrievePnrResponse);
        }
        if (mIsInfantValid && mIsChildValid) {
            // The intent carries no extras; everything the listing needs goes into the wrapper
            // saved under the FLIGHT_LISTING key.
            Intent intent = new Intent(this, FlightListActivity.class);

            WrapperModelFlightList extras = new WrapperModelFlightList();

            extras.setDeparture(flightPosition == 0);
            extras.setFlightPosition(flightPosition);
            extras.setModify(true);
            extras.setModifyChangeDate(true);
            extras.setAvailabilityRequest(availabilityRequest);
            extras.setChangeID(getChangeId());
            // The logical flight id is set only when the list has a non-null entry at
            // flightPosition.
            if (retrievePnrResponse != null &&
                    !CollectionUtil.isNullOrEmpty(retrievePnrResponse.getSelectedFlights())
                    && retrievePnrResponse.getSelectedFlights().size() > flightPosition
                    && retrievePnrResponse.getSelectedFlights().get(flightPosition) != null) {
                extras.setLogicalFlightID(retrievePnrResponse.getSelectedFlights().get(flightPosition).getLfId());
            }
            extras.setRetrievePnrResponse(retrievePnrResponse);

            new NavigationExtrasHelper<WrapperModelFlightList>()
                    .saveExtrasAsync("FLIGHT_LISTING",
                            extras,
                            new NavigationExtrasHelper.WriteStatusListener() {
                                // The save completes asynchronously, so the activity may already
                                // be finishing; a failed save also leaves the user on this screen.
                                @Override
                                public void onComplete(String extraId, boolean isExtraSavedSuccessfully) {
                                    if (isFinishing()) {
                                        return;
                                    }

                                    if (isExtraSavedSuccessfully) {
                                        startActivity(intent);
                                    }
                                }
                            });
        }

    }

    private void showInsuranceNotAvailableDueToTripDuration() {
        showInsuranceDialogWithMessage(getResourceValueOf("cover_genius_out_of_coverage_description"));
    }

    private void showInsuranceNotAvailableDueToDepartureMaxLimit() {
        showInsuranceDialogWithMessage(getResourceValueOf("cover_genius_date_exceeded_description"));
    }

    /**
     * Shown only while RESUMED, since committing a fragment transaction after state is saved
     * throws; it cannot be cancelled, so the user must pick an action, and any failure is only
     * logged.
     */
    private void showInsuranceDialogWithMessage(String insuranceMsg) {
        try {
            if (Lifecycle.State.RESUMED == getLifecycle().getCurrentState()) {
                // The extra-arguments bundle is sent empty.
                final Bundle bundle = new Bundle();
                FragmentManager fm = getSupportFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                AppMessageFragment.Builder dialogFragmentBuilder = new AppMessageFragment.Builder(getContext());
                dialogFragmentBuilder
                        .setTitle(getResourceValueOf("Alert_warning"))
                        .setDescription(insuranceMsg)
                        .setPositiveActionText(getResourceValueOf("Alert_ok"))
                        .setNegativeActionText(getResourceValueOf("Alert_cancel"))
                        .setTitleColor(ViewUtils.getColor(getContext(), R.color.vermillion))
                        .setDescriptionColor(ViewUtils.getColor(getContext(), R.color.dark))
                        .setPositiveTextColor(ViewUtils.getColor(getContext(), R.color.white))
                        .setNegativeTextColor(ViewUtils.getColor(getContext(), R.color.white))
                        .setExtraArguments(bundle);
                DialogFragment fragment = dialogFragmentBuilder.build();
                fragment.setCancelable(false);
                // This tag is the one dismissMessageDialogFragment looks up in onDestroy.
                fragment.show(ft, "app_message_dialog_fragment");
            }
        } catch (Exception e) {
            Logger.d(e.getMessage());
        }
    }

    /**
     * Each value found is written back into the intent when missing there, because getExtra reads
     * date restrictions and the booking from the intent afterwards; any exception is swallowed and
     * leaves the fields as they were.
     */
    private void restoreInstanceState(Bundle savedInstanceState) {
        try {
            if (savedInstanceState != null
                    && savedInstanceState.containsKey("extra_retrieve_pnr_response")) {
                retrievePnrResponse = savedInstanceState.getParcelable("extra_retrieve_pnr_response");
                if (getIntent().getParcelableExtra("extra_retrieve_pnr_response") == null) {
                    getIntent().putExtra("extra_retrieve_pnr_response", (Parcelable) retrievePnrResponse);
                }
            }
            if (savedInstanceState != null
                    && savedInstanceState.containsKey(EXTRA_DATE_RESTRICTIONS)) {
                dateRestrictions = savedInstanceState.getParcelable(EXTRA_DATE_RESTRICTIONS);
                if (getIntent().getParcelableExtra(EXTRA_DATE_RESTRICTIONS) == null) {
                    getIntent().putExtra(EXTRA_DATE_RESTRICTIONS, dateRestrictions);
                }
            }
        } catch (Exception ex) {
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        try {
            RetrievePnrResponse retrievePnrResponse = getRetrievePNRResponse();
            if (retrievePnrResponse != null) {
                outState.putParcelable("extra_retrieve_pnr_response", retrievePnrResponse);
            }
            if (dateRestrictions != null) {
                outState.putParcelable(EXTRA_DATE_RESTRICTIONS, dateRestrictions);
            }
        } catch (Exception ignored) {
        }
        super.onSaveInstanceState(outState);
    }

    private void dismissMessageDialogFragment() {
        try {
            // Finds the dialog by the tag used in showInsuranceDialogWithMessage; nothing happens
            // if it is absent.
            Fragment dialogFragment = getSupportFragmentManager().findFragmentByTag("app_message_dialog_fragment");
            if (dialogFragment != null) {
                ((DialogFragment) dialogFragment).dismiss();
            }
        } catch (Exception e) {
            Logger.d(e.getMessage());
        }
    }

    /**
     * The centre hint shows only while no date text is set, so it and the date never appear
     * together.
     */
    private void updateDateUI(String date) {
        departureHintCenterTV.setVisibility(TextUtils.isEmpty(date) ? View.VISIBLE : View.INVISIBLE);
        departureTV.setText(date);
    }

    @Override
    public ViewGroup getProgressLayout() {
        return null;
    }

    @Override
    public void showCalendar(Calendar calendar, List<Date> travelDates, Date currentDate, Map<String, String> domCache) {

    }

    /**
     * The calendar parameter shadows the picker field, so this.calendar is the picker and calendar
     * is the month holding the end of the range.
     */
    @Override
    public void showCalendar(Calendar calendar, Date currentDate, Map<String, String> fareCache) {
        try {
            // In the IROPS flow the preselected day is the window date instead of the presenter's
            // date.
            if (isComingFromModifyIROPS) {
                currentDate = selectedWindowDate;
            }
            this.calendar.setAvailableDates(fareCache);
            this.calendar.setCustomDayView(new DefaultDayViewAdapter());
            this.calendar.setDecorators(Collections.emptyList());
            Typeface templateFontRegular = ViewUtils.getRegularTypeface(this);
            Typeface templateFontBold = ViewUtils.getBoldTypeface(this);
            this.calendar.setTypeface(templateFontRegular, templateFontBold);

            this.calendar.setStartDayOfWeek(Calendar.MONDAY);
            this.calendar.setDateSelectableFilter(getDateSelectableFilter());

            Date today = new Date();
            // A past date is replaced by now, since the range starts today.
            currentDate = currentDate.before(today) ? today : currentDate;
            // The end date is exclusive, so move one day past the month's last day
            calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH) + 1);
            this.calendar.init(today, calendar.getTime())
                    .inMode(CalendarPickerView.SelectionMode.SINGLE)
                    .withSelectedDate(currentDate);

            // The initial selection is pushed through the same path as a tap, updating
            // selectedDate and the presenter.
            Date selectedDate = currentDate;
            updateDateUI(DateUtils.getFormattedDate(CALENDAR_DISPLAY_DATE_FORMAT, selectedDate));
            onDateSelectionMade(selectedDate);

        } catch (Exception ex) {
            if (!isFinishing()) {
                String errorMessage = "Please select a valid date";
                errorPopUpDialog = new ErrorPopUpDialog(this, this, errorMessage);
                errorPopUpDialog.show();
            }
        }
    }

    protected String getResourceValueOf(String resourceKey) {
        // Texts are looked up by key through ViewUtils; subclasses may override the lookup.
        return ViewUtils.getResourceValue(resourceKey);
    }


    /**
     * A null date is ignored; otherwise the date is stored first, and the presenter and
     * selectedWindowDate are updated only when both passenger checks pass.
     */
    private void onDateSelectionMade(Date date) {
        if (date == null) {
            return;
        }
        Date selectedDate = date;
        this.selectedDate = selectedDate;
        boolean mIsChildValid = true;
        if (presenter.isChildAvailable(retrievePnrResponse)) {
            mIsChildValid = presenter.isChildValidationSuccess(selectedDate, retrievePnrResponse);
        }
        boolean mIsInfantValid = true;
        // The infant check runs only when the child check already passed.
        if (presenter.isInfantAvailable(retrievePnrResponse) && mIsChildValid) {
            mIsInfantValid = presenter.isInfantValidationSuccess(selectedDate, retrievePnrResponse);
        }
        if (mIsInfantValid && mIsChildValid) {
            presenter.onDateSelected(selectedDate, flightPosition);
            selectedWindowDate = date;
        }
    }

    @Override
    public void clearCalendarAndSelectDate(Date date) {
        try {
            // Clears first so single-selection mode ends with just this date, then reports how
            // many dates are selected and which one.
            calendar.clearSelectedDates();
            calendar.selectDate(date, true);
            presenter.onDateRangeSelected(calendar.getSelectedDates().size(), date);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void setDepartureDate(String date, String displayDate, boolean haveUserSelected, boolean isStateRestored) {
        // Both leg setters write to the one departure field, since the screen edits a single leg.
        updateDateUI(date);
        Logger.v(String.format("%s%s", "Departure date is ", date));
    }

    @Override
    public void setReturnDate(String date, String displayDate, boolean haveUserSelected) {
        updateDateUI(date);
    }

    /**
     * Fixed answers for the presenter: no departure change flag, not from the search screen,
     * departure field always active, never one-way.
     */
    @Override
    public boolean getIsDepartureDateChange() {
        return false;
    }

    @Override
    public void setIsDepartureDateChange(boolean isChange) {

    }

    @Override
    public boolean getIsFromFlightSearchScreen() {
        return false;
    }

    @Override
    public boolean getIsDepartureViewSelected() {
        return true;
    }

    @Override
    public void setUserManuallySelectedADateFalse() {

    }

    @Override
    public void selectDate(Date date) {
        calendar.selectDate(date);
    }

    @Override
    public void navigateToFlightSearchActivity(AvailabilityRequest availabilityRequest) {

    }

    @Override
    public boolean getIsOneWay() {
        return false;
    }

    /**
     * Falls back to an empty string when the intent lacks the extra.
     */
    public String getChangeId(){
        String changeId;
        if (getIntent() != null && getIntent().hasExtra("extra_change_id")) {
            changeId = getIntent().getStringExtra("extra_change_id");
        } else {
            changeId = "";
        }
        return changeId;
    }

    /**
     * Same lookup as getChangeId, for the sort type forwarded to the IROPS listing.
     */
    public String getSortType(){
        String sortType;
        if (getIntent() != null && getIntent().hasExtra("extra_sort_type")) {
            sortType = getIntent().getStringExtra("extra_sort_type");
        } else {
            sortType = "";
        }
        return sortType;
    }

    @Override
    public void onActionNegative(int actionId, @Nullable Bundle extraArguments) {


    }

    @Override
    public void onActionClose(int actionId, @Nullable Bundle extraArguments) {

    }

    /**
     * Built once from the booking's search request; any exception, such as a missing booking
     * response, is swallowed and leaves the request null, which getTravelDates tolerates.
     */
    private AvailabilityRequest getAvailabilityRequest() {
        try {
            if (availabilityRequest == null) {
                availabilityRequest = new AvailabilityRequest(getRetrievePNRResponse().getSearchRequest());
            }
        } catch (Exception ignored) {
        }
        return availabilityRequest;
    }

    /**
     * Static accessors let the anonymous listeners read the current field values at call time.
     */
    static int getFlightPositionOf(CalendarModifyActivity calendarModifyActivity) {
        return calendarModifyActivity.flightPosition;
    }

    static boolean isModifyIropsOf(CalendarModifyActivity calendarModifyActivity) {
        return calendarModifyActivity.isComingFromModifyIROPS;
    }

    static Date getWindowEndDateOf(CalendarModifyActivity calendarModifyActivity) {
        return calendarModifyActivity.windowEndDate;
    }

    static Date getWindowStartDateOf(CalendarModifyActivity calendarModifyActivity) {
        return calendarModifyActivity.windowStartDate;
    }

    static CalendarPresenter getPresenterOf(CalendarModifyActivity calendarModifyActivity) {
        return calendarModifyActivity.presenter;
    }

    static RetrievePnrResponse getPnrResponseOf(CalendarModifyActivity calendarModifyActivity) {
        return calendarModifyActivity.retrievePnrResponse;
    }

    /**
     * Routes picker selections into onDateSelectionMade so taps and the initial selection share
     * one path.
     */
    static void handleDateSelected(CalendarModifyActivity calendarModifyActivity, Date date) {
        calendarModifyActivity.onDateSelectionMade(date);
    }
}
