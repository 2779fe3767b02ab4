package com.alviren.booking.api.responses;

public class Campaign {
    public P_Campaign__getBody getBody() { return null; }
    public static class P_Campaign__getBody {}
    public P_Campaign__getBusiness getBusiness() { return null; }
    public static class P_Campaign__getBusiness {}
    public P_Campaign__getEconomy getEconomy() { return null; }
    public static class P_Campaign__getEconomy {}
    public P_Campaign__getId getId() { return null; }
    public static class P_Campaign__getId {}
    public P_Campaign__getImage getImage() { return null; }
    public static class P_Campaign__getImage {}
    public P_Campaign__getTitle getTitle() { return null; }
    public static class P_Campaign__getTitle {}
}
