/*
 * Lets the user pick an origin and a destination airport, and runs in three modes chosen by intent
 * extras in onCreate: plain booking, flight status and a multi-city leg. Typing in either field
 * fires a TextWatcher that sets isOrigin, asks the presenter for the matching airport list and
 * filters the adapter that the presenter installs through setOriginAirportList or
 * setDestinationAirportList. Tapping a list row either passes the airport to the presenter, or
 * returns the choice directly through setResult and a local broadcast. The presenter in turn calls
 * the launch methods, which restart this activity for the other field or open the calendar. A
 * second tab lists past searches as rows, and their destination images are filled in later by
 * onDestinationImageDownloaded. A location flow asks for permission, runs UserLocationService with
 * a timeout handler and prefills the origin with the nearest airport.
 */
package com.alviren.booking.ui.flightsearch.destination.view;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Parcelable;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.alviren.booking.AlviRenApp;
import com.alviren.booking.R;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.models.AirportListItem;
import com.alviren.booking.api.models.MetroItem;
import com.alviren.booking.api.models.PaxInfo;
import com.alviren.booking.api.models.SearchCriterium;
import com.alviren.booking.api.requests.AvailabilityRequest;
import com.alviren.booking.api.responses.AirportListNewResponse;
import com.alviren.booking.api.responses.FlightSchedulesResponse;
import com.alviren.booking.preferences.AlviRenPreferenceManager;
import com.alviren.booking.ui.activities.BaseActivity;
import com.alviren.booking.ui.adapters.BaseAdapter;
import com.alviren.booking.ui.flightsearch.calendar.view.CalendarActivity;
import com.alviren.booking.ui.flightsearch.destination.filters.OriginDestinationFilter;
import com.alviren.booking.ui.flightsearch.destination.presenter.OrigindestinationPresenterImpl;
import com.alviren.booking.ui.flightsearch.destination.presenter.interfaces.OriginDestinationPresenter;
import com.alviren.booking.ui.flightsearch.destination.view.interfaces.OriginDestinationView;
import com.alviren.booking.ui.flightsearch.searchflight.FlightSearchActivity;
import com.alviren.booking.ui.flightstatusenhance.view.FlightStatusActivityNew;
import com.alviren.booking.ui.listeners.OnListItemClickListener;
import com.alviren.booking.ui.multicity.MulticitySearchActivity;
import com.alviren.booking.ui.views.ErrorPopUpDialog;
import com.alviren.booking.utils.CustomTypeFaceSpan;
import com.alviren.booking.utils.Logger;
import com.alviren.booking.utils.NotificationUtils;
import com.alviren.booking.utils.OnGeocoderFinishedListener;
import com.alviren.booking.utils.UserLocationService;
import com.alviren.booking.utils.Utils;
import com.alviren.booking.utils.ViewUtils;
import com.alviren.booking.utils.collection.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the presenter's view, the adapter's click listener, the focus listener for both
 * airport fields and the listener for the error dialog's OK button. The three request fields hold
 * separate stages of one search: the request passed in or built here, the one last sent to the
 * calendar, and an earlier one whose date is reused.
 */
