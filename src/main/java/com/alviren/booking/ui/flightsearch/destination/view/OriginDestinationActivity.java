/*
 * Lets the user pick an origin or a destination airport, in one of three modes read from the
 * launch Intent: normal booking flow, flight status lookup, or multi-city search. onCreate reads
 * the extras, builds the presenter and fills the screen; the presenter then pushes airport lists
 * back through setOriginAirportList or setDestinationAirportList, and typing in the text field
 * filters that list. A tap on a list item or a recent-search button either returns a result to the
 * caller, broadcasts to the multi-city screen, or hands the choice to the presenter. The presenter
 * may call back into the launch methods to open the next step.
 */
package com.alviren.booking.ui.flightsearch.destination.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.support.design.widget.TextInputLayout;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.content.res.AppCompatResources;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alviren.booking.AlviRenApp;
import com.alviren.booking.R;
import com.alviren.booking.api.models.AirportListItem;
import com.alviren.booking.api.models.PaxInfo;
import com.alviren.booking.api.models.SearchCriterium;
import com.alviren.booking.api.requests.AvailabilityRequest;
import com.alviren.booking.api.responses.AirportListNewResponse;
import com.alviren.booking.preferences.AlviRenPreferenceManager;
import com.alviren.booking.ui.activities.BaseActivity;
import com.alviren.booking.ui.adapters.BaseAdapter;
import com.alviren.booking.ui.flightsearch.calendar.view.CalendarActivity;
import com.alviren.booking.ui.flightsearch.destination.filters.OriginDestinationFilter;
import com.alviren.booking.ui.flightsearch.destination.presenter.OrigindestinationPresenterImpl;
import com.alviren.booking.ui.flightsearch.destination.presenter.interfaces.OriginDestinationPresenter;
import com.alviren.booking.ui.flightsearch.destination.view.interfaces.OriginDestinationView;
import com.alviren.booking.ui.flightsearch.searchflight.FlightSearchActivity;
import com.alviren.booking.ui.listeners.OnListItemClickListener;
import com.alviren.booking.ui.multicity.MulticitySearchActivity;
import com.alviren.booking.utils.DisplayUtils;
import com.alviren.booking.utils.ViewUtils;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class OriginDestinationActivity extends BaseActivity implements OriginDestinationView, OnListItemClickListener {

    /**
     * Created at the end of setViewData and later read by the background logging thread in
     * onListItemClicked, so it must be set before any list item can be tapped.
     */
    private FirebaseAnalytics mFirebaseAnalytics;

    @BindView(R.id.btn_close)
    ImageView btnClose;
    @BindView(R.id.user_name)
    TextView tvUsername;

    @BindView(R.id.change_airport)
    TextView tvChangeAirport;

    @BindView(R.id.departing_airport_text)
    TextView tvDepartingAirport;

    @BindView(R.id.frequent_destination_desc)
    TextView tvFrequentDestinationDesc;

    @BindView(R.id.departing_airport_layout)
    LinearLayout departingAirportLayout;

    @BindView(R.id.departing_airport_name)
    TextView tvDepartingAirportName;

    @BindView(R.id.departing_airport_code)
    TextView tvDepartingAirportCode;

    @BindView(R.id.destination_airport)
    EditText destinationAirport;

    @BindView(R.id.destination_history_layout)
    LinearLayout destinationHistoryList;

    @BindView(R.id.destination_list)
    RecyclerView destinationListRecyclerView;

    @BindView(R.id.origin_destination_airport_layout)
    TextInputLayout originDestinationLayout;

    @BindView(R.id.multicityDestinationsTextView)
    TextView multicityDestinationsTextView;

    /**
     * Word shown between origin and destination city on each recent-search button.
     */
    @BindString(R.string.to_text)
    String to;

    /**
     * Stays null until the presenter delivers a non-empty list; the text watcher checks for null
     * before filtering.
     */
    BaseAdapter airportListAdapter;
    LinearLayoutManager airportLayoutManager;


    /**
     * Intent extra keys shared with the screens that start this one.
     * checkIfComingFromMulticityScreen reads the literals "is_multicity" and "is_origin", which
     * match EXTRA_IS_FROM_MULTICITY and EXTRA_IS_ORIGIN.
     */
    public static final String EXTRA_IS_ORIGIN = "is_origin";
    public static final String EXTRA_AVAILABILITY_API_REQUEST = "extra_availability_api_request";
    public static final String EXTRA_DEPARTING_AIRPORT_DETAILS = "departing_airport_details";
    public static final String EXTRA_IS_FROM_MULTICITY = "is_multicity";
    public static final String EXTRA_MULTICITY_ORIGIN = "multicity_origin";
    public static final String AIRPORT_ITEM_EXTRA = "airport_item";

    /**
     * Result keys used when a multi-city leg is returned as an origin and destination pair.
     */
    public static final String AIRPORT_ITEM_EXTRA_ORIGIN = "airport_item_origin";
    public static final String AIRPORT_ITEM_EXTRA_DEST = "airport_item_dest";

    /**
     * True when the screen is choosing an origin, false for a destination; it decides hints, list
     * source, result keys and which screen opens next.
     */
    private boolean isOrigin;

    private boolean isComingFromMultiCity = false;
    private int multicityPosition = 0;

    AirportListNewResponse departingAirport;

    private boolean isComingFromFlightStatus ;

    private OriginDestinationPresenter presenter;
    AvailabilityRequest availabilityRequest;

    /**
     * Wraps the base context so the Calligraphy library can apply its custom fonts to the inflated
     * views.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }
    /**
     * When choosing a destination, the origin is taken from the first search criterion of the
     * incoming request, or the fixed code written here when no request was passed. It is set both
     * as this screen's result and as an extra for the multi-city screen; this screen then closes.
     */
    @OnClick({R.id.multicityDestinationsTextView})
    public void onMultiCityDestinationsClicked(){
        Intent intent = new Intent(this, MulticitySearchActivity.class);
        if (!isOrigin){
            AirportListItem airportListItem = new AirportListItem();
            airportListItem.setKey(  getAvailabilityRequestExtra() != null ? getAvailabilityRequestExtra().getSearchCriteria().get(0).getOrigin() : "DXB");
            intent.putExtra(AIRPORT_ITEM_EXTRA_ORIGIN,airportListItem);
            setResult(Activity.RESULT_OK, intent);

        }
        startActivity(intent);
        finish();
    }
    /**
     * Order matters: ButterKnife must bind the views before setFont and setViewData touch them,
     * and the mode flags and the presenter must be ready before setViewData picks which list to
     * load.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_origin_destination_selection);
        ButterKnife.bind(this);
        // May be overwritten by checkIfComingFromMulticityScreen, which reads the same key again
        // when the multi-city flag is present.
        isOrigin = getOriginExtra();

        checkIfComingFromFlightStatusScreen();
        checkIfComingFromMulticityScreen();
        availabilityRequest = getAvailabilityRequestExtra();
        presenter = new OrigindestinationPresenterImpl(this);
        setFont();
        setViewData();
        setTextChangeListener();
    }

    /**
     * The flag is only changed when the key exists, so it stays false for launches that do not
     * send it.
     */
    private void checkIfComingFromFlightStatusScreen() {
        Intent intent = getIntent();
        if (intent.getExtras() != null) {
            if (intent.getExtras().containsKey("isComingFromFlightStatus")) {
                isComingFromFlightStatus = intent.getBooleanExtra("isComingFromFlightStatus", false);
            }
        }
    }

    private void checkIfComingFromMulticityScreen() {
        Intent intent = getIntent();
        if (intent.getExtras() != null) {
            if (intent.getExtras().containsKey("is_multicity")) {
                isComingFromMultiCity = intent.getBooleanExtra("is_multicity", false);
                isOrigin =intent.getBooleanExtra("is_origin", false);
            }
        }
    }

    /**
     * Loads the bold typeface from the app assets each time the screen is created and applies it
     * only to the floating hint of the text input layout.
     */
    private void setFont() {
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Effra-Bold.ttf");
        DisplayUtils.setHintFont(originDestinationLayout, tf);
    }

    /**
     * Fills the recent-search buttons, the localized labels and the greeting, then sets the hint
     * and asks the presenter for the airport list that fits the current mode.
     */
    private void setViewData() {
        setHistoryView(presenter.getAirportHistoryList());
        tvFrequentDestinationDesc.setText(ViewUtils.getResourceValue("Frequent_Route"));
        tvDepartingAirport.setText(ViewUtils.getResourceValue("Departing_Airport"));
        tvChangeAirport.setText(ViewUtils.getResourceValue("Change"));
        // Underlines the multi-city link by adding the underline bit to the paint flags it already
        // has.
        multicityDestinationsTextView.setText(getString(R.string.multicity_title,ViewUtils.getResourceValue("Multi_title"),">"));
        multicityDestinationsTextView.setPaintFlags(multicityDestinationsTextView.getPaintFlags() |   Paint.UNDERLINE_TEXT_FLAG);

        // Guests are greeted with the primary passenger name and signed-in users with their first
        // name. Both branches check only that the first name is non-null, and the greeting text
        // and the name are joined with no separator added.
        if (AlviRenApp.getInstance().isGusetUser()){
            if (AlviRenPreferenceManager.getInstance().getFirstName()!= null){
                String val = String.format("%s%s",ViewUtils.getResourceValue("HI"),AlviRenPreferenceManager.getInstance().getPrimaryPaxName());
                tvUsername.setText(val);
            }
        }else{
            if (AlviRenPreferenceManager.getInstance().getFirstName()!= null){
                String val = String.format("%s%s",ViewUtils.getResourceValue("HI"), AlviRenPreferenceManager.getInstance().getFirstName());
                tvUsername.setText(val);
            }
        }

        // Flight status mode clears the greeting and loads origin or destination airports without
        // the multi-city variants.
        if (isComingFromFlightStatus){
            tvUsername.setText("");
            if (!isOrigin) {
                originDestinationLayout.setHint(ViewUtils.getResourceValue("Enter_Your_Destination"));
                presenter.setDestinationAirportList(getAvailabilityRequestExtra());
            } else {
                originDestinationLayout.setHint(ViewUtils.getResourceValue("Enter_Your_Origin"));
                presenter.setOriginAirportList();
            }
        } else if (isComingFromMultiCity) {

            if (isOrigin) {
                originDestinationLayout.setHint(ViewUtils.getResourceValue("Enter_Your_Origin"));
                presenter.setOriginAirportListForMulticity();
            } else {
                originDestinationLayout.setHint(ViewUtils.getResourceValue("Enter_Your_Destination"));
                // Does nothing when no request was passed, so the departing airport header keeps
                // its layout state.
                setDepartingAirport(getAvailabilityRequestExtra());
                // The destination list is keyed on an origin code: the request's first criterion
                // when a request was passed, otherwise the plain string extra
                // EXTRA_MULTICITY_ORIGIN.
                presenter.setDestinationAirportListForMulticity(getAvailabilityRequestExtra() == null ? getMulticityoriginExtra() : getAvailabilityRequestExtra().getSearchCriteria().get(0).getOrigin());

            }
        } else {
            if (!isOrigin) {
                originDestinationLayout.setHint(ViewUtils.getResourceValue("Enter_Your_Destination"));
                departingAirport = getDepartingAirportExtra();
                setDepartingAirport(getAvailabilityRequestExtra());
                presenter.setDestinationAirportList(getAvailabilityRequestExtra());
            } else {
                originDestinationLayout.setHint(ViewUtils.getResourceValue("Enter_Your_Origin"));
                presenter.setOriginAirportList();
            }
        }
        // The multi-city link appears only in the normal flow while choosing a destination; the
        // text watcher can hide it again while text is entered.
        multicityDestinationsTextView.setVisibility(!isComingFromMultiCity && !isComingFromFlightStatus && !isOrigin ? View.VISIBLE : View.GONE);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

    }

    /**
     * Recent searches are hidden in flight status mode and when the presenter returns null or an
     * empty list; otherwise the label and the button container are shown and filled.
     */
    private void setHistoryView(List<AvailabilityRequest> availabilityRequestList) {
        if (isComingFromFlightStatus || availabilityRequestList == null || availabilityRequestList.isEmpty()) {
            tvFrequentDestinationDesc.setVisibility(View.GONE);
            destinationHistoryList.setVisibility(View.GONE);
        } else {
            tvFrequentDestinationDesc.setVisibility(View.VISIBLE);
            destinationHistoryList.setVisibility(View.VISIBLE);
            setDestinationHistoryList(availabilityRequestList);
        }
    }

    /**
     * Both arms of the nested conditional give the incoming request extra, or null when none was
     * passed, so launchActivity always receives that value.
     */
    @OnClick(R.id.change_airport)
    public void changeOriginAirport() {
        launchActivity(isOrigin ? getAvailabilityRequestExtra() != null ? getAvailabilityRequestExtra() : null : getAvailabilityRequestExtra() );
    }

    /**
     * Hides the soft keyboard before closing, using a view in this window for the token.
     */
    @OnClick(R.id.btn_close)
    public void closeOriginDestinationScreen() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(tvDepartingAirportName.getWindowToken(), 0);
        }
        finish();
    }


    /**
     * Read fresh from the launch Intent on every call; this may differ from the
     * availabilityRequest field, which the presenter can replace.
     */
    private AvailabilityRequest getAvailabilityRequestExtra() {
        return getIntent().getParcelableExtra(EXTRA_AVAILABILITY_API_REQUEST);
    }

    private AirportListNewResponse getDepartingAirportExtra() {
        return getIntent().getParcelableExtra(EXTRA_DEPARTING_AIRPORT_DETAILS);
    }

    private String getMulticityoriginExtra() {
        return getIntent().getStringExtra(EXTRA_MULTICITY_ORIGIN);
    }

    private Boolean getOriginExtra() {
        return getIntent().getBooleanExtra(EXTRA_IS_ORIGIN, false);
    }

    /**
     * Marks a launch from the flight search screen; launchActivity passes it on to the next picker
     * instance.
     */
    private Boolean getSearchExtra() {
        return getIntent().getBooleanExtra("fromSearchFlight", false);
    }


    /**
     * Shows the origin city and code from the first search criterion; the criteria list must hold
     * at least one entry.
     */
    private void setDepartingAirport(AvailabilityRequest availabilityRequest) {

        if (availabilityRequest != null) {
            tvDepartingAirport.setVisibility(View.VISIBLE);
            departingAirportLayout.setVisibility(View.VISIBLE);
            tvDepartingAirportName.setText(availabilityRequest.getSearchCriteria().get(0).getOriginCity());
            tvDepartingAirportCode.setText(availabilityRequest.getSearchCriteria().get(0).getOrigin());

        }
    }

    /**
     * Adds one inflated button per stored request to the history container. Each button is tagged
     * with its list index, and the click handler reads that tag back to find the request.
     */
    private void setDestinationHistoryList(List<AvailabilityRequest> availabilityRequests) {
        Button l[] = new Button[availabilityRequests.size()];

        for (int i = 0; i < availabilityRequests.size(); i++) {
            View destinationHistoryView = LayoutInflater.from(this).inflate(R.layout.destination_history_item_view, destinationHistoryList, false);
            // Only the first criterion of each stored request labels the button, for example
            // "origin city, to-word, destination city".
            final SearchCriterium searchCriterium = availabilityRequests.get(i).getSearchCriteria().get(0);
            destinationHistoryView.setTag(i);
            l[i] = destinationHistoryView.findViewById(R.id.btnDestinationHistory);
            l[i].setBackground(AppCompatResources.getDrawable(this, R.drawable.svg_rectangle_blue_border));
            l[i].setTag(i);
            l[i].setText(String.format("%s %s %s", searchCriterium.getOriginCity(), to, searchCriterium.getDestinationCity()));

            // Cabin class is cleared on each stored request while the buttons are built, so a
            // tapped history entry carries no cabin class.
            availabilityRequests.get(i).setCabinClass(null);
            l[i].setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                            int postion = (int) v.getTag();
                                            AvailabilityRequest availabilityRequest = availabilityRequests.get(postion);
                                            // A tapped history entry always restarts with one
                                            // adult and no children or infants, whatever counts
                                            // were stored.
                                            PaxInfo paxInfo = new PaxInfo();
                                            paxInfo.setAdultCount(1);
                                            paxInfo.setChildCount(0);
                                            paxInfo.setInfantCount(0);
                                            availabilityRequest.setPaxInfo(paxInfo);

                                            // In multi-city mode the stored route is returned to
                                            // the caller as origin and destination items keyed by
                                            // airport code, and this screen closes; otherwise the
                                            // presenter decides the next step.
                                            if (isComingFromMultiCity){
                                                SearchCriterium destinationsearchCriterium = availabilityRequest.getSearchCriteria().get(0);
                                                AirportListItem originAirportListItem = new AirportListItem();
                                                originAirportListItem.setKey(destinationsearchCriterium.getOrigin());

                                                AirportListItem destinationAirportListItem = new AirportListItem();
                                                destinationAirportListItem.setKey(destinationsearchCriterium.getDest());

                                                Intent intent = new Intent();
                                                intent.putExtra(AIRPORT_ITEM_EXTRA_ORIGIN,originAirportListItem);
                                                intent.putExtra(AIRPORT_ITEM_EXTRA_DEST,destinationAirportListItem);
                                                setResult(Activity.RESULT_OK, intent);
                                                finish();


                                            }else {
                                                presenter.setHistoryAvailabilityRequest(availabilityRequest, getOriginExtra(), getAvailabilityRequestExtra(), getSearchExtra());
                                            }
                                        }
                                    }
            );


            destinationHistoryList.addView(destinationHistoryView);

        }
    }

    /**
     * Called by the presenter to open the other half of the origin and destination pair.
     */
    @Override
    public void launchOriginDestinationActivity(AvailabilityRequest availabilityRequest) {
        launchActivity(availabilityRequest);
    }

    /**
     * Opens this activity again to choose a destination in multi-city mode.
     * FLAG_ACTIVITY_FORWARD_RESULT makes the new instance's result go to this screen's caller,
     * since this one finishes right away.
     */
    @Override
    public void launchOriginDestinationForMulticityActivity(AvailabilityRequest availabilityRequest) {
        Intent intent = new Intent(OriginDestinationActivity.this, OriginDestinationActivity.class);
        intent.putExtra(EXTRA_IS_ORIGIN, false);
        intent.putExtra(EXTRA_AVAILABILITY_API_REQUEST, availabilityRequest);
        intent.putExtra(EXTRA_IS_FROM_MULTICITY, true);
        intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        startActivity(intent);
        finish();
    }

    /**
     * Starts a new instance for the opposite role and closes this one. Going from origin to
     * destination passes the given request; going from destination to origin passes the incoming
     * request only when the fromSearchFlight flag is set.
     */
    private void launchActivity(AvailabilityRequest availabilityRequest) {
        Intent intent = new Intent(OriginDestinationActivity.this, OriginDestinationActivity.class);

        if (isOrigin) {

            intent.putExtra(EXTRA_IS_ORIGIN, false);
            intent.putExtra(EXTRA_AVAILABILITY_API_REQUEST, availabilityRequest);

            if(getSearchExtra())
            {
                intent.putExtra("fromSearchFlight", getSearchExtra());
            }
        } else {

            intent.putExtra(EXTRA_IS_ORIGIN, true);
            if(getSearchExtra())
            {
                intent.putExtra(EXTRA_AVAILABILITY_API_REQUEST, getAvailabilityRequestExtra());
                intent.putExtra("fromSearchFlight", getSearchExtra());
            }
        }
        // In multi-city mode the result is forwarded past this finishing instance to the first
        // caller, and the mode flag is carried on.
        if (isComingFromMultiCity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
            intent.putExtra(EXTRA_IS_FROM_MULTICITY, isComingFromMultiCity);
        }
        startActivity(intent);
        finish();

    }

    /**
     * Opens flight search with the built request and keeps this screen open underneath.
     */
    @Override
    public void launchSearchActivity(AvailabilityRequest availabilityRequest) {
        Intent intent = new Intent(OriginDestinationActivity.this, FlightSearchActivity.class);
        intent.putExtra(EXTRA_AVAILABILITY_API_REQUEST, availabilityRequest);
        startActivity(intent);
    }

    /**
     * This screen closes after opening the calendar only when it was choosing an origin outside
     * multi-city; otherwise it stays on the back stack.
     */
    @Override
    public void launchCalendarActivity(AvailabilityRequest availabilityRequest , boolean isMulticity) {
        Intent intent = new Intent(OriginDestinationActivity.this, CalendarActivity.class);
        intent.putExtra(EXTRA_AVAILABILITY_API_REQUEST, availabilityRequest);
        startActivity(intent);
        if (isOrigin && !isMulticity) {
            finish();
        }
    }

    /**
     * The presenter may call this from a background thread, so the adapter is built on the UI
     * thread.
     */
    @Override
    public void setOriginAirportList(final List<AirportListItem> airportListItems) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setAirportListAdapter(airportListItems);
            }
        });
    }

    @Override
    public void setOriginAirportListView(List<AirportListNewResponse> airportListItems) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

            }
        });
    }

    @Override
    public void setDestinationAirportList(final List<AirportListItem> airportListItems) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setAirportListAdapter(airportListItems);
            }
        });

    }

    @Override
    public void setDestinationAirportListView(List<AirportListNewResponse> airportListItems) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {

            }
        });
    }

    /**
     * An empty list is ignored and any existing adapter and layout stay in place. A non-empty list
     * replaces both the adapter and the layout manager, and this activity becomes the click
     * listener.
     */
    private void setAirportListAdapter(List<AirportListItem> airportListItems) {
        if (airportListItems.size() > 0) {
            airportListAdapter = new BaseAdapter(airportListItems, BaseAdapter.DESTINATION_ITEM_VIEW_HOLDER, R.layout.origin_destination_list_item, BaseAdapter.ORIGIN_DESTINATION_FILTER);
            airportListAdapter.setOnListItemClickListener(this);
            airportLayoutManager = new LinearLayoutManager(this);
            destinationListRecyclerView.setLayoutManager(airportLayoutManager);
            destinationListRecyclerView.setAdapter(airportListAdapter);
        }
    }

    /**
     * Flight status mode returns the picked airport as the result. Multi-city mode broadcasts the
     * pick and then either passes an origin to the presenter or returns the leg. The normal flow
     * logs analytics in the background and passes the pick to the presenter.
     */
    @Override
    public void onListItemClicked(Object clickedObject, Object clickedItem) {

        final AirportListItem airportListItem = (AirportListItem) clickedObject;


        if (isComingFromFlightStatus) {

            ViewUtils.hideKeyboard(this);
            Intent intent = new Intent();
            intent.putExtra(AIRPORT_ITEM_EXTRA,airportListItem);
            setResult(Activity.RESULT_OK,intent);
            finish();

        } else if (isComingFromMultiCity) {

            // Sent through the local broadcast manager, so only receivers in this app registered
            // for the multi-city filter get the airport and its role.
            Intent intent = new Intent(MulticitySearchActivity.MULTICITY_BROADCAST_FILTER);
            intent.putExtra(AIRPORT_ITEM_EXTRA,airportListItem);
            intent.putExtra(EXTRA_IS_ORIGIN, isOrigin);
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
            if (isOrigin) {
                presenter.setRequestForMulticity(airportListItem);
            } else {
                AirportListItem originAirportListItem = new AirportListItem();
                AvailabilityRequest availabilityRequest = getAvailabilityRequestExtra();
                // The origin key comes from the request extra's first criterion, or from the
                // multi-city origin string when no request was passed, the same rule setViewData
                // uses.
                originAirportListItem.setKey( getAvailabilityRequestExtra() == null ? getMulticityoriginExtra() : availabilityRequest.getSearchCriteria().get(0).getOrigin());

                Intent multicityIntent = new Intent();
                multicityIntent.putExtra(AIRPORT_ITEM_EXTRA_ORIGIN,originAirportListItem);
                multicityIntent.putExtra(AIRPORT_ITEM_EXTRA_DEST,airportListItem);
                setResult(Activity.RESULT_OK,multicityIntent);
                finish();
            }

        } else {

            // Logging runs on a new thread started from a posted runnable. presenter.setRequest
            // runs right after the post and does not wait for the logging.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    new Thread() {
                        @Override
                        public void run() {
                            Bundle bundle ;

                            if (isOrigin){
                                bundle = new Bundle();
                                bundle.putString(FirebaseAnalytics.Param.ORIGIN,airportListItem.getKey());
                                mFirebaseAnalytics.logEvent("flight_route_select_origin",bundle);
                            }else{
                                bundle = new Bundle();
                                bundle.putString("destination",airportListItem.getKey());
                                mFirebaseAnalytics.logEvent("flight_route_select_destination",bundle);

                                // When a request with an origin was passed in, the full route is
                                // also logged under the two suggestion event names, using the same
                                // bundle.
                                AvailabilityRequest extraRequest = getAvailabilityRequestExtra();
                                if (extraRequest != null) {
                                    bundle = new Bundle();
                                    bundle.putString(FirebaseAnalytics.Param.ORIGIN,extraRequest.getSearchCriteria().get(0).getOrigin());
                                    bundle.putString("destination",airportListItem.getKey());
                                    mFirebaseAnalytics.logEvent("flight_route_select_suggestion",bundle);

                                    mFirebaseAnalytics.logEvent("flight_route_close_suggestion",bundle);
                                }
                            }



                        }
                    }.start();
                }
            });

            presenter.setRequest(airportListItem, isOrigin, getAvailabilityRequestExtra(), getSearchExtra());
        }
    }

    @Override
    public void onListItemLongClicked(Object clickedObject, Object clickedItem) {

    }

    /**
     * super is not called, so the back key does not close this screen; the close button is the way
     * out.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * Stores the request the presenter built, replacing the one read from the Intent in onCreate.
     */
    @Override
    public void getAvailabilityRequest(AvailabilityRequest availabilityRequest) {
        this.availabilityRequest = availabilityRequest;
    }

    @Override
    public void getExtraParams(AirportListItem airportListItem) {

    }

    /**
     * Lets the presenter release what it holds once the activity is torn down.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();


    }

    /**
     * Filters the airport list as the user types and updates the multi-city link to match.
     */
    private void setTextChangeListener(){
        destinationAirport.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Non-empty text shows the list and filters it through the adapter's filter; empty
                // text, or no adapter yet, hides the list.
                if (s != null && !s.toString().isEmpty() && airportListAdapter !=null){
                    destinationListRecyclerView.setVisibility(View.VISIBLE);
                    ((OriginDestinationFilter)airportListAdapter.getFilter()).filter(s.toString());
                }else {
                    destinationListRecyclerView.setVisibility(View.GONE);
                }

                // In flight status mode the link stays hidden; in multi-city mode or while
                // choosing an origin its visibility is left unchanged.
                if (isComingFromFlightStatus){
                    multicityDestinationsTextView.setVisibility(View.GONE);
                }else  if (!isComingFromMultiCity && !isOrigin){
                    // The link stays hidden while any text remains in the field.
                    multicityDestinationsTextView.setVisibility(s != null && s.length() > 0 ? View.GONE :View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {



            }
        });
    }







}
