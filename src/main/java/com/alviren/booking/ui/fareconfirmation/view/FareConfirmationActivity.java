/*
 * Shows the review step for the selected flights: it adds up fare, miles and taxes, lets the user
 * view the total in another currency, and confirms the fare before opening passenger details. All
 * inputs come from a WrapperModelReviewPage that getReviewPageData fetches once from
 * NavigationExtrasHelper and caches; the currency conversion response is also stored in that
 * holder. onCreate registers the activity as the content-view inflation listener before
 * setContentView, then creates the presenters before setViewData, because the adapters are handed
 * the fare presenter. The currency chooser flows link tap, getCurrencies, onGetCurrenciesSuccess,
 * showCurrencyListFragment, onContinueButtonTapped, convertCurrency and onConvertCurrencySuccess,
 * which redraws the screen. A chooser requested while not resumed is queued in the
 * late-transaction map and shown from onResume.
 */
package com.alviren.booking.ui.fareconfirmation.view;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.Pair;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindString;
import butterknife.OnClick;

import com.alviren.booking.AlviRenApp;
import com.alviren.booking.R;
import com.alviren.booking.analytics.AnalyticsUtils;
import com.alviren.booking.analytics.appsflyer.AppsFlyerUtil;
import com.alviren.booking.analytics.models.CurrencyInfo;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.models.Fare;
import com.alviren.booking.api.models.FareType;
import com.alviren.booking.api.models.Flight;
import com.alviren.booking.api.models.Message;
import com.alviren.booking.api.models.Segment;
import com.alviren.booking.api.models.farerules.FareListRequest;
import com.alviren.booking.api.models.farerules.FareListResponse;
import com.alviren.booking.api.requests.AvailabilityRequest;
import com.alviren.booking.api.responses.CarrierListResponse;
import com.alviren.booking.api.responses.ConnectingOD;
import com.alviren.booking.api.responses.ConvertCurrencyResponse;
import com.alviren.booking.api.responses.FareConfirmationResponse;
import com.alviren.booking.api.responses.eps.GetPaymentCurrenciesResponse;
import com.alviren.booking.navigation.NavigationExtrasHelper;
import com.alviren.booking.navigation.model.WrapperModelReviewPage;
import com.alviren.booking.preferences.AlviRenPreferenceManager;
import com.alviren.booking.ui.activities.BaseLifecycleStateNavActivity;
import com.alviren.booking.ui.activities.BaseNavDrawerActivity;
import com.alviren.booking.ui.activities.NoInternetActivity;
import com.alviren.booking.ui.epspayment.constants.APIFlowType;
import com.alviren.booking.ui.epspayment.landing.PaymentCurrency;
import com.alviren.booking.ui.epspayment.landing.view.fragments.ChoosePaymentCurrencyFragment;
import com.alviren.booking.ui.fareconfirmation.presenter.FareConfirmationPresenterImpl;
import com.alviren.booking.ui.fareconfirmation.presenter.interfaces.FareConfirmationPresenter;
import com.alviren.booking.ui.fareconfirmation.view.adapters.FlightDetailAdapter;
import com.alviren.booking.ui.fareconfirmation.view.adapters.PassengerFareDetailAdapter;
import com.alviren.booking.ui.fareconfirmation.view.interfaces.FareConfirmationView;
import com.alviren.booking.ui.flightlisting.presenter.FlightListFragmentPresenterImpl;
import com.alviren.booking.ui.mcc.presenter.MCCPresenterImpl;
import com.alviren.booking.ui.mcc.presenter.interfaces.MCCPresenter;
import com.alviren.booking.ui.mcc.view.MCCView;
import com.alviren.booking.ui.multicity.routemessages.view.RouteMessagePopUp;
import com.alviren.booking.ui.multicity.routemessages.view.base.BaseRouteMessagePopup;
import com.alviren.booking.ui.paxdetails.view.PaxDetailsActivity;
import com.alviren.booking.ui.popups.farerules.FareRulesAndTermsConditionPopUp;
import com.alviren.booking.ui.popups.farerules.presenter.FareRulesPresenterImpl;
import com.alviren.booking.ui.popups.farerules.presenter.interfaces.FareRulesPresenter;
import com.alviren.booking.ui.popups.popupview.FareRulesView;
import com.alviren.booking.ui.views.ErrorPopUpDialog;
import com.alviren.booking.utils.AnimUtils;
import com.alviren.booking.utils.AppConfig;
import com.alviren.booking.utils.FileUtils;
import com.alviren.booking.utils.FlightUtils;
import com.alviren.booking.utils.Logger;
import com.alviren.booking.utils.NetworkUtils;
import com.alviren.booking.utils.NumberUtils;
import com.alviren.booking.utils.StringUtils;
import com.alviren.booking.utils.Utils;
import com.alviren.booking.utils.ViewUtils;
import com.alviren.booking.utils.collection.CollectionUtil;
import com.alviren.booking.utils.collection.sort.message.ComparatorMessageDate;
import com.alviren.booking.utils.resource.AppResourceFile;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Review page showing the selected flights with their total fare before continuing to passenger details.
 */
