/*
 * Runs a member sign-in inside a WebView, hands the result to a login presenter, then routes the
 * user onward. onCreate sets up the WebView with JavaScript, a bridge named HTMLOUT and a custom
 * WebViewClient. Subclasses supply the start URL and screen name. loadOrStartProfile loads that
 * URL either at once or after device profiling finishes. When a page URL contains the configured
 * callback, handleEKRedirect builds a SkywardsLoginRequest for the presenter: from the query's
 * code and state when profiling is on, or from a token field read off the page through the bridge
 * when it is off. The handledEKRedirect flag lets only the first callback per load act, and
 * doNavigateAfterLogin records analytics and then opens home or broadcasts login_finished.
 */
package com.alviren.booking.ui.user;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.HttpAuthHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.ButterKnife;

import com.alviren.booking.AlviRenApp;
import com.alviren.booking.R;
import com.alviren.booking.analytics.appsflyer.AppsFlyerAnalytics;
import com.alviren.booking.api.helpers.URLHelper;
import com.alviren.booking.api.models.MemberProfile;
import com.alviren.booking.api.requests.SkywardsLoginRequest;
import com.alviren.booking.deviceprofiling.ProfilingManager;
import com.alviren.booking.deviceprofiling.interfaces.ProfilerCallback;
import com.alviren.booking.preferences.AlviRenPreferenceManager;
import com.alviren.booking.ui.activities.BaseToolbarActivity;
import com.alviren.booking.ui.home.view.HomeActivity;
import com.alviren.booking.ui.listeners.VectorDrawableInterface;
import com.alviren.booking.ui.listeners.WebAppInterface;
import com.alviren.booking.ui.user.forgotpassword.view.ForgotPasswordActivity;
import com.alviren.booking.ui.user.login.presenter.LoginPresenterImpl;
import com.alviren.booking.ui.user.login.presenter.interfaces.LoginPresenter;
import com.alviren.booking.ui.user.login.view.interfaces.LoginView;
import com.alviren.booking.ui.views.ErrorPopUpDialog;
import com.alviren.booking.utils.AppConfig;
import com.alviren.booking.utils.Logger;
import com.alviren.booking.utils.NotificationUtils;
import com.alviren.booking.utils.StringUtils;
import com.alviren.booking.utils.Utils;
import com.alviren.booking.utils.ViewUtils;

import java.net.URL;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The presenter is built with this activity as its LoginView, and the error popups pass this
 * activity as their ErrorPopUpDialogListener.
 */
