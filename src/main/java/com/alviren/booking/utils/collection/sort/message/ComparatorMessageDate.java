package com.alviren.booking.utils.collection.sort.message;

import com.alviren.booking.api.models.Message;

import java.util.Comparator;
import java.util.Date;

/**
 * Orders route messages by the date of their flight, earliest first; messages without a date last.
 */
public class ComparatorMessageDate implements Comparator<Message> {

    @Override
    public int compare(Message first, Message second) {
        Date a = first == null ? null : first.getDate();
        Date b = second == null ? null : second.getDate();
        if (a == null) {
            return b == null ? 0 : 1;
        }
        if (b == null) {
            return -1;
        }
        return a.compareTo(b);
    }
}