public class StackedOriginDestinationActivity extends BaseActivity
        implements OnListItemClickListener, OriginDestinationView, View.OnFocusChangeListener, ErrorPopUpDialog.ErrorPopUpDialogListener {

    /**
     * Intent extra keys shared with the calendar, flight status, multi-city and search screens, so
     * any value changed here must change in the matching reader as well.
     */
    public static final String AIRPORT_ITEM_EXTRA = "airport_item";
    public static final String AIRPORT_FLIGHTSTAT_ORIGIN = "airport_flightstat_origin";
    public static final String AIRPORT_FLIGHTSTAT_DESTIN = "airport_flightstat_dest";
    public static final String AIRPORT_ITEM_EXTRA_ORIGIN = "airport_item_origin";
    public static final String AIRPORT_ITEM_EXTRA_DEST = "airport_item_dest";
    public static final String EXTRA_AVAILABILITY_API_REQUEST = "extra_availability_api_request";
    public static final String EXTRA_IS_ORIGIN = "is_origin";
    public static final String EXTRA_IS_COMING_FROM_FLIGHT_STATUS = "isComingFromFlightStatus";
    public static final String IS_FLYING_TO = "flying_to";
    public static final String IS_FLYING_FROM = "flying_from";
    public static final String EXTRA_MULTICITY_ORIGIN = "multicity_origin";
    public static final String EXTRA_IS_FROM_MULTICITY = "is_multicity";
    public static final String EXTRA_DEPARTING_AIRPORT_DETAILS = "departing_airport_details";
    /**
     * Matched in onActivityResult, where a return from the calendar clears the destination field.
     */
    private static final int REQUEST_CODE_CALENDAR = 1891;
    @BindView(R.id.departing_airport)
    EditText tvDepartingAirport;
    @BindView(R.id.destination_airport)
    EditText destinationAirport;
    @BindView(R.id.user_name)
    TextView tvUsername;
    @BindView(R.id.frequent_destination_desc)
    TextView tvFrequentDestinationDesc;
    @BindView(R.id.destination_history_layout)
    LinearLayout destinationHistoryList;
    @BindView(R.id.no_recent_search_tv)
    TextView noRecentSearchesTextView;
    @BindView(R.id.txtdeparting)
    TextView txtdeparting;
    @BindView(R.id.txtdestination)
    TextView txtdestination;
    @BindView(R.id.destination_list)
    RecyclerView destinationListRecyclerView;
    @BindView(R.id.multicityDestinationsTextView)
    TextView multicityDestinationsTextView;
    @BindView(R.id.airport_loc)
    ImageView airport_loc;
    @BindView(R.id.rgFlightSearch)
    RadioGroup bookAndRecentSearchRadioGroup;
    @BindView(R.id.rbCategory1)
    RadioButton bookRadioButton;
    @BindView(R.id.rbCategory2)
    RadioButton recentSearchRadioButton;
    @BindView(R.id.tab_view)
    LinearLayout radioButtonsLinearLayout;
    @BindView(R.id.origin_destination_airport_layout)
    RelativeLayout originDestinationLayout;
    @BindView(R.id.departing_airport_layout)
    RelativeLayout departingAirportLayout;
    @BindView(R.id.progressBarRL)
    RelativeLayout progressBarRL;
    @BindView(R.id.btn_close)
    ImageView btnClose;
    @BindString(R.string.to_text)
    String to;

    /**
     * Replaced with a new adapter each time the presenter delivers a list, and null until the
     * first delivery, which is why the watchers check it for null before filtering.
     */
    BaseAdapter adapter;
    LinearLayoutManager layoutManager;
    /**
     * Seeded from the intent's request in onCreate, replaced by getAvailabilityRequest and by
     * onPause, and read only by getDateOfPreviousSelection to carry a date into a request built
     * from the user's location.
     */
    AvailabilityRequest previousRequest;
    /**
     * The request whose first search criterion supplies the origin shown in the departing field
     * and the origin used for destination lists. It is set from the intent, by fetchAirport, by
     * setViewWithSelectedItem and again in onResume.
     */
    AvailabilityRequest currentRequest;
    /**
     * Remembers the request last passed to the calendar, so that onResume can restore it into
     * currentRequest and onPause can copy it into previousRequest.
     */
    AvailabilityRequest lastLaunchedRequest;
    boolean isComingFromFlightStatus;
    private ErrorPopUpDialog errorDialog;
    private OriginDestinationPresenter presenter;
    private int multicityPosition = 0;
    private boolean isComingFromMultiCity = false;
    /**
     * Decides which list the adapter serves and which field a list click fills. The watchers flip
     * it when the user types in the other field, and launchActivity reads it to decide which field
     * the next instance edits.
     */
    private boolean isOrigin;
    /**
     * Set by onResume to true whenever a calendar launch has been recorded, and to false
     * otherwise.
     */
    private boolean isHistoryViewData = false;
    /**
     * History entries from the presenter; the position of an entry in this list is the integer tag
     * of its row in destinationHistoryList.
     */
    private List<AvailabilityRequest> availabilityRequestList = new ArrayList<>();
    /**
     * Destination codes whose image has already been requested, so each code is downloaded once no
     * matter how many history rows share it.
     */
    private List<String> destinationListFromRecentSearchesHistory = new ArrayList<>();
    /**
     * Created anew by each location flow, and released and set to null in onDestroy.
     */
    private UserLocationService userLocationService = null;
    /**
     * Posts locationTimeoutRunnable after the lock wait time; both geocoder callbacks and a
     * declined location-settings result cancel it.
     */
    private Handler locationLockWaitHandler;
    /**
     * Request code that onRequestPermissionsResult matches to resume the location flow.
     */
    private static final int MY_PERMISSIONS_REQUEST_ACCESS_LOCATION = 45;
    /**
     * ACTIVE means the user tapped the location icon and PASSIVE means the origin screen started
     * the lookup on its own. Only ACTIVE makes a timeout show a dialog.
     */
    private enum LocationFetchMode {
        NOT_SPECIFIED,
        ACTIVE,
        PASSIVE
    }

    private LocationFetchMode locationFecthMode = LocationFetchMode.NOT_SPECIFIED;

    //  View and Controller methods
    // ***************************
    //  View Methods
    // ***************************

    @Override
    public void onDestinationImageDownloaded(final String imageUrl, String destinationIata) {
        // Does nothing without history or without a destination code, because rows exist only when
        // availabilityRequestList has entries.
        if (!CollectionUtil.isNullOrEmpty(availabilityRequestList) && !TextUtils.isEmpty(destinationIata)) {
            // Checks every history row, because one code can appear in several rows. For example,
            // code XYZ arriving while rows 0 and 2 go to XYZ matches the keys "XYZ-0" and "XYZ-2",
            // and row 1 is skipped.
            for (int i = availabilityRequestList.size() - 1; i >= 0; i--) {
                View viewHistory = LayoutInflater.from(this).inflate(R.layout.stacked_dest_history_item, destinationHistoryList, false);
                // Rows were tagged with their integer list position in setDestinationHistoryList,
                // so this lookup assumes a row was added for every index of the list.
                final ConstraintLayout constraintLayout = destinationHistoryList.findViewWithTag(i);
                final ImageView imageView = constraintLayout.findViewById(R.id.imageView);
                String destKey = destinationIata + "-" + i;

                // Only rows whose image tag equals "code-index" get this download, which keeps an
                // image from landing on a row with another destination.
                if (imageView.getTag(R.id.imageView).toString().equalsIgnoreCase(destKey)) {

                    // Both callbacks return false, so Glide still handles the result itself: the
                    // loaded drawable or its error handling goes into the target as usual.
                    Glide.with(this).load(imageUrl).listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            e.printStackTrace();
                            // Falls back to the presenter's default picture, but only when that
                            // URL is non-empty and differs from the one that failed, so a failing
                            // default is not retried against itself.
                            final String defaultImageURL = presenter.getDefaultDisplayPicURL();
                            if (!TextUtils.isEmpty(defaultImageURL) && !defaultImageURL.equalsIgnoreCase(imageUrl)) {
                                // mainHandler was created on the main thread when the activity was
                                // built, so the fallback load is started from the UI thread.
                                mainHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        Glide.with(StackedOriginDestinationActivity.this).load(defaultImageURL).into(imageView);
                                    }

                                });
                            }
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {


                            return false;
                        }
                    }).into(imageView);
                }
            }
        }
    }

    /*Set up listener to the destination recyclerview*/
    private void setAirportListAdapter(List<AirportListItem> list) {
        // The view holder type, the row layout and the filter type are passed as BaseAdapter
        // constants. The watchers later cast getFilter() to OriginDestinationFilter, which relies
        // on the ORIGIN_DESTINATION_FILTER choice made here.
        adapter = new BaseAdapter<>(list, BaseAdapter.DESTINATION_ITEM_VIEW_HOLDER,
                R.layout.origin_destination_list_item, BaseAdapter.ORIGIN_DESTINATION_FILTER);
        // Row taps reach onListItemClicked on this activity.
        adapter.setOnListItemClickListener(this);
        layoutManager = new LinearLayoutManager(this);
        destinationListRecyclerView.setLayoutManager(layoutManager);
        destinationListRecyclerView.setAdapter(adapter);
    }

    private void setAirportListVisibility(int visibility) {
        destinationListRecyclerView.setVisibility(visibility);
    }

    /**
     * Only ever shows the departing views, when a request exists; with a null request their
     * visibility is left as it is.
     */
    private void setDepartingAirport(AvailabilityRequest availabilityRequest) {
        if (availabilityRequest != null) {
            tvDepartingAirport.setVisibility(View.VISIBLE);
            departingAirportLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides the multi-city link in flight-status mode and shows it on a booking destination
     * screen. In every other case the link keeps its current visibility.
     */
    private void setMulticityLinkVisibility(int valueLength) {
        if (isComingFromFlightStatus) {
            multicityDestinationsTextView.setVisibility(View.GONE);
        } else if (!isComingFromMultiCity && !isOrigin) {
            multicityDestinationsTextView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The same localized keys fill both the floating labels and the hints. Each hint is wrapped in
     * a span with the regular typeface over its full length, so the hint keeps that face whatever
     * typeface the EditText uses.
     */
    private void setFont() {
        txtdeparting.setText(getResourceMessageForKey("Enter_Your_Origin"));
        txtdestination.setText(getResourceMessageForKey("Enter_Your_Destination"));
        SpannableString departingAirportSpannableString = new SpannableString(getResourceMessageForKey("Enter_Your_Origin"));
        SpannableString destinationAirportSpannableString = new SpannableString(getResourceMessageForKey("Enter_Your_Destination"));
        Typeface regularTypeface = ViewUtils.getRegularTypeface(this);
        departingAirportSpannableString.setSpan(new CustomTypeFaceSpan("", regularTypeface),
                0, departingAirportSpannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        destinationAirportSpannableString.setSpan(new CustomTypeFaceSpan("", regularTypeface)
                , 0, destinationAirportSpannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvDepartingAirport.setHint(departingAirportSpannableString);
        destinationAirport.setHint(destinationAirportSpannableString);
    }

    /**
     * The presenter may call this from a worker thread, so the adapter is swapped inside
     * runOnUiThread. The origin variant does the same work, and the list's content is the only
     * difference.
     */
    @Override
    public void setDestinationAirportList(List<AirportListItem> list) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setAirportListAdapter(list);
            }
        });
    }

    @Override
    public void setOriginAirportList(final List<AirportListItem> list) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setAirportListAdapter(list);
            }
        });
    }

    @Override
    public void setOriginAirportListView(final List<AirportListNewResponse> list) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

            }
        });
    }

    @Override
    public void setDestinationAirportListView(final List<AirportListNewResponse> list) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

            }
        });
    }

    /**
     * FLAG_NOT_TOUCHABLE makes the window ignore touches while loading, so hideProgress must clear
     * it or the screen stays frozen. Any failure is swallowed.
     */
    @Override
    public void showProgress() {
        try {
            progressBarRL.setVisibility(View.VISIBLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

        } catch (Exception e) {
            //continue
        }

    }

    @Override
    public void hideProgress() {
        try {
            progressBarRL.setVisibility(View.GONE);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } catch (Exception e) {
            //continue
        }

    }

    /**
     * Fills the screen for the current mode and needs the presenter plus isOrigin,
     * isComingFromFlightStatus and isComingFromMultiCity to be set first. It loads the history,
     * sets the labels, prefills the departing field and decides if the destination field is
     * enabled, then requests the right airport list and shows the booking tab layout.
     */
    private void setViewData() {
        availabilityRequestList = presenter.getAirportHistoryList();
        setHistoryView(availabilityRequestList);
        tvFrequentDestinationDesc.setText(ViewUtils.getResourceValue("Frequent_Route"));
        multicityDestinationsTextView.setText(getString(R.string.multicity_title, ViewUtils.getResourceValue("Multi_title"), ">"));
        multicityDestinationsTextView.setPaintFlags(multicityDestinationsTextView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // The link appears only on a plain booking destination screen, and is hidden in
        // multi-city, flight status and on any origin screen.
        multicityDestinationsTextView.setVisibility(isComingFromMultiCity || isComingFromFlightStatus || isOrigin ? View.GONE : View.VISIBLE);
        bookRadioButton.setText(ViewUtils.getResourceValue("Book_flight_tab"));
        recentSearchRadioButton.setText(ViewUtils.getResourceValue("Recent_search_tab"));
        tvUsername.setText(ViewUtils.getResourceValue("Book_flight"));
        noRecentSearchesTextView.setText(ViewUtils.getResourceValue("No_recent_search"));

        // In flight status the origin screen starts empty. The destination screen shows the origin
        // either as the presenter's name for the request's origin code or as the raw origin extra,
        // and the destination field is enabled only when such a value exists.
        if (isComingFromFlightStatus) {
            tvUsername.setText("");
            if (!isOrigin) {
                setFocusOnDestin();
                setDestinationEnable(true);
                if (currentRequest != null) {
                    String airportName = presenter.getAirportNameWithKey(currentRequest.getSearchCriteria().get(0).getOrigin());
                    tvDepartingAirport.setText(airportName);
                } else {
                    if (getFlightStatusOriginExtra() != null) {
                        tvDepartingAirport.setText(getFlightStatusOriginExtra());
                    }
                    setDestinationEnable(getFlightStatusOriginExtra() != null);
                }
            }
        } else if (isComingFromMultiCity) {
            // A multi-city origin screen shows "City (CODE)" from the first criterion, and then
            // enables the destination only if the departing text ended up non-empty.
            if (isOrigin) {
                if (currentRequest != null) {
                    if (currentRequest != null && currentRequest.getSearchCriteria() != null && currentRequest.getSearchCriteria().get(0) != null) {
                        String airportAndKey = ((currentRequest.getSearchCriteria().get(0).getOriginCity()) + " (" + currentRequest.getSearchCriteria().get(0).getOrigin() + ")");
                        tvDepartingAirport.setText(airportAndKey);
                        setFocusOnDeparting();
                    }
                    setDestinationEnable(!TextUtils.isEmpty(tvDepartingAirport.getText()));
                }
            } else {
                // Without a request, a multi-city destination screen resolves the
                // EXTRA_MULTICITY_ORIGIN code through the presenter to get the departing text.
                setDepartingAirport(currentRequest);
                if (currentRequest == null) {
                    String departingWithAirportKey = presenter.getAirportNameWithKey(getMulticityoriginExtra());
                    tvDepartingAirport.setText(departingWithAirportKey);
                    setDestinationEnable(!TextUtils.isEmpty(tvDepartingAirport.getText()));
                    setFocusOnDeparting();
                } else {
                    if (currentRequest != null && currentRequest.getSearchCriteria() != null && currentRequest.getSearchCriteria().get(0) != null) {
                        String airportAndKey = ((currentRequest.getSearchCriteria().get(0).getOriginCity()) + " (" + currentRequest.getSearchCriteria().get(0).getOrigin() + ")");
                        tvDepartingAirport.setText(airportAndKey);
                    }
                    setDestinationEnable(!TextUtils.isEmpty(tvDepartingAirport.getText()));
                }
            }
        } else {
            // A plain booking origin screen looks up the user's location automatically, unless it
            // was opened with fromSearchFlight set to true.
            if (isOrigin) {
                if(!ifComingFromFlightSearch()){
                    setDestinationBasedOnLocationIfLocationServiceIsOn();
                }
            } else {
                // Shows the origin as "City (CODE)". For example, origin city "Springfield" with
                // code "SPF" gives "Springfield (SPF)", and the non-empty text then enables the
                // destination field.
                if (currentRequest != null && currentRequest.getSearchCriteria() != null && currentRequest.getSearchCriteria().get(0) != null) {
                    String airportAndKey = ((currentRequest.getSearchCriteria().get(0).getOriginCity()) + " (" + currentRequest.getSearchCriteria().get(0).getOrigin() + ")");
                    tvDepartingAirport.setText(airportAndKey);
                    setFocusOnDeparting();
                }
                setDestinationEnable(!TextUtils.isEmpty(tvDepartingAirport.getText()));
                setDepartingAirport(currentRequest);
            }
        }
        // Requests the origin or the destination list according to isOrigin as it stands after the
        // branches above.
        setAirportList();
        // Flight status hides the tab strip. Other modes open on the booking tab, with history
        // rows hidden until the recent-search tab is chosen.
        if (isComingFromFlightStatus) {
            ViewUtils.hideViews(radioButtonsLinearLayout, noRecentSearchesTextView);
        } else {
            ViewUtils.hideViews(noRecentSearchesTextView, destinationHistoryList);
            ViewUtils.showViews(departingAirportLayout, originDestinationLayout);
        }
    }

    /**
     * History is always hidden in flight status, and is shown and built only when the list is
     * non-empty. With an empty list only the rows container is hidden and the description keeps
     * its visibility.
     */
    private void setHistoryView(List<AvailabilityRequest> list) {
        if (isComingFromFlightStatus) {
            tvFrequentDestinationDesc.setVisibility(View.GONE);
            destinationHistoryList.setVisibility(View.GONE);
        } else if (list != null && !list.isEmpty()) {
            tvFrequentDestinationDesc.setVisibility(View.VISIBLE);
            destinationHistoryList.setVisibility(View.VISIBLE);
            setDestinationHistoryList(list);
        } else {
            destinationHistoryList.setVisibility(View.GONE);
        }
    }

    /**
     * Rows are added from the last index down to 0, and addView appends, so the newest list entry
     * ends up on top. For example, three entries are added in the order 2, 1, 0.
     */
    private void setDestinationHistoryList(final List<AvailabilityRequest> historyList) {
        if (historyList == null) {
            return;
        }
        // One slot per entry, each filled exactly once by the loop.
        TextView[] historyTextViews = new TextView[historyList.size()];
        ImageView[] historyImageViews = new ImageView[historyList.size()];
        ConstraintLayout[] historyLayouts = new ConstraintLayout[historyList.size()];
        for (int i = historyList.size() - 1; i >= 0; i--) {
            View viewHistory = LayoutInflater.from(this).inflate(R.layout.stacked_dest_history_item, destinationHistoryList, false);
            // Uses only the first search criterion of each entry, so every entry is expected to
            // have at least one.
            SearchCriterium searchCriterium = historyList.get(i).getSearchCriteria().get(0);
            // The outer view and the root layout both carry the position i:
            // onDestinationImageDownloaded finds the row by this tag, and the click handler reads
            // its index from it.
            viewHistory.setTag(i);
            historyTextViews[i] = viewHistory.findViewById(R.id.btnDestinationHistory);
            historyTextViews[i].setTag(i);
            // Produces text like "City A (AAA) - City B (BBB)" from the first criterion.
            String route = searchCriterium.getOriginCity() + " (" + searchCriterium.getOrigin() + ") - "
                    + searchCriterium.getDestinationCity() + " (" + searchCriterium.getDest() + ")";
            historyTextViews[i].setText(route);
            historyImageViews[i] = viewHistory.findViewById(R.id.imageView);
            // Tagged with destination and position so a downloaded image can be matched to this row
            historyImageViews[i].setTag(R.id.imageView, searchCriterium.getDest() + "-" + i);
            historyLayouts[i] = viewHistory.findViewById(R.id.rootConstraintLayout);
            historyLayouts[i].setTag(i);
            // Clears the cabin class on the stored history entry itself while the rows are built,
            // before any click happens.
            historyList.get(i).setCabinClass(null);
            historyLayouts[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads the position from the clicked view's tag rather than from the loop
                    // variable, and uses it to pick the history entry.
                    int position = (Integer) view.getTag();
                    // Clears every criterion's date on the copy, so the user picks travel dates
                    // again. A null entry makes the click do nothing.
                    AvailabilityRequest availabilityRequest = getCopyByDeletingDateAsComingFromHistory(historyList.get(position));
                    if (availabilityRequest == null) {
                        return;
                    }
                    // Passengers are always reset to 1 adult, 0 children and 0 infants, whatever
                    // the stored search held.
                    PaxInfo paxInfo = new PaxInfo();
                    paxInfo.setAdultCount(1);
                    paxInfo.setChildCount(0);
                    paxInfo.setInfantCount(0);
                    availabilityRequest.setPaxInfo(paxInfo);
                    // In multi-city the origin and destination keys go back to the caller as the
                    // result and the screen closes. Other modes pass the request to the presenter
                    // together with the origin and search-flight extras.
                    if (isComingFromMultiCity) {
                        SearchCriterium selectedCriterium = availabilityRequest.getSearchCriteria().get(0);
                        AirportListItem originItem = new AirportListItem();
                        originItem.setKey(selectedCriterium.getOrigin());
                        AirportListItem destinationItem = new AirportListItem();
                        destinationItem.setKey(selectedCriterium.getDest());
                        Intent resultIntent = new Intent();
                        resultIntent.putExtra(AIRPORT_ITEM_EXTRA_ORIGIN, (Parcelable) originItem);
                        resultIntent.putExtra(AIRPORT_ITEM_EXTRA_DEST, (Parcelable) destinationItem);
                        setResult(RESULT_OK, resultIntent);
                        finish();
                    } else {
                        presenter.setHistoryAvailabilityRequest(availabilityRequest, getOriginExtra(), currentRequest, getSearchExtra());
                    }
                }
            });
            destinationHistoryList.addView(viewHistory);
            // Asks for each destination's image only once. If two rows go to the same code, the
            // first adds it and requests the image and the second is skipped; tag matching still
            // fills both rows from that one download.
            if (CollectionUtil.isNullOrEmpty(destinationListFromRecentSearchesHistory)
                    || !destinationListFromRecentSearchesHistory.contains(searchCriterium.getDest())) {
                destinationListFromRecentSearchesHistory.add(searchCriterium.getDest());
                presenter.getDestinationImage(searchCriterium.getDest());
            }
        }
    }

    /**
     * Returns null for null input. Otherwise it builds a request with the copy constructor and
     * sets the date to null on every non-null criterion of that new request.
     */
    private AvailabilityRequest getCopyByDeletingDateAsComingFromHistory(AvailabilityRequest availabilityRequest) {
        AvailabilityRequest requestCopy = null;
        if (availabilityRequest != null) {
            requestCopy = new AvailabilityRequest(availabilityRequest);
            if (!CollectionUtil.isNullOrEmpty(requestCopy.getSearchCriteria())) {
                for (SearchCriterium searchCriterium : requestCopy.getSearchCriteria()) {
                    if (searchCriterium != null) {
                        searchCriterium.setDate(null);
                    }
                }
            }
        }
        return requestCopy;
    }

    /**
     * Builds a new service and asks whether location is on. If it is, PASSIVE mode is set, so a
     * timeout shows no dialog, and the permission and location flow starts. If it is off, nothing
     * happens.
     */
    private void setDestinationBasedOnLocationIfLocationServiceIsOn(){
        userLocationService = new UserLocationService(this);
        userLocationService.getLocationServiceStatus(new UserLocationService.LocationServiceStatusCallback() {
            @Override
            public void onLocationServiceEnabled() {
                locationFecthMode = LocationFetchMode.PASSIVE;
                getUserLocation();
            }

            @Override
            public void onLocationServiceDisabled() {
                //Do nothing
            }
        });
    }

    /**
     * True only when the fromSearchFlight key is present and set to true.
     */
    private boolean ifComingFromFlightSearch(){
        Intent intent = getIntent();
        return intent != null && intent.getExtras() != null && intent.getExtras().containsKey("fromSearchFlight")
                && intent.getBooleanExtra("fromSearchFlight",false);
    }

    /**
     * The watchers are detached while the fields are filled with code, so setText does not flip
     * isOrigin, refilter or disable the destination. They are reattached afterwards and the list
     * is hidden.
     */
    private void setViewWithSelectedItem(AvailabilityRequest availabilityRequest) {
        currentRequest = availabilityRequest;
        removeTextChangeListeners();
        historyBackclickView();
        setTextChangeListener();
        setAirportListVisibility(View.GONE);
    }

    /**
     * Fills both fields from the first criterion. The destination field is enabled before its text
     * is set.
     */
    private void historyBackclickView() {
        if (currentRequest != null && currentRequest.getSearchCriteria() != null && currentRequest.getSearchCriteria().get(0) != null) {
            tvDepartingAirport.setText((currentRequest.getSearchCriteria().get(0)).getOriginCity() + " (" + (currentRequest.getSearchCriteria().get(0)).getOrigin() + ")");
            setFocusOnDeparting();
            setDestinationEnable(true);
            destinationAirport.setText((currentRequest.getSearchCriteria().get(0)).getDestinationCity() + " (" + (currentRequest.getSearchCriteria().get(0)).getDest() + ")");
            setFocusOnDestin();
        }
    }

    private void setDestinationEnable(boolean enable) {
        destinationAirport.setEnabled(enable);
    }


    /*Filter the airport list as the user types*/
    Handler mainHandler = new Handler();
    /**
     * Any edit disables the destination field until a later step enables it again. Non-empty text
     * switches the list to origins if needed and filters it, and empty text hides the list.
     */
    TextWatcher departingWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(final CharSequence charS, int start, int before, final int count) {
            setDestinationEnable(false);
            if (charS != null && !charS.toString().isEmpty() && adapter != null) {
                if (!isOrigin) {
                    // setAirportList asks the presenter for the origin list, and the filter below
                    // runs on whichever adapter is installed at this moment.
                    isOrigin = true;
                    setAirportList();
                }
                ((OriginDestinationFilter) adapter.getFilter()).filter(charS.toString(), new Filter.FilterListener() {
                    @Override
                    public void onFilterComplete(int count) {
                        // Shows the list only when the filter leaves at least one item, and
                        // changes visibility only when it differs.
                        int visibility = adapter.getItemCount() > 0 ? View.VISIBLE : View.GONE;
                        if (destinationListRecyclerView.getVisibility() != visibility) {
                            setAirportListVisibility(visibility);
                        }
                    }
                });
            } else {
                setAirportListVisibility(View.GONE);
            }
            if (isComingFromFlightStatus) {
                multicityDestinationsTextView.setVisibility(View.GONE);
            } else if (!isComingFromMultiCity && !isOrigin) {
                multicityDestinationsTextView.setVisibility(count > 0 ? View.GONE : View.VISIBLE);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * The destination field's counterpart: non-empty text switches to the destination list by
     * setting isOrigin to false and filters, and empty text hides the list. Unlike the departing
     * watcher it enables or disables nothing.
     */
    TextWatcher destinationWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (s != null && !s.toString().isEmpty() && adapter != null) {
                if (isOrigin) {
                    isOrigin = false;
                    setAirportList();
                }
                ((OriginDestinationFilter) adapter.getFilter()).filter(s.toString(), new Filter.FilterListener() {
                    @Override
                    public void onFilterComplete(int count) {
                        int visibility = adapter.getItemCount() > 0 ? View.VISIBLE : View.GONE;
                        if (destinationListRecyclerView.getVisibility() != visibility) {
                            setAirportListVisibility(visibility);
                        }
                    }
                });
            } else {
                setAirportListVisibility(View.GONE);
            }
            if (isComingFromFlightStatus) {
                multicityDestinationsTextView.setVisibility(View.GONE);
            } else if (!isComingFromMultiCity && !isOrigin) {
                // The link stays hidden while any text remains in the field, and also unless
                // bookRadioButton.isChecked() is true.
                multicityDestinationsTextView.setVisibility(s != null && s.length() > 0 || !bookRadioButton.isChecked() ? View.GONE : View.VISIBLE);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * Returns null when the extra is absent.
     */
    private AirportListNewResponse getDepartingAirportExtra() {
        return (AirportListNewResponse) getIntent().getParcelableExtra(EXTRA_DEPARTING_AIRPORT_DETAILS);
    }

    private String getMulticityoriginExtra() {
        return getIntent().getStringExtra(EXTRA_MULTICITY_ORIGIN);
    }

    private String getFlightStatusOriginExtra() {
        return getIntent().getStringExtra(AIRPORT_FLIGHTSTAT_ORIGIN);
    }

    /**
     * The flag changes only when the key is present; otherwise it keeps its false default.
     */
    private void checkIfComingFromFlightStatusScreen() {
        Intent intent = getIntent();
        if (intent.getExtras() != null && intent.getExtras().containsKey(EXTRA_IS_COMING_FROM_FLIGHT_STATUS)) {
            isComingFromFlightStatus = intent.getBooleanExtra(EXTRA_IS_COMING_FROM_FLIGHT_STATUS, false);
        }
    }

    /**
     * When the multi-city key is present, isOrigin is read again from EXTRA_IS_ORIGIN, with false
     * as the default.
     */
    private void checkIfComingFromMulticityScreen() {
        Intent intent = getIntent();
        if (intent.getExtras() != null && intent.getExtras().containsKey(EXTRA_IS_FROM_MULTICITY)) {
            isComingFromMultiCity = intent.getBooleanExtra(EXTRA_IS_FROM_MULTICITY, false);
            isOrigin = intent.getBooleanExtra(EXTRA_IS_ORIGIN, false);
        }
    }

    /**
     * Also stores the request in currentRequest, so in onCreate previousRequest and currentRequest
     * start as the same object.
     */
    private AvailabilityRequest getAvailabilityRequestExtra() {
        currentRequest = getIntent().getParcelableExtra(EXTRA_AVAILABILITY_API_REQUEST);
        return currentRequest;
    }

    /**
     * Takes the date of the previous request's first criterion, or null when there is no usable
     * criterion.
     */
    private String getDateOfPreviousSelection() {
        String date = null;

        if (previousRequest != null && !CollectionUtil.isNullOrEmpty(previousRequest.getSearchCriteria()) && previousRequest.getSearchCriteria().get(0) != null) {
            SearchCriterium searchCriterium = previousRequest.getSearchCriteria().get(0);
            date = searchCriterium.getDate();
        }
        return date;
    }

    /**
     * The isHuaweiBuild branch checks GPS through a callback. The other path checks it at once and
     * does nothing when GPS is off.
     */
    private void getNearestAirport() {
        if (AlviRenApp.isHuaweiBuild()) {
            Utils.checkGpsStatusForHuawei(this, new UserLocationService.LocationServiceStatusCallback() {
                @Override
                public void onLocationServiceEnabled() {
                    fetchAirport();
                }

                @Override
                public void onLocationServiceDisabled() {
                    Logger.d("GPS disabled");
                }
            });
        } else {
            if (Utils.checkGpsStatus(this)) {
                fetchAirport();
            }
        }

    }

    /**
     * Reads the stored country, latitude and longitude and asks Utils for the nearest airport. If
     * that airport's city has a metro entry, the metro's key, description, city and name replace
     * the airport's own. A one-way request with a single outbound criterion is then built,
     * carrying the previous date.
     */
    private void fetchAirport() {
        String currentCountryCode = AlviRenPreferenceManager.getInstance().getAppStringData("user_current_country");
        AirportListItem airportListItem = Utils.getNearestAirport(AlviRenPreferenceManager.getInstance().getAppStringData("user_current_lattitude"), AlviRenPreferenceManager.getInstance().getAppStringData("user_current_longitude"), currentCountryCode);
        if (airportListItem != null) {
            String origin = airportListItem.getKey();
            String originDesc = airportListItem.getDescription();
            String originCity = airportListItem.getCity();
            String originAirportName = airportListItem.getValue();
            //get neareastMetro airport if available for nearestAirport
            MetroItem metroItem = Utils.getMetroAirportWithCity(airportListItem.getCity());
            if (metroItem != null) {
                origin = metroItem.getKey();
                originDesc = metroItem.getDescription();
                originCity = metroItem.getCity();
                originAirportName = metroItem.getValue();
            }
            // This local shadows the field until it is assigned to this.currentRequest below.
            AvailabilityRequest currentRequest = new AvailabilityRequest();
            SearchCriterium searchCriteria;
            List<SearchCriterium> searchCriteriaList = new ArrayList<>();
            searchCriteria = new SearchCriterium();
            searchCriteria.setOrigin(origin);
            searchCriteria.setOriginDesc(originDesc);
            searchCriteria.setOriginAirportName(originAirportName);
            searchCriteria.setOriginMetro(Utils.checkIfMetroAirport(origin));
            searchCriteria.setOriginCity(originCity);
            searchCriteria.setDirection("outBound");
            searchCriteria.setDestList(null);
            searchCriteria.setDate(getDateOfPreviousSelection());
            searchCriteriaList.add(searchCriteria);
            currentRequest.setSearchCriteria(searchCriteriaList);
            currentRequest.setJourneyType("ow");

            currentRequest.setOriginMetro(Utils.checkIfMetroAirport(origin));

            this.currentRequest = currentRequest;

            // isOrigin is forced to false so setAirportList asks for destinations from the new
            // origin. The watchers are detached while the departing text is set, so that text does
            // not reset isOrigin or disable the destination field.
            if (this.currentRequest != null && this.currentRequest.getSearchCriteria() != null && this.currentRequest.getSearchCriteria().get(0) != null) {
                String airportAndKey = Utils.appendCityAndKey(this.currentRequest.getSearchCriteria().get(0).getOriginCity(), this.currentRequest.getSearchCriteria().get(0).getOrigin());
                setAirportListVisibility(View.GONE);
                removeTextChangeListeners();
                if (isOrigin) {
                    isOrigin = false;
                }
                setAirportList();
                ((OriginDestinationFilter) adapter.getFilter()).filter(airportAndKey);
                tvDepartingAirport.setText(airportAndKey);
                setTextChangeListener();
                setFocusOnDeparting();
                setDestinationEnable(true);
                // Shows the link unless the screen is in flight-status or multi-city mode.
                setMulticityLinkVisibility(airportAndKey.length());
            }
        }
    }

    private String getFlightStatusDestinExtra() {
        return getIntent().getStringExtra(AIRPORT_FLIGHTSTAT_DESTIN);
    }

    /**
     * Switching between the booking and recent-search tabs goes through toggleViews.
     */
    private void setCheckChangeListeners() {
        bookAndRecentSearchRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                toggleViews();
            }
        });
    }

    private void setFocusChangeListeners() {
        tvDepartingAirport.setOnFocusChangeListener(this);
        destinationAirport.setOnFocusChangeListener(this);
    }

    /**
     * TextView keeps every listener it is given, so each call here must be matched by
     * removeTextChangeListeners, or every keystroke would run a watcher twice.
     */
    private void setTextChangeListener() {
        tvDepartingAirport.addTextChangedListener(departingWatcher);
        destinationAirport.addTextChangedListener(destinationWatcher);
    }

    private void removeTextChangeListeners() {
        tvDepartingAirport.removeTextChangedListener(departingWatcher);
        destinationAirport.removeTextChangedListener(destinationWatcher);
    }

    /**
     * Chooses the presenter call by isOrigin, which the watchers and fetchAirport change before
     * calling this.
     */
    private void setAirportList() {
        if (isOrigin) {
            setOriginAirportList();
        } else {
            setDestinationAirportList();
        }
    }

    /**
     * The origin comes from the first criterion of currentRequest, or from the mode's intent extra
     * when there is no request. Any exception is swallowed, so a request without criteria leaves
     * the current list as it is.
     */
    private void setDestinationAirportList() {
        try {
            if (isComingFromMultiCity) {
                String origin = (currentRequest == null) ? getMulticityoriginExtra() :
                        currentRequest.getSearchCriteria().get(0).getOrigin();
                presenter.setDestinationAirportListForMulticity(origin);
            } else if (isComingFromFlightStatus) {
                String origin = (currentRequest == null) ? getFlightStatusOriginExtra() :
                        currentRequest.getSearchCriteria().get(0).getOrigin();
                presenter.setDestinationAirportListForFlightStatus(origin);
            } else {
                presenter.setDestinationAirportList(currentRequest);
            }
        } catch (Exception ex) {
            //continue
        }
    }

    /**
     * None of the three origin list calls needs a request; only the mode picks one.
     */
    private void setOriginAirportList() {

        if (isComingFromMultiCity) {
            presenter.setOriginAirportListForMulticity();
        } else if (isComingFromFlightStatus) {
            presenter.setOriginAirportListForFlightStatus();
        } else {
            presenter.setOriginAirportList();
        }
    }

    private String getResourceMessageForKey(String resourceKey) {
        return ViewUtils.getResourceValue(resourceKey);
    }

    /**
     * Returns false when the extra is absent.
     */
    private Boolean getOriginExtra() {
        return getIntent().getBooleanExtra(EXTRA_IS_ORIGIN, false);
    }
    /**
     * The literal key "fromSearchFlight" is also read by ifComingFromFlightSearch and written by
     * launchActivity, so all uses must stay the same.
     */
    private Boolean getSearchExtra(){
       return getIntent().getBooleanExtra("fromSearchFlight",false);
    }
    /**
     * Presenter callback that opens this screen again for the other field.
     */
    @Override
    public void launchOriginDestinationActivity(AvailabilityRequest availabilityRequest) {
        launchActivity(availabilityRequest);
    }

    @Override
    public void launchOriginDestinationForFlightStatus(AvailabilityRequest availabilityRequest) {
        // Restarts this activity as the flight-status destination screen, passing the request plus
        // its origin and destination codes, and closes the current instance. It does nothing when
        // the request has no first criterion.
        if (availabilityRequest != null && !CollectionUtil.isNullOrEmpty(availabilityRequest.getSearchCriteria()) && availabilityRequest.getSearchCriteria().get(0) != null) {
            Intent intent = new Intent(StackedOriginDestinationActivity.this, StackedOriginDestinationActivity.class);
            intent.putExtra(EXTRA_IS_ORIGIN, false);
            intent.putExtra(EXTRA_AVAILABILITY_API_REQUEST, (Parcelable) availabilityRequest);
            intent.putExtra(EXTRA_IS_COMING_FROM_FLIGHT_STATUS, true);
            intent.putExtra(IS_FLYING_TO, true);
            intent.putExtra(AIRPORT_FLIGHTSTAT_ORIGIN, availabilityRequest.getSearchCriteria().get(0).getOrigin());
            intent.putExtra(AIRPORT_FLIGHTSTAT_DESTIN, availabilityRequest.getSearchCriteria().get(0).getDest());
            intent.putExtra(EXTRA_AVAILABILITY_API_REQUEST, (Parcelable) availabilityRequest);
            startActivity(intent);
            finish();
        }
    }

    /**
     * FLAG_ACTIVITY_FORWARD_RESULT sends the new instance's result to whoever started this one,
     * because this instance finishes straight away.
     */
    @Override
    public void launchOriginDestinationForMulticityActivity(AvailabilityRequest availabilityRequest) {
        Intent intent = new Intent(StackedOriginDestinationActivity.this, StackedOriginDestinationActivity.class);
        intent.putExtra(EXTRA_IS_ORIGIN, false);
        intent.putExtra(EXTRA_AVAILABILITY_API_REQUEST, (Parcelable) availabilityRequest);
        intent.putExtra(EXTRA_IS_FROM_MULTICITY, true);
        intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        startActivity(intent);
        finish();
    }

    /**
     * From the origin screen it opens a destination instance with the new request and no
     * animation. From the destination screen it opens an origin instance, passing currentRequest
     * only in fromSearchFlight mode. This instance then finishes, so only one copy stays on the
     * stack.
     */
    private void launchActivity(AvailabilityRequest availabilityRequest) {
        Intent intent = new Intent(StackedOriginDestinationActivity.this, StackedOriginDestinationActivity.class);
        if (isOrigin) {
            intent.putExtra(EXTRA_IS_ORIGIN, false);
            intent.putExtra(EXTRA_AVAILABILITY_API_REQUEST, (Parcelable) availabilityRequest);
            if(getSearchExtra()){
                intent.putExtra("fromSearchFlight",getSearchExtra());
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        } else {
            intent.putExtra(EXTRA_IS_ORIGIN, true);
            if(getSearchExtra()){
                intent.putExtra(EXTRA_AVAILABILITY_API_REQUEST, (Parcelable) currentRequest);
                intent.putExtra("fromSearchFlight",getSearchExtra());
            }
        }

        if (isComingFromMultiCity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
            intent.putExtra(EXTRA_IS_FROM_MULTICITY, isComingFromMultiCity);
        }
        startActivity(intent);
        finish();
    }

    /**
     * The presenter hands over an earlier request, whose date fetchAirport may reuse.
     */
    @Override
    public void getAvailabilityRequest(AvailabilityRequest availabilityRequest) {
        previousRequest = availabilityRequest;
    }

    @Override
    public void launchSearchActivity(AvailabilityRequest availabilityRequest) {
        Intent intent = new Intent(this, FlightSearchActivity.class);
        intent.putExtra(EXTRA_AVAILABILITY_API_REQUEST, (Parcelable) availabilityRequest);
        startActivity(intent);
    }

    /**
     * Records the request, refills the fields and, on success, loads the destinations for the new
     * origin before opening the calendar for a result. Success sets isOrigin to false, so the
     * finish below only happens when the call failed on an origin screen.
     */
    @Override
    public void launchCalendarActivity(AvailabilityRequest availabilityRequest, boolean buccessful,FlightSchedulesResponse flightSchedulesResponse) {
        hideProgress();
        Intent intent = new Intent(this, CalendarActivity.class);
        intent.putExtra(EXTRA_AVAILABILITY_API_REQUEST, (Parcelable) availabilityRequest);
        intent.putExtra("extra_flight_schedules", flightSchedulesResponse);
        lastLaunchedRequest = availabilityRequest;
        setViewWithSelectedItem(availabilityRequest);
        if (buccessful) {
            isOrigin = false;
            setDestinationAirportList();
        }
        startActivityForResult(intent, REQUEST_CODE_CALENDAR);
        if (isOrigin && !buccessful) {
            finish();
        }
    }
    /**
     * The same flow without the schedules extra and without hiding the progress overlay.
     */
    @Override
    public void launchCalendarActivity(AvailabilityRequest availabilityRequest, boolean buccessful) {
        Intent intent = new Intent(this, CalendarActivity.class);
        intent.putExtra(EXTRA_AVAILABILITY_API_REQUEST, (Parcelable) availabilityRequest);
        lastLaunchedRequest = availabilityRequest;
        setViewWithSelectedItem(availabilityRequest);
        if (buccessful) {
            isOrigin = false;
            setDestinationAirportList();
        }
        startActivityForResult(intent, REQUEST_CODE_CALENDAR);
        if (isOrigin && !buccessful) {
            finish();
        }
    }
    @Override
    public void getExtraParams(AirportListItem airportListItem) {

    }


    @Override
    public void flightScheduleApiSuccess(FlightSchedulesResponse flightSchedulesResponse) {
        hideProgress();
    }

    @Override
    public void flightScheduleApiError(AlviRenError alviRenError) {
        hideProgress();
    }

    /**
     * A return from the calendar clears the destination text, so its watcher hides the list. For
     * location settings, OK restarts updates; any other result cancels the timeout and hides the
     * progress overlay.
     */
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_CALENDAR:
                destinationAirport.setText("");
                break;
            // results of the location settings requests
            case UserLocationService.REQUEST_CHECK_SETTINGS:
            case UserLocationService.REQUEST_ENABLE_HUAWEI_LOCATION_SETTINGS:
                if (resultCode == RESULT_OK && userLocationService != null) {
                    userLocationService.startLocationUpdates();
                } else {
                    removeHandlerCallback();
                    hideProgress();
                }
                break;
        }
    }

    // ***************************
    //  Controller Methods
    // ***************************
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: binding comes before any view access. isOrigin is read before the
        // multi-city check that may change it, and the presenter is created before setViewData
        // uses it. The watchers are added after setViewData so its setText calls do not trigger
        // them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stacked_origin_destination);
        ButterKnife.bind(this);
        setDestinationEnable(false);

        isOrigin = getOriginExtra();
        checkIfComingFromFlightStatusScreen();
        checkIfComingFromMulticityScreen();
        previousRequest = getAvailabilityRequestExtra();

        presenter = new OrigindestinationPresenterImpl(this);
        setFont();
        setViewData();
        setTextChangeListener();
        setFocusChangeListeners();
        setCheckChangeListeners();
    }

    /**
     * The booking tab hides history and shows the search fields and link. The recent tab shows
     * either the rows or the empty message, and hides the search views.
     */
    private void toggleViews() {
        if (bookRadioButton.isChecked()) {
            ViewUtils.hideViews(destinationHistoryList, noRecentSearchesTextView);

            if (isOrigin) {
                if (!tvDepartingAirport.getText().toString().isEmpty()) {
                    // Setting the same text again fires the watcher, so the list is filtered again
                    // for the current field.
                    tvDepartingAirport.setText(tvDepartingAirport.getText().toString());
                }
            } else {
                if (!destinationAirport.getText().toString().isEmpty()) {
                    destinationAirport.setText(destinationAirport.getText().toString());
                }

            }
            ViewUtils.showViews(departingAirportLayout, originDestinationLayout, multicityDestinationsTextView);
        } else {
            if (CollectionUtil.isNullOrEmpty(availabilityRequestList)) {
                noRecentSearchesTextView.setVisibility(View.VISIBLE);
                destinationHistoryList.setVisibility(View.GONE);
            } else {
                destinationHistoryList.setVisibility(View.VISIBLE);
                noRecentSearchesTextView.setVisibility(View.GONE);
            }
            ViewUtils.hideViews(destinationListRecyclerView, departingAirportLayout, originDestinationLayout, multicityDestinationsTextView);
        }
    }

    @OnClick(R.id.btn_close)
    public void closeOriginDestinationScreen() {

        // Hides the keyboard for both fields' window tokens before closing, in case either one has
        // it open.
        InputMethodManager inm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inm != null) {
            IBinder windowToken = tvDepartingAirport.getWindowToken();
            inm.hideSoftInputFromWindow(windowToken, 0);
            windowToken = destinationAirport.getWindowToken();
            inm.hideSoftInputFromWindow(windowToken, 0);
        }
        finish();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // A field with focus or text gets the blue border, the label and white hint text; an empty
        // field without focus gets the grey look. The departing branch also runs on focus loss
        // whenever its text is non-empty, and each time it clears the destination text.
        switch (v.getId()) {
            case R.id.departing_airport:
                if (!tvDepartingAirport.hasFocus() && TextUtils.isEmpty(tvDepartingAirport.getText())) {
                    txtdeparting.setVisibility(View.GONE);
                    tvDepartingAirport.setBackgroundResource(R.drawable.border_grey);
                    tvDepartingAirport.setHintTextColor(ContextCompat.getColor(this, R.color.origin_destination_hint_color));
                } else {
                    txtdeparting.setVisibility(View.VISIBLE);
                    tvDepartingAirport.setBackgroundResource(R.drawable.border_blue);
                    tvDepartingAirport.setHintTextColor(ContextCompat.getColor(this, R.color.white));
                    setUnFocusOnDestin();
                }
                break;
            case R.id.destination_airport:
                if (!destinationAirport.hasFocus() && TextUtils.isEmpty(destinationAirport.getText())) {
                    txtdestination.setVisibility(View.GONE);
                    destinationAirport.setBackgroundResource(R.drawable.border_grey);
                    destinationAirport.setHintTextColor(ContextCompat.getColor(this, R.color.origin_destination_hint_color));
                } else {
                    txtdestination.setVisibility(View.VISIBLE);
                    destinationAirport.setBackgroundResource(R.drawable.border_blue);
                    destinationAirport.setHintTextColor(ContextCompat.getColor(this, R.color.white));
                }
        }
    }

    /**
     * Styles the destination field as active without giving it focus.
     */
    private void setFocusOnDestin() {
        txtdestination.setVisibility(View.VISIBLE);
        destinationAirport.setBackgroundResource(R.drawable.border_blue);
        destinationAirport.setHintTextColor(ContextCompat.getColor(this, R.color.white));
    }

    /**
     * Clears the destination text, which fires its watcher and hides the list, then shows the
     * inactive grey style.
     */
    private void setUnFocusOnDestin() {
        destinationAirport.setText("");
        txtdestination.setVisibility(View.GONE);
        destinationAirport.setBackgroundResource(R.drawable.border_grey);
        destinationAirport.setHintTextColor(ContextCompat.getColor(this, R.color.origin_destination_hint_color));
    }

    /**
     * Styles the departing field as active without giving it focus.
     */
    private void setFocusOnDeparting() {
        txtdeparting.setVisibility(View.VISIBLE);
        tvDepartingAirport.setBackgroundResource(R.drawable.border_blue);
        tvDepartingAirport.setHintTextColor(ContextCompat.getColor(this, R.color.white));
    }

    /*Get launched when clicked on any destination item*/
    @Override
    public void onListItemClicked(final Object obj, Object additionalInfo) {
        // Every adapter list holds AirportListItem objects, so the cast matches what
        // setAirportListAdapter installs.
        final AirportListItem airportItem = (AirportListItem) obj;

        // In flight status an origin pick goes to the presenter. A destination pick opens the
        // status screen with the presenter's item for the request's origin and the tapped
        // destination; CLEAR_TOP with SINGLE_TOP reuses an existing status screen. Without a first
        // criterion the tap is ignored.
        if (isComingFromFlightStatus) {
            ViewUtils.hideKeyboard(this);
            Intent intent = new Intent(this, FlightStatusActivityNew.class);
            if (isOrigin) {
                presenter.setRequestForFlightStatus(airportItem);
            } else {
                if (currentRequest != null && !CollectionUtil.isNullOrEmpty(currentRequest.getSearchCriteria()) && currentRequest.getSearchCriteria().get(0) != null) {
                    intent.putExtra(AIRPORT_ITEM_EXTRA_ORIGIN, (Parcelable) presenter.getMulticityAirportWithKey(currentRequest.getSearchCriteria().get(0).getOrigin()));
                    intent.putExtra(IS_FLYING_FROM, true);
                    intent.putExtra(AIRPORT_ITEM_EXTRA_DEST, (Parcelable) airportItem);
                    intent.putExtra(IS_FLYING_TO, true);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                    finish();
                } else {
                    return;
                }
            }
        } else if (isComingFromMultiCity) {
            // In multi-city every pick is broadcast locally together with isOrigin. An origin pick
            // then goes to the presenter, and a destination pick returns both keys as the result,
            // taking the origin from the request or from the multi-city extra.
            Intent intent = new Intent(MulticitySearchActivity.MULTICITY_BROADCAST_FILTER);
            intent.putExtra(AIRPORT_ITEM_EXTRA, (Parcelable) airportItem);
            intent.putExtra(EXTRA_IS_ORIGIN, isOrigin);
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
            if (isOrigin) {
                presenter.setRequestForMulticity(airportItem);
            } else {
                AirportListItem airportListItem = new AirportListItem();
                if (currentRequest != null) {
                    airportListItem.setKey(currentRequest.getSearchCriteria().get(0).getOrigin());
                } else {
                    airportListItem.setKey(getMulticityoriginExtra());
                }

                Intent resultIntent = new Intent();
                resultIntent.putExtra(AIRPORT_ITEM_EXTRA_ORIGIN, (Parcelable) airportListItem);
                resultIntent.putExtra(AIRPORT_ITEM_EXTRA_DEST, (Parcelable) airportItem);
                setResult(RESULT_OK, resultIntent);
                finish();
            }
        } else {
            /*Report the selected route on a background thread*/
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    new Thread() {
                        @Override
                        public void run() {
                            if (isOrigin) {
                                Bundle bundle = new Bundle();
                                bundle.putString("origin", airportItem.getKey());
                                logEvent("flight_route_select_origin", bundle);
                            } else {
                                Bundle bundle = new Bundle();
                                bundle.putString("destination", airportItem.getKey());
                                logEvent("flight_route_select_destination", bundle);
                                Bundle bundle2 = new Bundle();
                                bundle2.putString("origin", currentRequest.getSearchCriteria().get(0).getOrigin());
                                bundle2.putString("destination", airportItem.getKey());
                                logEvent("flight_route_select_suggestion", bundle2);
                                logEvent("flight_route_close_suggestion", bundle2);
                            }
                        }
                    }.start();

                }
            });

            /*Call when destination item clicked to move forward*/
            presenter.setRequest(airportItem, isOrigin, currentRequest,getSearchExtra());
        }
    }

    @Override
    public void onListItemLongClicked(Object item, Object bundle) {
    }

    /**
     * Back does nothing, so the close button is the only way out.
     */
    @Override
    public void onBackPressed() {
        //to remove default back button behavior on physical/gesture button
    }

    /**
     * On a destination screen the origin key is taken from the request, or the fixed key "DXB" is
     * used when there is none. It is put on the intent that is also set as the result, and then
     * multi-city search opens and this screen closes.
     */
    @OnClick(R.id.multicityDestinationsTextView)
    public void onMultiCityDestinationsClicked() {
        Intent intent = new Intent(this, MulticitySearchActivity.class);
        if (!isOrigin) {
            AirportListItem airportListItem = new AirportListItem();
            if (currentRequest != null) {
                airportListItem.setKey(currentRequest.getSearchCriteria().get(0).getOrigin());
            } else {
                airportListItem.setKey("DXB");
            }
            intent.putExtra(AIRPORT_ITEM_EXTRA_ORIGIN, (Parcelable) airportListItem);

            setResult(RESULT_OK, intent);
        }
        startActivity(intent);
        finish();
    }

    /**
     * Replaces previousRequest with the last calendar request, which is null if the calendar was
     * never opened.
     */
    @Override
    protected void onPause() {
        super.onPause();
        previousRequest = lastLaunchedRequest;
    }

    /**
     * ACTIVE mode makes a timeout show the retry dialog.
     */
    @OnClick({R.id.airport_loc})
    public void getNearestAirportLoc() {
        locationFecthMode = LocationFetchMode.ACTIVE;
        getUserLocation();
    }

    /**
     * Without fine location permission it asks for it, and onRequestPermissionsResult calls this
     * again when it is granted.
     */
    private void getUserLocation() {
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            showPermissionDialog(MY_PERMISSIONS_REQUEST_ACCESS_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        } else {
            sendLocationData();
        }
    }

    /**
     * Shows progress, builds a service whose geocoder callbacks both cancel the timeout and hide
     * progress, and starts the lookup. Only a successful geocode goes on to pick the nearest
     * airport.
     */
    private void sendLocationData(){
        showProgress();
        userLocationService = new UserLocationService(this, new OnGeocoderFinishedListener() {
            @Override
            public void onGeocoderFinished() {

                removeHandlerCallback();
                hideProgress();
                getNearestAirport();
                NotificationUtils.sendNotificationUpdateRequest(null, null);

            }

            @Override
            public void onGeocoderError() {

                removeHandlerCallback();
                hideProgress();
            }
        });

        userLocationService.getUserLocation();

        // The timeout is posted after the lookup starts; whichever comes first, a geocoder
        // callback or the runnable, ends the progress.
        locationLockWaitHandler = new Handler();
        locationLockWaitHandler.postDelayed(locationTimeoutRunnable, UserLocationService.GPS_LOCATION_LOCK_WAIT_TIME);
    }


    /**
     * Back from the calendar, the last launched request becomes currentRequest again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (lastLaunchedRequest != null) {
            isHistoryViewData = true;
            currentRequest = lastLaunchedRequest;
        } else {
            isHistoryViewData = false;
        }
    }

    /**
     * Stops location updates before the service's references are cleared, cancels the pending
     * timeout so it cannot run after destruction, tears down the presenter and dismisses any open
     * dialog.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        removeLocationUpdate();
        clearLocationClassReferences();
        removeHandlerCallback();
        presenter.onDestroy();
        dismissErrorDialog();
    }
    private void removeLocationUpdate(){
        if (userLocationService != null) {
            userLocationService.removeLocationUpdate();
        }
    }

    /**
     * Drops the service after clearing its references, so a new flow builds a fresh one.
     */
    private void clearLocationClassReferences(){
        if( userLocationService != null){
            userLocationService.clearReferences();
            userLocationService = null;
        }
    }

    /**
     * Cancels only the pending timeout runnable, and swallows any failure.
     */
    private void removeHandlerCallback(){
        try{
            if (locationLockWaitHandler != null) {
                locationLockWaitHandler.removeCallbacks(locationTimeoutRunnable);
            }
        } catch (Exception exception){
            //continue
        }

    }

    // ************************************************************************************************
    // ***************************** Runnables ******************************************
    // ************************************************************************************************

    Runnable locationTimeoutRunnable = new Runnable() {
        @Override
        public void run() {
            // Runs when no geocoder callback cancelled it in time: it stops updates and hides
            // progress. Only an ACTIVE lookup shows the retry dialog, so a PASSIVE lookup fails
            // with no message.
            removeLocationUpdate();
            hideProgress();
            if (LocationFetchMode.ACTIVE == locationFecthMode) {
                showErrorDialogWithMsg(getResourceMessageForKey("Alert_try_again"));
            }
        }
    };

    @Override
    public void onErrorOkButtonClicked() {
        dismissErrorDialog();
    }

    /**
     * Dismisses only a dialog that is showing; any failure is swallowed.
     */
    private void dismissErrorDialog() {
        try {
            if (errorDialog != null && errorDialog.isShowing()) {
                errorDialog.dismiss();
            }
        } catch (Exception e) {
            //continue
        }
    }

    /**
     * The title and button text are set after show(). Any failure is swallowed, and no dialog then
     * appears.
     */
    private void showErrorDialogWithMsg(String message) {
        try {
            errorDialog = new ErrorPopUpDialog(this, this, message);
            errorDialog.show();
            errorDialog.setTitleText(getResourceMessageForKey("Alert_warning"));
            errorDialog.setActionButtonText(getResourceMessageForKey("Alert_ok"));
        } catch (Exception e) {
            //continue
        }
    }
    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            @NonNull String[] permissions,
            @NonNull int[] grantResults) {
        // On a grant getUserLocation runs again and now reaches sendLocationData. A denial sends
        // the notification update with null arguments, just as a successful geocode does.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_ACCESS_LOCATION: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    getUserLocation();
                } else {
                    NotificationUtils.sendNotificationUpdateRequest(null, null);
                }
                return;
            }

        }
    }
    /**
     * Results return to onRequestPermissionsResult under responseCode.
     */
    private void showPermissionDialog(int responseCode, String permissionName) {
        ActivityCompat.requestPermissions(this, new String[]{permissionName}, responseCode);
    }
}
