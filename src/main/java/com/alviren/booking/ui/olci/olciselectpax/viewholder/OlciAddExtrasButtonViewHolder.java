/*
 * When tapped, the row's button looks up the adapter's item-click listener and calls
 * onAddExttrasClicked only if that listener implements the nested interface. render ignores its
 * item and just sets the button's label from a resource key.
 */
package com.alviren.booking.ui.olci.olciselectpax.viewholder;

import android.view.View;
import android.widget.Button;

import com.alviren.booking.R;
import com.alviren.booking.ui.adapters.BaseAdapter;
import com.alviren.booking.ui.listeners.OnListItemClickListener;
import com.alviren.booking.ui.viewholders.BaseViewHolder;
import com.alviren.booking.utils.ViewUtils;

/**
 * The last row of the passenger details list: the button that goes on to the extras.
 */
public class OlciAddExtrasButtonViewHolder extends BaseViewHolder {

    private final Button addExtrasButton;
    /**
     * Set by setAdapter; it must be set before the first tap, because the click listener reads it
     * at that moment.
     */
    private BaseAdapter adapter;

    public OlciAddExtrasButtonViewHolder(View view) {
        super(view);
        addExtrasButton = view.findViewById(R.id.btn_continue_pax);
    }

    @Override
    public void setAdapter(BaseAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void setListeners() {
        addExtrasButton.setOnClickListener(v -> {
            OnListItemClickListener listener = adapter.getOnListItemClickListener();
            // A null listener or one of another type fails this check, so the tap does nothing.
            if (listener instanceof OlciAddExtrasButtonHolderListener) {
                ((OlciAddExtrasButtonHolderListener) listener).onAddExttrasClicked();
            }
        });
    }

    @Override
    public void render(Object item) {
        addExtrasButton.setText(ViewUtils.getResourceValue("OLCI_continue__checkin_btn_title"));
    }

    public interface OlciAddExtrasButtonHolderListener extends OnListItemClickListener {
        void onAddExttrasClicked();
    }
}
