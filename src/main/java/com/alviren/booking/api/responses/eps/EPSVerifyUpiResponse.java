package com.alviren.booking.api.responses.eps;

public class EPSVerifyUpiResponse {
}
