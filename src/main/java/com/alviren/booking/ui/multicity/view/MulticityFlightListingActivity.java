/*
 * Shows availability for a multi-city trip as one swipeable page per segment, so the user picks a
 * flight on each page before the selection is priced. On create, the intent's origin-destination
 * list is serialized to JSON and sent to the presenter for a payload. The payload callback
 * URL-decodes it and requests the flight list with pax counts, cabin and fare view. The list
 * callback stores the response and builds one fragment and custom tab per segment. The shared
 * mFlightResponse is the single model: selection flags on its flights drive button visibility,
 * swipe direction and which flights are sent for fare selection. Fare success saves extras
 * asynchronously, then opens the fare screen for a result that locks editing.
 */
package com.alviren.booking.ui.multicity.view;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alviren.booking.R;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.models.AirportItem;
import com.alviren.booking.api.models.AirportListItem;
import com.alviren.booking.api.models.Flight;
import com.alviren.booking.api.models.Message;
import com.alviren.booking.api.models.MulticityData;
import com.alviren.booking.api.models.PaxInfo;
import com.alviren.booking.api.models.Segment;
import com.alviren.booking.api.requests.AvailabilityRequest;
import com.alviren.booking.api.requests.MulticityFlightFareRequest;
import com.alviren.booking.api.requests.MulticityRequest;
import com.alviren.booking.api.responses.MulticityFlightResponse;
import com.alviren.booking.constants.FlightSortType;
import com.alviren.booking.constants.GeoLocationError;
import com.alviren.booking.location.LocationService;
import com.alviren.booking.location.callback.LocationStatus;
import com.alviren.booking.navigation.NavigationExtrasHelper;
import com.alviren.booking.navigation.model.WrapperModelReviewPage;
import com.alviren.booking.preferences.AlviRenPreferenceManager;
import com.alviren.booking.ui.activities.BaseNavDrawerActivity;
import com.alviren.booking.ui.activities.BaseToolbarActivity;
import com.alviren.booking.ui.fragments.SummaryBottomSheetFragment;
import com.alviren.booking.ui.multicity.enums.SwipeDirection;
import com.alviren.booking.ui.multicity.presenter.MulticityFlightPresenterImpl;
import com.alviren.booking.ui.multicity.presenter.interfaces.FlightDataCommunicator;
import com.alviren.booking.ui.multicity.presenter.interfaces.MulticityFlightPresenter;
import com.alviren.booking.ui.multicity.routemessages.view.RouteMessagePopUp;
import com.alviren.booking.ui.multicity.routemessages.view.base.BaseRouteMessagePopup;
import com.alviren.booking.ui.multicity.view.interfaces.MulticityFlightListView;
import com.alviren.booking.ui.summary.SummaryViewFragment;
import com.alviren.booking.ui.views.ErrorPopUpDialog;
import com.alviren.booking.utils.FlightUtils;
import com.alviren.booking.utils.Logger;
import com.alviren.booking.utils.OnGeocoderFinishedListener;
import com.alviren.booking.utils.Utils;
import com.alviren.booking.utils.ViewUtils;
import com.alviren.booking.utils.collection.CollectionUtil;
import com.alviren.booking.utils.collection.sort.message.ComparatorMessageDate;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Acts as the presenter's view and as the listener for the pager, toolbar, dialogs, popups, bottom
 * sheet and page fragments, so every callback lands on this one instance and works on its shared
 * fields.
 */
public class MulticityFlightListingActivity extends BaseNavDrawerActivity implements MulticityFlightListView, ViewPager.OnPageChangeListener, BaseToolbarActivity.ToolbarItemClickListener, BaseNavDrawerActivity.ContentVIewInflationListener, FlightDataCommunicator<MulticityFlightResponse>, View.OnClickListener, BaseRouteMessagePopup.RouteMessagePopupListener, ErrorPopUpDialog.ErrorPopUpDialogListener, FilterDialog.FilterDialogListener, SummaryBottomSheetFragment.FareSummaryFragmentListener, SummaryViewFragment.SummaryFragmentViewListener, MulticityFlightListFragment.MultiCityFlightListFragmentListener {

    public static final String EXTRA_PROMO_CODE = "extra_promo_code";
    public static String EXTRA_MULTICITY_CABIN = "multicity_cabin";
    public static String EXTRA_MULTICITY_FLIGHTS = "multicity_request";
    public static String EXTRA_MULTICITY_VIEWFARE = "multicity_viewfare";
    public static String EXTRA_PAX = "multicity_pax";
    public static final String MULTICITY_UI_EDITABLE_STATUS_REFRESH = "MULTICITY_UI_EDITABLE_STATUS_REFRESH";
    public static final String IS_EDITABLE = "IS_EDITABLE";
    /**
     * Request code for the fare screen. onActivityResult treats any result carrying this code,
     * whatever its result code, as a signal to lock the editable fields.
     */
    private static final int REQUEST_SELECT_FARE = 1312;
    private TextView toolBarTitle;
    private TextView notificationCount;
    private ImageView logoImage;
    private AppCompatImageButton upButton;
    private MulticityViewPager viewPager;
    private TabLayout tabLayout;
    private Button continueToFareBtn;
    private ViewPagerAdapter pagerAdapter;
    private ErrorPopUpDialog errorDialog;
    FloatingActionButton sortButton;
    private ImageView summaryCartUpArrow;
    private BottomSheetDialogFragment bottomSheetDialogFragment;
    private LinearLayout bottomSummaryCartLayout;

