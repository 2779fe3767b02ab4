/*
 * Shows a list of SettingsModel rows, one per item, each inflated from layout_setting_item and
 * rendered by a SettingsViewHolder. The one listener passed in is shared by every holder the
 * adapter creates.
 */
package com.alviren.booking.ui.settings.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alviren.booking.R;
import com.alviren.booking.api.models.SettingsModel;
import com.alviren.booking.ui.settings.viewholders.SettingsViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of the settings screen.
 */
public class SettingAdapter extends RecyclerView.Adapter<SettingsViewHolder> {

    private final List<SettingsModel> settingItems;
    private final SettingsViewHolder.SettingsViewHolderListener listener;

    public SettingAdapter(List<SettingsModel> settingItems, SettingsViewHolder.SettingsViewHolderListener listener) {
        // A null list becomes empty, so getItemCount returns 0 instead of throwing. A given list
        // is kept as passed, not copied.
        this.settingItems = settingItems == null ? new ArrayList<SettingsModel>() : settingItems;
        this.listener = listener;
    }

    @NonNull
    @Override
    public SettingsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_setting_item, parent, false);
        // The same listener, possibly null, goes to every holder; the holder checks it for null
        // before each call.
        return new SettingsViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull SettingsViewHolder holder, int position) {
        holder.render(settingItems.get(position));
    }

    @Override
    public int getItemCount() {
        return settingItems.size();
    }
}
