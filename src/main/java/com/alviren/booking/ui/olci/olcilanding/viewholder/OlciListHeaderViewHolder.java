package com.alviren.booking.ui.olci.olcilanding.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alviren.booking.R;

/**
 * The title row of a booking section of the check-in landing screen.
 */
public class OlciListHeaderViewHolder extends RecyclerView.ViewHolder {

    private final TextView headerTV;

    public OlciListHeaderViewHolder(View itemView) {
        super(itemView);
        headerTV = itemView.findViewById(R.id.header_id);
    }

    public void render(String title) {
        headerTV.setText(title);
    }
}
