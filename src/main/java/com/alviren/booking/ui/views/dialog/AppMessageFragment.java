/*
 * Shows a message dialog with a title, a description, a positive button and an optional negative
 * action. A Builder packs texts, colors, an ID and an extra bundle into the fragment arguments
 * under the Extras keys. onCreateView inflates the layout, finds the views, wires the clicks,
 * copies the arguments into fields with defaults for missing values, then applies colors and
 * texts. Either button dismisses the dialog and then reports the dialog ID and the extra bundle to
 * a DialogActionListener, which is taken from the host context in onAttach.
 */
package com.alviren.booking.ui.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.alviren.booking.R;
import com.alviren.booking.utils.Logger;
import com.alviren.booking.utils.StringUtils;
import com.alviren.booking.utils.ViewUtils;

import java.util.Random;

public class AppMessageFragment extends DialogFragment {

    public final static String FRAGMENT_TAG = "app_message_dialog_fragment";
    /**
     * Typed as TextView so the view found through getNegativeActionId can be any TextView, not
     * only a Button.
     */
    private TextView btnNegativeAction;
    private Button btnPositiveAction;
    private String description;
    private int descriptionColor;
    /**
     * Set to a random value in onCreateView, then replaced in getExtras by the DIALOG_ID argument
     * or by a second random value.
     */
    private int dialogID;
    /**
     * Stays null unless the attached context implements DialogActionListener; the clicks then only
     * dismiss the dialog.
     */
    private DialogActionListener listener;
    private String negativeText;
    private int negativeTextColor;
    private String positiveText;
    private int positiveTextColor;
    private String title;
    private int titleColor;
    private TextView tvDescription;
    private TextView tvTitle;

    protected void dismissAppDialog() {
        try {
            if (getDialog() != null) {
                getDialog().dismiss();
            }
        } catch (Exception e) {
            // Failures while dismissing are only logged, with an empty tag, so a click handler
            // never throws from here.
            Logger.d("", e.getMessage());
        }
    }


    /**
     * Yields 0 to 99, so two dialogs without an explicit ID can share the same value; the catch
     * returns -123.
     */
    private int generateDialogID() {
        try {
            return new Random().nextInt(100);
        } catch (Exception e) {
            return -123;
        }
    }

    private DialogActionListener getActionListener() {
        return listener;
    }

    /**
     * Protected so a subclass can supply its own layout, which still needs tv_title,
     * tv_description, btn_positive_action and the negative action view, or the views below are
     * null.
     */
    protected int getLayoutId() {
        return R.layout.fragment_dialog_message;
    }

    protected int getNegativeActionId() {
        return R.id.btn_negative_action;
    }

    private int getColorOfResource(Context context, @ColorRes int colorResourceId) {
        return ContextCompat.getColor(context, colorResourceId);
    }

    private int getDefaultDescriptionColorRes() {
        return R.color.dark;
    }

    private String getDefaultDescriptionText() {
        return "";
    }

    private String getDefaultNegativeActionText() {
        return "";
    }

    private int getDefaultNegativeTextColorRes() {
        return R.color.white;
    }

    private String getDefaultPositiveActionText() {
        return ViewUtils.getResourceValue("Alert_ok");
    }

    private int getDefaultPositiveTextColorRes() {
        return R.color.white;
    }

    private int getDefaultTitleColorRes() {
        return R.color.vermillion;
    }

    private String getDefaultTitleText() {
        return ViewUtils.getResourceValue("Alert_warning");
    }

    private String getDescription() {
        return description;
    }

    protected int getDialogID() {
        return dialogID;
    }

    /**
     * Returns the bundle the Builder stored under ARGUMENTS_EXTRA, or null when there are no
     * arguments or none was set.
     */
    protected Bundle getExtraArguments() {
        return getArguments() == null ? null : getArguments().getParcelable(Extras.ARGUMENTS_EXTRA);
    }

    /**
     * Without arguments, the fields keep Java defaults: null texts, color 0 (fully transparent)
     * and the random ID from onCreateView.
     */
    private void getExtras() {
        if (getArguments() == null) {
            return;
        }

        Bundle bundle = getArguments();
        // The Builder always writes the text keys, often as null, and Bundle.getString returns the
        // default for a null value too; for example, a Builder without setTitle still shows the
        // default title text.
        setTitle(bundle.getString(Extras.TITLE, getDefaultTitleText()));
        setDescription(bundle.getString(Extras.DESCRIPTION, getDefaultDescriptionText()));
        setPositiveActionText(bundle.getString(Extras.POSITIVE_ACTION_TEXT, getDefaultPositiveActionText()));
        setNegativeActionText(bundle.getString(Extras.NEGATIVE_ACTION_TEXT, getDefaultNegativeActionText()));
        // Color keys are written only when set on the Builder, so a missing key resolves the
        // default color resource through the current context.
        setTitleColor(bundle.getInt(Extras.TITLE_COLOR, getColorOfResource(getContext(), getDefaultTitleColorRes())));
        setDescriptionColor(bundle.getInt(Extras.DESCRIPTION_COLOR, getColorOfResource(getContext(), getDefaultDescriptionColorRes())));
        setPositiveTextColor(bundle.getInt(Extras.POSITIVE_ACTION_TEXT_COLOR, getColorOfResource(getContext(), getDefaultPositiveTextColorRes())));
        setNegativeTextColor(bundle.getInt(Extras.NEGATIVE_ACTION_TEXT_COLOR, getColorOfResource(getContext(), getDefaultNegativeTextColorRes())));
        // Without DIALOG_ID a fresh random ID is drawn, replacing the one drawn in onCreateView.
        setDialogID(bundle.getInt(Extras.DIALOG_ID, generateDialogID()));
    }

