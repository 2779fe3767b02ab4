/*
 * Wraps each subclass layout in a navigation drawer that opens from the END edge, together with a
 * toolbar, a user header, a notification badge and a menu list. setContentView inflates the drawer
 * shell and binds its views. It then puts the subclass layout into the content frame and sets up
 * the menu, labels and listeners, so a subclass must register a content-view inflation listener
 * before calling it. Menu rows and header buttons mostly just record the chosen item and action
 * type and then close the drawer; the actual navigation runs in onDrawerClosed, which reads those
 * two fields and then resets them. The unread badge is filled from the notification presenter's
 * callbacks and from a local broadcast that is registered in onCreate and unregistered in
 * onDestroy.
 */
package com.alviren.booking.ui.activities;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alviren.booking.AlviRenApp;
import com.alviren.booking.R;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.models.BookingDetails;
import com.alviren.booking.api.requests.notification.NotificationReadStatusCountRequest;
import com.alviren.booking.api.responses.MenuItemsResponse;
import com.alviren.booking.app.notification.CloudMessagingUtil;
import com.alviren.booking.navigation.NavigationExtrasHelper;
import com.alviren.booking.preferences.AlviRenPreferenceManager;
import com.alviren.booking.ui.flightsearch.routeselection.RouteSelectionActivity;
import com.alviren.booking.ui.flightsearch.routeselection.constants.UISelection;
import com.alviren.booking.ui.flightstatusenhance.view.FlightStatusActivityNew;
import com.alviren.booking.ui.home.view.HomeActivity;
import com.alviren.booking.ui.home.view.menu.DrawerMenuItem;
import com.alviren.booking.ui.home.view.menu.MenuActionType;
import com.alviren.booking.ui.home.view.menu.adapters.MenuAdapter;
import com.alviren.booking.ui.home.view.menu.adapters.MenuItemViewClickListener;
import com.alviren.booking.ui.home.view.menu.model.AppMenu;
import com.alviren.booking.ui.notification.presenter.NotificationBasePresenterImpl;
import com.alviren.booking.ui.notification.presenter.interfaces.NotificationBasePresenter;
import com.alviren.booking.ui.notification.view.NotificationListingActivity;
import com.alviren.booking.ui.notification.view.interfaces.UserNotificationBaseView;
import com.alviren.booking.ui.offers.OffersActivity;
import com.alviren.booking.ui.olci.ifr.IFRBannerHelper;
import com.alviren.booking.ui.olci.ifr.model.InFlightRetail;
import com.alviren.booking.ui.olci.olcilanding.view.OlciActivity;
import com.alviren.booking.ui.profile.bookings.views.MyBookingActivity;
import com.alviren.booking.ui.profile.landing.views.ProfileLandingActivity;
import com.alviren.booking.ui.settings.SettingsActivity;
import com.alviren.booking.ui.user.login.view.SkywardsLoginActivity;
import com.alviren.booking.ui.user.register.view.RegisterActivity;
import com.alviren.booking.ui.views.ConfirmationPopUpDialog;
import com.alviren.booking.ui.views.ErrorPopUpDialog;
import com.alviren.booking.utils.AppConfig;
import com.alviren.booking.utils.FileUtils;
import com.alviren.booking.utils.Logger;
import com.alviren.booking.utils.NetworkUtils;
import com.alviren.booking.utils.NumberUtils;
import com.alviren.booking.utils.StringUtils;
import com.alviren.booking.utils.Utils;
import com.alviren.booking.utils.ViewUtils;
import com.alviren.booking.utils.collection.CollectionUtil;
import com.alviren.booking.utils.resource.AppResourceFile;
import com.alviren.booking.utils.taskcallback.Failure;
import com.alviren.booking.utils.taskcallback.FailureCode;
import com.alviren.booking.utils.taskcallback.TaskListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class BaseNavDrawerActivity extends BaseActivity implements UserNotificationBaseView {

    /**
     * Bundle key for saving the menu list in onSaveInstanceState and reading it back in
     * onRestoreInstanceState.
     */
    private static final String EXTRA_MENU_ITEMS_LIST = "extra_menu_items_list";

    public static final String EXTRA_MY_BOOKINGS = "extra_my_bookings";

    /**
     * Frame inside the drawer shell that receives the subclass layout during setContentView.
     */
    @BindView(R.id.activity_content)
    FrameLayout activityContainer;
    /**
     * Root of the shell; every open, close and state check here uses the END edge.
     */
    @BindView(R.id.drawer_layout)
    DrawerLayout drawer;
    @BindView(R.id.rvMenu)
    RecyclerView rvMenu;
    @BindView(R.id.toolbarParentRL)
    RelativeLayout toolbarParentRL;
    @BindView(R.id.drawerImgBtn)
    AppCompatImageButton drawerImgBtn;
    @BindView(R.id.drawerBtn)
    LinearLayout drawerBtn;
    @BindView(R.id.userDetailsRL)
    RelativeLayout userDetailsRL;
    @BindView(R.id.loginSignUpLL)
    LinearLayout loginSignUpLL;
    @BindView(R.id.userName)
    TextView tvUserName;
    @BindView(R.id.tvSkywardsID)
    TextView tvSkywardsID;
    @BindView(R.id.tvSkywardsMiles)
    TextView tvSkywardsMiles;
    @BindView(R.id.tvUserSkywardsMiles)
    TextView tvUserSkywardsMiles;
    @BindView(R.id.upBtn)
    AppCompatImageButton upBtn;
    @BindView(R.id.btn_login)
    Button btn_login;
    @BindView(R.id.btn_register)
    Button btn_register;
    @BindView(R.id.guestTV)
    TextView guestTV;
    @BindView(R.id.logoutBtn)
    Button logoutBtn;
    @BindView(R.id.profileImageTV)
    TextView profileImageTV;
    @BindView(R.id.notification_btn)
    ImageView notificationIV;
    @BindView(R.id.notif_count)
    TextView notificationCount;
    @BindView(R.id.menuItemsScrollView)
    NestedScrollView menuItemsScrollView;
    /**
     * Returned from getProgressLayout, and hidden again in onDestroy through hideProgress.
     */
    @BindView(R.id.progressBarRL)
    protected RelativeLayout progressBarRL;

    /**
     * Replaced in setMenuAdapter and onRestoreInstanceState; it is notified after expand flags
     * change in menuItemsList.
     */
    private MenuAdapter menuAdapter;

    /**
     * Action that onDrawerClosed performs. DEFAULT, and also null, fall back to navigating by the
     * link of menuItemClicked.
     */
    private MenuActionType menuActionType = MenuActionType.DEFAULT;

    private ToolbarItemClickListener toolbarItemClickListener;
    private ContentVIewInflationListener contentVIewInflationListener;

    private NavigationDrawerItemClickListener navigationDrawerItemClickListener;

    private ConfirmationPopUpDialog confirmationPopUpDialog;

    /**
     * Menu entry that was tapped last. It supplies the link, title, new-window flag and tracking
     * id that are used after the drawer closes. It is cleared on close, on confirmation cancel and
     * on error dismissal.
     */
    private MenuItemsResponse menuItemClicked;

    private ErrorPopUpDialog errorDialog;

    /**
     * The adapter holds this same list, so expand flags are changed here and then refreshAdapter
     * redraws the rows.
     */
    private List<MenuItemsResponse> menuItemsList;

    private ViewUtils viewUtils;

    /**
     * Created in onCreate; its results come back through onNotificationReadCountSuccess and
     * onNotificationReadCountFailure.
     */
    NotificationBasePresenter presenter;

    /**
     * Must be called before setContentView, which calls findViews on this listener with no null
     * check and would throw if it were missing.
     */
    protected void setContentViewInflationListener(ContentVIewInflationListener contentVIewInflationListener) {
        this.contentVIewInflationListener = contentVIewInflationListener;
    }

    /**
     * While no listener is set, the up button does nothing.
     */
    protected void setToolbarItemClickListener(ToolbarItemClickListener toolbarItemClickListener) {
        this.toolbarItemClickListener = toolbarItemClickListener;
    }

    /**
     * Receives the inflated drawer root after the shell becomes the content view, so a subclass
     * can look up its own views inside it.
     */
    public interface ContentVIewInflationListener {
        void findViews(DrawerLayout drawerLayout);
    }

    public interface ToolbarItemClickListener {
        void onUpButtonClicked();
    }

    interface NavigationDrawerItemClickListener {

    }

    /**
     * Handles local "notif_upd" broadcasts. A missing count extra reads as 0 and a null intent
     * passes null, and both of these hide the badge.
     */
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Integer count = null;
            if (intent != null) {
                count = intent.getIntExtra("extras_notification_count", 0);
            }
            setNotificationCountTextView(count);
        }
    };

    /**
     * An expand tap runs the accordion toggle. A row tap goes through handleMenuItemClick, which
     * decides between an error, a confirmation or closing the drawer.
     */
    MenuItemViewClickListener itemClickListener = new MenuItemViewClickListener() {

        @Override
        public void onExpandButtonClicked(MenuItemsResponse menuItem, int position) {
            doExpandButtonAction(position);
        }

        @Override
        public void onMenuItemViewClicked(View view, MenuItemsResponse itemsResponse, int position) {
            handleMenuItemClick(itemsResponse);
        }
    };

    /**
     * OK on the error dialog goes through dismissErrorDialog, which also drops the pending
     * selection.
     */
    ErrorPopUpDialog.ErrorPopUpDialogListener errorDialogListener = new ErrorPopUpDialog.ErrorPopUpDialogListener() {
        @Override
        public void onErrorOkButtonClicked() {
            dismissErrorDialog();
        }
    };

    /**
     * Refreshes the header and badge on every open, because login state and unread count can
     * change after setContentView first filled them.
     */
    DrawerLayout.DrawerListener drawerListener = new DrawerLayout.DrawerListener() {
        @Override
        public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

        }

        @Override
        public void onDrawerOpened(@NonNull View drawerView) {
            setUpViews();
            setUserDetails();
            fetchNotificationUnreadCount();
        }

        // Order matters here. The action reads menuActionType, so the type is reset to DEFAULT
        // only afterwards. Without that reset, the next close with no selection would repeat the
        // last navigation. menuItemClicked is cleared here as well.
        @Override
        public void onDrawerClosed(@NonNull View drawerView) {
            // Scroll position and expanded rows are reset before navigating, so the menu reopens
            // at the top with every row collapsed.
            resetScrollView();
            resetExpandedList();
            doActionAfterDrawerClosed();
            menuActionType = MenuActionType.DEFAULT;
            menuItemClicked = null;
        }

        @Override
        public void onDrawerStateChanged(int newState) {

        }
    };

    /**
     * Vertical, non-reversed list; setContentView sets this before setMenuAdapter attaches the
     * adapter.
     */
    private void initialize() {
        rvMenu.setLayoutManager(new LinearLayoutManager(BaseNavDrawerActivity.this,
                LinearLayoutManager.VERTICAL, false));
    }

    /**
     * Removes the stored navigation extras for the booking flow screens, listed by name. The HOME
     * and BOOK_FLIGHT actions call this before navigating; any failure is ignored.
     */
    private void deleteNavigationExtrasFiles() {
        try {
            NavigationExtrasHelper.delete("FARE_CONFIRMATION");
            NavigationExtrasHelper.delete("MULTI_CITY_SELECT_FARE");
            NavigationExtrasHelper.delete("FARE_LISTING");
            NavigationExtrasHelper.delete("FLIGHT_LISTING");
            NavigationExtrasHelper.delete("PAYMENT_CONFIRMATION");
        } catch (Exception exception) {

        }
    }

    /**
     * The field is nulled only when the dialog was showing, so a dialog that is built but not
     * shown stays referenced until it is replaced.
     */
    private void dismissConfirmationDialog() {

        try {
            if (confirmationPopUpDialog != null && confirmationPopUpDialog.isShowing()) {
                confirmationPopUpDialog.dismiss();
                confirmationPopUpDialog = null;
            }
        } catch (Exception e) {
            Logger.d(e.getMessage());
        }

    }

    /**
     * Dismissing a showing error dialog also forgets the clicked item and its action type, so a close after an error
     * navigates nowhere. Because showErrorDialog calls this first, showing a new error while one
     * is up also clears the selection.
     */
    private void dismissErrorDialog() {

        try {
            if (errorDialog != null && errorDialog.isShowing()) {
                errorDialog.dismiss();
                this.menuItemClicked = null;
                this.menuActionType = MenuActionType.DEFAULT;
            }
        } catch (Exception e) {

        }


    }

    /**
     * The network check comes first, so while offline every close, even one with no selection,
     * goes to the no-internet screen instead of running the action. Example: the Offers row sets
     * OFFERS, and the close then starts OffersActivity.
     */
    private void doActionAfterDrawerClosed() {

        if (!NetworkUtils.isNetworkAvailable(this)) {
            ViewUtils.goToNoInternetActivity(this, NoInternetActivity.class);
            return;
        }

        if (menuActionType == null) {
            handleNavigationBasedOnLink();
        } else {

            switch (menuActionType) {
                case HOME:
                    deleteNavigationExtrasFiles();
                    navigateToHome();
                    break;
                case BOOK_FLIGHT:
                    deleteNavigationExtrasFiles();
                    navigateToBook();
                    break;
                case CHECK_IN:
                    navigateToCheckin();
                    break;
                case FLIGHT_STATUS:
                    navigateToFlightStatus();
                    break;
                case COOKIE_CONSENT:
                    navigateToCookieConsent();
                    break;
                case FAQ:
                    navigateToFAQ();
                    break;
                case ESHOP:
                    navigateToInFlightRetail();
                    break;
                case MY_BOOKINGS:
                    // Guests are sent to login instead of the bookings screen.
                    if (AlviRenApp.getInstance().isGusetUser()) {
                        navigateToSkywardsLogin();
                    } else {
                        navigateToMyBookings(null);
                    }
                    break;
                case NOTIFICATION:
                    navigateToNotification();
                    break;
                // MY_PROFILE comes from the menu and PROFILE from the header; both end in
                // navigateToMyProfile, which sends guests to login.
                case MY_PROFILE:
                case PROFILE:
                    navigateToMyProfile();
                    break;
                case LOGIN:
                    navigateToSkywardsLogin();
                    break;
                case REGISTER:
                    navigateToRegister();
                    break;
                case SETTINGS:
                    navigateToSetting();
                    break;
                case OFFERS:
                    navigateToOffers();
                    break;
                // Any other action type, DEFAULT included, navigates by the clicked item's link;
                // with no item or no link nothing happens.
                default:
                    handleNavigationBasedOnLink();
                    break;
            }

        }
    }

    /**
     * Accordion rule: the tapped row flips and every other row collapses, so at most one row is
     * expanded. Example: with row 2 open, tapping 2 closes all rows and tapping 1 leaves only row
     * 1 open. A null list throws, and the exception is swallowed.
     */
    private void doExpandButtonAction(int position) {
        try {
            for (int index = 0; index < menuItemsList.size(); index++) {
                if (index == position) {
                    menuItemsList.get(index).setExpand(!menuItemsList.get(index).isExpand());
                } else {
                    menuItemsList.get(index).setExpand(false);
                }
            }
            refreshAdapter();
        } catch (Exception e) {

        }
    }

    /**
     * Gets the device token asynchronously. On success it asks the presenter for the unread in-app
     * count for that token, and the answer arrives through the onNotificationReadCount callbacks.
     * On failure the badge is left as it is, and only a Play Services outage gets extra handling.
     */
    private void fetchNotificationUnreadCount() {
        try {
            CloudMessagingUtil.fetchDeviceToken(new TaskListener<String>() {
                @Override
                public void onFailed(@NotNull Failure failure) {

                    Logger.d("fetchNotificationUnreadCount fetchDeviceToken ", failure.getMessage());

                    if (FailureCode.PLAY_SERVICE_UNAVAILABLE == failure.getCode()) {
                        CloudMessagingUtil.handlePlayServiceUnavailable(getString(R.string.fcm_failure_google_play_services_unavailable));
                    }
                }

                @Override
                public void onSuccess(String response) {
                    NotificationReadStatusCountRequest request = new NotificationReadStatusCountRequest();
                    request.setUnread(Boolean.TRUE);
                    request.setChannelType("IN_APP_NOTIFICATION");
                    request.setTarget(response);
                    if (presenter != null) {
                        presenter.getUnreadNotificationCount(request);
                    }

                }
            });


        } catch (Exception e) {

        }
    }

    /**
     * Positive closes the drawer with the item's tracking id, so the recorded action runs on
     * close. Negative clears the selection and action type, so the later close navigates nowhere.
     */
    private ConfirmationPopUpDialog.ConfirmationPopUpDialogListener getConfirmationPopupListener() {
        return new ConfirmationPopUpDialog.ConfirmationPopUpDialogListener() {
            @Override
            public void onActionPositive(Dialog dialog) {
                dismissConfirmationDialog();
                onOkButtonClicked();
            }

            @Override
            public void onActionNegative(Dialog dialog) {
                if (!isFinishing()) {
                    dismissConfirmationDialog();
                    menuItemClicked = null;
                    menuActionType = MenuActionType.DEFAULT;
                }
            }
        };
    }

    /**
     * Toggles the drawer: an open drawer is closed with no item name, and a closed drawer is
     * opened.
     */
    private View.OnClickListener getDrawerClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (drawer.isDrawerOpen(GravityCompat.END)) {
                    closeDrawer("");
                } else {
                    openDrawer();
                }
            }
        };
    }

    /**
     * Looks up the tag under key + "_tag". A blank tag, the literal text "null", or a value equal
     * to the lookup key itself becomes an empty tag. Example: for "Menu_Home" the lookup key is
     * "Menu_Home_tag", and if that same text comes back the tag is "".
     */
    private AppMenu getMenuItemForKey(DrawerMenuItem menuItem, String key) {

        String menuItemTagKey = key + "_tag";
        String menuItemTag = getResourceValueOf(menuItemTagKey);

        menuItemTag = StringUtils.isNullOrEmptyWhileTrim(menuItemTag)
                || "null".equalsIgnoreCase(menuItemTag.trim())
                || menuItemTagKey.equals(menuItemTag) ? "" : menuItemTag;

        return new AppMenu(menuItem, getResourceValueOf(key), menuItemTag);
    }

    /**
     * Builds 15 entries in a fixed order from resource keys. An exception partway returns only the
     * entries added before it.
     */
    private List<AppMenu> getMenuItems() {

        List<AppMenu> menuItemList = new ArrayList<>();

        try {

            menuItemList.add(getMenuItemForKey(DrawerMenuItem.HOME, "Menu_Home"));
            menuItemList.add(getMenuItemForKey(DrawerMenuItem.BOOK_FLIGHT, "Menu_Book"));
            menuItemList.add(getMenuItemForKey(DrawerMenuItem.BOOK_HOTEL, "Menu_Hotel"));
            menuItemList.add(getMenuItemForKey(DrawerMenuItem.BOOK_CAR, "Menu_Car"));
            menuItemList.add(getMenuItemForKey(DrawerMenuItem.CHECK_IN, "Menu_Checkin"));
            menuItemList.add(getMenuItemForKey(DrawerMenuItem.MY_BOOKINGS, "Menu_Trips"));
            menuItemList.add(getMenuItemForKey(DrawerMenuItem.MY_PROFILE, "Menu_MyProfile"));
            menuItemList.add(getMenuItemForKey(DrawerMenuItem.FLIGHT_STATUS, "Menu_FlightStatus"));
            menuItemList.add(getMenuItemForKey(DrawerMenuItem.OFFERS, "Menu_Offer"));
            menuItemList.add(getMenuItemForKey(DrawerMenuItem.IN_FLIGHT_RETAIL, "Menu_in_flight_retail"));
            menuItemList.add(getMenuItemForKey(DrawerMenuItem.REWARDS, "SKY_Menu_Open"));
            menuItemList.add(getMenuItemForKey(DrawerMenuItem.OPERATIONAL_UPDATES, "Menu_Operational_Updates"));
            menuItemList.add(getMenuItemForKey(DrawerMenuItem.CONTACT_US, "Menu_Contact"));
            menuItemList.add(getMenuItemForKey(DrawerMenuItem.FAQ, "Menu_FAQ"));
            menuItemList.add(getMenuItemForKey(DrawerMenuItem.COOKIE_CONSENT, "Menu_Cookie_Consent"));

        } catch (Exception e) {

        }

        return menuItemList;
    }

    /**
     * Returns null for both a null and an empty app-wide list, so the adapter is given null in
     * either case.
     */
    private List<MenuItemsResponse> getMenuItemsList() {
        List<MenuItemsResponse> menuItemsList = AlviRenApp.getMenuItemsList();
        if (menuItemsList == null || CollectionUtil.isNullOrEmpty(menuItemsList)) {
            return null;
        } else {
            return menuItemsList;
        }
    }

    /**
     * An item whose link opens in a new window asks for confirmation first; any other item just
     * closes the drawer, and navigation follows in onDrawerClosed. Nothing happens without an
     * item.
     */
    private void handleDefaultMenuAction() {

        if (menuItemClicked != null) {

            // If the navigation is to external app
            if (menuItemClicked.getLink() != null && menuItemClicked.isNewWindow()) {
                showConfirmationPopup();
            } else {
                closeDrawer(menuItemClicked.getGtmId());
            }
        }
    }

    /**
     * A new-window link goes to the external browser through loadURI; any other link opens the
     * in-app web view with the item's title as the screen title.
     */
    private void handleNavigationBasedOnLink() {

        if (menuItemClicked != null && menuItemClicked.getLink() != null) {

            // If the navigation is to external app
            if (menuItemClicked.isNewWindow()) {
                loadURI(menuItemClicked.getLink());
            } else {
                // If navigation is to internal web view
                navigateToInAppWebViewActivity(menuItemClicked.getLink(),
                        menuItemClicked.getTitle());
            }
        }
    }

    private void initializeVariables() {
        presenter = new NotificationBasePresenterImpl(this);
    }

    /**
     * An empty URL shows the invalid-address error. A URL that no installed app can handle shows
     * the install-a-browser error. Any other failure shows the generic cannot-handle error.
     */
    private void loadURI(String url) {

        try {

            if (TextUtils.isEmpty(url)) {
                showErrorDialog(getString(R.string.error_msg_unable_to_open_invalid_address));
            } else {
                Utils.openBrowserLinkWithoutCatchingException(this, url);
            }

        } catch (ActivityNotFoundException anfe) {
            showErrorDialog(getString(R.string.exception_msg_please_install_browser));
            Logger.d("BaseNavDrawerActivity", "loadURI() Activity not found to open the URI --> " + url);
        } catch (Exception e) {
            showErrorDialog(getString(R.string.cannot_handle_the_request));
            Logger.d("BaseNavDrawerActivity", "loadURI() cannot open URI --> " + url);
            e.printStackTrace();
        }

    }

    /**
     * Sends the analytics event on a new background thread, with the item name under "option".
     */
    private void logAppsFlyerNavigationClickEvent(String itemName) {
        try {
            new Thread(() -> {
                Map<String, Object> eventValue = new HashMap<>();
                eventValue.put("option", itemName);
                logAppsFlyerEvent("af_side_menu", eventValue);
            }).start();
        } catch (Exception ex) {
            Logger.e(ex.getMessage());
        }
    }

    /**
     * Posts to a Handler on the calling thread's looper, which then starts a worker thread. The
     * option value is "title | label". Example: "open | Login", or "close | " when closeDrawer is
     * given an empty name.
     */
    private void logNavigationClickEvent(String title, String label) {

        new Handler().post(new Runnable() {
            @Override
            public void run() {
                new Thread() {
                    @Override
                    public void run() {
                        try {
                            Bundle bundle = new Bundle();
                            bundle.putString("option", title + " | " + label);
                            logEvent("side_menu", bundle);
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                    }
                }.start();
            }
        });

    }

    /**
     * Opens route selection at the origin step and clears any activities above an existing
     * instance.
     */
    private void navigateToBook() {

        Intent intent = new Intent(this, RouteSelectionActivity.class);
        intent.putExtra("route_ui_selection", UISelection.ORIGIN);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityWithIntent(intent);
    }

    private void navigateToBookACar() {
        Intent intent = new Intent(this, InAppWebViewActivity.class);
        intent.putExtra("key_web_url", "https://cars.cartrawler.com/sampleair/en/?clientId=YOUR_CLIENT_ID");
        intent.putExtra("key_screen_title", getResourceValueOf("Menu_Car"));
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityWithIntent(intent);
    }

    private void navigateToBookAHotel() {
        Intent intent = new Intent(this, BookAHotelActiivty.class);
        intent.putExtra("bookAHotelUrl", "https://sp.booking.com/index.html?aid=YOUR_AFFILIATE_ID&label=fd-mobsidebar-link");
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityWithIntent(intent);
    }

    private void navigateToCheckin() {
        Intent intent = new Intent(this, OlciActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityWithIntent(intent);
    }

    /**
     * Passes AppConfig.FAQ_URL, or a fixed address when it is empty; navigateToFAQ uses the same
     * fallback.
     */
    private void navigateToCookieConsent() {
        Intent intent = new Intent(this, CookieConsentActivity.class);
        intent.putExtra("FAQ_URL", TextUtils.isEmpty(AppConfig.FAQ_URL) ? "https://www.sampleair.example/en/contact/faq"
                : AppConfig.FAQ_URL);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityWithIntent(intent);
    }

    private void navigateToFAQ() {
        Intent intent = new Intent(this, FAQActivity.class);
        intent.putExtra("FAQ_URL", TextUtils.isEmpty(AppConfig.FAQ_URL) ? "https://www.sampleair.example/en/contact/faq"
                : AppConfig.FAQ_URL);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityWithIntent(intent);
    }

    private void navigateToFlightStatus() {

        Intent intent = new Intent(this, FlightStatusActivityNew.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityWithIntent(intent);
    }

    /**
     * CLEAR_TOP together with SINGLE_TOP brings an existing home instance forward and delivers the
     * intent to it, rather than creating a new instance.
     */
    private void navigateToHome() {
        Intent intent = new Intent(this, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivityWithIntent(intent);
    }

    private void navigateToInAppWebViewActivity(String url, String title) {
        Intent intent = new Intent(this, InAppWebViewActivity.class);
        intent.putExtra("key_web_url", url);
        intent.putExtra("key_screen_title", title);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityWithIntent(intent);
    }

    /**
     * Uses the banner details for the "menu" placement; when there are none, nothing opens.
     */
    private void navigateToInFlightRetail() {
        InFlightRetail inFlightRetail = IFRBannerHelper.getBannerDetailsForMenuAndOverview("menu");
        if (inFlightRetail != null) {
            loadURI(inFlightRetail.getPromotionURL());
        }
    }

    private void navigateToMyBookings(List<BookingDetails> bookingDetails) {
        Intent intent = new Intent(this, MyBookingActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityWithIntent(intent);
    }

    /**
     * Guests are sent to login; members go to the profile landing screen.
     */
    private void navigateToMyProfile() {
        boolean isGuestUser = AlviRenApp.getInstance().isGusetUser();

        if (isGuestUser) {
            navigateToSkywardsLogin();
        } else {
            navigateToProfile();
        }
    }

    private void navigateToNotification() {
        Intent intent = new Intent(this, NotificationListingActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityWithIntent(intent);

    }

    private void navigateToOffers() {
        Intent intent = new Intent(this, OffersActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityWithIntent(intent);
    }

    private void navigateToProfile() {
        Intent intent = new Intent(this, ProfileLandingActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityWithIntent(intent);
    }

    private void navigateToSetting() {
        Intent intent = new Intent(this, SettingsActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityWithIntent(intent);
    }

    /**
     * Reached only from the confirmation dialog's positive action; closing the drawer then runs
     * the recorded action.
     */
    private void onOkButtonClicked() {
        if (menuItemClicked != null) {
            closeDrawer(menuItemClicked.getGtmId());
        }
    }

    private void refreshAdapter() {
        if (menuAdapter != null) {
            menuAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Listens for "notif_upd" through LocalBroadcastManager; unregisterBroadcastReceiver in
     * onDestroy removes it.
     */
    private void registerBroadcastReceiver() {
        try {
            if (mMessageReceiver != null) {
                LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver,
                        new IntentFilter("notif_upd"));
            }
        } catch (Exception exception) {

        }
    }

    private void removeDrawerListener() {
        try {
            if (drawer != null && drawerListener != null) {
                drawer.removeDrawerListener(drawerListener);
            }
        } catch (Exception exception) {

        }
    }

    /**
     * Collapses every row and redraws only when the list has entries.
     */
    private void resetExpandedList() {
        try {
            if (!CollectionUtil.isNullOrEmpty(menuItemsList)) {
                for (MenuItemsResponse menuItem : menuItemsList) {
                    menuItem.setExpand(false);
                }
                refreshAdapter();
            }
        } catch (Exception e) {

        }
    }

    /**
     * Skipped while the activity is finishing.
     */
    private void resetScrollView() {
        if (menuItemsScrollView != null && !isFinishing()) {
            menuItemsScrollView.scrollTo(0, 0);
        }
    }

    /**
     * After each navigation started through startActivityWithIntent, tells local listeners that
     * the move came from the menu.
     */
    private void sendBroadcastNavigatedFromMenu() {
        try {
            Intent BFbroadcastIntent = new Intent("navigated_from_boarding_pass_screen_through_menu");
            LocalBroadcastManager.getInstance(this).sendBroadcast(BFbroadcastIntent);
        } catch (Exception ex) {
        }
    }

    /**
     * Header texts come from resource lookups by key rather than from string resources.
     */
    private void setCMSLabels() {
        logoutBtn.setText(getResourceValueOf("Open_logout"));
        btn_login.setText(getResourceValueOf("LOG_IN"));
        btn_register.setText(getResourceValueOf("Sign_Up"));
        guestTV.setText(getResourceValueOf("Menu_guest_text"));
        tvSkywardsMiles.setText(getResourceValueOf("Menu_skywards_miles_text"));
    }

    /**
     * A transparent scrim leaves the content behind the open drawer undimmed. This runs at setup
     * and again on every open through setUpViews.
     */
    private void setDrawerBackground() {
        drawer.setScrimColor(getResources().getColor(android.R.color.transparent));
    }

    /**
     * The toggle listener set here replaces the one ButterKnife attached to drawerBtn for
     * onNavIconClicked; both open or close the drawer in the same way.
     */
    private void setListeners() {
        drawer.addDrawerListener(drawerListener);
        drawerBtn.setOnClickListener(getDrawerClickListener());
        drawerImgBtn.setOnClickListener(getDrawerClickListener());
    }

    /**
     * The adapter is built on the same list instance held in menuItemsList, so in-place flag
     * changes appear after a refresh.
     */
    private void setMenuAdapter() {
        try {
            menuItemsList = getMenuItemsList();
            menuAdapter = new MenuAdapter(BaseNavDrawerActivity.this, menuItemsList);
            menuAdapter.addMenuItemViewClickListener(itemClickListener);
            rvMenu.setAdapter(menuAdapter);
        } catch (Exception e) {
            Logger.d("Exception while setting drawer menu adapter");
        }
    }

    /**
     * A positive count shows the number. Null, zero or a negative count writes "0" and hides the
     * badge. Example: 5 shows "5"; 0 hides it.
     */
    private void setNotificationCountTextView(Integer notificationCountValue) {

        try {
            if (notificationCountValue != null && notificationCountValue > 0) {
                notificationCount.setText(String.valueOf(notificationCountValue));
                notificationCount.setVisibility(View.VISIBLE);
            } else {
                notificationCount.setText(String.valueOf(0));
                notificationCount.setVisibility(View.GONE);
            }
        } catch (Exception e) {

        }

    }

    /**
     * Guests see the login and sign-up block; members see the user details block.
     */
    private void setUpViews() {

        setDrawerBackground();

        boolean isGusetUser = AlviRenApp.getInstance().isGusetUser();

        if (isGusetUser) {
            userDetailsRL.setVisibility(View.GONE);
            loginSignUpLL.setVisibility(View.VISIBLE);
        } else {
            userDetailsRL.setVisibility(View.VISIBLE);
            loginSignUpLL.setVisibility(View.GONE);
        }

    }

    /**
     * Guests keep whatever text was set before. Members get "first last", their member id, and
     * points formatted as a decimal, or "0" when points are empty.
     */
    private void setUserDetails() {

        if (!AlviRenApp.getInstance().isGusetUser()) {
            String fullName = String.format("%s %s", AlviRenPreferenceManager.getInstance().getFirstName(), AlviRenPreferenceManager.getInstance().getLastName());

            this.tvUserName.setText(fullName);
            this.tvSkywardsID.setText(AlviRenPreferenceManager.getInstance().getMemberId());
            this.tvUserSkywardsMiles.setText(StringUtils.isNullOrEmpty(AlviRenPreferenceManager.getInstance().getUserPoints()) ? "0" : NumberUtils.getDecimalFormattedValue(AlviRenPreferenceManager.getInstance().getUserPoints()));
        }

    }

    private void setVectorDrawables() {
        drawerImgBtn.setBackground(getVectorDrawable(R.drawable.svg_navigation_menu_icon));
        upBtn.setBackground(getVectorDrawable(R.drawable.svg_back_arrow_white));
        notificationIV.setBackground(getVectorDrawable(R.drawable.svg_notification_icon));
    }

    /**
     * Any exception while building or showing the dialog is swallowed, and the selection is left
     * as it is.
     */
    private void showConfirmationPopup() {

        try {
            showExternalNavigationConfirmDialog(getConfirmationPopupListener());
        } catch (Exception e) {

        }
    }

    /**
     * Closes any error dialog that is showing, which clears the selection, then shows the new one
     * unless the activity is finishing.
     */
    private void showErrorDialog(String errorMessage) {
        try {
            dismissErrorDialog();

            if (!isFinishing()) {
                errorDialog = new ErrorPopUpDialog(BaseNavDrawerActivity.this, errorDialogListener, errorMessage);
                errorDialog.show();
            }
        } catch (Exception e) {

        }
    }

    /**
     * Any previous confirmation dialog is closed first, so at most one is referenced. The new
     * dialog is built even when the activity is finishing, but it is not shown then.
     */
    private void showExternalNavigationConfirmDialog(ConfirmationPopUpDialog.ConfirmationPopUpDialogListener alertListener) {
        dismissConfirmationDialog();
        confirmationPopUpDialog = new ConfirmationPopUpDialog
                .Builder(this)
                .setTitle(getResourceValueOf("Alert_warning"))
                .setDescription(getResourceValueOf("Alert_outside_url_navigation"))
                .setActionListener(alertListener)
                .setActionOrder(ConfirmationPopUpDialog.ActionOrder.DEFAULT)
                .build();

        if (!isFinishing()) {
            confirmationPopUpDialog.show();
        }

    }

    /**
     * The menu navigations, login, register and logout go through here, so each one is followed by
     * the navigated-from-menu broadcast.
     */
    private void startActivityWithIntent(Intent intent) {
        startActivity(intent);
        sendBroadcastNavigatedFromMenu();
    }

    private void unregisterBroadcastReceiver() {
        try {
            if (mMessageReceiver != null) {
                LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
            }
        } catch (Exception exception) {

        }
    }

    /**
     * Stores an empty user id; failures are ignored.
     */
    protected void clearUserId() {
        try {
            getPreferenceManager().setUserId("");
        } catch (Exception exception) {
        }
    }

    protected void hideUpButton() {
        try {
            setUpButtonVisibility2(View.GONE);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    protected boolean isUpButtonVisible() {
        return upBtn != null && upBtn.getVisibility() == View.VISIBLE;
    }

    protected void navigateToSkywardsLogin() {
        Intent intent = new Intent(this, SkywardsLoginActivity.class);
        intent.putExtra("should_navigate_to_home", false);
        startActivityWithIntent(intent);
    }

    protected void navigateToRegister() {
        Intent intent = new Intent(this, RegisterActivity.class);
        intent.putExtra("should_navigate_to_profile", false);
        startActivityWithIntent(intent);
    }

    /**
     * Throws if called before setContentView has bound upBtn; that exception is caught and
     * printed.
     */
    protected void setUpButtonVisibility2(int visibility) {
        try {
            upBtn.setVisibility(visibility);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    protected void showUpButton() {
        try {
            setUpButtonVisibility2(View.VISIBLE);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Tapping outside the drawer clears the clicked item, so the close cannot navigate by link.
     */
    @OnClick(R.id.unactPartView)
    public void closeDrawer() {
        menuItemClicked = null;
        closeDrawer("");
    }

    @Override
    public ViewGroup getProgressLayout() {
        return progressBarRL;
    }

    protected String getResourceValueOf(String key) {
        return ViewUtils.getResourceValue(key);
    }

    /**
     * Records the item, logs it, and maps its key to an action type, with an empty key meaning
     * DEFAULT. Check-in, booking and flight status can be blocked by maintenance flags: then an
     * error shows and the drawer stays open, and dismissing the error clears the selection.
     * Example: the check-in row with blockCheckin set shows the check-in maintenance text.
     */
    public void handleMenuItemClick(MenuItemsResponse itemsResponse) {
        if (itemsResponse == null) {
            return;
        }

        menuItemClicked = itemsResponse;

        logAppsFlyerNavigationClickEvent(itemsResponse.getGtmId());
        logNavigationClickEvent("open", itemsResponse.getGtmId());

        if (!StringUtils.isNullOrEmpty(itemsResponse.getKey())) {
            menuActionType = MenuActionType.getInstanceOf(itemsResponse.getKey());
        } else {
            menuActionType = MenuActionType.DEFAULT;
        }

        // Handle restrictions if any for special menus
        if (menuActionType == null || menuItemClicked == null) {
            handleDefaultMenuAction();
            return;
        }

        switch (menuActionType) {
            case CHECK_IN:
                if (Utils.getBlockFlag("blockCheckin")) {
                    showErrorDialog(getResourceValueOf("olci_maintenance_text"));
                } else {
                    closeDrawer(itemsResponse.getGtmId());
                }
                break;
            case BOOK_FLIGHT:
                if (Utils.getBlockFlag("blockBooking")) {
                    showErrorDialog(getResourceValueOf("create_maintenance_text"));
                } else {
                    closeDrawer(itemsResponse.getGtmId());
                }
                break;
            case FLIGHT_STATUS:
                if (Utils.getBlockFlag("blockFlightStatus")) {
                    showErrorDialog(getResourceValueOf("flightStatus_maintenance_text"));
                } else {
                    closeDrawer(itemsResponse.getGtmId());
                }
                break;
            case ESHOP:
                // The retail row always asks for confirmation first; the positive action then
                // closes the drawer and the ESHOP action opens the promotion link.
                showConfirmationPopup();
                break;
            default:
                handleDefaultMenuAction();
                break;

        }
    }

    @OnClick(R.id.unactPartViewLL)
    public void lnrcloseDrawer() {
        this.menuItemClicked = null;
        closeDrawer("");
    }

    /**
     * While the drawer is open, back closes it with no selection instead of leaving the screen.
     */
    @Override
    public void onBackPressed() {

        if (drawer != null && drawer.isDrawerOpen(GravityCompat.END)) {
            menuItemClicked = null;
            closeDrawer("");
        } else {
            // handle back button
            super.onBackPressed();
        }
    }

    /**
     * The presenter and receiver are created here, so they exist when a setContentView called
     * after super.onCreate fetches the badge count.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initializeVariables();

        registerBroadcastReceiver();
    }

    /**
     * Detaches the receiver and drawer listener, drops the listener references, and closes the
     * error and confirmation dialogs and progress view.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterBroadcastReceiver();
        this.contentVIewInflationListener = null;
        this.toolbarItemClickListener = null;
        this.navigationDrawerItemClickListener = null;
        removeDrawerListener();
        dismissErrorDialog();
        dismissConfirmationDialog();
        hideProgress();
    }

    /**
     * Login, Notification, Profile Details, Settings and Register all follow one pattern: log the
     * tap, set a fixed action type, and close the drawer; onDrawerClosed then navigates.
     */
    @OnClick(R.id.btn_login)
    public void onLoginButtonClicked() {
        logAppsFlyerNavigationClickEvent("Login");
        logNavigationClickEvent("open", "Login");
        menuActionType = MenuActionType.LOGIN;
        closeDrawer("Login");
    }

    /**
     * Clears the stored user id, preference data and the cached bookings list, then starts home as
     * a new task with the back stack cleared and finishes this activity.
     */
    @OnClick(R.id.logoutBtn)
    public void onLogoutButtonClicked() {
        clearUserId();
        AlviRenPreferenceManager.getInstance().clearData();
        // clear the last seen my bookings list
        FileUtils.delete(AppResourceFile.BOOKING_LIST.getFileName());

        // navigate to home screen
        Intent intent = new Intent(this, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivityWithIntent(intent);
        finish();
    }

    @OnClick(R.id.drawerBtn)
    public void onNavIconClicked() {
        if (drawer.isDrawerOpen(GravityCompat.END)) {
            closeDrawer("");
        } else {
            openDrawer();
        }
    }

    @OnClick(R.id.notification_btn)
    public void onNotificationIconClicked() {
        logAppsFlyerNavigationClickEvent("Notification");
        logNavigationClickEvent("open", "Notification");
        menuActionType = MenuActionType.NOTIFICATION;
        closeDrawer("Notification");
    }

    /**
     * Resets the badge only while it has no text. Because setNotificationCountTextView always
     * writes text, this acts only before the first count has been shown, and after that a failure
     * keeps the last value.
     */
    @Override
    public void onNotificationReadCountFailure(AlviRenError error) {
        if (notificationCount.getText() == null || notificationCount.getText().toString().isEmpty()) {
            setNotificationCountTextView(null);
        }
    }

    @Override
    public void onNotificationReadCountSuccess(Integer count) {
        setNotificationCountTextView(count);
    }

    @OnClick(R.id.userDetailsLL)
    public void onProfileDetailsClicked() {
        logAppsFlyerNavigationClickEvent("Profile Details");
        logNavigationClickEvent("open", "Profile Details");
        menuActionType = MenuActionType.PROFILE;
        closeDrawer("Profile Details");
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        try {

            // Replaces menuItemsList and rebinds the adapter to it only when the key was saved; a
            // failure keeps the list built in setContentView.
            if (savedInstanceState.containsKey(EXTRA_MENU_ITEMS_LIST)) {
                menuItemsList = savedInstanceState.getParcelableArrayList(EXTRA_MENU_ITEMS_LIST);
                menuAdapter = new MenuAdapter(BaseNavDrawerActivity.this, menuItemsList);
                menuAdapter.addMenuItemViewClickListener(itemClickListener);
                rvMenu.setAdapter(menuAdapter);
            }
        } catch (Exception e) {

        }
    }

    /**
     * The list is written before super runs. The cast needs an ArrayList; otherwise the exception
     * is swallowed and nothing is saved under the key.
     */
    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {

        try {
            outState.putParcelableArrayList(EXTRA_MENU_ITEMS_LIST, (ArrayList<MenuItemsResponse>) menuItemsList);
        } catch (Exception e) {

        }

        super.onSaveInstanceState(outState);
    }

    @OnClick(R.id.setting_btn)
    public void onSettingIconClicked() {
        logAppsFlyerNavigationClickEvent("Settings");
        logNavigationClickEvent("open", "Settings");
        menuActionType = MenuActionType.SETTINGS;
        closeDrawer("Settings");

    }

    @OnClick(R.id.btn_register)
    public void onSignUpButtonClicked() {
        logAppsFlyerNavigationClickEvent("Register");
        logNavigationClickEvent("open", "Register");
        menuActionType = MenuActionType.REGISTER;
        closeDrawer("Register");
    }

    @OnClick(R.id.upBtn)
    public void onUpButtonClicked() {
        if (toolbarItemClickListener != null) {
            toolbarItemClickListener.onUpButtonClicked();
        }
    }

    public void openDrawer() {
        drawer.openDrawer(GravityCompat.END);
    }

    /**
     * The shell is inflated without a parent and bound first, so activityContainer exists when the
     * subclass layout is inflated into it. The shell then becomes the content view and the
     * subclass listener gets the root. The layout manager is set before the adapter, and the
     * drawer listener is added last.
     */
    @Override
    public void setContentView(int layoutResId) {

        DrawerLayout drawerLayout = (DrawerLayout) getLayoutInflater().inflate(R.layout.activity_base_nav_drawer, null);
        ButterKnife.bind(this, drawerLayout);

        getLayoutInflater().inflate(layoutResId, activityContainer, true);
        super.setContentView(drawerLayout);

        contentVIewInflationListener.findViews(drawerLayout);

        fetchNotificationUnreadCount();

        initialize();
        setVectorDrawables();
        setCMSLabels();
        setUpViews();
        setMenuAdapter();
        setListeners();
        setUserDetails();

    }

    /**
     * Makes the up button wrap its content, centred vertically at the start edge, with 20 pixels
     * of start padding.
     */
    public void setToolbarBackImage(int resource) {
        upBtn.setImageDrawable(getVectorDrawable(resource));
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        params.addRule(RelativeLayout.ALIGN_PARENT_START);
        upBtn.setPadding(20, 0, 0, 0);
        upBtn.setLayoutParams(params);
        upBtn.requestLayout();
    }

    public void setToolbarBackground(int resource) {
        toolbarParentRL.setBackgroundColor(ContextCompat.getColor(this, resource));
    }

    /**
     * The resource acts only as a switch: zero removes the background, and any other value
     * restores the standard menu icon.
     */
    public void setToolbarBreadCrumBackgroundImage(int resource) {
        if (resource == 0) {
            drawerImgBtn.setBackground(null);
        } else {
            drawerImgBtn.setBackground(getVectorDrawable(R.drawable.svg_navigation_menu_icon));
        }
    }

    public void setToolbarBreadCrumImage(int resource) {
        drawerImgBtn.setImageDrawable(getVectorDrawable(resource));
    }

    /**
     * Logs "close | itemName" and closes the END drawer; the navigation itself follows in the
     * listener's onDrawerClosed.
     */
    public void closeDrawer(String itemName) {
        logNavigationClickEvent("close", itemName);
        drawer.closeDrawer(GravityCompat.END);
    }

}
