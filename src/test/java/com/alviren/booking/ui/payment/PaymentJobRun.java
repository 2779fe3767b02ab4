package com.alviren.booking.ui.payment;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alviren.booking.R;
import com.alviren.booking.StartRun;
import com.alviren.booking.api.AlviRenCallback;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.ApiManager;
import com.alviren.booking.api.helpers.AppURLHelper;
import com.alviren.booking.api.models.eps.EPSPaymentMethod;
import com.alviren.booking.api.requests.PaxDetailsRequest;
import com.alviren.booking.api.responses.FlightSchedulesResponse;
import com.alviren.booking.api.responses.OptionalExtrasResponse;
import com.alviren.booking.api.responses.SavedCardsResponse;
import com.alviren.booking.api.responses.SelectExtrasResponse;
import com.alviren.booking.backend.BackendStandIn;
import com.alviren.booking.preferences.AlviRenPreferenceManager;
import com.alviren.booking.ui.flightsearch.JobRun;
import com.alviren.booking.ui.flightsearch.calendar.view.CalendarActivity;
import com.alviren.booking.ui.paxdetails.ExtrasRun;
import com.alviren.booking.ui.payment.landing.view.PaymentActivity;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Response;

/**
 * What the payment jobs' tests add to the start's run (StartRun): the booking screens before
 * payment (search, fare, passengers) as the stand-in answers them, then the two calls of the
 * extras screen through the app's api, and the Intent with which the extras screen opens payment.
 */
public final class PaymentJobRun {

    private PaymentJobRun() {
    }

    /**
     * Books as a person does from Home (the start's screen): its book tile, the route typed and tapped, the
     * first day that it flies ten days from now or later (no return), one adult, the first
     * flight's first fare, the passenger Omar Haddad, the extras as they are and no insurance; the
     * screen that the extras screen then opens for the payment, once it waits.
     */
    public static Activity bookFromHome(Activity home, String typed, String origin, String dest) throws InterruptedException {
        home.findViewById(R.id.homeBook).performClick();
        Activity route = StartRun.follow(home);
        EditText originField = ((TextInputLayout) route.findViewById(R.id.tILOrigin)).getEditText();
        originField.requestFocus();
        originField.setText(typed);
        StartRun.follow(route);
        StartRun.tap(StartRun.findText(route.getWindow().getDecorView(), origin));
        StartRun.follow(route);
        // The destinations came after the list's last layout: it lays them out as it is drawn again.
        RecyclerView destinations = route.findViewById(R.id.rvAirportList);
        destinations.requestLayout();
        StartRun.runFrames(route);
        StartRun.tap(StartRun.findText(destinations, dest));
        Intent calendarIntent = StartRun.awaitStarted(route);
        FlightSchedulesResponse schedules = calendarIntent.getParcelableExtra(CalendarActivity.EXTRA_FLIGHT_SCHEDULES);
        Activity calendar = Robolectric.buildActivity(CalendarActivity.class, calendarIntent).setup().get();
        JobRun.tapDay(calendar.findViewById(R.id.calendarView),
                JobRun.firstScheduledDay(schedules.getRoutes().get(0).getSchedulesMap(), LocalDate.now().plusDays(10)));
        StartRun.tap(calendar.findViewById(R.id.skipBtn));
        Activity search = StartRun.follow(calendar);
        StartRun.tap(StartRun.shownDialog().findViewById(R.id.btn_done));
        StartRun.follow(search);
        StartRun.tap(search.findViewById(R.id.btn_search_flights));
        Activity list = StartRun.follow(search);
        Activity fares = com.alviren.booking.ui.flightlisting.JobRun.click(list,
                com.alviren.booking.ui.flightlisting.JobRun.findAll(list.getWindow().getDecorView(), R.id.chooseFaresTV).get(0));
        ((RecyclerView) fares.findViewById(R.id.rvFareList)).getChildAt(0).performClick();
        Activity confirm = com.alviren.booking.ui.flightlisting.JobRun.click(fares, fares.findViewById(R.id.btnContinue));
        Activity pax = com.alviren.booking.ui.flightlisting.JobRun.click(confirm, confirm.findViewById(R.id.btnContinueToPassengerDetails));
        View row = ExtrasRun.passengerRow(pax, 0);
        ExtrasRun.fillPassenger(pax, row, "Omar", "Haddad", R.id.rbCategory1);
        ExtrasRun.type(row, R.id.emailET, "omar.haddad@example.com");
        ExtrasRun.type(row, R.id.mobileNumberET, "501234567");
        ExtrasRun.click(row.findViewById(R.id.nextPassengerBtn));
        Activity extras = StartRun.follow(pax);
        ExtrasRun.click(extras.findViewById(R.id.continueBtn));
        ExtrasRun.runFor(1000);
        ExtrasRun.click(StartRun.shownDialog().findViewById(R.id.btnSkipInsurance));
        return StartRun.follow(extras);
    }

