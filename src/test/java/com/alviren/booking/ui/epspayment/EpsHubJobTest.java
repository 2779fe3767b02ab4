package com.alviren.booking.ui.epspayment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.GridView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alviren.booking.R;
import com.alviren.booking.StandInRule;
import com.alviren.booking.StartRun;
import com.alviren.booking.backend.ManageBookings;
import com.alviren.booking.ui.epspayment.card.view.EPSSecurePageActivity;
import com.alviren.booking.ui.epspayment.landing.view.EPSPaymentActivity;
import com.alviren.booking.ui.modify.ModifyRun;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The payment hub as a booking made from Home opens it (a booking sold in Kuwaiti dinars, which
 * the stand-in's bookings pay at the hub), against the backend stand-in: the methods of the
 * stand-in's system configuration and session, the fees and discounts asked per method, and the
 * payment-currency choice, which brings the methods of the currency chosen, paid in that currency
 * (a date change's fee paid in riyals by SADAD).
 */
@RunWith(RobolectricTestRunner.class)
public class EpsHubJobTest {

    @Rule
    public final StandInRule backend = new StandInRule();

    @Test
    public void bookingInDinarsFromHomeOpensTheHubWithTheMethodsOfItsCurrency() throws Exception {
        Activity hub = EpsRun.openFromHome("kuw", "KWI");

        // Card types fold into one card tile; the session adds KWD's KNET and pay by cash (the
        // flight is ten days away); Google Pay and Samsung Pay are not ready.
        assertEquals("[CARD, VCHR, MILE, KNET, PAYBYCASH]", EpsRun.methods(hub).toString());
        List<String> texts = StartRun.visibleTexts(hub);
        assertTrue(texts.toString(), texts.contains("Pay in KWD"));
        assertTrue(backend.state().requests().contains("POST /booking/eps/feeAndDiscount/MOBILE"));
    }

    @Test
    public void anotherPaymentCurrencyBringsItsMethodsAndTheAuthorisation() throws Exception {
        Activity hub = EpsRun.openFromHome("kuw", "KWI");
        changeCurrency(hub, "INR");

        List<String> texts = StartRun.visibleTexts(hub);
        assertTrue(texts.toString(), texts.contains("Pay in INR"));
        assertTrue(texts.toString(), texts.contains("I authorise the payment in the chosen currency"));
        assertTrue(backend.state().requests().contains("POST /booking/currency/convert"));
        assertEquals(View.VISIBLE, hub.findViewById(R.id.clAuthorizeCheckboxContainer).getVisibility());
        assertTrue(EpsRun.methods(hub).toString(), EpsRun.methods(hub).containsAll(List.of("INET", "UPI")));
    }

    @Test
    public void changePaidInTheRiyalsChosenOnTheHubShowsSadadsFormAndGoesToItsService() throws Exception {
        String pnr = ManageBookings.paidBooking(backend.standIn(), "LITE", "Haddad", "Omar");
        Activity hub = ModifyRun.changeDate(pnr, "Haddad");
        assertTrue(hub instanceof EPSPaymentActivity);
        changeCurrency(hub, "SAR");
        hub.findViewById(R.id.eps_currency_deduction_checkbox).performClick();
        EpsRun.chooseMethodAndAgree(hub, "SDAD");

        View form = ((FragmentActivity) hub).getSupportFragmentManager().findFragmentByTag("SDAD").getView();
        assertEquals(View.VISIBLE, form.findViewById(R.id.fieldViewCL).getVisibility());
        EpsRun.fillSadad(form);
        form.findViewById(R.id.btnPayNow).performClick();
        Activity servicePage = StartRun.follow(hub);
        assertEquals(EPSSecurePageActivity.class, servicePage.getClass());
        assertTrue(EpsRun.leaveServicePage(servicePage).contains("not paid"));
        EpsRun.settle(2000);
    }

    /** Taps "Change" and chooses the currency in the pop-up. */
    private static void changeCurrency(Activity hub, String currency) throws InterruptedException {
        hub.findViewById(R.id.eps_currency_change_tv).performClick();
        EpsRun.settle(500);
        DialogFragment chooser = (DialogFragment) ((FragmentActivity) hub).getSupportFragmentManager()
                .findFragmentByTag("choose_payment_currency_fragment");
        EpsRun.clickRowWithText(currency, chooser.getView().findViewById(R.id.preferred_currencies_recycler_view),
                chooser.getView().findViewById(R.id.other_currencies_recycler_view));
        chooser.getView().findViewById(R.id.continue_btn).performClick();
        EpsRun.settle(3000);
    }
}
