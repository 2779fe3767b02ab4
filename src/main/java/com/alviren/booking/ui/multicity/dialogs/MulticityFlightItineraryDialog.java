package com.alviren.booking.ui.multicity.dialogs;

/**
 * The type Flight itinerary dialog.
 */
public class MulticityFlightItineraryDialog {

}