    /** A booked itinerary of one adult from Dubai to Muscat, ten days from now, waiting for its payment. */
    public static Intent paymentIntent(BackendStandIn backend, String firstName, String lastName) throws Exception {
        JsonObject search = new JsonObject();
        JsonObject pax = new JsonObject();
        pax.addProperty("adultCount", 1);
        search.add("paxInfo", pax);
        JsonObject leg = new JsonObject();
        leg.addProperty("origin", "DXB");
        leg.addProperty("dest", "MCT");
        leg.addProperty("date", LocalDate.now().plusDays(10).toString());
        JsonArray criteria = new JsonArray();
        criteria.add(leg);
        search.add("searchCriteria", criteria);
        String[] token = new String[1];
        JsonObject flights = post(backend, "/booking/flights/search", null, search, token).getAsJsonObject();
        JsonObject chosen = null;
        for (JsonElement flight : flights.getAsJsonArray("segments").get(0).getAsJsonObject().getAsJsonArray("flights")) {
            if (chosen == null && flight.getAsJsonObject().get("availabile").getAsBoolean()) {
                chosen = flight.getAsJsonObject();
            }
        }
        JsonObject selected = new JsonObject();
        selected.addProperty("lfId", chosen.get("lfId").getAsString());
        JsonObject fare = new JsonObject();
        fare.addProperty("fareTypeID", chosen.getAsJsonArray("fareTypes").get(0).getAsJsonObject().get("fareTypeID").getAsString());
        selected.add("selectedFare", fare);
        JsonArray selectedFlights = new JsonArray();
        selectedFlights.add(selected);
        JsonObject confirm = new JsonObject();
        confirm.add("selectedFlights", selectedFlights);
        post(backend, "/booking/fare/confirm", token[0], confirm, token);

        JsonObject passenger = new JsonObject();
        passenger.addProperty("title", "MR");
        passenger.addProperty("firstName", firstName);
        passenger.addProperty("lastName", lastName);
        passenger.addProperty("isPrimaryPassenger", true);
        passenger.addProperty("emailAddress", firstName.toLowerCase() + "@example.com");
        passenger.addProperty("contactMobileContryCode", "971");
        passenger.addProperty("contactMobileNumber", "501234567");
        JsonArray passengers = new JsonArray();
        passengers.add(passenger);
        JsonObject paxDetails = new JsonObject();
        paxDetails.add("passengerList", passengers);
        post(backend, "/booking/passengers", token[0], paxDetails, token);

        // As the fare confirmation does: the later calls send the session's token.
        AlviRenPreferenceManager.getInstance().saveSecurityToken(token[0]);
        OptionalExtrasResponse extras = await(callback -> ApiManager.getInstance().getAPI()
                .getOptionalExtras(AppURLHelper.getAbsoluteURLFor("/optionalExtras"), new PaxDetailsRequest(), callback));
        SelectExtrasResponse itinerary = await(callback -> ApiManager.getInstance().getAPI()
                .addExtras(AppURLHelper.getAbsoluteURLFor("/itinerary/prepare"), new PaxDetailsRequest(), callback));

        // As the extras screen opens the payment screen for its itinerary.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentActivity.class);
        intent.putExtra("extra_select_extra_response", (Parcelable) itinerary);
        intent.putExtra("extra_optional_extras", extras);
        intent.putExtra("extra_savedCard", (SavedCardsResponse) null);
        intent.putExtra("extra_coming_from_multicity", false);
        intent.putExtra("is_checkin", false);
        return intent;
    }

