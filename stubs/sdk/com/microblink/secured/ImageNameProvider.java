// Stand-in for the Microblink SDK's com.microblink.secured.ImageNameProvider (not served): marks the
// settings whose images are named by RecognizerSettings' image-name helpers (the *_IMAGE constants).
package com.microblink.secured;

public interface ImageNameProvider {
}
