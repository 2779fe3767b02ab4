/*
 * Shows one promotional offer in a WebView and turns taps on booking links inside it into in-app
 * flight-search navigation. Offer fields are read first from intent extras. When an id is present,
 * the presenter is asked for the full campaign, and its success callback overwrites the same
 * fields before the HTML page is built. An error or a null campaign sends the user to the offers
 * list instead. Link taps go through a custom WebViewClient, which checks a maintenance flag and
 * then reads origin and destination query parameters. Launches flagged as coming from a
 * notification log an analytics event, hide the up button and ignore back presses.
 */
package com.alviren.booking.ui.offers.view.interfaces;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.OnClick;

import com.alviren.booking.R;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.models.AirportListItem;
import com.alviren.booking.api.models.PaxInfo;
import com.alviren.booking.api.models.SearchCriterium;
import com.alviren.booking.api.requests.AvailabilityRequest;
import com.alviren.booking.api.responses.Campaign;
import com.alviren.booking.ui.activities.BaseNavDrawerActivity;
import com.alviren.booking.ui.activities.BaseToolbarActivity;
import com.alviren.booking.ui.flightsearch.routeselection.RouteSelectionActivity;
import com.alviren.booking.ui.flightsearch.routeselection.constants.UISelection;
import com.alviren.booking.ui.flightsearch.searchflight.FlightSearchActivity;
import com.alviren.booking.ui.offers.OffersActivity;
import com.alviren.booking.ui.offers.interfaces.OfferDetailsPresenter;
import com.alviren.booking.ui.offers.presenter.OfferDetailsActivityPresenterImpl;
import com.alviren.booking.ui.views.ErrorPopUpDialog;
import com.alviren.booking.utils.AppConfig;
import com.alviren.booking.utils.NotificationUtils;
import com.alviren.booking.utils.Utils;
import com.alviren.booking.utils.ViewUtils;
import com.alviren.booking.utils.collection.CollectionUtil;
import com.alviren.booking.utils.deeplink.DeepLinkUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.List;

/**
 * This instance serves as the toolbar listener, the inflation listener, the presenter's view and
 * the error dialog listener, so callbacks from all of these land here.
 */
