/*
 * Lets the user look up flight status either by route (origin, destination, a departure or arrival
 * date choice) or by flight number and date. The chosen airport keys, flight number and the shared
 * selectedDate string live in fields. The airport picker results, the date dialog, mode switches
 * and recent-search taps all update these fields. A search passes them to the presenter, and the
 * notifier callbacks receive the outcome. A non-empty response is filtered locally against the
 * same fields, saved as a recent search when it came from the search button, and handed to
 * FlightStatusResultActivity. The recent-search list is reloaded from the database on every
 * resume.
 */
package com.alviren.booking.ui.flightstatus;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.design.widget.TextInputLayout;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.content.res.AppCompatResources;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alviren.booking.R;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.models.AirportListItem;
import com.alviren.booking.api.models.RecentFlightStatusSearchInfo;
import com.alviren.booking.api.models.SearchCriterium;
import com.alviren.booking.api.requests.AvailabilityRequest;
import com.alviren.booking.api.responses.FlightStatusResponse;
import com.alviren.booking.database.DatabaseHelper;
import com.alviren.booking.preferences.AlviRenPreferenceManager;
import com.alviren.booking.ui.activities.BaseNavDrawerActivity;
import com.alviren.booking.ui.activities.BaseToolbarActivity;
import com.alviren.booking.ui.flightsearch.destination.view.OriginDestinationActivity;
import com.alviren.booking.ui.flightstatus.adapters.RecentSearchListAdapter;
import com.alviren.booking.ui.flightstatus.interfaces.FlightStatusActivityViewNotifier;
import com.alviren.booking.ui.flightstatus.presenter.FlightStatusActivityPresenter;
import com.alviren.booking.ui.flightstatus.presenter.FlightStatusActivityPresenterImpl;
import com.alviren.booking.ui.views.ErrorPopUpDialog;
import com.alviren.booking.utils.DisplayUtils;
import com.alviren.booking.utils.Utils;
import com.alviren.booking.utils.ViewUtils;
import com.j256.ormlite.dao.Dao;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Serves as its own text watcher for all four input fields, click listener for the recent-search
 * list, content-inflation listener, toolbar listener, presenter notifier and error-dialog
 * listener, so each of those callbacks below is dispatched here.
 */
public class FlightStatusActivity extends BaseNavDrawerActivity implements TextWatcher, AdapterView.OnItemClickListener, BaseNavDrawerActivity.ContentVIewInflationListener, BaseToolbarActivity.ToolbarItemClickListener, FlightStatusActivityViewNotifier, ErrorPopUpDialog.ErrorPopUpDialogListener
{

    /**
     * Set only by a picker result or a recent-search tap, so it stays null until one of those
     * happens.
     */
    private String selectedDestKey;
    /**
     * May be prefilled from the nearest airport at creation; this key, not the field text, is what
     * gets sent in a route search.
     */
    private String selectedOriginKey;
    private String selectedFlightNumber;
    /**
     * Holds the origin picked or guessed, and onFlyingToClicked uses it to build the request
     * passed to the destination picker.
     */
    private AirportListItem originAirport;

    //Views found via ButterKnife
    private LinearLayout flightStatusByRouteLayout;
    private LinearLayout flightStatusByFlightNumberLayout;
    private RadioGroup flightStatusCheckTypeRdGroup;
    private TextInputLayout flyingFromInputLayout,flyingToInputLayout,dateOfFlightInputLayout,flightNumberInputLayout;
    private RadioButton routeRadioButton;
    private RadioButton flightNumberRadioButton;
    private TextView flightStatusDateTextView,findStatusByTextView, selectedDateTextView;
    private TextView knowYourFlightStatusTextView;
    private EditText flyingFromEditText,flyingToEditText, dateOfFlightEditText, flightNumberEditText;
    private TextView flyingFromErrorTextView,flyingToErrorTextView,flightNumberErrorTextView,dateOfFlightErrorTextView;
    private Button arrivalButton, departureButton;
    private Button btnSearchFlightStatus;
    private TextView toolBarTitle,notificationCount;
    private ImageView logoImage;
    private ImageButton upButton;
    private RelativeLayout progressBarRL;
    private ListView recentSearchListView;
    private TextView recentSearchTextView,departureHeadertext;

    //End of views
    private List<RecentFlightStatusSearchInfo> recentSearchList;
    /**
     * Tells onActivityResult which picker returned, and so whether the chosen airport is the
     * origin or the destination.
     */
    private final int FLYING_FROM_REQUEST_CODE = 909;
    private final int FLYING_TO_REQUEST_CODE = 910;

    private DatabaseHelper dbHelper;
    private ErrorPopUpDialog errorDialog;
    /**
     * Holds the date as dd-MM-yyyy. The filters compare it with equals against scheduled dates, so
     * any new writer must keep that exact format. onCreate sets it to today.
     */
    private String selectedDate = null;

