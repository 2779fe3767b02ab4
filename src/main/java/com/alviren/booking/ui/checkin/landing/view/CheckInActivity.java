/*
 * Runs the check-in entry screen: a form that looks up a booking by reference plus either a last
 * name or a departure airport and, for signed-in users, a pager of upcoming bookings. findViews
 * binds every widget and ends by calling checkUser, which decides whether to fetch bookings.
 * onCreate then wires the toolbar, radio toggle, fonts, keyed texts, listeners, input filters and
 * drawables, all of which use those bound views. A valid submission sends the trimmed fields to
 * the CheckInPresenter, which answers through showSuccess, showError or onMyBookingsSuccess. Open
 * check-ins go on to SelectPaxActivity, and booking lists feed setUpViewPager.
 */
package com.alviren.booking.ui.checkin.landing.view;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindDimen;
import butterknife.BindString;

import com.alviren.booking.AlviRenApp;
import com.alviren.booking.R;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.models.AirportListItem;
import com.alviren.booking.api.models.BookingDetails;
import com.alviren.booking.api.responses.CheckinResponse;
import com.alviren.booking.api.responses.MyBookingResponse;
import com.alviren.booking.ui.activities.BaseNavDrawerActivity;
import com.alviren.booking.ui.activities.NoInternetActivity;
import com.alviren.booking.ui.adapters.BaseFragmentPagerAdapter;
import com.alviren.booking.ui.checkin.landing.presenter.CheckInPresenterImpl;
import com.alviren.booking.ui.checkin.landing.presenter.interfaces.CheckInPresenter;
import com.alviren.booking.ui.checkin.landing.view.fragments.CheckinFragment;
import com.alviren.booking.ui.checkin.landing.view.interfaces.CheckInView;
import com.alviren.booking.ui.checkin.landing.viewholder.CheckinListViewHolder;
import com.alviren.booking.ui.checkin.selectpax.view.SelectPaxActivity;
import com.alviren.booking.ui.listeners.OnListItemClickListener;
import com.alviren.booking.ui.listeners.VectorDrawableInterface;
import com.alviren.booking.ui.profile.bookings.views.MyBookingActivity;
import com.alviren.booking.ui.profile.preferences.views.DepartingAirportActivity;
import com.alviren.booking.ui.views.ErrorPopUpDialog;
import com.alviren.booking.utils.DisplayUtils;
import com.alviren.booking.utils.NetworkUtils;
import com.alviren.booking.utils.ViewUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import java.util.List;

/**
 * Starting Checkin Activity
 */
public class CheckInActivity extends BaseNavDrawerActivity implements BaseNavDrawerActivity.ContentVIewInflationListener, CheckInView, CheckinFragment.CheckinFragmentListener, OnListItemClickListener, VectorDrawableInterface, CheckinListViewHolder.CheckinListViewHolderListener, ErrorPopUpDialog.ErrorPopUpDialogListener {

    /**
     * Request code for the airport picker started by launchDepartingAirportActivity;
     * onActivityResult reads the picked airport only when the returned code equals this value and
     * the result is RESULT_OK.
     */
    public static final int DEPARTING_AIRPORT_REQUEST_CODE = 1;
    /**
     * Extra key under which the airport picker returns its AirportListItem; getExtra reads it back
     * with getParcelableExtra, so the picker must store a Parcelable under the same key.
     */
    public static final String AIRPORT_ITEM_EXTRA = "airport_item";
    public static final String EXTRA_MY_BOOKINGS = "extra_my_bookings";
    /**
     * Extra key under which callSelectPaxIntent passes the CheckinResponse to SelectPaxActivity,
     * which has to read it with this same key.
     */
    public static final String EXTRA_CHECKIN_REESPONSE = "checkin_response";
    public static String EXTRA_BOOKING_LIST = "extra_booking_list";
    public static String EXTRA_IS_UPCOMING_FLIGHT = "extra_is_upcoming_flight";
    @BindString(R.string.upcoming_flights)
    String upComingFlights;
    /**
     * Base height of the bookings pager before any rows are counted; setUpViewPager adds
     * checkinItemHeight for each shown row on top of it.
     */
    @BindDimen(R.dimen.checkin_view_height)
    int checkinViewHeight;
    /**
     * Height of one booking row; setUpViewPager multiplies it by the row count, which is capped at
     * two.
     */
    @BindDimen(R.dimen.checkin_item_height)
    int checkinItemHeight;
    @BindString(R.string.no_booking_available)
    String noBookingAvailable;
    @BindString(R.string.preferences)
    String preferences;
    /**
     * Stays null until onMyBookingsSuccess delivers a non-empty list, so the view-bookings click
     * checks for both null and empty before using it.
     */
    List<BookingDetails> bookingDetailsList;
    /**
     * Airport key chosen in the departing-airport picker; only onActivityResult sets it, and
     * callCheckin sends it in flying-from mode while the text field shows the airport's display
     * value instead.
     */
    String airportCode;
    /**
     * Holds the most recent error dialog so onErrorOkButtonClicked can dismiss it; each showError
     * call replaces it with a new dialog.
     */
    public ErrorPopUpDialog errorDialog;
    private TextView toolBarTitle;
    private TextView notificationCount;
    private ImageView logoImage;
    private AppCompatImageButton upButton;
    private RadioGroup radioGroupVoucherType;
    private RadioButton rbtnLastName;
    private RadioButton rbtnFlyingFrom;
    private TextInputLayout lastNameInputLayout;
    private TextInputLayout bookingRefInputLayout;
    private TextInputLayout flyingFromInputLayout;
    private Button btnCheckIn;
    private EditText checkInLastName;
    private EditText bookingRefNo;
    private EditText flyingET;
    private TextView refNoErrorTV;
    private TextView toggleErrorTV;
    private LinearLayout recyclerviewPassenger;
    private TextView checkInMsgs;
    private TextView checkInMsg;
    private TextView checkInDate;
    private TextView btnViewBookings;
    private ViewPager myBookingVP;
    private TabLayout myBookingTL;
    private BaseFragmentPagerAdapter pagerAdapter;
    /**
     * Presenter created in onCreate with this activity as its view; every network call goes
     * through it, and its results come back through the CheckInView callbacks below.
     */
    private CheckInPresenter checkPresenter;
    /**
     * Last bookings response with a non-empty detail list; it is only assigned in
     * onMyBookingsSuccess.
     */
    private MyBookingResponse bookingResponse;
    private LinearLayout lnrBtn;
    private ScrollView checkinScroll;

