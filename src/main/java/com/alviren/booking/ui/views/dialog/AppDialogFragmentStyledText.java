/*
 * Shows a confirmation dialog with a title, an HTML description rendered in a WebView, a positive
 * button and an underlined negative text action. The nested Builder packs the caller's values into
 * the fragment's argument Bundle under the Extras keys. When the view is created, onCreateView
 * reads them back through getExtras, filling defaults for anything absent, and pushes the texts
 * and colors into the inflated views. Either action dismisses the dialog and then notifies the
 * host, which is reached only if the attached Context implements DialogActionListener. The host
 * receives the dialog ID and the optional extra Bundle so it can tell which dialog answered.
 */
package com.alviren.booking.ui.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.alviren.booking.R;
import com.alviren.booking.utils.Logger;
import com.alviren.booking.utils.ViewUtils;

import java.util.Random;

public class AppDialogFragmentStyledText extends DialogFragment {

    public static  final String FRAGMENT_TAG = "app_dialog_fragment_styled";

    private Button btnPositiveAction;

    /**
     * Display fields stay unset until getExtras fills them from the arguments; setLabelTexts and
     * setLabelTextColors read them afterwards.
     */
    private String title;

    private String description;

    private String positiveText;

    private String negativeText;

    /**
     * Colors are packed ARGB ints, not resource IDs; getExtras resolves any default resource to an
     * int first.
     */
    private int titleColor;

    private int descriptionColor;

    private int positiveTextColor;

    private int negativeTextColor;

    private TextView tvNegativeAction;

    private TextView tvTitle;

    private WebView wvDescription;

    /**
     * Only onAttach assigns this, so a host Context that does not implement DialogActionListener
     * leaves it null and clicks just dismiss.
     */
    private DialogActionListener listener;

    /**
     * Identifies this dialog to the listener; onCreateView sets a random value first, and
     * getExtras replaces it whenever arguments exist.
     */
    private int dialogID;

