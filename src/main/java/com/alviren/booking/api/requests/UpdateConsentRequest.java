package com.alviren.booking.api.requests;

public class UpdateConsentRequest {
}