    private MulticityFlightPresenter presenter;
    /**
     * Read from the intent in onCreate and used only to build the MulticityRequest that is
     * serialized for the payload call.
     */
    private ArrayList<MulticityData> multiCityList;
    private PaxInfo paxInfo;
    /**
     * Both defaults are replaced in onCreate by the intent extras when the flights extra is
     * present, and become null if those extras are absent.
     */
    private String selectedCabin = "Economy";
    private String selectedViewFare = "Cash";
    /**
     * Set by setCMSLabels and then by setDefaultSortType during onCreate. Later it is refreshed
     * from the current segment when the sort dialog opens, and from onFilterClick.
     */
    private String sortOptionSelected = "";
    private String sortOption = "";

    /**
     * Null until onMulticityFlightListSuccess. hasSelectedFlight, onClick, updatePagerTabs and
     * getSelectedFlightList dereference it directly, so they assume the list call has already
     * succeeded.
     */
    private MulticityFlightResponse mFlightResponse;
    /**
     * Backing list for ViewPagerAdapter. setupViewPager only appends to it, so
     * removeFragmentFromList clears it before rebuilding the pages.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();

    /**
     * Token from the flight list response. It is reused for the fare selection call and is also
     * saved to preferences.
     */
    public String securityToken;
    /**
     * Holds the URL-decoded payload once decoding succeeds. It is sent again as an extra to the
     * fare screen.
     */
    private String payloadString;
    /**
     * Becomes false once the fare screen returns, and is then broadcast through
     * refreshUIAccessibility.
     */
    private boolean isFieldEditable = true;
    /**
     * Once the user agrees in the route message popup, later continue taps on the last page skip
     * the popup and go straight to fare selection.
     */
    private boolean isAgreeButtonClicked = false;
    private LocationService locationService = null;


