/*
 * Shows a web page supplied by the caller in a WebView inside the drawer screen, with a loader
 * overlay, and answers the page's geolocation prompts. onCreate inflates the layout, sets the
 * toolbar from the title extra, configures the WebView and loads the URL extra if it is non-empty.
 * When the page asks for location, getUserLocation grants it at once if fine-location permission
 * is held. Otherwise it stores the origin and callback in geoOrigin and geoCallback and requests
 * the permission. onRequestPermissionsResult then either resumes the stored prompt or shows an
 * error dialog and clears it.
 */
package com.alviren.booking.ui.activities;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.OnClick;

import com.alviren.booking.R;
import com.alviren.booking.ui.views.ErrorPopUpDialog;
import com.alviren.booking.utils.Logger;
import com.alviren.booking.utils.StringUtils;

public class InAppWebViewActivity extends BaseNavDrawerActivity implements BaseToolbarActivity.ToolbarItemClickListener, BaseNavDrawerActivity.ContentVIewInflationListener, ErrorPopUpDialog.ErrorPopUpDialogListener {
    /**
     * Matched in onRequestPermissionsResult to tell this location request apart from other
     * permission results reaching the activity.
     */
    private static final int PERMISSIONS_REQUEST_CODE_FINE_LOCATION = 454512;
    public static final String KEY_WEB_URL = "key_web_url";
    public static final String KEY_SCREEN_TITLE = "key_screen_title";
    private ErrorPopUpDialog errorDialog;
    private ImageView logoImage;
    private TextView toolBarTitle, notificationCount;
    private AppCompatImageButton upButton;
    private WebView webView;
    private ConstraintLayout loader;
    /**
     * The pending geolocation prompt, together with geoOrigin, held while a permission request is
     * in flight. It is set only when permission is missing, read back in
     * checkPermissionAndProcess, and cleared on denial or at the start of each new prompt.
     */
    private GeolocationPermissions.Callback geoCallback;
    private String geoOrigin;

    @Override
    public void findViews(DrawerLayout baseView) {
        toolBarTitle = baseView.findViewById(R.id.toolbar_title);
        notificationCount = baseView.findViewById(R.id.notification_count);
        logoImage = baseView.findViewById(R.id.logo);
        upButton = baseView.findViewById(R.id.upBtn);
        webView = baseView.findViewById(R.id.web_view);
        loader = baseView.findViewById(R.id.loader);
        toolBarTitle.setText(getTitleFromExtras());

    }

    private String getTitleFromExtras() {

        // Returns an empty title when no extra is present, and setNavBarItems then shows the logo
        // instead of the title text.
        return (null != getIntent() && getIntent().hasExtra(KEY_SCREEN_TITLE))
                ? getIntent().getStringExtra(KEY_SCREEN_TITLE)
                : "";

    }

    private String getURLToLoad() {

        // Returns null when the extra is missing; loadWebViewWith then skips loading and never
        // shows the loader.
        return (null != getIntent() && getIntent().hasExtra(KEY_WEB_URL))
                ? getIntent().getStringExtra(KEY_WEB_URL)
                : null;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewInflationListener(this);
        setContentView(R.layout.activity_in_app_web_view);
        setNavBarItems();
        setWebViewSettings(webView);
        loadWebViewWith(getURLToLoad());
    }

    private void getUserLocation(final String origin, final GeolocationPermissions.Callback callback) {
        try {
            // Any earlier pending prompt is dropped before handling this one, so a stale origin
            // and callback cannot be answered later.
            setGeoOrigin(null);
            setGeoCallback(null);
            if (isPermissionGrantedFor(Manifest.permission.ACCESS_FINE_LOCATION)) {
                // permission is available to fetch location.
                invokeLocationFetchOn(origin, callback);
            } else {
                setGeoOrigin(origin);
                setGeoCallback(callback);
                // The origin and callback are stored before requesting because the answer arrives
                // later in onRequestPermissionsResult, which reads them back from these fields.
                requestPermission(Manifest.permission.ACCESS_FINE_LOCATION, PERMISSIONS_REQUEST_CODE_FINE_LOCATION);
            }
        } catch (Exception e) {
            Logger.e("getUserLocation " + e.getMessage());
        }
    }

