package com.alviren.booking.ui.epspayment.constants;

/**
 * Keys of the payment data JSON that Google Pay and Samsung Pay hand back.
 */
public final class JsonKey {

    public static final String PAYMENT_METHOD_DATA = "paymentMethodData";
    public static final String TYPE = "type";
    public static final String INFO = "info";
    public static final String CARD_NETWORK = "cardNetwork";
    public static final String PAYMENT_CARD_BRAND = "payment_card_brand";

    private JsonKey() {
    }
}
