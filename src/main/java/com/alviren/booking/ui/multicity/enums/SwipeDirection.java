package com.alviren.booking.ui.multicity.enums;

/**
 * The swipes a {@link com.alviren.booking.ui.multicity.view.MulticityViewPager} lets through:
 * toward the next page (right), the previous page (left), both (all) or none.
 */
public enum SwipeDirection {
    all, left, right, none
}
