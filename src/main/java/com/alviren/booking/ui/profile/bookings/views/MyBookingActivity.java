/*
 * Shows the signed-in member's bookings in two tabs, upcoming and previous, and starts the manage
 * and online check-in flows for a chosen booking. Three presenters are created in onCreate, and
 * their callbacks return here. Tapping a booking retrieves its PNR and opens the modify screen.
 * The check-in button runs a chain of callbacks: validate, then retrieve check-in, then boarding
 * passes, then questionnaire, then the passenger selection screen. Each step stores its response
 * in a field for the final intent. The bookingDetails field holds the booking chosen by the last
 * tap or check-in click, and later steps read it.
 */
package com.alviren.booking.ui.profile.bookings.views;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindString;

import com.alviren.booking.R;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.manage.BaseManagePresenterImpl;
import com.alviren.booking.api.manage.interfaces.BaseManagePresenter;
import com.alviren.booking.api.manage.interfaces.BaseManageView;
import com.alviren.booking.api.models.BookingDetails;
import com.alviren.booking.api.models.CheckinBoardingPass;
import com.alviren.booking.api.models.OlciValidatePnrResponse;
import com.alviren.booking.api.responses.MyBookingResponse;
import com.alviren.booking.api.responses.OlciCheckinResponse;
import com.alviren.booking.api.responses.OlciQuestionaireResponse;
import com.alviren.booking.api.responses.RetrievePnrResponse;
import com.alviren.booking.preferences.AlviRenPreferenceManager;
import com.alviren.booking.ui.activities.BaseNavDrawerActivity;
import com.alviren.booking.ui.activities.NoInternetActivity;
import com.alviren.booking.ui.adapters.BaseFragmentPagerAdapter;
import com.alviren.booking.ui.modify.retrievePnr.view.ModifyActivity;
import com.alviren.booking.ui.olci.base.presenter.OLCICommonPresenterImpl;
import com.alviren.booking.ui.olci.base.presenter.interfaces.OLCICommonPresenter;
import com.alviren.booking.ui.olci.base.view.interfaces.OLCICommonView;
import com.alviren.booking.ui.olci.group.view.OLCIGroupPNRListActivity;
import com.alviren.booking.ui.olci.olciselectpax.view.OlciSelectPaxActivity;
import com.alviren.booking.ui.profile.bookings.presenter.MyBookingPresenterImpl;
import com.alviren.booking.ui.profile.bookings.presenter.interfaces.MyBookingsPresenter;
import com.alviren.booking.ui.profile.bookings.views.fragments.BookingFragment;
import com.alviren.booking.ui.profile.bookings.views.interfaces.BookingsView;
import com.alviren.booking.ui.views.CancelCheckInManagePopup;
import com.alviren.booking.ui.views.ErrorPopUpDialog;
import com.alviren.booking.utils.DisplayUtils;
import com.alviren.booking.utils.FileUtils;
import com.alviren.booking.utils.NetworkUtils;
import com.alviren.booking.utils.Utils;
import com.alviren.booking.utils.ViewUtils;
import com.alviren.booking.utils.collection.CollectionUtil;
import com.alviren.booking.utils.resource.AppResourceFile;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

/**
 * User can view MyBookings using this activity
 */
