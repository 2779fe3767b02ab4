/*
 * Shows the passengers read from the fragment arguments, lets the user tick them one by one or all
 * at once through the header box, and on the cancel button hands the ticked ones to the action
 * listener before closing. The passengers list mirrors the arguments, selectedPassengers holds the
 * ticks, and updateSelection keeps the button and header box in step after every change. The
 * listener is set with setActionListener; when it is null the pop-up still selects and closes,
 * only nobody is told.
 */
package com.alviren.booking.ui.olci.checkout;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alviren.booking.R;
import com.alviren.booking.api.models.OlciPaxList;
import com.alviren.booking.databinding.FragmentPopupOlciSelfCheckoutBinding;
import com.alviren.booking.databinding.OlciSelfCheckoutPopupListItemBinding;
import com.alviren.booking.ui.fragments.BaseDialogFragment;
import com.alviren.booking.ui.olci.checkout.interfaces.OLCICancelPaxPopupActionListener;
import com.alviren.booking.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The pop-up in which the user picks the checked-in passengers whose check-in is cancelled.
 */
public class OLCICheckoutPaxListPopup extends BaseDialogFragment {

    /**
     * The pop-up type passed to the listener.
     */
    public static final int TYPE_CHECKOUT = 1;

    /**
     * The argument key under which the caller stores the passengers as a parcelable array list.
     */
    public static final class Extras {
        public static final String EXTRA_DATA_LIST = "extra_data_list";

        private Extras() {
        }
    }

    private OLCICancelPaxPopupActionListener actionListener;
    private FragmentPopupOlciSelfCheckoutBinding binding;
    /**
     * Rebuilt from the arguments on every onCreateView; the adapter reads its rows from it by
     * position.
     */
    private final List<OlciPaxList> passengers = new ArrayList<>();
    /**
     * Holds each passenger at most once; onCreateView does not clear it, so ticks stay for the
     * life of the fragment instance.
     */
    private final List<OlciPaxList> selectedPassengers = new ArrayList<>();

    public void setActionListener(OLCICancelPaxPopupActionListener actionListener) {
        this.actionListener = actionListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentPopupOlciSelfCheckoutBinding.inflate(inflater, container, false);
        List<OlciPaxList> list = getArguments() == null ? null : getArguments().getParcelableArrayList(Extras.EXTRA_DATA_LIST);
        // Cleared first so a recreated view does not append the arguments a second time.
        passengers.clear();
        if (list != null) {
            passengers.addAll(list);
        }
        binding.tvTitle.setText(ViewUtils.getResourceValue("SelfCheckoutPaxListTitle"));
        binding.tvDescription.setText(ViewUtils.getResourceValue("SelfCheckoutPaxListDescription"));
        binding.clListHeader.tvLabelNameHeader.setText(ViewUtils.getResourceValue("SelfCheckoutPaxListNameHeader"));
        binding.clListHeader.tvLabelStatusHeader.setText(ViewUtils.getResourceValue("SelfCheckoutPaxListStatusHeader"));
        binding.btnPositiveAction.setText(ViewUtils.getResourceValue("SelfCheckoutPaxListCancelButton"));
        binding.rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvList.setAdapter(new PassengerAdapter());
        // A click listener rather than a change listener, so the setChecked in updateSelection
        // does not loop back into selectAll.
        binding.clListHeader.cbSelectAll.setOnClickListener(v -> selectAll(binding.clListHeader.cbSelectAll.isChecked()));
        binding.ivClose.setOnClickListener(v -> {
            if (actionListener != null) {
                actionListener.onClose(TYPE_CHECKOUT);
            }
            dismiss();
        });
        binding.btnPositiveAction.setOnClickListener(v -> {
            // Matches the disabled button: an empty pick sends nothing and keeps the pop-up open.
            if (selectedPassengers.isEmpty()) {
                return;
            }
            if (actionListener != null) {
                // A copy, so the listener's list does not change with later edits of the
                // selection.
                actionListener.onCancelCheckIn(TYPE_CHECKOUT, new ArrayList<>(selectedPassengers));
            }
            dismiss();
        });
        // Sets the starting state, e.g. button disabled and header box unticked when nothing is
        // picked yet.
        updateSelection();
        return binding.getRoot();
    }

    private void selectAll(boolean isAllSelected) {
        selectedPassengers.clear();
        if (isAllSelected) {
            selectedPassengers.addAll(passengers);
        }
        // Every row rebinds, so each row's box matches the new selection.
        binding.rvList.getAdapter().notifyDataSetChanged();
        updateSelection();
        if (actionListener != null) {
            actionListener.onSelectAll(TYPE_CHECKOUT, isAllSelected);
        }
    }

    private void onItemChecked(OlciPaxList passenger, boolean isChecked) {
        // The contains check keeps a passenger from being added twice when a row is ticked again.
        if (isChecked && !selectedPassengers.contains(passenger)) {
            selectedPassengers.add(passenger);
        } else if (!isChecked) {
            selectedPassengers.remove(passenger);
        }
        updateSelection();
        if (actionListener != null) {
            actionListener.onSelectionChanged(TYPE_CHECKOUT, selectedPassengers.size(), isAllSelected());
        }
    }

    private boolean isAllSelected() {
        // With 3 passengers and 3 picked this is true; with no passengers it is false, so the
        // header box stays unticked on an empty list.
        return !passengers.isEmpty() && selectedPassengers.size() == passengers.size();
    }

    /**
     * Cancelling is possible once a passenger is picked; the header box shows whether all are.
     */
    private void updateSelection() {
        binding.btnPositiveAction.setEnabled(!selectedPassengers.isEmpty());
        binding.clListHeader.cbSelectAll.setChecked(isAllSelected());
    }

    /**
     * One row per passenger: the name, the check-in status and the box that picks it.
     */
    private class PassengerAdapter extends RecyclerView.Adapter<PassengerAdapter.RowHolder> {

        @NonNull
        @Override
        public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RowHolder(OlciSelfCheckoutPopupListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RowHolder holder, int position) {
            final OlciPaxList passenger = passengers.get(position);
            holder.row.tvLabelItemName.setText(String.format("%s %s", passenger.getFirstName(), passenger.getLastName()));
            holder.row.tvLabelItemSubText.setText(passenger.getAccompanyingInfant());
            holder.row.tvLabelItemStatus.setText(ViewUtils.getResourceValue("SelfCheckoutPaxListCheckedIn"));
            holder.row.tvLabelItemStatus.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.olci_self_checkout_popup_list_item_status));
            // Removed before setChecked, so restoring a recycled row's box does not fire the
            // listener bound for its previous passenger.
            holder.row.cbSelectItem.setOnCheckedChangeListener(null);
            holder.row.cbSelectItem.setChecked(selectedPassengers.contains(passenger));
            holder.row.cbSelectItem.setOnCheckedChangeListener((buttonView, isChecked) -> onItemChecked(passenger, isChecked));
        }

        @Override
        public int getItemCount() {
            return passengers.size();
        }

        class RowHolder extends RecyclerView.ViewHolder {
            final OlciSelfCheckoutPopupListItemBinding row;

            RowHolder(OlciSelfCheckoutPopupListItemBinding row) {
                super(row.getRoot());
                this.row = row;
            }
        }
    }
}