    private FlightStatusActivityPresenter presenter;
    private ScrollView flightStatusScroll;
    /**
     * True for searches started by the button and false for recent-search replays; only button
     * searches get written to the database in onFlightStatusSuccess.
     */
    private boolean isSearchButtonClicked = false;

    /**
     * onCreate registers this activity as the inflation listener before setContentView. The setup
     * steps that follow there use the fields this method fills, so they rely on it having run
     * first.
     */
    @Override
    public void findViews(DrawerLayout contentView)
    {
        //Find views from layout file
        toolBarTitle = ButterKnife.findById(contentView, R.id.toolbar_title);
        notificationCount = ButterKnife.findById(contentView, R.id.notification_count);
        logoImage = ButterKnife.findById(contentView, R.id.logo);
        upButton = ButterKnife.findById(contentView, R.id.upBtn);
        flightStatusCheckTypeRdGroup = ButterKnife.findById(contentView, R.id.rgFlightSearch);
        routeRadioButton = ButterKnife.findById(contentView, R.id.rbCategory1);
        flightNumberRadioButton = ButterKnife.findById(contentView, R.id.rbCategory2);
        flyingFromInputLayout = ButterKnife.findById(contentView, R.id.flyingFromInputLayout);
        flyingToInputLayout = ButterKnife.findById(contentView, R.id.flyingToInputLayout);
        flightNumberInputLayout = ButterKnife.findById(contentView, R.id.flightNumberInputLayout);
        dateOfFlightInputLayout = ButterKnife.findById(contentView, R.id.dateOfFlightInputLayout);
        flightStatusByFlightNumberLayout = ButterKnife.findById(contentView, R.id.flightStatusFlightNumberLayout);
        flightStatusByRouteLayout = ButterKnife.findById(contentView, R.id.flightStatusRouteLayout);
        knowYourFlightStatusTextView = ButterKnife.findById(contentView, R.id.knowYourFlightStatusTextView);
        findStatusByTextView = ButterKnife.findById(contentView, R.id.findStatusByTextView);
        flightStatusDateTextView = ButterKnife.findById(contentView, R.id.flightStatusDateTextView);
        selectedDateTextView = ButterKnife.findById(contentView, R.id.selectedDateTextView);
        arrivalButton = ButterKnife.findById(contentView, R.id.arrivalButton);
        departureButton = ButterKnife.findById(contentView, R.id.departureButton);
        flyingFromEditText = ButterKnife.findById(contentView, R.id.flyingFromEditText);
        flyingToEditText = ButterKnife.findById(contentView, R.id.flyingToEditText);
        dateOfFlightEditText = ButterKnife.findById(contentView, R.id.dateOfFlightEditText);
        flightNumberEditText = ButterKnife.findById(contentView, R.id.flightNumberEditText);
        flyingFromErrorTextView = ButterKnife.findById(contentView, R.id.flyingFromErrorTextView);
        flyingToErrorTextView = ButterKnife.findById(contentView, R.id.flyingToErrorTextView);
        flightNumberErrorTextView = ButterKnife.findById(contentView, R.id.flightNumberErrorTextView);
        dateOfFlightErrorTextView = ButterKnife.findById(contentView, R.id.dateOfFlightErrorTextView);
        btnSearchFlightStatus = ButterKnife.findById(contentView, R.id.btnSearchFlightStatus);
        progressBarRL = ButterKnife.findById(contentView, R.id.progressBarRL);
        recentSearchListView=ButterKnife.findById(contentView,R.id.recentSearchListView);
        recentSearchTextView=ButterKnife.findById(contentView,R.id.recentSearchTextView);
        departureHeadertext=ButterKnife.findById(contentView,R.id.departure_heading);
        flightStatusScroll = ButterKnife.findById(contentView, R.id.flightStatusScroll);
        //End of find views from layout file

        //Adding text watcher
        flyingFromEditText.addTextChangedListener(this);
        flyingToEditText.addTextChangedListener(this);
        dateOfFlightEditText.addTextChangedListener(this);
        flightNumberEditText.addTextChangedListener(this);

        recentSearchListView.setOnItemClickListener(this);

        //Changing the default departure button selected
        departureButton.setSelected(true);

        // Both date fields get a down-arrow drawable on the end side.
        selectedDateTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, AppCompatResources.getDrawable(this, R.drawable.svg_selectpax_downarrow), null);
        dateOfFlightEditText.setCompoundDrawablesWithIntrinsicBounds(null, null, AppCompatResources.getDrawable(this, R.drawable.svg_selectpax_downarrow), null);

    }

    private void setNavBarItems()
    {
        //Hiding notification count and logo images
        notificationCount.setVisibility(View.GONE);
        logoImage.setVisibility(View.GONE);
        //Show title and set title
        toolBarTitle.setVisibility(View.VISIBLE);
        // Text comes from ViewUtils.getResourceValue lookups by key rather than from Android
        // string resources, and the same holds for the labels set throughout this class.
        toolBarTitle.setText(ViewUtils.getResourceValue("Status"));
        upButton.setVisibility(View.VISIBLE);
    }

    private void setRadioButtonItems()
    {
        //Set the text on radio button and select the check box
        routeRadioButton.setText(ViewUtils.getResourceValue("Flight_Status_route_seg"));
        flightNumberRadioButton.setText(ViewUtils.getResourceValue("Flight_Status_flight_number_seg"));
        // Runs before setListeners in onCreate, so checking the route button here does not fire
        // the mode-change listener.
        routeRadioButton.setChecked(true);
        departureHeadertext.setVisibility(View.VISIBLE);
    }

    /**
     * Set the change listener on the search type radio group
     */
    private void setListeners()
    {

        flightStatusCheckTypeRdGroup.setOnCheckedChangeListener(getVoucherTypeGroupChangeListener());
    }

    /**
     * Each mode change resets the date to today on both date fields and then shows only the layout
     * for the newly checked mode. A date picked in one mode therefore does not carry over to the
     * other.
     */
    private RadioGroup.OnCheckedChangeListener getVoucherTypeGroupChangeListener()
    {
        return new RadioGroup.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged( RadioGroup radioGroup, int id )
            {
                updateSelectedDate();
                setValuesOnToggle();
            }
        };
    }

    /**
     * Exactly one of the two input layouts is visible at a time, matching routeRadioButton.
     */
    private void setValuesOnToggle()
    {

        if( routeRadioButton.isChecked() )
        {
            flightStatusByRouteLayout.setVisibility(View.VISIBLE);
            flightStatusByFlightNumberLayout.setVisibility(View.GONE);

        }
        else
        {
            flightStatusByRouteLayout.setVisibility(View.GONE);
            flightStatusByFlightNumberLayout.setVisibility(View.VISIBLE);

        }

    }

    /**
     * Setup order matters. The text and the checked route button are set before the listener is
     * attached, so the attach does not trigger a reset. The presenter and dbHelper are created
     * here because onResume's setListAdapter uses both.
     */
    @Override
    protected void onCreate( Bundle savedInstanceState )
    {
        super.onCreate(savedInstanceState);
        //Set the current activitiy as the children of base nav drawer activity
        setContentViewInflationListener(this);
        setContentView(R.layout.activity_flight_status);
        setNavBarItems();
        setRadioButtonItems();
        setListeners();
        setFont();
        presenter = new FlightStatusActivityPresenterImpl(this);
        updateSelectedDate();
        dbHelper = new DatabaseHelper(this);
        // Runs last so that a prefilled origin overwrites the empty origin field after every other
        // view has been configured.
        checkForUserCurrentLocation();
    }

    /**
     * Reads the last stored country and coordinates from preferences and asks Utils for the
     * nearest airport. If one is found, it becomes the origin as if it had been picked; otherwise
     * the origin field stays empty.
     */
    private void checkForUserCurrentLocation()
    {
        String currentCountry =    AlviRenPreferenceManager.getInstance().getAppStringData("user_current_country");

        String lattitude =  AlviRenPreferenceManager.getInstance().getAppStringData("user_current_lattitude");
        String longitude =    AlviRenPreferenceManager.getInstance().getAppStringData("user_current_longitude");
        originAirport = Utils.getNearestAirport(lattitude, longitude, currentCountry);
        if(originAirport != null){
            selectedOriginKey = originAirport.getKey();
            // Label format is city, then the key in parentheses. For example, city X with key K
            // shows "X( K )". Here the city comes from the item itself, while picker results look
            // the city up by key.
            flyingFromEditText.setText( originAirport.getCity() + "( " + originAirport.getKey() + " )" );
            flyingFromErrorTextView.setVisibility(View.GONE);
        }
    }


    /**
     * Route hints use the regular face, while the flight-number and date hints, headings and error
     * texts use bold.
     */
    private void setFont()
    {
        //Changing font on views

        Typeface tfBold = Typeface.createFromAsset(getAssets(), "fonts/Effra-Bold.ttf");
        Typeface tfRegular = Typeface.createFromAsset(getAssets(), "fonts/Effra-Regular.ttf");
        DisplayUtils.setHintFont( flyingToInputLayout, tfRegular );
        DisplayUtils.setHintFont( flyingFromInputLayout, tfRegular );
        DisplayUtils.setHintFont( flightNumberInputLayout, tfBold );
        DisplayUtils.setHintFont( dateOfFlightInputLayout, tfBold );
        knowYourFlightStatusTextView.setTypeface(tfBold);
        findStatusByTextView.setTypeface(tfBold);
        flightStatusDateTextView.setTypeface(tfBold);
        arrivalButton.setTypeface(tfRegular);
        departureButton.setTypeface(tfRegular);
        flyingFromErrorTextView.setTypeface(tfBold);
        flyingToErrorTextView.setTypeface(tfBold);
        flightNumberErrorTextView.setTypeface(tfBold);
        dateOfFlightErrorTextView.setTypeface(tfBold);
        recentSearchTextView.setTypeface(tfBold);
        departureHeadertext.setTypeface(tfBold);
        //Changing text on views
        knowYourFlightStatusTextView.setText(ViewUtils.getResourceValue("Flight_Status_view_title"));
        findStatusByTextView.setText(ViewUtils.getResourceValue("Flight_Status_Find"));
        flyingFromInputLayout.setHint(ViewUtils.getResourceValue("Flight_Status_flying_from"));
        flyingToInputLayout.setHint(ViewUtils.getResourceValue("Flight_Status_flying_to"));
        flightStatusDateTextView.setText(ViewUtils.getResourceValue("Date"));
        departureButton.setText(ViewUtils.getResourceValue("Departure"));
        arrivalButton.setText(ViewUtils.getResourceValue("Arrival"));
        btnSearchFlightStatus.setText(ViewUtils.getResourceValue("Flight_Status_search"));
        recentSearchTextView.setText(ViewUtils.getResourceValue("Flight_Status_recent_search"));
        flightNumberInputLayout.setHint(ViewUtils.getResourceValue("Flight_Status_flight_number"));
        departureHeadertext.setText(ViewUtils.getResourceValue("Departure"));
        dateOfFlightInputLayout.setHint(ViewUtils.getResourceValue("Date"));
    }

    /**
     * Both modes open the same dialog, and the dialog writes its label into whichever date field
     * belongs to the checked mode.
     */
    public void onDateFieldSelected(View v)
    {
        showDateDialog();
    }

    private void showDateDialog()
    {
        AlertDialog.Builder dateAlertDialogBuilder = new AlertDialog.Builder(this);
        dateAlertDialogBuilder.setTitle(null);

        // One calendar is moved back a day for the yesterday label, then reset to now and moved
        // forward a day for the tomorrow label. The labels use dd MMM yyyy for display only.
        final Calendar calendar = Calendar.getInstance();
        DateFormat indexDateFormat = new SimpleDateFormat("dd MMM yyyy", new Locale("en" , "US"));
        calendar.add(Calendar.DATE, -1);
        String itemYesterday = "Yesterday (" + indexDateFormat.format(calendar.getTime()) + ")";
        String itemToday = "Today (" + indexDateFormat.format(new Date()) + ")";
        calendar.setTime(new Date());
        calendar.add(Calendar.DATE, 1);
        String itemTomorrow = "Tomorrow (" + indexDateFormat.format(calendar.getTime()) + ")";

        //All the items on the date dailog
        final String [] items =
                {
                itemYesterday,
                itemToday,
                itemTomorrow
                };


        // The index which is 0, 1 or 2, in the same order as items. Each case recomputes its date
        // from the current time because the shared calendar was left on tomorrow when the labels
        // were built.
        dateAlertDialogBuilder.setItems(items, new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick( DialogInterface dialog, int which )
            {
                //Compute the picked day from the current time via calendar
                //and store it in the selected date variable
                switch( which )
                {
                    //If yesterday was the index, then get a date from the calendar and subtract 1 from it
                    //Set the subtracted date, month, year to the selected date variable
                    case 0:
                        calendar.clear();
                        calendar.setTime(new Date());
                        calendar.add(Calendar.DATE, -1);
                        // Stored as dd-MM-yyyy, the format the response filters compare against,
                        // not the display format used in the label.
                        selectedDate = new SimpleDateFormat("dd-MM-yyyy", new Locale("en" , "US")).format(calendar.getTime());
                        break;
                    //If today was the index, then simply set the selected date to the current date
                    //current date in same format
                    case 1:
                        selectedDate = new SimpleDateFormat("dd-MM-yyyy", new Locale("en" , "US")).format(new Date());
                        break;
                    //If Tomorrow was the index, then get a date from the calendar and add 1 to it
                    //Set the new date, month, year to the selected date variable
                    case 2:
                        calendar.setTime(new Date());
                        calendar.add(Calendar.DATE, 1);
                        selectedDate = new SimpleDateFormat("dd-MM-yyyy", new Locale("en" , "US")).format(calendar.getTime());
                        break;
                }
                // Only the visible mode's field gets the label, but selectedDate is shared by both
                // modes.
                if(routeRadioButton.isChecked())
                {
                    selectedDateTextView.setText(items[which]);
                }else{
                    dateOfFlightEditText.setText(items[which]);
                }

            }
        });
        AlertDialog dialog = dateAlertDialogBuilder.create();
        dialog.show();
    }

    /**
     * The drawables and backgrounds are visual only. The selected flag on departureButton is the
     * state that later picks the departure-date filter.
     */
    public void onDepartureButtonClicked(View v)
    {
        departureButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.selected_circle_blue,0,0,0);
        arrivalButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.unselected_circle_blue,0,0,0);
        departureButton.setSelected(true);
        departureButton.setBackgroundResource(R.drawable.blue_border_button);
        arrivalButton.setBackgroundResource(R.drawable.button_border);
    }

    /**
     * Only departureButton's selected flag is read elsewhere, so clearing it here is what switches
     * route results to arrival-date filtering; arrivalButton's own flag is not set.
     */
    public void onArrivalButtonClicked(View v)
    {
        departureButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.unselected_circle_blue,0,0,0);
        arrivalButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.selected_circle_blue,0,0,0);
        departureButton.setBackgroundResource(R.drawable.button_border);
        arrivalButton.setBackgroundResource(R.drawable.blue_border_button);
        departureButton.setSelected(false);
    }

    @OnClick(R.id.upBtn)
    public void backButtonClicked(View view){
        finish();
    }

    /**
     * Requires an origin first; with an empty origin field it shows the origin error instead of
     * opening the picker.
     */
    public void onFlyingToClicked(View view){

        if(flyingFromEditText.getText().toString().trim().isEmpty()){
            flyingFromErrorTextView.setVisibility(View.VISIBLE);
            flyingFromErrorTextView.setText(ViewUtils.getResourceValue("Flight_Status_error_flying_from"));
        }else{
            Intent flyingToIntent = new Intent( this, OriginDestinationActivity.class );

            // When an origin airport is known, the picker receives a one-way, outbound
            // AvailabilityRequest carrying that origin, with a null destination list, under
            // extra_availability_api_request.
            if( originAirport != null )
            {
                AvailabilityRequest availabilityRequest = new AvailabilityRequest();
                List<SearchCriterium> scriteriList = new ArrayList<>();
                SearchCriterium sc = new SearchCriterium();
                sc.setOrigin(originAirport.getKey());
                sc.setOriginAirportName(originAirport.getValue());
                sc.setOriginMetro(Utils.checkIfMetroAirport(originAirport.getKey()));
                sc.setOriginCity(originAirport.getCity());
                sc.setDirection("outBound");
                sc.setDestList(null);
                scriteriList.add(sc);
                availabilityRequest.setSearchCriteria(scriteriList);
                availabilityRequest.setJourneyType("ow");
                availabilityRequest.setOriginMetro(Utils.checkIfMetroAirport(originAirport.getKey()));
                flyingToIntent.putExtra( "extra_availability_api_request", (Parcelable) availabilityRequest );
            }
            flyingToIntent.putExtra( "is_origin", false );
            flyingToIntent.putExtra("isComingFromFlightStatus",true);
            startActivityForResult(flyingToIntent, FLYING_TO_REQUEST_CODE);
        }
    }

    /**
     * Opens the same picker in origin mode, with no precondition.
     */
    public void onFlyingFromClicked(View view){
        Intent flyingFromIntent = new Intent(FlightStatusActivity.this, OriginDestinationActivity.class);
        flyingFromIntent.putExtra( "is_origin", true );
        flyingFromIntent.putExtra("isComingFromFlightStatus",true);
        startActivityForResult(flyingFromIntent, FLYING_FROM_REQUEST_CODE);
    }

    /**
     * Validates in order and stops at the first empty field, so one tap shows at most one error.
     * Every passing branch calls the presenter and returns early. That means errorView and
     * errorKey are always set by the time the final setText runs.
     */
    public void OnSearchFlightStatusButtonClicked(View view)
    {
        TextView errorView = null;

        String errorKey = "";
        // Set before the presenter call so that a successful result from this search gets saved as
        // a recent search.
        isSearchButtonClicked =true;
        ViewUtils.hideKeyboard(FlightStatusActivity.this);
        if(routeRadioButton.isChecked()){
            if(flyingFromEditText.getText().toString().trim().isEmpty()){
                errorView = flyingFromErrorTextView;
                errorKey = "Flight_Status_error_flying_from";
                errorView.setVisibility(View.VISIBLE);
            }else if(flyingToEditText.getText().toString().trim().isEmpty()){
                errorView = flyingToErrorTextView;
                errorKey = "Flight_Status_error_flying_to";
                errorView.setVisibility(View.VISIBLE);
            }else{
                // Sends the stored airport keys rather than the field text. A destination typed or
                // shown without a picker result would still send null.
                presenter.getFlightStatusByOriginDest(selectedOriginKey,selectedDestKey,selectedDate);
                return;
            }
        }else{
            if(flightNumberEditText.getText().toString().trim().isEmpty()){
                errorView = flightNumberErrorTextView;
                errorKey = "Flight_Status_error_flight_number";
                errorView.setVisibility(View.VISIBLE);
            }else if(dateOfFlightEditText.getText().toString().trim().isEmpty()){
                errorView = dateOfFlightErrorTextView;
                errorKey = "Flight_Status_error_date";
                errorView.setVisibility(View.VISIBLE);
            }else{
                // The flight number is taken untrimmed from the field, while the emptiness check
                // above trims it.
                selectedFlightNumber = flightNumberEditText.getText().toString();
                presenter.getFlightStatusByFlightNumber(selectedFlightNumber,selectedDate);
                return;
            }
        }
        errorView.setText(ViewUtils.getResourceValue(errorKey));
    }

    @Override
    public void onToolbarLeftButtonClicked()
    {
        finish();
    }

    /**
     * No action is bound to the right toolbar button.
     */
    @Override
    public void onToolbarRightButtonCLicked()
    {

    }

    /**
     * Only RESULT_OK updates anything; a cancelled picker leaves the previous selection and field
     * text as they were.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if( requestCode == FLYING_FROM_REQUEST_CODE )
        {
            if( resultCode == RESULT_OK )
            {

                // Replaces originAirport, so the next destination-picker launch carries the new
                // origin. An already chosen destination is not cleared.
                originAirport = data.getParcelableExtra( "airport_item" );
                selectedOriginKey = originAirport.getKey();
                flyingFromEditText.setText( Utils.getAirportCityFromCode(originAirport.getKey()) + "( " + originAirport.getKey() + " )" );
                flyingFromErrorTextView.setVisibility(View.GONE);
            }
        }
        else if( requestCode == FLYING_TO_REQUEST_CODE )
        {
            if( resultCode == RESULT_OK )
            {
                // The destination updates its label, error visibility and selectedDestKey
                // together; selectedDestKey is what route searches send.
                AirportListItem airItem = data.getParcelableExtra( "airport_item" );
                flyingToEditText.setText( Utils.getAirportCityFromCode(airItem.getKey()) + "( " + airItem.getKey() + " )" );
                flyingToErrorTextView.setVisibility(View.GONE);
                selectedDestKey = airItem.getKey();
            }
        }
    }

    @Override
    public void beforeTextChanged( CharSequence charSequence, int i, int i2, int i3 )
    {

    }

    @Override
    public void onTextChanged( CharSequence charSequence, int i, int i2, int i3 )
    {

    }

    /**
     * Hides the error under the flight-number or date field as soon as its text changes.
     * Route-field errors are hidden in the picker-result path instead. Programmatic setText calls,
     * such as those in updateSelectedDate, also land here.
     */
    @Override
    public void afterTextChanged( Editable editable )
    {
        TextView errorView;
        if( editable == flightNumberEditText.getEditableText() )
        {
            errorView = flightNumberErrorTextView;
        }
        else if( editable == dateOfFlightEditText.getEditableText() )
        {
            errorView = dateOfFlightErrorTextView;
        }
        else
        {
            return;
        }

        errorView.setVisibility( View.GONE );

    }

    /**
     * Position i indexes recentSearchList, the same list the adapter was built from in
     * setListAdapter. The flag is cleared so a replayed search is not saved again. The on-screen
     * fields are not updated to show the replayed values.
     */
    @Override
    public void onItemClick( AdapterView<?> adapterView, View view, int i, long l )
    {
        isSearchButtonClicked = false;
        RecentFlightStatusSearchInfo recentFlightStatusSearchInfo=recentSearchList.get(i);
        // A non-empty flight number marks a flight-number search. Route searches are saved with an
        // empty string, so they fall to the route branch. A flight-number entry checks the
        // flight-number mode first, so its results are filtered as a flight-number search; the
        // route branch keeps whichever mode is checked now.
        if(recentFlightStatusSearchInfo.getFlightNumber()!=null && recentFlightStatusSearchInfo.getFlightNumber().length()!=0){
            // If this changes the mode, the group listener fires, resetting selectedDate to today
            // and swapping layouts. selectedDate is assigned after this call, so the saved date is
            // the one sent.
            flightNumberRadioButton.setChecked(true);
            selectedFlightNumber = recentFlightStatusSearchInfo.getFlightNumber();
            selectedDate =recentFlightStatusSearchInfo.getSearchDate();
            presenter.getFlightStatusByFlightNumber(selectedFlightNumber, selectedDate);

        }else{
            selectedOriginKey=recentFlightStatusSearchInfo.getAirportFrom();
            selectedDestKey=recentFlightStatusSearchInfo.getAirportTo();
            selectedDate =recentFlightStatusSearchInfo.getSearchDate();
            presenter.getFlightStatusByOriginDest(selectedOriginKey,selectedDestKey,selectedDate);
        }
    }

    @Override
    public void showProgress()
    {
        // The layout stays shown until hideProgress runs.
        progressBarRL.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress()
    {
        progressBarRL.setVisibility(View.GONE);
    }

    /**
     * A null or empty response shows a mode-specific error dialog. Otherwise the results are
     * filtered against the current fields. Route mode filters by departure or arrival date, then
     * by origin and destination keys; flight-number mode filters by departure date only. For
     * example, in route mode with departure selected, a result on another date and a result to
     * another destination are both dropped, and the rest go on.
     */
    @Override
    public void onFlightStatusSuccess( ArrayList<FlightStatusResponse> flightStatusResponseList )
    {

        if( (flightStatusResponseList == null) || flightStatusResponseList.size() == 0 )
        {
            errorDialog = new ErrorPopUpDialog(this, this, ViewUtils.getResourceValue( flightNumberRadioButton.isChecked() ? "Flight_Status_error_flight_number_seg" :"Flight_Status_error_route_seg") );
            if(!isFinishing())errorDialog.show();
            return;
        }
        ArrayList<FlightStatusResponse> filteredResponseList;
        if(routeRadioButton.isChecked()){
            if(departureButton.isSelected()){
                filteredResponseList=filterStatusResponseByDeparture(flightStatusResponseList);
            }else{
                filteredResponseList=filterStatusResponseByArrival(flightStatusResponseList);
            }
            filteredResponseList=filterStatusResponseByOriginDest(filteredResponseList);
        }else{
            filteredResponseList=filterStatusResponseByFlightNumberAndDeparture(flightStatusResponseList);
        }
        // Only the first remaining result is saved. All remaining results go to the result screen.
        if(filteredResponseList.size()> 0) {
                if(isSearchButtonClicked){
                 // Saving happens before navigation. Errors there are caught inside
                 // updateSearchInDatabase, so a failed save does not stop the result screen from
                 // opening.
                 updateSearchInDatabase(filteredResponseList.get(0));
                }
                goToFlightDetailPage(filteredResponseList);
        }else{
            errorDialog = new ErrorPopUpDialog(this, this, ViewUtils.getResourceValue( flightNumberRadioButton.isChecked() ? "Flight_Status_error_flight_number_seg" :"Flight_Status_error_route_seg") );
            errorDialog.show();
        }
    }

    /**
     * The error's contents are not shown. Every failure uses the same general message, and no
     * dialog is shown while the activity is finishing.
     */
    @Override
    public void onFlightStatusError( AlviRenError error )
    {
        if(!isFinishing()) {
            errorDialog = new ErrorPopUpDialog(this, this, ViewUtils.getResourceValue("Alert_flight_general_error"));
            errorDialog.show();
        }
    }

    /**
     * The local originAirport here is a key string that hides the AirportListItem field of the
     * same name. Keys are read at callback time, and matching uses exact string equality on both
     * codes.
     */
    private ArrayList<FlightStatusResponse> filterStatusResponseByOriginDest(ArrayList<FlightStatusResponse> flightStatusResponseList){
        String originAirport=selectedOriginKey;
        String destinationAirport=selectedDestKey;
        ArrayList<FlightStatusResponse> statusList=new ArrayList<>();
        for (FlightStatusResponse flightStatusResponse : flightStatusResponseList) {
            if(flightStatusResponse.getFromAirport().equals(originAirport) && flightStatusResponse.getToAirport().equals(destinationAirport)){
                statusList.add(flightStatusResponse);
            }
        }
        return statusList;
    }

    /**
     * Both date fields get the "Today" label through the formatted string resource, and
     * selectedDate is set to today in dd-MM-yyyy so it matches the filters.
     */
    private void updateSelectedDate(){
        selectedDateTextView.setText(getString(R.string.flight_status_formatted_selected_date, "Today", new SimpleDateFormat("dd MMM yyyy", new Locale("en", "US")).format(new Date())));
        dateOfFlightEditText.setText(getString(R.string.flight_status_formatted_selected_date, "Today", new SimpleDateFormat("dd MMM yyyy", new Locale("en", "US")).format(new Date())));
        selectedDate = new SimpleDateFormat("dd-MM-yyyy", new Locale("en" , "US")).format(new Date());
    }

    /**
     * Only the scheduled departure date is compared; the flight number itself is not checked here.
     */
    private ArrayList<FlightStatusResponse> filterStatusResponseByFlightNumberAndDeparture(ArrayList<FlightStatusResponse> flightStatusResponseList){
       return (ArrayList<FlightStatusResponse>) filterStatusResponseByDeparture(flightStatusResponseList);
    }

    /**
     * Keeps responses whose scheduled departure date string equals selectedDate. An empty input
     * gives an empty list.
     */
    private ArrayList<FlightStatusResponse> filterStatusResponseByDeparture(ArrayList<FlightStatusResponse> flightStatusResponseList){

        ArrayList<FlightStatusResponse> statusList=new ArrayList<>();
        for (FlightStatusResponse flightStatusResponse : flightStatusResponseList) {
            if(flightStatusResponse.getScheduledDepartureDate().equals(selectedDate)){
                statusList.add(flightStatusResponse);
            }
        }
        return statusList;
    }

    /**
     * Same as the departure filter, but compares the scheduled arrival date.
     */
    private ArrayList<FlightStatusResponse> filterStatusResponseByArrival(ArrayList<FlightStatusResponse> flightStatusResponseList){

        ArrayList<FlightStatusResponse> statusList=new ArrayList<>();
        for (FlightStatusResponse flightStatusResponse : flightStatusResponseList) {
            if(flightStatusResponse.getScheduledArrivalDate().equals(selectedDate)){
                statusList.add(flightStatusResponse);
            }
        }
        return statusList;
    }

    /**
     * Reads all stored recent searches and lets the presenter sort them, then rebuilds the
     * adapter. An empty or null result hides both the header and the list. Any exception is
     * printed and leaves recentSearchList and the views as they were.
     */
    private void setListAdapter(){
        try{
            recentSearchList = presenter.getSortedList(dbHelper.getRecentFlightStatusSearchList());
            if( recentSearchList != null && recentSearchList.size() > 0 && !recentSearchList.isEmpty())
            {
                recentSearchListView.setVisibility( View.VISIBLE );
                RecentSearchListAdapter searchListAdapter=new RecentSearchListAdapter(FlightStatusActivity.this,recentSearchList);
                recentSearchListView.setAdapter( searchListAdapter );
                recentSearchTextView.setVisibility(View.VISIBLE);
            }
            else
            {
                recentSearchTextView.setVisibility(View.GONE);
                recentSearchListView.setVisibility( View.GONE );

            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Builds a record from the first filtered response plus the current fields. Route searches
     * store an empty flight number, which onItemClick later uses to tell the two kinds apart.
     */
    private void updateSearchInDatabase(FlightStatusResponse flightStatusResponse) {
        try {

            RecentFlightStatusSearchInfo recentFlightStatusSearchInfo = new RecentFlightStatusSearchInfo();
            recentFlightStatusSearchInfo.setAirportFrom(flightStatusResponse.getFromAirport());
            recentFlightStatusSearchInfo.setAirportTo(flightStatusResponse.getToAirport());
            recentFlightStatusSearchInfo.setFlightNumber(routeRadioButton.isChecked() ? "" : selectedFlightNumber);
            recentFlightStatusSearchInfo.setSearchDate(selectedDate);
            recentFlightStatusSearchInfo.setAirportFromCity(Utils.getAirportCityFromCode(flightStatusResponse.getFromAirport()));
            recentFlightStatusSearchInfo.setAirportToCity(Utils.getAirportCityFromCode(flightStatusResponse.getToAirport()));
            recentFlightStatusSearchInfo.setDepartureTime(flightStatusResponse.getScheduledDepartureTime());
            recentFlightStatusSearchInfo.setArrivalTime(flightStatusResponse.getScheduledArrivalTime());
            // Looks for an existing row with the same date, flight number, origin and destination.
            // If one exists, its id is reused so createOrUpdate overwrites that row instead of
            // adding a duplicate. The id comes back as a string and is parsed to int.
            List<String> searchId = dbHelper.getRecentFlightStatusSearchByDate(recentFlightStatusSearchInfo.getSearchDate(),recentFlightStatusSearchInfo.getFlightNumber(),recentFlightStatusSearchInfo.getAirportFrom(),recentFlightStatusSearchInfo.getAirportTo());
            if (searchId != null && searchId.size() > 0) {
                int searchID = Integer.parseInt(searchId.get(0));
                recentFlightStatusSearchInfo.setId(searchID);
            }

            Dao.CreateOrUpdateStatus status;
            status = dbHelper.createOrUpdateRecentFlightStatusSearch(recentFlightStatusSearchInfo);
            // After a create or update, the list is re-read and printed to standard output only;
            // the on-screen list is refreshed later by onResume.
            if(status.isCreated() || status.isUpdated()){
                List<RecentFlightStatusSearchInfo> recentSearchDBList=dbHelper.getRecentFlightStatusSearchList();
                System.out.print(recentSearchDBList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The caller only passes a non-empty list. Origin and destination codes and cities come from
     * its first element, and the whole list travels as a parcelable extra.
     */
    private void goToFlightDetailPage(ArrayList<FlightStatusResponse> flightStatusResponse){
        Intent intent=new Intent(FlightStatusActivity.this,FlightStatusResultActivity.class);
        intent.putExtra("searchDate",selectedDate);
        intent.putExtra("originKey",flightStatusResponse.get(0).getFromAirport());
        intent.putExtra("originCity",Utils.getAirportCityFromCode(flightStatusResponse.get(0).getFromAirport()));
        intent.putExtra("destinationKey",flightStatusResponse.get(0).getToAirport());
        intent.putExtra("destinationCity",Utils.getAirportCityFromCode(flightStatusResponse.get(0).getToAirport()));
        intent.putParcelableArrayListExtra("statusResult",flightStatusResponse);
        startActivity(intent);
    }

    @Override
    public void onErrorOkButtonClicked()
    {
        // errorDialog holds only the most recently created dialog, so this dismisses that one.
        errorDialog.dismiss();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here means searches saved just before opening the result screen appear once
        // the user comes back.
        setListAdapter();

    }
}
