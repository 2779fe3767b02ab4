/*
 * Renders a list of PaymentInfo rows in a RecyclerView with two row layouts. getItemViewType picks
 * the extras layout only for a row whose styling appearance is AMOUNT, and onCreateViewHolder
 * inflates the matching binding. onBindViewHolder fills the label and value through bindRow, then
 * gives the amount row an extra text built from the admin and equivalent amounts. Those two
 * amounts are adapter-wide state shared by every amount row, and their setters redraw the whole
 * list so a change reaches rows already on screen. The list is held as passed and read again on
 * each bind.
 */
package com.alviren.booking.ui.epspayment.adapter;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alviren.booking.databinding.LayoutFopPaySplitupItemBinding;
import com.alviren.booking.databinding.LayoutFopPaySplitupItemWithExtrasBinding;
import com.alviren.booking.ui.epspayment.constants.Appearance;
import com.alviren.booking.ui.epspayment.models.PaymentInfo;
import com.alviren.booking.utils.StringUtils;

import java.util.List;

/**
 * Shows the payment split-up: one row per PaymentInfo with its label and value. The amount row
 * (Appearance.AMOUNT) also shows the admin fee and the equivalent amount under its value.
 */
public class PaymentInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type codes returned by getItemViewType and tested in onCreateViewHolder; the two places
     * must agree on them.
     */
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_AMOUNT = 1;

    private final List<PaymentInfo> paymentInfoList;
    /**
     * Shared by every AMOUNT row; a null or blank value leaves out its line of the extra text.
     */
    private String adminAmount;
    private String equivalentAmount;

    public PaymentInfoAdapter(List<PaymentInfo> paymentInfoList, String adminAmount, String equivalentAmount) {
        this.paymentInfoList = paymentInfoList;
        this.adminAmount = adminAmount;
        this.equivalentAmount = equivalentAmount;
    }

    public void setAdminAmount(String adminAmount) {
        this.adminAmount = adminAmount;
        // notifyDataSetChanged rebinds every visible row, because the adapter does not track which
        // positions hold AMOUNT rows.
        notifyDataSetChanged();
    }

    public void setEquivalentAmount(String equivalentAmount) {
        this.equivalentAmount = equivalentAmount;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so getItemViewType and onBindViewHolder are never reached
        // with it.
        return paymentInfoList == null ? 0 : paymentInfoList.size();
    }

    @Override
    public int getItemViewType(int position) {
        PaymentInfo info = paymentInfoList.get(position);
        // A null item or null styling falls to TYPE_ITEM, which bindRow then draws with blank text
        // or at normal weight.
        return info != null && info.getStyling() != null && Appearance.AMOUNT == info.getStyling().getAppearance()
                ? TYPE_AMOUNT : TYPE_ITEM;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_AMOUNT) {
            return new AmountViewHolder(LayoutFopPaySplitupItemWithExtrasBinding.inflate(inflater, parent, false));
        }
        return new ItemViewHolder(LayoutFopPaySplitupItemBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PaymentInfo info = paymentInfoList.get(position);
        // The holder's class matches the view type that getItemViewType chose for this position,
        // so the cast below holds.
        if (holder instanceof AmountViewHolder) {
            AmountViewHolder amountHolder = (AmountViewHolder) holder;
            bindRow(amountHolder.binding.tvLabel, amountHolder.binding.tvValue, info);
            StringBuilder extra = new StringBuilder();
            // The equivalent amount comes first and the admin fee goes on a second line. With both
            // set the text is "equivalent\nadmin"; with only the admin fee it is that text alone,
            // with no leading newline.
            if (!StringUtils.isNullOrEmptyWhileTrim(equivalentAmount)) {
                extra.append(equivalentAmount);
            }
            if (!StringUtils.isNullOrEmptyWhileTrim(adminAmount)) {
                if (extra.length() > 0) {
                    extra.append('\n');
                }
                extra.append(adminAmount);
            }
            amountHolder.binding.tvExtraValue.setText(extra);
            // Text and visibility are both set on every bind, so a recycled holder never keeps an
            // earlier amount. When both amounts are blank, GONE collapses the extra line.
            amountHolder.binding.tvExtraValue.setVisibility(extra.length() > 0 ? View.VISIBLE : View.GONE);
        } else {
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            bindRow(itemHolder.binding.tvLabel, itemHolder.binding.tvValue, info);
        }
    }

    private void bindRow(TextView label, TextView value, PaymentInfo info) {
        label.setText(info == null ? "" : info.getItemName());
        value.setText(info == null ? "" : info.getValue());
        // A missing item or missing styling is treated as the DEFAULT appearance.
        Appearance appearance = info == null || info.getStyling() == null ? Appearance.DEFAULT : info.getStyling().getAppearance();
        // TOTAL, TOTAL_TITLE and AMOUNT rows are bold. Both typefaces are set on every bind, so a
        // recycled view drops bold it had before.
        boolean bold = Appearance.TOTAL == appearance || Appearance.TOTAL_TITLE == appearance || Appearance.AMOUNT == appearance;
        label.setTypeface(null, bold ? Typeface.BOLD : Typeface.NORMAL);
        value.setTypeface(null, bold ? Typeface.BOLD : Typeface.NORMAL);
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        final LayoutFopPaySplitupItemBinding binding;

        ItemViewHolder(LayoutFopPaySplitupItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class AmountViewHolder extends RecyclerView.ViewHolder {
        final LayoutFopPaySplitupItemWithExtrasBinding binding;

        AmountViewHolder(LayoutFopPaySplitupItemWithExtrasBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
