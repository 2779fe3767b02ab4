package com.alviren.booking.ui.countrycode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcelable;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alviren.booking.AlviRenApp;
import com.alviren.booking.R;
import com.alviren.booking.StandInRule;
import com.alviren.booking.StartRun;
import com.alviren.booking.api.models.StateList;
import com.alviren.booking.api.responses.NewCountryListResponse;
import com.alviren.booking.ui.activities.CodeListActivity;
import com.alviren.booking.ui.activities.CountryListActivity;
import com.alviren.booking.ui.activities.NationalityListActivity;
import com.alviren.booking.ui.activities.StateListActivity;
import com.alviren.booking.ui.paxdetails.ExtrasRun;
import com.alviren.booking.ui.paxdetails.view.PaxDetailsActivity;
import com.alviren.booking.utils.ViewUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The country pickers: the list of the master files, the search, and the choice handed back to
 * the screen that asked (passenger details; the card form's country and state).
 */
@RunWith(RobolectricTestRunner.class)
public class PickersJobTest {

    @Rule
    public final StandInRule backend = new StandInRule();

    @Test
    public void nationalityAndPhoneCodeChosenFillPassengerDetails() throws Exception {
        PaxDetailsActivity pax = ExtrasRun.openPaxDetails(launch(), 1, 0);
        View row = passengerRow(pax);

        Intent asked = tap(pax, row.findViewById(R.id.nationalityET));
        Activity picker = open(asked);
        assertEquals(NationalityListActivity.class, picker.getClass());
        assertTrue(StartRun.visibleTexts(picker).contains("Country"));
        assertTrue(rows(picker).toString(), rows(picker).containsAll(List.of("United Arab Emirates", "Bahrain", "Germany")));
        search(picker, R.id.nationality, "oma");
        assertEquals(List.of("Oman"), rows(picker));
        answer(pax, asked, pick(picker, "Oman"));
        assertEquals("Oman", ((EditText) passengerRow(pax).findViewById(R.id.nationalityET)).getText().toString());

        asked = tap(pax, passengerRow(pax).findViewById(R.id.mobileCodeET));
        picker = open(asked);
        assertEquals(CodeListActivity.class, picker.getClass());
        search(picker, R.id.searchET, "+968");
        assertTrue(StartRun.visibleTexts(picker).contains("Telephone code"));
        assertEquals(List.of("Oman (+968)"), rows(picker));
        answer(pax, asked, pick(picker, "Oman (+968)"));
        assertEquals("+968", ((EditText) passengerRow(pax).findViewById(R.id.mobileCodeET)).getText().toString());
    }

    @Test
    public void cardCountryAndItsStateArePicked() throws Exception {
        launch();
        // As the card form asks for the billing country.
        Intent countryIntent = new Intent(AlviRenApp.getInstance(), CountryListActivity.class);
        countryIntent.putExtra("page_heading", ViewUtils.getResourceValue("Selection_List_country"));
        Activity countries = open(countryIntent);
        search(countries, R.id.nationality, "united");
        assertTrue(StartRun.visibleTexts(countries).contains("Country"));
        assertEquals(List.of("United Arab Emirates", "United Kingdom", "United States"), rows(countries));
        NewCountryListResponse country = pick(countries, "United States").getParcelableExtra(CountryListActivity.COUNTRY_ITEM_EXTRA);
        assertEquals("US", country.getCountryCode2Letters());

        // Then for its state, with the country's states.
        Intent stateIntent = new Intent(AlviRenApp.getInstance(), StateListActivity.class);
        stateIntent.putParcelableArrayListExtra("state_list", (ArrayList<? extends Parcelable>) country.getStateList());
        stateIntent.putExtra("page_heading", ViewUtils.getResourceValue("Selection_List_state"));
        Activity states = open(stateIntent);
        assertTrue(StartRun.visibleTexts(states).contains("State"));
        assertEquals(List.of("New York", "California"), rows(states));
        search(states, R.id.nationality, "cal");
        assertEquals(List.of("California"), rows(states));
        // Clearing the search shows every state again.
        search(states, R.id.nationality, "");
        assertEquals(List.of("New York", "California"), rows(states));
        StateList state = pick(states, "California").getParcelableExtra(StateListActivity.EXTRA_SELECTED_STATE);
        assertEquals("CA", state.getStateCode());
    }

    @Test
    public void searchWithoutMatchShowsNothingAndCloseHandsNothingBack() throws Exception {
        launch();
        Activity codes = open(new Intent(AlviRenApp.getInstance(), CodeListActivity.class));
        search(codes, R.id.searchET, "Atlantis");
        assertEquals(List.of(), rows(codes));
        search(codes, R.id.searchET, "");
        assertTrue(rows(codes).contains("Kenya (+254)"));

        codes.findViewById(R.id.closeBtn).performClick();
        settle();
        assertTrue(codes.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(codes).getResultCode());
        assertFalse(shadowOf(codes).getResultIntent() != null && shadowOf(codes).getResultIntent().hasExtra(CodeListActivity.CODE_ITEM_EXTRA));
    }

    private Activity launch() throws Exception {
        return StartRun.launch();
    }

    /**
     * Opens the picker of the Intent. The pickers start nothing, so the test runs the main thread
     * itself (following started screens would take up the launcher's late ones).
     */
    @SuppressWarnings("unchecked")
    private static Activity open(Intent intent) throws Exception {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity picker = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return picker;
    }

    /** Taps the field of the asking screen; the Intent that it starts for a result. */
    private static Intent tap(Activity asking, View field) {
        shadowOf(AlviRenApp.getInstance()).clearNextStartedActivities();
        field.performClick();
        return shadowOf(asking).getNextStartedActivityForResult().intent;
    }

    /** Runs the main thread while the search's filter (on its own thread) hands back its rows. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private static void search(Activity picker, int field, String text) throws InterruptedException {
        ((EditText) picker.findViewById(field)).setText(text);
        settle();
    }

    /** The texts of the picker's list rows that show. */
    private static List<String> rows(Activity picker) {
        View list = picker.findViewById(R.id.rvNationality) != null ? picker.findViewById(R.id.rvNationality) : picker.findViewById(R.id.rvCodeList);
        return StartRun.visibleTexts(list);
    }

    /** Taps the row of this text; the result that the picker closes with. */
    private static Intent pick(Activity picker, String text) {
        View row = StartRun.findText(picker.getWindow().getDecorView(), text);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        return shadowOf(picker).getResultIntent();
    }

    /** Hands the picker's result to the screen that asked, as the system does. */
    private static void answer(Activity asking, Intent asked, Intent result) throws InterruptedException {
        shadowOf(asking).receiveResult(asked, Activity.RESULT_OK, result);
        settle();
    }

    /** The first passenger's row of passenger details (row 0 is the header). */
    private static View passengerRow(Activity pax) {
        RecyclerView list = pax.findViewById(R.id.recyclerView);
        list.scrollToPosition(1);
        StartRun.runFrames(pax);
        return list.findViewHolderForAdapterPosition(1).itemView;
    }
}
