package com.alviren.booking.ui.viewholders;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import com.alviren.booking.ui.adapters.BaseAdapter;

/**
 * A row of a {@link BaseAdapter} list. The adapter hands itself to the row (through which the row
 * reaches the list's click listener), then the item to show. The row keeps its view (rootView)
 * and that view's context for the lookups of its subclasses.
 */
public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    protected Context context;
    protected View rootView;

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
        this.rootView = itemView;
        this.context = itemView.getContext();
    }

    public abstract void setAdapter(BaseAdapter adapter);

    public abstract void setListeners();

    public abstract void render(T item);

    /**
     * Vector drawables go through AppCompatResources so that they also load below API 21.
     */
    protected Drawable getVectorDrawable(int resId) {
        return AppCompatResources.getDrawable(itemView.getContext(), resId);
    }

    protected Drawable getDrawable(int resId) {
        return getVectorDrawable(resId);
    }
}
