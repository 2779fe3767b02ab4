package com.alviren.booking.utils;

public class IROPMessageUtils {
}
