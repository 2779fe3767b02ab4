/*
 * Shows a payment gateway page inside a WebView and, if the page does not finish the payment in
 * time, offers a one-time-password step through the presenter. onCreate reads the intent extras,
 * fills the views, loads either the card gateway HTML or the APM redirection URL, and starts a
 * display-only session countdown. Each finished page load starts a refresh timer and injects
 * script that hands the page HTML back through the "HTMLOUT" bridge, where the presenter checks it
 * for success. When the refresh timer runs out, it reloads the page while retryCount is positive,
 * then moves to the bypass-OTP popup, the OTP panel and, last, a timeout bypass call; retryCount,
 * isResendClicked and isWebViewRefreshTimerRunning carry this state between the callbacks.
 * Presenter callbacks then open the payment confirmation screen or ModifyActivity, or show an
 * error dialog and log a failure event.
 */
package com.alviren.booking.ui.payment.card.view;

import android.Manifest;
import android.content.Intent;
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
import android.text.SpannableString;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.View;
import android.webkit.ClientCertRequest;
import android.webkit.HttpAuthHandler;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.alviren.booking.AlviRenApp;
import com.alviren.booking.R;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.requests.ByPassOTPRequest;
import com.alviren.booking.api.requests.GenerateAndSendOtpRequest;
import com.alviren.booking.api.requests.SaveCardRequest;
import com.alviren.booking.api.responses.CallByPassResponse;
import com.alviren.booking.api.responses.GenerateAndSendOTPResponse;
import com.alviren.booking.api.responses.InsuranceResponse;
import com.alviren.booking.api.responses.OptionalExtrasResponse;
import com.alviren.booking.api.responses.PaymentAPMResponse;
import com.alviren.booking.api.responses.PaymentByCardResponse;
import com.alviren.booking.api.responses.PaymentConfirmationResponse;
import com.alviren.booking.api.responses.ResourceResponse;
import com.alviren.booking.api.responses.RetrievePnrResponse;
import com.alviren.booking.api.responses.SaveCardDetailsResponse;
import com.alviren.booking.api.responses.SelectExtrasResponse;
import com.alviren.booking.navigation.NavigationExtrasHelper;
import com.alviren.booking.navigation.model.WrapperModelPaymentConfirmation;
import com.alviren.booking.ui.activities.BaseNavDrawerActivity;
import com.alviren.booking.ui.activities.NoInternetActivity;
import com.alviren.booking.ui.flightsearch.searchflight.FlightSearchActivity;
import com.alviren.booking.ui.listeners.TextChangeListener;
import com.alviren.booking.ui.listeners.WebAppInterface;
import com.alviren.booking.ui.modify.retrievePnr.view.ModifyActivity;
import com.alviren.booking.ui.payment.card.presenter.SecuredPagePresenterImpl;
import com.alviren.booking.ui.payment.card.presenter.interfaces.SecuredPagePresenter;
import com.alviren.booking.ui.payment.card.view.interfaces.SecuredPageView;
import com.alviren.booking.ui.paymentconfirmation.landing.view.PaymentConfirmationActivity;
import com.alviren.booking.ui.views.BypassOTPInfoPop;
import com.alviren.booking.ui.views.ErrorPopUpDialog;
import com.alviren.booking.utils.FileUtils;
import com.alviren.booking.utils.NetworkUtils;
import com.alviren.booking.utils.NumberUtils;
import com.alviren.booking.utils.ViewUtils;
import com.alviren.booking.utils.collection.CollectionUtil;
import com.alviren.booking.utils.resource.AppResourceFile;

import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Acts as the presenter's view, as the listener for both popups, and as the content-inflation
 * listener of the navigation drawer base class.
 */
public class SecurePageActivity extends BaseNavDrawerActivity implements BaseNavDrawerActivity.ContentVIewInflationListener, SecuredPageView, BypassOTPInfoPop.BypassOTPInfoPopListener , ErrorPopUpDialog.ErrorPopUpDialogListener {

    /**
     * Intent key for a PaymentAPMResponse; setWebView loads its redirection URL only when no card
     * response was passed.
     */
    public static final String APM_GATEWAY_PAGE = "APM_gateway_page";
    /**
     * Intent key for the PaymentByCardResponse, whose gateway page, status, timeout, retry count
     * and PNR drive most of this screen.
     */
    public static final String EXTRA_GATEWAY_PAGE = "extra_gateway_page";
    /**
     * Intent key for the SelectExtrasResponse that supplies the session expiry, passenger contact
     * number, currency and selected flights.
     */
    public static final String EXTRA_SELECT_EXTRA_RESPONSE = "extra_select_extra_response";
    /**
     * Intent key for the remaining balance string shown on the OTP amount line.
     */
    public static final String EXTRA_AMOUNT_TO_PAY = "extra_amount_to_pay";

    /**
     * Intent key for the card-save request sent after a successful payment when the user is not a
     * guest.
     */
    public static final String EXTRA_SAVE_CARD_REQUEST = "extra_save_card_request";
    public static final String EXTRA_OPTIONAL_EXTRA = "extra_optional_extra";
    public static final String EXTRA_INSURANCE = "extra_insurance";

    /**
     * Intent key for the flag that sends a successful payment to ModifyActivity instead of the
     * confirmation screen.
     */
    public static final String FROM_PAY_NOW = "from_paynow";


    public boolean isfromPayNow = false;

    // Constants
    private static final int REQUEST_PHONE_CALL = 1;
    /**
     * One-second tick used by both the session countdown and the refresh timer.
     */
    private static int COUNT_DOWN_TIMER_INTERVAL = 1 * 1000;

    // Views
    private AppCompatImageButton backBtn, navDrawerBtn;
    private WebView webView;
    private TextView toolBarTitleTV, timerTV, customerSupportTV, OTPMainTV, OTPSubTV, OTPAmountTV, OTPBottomtTV, contactUsTV, resendMessageTv, otpErrorTV;
    private Button submitBtn, resendBtn, cancelBtn;
    private EditText OTPET;
    private ImageView callIV;
    public ErrorPopUpDialog errorDialog;
    public BypassOTPInfoPop bypassOTPInfoPop;
    private LinearLayout otpLL;
    private TextView progressBarMsgTv, toolBarTitle;
    private ImageView logoImage;
    private AppCompatImageButton upButton;

    // Local Variables
    private TextChangeListener otpTextChangeListener;
    /**
     * Counts down to session expiry only to update timerTV; its onFinish does nothing.
     */
    private CountDownTimer sessionTimer;
    private PaymentByCardResponse paymentByCardResponse;
    private PaymentAPMResponse paymentAPMResponse;
    private SelectExtrasResponse selectExtrasResponse;
    private OptionalExtrasResponse optionalExtrasResponse;

