package com.alviren.booking.ui.tutorial.presenter.interfaces;

public interface TutorialPresenter {

    /**
     * Updates the bottom of the tutorial for the page now shown.
     */
    void updateBottomView(int position, int pageCount);

    void onDestroy();
}
