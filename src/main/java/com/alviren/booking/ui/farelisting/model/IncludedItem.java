package com.alviren.booking.ui.farelisting.model;

/**
 * One thing a fare includes (cabin bag, checked bag, seat, meal, entertainment, badge): an icon
 * (a drawable, or an image address from the CMS), a label and a line under it, optionally in a
 * colour of its own.
 */
public class IncludedItem {

    private final int iconResId;
    private final String iconUrl;
    private final String label;
    private final String subText;
    private final int subTextColorResId;

    public IncludedItem(int iconResId, String label, String subText) {
        this(iconResId, null, label, subText, 0);
    }

    public IncludedItem(int iconResId, String label, String subText, int subTextColorResId) {
        this(iconResId, null, label, subText, subTextColorResId);
    }

    public IncludedItem(String iconUrl, String label, String subText, int subTextColorResId) {
        this(0, iconUrl, label, subText, subTextColorResId);
    }

    private IncludedItem(int iconResId, String iconUrl, String label, String subText, int subTextColorResId) {
        this.iconResId = iconResId;
        this.iconUrl = iconUrl;
        this.label = label;
        this.subText = subText;
        this.subTextColorResId = subTextColorResId;
    }

    public int getIconResId() {
        return iconResId;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getLabel() {
        return label;
    }

    public String getSubText() {
        return subText;
    }

    public int getSubTextColorResId() {
        return subTextColorResId;
    }
}
