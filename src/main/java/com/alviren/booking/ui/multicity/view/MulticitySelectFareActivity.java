/*
 * Runs the multicity fare choice as a pager with one page per segment, where swiping is disabled
 * and the Continue button moves from page to page. Data comes from navigation extras.
 * Connecting-OD pairs are merged so that the second flight rides as the connecting flight of the
 * first and loses its own page. Each Continue narrows a shared working list of combinables, and
 * the next page then shows only fares that appear in a remaining combinable. On the last page the
 * selections across all legs are aligned to one combinable and the presenter confirms the fare. A
 * successful confirmation opens passenger details, and a failed one shows an error dialog.
 */
package com.alviren.booking.ui.multicity.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alviren.booking.R;
import com.alviren.booking.analytics.appsflyer.AppsFlyerUtil;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.models.FareType;
import com.alviren.booking.api.models.Flight;
import com.alviren.booking.api.models.Message;
import com.alviren.booking.api.models.Segment;
import com.alviren.booking.api.requests.AvailabilityRequest;
import com.alviren.booking.api.responses.Combinable;
import com.alviren.booking.api.responses.ConnectingOD;
import com.alviren.booking.api.responses.FareConfirmationResponse;
import com.alviren.booking.navigation.NavigationExtrasHelper;
import com.alviren.booking.navigation.model.WrapperModelReviewPage;
import com.alviren.booking.preferences.AlviRenPreferenceManager;
import com.alviren.booking.ui.activities.BaseNavDrawerActivity;
import com.alviren.booking.ui.fareconfirmation.view.FareConfirmationActivity;
import com.alviren.booking.ui.flightlisting.presenter.FlightListFragmentPresenterImpl;
import com.alviren.booking.ui.multicity.adapters.CarouselPagerAdapter;
import com.alviren.booking.ui.multicity.dialogs.ViewFareInDialog;
import com.alviren.booking.ui.multicity.enums.SwipeDirection;
import com.alviren.booking.ui.multicity.presenter.MulticityFareConfirmationPresenterImpl;
import com.alviren.booking.ui.multicity.presenter.interfaces.MulticityFareConfirmationPresenter;
import com.alviren.booking.ui.multicity.view.interfaces.MuticityFareConfirmationView;
import com.alviren.booking.ui.paxdetails.view.PaxDetailsActivity;
import com.alviren.booking.ui.views.ErrorPopUpDialog;
import com.alviren.booking.utils.FileUtils;
import com.alviren.booking.utils.Logger;
import com.alviren.booking.utils.NumberUtils;
import com.alviren.booking.utils.Utils;
import com.alviren.booking.utils.ViewUtils;
import com.alviren.booking.utils.collection.CollectionUtil;
import com.alviren.booking.utils.resource.AppResourceFile;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * Serves as the pager's page listener, the listener for its fragments' callbacks, the presenter's
 * view and the error dialog's listener, so most entry points here are callbacks from those
 * collaborators.
 */
public class MulticitySelectFareActivity extends BaseNavDrawerActivity implements BaseNavDrawerActivity.ContentVIewInflationListener, ViewPager.OnPageChangeListener, SelectFareFragment.MulticityFareListFragmentListener, MuticityFareConfirmationView, ErrorPopUpDialog.ErrorPopUpDialogListener {

    private TextView toolBarTitle, toolbarSubTitle, notificationCount;
    private ImageView logoImage;
    private AppCompatImageButton upButton;
    private FloatingActionButton filterBtn;
    public MulticityViewPager pager;
    private Button continueToNextBtn;
    public CarouselPagerAdapter pagerAdapter;
    private Intent dataIntent;
    private WrapperModelReviewPage reviewPageDataHolder;
    private List<Segment> segmentList;
    /**
     * Deep-cloned after connecting flights are merged. Filters read each leg's full fare list from
     * here, while segmentList holds the narrowed lists, so repeated narrowing always starts from
     * the full set.
     */
    private List<Segment> mainSegmentList; //holding same data as segmnet list. But since segmnet is modified, keeping this as a copy of the original data
    private List<ConnectingOD> connectingODs;
    /**
     * Each filter step replaces this with a new list holding the surviving combinables. It is
     * restored from combinableListCopy when the last leg has a connection.
     */
    private List<Combinable> combinableListProcessed; // keeping this list of data which is to be trimmed
    /**
     * Refreshed from the processed list once the second-to-last leg is confirmed. It then serves
     * as the snapshot that the last leg's connection handling resets to.
     */
    private List<Combinable> combinableListCopy; // for keeping original data
    private List<Message> messageList;
    private HashMap conversions;
    private AvailabilityRequest availabilityRequest;
    private MulticityFareConfirmationPresenter presenter;
    private ErrorPopUpDialog errorDialog;
    /**
     * Read here when the instance is built and read again in initializeActivity. After that it
     * changes only through the view-fare-in dialog callback.
     */
    private boolean isSelectedViewTypeCash = Flight.isFareTypeCash();
    /**
     * Keyed by segment position, with the connection LFID as the value. A repeated position
     * overwrites its entry, so the map size counts distinct segments whose connection has been
     * processed. That size is the offset used by getCombinablePosition.
     */
    private Map<Integer, String> connectionFlightMap = new HashMap<>();
    /**
     * Set by each onFareSelected call. The analytics map uses it to choose whose route to report.
     */
    private int selectedSegmentPos = 0;
    public static final String EXTRA_MESSAGES = "messages";
    public static final String EXTRA_IS_COMING_FROM_MULTICITY = "extra_coming_from_multicity";
    public static final String EXTRA_FLIGHT_RESPONSE = "extra_flight_response";
    public static final String EXTRA_FLIGHT_CONN_OD = "extra_flight_connection_OD";
    public static final String EXTRA_PAYLOAD = "payload";
    public static final String EXTRA_SEARCH_REQUEST = "search_request";
    public static final String EXTRA_FLIGHT_COMBINABLES = "extra_flight_combinables";
    public static final String EXTRA_FLIGHT_CONVERSION = "extra_flight_conversions";
    public static final String EXTRA_AVAILABILITY_REQUEST = "availability_request";
    public static final String EXTRA_VIEW_FARE_IN = "view_fare_in";


