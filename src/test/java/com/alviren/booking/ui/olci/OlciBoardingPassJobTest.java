package com.alviren.booking.ui.olci;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alviren.booking.R;
import com.alviren.booking.StandInRule;
import com.alviren.booking.StartRun;
import com.alviren.booking.backend.CheckinBookings;
import com.alviren.booking.ui.olci.olciboardingpass.view.OlciBoardingPassActivity;
import com.alviren.booking.ui.olci.olciboardingpass.viewholder.OlciBoardingPaxListViewHolder;
import com.alviren.booking.ui.olci.olciconfirmation.viewholder.OlciConfPaxListViewHolder;
import com.alviren.booking.ui.olci.olciselectpax.view.OlciSelectPaxActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.List;

/**
 * After check-in, the confirmation's row of the checked-in passenger opens the boarding pass with
 * its barcode, and cancels the check-in: the passenger is then no longer checked in.
 */
@RunWith(RobolectricTestRunner.class)
public class OlciBoardingPassJobTest {

    @Rule
    public final StandInRule backend = new StandInRule();

    @Test
    public void checkedInPassengerOpensTheBoardingPassWithItsBarcode() throws Exception {
        String pnr = CheckinBookings.paidBookingOpenForCheckin(backend.standIn(), "Omar", "Haddad");
        Activity screen = JobRun.checkinToConfirmation(pnr, "Haddad");
        View viewPass = JobRun.inRow(screen, R.id.rvCheckinDetails, OlciConfPaxListViewHolder.class, R.id.btn_view_pass);
        assertTrue(viewPass.isShown());

        screen = JobRun.click(screen, viewPass);

        assertEquals(OlciBoardingPassActivity.class, screen.getClass());
        List<String> texts = StartRun.visibleTexts(screen);
        // Passing texts.toString() as the message prints every visible text when the booking
        // reference, the full name or the seat is missing.
        assertTrue(texts.toString(), texts.contains(pnr) && texts.contains("Omar Haddad") && texts.contains("6A"));
        ImageView code = (ImageView) JobRun.inRow(screen, R.id.recyclerBoardingView, OlciBoardingPaxListViewHolder.class, R.id.qrCodeIV);
        Bitmap bitmap = ((BitmapDrawable) code.getDrawable()).getBitmap();
        // getPixels fills the array row by row, with a stride equal to the bitmap's width, so a
        // 200×200 image needs 40000 ints.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // RGBLuminanceSource turns the ARGB ints into luminance and HybridBinarizer thresholds it
        // for QRCodeReader; if no code is found, decode throws and the case fails.
        String barcode = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
        // Expects the name as LAST/FIRST right after the leading M1, the PNR after an E, and the
        // seat written as three digits plus letter: seat 6A becomes 006A.
        assertTrue(barcode, barcode.startsWith("M1HADDAD/OMAR") && barcode.contains("E" + pnr) && barcode.contains("006A"));
    }

    @Test
    public void cancelledCheckInLeavesThePassengerNotCheckedIn() throws Exception {
        String pnr = CheckinBookings.paidBookingOpenForCheckin(backend.standIn(), "Omar", "Haddad");
        Activity screen = JobRun.checkinToConfirmation(pnr, "Haddad");
        View cancel = JobRun.inRow(screen, R.id.rvCheckinDetails, OlciConfPaxListViewHolder.class, R.id.btn_cancel_check_in);
        assertTrue(cancel.isShown());

        cancel.performClick();
        // The click only posts the dialog fragment's transaction, so the main looper is idled
        // before the fragment is looked up by its tag.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        DialogFragment popup = (DialogFragment) ((FragmentActivity) screen).getSupportFragmentManager().findFragmentByTag("app_dialog_fragment");
        RecyclerView passengers = popup.getDialog().findViewById(R.id.rv_list);
        // Ticks the pop-up's first passenger; the positive action is pressed only after a
        // passenger is selected.
        passengers.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cb_select_item).performClick();
        popup.getDialog().findViewById(R.id.btn_positive_action).performClick();
        StartRun.follow(screen);
        assertEquals("NotCheckedIn 6A", CheckinBookings.checkinOf(backend.standIn(), pnr));
        // Closing the result dialog is what moves the app on, so the next screen is followed only
        // after this click.
        StartRun.shownDialog().findViewById(R.id.iv_close).performClick();
        screen = StartRun.follow(screen);

        assertEquals(OlciSelectPaxActivity.class, screen.getClass());
        assertTrue(backend.state().requests().contains("POST /olci/api/v1/passenger/cancelCheckin"));
    }
}
