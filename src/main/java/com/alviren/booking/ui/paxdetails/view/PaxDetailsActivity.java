/*
 * Runs the passenger-details step of a booking: it shows one header row and one expandable form
 * row per passenger, fills those passengers from picker and contact results, validates them
 * through the presenter, and then opens the extras screen. Input comes as intent extras, chiefly a
 * fare confirmation whose passenger list the adapter edits in place. On continue, the presenter
 * validates. On success the activity either sends an add-passenger change (the modify add-pax
 * flow) or starts three requests, whose callbacks raise a static counter and navigate when it
 * reaches 3. The isModify and isModifyAddPax flags choose which passengers, summary and extras are
 * used, and analytics payloads are built from the same fare data on background threads.
 */
package com.alviren.booking.ui.paxdetails.view;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import com.alviren.booking.AppConstants;
import com.alviren.booking.AlviRenApp;
import com.alviren.booking.R;
import com.alviren.booking.analytics.AnalyticsUtils;
import com.alviren.booking.analytics.appsflyer.AppsFlyerUtil;
import com.alviren.booking.analytics.models.CurrencyInfo;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.manage.factory.InstanceFactory;
import com.alviren.booking.api.manage.models.PNRChangeResponse;
import com.alviren.booking.api.manage.models.PNRInfoCommonBase;
import com.alviren.booking.api.manage.models.UpdateChangesRequest;
import com.alviren.booking.api.manage.pnr.modify.ManagePassengerPresenterImpl;
import com.alviren.booking.api.manage.pnr.modify.interfaces.ManagePassengerPresenter;
import com.alviren.booking.api.manage.pnr.modify.interfaces.ManagePassengerView;
import com.alviren.booking.api.models.AssignedAdult;
import com.alviren.booking.api.models.ContactsDetails;
import com.alviren.booking.api.models.FareType;
import com.alviren.booking.api.models.Flight;
import com.alviren.booking.api.models.LstExtraProperty;
import com.alviren.booking.api.models.MemberProfile;
import com.alviren.booking.api.models.MetaItem;
import com.alviren.booking.api.models.PassengerList;
import com.alviren.booking.api.models.SearchCriterium;
import com.alviren.booking.api.requests.AvailabilityRequest;
import com.alviren.booking.api.requests.PaxDetailsRequest;
import com.alviren.booking.api.responses.ConvertCurrencyResponse;
import com.alviren.booking.api.responses.FareConfirmationResponse;
import com.alviren.booking.api.responses.InsuranceResponse;
import com.alviren.booking.api.responses.OptionalExtrasResponse;
import com.alviren.booking.api.responses.PaxDetailsResponse;
import com.alviren.booking.api.responses.RetrievePnrResponse;
import com.alviren.booking.app.notification.CloudMessagingUtil;
import com.alviren.booking.preferences.AlviRenPreferenceManager;
import com.alviren.booking.ui.activities.BaseNavDrawerActivity;
import com.alviren.booking.ui.activities.CodeListActivity;
import com.alviren.booking.ui.activities.NationalityListActivity;
import com.alviren.booking.ui.activities.NoInternetActivity;
import com.alviren.booking.ui.adapters.BaseAdapter;
import com.alviren.booking.ui.common.IChildViewScrollHelper;
import com.alviren.booking.ui.common.OnTaskCompletionListener;
import com.alviren.booking.ui.common.model.ScrollInfo;
import com.alviren.booking.ui.contacts.view.FindContactsActivity;
import com.alviren.booking.ui.database.AlviRenAppDatabase;
import com.alviren.booking.ui.fragments.SummaryBottomSheetFragment;
import com.alviren.booking.ui.mcc.MCCConversionObjectFetcher;
import com.alviren.booking.ui.modify.retrievePnr.view.ModifyActivity;
import com.alviren.booking.ui.paxdetails.adapters.PaxDetailsAdapter;
import com.alviren.booking.ui.paxdetails.presenter.PaxDetailsPresenterImpl;
import com.alviren.booking.ui.paxdetails.presenter.interfaces.PaxDetailsPresenter;
import com.alviren.booking.ui.paxdetails.view.interfaces.PaxDetailsView;
import com.alviren.booking.ui.paxdetails.viewholders.PaxDetailsHeaderViewHolder;
import com.alviren.booking.ui.paxdetails.viewholders.PaxDetailsListViewHolder;
import com.alviren.booking.ui.selectextras.landing.view.SelectExtrasActivity;
import com.alviren.booking.ui.summary.SummaryViewFragment;
import com.alviren.booking.ui.user.login.view.SkywardsLoginActivity;
import com.alviren.booking.ui.views.ErrorPopUpDialog;
import com.alviren.booking.utils.DateUtils;
import com.alviren.booking.utils.DeviceUtils;
import com.alviren.booking.utils.AlviRenDatabaseInitializer;
import com.alviren.booking.utils.Logger;
import com.alviren.booking.utils.NetworkUtils;
import com.alviren.booking.utils.NumberUtils;
import com.alviren.booking.utils.SecurityUtils;
import com.alviren.booking.utils.StringUtils;
import com.alviren.booking.utils.Utils;
import com.alviren.booking.utils.ValidationUtils;
import com.alviren.booking.utils.ViewUtils;
import com.alviren.booking.utils.collection.CollectionUtil;
import com.alviren.booking.utils.collection.IPredicate;
import com.alviren.booking.utils.collection.PredicatePassengerNew;
import com.alviren.booking.utils.taskcallback.Failure;
import com.alviren.booking.utils.taskcallback.TaskListener;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;


/**
 * Implements the callbacks of both presenters, both view holders, the summary fragments, the error
 * dialog and the scroll helper, so each of them reports back to this one activity. The passengers
 * field is the shared model that all of these read and change.
 */
