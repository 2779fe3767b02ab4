/*
 * An error dialog that shows a message under a warning title, with one button whose click is
 * handed to a listener. Labels come from ViewUtils.getResourceValue keys, chosen by whether the
 * context is SkywardsLoginActivity. Touching outside does not cancel it, and the button handler
 * only notifies the listener. Label setters can override the text after creation.
 */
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
import com.alviren.booking.ui.user.login.view.SkywardsLoginActivity;
import com.alviren.booking.utils.ViewUtils;

public class BlockErrorDialog extends Dialog {

    @BindView(R.id.okBtn)
    Button okBtn;
    @BindView(R.id.errorMessageTv)
    TextView errorMessageTv;
    @BindView(R.id.warningTv)
    TextView warningTv;
    public ErrorPopUpDialogListener popUpListener;
    private String message;
    /**
     * Kept so the label keys can be chosen by the context's type when the dialog is created.
     */
    private Context context;

    public BlockErrorDialog(Context context, ErrorPopUpDialogListener popUpListener, String message) {
        super(context);
        this.popUpListener = popUpListener;
        this.message = message;
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.layout_error_popup);
        // Views are bound before setCMSLabels and setText run, because the fields are null until
        // then.
        ButterKnife.bind(this);
        setCMSLabels();
        // Back press can still cancel the dialog; only outside touches are blocked.
        setCanceledOnTouchOutside(false);
        errorMessageTv.setText(message);
        okBtn.setOnClickListener(new View.OnClickListener() {
            // The click only calls the listener, which must not be null, and does not dismiss the
            // dialog itself.
            public void onClick(View v) {
                popUpListener.onErrorCloseButtonClicked();
            }
        });
    }

    //CMS labels
    private void setCMSLabels(){
        // SkywardsLoginActivity gets the "Alert_ok" button label and every other context gets
        // "Alert_close".
        if (context instanceof SkywardsLoginActivity) {
            okBtn.setText(ViewUtils.getResourceValue("Alert_ok"));
            // The warning title uses the same key in both branches.
            warningTv.setText(ViewUtils.getResourceValue("Alert_warning"));
        } else {
            okBtn.setText(ViewUtils.getResourceValue("Alert_close"));
            warningTv.setText(ViewUtils.getResourceValue("Alert_warning"));
        }
    }

    /**
     * Before the dialog is created okBtn is still null; the resulting exception is swallowed and
     * the text is dropped, so call this after show.
     */
    public void setActionButtonText(String buttonText) {
        try {
            okBtn.setText(buttonText);
        }catch(Exception e){}
    }

    /**
     * Works like setActionButtonText, but for the warning title; calls made after creation
     * override the CMS label.
     */
    public void setTitleText(String titleText) {
        try {
            warningTv.setText(titleText);
        }catch(Exception e){}
    }


    /**
     * Receives the single button's click; implementations decide whether to dismiss.
     */
    public interface ErrorPopUpDialogListener {
        public void onErrorCloseButtonClicked();
    }
}
