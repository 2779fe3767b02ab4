package com.alviren.booking.utils;

/**
 * String helpers.
 */
public final class StringUtils {

    public static final String EMPTY_STRING = "";

    private StringUtils() {
    }

    public static boolean isNullOrEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /**
     * True for null, empty and blank text.
     */
    public static boolean isNullOrEmptyWhileTrim(CharSequence text) {
        return text == null || text.toString().trim().isEmpty();
    }

    /**
     * "" for null, else the text.
     */
    public static String normalizeNull(String text) {
        return text == null ? EMPTY_STRING : text;
    }

    /**
     * The amount without its grouping commas ("1,250.50" gives "1250.50"); null stays null.
     */
    public static String removeComma(String text) {
        return text == null ? null : text.replace(",", "");
    }

    /**
     * Upper-cases the first letter of each word ("john smith" gives "John Smith").
     */
    public static String capitalizeWords(String text) {
        if (isNullOrEmpty(text)) {
            return text;
        }
        StringBuilder out = new StringBuilder(text.length());
        boolean startOfWord = true;
        for (char c : text.toCharArray()) {
            if (Character.isWhitespace(c)) {
                startOfWord = true;
                out.append(c);
            } else if (startOfWord) {
                out.append(Character.toUpperCase(c));
                startOfWord = false;
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }
}
