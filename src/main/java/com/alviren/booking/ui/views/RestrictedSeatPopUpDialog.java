/*
 * Shows a title and an HTML description in a no-title popup, with OK and cancel buttons that call
 * the listener. The description is rendered by a WebView from a string rather than from a URL.
 * Neither button dismisses the dialog. setDialogDimensions can resize the window once it exists.
 */
package com.alviren.booking.ui.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import com.alviren.booking.R;
import com.alviren.booking.utils.ViewUtils;

/**
 * Tells the conditions of a restricted seat (exit row, seat without screen) before it is taken:
 * OK takes it, cancel does not. The description may hold HTML.
 */
public class RestrictedSeatPopUpDialog extends Dialog {

    private final RestrictedSeatPopUpDialogListener listener;
    private final String title;
    private final String description;

    public interface RestrictedSeatPopUpDialogListener {
        void onOkButtonClicked();

        void onCancelButtonClicked();
    }

    public RestrictedSeatPopUpDialog(Context context, RestrictedSeatPopUpDialogListener listener, String title, String description) {
        super(context);
        this.listener = listener;
        this.title = title;
        this.description = description;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_restricted_seat_popup);
        // Taps outside the popup do not close it.
        setCanceledOnTouchOutside(false);
        TextView headingTv = findViewById(R.id.headingTv);
        WebView descriptionWebView = findViewById(R.id.descriptionWebView);
        Button okBtn = findViewById(R.id.okBtn);
        Button cancelBtn = findViewById(R.id.cancelBtn);

        headingTv.setText(title);
        // With a null base URL the string is rendered as UTF-8 HTML; a null description becomes an
        // empty page instead of failing.
        descriptionWebView.loadDataWithBaseURL(null, description == null ? "" : description, "text/html", "utf-8", null);
        okBtn.setText(ViewUtils.getResourceValue("Alert_ok"));
        cancelBtn.setText(ViewUtils.getResourceValue("Alert_cancel"));

        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog stays open after either click; closing it is up to the listener.
                listener.onOkButtonClicked();
            }
        });
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCancelButtonClicked();
            }
        });
    }

    /**
     * Sizes the dialog's window; call after show.
     */
    public void setDialogDimensions(int width, int height) {
        // The null check skips sizing when the dialog has no window; width and height are pixels
        // or a LayoutParams constant such as MATCH_PARENT.
        if (getWindow() != null) {
            getWindow().setLayout(width, height);
        }
    }
}
