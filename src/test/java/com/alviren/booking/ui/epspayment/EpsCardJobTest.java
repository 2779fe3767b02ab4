/*
 * Drives card payment end to end under Robolectric: each test opens the payment hub from Home
 * through EpsRun, chooses the card method and agrees to the terms, fills a new card or picks a
 * saved one, then taps pay. StartRun.follow walks from each screen to the activity it started: the
 * secure page, then the confirmation. After the UI flow, the assertions read the backend state
 * held by the StandInRule field, meaning the bookings by PNR and the log of requests made. Each
 * test that expects a Confirmed booking calls approveCards before opening the hub.
 */
package com.alviren.booking.ui.epspayment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.alviren.booking.R;
import com.alviren.booking.StandInRule;
import com.alviren.booking.StartRun;
import com.alviren.booking.ui.epspayment.card.view.EPSAddNewCardActivity;
import com.alviren.booking.ui.epspayment.card.view.EPSSecurePageActivity;
import com.alviren.booking.ui.paymentconfirmation.landing.view.PaymentConfirmationActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Paying by card at the hub: the card form, the stand-in's 3-D Secure page, the confirmation. */
@RunWith(RobolectricTestRunner.class)
public class EpsCardJobTest {

    /**
     * JUnit builds a new test instance for each test method, so each test gets its own backend
     * state.
     */
    @Rule
    public final StandInRule backend = new StandInRule();

    @Test
    public void newCardPaysThroughTheSecurePage() throws Exception {
        // Set before the hub opens, as in every test here that expects a Confirmed booking.
        backend.approveCards();
        Activity hub = EpsRun.openFromHome("kuw", "KWI");

        EpsRun.chooseMethodAndAgree(hub, "CARD");
        EpsRun.fillCard(hub, "4111111111111111");
        hub.findViewById(R.id.btnPayNow).performClick();
        // The pay tap starts a new activity, and follow returns it; it must be the secure page and
        // not an error left on the form.
        Activity securePage = StartRun.follow(hub);
        assertEquals(EPSSecurePageActivity.class, securePage.getClass());
        // Passing null makes submitSecureCode send the one-time code it read from the page itself,
        // so the 3-D Secure step succeeds and its redirect leads on to the confirmation.
        EpsRun.submitSecureCode(securePage, null);
        Activity confirmation = StartRun.follow(securePage);

        // Read from the hub's intent extra, so the checks below compare against the booking the
        // hub paid and not against whatever the confirmation shows.
        String pnr = EpsRun.pnrOf(hub);
        assertEquals(PaymentConfirmationActivity.class, confirmation.getClass());
        // The visible texts are joined because the PNR may sit inside a longer text; the list
        // itself is the failure message, so a failure shows what the screen did display.
        assertTrue(StartRun.visibleTexts(confirmation).toString(), String.join(" ", StartRun.visibleTexts(confirmation)).contains(pnr));
        // Checks the backend's record as well as the screen, so a confirmation shown without the
        // backend change still fails.
        assertEquals("Confirmed", backend.state().bookings().get(pnr).status);
    }

    @Test
    public void cardHolderWithOneHyphenatedNameGoesOnToTheSecurePage() throws Exception {
        backend.approveCards();
        Activity hub = EpsRun.openFromHome("kuw", "KWI");

        EpsRun.chooseMethodAndAgree(hub, "CARD");
        EpsRun.fillCard(hub, "4111111111111111");
        ((EditText) hub.findViewById(R.id.fullNameTitleET)).setText("Jean-Luc");
        hub.findViewById(R.id.btnPayNow).performClick();

        assertEquals(EPSSecurePageActivity.class, StartRun.follow(hub).getClass());
    }

    @Test
    public void cardNumberThatFailsTheCheckIsRefusedOnTheForm() throws Exception {
        // No approveCards call: the form must refuse the number before any request is sent.
        Activity hub = EpsRun.openFromHome("kuw", "KWI");

        EpsRun.chooseMethodAndAgree(hub, "CARD");
        // Differs from the accepted number only in its last digit.
        EpsRun.fillCard(hub, "4111111111111112");
        hub.findViewById(R.id.btnPayNow).performClick();
        EpsRun.settle(1500);

        assertEquals(View.VISIBLE, hub.findViewById(R.id.cardNumberErrorTV).getVisibility());
        assertTrue(StartRun.visibleTexts(hub).contains("Enter a valid card number"));
        // The authorisation call must be missing from the request log, which proves the refusal
        // happened on the form.
        assertFalse(backend.state().requests().contains("POST /booking/eps/card/initAuth"));
    }

