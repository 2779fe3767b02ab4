/*
 * Shows a confirmation screen for cancelling a whole booking, removing one passenger or cancelling
 * one flight sector, then submits that change and returns to ModifyActivity. onCreate reads a
 * ReviewChangesResponse, a RetrievePnrResponse and mode flags from the intent, creates three
 * presenters and fills the screen. It picks one of three detail layouts and then shows the amount
 * summary in showValues. Continue opens a two-choice dialog, and its positive action runs a
 * payment request; a matching payment result leads to a confirm call, and a confirm result leads
 * back to ModifyActivity. Discard fetches the booking again and reopens ModifyActivity with it.
 * The change id used by every request is kept as an intent extra and is saved with the instance
 * state.
 */
package com.alviren.booking.ui.modify.cancelPnr;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindString;

import com.alviren.booking.AlviRenApp;
import com.alviren.booking.R;
import com.alviren.booking.analytics.AnalyticsUtils;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.manage.BaseManagePresenterImpl;
import com.alviren.booking.api.manage.factory.InstanceFactory;
import com.alviren.booking.api.manage.interfaces.BaseManagePresenter;
import com.alviren.booking.api.manage.interfaces.BaseManageView;
import com.alviren.booking.api.manage.models.AmountDetails;
import com.alviren.booking.api.manage.models.Comparisons;
import com.alviren.booking.api.manage.models.PNRChangeRequest;
import com.alviren.booking.api.manage.models.PNRChangeResponse;
import com.alviren.booking.api.manage.models.PNRInitResponse;
import com.alviren.booking.api.manage.models.PaymentRequest;
import com.alviren.booking.api.manage.models.ReviewChangesResponse;
import com.alviren.booking.api.manage.pnr.modify.ManageItineraryPresenterImpl;
import com.alviren.booking.api.manage.pnr.modify.interfaces.ManageItineraryPresenter;
import com.alviren.booking.api.manage.pnr.modify.interfaces.ManageItineraryView;
import com.alviren.booking.api.models.CancelFareDetails;
import com.alviren.booking.api.models.FareBrand;
import com.alviren.booking.api.models.FareType;
import com.alviren.booking.api.models.Flight;
import com.alviren.booking.api.models.IncludedExta;
import com.alviren.booking.api.models.Stops;
import com.alviren.booking.api.responses.RetrievePnrResponse;
import com.alviren.booking.preferences.AlviRenPreferenceManager;
import com.alviren.booking.ui.activities.BaseLifecycleStateNavActivity;
import com.alviren.booking.ui.activities.BaseNavDrawerActivity;
import com.alviren.booking.ui.adapters.BaseAdapter;
import com.alviren.booking.ui.listeners.VectorDrawableInterface;
import com.alviren.booking.ui.modify.cancelPnr.presenter.CancelPaxPresenterImpl;
import com.alviren.booking.ui.modify.cancelPnr.presenter.interfaces.CancelPaxPresenter;
import com.alviren.booking.ui.modify.cancelPnr.view.interfaces.CancelView;
import com.alviren.booking.ui.modify.retrievePnr.view.ModifyActivity;
import com.alviren.booking.ui.views.ErrorPopUpDialog;
import com.alviren.booking.ui.views.dialog.AppDialogFragment;
import com.alviren.booking.ui.views.dialog.DialogActionListener;
import com.alviren.booking.utils.DateUtils;
import com.alviren.booking.utils.FlightUtils;
import com.alviren.booking.utils.Logger;
import com.alviren.booking.utils.NumberUtils;
import com.alviren.booking.utils.StringUtils;
import com.alviren.booking.utils.Utils;
import com.alviren.booking.utils.ViewUtils;
import com.alviren.booking.utils.collection.CollectionUtil;

import java.util.ArrayList;
import java.util.List;


/**
 * The interfaces connect this screen to its collaborators: CancelView to the cancellation
 * presenter, BaseManageView to booking retrieval, ManageItineraryView to payment and confirm,
 * DialogActionListener to the confirmation dialog, and ErrorPopUpDialogListener to the error
 * popup.
 */
public class CancelPnrActivity extends BaseLifecycleStateNavActivity implements BaseNavDrawerActivity.ContentVIewInflationListener, CancelView, ErrorPopUpDialog.ErrorPopUpDialogListener, VectorDrawableInterface, BaseManageView, ManageItineraryView, DialogActionListener {

    /**
     * Intent extra keys; callers must put values under these keys for getExtrasCancel to read
     * them.
     */
    public static final String CANCEL_RESPONSE = "cancel_response";
    public static final String RETRIEVE_RESPONSE = "retrieve_response";
    public static final String EXTRA_IS_DEPARTURE = "is_departure";
    public static final String EXTRA_IS_PNR = "is_pnr";
    public static final String EXTRA_IS_SECTOR = "is_sector";
    public static final String EXTRA_IS_PASS = "is_pass";
    public static final String EXTRA_IS_IROPS = "is_irops";
    /**
     * Output pattern for departure and arrival times; a 2:30 PM time is shown as 14:30.
     */
    public static final String ARRIVAL_DEPARTURE_DATE_FORMAT = "HH:mm";
    public static final String CHANGE_ID = "change_id";
    /**
     * Set to true on the intent sent to ModifyActivity after a confirmed change.
     */
    public static final String IS_CANCELLATION = "is_CANCEL";

    /**
     * Cancel-type label for a sector; setViewData compares it without case against
     * CancelFareDetails.getCancelType().
     */
    @BindString(R.string.cancel_sect)
    String sect;
    /**
     * Cancel-type label that selects the whole-booking layout.
     */
    @BindString(R.string.cancel_book)
    String cancel_book;
    /**
     * Cancel-type label that selects the passenger-removal layout.
     */
    @BindString(R.string.cancel_pass)
    String remove_pass;
    /**
     * onCreate replaces this value with a zero formatted by the app's decimal format.
     */
    @BindString(R.string.zero_amt)
    String zeroAmt;
    /**
     * Put in front of the points-earned label for passengers who are not infants.
     */
    @BindString(R.string.zero)
    String zero;

    private TextView toolBarTitle;
    private TextView notificationCount;
    private ImageView logoImage;
    private AppCompatImageButton upButton;
    private Button discardBtn, continueBtn;
    private TextView flightNumberTV, totalDurationTV, stopsNumberTV, arrivalTimeTV, departureTimeTV, originsTV, destinationTV, destTV, originTV;
    /**
     * Review data for the change; if it is null, setViewData leaves the screen with only its
     * labels.
     */
    private ReviewChangesResponse cancelResponse;
    /**
     * Set by navigateToModify so that back navigation starts ModifyActivity at most once.
     */
    private boolean isBackClicked = false;
    /**
     * Set in onConfirmSuccess and passed to ModifyActivity when a passenger is removed.
     */
    private boolean isSaveReservationSuccess;
    /**
     * Time of the last accepted back press, in elapsedRealtime milliseconds, used to ignore
     * repeats within one second.
     */
    private long mLastClickTime = 0;
    /**
     * Index of the flight being cancelled; stays 0 when the intent does not carry it.
     */
    private int flightPos = 0;
    private BaseManagePresenter managePresenter;
    private LinearLayoutManager mLayoutManager;
    private BaseAdapter adapter;
    private CancelPaxPresenter cancelPresenter;
    private CancelFareDetails cancelFare;
    private String[] separated;
    private RetrievePnrResponse retrieveResponse;
    private boolean isDeparture, isPnr, isSector, isPass, isIrops;
    private TextView cancelTitle, cancelReturn, cancelDate, cancelPaxNumb, tvMealExtra, tvEntertainmentExtra;
    private TextView tvBaggageExtra, tvFareTitle, tvSeatExtra, tvInfants, tvPassengerName, tvPointsEarned;
    private RelativeLayout extraSeatItemRL, extraBaggageItemRL, extraMealsItemRL, extraIfeItemRL;
    private View divider, dividerTotal, sectorTopView, passengerTopView;
    private TextView fareValue, baggageValue, seatValue, mealsValue, enterValue;
    private TextView totalValue, taxesValue, insuranceValue, penaltyValue, refundValue, insuranceTxt;
    private TextView fareTxt, baggageTxt, seatTxt, mealsTxt, totalTxt, summaryTxt, refundTxt;
    private TextView fundTxt, enterTxt, taxesTxt, penaltyTxt, nonFundableTxt;
    private LinearLayout cancelBookingLL;
    private RelativeLayout insuranceRL, relativeTotal;
    private ErrorPopUpDialog errorDialog;
    private ManageItineraryPresenter manageItineraryPresenter;
    /**
     * Confirm URL from the last payment request; onPaymentSuccess accepts only a response that
     * redirects to this same URL.
     */
    private String confirmURL = "";

