/*
 * Pairs a title with a subtitle for one settings entry. Both are fixed at construction, since
 * there are no setters.
 */
package com.alviren.booking.api.models;

public class SettingsModel {

    private String title;
    private String subTitle;

    public SettingsModel(String title, String subTitle) {
        this.title = title;
        this.subTitle = subTitle;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }
}
