package com.alviren.booking.api.responses;

public class UserPinChangeResponse {
}
