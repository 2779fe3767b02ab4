/*
 * Turns date-picker arguments into a min and max date on a typed DateField and forwards each typed
 * date to the listener together with the field's id. The constructor wires the listener and then
 * applies the arguments once; updateArguments can be called again later to replace the range.
 * Flight dates arrive as text in one of several formats and are parsed with their time removed.
 * Birth-date ranges count back from the return date, else the outbound flight date, else today,
 * while passport and document dates count from today.
 */
package com.alviren.booking.utils.datefield;

import android.os.Bundle;

import com.alviren.booking.ui.calendar.DatePickerDialogFragment;
import com.alviren.booking.utils.DateUtils;
import com.vcb.edit.datefield.DateField;
import com.vcb.edit.datefield.constants.StatusType;

import java.util.Calendar;
import java.util.Date;

/**
 * Sets the allowed range of a typed date field from the same arguments that the date picker
 * takes (which date it is, passenger type, flight dates, infant minimum days) and hands each
 * typed date, with its status, to the listener together with the field's id.
 */
public class DateFieldHelper {

    /** Told of each typed date of the field. */
    public interface DateFieldInputListener {
        void onDateSet(String inputValue, StatusType statusType, String statusMessage, int fieldId);
    }

    /**
     * Tried in this order, and the first format for which DateUtils.getDate returns a date is
     * used, so text fitting two formats is read by the earlier one.
     */
    private static final String[] FLIGHT_DATE_FORMATS = {"M/dd/yyyy", "yyyy-MM-dd", "yyyy/MM/dd", "yyyy-MM-dd'T'HH:mm:ss", "dd/MM/yyyy"};

    private final DateField dateField;

    public DateFieldHelper(DateField dateField, DateFieldInputListener listener) {
        this(null, dateField, listener);
    }

    public DateFieldHelper(Bundle args, final DateField dateField, final DateFieldInputListener listener) {
        this.dateField = dateField;
        // The wrapper adds the field's id, read at each callback, so one listener can tell several
        // date fields apart.
        dateField.setOnDateSetListener((inputValue, statusType, statusMessage) ->
                listener.onDateSet(inputValue, statusType, statusMessage, dateField.getId()));
        // With null arguments, as the two-argument constructor passes, both limits end up null.
        updateArguments(args);
    }

    /** Applies the range that the arguments give (no range without arguments). */
    public void updateArguments(Bundle args) {
        Date min = null;
        Date max = null;
        if (args != null) {
            String field = args.getString(DatePickerDialogFragment.EXTRA_DATE_PICKER_FIELD, "");
            Date today = DateUtils.getDateWithoutTime(new Date());
            Date flightDate = parseFlightDate(args.getString(DatePickerDialogFragment.FLIGHT_DATE));
            Date returnDate = parseFlightDate(args.getString("rt_flight_date"));
            // The reference for birth dates is the "rt_flight_date" return date when it parses,
            // then the outbound flight date, then today.
            Date reference = returnDate != null ? returnDate : flightDate != null ? flightDate : today;
            switch (field) {
                case DatePickerDialogFragment.DATE_PICKER_ADULT:
                    // Adults are born between DATE_OF_BIRTH_YEAR_LIMIT and
                    // DATE_OF_BIRTH_LIMIT_ADULT years before the reference.
                    min = shift(reference, Calendar.YEAR, -DatePickerDialogFragment.DATE_OF_BIRTH_YEAR_LIMIT);
                    max = shift(reference, Calendar.YEAR, -DatePickerDialogFragment.DATE_OF_BIRTH_LIMIT_ADULT);
                    break;
                case DatePickerDialogFragment.DATE_PICKER_CHILD:
                    // Children start one day after the adult cutoff and end two years before the
                    // reference, so child and adult ranges do not overlap.
                    min = shift(shift(reference, Calendar.YEAR, -DatePickerDialogFragment.DATE_OF_BIRTH_LIMIT_ADULT), Calendar.DATE, 1);
                    max = shift(reference, Calendar.YEAR, -2);
                    break;
                case DatePickerDialogFragment.DATE_PICKER_INFANT:
                    // Infants start one day after the two-year cutoff, again so they do not
                    // overlap with children.
                    min = shift(shift(reference, Calendar.YEAR, -2), Calendar.DATE, 1);
                    // The latest infant birth date counts back EXTRA_INFANT_MIN_DAYS (default 0)
                    // from the outbound date, not the return date, or from today; 7 days gives a
                    // max one week before the flight.
                    max = shift(flightDate != null ? flightDate : today, Calendar.DATE, -args.getInt(DatePickerDialogFragment.EXTRA_INFANT_MIN_DAYS, 0));
                    break;
                case DatePickerDialogFragment.DATE_PICKER_PASSPORT_EXPIRY_DATE:
                case DatePickerDialogFragment.DATE_PICKER_EXPIRY_DATE:
                    // Expiry dates start at the flight date when that lies after today, else
                    // today, and end YEAR_OF_PASSPORT_EXPIRY_LIMIT years after today.
                    min = flightDate != null && flightDate.after(today) ? flightDate : today;
                    max = shift(today, Calendar.YEAR, DatePickerDialogFragment.YEAR_OF_PASSPORT_EXPIRY_LIMIT);
                    break;
                case DatePickerDialogFragment.DATE_PICKER_ISSUING_DATE:
                    // Issuing dates run from the same number of years before today up to today.
                    min = shift(today, Calendar.YEAR, -DatePickerDialogFragment.YEAR_OF_PASSPORT_EXPIRY_LIMIT);
                    max = today;
                    break;
                // Any other field, including "" when the key is missing, leaves both limits null.
                default:
                    break;
            }
        }
        // Limits are set even when null, which clears the range of an earlier call.
        dateField.setMinDate(min);
        dateField.setMaxDate(max);
    }

    private static Date parseFlightDate(String text) {
        if (text == null) {
            return null;
        }
        for (String format : FLIGHT_DATE_FORMATS) {
            Date date = DateUtils.getDate(text, format);
            if (date != null) {
                // The time is removed so that range checks compare whole days.
                return DateUtils.getDateWithoutTime(date);
            }
        }
        return null;
    }

    private static Date shift(Date date, int field, int amount) {
        // Calendar.getInstance works in the default time zone; add clamps the day of month when
        // the target month is shorter.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(field, amount);
        return calendar.getTime();
    }
}
