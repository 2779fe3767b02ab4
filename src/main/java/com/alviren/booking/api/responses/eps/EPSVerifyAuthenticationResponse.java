package com.alviren.booking.api.responses.eps;

public class EPSVerifyAuthenticationResponse {
    public P_EPSVerifyAuthenticationResponse__getRedirectionURL getRedirectionURL() { return null; }
    public static class P_EPSVerifyAuthenticationResponse__getRedirectionURL {}
}
