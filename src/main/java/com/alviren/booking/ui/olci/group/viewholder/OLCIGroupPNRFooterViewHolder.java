/*
 * Renders the footer button of the passenger form and routes its taps to the adapter's shared
 * click listener, but only when that listener implements the nested callback interface. setAdapter
 * must run before the first tap, because the click handler reads the adapter field without a null
 * check. render expects a Boolean item and shows the button only for Boolean.TRUE.
 */
package com.alviren.booking.ui.olci.group.viewholder;

import android.view.View;
import android.widget.Button;

import com.alviren.booking.R;
import com.alviren.booking.ui.adapters.BaseAdapter;
import com.alviren.booking.ui.listeners.OnListItemClickListener;
import com.alviren.booking.ui.viewholders.BaseViewHolder;
import com.alviren.booking.utils.ViewUtils;

/**
 * The last row of the group check-in form: the button that adds a passenger row.
 */
public class OLCIGroupPNRFooterViewHolder extends BaseViewHolder {

    private final Button bnAddMore;
    private BaseAdapter adapter;

    public OLCIGroupPNRFooterViewHolder(View itemView) {
        super(itemView);
        bnAddMore = itemView.findViewById(R.id.bnAddMore);
    }

    @Override
    public void setAdapter(BaseAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void setListeners() {
        bnAddMore.setOnClickListener(view -> {
            OnListItemClickListener listener = adapter.getOnListItemClickListener();
            if (listener instanceof OLCIGroupPNRFooterViewHolderListener) {
                ((OLCIGroupPNRFooterViewHolderListener) listener).onAddMoreButtonClicked();
            }
        });
    }

    /**
     * The item tells whether more rows may be added.
     */
    @Override
    public void render(Object item) {
        bnAddMore.setText(ViewUtils.getResourceValue("Group_Checkin_add_more"));
        // Anything other than Boolean.TRUE hides the button with GONE, so it takes no space; this
        // includes null and objects that are not Booleans.
        bnAddMore.setVisibility(Boolean.TRUE.equals(item) ? View.VISIBLE : View.GONE);
    }

    public interface OLCIGroupPNRFooterViewHolderListener {
        void onAddMoreButtonClicked();
    }
}
