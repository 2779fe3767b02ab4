/*
 * Builds a no-title popup with a warning header, a continue button and a cancel button, each
 * reported to the listener, with the close icon sending the same cancel call. hideCancel removes
 * the cancel button with GONE, but the close icon still reports cancel. The popup does not dismiss
 * itself on either choice, so the listener has to close it.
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
 * Warns that the booking has check-in restrictions before check-in goes on: continue or cancel
 * (close counts as cancel). With hideCancel only continue is offered.
 */
public class OlciRestrictionPopUpDialog extends Dialog {

    private final OlciRestrictionPopUpDialogListener listener;
    /**
     * Fixed at construction and read once in onCreate.
     */
    private final boolean hideCancel;

    public interface OlciRestrictionPopUpDialogListener {
        void onContinueButtonClicked();

        void onCancelButtonClicked();
    }

    public OlciRestrictionPopUpDialog(Context context, OlciRestrictionPopUpDialogListener listener, boolean hideCancel) {
        super(context);
        this.listener = listener;
        this.hideCancel = hideCancel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_olci_restriction_message_popup);
        // Taps outside the popup do not close it.
        setCanceledOnTouchOutside(false);
        TextView tvPopupHeader = findViewById(R.id.tvPopupHeader);
        Button btnContinue = findViewById(R.id.btnContinue);
        Button btnCancel = findViewById(R.id.btnCancel);
        ImageView btnClose = findViewById(R.id.btnClose);

        tvPopupHeader.setText(ViewUtils.getResourceValue("Alert_warning"));
        btnCancel.setText(ViewUtils.getResourceValue("Alert_cancel"));
        // GONE also frees the button's space in the layout, unlike INVISIBLE.
        btnCancel.setVisibility(hideCancel ? View.GONE : View.VISIBLE);

        btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is used without a null check, so one must be given before any
                // button is tapped.
                listener.onContinueButtonClicked();
            }
        });
        // Cancel and close share this listener, so both call onCancelButtonClicked.
        View.OnClickListener cancelListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCancelButtonClicked();
            }
        };
        btnCancel.setOnClickListener(cancelListener);
        btnClose.setOnClickListener(cancelListener);
    }
}
