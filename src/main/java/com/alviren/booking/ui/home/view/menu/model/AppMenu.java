package com.alviren.booking.ui.home.view.menu.model;

import com.alviren.booking.ui.home.view.menu.DrawerMenuItem;

/**
 * A side menu entry: what it is, its title and its tag (a short label beside the title, "" for
 * none).
 */
public class AppMenu {

    private final DrawerMenuItem menuItem;
    private final String title;
    private final String tag;

    public AppMenu(DrawerMenuItem menuItem, String title, String tag) {
        this.menuItem = menuItem;
        this.title = title;
        this.tag = tag;
    }

    public DrawerMenuItem getMenuItem() {
        return menuItem;
    }

    public String getTitle() {
        return title;
    }

    public String getTag() {
        return tag;
    }
}
