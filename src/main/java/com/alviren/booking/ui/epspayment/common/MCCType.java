package com.alviren.booking.ui.epspayment.common;

/**
 * State of the multi-currency conversion on the payment screen: how the last automatic currency
 * switch happened, so it can be reverted or the form-of-payment views refreshed.
 */
public enum MCCType {
    DEFAULT,
    AUTO_WITHOUT_FOP_UI_REFRESH,
    AUTO_WITHOUT_FOP_UI_REFRESH_PARTIAL_PAYMENT,
    AUTO_WITH_FOP_UI_REFRESH_PARTIAL_PAYMENT,
    REVERT_AUTO_WITHOUT_FOP_UI_REFRESH,
    ERROR_ON_SWITCH
}
