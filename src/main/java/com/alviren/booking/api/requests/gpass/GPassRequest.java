package com.alviren.booking.api.requests.gpass;

public class GPassRequest {
}
