/*
 * Connects the platform fingerprint API, added in API 23 (M), to an app-level listener. startAuth
 * starts a scan with a fresh cancellation signal. The framework then calls the four
 * AuthenticationCallback overrides, and each one turns its event into a fixed or prefixed text
 * message for the FingerPrintAuthenticationCallbacks listener given to the constructor.
 */
package com.alviren.booking.fingerprint;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;
import androidx.core.app.ActivityCompat;

/**
 * Handler for fingerprint authentication.
 */

@TargetApi(Build.VERSION_CODES.M)
public class FingerprintHandler extends FingerprintManager.AuthenticationCallback {

    private final FingerPrintAuthenticationCallbacks callbacks;
    private final Context context;

    /**
     * A new signal is made for every scan, because a CancellationSignal stays cancelled once
     * cancel has been called on it.
     */
    private CancellationSignal cancellationSignal;

    public FingerprintHandler(Context context, FingerPrintAuthenticationCallbacks listener) {
        this.context = context;
        this.callbacks = listener;
    }

    public interface FingerPrintAuthenticationCallbacks {
        void onAuthenticationError(String errMsg);
        void onAuthenticationFailed(String errMsg);
        void onAuthenticationHelp(String helpMsg);
        void onAuthenticationSucceeded(String authMsg);
    }

    @Override
    public void onAuthenticationError(int errMsgId, CharSequence errString) {
        // The numeric error id is dropped. Only the framework's text reaches the listener, after a
        // fixed prefix and a line break.
        callbacks.onAuthenticationError("Authentication error\n" + errString);
    }

    @Override
    public void onAuthenticationFailed() {
        // The framework calls this when a finger is read but not recognised. The scan keeps
        // running, so this can fire several times before a success or an error.
        callbacks.onAuthenticationFailed("Authentication failed");
    }

    @Override
    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
        callbacks.onAuthenticationHelp("Authentication help\n" + helpString);
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        // The result, including any CryptoObject, is discarded. The listener only learns that the
        // scan succeeded.
        callbacks.onAuthenticationSucceeded("Success!");
    }

    /**
     * Without the USE_FINGERPRINT permission this returns without scanning and without calling any
     * callback, so the listener hears nothing. Flags 0 and a null handler mean default options,
     * with callbacks delivered on the main looper.
     */
    public void startAuth(FingerprintManager manager, FingerprintManager.CryptoObject cryptoObject) {
        cancellationSignal = new CancellationSignal();
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        manager.authenticate(cryptoObject, cancellationSignal, 0, this, null);
    }

}
