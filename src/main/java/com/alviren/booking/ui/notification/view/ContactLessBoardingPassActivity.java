/*
 * Shows a list of contactless boarding passes. The passes come either from a list in the launching
 * intent or from the server, when the screen is opened by a boarding-pass push notification.
 * onCreate builds the two presenters, and handleNotificationClick then checks the notification
 * extras against the notification-event config read from a local file. On a match it asks the
 * presenter for the passes; otherwise setViews reads them from the intent. Presenter callbacks
 * then fill the RecyclerView, open the baggage-tag list or a wallet save link, or show an error
 * popup. The activity's intent also holds the fetched passes for later reads such as
 * getTextMapData.
 */
package com.alviren.booking.ui.notification.view;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import com.alviren.booking.R;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.models.Data;
import com.alviren.booking.api.models.TextMap;
import com.alviren.booking.api.requests.gpass.GPassSaveRequest;
import com.alviren.booking.api.responses.ContactLessBoardingPassResponse;
import com.alviren.booking.api.responses.contactless.baggage.BaggageTagResponse;
import com.alviren.booking.api.responses.gpass.GPassResponse;
import com.alviren.booking.api.responses.gpass.GPassSaveResponse;
import com.alviren.booking.ui.activities.BaseNavDrawerActivity;
import com.alviren.booking.ui.adapters.BaseAdapter;
import com.alviren.booking.ui.googlepass.presenter.GooglePassPresenterImpl;
import com.alviren.booking.ui.googlepass.presenter.interfaces.GooglePassPresenter;
import com.alviren.booking.ui.googlepass.presenter.interfaces.GooglePassView;
import com.alviren.booking.ui.listeners.OnListItemClickListener;
import com.alviren.booking.ui.notification.enums.NotificationActionType;
import com.alviren.booking.ui.notification.presenter.ContactLessBoardingPassPresenterImpl;
import com.alviren.booking.ui.notification.presenter.interfaces.ContactLessBoardingPassPresenter;
import com.alviren.booking.ui.notification.view.interfaces.ContactLessBoardingPassView;
import com.alviren.booking.ui.notification.viewholders.ContactLessBoardingPassViewHolder;
import com.alviren.booking.ui.views.ErrorPopUpDialog;
import com.alviren.booking.utils.FileUtils;
import com.alviren.booking.utils.Logger;
import com.alviren.booking.utils.NotificationUtils;
import com.alviren.booking.utils.ViewUtils;
import com.alviren.booking.utils.collection.CollectionUtil;
import com.alviren.booking.utils.resource.MasterResourceFile;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import org.json.JSONArray;