    private void setGeoCallback(GeolocationPermissions.Callback callback) {
        geoCallback = callback;
    }

    private void setGeoOrigin(String origin) {
        geoOrigin = origin;
    }

    private void invokeLocationFetchOn(String geoOrigin, GeolocationPermissions.Callback callback) {
        if (null == callback)
            return;
        try {
            // Grants location to this origin with retain set to false, so the WebView asks again
            // on the next prompt instead of remembering the grant.
            callback.invoke(geoOrigin, true, false);
        } catch (Exception e) {
            Logger.e("invokeLocationFetchOn " + e.getMessage());
        }
    }

    private void requestPermission(final String permission, final int requestCode) {
        // Does nothing if the permission is already granted. When a rationale should be shown, a
        // dialog explains it and the request is made only from the positive button. The negative
        // button shows a toast and sends no request, so no result callback follows and the stored
        // prompt stays unanswered until the next prompt clears it.
        final Activity activity = getActivity();
        if (ContextCompat.checkSelfPermission(getContext(), permission) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(),
                    permission)) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setCancelable(true);
                builder.setTitle(getResourceValueOf("information"));
                builder.setMessage(getResourceValueOf("permission_rationale_location"));
                builder.setPositiveButton(getResourceValueOf("ALLOW_NOTIFICATION"), new DialogInterface.OnClickListener() {
                    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
                    public void onClick(DialogInterface dialog, int which) {
                        ActivityCompat.requestPermissions(activity,
                                new String[]{permission},
                                requestCode);
                    }
                });
                builder.setNegativeButton(getResourceValueOf("deny"), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        showToast(getResourceValueOf("permission_rationale_neglect_text_location"));
                    }
                });
                builder.create().show();

            } else {
                // No explanation needed; request the permission
                ActivityCompat.requestPermissions(getActivity(),
                        new String[]{permission},
                        requestCode);
            }
        }
    }

    private void showToast(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_LONG).show();
    }

    private boolean isPermissionGrantedFor(String permission) {
        final Context context = getContext();
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private Activity getActivity() {
        return this;
    }

    private Context getContext() {
        return getActivity();
    }

    private void loadWebViewWith(String url) {
        try {
            // Null or empty URLs are ignored. The loader is shown only when a load actually
            // begins, and the client's finish or error callbacks hide it again.
            if (!TextUtils.isEmpty(url)) {
                showLoader();
                webView.loadUrl(url);
            }
        } catch (Exception e) {
            // If loadUrl throws, the load never started, so the loader is hidden here.
            hideLoader();
        }
    }

    private WebViewClient getWebViewClient() {
        return new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                hideLoader();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                hideLoader();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                hideLoader();
            }
        };
    }

    /**
     * With permission now granted, this re-enters getUserLocation with the stored pair, which
     * clears the fields and invokes the callback; invokeLocationFetchOn skips a null callback.
     */
    private void checkPermissionAndProcess(String permission) {
        if (isPermissionGrantedFor(permission)) {
            getUserLocation(getGeoOrigin(), getGeoCallback());
        } else {
            setGeoOrigin(null);
            setGeoCallback(null);
            showErrorDialogWithMsg(getResourceValueOf("cannot_fetch_location_permission_not_granted"));
        }
    }

    private void showErrorDialogWithMsg(String errorMsg) {
        // Any dialog already on screen is dismissed first so only one error dialog exists at a
        // time, and none is created while the activity is finishing.
        dismissErrorDialog();
        try {
            if (!isFinishing()) {
                errorDialog = new ErrorPopUpDialog(this, this, errorMsg);
                errorDialog.setOnDismissListener(onDismissListener);
                errorDialog.setOnCancelListener(onCancelListener);
                errorDialog.show();
                errorDialog.setTitleText(getResourceValueOf("Alert_warning"));
                errorDialog.setActionButtonText(getResourceValueOf("Alert_ok"));
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onErrorOkButtonClicked() {
        dismissErrorDialog();

    }

    private void dismissErrorDialog() {
        try {
            if (null != errorDialog
                    && errorDialog.isShowing()) {
                errorDialog.dismiss();
            }
        } catch (Exception e) {
            // no action
        }
    }

    /**
     * The dismiss and cancel listeners both call dismissErrorDialog, which acts only while the
     * dialog is still showing, so the callback from the dialog's own dismissal does nothing
     * further.
     */
    DialogInterface.OnDismissListener onDismissListener = new DialogInterface.OnDismissListener() {
        @Override
        public void onDismiss(DialogInterface dialog) {
            dismissErrorDialog();
        }
    };

    DialogInterface.OnCancelListener onCancelListener = new DialogInterface.OnCancelListener() {
        @Override
        public void onCancel(DialogInterface dialog) {
            dismissErrorDialog();
        }
    };

    private void setWebViewSettings(WebView webView) {
        if (webView != null) {
            try {
                webView.getSettings().setJavaScriptEnabled(true);
                webView.getSettings().setDatabaseEnabled(true);
                webView.getSettings().setDomStorageEnabled(true);
                // Geolocation data is kept under the app's private files directory.
                webView.getSettings().setGeolocationDatabasePath(getFilesDir().getPath());
                webView.setWebViewClient(getWebViewClient());
                // Sends each page geolocation prompt into getUserLocation; onJsAlert keeps the
                // default alert behaviour.
                webView.setWebChromeClient(new WebChromeClient() {
                    @Override
                    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                        getUserLocation(origin, callback);
                    }


                    @Override
                    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                        return super.onJsAlert(view, url, message, result);
                    }
                });
            } catch (Exception ignored) {
            }
        }
    }

    private void showLoader() {
        // The null check covers a layout without a loader view, and the visibility is changed only
        // when it differs from the target state.
        if (null != loader
                && View.VISIBLE != loader.getVisibility()) {
            loader.setVisibility(View.VISIBLE);
        }
    }

    private void hideLoader() {
        if (null != loader
                && View.GONE != loader.getVisibility()) {
            loader.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.upBtn)
    public void backButtonClicked(View caller) {
        finish();
    }

    @Override
    public void onToolbarRightButtonCLicked() {

    }

    @Override
    public void onToolbarLeftButtonClicked() {
        finish();
    }

    private void setNavBarItems() {
        notificationCount.setVisibility(View.GONE);
        // An empty title shows the logo in place of the title text, and a non-empty title does the
        // reverse.
        logoImage.setVisibility(StringUtils.isNullOrEmpty(getTitleFromExtras()) ? View.VISIBLE : View.GONE);
        toolBarTitle.setVisibility(StringUtils.isNullOrEmpty(getTitleFromExtras()) ? View.GONE : View.VISIBLE);
        upButton.setVisibility(View.VISIBLE);

    }

    private GeolocationPermissions.Callback getGeoCallback() {
        return geoCallback;
    }

    private String getGeoOrigin() {
        return geoOrigin;
    }

    @Override
    public void onRequestPermissionsResult(
            final int requestCode,
            @NonNull final String permissions[],
            @NonNull final int[] results) {
        super.onRequestPermissionsResult(requestCode, permissions, results);
        // Only the first entry is checked because requestPermission always asks for exactly one
        // permission; an empty array, as from an interrupted request, is ignored.
        if (requestCode == PERMISSIONS_REQUEST_CODE_FINE_LOCATION && permissions.length > 0) {
            checkPermissionAndProcess(permissions[0]);
        }
    }
}
