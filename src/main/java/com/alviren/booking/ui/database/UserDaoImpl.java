/*
 * Stores and loads passenger records in the SQLite table that CREATE_TABLE defines. On the way in,
 * toValues maps each PassengerList field to one column; on the way out, read maps each column
 * back. AlviRenAppDatabase runs CREATE_TABLE from its open helper's onCreate and hands that helper
 * to this DAO. Each call asks the helper for a database rather than holding one. insertAll writes
 * a whole batch in one transaction, and getAll returns every row in a new ArrayList.
 */
package com.alviren.booking.ui.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.alviren.booking.api.models.PassengerList;

import java.util.ArrayList;
import java.util.List;

/**
 * {@link UserDao} over the app's SQLite database: the "passenger" table that
 * {@link PassengerList}'s column names describe. Values go in as bound parameters.
 */
class UserDaoImpl implements UserDao {

    /**
     * The composite primary key on first_name and last_name is what makes two passengers with
     * equal names collide under insertAll's CONFLICT_REPLACE. Both columns are NOT NULL with no
     * default, so a passenger lacking either name cannot be stored. isPrimaryPassenger is the one
     * nullable INTEGER, which keeps a three-state flag. Every column name here must match the keys
     * used in toValues and read.
     */
    static final String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS passenger ("
                + "passengerId TEXT,"
                + "passengerType TEXT,"
                + "title TEXT,"
                + "first_name TEXT NOT NULL,"
                + "middleName TEXT,"
                + "last_name TEXT NOT NULL,"
                + "dob TEXT,"
                + "emailAddress TEXT,"
                + "nationality TEXT,"
                + "documentNumber TEXT,"
                + "documentExpiryDate TEXT,"
                + "passportIssuingCountry TEXT,"
                + "countryOfResidence TEXT,"
                + "contactMobileContryCode TEXT,"
                + "contactMobileNumber TEXT,"
                + "contactTelephoneContryCode TEXT,"
                + "contactTelephoneNumber TEXT,"
                + "socialMediaMobileCountryCode TEXT,"
                + "socialMediaMobileNumber TEXT,"
                + "accompanyingAdult TEXT,"
                + "memberId TEXT,"
                + "tierInfo TEXT,"
                + "tierId TEXT,"
                + "tierName TEXT,"
                + "deleteEnabled TEXT,"
                + "isMinor TEXT,"
                + "ffpEnabled TEXT,"
                + "countryName TEXT,"
                + "issuingCountryName TEXT,"
                + "advPassengerNationality TEXT,"
                + "passengerDefaultName TEXT,"
                + "documentIssueDate TEXT,"
                + "isPrimaryPassenger INTEGER,"
                + "hasCorError INTEGER NOT NULL DEFAULT 0,"
                + "PRIMARY KEY(first_name, last_name))";

    /**
     * AlviRenAppDatabase owns this helper and closes it in destroyInstance; the DAO only borrows a
     * database from it on each call.
     */
    private final SQLiteOpenHelper openHelper;

    UserDaoImpl(SQLiteOpenHelper openHelper) {
        this.openHelper = openHelper;
    }

    @Override
    public List<PassengerList> getAll() {
        List<PassengerList> passengers = new ArrayList<>();
        // try-with-resources closes the cursor even when read throws, for example on a missing
        // column. The first getReadableDatabase call may create the file, which runs onCreate.
        try (Cursor cursor = openHelper.getReadableDatabase().rawQuery("SELECT * FROM passenger", null)) {
            // The cursor starts before the first row, so an empty table skips the loop and yields
            // an empty list, never null.
            while (cursor.moveToNext()) {
                passengers.add(read(cursor));
            }
        }
        return passengers;
    }

    /**
     * A passenger already stored under the same first and last name is replaced.
     */
    @Override
    public void insertAll(List<PassengerList> passengers) {
        SQLiteDatabase database = openHelper.getWritableDatabase();
        // All inserts share one transaction. If anything in the loop throws, such as a null
        // element failing in toValues, setTransactionSuccessful is never reached and
        // endTransaction rolls back the whole batch. An empty list just commits an empty
        // transaction.
        database.beginTransaction();
        try {
            for (PassengerList passenger : passengers) {
                // REPLACE deletes the row holding the same name key and then inserts the new one.
                // Columns the new passenger leaves null therefore end up null; they are not merged
                // with the old row's values.
                database.insertWithOnConflict("passenger", null, toValues(passenger), SQLiteDatabase.CONFLICT_REPLACE);
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    private static ContentValues toValues(PassengerList passenger) {
        ContentValues values = new ContentValues();
        values.put("passengerId", passenger.getPassengerId());
        values.put("passengerType", passenger.getPassengerType());
        values.put("title", passenger.getTitle());
        values.put("first_name", passenger.getFirstName());
        values.put("middleName", passenger.getMiddleName());
        values.put("last_name", passenger.getLastName());
        values.put("dob", passenger.getDob());
        values.put("emailAddress", passenger.getEmailAddress());
        values.put("nationality", passenger.getNationality());
        values.put("documentNumber", passenger.getDocumentNumber());
        values.put("documentExpiryDate", passenger.getDocumentExpiryDate());
        values.put("passportIssuingCountry", passenger.getPassportIssuingCountry());
        values.put("countryOfResidence", passenger.getCountryOfResidence());
        values.put("contactMobileContryCode", passenger.getContactMobileContryCode());
        values.put("contactMobileNumber", passenger.getContactMobileNumber());
        values.put("contactTelephoneContryCode", passenger.getContactTelephoneContryCode());
        values.put("contactTelephoneNumber", passenger.getContactTelephoneNumber());
        values.put("socialMediaMobileCountryCode", passenger.getSocialMediaMobileCountryCode());
        values.put("socialMediaMobileNumber", passenger.getSocialMediaMobileNumber());
        values.put("accompanyingAdult", passenger.getAccompanyingAdult());
        values.put("memberId", passenger.getMemberId());
        values.put("tierInfo", passenger.getTierInfo());
        values.put("tierId", passenger.getTierId());
        values.put("tierName", passenger.getTierName());
        values.put("deleteEnabled", passenger.getDeleteEnabled());
        values.put("isMinor", passenger.getIsMinor());
        values.put("ffpEnabled", passenger.getFfpEnabled());
        values.put("countryName", passenger.getCountryName());
        values.put("issuingCountryName", passenger.getIssuingCountryName());
        values.put("advPassengerNationality", passenger.getAdvPassengerNationality());
        values.put("passengerDefaultName", passenger.getPassengerDefaultName());
        values.put("documentIssueDate", passenger.getDocumentIssueDate());
        // A null flag puts nothing, so SQLite stores NULL, since the column has no default. read
        // turns NULL back into null, so all three states survive a round trip: TRUE → 1 → true,
        // FALSE → 0 → false, null → NULL → null.
        if (passenger.getPrimaryPassenger() != null) {
            values.put("isPrimaryPassenger", passenger.getPrimaryPassenger() ? 1 : 0);
        }
        // This value is always written as 1 or 0; read maps any non-zero value back to true.
        values.put("hasCorError", passenger.isHasCorError() ? 1 : 0);
        return values;
    }

    /**
     * Builds one passenger from the cursor's current row. getColumnIndexOrThrow looks each column
     * up by name, so the column order of SELECT * does not matter, and a missing column throws
     * IllegalArgumentException instead of reading a wrong index. getString gives null for NULL
     * text columns.
     */
    private static PassengerList read(Cursor cursor) {
        PassengerList passenger = new PassengerList();
        passenger.setPassengerId(cursor.getString(cursor.getColumnIndexOrThrow("passengerId")));
        passenger.setPassengerType(cursor.getString(cursor.getColumnIndexOrThrow("passengerType")));
        passenger.setTitle(cursor.getString(cursor.getColumnIndexOrThrow("title")));
        passenger.setFirstName(cursor.getString(cursor.getColumnIndexOrThrow("first_name")));
        passenger.setMiddleName(cursor.getString(cursor.getColumnIndexOrThrow("middleName")));
        passenger.setLastName(cursor.getString(cursor.getColumnIndexOrThrow("last_name")));
        passenger.setDob(cursor.getString(cursor.getColumnIndexOrThrow("dob")));
        passenger.setEmailAddress(cursor.getString(cursor.getColumnIndexOrThrow("emailAddress")));
        passenger.setNationality(cursor.getString(cursor.getColumnIndexOrThrow("nationality")));
        passenger.setDocumentNumber(cursor.getString(cursor.getColumnIndexOrThrow("documentNumber")));
        passenger.setDocumentExpiryDate(cursor.getString(cursor.getColumnIndexOrThrow("documentExpiryDate")));
        passenger.setPassportIssuingCountry(cursor.getString(cursor.getColumnIndexOrThrow("passportIssuingCountry")));
        passenger.setCountryOfResidence(cursor.getString(cursor.getColumnIndexOrThrow("countryOfResidence")));
        passenger.setContactMobileContryCode(cursor.getString(cursor.getColumnIndexOrThrow("contactMobileContryCode")));
        passenger.setContactMobileNumber(cursor.getString(cursor.getColumnIndexOrThrow("contactMobileNumber")));
        passenger.setContactTelephoneContryCode(cursor.getString(cursor.getColumnIndexOrThrow("contactTelephoneContryCode")));
        passenger.setContactTelephoneNumber(cursor.getString(cursor.getColumnIndexOrThrow("contactTelephoneNumber")));
        passenger.setSocialMediaMobileCountryCode(cursor.getString(cursor.getColumnIndexOrThrow("socialMediaMobileCountryCode")));
        passenger.setSocialMediaMobileNumber(cursor.getString(cursor.getColumnIndexOrThrow("socialMediaMobileNumber")));
        passenger.setAccompanyingAdult(cursor.getString(cursor.getColumnIndexOrThrow("accompanyingAdult")));
        passenger.setMemberId(cursor.getString(cursor.getColumnIndexOrThrow("memberId")));
        passenger.setTierInfo(cursor.getString(cursor.getColumnIndexOrThrow("tierInfo")));
        passenger.setTierId(cursor.getString(cursor.getColumnIndexOrThrow("tierId")));
        passenger.setTierName(cursor.getString(cursor.getColumnIndexOrThrow("tierName")));
        passenger.setDeleteEnabled(cursor.getString(cursor.getColumnIndexOrThrow("deleteEnabled")));
        passenger.setIsMinor(cursor.getString(cursor.getColumnIndexOrThrow("isMinor")));
        passenger.setFfpEnabled(cursor.getString(cursor.getColumnIndexOrThrow("ffpEnabled")));
        passenger.setCountryName(cursor.getString(cursor.getColumnIndexOrThrow("countryName")));
        passenger.setIssuingCountryName(cursor.getString(cursor.getColumnIndexOrThrow("issuingCountryName")));
        passenger.setAdvPassengerNationality(cursor.getString(cursor.getColumnIndexOrThrow("advPassengerNationality")));
        passenger.setPassengerDefaultName(cursor.getString(cursor.getColumnIndexOrThrow("passengerDefaultName")));
        passenger.setDocumentIssueDate(cursor.getString(cursor.getColumnIndexOrThrow("documentIssueDate")));
        // isNull is checked first because getInt on a NULL column returns 0, which would turn an
        // unknown primary flag into false.
        int primaryIndex = cursor.getColumnIndexOrThrow("isPrimaryPassenger");
        passenger.setPrimaryPassenger(cursor.isNull(primaryIndex) ? null : cursor.getInt(primaryIndex) != 0);
        // hasCorError is NOT NULL in the schema, so getInt alone is enough here.
        passenger.setHasCorError(cursor.getInt(cursor.getColumnIndexOrThrow("hasCorError")) != 0);
        return passenger;
    }
}
