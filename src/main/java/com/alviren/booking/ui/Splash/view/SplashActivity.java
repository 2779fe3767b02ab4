/*
 * Holds the splash until two things have both happened: a fixed display timer has fired and the
 * data download has finished. The timer sets animationFinished and asks the presenter whether the
 * data finished first. Each saved file moves the bar one step, and once the count is reached the
 * screen either moves on or leaves a flag on the presenter for the timer. navigated lets the next
 * screen open only once. Errors open one non-cancelable dialog whose OK closes the screen, opens
 * the store page or fetches again.
 */
package com.alviren.booking.ui.Splash.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.alviren.booking.AlviRenApp;
import com.alviren.booking.R;
import com.alviren.booking.databinding.ActivitySplashBinding;
import com.alviren.booking.preferences.AlviRenPreferenceManager;
import com.alviren.booking.ui.Splash.presenter.SplashPresenterImpl;
import com.alviren.booking.ui.Splash.presenter.interfaces.SplashPresenter;
import com.alviren.booking.ui.Splash.view.interfaces.SplashView;
import com.alviren.booking.ui.activities.BaseActivity;
import com.alviren.booking.ui.home.view.HomeActivity;
import com.alviren.booking.ui.tutorial.view.TutorialActivity;
import com.alviren.booking.ui.views.ErrorPopUpDialog;
import com.alviren.booking.utils.FileUtils;
import com.alviren.booking.utils.Logger;
import com.alviren.booking.utils.StringUtils;
import com.alviren.booking.utils.ViewUtils;
import com.alviren.booking.utils.resource.ResourceFile;

/**
 * The launcher. While the splash shows, SplashPresenterImpl fetches the version answer and the
 * master files that changed; the progress bar counts the files saved. Once the data is there and
 * the splash has shown long enough, a member's profile is refreshed and the tutorial (first run)
 * or Home opens.
 */
public class SplashActivity extends BaseActivity implements SplashView {

    /**
     * Shortest time the splash stays up; the next screen never opens before this timer has fired.
     */
    private static final long SPLASH_DISPLAY_MILLIS = 1500L;

    private ActivitySplashBinding binding;
    private SplashPresenter presenter;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Set only by the timer; updateProgressBar reads it to decide whether to move on now or leave
     * that to the timer.
     */
    private boolean animationFinished;
    /**
     * Becomes true on the first navigateToNextScreen call and never resets, so the profile call
     * and the next screen start at most once.
     */
    private boolean navigated;
    /**
     * Number of master files expected, which is also the bar's maximum; with zero, the first
     * updateProgressBar call already meets the count.
     */
    private int filesToDownload;
    /**
     * The dialog on screen, if any; each new dialog replaces it, and onDestroy dismisses it.
     */
    private ErrorPopUpDialog errorDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.skywardsLogoutWebView.setVisibility(View.GONE);

        // The bar counts files, not bytes: each saved file moves it one step toward the number of
        // real master files.
        filesToDownload = countMasterFiles();
        binding.progressBar.setMax(filesToDownload);
        binding.progressBar.setProgress(0);

