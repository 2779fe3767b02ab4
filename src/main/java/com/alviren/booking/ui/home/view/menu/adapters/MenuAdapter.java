/*
 * Shows each MenuItemsResponse as a plain TextView row with its title and sends every row tap to
 * all registered click listeners. A null list is replaced by an empty one, so getItemCount returns
 * 0 rather than failing. Rows are built in code with 16 dp padding and 16 sp text. Each view
 * holder keeps the item it was last bound to, so a tap reports that item with the row's current
 * adapter position.
 */
package com.alviren.booking.ui.home.view.menu.adapters;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alviren.booking.api.responses.MenuItemsResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * The side menu's list: one row an item of the menu-items file, showing its title. A tap on a row
 * goes to the click listeners.
 */
public class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.MenuItemViewHolder> {

    private final Context context;
    private final List<MenuItemsResponse> menuItems;
    /**
     * Kept in registration order; addMenuItemViewClickListener ignores null and listeners already
     * present.
     */
    private final List<MenuItemViewClickListener> clickListeners = new ArrayList<>();

    public MenuAdapter(Context context, List<MenuItemsResponse> menuItems) {
        this.context = context;
        // A non-null list is used as given, not copied, so the adapter reads whatever that list
        // holds at bind time.
        this.menuItems = menuItems == null ? new ArrayList<MenuItemsResponse>() : menuItems;
    }

    public void addMenuItemViewClickListener(MenuItemViewClickListener listener) {
        if (listener != null && !clickListeners.contains(listener)) {
            clickListeners.add(listener);
        }
    }

    @NonNull
    @Override
    public MenuItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView titleView = new TextView(context);
        // 16 dp in pixels, applied on all four sides; at a density of 3.0 this is 48 px.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                context.getResources().getDisplayMetrics());
        titleView.setPadding(padding, padding, padding, padding);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        titleView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new MenuItemViewHolder(titleView);
    }

    @Override
    public void onBindViewHolder(@NonNull MenuItemViewHolder holder, int position) {
        holder.bind(menuItems.get(position));
    }

    @Override
    public int getItemCount() {
        return menuItems.size();
    }

    class MenuItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final TextView titleView;
        private MenuItemsResponse menuItem;

        MenuItemViewHolder(@NonNull TextView titleView) {
            super(titleView);
            this.titleView = titleView;
            titleView.setOnClickListener(this);
        }

        void bind(MenuItemsResponse menuItem) {
            this.menuItem = menuItem;
            // A null item shows an empty title instead of throwing; a tap on that row still
            // reports null as the item.
            titleView.setText(menuItem == null ? "" : menuItem.getTitle());
        }

        @Override
        public void onClick(View view) {
            // This is RecyclerView.NO_POSITION (-1) when the row is no longer bound, for example
            // during an update, and it is passed on unchanged.
            int position = getBindingAdapterPosition();
            // Looping over a copy lets a listener register another listener during the callback
            // without a ConcurrentModificationException.
            for (MenuItemViewClickListener listener : new ArrayList<>(clickListeners)) {
                listener.onMenuItemViewClicked(view, menuItem, position);
            }
        }
    }
}
