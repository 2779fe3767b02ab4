/*
 * Shows a date picker dialog whose selectable range depends on the field named in the fragment
 * arguments, then passes the picked day to a listener as a yyyy-MM-dd string. onCreateDialog
 * builds the dialog at today's date and, when arguments exist, setDatePickerViews narrows its
 * minimum and maximum. For adult, child and infant fields the limits are counted from a flight
 * date, parsed in a format chosen by the flow argument. When a day is set, onDateSet checks adult,
 * child and infant picks again with the validate methods; a failing pick shows an error popup and
 * sends an empty string instead.
 */
package com.alviren.booking.ui.calendar;

import android.app.DatePickerDialog;
import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;
import android.widget.DatePicker;

import com.alviren.booking.R;
import com.alviren.booking.ui.listeners.DatePickerListener;
import com.alviren.booking.ui.views.ErrorPopUpDialog;
import com.alviren.booking.utils.LocaleHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DatePickerDialogFragment extends DialogFragment implements
        DatePickerDialog.OnDateSetListener, ErrorPopUpDialog.ErrorPopUpDialogListener {
    /**
     * Format used to parse the flight date argument outside the Modify and Checkin flows, and the
     * format of every date string sent to the listener.
     */
    public static final String ARRIVAL_DEPARTURE_API_DATE_FORMAT = "yyyy-MM-dd";
    /**
     * Flight date format used when the flow argument equals the Checkin flow, ignoring case.
     */
    public static final String ARRIVAL_DEPARTURE_CHECKIN_DATE_FORMAT = "yyyy/MM/dd";
    /**
     * Flight date format used when the flow argument equals "Modify", ignoring case.
     */
    public static final String ARRIVAL_DEPARTURE_MODIFY_DATE_FORMAT = "M/dd/yyyy";
    /**
     * Argument key whose value picks the date rule; values are matched against the field constants
     * below with case-sensitive equals.
     */
    public static final String EXTRA_DATE_PICKER_FIELD = "extra_date_piker_feild";
    public static final String DATE_PICKER_ISSUING_DATE = "Issuing Date";
    public static final String DATE_PICKER_EXPIRY_DATE = "Expiry Date";
    public static final String DATE_PICKER_DATE_OF_BIRTH = "Date Of Birth";
    public static final String DATE_PICKER_PASSPORT_EXPIRY_DATE = "Passport Expiry Date";
    public static final String DATE_PICKER_ADULT = "Adult";
    public static final String DATE_PICKER_CHILD = "Child";
    public static final String DATE_PICKER_INFANT = "Infant";
    /**
     * Years subtracted from yesterday for the latest date-of-birth pick.
     */
    public static final int DATE_OF_BIRTH_LIMIT = 18;
    /**
     * Years before the flight date that separate adult births from child births.
     */
    public static final int DATE_OF_BIRTH_LIMIT_ADULT = 12;
    /**
     * Oldest age in years offered for a date of birth; the earliest pick is this many years before
     * yesterday.
     */
    public static final int DATE_OF_BIRTH_YEAR_LIMIT = 80;
    /**
     * Years added to yesterday for the latest passport expiry pick.
     */
    public static final int YEAR_OF_PASSPORT_EXPIRY_LIMIT = 20;
    /**
     * Argument key for the minimum number of days between an infant's birth and the flight date.
     */
    public static final String EXTRA_INFANT_MIN_DAYS = "infant_min_days";
    /**
     * Argument key for the flight date string that the adult, child and infant limits are counted
     * from.
     */
    public static final String FLIGHT_DATE = "flight_date";
    /**
     * Serves both as the argument key for the flow and as the Modify flow value that the flow is
     * compared to.
     */
    public static final String EXTRA_FLOW = "Modify";
    /**
     * Set through setDatePickerListener; onDateSet calls it with no null check, so it must be set
     * before the user picks a day.
     */
    DatePickerListener datePickerListener;
    DatePickerDialog datePickerDialog;
    /**
     * Latest error popup, kept so onErrorOkButtonClicked can dismiss it.
     */
    ErrorPopUpDialog errorPopUpDialog;
    /**
     * Scratch values: set to today in onCreateDialog, then overwritten by setDatePickerViews and
     * validateAdultDate; the dialog keeps the values it was built with.
     */
    int selectedYear, selectedMonth, selectedDay;
    /**
     * Last picked day, rebuilt in onDateSet with the current time of day.
     */
    Calendar selectedCalendar;
    /**
     * Activity captured in onCreateDialog and used as the context for error popups.
     */
    Context context;
    /**
     * Flow value that selects the yyyy/MM/dd flight date format.
     */
    public static final String CHECKIN_FLOW = "Checkin";

    /**
     * Android needs this public no-argument constructor to re-create the fragment, so settings
     * travel through the arguments instead.
     */
    public DatePickerDialogFragment() {

    }

    /**
     * Like the other argument getters, this dereferences getArguments() directly, so arguments
     * must be set.
     */
    private String getDateFieldExtra() {
        return this.getArguments().getString(EXTRA_DATE_PICKER_FIELD);
    }

    private String getFlightDate() {
        return this.getArguments().getString(FLIGHT_DATE);
    }

    private String getFlow() {
        return this.getArguments().getString(EXTRA_FLOW);
    }

    /**
     * Bundle.getInt gives 0 when the key is absent, which makes the infant maximum the flight date
     * itself.
     */
    private int getInfantMinDaysExtra() {
        return this.getArguments().getInt(EXTRA_INFANT_MIN_DAYS);
    }

    /**
     * Narrows the dialog's allowed range based on the field argument; a null or unrecognized field
     * leaves the range open. datePickerDialog must already be built.
     */
    private void setDatePickerViews() {
        if (getDateFieldExtra() != null) {
            if (getDateFieldExtra().equals(DATE_PICKER_ISSUING_DATE)) {
                // Issuing dates run up to now, with no lower limit.
                datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
            } else if (getDateFieldExtra().equals(DATE_PICKER_EXPIRY_DATE)) {
                // Sets the minimum one second before now, so today stays on the allowed side.
                datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
            } else if (getDateFieldExtra().equals(DATE_PICKER_PASSPORT_EXPIRY_DATE)) {
                // The latest expiry is yesterday plus 20 years; if yesterday is day D of month M
                // in year Y, the maximum is D/M of Y+20.
                Calendar currentDate = Calendar.getInstance();
                currentDate.add(Calendar.DATE, -1);
                selectedYear = currentDate.get(Calendar.YEAR) + YEAR_OF_PASSPORT_EXPIRY_LIMIT;
                selectedMonth = currentDate.get((Calendar.MONTH));
                selectedDay = currentDate.get(Calendar.DATE);
                currentDate.set(selectedYear, selectedMonth, selectedDay);
                datePickerDialog.getDatePicker().setMaxDate(currentDate.getTimeInMillis());
                datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);


            } else if (getDateFieldExtra().equals(DATE_PICKER_DATE_OF_BIRTH)) {
                Calendar date = Calendar.getInstance();
                date.add(Calendar.DATE, -1);
                selectedYear = date.get(Calendar.YEAR) - DATE_OF_BIRTH_LIMIT;
                selectedMonth = date.get((Calendar.MONTH));
                selectedDay = date.get(Calendar.DATE);
                date.set(selectedYear, selectedMonth, selectedDay);
                datePickerDialog.getDatePicker().setMaxDate(date.getTimeInMillis());
                // Steps back 80 - 18 = 62 more years from the maximum. With yesterday at D/M of
                // year Y, births from D/M of Y-80 through D/M of Y-18 are allowed.
                date.add(Calendar.YEAR, -(DATE_OF_BIRTH_YEAR_LIMIT - DATE_OF_BIRTH_LIMIT));
                datePickerDialog.getDatePicker().setMinDate(date.getTimeInMillis());
            } else if (getDateFieldExtra().equals(DATE_PICKER_ADULT)) {
                Calendar minValue = Calendar.getInstance();
                SimpleDateFormat formatter = null;
                // The flow picks the flight date format: Modify gives M/dd/yyyy, Checkin gives
                // yyyy/MM/dd, and anything else gives yyyy-MM-dd. If the flow is missing or
                // parsing fails, the exception is caught and minValue stays at now, so the limit
                // is counted from today.
                try {
                    if (getFlow().equalsIgnoreCase(EXTRA_FLOW)) {
                        formatter = new SimpleDateFormat(ARRIVAL_DEPARTURE_MODIFY_DATE_FORMAT, new Locale("en", "US"));
                    } else if (getFlow().equalsIgnoreCase(CHECKIN_FLOW)) {
                        formatter = new SimpleDateFormat(ARRIVAL_DEPARTURE_CHECKIN_DATE_FORMAT, new Locale("en", "US"));
                    } else {
                        formatter = new SimpleDateFormat(ARRIVAL_DEPARTURE_API_DATE_FORMAT, new Locale("en", "US"));
                    }
                    minValue.setTime(formatter.parse(getFlightDate()));
                } catch (Exception e) {
                    e.printStackTrace();
                }


                // The latest adult birth is the flight day 12 years earlier: a flight on D/M of
                // year Y allows births up to D/M of Y-12. No minimum is set.
                selectedYear = minValue.get(Calendar.YEAR) - DATE_OF_BIRTH_LIMIT_ADULT;
                selectedMonth = minValue.get((Calendar.MONTH));
                selectedDay = minValue.get(Calendar.DATE);
                minValue.set(selectedYear, selectedMonth, selectedDay);
                datePickerDialog.getDatePicker().setMaxDate(minValue.getTimeInMillis());
            } else if (getDateFieldExtra().equals(DATE_PICKER_CHILD)) {
                // Parses the flight date the same way as the adult case; children fall between 12
                // and 2 years before the flight.
                Calendar minValue = Calendar.getInstance();

                SimpleDateFormat formatter = null;
                try {
                    if (getFlow().equalsIgnoreCase(EXTRA_FLOW)) {
                        formatter = new SimpleDateFormat(ARRIVAL_DEPARTURE_MODIFY_DATE_FORMAT, new Locale("en", "US"));
                    } else if (getFlow().equalsIgnoreCase(CHECKIN_FLOW)) {
                        formatter = new SimpleDateFormat(ARRIVAL_DEPARTURE_CHECKIN_DATE_FORMAT, new Locale("en", "US"));
                    } else {
                        formatter = new SimpleDateFormat(ARRIVAL_DEPARTURE_API_DATE_FORMAT, new Locale("en", "US"));
                    }
                    minValue.setTime(formatter.parse(getFlightDate()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The earliest birth is the day after the flight day 12 years back, so a flight on
                // D/M/Y gives D+1/M of Y-12. A day past the month's end rolls into the next month
                // because Calendar is lenient by default.
                int minYear = minValue.get(Calendar.YEAR) - DATE_OF_BIRTH_LIMIT_ADULT;
                int minDay = minValue.get(Calendar.DATE) + 1;
                minValue.set(minYear, minValue.get((Calendar.MONTH)), minDay);
                datePickerDialog.updateDate(minYear, minValue.get(Calendar.MONTH), minDay);
                datePickerDialog.getDatePicker().setMinDate(minValue.getTimeInMillis());
                Calendar maxValue = Calendar.getInstance();
                try {
                    // Parsed again into a fresh Calendar because minValue has already been shifted
                    // back 12 years.
                    maxValue.setTime(formatter.parse(getFlightDate()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The latest child birth is the flight day two years earlier, D/M of Y-2.
                int maxYear = maxValue.get(Calendar.YEAR) - 2;
                maxValue.set(maxYear, maxValue.get((Calendar.MONTH)), maxValue.get(Calendar.DATE));
                // This later updateDate replaces the day shown from the minimum, so the dialog
                // opens on the latest allowed birth.
                datePickerDialog.updateDate(maxYear, maxValue.get(Calendar.MONTH), maxValue.get(Calendar.DATE));
                datePickerDialog.getDatePicker().setMaxDate(maxValue.getTimeInMillis());
            } else if (getDateFieldExtra().equals(DATE_PICKER_INFANT)) {
                // Parses the flight date the same way as the adult case.
                SimpleDateFormat formatter = null;

                Calendar minValue = Calendar.getInstance();
                try {
                    if (getFlow().equalsIgnoreCase(EXTRA_FLOW)) {
                        formatter = new SimpleDateFormat(ARRIVAL_DEPARTURE_MODIFY_DATE_FORMAT, new Locale("en", "US"));
                    } else if (getFlow().equalsIgnoreCase(CHECKIN_FLOW)) {
                        formatter = new SimpleDateFormat(ARRIVAL_DEPARTURE_CHECKIN_DATE_FORMAT, new Locale("en", "US"));
                    } else {
                        formatter = new SimpleDateFormat(ARRIVAL_DEPARTURE_API_DATE_FORMAT, new Locale("en", "US"));
                    }
                    minValue.setTime(formatter.parse(getFlightDate()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                int maxYear = minValue.get(Calendar.YEAR);
                // The latest infant birth is the flight date minus infant_min_days. For example, a
                // flight on day 5 with 14 days gives day -9, which the lenient Calendar rolls back
                // into the previous month.
                int maxDay = minValue.get(Calendar.DATE) - getInfantMinDaysExtra();
                minValue.set(maxYear, minValue.get((Calendar.MONTH)), maxDay);
                datePickerDialog.getDatePicker().setMaxDate(minValue.getTimeInMillis());
                Calendar maxValue = Calendar.getInstance();
                try {
                    maxValue.setTime(formatter.parse(getFlightDate()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The earliest infant birth is the day after the flight day two years back, D+1/M
                // of Y-2, so infants are under two years old on the flight date.
                int minYear = maxValue.get(Calendar.YEAR) - 2;
                int minDay = maxValue.get(Calendar.DATE) + 1;
                maxValue.set(minYear, maxValue.get((Calendar.MONTH)), minDay);
                datePickerDialog.getDatePicker().setMinDate(maxValue.getTimeInMillis());
            }
        }
    }

    /**
     * Builds a new popup on each call and stores it in errorPopUpDialog, replacing any earlier
     * reference.
     */
    public void displayErrorPopup(Context context, String message) {
        errorPopUpDialog = new ErrorPopUpDialog(context, this, message);
        errorPopUpDialog.show();
    }

    @Override
    public DatePickerDialog onCreateDialog(Bundle savedInstanceState) {
        // Sets the process-wide default locale to US and calls LocaleHelper with "en" before the
        // dialog is created.
        Locale.setDefault(Locale.US);
        LocaleHelper.setLocale(getActivity(), "en");
        // Use the current date as the default date in the picker
        final Calendar c = Calendar.getInstance();
        selectedYear = c.get(Calendar.YEAR);
        selectedMonth = c.get(Calendar.MONTH);
        selectedDay = c.get(Calendar.DATE);

        // Create a new instance of DatePickerDialog and return it
        datePickerDialog = new DatePickerDialog(getActivity(), R.style.TimePickerTheme, this, selectedYear, selectedMonth, selectedDay);
        context = getActivity();
        // The argument getters dereference getArguments() directly, so the range rules are applied
        // only when arguments exist.
        if (this.getArguments() != null)
            setDatePickerViews();
        return datePickerDialog;

    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        // Do something with the date chosen by the user
        selectedCalendar = Calendar.getInstance();
        // set changes only the year, month and day, leaving the current time of day, which the
        // yyyy-MM-dd format then drops.
        selectedCalendar.set(year, month, day);
        // Every flow sends yyyy-MM-dd to the listener, whatever format its flight date used.
        SimpleDateFormat newFormatter = new SimpleDateFormat(ARRIVAL_DEPARTURE_API_DATE_FORMAT, new Locale("en", "US"));
        try {
            String date = newFormatter.format(selectedCalendar.getTime());

            // The validate methods return true for an invalid pick. Any exception in this block,
            // such as arguments with no field value, is caught and the listener is not called.
            if (getDateFieldExtra().equals(DATE_PICKER_CHILD)) {
                if (validateChildDate(view, date)) {
                    displayErrorPopup(context, getResources().getString(R.string.child_dob_error));
                    // Sends an empty string in place of the date after a rejected pick.
                    datePickerListener.onDateSelected("");
                } else {
                    datePickerListener.onDateSelected(date);
                }
            } else if (getDateFieldExtra().equals(DATE_PICKER_INFANT)) {
                if (validateInfantDate(view, date)) {
                    displayErrorPopup(context, getResources().getString(R.string.infant_dob_error));
                    datePickerListener.onDateSelected("");
                } else {
                    datePickerListener.onDateSelected(date);
                }

            } else if (getDateFieldExtra().equals(DATE_PICKER_ADULT)) {
                if (validateAdultDate(view, date)) {
                    displayErrorPopup(context, getResources().getString(R.string.adult_dob_error));
                    datePickerListener.onDateSelected("");
                } else {
                    datePickerListener.onDateSelected(date);
                }
            } else
                datePickerListener.onDateSelected(date);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public void onErrorOkButtonClicked() {
        // Dismisses only the most recent popup created by displayErrorPopup.
        errorPopUpDialog.dismiss();
    }

    public void setDatePickerListener(DatePickerListener datePickerListener) {
        this.datePickerListener = datePickerListener;
    }

    /**
     * Returns true when the date is invalid, meaning later than 12 years before the flight. The
     * Modify and Checkin flows change the parse format here; any other flow uses yyyy-MM-dd. This method
     * also overwrites selectedYear, selectedMonth and selectedDay.
     */
    public boolean validateAdultDate(DatePicker view, String date) {

        Calendar minValue = Calendar.getInstance();
        SimpleDateFormat formatter = null;
        try {
            if (getFlow().equalsIgnoreCase(EXTRA_FLOW)) {
                formatter = new SimpleDateFormat(ARRIVAL_DEPARTURE_MODIFY_DATE_FORMAT, new Locale("en", "US"));
            } else if (getFlow().equalsIgnoreCase(CHECKIN_FLOW)) {
                formatter = new SimpleDateFormat(ARRIVAL_DEPARTURE_CHECKIN_DATE_FORMAT, new Locale("en", "US"));
            } else
                formatter = new SimpleDateFormat(ARRIVAL_DEPARTURE_API_DATE_FORMAT, new Locale("en", "US"));
            minValue.setTime(formatter.parse(getFlightDate()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The cutoff is midnight of the flight day 12 years earlier; if the flight date can't be
        // parsed, it is counted from today instead.
        selectedYear = minValue.get(Calendar.YEAR) - DATE_OF_BIRTH_LIMIT_ADULT;
        selectedMonth = minValue.get((Calendar.MONTH));
        selectedDay = minValue.get(Calendar.DATE);
        minValue.set(selectedYear, selectedMonth, selectedDay);
        minValue.set(Calendar.HOUR_OF_DAY, 0);
        minValue.set(Calendar.MINUTE, 0);
        minValue.set(Calendar.SECOND, 0);
        minValue.set(Calendar.MILLISECOND, 0);
        minValue.set(selectedYear, minValue.get((Calendar.MONTH)), minValue.get(Calendar.DATE));
        Date date1 = minValue.getTime();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(ARRIVAL_DEPARTURE_API_DATE_FORMAT, new Locale("en", "US"));
        Date date2 = null;
        try {
            // The pick is parsed back with yyyy-MM-dd, so it also falls at midnight and compares
            // exactly with the cutoff.
            date2 = simpleDateFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // An adult must be born on or before the limit date
        if (date2 != null) {
            // Returns true only when the pick is strictly after the cutoff, so a flight on D/M/Y
            // accepts births through D/M of Y-12. An unparseable pick returns false and so counts
            // as valid.
            if (!date2.before(date1) && !date2.equals(date1)) {
                return true;
            } else
                return false;
        }
        return false;
    }

    /**
     * Returns true when the date is invalid, meaning outside the window that starts just after 12
     * years before the flight and ends with 2 years before it. Both cutoffs are at midnight, and
     * the flight date format is chosen from the flow as in validateAdultDate. For a flight on
     * D/M/Y, births from D+1/M of Y-12 through D/M of Y-2 are accepted, matching the picker
     * limits. An unparseable pick returns false.
     */
    public boolean validateChildDate(DatePicker view, String date) {
        Calendar minValue = Calendar.getInstance();
        SimpleDateFormat formatter = null;
        Date startDate = null;
        try {
            if (getFlow().equalsIgnoreCase(EXTRA_FLOW)) {
                formatter = new SimpleDateFormat(ARRIVAL_DEPARTURE_MODIFY_DATE_FORMAT, new Locale("en", "US"));
            } else if (getFlow().equalsIgnoreCase(CHECKIN_FLOW)) {
                formatter = new SimpleDateFormat(ARRIVAL_DEPARTURE_CHECKIN_DATE_FORMAT, new Locale("en", "US"));
            } else
                formatter = new SimpleDateFormat(ARRIVAL_DEPARTURE_API_DATE_FORMAT, new Locale("en", "US"));
            startDate = formatter.parse(getFlightDate());
            minValue.setTime(startDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        minValue.setTime(startDate);
        int minYear = minValue.get(Calendar.YEAR) - DATE_OF_BIRTH_LIMIT_ADULT;
        minValue.get(Calendar.DATE);

        minValue.set(Calendar.HOUR_OF_DAY, 0);
        minValue.set(Calendar.MINUTE, 0);
        minValue.set(Calendar.SECOND, 0);
        minValue.set(Calendar.MILLISECOND, 0);
        minValue.set(minYear, minValue.get((Calendar.MONTH)), minValue.get(Calendar.DATE));
        Date date1 = minValue.getTime();
        Calendar maxValue = Calendar.getInstance();
        maxValue.setTime(startDate);
        int maxYear = maxValue.get(Calendar.YEAR) - 2;
        maxValue.set(Calendar.HOUR_OF_DAY, 0);
        maxValue.set(Calendar.MINUTE, 0);
        maxValue.set(Calendar.SECOND, 0);
        maxValue.set(Calendar.MILLISECOND, 0);
        maxValue.set(maxYear, maxValue.get((Calendar.MONTH)), maxValue.get(Calendar.DATE));
        Date date2 = maxValue.getTime();

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(ARRIVAL_DEPARTURE_API_DATE_FORMAT, new Locale("en", "US"));
        Date selectedDate = null;
        try {
            selectedDate = simpleDateFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (selectedDate != null) {
            // && binds tighter than ||, so a pick equal to the upper cutoff is accepted on its
            // own, while a pick equal to the lower cutoff is rejected.
            if (selectedDate.after(date1) && selectedDate.before(date2) || selectedDate.equals(date2)) {
                return false;
            } else
                return true;
        }
        return false;
    }

    /**
     * Returns true when the date is invalid, meaning not after the flight day two years back, or
     * later than the flight date minus infant_min_days. With 0 days, a birth on the flight day
     * itself is accepted. An unparseable pick returns false.
     */
    public boolean validateInfantDate(DatePicker view, String date) {
        Calendar minValue = Calendar.getInstance();
        SimpleDateFormat formatter = null;
        Date startDate = null;
        try {
            if (getFlow().equalsIgnoreCase(EXTRA_FLOW)) {
                formatter = new SimpleDateFormat(ARRIVAL_DEPARTURE_MODIFY_DATE_FORMAT, new Locale("en", "US"));
            } else if (getFlow().equalsIgnoreCase(CHECKIN_FLOW)) {
                formatter = new SimpleDateFormat(ARRIVAL_DEPARTURE_CHECKIN_DATE_FORMAT, new Locale("en", "US"));
            } else
                formatter = new SimpleDateFormat(ARRIVAL_DEPARTURE_API_DATE_FORMAT, new Locale("en", "US"));
            startDate = formatter.parse(getFlightDate());
            minValue.setTime(startDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        int minYear = minValue.get(Calendar.YEAR) - 2;

        minValue.set(Calendar.HOUR_OF_DAY, 0);
        minValue.set(Calendar.MINUTE, 0);
        minValue.set(Calendar.SECOND, 0);
        minValue.set(Calendar.MILLISECOND, 0);
        minValue.set(minYear, minValue.get((Calendar.MONTH)), minValue.get(Calendar.DATE));
        Date date1 = minValue.getTime();

        Calendar maxValue = Calendar.getInstance();
        maxValue.setTime(startDate);
        int maxYear = maxValue.get(Calendar.YEAR);
        // Subtracting the day count from the day field relies on lenient Calendar rollover into
        // earlier months, as in setDatePickerViews.
        int maxDay = maxValue.get(Calendar.DATE) - getInfantMinDaysExtra();

        maxValue.set(Calendar.HOUR_OF_DAY, 0);
        maxValue.set(Calendar.MINUTE, 0);
        maxValue.set(Calendar.SECOND, 0);
        maxValue.set(Calendar.MILLISECOND, 0);
        maxValue.set(maxYear, maxValue.get((Calendar.MONTH)), maxDay);
        Date date2 = maxValue.getTime();

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(ARRIVAL_DEPARTURE_API_DATE_FORMAT, new Locale("en", "US", "US"));
        Date selectedDate = null;
        try {
            selectedDate = simpleDateFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (selectedDate != null) {
            // Uses the same precedence as validateChildDate: the upper cutoff is accepted and the
            // lower cutoff rejected.
            if (selectedDate.after(date1) && selectedDate.before(date2) || selectedDate.equals(date2)) {
                return false;
            } else
                return true;
        }
        return false;
    }


}
