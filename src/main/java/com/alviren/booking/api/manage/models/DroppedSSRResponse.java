/*
 * Gson model of the extras that a change of flights removed from a booking, with one list of
 * DroppedItemInfo for each kind of extra. No field has a SerializedName, so Gson matches the JSON
 * keys to the field names exactly, and renaming a field changes which key it reads. A key missing
 * from the answer leaves its list null, not empty.
 */
package com.alviren.booking.api.manage.models;

import com.alviren.booking.api.models.DroppedItemInfo;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * The extras (SSRs) that a change of flights dropped from the booking.
 */
public class DroppedSSRResponse implements Serializable {

    private List<DroppedItemInfo> droppedBaggageInfo;

    private List<DroppedItemInfo> droppedIFEInfo;

    private List<DroppedItemInfo> droppedInsuranceInfo;

    private List<DroppedItemInfo> droppedMealsInfo;

    /**
     * Seats come as two lists, filled from the separate keys droppedSeatInfo and
     * droppedSeatNumberInfo; nothing here joins them.
     */
    private List<DroppedItemInfo> droppedSeatInfo;

    private List<DroppedItemInfo> droppedSeatNumberInfo;

    public List<DroppedItemInfo> getDroppedBaggageInfo() {
        return droppedBaggageInfo;
    }

    public void setDroppedBaggageInfo(List<DroppedItemInfo> droppedBaggageInfo) {
        this.droppedBaggageInfo = droppedBaggageInfo;
    }

    public List<DroppedItemInfo> getDroppedIFEInfo() {
        return droppedIFEInfo;
    }

    public void setDroppedIFEInfo(List<DroppedItemInfo> droppedIFEInfo) {
        this.droppedIFEInfo = droppedIFEInfo;
    }

    public List<DroppedItemInfo> getDroppedInsuranceInfo() {
        return droppedInsuranceInfo;
    }

    public void setDroppedInsuranceInfo(List<DroppedItemInfo> droppedInsuranceInfo) {
        this.droppedInsuranceInfo = droppedInsuranceInfo;
    }

    public List<DroppedItemInfo> getDroppedMealsInfo() {
        return droppedMealsInfo;
    }

    public void setDroppedMealsInfo(List<DroppedItemInfo> droppedMealsInfo) {
        this.droppedMealsInfo = droppedMealsInfo;
    }

    public List<DroppedItemInfo> getDroppedSeatInfo() {
        return droppedSeatInfo;
    }

    public void setDroppedSeatInfo(List<DroppedItemInfo> droppedSeatInfo) {
        this.droppedSeatInfo = droppedSeatInfo;
    }

    public List<DroppedItemInfo> getDroppedSeatNumberInfo() {
        return droppedSeatNumberInfo;
    }

    public void setDroppedSeatNumberInfo(List<DroppedItemInfo> droppedSeatNumberInfo) {
        this.droppedSeatNumberInfo = droppedSeatNumberInfo;
    }

}
