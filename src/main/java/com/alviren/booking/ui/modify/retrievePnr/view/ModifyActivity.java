/*
 * Shows one retrieved booking on its overview and passengers pages and starts each change from
 * them. The booking sits in retrievePnrResponse. It is filled from the launching intent, then from
 * saved state, and replaced by a fresh retrieve through BaseManagePresenter or by a booking handed
 * back. Both fragments reach it through getRetrievePnrResponse. Fragment clicks arrive through the
 * two listener interfaces and go to ModifyPresenter, whose ModifyView success callbacks open the
 * calendar, cancellation or rebooking screen with the current booking. The static flag
 * extrasSector is read in onCancelReviewSuccess to choose the kind of cancellation.
 */
package com.alviren.booking.ui.modify.retrievePnr.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.manage.BaseManagePresenterImpl;
import com.alviren.booking.api.manage.interfaces.BaseManagePresenter;
import com.alviren.booking.api.manage.interfaces.BaseManageView;
import com.alviren.booking.api.manage.models.ReviewChangesResponse;
import com.alviren.booking.api.models.DisruptedFlight;
import com.alviren.booking.api.models.PassengerList;
import com.alviren.booking.api.models.PnrInformation;
import com.alviren.booking.api.requests.CancelRequest;
import com.alviren.booking.api.responses.RetrievePnrResponse;
import com.alviren.booking.ui.activities.BaseActivity;
import com.alviren.booking.ui.flightlisting.view.IropsFlightListActivity;
import com.alviren.booking.ui.flightsearch.searchflight.FlightSearchActivity;
import com.alviren.booking.ui.modify.cancelPnr.CancelPnrActivity;
import com.alviren.booking.ui.modify.changeDate.view.CalendarModifyActivity;
import com.alviren.booking.ui.modify.retrievePnr.presenter.ModifyPresenterImpl;
import com.alviren.booking.ui.modify.retrievePnr.presenter.interfaces.ModifyPresenter;
import com.alviren.booking.ui.modify.retrievePnr.view.fragment.OverviewFragment;
import com.alviren.booking.ui.modify.retrievePnr.view.fragment.PassengersFragment;
import com.alviren.booking.ui.modify.retrievePnr.view.interfaces.ModifyView;
import com.alviren.booking.ui.olci.olcilanding.view.OlciActivity;
import com.alviren.booking.ui.payment.landing.view.PaymentActivity;
import com.alviren.booking.ui.paymentconfirmation.model.PaymentDiversionModel;
import com.alviren.booking.ui.views.ErrorPopUpDialog;
import com.alviren.booking.utils.DateUtils;
import com.alviren.booking.utils.ViewUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.Calendar;
import java.util.Date;

/**
 * Manage booking: the retrieved booking on two pages, its overview (flights, payments, the
 * changes that can be made) and its passengers. Screens that finish a change come back here with
 * "extra_modify_refresh", and the booking is then retrieved again.
 */
