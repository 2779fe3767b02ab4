// Stand-in for the Microblink SDK's com.microblink.util.CameraPermissionManager (the SDK's core is
// not served): asks for the camera permission and gives the overlay shown until it is granted.
package com.microblink.util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class CameraPermissionManager {

    private static final int REQUEST_CAMERA = 69;

    private final Activity activity;
    private View askPermissionOverlay;

    public CameraPermissionManager(Activity activity) {
        this.activity = activity;
    }

    private boolean hasPermission() {
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    /** Asks for the camera permission unless it is already given. */
    public void askForCameraPermission() {
        if (!hasPermission()) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
        }
    }

    /**
     * A view to lay over the camera while the permission is not given: a message and a button
     * that asks again. Null when the permission is given.
     */
    public View getAskPermissionOverlay() {
        if (hasPermission()) {
            return null;
        }
        if (askPermissionOverlay == null) {
            LinearLayout overlay = new LinearLayout(activity);
            overlay.setOrientation(LinearLayout.VERTICAL);
            overlay.setGravity(Gravity.CENTER);
            overlay.setBackgroundColor(Color.BLACK);
            TextView message = new TextView(activity);
            message.setText("Camera permission is needed to scan.");
            message.setTextColor(Color.WHITE);
            overlay.addView(message);
            Button ask = new Button(activity);
            ask.setText("Allow camera");
            ask.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    askForCameraPermission();
                }
            });
            overlay.addView(ask);
            overlay.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            askPermissionOverlay = overlay;
        }
        return askPermissionOverlay;
    }

    /** Hides the overlay once the camera permission is granted. */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_CAMERA && askPermissionOverlay != null && hasPermission()) {
            askPermissionOverlay.setVisibility(View.GONE);
        }
    }
}
