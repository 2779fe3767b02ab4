/*
 * Checks the web-backed screens reached from Home. Each test reads the address that Robolectric's
 * WebView shadow last loaded, then fetches that address over HTTP to check the page text. The FAQ
 * and terms screens are reached by tapping menu rows through ShellRun. The third test builds the
 * web screen directly from an Intent that carries only the address. It then drives the
 * WebChromeClient's location prompt through a refused and then a granted permission.
 */
package com.alviren.booking.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.WebView;

import com.alviren.booking.R;
import com.alviren.booking.StandInRule;
import com.alviren.booking.StartRun;
import com.alviren.booking.ui.activities.FAQActivity;
import com.alviren.booking.ui.activities.InAppWebViewActivity;
import com.alviren.booking.ui.home.view.HomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * The FAQ page and the in-app web page, opened from the side menu: each loads the address that
 * its caller gives (the getURL answer's faq page, the menu item's link), a page of the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPagesJobTest {

    /**
     * backend.baseUrl() gives the base of every expected address, so the tests do not depend on
     * the port the backend listens on.
     */
    @Rule
    public final StandInRule backend = new StandInRule();

    @Test
    public void helpOpensTheFaqPageOfTheVersionAnswer() throws Exception {
        HomeActivity home = launchHome();

        Activity faq = ShellRun.open(ShellRun.tapMenuItem(home, "Help"));

        assertEquals(FAQActivity.class, faq.getClass());
        String url = shadowOf((WebView) faq.findViewById(R.id.web_view)).getLastLoadedUrl();
        assertEquals(backend.baseUrl() + "/help/faq", url);
        // read fetches the page twice: once for the failure message and once for the check.
        assertTrue(read(url), read(url).contains("How much baggage can I take?"));
        assertTrue(StartRun.visibleTexts(faq).contains("Help"));
    }

    @Test
    public void menuLinkOpensItsPageInTheAppUnderItsTitle() throws Exception {
        HomeActivity home = launchHome();

        InAppWebViewActivity page = (InAppWebViewActivity) ShellRun.open(ShellRun.tapMenuItem(home, "Terms and conditions"));

        WebView webView = page.findViewById(R.id.web_view);
        String url = shadowOf(webView).getLastLoadedUrl();
        assertEquals(backend.baseUrl() + "/help/terms", url);
        assertTrue(read(url), read(url).contains("Fare conditions"));
        assertTrue(StartRun.visibleTexts(page).contains("Terms and conditions"));
        // With a title given, the logo is hidden. The next test covers the opposite case.
        assertEquals(View.GONE, page.findViewById(R.id.logo).getVisibility());
        // The loader shows until the page has loaded.
        assertEquals(View.VISIBLE, page.findViewById(R.id.loader).getVisibility());
        // The test calls onPageFinished on the shown client itself. The loader is checked before
        // and after that call.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, url);
        assertEquals(View.GONE, page.findViewById(R.id.loader).getVisibility());
    }

    @Test
    public void pageWithoutTitleShowsTheLogoAndAPageAskingForLocationNeedsThePermission() throws Exception {
        // As the notification inbox opens a message's page: the address only.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InAppWebViewActivity.class);
        // Only KEY_WEB_URL is set, with no title, which is the case that shows the logo and hides
        // the toolbar title.
        intent.putExtra(InAppWebViewActivity.KEY_WEB_URL, backend.baseUrl() + "/help/faq");
        // setup drives the activity through create, start and resume before the views are checked.
        InAppWebViewActivity page = Robolectric.buildActivity(InAppWebViewActivity.class, intent).setup().get();
        assertEquals(View.VISIBLE, page.findViewById(R.id.logo).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.toolbar_title).getVisibility());

        // The page asks for the location: the app asks for the permission; refused, the page gets
        // no answer and the screen says why.
        ShadowWebView web = shadowOf((WebView) page.findViewById(R.id.web_view));
        // A one-element array lets the lambda record a call while the local variable itself stays
        // effectively final.
        boolean[] answered = {false};
        // The permission is not granted yet, so the prompt must lead to a permission request, not
        // to a callback.
        web.getWebChromeClient().onGeolocationPermissionsShowPrompt("http://127.0.0.1", (origin, allow, retain) -> answered[0] = true);
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(page).getLastRequestedPermission().requestedPermissions[0]);
        // The request code is taken from the shadow, so the result below matches whatever code the
        // activity used.
        int code = shadowOf(page).getLastRequestedPermission().requestCode;
        page.onRequestPermissionsResult(code, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_DENIED});
        // After the refusal the callback never ran, and a dialog explains why.
        assertTrue(!answered[0] && StartRun.shownDialog() != null);

        // Granted, the page's next question is answered at once.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // This callback stores the allow flag itself, so the next assert passes only if the prompt
        // is answered with allow set to true.
        GeolocationPermissions.Callback callback = (origin, allow, retain) -> answered[0] = allow;
        web.getWebChromeClient().onGeolocationPermissionsShowPrompt("http://127.0.0.1", callback);
        assertTrue(answered[0]);
    }

    private HomeActivity launchHome() throws Exception {
        return (HomeActivity) StartRun.launch();
    }

    private static String read(String url) throws Exception {
        // Each call opens a new connection and decodes the whole body as UTF-8.
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