public class ModifyActivity extends BaseActivity implements OverviewFragment.OverviewFragmentListener,
        PassengersFragment.PassengersFragmentListener, BaseManageView, ModifyView, ErrorPopUpDialog.ErrorPopUpDialogListener {

    /**
     * Key for the booking in incoming and outgoing intents and in the saved-state bundle alike.
     */
    public static final String EXTRA_RETRIEVE_PNR_RESPONSE = "extra_retrieve_pnr_response";
    public static final String EXTRA_MODIFY_REFRESH = "extra_modify_refresh";
    /**
     * When true on the first create, the handed-over booking is shown and not retrieved again.
     */
    public static final String EXTRA_MODIFY_SUCCESS = "extra_modify_success";
    /**
     * Read into isPnrCancel and isSectorCancel on every intent and returned by getIsPnr and
     * getIsSector; a missing extra reads as false.
     */
    public static final String EXTRA_IS_PNR = "is_pnr";
    public static final String EXTRA_IS_SECTOR = "is_sector";
    /**
     * Matched against the booking status with case ignored.
     */
    private static final String STATUS_CANCELLED = "Cancelled";
    /**
     * Page positions. getItem and getPageTitle treat any position other than PASSENGERS_PAGE as
     * the overview.
     */
    private static final int OVERVIEW_PAGE = 0;
    private static final int PASSENGERS_PAGE = 1;
    /**
     * Pattern used both to parse a flight's departure time and to write the rebooking window
     * dates.
     */
    private static final String IROPS_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";
    /**
     * Length of the rebooking window in days, counting the flight's own day.
     */
    private static final int IROPS_WINDOW_DAYS = 3;
    /**
     * Carries the pager's generated view id across recreation.
     */
    private static final String STATE_PAGER_ID = "state_pager_id";

    /**
     * Set while a sector is being cancelled from the overview; the overview clears it before a
     * cancellation of the whole booking.
     */
    public static boolean extrasSector = false;

    /**
     * Set while a passenger is being removed from the passengers page.
     */
    public static boolean fromPassenger = false;

    /**
     * Null until a booking comes from the intent, saved state or a retrieve; most getters below
     * check for null and fall back to null, false or 0.
     */
    private RetrievePnrResponse retrievePnrResponse;
    private ViewPager viewPager;
    private TabLayout tabLayout;
    private RelativeLayout progressBarRL;
    /**
     * Replaced with a new adapter each time a booking is shown.
     */
    private ModifyPagerAdapter pagerAdapter;
    private BaseManagePresenter managePresenter;
    private ModifyPresenter presenter;
    private ErrorPopUpDialog errorDialog;
    private boolean isPnrCancel;
    private boolean isSectorCancel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both presenters exist before anything that may call them, refreshBooking included.
        managePresenter = new BaseManagePresenterImpl(this);
        presenter = new ModifyPresenterImpl(this);
        readExtras(getIntent());
        // The pager is created here, so the view must be built before the saved pager id is
        // applied below.
        setContentView(buildContentView());
        if (savedInstanceState != null) {
            // A saved booking wins over the one in the intent; if none was saved, the intent's
            // booking stays.
            RetrievePnrResponse saved = savedInstanceState.getParcelable(EXTRA_RETRIEVE_PNR_RESPONSE);
            if (saved != null) {
                retrievePnrResponse = saved;
            }
            // The old id matters because FragmentPagerAdapter tags its fragments with the
            // container id. With a freshly generated id, the restored fragments would not be found
            // by tag and new ones would be added.
            viewPager.setId(savedInstanceState.getInt(STATE_PAGER_ID, viewPager.getId()));
        }
        // Set after the restore, so the adapter's item ids come from the restored booking.
        setPages();
        // The changes name the manage session (webSessionId) that the booking is retrieved in; the
        // result of a finished change is shown as it was handed over.
        if (savedInstanceState == null && !getIntent().getBooleanExtra(EXTRA_MODIFY_SUCCESS, false)) {
            refreshBooking();
        }
    }

    /**
     * The pages under their tabs, and the progress overlay above them.
     */
    private View buildContentView() {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        tabLayout = new TabLayout(this);
        root.addView(tabLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        FrameLayout content = new FrameLayout(this);
        viewPager = new ViewPager(this);
        // FragmentPagerAdapter adds pages into the container by its id, so the pager needs one.
        viewPager.setId(View.generateViewId());
        content.addView(viewPager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        progressBarRL = new RelativeLayout(this);
        // While shown, the clickable overlay takes all touches, so the pages under it can't be
        // tapped during a call.
        progressBarRL.setClickable(true);
        ProgressBar progressBar = new ProgressBar(this);
        RelativeLayout.LayoutParams progressParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        progressParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        progressBarRL.addView(progressBar, progressParams);
        progressBarRL.setVisibility(View.GONE);
        // Added after the pager, so it draws above it.
        content.addView(progressBarRL, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Zero height with weight 1 lets the content area fill what the tabs leave.
        root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        return root;
    }

    private void setPages() {
        pagerAdapter = new ModifyPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // The tabs take their count and titles from the adapter.
        tabLayout.setupWithViewPager(viewPager);
    }

    private void readExtras(Intent intent) {
        if (intent == null) {
            return;
        }
        RetrievePnrResponse response = intent.getParcelableExtra(EXTRA_RETRIEVE_PNR_RESPONSE);
        // An intent without a booking keeps the current one, so a refresh-only intent does not
        // blank the screen.
        if (response != null) {
            retrievePnrResponse = response;
        }
        // Read again on each intent, so a later intent without these extras resets both to false.
        isPnrCancel = intent.getBooleanExtra(EXTRA_IS_PNR, false);
        isSectorCancel = intent.getBooleanExtra(EXTRA_IS_SECTOR, false);
    }

    /**
     * A screen that finished a change brings this one back to the top (CLEAR_TOP | SINGLE_TOP).
     * A booking it hands over is shown at once; with only "extra_modify_refresh" the booking is
     * retrieved again.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Later getIntent calls, such as the one in onPassengerDetailsUpdated, must see this
        // intent and not the first.
        setIntent(intent);
        readExtras(intent);
        // readExtras has already stored the booking. If both extras are present, the handed-over
        // booking wins and no retrieve is made.
        if (intent.getParcelableExtra(EXTRA_RETRIEVE_PNR_RESPONSE) != null) {
            showBooking(retrievePnrResponse);
        } else if (intent.getBooleanExtra(EXTRA_MODIFY_REFRESH, false)) {
            refreshBooking();
        }
    }

    private void refreshBooking() {
        String pnr = getBookingReference();
        String lastName = getPrimaryLastName();
        // Both values are needed. With no booking yet, or an empty passenger list, nothing is sent
        // and no progress is shown.
        if (!TextUtils.isEmpty(pnr) && !TextUtils.isEmpty(lastName)) {
            showProgress();
            // The answer comes back in onRetrievePNRSuccess or onRetrievePNRFailure, each of which
            // hides the progress again.
            managePresenter.retrievePNR(managePresenter.getInitRequestFor(pnr, lastName));
        }
    }

    /**
     * Both pages are built again on the new booking.
     */
    private void showBooking(RetrievePnrResponse response) {
        retrievePnrResponse = response;
        // setAdapter returns the pager to its first page, so the page in view is read first and
        // set again afterwards.
        int currentPage = viewPager.getCurrentItem();
        // A new adapter, together with the booking-based ids from getItemId, makes both fragments
        // get built anew on the new booking.
        pagerAdapter = new ModifyPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(currentPage);
    }

    private String getBookingReference() {
        return retrievePnrResponse != null && retrievePnrResponse.getPnrInformation() != null
                ? retrievePnrResponse.getPnrInformation().getBookingReference() : null;
    }

    private String getPrimaryLastName() {
        // The last name used for a retrieve is always the first passenger's.
        return retrievePnrResponse != null && retrievePnrResponse.getPassengerList() != null && !retrievePnrResponse.getPassengerList().isEmpty()
                ? retrievePnrResponse.getPassengerList().get(0).getLastName() : null;
    }

    @Override
    public ViewGroup getProgressLayout() {
        return progressBarRL;
    }

    /* ---------------- OverviewFragmentListener ---------------- */

    @Override
    public void printOptionClicked() {
        // Print shares exactly like shareWithOtherAppsClicked.
        shareWithOtherAppsClicked();
    }

    /**
     * The booking reference and route as text, to any app that takes it.
     */
    @Override
    public void shareWithOtherAppsClicked() {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        // The text is the CMS label, a space and the reference, for example "label ABC123"; with
        // no booking the reference reads "null".
        share.putExtra(Intent.EXTRA_TEXT, String.format("%s %s", getResourceValueOf("Confirm_booking_ref"), getBookingReference()));
        startActivity(Intent.createChooser(share, getResourceValueOf("Manage_share")));
    }

    @Override
    public void onEmailClicked() {
        // Only logs the tap; the mail itself goes out in emailOptionClicked.
        logEvent("manage_email_option", new Bundle());
    }

    @Override
    public void emailOptionClicked(String emailId) {
        presenter.sendBookingEmail(getBookingReference(), emailId);
    }

    @Override
    public void repeatBookingClicked() {
        Intent intent = new Intent(this, FlightSearchActivity.class);
        // If the search screen is already on the stack, everything above it is closed, this screen
        // included, and that instance receives the intent.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    @Override
    public void showErrorPopUp(String errorMessage) {
        // A dialog can't be shown on a finishing activity, so the message is dropped.
        if (isFinishing()) {
            return;
        }
        // Only one error dialog is open at a time; a new message replaces the old one.
        if (errorDialog != null && errorDialog.isShowing()) {
            errorDialog.dismiss();
        }
        errorDialog = new ErrorPopUpDialog(this, this, errorMessage);
        errorDialog.show();
    }

    @Override
    public void showProgressForFragment() {
        showProgress();
    }

    @Override
    public void hideProgressForFragment() {
        hideProgress();
    }

    /**
     * A disrupted flight opens its rebooking (the list of alternatives).
     */
    @Override
    public void onViewMoreFlightClicked(int flightInfoType, DisruptedFlight disruptedFlightModel, boolean shouldExpand, boolean isAnimated) {
        if (disruptedFlightModel != null) {
            presenter.initIrops(retrievePnrResponse, disruptedFlightModel, getFlightPosition(disruptedFlightModel));
        }
    }

    private int getFlightPosition(DisruptedFlight disruptedFlight) {
        if (retrievePnrResponse != null && retrievePnrResponse.getSelectedFlights() != null) {
            for (int i = 0; i < retrievePnrResponse.getSelectedFlights().size(); i++) {
                // The match is by reference, so the DisruptedFlight must be the very object held
                // in this booking; an equal copy is not found.
                if (retrievePnrResponse.getSelectedFlights().get(i).getDisruptedFlight() == disruptedFlight) {
                    return i;
                }
            }
        }
        // With no match, or no booking, the first flight's position 0 is used.
        return 0;
    }

    @Override
    public void onDepartureFlightModifyClicked() {
        // 0 and 1 go straight to initChangeDate as the flight position; onChangeDateInitSuccess
        // treats 0 as the departure.
        onFlightModifyClicked(0);
    }

    @Override
    public void onReturnFlightModifyClicked() {
        onFlightModifyClicked(1);
    }

    @Override
    public void onFlightModifyClicked(int flightScreenMode) {
        presenter.initChangeDate(retrievePnrResponse, flightScreenMode);
    }

    @Override
    public RetrievePnrResponse getRetrievePnrResponse() {
        return retrievePnrResponse;
    }

    /**
     * Pay now: the amount still due of the booking goes to the payment screen.
     */
    @Override
    public void retrievePnrApi(RetrievePnrResponse retrievePnrResponse) {
        Intent intent = new Intent(this, PaymentActivity.class);
        // The pay-now model is built from the booking passed in, which shadows the field. Both
        // extras are cast to Parcelable, so their types must implement it.
        intent.putExtra(PaymentActivity.EXTRA_SELECT_EXTRA_RESPONSE, (Parcelable) presenter.getPayNowResponse(retrievePnrResponse));
        intent.putExtra(EXTRA_RETRIEVE_PNR_RESPONSE, (Parcelable) retrievePnrResponse);
        intent.putExtra(PaymentActivity.FROM_PAY_NOW, true);
        intent.putExtra(PaymentActivity.FROM_PAY_NOW_MODIFY_PAGE, true);
        startActivity(intent);
    }

    @Override
    public void retrievePnr(RetrievePnrResponse retrievePnrResponse) {
        // The booking is fetched again from the held booking's reference and its first passenger's
        // last name.
        refreshBooking();
    }

    @Override
    public boolean isDiversionFlow() {
        PaymentDiversionModel diversion = getDiversionFlowObject();
        return diversion != null && diversion.isDiversionFlow();
    }

    @Override
    public boolean isBookingCancelled() {
        // Case is ignored, so a status of "CANCELLED" matches too.
        return retrievePnrResponse != null && retrievePnrResponse.getPnrInformation() != null
                && STATUS_CANCELLED.equalsIgnoreCase(retrievePnrResponse.getPnrInformation().getBookingStatus());
    }

    @Override
    public void onAlternativeFlightAcceptClicked(int acceptanceReason) {
        // Takes the first flight in booking order that carries a disruption.
        DisruptedFlight disruptedFlight = getFirstDisruptedFlight();
        if (disruptedFlight != null) {
            presenter.initIrops(retrievePnrResponse, disruptedFlight, getFlightPosition(disruptedFlight));
        }
    }

    @Override
    public void onCancelReaccomodatedFlightClicked(int acceptanceReason) {
        presenter.cancelReaccomodatedFlight(retrievePnrResponse);
    }

    @Override
    public void callPrepare3Api(RetrievePnrResponse retrievePnrResponse) {
        DisruptedFlight disruptedFlight = getFirstDisruptedFlight();
        if (disruptedFlight != null) {
            presenter.initIrops(retrievePnrResponse, disruptedFlight, getFlightPosition(disruptedFlight));
        }
    }

    private DisruptedFlight getFirstDisruptedFlight() {
        if (retrievePnrResponse != null && retrievePnrResponse.getSelectedFlights() != null) {
            for (int i = 0; i < retrievePnrResponse.getSelectedFlights().size(); i++) {
                if (retrievePnrResponse.getSelectedFlights().get(i).getDisruptedFlight() != null) {
                    return retrievePnrResponse.getSelectedFlights().get(i).getDisruptedFlight();
                }
            }
        }
        return null;
    }

    @Override
    public PaymentDiversionModel getDiversionFlowObject() {
        PnrInformation pnrInformation = retrievePnrResponse != null ? retrievePnrResponse.getPnrInformation() : null;
        // Null unless the booking is in the diversion flow, which makes isDiversionFlow false.
        if (pnrInformation == null || !pnrInformation.isDiversionFlow()) {
            return null;
        }
        return new PaymentDiversionModel(pnrInformation.getDiversionFlow(), pnrInformation.getDiversionFlowUrl());
    }

    @Override
    public boolean getIsPnr() {
        return isPnrCancel;
    }

    @Override
    public boolean getIsSector() {
        return isSectorCancel;
    }

    @Override
    public String getResourceValueOf(String key) {
        return ViewUtils.getResourceValue(key);
    }

    @Override
    public String getExceptionValueOf(String key) {
        return ViewUtils.getExceptionValue(key);
    }

    @Override
    public void cancelPnr(CancelRequest cancelPnrModel, boolean cancel) {
        // Acts only when cancel is true; the null passenger marks a cancellation that removes no
        // passenger.
        if (cancel) {
            presenter.initCancel(cancelPnrModel, null);
        }
    }

    @Override
    public void updateConsent(int modifyDisruptedFlightScreens, DisruptedFlight disruptedFlightModel) {
        if (disruptedFlightModel != null) {
            presenter.initIrops(retrievePnrResponse, disruptedFlightModel, getFlightPosition(disruptedFlightModel));
        }
    }

    @Override
    public void checkinClicked(String bookingRef, String lastname) {
        // Any progress the overview showed is hidden before check-in opens.
        hideProgress();
        startActivity(new Intent(this, OlciActivity.class).putExtra(OlciActivity.EXTRA_BOOKING_REFERENCE, bookingRef)
                .putExtra(OlciActivity.EXTRA_LAST_NAME, lastname));
    }

    /* ---------------- PassengersFragmentListener ---------------- */

    @Override
    public void onPassengerDetailsUpdated(RetrievePnrResponse retrievePnrResponse) {
        // The intent's copy is replaced too, so anything that later reads the booking from this
        // intent gets the edited one.
        this.retrievePnrResponse = retrievePnrResponse;
        getIntent().putExtra(EXTRA_RETRIEVE_PNR_RESPONSE, (Parcelable) retrievePnrResponse);
    }

    @Override
    public void onAddPassengerClicked() {
        showErrorPopUp(getResourceValueOf("Modify_add_pax_not_available"));
    }

    @Override
    public void onRemovePassengerClicked(PassengerList passengerList) {
        CancelRequest cancelRequest = new CancelRequest();
        cancelRequest.setConfirmationNumber(getBookingReference());
        cancelRequest.setCancelType(1);
        // fromPassenger is set before initCancel, so it already holds when the review answer
        // arrives.
        fromPassenger = true;
        presenter.initCancel(cancelRequest, passengerList);
    }

    @Override
    public void onFareRulesClicked(PassengerList passengerList) {
        // Fare rules only bring the overview page into view.
        viewPager.setCurrentItem(OVERVIEW_PAGE);
    }

    /* ---------------- BaseManageView ---------------- */

    @Override
    public void onInitSuccess(String webSessionId) {
    }

    @Override
    public void onInitFailure(AlviRenError error) {
        hideProgress();
        onModifyError(error);
    }

    @Override
    public void onRetrievePNRSuccess(RetrievePnrResponse response) {
        // Every retrieve outcome hides the progress first; a null booking leaves the current one
        // on screen.
        hideProgress();
        if (response != null) {
            showBooking(response);
        }
    }

    @Override
    public void onRetrievePNRFailure(AlviRenError error) {
        hideProgress();
        onModifyError(error);
    }

    /* ---------------- ModifyView ---------------- */

    @Override
    public void onChangeDateInitSuccess(String changeId, int flightPos) {
        Intent intent = new Intent(this, CalendarModifyActivity.class);
        intent.putExtra(EXTRA_RETRIEVE_PNR_RESPONSE, (Parcelable) retrievePnrResponse);
        intent.putExtra(CalendarModifyActivity.EXTRA_FLIGHT_POS, flightPos);
        // Only position 0 counts as the departure.
        intent.putExtra(CalendarModifyActivity.EXTRA_IS_DEPARTURE, flightPos == 0);
        intent.putExtra("extra_change_id", changeId);
        startActivity(intent);
    }

    @Override
    public void onCancelReviewSuccess(ReviewChangesResponse reviewChangesResponse, String changeId, boolean isPassengerRemoval) {
        Intent intent = new Intent(this, CancelPnrActivity.class);
        intent.putExtra(CancelPnrActivity.CANCEL_RESPONSE, reviewChangesResponse);
        intent.putExtra(CancelPnrActivity.RETRIEVE_RESPONSE, (Parcelable) retrievePnrResponse);
        intent.putExtra(CancelPnrActivity.CHANGE_ID, changeId);
        // IS_PNR is true only when neither a passenger nor a sector is cancelled. A passenger
        // removal sends pnr false, sector as extrasSector and pass true; a sector cancel sends
        // false, true, false.
        intent.putExtra(CancelPnrActivity.EXTRA_IS_PNR, !isPassengerRemoval && !extrasSector);
        intent.putExtra(CancelPnrActivity.EXTRA_IS_SECTOR, extrasSector);
        intent.putExtra(CancelPnrActivity.EXTRA_IS_PASS, isPassengerRemoval);
        startActivity(intent);
    }

    @Override
    public void onIropsInitSuccess(String changeId, DisruptedFlight disruptedFlight, int flightPos) {
        Intent intent = new Intent(this, IropsFlightListActivity.class);
        intent.putExtra(EXTRA_RETRIEVE_PNR_RESPONSE, (Parcelable) retrievePnrResponse);
        intent.putExtra("extra_modifyirops", true);
        intent.putExtra("extra_change_id", changeId);
        intent.putExtra("extra_flight_pos", flightPos);
        intent.putExtra("extra_modify_disrupted_flight", (Parcelable) disruptedFlight);
        // The days the rebooking offers: the cancelled flight's day and the two after it.
        Date day = DateUtils.getDateWithoutTime(DateUtils.getDate(retrievePnrResponse.getSelectedFlights().get(flightPos).getDepartureTime(), IROPS_DATE_FORMAT));
        Calendar windowEnd = Calendar.getInstance();
        windowEnd.setTime(day);
        // Adding IROPS_WINDOW_DAYS minus 1, that is 2, makes the window run from D to D+2, three
        // days in all.
        windowEnd.add(Calendar.DATE, IROPS_WINDOW_DAYS - 1);
        intent.putExtra("extra_modify_window_start_date", DateUtils.getFormattedDateStringFromDate(day, IROPS_DATE_FORMAT));
        intent.putExtra("extra_modify_window_end_date", DateUtils.getFormattedDateStringFromDate(windowEnd.getTime(), IROPS_DATE_FORMAT));
        // The preselected day and the window start are both the flight's own day.
        intent.putExtra("extra_modifyirops_selected_date", DateUtils.getFormattedDateStringFromDate(day, IROPS_DATE_FORMAT));
        startActivity(intent);
    }

    @Override
    public void onEmailSent() {
        showErrorPopUp(getResourceValueOf("Manage_email_sent"));
    }

    @Override
    public void onBookingUpdated(RetrievePnrResponse retrievePnrResponse) {
        showBooking(retrievePnrResponse);
    }

    @Override
    public void onModifyError(AlviRenError error) {
        // The error's CMS key picks the text when there is one; a null error, missing details or
        // an empty key give the general alert.
        showErrorPopUp(error != null && error.getErrorDetails() != null && !TextUtils.isEmpty(error.getErrorDetails().getCmsKey())
                ? ViewUtils.getExceptionValue(error.getErrorDetails().getCmsKey())
                : getResourceValueOf("Alert_flight_general_error"));
    }

    @Override
    public void onErrorOkButtonClicked() {
        if (errorDialog != null) {
            errorDialog.dismiss();
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(STATE_PAGER_ID, viewPager.getId());
        // onCreate restores these two, and the fragments find the booking again through
        // getRetrievePnrResponse.
        outState.putParcelable(EXTRA_RETRIEVE_PNR_RESPONSE, (Parcelable) retrievePnrResponse);
    }

    @Override
    protected void onDestroy() {
        // The dialog is closed first, since a dialog left open would leak the destroyed activity's
        // window.
        if (errorDialog != null && errorDialog.isShowing()) {
            errorDialog.dismiss();
        }
        presenter.onDestroy();
        super.onDestroy();
    }

    /**
     * The overview and passengers pages, under their CMS titles.
     */
    private class ModifyPagerAdapter extends FragmentPagerAdapter {

        ModifyPagerAdapter(FragmentManager fragmentManager) {
            // Only the page in view reaches the resumed state; the other one stays started.
            super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Returns a new fragment on each call; FragmentPagerAdapter asks only when no fragment
            // with this item id's tag exists yet.
            return position == PASSENGERS_PAGE ? PassengersFragment.newInstance() : new OverviewFragment();
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return getResourceValueOf(position == PASSENGERS_PAGE ? "Manage_passengers" : "Manage_trip_details");
        }

        @Override
        public long getItemId(int position) {
            // New ids on each booking shown, so the pages are made again with it.
            return (retrievePnrResponse != null ? retrievePnrResponse.hashCode() : 0) * 2L + position;
        }
    }
}
