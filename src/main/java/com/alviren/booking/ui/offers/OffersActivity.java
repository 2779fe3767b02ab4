/*
 * Shows flight offer campaigns for an origin location and lets the user open a flight search for a
 * listed fare. onCreate wires the views and asks the presenter for offers, and onOffersApiSuccess
 * stores the response and calls filterOffer. filterOffer is the central refresh: it reads the
 * campaign at currentOfferIndex, picks its economy or business fares from the checked radio
 * button, and then updates the headings, the error text, the fare list, the horizontal deal list
 * and the load-more button. Scrolling the deal list, switching class, choosing a location, loading
 * more fares and typing a search all change shared fields and then refresh through filterOffer or
 * filterSearchCity. Analytics events are posted through a Handler and sent from a new background
 * thread.
 */
package com.alviren.booking.ui.offers;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import com.alviren.booking.AlviRenApp;
import com.alviren.booking.R;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.models.AirportCategory;
import com.alviren.booking.api.models.AirportItem;
import com.alviren.booking.api.models.AirportListItem;
import com.alviren.booking.api.models.MetroItem;
import com.alviren.booking.api.models.OfferCabin;
import com.alviren.booking.api.models.PaxInfo;
import com.alviren.booking.api.models.SearchCriterium;
import com.alviren.booking.api.requests.AvailabilityRequest;
import com.alviren.booking.api.responses.AirportListResponse;
import com.alviren.booking.api.responses.AllCampaign;
import com.alviren.booking.api.responses.Business;
import com.alviren.booking.api.responses.Campaign;
import com.alviren.booking.api.responses.Economy;
import com.alviren.booking.api.responses.MetroListResponse;
import com.alviren.booking.api.responses.OffersResponse;
import com.alviren.booking.ui.activities.BaseNavDrawerActivity;
import com.alviren.booking.ui.activities.BaseToolbarActivity;
import com.alviren.booking.ui.flightsearch.searchflight.FlightSearchActivity;
import com.alviren.booking.ui.offers.adapter.OfferCityAdapter;
import com.alviren.booking.ui.offers.adapter.SpecialDealListAdapter;
import com.alviren.booking.ui.offers.adapter.SpecialFareListAdapter;
import com.alviren.booking.ui.offers.interfaces.OnOfferListItemClickListener;
import com.alviren.booking.ui.offers.presenter.OfferActivityPresenterImpl;
import com.alviren.booking.ui.offers.view.interfaces.OffersView;
import com.alviren.booking.ui.views.ErrorPopUpDialog;
import com.alviren.booking.utils.Utils;
import com.alviren.booking.utils.ViewUtils;
import com.alviren.booking.utils.collection.CollectionUtil;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class OffersActivity extends BaseNavDrawerActivity implements BaseToolbarActivity.ToolbarItemClickListener,
        BaseNavDrawerActivity.ContentVIewInflationListener, ErrorPopUpDialog.ErrorPopUpDialogListener, OffersView, TextWatcher, OnOfferListItemClickListener, SpecialDealListAdapter.OnDealListClickListener {

    /**
     * Intent extra flag. When it is true, the up button is hidden and onBackPressed does nothing,
     * so the user cannot leave this screen that way.
     */
    public static final String KEY_FROM_OFFER_DETAILS_THROUGH_NOTIFICATION = "coming_from_offer_details_notification_error";
    private TextView toolBarTitle;
    private ImageView logoImage;
    private RadioGroup radioGroupClass;
    private RadioButton rbtnEconomy;
    private RadioButton rbtnBusiness;
    private AppCompatImageButton upButton;
    private TextView specialOfferCityTextView;
    private TextView offerCountryTextView;
    private TextView offerFromHeadingTextView;
    private RecyclerView specialDealListView;
    private SpecialDealListAdapter specialDealADapter;
    private Button loadMoreBtn;
    private EditText searchCityEditText;
    private LinearLayout offersListLayout;
    private ImageView offerCountryDropDown;
    private RelativeLayout mainLayout;
    private TextView offerErrorTV;
    private RelativeLayout searchRL;
    private String userCountry;
    /**
     * Location entry last picked in the city dialog. Its value becomes both the displayed country
     * and the filter sent to the presenter.
     */
    private AllCampaign selectedUserCountry;
    /**
     * Position in offerObj.getCampaigns() of the campaign whose fares are shown. The scroll
     * listener sets it, a new offers response resets it to 0, and load more writes its result back
     * at this position.
     */
    private int currentOfferIndex = 0;
    TextView notificationCountView;
    private ErrorPopUpDialog errorDialog;
    private OfferActivityPresenterImpl presenter;
    /**
     * Id of the campaign at currentOfferIndex. When load more is tapped it is recorded in
     * listedOffers, and adjustLoadBtn checks it against that list.
     */
    private String currentCampaignId = "";
    private OffersResponse offerObj = null; // contains all the campaigns, the city list and user country
    private List<AllCampaign> offerCities = new ArrayList<>();
    private List<Campaign> offerList = new ArrayList<>();
    /**
     * Stays null until a location is picked in the dialog. It is passed to the presenter on every
     * fetch, and while it is null the user country comes from each response.
     */
    private String filterString = null;
    /**
     * Fares of the current campaign in the checked class. The search filters within this list, and
     * onOfferItemClick uses the clicked view's id as an index into it.
     */
    private List<? extends OfferCabin> filteredOfferList = new ArrayList<>();
    /**
     * Ids of campaigns for which more fares were already requested. adjustLoadBtn keeps the
     * load-more button hidden for these campaigns.
     */
    private List<String> listedOffers = new ArrayList<>();
    private String ALL_LOCATIONS = "All Locations";
    private List<Economy> economyOfferList;
    private List<Business> bussinesOfferList;

    /**
     * Looks up every view from the drawer layout passed in and sets their starting state. The
     * set-up methods that onCreate calls after setContentView read these fields, so this lookup
     * has to happen first.
     */
    @Override
    public void findViews(DrawerLayout drawerView) {
        toolBarTitle = (TextView) drawerView.findViewById(R.id.toolbar_title);
        notificationCountView = (TextView) drawerView.findViewById(R.id.notification_count);
        logoImage = (ImageView) drawerView.findViewById(R.id.logo);
        upButton = (AppCompatImageButton) drawerView.findViewById(R.id.upBtn);
        radioGroupClass = (RadioGroup) drawerView.findViewById(R.id.rgFlightSearch);
        rbtnEconomy = (RadioButton) drawerView.findViewById(R.id.rbCategory1);
        rbtnBusiness = (RadioButton) drawerView.findViewById(R.id.rbCategory2);
        specialOfferCityTextView = (TextView) drawerView.findViewById(R.id.specialOfferCityTextView);
        offerCountryTextView = (TextView) drawerView.findViewById(R.id.offerCountryTextView);
        offerFromHeadingTextView = (TextView) drawerView.findViewById(R.id.offerFromHeadingTextView);
        specialDealListView = (RecyclerView) drawerView.findViewById(R.id.secialDealsListView);
        loadMoreBtn = (Button) drawerView.findViewById(R.id.loadMoreBtn);
        searchCityEditText = (EditText) drawerView.findViewById(R.id.searchCityEditText);
        mainLayout = (RelativeLayout) drawerView.findViewById(R.id.mainRL);
        // Stays hidden until the first successful offers response makes it visible.
        mainLayout.setVisibility(View.GONE);
        offersListLayout = (LinearLayout) drawerView.findViewById(R.id.offersListLayout);
        offerCountryDropDown = (ImageView) drawerView.findViewById(R.id.offerCountryDropDown);
        // The activity is its own TextWatcher, so each edit ends in afterTextChanged and
        // filterSearchCity.
        searchCityEditText.addTextChangedListener(this);
        // Starts invisible; only adjustLoadBtn decides when the button may show.
        loadMoreBtn.setVisibility(View.INVISIBLE);
        offerErrorTV = (TextView) drawerView.findViewById(R.id.offerErrorTV);
        searchRL = (RelativeLayout) drawerView.findViewById(R.id.searchRL);
        offerCountryTextView.setText(ViewUtils.getResourceValue("Offer_all_location"));
    }

    /**
     * Registers the inflation listener before setContentView, and creates the presenter before the
     * first fetch. setListeners runs before setRadioButtons, so if checking Economy changes the
     * group's state, the listener runs filterOffer while offerObj is still null, and filterOffer
     * takes its early return. filterString is null here, so the first request carries no chosen
     * location.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewInflationListener(this);
        this.setContentView(R.layout.activity_offers);
        setNavBarItems();
        setListeners();
        setRadioButtons();
        setFont();
        setHorizontalScrollListener();
        setCMSLabels();
        presenter = new OfferActivityPresenterImpl(this);
        fetchOffers(filterString);
    }

    /**
     * Sets the texts from ViewUtils.getResourceValue keys and puts the search icon in the
     * right-hand drawable slot of the search field.
     */
    private void setCMSLabels() {

        searchCityEditText.setCompoundDrawablesWithIntrinsicBounds(null, null, getDrawableFromResource(R.drawable.svg_search_icon), null);
        searchCityEditText.setHint(ViewUtils.getResourceValue("Offer_search_field"));
        rbtnEconomy.setText(ViewUtils.getResourceValue("Offer_seg_0"));
        rbtnBusiness.setText(ViewUtils.getResourceValue("Offer_seg_1"));
        loadMoreBtn.setText(ViewUtils.getResourceValue("Offer_load_more"));

    }

    /**
     * Hands the location, or null for none chosen, to the presenter. This activity implements the
     * OffersView callbacks that receive the outcome.
     */
    private void fetchOffers(String userLocation) {
        presenter.getOffers(userLocation);
    }

    /**
     * Makes the deal list scroll horizontally and makes its scroll position choose the campaign.
     */
    private void setHorizontalScrollListener() {

        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        specialDealListView.setLayoutManager(manager);

        specialDealListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) specialDealListView.getLayoutManager();
                // The last item that is fully visible becomes the current campaign. Example: if
                // deals 0 to 2 are fully shown, the fares of campaign 2 are listed. NO_POSITION,
                // when no item is fully visible, keeps the previous index.
                int position = linearLayoutManager.findLastCompletelyVisibleItemPosition();

                if (position != RecyclerView.NO_POSITION) {
                    currentOfferIndex = position;
                    filterOffer();
                }

            }
        });
    }

    private void setFont() {
        Typeface tf = ViewUtils.getBoldTypeface(this);
        loadMoreBtn.setTypeface(tf);
    }

    /**
     * Hides the notification count and the logo, shows the text title, then sets the up button.
     */
    private void setNavBarItems() {
        notificationCountView.setVisibility(View.GONE);
        logoImage.setVisibility(View.GONE);
        toolBarTitle.setVisibility(View.VISIBLE);
        toolBarTitle.setText(ViewUtils.getResourceValue("Offers"));
        setUpButtonVisibility();
    }

    /**
     * Called from setNavBarItems and from onNewIntent.
     */
    private void setUpButtonVisibility() {

        if (isFromOfferDetailsNotificationError())
            upButton.setVisibility(View.GONE);
        else
            upButton.setVisibility(View.VISIBLE);
    }

    /**
     * Returns false when there is no intent, no extras bundle, or no value under the key.
     */
    private boolean isFromOfferDetailsNotificationError() {

        Bundle bundleExtras = getIntent() == null ? null : getIntent().getExtras();

        if (bundleExtras != null) {
            return bundleExtras.getBoolean(KEY_FROM_OFFER_DETAILS_THROUGH_NOTIFICATION, false);
        }

        return false;
    }

    private void setRadioButtons() {
        rbtnEconomy.setChecked(true);
    }

    private void setListeners() {
        radioGroupClass.setOnCheckedChangeListener(getOfferClassGroupChangeListener());
    }

    /**
     * Routes the up button to onBackPressed, so the same guards apply as for the system back key.
     */
    @OnClick(R.id.upBtn)
    public void backButtonClicked(View v) {
        onBackPressed();
    }

    @Override
    public void onToolbarLeftButtonClicked() {
        finish();
    }

    @Override
    public void onToolbarRightButtonCLicked() {

    }

    /**
     * Takes a View so it can serve as a click handler for the location row; the view itself is
     * ignored.
     */
    public void onOfferCityClicked(View v) {
        showOfferCityDialog();
    }

    /**
     * Lists the locations from offerObj in a single-choice dialog, so offerObj must already hold a
     * response. Picking one starts a new fetch for that location.
     */
    private void showOfferCityDialog() {

        AlertDialog.Builder builderSingle = new AlertDialog.Builder(this);
        builderSingle.setTitle(null);

        // Sorts the response's own list in place. The adapter and the click handler both read this
        // same sorted list, so the position `which` maps to the entry the user saw.
        // String.compareTo is case-sensitive, so "Zurich" sorts before "amsterdam".
        Collections.sort(offerObj.getAllCampaigns(), new Comparator<AllCampaign>() {
            @Override
            public int compare(AllCampaign o1, AllCampaign o2) {

                return o1.getValue().compareTo(o2.getValue());
            }
        });
        final OfferCityAdapter arrayAdapter = new OfferCityAdapter(this, offerObj.getAllCampaigns());

        builderSingle.setAdapter(arrayAdapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // Dropping the deal adapter makes the next filterOffer build a new one for the new
                // location's campaigns.
                specialDealADapter = null;

                selectedUserCountry = offerObj.getAllCampaigns().get(which);
                userCountry = selectedUserCountry.getValue();
                // Because filterString is no longer null, onOffersApiSuccess will not replace
                // userCountry with the country in the response. The key goes to analytics and the
                // value to the request.
                filterString = selectedUserCountry.getValue();
                logAppsFlyerOfferSelectOriginEvent(selectedUserCountry.getKey());
                logOfferLocationEvent(selectedUserCountry.getKey());
                fetchOffers(filterString);

            }
        });

        builderSingle.create().show();

    }

    /**
     * Rebuilds all the offer views from offerObj, currentOfferIndex and the checked class. The
     * scroll listener, the class toggle and both success callbacks call it, so it must tolerate
     * repeated calls with the same data.
     */
    private void filterOffer() {

        // With no campaigns, the search row and the toggle are hidden, the fares, deals and load
        // more of an earlier location are cleared, and the method returns early.
        if (offerObj == null || offerObj.getCampaigns() == null || offerObj.getCampaigns().size() == 0) {
            searchRL.setVisibility(View.INVISIBLE);
            findViewById(R.id.checkInToggle).setVisibility(View.INVISIBLE);
            filteredOfferList = new ArrayList<>();
            setSpecialFareListAdapter(filteredOfferList);
            specialDealListView.setAdapter(null);
            loadMoreBtn.setVisibility(View.INVISIBLE);

            return;
        }

        offerCities = offerObj.getAllCampaigns();
        // This is the response's own list, so the campaign that onMoreOffersApiSuccess sets into
        // offerObj.getCampaigns() is seen here.
        offerList = offerObj.getCampaigns();

        if (offerList != null && offerList.size() > 0) {
            currentCampaignId = offerList.get(currentOfferIndex).getId();

            // The wildcard list type lets the same field hold either the Economy or the Business
            // list.
            if (currentOfferIndex < offerList.size()) {
                if (rbtnEconomy.isChecked())
                    filteredOfferList = offerList.get(currentOfferIndex).getEconomy();
                else
                    filteredOfferList = offerList.get(currentOfferIndex).getBusiness();
            }
        }

        // The country is shown only when it equals one of the location values. Otherwise, for
        // example with a response country that is not in the list, the "all locations" labels are
        // used.
        if(userCountry!= null && checkForValidCountry(userCountry)) {
            offerFromHeadingTextView.setText(userCountry);
            offerFromHeadingTextView.setVisibility(View.VISIBLE);
            offerCountryTextView.setText(ViewUtils.getResourceValue("Offer_from") + " " + userCountry);
            specialOfferCityTextView.setText(ViewUtils.getResourceValue("Offer_special_fare") + " " + userCountry);
        } else {
            offerFromHeadingTextView.setVisibility(View.GONE);
            offerCountryTextView.setText(ViewUtils.getResourceValue("Offer_all_location"));
            specialOfferCityTextView.setText(ViewUtils.getResourceValue("Offer_all_location"));
        }

        // If the campaign has fares in either class, the toggle and search row are shown, and a
        // message appears when the checked class is empty. Example: Economy checked and only
        // business fares present gives "Offer_economy_not_available", with the toggle still
        // visible so the user can switch.
        if ((offerList.get(currentOfferIndex).getBusiness() != null && offerList.get(currentOfferIndex).getBusiness().size() != 0)
                || (offerList.get(currentOfferIndex).getEconomy() != null && offerList.get(currentOfferIndex).getEconomy().size() != 0)) {
            offerErrorTV.setVisibility(View.GONE);
            findViewById(R.id.checkInToggle).setVisibility(View.VISIBLE);
            radioGroupClass.setVisibility(View.VISIBLE);
            specialOfferCityTextView.setVisibility(View.VISIBLE);
            searchRL.setVisibility(View.VISIBLE);

            if (rbtnEconomy.isChecked()) {
                if (offerList.get(currentOfferIndex).getEconomy() == null || offerList.get(currentOfferIndex).getEconomy().size() == 0) {
                    offerErrorTV.setVisibility(View.VISIBLE);
                    offerErrorTV.setText(ViewUtils.getResourceValue("Offer_economy_not_available"));
                } else {
                    offerErrorTV.setVisibility(View.GONE);
                }
            } else {
                if (offerList.get(currentOfferIndex).getBusiness() == null || offerList.get(currentOfferIndex).getBusiness().size() == 0) {
                    offerErrorTV.setVisibility(View.VISIBLE);
                    offerErrorTV.setText(ViewUtils.getResourceValue("Offer_business_not_available"));
                } else
                    offerErrorTV.setVisibility(View.GONE);

            }
        } else {
            // The campaign has no fares in either class, so the class toggle, the heading and the
            // message are all hidden.
            offerErrorTV.setVisibility(View.GONE);
            radioGroupClass.setVisibility(View.GONE);
            specialOfferCityTextView.setVisibility(View.GONE);
            searchRL.setVisibility(View.INVISIBLE);
        }

        // The fare list is rebuilt on every call, whatever changed.
        setSpecialFareListAdapter(filteredOfferList);

        // The deal adapter is created only when it is null. Scroll events, which also call this
        // method, therefore keep the existing adapter and its position, and only a new response or
        // a location pick rebuilds it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (specialDealADapter == null) {
                    setSpecialDealAdapter();
                }

            }
        });


        // Runs last, after filteredOfferList and currentCampaignId are set for this pass.
        adjustLoadBtn();

    }

    /**
     * Exact, case-sensitive match against the location values. It reads offerObj, which
     * filterOffer has already checked is not null.
     */
    private boolean checkForValidCountry(String country) {

        for(AllCampaign code : offerObj.getAllCampaigns()) {
            if(country.equals(code.getValue()))
                return true;
        }
        return false;
    }

    /**
     * Shows the whole campaign list horizontally and routes deal taps to onDealClicked.
     */
    private void setSpecialDealAdapter() {
        specialDealADapter = new SpecialDealListAdapter(offerList, this);
        specialDealADapter.setOnDealClickedListener(this);
        specialDealListView.setAdapter(specialDealADapter);
    }

    /**
     * Builds a new adapter on each call and lets setUpList fill offersListLayout. It passes the
     * rows to show as well as the full filteredOfferList, so a search can show a subset of the
     * fares.
     */
    private void setSpecialFareListAdapter(List<? extends OfferCabin> dataList) {
        new SpecialFareListAdapter(this, dataList, filteredOfferList, offersListLayout, this)
                .setUpList();

    }

    /**
     * The button shows only when the current list has exactly 6 fares and more were not already
     * requested for this campaign. Example: 6 fares and a new id makes it visible; 5 or 7 fares,
     * or an id already in listedOffers, keeps it invisible.
     */
    public void adjustLoadBtn() {

        if (filteredOfferList.size() == 6 && !isCurrentCampaignLoaded(currentCampaignId)) {
            loadMoreBtn.setVisibility(View.VISIBLE);
        } else {
            loadMoreBtn.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Linear scan of listedOffers that compares each entry with the currentCampaignId field.
     */
    private boolean isCurrentCampaignLoaded(String currentCampId) {

        for (String campId : listedOffers) {
            if (campId.equals(currentCampaignId))
                return true;
        }
        return false;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Each edit, whether typed or set in code, filters the current fares again with the full text.
     */
    @Override
    public void afterTextChanged(Editable s) {
        filterSearchCity(s.toString());
    }

    @Override
    public void onOfferItemClick(View v) {

        // The clicked row's view id is used as its position in filteredOfferList.
        OfferCabin item = filteredOfferList.get(v.getId());

        logAppsFlyerOfferDetails(item);
        logFFPShowDetails(item);

        if (Utils.getBlockFlag("blockBooking")) {
            showErrorDialog(ViewUtils.getResourceValue("create_maintenance_text"));

        } else {

            AvailabilityRequest req = prepareAvailabilityRequest(item.getOrgin(), item.getDestination());

            Intent intent = new Intent(this, FlightSearchActivity.class);
            intent.putExtra("comingFrom", "OffersActivity");
            // The request travels as a Parcelable extra under the key that FlightSearchActivity is
            // given together with the "comingFrom" marker.
            intent.putExtra("extra_availability_api_request", (Parcelable) req);
            startActivity(intent);

        }
    }

    /**
     * Builds the parameters for the route-selection event. The class is business only when the
     * business button is checked and economy otherwise; the campaign title is added only when the
     * list has an entry at the current index.
     */
    private Map<String, Object> getOfferDetailsMap(OfferCabin item) {
        Map<String, Object> eventParams = new HashMap<>();
        if (item != null) {
            eventParams.put("origin", item.getOrgin());
            eventParams.put("destination", item.getDestination());
            eventParams.put("travel_class", radioGroupClass.getCheckedRadioButtonId() == rbtnBusiness.getId() ? "business" : "economy");
            if (!CollectionUtil.isNullOrEmpty(offerList) && offerList.get(currentOfferIndex) != null) {
                eventParams.put("title", offerList.get(currentOfferIndex).getTitle());
            }
        }
        return eventParams;
    }

    /**
     * Single-entry map holding the chosen location code as origin.
     */
    private Map<String, Object> getOffersSelectMap(String locationCode) {
        Map<String, Object> eventParams = new HashMap<>();
        eventParams.put("origin", locationCode);
        return eventParams;
    }

    /**
     * Returns an empty map for a null item or a null title, so the event is still sent without a
     * title.
     */
    private Map<String, Object> getSpecialDealMap(Campaign itemData) {

        Map<String, Object> eventParams = new HashMap<>();
        if (itemData != null) {
            if (itemData.getTitle() != null) {
                eventParams.put("title", itemData.getTitle());
            }
        }
        return eventParams;
    }

    /**
     * A null response only shows the general error, unless the activity is finishing, and leaves
     * the earlier offers on screen.
     */
    @Override
    public void onOffersApiSuccess(OffersResponse response) {

        if (response == null) {
            if (!isFinishing()) {
                errorDialog = new ErrorPopUpDialog(OffersActivity.this, this, ViewUtils.getResourceValue("Alert_flight_general_error"));
                errorDialog.show();
            }
            return;
        }

        mainLayout.setVisibility(View.VISIBLE);
        // The index is reset and the deal adapter dropped before filterOffer runs, so the new
        // campaign list is read from its first entry and not at a position left over from the
        // previous response, and the horizontal list is built for the new campaigns.
        currentOfferIndex = 0;
        specialDealADapter = null;
        // Clears any search so the new fares are shown unfiltered.
        searchCityEditText.setText("");
        offerObj = response;
        // Only the first load, before any location is picked, takes the country from the server.
        if (filterString == null)
            userCountry = offerObj.getUserCountry();

        filterOffer();
    }

    /**
     * The dialog is always built and stored, but it is shown only while the activity is not
     * finishing.
     */
    @Override
    public void onOffersApiError(AlviRenError error) {
        errorDialog = new ErrorPopUpDialog(OffersActivity.this, this, ViewUtils.getResourceValue("Alert_flight_general_error"));
        if (!isFinishing()) {
            errorDialog.show();
        }
    }

    /**
     * Dismisses whichever dialog was stored last, since each error path overwrites errorDialog.
     */
    @Override
    public void onErrorOkButtonClicked() {
        errorDialog.dismiss();
    }

    /**
     * Back is ignored while the activity is finishing, while the base class's progress overlay is
     * visible, and when the screen was opened with the notification flag.
     */
    @Override
    public void onBackPressed() {

        if (!this.isFinishing()) {
            if (progressBarRL.getVisibility() == View.VISIBLE)
                return;

            if (isFromOfferDetailsNotificationError())
                return;

            super.onBackPressed();
        }
    }

    /**
     * Records the campaign id before the request goes out, so adjustLoadBtn keeps the button
     * hidden for this campaign even if the request fails.
     */
    public void onLoadMoreButtonClick(View v) {
        listedOffers.add(currentCampaignId);
        presenter.getMoreOffers(currentCampaignId);

        loadMoreBtn.setVisibility(View.INVISIBLE);

    }

    @Override
    public void onMoreOffersApiError(AlviRenError error) {
        if (!isFinishing()) {
            errorDialog = new ErrorPopUpDialog(OffersActivity.this, this, ViewUtils.getResourceValue("Alert_flight_general_error"));
            errorDialog.show();
        }
    }

    /**
     * A null result shows the general error and leaves the current fares as they were.
     */
    @Override
    public void onMoreOffersApiSuccess(Campaign response) {

        if (response == null) {
            if (!isFinishing()) {
                errorDialog = new ErrorPopUpDialog(OffersActivity.this, this, ViewUtils.getResourceValue("Alert_flight_general_error"));
                errorDialog.show();
            }
            return;
        }

        // Writes the returned campaign over the entry at the current index in the stored response.
        // filterOffer then lists its fares, while the deal adapter, which is not null, is kept.
        offerObj.getCampaigns().set(currentOfferIndex, response);
        filterOffer();
    }

    /**
     * Matches the text against each fare title as a lower-case substring. Example: "par" matches a
     * title "Paris".
     */
    private void filterSearchCity(String searchString) {

        List<OfferCabin> filteredList = new ArrayList<>();

        // Filters the full class list, not the last result, so deleting characters brings fares
        // back.
        for (OfferCabin item : filteredOfferList) {
            if (item.getTitle().toLowerCase().contains(searchString.toLowerCase()))
                filteredList.add(item);
        }

        setSpecialFareListAdapter(filteredList);

        // Empty text matches every fare and re-evaluates the button. Any other text removes the
        // button from the layout so it cannot load more while results are filtered.
        if (searchString.isEmpty())
            adjustLoadBtn();
        else
            loadMoreBtn.setVisibility(View.GONE);
    }

    /**
     * A deal tap only logs an event; the current campaign changes through scrolling.
     */
    @Override
    public void onDealClicked(Campaign item) {
        logAppsFlyerSpecialDealEvent(item);
    }

    /**
     * On every class change this re-picks the fares for the current campaign, then logs the class
     * with both loggers.
     */
    private RadioGroup.OnCheckedChangeListener getOfferClassGroupChangeListener() {
        return new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup widgetGroup, int checkedId) {
                filterOffer();
                logAppsFlyerSelectTravelClassEvent(radioGroupClass.getCheckedRadioButtonId());
                logOffersTravelClassSelectionEventForRadioButton(radioGroupClass.getCheckedRadioButtonId());
            }

        };

    }

    /**
     * Takes the items of the first category in the app's cached airport list. It returns null when
     * the list or its categories are missing or empty, or when any exception is thrown.
     */
    private List<AirportListItem> getAirportList() {
        try {

            AirportListResponse response = AlviRenApp.getAirportList();

            if (response != null && response.getCategory() != null && response.getCategory().size() > 0) {
                AirportCategory category = response.getCategory().get(0);

                return category.getItem();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Builds a one-adult round trip from origin to destination. It returns null when no airport
     * list is available.
     */
    private AvailabilityRequest prepareAvailabilityRequest(String origin, String destination) {

        AvailabilityRequest reqObj;
        String departureDate;
        String returnDate;

        List<AirportListItem> airportList = getAirportList();

        if (airportList != null) {
            String orgin = origin;
            String dest = destination;
            String orgCity;
            String orgAirpName;
            String orgDesc;
            String destCity;
            String destAirpName;
            String destDesc;

            // A metro entry for a key supplies its own key, name, city and description. Keys
            // without one are looked up in the airport list, with "" when nothing matches.
            AirportItem metroAirportOrg = Utils.getMetroAirportFromKey(origin);
            AirportItem metroAirportDest = Utils.getMetroAirportFromKey(destination);

            if (metroAirportOrg != null) {
                orgCity = metroAirportOrg.getCity();
                orgAirpName = metroAirportOrg.getValue();
                orgDesc = metroAirportOrg.getDescription();
                orgin = metroAirportOrg.getKey();
            } else {
                orgCity = getAirportCityFromKey(origin, airportList);
                orgAirpName = getAirportNameFromKey(origin, airportList);
                orgDesc = getAirportDescFromKey(origin, airportList);
            }

            if (metroAirportDest != null) {
                destCity = metroAirportDest.getCity();
                destAirpName = metroAirportDest.getValue();
                destDesc = metroAirportDest.getDescription();
                dest = metroAirportDest.getKey();
            } else {
                destCity = getAirportCityFromKey(destination, airportList);
                destAirpName = getAirportNameFromKey(destination, airportList);
                destDesc = getAirportDescFromKey(destination, airportList);
            }

            // The departure is the current time and the return is three days later; Calendar.add
            // rolls across month and year ends. Both use the pattern "M/d/yyyy hh:mm aa" in the
            // device locale.
            DateFormat dateFormat = new SimpleDateFormat("M/d/yyyy hh:mm aa", Locale.getDefault());
            Calendar calender = Calendar.getInstance();
            calender.setTime(new Date());
            departureDate = dateFormat.format(new Date());
            calender.add(Calendar.DATE, 3);
            returnDate = dateFormat.format(calender.getTime());

            PaxInfo paxInfo = new PaxInfo();
            paxInfo.setAdultCount(1);
            paxInfo.setChildCount(0);
            paxInfo.setInfantCount(0);

            reqObj = new AvailabilityRequest();
            List<SearchCriterium> criteriumList = new ArrayList<>();

            SearchCriterium searchCriterium = new SearchCriterium();

            // Uses the keys after metro replacement, so the flags describe the codes actually
            // sent.
            boolean isOriginMetro = isMetro(orgin);
            boolean isDestMetro = isMetro(dest);

            searchCriterium.setDate(departureDate);
            searchCriterium.setDest(dest);
            searchCriterium.setDestDesc(destDesc);
            searchCriterium.setDestinationAirportName(destAirpName);
            searchCriterium.setDestinationCity(destCity);
            searchCriterium.setDestMetro(isDestMetro);
            searchCriterium.setOrigin(orgin);
            searchCriterium.setOriginAirportName(orgAirpName);
            searchCriterium.setOriginCity(orgCity);
            searchCriterium.setOriginDesc(orgDesc);
            searchCriterium.setOriginMetro(isOriginMetro);
            searchCriterium.setDirection("outBound");

            criteriumList.add(searchCriterium);

            // The inbound leg mirrors the outbound one with origin and destination fields swapped.
            SearchCriterium criterium2 = new SearchCriterium();

            criterium2.setDate(returnDate);
            criterium2.setDest(orgin);
            criterium2.setDestDesc(orgDesc);
            criterium2.setDestinationAirportName(orgAirpName);
            criterium2.setDestinationCity(orgCity);
            criterium2.setDestMetro(isOriginMetro);
            criterium2.setOrigin(dest);
            criterium2.setOriginAirportName(destAirpName);
            criterium2.setOriginCity(destCity);
            criterium2.setOriginDesc(destDesc);
            criterium2.setOriginMetro(isDestMetro);
            criterium2.setDirection("inBound");

            criteriumList.add(criterium2);

            reqObj.setDestMetro(isDestMetro);
            // "rt" marks the journey as a round trip and matches the two search criteria built
            // above.
            reqObj.setJourneyType("rt");
            reqObj.setOriginMetro(isOriginMetro);
            reqObj.setPaxInfo(paxInfo);
            reqObj.setSearchCriteria(criteriumList);

            return reqObj;

        }

        return null;
    }

    /**
     * Returns the city of the first item whose key matches exactly, or "" when none does. The loop
     * treats each AirportListItem as an AirportItem.
     */
    private String getAirportCityFromKey(String key, List<AirportListItem> origListParam) {
        String retCity = "";

        for (AirportItem origItem : origListParam) {

            if (origItem.getKey().equals(key)) {
                retCity = origItem.getCity();
                break;
            }
        }

        return retCity;
    }

    /**
     * Same scan as the city lookup, returning the airport name from getValue.
     */
    private String getAirportNameFromKey(String key, List<AirportListItem> origListParam) {
        String retAirportName = "";

        for (AirportItem origItem : origListParam) {

            if (origItem.getKey().equals(key)) {
                retAirportName = origItem.getValue();
                break;
            }
        }

        return retAirportName;
    }

    /**
     * Same scan again, returning the description; "" when the key is missing.
     */
    private String getAirportDescFromKey(String key, List<AirportListItem> origListParam) {
        String retAirportName = "";

        for (AirportItem origItem : origListParam) {

            if (origItem.getKey().equals(key)) {
                retAirportName = origItem.getDescription();
                break;
            }
        }

        return retAirportName;
    }

    /**
     * Checks the key against the items of the first category in the cached metro list. It returns
     * false when there is no cached metro data.
     */
    public boolean isMetro(String key) {

        MetroListResponse response = AlviRenApp.getMetroListData();

        if (response != null) {
            List<MetroItem>
                    itemList = response.getCategory().get(0).getItem();

            for (MetroItem item : itemList) {
                if (item.getKey().equals(key)) return true;
            }
        }
        return false;
    }

    /**
     * Shows an error dialog with the given message unless the activity is finishing, and stores it
     * for onErrorOkButtonClicked.
     */
    private void showErrorDialog(String msg) {
        if (!this.isFinishing()) {
            errorDialog = new ErrorPopUpDialog(OffersActivity.this, this, msg);
            errorDialog.show();
        }
    }

    /**
     * When the activity is brought back by an intent, the fetch keeps the location already chosen
     * and the up button is set again.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        fetchOffers(filterString);
        setUpButtonVisibility();
    }

    /**
     * Sends the select-origin and search-by-city events for a chosen location. The Handler defers
     * the work to a later turn of the calling thread's Looper, the network of the event runs on a
     * new thread, and any exception is discarded.
     */
    private void logOfferLocationEvent(String locationCode) {
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                new Thread() {

                    @Override
                    public void run() {

                        try {
                            Bundle logBundle = getOffersSelectBundle(locationCode);
                            Bundle logBundle1 = getOffersSearchByCityBundle(locationCode);
                            logAnalyticsEvent("offers_select_origin", logBundle);
                            logAnalyticsEvent("offers_search_by_city", logBundle1);

                        } catch (Exception e) {
                        }
                    }
                }.start();
            }
        });
    }

    /**
     * Ids of 0 or less, such as -1 when no button is checked, are not logged. Any id other than
     * the economy button's id is logged as business.
     */
    private void logOffersTravelClassSelectionEventForRadioButton(int checkedRadioButtonId) {
        if (checkedRadioButtonId <= 0) return;

        new Handler().post(new Runnable() {
            @Override
            public void run() {
                new Thread() {

                    @Override
                    public void run() {
                        try {
                            Bundle logBundle2 = new Bundle();
                            logBundle2.putString("travel_class", checkedRadioButtonId == rbtnEconomy.getId() ? "economy" : "business");
                            logAnalyticsEvent("offers_select_travel_class", logBundle2);
                        } catch (Exception e) {
                        }
                    }
                }.start();
            }
        });
    }

    /**
     * Logs the show-details event for a tapped fare; errors are printed and the click flow goes
     * on.
     */
    private void logFFPShowDetails(OfferCabin item) {
        if (item == null) return;

        new Handler().post(new Runnable() {
            @Override
            public void run() {
                new Thread() {

                    @Override
                    public void run() {

                        try {
                            Bundle logBundle3 = getFFPShowDetailsEventBundle(item);
                            logAnalyticsEvent("offers_show_details", logBundle3);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }.start();
            }
        });
    }

    /**
     * Parameters for the search-by-city event. The class is read from the economy button when the
     * background thread runs.
     */
    private Bundle getOffersSearchByCityBundle(String locationCode) {
        Bundle logBundle1 = new Bundle();
        logBundle1.putString("origin", locationCode);
        logBundle1.putString("travel_class", rbtnEconomy.isChecked() ? "economy" : "business");
        return logBundle1;
    }

    /**
     * Single-entry bundle holding the location code as origin.
     */
    private Bundle getOffersSelectBundle(String locationCode) {
        Bundle bundle = new Bundle();
        bundle.putString("origin", locationCode);
        return bundle;
    }

    /**
     * Bundle twin of getOfferDetailsMap without the campaign title; it is empty for a null item.
     */
    private Bundle getFFPShowDetailsEventBundle(OfferCabin item) {
        Bundle eventParams = new Bundle();
        if (item != null) {
            eventParams.putString("origin", item.getOrgin());
            eventParams.putString("destination", item.getDestination());
            eventParams.putString("travel_class", radioGroupClass.getCheckedRadioButtonId() == rbtnBusiness.getId() ? "business" : "economy");
        }
        return eventParams;
    }

    /**
     * Sends the route-selection event to the map-based logger on a background thread.
     */
    private void logAppsFlyerOfferDetails(OfferCabin item) {
        if (item == null) return;
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                new Thread() {
                    @Override
                    public void run() {
                        try {
                            Map<String, Object> eventParams = getOfferDetailsMap(item);
                            logAppsFlyerEvent("af_offers_select_route", eventParams);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }.start();
            }
        });
    }

    /**
     * Map-based counterpart of the select-origin event; errors are discarded.
     */
    private void logAppsFlyerOfferSelectOriginEvent(String locationCode) {
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                new Thread() {
                    @Override
                    public void run() {
                        try {
                            Map<String, Object> eventParams = getOffersSelectMap(locationCode);
                            logAppsFlyerEvent("offers_select_origin", eventParams);
                        } catch (Exception e) {
                        }
                    }
                }.start();
            }
        });
    }

    /**
     * Skips ids of 0 or less, like the bundle version, and otherwise logs economy or business for
     * the map-based logger.
     */
    private void logAppsFlyerSelectTravelClassEvent(int checkedRadioButtonId) {
        if (checkedRadioButtonId <= 0) return;

        new Handler().post(new Runnable() {
            @Override
            public void run() {
                new Thread() {
                    @Override
                    public void run() {
                        try {
                            Map<String, Object> eventParams = new HashMap<>();
                            eventParams.put("travel_class", checkedRadioButtonId == rbtnEconomy.getId() ? "economy" : "business");
                            logAppsFlyerEvent("af_offers_select_travel_class", eventParams);
                        } catch (Exception e) {
                        }
                    }
                }.start();
            }
        });
    }

    /**
     * Logs the special-deal event with the campaign title when one exists; a null item logs
     * nothing.
     */
    private void logAppsFlyerSpecialDealEvent(Campaign item) {
        if (item == null) return;
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                new Thread() {
                    @Override
                    public void run() {
                        try {
                            Map<String, Object> eventParams = getSpecialDealMap(item);
                            logAppsFlyerEvent("af_offers_show_details", eventParams);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }.start();
            }
        });
    }

}