    /**
     * Finishes directly, so the fragment back-stack pop in onBackPressed is skipped.
     */
    @OnClick(R.id.backButton)
    public void backButtonClicked(View view) {
        finish();
    }

    /*
   Receiver to receive back press local broadcast.
    */
    private BroadcastReceiver multicityBackPressReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            // Fires on the local broadcast action registered in onCreate. Any exception from
            // finishing is printed rather than thrown back into the broadcast dispatch.
            try {
                finish();
            } catch (Exception e) {
                e.printStackTrace();
            }


        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The inflation listener is set before setContentView, and the later steps dereference the
        // view fields that findViews assigns. Moving those steps ahead of setContentView would
        // leave the fields null.
        super.onCreate(savedInstanceState);
        setContentViewInflationListener(this);
        setContentView(R.layout.activity_multicity_select_fare);
        ButterKnife.bind(this);
        setToolbarBackground(R.color.fare_list_tab_color);
        setToolbarBackImage(R.drawable.ic_navigation_back_black);
        setToolbarBreadCrumImage(R.drawable.navigation_menu_black);
        setToolbarBreadCrumBackgroundImage(0);
        setNavBarItems();
        setFont();
        registerMulticityBackPressReceiver();
        // Must run before setCMSLabels and updateContinueButtonText, because those read
        // segmentList and pager, which are filled here.
        initializeActivity();
        setCMSLabels();
        // No path in this class passes true, so the filter button stays hidden after each call.
        setFilterButtonVisibility(false);
    }


    @Override
    public void findViews(DrawerLayout drawerLayout) {
        toolBarTitle = drawerLayout.findViewById(R.id.toolbar_title);
        toolbarSubTitle = drawerLayout.findViewById(R.id.toolbarSubTitle);
        notificationCount = drawerLayout.findViewById(R.id.notification_count);
        logoImage = drawerLayout.findViewById(R.id.logo);
        upButton = drawerLayout.findViewById(R.id.upBtn);
        filterBtn = drawerLayout.findViewById(R.id.filterBtn);
        pager = findViewById(R.id.selectFarePager);
        continueToNextBtn = drawerLayout.findViewById(R.id.continueToNextBtn);
        continueToNextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleContinueButtonClick();
            }
        });

        filterBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new ViewFareInDialog(MulticitySelectFareActivity.this, isSelectedViewTypeCash, MulticitySelectFareActivity.this).showDialog();
            }
        });

    }

    /**
     * Labels come from CMS keys rather than string resources. updateContinueButtonText later
     * overwrites the Continue label.
     */
    private void setCMSLabels() {
        toolBarTitle.setText(ViewUtils.getResourceValue("Multicity_select_fare_title"));
        continueToNextBtn.setText(ViewUtils.getResourceValue("Multicity_fare_continue"));
    }

    /**
     * Loads the extras lazily and caches them, so later calls return the same holder. It returns
     * null when no extras were saved under this key, and every caller but initializeActivity
     * dereferences the result directly.
     */
    private WrapperModelReviewPage getData(){
        if(reviewPageDataHolder ==null){
            reviewPageDataHolder = new NavigationExtrasHelper<WrapperModelReviewPage>()
                    .getExtras("MULTI_CITY_SELECT_FARE");
        }
        return reviewPageDataHolder;
    }



    /**
     * When extras are missing, every list stays null and no pager is built. The order matters: the
     * decimal count is taken before merging, the combinables are cloned before any filtering, and
     * mainSegmentList is cloned only after checkForConnectingODs, so the copy holds merged
     * segments with their connecting flights attached.
     */
    private void initializeActivity() {
        isSelectedViewTypeCash = Flight.isFareTypeCash();
        presenter = new MulticityFareConfirmationPresenterImpl(this);
        // Stays hidden until a fare on the current page is selected.
        continueToNextBtn.setVisibility(View.GONE); //for making this gone initially until data is loaded.

        if(getData()!=null && getData().getExtraFlightResponse()!=null) {
            segmentList = getData().getExtraFlightResponse();
            setDecimalPlace(segmentList);
            conversions = getData().getExtraConversion();
            connectingODs = getConnectingODList();
            messageList = getData().getExtraMesages();
            availabilityRequest = getData().getExtraAvailabilityRequest();

            combinableListCopy = getData().getExtraFlightCombinable();
            combinableListProcessed = (List) Utils.deepClone(combinableListCopy);

            checkForConnectingODs();
            mainSegmentList = (List) Utils.deepClone(segmentList);

            setupViewPager();
        }
    }

    @Override
    public List<ConnectingOD> getConnectingODList() {
        return getData().getExtraConnectingODList();
    }

    /**
     * For each OD pair, the first flight gets the second as its connecting flight, and the
     * second's segment is removed. Example: segments [LF1, LF2, LF3] with pair (LF1, LF2) become
     * [LF1 with LF2 attached, LF3]. A pair is skipped when either flight is not the first flight
     * of some remaining segment.
     */
    private void checkForConnectingODs() {
        if (connectingODs != null) {
            for (int i = 0; i < connectingODs.size(); i++) {
                String lfId1 = connectingODs.get(i).getLFID1();
                String lfId2 = connectingODs.get(i).getLFID2();
                Flight flight1 = getFlightByLfId(lfId1);
                Flight flight2 = getFlightByLfId(lfId2);
                if (flight1 != null && flight2 != null) {
                    flight1.setConnectingFlight(flight2);
                    updateFlightWithConnectingFlight(flight1, lfId1);
                    removeConnectingFlight(lfId2);
                }
            }
        }
    }

    /**
     * Compares LFIDs case-insensitively and writes the flight into slot 0 of the first matching
     * segment only.
     */
    private void updateFlightWithConnectingFlight(Flight flight1, String lfId1) {
        for (int i = 0; i < segmentList.size(); i++) {
            Flight flight = segmentList.get(i).getFlights().get(0);
            if (flight.getLfId().equalsIgnoreCase(lfId1)) {
                segmentList.get(i).getFlights().set(0, flight1);
                break;
            }
        }
    }

    /**
     * Stops at the first match. Because it breaks right after remove, removing during the index
     * loop cannot skip an element.
     */
    private void removeConnectingFlight(String lfId2) {

        for (int i = 0; i < segmentList.size(); i++) {
            Flight flight = segmentList.get(i).getFlights().get(0);
            if (flight.getLfId().equalsIgnoreCase(lfId2)) {
                segmentList.remove(i);
                break;
            }
        }
    }

    /**
     * Looks only at each segment's first flight and skips null segments and empty flight lists. It
     * returns null when nothing matches.
     */
    private Flight getFlightByLfId(String lfId) {
        if (!CollectionUtil.isNullOrEmpty(segmentList)) {
            for (int i = 0; i < segmentList.size(); i++) {
                if (segmentList.get(i) != null && !CollectionUtil.isNullOrEmpty(segmentList.get(i).getFlights()) && segmentList.get(i).getFlights().get(0) != null) {
                    Flight flight = segmentList.get(i).getFlights().get(0);
                    if (flight.getLfId().equalsIgnoreCase(lfId)) {
                        return flight;
                    }
                }
            }
        }
        return null;
    }

    // Stores the decimal count of the first fare's base fare as the desired decimal count
    private void setDecimalPlace(List<Segment> segments) {
        try {
            if (segments != null && !segments.isEmpty()) {
                List<Flight> flightList = segments.get(0).getFlights();
                if (flightList != null && !flightList.isEmpty()) {
                    int decimalCount = NumberUtils.getDecimalNumbersCount(flightList.get(0).getFareTypes().get(0).getFare().getBaseFare());
                    AlviRenPreferenceManager.getInstance().setDesiredDecimalCount(decimalCount);
                }
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * Adds one fragment per merged segment. Each fragment gets a deep clone of the segment's first
     * flight, so changes inside a fragment do not touch segmentList. The index i is the segment
     * position that fragment callbacks send back.
     */
    private void setupViewPager() {
        try {
            if (segmentList != null && segmentList.size() > 0) {
                pagerAdapter = new CarouselPagerAdapter(getSupportFragmentManager());
                for (int i = 0; i < segmentList.size(); i++) {
                    pagerAdapter.addFragment(SelectFareFragment.newInstance(Utils.deepClone(segmentList.get(i).getFlights().get(0)), conversions, isSelectedViewTypeCash, i, messageList, availabilityRequest));
                }
                pager.setAdapter(pagerAdapter);
                pager.addOnPageChangeListener(this);
                updateFlightNumber();
            }

            /*
             * Disabling swipe for viewpager
             * */
            if (pager != null) {
                // With swiping off, pages change only through setCurrentItem in
                // handleContinueButtonClick.
                pager.setAllowedSwipeDirection(SwipeDirection.none);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        updateContinueButtonText();
        updateFlightNumber();
        if(checkIfFareSelected(position)){
            continueToNextBtn.setVisibility(View.VISIBLE);
        }else{
            continueToNextBtn.setVisibility(View.GONE); // for hiding the continue button.
        }
    }

    /**
     * Reads the selection state from segmentList rather than from the fragment's clone.
     * onFareSelected keeps that state up to date.
     */
    private boolean checkIfFareSelected(int position) {
        List<FareType> fareTypeList = segmentList.get(position).getFlights().get(0).getFareTypes();
        for (FareType type : fareTypeList) {
            if (type.isSelected()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


    @Override
    public void onFareSelected(boolean isSelected, int segmentPosition, int fareListPosition, FareType fareType) {

        selectedSegmentPos = segmentPosition;
        deselectAllFareTypes(segmentList, segmentPosition);
        markSelectedFareTypeAsSelected(fareType, segmentList, segmentPosition, isSelected);
        if (isSelected) {
            continueToNextBtn.setVisibility(View.VISIBLE);
            updateContinueButtonText();
        } else
            continueToNextBtn.setVisibility(View.GONE); // for hiding the continue button.
    }

    /**
     * Matches by solution ID with equals and stops at the first match. A null selected solution ID
     * throws, and the exception is caught and printed.
     */
    private void markSelectedFareTypeAsSelected(FareType fareType, List<Segment> segmentList, int segmentPosition, boolean isSelected) {
        try {
            List<FareType> fareList = segmentList.get(segmentPosition).getFlights().get(0).getFareTypes();
            for (FareType type : fareList) {
                String selectedSolutionId = fareType.getFare().getSolutionId();
                String solutionId = type.getFare().getSolutionId();
                if (selectedSolutionId.equals(solutionId)) {
                    type.setSelected(isSelected);
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void sortByFare(List<FareType> combinableResultFilteredList) {
        sortOnFare(combinableResultFilteredList);
        removeDuplcateFare(combinableResultFilteredList);
    }

    /**
     * Sorts in place, in ascending order, by total fare after removing thousands separators, so
     * "1,234.50" compares as 1234.5. A total that is still not numeric throws
     * NumberFormatException, which is not caught here.
     */
    public void sortOnFare(List<FareType> fareTypeList) {

        Collections.sort(fareTypeList, new Comparator<FareType>() {
            @Override
            public int compare(FareType fare1, FareType fare2) {
                return Double.compare(Double.valueOf(fare1.getFare().getTotalFare().replaceAll(",", "")), Double.valueOf(fare2.getFare().getTotalFare().replaceAll(",", "")));
            }
        });

    }

    /**
     * When solution IDs repeat, the last fare type with that ID wins the map entry.
     */
    private Map<String, FareType> makeSolutionIdMapFromFareType(List<FareType> fareTypeList) {
        Map<String, FareType> map = new HashMap<>();
        for (FareType fareType : fareTypeList) {
            map.put(fareType.getFare().getSolutionId(), fareType);
        }
        return map;
    }


    /**
     * Fare type IDs are trimmed and compared case-insensitively, so "basic " and "BASIC" count as
     * duplicates. The list is refilled in place in the set's order.
     */
    private void removeDuplcateFare(List<FareType> fareTypeList) {

        Set<FareType> set = new TreeSet<>(new Comparator<FareType>() {
            @Override
            public int compare(FareType o1, FareType o2) {
                return o1.getFareTypeID().trim().compareToIgnoreCase(o2.getFareTypeID().trim());
            }
        });

        set.addAll(fareTypeList);
        fareTypeList.clear();
        fareTypeList.addAll(set);
    }

    @Override
    public boolean getIsFareViewTypeCash() {
        return isSelectedViewTypeCash;
    }

    @Override
    public void onViewfareInOptionSelected(boolean isSelectedViewTypeCash) {
        this.isSelectedViewTypeCash = isSelectedViewTypeCash;
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            SelectFareFragment selectFareFragment = (SelectFareFragment) pagerAdapter.getItem(i);
            if (selectFareFragment != null) {
                selectFareFragment.refreshFareList(this.isSelectedViewTypeCash);
            }
        }
        pagerAdapter.notifyDataSetChanged();
    }

    @Override
    public String getPayloadString() {
        return getData().getExtraPayload();
    }

    @Override
    public String getRouteOfSegment(int position) {
        try {
            if (!CollectionUtil.isNullOrEmpty(segmentList) && position >= 0 && position < segmentList.size() && segmentList.get(position) != null) {
                return segmentList.get(position).getRoute();
            }
            return "";
        } catch (Exception e) {
            Logger.e(e.getMessage());
            return "";
        }
    }

    @Override
    public AvailabilityRequest getSearchRequest() {
        return getData().getExtraSearchRequest();
    }

    @Override
    public String getCurrencyCode() {
        return segmentList.get(0).getCurrencyCode();
    }

    @Override
    public void onFareConfirmationSuccess(FareConfirmationResponse fareConfirmationResponse) {
        if (fareConfirmationResponse == null) {
            showError(null);
            return;
        }
        FileUtils.writeObjectToFile(AppResourceFile.CONVERSIONS.getFileName(), conversions);
        Intent intent = new Intent(this, PaxDetailsActivity.class);
        presenter.updatePassengerDetailsWithDefaultName(fareConfirmationResponse.getPassengerList());
        intent.putExtra("extra_fare_confirmation", (Parcelable) fareConfirmationResponse);
        intent.putExtra("extra_coming_from_multicity", true);
        startActivity(intent);
    }

    @Override
    public void onFareConfirmationError(AlviRenError error) {
        showError(error);
    }

    /**
     * The message comes from the error's CMS key when details exist, and otherwise from fixed
     * generic text. The dialog is kept in a field so onErrorOkButtonClicked can dismiss it. It is
     * not shown once the activity is finishing.
     */
    private void showError(AlviRenError error) {
        if (error != null && error.getErrorDetails() != null) {
            String message = ViewUtils.getExceptionValue(error.getErrorDetails().getCmsKey());
            errorDialog = new ErrorPopUpDialog(this, this, message);
        } else
            errorDialog = new ErrorPopUpDialog(this, this, "Something went wrong. Please try again.");
        if (!isFinishing())
            errorDialog.show();
    }

    /**
     * Callback method for fare confirmation
     */
    @Override
    public void goToFareConfirmationScreen() {
        // The flight list comes from segmentList with the chosen fares, while mainSegmentList,
        // with the full fare lists, goes along as the segment data. The list presenter is built
        // with a null view and used here only to update the flight list.
        showProgress();
        FileUtils.writeObjectToFile(AppResourceFile.CONVERSIONS.getFileName(), conversions);
        List<Flight> flightList = getFlightsWithSelectedFare();
        presenter.updateTotalFare(flightList);
        FlightListFragmentPresenterImpl flightListPresenter = new FlightListFragmentPresenterImpl(null);
        flightListPresenter.updateListWithFareTypePointsAndSecurityToken(conversions, flightList);
        Intent goToFareConfirmationView = new Intent(this, FareConfirmationActivity.class);
        WrapperModelReviewPage wrapperModelReviewPage = new WrapperModelReviewPage();
        wrapperModelReviewPage.setExtraMesages(messageList);
        wrapperModelReviewPage.setExtraSegmentList(mainSegmentList);
        wrapperModelReviewPage.setExtraConnectingODList(getConnectingODList());
        wrapperModelReviewPage.setExtraPayload(getPayloadString());
        wrapperModelReviewPage.setExtraIsComingFromMulticity(true);
        wrapperModelReviewPage.setExtraFlightsWithFareList(flightList);
        wrapperModelReviewPage.setExtraAvailabilityRequest(availabilityRequest);
        // The target activity starts only after the extras write reports success. Progress is
        // hidden in every other outcome except when the activity is already finishing.
        new NavigationExtrasHelper<WrapperModelReviewPage>()
                .saveExtrasAsync("FARE_CONFIRMATION", wrapperModelReviewPage, new NavigationExtrasHelper.WriteStatusListener() {
                    @Override
                    public void onComplete(String error, boolean success) {
                        // If the activity is finished, don't proceed further.
                        if (isFinishing()) {
                            return;
                        }
                        if (success) {
                            MulticitySelectFareActivity.this.startActivity(goToFareConfirmationView);
                        }
                        hideProgress();
                    }
                });
    }

    /**
     * @return array list with flight and corresponding selected fare types. Additionally the connecting flight added
     */
    @Override
    public List<Flight> getFlightsWithSelectedFare() {
        List<Flight> flightsAndFares = new ArrayList<>();
        for (int i = 0; i < segmentList.size(); i++) {
            Flight flight = segmentList.get(i).getFlights().get(0);
            FareType fareType = getSelectedFare(flight);
            flight.setSelectedFare(fareType);
            flightsAndFares.add(flight);
            if (flight.getConnectingFlight() != null) {
                Flight tempFlight = flight.getConnectingFlight();
                FareType tempFareType = getSelectedFare(tempFlight);
                tempFlight.setSelectedFare(tempFareType);
                flightsAndFares.add(tempFlight);
            }
        }
        return flightsAndFares;
    }

    @Override
    public void onErrorOkButtonClicked() {
        errorDialog.dismiss();
    }

    @Override
    public void onBackPressed() {
        // Checks the platform fragment manager's back stack, not the support manager that holds
        // the pager's fragments.
        if (getFragmentManager().getBackStackEntryCount() > 0) {
            getFragmentManager().popBackStack();
        } else {
            super.onBackPressed();
        }
    }

    private void setNavBarItems() {
        toolBarTitle.setTextColor(ContextCompat.getColor(this, R.color.dark));
        toolbarSubTitle.setTextColor(ContextCompat.getColor(this, R.color.dark));
        notificationCount.setVisibility(View.GONE);//Hide Notification icon.
        toolbarSubTitle.setVisibility(View.VISIBLE);
        logoImage.setVisibility(View.GONE);
        toolBarTitle.setVisibility(View.VISIBLE);
        // This placeholder is replaced by the page indicator once setupViewPager calls
        // updateFlightNumber.
        toolbarSubTitle.setText(getResources().getString(R.string.flight));
        upButton.setVisibility(View.VISIBLE);
    }

    private void setFont() {
        Typeface boldTypeface = ViewUtils.getBoldTypeface(this);
        Typeface lightTypeface = ViewUtils.getLightTypeface(this);

        // The title gets the light typeface and the subtitle the bold one.
        toolBarTitle.setTypeface(lightTypeface);
        toolbarSubTitle.setTypeface(boldTypeface);
    }

    /**
     * Turns the CMS template into a format string by making '#' into %s and dropping braces. A
     * template such as "Flight {#} of {#}" becomes "Flight 1 of 3" on the first of three pages.
     * The total counts merged segments, so a connected pair counts once.
     */
    private void updateFlightNumber() {
        String tex = ViewUtils.getResourceValue("Multicity_flight_indicator");
        tex = tex.replace("#", "%s");
        tex = tex.replace("{", "");
        tex = tex.replace("}", "");
        tex = String.format(tex, pager.getCurrentItem() + 1, segmentList.size());
        toolbarSubTitle.setText(tex);
    }


    /**
     * Checks whether the given solution id is part of any combinable.
     *
     * @return whether the solution id is combinable or not.
     */
    private boolean isCombinableFare(String solutionId, List<Combinable> combinableList) {
        if (combinableList != null) {
            for (Combinable combinable : combinableList) {
                if (combinable.getSolutions() != null &&  combinable.getSolutions().contains(solutionId)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * This method applies the combinable filter changes for the selected fare.
     */
    private void applyCombinabilityBeforeProceeding(int segmentPosition, FareType selectedFareType) {

        if (segmentPosition == segmentList.size() - 1) {
            // last selected flight
            checkConnectionFlightAndFilterCombinables(segmentPosition, selectedFareType);
            Combinable c = getCombinableFinalSolution(getCombinablePosition(segmentPosition),selectedFareType);
            if(c!=null){
                setSelectionToFaresOfAllLegWithCombinableSolution(c);
            }
        } else {
            // apply combinable rule for ever selected flight
            // apply connection selection rule if any

            /////////////// filtering current main leg as per his leg fare selection /////////////////
            List<String> clist = filterFareTypesWithFareTypeID(getFareTypesForSegmentPosition(segmentPosition), selectedFareType.getFareTypeID());
            filterCombinableArrayForFareTypes(getCombinablePosition(segmentPosition), clist);

            /////////////// filtering next main leg as per his leg fare selection /////////////////
            List<FareType> combinableFareTypesOfNextLFIDAndConnectionLeg = filterCombinables(combinableListProcessed, getCombinablePosition(segmentPosition + 1), mainSegmentList.get(segmentPosition + 1).getFlights().get(0).getFareTypes());
            if (combinableFareTypesOfNextLFIDAndConnectionLeg.size() > 0) {
                segmentList.get(segmentPosition + 1).getFlights().get(0).setFareTypes(combinableFareTypesOfNextLFIDAndConnectionLeg);
                updateFlightListData(segmentPosition + 1);
            }


            ///////////// check if connecting flight is present ///////////
            checkConnectionFlightAndFilterCombinables(segmentPosition, selectedFareType);
            // Snapshots the narrowed combinables before the last leg is shown, so a connection on
            // the last leg can start again from this state.
            if (segmentPosition == segmentList.size() - 2) {
                combinableListCopy.clear();
                combinableListCopy.addAll(combinableListProcessed);
            }
        }

    }


    /**
     * The connection is recorded in the map first, which raises the combinable offset for this
     * call's own getCombinablePosition and for every later segment. The connecting flight gets the
     * cheapest fare of the same fare type. On the last leg the processed list is reset to the
     * snapshot and filtered again by the main leg's fare type. Otherwise it is filtered by the
     * connection's solutions of that fare type.
     */
    private void checkConnectionFlightAndFilterCombinables(int segmentPosition, FareType selectedFareType) {

        Flight connectionFlight = getConnectionFlightIfPresentForSegment(segmentPosition);
        if(connectionFlight!=null){
            setProcessedConnectionFlight(segmentPosition,connectionFlight.getLfId());
            FareType selectedConnectionFareType = selectFareForConnectionFlight(connectionFlight, selectedFareType);
            if(segmentPosition == segmentList.size()-1){
                combinableListProcessed.clear();
                combinableListProcessed.addAll(combinableListCopy);
                /////////////// filtering current main leg which leg fare selection /////////////////
                List<String> clist = filterFareTypesWithFareTypeID(getFareTypesForSegmentPosition(segmentPosition), selectedFareType.getFareTypeID());
                filterCombinableArrayForFareTypes(getCombinablePosition(segmentPosition), clist);
            }else{
                if(selectedConnectionFareType!= null){
                    /////////////////// filter combinables based on connection fare solution ///////////////
                    List<String> list = filterFareTypesWithFareTypeID(getConnectionFlightFareTypesForSegmentPosition(segmentPosition),
                            selectedFareType.getFareTypeID());
                    filterCombinableArrayForFareTypes(getCombinablePosition(segmentPosition), list);
                }
            }

        }

    }


    /**
     * Filters the processed combinables with the solutions of the fare types matching the selected fare type.
     */
    private void filterCombinablesForTheSelection(int segmentPosition, FareType selectedFareType) {
        // Takes its solution IDs from mainSegmentList, which holds the full fare lists, so earlier
        // narrowing of segmentList does not hide matching fares.
        try{
            List<FareType> selectedFareTypeList = mainSegmentList.get(segmentPosition).getFlights().get(0).getFareTypes();
            filterCombinableArrayForFareTypes(segmentPosition, filterFareTypesWithFareTypeID(selectedFareTypeList, selectedFareType.getFareTypeID()));
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Filters the whole processed list, keeping each combinable whose solutions share at least one
     * ID with the list. Example: {1,4}, {2,5}, {3,6} filtered by [1,2] keep {1,4} and {2,5}. An
     * empty list removes everything. An exception, such as null solutions, leaves the list
     * unchanged because temp is not assigned.
     */
    private void filterCombinableArrayForFareTypes(int index, List<String> list) {

        try{
            List<Combinable> temp = new ArrayList<>();
            for (Combinable c : combinableListProcessed) {
                if (!Collections.disjoint(c.getSolutions(), list)) {
                    temp.add(c);
                }
            }
            combinableListProcessed = temp;
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Reads from mainSegmentList. Any missing link in the chain gives an empty list, and filtering
     * with an empty list empties the combinables.
     */
    private List<FareType> getConnectionFlightFareTypesForSegmentPosition(int segmentPosition) {
        try {
            return mainSegmentList.get(segmentPosition).getFlights().get(0).getConnectingFlight().getFareTypes();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    /**
     * Sorting in place before matching means the cheapest fare of the fare type gets selected on
     * the connecting flight. The match here is case-sensitive. Any exception gives null.
     */
    private FareType selectFareForConnectionFlight(Flight connectionFlight, FareType selectedFareType) {

        try {
            if (connectionFlight != null) {

                sortOnFare(connectionFlight.getFareTypes());

                return markFareTypeAsSelectedForFareTypeId(connectionFlight.getFareTypes(), selectedFareType.getFareTypeID());
            }

        } catch (Exception e) {}
        return null;
    }

    private void markSelectedFare(int solutionIDToMatch, List<FareType> list) {
        for (FareType sfl : list) {
            // Parses the solution ID as an int. The Integer unboxes before ==, so values are
            // compared, and a non-numeric ID throws.
            if (Integer.valueOf(sfl.getFare().getSolutionId()) == solutionIDToMatch) {
                sfl.setSelected(true);
                break;
            }
        }
    }

    /**
     * Marks only the first exact match and leaves existing selections as they are. It returns null
     * when no fare type ID matches.
     */
    private FareType markFareTypeAsSelectedForFareTypeId(List<FareType> list, String fareTypeID) {
        for (FareType sfl : list) {
            if(sfl.getFareTypeID().equals(fareTypeID)){
                sfl.setSelected(true);
                return sfl;
            }
        }
        return null;
    }

    /**
     * Selects only the first fare whose solution ID is in the list. A null argument leaves
     * everything unchanged.
     */
    private void markFareTypeSelectedWithSolutionId(List<FareType> list, List<String> solutionsIdList) {
        if(list!=null && solutionsIdList!=null){
            for (FareType sfl : list) {
                if(solutionsIdList.contains(sfl.getFare().getSolutionId())){
                    sfl.setSelected(true);
                    return;
                }
            }

        }
    }

    /**
     * Returns early when the flight or its connection is null. An empty flight list throws, and
     * the exception is caught and printed.
     */
    private void deselectAllFareTypes(List<Segment> segmentList, int segmentPosition) {
        try {
            Flight flight = segmentList.get(segmentPosition).getFlights().get(0);
            if (flight == null)
                return;
            deselectAllFareTypeSelections(flight.getFareTypes());
            if (flight.getConnectingFlight() == null)
                return;
            deselectAllFareTypeSelections(flight.getConnectingFlight().getFareTypes());
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void deselectAllFareTypeSelections(List<FareType> list) {
        if (list == null) {
            return;
        }
        for (FareType type : list) {
            if (type.isSelected()) {
                type.setSelected(false);
            }
        }
    }



    /**
     * Returns the solution IDs of all fares with the given fare type ID, keeping list order.
     * Example: [Basic s1, Flex s2, Basic s3] with "Basic" gives [s1, s3]. Empty IDs on either side
     * never match.
     */
    private List<String> filterFareTypesWithFareTypeID(List<FareType> list,String fareTypeID) {

        List<String> solutionsAll = new ArrayList<>();
        for(int i=0;i<list.size();i++){
            FareType t = list.get(i);
            if(!TextUtils.isEmpty(fareTypeID) && !TextUtils.isEmpty(t.getFareTypeID()) && fareTypeID.equals(t.getFareTypeID())){
                solutionsAll.add(t.getFare().getSolutionId());
            }
        }

        return solutionsAll;
    }
    private int getCurrentConnectionFlightCount() {
        return connectionFlightMap.size();
    }

    /**
     * Adds the number of connections recorded so far. Example: after segment 0's connection is
     * recorded, segment 1 maps to 2.
     */
    private int getCombinablePosition(int segmentPosition) {
        return segmentPosition + getCurrentConnectionFlightCount();
    }

    /**
     * @param segmentPosition for which flight we want to filter.
     * @param combinables     is the entity of all the combinables.
     * @param fareTypeList    is the entity which need to be filtered.
     * @return List of fare types.
     */
    @Override
    public List<FareType> filterCombinables(List<Combinable> combinables, int segmentPosition, List<FareType> fareTypeList) {
        List<FareType> fareTypes = new ArrayList<>();
        if (fareTypeList != null) {
            for (FareType t : fareTypeList) {
                if (t.getFare() != null && isCombinableFare(t.getFare().getSolutionId(), combinables)) {
                    fareTypes.add(t);
                }
            }
        }
        return fareTypes;
    }

    /**
     * Reads the full fare list from mainSegmentList and falls back to an empty list on any
     * exception.
     */
    private List<FareType> getFareTypesForSegmentPosition(int segmentPosition) {

        try {
            return mainSegmentList.get(segmentPosition).getFlights().get(0).getFareTypes();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }


    /**
     * Returns the first selected fare, or null when nothing is selected.
     */
    private FareType getSelectedFare(Flight flight) {
        for (FareType fareType : flight.getFareTypes()) {
            if (fareType.isSelected())
                return fareType;
        }
        return null;
    }

    private FareType getSelectedFareTypePosition() {

        List<FareType> fareTypeList = segmentList.get(pager.getCurrentItem()).getFlights().get(0).getFareTypes();
        for (FareType type : fareTypeList) {
            if (type.isSelected()) {
                return type;
            }
        }
        return null;
    }

    private void handleContinueButtonClick() {
        // Analytics and combinability run only when the current page has a selection, but the page
        // advances either way. On the last page the presenter takes over. Otherwise setCurrentItem
        // triggers onPageSelected, which updates the labels and the button.
        FareType selectedFareType = getSelectedFareTypePosition();
         if (selectedFareType != null) {
            logAppsFlyerFareSelectionEvent(selectedFareType);
            applyCombinabilityBeforeProceeding(pager.getCurrentItem(), selectedFareType);
        }


        if (pager.getCurrentItem() == segmentList.size() - 1) {
            // once selection for all done moving to the next screen.
            presenter.confirmFare();
        } else {
            pager.setCurrentItem(pager.getCurrentItem() + 1);
        }
    }

    @Override
    public void onSelectAndContinewSelected(int selectedFlightPosition, int fareListPosition, FareType type) {
        onFareSelected(true, selectedFlightPosition, fareListPosition, type);
        setFilterButtonVisibility(false);
        handleContinueButtonClick();
    }

    /**
     * The Handler posts to the calling thread's looper, and the posted task starts a new thread.
     * The event map is then built and logged off that thread, reading segmentList while the UI
     * keeps running.
     */
    private void logAppsFlyerFareSelectionEvent(final FareType selectedFareType) {
        final Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                new Thread() {
                    @Override
                    public void run() {
                        logAppsFlyerEvent("af_choose_fare", getFareSelectionEventMap(selectedFareType));
                    }
                }.start();
            }
        });
    }

    /**
     * The route joins the origin and destination city names with an underscore. The currency stays
     * empty when the fare or its code is missing. currentFlight may be null when passed to the
     * event builder.
     */
    private Map<String, Object> getFareSelectionEventMap(FareType selectedFareType) {
        String route = "";
        Flight currentFlight = null;

        if (!CollectionUtil.isNullOrEmpty(segmentList) && segmentList.get(selectedSegmentPos) != null) {
            currentFlight = segmentList.get(selectedSegmentPos).getFlights().get(0);

            if (currentFlight != null) {
                String origin = Utils.getAirportCityFromCode(currentFlight.getOrigin());
                String destination = Utils.getAirportCityFromCode(currentFlight.getDest());

                route = origin + "_" + destination;
            }

        }

        String currencyCode = "";
        if (selectedFareType != null && selectedFareType.getFare() != null && selectedFareType.getFare().getCurrencyCode() != null) {
            currencyCode = selectedFareType.getFare().getCurrencyCode();
        }

        return AppsFlyerUtil.getChooseFareEventObject(currentFlight, selectedFareType, availabilityRequest, route, "create", currencyCode);
    }

    /**
     * Compares fare type IDs case-insensitively and returns the first match, or null when there is
     * none.
     */
    private FareType getSelectedFareForConnection(Flight connectingFlight,FareType selectedMainFMyFareForConnectingFlightays) {
        for (FareType fareType : connectingFlight.getFareTypes()) {
            if(fareType.getFareTypeID().equalsIgnoreCase(selectedMainFMyFareForConnectingFlightays.getFareTypeID())){
                return fareType;
            }
        }
        return null;
    }

    @Override
    public void onKnowMoreSelected() {
        setFilterButtonVisibility(false);
        continueToNextBtn.setVisibility(View.GONE); // for hiding the continue button.
    }

    @Override
    public void onFareDetailsClose() {
        setFilterButtonVisibility(false);
        continueToNextBtn.setVisibility(View.VISIBLE);
    }

    /**
     * The route of the next segment must contain "_" separating two parts that fill the template.
     * Example: "DXB_LHR" gives DXB and LHR. A route without an underscore would throw when
     * values[1] is read.
     */
    private void updateContinueButtonText() {
        setFilterButtonVisibility(false);
        continueToNextBtn.setVisibility(View.VISIBLE);

        if (pager.getCurrentItem() == segmentList.size() - 1) {
            continueToNextBtn.setText(ViewUtils.getResourceValue("Multicity_fare_continue"));
        } else {
            String[] values = segmentList.get(pager.getCurrentItem() + 1).getRoute().split("_");
            String tex = ViewUtils.getResourceValue("Multicity_fare_next");
            tex = tex.replace("#", "%s");
            tex = tex.replace("{", "");
            tex = tex.replace("}", "");
            tex = String.format(tex, values[0], values[1]);
            continueToNextBtn.setText(tex);
        }

    }

    @Override
    public String getContinueButtonText(int position) {

        if (position == segmentList.size() - 1) {
            return ViewUtils.getResourceValue("Multicity_fare_continue");
        } else {
            String[] values = segmentList.get(position + 1).getRoute().split("_");
            String tex = ViewUtils.getResourceValue("Multicity_fare_next");
            tex = tex.replace("#", "%s");
            tex = tex.replace("{", "");
            tex = tex.replace("}", "");
            tex = String.format(tex, values[0], values[1]);
            return tex;
        }

    }

    private void setFilterButtonVisibility(boolean toVisible) {
        filterBtn.setVisibility(toVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Pushes a fresh deep clone, so the fragment never shares fare objects with segmentList.
     */
    private void updateFlightListData(int segmentPosition) {
        try {
            SelectFareFragment fragment = (SelectFareFragment) pagerAdapter.getItem(segmentPosition);
            if (fragment != null) {
                fragment.updateFlightData(Utils.deepClone(segmentList.get(segmentPosition).getFlights().get(0)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A repeated position overwrites its entry, so processing the same segment again does not
     * raise the offset.
     */
    private void setProcessedConnectionFlight(int segmentPosition,String lfId) {
        connectionFlightMap.put(segmentPosition,lfId);
    }

    /**
     * Reads segmentList, where connecting flights were attached during merging.
     */
    private Flight getConnectionFlightIfPresentForSegment(int segmentPosition) {

        Flight flight = segmentList.get(segmentPosition).getFlights().get(0);
        if(flight==null)
            return null;
        else
            return flight.getConnectingFlight();
    }


    /**
     * Returns "-1" when no fare is selected.
     */
    private String getPreviousSelectedFareSolutionId(int segmentPosition) {
        List<FareType> fareTypeList = segmentList.get(segmentPosition).getFlights().get(0).getFareTypes();
        String solutionId = "-1";
        for (FareType fareType : fareTypeList) {
            if (fareType.isSelected()) {
                solutionId = fareType.getFare().getSolutionId();
                break;
            }
        }

        return solutionId;
    }

    /**
     * For every leg and its connection, clears all selections, then selects the first fare whose
     * solution is in the combinable. A leg with no matching fare ends up with nothing selected. An
     * exception stops the pass partway through.
     */
    private void setSelectionToFaresOfAllLegWithCombinableSolution(Combinable combinable) {

        try{
            List<String> list = combinable.getSolutions();
            for(int i=0;i< segmentList.size();i++){
                Flight f = segmentList.get(i).getFlights().get(0);
                if(f!=null){
                    deselectAllFareTypeSelections(f.getFareTypes());
                    markFareTypeSelectedWithSolutionId(f.getFareTypes(),list);

                    if(f.getConnectingFlight()!=null){
                        deselectAllFareTypeSelections(f.getConnectingFlight().getFareTypes());
                        markFareTypeSelectedWithSolutionId(f.getConnectingFlight().getFareTypes(),list);
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }


    /**
     * Returns the first processed combinable that holds the selected solution. It returns null
     * when none holds it or on an exception, and in that case the caller leaves the selections as
     * they are.
     */
    private Combinable getCombinableFinalSolution(int segmentPosition, FareType selectedFareType) {
        try{
            for(Combinable combinable:combinableListProcessed){
                if(combinable.getSolutions().contains(selectedFareType.getFare().getSolutionId())){
                    return combinable;
                }
            }
        }catch (Exception e){
            e.printStackTrace();
            Logger.d("MulticitySelectFare","MulticitySelectFareActivity  getCombinableFinalSolution() - Cannot get combinable solution");
        }
        return null;
    }


    /*
      Method to reg back press receiver
     */
    private void registerMulticityBackPressReceiver() {
        // Listens on the local broadcast action that the receiver's finish handles. It is paired
        // with the unregister call in onDestroy.
        try {
            if (multicityBackPressReceiver != null) {
                LocalBroadcastManager.getInstance(this).registerReceiver(multicityBackPressReceiver,
                        new IntentFilter("multicity_review_page_back_press_event"));
            }
        } catch (Exception e) {
            Logger.e("multicityBackPressReceiver " + e.getMessage());
        }
    }

    /*
     Method to un reg back press receiver
     */
    private void unregisterMulticityBackPressReceiver() {
        try {
            if (multicityBackPressReceiver != null) {
                LocalBroadcastManager.getInstance(this).unregisterReceiver(multicityBackPressReceiver);
            }
        } catch (Exception e) {
            Logger.e("unregistermulticityBackPressReceiver " + e.getMessage());
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is destroyed before the receiver is removed, and both happen after
        // super.onDestroy.
        presenter.onDestroy();
        unregisterMulticityBackPressReceiver();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // onCreate has already called getData on this instance, so this returns the cached holder
        // unless none was found.
        getData();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        // Saves nothing beyond the framework state. After recreation, onCreate rebuilds the pages
        // from the extras, so the selections and the combinable narrowing held in fields are not
        // kept.
        super.onSaveInstanceState(outState);
    }
}
