/*
 * Shows the flights for one leg of a multi-city search and lets the user pick a flight, move the
 * leg's date by one day, or edit its route. The leg index comes from the fragment arguments. The
 * host activity, reached through dataCommunicator and fragmentListener, supplies the search
 * response, API tokens and progress display. initData reads that leg's criterion and flights,
 * sorts them and builds the list adapter, capped to the configured flight count. Date moves and
 * route edits send an update request through the presenter; onMulticityUpdateFlightListSuccess
 * merges the returned single leg back into flightResponse and reruns initData. Picking a flight on
 * any leg but the last sends a select request that pairs it with each next-leg flight, and the
 * reply marks those flights available or not.
 */
package com.alviren.booking.ui.multicity.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alviren.booking.AlviRenApp;
import com.alviren.booking.R;
import com.alviren.booking.analytics.appsflyer.AppsFlyerUtil;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.helpers.AppURLHelper;
import com.alviren.booking.api.models.Flight;
import com.alviren.booking.api.models.Leg;
import com.alviren.booking.api.models.PaxInfo;
import com.alviren.booking.api.models.SearchCriterium;
import com.alviren.booking.api.models.Segment;
import com.alviren.booking.api.requests.AvailabilityRequest;
import com.alviren.booking.api.requests.MulticitySelectFlightRequest;
import com.alviren.booking.api.requests.MulticityUpdateFlightRequest;
import com.alviren.booking.api.responses.MulticityFlightResponse;
import com.alviren.booking.api.responses.MulticitySelectFlightResponse;
import com.alviren.booking.ui.activities.BaseActivity;
import com.alviren.booking.ui.expo.ExpoBannerHelper;
import com.alviren.booking.ui.fragments.FlightItineraryDialogFragment;
import com.alviren.booking.ui.multicity.adapters.MulticityFlightSegmentAdapter;
import com.alviren.booking.ui.multicity.dialogs.EditFlightDialog;
import com.alviren.booking.ui.multicity.presenter.MulticityFlightListFragmentPresenterImpl;
import com.alviren.booking.ui.multicity.presenter.interfaces.FlightDataCommunicator;
import com.alviren.booking.ui.multicity.presenter.interfaces.FlightListFragmentUpdator;
import com.alviren.booking.ui.multicity.presenter.interfaces.MulticityFlightListFragmentPresenter;
import com.alviren.booking.ui.multicity.view.interfaces.MulticityFlightFragmentView;
import com.alviren.booking.ui.views.ErrorPopUpDialog;
import com.alviren.booking.utils.AppConfig;
import com.alviren.booking.utils.DateUtils;
import com.alviren.booking.utils.FitXYRatioImageLoader;
import com.alviren.booking.utils.FlightUtils;
import com.alviren.booking.utils.StringUtils;
import com.alviren.booking.utils.Utils;
import com.alviren.booking.utils.ViewUtils;
import com.alviren.booking.utils.collection.CollectionUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MulticityFlightListFragment extends Fragment
        implements MulticityFlightFragmentView, FlightListFragmentUpdator,
        MulticityFlightSegmentAdapter.MulticityFlightListViewHolderListener, ErrorPopUpDialog.ErrorPopUpDialogListener {

    /**
     * Bundle key for the zero-based leg index; newInstance writes it and onCreateView reads it,
     * falling back to 0 when absent.
     */
    private static final String ARG_SEGMENT = "segment";
    /**
     * Pattern used to parse a flight's total duration when sorting by journey time, so a duration
     * string is compared as hours and minutes.
     */
    public static final String JOURNEY_TIME_FORMAT = "HH:mm";
    @BindView(R.id.multicityFlightListView)
    RecyclerView multicityFlightListRV;
    @BindView(R.id.flightLevelMessageTextView)
    TextView flightLevelMessageTextView;
    @BindView(R.id.flightDateTextView)
    TextView flightDateTextView;
    @BindView(R.id.originTextView)
    TextView originTextView;
    @BindView(R.id.destTextView)
    TextView destTextView;
    @BindView(R.id.prevDateButton)
    ImageView prevDateButton;
    @BindView(R.id.nextDateButton)
    ImageView nextDateButton;
    @BindView(R.id.editSourceDestImg)
    ImageView editSourceDestImg;
    @BindView(R.id.imvBanner)
    ImageView imvBanner;
    @BindView(R.id.holdBannerView)
    View holdBannerView;
    /**
     * Set only when the attached context implements the listener, so it can be null; showProgress,
     * hideProgress and the analytics thread check for that before use.
     */
    private MultiCityFlightListFragmentListener fragmentListener;
    /**
     * Required host interface: onAttach throws when the context does not implement it, so every
     * later use assumes it is non-null.
     */
    private FlightDataCommunicator<MulticityFlightResponse> dataCommunicator;
    /**
     * Response for the whole multi-city search, holding every leg's criteria and flights; only the
     * entry at segmentPosition is read or rewritten here, except for neighbouring dates in the
     * date checks.
     */
    private MulticityFlightResponse flightResponse;
    private MulticityFlightSegmentAdapter flightAdapter;
    private MulticityFlightListFragmentPresenter presenter;
    /**
     * The current leg's flights as held by flightResponse. Sorting is done in place on this list,
     * and the adapter may show only a subList view of its first entries.
     */
    private List<Flight> flightList;
    /**
     * Zero-based index of the leg shown, used on both getSearchCriteria() and getSegments(), so
     * the two lists are expected to line up by index.
     */
    private int segmentPosition;
    /**
     * Adapter position of the last tapped flight, kept so onMulticitySelectFlightSuccess can mark
     * the same flight selected once the server replies.
     */
    private int selectedFlightPosition;
    /**
     * Set by the previous and next day buttons before the update request, and read and cleared by
     * the next initData to pick which sort option applies.
     */
    private boolean nextOrPrevClicked;
    private ErrorPopUpDialog errorDialog;
    /**
     * Becomes true when the user taps show all, so a later filter keeps the full list instead of
     * capping it again; initData resets it to false.
     */
    private boolean hasUserExpandedFlightsListByTappingShowAll = false;
    private EditFlightDialog editFlightDialog;
    /**
     * Maps a flight number to the index of its opened route message; the adapter stores and reads
     * these through the two route-message methods.
     */
    private Map<String, Integer> flightNumberRouteMsgOpenedMap = new HashMap<>();
    /**
     * Set by updateFragmentOnFilterClick so the next initData keeps the sort option the user chose
     * instead of replacing it with the default.
     */
    private boolean isSortApplyClicked = false;
    /**
     * Enables or disables the date buttons, the edit icon and the list items when a local
     * broadcast with the IS_EDITABLE extra arrives. Broadcasts without the extra are ignored.
     */
    private BroadcastReceiver uiEditableReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            try {

                if (intent != null && intent.hasExtra("IS_EDITABLE")) {
                    final boolean isUiAccessible = intent.getBooleanExtra("IS_EDITABLE", true);
                    setUIAccessibility(isUiAccessible);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The progress and analytics listener is optional, unlike the data communicator checked
        // next.
        if (context instanceof MultiCityFlightListFragmentListener) {
            fragmentListener = (MultiCityFlightListFragmentListener) context;
        }
        if (context instanceof FlightDataCommunicator) {
            dataCommunicator = (FlightDataCommunicator) context;
        } else {
            // Attaching to a host without FlightDataCommunicator fails here at once instead of
            // later with a null dataCommunicator.
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_multicity_flight_list, container, false);
        // Views must be bound before setCMSLabels and initData write to them.
        ButterKnife.bind(this, rootView);
        setCMSLabels();
        // The presenter is created before initData, which hands it to the adapter, and before any
        // button can trigger a request.
        presenter = new MulticityFlightListFragmentPresenterImpl(this);

        if (getArguments() != null) {
            // segmentPosition must be known before initData, which uses it to pick the leg's
            // criterion and flights.
            segmentPosition = getArguments().getInt(ARG_SEGMENT, 0);
        }
        logAppsFlyerEventContentView();

        prevDateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onPrevNextButtonClicked(true);
            }
        });

        nextDateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onPrevNextButtonClicked(false);
            }
        });

        editSourceDestImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new dialog is built on each tap; updateEditFlightDate and
                // updateEditFlightOriginDest forward to the most recently created one.
                editFlightDialog = new EditFlightDialog(getActivity(), MulticityFlightListFragment.this, flightResponse, segmentPosition);
                editFlightDialog.showDialog();
            }
        });

        // Failures while building the list are printed and swallowed, so the view is still
        // returned and the receiver still registered.
        try {
            initData();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Registered here and unregistered in onDestroyView, so the receiver lives only as long as
        // this view.
        registerBroadcastReceiver();
        return rootView;
    }

    /**
     * Rebuilds the screen from the data communicator's response: the header texts, the hold
     * banner, the sort order and a new adapter. Also run after every successful date or route
     * update, which is why it resets the show-all state and rereads flightResponse each time.
     */
    private void initData() {
        flightResponse = dataCommunicator.getFlightSegmentDataByPos(segmentPosition);
        SearchCriterium searchCriterium = flightResponse.getSearchRequest().getSearchCriteria().get(segmentPosition);
        setHoldBannerView();

        if (searchCriterium != null) {
            String departureDate = searchCriterium.getDate();
            String origin = searchCriterium.getOrigin();
            String cityNameOrigin = Utils.getAirportCityFromCode(origin);
            String destination = searchCriterium.getDest();
            String cityNameDest = Utils.getAirportCityFromCode(destination);
            origin = cityNameOrigin + " (" + origin + ")";
            destination = cityNameDest + " (" + destination + ")";
            // Turns the criterion's full date-time string into a display date with weekday, day,
            // month name and year.
            String date = DateUtils.getDate(departureDate, "yyyy-MM-dd'T'HH:mm:ss", "EEE, dd MMM yyyy");
            flightDateTextView.setText(date);
            originTextView.setText(origin);
            destTextView.setText(destination);
        }

        hasUserExpandedFlightsListByTappingShowAll = false;
        flightList = flightResponse.getSegments().get(segmentPosition).getFlights();

        String sortOption = null;
        // First-time load of a leg with flights goes to the else branch and forces the default
        // sort. After a sort choice, a date move or with no flights, the stored option is kept,
        // and a default is filled in only after a date move that left the leg without an option.
        // Both flags are cleared here, so each applies to one rebuild.
        if (isSortApplyClicked || nextOrPrevClicked || CollectionUtil.isNullOrEmpty(flightList)) {
            isSortApplyClicked = false;
            if (nextOrPrevClicked && StringUtils.isNullOrEmpty(flightResponse.getSegments().get(segmentPosition).getSortOption()) &&
                    !CollectionUtil.isNullOrEmpty(flightList)) {

                // The default depends on whether the flights form a connection route, so
                // connecting and direct legs can start with different orders.
                sortOption = FlightUtils.getMulticityDefaultSortType(FlightUtils.isConnectionRoute(flightList));
                flightResponse.getSegments().get(segmentPosition).setSortOption(sortOption);
            }
            nextOrPrevClicked = false;
        } else {
            sortOption = FlightUtils.getMulticityDefaultSortType(FlightUtils.isConnectionRoute(flightList));
            flightResponse.getSegments().get(segmentPosition).setSortOption(sortOption);
        }

        // sortOption stays null when the first branch did not set a default, so this call sorts
        // nothing; the following call always sorts by whatever option the segment now stores.
        sortListByByOption(flightList, sortOption);
        getSortedFlightListBasedOnSortOptionSelected(flightList);

        // Lets the host show or hide its sort button for this response.
        dataCommunicator.setSortButtonVisibility(flightResponse);
        String expoURL = null;
        // The expo banner URL is passed to the adapter only for the first leg and only when the
        // response configures it; otherwise the adapter gets null.
        if (segmentPosition == 0 && ExpoBannerHelper.isExpoAvailabilityBannerConfigured(flightResponse)) {
            expoURL = ExpoBannerHelper.getExpoAvailabilityBannerURL();
        }

        if (flightResponse != null && flightResponse.getValidationRules() != null) {
            int maxFlightsToShow = flightResponse.getValidationRules().getNumberOfFlightsShown();
            // With a limit of 5 and 8 flights, the adapter gets a view of the first 5 and true as
            // its fifth argument; with 5 or fewer it gets the full list and false.
            if (flightList.size() > maxFlightsToShow) {
                // subList returns a view backed by flightList, so later in-place sorts of
                // flightList are reflected in the capped list.
                List<Flight> cappedFlights = flightList.subList(0, maxFlightsToShow);
                flightAdapter = new MulticityFlightSegmentAdapter(cappedFlights,
                        getActivity(), this, this, true, flightResponse, this.presenter, expoURL);
            } else {
                flightAdapter = new MulticityFlightSegmentAdapter(flightList,
                        getActivity(), this, this, false, flightResponse, this.presenter, expoURL);
            }
            setListAdapter();
        } else {
            // Without validation rules nothing is capped and the whole list is shown.
            flightAdapter = new MulticityFlightSegmentAdapter(flightList,
                    getActivity(), this, this, false, flightResponse, this.presenter, expoURL);
            setListAdapter();
        }
    }

    private void getSortedFlightListBasedOnSortOptionSelected(List<Flight> flightList) {
        String sortOption = flightResponse.getSegments().get(segmentPosition).getSortOption();
        sortListByByOption(flightList, sortOption);
    }

    private void setListAdapter() {
        // A fresh layout manager is set on each rebuild because setListAdapter runs after every
        // initData.
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        multicityFlightListRV.setLayoutManager(mLayoutManager);
        multicityFlightListRV.setItemAnimator(new DefaultItemAnimator());
        multicityFlightListRV.setAdapter(flightAdapter);
        updateFlightMessage();
    }


    /**
     * Fills the message line above the list. With flights it shows the availability message, adds
     * the multi-city message for non-guest users, and appends a promo line when isPromoNeeded
     * finds one. For example, a guest with a promo flight gets two lines and a signed-in user
     * without one also gets two. With an empty adapter only the no-flights text is shown.
     */
    private void updateFlightMessage() {
        if (flightAdapter.getItemCount() > 0) {
            String promoMessage = null;

            if (isPromoNeeded()) {
                // The promo text depends on the fare type: accrual wording for cash fares,
                // redemption wording otherwise, matching the flag isPromoNeeded checks.
                if (Flight.isFareTypeCash()) {
                    promoMessage = ViewUtils.getResourceValue("SKY_promo_accrual_message");
                } else {
                    promoMessage = ViewUtils.getResourceValue("SKY_promo_redemption_message");
                }
            }
            if (promoMessage != null) {
                if (AlviRenApp.getInstance().isGusetUser())
                    flightLevelMessageTextView.setText(String.format("- %s \n - %s", ViewUtils.getResourceValue("Multi_Availability_message"), promoMessage));
                else {
                    flightLevelMessageTextView.setText(String.format("- %s \n - %s  \n - %s", ViewUtils.getResourceValue("Multi_Availability_message"), ViewUtils.getResourceValue("SKY_multicity_message"), promoMessage));
                }
            } else {
                if (AlviRenApp.getInstance().isGusetUser())
                    flightLevelMessageTextView.setText(String.format("- %s", ViewUtils.getResourceValue("Multi_Availability_message")));
                else {
                    flightLevelMessageTextView.setText(String.format("- %s \n - %s", ViewUtils.getResourceValue("Multi_Availability_message"), ViewUtils.getResourceValue("SKY_multicity_message")));
                }
            }
        } else {
            flightLevelMessageTextView.setText(ViewUtils.getResourceValue("Aavilability_no_flights"));
        }
    }

    /**
     * Sends the content-view analytics event from a new background thread, with journey type,
     * cabin, passengers and promo code taken from the listener. When there is no listener or
     * request, journey type and cabin become empty strings and passengers null. Any exception
     * while starting the thread is ignored.
     */
    private void logAppsFlyerEventContentView() {
        try {
            if (getActivity() != null && getActivity() instanceof BaseActivity) {
                final BaseActivity activity = (BaseActivity) getActivity();
                final Thread thread = new Thread(() -> {
                    final AvailabilityRequest availabilityRequest = fragmentListener == null
                            ? null : fragmentListener.getAvailabilityRequest();
                    final String appliedPromoCode = fragmentListener == null ? null
                            : fragmentListener.getAppliedPromoCode();
                    final String journeyType = availabilityRequest != null ?
                            availabilityRequest.getJourneyType() : "";
                    final String cabinClass = availabilityRequest != null ?
                            availabilityRequest.getCabinClass() : "";
                    final PaxInfo paxInfo = availabilityRequest != null ?
                            availabilityRequest.getPaxInfo() : null;

                    final Map<String, Object> afEventObject = AppsFlyerUtil.getContentViewEventObject(journeyType,
                            cabinClass, false, true, appliedPromoCode, paxInfo,
                            availabilityRequest, "create");

                    activity.logAppsFlyerEvent("af_content_view", afEventObject);
                });
                thread.start();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Moves the shown leg's date by one day back (isPrev) or forward, if it stays in order with
     * the neighbouring legs, then requests that date's flights. The flag is set first so the next
     * initData keeps the stored sort option. Parse errors and missing neighbours end in the catch
     * and send nothing.
     */
    private void onPrevNextButtonClicked(boolean isPrev) {

        try {
            nextOrPrevClicked = true;

            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss",
                    AppConfig.getAppDefaultLocale());
            final Calendar calendar = Calendar.getInstance();
            boolean shouldUpdate = false;

            // First leg going back: allowed only if the new date is today or later. Today is taken
            // without its time, and the criterion dates parsed with this pattern have a midnight
            // time, so equal days compare equal.
            if (segmentPosition == 0 && isPrev) {
                calendar.setTime(simpleDateFormat.parse(flightResponse.getSearchRequest().getSearchCriteria()
                        .get(segmentPosition).getDate()));
                calendar.add(Calendar.DAY_OF_MONTH, -1);

                final Date currentDate = DateUtils.getDateWithoutTime(new Date());
                if (calendar.getTime().after(currentDate)
                        || calendar.getTime().compareTo(currentDate) == 0) {
                    shouldUpdate = true;
                }
            } else if (segmentPosition == (flightResponse.getSegments().size() - 1) && !isPrev) {
                calendar.setTime(simpleDateFormat.parse(flightResponse.getSearchRequest().getSearchCriteria()
                        .get(segmentPosition).getDate()));
                calendar.add(Calendar.DAY_OF_MONTH, 1);
                shouldUpdate = true;
            } else {
                // Any other move is checked against the neighbour on the side of the move: index
                // segmentPosition-1 when going back, segmentPosition+1 when going forward.
                int oldDateIndex = isPrev ? segmentPosition - 1 : segmentPosition + 1;

                SearchCriterium oldSearchCriteria = flightResponse.getSearchRequest().getSearchCriteria()
                        .get(oldDateIndex);
                SearchCriterium currentSearchCriteria = flightResponse.getSearchRequest().getSearchCriteria()
                        .get(segmentPosition);

                String oldDepartureDateStr = oldSearchCriteria.getDate();
                String currentDepartureDateStr = currentSearchCriteria.getDate();

                Date oldDepartureDate = simpleDateFormat.parse(oldDepartureDateStr);
                Date currentDepartureDate = simpleDateFormat.parse(currentDepartureDateStr);

                if (currentDepartureDate != null) {
                    calendar.setTime(currentDepartureDate);
                    calendar.add(Calendar.DAY_OF_MONTH, isPrev ? -1 : 1);

                    // Going back, the previous leg must not depart after the new date. If it
                    // departs on day 10 and this leg on day 12, moving to day 11 is allowed; from
                    // day 10, moving to day 9 is refused. Going forward is the mirror: the next
                    // leg must not depart before the new date.
                    if (isPrev) {
                        if (oldDepartureDate.before(calendar.getTime())
                                || oldDepartureDate.compareTo(calendar.getTime()) == 0) {
                            shouldUpdate = true;
                        }
                    } else {
                        if (oldDepartureDate.after(calendar.getTime())
                                || oldDepartureDate.compareTo(calendar.getTime()) == 0) {
                            shouldUpdate = true;
                        }
                    }
                }
            }
            if (shouldUpdate) {
                // The request uses only the day part of the new date and keeps this leg's origin
                // and destination.
                updateFlightByDateAndOriginDest(DateUtils.getFormattedDateStringFromDate(calendar.getTime(),
                        "yyyy-MM-dd"), flightResponse.getSearchRequest().getSearchCriteria()
                        .get(segmentPosition).getOrigin(), flightResponse.getSearchRequest().getSearchCriteria()
                        .get(segmentPosition).getDest());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the compact passenger code from counts, leaving out zero counts: 2 adults and 1
     * infant give "a2i1", 1 adult and 2 children give "a1c2", no passengers give an empty string.
     */
    private String preparePaxDetails(PaxInfo paxInfo) {
        StringBuilder stringBuilder = new StringBuilder();
        if (paxInfo.getAdultCount() > 0) {
            stringBuilder.append("a").append(paxInfo.getAdultCount());
        }
        if (paxInfo.getChildCount() > 0) {
            stringBuilder.append("c").append(paxInfo.getChildCount());
        }
        if (paxInfo.getInfantCount() > 0) {
            stringBuilder.append("i").append(paxInfo.getInfantCount());
        }
        return stringBuilder.toString();
    }

    /**
     * Sends a search for one leg with a new date, origin or destination. Used by the date buttons
     * and public for callers outside this class. The request holds a single origin-destination
     * entry and an empty last-selected-flights list. onMulticityUpdateFlightListSuccess below
     * merges a response holding one leg at index 0.
     */
    public void updateFlightByDateAndOriginDest(final String newDate, final String newOrigin,
                                                final String newDest) {
        final String paxDetails = preparePaxDetails(flightResponse.getSearchRequest().getPaxInfo());

        final MulticityUpdateFlightRequest updateFlightRequest = new MulticityUpdateFlightRequest();
        final List<MulticityUpdateFlightRequest.OriginDestination> originDestinationList = new ArrayList<>();
        MulticityUpdateFlightRequest.OriginDestination originDestination = updateFlightRequest
                .new OriginDestination();

        originDestination.setDepartureDate(newDate);
        originDestination.setDestination(newDest);
        originDestination.setOrigin(newOrigin);

        originDestinationList.add(originDestination);
        updateFlightRequest.setLastselectedflights(new ArrayList<>());
        updateFlightRequest.setOriginDestination(originDestinationList);

        presenter.updateFlightListWithNextPrevDate(dataCommunicator.getApiSecurityToken(),
                paxDetails, dataCommunicator.getApiPayloadString(), dataCommunicator.getUserSelectedCabin(),
                dataCommunicator.getSelectedFareViewType(), updateFlightRequest);
    }


    @Override
    public void onDetach() {
        super.onDetach();
    }


    @Override
    public void showProgress() {
        if (fragmentListener != null) {
            fragmentListener.showProgress();
        }
    }

    @Override
    public void hideProgress() {
        if (fragmentListener != null) {
            fragmentListener.hideProgress();
        }
    }

    @Override
    public void onMulticityUpdateFlightListError(AlviRenError error) {
        // A failed update clears the host's sort button state before the error is shown.
        dataCommunicator.setSortButtonVisibility(null);
        dataCommunicator.showApiError(error);
    }

    /**
     * Merges the single-leg reply into the full response at this fragment's leg, then redraws. The
     * reply's first segment replaces this leg's flights, the reply's first criterion replaces this
     * leg's criterion, and the route becomes origin and destination joined by "_", for example
     * "AAA_BBB". A null reply only reports a generic error.
     */
    @Override
    public void onMulticityUpdateFlightListSuccess(final MulticityFlightResponse flightResponse) {

        if (flightResponse == null) {
            dataCommunicator.showApiError(null);
            return;
        }

        dataCommunicator.setSortButtonVisibility(flightResponse);

        // Route messages in the reply replace those already stored for this leg; without messages
        // the old ones stay.
        if (!CollectionUtil.isNullOrEmpty(flightResponse.getMessages())) {
            //Replace the segment specific messages in the flight response
            presenter.removeExistingMessagesWithlfId(segmentPosition, this.flightResponse);
            this.flightResponse = presenter.updateRouteMessageInFlightResponse(this.flightResponse,
                    flightResponse.getMessages());
        }

        this.flightResponse.getSegments().get(segmentPosition)
                .setFlights(flightResponse.getSegments().get(0).getFlights());
        this.flightResponse.getSegments().get(segmentPosition)
                .setRoute(flightResponse.getSearchRequest().getSearchCriteria()
                        .get(0).getOrigin() + "_" + flightResponse.getSearchRequest().getSearchCriteria()
                        .get(0).getDest());
        this.flightResponse.getSearchRequest().getSearchCriteria().set(segmentPosition,
                flightResponse.getSearchRequest().getSearchCriteria().get(0));

        // Runs after the merge so the header, sort and adapter use the new flights. Because
        // nextOrPrevClicked is still set after a date move, the stored sort option is kept.
        initData();
        dataCommunicator.updateSwipeState();
        dataCommunicator.updatePagerTabs();
        // Neighbour dates may have changed the allowed moves, so button visibility is worked out
        // again.
        updatePrevNextDateButtonVisibility();
    }

    @Override
    public void updateFragment() {
        if (flightAdapter != null) {
            flightAdapter.notifyDataSetChanged();
            updateFlightMessage();
        }
        updatePrevNextDateButtonVisibility();
    }

    /**
     * Both forwarders need an earlier tap on the edit icon to have created editFlightDialog.
     */
    public void updateEditFlightDate(String updatedDate) {
        editFlightDialog.updateEditFlightDate(updatedDate);
    }

    public void updateEditFlightOriginDest(String newOrigin, String newDestination) {
        editFlightDialog.updateEditFlightOriginDest(newOrigin, newDestination);
    }

    /**
     * Hides a date arrow when moving that way is pointless. On the first leg, back is hidden when
     * the leg departs today and forward when the next leg departs the same day. On the last leg,
     * forward is always shown and back is hidden when the previous leg departs the same day.
     * Middle legs compare with both neighbours. Parse errors are printed and the buttons keep
     * their state.
     */
    private void updatePrevNextDateButtonVisibility() {
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss",
                    AppConfig.getAppDefaultLocale());

            if (segmentPosition == 0) {
                final Calendar calendar = Calendar.getInstance();

                calendar.setTime(simpleDateFormat.parse(flightResponse.getSearchRequest().getSearchCriteria()
                        .get(segmentPosition).getDate()));

                final Date currentDate = DateUtils.getDateWithoutTime(new Date());
                if (calendar.getTime().compareTo(currentDate) == 0) {
                    prevDateButton.setVisibility(View.INVISIBLE);
                } else {
                    prevDateButton.setVisibility(View.VISIBLE);
                }

                // The first leg also reads the criterion at index 1 to compare with the following
                // leg.
                SearchCriterium oldSearchCriteria = flightResponse.getSearchRequest().getSearchCriteria()
                        .get(segmentPosition + 1);
                SearchCriterium currentSearchCriteria = flightResponse.getSearchRequest().getSearchCriteria()
                        .get(segmentPosition);

                String oldDepartureDateStr = oldSearchCriteria.getDate();
                String currentDepartureDateStr = currentSearchCriteria.getDate();

                Date oldDepartureDate = simpleDateFormat.parse(oldDepartureDateStr);
                Date currentDepartureDate = simpleDateFormat.parse(currentDepartureDateStr);

                if (oldDepartureDate.compareTo(currentDepartureDate) == 0) {
                    nextDateButton.setVisibility(View.INVISIBLE);
                } else {
                    nextDateButton.setVisibility(View.VISIBLE);
                }

            } else if (segmentPosition == (flightResponse.getSegments().size() - 1)) {
                nextDateButton.setVisibility(View.VISIBLE);

                SearchCriterium oldSearchCriteria = flightResponse.getSearchRequest().getSearchCriteria()
                        .get(segmentPosition - 1);
                SearchCriterium currentSearchCriteria = flightResponse.getSearchRequest().getSearchCriteria()
                        .get(segmentPosition);

                String oldDepartureDateStr = oldSearchCriteria.getDate();
                String currentDepartureDateStr = currentSearchCriteria.getDate();

                Date oldDepartureDate = simpleDateFormat.parse(oldDepartureDateStr);
                Date currentDepartureDate = simpleDateFormat.parse(currentDepartureDateStr);

                if (oldDepartureDate.compareTo(currentDepartureDate) == 0) {
                    prevDateButton.setVisibility(View.INVISIBLE);
                } else {
                    prevDateButton.setVisibility(View.VISIBLE);
                }
            } else {

                SearchCriterium oldSearchCriteria1 = flightResponse.getSearchRequest().getSearchCriteria()
                        .get(segmentPosition - 1);
                SearchCriterium oldSearchCriteria2 = flightResponse.getSearchRequest().getSearchCriteria()
                        .get(segmentPosition + 1);
                SearchCriterium currentSearchCriteria = flightResponse.getSearchRequest().getSearchCriteria()
                        .get(segmentPosition);

                String oldDepartureDateStr1 = oldSearchCriteria1.getDate();
                String oldDepartureDateStr2 = oldSearchCriteria2.getDate();
                String currentDepartureDateStr = currentSearchCriteria.getDate();

                Date oldDepartureDate1 = simpleDateFormat.parse(oldDepartureDateStr1);
                Date oldDepartureDate2 = simpleDateFormat.parse(oldDepartureDateStr2);
                Date currentDepartureDate = simpleDateFormat.parse(currentDepartureDateStr);

                if (oldDepartureDate1.compareTo(currentDepartureDate) == 0) {
                    prevDateButton.setVisibility(View.INVISIBLE);
                } else {
                    prevDateButton.setVisibility(View.VISIBLE);
                }

                if (oldDepartureDate2.compareTo(currentDepartureDate) == 0) {
                    nextDateButton.setVisibility(View.INVISIBLE);
                } else {
                    nextDateButton.setVisibility(View.VISIBLE);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onMulticitySelectFlightError(AlviRenError error) {
        dataCommunicator.showApiError(error);
    }

    @Override
    public void onMulticitySelectFlightSuccess(final MulticitySelectFlightResponse response) {
        if (response == null || response.getFlightGroups() == null) {
            dataCommunicator.showApiError(null);
            return;
        }
        for (final Flight flight : flightList) {
            flight.setSelected(false);
        }

        flightList.get(selectedFlightPosition).setSelected(true);

        final List<Flight> nextFlightSegFlightList = flightResponse.getSegments()
                .get(segmentPosition + 1).getFlights();
        for (final Flight flight : nextFlightSegFlightList) {
            // A flight ends unavailable only when a group with its group id lists invalid flights;
            // the loop then stops. Otherwise each group it passes marks the flight available. With
            // no groups in the reply, the flight keeps its old availability.
            for (final MulticitySelectFlightResponse.FlightGroup flightGroup : response.getFlightGroups()) {
                // Group ids are strings on the flight and integers in the reply, so a blank id
                // never matches and a non-numeric one throws NumberFormatException.
                if (flight.getFlightGroupID() != null && !flight.getFlightGroupID().isEmpty()
                        && flightGroup.getFlightGroupID().equals(Integer.valueOf(flight.getFlightGroupID()))
                        && flightGroup.getInvalidFlights() != null
                        && flightGroup.getInvalidFlights().size() > 0) {
                    flight.setAvailabile(false);
                    break;
                } else {
                    flight.setAvailabile(true);
                }
            }
            flight.setSelected(false);
        }

        flightAdapter.notifyDataSetChanged();
        dataCommunicator.updateSwipeState();
        // Show hide continue button
        dataCommunicator.showHideContinueToFareBtn();
    }

    public static MulticityFlightListFragment newInstance(int seqNo) {
        MulticityFlightListFragment fragment = new MulticityFlightListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_SEGMENT, seqNo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onFlightSelectedClicked(int position) {
        try {
            selectedFlightPosition = position;
            // Copies the leg's route onto the tapped flight before anything else uses it.
            setRouteOfFlightWithSegmentRoute(position, segmentPosition);

            final int nextSegmentPosition = segmentPosition + 1;
            if (segmentPosition == (flightResponse.getSegments().size() - 1)) {
                for (final Flight flight : flightList) {
                    flight.setSelected(false);
                }
                flightList.get(selectedFlightPosition).setSelected(true);
                flightAdapter.notifyDataSetChanged();
                dataCommunicator.updateSwipeState();
                dataCommunicator.showHideContinueToFareBtn();
            } else {

                final Segment currentSegment = flightResponse.getSegments().get(segmentPosition);
                final Segment nextSegment = flightResponse.getSegments().get(nextSegmentPosition);
                final MulticitySelectFlightRequest selectFlightRequest = new MulticitySelectFlightRequest();
                final List<MulticitySelectFlightRequest.FlightGroup> flightGroupList = new ArrayList<>();

                MulticitySelectFlightRequest.Flight currentFlight = selectFlightRequest
                        .new Flight();
                // The tapped flight is described by its last leg, the part that connects to the
                // next leg of the trip.
                final List<Leg> legList = currentSegment.getFlights()
                        .get(selectedFlightPosition).getLegs();

                final Leg lastLeg = legList.get(legList.size() - 1);
                currentFlight.setArrivalDate(lastLeg.getArrivalDate());
                currentFlight.setDepartureDate(lastLeg.getDepartureDate());
                currentFlight.setDestination(lastLeg.getDestination());
                // The flight id is the tapped flight's lfId parsed as a long, while the times,
                // airports, carriers and number come from the last leg.
                currentFlight.setFlightId(Long.parseLong(
                        currentSegment.getFlights().get(selectedFlightPosition).getLfId()));
                currentFlight.setMarketingCarrier(lastLeg.getMarketingCarrier());
                currentFlight.setOperatingCarrier(lastLeg.getOperatingCarrier());
                currentFlight.setOrigin(lastLeg.getOrigin());
                currentFlight.setFlightNumber(lastLeg.getFlightNumber());

                // Each next-leg flight becomes its own group pairing the tapped flight with that
                // flight's first leg. With 3 next-leg flights the request holds 3 groups of 2
                // flights each, all sharing one currentFlight object.
                if (nextSegment.getFlights().size() > 0) {
                    for (final com.alviren.booking.api.models.Flight nextFlight : nextSegment.getFlights()) {

                        // This local list shadows the field of the same name; it holds only the
                        // two flights of one group.
                        List<MulticitySelectFlightRequest.Flight> flightList = new ArrayList<>();
                        MulticitySelectFlightRequest.Flight segmentFlight = selectFlightRequest
                                .new Flight();
                        MulticitySelectFlightRequest.FlightGroup flightGroup = selectFlightRequest
                                .new FlightGroup();

                        // Integer.valueOf throws on an empty or non-numeric group id, which ends
                        // the whole request in the catch below.
                        flightGroup.setFlightGroupID(Integer.valueOf(nextFlight.getFlightGroupID()));

                        final Leg segmentLeg = nextFlight.getLegs().get(0);
                        segmentFlight.setArrivalDate(segmentLeg.getArrivalDate());
                        segmentFlight.setDepartureDate(segmentLeg.getDepartureDate());
                        segmentFlight.setDestination(segmentLeg.getDestination());
                        segmentFlight.setFlightId(Long.parseLong(nextFlight.getLfId()));
                        segmentFlight.setMarketingCarrier(segmentLeg.getMarketingCarrier());
                        segmentFlight.setOperatingCarrier(segmentLeg.getOperatingCarrier());
                        segmentFlight.setOrigin(segmentLeg.getOrigin());
                        segmentFlight.setFlightNumber(segmentLeg.getFlightNumber());

                        flightList.add(currentFlight);
                        flightList.add(segmentFlight);
                        flightGroup.setFlights(flightList);
                        flightGroupList.add(flightGroup);
                    }
                }
                selectFlightRequest.setFlightGroups(flightGroupList);
                presenter.selectFlight(dataCommunicator.getApiSecurityToken(), selectFlightRequest);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFlightUnselected() {
        dataCommunicator.updateSwipeState();
        dataCommunicator.showHideContinueToFareBtn();
    }

    @Override
    public void onItineraryClicked(Flight flight) {
        // The itinerary dialog is shown with a tag and cannot be dismissed by tapping outside it
        // or pressing back.
        FragmentManager fm = getFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        DialogFragment fragment = FlightItineraryDialogFragment.newInstance(flight);
        fragment.setCancelable(false);
        fragment.show(ft, "itinerary_fragment");
    }

    /**
     * Sorts the given list in place, ascending, by the named option; nothing happens for an empty
     * list, an empty or null option, or an unknown option. Departure and arrival times are parsed
     * with the full date-time pattern before comparing, and stops are compared by the size of each
     * flight's stop list.
     */
    private void sortListByByOption(List<Flight> flightList, final String sortOption) {

        if (!CollectionUtil.isNullOrEmpty(flightList) && !TextUtils.isEmpty(sortOption)) {
            switch (sortOption) {
                case "departureTime": {
                    //sort in ascending order
                    Collections.sort(flightList, new Comparator<Flight>() {
                        @Override
                        public int compare(Flight flight1, Flight flight2) {
                            return DateUtils
                                    .getDateObjFromString(flight1.getDepartureTime(), "yyyy-MM-dd'T'HH:mm:ss")
                                    .compareTo(DateUtils.getDateObjFromString(flight2.getDepartureTime(),
                                            "yyyy-MM-dd'T'HH:mm:ss"));
                        }
                    });
                    break;
                }

                case "arrivalTime": {
                    //sort in ascending order
                    Collections.sort(flightList, new Comparator<Flight>() {
                        @Override
                        public int compare(Flight flight1, Flight flight2) {
                            return DateUtils
                                    .getDateObjFromString(flight1.getArrivalTime(), "yyyy-MM-dd'T'HH:mm:ss")
                                    .compareTo(DateUtils.getDateObjFromString(flight2.getArrivalTime(),
                                            "yyyy-MM-dd'T'HH:mm:ss"));
                        }
                    });
                    break;
                }

                case "stops": {
                    //sort in ascending order
                    Collections.sort(flightList, new Comparator<Flight>() {
                        @Override
                        public int compare(Flight flight1, Flight flight2) {
                            return flight1.getStops().size() - flight2.getStops().size();
                        }
                    });
                    break;
                }

                case "journeyTime": {
                    //sort in ascending order
                    Collections.sort(flightList, new Comparator<Flight>() {
                        @Override
                        public int compare(Flight flight1, Flight flight2) {
                            // Flights with a blank duration go after flights that have one; two
                            // blank durations compare equal. Durations are parsed as hours and
                            // minutes, so "01:45" sorts before "10:05". Any parse failure makes
                            // the pair compare equal instead of stopping the sort.
                            try {
                                if (StringUtils.isNullOrEmptyWhileTrim(flight1.getTotalDuration())) {
                                    return !StringUtils.isNullOrEmptyWhileTrim(flight2.getTotalDuration()) ? 1 : 0;
                                } else if (StringUtils.isNullOrEmptyWhileTrim(flight2.getTotalDuration())) {
                                    return -1;
                                }
                                Date flight1Journey = DateUtils
                                        .getDateObjFromString(flight1.getTotalDuration(),
                                                JOURNEY_TIME_FORMAT);
                                Date flight2Journey = DateUtils
                                        .getDate(flight2.getTotalDuration(),
                                                JOURNEY_TIME_FORMAT);
                                return flight1Journey.compareTo(flight2Journey);
                            } catch (Exception e) {
                                return 0;
                            }
                        }
                    });
                    break;
                }
                default:
                    //no sort option
                    break;
            }
        }

    }

    @Override
    public void setCurrentlyOpenedRouteMessageIndex(int openedRouteMessageIndex, String flightNumber) {
        // Keyed by flight number, so a later call for the same number overwrites the earlier
        // index.
        flightNumberRouteMsgOpenedMap.put(flightNumber, openedRouteMessageIndex);
    }

    @Override
    public int getCurrentlyOpenedRouteMessageIndex(String flightNumber) {
        // The lookup rule for numbers not yet in the map is left to the presenter.
        return presenter.getCurrentlyOpenedRouteMessageIndex(flightNumberRouteMsgOpenedMap, flightNumber);
    }

    @Override
    public void onShowAllClicked() {
        if (flightAdapter != null) {
            hasUserExpandedFlightsListByTappingShowAll = true;
            flightAdapter.showHideFooter(flightList);
        }
    }

    /**
     * Called after a sort or filter change. It sets isSortApplyClicked so the next initData keeps
     * the chosen order, then refreshes the adapter. The full list is shown when the user has
     * tapped show all or no limit is configured; otherwise only the first numberOfFlightsShown
     * flights are shown.
     */
    public void updateFragmentOnFilterClick() {
        isSortApplyClicked = true;
        if (flightAdapter != null) {
            if (flightResponse == null || flightResponse.getValidationRules() == null ||
                    hasUserExpandedFlightsListByTappingShowAll) {
                flightAdapter.showHideFooter(flightList);
            } else {
                int maxFlightsToShow = flightResponse.getValidationRules().getNumberOfFlightsShown();
                List<Flight> finalFlightList = flightList;

                if (flightList.size() > maxFlightsToShow) {
                    List<Flight> cappedFlights = flightList.subList(0, maxFlightsToShow);
                    finalFlightList = cappedFlights;
                }
                flightAdapter.setFlightList(finalFlightList);
            }
            flightAdapter.notifyDataSetChanged();
            updateFlightMessage();
            // The host's pager adapter is refreshed after the list, once per change.
            fragmentListener.refreshPagerAdapter();

        }
        updatePrevNextDateButtonVisibility();
    }

    /**
     * Copies the leg's route onto one of its flights. Out-of-range indexes, null entries and any
     * exception leave everything unchanged.
     */
    private void setRouteOfFlightWithSegmentRoute(int selectedFlightPosition, int segmentPosition) {
        try {
            if (flightResponse != null && !CollectionUtil.isNullOrEmpty(flightResponse.getSegments()) &&
                    segmentPosition < flightResponse.getSegments().size()) {
                final Segment segment = flightResponse.getSegments().get(segmentPosition);
                if (segment != null && !CollectionUtil.isNullOrEmpty(segment.getFlights()) &&
                        selectedFlightPosition < segment.getFlights().size()) {

                    final Flight flight = segment.getFlights().get(selectedFlightPosition);

                    if (flight != null) {
                        flight.setSegmentRoute(segment.getRoute());
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    private void unRegisterBroadcastReceiver() {
        try {
            if (getContext() == null) {
                return;
            }
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(
                    uiEditableReceiver);
        } catch (Exception e) {
        }
    }

    /**
     * Enables or disables all user inputs of this page together, including the flight items
     * through the adapter. An exception from any step is ignored, and the steps after it are
     * skipped.
     */
    private void setUIAccessibility(boolean isEnable) {
        try {
            prevDateButton.setClickable(isEnable);
            prevDateButton.setEnabled(isEnable);

            nextDateButton.setClickable(isEnable);
            nextDateButton.setEnabled(isEnable);

            editSourceDestImg.setClickable(isEnable);
            editSourceDestImg.setEnabled(isEnable);

            //Handle adapter item
            flightAdapter.setUIClickable(isEnable);

        } catch (Exception e) {
        }
    }

    /**
     * Listens only on the app's local broadcast manager for the editable-status action, and does
     * nothing if the fragment has no context.
     */
    private void registerBroadcastReceiver() {
        try {
            if (getContext() == null) {
                return;
            }

            LocalBroadcastManager.getInstance(getContext()).registerReceiver(uiEditableReceiver,
                    new IntentFilter("MULTICITY_UI_EDITABLE_STATUS_REFRESH"));
        } catch (Exception e) {
        }
    }

    @Override
    public void onFlightRemoved(int position) {
        dataCommunicator.removeFragmentFromList(position);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unRegisterBroadcastReceiver();
    }

    private void setCMSLabels() {
        // Sets a default two-line message before any data is loaded; updateFlightMessage replaces
        // it once the adapter exists.
        flightLevelMessageTextView.setText(String.format("- %s \n - %s",
                ViewUtils.getResourceValue("Multi_Availability_message"), ViewUtils.getResourceValue("SKY_multicity_message")));
    }

    @Override
    public void onErrorOkButtonClicked() {
        errorDialog.dismiss();
    }

    /**
     * Loads the given banner image URL into the banner view
     */
    private void setExpoBannerImage(String url) {
        try {
            if (!url.isEmpty()) {
                url = AppURLHelper.getAbsoluteImageURLFor(url);
                FitXYRatioImageLoader.load(getActivity(), url, imvBanner);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Shows the hold banner only on the first leg and only when the response's banners configure
     * it; in every other case the view is removed from layout with GONE.
     */
    private void setHoldBannerView() {

        String holdMessage = null;
        if (segmentPosition == 0 && FlightUtils.isHoldBannerConfigured(flightResponse.getBanners())) {
            holdMessage = FlightUtils.getHoldAvailabilityBannerURL();
        }

        if (!StringUtils.isNullOrEmpty(holdMessage)) {
            holdBannerView.setVisibility(View.VISIBLE);
            setExpoBannerImage(holdMessage);
        } else {
            holdBannerView.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean isPromoNeeded() {
        if (Flight.isFareTypeCash()) {
            for (int i = 0; i < flightList.size(); i++) {
                if (flightList.get(i).getHasAccrualPromo() != null && flightList.get(i).getHasAccrualPromo()) {
                    return true;
                }
            }
        } else {
            for (int i = 0; i < flightList.size(); i++) {
                if (flightList.get(i).getHasRedemptionPromo() != null && flightList.get(i).getHasRedemptionPromo()) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public String getSegmentRoute() {
        if (flightResponse != null && !CollectionUtil.isNullOrEmpty(flightResponse.getSegments()) &&
                segmentPosition >= 0 && segmentPosition < flightResponse.getSegments().size() &&
                flightResponse.getSegments().get(segmentPosition) != null) {
            return flightResponse.getSegments().get(segmentPosition).getRoute();
        } else {
            return "";
        }
    }

    /**
     * Optional callbacks from the host activity, found in onAttach by checking the context's type.
     * The progress, request and promo values are read only when it is present. refreshPagerAdapter
     * is called after each sort or filter change.
     */
    public interface MultiCityFlightListFragmentListener {
        void showProgress();

        void hideProgress();

        AvailabilityRequest getAvailabilityRequest();

        String getAppliedPromoCode();

        void refreshPagerAdapter();
    }
}
