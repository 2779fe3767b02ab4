package com.alviren.booking.ui.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alviren.booking.R;

/**
 * Shows a fingerprint prompt with a cancel button. Cancel is only reported to the listener; this
 * class never dismisses the dialog itself.
 */
public class FingerPrintPopUpDialog extends Dialog {
    /**
     * Text view holding fingerprint instruction
     */
    @BindView(R.id.descriptionTV)
    TextView descriptionTV;

    /**
     * Cancel button to dismiss the dialog
     */
    @BindView(R.id.cancelBtn)
    Button cancelBtn;

    /**
     * Listener to interact with this dialog
     */
    public FingerPrintPopUpDialogListener listener;

    /**
     * Fingerprint description mesage
     */
    private String message;

    /**
     * FingerPrintPopUpDialog constructor to initialize required member objects.
     *
     * @param context  Context of this dialog.
     * @param listener Listener callback of this dialog.
     * @param message  Message in dialog
     */
    public FingerPrintPopUpDialog(Context context, FingerPrintPopUpDialogListener listener, String message) {

        super(context);
        this.listener = listener;
        this.message = message;
    }

    private void setClickListeners() {
        cancelBtn.setOnClickListener(getCancelButtonClickListener());
    }

    private void setViews() {
        descriptionTV.setText(message);
    }

    /**
     * OnCreate of this dialog to inflate the view
     * and inject the elements
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The content view must be set before ButterKnife.bind, because binding looks the views up
        // in the dialog window. setViews and setClickListeners need the bound fields.
        setContentView(R.layout.layout_fingerprint_popup);
        ButterKnife.bind(this);
        // Outside touches are ignored, so the cancel button is the dialog's own way to report
        // cancellation.
        setCanceledOnTouchOutside(false);
        setViews();
        setClickListeners();
    }

    private View.OnClickListener getCancelButtonClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is not null-checked, so a non-null listener must be passed to the
                // constructor.
                listener.onCancelButtonClicked();
            }
        };
    }

    /**
     * Interface to interact with this dialog.
     */
    public interface FingerPrintPopUpDialogListener {
        void onCancelButtonClicked();

    }
}