public abstract class BaseSkywardsActivity extends BaseToolbarActivity
        implements LoginView, BaseToolbarActivity.ContentVIewInflationListener, VectorDrawableInterface, BaseToolbarActivity.ToolbarItemClickListener, ErrorPopUpDialog.ErrorPopUpDialogListener {

    /**
     * Read by shouldNavigateToHome; when the extra is absent it counts as true, so a successful
     * login opens home unless the caller passes false.
     */
    public static final String EXTRA_SHOULD_NAVIGATE_TO_HOME = "should_navigate_to_home";
    public static final String EXTRA_SHOULD_NAVIGATE_TO_PROFILE = "should_navigate_to_profile";

    //Views
    protected WebView webView;

    //Dialogs
    protected ErrorPopUpDialog errorDialog;

    //Presenter
    protected LoginPresenter loginPresenter;

    //Other Vars
    private boolean handledEKRedirect;

    /**
     * Created in initialize and null-checked wherever it is read; its isProfilingEnabled result
     * picks between the query-parameter login path and the page-token login path.
     */
    private ProfilingManager profiler;

    /**
     * Used when the caller asked not to go home: it refreshes notification parameters, then sends
     * a local login_finished broadcast that only receivers registered with LocalBroadcastManager
     * in this process get.
     */
    private void broadcastLoginFinish() {
        callNotificationParameterUpdateAPI();
        Intent intent = new Intent("login_finished");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * A thrown exception is printed and dropped, so it does not stop the navigation that follows.
     */
    private void callNotificationParameterUpdateAPI() {
        try {
            NotificationUtils.sendNotificationUpdateRequest(null, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows progress and hands the request to the presenter, leaving progress up;
     * doNavigateAfterLogin, setTokenError and showError each hide it. A null request or a thrown
     * exception hides progress at once, because back and the toolbar's left button are ignored
     * while progress shows.
     */
    private void doSkywardsLogin(SkywardsLoginRequest skywardsLoginRequest) {
        if (skywardsLoginRequest == null) {
            hideProgress();
            return;
        }
        try {
            showProgress();
            loginPresenter.doSkywardsLogin(skywardsLoginRequest);
        } catch (Exception e) {
            hideProgress();
            e.printStackTrace();
        }
    }

    /**
     * Takes the first address only; a null address list, an empty list or a null entry throws and
     * is caught, leaving an empty string.
     */
    private String getCity(MemberProfile memberProfile) {
        String city = "";
        try {
            city = memberProfile.getAddress().get(0).getCity();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return city;
    }

    /**
     * Same first-address rule as getCity, returning an empty string when the lookup throws.
     */
    private String getCountry(MemberProfile memberProfile) {
        String country = "";
        try {
            country = memberProfile.getAddress().get(0).getCountry();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return country;

    }

    /**
     * Subclass hook, passed as the first argument of the two-argument logAppsFlyerEvent.
     */
    protected abstract String getScreenName();

    /**
     * Token-path request: a null or empty token becomes "", otherwise it is trimmed, and register
     * is always true. Example: " ab12 " gives token "ab12".
     */
    private SkywardsLoginRequest getLoginRequest(String token) {
        SkywardsLoginRequest skywardsLoginRequest = new SkywardsLoginRequest();
        skywardsLoginRequest.setToken(TextUtils.isEmpty(token) ? "" : token.trim());
        skywardsLoginRequest.setRegister(true);
        return skywardsLoginRequest;
    }

    /**
     * On the profiling path the start URL is loaded only from here, so the page waits until the
     * profiler reports it has finished.
     */
    private ProfilerCallback getProfilerCallback() {
        return new ProfilerCallback() {
            @Override
            public void onFinished() {
                hideProgress();
                loadWebView(getURLToLoad());
            }
        };
    }

    /**
     * Subclass hook for the first page, read each time loadOrStartProfile or the profiler callback
     * loads the WebView.
     */
    protected abstract String getURLToLoad();

    /**
     * Returns the member card tier, or an empty string when the card is null or the lookup throws.
     */
    private String getTire(MemberProfile memberProfile) {
        String tier = "";
        try {
            tier = memberProfile.getMemberCard().getTier();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return tier;
    }

    /**
     * The injected script wraps the field value as <html>value</html>, so stripping both tags
     * gives the value: "<html>ab12</html>" becomes "ab12". If the text instead holds an <input>
     * tag named token, the value attribute is cut out of that tag. Any exception leaves token at
     * its last assigned value, or empty if none was assigned.
     */
    private String getTokenFrom(String html) {
        String token = "";
        try {
            if (html.contains("<html")) {
                token = html.replaceAll("<html>", "");
                token = token.replaceAll("</html>", "");
            }
            if (html.contains("<input")) {
                String tokenTagContent = html.substring(html.indexOf("<input"), html.length() - 1);
                String htmlContentOfToken = tokenTagContent.substring(0, tokenTagContent.indexOf(">"));
                if (htmlContentOfToken.contains("name=\"token\"")) {
                    // The +7 skips the seven characters of value=" so the substring starts at the
                    // first character of the value.
                    token = htmlContentOfToken.substring(htmlContentOfToken.indexOf("value=\"") + 7, htmlContentOfToken.length() - 1);
                    token = token.substring(0, token.indexOf("\""));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return token;
    }

    /**
     * is_guest and is_ffp are always opposite values of the same isGusetUser flag. Profile fields
     * are added only for a non-null profile, and user_id and ffp_id both carry its id.
     */
    private Bundle getUserPropertiesBundle(MemberProfile memberDetailObj) {
        Bundle userPropertiesBundle = new Bundle();

        userPropertiesBundle.putBoolean("notifications_enabled", isNotificationAllowed());
        userPropertiesBundle.putBoolean("is_guest", AlviRenApp.getInstance().isGusetUser());
        userPropertiesBundle.putBoolean("is_ffp", !AlviRenApp.getInstance().isGusetUser());

        if (memberDetailObj != null) {
            userPropertiesBundle.putString("user_id", memberDetailObj.getId());
            userPropertiesBundle.putString("ffp_id", memberDetailObj.getId());
            userPropertiesBundle.putString("residence_country", getCountry(memberDetailObj));
            userPropertiesBundle.putString("home_airport", getCity(memberDetailObj));
            userPropertiesBundle.putString("gender", memberDetailObj.getGender());
            userPropertiesBundle.putString("frequent_flyer_status", getTire(memberDetailObj));
        }
        return userPropertiesBundle;
    }

    /**
     * The work is posted with runOnUiThread because it touches progress views and the presenter; a
     * failure to post hides progress.
     */
    private WebAppInterface.WebAppInterfaceListener getWebAppInterfaceListener() {
        return new WebAppInterface.WebAppInterfaceListener() {
            @Override
            public void onHtmlLoaded(final String html) {
                try {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Only acts after handleEKRedirect has set the flag, so HTML that
                            // reaches the bridge before a callback, or after loadWebView has reset
                            // the flag, starts no login.
                            if (!isHandledEKRedirect()) {
                                return;
                            }
                            hideProgress();
                            doSkywardsLogin(getLoginRequest(getTokenFrom(html)));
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
     * Each call builds a new client with its own loadingFinished and redirect state. Example: page
     * A starts, so loadingFinished is false. A redirect to B then arrives in
     * shouldOverrideUrlLoading and sets redirect. If A finishes, progress stays up and redirect is
     * cleared. When B finishes, loadingFinished becomes true and progress hides.
     */
    private WebViewClient getWebViewClient() {
        return new WebViewClient() {
            private boolean loadingFinished = true;
            private boolean redirect = false;

            @Override
            public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {

            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                Logger.d("12312321", "12312321 START -> " + url);
                loadingFinished = false;
                super.onPageStarted(view, url, favicon);
                // With profiling on, the callback can be seen at start or at finish, whichever
                // comes first; otherwise only at finish, once the page's DOM exists.
                // handleEKRedirect ignores the later one.
                if (url.contains(AppConfig.SKYWARDS_CALLBACK) && profiler != null && profiler.isProfilingEnabled()) {
                    hideProgress();
                    handleEKRedirect(view, url);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                Logger.d("12312321", "12312321 FINISHED -> " + url);
                if (!redirect) {
                    loadingFinished = true;
                }
                super.onPageFinished(view, url);
                try {

                    if (loadingFinished && !redirect) {
                        //HIDE LOADING IT IS HTML PAGE
                        hideProgress();
                    } else {
                        //if url is re-direct then leave loading.
                        redirect = false;
                    }
                    // This check runs after the redirect bookkeeping whether or not profiling is
                    // on; if onPageStarted already handled the callback, handleEKRedirect returns
                    // at once.
                    if (url.contains(AppConfig.SKYWARDS_CALLBACK)) {
                        // hide progress and handle the callback immediately
                        hideProgress();
                        handleEKRedirect(view, url);
                    }

                } catch (Exception e) {
                    hideProgress();
                    e.printStackTrace();
                }

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String urlNewString) {

                Logger.d("12312321", "12312321 override URL LOAD -> " + urlNewString);
                // A forgot-password URL is consumed here and never reaches the redirect
                // bookkeeping, so loadingFinished and redirect keep their values.
                if (openForgotPassword(urlNewString)) {
                    return true;
                }

                if (!loadingFinished) {
                    redirect = true;
                }

                // Returning the super result lets the WebView load the URL itself; the flags only
                // decide when progress is hidden.
                loadingFinished = false;

                return super.shouldOverrideUrlLoading(view, urlNewString);
            }

            // Same logic as the String overload; newer Android versions call this overload, so
            // both carry the forgot-password and redirect handling.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

                Logger.d("12312321", "12312321 override URL LOAD NEW -> " + request.getUrl());
                if (openForgotPassword(request.getUrl().toString())) {
                    return true;
                }

                if (!loadingFinished) {
                    redirect = true;
                }

                loadingFinished = false;


                return super.shouldOverrideUrlLoading(view, request);
            }
        };
    }

    /**
     * Setting the flag before the work makes repeat callbacks no-ops, and on an exception it is
     * cleared again so a later callback can retry.
     */
    private void handleEKRedirect(WebView view, String url) {
        //If already handled then return.
        if (isHandledEKRedirect()) {
            return;
        }

        try {
            //If url contains the callback url then start showing progress & login.
            if (url.contains(AppConfig.SKYWARDS_CALLBACK)) {
                setHandledEKRedirect(true);
                // Profiling path: code and state are read straight from the callback URL, so the
                // page is stopped rather than read.
                if (profiler != null && profiler.isProfilingEnabled()) {
                    showProgress();

                    //No further html loading is allowed
                    view.stopLoading();
                    loginWithURLParams(url);
                } else {
                    showProgress();
                    hideView(webView);
                    // The WebView is hidden, and a javascript: URL reads the first input whose
                    // name ends in token and sends its value, wrapped in html tags, to the HTMLOUT
                    // bridge registered in setWebViewSettings. The login then continues in
                    // onHtmlLoaded.
                    view.loadUrl("javascript:window.HTMLOUT.showHTML('<html>'+document.querySelectorAll('input[name$=\"token\"]')[0].value+'</html>');");
                    //No further html loading is allowed
                    view.stopLoading();
                }
            }
        } catch (Exception e) {
            setHandledEKRedirect(false);
            hideProgress();
            e.printStackTrace();
        }
    }

    /**
     * The page's forgot-password link opens the app's forgot-password screen instead of a page.
     */
    private boolean openForgotPassword(String url) {
        // The emptiness check matters because startsWith with an empty prefix is true for every
        // URL.
        if (TextUtils.isEmpty(AppConfig.SKYWARDS_FORGOT_PASSWORD) || !url.startsWith(AppConfig.SKYWARDS_FORGOT_PASSWORD)) {
            return false;
        }
        startActivity(new Intent(this, ForgotPasswordActivity.class));
        return true;
    }

    /**
     * Shows the WebView, clears the redirect flag and creates the presenter and profiler; later
     * reads of loginPresenter and profiler depend on this having run in onCreate.
     */
    private void initialize() {
        showView(webView);
        setHandledEKRedirect(false);
        loginPresenter = new LoginPresenterImpl(this);
        profiler = new ProfilingManager(this);
    }

    private boolean isNotificationAllowed() {
        boolean isNotificationAllowed = false;
        try {
            isNotificationAllowed = AlviRenPreferenceManager.getInstance().getIsNotificationAllowed();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isNotificationAllowed;
    }

    /**
     * progressBarRL is inherited from BaseToolbarActivity; its visibility is the busy signal that
     * blocks back and the toolbar's left button.
     */
    private boolean isProgressVisible() {
        return progressBarRL.getVisibility() == View.VISIBLE;
    }

    /**
     * Clears handledEKRedirect before every load so the new page's callback can be handled again.
     * A null webView makes this a no-op, and a failed load hides progress.
     */
    private void loadWebView(String url) {
        try {
            if (webView == null) {
                return;
            }
            setHandledEKRedirect(false);
            Logger.d("12312321", "12312321 WebView LOAD URL -> " + url);
            webView.loadUrl(url);
        } catch (Exception e) {
            hideProgress();
        }
    }

    /**
     * Posts to a Handler on the calling thread's Looper, and the posted task starts a background
     * thread, so the caller returns before anything is logged. The no-argument Handler needs a
     * Looper on the calling thread, and only the tier is sent.
     */
    private void logAppsFlyerEvent(final MemberProfile profile) {
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                new Thread() {
                    @Override
                    public void run() {
                        try {
                            if (profile != null) {
                                Map<String, Object> eventValues = new HashMap<>();
                                eventValues.put("frequent_flyer_status", getTire(profile));
                                logAppsFlyerEvent(getScreenName(), eventValues);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }.start();
            }
        });
    }

    /**
     * Same Handler-then-thread hand-off as logAppsFlyerEvent; the bundle is built on the
     * background thread and logged as User_Properties.
     */
    private void logUserProperties(final MemberProfile memberDetailObj) {
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                new Thread() {
                    @Override
                    public void run() {
                        try {
                            final Bundle bundle = getUserPropertiesBundle(memberDetailObj);
                            logEvent("User_Properties", bundle);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }.start();
            }
        });
    }

    /**
     * A null URL, a blank query or an empty parameter map hides progress and stops, and a missing
     * code or state becomes an empty string. Example: if the map holds code ab12 and state s1, the
     * request gets code ab12, state s1 and register true.
     */
    private void loginWithURLParams(String url) {
        try {
            URL extractedURL = URLHelper.getURLOf(url);
            if (extractedURL != null && !StringUtils.isNullOrEmptyWhileTrim(extractedURL.getQuery())) {
                Map<String, String> parameters = ViewUtils.getQueryMapWithLoweCaseKey(extractedURL.getQuery());
                if (!parameters.isEmpty()) {
                    String code = parameters.get("code".toLowerCase(Locale.US));
                    String state = parameters.get("state".toLowerCase(Locale.US));
                    doSkywardsLogin(getLoginRequest((code == null) ? "" : code.trim(), (state == null) ? "" : state.trim()));
                } else {
                    hideProgress();
                }
            } else {
                hideProgress();
            }
        } catch (Exception e) {
            hideProgress();
            Logger.d("" + e.getMessage());
        }
    }

    /**
     * CLEAR_TOP removes any activities above an existing HomeActivity in the task before it is
     * shown, and finish closes this screen as well.
     */
    private void navigateToHome() {
        callNotificationParameterUpdateAPI();
        Intent intent = new Intent(this, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * Thrown exceptions are ignored, so setting the analytics user id cannot stop the navigation
     * in doNavigateAfterLogin.
     */
    private void setUserIdForAnalytics(MemberProfile memberDetailObj) {
        if (memberDetailObj == null || getAnalytics() == null) {
            return;
        }
        try {
            getAnalytics().setUserId(memberDetailObj.getId());
        } catch (Exception e) {
        }
    }

    /**
     * Same as setUserIdForAnalytics, but sets the AppsFlyer customer user id.
     */
    private void setUserIdForAppsFlyer(MemberProfile memberDetailObj) {
        if (memberDetailObj == null || AppsFlyerAnalytics.getAnalyticsInstance() == null) {
            return;
        }
        try {
            AppsFlyerAnalytics.getAnalyticsInstance().setCustomerUserId(memberDetailObj.getId());
        } catch (Exception e) {
        }
    }

    /**
     * JavaScript must stay enabled and the bridge name must stay HTMLOUT, because
     * handleEKRedirect's injected script calls window.HTMLOUT.showHTML. The client from
     * getWebViewClient drives progress and detects the callback.
     */
    private void setWebViewSettings(WebView webView) {
        if (webView == null) {
            return;
        }
        try {
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setDomStorageEnabled(true);
            webView.getSettings().setLoadWithOverviewMode(true);
            webView.getSettings().setUseWideViewPort(true);
            webView.getSettings().setBuiltInZoomControls(true);
            webView.getSettings().setDisplayZoomControls(false);
            webView.setVerticalScrollBarEnabled(true);
            webView.setHorizontalScrollBarEnabled(true);
            webView.setNestedScrollingEnabled(true);
            webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
            webView.getSettings().setSupportZoom(true);
            webView.getSettings().setDefaultTextEncodingName("utf-8");
            webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            webView.addJavascriptInterface(new WebAppInterface(getWebAppInterfaceListener()), "HTMLOUT");
            webView.setWebViewClient(getWebViewClient());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A missing extra counts as true.
     */
    private boolean shouldNavigateToHome() {
        return getIntent().getBooleanExtra(EXTRA_SHOULD_NAVIGATE_TO_HOME, true);
    }

    /**
     * With profiling on, progress shows and the page load waits for the profiler callback;
     * otherwise the start URL loads right away.
     */
    protected void loadOrStartProfile() {
        if (profiler != null && profiler.isProfilingEnabled()) {
            showProgress();
            profiler.startProfile(getProfilerCallback());
        } else {
            loadWebView(getURLToLoad());
        }
    }

    protected void hideView(View view) {
        if (view != null) view.setVisibility(View.GONE);
    }

    protected void showView(View view) {
        if (view != null) view.setVisibility(View.VISIBLE);
    }

    /**
     * Any earlier dialog is dismissed first, so errorDialog always refers to the one now showing,
     * and nothing is shown once the activity is finishing. The button text is set after show.
     */
    protected void showErrorPopUp(String title, ErrorPopUpDialog.ErrorPopUpDialogListener listener) {
        try {
            dismissErrorDialog();
            if (isFinishing()) return;
            errorDialog = new ErrorPopUpDialog(BaseSkywardsActivity.this, listener, title);
            errorDialog.show();
            errorDialog.setActionButtonText(getResourceValueOf("Alert_ok"));
        } catch (Exception e) {
        }
    }

    protected void dismissErrorDialog() {
        try {
            if (errorDialog != null && errorDialog.isShowing())
                errorDialog.dismiss();
        } catch (Exception e) {
        }
    }

    /**
     * The analytics steps run only when the app holds a profile response with a member profile,
     * while the navigation runs either way. Both routes refresh notification parameters, through
     * navigateToHome or broadcastLoginFinish.
     */
    @Override
    public void doNavigateAfterLogin() {
        try {
            if (AlviRenApp.getProfileDetailsResponse() != null) {
                MemberProfile memberProfile = AlviRenApp.getProfileDetailsResponse().getMemberProfile();
                if (memberProfile != null) {
                    setUserIdForAnalytics(memberProfile);
                    setUserIdForAppsFlyer(memberProfile);
                    logUserProperties(memberProfile);
                    logAppsFlyerEvent(memberProfile);
                }
            }
            hideProgress();
            if (shouldNavigateToHome()) {
                navigateToHome();
            } else {
                broadcastLoginFinish();
                finish();
            }
        } catch (Exception e) {
            hideProgress();
            e.printStackTrace();
        }
    }

    @Override
    public void findViews(ViewGroup viewGroup) {
        webView = (WebView) viewGroup.findViewById(R.id.webView);
    }

    @Override
    public String getApplicationPackageName() {
        return Utils.getAppPackageName(this);
    }

    @Override
    public int getApplicationVersionCode() {
        return Utils.getAppVersionCode(this);
    }

    protected String getResourceValueOf(String key) {
        return ViewUtils.getResourceValue(key);
    }

    public boolean isHandledEKRedirect() {
        return handledEKRedirect;
    }

    /**
     * Back is ignored while progress shows, so the user stays on this screen until the login step
     * hides progress.
     */
    @Override
    public void onBackPressed() {
        if (isFinishing() || isProgressVisible()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * initialize and setWebViewSettings come after setContentView and ButterKnife binding because
     * they work on webView and skip it when it is null.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewInflationListener(this);
        setToolbarItemClickListener(this);
        setContentView(R.layout.activity_skywards);
        ButterKnife.bind(this);
        setVectorDrawables();
        initialize();
        setWebViewSettings(webView);
        showLogoWithBackButton();
    }

    /**
     * Lets the presenter release its work, then closes any open error dialog so it does not
     * outlive the activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (loginPresenter != null) {
            loginPresenter.onDestroy();
        }
        dismissErrorDialog();
    }

    /**
     * Same busy guard as onBackPressed.
     */
    @Override
    public void onToolbarLeftButtonClicked() {
        if (isProgressVisible()) return;
        finish();
    }

    @Override
    public void onToolbarRightButtonCLicked() {

    }

    public void setHandledEKRedirect(boolean handledEKRedirect) {
        this.handledEKRedirect = handledEKRedirect;
    }

    /**
     * The message text comes from the Alert_password_error key through getResourceValueOf.
     */
    @Override
    public void setTokenError() {
        hideProgress();
        showErrorPopUp(getResourceValueOf("Alert_password_error"), BaseSkywardsActivity.this);
    }

    @Override
    public void setVectorDrawables() {

    }

    /**
     * Hides progress first so the popup is not shown over a locked screen.
     */
    @Override
    public void showError(String errorMessage) {
        hideProgress();
        showErrorPopUp(errorMessage, BaseSkywardsActivity.this);
    }

    /**
     * Code-and-state request for the query-parameter path, with the same null-or-empty-to-"" and
     * trim rule as the token overload.
     */
    private SkywardsLoginRequest getLoginRequest(String code, String state) {
        SkywardsLoginRequest skywardsLoginRequest = new SkywardsLoginRequest();
        skywardsLoginRequest.setCode(TextUtils.isEmpty(code) ? "" : code.trim());
        skywardsLoginRequest.setState(TextUtils.isEmpty(state) ? "" : state.trim());
        skywardsLoginRequest.setRegister(true);
        return skywardsLoginRequest;
    }

}
