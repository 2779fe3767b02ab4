/*
 * Shows a title and message supplied by the caller about a cancelled check-in, in a dialog that
 * only its close icon can end. When a close listener was given, the icon calls it and leaves
 * dismissing to it. With no listener, the dialog cancels itself.
 */
package com.alviren.booking.ui.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.alviren.booking.R;

/**
 * Tells the outcome of cancelling a check-in (title and message); closing it runs the listener.
 */
public class CancelCheckInConfirmationDialog extends Dialog {

    private final String title;
    private final String message;
    private final OnCloseListener onCloseListener;

    public interface OnCloseListener {
        void onClose();
    }

    public CancelCheckInConfirmationDialog(Context context, String title, String message, OnCloseListener onCloseListener) {
        super(context);
        this.title = title;
        this.message = message;
        this.onCloseListener = onCloseListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_cancel_check_in);
        setCanceledOnTouchOutside(false);
        // Outside taps and the back key are both disabled, so the close icon is the user's only
        // way out of the dialog.
        setCancelable(false);
        TextView tvTitle = findViewById(R.id.tv_title_cancel_popup);
        TextView tvDescription = findViewById(R.id.tv_description);
        ImageView ivClose = findViewById(R.id.iv_close);

        tvTitle.setText(title);
        tvDescription.setText(message);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCloseListener != null) {
                    onCloseListener.onClose();
                } else {
                    // cancel() rather than dismiss() also fires any cancel listener registered on
                    // the dialog.
                    cancel();
                }
            }
        });
    }
}
