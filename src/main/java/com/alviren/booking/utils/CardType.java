package com.alviren.booking.utils;

import java.util.regex.Pattern;

/**
 * Card schemes, told from the card number's prefix and length (names as the payment service
 * uses them).
 */
public enum CardType {
    UNKNOWN(null),
    VISA("^4\\d{12}(\\d{3})?(\\d{3})?$"),
    MSCD("^(5[1-5]\\d{4}|222[1-9]\\d{2}|22[3-9]\\d{3}|2[3-6]\\d{4}|27[01]\\d{3}|2720\\d{2})\\d{10}$"),
    AMEX("^3[47]\\d{13}$"),
    RPAY("^(60|65|81|82|508)\\d{14}$"),
    DINE("^3(0[0-5]|[68]\\d)\\d{11,16}$"),
    DSCV("^6(011|5\\d{2}|4[4-9]\\d)\\d{12,15}$"),
    JCB("^35(2[89]|[3-8]\\d)\\d{12,15}$"),
    MIR("^220[0-4]\\d{12,15}$"),
    MADA(null),
    ONET(null);

    /**
     * The order in which numbers are matched: RuPay's prefixes 60 and 65 overlap Discover's, which
     * wins. (The screens switch on the constants' ordinals, so their order stays as declared.)
     */
    private static final CardType[] DETECTION_ORDER = {VISA, MSCD, AMEX, DINE, DSCV, JCB, RPAY, MIR};

    private final Pattern pattern;

    CardType(String regex) {
        pattern = regex == null ? null : Pattern.compile(regex);
    }

    /**
     * The scheme of the number (spaces and dashes ignored), or UNKNOWN. MADA and ONET are local
     * schemes that the payment service names from its bin lists, not from the number alone.
     */
    public static CardType detect(String cardNumber) {
        if (cardNumber == null) {
            return UNKNOWN;
        }
        String digits = cardNumber.replaceAll("[\\s-]", "");
        for (CardType type : DETECTION_ORDER) {
            if (type.pattern.matcher(digits).matches()) {
                return type;
            }
        }
        return UNKNOWN;
    }
}
