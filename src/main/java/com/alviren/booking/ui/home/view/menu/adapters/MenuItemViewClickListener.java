/*
 * Two callbacks for a side menu row: a tap on its expand button, or a tap on the row itself, each
 * with the row's item and position.
 */
package com.alviren.booking.ui.home.view.menu.adapters;

import android.view.View;

import com.alviren.booking.api.responses.MenuItemsResponse;

/**
 * Hears taps on the side menu's rows.
 */
public interface MenuItemViewClickListener {

    void onExpandButtonClicked(MenuItemsResponse menuItem, int position);

    void onMenuItemViewClicked(View view, MenuItemsResponse itemsResponse, int position);
}
