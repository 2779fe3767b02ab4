package com.alviren.booking.utils.datefield;

import android.os.Bundle;

import com.vcb.edit.datefield.DateField;
import com.vcb.edit.datefield.constants.StatusType;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Sets up one DateField of a passenger form: the earliest and latest date it takes, read from the
 * arguments of the date it asks for, and the listener that is told each change together with the
 * field's id.
 *
 * <p>The arguments: "extra_date_piker_feild" names the date ("Adult", "Child" or "Infant" for a
 * birth date, "Passport Expiry Date", or an issuing date), "flight_date" and "rt_flight_date" the
 * first and last departure, and "infant_min_days" how many days old an infant must be on the day
 * of departure.
 */
public class DateFieldHelper {

    public static final String EXTRA_DATE_FIELD = "extra_date_piker_feild";
    public static final String EXTRA_FLIGHT_DATE = "flight_date";
    public static final String EXTRA_RT_FLIGHT_DATE = "rt_flight_date";
    public static final String EXTRA_INFANT_MIN_DAYS = "infant_min_days";

    private static final String ADULT = "Adult";
    private static final String CHILD = "Child";
    private static final String INFANT = "Infant";
    private static final String EXPIRY_DATE = "Passport Expiry Date";
    private static final int ADULT_MIN_YEARS = 12;
    private static final int CHILD_MIN_YEARS = 2;
    private static final int MAX_AGE_YEARS = 120;
    private static final String[] FLIGHT_DATE_PATTERNS = {"yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd", "dd/MM/yyyy", "dd MMM yyyy", "dd MMMM yyyy"};

    /**
     * Told every change of the field: its text, its status, the status text and the field's id.
     */
    public interface DateFieldInputListener {
        void onDateSet(String inputValue, StatusType statusType, String statusMsg, int id);
    }

    private final DateField dateField;

    public DateFieldHelper(final DateField dateField, final DateFieldInputListener listener) {
        this.dateField = dateField;
        dateField.setOnDateSetListener((inputValue, statusType, statusMessage) -> {
            if (listener != null) {
                listener.onDateSet(inputValue, statusType, statusMessage, dateField.getId());
            }
        });
    }

    public DateFieldHelper(Bundle args, DateField dateField, DateFieldInputListener listener) {
        this(dateField, listener);
        updateArguments(args);
    }

    /**
     * Sets the earliest and latest date after the date the arguments ask for.
     */
    public void updateArguments(Bundle args) {
        if (args == null) {
            return;
        }
        String field = args.getString(EXTRA_DATE_FIELD, "");
        Date today = startOfToday();
        Date flightDate = parseFlightDate(args.getString(EXTRA_FLIGHT_DATE), today);
        Date returnFlightDate = parseFlightDate(args.getString(EXTRA_RT_FLIGHT_DATE), flightDate);
        if (ADULT.equalsIgnoreCase(field)) {
            dateField.setMinDate(addYears(flightDate, -MAX_AGE_YEARS));
            dateField.setMaxDate(addYears(flightDate, -ADULT_MIN_YEARS));
        } else if (CHILD.equalsIgnoreCase(field)) {
            dateField.setMinDate(addDays(addYears(flightDate, -ADULT_MIN_YEARS), 1));
            dateField.setMaxDate(addYears(returnFlightDate, -CHILD_MIN_YEARS));
        } else if (INFANT.equalsIgnoreCase(field)) {
            dateField.setMinDate(addDays(addYears(returnFlightDate, -CHILD_MIN_YEARS), 1));
            Date latestBirth = addDays(flightDate, -args.getInt(EXTRA_INFANT_MIN_DAYS, 0));
            dateField.setMaxDate(latestBirth.after(today) ? today : latestBirth);
        } else if (EXPIRY_DATE.equalsIgnoreCase(field)) {
            dateField.setMinDate(returnFlightDate.after(today) ? returnFlightDate : today);
            dateField.setMaxDate(null);
        } else {
            dateField.setMinDate(addYears(today, -MAX_AGE_YEARS));
            dateField.setMaxDate(today);
        }
    }

    private static Date parseFlightDate(String date, Date fallback) {
        if (date == null || date.trim().isEmpty()) {
            return fallback;
        }
        for (String pattern : FLIGHT_DATE_PATTERNS) {
            try {
                SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ENGLISH);
                format.setLenient(false);
                return format.parse(date.trim());
            } catch (ParseException e) {
                // Tried with the next pattern.
            }
        }
        return fallback;
    }

    private static Date startOfToday() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    private static Date addYears(Date date, int years) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.YEAR, years);
        return calendar.getTime();
    }

    private static Date addDays(Date date, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_YEAR, days);
        return calendar.getTime();
    }
}
