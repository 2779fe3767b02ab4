// Stand-in for the Microblink SDK's com.microblink.image.Image (the SDK's core is not served): a
// camera frame handed to an ImageListener; the stand-in camera gives none.
package com.microblink.image;

public class Image {
}
