/*
 * A mutable pair of display strings, a content text and a sub-header. SeatSelectionModel holds
 * these as its random-selection entries.
 */
package com.alviren.booking.api.models.seatselection;

public class RandomSelectionItem {
    private String content;
    private String subHeader;

    public RandomSelectionItem(String content, String subHeader) {
        this.content = content;
        this.subHeader = subHeader;
    }

    public String getContent() {
        return content;
    }

    public String getSubHeader() {
        return subHeader;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setSubHeader(String subHeader) {
        this.subHeader = subHeader;
    }
}
