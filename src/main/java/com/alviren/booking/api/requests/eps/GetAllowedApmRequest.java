package com.alviren.booking.api.requests.eps;

public class GetAllowedApmRequest {
}
