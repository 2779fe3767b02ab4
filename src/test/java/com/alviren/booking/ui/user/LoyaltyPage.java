package com.alviren.booking.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.alviren.booking.ui.listeners.WebAppInterface;

import org.robolectric.shadows.ShadowWebView;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The loyalty web page as a person uses it in the screen's WebView: its form posted as a browser
 * posts it, and the callback page seen by the activity's WebViewClient.
 */
public final class LoyaltyPage {
    private LoyaltyPage() {
    }

    /**
     * The WebView's side of the callback: its client sees the page start and finish; the script
     * that the activity then runs hands the page's token field to the HTMLOUT interface.
     */
    public static void receiveCallback(WebView webView, String callback) throws Exception {
        ShadowWebView page = shadowOf(webView);
        page.getWebViewClient().onPageStarted(webView, callback, null);
        page.getWebViewClient().onPageFinished(webView, callback);
        assertTrue(page.getLastLoadedUrl(), page.getLastLoadedUrl().startsWith("javascript:window.HTMLOUT.showHTML"));
        Matcher token = Pattern.compile("name=\"token\" value=\"([^\"]*)\"").matcher(read(callback));
        String value = token.find() ? token.group(1) : "";
        ((WebAppInterface) page.getJavascriptInterface("HTMLOUT")).showHTML("<html>" + value + "</html>");
    }

    /** Posts the page's form (its state field and the given name/value pairs); the address it redirects to. */
    public static String submitForm(String pageUrl, String... fields) throws Exception {
        Matcher state = Pattern.compile("name=\"state\" value=\"([^\"]*)\"").matcher(read(pageUrl));
        assertTrue(state.find());
        StringBuilder form = new StringBuilder("state=" + enc(state.group(1)));
        for (int i = 0; i + 1 < fields.length; i += 2) {
            form.append('&').append(enc(fields[i])).append('=').append(enc(fields[i + 1]));
        }
        HttpURLConnection post = (HttpURLConnection) new URL(pageUrl).openConnection();
        post.setInstanceFollowRedirects(false);
        post.setDoOutput(true);
        post.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = post.getOutputStream()) {
            out.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(302, post.getResponseCode());
        return post.getHeaderField("Location");
    }

    /** The address of the page's link with the given text, as the WebView resolves it. */
    public static String link(String pageUrl, String text) throws Exception {
        Matcher link = Pattern.compile("<a href=\"([^\"]*)\">" + Pattern.quote(text) + "</a>").matcher(read(pageUrl));
        assertTrue(text, link.find());
        return new URL(new URL(pageUrl), link.group(1)).toString();
    }

    /** A tap on a link of the page: the WebView asks its client whether the app takes the address. */
    public static boolean tapLink(WebView webView, String url) {
        return shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, url);
    }

    static String read(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static String enc(String text) {
        return URLEncoder.encode(text, StandardCharsets.UTF_8);
    }
}