@SuppressWarnings("unused")
public class FareConfirmationActivity extends BaseLifecycleStateNavActivity implements BaseNavDrawerActivity.ContentVIewInflationListener, FareConfirmationView,
        BaseRouteMessagePopup.RouteMessagePopupListener, ErrorPopUpDialog.ErrorPopUpDialogListener, FareRulesView, MCCView, ChoosePaymentCurrencyFragment.ChoosePaymentCurrencyListener {
    /**
     * Public extra-key names. The methods shown here read their inputs through the cached
     * review-page holder, not through these keys.
     */
    public static final String EXTRA_DEPARTURE_FLIGHT = "extra_departure_flight";
    public static final String EXTRA_RETURN_FLIGHT = "extra_return_flight";
    public static final String EXTRA_SEGMENTS = "extra_segments";
    public static final String EXTRA_MESSAGES = "extra_messages";
    public static final String EXTRA_DEPARTURE_FARE_TYPE = "extra_departure_fare_type";
    public static final String EXTRA_RETURN_FARE_TYPE = "extra_return_fare_type";
    public static final String EXTRA_FLIGHTS_WITH_FARE = "extra_flight_with_fare";
    /**
     * Day, short month name and short weekday in parentheses, for example "05 Mar(Tue)".
     */
    public static final String FLIGHT_LIST_RETURN_VIEW_DATE_FORMAT = "dd MMM(EEE)";
    /**
     * Local timestamp pattern with a literal T and no zone, for example "2024-03-05T14:30:00".
     */
    public static final String ARRIVAL_DEPARTURE_API_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";
    public static final String ARRIVAL_DEPARTURE_DATE_FORMAT = "HH:mm";
    /**
     * Positions in the selected-flights list. The fare-rules listener takes its security token
     * from position 1 whenever the list holds more than one flight.
     */
    public static final int JOURNEY_ONE_WAY_INDEX = 0;
    public static final int JOURNEY_RETURN_INDEX = 1;
    public static final String TAG_MESSAGE_FRAGMENT = "message_fragment";
    private LinearLayout departureTileImageContainer;
    private LinearLayout returnTileImageContainer;
    /**
     * Cabin labels that Butter Knife injects from string resources once binding runs.
     */
    @BindString(R.string.economy)
    String economy;
    @BindString(R.string.business)
    String business;
    private RelativeLayout totalFareExpandLayout;
    private TextView tvTotalFare, tvTotalPoints, confirmFareDescription, tvTotal, tvFareRulesTermsAndConditions, toolBarTitle;
    private ImageView ivPlus, logoImage;
    private AppCompatImageButton upButton;
    private RelativeLayout totalFareRL;
    private Button continueToPassengerDetailsBtn;
    private FareConfirmationPresenter presenter;
    private FareRulesPresenter fareRulesPresenter;
    private LinearLayout flightDetailLayout;
    private LinearLayout passengerFareDetailLayout;
    private ErrorPopUpDialog errorPopUpDialog;
    private Intent dataIntent;
    private CarrierListResponse carrierListResponse;
    private WrapperModelReviewPage reviewPageDataHolder;
    private MCCPresenter mccPresenter;
    private TextView circularInterCodeShareMsgTV;
    private TextView tvEquivalentAmount, tvViewInDifferentCurrency;
    /**
     * Raw summed cash total before currency conversion. Only the cash branch of setTotalFareView
     * assigns it.
     */
    private double totalAmount = 0.0;
    /**
     * The converted fare text shown in tvTotalFare in cash mode. onFareConfirmationSuccess passes
     * it on to passenger details when a currency change applies.
     */
    private String convertedAmountString = "";

    /**
     * Actions that cannot run while the activity is not resumed and are replayed from onResume.
     */
    private enum LateTransactionsFareConfirm {
        SHOW_CURRENCY_LIST_WHEN_RESUMED
    }

    /**
     * Each action is keyed to itself, so requesting the same deferral twice leaves a single entry.
     * The map is created lazily by getLateTransactions.
     */
    private Map<LateTransactionsFareConfirm, LateTransactionsFareConfirm> lateTransactions;
    /**
     * The response most recently passed to showCurrencyListFragment. The deferred
     * SHOW_CURRENCY_LIST_WHEN_RESUMED action reads it back.
     */
    private GetPaymentCurrenciesResponse paymentCurrenciesResponse;
    /**
     * Becomes true only after a conversion succeeds in the multi-city flow. Choosing the flight's
     * own currency again resets it to false.
     */
    private boolean isCurrencyChangedInMultiCityFlow = false;
    /**
     * The target currency of the last multi-city conversion. It starts empty, so
     * hasUserChangedCurrency and getReviewBookingEventMap treat it as "no choice" until then.
     */
    private String selectedCurrencyInMultiCityFlow = "";
    /**
     * Caches the last successful payment-currency fetch so later taps on the currency link reopen
     * the chooser without another API call.
     */
    private GetPaymentCurrenciesResponse getPaymentCurrenciesResponse;

    @Override
    public void findViews(DrawerLayout drawerLayout) {
        continueToPassengerDetailsBtn = drawerLayout.findViewById(R.id.btnContinueToPassengerDetails);
        confirmFareDescription = drawerLayout.findViewById(R.id.confirmFareDescription);
        tvTotal = drawerLayout.findViewById(R.id.tvTotal);
        tvFareRulesTermsAndConditions = drawerLayout.findViewById(R.id.tvFareRulesTermsAndConditions);
        totalFareExpandLayout = drawerLayout.findViewById(R.id.passengerFareExpandLayout);
        totalFareRL = drawerLayout.findViewById(R.id.totalFareRL);
        ivPlus = drawerLayout.findViewById(R.id.ivPlus);
        tvTotalFare = drawerLayout.findViewById(R.id.tvTotalFare);
        tvTotalPoints = drawerLayout.findViewById(R.id.tvTotalPoints);
        toolBarTitle = drawerLayout.findViewById(R.id.toolbar_title);
        upButton = drawerLayout.findViewById(R.id.upBtn);
        logoImage = drawerLayout.findViewById(R.id.logo);
        flightDetailLayout = drawerLayout.findViewById(R.id.flightDetailLayout);
        passengerFareDetailLayout = drawerLayout.findViewById(R.id.passengerFareDetailLayout);
        circularInterCodeShareMsgTV = drawerLayout.findViewById(R.id.circularInterCodeShareMsgTV);
        tvEquivalentAmount = drawerLayout.findViewById(R.id.tvEquivalentAmount);
        tvViewInDifferentCurrency = drawerLayout.findViewById(R.id.tvViewInDifferentCurrency);
    }

    private void initializeViews() {
    }

    /**
     * Builds the continue-button handler. It either confirms the fare at once or first shows route
     * messages that the user must accept.
     */
    private View.OnClickListener getContinueListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no network it opens the no-internet screen and stops, so no confirmation
                // request is sent.
                if (!NetworkUtils.isNetworkAvailable(FareConfirmationActivity.this)) {
                    ViewUtils.goToNoInternetActivity(FareConfirmationActivity.this, NoInternetActivity.class);
                    return;
                }
                // Direct confirmation applies when the flow is multi-city, there are no messages,
                // or the presenter finds none of them required. Only this path logs begin_checkout
                // and marks the app paused.
                if (isComingFromMultiCity() || getMessageExtra() == null || getMessageExtra().size() == 0 || presenter.getRequiredMessages(getMessageExtra()).isEmpty()) {
                    presenter.confirmFare();
                    logBeginCheckout();
                    AlviRenApp.activityPaused();
                } else {
                    // Otherwise the presenter filters the messages to those that apply to the
                    // route. An empty result falls through to plain confirmation.
                    List<Message> messageList = presenter.checkForRouteMessages(getMessageExtra());
                    if (messageList.size() > 0) {
                        List<Flight> flights = new ArrayList<>();
                        if (getDepartureFlightExtra() != null) {
                            flights.add(getDepartureFlightExtra());
                        }
                        if (getReturnFareTypeExtra() != null) {
                            flights.add(getReturnFlightExtra());
                        }
                        // Dates are attached to the messages from the selected flights and the
                        // list is sorted by date. This is skipped when no flight could be
                        // collected.
                        if (!CollectionUtil.isNullOrEmpty(flights)) {
                            Utils.addDateToMessages(messageList, flights);
                            Collections.sort(messageList, new ComparatorMessageDate());
                        }
                        // The popup gets this activity as its listener. Accepting it goes to
                        // onAgreeButtonClick, which confirms the fare.
                        RouteMessagePopUp dialog = new RouteMessagePopUp(FareConfirmationActivity.this, messageList, flights, FareConfirmationActivity.this);
                        dialog.showDialog();
                    } else {
                        presenter.confirmFare();
                    }
                }
            }
        };
    }

    /**
     * Skipped on Huawei builds. Otherwise the flight list and event parameters are built on a new
     * thread so the tap handler returns at once.
     */
    private void logBeginCheckout() {
        if (AlviRenApp.isHuaweiBuild()) {
            return;
        }
        try {
            new Thread(() -> {
                List<Flight> flights = new ArrayList<>();
                if (getDepartureFlightExtra() != null) {
                    flights.add(getDepartureFlightExtra());
                }
                if (getReturnFlightExtra() != null) {
                    flights.add(getReturnFlightExtra());
                }
                logAnalyticsEvent("begin_checkout", AnalyticsUtils.getParamForBeginCheckout(flights, getExtraAvailabilityRequest(), null, "create"));
            }).start();
        } catch (Exception e) {
            Logger.e(e.getMessage());
        }
    }

    /**
     * Runs one deferred action. For the currency list it replays showCurrencyListFragment with the
     * response stored when the action was queued.
     */
    private void processLateTransaction(@NonNull LateTransactionsFareConfirm transaction) {
        try {
            switch (transaction) {
                case SHOW_CURRENCY_LIST_WHEN_RESUMED:
                    showCurrencyListFragment(paymentCurrenciesResponse);
                    break;
            }
        } catch (Exception e) {
        }
    }

    private Map<LateTransactionsFareConfirm, LateTransactionsFareConfirm> getLateTransactions() {
        if (lateTransactions == null) {
            lateTransactions = new HashMap<>();
        }
        return lateTransactions;
    }

    /**
     * Copies the values and clears the map before running them. If an action queues itself again
     * because the activity still is not resumed, it goes into the emptied map rather than the
     * collection being iterated, and it is not lost. Null values are skipped.
     */
    private void processLateTransactions(Map<LateTransactionsFareConfirm, LateTransactionsFareConfirm> lateTransactions) {
        if (lateTransactions != null && !lateTransactions.isEmpty()) {
            Collection<LateTransactionsFareConfirm> values = new ArrayList<>(lateTransactions.values());
            lateTransactions.clear();
            for (LateTransactionsFareConfirm transaction : values) {
                if (transaction != null) {
                    processLateTransaction(transaction);
                }
            }
        }
    }

    /**
     * Putting a key that is already present overwrites it, so repeated deferrals do not stack.
     */
    private void addLateTransaction(LateTransactionsFareConfirm key, LateTransactionsFareConfirm value) {
        try {
            getLateTransactions().put(key, value);
        } catch (Exception e) {
        }
    }

    private View.OnClickListener getTotalFareLayoutClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleTotalFareLayout();
            }
        };
    }

    /**
     * This screen shows the up button and the title in place of the logo.
     */
    private void setToolBarItems() {
        upButton.setVisibility(View.VISIBLE);
        logoImage.setVisibility(View.GONE);
        toolBarTitle.setVisibility(View.VISIBLE);
    }

    /**
     * Wires the expandable total row, the continue button and the fare-rules link. It depends on
     * the view fields set by findViews.
     */
    private void setClickListeners() {
        totalFareRL.setOnClickListener(getTotalFareLayoutClickListener());
        continueToPassengerDetailsBtn.setOnClickListener(getContinueListener());
        tvFareRulesTermsAndConditions.setOnClickListener(getFareRulesTermsClickListener());
    }

    /**
     * Requests fare rules for the selected flights and shows a progress indicator. The
     * onFareRulesTermsConditionSuccess and onFareRulesTermsConditionError callbacks hide it again.
     */
    private View.OnClickListener getFareRulesTermsClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<Flight> selectedFlight = getSelectedFlightsWithFare();
                String securityToken = null;
                if (selectedFlight != null && selectedFlight.size() > 0) {
                    int size = selectedFlight.size();
                    // A single flight supplies its own token. With two or more flights the token
                    // comes from position 1; for [departure, return] that is the return flight's
                    // token.
                    if (size == 1)
                        securityToken = selectedFlight.get(JOURNEY_ONE_WAY_INDEX).getSecurityToken();
                    else {
                        securityToken = selectedFlight.get(JOURNEY_RETURN_INDEX).getSecurityToken();
                    }
                }
                // Without a token from the flights, the stored token is used. Whichever token
                // results is saved back before the request.
                if (securityToken == null) {
                    securityToken = AlviRenPreferenceManager.getInstance().getSecurityToken();
                }
                AlviRenPreferenceManager.getInstance().saveSecurityToken(securityToken);
                showProgress();
                // The request is built only when both the selected flights and the availability
                // request exist. Multi-city changes how the presenter prepares it.
                if ((getSelectedFlightsWithFare() != null) && getExtraAvailabilityRequest() != null) {
                    fareRulesPresenter.getFareRulesAndTermsCondition(presenter.prepareFareListRequest(isComingFromMultiCity(), getSelectedFlightsWithFare(), getExtraAvailabilityRequest()));

                }
            }
        };
    }

    /**
     * Shows the "view in a different currency" link only when the MCC_ENABLED config string equals
     * "true" ignoring case, the flow is multi-city, and the fare type is cash. In every other case
     * the link is hidden.
     */
    private void setTvFareViewInDifferentCurrencyView() {
        if (AppConfig.MCC_ENABLED != null && AppConfig.MCC_ENABLED.equalsIgnoreCase("true") && isComingFromMultiCity() && Flight.isFareTypeCash()) {
            String viewInDifferentCurrency = ViewUtils.getResourceValue("mcc_view_in_different_currency");
            tvViewInDifferentCurrency.setTextColor(ViewUtils.getColor(FareConfirmationActivity.this, R.color.flight_search_radio_button_background));
            SpannableString tsViewInDifferentCurrency = new SpannableString(viewInDifferentCurrency);
            // The link is underlined twice, by the span and by the paint flag below, and also
            // bolded. Both spans cover the full label length.
            tsViewInDifferentCurrency.setSpan(new UnderlineSpan(), 0, viewInDifferentCurrency.length(), 0);
            tsViewInDifferentCurrency.setSpan(new StyleSpan(Typeface.BOLD), 0, viewInDifferentCurrency.length(), 0);
            tvViewInDifferentCurrency.setText(tsViewInDifferentCurrency);
            tvViewInDifferentCurrency.setVisibility(View.VISIBLE);
            tvViewInDifferentCurrency.setPaintFlags(tvViewInDifferentCurrency.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            tvViewInDifferentCurrency.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewInDifferentCurrencyLinkTapped();
                }
            });
        } else {
            tvViewInDifferentCurrency.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the static labels from CMS resources. The fare-rules label is fetched twice so the
     * underline span length matches the text. The currency link is set up last.
     */
    private void setCMSLabels() {
        toolBarTitle.setText(ViewUtils.getResourceValue("Confirm_title"));
        confirmFareDescription.setText(ViewUtils.getResourceValue("Confirm_header"));
        tvTotal.setText(ViewUtils.getResourceValue("Confirm_total"));
        SpannableString t1 = new SpannableString(ViewUtils.getResourceValue("Confirm_fare_rules"));
        t1.setSpan(new UnderlineSpan(), 0, ViewUtils.getResourceValue("Confirm_fare_rules").length(), 0);
        tvFareRulesTermsAndConditions.setText(t1);
        continueToPassengerDetailsBtn.setText(ViewUtils.getResourceValue("Confirm_continue"));
        setTvFareViewInDifferentCurrencyView();
    }

    /**
     * Builds the flight rows and passenger fare rows through the two adapters using the current
     * currency response. onConvertCurrencySuccess calls it again so every amount redraws in the
     * new currency.
     */
    private void setViewData() {
        FareType departureFareType = getDepartureFareTypeExtra();
        FareType returnFareType = getReturnFareTypeExtra();
        Flight departureFlight = getDepartureFlightExtra();
        Flight returnFlight = getReturnFlightExtra();
        FlightDetailAdapter flightDetailAdapter = new FlightDetailAdapter(this, flightDetailLayout, getSelectedFlightsWithFare(), getSearchRequestExtra(), presenter, isComingFromMultiCity(), getCurrencyResponse());
        flightDetailAdapter.setFlightDetails();
        setTotalFareView(getSelectedFlightsWithFare());

        PassengerFareDetailAdapter passengerFareDetailAdapter = new PassengerFareDetailAdapter(this, getSelectedFlightsWithFare(), passengerFareDetailLayout, presenter, getCurrencyResponse());
        passengerFareDetailAdapter.setUpPassengerFareDetails();
        setEquivalentAmountVisibility();
    }

    /**
     * Adds up cash fare, miles and points taxes across all selected flights and fills the two
     * total lines. A null list leaves the views untouched.
     */
    private void setTotalFareView(List<Flight> selectedFlightWithFare) {
        if (selectedFlightWithFare != null) {

            double mainTotalFare = 0.0;
            int tempPoints = 0;
            double mainTotalTaxes = 0;

            for (Flight flight : selectedFlightWithFare) {
                // Null flights and flights without a selected fare are skipped, so they add
                // nothing to any of the three sums.
                FareType fareType = flight != null ? flight.getSelectedFare() != null ? flight.getSelectedFare() : null : null;

                if (fareType != null) {
                    Fare fare = fareType.getFare();
                    if (fare != null) {
                        if (fare.getTotalFare() != null) {
                            // Commas are stripped before parsing, so "1,234.50" adds 1234.5 to the
                            // cash total.
                            mainTotalFare += Utils.parseDouble(StringUtils.removeComma(fare.getTotalFare()));
                        }
                    }

                    tempPoints += Utils.getTotalMilesFromFare(fareType);

                    String totalTax = fareType.getTaxForPoints();
                    if (totalTax != null) {
                        mainTotalTaxes += Utils.parseDouble(StringUtils.removeComma(totalTax));
                    }
                }
            }

            // In cash mode tvTotalFare holds the converted cash total and tvTotalPoints holds the
            // alternative "or points + taxes" line. For 25000 miles and 120.5 in taxes it reads
            // "<or> <formatted 25000> <points> + <currency> <formatted 120.5>".
            if (Flight.isFareTypeCash()) {
                String total = "";
                if (tempPoints != 0) {
                    total = String.format("%s %s %s + %s %s", ViewUtils.getResourceValue("Confirm_or"), NumberUtils.getDecimalFormattedValue(Integer.toString(tempPoints)), ViewUtils.getResourceValue("SKY_Confirm_points"), getCurrencyCodeFromFlight(selectedFlightWithFare), NumberUtils.getCommaSeparatedValue(mainTotalTaxes));
                } else if (mainTotalTaxes != 0) {
                    total = String.format("%s %s + %s %s", "0 ", ViewUtils.getResourceValue("SKY_Confirm_points"), getCurrencyCodeFromFlight(selectedFlightWithFare),
                            NumberUtils.getValueWithRequiredDecimalNumbers(Double.toString(mainTotalTaxes)));
                } else {
                    total = String.format("%s %s", "0 ", ViewUtils.getResourceValue("SKY_Confirm_points"));
                }

                // The cash total is converted with the stored currency response and kept in
                // convertedAmountString for the passenger-details intent.
                String fareAfterConversion = Utils.getFareBasedOnCurrency(getCurrencyCodeFromFlight(selectedFlightWithFare), String.valueOf(mainTotalFare), getCurrencyResponse());
                tvTotalFare.setText(fareAfterConversion);
                convertedAmountString = fareAfterConversion;

                // The unconverted total in the flight's currency replaces "{#}" in the
                // "equivalent" template and is wrapped in parentheses.
                // setEquivalentAmountVisibility decides whether the line shows.
                String valueToBeShown = String.format("%s %s", getCurrencyCodeFromFlight(selectedFlightWithFare), NumberUtils.getValueWithGroupingAndRequiredDecimalNumbers(mainTotalFare));
                String tempEquivalentAmount = ViewUtils.getResourceValue("Payment_equivalent");
                tempEquivalentAmount = tempEquivalentAmount.replace("{#}", valueToBeShown);
                tempEquivalentAmount = "(" + tempEquivalentAmount + ")";

                tvEquivalentAmount.setText(tempEquivalentAmount);
                tvTotalPoints.setText(total);
                totalAmount = mainTotalFare;
            } else {
                String valueToBeShown;
                if (tempPoints != 0) {
                    valueToBeShown = String.format("%s %s + %s %s", NumberUtils.getDecimalFormattedValue(Integer.toString(tempPoints)), ViewUtils.getResourceValue("SKY_Confirm_points"), getCurrencyCodeFromFlight(selectedFlightWithFare), NumberUtils.getCommaSeparatedValue(mainTotalTaxes));
                } else if (mainTotalTaxes != 0) {
                    valueToBeShown = String.format("%s %s + %s %s", "0 ", ViewUtils.getResourceValue("SKY_Confirm_points"), getCurrencyCodeFromFlight(selectedFlightWithFare), NumberUtils.getCommaSeparatedValue(mainTotalTaxes));
                } else {
                    valueToBeShown = String.format("%s %s", "0", ViewUtils.getResourceValue("SKY_Confirm_points"));
                }

                String tempTotal = String.format("%s %s %s", ViewUtils.getResourceValue("Confirm_or"), getCurrencyCodeFromFlight(selectedFlightWithFare), NumberUtils.getCommaSeparatedValue(mainTotalFare));
                tvTotalPoints.setText(tempTotal);
                tvTotalFare.setText(valueToBeShown);
            }

            // When any flight is interline or codeshare, the alternative-payment line is hidden.
            // That is the points line in cash mode and the fare line in points mode.
            if (FlightUtils.checkIfAnyFlightIsInterlineOrCodeShare(selectedFlightWithFare)) {
                if (Flight.isFareTypeCash())
                    tvTotalPoints.setVisibility(View.GONE);
                else
                    tvTotalFare.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Collapses or expands the passenger fare breakdown based on its current visibility, swapping
     * the arrow icon to match.
     */
    private void toggleTotalFareLayout() {
        if (totalFareExpandLayout.getVisibility() == View.VISIBLE) {
            AnimUtils.collapse(totalFareExpandLayout, ivPlus, R.drawable.ic_svg_down_arrow_white);
        } else {
            AnimUtils.expand(totalFareExpandLayout, ivPlus, R.drawable.ic_svg_up_arrow_white);
        }
    }

    /**
     * In the multi-city flow, back also broadcasts the back-press event before finishing.
     */
    @OnClick(R.id.head_back_btn)
    public void backButtonClicked(View view) {
        if (isComingFromMultiCity()) {
            brodCastMultiCityBackPressEvent();
        } else
            finish();
    }

    /**
     * Sends a local broadcast so a multi-city screen listening for this action can react, then
     * closes this screen.
     */
    private void brodCastMultiCityBackPressEvent() {
        Intent intent = new Intent("multicity_review_page_back_press_event");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        if (isComingFromMultiCity()) {
            brodCastMultiCityBackPressEvent();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Fetches the holder once under the "FARE_CONFIRMATION" key and caches it. While it is null
     * every call retries the lookup, and the getters below return null, false, 0 or "". Those
     * getters then read reviewPageDataHolder directly because this call has just assigned it.
     */
    private WrapperModelReviewPage getReviewPageData() {
        if (reviewPageDataHolder == null) {
            reviewPageDataHolder = (WrapperModelReviewPage) new NavigationExtrasHelper<>().getExtras("FARE_CONFIRMATION");
        }
        return reviewPageDataHolder;
    }

    @Override
    public List<Flight> getSelectedFlightsWithFare() {
        return getReviewPageData() == null ? null : reviewPageDataHolder.getExtraFlightsWithFareList();
    }

    @Override
    public FareType getDepartureFareTypeExtra() {
        return getReviewPageData() == null ? null : reviewPageDataHolder.getExtraDepartureFareType();
    }

    @Override
    public FareType getReturnFareTypeExtra() {
        return getReviewPageData() == null ? null : reviewPageDataHolder.getExtraReturnFareType();
    }

    @Override
    public Flight getDepartureFlightExtra() {
        return getReviewPageData() == null ? null : reviewPageDataHolder.getExtraSelectedDepartureFlight();
    }

    @Override
    public Flight getReturnFlightExtra() {
        return getReviewPageData() == null ? null : reviewPageDataHolder.getExtraSelectedReturnFlight();
    }

    @Override
    public List<Message> getMessageExtra() {
        return getReviewPageData() == null ? null : reviewPageDataHolder.getExtraMesages();
    }

    @Override
    public List<ConnectingOD> getConnectingODList() {
        return getReviewPageData() == null ? null : reviewPageDataHolder.getExtraConnectingODList();
    }

    /**
     * Returns the same availability request as getSearchRequestExtra.
     */
    private AvailabilityRequest getExtraAvailabilityRequest() {
        return getReviewPageData() == null ? null : reviewPageDataHolder.getExtraAvailabilityRequest();
    }

    @Override
    public AvailabilityRequest getSearchRequestExtra() {
        return getReviewPageData() == null ? null : reviewPageDataHolder.getExtraAvailabilityRequest();
    }

    @Override
    public boolean isComingFromMultiCity() {
        return getReviewPageData() == null ? false : reviewPageDataHolder.isExtraIsComingFromMulticity();
    }

    private boolean getExtraBlockInsurancePreselection() {
        return getReviewPageData() == null ? false : getReviewPageData().isBlockInsurancePreselection();
    }

    public boolean isMulticityRTFlow() {
        return getReviewPageData() == null ? false : getReviewPageData().isFromMulticityRTFlow();
    }

    @Override
    public List<Segment> getSegmentExtra() {
        return getReviewPageData() == null ? null : reviewPageDataHolder.getExtraSegmentList();
    }

    /**
     * Returns an empty string, never null, when no user-selected currency was passed in, so
     * callers can call isEmpty directly.
     */
    public String getExtraUserSelectedCurrencyCode() {
        return getReviewPageData() != null && getReviewPageData().getUserSelectedCurrency() != null ? reviewPageDataHolder.getUserSelectedCurrency() : "";
    }

    /**
     * The conversion response lives in the review holder, not in a field. The setter does nothing
     * when the holder is missing.
     */
    private ConvertCurrencyResponse getCurrencyResponse() {
        return getReviewPageData() == null ? null : getReviewPageData().getCurrencyResponse();
    }

    private void setCurrencyResponse(ConvertCurrencyResponse currencyResponse) {
        if (getReviewPageData() != null)
            getReviewPageData().setCurrencyResponse(currencyResponse);
    }

    @Override
    public String getPayloadString() {
        return getReviewPageData() == null ? null : reviewPageDataHolder.getExtraPayload();
    }

    /**
     * In the multi-city flow, the result is true only after a conversion here whose target is
     * non-empty and differs from the flight's currency. For example, flight AED and chosen USD
     * gives true, while chosen AED gives false. In other flows it is true when the holder carried
     * a user-selected currency.
     */
    @Override
    public boolean hasUserChangedCurrency() {
        if (isComingFromMultiCity()) {
            String currencyCodeFromFlight = getCurrencyCodeFromFlight(getSelectedFlightsWithFare());
            if (isCurrencyChangedInMultiCityFlow) {
                return !(selectedCurrencyInMultiCityFlow.equals(currencyCodeFromFlight) || selectedCurrencyInMultiCityFlow.isEmpty());
            }
        } else {
            return !getExtraUserSelectedCurrencyCode().isEmpty();
        }

        return false;
    }

    @Override
    public String userChangedCurrency() {
        if (isComingFromMultiCity()) {
            return selectedCurrencyInMultiCityFlow;
        }
        return getExtraUserSelectedCurrencyCode();
    }

    /**
     * Order matters: the presenters must exist before setViewData hands them to the adapters, and
     * setCMSLabels comes after the totals have been filled.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewInflationListener(this);
        setContentView(R.layout.activity_confirm_fare);
        carrierListResponse = AlviRenApp.getCarrierData();
        presenter = new FareConfirmationPresenterImpl(this);
        fareRulesPresenter = new FareRulesPresenterImpl(this);
        mccPresenter = new MCCPresenterImpl(this);
        initializeViews();
        setViewData();
        setCMSLabels();
        setClickListeners();
        setToolBarItems();
        logAppsFlyerReviewPageEvent();
        setMessageForInterlineAndCodeShare();
    }

    /**
     * The presenter's message is shown under the totals when it is non-empty and hidden otherwise.
     * A null message would fail on isEmpty.
     */
    private void setMessageForInterlineAndCodeShare() {
        String message = presenter.getMessageForInterlineCodeshareFlights(getSelectedFlightsWithFare());
        if (!message.isEmpty()) {
            circularInterCodeShareMsgTV.setVisibility(View.VISIBLE);
            circularInterCodeShareMsgTV.setText(message);
        } else circularInterCodeShareMsgTV.setVisibility(View.GONE);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        AlviRenApp.activityPaused();
    }

    @Override
    protected void onResume() {
        // Deferred actions, such as a currency chooser requested while paused, run here once the
        // activity is resumed.
        super.onResume();
        AlviRenApp.activityResumed();
        processLateTransactions(getLateTransactions());
    }

    /**
     * Called when the user accepts the route-message popup. This path confirms the fare without
     * logging begin_checkout.
     */
    @Override
    public void onAgreeButtonClick() {
        presenter.confirmFare();
        AlviRenApp.activityPaused();
    }

    /**
     * Refreshes the returned flights with fare-type points and security tokens from the cached
     * conversions file, recomputes their totals and sets default passenger names. It then opens
     * passenger details with the confirmation and context extras.
     */
    @Override
    public void onFareConfirmationSuccess(FareConfirmationResponse fareConfirmationResponse) {
        List<Flight> selectedFlightsWithFare = fareConfirmationResponse.getSelectedFlights();
        HashMap conversionsMap = (HashMap) FileUtils.readObjectFromFile(AppResourceFile.CONVERSIONS.getFileName());
        FlightListFragmentPresenterImpl flightListFragmentPresenter = new FlightListFragmentPresenterImpl(null);
        flightListFragmentPresenter.updateListWithFareTypePointsAndSecurityToken(conversionsMap, selectedFlightsWithFare);
        FlightUtils.updateTotalFare(selectedFlightsWithFare);
        Utils.updateDefaultPassengerNames(fareConfirmationResponse.getPassengerList());
        Logger.v("fare confirmation success");
        Intent intent = new Intent(FareConfirmationActivity.this, PaxDetailsActivity.class);
        intent.putExtra("extra_deeplink_block_insurance_preselect", getExtraBlockInsurancePreselection());
        intent.putExtra("extra_fare_confirmation", (Parcelable) fareConfirmationResponse);
        intent.putExtra("extra_flight_pos", getFlightPos());
        intent.putExtra("extra_coming_from_multicity", isComingFromMultiCity());
        intent.putExtra("extra_currency_conversion", (Parcelable) getCurrencyResponse());
        intent.putExtra("extra_multicity_rt_flow", isMulticityRTFlow());
        // A single-flow currency choice is forwarded only while the equivalent line is visible and
        // a user currency exists. A multi-city choice is forwarded when hasUserChangedCurrency is
        // true.
        if (!isComingFromMultiCity()) {
            if (tvEquivalentAmount.getVisibility() == View.VISIBLE && !getExtraUserSelectedCurrencyCode().isEmpty()) {
                intent.putExtra("extra_converted_amount_in_cart", convertedAmountString);
                intent.putExtra("extra_user_selected_currency", getExtraUserSelectedCurrencyCode());
            }
        } else {
            if (hasUserChangedCurrency()) {
                intent.putExtra("extra_user_selected_currency", userChangedCurrency());
                intent.putExtra("extra_converted_amount_in_cart", convertedAmountString);
            }
        }
        startActivity(intent);
        hideProgress();
    }

    public int getFlightPos() {
        return getReviewPageData() == null ? 0 : reviewPageDataHolder.getFlightPosition();
    }

    @Override
    public void onFareConfirmationError(AlviRenError dubaiError) {
        // The dialog is kept in errorPopUpDialog so onErrorOkButtonClicked can dismiss it. Each
        // error path overwrites the field with its newest dialog.
        if (!isFinishing())
            (errorPopUpDialog = new ErrorPopUpDialog(this, this, ViewUtils.getResourceValue("Alert_flight_general_error"))).show();
    }

    /**
     * Handles the chooser's result. It logs the choice and, for cash fares, requests a one-unit
     * conversion from the flight's currency when the pick differs from that currency or from the
     * current conversion target. With flight AED, current target USD and a pick of EUR, an AED to
     * EUR call is made.
     */
    @Override
    public void onContinueButtonTapped(PaymentCurrency currency) {
        String selectedCurrency = currency == null ? null : currency.getCurrencyCode();
        String currencyCodeFromFlight = getCurrencyCodeFromFlight(getSelectedFlightsWithFare());
        sendToGTM(currency != null ? currency.getCurrencyCode() : null);
        if (!StringUtils.isNullOrEmptyWhileTrim(selectedCurrency) && !StringUtils.isNullOrEmptyWhileTrim(currencyCodeFromFlight)) {
            if (!selectedCurrency.equalsIgnoreCase(currencyCodeFromFlight) || (getCurrencyResponse() != null && !selectedCurrency.equalsIgnoreCase(getCurrencyResponse().getToCurrency()))) {
                if (Flight.isFareTypeCash()) {
                    mccPresenter.convertCurrency(mccPresenter.getConvertCurrencyAPIRequest(currencyCodeFromFlight, selectedCurrency, String.valueOf(1.0)), APIFlowType.DEFAULT);
                }
            }
        }
        // Picking the flight's own currency also resets the view at once: the multi-city flag is
        // cleared, totals are redrawn, the equivalent line is hidden and the link names the
        // flight's currency. A null pick never matches, because the flight code is never null.
        if (currencyCodeFromFlight.equalsIgnoreCase(selectedCurrency)) {
            isCurrencyChangedInMultiCityFlow = false;
            setTotalFareView(getSelectedFlightsWithFare());
            tvEquivalentAmount.setVisibility(View.GONE);
            tvViewInDifferentCurrency.setText(ViewUtils.getResourceValue("Payment_currency_choose").replace("{#}", currencyCodeFromFlight));
        }
    }

    /**
     * Logs a CurrencySelection event with the flight's currency as the POS currency and the pick
     * as both the view and final currency. Failures are only logged.
     */
    private void sendToGTM(String selectedCurrency) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("POSCurrency", getCurrencyCodeFromFlight(getSelectedFlightsWithFare()));
            bundle.putString("ViewinCurrency", selectedCurrency);
            bundle.putString("FinalCurrency", selectedCurrency);
            logAnalyticsEvent("CurrencySelection", bundle);
        } catch (Exception e) {
            Logger.d(e.getMessage());
        }
    }

    /**
     * The popup is shown only when a response arrived and the activity is not finishing.
     */
    @Override
    public void onFareRulesTermsConditionSuccess(FareListResponse fareListResponse, FareListRequest request) {
        hideProgress();
        if (fareListResponse != null) {
            try {
                FareRulesAndTermsConditionPopUp rulesAndTermsConditionPopUp = new FareRulesAndTermsConditionPopUp(this, isComingFromMultiCity(), fareListResponse, request);
                if (!isFinishing())
                    rulesAndTermsConditionPopUp.showDialog();
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onFareRulesTermsConditionError(AlviRenError dubaiError) {
        if (!isFinishing()) {
            hideProgress();
            (errorPopUpDialog = new ErrorPopUpDialog(this, this, ViewUtils.getResourceValue("FareRules_error"))).show();
        }
    }

    /**
     * Dismisses whichever error dialog was created most recently.
     */
    @Override
    public void onErrorOkButtonClicked() {
        if (!isFinishing())
            errorPopUpDialog.dismiss();
    }

    /**
     * The handler posts to the current thread's queue, so logging starts after onCreate returns.
     * The AppsFlyer event is then built and sent on a separate thread.
     */
    private void logAppsFlyerReviewPageEvent() {
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                Thread thread = new Thread() {
                    @Override
                    public void run() {
                        logAppsFlyerEvent("af_initiated_checkout", getReviewBookingEventMap());
                    }
                };
                thread.start();
            }
        });
    }

    /**
     * The currency info prefers a non-blank multi-city selection and otherwise uses the currency
     * passed in with the review data.
     */
    private Map<String, Object> getReviewBookingEventMap() {
        String currencyCodeFromFlight = getCurrencyCodeFromFlight(getSelectedFlightsWithFare());
        String currencyCode = "";
        if (selectedCurrencyInMultiCityFlow != null && !selectedCurrencyInMultiCityFlow.isBlank()) {
            currencyCode = selectedCurrencyInMultiCityFlow;
        } else {
            currencyCode = getExtraUserSelectedCurrencyCode();
        }
        CurrencyInfo currencyInfo = new CurrencyInfo(currencyCodeFromFlight, currencyCode);
        return AppsFlyerUtil.getInitiateCheckoutEventObject("create", getExtraAvailabilityRequest(), getSelectedFlightsWithFare(), currencyInfo);
    }

    /**
     * Uses the first flight's currency as the currency for the whole selection. It returns ""
     * rather than null when the list, the first flight or its code is missing.
     */
    private String getCurrencyCodeFromFlight(List<Flight> selectedFlightsWithFare) {
        if (!CollectionUtil.isNullOrEmpty(selectedFlightsWithFare) && selectedFlightsWithFare.get(0) != null && selectedFlightsWithFare.get(0).getCurrencyCode() != null) {
            return selectedFlightsWithFare.get(0).getCurrencyCode();
        }
        return "";
    }

    /**
     * Saves the conversion response so a recreated activity can put it back into the review
     * holder.
     */
    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        try {
            outState.putParcelable("extra_currency_conversion", getCurrencyResponse());
        } catch (Exception ignored) {
        }
    }

    /**
     * Restores the saved conversion into the holder. A missing key yields null, which clears any
     * stored response.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        final WrapperModelReviewPage dataHolder = getReviewPageData();
        try {
            setCurrencyResponse(getCurrencyResponseFrom(savedInstanceState));
        } catch (Exception e) {
            Logger.d(e.getMessage());
        }
    }

    private ConvertCurrencyResponse getCurrencyResponseFrom(Bundle savedInstanceState) {
        if (savedInstanceState != null
                && savedInstanceState.containsKey("extra_currency_conversion"))
            return savedInstanceState.getParcelable("extra_currency_conversion");
        return null;
    }

    @Override
    public void onGetCurrenciesError(AlviRenError dubaiError) {
        hideProgress();
        if (!isFinishing())
            (errorPopUpDialog = new ErrorPopUpDialog(this, this, ViewUtils.getResourceValue("Alert_flight_general_error"))).show();
    }

    /**
     * Caches a usable response for later link taps. If both the preferred and the other currency
     * lists are empty, an error is shown and the chooser is not opened.
     */
    @Override
    public void onGetCurrenciesSuccess(GetPaymentCurrenciesResponse getPaymentCurrenciesResponse) {
        hideProgress();
        if (getPaymentCurrenciesResponse != null) {
            this.getPaymentCurrenciesResponse = getPaymentCurrenciesResponse;
            if ((CollectionUtil.isNullOrEmpty(getPaymentCurrenciesResponse.getPreferredCurrencies())) && CollectionUtil.isNullOrEmpty(this.getPaymentCurrenciesResponse.getOtherCurrencies())) {
                if (!isFinishing()) {
                    (errorPopUpDialog = new ErrorPopUpDialog(this, this, ViewUtils.getResourceValue("Alert_flight_general_error"))).show();
                }
                return;
            }
            showCurrencyListFragment(this.getPaymentCurrenciesResponse);
        } else {
            if (!isFinishing())
                (errorPopUpDialog = new ErrorPopUpDialog(this, this, ViewUtils.getResourceValue("Alert_flight_general_error"))).show();
        }
    }

    /**
     * Stores the response for the deferred action before checking state, so a replay from onResume
     * uses the same data. Nothing is shown once the activity is destroyed or finishing.
     */
    private void showCurrencyListFragment(GetPaymentCurrenciesResponse getPaymentCurrenciesResponse) {
        paymentCurrenciesResponse = getPaymentCurrenciesResponse;
        if (!(isDestroyed() || isFinishing())) {
            // Showing a dialog while not resumed is deferred until onResume
            if (!isInResumedState()) {
                addLateTransaction(LateTransactionsFareConfirm.SHOW_CURRENCY_LIST_WHEN_RESUMED, LateTransactionsFareConfirm.SHOW_CURRENCY_LIST_WHEN_RESUMED);
                return;
            }
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
            // The chooser starts on the multi-city pick if one was made, otherwise on the flight's
            // currency. It cannot be dismissed by tapping outside.
            DialogFragment choosePaymentCurrencySupportDialogFragment = ChoosePaymentCurrencyFragment.newInstance(getPaymentCurrenciesResponse, isCurrencyChangedInMultiCityFlow ? selectedCurrencyInMultiCityFlow : getCurrencyCodeFromFlight(getSelectedFlightsWithFare()), isCurrencyChangedInMultiCityFlow);
            choosePaymentCurrencySupportDialogFragment.setCancelable(false);
            choosePaymentCurrencySupportDialogFragment.show(fragmentTransaction, "choose_payment_currency_fragment");
        }
    }

    /**
     * A failed conversion hides the equivalent line as well as showing the error.
     */
    @Override
    public void onConvertCurrencyError(AlviRenError dubaiError, APIFlowType type) {
        hideProgress();
        tvEquivalentAmount.setVisibility(View.GONE);
        if (!isFinishing())
            (errorPopUpDialog = new ErrorPopUpDialog(this, this, ViewUtils.getResourceValue("Alert_flight_general_error"))).show();
    }

    /**
     * Saves the decimal places for the target currency, stores the response in the holder and
     * redraws every amount. In multi-city it also records the target as the chosen currency. An
     * empty or null result shows an error instead.
     */
    @Override
    public void onConvertCurrencySuccess(List<ConvertCurrencyResponse> convertCurrency, APIFlowType type) {
        hideProgress();
        if (!(CollectionUtil.isNullOrEmpty(convertCurrency)) && convertCurrency.get(0) != null) {
            AlviRenPreferenceManager.getInstance().setDesiredDecimalCount(String.valueOf(Utils.getCurrencyDecimalPlaces(convertCurrency.get(0))));
            setCurrencyResponse(convertCurrency.get(0));

            setViewData();
            if (isComingFromMultiCity()) {
                selectedCurrencyInMultiCityFlow = convertCurrency.get(0).getToCurrency();
                isCurrencyChangedInMultiCityFlow = true;
            }
            if (getCurrencyResponse() != null) {
                tvViewInDifferentCurrency.setText(ViewUtils.getResourceValue("Payment_currency_choose").replace("{#}", convertCurrency.get(0).getToCurrency()));
            }
        } else {
            if (!isFinishing())
                (errorPopUpDialog = new ErrorPopUpDialog(this, this, ViewUtils.getResourceValue("Alert_flight_general_error"))).show();
        }

    }

    /**
     * Fetches payment currencies for the route's origin and destination only when none are cached;
     * otherwise it reopens the chooser directly.
     */
    private void viewInDifferentCurrencyLinkTapped() {
        if (getPaymentCurrenciesResponse == null) {
            List<Flight> selectedFlightsWithFare = getSelectedFlightsWithFare();
            Pair<String, String> originAndDestinationForGetCurrenciesApi = presenter.getOriginAndDestinationForGetCurrenciesApi(selectedFlightsWithFare);
            presenter.getCurrencies(originAndDestinationForGetCurrenciesApi.first, originAndDestinationForGetCurrenciesApi.second);
        } else {
            showCurrencyListFragment(getPaymentCurrenciesResponse);
        }
    }

    /**
     * The equivalent line is shown only when a conversion exists whose target differs from the
     * flight's currency. For example, flight AED converted to USD shows it, while AED to AED hides
     * it.
     */
    private void setEquivalentAmountVisibility() {
        try {
            String currencyCodeFromFlight = getCurrencyCodeFromFlight(getSelectedFlightsWithFare());
            if (currencyCodeFromFlight != null && getCurrencyResponse() != null && !currencyCodeFromFlight.equalsIgnoreCase(getCurrencyResponse().getToCurrency())) {
                tvEquivalentAmount.setVisibility(View.VISIBLE);
            } else {
                tvEquivalentAmount.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }
    }
}
