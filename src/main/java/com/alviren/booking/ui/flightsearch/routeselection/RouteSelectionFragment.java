/*
 * Runs a two-step airport picker: the user picks an origin from a filterable list, then a
 * destination from a list fetched for that origin, and the finished route is handed on according
 * to the navigation sub-flow. The fields selection, selectedOrigin and selectedDestination hold
 * the shared step state. handleViewStateAfterSelection stores a pick and advances the step, and
 * handleCompletionIfDoneSelection acts once the step reaches COMPLETE. Text watchers filter the
 * current adapter as the user types, while text set by code detaches them first. A location row at
 * the top of the origin list starts a permission, location and geocoder chain that ends in
 * fetchAirport picking the nearest airport, and arguments from newInstance can preset the origin
 * or change the flow.
 */
package com.alviren.booking.ui.flightsearch.routeselection;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Filter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alviren.booking.R;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.models.AirportListItem;
import com.alviren.booking.api.models.SearchCriterium;
import com.alviren.booking.api.requests.AvailabilityRequest;
import com.alviren.booking.api.responses.FlightSchedulesResponse;
import com.alviren.booking.api.responses.MasterAirport;
import com.alviren.booking.constants.GeoLocationError;
import com.alviren.booking.location.LocationService;
import com.alviren.booking.location.callback.LocationResultCallback;
import com.alviren.booking.location.callback.LocationStatus;
import com.alviren.booking.preferences.AlviRenPreferenceManager;
import com.alviren.booking.ui.constants.AppFlow;
import com.alviren.booking.ui.constants.AppSubFlow;
import com.alviren.booking.ui.constants.LocationFetchMode;
import com.alviren.booking.ui.constants.NavigationFlow;
import com.alviren.booking.ui.flightsearch.calendar.view.CalendarActivity;
import com.alviren.booking.ui.flightsearch.routeselection.adapter.AirportListAdapter;
import com.alviren.booking.ui.flightsearch.routeselection.constants.AirportListViewTypes;
import com.alviren.booking.ui.flightsearch.routeselection.constants.UISelection;
import com.alviren.booking.ui.flightsearch.routeselection.filter.AirportListFilter;
import com.alviren.booking.ui.flightsearch.routeselection.presenter.RouteSelectionPresenterImpl;
import com.alviren.booking.ui.flightsearch.routeselection.presenter.interfaces.ActivityCommunicator;
import com.alviren.booking.ui.flightsearch.routeselection.presenter.interfaces.RouteSelectionPresenter;
import com.alviren.booking.ui.flightsearch.routeselection.presenter.interfaces.RouteSelectionView;
import com.alviren.booking.ui.flightsearch.searchflight.FlightSearchActivity;
import com.alviren.booking.ui.flightstatusenhance.view.FlightStatusActivityNew;
import com.alviren.booking.ui.fragments.BaseFragment;
import com.alviren.booking.ui.multicity.MulticitySearchActivity;
import com.alviren.booking.ui.views.ErrorPopUpDialog;
import com.alviren.booking.utils.DrawableUtils;
import com.alviren.booking.utils.Logger;
import com.alviren.booking.utils.NotificationUtils;
import com.alviren.booking.utils.OnGeocoderFinishedListener;
import com.alviren.booking.utils.StringUtils;
import com.alviren.booking.utils.Utils;
import com.alviren.booking.utils.ViewUtils;
import com.alviren.booking.utils.collection.CollectionUtil;
import com.alviren.booking.utils.inputfilter.LetterInputFilter;
import com.alviren.booking.utils.view.ItemClickListener;
import com.alviren.booking.utils.view.RecyclerViewTouchListener;
import com.alviren.booking.utils.view.ViewTypeItemDivider;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * Acts as the RouteSelectionView handed to the presenter in initialize, so its overrides such as
 * onGetDestinationsSuccess, onGetDestinationsFailure and launchCalendar are where presenter
 * results land; the error dialog reports back through onErrorOkButtonClicked.
 */
