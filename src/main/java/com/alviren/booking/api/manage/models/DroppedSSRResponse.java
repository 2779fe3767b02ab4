package com.alviren.booking.api.manage.models;

import com.alviren.booking.api.models.DroppedItemInfo;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * The extras (SSRs) that a change of flights dropped from the booking.
 */
public class DroppedSSRResponse implements Serializable {

    @SerializedName("droppedItems")
    private List<DroppedItemInfo> droppedItems;

    public List<DroppedItemInfo> getDroppedItems() {
        return droppedItems;
    }

    public void setDroppedItems(List<DroppedItemInfo> droppedItems) {
        this.droppedItems = droppedItems;
    }
}
