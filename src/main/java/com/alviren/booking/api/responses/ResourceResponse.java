package com.alviren.booking.api.responses;

public class ResourceResponse {
    public P_ResourceResponse__getProcessingMessageText getProcessingMessageText() { return null; }
    public static class P_ResourceResponse__getProcessingMessageText {}
    public P_ResourceResponse__getProcessingText getProcessingText() { return null; }
    public static class P_ResourceResponse__getProcessingText {}
}
