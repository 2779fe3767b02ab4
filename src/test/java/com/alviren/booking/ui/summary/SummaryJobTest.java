/*
 * Opens the flight list for a return search, chooses a fare for the way out, continues to the
 * return list and opens its price summary sheet. The sheet is checked for the route, the cabin and
 * fare, one fare per passenger, and a total equal to their sum, then closed. amountOf turns each
 * shown amount into a BigDecimal for the sums.
 */
package com.alviren.booking.ui.summary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alviren.booking.R;
import com.alviren.booking.StandInRule;
import com.alviren.booking.StartRun;
import com.alviren.booking.ui.flightlisting.JobRun;
import com.alviren.booking.ui.fragments.SummaryBottomSheetFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.util.List;

/**
 * The price summary sheet of the return flight list: the way out's flight and fare, its fare and
 * taxes per passenger, and the total.
 */
@RunWith(RobolectricTestRunner.class)
public class SummaryJobTest {

    @Rule
    public final StandInRule backend = new StandInRule();

    /**
     * Keeps only digits and dots: "AED 1,234.50" becomes "1234.50". The scale of the text is kept,
     * which matters where amounts are compared with assertEquals.
     */
    private static BigDecimal amountOf(CharSequence text) {
        return new BigDecimal(text.toString().replaceAll("[^0-9.]", ""));
    }

    @Test
    public void returnListSummaryShowsTheChosenFareTaxesAndTotal() throws Exception {
        // Two adults and a child, as the later fare count of three bears out.
        Activity list = JobRun.openFlightList(StartRun.launch(), JobRun.searchedRequest("MCT", "DWC", 2, 1, 0, JobRun.flyingDayFrom(5), JobRun.flyingDayFrom(9)));
        Activity fares = JobRun.click(list, JobRun.findAll(list.getWindow().getDecorView(), R.id.chooseFaresTV).get(0));
        ((RecyclerView) fares.findViewById(R.id.rvFareList)).getChildAt(1).performClick();
        Activity returns = JobRun.click(fares, fares.findViewById(R.id.btnContinue));

        returns.findViewById(R.id.returnLayout).performClick();
        StartRun.follow(returns);
        // Keeps the last summary sheet among the fragments; if none is shown, sheet stays null and
        // the next line throws.
        SummaryBottomSheetFragment sheet = null;
        for (Fragment fragment : ((FragmentActivity) returns).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SummaryBottomSheetFragment) {
                sheet = (SummaryBottomSheetFragment) fragment;
            }
        }
        View sheetView = sheet.getDialog().getWindow().getDecorView();
        List<String> shown = StartRun.visibleTexts(sheetView);
        assertTrue(shown.toString(), shown.contains("Muscat(MCT)") && shown.contains("Dubai(DWC)") && shown.contains("Economy VALUE") && shown.contains("Total"));
        // Two adults and a child, each at the chosen fare of their type; the total is their sum.
        List<View> paxFares = JobRun.findAll(sheetView, R.id.tvPassengerFare);
        assertEquals(3, paxFares.size());
        BigDecimal sum = BigDecimal.ZERO;
        for (View fare : paxFares) {
            sum = sum.add(amountOf(((TextView) fare).getText()));
        }
        // The third fare, the child's, must be below the first, an adult's, so the order of rows
        // is adults first.
        assertTrue(amountOf(((TextView) paxFares.get(2)).getText()).compareTo(amountOf(((TextView) paxFares.get(0)).getText())) < 0);
        // Only the last total found is compared with the sum.
        List<View> totals = JobRun.findAll(sheetView, R.id.tvTotalJourneyFare);
        // BigDecimal equality also compares scale: fares of 150.00, 150.00 and 100.00 sum to
        // 400.00, which matches "400.00" but not "400".
        assertEquals(sum, amountOf(((TextView) totals.get(totals.size() - 1)).getText()));

        sheetView.findViewById(R.id.closeButtonIV).performClick();
        StartRun.follow(returns);
        // Closing the sheet must remove its fragment, not only hide it.
        assertTrue(!sheet.isAdded());
    }
}
