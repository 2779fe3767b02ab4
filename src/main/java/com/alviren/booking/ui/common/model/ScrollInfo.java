package com.alviren.booking.ui.common.model;

/**
 * Where a list should scroll back to: the adapter position of a row and the offset in pixels of
 * the row from the top of the list.
 */
public class ScrollInfo {

    private final int position;
    private final int offset;

    public ScrollInfo(int position, int offset) {
        this.position = position;
        this.offset = offset;
    }

    public int getPosition() {
        return position;
    }

    public int getOffset() {
        return offset;
    }
}
