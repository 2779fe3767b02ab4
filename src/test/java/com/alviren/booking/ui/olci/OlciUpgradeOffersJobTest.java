/*
 * Seeds a paid booking open for check-in in the backend rule, walks check-in to its extras screen,
 * and taps the upgrade view there. It then checks the screen that opens, and the upsell request in
 * the backend's request log. It checks the texts drawn from the booking's first flight and PNR,
 * and that the continue view turns on only once the terms box is checked.
 */
package com.alviren.booking.ui.olci;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;

import com.alviren.booking.R;
import com.alviren.booking.StandInRule;
import com.alviren.booking.StartRun;
import com.alviren.booking.backend.CheckinBookings;
import com.alviren.booking.ui.olci.offerslanding.view.OLCIUpgradeOffersLandingActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Upgrade offers: at check-in's extras, the upgrade link of the banner opens the business
 * upgrade of the economy flight as the stand-in prices it; it is taken once its terms are ticked.
 */
@RunWith(RobolectricTestRunner.class)
public class OlciUpgradeOffersJobTest {

    /**
     * JUnit makes a new test instance, and so a new rule, for each test method; the bookings and
     * requests read below come from it.
     */
    @Rule
    public final StandInRule backend = new StandInRule();

    @Test
    public void upgradeBannerOfTheExtrasOpensTheBusinessUpgradeOffer() throws Exception {
        String pnr = CheckinBookings.paidBookingOpenForCheckin(backend.standIn(), "Omar", "Haddad");
        Activity screen = JobRun.checkinToExtras(pnr, "Haddad");
        View upgrade = screen.findViewById(R.id.tv_upgrade);
        assertTrue(upgrade.isShown());

        screen = JobRun.click(screen, upgrade);

        assertEquals(OLCIUpgradeOffersLandingActivity.class, screen.getClass());
        assertTrue(backend.state().requests().contains("GET /olci/api/v1/offers/upsell"));
        List<String> texts = StartRun.visibleTexts(screen);
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("Upgrade to Business on ")));
        // Built from the stored booking rather than typed, e.g. a first flight whose dest is "MCT"
        // gives "DXB-MCT", so a line "DXB-MCT: AED …" must be visible.
        String route = "DXB-" + backend.state().bookings().get(pnr).flights().get(0).getAsJsonObject().get("dest").getAsString();
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith(route + ": AED ")));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.endsWith(pnr)));
        View takeIt = screen.findViewById(R.id.tv_continue);
        assertFalse(takeIt.isEnabled());
        ((CheckBox) screen.findViewById(R.id.cb_terms_and_conditions)).setChecked(true);
        assertTrue(takeIt.isEnabled());
    }
}
