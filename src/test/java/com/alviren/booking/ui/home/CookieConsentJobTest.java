/*
 * Checks the cookie settings screen reached from Home's side menu, and what a freshly built
 * consent manager then reports as consented. Each test launches Home, gets the Intent that the
 * menu row starts through ShellRun, and opens it as a real activity. It then either ticks a box
 * and saves, or ticks one and goes back. The first test opens the same Intent a second time to see
 * that the stored choices come back ticked.
 */
package com.alviren.booking.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;

import com.alviren.booking.StandInRule;
import com.alviren.booking.StartRun;
import com.alviren.booking.ui.activities.CookieConsentActivity;
import com.alviren.booking.ui.home.view.HomeActivity;
import com.osano.mobile_sdk.ConsentManager;
import com.osano.mobile_sdk.data.model.Category;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.EnumSet;
import java.util.List;
import java.util.Set;

/**
 * Cookie consent from the side menu: the storage preferences of the consent stand-in, the choices
 * stored on Save and shown ticked the next time.
 */
@RunWith(RobolectricTestRunner.class)
public class CookieConsentJobTest {

    /**
     * JUnit applies this rule around each test method. Neither test here reads the field directly.
     */
    @Rule
    public final StandInRule backend = new StandInRule();

    @Test
    public void choicesAreStoredAndShownAgain() throws Exception {
        HomeActivity home = launchHome();
        // tapMenuItem only returns the started Intent and creates no screen. The Intent is kept,
        // so a second instance can later be built from it.
        Intent intent = ShellRun.tapMenuItem(home, "Cookie settings");
        Activity screen = ShellRun.open(intent);
        assertEquals(CookieConsentActivity.class, screen.getClass());
        assertTrue(StartRun.visibleTexts(screen).containsAll(List.of("Cookie settings", "Essential", "Analytics", "Marketing", "Personalization")));
        // The box starts unticked, so the single click below ticks it.
        assertFalse(box(screen, "Analytics").isChecked());

        box(screen, "Analytics").performClick();
        StartRun.findText(screen.getWindow().getDecorView(), "Save").performClick();
        // follow lets the work queued by Save run before the screen's finishing state and the
        // stored categories are read.
        StartRun.follow(screen);

        assertTrue(screen.isFinishing());
        // Essential is in the expected set although it was never clicked. Marketing and
        // Personalization must be absent. EnumSet and the returned Set compare by contents.
        assertEquals(EnumSet.of(Category.Essential, Category.Analytics), consented());
        // open clears pending started activities and builds a new activity. The ticks seen here
        // therefore come from stored consent, not from the first screen's views.
        Activity again = ShellRun.open(intent);
        assertTrue(box(again, "Analytics").isChecked());
        assertFalse(box(again, "Marketing").isChecked());
    }

    @Test
    public void essentialStaysOnAndBackStoresNothing() throws Exception {
        HomeActivity home = launchHome();
        Activity screen = ShellRun.open(ShellRun.tapMenuItem(home, "Cookie settings"));

        // Essential is ticked and can't be unticked.
        CheckBox essential = box(screen, "Essential");
        assertTrue(essential.isChecked() && !essential.isEnabled());
        box(screen, "Marketing").performClick();
        // Marketing was ticked but not saved, so after Back the stored set must still hold only
        // Essential.
        screen.onBackPressed();
        StartRun.follow(screen);

        assertTrue(screen.isFinishing());
        assertEquals(EnumSet.of(Category.Essential), consented());
    }

    private HomeActivity launchHome() throws Exception {
        return (HomeActivity) StartRun.launch();
    }

    private static CheckBox box(Activity screen, String name) {
        // The cast assumes the view matched by the label text is the CheckBox itself. A label on a
        // separate TextView would throw ClassCastException.
        return (CheckBox) StartRun.findText(screen.getWindow().getDecorView(), name);
    }

    /** What the consent stand-in holds for the app's configuration. */
    private static Set<Category> consented() {
        // A new manager is built on every call, so each read reflects what was stored, not an
        // instance held by the test.
        return new ConsentManager.Builder(RuntimeEnvironment.getApplication()).setConfigId("YOUR_OSANO_CONFIG_ID").build().getConsentedCategories();
    }
}