    @Test
    public void memberPaysWithTheCardSavedBefore() throws Exception {
        backend.approveCards();
        Activity home = StartRun.launch();
        // Logging in before the hub opens is what makes the member's saved cards appear on the
        // card form.
        EpsRun.logIn("100200300", "Falcon2026");
        // The overload that takes home reuses the app already started, so the login made above
        // still holds.
        Activity hub = EpsRun.openFromHome(home, "kuw", "KWI");

        EpsRun.chooseMethodAndAgree(hub, "CARD");
        LinearLayout savedCards = hub.findViewById(R.id.savedCardsLL);
        assertTrue(StartRun.visibleTexts(savedCards).contains("SARA HADDAD"));
        ((EditText) savedCards.getChildAt(0).findViewById(R.id.cvvET)).setText("123");
        // Ticked by hand because fillCard, which ticks it in the other tests, is not used for a
        // saved card.
        hub.findViewById(R.id.payment_card_payer_checkBox).performClick();
        EpsRun.settle(1500);
        hub.findViewById(R.id.btnPayNow).performClick();
        Activity securePage = StartRun.follow(hub);
        EpsRun.submitSecureCode(securePage, null);
        Activity confirmation = StartRun.follow(securePage);

        String pnr = EpsRun.pnrOf(hub);
        assertEquals(PaymentConfirmationActivity.class, confirmation.getClass());
        assertEquals("Confirmed", backend.state().bookings().get(pnr).status);
        assertTrue(backend.state().requests().contains("GET /open/api/member/card-details"));
    }

    @Test
    public void memberWithASavedCardPaysWithANewOneOnTheAddCardScreen() throws Exception {
        backend.approveCards();
        Activity home = StartRun.launch();
        EpsRun.logIn("100200300", "Falcon2026");
        Activity hub = EpsRun.openFromHome(home, "kuw", "KWI");

        EpsRun.chooseMethodAndAgree(hub, "CARD");
        // Opens a separate add-card activity, so fillCard and the pay tap below act on that
        // activity and not on the hub.
        hub.findViewById(R.id.addNewCardRL).performClick();
        Activity addCard = StartRun.follow(hub);
        assertEquals(EPSAddNewCardActivity.class, addCard.getClass());
        EpsRun.fillCard(addCard, "5555555555554444");
        addCard.findViewById(R.id.btnPayNow).performClick();
        Activity securePage = StartRun.follow(addCard);
        assertEquals(EPSSecurePageActivity.class, securePage.getClass());
        EpsRun.submitSecureCode(securePage, null);
        Activity confirmation = StartRun.follow(securePage);

        String pnr = EpsRun.pnrOf(hub);
        assertEquals(PaymentConfirmationActivity.class, confirmation.getClass());
        assertEquals("Confirmed", backend.state().bookings().get(pnr).status);
    }

    @Test
    public void newCardOfACountryWithStatesTakesTheStatePicked() throws Exception {
        // No approveCards call, because the test ends at the state picker.
        Activity home = StartRun.launch();
        EpsRun.logIn("100200300", "Falcon2026");
        Activity hub = EpsRun.openFromHome(home, "kuw", "KWI");

        EpsRun.chooseMethodAndAgree(hub, "CARD");
        hub.findViewById(R.id.addNewCardRL).performClick();
        Activity addCard = StartRun.follow(hub);
        // The country field opens a list activity; after United States is picked, the state field
        // also opens a list.
        addCard.findViewById(R.id.cardCountryET).performClick();
        pickInList(addCard, "United States");
        addCard.findViewById(R.id.cardStateET).performClick();
        pickInList(addCard, "New York");

        assertEquals("New York", ((EditText) addCard.findViewById(R.id.cardStateET)).getText().toString());
    }

    /** Searches the list that a field of the screen opened, taps the row and hands it back. */
    private static void pickInList(Activity screen, String text) throws InterruptedException {
        // Checks against follow handing back the screen itself, which means no list activity
        // started.
        Activity list = StartRun.follow(screen);
        assertTrue("no list opened from " + screen, list != screen);
        ((EditText) list.findViewById(R.id.nationality)).setText(text);
        // Lets the typed search filter the list before the row is looked up.
        EpsRun.settle(500);
        View row = StartRun.findText(list.findViewById(R.id.rvNationality), text);
        // findText can return a nested text view, so this climbs to the direct child of the
        // RecyclerView, the row whose click picks the entry.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        // Robolectric does not return the list's result by itself; this hands the list's result
        // code and intent to the screen, matched by the intent that started the list.
        shadowOf(screen).receiveResult(list.getIntent(), shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        EpsRun.settle(500);
    }
}
