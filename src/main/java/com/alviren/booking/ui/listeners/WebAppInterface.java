package com.alviren.booking.ui.listeners;

import android.webkit.JavascriptInterface;

/**
 * Added to a web view as a JavaScript interface: the page's script hands the loaded HTML to
 * showHTML (window.HTMLOUT.showHTML), and the listener receives it.
 */
public class WebAppInterface {

    private final WebAppInterfaceListener listener;

    public WebAppInterface(WebAppInterfaceListener listener) {
        this.listener = listener;
    }

    @JavascriptInterface
    public void showHTML(String html) {
        if (listener != null) {
            listener.onHtmlLoaded(html);
        }
    }

    public interface WebAppInterfaceListener {
        void onHtmlLoaded(String html);
    }
}
