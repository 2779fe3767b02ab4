/*
 * Shows a notice whose heading and body come from ViewUtils.getResourceValue, the body from the
 * key passed to the constructor. The continue button reports to the listener and leaves the dialog
 * open, so any closing after it is up to the listener. The close icon dismisses the dialog without
 * notifying anyone.
 */
package com.alviren.booking.ui.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.alviren.booking.R;
import com.alviren.booking.utils.ViewUtils;

/**
 * A notice (its text is the CMS value of the key given) that the user confirms with continue;
 * close only closes it.
 */
public class BusinessPopUpDialog extends Dialog {

    private final BusinessPopUpDialogListener listener;
    private final String messageKey;

    public interface BusinessPopUpDialogListener {
        void onContinueButtonClicked();
    }

    public BusinessPopUpDialog(Context context, BusinessPopUpDialogListener listener, String messageKey) {
        super(context);
        this.listener = listener;
        this.messageKey = messageKey;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_business_popup);
        // Taps outside the window do not dismiss it, but the back key still can, because
        // setCancelable is left unchanged.
        setCanceledOnTouchOutside(false);
        TextView tvBusinessHeader = findViewById(R.id.tvBusinessHeader);
        TextView tvBusinessText = findViewById(R.id.tvBusinessText);
        Button btnContinue = findViewById(R.id.btnContinue);
        ImageView imgClose = findViewById(R.id.imgClose);

        tvBusinessHeader.setText(ViewUtils.getResourceValue("Alert_warning"));
        // The key is looked up only when the dialog is first created, so its value at that moment
        // is what shows.
        tvBusinessText.setText(ViewUtils.getResourceValue(messageKey));
        btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onContinueButtonClicked();
            }
        });
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
