package com.alviren.booking.utils;

import java.util.regex.Pattern;

/**
 * Checks of the user's input.
 */
public final class ValidationUtils {

    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");
    private static final Pattern ALPHA_SPACE = Pattern.compile("^[A-Za-z ]+$");
    private static final Pattern ALPHANUMERIC = Pattern.compile("^[A-Za-z0-9]+$");
    private static final Pattern DIGITS = Pattern.compile("^[0-9]+$");

    private ValidationUtils() {
    }

    public static boolean isValidEmail(String text) {
        return text != null && EMAIL.matcher(text.trim()).matches();
    }

    public static boolean isAlphaCharOnly(String text) {
        return text != null && ALPHA_SPACE.matcher(text).matches();
    }

    public static boolean isAlphaSpace(String text) {
        return text != null && ALPHA_SPACE.matcher(text).matches();
    }

    public static boolean isAlphanumeric(String text) {
        return text != null && ALPHANUMERIC.matcher(text).matches();
    }

    public static boolean isNumbersOnly(String text) {
        return text != null && DIGITS.matcher(text).matches();
    }

    /** A number of 4 to 15 digits (a membership or phone number). */
    public static boolean isValidNumber(String text) {
        return isNumbersOnly(text) && text.length() >= 4 && text.length() <= 15;
    }

    /** A loyalty PIN/password: 8 to 16 characters with at least one letter and one digit. */
    public static boolean isValidPassword(String text) {
        return text != null && text.length() >= 8 && text.length() <= 16
                && text.matches(".*[A-Za-z].*") && text.matches(".*[0-9].*");
    }

    /**
     * A phone number with its country code: digits only, and at most 15 digits together (E.164).
     */
    public static boolean isValidPhoneNumber(String countryCode, String number) {
        String code = countryCode == null ? "" : countryCode.replace("+", "").trim();
        if (!isNumbersOnly(number) || (!code.isEmpty() && !isNumbersOnly(code))) {
            return false;
        }
        int length = code.length() + number.length();
        return number.length() >= 6 && length <= 15;
    }
}
