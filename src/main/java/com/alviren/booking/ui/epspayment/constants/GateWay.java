package com.alviren.booking.ui.epspayment.constants;

/**
 * Payment gateways named by a payment method's gateway field.
 */
public enum GateWay {
    IATAPAY
}
