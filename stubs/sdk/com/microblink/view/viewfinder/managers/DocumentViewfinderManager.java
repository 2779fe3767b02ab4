// Stand-in for the Microblink SDK's
// com.microblink.view.viewfinder.managers.DocumentViewfinderManager (the SDK's core is not served):
// shows and clears the message and icon inside the document viewfinder.
package com.microblink.view.viewfinder.managers;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import com.microblink.view.viewfinder.ViewfinderShapeView;

public class DocumentViewfinderManager {

    private final ViewfinderShapeView viewfinder;
    private final TextView messageView;
    private final ImageView iconView;

    public DocumentViewfinderManager(ViewfinderShapeView viewfinder, TextView messageView, ImageView iconView) {
        this.viewfinder = viewfinder;
        this.messageView = messageView;
        this.iconView = iconView;
    }

    /** Shows a message and an icon inside the viewfinder, on the given colour (a colour resource). */
    public void showSplashScreen(String message, int iconResId, int colorResId) {
        if (viewfinder != null) {
            viewfinder.setBackgroundColor(ContextCompat.getColor(viewfinder.getContext(), colorResId));
        }
        if (messageView != null) {
            messageView.setText(message);
            messageView.setVisibility(View.VISIBLE);
        }
        if (iconView != null) {
            iconView.setImageResource(iconResId);
            iconView.setVisibility(View.VISIBLE);
        }
    }

    /** After delay ms, fades the splash out over duration ms, then runs onCleared (may be null). */
    public void clearSplashScreen(long delay, long duration, final Runnable onCleared) {
        final View[] views = {viewfinder, messageView, iconView};
        View anchor = viewfinder != null ? viewfinder : messageView != null ? messageView : iconView;
        if (anchor == null) {
            if (onCleared != null) {
                onCleared.run();
            }
            return;
        }
        for (View view : views) {
            if (view != null && view != viewfinder) {
                view.animate().alpha(0f).setStartDelay(delay).setDuration(duration);
            }
        }
        anchor.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (viewfinder != null) {
                    viewfinder.setBackgroundColor(Color.TRANSPARENT);
                }
                for (View view : views) {
                    if (view != null && view != viewfinder) {
                        view.setVisibility(View.GONE);
                        view.setAlpha(1f);
                    }
                }
                if (onCleared != null) {
                    onCleared.run();
                }
            }
        }, delay + duration);
    }
}
