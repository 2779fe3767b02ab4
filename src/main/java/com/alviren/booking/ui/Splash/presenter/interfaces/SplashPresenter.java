package com.alviren.booking.ui.Splash.presenter.interfaces;

public interface SplashPresenter {

    /**
     * Fetches the version answer, then the master files that changed.
     */
    void fetchData();

    void setCanNavigateToNextScreen(boolean can);

    /**
     * True when the data is ready but the splash animation had not finished yet.
     */
    boolean canNavigateToNextScreen();

    boolean checkIfAllDataDownloaded();

    /**
     * Refreshes the logged-in member's profile.
     */
    void getProfile();

    void onDestroy();
}