public class ContactLessBoardingPassActivity extends BaseNavDrawerActivity
        implements BaseNavDrawerActivity.ContentVIewInflationListener,
        OnListItemClickListener, ErrorPopUpDialog.ErrorPopUpDialogListener,
        ContactLessBoardingPassViewHolder.ContactLessBoardingPassViewHolderListener,
        ContactLessBoardingPassView, GooglePassView {

    /**
     * Intent extra keys read by this screen; the event type, event id and booking reference must
     * all be present for a push-driven fetch to start.
     */
    public static final String EXTRAS_NOTIFICATION_ID = "extras_notification_id";
    public static final String EXTRAS_EVENT_ID = "extras_event_id";
    public static final String EXTRAS_PNR = "extras_pnr";
    public static final String EXTRAS_EVENT_TYPE = "extras_event_type";
    public static final String EXTRA_IS_FROM_IN_APP = "extra_is_from_in_app";
    public static final String EXTRA_CONTACT_LESS_BOARDING_PASS_RESPONSE = "extra_contact_less_boarding_pass_response";
    /**
     * Holds the popup most recently shown by either error helper, so onDestroy and the OK handlers
     * can dismiss it.
     */
    public ErrorPopUpDialog errorDialog;
    private RecyclerView boardingPassRV;
    private BaseAdapter adapter;
    private LinearLayoutManager mLayoutManager;
    private ImageButton upButton;
    private GooglePassPresenter presenterGPay;
    private ContactLessBoardingPassPresenter presenter;
    /**
     * Caches the parsed notification config; being weak, it can be cleared by the garbage
     * collector, after which the file is read and parsed again on the next call.
     */
    private WeakReference<JSONArray> notificationConfigReference;
    /**
     * Listens on the local broadcast action registered in onCreate, which the menu sends when the
     * user navigates away from this screen.
     */
    private BroadcastReceiver menuNavigationFromBoardingPassBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // Calls the superclass back handling directly because this class's own
                // onBackPressed ignores back presses when the screen was not opened from inside
                // the app.
                if (!isFromInApp(getIntent())) {
                    ContactLessBoardingPassActivity.super.onBackPressed();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Shows the up button only for in-app launches; for notification launches it is hidden and
     * back presses are also ignored.
     */
    private void setUpButton(boolean isFromInApp) {
        upButton.setVisibility(isFromInApp ? View.VISIBLE : View.GONE);
    }

    /**
     * A null intent or a missing flag both count as not in-app.
     */
    private boolean isFromInApp(Intent intent) {
        return intent != null && intent.getBooleanExtra(EXTRA_IS_FROM_IN_APP, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewInflationListener(this);
        // The listener must be set before setContentView so the drawer layout can call findViews
        // while the content is inflated.
        setContentView(R.layout.activity_contactless_boarding_pass);
        initialize();
        // Registered here and unregistered in onDestroy, so the receiver lives as long as the
        // activity.
        registerBoardingPassBroadcastReceiver();
        setUpButton(isFromInApp(getIntent()));
        // Falls back to the intent's pass list unless a push fetch was started; when a push lacks
        // its event id or booking reference, the error popup is shown and this fallback still
        // runs.
        if(!handleNotificationClick(getIntent()))
            setViews();

    }

    private void initialize() {
        presenterGPay = new GooglePassPresenterImpl(this);
        presenter = new ContactLessBoardingPassPresenterImpl(this);
    }

    @Override
    public void findViews(DrawerLayout drawerLayout) {
        boardingPassRV = drawerLayout.findViewById(R.id.boardingPassRV);
        upButton = drawerLayout.findViewById(R.id.upBtn);
    }

    @OnClick(R.id.upBtn)
    public void backButtonClicked(View view) {
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setUpButton(isFromInApp(intent));
        handleNotificationClick(intent);
    }

    /**
     * Returns true only when the extras' event type matches, case-insensitively, the boarding-pass
     * event name in the config and both event id and booking reference are non-empty. For example,
     * the matching event type with an empty booking reference shows the general error and returns
     * false.
     */
    private boolean handleNotificationClick(Intent intent) {
        boolean isNotificationClicked = false;
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                JSONArray jsonArray = getNotificationConfigJsonArray();
                String configEventType = NotificationUtils.getEventNameOf(NotificationUtils.getConfigObject(jsonArray,
                        NotificationActionType.BOARDING_PASS));
                String eventType = bundle.getString(EXTRAS_EVENT_TYPE, "");
                if (configEventType != null && configEventType.equalsIgnoreCase(eventType)) {
                    String eventId = bundle.getString(EXTRAS_EVENT_ID, "");
                    String pnr = bundle.getString(EXTRAS_PNR, "");
                    if (TextUtils.isEmpty(eventId) || TextUtils.isEmpty(pnr)) {
                        // Uses the push variant of the error popup, whose OK button also closes
                        // the activity.
                        String error = ViewUtils.getResourceValue("Alert_flight_general_error");
                        showErrorDialogForPush(error);
                    } else {
                        isNotificationClicked = true;
                        fetchContactLessBoardingPassAPI(eventId, pnr);
                    }
                }
            }
        }

        return isNotificationClicked;

    }

    private void fetchContactLessBoardingPassAPI(String eventId, String pnr) {
        // Guards again so the presenter is never called with an empty id or booking reference.
        if (!TextUtils.isEmpty(eventId) && !TextUtils.isEmpty(pnr))
            presenter.callContactLessBoardingPassApi(eventId, pnr);
    }

    @Nullable
    private JSONArray getNotificationConfigJsonArray() {
        // Any failure while reading or parsing is swallowed, and the method then returns whatever
        // the cache holds, which may be null.
        try {
            if (notificationConfigReference == null || notificationConfigReference.get() == null) {
                String json = (String) FileUtils.readObjectFromFile(MasterResourceFile.NOTIFICATION_EVENTS.getFileName());
                notificationConfigReference = new WeakReference<JSONArray>(new JSONArray(json));
            }
        } catch (Exception ignored) {
        }
        return notificationConfigReference == null ? null : notificationConfigReference.get();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses any open popup before the window goes away, then stops the menu broadcast
        // receiver.
        dismissErrorDialog();
        unregisterBoardingPassBroadcastReceiver();
    }

    @Override
    public void onListItemClicked(Object item, Object response) {
    }

    @Override
    public void onListItemLongClicked(Object item, Object response) {
    }

    private void dismissErrorDialog() {
        if (errorDialog != null && errorDialog.isShowing())
            errorDialog.dismiss();
    }

    /**
     * Stores fetched passes in the activity's own intent so getContactLessBoardingPassResponse and
     * getTextMapData can read them later. The cast requires the list to be an ArrayList, and empty
     * or null lists are not stored.
     */
    private void setResultToIntent(List<ContactLessBoardingPassResponse> contactLessBoardingPassResponse) {
        if (!CollectionUtil.isNullOrEmpty(contactLessBoardingPassResponse)) {
            getIntent().putParcelableArrayListExtra(EXTRA_CONTACT_LESS_BOARDING_PASS_RESPONSE, (ArrayList<? extends Parcelable>) contactLessBoardingPassResponse);
        }
    }

    private void setViews() {
        validateAndSetBoardingPassAdapter(getContactLessBoardingPassResponse());
    }

    /**
     * The presenter turns the response list into per-pass display rows; nothing is bound when
     * either list is null or empty, leaving the RecyclerView as it was.
     */
    private void validateAndSetBoardingPassAdapter(List<ContactLessBoardingPassResponse> contactLessBoardingPassResponse) {
        if(contactLessBoardingPassResponse != null && !CollectionUtil.isNullOrEmpty(contactLessBoardingPassResponse)) {
            List<Data> boardingPassData = presenter.getBoardingPassData(contactLessBoardingPassResponse);
            if (!CollectionUtil.isNullOrEmpty(boardingPassData))
                setBoardingPassAdapter(boardingPassData);
        }
    }

    private void setBoardingPassAdapter(List<Data> contactLessBoardingPassResponse) {

        if (contactLessBoardingPassResponse != null && contactLessBoardingPassResponse.size() > 0) {
            boardingPassRV.setVisibility(View.VISIBLE);
            // Builds a new adapter on each call, so a second successful fetch replaces the whole
            // list.
            adapter = new BaseAdapter<>(contactLessBoardingPassResponse, BaseAdapter.CONTACT_LESS_BOARDING_PASS_LIST_VIEW_HOLDER, R.layout.contactless_boarding_pass_item, null);
            // Each row receives this activity as its click listener; the item-click callbacks
            // above do nothing, while the row's wallet and baggage actions arrive through the view
            // holder listener methods.
            adapter.setOnListItemClickListener(this);
            mLayoutManager = new LinearLayoutManager(this);
            boardingPassRV.setLayoutManager(mLayoutManager);
            boardingPassRV.setAdapter(adapter);
        } else {
            boardingPassRV.setVisibility(View.GONE);
        }

    }

    private List<ContactLessBoardingPassResponse> getContactLessBoardingPassResponse() {
        // Reads whichever list is currently stored under the response key: the one from the
        // launcher or one saved by setResultToIntent.
        return getIntent().getParcelableArrayListExtra(EXTRA_CONTACT_LESS_BOARDING_PASS_RESPONSE);
    }

    @Override
    public TextMap getTextMapData() {
        // Uses the text map of the first pass only; this assumes a stored list has at least one
        // element, which holds for lists written by setResultToIntent.
        if (getContactLessBoardingPassResponse() != null && getContactLessBoardingPassResponse().get(0).getTextMap() != null)
            return getContactLessBoardingPassResponse().get(0).getTextMap();

        return null;
    }


    @Override
    public void onErrorOkButtonClicked() {
        dismissErrorDialog();
    }

    @Override
    public void onAddToGPayClicked(Object item, Object response) {
        final Data data = (Data) item;
        if (data != null && presenterGPay != null && !TextUtils.isEmpty(data.getGoogleWalletHref()))
            presenterGPay.getGPassHRefURI(data.getGoogleWalletHref());
    }

    @Override
    public void callBaggageApi(long zoneId, String bookingReference) {
        // The presenter answers through onContactLessBaggageTagSuccess or
        // onContactLessBaggageTagError.
        presenter.callBaggageTagApi(zoneId, bookingReference);
    }

    @Override
    public void onContactLessBoardingPassSuccess(List<ContactLessBoardingPassResponse> contactLessBoardingPassResponse) {
        // A successful call that returns no passes is treated like a failure and shows the closing
        // error popup.
        if (contactLessBoardingPassResponse != null && !CollectionUtil.isNullOrEmpty(contactLessBoardingPassResponse)) {
            setResultToIntent(contactLessBoardingPassResponse);
            validateAndSetBoardingPassAdapter(contactLessBoardingPassResponse);
        } else {
            String error = ViewUtils.getResourceValue("Alert_flight_general_error");
            showErrorDialogForPush(error);
        }
    }

    @Override
    public void onContactLessBoardingPassError(AlviRenError alviRenError) {
        String error;
        // An error status from the response is mapped to its message through getExceptionValue; a
        // null error, null details or null status falls back to the general flight error text.
        boolean isErrorFromSDK = (alviRenError != null && alviRenError.getErrorDetails() != null
                && alviRenError.getErrorDetails().getErrStatus() != null);
        error = isErrorFromSDK ? ViewUtils.getExceptionValue(alviRenError.getErrorDetails().getErrStatus())
                : ViewUtils.getResourceValue("Alert_flight_general_error");
        // Uses the closing popup because this screen has nothing to show when the push-driven
        // fetch fails.
        showErrorDialogForPush(error);
    }

    @Override
    public void onContactLessBaggageTagSuccess(List<BaggageTagResponse> contactLessBaggageTagResponse) {
        if (contactLessBaggageTagResponse != null && !CollectionUtil.isNullOrEmpty(contactLessBaggageTagResponse)) {
            navigateToContactLessBaggageTagActivity(contactLessBaggageTagResponse);
        } else {
            String error = ViewUtils.getResourceValue("Alert_flight_general_error");
            // Baggage failures use the plain popup, so the user stays on the pass list after
            // pressing OK.
            showErrorDialog(error);
        }
    }

    @Override
    public void onContactLessBaggageTagError(AlviRenError alviRenError) {
        String error;
        boolean isErrorFromSDK = (alviRenError != null && alviRenError.getErrorDetails() != null
                && alviRenError.getErrorDetails().getErrStatus() != null);
        error = isErrorFromSDK ? ViewUtils.getExceptionValue(alviRenError.getErrorDetails().getErrStatus())
                : ViewUtils.getResourceValue("Alert_flight_general_error");
        showErrorDialog(error);
    }

    private void navigateToContactLessBaggageTagActivity(List<BaggageTagResponse> contactLessBaggageTagResponse) {
        Intent intent = new Intent(this, BaggageListActivity.class);
        // Hands the baggage tags to the next screen as a parcelable list; the cast requires an
        // ArrayList.
        intent.putParcelableArrayListExtra(BaggageListActivity.getEXTRA_CONTACT_LESS_BAGGAGE_TAG_RESPONSE(), (ArrayList<? extends Parcelable>) contactLessBaggageTagResponse);
        startActivity(intent);
    }

    @Override
    public void onGPassFetchSuccess(GPassResponse gPassResponse) {
        if (gPassResponse != null) {
            TextUtils.isEmpty(gPassResponse.getSaveUri());
        }

    }

    @Override
    public void onGPassError(AlviRenError alviRenError) {
    }

    @Override
    public void onGPassHRefSuccess(GPassSaveResponse gPassSaveResponse) {
        // Opens the save link only when it is non-empty; loadURI reports a link that no app can
        // open.
        if (gPassSaveResponse != null && !TextUtils.isEmpty(gPassSaveResponse.getSaveUri())) {
            loadURI(gPassSaveResponse.getSaveUri());
        }
    }

    @Override
    public void onGPassSaveSuccess(GPassSaveResponse gPassResponse) {
        if (gPassResponse != null && !TextUtils.isEmpty(gPassResponse.getSaveUri())) {
            loadURI(gPassResponse.getSaveUri());
        }
    }

    @Override
    public void onGPassSaveError(AlviRenError alviRenError) {
    }

    @Override
    public void onGPassHRefFailure(AlviRenError alviRenError) {
        String error;
        boolean isErrorFromSDK = (alviRenError != null && alviRenError.getErrorDetails() != null && alviRenError.getErrorDetails().getErrStatus() != null);
        error = isErrorFromSDK ? ViewUtils.getExceptionValue(alviRenError.getErrorDetails().getErrStatus()) : ViewUtils.getResourceValue("Alert_flight_general_error");
        showErrorDialog(error);
    }

    /**
     * Any app that handles ACTION_VIEW for the link, such as a browser or wallet app, may open it.
     * ActivityNotFoundException, when no such app exists, and any other exception both show the
     * same cannot-handle message.
     */
    private void loadURI(String saveUri) {
        try {
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(saveUri));
            startActivity(i);
        } catch (ActivityNotFoundException e) {
            showErrorDialog(getString(R.string.cannot_handle_the_request));
            Logger.d("ContactLessBoardingPass", "loadURI() cannot open GPay URI");
        } catch (Exception ex) {
            showErrorDialog(getString(R.string.cannot_handle_the_request));
            ex.printStackTrace();
        }
    }

    /**
     * Dismisses any earlier popup first, and its OK handler closes the activity. It is skipped
     * while the activity is finishing, so no dialog is attached to a closing window.
     */
    private void showErrorDialogForPush(String error) {
        if (!isFinishing()) {
            dismissErrorDialog();
            errorDialog = new ErrorPopUpDialog(this, new ErrorPopUpDialog.ErrorPopUpDialogListener() {
                @Override
                public void onErrorOkButtonClicked() {
                    dismissErrorDialog();
                    finish();
                }
            }, error);
            errorDialog.show();
        }
    }

    /*Show Error popup.*/
    private void showErrorDialog(String message) {
        if (!isFinishing()) {
            // Passes this activity as listener, so OK goes to onErrorOkButtonClicked, which only
            // dismisses the popup.
            errorDialog = new ErrorPopUpDialog(this, this, message);
            errorDialog.show();
        }
    }

    private void registerBoardingPassBroadcastReceiver() {
        try {
            // The action string must match the one the menu sends; registration errors are
            // ignored.
            LocalBroadcastManager.getInstance(this).registerReceiver(menuNavigationFromBoardingPassBroadcastReceiver, new IntentFilter("navigated_from_boarding_pass_screen_through_menu"));
        } catch (Exception e) {
        }
    }

    private void unregisterBoardingPassBroadcastReceiver() {
        try {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(menuNavigationFromBoardingPassBroadcastReceiver);
        } catch (Exception e) {
        }
    }

    /**
     * Builds a wallet save request from one pass row and returns null for a null row. The carrier
     * code falls back to the marketing carrier when empty, and a missing sequence number becomes
     * an empty string.
     */
    private GPassSaveRequest getGPassSaveRequest(Data data) {
        if (data != null) {
            GPassSaveRequest gPassSaveRequest = new GPassSaveRequest();
            gPassSaveRequest.setBarcode(data.getBarCodeData());
            gPassSaveRequest.setOrigin(data.getBoard());
            gPassSaveRequest.setDestination(data.getOff());
            gPassSaveRequest.setDepartureDateTime(data.getDepDate());
            gPassSaveRequest.setBoardingTime(data.getBoardingTime());
            gPassSaveRequest.setFlightNum(data.getFlightNumber());
            gPassSaveRequest.setCarrierCode(TextUtils.isEmpty(data.getCarrierCode()) ? data.getMrktCarrier() : data.getCarrierCode());
            gPassSaveRequest.setGate(data.getGate());
            gPassSaveRequest.setPassengerName(data.getPassengerName());
            gPassSaveRequest.setPnr(data.getBookingRef());
            String seat = data.getSeat();
            String seatNumber = "";
            String seatClass = "";
            try {
                //if seat contains only letters
                Scanner s = new Scanner(seat).useDelimiter("[^\\d]+");
                seatNumber = s.next();
                seatClass = seat.replace(seatNumber, "").trim();
            } catch (Exception e) {
            }
            gPassSaveRequest.setSeatClass(seatClass);
            gPassSaveRequest.setSeatNumber(seatNumber);
            gPassSaveRequest.setSequenceNumber(data.getSeqNo() != null ? String.valueOf(data.getSeqNo()) : "");
            gPassSaveRequest.setZone(data.getZone());
            return gPassSaveRequest;
        }
        return null;
    }

    @Override
    public void onBackPressed() {
        // Back presses on a notification-launched screen are ignored; that screen closes through
        // the error popup or the menu broadcast instead.
        if (isFromInApp(getIntent())) {
            super.onBackPressed();
        }
    }
}
