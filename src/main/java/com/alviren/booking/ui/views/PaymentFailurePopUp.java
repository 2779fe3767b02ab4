/*
 * Reuses the modify-confirm layout as a no-title failure popup. It hides the please-note block,
 * sets the failure message and the cancel text, and passes continue and cancel choices to the
 * listener. Cancel and the close image share one listener, so both call
 * onCancelModifyDialogClicked. Neither button closes the popup itself, so the listener has to
 * dismiss it.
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
 * Shown when paying for a change failed: continue retrieves the booking again, cancel (or close)
 * leaves the popup.
 */
public class PaymentFailurePopUp extends Dialog {

    private final PaymentFailurePopUpListener listener;

    public interface PaymentFailurePopUpListener {
        void onContinueButtonClicked();

        void onCancelModifyDialogClicked();
    }

    public PaymentFailurePopUp(Context context, PaymentFailurePopUpListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_modify_confirm_popup);
        // Taps outside the popup do not close it.
        setCanceledOnTouchOutside(false);
        TextView tvMessage = findViewById(R.id.tvMessage);
        Button btnContinue = findViewById(R.id.btnContinue);
        Button btnCancel = findViewById(R.id.btnCancel);
        ImageView closeImage = findViewById(R.id.closeImage);
        // The shared layout's please-note section is hidden with GONE, so it takes no space.
        findViewById(R.id.pleaseNoteLayout).setVisibility(View.GONE);

        tvMessage.setText(ViewUtils.getResourceValue("Payment_fail_meassage"));
        btnCancel.setText(ViewUtils.getResourceValue("Alert_cancel"));

        btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is used without a null check, so one must be given at construction.
                listener.onContinueButtonClicked();
            }
        });
        View.OnClickListener cancelListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCancelModifyDialogClicked();
            }
        };
        btnCancel.setOnClickListener(cancelListener);
        closeImage.setOnClickListener(cancelListener);
    }
}
