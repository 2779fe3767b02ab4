package com.alviren.booking.utils.resource;

/**
 * A file that the app keeps in its private storage: its name on disk and, for files that come
 * from the CMS, the resource path that it is downloaded from.
 */
public interface ResourceFile {

    /**
     * The constant's name, used in logs.
     */
    String name();

    default String getName() {
        return name();
    }

    String getFileName();

    String getResourcePath();

    /**
     * A default item is not downloaded: the app writes it itself.
     */
    boolean isDefaultItem();

    default boolean isFileNameSameAs(String fileName) {
        return getFileName().equals(fileName);
    }
}
