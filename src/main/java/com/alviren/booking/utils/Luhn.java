package com.alviren.booking.utils;

/**
 * The Luhn checksum of card numbers.
 */
public final class Luhn {

    private Luhn() {
    }

    /** True when the digits pass the Luhn check; false for anything that is not all digits. */
    public static boolean Check(String number) {
        if (number == null || number.isEmpty() || !number.matches("\\d+")) {
            return false;
        }
        int sum = 0;
        boolean doubleIt = false;
        for (int i = number.length() - 1; i >= 0; i--) {
            int digit = number.charAt(i) - '0';
            if (doubleIt) {
                digit *= 2;
                if (digit > 9) {
                    digit -= 9;
                }
            }
            sum += digit;
            doubleIt = !doubleIt;
        }
        return sum % 10 == 0;
    }
}
