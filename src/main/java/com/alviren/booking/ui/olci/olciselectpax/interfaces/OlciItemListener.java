package com.alviren.booking.ui.olci.olciselectpax.interfaces;

/**
 * A check-in screen that can be asked, from a passenger's extras page, to change the seats.
 */
public interface OlciItemListener {

    void onOlciSeatChangeClicked(boolean changeSeat);
}