    /**
     * Closes this screen when the local broadcast "multicity_review_page_back_press_event"
     * arrives. It is registered in onCreate and unregistered in onDestroy; exceptions from finish
     * are only printed.
     */
    private BroadcastReceiver multicityBackPressReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                finish();
            }catch (Exception e){
               e.printStackTrace();
            }
        }
    };

    private Context getContext() {
        return MulticityFlightListingActivity.this;
    }

    /**
     * Stops location updates as soon as geocoding finishes. Geocoder errors are ignored, so
     * updates continue until onDestroy in that case.
     */
    private OnGeocoderFinishedListener getGeocoderListener() {
        return new OnGeocoderFinishedListener() {
            @Override
            public void onGeocoderFinished() {
                removeLocationUpdate();
            }

            @Override
            public void onGeocoderError(GeoLocationError geoLocationError, boolean isCurrentLocation) {
            }
        };
    }

    @Override
    public void onFlightSummaryExpandButtonClicked(boolean isExpanded) {

    }

    /**
     * Refreshes sortOptionSelected from the current segment first, so the dialog opens with that
     * page's own choice. The user's pick comes back through onFilterClick.
     */
    public void showSortDialog() {
        setSortOptionSelected();
        FilterDialog dialog = new FilterDialog(this, mFlightResponse, this, sortOptionSelected);
        dialog.showFilterDialog();
    }

    @OnClick(R.id.upBtn)
    public void backButtonClicked(View view) {
        finish();
    }

    @Override
    public String getApiSecurityToken() {
        return securityToken;
    }

    /**
     * this method is used to check either Location Permission is granted or not.
     *
     * @param permission
     * @return
     */
    private boolean isPermissionGrantedFor(String permission) {
        // requestLocation accepts either the coarse or the fine permission, so this is checked
        // once per permission.
        return ContextCompat.checkSelfPermission(getContext(), permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * this method is used to get current user location.
     */
    private void getUserLocation() {
        if (locationService != null)
            locationService.getUserLocation();

    }

    /**
     * This method used clear Location Related Class References
     */
    private void clearLocationClassReferences() {
        // Nulling the field makes the later location calls no-ops, because each of them checks for
        // null first.
        if (null != locationService) {
            locationService.clearReferences();
            locationService = null;
        }
    }

    /**
     * This method used to remove location Listener
     */
    private void removeLocationUpdate() {
        if (null != locationService) {
            locationService.removeLocationUpdate();
        }
    }

    /**
     * Hides the notification badge and logo and shows the title and up button. findViews must have
     * run first so these views exist.
     */
    private void setNavBarItems() {
        notificationCount.setVisibility(View.GONE);
        logoImage.setVisibility(View.GONE);
        toolBarTitle.setVisibility(View.VISIBLE);
        upButton.setVisibility(View.VISIBLE);
    }

    private void setCMSLabels() {
        // Overwritten in onCreate by setDefaultSortType right after this call, so the
        // departure-time value does not last past creation.
        sortOptionSelected = FlightSortType.SORT_TYPE_DEPARTURE_TIME.getSortType();
        toolBarTitle.setText(ViewUtils.getResourceValue("MCity_availability_controller_title"));
        String continuetoTitle = ViewUtils.getResourceValue("Multicity_fare_continue");
        this.continueToFareBtn.setText(continuetoTitle);
    }

    /**
     * This method is used to get sort option selected by user
     *
     * @return String
     */
    @Override
    public String getSortOptionSelected() {
        return sortOptionSelected;
    }

    @Override
    public String getAppliedPromoCode() {
        // Returns null when there is no intent or the promo code extra is missing.
        return getIntent() == null ? null : getIntent().getStringExtra(EXTRA_PROMO_CODE);
    }

    @Override
    public String getApiPayloadString() {
        return payloadString;
    }

    @Override
    public AvailabilityRequest getAvailabilityRequest() {
        // Null before the list call succeeds. Afterwards it is the search request echoed back in
        // the response.
        if (null == mFlightResponse) {
            return null;
        }
        return mFlightResponse.getSearchRequest();
    }

    @Override
    public String getUserSelectedCabin() {
        return selectedCabin;
    }

    @Override
    public String getSelectedFareViewType() {
        return selectedViewFare;
    }

    /**
     * Scans only the flights of the segment on the current page and stops at the first selected
     * one. It needs a loaded response and a page index within the segment list.
     */
    boolean hasSelectedFlight() {
        boolean hasSelectedFlight = false;
        for (Flight flight : mFlightResponse.getSegments().get(viewPager.getCurrentItem()).getFlights()) {
            if (flight.isSelected()) {
                hasSelectedFlight = true;
                break;
            }

        }
        return hasSelectedFlight;
    }
    @Override
    public MulticityFlightResponse getFlightSegmentDataByPos(int pos) {
        // Returns the whole shared response whatever position is passed in.
        return mFlightResponse;
    }

    /**
     * this method is used to initialize presenter and location service
     */
    private void initialize() {
        // The presenter receives this activity as its view, so all of its results come back
        // through the onMulticity... callbacks.
        this.presenter = new MulticityFlightPresenterImpl(this);
        this.locationService = getLocationService();
        if (locationService != null) {
            // Registered once per created service. The listener stops updates after the first
            // geocoding completes.
            locationService.addOnGeocoderFinishedListener(getGeocoderListener());
        }
    }

    /**
     * this method is used to get Location Service Instance
     *
     * @return LocationService Instance
     */
    private LocationService getLocationService() {
        LocationService.Builder builder = new LocationService.Builder(getContext());
        // balanced power accuracy
        builder.setPriority(102);
        return builder.build();
    }


    /**
     * Runs through the inflation listener that onCreate registers before setContentView, so every
     * view field is filled in before onCreate touches it.
     */
    @Override
    public void findViews(DrawerLayout contentView) {

        toolBarTitle = contentView.findViewById(R.id.toolbar_title);
        notificationCount = contentView.findViewById(R.id.notification_count);
        logoImage = contentView.findViewById(R.id.logo);
        upButton = contentView.findViewById(R.id.upBtn);
        viewPager = contentView.findViewById(R.id.viewpager);
        tabLayout = contentView.findViewById(R.id.tabs);
        continueToFareBtn = contentView.findViewById(R.id.continueToNextBtn);
        summaryCartUpArrow = contentView.findViewById(R.id.summaryCartUpArrow);
        bottomSummaryCartLayout = contentView.findViewById(R.id.bottomSummaryCartLayout);
        continueToFareBtn.setOnClickListener(this);
        sortButton = contentView.findViewById(R.id.sortBtn);
        // The sort button and the summary cart stay hidden until flights load and the user moves
        // past the first page.
        sortButton.setVisibility(View.GONE);
        bottomSummaryCartLayout.setVisibility(View.GONE);
        // Page changes drive the swipe state, the continue button and the cart visibility through
        // onPageSelected.
        viewPager.addOnPageChangeListener(this);
        sortButton.setOnClickListener(this);
        summaryCartUpArrow.setOnClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Must come before setContentView, otherwise findViews would not run for the inflated
        // layout and the view fields would stay null.
        setContentViewInflationListener(this);
        setContentView(R.layout.activity_multicity_flight_listing);
        // Binds the @OnClick handler for the up button.
        ButterKnife.bind(this);
        setNavBarItems();
        // initialize creates the location service before requestLocation. Without it,
        // requestLocation returns early and no location is fetched.
        this.initialize();
        requestLocation();
        registerMulticityBackPressReceiver();

        // Without this extra no payload request is made, so no data arrives and the pages stay
        // empty.
        if (getIntent().hasExtra(EXTRA_MULTICITY_FLIGHTS)) {
            multiCityList = getIntent().getParcelableArrayListExtra(EXTRA_MULTICITY_FLIGHTS);
            selectedCabin = getIntent().getStringExtra("");
            selectedViewFare = getIntent().getStringExtra(EXTRA_MULTICITY_VIEWFARE);
            selectedCabin = getIntent().getStringExtra(EXTRA_MULTICITY_CABIN);
            paxInfo = getIntent().getParcelableExtra(EXTRA_PAX);
            // The request only wraps the origin-destination list. Its JSON form is what the
            // presenter sends to obtain the payload.
            String multicityRequestJson = new Gson().toJson(createMulticityFlightRequest());
            presenter.getMulticityFlightPayload(multicityRequestJson);
        }
        // Both run after the async payload call has been started. The final sort option is the
        // default for a non-connection route.
        setCMSLabels();
        setDefaultSortType();
    }

    private void registerMulticityBackPressReceiver() {
        try {
            if (null != multicityBackPressReceiver) {
                // Listens only on the app-local broadcast channel for this action string.
                // Registration failures are logged and not rethrown.
                LocalBroadcastManager.getInstance(this).registerReceiver(multicityBackPressReceiver, new IntentFilter("multicity_review_page_back_press_event"));
            }
        } catch (Exception e) {
            Logger.e("multicityBackPressReceiver " + e.getMessage());
        }
    }

    private void unregisterMulticityBackPressReceiver() {
        try {
            if (null != multicityBackPressReceiver) {
                LocalBroadcastManager.getInstance(this).unregisterReceiver(multicityBackPressReceiver);
            }
        } catch (Exception e) {
            Logger.e("unregistermulticityBackPressReceiver " + e.getMessage());
        }
    }

    /**
     * this method is used to request location for current user.
     */
    private void requestLocation() {
        // No service means nothing to request, for example if initialize was skipped.
        if (null == locationService) {
            return;
        }
        try {
            // Either location permission is enough. The location is fetched only when the status
            // callback reports SUCCESS, and any exception is only logged.
            if (isPermissionGrantedFor(Manifest.permission.ACCESS_COARSE_LOCATION) || isPermissionGrantedFor(Manifest.permission.ACCESS_FINE_LOCATION)) {
                locationService.getLocationServiceStatus((locationStatus) -> {
                    if (LocationStatus.SUCCESS == locationStatus) {
                        getUserLocation();
                    }
                });
            }
        } catch (Exception e) {
            Logger.d("MulticityFlightListingActivity requestLocation() " + e.getMessage());
        }
    }

    /**
     * Serialized with Gson in onCreate, so its fields define the JSON body of the payload request.
     */
    private MulticityRequest createMulticityFlightRequest() {
        MulticityRequest request = new MulticityRequest();
        request.setOriginDestination(multiCityList);
        return request;
    }

    @Override
    public void onToolbarLeftButtonClicked() {
        finish();
    }

    @Override
    public void onToolbarRightButtonCLicked() {

    }

    @Override
    public void setSortButtonVisibility(MulticityFlightResponse mulicityFlightResponse) {
        // Reads the field, not the parameter. The button is hidden when there is no response, no
        // segments, or the current segment has no flights, for example an empty flight list on
        // page 1.
        sortButton.setVisibility(mFlightResponse == null || CollectionUtil.isNullOrEmpty(mFlightResponse.getSegments()) || CollectionUtil.isNullOrEmpty(mFlightResponse.getSegments().get(viewPager.getCurrentItem()).getFlights()) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showApiError(AlviRenError alviRenError) {
        // The generic message stays the fallback when there is no error, no details or no CMS key.
        String errorMessage = ViewUtils.getExceptionValue("GeneralExceptionMessage");
        if (null != alviRenError && null != alviRenError.getErrorDetails()) {
            String cmsKey = alviRenError.getErrorDetails().getCmsKey();
            // A lookup that returns the key itself is treated as having no text, so in that case
            // the generic message is kept.
            if (null != cmsKey && !ViewUtils.getExceptionValue(cmsKey).equalsIgnoreCase(cmsKey)) {
                errorMessage = ViewUtils.getExceptionValue(cmsKey);
            }
            errorDialog = new ErrorPopUpDialog(MulticityFlightListingActivity.this, this, errorMessage);
        } else {
            errorDialog = new ErrorPopUpDialog(MulticityFlightListingActivity.this, this, errorMessage);
        }
        // Showing a dialog while the activity is finishing is avoided, but the dialog is still
        // created and stored.
        if (!isFinishing()) {
            errorDialog.show();
        }
    }

    @Override
    public void onErrorOkButtonClicked() {
        // Relies on errorDialog having been set by showApiError, which creates it before every
        // show.
        errorDialog.dismiss();
    }

    @Override
    public void refreshPagerAdapter() {
        try
        {
            // Because getItemPosition returns POSITION_NONE, this recreates every page.
            // Exceptions, such as a null adapter before the list loads, are swallowed.
            pagerAdapter.notifyDataSetChanged();
        }
        catch (Exception e)
        {

        }
    }

    @Override
    public void onMulticityFlightListSuccess(MulticityFlightResponse response, String securityToken) {
        // The token is stored on this activity and also in preferences, so later calls can reuse
        // it.
        this.mFlightResponse = response;
        this.securityToken = securityToken;
        AlviRenPreferenceManager.getInstance().saveSecurityToken(securityToken);
        if (mFlightResponse.getSegments() != null && mFlightResponse.getSegments().size() > 0) {
            // setupWithViewPager creates the tabs from the adapter first. setupTab then finds them
            // with getTabAt, so reversing the order would leave every tab without its custom view.
            setupViewPager(viewPager, mFlightResponse.getSegments());
            tabLayout.setupWithViewPager(viewPager);
            setupTab(mFlightResponse.getSegments());
            // Default sort options are set on each segment before the sort button visibility is
            // computed.
            updateSortOption();
            setSortButtonVisibility(mFlightResponse);
        } else {
            setSortButtonVisibility(mFlightResponse);
            // With no segments there are no pages, so the generic error is shown and
            // updateSwipeState is skipped, because it would index an empty segment list.
            showApiError(null);
            return;
        }
        updateSwipeState();
    }

    @Override
    public void onMulticityFlightListError(AlviRenError error) {
        // Hidden on failure, since there are no flights to sort.
        sortButton.setVisibility(View.GONE);
        showApiError(error);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Fires repeatedly during a drag, so the fragment at that position is refreshed many times
        // per swipe.
        updateFragment(position);
    }

    @Override
    public void onPageSelected(int position) {
        this.updateSwipeState();
        this.showHideContinueToFareBtn();
        // The summary cart appears only from the second page on, once at least one earlier segment
        // has been passed.
        bottomSummaryCartLayout.setVisibility(position > 0 ? View.VISIBLE : View.GONE);

    }

    /**
     * this method is used to update fragment on interval while current page scrolling
     *
     * @param position
     */
    private void updateFragment(int position) {
        // getItem returns the instance stored in mFragmentList. The cast holds because
        // setupViewPager adds only MulticityFlightListFragment pages.
        MulticityFlightListFragment fragment = (MulticityFlightListFragment) pagerAdapter.getItem(position);
        if (fragment != null) {
            fragment.updateFragment();
        }
    }

    private void updateFragmentOnFilterClick(int position) {
        MulticityFlightListFragment fragment = (MulticityFlightListFragment) pagerAdapter.getItem(position);
        if (fragment != null) {
            fragment.updateFragmentOnFilterClick();
        }
    }

    @Override
    public void updatePagerTabs() {
        // Rewrites the labels of existing custom tabs from the segment routes, for example
        // "DXB_LHR" becomes "DXB-LHR". Tabs without a custom view, and segments without a route,
        // are left as they are.
        int size = mFlightResponse.getSegments().size();
        for (int i = 0; i < size; i++) {
            Segment segment = mFlightResponse.getSegments().get(i);
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (null != tab) {
                View customTab = tab.getCustomView();
                if (null != customTab) {
                    String route = segment.getRoute();
                    if (null != route) {
                        TextView tabNameView = ((TextView) customTab);
                        tabNameView.setText(route.replace("_", "-"));
                    }
                }
            }
        }
    }

    @Override
    public void removeFragmentFromList(int segmentSize) {
        // The argument is an index. The segment and its search criterion are removed together so
        // the two lists stay aligned, which getPageTitle depends on.
        mFlightResponse.getSegments().remove(segmentSize);
        mFlightResponse.getSearchRequest().getSearchCriteria().remove(segmentSize);
        // Cleared because setupViewPager appends to this list. Otherwise the old pages would
        // remain ahead of the rebuilt ones.
        mFragmentList.clear();
        setupViewPager(viewPager, mFlightResponse.getSegments());
        setupTab(mFlightResponse.getSegments());
        // Moves to the page before the removed one: removing index 2 lands on 1, and removing
        // index 0 stays on 0.
        segmentSize = segmentSize == 0 ? 0 : segmentSize - 1;
        viewPager.setCurrentItem(segmentSize);
        updateSwipeState();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from the fare screen locks the fields. Other request codes that carry data
        // come from the date or airport pickers.
        if ((REQUEST_SELECT_FARE == requestCode)) {
            isFieldEditable = false;
            refreshUIAccessibility(isFieldEditable);
        } else if (null != data) {

            // A date result goes to the fragment of the current page, which applies it to its
            // segment.
            if (data.hasExtra("multicity_departure_date")) {
                String selectedDate = data.getStringExtra("multicity_departure_date");
                MulticityFlightListFragment fragment = (MulticityFlightListFragment) pagerAdapter.getItem(viewPager.getCurrentItem());
                if (null != fragment) {
                    fragment.updateEditFlightDate(selectedDate);
                }
            } else {
                // Any other result is treated as an airport pick. A missing origin or destination
                // is passed on as an empty key.
                AirportItem airportItemOrigin = (AirportListItem) data.getParcelableExtra("airport_item_origin");
                AirportItem airportItemDest = (AirportListItem) data.getParcelableExtra("airport_item_dest");
                MulticityFlightListFragment fragment = null;
                if (null != pagerAdapter) {
                    fragment = (MulticityFlightListFragment) pagerAdapter.getItem(viewPager.getCurrentItem());
                }
                if (null != fragment) {
                    fragment.updateEditFlightOriginDest(airportItemOrigin == null ? "" : airportItemOrigin.getKey(), airportItemDest == null ? "" : airportItemDest.getKey());
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.continueToNextBtn: {
                // On the last page, continuing means fare selection. On earlier pages it only
                // advances one page.
                if (viewPager.getCurrentItem() == mFlightResponse.getSegments().size() - 1) {
                    List<Message> list = presenter.checkForRouteMessages(mFlightResponse);
                    // The popup appears only when there are route messages and the user has not
                    // agreed yet. Agreeing comes back through onAgreeButtonClick.
                    if (list.size() > 0 && !isAgreeButtonClicked) {
                        if (!CollectionUtil.isNullOrEmpty(getSelectedFlightList())) {
                            // Selected-flight dates are attached and the messages are sorted by
                            // date only when at least one flight is selected.
                            Utils.addDateToMessages(list, getSelectedFlightList());
                            Collections.sort(list, new ComparatorMessageDate());
                        }
                        new RouteMessagePopUp(this, list, getSelectedFlightList(), this).showDialog();
                    } else {
                        continueTofareListing();
                    }

                } else {
                    viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                }
            }
            break;
            case R.id.sortBtn: {
                showSortDialog();
            }
            break;
            case R.id.summaryCartUpArrow: {
                // The sheet lists the selected flights and cannot be dismissed by the user tapping
                // outside it, so it closes through onCloseButtonClicked.
                bottomSheetDialogFragment = SummaryBottomSheetFragment.newInstance(presenter.getSelectedFlightList(mFlightResponse), mFlightResponse.getSearchRequest());
                bottomSheetDialogFragment.setCancelable(false);
                bottomSheetDialogFragment.show(getSupportFragmentManager(), bottomSheetDialogFragment.getTag());
            }
            break;
        }
    }

    @Override
    public void onAgreeButtonClick() {
        // Recorded first, so later continue taps skip the route message popup.
        isAgreeButtonClicked = true;
        continueTofareListing();
    }

    private void continueTofareListing() {
        // Deep cloning lets unselected flights be pruned without changing the response the pages
        // display. If the clone is null, nothing is sent.
        MulticityFlightResponse multicityFlightResponse = Utils.deepClone(this.mFlightResponse);
        if (null != multicityFlightResponse) {
            MulticityFlightFareRequest request = new MulticityFlightFareRequest();
            // The search request is copied before pruning, and the pruned segments then carry only
            // the selected flights, one list per segment.
            request.setSearchRequest(multicityFlightResponse.getSearchRequest());
            removeUnseletedFlight(multicityFlightResponse);
            request.setSegments(multicityFlightResponse.getSegments());
            Logger.print(request);
            presenter.selectFare(this.securityToken, request);
        }
    }

    @Override
    public void onMulticityFareError(AlviRenError error) {
        showApiError(error);
    }

    @Override
    public void onMulticityFareSuccess(MulticityFlightResponse model, String securityToken) {
        // Progress stays up until the extras write completes. hideProgress runs in the listener
        // unless the activity is finishing.
        showProgress();

        final Intent startSelectFareIntent = new Intent(MulticityFlightListingActivity.this, MulticitySelectFareActivity.class);
        List<Message> messages = new ArrayList<>();
        messages.addAll(model.getMessages());
        // Messages are copied into a new list and de-duplicated before being stored for the next
        // screen.
        messages = presenter.removeDuplicateMessages(messages);
        WrapperModelReviewPage wrapperModelReviewPage = new WrapperModelReviewPage();
        wrapperModelReviewPage.setExtraFlightResponse(model.getSegments());
        wrapperModelReviewPage.setExtraFlightCombinable(model.getCombinables());
        wrapperModelReviewPage.setExtraConnectingODList(model.getConnectingODs());
        wrapperModelReviewPage.setExtraConversion((HashMap) model.getConversions());
        // True when the fare view is "cash" in any letter case, and false for every other value.
        wrapperModelReviewPage.setExtraViewFareIn(selectedViewFare.equalsIgnoreCase("cash") ? true : false);
        wrapperModelReviewPage.setExtraSearchRequest(model.getSearchRequest());
        wrapperModelReviewPage.setExtraPayload(payloadString);
        wrapperModelReviewPage.setExtraAvailabilityRequest(model.getSearchRequest());
        wrapperModelReviewPage.setExtraMesages(messages);
        // The extras are written asynchronously under this key. The fare screen is started for a
        // result only if the write succeeds, and the intent itself carries no extras.
        new NavigationExtrasHelper<WrapperModelReviewPage>().saveExtrasAsync("MULTI_CITY_SELECT_FARE", wrapperModelReviewPage,
                new NavigationExtrasHelper.WriteStatusListener() {
                    @Override
                    public void onComplete(String uniqueId, boolean isSuccess) {
                        if (isFinishing()) {
                            return;
                        }

                        if (isSuccess) {
                            startActivityForResult(startSelectFareIntent, REQUEST_SELECT_FARE);
                        }

                        hideProgress();
                    }
                });
    }

    @Override
    public void onMulticityPayloadResSuccess(String payload) {
        // The raw payload is stored first, so if decoding fails the undecoded form is what gets
        // sent.
        this.payloadString = payload;
        String paxDetails = preparePaxDetails();
        try {
            // UTF-8 URL decoding turns "%2B" into "+" and a literal "+" into a space.
            this.payloadString = URLDecoder.decode(payload, "UTF-8");
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        presenter.getMulticityFlightList(paxDetails, this.payloadString, selectedCabin, selectedViewFare);
    }

    private String preparePaxDetails() {
        StringBuilder paxBuilder = new StringBuilder();
        // Builds a compact pax code that omits zero counts: 2 adults, 0 children and 1 infant give
        // "a2i1", and all zeros give an empty string. paxInfo must be non-null.
        if (paxInfo.getAdultCount() > 0) {
            paxBuilder.append("a").append(paxInfo.getAdultCount());
        }
        if (paxInfo.getChildCount() > 0) {
            paxBuilder.append("c").append(paxInfo.getChildCount());
        }
        if (paxInfo.getInfantCount() > 0) {
            paxBuilder.append("i").append(paxInfo.getInfantCount());
        }
        return paxBuilder.toString();
    }

    @Override
    public void onMulticityPayloadResError(AlviRenError error) {
        showApiError(error);
    }

    private void setupViewPager(ViewPager viewPager, List<Segment> segments) {
        // A fresh adapter is created on every call. Each fragment receives its segment index, and
        // every segment must have a non-null route.
        pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        for (int i = 0; i < segments.size(); i++) {
            Segment segment = segments.get(i);
            String tabName = segment.getRoute().replace("_", "-");
            pagerAdapter.addFragment(MulticityFlightListFragment.newInstance(i), tabName);
        }
        viewPager.setAdapter(pagerAdapter);

    }

    /**
     * Reads its pages from the activity's mFragmentList, so any change to that list changes what
     * the adapter serves.
     */
    class ViewPagerAdapter extends FragmentStatePagerAdapter {

        ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }


        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The title is built from the search criterion at the same index, for example origin
            // "DXB" and dest "LHR" give "DXB-LHR". This needs the criteria list to be aligned with
            // the pages.
            return mFlightResponse.getSearchRequest().getSearchCriteria().get(position).getOrigin() + "-" + mFlightResponse.getSearchRequest().getSearchCriteria().get(position).getDest();
        }

        /**
         * if fragments are added or removed, calling notifyDataSetChanged() will call this method
         * to find out if the position of each fragment in the adapter has changed. if so the view
         * will be re-created
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Override
        public Parcelable saveState() {
            // Returns no saved fragment state, so the adapter itself restores nothing when the
            // state is reloaded.
            return null;
        }


    }

    /**
     * Inflates a custom tab whose root view is a TextView and sets it to the route with
     * underscores turned into hyphens. Indexes with no tab are skipped.
     */
    private void setupTab(List<Segment> segments) {
        for (int i = 0; i < segments.size(); i++) {
            Segment segment = segments.get(i);
            View view = LayoutInflater.from(MulticityFlightListingActivity.this).inflate(R.layout.layout_multicity_custom_tab, null);
            String tabName = segment.getRoute().replace("_", "-");
            ((TextView) view).setText(tabName);
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null)
                tab.setCustomView(view);
        }
    }

    @Override
    protected void onDestroy() {
        // Updates are removed before the references are cleared, because clearing nulls the
        // service and would turn the removal into a no-op.
        super.onDestroy();
        unregisterMulticityBackPressReceiver();
        removeLocationUpdate();
        clearLocationClassReferences();

    }

    @Override
    public void onFilterClick(String sortOption) {
        // Stored on the current segment as well, so reopening the dialog on this page shows this
        // choice while other segments keep their own.
        this.sortOptionSelected = sortOption;
        mFlightResponse.getSegments().get(viewPager.getCurrentItem()).setSortOption(sortOption);
        updateFragmentOnFilterClick(viewPager.getCurrentItem());
    }

    /**
     * this method is used to update sort option
     */
    private void updateSortOption() {
        // The default depends on whether the segment's flights form a connection route. Segments
        // without flights keep a null option, and setSortOptionSelected then falls back to the
        // default.
        for (Segment segment : mFlightResponse.getSegments()) {
            if (!CollectionUtil.isNullOrEmpty(segment.getFlights())) {
                segment.setSortOption(FlightUtils.getMulticityDefaultSortType(FlightUtils.isConnectionRoute(segment.getFlights())));
            }
        }
    }

    @Override
    public void showHideContinueToFareBtn() {
        // With a selection on the current segment, continue is shown and sort is hidden. Without
        // one, the reverse applies.
        boolean isFlightSelected = hasSelectedFlight();
        continueToFareBtn.setVisibility(isFlightSelected ? View.VISIBLE : View.GONE);
        sortButton.setVisibility(isFlightSelected ? View.GONE : View.VISIBLE);
        if (viewPager.getCurrentItem() == mFlightResponse.getSegments().size() - 1) {
            String continuetoTitle = ViewUtils.getResourceValue("Multicity_fare_continue");
            this.continueToFareBtn.setText(continuetoTitle);
        } else {
            // Reached only when the current page is not the last one, so the index + 1 is always
            // within the segment list.
            String route = mFlightResponse.getSegments().get(viewPager.getCurrentItem() + 1).getRoute();
            if (null != route && route.contains("_")) {
                String continuetoTitle = ViewUtils.getResourceValue("Multicity_fare_continue");
                this.continueToFareBtn.setText(continuetoTitle);
            } else {
                String continuetoTitle = ViewUtils.getResourceValue("Multicity_fare_continue");
                this.continueToFareBtn.setText(continuetoTitle);
            }


        }
    }

    @Override
    public void onCloseButtonClicked() {
        // Dismissal is skipped while finishing, and any exception from dismiss is only printed.
        if (!(isFinishing())) {
            try {
                if (bottomSheetDialogFragment != null)
                    bottomSheetDialogFragment.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void removeUnseletedFlight(MulticityFlightResponse multicityFlightResponse) {
        // Iterator.remove prunes flights in place while iterating. Segments are kept even when no
        // flight is left in them.
        for (Iterator<Segment> segmentsIterator = multicityFlightResponse.getSegments().iterator(); segmentsIterator.hasNext(); ) {
            Segment segment = segmentsIterator.next();
            for (Iterator<Flight> flightIterator = segment.getFlights().iterator(); flightIterator.hasNext(); ) {
                Flight flight = flightIterator.next();
                if (!flight.isSelected()) {
                    flightIterator.remove();
                }
            }
        }
    }

    @Override
    public void updateSwipeState() {
        // With a selection, the pager allows SwipeDirection.right and only the tab at selectedPos
        // + 1 stays enabled, so on page 1 only tab 2 is tappable. Without a selection, swiping is
        // set to none and every tab is disabled.
        int selectedPos = viewPager.getCurrentItem();

        boolean hasSelectedFlight = hasSelectedFlight();
        if (hasSelectedFlight) {
            viewPager.setAllowedSwipeDirection(SwipeDirection.right);
            // Child 0 of the TabLayout is the strip that holds one view per tab, so its children
            // are the individual tab views.
            ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
            int tabsCount = vg.getChildCount();
            for (int j = 0; j < tabsCount; j++) {
                ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);
                if (vgTab != null) {
                    if (j == selectedPos + 1)
                        vgTab.setEnabled(true);
                    else if (j < selectedPos)
                        vgTab.setEnabled(false);
                    else
                        vgTab.setEnabled(false);
                }
            }
        } else {
            viewPager.setAllowedSwipeDirection(SwipeDirection.none);
            ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
            int tabsCount = vg.getChildCount();
            for (int j = 0; j < tabsCount; j++) {
                ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);
                if (vgTab != null) {
                    if (j < selectedPos)
                        vgTab.setEnabled(false);
                    else
                        vgTab.setEnabled(false);
                }
            }
        }
    }

    private void setDefaultSortType() {
        // Uses the default for a non-connection route. This is also the fallback when the current
        // segment has no sort option.
        sortOptionSelected = FlightUtils.getMulticityDefaultSortType(false);
    }

    private void setSortOptionSelected() {
        // Uses the current segment's stored option when there is one. Otherwise, or when nothing
        // is loaded, it falls back to the default.
        if (null != mFlightResponse && !CollectionUtil.isNullOrEmpty(mFlightResponse.getSegments())) {
            if (mFlightResponse.getSegments().get(viewPager.getCurrentItem()).getSortOption() != null) {
                this.sortOptionSelected = mFlightResponse.getSegments().get(viewPager.getCurrentItem()).getSortOption();
            } else {
                setDefaultSortType();
            }

        } else {
            setDefaultSortType();
        }
    }

    private List<Flight> getSelectedFlightList() {
        // Collects the selected flights from all segments in segment order. The result feeds the
        // route popup and its message dates.
        List<Flight> flightList = new ArrayList<>();
        for (Segment segment : mFlightResponse.getSegments()) {
            for (Flight flight : segment.getFlights()) {
                if (flight.isSelected()) {
                    flightList.add(flight);
                }
            }
        }
        return flightList;
    }

    /**
     * this method is used to enable/disable ui fields for user interactions
     *
     * @param isUserInteractionRequired
     */
    private void refreshUIAccessibility(boolean isUserInteractionRequired) {
        // Sends the editable state as a local broadcast under IS_EDITABLE. Any exception is
        // swallowed, so a failed send leaves the fields unchanged.
        try {
            Intent intent = new Intent(MULTICITY_UI_EDITABLE_STATUS_REFRESH);
            intent.putExtra(IS_EDITABLE, isUserInteractionRequired);
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        } catch (Exception exception) {
        }

    }
}
