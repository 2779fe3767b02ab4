/*
 * Shows a message in a no-title popup whose title and action texts can be set before or after
 * creation. Each setter stores the text and, once onCreate has found the views, also writes it to
 * them; onCreate applies stored texts, so neither order loses one. The continue text and the close
 * button share one click listener that passes on the tapped view, so the receiver must tell them
 * apart from that view.
 */
package com.alviren.booking.ui.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;

import com.alviren.booking.R;
import com.alviren.booking.utils.Logger;

/**
 * Tells why an upgrade is not possible. The continue text and the close button report the view
 * tapped to the listener. Texts set before the dialog is created are kept.
 */
public class OLCIUpgradeErrorPopUpDialog extends Dialog {

    private final String message;
    private final DialogViewClickListener listener;
    /**
     * Null until setTitleText is called; null keeps the layout's own title.
     */
    private String titleText;
    private String actionButtonText;
    /**
     * Null before onCreate; the setters test it to know whether the views exist yet.
     */
    private TextView tvTitle;
    private TextView tvContinue;

    public interface DialogViewClickListener {
        void onViewClicked(View view);
    }

    public OLCIUpgradeErrorPopUpDialog(Context context, String message, DialogViewClickListener listener) {
        super(context);
        this.message = message;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.olci_upgrade_to_business_error_popup);
        setCanceledOnTouchOutside(false);
        tvTitle = findViewById(R.id.tv_title);
        tvContinue = findViewById(R.id.tv_continue);
        TextView tvMessage = findViewById(R.id.tv_message);
        AppCompatImageButton btnClose = findViewById(R.id.btn_close);

        tvMessage.setText(message);
        // A null stored text leaves the layout's default text in place.
        if (titleText != null) {
            tvTitle.setText(titleText);
        }
        if (actionButtonText != null) {
            tvContinue.setText(actionButtonText);
        }
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener a tap does nothing and the dialog stays open.
                if (listener != null) {
                    listener.onViewClicked(v);
                }
            }
        };
        tvContinue.setOnClickListener(clickListener);
        btnClose.setOnClickListener(clickListener);
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
        // Before onCreate the text is only stored and gets applied there.
        if (tvTitle != null) {
            tvTitle.setText(titleText);
        }
    }

    public void setActionButtonText(String actionButtonText) {
        this.actionButtonText = actionButtonText;
        if (tvContinue != null) {
            tvContinue.setText(actionButtonText);
        }
    }

    /**
     * Dismisses only while showing; any exception from dismiss is logged, not thrown.
     */
    public void dismissDialog() {
        try {
            if (isShowing()) {
                dismiss();
            }
        } catch (Exception e) {
            Logger.d(e.getMessage());
        }
    }
}
