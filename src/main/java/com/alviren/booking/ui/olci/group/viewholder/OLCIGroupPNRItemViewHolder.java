/*
 * Builds a passenger row in code and keeps the bound model in step with what is typed. Two text
 * watchers write the trimmed names into the model, and render swaps a new model in. A tap on
 * verify or remove reaches the adapter's click listener only when that listener implements the
 * nested interface, and the tap passes the model and the row's index in the passenger list. Verify
 * fires only when both names are non-empty. Once a model is verified, render disables both fields
 * and the button.
 */
package com.alviren.booking.ui.olci.group.viewholder;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alviren.booking.ui.adapters.BaseAdapter;
import com.alviren.booking.ui.listeners.OnListItemClickListener;
import com.alviren.booking.ui.olci.group.model.OLCIGroupPNRItemModel;
import com.alviren.booking.ui.viewholders.BaseViewHolder;
import com.alviren.booking.utils.ViewUtils;

/**
 * A passenger row of the group check-in form: first and last name, the button that checks the
 * name against the booking, and the link that removes the row. A verified row can no longer be
 * edited.
 */
public class OLCIGroupPNRItemViewHolder extends BaseViewHolder {

    private final EditText firstNameET;
    private final EditText lastNameET;
    private final Button verifyButton;
    private final TextView removeTV;
    private BaseAdapter adapter;
    /**
     * The model bound by render: the watchers write into it and the click handlers pass it on. It
     * is null before the first render and while render sets the texts.
     */
    private OLCIGroupPNRItemModel item;

    private OLCIGroupPNRItemViewHolder(LinearLayout row, EditText firstNameET, EditText lastNameET, Button verifyButton, TextView removeTV) {
        super(row);
        this.firstNameET = firstNameET;
        this.lastNameET = lastNameET;
        this.verifyButton = verifyButton;
        this.removeTV = removeTV;
        // Each field gets one watcher for the holder's whole life. The watchers always write to
        // whichever model is bound at that moment, so rebinding the holder needs no new listeners.
        firstNameET.addTextChangedListener(new NameWatcher(true));
        lastNameET.addTextChangedListener(new NameWatcher(false));
    }

    /**
     * Builds the row: the two name fields one above the other, then the verify button and the
     * remove link.
     */
    public static OLCIGroupPNRItemViewHolder create(ViewGroup parent) {
        Context context = parent.getContext();
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        // RecyclerView layout params are used because this row becomes the item view that a
        // RecyclerView adds: full width, with a height that fits the four children.
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        EditText firstNameET = newNameField(context, ViewUtils.getResourceValue("Checkin_first_name"));
        EditText lastNameET = newNameField(context, ViewUtils.getResourceValue("Checkin_Retrieve_last_name"));
        Button verifyButton = new Button(context);
        TextView removeTV = new TextView(context);
        row.addView(firstNameET);
        row.addView(lastNameET);
        row.addView(verifyButton);
        row.addView(removeTV);
        return new OLCIGroupPNRItemViewHolder(row, firstNameET, lastNameET, verifyButton, removeTV);
    }

    private static EditText newNameField(Context context, String hint) {
        EditText nameField = new EditText(context);
        nameField.setHint(hint);
        nameField.setSingleLine(true);
        nameField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME);
        return nameField;
    }

    @Override
    public void setAdapter(BaseAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void setListeners() {
        verifyButton.setOnClickListener(view -> {
            OLCIGroupPNRItemViewHolderClickListener listener = getListener();
            // The names come from the model, which the watchers have already trimmed, so a name of
            // only spaces counts as empty and the tap does nothing.
            if (listener != null && item != null && !TextUtils.isEmpty(item.getFirstName()) && !TextUtils.isEmpty(item.getLastName())) {
                listener.onVerifyNameClicked(item, getItemIndex());
            }
        });
        removeTV.setOnClickListener(view -> {
            OLCIGroupPNRItemViewHolderClickListener listener = getListener();
            if (listener != null && item != null) {
                listener.onRemoveClicked(item, getItemIndex());
            }
        });
    }

    /**
     * The row's index in the form's list; the header is row 0 of the adapter.
     */
    private int getItemIndex() {
        // Adapter position 3 gives index 2. A holder with no binding position gives NO_POSITION
        // (-1) minus 1, which is -2.
        return getBindingAdapterPosition() - 1;
    }

    private OLCIGroupPNRItemViewHolderClickListener getListener() {
        // A missing adapter and a listener of another type both give null, which the click
        // handlers treat as nothing to do.
        OnListItemClickListener listener = adapter == null ? null : adapter.getOnListItemClickListener();
        return listener instanceof OLCIGroupPNRItemViewHolderClickListener ? (OLCIGroupPNRItemViewHolderClickListener) listener : null;
    }

    @Override
    public void render(Object data) {
        // Clearing item first matters because the two setText calls below fire the watchers.
        // Without this, a reused holder would write the new row's names into the model it showed
        // before.
        item = null;
        // Data of another type fails the cast, and null data throws when its names are read.
        OLCIGroupPNRItemModel model = (OLCIGroupPNRItemModel) data;
        firstNameET.setText(model.getFirstName());
        lastNameET.setText(model.getLastName());
        item = model;
        firstNameET.setEnabled(!model.isVerified());
        lastNameET.setEnabled(!model.isVerified());
        verifyButton.setEnabled(!model.isVerified());
        verifyButton.setText(ViewUtils.getResourceValue(model.isVerified() ? "Group_verified" : "Group_verify_name"));
        removeTV.setText(ViewUtils.getResourceValue("Group_remove"));
    }

    /**
     * Keeps the typed name in the row's model.
     */
    private class NameWatcher implements TextWatcher {

        private final boolean isFirstName;

        NameWatcher(boolean isFirstName) {
            this.isFirstName = isFirstName;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // This is null while render sets the texts, so the text is not stored then; the model
            // already holds it.
            if (item == null) {
                return;
            }
            if (isFirstName) {
                item.setFirstName(s.toString().trim());
            } else {
                item.setLastName(s.toString().trim());
            }
        }
    }

    public interface OLCIGroupPNRItemViewHolderClickListener extends OnListItemClickListener {
        void onVerifyNameClicked(OLCIGroupPNRItemModel item, int position);

        void onRemoveClicked(OLCIGroupPNRItemModel model, int position);
    }
}