    /**
     * Starts a check-in lookup in whichever mode the radio group selects. Both modes send the
     * booking reference trimmed, and last-name mode also trims the name. Callers validate first,
     * so neither value is empty when this runs.
     */
    private void callCheckin() {
        showProgress();
        // Scrolls back to the top so the progress indicator and any error text near the form stay
        // visible while the request runs.
        checkinScroll.smoothScrollTo(0, 0);
        if (rbtnLastName.isChecked()) {

            // Last-name mode sends reference and surname, e.g. " abc123 " and "smith " go out as
            // "abc123" and "smith"; in practice they arrive already uppercase because of the
            // filters from setCaps.
            checkPresenter.callCheckinLastNme(bookingRefNo.getText().toString().trim(), checkInLastName.getText().toString().trim());
        } else {
            // Flying-from mode sends the airport key stored by onActivityResult, not the displayed
            // text of flyingET.
            checkPresenter.callCheckinAirport(bookingRefNo.getText().toString().trim(), airportCode);
        }
    }

    private void callMyBookingsApi() {
        checkPresenter.getMyBookings();
    }

    /**
     * Passes the whole CheckinResponse as an intent extra, so CheckinResponse has to be
     * Serializable or Parcelable for putExtra to accept it.
     */
    private void callSelectPaxIntent(CheckinResponse response) {
        Intent selectPaxIntent = new Intent(this, SelectPaxActivity.class);
        selectPaxIntent.putExtra(EXTRA_CHECKIN_REESPONSE, response);
        startActivity(selectPaxIntent);
    }

    /**
     * Guest users get the bookings section hidden and no request is made; signed-in users see
     * progress while their bookings load, and the result comes back through onMyBookingsSuccess.
     */
    private void checkUser() {
        if (!AlviRenApp.getInstance().isGusetUser()) {
            showProgress();
            upComingTrips();
        } else {
            hideViews();
        }
    }

