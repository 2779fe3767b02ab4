// Stand-in for the Microblink SDK's com.microblink.view.viewfinder.quadview.QuadViewManagerFactory
// (the SDK's core is not served): makes the QuadViewManager of a preset.
package com.microblink.view.viewfinder.quadview;

import com.microblink.view.recognition.RecognizerView;

public final class QuadViewManagerFactory {

    private QuadViewManagerFactory() {
    }

    /** Makes a QuadViewManager and lays its view over the recognizer view. */
    public static QuadViewManager createQuadViewFromPreset(RecognizerView recognizerView, QuadViewPreset preset) {
        QuadViewManager manager = new QuadViewManager(recognizerView.getContext());
        recognizerView.addChildView(manager.getView(), true);
        return manager;
    }
}
