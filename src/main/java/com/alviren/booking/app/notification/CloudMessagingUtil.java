package com.alviren.booking.app.notification;

import android.content.Context;
import android.widget.Toast;

import com.alviren.booking.AlviRenApp;
import com.alviren.booking.utils.taskcallback.Failure;
import com.alviren.booking.utils.taskcallback.FailureCode;
import com.alviren.booking.utils.taskcallback.TaskListener;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.messaging.FirebaseMessaging;

/**
 * The device's push token for cloud messaging.
 */
public final class CloudMessagingUtil {

    private CloudMessagingUtil() {
    }

    /**
     * Hands the device token to the listener; fails with
     * {@link FailureCode#PLAY_SERVICE_UNAVAILABLE} on a device without Play services and with
     * {@link FailureCode#TOKEN_UNAVAILABLE} while no token has been issued.
     */
    public static void fetchDeviceToken(TaskListener<String> listener) {
        Context context = AlviRenApp.getInstance().getApplicationContext();
        int availability = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
        if (availability != ConnectionResult.SUCCESS) {
            listener.onFailed(new Failure(FailureCode.PLAY_SERVICE_UNAVAILABLE, "Play services unavailable: " + availability));
            return;
        }
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
            String token = task.isSuccessful() ? task.getResult() : null;
            if (token == null || token.isEmpty()) {
                listener.onFailed(new Failure(FailureCode.TOKEN_UNAVAILABLE, task.getException() != null ? task.getException().getMessage() : "no token issued yet"));
            } else {
                listener.onSuccess(token);
            }
        });
    }

    /**
     * Tells the user that notifications need Play services.
     */
    public static void handlePlayServiceUnavailable(String message) {
        Toast.makeText(AlviRenApp.getInstance(), message, Toast.LENGTH_LONG).show();
    }
}
