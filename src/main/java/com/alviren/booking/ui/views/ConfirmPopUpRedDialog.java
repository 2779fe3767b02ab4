/*
 * Shows a heading and a description given by the caller above two buttons, whose labels come from
 * the Alert_ok and Alert_cancel resources. Each button only calls its own listener method and the
 * dialog stays up meanwhile.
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
 * A warning question (e.g. before leaving the app for a web page): OK or cancel, each reported to
 * the listener, which closes the dialog.
 */
public class ConfirmPopUpRedDialog extends Dialog {

    private final ConfirmPopUpDialogListener listener;
    private final String description;
    private final String heading;

    public interface ConfirmPopUpDialogListener {
        void onOkButtonClicked();

        void onCanceledButtonClicked();
    }

    /**
     * The description comes before the heading in the parameters, the reverse of their order on
     * screen.
     */
    public ConfirmPopUpRedDialog(Context context, ConfirmPopUpDialogListener listener, String description, String heading) {
        super(context);
        this.listener = listener;
        this.description = description;
        this.heading = heading;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_confirm_popup);
        // Outside taps do not close it. The back key still can, and then neither listener method
        // runs.
        setCanceledOnTouchOutside(false);
        TextView headingTv = findViewById(R.id.headingTv);
        TextView descriptionTv = findViewById(R.id.descriptionTv);
        Button okBtn = findViewById(R.id.okBtn);
        Button cancelBtn = findViewById(R.id.cancelBtn);

        headingTv.setText(heading);
        descriptionTv.setText(description);
        // The button labels are looked up at creation, so they follow the resources loaded at that
        // point. The heading and description are shown as given, and a null one shows as empty.
        okBtn.setText(ViewUtils.getResourceValue("Alert_ok"));
        cancelBtn.setText(ViewUtils.getResourceValue("Alert_cancel"));
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onOkButtonClicked();
            }
        });
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCanceledButtonClicked();
            }
        });
    }
}
