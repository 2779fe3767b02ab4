package com.alviren.booking.api.responses;

public class Combinable {
    public P_Combinable__getSolutions getSolutions() { return null; }
    public static class P_Combinable__getSolutions {}
}
