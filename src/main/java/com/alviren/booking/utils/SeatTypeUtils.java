package com.alviren.booking.utils;

public class SeatTypeUtils {
}
