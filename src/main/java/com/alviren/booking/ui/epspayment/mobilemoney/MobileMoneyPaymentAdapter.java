/*
 * Feeds a list of mobile money option keys to a RecyclerView, inflating one item layout per row
 * and tracking which row is selected. Rows are rendered by MobileMoneyPaymentViewHolder, which
 * reads the selected index back from this adapter to set its radio button.
 */
package com.alviren.booking.ui.epspayment.mobilemoney;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alviren.booking.R;

import java.util.List;

public class MobileMoneyPaymentAdapter extends RecyclerView.Adapter<MobileMoneyPaymentViewHolder> {

    @Nullable
    private List<String> items;
    /**
     * -1 means no row is selected; any index outside the list likewise checks no row.
     */
    private int selectedItemIndex;

    public MobileMoneyPaymentAdapter(@Nullable List<String> items) {
        this.items = items;
        selectedItemIndex = -1;
    }

    @Nullable
    public String getItem(int position) {
        // Out-of-range positions and a null list give null instead of throwing.
        return items != null && position >= 0 && position < items.size() ? items.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public int getSelectedItemIndex() {
        return selectedItemIndex;
    }

    /**
     * Does not notify the RecyclerView, so rows already bound keep their old check state until
     * they are rebound.
     */
    public void setSelectedItemIndex(int selectedItemIndex) {
        this.selectedItemIndex = selectedItemIndex;
    }

    @Override
    public void onBindViewHolder(@NonNull MobileMoneyPaymentViewHolder holder, int position) {
        holder.render(getItem(position));
    }

    @NonNull
    @Override
    public MobileMoneyPaymentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_mobile_money, parent, false);
        return new MobileMoneyPaymentViewHolder(root);
    }
}
