/*
 * Runs the card payment secure page. It loads a 3-D Secure HTML body, a redirect URL or a gateway
 * form into a WebView, and it watches page starts for the configured return URL or the PCI failure
 * URL. The return URL starts a chain of presenter calls: verify authentication, then validate
 * payment or confirm, then an optional card save. The chain ends on a booking, modify or check-in
 * screen. An optional OTP bypass runs alongside on a countdown, and the last request type sent is
 * kept in currentOtpHeader so the presenter callbacks know which step answered. A second, hidden
 * WebView runs a card-authentication page whose posted event or timeout starts a fresh payment
 * request. onCreate must set the inflation listener, presenters, extras and WebView settings
 * before setWebView starts any load.
 */
package com.alviren.booking.ui.epspayment.card.view;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Parcelable;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.View;
import android.webkit.ClientCertRequest;
import android.webkit.ConsoleMessage;
import android.webkit.HttpAuthHandler;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import com.alviren.booking.AlviRenApp;
import com.alviren.booking.R;
import com.alviren.booking.analytics.AnalyticsUtils;
import com.alviren.booking.analytics.appsflyer.AppsFlyerUtil;
import com.alviren.booking.analytics.presenter.AnalyticsPresenter;
import com.alviren.booking.analytics.presenter.AnalyticsPresenterImpl;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.manage.factory.InstanceFactory;
import com.alviren.booking.api.manage.models.PNRChangeResponse;
import com.alviren.booking.api.manage.pnr.modify.ManageItineraryPresenterImpl;
import com.alviren.booking.api.manage.pnr.modify.interfaces.ManageItineraryPresenter;
import com.alviren.booking.api.manage.pnr.modify.interfaces.ManageItineraryView;
import com.alviren.booking.api.models.CheckinBoardingPass;
import com.alviren.booking.api.models.ErrorResponse;
import com.alviren.booking.api.models.OlciSelectedSSRList;
import com.alviren.booking.api.models.PnrInformation;
import com.alviren.booking.api.models.eps.BrowserDetails;
import com.alviren.booking.api.models.eps.Device;
import com.alviren.booking.api.models.eps.ThreeDSecureInfo;
import com.alviren.booking.api.requests.eps.EPSPaymentRequest;
import com.alviren.booking.api.requests.eps.EPSPaymentValidateRequest;
import com.alviren.booking.api.requests.eps.EpsSaveCardRequest;
import com.alviren.booking.api.requests.eps.EpsSaveCardTokenRequest;
import com.alviren.booking.api.requests.eps.InitCardAuthRequest;
import com.alviren.booking.api.responses.BaseResponse;
import com.alviren.booking.api.responses.InsuranceResponse;
import com.alviren.booking.api.responses.OlciCheckinResponse;
import com.alviren.booking.api.responses.OlciQuestionaireResponse;
import com.alviren.booking.api.responses.OptionalExtrasResponse;
import com.alviren.booking.api.responses.PaymentConfirmationResponse;
import com.alviren.booking.api.responses.ResourceResponse;
import com.alviren.booking.api.responses.RetrievePnrResponse;
import com.alviren.booking.api.responses.SelectExtrasResponse;
import com.alviren.booking.api.responses.eps.EPSInitiateBypassResponse;
import com.alviren.booking.api.responses.eps.EPSPaymentResponse;
import com.alviren.booking.api.responses.eps.EPSValidatePaymentResponse;
import com.alviren.booking.api.responses.eps.EPSVerifyAuthenticationResponse;
import com.alviren.booking.api.responses.eps.EpsSaveCardDetailsResponse;
import com.alviren.booking.api.responses.eps.InitCardAuthResponse;
import com.alviren.booking.api.responses.eps.ValidateOtpResponse;
import com.alviren.booking.api.responses.olci.payment.OLCIUpgradeNavigationObject;
import com.alviren.booking.navigation.NavigationExtrasHelper;
import com.alviren.booking.navigation.model.WrapperModelPaymentConfirmation;
import com.alviren.booking.preferences.AlviRenPreferenceManager;
import com.alviren.booking.ui.activities.BaseNavDrawerActivity;
import com.alviren.booking.ui.activities.NoInternetActivity;
import com.alviren.booking.ui.epspayment.OTPFixConfiguration;
import com.alviren.booking.ui.epspayment.card.presenter.EPSSecurePagePresenterImpl;
import com.alviren.booking.ui.epspayment.card.presenter.interfaces.EPSSecurePagePresenter;
import com.alviren.booking.ui.epspayment.card.view.interfaces.EPSSecurePageView;
import com.alviren.booking.ui.flightsearch.searchflight.FlightSearchActivity;
import com.alviren.booking.ui.listeners.WebAppInterface;
import com.alviren.booking.ui.modify.retrievePnr.view.ModifyActivity;
import com.alviren.booking.ui.olci.base.presenter.OLCIBasePresenterImpl;
import com.alviren.booking.ui.olci.base.presenter.interfaces.OLCIBasePresenter;
import com.alviren.booking.ui.olci.base.view.interfaces.OLCIBaseView;
import com.alviren.booking.ui.olci.offerslanding.OLCIUpgradeTaskStatus;
import com.alviren.booking.ui.olci.olciconfirmation.view.OlciConfirmationActivity;
import com.alviren.booking.ui.olci.olcilanding.view.OlciActivity;
import com.alviren.booking.ui.olci.olciselectpax.view.OlciSelectPaxActivity;
import com.alviren.booking.ui.paymentconfirmation.landing.view.PaymentConfirmationActivity;
import com.alviren.booking.ui.views.BypassOTPInfoPop;
import com.alviren.booking.ui.views.ErrorPopUpDialog;
import com.alviren.booking.ui.views.dialog.AppDialogFragment;
import com.alviren.booking.ui.views.dialog.DialogActionListener;
import com.alviren.booking.utils.AppConfig;
import com.alviren.booking.utils.DateUtils;
import com.alviren.booking.utils.FileUtils;
import com.alviren.booking.utils.Logger;
import com.alviren.booking.utils.NetworkUtils;
import com.alviren.booking.utils.NumberUtils;
import com.alviren.booking.utils.StringUtils;
import com.alviren.booking.utils.Utils;
import com.alviren.booking.utils.ViewUtils;
import com.alviren.booking.utils.collection.CollectionUtil;
import com.alviren.booking.utils.resource.AppResourceFile;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.lang.ref.WeakReference;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

public class EPSSecurePageActivity extends BaseNavDrawerActivity implements BaseNavDrawerActivity.ContentVIewInflationListener, EPSSecurePageView, OLCIBaseView, ErrorPopUpDialog.ErrorPopUpDialogListener, BypassOTPInfoPop.BypassOTPInfoPopListener, ManageItineraryView, DialogActionListener {

    public static final String EXTRA_INSURANCE = "extra_insurance";
    public static final String EXTRA_AEPG_REQUEST_FORM = "extra_aepg_gateway_page";
    /**
     * Sent as the gateway fallback confirmation in both the init-card-auth and payment requests.
     * initializeOTPTimer also compares the bypass-allowed extra against it, ignoring case.
     */
    private static final String SHORT_CODE_YES = "Y";
    public static final String FROM_PAY_NOW = "from_paynow";
    public static final String CHANGE_ID = "change_id";
    /**
     * Fallback idle time of 30 000 ms. getSecurePageIdleTimeoutFromResource uses it when the
     * resource value is missing, not a number, or not positive.
     */
    public static final long DEFAULT_OTP_IDLE_TIME = 30 * 1000L;
    /**
     * Milliseconds the auth timer waits for the device-data event when the init-card-auth response
     * carries no timeout of its own.
     */
    public static final long DEFAULT_AUTH_TIME_OUT = 3000L;
    private static final int REQUEST_PHONE_CALL = 1;
    public static final String EXTRA_BYPASS_FLOW_TIME = "extra_bypass_flow_time";
    public static final String EXTRA_BYPASS_FLOW_ALLOWED = "extra_is_bypassflow_allowed";
    public static final String EXTRA_SESSION_TIME = "extra_session_time";
    public static final String EXTRA_GATEWAY_PAGE = "extra_gateway_page";
    public static final String EXTRA_GATEWAY_URL = "extra_gateway_url";
    public static final String EXTRA_CARD_RESPONSE = "extra_card_response";
    public static final String EXTRA_SYSTEM_ID = "extra_system_id";
    public static final String EXTRA_IS_EXTERNAL_PAYMENT_GATEWAY = "extra_is_external_payment_gateway";
    public static final String EXTRA_AMOUNT_DUE = "extra_amount_due";
    public static final String EXTRA_PAYMENT_METHOD = "extra_payment_method";
    public static final String EXTRA_IS_CURRENCY_CHANGED = "extra_is_currency_changed";
    /**
     * Sent as the device collection data when the auth timer expires first, or when the posted
     * event has no readable MessageType.
     */
    public static final String EVENT_SKIPPED = "event.skipped";
    public static final String EXTRA_SELECT_EXTRA_RESPONSE = "extra_select_extra_response";
    public static final String EXTRA_OPTIONAL_EXTRA = "extra_optional_extra";
    public static final String EXTRA_SAVE_CARD_REQUEST = "extra_save_card_request";
    /**
     * Keys for the bundle that showAlternatePaymentChannelPopup hands to the dialog and that the
     * cancel path reads back.
     */
    private static final String ARGUMENT_MESSAGE = "dialog_argument_message";
    private static final String ARGUMENT_PNR = "dialog_argument_pnr";
    /**
     * Set on the auth timer's first tick and cleared by cancelAuthTimer. VisaEventHandler acts
     * only while it is true, so an event that arrives once the timer has been cancelled or has
     * finished does not start a second payment.
     */
    boolean authTimerTicked = false;

    private BypassOTPInfoPop bypassOTPInfoPop;
    private CountDownTimer otpTimer;
    private CountDownTimer idleTimer;
    private CountDownTimer authTimer;
    /**
     * Set by the resend click and read by onEpsInitiateBypassSuccess, which shows the
     * resend-success text once and then clears the flag.
     */
    private boolean isResend = false;
    /**
     * Set when the user resends or continues from the popup. It makes the next OTP timer expiry
     * send OTP_SCREEN_TIMEOUT instead of offering the OTP.
     */
    private boolean isButtonClicked = false;
    /**
     * The OTP request type most recently passed to initiateBypassFlow, and null until the first
     * one. The bypass success and error callbacks branch on it, and the OTP timer uses its null
     * state to tell the first expiry apart.
     */
    private String currentOtpHeader = null;
    private EPSSecurePagePresenter presenter;
    private WebView webView;
    private WebView cardAuthWebView;
    private String redirectURL;
    private ThreeDSecureInfo threeDSecureInfo;
    /**
     * Starts as the "mm:ss" extra and is overwritten on every tick of the session timer.
     * onErrorOkButtonClicked returns it to the caller as EXTRA_SESSION_TIME.
     */
    private String sessionTime;
    /**
     * Bypass countdown in milliseconds, held as a string. It is parsed with Long.parseLong each
     * time the OTP timer is restarted.
     */
    private String bypassTime;
    private String isBypassFlowAllowed;
    private ErrorPopUpDialog errorDialog;
    private String sessionId;
    private String systemId;
    private boolean isExternalPaymentGateway;
    private AppCompatImageButton upButton;
    private ImageView logoImage;
    private TextView toolBarTitle;
    private TextView timerTV;
    private TextView customerSupportTV;
    private ImageView callIV;
    private Button submitBtn;
    private LinearLayout otpLL;
    private TextView OTPMainTV;
    private TextView OTPSubTV;
    private TextView OTPAmountTV;
    private TextView OTPBottomtTV;
    private EditText OTPET;
    private TextView otpErrorTV;
    private TextView contactUsTV;
    private Button resendBtn;
    private Button cancelBtn;
    private EPSPaymentResponse paymentResponse;
    /**
     * The next four fields are filled only by onEpsVerifyAuthenticationError when the error
     * carries a payment time limit. onErrorOkButtonClicked then puts them into the result intent.
     */
    private String paymentTimeLimitTime;
    private String milesStat;
    private String voucherStat;
    private String debitedVouch;
    private InitCardAuthResponse initCardAuthResponse;
    /**
     * Null, the event's MessageType, or EVENT_SKIPPED. callPaymentApi copies it into the request
     * only when an init-card-auth response exists, so a plain payment call never sends it.
     */
    private String deviceCollectionEventData;
    private LinearLayout headerLinearLayout;
    private SelectExtrasResponse selectExtrasResponse;
    private InsuranceResponse insuranceResponse;
    private boolean isModify;
    private String aepgRequestForm;
    private RetrievePnrResponse retrievePnrResponse;
    private PNRChangeResponse pnrChangeResponse;
    private EPSValidatePaymentResponse epsValidatePaymentResponse;
    /**
     * Screen colour depth reported to the payment request. It starts at 32 and is replaced by the
     * value the card-auth page's JavaScript returns after it loads.
     */
    private int colorDepth = 32;
    private String amountDue;
    private String pnr;
    private TextView progressBarMsgTv;
    private CountDownTimer sessionTimer;
    private ResourceResponse resourceResponse;
    private TextView resendMessageTv;
    private NestedScrollView scrollView;
    private PaymentConfirmationResponse paymentConfirmationResponse;
    private boolean isfromPayNow;
    private String changeId;
    private ManageItineraryPresenter itineraryPresenter;
    /**
     * Tick interval in milliseconds shared by the session, idle, OTP and auth countdowns.
     */
    private static int COUNT_DOWN_TIMER_INTERVAL = 1000;
    private AnalyticsPresenter analyticsPresenter;
    private OptionalExtrasResponse optionalExtrasResponse;
    private OlciCheckinResponse checkinResponse;
    private CheckinBoardingPass checkInConfirmation;
    private OLCIBasePresenter olciBasePresenter;
    private OLCIUpgradeTaskStatus olciUpgradeTaskStatus;
    private OlciCheckinResponse olciCheckinResponse;
    /**
     * Weak reference to this activity, used as the Context when the submit button's drawable is
     * swapped.
     */
    private WeakReference<AppCompatActivity> appWR;
    /**
     * Chooses whether top-level loads and subresources get the extra referrer headers
     * (configurations 1, 3, 4) and which WebView settings apply. It is read from resources in
     * initialize and again in onNewIntent.
     */
    private OTPFixConfiguration otpFixConfiguration = OTPFixConfiguration.DEFAULT;
    private WebAppInterface webAppInterface;