public class PaxDetailsActivity
        extends BaseNavDrawerActivity
        implements BaseNavDrawerActivity.ContentVIewInflationListener, PaxDetailsView, PaxDetailsListViewHolder.PaxDetailsListViewHolderListener, SummaryBottomSheetFragment.FareSummaryFragmentListener, PaxDetailsHeaderViewHolder.PaxDetailsHeaderViewHolderListener, SummaryViewFragment.SummaryFragmentViewListener, ErrorPopUpDialog.ErrorPopUpDialogListener, ManagePassengerView, MCCConversionObjectFetcher, IChildViewScrollHelper {

    /**
     * Intent keys: the fare confirmation is read in getExtras, and the contact keys are read from
     * a contact-finder result intent by getAllContactsExtra and the matching getters.
     */
    public static final String EXTRA_FARE_CONFIRMATION = "extra_fare_confirmation";
    public static final String EXTRA_IS_DEPARTURE = "extra_is_departure";
    public static final String EXTRA_ALL_CONTACTS = "extra_all_contacts";
    public static final String EXTRA_FAV_CONTACTS = "extra_fav_contacts";
    public static final String EXTRA_IS_ALL_CONTACTS = "extra_is_all_contacts";
    public static final String EXTRA_IS_PREV_CONTACTS = "extra_is_prev_contacts";
    public static final String EXTRA_IS_ALL_PREVIOUS_CONTACTS = "extra_is_all_previous_contacts";
    public static final int NEXT = 1;
    /**
     * Dates arrive in ARRIVAL_DEPARTURE_API_DATE_FORMAT and the fare bar shows them in
     * FLIGHT_LIST_RETURN_VIEW_DATE_FORMAT, as day and short month.
     */
    public static final String FLIGHT_LIST_RETURN_VIEW_DATE_FORMAT = "dd MMM";
    public static final String ARRIVAL_DEPARTURE_API_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";
    /**
     * The adapter puts one header row above the passenger rows, so adapter position p maps to
     * passenger index p - HEADER_COUNT.
     */
    public static final int HEADER_COUNT = 1;
    /**
     * Picker request codes handled in onActivityResult. Codes 1 and 4 are also used there as bare
     * literals, for the nationality and mobile-code pickers, so a new code must not reuse 1 to 7.
     */
    public static final int ADV_PASSENGER_NATIONALITY_REQUEST_CODE = 2;
    public static final int ISSUING_COUNTRY_REQUEST_CODE = 3;
    public static final int TRAVEL_MOBILE_REQUEST_CODE = 5;
    public static final int SINGLE_CONTACT_REQUEST_CODE = 7;
    private RelativeLayout returnLayout;
    private TextView journeyFare;
    private TextView tvEquivalentAmount;
    private TextView journeyOriginDestination;
    private TextView journeyDate;
    private ImageView logoImage;
    private RecyclerView recyclerView;
    private RetrievePnrResponse retrievePnrResponse;
    private LinearLayoutManager layoutManager;
    private BaseAdapter adapter;
    private PaxDetailsResponse paxDetailsResponse;
    private OptionalExtrasResponse optionalExtrasResponse;
    private InsuranceResponse insuranceResponse;
    private PaxDetailsPresenter presenter;
    private ManagePassengerPresenter managePassengerPresenter;
    private String journeyDateDetails;
    private String journeyPlaceDetails;
    private FareConfirmationResponse fareConfirmationResponse;
    private BottomSheetDialogFragment bottomSheetDialogFragment;
    /**
     * Adapter position and passenger of the row whose picker was opened last. onActivityResult
     * writes the picked value into that passenger and looks up that row's view by this position.
     */
    private int position;
    /**
     * The list the adapter shows and edits. Only setAdapter assigns it, and only with a non-empty
     * list, so it stays null until then.
     */
    private List<PassengerList> passengers;
    private PassengerList passengerListItem;
    /**
     * Becomes true after a failed validation and is never reset here.
     * getIsContinueClickedForAllPax exposes it, and getPosofPaxError exposes pos, the failing
     * passenger index.
     */
    boolean isContinueClicked;
    private MetaItem nationalityItem;
    private int pos;
    /**
     * First passenger index without a nationality, set by isNationalityValid and then used by
     * onPassengersValidationSuccess to open that row.
     */
    private int notValidPos;
    boolean canContinue;
    private View summaryCartView;
    private ConvertCurrencyResponse currencyResponse;

    private boolean isModify;
    private boolean isModifyAddPax;
    private TextView toolBarTitle;
    private AppCompatImageButton upButton;
    /**
     * Set by the toggle and next-passenger handlers. refreshAdapter reopens the row it names after
     * the data reloads.
     */
    private int currentVisiblePosition;
    List<LstExtraProperty> lstExtraProperties;
    private ErrorPopUpDialog errorPopUpDialog;
    public static final String EXTRA_USER_SELECTED_CURRENCY = "extra_user_selected_currency";
    public static final String EXTRA_CONVERTED_AMOUNT_IN_CART = "extra_converted_amount_in_cart";
    /**
     * Change id taken from the intent or from saved state, empty when absent. It goes into the
     * add-passenger change request and onto the extras screen.
     */
    private String changeId;
    public static final String CHANGE_ID = "change_id";
    private PassengerList selectedPassengerListItem;
    /**
     * Counts finished calls among the three requests sent after validation. Because it is static,
     * every instance shares one count. It is reset to 0 in onContinueClicked and again just before
     * the requests go out. Each success callback adds 1, and so does the insurance error;
     * navigation happens when the count reaches exactly 3.
     */
    private static int APICallsCompleted;

    public static final int CONTACT_REQUEST_CODE = 6;

    /**
     * Builds the passenger-details analytics payload. The booking currency is the first selected
     * flight's code and the user-selected currency comes from the intent; both are empty when
     * missing. With no fare confirmation, the search request and the flights are passed as null.
     */
    private Map<String, Object> getPassengerDetailsEventMap() {

        String uptCurrencyCode = fareConfirmationResponse == null ? "" : getCurrencyCodeFromFlight(fareConfirmationResponse.getSelectedFlights());
        String USPCurrencyCode = getExtraUserSelectedCurrency();
        CurrencyInfo currencyInfo = new CurrencyInfo(uptCurrencyCode, USPCurrencyCode);
        String flow = getFlow();
        AvailabilityRequest searchRequest = fareConfirmationResponse == null ? null : fareConfirmationResponse.getSearchRequest();
        List<Flight> selectedFlights = fareConfirmationResponse == null ? null : fareConfirmationResponse.getSelectedFlights();
        return AppsFlyerUtil.getPassengerDetailsEventObject(flow, searchRequest, selectedFlights, currencyInfo);
    }

    /**
     * Returns empty rather than null, so callers such as navigateToExtras and setFare can test
     * isEmpty directly. The same holds for the currency getter below.
     */
    private String getExtraConvertedAmountInCart() {
        return getIntent().getStringExtra(EXTRA_CONVERTED_AMOUNT_IN_CART) != null ? getIntent().getStringExtra(EXTRA_CONVERTED_AMOUNT_IN_CART) : "";
    }

    private String getExtraUserSelectedCurrency() {
        return getIntent().getStringExtra(EXTRA_USER_SELECTED_CURRENCY) != null ? getIntent().getStringExtra(EXTRA_USER_SELECTED_CURRENCY) : "";
    }

    /**
     * Either modify flag makes the flow "modify". navigateToExtras, onCreate and
     * setSummaryCartView branch on the same test through isModifyFlow.
     */
    private String getFlow() {
        if (isModifyFlow())
            return "modify";
        else
            return "create";
    }

    private boolean isModifyFlow() {
        return isModifyAddPax || isModify;
    }

    /**
     * Reads only the first flight. Returns empty when the list is null or empty, or when that
     * flight or its code is null.
     */
    private String getCurrencyCodeFromFlight(List<Flight> flights) {
        if (!CollectionUtil.isNullOrEmpty(flights) && flights.get(0) != null && flights.get(0).getCurrencyCode() != null) {
            return flights.get(0).getCurrencyCode();
        } else {
            return "";
        }
    }

    /**
     * An absent extra reads as false; hasExtra and a true value are both required. The multi-city
     * round-trip check below works the same way.
     */
    private boolean isComingFromMultiCity() {
        return getIntent().hasExtra("extra_coming_from_multicity") && getIntent().getBooleanExtra("extra_coming_from_multicity", false);
    }

    private boolean isMulticityRTFlow() {
        return getIntent().hasExtra("extra_multicity_rt_flow") && getIntent().getBooleanExtra("extra_multicity_rt_flow", false);
    }

    /**
     * Fills the map with device details from Build and with the stored country and coordinates
     * from preferences. Any exception ends the filling and returns the entries added so far, so
     * the map may be partial.
     */
    private Map<String, Object> getAppLogEventMap() {
        Map<String, Object> eventMap = new HashMap<>();
        try {
            eventMap.put("device", "android");
            eventMap.put("version", "6.8.14");
            String correlationId = DeviceUtils.getUUID();
            eventMap.put("X-Correlation-ID", correlationId);
            eventMap.put("device_name", android.os.Build.DEVICE);
            eventMap.put("model", Build.MODEL);
            eventMap.put("brand", Build.BRAND);
            eventMap.put("product", Build.PRODUCT);
            eventMap.put("os_version", System.getProperty("os.version"));
            eventMap.put("os_api_version", String.valueOf(Build.VERSION.SDK_INT));
            eventMap.put("rooted", String.valueOf(DeviceUtils.isRooted(getApplicationContext())));
            String countryCode = AlviRenPreferenceManager.getInstance().getAppStringData("user_current_country");
            String latitude = AlviRenPreferenceManager.getInstance().getAppStringData("user_current_lattitude");
            String longitude = AlviRenPreferenceManager.getInstance().getAppStringData("user_current_longitude");
            eventMap.put("lat", latitude);
            eventMap.put("long", longitude);
            eventMap.put("country", countryCode);
        } catch (Exception e) {
        }
        return eventMap;
    }

    // Adds the device token to the event data before logging it.
    private void logAppEventFor(String eventName, Map<String, Object> eventMap) {
        try {
            if (eventMap != null) {
                // The token arrives through the callback, so the event is logged later, off this
                // call. If the fetch fails, the token is set to "ERROR" and the event is still
                // logged. A null map skips the fetch and logs at once. Exceptions thrown while
                // starting the fetch are swallowed.
                CloudMessagingUtil.fetchDeviceToken(new TaskListener<String>() {
                    @Override
                    public void onFailed(@NotNull Failure failure) {
                        eventMap.put("token", "ERROR");
                        logAppEvent(eventName, eventMap);
                    }

                    @Override
                    public void onSuccess(String token) {
                        eventMap.put("token", token);
                        logAppEvent(eventName, eventMap);
                    }
                });
            } else {
                logAppEvent(eventName, eventMap);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onPassengersValidationFailed(int pos) {
        hideProgress();
        isContinueClicked = true;
        openPassenger(pos);
        this.pos = pos;
    }

    @Override
    public void onPassengersValidationSuccess() {

        // With no network the user is sent to the offline screen, and nothing is stored or sent.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            hideProgress();
            ViewUtils.goToNoInternetActivity(PaxDetailsActivity.this, NoInternetActivity.class);
            return;
        }

        if (isNationalityValid(fareConfirmationResponse)) {
            canContinue = canContinueToExtras();
            if (canContinue) {

                // This local hides the field of the same name, but getFareConfirmationExtra
                // returns that very field. setPassengerList therefore updates the object that the
                // rest of the activity reads.
                FareConfirmationResponse fareConfirmationResponse = getFareConfirmationExtra();
                fareConfirmationResponse.setPassengerList(passengers);
                APICallsCompleted = 0;

                // Hands the copy built by EncryptPassengers to the database initializer before any
                // request is sent. The first passenger's first name is then saved to preferences
                // as it is.
                AlviRenDatabaseInitializer.populateAsync(AlviRenAppDatabase.getAppDatabase(this), EncryptPassengers(passengers));
                if (passengers != null && passengers.size() > 0) {
                    AlviRenPreferenceManager.getInstance().savePrimaryPaxName(passengers.get(0).getFirstName());
                }

                PaxDetailsListViewHolder.continueButtonClicked = false;
                PaxDetailsRequest paxRequest = presenter.getPaxDetailsRequest(fareConfirmationResponse);
                // Both branches run the same name check and log the same event on failure; they
                // differ only on success. The add-pax flow sends one change request, and the other
                // flows start three requests.
                if (isModifyAddPax) {
                    Pair<Boolean, Integer> pair = isValidPaxIdentifier(paxRequest);
                    if (!pair.first) {
                        showErrorForPosition(pair.second);
                        logAppEventFor("general_invalid_157615", getAppLogEventMap());
                    } else {
                        callManageAddPassenger();
                    }
                } else {
                    Pair<Boolean, Integer> pair = isValidPaxIdentifier(paxRequest);
                    if (!pair.first) {
                        showErrorForPosition(pair.second);
                        logAppEventFor("general_invalid_157615", getAppLogEventMap());
                    } else {
                        // The three calls run independently and may finish in any order. Each
                        // callback adds to APICallsCompleted, and whichever brings it to 3
                        // navigates. A failed pax-details or optional-extras call adds nothing, so
                        // that attempt never navigates.
                        presenter.sendPaxDetails(paxRequest);
                        presenter.getOptionalExtras(paxRequest);
                        presenter.getInsuranceDetails(paxRequest);
                    }
                }

            } else {
                // Route rules forbid continuing, so after 500 ms the list scrolls back to the
                // header row and the spinner hides.
                recyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        recyclerView.scrollToPosition(0);
                        hideProgress();
                    }
                }, 500);
            }
        } else {
            // notValidPos was set by the isNationalityValid call above.
            showErrorForPosition(notValidPos);
        }
    }

    @Override
    public void onAddPaxSuccess(PNRChangeResponse pnrChangeResponse) {
        Logger.d("AddPaxFlow", "AddPaxFlow - onAddPaxSuccess PaxDetailsActivity");
        if (pnrChangeResponse == null) {
            handleError(null);
        } else {
            //save paxdetails data.
            paxDetailsResponse = getPaxDetailsResponseFrom(pnrChangeResponse);
            navigateToExtras();
        }
    }

    /**
     * Copies each field from the change response with one setter call. If a getter throws, the
     * remaining fields stay unset and the partial response is still returned.
     */
    private PaxDetailsResponse getPaxDetailsResponseFrom(PNRChangeResponse pnrChangeResponse) {
        PaxDetailsResponse response = new PaxDetailsResponse();
        try {
            response.setConnectingODs(pnrChangeResponse.getConnectingODs());
            response.setCostOfTravel(pnrChangeResponse.getCostOfTravel());
            response.setCurrency(pnrChangeResponse.getCurrency());
            response.setCurrentChangeInProgress(pnrChangeResponse.getCurrentChangeInProgress());
            response.setFrequentFlyerMember(pnrChangeResponse.getFrequentFlyerMember());
            response.setmPesaDetails(pnrChangeResponse.getmPesaDetails());
            response.setPassengerFareDetails(pnrChangeResponse.getPassengerFareDetails());
            response.setPassengerList(pnrChangeResponse.getPassengerList());
            response.setPaymentMethods(pnrChangeResponse.getPaymentMethods());
            response.setPnrInformation(pnrChangeResponse.getPnrInformation());
            response.setPreferences(pnrChangeResponse.getPreferences());
            response.setSearchRequest(pnrChangeResponse.getSearchRequest());
            response.setSelectedFlights(pnrChangeResponse.getSelectedFlights());
            response.setSelectedinsuranceQuotes(pnrChangeResponse.getSelectedinsuranceQuotes());
            response.setSessionExpiryGMT(pnrChangeResponse.getSessionExpiryGMT());
            response.setSessionRemainingTime(pnrChangeResponse.getSessionRemainingTime());
            response.setThreatMetrixIMGurl(pnrChangeResponse.getThreatMetrixIMGurl());
            response.setThreatMetrixPurl(pnrChangeResponse.getThreatMetrixPurl());
            response.setThreatMetrixSCRIPTurl(pnrChangeResponse.getThreatMetrixSCRIPTurl());
            response.setValidationMessages(pnrChangeResponse.getValidationMessages());
            response.setValidationRules(pnrChangeResponse.getValidationRules());
        } catch (Exception ex) {
        }
        return response;
    }

    /**
     * The text defaults to the "Alert_flight_general_error" resource. If the error details carry a
     * non-empty CMS key, that key's exception text replaces it. A null error keeps the default.
     */
    private void handleError(AlviRenError error) {
        hideProgress();
        String errorMessage = getResourceValueOf("Alert_flight_general_error");
        if (error != null && error.getErrorDetails() != null && !TextUtils.isEmpty(error.getErrorDetails().getCmsKey())) {
            errorMessage = ViewUtils.getExceptionValue(error.getErrorDetails().getCmsKey());
        }
        showErrorDialogWithMessage(errorMessage);
    }

    /**
     * A dialog that is already showing is dismissed first, so only one is ever shown. Nothing is
     * shown once the activity is finishing. Exceptions raised while showing are swallowed.
     */
    private void showErrorDialogWithMessage(String message) {
        try {
            if (errorPopUpDialog != null && errorPopUpDialog.isShowing()) {
                dismissErrorDialog();
            }
            if (!isFinishing()) {
                errorPopUpDialog = new ErrorPopUpDialog(this, this, message);
                errorPopUpDialog.show();
                errorPopUpDialog.setActionButtonText(getResourceValueOf("Alert_ok"));
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onAddPaxFailure(AlviRenError error) {
        Logger.d("AddPaxFlow", "AddPaxFlow - onAddPaxFailure PaxDetailsActivity");
        handleError(error);
    }

    /**
     * Either flag makes this true. setFare uses it to skip the points text for interline and
     * codeshare flights.
     */
    private boolean isInterlineOrCodeShare(Flight selectedFlight) {
        return selectedFlight.getInterline() || selectedFlight.getCodeShare();
    }

    /**
     * In the add-pax flow, back returns to the modify screen; otherwise the activity finishes.
     * onBackPressed follows the same rule.
     */
    @OnClick(R.id.backBtn)
    public void backButtonClicked(View view) {
        if (isModifyAddPax()) {
            navigateToModify();
        } else {
            finish();
        }
    }

    /**
     * CLEAR_TOP with SINGLE_TOP reuses an existing modify screen in the task and finishes the
     * activities above it. extra_modify_refresh is passed as true.
     */
    private void navigateToModify() {
        hideProgress();
        Intent intent = new Intent(this, ModifyActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("extra_modify_refresh", true);
        startActivity(intent);
    }

    @Override
    public void findViews(DrawerLayout drawerLayout) {
        recyclerView = (RecyclerView) drawerLayout.findViewById(R.id.recyclerView);
        returnLayout = (RelativeLayout) drawerLayout.findViewById(R.id.returnLayout);
        journeyFare = (TextView) drawerLayout.findViewById(R.id.journeyFare);
        journeyDate = (TextView) drawerLayout.findViewById(R.id.journeyDate);
        journeyOriginDestination = (TextView) drawerLayout.findViewById(R.id.journeyOriginDestination);
        tvEquivalentAmount = (TextView) drawerLayout.findViewById(R.id.equivalentAmountTV);
        toolBarTitle = (TextView) drawerLayout.findViewById(R.id.toolbar_title);
        upButton = (AppCompatImageButton) drawerLayout.findViewById(R.id.upBtn);
        logoImage = (ImageView) drawerLayout.findViewById(R.id.logo);
        summaryCartView = drawerLayout.findViewById(R.id.summaryCartView);
    }

    /**
     * Returns a one-shot listener. On the first global layout it removes itself from the list's
     * observer, then reports true to the completion listener if one was given.
     */
    private ViewTreeObserver.OnGlobalLayoutListener getGlobalLayoutListener(@Nullable final OnTaskCompletionListener<Boolean> completionListener) {
        return new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (recyclerView != null && recyclerView.getViewTreeObserver() != null) {
                    removeGlobalLayoutListener(recyclerView, this);
                }
                if (completionListener != null) {
                    completionListener.onComplete(true);
                }
            }
        };
    }

    /**
     * Unlike openPassenger, this forces the row at pos open, so repeated errors on the same
     * passenger never close it.
     */
    private void showErrorForPosition(int pos) {

        hideProgress();
        isContinueClicked = true;
        this.pos = pos;
        openPassengerNotForToggle(pos);
    }

    /**
     * Returns at once without a fare confirmation. Otherwise it reloads lstExtraProperties from
     * the validation rules and calls notifyDataSetChanged once for each rule with non-null
     * remarks, which rebinds the rows.
     */
    private void callRouteMsgLogic(String key) {

        if (fareConfirmationResponse == null) {
            return;
        }
        lstExtraProperties = fareConfirmationResponse.getValidationRules().getLstExtraProperties();
        if (lstExtraProperties != null) {
            for (int i = 0; i < lstExtraProperties.size(); i++) {
                String remarks = lstExtraProperties.get(i).getRemarks();
                if (remarks != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Checks nationality only when the validation rules list extra properties; otherwise it
     * returns true. Example: with rules present and passengers whose nationalities are "X", "" and
     * "", it returns false and sets notValidPos to 1, because the loop stops at the first gap.
     */
    private boolean isNationalityValid(FareConfirmationResponse paxRouteObject) {
        boolean isValid = true;
        if (paxRouteObject != null && paxRouteObject.getValidationRules() != null) {
            List<LstExtraProperty> lstExtraProperties = paxRouteObject.getValidationRules().getLstExtraProperties();

            if (lstExtraProperties != null && lstExtraProperties.size() > 0) {
                if (passengers != null) {
                    for (int i = 0; i < passengers.size(); i++) {
                        PassengerList paxObj = passengers.get(i);
                        if (TextUtils.isEmpty(paxObj.getNationality())) {
                            isValid = false;
                            notValidPos = i;
                            break;
                        }
                    }
                }
            }
        }
        return isValid;
    }

    /**
     * Each passenger's nationality is compared case-insensitively with each rule's remarks, so
     * "xx" matches "XX". The first matching rule whose canContinue is false returns false at once.
     * The lstExtraProperties field is reloaded from the fare confirmation's validation rules
     * before the check, so nationalities filled in any way are compared.
     */
    private boolean canContinueToExtras() {
        boolean canContinue = true;
        if (fareConfirmationResponse != null && fareConfirmationResponse.getValidationRules() != null) {
            lstExtraProperties = fareConfirmationResponse.getValidationRules().getLstExtraProperties();
        }
        if (passengers != null) {
            for (int i = 0; i < passengers.size(); i++) {
                PassengerList paxObj = passengers.get(i);
                if (!TextUtils.isEmpty(paxObj.getNationality())) {
                    if (lstExtraProperties != null) {
                        for (int j = 0; j < lstExtraProperties.size(); j++) {
                            LstExtraProperty lstNationality = lstExtraProperties.get(j);
                            if (!TextUtils.isEmpty(lstNationality.getRemarks())) {
                                if (paxObj.getNationality().equalsIgnoreCase(lstNationality.getRemarks())) {
                                    canContinue = lstNationality.getCanContinue();
                                    if (!canContinue) {
                                        return canContinue;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return canContinue;
    }

    /**
     * Returns the pair (valid, index of the first bad passenger). A first or last name that is
     * blank after trimming, or that fails ValidationUtils.isAlphaSpace, marks that passenger bad.
     * Example: names ("Ann", "Lee") then ("Bo", "  ") give (false, 1). A null request or an empty
     * list gives (true, 0). Null entries are skipped.
     */
    private Pair<Boolean, Integer> isValidPaxIdentifier(PaxDetailsRequest request) {
        boolean isInvalidPaxFound = false;
        int posOfInvalidPax = 0;
        if (request != null) {
            if (!CollectionUtil.isNullOrEmpty(request.getPassengerList())) {
                int size = request.getPassengerList().size();
                PassengerList existingPax = null;
                for (int i = 0; i < size; i++) {
                    existingPax = request.getPassengerList().get(i);
                    if (existingPax != null) {
                        if (StringUtils.isNullOrEmptyWhileTrim(existingPax.getFirstName()) || !ValidationUtils.isAlphaSpace(existingPax.getFirstName())) {
                            isInvalidPaxFound = true;
                            posOfInvalidPax = i;
                            break;
                        }
                        if (StringUtils.isNullOrEmptyWhileTrim(existingPax.getLastName()) || !ValidationUtils.isAlphaSpace(existingPax.getLastName())) {
                            isInvalidPaxFound = true;
                            posOfInvalidPax = i;
                            break;
                        }
                    }
                }
            }
        }
        return new Pair<>(!isInvalidPaxFound, posOfInvalidPax);
    }

    /**
     * Any exception, such as one from a null passengers list, is swallowed and the list is not
     * refreshed.
     */
    private void openPassengerNotForToggle(int pos) {
        try {
            for (int i = 0; i < passengers.size(); i++) {
                if (i == pos) {
                    passengers.get(i).setExpand(true);
                } else {
                    passengers.get(i).setExpand(false);
                }
            }
            refreshListAdapter();
        } catch (Exception e) {

        }
    }

    /**
     * Toggles the row at pos, closes every other row, then refreshes the adapter. Example: with
     * rows 0 and 1 and row 1 open, pos 1 closes all rows, while pos 0 opens row 0 and closes row
     * 1. A pos outside the list closes every row.
     */
    private void openPassenger(int pos) {
        for (int i = 0; i < passengers.size(); i++) {
            if (i == pos) {
                passengers.get(i).setExpand(!passengers.get(i).isExpand());
            } else {
                passengers.get(i).setExpand(false);
            }
        }
        Logger.v("continue validation error pos = " + Integer.toString(pos));
        refreshListAdapter();
    }

    /**
     * Forces the row at pos open like openPassengerNotForToggle, but calls adapter.refreshList
     * directly and logs the position.
     */
    private void openCurrentPassenger(int pos) {
        for (int i = 0; i < passengers.size(); i++) {
            if (i == pos) {
                passengers.get(i).setExpand(true);
            } else {
                passengers.get(i).setExpand(false);
            }
        }
        Logger.v("continue validation error pos = " + Integer.toString(pos));
        adapter.refreshList();
    }

    /**
     * Does nothing until a pax-details response is held. Outside the modify flows it attaches the
     * presenter's updated pax-details response. In every flow it passes the optional extras, the
     * insurance (null after an insurance failure), the journey texts, the modify flags, the PNR
     * response, the multi-city flags, the flight position and the change id. The converted amount
     * and user currency are added only when non-empty.
     */
    public void navigateToExtras() {

        if (paxDetailsResponse == null) return;

        Intent intent = new Intent(this, SelectExtrasActivity.class);
        intent.putExtra("extra_deeplink_block_insurance_preselect", getExtraBlockInsurancePreselection());
        if (!isModifyFlow()) {
            intent.putExtra("extra_pax_details", (Parcelable) presenter.getUpdatedResponse(paxDetailsResponse));
        }
        intent.putExtra("extra_optional_extras", optionalExtrasResponse);
        intent.putExtra("extra_insurance", (Parcelable) insuranceResponse);
        intent.putExtra("extra_journey_date_details", journeyDateDetails);
        intent.putExtra("extra_journey_place_details", journeyPlaceDetails);
        intent.putExtra("extra_is_modify", isModify);
        intent.putExtra("extra_is_modify_add_pax", isModifyAddPax);
        intent.putExtra("extra_retrieve_pnr_response", (Parcelable) retrievePnrResponse);
        intent.putExtra("extra_coming_from_multicity", isComingFromMultiCity());
        intent.putExtra("extra_flight_pos", getFlightPos());
        intent.putExtra("extra_multicity_rt_flow", isMulticityRTFlow());

        if (!getExtraConvertedAmountInCart().isEmpty())
            intent.putExtra("extra_converted_amount_text", getExtraConvertedAmountInCart());

        if (!getExtraUserSelectedCurrency().isEmpty())
            intent.putExtra(EXTRA_USER_SELECTED_CURRENCY, getExtraUserSelectedCurrency());
        intent.putExtra("extra_currency_conversion", (Parcelable) getCurrencyResponse());

        intent.putExtra("extra_change_id", getChangeId());
        if (!isModifyFlow())
            intent.putExtra("extra_currency_conversion", (Parcelable) getCurrencyResponse());

        // Reads insuranceMandatory from the pax-details response's validation rules. In the
        // add-pax flow those rules were copied from the change response.
        intent.putExtra("is_insurance_mandatory", paxDetailsResponse.getValidationRules().getInsuranceMandatory());

        startActivity(intent);
        hideProgress();
    }

    @Override
    public void onPaxDetailsApiSuccess(PaxDetailsResponse paxDetailsResponse) {
        APICallsCompleted += 1;
        this.paxDetailsResponse = paxDetailsResponse;
        if (APICallsCompleted == 3) {
            navigateToExtras();
        }

    }

    @Override
    public void onPaxDetailsApiError(AlviRenError error) {
        hideProgress();
        if (errorPopUpDialog != null && errorPopUpDialog.isShowing()) {
            return;
        }
        if (!isFinishing()) {
            errorPopUpDialog = new ErrorPopUpDialog(this, this, ViewUtils.getResourceValue("Alert_flight_general_error"));
            errorPopUpDialog.show();
        }
    }

    @Override
    public void onOptionalExtrasApiSuccess(OptionalExtrasResponse optionalExtrasResponse) {
        APICallsCompleted += 1;
        this.optionalExtrasResponse = optionalExtrasResponse;
        if (APICallsCompleted == 3) {
            navigateToExtras();
        }
    }

    @Override
    public void onOptionalExtrasApiError(AlviRenError error) {
        hideProgress();
        if (errorPopUpDialog != null && errorPopUpDialog.isShowing()) {
            return;
        }
        if (!isFinishing()) {
            errorPopUpDialog = new ErrorPopUpDialog(this, this, ViewUtils.getResourceValue("Alert_flight_general_error"));
            errorPopUpDialog.show();
        }
    }

    @Override
    public void onInsuranceApiSuccess(InsuranceResponse insuranceResponse) {
        APICallsCompleted += 1;
        this.insuranceResponse = insuranceResponse;
        if (APICallsCompleted == 3) {
            navigateToExtras();
        }
    }

    @Override
    public void onInsuranceApiError(AlviRenError error) {
        Logger.v("Insurance API failed");
        APICallsCompleted += 1;
        insuranceResponse = null;
        if (APICallsCompleted == 3) {
            navigateToExtras();
        }
    }

    @Override
    public void onLoginBtnClicked() {
        Intent intent = new Intent(this, SkywardsLoginActivity.class);
        intent.putExtra("should_navigate_to_home", false);
        startActivity(intent);
    }

    @Override
    public void onListItemClicked(Object item, Object id) {
    }

    @Override
    public void onListItemLongClicked(Object item, Object id) {
    }

    @Override
    public List<PassengerList> getAllPax() {
        return passengers;
    }

    @Override
    public ConvertCurrencyResponse getCurrencyResponse() {
        return currencyResponse;
    }

    /**
     * Copies the intent into fields: the change id and currency response from the extras bundle,
     * then the fare confirmation (whose newly added passengers get blank names), the two modify
     * flags and the PNR response. It must run after findViews, because it may hide
     * summaryCartView. canContinue starts out true.
     */
    private void getExtras() {
        if (getIntent() != null) {
            setChangeId(getChangeIdFromBundle(getIntent().getExtras()));
            setCurrencyResponse(getCurrencyResponseFrom(getIntent().getExtras()));
        }
        fareConfirmationResponse = getIntent().getParcelableExtra(EXTRA_FARE_CONFIRMATION);
        resetNameOfNewlyAddedPassengers(fareConfirmationResponse);
        isModify = getIntent().getBooleanExtra("extra_is_modify", false);
        isModifyAddPax = getIntent().getBooleanExtra("extra_is_modify_add_pax", false);
        retrievePnrResponse = getIntent().getParcelableExtra("extra_retrieve_pnr_response");
        if (isComingFromMultiCity()) {
            summaryCartView.setVisibility(View.GONE);
        }
        canContinue = true;
    }

    /**
     * Returns null when the bundle is null or lacks the key. It reads both the intent extras and
     * the saved state.
     */
    private ConvertCurrencyResponse getCurrencyResponseFrom(Bundle extras) {
        ConvertCurrencyResponse convertCurrencyResponse = null;
        if (extras != null) {
            if (extras.containsKey("extra_currency_conversion")) {
                convertCurrencyResponse = extras.getParcelable("extra_currency_conversion");
            }
        }
        return convertCurrencyResponse;

    }

    private MetaItem getExtra(Intent data) {
        return data.getParcelableExtra("nationality_item");
    }

    private MetaItem getCodeListExtra(Intent data) {
        return data.getParcelableExtra("code_item");
    }

    /**
     * Blanks the title, first name and last name of each passenger that PredicatePassengerNew
     * accepts, so those rows start empty. It changes the parcel read from the intent before the
     * adapter is built. Exceptions are swallowed.
     */
    private void resetNameOfNewlyAddedPassengers(FareConfirmationResponse fareConfirmationResponse) {
        try {
            if (fareConfirmationResponse != null && !CollectionUtil.isNullOrEmpty(fareConfirmationResponse.getPassengerList())) {
                IPredicate<PassengerList> predicatePassengerNew = new PredicatePassengerNew();
                for (PassengerList passengerList : fareConfirmationResponse.getPassengerList()) {
                    if (predicatePassengerNew.apply(passengerList)) {
                        passengerList.setFirstName("");
                        passengerList.setLastName("");
                        passengerList.setTitle("");
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * In the add-pax flow, the list edits the copy from copyWithNewPassengers and the summary
     * shows copyWithExistingPassengers. Other flows use the fare confirmation itself for both.
     * Each call builds a new copy.
     */
    private FareConfirmationResponse getFareConfirmationForAdapterBasedOnFlow() {
        return isModifyAddPax ? cloneWithNewlyAddedPassengers() : getFareConfirmationExtra();
    }

    private FareConfirmationResponse getFareConfirmationForSummaryBasedOnFlow() {
        return isModifyAddPax ? cloneWithExistingPassengers() : getFareConfirmationExtra();
    }

    private List<PassengerList> getPassengersForSummaryBasedOnFlow() {
        List<PassengerList> passengerLists = null;
        FareConfirmationResponse fareConfirmationResponse = getFareConfirmationForSummaryBasedOnFlow();
        if (fareConfirmationResponse != null) {
            passengerLists = fareConfirmationResponse.getPassengerList();
        }
        return passengerLists;
    }

    private List<PassengerList> getPassengersForAdapterBasedOnFlow() {
        List<PassengerList> passengerLists = null;
        FareConfirmationResponse fareConfirmationResponse = getFareConfirmationForAdapterBasedOnFlow();
        if (fareConfirmationResponse != null) {
            passengerLists = fareConfirmationResponse.getPassengerList();
        }
        return passengerLists;
    }

    /**
     * A null fare confirmation passes through as null here and in the copy below.
     */
    private FareConfirmationResponse cloneWithNewlyAddedPassengers() {
        FareConfirmationResponse fareConfirmationResponse = getFareConfirmationExtra();
        return fareConfirmationResponse != null ? fareConfirmationResponse.copyWithNewPassengers() : fareConfirmationResponse;
    }

    private FareConfirmationResponse cloneWithExistingPassengers() {
        FareConfirmationResponse fareConfirmationResponse = getFareConfirmationExtra();
        return fareConfirmationResponse != null ? fareConfirmationResponse.copyWithExistingPassengers() : fareConfirmationResponse;
    }

    @Override
    public boolean isModifyAddPax() {
        return isModifyAddPax;
    }


    /**
     * Shows the back arrow and the localized title in place of the logo.
     */
    private void setToolBarItems() {
        upButton.setVisibility(View.VISIBLE);
        logoImage.setVisibility(View.GONE);
        toolBarTitle.setVisibility(View.VISIBLE);
        toolBarTitle.setText(ViewUtils.getResourceValue("PaxD_controller_title"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewInflationListener(this);
        setContentView(R.layout.activity_pax_details);
        getExtras();
        presenter = new PaxDetailsPresenterImpl(this);
        managePassengerPresenter = new ManagePassengerPresenterImpl(this);
        PaxDetailsListViewHolder.continueButtonClicked = false;
        if (getFareConfirmationExtra() != null) {
            List<PassengerList> passengerLists = getPassengersForAdapterBasedOnFlow();
            setAdapter(passengerLists);
        }
        setClickListeners();
        setSummaryCartView();
        setToolBarItems();
        if (!isModifyFlow()) {
            logAppsFlyerPaxDetailsEvent();
        }
        Logger.v("pax details Activity loaded");
    }

    @Override
    public void onChooseContactsClicked(PassengerList header) {
        Intent intent = new Intent(this, FindContactsActivity.class);
        intent.putExtra("multi_selection_enabled", true);
        intent.putExtra("number_of_contacts_required", passengers.size());
        intent.putExtra("extra_passenger_item", (Parcelable) header);
        startActivityForResult(intent, CONTACT_REQUEST_CODE);
    }

    @Override
    public List<ContactsDetails> getAllContactsExtra(Intent data) {
        return data.getParcelableArrayListExtra(EXTRA_ALL_CONTACTS);
    }

    @Override
    public boolean isAllContactsExtra(Intent data) {
        return data.getBooleanExtra(EXTRA_IS_ALL_CONTACTS, false);
    }

    @Override
    public List<MemberProfile> getFavContactsExtra(Intent data) {
        return data.getParcelableArrayListExtra(EXTRA_FAV_CONTACTS);
    }

    @Override
    public List<PassengerList> getPreviousContactExtra(Intent data) {
        return data.getParcelableArrayListExtra(EXTRA_IS_PREV_CONTACTS);
    }

    @Override
    public boolean isPreviousContactsExtra(Intent data) {
        return data.getBooleanExtra(EXTRA_IS_ALL_PREVIOUS_CONTACTS, false);
    }

    @Override
    public List<AssignedAdult> getAvailableAssignedAdultList() {
        if (isModifyAddPax) {
            return presenter.getAvailableAssignedAdultListForModify(passengers, retrievePnrResponse);
        } else {
            return presenter.getAvailableAssignedAdultList(passengers);
        }
    }

    @Override
    public PassengerList getPaxDetails() {
        return passengers.get(0);
    }

    @Override
    public void onBackPressed() {
        if (isModifyAddPax()) {
            navigateToModify();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean isInterline() {
        return fareConfirmationResponse.getSelectedFlights().get(0).getInterline();
    }

    @Override
    public boolean isCodeShare() {
        return fareConfirmationResponse.getSelectedFlights().get(0).getCodeShare();
    }

    @Override
    public String getOpenRewardsInterlineMsg() {
        return ViewUtils.getResourceValue("PaxD_accural_interline");
    }

    @Override
    public String getInterlineHeaderMsg() {
        return ViewUtils.getResourceValue("PaxD_travelClub_redeem");
    }

    @Override
    public String getOpenRewardsCodeShareMsg() {
        return ViewUtils.getResourceValue("PaxD_accural_codeshare");
    }

    @Override
    public boolean isRestrictedSeatSelected(AssignedAdult assignedAdult) {
        return presenter.isRestrictedSeatAvailableForAdult(retrievePnrResponse, assignedAdult);
    }

    @Override
    public void onFlightSummaryExpandButtonClicked(boolean isExpanded) {

    }

    @Override
    public int getInfantMinDays() {
        return getFareConfirmationExtra().getValidationRules().getInfantMinDays() != null ? getFareConfirmationExtra().getValidationRules().getInfantMinDays().intValue() : 0;
    }

    @Override
    public void onCloseButtonClicked() {
        if (!isFinishing()) {
            try {
                if (bottomSheetDialogFragment != null) {
                    bottomSheetDialogFragment.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Tapping the fare bar opens the summary sheet.
     */
    private View.OnClickListener getReturnLayoutClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showFareSummaryDialog();
            }
        };
    }

    private void setClickListeners() {
        returnLayout.setOnClickListener(getReturnLayoutClickListener());
    }

    /**
     * The modify flows hide the fare bar. Other flows fill it, which needs the fare confirmation
     * with at least one selected flight and one search criterion.
     */
    private void setSummaryCartView() {
        if (isModifyFlow()) {
            returnLayout.setVisibility(View.GONE);
        } else {
            setReturnLayoutViews();
        }
    }

    /**
     * Shows origin, destination and dates from the first search criterion and the selected
     * flights. journeyPlaceDetails and journeyDateDetails are kept for the extras screen. A round
     * trip (two or more criteria and journey type "rt") adds the second flight's departure as
     * "departure - return"; otherwise only the departure shows.
     */
    private void setReturnLayoutViews() {
        setFare();
        Flight selectedFlight = getFareConfirmationExtra().getSelectedFlights().get(0);
        SearchCriterium searchCriterium = getFareConfirmationExtra().getSearchRequest().getSearchCriteria().get(0);
        journeyPlaceDetails = String.format("%s %s %s", searchCriterium.getOrigin(), ViewUtils.getResourceValue("Aavilability_to"), searchCriterium.getDest());
        String originDestination = String.format("%s %s %s", searchCriterium.getOrigin(), ViewUtils.getResourceValue("Aavilability_to"), searchCriterium.getDest());
        journeyOriginDestination.setText(originDestination);
        String departureDate = DateUtils.getDate(selectedFlight.getDepartureTime(), ARRIVAL_DEPARTURE_API_DATE_FORMAT, FLIGHT_LIST_RETURN_VIEW_DATE_FORMAT);
        String returnDate = "";
        if (getFareConfirmationExtra() != null &&
                getFareConfirmationExtra().getSearchRequest() != null &&
                getFareConfirmationExtra().getSearchRequest().getSearchCriteria().size() >= 2 &&
                getFareConfirmationExtra().getSearchRequest().getJourneyType().equals("rt")) {
            returnDate = DateUtils.getDate(getFareConfirmationExtra().getSelectedFlights().get(1).getDepartureTime(), ARRIVAL_DEPARTURE_API_DATE_FORMAT, FLIGHT_LIST_RETURN_VIEW_DATE_FORMAT);
        }
        journeyDateDetails = returnDate != null && !returnDate.isEmpty() ? String.format("%s - %s", departureDate, returnDate) : departureDate;
        journeyDate.setText(journeyDateDetails);
    }

    /**
     * Sums the total fare, miles and points tax over the first flight and, for a round trip, the
     * second; commas are removed before parsing. Example: totals "1,200.50" and "800" give 2000.5.
     * The points text is used when the fare type is not cash and the first flight is neither
     * interline nor codeshare. Otherwise a changed currency goes through the conversion helper,
     * and an unchanged one shows the code with the comma-separated amount.
     */
    private void setFare() {
        if (getFareConfirmationExtra() == null) {
            return;
        }
        FareType selectedFare = getFareConfirmationExtra().getSelectedFlights().get(0).getSelectedFare();
        double totalFare = selectedFare.getFare().getTotalFare() != null ? Utils.parseDouble(StringUtils.removeComma(selectedFare.getFare().getTotalFare())) : 0.0;
        int totalMiles = Utils.getTotalMilesFromFare(selectedFare);
        double taxForPoints = selectedFare.getTaxForPoints() != null ? Utils.parseDouble(StringUtils.removeComma(selectedFare.getTaxForPoints())) : 0.0;
        if (getFareConfirmationExtra() != null &&
                getFareConfirmationExtra().getSearchRequest() != null &&
                getFareConfirmationExtra().getSearchRequest().getSearchCriteria().size() >= 2 &&
                getFareConfirmationExtra().getSearchRequest().getJourneyType().equals("rt")) {
            FareType returnFare = getFareConfirmationExtra().getSelectedFlights().get(1).getSelectedFare();
            totalFare += returnFare.getFare().getTotalFare() != null ? Utils.parseDouble(StringUtils.removeComma(returnFare.getFare().getTotalFare())) : 0.0;
            totalMiles += Utils.getTotalMilesFromFare(returnFare);
            taxForPoints += returnFare.getTaxForPoints() != null ? Utils.parseDouble(StringUtils.removeComma(returnFare.getTaxForPoints())) : 0.0;
        }
        Flight selectedFlight = getFareConfirmationExtra().getSelectedFlights().get(0);
        String currencyCode = selectedFare.getFare().getCurrencyCode();
        String fareText;
        if (!Flight.isFareTypeCash() && !isInterlineOrCodeShare(selectedFlight)) {
            fareText = String.format("%s %s+%s %s", NumberUtils.getDecimalFormattedValue(Integer.toString(totalMiles)), ViewUtils.getResourceValue("SKY_Availability_points"), currencyCode, NumberUtils.getCommaSeparatedValue(taxForPoints));
        } else if (isCurrencyChanged()) {
            fareText = Utils.getFareBasedOnCurrency(currencyCode, Double.toString(totalFare), getCurrencyResponse());
        } else {
            fareText = String.format("%s %s", currencyCode, NumberUtils.getCommaSeparatedValue(totalFare));
        }
        journeyFare.setText(fareText);
        // Fills the "{#}" placeholder of the Payment_equivalent text with the code and amount.
        // This line shows only when a converted cart amount arrived, and that amount then replaces
        // the main fare text.
        String equivalentText = "(" + ViewUtils.getResourceValue("Payment_equivalent").replace("{#}", String.format("%s %s", currencyCode, NumberUtils.getValueWithRequiredDecimalNumbers(NumberUtils.getCommaSeparatedValue(totalFare), currencyCode))) + ")";
        tvEquivalentAmount.setText(equivalentText);
        if (getExtraConvertedAmountInCart().isEmpty()) {
            tvEquivalentAmount.setVisibility(View.GONE);
        } else {
            journeyFare.setText(getExtraConvertedAmountInCart());
            tvEquivalentAmount.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Compares the user's currency from the intent, ignoring case, with the first flight's fare
     * currency.
     */
    private boolean isCurrencyChanged() {
        Flight selectedFlight = getFareConfirmationExtra().getSelectedFlights().get(0);
        return getExtraUserSelectedCurrency() != null && !getExtraUserSelectedCurrency().equalsIgnoreCase(selectedFlight.getSelectedFare().getFare().getCurrencyCode());
    }

    @Override
    public void onContinueClicked() {
        ViewUtils.hideKeyboard(this);
        showProgress();
        PaxDetailsListViewHolder.continueButtonClicked = true;
        logCheckoutProgress();
        APICallsCompleted = 0;
        boolean isAdvancedPassengerInfoMandatory = false;
        if (!isModifyAddPax()) {
            isAdvancedPassengerInfoMandatory = Utils.isAdvancedPassengerInformationMandatory(getFareConfirmationExtra());
        }
        presenter.validatePassengers(passengers, isAdvancedPassengerInfoMandatory, isModifyAddPax);
    }

    /**
     * Builds the change request from the edited passengers, with itinerary action 3, plus the fare
     * confirmation's currency, search request, preferences, flights and insurance quotes. It sends
     * this with a request built from the stored web session id and the change id. The result
     * returns through onAddPaxSuccess or onAddPaxFailure, and nothing is sent while the presenter
     * is null.
     */
    private void callManageAddPassenger() {
        if (managePassengerPresenter != null) {
            UpdateChangesRequest updateChangesRequest = new UpdateChangesRequest();
            updateChangesRequest.setPassengerList(this.passengers);
            updateChangesRequest.setItineraryAction(3);
            updateChangesRequest.setCurrency(getFareConfirmationExtra().getCurrency());
            updateChangesRequest.setSearchRequest(getFareConfirmationExtra().getSearchRequest());
            updateChangesRequest.setPreferences(getFareConfirmationExtra().getPreferences());
            updateChangesRequest.setSelectedFlights(getFareConfirmationExtra().getSelectedFlights());
            updateChangesRequest.setSelectedInsuranceQuotes(getFareConfirmationExtra().getSelectedinsuranceQuotes());
            managePassengerPresenter.addPassenger(updateChangesRequest, InstanceFactory.getPNRChangeRequest(getWebSessionId(), getChangeId()));
        }
    }

    private String getWebSessionId() {
        return AlviRenPreferenceManager.getInstance().getWebSessionId();
    }

    /**
     * Input and output use the same pattern, so the value keeps the API format. A round trip
     * returns the second flight's departure and any other trip the first; the adapter receives
     * this value.
     */
    private String getPaxReturnDate() {
        if (getFareConfirmationExtra() != null &&
                getFareConfirmationExtra().getSearchRequest() != null &&
                getFareConfirmationExtra().getSearchRequest().getSearchCriteria().size() >= 2 &&
                getFareConfirmationExtra().getSearchRequest().getJourneyType().equals("rt")) {
            return DateUtils.getDate(getFareConfirmationExtra().getSelectedFlights().get(1).getDepartureTime(), ARRIVAL_DEPARTURE_API_DATE_FORMAT, ARRIVAL_DEPARTURE_API_DATE_FORMAT);
        } else {
            return DateUtils.getDate(getFareConfirmationExtra().getSelectedFlights().get(0).getDepartureTime(), ARRIVAL_DEPARTURE_API_DATE_FORMAT, ARRIVAL_DEPARTURE_API_DATE_FORMAT);
        }
    }

    @Override
    public String getFlightDate() {

        String flightDate = "";
        if (getFareConfirmationExtra().getSelectedFlights().size() > 0) {
            flightDate = getFareConfirmationExtra().getSelectedFlights().get(0).getDepartureTime();
        }
        return flightDate;
    }

    @Override
    public String getRTFlightDate() {

        String flightDate = "";
        if (getFareConfirmationExtra().getSelectedFlights().size() > 0) {
            int count = getFareConfirmationExtra().getSelectedFlights().size();
            flightDate = getFareConfirmationExtra().getSelectedFlights().get(count - 1).getDepartureTime();
        }
        return flightDate;
    }

    /**
     * Defaults to 0 when the extra is absent.
     */
    public int getFlightPos() {
        return getIntent().getIntExtra("extra_flight_pos", 0);
    }

    /**
     * onRestoreInstanceState writes this flag back into the intent, so it survives the activity
     * being recreated.
     */
    public boolean getExtraBlockInsurancePreselection() {
        return getIntent() != null && getIntent().getBooleanExtra("extra_deeplink_block_insurance_preselect", false);
    }

    @Override
    public FareConfirmationResponse getFareConfirmationExtra() {
        return fareConfirmationResponse;
    }

    @Override
    public boolean getIsContinueClickedForAllPax() {
        return isContinueClicked;
    }

    @Override
    public int getPosofPaxError() {
        return pos;
    }

    @Override
    public String getCountryNameFromCode(String code) {
        return presenter.getCountryNameFromCode(code);
    }

    @Override
    public void onPassengerListLayoutToggleClicked(int itemPosition) {
        int pos = itemPosition - 1;
        openPassenger(pos);
        currentVisiblePosition = pos;
    }

    @Override
    public void onMobileCodeClicked(int position, PassengerList passenger, int requestCode) {
        this.passengerListItem = passenger;
        this.position = position;
        Intent intent = new Intent(this, CodeListActivity.class);
        intent.putExtra("key_show_popular_code", true);
        if (isModify) {
            intent.putExtra("key_is_modify", true);
        }
        startActivityForResult(intent, requestCode);
    }

    /**
     * Example: adapter position 3 maps to passenger 2. The method returns -1 when the adapter is
     * not a PaxDetailsAdapter, including when it is null.
     */
    public int getResolvedItemPosition(int position) {
        if (adapter instanceof PaxDetailsAdapter) {
            return position - HEADER_COUNT;
        }
        return -1;
    }

    @Override
    public void onNationalityClicked(int position, PassengerList passenger, int requestCode, String pageHeading) {
        this.passengerListItem = passenger;
        this.position = position;
        Intent intent = new Intent(this, NationalityListActivity.class);
        intent.putExtra("page_heading", pageHeading);
        intent.putExtra("key_show_popular_code", true);
        if (isModify) {
            intent.putExtra("key_is_modify", true);
        }
        startActivityForResult(intent, requestCode);
    }

    /**
     * Taps are ignored while the sheet is visible. The sheet cannot be cancelled, so it closes
     * through onCloseButtonClicked. It shows the fare confirmation chosen for the flow along with
     * the converted cart amount.
     */
    private void showFareSummaryDialog() {
        if (bottomSheetDialogFragment != null && bottomSheetDialogFragment.isVisible()) {
            return;
        }
        bottomSheetDialogFragment = SummaryBottomSheetFragment.newInstance(getFareConfirmationForSummaryBasedOnFlow(), isModify, isModifyAddPax, true, getExtraConvertedAmountInCart(), false);
        bottomSheetDialogFragment.setCancelable(false);
        bottomSheetDialogFragment.show(getSupportFragmentManager(), bottomSheetDialogFragment.getTag());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Request code 1 is the nationality picker. It sets the passenger's nationality key
            // and country name, redraws that row's field, and then runs the route-rule refresh.
            case 1:
                if (resultCode == RESULT_OK) {
                    nationalityItem = getExtra(data);
                    if (nationalityItem != null) {
                        try {
                            String key = nationalityItem.getKey();
                            String value = nationalityItem.getValue();
                            if (key != null && value != null) {
                                if (passengerListItem != null) {
                                    passengerListItem.setCountryName(nationalityItem.getValue());
                                    passengerListItem.setNationality(nationalityItem.getKey());
                                }
                                // findViewByPosition returns null for rows not currently laid out;
                                // the model update above still applies in that case.
                                View view = layoutManager.findViewByPosition(position);
                                if (view != null) {
                                    EditText nationalityET = (EditText) view.findViewById(R.id.nationalityET);
                                    TextView errorTV = (TextView) view.findViewById(R.id.countryOfResidenceErrorTV);
                                    View view1 = view.findViewById(R.id.nationalityDivider);
                                    errorTV.setVisibility(nationalityItem.getKey() == null ? View.VISIBLE : View.INVISIBLE);
                                    view1.setBackgroundColor(nationalityItem.getKey() == null ? ContextCompat.getColor(PaxDetailsActivity.this, R.color.vermillion) : ContextCompat.getColor(PaxDetailsActivity.this, R.color.grey_with_opacity_22));
                                    view1.setVisibility(View.VISIBLE);

                                    nationalityET.setText(nationalityItem.getDescription());

                                    callRouteMsgLogic(key);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;

            // Sets the nationality key and the advance-passenger nationality name. Unlike code 1,
            // it leaves the country name as it is and skips the route-rule refresh.
            case ADV_PASSENGER_NATIONALITY_REQUEST_CODE:
                if (resultCode == RESULT_OK) {
                    nationalityItem = getExtra(data);
                    if (nationalityItem != null && nationalityItem.getKey() != null && nationalityItem.getValue() != null) {
                        if (passengerListItem != null) {
                            passengerListItem.setNationality(nationalityItem.getKey());
                            passengerListItem.setAdvPassengerNationality(nationalityItem.getValue());
                        }
                        View view = layoutManager.findViewByPosition(position);
                        if (view != null) {
                            EditText advPassengerNationalityET = (EditText) view.findViewById(R.id.advPassengerNationalityET);
                            advPassengerNationalityET.setText(nationalityItem.getDescription());
                            TextView advPassNationalityErrorTV = view.findViewById(R.id.advPassNationalityErrorTV);
                            advPassNationalityErrorTV.setVisibility(nationalityItem.getKey() == null ? View.VISIBLE : View.INVISIBLE);
                            View divider = view.findViewById(R.id.advPassengerNationalityDivider);
                            divider.setBackgroundColor(nationalityItem.getKey() == null ? ContextCompat.getColor(PaxDetailsActivity.this, R.color.vermillion) : ContextCompat.getColor(PaxDetailsActivity.this, R.color.grey_with_opacity_22));
                            divider.setVisibility(View.VISIBLE);
                        }
                    }
                }
                break;

            // Request code 4 is the mobile-code picker. The telephone code is stored on the
            // passenger and shown with a leading "+".
            case 4:
                if (resultCode == RESULT_OK) {
                    MetaItem codeItem = getCodeListExtra(data);
                    if (passengerListItem != null && codeItem != null && codeItem.getMeta() != null) {
                        passengerListItem.setContactMobileContryCode(codeItem.getMeta().getTelephoneCode());
                    }
                    View view = layoutManager.findViewByPosition(position);
                    if (view != null) {
                        EditText mobileCodeET = (EditText) view.findViewById(R.id.mobileCodeET);
                        if (codeItem != null && codeItem.getMeta() != null) {
                            mobileCodeET.setText(String.format("+%s", codeItem.getMeta().getTelephoneCode()));
                        }
                    }
                }
                break;

            // Stores the passport issuing country key and its name, then redraws that row's field,
            // error text and divider.
            case ISSUING_COUNTRY_REQUEST_CODE:
                if (resultCode == RESULT_OK) {
                    nationalityItem = getExtra(data);
                    if (nationalityItem != null) {
                        try {
                            String key = nationalityItem.getKey();
                            String value = nationalityItem.getValue();
                            if (key != null && value != null) {
                                if (passengerListItem != null) {
                                    passengerListItem.setPassportIssuingCountry(nationalityItem.getKey());
                                    passengerListItem.setIssuingCountryName(nationalityItem.getValue());
                                }
                                View view = layoutManager.findViewByPosition(position);
                                if (view != null) {
                                    EditText issuingCountryET = (EditText) view.findViewById(R.id.issuingCountryET);
                                    issuingCountryET.setText(nationalityItem.getDescription());
                                    TextView issuingCountryErrorTV = view.findViewById(R.id.issuingCountryErrorTV);
                                    issuingCountryErrorTV.setVisibility(nationalityItem.getKey() == null ? View.VISIBLE : View.INVISIBLE);
                                    View view1 = view.findViewById(R.id.issuingCountryDivider);
                                    view1.setBackgroundColor(nationalityItem.getKey() == null ? ContextCompat.getColor(PaxDetailsActivity.this, R.color.vermillion) : ContextCompat.getColor(PaxDetailsActivity.this, R.color.grey_with_opacity_22));
                                    view1.setVisibility(View.VISIBLE);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;


            case TRAVEL_MOBILE_REQUEST_CODE:
                if (resultCode == RESULT_OK) {
                    MetaItem codeItem = getCodeListExtra(data);
                    if (passengerListItem != null && codeItem != null && codeItem.getMeta() != null) {
                        passengerListItem.setContactMobileContryCode(codeItem.getMeta().getTelephoneCode());
                    }
                    View view = layoutManager.findViewByPosition(position);
                    if (view != null) {
                        EditText travelMobileCodeET = (EditText) view.findViewById(R.id.travelMobileCodeET);
                        travelMobileCodeET.setText(codeItem.getMeta().getTelephoneCode());
                    }
                }
                break;


            // Applies the multi-select contact result to the whole passenger list through the
            // presenter.
            case CONTACT_REQUEST_CODE:
                if (resultCode == RESULT_OK && data != null) {
                    presenter.manageContactData(data, passengers);
                }
                break;

            case SINGLE_CONTACT_REQUEST_CODE:
                // Applies the result only to the passenger saved by onChooseContactClicked,
                // wrapped in a one-element list.
                if (resultCode == RESULT_OK) {
                    List<PassengerList> list = new ArrayList<>();
                    list.add(selectedPassengerListItem);
                    if (data != null) {
                        presenter.manageContactData(data, list);
                    }
                }
                break;
        }
    }

    /**
     * Posts to the handler of the creating thread, then builds and logs the event on a new thread,
     * so building the payload stays off that thread.
     */
    private void logAppsFlyerPaxDetailsEvent() {
        (new Handler()).post(new Runnable() {
            @Override
            public void run() {
                (new Thread() {
                    @Override
                    public void run() {
                        logAppsFlyerEvent("af_details", getPassengerDetailsEventMap());
                    }
                }).start();
            }
        });

    }

    /**
     * Builds a parallel list for local storage. Each non-null field but the first and last name
     * (the table's key, read back as is) is encrypted with SecurityUtils using AppConstants.CONST
     * and Base64-encoded, and null fields stay null. An
     * exception stops the loop and returns the entries built so far. A null input list returns an
     * empty list.
     */
    public List<PassengerList> EncryptPassengers(List<PassengerList> passengers) {

        List<PassengerList> lstFlydDubaiPax = new ArrayList<>();
        try {
            // The same AppConstants.CONST value is used for every encrypted field.
            String sBCConst = AppConstants.CONST;

            for (PassengerList p :
                    passengers) {

                PassengerList objAlviRenPaxInfo = new PassengerList();

                objAlviRenPaxInfo.setPassengerId(p.getPassengerId() == null ? null : Base64.encodeToString(SecurityUtils.encrypt(p.getPassengerId(), sBCConst), Base64.DEFAULT));
                objAlviRenPaxInfo.setPassengerType(p.getPassengerType() == null ? null : Base64.encodeToString(SecurityUtils.encrypt(p.getPassengerType(), sBCConst), Base64.DEFAULT));
                objAlviRenPaxInfo.setTitle(p.getTitle() == null ? null : Base64.encodeToString(SecurityUtils.encrypt(p.getTitle(), sBCConst), Base64.DEFAULT));
                objAlviRenPaxInfo.setFirstName(p.getFirstName());
                objAlviRenPaxInfo.setMiddleName(p.getMiddleName() == null ? null : Base64.encodeToString(SecurityUtils.encrypt(p.getMiddleName(), sBCConst), Base64.DEFAULT));
                objAlviRenPaxInfo.setLastName(p.getLastName());
                objAlviRenPaxInfo.setDob(p.getDob() == null ? null : Base64.encodeToString(SecurityUtils.encrypt(p.getDob(), sBCConst), Base64.DEFAULT));
                objAlviRenPaxInfo.setPrimaryPassenger(p.getPrimaryPassenger() == null ? null : Boolean.valueOf(Boolean.parseBoolean(Base64.encodeToString(SecurityUtils.encrypt(String.valueOf(p.getPrimaryPassenger()), sBCConst), Base64.DEFAULT))));
                objAlviRenPaxInfo.setEmailAddress(p.getEmailAddress() == null ? null : Base64.encodeToString(SecurityUtils.encrypt(p.getEmailAddress(), sBCConst), Base64.DEFAULT));
                objAlviRenPaxInfo.setNationality(p.getNationality() == null ? null : Base64.encodeToString(SecurityUtils.encrypt(p.getNationality(), sBCConst), Base64.DEFAULT));
                objAlviRenPaxInfo.setDocumentNumber(p.getDocumentNumber() == null ? null : Base64.encodeToString(SecurityUtils.encrypt(p.getDocumentNumber(), sBCConst), Base64.DEFAULT));
                objAlviRenPaxInfo.setDocumentExpiryDate(p.getDocumentExpiryDate() == null ? null : Base64.encodeToString(SecurityUtils.encrypt(p.getDocumentExpiryDate(), sBCConst), Base64.DEFAULT));
                objAlviRenPaxInfo.setPassportIssuingCountry(p.getPassportIssuingCountry() == null ? null : Base64.encodeToString(SecurityUtils.encrypt(p.getPassportIssuingCountry(), sBCConst), Base64.DEFAULT));
                objAlviRenPaxInfo.setCountryOfResidence(p.getCountryOfResidence() == null ? null : Base64.encodeToString(SecurityUtils.encrypt(p.getCountryOfResidence(), sBCConst), Base64.DEFAULT));
                objAlviRenPaxInfo.setContactMobileContryCode(p.getContactMobileContryCode() == null ? null : Base64.encodeToString(SecurityUtils.encrypt(p.getContactMobileContryCode(), sBCConst), Base64.DEFAULT));
                objAlviRenPaxInfo.setContactMobileNumber(p.getContactMobileNumber() == null ? null : Base64.encodeToString(SecurityUtils.encrypt(p.getContactMobileNumber(), sBCConst), Base64.DEFAULT));
                objAlviRenPaxInfo.setContactTelephoneContryCode(p.getContactTelephoneContryCode() == null ? null : Base64.encodeToString(SecurityUtils.encrypt(p.getContactTelephoneContryCode(), sBCConst), Base64.DEFAULT));
                objAlviRenPaxInfo.setContactTelephoneNumber(p.getContactTelephoneNumber() == null ? null : Base64.encodeToString(SecurityUtils.encrypt(p.getContactTelephoneNumber(), sBCConst), Base64.DEFAULT));
                objAlviRenPaxInfo.setAccompanyingAdult(p.getAccompanyingAdult() == null ? null : Base64.encodeToString(SecurityUtils.encrypt(p.getAccompanyingAdult(), sBCConst), Base64.DEFAULT));
                objAlviRenPaxInfo.setMemberId(p.getMemberId() == null ? null : Base64.encodeToString(SecurityUtils.encrypt(p.getMemberId(), sBCConst), Base64.DEFAULT));
                objAlviRenPaxInfo.setTierInfo(p.getTierInfo() == null ? null : Base64.encodeToString(SecurityUtils.encrypt(p.getTierInfo(), sBCConst), Base64.DEFAULT));
                objAlviRenPaxInfo.setTierId(p.getTierId() == null ? null : Base64.encodeToString(SecurityUtils.encrypt(p.getTierId(), sBCConst), Base64.DEFAULT));
                objAlviRenPaxInfo.setDeleteEnabled(p.getDeleteEnabled() == null ? null : Base64.encodeToString(SecurityUtils.encrypt(p.getDeleteEnabled(), sBCConst), Base64.DEFAULT));
                objAlviRenPaxInfo.setIsMinor(p.getIsMinor() == null ? null : Base64.encodeToString(SecurityUtils.encrypt(p.getIsMinor(), sBCConst), Base64.DEFAULT));
                objAlviRenPaxInfo.setFfpEnabled(p.getFfpEnabled() == null ? null : Base64.encodeToString(SecurityUtils.encrypt(p.getFfpEnabled(), sBCConst), Base64.DEFAULT));
                objAlviRenPaxInfo.setCountryName(p.getCountryName() == null ? null : Base64.encodeToString(SecurityUtils.encrypt(p.getCountryName(), sBCConst), Base64.DEFAULT));
                objAlviRenPaxInfo.setAdvPassengerNationality(p.getAdvPassengerNationality() == null ? null : Base64.encodeToString(SecurityUtils.encrypt(p.getAdvPassengerNationality(), sBCConst), Base64.DEFAULT));
                objAlviRenPaxInfo.setPassengerDefaultName(p.getPassengerDefaultName() == null ? null : Base64.encodeToString(SecurityUtils.encrypt(p.getPassengerDefaultName(), sBCConst), Base64.DEFAULT));
                objAlviRenPaxInfo.setIssuingCountryName(p.getIssuingCountryName() == null ? null : Base64.encodeToString(SecurityUtils.encrypt(p.getIssuingCountryName(), sBCConst), Base64.DEFAULT));
                objAlviRenPaxInfo.setDocumentIssueDate(p.getDocumentIssueDate() == null ? null : Base64.encodeToString(SecurityUtils.encrypt(p.getDocumentIssueDate(), sBCConst), Base64.DEFAULT));

                lstFlydDubaiPax.add(objAlviRenPaxInfo);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return lstFlydDubaiPax;
    }

    @Override
    public void onNextPassengerClicked(PassengerList passenger, int position) {
        passenger.setExpand(false);
        this.currentVisiblePosition = position;
        if (adapter != null && position > -1) {
            ++position;
            int pos = getResolvedItemPosition(currentVisiblePosition) + 1;
            if (CollectionUtil.isNullOrEmpty(passengers) || pos >= passengers.size()) {
                return;
            }
            PassengerList passengerList = passengers.get(pos);
            if (passengerList != null) {
                passengerList.setExpand(true);
                setScrollInfo(new ScrollInfo(position, 0));
                refreshListAdapter();
            }
        }
    }

    /**
     * Returns an empty string when the bundle is null or has no change id.
     */
    private String getChangeIdFromBundle(Bundle bundle) {
        String changeId = "";
        if (bundle != null) {
            changeId = bundle.getString(CHANGE_ID, "");
        }

        return changeId;
    }

    @Override
    public void onErrorOkButtonClicked() {
        dismissErrorDialog();
    }

    /**
     * Dismisses only a dialog that is showing, and swallows exceptions, so it can be called at any
     * time, including from onDestroy.
     */
    private void dismissErrorDialog() {
        try {
            if (errorPopUpDialog != null && errorPopUpDialog.isShowing()) {
                errorPopUpDialog.dismiss();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Does nothing without an adapter, and logs rather than throws when the refresh fails.
     */
    private void refreshListAdapter() {
        try {
            if (adapter != null) {
                adapter.refreshList();
            }
        } catch (Exception e) {
            Logger.e("PaxDetailsActivity refreshListAdapter() " + e.getMessage());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AlviRenAppDatabase.destroyInstance();
        presenter.onDestroy();
        PaxDetailsListViewHolder.continueButtonClicked = false;
        dismissErrorDialog();
    }

    @Override
    public void setAdapter(List<PassengerList> passengers) {
        if (!CollectionUtil.isNullOrEmpty(passengers)) {
            this.passengers = passengers;
            if (!isModifyAddPax()) {
                presenter.setPrimaryPassenger(this.passengers);
            }
            if (adapter == null) {
                passengers.get(0).setExpand(true); //Expanding first pax.
                adapter = new PaxDetailsAdapter(
                        this, this.passengers, getFareConfirmationForAdapterBasedOnFlow(),
                        isModifyAddPax,
                        presenter.isNationalityEnabledInMainInfoSection(getRouteMsgsResp()),
                        this, getPaxReturnDate()
                );
                adapter.setOnListItemClickListener(this);
                // After each completed layout, any pending scroll stored on the adapter is applied
                // once.
                layoutManager = new LinearLayoutManager(this) {
                    @Override
                    public void onLayoutCompleted(RecyclerView.State state) {
                        super.onLayoutCompleted(state);
                        runPendingActionsIfAnyAfterListDraw();
                    }
                };
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setAdapter(adapter);
            } else {
                adapter.setData(this.passengers);
            }
        }
    }

    @Override
    public void refreshAdapter() {
        adapter.refreshList();
        openCurrentPassenger(currentVisiblePosition);
    }

    @Override
    public FareConfirmationResponse getRouteMsgsResp() {
        return this.fareConfirmationResponse;
    }

    /**
     * These three overrides delegate to the interface's default methods.
     */
    @Override
    public View getScrollParent() {
        return IChildViewScrollHelper.super.getScrollParent();
    }

    @Override
    public void scrollBy(int dX, int dY) {
        IChildViewScrollHelper.super.scrollBy(dX, dY);
    }

    @Override
    public void scrollToView(View view) {
        IChildViewScrollHelper.super.scrollToView(view);
    }

    public void setChangeId(String changeId) {
        this.changeId = changeId;
    }

    private String getChangeId() {
        return changeId;
    }

    private void setCurrencyResponse(ConvertCurrencyResponse currencyResponse) {
        this.currencyResponse = currencyResponse;
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        try {
            outState.putString(CHANGE_ID, getChangeId());
            outState.putParcelable("extra_currency_conversion", getCurrencyResponse());
            outState.putBoolean("extra_deeplink_block_insurance_preselect", getExtraBlockInsurancePreselection());
        } catch (Exception e) {
        }
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        try {
            setChangeId(getChangeIdFromBundle(savedInstanceState));
            setCurrencyResponse(getCurrencyResponseFrom(savedInstanceState));
            if (getIntent() != null) {
                getIntent().putExtra("extra_deeplink_block_insurance_preselect", savedInstanceState.getBoolean("extra_deeplink_block_insurance_preselect", false));
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void scrollToView(final int itemPosition, @Nullable View view, final int offset) {
        try {
            final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            if (layoutManager != null) {
                recyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        layoutManager.scrollToPositionWithOffset(itemPosition, offset);
                    }
                });
            }
        } catch (Exception ex) {
            Logger.d(ex.getMessage());
        }
    }

    @Override
    public void scrollToView(final int itemPosition, @Nullable View view, final int offset, @Nullable final OnTaskCompletionListener<Boolean> completionListener) {
        try {
            final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            if (layoutManager != null) {
                recyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        layoutManager.scrollToPositionWithOffset(itemPosition, offset);

                        if (completionListener != null) {
                            if (recyclerView != null && recyclerView.getViewTreeObserver() != null) {
                                addGlobalLayoutListener(recyclerView, getGlobalLayoutListener(completionListener));
                            } else {
                                completionListener.onComplete(false);
                            }
                        }
                    }
                });
            }
        } catch (Exception ex) {
            Logger.d(ex.getMessage());
            if (completionListener != null) {
                completionListener.onComplete(false);
            }
        }
    }

    private void addGlobalLayoutListener(RecyclerView recyclerView, ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener) {
        try {
            if (recyclerView != null && recyclerView.getViewTreeObserver() != null) {
                recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
            }
        } catch (Exception e) {
            Logger.e("addGlobalLayoutListener " + e.getMessage());
        }
    }

    private void removeGlobalLayoutListener(RecyclerView recyclerView, ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener) {
        try {
            if (recyclerView != null && recyclerView.getViewTreeObserver() != null) {
                recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
            }
        } catch (Exception e) {
            Logger.e("removeGlobalLayoutListener " + e.getMessage());
        }
    }

    /**
     * Uses up the adapter's pending scroll, if any, and clears it so that it runs once rather than
     * after every layout.
     */
    private void runPendingActionsIfAnyAfterListDraw() {
        try {
            if (adapter instanceof PaxDetailsAdapter) {
                ScrollInfo scrollInfo = ((PaxDetailsAdapter) adapter).getScrollInfo();
                if (scrollInfo != null) {
                    ((PaxDetailsAdapter) adapter).scrollToView(scrollInfo.getPosition(), null, scrollInfo.getOffset());
                    ((PaxDetailsAdapter) adapter).setScrollInfo(null);
                }
            }
        } catch (Exception ex) {
            Logger.e("PaxDetailsActivity runPendingActionsIfAnyAfterListDraw() " + ex.getMessage());
        }
    }

    /**
     * Has no effect unless the adapter is a PaxDetailsAdapter.
     */
    public void setScrollInfo(@Nullable ScrollInfo scrollInfo) {
        if (adapter instanceof PaxDetailsAdapter) {
            ((PaxDetailsAdapter) adapter).setScrollInfo(scrollInfo);
        }
    }

    /**
     * Skipped entirely when AlviRenApp.isHuaweiBuild returns true. Otherwise the event is built
     * and logged on a new thread, and insurance falls back to the fare confirmation's selected
     * quotes while no insurance response is held.
     */
    private void logCheckoutProgress() {
        if (AlviRenApp.isHuaweiBuild()) {
            return;
        }
        try {
            new Thread(() -> {
                FareConfirmationResponse fareConfirmationResponse = getFareConfirmationExtra();
                if (fareConfirmationResponse != null) {
                    List<Flight> selectedFlightsList = fareConfirmationResponse.getSelectedFlights();
                    AvailabilityRequest availabilityRequest = fareConfirmationResponse.getSearchRequest();
                    InsuranceResponse insuranceResponse = this.insuranceResponse == null ? fareConfirmationResponse.getSelectedinsuranceQuotes() : this.insuranceResponse;
                    String flow = AnalyticsUtils.getFlow(retrievePnrResponse, paxDetailsResponse, this.fareConfirmationResponse);
                    logAnalyticsEvent("checkout_progress", AnalyticsUtils.getParamForCheckoutProgress2(selectedFlightsList, availabilityRequest, insuranceResponse, flow));
                }
            }).start();
        } catch (Exception ex) {
            Logger.e(ex.getMessage());
        }
    }

    @Override
    public void onChooseContactClicked(PassengerList passengerListItem) {

        this.selectedPassengerListItem = passengerListItem;
        Intent intent = new Intent(this, FindContactsActivity.class);
        intent.putExtra("multi_selection_enabled", false);
        intent.putExtra("number_of_contacts_required", 1);
        intent.putStringArrayListExtra("selected_contacts_id_list", (ArrayList<String>) presenter.getSelectedContactsIdList(passengers));
        intent.putExtra("extra_passenger_item", (Parcelable) passengerListItem);
        startActivityForResult(intent, SINGLE_CONTACT_REQUEST_CODE);
    }

    @Override
    public void onAssignedAdultSelected(String paxPosition, AssignedAdult selectedAssignedAdult, PassengerList passengerListItem) {
        presenter.setAccompanyingPassenger(getFareConfirmationExtra(), selectedAssignedAdult.getPassengerId(), passengerListItem);
        presenter.onAssignedAdultSelected(paxPosition, selectedAssignedAdult);
    }
}
