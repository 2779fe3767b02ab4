/*
 * Fills a flight's baggage header row. The constructor adds the cabin and checked allowance
 * layouts to the header container, and render sets the title and each allowance from the adapter's
 * stored values. A route flagged interline or codeshare shows the message and forces both weights
 * to null, which hides their blocks; otherwise a block shows only when its weight is non-empty.
 */
package com.alviren.booking.ui.selectextras.baggage.viewholders;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alviren.booking.R;
import com.alviren.booking.api.models.BaggageQuote;
import com.alviren.booking.ui.adapters.BaseAdapter;
import com.alviren.booking.ui.selectextras.baggage.adapter.OlciBaggageAdapter;
import com.alviren.booking.ui.viewholders.BaseViewHolder;

/**
 * The head of a flight's baggage options: the flight, and the cabin and checked allowance that
 * the fare already includes. Routes sold by a partner airline show no allowance.
 */
public class OlciBaggageHeaderViewHolder extends BaseViewHolder {

    TextView tvCabinWeight;
    TextView tvCheckinWeight;
    ImageView baggageImageViewCheckin;
    ImageView baggageImageViewCabin;
    TextView baggageCheckinTV;
    TextView baggageCabinTV;
    TextView baggageHeadingOne;
    TextView interLineOrCodeShareMsgTV;

    /**
     * Kept as OlciBaggageAdapter because render needs its title and weights; setAdapter has to run
     * before render, or render has no adapter to read.
     */
    private OlciBaggageAdapter adapter;

    /**
     * The cabin and the checked allowance blocks are placed one under the other in the header's
     * container before the views are bound.
     */
    public OlciBaggageHeaderViewHolder(View itemView) {
        super(itemView);
        RelativeLayout headerContainer = itemView.findViewById(R.id.headerContainer);
        LayoutInflater inflater = LayoutInflater.from(itemView.getContext());
        View cabinView = inflater.inflate(R.layout.layout_cabin_baggage, headerContainer, false);
        View checkinView = inflater.inflate(R.layout.layout_checkin_baggage, headerContainer, false);
        RelativeLayout.LayoutParams checkinParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // RelativeLayout rules point at sibling views, so the checked block sits under the cabin
        // block only if a view with that id is among the container's children.
        checkinParams.addRule(RelativeLayout.BELOW, R.id.baggageHeaderCabinContainer);
        headerContainer.addView(cabinView, new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        headerContainer.addView(checkinView, checkinParams);
        // Binding runs after both blocks are added, so the views inside them are already part of
        // itemView.
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void render(Object item) {
        BaggageQuote baggageQuote = (BaggageQuote) item;
        baggageHeadingOne.setText(adapter.getHeaderTitle());
        // A null quote counts as a normal route: the message stays hidden and the adapter's
        // weights are used.
        boolean isPartnerRoute = baggageQuote != null && (baggageQuote.isInterLineRoute() || baggageQuote.isCodeShareRoute());
        interLineOrCodeShareMsgTV.setVisibility(isPartnerRoute ? View.VISIBLE : View.GONE);
        setAllowance(tvCabinWeight, baggageCabinTV, baggageImageViewCabin, isPartnerRoute ? null : adapter.getCabinWeight());
        setAllowance(tvCheckinWeight, baggageCheckinTV, baggageImageViewCheckin, isPartnerRoute ? null : adapter.getCheckinWeight());
    }

    private void setAllowance(TextView weightTV, TextView titleTV, ImageView imageView, String weight) {
        // Null and empty weights are treated alike; the weight, its title and its icon are shown
        // or hidden together.
        int visibility = TextUtils.isEmpty(weight) ? View.GONE : View.VISIBLE;
        weightTV.setText(weight);
        weightTV.setVisibility(visibility);
        titleTV.setVisibility(visibility);
        imageView.setVisibility(visibility);
    }

    @Override
    public void setAdapter(BaseAdapter adapter) {
        this.adapter = (OlciBaggageAdapter) adapter;
    }

    @Override
    public void setListeners() {
    }
}
