package com.alviren.booking.utils;

import com.alviren.booking.api.requests.TimeComponents;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Date parsing and formatting in the formats of the backend and the screens. Parsing is strict
 * (not lenient); formats use {@link AppConfig#getAppDefaultLocale()}.
 */
public final class DateUtils {

    /** The date format of the flight search (search criteria dates). */
    public static final String SEARCH_DATE_FORMAT = "M/d/yyyy hh:mm aa";

    /** The date format of the multi-city legs' dates. */
    public static final String MULTICITY_DATE_FORMAT = "EEE, dd MMM yyyy";

    /** The session expiry that the backend sends, in GMT. */
    public static final String SESSION_EXPIRY_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'";

    /** The backend's date-time format of flights. */
    public static final String API_DATE_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";

    private DateUtils() {
    }

    private static SimpleDateFormat formatOf(String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, AppConfig.getAppDefaultLocale());
        format.setLenient(false);
        return format;
    }

    /** The date in the text, or null when the text does not match the format. */
    public static Date getDate(String date, String format) {
        if (date == null || format == null) {
            return null;
        }
        try {
            return formatOf(format).parse(date.trim());
        } catch (ParseException | IllegalArgumentException e) {
            return null;
        }
    }

    /** The date text converted from one format to another; "" when it does not parse. */
    public static String getDate(String date, String inputFormat, String outputFormat) {
        Date parsed = getDate(date, inputFormat);
        return parsed == null ? "" : formatOf(outputFormat).format(parsed);
    }

    public static String getDate(Date date, String format) {
        return date == null ? "" : formatOf(format).format(date);
    }

    public static String formatDate(String date, String inputFormat, String outputFormat) {
        return getDate(date, inputFormat, outputFormat);
    }

    public static Date getDateObjFromString(String date, String format) {
        return getDate(date, format);
    }

    public static Date getDateForFormat(String date, String format) {
        return getDate(date, format);
    }

    /** Parses with the first format, formats with the second, and gives the resulting date. */
    public static Date getDateForFormat(String date, String inputFormat, String outputFormat) {
        return getDate(getDate(date, inputFormat, outputFormat), outputFormat);
    }

    public static String getFormattedDate(String format, Date date) {
        return getDate(date, format);
    }

    public static String getFormattedDateStringFromDate(Date date, String format) {
        return getDate(date, format);
    }

    /** A search date ({@link #SEARCH_DATE_FORMAT}) in the given format. */
    public static String getFormattedDateStringFromString(String date, String outputFormat) {
        return getDate(date, SEARCH_DATE_FORMAT, outputFormat);
    }

    public static String getFormattedCurrentDay(String format) {
        return getDate(new Date(), format);
    }

    /** Local time of day ("14:05:09") of the time in milliseconds. */
    public static String getFormattedTime(long timeMillis) {
        return getDate(new Date(timeMillis), "HH:mm:ss");
    }

    /** The current year's last two digits ("26"), as card expiry years are entered. */
    public static String getCurrentYear() {
        return String.format(Locale.ENGLISH, "%02d", Calendar.getInstance().get(Calendar.YEAR) % 100);
    }

    /** The same day at 00:00:00.000. */
    public static Date getDateWithoutTime(Date date) {
        if (date == null) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /** The search date of a day: the day at 00:00. */
    public static Date getFlightSearchDateObj(Date date) {
        return getDateWithoutTime(date);
    }

    public static String getFormattedDateForMulticiy(Date date) {
        return getDate(date, MULTICITY_DATE_FORMAT);
    }

    /** A multi-city leg's date ({@link #MULTICITY_DATE_FORMAT}, or today's as "dd-MM-yyyy") at 00:00. */
    public static Date getParsedStartDateForMulticiy(String date) {
        Date parsed = getDate(date, MULTICITY_DATE_FORMAT);
        return getDateWithoutTime(parsed != null ? parsed : getDate(date, "dd-MM-yyyy"));
    }

    /** The last moment of the day of the date. */
    public static Date getParsedEndDateForMulticiy(String date) {
        Date start = getParsedStartDateForMulticiy(date);
        if (start == null) {
            return null;
        }
        return new Date(start.getTime() + TimeUnit.DAYS.toMillis(1) - 1);
    }

    /** The date moved by a number of days, in the same format; "" when it does not parse. */
    public static String getIncrementedDate(String date, int days, String format) {
        Date parsed = getDate(date, format);
        if (parsed == null) {
            return "";
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(parsed);
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return getDate(calendar.getTime(), format);
    }

    /** Calendar days from the first flight date-time to the second (0 for the same day). */
    public static int getDaysBetweenDates(String from, String to) {
        Date start = getDateWithoutTime(getDate(from, API_DATE_TIME_FORMAT));
        Date end = getDateWithoutTime(getDate(to, API_DATE_TIME_FORMAT));
        if (start == null || end == null) {
            return 0;
        }
        return getDaysDifferenceFromDates(start, end);
    }

    /** Calendar days from the first date to the second. */
    public static int getDaysDifferenceFromDates(Date from, Date to) {
        if (from == null || to == null) {
            return 0;
        }
        long millis = getDateWithoutTime(to).getTime() - getDateWithoutTime(from).getTime();
        return (int) Math.round(millis / (double) TimeUnit.DAYS.toMillis(1));
    }

    /** Hours, minutes and seconds from the first date to the second (negative parts when past). */
    public static TimeComponents getTimeDifferenceComponents(Date from, Date to) {
        long seconds = (to.getTime() - from.getTime()) / 1000;
        return new TimeComponents(seconds / 3600, (seconds % 3600) / 60, seconds % 60);
    }

    /** Hours and minutes from the first date to the second; seconds are dropped. */
    public static TimeComponents getTimeDifferenceComponentsInHoursAndMinutes(Date from, Date to) {
        long minutes = (to.getTime() - from.getTime()) / 60000;
        return new TimeComponents(minutes / 60, minutes % 60, 0);
    }

    public static TimeComponents getTimeDifferenceComponentsInHoursAndMinutes(String from, String to) {
        return getTimeDifferenceComponentsInHoursAndMinutes(getDate(from, API_DATE_TIME_FORMAT), getDate(to, API_DATE_TIME_FORMAT));
    }

    /** The time of day ("14:05") of a date-time text; the fallback when it does not parse. */
    public static String getTime(String date, String format, String fallback) {
        Date parsed = getDate(date, format);
        return parsed == null ? fallback : getDate(parsed, "HH:mm");
    }

    /** "5th Mar 2024": the day with its English ordinal suffix. */
    public static String getFormattedOrdinalDate(String date, String format) {
        Date parsed = getDate(date, format);
        if (parsed == null) {
            return "";
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(parsed);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        String suffix = (day >= 11 && day <= 13) ? "th" : day % 10 == 1 ? "st" : day % 10 == 2 ? "nd" : day % 10 == 3 ? "rd" : "th";
        return day + suffix + " " + getDate(parsed, "MMM yyyy");
    }

    /** True when the second date lies after the first. */
    public static boolean isFutureDate(Date now, Date date) {
        return now != null && date != null && date.after(now);
    }

    public static boolean isThisDateValid(String date, String format) {
        return getDate(date, format) != null;
    }

    /** A valid date whose year has four digits and is not before 1900. */
    public static boolean isThisDateValidWithYearCheck(String date, String format) {
        Date parsed = getDate(date, format);
        if (parsed == null) {
            return false;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(parsed);
        return calendar.get(Calendar.YEAR) >= 1900 && calendar.get(Calendar.YEAR) <= 9999;
    }

    /** True for the backend's flight date-time format. */
    public static boolean validateDateFormat(String date) {
        return getDate(date, API_DATE_TIME_FORMAT) != null;
    }

    /** True for the session expiry format (GMT, whole seconds). */
    public static boolean validateDateFormatForSessionTimeOut(String date) {
        SimpleDateFormat format = formatOf(SESSION_EXPIRY_FORMAT);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        try {
            return date != null && format.parse(date.trim()) != null;
        } catch (ParseException e) {
            return false;
        }
    }
}
