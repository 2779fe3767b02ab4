package com.alviren.booking.utils;

public class AlviRenDatabaseInitializer {
}
