package com.alviren.booking.ui.listeners;

/**
 * Receives the date picked in a date picker, as formatted text ("" when the picker was cleared).
 */
public interface DatePickerListener {

    void onDateSelected(String date);
}
