// Stand-in for the Microblink SDK's com.microblink.metadata.ImageMetadata (the SDK's core is not
// served): a frame or a document image.
package com.microblink.metadata;

import com.microblink.image.Image;

public class ImageMetadata extends Metadata {

    private final Image image;

    public ImageMetadata(Image image) {
        this.image = image;
    }

    public Image getImage() {
        return image;
    }
}
