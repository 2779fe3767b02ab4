/*
 * Tells the tutorial view whether the page now shown is the last, so it can switch its bottom
 * controls; after onDestroy, updates are ignored.
 */
package com.alviren.booking.ui.tutorial.presenter;

import com.alviren.booking.ui.tutorial.presenter.interfaces.TutorialPresenter;
import com.alviren.booking.ui.tutorial.view.interfaces.TutorialView;

public class TutorialPresenterImpl implements TutorialPresenter {

    private TutorialView view;

    public TutorialPresenterImpl(TutorialView view) {
        this.view = view;
    }

    @Override
    public void updateBottomView(int position, int pageCount) {
        if (view != null) {
            // With pageCount 4, position 3 gives true and positions 0 to 2 give false; a pageCount
            // of 0 never matches.
            view.setBottomViews(position == pageCount - 1);
        }
    }

    @Override
    public void onDestroy() {
        view = null;
    }
}
