/*
 * Asks whether to send a one-time password, with texts taken from ViewUtils.getResourceValue.
 * Neither continue nor cancel dismisses the dialog itself, so the listener decides what closes it.
 * The close icon shares the cancel handler, which makes it the same answer as cancel.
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
 * Offers to send a one-time password for the card payment: continue asks for it, cancel (or
 * close) declines.
 */
public class BypassOTPInfoPop extends Dialog {

    private final BypassOTPInfoPopListener listener;

    public interface BypassOTPInfoPopListener {
        void onContinueButtonClicked();

        void onCancelButtonClicked();
    }

    public BypassOTPInfoPop(Context context, BypassOTPInfoPopListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_bypass_otp_info);
        // Outside taps cannot close it. The back key still can, because the dialog stays
        // cancelable, and then neither listener method runs.
        setCanceledOnTouchOutside(false);
        TextView tvMessage = findViewById(R.id.tvMessage);
        Button btnContinue = findViewById(R.id.btnContinue);
        Button btnCancel = findViewById(R.id.btnCancel);
        ImageView closeImage = findViewById(R.id.closeImage);

        tvMessage.setText(ViewUtils.getResourceValue("OTP_mobile_message"));
        // Only the cancel button's label comes from resources; the continue button keeps its text
        // from the layout.
        btnCancel.setText(ViewUtils.getResourceValue("Alert_cancel"));

        btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onContinueButtonClicked();
            }
        });
        View.OnClickListener cancelListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCancelButtonClicked();
            }
        };
        btnCancel.setOnClickListener(cancelListener);
        closeImage.setOnClickListener(cancelListener);
    }
}
