/*
 * Reads the name, number and photo URI of each phone-number row in the contacts provider on a new
 * background thread, and hands the list to the callback on the main looper.
 */
package com.alviren.booking.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.provider.ContactsContract;

import com.alviren.booking.api.models.ContactsDetails;

import java.util.ArrayList;

/**
 * Reads the phone's contacts that have a phone number (needs the contacts permission).
 */
public final class ContactUtils {

    /** The contacts, on the main thread. */
    public interface ContactUtilsCallback {
        void onContactFetchCompleted(ArrayList<ContactsDetails> contactsList);
    }

    private ContactUtils() {
    }

    /** Reads on a worker thread; each phone number gives one entry, sorted by name. */
    public static void readPhoneContacts(final Context context, final ContactUtilsCallback callback) {
        // The application context keeps the background thread from holding on to the caller's
        // activity.
        final ContentResolver resolver = context.getApplicationContext().getContentResolver();
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            ArrayList<ContactsDetails> contacts = new ArrayList<>();
            String[] projection = {
                    ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                    ContactsContract.CommonDataKinds.Phone.NUMBER,
                    ContactsContract.CommonDataKinds.Phone.PHOTO_URI};
            try (Cursor cursor = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection, null, null,
                    ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC")) {
                // A null cursor skips the loop; column indexes 0 to 2 follow the projection order.
                // A contact with two numbers gives two entries.
                while (cursor != null && cursor.moveToNext()) {
                    ContactsDetails contact = new ContactsDetails();
                    contact.setContactName(cursor.getString(0));
                    contact.setContactNumber(cursor.getString(1));
                    contact.setUri(cursor.getString(2));
                    contacts.add(contact);
                }
            } catch (SecurityException e) {
                // A refused query leaves the list empty; the callback below still runs.
                Logger.e("ContactUtils", "no permission to read contacts");
            }
            // Posted after a permission failure too, so the caller gets an empty list rather than
            // no answer.
            main.post(() -> callback.onContactFetchCompleted(contacts));
        }).start();
    }
}