public class MyBookingActivity extends BaseNavDrawerActivity implements BaseNavDrawerActivity.ContentVIewInflationListener,
        BookingsView, BookingFragment.BookingFragmentListener, ErrorPopUpDialog.ErrorPopUpDialogListener, BaseManageView,
        OLCICommonView {

    /**
     * Compared case-insensitively with the validate response's status code in showSuccess to
     * decide whether check-in may continue.
     */
    public static final String STATUS_SUCCESS = "200";

    public static String EXTRA_BOOKING_LIST = "extra_booking_list";
    public static String EXTRA_IS_UPCOMING_FLIGHT = "extra_is_upcoming_flight";

    private TextView toolBarTitle;
    private AppCompatImageButton upButton;
    private ImageView logoImage;
    private TabLayout myBookingTL;
    private ViewPager myBookingVP;

    private MyBookingsPresenter presenter;
    /**
     * Replaced only when a response carries non-null details, so a failed or empty response keeps
     * the previous list, which may still be null.
     */
    private List<BookingDetails> bookingList;
    /**
     * Stays null until setUpViewPager runs, so it also marks whether the tabs exist: once set,
     * onMyBookingsSuccess refreshes the two existing fragments instead of building new ones.
     */
    private BaseFragmentPagerAdapter pagerAdapter;

    public ErrorPopUpDialog errorDialog;

    @BindString(R.string.my_bookings)
    String myBookings;

    @BindString(R.string.upcoming_flights)
    String upComingFlights;

    @BindString(R.string.previous_flights)
    String previousFlights;

    private BaseManagePresenter managePresenter;
    /**
     * Set by onBookingsItemClicked (only after its guard passes) and by onCheckInButtonClicked
     * (always, even to null); read by callCheckInApi and callGroupCheckInScreen.
     */
    private BookingDetails bookingDetails;

    private CancelCheckInManagePopup cancelCheckInManagePopup;
    private OLCICommonPresenter olciCommonPresenter;
    /**
     * These three values are gathered one per step of the check-in chain and passed together to
     * the passenger selection screen by callSelectPaxIntent.
     */
    private OlciCheckinResponse olciCheckinResponse;
    private CheckinBoardingPass checkinBoardingPass;
    private OlciQuestionaireResponse questResponse;

    /**
     * To get cancelCheckInManagePopup instance
     *
     * @param activity the activity holding the popup
     * @return cancelCheckInManagePopup instance
     */
    static CancelCheckInManagePopup getCancelCheckInManagePopup(MyBookingActivity activity) {
        // Returns null until showPopupForCancelCheckIn has run once.
        return activity.cancelCheckInManagePopup;
    }

    /**
     * Lets the popup's anonymous listener reach the private callCheckInApi; the listener passes
     * true to force validation.
     */
    static void startCheckInApi(MyBookingActivity activity, boolean forceValidate) {
        activity.callCheckInApi(forceValidate);
    }

    /**
     * Api called for checkin process.
     *
     * @param forceValidate decides to force the validation or not.
     */
    private void callCheckInApi(final boolean forceValidate) {
        // Needs a selected booking with at least one passenger and a non-null first passenger;
        // otherwise nothing happens and no progress is shown.
        if (bookingDetails != null
                && !CollectionUtil.isNullOrEmpty(bookingDetails.getPaxDetails())
                && bookingDetails.getPaxDetails().get(0) != null) {
            final String pnr;
            pnr = bookingDetails.getConfirmationNum();
            // The confirmation number and the first passenger's last name together identify the
            // booking for validation.
            final String lastName = bookingDetails.getPaxDetails().get(0).getLastName();

            // Progress is shown only when a request is really sent; the result comes back through
            // showSuccess or showError.
            if (olciCommonPresenter != null && !TextUtils.isEmpty(pnr) && !TextUtils.isEmpty(lastName)) {
                showProgress();
                olciCommonPresenter.validateApi(pnr, lastName, forceValidate);
            }
        }
    }

    /**
     * Redirect user to Group checkin screen.
     */
    private void callGroupCheckInScreen() {
        Intent intent = new Intent(this, OLCIGroupPNRListActivity.class);
        // The booking reference extra is added only when present, but the group screen is started
        // either way.
        if (bookingDetails != null && bookingDetails.getConfirmationNum() != null) {
            intent.putExtra("check_in_booking_reference", bookingDetails.getConfirmationNum());
        }
        startActivity(intent);
    }


    /**
     * Runs after showBoardingPass. Both showQuestionnaireSuccess and showQuestionnaireError go on
     * to the passenger selection screen.
     */
    private void callQuestionnaireResponse() {
        showProgress();
        olciCommonPresenter.callQuestionnaire();
    }

    /**
     * Redirect to passenger select screen after questionniare call.
     */
    private void callSelectPaxIntent() {
        // The check-in response comes from showRetrieveSuccess, the boarding pass from
        // showBoardingPass and the questionnaire from showQuestionnaireSuccess. The Parcelable
        // cast selects the Parcelable overload of putExtra.
        Intent i = new Intent(this, OlciSelectPaxActivity.class);
        i.putExtra("extra_checkin", olciCheckinResponse);
        i.putExtra("checkin_questionaire", questResponse);
        i.putExtra("checkin_boarding", (Parcelable) checkinBoardingPass);
        startActivity(i);
    }

    /**
     * Does nothing when there is no dialog or it is not showing; called from onDestroy, the OK
     * button and before a new error dialog replaces the old one.
     */
    private void dismissErrorDialog() {
        try {
            if (errorDialog != null && errorDialog.isShowing()) {
                errorDialog.dismiss();
            }
        } catch (Exception e) {
            //Ignore any exception
        }
    }

    /**
     * This method returns the click listener for the views
     *
     * @return the click listener for the views
     */
    private View.OnClickListener getClickListener() {

        // The up button just finishes the activity, with no navigation back stack handling.
        return new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();

            }

        };
    }

    private List<BookingDetails> getMyBookingExtra() {
        return getIntent().getParcelableArrayListExtra("extra_my_bookings");
    }

    /**
     * A CMS key in the error details is turned into a message through ViewUtils. A null error,
     * missing details or an empty key falls back to the "Alert_flight_general_error" text.
     */
    private void handleError(AlviRenError alviRenError) {
        String errorMessage;
        if (alviRenError != null && alviRenError.getErrorDetails() != null && !TextUtils.isEmpty(alviRenError.getErrorDetails().getCmsKey())) {
            errorMessage = ViewUtils.getExceptionValue(alviRenError.getErrorDetails().getCmsKey());
        } else {
            errorMessage = getResourceValueOf("Alert_flight_general_error");
        }

        showErrorDialogWithMessage(errorMessage);
    }

    /**
     * This method returns whether the booking is a GDS booking
     *
     * @param response the retrieve PNR response
     * @return true for a GDS booking, false otherwise or on any failure
     */
    private boolean isGDSError(RetrievePnrResponse response) {
        // Any exception, for example from a null response or missing PNR information, yields
        // false, so onRetrievePNRSuccess goes on to the modify screen.
        try {
            return response.getPnrInformation().getGds();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * This method sets the click listener for the views
     */
    private void setClickListeners() {
        upButton.setOnClickListener(getClickListener());
    }

    /**
     * This method sets up the viewpager
     */
    private void setUpViewPager() {
        // These locals shadow the bound string fields of the same names.
        List<BookingDetails> upComingFlights = null;
        List<BookingDetails> previousFlights = null;

        pagerAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager());

        // With a null or empty list, both fragments are built with null lists.
        if (bookingList != null && !bookingList.isEmpty()) {
            upComingFlights = presenter.getUpcomingFlights(bookingList);
            previousFlights = presenter.getPreviousFlights(bookingList);
        }

        // The order fixes the indexes: upcoming is page 0 and previous is page 1.
        // onMyBookingsSuccess casts getItem(0) and getItem(1) on that basis, and
        // onViewPagerPageSelected maps 0 to the upcoming event.
        pagerAdapter.addFragment(getFragment(upComingFlights, true), getResourceValueOf("Trip_upcoming"));
        pagerAdapter.addFragment(getFragment(previousFlights, false), getResourceValueOf("Trip_previous"));

        myBookingVP.setAdapter(pagerAdapter);

        myBookingTL.setupWithViewPager(myBookingVP);
        // Runs after setupWithViewPager, because the tabs whose font is changed are created by
        // that call.
        DisplayUtils.setTabFontBold(this, myBookingTL);

        myBookingVP.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {
            }

            @Override
            public void onPageSelected(final int position) {
                onViewPagerPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * This method sets the views
     */
    private void setViews() {
        // The toolbar shows a text title and the up button in place of the logo; these fields must
        // already have been filled by findViews.
        logoImage.setVisibility(View.GONE);
        toolBarTitle.setVisibility(View.VISIBLE);
        toolBarTitle.setText(getResourceValueOf("Open_my_bookings"));
        upButton.setVisibility(View.VISIBLE);
    }

    /**
     * Any dialog already showing is dismissed first, so only one error dialog is kept in the
     * field. Nothing is shown once the activity is finishing, and every exception here is
     * swallowed.
     */
    private void showErrorDialogWithMessage(String errorMessage) {
        try {
            if (errorDialog != null && errorDialog.isShowing()) {
                dismissErrorDialog();
            }

            if (!isFinishing()) {
                errorDialog = new ErrorPopUpDialog(this, this, errorMessage);
                errorDialog.show();
                // The button text is set after show(), on the dialog that is now visible.
                errorDialog.setActionButtonText(getResourceValueOf("Alert_ok"));
            }
        } catch (Exception ge) {
            //Handled exception
        }
    }

    private void showPopupForCancelCheckIn() {
        // Closing the popup only cancels it. Choosing to cancel the check-out cancels it and
        // repeats validation with forceValidate true.
        cancelCheckInManagePopup = new CancelCheckInManagePopup(this, new CancelCheckInManagePopup.CancelCheckInDialogCloseListener() {
            @Override
            public void onCloseDialog() {
                MyBookingActivity.getCancelCheckInManagePopup(MyBookingActivity.this).cancel();
            }

            @Override
            public void onCancelCheckoutClick() {
                MyBookingActivity.getCancelCheckInManagePopup(MyBookingActivity.this).cancel();
                MyBookingActivity.startCheckInApi(MyBookingActivity.this, true);
            }
        });
        cancelCheckInManagePopup.show();
    }

    /**
     * This method updates the conversions file
     *
     * @param result the retrieve PNR response
     */
    private void updateConversionFile(final RetrievePnrResponse result) {
        // The conversions file is written only when the response carries conversions; otherwise
        // any earlier file is left as it is.
        if (result.getConversions() != null) {
            FileUtils.writeObjectToFile(AppResourceFile.CONVERSIONS.getFileName(), result.getConversions());
        }
    }


    @Override
    public void errorValues(String arg) {
        // Presenter-supplied messages are shown as they are, with no CMS lookup.
        showErrorDialogWithMessage(arg);
    }

    @Override
    public void findViews(DrawerLayout dl) {
        // These fields must be set before setViews and setClickListeners run in onCreate, or those
        // methods would dereference null views.
        toolBarTitle = (TextView) dl.findViewById(R.id.toolbar_title);
        upButton = (AppCompatImageButton) dl.findViewById(R.id.upBtn);
        logoImage = (ImageView) dl.findViewById(R.id.logo);
        myBookingVP = (ViewPager) dl.findViewById(R.id.myBookingVP);
        myBookingTL = (TabLayout) dl.findViewById(R.id.myBookingTL);
    }

    public Fragment getFragment(List<BookingDetails> upComingFlights, boolean isUpcoming) {
        // newInstance is called on the new instance to hand over the list and the tab flag, rather
        // than being used as a factory.
        Fragment fragment = new BookingFragment();
        ((BookingFragment) fragment).newInstance(upComingFlights, isUpcoming);
        return fragment;
    }

    @Override
    public boolean isMultiCity(RetrievePnrResponse response) {
        // Returns false when the response or its PNR information is null.
        if (response != null && response.getPnrInformation() != null) {
            return response.getPnrInformation().isMultiCity();
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        this.finish();
    }

    @Override
    public void onBookingsItemClicked(BookingDetails bookingDetails) {
        // The tapped booking is stored only when it has a confirmation source passenger. A later
        // check-in click still overwrites it without a guard.
        if (bookingDetails != null && !CollectionUtil.isNullOrEmpty(bookingDetails.getPaxDetails())
                && bookingDetails.getPaxDetails().get(0) != null) {
            this.bookingDetails = bookingDetails;
            String pnr;
            pnr = bookingDetails.getConfirmationNum();
            final String lastName = bookingDetails.getPaxDetails().get(0).getLastName();

            if (managePresenter != null && !TextUtils.isEmpty(pnr) && !TextUtils.isEmpty(lastName)) {
                showProgress();
                // The answer arrives in onRetrievePNRSuccess or onRetrievePNRFailure, and both
                // hide the progress.
                managePresenter.retrievePNR(managePresenter.getInitRequestFor(pnr, lastName));
            }
        }
    }

    @Override
    public void onCheckInButtonClicked(BookingDetails bookingDetails) {
        // Stored even when null or without passengers, in which case callCheckInApi silently does
        // nothing.
        this.bookingDetails = bookingDetails;
        callCheckInApi(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The listener is registered before setContentView so the inflated views can be delivered
        // to findViews.
        setContentViewInflationListener(this);
        setContentView(R.layout.activity_my_bookings);

        // Each presenter gets this activity as its view, which is why the activity implements
        // BookingsView, BaseManageView and OLCICommonView.
        presenter = new MyBookingPresenterImpl(this);
        managePresenter = new BaseManagePresenterImpl(this);
        olciCommonPresenter = new OLCICommonPresenterImpl(this);
        setViews();
        setClickListeners();

        // Bookings are requested only for a logged-in member. With a null or empty member id no
        // request is made, and since the tabs are built only from the booking callbacks, the pager
        // stays empty.
        if (AlviRenPreferenceManager.getInstance().getMemberId() != null && !"".equals(AlviRenPreferenceManager.getInstance().getMemberId())) {
            presenter.getMyBookings();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed so it does not outlive the activity's window.
        dismissErrorDialog();
    }

    @Override
    public void onErrorOkButtonClicked() {
        dismissErrorDialog();
    }

    @Override
    public void onFetchedBookingDetailsList(MyBookingResponse myBookingResponse) {
        if (myBookingResponse != null && myBookingResponse.getDetails() != null) {
            bookingList = myBookingResponse.getDetails();
        }

        // The tabs are built only once here. If they already exist, the new list is stored but not
        // pushed to the fragments, unlike in onMyBookingsSuccess. Progress is not hidden here.
        if (pagerAdapter == null) {
            setUpViewPager();
        }
    }

    @Override
    public void onInitFailure(AlviRenError alviRenError) {
        hideProgress();
        // The "OLCI_REDIRECT" key opens the cancel check-in popup, which can retry validation with
        // force set. Any other error shows a message through handleError.
        if (alviRenError != null && alviRenError.getErrorDetails() != null
                && !TextUtils.isEmpty(alviRenError.getErrorDetails().getCmsKey())
                && alviRenError.getErrorDetails().getCmsKey().equals("OLCI_REDIRECT")) {

            showPopupForCancelCheckIn();
        } else {
            handleError(alviRenError);
        }
    }

    @Override
    public void onInitSuccess(String sessionId) {

    }

    @Override
    public void onMyBookingsError(AlviRenError alviRenError) {
        hideProgress();
        // On failure the tabs, if not yet built, are built from whatever bookingList already
        // holds, which may be null.
        if (pagerAdapter == null) {
            setUpViewPager();
        }
    }

    @Override
    public void onMyBookingsSuccess(MyBookingResponse myBookingResponse) {
        hideProgress();
        // A null response keeps the previous bookingList, so the tabs are refreshed with the old
        // split.
        if (myBookingResponse != null && myBookingResponse.getDetails() != null) {
            bookingList = myBookingResponse.getDetails();
        }

        List<BookingDetails> upComingFlights = null;
        List<BookingDetails> previousFlights = null;

        if (bookingList != null && !bookingList.isEmpty()) {
            upComingFlights = presenter.getUpcomingFlights(bookingList);
            previousFlights = presenter.getPreviousFlights(bookingList);
        }

        // Existing fragments are refreshed in place, relying on the page order set in
        // setUpViewPager.
        if (pagerAdapter != null) {
            BookingFragment upComingFlightFragment = (BookingFragment) pagerAdapter.getItem(0);
            upComingFlightFragment.refreshBookingList(upComingFlights, true);

            BookingFragment previousFlightFragment = (BookingFragment) pagerAdapter.getItem(1);
            previousFlightFragment.refreshBookingList(previousFlights, false);
        } else {
            setUpViewPager();
        }
    }

    @Override
    public void onRetrievePNRFailure(AlviRenError alviRenError) {
        hideProgress();
        // The error is shown through the CMS lookup in handleError.
        handleError(alviRenError);
    }

    /**
     * This method will navigate to the modify screen unless the booking is a GDS booking.
     *
     * @param result the retrieve PNR response
     */
    @Override
    public void onRetrievePNRSuccess(RetrievePnrResponse result) {
        hideProgress();
        // The conversions file is updated before the GDS check, so it is written even for a
        // restricted booking.
        updateConversionFile(result);

        if (isGDSError(result)) {
            // A GDS booking stops here with a message and never reaches the modify screen.
            showErrorDialogWithMessage(getResourceValueOf("RestrictedGDSBooking"));
            return;
        }

        Intent modifyreservation = new Intent(this, ModifyActivity.class);
        // The cast selects the Parcelable overload of putExtra.
        modifyreservation.putExtra("extra_retrieve_pnr_response", (Parcelable) result);
        startActivity(modifyreservation);
    }


    /**
     * This method logs an analytics event for the selected tab on a background thread.
     *
     * @param position the selected page
     */
    public void onViewPagerPageSelected(final int position) {
        // The Handler binds to the calling thread's looper, the UI thread when called from the
        // page listener. Its runnable starts a new thread, so logging runs off the UI thread.
        // Position 0 logs the upcoming event; any other position, for example 1, logs the previous
        // event.
        Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                new Thread() {
                    @Override
                    public void run() {
                        try {
                            Bundle bundleMap = new Bundle();
                            String eventName = position == 0 ? "ffp_bookings_show_upcoming" : "ffp_bookings_show_previous";
                            logAnalyticsEvent(eventName, bundleMap);
                        } catch (Exception exc) {
                            exc.printStackTrace();
                        }
                    }
                }.start();
            }
        });
    }

    @Override
    public void showBoardingPass(CheckinBoardingPass checkinBoardingPass) {
        hideProgress();
        // The boarding pass is kept for the passenger selection intent before the questionnaire
        // step starts.
        this.checkinBoardingPass = checkinBoardingPass;
        callQuestionnaireResponse();
    }

    @Override
    public void showError(String errorMessage, boolean isOlci) {
        hideProgress();
        // OLCI errors are mapped through getOlciExceptionValue; other messages are shown as they
        // are. Unlike showErrorDialogWithMessage, this does not dismiss a dialog that is already
        // showing.
        if (isOlci) {
            errorDialog = new ErrorPopUpDialog(this, this,
                    ViewUtils.getOlciExceptionValue(errorMessage));
        } else {
            errorDialog = new ErrorPopUpDialog(this, this,
                    errorMessage);
        }
        if (!isFinishing()) {
            errorDialog.show();
        }
    }

    @Override
    public void showQuestionnaireError() {
        hideProgress();
        // A failed questionnaire still opens passenger selection. questResponse is not updated, so
        // it keeps any earlier value, or null.
        callSelectPaxIntent();
    }

    @Override
    public void showQuestionnaireSuccess(OlciQuestionaireResponse questResponse) {
        hideProgress();
        this.questResponse = questResponse;
        callSelectPaxIntent();
    }

    @Override
    public void showRetrieveSuccess(OlciCheckinResponse response) {
        hideProgress();

        // A remaining time containing a minus sign is treated as a closed check-in window, and the
        // chain stops with an error.
        if (response != null && response.getRemainingTimeToCheckin() != null &&
                response.getRemainingTimeToCheckin().contains("-")) {
            showError(ViewUtils.getResourceValue("Olci_window_closed"), true);
        } else {
            this.olciCheckinResponse = response;
            // Progress is shown again for the boarding pass request, whose result reaches
            // showBoardingPass.
            showProgress();
            olciCommonPresenter.getBoardingPasses();
        }
    }

    @Override
    public void showSuccess(OlciValidatePnrResponse olciValidateResponse) {
        // Only a "200" status, in any letter case, continues the flow; anything else shows the
        // validation-failed message.
        if (olciValidateResponse.getStatusCode().equalsIgnoreCase(STATUS_SUCCESS)) {
            // Connectivity is checked again before the next request, and the user is sent to the
            // no-internet screen when offline.
            if (!NetworkUtils.isNetworkAvailable(this)) {
                hideProgress();
                ViewUtils.goToNoInternetActivity(this, NoInternetActivity.class);
            } else {
                // A group booking goes to the group screen. A response whose new flag is "true"
                // continues to retrieveCheckInPNR, with progress still showing for that call.
                if (Utils.isGroup(olciValidateResponse)) {
                    hideProgress();
                    callGroupCheckInScreen();

                } else if ("true".equals(olciValidateResponse.getNew())) {
                    olciCommonPresenter.retrieveCheckInPNR();
                }

            }
        } else {
            hideProgress();
            errorDialog = new ErrorPopUpDialog(this, this, getResources().getString(R.string.validation_failed));
            if (!isFinishing()) {
                errorDialog.show();
            }
        }
    }

}