public class RouteSelectionFragment extends BaseFragment implements
        ErrorPopUpDialog.ErrorPopUpDialogListener, RouteSelectionView {

    private static final int REQUEST_CODE_CALENDAR = 1891;

    private static final int MY_PERMISSIONS_REQUEST_ACCESS_LOCATION = 45;

    /**
     * Argument keys written by newInstance and read by the get...Extras helpers; the origin,
     * destination and flying-flag keys are also reused as extras on intents sent to other screens.
     */
    public static final String EXTRAS_FLOW = "route_navigation_flow";
    public static final String EXTRAS_UI_SELECTION = "route_ui_selection";
    public static final String EXTRAS_AVAILABILITY = "route_availability_object";
    public static final String EXTRAS_AIRPORT_ITEM = "airport_item";
    public static final String EXTRAS_MULTI_CITY_ORIGIN = "multicity_origin";
    public static final String EXTRAS_AIRPORT_ITEM_ORIGIN = "airport_item_origin";
    public static final String EXTRAS_AIRPORT_ITEM_DEST = "airport_item_dest";
    public static final String EXTRAS_FLIGHT_STAT_AIRPORT_ORIGIN = "airport_flightstat_origin";
    public static final String EXTRAS_IS_FLYING_FROM = "flying_from";
    public static final String EXTRAS_IS_FLYING_TO ="flying_to";

    @BindView(R.id.tIEOrigin)
    TextInputEditText tIEOrigin;

    @BindView(R.id.tIEDestination)
    TextInputEditText tIEDestination;

    @BindView(R.id.rvAirportList)
    RecyclerView rvAirportList;

    @BindView(R.id.clOriginLabelWrapper)
    ConstraintLayout clOriginLabelWrapper;
    @BindView(R.id.tvOriginCity)
    TextView tvOriginCity;
    @BindView(R.id.tvOriginValue)
    TextView tvOriginValue;

    @BindView(R.id.clDestinationLabelWrapper)
    ConstraintLayout clDestinationLabelWrapper;
    @BindView(R.id.tvDestinationCity)
    TextView tvDestinationCity;
    @BindView(R.id.tvDestinationValue)
    TextView tvDestinationValue;

    @BindView(R.id.tILOrigin)
    TextInputLayout tILOrigin;
    @BindView(R.id.tILDestination)
    TextInputLayout tILDestination;
    @BindView(R.id.tvMultiCityLink)
    TextView tvMultiCityLink;

    @BindView(R.id.clMainContent)
    ConstraintLayout clMainContent;

    /**
     * Created once in initialize with this fragment as its view; list loading and airport lookups
     * go through it, and the methods that use it check it for null first.
     */
    private RouteSelectionPresenter presenter;
    /**
     * Replaced by a new instance on every setAdapter call; the click handler, the filter callback
     * and fetchAirport all read this field, so they act on whichever list was set last.
     */
    private AirportListAdapter adapter;
    /**
     * Holds the latest dialog from showErrorDialogWithMsg so the OK button and onDestroy can
     * dismiss it.
     */
    private ErrorPopUpDialog errorDialog;

    /**
     * Flow and sub-flow for this screen, replaced from the arguments in getExtras; the sub-flow
     * decides where a preset origin comes from and what happens when the route is complete.
     */
    @NonNull
    private NavigationFlow navigation = NavigationFlow.get(AppFlow.CREATE, AppSubFlow.DEFAULT);
    /**
     * Current step of the picker. A pick in ORIGIN or DEFAULT moves it to DESTINATION and a pick
     * in DESTINATION moves it to COMPLETE; ORIGIN and DEFAULT both load the origin list, any other
     * step loads destinations.
     */
    @NonNull
    private UISelection selection = UISelection.ORIGIN;

    /**
     * Filled through setSelectedItem, which writes the origin slot only in the ORIGIN step and the
     * destination slot in any other step.
     */
    private AirportListItem selectedOrigin;
    private AirportListItem selectedDestination;

    private ActivityCommunicator activityCommunicator;

    /**
     * Kept as fields so the very same watcher instance can be detached and re-attached around text
     * set by code.
     */
    private TextWatcher departureTextWatcher;
    private TextWatcher destinationTextWatcher;

    /**
     * Null when there was no context during initialize and again after onDestroy releases it; each
     * use checks for null.
     */
    private LocationService locationService = null;
    private OnGeocoderFinishedListener geocoderListener;
    /**
     * Set to ACTIVE only when the location row is tapped; geocoder errors raise a dialog only in
     * that mode, and showing the dialog resets it to NOT_SPECIFIED so one failure is shown once.
     */
    private LocationFetchMode locationFetchMode = LocationFetchMode.NOT_SPECIFIED;

    /**
     * The calendar launcher is registered here because AndroidX requires registerForActivityResult
     * before the fragment is created; whatever the calendar returns, the callback clears the
     * destination and puts the picker back on the destination step.
     */
    public RouteSelectionFragment() {
        activityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    resetDestinationSelection();
                });
    }

    /**
     * Stores every parameter in the arguments, so each key is present even when its value is null;
     * the get...Extras helpers fall back to defaults only when a key is absent.
     */
    public static RouteSelectionFragment newInstance(
            final NavigationFlow navigationFlow, final UISelection uiSelection, final AvailabilityRequest availabilityRequest,
            final AirportListItem airportListItem, final String multiCityOrigin, AirportListItem airportItemOrigin,
            AirportListItem airportItemDest, final String origin,  final boolean isFlyingFrom,  final boolean isFlyingTo){
        RouteSelectionFragment routeSelectionFragment = new RouteSelectionFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(EXTRAS_FLOW, navigationFlow);
        bundle.putSerializable(EXTRAS_UI_SELECTION, uiSelection);
        bundle.putParcelable(EXTRAS_AVAILABILITY, availabilityRequest);
        bundle.putParcelable(EXTRAS_AIRPORT_ITEM, airportListItem);
        bundle.putString(EXTRAS_MULTI_CITY_ORIGIN, multiCityOrigin);
        bundle.putParcelable(EXTRAS_AIRPORT_ITEM_ORIGIN, airportItemOrigin);
        bundle.putParcelable(EXTRAS_AIRPORT_ITEM_DEST, airportItemDest);
        bundle.putString(EXTRAS_FLIGHT_STAT_AIRPORT_ORIGIN, origin);
        bundle.putBoolean(EXTRAS_IS_FLYING_FROM, isFlyingFrom);
        bundle.putBoolean(EXTRAS_IS_FLYING_TO,isFlyingTo);
        routeSelectionFragment.setArguments(bundle);
        return routeSelectionFragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host is used only when it implements ActivityCommunicator; otherwise showProgress
        // and hideProgress do nothing.
        if (context instanceof ActivityCommunicator) {
            activityCommunicator = (ActivityCommunicator) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_route_selection, container, false);
        // Binds the @BindView fields to the inflated view; every field access from onViewCreated
        // on depends on this having run.
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: initialize creates the presenter and list that later steps use, and
        // getExtras loads navigation and selection before the link visibility and any preset
        // origin are worked out from them.
        initialize();
        getExtras();
        register();
        setLabels();
        setMultiCityLinkVisibility();
        setViewWithExtras();
    }

    private void initialize() {
        // The label overlays and the list stay hidden until there is a pick or a list to show.
        ViewUtils.hideViews(clOriginLabelWrapper, clDestinationLabelWrapper, rvAirportList);

        tIEOrigin.setFilters(new InputFilter[] {new LetterInputFilter()});
        tIEDestination.setFilters(new InputFilter[] {new LetterInputFilter()});

        tvMultiCityLink.setPaintFlags(tvMultiCityLink.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // The destination field stays disabled until an origin pick advances the step to
        // DESTINATION, when setUIBasedOnSelection enables it.
        tIEDestination.setEnabled(false);

        initializeRecyclerView();
        presenter = new RouteSelectionPresenterImpl(this);
        // The geocoder listener is attached only when a service could be built;
        // getGeocoderListener hands back one cached instance.
        locationService = getLocationService();
        if (null != locationService) {
            locationService.addOnGeocoderFinishedListener(getGeocoderListener());
        }
    }

    private void setViewWithExtras() {
        // Without arguments only the list for the current step is loaded.
        if (null == getArguments()) {
            setAirportList();
            return;
        }

        // Starts from a blank route before any preset origin is applied.
        setDestinationEnable(false);
        clearOriginSelection();
        clearDestinationSelection();
        // A preset origin is found only when the requested step is past ORIGIN, for example
        // DESTINATION passed together with an availability request whose first criterion holds an
        // origin code.
        AirportListItem airportItem = getOriginAirportListItemExtraFor(getSubFlow());
        if (null != airportItem) {
            // Forcing ORIGIN makes the preset fill the origin slot and advance the step to
            // DESTINATION, as a tap on that airport would.
            setSelection(UISelection.ORIGIN);
            handleViewStateAfterSelection(airportItem);
            ViewUtils.hideViews(rvAirportList);
        } else {
            setAirportList();
        }
    }

    private void setLabels() {
        tILOrigin.setHint(getOriginHintInactive());
        tILDestination.setHint(getDestinationHintInactive());
        tvMultiCityLink.setText(getResourceValueOf("Multi_title"));
    }

    private void getUserLocation() {
        showProgress();
        if (locationService != null) {
            locationService.getUserLocation();
        }
    }

    @Nullable
    private LocationService getLocationService() {
        if (null == getContext()) {
            return null;
        }
        return new LocationService.Builder(getContext()).build();
    }

    /**
     * Built once and cached, so the instance registered with the service in initialize is the one
     * kept here. Both callbacks stop location updates and hide the progress before anything else.
     */
    private OnGeocoderFinishedListener getGeocoderListener() {
        if (null == geocoderListener) {
            geocoderListener = new OnGeocoderFinishedListener() {
                @Override
                public void onGeocoderFinished() {
                    removeLocationUpdate();
                    hideProgress();
                    // Success continues through getNearestAirport, which checks the service status
                    // before fetchAirport picks an airport.
                    getNearestAirport();
                    NotificationUtils.sendNotificationUpdateRequest(null, null);
                }

                @Override
                public void onGeocoderError(GeoLocationError geoLocationError, boolean isFlightSearch) {
                    removeLocationUpdate();
                    hideProgress();
                    // The dialog appears only for a lookup started from the location row, and
                    // never for a flight-search lookup.
                    if (!isFlightSearch && LocationFetchMode.ACTIVE == locationFetchMode) {
                        locationFetchMode = LocationFetchMode.NOT_SPECIFIED;
                        showErrorDialogWithMsg(getResourceValueOf(getErrorMessageKeyFor(geoLocationError)));
                    }
                }
            };
        }
        return geocoderListener;
    }

    private String getErrorMessageKeyFor(GeoLocationError geoLocationError) {
        // A null error is treated as DEFAULT. The returned strings are lookup keys for
        // getResourceValueOf, not display text.
        switch (null == geoLocationError ? GeoLocationError.DEFAULT : geoLocationError) {
            case PERMISSION_NOT_GRANTED:
                return "cannot_fetch_location_permission_not_granted";
            case TIMEOUT:
                return "Alert_timed_out";
            case DEFAULT:
            default:
                return "Alert_try_again";
        }
    }

    private void getNearestAirport() {
        if (null == locationService) {
            return;
        }
        // The status arrives through a callback; any status other than SUCCESS ends the chain
        // without a message.
        locationService.getLocationServiceStatus(new LocationResultCallback() {
            @Override
            public void onResult(@NonNull LocationStatus locationStatus) {
                if (LocationStatus.SUCCESS == locationStatus) {
                    fetchAirport();
                }
            }
        });
    }

    /**
     * Picks the airport nearest the stored position among the adapter's current items, falls back
     * to a fixed code looked up by the presenter, then applies the result as a pick for the
     * current step.
     */
    private void fetchAirport() {
        String airPortKey = null;
        String airPortDesc = null;
        String airPortValue = null;
        String airPortCity = null;
        String country;
        String latitude;
        String longitude;
        List<SearchCriterium> searchCriteria = null;
        AirportListItem airportListItem = null;

        // Country and coordinates are read from stored app preferences.
        country = AlviRenPreferenceManager.getInstance().getAppStringData("user_current_country");
        latitude = AlviRenPreferenceManager.getInstance().getAppStringData("user_current_lattitude");
        longitude = AlviRenPreferenceManager.getInstance().getAppStringData("user_current_longitude");
        // Candidates come from whatever list the adapter holds, normally the origin list that
        // contained the tapped location row; with no items the method returns without picking.
        List<AirportListItem> airportItems = null == adapter ? null : adapter.getItems();
        if (!CollectionUtil.isNullOrEmpty(airportItems)) {
            airportListItem = presenter.getNearestAirport(latitude, longitude, country, airportItems);
            // A nearest airport with no destinations is treated the same as none found.
            if (null == airportListItem || !airportListItem.hasDestination()) {
                //When current location is not near to any airport, origin as DXB will be selected
                airportListItem = presenter.getAirportOf("DXB", getNavigation());
            }
        } else {
            return;
        }

        if (null != airportListItem) {
            airPortKey = airportListItem.getKey();
            airPortDesc = airportListItem.getDescription();
            airPortCity = airportListItem.getCity();
            airPortValue = airportListItem.getValue();
        } else {
            return;
        }
        saveAirportCode(airPortKey);
        AvailabilityRequest availabilityRequest = new AvailabilityRequest();
        searchCriteria = new ArrayList<>();
        SearchCriterium searchCriterium = new SearchCriterium();
        searchCriterium.setOrigin(airPortKey);
        searchCriterium.setOriginDesc(airPortDesc);
        searchCriterium.setOriginAirportName(airPortValue);
        searchCriterium.setOriginMetro(airportListItem.getIsMetro());
        searchCriterium.setOriginCity(airPortCity);
        searchCriterium.setDirection("outBound");
        searchCriteria.add(searchCriterium);
        availabilityRequest.setSearchCriteria(searchCriteria);
        availabilityRequest.setJourneyType("ow");
        availabilityRequest.setOriginMetro(airportListItem.getIsMetro());

        if (null == availabilityRequest.getSearchCriteria() || null == availabilityRequest.getSearchCriteria().get(0)) {
            return;
        }
        // Applies the airport as a pick and then runs the same completion and focus steps as a tap
        // on a list row.
        handleViewStateAfterSelection(airportListItem);
        handleCompletionIfDoneSelection();
        setFocusToDestinationIfNeeded();
        NotificationUtils.checkForTopicSubscription();
    }

    /**
     * Writes only when no code is stored or the stored one differs ignoring case; a stored code
     * that matches the new one except for letter case causes no write.
     */
    private void saveAirportCode(@NonNull String airportCode) {
        if (airportCode == null) {
            return;
        }
        String userAirportCode;
        userAirportCode = AlviRenPreferenceManager.getInstance().getAppStringData("user_current_airport_code");
        if ((userAirportCode == null) || (!userAirportCode.equalsIgnoreCase(airportCode)))
            AlviRenPreferenceManager.getInstance().saveAppStringData("user_current_airport_code", airportCode);
    }

    /**
     * Dismisses only a dialog that is still showing; called from the OK button and from onDestroy.
     */
    private void dismissErrorDialog() {
        try {
            if (null != errorDialog && errorDialog.isShowing()) {
                errorDialog.dismiss();
            }
        } catch (Exception ignored) { }
    }

    /**
     * A context is needed for the layout manager and divider; without one the list is left
     * unconfigured.
     */
    private void initializeRecyclerView() {
        if (null == getContext()) {
            return;
        }
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        rvAirportList.setLayoutManager(mLayoutManager);

        // The header view type is passed as the one type the divider skips.
        final int[] skippedViewTypes = {AirportListViewTypes.LIST_HEADER.ordinal()};
        final ViewTypeItemDivider itemDecoration = new ViewTypeItemDivider(getContext(), DividerItemDecoration.VERTICAL, skippedViewTypes, true);
        itemDecoration.setDrawable(DrawableUtils.getDrawable(getContext(), R.drawable.svg_menu_item_divider));
        itemDecoration.setDividerInsetResource(getContext(), R.dimen.route_selection_default_side_margin);
        rvAirportList.addItemDecoration(itemDecoration);

        rvAirportList.setItemAnimator(new DefaultItemAnimator());
        // Taps are detected by a touch listener on the list rather than by the adapter, and
        // resolved to positions in getItemClickListener.
        rvAirportList.addOnItemTouchListener(new RecyclerViewTouchListener(rvAirportList, getItemClickListener()));
    }

    private void register() {
        addTextChangeListener();
        // Gaining focus restarts that field's step; losing focus only refreshes the hints.
        tIEOrigin.setOnFocusChangeListener((view, hasFocus) -> onOriginFocusChange(hasFocus));
        tIEDestination.setOnFocusChangeListener((view, hasFocus) -> onDestinationFocusChange(hasFocus));
        tIEOrigin.setOnEditorActionListener(getEditorActionListener(tIEOrigin));
        tIEDestination.setOnEditorActionListener(getEditorActionListener(tIEDestination));

        // If the user clicks on either of the input fields again while the list of airports is hidden, reopen the selection of that field
        tIEOrigin.setOnClickListener(view -> {
            if (view.hasFocus() && View.GONE == rvAirportList.getVisibility()) {
                onOriginFocusChange(true);
            }
        });
        tIEDestination.setOnClickListener(view -> {
            if (view.hasFocus() && View.GONE == rvAirportList.getVisibility()) {
                onDestinationFocusChange(true);
            }
        });
    }

    /**
     * Hands the picked origin, which may be null, to the multi-city screen and closes this one;
     * the same intent is also set as this activity's result.
     */
    @OnClick(R.id.tvMultiCityLink)
    public void onMultiCityLink() {
        Intent intent = new Intent(getContext(), MulticitySearchActivity.class);
        intent.putExtra(EXTRAS_AIRPORT_ITEM_ORIGIN, (Parcelable) getSelectedOrigin());
        if (null != getActivity()) {
            getActivity().setResult(Activity.RESULT_OK,intent);
            getActivity().startActivity(intent);
            getActivity().finish();
        }
    }

    private void onOriginFocusChange(boolean hasFocus) {
        // Focusing origin discards both picks, since a destination list depends on the origin, and
        // rebuilds and shows the origin list.
        if (hasFocus) {
            clearOriginSelection();
            clearDestinationSelection();
            setDestinationEnable(false);
            setSelection(UISelection.ORIGIN);
            setAirportList();
            ViewUtils.showViews(rvAirportList);
        }
        // Also runs on focus loss, so the hint returns to its inactive text once the field is
        // empty, unfocused and has no label shown.
        updateHintsOfInputFields();
    }

    private void onDestinationFocusChange(boolean hasFocus) {
        // Only the destination is cleared; destinations are requested for the current origin and
        // the list is shown by onGetDestinationsSuccess.
        if (hasFocus) {
            clearDestinationSelection();
            setSelection(UISelection.DESTINATION);
            setAirportList();
        }
        updateHintsOfInputFields();
    }

    /**
     * Marks the lookup as user-started so a failure will show a dialog, then goes through the
     * permission check.
     */
    public void onGeoLocationIcon() {
        locationFetchMode = LocationFetchMode.ACTIVE;
        requestLocation();
    }

    @Override
    public void hideProgress() {
        if (null == activityCommunicator) {
            return;
        }
        activityCommunicator.hideProgress();
    }

    @Override
    public void showProgress() {
        if (null == activityCommunicator) {
            return;
        }
        activityCommunicator.showProgress();
    }

    @Override
    public void showDestinationsAPIProgress() {
        RouteSelectionView.super.showDestinationsAPIProgress();
    }

    @Override
    public void hideDestinationsAPIProgress() {
        RouteSelectionView.super.hideDestinationsAPIProgress();
    }

    /**
     * Arguments override the field defaults only when arguments exist.
     */
    private void getExtras() {
        if (null != getArguments()) {
            setNavigation(getNavigationFlowExtras());
            setSelection(getUISelectionExtras());
        }
    }

    @NonNull
    private NavigationFlow getNavigationFlowExtras() {
        // A missing key falls back to CREATE with the DEFAULT sub-flow.
        if (null == getArguments() || !getArguments().containsKey(EXTRAS_FLOW)) {
            return NavigationFlow.get(AppFlow.CREATE, AppSubFlow.DEFAULT);
        }
        return getArguments().getParcelable(EXTRAS_FLOW);
    }

    @NonNull
    private UISelection getUISelectionExtras() {
        // A missing key falls back to the ORIGIN step.
        if (null == getArguments() || !getArguments().containsKey(EXTRAS_UI_SELECTION)) {
            return UISelection.ORIGIN;
        }
        return (UISelection)getArguments().getSerializable(EXTRAS_UI_SELECTION);
    }

    @Nullable
    private AvailabilityRequest getAvailabilityRequestExtras() {
        if (null == getArguments() || !getArguments().containsKey(EXTRAS_AVAILABILITY)) {
            return null;
        }
        return getArguments().getParcelable(EXTRAS_AVAILABILITY);
    }

    @Nullable
    private AirportListItem getAirportItemExtras() {
        if (null == getArguments() || !getArguments().containsKey(EXTRAS_AIRPORT_ITEM)) {
            return null;
        }
        return getArguments().getParcelable(EXTRAS_AIRPORT_ITEM);
    }

    @Nullable
    private String getMultiCityOriginExtras() {
        if (null == getArguments() || !getArguments().containsKey(EXTRAS_MULTI_CITY_ORIGIN)) {
            return null;
        }
        return getArguments().getString(EXTRAS_MULTI_CITY_ORIGIN);
    }

    @Nullable
    private AirportListItem getOriginAirportItemExtras() {
        if (null == getArguments() || !getArguments().containsKey(EXTRAS_AIRPORT_ITEM_ORIGIN)) {
            return null;
        }
        return getArguments().getParcelable(EXTRAS_AIRPORT_ITEM_ORIGIN);
    }

    @Nullable
    private AirportListItem getDestinationAirportItemExtras() {
        if (null == getArguments() || !getArguments().containsKey(EXTRAS_AIRPORT_ITEM_DEST)) {
            return null;
        }
        return getArguments().getParcelable(EXTRAS_AIRPORT_ITEM_DEST);
    }

    @Nullable
    private String getOriginCityAndKeyExtras() {
        if (null == getArguments() || !getArguments().containsKey(EXTRAS_FLIGHT_STAT_AIRPORT_ORIGIN)) {
            return null;
        }
        return getArguments().getString(EXTRAS_FLIGHT_STAT_AIRPORT_ORIGIN);
    }

    private boolean isFlyingFromExtras() {
        return getArguments() != null && getArguments().getBoolean(EXTRAS_IS_FLYING_FROM, false);
    }

    private boolean isFlyingToExtras() {
        return getArguments() != null && getArguments().getBoolean(EXTRAS_IS_FLYING_TO, false);
    }

    /**
     * The link is hidden in the multi-city and flight-status sub-flows.
     */
    private boolean isMultiCityLinkToHideOnFlow() {
        return null == getNavigation() || AppSubFlow.MULTI_CITY.is(getSubFlow()) || AppSubFlow.FLIGHT_STATUS.is(getSubFlow());
    }

    @Nullable
    private AppSubFlow getSubFlow() {
        return null == getNavigation() ? null : getNavigation().subFlow();
    }

    /**
     * Chooses where a preset origin comes from by sub-flow; DEFAULT, FLIGHT_SEARCH and any other
     * sub-flow use the default rule.
     */
    private AirportListItem getOriginAirportListItemExtraFor(final AppSubFlow subFlow) {
        if (null == subFlow) {
            return null;
        }
        switch (subFlow) {
            case MULTI_CITY:
                return getAirportItemForMultiCityFlow();
            case DEEP_LINK:
                return getAirportItemForDeepLinkFlow();
            case FLIGHT_STATUS:
                return getAirportItemForFlightStatusFlow();
        }
        return getAirportItemForDefaultFlow();
    }

    private AirportListItem getAirportItemForMultiCityFlow() {
        // Each preset lookup returns null while the step is ORIGIN or DEFAULT, so a preset applies
        // only when the arguments ask for a later step.
        if (UISelection.ORIGIN == getSelection() || UISelection.DEFAULT == getSelection()) {
            return null;
        }
        String originKeyExtra;
        // The availability request wins when present; the plain multi-city origin string is read
        // only when there is no request at all, so a request with empty criteria yields no origin.
        if (null == getAvailabilityRequestExtras()) {
            originKeyExtra = getMultiCityOriginExtras();
        } else {
            originKeyExtra = CollectionUtil.isNullOrEmpty(getAvailabilityRequestExtras().getSearchCriteria()) ? null
                    : getAvailabilityRequestExtras().getSearchCriteria().get(0) == null ? null
                    : getAvailabilityRequestExtras().getSearchCriteria().get(0).getOrigin();
        }
        if (StringUtils.isNullOrEmptyWhileTrim(originKeyExtra)) {
            return null;
        }
        return presenter.getAirportOf(originKeyExtra, getNavigation());
    }

    private AirportListItem getAirportItemForDeepLinkFlow() {
        if (UISelection.ORIGIN == getSelection() || UISelection.DEFAULT == getSelection()) {
            return null;
        }
        if (null == getAvailabilityRequestExtras() || CollectionUtil.isNullOrEmpty(getAvailabilityRequestExtras().getSearchCriteria())) {
            return null;
        }
        final SearchCriterium searchCriterium = getAvailabilityRequestExtras().getSearchCriteria().get(0);
        if (null == searchCriterium) {
            return null;
        }
        // Unlike the default flow, the origin's metro flag is passed to the lookup as well.
        return presenter.getAirportOf(searchCriterium.getOrigin(), getNavigation(), searchCriterium.getOriginMetro());
    }

    private AirportListItem getAirportItemForDefaultFlow() {
        if (UISelection.ORIGIN == getSelection() || UISelection.DEFAULT == getSelection()) {
            return null;
        }
        if (null == getAvailabilityRequestExtras() || CollectionUtil.isNullOrEmpty(getAvailabilityRequestExtras().getSearchCriteria())) {
            return null;
        }
        final SearchCriterium searchCriterium = getAvailabilityRequestExtras().getSearchCriteria().get(0);
        if (null == searchCriterium) {
            return null;
        }
        return presenter.getAirportOf(searchCriterium.getOrigin(), getNavigation());
    }

    /**
     * In the flight-search sub-flow each stop clears the destination pick and returns the picker
     * to the destination step while keeping the origin; failures are only logged.
     */
    @Override
    public void onStop() {
        super.onStop();
        try {
            if (getSubFlow() != null && AppSubFlow.FLIGHT_SEARCH == getSubFlow()) {
                resetDestinationSelection();
            }
        } catch (Exception e) {
            Logger.e(RouteSelectionFragment.class.getSimpleName() + " onStop() " + e.getMessage());
        }
    }

    private AirportListItem getAirportItemForFlightStatusFlow() {
        if (UISelection.ORIGIN == getSelection() || UISelection.DEFAULT == getSelection()) {
            return null;
        }
        String originKeyExtra = null;
        // The first search criterion is preferred; the combined origin string is parsed for a code
        // only when the request is missing or has no criteria, and a null first criterion gives no
        // origin.
        if (null != getAvailabilityRequestExtras() && !CollectionUtil.isNullOrEmpty(getAvailabilityRequestExtras().getSearchCriteria())) {
            final SearchCriterium searchCriterium = getAvailabilityRequestExtras().getSearchCriteria().get(0);
            originKeyExtra = null != searchCriterium ? searchCriterium.getOrigin() : null;
        } else if (null != getOriginCityAndKeyExtras()) {
            originKeyExtra = Utils.getAirportCodeFromCityAndKey(getOriginCityAndKeyExtras());
        }
        if (StringUtils.isNullOrEmptyWhileTrim(originKeyExtra)) {
            return null;
        }
        return presenter.getAirportOf(originKeyExtra, getNavigation());
    }

    private void addTextChangeListener() {
        addTextChangeListener(tIEOrigin, getDepartureTextWatcher());
        addTextChangeListener(tIEDestination, getDestinationTextWatcher());
    }

    private void removeTextChangeListener() {
        removeTextChangeListener(tIEOrigin, getDepartureTextWatcher());
        removeTextChangeListener(tIEDestination, getDestinationTextWatcher());
    }

    /**
     * Errors from adding or removing a watcher are swallowed; setValueToViewWithoutTextChangeEvent
     * relies on these wrappers too.
     */
    private void addTextChangeListener(@NonNull final TextInputEditText textInputEditText, @NonNull final TextWatcher textWatcher) {
        try {
            textInputEditText.addTextChangedListener(textWatcher);
        } catch (Exception ignored) { }
    }

    private void removeTextChangeListener(@NonNull final TextInputEditText textInputEditText, @NonNull final TextWatcher textWatcher) {
        try {
            textInputEditText.removeTextChangedListener(textWatcher);
        } catch (Exception ignored) { }
    }

    private ItemClickListener getItemClickListener() {
        return new ItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                // A tap on a position the adapter has no item for is ignored.
                AirportListItem airportListItem = null == adapter ? null : adapter.getItem(position);
                if (null == airportListItem) {
                    return;
                }
                // The location row is never picked: it hides the list and starts the location
                // lookup.
                if (AirportListViewTypes.LOCATION.ordinal() == airportListItem.getViewType()) {
                    ViewUtils.hideViews(rvAirportList);
                    onGeoLocationIcon();
                    return;
                }
                if (AirportListViewTypes.LIST_HEADER.ordinal() == airportListItem.getViewType()) {
                    return;// Header item should not be selectable
                }
                // Stores the pick and advances the step, runs the completion dispatch if the route
                // is now complete, and moves focus to destination after an origin pick.
                handleViewStateAfterSelection(airportListItem);
                handleCompletionIfDoneSelection();
                setFocusToDestinationIfNeeded();

                // Analytics are skipped in the flight-status and multi-city sub-flows.
                if (!(AppSubFlow.FLIGHT_STATUS.isNot(getSubFlow()) && AppSubFlow.MULTI_CITY.isNot(getSubFlow()))) {
                    return;
                }

                logEvents(airportListItem);
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        };
    }

    /**
     * Events are logged on a new thread. The step is read at call time, after it has advanced past
     * the picked item, so DESTINATION means an origin was picked. The extras are read when that
     * thread runs.
     */
    private void logEvents(@NonNull AirportListItem airportListItem) {
        final AirportListItem finalAirportListItem = airportListItem;
        final boolean isOriginPicked = UISelection.DESTINATION == getSelection();
        try {
            Thread thread = new Thread() {
                @Override
                public void run() {
                    Bundle bundle = new Bundle();
                    if (isOriginPicked) {
                        bundle.putString("origin", finalAirportListItem.getKey());
                        logAnalyticsEvent("flight_route_select_origin", bundle);
                    } else {
                        bundle.putString("destination", finalAirportListItem.getKey());
                        logAnalyticsEvent("flight_route_select_destination", bundle);
                        Bundle bundle1 = new Bundle();
                        // For a destination pick the suggestion events carry the origin from the
                        // argument request's first criterion, when there is one, not the origin
                        // picked on this screen.
                        if (null != getAvailabilityRequestExtras() && !CollectionUtil.isNullOrEmpty(getAvailabilityRequestExtras().getSearchCriteria())
                                && getAvailabilityRequestExtras().getSearchCriteria().get(0) != null) {
                            bundle1.putString("origin", getAvailabilityRequestExtras().getSearchCriteria().get(0).getOrigin());
                        }
                        bundle1.putString("destination", finalAirportListItem.getKey());
                        logAnalyticsEvent("flight_route_select_suggestion", bundle1);
                        logAnalyticsEvent("flight_route_close_suggestion", bundle1);
                    }

                }
            };
            thread.start();
        } catch (Exception exp) {
            Logger.e(exp.getMessage());
        }
    }

    /**
     * Order matters: focus is cleared and the item stored using the step as it stood before the
     * pick, and only then is the step advanced; advancing earlier would write the pick into the
     * wrong slot. For example in ORIGIN the item goes to selectedOrigin, the origin labels appear,
     * the step becomes DESTINATION and the destination field is enabled.
     */
    private void handleViewStateAfterSelection(final AirportListItem airportItem) {
        handleViewAfterSelection();
        setSelectedItem(airportItem);
        setSelectionToUI();

        if (UISelection.ORIGIN == getSelection() || UISelection.DEFAULT == getSelection()) {
            setSelection(UISelection.DESTINATION);
        } else if (UISelection.DESTINATION == getSelection()) {
            setSelection(UISelection.COMPLETE);
        }

        ViewUtils.hideViews(rvAirportList);
        setUIBasedOnSelection();
        setMultiCityLinkVisibility();
    }

    private void handleViewAfterSelection() {
        try {
            // Clears focus from the field of the current step, which before the step advances is
            // the field the pick was made for.
            handleCursorOfInputField(UISelection.ORIGIN == getSelection() ? tIEOrigin : tIEDestination );
        } catch (final Exception ignored) {
        }
    }

    private void handleCompletionIfDoneSelection() {
        // Acts only once the step is COMPLETE, so the ternary below always passes the destination
        // field when hiding the keyboard.
        if (UISelection.COMPLETE == getSelection()) {
            hideSoftKeyboard(UISelection.ORIGIN == getSelection() ? tIEOrigin : tIEDestination );
            if (null == getSubFlow()) {
                return;
            }
            // DEFAULT and DEEP_LINK ask the presenter for schedules, MULTI_CITY returns the route
            // as a result, FLIGHT_STATUS and FLIGHT_SEARCH open their screens; any other sub-flow
            // does nothing.
            switch (getSubFlow()) {
                case DEFAULT:
                case DEEP_LINK:
                    onNormalSelectionComplete();
                    break;
                case MULTI_CITY:
                    onMultiCitySelectionComplete();
                    break;
                case FLIGHT_STATUS:
                    onFlightStatusSelectionComplete();
                    break;
                case FLIGHT_SEARCH:
                    onFlightSearchSelectionComplete();
                    break;
            }
        }
    }

    /**
     * Only clears focus; the focus listeners then run with hasFocus false and refresh the hints.
     */
    private void handleCursorOfInputField(final TextInputEditText textInputEditText) {
        if (null == textInputEditText) {
            return;
        }
        try {
            textInputEditText.clearFocus();
        } catch (final Exception e) {
            Logger.e("handleCursorOnInputField " + e.getMessage());
        }
    }

    /**
     * Builds a request from the two picks and passes false as the second argument of
     * getFlightSchedules.
     */
    private void onNormalSelectionComplete() {
        AvailabilityRequest availabilityRequest = presenter.getAvailabilityRequestFrom(getSelectedOrigin(), getSelectedDestination());
        presenter.getFlightSchedules(availabilityRequest, false);
    }

    private void onMultiCitySelectionComplete() {
        if (null == getActivity()) {
            return;
        }
        Intent intent = new Intent();
        // The casts select the Parcelable overload of putExtra.
        intent.putExtra(EXTRAS_AIRPORT_ITEM_ORIGIN, (Parcelable) getSelectedOrigin());
        intent.putExtra(EXTRAS_AIRPORT_ITEM_DEST, (Parcelable) getSelectedDestination());
        getActivity().setResult(Activity.RESULT_OK,intent);
        getActivity().finish();
    }

    private void onFlightStatusSelectionComplete() {
        if (null == getActivity()) {
            return;
        }
        Intent intent = new Intent(getActivity(), FlightStatusActivityNew.class);
        intent.putExtra(EXTRAS_AIRPORT_ITEM_ORIGIN, (Parcelable) getSelectedOrigin());
        intent.putExtra(EXTRAS_IS_FLYING_FROM, true);
        intent.putExtra(EXTRAS_AIRPORT_ITEM_DEST, (Parcelable) getSelectedDestination());
        intent.putExtra(EXTRAS_IS_FLYING_TO, true);
        // CLEAR_TOP with SINGLE_TOP reuses a status screen already in the task instead of stacking
        // a new one, and this screen is then finished.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        getActivity().startActivity(intent);
        getActivity().finish();
    }

    private void onFlightSearchSelectionComplete() {
        if (null == getActivity()) {
            return;
        }
        AvailabilityRequest availabilityRequest = getAvailabilityRequestExtras();
        // An argument request is rebuilt only when the picked route differs from it; otherwise it
        // is passed on unchanged.
        if (null != availabilityRequest && presenter.isRouteChanged(availabilityRequest, getSelectedOrigin(), getSelectedDestination())) {
            availabilityRequest = presenter.getAvailabilityRequestFrom(availabilityRequest, getSelectedOrigin(), getSelectedDestination());
        }
        // With no argument request, one holding a single empty criterion is sent, so the next
        // screen always gets a list with a first entry.
        if (null == availabilityRequest) {
            availabilityRequest = new AvailabilityRequest();
            List<SearchCriterium> searchCriteria = new ArrayList<>();
            searchCriteria.add(new SearchCriterium());
            availabilityRequest.setSearchCriteria(searchCriteria);
        }
        Intent intent = new Intent(getActivity(), FlightSearchActivity.class);
        intent.putExtra("extra_availability_api_request", (Parcelable) availabilityRequest);
        intent.putExtra("extra_swap_map", getSwapMap(getSelectedOrigin(), getSelectedDestination()));
        // This screen is not finished here, unlike the flight-status and multi-city paths.
        getActivity().startActivity(intent);
    }

    private ActivityResultLauncher<Intent> activityResultLauncher;

    @Override
    public void launchCalendar(final AvailabilityRequest availabilityRequest, final boolean shouldRefreshResults, final FlightSchedulesResponse flightSchedulesResponse) {
        Intent intent = new Intent(getActivity(), CalendarActivity.class);
        intent.putExtra("extra_availability_api_request", (Parcelable) availabilityRequest);
        intent.putExtra("extra_flight_schedules", flightSchedulesResponse);
        intent.putExtra("extra_swap_map",getSwapMap(getSelectedOrigin(), getSelectedDestination()));
        if (activityResultLauncher != null){
            activityResultLauncher.launch(intent);
        }
    }

    /**
     * Returns null unless both airports are picked. For origin key K1 and destination key K2 the
     * map holds K1_K2 mapped to true and K2_K1 mapped to the destination's hasReturn value.
     */
    private HashMap<String, Boolean> getSwapMap(final AirportListItem originItem, final AirportListItem destItem) {
        if (null == originItem || null == destItem) {
            return null;
        }
        HashMap<String, Boolean> swapKeyMap = new HashMap<>();
        String firstKey = originItem.getKey() + "_" + destItem.getKey();
        String secondKey = destItem.getKey() + "_" + originItem.getKey();
        swapKeyMap.put(firstKey, true);
        swapKeyMap.put(secondKey, destItem.getHasReturn());
        return swapKeyMap;
    }

    /**
     * Hides the link while the field has typed text or the flow hides it, and touches the view
     * only on a change. Typing one letter gives length 1 and GONE; deleting it gives 0 and VISIBLE
     * in the default flow.
     */
    private void setMultiCityLinkVisibility(final int length) {
        int visibility = isMultiCityLinkToHideOnFlow() || length > 0 ? View.GONE : View.VISIBLE;
        if (visibility == tvMultiCityLink.getVisibility()) {
            return;
        }
        tvMultiCityLink.setVisibility(visibility);
    }

    /**
     * Same rule without the typed-length check, used when the step or flow changes.
     */
    private void setMultiCityLinkVisibility() {
        int visibility = isMultiCityLinkToHideOnFlow() ? View.GONE : View.VISIBLE;
        if (visibility == tvMultiCityLink.getVisibility()) {
            return;
        }
        tvMultiCityLink.setVisibility(visibility);
    }

    /**
     * On a done action the keyboard hides and focus clears; the list is hidden only if it is
     * showing and the field is blank, so typed results stay visible. Returning true consumes the
     * action.
     */
    private TextView.OnEditorActionListener getEditorActionListener(@NonNull final TextInputEditText textInputEditText) {
        return (view, actionId, event) -> {
            if (isDoneEditing(actionId, event)) {
                hideSoftKeyboard(view);
                handleCursorOfInputField(textInputEditText);
                if (View.VISIBLE == rvAirportList.getVisibility() && StringUtils.isNullOrEmptyWhileTrim(textInputEditText.getText())) {
                    ViewUtils.hideViews(rvAirportList);
                }
                return true;
            }
            return false;
        };
    }

    /**
     * Done or Search IME actions, or the Enter key on its down event; the up event is not counted,
     * so one press triggers once.
     */
    private boolean isDoneEditing(final int actionId, @Nullable final KeyEvent keyEvent) {
        return actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEARCH || null != keyEvent && keyEvent.getAction() == KeyEvent.ACTION_DOWN && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER;
    }

    /**
     * Writes the origin only in the ORIGIN step; any other step, DEFAULT included, writes the
     * destination.
     */
    private void setSelectedItem(final AirportListItem airportItem) {
        if (UISelection.ORIGIN == getSelection()) {
            setSelectedOrigin(airportItem);
        } else {
            setSelectedDestination(airportItem);
        }
    }

    /**
     * Shows the picked airport in the label overlay and writes a single space into the field
     * through the silent setter, so no watcher clears or filters. Only the ORIGIN and DESTINATION
     * steps render a label; hints refresh in every case.
     */
    private void setSelectionToUI() {
        if (UISelection.ORIGIN == getSelection()) {
            if (null != getSelectedOrigin()) {
                tvOriginCity.setText(getSelectedOrigin().getCity());
                tvOriginValue.setText(getString(R.string.airport_dummy_view_formatter, getSelectedOrigin().getValue(), getSelectedOrigin().getKey()));
                setDepartureValue(" ");
            }
            ViewUtils.showViews(clOriginLabelWrapper);
        } else if (UISelection.DESTINATION == getSelection()){
            if (null != getSelectedDestination()) {
                tvDestinationCity.setText(getSelectedDestination().getCity());
                tvDestinationValue.setText(getString(R.string.airport_dummy_view_formatter, getSelectedDestination().getValue(), getSelectedDestination().getKey()));
                setDestinationValue(" ");
            }
            ViewUtils.showViews(clDestinationLabelWrapper);
        }
        updateHintsOfInputFields();
    }

    private void setFocusToDestinationIfNeeded() {
        // Called right after a pick, when the step is DESTINATION only if an origin was just
        // picked; if the field gains focus, onDestinationFocusChange runs and requests the
        // destinations.
        if (UISelection.DESTINATION == getSelection()) {
            tIEDestination.requestFocus();
            showSoftKeyboard(tIEDestination);
        }
    }

    /**
     * Field text is cleared through the silent setter so clearing does not fire the watchers.
     */
    private void clearOriginSelection() {
        setSelectedOrigin(null);
        setDepartureValue("");
        clearOriginDummyViews();
    }

    private void clearDestinationSelection() {
        setSelectedDestination(null);
        setDestinationValue("");
        clearDestinationDummyViews();
    }

    private void clearOriginDummyViews() {
        if (null != tvOriginCity) {
            tvOriginCity.setText("");
        }
        if (null != tvOriginValue) {
            tvOriginValue.setText("");
        }
        ViewUtils.hideViews(clOriginLabelWrapper);
    }

    private void clearDestinationDummyViews() {
        if (null != tvDestinationCity) {
            tvDestinationCity.setText("");
        }
        if (null != tvDestinationValue) {
            tvDestinationValue.setText("");
        }
        ViewUtils.hideViews(clDestinationLabelWrapper);
    }

    /**
     * Keeps the origin and puts the picker back on the destination step; called after a
     * destination load succeeds or fails, when the calendar returns, and on stop in flight search.
     */
    private void resetDestinationSelection() {
        clearDestinationSelection();
        setSelection(UISelection.DESTINATION);
        updateHintsOfInputFields();
    }

    /**
     * The public setters change only the field; no view is refreshed.
     */
    public void setSelection(final UISelection uiSelection) {
        selection = uiSelection;
    }

    public void setNavigation(@NonNull final NavigationFlow navigation) {
        this.navigation = navigation;
    }

    @NonNull
    public NavigationFlow getNavigation() {
        return navigation;
    }

    public UISelection getSelection() {
        return selection;
    }

    public void setSelectedOrigin(AirportListItem selectedOrigin) {
        this.selectedOrigin = selectedOrigin;
    }

    public AirportListItem getSelectedOrigin() {
        return this.selectedOrigin;
    }

    public void setSelectedDestination(AirportListItem selectedDestination) {
        this.selectedDestination = selectedDestination;
    }

    public AirportListItem getSelectedDestination() {
        return this.selectedDestination;
    }

    /**
     * ORIGIN and DEFAULT fill the list directly from the presenter; any other step asks the
     * presenter for destinations of the picked origin and sets no list itself, as
     * onGetDestinationsSuccess builds the destination list.
     */
    private void setAirportList() {
        if (UISelection.ORIGIN == getSelection() || UISelection.DEFAULT == getSelection()) {
            setOriginAirportList();
            return;
        }
        getDestinationsFor(getSelectedOrigin());
    }

    private void setOriginAirportList() {
        if (null == presenter) {
            return;
        }
        // The location row goes in at index 0 only when there are origins, so an empty result
        // shows no rows at all.
        List<AirportListItem> airportList = presenter.getOriginAirportList(getNavigation());
        if (!CollectionUtil.isNullOrEmpty(airportList)) {
            airportList.add(0, getGeoLocationItem());
        }
        setAdapter(airportList);
    }

    /**
     * The row has a label and a view type but no key; the click handler checks its view type
     * before anything reads a key.
     */
    private AirportListItem getGeoLocationItem() {
        AirportListItem airportItem = new AirportListItem();
        airportItem.setValue(getResourceValueOf("Airports_Search_use_current_location"));
        airportItem.setViewType(AirportListViewTypes.LOCATION.ordinal());
        return airportItem;
    }

    private void getDestinationsFor(final AirportListItem originItem) {
        try {
            // No request is made without a picked origin whose key is non-blank, and the list then
            // keeps its current contents; a thrown error empties it instead.
            if (null == presenter ||  null == originItem || StringUtils.isNullOrEmptyWhileTrim(originItem.getKey())) {
                return;
            }
            presenter.getDestinationsFor(originItem.getKey(), getNavigation());
        } catch (Exception e){
            Logger.e(e.getMessage());
            setAirportListUIEmpty();
        }
    }

    @Override
    public void onGetDestinationsSuccess(@Nonnull List<MasterAirport> destinations, NavigationFlow navigation) {
        handleGetDestinationsSuccess(destinations);
    }

    /**
     * Prepends popular destinations with section headers. Popular [P1, P2] and all [A1, A2, A3]
     * become [P1, P2, A1, A2, A3], then the all-airports header is inserted at index 2, then the
     * most-popular header at 0, giving [most-popular, P1, P2, all-airports, A1, A2, A3]. With no
     * other airports only the most-popular header with P1 and P2 remains.
     */
    private void handleGetDestinationsSuccess(@Nonnull List<MasterAirport> airport) {
        // Without a presenter or a picked origin the list is emptied instead.
        if (null == presenter || null == getSelectedOrigin()) {
            setAirportListUIEmpty();
            resetDestinationSelection();
            hideProgress();
            return;
        }
        try {
            AirportListItem origin = getSelectedOrigin();
            List<AirportListItem> airportItems = presenter.processDestinationsSuccess(airport);
            List<AirportListItem> popularAirports = presenter.getPopularDestinationsOf(origin, airportItems);

            if (!CollectionUtil.isNullOrEmpty(popularAirports)) {
                if (CollectionUtil.isNullOrEmpty(airportItems)) {
                    airportItems = new ArrayList<>(popularAirports);
                } else {
                    airportItems.addAll(0, popularAirports);
                    AirportListItem headerView = new AirportListItem();
                    headerView.setValue(getResourceValueOf("Airports_Search_All_Airports"));
                    headerView.setViewType(AirportListViewTypes.LIST_HEADER.ordinal());
                    airportItems.add(popularAirports.size(), headerView);
                }

                AirportListItem headerView = new AirportListItem();
                headerView.setValue(getResourceValueOf("Airports_Search_Most_Popular"));
                headerView.setViewType(AirportListViewTypes.LIST_HEADER.ordinal());
                airportItems.add(0, headerView);
            }

            setAdapter(airportItems);
            ViewUtils.showViews(rvAirportList);
        } catch (Exception e){
            Logger.e(e.getMessage());
            setAirportListUIEmpty();
        } finally {
            // Runs after success and after an error alike: the destination step is reset and the
            // progress hidden in both cases.
            resetDestinationSelection();
            hideProgress();
        }
    }

    @Override
    public void onGetDestinationsFailure(AlviRenError error, NavigationFlow navigation) {
        // A failed load resets the destination step, shows the error, and leaves an empty but
        // visible list.
        resetDestinationSelection();
        handleError(error);
        setAirportListUIEmpty();
    }

    /**
     * The list is shown empty rather than hidden.
     */
    private void setAirportListUIEmpty() {
        clearAirportListUI();
        ViewUtils.showViews(rvAirportList);
    }

    /**
     * The general message is replaced by the text for getCmsKey when the error details carry a
     * non-empty key.
     */
    private void handleError(AlviRenError alviRenError) {
        hideProgress();
        String errorMessage = getResourceValueOf("Alert_flight_general_error");
        if (alviRenError != null && alviRenError.getErrorDetails() != null && !TextUtils.isEmpty(alviRenError.getErrorDetails().getCmsKey())) {
            errorMessage = ViewUtils.getExceptionValue(alviRenError.getErrorDetails().getCmsKey());
        }
        showErrorDialogWithMsg(errorMessage);
    }

    private void clearAirportListUI() {
        setAdapter(new ArrayList<>());
    }

    /**
     * Each call builds a new dialog and replaces the stored one; title and button text are set
     * after show, and any exception on the way is swallowed.
     */
    private void showErrorDialogWithMsg(@NonNull final String message) {
        try {
            errorDialog = new ErrorPopUpDialog(getContext(), this, message);
            errorDialog.show();
            errorDialog.setTitleText(getResourceValueOf("Alert_warning"));
            errorDialog.setActionButtonText(getResourceValueOf("Alert_ok"));
        } catch (Exception ignored) { }
    }

    @Override
    public void onErrorOkButtonClicked() {
        dismissErrorDialog();
    }

    /**
     * Each call creates a new adapter over the given list and the current navigation; the
     * text-watcher filter then works on that list.
     */
    private void setAdapter(List<AirportListItem> airportList) {
        if (null == rvAirportList) {
            return;
        }
        adapter = new AirportListAdapter(getContext(), airportList, getNavigation());
        rvAirportList.setAdapter(adapter);
    }

    //region Input Hints Labels
    private void updateHintsOfInputFields() {
        updateOriginHint();
        updateDestinationHint();
    }

    private void updateOriginHint() {
        if (null == tIEOrigin) {
            return;
        }
        // The active hint shows when the field has focus, the label overlay is visible, or the
        // field holds any text.
        String hint = tIEOrigin.hasFocus() || View.VISIBLE == clOriginLabelWrapper.getVisibility() || !StringUtils.isNullOrEmpty(tIEOrigin.getText())
                ? getOriginHintActive()
                : getOriginHintInactive();
        tILOrigin.setHint(hint);
    }

    private void updateDestinationHint() {
        if (null == tIEDestination) {
            return;
        }
        String hint = tIEDestination.hasFocus() || View.VISIBLE == clDestinationLabelWrapper.getVisibility() || !StringUtils.isNullOrEmpty(tIEDestination.getText())
                ? getDestinationHintActive()
                : getDestinationHintInactive();
        tILDestination.setHint(hint);
    }

    private String getOriginHintActive() { return getResourceValueOf("Route_Selection_Hint_Active_Origin"); }
    private String getOriginHintInactive() { return getResourceValueOf("Enter_Your_Origin"); }
    private String getDestinationHintActive() { return getResourceValueOf("Route_Selection_Hint_Active_Destination"); }
    private String getDestinationHintInactive() {
        return getResourceValueOf("Enter_Your_Destination");
    }
