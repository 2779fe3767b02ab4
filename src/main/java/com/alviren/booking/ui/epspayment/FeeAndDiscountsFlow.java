package com.alviren.booking.ui.epspayment;

/**
 * The flow that asked for fees and discounts, so the answer can be handled as its caller needs:
 * with or without the loader, for cards, for a grid item selection or for a discount refresh.
 */
public enum FeeAndDiscountsFlow {
    NULL,
    DEFAULT,
    NO_LOADER,
    CARDS,
    CARDS_NO_LOADER,
    ITEM_SELECTION,
    DISCOUNT_REFRESH
}
