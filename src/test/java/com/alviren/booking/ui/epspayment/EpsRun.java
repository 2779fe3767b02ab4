package com.alviren.booking.ui.epspayment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alviren.booking.R;
import com.alviren.booking.StartRun;
import com.alviren.booking.api.models.eps.EPSPaymentMethod;
import com.alviren.booking.api.responses.SelectExtrasResponse;
import com.alviren.booking.ui.epspayment.landing.view.EPSPaymentActivity;
import com.alviren.booking.ui.payment.PaymentJobRun;
import com.alviren.booking.ui.user.LoyaltyPage;
import com.alviren.booking.ui.user.login.view.SkywardsLoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** What the hub's job tests add to StartRun: the hub opened as the booking flow opens it, its card form and secure page. */
public final class EpsRun {

    private EpsRun() {
    }

    /**
     * Starts the app and books from Home a flight from an airport whose currency the stand-in's
     * bookings pay at the hub (see PaymentJobRun.bookFromHome); the hub, once it waits.
     */
    static Activity openFromHome(String typed, String origin) throws Exception {
        return openFromHome(StartRun.launch(), typed, origin);
    }

    /** As above, from Home in the app already started. */
    static Activity openFromHome(Activity home, String typed, String origin) throws Exception {
        Activity hub = PaymentJobRun.bookFromHome(home, typed, origin, "DXB");
        assertEquals(EPSPaymentActivity.class, hub.getClass());
        return hub;
    }

    /** The PNR of the booking that the hub pays. */
    static String pnrOf(Activity hub) {
        return ((SelectExtrasResponse) hub.getIntent().getParcelableExtra("extra_select_extra_response")).getPnrInformation().getBookingReference();
    }

    /** Logs a member in on the loyalty page, as the drawer's login button opens it (the app started). */
    static void logIn(String memberId, String password) throws Exception {
        Intent drawer = new Intent(RuntimeEnvironment.getApplication(), SkywardsLoginActivity.class);
        drawer.putExtra("should_navigate_to_home", false);
        Activity login = StartRun.follow(Robolectric.buildActivity(SkywardsLoginActivity.class, drawer).setup().get());
        WebView page = login.findViewById(R.id.webView);
        LoyaltyPage.receiveCallback(page, LoyaltyPage.submitForm(shadowOf(page).getLastLoadedUrl(), "login", memberId, "password", password));
        StartRun.follow(login);
    }

    /** The codes of the method tiles of the hub's grid. */
    static List<String> methods(Activity hub) {
        GridView grid = hub.findViewById(R.id.gridView);
        List<String> codes = new ArrayList<>();
        for (int i = 0; i < grid.getCount(); i++) {
            codes.add(((EPSPaymentMethod) grid.getAdapter().getItem(i)).method());
        }
        return codes;
    }

    /** Taps the method's tile on the hub's grid and lets its form open. */
    static void chooseMethod(Activity hub, String code) throws InterruptedException {
        PaymentJobRun.chooseMethod(hub, code);
        settle(1500);
    }

    /** Taps the method's tile, agrees to the fare's terms in the pop-up and lets the form open. */
    public static void chooseMethodAndAgree(Activity hub, String code) throws InterruptedException {
        chooseMethod(hub, code);
        Fragment terms = ((FragmentActivity) hub).getSupportFragmentManager().findFragmentByTag("terms_and_conditions_fragment");
        terms.getView().findViewById(R.id.btnAgreeAndContinue).performClick();
        settle(1500);
    }

