package com.alviren.booking.ui.olci;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alviren.booking.R;
import com.alviren.booking.StartRun;
import com.alviren.booking.ui.activities.NationalityListActivity;
import com.alviren.booking.ui.olci.olciselectpax.viewholder.OlciAddExtrasButtonViewHolder;
import com.alviren.booking.ui.olci.olciselectpax.viewholder.OlciPaxListViewHolder;
import com.alviren.booking.ui.olci.olciselectpax.viewholder.OlciUpdatePaxListViewHolder;
import com.alviren.booking.ui.paxdetails.ExtrasRun;

import org.robolectric.Robolectric;

/**
 * What the check-in jobs' tests do beyond the start's run (StartRun): open check-in from Home's
 * tile, type into a screen's fields, find a row's view, pick a country.
 */
public final class JobRun {

    private JobRun() {
    }

    /** Starts the app from its launcher and taps Home's check-in tile. */
    public static Activity openCheckinFromHome() throws InterruptedException {
        Activity home = StartRun.launch();
        home.findViewById(R.id.homeCheckin).performClick();
        return StartRun.follow(home);
    }

    /**
     * Runs check-in from Home's tile to its extras: finds the booking, ticks its first passenger,
     * gives a travel document (passport, expiry, nationality) and goes on.
     */
    public static Activity checkinToExtras(String pnr, String lastName) throws InterruptedException {
        return checkinToExtras(pnr, lastName, 1);
    }

    /** As {@link #checkinToExtras(String, String)}, ticking the booking's first {@code passengers} passengers, each with a document. */
    public static Activity checkinToExtras(String pnr, String lastName, int passengers) throws InterruptedException {
        Activity screen = openCheckinFromHome();
        type(screen, R.id.bookingRefInputLayout, pnr);
        type(screen, R.id.lastNameInputLayout, lastName);
        screen = click(screen, screen.findViewById(R.id.btnCheckIn));
        for (int i = 0; i < passengers; i++) {
            screen = click(screen, inRow(screen, R.id.rvCheckinDetails, OlciPaxListViewHolder.class, R.id.selectedItemBox, i));
        }
        screen = click(screen, screen.findViewById(R.id.btn_continue_checkin));
        for (int i = 0; i < passengers; i++) {
            ((EditText) inRow(screen, R.id.rvCheckinDetails, OlciUpdatePaxListViewHolder.class, R.id.donET, i)).setText("P123456" + (i + 7));
            ((EditText) inRow(screen, R.id.rvCheckinDetails, OlciUpdatePaxListViewHolder.class, R.id.doeET, i)).setText("01/01/2031");
            pickCountry(screen, inRow(screen, R.id.rvCheckinDetails, OlciUpdatePaxListViewHolder.class, R.id.natET, i), "Serbia");
        }
        return click(screen, inRow(screen, R.id.rvCheckinDetails, OlciAddExtrasButtonViewHolder.class, R.id.btn_continue_pax));
    }

    /**
     * Runs check-in from Home's tile to its confirmation: the passenger skips the extras, takes a
     * random seat and is checked in.
     */
    public static Activity checkinToConfirmation(String pnr, String lastName) throws InterruptedException {
        Activity screen = checkinToExtras(pnr, lastName);
        screen = click(screen, screen.findViewById(R.id.btn_proceed));
        StartRun.shownDialog().findViewById(R.id.accept_random_seat_btn).performClick();
        StartRun.shownDialog().findViewById(R.id.btnContinue).performClick();
        return StartRun.follow(screen);
    }

    /** Types into a field, or into the box that a label (TextInputLayout) holds. */
    public static void type(Activity screen, int id, String text) {
        ExtrasRun.type(screen.findViewById(android.R.id.content), id, text);
    }

    /** Clicks a view and follows what the screen starts, until a screen waits. */
    public static Activity click(Activity screen, View view) throws InterruptedException {
        view.performClick();
        return StartRun.follow(screen);
    }

    /**
     * The view with this id (-1: the row itself) in the first row of the list that the given
     * holder shows, scrolled into sight as a person scrolls to it; null when no row has that holder.
     */
    public static View inRow(Activity screen, int listId, Class<?> holder, int viewId) {
        return inRow(screen, listId, holder, viewId, 0);
    }

    /** As {@link #inRow(Activity, int, Class, int)}, in the row after {@code skipped} rows of that holder. */
    public static View inRow(Activity screen, int listId, Class<?> holder, int viewId, int skipped) {
        RecyclerView list = screen.findViewById(listId);
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            list.scrollToPosition(position);
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
            if (holder.isInstance(row) && skipped-- == 0) {
                return viewId == -1 ? row.itemView : row.itemView.findViewById(viewId);
            }
        }
        return null;
    }

    /**
     * Opens the country list from a field's layer, types the country's name into its search and
     * taps the first row; the list's answer goes back to the screen.
     */
    public static void pickCountry(Activity screen, View layer, String name) throws InterruptedException {
        layer.performClick();
        Intent intent = StartRun.awaitStarted(screen);
        NationalityListActivity list = Robolectric.buildActivity(NationalityListActivity.class, intent).setup().get();
        StartRun.follow(list);
        ((EditText) list.findViewById(R.id.nationality)).setText(name);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = list.findViewById(R.id.rvNationality);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(screen).receiveResult(intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
