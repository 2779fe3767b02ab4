package com.alviren.booking.api.responses.contactless.baggage;

public class BaggageTagResponse {
}
