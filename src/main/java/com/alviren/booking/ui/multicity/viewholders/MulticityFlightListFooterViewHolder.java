/*
 * Shows the footer row of a flight list: an optional show-all button and an optional promo strip
 * whose text and icon depend on whether fares are in cash. setAdapter supplies both the adapter
 * and its listener. render sets visibility from the showAll flag and the listener. Clicks on the
 * button are forwarded to the listener only when the adapter reports the UI as clickable.
 */
package com.alviren.booking.ui.multicity.viewholders;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alviren.booking.R;
import com.alviren.booking.api.models.Flight;
import com.alviren.booking.ui.multicity.adapters.MulticityFlightSegmentAdapter;
import com.alviren.booking.utils.ViewUtils;

public class MulticityFlightListFooterViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.promoFooterLL)
    LinearLayout promoFooterLL;
    @BindView(R.id.promoTV)
    TextView promoTV;
    @BindView(R.id.promoIV)
    ImageView promoIV;
    @BindView(R.id.btnShowAll)
    Button btnShowAll;

    private MulticityFlightSegmentAdapter.MulticityFlightListViewHolderListener listItemClickListener;

    private MulticityFlightSegmentAdapter adapter;

    public MulticityFlightListFooterViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
        btnShowAll = itemView.findViewById(R.id.btnShowAll);
        btnShowAll.setText(ViewUtils.getResourceValue("Availability_show_all"));
    }

    /**
     * Any exception from the adapter, including a null adapter before setAdapter, counts as
     * clickable, so the click is then gated only by the listener check.
     */
    private boolean getUIClickable() {
        try {
            return adapter.getUIClickable();
        } catch (Exception ex) {
            return true;
        }
    }

    @OnClick(R.id.btnShowAll)
    public void backButtonClicked(View view) {
        // Without a listener, as before setAdapter, the click does nothing.
        if(listItemClickListener != null && getUIClickable()){
            listItemClickListener.onShowAllClicked();
        }
    }

    public void render(boolean showAll) {
        if (showAll) {
            btnShowAll.setVisibility(View.VISIBLE);
        } else {
            btnShowAll.setVisibility(View.GONE);
        }

        // A null listener hides the promo strip, so render should follow setAdapter.
        if (listItemClickListener != null && listItemClickListener.isPromoNeeded()) {
            promoFooterLL.setVisibility(View.VISIBLE);
            // The choice between accrual and redemption text and icon reads a static check on
            // Flight, not any state held by this holder.
            if (Flight.isFareTypeCash()) {
                promoTV.setText(ViewUtils.getResourceValue("Sky_accrual_promo"));
                ViewUtils.setAccrualPromoIcon(promoIV);
            } else {
                promoTV.setText(ViewUtils.getResourceValue("Sky_redumption_promo"));
                ViewUtils.setRedemptionPromoIcon(promoIV);
            }
        } else {
            promoFooterLL.setVisibility(View.GONE);
        }
    }

    public void setAdapter(MulticityFlightSegmentAdapter adapter) {
        this.adapter = adapter;
        this.listItemClickListener = adapter.getListItemClickListener();
    }
}