//endregion Input Labels

    // region Airport list search filter
    protected String getResourceValueOf(final String key) {
        return ViewUtils.getResourceValue(key);
    }

    private TextWatcher getDepartureTextWatcher() {
        if (null == departureTextWatcher) {
            departureTextWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

                // Typing in origin discards any destination and disables the destination field
                // before filtering.
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (!StringUtils.isNullOrEmptyWhileTrim(tIEDestination.getText())) clearDestinationSelection();// Start from Origin as Destination is selected
                    setDestinationEnable(false);
                    if (null != adapter) {
                        if (!(UISelection.ORIGIN == getSelection())) { // If selection was in Destination earlier and a user starts typing in origin, it should set list to Origin
                            setSelection(UISelection.ORIGIN);
                            // setAirportList replaces the adapter, so the filter below runs on the
                            // fresh origin list.
                            setAirportList();
                        }
                        ((AirportListFilter) adapter.getFilter()).filter(s, getFilterListener(s));
                    }
                    // A null sequence counts as length 0.
                    setMultiCityLinkVisibility(null == s ? 0 : s.length());
                }

                @Override
                public void afterTextChanged(Editable s) { }
            };
        }
        return departureTextWatcher;
    }

    private TextWatcher getDestinationTextWatcher() {
        if (null == destinationTextWatcher) {
            destinationTextWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Destination typing keeps the origin and leaves the destination field
                    // enabled, unlike origin typing.
                    if (null != adapter) {
                        if (!(UISelection.DESTINATION == getSelection())) { // If selection was in Origin earlier and a user starts typing in Destination, it should set list to Destinations
                            setSelection(UISelection.DESTINATION);
                            setAirportList();
                        }
                        ((AirportListFilter) adapter.getFilter()).filter(s, getFilterListener(s));
                    }
                    setMultiCityLinkVisibility(null == s ? 0 : s.length());
                }

                @Override
                public void afterTextChanged(Editable s) { }
            };
        }
        return destinationTextWatcher;
    }

    private Filter.FilterListener getFilterListener(final CharSequence keyword) {
        return new Filter.FilterListener() {
            @Override
            public void onFilterComplete(final int count) {
                // Reads the adapter field when filtering ends; the list shows when the filtered
                // adapter has any rows and hides otherwise, and the view is touched only on a
                // change.
                int visibility = adapter.getItemCount() > 0 ? View.VISIBLE : View.GONE;
                if (rvAirportList.getVisibility() == visibility) {
                    return;
                }
                rvAirportList.setVisibility(visibility);
            }
        };
    }

    private void setDepartureValue(final String value) {
        setValueToViewWithoutTextChangeEvent(tIEOrigin, value, getDepartureTextWatcher());
    }

    private void setDestinationValue(final String value) {
        setValueToViewWithoutTextChangeEvent(tIEDestination, value, getDestinationTextWatcher());
    }

    /**
     * Detaches the watcher, writes and re-attaches, so text set by code, such as the empty string
     * from clearOriginSelection, does not run watcher logic that would clear the destination and
     * filter the list.
     */
    private void setValueToViewWithoutTextChangeEvent(@NonNull final TextInputEditText textInputEditText, final String value, @NonNull final TextWatcher textWatcher) {
        if (null == textInputEditText) {
            return;
        }
        removeTextChangeListener(textInputEditText, textWatcher);
        textInputEditText.setText(value);
        addTextChangeListener(textInputEditText, textWatcher);
    }

    private void setDestinationEnable(final boolean enabled) {
        tIEDestination.setEnabled(enabled);
    }

    /**
     * The condition reduces to the DESTINATION step; the field is disabled elsewhere through
     * setDestinationEnable(false).
     */
    private void setUIBasedOnSelection() {
        if (UISelection.ORIGIN != getSelection() && UISelection.DESTINATION == getSelection()) {
            setDestinationEnable(true);
        }
    }