        // The presenter must exist before the timer is posted and before fetchData, since both
        // paths call back into it.
        presenter = new SplashPresenterImpl(this);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                onAnimationFinished();
            }
        }, SPLASH_DISPLAY_MILLIS);
        presenter.fetchData();
    }

    @Override
    protected void onDestroy() {
        // Drops the pending timer so onAnimationFinished cannot run after the screen is gone.
        handler.removeCallbacksAndMessages(null);
        dismissErrorDialog();
        if (presenter != null) {
            presenter.onDestroy();
        }
        super.onDestroy();
    }

    private int countMasterFiles() {
        int count = 0;
        for (ResourceFile resourceFile : FileUtils.getMasterResourceFileList()) {
            // Null entries and default items are left out, so they never add a step that the bar
            // waits for.
            if (resourceFile != null && !resourceFile.isDefaultItem()) {
                count++;
            }
        }
        return count;
    }

    private void onAnimationFinished() {
        animationFinished = true;
        // If the data finished first, updateProgressBar left a flag on the presenter instead of
        // navigating; the timer now acts on that flag.
        if (presenter.canNavigateToNextScreen()) {
            navigateToNextScreen();
        }
    }

    /**
     * Called after each saved file: once the last one is in, the next screen may open.
     */
    @Override
    public void updateProgressBar() {
        binding.progressBar.incrementProgressBy(1);
        // Both the count and the presenter's own check must hold. For example, with 12 files the
        // twelfth call brings the bar to 12 but still waits if the presenter reports data missing.
        if (binding.progressBar.getProgress() >= filesToDownload && presenter.checkIfAllDataDownloaded()) {
            updateCompleteProgressBar();
            if (isAnimationFinished()) {
                navigateToNextScreen();
            } else {
                presenter.setCanNavigateToNextScreen(true);
            }
        }
    }

    @Override
    public void updateCompleteProgressBar() {
        binding.progressBar.setProgress(binding.progressBar.getMax());
    }

    @Override
    public boolean isAnimationFinished() {
        return animationFinished;
    }

    /**
     * A member's profile is refreshed first; the next screen opens when it has answered.
     */
    @Override
    public void navigateToNextScreen() {
        // Both the timer and the last download can reach here; the flag lets only the first call
        // through, and a finishing screen is left alone.
        if (navigated || isFinishing()) {
            return;
        }
        navigated = true;
        // A guest has no profile, so only a member waits for getProfile; its success and its error
        // both end in openNextScreen.
        if (!AlviRenApp.getInstance().isGusetUser()) {
            presenter.getProfile();
        } else {
            openNextScreen();
        }
    }

    private void openNextScreen() {
        Intent intent;
        if (AlviRenPreferenceManager.getInstance().isTutorialShown()) {
            intent = new Intent(this, HomeActivity.class);
            // Clears any screens above an existing Home instead of stacking a second one.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        } else {
            intent = new Intent(this, TutorialActivity.class);
        }
        startActivity(intent);
        finish();
    }

    @Override
    public void getProfileSuccess() {
        openNextScreen();
    }

    @Override
    public void getProfileError() {
        openNextScreen();
    }

    /**
     * The app must be updated: OK opens the app's store page and closes the app.
     */
    @Override
    public void showMinAppVersionError() {
        showErrorDialog(getErrorMessage(), new ErrorPopUpDialog.ErrorPopUpDialogListener() {
            @Override
            public void onErrorOkButtonClicked() {
                dismissErrorDialog();
                openStorePage();
                // Runs even when no store app could open the page, so the app closes either way.
                finish();
            }
        });
    }

    /**
     * A newer version exists: OK carries on loading (the popup is not shown again for it).
     */
    @Override
    public void showMinAppVersionErrorNoForceUpdate() {
        showErrorDialog(getErrorMessage(), new ErrorPopUpDialog.ErrorPopUpDialogListener() {
            @Override
            public void onErrorOkButtonClicked() {
                dismissErrorDialog();
                // OK calls fetchData again, so loading starts over from the version answer.
                presenter.fetchData();
            }
        });
    }

    @Override
    public void showAppMaintenanceError() {
        showClosingError();
    }

    @Override
    public void showGetAppVersionError() {
        showClosingError();
    }

    @Override
    public void onSplashApiError() {
        showClosingError();
    }

    /**
     * The data could not be loaded: the message shows once, and OK closes the app.
     */
    private void showClosingError() {
        // While any error dialog is up, including the update offer, a further closing error is
        // dropped, so repeated failures show one message.
        if (errorDialog != null && errorDialog.isShowing()) {
            return;
        }
        showErrorDialog(getErrorMessage(), new ErrorPopUpDialog.ErrorPopUpDialogListener() {
            @Override
            public void onErrorOkButtonClicked() {
                dismissErrorDialog();
                finish();
            }
        });
    }

    /**
     * The CMS error text; the app's own text while the CMS resources are not downloaded yet.
     */
    private String getErrorMessage() {
        String message = ViewUtils.getResourceValue("Alert_flight_general_error");
        // A blank or whitespace-only CMS value counts as missing.
        return StringUtils.isNullOrEmptyWhileTrim(message) ? getString(R.string.cannot_handle_the_request) : message;
    }

    private void showErrorDialog(String message, ErrorPopUpDialog.ErrorPopUpDialogListener listener) {
        if (isFinishing()) {
            return;
        }
        dismissErrorDialog();
        errorDialog = new ErrorPopUpDialog(this, listener, message);
        // Not cancelable, so the back button or an outside tap cannot skip the OK action that
        // decides what happens next.
        errorDialog.setCancelable(false);
        errorDialog.show();
    }

    private void dismissErrorDialog() {
        // A failure while dismissing is logged, not thrown, so onDestroy and the OK handlers carry
        // on.
        try {
            if (errorDialog != null && errorDialog.isShowing()) {
                errorDialog.dismiss();
            }
        } catch (Exception e) {
            Logger.d(e.getMessage());
        }
    }

    private void openStorePage() {
        try {
            // Without an app that handles market links, startActivity throws; the exception is
            // logged and the caller still finishes.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
        } catch (Exception e) {
            Logger.d(e.getMessage());
        }
    }
}
