package com.alviren.booking.ui.selectextras;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alviren.booking.R;
import com.alviren.booking.StandInRule;
import com.alviren.booking.StartRun;
import com.alviren.booking.ui.paxdetails.ExtrasRun;
import com.alviren.booking.ui.selectextras.seat.view.SeatMapActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * A seat chosen on the seat map from select extras: the seat tapped on the map, assigned to the
 * passenger in the list that slides up (held at the stand-in), and the seat's price in the
 * extras and the total when the map hands its choice back.
 */
@RunWith(RobolectricTestRunner.class)
public class SeatMapJobTest {

    @Rule
    public final StandInRule backend = new StandInRule();

    @Test
    public void seatChosenOnTheMapIsHeldAndAddedToTheTotal() throws Exception {
        Activity extras = ExtrasRun.openSelectExtras(StartRun.launch());
        ExtrasRun.click(extras.findViewById(R.id.seatCL).findViewById(R.id.addExtraBtn));
        ShadowActivity.IntentForResult asked = shadowOf(extras).getNextStartedActivityForResult();
        assertEquals(SeatMapActivity.class.getName(), asked.intent.getComponent().getClassName());
        FragmentActivity seatMap = Robolectric.buildActivity(SeatMapActivity.class, ExtrasRun.parcelled(asked.intent)).setup().get();
        StartRun.runFrames(seatMap);

        View page = seatMap.getSupportFragmentManager().getFragments().get(0).getView();
        assertEquals("DXB - MCT", ((TextView) page.findViewById(R.id.sourceAndDestinationTV)).getText().toString());
        RecyclerView rows = page.findViewById(R.id.recyclerView);
        rows.scrollToPosition(7);
        StartRun.runFrames(seatMap);
        ExtrasRun.click(rows.findViewHolderForAdapterPosition(7).itemView.findViewById(R.id.cSeatTV));
        StartRun.runFrames(seatMap);

        View assign = assignButton(page);
        assertTrue("assign button on screen", assign.isShown() && assign.getHeight() > 0);
        ExtrasRun.click(assign);
        ExtrasRun.runFor(1500);
        StartRun.runFrames(seatMap);
        assertTrue(backend.state().requests().contains("POST /booking/seat/hold"));
        assertEquals("1 seats selected", ((TextView) page.findViewById(R.id.selectedCountTv)).getText().toString());

        TextView done = page.findViewById(R.id.nextLegNavigationBtn);
        assertEquals("Continue to baggage", done.getText().toString());
        ExtrasRun.click(done);
        assertTrue(seatMap.isFinishing());
        shadowOf(extras).receiveResult(asked.intent, shadowOf(seatMap).getResultCode(), ExtrasRun.parcelled(shadowOf(seatMap).getResultIntent()));
        StartRun.runFrames(extras);

        // A seat in row 8 costs 25 AED; the fare is 429 AED.
        assertEquals("AED 454.00", ((TextView) extras.findViewById(R.id.journeyFare)).getText().toString());
        assertEquals("AED 25.00", ((TextView) extras.findViewById(R.id.seatCL).findViewById(R.id.extraFareTV)).getText().toString());
    }

    /** The assign button of the passenger (the row under the header) in the list that slid up over the map. */
    private static View assignButton(View page) {
        RecyclerView passengers = page.findViewById(R.id.seatAssignRecyclerView);
        return passengers.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btnAssign);
    }
}
