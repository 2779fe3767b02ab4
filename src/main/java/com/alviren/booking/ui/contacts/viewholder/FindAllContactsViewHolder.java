/*
 * Draws one phone contact in a list row and reports taps on it. render and the tap handler both
 * reach the click listener and the selection record through the stored adapter: the listener
 * decides whether the tick box shows, and a SelectableContactAdapter decides whether it is ticked.
 * In multi-selection a tap flips the box, writes the state back to the adapter and calls
 * onContactSelectionChanged. In single selection it calls onListItemClicked with a null second
 * argument. Until setAdapter has been called, the box stays hidden and taps are ignored.
 */
package com.alviren.booking.ui.contacts.viewholder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alviren.booking.R;
import com.alviren.booking.api.models.ContactsDetails;
import com.alviren.booking.ui.adapters.BaseAdapter;
import com.alviren.booking.ui.contacts.adapter.SelectableContactAdapter;
import com.alviren.booking.ui.listeners.OnListItemClickListener;
import com.alviren.booking.ui.viewholders.BaseViewHolder;

/**
 * A phone contact's row: its name. The name's first letter stands in for a picture. In multi-selection a tap
 * ticks or unticks the row's box and tells the listener the row's new state; otherwise a tap
 * hands the row to the listener.
 */
public class FindAllContactsViewHolder extends BaseViewHolder<ContactsDetails> {

    /**
     * The host of the list: hears taps, and tells whether several rows may be chosen.
     */
    public interface FindAllContactsViewHolderListener extends OnListItemClickListener {
        boolean isMultiSelection();

        /**
         * A row was ticked or unticked in multi-selection.
         */
        void onContactSelectionChanged(ContactsDetails item, boolean isSelected);
    }

    private final TextView nameTextView;
    private final TextView imageTextView;
    private final CheckBox selectedItemBox;
    /**
     * The source of both the click listener and the selection record; null until setAdapter is
     * called.
     */
    private BaseAdapter adapter;
    /**
     * The contact last rendered, which is what a tap reports; while it is null, taps are ignored.
     */
    private ContactsDetails item;

    public FindAllContactsViewHolder(@NonNull View itemView) {
        super(itemView);
        nameTextView = itemView.findViewById(R.id.contactName);
        imageTextView = itemView.findViewById(R.id.imageText);
        selectedItemBox = itemView.findViewById(R.id.selectedItemBox);
    }

    @Override
    public void setAdapter(BaseAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void render(ContactsDetails item) {
        this.item = item;
        String name = item == null ? null : item.getContactName();
        nameTextView.setText(name == null ? "" : name);
        // The initial comes from the trimmed name, so " john" gives "J"; a blank or null contact
        // name leaves it empty instead of calling substring on an empty string.
        imageTextView.setText(name == null || name.trim().isEmpty() ? "" : name.trim().substring(0, 1).toUpperCase());
        selectedItemBox.setVisibility(isMultiSelection() ? View.VISIBLE : View.GONE);
        // With the box not clickable, its taps fall through to the row, so only the row handler
        // changes the tick and the adapter is never bypassed.
        selectedItemBox.setClickable(false);
        // The tick comes from the adapter's record, because a recycled holder would otherwise keep
        // another contact's box state.
        selectedItemBox.setChecked(getSelectableAdapter() != null && getSelectableAdapter().isItemSelected(item));
    }

    @Override
    public void setListeners() {
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnListItemClickListener listener = adapter == null ? null : adapter.getOnListItemClickListener();
                if (listener == null || item == null) {
                    return;
                }
                // The cast to FindAllContactsViewHolderListener below holds, because
                // isMultiSelection is true only when the listener is of that type.
                if (isMultiSelection()) {
                    selectedItemBox.setChecked(!selectedItemBox.isChecked());
                    if (getSelectableAdapter() != null) {
                        getSelectableAdapter().setItemSelected(item, selectedItemBox.isChecked());
                    }
                    ((FindAllContactsViewHolderListener) listener).onContactSelectionChanged(item, selectedItemBox.isChecked());
                } else {
                    // In single selection the plain list callback gets the contact with null as
                    // its second argument.
                    listener.onListItemClicked(item, null);
                }
            }
        });
    }

    /**
     * The unchecked cast assumes the adapter holds ContactsDetails rows; any other adapter yields
     * null, and then no row shows as ticked.
     */
    @SuppressWarnings("unchecked")
    private SelectableContactAdapter<ContactsDetails> getSelectableAdapter() {
        return adapter instanceof SelectableContactAdapter ? (SelectableContactAdapter<ContactsDetails>) adapter : null;
    }

    /**
     * Checked afresh on each render and tap; a listener without FindAllContactsViewHolderListener
     * means single selection and a hidden box.
     */
    private boolean isMultiSelection() {
        OnListItemClickListener listener = adapter == null ? null : adapter.getOnListItemClickListener();
        return listener instanceof FindAllContactsViewHolderListener && ((FindAllContactsViewHolderListener) listener).isMultiSelection();
    }
}