    /**
     * Places a call to the support number in the tel: URI. Without CALL_PHONE permission it only
     * requests the permission under REQUEST_PHONE_CALL, and this method itself does not place the
     * call after that request. A missing dialer shows a toast, and any other failure is printed
     * and ignored.
     */
    private void callMakePhoneCall() {
        try {
            Intent callIntent = new Intent(Intent.ACTION_CALL);
            callIntent.setData(Uri.parse("tel:+10005550100"));
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.CALL_PHONE}, EPSSecurePageActivity.REQUEST_PHONE_CALL);
            } else {
                try {
                    startActivity(callIntent);
                } catch (ActivityNotFoundException activityException) {
                    ViewUtils.showToastLong(this, getString(R.string.error_please_install_dialer_app));
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * One listener dispatching on view id. For submit, resend and cancel, the click is dropped
     * when ViewUtils.handleNetwork returns true, before any timer is touched.
     */
    private View.OnClickListener getOnClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.callIV:
                        callMakePhoneCall();
                        break;

                    case R.id.submitBtn:
                        if (ViewUtils.handleNetwork(EPSSecurePageActivity.this))
                            return;

                        // Stopping the OTP countdown first keeps its expiry from sending
                        // OTP_SCREEN_TIMEOUT while the typed OTP is still being validated.
                        if (otpTimer != null)
                            otpTimer.cancel();
                        callValidateOtp();
                        break;

                    case R.id.resendBtn:
                        if (ViewUtils.handleNetwork(EPSSecurePageActivity.this))
                            return;

                        // The button stays disabled until onEpsInitiateBypassSuccess or
                        // onValidateOtpSuccess enables it again. The OTP timer restarts with the
                        // full bypass time, so the user gets a fresh window for the new code.
                        resendBtn.setEnabled(false);
                        isResend = true;
                        isButtonClicked = true;
                        initiateBypassFlow("OTP_RESEND");
                        if (otpTimer != null)
                            otpTimer.cancel();
                        setOTPTimer(Long.parseLong(bypassTime));
                        otpLL.setVisibility(View.VISIBLE);
                        break;

                    case R.id.cancelBtn:
                        if (ViewUtils.handleNetwork(EPSSecurePageActivity.this))
                            return;

                        if (otpTimer != null)
                            otpTimer.cancel();
                        // Cancelling goes through the bypass call with OTP_CANCELLED. Its success
                        // and error callbacks then show the failure message.
                        initiateBypassFlow("OTP_CANCELLED");
                        break;

                }
            }
        };
    }

    /**
     * Binds every presenter to this activity as its view. It must run before getExtras and
     * setWebViewSettings, because the WebView settings branch on the OTP configuration loaded
     * here.
     */
    private void initialize() {
        this.presenter = new EPSSecurePagePresenterImpl(this);
        this.olciBasePresenter = new OLCIBasePresenterImpl(this);
        this.itineraryPresenter = new ManageItineraryPresenterImpl(this);
        this.analyticsPresenter = new AnalyticsPresenterImpl();
        this.appWR = new WeakReference<>(this);
        setOTPFixConfiguration(getOTPFixConfigurationFromResource());
    }

    /**
     * Called by the base drawer activity while the content layout is inflated, which is why
     * onCreate registers the listener before setContentView. Every view used later is looked up
     * here.
     */
    @Override
    public void findViews(DrawerLayout drawerLayout) {
        this.progressBarMsgTv = drawerLayout.findViewById(R.id.progressBarMsg);
        this.webView = drawerLayout.findViewById(R.id.paymentCardWebView);
        this.cardAuthWebView = drawerLayout.findViewById(R.id.cardAuthWebView);
        this.otpLL = drawerLayout.findViewById(R.id.otpLL);
        this.toolBarTitle = drawerLayout.findViewById(R.id.toolbar_title);
        this.upButton = drawerLayout.findViewById(R.id.upBtn);
        this.logoImage = drawerLayout.findViewById(R.id.logo);
        this.timerTV = drawerLayout.findViewById(R.id.paymentCardAuthenticationTimerTV);
        this.customerSupportTV = drawerLayout.findViewById(R.id.customerSupportTV);
        this.callIV = drawerLayout.findViewById(R.id.callIV);
        this.submitBtn = drawerLayout.findViewById(R.id.submitBtn);
        this.OTPMainTV = drawerLayout.findViewById(R.id.OTPMainTV);
        this.OTPSubTV = drawerLayout.findViewById(R.id.OTPSubTV);
        this.OTPAmountTV = drawerLayout.findViewById(R.id.OTPAmountTV);
        this.OTPBottomtTV = drawerLayout.findViewById(R.id.OTPBottomtTV);
        this.OTPET = drawerLayout.findViewById(R.id.OTPET);
        this.contactUsTV = drawerLayout.findViewById(R.id.contactUsTV);
        this.resendBtn = drawerLayout.findViewById(R.id.resendBtn);
        this.resendMessageTv = drawerLayout.findViewById(R.id.resendMessageTv);
        this.cancelBtn = drawerLayout.findViewById(R.id.cancelBtn);
        this.otpErrorTV = drawerLayout.findViewById(R.id.otpErrorTV);
        this.headerLinearLayout = drawerLayout.findViewById(R.id.headerLinearLayout);
        this.scrollView = drawerLayout.findViewById(R.id.scrollView);
    }

    /**
     * Copies the launch extras into fields. Only the WebView source fields (threeDSecureInfo,
     * redirectURL, aepgRequestForm) decide what setWebView loads. A null intent leaves every field
     * at its default.
     */
    private void getExtras() {
        Intent intent = getIntent();
        if (intent == null)
            return;

        this.changeId = getChangeIdFromBundle(intent.getExtras());
        this.threeDSecureInfo = getIntent().getParcelableExtra(EXTRA_GATEWAY_PAGE);
        this.redirectURL = getIntent().getStringExtra(EXTRA_GATEWAY_URL);
        this.checkinResponse = getIntent().getParcelableExtra("extra_checkin");
        this.sessionId = getIntent().getStringExtra("sessionId");
        this.systemId = getIntent().getStringExtra(EXTRA_SYSTEM_ID);
        this.paymentResponse = getIntent().getParcelableExtra(EXTRA_CARD_RESPONSE);
        this.selectExtrasResponse = intent.getParcelableExtra(EXTRA_SELECT_EXTRA_RESPONSE);
        this.insuranceResponse = intent.getParcelableExtra(EXTRA_INSURANCE);
        this.optionalExtrasResponse = (OptionalExtrasResponse) intent.getSerializableExtra(EXTRA_OPTIONAL_EXTRA);
        this.isModify = intent.getBooleanExtra("extra_is_modify", false);
        this.retrievePnrResponse = intent.getParcelableExtra("extra_retrieve_pnr_response");
        this.isfromPayNow = intent.getBooleanExtra(FROM_PAY_NOW, false);
        this.bypassTime = intent.getStringExtra(EXTRA_BYPASS_FLOW_TIME);
        this.isBypassFlowAllowed = intent.getStringExtra(EXTRA_BYPASS_FLOW_ALLOWED);
        this.sessionTime = intent.getStringExtra(EXTRA_SESSION_TIME);
        this.aepgRequestForm = intent.getStringExtra(EXTRA_AEPG_REQUEST_FORM);
        this.isExternalPaymentGateway = intent.getBooleanExtra(EXTRA_IS_EXTERNAL_PAYMENT_GATEWAY, false);
        this.amountDue = intent.getStringExtra(EXTRA_AMOUNT_DUE);
    }

    /**
     * Returns the change id, or an empty string when the bundle is null or lacks the key.
     * onRestoreInstanceState reuses it on the saved state.
     */
    private String getChangeIdFromBundle(Bundle bundle) {
        return bundle != null ? bundle.getString(CHANGE_ID, "") : "";
    }

    /**
     * Prepares the static UI and starts the timers. The session extra is "minutes:seconds": for
     * example "12:30" gives 12×60+30 = 750 s, which is 750 000 ms for the countdown. A missing
     * value hides the label. A malformed one is printed and ignored, leaving the label visible
     * without a countdown. The OTP panel stays hidden until a bypass step opens it.
     */
    private void setUpView() {
        try {
            if (sessionTime != null) {
                String[] sessionTimeArray = sessionTime.split(":");
                setSessionTimeTimer(TimeUnit.MILLISECONDS.convert(Integer.parseInt(sessionTimeArray[0]) * 60 + Integer.parseInt(sessionTimeArray[1]), TimeUnit.SECONDS));
            } else {
                timerTV.setVisibility(View.GONE);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        setCustomerSupportText();
        submitBtn.setEnabled(false);
        submitBtn.setBackground(ContextCompat.getDrawable(appWR.get(), R.drawable.dark_grey_bg_corner_radius));
        OTPMainTV.setText(getResourceValueOf("OTP_title"));
        OTPET.setHint(getResourceValueOf("OTP_placeholder") + "*");
        submitBtn.setText(getResourceValueOf("OTP_Submit"));
        OTPBottomtTV.setText(getResourceValueOf("OTP_call_center"));
        contactUsTV.setText(getResourceValueOf("Confirm_contactus"));
        resendBtn.setText(getResourceValueOf("OTP_resend"));
        cancelBtn.setText(getResourceValueOf("Alert_cancel"));
        otpLL.setVisibility(View.GONE);
        toolBarTitle.setText(getResourceValueOf("Secure_controller_title"));
        setToolBarItems();
        initializeOTPTimer();
        if (isExternalPaymentGateway) {
            headerLinearLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Loads one source in this order of precedence: 3-D Secure body, then redirect URL, then
     * gateway form. The idle timer starts even when none of them is present.
     */
    private void setWebView() {
        if (this.threeDSecureInfo != null) {
            load3DSecure(threeDSecureInfo);
        } else if (this.redirectURL != null) {
            loadRedirectURL(redirectURL);
        } else if (this.aepgRequestForm != null) {
            loadAEPGForm(aepgRequestForm);
        }

        startIdleTimer();
    }

    /**
     * Removes the first iframe's name from any target attribute and strips the iframe markup
     * before loading. For example, with form target="f1" and an iframe whose id is "f1", the id
     * text is cut after id=" up to the next quote, giving f1, and target="f1" is deleted. The
     * regex then drops everything from "<iframe" to the last "</iframe>" on the same line. The
     * result is wrapped in a doctype and html tags and loaded as base64 data.
     */
    private void load3DSecure(ThreeDSecureInfo threeDSecureInfo) {

        if (threeDSecureInfo == null)
            return;

        try {

            String content = threeDSecureInfo.getHtmlBodyContent();

            String iframeStartTag = "<iframe";
            String iframeEndTag = "</iframe>";

            if (content != null && content.contains(iframeStartTag)) {

                int iframeStartPosition = content.indexOf(iframeStartTag);
                int iframeEndPosition = content.indexOf(iframeEndTag);

                // Runs only when a closing tag follows the opening one. Otherwise the body is
                // loaded exactly as received.
                if (iframeStartPosition != -1 && iframeEndPosition != -1 && iframeEndPosition > iframeStartPosition) {
                    String iframeContent = content.substring(iframeStartPosition, iframeEndPosition);
                    if (iframeContent != null && !TextUtils.isEmpty(iframeContent) && iframeContent.contains("id=")) {
                        String id = iframeContent.substring(iframeContent.indexOf("id=\"") + 4, iframeContent.length() - 1);
                        String target = id.substring(0, id.indexOf("\""));
                        content = content.replace("target=\"" + target + "\"", "");
                    }
                    String DOCTYPE = "<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\" \"http://www.w3.org/TR/html4/loose.dtd\">\n";
                    String HTML = DOCTYPE + "<html>" + content.replaceAll(iframeStartTag + ".*" + iframeEndTag, "") + "</html>";

                    content = HTML;

                }

            }

            if (!StringUtils.isNullOrEmptyWhileTrim(content)) {
                // Base64 encoding lets characters such as '#' and '%' in the HTML pass through
                // loadData without being read as URL syntax.
                String encodedContent = Base64.encodeToString(content.getBytes(), Base64.DEFAULT);
                webView.setVisibility(View.VISIBLE);
                webView.loadData(encodedContent, "text/html;charset=utf-8;", "base64");
            }
        } catch (Exception exception) {
            Logger.e(exception.getMessage());
        }

    }

    /**
     * Makes the WebView visible and opens the URL. Configurations 1, 3 and 4 also send the header
     * map from getCustomHeaders. A blank URL is ignored, and load exceptions are only logged.
     */
    private void loadRedirectURL(String redirectionURL) {

        if (StringUtils.isNullOrEmptyWhileTrim(redirectionURL))
            return;

        try {
            webView.setVisibility(View.VISIBLE);
            if (OTPFixConfiguration.CONFIGURATION_1 == this.otpFixConfiguration ||
                    OTPFixConfiguration.CONFIGURATION_3 == this.otpFixConfiguration ||
                    OTPFixConfiguration.CONFIGURATION_4 == this.otpFixConfiguration) {
                webView.loadUrl(redirectionURL, getCustomHeaders());
            } else {
                webView.loadUrl(redirectionURL);
            }
        } catch (Exception exception) {
            Logger.e(exception.getMessage());
        }
    }

    /**
     * Loads a gateway form, given as an HTML string, the same way as the 3-D Secure body: base64
     * encoded into the main WebView. Blank input is ignored.
     */
    private void loadAEPGForm(String aepgForm) {
        if (StringUtils.isNullOrEmptyWhileTrim(aepgForm))
            return;

        try {
            String encodedAEPG = Base64.encodeToString(aepgForm.getBytes(), Base64.DEFAULT);
            webView.setVisibility(View.VISIBLE);
            webView.loadData(encodedAEPG, "text/html;charset=utf-8;", "base64");
        } catch (Exception exception) {
            Logger.e(exception.getMessage());
        }

    }

    /**
     * Sends the trimmed OTP text together with the payment session id. The answer arrives in
     * onValidateOtpSuccess or onValidateOtpError.
     */
    private void callValidateOtp() {

        presenter.validateOtp(OTPET.getText().toString().trim(), sessionId);
    }

    /**
     * Reads the MessageType field of a JSON message posted by the card-auth page, for example
     * {"MessageType":"X"} gives "X". Invalid JSON or a missing key returns null, which
     * VisaEventHandler turns into EVENT_SKIPPED.
     */
    private String getMessageType(String messageContent) {

        try {

            JSONObject data = new JSONObject(messageContent);

            if (data.has("MessageType")) {
                return data.getString("MessageType");
            } else {
                return null;
            }

        } catch (Exception exception) {

        }

        return null;
    }

    // Receives the device data collection event posted by the card authentication page.
    private class VisaEventHandler {
        Context context;

        VisaEventHandler(Context context) {
            this.context = context;
        }

        /**
         * Called by the page script through the bridge name "VisaEventListener", on a WebView
         * background thread rather than the main thread, which is why the payment call is posted
         * with runOnUiThread. The timer is cancelled before the payment starts, so its onFinish
         * cannot start a second payment.
         */
        @JavascriptInterface
        public void handleEvent(String message) {
            Logger.d("Content====" + message);
            if (authTimer != null && authTimerTicked) {
                String messageType = getMessageType(message);
                cancelAuthTimer();
                deviceCollectionEventData = StringUtils.isNullOrEmpty(messageType) ? EVENT_SKIPPED : messageType;
                runOnUiThread(new Runnable() {
                    public void run() {

                        initiatePayment();

                    }
                });
            }
        }
    }


    /**
     * Starts a countdown whose only effect on expiry is an analytics timeout event carrying the
     * idle time used. It is cancelled when the return URL is seen, when a page finishes for an
     * external gateway, or on destroy. A failure while building it leaves idleTimer null.
     */
    private void startIdleTimer() {

        cancelIdleTimer();

        try {

            final long idleTimeOut = getSecurePageIdleTimeoutFromResource();

            idleTimer = new CountDownTimer(idleTimeOut, COUNT_DOWN_TIMER_INTERVAL) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {

                    cancelIdleTimer();

                    logAppsFlyerEvent("af_3d_secure_timeout", getSecurePageTimeOutMap(String.valueOf(idleTimeOut)));
                }
            }.start();

        } catch (Exception exception) {
            idleTimer = null;
        }
    }

    /**
     * Attaches the shared click handling and a text watcher. The watcher enables submit and
     * switches it to the orange background as soon as the OTP field holds non-blank text. It greys
     * it out again when the field is emptied.
     */
    private void setListeners() {
        callIV.setOnClickListener(getOnClickListener());
        submitBtn.setOnClickListener(getOnClickListener());
        resendBtn.setOnClickListener(getOnClickListener());
        cancelBtn.setOnClickListener(getOnClickListener());

        OTPET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().trim().length() == 0) {
                    submitBtn.setEnabled(false);
                    submitBtn.setBackground(ContextCompat.getDrawable(appWR.get(), R.drawable.dark_grey_bg_corner_radius));
                } else if (!submitBtn.isEnabled()) {
                    submitBtn.setEnabled(true);
                    submitBtn.setBackground(ContextCompat.getDrawable(appWR.get(), R.drawable.orange_rectangle_button));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Hides the up button and logo so the screen shows only its title.
     */
    private void setToolBarItems() {
        upButton.setVisibility(View.GONE);
        logoImage.setVisibility(View.GONE);
        toolBarTitle.setVisibility(View.VISIBLE);
        toolBarTitle.setText(getResourceValueOf("Secure_controller_title"));
    }

    /**
     * Getter for the PNR used in error messages and failure events. Success and error callbacks
     * set it from entity ids before building messages.
     */
    public String getPNR() {
        return pnr;
    }

    public void setPNR(String pnr) {
        this.pnr = pnr;
    }

    /**
     * Posts the analytics call to a Handler, so it runs after the current message instead of
     * inline. Failures are printed and ignored.
     */
    private void logAppsFlyerPaymentPageEvents(final String event, final Map<String, Object> eventObject) {

        try {

            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    AlviRenApp.getInstance().getAppsFlyerUtil().logPaymentPageEvent(event, eventObject);
                }
            });

        } catch (Exception exception) {
            exception.printStackTrace();
        }

    }

    /**
     * Logs the payment success event with the device and WebView details map. It is called on
     * every success navigation path: booking confirmation, modify, check-in confirmation and
     * passenger selection.
     */
    private void logAppsFlyerPaymentPageSuccessEvent() {
        {
            logAppsFlyerPaymentPageEvents("af_3d_secure_page_payment_success",
                    getOTPIssueEventMap());
        }
    }

    /**
     * @return - context that is to be used for operations
     */
    private Context getContext() {
        return this;
    }

    /**
     * Records the request type before the network check, so the callbacks and the OTP timer see
     * the new step even when the app goes to the no-internet screen instead. The types used are
     * OTP_OFFERED, OTP_GENERATION, OTP_RESEND, OTP_CANCELLED, OTP_OFFER_CANCELLED and
     * OTP_SCREEN_TIMEOUT.
     */
    private void initiateBypassFlow(String otpRequestType) {
        this.currentOtpHeader = otpRequestType;
        if (!NetworkUtils.isNetworkAvailable(this)) {
            ViewUtils.goToNoInternetActivity(this, NoInternetActivity.class);
            return;
        }

        logAppsFlyerPaymentPageEvents("af_3d_secure_bypass_flow", getOTPIssueEventMap());

        presenter.initiateBypass(sessionId, otpRequestType);
    }

    private void initiatePayment() {
        callPaymentApi();
    }

    /**
     * Used only after the user accepts the alternate payment channel dialog. The response goes to
     * onInitCardAuthSuccess or onInitCardAuthFailure. Nothing is sent without network or a session
     * id.
     */
    private void callInitCardAuthApi() {
        if (ViewUtils.handleNetwork(this))
            return;

        if (StringUtils.isNullOrEmptyWhileTrim(sessionId))
            return;

        InitCardAuthRequest initCardAuthRequest = new InitCardAuthRequest();
        initCardAuthRequest.setSessionId(sessionId);
        initCardAuthRequest.setGatewayFallbackConfirm(SHORT_CODE_YES);
        presenter.initCardAuth(initCardAuthRequest);
    }

    /**
     * Builds a payment request with the session id, the "Y" fallback flag, any collected device
     * event and browser details. It is reached from init card auth, from the auth bridge event or
     * from the auth timeout. A missing network or blank session id drops the call silently.
     */
    private void callPaymentApi() {

        if (ViewUtils.handleNetwork(this))
            return;

        if (StringUtils.isNullOrEmptyWhileTrim(sessionId))
            return;


        EPSPaymentRequest ePSPaymentRequest = new EPSPaymentRequest();
        ePSPaymentRequest.setSessionId(sessionId);
        ePSPaymentRequest.setGatewayFallbackConfirm(SHORT_CODE_YES);

        if (initCardAuthResponse != null && deviceCollectionEventData != null) {
            ePSPaymentRequest.setDeviceCollectionEventData(deviceCollectionEventData);
        }

        setBrowserDetails(ePSPaymentRequest);
        presenter.doPayment(ePSPaymentRequest);
    }

    /**
     * Fills browser details in density-independent pixels. For example, 1080×2400 px at density
     * 2.75 gives width 392 and height 872 after truncation. The time zone is the current offset in
     * minutes, including daylight saving: UTC+05:30 is 19 800 000 ms, which is 19 800 s, which is
     * 330. The user agent comes from the card-auth WebView.
     */
    private void setBrowserDetails(EPSPaymentRequest ePSPaymentRequest) {

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        float height = displayMetrics.heightPixels / displayMetrics.density;
        float width = displayMetrics.widthPixels / displayMetrics.density;

        TimeZone tz = TimeZone.getDefault();
        Date now = new Date();

        int offsetFromUtc = tz.getOffset(now.getTime()) / 1000;

        int toMinutes = offsetFromUtc / 60;

        Device device = new Device();

        if (cardAuthWebView != null && cardAuthWebView.getSettings() != null && cardAuthWebView.getSettings().getUserAgentString() != null) {
            device.setBrowser(cardAuthWebView.getSettings().getUserAgentString());
        }

        BrowserDetails browserDetails = new BrowserDetails();
        browserDetails.set3DSecureChallengeWindowSize("FULL_SCREEN");
        browserDetails.setTimeZone(toMinutes);
        browserDetails.setAcceptHeaders("application/json");
        browserDetails.setLanguage(Locale.getDefault().getLanguage());
        browserDetails.setScreenHeight((int) height);
        browserDetails.setScreenWidth((int) width);
        browserDetails.setJavaEnabled(Boolean.TRUE);
        browserDetails.setColorDepth(colorDepth <= 0 ? 32 : colorDepth);

        device.setBrowserDetails(browserDetails);
        ePSPaymentRequest.setDevice(device);
    }

    /**
     * The entity id, when present, becomes the PNR. A new 3-D Secure body or redirect URL is
     * loaded and the OTP timer restarted. With neither, the general exception text is shown, with
     * {{PNR}} replaced by the PNR or removed. The finally block hides progress in every case.
     */
    @Override
    public void onEpsPaymentSuccess(EPSPaymentResponse response) {
        this.paymentResponse = response;
        try {
            if (response != null && !StringUtils.isNullOrEmptyWhileTrim(response.getEntityId())) {
                setPNR(response.getEntityId());
            }

            if (paymentResponse != null && paymentResponse.getThreeDSecureInfo() != null && !StringUtils.isNullOrEmptyWhileTrim(paymentResponse.getThreeDSecureInfo().getHtmlBodyContent())) {
                threeDSecureInfo = response.getThreeDSecureInfo();
                load3DSecure(threeDSecureInfo);
                initializeOTPTimer();
            } else if (paymentResponse != null && !StringUtils.isNullOrEmptyWhileTrim(paymentResponse.getRedirectionURL())) {
                redirectURL = paymentResponse.getRedirectionURL();
                loadRedirectURL(redirectURL);
                initializeOTPTimer();
            } else {
                String errorMessage = ViewUtils.getExceptionValue("GeneralExceptionMessage");
                if (StringUtils.isNullOrEmptyWhileTrim(getPNR())) {
                    if (errorMessage.contains("{{PNR}}")) {
                        errorMessage = errorMessage.replace("{{PNR}}", "");
                    }
                } else {
                    if (errorMessage.contains("{{PNR}}")) {
                        errorMessage = errorMessage.replace("{{PNR}}", getPNR());
                    }
                    logPaymentFailure(getPaymentFailureEventMap(getPNR(), "on EPS Payment success - General exception"));
                }
                showErrorDialogWithMessage(errorMessage);
            }
        } catch (Exception e) {
            Logger.e("EPSSecurePageActivity onEpsPaymentSuccess ", e.getMessage());
        } finally {
            hideProgress();
            hideProgressBarMessage();
        }
    }

    /**
     * Picks the message by trying, in order, the first error detail's internal message key, the
     * EPS GENERIC text and the general flight error resource. With no detail list, the error's CMS
     * key is tried first instead. For example, an unknown internal key with an empty GENERIC falls
     * through to the general flight error resource. A known PNR fills {{PNR}} and a failure event
     * is logged.
     */
    @Override
    public void onEpsPaymentError(AlviRenError e) {
        String errorMessage;
        if (e != null && e.getErrorDetails() != null) {
            String genericMessage;
            if (!CollectionUtil.isNullOrEmpty(e.getErrorDetails().getErrorDet())) {
                ErrorResponse response = e.getErrorDetails().getErrorDet().get(0);
                if (response == null) {
                    errorMessage = ViewUtils.getEpsExceptionValue("GENERIC");
                } else {
                    if (!StringUtils.isNullOrEmptyWhileTrim(response.getEntityId())) {
                        setPNR(response.getEntityId());
                    }
                    if (StringUtils.isNullOrEmptyWhileTrim(response.getInternalMessage())) {
                        errorMessage = "";
                    } else {
                        errorMessage = ViewUtils.getEpsExceptionValue(response.getInternalMessage());
                    }
                    genericMessage = ViewUtils.getEpsExceptionValue("GENERIC");
                    if (StringUtils.isNullOrEmptyWhileTrim(errorMessage)) {
                        if (StringUtils.isNullOrEmptyWhileTrim(genericMessage)) {
                            errorMessage = ViewUtils.getResourceValue("Alert_flight_general_error");
                        } else {
                            errorMessage = genericMessage;
                        }
                    }
                }
            } else {
                if (StringUtils.isNullOrEmptyWhileTrim(e.getErrorDetails().getCmsKey())) {
                    errorMessage = "";
                } else {
                    errorMessage = ViewUtils.getEpsExceptionValue(e.getErrorDetails().getCmsKey());
                }
                genericMessage = ViewUtils.getEpsExceptionValue("GENERIC");
                if (StringUtils.isNullOrEmptyWhileTrim(errorMessage)) {
                    if (StringUtils.isNullOrEmptyWhileTrim(genericMessage)) {
                        errorMessage = ViewUtils.getResourceValue("Alert_flight_general_error");
                    } else {
                        errorMessage = genericMessage;
                    }
                }
            }
        } else {
            errorMessage = ViewUtils.getResourceValue("Alert_flight_general_error");
        }

        if (!StringUtils.isNullOrEmptyWhileTrim(getPNR())) {
            if (errorMessage.contains("{{PNR}}")) {
                errorMessage = errorMessage.replace("{{PNR}}", getPNR());
            }
            logPaymentFailure(getPaymentFailureEventMap(getPNR(), "on EPS payment error"));
        } else if (errorMessage.contains("{{PNR}}")) {
            errorMessage = errorMessage.replace("{{PNR}}", "");
        }
        showErrorDialogWithMessage(errorMessage);
    }


    /**
     * With an authentication body present, any earlier device event is cleared. If the event
     * listener is enabled, the script is injected and the auth timer waits for the event or the
     * timeout. Otherwise the page loads and payment starts after the presenter's delay. With no
     * body, payment starts at once.
     */
    @Override
    public void onInitCardAuthSuccess(InitCardAuthResponse response) {

        if (response != null && response.getAuthentication() != null && !StringUtils.isNullOrEmptyWhileTrim(response.getAuthentication().getHtmlBodyContent())) {
            this.initCardAuthResponse = response;
            deviceCollectionEventData = null;

            if (response.getEnableEventListener() != null && response.getEnableEventListener()) {
                setAuthWebView(updateHtmlWithScript(response.getAuthentication().getHtmlBodyContent()));
                setAuthTimer();
            } else {
                setAuthWebView(response.getAuthentication().getHtmlBodyContent());
                int delay = this.presenter.getPaymentAuthDelayInMilliSeconds();
                final Handler handler = new Handler();
                handler.postDelayed(() -> initiatePayment(), delay);
            }
        } else {
            initiatePayment();
        }

    }


    /**
     * Replaces the placeholder comment with a call to the bridge object registered in
     * setInitAuthWebViewSettings, so both names must stay "VisaEventListener". The injected
     * statement reads event.data, so the placeholder has to sit where an event variable is in
     * scope. Content without the placeholder is returned unchanged.
     */
    private String updateHtmlWithScript(String htmlContent) {

        String javascriptPlaceHolder = "/*#DEVICE_DATA_COLL_COMP_HANDLER#*/";
        String javaScript = "VisaEventListener.handleEvent(event.data);";

        if (htmlContent != null && htmlContent.contains(javascriptPlaceHolder)) {
            return htmlContent.replace(javascriptPlaceHolder, javaScript);
        }
        return htmlContent;
    }


    /**
     * Clears any stale device event so a later payment request does not carry data from an earlier
     * attempt.
     */
    @Override
    public void onInitCardAuthFailure(AlviRenError e) {
        deviceCollectionEventData = null;
        handleCardError(e);
    }

    /**
     * Same message resolution as the other EPS errors, except the last fallback is the literal key
     * "GENERIC" when even that mapping is missing. Only a null PNR takes the no-PNR branch, so an
     * empty PNR still logs a failure event. Exceptions while building the dialog are only logged.
     */
    private void handleCardError(AlviRenError e) {

        try {
            String errorMessage = null;

            if (e == null) {
                errorMessage = ViewUtils.getResourceValue("Alert_flight_general_error");
            } else if (e.getErrorDetails() != null && e.getErrorDetails().getErrorDet() != null && e.getErrorDetails().getErrorDet().size() > 0) {
                ErrorResponse error = e.getErrorDetails().getErrorDet().get(0);
                if (error == null || StringUtils.isNullOrEmptyWhileTrim(error.getInternalMessage())) {
                    errorMessage = ViewUtils.getEpsExceptionValue("GENERIC");
                } else if (ViewUtils.getEpsExceptionValue(error.getInternalMessage()) != null) {
                    errorMessage = ViewUtils.getEpsExceptionValue(error.getInternalMessage());
                } else {

                    if (ViewUtils.getEpsExceptionValue("GENERIC") != null)
                        errorMessage = ViewUtils.getEpsExceptionValue("GENERIC");
                    else
                        errorMessage = "GENERIC";
                }

            } else if (e.getErrorDetails() != null && !StringUtils.isNullOrEmptyWhileTrim(e.getErrorDetails().getCmsKey())) {

                if (ViewUtils.getEpsExceptionValue(e.getErrorDetails().getCmsKey()) != null)
                    errorMessage = ViewUtils.getEpsExceptionValue(e.getErrorDetails().getCmsKey());
                else
                    errorMessage = ViewUtils.getEpsExceptionValue("GENERIC");
            } else {
                errorMessage = ViewUtils.getResourceValue("Alert_flight_general_error");
            }

            if (getPNR() != null) {
                if (errorMessage.contains("{{PNR}}"))
                    errorMessage = errorMessage.replace("{{PNR}}", getPNR());

                logPaymentFailure(getPaymentFailureEventMap(getPNR(), "Init card auth error"));
            } else {
                if (errorMessage.contains("{{PNR}}")) {
                    errorMessage = errorMessage.replace("{{PNR}}", "");
                }
            }
            showErrorDialogWithMessage(errorMessage);
        } catch (Exception e1) {
            Logger.e("handleCardError" + e1.getMessage());
        }
    }

    /**
     * Stores the booking confirmation, which the no-argument paymentConfirmDataProcess and the
     * first-purchase event map read later.
     */
    @Override
    public void onPaymentConfirmationSuccess(PaymentConfirmationResponse response) {
        this.paymentConfirmationResponse = response;
        afterPaymentConfirmationSuccess();
    }

    /**
     * Maps the CMS key, or "PaymentErrorMobile" when there is none, through the exception text
     * table. The PNR for the message and the failure event comes only from the payment response's
     * entity id.
     */
    @Override
    public void onPaymentConfirmationError(AlviRenError e) {
        String errorMessage;
        if (e.getErrorDetails() != null && e.getErrorDetails().getCmsKey() != null) {
            errorMessage = ViewUtils.getExceptionValue(e.getErrorDetails().getCmsKey());
        } else {
            errorMessage = ViewUtils.getExceptionValue("PaymentErrorMobile");
        }

        if (paymentResponse != null && paymentResponse.getEntityId() != null) {
            if (errorMessage.contains("{{PNR}}")) {
                errorMessage = errorMessage.replace("{{PNR}}", paymentResponse.getEntityId());
            }
            logPaymentFailure(getPaymentFailureEventMap(paymentResponse.getEntityId(), "Secure page - Confirm payment error"));
        } else if (errorMessage.contains("{{PNR}}")) {
            errorMessage = errorMessage.replace("{{PNR}}", "");
        }
        showErrorDialogWithMessage(errorMessage);
    }

    /**
     * When a save-card request was passed in, progress stays visible and the card is saved first.
     * onAfterSaveCardAPI then continues into paymentConfirmDataProcess. Otherwise the confirmation
     * is processed directly. Any exception just hides progress.
     */
    private void afterPaymentConfirmationSuccess() {
        try {
            Intent intent = getIntent();
            if (intent.getParcelableExtra(EXTRA_SAVE_CARD_REQUEST) != null)
                callSaveCardDetailsApi();
            else {
                hideProgress();
                hideProgressBarMessage();
                paymentConfirmDataProcess();
            }
        } catch (Exception e) {
            hideProgress();
            hideProgressBarMessage();
        }
    }

    /**
     * Manage-flow counterpart of onPaymentConfirmationSuccess. The response is kept because
     * onAfterSaveCardAPI and logModifyPurchaseEvents read it later.
     */
    @Override
    public void onConfirmSuccess(PNRChangeResponse response) {
        pnrChangeResponse = response;
        afterNewManageFlowConfirmationSuccess(response);
    }

    @Override
    public void onConfirmFailure(AlviRenError e) {
        handleError(e);
    }

    /**
     * Same routing as afterPaymentConfirmationSuccess, but the manage-flow response is passed on
     * explicitly.
     */
    private void afterNewManageFlowConfirmationSuccess(PNRChangeResponse response) {
        try {
            Intent intent = getIntent();
            if (intent.getParcelableExtra(EXTRA_SAVE_CARD_REQUEST) != null)
                callSaveCardDetailsApi();
            else {
                hideProgress();
                hideProgressBarMessage();
                paymentConfirmDataProcess(response);
            }
        } catch (Exception e) {
            hideProgress();
            hideProgressBarMessage();
        }
    }

    /**
     * Uses the first errorMsg entry's CMS key when the list has one with a non-empty key.
     * Otherwise it falls back to the response's own CMS key. A null response shows the general
     * error.
     */
    private void paymentConfirmDataProcess(PNRChangeResponse response) {

        if (response == null) {
            showErrorDialogWithMessage(getResourceValueOf("Alert_flight_general_error"));
            return;
        }

        String cmskey = !CollectionUtil.isNullOrEmpty(response.getErrorMsg()) && response.getErrorMsg().get(0) != null && !TextUtils.isEmpty(response.getErrorMsg().get(0).getCmskey()) ?
                response.getErrorMsg().get(0).getCmskey() : response.getCmsKey();

        String transactionStatus = response.getTransactionStatus();

        paymentConfirmDataProcess(response.getPnrInformation(), cmskey, transactionStatus);
    }

    /**
     * Uses the stored booking confirmation. A null value, for example when confirmation never
     * arrived before the card save finished, shows the general error.
     */
    private void paymentConfirmDataProcess() {

        if (paymentConfirmationResponse == null) {
            showErrorDialogWithMessage(getResourceValueOf("Alert_flight_general_error"));
            return;
        }

        String cmskey = paymentConfirmationResponse.getCmsKey();
        String transactionStatus = paymentConfirmationResponse.getTransactionStatus();

        paymentConfirmDataProcess(paymentConfirmationResponse.getPnrInformation(), cmskey, transactionStatus);

    }

    /**
     * Treats the payment as failed only when the status is neither "Successful" nor "Review",
     * ignoring case, and there is no booking reference. So "Failed" together with a booking
     * reference still takes the success path. The conversion value request is issued first in
     * either case.
     */
    private void paymentConfirmDataProcess(PnrInformation pnrInformation, String cmsKey, String transactionStatus) {
        try {

            callConversionAPI(pnrInformation);

            hideProgress();
            hideProgressBarMessage();

            if (!"Successful".equalsIgnoreCase(transactionStatus)
                    && !"Review".equalsIgnoreCase(transactionStatus)
                    && (pnrInformation == null || StringUtils.isNullOrEmptyWhileTrim(pnrInformation.getBookingReference()))) {

                String message = null;
                if (TextUtils.isEmpty(cmsKey)) {
                    message = ViewUtils.getExceptionValue("PaymentErrorMobile");
                } else {
                    message = ViewUtils.getExceptionValue(cmsKey);
                }
                String pnr = "";
                // A new booking takes the PNR from the payment entity id. Modify and pay-now
                // flows, or a missing entity id, use the booking reference, and an empty string
                // remains if neither exists.
                if (!isModify && !isPayNow() && this.paymentResponse != null && !TextUtils.isEmpty(this.paymentResponse.getEntityId())) {
                    pnr = this.paymentResponse.getEntityId();
                } else if (pnrInformation != null && !TextUtils.isEmpty(pnrInformation.getBookingReference()))
                    pnr = pnrInformation.getBookingReference();

                setPNR(pnr);

                if (message.contains("{{PNR}}")) {
                    message = message.replace("{{PNR}}", pnr);
                }
                showErrorDialogWithMessage(message);

                logPaymentFailure(getPaymentFailureEventMap(pnr, "Secure page - on payment confirm data process - transaction status is not success or review"));
            } else {

                // Modify and pay-now count as "modify" for the first-purchase event. Plain
                // bookings count as "create".
                String prefsForFirstSearch = !isModify && !isPayNow() ? "create" : "modify";
                checkForFirstPurchaseEvent(prefsForFirstSearch);

                if (isModify || isPayNow()) {
                    logModifyPurchaseEvents(pnrChangeResponse);
                    navigateToModify(true);

                } else {

                    showProgress();
                    logAppsFlyerPaymentPageSuccessEvent();
                    final Intent intent = new Intent(this, PaymentConfirmationActivity.class);
                    WrapperModelPaymentConfirmation wrapperModelPaymentConfirmation = new WrapperModelPaymentConfirmation();
                    wrapperModelPaymentConfirmation.setConfirmationResponse(presenter.getUpdatedResponse(paymentConfirmationResponse));
                    wrapperModelPaymentConfirmation.setOptionalExtrasResponse(optionalExtrasResponse);
                    wrapperModelPaymentConfirmation.setInsuranceResponse(insuranceResponse);
                    wrapperModelPaymentConfirmation.setMCCEnabled(getIntent().getBooleanExtra("is_mcc_enabled", false));

                    if (!isfromPayNow && !isModify)
                        wrapperModelPaymentConfirmation.setModify(false);
                    else
                        wrapperModelPaymentConfirmation.setModify(true);

                    wrapperModelPaymentConfirmation.setOLCI(isOLCIUpgradeOrPayLaterFlow());
                    // The confirmation data is written asynchronously under
                    // "PAYMENT_CONFIRMATION". The next screen starts only if the write succeeded
                    // and this activity is not finishing. Progress hides in both cases.
                    new NavigationExtrasHelper<>().saveExtrasAsync("PAYMENT_CONFIRMATION", wrapperModelPaymentConfirmation, new NavigationExtrasHelper.WriteStatusListener() {
                        @Override
                        public void onComplete(String key, boolean flag) {

                            if (isFinishing()) {
                                return;
                            }

                            if (flag) {
                                startActivity(intent);
                            }
                            hideProgress();
                        }
                    });

                }
            }
        } catch (Exception e) {
            hideProgress();
            hideProgressBarMessage();
        }
    }

    /**
     * Logs the same purchase bundle under two event names. A null response, for example after a
     * card save in a flow without a manage confirmation, logs nothing.
     */
    private void logModifyPurchaseEvents(PNRChangeResponse response) {
        if (response == null)
            return;

        Bundle bundle = AnalyticsUtils.getParamForEcommercePurchase(response.getSelectedFlights(), response.getSearchRequest(), response.getPnrInformation(), insuranceResponse);
        logAnalyticsEvent("purchase", bundle);
        logAnalyticsEvent("ecommerce_purchase_manage", bundle);

    }

    /**
     * To be called in case when a new intent is delivered.
     *
     * @param intent - Intent
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleNotificationClick(getExtrasBundleOf(intent));
        // getIntent still returns the launch intent here because setIntent is not called, so only
        // notification logging and the OTP configuration react to the new intent.
        setOTPFixConfiguration(getOTPFixConfigurationFromResource());
    }

    /**
     * Logs a notification click when the extras mark the launch as coming from a notification,
     * using its title. Errors are ignored.
     */
    private void handleNotificationClick(Bundle bundle) {
        try {
            if (bundle != null && bundle.getBoolean("extra_notification_source", false)) {
                logNotificationClickEvent(bundle.getString("extra_notification_title", ""), "");
            }
        } catch (Exception e) {

        }
    }

    private void logNotificationClickEvent(final String type, final String subscriptionSeatFeeValue) {
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                AlviRenApp.getInstance().getAppsFlyerUtil().logNotificationClickEvent(type, subscriptionSeatFeeValue);
            }
        });
    }

    /**
     * This api deliver bundle of intent.
     *
     * @param intent - intent as input param
     * @return bundle of intent
     */
    private Bundle getExtrasBundleOf(Intent intent) {
        return intent == null ? null : intent.getExtras();

    }

    /**
     * Client for the main payment WebView. It rewrites subresource loads for some configurations
     * and detects the two special URLs when a page starts. It also hides progress when pages
     * finish and sends load, HTTP, auth, client-certificate and SSL errors to analytics.
     */
    private WebViewClient getWebViewClient() {
        return new WebViewClient() {

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // In configurations 1, 3 and 4 every request is fetched again through
                // getHeaderUpdatedResponse. A null result or an exception lets the WebView load
                // the resource itself.
                if (OTPFixConfiguration.CONFIGURATION_1 == otpFixConfiguration || OTPFixConfiguration.CONFIGURATION_3 == otpFixConfiguration || OTPFixConfiguration.CONFIGURATION_4 == otpFixConfiguration) {
                    try {
                        return getHeaderUpdatedResponse(request.getUrl().toString());
                    } catch (Exception e) {
                        return null;
                    }
                }
                return super.shouldInterceptRequest(view, request);
            }

            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                if (OTPFixConfiguration.CONFIGURATION_1 == otpFixConfiguration || OTPFixConfiguration.CONFIGURATION_3 == otpFixConfiguration || OTPFixConfiguration.CONFIGURATION_4 == otpFixConfiguration) {
                    try {
                        return getHeaderUpdatedResponse(url);
                    } catch (Exception e) {
                        return null;
                    }
                }
                return super.shouldInterceptRequest(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                showProgress();
                // A PCI failure URL in the external gateway flow stops the load, hides the
                // WebView, cancels the idle log and shows the GENERIC text with {{PNR}} removed.
                // No PNR is known at this point, so the failure event has an empty PNR.
                if (isExternalPaymentGateway && !TextUtils.isEmpty(url) && !TextUtils.isEmpty(AppConfig.PCI_FAILURE_URL) && url.contains(AppConfig.PCI_FAILURE_URL)) {
                    webView.stopLoading();
                    webView.setVisibility(View.GONE);
                    logAppsFlyerPaymentPageEvents("af_3d_secure_page_webview_external_gateway_error", getOTPIssueEventMap());

                    cancelIdleTimer();
                    String errorMessage = ViewUtils.getEpsExceptionValue("GENERIC");
                    if (errorMessage.contains("{{PNR}}")) {
                        errorMessage = errorMessage.replace("{{PNR}}", "");
                    }
                    showErrorDialogWithMessage(errorMessage);

                    logPaymentFailure(getPaymentFailureEventMap("", "Secure page - on page start - external payment gateway with pci failure URL to load."));
                } else if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(AppConfig.EPS_SECURE_PAGE_REDIRECT_URL) && url.contains(AppConfig.EPS_SECURE_PAGE_REDIRECT_URL)) {
                    showProgress();
                    logAppsFlyerPaymentPageEvents("af_3d_secure_page_webview_otp_validate_success", getOTPIssueEventMap());
                    cancelIdleTimer();
                    if (otpTimer != null) {
                        otpTimer.cancel();
                    }
                    webView.stopLoading();
                    webView.setVisibility(View.GONE);
                    presenter.verifyAuthentication(url);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Progress stays visible for the return URL because verification is still running.
                // Other pages hide it. For external gateways the page and the scroll view are
                // scrolled to the top after layout, via post.
                if (url.contains(AppConfig.EPS_SECURE_PAGE_REDIRECT_URL)) {
                    cancelIdleTimer();
                } else {
                    hideProgress();
                    if (isExternalPaymentGateway) {
                        cancelIdleTimer();
                        webView.post(new Runnable() {
                            @Override
                            public void run() {
                                webView.scrollTo(0, 0);
                                scrollView.scrollTo(0, 0);
                            }
                        });
                    }
                }
            }

            // Builds a diagnostic bundle from the check-in confirmation number, error details,
            // device fields and the start of the 3-D Secure HTML, and logs it on a separate
            // thread. The empty catch keeps a failure there from affecting the page. super still
            // runs, so the WebView's default handling is unchanged.
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, final WebResourceError error) {

                new Handler().post(new Runnable() {
                    @Override
                    public void run() {

                        new Thread() {

                            @Override
                            public void run() {

                                try {
                                    logAppsFlyerPaymentPageEvents("af_3d_secure_webview_error", getSecurePageWebViewErrorMap("onReceivedError"));


                                    Bundle bundle = new Bundle();
                                    bundle.putString("activity", "EPSSecurePageActivity");

                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                                        bundle.putString("ErrorDetails",
                                                ((checkinResponse.getConfirmationNumber() != null ? checkinResponse.getConfirmationNumber() : "")
                                                        + "|" + "onReceivedSslError|" +
                                                        error.getDescription().toString() + "|" +
                                                        request.getUrl().toString()).substring(0, 99));

                                        bundle.putString("request_url", request.getUrl().toString());
                                        bundle.putString("error_code", Integer.toString(error.getErrorCode()));
                                        bundle.putString("error_description", error.getDescription().toString());
                                    }

                                    bundle.putString("errorType", "onReceivedSslError");
                                    bundle.putString("DeviceDetails",
                                            (checkinResponse.getConfirmationNumber() != null ? checkinResponse.getConfirmationNumber() : "")
                                                    + "|" + System.getProperty("os.version") + "|"
                                                    + Build.DEVICE + "|"
                                                    + Build.MODEL + "|" + Build.PRODUCT);


                                    bundle.putString("request", request.toString());
                                    bundle.putString("PNR", checkinResponse.getConfirmationNumber() != null ? checkinResponse.getConfirmationNumber() : "");
                                    bundle.putString("OS", System.getProperty("os.version"));
                                    bundle.putString("APILevel", Build.VERSION.SDK);
                                    bundle.putString("Device", Build.DEVICE);
                                    bundle.putString("Model", Build.MODEL);
                                    bundle.putString("Product", Build.PRODUCT);
                                    bundle.putString("HTML", (threeDSecureInfo.getHtmlBodyContent() != null ? threeDSecureInfo.getHtmlBodyContent() : "")
                                            .substring(0, 99));

                                    logAnalyticsEvent("paymentError", bundle);

                                } catch (Exception e) {

                                }
                            }
                        }.start();
                    }
                });

                super.onReceivedError(view, request, error);
            }

            // Same diagnostic logging as onReceivedError, but with the HTTP status code and reason
            // phrase of the failed response.
            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, final WebResourceResponse errorResponse) {

                new Handler().post(new Runnable() {
                    @Override
                    public void run() {

                        new Thread() {

                            @Override
                            public void run() {

                                try {
                                    logAppsFlyerPaymentPageEvents("af_3d_secure_webview_error", getSecurePageWebViewErrorMap("onReceivedHttpError"));

                                    Bundle bundle = new Bundle();
                                    bundle.putString("activity", "EPSSecurePageActivity");

                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {


                                        bundle.putString("ErrorDetails",
                                                ((checkinResponse.getConfirmationNumber() != null ? checkinResponse.getConfirmationNumber() : "")
                                                        + "|" + "onReceivedHttpError|" +
                                                        errorResponse.getReasonPhrase().toString() + "|" +
                                                        request.getUrl().toString()).substring(0, 99));

                                        bundle.putString("request_url", request.getUrl().toString());
                                        bundle.putString("error_code", Integer.toString(errorResponse.getStatusCode()));
                                        bundle.putString("error_description", errorResponse.getReasonPhrase().toString());
                                    }
                                    bundle.putString("DeviceDetails",
                                            (checkinResponse.getConfirmationNumber() != null ? checkinResponse.getConfirmationNumber() : "")
                                                    + "|" + System.getProperty("os.version") + "|"
                                                    + Build.DEVICE + "|"
                                                    + Build.MODEL + "|" + Build.PRODUCT);


                                    bundle.putString("errorType", "onReceivedHttpError");
                                    bundle.putString("error", errorResponse.toString());
                                    bundle.putString("request", request.toString());
                                    bundle.putString("PNR", checkinResponse.getConfirmationNumber() != null ? checkinResponse.getConfirmationNumber() : "");
                                    bundle.putString("OS", System.getProperty("os.version"));
                                    bundle.putString("APILevel", Build.VERSION.SDK);
                                    bundle.putString("Device", Build.DEVICE);
                                    bundle.putString("Model", Build.MODEL);
                                    bundle.putString("Product", Build.PRODUCT);
                                    bundle.putString("HTML", (threeDSecureInfo.getHtmlBodyContent() != null ? threeDSecureInfo.getHtmlBodyContent() : "")
                                            .substring(0, 99));

                                    logAnalyticsEvent("paymentError", bundle);
                                } catch (Exception e) {

                                }
                            }
                        }.start();
                    }
                });

                super.onReceivedHttpError(view, request, errorResponse);
            }

            // Logs the host and realm that asked for HTTP authentication. super is left to answer
            // the request itself.
            @Override
            public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, final String host, final String realm) {

                new Handler().post(new Runnable() {
                    @Override
                    public void run() {

                        new Thread() {

                            @Override
                            public void run() {

                                try {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("activity", "EPSSecurePageActivity");

                                    bundle.putString("ErrorDetails",
                                            ((checkinResponse.getConfirmationNumber() != null ? checkinResponse.getConfirmationNumber() : "")
                                                    + "|" + "onReceivedHttpAuthRequest|" +
                                                    host + "|" +
                                                    realm).substring(0, 99));

                                    bundle.putString("DeviceDetails",
                                            (checkinResponse.getConfirmationNumber() != null ? checkinResponse.getConfirmationNumber() : "")
                                                    + "|" + System.getProperty("os.version") + "|"
                                                    + Build.DEVICE + "|"
                                                    + Build.MODEL + "|" + Build.PRODUCT);

                                    bundle.putString("errorType", "onReceivedHttpAuthRequest");
                                    bundle.putString("PNR", checkinResponse.getConfirmationNumber() != null ? checkinResponse.getConfirmationNumber() : "");
                                    bundle.putString("host", host);
                                    bundle.putString("realm", realm);
                                    bundle.putString("OS", System.getProperty("os.version"));
                                    bundle.putString("APILevel", Build.VERSION.SDK);
                                    bundle.putString("Device", Build.DEVICE);
                                    bundle.putString("Model", Build.MODEL);
                                    bundle.putString("Product", Build.PRODUCT);
                                    bundle.putString("HTML", (threeDSecureInfo.getHtmlBodyContent() != null ? threeDSecureInfo.getHtmlBodyContent() : "")
                                            .substring(0, 99));

                                    logAnalyticsEvent("PaymentError", bundle);
                                } catch (Exception e) {

                                }

                            }
                        }.start();
                    }
                });

                super.onReceivedHttpAuthRequest(view, handler, host, realm);
            }

            // Logs the host and port that asked for a client certificate. super keeps the default
            // response to the request.
            @Override
            public void onReceivedClientCertRequest(WebView view, final ClientCertRequest request) {
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {

                        new Thread() {

                            @Override
                            public void run() {

                                try {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("activity", "EPSSecurePageActivity");

                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                                        bundle.putString("ErrorDetails",
                                                ((checkinResponse.getConfirmationNumber() != null ? checkinResponse.getConfirmationNumber() : "")
                                                        + "|" + "onReceivedClientCertRequest|" +
                                                        request.getHost() + "|" +
                                                        request.getPort()).substring(0, 99));

                                        bundle.putString("request_host", request.getHost());
                                        bundle.putString("request_port", String.valueOf(request.getPort()));
                                    }

                                    bundle.putString("DeviceDetails",
                                            (checkinResponse.getConfirmationNumber() != null ? checkinResponse.getConfirmationNumber() : "")
                                                    + "|" + System.getProperty("os.version") + "|"
                                                    + Build.DEVICE + "|"
                                                    + Build.MODEL + "|" + Build.PRODUCT);

                                    bundle.putString("errorType", "onReceivedClientCertRequest");
                                    bundle.putString("request", request.toString());
                                    bundle.putString("PNR", checkinResponse.getConfirmationNumber() != null ? checkinResponse.getConfirmationNumber() : "");
                                    bundle.putString("OS", System.getProperty("os.version"));
                                    bundle.putString("APILevel", Build.VERSION.SDK);
                                    bundle.putString("Device", Build.DEVICE);
                                    bundle.putString("Model", Build.MODEL);
                                    bundle.putString("Product", Build.PRODUCT);
                                    bundle.putString("HTML", (threeDSecureInfo.getHtmlBodyContent() != null ? threeDSecureInfo.getHtmlBodyContent() : "")
                                            .substring(0, 99));

                                    logAnalyticsEvent("paymentError", bundle);
                                } catch (Exception e) {

                                }

                            }
                        }.start();
                    }
                });

                super.onReceivedClientCertRequest(view, request);
            }

            // Logs the primary SSL error code and URL. super is called, so the WebView's default
            // handling of the certificate error applies.
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, final SslError error) {

                new Handler().post(new Runnable() {
                    @Override
                    public void run() {

                        new Thread() {

                            @Override
                            public void run() {

                                try {
                                    logAppsFlyerPaymentPageEvents("af_3d_secure_webview_error", getSecurePageWebViewErrorMap("onReceivedSslError"));

                                    Bundle bundle = new Bundle();
                                    bundle.putString("activity", "EPSSecurePageActivity");

                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                                        bundle.putString("ErrorDetails",
                                                ((checkinResponse.getConfirmationNumber() != null ? checkinResponse.getConfirmationNumber() : "")
                                                        + "|" + "onReceivedSslError" +
                                                        error.getPrimaryError() + "|" +
                                                        error.getUrl().toString()).substring(0, 99));

                                        bundle.putString("error_code", Integer.toString(error.getPrimaryError()));
                                        bundle.putString("error_url", error.getUrl().toString());
                                    }
                                    bundle.putString("DeviceDetails",
                                            (checkinResponse.getConfirmationNumber() != null ? checkinResponse.getConfirmationNumber() : "")
                                                    + "|" + System.getProperty("os.version") + "|"
                                                    + Build.DEVICE + "|"
                                                    + Build.MODEL + "|" + Build.PRODUCT);

                                    bundle.putString("errorType", "onReceivedSslError");
                                    bundle.putString("PNR", checkinResponse.getConfirmationNumber() != null ? checkinResponse.getConfirmationNumber() : "");
                                    bundle.putString("OS", System.getProperty("os.version"));
                                    bundle.putString("APILevel", Build.VERSION.SDK);
                                    bundle.putString("Device", Build.DEVICE);
                                    bundle.putString("Model", Build.MODEL);
                                    bundle.putString("Product", Build.PRODUCT);
                                    bundle.putString("HTML", (threeDSecureInfo.getHtmlBodyContent() != null ? threeDSecureInfo.getHtmlBodyContent() : "")
                                            .substring(0, 99));

                                    logAnalyticsEvent("paymentError", bundle);
                                } catch (Exception e) {

                                }

                            }
                        }.start();
                    }
                });

                super.onReceivedSslError(view, handler, error);
            }
        };
    }

    /**
     * Forwards the card-auth page's console output to the debug log, which is the only place its
     * script messages become visible.
     */
    private WebChromeClient getInitAuthWebChromeClient() {
        return new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage smsg) {
                Logger.d("getInitAuthWebChromeClient", smsg.message());
                return super.onConsoleMessage(smsg);
            }
        };

    }

    /**
     * After the card-auth page finishes loading, it asks the page for screen.colorDepth.
     * evaluateJavascript returns the result as JSON text, so a number comes back as, for example,
     * "24" and parses to 24. Non-numeric results are logged and the current depth is kept.
     */
    private WebViewClient getInitAuthWebViewClient() {
        return new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                try {

                    view.evaluateJavascript("(function() { return screen.colorDepth; })();", color -> {
                        if (color != null) {
                            try {
                                colorDepth = Integer.parseInt(color);
                            } catch (Exception e) {
                                Logger.e(e.getMessage());
                            }

                        }
                    });
                } catch (Exception e) {
                    hideProgress();
                    e.printStackTrace();
                }

            }

        };
    }

    /**
     * Shows the general flight error, or the exception text for the error's CMS key when one is
     * given. The manage-flow confirmation failure uses it.
     */
    private void handleError(AlviRenError e) {
        hideProgress();
        String error = getResourceValueOf("Alert_flight_general_error");

        if (e != null && e.getErrorDetails() != null && !TextUtils.isEmpty(e.getErrorDetails().getCmsKey())) {
            error = ViewUtils.getExceptionValue(e.getErrorDetails().getCmsKey());
        }
        showErrorDialogWithMessage(error);
    }

    /**
     * Confirms the itinerary change using the stored web session id and the change id. The answer
     * goes to onConfirmSuccess or onConfirmFailure.
     */
    private void callManageFlowConfirm() {
        if (this.itineraryPresenter != null) {
            itineraryPresenter.itineraryConfirm(InstanceFactory.getPNRChangeRequest(getWebSessionId(), getChangeId()));
        }
    }

    private String getWebSessionId() {
        return AlviRenPreferenceManager.getInstance().getWebSessionId();
    }

    /**
     * Puts the PNR, in bold black HTML, in place of "{#}" in the support text. Without a payment
     * response or entity id the token is replaced by nothing.
     */
    private void setCustomerSupportText() {
        String pnrMsg = "";
        if (paymentResponse != null && paymentResponse.getEntityId() != null) {
            pnrMsg = "<font color='black'><b>" + paymentResponse.getEntityId() + "</b> </font>";
        }
        customerSupportTV.setText(Html.fromHtml(getResourceValueOf("Secure_pnr_message").replace("{#}", pnrMsg)));

    }

    /**
     * Counts down the session with a padded label and an unpadded copy in sessionTime. For
     * example, 754 321 ms left gives 754 s, so the label shows "12:34", and sessionTime becomes
     * "12:34" from the minutes-minus-hours and seconds-minus-minutes arithmetic. The label starts
     * at "00:00" until the first tick. onFinish does nothing.
     */
    private void setSessionTimeTimer(long milis) {
        setSessionTimeText(String.format("%s:%s", "00", "00"));

        cancelTimer(sessionTimer);
        sessionTimer = new CountDownTimer(milis, COUNT_DOWN_TIMER_INTERVAL) {
            public void onTick(long millisUntilFinished) {
                long seconds = millisUntilFinished / 1000;
                String secondStr = String.format(Locale.US, "%02d", seconds % 60);
                String minuteStr = String.format(Locale.US, "%02d", (int) (seconds / 60));
                setSessionTime(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)) + ":" + (TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                setSessionTimeText(String.format("%s:%s", minuteStr, secondStr));

            }

            @Override
            public void onFinish() {

            }
        }.start();
    }

    /**
     * JavaScript is enabled and the bridge registered before any HTML loads, so the injected
     * handler can reach "VisaEventListener". Without the event-listener flag the bridge is not
     * added.
     */
    private void setInitAuthWebViewSettings() {
        cardAuthWebView.getSettings().setJavaScriptEnabled(true);

        if (initCardAuthResponse.getEnableEventListener() != null && initCardAuthResponse.getEnableEventListener()) {
            cardAuthWebView.addJavascriptInterface(new VisaEventHandler(this), "VisaEventListener");
        }

        cardAuthWebView.setWebViewClient(getInitAuthWebViewClient());
        cardAuthWebView.setWebChromeClient(getInitAuthWebChromeClient());
    }

    /**
     * Configurations 2, 3 and 4 let scripts open windows. Any configuration other than NONE turns
     * on zoom without on-screen controls, overview mode and scrolling. The client must be attached
     * here, before setWebView loads anything, for the return-URL detection to run.
     */
    private void setWebViewSettings() {

        if (this.webView == null) {
            return;
        }

        this.webView.getSettings().setJavaScriptEnabled(true);

        if (OTPFixConfiguration.CONFIGURATION_2 == otpFixConfiguration ||
                OTPFixConfiguration.CONFIGURATION_3 == otpFixConfiguration ||
                OTPFixConfiguration.CONFIGURATION_4 == otpFixConfiguration) {
            this.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        }

        if (OTPFixConfiguration.NONE != otpFixConfiguration) {
            this.webView.getSettings().setBuiltInZoomControls(true);
            this.webView.getSettings().setLoadWithOverviewMode(true);
            this.webView.getSettings().setBuiltInZoomControls(true);
            this.webView.getSettings().setDisplayZoomControls(false);
            this.webView.setVerticalScrollBarEnabled(true);
            this.webView.setHorizontalScrollBarEnabled(true);
            this.webView.setNestedScrollingEnabled(true);
            this.webView.getSettings().setSupportZoom(true);
        }

        this.webView.getSettings().setDefaultTextEncodingName("base64");
        this.webView.getSettings().setDomStorageEnabled(true);
        this.webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        this.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        this.webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        this.webView.setWebViewClient(getWebViewClient());
    }

    /**
     * Maps the "OTPFixConfiguration" resource value to an enum constant, passing DEFAULT as the
     * fallback.
     */
    private OTPFixConfiguration getOTPFixConfigurationFromResource() {
        return OTPFixConfiguration.getInstanceOf(ViewUtils.getResourceValue("OTPFixConfiguration"), OTPFixConfiguration.DEFAULT);
    }

    private void setOTPFixConfiguration(@NonNull OTPFixConfiguration otpFixConfiguration) {
        this.otpFixConfiguration = otpFixConfiguration;
    }

    private OTPFixConfiguration getOTPFixConfiguration() {
        return this.otpFixConfiguration;
    }

    /**
     * Fetches the URL synchronously with a new OkHttp client, adding the four referrer headers and
     * timing the call with Firebase Performance. It wraps the body stream as a text/html response
     * whose encoding comes from the content-encoding header, defaulting to "base64". Any exception
     * returns null.
     */
    private WebResourceResponse getHeaderUpdatedResponse(String url) {
        try {
            OkHttpClient httpClient = new OkHttpClient();
            Request request = new Request.Builder().url(url.trim())
                    .addHeader("Referer", "no-referrer-when-downgrade")
                    .addHeader("Referer ", "no-referrer-when-downgrade")
                    .addHeader("Referrer", "no-referrer-when-downgrade")
                    .addHeader("Referrer-Policy", "no-referrer-when-downgrade")
                    .build();

            Response response = FirebasePerfOkHttpClient.execute(httpClient.newCall(request));
            return new WebResourceResponse("text/html;charset=utf-8;", response.header("content-encoding", "base64"), response.body().byteStream());
        } catch (Exception exception) {

        }
        return null;
    }


    /**
     * Headers added to top-level loadUrl calls in configurations 1, 3 and 4. "Referer" and
     * "Referer " (with a trailing space) are distinct map keys, so all four entries are kept.
     */
    private Map<String, String> getCustomHeaders() {
        Map<String, String> customHeaders = new HashMap<>();
        customHeaders.put("Referer", "no-referrer-when-downgrade");
        customHeaders.put("Referer ", "no-referrer-when-downgrade");
        customHeaders.put("Referrer", "no-referrer-when-downgrade");
        customHeaders.put("Referrer-Policy", "no-referrer-when-downgrade");
        return customHeaders;
    }

    /**
     * The order is fixed by dependencies. The listener comes before setContentView so findViews
     * runs. initialize comes before settings, which read the OTP configuration. getExtras comes
     * before setUpView and setWebView, which read the extras. setWebViewSettings comes before
     * setWebView so the client exists when loading begins.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewInflationListener(this);
        setContentView(R.layout.activity_eps_secure_page);
        initialize();
        // The cached resources are read from file here, because showProgressBarMessage builds its
        // text from them later.
        this.resourceResponse = (ResourceResponse) FileUtils.readObjectFromFile(AppResourceFile.RESOURCES.getFileName());
        getExtras();
        logAppsFlyerPaymentPageEvents("af_3d_secure_page_visit", getOTPIssueEventMap());
        setWebViewSettings();
        setUpView();
        setListeners();
        setToolBarItems();
        setWebView();
        handleNotificationClick(getExtrasBundleOf(getIntent()));
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Stops the session, OTP and idle countdowns so none of them calls into views or presenters
     * after destruction.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (this.sessionTimer != null) {
            this.sessionTimer.cancel();
        }

        cancelTimer(sessionTimer);
        cancelTimer(otpTimer);
        cancelIdleTimer();
    }

    /**
     * Null-safe cancel. Exceptions are swallowed so shutdown and restart paths can call it freely.
     */
    private void cancelTimer(CountDownTimer countDownTimer) {
        try {
            if (countDownTimer != null)
                countDownTimer.cancel();
        } catch (Exception e) {
        }
    }

    /**
     * Also nulls the field, so a timer cancelled here cannot be cancelled again through a stale
     * reference.
     */
    private void cancelIdleTimer() {
        try {
            cancelTimer(idleTimer);
            idleTimer = null;
        } catch (Exception e) {
        }
    }


    /**
     * Fills the "{00:00}" token of the timeout text with the formatted remaining time.
     */
    private void setSessionTimeText(String time) {
        timerTV.setText(getResourceValueOf("Secure_timeout").replace("{00:00}", time));
    }

    private void setSessionTime(String timeString) {
        this.sessionTime = timeString;
    }


    /**
     * Error hook used by the check-in presenter. When isOlci is true the message is treated as a
     * key and looked up in the check-in exception texts. Nothing shows if the activity is
     * finishing.
     */
    @Override
    public void showError(String message, boolean isOlci) {
        hideProgress();
        if (isOlci)
            this.errorDialog = new ErrorPopUpDialog(this, this, ViewUtils.getOlciExceptionValue(message));
        else
            this.errorDialog = new ErrorPopUpDialog(this, this, message);
        if (!isFinishing()) {

            this.errorDialog.show();
        }
    }

    /**
     * End of the check-in payment path. It stores the boarding passes, logs the purchase events
     * and the first-purchase event of type "checkin", then opens the confirmation screen.
     */
    @Override
    public void showBoardingPass(CheckinBoardingPass checkinBoardingPass) {
        hideProgress();
        this.checkInConfirmation = checkinBoardingPass;
        logOlciPurchaseEvents("olci");
        checkForFirstPurchaseEvent("checkin");
        callConfirmationScreen();
    }

    /**
     * Builds the first-purchase map from the stored booking confirmation together with the given
     * type.
     */
    private Map<String, Object> getRetrievePnrEventMap(String type) {

        return AppsFlyerUtil.getFirstPurchaseEventObject(type, paymentConfirmationResponse);
    }

    /**
     * Shows the processing message only when the first selected flight is interline or codeshare.
     * Otherwise the label stays hidden.
     */
    @Override
    public void showProgressBarMessage() {
        if (isInterlineOrCodeShare()) {
            progressBarMsgTv.setText(presenter.getPaymentProcessingCmsMsg(resourceResponse));
            progressBarMsgTv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideProgressBarMessage() {
        try {
            progressBarMsgTv.setVisibility(View.GONE);
        } catch (Exception e) {

        }
    }

    /**
     * Only the first selected flight is checked. No select-extras response means false.
     */
    private boolean isInterlineOrCodeShare() {
        if (selectExtrasResponse != null) {
            if (selectExtrasResponse.getSelectedFlights().get(0).getCodeShare() ||
                    selectExtrasResponse.getSelectedFlights().get(0).getInterline())
                return true;
        }

        return false;
    }

    @Override
    public SelectExtrasResponse getSelectExtrasResponse() {
        return selectExtrasResponse;
    }

    /**
     * Override on back pressed to disable back button
     */
    @Override
    public void onBackPressed() {
    }


    /**
     * A null response or missing redirect URL shows the general error. Theme "3" validates the
     * payment from the redirect URL's query parameters. Other themes confirm directly: booking
     * confirm for new bookings, itinerary confirm for modify or pay-now.
     */
    @Override
    public void onEpsVerifyAuthenticationSuccess(EPSVerifyAuthenticationResponse response) {
        if (response == null || response.getRedirectionURL() == null) {
            showErrorDialogWithMessage(getResourceValueOf("Alert_flight_general_error"));
            return;
        }


        if (getThemeId() != null && getThemeId().equalsIgnoreCase("3")) {
            callPaymentValidateApi(response.getRedirectionURL());
        } else {
            if (!isModify && !isPayNow()) {
                callConfirmApi();
            } else {
                callManageFlowConfirm();
            }
        }


    }

    private void callConfirmApi() {
        presenter.pssPaymentConfirmApi();
    }

    /**
     * Reads the theme id from the launch extras. It is compared with "3" to choose between
     * validate-then-confirm and direct confirmation.
     */
    private String getThemeId() {
        return getIntent().getExtras().getString("extra_theme_id");
    }

    /**
     * The PNR prefers the payment entity id over the error's entity id. A payment time limit
     * stores the miles and voucher states for the result intent. A gateway-fallback flag of "Y"
     * opens the alternate channel dialog and returns before any failure event is logged. An
     * unmapped internal key falls back to the GENERIC text.
     */
    @Override
    public void onEpsVerifyAuthenticationError(AlviRenError e) {

        String pnr = null;
        String eps = "GENERIC";

        if (paymentResponse != null && !StringUtils.isNullOrEmptyWhileTrim(paymentResponse.getEntityId())) {
            pnr = paymentResponse.getEntityId();
        }

        setPNR(pnr);

        if (e.getErrorDetails().getErrorDet() != null && e.getErrorDetails().getErrorDet().size() > 0) {
            List<ErrorResponse> errorDet = e.getErrorDetails().getErrorDet();
            ErrorResponse response = errorDet.get(0);

            String responsePnr = null;
            if (response.getEntityId() != null && !response.getEntityId().isEmpty())
                responsePnr = response.getEntityId();

            if (response.getPaymentTimeLimitTime() != null) {
                paymentTimeLimitTime = response.getPaymentTimeLimitTime();
                if (response.getMilesStatus() != null)
                    milesStat = response.getMilesStatus();
                if (response.getVoucherStatus() != null) {
                    voucherStat = response.getVoucherStatus();
                    debitedVouch = response.getDebitedVouchers();
                }
            }

            if (response.getInternalMessage() != null && !response.getInternalMessage().isEmpty()) {
                if (ViewUtils.getEpsExceptionValue(response.getInternalMessage()) != null) {
                    eps = response.getInternalMessage();
                    eps = ViewUtils.getEpsExceptionValue(eps);
                } else if (ViewUtils.getEpsExceptionValue("GENERIC") != null) {
                    eps = ViewUtils.getEpsExceptionValue(eps);
                }
            } else {
                eps = ViewUtils.getEpsExceptionValue("GENERIC");
            }

            if (StringUtils.isNullOrEmptyWhileTrim(pnr)) {
                pnr = !StringUtils.isNullOrEmptyWhileTrim(responsePnr) ? responsePnr : null;
            }

            setPNR(pnr);

            if ("Y".equalsIgnoreCase(response.getGatewayFallbackEligible())) {
                showAlternatePaymentChannelPopup(pnr, eps);
                return;
            }

        } else if (e.getErrorDetails() != null && e.getErrorDetails().getCmsKey() != null) {
            if (ViewUtils.getEpsExceptionValue(e.getErrorDetails().getCmsKey()) != null)
                eps = ViewUtils.getEpsExceptionValue(e.getErrorDetails().getCmsKey());
            else
                eps = ViewUtils.getEpsExceptionValue("GENERIC");
        } else {
            eps = getResourceValueOf("Alert_flight_general_error");
        }

        showEPSVerifyAuthenticationErrorPopupWith(pnr, eps);
    }

    /**
     * The dialog's continue action retries through init card auth. The action id is not checked,
     * since this dialog is the only one sending these callbacks here.
     */
    @Override
    public void onActionPositive(int actionId, @Nullable Bundle extraArguments) {
        onConfirmAlternatePaymentChannelFlow();
    }

    /**
     * Declining or closing the alternate channel dialog ends the screen the same way as the error
     * dialog's OK button.
     */
    @Override
    public void onActionNegative(int actionId, @Nullable Bundle extraArguments) {
        onCancelAlternatePaymentChannelFlow(extraArguments);
    }

    @Override
    public void onActionClose(int actionId, @Nullable Bundle extraArguments) {
        onCancelAlternatePaymentChannelFlow(extraArguments);
    }

    private void onConfirmAlternatePaymentChannelFlow() {
        callInitCardAuthApi();
    }

    private void onCancelAlternatePaymentChannelFlow(@Nullable Bundle extraArguments) {

        String pnr = "";
        String errorMessage = "";

        if (extraArguments != null) {
            pnr = extraArguments.getString(ARGUMENT_PNR, "");
            errorMessage = extraArguments.getString(ARGUMENT_MESSAGE, "");
        }

        onErrorOkButtonClicked();

    }

    /**
     * Shown only while the activity is resumed, because a fragment transaction after the state is
     * saved would throw. Otherwise nothing happens. The dialog cannot be cancelled, so the user
     * must continue or decline. The PNR fills {{PNR}}, or is removed when blank.
     */
    private void showAlternatePaymentChannelPopup(String pnr, String message) {
        try {
            if (Lifecycle.State.RESUMED != getLifecycle().getCurrentState())
                return;

            String normalizedMessage = StringUtils.isNullOrEmptyWhileTrim(pnr) ? "" : pnr;

            String textMessage = getResourceValueOf("Payment_checkout_navigation_message").replace("{{PNR}}", normalizedMessage);
            Bundle extraArguments = new Bundle();
            extraArguments.putString(ARGUMENT_PNR, pnr);
            extraArguments.putString(ARGUMENT_MESSAGE, message);

            final FragmentManager fragmentManager = getSupportFragmentManager();
            final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            final AppDialogFragment.Builder builder = new AppDialogFragment.Builder(getContext());
            builder
                    .setTitle(getResourceValueOf("Payment_checkout_navigation_title"))
                    .setDescription(textMessage)
                    .setPositiveActionText(getResourceValueOf("Payment_checkout_continue"))
                    .setNegativeActionText(getResourceValueOf("Payment_checkout_cancel"))
                    .setTitleColor(ViewUtils.getColor(getContext(), R.color.eps_choose_currency_title_color))
                    .setDescriptionColor(ViewUtils.getColor(getContext(), R.color.eps_change_currency_authorization_text_color))
                    .setPositiveTextColor(ViewUtils.getColor(getContext(), R.color.white))
                    .setNegativeTextColor(ViewUtils.getColor(getContext(), R.color.text_blue))
                    .setExtraArguments(extraArguments);
            final DialogFragment dialogFragment = builder.build();

            dialogFragment.setCancelable(false);
            dialogFragment.show(fragmentTransaction, "app_dialog_fragment");

        } catch (Exception e) {
            Logger.d(e.getMessage());
        }
    }

    /**
     * Fills {{PNR}} with the PNR or removes it. A non-blank PNR also logs a payment failure event,
     * then the error dialog is shown.
     */
    private void showEPSVerifyAuthenticationErrorPopupWith(String pnr, @NonNull String message) {

        if (StringUtils.isNullOrEmptyWhileTrim(pnr)) {

            if (message.contains("{{PNR}}")) {
                message = message.replace("{{PNR}}", "");
            }


        } else {

            if (message.contains("{{PNR}}")) {
                message = message.replace("{{PNR}}", pnr);
            }

            logPaymentFailure(getPaymentFailureEventMap(pnr, "Secure page - EPS verify authentication error"));

        }

        showErrorDialogWithMessage(message);

    }


    /**
     * Builds the validation request from the redirect URL's query parameters, including its own
     * sessionId, which can differ from the field. The upgrade flag is the "upg" parameter in
     * pay-later flows and "true" or "false" otherwise. Empty "pl" or "tkn" values become null, for
     * example "...&pl=&tkn=" sends neither.
     */
    private void callPaymentValidateApi(String redirectUrl) {

        String orderId = Utils.getQueryParameter(redirectUrl, "orderId");
        String transactionKey = Utils.getQueryParameter(redirectUrl, "transactionKey");
        String sessionId = Utils.getQueryParameter(redirectUrl, "sessionId");
        String paymentStatus = Utils.getQueryParameter(redirectUrl, "paymentStatus");
        String redirectResponseType = Utils.getQueryParameter(redirectUrl, "status");
        String isUpgrade = Boolean.toString(isOLCIUpgradeToBusiness());


        EPSPaymentValidateRequest ePSPaymentValidateRequest = new EPSPaymentValidateRequest();
        ePSPaymentValidateRequest.setOrderId(orderId);
        ePSPaymentValidateRequest.setTransactionKey(transactionKey);
        ePSPaymentValidateRequest.setSessionId(sessionId);
        ePSPaymentValidateRequest.setPaymentStatus(paymentStatus);
        ePSPaymentValidateRequest.setResponseType(redirectResponseType);
        ePSPaymentValidateRequest.setUpgrade(isOLCIPayLaterPaymentFlow() ? Utils.getQueryParameter(redirectUrl, "upg") : isUpgrade);

        String isPayLaterComplete = Utils.getQueryParameter(redirectUrl, "pl");
        String olciToken = Utils.getQueryParameter(redirectUrl, "tkn");

        ePSPaymentValidateRequest.setIsPayLaterCompleted(StringUtils.isNullOrEmpty(isPayLaterComplete) ? null : isPayLaterComplete);
        ePSPaymentValidateRequest.setToken(StringUtils.isNullOrEmpty(olciToken) ? null : olciToken);

        presenter.validatePayment(ePSPaymentValidateRequest);

    }

    /**
     * On success the response is stored for its payment reference. Then the card is saved if
     * requested, check-in upgrade and pay-later flows retrieve the check-in PNR, and other flows
     * confirm. On failure the first error's CMS key picks the text, and check-in flows send the
     * user back to check-in landing after the dialog.
     */
    @Override
    public void onEpsValidatePaymentSuccess(EPSValidatePaymentResponse response) {
        if (response != null && response.isSuccess()) {
            setEpsValidatePaymentResponse(response);
            Intent intent = getIntent();
            if (intent.getParcelableExtra(EXTRA_SAVE_CARD_REQUEST) != null) {
                callSaveCardDetailsApi();
            } else if (isOLCIUpgradeOrPayLaterFlow()) {
                callOLCIRetrievePNR();
            } else {
                presenter.callConfirmApi();
            }
        } else {
            hideProgress();
            String errorMessage;
            if (response != null && response.getErrors() != null && response.getErrors().size() > 0) {
                errorMessage = ViewUtils.getExceptionValue(response.getErrors().get(0).getCmskey());
            } else {
                errorMessage = getResourceValueOf("Alert_flight_general_error");
            }

            if (isOLCIUpgradeOrPayLaterFlow()) {
                showErrorDialogAndNavigateToOLCILanding(errorMessage);
            } else {

                showErrorDialogWithMessage(errorMessage);

            }
        }
    }

    /**
     * Uses the exception table with "GeneralExceptionMessage" as the fallback. A payment entity id
     * overrides the error's entity id as the PNR. Check-in flows return to landing after the
     * dialog, and other flows close the screen.
     */
    @Override
    public void onEpsValidatePaymentError(AlviRenError e) {
        String errorMessage = null;
        String pnr = null;
        if (e.getErrorDetails().getErrorDet() != null && e.getErrorDetails().getErrorDet().size() > 0) {
            ErrorResponse response = e.getErrorDetails().getErrorDet().get(0);

            if (response.getEntityId() != null && !response.getEntityId().isEmpty())
                pnr = response.getEntityId();

            if (response.getInternalMessage() != null && !response.getInternalMessage().isEmpty()) {
                errorMessage = ViewUtils.getExceptionValue(response.getInternalMessage());
            } else {
                errorMessage = ViewUtils.getExceptionValue("GeneralExceptionMessage");
            }

        } else if (e.getErrorDetails() != null && e.getErrorDetails().getCmsKey() != null) {
            errorMessage = ViewUtils.getExceptionValue(e.getErrorDetails().getCmsKey());
        } else {
            errorMessage = ViewUtils.getExceptionValue("GeneralExceptionMessage");
        }

        if (paymentResponse != null && paymentResponse.getEntityId() != null) {

            pnr = paymentResponse.getEntityId();
        } else if (pnr == null || pnr.isEmpty()) {
            pnr = null;
        }

        setPNR(pnr);

        if (pnr != null && !pnr.isEmpty()) {
            if (errorMessage.contains("{{PNR}}")) {
                errorMessage = errorMessage.replace("{{PNR}}", pnr);
            }

            logPaymentFailure(getPaymentFailureEventMap(pnr, "Secure page - EPS validate payment error"));

        } else {
            if (errorMessage.contains("{{PNR}}")) {
                errorMessage = errorMessage.replace("{{PNR}}", "");
            }
        }

        if (isOLCIUpgradeOrPayLaterFlow()) {
            showErrorDialogAndNavigateToOLCILanding(errorMessage);
        } else {
            showErrorDialogWithMessage(errorMessage);
        }
    }


    /**
     * Opens the check-in confirmation with the confirmation number, the first matching last name
     * from the presenter, the check-in data and the boarding passes. CLEAR_TOP drops screens
     * stacked above an existing instance.
     */
    private void callConfirmationScreen() {
        logAppsFlyerPaymentPageSuccessEvent();
        String lastName = presenter.getPaxLastName(checkinResponse.getPaxList());
        final Intent intent = new Intent(this, OlciConfirmationActivity.class);
        intent.putExtra("checkin_paxfn", checkinResponse.getConfirmationNumber());
        intent.putExtra("checkin_paxln", lastName);
        intent.putExtra("extra_checkin", checkinResponse);
        intent.putExtra("extra_boarding", (Parcelable) checkInConfirmation);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * A null response sends the user back to check-in landing. Otherwise it stores the response,
     * marks the upgrade task successful and loads the questionnaire, whose callbacks open
     * passenger selection.
     */
    @Override
    public void onRetrieveCheckInPNRSuccess(OlciCheckinResponse olciCheckinResponse) {
        hideProgress();
        hideProgressBarMessage();
        if (olciCheckinResponse == null) {
            showErrorDialogAndNavigateToOLCILanding(getResourceValueOf("Alert_flight_general_error"));
            return;
        }
        setOLCICheckInResponse(olciCheckinResponse);
        setOLCIUpgradeTaskStatus(OLCIUpgradeTaskStatus.SUCCESS);
        callQuestionnaire();
    }

    private OlciCheckinResponse getOLCICheckInResponse() {
        return this.olciCheckinResponse;
    }

    private OLCIUpgradeTaskStatus getOLCIUpgradeTaskStatus() {
        return this.olciUpgradeTaskStatus;
    }

    /**
     * Retrieves the check-in PNR using the first passenger's last name or, when that is empty, the
     * first flight's origin. The boolean tells the presenter which one was sent. For example, no
     * last name and origin "XYZ" sends "XYZ" with false. A missing confirmation number, validate
     * response, or both identifiers returns the user to check-in landing.
     */
    private void callOLCIRetrievePNR() {
        try {
            if (checkinResponse == null || TextUtils.isEmpty(checkinResponse.getConfirmationNumber()) || this.getEpsValidatePaymentResponse() == null) {
                showErrorDialogAndNavigateToOLCILanding(getResourceValueOf("Alert_flight_general_error"));
                return;
            }

            String lastName = CollectionUtil.isNullOrEmpty(checkinResponse.getPaxList()) || checkinResponse.getPaxList().get(0) == null ? null : checkinResponse.getPaxList().get(0).getLastName();
            String origin = CollectionUtil.isNullOrEmpty(checkinResponse.getFlights()) || checkinResponse.getFlights().get(0) == null ? null : checkinResponse.getFlights().get(0).getOrigin();
            String pnr = checkinResponse.getConfirmationNumber();

            setPNR(pnr);

            if (TextUtils.isEmpty(pnr) || (TextUtils.isEmpty(lastName) && TextUtils.isEmpty(origin))) {
                showErrorDialogAndNavigateToOLCILanding(getResourceValueOf("Alert_flight_general_error"));
                return;
            }

            boolean isfirstName = TextUtils.isEmpty(lastName);
            String paxLastName = isfirstName ? origin : lastName;

            int paymentReference = getEpsValidatePaymentResponse().getPaymentRef();
            olciBasePresenter.validateAndRetrieveCheckInPNR(pnr, paxLastName, !isfirstName, paymentReference, isOLCIPayLaterPaymentFlow());

        } catch (Exception e) {
            e.printStackTrace();

            showErrorDialogAndNavigateToOLCILanding(getResourceValueOf("Alert_flight_general_error"));
        }
    }

    /**
     * Shows progress and asks the presenter for the questionnaire. Success and error both continue
     * to passenger selection.
     */
    private void callQuestionnaire() {
        try {
            showProgress();
            presenter.callQuestionnaire();
        } catch (Exception e) {
            hideProgress();
            Logger.e("callQuestionnaire " + e.getMessage());
        }
    }


    @Override
    public void onQuestionnaireSuccess(OlciQuestionaireResponse olciQuestionaireResponse) {
        hideProgress();
        navigateToSelectPaxActivity(this.getOLCICheckInResponse(), this.getOLCIUpgradeTaskStatus(), olciQuestionaireResponse);
    }

    /**
     * Passenger selection still opens, just without questionnaire data.
     */
    @Override
    public void onQuestionnaireError(AlviRenError e) {
        hideProgress();
        navigateToSelectPaxActivity(this.getOLCICheckInResponse(), this.getOLCIUpgradeTaskStatus(), null);
    }

    /**
     * The success and purchase events are logged before the null check, so they are recorded even
     * when navigation is skipped. The upgrade navigation object wraps the stored validate-payment
     * response.
     */
    private void navigateToSelectPaxActivity(OlciCheckinResponse olciCheckinResponse, OLCIUpgradeTaskStatus status, OlciQuestionaireResponse olciQuestionaireResponse) {


        logAppsFlyerPaymentPageSuccessEvent();

        if (isOLCIPayLaterPaymentFlow() || isOLCIUpgradeToBusiness()) {
            logOlciPurchaseEvents(isOLCIPayLaterPaymentFlow() ? "olci_paylater" :
                    "olci_upgrade");
        }

        if (olciCheckinResponse == null) {
            return;
        }

        final Intent intent = new Intent(this, OlciSelectPaxActivity.class);
        intent.putExtra("is_checkin", isOLCI());
        intent.putExtra("extras_is_check_upgrade_flow", isOLCIUpgradeToBusiness());
        intent.putExtra("extras_is_check_in_pay_later_payment_flow", isOLCIPayLaterPaymentFlow());
        intent.putExtra("extra_checkin", olciCheckinResponse);
        OLCIUpgradeNavigationObject navigationObject = new OLCIUpgradeNavigationObject(getEpsValidatePaymentResponse());
        intent.putExtra("extras_upgrade_navigation_object", navigationObject);

        if (olciQuestionaireResponse != null) {
            intent.putExtra("checkin_questionaire", olciQuestionaireResponse);
        }
        startActivity(intent);
    }

    /**
     * Opens check-in landing with back navigation disabled, clearing screens above it. It is used
     * after any closing of the check-in error dialog.
     */
    private void navigateToOLCIActivityForOLCIUpgradeBusinessFlowError() {
        final Intent intent = new Intent(this, OlciActivity.class);
        intent.putExtra(OlciActivity.EXTRA_DISABLE_BACK_NAVIGATION, true);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * Used from the error OK button in the external gateway flow for new bookings. CLEAR_TOP with
     * SINGLE_TOP reuses an existing search screen.
     */
    private void navigateToSearchPage() {
        final Intent intent = new Intent(this, FlightSearchActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    /**
     * External gateway counterpart for modify flows. The refresh extra asks the modify screen to
     * reload.
     */
    private void navigateToModifyActivity() {
        final Intent intent = new Intent(this, ModifyActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("extra_modify_refresh", true);
        startActivity(intent);
    }

    /**
     * Success return to the modify screen for modify and pay-now. It passes the success flags and
     * the original retrieve-PNR response.
     */
    private void navigateToModify(boolean isSuccessFullBooking) {

        showProgress();
        logAppsFlyerPaymentPageSuccessEvent();
        final Intent intent = new Intent(this, ModifyActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("extra_modify_refresh", true);
        intent.putExtra("extra_modify_success", isSuccessFullBooking);
        intent.putExtra("extra_modify_save_reservation_success", isSuccessFullBooking);
        intent.putExtra("extra_retrieve_pnr_response", (Parcelable) retrievePnrResponse);
        startActivity(intent);
        hideProgress();
    }

    /**
     * A successful OTP with a redirect URL goes on to redirect-URL validation, whose success and
     * error both lead to confirmation. When no retries remain, UNSPECIFIED_FAILURE is shown.
     * Otherwise the wrong-OTP text appears, resend shows while resends remain, and the OTP
     * countdown restarts with the full bypass time.
     */
    @Override
    public void onValidateOtpSuccess(ValidateOtpResponse response) {

        if (response != null && response.getSuccess() != null && response.getSuccess().equalsIgnoreCase("true") && response.getRedirectionURL() != null && !response.getRedirectionURL().isEmpty()) {
            presenter.validateRedirectUrl(response.getRedirectionURL());
            return;
        }
        hideProgress();
        hideProgressBarMessage();

        if (response != null && response.getNoOfRetriesRemaining() != null && Integer.parseInt(response.getNoOfRetriesRemaining()) == 0) {
            String error = "UNSPECIFIED_FAILURE";
            if (ViewUtils.getEpsExceptionValue(error) != null)
                error = ViewUtils.getEpsExceptionValue(error);
            showErrorDialogWithMessage(error);
            return;
        }

        if (response != null) {
            resendBtn.setEnabled(true);
            if (response.getNoOfResendsRemaining() != null && Integer.parseInt(response.getNoOfResendsRemaining()) > 0) {
                resendBtn.setVisibility(View.VISIBLE);
                resendMessageTv.setVisibility(View.VISIBLE);
            } else {
                resendBtn.setVisibility(View.GONE);
                resendMessageTv.setVisibility(View.GONE);
            }
            otpErrorTV.setVisibility(View.VISIBLE);
            otpErrorTV.setTextColor(ContextCompat.getColor(this, R.color.vermillion));
            otpErrorTV.setText(getResourceValueOf("OTP_wrong"));
            if (otpTimer != null) {
                otpTimer.cancel();
            }
            setOTPTimer(Long.parseLong(bypassTime));
        }

    }

    /**
     * After a cancel or timeout request, an error shows the UNSPECIFIED_FAILURE text with the PNR
     * filled in, built only when the payment entity id exists. Other request types resolve the
     * message from the internal key, the CMS key or GENERIC, preferring the payment entity id as
     * the PNR.
     */
    @Override
    public void onEpsBypassError(AlviRenError e) {

        if (currentOtpHeader.equals("OTP_CANCELLED") || currentOtpHeader.equalsIgnoreCase("OTP_OFFER_CANCELLED") || currentOtpHeader.equalsIgnoreCase("OTP_SCREEN_TIMEOUT")) {
            String error = null;

            if (paymentResponse != null && paymentResponse.getEntityId() != null) {

                error = "UNSPECIFIED_FAILURE";
                if (ViewUtils.getEpsExceptionValue(error) != null)
                    error = ViewUtils.getEpsExceptionValue(error);

                if (error.contains("{{PNR}}"))
                    error = error.replace("{{PNR}}", paymentResponse.getEntityId());

                logPaymentFailure(getPaymentFailureEventMap(paymentResponse.getEntityId(), "Secure page - EPS initiate bypass Error - EPS_OTP_CANCELLED or EPS_OTP_OFFER_CANCELLED or EPS_OTP_SCREEN_TIMEOUT"));
            }

            showErrorDialogWithMessage(error);
            return;
        }

        String message = "GENERIC";
        String pnr = null;
        if (e.getErrorDetails().getErrorDet() != null && e.getErrorDetails().getErrorDet().size() > 0) {
            ErrorResponse response = e.getErrorDetails().getErrorDet().get(0);

            if (response.getEntityId() != null && !response.getEntityId().isEmpty())
                pnr = response.getEntityId();

            if (response.getInternalMessage() != null && !response.getInternalMessage().isEmpty()) {
                if (ViewUtils.getEpsExceptionValue(response.getInternalMessage()) != null) {
                    message = ViewUtils.getEpsExceptionValue(response.getInternalMessage());
                } else {

                    if (ViewUtils.getEpsExceptionValue("GENERIC") != null) {
                        message = ViewUtils.getEpsExceptionValue("GENERIC");
                    }
                }

            } else {

                message = ViewUtils.getEpsExceptionValue("GENERIC");
            }

        } else if (e.getErrorDetails() != null && e.getErrorDetails().getCmsKey() != null) {
            if (ViewUtils.getEpsExceptionValue(e.getErrorDetails().getCmsKey()) != null) {
                message = ViewUtils.getEpsExceptionValue(e.getErrorDetails().getCmsKey());
            } else {
                message = ViewUtils.getEpsExceptionValue("GENERIC");
            }
        } else {
            message = getResourceValueOf("Alert_flight_general_error");
        }

        if (paymentResponse != null && paymentResponse.getEntityId() != null) {

            pnr = paymentResponse.getEntityId();
        } else if (pnr == null || pnr.isEmpty()) {
            pnr = null;
        }

        setPNR(pnr);

        if (pnr != null && !pnr.isEmpty()) {

            if (message.contains("{{PNR}}")) {
                message = message.replace("{{PNR}}", pnr);
            }

            logPaymentFailure(getPaymentFailureEventMap(pnr, "Secure page - EPS initiate bypass Error - General error"));
        } else {

            if (message.contains("{{PNR}}")) {
                message = message.replace("{{PNR}}", "");
            }
        }

        showErrorDialogWithMessage(message);

    }

    /**
     * Same message and PNR resolution as the general branch of onEpsBypassError, with its own
     * failure event reason.
     */
    @Override
    public void onValidateOtpError(AlviRenError e) {
        String message = "GENERIC";
        String pnr = null;
        if (e.getErrorDetails().getErrorDet() != null && e.getErrorDetails().getErrorDet().size() > 0) {
            ErrorResponse response = e.getErrorDetails().getErrorDet().get(0);

            if (response.getEntityId() != null && !response.getEntityId().isEmpty())
                pnr = response.getEntityId();

            if (response.getInternalMessage() != null && !response.getInternalMessage().isEmpty()) {
                if (ViewUtils.getEpsExceptionValue(response.getInternalMessage()) != null) {
                    message = ViewUtils.getEpsExceptionValue(response.getInternalMessage());
                } else {

                    if (ViewUtils.getEpsExceptionValue("GENERIC") != null) {
                        message = ViewUtils.getEpsExceptionValue("GENERIC");
                    }

                }

            } else {

                message = ViewUtils.getEpsExceptionValue("GENERIC");
            }


        } else if (e.getErrorDetails() != null && e.getErrorDetails().getCmsKey() != null) {
            if (ViewUtils.getEpsExceptionValue(e.getErrorDetails().getCmsKey()) != null) {
                message = ViewUtils.getEpsExceptionValue(e.getErrorDetails().getCmsKey());
            } else {
                message = ViewUtils.getEpsExceptionValue("GENERIC");
            }
        } else {
            message = getResourceValueOf("Alert_flight_general_error");
        }


        if (paymentResponse != null && paymentResponse.getEntityId() != null) {

            pnr = paymentResponse.getEntityId();
        } else if (pnr == null || pnr.isEmpty()) {
            pnr = null;
        }

        setPNR(pnr);

        if (pnr != null && !pnr.isEmpty()) {


            if (message.contains("{{PNR}}")) {
                message = message.replace("{{PNR}}", pnr);
            }


            logPaymentFailure(getPaymentFailureEventMap(pnr, "Secure page - on validate OTP error"));

        } else {

            if (message.contains("{{PNR}}")) {
                message = message.replace("{{PNR}}", "");
            }
        }


        showErrorDialogWithMessage(message);
    }

    /**
     * Redirect-URL validation does not gate confirmation. Success and error both confirm through
     * the booking or manage-flow call, depending on the flow flags.
     */
    @Override
    public void onValidateredirectUrlSuccess(BaseResponse response) {
        if (!isModify && !isPayNow()) {
            callConfirmApi();
        } else {
            callManageFlowConfirm();
        }
    }

    @Override
    public void onEpsValidateRedirectUrlError(AlviRenError e) {
        if (!isModify && !isPayNow()) {
            callConfirmApi();
        } else {
            callManageFlowConfirm();
        }
    }


    /**
     * Replaces any visible error dialog. This activity is the listener, so OK reaches
     * onErrorOkButtonClicked. The button text is set after show, on the dialog that is already
     * displayed. Nothing appears if the activity is finishing, and exceptions are swallowed.
     */
    private void showErrorDialogWithMessage(String message) {
        try {
            if (errorDialog != null && errorDialog.isShowing())
                dismissErrorDialog();

            if (!isFinishing()) {
                errorDialog = new ErrorPopUpDialog(this, this, message);
                errorDialog.show();
                errorDialog.setActionButtonText(getResourceValueOf("Alert_ok"));
            }
        } catch (Exception e) {
        }
    }

    /**
     * External gateway errors open modify or search directly. Otherwise RESULT_OK returns the
     * remaining session time and, when a payment time limit was received, the PNR and the miles
     * and voucher messages. The screen then finishes.
     */
    @Override
    public void onErrorOkButtonClicked() {
        dismissErrorDialog();
        if (isExternalPaymentGateway) {
            if (isModify)
                navigateToModifyActivity();
            else
                navigateToSearchPage();
        } else {
            final Intent intent = new Intent();
            intent.putExtra(EXTRA_SESSION_TIME, sessionTime);
            if (this.paymentTimeLimitTime != null) {
                intent.putExtra("extra_paylater_time", paymentTimeLimitTime);
                if (paymentResponse != null)
                    intent.putExtra("extra_pnr", paymentResponse.getEntityId());
                intent.putExtra("miles_error_msg", milesStat);
                intent.putExtra("voucher_error_msg", voucherStat);
                intent.putExtra("vouchers_debited", debitedVouch);
            }
            setResult(RESULT_OK, intent);
        }
        finish();
        finish();

    }

    private void dismissErrorDialog() {
        try {
            if (errorDialog != null && errorDialog.isShowing()) {
                errorDialog.dismiss();
            }
        } catch (Exception e) {

        }
    }

    /**
     * Checks run in this order. Not eligible for bypass stops the OTP countdown and nothing else
     * happens. OTP_OFFERED redirects when required, or else shows the popup and restarts the
     * countdown. Cancel or timeout shows UNSPECIFIED_FAILURE. Zero retries shows the same text.
     * Generation or resend fills the OTP panel.
     */
    @Override
    public void onEpsInitiateBypassSuccess(EPSInitiateBypassResponse ePSInitiateBypassResponse) {

        if (ePSInitiateBypassResponse != null && "true".equalsIgnoreCase(ePSInitiateBypassResponse.getSuccess()) && "N".equalsIgnoreCase(ePSInitiateBypassResponse.getBypassEligible())) {

            cancelTimer(otpTimer);
            otpTimer = null;
            return;
        }

        if (currentOtpHeader.equalsIgnoreCase("OTP_OFFERED")) {
            if (ePSInitiateBypassResponse != null && ePSInitiateBypassResponse.getRedirectionRequired() != null && ePSInitiateBypassResponse.getRedirectionRequired().equalsIgnoreCase("Y") && !StringUtils.isNullOrEmpty(ePSInitiateBypassResponse.getRedirectionUrl())) {
                webView.loadUrl(ePSInitiateBypassResponse.getRedirectionUrl());
            } else {
                // The countdown restarts so an ignored popup times out. At expiry currentOtpHeader
                // is "OTP_OFFERED" rather than null, so the timer closes the popup and sends
                // OTP_SCREEN_TIMEOUT.
                setOTPTimer(Long.parseLong(bypassTime));
                bypassOTPInfoPop = new BypassOTPInfoPop(EPSSecurePageActivity.this, this);
                if (!isFinishing()) {
                    webView.setVisibility(View.GONE);
                    if (bypassOTPInfoPop != null && !bypassOTPInfoPop.isShowing()) {
                        bypassOTPInfoPop.show();
                        logAppsFlyerPaymentPageEvents("af_3d_secure_otp_popup", getOTPIssueEventMap());
                    }
                }
            }
            return;
        }

        if (currentOtpHeader.equals("OTP_CANCELLED") || currentOtpHeader.equalsIgnoreCase("OTP_OFFER_CANCELLED") || currentOtpHeader.equalsIgnoreCase("OTP_SCREEN_TIMEOUT")) {
            String error = null;

            if (paymentResponse != null && paymentResponse.getEntityId() != null) {

                error = "UNSPECIFIED_FAILURE";
                if (ViewUtils.getEpsExceptionValue(error) != null)
                    error = ViewUtils.getEpsExceptionValue(error);

                if (error.contains("{{PNR}}"))
                    error = error.replace("{{PNR}}", paymentResponse.getEntityId());


                logPaymentFailure(getPaymentFailureEventMap(paymentResponse.getEntityId(), "Secure page - EPS initiate bypass success - UNSPECIFIED_FAILURE -  - EPS_OTP_CANCELLED or EPS_OTP_OFFER_CANCELLED or EPS_OTP_SCREEN_TIMEOUT"));


            }

            showErrorDialogWithMessage(error);
            return;
        }

        if (ePSInitiateBypassResponse != null && ePSInitiateBypassResponse.getNoOfRetriesRemaining() != null && Integer.parseInt(ePSInitiateBypassResponse.getNoOfRetriesRemaining()) == 0) {
            String discription = "UNSPECIFIED_FAILURE";
            if (ViewUtils.getEpsExceptionValue("UNSPECIFIED_FAILURE") != null)
                discription = ViewUtils.getEpsExceptionValue(discription);
            showErrorDialogWithMessage(discription);
            return;
        }

        if (currentOtpHeader.equals("OTP_GENERATION") || currentOtpHeader.equalsIgnoreCase("OTP_RESEND")) {
            resendBtn.setEnabled(true);
            if (ePSInitiateBypassResponse != null) {
                if (ePSInitiateBypassResponse.getNoOfResendsRemaining() != null && Integer.parseInt(ePSInitiateBypassResponse.getNoOfResendsRemaining()) > 0) {
                    resendBtn.setVisibility(View.VISIBLE);
                    resendMessageTv.setVisibility(View.VISIBLE);
                } else {
                    resendBtn.setVisibility(View.GONE);
                    resendMessageTv.setVisibility(View.GONE);
                }
                setOtpViews(ePSInitiateBypassResponse);
            }

            if (isResend) {
                otpErrorTV.setVisibility(View.VISIBLE);
                otpErrorTV.setTextColor(ContextCompat.getColor(this, R.color.light_green));
                otpErrorTV.setText(getResourceValueOf("OTP_retry_success"));
                isResend = false;
            }
        }

    }


    /**
     * Opens the OTP panel. When the phone helper returns two non-empty parts they are shown as
     * "+first second". Otherwise, or on an exception, the raw number is shown with a '+' prefix.
     * The amount line joins the label, the currency and the amount formatted to that currency's
     * decimal places.
     */
    private void setOtpViews(EPSInitiateBypassResponse ePSInitiateBypassResponse) {
        otpLL.setVisibility(View.VISIBLE);

        if (ePSInitiateBypassResponse.getPhoneNumber() != null) {
            String phoneNumber = "";

            try {
                String[] number = Utils.getTelephoneNumWithCountryCode(EPSSecurePageActivity.this, String.format("+%s", ePSInitiateBypassResponse.getPhoneNumber()));
                if (number != null && number.length > 0) {
                    if (number[0] == null || number[0] == "")
                        phoneNumber = String.format("+%s", ePSInitiateBypassResponse.getPhoneNumber());
                    else {
                        if (number[1] == null || number[1] == "") {
                            phoneNumber = String.format("+%s", ePSInitiateBypassResponse.getPhoneNumber());
                        } else {
                            phoneNumber = String.format("+%s", number[0]) + " " + number[1];
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                phoneNumber = String.format("+%s", ePSInitiateBypassResponse.getPhoneNumber());
            }

            OTPSubTV.setText(getResourceValueOf("OTP_mobile_message").replace("{mobile}", phoneNumber));
            resendMessageTv.setText(getResourceValueOf("OTP_resend_text").replace("{MOB}", phoneNumber));
        }

        if (ePSInitiateBypassResponse.getCurrency() != null) {
            OTPAmountTV.setText(String.format("%s      %s %s", getResourceValueOf("OTP_amount"), ePSInitiateBypassResponse.getCurrency(),
                    NumberUtils.getValueWithRequiredDecimalNumbers(ePSInitiateBypassResponse.getAmount(), ePSInitiateBypassResponse.getCurrency())));
        }
    }

    /**
     * Declining the popup stops the countdown so it cannot also send OTP_SCREEN_TIMEOUT, then
     * reports OTP_OFFER_CANCELLED.
     */
    @Override
    public void onCancelButtonClicked() {
        bypassOTPInfoPop.dismiss();
        if (otpTimer != null) {
            otpTimer.cancel();
        }
        initiateBypassFlow("OTP_OFFER_CANCELLED");
    }

    /**
     * The first expiry, with no request sent yet and no button pressed, offers the OTP with
     * OTP_OFFERED. Any later expiry closes an open popup and sends OTP_SCREEN_TIMEOUT, which the
     * bypass callbacks show as a failure.
     */
    private void setOTPTimer(long millis) {
        cancelTimer(otpTimer);
        otpTimer = new CountDownTimer(millis, COUNT_DOWN_TIMER_INTERVAL) {

            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {

                if (currentOtpHeader == null && !isButtonClicked) {
                    initiateBypassFlow("OTP_OFFERED");
                    if (otpTimer != null) {
                        otpTimer.cancel();
                    }
                } else {
                    if (bypassOTPInfoPop != null && bypassOTPInfoPop.isShowing()) {
                        bypassOTPInfoPop.cancel();
                    }
                    initiateBypassFlow("OTP_SCREEN_TIMEOUT");
                }
            }
        }.start();
    }

    /**
     * Accepting the popup requests OTP generation. The success callback then fills and shows the
     * OTP panel.
     */
    @Override
    public void onContinueButtonClicked() {
        isButtonClicked = true;
        bypassOTPInfoPop.dismiss();
        initiateBypassFlow("OTP_GENERATION");
    }


    /**
     * Validate-payment response kept after success. The check-in PNR call reads its payment
     * reference, and passenger selection receives it inside the upgrade navigation object.
     */
    public EPSValidatePaymentResponse getEpsValidatePaymentResponse() {
        return epsValidatePaymentResponse;
    }

    public void setEpsValidatePaymentResponse(EPSValidatePaymentResponse response) {
        this.epsValidatePaymentResponse = response;
    }

    private void setOLCICheckInResponse(OlciCheckinResponse checkInResponse) {
        this.olciCheckinResponse = checkInResponse;
    }

    private void setOLCIUpgradeTaskStatus(OLCIUpgradeTaskStatus status) {
        this.olciUpgradeTaskStatus = status;
    }

    /**
     * Writes the saved check-in flags back into the intent, because isOLCI,
     * isOLCIUpgradeToBusiness and isOLCIPayLaterPaymentFlow read them from getIntent. The change
     * id is restored too. Missing keys restore false.
     */
    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        try {
            this.changeId = getChangeIdFromBundle(savedInstanceState);
            getIntent().putExtra("extras_is_check_in_upgrade", savedInstanceState.getBoolean("extras_is_check_in_upgrade"));
            getIntent().putExtra("extras_is_check_in_pay_later_payment_flow", savedInstanceState.getBoolean("extras_is_check_in_pay_later_payment_flow"));
            getIntent().putExtra("is_checkin", savedInstanceState.getBoolean("is_checkin", false));
        } catch (Exception e) {

        }
    }


    /**
     * Resolves the message from the CMS key, or else the first error's internal message, or else
     * the general error. It is shown only in check-in upgrade or pay-later flows, and other flows
     * just hide the progress indicators.
     */
    @Override
    public void onRetrieveCheckInPNRError(AlviRenError e) {
        hideProgress();
        hideProgressBarMessage();
        String message = getResourceValueOf("Alert_flight_general_error");

        if (e != null && e.getErrorDetails() != null && (!TextUtils.isEmpty(e.getErrorDetails().getCmsKey()) || (!CollectionUtil.isNullOrEmpty(e.getErrorDetails().getErrorDet()) && e.getErrorDetails().getErrorDet().get(0) != null && !TextUtils.isEmpty(e.getErrorDetails().getErrorDet().get(0).getInternalMessage())))) {
            message = !TextUtils.isEmpty(e.getErrorDetails().getCmsKey()) ? ViewUtils.getExceptionValue(e.getErrorDetails().getCmsKey()) : ViewUtils.getExceptionValue(e.getErrorDetails().getErrorDet().get(0).getInternalMessage());
        }
        if (isOLCIUpgradeOrPayLaterFlow()) {
            showErrorDialogAndNavigateToOLCILanding(message);
        }
    }

    /**
     * Saves the change id and the three check-in flags so onRestoreInstanceState can put them back
     * into the intent.
     */
    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        try {
            outState.putString(CHANGE_ID, getChangeId());
            outState.putBoolean("extras_is_check_in_upgrade", isOLCIUpgradeToBusiness());
            outState.putBoolean("extras_is_check_in_pay_later_payment_flow", isOLCIPayLaterPaymentFlow());
            outState.putBoolean("is_checkin", isOLCI());
        } catch (Exception e) {
        }
    }

    private String getChangeId() {
        return this.changeId;
    }

    /**
     * Setter for the change id that callManageFlowConfirm sends. It is also filled from extras and
     * saved state.
     */
    public void setChangeId(String changeId) {
        this.changeId = changeId;
    }

    /**
     * Replaces the check-in data with the retrieved response but keeps the previously selected
     * special services list when one existed. It then requests boarding passes, which arrive in
     * showBoardingPass.
     */
    @Override
    public void showRetrieveSuccess(OlciCheckinResponse olciCheckinResponse) {
        final List<OlciSelectedSSRList> olciSelectedSSRLists = this.checkinResponse != null ? this.checkinResponse.getSelectedSSRList() : null;
        this.checkinResponse = olciCheckinResponse;
        if (olciSelectedSSRLists != null)
            this.checkinResponse.setSelectedSSRList(olciSelectedSSRLists);
        presenter.getBoardingPasses();
    }

    /**
     * True in either check-in upgrade or check-in pay-later payment flows. These flows route
     * errors to check-in landing and route success through the check-in PNR retrieval.
     */
    private boolean isOLCIUpgradeOrPayLaterFlow() {
        return isOLCIUpgradeToBusiness() || isOLCIPayLaterPaymentFlow();
    }

    public boolean isOLCI() {
        return getIntent() != null && getIntent().getBooleanExtra("is_checkin", false);
    }

    private boolean isOLCIUpgradeToBusiness() {
        return getIntent() != null && getIntent().getBooleanExtra("extras_is_check_in_upgrade", false);
    }

    private boolean isOLCIPayLaterPaymentFlow() {
        return getIntent() != null && getIntent().getBooleanExtra("extras_is_check_in_pay_later_payment_flow", false);
    }


    /**
     * Every way of closing this dialog (OK, dismiss or cancel) leads to check-in landing. Nothing
     * shows if the activity is finishing.
     */
    private void showErrorDialogAndNavigateToOLCILanding(String errorMessage) {

        if (isFinishing())
            return;

        dismissErrorDialog();
        this.errorDialog = new ErrorPopUpDialog(this, errorOkListener, errorMessage);
        this.errorDialog.setOnDismissListener(dismissListener);
        this.errorDialog.setOnCancelListener(cancelListener);
        this.errorDialog.show();
    }

    /**
     * Detaches the dismiss and cancel listeners before dismissing, so the dismiss it causes does
     * not open check-in landing a second time.
     */
    ErrorPopUpDialog.ErrorPopUpDialogListener errorOkListener = new ErrorPopUpDialog.ErrorPopUpDialogListener() {
        @Override
        public void onErrorOkButtonClicked() {
            removeDismissAndCancelListenerForOLCIDialog();
            dismissErrorDialog();
            onOLCIUpgradeToBusinessFailure();
        }
    };

    /**
     * Handles closing without OK. It detaches the listeners first for the same reason, then
     * navigates.
     */
    DialogInterface.OnDismissListener dismissListener = new DialogInterface.OnDismissListener() {
        @Override
        public void onDismiss(DialogInterface dialogInterface) {
            removeDismissAndCancelListenerForOLCIDialog();
            onOLCIUpgradeToBusinessFailure();
        }
    };

    DialogInterface.OnCancelListener cancelListener = new DialogInterface.OnCancelListener() {
        @Override
        public void onCancel(DialogInterface dialogInterface) {
            removeDismissAndCancelListenerForOLCIDialog();
            onOLCIUpgradeToBusinessFailure();
        }
    };

    private void removeDismissAndCancelListenerForOLCIDialog() {

        try {
            if (this.errorDialog == null)
                return;

            this.errorDialog.setOnDismissListener(null);
            this.errorDialog.setOnCancelListener(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onOLCIUpgradeToBusinessFailure() {
        navigateToOLCIActivityForOLCIUpgradeBusinessFlowError();
    }

    /**
     * Collects the PNR, device fields, WebView version and time for payment page events. A user
     * agent longer than 100 characters is cut to its first 99, for example 150 becomes 99.
     * runOnUiThread runs that block at once on the main thread, but from another thread it is
     * queued, adding the entry later. Errors leave a partial map.
     */
    private Map<String, Object> getOTPIssueEventMap() {
        Map<String, Object> paymentDataMap = new HashMap<>();

        try {
            paymentDataMap.put("pnr", getPNRNumber());
            paymentDataMap.put("device", Build.DEVICE);
            paymentDataMap.put("model", Build.MODEL);
            paymentDataMap.put("brand", Build.BRAND);
            paymentDataMap.put("product", Build.PRODUCT);
            paymentDataMap.put("os_version", System.getProperty("os.version"));
            paymentDataMap.put("os_api_version", Build.VERSION.SDK_INT);

            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    if (webView != null && webView.getSettings() != null) {
                        String userAgent = webView.getSettings().getUserAgentString();
                        if (!TextUtils.isEmpty(userAgent) && userAgent.length() > 100)
                            userAgent = userAgent.substring(0, 99);
                        paymentDataMap.put("web_view_user_agent", userAgent);
                    }
                }
            });

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                PackageInfo pInfo = WebView.getCurrentWebViewPackage();
                String version = pInfo != null && pInfo.versionName != null ? pInfo.versionName : "";
                paymentDataMap.put("web_view_version", version);
            } else {
                paymentDataMap.put("web_view_version", "");
            }

            String formattedTime = DateUtils.getFormattedTime(System.currentTimeMillis());
            paymentDataMap.put("date_time", formattedTime != null ? formattedTime : "");

        } catch (Exception e) {
        }

        return paymentDataMap;
    }

    /**
     * Null PNR or reason values are stored as empty strings.
     */
    private Map<String, Object> getPaymentFailureEventMap(String pnr, String eventSource) {

        Map<String, Object> paymentDataMap = new HashMap<>();
        try {
            paymentDataMap.put("pnr", pnr == null ? "" : pnr);
            paymentDataMap.put("reason", eventSource == null ? "" : eventSource);
        } catch (Exception e) {

        }
        return paymentDataMap;
    }

    /**
     * All payment failures are recorded under the single event name "Payment_fail". The PNR and
     * reason in the map tell them apart.
     */
    private void logPaymentFailure(Map<String, Object> paymentDataMap) {
        logAppEvent("Payment_fail", paymentDataMap);
    }

    /**
     * Reads the idle log time in milliseconds. For example, "45000" gives 45000, while a missing
     * value, "abc" (parsed as 0) or "-5" gives the 30 000 ms default.
     */
    private long getSecurePageIdleTimeoutFromResource() {
        String value = ViewUtils.getResourceValueAsNullIfKeyNotPresent("SecurePaymentIdleEventLogTime");

        if (TextUtils.isEmpty(value))
            return DEFAULT_OTP_IDLE_TIME;

        long idleTimeOut = parseLong(value);

        if (idleTimeOut > 0) {
            return idleTimeOut;
        }

        return DEFAULT_OTP_IDLE_TIME;
    }

    /**
     * Adds the WebView callback name to the common event map so the four error sources can be told
     * apart.
     */
    private Map<String, Object> getSecurePageWebViewErrorMap(String eventSource) {
        Map<String, Object> paymentDataMap = getOTPIssueEventMap();
        try {
            paymentDataMap.put("webview_error_type", eventSource);
        } catch (Exception e) {
        }
        return paymentDataMap;
    }

    /**
     * Adds the idle time in milliseconds, as a string, to the common event map.
     */
    private Map<String, Object> getSecurePageTimeOutMap(String idleTimeInMillis) {
        Map<String, Object> paymentDataMap = getOTPIssueEventMap();
        try {
            paymentDataMap.put("idle_time", idleTimeInMillis);
        } catch (Exception e) {
        }
        return paymentDataMap;
    }

    /**
     * Returns 0 for any unparsable input, which callers treat as "use the default".
     */
    private long parseLong(String payMinString) {

        try {
            return Long.parseLong(payMinString);
        } catch (Exception exception) {
            return 0;
        }
    }

    /**
     * Requests the conversion value for the booking's currency. A missing PNR information or blank
     * currency skips the call, and exceptions are only logged.
     */
    private void callConversionAPI(PnrInformation pnrInformation) {
        try {

            if (pnrInformation == null || StringUtils.isNullOrEmptyWhileTrim(pnrInformation.getCurrencyCode())) {
                return;
            }

            final String currency = pnrInformation.getCurrencyCode();

            if (StringUtils.isNullOrEmptyWhileTrim(currency))
                return;

            callConversionAPI(currency);
        } catch (Exception exception) {

            Logger.d(exception.getMessage());

        }
    }

    private void callConversionAPI(String currency) {

        try {

            analyticsPresenter.getConversionValue(currency);

        } catch (Exception e) {
        }

    }

    /**
     * The OTP countdown starts only when the bypass flag is "Y", the currency was not changed,
     * bypassTime parses to a positive number and the payment method is CARD. For example, "60000"
     * gives a 60-second window before the OTP offer. Any existing countdown is cancelled first.
     */
    private void initializeOTPTimer() {
        if (!SHORT_CODE_YES.equalsIgnoreCase(this.isBypassFlowAllowed) || isCurrencyChanged()) {
            return;
        }

        if (this.bypassTime == null || Utils.parseLong(bypassTime, 0) <= 0) {
            return;
        }

        cancelTimer(otpTimer);

        if (getIntent() != null && getIntent().getExtras() != null
                && "CARD".equalsIgnoreCase(getIntent().getExtras().getString(EPSSecurePageActivity.EXTRA_PAYMENT_METHOD))) {
            setOTPTimer(Long.parseLong(bypassTime));
        }

    }

    /**
     * Reads the currency-changed flag from the launch extras. A changed currency disables the OTP
     * bypass countdown.
     */
    private boolean isCurrencyChanged() {
        return getIntent().getExtras().getBoolean(EPSSecurePageActivity.EXTRA_IS_CURRENCY_CHANGED, false);
    }

    /**
     * Clears the ticked flag and nulls the timer so VisaEventHandler ignores later events. Its
     * null check means a second call does nothing.
     */
    private void cancelAuthTimer() {
        try {

            if (authTimer != null) {
                authTimer.cancel();
                authTimerTicked = false;
                authTimer = null;
            }
        } catch (Exception exception) {

        }
    }

    /**
     * Waits for the device-data event. If the timer finishes first, the payment starts with
     * EVENT_SKIPPED. For example, a 5000 ms timeout waits up to 5 s. If the timer cannot be
     * created, the device data is cleared and no payment is started here.
     */
    private void setAuthTimer() {

        cancelAuthTimer();

        try {

            long authTime = getAuthTime();

            authTimer = new CountDownTimer(authTime, COUNT_DOWN_TIMER_INTERVAL) {
                public void onTick(long millisUntilFinished) {
                    authTimerTicked = true;
                }

                @Override
                public void onFinish() {
                    cancelAuthTimer();
                    deviceCollectionEventData = EVENT_SKIPPED;
                    initiatePayment();
                }
            }.start();

        } catch (Exception e) {
            deviceCollectionEventData = null;
            authTimer = null;
        }
    }

    /**
     * Uses the response's event listener timeout directly as milliseconds, or
     * DEFAULT_AUTH_TIME_OUT when absent.
     */
    private long getAuthTime() {
        if (initCardAuthResponse != null && initCardAuthResponse.getEventListenerTimeout() != null) {
            return initCardAuthResponse.getEventListenerTimeout().intValue();
        }
        return DEFAULT_AUTH_TIME_OUT;
    }

    /**
     * Settings are applied before loading so the bridge exists when the page's scripts run. The
     * card-auth WebView stays hidden and only collects device data. Failures are swallowed.
     */
    private void setAuthWebView(String htmlContent) {
        try {
            setInitAuthWebViewSettings();
            cardAuthWebView.setVisibility(View.GONE);
            cardAuthWebView.loadData(htmlContent, "text/html", "UTF-8");
        } catch (Exception exception) {

        }
    }

    /**
     * Sends the save-card request passed in the launch extras, with the payment session id. The
     * result arrives in savedCardDetailsSuccess or saveCardDetailsError.
     */
    private void callSaveCardDetailsApi() {
        EpsSaveCardRequest epsSaveCardRequest = getIntent().getParcelableExtra(EXTRA_SAVE_CARD_REQUEST);
        presenter.saveCarDetails(sessionId, epsSaveCardRequest);
    }

    /**
     * The token save is fired without waiting for its result. The flow continues at once, and a
     * failed save-card call continues the same way.
     */
    @Override
    public void savedCardDetailsSuccess(EpsSaveCardDetailsResponse response) {
        if (response != null && response.getCardToken() != null) {
            callSaveCardTokenApi(response.getCardToken());
        }
        onAfterSaveCardAPI();
    }

    @Override
    public void saveCardDetailsError(AlviRenError e) {
        onAfterSaveCardAPI();
    }

    /**
     * Resumes the flow after the card save. New bookings go to check-in PNR retrieval in check-in
     * flows, to confirmation for theme "3", or else to booking confirmation processing. Modify and
     * pay-now process the stored manage-flow response.
     */
    private void onAfterSaveCardAPI() {
        if (!isModify && !isPayNow()) {

            if (isOLCIUpgradeOrPayLaterFlow()) {
                callOLCIRetrievePNR();
            } else {

                if (getThemeId().equalsIgnoreCase("3"))
                    presenter.callConfirmApi();
                else {
                    hideProgress();
                    hideProgressBarMessage();
                    paymentConfirmDataProcess();
                }
            }
        } else {
            hideProgress();
            hideProgressBarMessage();
            paymentConfirmDataProcess(pnrChangeResponse);
        }
    }

    /**
     * Sends the card token returned by the save-card call.
     */
    private void callSaveCardTokenApi(String token) {
        EpsSaveCardTokenRequest epsSaveCardTokenRequest = new EpsSaveCardTokenRequest();
        epsSaveCardTokenRequest.setToken(token);
        presenter.saveEpsCardToken(epsSaveCardTokenRequest);
    }

    private boolean isPayNow() {
        return isfromPayNow;
    }

    /**
     * Logs first_purchase once per install: the preference flag is set right after the first event
     * and blocks later ones.
     */
    private void checkForFirstPurchaseEvent(String type) {
        if (!AlviRenPreferenceManager.getInstance().isFirstPurchase()) {
            logAppsFlyerPaymentPageEvents("first_purchase", getRetrievePnrEventMap(type));
            AlviRenPreferenceManager.getInstance().setFirstPurchaseStatus(true);
        }
    }

    /**
     * Logs two purchase events from the check-in data and the amount due, on a separate thread. It
     * is skipped entirely when AlviRenApp.isHuaweiBuild() returns true, or when no check-in data
     * exists.
     */
    private void logOlciPurchaseEvents(final String transactionType) {

        if (AlviRenApp.isHuaweiBuild())
            return;

        try {

            new Thread(() -> {

                if (checkinResponse != null) {

                    Bundle bundle = AnalyticsUtils.getParamForOlciEcommercePurchase(checkinResponse, "olci", amountDue);
                    logAnalyticsEvent("purchase", bundle);
                    logAnalyticsEvent("ecommerce_purchase_olci", bundle);
                }
            }).start();

        } catch (Exception e) {
            Logger.e(e.getMessage());
        }

    }

    /**
     * Takes the PNR from the payment entity id, then the retrieved booking reference, then the
     * check-in confirmation number. It returns an empty string when none is set.
     */
    private String getPNRNumber() {
        String pnr = "";
        try {

            if (paymentResponse != null) {
                pnr = paymentResponse.getEntityId();
            }

            if (TextUtils.isEmpty(pnr) && retrievePnrResponse != null && retrievePnrResponse.getPnrInformation() != null)
                pnr = retrievePnrResponse.getPnrInformation().getBookingReference();

            if (TextUtils.isEmpty(pnr) && checkinResponse != null)
                pnr = checkinResponse.getConfirmationNumber();

        } catch (Exception e) {

        }


        return pnr == null ? "" : pnr;
    }


}
