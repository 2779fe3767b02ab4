package com.alviren.booking.utils;

import android.content.res.Resources;
import android.util.TypedValue;

import com.alviren.booking.preferences.AlviRenPreferenceManager;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Currency;

/**
 * Number parsing and the app's amount formats. Amounts are shown with the decimal places of their
 * currency (or, without a currency, those of the selected currency kept in the preferences), with
 * grouping commas where the screen wants them. Formats use {@link AppConfig#getAppDefaultLocale()}.
 */
public final class NumberUtils {

    private NumberUtils() {
    }

    private static DecimalFormatSymbols symbols() {
        return DecimalFormatSymbols.getInstance(AppConfig.getAppDefaultLocale());
    }

    private static String pattern(boolean grouping, int decimals) {
        StringBuilder pattern = new StringBuilder(grouping ? "#,##0" : "0");
        if (decimals > 0) {
            pattern.append('.');
            for (int i = 0; i < decimals; i++) {
                pattern.append('0');
            }
        }
        return pattern.toString();
    }

    private static String format(double value, boolean grouping, int decimals) {
        DecimalFormat format = new DecimalFormat(pattern(grouping, decimals), symbols());
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(value);
    }

    /**
     * Decimal places of the selected currency (preference), 2 when unset or unreadable.
     */
    private static int desiredDecimals() {
        try {
            return Integer.parseInt(AlviRenPreferenceManager.getInstance().getDesiredDecimalCount().trim());
        } catch (Exception e) {
            return 2;
        }
    }

    /**
     * Decimal places of the currency (ISO 4217), or of the selected currency when unknown.
     */
    private static int decimalsOf(String currency) {
        try {
            int digits = Currency.getInstance(currency.trim().toUpperCase()).getDefaultFractionDigits();
            return digits < 0 ? desiredDecimals() : digits;
        } catch (Exception e) {
            return desiredDecimals();
        }
    }

    private static double toDouble(String value) {
        String clean = StringUtils.removeComma(value);
        return StringUtils.isNullOrEmptyWhileTrim(clean) ? 0d : Double.parseDouble(clean.trim());
    }

    /** With grouping and the selected currency's decimals. */
    public static String formatWithAppDecimalFormat(double value) {
        return format(value, true, desiredDecimals());
    }

    /** With grouping and two decimals ("1,250.50"). */
    public static String getCommaSeparatedValue(double value) {
        return format(value, true, 2);
    }

    public static String getCommaSeparatedValue(Double value) {
        return getCommaSeparatedValue(value == null ? 0d : value.doubleValue());
    }

    /** Whole numbers (miles, points) with grouping ("12,500"). */
    public static String getCommaSeparatedValue(long value) {
        return format(value, true, 0);
    }

    public static String getCommaSeparatedValue(Long value) {
        return getCommaSeparatedValue(value == null ? 0L : value.longValue());
    }

    public static String getCommaSeparatedValueWithoutDecimal(String value) {
        return format(toDouble(value), true, 0);
    }

    /** With grouping and two decimals, from text that may hold commas. */
    public static String getDecimalFormattedValue(String value) {
        return format(toDouble(value), true, 2);
    }

    /** Without grouping, two decimals. */
    public static String getFormattedDecimalValue(double value) {
        return format(value, false, 2);
    }

    /** Number of digits after the decimal point of the text ("12.500" gives 3). */
    public static int getDecimalNumbersCount(String value) {
        String clean = StringUtils.removeComma(value);
        if (StringUtils.isNullOrEmptyWhileTrim(clean)) {
            return 0;
        }
        int dot = clean.trim().indexOf('.');
        return dot < 0 ? 0 : clean.trim().length() - dot - 1;
    }

    public static double getDoubleFromString(String value) {
        try {
            return toDouble(value);
        } catch (NumberFormatException e) {
            return 0d;
        }
    }

    public static double parseDoubleFromString(String value) {
        return getDoubleFromString(value);
    }

    /** The number, or the fallback when the text is not one. */
    public static Double parseDouble(String value, Double fallback) {
        try {
            return StringUtils.isNullOrEmptyWhileTrim(value) ? fallback : Double.valueOf(StringUtils.removeComma(value).trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** The number, or the fallback when the text is not one. */
    public static Float parseFloat(String value, Float fallback) {
        try {
            return StringUtils.isNullOrEmptyWhileTrim(value) ? fallback : Float.valueOf(StringUtils.removeComma(value).trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** The whole number at the start of the text ("23kg" gives 23), 0 when there is none. */
    public static int getIntegerFromString(String value) {
        if (value == null) {
            return 0;
        }
        StringBuilder digits = new StringBuilder();
        for (char c : value.trim().toCharArray()) {
            if (Character.isDigit(c)) {
                digits.append(c);
            } else if (digits.length() > 0) {
                break;
            }
        }
        return digits.length() == 0 ? 0 : Integer.parseInt(digits.toString());
    }

    public static int getDpInPx(Resources resources, int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics()));
    }

    /** The amount with the currency's decimals, without grouping. */
    public static String getValueWithDecimalsFor(String currency, String value) {
        return format(toDouble(value), false, decimalsOf(currency));
    }

    public static String getValueWithDecimalsFor(String currency, double value) {
        return format(value, false, decimalsOf(currency));
    }

    /** The amount with the selected currency's decimals, without grouping. */
    public static String getValueWithRequiredDecimalNumbers(String value) {
        return format(toDouble(value), false, desiredDecimals());
    }

    /** The amount with the currency's decimals, without grouping. */
    public static String getValueWithRequiredDecimalNumbers(String value, String currency) {
        return format(toDouble(value), false, decimalsOf(currency));
    }

    public static String getValueWithGroupingAndRequiredDecimalNumbers(String value) {
        return format(toDouble(value), true, desiredDecimals());
    }

    public static String getValueWithGroupingAndRequiredDecimalNumbers(double value) {
        return format(value, true, desiredDecimals());
    }

    public static String getValueWithGroupingAndRequiredDecimalNumbers(String value, String currency) {
        return format(toDouble(value), true, decimalsOf(currency));
    }

    public static String getValueWithGroupingAndRequiredDecimalNumbers(Double value, String currency) {
        return format(value == null ? 0d : value, true, decimalsOf(currency));
    }

    /** Whole number, rounded, without grouping. */
    public static String getValueWithoutDecimal(double value) {
        return new BigDecimal(value).setScale(0, RoundingMode.HALF_UP).toPlainString();
    }

    public static String getValueWithoutDecimal(String value) {
        return getValueWithoutDecimal(toDouble(value));
    }
}