public class OfferDetailsActivity extends BaseNavDrawerActivity implements BaseToolbarActivity
        .ToolbarItemClickListener, BaseNavDrawerActivity.ContentVIewInflationListener, OfferDetailsView, ErrorPopUpDialog.ErrorPopUpDialogListener {

    /**
     * Query parameter names read from a booking link's URI.
     */
    private static final String URL_KEY_TO = "to";
    private static final String URL_KEY_FROM = "from";
    /**
     * Any tapped URL containing this substring is treated as a booking link.
     */
    private static final String BOOKING_FLOW_KEY = "flight-search";
    /**
     * Resource key for the dialog text and the flag name, both passed to isMaintenanceHandledFor.
     */
    private static final String MAINTENANCE_MESSAGE_KEY_BOOKING = "create_maintenance_text";
    private static final String MAINTENANCE_FLAG_BOOKING = "blockBooking";
    /**
     * Boolean intent extra that marks a launch from a notification; a missing extra counts as
     * false.
     */
    public static final String KEY_FROM_NOTIFICATION = "coming_from_notification";
    private AppCompatImageButton upButton;
    private TextView toolBarTitle;
    TextView notificationCountView;
    private ImageView logoImage;

    private OfferDetailsPresenter presenter;
    /**
     * Filled from intent extras in getExtras and overwritten by campaign values on a successful
     * fetch.
     */
    String offerId;
    String offerBody;
    String offerImageUrl;
    String offerTitle;
    private WebView offersWebView;
    private ErrorPopUpDialog errorDialog;

    @OnClick(R.id.upBtn)
    public void backButtonClicked(View view) {
        onBackPressed();
    }

    @Override
    public void findViews(DrawerLayout vg) {
        // setNavBarItems and setWebViewSettings use these fields later in onCreate.
        toolBarTitle = vg.findViewById(R.id.toolbar_title);
        notificationCountView = vg.findViewById(R.id.notification_count);
        logoImage = vg.findViewById(R.id.logo);
        upButton = vg.findViewById(R.id.upBtn);
        offersWebView = vg.findViewById(R.id.offersWebView);
    }

    @Override
    public void onBackPressed() {
        // Back presses are ignored for notification launches, so toolbar actions or navigation are
        // the only way out.
        if (!isFromNotification()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Extras are read before offerId is tested below, and the notification click is logged
        // only once per creation.
        getExtras();
        handleNotificationClick(getExtrasBundleOf(getIntent()));

        // Set before setContentView; the view fields used right after it come from findViews.
        setContentViewInflationListener(this);
        setContentView(R.layout.activity_offer_details);
        presenter = new OfferDetailsActivityPresenterImpl(this);
        setNavBarItems();
        setWebViewSettings();
        // A null or blank id, for example "  " (which trims to length 0), renders straight from
        // the extras with no fetch.
        if (offerId != null && offerId.trim().length() > 0) {
            getOfferDetails();
        } else {
            initialize();
        }
    }

    @Override
    public void onErrorOkButtonClicked() {
        dismissErrorDialog();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleNotificationClick(getExtrasBundleOf(intent));
    }

    @Override
    public void onOfferDetailsApiError(AlviRenError error) {
        navigateToOffers();
    }

    @Override
    public void onOfferDetailsApiSuccess(Campaign campaign) {
        if (campaign != null) {
            offerBody = campaign.getBody();
            offerImageUrl = campaign.getImage();
            offerTitle = campaign.getTitle();
            offerId = campaign.getId();
            initialize();
        } else {
            navigateToOffers();
        }
    }

    @Override
    public void onToolbarLeftButtonClicked() {
        // Finishes directly, bypassing the notification rule in onBackPressed.
        finish();
    }

    @Override
    public void onToolbarRightButtonCLicked() {
    }

    private void dismissErrorDialog() {
        // Dismiss failures, such as those from a window that is already gone, are swallowed.
        try {
            if (errorDialog != null && errorDialog.isShowing()) {
                errorDialog.dismiss();
            }
        } catch (Exception ignore) {

        }
    }

    private Intent getAirportSelectionActivityIntent() {
        return new Intent(getContext(), RouteSelectionActivity.class);
    }

    private AvailabilityRequest getAvailabilityRequest(SearchCriterium criteria) {
        // Wraps the single criterion in a list and adds fixed passenger and trip defaults.
        AvailabilityRequest availabilityRequest = new AvailabilityRequest();
        List<SearchCriterium> searchCriteria = new ArrayList<>();
        searchCriteria.add(criteria);
        availabilityRequest.setSearchCriteria(searchCriteria);
        setNecessaryDetails(availabilityRequest);
        return availabilityRequest;
    }

    private Context getContext() {
        return this;
    }

    private void getExtras() {
        Intent intent = getIntent();
        if (intent != null) {
            offerBody = intent.getStringExtra("offerBody");
            offerImageUrl = intent.getStringExtra("offerImageUrl");
            offerTitle = intent.getStringExtra("offerTitle");
            offerId = intent.getStringExtra("offerId");
        }
    }

    @Nullable
    private Bundle getExtrasBundleOf(Intent intent) {
        // A null intent or one with no extras gives null, which callers treat as not coming from a
        // notification.
        return intent == null ? null : intent.getExtras();
    }

    private void getOfferDetails() {
        presenter.getOfferDetails(offerId);
    }

    private Uri getURIFrom(String url) {
        // Parse failures become null, and the caller then reports the URL as unhandled.
        try {
            return Uri.parse(url);
        } catch (Exception e) {
            return null;
        }
    }

    private WebViewClient getWebViewClient() {
        return new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                if (OfferDetailsActivity.this.isHandledBookNowNavigation(url)) {
                    return true;
                }

                if (!url.contains("http")) {
                    url = url.replace("file:///", "https://www.airline.example/");
                }
                Utils.openBrowserLink(OfferDetailsActivity.this, url);
                return true;
            }

        };
    }

    private void handleNotificationClick(Bundle extras) {

        try {
            // Exceptions while reading the bundle are ignored, so a malformed extra cannot stop
            // onCreate.
            if (extras != null && extras.getBoolean(KEY_FROM_NOTIFICATION, false)) {
                String title = extras.getString("extra_notification_title", "");
                // The analytics body is always empty; the title falls back to "" when absent.
                String body = "";
                logNotificationClickEvent(title, body);
            }
        } catch (Exception e) {

        }
    }

    private void initialize() {
        // String concatenation turns a null field into the text "null". For example, offerImageUrl
        // "a.jpg" yields the configured base followed by "a.jpg".
        String imageUrl = AppConfig.BASEURL_ALVIREN_IMG + offerImageUrl;
        String image = "<img src=\"" + imageUrl + "\" " + "style=\" width:100%;" + "\">";
        String title = "<h3>" + offerTitle + "</h3>";

        String fontDeclaration = "<html><head>" + "<style type=\"text/css\">\n" + "@font-face {\n" + "    font-family: Effra-Regular;\n" + "    src: url(\"file:///android_asset/fonts/Effra-Regular.ttf\")\n" + "}\n" + "body {\n" + "    font-family: Effra-Regular;\n" + "    font-size: 14;\n" + "    text-align: justify;\n" + "}\n" +
                "</style><meta http-equiv=\"content-type\" content=\"text/html; charset=UTF-8\" /></head><body>";

        String finalData = fontDeclaration + image + title + offerBody + "<meta name=\"viewport\" content=\"width=device-width; initial-scale=1.0; maximum-scale=1.0; user-scalable=0;" + "\"</body></html>";
        // The same markup is passed inline here and then written to a cache file and loaded by
        // URL.
        offersWebView.loadData(finalData, "text/html", "UTF-8");
        loadHtmlContent(finalData);

    }

    private boolean isFromNotification() {
        // Reads the activity's current intent, which onNewIntent does not replace.
        Bundle extrasBundleOf = getExtrasBundleOf(getIntent());
        return extrasBundleOf != null && extrasBundleOf.getBoolean(KEY_FROM_NOTIFICATION, false);
    }

    private boolean isHandledBookNowNavigation(String url) {
        // The maintenance check runs first. If a booking link is tapped while the flag is set, the
        // dialog shows and navigation is suppressed.
        boolean blockBook = !isNullOrEmpty(url) && url.contains(BOOKING_FLOW_KEY)
                && isMaintenanceHandledFor(MAINTENANCE_FLAG_BOOKING, MAINTENANCE_MESSAGE_KEY_BOOKING);
        if (blockBook) {
            //maintenance check included
            return true;
        }

        // Null or empty URLs are left for the caller, which then goes on to its own handling.
        if (isNullOrEmpty(url)) {
            return false;
        }
        if (url.contains(BOOKING_FLOW_KEY)) {
            // An unparsable booking URL returns false, so it falls through to the browser.
            Uri urlUri = getURIFrom(url);
            if (urlUri != null) {
                String fromKey = urlUri.getQueryParameter(URL_KEY_FROM);
                String toKey = urlUri.getQueryParameter(URL_KEY_TO);
                SearchCriterium searchCriterium = new SearchCriterium();
                AirportListItem fromAirport = null;
                AirportListItem toAirport = null;
                // A missing or empty parameter leaves its airport null.
                if (!TextUtils.isEmpty(fromKey)) {
                    fromAirport = DeepLinkUtil.getAirportWithKey(fromKey);
                    searchCriterium = DeepLinkUtil.setOriginSearchCriteria(searchCriterium, fromAirport);
                }

                if (!TextUtils.isEmpty(toKey)) {
                    toAirport = DeepLinkUtil.getAirportWithKey(toKey);
                    searchCriterium = DeepLinkUtil.setDestinationSearchCriteria(searchCriterium, toAirport);
                }
                // No origin opens route selection empty, even when a destination was given. An
                // origin alone opens route selection prefilled. Both together go straight to
                // flight search. For example, "...flight-search?from=X" with a resolvable X takes
                // the middle branch.
                if (fromAirport == null) {
                    navigateToOriginDestinationWithoutSelection();
                } else if (toAirport == null) {
                    navigateToOriginDestinationWithOrigin(getAvailabilityRequest(searchCriterium));
                } else {
                    navigateToFlightSearch(getAvailabilityRequest(searchCriterium));
                }
                return true;
            }
        }
        return false;
    }

    private boolean isMaintenanceHandledFor(String flag, String message) {
        // Returns true only when the block flag is set, after showing the resource text in the
        // error dialog.
        if (Utils.getBlockFlag(flag)) {
            String messageText = ViewUtils.getResourceValue(message);
            showErrorDialog(messageText);
            return true;
        }
        return false;
    }

    private boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }

    private void loadHtmlContent(String htmlString) {
        try {
            // The file is reused and overwritten on every render. Write or load failures are only
            // printed, leaving the earlier inline load in place.
            File file = new File(getCacheDir(), "content.html");
            try (FileOutputStream outStream = new FileOutputStream(file);
                 OutputStreamWriter outStreamWriter = new OutputStreamWriter(outStream)) {
                outStreamWriter.append(htmlString);
            }
            offersWebView.loadUrl("file:///" + file.getAbsolutePath());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void logNotificationClickEvent(final String analyticsTitle, final String analyticsText) {
        // The Handler is built on the thread running onCreate or onNewIntent. The posted runnable
        // then moves the analytics call onto a new background thread, and any failure there is
        // printed.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                Thread thread = new Thread() {
                    @Override
                    public void run() {
                        try {

                            Bundle bundle = NotificationUtils.getNotificationClickEventBundle(analyticsTitle, analyticsText);
                            logAnalyticsEvent("notification_source_android", bundle);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                };
                thread.start();
            }
        });
    }

    private void navigateToFlightSearch(AvailabilityRequest availabilityRequest) {
        Intent intent = new Intent(getContext(), FlightSearchActivity.class);
        // The cast requires AvailabilityRequest to implement Parcelable; otherwise it throws
        // ClassCastException.
        intent.putExtra("extra_availability_api_request", (Parcelable) availabilityRequest);
        startActivity(intent);
    }

    private void navigateToOffers() {
        Intent openOfferIntent = new Intent(this, OffersActivity.class);
        // Tells the offers screen it was opened after a failure here. CLEAR_TOP brings back an
        // existing offers instance in the task, and finish removes this screen.
        openOfferIntent.putExtra("coming_from_offer_details_notification_error", true);
        openOfferIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(openOfferIntent);
        finish();
    }

    private void navigateToOriginDestination(Intent intent, AvailabilityRequest availabilityRequest) {
        // Always opens on origin selection; the request can be null when nothing was resolved.
        intent.putExtra("route_ui_selection", UISelection.ORIGIN);
        intent.putExtra("route_availability_object", (Parcelable) availabilityRequest);
        startActivity(intent);
    }

    private void navigateToOriginDestinationWithOrigin(AvailabilityRequest availabilityRequest) {
        navigateToOriginDestination(getAirportSelectionActivityIntent(), availabilityRequest);
    }

    private void navigateToOriginDestinationWithoutSelection() {
        navigateToOriginDestination(getAirportSelectionActivityIntent(), null);
    }

    private void setNavBarItems() {
        notificationCountView.setVisibility(View.GONE);
        logoImage.setVisibility(View.VISIBLE);
        toolBarTitle.setVisibility(View.GONE);
        setUpButtonVisibility();
    }

    private AvailabilityRequest setNecessaryDetails(AvailabilityRequest availabilityRequest) {
        // Defaults are one adult, no children or infants, journey type "ow" and cabin "Economy".
        PaxInfo paxInfo = new PaxInfo();
        paxInfo.setAdultCount(1);
        paxInfo.setChildCount(0);
        paxInfo.setInfantCount(0);
        availabilityRequest.setPaxInfo(paxInfo);
        availabilityRequest.setJourneyType("ow");
        availabilityRequest.setCabinClass("Economy");
        SearchCriterium originDestinationInformation = null;
        // Origin and destination metros are copied from the first criterion when one exists.
        if (!CollectionUtil.isNullOrEmpty(availabilityRequest.getSearchCriteria())) {
            originDestinationInformation = availabilityRequest.getSearchCriteria().get(0);
        }
        if (originDestinationInformation != null) {
            availabilityRequest.setOriginMetro(originDestinationInformation.getOriginMetro());
            availabilityRequest.setDestMetro(originDestinationInformation.getDestMetro());
        }
        return availabilityRequest;
    }

    private void setUpButtonVisibility() {
        // Hidden for notification launches, matching the back-press rule.
        upButton.setVisibility(isFromNotification() ? View.GONE : View.VISIBLE);
    }

    private void setWebViewSettings() {
        // JavaScript, DOM storage, and file and content access are on, while universal access from
        // file URLs is off. Wide viewport with overview mode fits the page to the screen width.
        offersWebView.getSettings().setJavaScriptEnabled(true);
        offersWebView.getSettings().setBuiltInZoomControls(true);
        offersWebView.getSettings().setDomStorageEnabled(true);
        offersWebView.getSettings().setLoadWithOverviewMode(true);
        offersWebView.getSettings().setUseWideViewPort(true);
        offersWebView.getSettings().setBuiltInZoomControls(true);
        offersWebView.getSettings().setDisplayZoomControls(false);

        offersWebView.getSettings().setAllowContentAccess(true);
        offersWebView.getSettings().setAllowFileAccess(true);
        offersWebView.getSettings().setSupportZoom(true);
        offersWebView.getSettings().setDefaultTextEncodingName("utf-8");

        offersWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        offersWebView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        offersWebView.setVerticalScrollBarEnabled(true);
        offersWebView.setHorizontalScrollBarEnabled(true);
        offersWebView.setNestedScrollingEnabled(true);
        offersWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // Link taps are routed through the client built by getWebViewClient.
        offersWebView.setWebViewClient(getWebViewClient());
    }

    private void showErrorDialog(String message) {
        // Any current dialog is closed first so only one shows. No dialog is created while the
        // activity is finishing.
        dismissErrorDialog();
        try {
            if (!isFinishing()) {
                errorDialog = new ErrorPopUpDialog(getContext(), this, message);
                errorDialog.show();
            }
        } catch (Exception ignore) {

        }
    }

}
