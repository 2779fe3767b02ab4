package com.alviren.booking.utils;

import com.alviren.booking.api.models.PassengerList;
import com.alviren.booking.ui.database.AlviRenAppDatabase;

import java.util.List;

/**
 * Stores the passengers of a booking in the app's database (for "previous passengers"), off the
 * main thread.
 */
public final class AlviRenDatabaseInitializer {

    private AlviRenDatabaseInitializer() {
    }

    public static void populateAsync(final AlviRenAppDatabase database, final List<PassengerList> passengers) {
        if (database == null || passengers == null || passengers.isEmpty()) {
            return;
        }
        new Thread(() -> database.userDao().insertAll(passengers)).start();
    }
}
