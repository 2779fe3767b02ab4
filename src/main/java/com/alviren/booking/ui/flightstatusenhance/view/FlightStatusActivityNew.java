/*
 * Runs the flight status search screen, where the user looks up a flight either by route (origin
 * and destination airports) or by flight number, for yesterday, today or tomorrow. Setup in
 * onCreate depends on findViews having filled the view fields during content inflation; after
 * that, radio toggles, date taps and text edits keep the shared fields selectedDate, selectedDay,
 * selectedOriginKey, selectedDestKey and originAirport current. Airports are picked in
 * RouteSelectionActivity, and the chosen airport is applied by setAirportResult when this activity
 * receives a new intent. A search, or a tap on a recent search loaded from DatabaseHelper on every
 * resume, builds a fresh FlightStatusReqNew and starts FlightStatusResultActivityNew. Analytics
 * events are posted to a Handler and sent from short-lived background threads.
 */
package com.alviren.booking.ui.flightstatusenhance.view;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.OnClick;

import com.alviren.booking.R;
import com.alviren.booking.api.models.AirportListItem;
import com.alviren.booking.api.models.FlightStatusReqNew;
import com.alviren.booking.api.models.FlightStatusRequest;
import com.alviren.booking.api.models.RecentFlightStatusSearchInfo;
import com.alviren.booking.api.models.SearchCriterium;
import com.alviren.booking.api.requests.AvailabilityRequest;
import com.alviren.booking.database.DatabaseHelper;
import com.alviren.booking.location.callback.LocationResultCallback;
import com.alviren.booking.location.callback.LocationStatus;
import com.alviren.booking.location.service.LocationServiceImpl;
import com.alviren.booking.preferences.AlviRenPreferenceManager;
import com.alviren.booking.ui.activities.BaseNavDrawerActivity;
import com.alviren.booking.ui.activities.BaseToolbarActivity;
import com.alviren.booking.ui.constants.AppFlow;
import com.alviren.booking.ui.constants.AppSubFlow;
import com.alviren.booking.ui.constants.NavigationFlow;
import com.alviren.booking.ui.flightsearch.routeselection.RouteSelectionActivity;
import com.alviren.booking.ui.flightsearch.routeselection.constants.UISelection;
import com.alviren.booking.ui.flightstatus.adapters.RecentSearchListAdapter;
import com.alviren.booking.ui.flightstatusenhance.presenter.FlightStatusActivityPresenterImpl;
import com.alviren.booking.ui.flightstatusenhance.presenter.interfaces.FlightStatusActivityPresenter;
import com.alviren.booking.ui.flightstatusenhance.presenter.interfaces.FlightStatusActivityViewNotifier;
import com.alviren.booking.ui.views.ErrorPopUpDialog;
import com.alviren.booking.utils.AppConfig;
import com.alviren.booking.utils.DateUtils;
import com.alviren.booking.utils.Utils;
import com.alviren.booking.utils.ViewUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FlightStatusActivityNew extends BaseNavDrawerActivity implements BaseToolbarActivity.ToolbarItemClickListener,
        BaseNavDrawerActivity.ContentVIewInflationListener, FlightStatusActivityViewNotifier, TextWatcher,
        ErrorPopUpDialog.ErrorPopUpDialogListener, AdapterView.OnItemClickListener {

    /**
     * Airline prefix kept at the start of the flight number field, including its trailing space;
     * afterTextChanged restores it, and isFlightNumberEmpty and the search handler strip it with
     * replace before the digits are used.
     */
    private final String flightNumberPrefix = "FZ ";
    private TextView toolBarTitle;
    private TextView notificationCount;
    private ImageView logoImage;
    private AppCompatImageButton upButton;
    private TextView knowYourFlightStatusTextView;
    private TextView findStatusByTextView, flightStatusDateTextView;
    private TextView yesterDayDate, todayDate, tomorrowDate;
    private TextView yesterDayDateWithFlightNumber, todayDateWithFlightNumber, tomorrowDateWithFlightNumber;
    private RadioButton arrivalButton, departureButton, flightNumberRadioButton, routeRadioButton;
    private EditText flyingFromEditText, flyingToEditText, flightNumberEditText;
    private TextView flyingFromErrorTextView, flyingToErrorTextView, flightNumberErrorTextView,
            dateOfFlightErrorTextView, recentSearchTextView;
    private TextView txtMsg, flightNumberLabel;
    private TextView flyingFromTV, flyingToTV;
    private Button btnSearchFlightStatus;
    private FlightStatusActivityPresenter presenter;
    private ErrorPopUpDialog errorDialog;
    private RadioGroup flightStatusCheckTypeRdGroup;
    /**
     * Chosen flight day as a dd-MM-yyyy string, set by the three date handlers and
     * updateSelectedDate, overwritten by a recent-search tap with that entry's stored date, and
     * sent with the analytics events.
     */
    private String selectedDate = null;
    /**
     * Set to true on the search button and to false when a recent search is tapped.
     */
    private boolean isSearchButtonClicked = false;
    private ListView recentSearchListView;
    private ScrollView flightStatusScroll;
    private DatabaseHelper dbHelper;
    private List<RecentFlightStatusSearchInfo> recentSearchList;
    /**
     * One of "Yesterday", "Today" or "Tomorrow", matching the last date handler that ran;
     * goToFlightDetailPage sends it as the searchDay extra except for recent searches.
     */
    private String selectedDay = "Today";
    private LinearLayout flightStatusByFlightNumberLayout;
    private LinearLayout flightStatusByRouteLayout;
    /**
     * Airport keys come from the nearest-airport lookup, the route picker result or a
     * recent-search entry; the flight number is stored with the prefix already removed.
     */
    private String selectedOriginKey, selectedDestKey, selectedFlightNumber;

    private FlightStatusRequest flightStatusRequest;
    /**
     * Replaced with a new instance on every search, so an arrival date set by one search cannot
     * linger into a later search that only sets the departure date.
     */
    private FlightStatusReqNew flightStatusReqNew;

    /**
     * Filled from the location lookup, from a picker result, or resolved from the origin field's
     * text in onFlyingToClicked; it feeds the availability request passed to the destination
     * picker.
     */
    private AirportListItem originAirport;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The inflation listener is registered before setContentView, and every setup call after
        // it dereferences view fields that only findViews assigns.
        super.onCreate(savedInstanceState);

        setContentViewInflationListener(this);
        setContentView(R.layout.activity_flight_status);
        flightStatusRequest = new FlightStatusRequest();
        flightStatusReqNew = new FlightStatusReqNew();

        setNavBarItems();
        // Checking the route button here runs before setListeners, so the group's change listener
        // does not fire for this first selection.
        setRadioButtonItems();
        setListeners();
        setFont();
        setDates();
        presenter = new FlightStatusActivityPresenterImpl(this);
        // Must come after setDates and setRadioButtonItems: it colours today's label in the route
        // row, because the route tab is already checked, and sets selectedDate to today.
        updateSelectedDate();
        dbHelper = new DatabaseHelper(this);

        LocationServiceImpl locationService = new LocationServiceImpl(this);
        // The callback may run after setViews; checkForUserCurrentLocation then makes the origin
        // field visible itself, and setViews only hides the origin when the field is still empty,
        // so either order leaves a found airport shown.
        locationService.isLocationEnabledAndHasPermission(new LocationResultCallback() {
            @Override
            public void onResult(@NonNull LocationStatus locationStatus) {
                if (LocationStatus.SUCCESS == locationStatus) {
                    checkForUserCurrentLocation();
                }
            }
        });
        setViews();
    }

    /**
     * Reads the stored country and coordinates from preferences (keys as spelled) and asks Utils
     * for the nearest airport. When none is found, nothing on screen changes. Otherwise the origin
     * key is stored and the field shows the city followed by the key in parentheses, e.g. a key
     * ABC shows as the city name then "( ABC )", and the prompt text is hidden.
     */
    private void checkForUserCurrentLocation() {
        String user_current_country = AlviRenPreferenceManager.getInstance().getAppStringData("user_current_country");
        String current_latitude = AlviRenPreferenceManager.getInstance().getAppStringData("user_current_lattitude");
        String current_longitude = AlviRenPreferenceManager.getInstance().getAppStringData("user_current_longitude");
        originAirport = Utils.getNearestAirport(current_latitude, current_longitude, user_current_country);
        if (originAirport != null) {
            selectedOriginKey = originAirport.getKey();
            flyingFromEditText.setText(originAirport.getCity() + "( " + originAirport.getKey() + " )");
            flyingFromEditText.setVisibility(View.VISIBLE);
            flyingFromErrorTextView.setVisibility(View.GONE);
        }
    }

    @Override
    public void findViews(DrawerLayout contentView) {

        toolBarTitle = contentView.findViewById(R.id.toolbar_title);
        notificationCount = contentView.findViewById(R.id.notification_count);
        logoImage = contentView.findViewById(R.id.logo);
        upButton = contentView.findViewById(R.id.upBtn);
        flightStatusCheckTypeRdGroup = contentView.findViewById(R.id.rgFlightSearch);
        routeRadioButton = contentView.findViewById(R.id.rbCategory1);
        flightNumberRadioButton = contentView.findViewById(R.id.rbCategory2);
        flightStatusByFlightNumberLayout = contentView.findViewById(R.id.flightStatusFlightNumberLayout);
        flightStatusByRouteLayout = contentView.findViewById(R.id.flightStatusRouteLayout);

        knowYourFlightStatusTextView = contentView.findViewById(R.id.knowYourFlightStatusTextView);
        findStatusByTextView = contentView.findViewById(R.id.findStatusByTextView);
        flightStatusDateTextView = contentView.findViewById(R.id.flightStatusDateTextView);
        yesterDayDate = contentView.findViewById(R.id.yesterdayDate);
        todayDate = contentView.findViewById(R.id.todayDate);
        tomorrowDate = contentView.findViewById(R.id.tomorrowDate);
        yesterDayDateWithFlightNumber = contentView.findViewById(R.id.yesterdayDateWithFlightNumber);
        todayDateWithFlightNumber = contentView.findViewById(R.id.todayDateWithFlightNumber);
        tomorrowDateWithFlightNumber = contentView.findViewById(R.id.tomorrowDateWithFlightNumber);

        arrivalButton = contentView.findViewById(R.id.rbArrival);
        departureButton = contentView.findViewById(R.id.rbDeparture);

        flyingFromEditText = contentView.findViewById(R.id.flyingFromEditText);
        flyingToEditText = contentView.findViewById(R.id.flyingToEditText);
        flightNumberEditText = contentView.findViewById(R.id.flightNumberEditText);
        flyingFromErrorTextView = contentView.findViewById(R.id.flyingFromErrorTextView);
        flyingToErrorTextView = contentView.findViewById(R.id.flyingToErrorTextView);
        flightNumberErrorTextView = contentView.findViewById(R.id.flightNumberErrorTextView);
        dateOfFlightErrorTextView = contentView.findViewById(R.id.dateOfFlightErrorTextView);
        btnSearchFlightStatus = contentView.findViewById(R.id.btnSearchFlightStatus);

        recentSearchListView = contentView.findViewById(R.id.recentSearchListView);
        recentSearchTextView = contentView.findViewById(R.id.recentSearchTextView);
        flightStatusScroll = contentView.findViewById(R.id.flightStatusScroll);
        txtMsg = contentView.findViewById(R.id.txtMsg);
        flightNumberLabel = contentView.findViewById(R.id.flightNumberLabel);
        flyingFromTV = contentView.findViewById(R.id.flyingFromTV);
        flyingToTV = contentView.findViewById(R.id.flyingToTV);
        // The one TextWatcher serves all three fields; afterTextChanged tells them apart by
        // comparing the Editable instance.
        flyingFromEditText.addTextChangedListener(this);
        flyingToEditText.addTextChangedListener(this);
        flightNumberEditText.addTextChangedListener(this);

        // Because the watcher is already attached, this setText runs afterTextChanged once; the
        // text starts with the prefix, so nothing is rewritten.
        flightNumberEditText.setText("FZ ");
        flightNumberEditText.setTextColor(ViewUtils.getColor(this, R.color.dark_opacity_23));
        // Places the caret after the prefix so typed digits follow "FZ ".
        Selection.setSelection(flightNumberEditText.getText(), flightNumberEditText.getText().length());
        // Text is shown in the muted colour while the field is unfocused and in the itinerary
        // colour while it is being edited.
        flightNumberEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    flightNumberEditText.setTextColor(ViewUtils.getColor(flightNumberEditText.getContext(), R.color.flight_itenary));
                } else {
                    flightNumberEditText.setTextColor(ViewUtils.getColor(flightNumberEditText.getContext(), R.color.dark_opacity_23));
                }
            }
        });

        recentSearchListView.setOnItemClickListener(this);
        // Departure is the default date type, so route searches use the departure date unless
        // arrival is chosen.
        departureButton.setChecked(true);
    }

    /**
     * Applies bold typefaces to headings and the two input error labels and regular typefaces to
     * other labels, then sets localized texts looked up by resource key through ViewUtils.
     */
    private void setFont() {

        Typeface boldFont = ViewUtils.getBoldTypeface(this);
        Typeface regularFont = ViewUtils.getRegularTypeface(this);
        knowYourFlightStatusTextView.setTypeface(boldFont);
        findStatusByTextView.setTypeface(boldFont);
        flightStatusDateTextView.setTypeface(boldFont);

        arrivalButton.setTypeface(regularFont);
        departureButton.setTypeface(regularFont);
        flyingFromErrorTextView.setTypeface(regularFont);
        flyingToErrorTextView.setTypeface(regularFont);
        flightNumberErrorTextView.setTypeface(boldFont);
        dateOfFlightErrorTextView.setTypeface(boldFont);

        recentSearchTextView.setTypeface(boldFont);
        txtMsg.setTypeface(regularFont);
        yesterDayDate.setTypeface(regularFont);
        todayDate.setTypeface(regularFont);
        tomorrowDate.setTypeface(regularFont);

        yesterDayDateWithFlightNumber.setTypeface(regularFont);
        todayDateWithFlightNumber.setTypeface(regularFont);
        tomorrowDateWithFlightNumber.setTypeface(regularFont);


        knowYourFlightStatusTextView.setText(ViewUtils.getResourceValue("Flight_Status_view_title"));
        findStatusByTextView.setText(ViewUtils.getResourceValue("Flight_Status_Find"));
        flightStatusDateTextView.setText(ViewUtils.getResourceValue("flight_status_this_flight_is"));
        departureButton.setText(ViewUtils.getResourceValue("Flight_Status_filter_depart"));
        arrivalButton.setText(ViewUtils.getResourceValue("Flight_Status_filter_arrival"));
        btnSearchFlightStatus.setText(ViewUtils.getResourceValue("Flight_Status_search"));
        recentSearchTextView.setText(ViewUtils.getResourceValue("Flight_Status_recent_search"));
        txtMsg.setText(ViewUtils.getResourceValue("flights_partner_message"));

        flightNumberLabel.setText(ViewUtils.getResourceValue("Flight_Status_flight_number"));

        flyingFromTV.setText(ViewUtils.getResourceValue("Flight_Status_flying_from"));
        flyingToTV.setText(ViewUtils.getResourceValue("Flight_Status_flying_to"));


    }

    /**
     * With no origin known, the edit text is hidden and its error label is reused as a muted
     * prompt; the destination is always reset the same way. The search handler later turns these
     * labels red when the field is still empty.
     */
    private void setViews() {
        if (flyingFromEditText.getText().toString().isEmpty()) {
            flyingFromEditText.setVisibility(View.GONE);
            flyingFromErrorTextView.setText(ViewUtils.getResourceValue("Flight_Status_error_flying_from"));
            flyingFromErrorTextView.setTextColor(ViewUtils.getColor(this, R.color.dark_opacity_23));
            flyingFromErrorTextView.setVisibility(View.VISIBLE);
        }
        flyingToEditText.setVisibility(View.GONE);
        flyingToErrorTextView.setText(ViewUtils.getResourceValue("Flight_Status_error_flying_to"));
        flyingToErrorTextView.setTextColor(ViewUtils.getColor(this, R.color.dark_opacity_23));
        flyingToErrorTextView.setVisibility(View.VISIBLE);
    }

    private void setListeners() {
        flightStatusCheckTypeRdGroup.setOnCheckedChangeListener(getVoucherTypeGroupChangeListener());

    }

    /**
     * Runs after the group has switched its checked button, so routeRadioButton.isChecked()
     * already reflects the new tab. updateSelectedDate resets the date to today and recolours only
     * the newly shown row, then setValuesOnToggle swaps the route and flight number layouts.
     */
    private RadioGroup.OnCheckedChangeListener getVoucherTypeGroupChangeListener() {
        return new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                updateSelectedDate();
                setValuesOnToggle();

            }

        };
    }

    /**
     * Exactly one of the two input layouts is visible at a time, decided only by the route button.
     */
    private void setValuesOnToggle() {
        if (routeRadioButton.isChecked()) {
            flightStatusByRouteLayout.setVisibility(View.VISIBLE);
            flightStatusByFlightNumberLayout.setVisibility(View.GONE);
        } else {
            flightStatusByRouteLayout.setVisibility(View.GONE);
            flightStatusByFlightNumberLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Any edit of the flight number field hides its error. If the text no longer begins with the
     * prefix, the whole field is reset to the prefix alone, e.g. deleting the space in "FZ 123"
     * gives "FZ123", which becomes "FZ " and drops the digits. The reset calls setText again,
     * which re-enters this method once; the prefix check then passes, so the recursion stops
     * there.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (s == flightNumberEditText.getEditableText()) {
            flightNumberErrorTextView.setVisibility(View.GONE);
            // The flight number field always keeps its airline prefix
            if (!s.toString().startsWith(flightNumberPrefix)) {
                flightNumberEditText.setText(flightNumberPrefix);
                Selection.setSelection(flightNumberEditText.getText(), flightNumberEditText.getText().length());

            }
        }
    }

    /**
     * The toolbar's left button closes this screen.
     */
    @Override
    public void onToolbarLeftButtonClicked() {
        finish();
    }

    @Override
    public void onToolbarRightButtonCLicked() {

    }

    private void setNavBarItems() {
        notificationCount.setVisibility(View.GONE);
        logoImage.setVisibility(View.GONE);
        toolBarTitle.setVisibility(View.VISIBLE);
        toolBarTitle.setText(ViewUtils.getResourceValue("Status"));
        upButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onErrorOkButtonClicked() {
        // Closes the dialog held in errorDialog.
        errorDialog.dismiss();
    }

    private void setRadioButtonItems() {
        // Tab labels are localized texts, and the route tab is the initial selection.
        routeRadioButton.setText(ViewUtils.getResourceValue("Flight_Status_route_seg"));
        flightNumberRadioButton.setText(ViewUtils.getResourceValue("Flight_Status_flight_number_seg"));
        routeRadioButton.setChecked(true);
    }

    /**
     * Bound through a ButterKnife annotation to the backButton view id; closes the screen.
     */
    @OnClick(R.id.backButton)
    public void backButtonClicked(View view) {
        finish();
    }

    /**
     * Builds three-line labels: the word, then the day of month with the short weekday, then the
     * full month name, both in the app's default locale.
     */
    private void setDates() {
        Calendar calendar = Calendar.getInstance();
        String format = "EE";
        SimpleDateFormat sdf = new SimpleDateFormat(format, AppConfig.getAppDefaultLocale());
        SimpleDateFormat monthFormat = new SimpleDateFormat("MMMM", AppConfig.getAppDefaultLocale());
        // Shifting the date back one day rolls over month and year, so on the 1st of a month the
        // yesterday label shows the last day and name of the previous month.
        calendar.add(Calendar.DATE, -1);
        String yesterDate = "Yesterday\n" + calendar.get(Calendar.DAY_OF_MONTH) + " " + sdf.format(calendar.getTime()) + "\n" + monthFormat.format(calendar.getTime());
        // The calendar was moved by add, so it is reset to now before today's and tomorrow's
        // labels are built.
        calendar.setTime(new Date());
        String todaysDate = "Today\n" + calendar.get(Calendar.DAY_OF_MONTH) + " " + sdf.format(calendar.getTime()) + "\n" + monthFormat.format(calendar.getTime());
        calendar.setTime(new Date());
        calendar.add(Calendar.DATE, 1);
        String tomorrowDate = "Tomorrow\n" + calendar.get(Calendar.DAY_OF_MONTH) + " " + sdf.format(calendar.getTime()) + "\n" + monthFormat.format(calendar.getTime());

        Typeface boldFont = ViewUtils.getBoldTypeface(this);
        // Span lengths 9, 5 and 8 are the lengths of "Yesterday", "Today" and "Tomorrow", so only
        // the first line of each label is bold.
        CharSequence yesterDateStyledText = ViewUtils.getFontAppliedString(yesterDate, 0, 9, boldFont);
        CharSequence todaysDateStyledText = ViewUtils.getFontAppliedString(todaysDate, 0, 5, boldFont);
        CharSequence tomorrowStyledText = ViewUtils.getFontAppliedString(tomorrowDate, 0, 8, boldFont);



        yesterDayDate.setText(yesterDateStyledText);
        todayDate.setText(todaysDateStyledText);
        this.tomorrowDate.setText(tomorrowStyledText);

        // Both rows share the same styled texts; only their colours differ per selection.
        yesterDayDateWithFlightNumber.setText(yesterDateStyledText);
        todayDateWithFlightNumber.setText(todaysDateStyledText);
        tomorrowDateWithFlightNumber.setText(tomorrowStyledText);

    }

    /**
     * Applies a picker result delivered through onNewIntent, and a null intent is ignored. An
     * origin parcel always replaces originAirport, but the origin field and key change only when
     * the flying_from flag is true. The destination is read only when the flying_to flag is true,
     * and both fields show the city looked up from the key joined with the key by
     * Utils.appendCityAndKey.
     */
    private void setAirportResult(Intent data) {

        if (data == null) {
            return;
        }
        if (data.hasExtra("airport_item_origin")) {
            originAirport = data.getParcelableExtra("airport_item_origin");
        }
        if (data.getBooleanExtra("flying_from", false)) {
            if (originAirport != null) {
                selectedOriginKey = originAirport.getKey();
                flyingFromEditText.setVisibility(View.VISIBLE);
                flyingFromEditText.setText(Utils.appendCityAndKey(Utils.getAirportCityFromCode(originAirport.getKey()), originAirport.getKey()));
                flyingFromErrorTextView.setVisibility(View.GONE);
            }
        }
        if (data.getBooleanExtra("flying_to", false)) {
            AirportListItem destinationAirport = data.getParcelableExtra("airport_item_dest");
            if (destinationAirport != null) {
                flyingToEditText.setText(Utils.appendCityAndKey(Utils.getAirportCityFromCode(destinationAirport.getKey()), destinationAirport.getKey()));
                flyingToEditText.setVisibility(View.VISIBLE);
                flyingToErrorTextView.setVisibility(View.GONE);
                selectedDestKey = destinationAirport.getKey();
            }
        }
    }

    /**
     * onTodayDateClicked already sets selectedDay to "Today" and colours today's label in
     * whichever row is active; selectedDate is then set to today in the same dd-MM-yyyy format.
     */
    private void updateSelectedDate() {
        onTodayDateClicked(todayDate);
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", AppConfig.getAppDefaultLocale());
        selectedDate = sdf.format(new Date());
    }

    /**
     * Sets selectedDay and selectedDate to the previous calendar day, e.g. the 1st of March gives
     * the last day of February in dd-MM-yyyy. Only the labels of the row for the active tab are
     * recoloured, which is why switching tabs calls updateSelectedDate.
     */
    public void onYesterdayDateClicked(View view) {
        selectedDay = "Yesterday";

        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.setTime(new Date());
        calendar.add(Calendar.DATE, -1);

        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", AppConfig.getAppDefaultLocale());
        selectedDate = sdf.format(calendar.getTime());

        if (routeRadioButton.isChecked()) {
            yesterDayDate.setTextColor(ViewUtils.getColor(this, R.color.deep_dark));
            todayDate.setTextColor(ViewUtils.getColor(this, R.color.flight_status_date_unselected_color));
            tomorrowDate.setTextColor(ViewUtils.getColor(this, R.color.flight_status_date_unselected_color));

        } else {

            yesterDayDateWithFlightNumber.setTextColor(ViewUtils.getColor(this, R.color.deep_dark));
            todayDateWithFlightNumber.setTextColor(ViewUtils.getColor(this, R.color.flight_status_date_unselected_color));
            tomorrowDateWithFlightNumber.setTextColor(ViewUtils.getColor(this, R.color.flight_status_date_unselected_color));

        }
    }

    /**
     * Selects today, highlighting its label and dimming the other two in the row for the active
     * tab only.
     */
    public void onTodayDateClicked(View view) {
        selectedDay = "Today";
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", AppConfig.getAppDefaultLocale());
        selectedDate = sdf.format(new Date());

        if (routeRadioButton.isChecked()) {
            todayDate.setTextColor(ViewUtils.getColor(this, R.color.deep_dark));
            yesterDayDate.setTextColor(ViewUtils.getColor(this, R.color.flight_status_date_unselected_color));
            tomorrowDate.setTextColor(ViewUtils.getColor(this, R.color.flight_status_date_unselected_color));

        } else {

            todayDateWithFlightNumber.setTextColor(ViewUtils.getColor(this, R.color.deep_dark));
            yesterDayDateWithFlightNumber.setTextColor(ViewUtils.getColor(this, R.color.flight_status_date_unselected_color));
            tomorrowDateWithFlightNumber.setTextColor(ViewUtils.getColor(this, R.color.flight_status_date_unselected_color));

        }

    }

    /**
     * Adds one day, so 31 December becomes 1 January of the next year, and highlights tomorrow's
     * label in the active tab's row.
     */
    public void onTomorrowDateClicked(View view) {
        selectedDay = "Tomorrow";
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.add(Calendar.DATE, 1);

        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", AppConfig.getAppDefaultLocale());
        selectedDate = sdf.format(calendar.getTime());

        if (routeRadioButton.isChecked()) {
            yesterDayDate.setTextColor(ViewUtils.getColor(this, R.color.flight_status_date_unselected_color));
            todayDate.setTextColor(ViewUtils.getColor(this, R.color.flight_status_date_unselected_color));
            tomorrowDate.setTextColor(ViewUtils.getColor(this, R.color.deep_dark));

        } else {

            yesterDayDateWithFlightNumber.setTextColor(ViewUtils.getColor(this, R.color.flight_status_date_unselected_color));
            todayDateWithFlightNumber.setTextColor(ViewUtils.getColor(this, R.color.flight_status_date_unselected_color));
            tomorrowDateWithFlightNumber.setTextColor(ViewUtils.getColor(this, R.color.deep_dark));

        }



    }

    /**
     * Opens the route picker in origin mode for the flight status flow; the chosen airport is
     * applied later by setAirportResult.
     */
    public void onFlyingFromClicked(View view) {

        Intent intent = new Intent(this, RouteSelectionActivity.class);
        intent.putExtra("route_ui_selection", UISelection.ORIGIN);
        intent.putExtra("route_navigation_flow", NavigationFlow.get(AppFlow.CREATE, AppSubFlow.FLIGHT_STATUS));
        startActivity(intent);
    }

    /**
     * The destination picker opens only once an origin is shown; otherwise the origin prompt is
     * made visible again without the red error colour.
     */
    public void onFlyingToClicked(View view) {

        if (flyingFromEditText.getText().toString().trim().isEmpty()) {
            flyingFromErrorTextView.setVisibility(View.VISIBLE);
            flyingFromErrorTextView.setText(ViewUtils.getResourceValue("Flight_Status_error_flying_from"));
        } else {

            Intent intent = new Intent(this, RouteSelectionActivity.class);
            // When the origin came from typed or restored text rather than a picked airport, the
            // airport code is parsed from that text and resolved back into an airport object.
            if (originAirport == null) {

                if (!TextUtils.isEmpty(flyingFromEditText.getText().toString())) {
                    String airportCode = Utils.getAirportCodeFromCityAndKey(flyingFromEditText.getText().toString());
                    originAirport = Utils.getAirportObjectFromCity(airportCode);
                }
            }
            // With a known origin, a one-way availability request with a single outbound criterion
            // for that origin is passed to the picker; without one, the picker is started without
            // it.
            if (originAirport != null) {

                AvailabilityRequest availabilityRequest = new AvailabilityRequest();
                List<SearchCriterium> searchCriteria = new ArrayList<>();
                SearchCriterium searchCriterium = new SearchCriterium();
                searchCriterium.setOrigin(originAirport.getKey());
                searchCriterium.setOriginDesc(originAirport.getDescription());
                searchCriterium.setOriginMetro(Utils.checkIfMetroAirport(originAirport.getKey()));
                searchCriterium.setOriginCity(originAirport.getCity());
                searchCriterium.setDirection("outBound");
                searchCriteria.add(searchCriterium);
                availabilityRequest.setSearchCriteria(searchCriteria);
                availabilityRequest.setJourneyType("ow");
                availabilityRequest.setOriginMetro(Utils.checkIfMetroAirport(originAirport.getKey()));
                intent.putExtra("route_availability_object", (Parcelable) availabilityRequest);
            }


            intent.putExtra("route_ui_selection", UISelection.DESTINATION);
            intent.putExtra("route_navigation_flow", NavigationFlow.get(AppFlow.CREATE, AppSubFlow.FLIGHT_STATUS));
            intent.putExtra("flying_to", true);
            // The trimmed origin text is also passed, and only when it is not empty.
            if (!TextUtils.isEmpty(flyingFromEditText.getText().toString().trim())) {
                intent.putExtra("airport_flightstat_origin", flyingFromEditText.getText().toString().trim());
            }
            startActivity(intent);

        }


    }

    /**
     * Re-runs a stored route search: it logs two analytics events, copies the entry's airports and
     * stored date into the shared fields, and builds a request with no flight number. The
     * departure date is always today in yyyyMMdd, not the stored date, and
     * goToFlightDetailPage(true) sends "Today" with the arrival flag off.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        logFlightStatusRecentSearch();
        logAppsFlyerFlightStatusRecentSearch();
        isSearchButtonClicked = false;
        RecentFlightStatusSearchInfo recentSearch = recentSearchList.get(position);
        selectedOriginKey = recentSearch.getAirportFrom();
        selectedDestKey = recentSearch.getAirportTo();
        selectedDate = recentSearch.getSearchDate();
        flightStatusReqNew = new FlightStatusReqNew();
        flightStatusReqNew.setOrigin(selectedOriginKey);
        flightStatusReqNew.setDestination(selectedDestKey);
        flightStatusReqNew.setFlightNumber(null);
        flightStatusReqNew.setDeptDate(getTodaysDate());

        goToFlightDetailPage(true);

    }

    @Override
    protected void onResume() {
        super.onResume();
        setListAdapter();
    }

    /**
     * A null or empty result hides both the heading and the list. Any exception is printed and
     * leaves both views as they were, while recentSearchList then keeps the value returned before
     * the exception, or the previous one if the query itself failed.
     */
    private void setListAdapter() {
        try {
            recentSearchList = dbHelper.getRecentFlightStatusSearchList();
            if (recentSearchList != null && recentSearchList.size() > 0 && !recentSearchList.isEmpty()) {
                recentSearchListView.setVisibility(View.VISIBLE);

                RecentSearchListAdapter recentSearchListAdapter = new RecentSearchListAdapter(this, recentSearchList);
                recentSearchListView.setAdapter(recentSearchListAdapter);
                recentSearchTextView.setVisibility(View.VISIBLE);

            } else {
                recentSearchTextView.setVisibility(View.GONE);
                recentSearchListView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setAirportResult(intent);

    }

    /**
     * Validates fields in order and reports only the first problem: origin, then destination for
     * the route tab, or a flight number beyond the prefix for the other tab. Missing fields turn
     * their prompt red.
     */
    public void OnSearchFlightStatusButtonClicked(View v) {
        isSearchButtonClicked = true;
        ViewUtils.hideKeyboard(this);
        if (routeRadioButton.isChecked()) {
            if (flyingFromEditText.getText().toString().trim().isEmpty()) {
                flyingFromErrorTextView.setVisibility(View.VISIBLE);
                flyingFromErrorTextView.setTextColor(ViewUtils.getColor(flyingFromErrorTextView.getContext(), R.color.bg_red));
                flyingFromErrorTextView.setText(ViewUtils.getResourceValue("Flight_Status_error_flying_from"));

            } else if (flyingToEditText.getText().toString().trim().isEmpty()) {
                flyingToErrorTextView.setVisibility(View.VISIBLE);
                flyingToErrorTextView.setTextColor(ViewUtils.getColor(flyingToErrorTextView.getContext(), R.color.bg_red));
                flyingToErrorTextView.setText(ViewUtils.getResourceValue("Flight_Status_error_flying_to"));

            } else {
                // The log methods only post work that runs after this handler returns, so their
                // threads read the selected keys and date as they stand after this search is set
                // up.
                logAppsFlyerFlightStatusWithRoute();
                logFlightStatusWithRoute();
                // DateUtils converts selectedDate from the screen's pattern to the format stored
                // in the request.
                String selectedDateInDb = DateUtils.getDate(selectedDate, "dd-mm-yyyy", "yyyymmdd");
                flightStatusReqNew = new FlightStatusReqNew();
                flightStatusReqNew.setOrigin(selectedOriginKey);
                flightStatusReqNew.setDestination(selectedDestKey);
                flightStatusReqNew.setFlightNumber(null);
                // A request carries only one date: the arrival date when the route tab and the
                // arrival button are both checked, otherwise the departure date.
                if (routeRadioButton.isChecked() && arrivalButton.isChecked()) {
                    flightStatusReqNew.setArrDate(selectedDateInDb);
                } else {
                    flightStatusReqNew.setDeptDate(selectedDateInDb);
                }

                goToFlightDetailPage(false);
            }
        } else {
            if (isFlightNumberEmpty()) {
                flightNumberErrorTextView.setVisibility(View.VISIBLE);
                flightNumberErrorTextView.setText(ViewUtils.getResourceValue("Flight_Status_error_flight_number"));
            } else {
                // The posted threads run after this click handler returns, so they read
                // selectedFlightNumber as assigned on the next line rather than its old value.
                logAppsFlyerFlightStatusWithFlightNumber();
                logFlightStatusWithFlightNumber();
                // Removes the prefix, so "FZ 123" becomes "123".
                selectedFlightNumber = flightNumberEditText.getText().toString().replace(flightNumberPrefix, "");
                String selectedDateInDb = DateUtils.getDate(selectedDate, "dd-mm-yyyy", "yyyymmdd");
                flightStatusReqNew = new FlightStatusReqNew();
                flightStatusReqNew.setOrigin(null);
                flightStatusReqNew.setDestination(null);
                flightStatusReqNew.setFlightNumber(selectedFlightNumber);
                // In this branch the route tab is not checked, so the departure date is always the
                // one set.
                if (routeRadioButton.isChecked() && arrivalButton.isChecked()) {
                    flightStatusReqNew.setArrDate(selectedDateInDb);
                } else {
                    flightStatusReqNew.setDeptDate(selectedDateInDb);
                }

                goToFlightDetailPage(false);
            }
        }
    }

    /**
     * Recent searches always report "Today" and never the arrival flag; other searches send the
     * selected day, and the arrival flag is true only for route searches with arrival checked. The
     * flightNumberChecked extra always reflects the current tab.
     */
    private void goToFlightDetailPage(boolean isRecentSearch) {
        Intent intent = new Intent(this, FlightStatusResultActivityNew.class);
        intent.putExtra("searchDay",isRecentSearch  ? "Today" : selectedDay);
        intent.putExtra("flightStatusRequestNew", flightStatusReqNew);
        intent.putExtra("flightNumberChecked", flightNumberRadioButton.isChecked());
        intent.putExtra("flightArrivalButtonChecked", !isRecentSearch && routeRadioButton.isChecked() && arrivalButton.isChecked());
        startActivity(intent);
    }


    /**
     * True when nothing but whitespace follows the prefix, e.g. "FZ " and "FZ   " are empty while
     * "FZ 12" is not.
     */
    private boolean isFlightNumberEmpty() {
        return flightNumberEditText.getText().toString().replace(flightNumberPrefix, "").trim().isEmpty();
    }

    /**
     * Today as year, two-digit month and two-digit day with no separators, in the app's default
     * locale.
     */
    private String getTodaysDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", AppConfig.getAppDefaultLocale());
        return sdf.format(new Date());
    }

    /**
     * Posts to a Handler on the calling thread's looper, which starts a new thread that logs the
     * event with an empty bundle; any exception is printed and the search still goes ahead.
     */
    private void logFlightStatusRecentSearch() {

        Handler handler = new Handler();
        handler.post(new Runnable() {
            public void run() {

                Thread t = new Thread() {

                    @Override
                    public void run() {

                        try {
                            Bundle eventParamsBundle = new Bundle();

                            logEvent("flight_status_recent_search", eventParamsBundle);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                };

                t.start();

            }
        });
    }

    /**
     * Same posting and threading pattern as logFlightStatusRecentSearch, but for the AppsFlyer
     * event with an empty parameter map.
     */
    private void logAppsFlyerFlightStatusRecentSearch() {

        Handler handler = new Handler();
        handler.post(new Runnable() {
            public void run() {

                Thread t = new Thread() {

                    @Override
                    public void run() {

                        try {

                            Map<String, Object> eventParamsMap = new HashMap<>();

                            logAppsFlyerEvent("af_flight_status_recent_search", eventParamsMap);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                };

                t.start();

            }
        });
    }

    /**
     * The bundle holds origin, destination and date from the shared fields plus the flight number,
     * so origin and destination may hold airports chosen earlier on the route tab, or null.
     */
    private void logFlightStatusWithFlightNumber() {

        Handler handler = new Handler();
        handler.post(new Runnable() {
            public void run() {

                Thread t = new Thread() {

                    @Override
                    public void run() {

                        try {
                            Bundle eventParamsBundle = getFlightStatusBundle(selectedOriginKey, selectedDestKey, selectedDate);
                            eventParamsBundle.putString("flight_number", selectedFlightNumber);
                            logEvent("flight_status_search_flight_number", eventParamsBundle);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                };

                t.start();

            }
        });
    }

    /**
     * Sends only the flight number and the dd-MM-yyyy date from the shared fields to the AppsFlyer
     * event.
     */
    private void logAppsFlyerFlightStatusWithFlightNumber() {

        Handler handler = new Handler();
        handler.post(new Runnable() {
            public void run() {

                Thread t = new Thread() {

                    @Override
                    public void run() {

                        try {
                            Map<String, Object> eventParamsMap = new HashMap<>();
                            eventParamsMap.put("flight_number", selectedFlightNumber);
                            eventParamsMap.put("date", selectedDate);

                            logAppsFlyerEvent("af_flight_status_search_flight_number", eventParamsMap);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                };

                t.start();

            }
        });
    }


    /**
     * The date type is "departure" when the departure button is checked and "arrival" otherwise,
     * then added to the origin, destination and date bundle.
     */
    private void logFlightStatusWithRoute() {

        Handler handler = new Handler();
        handler.post(new Runnable() {
            public void run() {

                Thread t = new Thread() {

                    @Override
                    public void run() {

                        try {
                            Bundle eventParamsBundle = getFlightStatusBundle(selectedOriginKey, selectedDestKey, selectedDate);
                            String searchType = "arrival";
                            if (departureButton.isChecked()) {
                                searchType = "departure";
                            }
                            eventParamsBundle.putString("date_type", searchType);
                            logEvent("flight_status_search_route", eventParamsBundle);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                };

                t.start();

            }
        });
    }

    /**
     * Builds the analytics bundle shared by the route and flight number events; null values are
     * stored as given.
     */
    private Bundle getFlightStatusBundle(String origin, String dest, String date) {

        Bundle eventParamsBundle = new Bundle();
        eventParamsBundle.putString("origin", origin);
        eventParamsBundle.putString("destination", dest);
        eventParamsBundle.putString("date", date);

        return eventParamsBundle;
    }

    /**
     * AppsFlyer counterpart of logFlightStatusWithRoute, with the same keys and the same
     * departure-or-arrival rule, stored in a map instead of a bundle.
     */
    private void logAppsFlyerFlightStatusWithRoute() {

        Handler handler = new Handler();
        handler.post(new Runnable() {
            public void run() {

                Thread t = new Thread() {

                    @Override
                    public void run() {

                        try {
                            Map<String, Object> eventParamsMap = getFlightStatusMap(selectedOriginKey, selectedDestKey, selectedDate);
                            String searchType = "arrival";
                            if (departureButton.isChecked()) {
                                searchType = "departure";
                            }
                            eventParamsMap.put("date_type", searchType);
                            logAppsFlyerEvent("af_flight_status_search_route", eventParamsMap);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                };

                t.start();

            }
        });
    }

    /**
     * Map counterpart of getFlightStatusBundle with the same three keys.
     */
    private Map<String, Object> getFlightStatusMap(String origin, String dest, String date) {

        Map<String, Object> eventParams = new HashMap<>();
        eventParams.put("origin", origin);
        eventParams.put("destination", dest);
        eventParams.put("date", date);

        return eventParams;
    }

}
