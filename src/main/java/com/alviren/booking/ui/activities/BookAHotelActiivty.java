/*
 * Loads the page named by the bookAHotelUrl extra into this screen's web view.
 */
package com.alviren.booking.ui.activities;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alviren.booking.R;
import com.alviren.booking.utils.StringUtils;

/**
 * Shows the hotel booking partner's page (the "bookAHotelUrl" extra) in a web view.
 */
public class BookAHotelActiivty extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_ahotel_actiivty);
        WebView webView = findViewById(R.id.bookAHotelWebView);
        // JavaScript and DOM storage are switched on so that script-driven pages can run.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient keeps link navigation inside the web view instead of handing it to
        // a browser.
        webView.setWebViewClient(new WebViewClient());
        String url = getIntent() == null ? null : getIntent().getStringExtra("bookAHotelUrl");
        // With no intent or an empty URL, nothing is loaded.
        if (!StringUtils.isNullOrEmpty(url)) {
            webView.loadUrl(url);
        }
    }
}
