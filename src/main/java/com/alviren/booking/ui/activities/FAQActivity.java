/*
 * Shows a help web page inside the navigation-drawer screen, with a toolbar that holds a title and
 * an up button. onCreate registers the activity as the content-inflation listener, inflates the
 * layout, sets toolbar visibility and then loads the page. The address comes from the intent extra
 * under WEB_URL and is loaded into a JavaScript-enabled WebView. The up button and the toolbar's
 * left button both close the screen, and the right button does nothing.
 */
package com.alviren.booking.ui.activities;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.OnClick;

import com.alviren.booking.R;
import com.alviren.booking.utils.ViewUtils;

public class FAQActivity extends BaseNavDrawerActivity implements BaseToolbarActivity.ToolbarItemClickListener, BaseNavDrawerActivity.ContentVIewInflationListener {

    /**
     * Intent extra key for the page address; initialize passes whatever string this extra holds
     * straight to loadUrl.
     */
    public static final String WEB_URL = "FAQ_URL";

    private TextView toolBarTitle, notificationCount;
    private ImageView logoImage;
    private AppCompatImageButton upButton;
    private WebView webView;

    private void initialize() {
        String url = getIntent().getStringExtra(WEB_URL);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            // Loading the link here and returning true keeps every followed link inside this
            // WebView instead of handing it to another app.
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                webView.loadUrl(url);
                return true;
            }
        });
        webView.loadUrl(url);
    }

    private void setNavBarItems() {
        // Hides the notification badge and the logo so the title text and the up button are the
        // only toolbar items shown.
        notificationCount.setVisibility(View.GONE);
        logoImage.setVisibility(View.GONE);
        toolBarTitle.setVisibility(View.VISIBLE);
        upButton.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.upBtn)
    public void backButtonClicked(View caller) {
        finish();
    }

    @Override
    public void findViews(DrawerLayout baseView) {
        toolBarTitle = baseView.findViewById(R.id.toolbar_title);
        logoImage = baseView.findViewById(R.id.logo);
        upButton = baseView.findViewById(R.id.upBtn);
        webView = baseView.findViewById(R.id.web_view);
        notificationCount = baseView.findViewById(R.id.notification_count);
        // The title is looked up from resources under the key "Menu_FAQ" and set as soon as its
        // view is found.
        toolBarTitle.setText(ViewUtils.getResourceValue("Menu_FAQ"));
    }

    @Override
    public void onToolbarRightButtonCLicked() {

    }

    @Override
    public void onToolbarLeftButtonClicked() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentViewInflationListener(this) comes before setContentView, and setNavBarItems and initialize
        // come after it, because both use the fields findViews fills.
        setContentViewInflationListener(this);
        setContentView(R.layout.activity_faq);
        setNavBarItems();
        initialize();
    }
}
