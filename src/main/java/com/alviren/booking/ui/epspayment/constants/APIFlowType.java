package com.alviren.booking.ui.epspayment.constants;

/**
 * How an api call of the payment screen shows itself: DEFAULT with the progress loader,
 * NO_PROGRESS without it, OLD_MCC and OLD_MCC_CART for the currency conversions of the older MCC
 * flow (the cart total and the cart items).
 */
public enum APIFlowType {
    DEFAULT,
    NO_PROGRESS,
    OLD_MCC,
    OLD_MCC_CART
}
