package com.alviren.booking.api.responses;

public class MenuItemsResponse {
    public P_MenuItemsResponse__getGtmId getGtmId() { return null; }
    public static class P_MenuItemsResponse__getGtmId {}
    public P_MenuItemsResponse__getKey getKey() { return null; }
    public static class P_MenuItemsResponse__getKey {}
    public P_MenuItemsResponse__getLink getLink() { return null; }
    public static class P_MenuItemsResponse__getLink {}
    public P_MenuItemsResponse__getTitle getTitle() { return null; }
    public static class P_MenuItemsResponse__getTitle {}
    public boolean isExpand() { return false; }
    public boolean isNewWindow() { return false; }
    public void setExpand(P_MenuItemsResponse__setExpand v) { }
    public static class P_MenuItemsResponse__setExpand {}
}
