package com.alviren.booking.api.responses;

public class SavedCardsResponse {
    public P_SavedCardsResponse__getResponse getResponse() { return null; }
    public static class P_SavedCardsResponse__getResponse {}
}
