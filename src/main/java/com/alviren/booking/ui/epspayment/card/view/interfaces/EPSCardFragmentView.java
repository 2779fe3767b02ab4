package com.alviren.booking.ui.epspayment.card.view.interfaces;

/**
 * The card form of the payment hub as its presenter sees it. The presenter only formats and
 * reads configuration, so it asks nothing of the view.
 */
public interface EPSCardFragmentView {
}
