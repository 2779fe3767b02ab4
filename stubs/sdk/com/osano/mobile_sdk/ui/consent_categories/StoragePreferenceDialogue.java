// Stand-in for com.osano.mobile_sdk.ui.consent_categories.StoragePreferenceDialogue (Osano consent
// SDK, not served): the storage-preference screen. It lists the consent categories as check boxes
// (Essential always on), ticked as the ConsentManager has them; Save stores the ticked ones through
// the ConsentManager and tells the listener. Shown as a fragment in a container, a dialog or a
// bottom sheet; the views are built in code in the builder's colours.
package com.osano.mobile_sdk.ui.consent_categories;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.CompoundButtonCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.osano.mobile_sdk.ConsentManager;
import com.osano.mobile_sdk.data.model.Category;

import android.content.res.ColorStateList;

import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * In this stub the builder copies its settings straight into fields of a new fragment rather than
 * into its arguments, so a fragment that the system recreates has no ConsentManager and shows only
 * an empty, padded panel. The screen is one vertical LinearLayout holding a title, one check box
 * per Category in enum order, and a Save button. A colour field left at 0 keeps the platform
 * default. On Save the ticked categories are gathered, a dialog or bottom sheet is dismissed, and
 * then storeConsent runs. A screen shown with showAsFragment stays up, since getShowsDialog is
 * false there.
 */
public class StoragePreferenceDialogue extends DialogFragment {

    private static final String TAG = "StoragePreferenceDialogue";

    private ConsentManager consentManager;
    private ConsentManager.OnConsentStoredListener listener;
    private int backgroundColor;
    private int textColor;
    private int accentColor;
    private int positiveColor;
    private int positiveTextColor;
    private boolean asBottomSheet;

    public StoragePreferenceDialogue() {
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        if (asBottomSheet) {
            return new BottomSheetDialog(requireContext(), getTheme());
        }
        return super.onCreateDialog(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        Context context = requireContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        int padding = Math.round(16 * context.getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, padding);
        if (backgroundColor != 0) {
            root.setBackgroundColor(ContextCompat.getColor(context, backgroundColor));
        }
        if (consentManager == null) {
            // Recreated by the system without its builder: nothing to show.
            return root;
        }

        TextView title = new TextView(context);
        title.setText("Storage Preferences");
        title.setTextSize(18);
        colourText(title);
        root.addView(title);

        Set<Category> consented = consentManager.getConsentedCategories();
        final Map<Category, CheckBox> boxes = new LinkedHashMap<>();
        for (Category category : Category.values()) {
            CheckBox box = new CheckBox(context);
            box.setText(category.getName());
            box.setChecked(category == Category.Essential || consented.contains(category));
            box.setEnabled(category != Category.Essential);
            colourText(box);
            if (accentColor != 0) {
                CompoundButtonCompat.setButtonTintList(box,
                        ColorStateList.valueOf(ContextCompat.getColor(context, accentColor)));
            }
            boxes.put(category, box);
            root.addView(box);
        }

        Button save = new Button(context);
        save.setText("Save");
        if (positiveColor != 0) {
            save.setBackgroundColor(ContextCompat.getColor(context, positiveColor));
        }
        if (positiveTextColor != 0) {
            save.setTextColor(ContextCompat.getColor(context, positiveTextColor));
        }
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Set<Category> chosen = EnumSet.noneOf(Category.class);
                for (Map.Entry<Category, CheckBox> entry : boxes.entrySet()) {
                    if (entry.getValue().isChecked()) {
                        chosen.add(entry.getKey());
                    }
                }
                if (getShowsDialog()) {
                    dismissAllowingStateLoss();
                }
                consentManager.storeConsent(chosen, listener);
            }
        });
        root.addView(save);
        return root;
    }

    private void colourText(TextView view) {
        if (textColor != 0) {
            view.setTextColor(ContextCompat.getColor(view.getContext(), textColor));
        }
    }

    public static class Builder {

        private final Context context;
        private final ConsentManager consentManager;
        private ConsentManager.OnConsentStoredListener listener;
        private int backgroundColor;
        private int textColor;
        private int accentColor;
        private int positiveColor;
        private int positiveTextColor;
        private int containerId;

        public Builder(Context context, ConsentManager consentManager) {
            this.context = context;
            this.consentManager = consentManager;
        }

        public Builder setOnConsentStoredListener(ConsentManager.OnConsentStoredListener listener) {
            this.listener = listener;
            return this;
        }

        /** A colour resource. */
        public Builder setBackgroundColor(int colorRes) {
            this.backgroundColor = colorRes;
            return this;
        }

        /** A colour resource. */
        public Builder setTextColor(int colorRes) {
            this.textColor = colorRes;
            return this;
        }

        /** A colour resource. */
        public Builder setAccentColor(int colorRes) {
            this.accentColor = colorRes;
            return this;
        }

        /** A colour resource. */
        public Builder setPositiveColor(int colorRes) {
            this.positiveColor = colorRes;
            return this;
        }

        /** A colour resource. */
        public Builder setPositiveTextColor(int colorRes) {
            this.positiveTextColor = colorRes;
            return this;
        }

        /** The id of the view that showAsFragment puts the screen in. */
        public Builder setContainer(int containerId) {
            this.containerId = containerId;
            return this;
        }

        private StoragePreferenceDialogue create(boolean asBottomSheet) {
            StoragePreferenceDialogue dialogue = new StoragePreferenceDialogue();
            dialogue.consentManager = consentManager;
            dialogue.listener = listener;
            dialogue.backgroundColor = backgroundColor;
            dialogue.textColor = textColor;
            dialogue.accentColor = accentColor;
            dialogue.positiveColor = positiveColor;
            dialogue.positiveTextColor = positiveTextColor;
            dialogue.asBottomSheet = asBottomSheet;
            return dialogue;
        }

        public void showAsBottomSheet(FragmentManager fragmentManager) {
            create(true).show(fragmentManager, TAG);
        }

        public void showAsDialog(FragmentManager fragmentManager) {
            create(false).show(fragmentManager, TAG);
        }

        public void showAsFragment(FragmentManager fragmentManager) {
            StoragePreferenceDialogue dialogue = create(false);
            dialogue.setShowsDialog(false);
            fragmentManager.beginTransaction()
                    .replace(containerId, dialogue, TAG)
                    .addToBackStack(TAG)
                    .commit();
        }
    }
}
