/*
 * Base activity that puts each subclass screen inside a shared layout with a transparent toolbar
 * and a navigation drawer on the end side. setContentView inflates the shared layout, binds its
 * views with ButterKnife, inflates the subclass layout into the content frame, and then sets up
 * the drawer for either a guest or a signed-in user. A drawer item click only records a pending
 * item code in clickedNavDrawerItem and closes the drawer; the drawer's close callback then does
 * the navigation and clears the code. It also implements UserNotificationView and builds a
 * notification presenter, but its view callbacks have empty bodies.
 */
package com.alviren.booking.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Parcelable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.appcompat.content.res.AppCompatResources;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alviren.booking.AlviRenApp;
import com.alviren.booking.R;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.models.BookingDetails;
import com.alviren.booking.api.requests.UserNotificationRequest;
import com.alviren.booking.api.responses.CheckinResponse;
import com.alviren.booking.api.responses.MyBookingResponse;
import com.alviren.booking.api.responses.RetrievePnrResponse;
import com.alviren.booking.api.responses.SavedCardsResponse;
import com.alviren.booking.api.responses.UserNotificationResponse;
import com.alviren.booking.preferences.AlviRenPreferenceManager;
import com.alviren.booking.ui.flightsearch.destination.view.OriginDestinationActivity;
import com.alviren.booking.ui.flightstatus.FlightStatusActivity;
import com.alviren.booking.ui.home.view.HomeActivity;
import com.alviren.booking.ui.listeners.VectorDrawableInterface;
import com.alviren.booking.ui.notification.presenter.NotificationPresenterImpl;
import com.alviren.booking.ui.notification.view.NotificationListingActivity;
import com.alviren.booking.ui.notification.view.UserNotificationView;
import com.alviren.booking.ui.olci.olcilanding.view.OlciActivity;
import com.alviren.booking.ui.profile.bookings.views.MyBookingActivity;
import com.alviren.booking.ui.profile.landing.views.ProfileLandingActivity;
import com.alviren.booking.ui.user.login.view.LoginActivity;
import com.alviren.booking.utils.FileUtils;
import com.alviren.booking.utils.ViewUtils;
import com.google.firebase.iid.FirebaseInstanceId;