    /**
     * The listener comes from the attaching Context, so it is not kept in the arguments and is set
     * again on each attach.
     */
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof DialogActionListener)
            setActionListener((DialogActionListener)context);
    }

    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        final Window window = dialog.getWindow();
        // Feature 1 is Window.FEATURE_NO_TITLE. It must be requested before the dialog gets
        // content, which is why it happens here rather than in onCreateView.
        if (window != null)
            window.requestFeature(1);
        return dialog;
    }

    /**
     * Failures while dismissing are logged at debug level rather than thrown, so a click handler
     * always goes on to notify the listener.
     */
    private void dismissAppDialog() {
        try {
            if (getDialog() != null)
                getDialog().dismiss();
        } catch (Exception e) {
            Logger.d("", e.getMessage());
        }
    }

    /**
     * Bundle keys shared by Builder.build, which writes them, and getExtras and getExtraArguments,
     * which read them.
     */
    public static class Extras {
        public static String DIALOG_ID = "app_dialog_id";

        public static String TITLE = "app_dialog_title";

        public static String DESCRIPTION = "app_dialog_description";

        public static String POSITIVE_ACTION_TEXT = "app_dialog_positive_action_text";

        public static String NEGATIVE_ACTION_TEXT = "app_dialog_negative_action_text";

        public static String TITLE_COLOR = "app_dialog_title_color";

        public static String DESCRIPTION_COLOR = "app_dialog_description_color";

        public static String POSITIVE_ACTION_TEXT_COLOR = "app_dialog_positive_action_text_color";

        public static String NEGATIVE_ACTION_TEXT_COLOR = "app_dialog_negative_action_text_color";

        /**
         * Holds the caller's own Bundle, which is handed unchanged to the listener on either
         * action.
         */
        public static String ARGUMENTS_EXTRA = "app_dialog_arguments_extra";
    }

    public AppDialogFragmentStyledText() {
    }

    /**
     * Yields a value from 0 to 99, so two dialogs can get the same ID; it returns -123 if creating
     * or using Random throws.
     */
    private int generateDialogID() {
        try {
            return (new Random()).nextInt(100);
        } catch (Exception e) {
            return -123;
        }
    }

    private DialogActionListener getActionListener() {
        return listener;
    }

    /**
     * Turns a color resource ID into an ARGB int for the current theme through ContextCompat.
     */
    private int getColorOfResource(Context context, @ColorRes int colorResourceID) {
        return ContextCompat.getColor(context, colorResourceID);
    }

    @ColorRes
    private int getDefaultDescriptionColorRes() {
        return R.color.dark;
    }

    @NonNull
    private String getDefaultDescriptionText() {
        return "";
    }

    @NonNull
    private String getDefaultNegativeActionText() {
        // The label is looked up by key through ViewUtils.getResourceValue, not through Android
        // string resources.
        return ViewUtils.getResourceValue("Alert_confirm_change_cancel");
    }

    @ColorRes
    private int getDefaultNegativeTextColorRes() {
        return R.color.text_blue;
    }

    @NonNull
    private String getDefaultPositiveActionText() {
        return ViewUtils.getResourceValue("Alert_confirm_change");
    }

    @ColorRes
    private int getDefaultPositiveTextColorRes() {
        return R.color.white;
    }

    @ColorRes
    private int getDefaultTitleColorRes() {
        return R.color.hicolor;
    }

    @NonNull
    private String getDefaultTitleText() {
        return "";
    }

    private String getDescription() {
        return description;
    }

    /**
     * One value feeds both the WebView default font size and the pixel size written into the HTML
     * template.
     */
    private int getDescriptionTextSize() {
        return 12;
    }

    public int getDescriptionColor() {
        return descriptionColor;
    }

    private int getDialogID() {
        return dialogID;
    }

    @Nullable
    private Bundle getExtraArguments() {
        // Returns null when there are no arguments or when Builder stored no extra Bundle.
        return getArguments() != null ? (Bundle) getArguments().getParcelable(Extras.ARGUMENTS_EXTRA) : null;
    }

    /**
     * With no arguments it returns at once. In that case the text fields stay null, the colors
     * stay 0 (fully transparent), and the dialog ID keeps the random value set in onCreateView.
     */
    private void getExtras() {
        if (getArguments() == null) {
            return;
        }
        BaseBundle extras = getArguments();
        // Bundle.getString returns the default both for a missing key and for a stored null. The
        // Builder's unset strings are stored as null, so they still fall back to these defaults.
        setTitle(extras.getString(Extras.TITLE, getDefaultTitleText()));
        setDescription(extras.getString(Extras.DESCRIPTION, getDefaultDescriptionText()));
        setPositiveActionText(extras.getString(Extras.POSITIVE_ACTION_TEXT, getDefaultPositiveActionText()));
        setNegativeActionText(extras.getString(Extras.NEGATIVE_ACTION_TEXT, getDefaultNegativeActionText()));

        // getContext() is non-null here because this runs from onCreateView while the fragment is
        // attached.
        setTitleColor(extras.getInt(Extras.TITLE_COLOR, getColorOfResource(getContext(), getDefaultTitleColorRes())));
        setDescriptionColor(extras.getInt(Extras.DESCRIPTION_COLOR, getColorOfResource(getContext(), getDefaultDescriptionColorRes())));
        setPositiveTextColor(extras.getInt(Extras.POSITIVE_ACTION_TEXT_COLOR, getColorOfResource(getContext(), getDefaultPositiveTextColorRes())));
        setNegativeTextColor(extras.getInt(Extras.NEGATIVE_ACTION_TEXT_COLOR, getColorOfResource(getContext(), getDefaultNegativeTextColorRes())));

        // The Builder writes DIALOG_ID only when setDialogID was called; otherwise another random
        // ID is drawn here.
        setDialogID(extras.getInt(Extras.DIALOG_ID, generateDialogID()));
    }

    private String getNegativeActionText() {
        return negativeText;
    }

    public int getNegativeTextColor() {
        return negativeTextColor;
    }

    private String getPositiveActionText() {
        return positiveText;
    }

    public int getPositiveTextColor() {
        return positiveTextColor;
    }

    private String getTitle() {
        return title;
    }

    private int getTitleColor() {
        return titleColor;
    }

    /**
     * Must run before register, setLabelTextColors and setLabelTexts, which all use the views
     * found here.
     */
    private void initialize(View view) {
        tvTitle = view.findViewById(R.id.tv_title);
        wvDescription = view.findViewById(R.id.wv_description);
        btnPositiveAction = view.findViewById(R.id.btn_positive_action);
        tvNegativeAction = view.findViewById(R.id.tv_negative_action);

        // This works only because the dialog already exists when onCreateView runs; if it did not,
        // the background would simply stay as is.
        setTransparentBackground();
        setWebViewSettings(wvDescription);
    }

    /**
     * The handlers read the dialog ID and extra arguments at click time, so registering before
     * getExtras still reports the values loaded later.
     */
    private void register() {
        btnPositiveAction.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                // The dialog is dismissed before the callback, so a listener that opens another
                // dialog does not find this one still showing.
                dismissAppDialog();
                if (listener != null)
                    listener.onActionPositive(getDialogID(), getExtraArguments());
            }
        });
        tvNegativeAction.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                dismissAppDialog();
                if (listener != null)
                    listener.onActionNegative(getDialogID(), getExtraArguments());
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
     * Builds an HTML page around the description and loads it into the WebView. Any exception,
     * including one from a null description, is logged and the page is left unloaded.
     */
    private void setDescriptionView(WebView descriptionView) {
        int descriptionTextSize = getDescriptionTextSize();

        try {
            // The commented-out body rule is a CSS comment inside the string, so the page ignores
            // it. The -8px left margin offsets the default 8px body margin on that side.
            String htmlContent =
                    "<html>" +
                            "   <head>" +
                            "      <style type=\"text/css\">" +
                            "         @font-face {" +
                            "         font-family: DescFont;" +
                            "         src: url(\"font/effra_regular.ttf\")" +
                            "         }" +
                            "         body {" +
                            "         font-family: DescFont;" +
                            "         }" +

                            "         /* body {" +
                            "         font-family: DescFont;" +
                            "         font-size: medium;" +
                            "         text-align: center;" +
                            "         color: #19213A;" +
                            "         letter-spacing: 0px;" +
                            "         opacity: 1;" +
                            "         } */" +

                            "      </style>" +
                            "   </head>" +
                            "   <body>" +
                            "      <div style=\"margin-left:-8px;font-size:{{*DESC_SIZE_PLACEHOLDER*}}px;font-family:DescFont;\">" +
                            "         {{*DESC_PLACEHOLDER*}}" +
                            "      </div>" +
                            "   </body>" +
                            "</html>";

            // The description is inserted as-is, so any HTML markup it contains is rendered rather
            // than shown as text. For example, size 12 makes the div rule font-size:12px.
            htmlContent =
                    htmlContent.replace("{{*DESC_SIZE_PLACEHOLDER*}}", String.valueOf(descriptionTextSize)).replace("{{*DESC_PLACEHOLDER*}}", getDescription());

            descriptionView.loadDataWithBaseURL("file:///android_res/", htmlContent, "text/html", "utf-8", null);

        } catch (Exception e) {
            Logger.e(e.getMessage());
        }
    }

    /**
     * Widens the window to full width with content height. It returns false when there is no
     * dialog or window; onResume ignores the result.
     */
    private boolean setDialogDimensions() {
        try {
            if (getDialog() != null && getDialog().getWindow() != null) {
                // Setting the layout in onResume lets it apply after the dialog window is shown,
                // overriding the default dialog width.
                getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                return true;
            }
            return false;
        } catch (Exception e) {
            return true;
        }
    }

    private void setDialogID(int dialogID) {
        this.dialogID = dialogID;
    }

    /**
     * The description color is not applied here; the description text styling comes only from the
     * HTML page.
     */
    private void setLabelTextColors() {
        tvTitle.setTextColor(getTitleColor());
        btnPositiveAction.setTextColor(getPositiveTextColor());
        tvNegativeAction.setTextColor(getNegativeTextColor());
    }

    private void setLabelTexts() {
        tvTitle.setText(getTitle());
        setDescriptionView(wvDescription);
        btnPositiveAction.setText(getPositiveActionText());
        tvNegativeAction.setText(getNegativeActionText());
    }

    public void setNegativeTextColor(int negativeTextColor) {
        this.negativeTextColor = negativeTextColor;
    }

    private void setNegativeActionText(String negativeText) {
        this.negativeText = negativeText;
    }

    public void setPositiveTextColor(int positiveTextColor) {
        this.positiveTextColor = positiveTextColor;
    }

    private void setPositiveActionText(String positiveText) {
        this.positiveText = positiveText;
    }

    public void setDescriptionColor(int descriptionColor) {
        this.descriptionColor = descriptionColor;
    }

    private void setTitle(String title) {
        this.title = title;
    }

    private void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
    }
    private void setTransparentBackground() {
        try {
            if (getDialog() != null && getDialog().getWindow() != null)
                getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } catch (Exception e) {
            Logger.d(e.getMessage());
        }
    }

    /**
     * ORs the underline flag in, so existing paint flags such as anti-aliasing are kept.
     */
    private void setUnderlineForText(TextView textView) {
        if (textView != null)
            textView.setPaintFlags((textView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG));
    }

    private void setWebViewSettings(WebView wvDescription) {
        if (wvDescription != null) {
            try {
                // The same size of 12 is written into the HTML, so the page text size matches
                // whichever one applies.
                wvDescription.getSettings().setDefaultFontSize(getDescriptionTextSize());
                wvDescription.getSettings().setDefaultTextEncodingName("utf-8");
                wvDescription.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
                // Together with the transparent background, the page shows the dialog layout
                // behind it.
                wvDescription.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                // A transparent WebView background lets the dialog layout show through behind the
                // description page.
                wvDescription.setBackgroundColor(Color.TRANSPARENT);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The order matters: views are found, handlers are attached, arguments are loaded, and
        // only then are texts and colors pushed into the views.
        View view = inflater.inflate(R.layout.fragment_app_dialog_styled_text, container, false);
        // This is a fallback ID for when there are no arguments, since getExtras returns early in
        // that case.
        setDialogID(generateDialogID());
        initialize(view);
        register();
        getExtras();
        setUnderlineForText(tvNegativeAction);
        setLabelTextColors();
        setLabelTexts();
        return view;
    }

    /**
     * Sizing is reapplied on every resume, so it holds again after the dialog returns to the
     * foreground.
     */
    public void onResume() {
        super.onResume();
        setDialogDimensions();
    }

    /**
     * Use this class to create an instance of `AppDialogFragmentStyledText`.
     */
    public static class Builder {
        /**
         * The context is only stored; build does not use it.
         */
        private Context context;
        private String title;
        private String description;
        private String positiveText;
        private String negativeText;
        /**
         * Boxed colors and ID let null mean unset, so build can leave the key out and the
         * fragment's defaults apply.
         */
        private Integer titleColor;
        private Integer descriptionColor;
        private Integer positiveTextColor;
        private Integer negativeTextColor;
        private Integer dialogID = null;
        private Bundle extraArguments;

        /**
         * Constructor creates an instance of `Builder`.
         *
         * @param context Context kept by the builder.
         */
        public Builder(@NonNull Context context) {
            this.context = context;
        }

        /**
         * Use this function to set dialog title.
         *
         * @param title Value to set as dialog title.
         *
         * @return Builder Current builder instance.
         */
        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * Use this function to set dialog description.
         *
         * @param description Value to set as dialog description.
         *
         * @return Builder Current builder instance.
         */
        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        /**
         * Use this function to set dialog positive action text.
         *
         * @param positiveText Value to set as positive action text.
         *
         * @return Builder Current builder instance.
         */
        public Builder setPositiveActionText(String positiveText) {
            this.positiveText = positiveText;
            return this;
        }

        /**
         * Use this function to set dialog negative action text.
         *
         * @param negativeText Value to set as negative action text.
         *
         * @return Builder Current builder instance.
         */
        public Builder setNegativeActionText(String negativeText) {
            this.negativeText = negativeText;
            return this;
        }

        /**
         * Use this function to set dialog title color.
         *
         * @param titleColor Value to set as dialog title color.
         *
         * @return Builder Current builder instance.
         */
        public Builder setTitleColor(@ColorInt Integer titleColor) {
            this.titleColor = titleColor;
            return this;
        }

        /**
         * Use this function to set dialog description color.
         *
         * @param descriptionColor Value to set as dialog description color.
         *
         * @return Builder Current builder instance.
         */
        public Builder setDescriptionColor(@ColorInt Integer descriptionColor) {
            this.descriptionColor = descriptionColor;
            return this;
        }

        /**
         * Use this function to set positive action text color.
         *
         * @param positiveTextColor Value to set as positive action text color.
         *
         * @return Builder Current builder instance.
         */
        public Builder setPositiveTextColor(@ColorInt Integer positiveTextColor) {
            this.positiveTextColor = positiveTextColor;
            return this;
        }

        /**
         * Use this function to set negative action text color.
         *
         * @param negativeTextColor Value to set as negative action text color.
         *
         * @return Builder Current builder instance.
         */
        public Builder setNegativeTextColor(@ColorInt Integer negativeTextColor) {
            this.negativeTextColor = negativeTextColor;
            return this;
        }

        /**
         * Use this function to set dialog ID. If ID not set, a number will be generated automatically.
         *
         * @param dialogID Value to set as dialog ID.
         *
         * @return Builder Current builder instance.
         */
        public Builder setDialogID(int dialogID) {
            // The int is boxed into dialogID, which makes it non-null and causes build to write
            // DIALOG_ID.
            this.dialogID = dialogID;
            return this;
        }

        /**
         * Use this function to set extra arguments to be passed to the `DialogActionListener` when an action is performed.
         *
         * @param extraArguments Value to set as extra arguments.
         *
         * @return Builder Current builder instance.
         */
        public Builder setExtraArguments(Bundle extraArguments) {
            this.extraArguments = extraArguments;
            return this;
        }

        /**
         * Use this function to get an `AppDialogFragmentStyledText` from `Builder`.
         *
         * @return AppDialogFragmentStyledText A new instance configured by this builder.
         */
        @NonNull
        public AppDialogFragmentStyledText build() {
            // Values travel through setArguments, so the fragment keeps them if it is recreated
            // with its arguments.
            AppDialogFragmentStyledText dialogFragment = new AppDialogFragmentStyledText();
            Bundle extras = new Bundle();

            if (dialogID != null) {
                extras.putInt(Extras.DIALOG_ID, dialogID);
            }
            // Strings are written even when null; getExtras turns null back into the default text.
            extras.putString(Extras.TITLE, title);
            extras.putString(Extras.DESCRIPTION, description);
            extras.putString(Extras.POSITIVE_ACTION_TEXT, positiveText);
            extras.putString(Extras.NEGATIVE_ACTION_TEXT, negativeText);

            if (titleColor != null) {
                extras.putInt(Extras.TITLE_COLOR, titleColor);
            }
            if (descriptionColor != null) {
                extras.putInt(Extras.DESCRIPTION_COLOR, descriptionColor);
            }
            if (positiveTextColor != null) {
                extras.putInt(Extras.POSITIVE_ACTION_TEXT_COLOR, positiveTextColor);
            }
            if (negativeTextColor != null) {
                extras.putInt(Extras.NEGATIVE_ACTION_TEXT_COLOR, negativeTextColor);
            }

            // The extra Bundle is written even when null, in which case getExtraArguments returns
            // null to the listener.
            extras.putParcelable(Extras.ARGUMENTS_EXTRA, extraArguments);

            dialogFragment.setArguments(extras);
            return dialogFragment;
        }
    }
}
