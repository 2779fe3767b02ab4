/*
 * Describes one section of a seat-selection list: a view type, a header, a list of
 * random-selection entries, a list of per-passenger choice entries and footer text. The view type,
 * header and random-selection list are fixed once the object is built. Only the choice list and
 * the footer can be replaced later.
 */
package com.alviren.booking.api.models.seatselection;

import java.util.List;

public class SeatSelectionModel {
    private List<RandomSelectionItem> randomSelectionItems;
    private List<ChoiceSeatItem> choiceSeatItems;
    /**
     * The view type is stored as given, and nothing ties it to which of the two lists are filled.
     */
    private int viewType;
    private String header;
    private String footerInfo;

    public SeatSelectionModel(int viewType, String header, List<RandomSelectionItem> randomSelectionItems, List<ChoiceSeatItem> choiceSeatItems, String footerInfo) {
        this.viewType = viewType;
        this.header = header;
        this.randomSelectionItems = randomSelectionItems;
        this.choiceSeatItems = choiceSeatItems;
        this.footerInfo = footerInfo;
    }

    public List<ChoiceSeatItem> getChoiceSeatItems() {
        return choiceSeatItems;
    }

    public String getFooterInfo() {
        return footerInfo;
    }

    public String getHeader() {
        return header;
    }

    /**
     * Returns the random-selection list given to the constructor, which may be null.
     */
    public List<RandomSelectionItem> getItems() {
        return randomSelectionItems;
    }

    public int getViewType() {
        return viewType;
    }

    public void setChoiceSeatItems(List<ChoiceSeatItem> choiceSeatItems) {
        this.choiceSeatItems= choiceSeatItems;
    }

    public void setFooterInfo(String footerInfo) {
        this.footerInfo = footerInfo;
    }

}
