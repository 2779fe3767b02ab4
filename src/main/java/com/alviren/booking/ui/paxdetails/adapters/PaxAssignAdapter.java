/*
 * Shows one row per AssignedAdult, setting only the name text. The list is kept as given, not
 * copied, so later changes to it appear only once the owner notifies the adapter.
 */
package com.alviren.booking.ui.paxdetails.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alviren.booking.api.models.AssignedAdult;
import com.alviren.booking.databinding.ItemLayoutPaxAssignBinding;

import java.util.List;

/**
 * The adults an infant can travel with, one name a row, in the "assign to" drop-down of the
 * passenger form. Taps are heard by the list's touch listener.
 */
public class PaxAssignAdapter extends RecyclerView.Adapter<PaxAssignAdapter.ViewHolder> {

    private final List<AssignedAdult> assignedAdults;

    public PaxAssignAdapter(List<AssignedAdult> assignedAdults) {
        this.assignedAdults = assignedAdults;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself. The parent
        // is passed so the row gets its layout params.
        return new ViewHolder(ItemLayoutPaxAssignBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // getItemCount bounds position, so it is always a valid index into the list.
        holder.binding.tvName.setText(assignedAdults.get(position).getName());
    }

    @Override
    public int getItemCount() {
        // A null list is allowed and shows an empty drop-down. In that case onBindViewHolder is
        // never called.
        return assignedAdults == null ? 0 : assignedAdults.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        final ItemLayoutPaxAssignBinding binding;

        ViewHolder(ItemLayoutPaxAssignBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
