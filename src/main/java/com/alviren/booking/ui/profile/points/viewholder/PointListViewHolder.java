/*
 * Binds one PointListProcess to seven text views found once in the constructor. render stores the
 * item so that onClick can pass it, with the adapter position, to the click listener of the
 * adapter given through setAdapter. Two views get fixed labels looked up by resource key, and the
 * point values are shown with comma grouping. A click reaches a listener only if setListeners has
 * registered this holder and setAdapter has supplied an adapter that carries one.
 */
package com.alviren.booking.ui.profile.points.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alviren.booking.R;
import com.alviren.booking.api.models.PointListProcess;
import com.alviren.booking.ui.adapters.BaseAdapter;
import com.alviren.booking.ui.listeners.OnListItemClickListener;
import com.alviren.booking.ui.viewholders.BaseViewHolder;
import com.alviren.booking.utils.NumberUtils;
import com.alviren.booking.utils.ViewUtils;

/**
 * One point activity: what it was, its route, and the reward and tier points it brought. Used in
 * the plain points list and in the day sections of the points screens.
 */
public class PointListViewHolder extends BaseViewHolder<PointListProcess> implements View.OnClickListener {

    private final TextView pointsDep;
    private final TextView pointsOrigin;
    private final TextView pointsTo;
    private final TextView pointsRewards;
    /**
     * The two value views; pointsRewards and pointsTier hold their labels.
     */
    private final TextView pointsRewardPoint;
    private final TextView pointsTier;
    private final TextView pointsTierPoint;

    /**
     * Stays null until setAdapter is called, and onClick does nothing until then.
     */
    private BaseAdapter adapter;
    private PointListProcess item;

    public PointListViewHolder(@NonNull View itemView) {
        super(itemView);
        pointsDep = itemView.findViewById(R.id.pointsDep);
        pointsOrigin = itemView.findViewById(R.id.pointsOrigin);
        pointsTo = itemView.findViewById(R.id.pointsTo);
        pointsRewards = itemView.findViewById(R.id.pointsRewards);
        pointsRewardPoint = itemView.findViewById(R.id.pointsRewardPoint);
        pointsTier = itemView.findViewById(R.id.pointsTier);
        pointsTierPoint = itemView.findViewById(R.id.pointsTierPoint);
    }

    @Override
    public void setAdapter(BaseAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void setListeners() {
        itemView.setOnClickListener(this);
    }

    @Override
    public void render(PointListProcess item) {
        // Stored before the null check, so a click on a recycled row reports null rather than the
        // previous item.
        this.item = item;
        if (item == null) {
            // The views are not cleared, so a null item leaves the earlier row's texts on screen.
            return;
        }
        // Missing description, origin or destination show as empty text.
        pointsDep.setText(item.getDescription() != null ? item.getDescription() : "");
        pointsOrigin.setText(item.getOrigin() != null ? item.getOrigin() : "");
        pointsTo.setText(item.getDestination() != null ? item.getDestination() : "");
        // Labels come from resource keys and are the same on every row.
        pointsRewards.setText(ViewUtils.getResourceValue("SKY_Open_reward_point"));
        pointsTier.setText(ViewUtils.getResourceValue("SKY_Open_tier_point"));
        // Missing points show as "0".
        pointsRewardPoint.setText(item.getRewardPoints() != null
                ? NumberUtils.getCommaSeparatedValueWithoutDecimal(item.getRewardPoints()) : "0");
        // Same formatting as the reward points, with "0" when missing.
        pointsTierPoint.setText(item.getTierPoints() != null
                ? NumberUtils.getCommaSeparatedValueWithoutDecimal(item.getTierPoints()) : "0");
    }

    @Override
    public void onClick(View view) {
        OnListItemClickListener listener = adapter != null ? adapter.getOnListItemClickListener() : null;
        if (listener != null) {
            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the row is being
            // removed; it is passed on as it is.
            listener.onListItemClicked(item, getAdapterPosition());
        }
    }
}
