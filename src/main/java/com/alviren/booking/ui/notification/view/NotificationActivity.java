/*
 * A screen that asks the user whether to allow notifications. On creation it requests
 * fine-location permission, or, if that is already granted, starts a location lookup whose success
 * sends a notification update request. Either button logs a user-properties event, stores the
 * choice in preferences, then opens the tutorial screen and closes this one. When the permission
 * answer arrives and is granted, getUserLocation runs again and takes the lookup branch. Back
 * presses are swallowed, so pressing one of the two buttons is the only way to move on.
 */
package com.alviren.booking.ui.notification.view;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alviren.booking.AlviRenApp;
import com.alviren.booking.R;
import com.alviren.booking.preferences.AlviRenPreferenceManager;
import com.alviren.booking.ui.activities.BaseActivity;
import com.alviren.booking.ui.tutorial.view.TutorialActivity;
import com.alviren.booking.utils.NotificationUtils;
import com.alviren.booking.utils.OnGeocoderFinishedListener;
import com.alviren.booking.utils.UserLocationService;
import com.alviren.booking.utils.ViewUtils;

public class NotificationActivity extends BaseActivity {

    /**
     * This request code is matched in onRequestPermissionsResult to recognise the answer to the
     * location permission request.
     */
    private final int MY_PERMISSIONS_REQUEST_ACCESS_LOCATION = 45;
    /**
     * Stays null until permission is granted and a lookup has started. onActivityResult checks for
     * null before restarting updates.
     */
    private UserLocationService userLocationService = null;

    @BindView(R.id.allowBtn)
    Button allowNotification;

    @BindView(R.id.laterBtn)
    Button laterBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
        ButterKnife.bind(this);

        // The button labels come from lookups by key rather than from text in the layout.
        allowNotification.setText(ViewUtils.getResourceValue("ALLOW_NOTIFICATION"));
        laterBtn.setText(ViewUtils.getResourceValue("DONT_ALLOW"));

        getUserLocation();
    }

    private void getUserLocation() {
        // Without the permission nothing starts here. The flow resumes in
        // onRequestPermissionsResult, which calls this method again after a grant.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            showPermissionDialog(MY_PERMISSIONS_REQUEST_ACCESS_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        } else {
            userLocationService = new UserLocationService(this, new OnGeocoderFinishedListener() {
                @Override
                public void onGeocoderFinished() {
                    // Both arguments of the update request are null.
                    NotificationUtils.sendNotificationUpdateRequest(null, null);
                }

                @Override
                public void onGeocoderError() {

                }
            });
            userLocationService.getUserLocation();
        }
    }

    @OnClick(R.id.allowBtn)
    public void setAllowNotification() {
        // Logging is only scheduled here. It finishes on another thread, so the preference save
        // and the screen change do not wait for it.
        logUserProperties(true);
        AlviRenPreferenceManager.getInstance().setNotificationAllowed(true);
        launchTutorialScreen();
    }

    @OnClick(R.id.laterBtn)
    public void setDisAllowNotification() {
        logUserProperties(false);
        AlviRenPreferenceManager.getInstance().setNotificationAllowed(false);
        launchTutorialScreen();
    }

    final Bundle getUserPropertiesBundle(boolean isNotificationEnabled) {

        Bundle notificationBundle = new Bundle();
        notificationBundle.putBoolean("notifications_enabled", isNotificationEnabled);
        // is_ffp is always the opposite of is_guest.
        notificationBundle.putBoolean("is_guest", AlviRenApp.getInstance().isGusetUser());
        notificationBundle.putBoolean("is_ffp", !AlviRenApp.getInstance().isGusetUser());
        return notificationBundle;
    }

    private void launchTutorialScreen() {
        Intent intent = new Intent(this, TutorialActivity.class);
        startActivity(intent);
        // finish takes this screen off the back stack, so returning from the tutorial does not
        // land here again.
        finish();
    }

    private void logUserProperties(final boolean isNotificationEnabled) {
        // The Handler belongs to the calling thread's looper, so the runnable runs later on that
        // thread. It then starts a new thread, which builds the bundle and logs the event away
        // from the caller.
        final Handler handler = new Handler();
        handler.post(new Runnable() {

            @Override
            public void run() {
                Thread timertask = new Thread() {
                    @Override
                    public void run() {
                        try {
                            final Bundle params = NotificationActivity.this.getUserPropertiesBundle(isNotificationEnabled);
                            logEvent("User_Properties", params);
                        } catch (Exception e) {
                            // Any exception during logging is printed and swallowed on the worker
                            // thread, so it cannot interrupt the button's flow.
                            e.printStackTrace();
                        }

                    }
                };

                timertask.start();
            }
        });
    }

    @Override
    public void onBackPressed() {
        //Disable Back button
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void showPermissionDialog(int requestCode, String permissionString) {
        ActivityCompat.requestPermissions(this,
                new String[]{permissionString},
                requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Location updates restart only for request codes 1 and 10 with an OK result, and only if
        // a lookup object already exists.
        switch (requestCode) {
            case 1:
            case 10:
                if (resultCode == RESULT_OK) {
                    if (userLocationService != null) {
                        userLocationService.startLocationUpdates();
                    }
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_ACCESS_LOCATION:
                // An empty results array means the request was interrupted. In that case, as with
                // a denial, no lookup starts and the screen just waits for a button press.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    getUserLocation();
                }
                break;
        }

    }
}
