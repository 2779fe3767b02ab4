/*
 * Each setter stores its value in a field and also updates the view when onCreate has already
 * bound it. onCreate then applies the stored values, so a setter takes effect whether it runs
 * before or after creation. Unset button and title texts fall back to the Alert_close and
 * Alert_warning resources. With no listener, the button dismisses the dialog.
 */
package com.alviren.booking.ui.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.alviren.booking.R;
import com.alviren.booking.utils.StringUtils;
import com.alviren.booking.utils.ViewUtils;

/**
 * The app's error popup: a warning title, the message and one button. The button only notifies
 * the listener; closing the dialog is left to the listener. Texts set before the dialog is created
 * are kept and applied when it is.
 */
public class ErrorPopUpDialog extends Dialog {

    Button okBtn;
    TextView errorMessageTv;
    TextView warningTv;
    /**
     * Public and mutable, so a caller may swap the listener after construction; the click handler
     * reads it at the time of the click.
     */
    public ErrorPopUpDialogListener popUpListener;
    private String message;
    private String actionButtonText;
    private String titleText;
    /**
     * Null means the layout's title colour and size stay.
     */
    private Integer titleTextColor;
    private Float titleTextSize;

    public ErrorPopUpDialog(Context context, ErrorPopUpDialogListener popUpListener, String message) {
        super(context);
        this.popUpListener = popUpListener;
        this.message = message;
    }

    public ErrorPopUpDialog(Context context, ErrorPopUpDialogListener popUpListener) {
        // The message is left null, which shows an empty message until setMessage is called.
        this(context, popUpListener, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_error_popup);
        okBtn = findViewById(R.id.okBtn);
        errorMessageTv = findViewById(R.id.errorMessageTv);
        warningTv = findViewById(R.id.warningTv);
        setCanceledOnTouchOutside(false);
        errorMessageTv.setText(message);
        // A text set before creation wins over the resource. Either value goes through
        // setTextUnlessEmpty, so an empty one leaves the layout's label.
        setTextUnlessEmpty(okBtn, actionButtonText != null ? actionButtonText : ViewUtils.getResourceValue("Alert_close"));
        setTextUnlessEmpty(warningTv, titleText != null ? titleText : ViewUtils.getResourceValue("Alert_warning"));
        applyTitleStyle();
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popUpListener != null) {
                    popUpListener.onErrorOkButtonClicked();
                } else {
                    dismiss();
                }
            }
        });
    }

    /**
     * Keeps the layout's own text while the CMS resources are not downloaded yet.
     */
    private static void setTextUnlessEmpty(TextView view, String text) {
        if (!StringUtils.isNullOrEmptyWhileTrim(text)) {
            view.setText(text);
        }
    }

    private void applyTitleStyle() {
        // Also called from the setters, possibly before onCreate; the null check defers the
        // styling until onCreate calls it again.
        if (warningTv == null) {
            return;
        }
        if (titleTextColor != null) {
            warningTv.setTextColor(titleTextColor);
        }
        if (titleTextSize != null) {
            // The size is in scaled pixels, so it follows the user's font-size setting.
            warningTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleTextSize);
        }
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
        if (errorMessageTv != null) {
            errorMessageTv.setText(message);
        }
    }

    public void setActionButtonText(String buttonText) {
        this.actionButtonText = buttonText;
        if (okBtn != null) {
            // After creation the setter applies the text directly, even when empty, with no
            // resource fallback.
            okBtn.setText(buttonText);
        }
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
        if (warningTv != null) {
            warningTv.setText(titleText);
        }
    }

    public void setTitleTextColor(int color) {
        this.titleTextColor = color;
        applyTitleStyle();
    }

    public void setTitleTextSize(float size) {
        this.titleTextSize = size;
        applyTitleStyle();
    }

    public interface ErrorPopUpDialogListener {
        void onErrorOkButtonClicked();
    }
}