    private String getNegativeActionText() {
        return negativeText;
    }

    private String getPositiveActionText() {
        return positiveText;
    }

    private String getTitle() {
        return title;
    }

    private int getTitleColor() {
        return titleColor;
    }

    private void initialize(View view) {
        tvTitle = view.findViewById(R.id.tv_title);
        tvDescription = view.findViewById(R.id.tv_description);
        btnPositiveAction = view.findViewById(R.id.btn_positive_action);
        btnNegativeAction = view.findViewById(getNegativeActionId());
    }

    private void register() {
        //POSITIVE ACTION
        btnPositiveAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses before the callback, so the listener runs after the dialog has been
                // asked to close.
                dismissAppDialog();

                if (getActionListener() != null) {
                    // The ID and extras are read at click time, which is why these handlers can be
                    // registered before getExtras fills the fields.
                    getActionListener().onActionPositive(getDialogID(), getExtraArguments());
                }
            }
        });

        //NEGATIVE ACTION
        btnNegativeAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissAppDialog();

                if (getActionListener() != null) {
                    getActionListener().onActionNegative(getDialogID(), getExtraArguments());
                }
            }
        });
    }

    private void setActionListener(DialogActionListener listener) {
        this.listener = listener;
    }

    private void setDescription(String description) {
        this.description = description;
    }

    /**
     * Stretches the dialog window to the full width and lets its height follow the content;
     * returns false when there is no dialog or window, and onResume ignores the result.
     */
    private boolean setDialogDimensions() {
        try {
            if (getDialog() == null || getDialog().getWindow() == null) {
                return false;
            } else {
                getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                return true;
            }
        } catch (Exception exception) {
            return true;
        }
    }

    private void setDialogID(int dialogID) {
        this.dialogID = dialogID;
    }

    /**
     * Must run after getExtras, since it reads the color fields that getExtras fills.
     */
    private void setLabelTextColors() {
        tvTitle.setTextColor(getTitleColor());
        tvDescription.setTextColor(getDescriptionColor());
        btnPositiveAction.setTextColor(getPositiveTextColor());
        btnNegativeAction.setTextColor(getNegativeTextColor());
    }

    private void setLabelTexts() {
        tvTitle.setText(getTitle());
        tvDescription.setText(getDescription());
        btnPositiveAction.setText(getPositiveActionText());

        // The default negative text is empty, so unless a negative text is set, only the positive
        // button is shown; GONE also removes the button from layout.
        if (StringUtils.isNullOrEmptyWhileTrim(getNegativeActionText())) {
            btnNegativeAction.setText("");
            btnNegativeAction.setVisibility(View.GONE);
        } else {
            btnNegativeAction.setText(getNegativeActionText());
            btnNegativeAction.setVisibility(View.VISIBLE);
        }
    }

    private void setNegativeActionText(String negativeText) {
        this.negativeText = negativeText;
    }

    private void setPositiveActionText(String positiveText) {
        this.positiveText = positiveText;
    }

    private void setTitle(String title) {
        this.title = title;
    }

    private void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
    }

    public int getDescriptionColor() {
        return descriptionColor;
    }

    public int getNegativeTextColor() {
        return negativeTextColor;
    }

    public int getPositiveTextColor() {
        return positiveTextColor;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // Only the host context is checked; a parent fragment implementing the interface is not
        // picked up.
        if (context instanceof DialogActionListener) {
            setActionListener((DialogActionListener) context);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        Window window = dialog.getWindow();
        if (window != null) {
            // Removes the window title bar; requestFeature has to be called before the dialog gets
            // its content, so it is done here, before the view is attached.
            window.requestFeature(Window.FEATURE_NO_TITLE);
        }

        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // This ID survives only when the fragment has no arguments; otherwise getExtras overwrites
        // it.
        setDialogID(generateDialogID());

        // Views must be found before register and the setLabel calls use them, and getExtras must
        // run before the setLabel calls read the fields.
        initialize(view);
        register();
        getExtras();
        setLabelTextColors();
        setLabelTexts();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the width and height are applied again each time the dialog
        // comes back to the foreground.
        setDialogDimensions();
    }

    public void setDescriptionColor(int descriptionColor) {
        this.descriptionColor = descriptionColor;
    }

    public void setNegativeTextColor(int negativeTextColor) {
        this.negativeTextColor = negativeTextColor;
    }

    public void setPositiveTextColor(int positiveTextColor) {
        this.positiveTextColor = positiveTextColor;
    }

    public static class Builder {

        /**
         * Null means no ID was chosen; build then omits DIALOG_ID and the fragment draws a random
         * one.
         */
        private Integer dialogID = null;

        private String title;
        private String description;
        private String positiveText;
        private String negativeText;

        /**
         * Boxed so null can mean that no color was chosen and the fragment's default color
         * applies; an explicit 0 is passed on as transparent.
         */
        private Integer titleColor;
        private Integer descriptionColor;
        private Integer positiveTextColor;
        private Integer negativeTextColor;

        private Bundle extraArguments;
        private Context context;

        public Builder(@NonNull Context context) {
            this.context = context;
        }

        /**
         * Protected so a Builder subclass can return a fragment subclass that build then fills
         * with the same arguments.
         */
        protected AppMessageFragment newFragment() {
            return new AppMessageFragment();
        }

        public AppMessageFragment build() {
            AppMessageFragment appMessageFragment = newFragment();

            Bundle bundle = new Bundle();
            if (dialogID != null) {
                bundle.putInt(Extras.DIALOG_ID, dialogID);
            }

            // Text keys are written even when null; the fragment's getString calls turn a null
            // into the default text.
            bundle.putString(Extras.TITLE, title);
            bundle.putString(Extras.DESCRIPTION, description);
            bundle.putString(Extras.POSITIVE_ACTION_TEXT, positiveText);
            bundle.putString(Extras.NEGATIVE_ACTION_TEXT, negativeText);
            if (titleColor != null) {
                bundle.putInt(Extras.TITLE_COLOR, titleColor);
            }

            if (descriptionColor != null) {
                bundle.putInt(Extras.DESCRIPTION_COLOR, descriptionColor);
            }

            if (positiveTextColor != null) {
                bundle.putInt(Extras.POSITIVE_ACTION_TEXT_COLOR, positiveTextColor);
            }

            if (negativeTextColor != null) {
                bundle.putInt(Extras.NEGATIVE_ACTION_TEXT_COLOR, negativeTextColor);
            }

            // A null extra bundle is stored as null, and getExtraArguments then returns null to
            // the listener.
            bundle.putParcelable(Extras.ARGUMENTS_EXTRA, extraArguments);

            // Arguments are set before the fragment is returned, so they are in place before the
            // caller shows it.
            appMessageFragment.setArguments(bundle);
            return appMessageFragment;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setDescriptionColor(@ColorInt Integer descriptionColor) {
            this.descriptionColor = descriptionColor;
            return this;
        }

        public Builder setDialogID(int dialogID) {
            this.dialogID = dialogID;
            return this;
        }

        public Builder setExtraArguments(Bundle extraArguments) {
            this.extraArguments = extraArguments;
            return this;
        }

        public Builder setNegativeActionText(String negativeText) {
            this.negativeText = negativeText;
            return this;
        }

        public Builder setNegativeTextColor(@ColorInt Integer negativeTextColor) {
            this.negativeTextColor = negativeTextColor;
            return this;
        }

        public Builder setPositiveActionText(String positiveText) {
            this.positiveText = positiveText;
            return this;
        }

        public Builder setPositiveTextColor(@ColorInt Integer positiveTextColor) {
            this.positiveTextColor = positiveTextColor;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setTitleColor(@ColorInt Integer titleColor) {
            this.titleColor = titleColor;
            return this;
        }
    }

    /**
     * The same keys are used by build and by getExtras and getExtraArguments; changing a key on
     * one side only makes the fragment fall back to defaults.
     */
    public static class Extras {
        public static String ARGUMENTS_EXTRA = "app_message_dialog_arguments_extra";
        public static String DESCRIPTION = "app_message_dialog_description";
        public static String DESCRIPTION_COLOR = "app_message_dialog_description_color";
        public static String DIALOG_ID = "app_message_dialog_id";
        public static String NEGATIVE_ACTION_TEXT = "app_message_dialog_negative_action_text";
        public static String NEGATIVE_ACTION_TEXT_COLOR = "app_message_dialog_negative_action_text_color";
        public static String POSITIVE_ACTION_TEXT = "app_message_dialog_positive_action_text";
        public static String POSITIVE_ACTION_TEXT_COLOR = "app_message_dialog_positive_action_text_color";
        public static String TITLE = "app_message_dialog_title";
        public static String TITLE_COLOR = "app_message_dialog_title_color";
    }
}
