package com.alviren.booking.ui.Splash.view.interfaces;

/**
 * The splash screen as SplashPresenterImpl drives it: the progress of the master file downloads,
 * the version and maintenance answers, and the step to the next screen.
 */
public interface SplashView {

    /**
     * One more master file has been saved.
     */
    void updateProgressBar();

    /**
     * Every master file is there.
     */
    void updateCompleteProgressBar();

    boolean isAnimationFinished();

    void navigateToNextScreen();

    /**
     * The app is older than the minimum version the backend supports.
     */
    void showMinAppVersionError();

    /**
     * A newer version exists; updating is offered, not forced.
     */
    void showMinAppVersionErrorNoForceUpdate();

    void showAppMaintenanceError();

    /**
     * The version answer failed and the master files are not there.
     */
    void showGetAppVersionError();

    /**
     * A master file could not be fetched or saved.
     */
    void onSplashApiError();

    void getProfileSuccess();

    void getProfileError();
}
