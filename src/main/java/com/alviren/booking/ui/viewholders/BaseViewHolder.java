package com.alviren.booking.ui.viewholders;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alviren.booking.ui.adapters.BaseAdapter;

/**
 * A row of a {@link BaseAdapter} list. The adapter hands itself to the row (through which the row
 * reaches the list's click listener), then the item to show.
 */
public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public abstract void setAdapter(BaseAdapter adapter);

    public abstract void setListeners();

    public abstract void render(T item);
}
