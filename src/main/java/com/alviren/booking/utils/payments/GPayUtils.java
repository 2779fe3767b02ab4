package com.alviren.booking.utils.payments;

public class GPayUtils {
}
