package com.alviren.booking.ui.epspayment.cliq.constants;

/**
 * How a CLIQ payment identifies the payer: by mobile number or by CLIQ alias. INVALID stands for
 * no usable choice.
 */
public enum CLIQPaymentOption {
    MOBILE_NUMBER,
    ALIAS,
    INVALID
}