    /**
     * Does on the secure page what the browser and the payer do: reads the one-time code that the
     * stand-in's 3-D Secure page (loaded into the screen's WebView) shows, submits it with the
     * page's form, and hands the address that the page redirects to to the WebView's client as
     * the start of the next page load.
     */
    public static String submitSecureCode(Activity securePage, String codeOrNull) throws Exception {
        WebView webView = findWebView(securePage.getWindow().getDecorView());
        ShadowWebView.LoadDataWithBaseURL loaded = shadowOf(webView).getLastLoadDataWithBaseURL();
        String html = loaded != null ? loaded.data : new String(android.util.Base64.decode(shadowOf(webView).getLastLoadData().data, android.util.Base64.DEFAULT), StandardCharsets.UTF_8);
        Matcher code = Pattern.compile("one-time code to your mobile phone: ([0-9]+)").matcher(html);
        Matcher action = Pattern.compile("action=\"([^\"]+)\"").matcher(html);
        if (!code.find() || !action.find()) {
            throw new AssertionError("no 3-D Secure form in " + html);
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(action.group(1)).openConnection();
        connection.setInstanceFollowRedirects(false);
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        connection.getOutputStream().write(("code=" + (codeOrNull != null ? codeOrNull : code.group(1))).getBytes(StandardCharsets.UTF_8));
        String next = connection.getHeaderField("Location");
        if (next != null) {
            shadowOf(webView).getWebViewClient().onPageStarted(webView, next, null);
        }
        return next;
    }

    /** Fills the card form as the payer does; the country as its picker leaves it. */
    public static void fillCard(Activity hub, String number) throws InterruptedException {
        int[] fields = {R.id.fullNameTitleET, R.id.cardNumberET, R.id.validityMonthET, R.id.validityYearET, R.id.cvvET, R.id.cardAddressET, R.id.cardCityET, R.id.cardCountryET};
        String[] values = {"Omar Haddad", number, "12", "30", "123", "12 Sheikh Zayed Road", "Dubai", "United Arab Emirates"};
        for (int i = 0; i < fields.length; i++) {
            ((EditText) hub.findViewById(fields[i])).setText(values[i]);
        }
        hub.findViewById(R.id.payment_card_payer_checkBox).performClick();
        settle(1500);
    }

    /** Fills SADAD's form as a payer in Riyadh does. */
    static void fillSadad(View form) {
        int[] fields = {R.id.paymentFirstNameET, R.id.paymentLastNameET, R.id.paymentAddressET, R.id.paymentCityET, R.id.countryET, R.id.paymentIdET, R.id.mobileCodeET, R.id.mobileNumberET};
        String[] values = {"Omar", "Haddad", "12 King Fahd Road", "Riyadh", "Saudi Arabia", "1234567890", "+966", "501234567"};
        for (int i = 0; i < fields.length; i++) {
            ((EditText) form.findViewById(fields[i])).setText(values[i]);
        }
    }

    /**
     * Does on an outside payment service's page what the browser does when the payer leaves it:
     * follows the page's form back to the address it names, handed to the WebView's client as the
     * start of the next page load.
     */
    static String leaveServicePage(Activity securePage) throws Exception {
        WebView webView = findWebView(securePage.getWindow().getDecorView());
        String html;
        if (shadowOf(webView).getLastLoadedUrl() != null) {
            try (java.util.Scanner page = new java.util.Scanner(new URL(shadowOf(webView).getLastLoadedUrl()).openStream(), "UTF-8")) {
                html = page.useDelimiter("\\A").next();
            }
        } else if (shadowOf(webView).getLastLoadDataWithBaseURL() != null) {
            html = shadowOf(webView).getLastLoadDataWithBaseURL().data;
        } else {
            html = new String(android.util.Base64.decode(shadowOf(webView).getLastLoadData().data, android.util.Base64.DEFAULT), StandardCharsets.UTF_8);
        }
        Matcher action = Pattern.compile("action=\"([^\"]+)\"").matcher(html);
        if (!action.find()) {
            throw new AssertionError("no form in " + html);
        }
        shadowOf(webView).getWebViewClient().onPageStarted(webView, action.group(1), null);
        return html;
    }

    private static WebView findWebView(View view) {
        if (view instanceof WebView && view.getVisibility() == View.VISIBLE) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Binds each row of the lists in turn and clicks the first one that shows this text. */
    @SuppressWarnings("unchecked")
    static void clickRowWithText(String text, RecyclerView... lists) {
        for (RecyclerView list : lists) {
            RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
            for (int i = 0; i < adapter.getItemCount(); i++) {
                RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(i));
                adapter.bindViewHolder(row, i);
                if (holds(row.itemView, text)) {
                    row.itemView.performClick();
                    return;
                }
            }
        }
        throw new AssertionError("no row " + text);
    }

    private static boolean holds(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (holds(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Runs the main thread (the stand-in's answers) for a while. */
    static void settle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }
}
