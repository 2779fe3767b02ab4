/*
 * Runs the online check-in landing screen. The user enters a booking reference with a last name or
 * a departing airport, and OlciPresenterImpl validates it. The result routes to the newer
 * passenger-selection flow, the older one, the group booking list, or an error dialog. For
 * signed-in users it also loads their bookings and shows the upcoming ones in a one-tab pager;
 * tapping one retrieves it through the manage presenter and opens the modify screen. Presenter
 * callbacks chain one request to the next, and fields carry each result forward until the
 * select-pax intent is built. showProgress locks the two text fields and hideProgress unlocks
 * them.
 */
package com.alviren.booking.ui.olci.olcilanding.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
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
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindString;

import com.alviren.booking.AlviRenApp;
import com.alviren.booking.R;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.manage.BaseManagePresenterImpl;
import com.alviren.booking.api.manage.interfaces.BaseManagePresenter;
import com.alviren.booking.api.manage.interfaces.BaseManageView;
import com.alviren.booking.api.models.AirportListItem;
import com.alviren.booking.api.models.BookingDetails;
import com.alviren.booking.api.models.CheckinBoardingPass;
import com.alviren.booking.api.models.OlciValidatePnrResponse;
import com.alviren.booking.api.responses.CheckinResponse;
import com.alviren.booking.api.responses.MyBookingResponse;
import com.alviren.booking.api.responses.OlciCheckinResponse;
import com.alviren.booking.api.responses.OlciQuestionaireResponse;
import com.alviren.booking.api.responses.RetrievePnrResponse;
import com.alviren.booking.ui.activities.BaseNavDrawerActivity;
import com.alviren.booking.ui.activities.NoInternetActivity;
import com.alviren.booking.ui.adapters.BaseFragmentPagerAdapter;
import com.alviren.booking.ui.checkin.landing.presenter.CheckInPresenterImpl;
import com.alviren.booking.ui.checkin.landing.view.interfaces.CheckInView;
import com.alviren.booking.ui.checkin.selectpax.view.SelectPaxActivity;
import com.alviren.booking.ui.listeners.OnListItemClickListener;
import com.alviren.booking.ui.modify.retrievePnr.view.ModifyActivity;
import com.alviren.booking.ui.olci.group.view.OLCIGroupPNRListActivity;
import com.alviren.booking.ui.olci.olcilanding.presenter.OlciPresenterImpl;
import com.alviren.booking.ui.olci.olcilanding.presenter.interfaces.CheckInPresenter;
import com.alviren.booking.ui.olci.olcilanding.view.fragments.OlciFragment;
import com.alviren.booking.ui.olci.olcilanding.viewholder.OlciListViewHolder;
import com.alviren.booking.ui.olci.olciselectpax.view.OlciSelectPaxActivity;
import com.alviren.booking.ui.profile.bookings.views.MyBookingActivity;
import com.alviren.booking.ui.profile.preferences.views.DepartingAirportActivity;
import com.alviren.booking.ui.views.CancelCheckInManagePopup;
import com.alviren.booking.ui.views.ErrorPopUpDialog;
import com.alviren.booking.utils.DisplayUtils;
import com.alviren.booking.utils.NetworkUtils;
import com.alviren.booking.utils.Utils;
import com.alviren.booking.utils.ViewUtils;
import com.alviren.booking.utils.collection.CollectionUtil;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

/**
 * Implements two CheckInView interfaces with the same simple name, one for each presenter, along
 * with the fragment, list-item, error-dialog and manage-booking callbacks that the presenters and
 * child views report through.
 */
