package com.alviren.booking.utils.view;

import android.view.View;

/**
 * A tap or a long press on an item of a list.
 */
public interface ItemClickListener {

    void onClick(View view, int position);

    void onLongClick(View view, int position);
}
