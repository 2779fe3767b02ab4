package com.alviren.booking.ui.epspayment.itpy.model;

import com.alviren.booking.api.models.MetaItem;

/**
 * One entry of a form-of-payment search list (a country of the method): the master-data item and
 * whether the user selected it. Its id is the item's key.
 */
public class FOPSearchItem {

    private final MetaItem item;
    private boolean selected;

    public FOPSearchItem(MetaItem item) {
        this.item = item;
    }

    public String getId() {
        return getKey();
    }

    public String getKey() {
        return item == null ? null : item.getKey();
    }

    public String getValue() {
        return item == null ? null : item.getValue();
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