import java.util.ArrayList;
import java.util.List;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class BaseNavDrawerTransparentActivity extends BaseNavDrawerActivity implements VectorDrawableInterface, UserNotificationView {
    @BindView(R.id.drawer_layout)
    DrawerLayout drawer;

    @BindView(R.id.checkInTV)
    TextView checkInTV;
    @BindView(R.id.bookTV)
    TextView bookTV;
    @BindView(R.id.flightStatusTV)
    TextView flightStatusTV;
    @BindView(R.id.myBookingsTV)
    TextView myBookingsTV;
    @BindView(R.id.activity_content)
    FrameLayout activityContainer;
    @BindView(R.id.logoutBtn)
    Button logoutBtn;
    @BindView(R.id.userDetailsRL)
    RelativeLayout userDetailsRL;
    @BindView(R.id.loginSignUpLL)
    LinearLayout loginSignUpLL;
    @BindView(R.id.drawerBtn)
    LinearLayout drawerBtn;
    @BindView(R.id.drawerImgBtn)
    ImageButton drawerImgBtn;
    @BindView(R.id.toolbarParentRL)
    RelativeLayout toolbarParentRL;
    @BindView(R.id.homeTV)
    TextView homeTV;
    @BindView(R.id.userName)
    TextView tvUserName;
    @BindView(R.id.userPhone)
    TextView userPhone;
    @BindView(R.id.profileImageTV)
    TextView profileImageTV;


    private BaseNavDrawerTransparentActivity.NavigationDrawerItemClickListener navigationDrawerItemClickListener;
    private BaseNavDrawerTransparentActivity.ToolbarItemClickListener toolbarItemClickListener;
    private BaseNavDrawerTransparentActivity.ContentVIewInflationListener contentVIewInflationListener;
    /**
     * Pending drawer action, where -1 means none. No switch case matches -1, so a close with no
     * selection does nothing. Each close resets the value to -1, so a recorded action runs only
     * once.
     */
    private int clickedNavDrawerItem = -1;
    /**
     * Private codes used only as switch keys in doActionAfterDrawerClosed. The values only need to
     * be distinct.
     */
    private static final int NAV_DRAWER_CLICK_LOGIN = 0;
    private static final int NAV_DRAWER_CLICK_REGISTER = 1;
    private static final int NAV_DRAWER_CLICK_HOME = 2;
    private static final int NAV_DRAWER_CLICK_BOOK = 3;
    private static final int NAV_DRAWER_CLICK_MY_BOOKINGS = 4;
    private static final int NAV_DRAWER_CLICK_PROFILE = 5;
    private static final int NAV_DRAWER_CLICK_CHECKIN = 6;
    private static final int NAV_DRAWER_CLICK_FLIGHTSTATUS = 7;
    private static final int NAV_DRAWER_CLICK_MY_PROFILE = 8;
    private static final int NAV_DRAWER_CLICK_NOTIFICATION = 9;
    private NotificationPresenterImpl presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is created after super.onCreate, with this activity as its view, so
        // fetchNotification can only work after onCreate has run.
        presenter = new NotificationPresenterImpl(this);
    }

    /**
     * Asks the presenter for the first page of in-app notifications: 10 unread items from offset
     * 0, sorted by id descending, sent to this device's Firebase instance token.
     */
    private void fetchNotification() {
        AlviRenPreferenceManager.getInstance();
        String target = FirebaseInstanceId.getInstance().getToken();
        UserNotificationRequest notificationRequest= new UserNotificationRequest();
        notificationRequest.setChannelType("IN_APP_NOTIFICATION");
        notificationRequest.setLimit(10);
        notificationRequest.setOffset(0);
        notificationRequest.setSortColumn("id");
        // The sort direction goes in as the string "true", while unread takes a real boolean,
        // matching the request's setter types.
        notificationRequest.setSortDescending("true");
        notificationRequest.setTarget(target);
        notificationRequest.setUnread(true);
        presenter.getUserNotifications(notificationRequest);
    }

    interface ToolbarItemClickListener{
        void onUpButtonClicked();
    }

    /**
     * Lets a subclass look up its own views in the full drawer layout once that layout is
     * inflated.
     */
    public interface ContentVIewInflationListener{
        void findViews(DrawerLayout contentView);
    }
    interface NavigationDrawerItemClickListener{

    }

    @Override
    public void setContentView(int layoutResID) {
        DrawerLayout fullView = (DrawerLayout) getLayoutInflater().inflate(R.layout.activity_base_nav_drawer_transparent, null);
        // Binding must happen before the next inflate, because activityContainer is a ButterKnife
        // field and is null until bind runs.
        ButterKnife.bind(this, fullView);
        getLayoutInflater().inflate(layoutResID, activityContainer, true);
        // This call passes a View, so it reaches the framework overload and does not recurse into
        // this method.
        setContentView(fullView);
        // The drawer setup below comes last because every step needs the bound views.
        setVectorDrawables();
        if (contentVIewInflationListener != null) {
            contentVIewInflationListener.findViews(fullView);
        }
        setUpViews();
        setUserDetails();
    }

    /**
     * Shows either the user details block or the login/sign-up block, depending on guest state. It
     * runs again on each drawer open, so a login or logout made meanwhile shows up.
     */
    private void setUpViews() {
        toolbarParentRL.setBackgroundResource(R.color.transparent);
        boolean isGuest = AlviRenApp.getInstance().isGusetUser();
        userDetailsRL.setVisibility(isGuest ? View.GONE : View.VISIBLE);
        loginSignUpLL.setVisibility(isGuest ? View.VISIBLE : View.GONE);
        drawerImgBtn.setOnClickListener(getDrawerClickListener());
        // setDrawerListener keeps a single listener, so each call replaces the previous one
        // instead of adding another.
        drawer.setDrawerListener(getDrawerListener());
    }

    /**
     * Fills the header only for signed-in users. For example, a first name starting with S and a
     * last name starting with R give the initials "SR". The initials use charAt(0), so both names
     * must be non-empty.
     */
    private void setUserDetails() {
        if(!AlviRenApp.getInstance().isGusetUser()) {
            tvUserName.setText(String.format("%s %s", AlviRenPreferenceManager.getInstance().getFirstName(), AlviRenPreferenceManager.getInstance().getLastName()));
            // The second line shows the member id, then the tier's display text in parentheses,
            // resolved through ViewUtils.getResourceValue.
            userPhone.setText(String.format("%s (%s)", AlviRenPreferenceManager.getInstance().getMemberId(), ViewUtils.getResourceValue(AlviRenPreferenceManager.getInstance().getTierName())));
            profileImageTV.setText(String.format("%s%s", AlviRenPreferenceManager.getInstance().getFirstName().charAt(0), AlviRenPreferenceManager.getInstance().getLastName().charAt(0)));
        }
    }

    /**
     * Opens or closes the drawer that slides in from the end edge, which is the right edge in
     * left-to-right layouts.
     */
    private View.OnClickListener getDrawerClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (drawer.isDrawerOpen(Gravity.END))
                    drawer.closeDrawer(Gravity.END);
                else drawer.openDrawer(Gravity.END);
            }
        };
    }

    /**
     * Only pre-Lollipop devices get the menu icon set here through AppCompatResources. On newer
     * devices the button keeps whatever background the layout gives it.
     */
    @Override
    public void setVectorDrawables() {
        if(isPreLollipop()){
            drawerImgBtn.setBackground(AppCompatResources.getDrawable(this, R.drawable.svg_navigation_menu_icon));
        }
    }



    private DrawerLayout.DrawerListener getDrawerListener() {
        return new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {
                // Refreshes the guest/user blocks and the header text every time the drawer opens.
                setUpViews();
                setUserDetails();
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                // Runs the recorded action only once the drawer has fully closed, so the next
                // screen starts after the close animation ends. It then clears the code.
                doActionAfterDrawerClosed(clickedNavDrawerItem);
                clickedNavDrawerItem = -1;
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        };
    }

    /**
     * Maps the pending code to a navigation. A code with no case, such as -1, matches nothing and
     * does nothing.
     */
    private void doActionAfterDrawerClosed(int clickedNavDrawerItem) {
        switch(clickedNavDrawerItem){

            case NAV_DRAWER_CLICK_LOGIN:
                navigateToLogin();
                break;
            case NAV_DRAWER_CLICK_REGISTER:
                navigateToRegister();
                break;
            case NAV_DRAWER_CLICK_HOME:
                navigateToHome();
                break;
            case NAV_DRAWER_CLICK_BOOK:
                navigateToBook();
                break;
            case NAV_DRAWER_CLICK_MY_BOOKINGS:
                // Guests are sent to login. Signed-in users get their bookings loaded on a
                // background thread before the list opens.
                if(! AlviRenApp.getInstance().isGusetUser()) {
                    // The empty String[] reaches doInBackground as its params and is cast back to
                    // String[]; loadBookings ignores it.
                    new BaseNavDrawerTransparentActivity.MyBookingsTask().execute(new String[0]);
                }
                else navigateToLogin();
                break;
            case NAV_DRAWER_CLICK_PROFILE:
                navigateToProfile();
                break;
            case NAV_DRAWER_CLICK_CHECKIN:
                navigateToCheckin();
                break;
            case NAV_DRAWER_CLICK_FLIGHTSTATUS:
                navigateToFlightStatus();
                break;
            case NAV_DRAWER_CLICK_MY_PROFILE:
                navigateToMyProfile();
                break;
            case NAV_DRAWER_CLICK_NOTIFICATION:
                navigateToNotification();
                break;
        }

    }

    private void navigateToCheckin() {
        Intent intent = new Intent(BaseNavDrawerTransparentActivity.this, OlciActivity.class);
        // With FLAG_ACTIVITY_CLEAR_TOP, if this screen is already in the task, the activities
        // above it are finished instead of a second copy being stacked.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
    private void navigateToFlightStatus() {
        Intent intent = new Intent(BaseNavDrawerTransparentActivity.this, FlightStatusActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    private void navigateToBook() {
        Intent intent = new Intent(this, OriginDestinationActivity.class);
        // Adding SINGLE_TOP means an instance already left on top is reused and receives
        // onNewIntent instead of being recreated.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    private void navigateToHome() {
        Intent intent = new Intent(this, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    private void navigateToLogin() {
        // Started with no flags, so LoginActivity goes on top of the current stack, with the extra
        // set to false.
        Intent loginIntent=new Intent(this, LoginActivity.class);
        loginIntent.putExtra("should_navigate_to_home",false);
        startActivity(loginIntent);
    }

    /**
     * Unlike navigateToProfile, this checks guest state first and sends guests to login.
     */
    private void navigateToMyProfile() {
        if( AlviRenApp.getInstance().isGusetUser()) {
            navigateToLogin();
        }
        else{
            navigateToProfile();
        }
    }

    /**
     * Has no guest check. Its drawer trigger, the user details block, is hidden for guests by
     * setUpViews.
     */
    private void navigateToProfile() {
        Intent intent = new Intent(BaseNavDrawerTransparentActivity.this, ProfileLandingActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
    private void navigateToNotification() {
        Intent intent = new Intent(BaseNavDrawerTransparentActivity.this, NotificationListingActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    private void navigateToRegister() {
        // Opens the same LoginActivity as navigateToLogin and differs only in the extra key it
        // passes.
        Intent rgisterIntent=new Intent(this, LoginActivity.class);
        rgisterIntent.putExtra("should_navigate_to_profile",false);
        startActivity(rgisterIntent);
    }

    @Override
    @OnClick(R.id.homeTV)
    public void onHomeClicked() {
        // Each drawer click handler only records its code and closes the drawer; the action
        // happens in onDrawerClosed. If the drawer is already closed, no close event follows, and
        // the code waits until the next close.
        clickedNavDrawerItem = NAV_DRAWER_CLICK_HOME;
        closeDrawer();
    }

    @Override
    @OnClick(R.id.bookTV)
    public void onBookClicked() {
        clickedNavDrawerItem = NAV_DRAWER_CLICK_BOOK;
        closeDrawer();
    }

    @Override
    @OnClick(R.id.checkInTV)
    public void onCheckinClicked() {
        clickedNavDrawerItem = NAV_DRAWER_CLICK_CHECKIN;
        closeDrawer();
    }

    @Override
    @OnClick(R.id.flightStatusTV)
    public void onFlightStatusClicked() {
        clickedNavDrawerItem = NAV_DRAWER_CLICK_FLIGHTSTATUS;
        closeDrawer();
    }

    @Override
    @OnClick(R.id.myBookingsTV)
    public void onMyBookingsClicked() {
        clickedNavDrawerItem = NAV_DRAWER_CLICK_MY_BOOKINGS;
        closeDrawer();
    }

    @Override
    @OnClick(R.id.logoutBtn)
    public void onLogoutButtonClicked() {
        // Logout acts at once rather than after the drawer closes. It clears stored preferences,
        // deletes the cached booking list file and starts LoginActivity.
        AlviRenPreferenceManager.getInstance().clearData();
        FileUtils.delete("fly_dubai_booking_list.rtf");
        Intent intent = new Intent(BaseNavDrawerTransparentActivity.this, LoginActivity.class);
        // CLEAR_TASK together with NEW_TASK starts login in a fresh task and removes every
        // activity of the old one, so back cannot return to signed-in screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    @OnClick(R.id.logInTV)
    public void onLoginButtonClicked() {
        clickedNavDrawerItem = NAV_DRAWER_CLICK_LOGIN;
        closeDrawer();
    }

    @Override
    @OnClick(R.id.signUpTV)
    public void onSignUpButtonClicked() {
        clickedNavDrawerItem = NAV_DRAWER_CLICK_REGISTER;
        closeDrawer();
    }


    @Override
    @OnClick(R.id.userDetailsRL)
    public void onProfileDetailsClicked() {
        clickedNavDrawerItem = NAV_DRAWER_CLICK_PROFILE;
        closeDrawer();
    }

    @Override
    @OnClick(R.id.myProfileTV)
    public void onMyProfileClicked() {
        clickedNavDrawerItem = NAV_DRAWER_CLICK_MY_PROFILE;
        closeDrawer();
    }

    @Override
    @OnClick(R.id.notificationIconBtn)
    public void onNotificationIconClicked() {
        clickedNavDrawerItem = NAV_DRAWER_CLICK_NOTIFICATION;
        closeDrawer();
    }

    @Override
    @OnClick(R.id.upButton)
    public void onUpButtonClicked(){
        // Passes the tap to toolbarItemClickListener when one is set; otherwise the tap does
        // nothing.
        if(toolbarItemClickListener != null){
            toolbarItemClickListener.onUpButtonClicked();
        }
    }
    /**
     * Also bound to cancelDrawerTV, so that view closes the drawer without setting a new pending
     * action.
     */
    @Override
    @OnClick(R.id.cancelDrawerTV)
    public void closeDrawer(){
        drawer.closeDrawer(Gravity.END);
    }

    @Override
    protected void attachBaseContext(Context base) {
        // Wraps the base context with Calligraphy, so views inflated from it get the fonts
        // Calligraphy is configured with.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(base));
    }

    /**
     * Raw AsyncTask. doInBackground reads the booking response held by AlviRenApp off the main
     * thread, and onPostExecute opens the bookings screen back on the main thread.
     */
    private class MyBookingsTask extends AsyncTask {

        /**
         * Starts as an empty ArrayList and is replaced only when the response has a non-empty
         * details list.
         */
        List<BookingDetails> bookings = new ArrayList<>();
        private String errorMessage;

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(Object[] params) {
            return loadBookings((String[]) params);
        }

        @Override
        protected void onPostExecute(Object result) {
            openBookings((String)result);
        }

        /**
         * Any exception is caught and its message is returned. openBookings ignores that message,
         * so the bookings screen opens in every case, with an empty list if loading failed or
         * found nothing.
         */
        protected String loadBookings(String... params) {
            try {
                MyBookingResponse response = AlviRenApp.getBookingDetailsResponse();
                if (response != null && response.getDetails() != null && !response.getDetails().isEmpty()) {
                    bookings = response.getDetails();
                }
            } catch (Exception e) {
                e.printStackTrace();
                errorMessage = e.getMessage();
            }
            return errorMessage;
        }

        protected void openBookings(String result) {
            navigateToMyBookings(bookings);
        }
    }

    private void navigateToMyBookings(List<BookingDetails> bookings) {
        Intent intent = new Intent(BaseNavDrawerTransparentActivity.this, MyBookingActivity.class);
        // The cast needs the list to be an ArrayList at runtime, as the task's default list is.
        // BookingDetails must be Parcelable to go into the extra.
        intent.putParcelableArrayListExtra("extra_my_bookings", (ArrayList<? extends Parcelable>) bookings);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer. Only when the drawer is closed does it leave the
        // screen.
        if (drawer.isDrawerOpen(Gravity.END))
            drawer.closeDrawer(Gravity.END);

        else super.onBackPressed();
    }

    /**
     * These view callbacks have empty bodies, so results reported to this activity change nothing
     * on screen unless a subclass overrides them.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void onUserGetNotificationApiSuccess(ArrayList<UserNotificationResponse>notificationResponseArrayList) {

    }
    @Override
    public void onUserGetNotificationApiError(AlviRenError error) {

    }

    @Override
    public void showSuccess(CheckinResponse checkinResponse) {

    }

    @Override
    public void onRetrievePnrSuccess(RetrievePnrResponse pnrResponse, Boolean isPnrCredentials) {

    }

    @Override
    public void onRetrievePnrError(AlviRenError error) {

    }

    @Override
    public void onSavedCardSuccess(SavedCardsResponse checkoutCardsResponse) {

    }

    @Override
    public void onSavedCardError(AlviRenError error) {

    }
}
