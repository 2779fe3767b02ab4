/*
 * Footer row of the flight list, with a "show all" button and a promo strip. On each render it
 * asks the adapter's click listener, cast to the nested listener interface, whether to show each
 * part. The listener's fare type then picks either the accrual or the redemption text and icon.
 * Both render and the button click read the adapter field, so setAdapter must run before either of
 * them.
 */
package com.alviren.booking.ui.flightlisting.viewholders;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alviren.booking.R;
import com.alviren.booking.ui.adapters.BaseAdapter;
import com.alviren.booking.ui.flightlisting.adapters.FlightListAdapter;
import com.alviren.booking.ui.listeners.OnListItemClickListener;
import com.alviren.booking.ui.viewholders.BaseViewHolder;
import com.alviren.booking.utils.ViewUtils;

public class FlightListFooterViewHolder extends BaseViewHolder {

    /**
     * Set only by setAdapter. Passing any other adapter type throws ClassCastException there.
     */
    private FlightListAdapter adapter;

    @BindView(R.id.btnShowAll)
    Button btnShowAll;

    @BindView(R.id.promoFooterLL)
    LinearLayout promoFooterLL;

    @BindView(R.id.promoTV)
    TextView promoTV;

    @BindView(R.id.promoIV)
    ImageView promoIV;

    public FlightListFooterViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        btnShowAll = (Button) itemView.findViewById(R.id.btnShowAll);
        btnShowAll.setText(ViewUtils.getResourceValue("Availability_show_all"));
    }

    @OnClick(R.id.btnShowAll)
    public void backButtonClicked(View view) {
        // The adapter's listener must implement FlightListFooterViewHolderListener or this cast
        // throws. A null listener passes the cast and the click is ignored.
        FlightListFooterViewHolderListener listener = (FlightListFooterViewHolderListener) adapter.getOnListItemClickListener();
        if (listener != null) {
            listener.onShowAllClicked();
        }
    }

    @Override
    public void render(Object item) {
        FlightListFooterViewHolderListener listener = (FlightListFooterViewHolderListener) adapter.getOnListItemClickListener();
        // With no listener, render changes nothing, so the views keep the visibility and text from
        // the layout or from a previous bind.
        if (listener != null) {

            boolean shouldShowShowAllFlag = listener.getShowAllFlag();
            btnShowAll.setVisibility(shouldShowShowAllFlag ? View.VISIBLE : View.GONE);

            boolean shouldShowPromoFlag = listener.getPromoFlag();
            promoFooterLL.setVisibility(shouldShowPromoFlag ? View.VISIBLE : View.GONE);

            boolean isCash = listener.isFareTypeCash();
            // A cash fare shows the accrual promo. Any other fare type shows the redemption promo.
            if (isCash) {
                promoTV.setText(ViewUtils.getResourceValue("Sky_accrual_promo"));
                ViewUtils.setAccrualPromoIcon(promoIV);
            } else {
                promoTV.setText(ViewUtils.getResourceValue("Sky_redumption_promo"));
                ViewUtils.setRedemptionPromoIcon(promoIV);
            }
        }
    }

    @Override
    public void setAdapter(BaseAdapter adapter) {
        this.adapter = (FlightListAdapter) adapter;
    }

    @Override
    public void setListeners() {

    }

    /**
     * Contract the adapter's listener must meet. Its three flags are read afresh on every render,
     * and it receives the show-all click.
     */
    public interface FlightListFooterViewHolderListener extends OnListItemClickListener {
        void onShowAllClicked();

        boolean getShowAllFlag();

        boolean getPromoFlag();

        boolean isFareTypeCash();
    }
}
