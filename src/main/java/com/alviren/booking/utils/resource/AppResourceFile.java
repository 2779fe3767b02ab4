/*
 * Lists files that the app writes itself: each constant has only a file name, a null resource path
 * and isDefaultItem true, unlike MasterResourceFile.
 */
package com.alviren.booking.utils.resource;

/**
 * Files that the app writes itself from the user's data (not downloaded).
 */
public enum AppResourceFile implements ResourceFile {

    BOOKING_LIST("booking_list.rtf"),
    PROFILE_DETAILS("profile_details.rtf"),
    RELATIONS("relations.rtf"),
    CONVERSIONS("conversions.rtf"),
    RESOURCES("resources.rtf");

    private final String fileName;

    AppResourceFile(String fileName) {
        this.fileName = fileName;
    }

    @Override
    public String getFileName() {
        return fileName;
    }

    @Override
    public String getResourcePath() {
        // Callers that join the path to a URL must handle null here.
        return null;
    }

    @Override
    public boolean isDefaultItem() {
        return true;
    }
}
