/*
 * Drives passenger details through its contact icon into FindContactsActivity and back. openPicker
 * stores the Intent that passenger details started for a result in the shared field asked, and
 * chosen later returns the picker's result under that same Intent, then gives back the passenger's
 * refreshed row. Because of this, each openPicker must come before its chosen, and a second
 * openPicker replaces the stored Intent. Device contacts come from a ContentProvider registered
 * under the contacts authority before every test, with contact reading granted. One test registers
 * a subclass over it that adds a contact with a number only.
 */
package com.alviren.booking.ui.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.alviren.booking.R;
import com.alviren.booking.StandInRule;
import com.alviren.booking.StartRun;
import com.alviren.booking.ui.contacts.view.FindContactsActivity;
import com.alviren.booking.ui.database.AlviRenAppDatabase;
import com.alviren.booking.ui.paxdetails.ExtrasRun;
import com.alviren.booking.ui.paxdetails.view.PaxDetailsActivity;
import com.alviren.booking.ui.user.JobRun;
import com.alviren.booking.ui.user.LoyaltyPage;
import com.alviren.booking.ui.user.login.view.SkywardsLoginActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

/**
 * The contact pickers of passenger details (reached by search, fare and fare confirmation at the
 * stand-in): a passenger's contact icon opens them; the member's favourites (travel club), the
 * device's contacts and the passengers of an earlier booking fill the passenger's details.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactPickersJobTest {

    /**
     * The backend rule; its state keeps the requests the app sent, which the favourites test
     * checks.
     */
    @Rule
    public final StandInRule backend = new StandInRule();
    /**
     * Set by openPicker and read by chosen, so the result goes back with the request that
     * passenger details actually made.
     */
    private ShadowActivity.IntentForResult asked;

    /**
     * Runs before every test. It resets the app database instance, then registers the device
     * contacts and grants READ_CONTACTS, so the picker's device contact list can be queried.
     */
    @Before
    public void startBackend() throws Exception {
        AlviRenAppDatabase.destroyInstance();
        // Queries to ContactsContract.AUTHORITY now reach DeviceContacts instead of any real
        // contacts store.
        Robolectric.setupContentProvider(DeviceContacts.class, ContactsContract.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
    }

    @Test
    public void favouriteOfTheMemberFillsThePassenger() throws Exception {
        // Favourites show only for a logged-in member, so the test first logs in as member
        // 100200300 through the loyalty login page. The login stays on its screen and does not go
        // on to home.
        Intent login = new Intent(RuntimeEnvironment.getApplication(), SkywardsLoginActivity.class);
        login.putExtra("should_navigate_to_home", false);
        Activity screen = JobRun.start(login);
        WebView webView = screen.findViewById(R.id.webView);
        LoyaltyPage.receiveCallback(webView, LoyaltyPage.submitForm(shadowOf(webView).getLastLoadedUrl(), "login", "100200300", "password", "Falcon2026"));
        StartRun.follow(screen);

        // One adult and no child, as in the refusal test, where (1, 1) gives a child at index 1.
        PaxDetailsActivity pax = ExtrasRun.openPaxDetails(screen, 1, 0);
        Activity picker = openPicker(pax, 0);
        assertTrue(StartRun.visibleTexts(picker).containsAll(List.of("Favourites", "All contacts", "Previous passengers")));
        // The favourite is found by its member number. The names come from fetching that member's
        // profile, which the last assertion checks.
        StartRun.tap(StartRun.findText(picker.getWindow().getDecorView(), "100200301"));
        View row = chosen(pax, picker, 0);

        assertEquals("Omar", text(row, R.id.firstNameET));
        assertEquals("Khalil", text(row, R.id.lastNameET));
        assertTrue(backend.state().requests().contains("GET /open/api/member/profile/100200301"));
    }

    @Test
    public void deviceContactFillsThePassenger() throws Exception {
        PaxDetailsActivity pax = ExtrasRun.openPaxDetails(StartRun.launch(), 1, 0);
        Activity picker = openPicker(pax, 0);
        // With no member logged in, the picker has no Favourites tab.
        assertFalse(StartRun.visibleTexts(picker).contains("Favourites"));
        StartRun.tap(StartRun.findText(picker.getWindow().getDecorView(), "Layla Nasser"));
        View row = chosen(pax, picker, 0);

        assertEquals("Layla", text(row, R.id.firstNameET));
        assertEquals("Nasser", text(row, R.id.lastNameET));
        // The contact's "+962 79 111 2233" arrives as 791112233, with the country code 962 and the
        // spaces removed.
        assertEquals("791112233", text(row, R.id.mobileNumberET));
    }

    @Test
    public void deviceContactsAreListedWhenOneHasANumberOnly() throws Exception {
        // This replaces the provider registered in startBackend for this test only. The added row
        // has no display name, and the named contacts must still be listed and chosen.
        Robolectric.setupContentProvider(DeviceContactsWithANumberOnly.class, ContactsContract.AUTHORITY);
        PaxDetailsActivity pax = ExtrasRun.openPaxDetails(StartRun.launch(), 1, 0);
        Activity picker = openPicker(pax, 0);
        StartRun.tap(StartRun.findText(picker.getWindow().getDecorView(), "Layla Nasser"));
        View row = chosen(pax, picker, 0);

        assertEquals("Layla", text(row, R.id.firstNameET));
        assertEquals("Nasser", text(row, R.id.lastNameET));
    }

    @Test
    public void passengerOfAnEarlierBookingFillsThePassenger() throws Exception {
        // The earlier booking: its passenger is kept when passenger details go on to extras.
        Activity extras = ExtrasRun.openSelectExtras(StartRun.launch());
        // The earlier booking's passenger, Omar Haddad, was saved on the way to extras, so the
        // Previous passengers tab lists him.
        PaxDetailsActivity pax = ExtrasRun.openPaxDetails(extras, 1, 0);
        Activity picker = openPicker(pax, 0);
        openTab(picker, "Previous passengers");
        StartRun.tap(StartRun.findText(picker.getWindow().getDecorView(), "Omar Haddad"));
        View row = chosen(pax, picker, 0);

        assertEquals("Omar", text(row, R.id.firstNameET));
        assertEquals("Haddad", text(row, R.id.lastNameET));
        assertEquals("omar.haddad@example.com", text(row, R.id.emailET));
    }

    @Test
    public void contactsThatDoNotFitThePassengerAreRefused() throws Exception {
        Activity extras = ExtrasRun.openSelectExtras(StartRun.launch());
        // One adult and one child; index 1 is the child.
        PaxDetailsActivity pax = ExtrasRun.openPaxDetails(extras, 1, 1);
        // A device contact whose name is not letters only.
        Activity picker = openPicker(pax, 0);
        // "Mum 2" holds a digit. The picker refuses it and stays open with its message instead of
        // handing a result back.
        StartRun.tap(StartRun.findText(picker.getWindow().getDecorView(), "Mum 2"));
        assertFalse(picker.isFinishing());
        assertTrue(StartRun.visibleTexts(picker).contains("A passenger name may hold letters and spaces only."));
        // The adult of the earlier booking for the child.
        picker = openPicker(pax, 1);
        openTab(picker, "Previous passengers");
        StartRun.tap(StartRun.findText(picker.getWindow().getDecorView(), "Omar Haddad"));
        assertFalse(picker.isFinishing());
        assertTrue(StartRun.visibleTexts(picker).contains("Choose a child for this passenger"));
    }

    /** Taps the passenger's contact icon and opens the picker by the Intent that passenger details sends. */
    private Activity openPicker(PaxDetailsActivity pax, int passenger) throws Exception {
        // getNextStartedActivityForResult consumes the started Intent. The picker is then built
        // from that exact Intent, so it gets whatever extras passenger details put in it.
        ExtrasRun.click(ExtrasRun.passengerRow(pax, passenger).findViewById(R.id.contactIV));
        asked = shadowOf(pax).getNextStartedActivityForResult();
        assertEquals(FindContactsActivity.class.getName(), asked.intent.getComponent().getClassName());
        return StartRun.follow(Robolectric.buildActivity(FindContactsActivity.class, asked.intent).setup().get());
    }

    private static void openTab(Activity picker, String title) throws Exception {
        ((View) StartRun.findText(picker.getWindow().getDecorView(), title).getParent()).performClick();
        StartRun.follow(picker);
    }

    /** The picker's choice handed back to passenger details; the passenger's row. */
    private View chosen(PaxDetailsActivity pax, Activity picker, int passenger) throws Exception {
        // Running the picker's pending work lets the tap finish it. The result code and Intent are
        // then delivered to passenger details as the system would deliver them.
        StartRun.follow(picker);
        assertTrue(picker.isFinishing());
        shadowOf(pax).receiveResult(asked.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // Frames are run so the passenger list rebinds the filled row before it is read.
        StartRun.runFrames(pax);
        return ExtrasRun.passengerRow(pax, passenger);
    }

    private static String text(View row, int id) {
        return ((EditText) row.findViewById(id)).getText().toString();
    }

    /** The device's contacts as ContactsContract's provider answers for their phone numbers. */
    public static class DeviceContacts extends ContentProvider {
        /**
         * Each entry is a display name and a phone number. "Mum 2" is there for the name-refusal
         * test.
         */
        private static final String[][] PEOPLE = {{"Layla Nasser", "+962 79 111 2233"}, {"Mum 2", "0501234567"}};

        @Override
        public boolean onCreate() {
            // Returning true marks the provider as started.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // The uri, selection and sort order are ignored, so every query returns both people.
            // Only the display name and number columns of the requested projection are filled; any
            // other column is null.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (String[] person : PEOPLE) {
                Object[] row = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    row[i] = projection[i].equals(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME) ? person[0]
                            : projection[i].equals(ContactsContract.CommonDataKinds.Phone.NUMBER) ? person[1] : null;
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // The provider is read-only: type, insert, delete and update answer nothing.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    /** The same contacts and one kept with a number only, as a phone keeps a number saved without a name. */
    public static class DeviceContactsWithANumberOnly extends DeviceContacts {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // The cast holds because the parent's query always builds a MatrixCursor. The extra
            // row fills only the number column and leaves the display name null.
            MatrixCursor cursor = (MatrixCursor) super.query(uri, projection, selection, selectionArgs, sortOrder);
            Object[] row = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                row[i] = projection[i].equals(ContactsContract.CommonDataKinds.Phone.NUMBER) ? "0559876543" : null;
            }
            cursor.addRow(row);
            return cursor;
        }
    }
}
