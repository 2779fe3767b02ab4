/*
 * Shows the "load more" footer row of the upcoming-trips list. The item passed to render is a
 * Boolean that enables or disables the button and decides whether the arrow icon appears. A tap
 * goes to the adapter's click listener through the nested listener interface. setAdapter must be
 * called before the first tap, because the click handler reads the adapter without a null check.
 */
package com.alviren.booking.ui.profile.landing.viewholders;

import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alviren.booking.R;
import com.alviren.booking.ui.adapters.BaseAdapter;
import com.alviren.booking.ui.listeners.OnListItemClickListener;
import com.alviren.booking.ui.profile.landing.adapters.UpcomingTripsAdapter;
import com.alviren.booking.ui.viewholders.BaseViewHolder;
import com.alviren.booking.utils.ViewUtils;

public class UpcomingTripsFooterViewHolder extends BaseViewHolder {

    @BindView(R.id.loadMoreBtn)
    Button loadMoreBtn;

    private UpcomingTripsAdapter adapter;

    public UpcomingTripsFooterViewHolder(View itemView) {
        super(itemView);
        // Binding fills loadMoreBtn and routes its taps to loadMoreButtonClicked; render would
        // dereference a null button without it.
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setListeners() {

    }

    @Override
    public void render(Object item) {

        // The item must be a non-null Boolean: null fails on unboxing and any other type fails the
        // cast.
        boolean shouldEnable = (Boolean) item;

        loadMoreBtn.setEnabled(shouldEnable);
        // Only the enabled state shows the end arrow; the disabled branch clears all four compound
        // drawables so a recycled row never keeps a stale icon.
        if(shouldEnable){
            loadMoreBtn.setCompoundDrawablesWithIntrinsicBounds(null,null,
                    getDrawable(R.drawable.svg_continue_as_guest_arrow),null);
        } else {
            loadMoreBtn.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
        }

        loadMoreBtn.setText(ViewUtils.getResourceValue("Trip_load_more"));
    }

    @Override
    public void setAdapter(BaseAdapter adapter) {
        // Any adapter that is not an UpcomingTripsAdapter throws ClassCastException here.
        this.adapter = (UpcomingTripsAdapter) adapter;
    }

    @OnClick(R.id.loadMoreBtn)
    public void loadMoreButtonClicked(){

        // The adapter's listener must implement the footer interface or the cast throws; a null
        // listener makes the tap do nothing.
        UpcomingTripsFooterViewHolderListener listener = (UpcomingTripsFooterViewHolderListener) adapter.getOnListItemClickListener();

        if(listener != null){
            listener.onLoadMoreButtonClicked();
        }
    }

    public interface UpcomingTripsFooterViewHolderListener extends OnListItemClickListener{

        void onLoadMoreButtonClicked();
    }
}
