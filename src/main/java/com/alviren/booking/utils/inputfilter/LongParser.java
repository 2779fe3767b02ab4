package com.alviren.booking.utils.inputfilter;

/**
 * Reads typed text as a Long, for {@link InputFilterForRange}.
 */
public class LongParser implements InputFilterForRange.Parser<Long> {

    @Override
    public Long parse(String text) {
        return Long.valueOf(text);
    }
}
