package com.alviren.booking.ui.epspayment.aepg.views.viewholder;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alviren.booking.api.models.AepgBankInfo;
import com.alviren.booking.ui.adapters.BaseAdapter;
import com.alviren.booking.ui.viewholders.BaseViewHolder;

/**
 * A row of the bank list: the bank's name, in bold while it is the selected bank. A tap hands the
 * bank to the list's click listener.
 */
public class AepgBankListViewHolder extends BaseViewHolder<AepgBankInfo> {

    private BaseAdapter adapter;
    private AepgBankInfo bankInfo;
    private final TextView bankNameTV;

    public AepgBankListViewHolder(@NonNull View itemView) {
        super(itemView);
        bankNameTV = findTextView(itemView);
    }

    /**
     * The row's text view: the row itself, or the first text view inside it.
     */
    private static TextView findTextView(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView textView = findTextView(group.getChildAt(i));
                if (textView != null) {
                    return textView;
                }
            }
        }
        return null;
    }

    @Override
    public void setAdapter(BaseAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void setListeners() {
        itemView.setOnClickListener(v -> {
            if (adapter != null && adapter.getOnListItemClickListener() != null && bankInfo != null) {
                adapter.getOnListItemClickListener().onListItemClicked(bankInfo, null);
            }
        });
    }

    @Override
    public void render(AepgBankInfo item) {
        bankInfo = item;
        if (bankNameTV != null) {
            bankNameTV.setText(item == null ? "" : item.getBankName());
            bankNameTV.setTypeface(null, item != null && item.isSelected() ? Typeface.BOLD : Typeface.NORMAL);
        }
        itemView.setSelected(item != null && item.isSelected());
    }
}
