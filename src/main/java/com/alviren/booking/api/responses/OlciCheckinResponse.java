package com.alviren.booking.api.responses;

public class OlciCheckinResponse {
    public P_OlciCheckinResponse__getBookingCurrency getBookingCurrency() { return null; }
    public static class P_OlciCheckinResponse__getBookingCurrency {}
    public P_OlciCheckinResponse__getConfirmationNumber getConfirmationNumber() { return null; }
    public static class P_OlciCheckinResponse__getConfirmationNumber {}
    public P_OlciCheckinResponse__getFlights getFlights() { return null; }
    public static class P_OlciCheckinResponse__getFlights {}
    public P_OlciCheckinResponse__getGroupFlow getGroupFlow() { return null; }
    public static class P_OlciCheckinResponse__getGroupFlow {}
    public P_OlciCheckinResponse__getMessages getMessages() { return null; }
    public static class P_OlciCheckinResponse__getMessages {}
    public P_OlciCheckinResponse__getPaxList getPaxList() { return null; }
    public static class P_OlciCheckinResponse__getPaxList {}
    public P_OlciCheckinResponse__getPrimaryContact getPrimaryContact() { return null; }
    public static class P_OlciCheckinResponse__getPrimaryContact {}
    public P_OlciCheckinResponse__getQuestionnaire getQuestionnaire() { return null; }
    public static class P_OlciCheckinResponse__getQuestionnaire {}
    public P_OlciCheckinResponse__getRemainingTimeToCheckin getRemainingTimeToCheckin() { return null; }
    public static class P_OlciCheckinResponse__getRemainingTimeToCheckin {}
    public P_OlciCheckinResponse__getSelectedSSRList getSelectedSSRList() { return null; }
    public static class P_OlciCheckinResponse__getSelectedSSRList {}
    public P_OlciCheckinResponse__getValidationRules getValidationRules() { return null; }
    public static class P_OlciCheckinResponse__getValidationRules {}
    public boolean isGroupPnrFlow() { return false; }
    public void setPrimaryContact(P_OlciCheckinResponse__setPrimaryContact v) { }
    public static class P_OlciCheckinResponse__setPrimaryContact {}
    public void setRemainingTimeToCheckin(P_OlciCheckinResponse__setRemainingTimeToCheckin v) { }
    public static class P_OlciCheckinResponse__setRemainingTimeToCheckin {}
    public void setSelectedSSRList(P_OlciCheckinResponse__setSelectedSSRList v) { }
    public static class P_OlciCheckinResponse__setSelectedSSRList {}
}