//endregion

    private void resetSelections() {
        setSelectedOrigin(null);
        setSelectedDestination(null);
    }

    /**
     * getActivity() is read inside the try, so with no activity the error is logged and the
     * keyboard is left as it is.
     */
    private void hideSoftKeyboard(@Nullable final View view) {
        if (null == view) {
            return;
        }
        try {
            InputMethodManager manager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (null == manager) {
                return;
            }
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } catch (Exception exp) {
            Logger.e(exp.getMessage());
        }
    }

    private void showSoftKeyboard(@NonNull final View view) {
        if (null == view) {
            return;
        }
        try {
            InputMethodManager manager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (null == manager) {
                return;
            }
            manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        } catch (Exception exp) {
            Logger.e(exp.getMessage());
        }
    }

    private void showToast(@NonNull final String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
    }

    /**
     * Needs both activity and context; without the permission the request goes through
     * permissionLauncher, whose grant callback calls this method again and then reaches
     * getUserLocation.
     */
    private void requestLocation() {
        if (null == getActivity() || null == getContext()) {
            return;
        }
        if (ContextCompat.checkSelfPermission(getContext(), permissionToRequest()) != PackageManager.PERMISSION_GRANTED) {
            showPermissionDialog(MY_PERMISSIONS_REQUEST_ACCESS_LOCATION, permissionToRequest());
        } else {
            getUserLocation();
        }
    }

    private String permissionToRequest() {
        return Manifest.permission.ACCESS_FINE_LOCATION;
    }

    /**
     * Registered as a field initializer, which runs during construction as AndroidX requires. A
     * grant re-enters requestLocation; a denial sends a notification update request with null
     * arguments.
     */
    private ActivityResultLauncher<String> permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(),
            new ActivityResultCallback<Boolean>() {
                @Override
                public void onActivityResult(Boolean result) {
                    if (result != null && result){
                        requestLocation();
                    }else {
                        NotificationUtils.sendNotificationUpdateRequest(null, null);
                    }
                }
            }
    );

    /**
     * Launches the single-permission prompt; the answer returns through the permissionLauncher
     * callback.
     */
    private void showPermissionDialog(int requestCode, String permission) {
        if (null == getActivity()) {
            return;
        }
        if (permissionLauncher != null) {
            permissionLauncher.launch(permission);
        }
    }

    private void removeLocationUpdate() {
        if (null != locationService) {
            locationService.removeLocationUpdate();
        }
    }

    /**
     * Releases the service's references and drops the field, so later removeLocationUpdate calls
     * do nothing.
     */
    private void clearLocationClassReferences() {
        if (null != locationService) {
            locationService.clearReferences();
            locationService = null;
        }
    }

    /**
     * For request code 1, an OK result with a live location service starts location updates and
     * any other result hides the progress; other codes are ignored here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            if (1 == requestCode) {
                if (Activity.RESULT_OK == resultCode && null != locationService) {
                    locationService.startLocationUpdates();
                } else {
                    hideProgress();
                }
            }
        } catch (Exception e) {
            Logger.e(RouteSelectionFragment.class.getSimpleName() + " onActivityResult() " + e.getMessage());
        }
    }

    /**
     * Replays a saved search by clearing both picks and applying them again as if tapped. With
     * both airports found the step goes ORIGIN, DESTINATION, COMPLETE and the completion dispatch
     * runs; with only the origin found the destination field takes focus; with no origin the step
     * is DEFAULT and the origin field takes focus. Returns early unless the fragment is added, a
     * presenter exists and the request has a first criterion.
     */
    public void onHistoryItemSelected(final AvailabilityRequest availabilityRequest) {
        if (null == getActivity() || !this.isAdded() || null == availabilityRequest || CollectionUtil.isNullOrEmpty(availabilityRequest.getSearchCriteria()) || null == availabilityRequest.getSearchCriteria().get(0) || null == presenter) {
            return;
        }
        resetUI();
        resetSelections();
        handleViewAfterSelection();
        SearchCriterium searchCriterium = availabilityRequest.getSearchCriteria().get(0);
        AirportListItem origin = presenter.getAirportOf(searchCriterium.getOrigin(), getNavigation());
        AirportListItem dest = presenter.getAirportOf(searchCriterium.getDest(), getNavigation());
        if (null == origin) {
            setSelection(UISelection.DEFAULT);
            tIEOrigin.requestFocus();
            showSoftKeyboard(tIEOrigin);
        } else {
            // hasReturn is cleared on each looked-up item before it is applied.
            origin.setHasReturn(null);
            setSelection(UISelection.ORIGIN);
            // Setting ORIGIN first makes handleViewStateAfterSelection store the origin and
            // advance to DESTINATION, ready for the destination below.
            handleViewStateAfterSelection(origin);
            if (null == dest) {
                setSelection(UISelection.DESTINATION);
                setFocusToDestinationIfNeeded();
            } else {
                dest.setHasReturn(null);
                handleViewStateAfterSelection(dest);
            }
        }
        setMultiCityLinkVisibility();
        handleCompletionIfDoneSelection();
    }

    /**
     * Hides the list and labels and empties both fields through the silent setters, so no watcher
     * fires while a history item is applied.
     */
    private void resetUI() {
        ViewUtils.hideViews(rvAirportList, clOriginLabelWrapper, clDestinationLabelWrapper);
        setDepartureValue("");
        setDestinationValue("");
        updateHintsOfInputFields();
    }

    /**
     * Updates are stopped before the service is released, because clearLocationClassReferences
     * nulls the field removeLocationUpdate needs; any open dialog is dismissed last.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        removeLocationUpdate();
        clearLocationClassReferences();
        dismissErrorDialog();
    }
}