public class OlciActivity extends BaseNavDrawerActivity implements BaseNavDrawerActivity.ContentVIewInflationListener
        , CheckInView, com.alviren.booking.ui.olci.olcilanding.view.interfaces.CheckInView
        , OlciFragment.CheckinFragmentListener, OnListItemClickListener,
        OlciListViewHolder.CheckinListViewHolderListener, ErrorPopUpDialog.ErrorPopUpDialogListener, BaseManageView {

    private TextView btnViewBookings, checkInDate, checkInMsg, checkInMsgs;
    private RadioButton rbtnLastName, rbtnFlyingFrom;
    private EditText checkInLastName, flyingET, bookingRefNo;
    private BaseFragmentPagerAdapter pagerAdapter;
    private Button btnCheckIn;
    private TextInputLayout lastNameInputLayout, bookingRefInputLayout, flyingFromInputLayout;
    private AppCompatImageButton upButton;
    private LinearLayout recyclerviewPassenger;
    private ViewPager myBookingVP;
    private TabLayout myBookingTL;
    private RadioGroup radioGroupVoucherType;
    private TextView refNoErrorTV, toggleErrorTV, notificationCount, toolBarTitle;
    private RelativeLayout checkInToggle;
    private ImageView logoImage;
    /**
     * Drives the newer check-in calls: PNR validation, check-in retrieval, boarding passes, the
     * questionnaire and the bookings list.
     */
    private CheckInPresenter checkPresenter;
    /**
     * Manage-booking presenter, used by the booking-list tap path to retrieve a PNR; its failures
     * arrive through onRetrievePNRFailure and onInitFailure.
     */
    private BaseManagePresenter managePresenter;
    /**
     * Older check-in presenter, used only when validation says the booking is not on the new flow.
     */
    private com.alviren.booking.ui.checkin.landing.presenter.interfaces.CheckInPresenter oldCheckPresenter;
    /**
     * Every error path stores the dialog it creates here, so onErrorOkButtonClicked dismisses the
     * one on screen.
     */
    public ErrorPopUpDialog errorDialog;
    private LinearLayout lnrBtn;
    /**
     * questResponse, olciCheckinResponse and boardingPass are filled by successive callbacks of
     * the new flow and read together by callSelectPaxIntent. They are assigned in callbacks and
     * not reset between attempts.
     */
    private OlciQuestionaireResponse questResponse;
    private CancelCheckInManagePopup cancelCheckInManagePopup;
    private MyBookingResponse bookingResponse;
    CheckinBoardingPass boardingPass;
    private OlciCheckinResponse olciCheckinResponse;

    @BindString(R.string.preferences)
    String preferences;
    @BindString(R.string.upcoming_flights)
    String upComingFlights;

    /**
     * Request code that onActivityResult matches to recognise the departing-airport picker's
     * result.
     */
    public static final int DEPARTING_AIRPORT_REQUEST_CODE = 1;
    public static final String AIRPORT_ITEM_EXTRA = "airport_item";
    public static final String EXTRA_CHECKIN_REESPONSE = "extra_checkin";
    public static final String EXTRA_QUESTIONAIRE_RESPONSE = "checkin_questionaire";
    public static final String EXTRA_BOARDING_RESPONSE = "checkin_boarding";
    /**
     * Compared case-insensitively with the validation response's status code; any other code shows
     * the validation-failed dialog.
     */
    public static final String STATUS_SUCCESS = "200";
    /**
     * Intent extra; when true, the up button is hidden and back presses are ignored. The flag is
     * also written to saved state and copied back into the intent on restore.
     */
    public static String EXTRA_DISABLE_BACK_NAVIGATION = "extra_disable_back_navigation";
    public static String EXTRA_IS_UPCOMING_FLIGHT = "extra_is_upcoming_flight";
    public static String EXTRA_BOOKING_LIST = "extra_booking_list";
    public static final String EXTRA_MY_BOOKINGS = "extra_my_bookings";
    public static final String EXTRA_BOOKING_REFERENCE = "extra_booking_reference";
    public static final String EXTRA_LAST_NAME = "extra_last_name";
    /**
     * Key of the airport chosen in DepartingAirportActivity, sent by the older airport-based
     * check-in. It stays null until a pick returns RESULT_OK.
     */
    String airportKey;
    /**
     * Full bookings list from the last successful bookings call. The pager shows only the upcoming
     * subset, while the view-all button checks this full list.
     */
    List<BookingDetails> bookingDetailsList;

    @BindString(R.string.no_booking_available)
    String noBookingAvailable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // findViews is this listener's callback and calls checkUser, which may use checkPresenter,
        // so the presenters are created before setContentView. The setup calls after
        // setContentView read view fields that findViews assigns.
        setContentViewInflationListener(this);
        checkPresenter = new OlciPresenterImpl(this);
        oldCheckPresenter = new CheckInPresenterImpl(this);
        managePresenter = new BaseManagePresenterImpl(this);
        setContentView(R.layout.activity_checkin);
        setNavBarItems();
        setRadioButtonViewsVisibility();
        setListeners();
        setFont();
        setCms();
        setClickListener();
        setTextChangeListener();
        setCaps();
        setVectorDrawables();
        // A booking handed over (check-in from manage booking) is looked up as if typed in.
        if (savedInstanceState == null && getIntent().hasExtra(EXTRA_BOOKING_REFERENCE)) {
            // Skipped when savedInstanceState is non-null, so recreating the activity does not
            // send a second validation. This path calls the presenter without showProgress, so the
            // fields stay editable while it runs.
            callListCheckin(getIntent().getStringExtra(EXTRA_LAST_NAME), getIntent().getStringExtra(EXTRA_BOOKING_REFERENCE));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void findViews(DrawerLayout drawerView) {

        // Every lookup goes through the drawer view passed in, so these ids must exist somewhere
        // inside it.
        toolBarTitle = drawerView.findViewById(R.id.toolbar_title);
        notificationCount = drawerView.findViewById(R.id.notification_count);
        logoImage = drawerView.findViewById(R.id.logo);
        upButton = drawerView.findViewById(R.id.upBtn);

        radioGroupVoucherType = drawerView.findViewById(R.id.rgFlightSearch);
        rbtnLastName = drawerView.findViewById(R.id.rbCategory1);
        rbtnFlyingFrom = drawerView.findViewById(R.id.rbCategory2);

        lastNameInputLayout = drawerView.findViewById(R.id.lastNameInputLayout);
        bookingRefInputLayout = drawerView.findViewById(R.id.bookingRefInputLayout);
        flyingFromInputLayout = drawerView.findViewById(R.id.flyingFromInputLayout);
        flyingET = drawerView.findViewById(R.id.flyingET);
        btnCheckIn = drawerView.findViewById(R.id.btnCheckIn);

        checkInLastName = drawerView.findViewById(R.id.checkInLastName);
        bookingRefNo = drawerView.findViewById(R.id.bookingRefNo);
        refNoErrorTV = drawerView.findViewById(R.id.refNoErrorTV);
        toggleErrorTV = drawerView.findViewById(R.id.toggleErrorTV);

        recyclerviewPassenger = drawerView.findViewById(R.id.includeRL);

        checkInMsgs = drawerView.findViewById(R.id.checkInMsgs);
        checkInMsg = drawerView.findViewById(R.id.checkInMsg);

        checkInDate = drawerView.findViewById(R.id.checkInDate);
        btnViewBookings = drawerView.findViewById(R.id.btnViewBookings);

        myBookingVP = drawerView.findViewById(R.id.myBookingVP);
        myBookingTL = drawerView.findViewById(R.id.myBookingTL);
        lnrBtn = drawerView.findViewById(R.id.lnrBtn);
        checkinScroll = drawerView.findViewById(R.id.checkinScroll);
        checkInToggle = drawerView.findViewById(R.id.checkInToggle);
        // Runs last because checkUser may call hideViews or showProgress, which use fields
        // assigned above.
        checkUser();
    }

    /**
     * Guests never see the bookings section. Signed-in users get the progress lock while the
     * bookings request runs, and onMyBookingsSuccess releases it and decides whether the section
     * shows.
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
     * Scrolled back to the top by callCheckin and callOldCheckin before each request.
     */
    private ScrollView checkinScroll;

    /**
     * Hints and labels come from CMS keys through ViewUtils.getResourceValue, not string
     * resources. rbtnFlyingFrom receives its text as a hint, not as its label.
     */
    private void setCms() {
        bookingRefInputLayout.setHint(ViewUtils.getResourceValue("Checkin_Retrieve_pnr"));
        lastNameInputLayout.setHint(ViewUtils.getResourceValue("Checkin_Retrieve_last_name"));
        rbtnLastName.setText(ViewUtils.getResourceValue("Checkin_Retrieve_last_name"));
        flyingFromInputLayout.setHint(ViewUtils.getResourceValue("Checkin_Retrieve_flying_from"));
        rbtnFlyingFrom.setHint(ViewUtils.getResourceValue("Checkin_Retrieve_flying_from"));
        checkInMsgs.setText(ViewUtils.getResourceValue("Checkin_Retrieve_Open"));
        btnViewBookings.setText(ViewUtils.getResourceValue("Checkin_Retrieve_view_all"));
        btnCheckIn.setText(ViewUtils.getResourceValue("Home_checkin"));
        checkInMsg.setText(ViewUtils.getResourceValue("Checkin_Retrieve_table_title"));
    }

    private void setCaps() {
        // setFilters replaces each field's whole filter array with a single upper-casing filter,
        // so references and names reach the presenters in capitals.
        bookingRefNo.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        checkInLastName.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
    }

    /**
     * All four views use listeners built by getClickListener, which switches on the view id. A new
     * clickable view needs both a call here and a case there.
     */
    private void setClickListener() {
        btnCheckIn.setOnClickListener(getClickListener());
        flyingET.setOnClickListener(getClickListener());
        btnViewBookings.setOnClickListener(getClickListener());
        upButton.setOnClickListener(getClickListener());
    }

    private void setRadioButtonViewsVisibility() {
        // checkInToggle is hidden here, and no other line in this class changes its visibility.
        checkInToggle.setVisibility(View.GONE);
    }

    private void setRadioButtonItems() {
        rbtnLastName.setText(getResources().getString(R.string.check_in_lastname));
        rbtnFlyingFrom.setText(getResources().getString(R.string.check_in_flying_from));
        rbtnLastName.setChecked(true);
    }

    private void setNavBarItems() {
        try {
            notificationCount.setVisibility(View.GONE);
            logoImage.setVisibility(View.GONE);
            toolBarTitle.setVisibility(View.VISIBLE);
            toolBarTitle.setText(getResources().getString(R.string.check_in_title));
            // Reads the same intent flag as onBackPressed, so the hidden up button and the ignored
            // back press always agree.
            upButton.setVisibility(disableBackButton() ? View.GONE : View.VISIBLE);
        } catch (Exception ignored) {
        }
    }

    private void setListeners() {
        radioGroupVoucherType.setOnCheckedChangeListener(getVoucherTypeGroupChangeListener());
    }

    /**
     * The airport and last-name watchers both drive toggleErrorTV. Clearing either field shows it
     * and typing in either hides it, and it keeps whatever message validateFeilds last set.
     */
    private void setTextChangeListener() {

        flyingET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s == null || s.toString().isEmpty()) {
                    toggleErrorTV.setVisibility(View.VISIBLE);
                } else {
                    toggleErrorTV.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        checkInLastName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s == null || s.toString().isEmpty()) {
                    toggleErrorTV.setVisibility(View.VISIBLE);
                } else {
                    toggleErrorTV.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

        });

        checkInLastName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Pressing Done on the last-name keyboard submits just like the check-in button.
                // Returning false leaves the action unconsumed, so the default IME handling still
                // runs.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (validateFeilds()) {
                        bookingRefNo.setFocusable(true);
                        callCheckin();
                    }

                }
                return false;
            }
        });

        bookingRefNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only visibility changes here; the reference error text is never set in code,
                // unlike toggleErrorTV.
                if (s == null || s.toString().isEmpty()) {
                    refNoErrorTV.setVisibility(View.VISIBLE);
                } else {
                    refNoErrorTV.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    private RadioGroup.OnCheckedChangeListener getVoucherTypeGroupChangeListener() {
        return new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any change of selection only swaps which input layout is visible.
                setValuesOnToggle();
            }
        };
    }

    private View.OnClickListener getClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.btnCheckIn:
                        if (validateFeilds()) {
                            callCheckin();
                        }
                        break;
                    case R.id.flyingET:
                        launchDepartingAirportActivity();
                        break;
                    case R.id.btnViewBookings:
                        // Checks the full bookings list, not only upcoming flights. When nothing
                        // was loaded (a guest, an empty response or an unanswered request), a
                        // short toast shows instead.
                        if (bookingDetailsList != null && !bookingDetailsList.isEmpty()) {
                            launchMyBookingsActivity(bookingDetailsList);
                        } else {
                            ViewUtils.showToastShort(OlciActivity.this, noBookingAvailable);
                        }
                        break;
                    case R.id.upBtn:
                        // Goes through onBackPressed so the disable-back flag also applies to the
                        // up button.
                        onBackPressed();
                        break;
                }
            }
        };
    }

    // View - Presenter Communication Methods
    private void showErrorDialogWithMessage(String message) {
        // Dismisses any dialog still showing so only one error is on screen, and skips showing
        // while the activity is finishing. The button label is set after show(), and any exception
        // is swallowed.
        try {
            dismissErrorDialog();
            if (!isFinishing()) {
                errorDialog = new ErrorPopUpDialog(OlciActivity.this, this, message);
                errorDialog.show();
                errorDialog.setActionButtonText(getResourceValueOf("Alert_ok"));
            }
        } catch (Exception ignored) {

        }
    }

    private void setValuesOnToggle() {

        // When neither radio button is checked, neither branch runs and visibility stays as it
        // was.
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

    private void callCheckin() {
        // Locks the fields, then sends the trimmed reference and the trimmed last-name text
        // whichever mode is selected. The outcome comes back through the view callbacks, starting
        // with showSuccess(OlciValidatePnrResponse).
        showProgress();
        checkinScroll.smoothScrollTo(0, 0);
        checkPresenter.validateApi(bookingRefNo.getText().toString().trim(), checkInLastName.getText().toString().trim(), true);
    }

    // ----------------------------------------- Validation--------------------------------------
    private boolean validateFeilds() {
        // Every check runs even after one fails, so each error label is refreshed in a single
        // pass. Example: in last-name mode with the name empty and the reference AB12CD,
        // toggleErrorTV shows the last-name message, refNoErrorTV is hidden, and the result is
        // false.
        boolean isValidated = true;
        if (rbtnLastName.isChecked()) {
            if (checkInLastName.getText().toString().trim().isEmpty()) {
                toggleErrorTV.setText(R.string.last_name_error_message);
                toggleErrorTV.setVisibility(View.VISIBLE);
                isValidated = false;
            } else {
                toggleErrorTV.setVisibility(View.GONE);
            }

        }

        if (rbtnFlyingFrom.isChecked()) {
            if (flyingET.getText().toString().trim().isEmpty()) {
                // Reuses toggleErrorTV with the airport message. The label is shared with the
                // last-name check and shows whichever message was set last.
                toggleErrorTV.setText(R.string.checkin_airport_error);
                toggleErrorTV.setVisibility(View.VISIBLE);
                if (isValidated) {
                    isValidated = false;
                }
            } else {
                toggleErrorTV.setVisibility(View.GONE);
            }
        }
        if (bookingRefNo.getText().toString().trim().isEmpty()) {
            refNoErrorTV.setVisibility(View.VISIBLE);
            if (isValidated) {
                isValidated = false;
            }
        } else {
            refNoErrorTV.setVisibility(View.GONE);
        }
        return isValidated;
    }

    // ----------------------------------------- Launching Activities--------------------------------------

    private void launchDepartingAirportActivity() {
        // The chosen airport comes back in onActivityResult under AIRPORT_ITEM_EXTRA.
        startActivityForResult(new Intent(this, DepartingAirportActivity.class), DEPARTING_AIRPORT_REQUEST_CODE);
    }

    private void launchMyBookingsActivity(List<BookingDetails> bookingList) {
        Intent intent = new Intent(this, MyBookingActivity.class);
        startActivity(intent);
    }

    private AirportListItem getExtra(Intent data) {
        // Only called after RESULT_OK, where the picker's result intent is read for the airport
        // parcel.
        return data.getParcelableExtra(AIRPORT_ITEM_EXTRA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves both the airport text and airportKey unchanged. On success, the
        // field shows the item's value and the key is kept for the older airport-based check-in.
        if (requestCode == DEPARTING_AIRPORT_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            flyingET.setText(getExtra(data).getValue());
            airportKey = getExtra(data).getKey();

        }
    }

    @Override
    public void onBackPressed() {
        // When the intent flag is set, back does nothing at all, including from the up button.
        if (disableBackButton()) {
            return;
        }
        super.onBackPressed();
    }

    private boolean disableBackButton() {
        return getIntent() != null && getIntent().getBooleanExtra(EXTRA_DISABLE_BACK_NAVIGATION, false);
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle save) {
        super.onRestoreInstanceState(save);
        if (getIntent() != null) {
            // disableBackButton reads only the intent, so the saved flag is copied back into it
            // here.
            getIntent().putExtra(EXTRA_DISABLE_BACK_NAVIGATION, save.getBoolean(EXTRA_DISABLE_BACK_NAVIGATION, false));
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the current intent flag so onRestoreInstanceState can put it back.
        outState.putBoolean(EXTRA_DISABLE_BACK_NAVIGATION, disableBackButton());
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void setFont() {
        Typeface tf = ViewUtils.getBoldTypeface(this);
        // Only the floating hints of the three input layouts get the bold typeface.
        DisplayUtils.setHintFont(bookingRefInputLayout, tf);
        DisplayUtils.setHintFont(lastNameInputLayout, tf);
        DisplayUtils.setHintFont(flyingFromInputLayout, tf);
    }

    public Fragment getFragment(List<BookingDetails> upcomingFlights, boolean isUpcomingFlights) {
        // setUpViewPager always passes true as the upcoming flag.
        return OlciFragment.newInstance(upcomingFlights, isUpcomingFlights);
    }

    private void callQuestinaireResponse() {
        // Locks the fields again. Both showQuestionaireSuccess and showQuestionaireError continue
        // to select-pax, so the questionnaire never blocks check-in.
        showProgress();
        checkPresenter.callQuestionaire();
    }

    private void callSelectPaxIntent() {
        Intent selectPax = new Intent(OlciActivity.this, OlciSelectPaxActivity.class);
        // Bundles the three results gathered by the new flow; boardingPass is cast to Parcelable
        // for putExtra. After a questionnaire failure, questResponse keeps its earlier value,
        // which is null on a first run.
        selectPax.putExtra(EXTRA_CHECKIN_REESPONSE, olciCheckinResponse);
        selectPax.putExtra(EXTRA_QUESTIONAIRE_RESPONSE, questResponse);
        selectPax.putExtra(EXTRA_BOARDING_RESPONSE, (Parcelable) boardingPass);
        startActivity(selectPax);
    }

    private void callOldSelectPaxIntent(CheckinResponse retrieveCheckinsPaxResponse) {
        Intent selectPax = new Intent(OlciActivity.this, SelectPaxActivity.class);
        // The older select-pax screen is given the response under the literal key
        // checkin_response.
        selectPax.putExtra("checkin_response", retrieveCheckinsPaxResponse);
        startActivity(selectPax);
    }

    private void callNextScreenBasedOnCheckInResponse() {
        // Returns without navigating while no retrieval result is stored. Otherwise it chooses
        // between the group list and select-pax using the response's validation rules.
        if (olciCheckinResponse == null) {
            return;
        }
        if (isGroupPNR(olciCheckinResponse)) {
            callGroupCheckInScreen();
        } else {
            callSelectPaxIntent();
        }
    }

    private boolean isGroupPNR(OlciCheckinResponse checkinResponse) {
        // A missing response or missing validation rules count as not a group booking.
        return checkinResponse != null && checkinResponse.getValidationRules() != null
                && checkinResponse.getValidationRules().isGroupPnr();
    }

    @Override
    public void callListCheckin(String lastName, String bookingRef) {
        // Fills both fields before validating because the older flow and the group screen read the
        // fields, not these arguments.
        bookingRefNo.setText(bookingRef);
        checkInLastName.setText(lastName);
        checkPresenter.validateApi(bookingRef, lastName, true);
    }

    private void callMyBookingsApi() {
        // The result arrives in onMyBookingsSuccess, or in onMyBookingsError, which does nothing.
        checkPresenter.getMyBookings();
    }

    @Override
    public void hideProgress() {
        // setFocusable(false) in showProgress also clears focusable-in-touch-mode, so both flags
        // are restored before the base class hides the indicator.
        bookingRefNo.setFocusableInTouchMode(true);
        bookingRefNo.setFocusable(true);
        checkInLastName.setFocusableInTouchMode(true);
        checkInLastName.setFocusable(true);
        super.hideProgress();
    }

    /**
     * Hides only the indicator and leaves field focus as it is. It pairs with showProgressBar,
     * which does not lock the fields.
     */
    @Override
    public void hideProgressBar() {
        super.hideProgress();
    }

    @Override
    public void showProgress() {
        // Stops the reference and last-name fields taking focus while a request is in flight.
        bookingRefNo.setFocusable(false);
        checkInLastName.setFocusable(false);
        super.showProgress();
    }

    @Override
    public void showProgressBar() {
        // Shows the indicator without locking the fields.
        super.showProgress();
    }

    @Override
    public void showError(String message) {
        hideProgress();
        try {
            // Show the quoted part of the message, without any "(error" suffix
            String errorMsg = "";
            // Example: for the message Error "Booking not found (error 12)", the quote split gives
            // the second piece Booking not found (error 12). The split on (error then leaves
            // Booking not found for the dialog. A message with no quote yields one piece, so
            // reading index 1 throws and the catch shows the whole message.
            String errList[] = message.split("\"");
            if (errList.length > 0) {
                errorMsg = errList[1];
            }
            if (errorMsg != "") {
                String[] secondList = errorMsg.split("\\(error");
                if (secondList.length > 0) {
                    if (!isFinishing()) {
                        errorDialog = new ErrorPopUpDialog(this, this, secondList[0]);
                        errorDialog.show();
                    }
                } else {
                    if (!isFinishing()) {
                        errorDialog = new ErrorPopUpDialog(this, this, message);
                        errorDialog.show();
                    }
                }
            } else {
                if (!isFinishing()) {
                    errorDialog = new ErrorPopUpDialog(this, this, message);
                    errorDialog.show();
                }

            }
        } catch (Exception e) {
            if (!isFinishing()) {
                errorDialog = new ErrorPopUpDialog(this, this, message);
                errorDialog.show();
            }
        }
    }

    @Override
    public void showSuccess(OlciValidatePnrResponse olciPnrValidateResponse) {

        // Only the success status continues. Every other status hides progress and shows the
        // validation-failed text.
        if (olciPnrValidateResponse.getStatusCode().equalsIgnoreCase(STATUS_SUCCESS)) {
            // Logged before the network check, so the event is recorded even when the user is sent
            // to the no-internet screen.
            logCheckinByFlightEvent();
            if (!NetworkUtils.isNetworkAvailable(this)) {
                ViewUtils.goToNoInternetActivity(this, NoInternetActivity.class);
            } else {
                // Group bookings go straight to the group list, which receives the reference from
                // the form field.
                if (Utils.isGroup(olciPnrValidateResponse)) {
                    hideProgress();
                    callGroupCheckInScreen();
                } else {
                    // getNew is compared with the literal string true. A match takes the newer
                    // retrieve, boarding-pass and questionnaire chain; anything else, including
                    // null, takes the older check-in call. The progress lock stays on for both.
                    if ("true".equals(olciPnrValidateResponse.getNew())) {
                        checkPresenter.retrieveCheckinPnr();
                    } else {
                        callOldCheckin();
                    }

                }
            }
        } else {
            hideProgress();
            // The dialog is stored even while finishing but is only shown when the activity is not
            // finishing.
            errorDialog = new ErrorPopUpDialog(this, this, getResources().getString(R.string.validation_failed));
            if (!isFinishing()) {
                errorDialog.show();
            }
        }

    }

    private boolean isGroup(OlciValidatePnrResponse olciPnrValidateResponse) {
        return olciPnrValidateResponse != null && olciPnrValidateResponse.isGroup();
    }

    @Override
    public void showSuccess(CheckinResponse checkinResponse) {
        hideProgress();
        // Any remaining time containing a minus sign is treated as a closed window. The CMS expiry
        // text goes through showError(String), which shows it whole when it contains no double
        // quote.
        if (checkinResponse.getJourneyDetails().getRemainingTimeToCheckin().contains("-")) {
            showError(ViewUtils.getResourceValue("checkin_retrieve_pnr_olci_expired_error"));
        } else {
            callOldSelectPaxIntent(checkinResponse);
        }
    }

    private void callOldCheckin() {
        showProgress();
        checkinScroll.smoothScrollTo(0, 0);
        // The mode decides which older call runs: last-name mode sends the trimmed name, otherwise
        // airportKey from the picker is sent. Both send the trimmed reference.
        if (rbtnLastName.isChecked())
            oldCheckPresenter.callCheckinLastNme(bookingRefNo.getText().toString().trim(), checkInLastName.getText().toString().trim());
        else
            oldCheckPresenter.callCheckinAirport(bookingRefNo.getText().toString().trim(), airportKey);
    }

    @Override
    public void showError(String message, boolean isCmsKey) {
        hideProgress();
        // With isCmsKey, the message is a key resolved through ViewUtils.getOlciExceptionValue;
        // otherwise it is shown as given.
        if (isCmsKey)
            errorDialog = new ErrorPopUpDialog(this, this, ViewUtils.getOlciExceptionValue(message));
        else
            errorDialog = new ErrorPopUpDialog(this, this, message);

        if (!isFinishing()) {
            errorDialog.show();
        }
    }

    @Override
    public void showBoardingPass(CheckinBoardingPass checkinResponse) {
        hideProgress();
        // Stores the passes and chains straight into the questionnaire request.
        boardingPass = checkinResponse;
        callQuestinaireResponse();
    }

    @Override
    public void showQuestionaireSuccess(OlciQuestionaireResponse questionaireResponse) {
        hideProgress();
        // Keeps the questionnaire result for the select-pax intent, which is built immediately.
        questResponse = questionaireResponse;
        callSelectPaxIntent();
    }

    @Override
    public void showQuestionaireError() {
        hideProgress();
        // A questionnaire failure still opens select-pax, using whatever questResponse already
        // holds.
        callSelectPaxIntent();
    }

    @Override
    public void showRetrieveSuccess(OlciCheckinResponse checkinResponses) {
        hideProgress();
        // The window counts as closed when the remaining time contains a minus sign. A null
        // response or null time skips that check: the value is stored and the boarding-pass
        // request is sent with the lock on again.
        if (checkinResponses != null && checkinResponses.getRemainingTimeToCheckin() != null && checkinResponses.getRemainingTimeToCheckin().contains("-")) {
            showError(ViewUtils.getResourceValue("Olci_window_closed"));
        } else {
            olciCheckinResponse = checkinResponses;
            showProgress();
            checkPresenter.getBoardingPasses();
        }


    }

    @Override
    public void onListItemClicked(Object data, Object intentData) {
        if (managePresenter != null) {
            // The item data must be a BookingDetails or the cast throws. managePresenter is always
            // set in onCreate, so the guard passes once the activity is created.
            BookingDetails bookingDetails = (BookingDetails) data;
            showProgress();
            callRetrievePnrApi(bookingDetails);
        }
    }

    @Override
    public void onListItemLongClicked(Object data, Object intentData) {
        //no need
    }

    @Override
    public void onErrorOkButtonClicked() {
        // Relies on errorDialog holding the dialog that called back, which every path showing an
        // ErrorPopUpDialog with this listener ensures.
        errorDialog.dismiss();
    }

    private Bundle getCheckinEventBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("option", rbtnLastName.isChecked() ? checkInLastName.getText().toString().trim() : airportKey);
        return bundle;
    }

    private void logCheckinByFlightEvent() {
        // The Handler uses the calling thread's looper to defer the work past the current
        // callback, and the new thread then keeps logEvent off that thread. The event carries an
        // empty bundle, and failures are only printed.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                new Thread() {
                    @Override
                    public void run() {
                        try {
                            logEvent("checkin_by_booking_reference", new Bundle());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }.start();
            }
        });
    }

    public void upComingTrips() {
        // Called from checkUser for signed-in users only.
        callMyBookingsApi();
    }

    @Override
    public void getUpComingBookingList(List<BookingDetails> bookingListDetails) {
    }

    @Override
    public void onMyBookingsSuccess(MyBookingResponse myBookingResponse) {
        hideProgress();
        // An empty or missing details list hides the bookings section. Otherwise the full list is
        // stored and filtered in setUpViewPager, which may still hide the section when no flight
        // is upcoming.
        if (myBookingResponse != null && myBookingResponse.getDetails() != null && !myBookingResponse.getDetails().isEmpty()) {
            showViews();
            bookingResponse = myBookingResponse;
            setBookingList(myBookingResponse.getDetails());
        } else {
            hideViews();
        }
    }

    private void callGroupCheckInScreen() {
        Intent checkin = new Intent(this, OLCIGroupPNRListActivity.class);
        // Passes the reference text untrimmed, unlike the validation calls, which trim it.
        checkin.putExtra("check_in_booking_reference", bookingRefNo.getText().toString());
        startActivity(checkin);
    }


    private void callRetrievePnrApi(BookingDetails bookingDetails) {
        // Needs at least one passenger with a non-null first entry. The booking's confirmation
        // number and that passenger's last name form the manage init request; otherwise no request
        // is sent.
        if (bookingDetails != null && !CollectionUtil.isNullOrEmpty(bookingDetails.getPaxDetails()) && bookingDetails.getPaxDetails().get(0) != null) {
            String pnr = bookingDetails.getConfirmationNum();
            String lastname = bookingDetails.getPaxDetails().get(0).getLastName();
            if (managePresenter != null) {
                managePresenter.retrievePNR(managePresenter.getInitRequestFor(pnr, lastname));
            }
        }
    }

    @Override
    public void onRetrievePNRSuccess(RetrievePnrResponse retrievePnrResponse) {
        hideProgress();
        // A successful retrieval leads to the modify screen or, with no PNR information, to the
        // general error.
        handleNavigationToModify(retrievePnrResponse);
    }

    @Override
    public void onRetrievePNRFailure(AlviRenError error) {
        hideProgress();
        // Failures share the CMS-key lookup that onInitFailure also uses.
        handleError(error);

    }

    private void dismissErrorDialog() {
        try {
            // Only a dialog that is currently showing is dismissed, and any exception while
            // dismissing is dropped.
            if (errorDialog != null && errorDialog.isShowing()) {
                errorDialog.dismiss();
            }
        } catch (Exception ignored) {

        }
    }

    private void handleError(AlviRenError error) {
        // A CMS key in the error details picks its text through ViewUtils.getExceptionValue. A
        // null error, null details or an empty key falls back to the general error text.
        if (error != null && error.getErrorDetails() != null && !TextUtils.isEmpty(error.getErrorDetails().getCmsKey())) {
            showErrorDialogWithMessage(ViewUtils.getExceptionValue(error.getErrorDetails().getCmsKey()));
        } else {
            showErrorDialogWithMessage(getResourceValueOf("Alert_flight_general_error"));
        }
    }

    private void handleNavigationToModify(RetrievePnrResponse retrievePnrResponse) {
        // A missing response or missing PNR information shows the general error. Otherwise the
        // whole response goes to ModifyActivity as a Parcelable extra.
        if (retrievePnrResponse == null || retrievePnrResponse.getPnrInformation() == null) {
            showErrorDialogWithMessage(getResourceValueOf("Alert_flight_general_error"));
        } else {
            try {
                final Intent modifyIntent = new Intent(this, ModifyActivity.class);
                modifyIntent.putExtra("extra_retrieve_pnr_response", (Parcelable) retrievePnrResponse);
                startActivity(modifyIntent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onInitSuccess(String firstName) {

    }

    @Override
    public void onInitFailure(AlviRenError error) {
        hideProgress();
        // Only the exact key OLCI_REDIRECT opens the cancel-check-in popup; every other failure
        // goes through handleError.
        if (error != null && error.getErrorDetails() != null && !TextUtils.isEmpty(error.getErrorDetails().getCmsKey()) && error.getErrorDetails().getCmsKey().equals("OLCI_REDIRECT")) {
            showPopupForCancelCheckIn();
        } else {
            handleError(error);
        }

    }

    @Override
    public void onMyBookingsError(AlviRenError error) {

    }

    private void showViews() {
        // These four views make up the bookings section and always change visibility together.
        recyclerviewPassenger.setVisibility(View.VISIBLE);
        checkInMsgs.setVisibility(View.VISIBLE);
        btnViewBookings.setVisibility(View.VISIBLE);
        lnrBtn.setVisibility(View.VISIBLE);
    }

    private void hideViews() {
        recyclerviewPassenger.setVisibility(View.GONE);
        checkInMsgs.setVisibility(View.GONE);
        btnViewBookings.setVisibility(View.GONE);
        lnrBtn.setVisibility(View.GONE);
    }

    private void setBookingList(List<BookingDetails> bookingList) {
        // Stores the full list first, because setUpViewPager reads bookingDetailsList rather than
        // a parameter.
        bookingDetailsList = bookingList;
        setUpViewPager();
    }

    private void setUpViewPager() {
        // The presenter picks the upcoming flights from the full list; with none, the section is
        // hidden.
        List<BookingDetails> list = checkPresenter.getUpcomingFlights(bookingDetailsList);
        if (!CollectionUtil.isNullOrEmpty(list)) {
            showViews();
            pagerAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager());
            pagerAdapter.addFragment(getFragment(list, true), upComingFlights);
            myBookingVP.setAdapter(pagerAdapter);
            myBookingTL.setupWithViewPager(myBookingVP);
            // Only i = 1 and i = 2 assign a height, so it is capped at two rows. One flight gives
            // 1 × 350 = 350 px, and two or more give 2 × 350 = 700 px.
            for (int i = 1; i <= list.size(); i++) {
                if (i == 1 || i == 2) {
                    myBookingVP.getLayoutParams().height = i * 350;
                }
            }
        } else {
            hideViews();
        }
    }

    private void showPopupForCancelCheckIn() {
        // Confirming closes the popup and runs callCheckin with whatever the form fields currently
        // hold. Closing only dismisses it.
        cancelCheckInManagePopup = new CancelCheckInManagePopup(this, new CancelCheckInManagePopup.CancelCheckInDialogCloseListener() {
            @Override
            public void onCancelCheckoutClick() {
                cancelCheckInManagePopup.cancel();
                callCheckin();
            }

            @Override
            public void onCloseDialog() {
                cancelCheckInManagePopup.cancel();
            }
        });
        cancelCheckInManagePopup.show();
    }

    public void setVectorDrawables(){
        try {
            // A failure to load either drawable is ignored, and the views keep what the layout
            // gave them.
            btnViewBookings.setCompoundDrawablesWithIntrinsicBounds(null, null, getVectorDrawable(R.drawable.svg_arrow_right), null);
            btnCheckIn.setBackground(getVectorDrawable(R.drawable.orange_rectangle_button));
        }catch (Exception ignored){}
    }
}
