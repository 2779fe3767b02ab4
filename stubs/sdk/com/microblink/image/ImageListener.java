// Stand-in for the Microblink SDK's com.microblink.image.ImageListener (the SDK's core is not
// served): receives camera frames.
package com.microblink.image;

public interface ImageListener {

    void onImageAvailable(Image image);
}
