package com.alviren.booking.api.responses;

public class OptionalExtrasResponse {
    public P_OptionalExtrasResponse__getConversions getConversions() { return null; }
    public static class P_OptionalExtrasResponse__getConversions {}
    public P_OptionalExtrasResponse__getMealQuotes getMealQuotes() { return null; }
    public static class P_OptionalExtrasResponse__getMealQuotes {}
    public P_OptionalExtrasResponse__getSeatQuotes getSeatQuotes() { return null; }
    public static class P_OptionalExtrasResponse__getSeatQuotes {}
}
