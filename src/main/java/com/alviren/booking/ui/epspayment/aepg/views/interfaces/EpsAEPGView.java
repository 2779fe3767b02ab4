package com.alviren.booking.ui.epspayment.aepg.views.interfaces;

/**
 * The bank-list form of payment (AEPG, INET) as its presenter sees it. The presenter only builds
 * and marks the bank list, so it asks nothing of the view.
 */
public interface EpsAEPGView {
}
