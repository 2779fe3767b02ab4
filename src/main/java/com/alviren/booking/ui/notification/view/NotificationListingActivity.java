/*
 * Shows the user's in-app notifications as a paged list grouped by day, and turns a tapped
 * notification into an action: opening a link, an offer, a boarding pass, check-in, booking
 * management or a pay-now payment. Pages of ten are requested through the notification presenter
 * with the cached push token, and the unread count is fetched alongside, shown in the header and
 * broadcast locally. A tap marks the item read, looks up its event type in a stored JSON
 * configuration to choose the action, and starts a chain of presenter calls whose callbacks land
 * back here. Shared fields carry state from one callback to the next, such as the tapped
 * notification, the retrieved booking, the init request and the change id, so later steps rely on
 * earlier ones having set them.
 */
package com.alviren.booking.ui.notification.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.OnClick;

import com.alviren.booking.AlviRenApp;
import com.alviren.booking.R;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.helpers.URLHelper;
import com.alviren.booking.api.manage.factory.InstanceFactory;
import com.alviren.booking.api.manage.models.InitManageRequest;
import com.alviren.booking.api.manage.models.PNRChangeResponse;
import com.alviren.booking.api.manage.models.PNRInitResponse;
import com.alviren.booking.api.manage.pnr.modify.ManageItineraryPresenterImpl;
import com.alviren.booking.api.manage.pnr.modify.interfaces.ManageItineraryPresenter;
import com.alviren.booking.api.manage.pnr.modify.interfaces.ManageItineraryView;
import com.alviren.booking.api.models.CheckinBoardingPass;
import com.alviren.booking.api.models.ErrorResponse;
import com.alviren.booking.api.models.OlciValidatePnrResponse;
import com.alviren.booking.api.requests.notification.NotificationReadStatusCountRequest;
import com.alviren.booking.api.requests.notification.UserNotificationRequest;
import com.alviren.booking.api.responses.CheckinResponse;
import com.alviren.booking.api.responses.ContactLessBoardingPassResponse;
import com.alviren.booking.api.responses.OlciCheckinResponse;
import com.alviren.booking.api.responses.OlciQuestionaireResponse;
import com.alviren.booking.api.responses.RetrievePnrResponse;
import com.alviren.booking.api.responses.SavedCardsResponse;
import com.alviren.booking.api.responses.SelectExtrasResponse;
import com.alviren.booking.api.responses.notification.UserNotificationResponse;
import com.alviren.booking.app.notification.CloudMessagingUtil;
import com.alviren.booking.constants.AppScreen;
import com.alviren.booking.preferences.AlviRenPreferenceManager;
import com.alviren.booking.ui.activities.BaseNavDrawerActivity;
import com.alviren.booking.ui.activities.BaseToolbarActivity;
import com.alviren.booking.ui.activities.InAppWebViewActivity;
import com.alviren.booking.ui.checkin.selectpax.view.SelectPaxActivity;
import com.alviren.booking.ui.constants.APIFlow;
import com.alviren.booking.ui.epspayment.card.view.EPSSecurePageActivity;
import com.alviren.booking.ui.epspayment.landing.view.EPSPaymentActivity;
import com.alviren.booking.ui.flightsearch.routeselection.RouteSelectionActivity;
import com.alviren.booking.ui.flightstatusenhance.view.FlightStatusActivityNew;
import com.alviren.booking.ui.home.view.HomeActivity;
import com.alviren.booking.ui.modify.enterPnr.view.EnterPnrActivity;
import com.alviren.booking.ui.modify.retrievePnr.view.ModifyActivity;
import com.alviren.booking.ui.notification.adapters.NotificationListAdapter;
import com.alviren.booking.ui.notification.enums.NotificationActionType;
import com.alviren.booking.ui.notification.presenter.NotificationPresenterImpl;
import com.alviren.booking.ui.notification.presenter.NotificationServicePresenterImpl;
import com.alviren.booking.ui.notification.presenter.interfaces.NotificationServicePresenter;
import com.alviren.booking.ui.notification.view.interfaces.UserNotificationView;
import com.alviren.booking.ui.offers.OffersActivity;
import com.alviren.booking.ui.offers.view.interfaces.OfferDetailsActivity;
import com.alviren.booking.ui.olci.group.view.OLCIGroupPNRListActivity;
import com.alviren.booking.ui.olci.olcilanding.view.OlciActivity;
import com.alviren.booking.ui.olci.olciselectpax.view.OlciSelectPaxActivity;
import com.alviren.booking.ui.user.login.view.SkywardsLoginActivity;
import com.alviren.booking.ui.user.register.view.RegisterActivity;
import com.alviren.booking.ui.views.CancelCheckInManagePopup;
import com.alviren.booking.ui.views.ErrorPopUpDialog;
import com.alviren.booking.utils.AppConfig;
import com.alviren.booking.utils.FileUtils;
import com.alviren.booking.utils.Logger;
import com.alviren.booking.utils.NotificationUtils;
import com.alviren.booking.utils.StringUtils;
import com.alviren.booking.utils.Utils;
import com.alviren.booking.utils.ViewUtils;
import com.alviren.booking.utils.collection.CollectionUtil;
import com.alviren.booking.utils.resource.MasterResourceFile;
import com.alviren.booking.utils.taskcallback.Failure;
import com.alviren.booking.utils.taskcallback.FailureCode;
import com.alviren.booking.utils.taskcallback.TaskListener;

import java.lang.ref.WeakReference;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Acts as the view for three presenters built with this activity as their view:
 * NotificationPresenterImpl for listing, counts and read status, NotificationServicePresenterImpl
 * for check-in, boarding pass and booking retrieval, and ManageItineraryPresenterImpl for starting
 * payment. The overridden view callbacks below receive their results.
 */
