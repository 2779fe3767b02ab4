package com.alviren.booking.utils.view;

import android.view.View;

/**
 * A tap on an item of a list.
 */
public interface ItemClickListener {

    void onClick(View view, int position);
}