    /**
     * Builds the analytics payload for a check-in attempt: the single "option" value is the
     * trimmed last name in last-name mode and the picked airport key otherwise.
     */
    private Bundle getCheckinEventBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("option", rbtnLastName.isChecked() ? checkInLastName.getText().toString().trim() : airportCode);
        return bundle;
    }

    /**
     * One listener serves all four clickable views and branches on the view id, so any view added
     * to setClickListener needs a matching case here or its clicks do nothing.
     */
    private View.OnClickListener getClickListener() {
        return new View.OnClickListener() {
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.flyingET:
                        launchDepartingAirportActivity();
                        break;
                    // The check-in button checks connectivity first, then validates, then logs the
                    // attempt and sends it; with no network the user goes to NoInternetActivity
                    // and no validation runs.
                    case R.id.btnCheckIn:
                        if (!NetworkUtils.isNetworkAvailable(CheckInActivity.this))
                            ViewUtils.goToNoInternetActivity(CheckInActivity.this, NoInternetActivity.class);
                        else {
                            if (validateFeilds()) {
                                logCheckinByFlightEvent();
                                callCheckin();
                            }
                        }
                        break;
                    // Opens the full bookings screen only after a non-empty list has loaded;
                    // before that, or for guests, it shows the "no booking available" toast.
                    case R.id.btnViewBookings:
                        if (bookingDetailsList != null && !bookingDetailsList.isEmpty()) {
                            launchMyBookingsActivity(bookingDetailsList);
                        } else {
                            ViewUtils.showToastShort(CheckInActivity.this, noBookingAvailable);
                        }
                        break;
                    case R.id.upBtn:
                        onBackPressed();
                        break;
                }
            }
        };
    }

    /**
     * Reads the AirportListItem the picker returned; the caller relies on it being present, since
     * getValue and getKey are called on the result directly.
     */
    private AirportListItem getExtra(Intent data) {
        return data.getParcelableExtra(AIRPORT_ITEM_EXTRA);
    }

    /**
     * Re-applies the field visibility whenever the selected radio button changes, so that only the
     * input matching the chosen mode is shown.
     */
    private RadioGroup.OnCheckedChangeListener getVoucherTypeGroupChangeListener() {
        return new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                setValuesOnToggle();
            }
        };
    }

    /**
     * Collapses the whole bookings section: the included list, the open-check-in message, the
     * view-all button and its container. It is used for guests, for empty booking results and when
     * no upcoming flights remain.
     */
    private void hideViews() {
        recyclerviewPassenger.setVisibility(View.GONE);
        checkInMsgs.setVisibility(View.GONE);
        btnViewBookings.setVisibility(View.GONE);
        lnrBtn.setVisibility(View.GONE);

    }

    /**
     * Starts the airport picker for a result; the chosen airport comes back in onActivityResult
     * under DEPARTING_AIRPORT_REQUEST_CODE.
     */
    private void launchDepartingAirportActivity() {
        Intent intent = new Intent(this, DepartingAirportActivity.class);
        startActivityForResult(intent, DEPARTING_AIRPORT_REQUEST_CODE);
    }

    private void launchMyBookingsActivity(List<BookingDetails> myBookings) {
        startActivity(new Intent(this, MyBookingActivity.class));

    }

    /**
     * Sends the "checkin_by_booking_reference" event without holding up the click: the runnable is
     * posted to a Handler on the current looper, and that runnable starts a new thread that builds
     * the bundle and logs it.
     */
    private void logCheckinByFlightEvent() {
        new Handler().post(new Runnable() {
            public void run() {
                new Thread() {
                    public void run() {
                        // Any exception while building or logging the event is printed and
                        // dropped, so a logging failure never stops the check-in request that
                        // follows.
                        try {
                            Bundle bundle = getCheckinEventBundle();
                            logEvent("checkin_by_booking_reference", bundle);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }.start();
            }
        });
    }

    /**
     * Stores the loaded bookings and rebuilds the pager from them; callListCheckin and the
     * view-bookings click both depend on this list later.
     */
    private void setBookingList(List<BookingDetails> list) {
        bookingDetailsList = list;
        setUpViewPager();
    }

    /**
     * Forces uppercase on both text inputs and limits the booking reference to six characters,
     * e.g. typing "abc1234" leaves "ABC123" in the field.
     */
    private void setCaps() {
        bookingRefNo.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(6)});
        checkInLastName.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
    }

    /**
     * Each view gets its own listener instance from getClickListener, but they all share the
     * id-based switch, so behaviour is identical.
     */
    private void setClickListener() {
        btnCheckIn.setOnClickListener(getClickListener());
        flyingET.setOnClickListener(getClickListener());
        btnViewBookings.setOnClickListener(getClickListener());
        upButton.setOnClickListener(getClickListener());

    }

    /**
     * Fills hints, labels and button text from strings looked up by key at runtime instead of from
     * layout resources. It runs after setRadioButtonItems, so the last-name radio text it sets is
     * the final one.
     */
    private void setCms() {
        bookingRefInputLayout.setHint(getResourceValueOf("Checkin_Retrieve_pnr"));
        lastNameInputLayout.setHint(getResourceValueOf("Checkin_Retrieve_last_name"));
        rbtnLastName.setText(getResourceValueOf("Checkin_Retrieve_last_name"));
        flyingFromInputLayout.setHint(getResourceValueOf("Checkin_Retrieve_flying_from"));
        rbtnFlyingFrom.setHint(getResourceValueOf("Checkin_Retrieve_flying_from"));
        checkInMsgs.setText(getResourceValueOf("Checkin_Retrieve_Open"));
        btnViewBookings.setText(getResourceValueOf("Checkin_Retrieve_view_all"));
        btnCheckIn.setText(getResourceValueOf("Home_checkin"));
        checkInMsg.setText(getResourceValueOf("Checkin_Retrieve_table_title"));
    }

    /**
     * Applies the bold typeface to the floating hints of the three input layouts; the hint text
     * itself comes from setCms.
     */
    private void setFont() {
        Typeface boldTypeFace = ViewUtils.getBoldTypeface(this);
        DisplayUtils.setHintFont(bookingRefInputLayout, boldTypeFace);
        DisplayUtils.setHintFont(lastNameInputLayout, boldTypeFace);
        DisplayUtils.setHintFont(flyingFromInputLayout, boldTypeFace);
    }

    private void setListeners() {
        radioGroupVoucherType.setOnCheckedChangeListener(getVoucherTypeGroupChangeListener());
    }

    /**
     * Shows a titled toolbar with an up button in place of the logo and notification badge that
     * the base drawer layout offers.
     */
    private void setNavBarItems() {
        notificationCount.setVisibility(View.GONE);
        logoImage.setVisibility(View.GONE);
        toolBarTitle.setVisibility(View.VISIBLE);
        toolBarTitle.setText(getResources().getString(R.string.check_in_title));
        upButton.setVisibility(View.VISIBLE);
    }

    /**
     * Labels both radio buttons and selects last-name mode by default. This runs before
     * setListeners, so the setChecked call does not trigger setValuesOnToggle, and the initial
     * field visibility comes from the layout itself.
     */
    private void setRadioButtonItems() {
        rbtnLastName.setText(getResourceValueOf("Checkin_Retrieve_last_name"));
        rbtnFlyingFrom.setText(getResourceValueOf("Checkin_Retrieve_flying_from"));
        rbtnLastName.setChecked(true);
    }

    /**
     * Parses the embedded JSON text into a CheckinResponse with Gson and opens the
     * passenger-selection screen with it, following the same path as a successful lookup but with
     * no network call and no expiry check.
     */
    private void setResponse() {
        Gson gson = new Gson();
        String jsonString = "{\n" +
                "    \"JourneyDetails\": {\n" +
                "        \"SeatingRequiredAllFlights\": false,\n" +
                "        \"Flights\": [\n" +
                "            {\n" +
                "                \"IsCheckinOpenInMACS\": true,\n" +
                "                \"IsSelectedForCheckIn\": false,\n" +
                "                \"IsCheckinDisabled\": false,\n" +
                "                \"IsBusinessClass\": false,\n" +
                "                \"ContainsCircularFlight\": false,\n" +
                "                \"ContainsConnectionFlight\": false,\n" +
                "                \"SegmentId\": 0,\n" +
                "                \"Passengers\": [\n" +
                "                    {\n" +
                "                        \"PassengerType\": 1,\n" +
                "                        \"SortOrder\": 1,\n" +
                "                        \"PassengerId\": 95195661,\n" +
                "                        \"RecordNumber\": 1,\n" +
                "                        \"EmergencyContactID\": 95195676,\n" +
                "                        \"DisclosedEmergencyContact\": true,\n" +
                "                        \"MACSPassengerId\": \"002\",\n" +
                "                        \"MACSCheckInStatus\": false,\n" +
                "                        \"IsSelectedForCheckIn\": false,\n" +
                "                        \"RadixxCheckInStatus\": false,\n" +
                "                        \"IsCheckinDisabled\": false,\n" +
                "                        \"ErrorDisabled\": [],\n" +
                "                        \"IsPrimaryPassenger\": true,\n" +
                "                        \"TravelsWithPassengerId\": null,\n" +
                "                        \"OptionalExtras\": {\n" +
                "                            \"BaggageAllowance\": \"BAGB\"\n" +
                "                        },\n" +
                "                        \"Title\": \"MISS\",\n" +
                "                        \"FirstName\": \"JANE\",\n" +
                "                        \"LastName\": \"SAMPLE\",\n" +
                "                        \"MiddleName\": \"\",\n" +
                "                        \"DateOfBirth\": \"1990-01-01T00:00:00\",\n" +
                "                        \"Citizenship\": null,\n" +
                "                        \"Gender\": \"F\",\n" +
                "                        \"DocumentType\": 0,\n" +
                "                        \"DocumentNumber\": \"X000000\",\n" +
                "                        \"IssuingCountry\": null,\n" +
                "                        \"ExpiryDate\": null,\n" +
                "                        \"FFNum\": \"900000000\",\n" +
                "                        \"HasFFNum\": true,\n" +
                "                        \"Tier\": \"BLUE\",\n" +
                "                        \"SeatOptionalExtras\": [\n" +
                "                            {\n" +
                "                                \"PassengerId\": 0,\n" +
                "                                \"PhysicalFlightId\": 113275,\n" +
                "                                \"FlightNumber\": \"049\",\n" +
                "                                \"Row\": 7,\n" +
                "                                \"Seat\": \"F\",\n" +
                "                                \"OldSeat\": null\n" +
                "                            }\n" +
                "                        ],\n" +
                "                        \"IsBPRestricted\": false,\n" +
                "                        \"PassengerContactInfos\": [\n" +
                "                            {\n" +
                "                                \"ContactField\": \"1234567890\",\n" +
                "                                \"ContactType\": \"HomePhone\",\n" +
                "                                \"PassengerId\": 95195661\n" +
                "                            },\n" +
                "                            {\n" +
                "                                \"ContactField\": \"910000000000\",\n" +
                "                                \"ContactType\": \"MobilePhone\",\n" +
                "                                \"PassengerId\": 95195661\n" +
                "                            },\n" +
                "                            {\n" +
                "                                \"ContactField\": \"passenger@mail.example\",\n" +
                "                                \"ContactType\": \"Email\",\n" +
                "                                \"PassengerId\": 95195661\n" +
                "                            }\n" +
                "                        ],\n" +
                "                        \"ContactNumber\": \"\",\n" +
                "                        \"IsContactNumber\": false,\n" +
                "                        \"CountryOfResidence\": \"\",\n" +
                "                        \"IsCountryOfResidence\": false,\n" +
                "                        \"PermanentResidentCard\": \"\",\n" +
                "                        \"IsPermanentResidentCard\": false,\n" +
                "                        \"IsAdditionalApisRequired\": false,\n" +
                "                        \"DestinationAddress\": \"\",\n" +
                "                        \"DestinationCity\": \"\",\n" +
                "                        \"DestinationStation\": \"\",\n" +
                "                        \"DestinationZip\": \"\",\n" +
                "                        \"DestinationCountry\": \"\"\n" +
                "                    },\n" +
                "                    {\n" +
                "                        \"PassengerType\": 1,\n" +
                "                        \"SortOrder\": 1,\n" +
                "                        \"PassengerId\": 95195662,\n" +
                "                        \"RecordNumber\": 2,\n" +
                "                        \"EmergencyContactID\": 95195677,\n" +
                "                        \"DisclosedEmergencyContact\": true,\n" +
                "                        \"MACSPassengerId\": \"006\",\n" +
                "                        \"MACSCheckInStatus\": false,\n" +
                "                        \"IsSelectedForCheckIn\": false,\n" +
                "                        \"RadixxCheckInStatus\": false,\n" +
                "                        \"IsCheckinDisabled\": false,\n" +
                "                        \"ErrorDisabled\": [],\n" +
                "                        \"IsPrimaryPassenger\": false,\n" +
                "                        \"TravelsWithPassengerId\": null,\n" +
                "                        \"OptionalExtras\": {\n" +
                "                            \"BaggageAllowance\": \"BAGB\"\n" +
                "                        },\n" +
                "                        \"Title\": \"MRS\",\n" +
                "                        \"FirstName\": \"MARY\",\n" +
                "                        \"LastName\": \"EXAMPLE\",\n" +
                "                        \"MiddleName\": \"\",\n" +
                "                        \"DateOfBirth\": null,\n" +
                "                        \"Citizenship\": null,\n" +
                "                        \"Gender\": \"F\",\n" +
                "                        \"DocumentType\": 0,\n" +
                "                        \"DocumentNumber\": \"\",\n" +
                "                        \"IssuingCountry\": null,\n" +
                "                        \"ExpiryDate\": null,\n" +
                "                        \"FFNum\": null,\n" +
                "                        \"HasFFNum\": false,\n" +
                "                        \"Tier\": \"\",\n" +
                "                        \"SeatOptionalExtras\": [\n" +
                "                            {\n" +
                "                                \"PassengerId\": 0,\n" +
                "                                \"PhysicalFlightId\": 113275,\n" +
                "                                \"FlightNumber\": \"049\",\n" +
                "                                \"Row\": 0,\n" +
                "                                \"Seat\": \"\",\n" +
                "                                \"OldSeat\": null\n" +
                "                            }\n" +
                "                        ],\n" +
                "                        \"IsBPRestricted\": false,\n" +
                "                        \"PassengerContactInfos\": [],\n" +
                "                        \"ContactNumber\": \"\",\n" +
                "                        \"IsContactNumber\": false,\n" +
                "                        \"CountryOfResidence\": \"\",\n" +
                "                        \"IsCountryOfResidence\": false,\n" +
                "                        \"PermanentResidentCard\": \"\",\n" +
                "                        \"IsPermanentResidentCard\": false,\n" +
                "                        \"IsAdditionalApisRequired\": false,\n" +
                "                        \"DestinationAddress\": \"\",\n" +
                "                        \"DestinationCity\": \"\",\n" +
                "                        \"DestinationStation\": \"\",\n" +
                "                        \"DestinationZip\": \"\",\n" +
                "                        \"DestinationCountry\": \"\"\n" +
                "                    }\n" +
                "                ],\n" +
                "                \"LFID\": 10709560,\n" +
                "                \"Legs\": [\n" +
                "                    {\n" +
                "                        \"PFID\": 113275,\n" +
                "                        \"DepartureDate\": \"2018-09-11T20:00:00\",\n" +
                "                        \"DepartureTime\": \"20:00\",\n" +
                "                        \"ArrivalDate\": \"2018-09-11T21:00:00\",\n" +
                "                        \"ArrivalTime\": \"21:00\",\n" +
                "                        \"FlightNum\": \"049\",\n" +
                "                        \"OperatingCarrier\": \"FZ \",\n" +
                "                        \"Origin\": \"DXB\",\n" +
                "                        \"Destination\": \"MCT\",\n" +
                "                        \"OriginCity\": \"Dubai\",\n" +
                "                        \"DestinationCity\": \"Muscat\",\n" +
                "                        \"OriginTerminal\": \"Terminal 2 (DXB)\",\n" +
                "                        \"DestinationTerminal\": \"Int'l Terminal (MCT)\",\n" +
                "                        \"Duration\": \"01:00:00\",\n" +
                "                        \"SellingCarrier\": \"FZ \",\n" +
                "                        \"SellingCarrierFlightNumber\": \"049\",\n" +
                "                        \"IsCodeShare\": false,\n" +
                "                        \"DisplayFlightNumber\": \"FZ 049\"\n" +
                "                    }\n" +
                "                ],\n" +
                "                \"Origin\": \"DXB\",\n" +
                "                \"Destination\": \"MCT\",\n" +
                "                \"OriginCity\": \"Dubai\",\n" +
                "                \"DestinationCity\": \"Muscat\",\n" +
                "                \"DepartureDate\": \"2018-09-11T20:00:00\",\n" +
                "                \"ArrivalDate\": \"2018-09-11T21:00:00\",\n" +
                "                \"NumOfStops\": 0,\n" +
                "                \"Duration\": \"01:00:00\",\n" +
                "                \"FlightFares\": [\n" +
                "                    {\n" +
                "                        \"FareTypeId\": 1,\n" +
                "                        \"FareTypeName\": \"Free To Change\",\n" +
                "                        \"FareClass\": \"M \",\n" +
                "                        \"FareBasisCode\": \"MO7AE2\",\n" +
                "                        \"FareId\": 0,\n" +
                "                        \"FareAmount\": 0,\n" +
                "                        \"WebFareAmount\": 0,\n" +
                "                        \"Taxes\": 0,\n" +
                "                        \"DisplayAmountNoTaxes\": 0,\n" +
                "                        \"Discount\": 0,\n" +
                "                        \"IsPrivateFare\": false,\n" +
                "                        \"IsPromoFare\": false,\n" +
                "                        \"PassengerTypeId\": 1,\n" +
                "                        \"Cabin\": \"ECONOMY\",\n" +
                "                        \"SeatsAvailable\": 0,\n" +
                "                        \"Total\": 0,\n" +
                "                        \"CheckedBaggageIncludedInFare\": [],\n" +
                "                        \"IsSelected\": false\n" +
                "                    }\n" +
                "                ],\n" +
                "                \"EmergencyContactInfo\": {\n" +
                "                    \"TransactionDetails\": {\n" +
                "                        \"ClientIPAddress\": \"\",\n" +
                "                        \"UserName\": \"\",\n" +
                "                        \"PNR\": \"TEST01\"\n" +
                "                    },\n" +
                "                    \"EmergencyContactDetails\": [\n" +
                "                        {\n" +
                "                            \"RecNum\": [\n" +
                "                                1\n" +
                "                            ],\n" +
                "                            \"DiscloseContact\": true,\n" +
                "                            \"PaxDetails\": [\n" +
                "                                {\n" +
                "                                    \"PaxId\": 95195676,\n" +
                "                                    \"Title\": \"\",\n" +
                "                                    \"FName\": \"JOHN\",\n" +
                "                                    \"MName\": \"\",\n" +
                "                                    \"LName\": \"ROE\",\n" +
                "                                    \"Comment\": \"\",\n" +
                "                                    \"DOB\": \"0001-01-01T00:00:00\",\n" +
                "                                    \"Gender\": null,\n" +
                "                                    \"Address\": {\n" +
                "                                        \"Address1\": null,\n" +
                "                                        \"Address2\": null,\n" +
                "                                        \"City\": null,\n" +
                "                                        \"State\": null,\n" +
                "                                        \"Postal\": null,\n" +
                "                                        \"Ctry\": null\n" +
                "                                    },\n" +
                "                                    \"Contacts\": [\n" +
                "                                        {\n" +
                "                                            \"ContactId\": 158624288,\n" +
                "                                            \"ContactField\": \"355234567890\",\n" +
                "                                            \"ContactType\": \"MobilePhone\",\n" +
                "                                            \"Preferred\": false,\n" +
                "                                            \"Validated\": false,\n" +
                "                                            \"CtryCode\": \"AL\",\n" +
                "                                            \"phoneNum\": \"234567890\"\n" +
                "                                        },\n" +
                "                                        {\n" +
                "                                            \"ContactId\": 158624288,\n" +
                "                                            \"ContactField\": \"355234567890\",\n" +
                "                                            \"ContactType\": \"MobilePhone\",\n" +
                "                                            \"Preferred\": false,\n" +
                "                                            \"Validated\": false,\n" +
                "                                            \"CtryCode\": \"AL\",\n" +
                "                                            \"phoneNum\": \"234567890\"\n" +
                "                                        }\n" +
                "                                    ]\n" +
                "                                }\n" +
                "                            ]\n" +
                "                        },\n" +
                "                        {\n" +
                "                            \"RecNum\": [\n" +
                "                                2\n" +
                "                            ],\n" +
                "                            \"DiscloseContact\": true,\n" +
                "                            \"PaxDetails\": [\n" +
                "                                {\n" +
                "                                    \"PaxId\": 95195677,\n" +
                "                                    \"Title\": \"\",\n" +
                "                                    \"FName\": \"MARK\",\n" +
                "                                    \"MName\": \"\",\n" +
                "                                    \"LName\": \"ROE\",\n" +
                "                                    \"Comment\": \"\",\n" +
                "                                    \"DOB\": \"0001-01-01T00:00:00\",\n" +
                "                                    \"Gender\": null,\n" +
                "                                    \"Address\": {\n" +
                "                                        \"Address1\": null,\n" +
                "                                        \"Address2\": null,\n" +
                "                                        \"City\": null,\n" +
                "                                        \"State\": null,\n" +
                "                                        \"Postal\": null,\n" +
                "                                        \"Ctry\": null\n" +
                "                                    },\n" +
                "                                    \"Contacts\": [\n" +
                "                                        {\n" +
                "                                            \"ContactId\": 158624288,\n" +
                "                                            \"ContactField\": \"355234567890\",\n" +
                "                                            \"ContactType\": \"MobilePhone\",\n" +
                "                                            \"Preferred\": false,\n" +
                "                                            \"Validated\": false,\n" +
                "                                            \"CtryCode\": \"AL\",\n" +
                "                                            \"phoneNum\": \"234567890\"\n" +
                "                                        },\n" +
                "                                        {\n" +
                "                                            \"ContactId\": 158624288,\n" +
                "                                            \"ContactField\": \"355234567890\",\n" +
                "                                            \"ContactType\": \"MobilePhone\",\n" +
                "                                            \"Preferred\": false,\n" +
                "                                            \"Validated\": false,\n" +
                "                                            \"CtryCode\": \"AL\",\n" +
                "                                            \"phoneNum\": \"234567890\"\n" +
                "                                        }\n" +
                "                                    ]\n" +
                "                                }\n" +
                "                            ]\n" +
                "                        }\n" +
                "                    ]\n" +
                "                }\n" +
                "            }\n" +
                "        ],\n" +
                "        \"ConfirmationNumber\": \"TEST01\",\n" +
                "        \"RemainingTimeToCheckin\": \"00:45:14.6933607\",\n" +
                "        \"IsGDS\": false,\n" +
                "        \"DisplayMessage\": false,\n" +
                "        \"ErrorMessage\": null\n" +
                "    },\n" +
                "    \"boardingPass\": {\n" +
                "        \"ConfirmationNumber\": \"TEST01\",\n" +
                "        \"Passengers\": [],\n" +
                "        \"DisplayMessage\": false\n" +
                "    },\n" +
                "    \"ErrorMessage\": null\n" +
                "}";

        // Gson maps the JSON keys onto the CheckinResponse fields, so the key spelling in the text
        // has to match that model's field names or serialized names.
        CheckinResponse checkinResponse = gson.fromJson(jsonString, CheckinResponse.class);

        callSelectPaxIntent(checkinResponse);
    }

    /**
     * Shows and hides the two error labels live as the user types. The airport and last-name
     * fields share toggleErrorTV, while the booking reference has refNoErrorTV of its own.
     * Pressing Done on the last-name keyboard also submits the form.
     */
    private void setTextChangeListener() {
        flyingET.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {

            }

            public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            // Clearing the airport text shows the shared error label at once, and any non-empty
            // text hides it again, without changing the message validateFeilds last put there.
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (charSequence == null || charSequence.toString().isEmpty()) {
                    toggleErrorTV.setVisibility(View.VISIBLE);
                } else {
                    toggleErrorTV.setVisibility(View.GONE);
                }
            }
        });

        checkInLastName.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {

            }

            public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (charSequence == null || charSequence.toString().isEmpty()) {
                    toggleErrorTV.setVisibility(View.VISIBLE);
                } else {
                    toggleErrorTV.setVisibility(View.GONE);
                }
            }
        });

        // Lets the user submit from the keyboard without tapping the button; unlike the button
        // path, this one runs no connectivity check and logs no analytics event.
        checkInLastName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (validateFeilds()) {
                        bookingRefNo.setFocusable(true);
                        callCheckin();
                    }
                }
                // Returning false leaves the action unconsumed, so the keyboard still carries out
                // its default Done handling after the request starts.
                return false;
            }
        });

        bookingRefNo.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {

            }

            public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            // Shows the reference error label as soon as the reference becomes empty and hides it
            // as soon as any character is typed.
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (charSequence == null || charSequence.toString().isEmpty()) {
                    refNoErrorTV.setVisibility(View.VISIBLE);
                } else {
                    refNoErrorTV.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Rebuilds the bookings pager from the presenter's filtered upcoming flights, with a single
     * upcoming-flights tab holding a CheckinFragment. If no upcoming flight remains, the whole
     * section is hidden even though bookings were loaded.
     */
    private void setUpViewPager() {
        List<BookingDetails> allFlights = checkPresenter.getUpcomingFlights(bookingDetailsList);

        if (allFlights.size() > 0) {
            showViews();
            // A new adapter replaces any earlier one on each call, so reloading bookings swaps in
            // fresh fragments instead of adding tabs.
            pagerAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager());
            pagerAdapter.addFragment(getFragment(allFlights, true), upComingFlights);
            myBookingVP.setAdapter(pagerAdapter);
            myBookingTL.setupWithViewPager(myBookingVP);
            // The row count is capped at two for sizing, e.g. one flight gives 1, and three or
            // more give 2.
            int totalCase = allFlights.size() > 1 ? 2 : allFlights.size();
            // With three flights the height is checkinViewHeight + 2 * checkinItemHeight; with one
            // flight it is checkinViewHeight + checkinItemHeight.
            int pagerHeight = checkinViewHeight + (checkinItemHeight * totalCase);
            // The height is written straight into the existing layout params, and the adapter
            // change notification that follows lets the pager re-measure at the new size.
            myBookingVP.getLayoutParams().height = pagerHeight;
            pagerAdapter.notifyDataSetChanged();
        } else {
            hideViews();
        }
    }

    /**
     * Shows only the input that matches the chosen mode and clears the shared error label, so a
     * message left over from the other mode does not carry across.
     */
    private void setValuesOnToggle() {
        if (rbtnLastName.isChecked()) {
            lastNameInputLayout.setVisibility(View.VISIBLE);
            flyingFromInputLayout.setVisibility(View.GONE);
            toggleErrorTV.setVisibility(View.GONE);

        } else if (rbtnFlyingFrom.isChecked()) {
            flyingFromInputLayout.setVisibility(View.VISIBLE);
            lastNameInputLayout.setVisibility(View.GONE);
            toggleErrorTV.setVisibility(View.GONE);
        }
    }

    private void showViews() {
        recyclerviewPassenger.setVisibility(View.VISIBLE);
        checkInMsgs.setVisibility(View.VISIBLE);
        btnViewBookings.setVisibility(View.VISIBLE);
        lnrBtn.setVisibility(View.VISIBLE);
    }

    /**
     * Checks the active mode's field and then the booking reference, setting each error label as
     * it goes, and returns true only when both are non-empty after trimming. Both checks always
     * run, so every empty field shows its error in one pass.
     */
    private boolean validateFeilds() {
        boolean validate = true;

        // In last-name mode, e.g. an empty surname with reference "ABC123" shows the last-name
        // message, hides the reference error and returns false.
        if (rbtnLastName.isChecked()) {
            if (checkInLastName.getText().toString().trim().isEmpty()) {
                toggleErrorTV.setText(R.string.last_name_error_message);
                toggleErrorTV.setVisibility(View.VISIBLE);

                validate = false;
            } else {
                toggleErrorTV.setVisibility(View.GONE);
            }
        }

        // This is a separate if rather than an else-if, but the two radio buttons sit in one
        // group, so in practice only one of these blocks acts; the flying-from check reads the
        // displayed airport text.
        if (rbtnFlyingFrom.isChecked()) {
            if (flyingET.getText().toString().trim().isEmpty()) {
                toggleErrorTV.setText(R.string.checkin_airport_error);
                toggleErrorTV.setVisibility(View.VISIBLE);

                if (validate) {
                    validate = false;

                }
            } else {
                toggleErrorTV.setVisibility(View.GONE);
            }
        }

        // The reference check runs in both modes and uses its own label, so it can show alongside
        // the shared mode error.
        if (bookingRefNo.getText().toString().trim().isEmpty()) {
            refNoErrorTV.setVisibility(View.VISIBLE);
            if (validate) {
                validate = false;
            }
        } else {
            refNoErrorTV.setVisibility(View.GONE);
        }
        return validate;
    }

    /**
     * Starts an airport-mode lookup for a booking chosen from the list, probably through the list
     * view holder's listener. The arguments arrive as airport then reference and are passed to the
     * presenter in reference-then-airport order. No progress is shown here and no validation runs.
     */
    public void callListCheckin(String airportCode, String pnr) {
        checkPresenter.callCheckinAirport(pnr, airportCode);
    }

    /**
     * Binds every widget from the inflated drawer layout. It has to finish before the setup calls
     * in onCreate, which dereference these fields. It ends by calling checkUser, whose
     * showProgress touches bookingRefNo and checkInLastName, both bound above.
     */
    public void findViews(DrawerLayout drawer) {
        toolBarTitle = drawer.findViewById(R.id.toolbar_title);
        notificationCount = drawer.findViewById(R.id.notification_count);
        logoImage = drawer.findViewById(R.id.logo);
        upButton = drawer.findViewById(R.id.upBtn);

        radioGroupVoucherType = drawer.findViewById(R.id.rgFlightSearch);
        rbtnLastName = drawer.findViewById(R.id.rbCategory1);
        rbtnFlyingFrom = drawer.findViewById(R.id.rbCategory2);

        lastNameInputLayout = drawer.findViewById(R.id.lastNameInputLayout);
        bookingRefInputLayout = drawer.findViewById(R.id.bookingRefInputLayout);
        flyingFromInputLayout = drawer.findViewById(R.id.flyingFromInputLayout);
        flyingET = drawer.findViewById(R.id.flyingET);

        btnCheckIn = drawer.findViewById(R.id.btnCheckIn);
        checkInLastName = drawer.findViewById(R.id.checkInLastName);
        bookingRefNo = drawer.findViewById(R.id.bookingRefNo);
        refNoErrorTV = drawer.findViewById(R.id.refNoErrorTV);
        toggleErrorTV = drawer.findViewById(R.id.toggleErrorTV);

        recyclerviewPassenger = drawer.findViewById(R.id.includeRL);
        checkInMsgs = drawer.findViewById(R.id.checkInMsgs);
        checkInMsg = drawer.findViewById(R.id.checkInMsg);
        checkInDate = drawer.findViewById(R.id.checkInDate);
        btnViewBookings = drawer.findViewById(R.id.btnViewBookings);
        myBookingVP = drawer.findViewById(R.id.myBookingVP);
        myBookingTL = drawer.findViewById(R.id.myBookingTL);
        lnrBtn = drawer.findViewById(R.id.lnrBtn);
        checkinScroll = drawer.findViewById(R.id.checkinScroll);
        checkUser();
    }

    /**
     * Builds the pager page for a list of bookings; setUpViewPager always passes true for the
     * upcoming flag.
     */
    public Fragment getFragment(List<BookingDetails> myBookings, boolean isUpcoming) {
        return CheckinFragment.newInstance(myBookings, isUpcoming);
    }

    public void getUpComingBookingList(List<BookingDetails> allFlights) {

    }

    /**
     * Re-enables both text fields before handing off to the base class. Both focus flags are
     * restored because setFocusable(false) in showProgress also clears focusable-in-touch-mode.
     */
    public void hideProgress() {
        bookingRefNo.setFocusableInTouchMode(true);
        bookingRefNo.setFocusable(true);
        checkInLastName.setFocusableInTouchMode(true);
        checkInLastName.setFocusable(true);
        super.hideProgress();
    }

    /**
     * Hides the base progress indicator without restoring field focusability; use hideProgress to
     * reverse showProgress.
     */
    public void hideProgressBar() {
        super.hideProgress();
    }

    /**
     * Handles only the airport picker: the item's value becomes the visible text and its key
     * becomes the code sent by callCheckin. Setting the text also triggers flyingET's watcher,
     * which hides the shared error label.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == DEPARTING_AIRPORT_REQUEST_CODE && resultCode == RESULT_OK) {
            flyingET.setText(getExtra(data).getValue());
            airportCode = getExtra(data).getKey();
        }

    }

    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Setup order matters: the inflation listener and presenter exist before setContentView, every
     * setter after it uses views that findViews bound, setRadioButtonItems runs before
     * setListeners, and setCms runs after setRadioButtonItems.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this activity to receive findViews with the inflated drawer layout, which is
        // how the widget fields get bound during the setContentView call below.
        setContentViewInflationListener(this);
        // The presenter is created before setContentView because findViews calls checkUser, which
        // may already ask it for bookings.
        checkPresenter = new CheckInPresenterImpl(this);
        setContentView(R.layout.activity_checkin);
        setNavBarItems();
        setRadioButtonItems();
        setListeners();
        setFont();
        setCms();
        setClickListener();
        setTextChangeListener();
        setCaps();
        setVectorDrawables();
    }

    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Closes the dialog that the latest showError call opened.
     */
    public void onErrorOkButtonClicked() {
        errorDialog.dismiss();
    }

    public void onListItemClicked(Object firstItem, Object secondItem) {

    }

    public void onListItemLongClicked(Object firstItem, Object secondItem) {

    }

    public void onMyBookingsError(AlviRenError error) {

    }

    /**
     * Hides progress, then either shows the bookings section and builds the pager from the details
     * or hides the section when there are none. A null details list takes the hide path, just like
     * an empty one.
     */
    public void onMyBookingsSuccess(MyBookingResponse myBookingResponse) {
        hideProgress();
        if (myBookingResponse.getDetails() != null && !myBookingResponse.getDetails().isEmpty()) {
            showViews();
            bookingResponse = myBookingResponse;
            setBookingList(bookingResponse.getDetails());
        } else {
            hideViews();
        }
    }

    protected void onResume() {
        super.onResume();
    }

    /**
     * Sets the view-all arrow and the orange check-in button background from vector resources. Any
     * exception during loading is swallowed, and both views keep whatever drawables the layout
     * gave them.
     */
    public void setVectorDrawables() {
        try {
            btnViewBookings.setCompoundDrawablesWithIntrinsicBounds(null, null, getVectorDrawable(R.drawable.svg_arrow_right), null);
            btnCheckIn.setBackground(getVectorDrawable(R.drawable.orange_rectangle_button));
        } catch (Exception e) {
            // Do nothing
        }
    }

    /**
     * Turns an error response into a dialog message by taking the text between the first pair of
     * double quotes and cutting it at "(error". For example, "\"Booking not found (error 42)\""
     * shows "Booking not found ". A dialog opens only while the activity is not finishing.
     */
    public void showError(String response) {
        hideProgress();

        try {
            // Splitting on the quote character puts the first quoted text at index 1; text with no
            // quote yields one element, so index 1 throws and the catch shows the whole response
            // instead.
            String[] array = response.split("\"");
            String errorString;
            if (array.length > 0) {
                errorString = array[1];
            } else {
                errorString = "";
            }

            if (errorString != "") {
                // Keeps only the part before the first "(error" marker; the split pattern escapes
                // the parenthesis because split takes a regular expression.
                String[] errorArray = errorString.split("\\(error");

                if (errorArray.length > 0) {
                    // Checking isFinishing before showing avoids opening a dialog on an activity
                    // that is closing.
                    if (!isFinishing()) {
                        errorDialog = new ErrorPopUpDialog(this, this, errorArray[0]);
                        errorDialog.show();
                    }
                } else {
                    if (!isFinishing()) {
                        errorDialog = new ErrorPopUpDialog(this, this, response);
                        errorDialog.show();
                    }
                }
            } else {
                if (!isFinishing()) {
                    errorDialog = new ErrorPopUpDialog(this, this, response);
                    errorDialog.show();
                }
            }
        } catch (Exception e) {
            if (!isFinishing()) {
                errorDialog = new ErrorPopUpDialog(this, this, response);
                errorDialog.show();
            }
        }
    }

    /**
     * Blocks focus on both text fields while a request runs, then shows the base progress
     * indicator; hideProgress undoes both steps.
     */
    public void showProgress() {
        bookingRefNo.setFocusable(false);
        checkInLastName.setFocusable(false);
        super.showProgress();
    }

    /**
     * Shows the base progress indicator only, leaving the text fields focusable.
     */
    public void showProgressBar() {
        super.showProgress();
    }

    /**
     * A remaining-time value containing a minus sign is taken as a closed check-in window, and the
     * expiry message goes through showError instead of continuing. Otherwise the response goes to
     * passenger selection, e.g. "00:45:14.69" proceeds and "-00:10:00" is refused.
     */
    public void showSuccess(CheckinResponse checkinResponse) {
        hideProgress();
        if (checkinResponse.getJourneyDetails().getRemainingTimeToCheckin().contains("-")) {

            showError(getResourceValueOf("checkin_retrieve_pnr_olci_expired_error"));
        } else
            callSelectPaxIntent(checkinResponse);
    }

    /**
     * Starts loading the signed-in user's bookings; the result arrives through
     * onMyBookingsSuccess, which fills the upcoming-flights pager.
     */
    public void upComingTrips() {
        callMyBookingsApi();
    }
}