public class NotificationListingActivity extends BaseNavDrawerActivity implements BaseToolbarActivity.ToolbarItemClickListener,
        BaseNavDrawerActivity.ContentVIewInflationListener, ErrorPopUpDialog.ErrorPopUpDialogListener, UserNotificationView, AdapterView.OnItemClickListener, ManageItineraryView {

    /**
     * Intent extra keys. EXTRA_NOTIFICATION_SOURCE and EXTRA_NOTIFICATION_TITLE are put on the
     * boarding pass, booking, offer, check-in, PNR entry and payment screens started from a tap,
     * while EXTRAS_EVENT_TYPE, EXTRAS_EVENT_ID and EXTRAS_PNR are read from the launching intent
     * in handleNotificationClick.
     */
    public static final String EXTRA_NOTIFICATION_TYPE = "extra_notification_type";
    public static final String EXTRA_NOTIFICATION_TITLE = "extra_notification_title";
    public static final String EXTRA_NOTIFICATION_SOURCE = "extra_notification_source";
    public static final String EXTRAS_NOTIFICATION_ID = "extras_notification_id";
    public static final String EXTRAS_EVENT_TYPE = "extras_event_type";
    public static final String EXTRAS_EVENT_ID = "extras_event_id";
    public static final String EXTRAS_PNR = "extras_pnr";
    /**
     * Status code string that showOlciSuccess compares, ignoring case, with the check-in
     * validation response.
     */
    public static final String STATUS_SUCCESS = "200";
    public static final String EXTRAS_IS_FROM_IN_APP = "extras_is_from_in_app";
    public static final String CHANGE_ID = "change_id";
    public static final String EXTRAS_IS_ERROR = "extras_is_error";
    private NotificationListAdapter adapter;
    private ListView notificationListView;
    private TextView notificationCount;
    private TextView activityNotificationCount;
    private TextView activityNotificationLabel, welcomeTV, unreadNotificationCountTV;
    private AppCompatImageButton upButton;
    private ImageView logoImage;
    private TextView toolBarTitle;
    private OlciCheckinResponse olciCheckinResponse;
    private OlciQuestionaireResponse questResponse;
    private CheckinBoardingPass checkinBoardingPass;
    private InitManageRequest initManageRequest;
    private SwipeRefreshLayout srl;
    private ManageItineraryPresenter itineraryPresenter;
    /**
     * Booking reference of the last successful check-in validation, read by
     * callGroupCheckInScreen.
     */
    private String bookingRefNo;

    private NotificationServicePresenter servicepresenter;
    private SelectExtrasResponse selectExtrasResponse;
    private SavedCardsResponse savedCardsResponse;
    private RetrievePnrResponse retrievePnrResponse;
    /**
     * The notification last tapped in the list. Its title is copied onto later screens, and
     * several launch methods read it without a null check, so those paths need a tap to have set
     * it.
     */
    private UserNotificationResponse userNotificationResponse;
    /**
     * Position of the last tapped row, used when the read-status update succeeds to mark that
     * entry read.
     */
    private int selectedPosition;

    /**
     * Backing list for the rows; the adapter receives this same list object, so clearing it here
     * empties the displayed rows once notifyDataSetChanged runs.
     */
    ArrayList<UserNotificationResponse> notifications = new ArrayList<>();
    private NotificationPresenterImpl presenter;
    /**
     * Offset of the next page request: starts at 0, grows by 10 per Load more tap and goes back to
     * 0 on refresh or reload.
     */
    private int currentOffset = 0;
    private Button loadMoreButton;
    /**
     * True after Load more was tapped, which stops a fresh opening section header being added
     * before an appended page; refresh and reload set it back to false.
     */
    private boolean isLoadMoreClicked = false;
    /**
     * Cached push token; an empty value means fetchDeviceToken still has to ask the messaging
     * service.
     */
    private String deviceToken = "";
    /**
     * Set only when a tap sends a read-status update for an unread item, so the success callback
     * knows whether to mark the row at selectedPosition as read.
     */
    private boolean isItemClicked = false;
    /**
     * Parsed notification event configuration held weakly, so it can be collected;
     * getNotificationConfigJsonArray reads the file again when that happens.
     */
    private WeakReference<JSONArray> notificationConfigReference;
    /**
     * Change id from payment initiation, passed to the payment screens and kept across state save
     * and restore.
     */
    private String changeId;
    /**
     * Set when the activity opened a boarding pass straight from the launching notification, so
     * the list is reloaded once on the next resume.
     */
    private boolean refreshScreenUpOnResume;
    /**
     * Becomes true when a booking error carries the OLCI_REDIRECT CMS key, and is passed to the
     * PNR entry screen as extras_is_error.
     */
    private Boolean isOlciError = false;
    /**
     * errorDialog serves API and flow errors and can carry dismiss and cancel listeners;
     * errorPopUpDialog is used only by showErrorPopUp, so the two are shown and replaced
     * independently.
     */
    private ErrorPopUpDialog errorDialog, errorPopUpDialog;
    private CancelCheckInManagePopup cancelCheckInManagePopup;

    /**
     * Registered only between onResume and onPause; each broadcast on the boarding pass action
     * reloads the list and count from the first page, with exceptions printed rather than thrown.
     */
    private BroadcastReceiver boardingPassBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                reloadNotificationAndCount();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Called back by the base drawer activity with the inflated layout; assigns the view fields
     * that onCreate uses right after setContentView.
     */
    @Override
    public void findViews(DrawerLayout drawerLayout) {
        toolBarTitle = drawerLayout.findViewById(R.id.toolbar_title);
        notificationCount = drawerLayout.findViewById(R.id.notification_count);
        logoImage = drawerLayout.findViewById(R.id.logo);
        upButton = drawerLayout.findViewById(R.id.upBtn);
        activityNotificationCount = (TextView) drawerLayout.findViewById(R.id.notificationCountTextView);
        activityNotificationLabel = (TextView) drawerLayout.findViewById(R.id.notificationLabel);
        notificationListView = (ListView) drawerLayout.findViewById(R.id.notificationListView);
        loadMoreButton = (Button) drawerLayout.findViewById(R.id.loadMoreBtn);
        welcomeTV = (TextView) drawerLayout.findViewById(R.id.welcomeTV);
        unreadNotificationCountTV = (TextView) drawerLayout.findViewById(R.id.unreadNotificationCountTV);
        // Load more requests the next page of ten: for example, with the offset at 10 a tap sends
        // offset 20 and the returned items are appended after those already listed. The unread
        // count is requested again too.
        loadMoreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isLoadMoreClicked = true;
                currentOffset = currentOffset + 10;
                fetchNotificationAndCount();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The inflation listener is registered before setContentView, and notificationListView and
        // loadMoreButton, used a few lines below, are the fields filled in findViews, so that
        // callback must have run by then.
        setContentViewInflationListener(this);
        setContentView(R.layout.activity_notification_listing);
        servicepresenter = new NotificationServicePresenterImpl(this);
        presenter = new NotificationPresenterImpl(this);
        itineraryPresenter = new ManageItineraryPresenterImpl(this);
        notificationListView.setOnItemClickListener(this);
        // Hidden until the first page arrives; onUserGetNotificationApiSuccess shows it only when
        // a full page of ten came back.
        loadMoreButton.setVisibility(View.GONE);
        srl = (SwipeRefreshLayout) findViewById(R.id.srl_notification);
        // Pull to refresh restarts paging: offset and load-more flag are reset and the list
        // emptied before refetching, so the new first page gets its own opening section header.
        srl.setOnRefreshListener(() -> {
            currentOffset = 0;
            isLoadMoreClicked = false;
            notifications.clear();
            adapter.notifyDataSetChanged();
            fetchNotificationAndCount();
        });
        setSwipeViewBasedOnListScrollPosition();
        setNavBarItems();
        setFont();
        setCmsValues();
        // The adapter must exist before any fetch below, since the success callbacks add rows
        // through it.
        adapter = new NotificationListAdapter(this, notifications);
        notificationListView.setAdapter(adapter);
        // The unread count is always fetched here, but the first page is skipped when
        // handleNotificationClick already acted on a boarding pass notification; that path sets
        // the resume flag, so onResume, which follows onCreate, loads the list instead.
        fetchNotificationUnreadCount();
        if (!handleNotificationClick(getExtrasBundleOf(getIntent()))) {
            fetchNotification();
        }
    }

    /**
     * Lets pull to refresh start only while the list is scrolled to its very top.
     */
    private void setSwipeViewBasedOnListScrollPosition() {
        if (notificationListView != null) {
            notificationListView.setOnScrollListener(new AbsListView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(AbsListView view, int scrollState) {
                    //Not Used
                }

                @Override
                public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                    // Top edge of the first visible child, or 0 when the list has no children.
                    // Example: first visible item 0 with its top at -12 px means the row is partly
                    // scrolled off, so refresh stays disabled; at 0 px it is enabled.
                    int topRowVerticalPosition = notificationListView != null && notificationListView
                            .getChildCount() != 0 ? notificationListView.getChildAt(0).getTop() : 0;
                    if (srl != null) {
                        srl.setEnabled(firstVisibleItem == 0 && topRowVerticalPosition >= 0);
                    }
                }
            });
        }
    }

    private void setInitManageRequest(InitManageRequest initManageRequest) {
        this.initManageRequest = initManageRequest;
    }

    public String getChangeId() {
        return changeId;
    }

    public void setChangeId(String changeId) {
        this.changeId = changeId;
    }

    /**
     * Both error dialogs are dismissed before the activity goes away, and any exception while
     * doing so is ignored so super.onDestroy still runs.
     */
    @Override
    protected void onDestroy() {
        try {
            dismissDialog(errorDialog);
            dismissDialog(errorPopUpDialog);
        } catch (Exception ignored) {
        }
        super.onDestroy();
    }

    private void setFont() {
        Typeface boldTypeface = ViewUtils.getBoldTypeface(this);
        activityNotificationCount.setTypeface(boldTypeface);
        activityNotificationLabel.setTypeface(boldTypeface);
    }

    /**
     * Resolves the push token for a request: a cached value is passed on at once, otherwise it is
     * fetched, cached through setDeviceToken and then passed on. On failure the listener's
     * onFailed runs, and an unavailable Play Services failure also triggers the messaging helper's
     * handling first. An exception thrown inside this try block is swallowed, and then neither
     * listener method runs.
     */
    private void fetchDeviceToken(final TaskListener<String> taskListener) {
        try {
            if (android.text.TextUtils.isEmpty(getDeviceToken())) {
                CloudMessagingUtil.fetchDeviceToken(new TaskListener<String>() {
                    @Override
                    public void onSuccess(@NonNull String fcmToken) {
                        setDeviceToken(fcmToken);
                        taskListener.onSuccess(getDeviceToken());
                    }

                    @Override
                    public void onFailed(@NotNull Failure failure) {
                        if (FailureCode.PLAY_SERVICE_UNAVAILABLE == failure.getCode()) {
                            CloudMessagingUtil.handlePlayServiceUnavailable(getString(R.string.fcm_failure_google_play_services_unavailable));
                        }
                        taskListener.onFailed(failure);
                    }
                });

            } else {
                taskListener.onSuccess(getDeviceToken());
            }
        } catch (Exception e) {
            //NoOp
        }
    }

    /**
     * Label and welcome text both use the same CMS key, looked up through getResourceValueOf.
     */
    private void setCmsValues() {
        activityNotificationLabel.setText(getResourceValueOf("In_app_notification"));
        welcomeTV.setText(getResourceValueOf("In_app_notification"));
    }

    /**
     * Turns the shared toolbar into a titled screen with an up button, hiding the logo and the
     * badge count.
     */
    private void setNavBarItems() {
        notificationCount.setVisibility(View.GONE);
        logoImage.setVisibility(View.GONE);
        toolBarTitle.setVisibility(View.VISIBLE);
        upButton.setVisibility(View.VISIBLE);
        toolBarTitle.setText(getResourceValueOf("In_app_title"));
    }

    @OnClick(R.id.upBtn)
    public void backButtonClicked(View view) {
        finish();
    }

    @Override
    public void onToolbarLeftButtonClicked() {
        finish();
    }

    @Override
    public void onToolbarRightButtonCLicked() {

    }

    /**
     * A listing failure shows the general error in errorDialog, replacing any one already shown;
     * nothing is shown while the activity is finishing.
     */
    @Override
    public void onUserGetNotificationApiError(AlviRenError error) {
        if (!isFinishing()) {
            dismissDialog(errorDialog);
            errorDialog = new ErrorPopUpDialog(this, this, getResourceValueOf("Alert_flight_general_error"));
            showDialog(errorDialog);
        }

    }

    /**
     * Adds one page of results to the list, inserting date section headers. Dates are compared by
     * day only, through the yyyy-MM-dd pattern.
     */
    @Override
    public void onUserGetNotificationApiSuccess(final ArrayList<UserNotificationResponse> userNotificationResponses) {
        final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", AppConfig.getAppDefaultLocale());
        // Fewer than ten results means the last page, since requests ask for ten. Example: offset
        // 0 returns 10 items so Load more shows; offset 10 returns 4 so it hides.
        if (userNotificationResponses.size() < 10) {
            loadMoreButton.setVisibility(View.GONE);
        } else {
            loadMoreButton.setVisibility(View.VISIBLE);
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // A fresh list, not a Load more page, starts with a header for the first item's
                // day.
                if (userNotificationResponses != null && userNotificationResponses.size() > 0 && !isLoadMoreClicked) {
                    adapter.addSectionHeaderItem(userNotificationResponses.get(0));
                }
                if (userNotificationResponses != null) {
                    for (int i = 0; i < userNotificationResponses.size(); i++) {
                        adapter.addItem(userNotificationResponses.get(i));
                        // Compares the day of the entry two places from the end of notifications
                        // with the day of the item just added, and adds a header when they differ.
                        // When parsing fails or there are fewer than two entries, the exception is
                        // printed and no header is added for that item.
                        try {
                            if (!dateFormat.parse(notifications.get(notifications.size() - 2).getNotificationDate())
                                    .equals(dateFormat.parse(userNotificationResponses.get(i).getNotificationDate()))) {
                                adapter.addSectionHeaderItem(userNotificationResponses.get(i));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Count first, then page; each goes through fetchDeviceToken on its own.
     */
    private void fetchNotificationAndCount() {

        fetchNotificationUnreadCount();
        fetchNotification();

    }

    /**
     * Full reset to the first page, like pull to refresh: offset 0, load-more flag cleared and
     * rows removed before fetching.
     */
    private void reloadNotificationAndCount() {
        currentOffset = 0;
        isLoadMoreClicked = false;
        notifications.clear();
        adapter.notifyDataSetChanged();
        fetchNotificationAndCount();
    }

    /**
     * Requests one page of ten unread-flagged in-app notifications at currentOffset, sorted by id
     * descending. When isHuaweiBuild is true no request is made.
     */
    private void fetchNotification() {
        if (AlviRenApp.isHuaweiBuild()) {
            return;
        }
        fetchDeviceToken(new TaskListener<String>() {
            @Override
            public void onSuccess(String deviceToken) {
                final UserNotificationRequest userNotificationRequest = new UserNotificationRequest();
                userNotificationRequest.setChannelType("IN_APP_NOTIFICATION");
                userNotificationRequest.setLimit(10);
                userNotificationRequest.setOffset(currentOffset);
                userNotificationRequest.setSortColumn("id");
                userNotificationRequest.setSortDescending("true");
                userNotificationRequest.setTarget(deviceToken);
                userNotificationRequest.setUnread(true);
                presenter.getUserNotifications(userNotificationRequest);

            }

            // When no token can be obtained the same request is still sent, with a fixed target
            // string in place of the token.
            @Override
            public void onFailed(@NotNull Failure failure) {
                Logger.d("fetchNotification fetchDeviceToken ", failure.getMessage());
                final UserNotificationRequest userNotificationRequest = new UserNotificationRequest();
                userNotificationRequest.setChannelType("IN_APP_NOTIFICATION");
                userNotificationRequest.setLimit(10);
                userNotificationRequest.setOffset(currentOffset);
                userNotificationRequest.setSortColumn("id");
                userNotificationRequest.setSortDescending("true");
                userNotificationRequest.setTarget("YOUR_FALLBACK_DEVICE_TOKEN");
                userNotificationRequest.setUnread(true);
                presenter.getUserNotifications(userNotificationRequest);
            }
        });
    }

    /**
     * Requests the unread in-app count for this device. When isHuaweiBuild is true, and on either
     * token outcome, the refresh spinner is stopped, so the spinner from a pull to refresh is
     * ended on this path.
     */
    private void fetchNotificationUnreadCount() {
        if (AlviRenApp.isHuaweiBuild()) {
            stopRefreshingSwipeLayout();
            return;
        }
        fetchDeviceToken(new TaskListener<String>() {
            @Override
            public void onSuccess(String deviceToken) {
                final NotificationReadStatusCountRequest countRequest = new NotificationReadStatusCountRequest();
                countRequest.setUnread(true);
                countRequest.setChannelType("IN_APP_NOTIFICATION");
                countRequest.setTarget(deviceToken);
                if (presenter != null) {
                    presenter.getUnreadNotificationCount(countRequest);
                }
                // The spinner stops once the count request is handed to the presenter, not when
                // its result arrives.
                stopRefreshingSwipeLayout();
            }

            @Override
            public void onFailed(@NotNull Failure failure) {
                stopRefreshingSwipeLayout();
                Logger.d("fetchNotificationUnreadCount fetchDeviceToken ", failure.getMessage());
            }
        });

    }

    /**
     * A new count updates the header text and is broadcast locally on the notif_upd action with
     * the count as an extra.
     */
    @Override
    public void onNotificationReadCountSuccess(Integer notificationCount) {
        updateNotificationUnreadCountText(notificationCount);
        sendNotificationCountBroadcast(notificationCount);
    }

    /**
     * On failure an already shown count is kept; only an empty header falls back to a count of 0.
     */
    @Override
    public void onNotificationReadCountFailure(AlviRenError error) {
        if (TextUtils.isEmpty(activityNotificationCount.getText())) {
            updateNotificationUnreadCountText(null);
        }
    }

    /**
     * Any non-null result, true or false, is treated as success: the tapped row is marked read
     * only when this update came from a tap, then the unread count is refreshed.
     */
    @Override
    public void onNotificationUpdateReadStatusSuccess(Boolean isUpdateReadStatus) {
        if (isUpdateReadStatus != null) {
            if (isItemClicked && !CollectionUtil.isNullOrEmpty(notifications) && notifications.get(selectedPosition) != null) {
                notifications.get(selectedPosition).setRead(true);
                isItemClicked = false;
                adapter.notifyDataSetChanged();
            }
            fetchNotificationUnreadCount();
        }
    }

    /**
     * Clears the tap flag so a later success does not mark the row read.
     */
    @Override
    public void onNotificationUpdateReadStatusFailure(AlviRenError error) {
        isItemClicked = false;
    }

    /**
     * Handles a tap: sends a read update for unread items that have a message id, logs the tap,
     * then maps the item's event type through the stored configuration to an action type and hands
     * off to the matching handler. Any exception ends the handling silently.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        selectedPosition = position;
        try {
            userNotificationResponse = notifications.get(position);
            if (userNotificationResponse != null && userNotificationResponse.getMsgid() != null && userNotificationResponse.getRead() != null && !userNotificationResponse.getRead()) {
                isItemClicked = true;
                updateReadStatusOfMessage(String.valueOf(userNotificationResponse.getMsgid()));
            }
            logNotificationInAppEvent(userNotificationResponse == null ? "" : userNotificationResponse.getTitle());
            final String eventType = userNotificationResponse != null && userNotificationResponse.getEventType() != null ? userNotificationResponse.getEventType() : "";
            // A null event type becomes "", which is then looked up in the configuration like any
            // other type.
            final JSONObject configObject = NotificationUtils.getConfigObject(getNotificationConfigJsonArray(), eventType);
            final NotificationActionType actionType = NotificationActionType.getInstanceOf(NotificationUtils.getActionTypeOf(configObject));
            // URL variants open the configured URL in the browser; PAYMENT and MANAGE both
            // retrieve the booking but with different API flows; unknown types do nothing. An
            // OFFER tap runs the offer detail handler and then the OFFER_URL handler as well, so
            // both can start screens.
            switch (actionType) {
                case URL:
                case URL_ANDROID:
                case URL_HUAWEI:

                    onNotificationActionURL(eventType, NotificationUtils.getActionURLOf(configObject), userNotificationResponse);
                    break;
                case PAYMENT:
                    onNotificationActionPayment(eventType, userNotificationResponse);
                    break;
                case MANAGE:
                    onNotificationActionManage(eventType, userNotificationResponse);
                    break;
                case CHECK_IN:
                    onNotificationActionCheckIn(eventType, userNotificationResponse);
                    break;
                case BOARDING_PASS:
                    onNotificationActionBoardingPass(eventType, userNotificationResponse);
                    break;
                case OFFER:
                    onNotificationActionOffer(eventType, userNotificationResponse);
                    // falls through
                case OFFER_URL:
                    onNotificationActionOfferURL(eventType, userNotificationResponse);
                    break;
                default:
                    break;
            }

        } catch (Exception ignored) {
        }
    }

    /**
     * Exceptions from stopping the spinner are only logged.
     */
    private void stopRefreshingSwipeLayout() {
        try {
            if (srl != null) {
                srl.setRefreshing(false);
            }
        } catch (Exception e) {
            Logger.d("stopRefreshingSwipeLayout()" + e.getMessage());
        }
    }

    /**
     * The optional data is either a URL, opened in the in-app web view, or a screen name passed to
     * navigateToGivenConfiguration. Blank or missing data does nothing.
     */
    private void onNotificationActionOfferURL(final String eventType, UserNotificationResponse response) {
        try {

            if (response != null && !StringUtils.isNullOrEmptyWhileTrim(response.getOptionalData())) {
                logNotificationClickEvent(response.getTitle(), eventType, response.getOptionalData());
                if (URLHelper.isValidURL(response.getOptionalData())) {
                    navigateToInAppWebViewActivity(response.getOptionalData());
                } else {
                    navigateToGivenConfiguration(response.getOptionalData());
                }

            }
        } catch (Exception e) {
        }
    }

    /**
     * Opens offer details by the offer id in the notification attributes; nothing happens without
     * an id.
     */
    private void onNotificationActionOffer(final String eventType, UserNotificationResponse response) {
        try {

            if (response != null && response.getAttr() != null && response.getAttr().getOfferId() != null) {
                logNotificationClickEvent(response.getTitle(), eventType, String.valueOf(response.getAttr().getOfferId()));
                callOfferDetailsActivity(String.valueOf(response.getAttr().getOfferId()));
            }
        } catch (Exception e) {
        }
    }

    /**
     * The booking reference defaults to ""; fetchContactLessBoardingPassAPI then sends no request
     * unless both event id and reference are non-empty, though the click is still logged.
     */
    private void onNotificationActionBoardingPass(final String eventType, UserNotificationResponse response) {
        String bookingReference = "";
        if (response != null && response.getAttr() != null && response.getAttr().getPnr() != null) {
            bookingReference = response.getAttr().getPnr();
        }
        try {
            if (response != null) {
                logNotificationClickEvent(response.getTitle(), eventType, bookingReference);
                fetchContactLessBoardingPassAPI(response.getEventID(), bookingReference);
            }
        } catch (Exception e) {
        }

    }

    /**
     * Starts online check-in. A remote block flag shows the maintenance text instead. Both booking
     * reference and last name must be non-blank after trimming, otherwise nothing happens, not
     * even a progress indicator. The validation result arrives in showOlciSuccess or one of the
     * error callbacks.
     */
    private void onNotificationActionCheckIn(final String eventType, UserNotificationResponse response) {
        if (Utils.getBlockFlag("blockCheckin")) {
            showErrorPopUp(getResourceValueOf("olci_maintenance_text"));
            return;
        }
        String bookingReference = "";
        String lastName = "";
        if (response != null && response.getAttr() != null) {
            bookingReference = response.getAttr().getPnr() != null ? response.getAttr().getPnr() : "";
            lastName = response.getAttr().getLastName() != null ? response.getAttr().getLastName() : "";
        }
        if (!StringUtils.isNullOrEmptyWhileTrim(bookingReference) && !StringUtils.isNullOrEmptyWhileTrim(lastName)) {
            try {
                logNotificationClickEvent(response != null ? response.getTitle() : "", eventType, bookingReference + "/" + lastName);
                showProgress();
                servicepresenter.validateApi(bookingReference, lastName);
            } catch (Exception e) {
            }
        }
    }

    private void onNotificationActionManage(final String eventType, final UserNotificationResponse response) {
        onNotificationActionPNR(eventType, response, APIFlow.RETRIEVE_PNR_NOTIFICATION);
    }

    private void onNotificationActionPayment(final String eventType, UserNotificationResponse response) {
        onNotificationActionPNR(eventType, response, APIFlow.RETRIEVE_PNR_NOTIFICATION_PAY_NOW);
    }

    /**
     * Shared by manage and pay now; the apiFlow value travels with the request and comes back in
     * onRetrievePNRSuccess to choose between payment and opening the booking. The same block flag
     * and the same reference and last name rule apply as for check-in.
     */
    private void onNotificationActionPNR(final String eventType, UserNotificationResponse response, final APIFlow apiFlow) {
        if (Utils.getBlockFlag("blockManageBooking")) {
            showErrorPopUp(getResourceValueOf("manage_maintenance_text"));
            return;
        }
        String bookingReference = "";
        String lastName = "";
        if (response != null && response.getAttr() != null) {
            bookingReference = response.getAttr().getPnr() != null ? response.getAttr().getPnr() : "";
            lastName = response.getAttr().getLastName() != null ? response.getAttr().getLastName() : "";
        }
        if (!StringUtils.isNullOrEmptyWhileTrim(bookingReference) && !StringUtils.isNullOrEmptyWhileTrim(lastName)) {
            try {
                logNotificationClickEvent(response != null ? response.getTitle() : "", eventType, bookingReference + "/" + lastName);
                callRetrievePNRFor(bookingReference, lastName, apiFlow);

            } catch (Exception e) {
            }
        }
    }


    /**
     * Opens the configured URL in an external app through ACTION_VIEW; a blank URL does nothing.
     * If no app can handle it, the exception is swallowed here.
     */
    private void onNotificationActionURL(final String eventType, final String actionURL, UserNotificationResponse response) {
        try {

            if (!StringUtils.isNullOrEmptyWhileTrim(actionURL)) {
                logNotificationClickEvent(response == null ? "" : response.getTitle(), eventType, actionURL);
                openBrowser(actionURL);
            }
        } catch (Exception e) {
        }
    }

    /**
     * The Handler uses the calling thread's looper; the work is posted there and then runs on a
     * new thread, so analytics logging stays off the UI thread and happens after the current tap
     * handling.
     */
    private void logNotificationInAppEvent(final String option) {// In App Events : `notification_inapp_android`
        Handler uiHandler = new Handler();
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                new Thread() {
                    @Override
                    public void run() {
                        try {
                            Bundle params = new Bundle();
                            params.putString("option", option);
                            logAnalyticsEvent("notification_inapp_android", params);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }.start();
            }
        });
    }

    /**
     * Same posting pattern, logging the notification_source_android event with the bundle from
     * getNotificationClickEventBundle.
     */
    private void logNotificationClickEvent(final String option, final String eventType, final String detail) {// In App Events : `notification_source_android`
        Handler uiHandler = new Handler();
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                new Thread() {
                    @Override
                    public void run() {
                        try {
                            logAnalyticsEvent("notification_source_android", getNotificationClickEventBundle(option, eventType, detail));

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }.start();
            }
        });
    }

    @NonNull
    private Bundle getNotificationClickEventBundle(final String option, final String eventType, final String detail /*Pnr/With/OfferId/Url*/) {
        final Bundle bundlePayload = new Bundle();
        bundlePayload.putString("title", option); // notification name
        bundlePayload.putString("eventType", eventType); // event name
        if (detail != null) {
            bundlePayload.putString("url", detail); // ex : pnr/lastName
        }
        return bundlePayload;
    }

    /**
     * Throws when no activity resolves the intent; the callers wrap it in try blocks.
     */
    private void openBrowser(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        startActivity(intent);
    }

    private void gotoAlvirenPlayStore() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.alviren.booking")));
    }

    /**
     * Marks one message read for this device through the presenter; nothing is sent when
     * isHuaweiBuild is true, and a token failure is only logged.
     */
    private void updateReadStatusOfMessage(final String messageId) {
        if (AlviRenApp.isHuaweiBuild()) {
            return;
        }
        fetchDeviceToken(new TaskListener<String>() {
            @Override
            public void onSuccess(String deviceToken) {
                if (presenter != null) {
                    presenter.updateNotificationReadStatus(deviceToken, messageId);
                }
            }

            @Override
            public void onFailed(@NotNull Failure failure) {
                Logger.d("updateReadStatusOfMessage fetchDeviceToken ", failure.getMessage());
            }
        });

    }

    private String getDeviceToken() {
        return deviceToken;
    }

    private void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    // Counts unread notifications, skipping entries with a repeated notification id
    private int getUnreadNotification() {
        Set<UserNotificationResponse> uniqueNotifications = new TreeSet<>(new Comparator<UserNotificationResponse>() {
            @Override
            public int compare(UserNotificationResponse first, UserNotificationResponse second) {
                if (first.getNotificationId().equals(second.getNotificationId())) {
                    return 0;
                }
                return 1;
            }
        });
        uniqueNotifications.addAll(notifications);
        int unreadCount = 0;
        for (UserNotificationResponse response : uniqueNotifications) {
            if (!response.getRead()) {
                unreadCount++;
            }
        }
        return unreadCount;
    }


    /**
     * A null count is shown as 0. Example: count 3 and a template "{{count}} unread" gives "3
     * unread".
     */
    private void updateNotificationUnreadCountText(Integer notificationCount) {
        if (unreadNotificationCountTV != null) {
            String notificationCountText = String.valueOf(notificationCount == null ? 0 : notificationCount.intValue());
            unreadNotificationCountTV.setText(getResourceValueOf("In_app_notification_count").replace("{{count}}", notificationCountText));
        }
    }

    /**
     * Any failure while broadcasting is ignored.
     */
    private void sendNotificationCountBroadcast(Integer notificationCount) {
        try {
            final Intent intent = new Intent("notif_upd");
            intent.putExtra("extras_notification_count", notificationCount);
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        } catch (Exception ignored) {
        }
    }

    /**
     * Acts on the launching intent only when its event type matches, ignoring case, the event name
     * configured for BOARDING_PASS and both event id and booking reference are present. It then
     * sets the reload-on-resume flag and requests the boarding pass. Returns whether it acted,
     * which onCreate uses to skip the first fetch.
     */
    private boolean handleNotificationClick(final Bundle notificationExtraBundle) {

        if (notificationExtraBundle != null) {
            final String boardingPassEventName = NotificationUtils.getEventNameOf(NotificationUtils.getConfigObject(getNotificationConfigJsonArray(), NotificationActionType.BOARDING_PASS));
            if (boardingPassEventName != null && boardingPassEventName.equalsIgnoreCase(notificationExtraBundle.getString(EXTRAS_EVENT_TYPE, ""))) {
                final String eventId = notificationExtraBundle.getString(EXTRAS_EVENT_ID, "");
                final String bookingReference = notificationExtraBundle.getString(EXTRAS_PNR, "");
                if (!android.text.TextUtils.isEmpty(eventId) && !android.text.TextUtils.isEmpty(bookingReference)) {
                    setRefreshStateWhenResume(true);
                    fetchContactLessBoardingPassAPI(eventId, bookingReference);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * An empty event id or reference sends no request; results come back in
     * onContactLessBoardingPassSuccess or onContactLessBoardingPassError.
     */
    private void fetchContactLessBoardingPassAPI(final String eventId, final String bookingReference) {
        if (!android.text.TextUtils.isEmpty(eventId) && !android.text.TextUtils.isEmpty(bookingReference)) {
            servicepresenter.callContactLessBoardingPassApi(eventId, bookingReference);
        }
    }

    /**
     * A null or empty list is shown as the general error instead of opening an empty pass screen.
     */
    @Override
    public void onContactLessBoardingPassSuccess(final List<ContactLessBoardingPassResponse> responseList) {
        if (responseList != null && !CollectionUtil.isNullOrEmpty(responseList)) {
            navigateToContactLessBoardingPassActivity(responseList);
        } else {
            showErrorDialog(getResourceValueOf("Alert_flight_general_error"));
        }
    }

    /**
     * Uses the text mapped from the error status when present, otherwise the general error.
     */
    @Override
    public void onContactLessBoardingPassError(AlviRenError error) {
        showErrorDialog(error != null && error.getErrorDetails() != null && error.getErrorDetails().getErrStatus() != null ? ViewUtils.getExceptionValue(error.getErrorDetails().getErrStatus()) : getResourceValueOf("Alert_flight_general_error"));
    }

    /**
     * The cast needs the list to be an ArrayList. The title is "" when the pass was opened from
     * the launching intent with no tapped item.
     */
    private void navigateToContactLessBoardingPassActivity(final List<ContactLessBoardingPassResponse> responseList) {
        final Intent intent = new Intent(NotificationListingActivity.this, ContactLessBoardingPassActivity.class);
        intent.putExtra("extra_is_from_in_app", true);
        intent.putParcelableArrayListExtra("extra_contact_less_boarding_pass_response", (ArrayList<? extends Parcelable>) responseList);
        intent.putExtra(EXTRA_NOTIFICATION_SOURCE, true);
        intent.putExtra(EXTRA_NOTIFICATION_TITLE, userNotificationResponse == null ? "" : userNotificationResponse.getTitle());
        startActivity(intent);
    }

    private void removeNotification(final int notificationID) {
        NotificationUtils.deleteNotificationWithID(this, notificationID);
    }

    private int getNotificationId(Intent intent) {
        return intent != null ? intent.getIntExtra(EXTRAS_NOTIFICATION_ID, -1) : -1;
    }

    private Bundle getExtrasBundleOf(Intent intent) {
        return intent == null ? null : intent.getExtras();
    }

    /**
     * Unregistering here pairs with registration in onResume, so boarding pass broadcasts reload
     * the list only while the screen is in front.
     */
    @Override
    protected void onPause() {
        super.onPause();
        unregisterBoardingPassBroadcastReceiver();
    }

    /**
     * After a boarding pass opened from the launching intent, the first resume clears the flag and
     * loads the list from the first page.
     */
    @Override
    protected void onResume() {
        super.onResume();
        registerBoardingPassBroadcastReceiver();
        if (isRefreshStateWhenResume()) {
            setRefreshStateWhenResume(false);
            reloadNotificationAndCount();
        }
    }

    private boolean isRefreshStateWhenResume() {
        return refreshScreenUpOnResume;
    }

    private void setRefreshStateWhenResume(boolean refresh) {
        this.refreshScreenUpOnResume = refresh;
    }

    private void registerBoardingPassBroadcastReceiver() {
        try {
            LocalBroadcastManager.getInstance(this).registerReceiver(boardingPassBroadcastReceiver, new IntentFilter("boarding_pass_notification"));
        } catch (Exception ignored) {
        }
    }

    private void unregisterBoardingPassBroadcastReceiver() {
        try {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(boardingPassBroadcastReceiver);
        } catch (Exception ignored) {
        }
    }

    /**
     * Returns the notification event configuration, reading and parsing the stored file only when
     * nothing is cached or the cached array was collected. Read or parse errors are printed and
     * give null.
     */
    @Nullable
    private JSONArray getNotificationConfigJsonArray() {
        try {
            if (notificationConfigReference == null || notificationConfigReference.get() == null) {
                final String ENCRYPTED_NOTIFICATION_EVENT_JSON_ARRAY_STRING = (String) FileUtils.readObjectFromFile(MasterResourceFile.NOTIFICATION_EVENTS.getFileName());
                notificationConfigReference = new WeakReference<>(new JSONArray(ENCRYPTED_NOTIFICATION_EVENT_JSON_ARRAY_STRING));
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        return notificationConfigReference == null ? null : notificationConfigReference.get();
    }

    /**
     * Opens the URL inside the app's web view screen through the key_web_url extra.
     */
    private void navigateToInAppWebViewActivity(String url) {
        Intent intentToInAppWebViewActivity = new Intent(this, InAppWebViewActivity.class);
        intentToInAppWebViewActivity.putExtra("key_web_url", url);
        startActivity(intentToInAppWebViewActivity);
    }

    /**
     * Maps a screen name from notification data to an activity; names that map to none of the
     * listed screens open nothing. CLEAR_TOP with SINGLE_TOP brings an existing instance forward,
     * closing screens above it, instead of stacking a second copy.
     */
    private void navigateToGivenConfiguration(final String configuration) {
        try {
            Class<?> className = null;
            switch (AppScreen.getInstanceOf(configuration)) {
                case HOME:
                    className = HomeActivity.class;
                    break;
                case FLIGHT_STATUS:
                    className = FlightStatusActivityNew.class;
                    break;
                case MANAGE:
                    className = EnterPnrActivity.class;
                    break;
                case OLCI:
                    className = OlciActivity.class;
                    break;
                case BOOK:
                    className = RouteSelectionActivity.class;
                    break;
                case LOGIN:
                    className = SkywardsLoginActivity.class;
                    break;
                case REGISTER:
                    className = RegisterActivity.class;
                    break;
                case OFFERS:
                    className = OffersActivity.class;
                    break;
                default:
                    break;
            }
            if (className != null) {
                final Intent intent = new Intent(this, className);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }
        } catch (Exception e) {
            Logger.d(e.getMessage());
        }
    }

    /**
     * Call Retrieve PNR For Notification
     *
     * @param bookingReference
     * @param lastName
     */
    private void callRetrievePNRFor(final String bookingReference, final String lastName, APIFlow apiFlow) {
        try {
            servicepresenter.callRetrievePNR(bookingReference, lastName, apiFlow);
        } catch (Exception e) {
            // no op
        }
    }

    /**
     * Opens booking management with the retrieved booking; needs userNotificationResponse set by a
     * tap.
     */
    private void callModifyActivity(RetrievePnrResponse retrievePnrResponse) {
        Intent i = new Intent(NotificationListingActivity.this, ModifyActivity.class);
        i.putExtra("extra_retrieve_pnr_response", (Parcelable) retrievePnrResponse);
        i.putExtra(EXTRA_NOTIFICATION_SOURCE, true);
        i.putExtra(EXTRA_NOTIFICATION_TITLE, userNotificationResponse.getTitle());
        startActivity(i);
    }

    /**
     * Any exception, such as missing PNR information or a null flag, is read as not a GDS booking.
     */
    private boolean isGDSError(RetrievePnrResponse retrievePnrResponse) {
        try {
            return retrievePnrResponse.getPnrInformation().getGds();
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        return false;
    }

    /**
     * Missing data counts as not multi-city; the value is passed to the EPS payment screen.
     */
    private boolean isMultiCity(RetrievePnrResponse retrievePnrResponse) {
        if (retrievePnrResponse != null && retrievePnrResponse.getPnrInformation() != null) {
            return retrievePnrResponse.getPnrInformation().isMultiCity();
        }
        return false;
    }

    //call OFFERS Detail screen activity
    private void callOfferDetailsActivity(String id) {
        Intent i = new Intent(NotificationListingActivity.this, OfferDetailsActivity.class);
        i.putExtra("offerId", id);
        i.putExtra(EXTRA_NOTIFICATION_SOURCE, true);
        i.putExtra(EXTRA_NOTIFICATION_TITLE, userNotificationResponse.getTitle());
        startActivity(i);
    }

    /**
     * Check-in validation outcome. On status 200, a response marked new goes to group check-in for
     * group bookings or fetches the check-in PNR; otherwise the last-name check-in call is used.
     * Other statuses show the validation failed text. Progress is hidden here only on the group
     * and failure branches; the other branches leave it for the next callback.
     */
    @Override
    public void showOlciSuccess(OlciValidatePnrResponse olciResponse, String bookingReference, String lastName) {
        if (olciResponse.getStatusCode().equalsIgnoreCase(STATUS_SUCCESS)) {
            this.bookingRefNo = bookingReference;

            if ("true".equals(olciResponse.getNew())) {
                if (Utils.isGroup(olciResponse)) {
                    hideProgress();
                    callGroupCheckInScreen();
                } else {
                    servicepresenter.retrieveCheckinPnr();
                }
            } else {
                servicepresenter.callCheckinLastNme(bookingReference, lastName);
            }


        } else {
            hideProgress();
            if (!isFinishing()) {
                dismissDialog(errorDialog);
                errorDialog = new ErrorPopUpDialog(this, this, getResources().getString(R.string.validation_failed));
                showDialog(errorDialog);
            }
        }
    }

    /**
     * Hides progress and shows the message in errorPopUpDialog.
     */
    @Override
    public void showError(String error) {
        hideProgress();
        showErrorPopUp(error);
    }

    /**
     * Replaces any errorPopUpDialog already showing with a new one for this message.
     */
    public void showErrorPopUp(String error) {
        dismissDialog(errorPopUpDialog);
        errorPopUpDialog = new ErrorPopUpDialog(this, this, error);
        errorPopUpDialog.show();
    }

    /**
     * isValid selects text mapped from the error through the check-in exception table; otherwise
     * the raw error text is shown.
     */
    @Override
    public void showOlciError(String error, boolean isValid) {
        hideProgress();

        if (isValid) {
            dismissDialog(errorDialog);
            errorDialog = new ErrorPopUpDialog(this, this, ViewUtils.getOlciExceptionValue(error));
        } else {
            dismissDialog(errorDialog);
            errorDialog = new ErrorPopUpDialog(this, this, error);
        }
        if (!isFinishing()) {
            showDialog(errorDialog);
        }

    }

    /**
     * The boarding pass data is kept for the select passenger screen, then the questionnaire is
     * requested.
     */
    @Override
    public void showBoardingPass(CheckinBoardingPass checkinBoardingPass) {
        hideProgress();
        this.checkinBoardingPass = checkinBoardingPass;
        callQuestinaireResponse();
    }

    private void callQuestinaireResponse() {
        showProgress();
        servicepresenter.callQuestionaire();
    }

    /**
     * Both questionnaire outcomes lead to the select passenger screen; only success updates
     * questResponse.
     */
    @Override
    public void showQuestionaireSuccess(OlciQuestionaireResponse olciQuestionaireResponse) {
        hideProgress();
        questResponse = olciQuestionaireResponse;
        callSelectPaxIntent();
    }

    @Override
    public void showQuestionaireError() {
        hideProgress();
        callSelectPaxIntent();
    }


    /**
     * A remaining-time value containing "-" is read as the check-in window having passed and shows
     * the closed message; otherwise the check-in data is kept and boarding passes are requested,
     * leading to showBoardingPass.
     */
    @Override
    public void showRetrieveSuccess(OlciCheckinResponse getpnrResponse) {
        hideProgress();
        if (getpnrResponse.getRemainingTimeToCheckin().contains("-")) {
            showError(getResourceValueOf("Olci_window_closed"));
        } else {
            olciCheckinResponse = getpnrResponse;
            showProgress();
            servicepresenter.getBoardingPasses();
        }


    }

    /**
     * Last step of the new check-in chain, carrying the check-in, questionnaire and boarding pass
     * data gathered by the earlier callbacks; needs userNotificationResponse set by a tap.
     */
    private void callSelectPaxIntent() {
        Intent paxIntent = new Intent(NotificationListingActivity.this, OlciSelectPaxActivity.class);
        paxIntent.putExtra("extra_checkin", olciCheckinResponse);
        paxIntent.putExtra("checkin_questionaire", questResponse);
        paxIntent.putExtra("checkin_boarding", (Parcelable) checkinBoardingPass);
        paxIntent.putExtra(EXTRA_NOTIFICATION_SOURCE, true);
        paxIntent.putExtra(EXTRA_NOTIFICATION_TITLE, userNotificationResponse.getTitle());
        startActivity(paxIntent);
    }

    /**
     * Does nothing without a booking reference stored by showOlciSuccess.
     */
    private void callGroupCheckInScreen() {
        if (StringUtils.isNullOrEmpty(bookingRefNo)) {
            return;
        }
        Intent intent = new Intent(this, OLCIGroupPNRListActivity.class);
        intent.putExtra("check_in_booking_reference", bookingRefNo);
        startActivity(intent);
    }


    /**
     * Result of the last-name check-in branch; opens the select passenger screen from the check-in
     * package with that response.
     */
    @Override
    public void showSuccess(CheckinResponse checkinResponse) {
        hideProgress();
        System.out.println("-------Success-----------");
        callSelectPaxIntent(checkinResponse);

    }

    private void callSelectPaxIntent(CheckinResponse checkinResponse) {
        Intent paxIntent = new Intent(NotificationListingActivity.this, SelectPaxActivity.class);
        paxIntent.putExtra("checkin_response", checkinResponse);
        startActivity(paxIntent);
    }

    /**
     * Booking retrieval failures show an error whose OK, dismiss or cancel opens PNR entry with
     * the request's reference and last name.
     */
    @Override
    public void onRetrievePNRError(AlviRenError error, APIFlow apiFlow, InitManageRequest mInitManageRequest) {

        setEnterPNRNavigationOnAPIError(error, mInitManageRequest);

    }

    /**
     * Stores the booking and init request for later payment steps. For pay now with payment due,
     * logged-in users first load saved cards while guests go straight to payment; both paths reach
     * initiatePayment. Other cases show the GDS restriction or open booking management.
     */
    @Override
    public void onRetrievePNRSuccess(RetrievePnrResponse retrievePnrResponse, APIFlow apiFlow, InitManageRequest mInitManageRequest) {

        servicepresenter.getUpdatedResponseWithOriginAndDestination(retrievePnrResponse.getSelectedFlights());

        this.retrievePnrResponse = retrievePnrResponse;

        setInitManageRequest(mInitManageRequest);

        if (APIFlow.RETRIEVE_PNR_NOTIFICATION_PAY_NOW == apiFlow && Utils.ifPaymentIsDue(retrievePnrResponse)) {
            selectExtrasResponse = new SelectExtrasResponse(retrievePnrResponse);
            if (!AlviRenApp.getInstance().isGusetUser()) {
                showProgress();
                servicepresenter.getSavedCards();
            } else {
                showProgress();
                initiatePayment();
            }

        } else {
            if (isGDSError(retrievePnrResponse)) {
                dismissDialog(errorDialog);
                errorDialog = new ErrorPopUpDialog(this, errorOkListener, getResourceValueOf("RestrictedGDSBooking"));
                showDialog(errorDialog);
            } else {
                callModifyActivity(retrievePnrResponse);
            }
        }
    }

    /**
     * OK handler for booking errors; the dismiss and cancel listeners are removed before the
     * dialog is dismissed, so dismissing here does not fire them and open PNR entry a second time.
     */
    private ErrorPopUpDialog.ErrorPopUpDialogListener getRetrievePNRDialogActionHandler(final InitManageRequest initManageRequest) {
        return new ErrorPopUpDialog.ErrorPopUpDialogListener() {
            @Override
            public void onErrorOkButtonClicked() {
                removeDismissAndCancelListenerForDialog();
                dismissErrorDialog();
                callEnterPNRActivity(initManageRequest);
            }
        };
    }

    /**
     * A null request opens PNR entry with empty fields; isOlciError is passed as extras_is_error.
     */
    private void callEnterPNRActivity(InitManageRequest mInitManageRequest) {

        String pnr = "", lastName = "";

        if (mInitManageRequest != null) {
            pnr = mInitManageRequest.getPnr();
            lastName = mInitManageRequest.getLastName();
        }

        final Intent intent = new Intent(NotificationListingActivity.this, EnterPnrActivity.class);
        intent.putExtra(EXTRA_NOTIFICATION_SOURCE, true);
        intent.putExtra(EXTRA_NOTIFICATION_TITLE, userNotificationResponse.getTitle());
        intent.putExtra("extras_pnr", pnr);
        intent.putExtra("extras_is_error", isOlciError);
        intent.putExtra("extras_lastname", lastName);
        startActivity(intent);

    }

    /**
     * Replaces errorDialog with one carrying the given OK, dismiss and cancel listeners; nothing
     * is shown while finishing, and any exception is ignored.
     */
    private void showErrorDialog(final String errorMessage, final ErrorPopUpDialog.ErrorPopUpDialogListener listener, final DialogInterface.OnDismissListener dismissListener, final DialogInterface.OnCancelListener cancelListener) {
        try {
            if (!isFinishing()) {
                dismissErrorDialog();
                errorDialog = new ErrorPopUpDialog(this, listener, errorMessage);
                errorDialog.setOnDismissListener(dismissListener);
                errorDialog.setOnCancelListener(cancelListener);
                errorDialog.show();
            }
        } catch (Exception ignore) {
            // no op
        }

    }

    private void dismissErrorDialog() {
        try {
            dismissDialog(errorDialog);
        } catch (Exception ignore) {
            // no op
        }
    }


    /**
     * Dismisses only a non-null dialog that is showing, so callers may pass null or a dialog not
     * yet shown; exceptions are ignored.
     */
    private void dismissDialog(ErrorPopUpDialog dialog) {
        try {
            if (null != dialog && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception ignore) {
            // no op
        }

    }

    /**
     * Dismissal of the booking error dialog clears both listeners, then opens PNR entry with the
     * captured request.
     */
    DialogInterface.OnDismissListener getDismissListener(final InitManageRequest mInitManageRequest) {
        return new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                removeDismissAndCancelListenerForDialog();
                callEnterPNRActivity(mInitManageRequest);

            }
        };
    }

    /**
     * A null errorDialog leaves nothing to clear.
     */
    private void removeDismissAndCancelListenerForDialog() {
        try {
            if (null == errorDialog) {
                return;
            }
            errorDialog.setOnDismissListener(null);
            errorDialog.setOnCancelListener(null);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Cancelling the booking error dialog, such as by the back key, clears both listeners and
     * opens PNR entry with the captured request.
     */
    DialogInterface.OnCancelListener getCancelListener(final InitManageRequest mInitManageRequest) {
        return new DialogInterface.OnCancelListener() {

            @Override
            public void onCancel(DialogInterface dialog) {
                removeDismissAndCancelListenerForDialog();
                callEnterPNRActivity(mInitManageRequest);

            }
        };
    }

    /**
     * Stores the change id for the payment screens; a null response shows the general error and
     * routes to PNR entry.
     */
    @Override
    public void onInitPaymentSuccess(PNRInitResponse response) {
        if (response == null) {
            setEnterPNRNavigationOnAPIError(null, getInitManageRequest());
            return;
        }
        setChangeId(response.getChangeId());
    }

    /**
     * Clears the change id and routes to PNR entry with text taken from the error.
     */
    @Override
    public void onInitPaymentFailure(AlviRenError error) {
        setChangeId("");
        setEnterPNRNavigationOnAPIError(error, getInitManageRequest());
    }

    /**
     * Chooses a payment route. With the external gateway flag and a redirect URL, a confirmation
     * dialog is shown whose button opens the secure page; with the PCI flow and a URL, the EPS
     * payment screen opens. A missing URL, or neither flag, shows the general error.
     */
    @Override
    public void onPrepare3Success(SelectExtrasResponse response) {

        hideProgress();
        if (response != null && response.getValidationRules() != null && response.getValidationRules().getUseExternalGateway() != null
                && response.getValidationRules().getUseExternalGateway()) {

            if (response.getPciURLtoRedirect() != null && !response.getPciURLtoRedirect().isEmpty()) {
                dismissDialog(errorDialog);
                errorDialog = new ErrorPopUpDialog(this, new ErrorPopUpDialog.ErrorPopUpDialogListener() {
                    @Override
                    public void onErrorOkButtonClicked() {
                        errorDialog.dismiss();
                        navigateToSecurePage(response.getPciURLtoRedirect());
                    }
                }, getResourceValueOf("Payment_navigation_message"));
                showDialog(errorDialog);

                // Title, colour, size and button text are applied after show, to the dialog
                // already on screen.
                errorDialog.setTitleText(getResourceValueOf("Payment_navigation_title"));
                errorDialog.setTitleTextColor(ViewUtils.getColor(errorDialog.getContext(), R.color.dark));
                errorDialog.setTitleTextSize(15f);
                errorDialog.setActionButtonText(getResourceValueOf("Payment_navigation_btn"));
            } else {
                showError(getResourceValueOf("Alert_flight_general_error"));
            }
        } else if (response != null && response.isPciFlow()) {

            if (response.getPciURLtoRedirect() != null && !response.getPciURLtoRedirect().isEmpty()) {
                navigateToEpsActivity(response);
            } else {
                dismissDialog(errorDialog);
                errorDialog = new ErrorPopUpDialog(this, this, getResourceValueOf("Alert_flight_general_error"));
                showDialog(errorDialog);
            }
        } else {
            showError(getResourceValueOf("Alert_flight_general_error"));
        }
    }

    /**
     * Shared OK handler for dialogs created with this activity as listener; it closes both error
     * dialogs, whichever one was tapped.
     */
    @Override
    public void onErrorOkButtonClicked() {
        if (errorPopUpDialog != null) {
            errorPopUpDialog.dismiss();
        }
        if (errorDialog != null) {
            errorDialog.dismiss();
        }
    }

    /**
     * Used only by the GDS restriction dialog; closes it without navigating.
     */
    ErrorPopUpDialog.ErrorPopUpDialogListener errorOkListener = new ErrorPopUpDialog.ErrorPopUpDialogListener() {

        @Override
        public void onErrorOkButtonClicked() {
            errorDialog.dismiss();
        }
    };

    /**
     * Saved cards are kept only when the list is non-empty; success and failure then both continue
     * to payment.
     */
    @Override
    public void onSavedCardSuccess(SavedCardsResponse response) {
        if (response != null && response.getResponse() != null && !response.getResponse().isEmpty()) {
            savedCardsResponse = response;
        }
        onAfterSaveCardAPI();
    }

    @Override
    public void onSavedCardError(AlviRenError error) {
        onAfterSaveCardAPI();
    }

    /**
     * If starting payment throws, progress is hidden and the user is sent to PNR entry with the
     * general error.
     */
    private void onAfterSaveCardAPI() {
        try {
            initiatePayment();
        } catch (Exception ignore) {
            hideProgress();
            setEnterPNRNavigationOnAPIError(null, getInitManageRequest());
        }
    }

    /**
     * Converts the payment response into the SelectExtrasResponse form onPrepare3Success expects,
     * reading a null PCI flag as false, so both results share one routing path.
     */
    @Override
    public void onPaymentSuccess(PNRChangeResponse response) {
        if (response == null) {
            setEnterPNRNavigationOnAPIError(null, getInitManageRequest());
            return;
        }
        final SelectExtrasResponse S3response = new SelectExtrasResponse(response);
        S3response.setPciFlow(response.getPciFlow() == null ? false : response.getPciFlow().booleanValue());
        S3response.setPciURLtoRedirect(response.getPciURLtoRedirect());
        onPrepare3Success(S3response);
    }

    /**
     * Passes null as the error, so the general message is shown before PNR entry.
     */
    @Override
    public void onPaymentFailure(AlviRenError error) {
        setEnterPNRNavigationOnAPIError(null, getInitManageRequest());
    }

    /**
     * Sets isOlciError for an OLCI_REDIRECT CMS key, shows the mapped or general error with PNR
     * entry on close, then clears initManageRequest; the dialog listeners already hold their own
     * reference to the request.
     */
    private void setEnterPNRNavigationOnAPIError(final AlviRenError error, final InitManageRequest mInitManageRequest) {
        try {
            if (error != null && error.getErrorDetails() != null && "OLCI_REDIRECT".equals(error.getErrorDetails().getCmsKey())) {
                isOlciError = true;
            }
            showErrorDialogAndNavigateToPNRRetrieval(getNormalErrorMessage(error), mInitManageRequest);
            setInitManageRequest(null);
        } catch (Exception ignore) {
            // no op
        }
    }

    private void showErrorDialogAndNavigateToPNRRetrieval(final String errorMessage, final InitManageRequest mRequest) {
        showErrorDialog(errorMessage, getRetrievePNRDialogActionHandler(mRequest), getDismissListener(mRequest), getCancelListener(mRequest));
    }

    private InitManageRequest getInitManageRequest() {
        return initManageRequest;
    }

    /**
     * Builds the PNR init request from the stored web session id and starts payment through the
     * itinerary presenter.
     */
    private void initiatePayment() {
        if (itineraryPresenter != null) {
            itineraryPresenter.itineraryPayment(InstanceFactory.getPNRInitRequest(getWebSessionId()));
        }
    }

    /**
     * Returns null if the preference manager throws.
     */
    public String getWebSessionId() {
        try {
            return AlviRenPreferenceManager.getInstance().getWebSessionId();
        } catch (Exception ignore) {
            return null;
        }
    }

    /**
     * Sends the selectExtrasResponse stored during booking retrieval and takes only the redirect
     * URL from the response argument; savedCardsResponse is null when no cards were loaded.
     */
    private void navigateToEpsActivity(final SelectExtrasResponse response) {
        Intent intent = new Intent(NotificationListingActivity.this, EPSPaymentActivity.class);
        intent.putExtra("extra_select_extra_response", (Parcelable) selectExtrasResponse);
        intent.putExtra("extra_savedCard", savedCardsResponse);
        intent.putExtra("paymentUrl", response.getPciURLtoRedirect());
        intent.putExtra("extra_coming_from_multicity", isMultiCity(retrievePnrResponse));
        intent.putExtra(EXTRA_NOTIFICATION_SOURCE, true);
        intent.putExtra(EXTRA_NOTIFICATION_TITLE, userNotificationResponse.getTitle());
        intent.putExtra("from_paynow", true);
        intent.putExtra(CHANGE_ID, getChangeId());
        startActivity(intent);

    }

    /**
     * Opens the external gateway page with the bypass flow extra set to "N", plus the stored
     * booking data and change id.
     */
    private void navigateToSecurePage(final String paymentUrl) {
        Intent intent = new Intent(NotificationListingActivity.this, EPSSecurePageActivity.class);
        intent.putExtra("extra_gateway_url", paymentUrl);
        intent.putExtra("extra_is_external_payment_gateway", true);
        intent.putExtra("extra_is_bypassflow_allowed", "N");
        intent.putExtra("extra_select_extra_response", (Parcelable) selectExtrasResponse);
        intent.putExtra(EXTRA_NOTIFICATION_SOURCE, true);
        intent.putExtra(EXTRA_NOTIFICATION_TITLE, userNotificationResponse.getTitle());
        intent.putExtra("from_paynow", true);
        intent.putExtra(CHANGE_ID, getChangeId());
        startActivity(intent);
    }

    /**
     * A notification opened while this activity is reused is handled here; unlike onCreate, the
     * list is not fetched again unless the boarding pass path sets the resume flag.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleNotificationClick(getExtrasBundleOf(intent));
    }

    /**
     * Hides progress and shows the general error.
     */
    @Override
    public void onPrepare3Error(AlviRenError error) {

        hideProgress();
        showError(getResourceValueOf("Alert_flight_general_error"));
    }

    /**
     * Restores the change id saved in onSaveInstanceState, using "" when absent, and writes it
     * back into the intent extras so code reading CHANGE_ID from the intent sees it too.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (null == savedInstanceState) {
            return;
        }
        try {
            final String changeIdFromBundle = savedInstanceState.getString(CHANGE_ID, "");
            setChangeId(changeIdFromBundle);
            if (getIntent() != null) {
                getIntent().putExtra(CHANGE_ID, changeIdFromBundle);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Stores the change id before calling super so recreation can restore it.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        try {
            outState.putString(CHANGE_ID, getChangeId());
        } catch (Exception ignored) {
        }
        super.onSaveInstanceState(outState);
    }

    /**
     * Uses errorDialog with this activity as OK listener, replacing any dialog already shown;
     * nothing is shown while finishing.
     */
    private void showErrorDialog(String errorMessage) {
        try {
            if (!isFinishing()) {
                dismissDialog(errorDialog);
                errorDialog = new ErrorPopUpDialog(this, this, errorMessage);
                showDialog(errorDialog);
            }
        } catch (Exception e) {
            // no op
        }
    }

    /**
     * Dismisses the given dialog if it is already showing, then shows it unless the activity is
     * finishing.
     */
    private void showDialog(ErrorPopUpDialog dialog) {
        dismissDialog(dialog);
        if (dialog != null && !isFinishing()) {
            dialog.show();
        }
    }

    private void handleError(AlviRenError error) {
        hideProgress();
        showErrorDialog(error != null && error.getErrorDetails() != null && !TextUtils.isEmpty(error.getErrorDetails().getCmsKey()) ? ViewUtils.getExceptionValue(error.getErrorDetails().getCmsKey()) : getResourceValueOf("Alert_flight_general_error"));
    }

    /**
     * Maps the error's CMS key to display text; a missing error, missing details or empty key
     * gives the general error.
     */
    private String getNormalErrorMessage(@Nullable AlviRenError error) {
        return error != null && error.getErrorDetails() != null && !TextUtils.isEmpty(error.getErrorDetails().getCmsKey()) ? ViewUtils.getExceptionValue(error.getErrorDetails().getCmsKey()) : getResourceValueOf("Alert_flight_general_error");
    }

    private String getOLCIErrorMessage(@Nullable AlviRenError error) {
        try {
            if (error != null && error.getErrorDetails() != null && !CollectionUtil.isNullOrEmpty(error.getErrorDetails().getErrorDet())) {
                final ErrorResponse errorResponse = error.getErrorDetails().getErrorDet().get(0);
                if (errorResponse != null && (!TextUtils.isEmpty(errorResponse.getCmskey()) || !TextUtils.isEmpty(errorResponse.getInternalMessage()))) {
                    return !TextUtils.isEmpty(errorResponse.getCmskey())
                            ? ViewUtils.getOlciExceptionValue(errorResponse.getCmskey())
                            : !TextUtils.isEmpty(errorResponse.getInternalMessage()) ? errorResponse.getInternalMessage()
                            : getResourceValueOf("Alert_flight_general_error");
                }
            }
            return getResourceValueOf("Alert_flight_general_error");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }


}
