package com.alviren.booking.ui.profile.points.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alviren.booking.R;

/**
 * The header of one day's section in the points lists: the day, as the section's title.
 */
public class PointsListHeaderViewHolder extends RecyclerView.ViewHolder {

    private final TextView headerTV;

    public PointsListHeaderViewHolder(@NonNull View itemView) {
        super(itemView);
        headerTV = itemView.findViewById(R.id.headerTV);
    }

    public void render(String title) {
        headerTV.setText(title);
    }
}
