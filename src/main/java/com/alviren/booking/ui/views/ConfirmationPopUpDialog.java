/*
 * Shows a yes/no question set up through a chained Builder, which copies every option into a new
 * dialog in build(). At creation, actionOrder decides which of the layout's two buttons is
 * positive and which is negative. Empty action texts fall back to the Alert_ok and Alert_cancel
 * resources, and colours are applied only when they were set. Each click passes the dialog itself
 * to the listener, so the listener can dismiss it.
 */
package com.alviren.booking.ui.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.alviren.booking.R;
import com.alviren.booking.utils.StringUtils;
import com.alviren.booking.utils.ViewUtils;

/**
 * A question with two answers. Built through {@link Builder}; the listener gets the answer and
 * decides whether the dialog closes.
 */
public class ConfirmationPopUpDialog extends Dialog {

    /**
     * Bound in onCreate; these stay null until the dialog is first created.
     */
    private TextView tvTitle;
    private TextView tvDescription;
    private Button btnOne;
    private Button btnTwo;

    /**
     * Set only by Builder.build and read in onCreate.
     */
    private String title;
    private String description;
    private String positiveActionText;
    private String negativeActionText;
    private ActionOrder actionOrder = ActionOrder.DEFAULT;
    private ConfirmationPopUpDialogListener actionListener;
    /**
     * Null means the layout's colour stays. Boxing lets an unset colour differ from every real
     * colour int, 0 included.
     */
    private Integer titleColor;
    private Integer descriptionColor;
    private Integer positiveTextColor;
    private Integer negativeTextColor;

    /**
     * DEFAULT puts the positive action on the first button, REVERSE on the second.
     */
    public enum ActionOrder {
        DEFAULT, REVERSE
    }

    public interface ConfirmationPopUpDialogListener {
        void onActionPositive(Dialog dialog);

        void onActionNegative(Dialog dialog);
    }

    /**
     * Private, so each instance comes from Builder.build.
     */
    private ConfirmationPopUpDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_confirmation_popup);
        // Outside taps do not close it, but the back key still does, and it reaches neither
        // listener method.
        setCanceledOnTouchOutside(false);

        tvTitle = findViewById(R.id.tvTitle);
        tvDescription = findViewById(R.id.tvDescription);
        btnOne = findViewById(R.id.btnOne);
        btnTwo = findViewById(R.id.btnTwo);

        tvTitle.setText(title);
        tvDescription.setText(description);

        // Example: with REVERSE, the positive text and colour go to btnTwo, and a click on it
        // calls onActionPositive, while btnOne becomes the negative button.
        Button positiveButton = actionOrder == ActionOrder.REVERSE ? btnTwo : btnOne;
        Button negativeButton = actionOrder == ActionOrder.REVERSE ? btnOne : btnTwo;

        // A null or empty text falls back to the resource label, so the builder cannot produce a
        // blank button.
        positiveButton.setText(StringUtils.isNullOrEmpty(positiveActionText) ? ViewUtils.getResourceValue("Alert_ok") : positiveActionText);
        negativeButton.setText(StringUtils.isNullOrEmpty(negativeActionText) ? ViewUtils.getResourceValue("Alert_cancel") : negativeActionText);
        if (titleColor != null) {
            tvTitle.setTextColor(titleColor);
        }
        if (descriptionColor != null) {
            tvDescription.setTextColor(descriptionColor);
        }
        if (positiveTextColor != null) {
            positiveButton.setTextColor(positiveTextColor);
        }
        if (negativeTextColor != null) {
            negativeButton.setTextColor(negativeTextColor);
        }

        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener, both buttons fall back to dismiss, so a dialog built without
                // one can still be closed.
                if (actionListener != null) {
                    actionListener.onActionPositive(ConfirmationPopUpDialog.this);
                } else {
                    dismiss();
                }
            }
        });
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    actionListener.onActionNegative(ConfirmationPopUpDialog.this);
                } else {
                    dismiss();
                }
            }
        });
    }

    /**
     * Collects options through chained setters. Unset texts and colours stay null, and actionOrder
     * starts at DEFAULT. Each build() creates a new dialog from the current values, so one builder
     * can make several dialogs.
     */
    public static class Builder {

        private final Context context;
        private String title;
        private String description;
        private String positiveActionText;
        private String negativeActionText;
        private ActionOrder actionOrder = ActionOrder.DEFAULT;
        private ConfirmationPopUpDialogListener actionListener;
        private Integer titleColor;
        private Integer descriptionColor;
        private Integer positiveTextColor;
        private Integer negativeTextColor;

        public Builder(@NonNull Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setPositiveActionText(String positiveActionText) {
            this.positiveActionText = positiveActionText;
            return this;
        }

        public Builder setNegativeActionText(String negativeActionText) {
            this.negativeActionText = negativeActionText;
            return this;
        }

        /**
         * The int is boxed into the Integer field, so any call marks the colour as set, even one
         * with 0 (fully transparent).
         */
        public Builder setTitleColor(@ColorInt int titleColor) {
            this.titleColor = titleColor;
            return this;
        }

        public Builder setDescriptionColor(@ColorInt int descriptionColor) {
            this.descriptionColor = descriptionColor;
            return this;
        }

        public Builder setPositiveTextColor(@ColorInt int positiveTextColor) {
            this.positiveTextColor = positiveTextColor;
            return this;
        }

        public Builder setNegativeTextColor(@ColorInt int negativeTextColor) {
            this.negativeTextColor = negativeTextColor;
            return this;
        }

        public Builder setActionOrder(ActionOrder actionOrder) {
            // A null order is stored as DEFAULT, so onCreate always has a value to compare.
            this.actionOrder = actionOrder == null ? ActionOrder.DEFAULT : actionOrder;
            return this;
        }

        public Builder setActionListener(ConfirmationPopUpDialogListener actionListener) {
            this.actionListener = actionListener;
            return this;
        }

        /**
         * Does not show the dialog; the caller's show() is what runs onCreate.
         */
        public ConfirmationPopUpDialog build() {
            ConfirmationPopUpDialog dialog = new ConfirmationPopUpDialog(context);
            // The fields are assigned directly, which the enclosing class allows for private
            // members of its own instances.
            dialog.title = title;
            dialog.description = description;
            dialog.positiveActionText = positiveActionText;
            dialog.negativeActionText = negativeActionText;
            dialog.actionOrder = actionOrder;
            dialog.actionListener = actionListener;
            dialog.titleColor = titleColor;
            dialog.descriptionColor = descriptionColor;
            dialog.positiveTextColor = positiveTextColor;
            dialog.negativeTextColor = negativeTextColor;
            return dialog;
        }
    }
}
