// Stand-in for the Microblink SDK's com.microblink.view.viewfinder.quadview.QuadViewPreset (the
// SDK's core is not served): the looks of the quadrilateral that follows the detected document.
package com.microblink.view.viewfinder.quadview;

public enum QuadViewPreset {
    DEFAULT_CORNERS_FROM_SCAN_ACTIVITY,
    DEFAULT_CORNERS_FROM_PDF417_SCAN_ACTIVITY,
    DEFAULT_FROM_SCAN_CARD_ACTIVITY
}
