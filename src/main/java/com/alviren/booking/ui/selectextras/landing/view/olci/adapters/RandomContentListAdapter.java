/*
 * Shows each String of the list as one random_content_list_item row, with the text set on
 * contentTv. The list is kept by reference, so its size at each getItemCount call decides how many
 * rows appear.
 */
package com.alviren.booking.ui.selectextras.landing.view.olci.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alviren.booking.R;

import java.util.ArrayList;

public class RandomContentListAdapter extends RecyclerView.Adapter<RandomContentListAdapter.ViewHolder> {
    private ArrayList<String> listdata;

    public RandomContentListAdapter(ArrayList<String> listdata) {
        this.listdata = listdata;
    }

    @Override
    public int getItemCount() {
        return listdata.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Shows the string at position as is; the position must be within the list's current size.
        holder.contentTv.setText(listdata.get(position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.random_content_list_item, parent, false);
        return new ViewHolder(itemView);
    }

    /**
     * Inner class, so each holder keeps a reference to its adapter; contentTv is found once for
     * each inflated row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView contentTv;

        public ViewHolder(View itemView) {
            super(itemView);
            contentTv = itemView.findViewById(R.id.contentTv);
        }
    }
}
