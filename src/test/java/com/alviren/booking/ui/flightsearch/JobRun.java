package com.alviren.booking.ui.flightsearch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.test.platform.app.InstrumentationRegistry;

import com.alviren.booking.R;
import com.alviren.booking.StartRun;
import com.alviren.booking.backend.BackendStandIn;
import com.alviren.booking.ui.flightsearch.routeselection.RouteSelectionActivity;
import com.alviren.booking.ui.flightsearch.routeselection.constants.UISelection;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.squareup.timessquare.CalendarCellView;
import com.squareup.timessquare.CalendarPickerView;

import org.robolectric.Robolectric;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;
import java.util.TreeMap;

/**
 * What the search jobs' tests do beyond the start's run (StartRun): open route selection as Home
 * does, choose a route, wait for the screen a tap starts, tap as a finger does (a view, a day of
 * the calendar), hand an Intent to a running screen, find a shown text.
 */
public final class JobRun {

    private JobRun() {
    }

    /**
     * Opens route selection with the Intent that Home's book tile sends (from Home when the start
     * got there, else from the screen the start ended on).
     */
    public static Activity openBooking(Activity from) {
        Intent intent = new Intent(from, RouteSelectionActivity.class);
        intent.putExtra("route_ui_selection", UISelection.ORIGIN);
        return Robolectric.buildActivity(RouteSelectionActivity.class, intent).setup().get();
    }

    /**
     * Chooses a route in route selection as a person does: types into the origin field, taps the
     * origin's code, then the destination's code in the list that follows; the Intent that the
     * screen then starts (not opened).
     */
    public static Intent chooseRoute(Activity route, String typed, String origin, String dest) throws InterruptedException {
        EditText originField = ((TextInputLayout) route.findViewById(R.id.tILOrigin)).getEditText();
        originField.requestFocus();
        originField.setText(typed);
        StartRun.follow(route);
        StartRun.tap(StartRun.findText(route.getWindow().getDecorView(), origin));
        StartRun.follow(route);
        StartRun.tap(StartRun.findText(route.findViewById(R.id.rvAirportList), dest));
        return StartRun.awaitStarted(route);
    }

    /**
     * Taps a day of the calendar as a person does: scrolls the month list to the day's month and
     * taps the day's cell.
     */
    public static void tapDay(CalendarPickerView calendar, Date day) {
        Calendar wanted = Calendar.getInstance();
        wanted.setTime(day);
        for (int position = 0; position < calendar.getCount(); position++) {
            calendar.setSelection(position);
            calendar.measure(View.MeasureSpec.makeMeasureSpec(calendar.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(calendar.getHeight(), View.MeasureSpec.EXACTLY));
            calendar.layout(calendar.getLeft(), calendar.getTop(), calendar.getRight(), calendar.getBottom());
            View cell = findDayCell(calendar, wanted);
            if (cell != null) {
                StartRun.tap(cell);
                return;
            }
        }
        throw new IllegalStateException("no cell for " + day);
    }

    private static View findDayCell(View root, Calendar wanted) {
        if (root instanceof CalendarCellView && root.getTag() instanceof Date && root.isShown()) {
            Calendar cell = Calendar.getInstance();
            cell.setTime((Date) root.getTag());
            if (cell.get(Calendar.YEAR) == wanted.get(Calendar.YEAR) && cell.get(Calendar.DAY_OF_YEAR) == wanted.get(Calendar.DAY_OF_YEAR)) {
                return root;
            }
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findDayCell(((ViewGroup) root).getChildAt(i), wanted);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first day of a schedule ("yyyy-MM-dd" keys) that is at least the given day. */
    public static Date firstScheduledDay(Map<String, String> schedule, LocalDate from) {
        for (String key : new TreeMap<>(schedule).keySet()) {
            LocalDate day = LocalDate.parse(key);
            if (!day.isBefore(from)) {
                return Date.from(day.atStartOfDay(ZoneId.systemDefault()).toInstant());
            }
        }
        throw new IllegalStateException("no day from " + from + " in " + schedule.keySet());
    }

    /**
     * Hands an Intent to the running screen that it names, as the system does for a
     * FLAG_ACTIVITY_SINGLE_TOP start of the screen on top (or under CLEAR_TOP).
     */
    public static void deliverNewIntent(Activity activity, Intent intent) {
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity, intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The number of the first flight of a route on a day, as the stand-in's flight status
     * answers it (what a traveller reads on a ticket).
     */
    public static String flightNumberOf(BackendStandIn backend, String origin, String dest, LocalDate day) throws IOException {
        JsonObject asked = new JsonObject();
        asked.addProperty("origin", origin);
        asked.addProperty("destination", dest);
        asked.addProperty("deptDate", day.format(DateTimeFormatter.BASIC_ISO_DATE));
        HttpURLConnection connection = (HttpURLConnection) new URL(backend.baseUrl() + "/booking/flightstatus").openConnection();
        connection.setRequestMethod("POST");
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setDoOutput(true);
        connection.getOutputStream().write(asked.toString().getBytes(StandardCharsets.UTF_8));
        try (InputStreamReader answer = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(answer).getAsJsonObject().getAsJsonObject("flightStatusCompose")
                    .getAsJsonArray("flightStatus").get(0).getAsJsonObject().get("flightNo").getAsString();
        }
    }

}
