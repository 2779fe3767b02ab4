package com.alviren.booking.ui.selectextras;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alviren.booking.R;
import com.alviren.booking.StandInRule;
import com.alviren.booking.StartRun;
import com.alviren.booking.api.responses.SelectExtrasResponse;
import com.alviren.booking.ui.paxdetails.ExtrasRun;
import com.alviren.booking.ui.selectextras.baggage.view.BaggageActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * Baggage and meals added from select extras: the card opened, the passenger's row tapped, the
 * choice made on the screen that opens, and its price in the card and the total when that screen
 * hands the choice back.
 */
@RunWith(RobolectricTestRunner.class)
public class ExtrasItemsJobTest {

    @Rule
    public final StandInRule backend = new StandInRule();

    @Test
    public void bagChosenForThePassengerIsAddedToTheTotal() throws Exception {
        Activity extras = ExtrasRun.openSelectExtras(StartRun.launch());
        View card = extras.findViewById(R.id.baggageCL);
        ExtrasRun.click(card.findViewById(R.id.addExtraBtn));
        StartRun.runFrames(extras);
        ExtrasRun.click(extras.findViewById(R.id.baggageVP).findViewById(R.id.editBaggageIV));
        ShadowActivity.IntentForResult asked = shadowOf(extras).getNextStartedActivityForResult();
        shadowOf(extras).getNextStartedActivity();
        assertEquals(BaggageActivity.class.getName(), asked.intent.getComponent().getClassName());
        Activity bags = Robolectric.buildActivity(BaggageActivity.class, ExtrasRun.parcelled(asked.intent)).setup().get();
        StartRun.runFrames(bags);
        RecyclerView options = bags.findViewById(R.id.baggageDetailsRecyclerView);
        ExtrasRun.click(options.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.baggageItemBtnSelect));
        ExtrasRun.click(bags.findViewById(R.id.BaggageDoneBtn));
        handBack(extras, asked, bags);

        // A 20 kg bag on this flight costs 92 AED; the fare is 429 AED.
        assertEquals("AED 92.00", ((TextView) card.findViewById(R.id.extraFareTV)).getText().toString());
        assertEquals("AED 521.00", ((TextView) extras.findViewById(R.id.journeyFare)).getText().toString());

        // The booking that continue makes carries the bag at the stand-in's price.
        ExtrasRun.click(extras.findViewById(R.id.continueBtn));
        ExtrasRun.runFor(1000);
        ExtrasRun.click(StartRun.shownDialog().findViewById(R.id.btnSkipInsurance));
        SelectExtrasResponse booking = ExtrasRun.parcelled(StartRun.awaitStarted(extras)).getParcelableExtra("extra_select_extra_response");
        assertEquals("521.00", booking.getPnrInformation().getTotalAmountDue());
    }

    @Test
    public void mealChosenForThePassengerIsAddedToTheTotal() throws Exception {
        Activity extras = ExtrasRun.openSelectExtras(StartRun.launch());
        View card = extras.findViewById(R.id.mealsCL);
        ExtrasRun.click(card.findViewById(R.id.addExtraBtn));
        StartRun.runFrames(extras);
        // In economy the passenger's row takes the meal on offer at a tap.
        ExtrasRun.click(extras.findViewById(R.id.mealsVP).findViewById(R.id.addMealBtn));
        StartRun.runFrames(extras);

        // A meal costs 35 AED.
        assertEquals("AED 35.00", ((TextView) card.findViewById(R.id.extraFareTV)).getText().toString());
        assertEquals("AED 464.00", ((TextView) extras.findViewById(R.id.journeyFare)).getText().toString());
    }

    /** The opened screen has finished: its result goes back to select extras. */
    private static void handBack(Activity extras, ShadowActivity.IntentForResult asked, Activity opened) {
        assertEquals(true, opened.isFinishing());
        Intent result = ExtrasRun.parcelled(shadowOf(opened).getResultIntent());
        shadowOf(extras).receiveResult(asked.intent, shadowOf(opened).getResultCode(), result);
        StartRun.runFrames(extras);
    }
}