    private SecuredPagePresenter presenter;
    /**
     * Weak reference used as the Context when loading the submit button drawables.
     */
    private WeakReference<AppCompatActivity> appWR;
    /**
     * Set in onPaymentConfirmationSuccess and read later by the card-save callbacks and by
     * onErrorOkButtonClicked; null until a confirmation arrives.
     */
    private PaymentConfirmationResponse paymentConfirmationResponse;
    private WebAppInterface webAppInterface;
    private String confNum;
    private RetrievePnrResponse retrievePnrResponse;
    private boolean isModify;
    private InsuranceResponse insuranceResponse;
    private SaveCardRequest saveCardRequest;
    /**
     * Starts at the card response's retry count. Each refresh-timer expiry lowers it by one and
     * reloads the page while it is positive; at zero the bypass popup is shown and the count drops
     * to -1, which sends later expiries down the OTP branch.
     */
    private int retryCount = 0;
    private String remainingBalance;
    /**
     * Refresh timer whose expiry decides between reloading the page, offering OTP or sending a
     * timeout bypass; a new one is created by setWebViewRefreshTimer.
     */
    private CountDownTimer webviewRefreshTimer;
    /**
     * Keeps onPageFinished from restarting the refresh timer on every page load; the timer's
     * onFinish clears it, so the next load after an expiry starts a fresh timer.
     */
    private boolean isWebViewRefreshTimerRunning =  false;
    /**
     * Set by the resend button and cleared after the first successful OTP send, so the green
     * success message is shown once per resend.
     */
    private boolean isResend = false;
    /**
     * Set by the resend button or by Continue; it lengthens the refresh timer by the payment
     * timeout and makes a later expiry send the timeout bypass instead of reopening the OTP step.
     */
    private boolean isResendClicked = false;
    /**
     * Loaded from the resource file in onCreate and used only for the processing message in
     * showProgressMsg.
     */
    private ResourceResponse resourceResponse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Everything after setContentView uses view fields that are assigned only in findViews, so
        // this listener is registered before inflation.
        setContentViewInflationListener(this);
        setContentView(R.layout.payment_card_authentication);
        presenter = new SecuredPagePresenterImpl(this);
        appWR = new WeakReference<>((AppCompatActivity) this);
        // get resource files
        resourceResponse = (ResourceResponse) FileUtils.readObjectFromFile(AppResourceFile.RESOURCES.getFileName());
        if (savedInstanceState != null) {
            // getExtras below reads retrievePnrResponse again from the intent, so the restored
            // value survives because restoreInstanceState also copies it into the intent when it
            // is missing there.
            restoreInstanceState(savedInstanceState);
        }
        getExtras();
        // Only the card flow has a retry count; in the APM flow it stays 0.
        if (paymentByCardResponse != null) {
            retryCount = paymentByCardResponse.getRetryCount();
        }
        // setUpView reads selectExtrasResponse and remainingBalance, so it must run after
        // getExtras.
        setUpView();
        setListeners();
        setCustomerSupportText();
        setWebView();
        try {
            // The countdown starts only when an expiry time is known; otherwise timerTV keeps
            // whatever text the layout gives it.
            if (selectExtrasResponse != null
                    && selectExtrasResponse.getSessionExpiryGMT() != null) {
                // Seconds are turned into milliseconds for CountDownTimer; for example 420 seconds
                // left gives 420000 ms, shown first as "07:00".
                long mSecondsCell = presenter.calculateSessionTime(selectExtrasResponse.getSessionExpiryGMT()).getSeconds() * 1000L;
                setSessionTimeTimer(mSecondsCell);
            }

        } catch (ParseException e) {
            // A malformed expiry time only skips the countdown; the payment page still loads.
            e.printStackTrace();
        }
    }

    /**
     * Copies a saved PNR response into the field and, when absent, into the intent so that later
     * intent reads find it; any failure is ignored and the intent value is used.
     */
    private void restoreInstanceState(Bundle savedInstanceState) {
        try {
            if (savedInstanceState != null && savedInstanceState.containsKey("extra_retrieve_pnr_response")) {
                retrievePnrResponse = savedInstanceState.getParcelable("extra_retrieve_pnr_response");
                if (getIntent().getParcelableExtra("extra_retrieve_pnr_response") == null) {
                    // Put it in extras if it is not there
                    getIntent().putExtra("extra_retrieve_pnr_response", (Parcelable) retrievePnrResponse);
                }
            }
        } catch (Exception ex) {

        }

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saving the PNR response lets a recreated activity pass it on to ModifyActivity even if
        // it arrived only through the intent.
        try {
            RetrievePnrResponse response = getExtraRetrievePnrResponse();
            if (response != null) {
                outState.putParcelable("extra_retrieve_pnr_response", response);
            }
        } catch (Exception ex) {
        }
        // The state is written to outState before super is called, so the framework saves it with
        // the rest.
        super.onSaveInstanceState(outState);
    }

    @Override
    public RetrievePnrResponse getExtraRetrievePnrResponse() {
        if (retrievePnrResponse == null)
            retrievePnrResponse = getRetrievePNRResponseFromIntent();
        return retrievePnrResponse;
    }

    /**
     * Chooses what to load: the card response wins when both responses are present; with neither,
     * nothing is loaded. This is called again on retries, on resend and on Continue, and each
     * reload runs onPageStarted and onPageFinished again.
     */
    private void setWebView() {
        if (paymentByCardResponse != null) {
            // The "MIGS" status gets its HTML Base64-encoded and passed with the "base64" encoding
            // argument, so WebView decodes the bytes back into the page without reading any
            // characters as URL syntax.
            if (paymentByCardResponse.getStatus().equals("MIGS")) {
                String str = this.paymentByCardResponse.getGatewayPage();
                String base64 = Base64.encodeToString(str.getBytes(), Base64.DEFAULT);

                if (webAppInterface == null) {
                    // JavaScript must be on for the script injected in onPageFinished to run and
                    // reach the bridge.
                    webView.getSettings().setJavaScriptEnabled(true); // enable javascript
                    webView.getSettings().setDefaultTextEncodingName("base64");
                    // The name "HTMLOUT" must match window.HTMLOUT in the script injected by
                    // onPageFinished.
                    webView.addJavascriptInterface(new WebAppInterface(getWebAppInterfaceListener()), "HTMLOUT");
                    webView.setWebViewClient(getWebViewClient());
                }

                webView.loadData(base64, "text/html;charset=utf-8;", "base64");

            }
            else {
                if (webAppInterface == null) {
                    webView.getSettings().setJavaScriptEnabled(true); // enable javascript
                    webView.addJavascriptInterface(new WebAppInterface(getWebAppInterfaceListener()), "HTMLOUT");
                    webView.setWebViewClient(getWebViewClient());

                }

                // Other card statuses pass the gateway HTML as it is, with no encoding argument.
                webView.loadData(paymentByCardResponse.getGatewayPage(), "text/html", null);
            }
        }
        else if (paymentAPMResponse != null) {
            if (webAppInterface == null) {
                webView.getSettings().setJavaScriptEnabled(true); // enable javascript
                webView.getSettings().setDefaultTextEncodingName("base64");
                webView.addJavascriptInterface(new WebAppInterface(getWebAppInterfaceListener()), "HTMLOUT");
                webView.setWebViewClient(getWebViewClient());
            }
            // The APM flow opens a remote URL instead of inline HTML; the same bridge and client
            // are attached so success detection works the same way.
            webView.loadUrl(paymentAPMResponse.getApmRedirectionUrl());
        }
    }

    // Error report values are cut to at most 99 characters
    private static String limitLength(String value) {
        // A 150-character page yields its first 99 characters and a 40-character value comes back
        // unchanged; callers substitute "" for null first, since null would throw here.
        return value.length() > 99 ? value.substring(0, 99) : value;
    }

    /**
     * Builds the WebView client: the five error callbacks only log analytics and then defer to the
     * default handling, while the page start and finish callbacks drive the progress spinner, the
     * refresh timer and HTML extraction.
     */
    private WebViewClient getWebViewClient() {
        WebViewClient webViewClient = new WebViewClient() {

            @Override
            public void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
                // The event is posted to a Handler and then built on a new thread, so the WebView
                // callback returns at once; any exception while building the bundle, such as when
                // no card response was passed in, is caught and the event is dropped.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        new Thread() {
                            @Override
                            public void run() {
                                try {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("activity", "SecurePageActivity");
                                    // Host and port go into the event only on API 23 and above.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                        bundle.putString("ErrorDetails",
                                                limitLength(((paymentByCardResponse.getPnr() != null) ? paymentByCardResponse.getPnr() : "")
                                                        + "|onReceivedClientCertRequest|" + request.getHost() + "|" + request.getPort()));
                                        bundle.putString("request_host", request.getHost());
                                        bundle.putString("request_port",String.valueOf(request.getPort()));
                                    }
                                    bundle.putString("DeviceDetails", ((paymentByCardResponse.getPnr() != null) ? paymentByCardResponse.getPnr() : "")
                                            + "|" + System.getProperty("os.version") + "|" + Build.DEVICE + "|" + Build.MODEL + "|" + Build.PRODUCT);
                                    bundle.putString("request", request.toString());
                                    bundle.putString("errorType", "onReceivedClientCertRequest");
                                    bundle.putString("PNR", (paymentByCardResponse.getPnr() != null) ? paymentByCardResponse.getPnr() : "");
                                    bundle.putString("OS", System.getProperty("os.version"));
                                    bundle.putString("APILevel", Build.VERSION.SDK);
                                    bundle.putString("Device", Build.DEVICE);
                                    bundle.putString("Model", Build.MODEL);
                                    bundle.putString("Product", Build.PRODUCT);
                                    // Only the first 99 characters of the gateway page are sent,
                                    // so an event never carries the whole page.
                                    bundle.putString("HTML", limitLength((paymentByCardResponse.getGatewayPage() != null) ? paymentByCardResponse.getGatewayPage() : ""));
                                    logAnalyticsEvent("paymentError", bundle);

                                } catch (Exception ex) {

                                }
                            }
                        }.start();
                    }
                });

                // After the event is scheduled, the default client-certificate handling runs.
                super.onReceivedClientCertRequest(view, request);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {

                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        new Thread() {
                            @Override
                            public void run() {
                                try {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("activity", "SecurePageActivity");

                                    // WebResourceError.getErrorCode and getDescription exist from
                                    // API 23, so these fields are added only there.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                        bundle.putString("ErrorDetails",
                                                limitLength(((paymentByCardResponse.getPnr() != null) ? paymentByCardResponse.getPnr() : "")
                                                        + "|onReceivedError|" + error.getDescription().toString() + "|" + request.getUrl().toString()));
                                        bundle.putString("request_url", request.getUrl().toString());
                                        bundle.putString("error_code", Integer.toString(error.getErrorCode()));
                                        bundle.putString("error_description", error.getDescription().toString());
                                    }
                                    bundle.putString("errorType", "onReceivedError");
                                    bundle.putString("DeviceDetails", ((paymentByCardResponse.getPnr() != null) ? paymentByCardResponse.getPnr() : "")
                                            + "|" + System.getProperty("os.version") + "|" + Build.DEVICE + "|" + Build.MODEL + "|" + Build.PRODUCT);
                                    bundle.putString("request", request.toString());
                                    bundle.putString("PNR", (paymentByCardResponse.getPnr() != null) ? paymentByCardResponse.getPnr() : "");
                                    bundle.putString("OS", System.getProperty("os.version"));
                                    bundle.putString("APILevel", Build.VERSION.SDK);
                                    bundle.putString("Device", Build.DEVICE);
                                    bundle.putString("Model", Build.MODEL);
                                    bundle.putString("Product", Build.PRODUCT);
                                    bundle.putString("HTML", limitLength((paymentByCardResponse.getGatewayPage() != null) ? paymentByCardResponse.getGatewayPage() : ""));
                                    logAnalyticsEvent("paymentError", bundle);

                                } catch (Exception ex) {
                                }
                            }
                        }.start();
                    }
                });

                // Calls the default handling after the event is queued on its own thread.
                super.onReceivedError(view, request, error);
            }

            @Override
            public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        new Thread() {
                            @Override
                            public void run() {
                                try {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("activity", "SecurePageActivity");
                                    // The host and realm need no API guard here because they
                                    // arrive as plain String parameters.
                                    bundle.putString("ErrorDetails",
                                            limitLength(((paymentByCardResponse.getPnr() != null) ? paymentByCardResponse.getPnr() : "")
                                                    + "|onReceivedHttpAuthRequest|" + host + "|" + realm));
                                    bundle.putString("DeviceDetails", ((paymentByCardResponse.getPnr() != null) ? paymentByCardResponse.getPnr() : "")
                                            + "|" + System.getProperty("os.version") + "|" + Build.DEVICE + "|" + Build.MODEL + "|" + Build.PRODUCT);
                                    bundle.putString("errorType", "onReceivedHttpAuthRequest");
                                    bundle.putString("PNR", (paymentByCardResponse.getPnr() != null) ? paymentByCardResponse.getPnr() : "");
                                    bundle.putString("host", host);
                                    bundle.putString("realm", realm);
                                    bundle.putString("OS", System.getProperty("os.version"));
                                    bundle.putString("APILevel", Build.VERSION.SDK);
                                    bundle.putString("Device", Build.DEVICE);
                                    bundle.putString("Model", Build.MODEL);
                                    bundle.putString("Product", Build.PRODUCT);
                                    bundle.putString("HTML", limitLength((paymentByCardResponse.getGatewayPage() != null) ? paymentByCardResponse.getGatewayPage() : ""));

                                    // Logged under "PaymentError" with a capital P, while the
                                    // other callbacks use "paymentError", so the two are reported
                                    // as separate event names.
                                    logAnalyticsEvent("PaymentError", bundle);

                                } catch (Exception ex) {

                                }
                            }
                        }.start();
                    }
                });
                // Calls the default authentication handling after the event is queued on its own
                // thread.
                super.onReceivedHttpAuthRequest(view, handler, host, realm);
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        new Thread() {
                            @Override
                            public void run() {
                                try {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("activity", "SecurePageActivity");
                                    // Status code, reason phrase and URL go into the event only on
                                    // API 23 and above.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                        bundle.putString("ErrorDetails",
                                                limitLength(((paymentByCardResponse.getPnr() != null) ? paymentByCardResponse.getPnr() : "")
                                                        + "|onReceivedHttpError|" + errorResponse.getReasonPhrase().toString() + "|" + request.getUrl().toString()));
                                        bundle.putString("request_url", request.getUrl().toString());
                                        bundle.putString("error_code", Integer.toString(errorResponse.getStatusCode()));
                                        bundle.putString("error_description", errorResponse.getReasonPhrase().toString());
                                    }
                                    bundle.putString("DeviceDetails", ((paymentByCardResponse.getPnr() != null) ? paymentByCardResponse.getPnr() : "")
                                            + "|" + System.getProperty("os.version") + "|" + Build.DEVICE + "|" + Build.MODEL + "|" + Build.PRODUCT);
                                    bundle.putString("errorType", "onReceivedHttpError");
                                    bundle.putString("error", errorResponse.toString());
                                    bundle.putString("request", request.toString());
                                    bundle.putString("PNR", (paymentByCardResponse.getPnr() != null) ? paymentByCardResponse.getPnr() : "");
                                    bundle.putString("OS", System.getProperty("os.version"));
                                    bundle.putString("APILevel", Build.VERSION.SDK);
                                    bundle.putString("Device", Build.DEVICE);
                                    bundle.putString("Model", Build.MODEL);
                                    bundle.putString("Product", Build.PRODUCT);
                                    bundle.putString("HTML", limitLength((paymentByCardResponse.getGatewayPage() != null) ? paymentByCardResponse.getGatewayPage() : ""));

                                    logAnalyticsEvent("paymentError", bundle);

                                } catch (Exception ex) {

                                }
                            }
                        }.start();
                    }
                });

                // Calls the default handling after the event is queued on its own thread.
                super.onReceivedHttpError(view, request, errorResponse);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {

                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        new Thread() {
                            @Override
                            public void run() {
                                try {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("activity", "SecurePageActivity");
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                        // The SSL event records the primary error code and the
                                        // failing URL.
                                        bundle.putString("ErrorDetails",
                                                limitLength(((paymentByCardResponse.getPnr() != null) ? paymentByCardResponse.getPnr() : "")
                                                        + "|onReceivedSslError" + Integer.toString(error.getPrimaryError()) + "|"
                                                        + error.getUrl().toString()));
                                        bundle.putString("error_code", Integer.toString(error.getPrimaryError()));
                                        bundle.putString("error_url", error.getUrl().toString());
                                    }
                                    bundle.putString("DeviceDetails", ((paymentByCardResponse.getPnr() != null) ? paymentByCardResponse.getPnr() : "")
                                            + "|" + System.getProperty("os.version") + "|" + Build.DEVICE + "|" + Build.MODEL + "|" + Build.PRODUCT);
                                    bundle.putString("errorType", "onReceivedSslError");
                                    bundle.putString("PNR", (paymentByCardResponse.getPnr() != null) ? paymentByCardResponse.getPnr() : "");
                                    bundle.putString("OS", System.getProperty("os.version"));
                                    bundle.putString("APILevel", Build.VERSION.SDK);
                                    bundle.putString("Device", Build.DEVICE);
                                    bundle.putString("Model", Build.MODEL);
                                    bundle.putString("Product", Build.PRODUCT);
                                    bundle.putString("HTML", limitLength((paymentByCardResponse.getGatewayPage() != null) ? paymentByCardResponse.getGatewayPage() : ""));

                                    logAnalyticsEvent("paymentError", bundle);

                                } catch (Exception ex) {

                                }
                            }
                        }.start();
                    }
                });

                // The default WebViewClient implementation cancels the load, so a page with a
                // certificate error is not shown.
                super.onReceivedSslError(view, handler, error);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Starts the refresh timer only once per cycle; reloads during a running cycle
                // leave it alone.
                if (!isWebViewRefreshTimerRunning)
                {
                    isWebViewRefreshTimerRunning = true;

                    // Any earlier refresh timer is cancelled before a new one is created.
                    if (webviewRefreshTimer != null)
                        webviewRefreshTimer.cancel();

                    // The timeout is read as milliseconds. For example, getTimeOut "30000" gives a
                    // 30-second timer; after resend or Continue with a payment timeout of "5", it
                    // becomes 30000 + 5 × 60 × 1000 = 330000 ms. Both values must parse as decimal
                    // longs.
                    if (paymentByCardResponse != null) {
                        if (isResendClicked)
                            setWebViewRefreshTimer((Long.parseLong(paymentByCardResponse.getTimeOut()) + (Long.parseLong(presenter.getPaymentTimeout()) * 60 * 1000)));
                        else
                            setWebViewRefreshTimer(Long.parseLong(paymentByCardResponse.getTimeOut()));
                    }
                }

                // Sends the whole html element's inner HTML to the "HTMLOUT" bridge on every
                // finished load. The bridge was built with the listener from
                // getWebAppInterfaceListener, whose onHtmlLoaded checks it for payment success.
                view.loadUrl("javascript:window.HTMLOUT.showHTML(" +
                        "document.getElementsByTagName('html')[0].innerHTML);");

                hideProgress();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The spinner shown here is hidden in onPageFinished.
                showProgress();
            }
        };

        return webViewClient;

    }

    /**
     * Reads every extra from the intent; missing ones stay null or false, and the callers check
     * the responses for null before use.
     */
    private void getExtras() {
        paymentByCardResponse = getIntent().getParcelableExtra(EXTRA_GATEWAY_PAGE);
        paymentAPMResponse = getIntent().getParcelableExtra(APM_GATEWAY_PAGE);
        selectExtrasResponse = getIntent().getParcelableExtra(EXTRA_SELECT_EXTRA_RESPONSE);
        insuranceResponse = getIntent().getParcelableExtra(EXTRA_INSURANCE);
        // The optional-extras response is read as a Serializable, unlike the Parcelable extras
        // around it.
        optionalExtrasResponse = (OptionalExtrasResponse) getIntent().getSerializableExtra(EXTRA_OPTIONAL_EXTRA);
        isModify = getIntent().getBooleanExtra("extra_is_modify", false);
        saveCardRequest = getIntent().getParcelableExtra(EXTRA_SAVE_CARD_REQUEST);
        retrievePnrResponse = getRetrievePNRResponseFromIntent();
        isfromPayNow = getIntent().getBooleanExtra(FROM_PAY_NOW, false);
        confNum = getIntent().getStringExtra("conf_pnr");
        remainingBalance = getIntent().getStringExtra(EXTRA_AMOUNT_TO_PAY);

    }

    /**
     * Puts the PNR, in bold black font HTML, into the "{#}" placeholder of the CMS message. The
     * APM PNR replaces the card PNR when both are set, and with no PNR the placeholder becomes an
     * empty string.
     */
    private void setCustomerSupportText()
    {
        String pnr = "";
        if (paymentByCardResponse != null && paymentByCardResponse.getPnr() != null) {
            pnr = "<font color='black'><b>" + paymentByCardResponse.getPnr() + "</b> </font>";
        }

        if (paymentAPMResponse != null && paymentAPMResponse.getPnr() != null) {
            pnr = "<font color='black'><b>" + paymentAPMResponse.getPnr() + "</b> </font>";
        }

        String messageData = (ViewUtils.getResourceValue("Secure_pnr_message").replace("{#}", pnr));
        customerSupportTV.setText(Html.fromHtml(messageData));

    }

    private void doColorSpanForFirstString(String firstString, String wholeString, TextView textView)
    {
        SpannableString str = new SpannableString(firstString);
    }

    /**
     * Fills the OTP panel from CMS strings and the intent data, then hides it until resend or
     * Continue opens it.
     */
    private void setUpView() {
        // Submit starts disabled and grey; the OTP text watcher enables it once the field holds
        // more than whitespace.
        submitBtn.setEnabled(false);
        submitBtn.setBackground(ContextCompat.getDrawable(appWR.get(), R.drawable.dark_grey_bg_corner_radius));
        String mobile = "";
        // Uses the first passenger's contact number; for example country code "1" and number
        // "5550100" give "+1 5550100". With no passengers the mobile placeholders become empty.
        if (selectExtrasResponse != null && !CollectionUtil.isNullOrEmpty(selectExtrasResponse.getPassengerList()))
            mobile = String.format("+%s %s", selectExtrasResponse.getPassengerList().get(0).getContactMobileContryCode(), selectExtrasResponse.getPassengerList().get(0).getContactMobileNumber());

        OTPMainTV.setText(ViewUtils.getResourceValue("OTP_title"));
        OTPSubTV.setText(ViewUtils.getResourceValue("OTP_mobile_message").replace("{mobile}", mobile));
        if (selectExtrasResponse != null && selectExtrasResponse.getCostOfTravel() != null)
            OTPAmountTV.setText(String.format("%s      %s %s", ViewUtils.getResourceValue("OTP_amount"), selectExtrasResponse.getCostOfTravel().getCurrencyCode(), NumberUtils.getValueWithRequiredDecimalNumbers(remainingBalance)));

        OTPET.setHint(ViewUtils.getResourceValue("OTP_placeholder") + "*");
        submitBtn.setText(ViewUtils.getResourceValue("OTP_Submit"));
        OTPBottomtTV.setText(ViewUtils.getResourceValue("OTP_call_center"));
        contactUsTV.setText(ViewUtils.getResourceValue("Confirm_contactus"));
        resendBtn.setText(ViewUtils.getResourceValue("OTP_resend"));
        cancelBtn.setText(ViewUtils.getResourceValue("Alert_cancel"));
        resendMessageTv.setText(ViewUtils.getResourceValue("OTP_resend_text").replace("{MOB}", mobile));
        otpLL.setVisibility(View.GONE);

        // Setup toolbar title
        toolBarTitle.setText(ViewUtils.getResourceValue("Secure_controller_title"));
        // Hides the up button and logo so that only the title shows in the toolbar.
        setToolBarItems();
    }

    private void showErrorDialog(String message) {
        // A dialog shown on a finishing activity can throw a BadTokenException, so the error is
        // skipped once finishing has begun.
        if (!isFinishing()) {
            errorDialog = new ErrorPopUpDialog(this, this, message);
            errorDialog.show();
        }
    }


    private RetrievePnrResponse getRetrievePNRResponseFromIntent() {
        return getIntent().getParcelableExtra("extra_retrieve_pnr_response");
    }




    /**
     * All four buttons share the same kind of click listener, which tells them apart by view id.
     */
    private void setListeners() {

        callIV.setOnClickListener(getCallOnClickListener());
        submitBtn.setOnClickListener(getCallOnClickListener());
        resendBtn.setOnClickListener(getCallOnClickListener());
        cancelBtn.setOnClickListener(getCallOnClickListener());
        OTPET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                final String inputedText = s.toString();
                // A whitespace-only entry counts as empty and keeps submit disabled with the grey
                // background.
                if (inputedText.trim().length() == 0) {
                    submitBtn.setEnabled(false);
                    submitBtn.setBackground(ContextCompat.getDrawable(appWR.get(), R.drawable.dark_grey_bg_corner_radius));
                } else {
                    submitBtn.setEnabled(true);
                    submitBtn.setBackground(ContextCompat.getDrawable(appWR.get(), R.drawable.orange_rectangle_button));
                }
            }

            @Override
            public void afterTextChanged(final Editable s) {
            }
        });
    }

    private View.OnClickListener getCallOnClickListener() {
        // Dispatches each click by view id to call, submit, resend or cancel.
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                switch (v.getId()) {
                    case R.id.callIV:
                        makePhoneCall();
                        break;

                    case R.id.submitBtn:
                        // Sends the typed OTP through the bypass call; callBypassSuccess then
                        // either asks again or confirms the payment.
                        ByPassOTPRequest byPassOTPRequest = new ByPassOTPRequest();
                        byPassOTPRequest.setHostOtp(OTPET.getText().toString());
                        presenter.callByPass(byPassOTPRequest);
                        break;

                    case R.id.resendBtn:
                        // Resend stays disabled until one of the OTP-send callbacks re-enables it.
                        // Both flags are set before the send so that the longer timer applies and
                        // the success message is shown.
                        resendBtn.setEnabled(false);
                        isResendClicked = true;
                        isResend = true;
                        CallGenerateAndSendOTP();
                        // The OTP panel is shown and the gateway page reloaded at the same time as
                        // the OTP request goes out.
                        otpLL.setVisibility(View.VISIBLE);
                        setWebView();
                        break;

                    case R.id.cancelBtn:
                        ByPassOTPRequest byPassOTPRequestCancelRequest = new ByPassOTPRequest();
                        // Cancel sends the fixed "##otpDialogCancel" value in place of an OTP.
                        byPassOTPRequestCancelRequest.setHostOtp("##otpDialogCancel");
                        presenter.callByPass(byPassOTPRequestCancelRequest);
                        break;
                }
            }
        };
    }

    /**
     * Sends the OTP after a network check, with no check of the reply first. It restarts the
     * refresh timer with the longer window, and it needs a card response, since it reads its
     * timeout.
     */
    private void CallGenerateAndSendOTP() {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            ViewUtils.goToNoInternetActivity(this, NoInternetActivity.class);
            return;
        }

        // The running timer is cancelled and replaced, so only one refresh timer counts down at a
        // time.
        if (webviewRefreshTimer != null)
            webviewRefreshTimer.cancel();
        setWebViewRefreshTimer((Long.parseLong(paymentByCardResponse.getTimeOut()) + (Long.parseLong(presenter.getPaymentTimeout()) * 60 * 1000)));
        presenter.callGenerateandSendfzotp();
    }

    /**
     * Runs when the bypass popup is first offered: it restarts the longer refresh timer and tags
     * the OTP request "OTP Offered". Its success and failure callbacks do nothing.
     */
    private void callGenerateOtpWithRequest() {
        GenerateAndSendOtpRequest request = new GenerateAndSendOtpRequest();
        request.setOtpRequestFrom("OTP Offered");

        if (webviewRefreshTimer != null)
            webviewRefreshTimer.cancel();
        setWebViewRefreshTimer((Long.parseLong(paymentByCardResponse.getTimeOut()) + (Long.parseLong(presenter.getPaymentTimeout()) * 60 * 1000)));
        presenter.callGenerateandSendfzotp(request);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Makes the call only if the user granted CALL_PHONE for the request made in
        // makePhoneCall.
        switch (requestCode) {
            case REQUEST_PHONE_CALL:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    makePhoneCall();
                }
                break;


        }
    }


    /**
     * Asks for CALL_PHONE first when it has not been granted; onRequestPermissionsResult then
     * calls this method again, and this time the call starts.
     */
    private void makePhoneCall() {
        Intent callIntent = new Intent(Intent.ACTION_CALL);
        callIntent.setData(Uri.parse("tel:+15555550123"));
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CALL_PHONE}, REQUEST_PHONE_CALL);
        } else {
            startActivity(callIntent);
        }
    }

    private void navigateToFlightSearchScreen() {
        Intent flightSearchIntent = new Intent(this, FlightSearchActivity.class);
        flightSearchIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        flightSearchIntent.putExtra("extra_availability_api_request", (Parcelable) getSelectExtrasResponse().getSearchRequest());
        startActivity(flightSearchIntent);
    }

    /**
     * The empty body means the back key does nothing while this screen is shown.
     */
    @Override
    public void onBackPressed() {

    }

    private void setToolBarItems(){
        upButton.setVisibility(View.GONE);
        logoImage.setVisibility(View.GONE);
        toolBarTitle.setVisibility(View.VISIBLE);
        toolBarTitle.setText(ViewUtils.getResourceValue("Secure_controller_title"));

    }

    /**
     * Resets the label to "00:00", cancels any earlier session timer and starts a new one.
     */
    private void setSessionTimeTimer(long time) {
        setSessionTimeText(String.format("%s:%s", "00", "00"));
        cancelTimer(sessionTimer);
        sessionTimer = new CountDownTimer(time, COUNT_DOWN_TIMER_INTERVAL) {
            @Override
            public void onTick(final long millisUntilFinished) {
                // For example, 125000 ms left gives 125 seconds, shown as minutes 02 and seconds
                // 05, which is "02:05".
                long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
                // Locale.US keeps the zero-padded digits ASCII whatever the device language.
                String minutes = String.format(Locale.US,"%02d", (int) TimeUnit.SECONDS.toMinutes(seconds));
                String second = String.format(Locale.US,"%02d", (int) TimeUnit.SECONDS.toSeconds(seconds) % 60);
                setSessionTimeText(String.format("%s:%s", minutes, second));
            }

            @Override
            public void onFinish() {
            }
        }.start();
    }

    /**
     * Creates the refresh timer; all the work happens in onFinish, and each tick does nothing.
     */
    private void setWebViewRefreshTimer(long time) {
        cancelTimer(webviewRefreshTimer);
        webviewRefreshTimer = new CountDownTimer(time, COUNT_DOWN_TIMER_INTERVAL) {
            @Override
            public void onTick(final long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // Clearing the flag first lets the reload below, through onPageFinished, start the
                // next cycle's timer.
                isWebViewRefreshTimerRunning = false;
                // Decision trace with retryCount 2 and no resend: the first two expiries reload
                // the page (count 1, then 0), the third shows the bypass popup and sets the count
                // to -1, the fourth calls onContinueButtonClicked, and any later one sends
                // "##otpDialogTimeout".
                if (retryCount == 0 && !isResendClicked) {
                    callGenerateOtpWithRequest();
                    // The popup is created before isFinishing is checked, so bypassOTPInfoPop is
                    // non-null once this branch has run, which the later onContinueButtonClicked
                    // call relies on.
                    bypassOTPInfoPop = new BypassOTPInfoPop(SecurePageActivity.this, SecurePageActivity.this);
                    if (!SecurePageActivity.this.isFinishing()) {
                        // The WebView is hidden so the popup stands alone while the OTP is being
                        // sent.
                        webView.setVisibility(View.GONE);
                        bypassOTPInfoPop.show();
                    }
                    // Moving the count to -1 stops this branch from running again.
                    retryCount--;
                }
                else{
                    if (retryCount > 0)
                    {
                        retryCount--;
                        // This reload finishes with the flag already cleared, so onPageFinished
                        // starts the next timer.
                        setWebView();
                    }
                    else
                    {
                        if (!isResendClicked)
                            onContinueButtonClicked();
                        else
                        {
                            //bypass otp scenario. isResendClicked is true
                            ByPassOTPRequest byPassOTPRequestCancelRequest = new ByPassOTPRequest();
                            // Once OTP has been offered and the timer runs out again, a timeout
                            // value is sent through the bypass call and its reply decides what
                            // follows.
                            byPassOTPRequestCancelRequest.setHostOtp("##otpDialogTimeout");
                            presenter.callByPass(byPassOTPRequestCancelRequest);
                        }
                    }
                }

            }
        }.start();
    }

    private void setSessionTimeText(String time) {
        // Fills the "{00:00}" placeholder of the CMS timeout message with the mm:ss value.
        String messageData = (ViewUtils.getResourceValue("Secure_timeout")).replace("{00:00}", time);
        timerTV.setText(messageData);
    }

    @Override
    public void onSaveReservationSuccess() {
        // Guests and card-less flows skip the card save; either way the screen moves on to
        // ModifyActivity, and a card save started here reports through the save-card callbacks.
        if (!AlviRenApp.getInstance().isGusetUser() && saveCardRequest != null)
            presenter.saveCardDetails(saveCardRequest);
        navigateToModify(true);
    }

    @Override
    public void onSaveReservationFailure() {
        navigateToModify(false);
    }

    /**
     * A failed card save does not block the booking: the flow is the same as on success, because
     * the payment is already confirmed.
     */
    @Override
    public void onSaveCardDetailsError(AlviRenError error) {
        // Pay-now and modify flows return to ModifyActivity marked as successful.
        if (isModify || isfromPayNow)
            navigateToModify(true);
        else {
            showProgress();
            // The intent carries no extras; the confirmation data is written under the
            // "PAYMENT_CONFIRMATION" key, and the activity starts only after that write reports
            // success.
            Intent paymentConfirmationIntent = new Intent(SecurePageActivity.this, PaymentConfirmationActivity.class);
            WrapperModelPaymentConfirmation wrapperModelPaymentConfirmation = new WrapperModelPaymentConfirmation();
            // The presenter's updated copy of the stored confirmation response is wrapped with the
            // optional extras and insurance data.
            wrapperModelPaymentConfirmation.setConfirmationResponse(presenter.getUpdatedResponse(paymentConfirmationResponse));
            wrapperModelPaymentConfirmation.setOptionalExtrasResponse(optionalExtrasResponse);
            wrapperModelPaymentConfirmation.setInsuranceResponse(insuranceResponse);
            wrapperModelPaymentConfirmation.setModify(isfromPayNow || getExtraIsModify());
            wrapperModelPaymentConfirmation.setOLCI(false);
            NavigationExtrasHelper<WrapperModelPaymentConfirmation> navigationExtrasHelper = new NavigationExtrasHelper<>();
            navigationExtrasHelper.saveExtrasAsync("PAYMENT_CONFIRMATION", wrapperModelPaymentConfirmation, new NavigationExtrasHelper.WriteStatusListener() {
                @Override
                public void onComplete(String key, boolean isSuccess) {
                    // The write is asynchronous, so a screen that began finishing meanwhile
                    // neither starts the next activity nor touches the spinner.
                    if (isFinishing())
                        return;
                    if (isSuccess)
                        startActivity(paymentConfirmationIntent);
                    hideProgress();
                }
            });
        }
    }

    @Override
    public void onSaveCardDetailsSuccess(SaveCardDetailsResponse saveCardDetailsResponse) {
        // Same routing as the failure callback: ModifyActivity for pay-now or modify, the
        // confirmation screen otherwise.
        if (isModify || isfromPayNow)
            navigateToModify(true);
        else {
            showProgress();
            Intent paymentConfirmationIntent = new Intent(SecurePageActivity.this, PaymentConfirmationActivity.class);
            WrapperModelPaymentConfirmation wrapperModelPaymentConfirmation = new WrapperModelPaymentConfirmation();
            wrapperModelPaymentConfirmation.setConfirmationResponse(presenter.getUpdatedResponse(paymentConfirmationResponse));
            wrapperModelPaymentConfirmation.setOptionalExtrasResponse(optionalExtrasResponse);
            wrapperModelPaymentConfirmation.setInsuranceResponse(insuranceResponse);
            wrapperModelPaymentConfirmation.setModify(isfromPayNow || getExtraIsModify());
            wrapperModelPaymentConfirmation.setOLCI(false);
            NavigationExtrasHelper<WrapperModelPaymentConfirmation> navigationExtrasHelper = new NavigationExtrasHelper<>();
            navigationExtrasHelper.saveExtrasAsync("PAYMENT_CONFIRMATION", wrapperModelPaymentConfirmation, new NavigationExtrasHelper.WriteStatusListener() {
                @Override
                public void onComplete(String key, boolean isSuccess) {
                    // If the async write finishes after this screen began finishing, the callback
                    // returns without navigating.
                    if (isFinishing())
                        return;
                    if (isSuccess)
                        startActivity(paymentConfirmationIntent);
                    hideProgress();
                }
            });
        }
    }


    /**
     * CLEAR_TOP with SINGLE_TOP brings an existing ModifyActivity in the task to the front and
     * removes the screens above it; the same flag reports both payment and reservation-save
     * success.
     */
    private void navigateToModify(boolean isSuccess) {
        showProgress();
        Intent modifyActivity = new Intent(this, ModifyActivity.class);
        modifyActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        modifyActivity.putExtra("extra_modify_refresh", true);
        modifyActivity.putExtra("extra_modify_success", isSuccess);
        modifyActivity.putExtra("extra_modify_save_reservation_success", isSuccess);
        // Uses the cached or intent PNR response, so ModifyActivity can refresh the booking it
        // came from.
        modifyActivity.putExtra("extra_retrieve_pnr_response", (Parcelable) getExtraRetrievePnrResponse());
        startActivity(modifyActivity);
        hideProgress();
    }

    /**
     * Assigns every view field from the inflated drawer layout; toolBarTitleTV and toolBarTitle
     * are looked up by two different ids.
     */
    @Override
    public void findViews(DrawerLayout drawer) {
        otpLL = (LinearLayout) drawer.findViewById(R.id.otpLL);
        progressBarMsgTv = (TextView) drawer.findViewById(R.id.progressBarMsg);
        webView = (WebView) drawer.findViewById(R.id.paymentCardWebView);
        toolBarTitleTV = (TextView) drawer.findViewById(R.id.toolbarTitle);
        backBtn = (AppCompatImageButton) drawer.findViewById(R.id.leftBtn);
        navDrawerBtn = (AppCompatImageButton) drawer.findViewById(R.id.rightBtn);

        timerTV = (TextView) drawer.findViewById(R.id.paymentCardAuthenticationTimerTV);
        customerSupportTV = (TextView) drawer.findViewById(R.id.customerSupportTV);
        callIV = (ImageView) drawer.findViewById(R.id.callIV);
        submitBtn = (Button) drawer.findViewById(R.id.submitBtn);
        OTPMainTV = (TextView) drawer.findViewById(R.id.OTPMainTV);
        OTPSubTV = (TextView) drawer.findViewById(R.id.OTPSubTV);
        OTPAmountTV = (TextView) drawer.findViewById(R.id.OTPAmountTV);
        OTPBottomtTV = (TextView) drawer.findViewById(R.id.OTPBottomtTV);
        OTPET = (EditText) drawer.findViewById(R.id.OTPET);
        contactUsTV = (TextView) drawer.findViewById(R.id.contactUsTV);
        resendBtn = (Button) drawer.findViewById(R.id.resendBtn);
        resendMessageTv = (TextView) drawer.findViewById(R.id.resendMessageTv);
        cancelBtn = (Button) drawer.findViewById(R.id.cancelBtn);
        otpErrorTV = (TextView) drawer.findViewById(R.id.otpErrorTV);
        toolBarTitle = (TextView) drawer.findViewById(R.id.toolbar_title);
        upButton = (AppCompatImageButton) drawer.findViewById(R.id.upBtn);
        logoImage = (ImageView) drawer.findViewById(R.id.logo);
    }

    /**
     * Null-safe cancel that ignores any exception, so it can be called before a timer exists.
     */
    private void cancelTimer(CountDownTimer timer) {
        try {
            if (timer != null) timer.cancel();
        } catch (Exception ignore) {
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Only the session countdown stops here; the refresh timer keeps running until its own
        // expiry or onDestroy.
        if (sessionTimer != null) sessionTimer.cancel();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both timers are cancelled so no expiry callback touches views or the presenter after
        // destruction.
        cancelTimer(webviewRefreshTimer);
        cancelTimer(sessionTimer);
    }

    @Override
    public boolean getExtraIsModify() {
        return isModify;
    }

    // This listener will get called only from our web interface class
    private WebAppInterface.WebAppInterfaceListener getWebAppInterfaceListener(){
        // WebView calls JavaScript-bridge methods on a background thread, so the HTML check runs
        // there and the UI work is posted with runOnUiThread.
        WebAppInterface.WebAppInterfaceListener webAppInterfaceListener = new WebAppInterface.WebAppInterfaceListener() {
            @Override
            public void onHtmlLoaded(final String html) {
                if (presenter.isPaymentSuccess(html)) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Stopping the refresh timer prevents a reload or OTP step from
                            // starting after the payment succeeded.
                            if (webviewRefreshTimer != null)
                                webviewRefreshTimer.cancel();
                            presenter.paymentConfirm();
                            // INVISIBLE hides the page but keeps its space in the layout while the
                            // confirmation runs.
                            webView.setVisibility(View.INVISIBLE);
                        }
                    });
                }
            }
        };

        return webAppInterfaceListener;
    }

    /********************************************/
    /************** Presenter Callbacks ****************/

    @Override
    public void onItineraryError(AlviRenError error) {
        // Uses the CMS message for the error's key when there is one, or the generic
        // "PaymentErrorMobile" message, then fills "{{PNR}}" from the card or APM response, or
        // with an empty string when neither has a PNR.
        String errorMessage;
        if (error.getErrorDetails() != null && error.getErrorDetails().getCmsKey() != null)
            errorMessage = ViewUtils.getExceptionValue(error.getErrorDetails().getCmsKey());
        else
            errorMessage = ViewUtils.getExceptionValue("PaymentErrorMobile");

        if (paymentByCardResponse != null && paymentByCardResponse.getPnr() != null)
        {
            if (errorMessage.contains("{{PNR}}"))
                errorMessage = errorMessage.replace("{{PNR}}", paymentByCardResponse.getPnr());

            // The failure event is logged only when a PNR is known; with no PNR the dialog is
            // still shown.
            String analyticsMessage = "Old secure page - on card itinerary error";
            logPaymentFailure(getPaymentFailureEventMap(paymentByCardResponse.getPnr(), analyticsMessage));
        }
        else if (paymentAPMResponse != null && paymentAPMResponse.getPnr() != null)
        {
            if (errorMessage.contains("{{PNR}}"))
                errorMessage = errorMessage.replace("{{PNR}}", paymentAPMResponse.getPnr());

            String analyticsMessage = "Old secure page - on APM itinerary error";
            logPaymentFailure(getPaymentFailureEventMap(paymentAPMResponse.getPnr(), analyticsMessage));
        }
        else
        {
            if (errorMessage.contains("{{PNR}}"))
                errorMessage = errorMessage.replace("{{PNR}}", "");
        }
        showErrorDialog(errorMessage);
    }

    @Override
    public void onItinerarySuccess(SelectExtrasResponse response, boolean isDeparted) {
    }

    @Override
    public void onPaymentConfirmationError(AlviRenError error) {
        // Same message, PNR and analytics handling as onItineraryError, with confirmation-specific
        // event reasons.
        String errorMessage;
        if (error.getErrorDetails() != null && error.getErrorDetails().getCmsKey() != null)
            errorMessage = ViewUtils.getExceptionValue(error.getErrorDetails().getCmsKey());
        else
            errorMessage = ViewUtils.getExceptionValue("PaymentErrorMobile");

        if (paymentByCardResponse != null && paymentByCardResponse.getPnr() != null)
        {
            if (errorMessage.contains("{{PNR}}"))
                errorMessage = errorMessage.replace("{{PNR}}", paymentByCardResponse.getPnr());

            String analyticsMessage = "Old secure page - on card payment confirmation error";
            logPaymentFailure(getPaymentFailureEventMap(paymentByCardResponse.getPnr(), analyticsMessage));
        }
        else if (paymentAPMResponse != null && paymentAPMResponse.getPnr() != null)
        {
            if (errorMessage.contains("{{PNR}}"))
                errorMessage = errorMessage.replace("{{PNR}}", paymentAPMResponse.getPnr());

            String analyticsMessage = "Old secure page - on APM confirmation error";
            logPaymentFailure(getPaymentFailureEventMap(paymentAPMResponse.getPnr(), analyticsMessage));
        }
        else
        {
            if (errorMessage.contains("{{PNR}}"))
                errorMessage = errorMessage.replace("{{PNR}}", "");
        }
        showErrorDialog(errorMessage);
    }

    @Override
    public void onErrorOkButtonClicked() {
        errorDialog.dismiss();
        Intent intent = new Intent();

        // Without a confirmation response the result intent carries no extras.
        if (paymentConfirmationResponse != null && !paymentConfirmationResponse.getPaymentStatus()) {
            intent.putExtra("extra_paylater_time", paymentConfirmationResponse.getPayLaterRemainingTime());

            if (paymentByCardResponse != null && paymentByCardResponse.getPnr() != null)
                intent.putExtra("extra_pnr", paymentByCardResponse.getPnr());
        }

        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onPayNowSuccess(RetrievePnrResponse retrievePnrResponse) {
        // Unlike navigateToModify, no flags are set, so a new ModifyActivity is started on top of
        // the stack.
        Intent modifyActivity = new Intent(this, ModifyActivity.class);
        modifyActivity.putExtra("extra_retrieve_pnr_response", (Parcelable) retrievePnrResponse);
        modifyActivity.putExtra("extra_modify_success", true);
        startActivity(modifyActivity);
    }

    @Override
    public void onPaymentConfirmationSuccess(PaymentConfirmationResponse confirmationResponse) {
        // Stored first because the card-save callbacks, which may follow, read this field.
        paymentConfirmationResponse = confirmationResponse;
        if (confirmationResponse.getTransactionStatus() != null) {
            // "Successful" and "Review" match case-insensitively, so "review" counts as success
            // and "Failed" goes to the error branch.
            if (confirmationResponse.getTransactionStatus().equalsIgnoreCase("Successful") || confirmationResponse.getTransactionStatus().equalsIgnoreCase("Review")) {
                // When a card save is due, navigation waits for the save-card callbacks; otherwise
                // it happens below.
                if (!AlviRenApp.getInstance().isGusetUser() && saveCardRequest != null)
                    presenter.saveCardDetails(saveCardRequest);
                else {
                    // Both the spinner and the interline message are cleared before moving on.
                    hideProgress();
                    hideProgressMsg();
                    if (isfromPayNow || isModify)
                        //call modify page
                        navigateToModify(true);
                    else {
                        showProgress();
                        Intent paymentConfirmationIntent = new Intent(SecurePageActivity.this, PaymentConfirmationActivity.class);
                        WrapperModelPaymentConfirmation wrapperModelPaymentConfirmation = new WrapperModelPaymentConfirmation();
                        wrapperModelPaymentConfirmation.setConfirmationResponse(presenter.getUpdatedResponse(confirmationResponse));
                        wrapperModelPaymentConfirmation.setOptionalExtrasResponse(optionalExtrasResponse);
                        wrapperModelPaymentConfirmation.setInsuranceResponse(insuranceResponse);
                        // Inside this branch pay-now and modify are both false, so the modify flag
                        // is set from those same values.
                        wrapperModelPaymentConfirmation.setModify(isfromPayNow || getExtraIsModify());
                        wrapperModelPaymentConfirmation.setOLCI(false);
                        NavigationExtrasHelper<WrapperModelPaymentConfirmation> navigationExtrasHelper = new NavigationExtrasHelper<>();
                        navigationExtrasHelper.saveExtrasAsync("PAYMENT_CONFIRMATION", wrapperModelPaymentConfirmation, new NavigationExtrasHelper.WriteStatusListener() {
                            @Override
                            public void onComplete(String key, boolean isSuccess) {
                                if (isFinishing())
                                    return;
                                if (isSuccess) {
                                    startActivity(paymentConfirmationIntent);
                                }
                                hideProgress();
                            }
                        });
                    }
                }
            } else {
                // A non-success status takes its CMS key from the confirmation response itself,
                // not from an error object.
                String errorMessage = null;
                    if (confirmationResponse.getCmsKey() != null)
                        errorMessage = ViewUtils.getExceptionValue(confirmationResponse.getCmsKey());
                    else
                        errorMessage = ViewUtils.getExceptionValue("PaymentErrorMobile");

                if (paymentByCardResponse != null && paymentByCardResponse.getPnr() != null)
                {
                    if (errorMessage.contains("{{PNR}}"))
                        errorMessage = errorMessage.replace("{{PNR}}", paymentByCardResponse.getPnr());

                    String analyticsMessage = "Old secure page - on card payment confirmation success - transaction status is not success or review";
                    logPaymentFailure(getPaymentFailureEventMap(paymentByCardResponse.getPnr(), analyticsMessage));
                }
                else if (paymentAPMResponse != null && paymentAPMResponse.getPnr() != null)
                {
                    if (errorMessage.contains("{{PNR}}"))
                        errorMessage = errorMessage.replace("{{PNR}}", paymentAPMResponse.getPnr());

                    String analyticsMessage = "Old secure page - on APM payment confirmation success - transaction status is not success or review";
                    logPaymentFailure(getPaymentFailureEventMap(paymentAPMResponse.getPnr(), analyticsMessage));
                }
                else
                {
                    if (errorMessage.contains("{{PNR}}"))
                        errorMessage = errorMessage.replace("{{PNR}}", "");
                }

                if (!isFinishing())
                    showErrorDialog(errorMessage);

            }
        } else {
            // A null transaction status is treated as a failure in the same way as an unknown
            // status.
            String errorMessage = null;
            if (confirmationResponse.getCmsKey() != null)
                errorMessage = ViewUtils.getExceptionValue(confirmationResponse.getCmsKey());
            else
                errorMessage = ViewUtils.getExceptionValue("PaymentErrorMobile");

            if (paymentByCardResponse != null && paymentByCardResponse.getPnr() != null)
            {
                if (errorMessage.contains("{{PNR}}"))
                    errorMessage = errorMessage.replace("{{PNR}}", paymentByCardResponse.getPnr());

                String analyticsMessage = "Old secure page - on card payment confirmation success - transaction status null or empty";
                logPaymentFailure(getPaymentFailureEventMap(paymentByCardResponse.getPnr(), analyticsMessage));
            }
            else if (paymentAPMResponse != null && paymentAPMResponse.getPnr() != null)
            {
                if (errorMessage.contains("{{PNR}}"))
                    errorMessage = errorMessage.replace("{{PNR}}", paymentAPMResponse.getPnr());

                String analyticsMessage = "Old secure page - on APM payment confirmation success - transaction status null or empty";
                logPaymentFailure(getPaymentFailureEventMap(paymentAPMResponse.getPnr(), analyticsMessage));
            }
            else
            {
                if (errorMessage.contains("{{PNR}}"))
                    errorMessage = errorMessage.replace("{{PNR}}", "");
            }

            if (!isFinishing())
                showErrorDialog(errorMessage);
        }
    }

    @Override
    public SelectExtrasResponse getSelectExtrasResponse() { return selectExtrasResponse; }

    /********************************************/
    /************** Dialog Callbacks ****************/

    @Override
    public void onCancelButtonClicked() {
        // Closing the popup hides the OTP panel and reports "##otpMessageClose" through the bypass
        // call.
        bypassOTPInfoPop.dismiss();
        otpLL.setVisibility(View.INVISIBLE);
        ByPassOTPRequest byPassOTPRequestCancelRequest = new ByPassOTPRequest();
        byPassOTPRequestCancelRequest.setHostOtp("##otpMessageClose");
        presenter.callByPass(byPassOTPRequestCancelRequest);

    }

    @Override
    public void onContinueButtonClicked() {
        //set the flag to true to differentiate between the end user resend bypass OTP vs bypass OTP webview for 1st time
        isResendClicked = true;
        bypassOTPInfoPop.dismiss();
        // Sends the OTP with the longer timer, opens the OTP panel and reloads the gateway page.
        CallGenerateAndSendOTP();
        otpLL.setVisibility(View.VISIBLE);
        setWebView();
    }

    @Override
    public void onGenerateAndSendOTPFailure(AlviRenError error) {
        // Resend is re-enabled so the user can try again after the failure.
        resendBtn.setEnabled(true);

        String errorMessage = null;
        // Same CMS lookup, PNR substitution and failure logging as the other error callbacks.
        if (error.getErrorDetails() != null && error.getErrorDetails().getCmsKey() != null)
            errorMessage = ViewUtils.getExceptionValue(error.getErrorDetails().getCmsKey());
        else
            errorMessage = ViewUtils.getExceptionValue("PaymentErrorMobile");

        if (paymentByCardResponse != null && paymentByCardResponse.getPnr() != null)
        {
            if (errorMessage.contains("{{PNR}}"))
                errorMessage = errorMessage.replace("{{PNR}}", paymentByCardResponse.getPnr());

            String analyticsMessage = "Old secure page - on card create and send OTP failure";
            logPaymentFailure(getPaymentFailureEventMap(paymentByCardResponse.getPnr(), analyticsMessage));
        }
        else if (paymentAPMResponse != null && paymentAPMResponse.getPnr() != null)
        {
            if (errorMessage.contains("{{PNR}}"))
                errorMessage = errorMessage.replace("{{PNR}}", paymentAPMResponse.getPnr());

            String analyticsMessage = "Old secure page - on APM create and send OTP failure";
            logPaymentFailure(getPaymentFailureEventMap(paymentAPMResponse.getPnr(), analyticsMessage));
        }
        else
        {
            if (errorMessage.contains("{{PNR}}"))
                errorMessage = errorMessage.replace("{{PNR}}", "");
        }
        showErrorDialog(errorMessage);
    }

    @Override
    public void onGenerateAndSendOTPSuccess(GenerateAndSendOTPResponse response) {
        // Re-enables the resend button that the resend click disabled.
        resendBtn.setEnabled(true);

        if (response != null)
        {
            // With 2 resend attempts left the button and its message stay visible; at 0 both are
            // removed from the layout.
            if (response.getOTPResendAttemptRem() > 0)
            {
                resendBtn.setVisibility(View.VISIBLE);
                resendMessageTv.setVisibility(View.VISIBLE);
            }
            else
            {
                resendBtn.setVisibility(View.GONE);
                resendMessageTv.setVisibility(View.GONE);
            }

        }
        // Shows the green success message only after a user resend, not after the first automatic
        // send.
        if (isResend)
        {
            otpErrorTV.setVisibility(View.VISIBLE);
            otpErrorTV.setTextColor(ContextCompat.getColor(this, R.color.light_green));
            otpErrorTV.setText(ViewUtils.getResourceValue("OTP_retry_success"));
            isResend = false;
        }
    }

    @Override
    public void onGenerateAndSendOTPWithRequestFailure(AlviRenError error) {

    }

    @Override
    public void onGenerateAndSendOTPWithRequestSuccess(GenerateAndSendOTPResponse response) {

    }

    @Override
    public void callBypassSuccess(CallByPassResponse callByPassResponse) {
        // "RetryOtp" means the OTP was wrong: the red error message is shown and the longer
        // refresh timer restarted so the user has time to enter it again.
        if (callByPassResponse != null && callByPassResponse.getAction() != null && callByPassResponse.getAction().equals("RetryOtp")) {
            otpErrorTV.setVisibility(View.VISIBLE);
            otpErrorTV.setTextColor(ContextCompat.getColor(this, R.color.vermillion));
            otpErrorTV.setText(ViewUtils.getResourceValue("OTP_wrong"));
            if (webviewRefreshTimer != null)
                webviewRefreshTimer.cancel();
            setWebViewRefreshTimer((Long.parseLong(paymentByCardResponse.getTimeOut()) + (Long.parseLong(presenter.getPaymentTimeout()) * 60 * 1000)));
        } else {
            // Any other reply, including a null response or a null action, continues to payment
            // confirmation after a network check.
            if (!NetworkUtils.isNetworkAvailable(this)) {
                ViewUtils.goToNoInternetActivity(SecurePageActivity.this, NoInternetActivity.class);
                return;
            }
            presenter.paymentConfirm();
        }
    }

    @Override
    public void callBypassFailure(AlviRenError error) {

        String errorMessage = null;
        // Only the card PNR is used here; APM flows get the message with an empty PNR and no
        // failure event.
        if (error.getErrorDetails() != null && error.getErrorDetails().getCmsKey() != null)
            errorMessage = ViewUtils.getExceptionValue(error.getErrorDetails().getCmsKey());
        else
            errorMessage = ViewUtils.getExceptionValue("PaymentErrorMobile");

        if (paymentByCardResponse != null && paymentByCardResponse.getPnr() != null)
        {
            if (errorMessage.contains("{{PNR}}"))
                errorMessage = errorMessage.replace("{{PNR}}", paymentByCardResponse.getPnr());

            String analyticsMessage = "Old secure page - on card bypass error";
            logPaymentFailure(getPaymentFailureEventMap(paymentByCardResponse.getPnr(), analyticsMessage));
        }
        else
        {
            if (errorMessage.contains("{{PNR}}"))
                errorMessage = errorMessage.replace("{{PNR}}", "");
        }
        showErrorDialog(errorMessage);

    }

    /**
     * Null PNR or reason values become "", so the event always carries both keys.
     */
    private Map<String, Object> getPaymentFailureEventMap(String pnr, String failureReason) {
        Map<String, Object> eventProperties = new HashMap<>();

        try {
            eventProperties.put("pnr",pnr == null ? "" : pnr );
            eventProperties.put("reason", failureReason == null ? "" : failureReason);
        }
        catch(Exception ex) {}
        return eventProperties;
    }

    private void logPaymentFailure(Map<String, Object> eventProperties) {
        // Sends the map as a "Payment_fail" app event through the base class.
        logAppEvent("Payment_fail", eventProperties);
    }

    /********************************************/
    /************** Loader Methods ****************/
    @Override
    public void showProgressMsg() {
        // The processing message is shown only for interline or code-share bookings.
        if (isInterlineOrCodeShare()) {
            progressBarMsgTv.setText(presenter.getPaymentProcessingCmsMsg(resourceResponse));
            progressBarMsgTv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideProgressMsg() {
        progressBarMsgTv.setVisibility(View.GONE);
    }

    private boolean isInterlineOrCodeShare() {
        // Only the first selected flight is checked; selectExtrasResponse must be non-null with at
        // least one selected flight.
        return selectExtrasResponse.getSelectedFlights().get(0).getCodeShare() || selectExtrasResponse.getSelectedFlights().get(0).getInterline();
    }
}