    /**
     * Any exception from dismissing is swallowed, so this can run in teardown even when the
     * dialog's window is already gone.
     */
    private void dismissErrorDialog() {
        try {
            if (errorDialog != null && errorDialog.isShowing()) {
                errorDialog.dismiss();
            }
        } catch (Exception e) {
            //ignore
        }
    }

    /**
     * One handler switches on the view id for all three buttons. Discard fetches the booking
     * again, Continue asks for confirmation, and Up behaves like the back key.
     */
    private View.OnClickListener getClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.discardBtn:
                        // Discard needs the booking reference and the first passenger's last name.
                        // If either is missing or empty, nothing happens and no progress is shown.
                        if (cancelResponse != null && cancelResponse.getPnrInformation() != null &&
                                cancelResponse.getPnrInformation().getBookingReference() != null) {
                            String pnr = cancelResponse.getPnrInformation().getBookingReference();
                            String lastName = "";

                            if (!CollectionUtil.isNullOrEmpty(cancelResponse.getPassengerList()) && cancelResponse.getPassengerList().get(0) != null) {
                                lastName = cancelResponse.getPassengerList().get(0).getLastName();
                            }
                            if (managePresenter != null && !TextUtils.isEmpty(pnr) && !TextUtils.isEmpty(lastName)) {
                                // The progress indicator is hidden again in onRetrievePNRSuccess
                                // or onRetrievePNRFailure, and while it shows, onBackPressed does
                                // nothing.
                                showProgress();
                                managePresenter.retrievePNR(managePresenter.getInitRequestFor(pnr, lastName));
                            }
                        }
                        break;
                    case R.id.continueBtn:
                        onContinueClick();
                        break;
                    case R.id.upBtn:
                        onBackPressed();
                        break;
                }
            }
        };
    }

    /**
     * Each button gets its own listener instance, but all of them route through the same id
     * switch.
     */
    private void setClickListener() {
        discardBtn.setOnClickListener(getClickListener());
        continueBtn.setOnClickListener(getClickListener());
        upButton.setOnClickListener(getClickListener());
    }

    /**
     * Reads everything the screen shows from the launching intent; every boolean flag defaults to
     * false.
     */
    private void getExtrasCancel() {
        cancelResponse = (ReviewChangesResponse) getIntent().getSerializableExtra(CANCEL_RESPONSE);
        retrieveResponse = getIntent().getParcelableExtra(RETRIEVE_RESPONSE);
        isDeparture = getIntent().getBooleanExtra(EXTRA_IS_DEPARTURE, false);
        isPnr = getIntent().getBooleanExtra(EXTRA_IS_PNR, false);
        isSector = getIntent().getBooleanExtra(EXTRA_IS_SECTOR, false);
        isPass = getIntent().getBooleanExtra(EXTRA_IS_PASS, false);
        isIrops = getIntent().getBooleanExtra(EXTRA_IS_IROPS, false);
        // The current flightPos, which is 0, is the default, so a missing extra selects the first
        // flight.
        flightPos = getIntent().getIntExtra("extra_flight_pos", flightPos);

    }

    /**
     * Fills the main content from the review data, after setCMSLabels has set the default labels.
     */
    private void setViewData() {
        if (cancelResponse == null) {
            return;
        }
        // Replaces the review response's flight list with the retrieved booking's list, so
        // showBookDetails and showPaxDetails read the flights of the booking.
        if (retrieveResponse != null && !CollectionUtil.isNullOrEmpty(retrieveResponse.getSelectedFlights())) {
            cancelResponse.setSelectedFlights(retrieveResponse.getSelectedFlights());
        }

        cancelFare = cancelResponse.getCancelFareDetails();

        // The cancel type is matched without case against three resource labels. If none matches,
        // the title from setCMSLabels stays and no detail section is filled, but the amounts are
        // still shown.
        if (cancelFare != null) {
            if (cancelFare.getCancelType().equalsIgnoreCase(cancel_book)) {
                cancelTitle.setText(getResourceValueOf("Manage_cancel_trip"));
                ViewUtils.hideViews(passengerTopView, sectorTopView);
                ViewUtils.showViews(cancelTitle, cancelBookingLL);
                showBookDetails();
            } else if (cancelFare.getCancelType().equalsIgnoreCase(remove_pass)) {
                cancelTitle.setText(getResourceValueOf("Modify_remove_pax"));
                ViewUtils.hideViews(sectorTopView, cancelBookingLL);
                ViewUtils.showViews(passengerTopView, cancelTitle);
                showPaxDetails();
            } else if (cancelFare.getCancelType().equalsIgnoreCase(sect)) {
                cancelTitle.setText(getResourceValueOf("cancel_sector"));
                ViewUtils.hideViews(passengerTopView, cancelBookingLL);
                ViewUtils.showViews(sectorTopView, cancelTitle);
                showSectorDetails();
            }

            // A second pass over the same three types sets the Continue button text to match the
            // chosen layout.
            if (cancelFare.getCancelType().equalsIgnoreCase(cancel_book)) {
                continueBtn.setText(getResourceValueOf("cancel_trip"));

            } else if (cancelFare.getCancelType().equalsIgnoreCase(remove_pass)) {
                continueBtn.setText(getResourceValueOf("Modify_remove_pax"));

            } else if (cancelFare.getCancelType().equalsIgnoreCase(sect)) {
                continueBtn.setText(getResourceValueOf("cancel_sectorBtn"));
            }
        } else {
            // Without fare details the intent flags decide the layout, and isPass is checked
            // before isPnr. If neither flag is set, the views keep their default visibility. No
            // detail method runs here.
            if (isPass) {
                cancelTitle.setText(getResourceValueOf("Modify_remove_pax"));
                ViewUtils.hideViews(sectorTopView, cancelBookingLL);
                ViewUtils.showViews(passengerTopView, cancelTitle);
                continueBtn.setText(getResourceValueOf("Modify_remove_pax"));
            } else if (isPnr) {
                cancelTitle.setText(getResourceValueOf("Manage_cancel_trip"));
                ViewUtils.hideViews(passengerTopView, sectorTopView);
                ViewUtils.showViews(cancelTitle, cancelBookingLL);
                continueBtn.setText(getResourceValueOf("cancel_trip"));
            }
        }
        // Runs for every non-null review response, whichever layout was chosen.
        showValues();
    }

    /**
     * Shows the title and the Up button in the toolbar and hides the notification count and the
     * logo.
     */
    private void setNavBarItems() {
        toolBarTitle.setText(getResourceValueOf("Modify_confirm_title"));
        ViewUtils.hideViews(notificationCount, logoImage);
        ViewUtils.showViews(toolBarTitle, upButton);
    }

    /**
     * Static labels are looked up by key through getResourceValueOf. The title set here is only a
     * default, which setViewData replaces when a cancel type or flag matches.
     */
    private void setCMSLabels() {
        cancelTitle.setText(getResourceValueOf("cancel_sector"));
        fareTxt.setText(getResourceValueOf("Confirm_fares"));
        summaryTxt.setText(getResourceValueOf("Services"));
        baggageTxt.setText(getResourceValueOf("Modify_extra_bagTitle"));
        seatTxt.setText(getResourceValueOf("Modify_extra_seat_title"));
        mealsTxt.setText(getResourceValueOf("Modify_extra_meal_title"));
        enterTxt.setText(getResourceValueOf("Extras_IFE_title"));
        nonFundableTxt.setText(getResourceValueOf("Cancel_confirm_nonRefundable"));
        insuranceTxt.setText(getResourceValueOf("Manage_insurance_title"));
        taxesTxt.setText(getResourceValueOf("Confirm_tax"));
        totalTxt.setText(getResourceValueOf("Manage_booking_total"));
        penaltyTxt.setText(getResourceValueOf("Cancel_confirm_penalty"));
        refundTxt.setText(getResourceValueOf("Modify_confirm_total_refund"));
        fundTxt.setText(getResourceValueOf("SKY_cancel_refund_Text"));
        discardBtn.setText(getResourceValueOf("cancel_discardBtn"));
    }

    /**
     * Returns the activity itself, for the dialog builder and for color lookup.
     */
    private Context getContext() {
        return this;
    }

    /**
     * Passenger removal gets its own message; booking and sector cancellation share the booking
     * message.
     */
    private String getConfirmationDescriptionKey() {
        return isPass? "Manage_cancel_pax_message" : "Manage_cancel_pnr_message";
    }

    /**
     * Continue never submits directly; submitting waits for the positive action in the
     * confirmation dialog.
     */
    private void onContinueClick() {
        showConfirmationPopup();
    }

    /**
     * The dialog is shown only while isInResumedState() is true. A fragment transaction committed
     * after the state is saved throws an exception, and that exception is caught and logged here.
     */
    private void showConfirmationPopup() {
        try {
            if (isInResumedState()) {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();


                AppDialogFragment.Builder builder = new AppDialogFragment.Builder(getContext());
                builder.setTitle(getResourceValueOf("Manage_payment_change_title"))
                        .setDescription(getResourceValueOf(getConfirmationDescriptionKey()))
                        .setPositiveActionText(getResourceValueOf("Alert_confirm_change"))
                        .setNegativeActionText(getResourceValueOf("Alert_confirm_change_cancel"))
                        .setTitleColor(ViewUtils.getColor(getContext(), R.color.eps_choose_currency_title_color))
                        .setDescriptionColor(ViewUtils.getColor(getContext(), R.color.eps_change_currency_authorization_text_color))
                        .setPositiveTextColor(ViewUtils.getColor(getContext(), R.color.white))
                        .setNegativeTextColor(ViewUtils.getColor(getContext(), R.color.text_blue));

                // The dialog cannot be dismissed by tapping outside it or by pressing back. The
                // user must answer, and a positive answer reaches onActionPositive, which calls
                // onConfirmChanges.
                DialogFragment appTwoChoiceDialogFragment = builder.build();
                appTwoChoiceDialogFragment.setCancelable(false);
                appTwoChoiceDialogFragment.show(transaction, "app_dialog_fragment");
            }
        } catch (Exception e) {
            Logger.d(e.getMessage());
        }
    }

    /**
     * Adds one row per selected flight to cancelBookingLL, inflated from the sector layout. The
     * view arrays only hold each row's views while that row is being filled.
     */
    private void showBookDetails() {
        if (cancelResponse.getSelectedFlights().size() > 0) {
            TextView[] flightCancelTV = new TextView[cancelResponse.getSelectedFlights().size()];
            TextView[] cancelPaxNumbTV = new TextView[cancelResponse.getSelectedFlights().size()];
            TextView[] cancelDateTV = new TextView[cancelResponse.getSelectedFlights().size()];
            TextView[] cancelDestTV = new TextView[cancelResponse.getSelectedFlights().size()];
            TextView[] cancelFareTV = new TextView[cancelResponse.getSelectedFlights().size()];
            TextView[] cancelFlightNumbTV = new TextView[cancelResponse.getSelectedFlights().size()];
            TextView[] cancelDurationTV = new TextView[cancelResponse.getSelectedFlights().size()];
            TextView[] cancelStopsTV = new TextView[cancelResponse.getSelectedFlights().size()];
            TextView[] cancelArrivalTV = new TextView[cancelResponse.getSelectedFlights().size()];
            TextView[] cancelAeparture = new TextView[cancelResponse.getSelectedFlights().size()];
            TextView[] cancelOrigins = new TextView[cancelResponse.getSelectedFlights().size()];
            TextView[] cancelDestinations = new TextView[cancelResponse.getSelectedFlights().size()];
            TextView[] cancelReturn = new TextView[cancelResponse.getSelectedFlights().size()];
            TextView[] cancelOperatingCarrier = new TextView[cancelResponse.getSelectedFlights().size()];

            for (int i = 0; i < cancelResponse.getSelectedFlights().size(); i++) {
                Flight flight = cancelResponse.getSelectedFlights().get(i);
                FareType selectedFare = flight.getSelectedFare();

                LayoutInflater mInflater = LayoutInflater.from(this);
                View viewRow = mInflater.inflate(R.layout.activity_cancelation_sector, cancelBookingLL, false);
                // The row is tagged with its flight index.
                viewRow.setTag(i);
                cancelDestTV[i] = (TextView) viewRow.findViewById(R.id.destTV);
                flightCancelTV[i] = (TextView) viewRow.findViewById(R.id.originTV);
                cancelDateTV[i] = (TextView) viewRow.findViewById(R.id.cancelDate);
                cancelPaxNumbTV[i] = (TextView) viewRow.findViewById(R.id.cancelPaxNumb);
                cancelFareTV[i] = (TextView) viewRow.findViewById(R.id.tvFareTitle);
                cancelFlightNumbTV[i] = (TextView) viewRow.findViewById(R.id.flightNumberTV);
                cancelDurationTV[i] = (TextView) viewRow.findViewById(R.id.totalDurationTV);
                cancelStopsTV[i] = (TextView) viewRow.findViewById(R.id.stopsNumberTV);
                cancelArrivalTV[i] = (TextView) viewRow.findViewById(R.id.arrivalTimeTV);
                cancelAeparture[i] = (TextView) viewRow.findViewById(R.id.departureTimeTV);
                cancelOrigins[i] = (TextView) viewRow.findViewById(R.id.originsTV);
                cancelDestinations[i] = (TextView) viewRow.findViewById(R.id.destinationTV);
                cancelReturn[i] = (TextView) viewRow.findViewById(R.id.cancelReturn);
                cancelOperatingCarrier[i] = (TextView) viewRow.findViewById(R.id.operatingCarrierTV);

                // Multi-city searches label rows "Flight 1", "Flight 2" and so on. Other searches
                // label index 0 as the onward trip and every later index as the return trip.
                if (FlightUtils.checkIfMultiCityFlight(cancelResponse.getSearchRequest())) {
                    cancelReturn[i].setText("Flight "+(i+1));
                } else {
                    cancelReturn[i].setText(getResourceValueOf(i == 0 ? "Modify_Onward_Trip" : "Modify_Return_Trip"));
                }
                cancelReturn[i].setVisibility(View.VISIBLE);

                flightCancelTV[i].setText(cancelPresenter.getOriginName(cancelResponse, i));
                cancelDestTV[i].setText(cancelPresenter.getDestinationName(cancelResponse, i));
                cancelDateTV[i].setText(cancelPresenter.getDepartureDate(cancelResponse.getSelectedFlights().get(i)));
                cancelPaxNumbTV[i].setText(cancelPresenter.getPassengerCount(cancelResponse));
                // A FareBrand found for the fare type replaces the raw fare-type name with the
                // brand name.
                String fareType = selectedFare.getFareTypeName();
                FareBrand brand = Utils.getFareDetails(selectedFare.getFareTypeName());
                if (brand != null) {
                    fareType = brand.getName();
                }

                // For a flight that is neither interline nor codeshare, the cabin name is
                // capitalised and put before the fare name, so cabin "economy" becomes "Economy",
                // and duplicate words are then removed. Other flights show the fare name and an
                // operator line.
                if (!flight.isInterline() && !flight.isCodeShare()) {
                    cancelOperatingCarrier[i].setVisibility(View.GONE);
                    String fare = Utils.removeDuplicateWords(String.format("%s %s", selectedFare.getCabin().substring(0, 1).toUpperCase() + selectedFare.getCabin().substring(1), fareType));
                    cancelFareTV[i].setText(fare);
                } else {
                    cancelFareTV[i].setText(fareType);
                    cancelOperatingCarrier[i].setVisibility(View.VISIBLE);
                    String operator = flight.isInterline() ? FlightUtils.getInterlineOperatorMessage(flight) : FlightUtils.getCodeShareOperatorMessage(flight);
                    cancelOperatingCarrier[i].setText(operator);
                }

                // "FZ" gets a following space, and the aircraft type goes in spaced parentheses,
                // so "FZ123" with aircraft "B737" becomes "FZ 123 ( B737 )". If the flight number
                // is empty, the row keeps its layout text.
                String flightNumber = cancelPresenter.getInterlineOrCodeShareFlightNumber(flight);
                String aircraft = FlightUtils.getAircraftType(flight);
                if (!TextUtils.isEmpty(flightNumber)) {
                    flightNumber = flightNumber.replace("FZ", "FZ ");
                    if (!StringUtils.isNullOrEmpty(aircraft)) {
                        flightNumber =
                                String.format("%s %s %s %s", flightNumber, "(", aircraft, ")");
                    }
                    cancelFlightNumbTV[i].setText(flightNumber);
                }

                // Element 0 of the duration array goes before the hours label and element 1 before
                // the minutes label. The presenter is called twice for the same duration.
                String duration = String.format("%s%s %s%s", cancelPresenter.getTotalDuration(flight.getTotalDuration())[0], getResourceValueOf("Aavilability_h"), cancelPresenter.getTotalDuration(flight.getTotalDuration())[1], getResourceValueOf("Aavilability_min"));
                cancelDurationTV[i].setText(duration);

                // Stops are split by their notConnection flag: true counts as a stop, false as a
                // connection.
                List<Stops> stopsList = new ArrayList<Stops>();
                List<Stops> connectionsStopList = new ArrayList<Stops>();
                for (Stops stopDetails : flight.getStops()) {
                    if (stopDetails.notConnection) {
                        stopsList.add(stopDetails);
                    } else {
                        connectionsStopList.add(stopDetails);
                    }

                }
                String stops = "";
                // If there are only connections, the stop text stays empty. If there are any
                // stops, the stops label is used with its # replaced by the count. If there is
                // neither, the no-stop label is used.
                if (stopsList.size() == 0 && connectionsStopList.size() > 0) {
                    // No need to show anything
                } else if (stopsList.size() > 1) {
                    stops = getResourceValueOf("Aavilability_Stops").replace("#", String.format("%s", stopsList.size()));
                } else if (stopsList.size() == 1) {
                    stops = getResourceValueOf("Aavilability_Stops").replace("#", String.format("%s", stopsList.size()));
                } else {
                    stops = getResourceValueOf("Aavilability_No_Stop");
                }

                // The connection count is appended with a comma, or stands alone if the stop text
                // is empty. For example, 1 stop and 2 connections gives the stops label with 1, a
                // comma, then the connections label with 2.
                if (connectionsStopList.size() != 0) {
                    if (connectionsStopList.size() > 1) {
                        if (stops.length() == 0) {
                            stops = getResourceValueOf("Aavilability_connections").replace("#", String.format("%s", connectionsStopList.size()));
                        } else {
                            stops = stops + "," + getResourceValueOf("Aavilability_connections").replace("#", String.format("%s", connectionsStopList.size()));
                        }
                    } else {
                        if (stops.length() == 0) {
                            stops = getResourceValueOf("Aavilability_connection").replace("#", String.format("%s", connectionsStopList.size()));
                        } else {
                            stops = stops + "," + getResourceValueOf("Aavilability_connection").replace("#", String.format("%s", connectionsStopList.size()));
                        }
                    }
                }
                cancelStopsTV[i].setText(stops);
                // Times must match "M/d/yyyy hh:mm:ss aa" and are shown as 24-hour HH:mm.
                cancelArrivalTV[i].setText(DateUtils.getDate(flight.getArrivalTime(), "M/d/yyyy hh:mm:ss aa", ARRIVAL_DEPARTURE_DATE_FORMAT));
                cancelAeparture[i].setText(DateUtils.getDate(flight.getDepartureTime(), "M/d/yyyy hh:mm:ss aa", ARRIVAL_DEPARTURE_DATE_FORMAT));
                // The origin comes from the first leg and the destination from the last leg, so a
                // flight with several legs shows its two endpoints.
                cancelOrigins[i].setText(flight.getLegs().get(0).getOrigin());
                cancelDestinations[i].setText(flight.getLegs().get(flight.getLegs().size() - 1).getDestination());

                cancelBookingLL.addView(viewRow);

            }
        }
    }

    /**
     * Fills the single sector views already in the layout, using the retrieved booking's flight at
     * flightPos. flightPos must be a valid index whenever the list is not empty.
     */
    private void showSectorDetails() {
        if (retrieveResponse.getSelectedFlights().size() > 0) {
            Flight flight = retrieveResponse.getSelectedFlights().get(flightPos);
            cancelDate
                    .setText(cancelPresenter.getDepartureDate(retrieveResponse.getSelectedFlights().get(flightPos)));
            FareType selectedFare = flight.getSelectedFare();

            originTV.setText(cancelPresenter.getOriginName(retrieveResponse, flightPos));
            destTV.setText(cancelPresenter.getDestinationName(retrieveResponse, flightPos));
            cancelPaxNumb.setText(cancelPresenter.getPassengerCount(retrieveResponse));
            String fareType = selectedFare.getFareTypeName();
            FareBrand brand = Utils.getFareDetails(selectedFare.getFareTypeName());
            if (brand != null) {
                fareType = brand.getName();
            }
            // Non-codeshare, non-interline flights show "Cabin FareName" with duplicate words
            // removed. Other flights show only the fare name, and this layout has no operator
            // line.
            if (!flight.getCodeShare() && !flight.getInterline()) {
                String fare = String.format("%s %s", selectedFare.getCabin().substring(0, 1).toUpperCase() + selectedFare.getCabin().substring(1), fareType);
                fare = Utils.removeDuplicateWords(fare);
                tvFareTitle.setText(fare);
            } else {
                tvFareTitle.setText(fareType);
            }

            // Unlike the booking rows, the sector view shows no aircraft type after the flight
            // number.
            String flightNumber = cancelPresenter.getInterlineOrCodeShareFlightNumber(flight);

            if (!TextUtils.isEmpty(flightNumber)) {
                flightNumber = flightNumber.replace("FZ", "FZ ");

                flightNumberTV.setText(flightNumber);
            }

            String duration = String.format("%s%s %s%s", cancelPresenter.getTotalDuration(flight.getTotalDuration())[0], getResourceValueOf("Aavilability_h"), cancelPresenter.getTotalDuration(flight.getTotalDuration())[1], getResourceValueOf("Aavilability_min"));
            totalDurationTV.setText(duration);

            // The same stop and connection rules as in showBookDetails apply here.
            List<Stops> stopsList = new ArrayList<Stops>();

            List<Stops> connectionsStopList = new ArrayList<Stops>();
            for (Stops stopDetails : flight.getStops()) {
                if (stopDetails.notConnection) {
                    stopsList.add(stopDetails);
                } else {
                    connectionsStopList.add(stopDetails);
                }

            }
            String stops = "";
            if (stopsList.size() == 0 && connectionsStopList.size() > 0) {
                // No need to show anything
            } else if (stopsList.size() > 1) {
                stops = getResourceValueOf("Aavilability_Stops").replace("#", String.format("%s", stopsList.size()));
            } else if (stopsList.size() == 1) {
                stops = getResourceValueOf("Aavilability_Stops").replace("#", String.format("%s", stopsList.size()));
            } else {
                stops = getResourceValueOf("Aavilability_No_Stop");
            }

            if (connectionsStopList.size() != 0) {
                if (connectionsStopList.size() > 1) {
                    if (stops.length() == 0) {
                        stops = getResourceValueOf("Aavilability_connections").replace("#", String.format("%s", connectionsStopList.size()));
                    } else {
                        stops = stops + "," + getResourceValueOf("Aavilability_connections").replace("#", String.format("%s", connectionsStopList.size()));
                    }
                } else {
                    if (stops.length() == 0) {
                        stops = getResourceValueOf("Aavilability_connection").replace("#", String.format("%s", connectionsStopList.size()));
                    } else {
                        stops = stops + "," + getResourceValueOf("Aavilability_connection").replace("#", String.format("%s", connectionsStopList.size()));
                    }
                }
            }
            stopsNumberTV.setText(stops);
            arrivalTimeTV.setText(DateUtils.getDate(flight.getArrivalTime(), "M/d/yyyy hh:mm:ss aa", ARRIVAL_DEPARTURE_DATE_FORMAT));
            departureTimeTV.setText(DateUtils.getDate(flight.getDepartureTime(), "M/d/yyyy hh:mm:ss aa", ARRIVAL_DEPARTURE_DATE_FORMAT));
            originsTV.setText(flight.getLegs().get(0).getOrigin());
            destinationTV.setText(flight.getLegs().get(flight.getLegs().size() - 1).getDestination());
        }
    }

    /**
     * Fills the passenger-removal section. When isPass is set, it reads the flight at index 0;
     * otherwise it reads the flight at flightPos.
     */
    private void showPaxDetails() {
        if (cancelFare != null) {
            int pos = isPass ? 0 : flightPos;
            tvPassengerName.setText(cancelResponse.getCancelFareDetails().getPassengerName());
            // The passenger type is looked up by id in the retrieved passenger list. "Infant"
            // hides the points line; every other type shows the zero value followed by the points
            // label.
            if (cancelPresenter.getPassengerType(retrieveResponse.getPassengerList(), cancelResponse.getCancelFareDetails().getPassengerId()).equals("Infant")) {
                tvPointsEarned.setVisibility(View.GONE);
            } else {
                tvPointsEarned.setVisibility(View.VISIBLE);
                tvPointsEarned.setText(zero + getResourceValueOf("Modify_extra_point_earned"));
            }

            // The seat, meal and entertainment rows appear only when the chosen flight has quotes
            // of that kind. The seat row also shows the divider.
            if (cancelResponse.getSelectedFlights().get(pos).getSelectedSeatQuotes().size() > 0) {
                String seat = cancelPresenter.seatExtra(cancelResponse);
                extraSeatItemRL.setVisibility(View.VISIBLE);
                tvSeatExtra.setText(seat);
                divider.setVisibility(View.VISIBLE);
            }

            if (cancelResponse.getSelectedFlights().get(pos).getSelectedMealQuotes().size() > 0) {
                String meal = cancelPresenter.mealExtra(cancelResponse);
                extraMealsItemRL.setVisibility(View.VISIBLE);
                tvMealExtra.setText(meal);
            }

            if (cancelResponse.getSelectedFlights().get(pos).getSelectedIFEQuotes().size() > 0) {
                String entertainment = cancelPresenter.entertainmentExtra(cancelResponse);
                extraIfeItemRL.setVisibility(View.VISIBLE);
                tvEntertainmentExtra.setText(entertainment);
            }

            List<IncludedExta> includedExtras = cancelPresenter.getExtraFromRetreivePNR(cancelResponse, pos, cancelPresenter.getPassengerType(retrieveResponse.getPassengerList(), cancelResponse.getCancelFareDetails().getPassengerId()));
            // If there is no included baggage and no extra baggage selected, every extras row, the
            // points line and the divider are hidden, even rows shown just above.
            if (!cancelPresenter.isIncludedExtrasAvailable(includedExtras, "Baggage") &&
                    cancelPresenter.getSelectedExtraBaggageDetails(cancelResponse, cancelResponse.getCancelFareDetails(), pos) == null) {
                ViewUtils.hideViews(tvPointsEarned, extraBaggageItemRL, extraIfeItemRL, extraMealsItemRL, extraSeatItemRL, divider);
            } else {
                extraBaggageItemRL.setVisibility(View.VISIBLE);
                // Both the selected and the checked baggage weights are parsed as integers, and a
                // null weight counts as 0. For example, extra "20" and checked "30" give a total
                // of 50.
                int selectedExtraBging = cancelPresenter.getSelectedExtraBaggageDetails(cancelResponse, cancelResponse.getCancelFareDetails(), pos) == null ? 0 : Integer.parseInt(cancelPresenter.getSelectedExtraBaggageDetails(cancelResponse, cancelResponse.getCancelFareDetails(), pos));
                int totalKgIncluded = selectedExtraBging + (cancelPresenter.getCheckinBaggageDetails(includedExtras) == null ? 0 : Integer.parseInt(cancelPresenter.getCheckinBaggageDetails(includedExtras)));
                StringBuilder builder = new StringBuilder();
                // If the total is positive, the text is cabin weight plus total weight, for
                // example "7kg+50kg" when the kilogram label is "kg". If the total is 0, only the
                // cabin weight with its label is shown.
                if (totalKgIncluded > 0) {
                    builder.append(cancelPresenter.getCabinBaggageDetails(includedExtras));
                    builder.append(getResourceValueOf("Extras_kg"));
                    builder.append("+");
                    builder.append(totalKgIncluded);
                    builder.append(getResourceValueOf("Extras_kg"));
                } else {
                    builder.append(cancelPresenter.getCabinBaggageDetails(includedExtras));
                    builder.append(getResourceValueOf("Extras_kg"));
                }
                tvBaggageExtra.setText(builder.toString());
            }
        } else {
            tvBaggageExtra.setText(zeroAmt);
            tvMealExtra.setText(zeroAmt);
            tvEntertainmentExtra.setText(zeroAmt);
            ViewUtils.hideViews(tvPointsEarned, extraBaggageItemRL, extraIfeItemRL, extraMealsItemRL, extraSeatItemRL, divider);
        }
    }

    /**
     * Fills the amount summary from the comparison data. The total row and its divider are always
     * hidden, and nothing else is filled when changes or comparisons are missing.
     */
    private void showValues() {
        ViewUtils.hideViews(relativeTotal, dividerTotal);

        if (cancelResponse != null && cancelResponse.getChanges() != null && cancelResponse.getChanges().getComparisons() != null) {
            String currencyCode = "";
            String refundAmountString = "";
            // The booking's currency code comes first, then the fare details' currency. If neither
            // is present, amounts are shown with an empty code.
            if (cancelResponse != null && cancelResponse.getPnrInformation() != null && cancelResponse.getPnrInformation().getCurrencyCode() != null) {
                currencyCode = cancelResponse.getPnrInformation().getCurrencyCode();
            } else if (cancelFare != null && cancelFare.getCurrency() != null) {
                currencyCode = cancelFare.getCurrency();
            }

            Comparisons comparisons = cancelResponse.getChanges().getComparisons();
            // Each line shows the refund-amount field of its AmountDetails. A missing
            // AmountDetails shows as a formatted zero.
            fareValue.setText(getFormattedAmount(currencyCode, getFormattedDecimalValue(comparisons.getAirFare())));
            baggageValue.setText(getFormattedAmount(currencyCode, getFormattedDecimalValue(comparisons.getCheckedBaggageAmount())));
            seatValue.setText(getFormattedAmount(currencyCode, getFormattedDecimalValue(comparisons.getSeatAmount())));
            mealsValue.setText(getFormattedAmount(currencyCode, getFormattedDecimalValue(comparisons.getMealAmount())));
            enterValue.setText(getFormattedAmount(currencyCode, getFormattedDecimalValue(comparisons.getEntertainmentAmount())));
            taxesValue.setText(getFormattedAmount(currencyCode, getFormattedDecimalValue(comparisons.getTaxesAndSurcharges())));

            String insuranceAmount = getFormattedDecimalValue(comparisons.getInsuranceAmount());
            // The insurance row appears only for an amount greater than zero. The non-refundable
            // note is hidden in the IROPS flow even then.
            if (NumberUtils.parseDoubleFromString(insuranceAmount) > 0) {
                insuranceValue.setText(getFormattedAmount(currencyCode, insuranceAmount));
                insuranceRL.setVisibility(View.VISIBLE);
                nonFundableTxt.setVisibility(isIrops ? View.GONE : View.VISIBLE);
            } else {
                ViewUtils.hideViews(nonFundableTxt, insuranceRL);
            }
            penaltyValue.setText(getFormattedAmount(currencyCode, getFormattedDecimalValue(comparisons.getPenaltyAmount())));

            if (cancelResponse.getPnrInformation() != null) {
                refundAmountString = cancelResponse.getPnrInformation().getRefundAmount();
            }

            // A refund amount containing "-" keeps only the text after the first "-". For example,
            // "-150.00" splits into "" and "150.00", so 150.00 is shown. An empty refund amount
            // leaves the refund view as it was.
            if (!TextUtils.isEmpty(refundAmountString)) {
                if(refundAmountString.contains("-")){
                    String[] separated = refundAmountString.split("-");

                    if (separated.length > 1) {
                        refundAmountString = separated[1];
                    }
                }
                refundValue.setText(getFormattedAmount(currencyCode, getFormattedDecimalValue(refundAmountString)));
            }
        }
    }

    /**
     * The currency code and the amount fill the two arguments of the amount_display_placeholder
     * resource, in that order.
     */
    private String getFormattedAmount(@NonNull String currencyCode, @NonNull String amount) {
        return String.format(getString(R.string.amount_display_placeholder), currencyCode, amount);
    }

    /**
     * Reads the refund-amount field of the given details; null details give a formatted zero.
     */
    private String getFormattedDecimalValue(AmountDetails amountDetails) {
        if (amountDetails == null) {
            return NumberUtils.getFormattedDecimalValue(0d);
        }
        return getFormattedDecimalValue(amountDetails.getRefundAmount());
    }

    /**
     * An empty or null string gives a formatted zero. Commas are removed before parsing, so
     * "1,250.50" is read as 1250.5. Text that is still not numeric makes Double.parseDouble throw
     * NumberFormatException.
     */
    private String getFormattedDecimalValue(String amount) {
        if (TextUtils.isEmpty(amount)) {
            return NumberUtils.getFormattedDecimalValue(0d);
        }
        return NumberUtils.getFormattedDecimalValue(Double.parseDouble(StringUtils.removeComma(amount)));
    }

    /**
     * Logs the sector-cancellation analytics event on a new background thread and does nothing on
     * Huawei builds.
     */
    private void logCancelPNR() {
        if (AlviRenApp.isHuaweiBuild()) return;
        try {
            Thread thread = new Thread(() -> {
                if (retrieveResponse != null) {
                    List<Flight> selectedFlightEvent = new ArrayList<>();
                    // The event carries only the flight at flightPos, or an empty list if that
                    // index is out of range or null.
                    if (!CollectionUtil.isNullOrEmpty(retrieveResponse.getSelectedFlights()) &&
                            retrieveResponse.getSelectedFlights().size() > flightPos && retrieveResponse.getSelectedFlights().get(flightPos) != null) {
                        selectedFlightEvent.add(retrieveResponse.getSelectedFlights().get(flightPos));
                    }

                    logAnalyticsEvent("manage_flow_modify_cancel_sector", AnalyticsUtils.getParamForCancelPNREvent(selectedFlightEvent, retrieveResponse.getSearchRequest(), retrieveResponse.getSelectedinsuranceQuotes()));
                }
            });
            thread.start();
        } catch (Exception e) {
            Logger.e(e.getMessage());
        }
    }

    /**
     * Back presses within 1000 ms of the last accepted press are ignored. A press is also ignored
     * while the activity is finishing, while progress is visible, or after navigation has already
     * started. super.onBackPressed is never called.
     */
    @Override
    public void onBackPressed() {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();

        if (!isFinishing() && progressBarRL.getVisibility() != View.VISIBLE && !isBackClicked) {
            navigateToModify();
        }
    }

    /**
     * With CLEAR_TOP and SINGLE_TOP, an existing ModifyActivity instance below this screen is
     * reused and the activities above it are closed. The three mode flags are sent as false.
     */
    private void navigateToModify() {
        // Set before startActivity so that a second back press cannot launch ModifyActivity again.
        isBackClicked = true;
        Intent modifyIntent = new Intent(this, ModifyActivity.class);
        modifyIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        modifyIntent.putExtra("extra_modify_refresh", true);
        modifyIntent.putExtra(EXTRA_IS_PNR, false);
        modifyIntent.putExtra(EXTRA_IS_PASS, false);
        modifyIntent.putExtra(EXTRA_IS_SECTOR, false);

        startActivity(modifyIntent);
    }

    /**
     * Accepts a null error. A CMS key on the error selects a specific message through
     * ViewUtils.getExceptionValue; otherwise the general flight error is shown.
     */
    private void handleError(AlviRenError error) {
        hideProgress();
        String errorMessage;
        if (error != null && error.getErrorDetails() != null &&
                !TextUtils.isEmpty(error.getErrorDetails().getCmsKey())) {
            errorMessage = ViewUtils.getExceptionValue(error.getErrorDetails().getCmsKey());
        } else {
            errorMessage = getResourceValueOf("Alert_flight_general_error");
        }
        showErrorDialogWithMessage(errorMessage);
    }

    /**
     * Replaces any dialog that is showing with a new one, and skips showing when the activity is
     * finishing. The button text is set after show(), and any exception is swallowed.
     */
    private void showErrorDialogWithMessage(String errorMessage) {
        try {
            if (errorDialog != null && errorDialog.isShowing()) {
                dismissErrorDialog();
            }
            if (!isFinishing()) {
                errorDialog = new ErrorPopUpDialog(this, this, errorMessage);
                errorDialog.show();
                errorDialog.setActionButtonText(getResourceValueOf("Alert_ok"));
            }
        } catch (Exception e) {
        }
    }

    /**
     * Copies the reviewed refund amount into the response before it is sent on. Passenger removal
     * also adds CLEAR_TOP and SINGLE_TOP, a refresh flag, the save result and the refund details.
     * Every path sends the response, a success flag and the current mode flags.
     */
    private void navigateToModifyForCancel(RetrievePnrResponse retrieveResponse) {
        updateRefundAmountInRetrievePnrResponse(retrieveResponse);
        Intent modifyIntent = new Intent(this, ModifyActivity.class);
        if(isPass) {
            modifyIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            modifyIntent.putExtra("extra_modify_refresh", true);
            modifyIntent.putExtra("extra_modify_save_reservation_success", isSaveReservationSuccess);
            modifyIntent.putExtra("extra_modify_cancel_fare_details", (Parcelable) retrieveResponse.getCancelRefundDetails());
        }
        // The response object is cast to Parcelable, so the response type must implement it.
        modifyIntent.putExtra("extra_retrieve_pnr_response", (Parcelable) retrieveResponse);
        modifyIntent.putExtra("extra_modify_success", true);
        modifyIntent.putExtra(IS_CANCELLATION, true);
        modifyIntent.putExtra(EXTRA_IS_PNR, isPnr);
        modifyIntent.putExtra(EXTRA_IS_SECTOR, isSector);
        startActivity(modifyIntent);
    }

    /**
     * Updating refund amount in RetrievePnrResponse
     */
    private void updateRefundAmountInRetrievePnrResponse(RetrievePnrResponse retrievePnrResponse) {
        // The refund amount is overwritten only when both responses carry booking information and
        // the review response has a non-null refund amount. Otherwise the value already in the
        // response stays.
        if (retrievePnrResponse != null && retrievePnrResponse.getPnrInformation() != null &&
                cancelResponse != null && cancelResponse.getPnrInformation() != null &&
                cancelResponse.getPnrInformation().getRefundAmount() != null) {
            retrievePnrResponse.getPnrInformation().setRefundAmount(cancelResponse.getPnrInformation().getRefundAmount());
        }
    }

    /**
     * Returns null when the preference store throws, and that null is passed into every request
     * built from it.
     */
    public String getWebSessionId() {
        try {
            return AlviRenPreferenceManager.getInstance().getWebSessionId();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The intent's extras store the change id; if there is none, an empty string is returned.
     */
    public String getChangeId() {
        return (getIntent() != null && getIntent().hasExtra(CHANGE_ID)) ? getIntent().getStringExtra(CHANGE_ID) : "";
    }

    @Override
    public void setChangeId(String changeId) {
        // Writes to the same extra that getChangeId reads and that onSaveInstanceState saves.
        if (getIntent() != null) {
            getIntent().putExtra(CHANGE_ID, changeId);
        }
    }

    private String getConfirmURL() {
        return confirmURL;
    }

    private void setConfirmURL(String confirmURL) {
        this.confirmURL = confirmURL;
    }

    /**
     * Runs after the user confirms in the dialog. It logs analytics for sector cancellations, then
     * starts the payment step with a change request and a payment request built from the same
     * session and change ids.
     */
    private void onConfirmChanges() {
        try {
            if (cancelFare != null && cancelFare.getCancelType().equalsIgnoreCase(sect)) {
                logCancelPNR();
            }

            if (manageItineraryPresenter != null) {
                PNRChangeRequest request = InstanceFactory.getPNRChangeRequest(getWebSessionId(), getChangeId());
                PaymentRequest paymentRequest = manageItineraryPresenter.getPaymentRequest(getWebSessionId(), getChangeId());
                // The confirm URL is stored before the payment call, so onPaymentSuccess has a
                // value to compare against. A null payment request stores an empty URL, which
                // onPaymentSuccess treats as an error.
                setConfirmURL(paymentRequest == null ? "" : paymentRequest.getConfirmUrl());
                manageItineraryPresenter.itineraryPayment(request, paymentRequest);
            }
        } catch (Exception e) {
            Logger.e("CancelPnrActivity", e.getMessage());
        }
    }


    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        try {
            // Saves the change id so that it can be written back into the intent after the
            // activity is recreated.
            outState.putString(CHANGE_ID, getChangeId());
        } catch (Exception e) {

        }
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        try {
            if (getIntent() != null) {
                // Puts the saved change id back into the intent, or an empty string if none was
                // saved, so that getChangeId works as before.
                getIntent().putExtra(CHANGE_ID, savedInstanceState.getString(CHANGE_ID, ""));
            }
        } catch (Exception e) {

        }
    }

    /**
     * Returns the booking's GDS flag. A null response, null booking information or null flag leads
     * to an exception, which gives false.
     */
    private boolean isGDSError(RetrievePnrResponse retrievePnrResponse) {
        try {
            return retrievePnrResponse.getPnrInformation().getGds();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Opens ModifyActivity with the booking fetched on Discard and finishes this screen. If the
     * response or its booking information is missing, the general error is shown and the screen
     * stays.
     */
    private void handleNavigationToModify(RetrievePnrResponse retrievePnrResponse) {
        if(retrievePnrResponse ==null  ||retrievePnrResponse.getPnrInformation() ==null){
            showErrorDialogWithMessage(getResourceValueOf("Alert_flight_general_error"));
            return;
        }
        try {
            Intent modifyIntent = new Intent(this, ModifyActivity.class);
            modifyIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_SINGLE_TOP);
            modifyIntent.putExtra("extra_retrieve_pnr_response", (Parcelable) retrievePnrResponse);
            startActivity(modifyIntent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRetrievePNRSuccess(RetrievePnrResponse retrievePnrResponse) {
        hideProgress();
        // A GDS booking shows the restricted-booking message and does not navigate.
        if(isGDSError(retrievePnrResponse)){
            showErrorDialogWithMessage(getResourceValueOf("RestrictedGDSBooking"));
        } else {
            handleNavigationToModify(retrievePnrResponse);
        }
    }

    @Override
    public void onRetrievePNRFailure(AlviRenError error) {
        hideProgress();
        handleError(error);
    }

    /**
     * Nothing is done on init success, so a progress indicator shown before it stays visible.
     */
    @Override
    public void onInitSuccess(String message) {

    }

    @Override
    public void onInitFailure(AlviRenError error) {
        hideProgress();
        handleError(error);
    }

    /**
     * Delegates to the interface's default handling.
     */
    @Override
    public void onInitPaymentSuccess(PNRInitResponse pnrInitResponse) {
        ManageItineraryView.super.onInitPaymentSuccess(pnrInitResponse);

    }

    /**
     * Delegates to the interface's default handling.
     */
    @Override
    public void onInitPaymentFailure(AlviRenError error) {
        ManageItineraryView.super.onInitPaymentFailure(error);
    }

    @Override
    public void onPaymentSuccess(PNRChangeResponse pnrChangeResponse) {
        // The confirm step starts only when the response's redirect URL equals the stored confirm
        // URL, ignoring case, and the presenter exists. Any mismatch, an empty stored URL or a
        // null response shows the general error.
        if (pnrChangeResponse == null || TextUtils.isEmpty(getConfirmURL()) ||
                !getConfirmURL().equalsIgnoreCase(pnrChangeResponse.getPciURLtoRedirect()) ||
                manageItineraryPresenter == null) {
            handleError(null);
        } else {
            manageItineraryPresenter.itineraryConfirm(InstanceFactory.getPNRChangeRequest(getWebSessionId(), getChangeId()));
        }
    }

    @Override
    public void onPaymentFailure(AlviRenError error) {
        handleError(error);
    }

    @Override
    public void onConfirmSuccess(PNRChangeResponse pnrChangeResponse) {
        // The flag is set before the null check, so it stays true even when the response is null
        // and the general error is shown.
        isSaveReservationSuccess = true;
        if(pnrChangeResponse==null){
            handleError(null);
            return;
        }
        // The change response is passed on as the booking response, so PNRChangeResponse must be
        // assignable to RetrievePnrResponse.
        navigateToModifyForCancel(pnrChangeResponse);

    }

    @Override
    public void onConfirmFailure(AlviRenError error) {
        handleError(error);
    }

    @Override
    public void onSaveReservationSuccess(RetrievePnrResponse retrievePnrResponse) {
        // Navigates with the saved reservation; isSaveReservationSuccess is not changed on this
        // path.
        Logger.print(retrievePnrResponse);
        navigateToModifyForCancel(retrievePnrResponse);
    }

    @Override
    public void onSaveReservationFailure(String errorMessage) {
        // The message from the callback is not shown; the fixed cancel_error resource is shown
        // instead.
        showErrorDialogWithMessage(getResources().getString(R.string.cancel_error));
    }

    @Override
    public void setVectorDrawables() {

    }

    /**
     * The order matters: the intent data and presenters must exist before setViewData, and the
     * fields filled by findViews must exist before the label and data methods. The inflation
     * listener is registered before setContentView so that findViews can bind the inflated layout.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentViewInflationListener(this);
        // The zero amount is set here, before any method that could show it.
        zeroAmt = NumberUtils.formatWithAppDecimalFormat(0.0D);

        getExtrasCancel();
        cancelPresenter = new CancelPaxPresenterImpl(this);
        managePresenter = new BaseManagePresenterImpl(this);
        manageItineraryPresenter = new ManageItineraryPresenterImpl(this);
        setContentView(R.layout.activity_cancelation);

        setNavBarItems();
        setCMSLabels();
        setViewData();
        setClickListener();
        setVectorDrawables();
    }

    /**
     * Binds every field from the inflated drawer layout. Rows added by showBookDetails look up the
     * same ids inside their own inflated view, so they do not replace these fields.
     */
    @Override
    public void findViews(DrawerLayout appBar) {
        toolBarTitle = (TextView) appBar.findViewById(R.id.toolbar_title);
        notificationCount = (TextView) appBar.findViewById(R.id.notification_count);
        logoImage = (ImageView) appBar.findViewById(R.id.logo);
        upButton = (AppCompatImageButton) appBar.findViewById(R.id.upBtn);
        sectorTopView = appBar.findViewById(R.id.sectorTopView);
        passengerTopView = appBar.findViewById(R.id.passengerTopView);
        cancelTitle = (TextView) appBar.findViewById(R.id.cancelTitle);
        cancelReturn = (TextView) appBar.findViewById(R.id.cancelReturn);
        originTV = (TextView) appBar.findViewById(R.id.originTV);
        destTV = (TextView) appBar.findViewById(R.id.destTV);
        cancelDate = (TextView) appBar.findViewById(R.id.cancelDate);
        cancelPaxNumb = (TextView) appBar.findViewById(R.id.cancelPaxNumb);
        tvFareTitle = (TextView) appBar.findViewById(R.id.tvFareTitle);
        flightNumberTV = (TextView) appBar.findViewById(R.id.flightNumberTV);
        departureTimeTV = (TextView) appBar.findViewById(R.id.departureTimeTV);
        originsTV = (TextView) appBar.findViewById(R.id.originsTV);
        totalDurationTV = (TextView) appBar.findViewById(R.id.totalDurationTV);
        stopsNumberTV = (TextView) appBar.findViewById(R.id.stopsNumberTV);
        arrivalTimeTV = (TextView) appBar.findViewById(R.id.arrivalTimeTV);
        destinationTV = (TextView) appBar.findViewById(R.id.destinationTV);
        tvPassengerName = (TextView) appBar.findViewById(R.id.tvPassengerName);
        tvInfants = (TextView) appBar.findViewById(R.id.tvInfants);
        tvPointsEarned = (TextView) appBar.findViewById(R.id.tvPointsEarned);
        tvSeatExtra = (TextView) appBar.findViewById(R.id.tvSeatExtra);
        tvBaggageExtra = (TextView) appBar.findViewById(R.id.tvBaggageExtra);
        tvMealExtra = (TextView) appBar.findViewById(R.id.tvMealExtra);
        tvEntertainmentExtra = (TextView) appBar.findViewById(R.id.tvEntertainmentExtra);
        extraSeatItemRL = (RelativeLayout) appBar.findViewById(R.id.seatItemRL);
        extraBaggageItemRL = (RelativeLayout) appBar.findViewById(R.id.baggageItemRL);
        extraMealsItemRL = (RelativeLayout) appBar.findViewById(R.id.mealsItemRL);
        extraIfeItemRL = (RelativeLayout) appBar.findViewById(R.id.entertainmentItemRL);
        divider = appBar.findViewById(R.id.seperator);
        fareValue = (TextView) appBar.findViewById(R.id.fareValue);
        baggageValue = (TextView) appBar.findViewById(R.id.baggageValue);
        seatValue = (TextView) appBar.findViewById(R.id.seatValue);
        mealsValue = (TextView) appBar.findViewById(R.id.mealsValue);
        enterValue = (TextView) appBar.findViewById(R.id.enterValue);
        insuranceValue = (TextView) appBar.findViewById(R.id.insuranceValue);
        taxesValue = (TextView) appBar.findViewById(R.id.taxesValue);
        totalValue = (TextView) appBar.findViewById(R.id.totalValue);
        penaltyValue = (TextView) appBar.findViewById(R.id.penaltyValue);
        refundValue = (TextView) appBar.findViewById(R.id.refundValue);
        discardBtn = (Button) appBar.findViewById(R.id.discardBtn);
        continueBtn = (Button) appBar.findViewById(R.id.continueBtn);
        fareTxt = (TextView) appBar.findViewById(R.id.fareTxt);
        summaryTxt = (TextView) appBar.findViewById(R.id.summaryTxt);
        baggageTxt = (TextView) appBar.findViewById(R.id.baggageTxt);
        seatTxt = (TextView) appBar.findViewById(R.id.seatTxt);
        mealsTxt = (TextView) appBar.findViewById(R.id.mealsTxt);
        enterTxt = (TextView) appBar.findViewById(R.id.enterTxt);
        nonFundableTxt = (TextView) appBar.findViewById(R.id.nonFundableTxt);
        insuranceTxt = (TextView) appBar.findViewById(R.id.insuranceTxt);
        taxesTxt = (TextView) appBar.findViewById(R.id.taxesTxt);
        totalTxt = (TextView) appBar.findViewById(R.id.totalTxt);
        penaltyTxt = (TextView) appBar.findViewById(R.id.penaltyTxt);
        refundTxt = (TextView) appBar.findViewById(R.id.refundTxt);
        fundTxt = (TextView) appBar.findViewById(R.id.fundTxt);
        cancelBookingLL = (LinearLayout) appBar.findViewById(R.id.cancelBookingLL);
        insuranceRL = (RelativeLayout) appBar.findViewById(R.id.relativeInsurance);
        relativeTotal = (RelativeLayout) appBar.findViewById(R.id.relativeTotal);
        dividerTotal = appBar.findViewById(R.id.viewTwo);

    }

    /**
     * Every positive action, whatever its id, submits the change.
     */
    @Override
    public void onActionPositive(int actionId, @Nullable Bundle data) {
        onConfirmChanges();
    }

    @Override
    public void onActionNegative(int actionId, @Nullable Bundle data) {
        //No implementation
    }

    @Override
    public void onActionClose(int actionId, @Nullable Bundle data) {
        //No implementation
    }

    /**
     * errorDialog is set by showErrorDialogWithMessage before the dialog can call back here.
     */
    @Override
    public void onErrorOkButtonClicked() {
        errorDialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses any error dialog that is still showing when the activity is destroyed, so that
        // its window is not leaked.
        dismissErrorDialog();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
