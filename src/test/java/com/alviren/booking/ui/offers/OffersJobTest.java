/*
 * Drives the offers screens under Robolectric against the backend rule: Home's offers tile, the
 * load-more button, the city search, a fare row that starts flight search, and the class radio
 * buttons. Offer details are started directly with the extras the inbox sends. Fares are counted
 * from visible texts shaped like "City from AED amount". A known offer id must show its campaign
 * page, and an unknown one must fall back to the offers list.
 */
package com.alviren.booking.ui.offers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.alviren.booking.StandInRule;
import com.alviren.booking.StartRun;
import com.alviren.booking.R;
import com.alviren.booking.api.models.SearchCriterium;
import com.alviren.booking.api.requests.AvailabilityRequest;
import com.alviren.booking.ui.flightsearch.searchflight.FlightSearchActivity;
import com.alviren.booking.ui.home.ShellRun;
import com.alviren.booking.ui.offers.view.interfaces.OfferDetailsActivity;
import com.alviren.booking.ui.user.JobRun;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Offers: the list as Home's offers tile opens it (the campaigns of the stand-in, then more
 * offers of the campaign, a city's fare found and opened in flight search, the class toggle), and
 * an offer's details as the inbox opens them.
 */
@RunWith(RobolectricTestRunner.class)
public class OffersJobTest {

    /**
     * A new rule per test, because JUnit creates a fresh test object for each method.
     */
    @Rule
    public final StandInRule backend = new StandInRule();

    @Test
    public void offersListShowsTheCampaignThenMoreOffers() throws Exception {
        Activity home = StartRun.launch();
        // Uses the user package's JobRun, which takes a view id; the cast requires that the tile
        // lands on OffersActivity.
        OffersActivity offers = (OffersActivity) JobRun.click(home, R.id.homeOffers);

        assertTrue(StartRun.visibleTexts(offers.getWindow().getDecorView()).contains("Fares from Dubai"));
        // The first load shows exactly six fares, and the button is visible because more can be
        // fetched.
        assertEquals(6, shownFares(offers));
        View loadMore = offers.findViewById(R.id.loadMoreBtn);
        assertEquals(View.VISIBLE, loadMore.getVisibility());

        // Load more must stay on the same Activity instead of starting a new screen.
        Activity screen = JobRun.click(offers, R.id.loadMoreBtn);

        assertEquals(offers, screen);
        // The backend records each request as "METHOD path", so this proves the more-offers
        // endpoint was called.
        assertTrue(backend.state().requests().contains("GET /offers/api/offers/more"));
        // The count is the failure message; the button must then stop being visible (GONE or
        // INVISIBLE both pass).
        assertTrue(String.valueOf(shownFares(offers)), shownFares(offers) > 6);
        assertTrue(loadMore.getVisibility() != View.VISIBLE);

        // A search keeps the fares of the city; the one tapped opens flight search for its route.
        ((EditText) offers.findViewById(R.id.searchCityEditText)).setText("Prag");
        // The filter must narrow the list to one row without any looper idling in between.
        LinearLayout rows = offers.findViewById(R.id.offersListLayout);
        assertEquals(1, rows.getChildCount());
        rows.getChildAt(0).performClick();
        Intent search = ShellRun.nextStarted(offers);
        assertEquals(FlightSearchActivity.class.getName(), search.getComponent().getClassName());
        // The flight search Intent carries an AvailabilityRequest under this key; its first
        // criterion must run from Dubai, the campaign's origin, to the tapped city, giving
        // "DXB-PRG".
        SearchCriterium leg = ((AvailabilityRequest) search.getParcelableExtra("extra_availability_api_request")).getSearchCriteria().get(0);
        assertEquals("DXB-PRG", leg.getOrigin() + "-" + leg.getDest());

        // The class toggle: Business unchecks Economy.
        RadioButton business = offers.findViewById(R.id.rbCategory2);
        // performClick checks the radio button, and Economy (rbCategory1) must uncheck, so the two
        // act as one group.
        business.performClick();
        assertTrue(business.isChecked());
        assertFalse(((RadioButton) offers.findViewById(R.id.rbCategory1)).isChecked());
    }

    @Test
    public void offerDetailsShowTheCampaignOfTheInboxMessage() throws Exception {
        // Starts the details screen just as the inbox would.
        Activity details = start(detailsIntent("FROM-DXB"));

        assertEquals(OfferDetailsActivity.class, details.getClass());
        // The WebView shadow records the last loadData call; the page HTML must hold the
        // campaign's heading and its text, and it is the failure message.
        String page = shadowOf((WebView) details.findViewById(R.id.offersWebView)).getLastLoadData().data;
        assertTrue(page, page.contains("<h3>Fares from Dubai</h3>") && page.contains("Fly from Dubai to 13 destinations"));
    }

    @Test
    public void unknownOfferOpensTheOffersListInstead() throws Exception {
        // "FROM-" matches no campaign, so the screen that waits must be the offers list with its
        // six fares.
        Activity screen = start(detailsIntent("FROM-"));

        assertEquals(OffersActivity.class, screen.getClass());
        assertEquals(6, shownFares(screen));
    }

    /**
     * Lets each call site take the Activity type it assigns without a cast.
     */
    private <T extends Activity> T start(Intent intent) throws Exception {
        return JobRun.start(intent);
    }

    /** The Intent that the inbox sends for an offer message. */
    private static Intent detailsIntent(String offerId) {
        // An explicit component plus three extras: the offer id, a flag marking a notification
        // source, and the message title.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OfferDetailsActivity.class);
        intent.putExtra("offerId", offerId);
        intent.putExtra("extra_notification_source", true);
        intent.putExtra("extra_notification_title", "Special offer");
        return intent;
    }

    private static int shownFares(Activity screen) {
        int fares = 0;
        for (String text : StartRun.visibleTexts(screen.getWindow().getDecorView())) {
            // "Prague from AED 1,234.50" matches; a text with no amount or another currency does
            // not, and each visible text counts once.
            if (text.matches(".+ from AED [0-9.,]+")) {
                fares++;
            }
        }
        return fares;
    }
}
