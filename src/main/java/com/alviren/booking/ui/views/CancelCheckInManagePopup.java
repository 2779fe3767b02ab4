/*
 * Builds a popup whose description comes from ViewUtils.getResourceValue and whose two controls
 * each report to the listener: the button through onCancelCheckoutClick, the close icon through
 * onCloseDialog. Neither handler dismisses the dialog, so the listener must do it. The listener is
 * fixed at construction and is read on each click.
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
 * Explains that check-in must be cancelled before the booking can be managed: the button goes on
 * to cancel the check-in, close leaves the popup.
 */
public class CancelCheckInManagePopup extends Dialog {

    private final CancelCheckInDialogCloseListener listener;

    public interface CancelCheckInDialogCloseListener {
        void onCloseDialog();

        void onCancelCheckoutClick();
    }

    public CancelCheckInManagePopup(Context context, CancelCheckInDialogCloseListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_cancel_check_in_manage);
        // Outside taps are ignored, but the back key still cancels the dialog, and it does so
        // without calling onCloseDialog.
        setCanceledOnTouchOutside(false);
        TextView description = findViewById(R.id.tv_cancel_check_in_desc);
        Button cancelCheckIn = findViewById(R.id.btn_cancel_check_in_manage);
        ImageView close = findViewById(R.id.iv_close_manage_checkout);

        // The text is read once, at creation; the button keeps the label its layout defines.
        description.setText(ViewUtils.getResourceValue("SelfCheckoutCancelActionLabel"));
        cancelCheckIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCancelCheckoutClick();
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCloseDialog();
            }
        });
    }
}
