package com.alviren.booking.ui.home;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.alviren.booking.R;
import com.alviren.booking.StartRun;
import com.alviren.booking.ui.activities.BaseNavDrawerActivity;
import com.alviren.booking.ui.listeners.WebAppInterface;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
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
 * What the shell's tests do beyond the start's run (StartRun): open the side menu, tap one of its
 * rows or buttons and take the screen that the closing menu starts; log a member in.
 */
public final class ShellRun {

    private ShellRun() {
    }

    /** Opens the side menu of the screen and lets it slide in. */
    public static void openMenu(BaseNavDrawerActivity screen) {
        screen.openDrawer();
        StartRun.runFrames(screen);
    }

    /**
     * Opens the side menu, taps its row of this title and lets the menu close; the Intent that
     * the screen then starts (not opened), or null.
     */
    public static Intent tapMenuItem(BaseNavDrawerActivity screen, String title) {
        openMenu(screen);
        View row = StartRun.findText(screen.findViewById(R.id.rvMenu), title);
        if (row == null) {
            throw new IllegalStateException("no menu row " + title + " in " + StartRun.visibleTexts(screen));
        }
        row.performClick();
        StartRun.runFrames(screen);
        return nextStarted(screen);
    }

    /**
     * Opens the screen of a started Intent (dropping what else was started before) and follows it
     * until it waits for a person.
     */
    @SuppressWarnings("unchecked")
    public static Activity open(Intent intent) throws InterruptedException {
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return StartRun.follow(Robolectric.buildActivity(type, intent).setup().get());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The Intent of the screen started last (by the activity or the application), or null. */
    public static Intent nextStarted(Activity screen) {
        Intent next = shadowOf(screen).getNextStartedActivity();
        return next != null ? next : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Logs the member in as the side menu's login button leads a person: the loyalty page of the
     * stand-in, its form sent, the callback page seen by the login screen's WebView.
     */
    public static void logIn(BaseNavDrawerActivity screen, String login, String password) throws Exception {
        openMenu(screen);
        screen.findViewById(R.id.btn_login).performClick();
        StartRun.runFrames(screen);
        Activity loginScreen = open(nextStarted(screen));
        WebView webView = loginScreen.findViewById(R.id.webView);
        ShadowWebView page = shadowOf(webView);
        Matcher state = Pattern.compile("name=\"state\" value=\"([^\"]*)\"").matcher(read(page.getLastLoadedUrl()));
        state.find();
        HttpURLConnection post = (HttpURLConnection) new URL(page.getLastLoadedUrl()).openConnection();
        post.setInstanceFollowRedirects(false);
        post.setDoOutput(true);
        try (OutputStream out = post.getOutputStream()) {
            out.write(("state=" + enc(state.group(1)) + "&login=" + enc(login) + "&password=" + enc(password)).getBytes(StandardCharsets.UTF_8));
        }
        String callback = post.getHeaderField("Location");
        page.getWebViewClient().onPageStarted(webView, callback, null);
        page.getWebViewClient().onPageFinished(webView, callback);
        Matcher token = Pattern.compile("name=\"token\" value=\"([^\"]*)\"").matcher(read(callback));
        ((WebAppInterface) page.getJavascriptInterface("HTMLOUT")).showHTML("<html>" + (token.find() ? token.group(1) : "") + "</html>");
        StartRun.follow(loginScreen);
    }

    private static String read(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static String enc(String text) {
        return URLEncoder.encode(text, StandardCharsets.UTF_8);
    }
}