    /** Taps the payment method of a code (CC, VCHR, MILE, ...) in the screen's grid of methods. */
    public static void chooseMethod(Activity screen, String code) {
        GridView grid = screen.findViewById(R.id.gridView);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (code.equals(((EPSPaymentMethod) grid.getAdapter().getItem(i)).method())) {
                grid.performItemClick(grid.getAdapter().getView(i, null, grid), i, i);
                return;
            }
        }
        throw new AssertionError("no payment method " + code);
    }

    /** The view of a payment method's form (its fragment, tagged with the method's code). */
    public static View methodView(Activity screen, String code) {
        return ((FragmentActivity) screen).getSupportFragmentManager().findFragmentByTag(code).getView();
    }

    /** From the payment screen: card chosen, terms agreed, a new card (no saved ones); the card form's screen. */
    public static Activity newCardForm(Activity screen) throws InterruptedException {
        chooseMethod(screen, "CC");
        StartRun.follow(screen);
        StartRun.shownDialog().findViewById(R.id.btnAgreeAndContinue).performClick();
        StartRun.follow(screen);
        screen.findViewById(R.id.noSavedCardsRL).performClick();
        return StartRun.follow(screen);
    }

    /** Types a card of this holder and number into the card form, with its expiry, CVV and address. */
    public static void enterCard(Activity card, String name, String number) throws InterruptedException {
        int[] fields = {R.id.fullNameTitleET, R.id.cardNumberET, R.id.validityMonthET, R.id.validityYearET, R.id.cvvET, R.id.cardAddressET, R.id.cardCityET};
        String[] values = {name, number, "12", "30", "123", "12 Beach Road", "Dubai"};
        for (int i = 0; i < fields.length; i++) {
            ((EditText) card.findViewById(fields[i])).setText(values[i]);
        }
        card.findViewById(R.id.cardCountryET).performClick();
        pickFirstCountry(card);
    }

    /**
     * Picks the first country of the country list that a field of the screen opened, and hands
     * the choice back to the screen as the list's result.
     */
    public static void pickFirstCountry(Activity screen) throws InterruptedException {
        Activity list = StartRun.follow(screen);
        RecyclerView countries = list.findViewById(R.id.rvNationality);
        countries.measure(0, 0);
        countries.layout(0, 0, 1000, 2000);
        countries.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(screen).receiveResult(list.getIntent(), shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
    }

    /**
     * Does on the 3-D Secure page what a person's browser does: reads the one-time code that the
     * page shows, posts the page's form with it (or with another code), and hands the answer page
     * to the screen's web view as it loads (its client's page-finished, then the page's script).
     */
    public static void submitThreeDSecure(Activity screen, String wrongCode) throws Exception {
        WebView webView = findWebView(screen.getWindow().getDecorView());
        String page = shadowOf(webView).getLastLoadData().data;
        Matcher code = Pattern.compile("one-time code to your mobile phone: ([0-9]{6})").matcher(page);
        Matcher action = Pattern.compile("action=\"([^\"]+)\"").matcher(page);
        if (!code.find() || !action.find()) {
            throw new AssertionError("no 3-D Secure form in " + page);
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(action.group(1)).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setInstanceFollowRedirects(false);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(("code=" + (wrongCode != null ? wrongCode : code.group(1))).getBytes(StandardCharsets.UTF_8));
        }
        String answer;
        try (InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream()) {
            answer = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        webView.loadDataWithBaseURL(action.group(1), answer, "text/html", "utf-8", null);
        shadowOf(webView).getWebViewClient().onPageFinished(webView, action.group(1));
        Object script = shadowOf(webView).getJavascriptInterface("HTMLOUT");
        script.getClass().getMethod("showHTML", String.class).invoke(script, answer);
    }

    private static WebView findWebView(View view) {
        if (view instanceof WebView) {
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

    public interface ApiCall<T> {
        void enqueue(AlviRenCallback<T> callback);
    }

    /** Runs one call of the app's api, running the main thread until its answer. */
    public static <T> T await(ApiCall<T> call) throws InterruptedException {
        AtomicReference<Object> result = new AtomicReference<>();
        call.enqueue(new AlviRenCallback<T>() {
            @Override
            public void onSuccess(Call<T> c, Response<T> response) {
                result.set(response.body());
            }

            @Override
            public void onFailure(Call<T> c, AlviRenError error) {
                result.set(error);
            }
        });
        long deadline = System.currentTimeMillis() + 20_000;
        while (result.get() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        if (!(result.get() != null) || result.get() instanceof AlviRenError) {
            throw new IllegalStateException("the api call failed: " + result.get());
        }
        @SuppressWarnings("unchecked")
        T body = (T) result.get();
        return body;
    }

    /** A POST of the screens before payment to the stand-in; keeps the answer's securityToken. */
    static JsonElement post(BackendStandIn backend, String path, String securityToken, JsonObject body, String[] token) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(backend.baseUrl() + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        if (securityToken != null) {
            connection.setRequestProperty("securityToken", securityToken);
        }
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        if (connection.getResponseCode() != 200) {
            throw new IllegalStateException(path + " answered " + connection.getResponseCode());
        }
        if (connection.getHeaderField("securityToken") != null) {
            token[0] = connection.getHeaderField("securityToken");
        }
        try (InputStream in = connection.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }
}
