package com.alviren.booking.ui.modify;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alviren.booking.R;
import com.alviren.booking.StartRun;
import com.alviren.booking.ui.flightlisting.view.FlightListActivity;
import com.alviren.booking.ui.flightsearch.JobRun;
import com.alviren.booking.ui.modify.changeDate.view.CalendarModifyActivity;
import com.alviren.booking.ui.modify.changeDate.view.ChangeDateConfirmActivity;
import com.alviren.booking.ui.modify.enterPnr.view.EnterPnrActivity;
import com.alviren.booking.ui.selectextras.landing.view.SelectExtrasActivity;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;


/** What the manage jobs' tests add to the start's run (StartRun): the booking retrieved from Home's manage tile. */
public final class ModifyRun {

    private ModifyRun() {
    }

    /** Starts the app, opens the booking search as Home's manage tile does, and retrieves the booking. */
    public static Activity retrieve(String pnr, String lastName) throws InterruptedException {
        Activity search = openManageFromHome();
        type(search, R.id.pnrET, pnr);
        type(search, R.id.lastNameET, lastName);
        search.findViewById(R.id.retrieveBtn).performClick();
        return StartRun.follow(search);
    }

    /** Starts the app from its launcher, then taps Home's manage tile: the booking search. */
    static Activity openManageFromHome() throws InterruptedException {
        Activity home = StartRun.launch();
        home.findViewById(R.id.homeManage).performClick();
        Activity search = StartRun.follow(home);
        assertTrue(search instanceof EnterPnrActivity);
        return search;
    }

    /** From the booking retrieved from Home, its first flight changed to the day 12 days on, through the calendar, flights, fares, extras and change confirmation; the screen that follows. */
    public static Activity changeDate(String pnr, String lastName) throws InterruptedException {
        Activity overview = retrieve(pnr, lastName);
        ViewGroup flights = overview.findViewById(R.id.flightDetailsLayout);
        flights.getChildAt(0).findViewById(R.id.containerLayout).performClick();
        Activity calendar = StartRun.follow(overview);
        assertTrue(calendar instanceof CalendarModifyActivity);
        Date day = Date.from(LocalDate.now().plusDays(12).atStartOfDay(ZoneId.systemDefault()).toInstant());
        JobRun.tapDay(calendar.findViewById(R.id.calendarView), day);
        calendar.findViewById(R.id.skipBtn).performClick();
        Activity list = StartRun.follow(calendar);
        assertTrue(list instanceof FlightListActivity);

        Activity fares = com.alviren.booking.ui.flightlisting.JobRun.click(list,
                com.alviren.booking.ui.flightlisting.JobRun.findAll(list.getWindow().getDecorView(), R.id.chooseFaresTV).get(0));
        ((RecyclerView) fares.findViewById(R.id.rvFareList)).getChildAt(0).performClick();
        fares.findViewById(R.id.btnContinue).performClick();
        StartRun.follow(fares);
        shadowOf(list).receiveResult(fares.getIntent(), shadowOf(fares).getResultCode(), shadowOf(fares).getResultIntent());
        Activity extras = StartRun.follow(list);
        assertTrue(extras instanceof SelectExtrasActivity);

        return confirmChange(extras);
    }

    /**
     * From the change's extras: continue to the change's confirmation, continue, and yes in its
     * pop-up; the screen that the change then leads to.
     */
    static Activity confirmChange(Activity extras) throws InterruptedException {
        extras.findViewById(R.id.continueBtn).performClick();
        Activity confirm = StartRun.follow(extras);
        assertTrue(confirm instanceof ChangeDateConfirmActivity);
        confirm.findViewById(R.id.continueBtn).performClick();
        StartRun.follow(confirm);
        DialogFragment popup = (DialogFragment) ((FragmentActivity) confirm).getSupportFragmentManager().findFragmentByTag("app_dialog_fragment");
        popup.getDialog().findViewById(R.id.btn_positive_action).performClick();
        return StartRun.follow(confirm);
    }

    /** Taps a view of the screen and runs the main thread (a bound click ignores a second tap until then). */
    static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }
}
