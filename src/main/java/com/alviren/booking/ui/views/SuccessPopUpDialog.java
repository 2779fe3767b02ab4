/*
 * Shows a success title, the given message and an OK button in a no-title popup. A tap on OK goes
 * to the listener if there is one, and the dialog closes itself only when there is none.
 */
package com.alviren.booking.ui.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.alviren.booking.R;
import com.alviren.booking.utils.ViewUtils;

/**
 * Tells the user that something worked: a title, the message and one button. The button only
 * notifies the listener; closing is left to it.
 */
public class SuccessPopUpDialog extends Dialog {

    /**
     * May be null; OK then dismisses the dialog itself.
     */
    private final popUpOnClickListener listener;
    private final String message;

    public interface popUpOnClickListener {
        void onButtonClick();
    }

    public SuccessPopUpDialog(Context context, popUpOnClickListener listener, String message) {
        super(context);
        this.listener = listener;
        this.message = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_success_popup);
        // Taps outside the popup do not close it.
        setCanceledOnTouchOutside(false);
        TextView successTv = findViewById(R.id.successTv);
        TextView successMessageTv = findViewById(R.id.successMessageTv);
        Button okBtn = findViewById(R.id.okBtn);
        successTv.setText(ViewUtils.getResourceValue("Success"));
        successMessageTv.setText(message);
        okBtn.setText(ViewUtils.getResourceValue("Alert_ok"));
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a listener the dialog stays open after the call, so the listener must
                // dismiss it if it should go.
                if (listener != null) {
                    listener.onButtonClick();
                } else {
                    dismiss();
                }
            }
        });
    }
}
